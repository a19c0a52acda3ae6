package com.lordedor.office.hpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.lordedor.office.hpdf.viewer.hpdflib.app.RenderView;
import com.lordedor.office.hpdf.viewer.hpdflib.app.ResourceHelper;
import com.lordedor.office.hpdf.viewer.hpdflib.app.ViewerState;
import com.tf.thinkdroid.pdf.pdf.PdfBytes;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The PDF viewer's start: the Dart side opens a .pdf through the office SDK; the hub opener sends
 * it on to Hpdf, whose RenderView opens it with the PDF engine at its first draw and shows page 1
 * of its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HpdfStartTest {

    static final String PAGE1 = "BT /F1 24 Tf 72 700 Td (Hello PDF world) Tj ET\n1 0 0 rg 100 100 200 150 re f\n";
    static final String PAGE2 = "BT /F1 18 Tf 72 700 Td (Second page) Tj ET\n";
    static final String PAGE3 = "BT /F1 18 Tf 72 700 Td (Third page) Tj ET\n";

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    /** Opens the file through the hub opener, as the Dart side does, and returns the viewer's view. */
    static RenderView open(File doc) throws Exception {
        Hpdf hpdf = RunApp.Session.openDocument(doc, "application/pdf", Hpdf.class);
        return settled((RenderView) hpdf.findViewById(ResourceHelper.getIdResId("tfp_render_view")));
    }

    /** Lets the viewer's loading threads finish and its messages run. */
    static RenderView settled(RenderView view) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            // the surface draws the view (it opens the document at its first draw)
            view.draw(new Canvas(Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                    Bitmap.Config.ARGB_8888)));
            RunApp.Session.settle();
            ViewerState state = view.getRenderState();
            boolean opened = state != null && state.document != null && !state.document.isEmpty();
            if (state != null && view.renderThread == null && (!opened || state.isOpen && state.pageIndex > 0)) {
                break;
            }
            Thread.sleep(100);
        }
        RunApp.Session.settle();
        return view;
    }

    @Test
    public void aPdfOpenedThroughTheHubShowsItsFirstPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File doc = PdfBytes.write(app.getFilesDir(), "three.pdf", null, PAGE1, PAGE2, PAGE3);

        RenderView view = open(doc);

        assertNotNull(view);
        ViewerState state = view.getRenderState();
        assertEquals(3, state.document.getPageCount());
        assertEquals(1, state.pageIndex);
        // the page layout was made for it
        assertNotNull(state.pageView);
        assertTrue(state.document.getPageText(1).contains("Hello PDF world"));
    }

    /** From the start command, a word on page 2 is found through the search bar: the viewer goes to that page, loads it and marks it. */
    @Test
    public void aFindFromTheStartCommandReachesAWordOnPage2() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "three.pdf", null, PAGE1, PAGE2, PAGE3);
        String sdk = "dev.flutter.pigeon.lordedor_office_sdk_android.HncOfficeApi.";
        RunApp.Session session = new RunApp.Session();
        session.run(new String[] {
            "--answer", "dev.flutter.pigeon.hancomdocs_app.DocsFlutterApi.getCurrentAccountData={\"@AccountData\":{\"isValid\":true,\"email\":\"user@example.com\",\"sessionId\":\"s1\"}}",
            "--pigeon", sdk + "installHncData=[]",
            "--pigeon", sdk + "openDocument=[\"" + android.net.Uri.fromFile(doc) + "\",\"application/pdf\",null]",
            "--menu", "tfp_menu_search", "--text", "tfp_edit_search=Second\\n"});

        RenderView view = session.top(Hpdf.class).findViewById(ResourceHelper.getIdResId("tfp_render_view"));
        RunApp.Session.settleUntil(20, () -> view.findRange != null);
        assertEquals(2, view.getRenderState().pageIndex);
        // the word found on the page once it loaded
        String text = view.getRenderState().document.getPageText(2);
        assertEquals("Second", text.substring(view.findRange.start, view.findRange.end + 1));
    }
}
