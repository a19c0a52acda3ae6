/*
 * Dialog whose show() returns at once without building or displaying anything.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

public class BackgroundDlg extends HslDialog {

    @Override
    public void show(HslDlgActor actor) {
    }
}
