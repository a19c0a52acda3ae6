/*
 * Shows FullScreenDialog on a plain Activity and checks that back does not close it. It then
 * starts WritePermissionDialog with a file path, accepts its prompt, and answers the folder picker
 * with a folder other than the file's. It expects the redirect toast and a finishing activity. The
 * @Config gives each test a plain Application.
 */
package com.lordedor.androidpc.common.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.provider.SharedPreferencesContentsProvider;
import com.rallario.sdk.suitelib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The two plain Android dialogs of common/dialogs: the busy spinner and the storage-access request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonDialogsTest {

    @Test
    public void fullScreenDialogShowsOnlyTheSpinnerAndCannotBeCancelled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FullScreenDialog dialog = new FullScreenDialog(activity);
        dialog.show();
        // The view binding exists once the dialog is shown, and the spinner is part of it.
        assertNotNull(dialog.binding.progressBar);
        // A cancelable dialog would be dismissed by back; still showing means cancel is off.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void writePermissionDialogAsksForTheFolderAndRejectsAnotherOne() {
        // The path lies on a secondary storage volume, while the tree answered below is a folder
        // on the primary volume.
        Intent start = new Intent().putExtra("PERMISSION_PATH", "/storage/1234-5678/Documents/a.hwp");
        WritePermissionDialog activity = Robolectric.buildActivity(WritePermissionDialog.class, start).setup().get();
        AlertDialog dialog = activity.alertDialog;
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, including the start of the folder picker.
        ShadowLooper.idleMainLooper();

        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        Uri tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Download");
        // The result reaches the activity through the picker's own intent, as a real picker's
        // answer would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));

        assertEquals(activity.getString(R.string.toast_msg_please_redirect_folder), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
