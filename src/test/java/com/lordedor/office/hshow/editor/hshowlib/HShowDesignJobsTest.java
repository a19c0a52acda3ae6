/*
 * Opens a .pptx through the hub before each test, waits until the engine has opened it, and clears
 * every recorder so each test sees only its own engine calls. Tests drive the editor's frame the
 * way a tap would, through press, pick and command, then check what the replaced native methods
 * recorded. EngineDesign records frame group actions and themes in groups, AnimationEditor records
 * effect changes in changed, and ShadowHslApp.executed holds command ids. MediaFiles answers media
 * store queries with a file path for each picked URI. Where the editor does its work on a worker,
 * tests wait with settleUntil before they assert.
 */
package com.lordedor.office.hshow.editor.hshowlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.CommandManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.ShadowHslApp;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowPlayShowView;
import com.lordedor.office.hshow.slideshow.ShadowHslSlideShowEditManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/**
 * The presentation editor's design and insert jobs, each from the editor the hub started on a .pptx: the theme,
 * layout and background panes and the outline's commands; pictures and videos picked in the gallery, charts; and
 * the custom animation pane.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HShowDesignJobsTest.EngineDesign.class, HShowDesignJobsTest.AnimationEditor.class })
public class HShowDesignJobsTest {

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    // Set by openDeck before each test and used by every helper to find frame controls and to
    // receive picker results.
    private HShow hshow;

    /** The engine's frame group actions (a theme, a layout, a chart by its group and place) and themes by option. */
    @Implements(HslApp.class)
    public static class EngineDesign extends ShadowHslApp {
        /**
         * A copy-on-write list, because entries can be added from the editor's workers while the
         * test thread reads them with contains. The list is static, so openDeck clears it.
         */
        static final java.util.List<String> groups = new CopyOnWriteArrayList<>();

        @Implementation
        protected static boolean nativeExecuteFrameGroupUIAction(long framePointer, int type, int index, int id) {
            // One entry per call, as "type index id". For example, the second body layout is
            // recorded as "34154 0 1". Returning true reports the action as done.
            groups.add(type + " " + index + " " + id);
            return true;
        }

        @Implementation
        protected static void nativeSetThemeByOption(long framePointer, int index, int setting, boolean mark) {
            // Recorded as "theme index setting"; mark is not kept. The theme test waits for "theme
            // 2 1".
            groups.add("theme " + index + " " + setting);
        }
    }

    /** The engine's animation editor: the changes of a slide's effect it is handed. */
    @Implements(HslSlideShowEditManager.class)
    public static class AnimationEditor extends ShadowHslSlideShowEditManager {
        /**
         * Static and cleared in openDeck. Each entry is "index type apply preview", for example "0
         * 0 true false" for the first entrance effect applied.
         */
        static final java.util.List<String> changed = new CopyOnWriteArrayList<>();

        @Implementation
        protected static boolean nativeChangeAnimation(long editor, int index, int type, boolean apply,
                boolean preview) {
            changed.add(index + " " + type + " " + apply + " " + preview);
            return true;
        }
    }

    /** The device's media store: the picked item's file. */
    public static class MediaFiles extends ContentProvider {
        /**
         * Maps a content URI string to a file path. Tests fill it before they answer a picker. A
         * URI with no entry gives a row whose DATA column is null.
         */
        static final java.util.Map<String, String> files = new java.util.HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and order are ignored. Every query returns a single row with
            // only the DATA column, the picked item's file path.
            MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.MediaColumns.DATA });
            cursor.addRow(new Object[] { files.get(uri.toString()) });
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The editor's picks only need query, so no type is given and nothing can be written.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void openDeck() throws Exception {
        // The deck goes in an external storage directory the emulated environment adds.
        File deck = new File(ShadowEnvironment.addExternalDir("sdcard"), "deck.pptx");
        try (FileOutputStream out = new FileOutputStream(deck)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        hshow = RunApp.Session.openDocument(deck,
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", HShow.class);
        // Until the engine has recorded the open and the editor's progress has ended, the frame is
        // not ready for commands.
        RunApp.Session.settleUntil(20, () -> ShadowHslApp.openedPath != null && !hshow.isProgressing());
        // Opening the deck itself runs engine calls. Clearing every recorder here keeps those
        // calls out of each test's assertions.
        ShadowHslApp.executed.clear();
        EngineDesign.groups.clear();
        AnimationEditor.changed.clear();
        // a new slide's effects: none
        ShadowHslSlideShowEditManager.reset();
    }

    private IControl frameControl(String id) {
        // An id in braces is a string key resolved through the frame engine's string manager, such
        // as "{IDS_ThemeWs}". Any other id is an Android resource id looked up by name, such as
        // "IDC_WS_ThemeList".
        return (IControl) hshow.getMainFrame().findById(id.startsWith("{")
                ? FrameEngine.getInstance().getStringManager().getIdByString(hshow, id)
                : hshow.getResources().getIdentifier(id, "id", hshow.getPackageName()));
    }

    /** Presses the frame's command item as a tap would. */
    private void press(String command, String id) {
        // The command name and its control go to the frame's control listener, as a tap would send
        // them. Idling the main looper then runs what the actor posted; work on a worker still
        // needs settleUntil.
        FrameEngine.getInstance().getControlListener().doActor(command, frameControl(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an item of one of the frame's lists. */
    private void pick(String command, String id, int index) {
        List list = (List) frameControl(id);
        // The selection is set before the actor runs, so the actor reads it. Index 1 is the list's
        // second item.
        list.setSelectedIndex(index);
        FrameEngine.getInstance().getControlListener().doActor(command, list);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void command(String name) {
        CommandManager commands = FrameEngine.getInstance().getCommandManager();
        // Runs a named command with no frame control, the way a menu would; the command must be
        // known to the command manager.
        commands.getActorManager().run(hshow, commands.find(name));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aThemeALayoutAndTheBackgroundAreSetFromTheirPanes() {
        // The theme pane is opened first, so its list exists when pick looks it up.
        press("ThemeWs", "{IDS_ThemeWs}");
        pick("ThemeWsList", "IDC_WS_ThemeList", 1);
        // the theme is applied on a worker, for this slide only (the pane's "apply to all" is off)
        RunApp.Session.settleUntil(80, () -> EngineDesign.groups.contains("theme 2 1"));
        assertTrue(EngineDesign.groups.contains("theme 2 1"));

        press("LayoutWs", "{IDS_LayoutWs}");
        // There is no wait here: the layout entry must already be recorded once pick has idled the
        // main looper.
        pick("ChangeLayoutList", "IDC_LayoutBody_Ws", 1);
        // the layout change (34154) of the body layouts (group 0), second one
        assertTrue(EngineDesign.groups.contains("34154 0 1"));

        press("BackgroundWs", "{IDS_BackgroundWs}");
        press("BG_HideGraphics", "IDC_WS_BG_HideGraphics");
        // Hiding background graphics runs command 34074 in the engine.
        assertTrue(ShadowHslApp.executed.contains(34074));
    }

    @Test
    public void theOutlineViewPromotesDemotesAndRemovesSlides() {
        // Outline mode comes first, so the outline commands that follow act on it.
        command("ViewOutline");
        command("Promote");
        command("Demote");
        command("OutlineMoveUp");
        command("RemoveSlide");
        // Five commands run, but only the four outline commands' ids are checked, and in any
        // order.
        assertTrue(ShadowHslApp.executed.containsAll(Arrays.asList(33823, 33824, 33030, 34158)));
    }

    @Test
    public void aPictureAVideoAndASoundPickedOnTheDeviceAreInsertedByTheEngine() throws Exception {
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
        File picture = new File(hshow.getExternalFilesDir(null), "photo.jpg");
        File video = new File(hshow.getExternalFilesDir(null), "clip.mp4");
        File sound = new File(hshow.getExternalFilesDir(null), "chime.mp3");
        // Each file is created with some content before its URI is handed to the editor.
        for (File file : new File[] { picture, video, sound }) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[] { 1, 2, 3 });
            }
        }
        Uri pictureUri = Uri.parse("content://media/external/images/media/1");
        Uri videoUri = Uri.parse("content://media/external/video/media/2");
        MediaFiles.files.put(pictureUri.toString(), picture.getPath());
        MediaFiles.files.put(videoUri.toString(), video.getPath());
        Uri soundUri = Uri.parse("content://media/external/audio/media/3");
        MediaFiles.files.put(soundUri.toString(), sound.getPath());

        press("InsertPictureFromGallery", "IDC_WS_Insert_PictureFromGallery");
        ShadowActivity.IntentForResult gallery = shadowOf(hshow).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // Answers the gallery as the user's choice would, with the picked URI and its MIME type in
        // the "mimeType" extra.
        shadowOf(hshow).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(pictureUri).putExtra("mimeType", "image/jpeg"));
        // the picture is inserted on a worker
        RunApp.Session.settleUntil(80, () -> ShadowHslApp.executed.contains(45547));
        assertTrue(ShadowHslApp.executed.contains(45547));

        press("InsertVideoFromGallery", "IDC_WS_Insert_VideoFromGallery");
        gallery = shadowOf(hshow).getNextStartedActivityForResult();
        assertEquals("video/*", gallery.intent.getType());
        shadowOf(hshow).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(videoUri).putExtra("mimeType", "video/mp4"));
        RunApp.Session.settleUntil(80, () -> ShadowHslApp.executed.contains(33376));
        assertTrue(ShadowHslApp.executed.contains(33376));

        command("InsertAudioDlg");
        ShadowActivity.IntentForResult sounds = shadowOf(hshow).getNextStartedActivityForResult();
        // The sound picker points at the external audio collection; its answer below carries no
        // MIME type.
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, sounds.intent.getData());
        shadowOf(hshow).receiveResult(sounds.intent, Activity.RESULT_OK, new Intent().setData(soundUri));
        RunApp.Session.settleUntil(80, () -> ShadowHslApp.executed.contains(33377));
        assertTrue(ShadowHslApp.executed.contains(33377));
    }

    @Test
    public void aSoundPickedOnAChromebookThatTheMediaStoreCannotResolveInsertsNothing() {
        // Runs the sound pick as a Chromebook. Each documents provider is registered with the
        // documents provider intent filter, so DocumentsContract treats URIs under these
        // authorities as document URIs.
        ShadowBuild.setModel("Chromebook");
        for (String authority : new String[] { "com.android.providers.downloads.documents",
                "com.android.providers.media.documents" }) {
            ProviderInfo documents = new ProviderInfo();
            documents.authority = authority;
            documents.packageName = authority;
            documents.name = "Documents";
            shadowOf(hshow.getPackageManager()).addOrUpdateProvider(documents);
            shadowOf(hshow.getPackageManager()).addIntentFilterForProvider(new ComponentName(authority, "Documents"),
                    new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        }
        // a download's id has no media type before a colon; a media item's id asks a media store that is not there
        for (String picked : new String[] { "content://com.android.providers.downloads.documents/document/12",
                "content://com.android.providers.media.documents/document/audio%3A3" }) {
            // Each pass opens the sound picker again and answers it with one of the two document
            // URIs.
            command("InsertAudioDlg");
            ShadowActivity.IntentForResult sounds = shadowOf(hshow).getNextStartedActivityForResult();
            shadowOf(hshow).receiveResult(sounds.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(picked)));
            RunApp.Session.settle();
        }
        // Neither document URI leads to the sound insert's command.
        assertFalse(ShadowHslApp.executed.contains(33377));
    }

    @Test
    public void aPictureFromTheDeviceFillsAShapeAndTheUsersFileStays() throws Exception {
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
        File picture = new File(hshow.getExternalFilesDir(null), "fill.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[] { 1, 2, 3 });
        }
        Uri pictureUri = Uri.parse("content://media/external/images/media/4");
        MediaFiles.files.put(pictureUri.toString(), picture.getPath());

        // the shape's picture fill from the gallery
        press("InsertWSImageBrush", "IDC_WS_Insert_PictureFromGallery");
        ShadowActivity.IntentForResult gallery = shadowOf(hshow).getNextStartedActivityForResult();
        shadowOf(hshow).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(pictureUri));
        // the fill (45514) is applied on a worker
        RunApp.Session.settleUntil(80, () -> ShadowHslApp.executed.contains(45514) && !hshow.isProgressing());
        // An extra settle after progress ends lets any work still posted run before the file is
        // checked.
        RunApp.Session.settle();
        assertTrue(ShadowHslApp.executed.contains(45514));
        // the picture is the user's own file on the device: it is kept
        assertTrue(picture.exists());
    }

    @Test
    public void aChartPickedInTheInsertListIsInsertedByTheEngine() {
        // No pane is opened first: the chart list is found in the frame directly and picked as its
        // second item.
        pick("InsertChartList", "IDC_VertBarChart", 1);
        // the chart insert (33580) of the vertical bar charts (group 1), second one
        assertTrue(EngineDesign.groups.contains("33580 1 1"));
    }

    @Test
    public void theCustomAnimationPaneOpensWithNothingToPlayOnASlideWithoutEffects() {
        press("CustomAnimationDlg", "IDC_WS_CustomAnimation");
        assertTrue(hshow.IsOnCustomAnimationDlg());
        // The pane's dialog is a private field of a private field, so it is read by reflection.
        Dialog pane = ReflectionHelpers.getField(ReflectionHelpers.getField(hshow, "customAnimationDlg"), "dialog");
        View play = (View) pane.findById(FrameEngine.getInstance().getStringManager().getIdByString(hshow, "{IDS_Ws_Play}"));
        // the engine lists no effects on the slide, so there is no preview to play
        assertFalse(play.isEnabled());
    }

    @Test
    public void theChangeAnimationDialogHandsTheChosenEffectToTheEngine() {
        press("ChangeAnimationAppearDlg", "IDC_WS_ChangeAnimationAppear");
        // The change dialog is the one getAnimationDlg returns after the press. Its effect lists
        // are read by reflection, and the first list holds entrance effects.
        Object changeDlg = hshow.getAnimationDlg();
        // the first entrance effect of the dialog's effect lists, then OK
        java.util.List<?> effects = ReflectionHelpers.getField(changeDlg, "arrayEffectList");
        ((List) effects.get(0)).setSelectedIndex(0);
        Dialog dialog = ReflectionHelpers.getField(changeDlg, "dialog");
        ((View) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(hshow,
                "{IDS_AnimationDlg_Ok}"))).performClick();
        // The change reaches the engine after the click is handled, so the test waits for its
        // first entry.
        RunApp.Session.settleUntil(80, () -> !AnimationEditor.changed.isEmpty());
        // the entrance class (0), its first effect, applied (not a preview)
        assertEquals(java.util.List.of("0 0 true false"), AnimationEditor.changed);
    }

    /** The engine takes the pane's preview command (34334). */
    @Implements(HslApp.class)
    public static class EnginePreview extends EngineDesign {
        @Implementation
        protected static boolean nativeCommandAction(long framePointer, long action) {
            executed.add((int) action);
            return true;
        }
    }

    /** The preview's show view: the engine makes a native adaptor for it. */
    @Implements(HslSlideShowPlayShowView.class)
    public static class PlayAdaptor extends ShadowSurfaceView {
        /**
         * Returns a fixed handle of 1 in place of creating a native adaptor, so the preview's show
         * view can be set up.
         */
        @Implementation
        protected long nativeCreateShowViewAdaptor(long framePointer, int viewStyle) {
            return 1;
        }
    }

    // These shadows apply to this test only, on top of the class-level ones.
    @Test
    @Config(shadows = { EnginePreview.class, PlayAdaptor.class })
    public void theCustomAnimationPanesPreviewPlaysTheSlidesEffects() {
        // the first entrance effect added to the slide
        press("AddAnimationAppearDlg", "{IDS_AddAnimation}");
        Object addDlg = hshow.getAnimationDlg();
        ((List) ((java.util.List<?>) ReflectionHelpers.getField(addDlg, "arrayEffectList")).get(0)).setSelectedIndex(0);
        Dialog dialog = ReflectionHelpers.getField(addDlg, "dialog");
        ((View) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(hshow,
                "{IDS_AnimationDlg_Ok}"))).performClick();
        // Settling lets the added effect reach the slide before the pane opens, so the pane lists
        // it and enables play.
        RunApp.Session.settle();
        press("CustomAnimationDlg", "IDC_WS_CustomAnimation");
        Dialog pane = ReflectionHelpers.getField(ReflectionHelpers.getField(hshow, "customAnimationDlg"), "dialog");
        View play = (View) pane.findById(FrameEngine.getInstance().getStringManager().getIdByString(hshow, "{IDS_Ws_Play}"));
        assertTrue(play.isEnabled());
        play.performClick();
        // the engine takes the preview command, the button turns to stop
        assertTrue(ShadowHslApp.executed.contains(34334));
        assertTrue(play.isSelected());
        // the engine plays the effects in the pane's preview view and reports their time until it is back at 0
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(hshow, "mHslApp"), "runPlayShow");
        RunApp.Session.settle();
        assertTrue(((HslSlideShowPlayShowView) ReflectionHelpers.getField(hshow, "mHslSlideShowPlayShowView")).isRunning());
        HslSlideShowEditManager effects = ReflectionHelpers.getField(hshow, "mHslSlideShowEditMgr");
        // Two progress reports, first a time into the effects and then 0. The settle below runs
        // whatever they posted before the button's state is checked.
        effects.setProgressCurrent(500);
        effects.setProgressCurrent(0);
        RunApp.Session.settle();
        // past the last effect the preview ends and the button plays again
        assertFalse(play.isSelected());
    }
}
