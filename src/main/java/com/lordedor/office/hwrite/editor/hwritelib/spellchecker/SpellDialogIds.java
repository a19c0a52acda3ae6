/*
 * Shared OK and cancel widget ids, inherited by implementing classes.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import com.rallario.sdk.suitelib.R;

public interface SpellDialogIds {

    int okId = R.id.IDC_Ok;
    int cancelId = R.id.IDC_Cancel;
    
}
