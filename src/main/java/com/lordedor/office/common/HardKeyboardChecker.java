/*
 * Decides whether an input method window appears while typing, from the device configuration and,
 * when a hardware keyboard is in use, a secure system setting whose missing value counts as 0.
 */
package com.lordedor.office.common;

import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

public abstract class HardKeyboardChecker {

	public static boolean isImeShownWithHardKeyboard(final Context context) {
		Configuration configuration = context.getResources().getConfiguration();
		// No hardware keyboard, or it is hidden: the soft keyboard is used.
		boolean result = configuration.keyboard == Configuration.KEYBOARD_NOKEYS || configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES;
		if (!result) {
			result = Settings.Secure.getInt(context.getContentResolver(),
					"show_ime_with_hard_keyboard", 0) == 1;
		}
		return result;
	}

}
