/*
 * Starts a ModuleActivity subclass with intents shaped as the hub opener sends them and checks
 * what onCreate takes from them. That covers the launchable check, the file path and document
 * name, and the editor flag. It also covers the per-command restriction types from the policy's
 * user config, the office service started from the bind info, and the registry row stored under
 * the activity's hashCode. A second path drives a save-as request through the activity's launchers
 * and feeds a result back. It checks that the result reaches onActivityResultSaveAs and clears the
 * sub-activity flag.
 */
package com.lordedor.androidpc.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.lordedor.androidpc.common.IOfficeApp;
import com.lordedor.androidpc.common.OpenedDocManager;
import com.lordedor.androidpc.common.api.EditorOfficePolicy;
import com.lordedor.androidpc.common.api.OfficeApp;
import com.lordedor.androidpc.common.api.OfficeDataKt;
import com.lordedor.androidpc.common.api.OfficeSaveAsCallbackData;
import com.lordedor.androidpc.common.api.OfficeSaveAsData;
import com.lordedor.androidpc.common.api.OfficeServiceInfo;
import com.lordedor.androidpc.common.api.OfficeUserConfig;
import com.lordedor.androidpc.common.policy.OfficePolicy;
import com.lordedor.androidpc.common.room.OpenedDocRepository;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An editor started the way the hub opener starts it (office app, policy with the host's usage
 * restrictions, service bind info, document uri) reads all of it, keeps its document in the
 * registry and binds the host's office service.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleActivityTest {

    /**
     * Smallest concrete editor: each overridden hook stores what it receives in a field that the
     * tests read back.
     */
    public static class Editor extends ModuleActivity {
        String savedAsPath;
        boolean savedAsOk;
        public String cloudUploadResult;

        @Override
        public void postCloudUploadResult(String result) {
            cloudUploadResult = result;
        }

        @Override
        public void onActivityResultSaveAs(String filepath, String extension, boolean overwrite, int requestValue, boolean isOk) {
            savedAsPath = filepath;
            savedAsOk = isOk;
        }

        @Override
        public String getModuleName() {
            return "Test";
        }

        @Override
        public String getDocumentName() {
            // uriFile can be null, for example when the intent carries no document, and the name
            // is then null instead of an exception.
            return uriFile != null ? uriFile.getName() : null;
        }
    }

    @Test
    public void theEditorReadsTheHubIntentAndAppliesTheHostRestrictions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File doc = new File(app.getFilesDir(), "a.hwp");
        // An empty file is enough; the intent only has to point at an existing path.
        doc.createNewFile();

        EditorOfficePolicy policy = new EditorOfficePolicy();
        // Nine flags; this combination yields the restrictions asserted below: print disabled,
        // save-as gone, save left alone.
        policy.setMUserConfig(new OfficeUserConfig(false, false, true, false, true, false, false, false, false));
        Intent intent = new Intent(com.lordedor.androidpc.common.api.OfficeAPIConstants.ACTION_OPENER);
        intent.setDataAndType(Uri.fromFile(doc), "application/hwp");
        intent.putExtra(IOfficeApp.EXTRA_OFFICE_APP_OBJECT, new OfficeApp.Hwp());
        intent.putExtra(OfficePolicy.EXTRA_OFFICE_POLICY_OBJECT, policy);
        // Package, service class and action of the service to bind; the component asserted below
        // must be built from the first two.
        intent.putExtra("office_service_bind_info", new OfficeServiceInfo(app.getPackageName(),
                "com.example.hancomdocs.officesdk.DocsOfficeService", "com.example.intent_action.IAidlOfficeService", null));

        // Only create() is run, so everything asserted below is in place once onCreate has
        // returned.
        Editor editor = Robolectric.buildActivity(Editor.class, intent).create().get();

        assertTrue(editor.checkAppLaunchable());
        assertEquals(doc.getPath(), editor.mFilePath);
        assertEquals("a.hwp", editor.getDocumentName());
        assertTrue(editor.isEditor());
        assertEquals(OfficePolicy.IRestrictType.DISABLE, editor.getRestrictCommandType("PrintDlg"));
        assertEquals(OfficePolicy.IRestrictType.GONE, editor.getRestrictCommandType("SaveAsDlg"));
        // NOP: SaveDlg gets no restriction.
        assertEquals(OfficePolicy.IRestrictType.NOP, editor.getRestrictCommandType("SaveDlg"));

        // The next service intent Robolectric recorded for the application must name the service
        // from the bind info.
        Intent bound = shadowOf(app).getNextStartedService();
        assertNotNull(bound);
        assertEquals(new ComponentName(app.getPackageName(), "com.example.hancomdocs.officesdk.DocsOfficeService"), bound.getComponent());

        // The registry row is keyed by the activity's hashCode and stores the mode as the enum's
        // string form.
        assertEquals(OpenedDocManager.DOCMODE.GENERAL_DOCUMENT.toString(),
                new OpenedDocRepository(app).findByIndex(editor.hashCode()).getMode());
    }

    @Test
    public void anEditorStartedWithoutAnOfficeAppIsNotLaunchable() {
        // A bare Intent carries no office app object, and the editor then reports itself not
        // launchable; create() still completes.
        Editor editor = Robolectric.buildActivity(Editor.class, new Intent()).create().get();
        assertTrue(!editor.checkAppLaunchable());
    }

    @Test
    public void aSaveAsResultFromTheHostReachesTheEditorsHook() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(com.lordedor.androidpc.common.api.OfficeAPIConstants.ACTION_OPENER);
        intent.putExtra(IOfficeApp.EXTRA_OFFICE_APP_OBJECT, new OfficeApp.HWord());
        // setup() takes the activity through to resumed, so its launchers can start activities for
        // a result.
        Editor editor = Robolectric.buildActivity(Editor.class, intent).setup().get();

        OfficeSaveAsData request = new OfficeSaveAsData(24601, new OfficeApp.HWord(), null, "a", new java.util.ArrayList<>(java.util.Arrays.asList("docx")), 0);
        // launchSaveAs reports true once it has started the save-as activity, and from then on the
        // editor counts a sub-activity as launched.
        assertTrue(editor.getActivityLaunchers().launchSaveAs(editor.getActivityLaunchers().getSaveAsLauncher(), request));
        assertTrue(editor.isSubActivityLaunched());
        Intent saveAs = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(OfficeApp.ACTION_SAVE_AS, saveAs.getAction());

        // The callback data holds the chosen path and extension; the RESULT_OK passed below is
        // what the hook receives as isOk.
        Intent result = new Intent().putExtra(OfficeDataKt.getEXTRA_ACTIVITY_SAVEAS_CALLBACK_DATA(),
                new OfficeSaveAsCallbackData(null, "/docs/b.docx", "docx", false, null, null));
        // The result is delivered against the very intent that was started, which is how
        // Robolectric routes it back to the waiting launcher.
        shadowOf(editor).receiveResult(saveAs, android.app.Activity.RESULT_OK, result);
        assertEquals("/docs/b.docx", editor.savedAsPath);
        assertTrue(editor.savedAsOk);
        assertTrue(!editor.isSubActivityLaunched());
    }
}
