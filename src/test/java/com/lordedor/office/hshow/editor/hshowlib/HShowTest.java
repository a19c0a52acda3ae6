package com.lordedor.office.hshow.editor.hshowlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.example.hancomdocs.RunApp;
import com.example.hancomdocs.officesdk.DocsOfficeService;
import com.lordedor.androidpc.common.room.OpenedDocRepository;
import com.lordedor.androidpc.common.room.RecentDocTask;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;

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
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Job 1, from the start command: the Dart side installs the shared data and opens a .pptx through
 * the office SDK; the hub opener sends it on to the presentation editor (HShow), which takes the
 * document over and registers it as open.
 */
@RunWith(RobolectricTestRunner.class)
public class HShowTest {

    private static final String SDK = "dev.flutter.pigeon.lordedor_office_sdk_android.HncOfficeApi.";
    private static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";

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
        // Android binds the editor to the app's own office service.
        DocsOfficeService host = Robolectric.buildService(DocsOfficeService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DocsOfficeService.class), host.onBind(new Intent()));

        new RunApp.Session().run(new String[] {
            "--answer", "dev.flutter.pigeon.hancomdocs_app.DocsFlutterApi.getCurrentAccountData="
                + "{\"@AccountData\":{\"isValid\":true,\"email\":\"reader@example.com\",\"sessionId\":\"s1\"}}",
            "--pigeon", SDK + "installHncData=[]",
            "--pigeon", SDK + "openDocument=[\"" + Uri.fromFile(deck) + "\",\"" + PPTX + "\",null]" });

        assertTrue(SharedSuiteHelper.checkSuiteShared(app, null));
        List<RecentDocTask> open = new OpenedDocRepository(app).findAllByTopclassName(HShow.class.getName());
        assertEquals(1, open.size());
        assertEquals(Uri.fromFile(deck).toString(), open.get(0).getUri());
    }
}
