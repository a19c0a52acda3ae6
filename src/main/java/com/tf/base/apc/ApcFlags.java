/*
 * Holds app-wide feature settings, each read once by key from the app's bool, integer or string
 * resources when the class is initialized, with a fixed default when the resource is missing.
 * Being static final, the values cannot change for the rest of the process, and the first access
 * to any of them needs AppHolder to already supply a context. getBoolean2 keys default to false,
 * and string keys treat an empty value as missing.
 */
package com.tf.base.apc;

/**
 * Fields are filled in declaration order during class initialization; the integer
 * enableUsbDisplaySdkVersion, for example, is 33 when its resource is missing, and a resource
 * value below 30 is raised to 30, so 28 becomes 30 while 34 stays 34.
 */
public abstract class ApcFlags {

	//=========================================================================
	// common
	//=========================================================================
	//-------------------------------------------------------------------------
	// share
	//-------------------------------------------------------------------------
	public final static boolean sharedDataShare = ResourceConfig.getBoolean2("shared_data_share");
	/**
	 * Same result as getBoolean2: false unless the package defines a bool resource of this name
	 * set to true.
	 */
	public final static boolean useManageExternalStorage = ResourceConfig.getBooleanOrDefault("use_manage_external_storage", false);;

	//-------------------------------------------------------------------------
	// branding
	//-------------------------------------------------------------------------
	// branding app name
	public final static boolean isBrandingAppname = ResourceConfig.getBoolean2("is_branding_appname");
	/**
	 * An empty string resource also yields the empty default here, because getStringOrDefault
	 * treats null and empty alike, so an empty result simply means no name was configured.
	 */
	public final static String brandingAppname = ResourceConfig.getStringOrDefault("branding_appname", "");

	//-------------------------------------------------------------------------
	// customize
	//-------------------------------------------------------------------------
	// default office theme
	public final static String defaultOfficeTheme = ResourceConfig.getStringOrDefault("default_office_theme", "touch_theme");

	// support ui
	public final static String supportUiFrame = ResourceConfig.getStringOrDefault("support_ui_frame", "phone_tablet_frame");

	// permission check dialog enable
	public final static boolean permissionConfirmEnable = ResourceConfig.getBoolean2("permission_confirm_enable");

	//-------------------------------------------------------------------------
	// option
	//-------------------------------------------------------------------------
	// product type
	public final static String productType = ResourceConfig.getStringOrDefault("product_type", "EDITOR");
	// external storage permission
	public final static boolean checkExternalStoragePermission = ResourceConfig.getBooleanOrDefault("check_external_storage_permission", true);
	// hshow slideshow touch flag
	public final static boolean checkHshowSlideshowTouch = ResourceConfig.getBooleanOrDefault("check_hshow_slidshow_touch", true);
	// force office light mode
	public final static boolean forceOfficeLightMode = ResourceConfig.getBoolean2("force_office_light_mode");
	// branding menu template
	public final static String brandingMenuTemplate = ResourceConfig.getStringOrDefault("branding_menu_template", "");
	// document multi instance limit
	public final static int documentMultiInstanceLimit = ResourceConfig.getIntOrDefault("document_multi_instance_limit", 3);
	// has launcher enable
	public final static boolean hasLauncherEnable = ResourceConfig.getBooleanOrDefault("has_launcher_enable", true);

	//-------------------------------------------------------------------------
	// advertisement
	//-------------------------------------------------------------------------
	// force test ad unit id
	public final static boolean forceTestAdUnitId = ResourceConfig.getBoolean2("FORCE_TEST_AD_UNIT_ID");
	// adx log enable
	public final static boolean adxLogEnable = ResourceConfig.getBoolean2("ADX_LOG_ENABLE");
	// adx test key enable
	public final static boolean adxTestKeyEnable = ResourceConfig.getBoolean2("ADX_TEST_KEY_ENABLE");
	// adx ad unit ids
	public final static String adxPrimaryId = ResourceConfig.getStringOrDefault("ADX_PRIMARY_ID", "");
	/**
	 * Like the other ad unit ids, this is never null: a missing or empty resource gives the empty
	 * string, so callers should test for emptiness.
	 */
	public final static String adxSecondaryId = ResourceConfig.getStringOrDefault("ADX_SECONDARY_ID", "");

	//-------------------------------------------------------------------------
	// menu option
	//-------------------------------------------------------------------------
	// advertisement menu option
	public final static boolean showAdvertisementEnable = ResourceConfig.getBoolean2("show_advertisement_enable");
	// adfree billing
	public final static boolean enableAdfreeBilling = ResourceConfig.getBoolean2("enable_adfree_billing");

	// license/copyright & opensource dialog
	public final static boolean enableShowSettingsEula = ResourceConfig.getBoolean2("enable_show_settings_eula");
	/**
	 * Defaults to false through getBoolean2, whereas the separate license and opensource entries
	 * below default to true.
	 */
	public final static boolean enableShowSettingsCopyrightOpensource = ResourceConfig.getBoolean2("enable_show_settings_copyright_opensource");
	/**
	 * True unless a bool resource of this name is defined as false, so the license entry is shown
	 * by default.
	 */
	public final static boolean enableShowSettingsLicense = ResourceConfig.getBooleanOrDefault("enable_show_settings_license", true);
	public final static boolean enableShowSettingsOpensource = ResourceConfig.getBooleanOrDefault("enable_show_settings_opensource", true);
	/**
	 * Off unless a resource explicitly enables it.
	 */
	public final static boolean enableCopyrightOpensourceOnlyWeb = ResourceConfig.getBooleanOrDefault("enable_copyright_opensource_only_web", false);

	// google play store publish
	public final static boolean isGooglePlaystorePublish = ResourceConfig.getBoolean2("is_google_playstore_publish");

	//-------------------------------------------------------------------------
	// contain internal
	//-------------------------------------------------------------------------
	// contain hwp. TODO 왜 기본값이 true?
	public final static boolean containHwp = ResourceConfig.getBooleanOrDefault("contain_hwp", true);

	//-------------------------------------------------------------------------
	// External Display
	//-------------------------------------------------------------------------
	// enable usb display
	public final static int enableUsbDisplaySdkVersion = ResourceConfig.getIntWithMin("enable_usb_display_sdk_version", 33, 30);

	//-------------------------------------------------------------------------
	// prevent
	//-------------------------------------------------------------------------
	// prevent screen capture
	public final static boolean enablePreventScreenCapture = ResourceConfig.getBooleanOrDefault("enable_prevent_screen_capture", false);
	// prevent copy and paste
	public final static boolean enablePreventCopyNPaste = ResourceConfig.getBooleanOrDefault("enable_prevent_copy_n_paste", false);
	// prevent print
	public final static boolean enablePreventPrint = ResourceConfig.getBooleanOrDefault("enable_prevent_print", false);

}
