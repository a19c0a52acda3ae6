/*
 * Tests two upload screens. UploadProgressActivity is started from a DOC_UPLOAD intent; it asks
 * the Dart side on the main engine to check the account, then to write back or upload the file,
 * and it sets a result intent. UploadActivity runs on its own engine, hands its file paths to Dart
 * and finishes with Dart's answer. Dart is played by handlers put on the main engine with answer,
 * which record each method called in calls. The progress screen works off the main thread, so run
 * polls with settle and short sleeps until it finishes.
 */
package com.example.hancomdocs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.hancomdocs.activity.UploadActivity;
import com.example.hancomdocs.activity.UploadProgressActivity;
import com.example.hancomdocs.officesdk.DocsOfficeUserData;
import com.hancomdocs.app.Messages;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7: the upload progress screen and the Flutter-hosted upload screen. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    /**
     * Dart method names in the order they were called, filled in by the handlers from answer.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Document path in the app cache dir; its cache-relative part docs_app/upload shows up encoded
     * in the expected content URI.
     */
    private File saved;

    @Before
    public void start() throws Exception {
        // FileProvider keeps its folder roots in a static cache; each test has its own data dir
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // Clearing the cache makes FileProvider build its roots again from this test's cache dir.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // the editors' DOC_UPLOAD request is served with the main engine running, as after the app start
        Robolectric.buildActivity(MainActivity.class).setup();
        saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "docs_app/upload/report.hwp");
    }

    @After
    public void dropEngines() {
        FlutterEngineCache.getInstance().clear();
    }

    @Test
    public void savedDocumentIsWrittenBackToTheCloudFile() throws Exception {
        // fetchFilesWrite answers result_key true with the new path, file id and version 4.
        answer("DocsFlutterApi", "checkValidAccount", true);
        Map<String, Object> data = new HashMap<>();
        data.put("result_key", true);
        data.put("newPath", saved.getPath());
        data.put("fileId", "f-1");
        data.put("newVersion", 4L);
        answer("DocsRestfulApiCallFlutterApi", "fetchFilesWrite", new Messages.DataPayload.Builder().setData(data).build());

        // isSaveAs false takes the write-back path: the account check, then fetchFilesWrite.
        UploadProgressActivity activity = run(upload(false, saved.getPath()));

        assertEquals(Arrays.asList("checkValidAccount", "fetchFilesWrite"), calls);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("success_result", false));
        assertEquals(saved.getPath(), result.getStringExtra("file_path"));
        DocsOfficeUserData user = result.getParcelableExtra("delivery_user_data");
        // Version 4 from fetchFilesWrite replaces the 3 in the incoming user data, and the uri is
        // the FileProvider URI of the saved file with the folder's slash encoded as %2F.
        assertEquals(Integer.valueOf(4), user.getVersion());
        assertEquals("content://com.example.hancomdocs.flutter.app.files/docs_app%2Fupload/report.hwp", user.getUri());
    }

    @Test
    public void saveAsUploadsIntoTheParentFolder() throws Exception {
        answer("DocsFlutterApi", "checkValidAccount", true);
        List<Object> fidArgs = new ArrayList<>();
        // Unlike answer, this handler keeps the call's arguments and replies result_key false with
        // no newPath, fileId or newVersion.
        new BasicMessageChannel<>(main(), "dev.flutter.pigeon.hancomdocs_app.DocsRestfulApiCallFlutterApi.fetchFilesUploadFid",
            codec("DocsRestfulApiCallFlutterApi")).setMessageHandler((message, reply) -> {
                fidArgs.addAll((List<?>) message);
                List<Object> wrapped = new ArrayList<>();
                wrapped.add(new Messages.DataPayload.Builder().setData(new HashMap<>(Map.of("result_key", false))).build());
                reply.reply(wrapped);
            });

        UploadProgressActivity activity = run(upload(true, saved.getPath()));

        // Save-as calls fetchFilesUploadFid with upload, the file name taken from the path, and
        // the full path as its first three arguments.
        assertEquals(Arrays.asList("upload", "report.hwp", saved.getPath()), fidArgs.subList(0, 3));
        // an answer without newPath/fileId/newVersion is a failed upload
        assertEquals(false, shadowOf(activity).getResultIntent().getBooleanExtra("success_result", true));
    }

    @Test
    public void invalidAccountEndsWithTheFailureMessage() throws Exception {
        // A false account check stops the flow before any write, and the result carries the fixed
        // failure text.
        answer("DocsFlutterApi", "checkValidAccount", false);
        UploadProgressActivity activity = run(upload(false, saved.getPath()));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(false, result.getBooleanExtra("success_result", true));
        assertEquals("The upload failed.", result.getStringExtra("error_msg"));
        assertEquals(Arrays.asList("checkValidAccount"), calls);
    }

    @Test
    public void missingFilePathFinishesAtOnce() throws Exception {
        // An empty file_path ends the screen before any Flutter call, so calls stays empty and
        // success_result is false.
        UploadProgressActivity activity = run(upload(false, ""));
        assertTrue(activity.isFinishing());
        assertEquals(false, shadowOf(activity).getResultIntent().getBooleanExtra("success_result", true));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void uploadScreenGivesItsFilesToDartAndEndsWithItsAnswer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadActivity.class)
            .putStringArrayListExtra(UploadActivity.EXTRA_FILE_PATHS, new ArrayList<>(Arrays.asList("/a.hwp", "/b.pdf")));
        UploadActivity activity = Robolectric.buildActivity(UploadActivity.class, intent).setup().get();
        // UploadActivity runs on its own cached engine, found by its engine id.
        DartExecutor engine = FlutterEngineCache.getInstance().get(activity.getEngineId()).getDartExecutor();
        String api = "dev.flutter.pigeon.hancomdocs_app.DocsUploadHostApi.";

        Object[] reply = new Object[1];
        new BasicMessageChannel<>(engine, api + "getUploadData", codec("DocsUploadHostApi")).send(new ArrayList<>(), r -> reply[0] = r);
        // getUploadData replies with the EXTRA_FILE_PATHS list in its original order.
        assertEquals(Arrays.asList("/a.hwp", "/b.pdf"), ((List<?>) reply[0]).get(0));

        Messages.DataPayload done = new Messages.DataPayload.Builder().setData(new HashMap<>(Map.of("result_key", true))).build();
        // finishWithResult with result_key true gives RESULT_OK and finishes the screen; its reply
        // is ignored.
        new BasicMessageChannel<>(engine, api + "finishWithResult", codec("DocsUploadHostApi"))
            .send(new ArrayList<>(Arrays.asList(done, null)), r -> { });
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    private Intent upload(boolean saveAs, String path) {
        // Builds the DOC_UPLOAD request for this package with a file path, lock id, save-as flag
        // and incoming user data at version 3.
        return new Intent("com.lordedor.intent.action.DOC_UPLOAD")
            .setPackage(RuntimeEnvironment.getApplication().getPackageName())
            .putExtra("file_path", path)
            .putExtra("lockId", "L1")
            .putExtra("isSaveAs", saveAs)
            .putExtra("delivery_user_data", new DocsOfficeUserData("content://x/report.hwp", "f-1", "user@example.com", "s-1", 3, null));
    }

    /** The upload runs off the main thread and comes back to it for each Flutter call. */
    private UploadProgressActivity run(Intent intent) throws InterruptedException {
        UploadProgressActivity activity = Robolectric.buildActivity(UploadProgressActivity.class, intent).setup().get();
        // Polls at most 400 times with 5 ms sleeps, about 2 seconds plus settle time, and returns
        // even if the screen has not finished so the assertions can fail.
        for (int i = 0; i < 400 && !activity.isFinishing(); i++) {
            RunApp.Session.settle();
            Thread.sleep(5);
        }
        return activity;
    }

    private void answer(String api, String method, Object value) {
        // Handlers are registered on the main engine, where the progress screen sends its calls.
        new BasicMessageChannel<>(main(), "dev.flutter.pigeon.hancomdocs_app." + api + "." + method, codec(api))
            .setMessageHandler((message, reply) -> {
                // Each call records its method name and replies with value in the one-element list
                // that a Pigeon success reply uses.
                calls.add(method);
                List<Object> wrapped = new ArrayList<>();
                wrapped.add(value);
                reply.reply(wrapped);
            });
    }

    private static DartExecutor main() {
        // Looked up on each call, since the engine cache is cleared after every test.
        return FlutterEngineCache.getInstance().get(FlutterEngineManager.MAIN_ENGINE_ID).getDartExecutor();
    }

    @SuppressWarnings("unchecked")
    private static io.flutter.plugin.common.MessageCodec<Object> codec(String api) {
        try {
            // The same reflective codec lookup as in the save-as tests; channels need this codec
            // so types such as DataPayload encode.
            java.lang.reflect.Method m = Class.forName("com.hancomdocs.app.Messages$" + api).getDeclaredMethod("getCodec");
            m.setAccessible(true);
            return (io.flutter.plugin.common.MessageCodec<Object>) m.invoke(null);
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test at once.
            throw new AssertionError(e);
        }
    }
}
