/*
 * Checks the start path: the test Application type, the launcher intent resolving to MainActivity,
 * and the main and hub engines placed in FlutterEngineCache. A second test opens MainActivity with
 * a VIEW link and reads that link back over the main host API channel. The engine cache is cleared
 * after each test.
 */
package com.example.hancomdocs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its own Application and launcher, and the Dart side's calls reach it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void dropEngines() {
        FlutterEngineCache.getInstance().clear();
    }

    @Test
    public void appStartsToMainActivityOnTheCachedMainEngine() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LordedorDocsApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup() runs the lifecycle so the engines are created and cached before the lookups
        // below.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        FlutterEngine main = FlutterEngineCache.getInstance().get(FlutterEngineManager.MAIN_ENGINE_ID);
        assertNotNull(main);
        // assertSame shows MainActivity uses the cached main engine instead of building one of its
        // own.
        assertSame(main, activity.getFlutterEngine());
        assertNotNull(FlutterEngineCache.getInstance().get(FlutterEngineManager.HUB_ENGINE_ID));
    }

    @Test
    public void docsMainHostApiCallOverTheMessengerRepliesWithTheLaunchLink() throws Exception {
        String link = "hancomdocs://open/upload?fid=7";
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();

        // A Pigeon success reply is a one-element list, so the expected answer is a list holding
        // the launch intent's data URI.
        Object reply = new RunApp.Session().send("dev.flutter.pigeon.hancomdocs_app.DocsMainHostApi.getApplinkInitUrl", "[]");

        assertEquals(Collections.singletonList(link), reply);
    }
}
