/*
 * Launches HWordConvertActivity with a convert-send intent that asks for a PDF, then waits for the
 * activity to finish. Meanwhile a shadow of WriteInterface records each open the engine receives.
 * The test then checks that exactly one open happened, in the mode used for a Word document. It
 * also checks that the activity returned RESULT_OK with the path of a PDF that exists on disk.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.example.hancomdocs.activity.HWordConvertActivity;
import com.lordedor.androidpc.common.api.ConvertType;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.ShadowWriteInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Job 9: the app shell's Word conversion screen opens the document headless through
 * ConvertHWordKModule and answers its caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HWordConvertTest.Engine.class)
public class HWordConvertTest {

    /**
     * Holds one "mode path" entry per engine open. The list is synchronized so that entries added
     * on another thread are visible to the asserts.
     */
    static final List<String> opened = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Shadow of WriteInterface applied through the class's Config. It logs each open and then
     * defers to ShadowWriteInterface, so the open still behaves as it normally would.
     */
    @Implements(WriteInterface.class)
    public static class Engine extends ShadowWriteInterface {
        @Implementation
        @Override
        protected void open(int docType, String filePath, String password, int mode, String libPath, String fontPath,
                boolean hangulJamo, Object obj) {
            opened.add(mode + " " + filePath);
            super.open(docType, filePath, password, mode, libPath, fontPath, hangulJamo, obj);
        }
    }

    @Test
    public void aDocxToShareAsPdfComesBackAsThePdfTheEngineWrote() throws Exception {
        // the engine's bridge is process-wide; an earlier test's editor may have left its own
        NativeInterface.setInstance(new WriteInterface());
        File doc = HWriteStart.docx("letter.docx");
        // The intent names the activity directly and carries the document's file URI and MIME
        // type, the target format ConvertType.PDF, and the file provider authority extra.
        Intent intent = new Intent("com.lordedor.intent.action.HWORD_CONVERT_SEND")
            .setClassName(RuntimeEnvironment.getApplication(), HWordConvertActivity.class.getName())
            .setDataAndType(Uri.fromFile(doc), HWriteStart.DOCX)
            .putExtra("extra_key_convert_type", ConvertType.PDF)
            .putExtra("extra_key_file_provider_authority", "com.example.hancomdocs.flutter.app.files");
        // setup() takes the activity through create, start and resume; after that the test only
        // waits.
        HWordConvertActivity screen = Robolectric.buildActivity(HWordConvertActivity.class, intent).setup().get();
        // Polls for at most 800 rounds of 25 ms, about 20 seconds. Each round idles the main
        // looper so that results posted back from other threads get handled, and the loop ends
        // early once the screen starts finishing.
        for (int i = 0; i < 800 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        // the file went to the engine as a Word document (3)
        assertEquals(Collections.singletonList("3 " + doc.getPath()), opened);
        // the engine wrote the PDF: the caller is told where it is
        assertTrue(screen.isFinishing());
        // RESULT_OK, a "success" result and a converted path together show that the conversion
        // completed.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("success", result.getStringExtra("result"));
        File pdf = new File(result.getStringExtra("convertedFilePath"));
        // The PDF keeps the source's base name with a new extension: letter.docx becomes
        // letter.pdf.
        assertEquals("letter.pdf", pdf.getName());
        assertTrue(pdf.isFile());
    }
}
