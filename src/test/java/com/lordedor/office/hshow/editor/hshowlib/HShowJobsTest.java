package com.lordedor.office.hshow.editor.hshowlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Point;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.frame.engine.CommandManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.ShadowHncParameterSet;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.ShadowHslApp;
import com.lordedor.office.hshow.slideshow.HslSlidePreviewTransitionView;
import com.lordedor.office.hshow.view.HslPageEditorViewLayout;
import com.lordedor.office.hshow.view.HslSlidePageSorterView;
import com.lordedor.office.hshow.view.HslSlidePageThumbnailView;
import com.lordedor.office.hshow.view.HslThumbItems;
import com.lordedor.office.hshow.view.ShadowHslPageEditorViewLayout;
import com.lordedor.office.hshow.view.ShadowHslSlidePageThumbnailView;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The presentation editor's jobs, each from the editor the hub started on a .pptx: a command of the frame is pressed
 * (the frame's control listener runs its actor) and the actor opens its pane or dialog and hands its action to the
 * engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HShowJobsTest.EditorAdaptor.class)
public class HShowJobsTest {

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    private HShow hshow;
    private File deck;

    @Before
    public void openDeck() throws Exception {
        // on the device's shared storage, where the editor saves in place (not in the app's own files)
        deck = new File(ShadowEnvironment.addExternalDir("sdcard"), "deck.pptx");
        try (FileOutputStream out = new FileOutputStream(deck)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        hshow = RunApp.Session.openDocument(deck,
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", HShow.class);
        // the deck opens in background tasks; the editor lays it out once the engine's open is done
        RunApp.Session.settleUntil(20, () -> ShadowHslApp.openedPath != null && !hshow.isProgressing());
        ShadowHslApp.executed.clear();
    }

    /** Presses the frame's command item (id "{caption}") as a tap would. */
    private void press(String command, String caption) {
        IControl control = (IControl) hshow.getMainFrame().findById(
                FrameEngine.getInstance().getStringManager().getIdByString(hshow, "{" + caption + "}"));
        FrameEngine.getInstance().getControlListener().doActor(command, control);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog the last command opened. */
    private Dialog shownDialog() {
        List<Dialog> dialogs = new ArrayList<>(hshow.getMainFrame().getDialogManager().getDialogs());
        assertFalse(dialogs.isEmpty());
        return dialogs.get(dialogs.size() - 1);
    }

    private View control(Dialog dialog, String id) {
        return (View) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(hshow, id));
    }

    @Test
    public void viewsSwitchThroughTheEngine() {
        press("ViewOutline", "IDS_ViewOutline");
        press("ViewSort", "IDS_ViewSort");
        press("ViewNote", "IDS_ViewNote");
        press("ViewSlideMaster", "IDS_ViewSlideMaster");
        // (the deck stays in the normal view the engine laid it out in: pressing that one only checks its item)
        assertTrue(ShadowHslApp.executed.toString(), ShadowHslApp.executed.containsAll(Arrays.asList(53349, 53316, 53317, 53312)));
    }

    @Test
    public void textIsFormattedThroughTheEngine() {
        press("Bold", "IDS_Bold");
        // the font styles share one action that carries the style's own id
        assertTrue(ShadowHslApp.executed.contains(33904));
    }

    @Test
    public void slidesAreInsertedDuplicatedAndHidden() {
        press("InsertSlide", "IDS_InsertSlide");
        press("DuplicateSlide", "IDS_DuplicateSlide");
        press("HideSlide", "IDS_HideSlide");
        assertTrue(ShadowHslApp.executed.containsAll(Arrays.asList(34146, 34149, 34304)));
    }

    @Test
    public void aTableIsInsertedFromItsDialog() {
        press("InsertTableDlg", "IDS_InsertTableDlg");
        Dialog dialog = shownDialog();
        control(dialog, "{HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDOK}").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the table action, then the follow-up the dialog posts
        assertTrue(ShadowHslApp.executed.containsAll(Arrays.asList(33120, 33792)));
    }

    @Test
    public void anEntranceAnimationIsChosenInItsDialog() {
        press("AddAnimationAppearDlg", "IDS_AddAnimation");
        // the dialog built its effect lists and is the editor's open animation dialog
        assertNotNull(control(shownDialog(), "{IDS_AnimationDlg_Type}"));
        assertNotNull(hshow.getAnimationDlg());
    }

    @Test
    public void theSlideShowStartsThroughTheEngine() {
        press("ViewShow", "IDS_ViewShow");
        press("ShowCurrent", "IDS_ShowCurrent");
        // from the first slide, then from the current one
        assertTrue(ShadowHslApp.executed.containsAll(Arrays.asList(53443, 53445)));
    }

    @Test
    public void findAndReplaceRunsFromItsDialog() {
        press("FindReplaceDlg", "IDS_FindReplaceDlg");
        Dialog dialog = shownDialog();
        control(dialog, "{HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDOK}").performClick();
        // the search runs as a background task
        RunApp.Session.settleUntil(20, () -> ShadowHslApp.executed.contains(32932));
        assertTrue(ShadowHslApp.executed.contains(32932));
    }

    @Test
    public void saveAsPdfAsksTheHubForATarget() {
        press("SaveAsPDFDlg", "IDS_SaveAsPDFDlg");
        Intent saveAs = shadowOf(hshow).getNextStartedActivity();
        assertEquals("com.lordedor.intent.action.SAVE_AS", saveAs.getAction());
    }

    /** Runs the command as the frame runs one without a control of its own (a shortcut, a menu of the frame). */
    private void command(String name) {
        CommandManager commands = FrameEngine.getInstance().getCommandManager();
        commands.getActorManager().run(hshow, commands.find(name));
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

    /** The slide editor's native view adaptor: a 4:3 slide, and a note of the engine's start of text editing and wheel. */
    @Implements(HslPageEditorViewLayout.class)
    public static class EditorAdaptor extends ShadowHslPageEditorViewLayout {
        static int editTextCalls;
        static final List<String> wheels = new CopyOnWriteArrayList<>();

        @Implementation
        protected static int[] nativeGetPageSize(long adaptor) {
            return new int[] { 1024, 768 };
        }

        @Implementation
        protected static boolean nativeEditText(long adaptor) {
            editTextCalls++;
            return false;
        }

        @Implementation
        protected static boolean nativeOnMouseWheel(long adaptor, Point point, int delta, float scale) {
            wheels.add(point.x + "," + point.y + " " + delta);
            return false;
        }
    }

    @Test
    public void typingIntoTheSlideStartsTextEditingInTheEngine() {
        EditorAdaptor.editTextCalls = 0;
        HslPageEditorViewLayout slide = find(hshow.getWindow().getDecorView(), HslPageEditorViewLayout.class);
        // the keyboard types into the slide's input connection; a first key starts editing the selected placeholder
        slide.onCreateInputConnection(new EditorInfo()).commitText("H", 1);
        assertEquals(1, EditorAdaptor.editTextCalls);
    }

    @Test
    public void aCtrlWheelOverTheSlideReachesTheEngineAtItsPoint() {
        EditorAdaptor.wheels.clear();
        HslPageEditorViewLayout slide = find(hshow.getWindow().getDecorView(), HslPageEditorViewLayout.class);
        int[] at = new int[2];
        slide.getLocationInWindow(at);
        MotionEvent.PointerProperties pointer = new MotionEvent.PointerProperties();
        pointer.toolType = MotionEvent.TOOL_TYPE_MOUSE;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        coords.x = at[0] + 100;
        coords.y = at[1] + 100;
        coords.setAxisValue(MotionEvent.AXIS_VSCROLL, 1);
        long now = SystemClock.uptimeMillis();
        MotionEvent wheel = MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 1,
                new MotionEvent.PointerProperties[] { pointer }, new MotionEvent.PointerCoords[] { coords },
                KeyEvent.META_CTRL_ON, 0, 1, 1, 0, 0, InputDevice.SOURCE_MOUSE, 0);
        assertTrue(hshow.onGenericMotionEvent(wheel));
        // once dispatched the system takes the event back and hands it out again for the next input
        wheel.recycle();
        MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 0, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of((at[0] + 100) + "," + (at[1] + 100) + " 8"), EditorAdaptor.wheels);
    }

    @Test
    public void aTransitionChosenInItsPanePlaysItsModelToTheEnd() throws Exception {
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) hshow.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        RunApp.Session.settle();
        press("TransitionWs", "IDS_TransitionWs");
        // the pane's effect list: "Push" (engine type 1, from the left, 1 s)
        com.lordedor.androidpc.common.control.widget.List effects = (com.lordedor.androidpc.common.control.widget.List)
                hshow.getMainFrame().findById(R.id.IDS_TransitionWs_Linear_VerticalScroll_TransitionList);
        effects.setSelectedIndex(2);
        FrameEngine.getInstance().getControlListener().doActor("TransitionList", effects);
        assertArrayEquals(new int[] { 1, 2, 1000 }, ShadowHslApp.transition);

        IControl play = (IControl) hshow.getMainFrame().findById(
                hshow.getResources().getIdentifier("IDC_WS_Transition_Play", "id", hshow.getPackageName()));
        FrameEngine.getInstance().getControlListener().doActor("TransitionPlayButton", play);
        shadowOf(Looper.getMainLooper()).idle();
        HslSlidePreviewTransitionView preview =
                find(hshow.getWindow().getDecorView(), HslSlidePreviewTransitionView.class);
        assertTrue(preview.isTransitionPlaying());
        // the GL thread of the preview's surface: the pansy3d renderer draws the model's frames until its end callback
        Field rendererField = GLSurfaceView.class.getDeclaredField("mRenderer");
        rendererField.setAccessible(true);
        GLSurfaceView.Renderer gl = (GLSurfaceView.Renderer) rendererField.get(preview.getChildAt(0));
        gl.onSurfaceCreated(null, null);
        gl.onSurfaceChanged(null, 800, 600);
        int frames = 0;
        for (; frames < 300 && preview.isTransitionPlaying(); frames++) {
            gl.onDrawFrame(null);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertFalse(preview.isTransitionPlaying());
        assertTrue("frames: " + frames, frames > 5);
    }

    @Test
    public void aTextBoxIsInsertedThroughTheEngine() {
        command("InsertHorizTextBox");
        assertTrue(ShadowHslApp.executed.contains(45434));
    }

    @Test
    public void theMasterLayoutDialogSetsTheMasterPlaceholders() {
        press("ViewSlideMaster", "IDS_ViewSlideMaster");
        command("MasterLayoutDlg");
        Dialog dialog = shownDialog();
        ((Check) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(hshow,
                "{HShow___HslAction___HslAction___IDD_MASTER_LAYOUT_IDC_CHECK_MASTER_FOOTER}"))).setControlChecked(1);
        ((View) dialog.findById(R.id.IDC_Ok)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowHslApp.executed.contains(34054));
    }

