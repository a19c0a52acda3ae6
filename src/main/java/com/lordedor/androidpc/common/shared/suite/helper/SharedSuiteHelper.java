/*
 * Decides whether the shared font and data bundle on disk is usable for this build and, if not,
 * starts the installing activity. Every check starts from two manifest meta-data values, the
 * shared type and a match package. verifyProductSharedType validates them; checkSuiteShared then
 * requires an installed footprint, the five font-info marker files and no pending update;
 * runInstallShared launches SharedSuiteActivity when a caller decides installation is needed.
 * Update detection compares a bundled asset footprint, from this app or the match package, against
 * the installed footprint section by section. When font sections differ, the font directories
 * reported by SharedPathResolver are deleted and the installed footprint is rewritten with md5 set
 * to "invalid", so later checks keep failing until reinstall.
 */
package com.lordedor.androidpc.common.shared.suite.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.lordedor.androidpc.common.shared.suite.SharedPathResolver;
import com.lordedor.androidpc.common.shared.suite.SharedSuiteActivity;
import com.lordedor.androidpc.common.shared.suite.SharedSuiteUtils;
import com.lordedor.androidpc.common.shared.suite.control.SharedFileInfo;
import com.lordedor.androidpc.common.shared.suite.control.SharedFilesSerialzer;
import com.lordedor.androidpc.common.shared.suite.control.SharedLockFileManager;
import com.lordedor.androidpc.common.shared.suite.control.SharedLockInfo;
import com.tf.base.apc.ApcFlags;

import java.io.File;
import java.io.IOException;

/**
 * Static checks that decide whether shared fonts and data must be (re)installed, plus launchers
 * for the install activity. The shared type and match package come from the manifest meta-data
 * keys com.lordedor.androidpc.sharedtype and com.lordedor.androidpc.shared.match.app.
 */
public class SharedSuiteHelper {

	protected static final String TAG = "SharedSuite";

	/**
	 * Each of these five predicates is an exact, case-sensitive match on one sharedType value; a
	 * null argument returns false because equals is called on the literal.
	 */
	public static boolean isIncludeSharedAllType(String sharedType) {

		if ("include_shared_all".equals(sharedType)) {
			return true;
		}

		return false;
	}

	public static boolean isIncludeSharedDefaultType(String sharedType) {

		if ("include_shared_default".equals(sharedType)) {
			return true;
		}

		return false;
	}

	public static boolean isNotIncludeSharedAppBundleAllType(String sharedType) {

		if ("not_include_shared_app_bundle_all".equals(sharedType)) {
			return true;
		}

		return false;
	}

	public static boolean isNotIncludeSharedAppBundleDefaultType(String sharedType) {

		if ("not_include_shared_app_bundle_default".equals(sharedType)) {
			return true;
		}

		return false;
	}

	public static boolean isNotIncludeSharedOtherAppType(String sharedType) {

		if ("not_include_shared_other_app".equals(sharedType)) {
			return true;
		}

		return false;
	}

	/**
	 * Returns true only when every stage passes. The manifest check runs first, so a misconfigured
	 * build never reads footprints, and a null installed footprint means nothing has been
	 * installed.
	 */
	public static boolean checkSuiteShared(Context context, Intent backIntent) {

		if (!verifyProductSharedType(context)) {
			Log.e(TAG, "product build error, sharedType check");
			return false;
		}

		SharedDataManager sharedDataManager = SharedDataManager.getInstance(context);
		SharedFilesSerialzer installedSharedFilesFootprint = sharedDataManager.getInstalledSharedFilesFootprint();
		if (installedSharedFilesFootprint == null) {
			Log.d(TAG, "not install shared data");
			return false;
		}

		Log.d(TAG, "installed shared data footprint check [OK]");

		if (!sharedDataManager.isVerifySharedFontInfo()) {
			Log.d(TAG, "not found ftable data");
			return false;
		}

		Log.d(TAG, "product build type check [OK]");

		if (needUpdateShared(context, sharedDataManager)) {
			Log.d(TAG, "need update shared data");
			return false;
		}

		Log.d(TAG, "need update check [OK]");
		Log.d(TAG, "already install shared data");

		return true;
	}

