/*
 * Tests MessageNotifierManager by registering a lambda that records the action of each intent it
 * receives, then sending a broadcast through the activity. register returns true only when the
 * category has a notifier behind it, and unregisterAll stops delivery.
 */
package com.lordedor.androidpc.common.system_message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A listener registered for a message category hears the system broadcast, and no longer after unregisterAll. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotifierManagerTest {

    @Test
    public void batteryLowReachesTheListenerUntilUnregistered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageNotifierManager manager = new MessageNotifierManager(activity);
        List<String> heard = new ArrayList<>();
        assertTrue(manager.register((context, intent, arg) -> heard.add(intent.getAction()),
                MessageNotifierManager.MessageCategory.MESSAGE_BATTERY_LOW));

        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        // Broadcasts are delivered through the main looper, so without this idle the list would
        // still be empty when it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        assertEquals(Intent.ACTION_BATTERY_LOW, heard.get(0));

        // After unregistering, the same broadcast is sent again and the count must stay at 1.
        manager.unregisterAll();
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
    }

    @Test
    public void mountedMediaReachesTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageNotifierManager manager = new MessageNotifierManager(activity);
        List<String> heard = new ArrayList<>();
        assertTrue(manager.register((context, intent, arg) -> heard.add(intent.getAction()),
                MessageNotifierManager.MessageCategory.MESSAGE_MEDIA_MOUNTED));

        // The system's broadcast carries the volume as a file URI.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file:///storage/sdcard1")));
        // The media-mounted category hears the broadcast once its data carries the volume uri.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, heard.size());
        // Unregisters at the end so the receiver does not stay attached to the activity.
        manager.unregisterAll();
    }

    @Test
    public void aCategoryWithoutANotifierIsNotRegistered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageNotifierManager manager = new MessageNotifierManager(activity);
        // The Bluetooth-connected category has no notifier, so register returns false and the
        // empty listener is never used.
        assertFalse(manager.register((context, intent, arg) -> { },
                MessageNotifierManager.MessageCategory.MESSAGE_BLUETOOTH_SERVICE_CONNECTED));
        manager.unregisterAll();
    }
}
