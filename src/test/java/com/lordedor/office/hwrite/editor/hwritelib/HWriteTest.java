package com.lordedor.office.hwrite.editor.hwritelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.hancomdocs.AppProcessRule;
import com.lordedor.androidpc.common.room.OpenedDocRepository;
import com.tf.ni.NativeInterface;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 1: a .docx the hub opens reaches the Word editor, which loads its frame and hands the file to
 * the engine.
 */
@RunWith(RobolectricTestRunner.class)
public class HWriteTest {

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void aDocumentFromTheHubOpensInTheEditor() throws Exception {
        File doc = HWriteStart.docx("plan.docx");
        HWrite write = HWriteStart.open(doc);

        assertNotNull(write);
        assertTrue(write.mInitEngineLoad);
        // the frame shows the bars and the workspace of res/raw/hwrite_frame.xml
        assertNotNull(write.getMainFrame().getMenuBar());
        assertNotNull(write.getMainFrame().getWorkspace());
        assertEquals(View.VISIBLE, write.getMainFrame().getNativeWidget().getVisibility());
        // the file went to the engine as a Word document, and the editor registered it as open
        assertEquals(doc.getPath(), write.mFilePath);
        assertEquals(3, write.getDocumentSessionManager().getFileType());
        assertSame(write, NativeInterface.getInstance().getActiveDocument());
        assertEquals(1, new OpenedDocRepository(RuntimeEnvironment.getApplication())
                .findAllByTopclassName(HWrite.class.getName()).size());
    }
}
