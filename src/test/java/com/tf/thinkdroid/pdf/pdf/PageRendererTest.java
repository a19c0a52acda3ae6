/*
 * Exercises PageRenderer on PDF files that PdfBytes writes into a temporary folder. The tests
 * cover opening with page count and size, a refused wrong password, text extraction and search,
 * replacing one file's pages with another's, and drawing a page onto a logging canvas. Each test
 * gets a new renderer in setUp, and tearDown closes it whatever the test did. Drawing goes to a
 * Canvas subclass that records path colors, text and the first text position, then draws for real.
 */
package com.tf.thinkdroid.pdf.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.tf.thinkdroid.pdf.render.ImageFillItem;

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
    /**
     * Text at 24 points from (72, 700) in PDF space, then a 200 by 150 rectangle at (100, 100)
     * filled in red, the color set by the rg operator.
     */
    static final String PAGE1 = "BT /F1 24 Tf 72 700 Td (Hello PDF world) Tj ET\n1 0 0 rg 100 100 200 150 re f\n";
    /**
     * Text only, so searches for page-one words find nothing here.
     */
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
        // Every page is 612 by 792 points, so at 72 dots per inch the size equals the points.
        assertEquals(612, document.getPageSize(1, 72, 72).width);
        assertEquals(792, document.getPageSize(1, 72, 72).height);
        // At 144 dots per inch the width doubles: 612 × 144 / 72 = 1224.
        assertEquals(1224, document.getPageSize(2, 144, 144).width);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        File file = PdfBytes.write(folder.getRoot(), "locked.pdf", "secret", PAGE1);
        try {
            // The file is encrypted with "secret"; any other password must throw.
            document.openFile(file.getAbsolutePath(), "guess", null);
            fail("a wrong password must not open the document");
        } catch (EncryptedException expected) {
            // A refused open leaves the renderer closed, and the same instance can then open with
            // the right password.
            assertTrue(document.closed);
        }
        document.openFile(file.getAbsolutePath(), "secret", null);
        assertTrue(document.isEncrypted());
        // Text is readable only if the content stream was decrypted with the right key.
        assertTrue(document.getPageText(1).contains("Hello"));
    }

    @Test
    public void findsTextOnThePage() throws Exception {
        File file = PdfBytes.write(folder.getRoot(), "text.pdf", null, PAGE1, PAGE2);
        document.openFile(file.getAbsolutePath(), null, null);
        assertTrue(document.getPageText(1).contains("Hello PDF world"));
        assertTrue(document.getPageText(2).contains("Second page"));
        // With the third argument true, "pdf" matches "PDF" in "Hello PDF world".
        Vector hits = document.findText(1, "pdf", true, false);
        assertEquals(1, hits.size());
        // Search covers only the given page, so page 2 has no Hello.
        assertEquals(0, document.findText(2, "Hello", true, false).size());
    }

    @Test
    public void findWithMatchCaseSkipsOtherCase() throws Exception {
        File file = PdfBytes.write(folder.getRoot(), "case.pdf", null, PAGE1);
        document.openFile(file.getAbsolutePath(), null, null);
        // With the third argument false the case must match: "pdf" is not found, "PDF" once.
        assertEquals(0, document.findText(1, "pdf", false, false).size());
        assertEquals(1, document.findText(1, "PDF", false, false).size());
    }

    @Test
    public void openingAnotherFileDropsThePagesOfTheFirst() throws Exception {
        document.openFile(PdfBytes.write(folder.getRoot(), "a.pdf", null, PAGE1).getAbsolutePath(), null, null);
        // Prepares page 1 so that its page objects exist before they are read.
        document.postAllRequests(1, 72, 72, 100, 100, 612, 792, false, false);
        Vector first = document.getPageObjects(1);
        document.openFile(PdfBytes.write(folder.getRoot(), "b.pdf", null, PAGE2).getAbsolutePath(), null, null);
        // The second file brings a new set of page objects, not the one kept from the first file.
        assertTrue(document.getPageObjects(1) != first);
    }

    @Test
    public void drawsTextAndShapesOfThePage() throws Exception {
        File file = PdfBytes.write(folder.getRoot(), "draw.pdf", null, PAGE1);
        document.openFile(file.getAbsolutePath(), null, null);
        // 306 × 396 is half of 612 × 792, so the page is drawn at scale 0.5.
        Bitmap bitmap = Bitmap.createBitmap(306, 396, Bitmap.Config.ARGB_8888);
        DrawLog canvas = new DrawLog(bitmap);
        document.renderPage(1, canvas, bitmap);
        // the rectangle is filled in red, the text drawn in black at half size from (36, 46); a glyph
        // narrower than its width in the file is moved right by half the difference
        assertTrue(canvas.paths.contains(Color.RED));
        // spaces are not drawn
        assertEquals("HelloPDFworld", canvas.text.toString());
        // x = 72 × 0.5 = 36; the delta of 4 allows for glyphs moved right within their width.
        assertEquals(36, canvas.firstX, 4);
        // The baseline counts from the top: (792 − 700) × 0.5 = 46.
        assertEquals(46, canvas.firstY, 1);
        // Page one sets no text color, so text uses the default black.
        assertEquals(Color.BLACK, canvas.textColor);
    }

    @Test
    public void drawsStrokedOnlyText() throws Exception {
        // text render mode 1 strokes the glyphs without filling them, in the default black
        File file = PdfBytes.write(folder.getRoot(), "outline.pdf", null, "BT /F1 24 Tf 1 Tr 72 700 Td (Outline) Tj ET\n");
        // Stroked glyphs still pass through drawText, which is why the whole word shows up in the
        // log.
        document.openFile(file.getAbsolutePath(), null, null);
        Bitmap bitmap = Bitmap.createBitmap(306, 396, Bitmap.Config.ARGB_8888);
        DrawLog canvas = new DrawLog(bitmap);
        document.renderPage(1, canvas, bitmap);
        assertEquals("Outline", canvas.text.toString());
    }

    @Test
    public void keepsTwoStencilImagesOfOneSizeAtOnePlace() throws Exception {
        // two different 8x8 stencil masks drawn one over the other are two items, not one merged
        File file = PdfBytes.write(folder.getRoot(), "masks.pdf", null,
                "q 8 0 0 8 100 100 cm BI /W 8 /H 8 /IM true ID AAAAAAAA EI\n\n"
                        + "BI /W 8 /H 8 /IM true ID BBBBBBBB EI\n\nQ\n");
        // cm scales the unit image square to 8 by 8 at (100, 100). Each /IM mask has one bit per
        // pixel, so 8 rows of 8 pixels take the 8 data bytes given. q and Q keep both images under
        // the same transform.
        document.openFile(file.getAbsolutePath(), null, null);
        int images = 0;
        // Counts only image fill items among everything on page 1.
        for (Object item : document.getPageObjects(1)) {
            if (item instanceof ImageFillItem) {
                images++;
            }
        }
        assertEquals(2, images);
    }

    /** A canvas that notes what is drawn on it. */
    static class DrawLog extends Canvas {
        /**
         * Color of every path drawn, in drawing order, so a red filled rectangle shows up as
         * Color.RED.
         */
        final java.util.List<Integer> paths = new java.util.ArrayList<>();
        final StringBuilder text = new StringBuilder();
        /**
         * Position and color of the first text run; -1 means no text has been drawn yet.
         */
        float firstX = -1;
        float firstY = -1;
        int textColor;

        DrawLog(Bitmap bitmap) {
            super(bitmap);
        }

        @Override
        public void drawPath(Path path, Paint paint) {
            paths.add(paint.getColor());
            // Each override records and then draws for real, so the bitmap still receives the
            // page.
            super.drawPath(path, paint);
        }

        @Override
        public void drawText(char[] chars, int index, int count, float x, float y, Paint paint) {
            // Only the first run is noted; later runs just add to the text.
            if (firstX < 0) {
                firstX = x;
                firstY = y;
                textColor = paint.getColor();
            }
            text.append(chars, index, count);
            super.drawText(chars, index, count, x, y, paint);
        }
    }
}
