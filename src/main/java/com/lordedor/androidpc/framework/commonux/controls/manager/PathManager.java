/*
 * Builds file-system paths under the Hnc root that SharedPathResolver reports, and keeps product,
 * version, app, skin, UX XML, culture and help settings. init fills those settings, keeping the
 * earlier value for any empty argument, and publishes the root and shared directories to
 * HncGlobalSettings and the user font folder to HncFontList. Static path helpers need no instance,
 * but the instance ones that embed mAppName or mVersionName depend on init and the defaults.
 */
package com.lordedor.androidpc.framework.commonux.controls.manager;

import android.text.TextUtils;

import com.lordedor.androidpc.common.font.UserFontPaths;
import com.lordedor.androidpc.common.shared.suite.SharedPathResolver;
import com.lordedor.androidpc.framework.IDisposable;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.common.HncGlobalSettings;

import junit.framework.Assert;

public final class PathManager implements IDisposable {
	public void dispose() {
	  dispose(true);
	}
	
	/**
	 * Every getAppData* result nests under this; with root "/r" it is "/r/UserData", and
	 * getAppDataRecentDir gives "/r/UserData/Hnc/Office/recent".
	 */
	public String getAppDataDir() {
		return String.format("%s/UserData", getHncDir());
	}
	
	public static String getAppDataUserDir() {
		return String.format("%s/UserData/Hnc/User", getHncDir());
	}
	
	public String getAppDataHncDir() {
		return String.format("%s/UserData/Hnc", getHncDir());
	}
	
	public String getAppDataOfficeDir() {
		return String.format("%s/UserData/Hnc/Office", getHncDir());
	}
	
	public String getAppDataRecentDir() {
		return String.format("%s/UserData/Hnc/Office/recent", getHncDir());
	}
	
	/**
	 * Before init sets an app name, String.format inserts the text "null" for mAppName.
	 */
	public String getAppDataUserAppDir() {
		return String.format("%s/UserData/Hnc/User/%s", getHncDir(), mAppName);
	}
	
	public String getAppName() {
		return mAppName;
	}
	
	public String getAppResourceDir() {
		return String.format("%s/Bin/Resource/%s", getHncDir(), mAppName);
	}
	
	public String getAppThesaurusListRegistryDir() {
		return String.format("Software/HNC/%s/8.0/Dics/HanTH", mAppName);
	}
	
	/**
	 * Returns the same string as getBinDir.
	 */
	public String getBinDebugDir() {
		return String.format("%s/Bin", getHncDir());
	}
	
	public String getBinDir() {
		return String.format("%s/Bin", getHncDir());
	}
	
	public String getCommonResourceDir() {
		return String.format("%s/Bin/Resource/Common", getHncDir());
	}
	
	public String getCursorDir() {
		return String.format("%s/Bin/Resource/Common/Cursor", getHncDir());
	}
	
	public String getCultureName() {
		return mCultureName;
	}
	
	public String getDefaultSkinName() {
		return mDefaultSkinName;
	}
	
	public String getDefaultUxXmlName() {
		return mDefaultUxXmlName;
	}
	
	public static String getDefaultThemeInfoPath() {
		return String.format("%s/themeInfo.xml", getExeDir());
	}
	
	/**
	 * Private; only getDefaultThemeInfoPath uses it, so the default theme file sits in the bin
	 * path rather than under user data.
	 */
	private static String getExeDir() {
        return SharedPathResolver.resolveBinPath();
	}
	
	public String getHelpMainUrl() {
		return mHelpMainUrl;
	}
	
	public static String getHncDir() {
    	return SharedPathResolver.resolveHncPath();
	}
	
	public String getNetfficeServerUrl() {
		return ".webdocs.example";
	}
	
	/**
	 * With the default version "100" and root "/r" this gives
	 * "/r/UserData/Hnc/User/Common/100/optionInfo.xml"; getRecentInfoPath follows the same pattern
	 * with recentInfo.xml.
	 */
	public String getOptionInfoPath() {
		return String.format("%s/Common/%s/optionInfo.xml", getAppDataUserDir(), getVersionName());
	}
	
	public static String getHwpAppDataDir() {
		return String.format("%s/Bin/Hwp", getHncDir());
	}
	
	public String getProductName() {
		return mProductName;
	}
	
	public String getRecentInfoPath() {
		return String.format("%s/Common/%s/recentInfo.xml", getAppDataUserDir(), getVersionName());
	}
	
	public String getResourceDir() {
		return String.format("%s/Bin/Resource", getHncDir());
	}
	
	/**
	 * Returns null until setSkinDir or setSkinName assigns a value, since mSkinDir starts unset.
	 */
	public DirType getSkinDir() {
		DirType skinDir = mSkinDir;
		DirType type = DirType.None;
		return skinDir;
	}
	
	public String getSkinName() {
	    return mSkinName;
	}
	
	public static String getSharedDataDir() {
		return String.format("%s/Shared", getHncDir());
	}
	
	/**
	 * The skin name is used verbatim. For example, "Lordedor2018" gives
	 * "<hnc>/UserData/Hnc/User/Common/Lordedor2018/themeInfo.xml".
	 */
	public static String getThemeInfoPath(String skinName) {
		return String.format("%s/Common/%s/themeInfo.xml", getAppDataUserDir(), skinName);
	}
	
