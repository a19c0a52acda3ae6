/*
 * Drives the HWP conversion screen end to end. It builds a send-and-convert intent for a small
 * .hwp file with PDF as the target type, starts the activity and waits for it to finish. It then
 * checks the engine calls recorded by the shared ViewEngine shadow (open first, savePdf second)
 * and the result intent the screen returned.
 */
package com.lordedor.office.hwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.example.hancomdocs.activity.HwpConvertActivity;
import com.lordedor.androidpc.common.api.ConvertType;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 10: the app shell's HWP conversion screen, started by its intent, opens the document headless through
 * ConvertHwpKModule and has the engine write the PDF to share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HwpJobsTest.ViewEngine.class)
public class HwpConvertTest {

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void anHwpToShareAsPdfIsOpenedAndWrittenByTheEngine() throws Exception {
        // The recorded calls are static and outlive each test, so stale entries would shift the
        // indices read below.
        HwpJobsTest.ViewEngine.calls.clear();
        File doc = HwpEditors.document(RuntimeEnvironment.getApplication());
        Intent intent = new Intent("com.lordedor.intent.action.HWP_CONVERT_SEND")
            .setClassName(RuntimeEnvironment.getApplication(), HwpConvertActivity.class.getName())
            .setDataAndType(Uri.fromFile(doc), HwpEditors.HWP)
            .putExtra("extra_key_convert_type", ConvertType.PDF)
            .putExtra("extra_key_file_provider_authority", "com.example.hancomdocs.flutter.app.files");
        HwpConvertActivity screen = Robolectric.buildActivity(HwpConvertActivity.class, intent).setup().get();
        // the conversion runs on a worker; the screen finishes once it answered its caller
        RunApp.Session.settleUntil(60, screen::isFinishing);

        assertEquals("open " + doc.getPath(), HwpJobsTest.ViewEngine.calls.get(0));
        // The second call reads "savePdf <path>"; cutting the prefix leaves the written path, e.g.
        // "savePdf /f/report.pdf" gives "/f/report.pdf".
        String pdf = HwpJobsTest.ViewEngine.calls.get(1).substring("savePdf ".length());
        // Only the file name is fixed, taken from report.hwp; passing the path as message shows it
        // on failure.
        assertTrue(pdf, pdf.endsWith(File.separator + "report.pdf"));
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("success", result.getStringExtra("result"));
        // The caller must receive the same path the engine wrote.
        assertEquals(pdf, result.getStringExtra("convertedFilePath"));
    }
}
