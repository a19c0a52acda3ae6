/*
 * Exercises the convert-choice dialog and HShowConvertActivity under Robolectric. The first test
 * records each Compose view root through ViewRootForTest's creation callback, so that click() can
 * search their semantics trees for a clickable node with a given text and invoke its onClick
 * action. dropCallback clears that static callback after each test. sendIntent builds the
 * converter's intent directly, and document writes a small file into the cache dir. convert starts
 * the screen, runs the main looper until the screen finishes, and then returns its result intent.
 */
package com.example.hancomdocs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.example.hancomdocs.activity.HShowConvertActivity;
import com.example.hancomdocs.activity.SelectConvertActivity;
import com.lordedor.androidpc.common.api.ConvertType;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 5 of the app shell: the convert-choice dialog sends a document to its conversion screen,
 * which converts through the editor's convert module as far as the engine stand-in and answers
 * its caller with the "result" extra.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertScreensTest {
    /**
     * MIME type given with each document, so that the screens treat it as a presentation.
     */
    private static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";

    /**
     * Compose roots created while the callback is set; filled only in the test that sets it, and
     * read by click.
     */
    private final List<ViewRootForTest> roots = new ArrayList<>();

    @After
    public void dropCallback() {
        // The callback is static, so leaving it set would keep adding later roots to an old test's
        // list.
        ViewRootForTest.Companion.setOnViewCreatedCallback(null);
    }

    @Test
    public void pdfChoiceStartsTheShowConverterWhichReachesTheEngine() throws Exception {
        // Set before the dialog starts, so that its root is captured when it is created.
        ViewRootForTest.Companion.setOnViewCreatedCallback(root -> {
            roots.add(root);
            return Unit.INSTANCE;
        });
        Uri doc = Uri.fromFile(document("slides.pptx"));
        Intent choose = new Intent().setDataAndType(doc, PPTX).putExtra(OpenableColumns.DISPLAY_NAME, "slides.pptx");
        SelectConvertActivity select = Robolectric.buildActivity(SelectConvertActivity.class, choose).setup().get();
        RunApp.Session.settle();

        click("Share as PDF");
        RunApp.Session.settle();
        // Choosing an action closes the dialog and starts the converter with the send action, the
        // PDF convert type and the same document URI.
        assertTrue(select.isFinishing());
        Intent sent = shadowOf(select).getNextStartedActivity();
        assertEquals(HShowConvertActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("com.lordedor.intent.action.HSHOW_CONVERT_SEND", sent.getAction());
        assertEquals(ConvertType.PDF, sent.getSerializableExtra("extra_key_convert_type"));
        assertEquals(doc, sent.getData());

        // the engine stand-in opens the deck and saves it as PDF: the caller is given the converted file
        Intent result = convert(sent);
        assertEquals("success", result.getStringExtra("result"));
        assertNotNull(result.getStringExtra("convertedFilePath"));
        // the converter's working folder (and so its output) is named after the document
        assertTrue(new File(select.getCacheDir(), "convertDoc/hshow/slides/image").isDirectory());
    }

    @Test
    public void passwordTheEngineRejectsComesBackAsWrongPassword() throws Exception {
        // Only the file name differs from the success case; the engine is expected to reject the
        // password, and the screen hands that password back in the result.
        Intent intent = sendIntent(document("locked.pptx"))
            .putExtra("extra_key_convert_password", "secret");
        Intent result = convert(intent);
        assertEquals("wrong_password", result.getStringExtra("result"));
        assertEquals("secret", result.getStringExtra("password"));
    }

    @Test
    public void intentWithoutDocumentFailsAtOnce() {
        // No data URI is set, so the screen fails during setup.
        Intent intent = sendIntent(null);
        HShowConvertActivity screen = Robolectric.buildActivity(HShowConvertActivity.class, intent).setup().get();
        assertTrue(screen.isFinishing());
        // Even a failure answers with RESULT_OK; the outcome is carried in the result extra.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("error", shadowOf(screen).getResultIntent().getStringExtra("result"));
        assertEquals("The document could not be converted.", ShadowToast.getTextOfLatestToast());
    }

    private static Intent sendIntent(File file) {
        // Names the converter class directly, so no intent resolution is needed, and adds the PDF
        // type and the file provider authority extra.
        Intent intent = new Intent("com.lordedor.intent.action.HSHOW_CONVERT_SEND")
            .setClassName(RuntimeEnvironment.getApplication(), HShowConvertActivity.class.getName())
            .putExtra("extra_key_convert_type", ConvertType.PDF)
            .putExtra("extra_key_file_provider_authority", "com.example.hancomdocs.flutter.app.files");
        // A null file leaves the intent without data, which the failing case relies on.
        if (file != null) {
            intent.setDataAndType(Uri.fromFile(file), PPTX);
        }
        return intent;
    }

    /** Runs a conversion screen until it finishes and returns what it sets as its result. */
    private static Intent convert(Intent intent) throws InterruptedException {
        HShowConvertActivity screen = Robolectric.buildActivity(HShowConvertActivity.class, intent).setup().get();
        // Waits for at most 800 rounds of 25 ms, about 20 seconds, running the main looper's
        // posted work between sleeps so that work from other threads can come back to it.
        for (int i = 0; i < 800 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Fails if the screen is still open after the wait.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    private static File document(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Only a few bytes are written; the file name decides which case a test uses.
        Files.write(file.toPath(), new byte[] {'P', 'K', 3, 4});
        return file;
    }

    /** Clicks the clickable node showing the text, as a tap on it would. */
    private void click(String text) {
        // Roots are searched in creation order, and the first match is clicked.
        for (ViewRootForTest root : roots) {
            SemanticsNode node = find(root.getSemanticsOwner().getRootSemanticsNode(), text);
            if (node != null) {
                // find only returns nodes that have an onClick action, so this value is not null.
                AccessibilityAction<Function0<Boolean>> onClick =
                    SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                // Calls the click action directly instead of sending touch events.
                onClick.getAction().invoke();
                return;
            }
        }
        throw new AssertionError("no clickable \"" + text + "\" shown");
    }

    /**
     * Depth-first search: a node is checked before its children, so an outer clickable node
     * showing the text wins over inner ones.
     */
    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        boolean clickable = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null;
        // A node must be clickable and show exactly the text; partial matches are not taken.
        if (clickable && texts != null) {
            for (AnnotatedString shown : texts) {
                if (text.equals(shown.getText())) {
                    return node;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        // Null when no node in this subtree matches.
        return null;
    }
}
