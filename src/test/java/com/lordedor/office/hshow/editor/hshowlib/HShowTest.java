package com.lordedor.office.hshow.editor.hshowlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.room.OpenedDocRepository;
import com.lordedor.androidpc.common.room.RecentDocTask;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.office.hshow.ShadowHslApp;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, from the start command: the Dart side installs the shared data and opens a .pptx through the office SDK;
 * the hub opener sends it on to the presentation editor (HShow), which loads its frame definition, brings up the engine,
 * hands the file to the engine's open and registers the document as open.
 */
@RunWith(RobolectricTestRunner.class)
public class HShowTest {

    private static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void aPresentationFromTheHubReachesThePresentationEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File deck = new File(app.getFilesDir(), "deck.pptx");
        try (FileOutputStream out = new FileOutputStream(deck)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }

        HShow hshow = RunApp.Session.openDocument(deck, PPTX, HShow.class);
        // the engine's open runs in a background task
        RunApp.Session.settleUntil(20, () -> deck.getPath().equals(ShadowHslApp.openedPath));

        assertTrue(SharedSuiteHelper.checkSuiteShared(app, null));
        // The engine got the file, and the frame definition gave the editor its bars and workspace.
        assertEquals(deck.getPath(), ShadowHslApp.openedPath);
        assertNotNull(hshow.getMainFrame().getMenuBar());
        assertNotNull(hshow.getMainFrame().getWorkspace());
        List<RecentDocTask> open = new OpenedDocRepository(app).findAllByTopclassName(HShow.class.getName());
        assertEquals(1, open.size());
        assertEquals(Uri.fromFile(deck).toString(), open.get(0).getUri());
    }
}