    @Test
    public void aPresenterModeShowLooksForTheSecondDisplay() {
        command("ShowPresenterMode");
        assertTrue(hshow.getCheckDual());
        press("ViewShow", "IDS_ViewShow");
        assertTrue(ShadowHslApp.executed.contains(53443));
        // the engine, with the show ready, handed it back to the editor to run
        // the message box is built on the UI thread from a thread of its own
        RunApp.Session.settleUntil(20, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // no second display here: the editor says so before it runs the show on this screen
        android.app.Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertEquals(hshow.getString(com.rallario.sdk.hshowlib.R.string.IDS_PresentorCheck_MessageBox_Msg),
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aMemoIsInsertedThroughTheEngine() {
        press("InsertMemo", "IDS_InsertMemo");
        assertTrue(ShadowHslApp.executed.contains(33488));
    }

    @Test
    public void printPreviewOpensThroughTheEngine() {
        command("PreviewPrint");
        assertTrue(ShadowHslApp.executed.contains(53319));
    }

    @Test
    public void saveWritesTheDeckInPlaceThroughTheEngine() {
        hshow.setModified(true); // the deck has been edited
        command("SaveDlg");
        RunApp.Session.settleUntil(20, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // the emulated device reports little free storage: the editor asks before it saves
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the save runs in background tasks, the modified flag is cleared after the engine's save
        RunApp.Session.settleUntil(20, () -> ShadowHslApp.savedPath != null && !hshow.isModified());
        assertEquals(deck.getPath(), ShadowHslApp.savedPath);
        // the editor took the save as done (and told the hub's service): the deck is no longer modified
        assertFalse(hshow.isModified());
    }

    /** The slide sorter's native view adaptor: three slides in a row, 200 px apart, the first one selected. */
    @Implements(HslSlidePageSorterView.class)
    public static class SorterAdaptor extends ShadowViewGroup {
        @Implementation
        protected long nativeCreateViewAdaptor(long nativeFrame, int viewStyle) {
            return 1;
        }

        @Implementation
        protected static int nativeGetPageCount(long adaptor) {
            return 3;
        }

        @Implementation
        protected static int[] nativeGetSelectPageIndex(long adaptor) {
            return new int[] { 0 };
        }

        @Implementation
        protected static int[] nativeGetVisiblePageRange(long adaptor) {
            return new int[] { 0, 3 };
        }

        @Implementation
        protected static String nativeGetPageGUIDString(long adaptor, int page) {
            return "slide" + page;
        }

        @Implementation
        protected static int[] nativeGetDeviceThumbnailRect(long adaptor, int page, boolean round) {
            return new int[] { page * 200, 0, 180, 140 };
        }

        @Implementation
        protected static int[] nativeGetDeviceVirtualThumbnailRectNotInterval(long adaptor, int page, boolean mode) {
            return new int[] { page * 200, 0, 180, 140 };
        }

        @Implementation
        protected static int nativeFindThumbnailIndex(long adaptor, int x, int y) {
            return y < 140 ? x / 200 : -1;
        }

        /** No slide advances on a timer. */
        @Implementation
        protected static String nativeGetAutoTransitionTime(long adaptor, int page) {
            return "";
        }
    }

    /** The engine's parameter sets: the integer items the editor set, as "item=value". */
    @Implements(HncParameterSet.class)
    public static class EngineParameters extends ShadowHncParameterSet {
        static final List<String> ints = new CopyOnWriteArrayList<>();

        @Implementation
        protected static void nativeSetInt(long nativePtr, int item, int uid, int value) {
            ints.add(item + "=" + value);
        }

        @Implementation
        protected static void nativeSetUInt(long nativePtr, int item, int uid, int value) {
            ints.add(item + "=" + value);
            ShadowHncParameterSet.nativeSetUInt(nativePtr, item, uid, value);
        }
    }

    @Test
    @Config(shadows = { SorterAdaptor.class, EngineParameters.class })
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the slide numbers are fitted to measured text
    public void aSlideDraggedInTheSorterIsMovedByTheEngine() {
        EngineParameters.ints.clear();
        press("ViewSort", "IDS_ViewSort");
        // the engine answers the view action with the sorter layout, then has the sorter read its slides
        ReflectionHelpers.callInstanceMethod(ShadowHslApp.app, "initLayout", ClassParameter.from(int.class, 2),
                ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(ShadowHslApp.app, "setActiveLayout", ClassParameter.from(int.class, 2),
                ClassParameter.from(boolean.class, false));
        RunApp.Session.settle();
        HslSlidePageSorterView sorter = find(hshow.getWindow().getDecorView(), HslSlidePageSorterView.class);
        sorter.updateResetPage();
        // the first slide, held until the press shows, is dragged onto the third and dropped there
        HShowShowJobsTest.touch(sorter, MotionEvent.ACTION_DOWN, 90, 70);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        HShowShowJobsTest.touch(sorter, MotionEvent.ACTION_MOVE, 490, 70);
        HShowShowJobsTest.touch(sorter, MotionEvent.ACTION_UP, 490, 70);
        assertTrue(ShadowHslApp.executed.contains(34170));
        assertTrue(EngineParameters.ints.contains("16384=2"));
    }

    @Test
    @Config(shadows = EngineParameters.class)
    public void anEffectStartedOnTapOfAShapeKeepsThatStartMode() throws Exception {
        EngineParameters.ints.clear();
        // an entrance effect added, then its row in the custom animation pane and its effect options
        RunApp.Session.current().steps("--tap", "IDS_Insert", "--tap", "IDS_AddAnimation", "--tap", "Fly in",
                "--tap", "IDS_AnimationDlg_Ok", "--tap", "IDS_Insert", "--tap", "IDC_WS_CustomAnimation", "--tap", "1",
                "--tap", "IDS_CustomAnimationDlg_EffectOption");
        Dialog dialog = shownDialog();
        ControlUtil.toView((IControl) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(hshow,
                "{IDS_AnimationOptionDlg_StartOnTapOf}"))).performClick();
        ((View) dialog.findById(R.id.IDC_Ok)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the timing's start mode (item 28681) that the dialog reads back when it opens again
        assertTrue(EngineParameters.ints.toString(), EngineParameters.ints.contains("28681=1"));
    }

    /** The thumbnail pane's native adaptor: every page's thumbnail is a file the engine wrote. */
    @Implements(HslSlidePageThumbnailView.class)
    public static class ThumbnailAdaptor extends ShadowHslSlidePageThumbnailView {
        @Implementation
        protected static String nativeGetThumbnailPath(long adaptor, int index, boolean usePrivateCache) {
            return "/thumb" + index + ".png";
        }
    }

    @Test
    @Config(shadows = ThumbnailAdaptor.class)
    public void aNewSlideRenderedAfterItWasDeletedLeavesTheThumbnailPaneAlone() {
        HslSlidePageThumbnailView thumbs = new HslSlidePageThumbnailView(hshow);
        ReflectionHelpers.setField(thumbs, "mHslApp", ShadowHslApp.app);
        // the third slide, just inserted (no key of its own yet), was rendered while the pane's list was emptied
        thumbs.drawOnThread(new HslThumbItems.ThumbItem(2, true, true, true), 100, 75);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", thumbs.getPageGUID(2));
    }

    @Test
    public void theThumbnailPaneClosesWhilePausedWithTheMediaUnmounted() throws Exception {
        HslSlidePageThumbnailView thumbs = new HslSlidePageThumbnailView(hshow);
        ReflectionHelpers.setField(thumbs, "mHslApp", ShadowHslApp.app);
        // the shared storage was taken away: the pane ignores resume requests, its render thread stays paused
        ReflectionHelpers.setField(hshow, "mIsMediaUnMounted", true);
        Thread closing = new Thread(thumbs::destroy);
        closing.setDaemon(true);
        closing.start();
        closing.join(5000);
        assertFalse("destroy waits for the paused render thread", closing.isAlive());
    }

    @Test
    public void aFreehandStrokeOnTheSlideGoesToTheEngineAsAShape() {
        command("InsertFreeDraw");
        HslPageEditorViewLayout slide = find(hshow.getWindow().getDecorView(), HslPageEditorViewLayout.class);
        // a loop drawn with the pen; shape detection finds no figure in it, so it goes in as a free-form shape
        float[] xy = { 100, 100, 200, 100, 200, 200, 100, 200, 100, 110 };
        for (int i = 0; i < xy.length; i += 2) {
            HShowShowJobsTest.touch(slide, i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP
                    : MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        RunApp.Session.settleUntil(20, () -> ShadowHslApp.executed.contains(33661));
        assertTrue(ShadowHslApp.executed.contains(33661));
    }

    @Test
    public void aRefreshedThumbKeepsTheHiddenMarkAndTheInfoText() {
        // the sorter refreshes a known slide's thumb with (animated, hidden, auto transition time, guid); its
        // views read the hidden mark back through isLocked and the info text through getKey
        HslThumbItems thumbs = new HslThumbItems();
        thumbs.addItem("guid", 0, true, true, false);
        thumbs.updateItem(false, true, "00:05", "guid");
        assertTrue(thumbs.getItem("guid").isLocked());
        assertEquals("00:05", thumbs.getItem("guid").getKey());
    }
}
