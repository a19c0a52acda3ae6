package com.lordedor.androidpc.common.frame.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.DialogManager;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

public class DialogUtil {

    /**
     * 키패드를 연다.
     *
     * @param context
     *            키패드를 보여줄 Activity 등 Context
     * @param edit
     *            키패드 입력을 받을 Edit 인스턴스
     * @return 적용되었으면 true, 실패시 false
     */
    public static boolean showKeypad(Context context, Edit edit) {
        // A null context or edit returns false before the input method service is looked up.
        if ((context == null) || (edit == null)) return false;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm.showSoftInput(edit, 0);
    }

    /**
     * 키패드를 닫는다.
     *
     * @param context
     *            키패드를 보여줄 Activity 등 Context
     * @param edit
     *            키패드 입력을 받을 Edit 인스턴스
     * @return 적용되었으면 true, 실패시 false
     */
    public static boolean hideKeypad(Context context, Edit edit) {
        if ((context == null) || (edit == null)) return false;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns false without asking to hide when there is no input method service or none is
        // active.
        if ((imm == null) || (!imm.isActive())) return false;

        return imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }
    
    /**
     * wifi 연결 상태 확인
     * @return wifi가 켜져 있고 SSID가 있으면 true
     */
    public static boolean isWifiEnabled(Context context) {
        WifiManager wifiMgr =
                (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        if (wifiMgr.isWifiEnabled()) {
            WifiInfo wifi = wifiMgr.getConnectionInfo();
            String ssid = wifi.getSSID();
            // An enabled radio alone is not enough; true needs a non-empty SSID from the current
            // connection info.
            if (ssid != null && !"".equals(ssid)) {
                return true;
            }
        }
        return false;
    }    
    
    /**
     * Logical units를 mm로  변환하는 함수.
     * 결과는 0.1mm 단위로 잘린다.
     * 
     * @param lunit
     *            logical units
     * @return mm 값
     */
    public static double logicalToMm(int lunit) {
        // Example: 914400 gives 25.396825, then 25.486825 after adding 0.09, 254 after scaling and
        // truncating, and about 25.4 at the end.
        double mm = (double) lunit * 25.396825D / 914400D;
        mm += 0.09D;
        mm *= 10D;
        // The cast truncates toward zero, so the result is a multiple of 0.1 only up to
        // floating-point error.
        mm = (int) mm;
        mm *= 0.1D;
        return mm;
    }
    
    /**
     * dp -> pixel로 바꿔주는 함수
     * @param dpValue
     * @return pixel 값
     */
    public static int dpToPixel(Context context, int dpValue) {
        // The fraction is dropped, e.g. 3dp at density 1.5 gives 4.5 and returns 4.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
    
    /**
     * pixel -> dp 를 바꿔주는 함수
     * dp = pixel * 160 / dpi
     * @param context
     * @param pixel
     * @return dp 값
     */
    public static int pixelToDp(Context context, int pixel) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: 320 px at 480 dpi divides by 3.0 and gives 106.67, truncated to 106.
        return (int)(pixel / (metrics.densityDpi / 160f));
    }
    
    /**
     * 열려있는 모든 다이얼로그를 닫음
     */
    public static void closeAllDialog() {
        DialogManager dialogManager = FrameEngine.getInstance().getFrame().getDialogManager();
        if (dialogManager != null && dialogManager.hasDialog()) {
            for (Dialog dialog : dialogManager.getDialogs()) {
                dialog.dismiss();
            }
        }
    }
}
