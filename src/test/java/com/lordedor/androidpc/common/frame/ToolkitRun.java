package com.lordedor.androidpc.common.frame;

import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Start command of the UI toolkit: opens the editor frame built from res/raw/main.xml, then the
 * insert-object dialog built from res/raw/common_object_dlg.xml, and prints the controls of each.
 * Run: java -Drobolectric.usePreinstrumentedJars=false -cp <test class path> com.lordedor.androidpc.common.frame.ToolkitRun
 */
public class ToolkitRun {

    public static void main(String[] args) {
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

            ToolkitFrameTest.ObjectDlg dialog = ToolkitFrameTest.openObjectDialog(activity);
            System.out.println("Dialog from common_object_dlg.xml:");
            ToolkitFrameTest.print(System.out, dialog.getDialogView(), "  ");
            FrameEngine.destroy(frame);
        }
    }
}
