/*
 * Works out where the application keeps its files: an application directory with a package
 * subdirectory for data files, a per-user configuration directory with a temp subdirectory, and a
 * command port directory. One platform-specific instance is created at class initialisation and
 * exposed through getCurrent. The directory getters create what they return when it is missing and
 * return null when that fails. File paths derive from getPackageDirectory, while the temp and port
 * directories derive from getUserConfigDirectory, whose result is cached per instance.
 */
package com.tf.common.manager;

import com.tf.base.Fragile;
import com.tf.base.TFLog;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Resolves the application, package, configuration and temporary directories.
 */
public class SystemEnv implements Fragile {

	private static SystemEnv current = null;

	public static SystemEnv getCurrent() {
		return current;
	}

	public static final String EXTRA_PARAMETER_NAME = "tfo";
	public static final String EXTRA_PARAMATER_EXT = ".txp";

	public static final String PACKAGE_DIR = System.getProperty("tfo.pkg.path", "package");
	public static final String PACKAGE_USERDIR = System.getProperty("tfo.lib.path");

	public static final String INSTALLINFOPROP_NAME = "lpinfo.dat";
	public static final String REMOTEPRODUCTINFO_NAME = "spinfo.dat";

	public static final String SMART_SAVE_DIR = "smartsave";
	public static final String TEMP_DIR = "temp";
	public static final String CONFIG_DIR;
	static {
	    // Read once at class initialisation, so later changes to tfo.configfolder have no effect.
	    CONFIG_DIR = System.getProperty("tfo.configfolder", ".tfo4");
	    
        // pick the platform-specific environment
        String osName = System.getProperty("os.name");
        // Any os.name containing "mac", in any case, selects MacSystemEnv; a missing os.name
        // selects the base class.
        if (osName != null && osName.toLowerCase(Locale.US).indexOf("mac") > -1) {
            current = new MacSystemEnv();
        } else {
            current = new SystemEnv();
        }
	}

	/**
	 * Cache for getUserConfigDirectory, shared with subclasses and set only after a successful
	 * lookup.
	 */
	protected String userConfigDirectory = null;

	public static boolean makeSureDirectoryExists(String path) {
		return makeSureDirectoryExists(new File(path));
	}

	public static boolean makeSureDirectoryExists(File path) {
		// Returns true also when the path exists as a regular file, since only existence is
		// checked; mkdirs creates missing parents too.
		boolean result = path.exists();
		if (!result) result = path.mkdirs();
		return result;
	}

	public String getApplicationDirectory() {
        String path = System.getProperty("tfo.home", ".");
        StringBuilder tfo_home = new StringBuilder();
        tfo_home.append(path);
        // With tfo.home "/opt/app" and no tfo.sysfolder this yields "/opt/app/.sampleware"; the
        // result of makeSureDirectoryExists is ignored, so the path is returned even if it could
        // not be created.
        tfo_home.append((path.endsWith(File.separator + "")) ? "" : File.separator);
        tfo_home.append(System.getProperty("tfo.sysfolder", ".sampleware"));
        File file = new File(tfo_home.toString());
        path = file.getAbsolutePath();
        makeSureDirectoryExists(path);
        return path;
    }
	
	/**
	 * Returns the directory holding the command server port file, taken from the
	 * "tfo.commandserver.portfile.path" system property or else the user configuration directory.
	 */
	public String getCmdPortDirectory() {
	    String cmdportpath = System.getProperty("tfo.commandserver.portfile.path");
	    if (cmdportpath == null) {
	        cmdportpath = getUserConfigDirectory();
	    }
	    // Null when neither the property nor a user configuration directory is available.
	    if (cmdportpath == null) return null;
	    File file = new File(cmdportpath);
	    try {
	        if (makeSureDirectoryExists(file)) {
	            return file.getCanonicalPath();
	        } else {
                return null;
            }
	    } catch (IOException e) {
	        TFLog.trace(TFLog.Category.COMMON, e.getMessage(), e);
	        return null;
	    }
	}

	public String getExtraPameterPath(Locale locale) {
		String path = getPackageDirectory();
		if (path == null) return null;
		// For locale en_US this yields "<package>/tfo_en_US.txp"; locale must be non-null.
		return path + File.separator + EXTRA_PARAMETER_NAME + "_" + locale.toString() + EXTRA_PARAMATER_EXT;
	}

	public String getExtraParameterPath() {
		String path = getPackageDirectory();
		if (path == null) return null;
		return path + File.separator + EXTRA_PARAMETER_NAME + EXTRA_PARAMATER_EXT;
	}

	public String getLocalInstallDBPath() {
		String path = getPackageDirectory();
		if (path == null) return null;
		return path + File.separator + INSTALLINFOPROP_NAME;
	}

	public String getPackageDirectory() {
		// A tfo.lib.path value is returned as given, without being created or checked.
		if (PACKAGE_USERDIR != null) return PACKAGE_USERDIR;

		String path = getApplicationDirectory();
		path += File.separator +  PACKAGE_DIR;
		if (!makeSureDirectoryExists(path)) return null;

		return path;
	}

	public String getRemoteProductInfoPath() {
		String path = getPackageDirectory();
		if (path == null) return null;
		return path + File.separator + REMOTEPRODUCTINFO_NAME;
	}
	
	public String getTemporalDirectory() {
		String path = getUserConfigDirectory();
		if (path == null) return null;
		// Resolves to "<user config>/temp", created on demand.
		path += File.separator + TEMP_DIR;
		if (!makeSureDirectoryExists(path)) return null;
		return path;
	}
	
	public String getUserConfigDirectory() {
		if (userConfigDirectory != null) return userConfigDirectory;
		File config_dir = null;
		
		String user_config_directory = System.getProperty("tfo.user-config-directory");
		if (user_config_directory != null) {
			File file = new File(user_config_directory);
			// If the override directory cannot be created, falls back to the home directory rather
			// than failing.
			if (!makeSureDirectoryExists(file)) {
				config_dir = new File(System.getProperty("user.home"), CONFIG_DIR);
			} else {
				config_dir = new File(file, CONFIG_DIR);
			}
		} else {
			config_dir = new File(System.getProperty("user.home"), CONFIG_DIR);
		}
		
		if (!makeSureDirectoryExists(config_dir)) return null;
		
		try {
            return userConfigDirectory = config_dir.getCanonicalPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
	}

}
