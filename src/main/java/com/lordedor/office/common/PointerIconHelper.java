/*
 * Sets a display's pointer icon by reflection on android.view.PointerIcon, taking the icon id from
 * the int field named iconName; any failure is silently ignored.
 */
package com.lordedor.office.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class PointerIconHelper {
	
	public static void setPointerIcon(int displayId, String iconName) {
		try {
			Class<?> aClass = Class.forName("android.view.PointerIcon");
			Method setIcon = aClass.getMethod("setIcon", int.class, int.class);
			Field f = aClass.getDeclaredField(iconName);
			int resId = f.getInt(f);
			setIcon.invoke(null, displayId, resId);
		} catch (Exception e) {
		}
	}
}