	/**
	 * Picks the reference footprint by shared type and delegates the comparison to
	 * needInstallSharedFile.
	 */
	private static boolean needUpdateShared(Context context, SharedDataManager sm) {

		String sharedType = SharedSuiteUtils.readMetaData(context, "com.lordedor.androidpc.sharedtype");
		String matchPackage = SharedSuiteUtils.readMetaData(context, "com.lordedor.androidpc.shared.match.app");
		SharedFilesSerialzer doInstalledSerialzer;
		SharedFilesSerialzer doInstallSerialzer = null;
		boolean skipExpCheck = false;
		String msgDesc;

		// A missing type meta-data value reports no update rather than forcing one.
		if (sharedType == null) {
			return false;
		}

		doInstalledSerialzer = sm.getInstalledSharedFilesFootprint();

		// Types that bundle everything compare all sections, expansion included, against this
		// app's assets; a missing asset footprint forces an update.
		if (isIncludeSharedAllType(sharedType) || isNotIncludeSharedAppBundleAllType(sharedType)) {
			// 제품에 내장 된 모든 타입의 폰트 및 글꼴 파일 비교.
			doInstallSerialzer = sm.getAsstsSharedFilesFootprint(context);

			if (doInstallSerialzer == null) {
				Log.w(TAG, "sharedType : " + sharedType + " / have not shared footprint in app (doinstall is null)");
				return true;
			}

			Log.d(TAG, "sharedType : " + sharedType + " / compare in app to installed");

			if (needInstallSharedFile(context, doInstallSerialzer, doInstalledSerialzer)) {
				return true;
			}
		} else if (isIncludeSharedDefaultType(sharedType) || isNotIncludeSharedAppBundleDefaultType(sharedType)) {
			// 제품에 내장된 기본 폰트 및 글꼴 파일 비교.
			doInstallSerialzer = sm.getAsstsSharedFilesFootprint(context);
			msgDesc = "compare in app to installed";
			// Default types bundle no expansion files, so expansion sections are skipped unless
			// the match package's assets become the reference below.
			skipExpCheck = true;

			// When sharing is enabled and the match package is installed, its bundled footprint
			// replaces this app's and the expansion sections are compared too.
			if (ApcFlags.sharedDataShare  && SharedSuiteUtils.isPackageInstalled(context, matchPackage)) {
				Context otherAppContext;

				otherAppContext = SharedSuiteUtils.createSharedContext(context, matchPackage);

				if (otherAppContext != null) {
					doInstallSerialzer = sm.getAsstsSharedFilesFootprint(otherAppContext);
					msgDesc = "compare other app to installed (" + matchPackage + ")";
					skipExpCheck = false;
				}
			}

			Log.d(TAG, "sharedType : " + sharedType + " / " + msgDesc);

			if (needInstallSharedFile(context, doInstallSerialzer, doInstalledSerialzer, skipExpCheck)) {
				return true;
			}

		} else if (isNotIncludeSharedOtherAppType(sharedType)) {
			if (SharedSuiteUtils.isPackageInstalled(context, matchPackage)) {
				Context otherAppContext;

				otherAppContext = SharedSuiteUtils.createSharedContext(context, matchPackage);

				if (otherAppContext != null) {
					doInstallSerialzer = sm.getAsstsSharedFilesFootprint(otherAppContext);
				}
			}
			// If the match package is absent or its context is null, no reference exists and no
			// update is reported; any type matching no branch also ends at false.
			if (doInstallSerialzer != null) {
				Log.d(TAG, "sharedType : " + sharedType + " / compare other app to installed (" + matchPackage + ")");
				if (needInstallSharedFile(context, doInstallSerialzer, doInstalledSerialzer)) {
					return true;
				}
			} else {
				Log.d(TAG, "sharedType : " + sharedType + " / other app not installed (" + matchPackage + ")");
			}
		}

		return false;
	}

	public static boolean needInstallSharedFile(Context context, SharedFilesSerialzer doInstallSerialzer, SharedFilesSerialzer doInstalledSerialzer) {
		return needInstallSharedFile(context, doInstallSerialzer, doInstalledSerialzer, false);
	}

