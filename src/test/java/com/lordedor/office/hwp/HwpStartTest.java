package com.lordedor.office.hwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.room.OpenedDocRepository;
import com.lordedor.androidpc.common.room.RecentDocTask;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The HWP editor's start: the Dart side installs the shared data (fonts, font info, app data from
 * the 7z packs in the assets) and opens a .hwp through the office SDK; the hub opener sends it on
 * to HwpApcActivity, which registers the open document.
 */
@RunWith(RobolectricTestRunner.class)
public class HwpStartTest {

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void installedSharedDataLetsAnHwpFileReachTheEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        File doc = HwpEditors.document(app);
        assertFalse(SharedSuiteHelper.checkSuiteShared(app, null));

        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        java.io.PrintStream out = System.out;
        System.setOut(new java.io.PrintStream(printed, true));
        HwpApcActivity editor;
        try {
            editor = RunApp.Session.openDocument(doc, HwpEditors.HWP, HwpApcActivity.class);
        } finally {
            System.setOut(out);
        }
        // the file reaches the engine's view in the editor's open task, on a worker thread
        RunApp.Session.settleUntil(20, () -> doc.getPath().equals(editor.getHwpView().getFilePath()));

        assertTrue(SharedSuiteHelper.checkSuiteShared(app, null));
        assertTrue(new File(app.getFilesDir(), "Hnc/RallaRio10/Shared/FInfo/Ftable").exists());
        // The editor took the document over from the hub opener and registered it as open.
        List<RecentDocTask> open = new OpenedDocRepository(app).findAllByTopclassName(HwpApcActivity.class.getName());
        assertEquals(1, open.size());
        assertEquals(Uri.fromFile(doc).toString(), open.get(0).getUri());
        // The frame definition (res/raw/hwp_frame) gave the frame its menu bar and workspace, the engine
        // loaded, and the file went to the engine's view.
        assertTrue(editor.mInitFrameLoad && editor.mInitEngineLoad);
        assertNotNull(editor.getMainFrame().getMenuBar());
        assertNotNull(editor.getMainFrame().getWorkspace());
        assertEquals(doc.getPath(), editor.getHwpView().getFilePath());
        // the start command printed the editor once its frame had loaded
        String shown = printed.toString().substring(printed.toString().indexOf("Shown " + HwpApcActivity.class.getName()));
        assertTrue(shown.contains("id=IDS_ToolBar_Undo"));
    }
}
