package com.lordedor.office.hcell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;

/**
 * The spreadsheet view's harness activity started by an intent for a workbook: it builds the view
 * layout over the engine (HclApp / HclDoc / HclView natives return their defaults; the shadows stand
 * in for the view handle, the open result and the arrays the view reads), and opens the intent's
 * file the way its "open" menu item does.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the shell's activities instrumented too): the harness starts the commonux frame engine
// itself, and no engine state of an earlier test's app may be carried into it.
@Config(instrumentedPackages = { "com.example.hancomdocs.activity." })
public class HclActivityTest {

    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    @Before
    public void startFrameEngine() {
        // The harness has no frame of its own: the common frame engine (and the locale it sets)
        // is the one the editors start before their engine.
        FrameEngine.start();
    }

    private ActivityController<HclActivity> start(Uri data) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(data, XLSX);
        intent.setClassName(RuntimeEnvironment.getApplication(), HclActivity.class.getName());
        return Robolectric.buildActivity(HclActivity.class, intent).create();
    }

    private File workbook(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        return file;
    }

    @Test
    public void opensTheIntentsWorkbookAndShowsIt() throws Exception {
        ActivityController<HclActivity> controller = start(Uri.fromFile(workbook("book.xlsx")));
        HclActivity activity = controller.get();

        assertEquals(1, activity.openFromIntent());
        controller.start().resume().visible();

        HclViewLayout layout = activity.viewLayout;
        assertNotNull(layout.doc);
        assertSame(layout, layout.hclView.mHclLayout);
        // The formula bar is laid out once a document is open.
        assertNotNull(layout.getEqView().getFormulaEdit());
        controller.pause().stop().destroy();
    }

    @Test
    public void aFailedOpenKeepsTheOpenWorkbook() throws Exception {
        ActivityController<HclActivity> controller = start(Uri.fromFile(workbook("first.xlsx")));
        HclActivity activity = controller.get();
        activity.openFromIntent();
        HclDoc open = activity.viewLayout.doc;

        File missing = new File(RuntimeEnvironment.getApplication().getFilesDir(), "missing.xlsx");
        assertEquals(-1, activity.openDocument(missing.getPath(), 512));
        assertSame(open, activity.viewLayout.doc);
    }

    @Test
    public void aMissingFileOpensNothing() {
        ActivityController<HclActivity> controller =
                start(Uri.fromFile(new File(RuntimeEnvironment.getApplication().getFilesDir(), "none.xlsx")));
        HclActivity activity = controller.get();

        assertEquals(-1, activity.openFromIntent());
        assertNull(activity.viewLayout.doc);
        assertNull(activity.viewLayout.getEqView().getFormulaEdit());
    }
}
