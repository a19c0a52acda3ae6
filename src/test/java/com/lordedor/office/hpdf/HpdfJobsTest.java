package com.lordedor.office.hpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.lordedor.androidpc.common.shared.suite.control.SharedLockFileManager;
import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.lordedor.office.hpdf.viewer.hpdflib.app.BookmarksScreen;
import com.lordedor.office.hpdf.viewer.hpdflib.app.FindController;
import com.lordedor.office.hpdf.viewer.hpdflib.app.PasswordDialog2;
import com.lordedor.office.hpdf.viewer.hpdflib.app.RenderView;
import com.lordedor.office.hpdf.viewer.hpdflib.app.ResourceHelper;
import com.tf.thinkdroid.pdf.pdf.PdfBytes;

import io.flutter.embedding.engine.FlutterEngineCache;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs of the PDF viewer, each on a PDF opened through the hub opener into Hpdf.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = { "com.example.hancomdocs." })
public class HpdfJobsTest {

    @Before
    public void forgetEarlierAppsLock() {
        SharedLockFileManager.instance = null;
    }

    @After
    public void dropEngines() {
        FlutterEngineCache.getInstance().clear();
    }

    @Test
    public void aLockedPdfAsksItsPasswordAndOpensOnlyWithTheRightOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File doc = PdfBytes.write(app.getFilesDir(), "locked.pdf", "secret", HpdfStartTest.PAGE1, HpdfStartTest.PAGE2);

        RenderView view = HpdfStartTest.open(doc);

        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked instanceof PasswordDialog2);
        answer((PasswordDialog2) asked, "guess");
        HpdfStartTest.settled(view);
        // a wrong password is refused: the document stays closed and the password is asked again
        assertTrue(view.getRenderState().document.isEmpty());
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(asked, again);
        assertTrue(again instanceof PasswordDialog2);

        answer((PasswordDialog2) again, "secret");
        HpdfStartTest.settled(view);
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
        find.findNext("world");

        assertEquals(1, find.getResultCount());
        assertEquals(0, find.getCurrentIndex());
        assertTrue(find.getMatch(0).rects.size() > 0);
    }

    @Test
    public void theOutlineMenuListsTheBookmarks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File doc = PdfBytes.writeWithOutline(app.getFilesDir(), "outline.pdf", new String[] {"Introduction", "Results"},
                HpdfStartTest.PAGE1, HpdfStartTest.PAGE2);
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();

        hpdf.onOptionsItemSelected(new RoboMenuItem(ResourceHelper.getIdResId("tfp_menu_bookmarks")));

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

        hpdf.onOptionsItemSelected(new RoboMenuItem(ResourceHelper.getIdResId("tfp_menu_zoom_200")));
        HpdfStartTest.settled(view);

        // zoom levels are in hundredths of a percent
        assertEquals(20000, view.getRenderState().mode);
    }

    /** Types the password and presses OK, as the user does. */
    static void answer(PasswordDialog2 dialog, String password) {
        dialog.passwordEdit.setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
