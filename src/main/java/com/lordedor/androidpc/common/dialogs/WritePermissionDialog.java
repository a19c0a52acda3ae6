/*
 * Asks the user, through a prompt that cannot be dismissed by back or outside touches, to pick a
 * storage folder in the system document-tree picker, then keeps write access to it. onCreate reads
 * the path extra and shows the prompt. OK launches the picker with request code 135.
 * onActivityResult checks that the chosen tree matches the storage root for permissionPath, takes
 * a persistable permission, and stores the tree URI in "WritePermissionPrefs" under that root
 * path. Both buttons end in finish(), so the activity lives only as long as the prompt.
 */
package com.lordedor.androidpc.common.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.LordedorActivity;
import com.lordedor.androidpc.common.provider.SharedPreferencesContentsProvider;
import com.lordedor.androidpc.common.utils.StorageUtils;
import com.rallario.sdk.suitelib.R;

public class WritePermissionDialog extends LordedorActivity {

    public boolean isOtg = false;
    /**
     * File path from the PERMISSION_PATH extra; onActivityResult derives the storage root from it,
     * and that root also serves as the preferences key.
     */
    public String permissionPath;

    /**
     * Held as a field so onActivityResult can dismiss the prompt once the picker returns.
     */
    public AlertDialog alertDialog;
    public AlertDialog.Builder dialogBuilder;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {

        super.onActivityResult(requestCode, resultCode, resultData);

        // 135 matches the request code used when the OK button starts the picker. A cancelled pick
        // or any other result skips saving but still reaches the dismiss and finish below.
        if (requestCode == 135 && resultCode == RESULT_OK) {
            Uri treeUri = null;
            if (resultData != null) {
                treeUri = resultData.getData();

                String rootPath = StorageUtils.getSdCardPathForFile(this, permissionPath);

                // Stores a grant only when the picked tree's URI path ends with the root derived
                // from permissionPath. Any other folder just gets a toast asking the user to pick
                // the right one.
                if (StorageUtils.isUriPathEndingWith(treeUri, rootPath)) {

                    //add permission to uri and save it to shared preferences
                    grantUriPermission(this.getPackageName(), treeUri, 3);
                    // Taking a persistable permission lets the grant outlast this process, which
                    // is what makes saving the URI string below worthwhile.
                    getContentResolver().takePersistableUriPermission(treeUri, 3);

                    SharedPreferencesContentsProvider.putString(this, "WritePermissionPrefs", rootPath, String.valueOf(treeUri));

                    Toast.makeText(getApplicationContext(), R.string.toast_msg_have_gained_access, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), R.string.toast_msg_please_redirect_folder, Toast.LENGTH_LONG).show();
                }
            }
        }
        // Reached for every request code and result, including a null resultData, so the activity
        // closes whether or not access was granted.
        alertDialog.dismiss();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      
        isOtg = getIntent().getBooleanExtra("IS_OTG", false);
        permissionPath = getIntent().getStringExtra("PERMISSION_PATH");
        
        showPermissionDialog(WritePermissionDialog.this, null);
    }

    public final void showPermissionDialog(Activity activity, ViewGroup v) {

        dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(
                activity, R.style.AppTheme_Dialog_Alert));
        LayoutInflater inflate = LayoutInflater.from(activity);
        // Inflated with a null parent here, so the layout is not attached to any view group before
        // being set on the builder.
        View dialogView = inflate.inflate(R.layout.dialog_write_permission, v, false);

        dialogBuilder.setTitle(activity.getString(R.string.confirm_storage_access_title));

        // With cancelling turned off, only the two buttons below can end the prompt, and each path
        // leads to finish().
        dialogBuilder.setCancelable(false);

        dialogBuilder.setPositiveButton(activity.getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //open intent for selecting folder using system files
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                startActivityForResult(intent, 135);
            }
        });

        dialogBuilder.setNegativeButton(activity.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                finish();
            }
        });

        dialogBuilder.setView(dialogView);
        alertDialog = dialogBuilder.show();
    }
}
