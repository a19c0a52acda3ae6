package com.lordedor.office.hwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.room.OpenedDocRepository;
import com.lordedor.androidpc.common.room.RecentDocTask;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.office.common.ShadowHncFont;
import com.lordedor.office.common.ShadowHncMemory;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

import io.flutter.embedding.engine.FlutterEngineCache;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import com.lordedor.androidpc.common.shared.suite.control.SharedLockFileManager;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The HWP editor's start: the Dart side installs the shared data (fonts, font info, app data from
 * the 7z packs in the assets) and opens a .hwp through the office SDK; the hub opener sends it on
 * to HwpApcActivity, which registers the open document.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the shell package instrumented too), so that no process-wide state of an earlier test's app is
// carried into this start.
@Config(shadows = { ShadowHncFont.class, ShadowHncMemory.class, ShadowHwpViewNative.class },
        instrumentedPackages = { "com.example.hancomdocs." })
public class HwpStartTest {

    private static final String SDK = "dev.flutter.pigeon.lordedor_office_sdk_android.HncOfficeApi.";

    @Before
    public void forgetEarlierAppsLock() {
        // The lock manager is a process-wide singleton holding the first app's folders; each test has a new app.
        SharedLockFileManager.instance = null;
    }

    @After
    public void dropEngines() {
        FlutterEngineCache.getInstance().clear();
    }

    @Test
    public void installedSharedDataLetsAnHwpFileReachTheEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        File doc = new File(app.getFilesDir(), "report.hwp");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("HWP Document File".getBytes("US-ASCII"));
        }
        assertFalse(SharedSuiteHelper.checkSuiteShared(app, null));
        HwpEditors editors = HwpEditors.watch(app);

        new RunApp.Session().run(new String[] {
            "--answer", "dev.flutter.pigeon.hancomdocs_app.DocsFlutterApi.getCurrentAccountData="
                + "{\"@AccountData\":{\"isValid\":true,\"email\":\"reader@example.com\",\"sessionId\":\"s1\"}}",
            "--pigeon", SDK + "installHncData=[]",
            "--pigeon", SDK + "openDocument=[\"" + Uri.fromFile(doc) + "\",\"application/hwp\",null]" });

        assertTrue(SharedSuiteHelper.checkSuiteShared(app, null));
        assertTrue(new File(app.getFilesDir(), "Hnc/RallaRio10/Shared/FInfo/Ftable").exists());
        // The editor took the document over from the hub opener and registered it as open.
        List<RecentDocTask> open = new OpenedDocRepository(app).findAllByTopclassName(HwpApcActivity.class.getName());
        assertEquals(1, open.size());
        assertEquals(Uri.fromFile(doc).toString(), open.get(0).getUri());
        // The frame definition (res/raw/hwp_frame) gave the frame its menu bar and workspace, the engine
        // loaded, and the file went to the engine's view.
        HwpApcActivity editor = editors.settled();
        assertTrue(editor.mInitFrameLoad && editor.mInitEngineLoad);
        assertNotNull(editor.getMainFrame().getMenuBar());
        assertNotNull(editor.getMainFrame().getWorkspace());
        assertEquals(doc.getPath(), editor.getHwpView().getFilePath());
    }
}
