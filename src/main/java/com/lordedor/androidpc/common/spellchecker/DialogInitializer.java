/*
 * Callback that configures a loaded dialog before DialogUtils.showDialog displays it.
 */
package com.lordedor.androidpc.common.spellchecker;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.container.Dialog;

public interface DialogInitializer {

    public void initialize(Dialog dialog, IDlgActor frame);

}
