/*
 * Exercises the HwpView of an editor opened before each test: saving under a new path, opening
 * with no path, holding zoom to its range, and the view's engine timers, which run on the main
 * looper.
 */
package com.lordedor.office.hwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.hancomdocs.AppProcessRule;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The document view of an editor started on a .hwp from the hub (the activity's open task drove
 * it: FileOpenTask -> openFile -> HwpView), over the engine's stand-in (HwpApp / HwpViewNative
 * natives return their defaults).
 */
@RunWith(RobolectricTestRunner.class)
public class HwpViewTest {

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    /**
     * The view under test, taken from a newly opened editor in setUp so that each test starts with
     * a loaded document.
     */
    private HwpView view;

    @Before
    public void setUp() throws Exception {
        view = HwpEditors.open(RuntimeEnvironment.getApplication()).getHwpView();
    }

    @Test
    public void theOpenedFileIsSavedUnderANewName() {
        assertTrue(view.isDocumentLoaded());
        assertFalse(view.needsSaveAs());

        File copy = new File(RuntimeEnvironment.getApplication().getFilesDir(), "copy.hwp");
        // A return of 0 counts as success, and the view then reports the new path as its file, so
        // later saves go to the copy.
        assertEquals(0, view.saveDocument(copy.getPath(), "HWP", null));
        assertEquals(copy.getPath(), view.getFilePath());
    }

    @Test
    public void aNewDocumentNeedsSaveAs() {
        // Opening with a null path gives a document with no file behind it, which is why it must
        // be saved with save-as.
        assertEquals(0, view.openDocument(null, null, null));
        assertTrue(view.needsSaveAs());
    }

    @Test
    public void zoomStaysWithinTheEngineRange() {
        // Ratios far above and below the allowed range leave the scale at its bounds: 900 gives
        // 5.0 and 10 gives 0.25.
        view.setZoomRatio(900);
        assertEquals(5.0f, view.getScale(), 0f);
        view.setZoomRatio(10);
        assertEquals(0.25f, view.getScale(), 0f);
    }

    @Test
    public void aOneShotEngineTimerRunsOnceAndARepeatingOneUntilStopped() {
        assertTrue(view.startTimer(1, 100, true, 0));
        assertTrue(view.startTimer(2, 100, false, 0));
        // With a 100 ms period, idling 350 ms lets both timers fire. The one started with true is
        // gone afterwards, while the other stays registered until stopTimer removes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        assertFalse(view.timers.containsKey(1));
        assertTrue(view.timers.containsKey(2));
        view.stopTimer(2);
        assertFalse(view.timers.containsKey(2));
    }
}
