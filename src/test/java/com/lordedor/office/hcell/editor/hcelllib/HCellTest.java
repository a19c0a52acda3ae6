package com.lordedor.office.hcell.editor.hcelllib;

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

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1, from the start command: the Dart side installs the shared data and opens a .xlsx through
 * the office SDK; the hub opener sends it on to the spreadsheet editor (HCell), which takes the
 * document over and registers it as open.
 */
@RunWith(RobolectricTestRunner.class)
public class HCellTest {

    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void aWorkbookFromTheHubReachesTheSpreadsheetEditor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File book = new File(app.getFilesDir(), "book.xlsx");
        try (FileOutputStream out = new FileOutputStream(book)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        assertFalse(SharedSuiteHelper.checkSuiteShared(app, null));

        HCell hcell = RunApp.Session.openDocument(book, XLSX, HCell.class);
        // the engine's open runs in a background task
        RunApp.Session.settleUntil(80, () -> hcell.mHclViewLayout != null && hcell.mHclViewLayout.doc != null);

        assertTrue(SharedSuiteHelper.checkSuiteShared(app, null));
        // The frame definition gave the editor its bars and workspace, the engine loaded, and the file went to the
        // engine's open (the view's native open, its stand-in) and is the view's document.
        assertNotNull(hcell.mMainFrame.getMenuBar());
        assertNotNull(hcell.mMainFrame.getWorkspace());
        assertNotNull(hcell.mHclViewLayout.doc);
        assertEquals(book.getPath(), hcell.getUriFile().getPath());
        List<RecentDocTask> open = new OpenedDocRepository(app).findAllByTopclassName(HCell.class.getName());
        assertEquals(1, open.size());
        assertEquals(Uri.fromFile(book).toString(), open.get(0).getUri());
    }
}