	/**
	 * Sections are checked in a fixed order and the first mismatch returns, so later sections are
	 * not compared. A font-info mismatch also deletes FInfo and fonts; a default or expansion font
	 * mismatch deletes fonts only; other sections only report.
	 */
	public static boolean needInstallSharedFile(Context context, SharedFilesSerialzer doInstallSerialzer, SharedFilesSerialzer doInstalledSerialzer, boolean skipExpCheck) {
		if (doInstallSerialzer == null || doInstalledSerialzer == null) {
			return true;// must install
		}

		// ftable의 버전명 비교.
		if (needUpdateShared(doInstallSerialzer.fontInfo, doInstalledSerialzer.fontInfo, true)) {
			invalidFontsFile(context, doInstalledSerialzer, true);
			return true;// must install
		}

		// default 타입의 폰트 파일 비교.
		if (needUpdateShared(doInstallSerialzer.defaultFonts, doInstalledSerialzer.defaultFonts)) {
			invalidFontsFile(context, doInstalledSerialzer);
			return true;// must install
		}

		// default 타입의 글꼴 파일 비교.
		if (needUpdateShared(doInstallSerialzer.defaultOther, doInstalledSerialzer.defaultOther)) {
			return true;// must install
		}

		// 애플리케이션 데이터 비교.
		if (needUpdateShared(doInstallSerialzer.appData, doInstalledSerialzer.appData)) {
			return true;// must install
		}

		// Set when the reference bundle carries no expansion files, so its missing expansion
		// entries cannot trigger a reinstall.
		if (!skipExpCheck) {
			// ext 타입의 폰트 파일 비교.
			if (needUpdateShared(doInstallSerialzer.expansionFonts, doInstalledSerialzer.expansionFonts)) {
				invalidFontsFile(context, doInstalledSerialzer);
				return true;// must install
			}

			// ext 타입의 글꼴 파일 비교.
			if (needUpdateShared(doInstallSerialzer.expansionOther, doInstalledSerialzer.expansionOther)) {
				return true;// must install
			}
		}

		return false;
	}

	public static boolean needUpdateShared(SharedFileInfo doInstallerInfo, SharedFileInfo doInstalledInfo) {
		return needUpdateShared(doInstallerInfo, doInstalledInfo, false);
	}

	/**
	 * Decision order: installed section null or without installdate means update; equal md5 means
	 * no update; with versionCheck, equal version also means no update. Example: installer md5 x
	 * version 2 against installed md5 y version 2 gives false with versionCheck and true without;
	 * doInstallerInfo and its md5 must be non-null.
	 */
	public static boolean needUpdateShared(SharedFileInfo doInstallerInfo, SharedFileInfo doInstalledInfo, boolean versionCheck) {

		if (doInstalledInfo == null) {
			return true;// install
		}

		if (doInstalledInfo.installdate == null) {
			return true;// install
		}

		if (doInstallerInfo.md5.equals(doInstalledInfo.md5)) {
			return false;// already installed
		}

		if (versionCheck && doInstallerInfo.version.equals(doInstalledInfo.version)) {
			return false;// in case of that the version names are identical
		}

		return true;
	}

	public static String getSharedLockInfoOwnerPackageName(Context context) {

		// Null when either the lock manager for the current app version or its lock info is
		// missing.
		SharedLockFileManager sharedLockFileManager = SharedLockFileManager.getInstance(context, SharedLockFileManager.getAppVersion(context));

		if (sharedLockFileManager != null) {
			SharedLockInfo sharedLockInfo = sharedLockFileManager.getLockInfo();
			if (sharedLockInfo != null) {
				return sharedLockInfo.appPackageName;
			}
		}

		return null;

	}

