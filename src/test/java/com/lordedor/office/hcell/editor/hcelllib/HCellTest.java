package com.lordedor.office.hcell.editor.hcelllib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.example.hancomdocs.RunApp;
import com.example.hancomdocs.officesdk.DocsOfficeService;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.room.OpenedDocRepository;
import com.lordedor.androidpc.common.room.RecentDocTask;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.office.common.ShadowHncFont;
import com.lordedor.office.common.ShadowHncMemory;
import com.lordedor.office.hcell.ShadowHclApp;
import com.lordedor.office.hcell.ShadowHclDoc;
import com.lordedor.office.hcell.ShadowHclHeaderView;
import com.lordedor.office.hcell.ShadowHclView;

import io.flutter.embedding.engine.FlutterEngineCache;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Job 1, from the start command: the Dart side installs the shared data and opens a .xlsx through
 * the office SDK; the hub opener sends it on to the spreadsheet editor (HCell), which takes the
 * document over and registers it as open.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the Pigeon package instrumented too), so that no process-wide state of an earlier test's app
// is carried into this start.
@Config(shadows = { ShadowHncFont.class, ShadowHncMemory.class, ShadowHclView.class, ShadowHclHeaderView.class,
        ShadowHclApp.class, ShadowHclDoc.class },
        instrumentedPackages = { "com.hancomdocs." })
public class HCellTest {

    private static final String SDK = "dev.flutter.pigeon.lordedor_office_sdk_android.HncOfficeApi.";
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    @After
    public void dropEngines() {
        FlutterEngineCache.getInstance().clear();
    }

    @Test
    public void aWorkbookFromTheHubReachesTheSpreadsheetEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        File book = new File(app.getFilesDir(), "book.xlsx");
        try (FileOutputStream out = new FileOutputStream(book)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        assertFalse(SharedSuiteHelper.checkSuiteShared(app, null));
        // Android binds the editor to the app's own office service.
        DocsOfficeService host = Robolectric.buildService(DocsOfficeService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DocsOfficeService.class), host.onBind(new Intent()));

        new RunApp.Session().run(new String[] {
            "--answer", "dev.flutter.pigeon.hancomdocs_app.DocsFlutterApi.getCurrentAccountData="
                + "{\"@AccountData\":{\"isValid\":true,\"email\":\"reader@example.com\",\"sessionId\":\"s1\"}}",
            "--pigeon", SDK + "installHncData=[]",
            "--pigeon", SDK + "openDocument=[\"" + Uri.fromFile(book) + "\",\"" + XLSX + "\",null]" });

        assertTrue(SharedSuiteHelper.checkSuiteShared(app, null));
        // The frame definition gave the editor its bars and workspace, the engine loaded, and the file went to the
        // engine's open (the view's native open, its stand-in) and is the view's document.
        HCell hcell = (HCell) FrameEngine.getInstance().getFrameActivity();
        assertNotNull(hcell.mMainFrame.getMenuBar());
        assertNotNull(hcell.mMainFrame.getWorkspace());
        for (int i = 0; i < 80 && (hcell.mHclViewLayout == null || hcell.mHclViewLayout.doc == null); i++) {
            RunApp.Session.settle(); // the open runs as a task
        }
        assertNotNull(hcell.mHclViewLayout.doc);
        assertEquals(book.getPath(), hcell.getUriFile().getPath());
        List<RecentDocTask> open = new OpenedDocRepository(app).findAllByTopclassName(HCell.class.getName());
        assertEquals(1, open.size());
        assertEquals(Uri.fromFile(book).toString(), open.get(0).getUri());
    }
}
