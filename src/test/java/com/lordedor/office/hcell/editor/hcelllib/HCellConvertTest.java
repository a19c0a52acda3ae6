/*
 * Starts the spreadsheet conversion activity under Robolectric with an explicit intent and checks
 * what it reports back through its result intent. The nested shadow of the engine view records
 * each path the engine is asked to open or save, in call order, so a test can see that the source
 * was opened before the export was written. That record and the read password are static, so they
 * are shared by all tests in the class. Each test clears the record before it runs, and the
 * password test puts the password back to null in a finally block so later tests see no
 * protection.
 */
package com.lordedor.office.hcell.editor.hcelllib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.activity.HCellConvertActivity;
import com.lordedor.androidpc.common.api.ConvertType;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.ShadowHclView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Job 14: the app shell's spreadsheet conversion screen, started by its intent, opens the book headless through
 * ConvertHCellKModule, has the engine export it and answers its caller with the exported file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HCellConvertTest.EngineView.class)
public class HCellConvertTest {

    /** The engine's view, noting the files it opens and writes (the engine itself is absent). */
    @Implements(HclView.class)
    public static class EngineView extends ShadowHclView {
        /**
         * Paths in call order: an opened source is recorded before the saved target. The
         * copy-on-write list lets the test read it while the activity may still be appending, with
         * no locking needed.
         */
        static final List<String> files = new CopyOnWriteArrayList<>();
        /** The read password of the books the engine opens (none where null). */
        static String password;

        /**
         * Reports 1 while a password is set and 0 otherwise, so only the password test presents
         * the book as read-protected.
         */
        @Implementation
        protected static int nativeGetReadProtType(long viewAdaptor, String path) {
            return password != null ? 1 : 0;
        }

        /**
         * Returns 1 when the typed text equals the set password and -1 otherwise.
         */
        @Implementation
        protected static int nativeCheckReadPassword(long viewAdaptor, String typed) {
            return typed.equals(password) ? 1 : -1;
        }

        /**
         * Records a non-null path before delegating to the base shadow, so the open is listed
         * ahead of any later save.
         */
        @Implementation
        protected int nativeOpenDocument(long viewAdaptor, String filepath, int saveFormat) {
            if (filepath != null) {
                files.add(filepath);
            }
            return super.nativeOpenDocument(viewAdaptor, filepath, saveFormat);
        }

        /**
         * Records the destination before delegating, and the base shadow's answer is what the
         * activity sees as the save result.
         */
        @Implementation
        protected static boolean nativeSaveDocument(long viewAdaptor, String destPath, int saveFormat) {
            files.add(destPath);
            return ShadowHclView.nativeSaveDocument(viewAdaptor, destPath, saveFormat);
        }
    }

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void aBookToExportIsOpenedAndWrittenByTheEngine() throws Exception {
        // The list is static and outlives earlier tests, so it is emptied first or their paths
        // would shift the indexes checked below.
        EngineView.files.clear();
        File book = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sales.xlsx");
        try (FileOutputStream out = new FileOutputStream(book)) {
            // Writes four bytes so the data URI names a file that exists.
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        // An explicit intent carrying the book as a file URI with the xlsx MIME type, an EXPORT
        // conversion to the csv extension, and a provider authority extra.
        Intent intent = new Intent("com.lordedor.intent.action.HCELL_CONVERT_SEND")
            .setClassName(RuntimeEnvironment.getApplication(), HCellConvertActivity.class.getName())
            .setDataAndType(Uri.fromFile(book), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
            .putExtra("extra_key_convert_type", ConvertType.EXPORT)
            .putExtra("extra_key_convert_extension", "csv")
            .putExtra("extra_key_file_provider_authority", "com.example.hancomdocs.flutter.app.files");
        // setup() takes the activity through create, start and resume, so the conversion begins
        // before this line returns.
        HCellConvertActivity screen = Robolectric.buildActivity(HCellConvertActivity.class, intent).setup().get();
        // Polls for up to 800 rounds, idling the main looper and then sleeping 25 ms, which is
        // about 20 s in all. It stops as soon as the activity is finishing, and the sleep lets
        // work running off the main looper move on.
        for (int i = 0; i < 800 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        // Exactly two engine calls: opening the source and saving the export. A third entry would
        // mean an extra open or save.
        assertEquals(2, EngineView.files.size());
        assertEquals(book.getPath(), EngineView.files.get(0));
        // The target keeps the source's base name and takes the requested extension, so sales.xlsx
        // becomes sales.csv; its directory is not checked. The path is the failure message.
        assertTrue(EngineView.files.get(1), EngineView.files.get(1).endsWith(File.separator + "sales.csv"));
        // This is the intent the activity passed to setResult before finishing.
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("success", result.getStringExtra("result"));
        // The caller is told the same path the engine wrote to.
        assertEquals(EngineView.files.get(1), result.getStringExtra("convertedFilePath"));
    }

    @Test
    public void aReadProtectedBookIsOpenedWithTheGivenPassword() throws Exception {
        EngineView.files.clear();
        // Set before the activity starts, so its first protection check already sees a protected
        // book. The extra below carries the same text, which makes the check answer 1.
        EngineView.password = "secret";
        try {
            File book = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sales.xlsx");
            try (FileOutputStream out = new FileOutputStream(book)) {
                out.write(new byte[] { 'P', 'K', 3, 4 });
            }
            Intent intent = new Intent("com.lordedor.intent.action.HCELL_CONVERT_SEND")
                .setClassName(RuntimeEnvironment.getApplication(), HCellConvertActivity.class.getName())
                .setDataAndType(Uri.fromFile(book), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
                .putExtra("extra_key_convert_type", ConvertType.EXPORT)
                .putExtra("extra_key_convert_extension", "csv")
                .putExtra("extra_key_convert_password", "secret")
                .putExtra("extra_key_file_provider_authority", "com.example.hancomdocs.flutter.app.files");
            HCellConvertActivity screen = Robolectric.buildActivity(HCellConvertActivity.class, intent).setup().get();
            for (int i = 0; i < 800 && !screen.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }

            assertEquals("success", shadowOf(screen).getResultIntent().getStringExtra("result"));
        } finally {
            // Reset even if an assertion fails, so other tests never meet a protected book.
            EngineView.password = null;
        }
    }

    @Test
    public void aRequestWithoutAConversionTypeIsAnsweredWithAnError() throws Exception {
        EngineView.files.clear();
        File book = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sales.xlsx");
        try (FileOutputStream out = new FileOutputStream(book)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        Intent intent = new Intent("com.lordedor.intent.action.HCELL_CONVERT_SEND")
            .setClassName(RuntimeEnvironment.getApplication(), HCellConvertActivity.class.getName())
            .setDataAndType(Uri.fromFile(book), "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
            .putExtra("extra_key_file_provider_authority", "com.example.hancomdocs.flutter.app.files");
        // No polling is needed: without a conversion type the activity answers and finishes during
        // setup.
        HCellConvertActivity screen = Robolectric.buildActivity(HCellConvertActivity.class, intent).setup().get();

        assertTrue(screen.isFinishing());
        assertEquals("error", shadowOf(screen).getResultIntent().getStringExtra("result"));
        // An empty record shows the engine never opened the book.
        assertTrue(EngineView.files.isEmpty());
    }
}
