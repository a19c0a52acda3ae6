/*
 * Writes a small .pptx into the app's files directory and starts HShowConvertActivity with a
 * convert-send intent that asks for a PDF. It then pumps the main looper until the screen
 * finishes. The test checks that ShadowHslApp recorded an open of the deck and a save to talk.pdf,
 * and that the screen's result intent carries "success" and that same saved path.
 */
package com.lordedor.office.hshow.editor.hshowlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.activity.HShowConvertActivity;
import com.lordedor.androidpc.common.api.ConvertType;
import com.lordedor.office.hshow.ShadowHslApp;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 10: the app shell's presentation conversion screen opens the deck headless through ConvertHShowKModule, has the
 * engine save it as PDF and answers its caller with the converted file.
 */
@RunWith(RobolectricTestRunner.class)
public class HShowConvertTest {

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void aDeckToShareAsPdfIsOpenedAndSavedByTheEngine() throws Exception {
        File deck = new File(RuntimeEnvironment.getApplication().getFilesDir(), "talk.pptx");
        try (FileOutputStream out = new FileOutputStream(deck)) {
            // Only the file's path matters to the assertions below, which check the path the
            // engine was asked to open, not what it read.
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        // The action, the explicit class, the deck's URI and MIME type, and the two extras make up
        // the request the screen reads: PDF as the target format, plus a file provider authority.
        Intent intent = new Intent("com.lordedor.intent.action.HSHOW_CONVERT_SEND")
            .setClassName(RuntimeEnvironment.getApplication(), HShowConvertActivity.class.getName())
            .setDataAndType(Uri.fromFile(deck),
                "application/vnd.openxmlformats-officedocument.presentationml.presentation")
            .putExtra("extra_key_convert_type", ConvertType.PDF)
            .putExtra("extra_key_file_provider_authority", "com.example.hancomdocs.flutter.app.files");
        HShowConvertActivity screen = Robolectric.buildActivity(HShowConvertActivity.class, intent).setup().get();
        // Up to 800 rounds of 25 ms each, about 20 s in all. Each round runs the main looper's
        // posted work, and the loop stops as soon as the screen is finishing.
        for (int i = 0; i < 800 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals(deck.getPath(), ShadowHslApp.openedPath);
        // The saved path is the failure message. The PDF's name comes from the deck's: talk.pptx
        // gives talk.pdf.
        assertTrue(ShadowHslApp.savedPath, ShadowHslApp.savedPath.endsWith(File.separator + "talk.pdf"));
        assertTrue(screen.isFinishing());
        // The result intent must hold the same path the engine saved to.
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("success", result.getStringExtra("result"));
        assertEquals(ShadowHslApp.savedPath, result.getStringExtra("convertedFilePath"));
    }
}
