package com.lordedor.office.hwrite.editor.hwritelib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.shared.suite.control.SharedLockFileManager;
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
    private static final String SDK = "dev.flutter.pigeon.lordedor_office_sdk_android.HncOfficeApi.";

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
        // The lock manager is a process-wide singleton holding the first app's folders; each test has a new app.
        SharedLockFileManager.instance = null;
        // So is the engine's bridge: the editor makes a new one, with this test's engine stand-ins.
        NativeInterface.setInstance(null);
        new RunApp.Session().run(new String[] {
            "--answer", "dev.flutter.pigeon.hancomdocs_app.DocsFlutterApi.getCurrentAccountData="
                + "{\"@AccountData\":{\"isValid\":true,\"email\":\"writer@example.com\",\"sessionId\":\"s1\"}}",
            "--pigeon", SDK + "installHncData=[]",
            "--pigeon", SDK + "openDocument=[\"" + Uri.fromFile(doc) + "\",\"" + DOCX + "\",null]" });
        HWrite write = null;
        for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (activity instanceof HWrite) {
                write = (HWrite) activity;
            }
        }
        // the frame definition loads, and the document's type is read and the file opened, on threads of their own
        for (int i = 0; i < 100 && write != null && (!write.mInitEngineLoad || write.getDocumentSessionManager() == null
                || write.getDocumentSessionManager().getFileType() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return write;
    }
}
