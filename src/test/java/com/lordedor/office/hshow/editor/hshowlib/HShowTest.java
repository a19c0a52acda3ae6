package com.lordedor.office.hshow.editor.hshowlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.room.OpenedDocRepository;
import com.lordedor.androidpc.common.room.RecentDocTask;
import com.lordedor.androidpc.common.shared.suite.control.SharedLockFileManager;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.office.hshow.ShadowHslApp;

import io.flutter.embedding.engine.FlutterEngineCache;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The start, from the start command: the Dart side installs the shared data and opens a .pptx through the office SDK;
 * the hub opener sends it on to the presentation editor (HShow), which loads its frame definition, brings up the engine,
 * hands the file to the engine's open and registers the document as open.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the Pigeon package instrumented too; HShowJobsTest's), so that no process-wide state of an
// earlier test class's app is carried into this start.
@Config(shadows = { ShadowHslApp.class }, instrumentedPackages = { "com.hancomdocs.app." })
public class HShowTest {

    private static final String SDK = "dev.flutter.pigeon.lordedor_office_sdk_android.HncOfficeApi.";
    private static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";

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
    public void aPresentationFromTheHubReachesThePresentationEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        File deck = new File(app.getFilesDir(), "deck.pptx");
        try (FileOutputStream out = new FileOutputStream(deck)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        assertFalse(SharedSuiteHelper.checkSuiteShared(app, null));

        new RunApp.Session().run(new String[] {
            "--answer", "dev.flutter.pigeon.hancomdocs_app.DocsFlutterApi.getCurrentAccountData="
                + "{\"@AccountData\":{\"isValid\":true,\"email\":\"reader@example.com\",\"sessionId\":\"s1\"}}",
            "--pigeon", SDK + "installHncData=[]",
            "--pigeon", SDK + "openDocument=[\"" + Uri.fromFile(deck) + "\",\"" + PPTX + "\",null]" });

        assertTrue(SharedSuiteHelper.checkSuiteShared(app, null));
        // The engine got the file, and the frame definition gave the editor its bars and workspace.
        assertEquals(deck.getPath(), ShadowHslApp.openedPath);
        HShow hshow = (HShow) FrameEngine.getInstance().getFrameActivity();
        assertNotNull(hshow.getMainFrame().getMenuBar());
        assertNotNull(hshow.getMainFrame().getWorkspace());
        List<RecentDocTask> open = new OpenedDocRepository(app).findAllByTopclassName(HShow.class.getName());
        assertEquals(1, open.size());
        assertEquals(Uri.fromFile(deck).toString(), open.get(0).getUri());
    }
}
