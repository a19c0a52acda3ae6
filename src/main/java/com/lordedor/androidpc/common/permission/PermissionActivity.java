/*
 * Shows a permission screen for the permissions named in the launching intent. Each onResume
 * checks those permissions again. If all are granted, or only extra permissions are denied, it
 * returns the grant results and finishes. Otherwise it fills the page with either a rationale and
 * an allow button, or a message and a settings button. Requests go through
 * requestPermissionsReflective. Every result goes through finishWithResult, which sets the
 * activity result and can also broadcast it. onCreate must load the intent extras before onResume
 * uses requiredPermissions.
 */
package com.lordedor.androidpc.common.permission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.rallario.sdk.suitelib.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class PermissionActivity extends Activity {

    /**
     * These four fields are loaded from intent extras in onCreate; checkCorePermission changes how
     * both the request result and the back button end the activity.
     */
    public boolean checkCorePermission;
    public boolean needBroadcast;
    public boolean resumable;
    /**
     * onResume pairs this array index by index with the grant results computed from it.
     */
    public String[] requiredPermissions;


    /**
     * The result is reported first, so the caller gets the grants even if the activity stays open.
     * In core mode the activity stays open, except when it is not resumable and every permission
     * was granted; then it shows a toast and finishes. Outside core mode it always finishes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] gPermissions, int[] grantResults) {
        // Broadcast, Result return
        finishWithResult(RESULT_OK, gPermissions, grantResults);

        // Once this is recorded, shouldShowRationale stops returning true by default and asks the
        // platform for each permission.
        PermissionUtils.markFirstRequestDone(this);

        if (checkCorePermission) {
            // 만약 resume 이 불가능 하면서 권한을 부여한 경우  앱 종료
            if (!resumable && PermissionUtils.allGranted(grantResults)) {
                Toast.makeText(this, R.string.permission_lost_data, Toast.LENGTH_SHORT).show();
                finish();
            }

        } else {
            finish();
        }
    }

    /**
     * The allow button's listener calls this; the requestCode is passed through unchanged.
     */
    public static void invokeRequestPermissions(PermissionActivity activity, String[] permissions, int requestCode){
        //// The Requesting Required Permissions
        activity.requestPermissionsReflective(permissions, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the extras are absent, checkCorePermission and needBroadcast default to false and
        // resumable defaults to true.
        checkCorePermission = getIntent().getBooleanExtra("checkCorePermission", false);
        needBroadcast = getIntent().getBooleanExtra("isNeedBroadcast", false);
        resumable = getIntent().getBooleanExtra("isResumeable", true);
        requiredPermissions = getIntent().getStringArrayExtra("requirePermissions");

        // onResume later looks up views in this layout through showPermissionPage, so the content
        // view has to be set here first.
        setContentView(R.layout.permission);
    }


    /**
     * @param checkingPermission 확인할 Permission 목록
     * @return 모든 Permission에 대해 권한 설명이 필요하면 true, 하나라도 필요하지 않으면 false
     */
    public final boolean shouldShowRationale(String[] checkingPermission){
        // Starting at true means an empty array returns true. A failed reflective lookup or call
        // also returns true, unless an earlier permission already set the value.
        boolean shouldShow = true;
        // Before the first request has been recorded, this always returns true, so the allow button
        // is shown.
        if(PermissionUtils.isFirstRequest(this)){
            return true;
        }
        try {
            //Permission의 권한 설명이 필요한지 확인하는 Method를 찾는다.
            Method targetMethod = getClass().getMethod("shouldShowRequestPermissionRationale", String.class);

            // 설명이 필요하지 않은 권한이 하나라도 있으면 false를 반환.
            for (String needPermission : checkingPermission) {
                // One false result ends the loop at once; for example, [true, false, true] returns
                // false after the second permission.
                shouldShow = (Boolean) targetMethod.invoke(PermissionActivity.this, needPermission);

                if (!shouldShow) {
                    return shouldShow;
                }
            }
        }catch (NoSuchMethodException e){
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return shouldShow;
    }

    /**
     * 거부된 Permission 안내 화면을 구성하는 Method
     */
    public final void showPermissionPage(ArrayList<String> deniedPermissions){
        ImageView appIcon = findViewById(R.id.app_icon);

        try {
            // If the icon lookup fails, the image view keeps whatever the layout gave it.
            Drawable icon = getPackageManager().getApplicationIcon(getPackageName());
            appIcon.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        TextView message = findViewById(R.id.message);
        Button button = findViewById(R.id.button);

        // The array is final so both anonymous listeners can capture it, and it is also what
        // shouldShowRationale checks.
        final String[] permissions = deniedPermissions.toArray(new String[deniedPermissions.size()]);

        // The platform reports false for a permission the user asked not to be asked about again.
        // That case goes to the app settings page, because a new request would not show the system
        // dialog.
        if(shouldShowRationale(permissions)) {
            message.setText(buildRationaleMessage(deniedPermissions));
            button.setText(R.string.permission_btn_allow);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // onRequestPermissionsResult does not look at the request code, so the value
                    // 1234 only has to be a valid code.
                    PermissionActivity.invokeRequestPermissions(PermissionActivity.this, permissions, 1234);
                }
            });

        }else{
            message.setText(buildDeniedPermissionsMessage(deniedPermissions));
            button.setText(R.string.permission_btn_go_to_settings);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The "package:" URI makes the details screen open for this app; if no
                    // activity can handle it, only a stack trace is printed.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));

                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 결과를 설정하고 필요하면 broadcast 하는 메소드.
     *
     * @param resultCode 작업결과 결과코드
     * @param permissions 요청 권한이목록
     * @param grantResults 결과 권한 ( 요청권한 목록과 같은 인덱스 번호에 위치한 권한이 허가, 거부에 대한 정보를 담고있다.)
     */
    public final void finishWithResult(int resultCode, String[] permissions, int[] grantResults){
        Intent resultIntent = new Intent();

        resultIntent.putExtra("permissions", permissions);
        resultIntent.putExtra("grantResults", grantResults);
        // The caller's actionId is echoed back, or -1 if it was not sent, so the caller can match
        // the result to its request.
        resultIntent.putExtra("actionId", getIntent().getIntExtra("actionId", -1));

        setResult(resultCode, resultIntent);

        // The broadcast reuses the same intent that carries the result extras, with the
        // check-permission action added.
        if(needBroadcast){
            resultIntent.setAction("com.tf.intent.action.BROADCAST.CHECK_PERMISSION");
            sendBroadcast(resultIntent);
        }
    }


    /** Marshmallow Permission Call */
    public final void requestPermissionsReflective(String[] permissionsToRequest, int requestCode){
        // A null or empty array requests nothing and writes no preferences.
        if (permissionsToRequest != null && permissionsToRequest.length != 0) {
            //API 레벨 23,  안드로이드 6, Marshmallow 버전부터 새로 추가 되었습니다.
            try {
                // The request also goes through reflection to reach the API 23 requestPermissions
                // method; any exception skips the preference writes below.
                Method requestPermissionsMethod = getClass().getMethod("requestPermissions", new Class[] { String[].class, int.class });

                requestPermissionsMethod.invoke(PermissionActivity.this , permissionsToRequest , requestCode);
                // After the request call returns, false is stored under each requested
                // permission's name in "permission2.pref"; every commit writes synchronously.
                SharedPreferences sp = getSharedPreferences("permission2.pref", Context.MODE_PRIVATE);
                for(String permission : permissionsToRequest)
                    sp.edit().putBoolean(permission, false).commit();

            }catch (NoSuchMethodException e){
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

    }


    /** Message Builder */
    public final String buildDeniedPermissionsMessage(ArrayList<String> denied){
        // labelRes is the app's label resource, formatted into the message as the app name.
        int label = this.getApplicationInfo().labelRes;
        PackageItemInfo groupInfo = null;
        StringBuilder msg = new StringBuilder();

        // Each permission is mapped to its group's label and becomes one "-label" line; a
        // permission or group that cannot be found adds no line.
        for(String p : denied){
            try {
                PermissionInfo permInfo = getPackageManager().getPermissionInfo(p, PackageManager.GET_META_DATA);
                groupInfo = getPackageManager().getPermissionGroupInfo(permInfo.group, PackageManager.GET_META_DATA);

                msg.append("\n").append("-").append(groupInfo.loadLabel(getPackageManager()));

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        }

        // The format string takes the app name first and the joined group lines second.
        return getString(R.string.permission_prefix_do_not_show_agained, getString(label),  msg.toString());
    }


    public final String buildRationaleMessage(ArrayList<String> permissionList){
        PackageItemInfo groupInfo = null;
        int label = this.getApplicationInfo().labelRes;
        // The message starts with the app-name sentence; each group label is then appended on its
        // own line.
        StringBuilder msg = new StringBuilder(getString(R.string.permission_message, getString(label)));

        for(String p : permissionList){
            try {
                PermissionInfo permInfo = getPackageManager().getPermissionInfo(p, PackageManager.GET_META_DATA);
                groupInfo = getPackageManager().getPermissionGroupInfo(permInfo.group, PackageManager.GET_META_DATA);

                msg.append("\n").append("-").append(groupInfo.loadLabel(getPackageManager()));

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return msg.toString();
    }

    @Override
    public void onBackPressed() {
        // Only in core, resumable mode is the result forced to cancelled; in other cases any
        // result already set is kept.
        if( checkCorePermission && resumable ){
            setResult(Activity.RESULT_CANCELED);
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The check is redone on every resume, so a return from the system dialog or the settings
        // screen rebuilds the page or finishes.
        int[] grantResults = PermissionUtils.checkPermissionsCompat(this, requiredPermissions);
        ArrayList<String> denied = new ArrayList<>();
        boolean finish = true;

        for(int i = 0; i < grantResults.length; i++){
            if(grantResults[i] != PackageManager.PERMISSION_GRANTED ){
                // Index i of grantResults matches requiredPermissions[i], so this records the name
                // of the denied permission.
                denied.add(requiredPermissions[i]);
                finish = false;
            }
        }

        if (finish) {
            finishWithResult(RESULT_OK, requiredPermissions, grantResults );
            finish();

        } else {
            // 거부된 permission 이 모두 extra permission 이면 종료
            boolean allNotRequired = true;
            // Denied permissions that appear in the extra list do not block finishing. Example: if
            // only A is denied and A is extra, the activity finishes with RESULT_OK. If A and B
            // are denied and B is not extra, the page is shown.
            String[] allExtraPermission = PermissionUtils.getExtraPermissions();
            for (String permission : denied) {
                if (!PermissionUtils.containsValue(allExtraPermission, permission)) {
                    allNotRequired = false;
                    break;
                }
            }

            if( allNotRequired ){
                finishWithResult(RESULT_OK, requiredPermissions, grantResults );
                finish();

            } else {
                showPermissionPage(denied);
            }
        }
    }

}
