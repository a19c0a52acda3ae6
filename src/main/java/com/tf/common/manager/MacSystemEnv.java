/*
 * Mac OS variant of the environment that SystemEnv.getCurrent returns when os.name contains "mac".
 * It changes only where the default user configuration directory lives, placing it under
 * Library/Preferences in the home directory. The override property and the caching in
 * userConfigDirectory behave as in the base class.
 */
package com.tf.common.manager;

import com.tf.base.TFLog;

import java.io.File;
import java.io.IOException;

/**
 * System environment for Mac OS; the user configuration lives under ~/Library/Preferences.
 */
public class MacSystemEnv extends SystemEnv {
    public static final String DEFAULT_PREF_FOLDER_NAME = "Sampleware Suite 3 Prefs";
    
    /** {@inheritDoc} */
    @Override
    public String getExtraParameterPath() {
        String path = getPackageDirectory();
        if (path == null) return null;
        return path + File.separator + EXTRA_PARAMETER_NAME + EXTRA_PARAMATER_EXT;
    }

    /** {@inheritDoc} */
    @Override
    public String getUserConfigDirectory() {
        if (userConfigDirectory != null) return userConfigDirectory;
        File config_dir = null;
        
        String user_config_directory = System.getProperty("tfo.user-config-directory");
        if (user_config_directory != null) {
            File file = new File(user_config_directory);
            if (!makeSureDirectoryExists(file)) {
                config_dir = new File(System.getProperty("user.home"), CONFIG_DIR);
            } else {
                config_dir = new File(file, CONFIG_DIR);
            }
        } else {
            // Falls back to the current directory when user.home is unset; with user.home
            // "/Users/u" and CONFIG_DIR ".tfo4" the result is
            // "/Users/u/Library/Preferences/.tfo4".
            String user_home = System.getProperty("user.home", ".");

            StringBuilder path = new StringBuilder();
            path.append(user_home);
            // Avoids a doubled separator when the home path already ends with one.
            path.append(user_home.endsWith(File.separator) ? "" : File.separator);
            path.append("Library");
            path.append(File.separator);
            path.append("Preferences");
            path.append(File.separator);
            path.append(CONFIG_DIR);

            config_dir = new File(path.toString());
        }
        
        if (!makeSureDirectoryExists(config_dir)) return null;
        
        try {
            // Cached only on success; a null return leaves the field unset, so the next call tries
            // again.
            return userConfigDirectory = config_dir.getCanonicalPath();
        } catch (IOException e) {
            TFLog.trace(TFLog.Category.COMMON, e.getMessage(), e);
            return null;
        }
    }
}
