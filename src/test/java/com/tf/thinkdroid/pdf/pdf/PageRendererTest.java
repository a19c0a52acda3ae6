package com.tf.thinkdroid.pdf.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The PDF engine through its document facade: open, page count and size, a wrong password,
 * text search and drawing a page into a bitmap, on PDF files written by the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PageRendererTest {
    static final String PAGE1 = "BT /F1 24 Tf 72 700 Td (Hello PDF world) Tj ET\n1 0 0 rg 100 100 200 150 re f\n";
    static final String PAGE2 = "BT /F1 18 Tf 72 700 Td (Second page) Tj ET\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    PageRenderer document;

    @Before
    public void setUp() {
        document = new PageRenderer();
    }

    @After
    public void tearDown() {
        document.close();
    }

    @Test
    public void opensFileWithPageCountAndSize() throws Exception {
        File file = PdfBytes.write(folder.getRoot(), "two.pdf", null, PAGE1, PAGE2);
        document.openFile(file.getAbsolutePath(), null, null);
        assertEquals(2, document.getPageCount());
        assertEquals(612, document.getPageSize(0, 72, 72).width);
        assertEquals(792, document.getPageSize(0, 72, 72).height);
        assertEquals(1224, document.getPageSize(1, 144, 144).width);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        File file = PdfBytes.write(folder.getRoot(), "locked.pdf", "secret", PAGE1);
        try {
            document.openFile(file.getAbsolutePath(), "guess", null);
            fail("a wrong password must not open the document");
        } catch (EncryptedException expected) {
            assertTrue(document.closed);
        }
        document.openFile(file.getAbsolutePath(), "secret", null);
        assertTrue(document.isEncrypted());
        assertTrue(document.getPageText(0).contains("Hello"));
    }

    @Test
    public void findsTextOnThePage() throws Exception {
        File file = PdfBytes.write(folder.getRoot(), "text.pdf", null, PAGE1, PAGE2);
        document.openFile(file.getAbsolutePath(), null, null);
        assertTrue(document.getPageText(0).contains("Hello PDF world"));
        assertTrue(document.getPageText(1).contains("Second page"));
        Vector hits = document.findText(0, "pdf", true, false);
        assertEquals(1, hits.size());
        assertEquals(0, document.findText(1, "Hello", true, false).size());
    }

    @Test
    public void drawsTextAndShapesIntoBitmap() throws Exception {
        File file = PdfBytes.write(folder.getRoot(), "draw.pdf", null, PAGE1);
        document.openFile(file.getAbsolutePath(), null, null);
        Bitmap bitmap = document.renderPage(0, 612, 792);
        // the red rectangle covers x 100..300 and, with y turned downwards, 542..692
        int inside = bitmap.getPixel(200, 617);
        assertEquals(255, Color.red(inside));
        assertTrue(Color.green(inside) < 40);
        assertEquals(Color.WHITE, bitmap.getPixel(400, 617));
        // the text line starts at (72, 92) from the top and is about 24 pixels high
        int dark = 0;
        for (int x = 72; x < 250; x++) {
            for (int y = 72; y < 96; y++) {
                if (Color.red(bitmap.getPixel(x, y)) < 128) {
                    dark++;
                }
            }
        }
        assertTrue("text pixels drawn: " + dark, dark > 50);
    }
}
