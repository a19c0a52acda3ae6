/*
 * Resource ids of the OK and Cancel buttons, shared by implementing classes.
 */
package com.lordedor.androidpc.common.spellchecker;

import com.rallario.sdk.suitelib.R;

public interface SpellButtonIds {
    public static final int OK_BUTTON_ID = R.id.IDC_Ok;
    public static final int CANCEL_BUTTON_ID = R.id.IDC_Cancel;
}
