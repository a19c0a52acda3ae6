/*
 * Checks that document events an editor sends over the office AIDL reach the main Flutter engine
 * and that the replies come back to the editor. The binder is wrapped in RunApp's
 * OtherProcessBinder, so each call runs as a transaction on a binder thread. Each test first puts
 * fake Dart handlers on the main engine's DartExecutor with the Pigeon codec, then calls the
 * service. The calls list collects the method names the handlers saw, in order, and the callback
 * list collects what the editor's callback received. Handlers must be in place before the service
 * is called, and the engine must exist before any handler is set.
 */
package com.example.hancomdocs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.example.hancomdocs.officesdk.DocsOfficePolicy;
import com.example.hancomdocs.officesdk.DocsOfficeService;
import com.example.hancomdocs.officesdk.DocsOfficeUserData;
import com.example.hancomdocs.provider.DocsFileProvider;
import com.hancomdocs.app.Messages;
import com.lordedor.androidpc.common.api.IOfficeService;
import com.lordedor.androidpc.common.api.IOfficeServiceCallback;
import com.lordedor.androidpc.common.IOfficeApp;
import com.lordedor.androidpc.common.api.OfficeAPIConstants;
import com.lordedor.androidpc.common.api.OfficeApp;
import com.lordedor.androidpc.common.api.OfficeServiceCallbackInfo;
import com.lordedor.androidpc.common.api.OfficeServiceInfo;
import com.lordedor.androidpc.common.app.ModuleActivityTest;
import com.lordedor.androidpc.common.policy.OfficePolicy;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BasicMessageChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 9: an editor's document events reach DocsOfficeService over the office AIDL and go on to
 * the Flutter API of the main engine; the Dart answers come back to the editor's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeServiceTest {
    /**
     * Prefix of the Pigeon channel names; a channel is this prefix plus the method name, e.g. DOCS
     * + "onClosedDocument".
     */
    private static final String DOCS = "dev.flutter.pigeon.hancomdocs_app.DocsFlutterApi.";
    /**
     * Used both as the document URI passed to the service and as the URI inside the user data that
     * extras builds.
     */
    private static final String URI = "content://com.example.hancomdocs.flutter.app.files/cache/report.hwp";

    /**
     * Method names seen by the fake Dart handlers, in the order they arrived; JUnit creates a new
     * instance per test, so the list starts empty each time.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Entries written by every callback() stub: "success:<flag>" or "error:<message>".
     */
    private final List<String> callback = new ArrayList<>();
    private IOfficeService service;

    @Before
    public void bind() {
        // Setting up MainActivity is what puts the main engine into FlutterEngineCache;
        // mainMessenger() depends on that.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The service is only created, and onBind is called by hand with the AIDL action intent
        // instead of going through a real bind.
        DocsOfficeService host = Robolectric.buildService(DocsOfficeService.class).create().get();
        // the editors call from their own process: each call is a transaction on a binder thread
        service = IOfficeService.Stub.asInterface(new RunApp.Session.OtherProcessBinder(
            host.onBind(new Intent("com.example.intent_action.IAidlOfficeService"))));
    }

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void openedDocumentIsAnnouncedAndAddedToRecents() throws Exception {
        record("onOpenOfficeActivity", null);
        record("onUpdateRecentDocument", null);
        // With a default policy, both Flutter methods are called in order and the editor receives
        // a single success:true.
        service.onOpenedDocument(URI, extras("f-1", new DocsOfficePolicy()), callback());
        assertEquals(List.of("onOpenOfficeActivity", "onUpdateRecentDocument"), calls);
        assertEquals(List.of("success:true"), callback);
    }

    @Test
    public void viewerDocumentIsOnlyAnnounced() throws Exception {
        record("onOpenOfficeActivity", null);
        record("onUpdateRecentDocument", null);
        DocsOfficePolicy viewer = new DocsOfficePolicy();
        // Policy type 0 is the case this test treats as a viewer: only the announcement goes to
        // Flutter, and the callback is never called.
        viewer.setType(0);
        service.onOpenedDocument(URI, extras("f-1", viewer), callback());
        assertEquals(List.of("onOpenOfficeActivity"), calls);
        assertTrue(callback.isEmpty());
    }

    @Test
    public void eventWithoutUserDataIsDropped() throws Exception {
        record("onOpenOfficeActivity", null);
        // An empty Bundle has no delivery_user_data, so no Flutter method is called at all.
        service.onOpenedDocument(URI, new Bundle(), callback());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void keepAliveRetryAndCloseAnswerTheEditor() throws Exception {
        // Keep-alive and close reply with a DataPayload whose result_key is true, and retry
        // replies with the long 2. The assertion below still expects close to give success:false.
        record("onKeepAliveDocument", result(true));
        record("onRetryDocument", 2L);
        record("onClosedDocument", result(true));
        service.onKeepAliveDocument(URI, extras("f-1", new DocsOfficePolicy()), callback());
        service.onRetryActionDocument(URI, extras("f-1", new DocsOfficePolicy()), callback(), 2);
        service.onClosedDocument(URI, extras("f-1", new DocsOfficePolicy()), callback());
        assertEquals(List.of("onKeepAliveDocument", "onRetryDocument", "onClosedDocument"), calls);
        assertEquals(List.of("success:true", "success:true", "success:false"), callback);
    }

    @Test
    public void keepAliveRetryAndCloseThatFlutterFailsAnswerTheEditorFalse() throws Exception {
        for (String method : List.of("onKeepAliveDocument", "onRetryDocument", "onClosedDocument")) {
            // Pigeon's error form is a three-item list (code, message, details), not the one-item
            // list that record sends. Every one of the three methods therefore fails on the Dart
            // side.
            new BasicMessageChannel<>(mainMessenger(), DOCS + method, codec("DocsFlutterApi")).setMessageHandler(
                (message, reply) -> reply.reply(new ArrayList<>(java.util.Arrays.asList("offline", "no network", null))));
        }
        service.onKeepAliveDocument(URI, extras("f-1", new DocsOfficePolicy()), callback());
        service.onRetryActionDocument(URI, extras("f-1", new DocsOfficePolicy()), callback(), 2);
        service.onClosedDocument(URI, extras("f-1", new DocsOfficePolicy()), callback());
        assertEquals(List.of("success:false", "success:false", "success:false"), callback);
    }

    @Test
    public void uploadedAutosaveFileIsRemoved() throws Exception {
        record("onAutoSavedDocument", result(true));
        // The autosave file sits under filesDir/autosave/hwp and is created before the call, so
        // the final check shows that the service deleted it.
        File autosave = new File(RuntimeEnvironment.getApplication().getFilesDir(), "autosave/hwp/report.hwp.asv");
        autosave.getParentFile().mkdirs();
        assertTrue(autosave.createNewFile());
        // The autosave path is passed as the last argument; it is removed only after Flutter
        // answers with result_key true.
        service.onAutoSaveDocument(URI, extras("f-1", new DocsOfficePolicy()), callback(), autosave.getPath());
        assertEquals(List.of("onAutoSavedDocument"), calls);
        assertEquals(List.of("success:true"), callback);
        assertFalse(autosave.exists());
    }

    @Test
    public void savedDocumentUnderTheAppFolderAsksFlutterForTheUploadLock() throws Exception {
        // The savedDocument handler on OfficeFlutterApi replies with a SavedDocumentResult holding
        // the lock id L1.
        new BasicMessageChannel<>(mainMessenger(), "dev.flutter.pigeon.hancomdocs_app.OfficeFlutterApi.savedDocument",
            codec("OfficeFlutterApi")).setMessageHandler((message, reply) -> {
                calls.add("savedDocument");
                Messages.SavedDocumentResult result = new Messages.SavedDocumentResult.Builder()
                    .setResult(true).setLockId("L1").build();
                List<Object> wrapped = new ArrayList<>();
                wrapped.add(result);
                reply.reply(wrapped);
            });
        // The %2F-encoded docs_app/temp path places this URI under the app folder, unlike URI.
        String cloudCopy = "content://com.example.hancomdocs.flutter.app.files/docs_app%2Ftemp/p7/report.hwp";
        OfficeServiceCallbackInfo info =
            service.onSavedDocument(cloudCopy, extras("f-1", new DocsOfficePolicy()), callback(), true, "hwp", false);
        assertEquals(List.of("savedDocument"), calls);
        assertNotNull(info);
        // The lock id from Flutter comes back in the returned bundle under "lockId", together with
        // the upload intent action.
        assertEquals("L1", info.getBundle().getString("lockId"));
        assertEquals("com.lordedor.intent.action.DOC_UPLOAD", info.getIntentAction());

        // a document outside the app folder is a local save: nothing to upload
        assertNull(service.onSavedDocument(URI, extras("f-1", new DocsOfficePolicy()), callback(), true, "hwp", false));
    }

    @Test
    public void anEditorsSaveOfACloudCopyReachesFlutterThroughTheBoundService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's bindService to DocsOfficeService now returns the binder bound in bind(),
        // so the editor reaches the same service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DocsOfficeService.class), service.asBinder());
        List<Object> saved = new ArrayList<>();
        new BasicMessageChannel<>(mainMessenger(), "dev.flutter.pigeon.hancomdocs_app.OfficeFlutterApi.savedDocument",
            codec("OfficeFlutterApi")).setMessageHandler((message, reply) -> {
                // The raw argument list as Flutter receives it; the assertions below read index 0
                // (URI string), 1 (save-as flag) and 2 (DocumentRequest).
                saved.addAll((List<Object>) message);
                reply.reply(new ArrayList<>(List.of(new Messages.SavedDocumentResult.Builder().setResult(true).setLockId("L1").build())));
            });
        File copy = new File(app.getCacheDir(), "docs_app/temp/p7/report.hwp");
        copy.getParentFile().mkdirs();
        assertTrue(copy.createNewFile());
        // Turns the cache copy into a content URI through the app's FileProvider authority, so the
        // URI matches what the service sees for this file.
        Uri uri = FileProvider.getUriForFile(app, DocsFileProvider.Companion.getFileAuthority(app), copy);
        // Built like the opener's start intent: the office app, the policy, the user data for this
        // URI, and bind info naming this package's DocsOfficeService and its app folder.
        Intent intent = new Intent(OfficeAPIConstants.ACTION_OPENER).setDataAndType(uri, "application/hwp")
            .putExtra(IOfficeApp.EXTRA_OFFICE_APP_OBJECT, new OfficeApp.Hwp())
            .putExtra(OfficePolicy.EXTRA_OFFICE_POLICY_OBJECT, new DocsOfficePolicy())
            .putExtra("delivery_user_data", new DocsOfficeUserData(uri.toString(), "f-1", "user@example.com", "s-1", 3, null))
            .putExtra("office_service_bind_info", new OfficeServiceInfo(app.getPackageName(),
                DocsOfficeService.class.getCanonicalName(), DocsOfficeService.Companion.getAppFolder(), null));
        ActivityController<ModuleActivityTest.Editor> controller = Robolectric.buildActivity(ModuleActivityTest.Editor.class, intent).create();
        ModuleActivityTest.Editor editor = controller.get();
        // Runs the main-thread work that the editor's create queued before the upload starts.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            editor.uploadCloudDoc(copy.getPath(), false, true, true);

            assertEquals(uri.toString(), saved.get(0));
            assertEquals(false, saved.get(1)); // a save to the same file is no save-as
            assertEquals("f-1", ((Messages.DocumentRequest) saved.get(2)).getFileId());
            assertNull(editor.cloudUploadResult); // the host took the upload (lock L1)
        } finally {
            // on a device the host answers from its own main thread; here there is one, which the
            // destroy notice would wait on: unbind first
            editor.getInjectOfficeManager().unbindOfficeService(editor);
            // Destroyed only after the unbind above, as the existing note requires.
            controller.destroy();
        }
    }

    private Bundle extras(String fileId, DocsOfficePolicy policy) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("delivery_user_data",
            new DocsOfficeUserData(URI, fileId, "user@example.com", "s-1", 3, null));
        bundle.putParcelable("office_police_object", policy);
        bundle.putParcelable("office_app_object", new OfficeApp.Hwp());
        return bundle;
    }

    /**
     * Returns a new stub on each call, but every stub writes into the same callback list.
     */
    private IOfficeServiceCallback callback() {
        return new IOfficeServiceCallback.Stub() {
            @Override public void error(String errorMsg, int uiType, int retryAction) { callback.add("error:" + errorMsg); }
            @Override public void success(boolean aliveStart) { callback.add("success:" + aliveStart); }
        };
    }

    /** Answers the app's calls on a DocsFlutterApi method with value, as Dart would, and notes each call. */
    private void record(String method, Object value) {
        // A channel holds a single handler, so a later record or setMessageHandler for the same
        // method replaces this one.
        new BasicMessageChannel<>(mainMessenger(), DOCS + method, codec("DocsFlutterApi")).setMessageHandler((message, reply) -> {
            calls.add(method);
            List<Object> wrapped = new ArrayList<>();
            // Pigeon's success form is a one-item list; a null value is sent as [null].
            wrapped.add(value);
            reply.reply(wrapped);
        });
    }

    /**
     * Builds the DataPayload reply as a map with one entry, {"result_key": ok}.
     */
    private static Messages.DataPayload result(boolean ok) {
        java.util.Map<String, Object> data = new java.util.HashMap<>();
        data.put("result_key", ok);
        return new Messages.DataPayload.Builder().setData(data).build();
    }

    private io.flutter.embedding.engine.dart.DartExecutor mainMessenger() {
        // Throws if the main engine is not cached, which is why bind() sets up MainActivity first.
        return FlutterEngineCache.getInstance().get(FlutterEngineManager.MAIN_ENGINE_ID).getDartExecutor();
    }

    /** Binder calls block their thread until Flutter answers on the main thread, as on a device. */
    @SuppressWarnings("unchecked")
    private static io.flutter.plugin.common.MessageCodec<Object> codec(String api) {
        try {
            // getCodec is a private static method of the nested Messages class for the API name,
            // e.g. Messages$DocsFlutterApi.
            java.lang.reflect.Method m = Class.forName("com.hancomdocs.app.Messages$" + api).getDeclaredMethod("getCodec");
            m.setAccessible(true);
            return (io.flutter.plugin.common.MessageCodec<Object>) m.invoke(null);
        } catch (ReflectiveOperationException e) {
            // A missing API class or getCodec method fails the test instead of returning a codec
            // that does not match.
            throw new AssertionError(e);
        }
    }
}
