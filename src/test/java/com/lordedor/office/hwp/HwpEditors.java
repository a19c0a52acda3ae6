package com.lordedor.office.hwp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.CommandManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * What the HWP tests have of their own: the .hwp file opened through the shared start, and the frame's ways of running a
 * command and pressing a dialog's button.
 */
class HwpEditors {

    static final String HWP = "application/hwp";

    /** A document file in the app's files (the engine is absent, so its content is only a signature). */
    static File document(Application app) throws Exception {
        File doc = new File(app.getFilesDir(), "report.hwp");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("HWP Document File".getBytes("US-ASCII"));
        }
        return doc;
    }

    /** The start command for a .hwp file; the editor once it loaded. */
    static HwpApcActivity open(Application app) throws Exception {
        HwpApcActivity editor = RunApp.Session.openDocument(document(app), HWP, HwpApcActivity.class);
        // the file opens in a task of its own (FileOpenTask, a worker thread) once the engine has loaded
        RunApp.Session.settleUntil(20, () -> editor.getHwpView().isReady());
        return editor;
    }

    /** Runs a command of the frame's command table, as the frame does when its control is pressed. */
    static boolean run(HwpApcActivity editor, String name) {
        CommandManager commands = FrameEngine.getInstance().getCommandManager();
        Command command = commands.find(name);
        assertNotNull(name, command);
        boolean ran = commands.getActorManager().run(editor, command);
        RunApp.Session.settle();
        return ran;
    }

    static Dialog shownDialog(HwpApcActivity editor) {
        Dialog dialog = editor.getMainFrame().getDialogManager().getCurrentDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static void press(HwpApcActivity editor, Dialog dialog, String id) {
        press(dialog, FrameEngine.getInstance().getStringManager().getIdByString(editor, id));
    }

    static void press(Dialog dialog, int id) {
        IView button = dialog.findById(id);
        assertNotNull(button);
        ControlUtil.toView(button).performClick();
        RunApp.Session.settle();
    }
}
