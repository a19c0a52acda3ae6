/*
 * Drives single jobs of the PDF viewer under Robolectric. Each test writes a small PDF with
 * PdfBytes into the app's files directory and opens it with HpdfStartTest.open to get the
 * RenderView. It then triggers one job through a menu item, dialog button, broadcast or direct
 * view call, waits with HpdfStartTest.settled or RunApp.Session.settle, and checks the ViewerState
 * that getRenderState returns. Native graphics mode gives the drawing tests real pixels to read.
 * The PrintService shadow, registered in @Config, replaces PrintManager.print so the print test
 * can capture the document adapter and run its layout and write steps itself.
 */
package com.lordedor.office.hpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.lordedor.office.hpdf.viewer.hpdflib.app.BookmarksScreen;
import com.lordedor.office.hpdf.viewer.hpdflib.app.FavoritesScreen;
import com.lordedor.office.hpdf.viewer.hpdflib.app.FindController;
import com.lordedor.office.hpdf.viewer.hpdflib.app.GalleryView;
import com.lordedor.office.hpdf.viewer.hpdflib.app.GoToPageDialog;
import com.lordedor.office.hpdf.viewer.hpdflib.app.PasswordDialog2;
import com.lordedor.office.hpdf.viewer.hpdflib.app.PdfPrintActivity;
import com.lordedor.office.hpdf.viewer.hpdflib.app.RenderView;
import com.lordedor.office.hpdf.viewer.hpdflib.app.ResourceHelper;
import com.lordedor.office.hpdf.viewer.hpdflib.app.SearchManager;
import com.lordedor.office.hpdf.viewer.hpdflib.app.ViewerState;
import com.tf.thinkdroid.pdf.pdf.PdfBytes;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs of the PDF viewer, each on a PDF opened through the hub opener into Hpdf.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HpdfJobsTest.PrintService.class)
public class HpdfJobsTest {

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void aLockedPdfAsksItsPasswordAndOpensOnlyWithTheRightOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The document is written with "secret" as its password; the other tests pass null in this
        // place. Only the second answer below matches it.
        File doc = PdfBytes.write(app.getFilesDir(), "locked.pdf", "secret", HpdfStartTest.PAGE1, HpdfStartTest.PAGE2);

        RenderView view = HpdfStartTest.open(doc);

