package com.lordedor.office.hshow.editor.hshowlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.example.hancomdocs.activity.FileOpenAutosaveActivity;
import com.lordedor.androidpc.common.api.OfficeDataKt;
import com.lordedor.androidpc.common.api.OfficeSaveAsCallbackData;
import com.lordedor.androidpc.common.api.OfficeSaveAsData;
import com.lordedor.androidpc.common.frame.engine.CommandManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.ShadowHslApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The presentation editor's file jobs, each from the editor the hub started on a .pptx: the deck shared as the
 * slide images the engine renders, the autosave the editor makes when it goes to the background and the recovery
 * it offers, and save as to the target the hub's save-as screen returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HShowFileJobsTest.EngineFiles.class })
public class HShowFileJobsTest {

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    private HShow hshow;

    /**
     * The engine's file natives: the deck is changed since the last autosave, an autosave is noted, and the slides
     * render to one image per slide (two slides) in the folder asked for.
     */
    @Implements(HslApp.class)
    public static class EngineFiles extends ShadowHslApp {
        static volatile String autosaved;
        static volatile String imagesFrom;

        @Implementation
        protected static boolean nativeIsAutoSaveModified(long framePointer) {
            return true;
        }

        @Implementation
        protected static int nativeAutoSave(long framePointer, String path) {
            autosaved = path;
            return ShadowHslApp.nativeAutoSave(framePointer, path);
        }

        @Implementation
        protected static boolean nativeSaveToImage(long framePointer, String path, String folder, boolean transparent) {
            write(new File(folder, "slide1.jpg"));
            write(new File(folder, "slide2.jpg"));
            imagesFrom = path;
            return true;
        }

        private static void write(File file) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[] { 'P', 'K', 3, 4 });
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Before
    public void openDeck() throws Exception {
        File deck = new File(ShadowEnvironment.addExternalDir("sdcard"), "deck.pptx");
        try (FileOutputStream out = new FileOutputStream(deck)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        hshow = RunApp.Session.openDocument(deck,
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", HShow.class);
        RunApp.Session.settleUntil(20, () -> ShadowHslApp.openedPath != null && !hshow.isProgressing());
        ShadowHslApp.executed.clear();
        ShadowHslApp.savedPath = null;
        EngineFiles.autosaved = null;
        EngineFiles.imagesFrom = null;
    }

    private void command(String name) {
        CommandManager commands = FrameEngine.getInstance().getCommandManager();
        commands.getActorManager().run(hshow, commands.find(name));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDeckIsSharedAsTheSlideImagesTheEngineRenders() {
        while (shadowOf(hshow).getNextStartedActivity() != null) {
            // what the open itself started
        }
        command("SendFileDlg");
        // the share dialog: the original file or the deck as images
        AlertDialog share = (AlertDialog) ShadowDialog.getLatestDialog();
        share.getListView().performItemClick(null, 1, 1);
        // the engine renders on a worker; the two slide images go out zipped
        RunApp.Session.settleUntil(80, () -> shadowOf(hshow).peekNextStartedActivity() != null);
        assertEquals(hshow.mFilePath, EngineFiles.imagesFrom);
        Intent chooser = shadowOf(hshow).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/zip", send.getType());
        assertEquals("deck.zip", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void aChangedDeckIsAutosavedInTheBackgroundAndOfferedBack() {
        // the editor goes to the background: the changed deck is autosaved by the engine on a worker
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(hshow);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(hshow);
        // (waits for the host's notice, sent once the file is written: asking the manager while the engine writes
        // drops the path it has not yet seen on disk)
        RunApp.Session.settleUntil(80,
                () -> ShadowLog.getLogsForTag("AIDL").stream().anyMatch(l -> l.msg.contains("onAutoSaveDocument")));
        assertEquals(new File(hshow.getFilesDir(), "autosave/hshow/deck.hsa").getPath(), EngineFiles.autosaved);
        assertTrue(hshow.hasAutosaves());
        // the host heard of it
        assertTrue(ShadowLog.getLogsForTag("AIDL").stream().anyMatch(l -> l.msg.contains("onAutoSaveDocument")));

        // the open's offer: yes lists the autosaved decks, and the one picked goes to the engine's open
        hshow.createAutoSaveMessageBox().show();
        RunApp.Session.settleUntil(20, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.Session.settle();
        ShadowActivity.IntentForResult request = shadowOf(hshow).getNextStartedActivityForResult();
        FileOpenAutosaveActivity list = Robolectric.buildActivity(FileOpenAutosaveActivity.class,
                new Intent(request.intent)).setup().get();
        RecyclerView rows = list.findViewById(com.example.hancomdocs.R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(0).performClick();
        ShadowHslApp.openedPath = null;
        shadowOf(hshow).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        RunApp.Session.settleUntil(80, () -> ShadowHslApp.openedPath != null);
        assertEquals(EngineFiles.autosaved, ShadowHslApp.openedPath);
    }

    @Test
    public void saveAsWritesTheDeckToTheTargetTheSaveAsScreenChose() {
        command("SaveAsDlg");
        ShadowActivity.IntentForResult request = shadowOf(hshow).getNextStartedActivityForResult();
        OfficeSaveAsData asked = request.intent.getParcelableExtra(OfficeDataKt.getEXTRA_ACTIVITY_SAVEAS_DATA());
        assertEquals(List.of("pptx", "ppt", "potx", "thmx", "show", "hsdt", "htheme", "pdf"), asked.getExportableList());
        String target = new File(hshow.getFilesDir(), "copy.show").getPath();
        shadowOf(hshow).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(
                OfficeDataKt.getEXTRA_ACTIVITY_SAVEAS_CALLBACK_DATA(),
                new OfficeSaveAsCallbackData(null, target, "show", false, null, null)));
        // the emulated device reports little free storage: the editor asks before it saves
        RunApp.Session.settleUntil(80, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.Session.settleUntil(80, () -> ShadowHslApp.savedPath != null);
        assertEquals(target, ShadowHslApp.savedPath);
    }
}
