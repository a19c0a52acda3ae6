/*
 * Tests MainActivity's engine handling, its deep links and the DocsMainHostApi methods. The
 * methods are either sent as channel messages through RunApp.Session or called on a
 * DocsMainHostApiImpl with a Collect that stores each reply. start() clears FileProvider's static
 * root cache and starts MainActivity through a controller, so that tests can deliver new intents
 * and read started activities from its shadow. For calls that start another screen for a result, a
 * test takes the started intent from the shadow, feeds a result back with receiveResult and then
 * reads the mapped DataPayload.
 */
package com.example.hancomdocs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.hancomdocs.app.Messages;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.EventChannel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Jobs 1-3 of the app shell from the launcher: engines, deep links and the DocsMainHostApi calls
 * the Dart UI sends over the main engine.
 */
@RunWith(RobolectricTestRunner.class)
public class MainHostApiTest {
    /**
     * Prefix of the DocsMainHostApi channel names; each test appends a method name.
     */
    private static final String API = "dev.flutter.pigeon.hancomdocs_app.DocsMainHostApi.";

    /**
     * Kept so that tests can deliver new intents to the running activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private final RunApp.Session dart = new RunApp.Session();

    @Before
    public void start() throws Exception {
        // FileProvider keeps its folder roots in a static cache; each test has its own data dir
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void dropEngines() {
        FlutterEngineCache.getInstance().clear();
    }

    @Test
    public void enginesAreCreatedOnceAndReused() {
        FlutterEngine main = FlutterEngineManager.INSTANCE.getMainEngine(activity);
        // a second launch of the screen finds the cached engines instead of making new ones
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second activity is handed the engine that was created for the first.
        assertSame(main, again.getFlutterEngine());
        assertSame(FlutterEngineCache.getInstance().get(FlutterEngineManager.HUB_ENGINE_ID),
            FlutterEngineManager.INSTANCE.getHubDocumentEngine(activity));

        // After destroyEngine, the cache no longer holds the hub engine.
        FlutterEngineManager.INSTANCE.destroyEngine(FlutterEngineManager.HUB_ENGINE_ID);
        assertNull(FlutterEngineManager.INSTANCE.getCachedEngine(FlutterEngineManager.HUB_ENGINE_ID));
    }

    @Test
    public void newDeepLinkGoesToTheApplinkStreamOrWaitsAsPending() throws Exception {
        // no Dart listener yet: the link is kept for getApplinkInitUrl
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("hancomdocs://open/upload?fid=1")));
        assertEquals(List.of("hancomdocs://open/upload?fid=1"), dart.send(API + "getApplinkInitUrl", "[]"));
        // Marking the link as handled clears it, so the next query answers a list holding null.
        assertEquals(List.of(true), dart.send(API + "handledApplinkInitUrl", "[]"));
        // singletonList is used because List.of rejects null elements.
        assertEquals(java.util.Collections.singletonList(null), dart.send(API + "getApplinkInitUrl", "[]"));

        List<Object> events = new ArrayList<>();
        FlutterEngine main = activity.getFlutterEngine();
        // Once a listener is on the applink channel, new links are expected to go to events
        // instead of being kept.
        main.getDartExecutor().listen("com.example.hancomdocs.eventchannel/applink", null, sink(events));
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://docs.example.com/doc/42")));
        // a login deep link is taken by MainActivity itself and never reaches Dart
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("hancomdocs://host/login?code=x")));
        // Only the web link arrives; the login link never reaches the stream.
        assertEquals(List.of("https://docs.example.com/doc/42"), events);
    }

    @Test
    public void aDeepLinkWithoutAPathIsKeptForDart() throws Exception {
        // A link without a path is still kept for Dart.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("hancomdocs://open")));
        assertEquals(List.of("hancomdocs://open"), dart.send(API + "getApplinkInitUrl", "[]"));
    }

    @Test
    public void fileConvertSendLaunchesTheConverterAndMapsItsResult() throws Exception {
        // Arguments follow the method's positional order: file data, MIME type, name, password and
        // convert type.
        Object reply = dart.send(API + "fileConvertSend",
            "[{\"@FileData\":{\"uri\":\"content://docs/report.hwp\"}}, \"application/haansofthwp\", \"report.hwp\", \"pw\", {\"@PlatformConvertType\":\"PDF\"}]");
        RunApp.Session.settle();
        ShadowActivity shadow = shadowOf(activity);
        // An HWP document goes to HwpConvertActivity with the send action, the password and the
        // provider authority.
        ShadowActivity.IntentForResult sent = shadow.getNextStartedActivityForResult();
        assertEquals("com.example.hancomdocs.activity.HwpConvertActivity", sent.intent.getComponent().getClassName());
        assertEquals("com.lordedor.intent.action.HWP_CONVERT_SEND", sent.intent.getAction());
        assertEquals("pw", sent.intent.getStringExtra("extra_key_convert_password"));
        assertEquals("com.example.hancomdocs.flutter.app.files", sent.intent.getStringExtra("extra_key_file_provider_authority"));

        List<Object> replies = new ArrayList<>();
        // Calling the implementation directly lets the test keep the reply callback and read the
        // reply after the converter's result is fed back.
        Messages.DocsMainHostApi api = new com.example.hancomdocs.message.impl.DocsMainHostApiImpl(activity);
        api.fileConvertSend(fileData("content://docs/report.hwp"), "application/haansofthwp", "report.hwp", "bad",
            Messages.PlatformConvertType.PDF, new Collect(replies));
        // the converter is started from a coroutine that goes through Dispatchers.IO back to the main thread
        RunApp.Session.settleUntil(20, () -> shadow.peekNextStartedActivityForResult() != null);
        sent = shadow.getNextStartedActivityForResult();
        // A wrong_password result maps to result_key false, with the error and the password copied
        // from the result intent.
        shadow.receiveResult(sent.intent, Activity.RESULT_OK,
            new Intent().putExtra("result", "wrong_password").putExtra("password", "bad"));
        RunApp.Session.settle();
        Map<String, Object> data = ((Messages.DataPayload) replies.get(0)).getData();
        assertEquals(false, data.get("result_key"));
        assertEquals("wrong_password", data.get("error"));
        assertEquals("bad", data.get("password"));

        // success: the converted file comes back with a content URI of the app's file provider
        File pdf = new File(activity.getCacheDir(), "docs_app/temp/p1/report.pdf");
        api.fileConvertSend(fileData("content://docs/report.hwp"), "application/haansofthwp", "report.hwp", "",
            Messages.PlatformConvertType.PDF, new Collect(replies));
        RunApp.Session.settleUntil(20, () -> shadow.peekNextStartedActivityForResult() != null);
        sent = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(sent.intent, Activity.RESULT_OK,
            new Intent().putExtra("result", "success").putExtra("convertedFilePath", pdf.getPath()));
        // Index 1 is the second call's answer; the first call's answer stays at index 0.
        data = ((Messages.DataPayload) replies.get(1)).getData();
        assertEquals(true, data.get("result_key"));
        // The expected URI joins the path's first two folders with an encoded slash (%2F) and
        // keeps the rest as plain segments.
        assertEquals("content://com.example.hancomdocs.flutter.app.files/docs_app%2Ftemp/p1/report.pdf", data.get("convertedFileUri"));
    }

    @Test
    public void fileConvertSendFromTheStartCommandAnswersWithTheConvertedFile() throws Exception {
        // A real file behind a file URI is used, so that the converter can read it.
        File docx = new File(activity.getFilesDir(), "letter.docx");
        Files.write(docx.toPath(), new byte[] { 'P', 'K', 3, 4, 0, 0 });
        RunApp.Session session = new RunApp.Session();
        // run takes the command-line form: --pigeon followed by channel=arguments.
        session.run(new String[] { "--pigeon", API + "fileConvertSend=[{\"@FileData\":{\"uri\":\"" + Uri.fromFile(docx)
            + "\"}},\"application/vnd.openxmlformats-officedocument.wordprocessingml.document\",\"letter.docx\",\"\","
            + "{\"@PlatformConvertType\":\"PDF\"}]" });
        // the Word converter's result reaches the MainActivity that started it, and Dart's late reply carries the PDF
        Map<String, Object> data = payload(session.replies.get(0));
        assertEquals(true, data.get("result_key"));
        // The output lies in a hword folder, and its provider URI keeps the cache/convertDoc
        // prefix.
        assertTrue((String) data.get("convertedFilePath"), ((String) data.get("convertedFilePath")).endsWith("/hword/letter.pdf"));
        assertEquals("content://com.example.hancomdocs.flutter.app.files/cache/convertDoc/hword/letter.pdf", data.get("convertedFileUri"));
    }

    @Test
    public void exportConversionIsRefusedWithoutLaunching() throws Exception {
        List<Object> replies = new ArrayList<>();
        // The EXPORT type answers result_key false at once, and no converter is started.
        new com.example.hancomdocs.message.impl.DocsMainHostApiImpl(activity).fileConvertSend(
            fileData("content://docs/a.hwp"), "application/haansofthwp", "a.hwp", "",
            Messages.PlatformConvertType.EXPORT, new Collect(replies));
        assertEquals(false, ((Messages.DataPayload) replies.get(0)).getData().get("result_key"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void fileSendAndViewStartTheSystemIntents() throws Exception {
        Object sent = dart.send(API + "fileSend", "[{\"@FileData\":{\"uri\":\"content://docs/a.pdf\"}}, \"application/pdf\", \"a.pdf\"]");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in the chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("content://docs/a.pdf"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(true, payload(sent).get("result_key"));

        Object viewed = dart.send(API + "fileViewOtherApp", "[{\"@FileData\":{\"uri\":\"content://docs/a.pdf\"}}, \"application/pdf\"]");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer must be granted read permission on the content URI.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(true, payload(viewed).get("result_key"));
    }

    @Test
    public void copyLocalFileToCacheKeepsOnlyTheLastNamePart() throws Exception {
        File source = new File(activity.getFilesDir(), "picked.txt");
        Files.write(source.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        // The target name ../dir/copy.txt is cut to copy.txt, so the copy lands directly in
        // docs_app/local_file.
        Object reply = dart.send(API + "copyLocalFileToCache",
            "[{\"@FileData\":{\"uri\":\"" + Uri.fromFile(source) + "\"}}, \"../dir/copy.txt\"]");
        for (int i = 0; i < 50 && reply == null; i++) {
            Thread.sleep(20);
            RunApp.Session.settle();
        }
        File copy = new File(activity.getCacheDir(), "docs_app/local_file/copy.txt");
        assertEquals(copy.getAbsolutePath(), payload(reply).get("filePath"));
        assertEquals("hello", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void printPdfOfAMissingFileAnswersFalse() throws Exception {
        // A missing file answers false rather than an error.
        assertEquals(List.of(false), dart.send(API + "printPdf", "[\"/no/such.pdf\", \"x\"]"));
    }

    @Test
    public void systemPickerReportsThePickedDocument() throws Exception {
        List<Object> replies = new ArrayList<>();
        // The DOWNLOAD picker is expected to start ACTION_OPEN_DOCUMENT for a result.
        new com.example.hancomdocs.message.impl.DocsMainHostApiImpl(activity)
            .selectSystemPicker(Messages.SelectSystemPickerType.DOWNLOAD, null, new Collect(replies));
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult sent = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, sent.intent.getAction());
        // the user backs out: every field is null, so Dart tells a cancel from an error
        shadow.receiveResult(sent.intent, Activity.RESULT_CANCELED, null);
        Map<String, Object> data = ((Messages.DataPayload) replies.get(0)).getData();
        assertNull(data.get("result_key"));
        assertNull(data.get("error"));
    }

    @Test
    public void smallCallsAnswerAsDeclared() throws Exception {
        // loginOAuth is expected to answer an empty string here.
        assertEquals(List.of(""), dart.send(API + "loginOAuth", "[\"google\"]"));
        dart.send(API + "finishSplash", "[]");
        // finishSplash clears the activity's keep-alive flag.
        assertFalse(activity.getKeepEngineAlive());
        dart.send(API + "openAppNotificationSettings", "[]");
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
        // finishAffinityApp finishes the activity.
        dart.send(API + "finishAffinityApp", "[]");
        assertTrue(activity.isFinishing());
    }

    private static Messages.FileData fileData(String uri) {
        Messages.FileData data = new Messages.FileData();
        data.setUri(uri);
        return data;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> payload(Object reply) {
        Object value = ((List<Object>) reply).get(0);
        assertNotNull(value);
        return ((Messages.DataPayload) value).getData();
    }

    private static EventChannel.EventSink sink(List<Object> events) {
        return new EventChannel.EventSink() {
            @Override public void success(Object event) { events.add(event); }
            // Errors are recorded by their code, so an error shows up as an unexpected element in
            // events.
            @Override public void error(String code, String message, Object details) { events.add(code); }
            @Override public void endOfStream() { }
        };
    }

    /**
     * Stores successes and errors in one list in arrival order, so index 0 holds the first call's
     * reply.
     */
    private static class Collect implements Messages.Result2<Object> {
        private final List<Object> out;
        Collect(List<Object> out) { this.out = out; }
        @Override public void success(Object result) { out.add(result); }
        @Override public void error(Throwable error) { out.add(error); }
    }
}