	public String getUxXmlName() {
		return mUxXmlName;
	}
	
	public String getVersionName() {
		return mVersionName;
	}
	
	public void init(
		String productName,
		String versionName,
		String appName
	) {
		// Passes null for the optional settings so they keep their current values.
		init(productName, versionName, appName, null, null, null, null);
	}
	
	public void init(
		String productName,
		String versionName,
		String appName,
		String uxXmlName,
		String skinName,
		String cultureName,
		String helpMainUrl
	) {
		// TextUtils.isEmpty treats null and "" alike, so either leaves the stored value unchanged.
		if (!TextUtils.isEmpty(productName))
			mProductName = productName;
		if (!TextUtils.isEmpty(versionName))
			mVersionName = versionName;
		// An empty appName is accepted only when an earlier init already set one; otherwise the
		// assertion fails before any directory setup.
		if (!TextUtils.isEmpty(appName))
			mAppName = appName;
		else Assert.assertTrue(mAppName != null);
		// Runs on every init, after the name fields are set and before the optional ones,
		// publishing the directories and adding the user font path again each time.
		setupHncDir();
		setupUserFontDir();
		if (!TextUtils.isEmpty(uxXmlName))
			mUxXmlName = uxXmlName;
		if (!TextUtils.isEmpty(skinName))
			mSkinName = skinName;
		if (!TextUtils.isEmpty(cultureName))
			mCultureName = cultureName;
		if (!TextUtils.isEmpty(helpMainUrl))
			mHelpMainUrl = helpMainUrl;
	}
	
	/**
	 * Matches case-sensitively, so "ar-SA" returns true but "ar-sa" or "ar" returns false; null or
	 * empty input fails the assertion.
	 */
	public static synchronized boolean isRtlCulture(String localName)
	{
		Assert.assertTrue(localName != null && !localName.isEmpty());

		// Special case {
		// 지역설정 종류 추가에 따라 변경되어야 함.
		switch (localName) {
		case "ar-SA":	// arabic
		case "fa-IR":	// persian
			return true;
		}
		// Special case }
		
		return false;	
	}
	
	/**
	 * Comparing from the literal side keeps a null culture name from throwing; it just yields
	 * false.
	 */
	public boolean isEnUS() {
	  return "en-US".equals(mCultureName);
	}
	
	public boolean isKoKR() {
	  return "ko-KR".equals(mCultureName);
	}
	
	private void setupHncDir() {
		HncGlobalSettings.setString("HNC_DIR", getHncDir());
		HncGlobalSettings.setString("HNC_SHARED_DIR", getSharedDataDir());
	}
	
	private void setupUserFontDir() {
		String path = UserFontPaths.Companion.getUserFontDir();
		HncFontList.addFontPath(path);
	}
	
	public void setCultureName(String cultureName) {
		mCultureName = cultureName;
	}
	
	public void setHelpMainUrl(String url) {
		mHelpMainUrl = url;
	}
	
	public void setSkinDir(DirType skinDir) {
		mSkinDir = skinDir;
	}
	
	/**
	 * Choosing a new skin resets the directory type to None, so setSkinDir must be called after
	 * this, not before.
	 */
	public void setSkinName(String skinName) {
		mSkinName = skinName;
		mSkinDir = DirType.None;
	}
	
	public void setUxXmlName(String uxXmlName) {
		mUxXmlName = uxXmlName;
	}
	
	/**
	 * Only the first call resets the settings; mSkinDir goes back to None rather than null.
	 */
	private void dispose(boolean isDisposing) {
	  if (mDisposed)
	    return;
	  if (isDisposing) {
		  mHelpMainUrl = null;
		  mCultureName = null;
		  mSkinDir = DirType.None;
		  mSkinName = null;
		  mUxXmlName = null;
		  mAppName = null;
		  mVersionName = null;
		  mProductName = null;
	  }
	  mDisposed = true;
	}

	private String mAppName;
	private static final String mDefaultSkinName = "Lordedor2018";
	private static final String mDefaultUxXmlName = "Lordedor2018";
	private boolean mDisposed = false;
	/**
	 * Defaults that init keeps when given empty arguments.
	 */
	private String mProductName = "rallario";
	private String mVersionName = "100";
	private String mHelpMainUrl = "http://help.office.example/";
	private String mCultureName;
	private DirType mSkinDir;
	/**
	 * Both start from the shared "Lordedor2018" constants, which the default getters return
	 * regardless of later changes.
	 */
	private String mSkinName = mDefaultSkinName;
	private String mUxXmlName = mDefaultUxXmlName;
	private static final String TAG = "PathManager";

	/**
	 * Each constant stores an int code in value, equal to its ordinal as written.
	 */
	public enum DirType
	{
		None(0),
		ExeDir(1),	// themeInfo.xml은 ExeDir,
		AppDataDir(2); // Common/<skin>/themeInfo.xml는 UserAppDataDir.

		private int value;
		DirType(int value) {
			this.value = value;
		}
	};
}
