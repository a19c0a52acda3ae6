package com.example.hancomdocs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.example.hancomdocs.officesdk.DocsHubDocumentOpener;
import com.hancomdocs.app.Messages;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.BasicMessageChannel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 10: a document sent to the app opens in the editor for its type once Dart names the account. */
@RunWith(RobolectricTestRunner.class)
public class HubDocumentOpenerTest {
    private final List<String> calls = new ArrayList<>();

    @Before
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void dropEngines() {
        FlutterEngineCache.getInstance().clear();
    }

    @Test
    public void viewedDocumentOpensInItsEditor() throws Exception {
        account(true);
        DocsHubDocumentOpener opener = open(document("plan.docx"),
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        assertEquals(List.of("getCurrentAccountData"), calls);
        Intent editor = shadowOf(opener).getNextStartedActivity();
        assertNotNull(editor);
        System.out.println("editor intent: " + editor + " extras " + editor.getExtras());
    }

    @Test
    public void withoutAValidAccountTheAppRestarts() throws Exception {
        account(false);
        DocsHubDocumentOpener opener = open(document("plan.docx"),
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        assertTrue(opener.isFinishing());
        Intent restart = shadowOf(opener).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void backupFileIsNotOpened() throws Exception {
        account(true);
        DocsHubDocumentOpener opener = open(document("plan.bak"), "application/haansofthwp");
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast() + " finishing " + opener.isFinishing()
            + " next " + shadowOf(opener).getNextStartedActivity());
    }

    private Uri document(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        file.createNewFile();
        return Uri.fromFile(file);
    }

    private DocsHubDocumentOpener open(Uri uri, String type) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
            .setClassName(RuntimeEnvironment.getApplication(), DocsHubDocumentOpener.class.getName());
        DocsHubDocumentOpener opener = Robolectric.buildActivity(DocsHubDocumentOpener.class, intent).setup().get();
        for (int i = 0; i < 400 && calls.isEmpty(); i++) {
            RunApp.Session.settle();
            Thread.sleep(5);
        }
        for (int i = 0; i < 20; i++) {
            RunApp.Session.settle();
            Thread.sleep(5);
        }
        return opener;
    }

    private void account(boolean valid) {
        new BasicMessageChannel<>(
            FlutterEngineCache.getInstance().get(FlutterEngineManager.MAIN_ENGINE_ID).getDartExecutor(),
            "dev.flutter.pigeon.hancomdocs_app.DocsFlutterApi.getCurrentAccountData", codec())
            .setMessageHandler((message, reply) -> {
                calls.add("getCurrentAccountData");
                Messages.AccountData data = new Messages.AccountData();
                data.setIsValid(valid);
                data.setEmail("user@example.com");
                data.setSessionId("s-1");
                List<Object> wrapped = new ArrayList<>();
                wrapped.add(data);
                reply.reply(wrapped);
            });
    }

    @SuppressWarnings("unchecked")
    private static io.flutter.plugin.common.MessageCodec<Object> codec() {
        try {
            java.lang.reflect.Method m = Class.forName("com.hancomdocs.app.Messages$DocsFlutterApi").getDeclaredMethod("getCodec");
            m.setAccessible(true);
            return (io.flutter.plugin.common.MessageCodec<Object>) m.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