	/**
	 * Unlike startSuiteSharedAllInOneInstall, takes the type and match package from its arguments
	 * instead of the manifest, and can attach the original intent under
	 * shared_delivery_intent_key.
	 */
	@Deprecated
	public static void startSharedDataInstallTest(Context context, Intent orgIntent, String sharedType, String macth_app) {

		Intent suiteSharedIntent = new Intent(context, SharedSuiteActivity.class);
		suiteSharedIntent.setAction("com.lordedor.androidpc.common.shared.ACTION_ALL_IN_ONE_SHARED_INSTALL");

		Bundle installMetaInfo = new Bundle();
		installMetaInfo.putString("com.lordedor.androidpc.sharedtype", sharedType);
		installMetaInfo.putString("com.lordedor.androidpc.shared.match.app", macth_app);

		if (orgIntent != null) {
			installMetaInfo.putParcelable("shared_delivery_intent_key", orgIntent);
		}

		suiteSharedIntent.putExtras(installMetaInfo);

		SharedSuiteUtils.startIntentSafely(context, suiteSharedIntent);
	}

	/**
	 * Targets an action prefixed with the lock owner's package name; without lock info it only
	 * shows a toast.
	 */
	@Deprecated
	public static void startSuiteShardLockOwner(Context context, Intent orginIntent) {

		String pkgName = getSharedLockInfoOwnerPackageName(context);
		if (pkgName != null) {
			Intent suiteInstallingIntent = new Intent();
			suiteInstallingIntent.setAction(pkgName + ".ACTION_SHARED_INSTALL_LOCK_OWNER_SHOW");
			SharedSuiteUtils.startIntentSafely(context, suiteInstallingIntent);
		} else {
			Toast.makeText(context.getApplicationContext(), "Lock Info 파일이 없습니다.", Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * An empty type fails. include_shared_default needs a match package only when sharing is
	 * enabled, while not_include_shared_other_app always needs one. The four types that bundle
	 * data must ship an asset footprint, and any other non-empty type passes.
	 */
	public static boolean verifyProductSharedType(Context context) {

		String sharedType = SharedSuiteUtils.readMetaData(context, "com.lordedor.androidpc.sharedtype");
		String matchPack = SharedSuiteUtils.readMetaData(context, "com.lordedor.androidpc.shared.match.app");
		SharedFilesSerialzer doInstallSerialzer;

		if (TextUtils.isEmpty(sharedType)) {
			Log.e(TAG, "product build error, sharedType is empty");
			return false;
		}

		if (isIncludeSharedDefaultType(sharedType)) {
			if(ApcFlags.sharedDataShare  && TextUtils.isEmpty(matchPack)) {
				Log.e(TAG, "product build error, other app package name is empty");
				return false;
			}
		}

		if (isNotIncludeSharedOtherAppType(sharedType)) {
			if (TextUtils.isEmpty(matchPack)) {
				Log.e(TAG, "product build error, other app package name is empty");
				return false;
			}
		}

		if (isIncludeSharedDefaultType(sharedType) ||
			isIncludeSharedAllType(sharedType) ||
			isNotIncludeSharedAppBundleDefaultType(sharedType) ||
			isNotIncludeSharedAppBundleAllType(sharedType) ) {

			Log.d(TAG, "product build, must be has shared data in app");

			SharedDataManager sharedDataManager = SharedDataManager.getInstance(context);
			doInstallSerialzer = sharedDataManager.getAsstsSharedFilesFootprint(context);

			if (doInstallSerialzer == null) {
				Log.e(TAG, "product build error");
				Log.e(TAG, "sharedType : " + sharedType + " / have not shared footprint in app (doinstall is null)");
				return false;
			}
		}

		return true;
	}

	private static void invalidFontsFile(Context context, SharedFilesSerialzer sharedFilesSerialzer) {
		invalidFontsFile(context, sharedFilesSerialzer, false);
	}

	/**
	 * Mutates the passed footprint in place before saving it; invalFInfo additionally removes the
	 * font-info directory.
	 */
	private static void invalidFontsFile(Context context, SharedFilesSerialzer sharedFilesSerialzer, boolean invalFInfo) {

		if (invalFInfo) {
			File fInfoDir = new File(SharedPathResolver.resolveFontInfoPath());
			if (fInfoDir.exists()) {
				try {
					SharedSuiteUtils.deleteRecursively(fInfoDir);
				} catch (IOException e) {
					e.printStackTrace();
				}

				Log.d(TAG, "remove finfo");
			}
		}
		File fontDir = new File(SharedPathResolver.resolveFontsPath());
		if (fontDir.exists()) {
			try {
				SharedSuiteUtils.deleteRecursively(fontDir);
			} catch (IOException e) {
				e.printStackTrace();
			}

			Log.d(TAG, "remove fonts");
		}

		SharedDataManager sharedDataManager = SharedDataManager.getInstance(context);

		// Only sections that exist and already carry an md5 are marked, so absent sections stay
		// absent and still count as needing install through the null check.
		if (sharedFilesSerialzer.defaultFonts != null && sharedFilesSerialzer.defaultFonts.md5 != null) {
			sharedFilesSerialzer.defaultFonts.md5 = "invalid";// MD5 체크 실패하도록.
		}

		if (sharedFilesSerialzer.expansionFonts != null && sharedFilesSerialzer.expansionFonts.md5 != null) {
			sharedFilesSerialzer.expansionFonts.md5 = "invalid";// MD5 체크 실패하도록.
		}

		// Persisting the marked footprint to the owner's file keeps the md5 comparison failing on
		// later checks until a reinstall rewrites it.
		sharedDataManager.writeSharedFilesFootprint(sharedFilesSerialzer);

		Log.d(TAG, "change fonts data invalid");
	}

	public static void startOtherAppInstall(Context context, String matchPackageName, Intent backIntent) {
		// Shows a long toast and launches nothing.
		Toast.makeText(context.getApplicationContext(), "새로운 Shared apk 설치 해주세요", Toast.LENGTH_LONG).show();
	}

	public static void startSuiteSharedAllInOneInstall(Context context, Intent backIntent) {
		Intent intent;

		if (backIntent != null) {
			// Copying backIntent carries its extras along, while class, action and package are
			// overridden so the intent always reaches this app's SharedSuiteActivity.
			intent = new Intent(backIntent);
		} else {
			intent = new Intent();
		}

		intent.setClass(context, SharedSuiteActivity.class);
		intent.setAction("com.lordedor.androidpc.common.shared.ACTION_ALL_IN_ONE_SHARED_INSTALL");
		intent.setPackage(context.getPackageName());

		String sharedType = SharedSuiteUtils.readMetaData(context, "com.lordedor.androidpc.sharedtype");
		String macth_app = SharedSuiteUtils.readMetaData(context, "com.lordedor.androidpc.shared.match.app");

		Bundle installMetaInfo = new Bundle();
		installMetaInfo.putString("com.lordedor.androidpc.sharedtype", sharedType);
		installMetaInfo.putString("com.lordedor.androidpc.shared.match.app", macth_app);

		// NEW_TASK lets a non-Activity context start the activity; putExtras overwrites any copied
		// extras that share the two meta-data keys.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtras(installMetaInfo);

		SharedSuiteUtils.startIntentSafely(context, intent);
	}

	private void sampleSharedInstall(Context context, Intent backIntent) {

		// Reference flow: validate the build, then install only when the installed bundle fails
		// checkSuiteShared.
		if (verifyProductSharedType(context)) {
			if (!checkSuiteShared(context, backIntent)) {
				runInstallShared(context, backIntent);// 필요하면 호출하도록 한다.
			}
		}
	}

	public static boolean runInstallShared(Context context, Intent backIntent) {
		if (!verifyProductSharedType(context)) {
			Log.d(TAG, "product build error, sharedType check");
			return false;
		}

		SharedDataManager sdm = SharedDataManager.getInstance(context);
		// Legacy .Hnc data is removed on every install attempt, before any type-specific early
		// return.
		sdm.deleteLegacySharedFiles();

		String sharedType = SharedSuiteUtils.readMetaData(context, "com.lordedor.androidpc.sharedtype");
		if (isNotIncludeSharedOtherAppType(sharedType)) {
			String macth_app = SharedSuiteUtils.readMetaData(context, "com.lordedor.androidpc.shared.match.app");

			// An empty match package skips this gate and proceeds to the all-in-one install; an
			// uninstalled match package returns false without launching.
			if (!TextUtils.isEmpty(macth_app) && !SharedSuiteUtils.isPackageInstalled(context, macth_app)) {
				startOtherAppInstall(context, macth_app, backIntent);
				return false;
			}
		}

		startSuiteSharedAllInOneInstall(context, backIntent);

		return true;
	}
	
}
