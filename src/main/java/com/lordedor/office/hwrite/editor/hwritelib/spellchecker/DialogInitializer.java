/*
 * Callback run on a freshly loaded dialog, before it is shown, with the dialog and its actor.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.container.Dialog;

public interface DialogInitializer {
    void onDialogCreated(Dialog dialog, IDlgActor dlgActor);
}
