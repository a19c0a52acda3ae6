package com.lordedor.office.hshow.editor.hshowlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.example.hancomdocs.officesdk.DocsHubDocumentOpener;
import com.lordedor.androidpc.common.api.OfficeApp;
import com.lordedor.androidpc.common.shared.suite.helper.SharedDataManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 1: a presentation the hub opener hands to the presentation editor opens in it.
 */
@RunWith(RobolectricTestRunner.class)
public class HShowTest {

    private static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";

    /** What the shared suite install leaves on the device: the footprint and the font tables. */
    private static void installedSuiteData(Application app) throws Exception {
        SharedDataManager data = SharedDataManager.getInstance(app);
        data.getSharedDir().mkdirs();
        data.writeSharedFilesFootprint(data.getAsstsSharedFilesFootprint(app));
        File fontInfo = data.getFontInfoDir();
        fontInfo.mkdirs();
        for (String name : new String[] { "df", "fi", "sf", "Ftable", "Fdata" }) {
            new File(fontInfo, name).createNewFile();
        }
    }

    @Test
    public void aPresentationFromTheHubOpensInTheEditor() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        installedSuiteData(app);

        File deck = new File(app.getFilesDir(), "deck.pptx");
        try (FileOutputStream out = new FileOutputStream(deck)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(deck), PPTX)
                .setClassName(app, DocsHubDocumentOpener.class.getName());
        DocsHubDocumentOpener opener = Robolectric.buildActivity(DocsHubDocumentOpener.class, view).get();
        Intent open = opener.determinOpenIntent(new OfficeApp.HShow());
        assertEquals(HShow.class.getName(), open.getComponent().getClassName());

        HShow show = Robolectric.buildActivity(HShow.class, open).setup().get();
        for (int i = 0; i < 50 && ReflectionHelpers.getField(show, "mLayoutManager") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Object layouts = ReflectionHelpers.getField(show, "mLayoutManager");
        System.out.println("SHOW finishing=" + show.isFinishing() + " layouts=" + layouts + " path=" + show.mFilePath);
        assertFalse(show.isFinishing());
    }
}
