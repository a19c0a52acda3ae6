package com.lordedor.androidpc.common;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.utils.RootDetector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The base activity's root block stays in force: on a host it finds rooted, it only offers OK, which closes it. */
@RunWith(RobolectricTestRunner.class)
public class LordedorActivityTest {

    @Test
    public void aRootedHostGetsTheBlockingDialog() {
        boolean rooted = RootDetector.Companion.isRooted();
        LordedorActivity activity = Robolectric.buildActivity(LordedorActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!rooted) {
            assertTrue(dialog == null || !dialog.isShowing());
            return;
        }
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
