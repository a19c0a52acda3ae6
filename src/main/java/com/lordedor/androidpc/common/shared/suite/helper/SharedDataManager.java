/*
 * Resolves which package's storage holds the shared font and data bundle, and exposes its
 * directory layout plus read, write and delete operations on it. A process-wide singleton keeps
 * one SharedOwnerData snapshot, which getInstance rebuilds on every call through
 * refreshSharedOwner. All path getters and file operations then read that snapshot, so getInstance
 * must have run first. When ApcFlags.sharedDataShare is set, the owner is the first package
 * sharing this app's uid whose footprint file parses; otherwise it is the caller's own context.
 * The footprint is a JSON record of what was installed, stored inside the Shared directory.
 */
package com.lordedor.androidpc.common.shared.suite.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import com.lordedor.androidpc.common.shared.suite.SharedSuiteUtils;
import com.lordedor.androidpc.common.shared.suite.control.SharedFilesSerialzer;
import com.tf.base.apc.ApcFlags;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class SharedDataManager {
	public static final String PREF_HAS_SHARED_DATA_KEY = "pref_has_shared_data_key";
	
	private final static String DIR_LEGACY_INSTALL = ".Hnc";
	private final static String DIR_INSTALL = "Hnc";
	private final static String DIR_RALLARIO = "RallaRio10";
	private final static String DIR_BIN = "Bin";
	private final static String DIR_SHARED = "Shared";
	private final static String DIR_USERDATA = "UserData";
	private final static String DIR_FONTS = "Fonts";
	private final static String DIR_FONTINFO = "FInfo";
	private final static String FILE_FOOTPRINT = "sharedFileInfo";
	
	/**
	 * Guards only the one-time creation of INSTANCE in getInstance.
	 */
	private static Object sLockObj = new Object();
	/**
	 * Null until refreshSharedOwner runs; the getters and delete/write methods dereference it
	 * directly, and only isInstalledSharedData checks for null first.
	 */
	private SharedOwnerData mSharedDirData;
	
	/**
	 * Snapshot of one owner context and every directory derived from it; when the context is null,
	 * every File field stays null.
	 */
	public static class SharedOwnerData {
		public Context ownerContext;
		
		public File ownerDir;
		public File installLegacyDir;
		public File installDir;
		public File rallarioDir;
		public File binDir;
		public File sharedDir;
		public File userDataDir;
		public File fontsDir;
		public File fontInfoDir;
		public File fpFile;
		
		/**
		 * Defaults to the internal files directory of the given context as the root.
		 */
		public SharedOwnerData(Context sharedContext) {
			this(sharedContext, true);
		}
		
		/**
		 * When current is true the root is the owner's internal files dir; otherwise it is the
		 * external storage root. Layout: root/.Hnc (legacy),
		 * root/Hnc/RallaRio10/{Bin,Shared,UserData}. Shared holds Fonts, FInfo and the
		 * sharedFileInfo footprint.
		 */
		private void buildDir(boolean current) {
			if (ownerContext != null) {
				if (current) {
					ownerDir = ownerContext.getFilesDir();
				} else {
					ownerDir = Environment.getExternalStorageDirectory();
				}
				
				// If ownerDir is R, this yields R/.Hnc, and the lines below give for example
				// fontInfoDir = R/Hnc/RallaRio10/Shared/FInfo and fpFile =
				// R/Hnc/RallaRio10/Shared/sharedFileInfo.
				installLegacyDir = new File(ownerDir, DIR_LEGACY_INSTALL);
                installDir = new File(ownerDir,DIR_INSTALL);
				rallarioDir = new File(installDir, DIR_RALLARIO);
				binDir = new File(rallarioDir, DIR_BIN);
				sharedDir = new File(rallarioDir, DIR_SHARED);
				userDataDir = new File(rallarioDir, DIR_USERDATA);
				fontsDir = new File(sharedDir, DIR_FONTS);
				fontInfoDir = new File(sharedDir, DIR_FONTINFO);
				fpFile = new File(sharedDir, FILE_FOOTPRINT);
			}
		}
		
		public SharedOwnerData(Context sharedContext, boolean currentPack) {
			ownerContext = sharedContext;
			
			if (ownerContext != null) {
				buildDir(currentPack);
			}
		}
	}

	private static final String TAG = "SharedSuite";
	
	public static SharedDataManager INSTANCE;

	/**
	 * Creates the singleton once under sLockObj, then re-resolves the owner from the given context
	 * on every call, so the returned paths follow the latest caller; the private constructor
	 * ignores its argument and relies on this refresh.
	 */
	public static SharedDataManager getInstance(Context context) {
		if (INSTANCE == null) {
			synchronized (sLockObj) {
				if (INSTANCE == null) {
					INSTANCE = new SharedDataManager(context);
				}
			}
		}
		INSTANCE.refreshSharedOwner(context);
		return INSTANCE;
	}
	
	private SharedDataManager(Context sharedContext) {
	}
	
	public void refreshSharedOwner(Context sharedContext) {
		mSharedDirData = getOwnerData(sharedContext);
	}
	
	/**
	 * Because the owner may be another package with the same uid, the authority can name that
	 * package, e.g. owner a.b gives a.b.shared_data.
	 */
	public String getSharedAuthority() {
		return getOwnerPackagename() + ".shared_data";
	}
	
	private SharedOwnerData getOwnerData(Context sharedContext) {
		Context context = sharedContext;

		// With the flag off, no footprint found, or a NameNotFoundException that ends the scan,
		// the caller's own context becomes the owner.
		if(ApcFlags.sharedDataShare) {
			try {
				List<String> l;
	
				int uid = SharedSuiteUtils.getAppUid(sharedContext);
				l = SharedSuiteUtils.listPackagesForUid(sharedContext, uid);
	
				// Use the first package sharing this uid that already has an installed footprint.
				for (String p : l) {
					// Each candidate's footprint path is built from that package's own internal
					// files dir, so existing installs in sibling packages are found.
					Context tmpCtx = SharedSuiteUtils.createSharedContext(sharedContext, p);
					SharedOwnerData tmpSharedFil = new SharedOwnerData(tmpCtx);
	
					SharedFilesSerialzer ss;
					ss = getInstalledSharedFilesFootprint(tmpSharedFil.fpFile);
					// A non-null parse result counts as an installed footprint; the first match in
					// list order wins.
					if (ss != null) {
						context = tmpCtx;
						break;
					}
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		return new SharedOwnerData(context);
	}

	private void deleteSharedFilesForFriend(File sharedDir) {
		// File.delete removes only files or empty directories, so a non-empty tree falls through
		// to recursive deletion; an IOException is logged and may leave part of the tree behind.
		if (sharedDir != null && sharedDir.exists() && !sharedDir.delete()) {
			try {
				SharedSuiteUtils.deleteRecursively(sharedDir);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Deletes the Shared directory of every other package sharing this uid, skipping the current
	 * owner; mSharedDirData must already be set.
	 */
	public void clearSharedDataForFriend(Context sharedContext) {

		if(ApcFlags.sharedDataShare) {
			try {
				List<String> l;
	
				int uid = SharedSuiteUtils.getAppUid(sharedContext);
				l = SharedSuiteUtils.listPackagesForUid(sharedContext, uid);
	
				for (String p : l) {
	
					if (p.equals(mSharedDirData.ownerContext.getPackageName())) {
						continue;
					}
	
					Context tmpCtx = SharedSuiteUtils.createSharedContext(sharedContext, p);
					SharedOwnerData tmpSharedFil = new SharedOwnerData(tmpCtx);
	
					deleteSharedFilesForFriend(tmpSharedFil.sharedDir);
	
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
	
	private boolean verifySharedFontInfo(File finfoDir) {
		Log.d(TAG, "verifySharedFontInfo : " + finfoDir.toString());
		if (finfoDir.exists()) {
			// All five marker files must exist; any one missing makes the font info count as not
			// installed.
			if (new File(finfoDir, "df").exists() &&
				new File(finfoDir, "fi").exists() &&
				new File(finfoDir, "sf").exists() &&
				new File(finfoDir, "Ftable").exists()&&
				new File(finfoDir, "Fdata").exists()) {
				
				return true;
			}
		}
		return false;
	}
	
	public boolean isInstalledSharedData() {
		// Returns false instead of throwing when no owner has been resolved yet.
		if(mSharedDirData == null) return false;
		return verifySharedFontInfo(mSharedDirData.fontInfoDir);
	}
	
	public boolean isVerifySharedFontInfo() {
		// Same check as isInstalledSharedData, but reached through getFontInfoDir, which needs
		// mSharedDirData set.
		return verifySharedFontInfo(getFontInfoDir());
	}
	
	/**
	 * This returns the RallaRio10 directory inside Hnc, not Hnc itself; getHncPath does the same.
	 */
	public File getHncDir() {
		return mSharedDirData.rallarioDir;
	}
	
	public String getHncPath() {
		return mSharedDirData.rallarioDir.getAbsolutePath();
	}
	
	public File getBinDir() {
		return mSharedDirData.binDir;
	}
	
	public String getBinPath() {
		return mSharedDirData.binDir.getAbsolutePath();
	}
	
	public File getSharedDir() {
		return mSharedDirData.sharedDir;
	}
	
	public String getSharedPath() {
		return mSharedDirData.sharedDir.getAbsolutePath();
	}
	
	public File getUserDataDir() {
		return mSharedDirData.userDataDir;
	}
	
	public String getUserDataPath() {
		return mSharedDirData.userDataDir.getAbsolutePath();
	}
	
	public File getFontsDir() {
		return mSharedDirData.fontsDir;
	}
	
	public String getFontsPath() {
		return mSharedDirData.fontsDir.getAbsolutePath();
	}
	
	public File getFontInfoDir() {
		return mSharedDirData.fontInfoDir;
	}
	
	public String getFontInfoPath() {
		return mSharedDirData.fontInfoDir.getAbsolutePath();
	}
	
	public String getOwnerPackagename() {
		return mSharedDirData.ownerContext.getPackageName();
	}
	
	public String getOwnerPath() {
		return mSharedDirData.ownerDir.getAbsolutePath();
	}
	
	public SharedFilesSerialzer getAsstsSharedFilesFootprint(Context context) {
		// Reads the footprint bundled in the given context's assets under the same file name;
		// passing another package's context reads that package's bundled footprint.
		return (SharedFilesSerialzer) SharedSuiteUtils.readAssetJson(context, FILE_FOOTPRINT, new SharedFilesSerialzer());
	}
	
	public SharedFilesSerialzer getInstalledSharedFilesFootprint() {
		return (SharedFilesSerialzer) SharedSuiteUtils.readFileJson(mSharedDirData.fpFile, new SharedFilesSerialzer());
	}
	
	/**
	 * Takes an explicit file so getOwnerData can probe candidates before any owner snapshot
	 * exists.
	 */
	public SharedFilesSerialzer getInstalledSharedFilesFootprint(File targetFile) {
		return (SharedFilesSerialzer) SharedSuiteUtils.readFileJson(targetFile, new SharedFilesSerialzer());
	}
	
	public void deleteSharedFilesFootprint() {
		if (mSharedDirData.fpFile.exists() && !mSharedDirData.fpFile.delete()) {
			// Falls back to deletion at JVM exit when an immediate delete fails.
			mSharedDirData.fpFile.deleteOnExit();
		}
	}
	
	public void deleteSharedFiles() {
		// Removes the whole Hnc tree, including RallaRio10 and the footprint; the legacy .Hnc
		// directory is left alone.
		if (mSharedDirData.installDir.exists() && !mSharedDirData.installDir.delete()) {
			try {
				SharedSuiteUtils.deleteRecursively(mSharedDirData.installDir);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void deleteLegacySharedFiles() {
		if (mSharedDirData.installLegacyDir.exists() && !mSharedDirData.installLegacyDir.delete()) {
			try {
				SharedSuiteUtils.deleteRecursively(mSharedDirData.installLegacyDir);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public void writeSharedFilesFootprint(SharedFilesSerialzer sharedFilesSerialzer) {
		if (sharedFilesSerialzer == null) {
			Log.e("Shared", "sharedFilesSerialzer is null");
			return;
		}

		try {
			// FileWriter truncates an existing footprint; if the Shared directory is missing, the
			// constructor throws into the outer catch and nothing is written.
			FileWriter writer = new FileWriter(mSharedDirData.fpFile);
			try {
				writer.write(sharedFilesSerialzer.toJson());
				writer.flush();
				writer.close();
			} catch (Exception e) {
				e.printStackTrace();
				Log.e("Shared", "shared footprint failed");
			} finally {
				writer.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