        // Opening the encrypted file must leave a PasswordDialog2 as the latest dialog before any
        // answer is typed.
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked instanceof PasswordDialog2);
        answer((PasswordDialog2) asked, "guess");
        HpdfStartTest.settled(view);
        // a wrong password is refused: the document stays closed and the password is asked again
        assertTrue(view.getRenderState().document.isEmpty());
        Dialog again = ShadowDialog.getLatestDialog();
        // assertNotSame shows that a new dialog instance is shown after the wrong answer, rather
        // than the first one still being the latest.
        assertNotSame(asked, again);
        assertTrue(again instanceof PasswordDialog2);

        answer((PasswordDialog2) again, "secret");
        HpdfStartTest.settled(view);
        // After the right password the document reports itself encrypted, has both pages and sits
        // on page 1, so pageIndex counts from 1.
        assertTrue(view.getRenderState().document.isEncrypted());
        assertEquals(2, view.getRenderState().document.getPageCount());
        assertEquals(1, view.getRenderState().pageIndex);
    }

    @Test
    public void findTextMarksTheMatchOnThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File doc = PdfBytes.write(app.getFilesDir(), "find.pdf", null, HpdfStartTest.PAGE1, HpdfStartTest.PAGE2);
        RenderView view = HpdfStartTest.open(doc);

        // the find bar's next button
        FindController find = view.getFindManager();
        // One findNext call runs the search; the checks then read the results the controller
        // holds.
        find.findNext("world");

        // "world" must occur exactly once over the two pages. Result indexes start at 0, and the
        // match must carry at least one rectangle to highlight.
        assertEquals(1, find.getResultCount());
        assertEquals(0, find.getCurrentIndex());
        assertTrue(find.getMatch(0).rects.size() > 0);
    }

    @Test
    public void theOutlineMenuListsTheBookmarks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The outline titles are written in order, so the screen below must list exactly these
        // two, with "Introduction" first.
        File doc = PdfBytes.writeWithOutline(app.getFilesDir(), "outline.pdf", new String[] {"Introduction", "Results"},
                HpdfStartTest.PAGE1, HpdfStartTest.PAGE2);
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();

        // A RoboMenuItem carrying the resource id stands in for a tap on the menu, with no menu
        // inflated; onOptionsItemSelected is called directly.
        hpdf.onOptionsItemSelected(new RoboMenuItem(ResourceHelper.getIdResId("tfp_menu_bookmarks")));

        // The bookmarks screen is started for a result, so it is read from
        // getNextStartedActivityForResult. Its intent is then handed to buildActivity so the
        // screen is built with the same extras the viewer put in.
        Intent started = Shadows.shadowOf(hpdf).getNextStartedActivityForResult().intent;
        assertEquals(BookmarksScreen.class.getName(), started.getComponent().getClassName());
        BookmarksScreen screen = Robolectric.buildActivity(BookmarksScreen.class, started).setup().get();
        ListView list = BookmarksScreen.getListView(screen);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Introduction", ((BookmarksScreen.BookmarkItem) list.getAdapter().getItem(0)).node.getTitle());
    }

    @Test
    public void theNavigationBroadcastTurnsToTheNextPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File doc = PdfBytes.write(app.getFilesDir(), "pages.pdf", null, HpdfStartTest.PAGE1, HpdfStartTest.PAGE2,
                HpdfStartTest.PAGE3);
        RenderView view = HpdfStartTest.open(doc);

        // The broadcast uses the action string the viewer listens for, with "direction" set to
        // "next". Starting from page 1, one step gives page 2.
        app.sendBroadcast(new Intent("com.tf.intent.action.ACTION_NAVIGATION_RECEIVED").putExtra("direction", "next"));
        HpdfStartTest.settled(view);

        assertEquals(2, view.getRenderState().pageIndex);
    }

    @Test
    public void theZoomMenuZoomsTo200Percent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File doc = PdfBytes.write(app.getFilesDir(), "zoom.pdf", null, HpdfStartTest.PAGE1);
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();

        // The state is read only after settled, as in every test that changes the view. With the
        // stated unit, 200 percent reads back as 200 x 100 = 20000.
        hpdf.onOptionsItemSelected(new RoboMenuItem(ResourceHelper.getIdResId("tfp_menu_zoom_200")));
        HpdfStartTest.settled(view);

        // zoom levels are in hundredths of a percent
        assertEquals(20000, view.getRenderState().mode);
    }

    /** A page with its text at the top and a red box under it, both in the first screenful. */
    static final String TOP = "BT /F1 24 Tf 72 740 Td (Hello PDF world) Tj ET\n1 0 0 rg 72 560 300 120 re f\n";

    /**
     * TOP, in PDF user space with its origin at the bottom left: the text starts at x 72 on a
     * baseline at y 740 in a 24-point font, and "1 0 0 rg" fills the rectangle x 72, y 560, width
     * 300, height 120 with pure red.
     */
    @Test
    public void thePageIsDrawnWithItsTextAndItsShape() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "drawn.pdf", null, TOP);
        RenderView view = HpdfStartTest.open(doc);

        Bitmap shot = shot(view);
        ViewerState state = view.getRenderState();
        XYRect page = state.pageView.getPageRect(1);
        // getPageRect is in the view's content coordinates, so subtracting the scroll position
        // gives where the page's top left falls in the bitmap.
        int left = page.x - state.scrollPosition.x;
        int top = page.y - state.scrollPosition.y;
        // the middle of the box (222, 172 from the page's top left, in points of a 612 x 792 page)
        int red = shot.getPixel(left + page.width * 222 / 612, top + page.height * 172 / 792);
        // Red is checked with loose thresholds rather than exact values, which leaves room for
        // colour rounding at the sampled pixel.
        assertTrue(Color.red(red) > 200 && Color.green(red) < 80 && Color.blue(red) < 80);
        // the text's glyphs darken the band of its line (baseline 52 points from the top)
        int dark = 0;
        // Rows 30 to 56 points from the top run from 22 points above the 52-point baseline to 4
        // below it. That covers most of a 24-point line, including descenders. Columns start at x
        // 72, where Td puts the first glyph.
        for (int y = top + page.height * 30 / 792; y < top + page.height * 56 / 792; y++) {
            for (int x = left + page.width * 72 / 612; x < left + page.width * 260 / 612; x++) {
                int c = shot.getPixel(x, y);
                dark += Color.red(c) < 100 && Color.green(c) < 100 && Color.blue(c) < 100 ? 1 : 0;
            }
        }
        // Only a few dark pixels are needed, so the exact font and antialiasing don't matter. The
        // message reports the count on failure.
        assertTrue("dark pixels: " + dark, dark > 20);
    }

    @Test
    public void rotatingTurnsThePageOnItsSide() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "rotate.pdf", null, TOP);
        RenderView view = HpdfStartTest.open(doc);
        // A 612 x 792 page is taller than wide when upright, so after a 90-degree turn its
        // rectangle must be wider than tall.
        XYRect upright = view.getRenderState().pageView.getPageRect(1);
        assertTrue(upright.height > upright.width);

        view.rotatePage(90);
        HpdfStartTest.settled(view);

        XYRect turned = view.getRenderState().pageView.getPageRect(1);
        assertTrue(turned.width > turned.height);
    }

    @Test
    public void theFitMenuFitsThePageWidthToTheView() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "fit.pdf", null, TOP);
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();
        hpdf.onOptionsItemSelected(new RoboMenuItem(ResourceHelper.getIdResId("tfp_menu_zoom_200")));
        HpdfStartTest.settled(view);
        // At 200 percent the view must no longer be in fit-width, so the fit menu has a change to
        // make.
        assertFalse(view.isFitWidthZoom());

        hpdf.onOptionsItemSelected(new RoboMenuItem(ResourceHelper.getIdResId("tfp_menu_zoom_fit")));
        HpdfStartTest.settled(view);

        // assertEquals with three ints resolves to the double overload, so in the check below the
        // 20 is a tolerance in pixels between the view width and the page width.
        assertTrue(view.isFitWidthZoom());
        // the page spans the view's width but for its border
        assertEquals(view.getWidth(), view.getRenderState().pageView.getPageRect(1).width, 20);
    }

    @Test
    public void theScrollingMenusLayThePagesSideBySideOrInAColumn() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "scroll.pdf", null,
                HpdfStartTest.PAGE1, HpdfStartTest.PAGE2);
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();

        hpdf.onOptionsItemSelected(new RoboMenuItem(ResourceHelper.getIdResId("tfp_menu_horz_page_scrolling")));
        HpdfStartTest.settled(view);
        assertTrue(view.isHorizontalLayout());
        // Side by side, page 2's rectangle starts further right than page 1's; in the column mode
        // further down it starts lower.
        assertTrue(view.getRenderState().pageView.getPageRect(2).x > view.getRenderState().pageView.getPageRect(1).x);

        hpdf.onOptionsItemSelected(new RoboMenuItem(ResourceHelper.getIdResId("tfp_menu_continuous_view")));
        HpdfStartTest.settled(view);
        assertFalse(view.isHorizontalLayout());
        assertTrue(view.getRenderState().pageView.getPageRect(2).y > view.getRenderState().pageView.getPageRect(1).y);
    }

    @Test
    public void goToPageRefusesAPageBeyondTheEndAndGoesToAGoodOne() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "goto.pdf", null,
                HpdfStartTest.PAGE1, HpdfStartTest.PAGE2, HpdfStartTest.PAGE3);
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();

        hpdf.onOptionsItemSelected(new RoboMenuItem(ResourceHelper.getIdResId("tfp_menu_go_to_page")));
        GoToPageDialog dialog = (GoToPageDialog) ShadowDialog.getLatestDialog();
        // The document has three pages, so "4" is out of range. The OK button is clicked as the
        // user would click it, through its view.
        dialog.pageEdit.setText("4");
        dialog.findViewById(ResourceHelper.getIdResId("tfp_ok_btn")).performClick();
        // an alert says so and the dialog stays
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());

        // "3" is the last page and in range. The dialog closes and pageIndex becomes 3, again
        // counting from 1.
        dialog.pageEdit.setText("3");
        dialog.findViewById(ResourceHelper.getIdResId("tfp_ok_btn")).performClick();
        HpdfStartTest.settled(view);
        assertFalse(dialog.isShowing());
        assertEquals(3, view.getRenderState().pageIndex);
    }

    @Test
    public void theReadingViewReflowsThePageText() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "reflow.pdf", null, TOP);
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();

        hpdf.onOptionsItemSelected(new RoboMenuItem(ResourceHelper.getIdResId("tfp_menu_reading_view")));
        HpdfStartTest.settled(view);

        // Reading view sets the view's read mode and the document's reflowView flag. Page 1 must
        // then yield text blocks from TOP's line.
        assertTrue(view.getReadMode());
        assertTrue(view.getRenderState().document.reflowView);
        assertFalse(view.getRenderState().document.getTextBlocks(1).isEmpty());
    }

    @Test
    public void theThumbnailStripShowsThePagesAndGoesToOne() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "thumbs.pdf", null, TOP,
                HpdfStartTest.PAGE2, HpdfStartTest.PAGE3);
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();
        // The strip is looked up by its portrait id, in the layout the viewer shows under the
        // test's default configuration.
        GalleryView strip = hpdf.findViewById(ResourceHelper.getIdResId("tfp_gallery_port"));

        assertEquals(3, strip.getAdapter().getCount());
        ImageView first = (ImageView) strip.getAdapter().getView(0, null, strip);
        Bitmap thumb = ((BitmapDrawable) first.getDrawable()).getBitmap();
        // the red box of page 1, at the same place on the small page
        int red = thumb.getPixel(thumb.getWidth() * 222 / 612, thumb.getHeight() * 172 / 792);
        assertTrue(Color.red(red) > 200 && Color.green(red) < 80);

        // Adapter positions count from 0 and pages from 1, so clicking position 2 must land on
        // page 3.
        strip.performItemClick(strip.getAdapter().getView(2, null, strip), 2, 2);
        HpdfStartTest.settled(view);
        assertEquals(3, view.getRenderState().pageIndex);
    }

    @Test
    public void aFavoritePageIsListedAndGoneBackTo() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "favorites.pdf", null,
                HpdfStartTest.PAGE1, HpdfStartTest.PAGE2, HpdfStartTest.PAGE3);
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();
        view.gotoPage(2, null, true, true);
        HpdfStartTest.settled(view);

        // On page 2 the "favorites_off" item marks the current page, which the static isFavorite
        // check sees at once.
        hpdf.onOptionsItemSelected(new RoboMenuItem(ResourceHelper.getIdResId("tfp_menu_favorites_off")));
        assertTrue(FavoritesScreen.isFavorite(2));
        // Moving to page 1 first means the final page 2 can only come from tapping the favorite.
        view.gotoPage(1, null, true, true);
        HpdfStartTest.settled(view);

        hpdf.onOptionsItemSelected(new RoboMenuItem(ResourceHelper.getIdResId("tfp_menu_favoritesList")));
        // Unlike the bookmarks screen, this one is started plainly, so it is read from
        // getNextStartedActivity.
        Intent started = Shadows.shadowOf(hpdf).getNextStartedActivity();
        assertEquals(FavoritesScreen.class.getName(), started.getComponent().getClassName());
        FavoritesScreen screen = Robolectric.buildActivity(FavoritesScreen.class, started).setup().get();
        ListView list = screen.favoritesList;
        assertEquals(1, list.getAdapter().getCount());
        TextView row = list.getAdapter().getView(0, null, list).findViewById(ResourceHelper.getIdResId("tfp_title"));
        assertEquals("Page 2", row.getText().toString());

        // Tapping the one row must finish the screen and take the viewer back to page 2.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        HpdfStartTest.settled(view);
        assertTrue(screen.isFinishing());
        assertEquals(2, view.getRenderState().pageIndex);
    }

    @Test
    public void selectedTextIsCopiedToTheClipboard() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "copy.pdf", null, TOP);
        RenderView view = HpdfStartTest.open(doc);

        // the pointer menu's "select all", then the selection menu's "copy"
        view.selectAll();
        RunApp.Session.settle();
        // The copy item is clicked through the context menu's list listener, using the string
        // resource id and the label "copy". If no menu is showing, the click is skipped and only
        // the clipboard check remains.
        if (RenderView.getContextMenu(view) != null) {
            RenderView.getContextMenu(view)._menuView._listener.onItemClick(ResourceHelper.getStringResId("tfp_misc_copy"), "copy");
        }

        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getText().toString().contains("Hello PDF world"));
    }

    @Test
    public void thePropertiesDialogShowsTheDocumentInformation() throws Exception {
        // Title and author are written into the document information; the dialog fields below must
        // show them back unchanged.
        File doc = PdfBytes.writeWithInfo(RuntimeEnvironment.getApplication().getFilesDir(), "info.pdf", "Quarterly report",
                "Jane Roe", HpdfStartTest.PAGE1);
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();

        hpdf.onOptionsItemSelected(new RoboMenuItem(ResourceHelper.getIdResId("tfp_menu_properties")));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Quarterly report", text(dialog, "tfp_prop_title"));
        assertEquals("Jane Roe", text(dialog, "tfp_prop_author"));
        // The modified field is only checked for being filled, not for its exact text.
        assertFalse(text(dialog, "tfp_prop_modified").isEmpty());
    }

    @Test
    public void printHandsThePagesToThePrintService() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "print.pdf", null,
                HpdfStartTest.PAGE1, HpdfStartTest.PAGE2);
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();
        // The adapter is static, so it is cleared first; otherwise one left by an earlier test
        // could pass the assertNotNull below.
        PrintService.adapter = null;

        hpdf.onOptionsItemSelected(new RoboMenuItem(ResourceHelper.getIdResId("tfp_menu_print")));
        Intent started = Shadows.shadowOf(hpdf).getNextStartedActivity();
        assertEquals(PdfPrintActivity.class.getName(), started.getComponent().getClassName());
        // The print intent carries the page count of the open document, 2 here.
        assertEquals(2, started.getIntExtra("total_pages", 0));
        // setup runs the activity through its start-up callbacks, during which it hands its
        // adapter to PrintManager.print, caught by the shadow.
        Robolectric.buildActivity(PdfPrintActivity.class, started).setup();

        // the print framework lays the job out, then has it written
        PrintDocumentAdapter adapter = PrintService.adapter;
        assertNotNull(adapter);
        // Letter paper at 300 by 300 dpi with no margins; "r" is just an id and label the
        // Resolution constructor requires.
        PrintAttributes attributes = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.NA_LETTER)
                .setResolution(new PrintAttributes.Resolution("r", "r", 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();
        final PrintDocumentInfo[] laidOut = new PrintDocumentInfo[1];
        // The old attributes are null, as for a first layout. The callback result goes into a
        // one-element array because anonymous classes can only capture effectively final locals.
        // The assertion right after reads it at once, so onLayout must call back before it
        // returns.
        adapter.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                laidOut[0] = info;
            }
        }, new Bundle());
        assertEquals(2, laidOut[0].getPageCount());
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "printed.pdf");
        final boolean[] written = new boolean[1];
        // try-with-resources closes the descriptor after onWrite, and again the callback must have
        // run before the block ends.
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(out,
                ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE)) {
            adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, fd, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                        @Override
                        public void onWriteFinished(PageRange[] pages) {
                            written[0] = true;
                        }
                    });
        }
        assertTrue(written[0]);
        // The printed file must match the source PDF byte for byte, so the adapter writes the
        // document unchanged.
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(doc.toPath()), Files.readAllBytes(out.toPath())));
    }

    @Test
    public void theBackKeyClosesTheDocumentAndTheViewer() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "back.pdf", null,
                HpdfStartTest.PAGE1, HpdfStartTest.PAGE2);
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();

        // After the back callback and a settle, the document is null (not merely empty as after a
        // refused password) and the activity is finishing.
        hpdf.onBackPressCallback();
        RunApp.Session.settle();
        assertEquals(null, view.getRenderState().document);
        assertTrue(hpdf.isFinishing());
    }

    @Test
    public void theSearchMenuListsThePagesAndSentencesOfTheTypedKeyword() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "search.pdf", null,
                HpdfStartTest.PAGE1, HpdfStartTest.PAGE2);
        RenderView view = HpdfStartTest.open(doc);

        // the search menu opens the search panel; the keyword is typed and sent from the keyboard
        HpdfAnnotationsTest.menu((Hpdf) view.getContext(), "tfp_menu_search");
        View panel = ((Hpdf) view.getContext()).findViewById(ResourceHelper.getIdResId("tfp_search_tablet_port"));
        assertEquals(View.VISIBLE, panel.getVisibility());
        EditText keyword = panel.findViewById(ResourceHelper.getIdResId("tfp_edit_search"));
        keyword.setText("page");
        // IME_ACTION_SEARCH stands in for the keyboard's search key sending the typed keyword.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchManager search = SearchManager.getInstance();
        // The condition wants both completion and at least one result, so a search that finishes
        // after the first settle is not read too early.
        RunApp.Session.settleUntil(50, () -> search.isSearchCompleted() && search.getResultCount() > 0);

        // one match, on page 2, shown in the list and selected
        assertEquals(1, search.getResultCount());
        ListView list = panel.findViewById(ResourceHelper.getIdResId("tfp_search_list_tablet_port"));
        SearchManager.ResultItemView item = (SearchManager.ResultItemView) list.getAdapter().getView(0, null, list);
        assertEquals("Page 2", item.titleView.getText().toString());
        // The row shows the matched page's title and the sentence holding "page" on page 2. The
        // match at index 0 is the one selected.
        assertEquals("Second page", item.snippetView.getText().toString());
        assertEquals(0, search.getCurrentMatch());
    }

    /** The system print service: keeps the document adapter of the job it is handed. */
    @Implements(PrintManager.class)
    public static class PrintService {
        /**
         * Static and package-visible so the test can read what the activity handed over after
         * setup returns.
         */
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            adapter = documentAdapter;
            return null;
        }
    }

    /**
     * Reads a dialog field's text by the id name ResourceHelper resolves; the cast expects the
     * field to be a TextView.
     */
    static String text(Dialog dialog, String id) {
        return ((TextView) dialog.findViewById(ResourceHelper.getIdResId(id))).getText().toString();
    }

    /** What the view shows, drawn as its surface draws it. */
    static Bitmap shot(RenderView view) {
        // The bitmap matches the view's size, so view pixels map one to one. ARGB_8888 keeps full
        // colour for the channel checks, and draw runs the view's own drawing into the canvas.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Types the password and presses OK, as the user does. */
    static void answer(PasswordDialog2 dialog, String password) {
        // The password goes into the dialog's field and the positive button is clicked, so the
        // dialog's own OK handling runs.
        dialog.passwordEdit.setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
