/*
 * Drives the save-as screen and the USB storage events under Robolectric by sending Pigeon
 * messages straight to each Flutter engine's DartExecutor, so the tests play the Dart side. Each
 * test starts MainActivity so the main engine is cached. It then either runs a scripted
 * RunApp.Session, or builds SaveAsActivity directly and finds that screen's engine in
 * FlutterEngineCache by getEngineId. Host API calls go through BasicMessageChannel with the codec
 * fetched by reflection from the generated Messages class. The tests check replies, started
 * intents, result codes and channel events.
 */
package com.example.hancomdocs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.hancomdocs.activity.SaveAsActivity;
import com.example.hancomdocs.plugin.usb.HncActionUSBDeviceReceiver;
import com.hancomdocs.app.Messages;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.EventChannel;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 6 (save as, embedded PDF) and job 11 (USB storage events), from the Dart call on the main
 * engine through SaveAsActivity on its own engine and back.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveAsTest {
    /**
     * Prefix of the save-as host API channels; a method name is appended to form each channel,
     * e.g. SAVE_AS + "getSaveAsData".
     */
    private static final String SAVE_AS = "dev.flutter.pigeon.hancomdocs_app.DocsSaveAsHostApi.";

    private MainActivity main;
    private final RunApp.Session dart = new RunApp.Session();

    /**
     * Runs the create, start and resume cycle so the main engine exists before any test sends to
     * it.
     */
    @Before
    public void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * FlutterEngineCache is a process-wide singleton, so clearing it keeps engines built in one
     * test out of the next.
     */
    @After
    public void dropEngines() {
        FlutterEngineCache.getInstance().clear();
    }

    @Test
    public void embeddedPdfSaveAsRunsOnItsOwnEngineAndAnswersTheCaller() throws Exception {
        // from the start command: the save-as screen on its own engine, answered and finished by Dart
        RunApp.Session session = new RunApp.Session();
        // Each --pigeon pair names a channel and its JSON argument list. The assertions below read
        // replies.get(0) as the getSaveAsData answer and replies.get(2) as the late LaunchResponse
        // to launchSaveAs.
        session.run(new String[] {
            "--pigeon", "dev.flutter.pigeon.hancomdocs_app.EmbedPdfHostApi.launchSaveAs=[\"/tmp/in.pdf\",\"report\",\"pdf\",\"{}\"]",
            "--pigeon", SAVE_AS + "getSaveAsData=[]",
            "--pigeon", SAVE_AS + "finishWithResult=[{\"@DataPayload\":{\"data\":{\"result_key\":true,\"fileName\":\"report\","
                + "\"extension\":\"pdf\",\"parentId\":\"p7\",\"saveLocation\":\"cloud\"}}},null]" });
        // The pdf extension passed to launchSaveAs becomes a one-entry exportable list and the
        // SAVE_AS_PDF request value, which arrives as a number and is compared to the enum's
        // ordinal as a long.
        Messages.SaveAsData data = (Messages.SaveAsData) ((List<?>) session.replies.get(0)).get(0);
        assertEquals("report", data.getFileName());
        assertEquals(Arrays.asList("pdf"), data.getExportableList());
        assertEquals((long) Messages.OfficeSaveAsDataRequestValue.SAVE_AS_PDF.ordinal(), (long) data.getRequestValue());
        // Expecting null here checks that finishWithResult closed the save-as screen.
        assertNull("the screen finished", session.top(SaveAsActivity.class));

        // the caller's late reply carries the saved path
        Messages.LaunchResponse response = (Messages.LaunchResponse) ((List<?>) session.replies.get(2)).get(0);
        assertEquals(true, response.getSuccess());
        // The path joins the temp folder, the parentId p7 and fileName.extension, so report and
        // pdf give .../docs_app/temp/p7/report.pdf; detail and code carry parentId and
        // saveLocation back.
        assertTrue(response.getMessage(), response.getMessage().endsWith("/docs_app/temp/p7/report.pdf"));
        assertEquals("p7", response.getDetail());
        assertEquals("cloud", response.getCode());
    }

    @Test
    public void aFalseResultCancelsTheSaveAs() throws Exception {
        // The SAVE_AS intent has no extras, so there is no save-as data to hand to Dart.
        SaveAsActivity saveAs = Robolectric.buildActivity(SaveAsActivity.class,
            new Intent("com.lordedor.intent.action.SAVE_AS")).setup().get();
        DartExecutor engine = FlutterEngineCache.getInstance().get(saveAs.getEngineId()).getDartExecutor();
        // With nothing in the intent, the reply's single entry is null.
        assertNull(((List<?>) send(engine, "getSaveAsData", new ArrayList<>())).get(0));

        Map<String, Object> result = new HashMap<>();
        result.put("result_key", false);
        // result_key false in the payload leads to RESULT_CANCELED; the second list entry is the
        // nullable second argument of finishWithResult.
        send(engine, "finishWithResult", new ArrayList<>(Arrays.asList(
            new Messages.DataPayload.Builder().setData(result).build(), null)));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(saveAs).getResultCode());
    }

    @Test
    public void cancelledSystemPickerAnswersResultCancel() throws Exception {
        SaveAsActivity saveAs = Robolectric.buildActivity(SaveAsActivity.class,
            new Intent("com.lordedor.intent.action.SAVE_AS")).setup().get();
        DartExecutor engine = FlutterEngineCache.getInstance().get(saveAs.getEngineId()).getDartExecutor();
        Object[] reply = new Object[1];
        // createSystemPicker takes name, extension and MIME type; its reply is kept, not asserted
        // at once, because it only comes after the picker returns.
        new BasicMessageChannel<>(engine, SAVE_AS + "createSystemPicker", codec("DocsSaveAsHostApi"))
            .send(new ArrayList<>(Arrays.asList("report", "hwp", "application/haansofthwp")), r -> reply[0] = r);
        // The picker is an ACTION_CREATE_DOCUMENT intent whose title joins name and extension,
        // report plus hwp giving report.hwp.
        ShadowActivity.IntentForResult picker = shadowOf(saveAs).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertEquals("report.hwp", picker.intent.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("application/haansofthwp", picker.intent.getType());

        // Returning RESULT_CANCELED with no data answers the pending call with an error entry and
        // no result_key, while the screen stays open.
        shadowOf(saveAs).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        Map<String, Object> data = ((Messages.DataPayload) ((List<?>) reply[0]).get(0)).getData();
        assertNull(data.get("result_key"));
        assertEquals("result cancel", data.get("error"));
        assertFalse(saveAs.isFinishing());
    }

    @Test
    public void usbAttachReachesTheSaveAsScreenAsAnEvent() {
        SaveAsActivity saveAs = Robolectric.buildActivity(SaveAsActivity.class,
            new Intent("com.lordedor.intent.action.SAVE_AS")).setup().get();
        DartExecutor engine = FlutterEngineCache.getInstance().get(saveAs.getEngineId()).getDartExecutor();
        List<Object> events = new ArrayList<>();
        // The sink collects every event sent on the USB storage channel of the save-as engine;
        // listen must succeed before any broadcast is sent.
        assertTrue(engine.listen("com.example.hancomdocs.eventchannel/usbstorage", null, new EventChannel.EventSink() {
            @Override public void success(Object event) { events.add(event); }
            @Override public void error(String code, String message, Object details) { }
            @Override public void endOfStream() { }
        }));

        // A detach broadcast given to the receiver reaches the sink as the single event 1 once
        // settle has run the queued work.
        new HncActionUSBDeviceReceiver().onReceive(RuntimeEnvironment.getApplication(),
            new Intent("android.hardware.usb.action.USB_DEVICE_DETACHED"));
        RunApp.Session.settle();
        assertEquals(Arrays.asList(1), events);

        // a broadcast the relay does not know sends nothing
        new HncActionUSBDeviceReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("other"));
        RunApp.Session.settle();
        assertEquals(1, events.size());
    }

    /**
     * Sends one call on a save-as channel and returns its reply; the reply must arrive during
     * send, so this only fits handlers that answer at once.
     */
    private static Object send(DartExecutor engine, String method, Object args) {
        Object[] reply = new Object[1];
        new BasicMessageChannel<>(engine, SAVE_AS + method, codec("DocsSaveAsHostApi")).send(args, r -> reply[0] = r);
        assertNotNull(method + " got no reply", reply[0]);
        return reply[0];
    }

    @SuppressWarnings("unchecked")
    private static io.flutter.plugin.common.MessageCodec<Object> codec(String api) {
        try {
            // getCodec is looked up with getDeclaredMethod and made accessible, so it is callable
            // without being public; the nested class name is built as Messages$ plus the API name.
            java.lang.reflect.Method m = Class.forName("com.hancomdocs.app.Messages$" + api).getDeclaredMethod("getCodec");
            m.setAccessible(true);
            return (io.flutter.plugin.common.MessageCodec<Object>) m.invoke(null);
        } catch (ReflectiveOperationException e) {
            // A reflection failure, such as an unknown API name, fails the test rather than
            // yielding a null codec.
            throw new AssertionError(e);
        }
    }
}
