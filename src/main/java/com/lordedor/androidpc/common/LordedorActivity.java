/*
 * Base activity that gates startup on a rooted-device check and on runtime permissions, and passes
 * desktop-mode broadcasts on to subclasses. onCreate stops on rooted devices and may open a
 * permission confirmation screen. onStart rechecks the core permission set from getCorePermission,
 * then either runs the onCreateBeWraped hook or starts the permission flow.
 * requestMissingPermissions, showPermissionDeniedDialog and requestPermissionsReflectively ask the
 * platform for missing permissions or point the user to app settings; onRequestPermissionsResult
 * and onActivityResult finish the activity when core permissions stay denied. A DeXModeReceiver
 * lives from onPostCreate to onDestroy and flags mode changes for onResume.
 */
package com.lordedor.androidpc.common;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.lordedor.androidpc.common.permission.PermissionConfirmActivity;
import com.lordedor.androidpc.common.utils.PermissionUtils;
import com.lordedor.androidpc.common.utils.RootDetector;
import com.lordedor.androidpc.common.utils.SystemBarUtils;
import com.rallario.sdk.suitelib.R;
import com.tf.base.apc.ApcFlags;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class LordedorActivity extends AppCompatActivity {

    /**
     * Matches the literal actionId 0 that startPermissionActivity(boolean, int, String[]) treats
     * as the core permission check.
     */
    private static final int ACTION_ID_CHECK_CORE_PERMISSION = 0;
    /**
     * Stops requestPermissionsReflectively from starting a second platform request;
     * onRequestPermissionsResult clears it.
     */
    private boolean isDialogShowing = false;
    /**
     * Enter and exit desktop-mode broadcast actions; DeXModeReceiver listens for both.
     */
    public static final String DEX_ON_ACTION = "android.app.action.ENTER_KNOX_DESKTOP_MODE";
    public static final String DEX_OFF_ACTION = "android.app.action.EXIT_KNOX_DESKTOP_MODE";
    /**
     * Set when the confirmation screen is launched so it is not launched again; onStart clears it
     * and finishes if the user comes back unconfirmed.
     */
    public boolean isPermissionConfirmShow = false;

    // 동적 퍼미션 추가
    public static final int REQUEST_CODE_CHECK_PERMISSION = 12001;
    /**
     * Request codes for startActivityForResult: 12001 is the core check screen, 12002 an
     * action-specific runtime check, 12003 the confirmation screen; onActivityResult branches on
     * them.
     */
    public static final int REQUEST_CODE_CHECK_PERMISSION_ACTION = 12002;
    public static final int REQUEST_CODE_CHECK_PERMISSION_CONFIRM_ACTION = 12003;

    /**
     * Created in onPostCreate and set back to null by onDestroy, so unregisterReceiver runs at
     * most once.
     */
    private BroadcastReceiver mDesktopModeBR = null;

    /**
     * Set by DeXModeReceiver and consumed in onResume, so dexOnOffMessage runs once after one or
     * more broadcasts.
     */
    private boolean isDeXModeChanged = false;

    protected boolean mInitModeDeX = false;


    /**
     * Values passed to onBroadcastReceive, one per registered desktop-mode action.
     */
    public enum BroadcastMessage {
        DeX_On,
        DeX_Off
    }

    /**
     * 액티비티별 상속받은 onBroadcastReceive override 메소드
     */
    public void onBroadcastReceive(BroadcastMessage message) {

    }

    /**
     * Hook called from onResume after a desktop-mode broadcast arrived; the base does nothing.
     */
    public void dexOnOffMessage() {


    }

    /**
     * Order matters: the rooted check returns before any permission work, and dialog or
     * non-resumeable activities may finish here before onStart runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // On Android 15 and later, content draws edge to edge; setupWindowInsets adds the padding
        // after setContentView. This must run before super.onCreate.
        if (SystemBarUtils.INSTANCE.isAndroid15OrLater()) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        }

        super.onCreate(savedInstanceState);

        // Root 유무 체크
        if(RootDetector.Companion.isRooted()){
            // Rooted device: a dialog that cannot be cancelled, whose only button finishes the
            // activity; the return skips every permission check.
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setCancelable(false);
            dialog.setMessage(R.string.device_rooting_alert_msg);
            dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            dialog.show();
            return;
        }

        // Dialog-style activities never ask for permissions; they finish if any core permission is
        // missing. There is no return, so the non-resumeable check below still runs.
        if(isDialogActivity()) {
            if (!PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, getCorePermission()))) {
                finish();
            }
        }

        // Non-resumeable activities with a missing core permission either open the confirmation
        // screen for result (code 12003) or request the permissions and finish.
        if(isNotResumeable())
        {
            if (!PermissionUtils.allGranted(PermissionUtils.checkPermissionsCompat(this, getCorePermission()))) {

                boolean isConfirmed = PermissionUtils.isPermissionConfirmed(this);

                // The confirmation screen is shown only once per activity instance, only while the
                // user has not confirmed, and only when ApcFlags enables it.
                if(!isPermissionConfirmShow && !isConfirmed && ApcFlags.permissionConfirmEnable) {
                    isPermissionConfirmShow = true;

                    Intent intent = new Intent(this, PermissionConfirmActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_CHECK_PERMISSION_CONFIRM_ACTION);

                } else {
                    startcheckCorePermissionActivity(false);
                    finish();
                }
            }
        }
    }

    /**
     * Subclasses return true to get the finish-on-missing-permission handling in onCreate; the
     * base returns false.
     */
    public boolean isDialogActivity() {
        return false;
    }

    /**
     * Subclasses return true to handle missing permissions in onCreate and skip onStart's
     * confirmation logic while the confirmation screen is pending.
     */
    public boolean isNotResumeable() {
        return false;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Registered after creation so the receiver exists only between onPostCreate and
        // onDestroy.
        mDesktopModeBR = new DeXModeReceiver();
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(DEX_ON_ACTION);
        intentFilter.addAction(DEX_OFF_ACTION);

        // 안드로이드 13(TIRAMISU) 부터 브로드캐스트 받고자 하는 리시버에 명시적으로 플래그를 선언해야함
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and later require an explicit export flag. It is exported so broadcasts
            // from outside the app arrive; a copy of the filter is registered.
            registerReceiver(mDesktopModeBR, new IntentFilter(intentFilter), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mDesktopModeBR, new IntentFilter(intentFilter));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers onCreate paths that finish before onPostCreate registered the
        // receiver.
        if(mDesktopModeBR != null) {
            unregisterReceiver(mDesktopModeBR);
            mDesktopModeBR = null;
        }
    }

    /**
     * Hook called after a successful platform permission request, right after onCreateBeWraped;
     * the base does nothing.
     */
    public void refresh() {

    }

    /**
     * 이 엑티비티에서 동적으로 확인해야할 퍼미션 정보를 리턴.
     */
    public String[] getCorePermission() {

        // Chooses the full permission list if any extra permission's preference is true or absent
        // (absent defaults to true), otherwise the base list. For example, extras A and B with
        // A=false and B unset pick the full list. The result goes through
        // filterRequestedPermissions.
        SharedPreferences perfs = getSharedPreferences("permission2.pref",
                Context.MODE_PRIVATE);

        final String[] extra = PermissionUtils.getExtraPermissions();
        boolean flag = false;
        for (String s : extra) {
            if (true == perfs.getBoolean(s, true)) {
                flag = true;
                break;
            }
        }

        String[] permissions = PermissionUtils.getPermissions();
        if (flag == true) {
            permissions = PermissionUtils.getAllPermissions();
        }

        return PermissionUtils.filterRequestedPermissions(this, permissions);
    }


    /**
     * Strict form: a length mismatch after filtering finishes the activity.
     */
    public int[] checkRuntimePermissions(String[] permissions) {
        return checkRuntimePermissions(false, permissions);
    }

    /**
     * finish() does not return early; the grant results are still computed from filteredperms
     * after the toast.
     */
    public int[] checkRuntimePermissions(boolean allowPermissionMismatch, String[] permissions) {
        String[] filteredperms = PermissionUtils.filterRequestedPermissions(this, permissions);

        // A null input or filter result shows the invalid-permission toast and finishes.
        if (filteredperms == null || permissions == null) {
            Toast.makeText(this, R.string.permission_invalid, Toast.LENGTH_SHORT).show();
            this.finish();
        } else if (filteredperms.length != permissions.length && !allowPermissionMismatch) {
            // 매니패스트 설정값과 권한 요청 값이 일치 하지 않는 경우
            // "Invalid permission request." 토스트 메시지를 보여주고 Activity를 종료한다.
            Toast.makeText(this, R.string.permission_invalid, Toast.LENGTH_SHORT).show();
            this.finish();
        }

        // The result array follows filteredperms, not the permissions argument, so callers that
        // index permissions by it rely on equal lengths.
        return PermissionUtils.checkPermissionsCompat(this, filteredperms);
    }

    /**
     * grantResults must line up index for index with permissions so denied names can be collected.
     * An empty array counts as all granted, which broadcasts and finishes.
     */
    public final void requestMissingPermissions(boolean finishIfAllPermrequestFailed, String[] permissions) {
        int[] grantResults = PermissionUtils.checkPermissionsCompat(this, permissions);

        ArrayList<String> permissionToReqests = new ArrayList<String>();
        boolean permgranted = true;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                permissionToReqests.add(permissions[i]);
                permgranted = false;
            }
        }

        // 모두 허용된 상태면 결과를 broadcast 하고 종료
        if (permgranted == true) {
            // The broadcast goes out only when the flag is true; the activity then finishes even
            // though nothing was requested.
            sendPermissionResultBroadcast(finishIfAllPermrequestFailed, permissions, grantResults);
            this.finish();
        } else {
            // Otherwise either the platform request or the denied-settings dialog follows,
            // depending on the rationale state.
            showPermissionDeniedDialog(permissionToReqests);
        }
    }

    /**
     * Handles every platform request made through requestPermissionsReflectively (code 1234);
     * requestCode is not checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {

        // True only if every result is PERMISSION_GRANTED; an empty grantResults array leaves it
        // true.
        boolean granted = true;
        for (int perm : grantResults) {
            if (perm != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }

        // Cleared so a later requestPermissionsReflectively call can start a new request.
        isDialogShowing = false;

        // After this, shouldShowPermissionRationale asks the platform instead of returning true.
        PermissionUtils.markFirstRequestDone(this);

        // require permissions 에 대한 결과값 broadcast
        sendPermissionResultBroadcast(true, permissions, grantResults);

        // Filled by neither loop below; permgranted repeats the same all-granted test as granted.
        ArrayList<String> permissionToReqests = new ArrayList<String>();

        boolean permgranted = true;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                permgranted = false;
            }
        }

        // All granted: run the deferred setup and refresh. Any denial finishes the activity.
        if (granted || permgranted == true)// 다 허용했을때
        {
            onCreateBeWraped(null);
            refresh();
        } else {
            this.finish();
        }

    }

    /**
     * Hook for subclasses; the base returns null.
     */
    public Object getAdxManager() {
        return null;
    }

    /**
     * Activity에서 핵심 퍼미션을 체크한다.
     */
    public void startcheckCorePermissionActivity(boolean isResumeable) {
        // getCorePermission is already filtered and is filtered again. This goes through the
        // boolean overload, so it requests in place and does not open the check screen.
        String[] permissions = getCorePermission();
        startPermissionActivity(isResumeable, true, PermissionUtils.filterRequestedPermissions(this, permissions));
    }

    /**
     * 동적 퍼미션 체크하기 위한 퍼미션 체크 화면을 호출한다.
     */
    public void startRuntimePermisionActivity(int actionId, String[] requirePermissions) {
        // Uses the int overload, which opens the permission check screen; a non-zero actionId
        // returns through request code 12002.
        startPermissionActivity(true, actionId, requirePermissions);
    }

    public void startPermissionActivity(boolean isResumeable, boolean allowPrivacyMismatch, String[] requirePermissions) {
        // Ignores isResumeable and allowPrivacyMismatch, and requests the missing permissions
        // directly in this activity.
        requestMissingPermissions(true, requirePermissions);
    }

    /**
     * 권한 확인 결과값을 Broadcast
     */
    public final void sendPermissionResultBroadcast(boolean finishIfAllPermrequestFailed, String[] permissions, int[] grantResults) {
        // The intent carries only the two extras, and nothing is sent when
        // finishIfAllPermrequestFailed is false.
        Intent intent = new Intent();
        intent.putExtra("permissions", permissions);
        intent.putExtra("grantResults", grantResults);

        if (finishIfAllPermrequestFailed == true) {
            sendBroadcast(intent);
        }
    }

    /**
     * 퍼미션 체크하기 위한 퍼미션 체크 화면을 호출한다.
     */
    public void startPermissionActivity(boolean isResumeable, int actionId, String[] requirePermissions) {
        // Opens the check screen with an implicit action limited to this app's package; excluded
        // from recents.
        try {
            Intent checkPermissionintent = new Intent("com.tf.intent.action.CHECK_PERMISSION");
            checkPermissionintent.setPackage(this.getPackageName());
            checkPermissionintent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            checkPermissionintent.putExtra("isResumeable", isResumeable);
            checkPermissionintent.putExtra("actionId", actionId);
            checkPermissionintent.putExtra("requirePermissions", requirePermissions);

            // Core check (actionId 0): single-top, result code 12001. Any other actionId uses
            // 12002 and is passed to onRuntimePermissionActivityResult.
            if (actionId == 0) { // core permission
                checkPermissionintent.putExtra("checkCorePermission", true);
                checkPermissionintent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(checkPermissionintent, REQUEST_CODE_CHECK_PERMISSION);
            } else {
                checkPermissionintent.putExtra("checkCorePermission", false);

                startActivityForResult(checkPermissionintent, REQUEST_CODE_CHECK_PERMISSION_ACTION);
            }
        } catch (ActivityNotFoundException e) {
            // A missing handler is only logged; no result comes back, so the activity stays open.
            Log.e("RequestPermission", e.getMessage());
        }
    }

    /**
     * Activity에서 등록한 동적 퍼미션에 대한 체크를 완료한 다음 수행할 구현해야 하는 함수.
     */
    public void onRuntimePermissionActivityResult(int actionId, String permissions[], int[] grantResults) {


    }

    /**
     * 동적 퍼미션에 대한 체크를 완료한 다음 수행할 함수
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A confirmation result (12003) is handled first and then falls through. Its code matches
        // no case below, so it has no further effect.
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == REQUEST_CODE_CHECK_PERMISSION_CONFIRM_ACTION)
        {
            // Confirmed: request core permissions in place, then finish. Not confirmed: just
            // finish.
            if(resultCode == RESULT_OK){
                startcheckCorePermissionActivity(false);
                finish();
            } else {
                finish();
            }
        }

        if (data == null) {
            // With no result data, only a cancelled core check finishes; every other case returns
            // without action.
            if (requestCode == REQUEST_CODE_CHECK_PERMISSION && resultCode == RESULT_CANCELED) {
                this.finish();
            }
            return;
        }

        // Both arrays come from the check screen's result extras and are expected to line up index
        // for index.
        String permissions[] = data.getStringArrayExtra("permissions");
        int[] grantResults = data.getIntArrayExtra("grantResults");

        switch (requestCode) {
            case REQUEST_CODE_CHECK_PERMISSION:
                // Cancelled finishes but does not break; the required-permission check still runs.
                if (resultCode == RESULT_CANCELED) {
                    this.finish();
                }

                // If a single required core permission is not granted, the activity finishes.
                boolean isRequiredPermissinoAllOk = PermissionUtils.areRequiredPermissionsGranted(permissions, grantResults);

                // 하나라도 핵심 퍼미션 못가져오면 finish
                if (isRequiredPermissinoAllOk == false) {
                    this.finish();
                }
                break;
            case REQUEST_CODE_CHECK_PERMISSION_ACTION:
                // Reads the same "permissions" extra again. actionId falls back to -1 when the
                // result lacks it.
                String[] requirePermissions = data.getStringArrayExtra("permissions");
                int actionId = data.getIntExtra("actionId", -1);
                onRuntimePermissionActivityResult(actionId, requirePermissions, grantResults);
                break;
        }
    }

    /**
     * Inner receiver, so it can call this activity's hooks directly.
     */
    public class DeXModeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Passes on only the two registered actions; the change flag is set for any intent
            // received.
            final String action = intent.getAction();
            if (DEX_ON_ACTION.equals(action)) {
                onBroadcastReceive(BroadcastMessage.DeX_On);
            } else if (DEX_OFF_ACTION.equals(action)) {
                onBroadcastReceive(BroadcastMessage.DeX_Off);
            }

            // onResume uses this to call dexOnOffMessage once the activity is visible again.
            isDeXModeChanged = true;
        }
    }

    /**
     * Pads the content for system bars; each setContentView overload calls it after the view
     * exists.
     */
    public void setupWindowInsets() {
        SystemBarUtils.INSTANCE.applyInsetsPadding(this, false);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Insets are applied after super.setContentView, because there is no content to pad before
        // it.
        super.setContentView(layoutResID);
        setupWindowInsets(); // 콘텐츠 뷰 설정 후 적용
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setupWindowInsets(); // 콘텐츠 뷰 설정 후 적용
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setupWindowInsets(); // 콘텐츠 뷰 설정 후 적용
    }

    @Override
    public void onResume() {
        super.onResume();
        // Several broadcasts received while paused still produce a single dexOnOffMessage call.
        if (isDeXModeChanged) {
            dexOnOffMessage();
            isDeXModeChanged = false;
        }

    }


    /**
     * Runs on every start, including returns from settings or the confirmation screen, so
     * permissions are checked again each time.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Non-resumeable activities already opened the confirmation screen in onCreate and wait
        // for its result.
        if(isNotResumeable()) {
            if(isPermissionConfirmShow)
                return;
        }

        // The first branch opens the confirmation screen with startActivity (no result) and
        // returns. Coming back still unconfirmed, the second branch resets the flag and finishes.
        boolean isConfirmed = PermissionUtils.isPermissionConfirmed(this);

        if(!isPermissionConfirmShow && !isConfirmed && ApcFlags.permissionConfirmEnable) {
            isPermissionConfirmShow = true;

            Intent intent = new Intent(this, PermissionConfirmActivity.class);
            startActivity(intent);

            return;
        } else if(isPermissionConfirmShow && !isConfirmed && ApcFlags.permissionConfirmEnable) {
            // The user returned from the confirmation screen without confirming.
            isPermissionConfirmShow = false;
            finish();

            return;
        }
        // Lengths match because getCorePermission is already filtered, which lets permission[i]
        // follow grantResult[i]; a mismatch is allowed and does not finish.
        String[] permission = getCorePermission();
        int[] grantResult = checkRuntimePermissions(true, permission);
        ArrayList<String> permToRequest = new ArrayList<String>();

        boolean permgranted = true;
        for (int i = 0; i < grantResult.length; i++) {
            if (grantResult[i] != PackageManager.PERMISSION_GRANTED) {
                permgranted = false;
                permToRequest.add(permission[i]);
            }
        }

        // 핵심 퍼미션이 모두 허용된 상태면 바로 진행, 아니면 퍼미션 요청
        if (permgranted == true) {
            // The deferred setup hook runs on every start while all core permissions are granted,
            // not just once.
            onCreateBeWraped(null);
        } else {
            // Missing permissions go through the in-place request path; the result returns to
            // onRequestPermissionsResult or the denied dialog.
            startcheckCorePermissionActivity(true);
        }
    }

    /**
     * Setup hook for subclasses, called with null from onStart and after a granted request; the
     * base does nothing.
     */
    public void onCreateBeWraped(Bundle savedInstance) {

    }

    /**
     * Asks the platform while a rationale is still possible; otherwise shows a dialog listing the
     * denied permission groups with a button to app settings.
     */
    public final void showPermissionDeniedDialog(ArrayList<String> permissionToReqests) {
        final String[] perms = permissionToReqests.toArray(new String[permissionToReqests.size()]);

        // 1. 권한 요청을 한 적이 없는 경우
        // 2. 사용자가 '다시 묻지 않기'를 선택하지 않은 경우
        if (shouldShowPermissionRationale(perms) == true) {
            // Also taken on the first request, because shouldShowPermissionRationale returns true
            // until markFirstRequestDone runs.
            requestPermissionsReflectively(perms, 1234);
            return;
        }

        // 권한 요청을 취소한 경우 팝업창
        View view = LayoutInflater.from(this).inflate(R.layout.permission_dialog, null);
        // The message is formatted with the app label, then the label's first occurrence is made
        // bold.
        TextView textView = (TextView) view.findViewById(R.id.message);

        String message;
        SpannableStringBuilder spanText;
        Object[] args = new Object[1];
        // Label of the application, from its labelRes resource.
        args[0] = getString(this.getApplicationInfo().labelRes);
        spanText = new SpannableStringBuilder();
        spanText.append(getString(R.string.permission_dialog_message, args));
        String appName = (String) args[0];
        // Bold span from the label's index to index plus its length; for example, a label of
        // length 4 found at 10 makes characters 10 to 13 bold.
        int start = spanText.toString().indexOf(appName);
        int end = start + appName.length();
        spanText.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 팝업창 텍스트 변경
        textView.setText(spanText);
        // 팝업창 권한 문구 추가
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.permission_list);

        // One row for each denied permission, labelled and iconed by its permission group; names
        // the package manager cannot resolve are skipped after a stack trace.
        for(String perm : permissionToReqests) {
            try {
                PermissionInfo permissionInfo = getPackageManager().getPermissionInfo(perm, PackageManager.GET_META_DATA);
                PackageItemInfo groupInfo = getPackageManager().getPermissionGroupInfo(permissionInfo.group, PackageManager.GET_META_DATA);
                TextView permissionText = new TextView(this);
                message = groupInfo.loadLabel(getPackageManager()).toString();
                // Empty labels or labels containing "UNDEFINED" get no text or icon, but the row
                // is still added.
                if (!TextUtils.isEmpty(message) && !message.toUpperCase().contains("UNDEFINED")) {
                    permissionText.setText(message);
                    permissionText.setCompoundDrawablePadding(10);
                    Drawable groupIcon = groupInfo.loadIcon(getPackageManager());
                    // mutate() gives this icon its own state, so the multiply filter does not tint
                    // other users of the same drawable.
                    groupIcon.mutate().setColorFilter(0x80252525, PorterDuff.Mode.MULTIPLY);
                    permissionText.setCompoundDrawablesRelativeWithIntrinsicBounds(groupIcon, null, null, null);
                }
                permissionText.setTextAppearance(this, R.style.AppStyle_Widget_TextView_TextApperance);
                permissionText.setGravity(Gravity.CENTER_VERTICAL);
                permissionText.setTextColor(getResources().getColor(android.R.color.black));
                layout.addView(permissionText);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(view);

        // Uses the app's own "cancel" string if it defines one (getIdentifier returns 0
        // otherwise), else the library's.
        int cancelRes = this.getResources().getIdentifier("cancel", "string", this.getPackageName());

        builder.setNegativeButton(cancelRes > 0 ? cancelRes : R.string.dialog_cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LordedorActivity.this.finish();
                    }
                });
        // Opens this app's details page in settings without finishing; on return, onStart checks
        // the permissions again.
        builder.setPositiveButton(R.string.permission_dialog_btn_positive, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent startSettings = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                startSettings.setData(Uri.parse("package:" + getPackageName()));
                try {
                    startActivity(startSettings);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                LordedorActivity.this.finish();
            }
        });


        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

    }

    /**
     * Activity.requestPermissions 를 reflection 으로 호출하여 권한을 요청한다.
     */
    public final void requestPermissionsReflectively(String[] perms, int requestCode) {
        // Does nothing for null or empty arrays. getMethod finds the public inherited
        // requestPermissions on the runtime class.
        if (perms != null && perms.length != 0) {
            try {
                // While a request is in flight, later calls are ignored until
                // onRequestPermissionsResult clears the flag.
                if (isDialogShowing == false) {
                    isDialogShowing = true;
                    LordedorActivity.this.getClass().getMethod("requestPermissions", String[].class, int.class).invoke(this, perms, requestCode);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Activity.shouldShowRequestPermissionRationale 를 reflection 으로 호출하여 권한 요청 상태를 조회한다.
     * - "다시 묻지 않기" 선택 시 false, 그 외 시 true 반환
     */
    public final boolean shouldShowPermissionRationale(String[] perms) {
        // Returns true only if every permission reports true; an empty array or a reflection
        // failure returns true.
        boolean ret = true;
        // When isFirstRequest reports true, true is returned without asking the platform.
        if (PermissionUtils.isFirstRequest(this) == true) {
            return ret;
        }
        try {
            // The public inherited method is looked up once and called for each permission.
            Method shouldShowPermissionFunc = LordedorActivity.this.getClass().getMethod("shouldShowRequestPermissionRationale", String.class);
            for (String perm:perms) {
                // Stops at the first false. For example, A true and B false returns false without
                // asking about the rest, so the settings dialog is shown.
                if ((ret = (boolean)shouldShowPermissionFunc.invoke(this, perm)) == false) {
                    break;
                }
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return ret;
    }

}
