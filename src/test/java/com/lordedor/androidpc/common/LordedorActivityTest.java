/*
 * Builds LordedorActivity under two values of Build.TAGS and checks what start-up does with each.
 * With test keys a dialog is on screen after setup and its positive button finishes the activity;
 * with release keys nothing is showing and the activity stays open. A third test uses release keys
 * to reach showPermissionDeniedDialog and reads back the permission the activity then asked the
 * system for.
 */
package com.lordedor.androidpc.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The base activity's root block stays in force: a rooted device only gets OK, which closes it. */
@RunWith(RobolectricTestRunner.class)
public class LordedorActivityTest {

    @Test
    public void aDeviceSignedWithTestKeysGetsTheBlockingDialog() {
        // Build.TAGS is a static final field, so it is replaced by reflection, and this has to
        // happen before the activity is built for start-up to see the new value.
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "test-keys");
        // setup() runs create, start and resume, so a dialog shown during start-up is already
        // showing when get() returns.
        LordedorActivity activity = Robolectric.buildActivity(LordedorActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click may post its work to the main looper; idling runs that work so isFinishing
        // reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPermissionNeverAskedForIsRequestedFromTheSystem() {
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "release-keys");
        LordedorActivity activity = Robolectric.buildActivity(LordedorActivity.class).setup().get();

        activity.showPermissionDeniedDialog(new ArrayList<>(List.of(Manifest.permission.READ_EXTERNAL_STORAGE)));
        // Robolectric records each permission request; element 0 is the first permission of the
        // last request.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void anUnrootedDeviceOpensWithoutTheDialog() {
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "release-keys");
        LordedorActivity activity = Robolectric.buildActivity(LordedorActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog is null when no dialog has been shown, so either null or a dialog that
        // is not showing passes.
        assertTrue(dialog == null || !dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
