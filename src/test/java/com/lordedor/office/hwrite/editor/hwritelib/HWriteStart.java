package com.lordedor.office.hwrite.editor.hwritelib;

import com.example.hancomdocs.RunApp;
import com.tf.ni.NativeInterface;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.RuntimeEnvironment;

/**
 * The Word editor's start, as the app runs it: the Dart side installs the shared data and opens a
 * .docx through the office SDK; the hub opener sends it on to HWrite, which loads its frame and
 * hands the file to the engine.
 */
final class HWriteStart {

    static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";

    private HWriteStart() {
    }

    /** A .docx (an OOXML package) in the app's files. */
    static File docx(String name) throws Exception {
        File doc = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write(new byte[] { 'P', 'K', 3, 4, 0, 0 });
        }
        return doc;
    }

    /** Opens the file from the hub and returns the started editor once its open has reached the engine. */
    static HWrite open(File doc) throws Exception {
        // The engine's bridge is process-wide: the editor makes a new one, with this test's engine stand-ins.
        NativeInterface.setInstance(null);
        // So is the flag of the editor's one blocking task: a task an earlier test left unfinished would drop this
        // test's tasks
        java.lang.reflect.Field running = com.lordedor.office.hwrite.editor.hwritelib.utils.WriteAsyncTaskUtils.class
            .getDeclaredField("running");
        running.setAccessible(true);
        running.set(null, false);
        HWrite write = RunApp.Session.openDocument(doc, DOCX, HWrite.class);
        // the document's type is read, and the file opened, on a thread of its own
        for (int i = 0; i < 40 && write != null && (write.getDocumentSessionManager() == null
                || write.getDocumentSessionManager().getFileType() == 0); i++) {
            RunApp.Session.settle();
        }
        return write;
    }
}
