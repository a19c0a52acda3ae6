package com.lordedor.androidpc.common.frame;

import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.dlg.CommonDlgTest;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Start command of the UI toolkit: opens the editor frame built from res/raw/main.xml, then the
 * insert-object dialog built from res/raw/common_object_dlg.xml (or the shared dialogs named as
 * arguments, through the editor actor of CommonDlgTest: InsertSymbol, PictureCompress, DiagramText,
 * ChartData, ChartTitle, Hanja, Clipart), and prints the controls of each.
 * Run: java -Drobolectric.usePreinstrumentedJars=false -cp <test class path> com.lordedor.androidpc.common.frame.ToolkitRun [dialog ...]
 */
public class ToolkitRun {

    public static void main(String[] args) {
        // The sandbox loads Show anew, so the names reach it as a system property.
        System.setProperty("toolkit.dialogs", String.join(" ", args));
        Result result = new JUnitCore().run(Show.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(application = android.app.Application.class)
    public static class Show {
        @Test
        public void show() {
            ToolkitFrameTest.FrameActivity activity = Robolectric.buildActivity(ToolkitFrameTest.FrameActivity.class).setup().get();
            Frame frame = ToolkitFrameTest.openFrame(activity);
            System.out.println("Frame from main.xml (state " + FrameEngine.getInstance().getFrameState() + "):");
            ToolkitFrameTest.print(System.out, frame.getNativeWidget(), "  ");

            String[] dialogs = System.getProperty("toolkit.dialogs", "").trim().split("\\s+");
            if (dialogs[0].isEmpty()) {
                ToolkitFrameTest.ObjectDlg dialog = ToolkitFrameTest.openObjectDialog(activity);
                System.out.println("Dialog from common_object_dlg.xml:");
                ToolkitFrameTest.print(System.out, dialog.getDialogView(), "  ");
            }
            for (String name : dialogs[0].isEmpty() ? new String[0] : dialogs) {
                Command command = new Command(name, "", "Button", "", "", "EditorDlgActor", "", "", false, false);
                boolean shown = new CommonDlgTest.EditorDlgActor().run(activity, command);
                ShadowLooper.idleMainLooper();
                System.out.println("Dialog " + name + (shown ? ":" : ": not opened"));
                if (shown && ShadowDialog.getLatestDialog() != null) {
                    ToolkitFrameTest.print(System.out, ShadowDialog.getLatestDialog().getWindow().getDecorView(), "  ");
                }
            }
            FrameEngine.destroy(frame);
        }
    }
}
