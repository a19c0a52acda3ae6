/*
 * Checks that a Pigeon openDocument message, sent through a RunApp session once MainActivity is
 * set up, starts an activity with the opener action and the document's URI, and that getExtension
 * maps a MIME type back to a file extension. The activity must be built before any message is
 * sent, because the started intent is read from its shadow.
 */
package com.lordedor.office.sdk.lordedor_office_sdk_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.hancomdocs.MainActivity;
import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.api.OfficeAPIConstants;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The office SDK plugin is registered on the app's engine; a Pigeon openDocument call opens the document. */
@RunWith(RobolectricTestRunner.class)
public class OfficeSDKFlutterPluginTest {

    /**
     * Pigeon channel names are this prefix followed by the method name, such as openDocument.
     */
    private static final String API = "dev.flutter.pigeon.lordedor_office_sdk_android.HncOfficeApi.";

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void aPigeonOpenDocumentCallSendsTheOpener() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RunApp.Session session = new RunApp.Session();

        String uri = "content://com.example.hancomdocs.files/docs/a.xlsx";
        String mime = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        // Arguments go as a list literal of URI, MIME type and a null third value; a one-element
        // list holding null is the reply of a call that returns nothing.
        Object reply = session.send(API + "openDocument", "[\"" + uri + "\", \"" + mime + "\", null]");
        assertEquals(Collections.singletonList(null), reply);

        // getNextStartedActivity returns the intent started from this activity, or null if none
        // was started.
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals(OfficeAPIConstants.ACTION_OPENER, sent.getAction());
        assertEquals(uri, sent.getDataString());

        // The spreadsheet MIME type above maps back to "xlsx", wrapped in a one-element reply
        // list.
        assertEquals(Arrays.asList("xlsx"), session.send(API + "getExtension", "[\"" + mime + "\"]"));
    }
}
