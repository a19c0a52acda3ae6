package com.lordedor.androidpc.common.utils;

import com.tf.base.apc.ApcFlags;

/**
 * The office theme and the UI frames the product supports (ApcFlags default_office_theme and
 * support_ui_frame).
 */
public abstract class ThemeUtils {

	public static boolean isTouchTheme() {
		return "touch_theme".equals(ApcFlags.defaultOfficeTheme);
	}

	public static boolean isPhoneFrame() {
		return ApcFlags.supportUiFrame != null && ApcFlags.supportUiFrame.contains("phone");
	}

	public static boolean isTabletFrame() {
		return ApcFlags.supportUiFrame != null && ApcFlags.supportUiFrame.contains("tablet");
	}
}
