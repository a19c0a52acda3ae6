package com.lordedor.office.hshow.editor.hshowlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.CommandManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.ShadowHslApp;
import com.lordedor.office.hshow.slideshow.HslSlideShowRunShowView;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The presentation editor's slide show jobs, each from the editor the hub started on a .pptx: the show is started from
 * the frame's command, the engine hands it back to the editor to run, and the running show's toolbar, touches and
 * rehearsal dialog go to the engine; and printing, from the print command's dialog to Android's print service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HShowShowJobsTest.ShowAdaptor.class)
public class HShowShowJobsTest {

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    private HShow hshow;

    @Before
    public void openDeck() throws Exception {
        File deck = new File(ShadowEnvironment.addExternalDir("sdcard"), "deck.pptx");
        try (FileOutputStream out = new FileOutputStream(deck)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        hshow = RunApp.Session.openDocument(deck,
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", HShow.class);
        // the deck opens in background tasks; the editor lays it out once the engine's open is done
        RunApp.Session.settleUntil(20, () -> ShadowHslApp.openedPath != null && !hshow.isProgressing());
        ShadowHslApp.executed.clear();
        ShowAdaptor.ink.clear();
    }

    /** Presses the frame's command item (id "{caption}") as a tap would. */
    private void press(String command, String caption) {
        IControl control = (IControl) hshow.getMainFrame().findById(
                FrameEngine.getInstance().getStringManager().getIdByString(hshow, "{" + caption + "}"));
        FrameEngine.getInstance().getControlListener().doActor(command, control);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the show from the first slide and returns the running show's view. */
    private HslSlideShowRunShowView startShow() {
        press("ViewShow", "IDS_ViewShow");
        assertTrue(ShadowHslApp.executed.contains(53443));
        // the engine, with the show ready, handed it back to the editor to run
        RunApp.Session.settle();
        HslSlideShowRunShowView show = find(hshow.getWindow().getDecorView(), HslSlideShowRunShowView.class);
        assertNotNull(show);
        return show;
    }

    /** Hands the view one touch, as Android does. */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * The running show's native view adaptor: the engine made one for the show, and after a pen was chosen it is in
     * pen mode; it keeps the stroke points it was handed, which is where the engine takes the ink.
     */
    @Implements(HslSlideShowRunShowView.class)
    public static class ShowAdaptor extends ShadowViewGroup {
        static final List<String> ink = new ArrayList<>();

        @Implementation
        protected long nativeCreateShowViewAdaptor(long framePointer, int viewStyle) {
            return 1;
        }

        /** Pen mode (3) once the show's pen command (34470) has run, else the default mode (1). */
        @Implementation
        protected static int nativeGetStateEditorMode(long adaptor) {
            return ShadowHslApp.executed.contains(34470) ? 3 : 1;
        }

        @Implementation
        protected static boolean nativeStartDrag(long adaptor, float x, float y, int inputType) {
            ink.add("start " + (int) x + "," + (int) y);
            return true;
        }

        @Implementation
        protected static boolean nativeDragging(long adaptor, float x, float y, int inputType) {
            ink.add("drag " + (int) x + "," + (int) y);
            return true;
        }

        @Implementation
        protected static boolean nativeEndDrag(long adaptor, float x, float y, int inputType) {
            ink.add("end " + (int) x + "," + (int) y);
            return true;
        }
    }

    @Test
    public void aPenStrokeInTheRunningShowReachesTheEngine() {
        HslSlideShowRunShowView show = startShow();
        // the show's toolbar: the pen button opens the pen group, where the pen is chosen
        show.findViewById(4).performClick();
        show.findViewById(9).performClick();
        assertTrue(ShadowHslApp.executed.contains(34470));
        touch(show, MotionEvent.ACTION_DOWN, 100, 100);
        touch(show, MotionEvent.ACTION_MOVE, 150, 120);
        touch(show, MotionEvent.ACTION_UP, 200, 140);
        assertEquals(Arrays.asList("start 100,100", "drag 150,120", "end 200,140"), ShowAdaptor.ink);
    }

    @Test
    public void aFingerDraggedRightInTheRunningShowReachesTheEngine() {
        HslSlideShowRunShowView show = startShow();
        // no pen: a move farther than 60 dp from the press is a drag, whichever way it goes
        touch(show, MotionEvent.ACTION_DOWN, 100, 100);
        touch(show, MotionEvent.ACTION_MOVE, 300, 100);
        touch(show, MotionEvent.ACTION_UP, 300, 100);
        assertTrue(ShowAdaptor.ink.toString(), ShowAdaptor.ink.contains("drag 300,100"));
    }

    /** Runs the command as the frame runs one without a control of its own (a shortcut, a menu of the frame). */
    private void command(String name) {
        CommandManager commands = FrameEngine.getInstance().getCommandManager();
        commands.getActorManager().run(hshow, commands.find(name));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The engine finds the chosen print settings printable. */
    @Implements(HslApp.class)
    public static class EnginePrint extends ShadowHslApp {
        @Implementation
        protected static boolean nativeIsAvaliablePrint(long framePointer, long deviceContext, boolean isPlaySound) {
            return true;
        }
    }

    /** Android's print service (the system's print spooler, absent here): it keeps the jobs it was handed. */
    @Implements(PrintManager.class)
    public static class PrintSpooler {
        static final List<String> jobs = new ArrayList<>();

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter,
                PrintAttributes attributes) {
            jobs.add(printJobName);
            return null;
        }
    }

    @Test
    @Config(shadows = { EnginePrint.class, PrintSpooler.class })
    public void printingFromItsDialogHandsTheDeckToAndroidsPrintService() {
        PrintSpooler.jobs.clear();
        command("PrintDlg");
        List<Dialog> dialogs = new ArrayList<>(hshow.getMainFrame().getDialogManager().getDialogs());
        assertFalse(dialogs.isEmpty());
        ((View) dialogs.get(dialogs.size() - 1).findById(R.id.IDC_Ok)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the job is named after the deck's frame and the app
        assertEquals(1, PrintSpooler.jobs.size());
        String job = PrintSpooler.jobs.get(0);
        assertTrue(job, job.endsWith(" - " + hshow.getString(R.string.IDS_AppTitle)));
    }

    @Test
    public void aRehearsalTimesTheShowFromItsDialog() {
        command("Rehearsal");
        assertTrue(ShadowHslApp.executed.contains(53446));
        // the engine runs the show as a rehearsal and asks the editor for the rehearsal's dialog over it
        hshow.runShow(0);
        RunApp.Session.settle();
        find(hshow.getWindow().getDecorView(), HslSlideShowRunShowView.class).showRehearsalDlg();
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> dialogs = new ArrayList<>(hshow.getMainFrame().getDialogManager().getDialogs());
        assertFalse(dialogs.isEmpty());
        Button next = (Button) dialogs.get(dialogs.size() - 1).findById(FrameEngine.getInstance().getStringManager()
                .getIdByString(hshow, "{IDS_RehearseDlg_Next}"));
        // a tap on the button runs its control listener, as the button's touch-up does
        next.getControlListener().doActor(next.getCommand(), next);
        // on to the next slide, its time taken
        assertTrue(ShadowHslApp.executed.contains(53453));
    }
}
