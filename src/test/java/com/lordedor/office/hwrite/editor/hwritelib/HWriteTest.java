package com.lordedor.office.hwrite.editor.hwritelib;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.example.hancomdocs.officesdk.DocsHubDocumentOpener;
import com.lordedor.androidpc.common.api.OfficeApp;
import com.lordedor.androidpc.common.shared.suite.control.SharedFileInfo;
import com.lordedor.androidpc.common.shared.suite.control.SharedFilesSerialzer;
import com.lordedor.androidpc.common.shared.suite.helper.SharedDataManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1: a document the hub opener hands to the Word editor opens in it.
 */
@RunWith(RobolectricTestRunner.class)
public class HWriteTest {

    private static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";

    /** What the shared suite install leaves on the device: the footprint and the font tables. */
    private static void installedSuiteData(Application app) throws Exception {
        SharedDataManager data = SharedDataManager.getInstance(app);
        data.getSharedDir().mkdirs();
        SharedFilesSerialzer footprint = data.getAsstsSharedFilesFootprint(app);
        for (SharedFileInfo info : new SharedFileInfo[] { footprint.fontInfo, footprint.defaultFonts,
                footprint.defaultOther, footprint.expansionFonts, footprint.expansionOther, footprint.appData }) {
            if (info != null) {
                info.installdate = "20260101";
            }
        }
        data.writeSharedFilesFootprint(footprint);
        File fontInfo = data.getFontInfoDir();
        fontInfo.mkdirs();
        for (String name : new String[] { "df", "fi", "sf", "Ftable", "Fdata" }) {
            new File(fontInfo, name).createNewFile();
        }
    }

    @Test
    public void aDocumentFromTheHubOpensInTheEditor() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        installedSuiteData(app);

        File doc = new File(app.getFilesDir(), "plan.docx");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(doc), DOCX)
                .setClassName(app, DocsHubDocumentOpener.class.getName())
                .putExtra("office_policy_user_data_json_string", "{\"officeType\":0,\"userDataJson\":{\"uri\":\""
                        + Uri.fromFile(doc) + "\",\"email\":\"user@example.com\",\"sessionId\":\"s1\"}}");
        DocsHubDocumentOpener opener = Robolectric.buildActivity(DocsHubDocumentOpener.class, view).get();
        opener.applyPolicyFromIntent();
        Intent open = opener.determinOpenIntent(new OfficeApp.HWord());
        System.out.println("OPEN " + open + " " + open.getExtras());

        HWrite write = Robolectric.buildActivity(HWrite.class, open).setup().get();
        for (int i = 0; i < 50 && write.getDocumentSessionManager() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("WRITE finishing=" + write.isFinishing() + " session=" + write.getDocumentSessionManager()
                + " path=" + write.mFilePath);
        assertNotNull(write.getDocumentSessionManager());
    }
}
