/*
 * Static shortcuts to the application context held by AppHolder, and to its package name and
 * resources. getLanguageCode looks up the string resource hnc_string_lang in this package and
 * returns its value. It returns "en_def" when getIdentifier finds no such resource and returns 0.
 */
package com.lordedor.androidpc.common.util;

import android.content.Context;
import android.content.res.Resources;

import com.lordedor.androidpc.common.AppHolder;

/**
 * 앱 컨텍스트, 리소스 등에 접근하기 위한 헬퍼 클래스 제공
 */
public abstract class AppContextUtil {

	/**
	 * 앱 컨텍스트를 반환합니다.
	 */
	public static Context getContext() {
		return AppHolder.getContext();
	}
	
	/**
	 * 앱 패키지명을 반환.
	 */
	public static String getPackageName2() {
		return getContext().getPackageName();
	}
	
	public static Resources getResources2() {
		return getContext().getResources();
	}
	
	public static String getLanguageCode() {
		Resources res = getContext().getResources();
		String result = "en_def";
		int string_lang_id = res.getIdentifier("hnc_string_lang", "string", getPackageName2());
		if (string_lang_id != 0) {
			result = res.getString(string_lang_id);
		}
		return result;
	}
}
