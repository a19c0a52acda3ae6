package com.lordedor.office.hwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The document view as the activity's open task drives it (FileOpenTask -> openFile -> HwpView),
 * over the engine's stand-in (HwpApp / HwpViewNative natives return their defaults).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowHwpViewNative.class)
public class HwpViewTest {

    private final List<String> events = new ArrayList<>();
    private Context context;
    private HwpView view;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        view = new HwpView(context, new HwpApp(), new Events(), new HwpView.UpdateCallback() {
            @Override
            public void updateView(int code) {
                events.add("frame " + code);
            }
        });
    }

    @Test
    public void opensAFileAndSavesItUnderANewName() throws Exception {
        File doc = new File(context.getFilesDir(), "letter.hwp");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write(new byte[] { (byte) 0xD0, (byte) 0xCF, 0x11, (byte) 0xE0 });
        }

        assertEquals(0, view.openDocument(doc.getPath(), null, null));
        view.onOpenCompleted();
        assertTrue(view.isDocumentLoaded());
        assertEquals(doc.getPath(), view.getFilePath());
        assertFalse(view.needsSaveAs());

        File copy = new File(context.getFilesDir(), "copy.hwp");
        assertEquals(0, view.saveDocument(copy.getPath(), "HWP", null));
        assertEquals(copy.getPath(), view.getFilePath());
    }

    @Test
    public void aNewDocumentNeedsSaveAs() {
        assertEquals(0, view.openDocument(null, null, null));
        assertTrue(view.needsSaveAs());
    }

    @Test
    public void zoomStaysWithinTheEngineRangeAndIsReported() {
        view.setZoomRatio(900);
        assertEquals(5.0f, view.getScale(), 0f);
        view.setZoomRatio(10);
        assertEquals(0.25f, view.getScale(), 0f);
        assertEquals(List.of("scale 5.0", "scale 0.25"), events);
    }

    @Test
    public void aOneShotEngineTimerRunsOnceAndARepeatingOneUntilStopped() {
        assertTrue(view.startTimer(1, 100, true, 0));
        assertTrue(view.startTimer(2, 100, false, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        assertFalse(view.timers.containsKey(1));
        assertTrue(view.timers.containsKey(2));
        view.stopTimer(2);
        assertTrue(view.timers.isEmpty());
    }

    private class Events implements HwpView.ViewCallback {
        @Override public String getAutosavePath() { return null; }
        @Override public void onContextMenuRequest() { }
        @Override public boolean onKeyShortcut(int keyCode, KeyEvent event) { return false; }
        @Override public boolean checkMemoryUses(int size) { return true; }
        @Override public void onViewIdle() { }
        @Override public void onScaleChanged(float scale) { events.add("scale " + scale); }
        @Override public void onSelectionUpdate() { }
        @Override public void onAutoSave(String filePath) { }
        @Override public void onDragStart() { }
        @Override public void setUpdateEnabled(boolean flag) { }
        @Override public void onViewLayoutChanged() { }
        @Override public boolean isReady() { return true; }
        @Override public void onAppStateChanged(boolean isEnabled) { }
        @Override public boolean canEdit() { return true; }
        @Override public void onPageUpdate(int page, int total) { }
        @Override public boolean isAppListenerEnabled() { return true; }
        @Override public void onDoubleTap() { }
        @Override public boolean onDragDropped(ClipData clipData, boolean isSelection) { return false; }
        @Override public void onEndDrag() { }
        @Override public void onFlingEnd() { }
        @Override public void onFlingStart() { }
        @Override public void onLayout(boolean changed, int left, int top, int right, int bottom) { }
        @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { }
        @Override public void onScroll() { }
        @Override public void onTouchDown(float x, float y) { }
        @Override public void onTouchMove(float x, float y) { }
        @Override public void onTouchUp(float x, float y) { }
        @Override public boolean isActorBusy() { return false; }
    }
}
