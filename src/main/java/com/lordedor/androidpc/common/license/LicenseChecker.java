/*
 * Reads a stored product id and term count from the "prefLicense" shared preferences and hands the
 * id to HncCertification for checking; the constructor opens the preferences, so it must run
 * before any getter. isValid makes no network call of its own.
 */
package com.lordedor.androidpc.common.license;

import android.content.Context;
import android.content.SharedPreferences;

import com.lordedor.office.common.HncCertification;

public class LicenseChecker {

    public LicenseCallback listener;
    public Context context;
    public SharedPreferences preferences;


    public interface LicenseCallback {
    }

    public LicenseChecker (Context context) {
        this.context = context;

        preferences = context.getSharedPreferences("prefLicense", 4);
    }


    /**
     * Listener 설정
     *
     * @param listener
     */
    public void setListener(LicenseCallback listener) {
        this.listener = listener;
    }

    /**
     * 서버와 연결쓰레드 생성 X
     * @return 저장된 product id가 유효하면 true
     */
    public boolean isValid(){

        // getProductId defaults to the empty string, so isEmpty catches a missing key as well as a
        // blank stored id.
        if( getProductId() == null || getProductId().isEmpty() ) return false;

        return HncCertification.verifyProductId(getProductId());
    }

    public int getProductTerms() {
        return preferences.getInt("license_product_terms", -1);
    }

    public String getProductId() {
        return preferences.getString("license_product_id", "");
    }


}
