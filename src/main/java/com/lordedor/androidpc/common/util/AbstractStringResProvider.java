/*
 * Base class for string lookups that fixes which app's strings to use. The constructor lowercases
 * appName and maps "hcell", "hshow", "hwp" or "hword" to an APP_TYPE, so "HWP" gives HWP. Any
 * other name leaves mAppType null and the assertion throws. The constructor never chooses COMMON.
 * Subclasses implement getString.
 */
package com.lordedor.androidpc.common.util;

public abstract class AbstractStringResProvider {

	protected APP_TYPE mAppType = null;
	
	public enum APP_TYPE {
		HCELL,
		HSHOW,
		HWP,
		HWORD,
		COMMON;
		
		public static APP_TYPE[] getAll() {
			return new APP_TYPE[] {
					HCELL, HSHOW, HWP, HWORD, COMMON
			};
		}
	}
	
	/**
	 * @param appName Our App name (ex) "hcell" "hshow" "hwp" "hword"
	 */
	public AbstractStringResProvider(String appName) {
		appName = appName.toLowerCase();
		if (appName.equals("hcell")) {
            mAppType = AbstractStringResProvider.APP_TYPE.HCELL;
        } else if (appName.equals("hshow")) {
            mAppType = AbstractStringResProvider.APP_TYPE.HSHOW;
        } else if (appName.equals("hwp")) {
            mAppType = AbstractStringResProvider.APP_TYPE.HWP;
        } else if (appName.equals("hword")) {
            mAppType = AbstractStringResProvider.APP_TYPE.HWORD;
        }
		junit.framework.Assert.assertNotNull("앱 네임이 잘 못 되었다", mAppType);
	}
	
	public abstract String getString(String resId);
	
}
