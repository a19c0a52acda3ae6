/*
 * Lazily created singleton that hands out the SharedPreferences store used by controls and maps
 * the ControlKey and ControlProperty enums to string keys. The preferences are opened once, from
 * the first Context passed to getControlPreference, and then cached. destroy drops both the cache
 * and the instance, so the next getInstance starts fresh.
 */
package com.lordedor.androidpc.common.control;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 컨트롤 환경 설정
 */
public class ControlPreferenceManager {
	
	public enum ControlKey {
		ColorPaletteRecent, FontListCombo
	}

	public enum ControlProperty {
		RecentColor, Count, Type, Color, ColIndex, RowIndex, RecentFaceName, FaceName
	}

	private static final String CONTROL_PREFERENCE_FILE = "com.lordedor.androidpc.common.control";

	/**
	 * Single shared instance, created on the first getInstance call and cleared by destroy.
	 */
	private static ControlPreferenceManager instance;
	
	private SharedPreferences controlPreference;

	
	/**
	 * 생성자
	 */
	private ControlPreferenceManager() {}

	/**
	 * 멤버 변수 참조 해제 
	 */
	public static void destroy() {
		if (instance != null) {
			// Clears the cached preferences before the singleton itself is dropped.
			instance.destroyPreferenceManager();
		}

		instance = null;
	}

	/**
	 * 인스턴스 
	 * @return
	 */
	public static ControlPreferenceManager getInstance() {
		if (instance == null) {
			instance = new ControlPreferenceManager();
		}
		return instance;
	}

	/**
	 * 멤버 변수 참조 해제 
	 */
	public void destroyPreferenceManager() {
		if (controlPreference != null) {
			controlPreference = null;
		}
	}

	/**
	 * enum을 문자열 형태로 가져오기
	 * @param controlKey
	 * @return
	 */
	public String getControlKey(ControlKey controlKey) {
		String strReturn = null;
		
		switch (controlKey) {
		case ColorPaletteRecent:
			strReturn = "widget.colorpaletterecent";
			break;
		
		case FontListCombo:
			strReturn = "widget.fontlistcombo";
			break;
		
		// Each current constant has a case, so null comes back only for a constant that has none.
		default:
			strReturn = null;
			break;
		
		}

		return strReturn;
	}

	/**
	 * 컨트롤에서 사용하는 설정값 반환
	 * @param context
	 * @return
	 */
	public SharedPreferences getControlPreference(Context context) {
		if (controlPreference == null) {
			// Mode 0 is Context.MODE_PRIVATE; later calls reuse this object and ignore their
			// context argument.
			controlPreference = context.getSharedPreferences(CONTROL_PREFERENCE_FILE, 0);
		}
		return controlPreference;
	}

	/**
	 * ControlProperty을 문자열 형태로 가져오기
	 * @param property
	 * @return
	 */
	public String getProperty(ControlProperty property) {
		String strReturn = null;

		switch (property) {
		case RecentColor:
			strReturn = "recentcolor";
			break;
		
		case Count:
			strReturn = "count";
			break;
		
		case Type:
			strReturn = "type";
			break;
		
		case Color:
			strReturn = "color";
			break;
		
		case ColIndex:
			strReturn = "colIndex";
			break;
		
		case RowIndex:
			strReturn = "rowIndex";
			break;
		
		case RecentFaceName:
			strReturn = "recentfacename";
			break;
		
		case FaceName:
			strReturn = "facename";
			break;
		
		default:
			strReturn = null;
		
		}

		return strReturn;
	}
	
}
