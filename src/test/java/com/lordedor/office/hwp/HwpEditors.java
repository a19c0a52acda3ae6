package com.lordedor.office.hwp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.example.hancomdocs.RunApp;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

import java.io.File;
import java.time.Duration;

/** The HWP editor the app starts during a run (test helper: the launcher keeps its activities to itself). */
class HwpEditors implements Application.ActivityLifecycleCallbacks {

    private HwpApcActivity editor;

    static HwpEditors watch(Application app) {
        HwpEditors editors = new HwpEditors();
        app.registerActivityLifecycleCallbacks(editors);
        return editors;
    }

    private static final String SDK = "dev.flutter.pigeon.lordedor_office_sdk_android.HncOfficeApi.";

    /**
     * The start command: the Dart side installs the shared data and opens the .hwp file through the office SDK; the
     * hub opener hands it to the editor. Returns the editor once it loaded.
     */
    static HwpApcActivity open(Application app, File doc) throws Exception {
        HwpEditors editors = watch(app);
        new RunApp.Session().run(new String[] {
            "--answer", "dev.flutter.pigeon.hancomdocs_app.DocsFlutterApi.getCurrentAccountData="
                + "{\"@AccountData\":{\"isValid\":true,\"email\":\"reader@example.com\",\"sessionId\":\"s1\"}}",
            "--pigeon", SDK + "installHncData=[]",
            "--pigeon", SDK + "openDocument=[\"" + Uri.fromFile(doc) + "\",\"application/hwp\",null]" });
        return editors.settled();
    }

    /**
     * The started editor, once its frame and engine loads and the delayed document open have finished (the main
     * looper's clock is moved on, so the editor's delayed steps run).
     */
    HwpApcActivity settled() {
        for (int i = 0; i < 40 && editor != null && !(editor.mInitFrameLoad && editor.mInitEngineLoad); i++) {
            RunApp.Session.settle();
        }
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            RunApp.Session.settle();
        }
        return editor;
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) {
        if (activity instanceof HwpApcActivity) {
            editor = (HwpApcActivity) activity;
        }
    }
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
