package com.lordedor.office.hcell.editor.hcelllib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.example.hancomdocs.officesdk.DocsHubDocumentOpener;
import com.lordedor.androidpc.common.api.OfficeApp;
import com.lordedor.androidpc.common.shared.suite.SharedSuiteActivity;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.office.hcell.ShadowHclHeaderView;
import com.lordedor.office.hcell.ShadowHclView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 1: a workbook the hub opener hands to the spreadsheet editor opens in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowHclView.class, ShadowHclHeaderView.class })
public class HCellTest {

    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    @Test
    public void aWorkbookFromTheHubOpensInTheEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent install = new Intent("com.lordedor.androidpc.common.shared.ACTION_ALL_IN_ONE_SHARED_INSTALL")
                .setClass(app, SharedSuiteActivity.class);
        Robolectric.buildActivity(SharedSuiteActivity.class, install).setup();
        for (int i = 0; i < 50 && !SharedSuiteHelper.checkSuiteShared(app, null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("SUITE " + SharedSuiteHelper.checkSuiteShared(app, null));

        File book = new File(app.getFilesDir(), "book.xlsx");
        try (FileOutputStream out = new FileOutputStream(book)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(book), XLSX)
                .setClassName(app, DocsHubDocumentOpener.class.getName());
        DocsHubDocumentOpener opener = Robolectric.buildActivity(DocsHubDocumentOpener.class, view).get();
        Intent open = opener.determinOpenIntent(new OfficeApp.HCell());
        System.out.println("OPEN " + open + " " + open.getExtras());

        HCell cell = Robolectric.buildActivity(HCell.class, open).setup().get();
        for (int i = 0; i < 50 && (cell.mHclViewLayout == null || cell.mHclViewLayout.doc == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("CELL finishing=" + cell.isFinishing() + " layout=" + cell.mHclViewLayout
                + " doc=" + (cell.mHclViewLayout != null ? cell.mHclViewLayout.doc : null) + " path=" + cell.mFilePath);
        assertNotNull(cell.mHclViewLayout.doc);
    }
}
