/*
 * Sends an ACTION_VIEW for an empty .docx file straight to DocsHubDocumentOpener and checks that,
 * with no suite data installed in the test sandbox, the opener finishes and starts MainActivity
 * with FLAG_ACTIVITY_CLEAR_TOP. dropEngines empties the Flutter engine cache after the test
 * because the cache outlives it.
 */
package com.example.hancomdocs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.example.hancomdocs.officesdk.DocsHubDocumentOpener;

import io.flutter.embedding.engine.FlutterEngineCache;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 10: a document another app sends to DocsHubDocumentOpener. Before the shared suite data
 * (fonts, tables) is installed the opener hands over to the app's own start screen instead.
 */
@RunWith(RobolectricTestRunner.class)
public class HubDocumentOpenerTest {

    @After
    public void dropEngines() {
        FlutterEngineCache.getInstance().clear();
    }

    @Test
    public void withoutInstalledSuiteDataTheAppStartsInstead() throws Exception {
        File doc = new File(RuntimeEnvironment.getApplication().getFilesDir(), "plan.docx");
        doc.createNewFile();
        // Only an empty file is needed, because the opener is expected to hand over to
        // MainActivity before it reads the document.
        Intent view = new Intent(Intent.ACTION_VIEW)
            .setDataAndType(Uri.fromFile(doc), "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
            .setClassName(RuntimeEnvironment.getApplication(), DocsHubDocumentOpener.class.getName());

        DocsHubDocumentOpener opener = Robolectric.buildActivity(DocsHubDocumentOpener.class, view).setup().get();

        assertTrue(opener.isFinishing());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // The flag is tested as a bit, so other flags may be set as well.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
