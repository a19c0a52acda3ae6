/*
 * Opens a small PDF in the Hpdf editor through RunApp.Session and asks OfficeAPI.isOpenedDoc about
 * its file URI. The answer must be true while the editor runs. It must be false once the editor
 * has finished and the session has settled, or once removeOpenedDocument has been called for it. A
 * URI that differs from the open one only by an underscore in place of one character must not
 * match. The AppProcessRule and the RunApp.Tasks shadow from @Config apply to every test.
 */
package com.lordedor.androidpc.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.api.OfficeAPI;
import com.lordedor.androidpc.common.room.OpenedDocRepository;
import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.tf.thinkdroid.pdf.pdf.PdfBytes;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * openeddoc.db: an editor's row counts while its task lives (the start command keeps the OS's task list: a task for
 * each started activity that has not finished), and is cleared once the task is gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RunApp.Tasks.class)
public class OpenedDocManagerTest {

    /**
     * The same MIME type is passed when opening and when querying; each lookup takes it alongside
     * the URI.
     */
    private static final String PDF = "application/pdf";

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    private File document() throws Exception {
        // Writes a fresh one-page PDF into the app's files directory, so each test opens a file of
        // its own.
        return PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "a.pdf", null, "BT /F1 12 Tf 72 700 Td (a) Tj ET\n");
    }

    @Test
    public void anOpenDocumentIsFoundWhileItsEditorLivesAndClearedAfter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File doc = document();
        Hpdf editor = RunApp.Session.openDocument(doc, PDF, Hpdf.class);
        // Lookups take the string form of the file URI, not the plain path.
        String uri = Uri.fromFile(doc).toString();

        assertTrue(OfficeAPI.INSTANCE.isOpenedDoc(app, uri, PDF));

        editor.finish();
        // settle() lets pending work run so that the finished editor's task is gone from the task
        // list before the next lookup.
        RunApp.Session.settle();
        assertFalse(OfficeAPI.INSTANCE.isOpenedDoc(app, uri, PDF));
        // An empty table shows the row was deleted, not just skipped by the query.
        assertTrue(new OpenedDocRepository(app).getAll().isEmpty());
    }

    @Test
    public void closingTheEditorRemovesItsRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File doc = document();
        Hpdf editor = RunApp.Session.openDocument(doc, PDF, Hpdf.class);

        // The editor is still alive here, so a false answer below can only come from this explicit
        // removal.
        OpenedDocManager.removeOpenedDocument(editor);
        assertFalse(OfficeAPI.INSTANCE.isOpenedDoc(app, Uri.fromFile(doc).toString(), PDF));
    }

    @Test
    public void anUnderscoreInTheUriMatchesOnlyItself() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File doc = PdfBytes.write(app.getFilesDir(), "axb.pdf", null, "BT /F1 12 Tf 72 700 Td (a) Tj ET\n");
        RunApp.Session.openDocument(doc, PDF, Hpdf.class);

        // a_b.pdf is never written; only its URI is built. If '_' were read as a one-character
        // wildcard, this URI would match the open axb.pdf.
        String other = Uri.fromFile(new File(app.getFilesDir(), "a_b.pdf")).toString();
        assertFalse(OfficeAPI.INSTANCE.isOpenedDoc(app, other, PDF));
    }
}
