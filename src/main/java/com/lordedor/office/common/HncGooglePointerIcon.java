package com.lordedor.office.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.PointerIcon;
import android.view.View;

/**
 * The engine's mouse cursors as platform pointer icons (android.view.PointerIcon).
 */
public class HncGooglePointerIcon {

	private final PointerIcon icon;

	private HncGooglePointerIcon(PointerIcon icon) {
		this.icon = icon;
	}

	/** A system pointer of the given PointerIcon type (1000 is the default arrow). */
	public static HncGooglePointerIcon getSystemIcon(Context context, int type) {
		if (context == null) {
			return null;
		}
		return new HncGooglePointerIcon(PointerIcon.getSystemIcon(context, type));
	}

	/** A pointer drawn from the bitmap, with its hot spot at (hotSpotX, hotSpotY). */
	public static HncGooglePointerIcon createCustomIcon(Bitmap bitmap, float hotSpotX, float hotSpotY) {
		return new HncGooglePointerIcon(PointerIcon.create(bitmap, hotSpotX, hotSpotY));
	}

	public static void setPointerIcon(View view, HncGooglePointerIcon icon) {
		view.setPointerIcon(icon != null ? icon.icon : null);
	}

	public PointerIcon getPointerIcon() {
		return icon;
	}
}
