/*
 * Holds hardware properties for the running device, built once when the class is initialized, and
 * reads them back as typed values with defaults. loadProfile tries a profile for the build's
 * device name, then one named default, then fixed built-in values, and records whether it fell
 * back. DisplayUtils uses the width, height and fallback flag.
 */
package com.tf.thinkdroid.common.system;

import android.os.Build;
import android.util.Log;

import java.util.Properties;

abstract public class HardwareProfile {
    final public static Properties properties = loadProfile();

    public static void putDefaults(Properties properties) {
        properties.put("model.name", "UNKNOWN");
        properties.put("display.width", "2556");
        properties.put("display.height", "3840");
        properties.put("trackball.exists", "true");
        properties.put("keyboard.exists", "true");
    }

    /**
     * Only String values are parsed, and anything other than "true", ignoring case, gives false. A
     * missing or non-String value gives defaultValue.
     */
    public static Boolean getBoolean(String key, Boolean defaultValue) {
        Object temp = properties.get(key);
        if (temp instanceof String) {
            return Boolean.parseBoolean((String) temp);
        } else {
            return defaultValue;
        }
    }
    
    public static int getHeight() {
        return getInteger("display.height", 0);
    }

    public static int getWidth() {
        return getInteger("display.width", 0);
    }

    public static String getDevice() {
        return Build.DEVICE;
    }

    /**
     * An unparsable string such as "12px" returns defaultValue, so getWidth and getHeight give 0
     * rather than throwing.
     */
    public static Integer getInteger(String key, Integer defaultValue) {
        Object temp = properties.get(key);
        if (temp instanceof String) {
            try {
                return Integer.parseInt((String) temp);
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        } else {
            return defaultValue;
        }
    }

    /**
     * <p>Returns whether the hardware profile is fallback or not.</p>
     */
    public static boolean isFallback() {
        return getBoolean("fallback", Boolean.FALSE);
    }

    public static Properties loadProfile() {
        Properties profile = new Properties();

        boolean isFallback = false;
        String model = getDevice();
        // matchProfile as written returns false for every model, so this path always ends in
        // putDefaults, with fallback true and null logged as the model.
        if (!matchProfile(profile, model)) {
            isFallback = true;
            model = "default";
            if (!matchProfile(profile, model)) {
                putDefaults(profile);
                model = null;
            }
        }
        // Stored as a string because getBoolean ignores non-String values.
        profile.put("fallback", Boolean.toString(isFallback));

        StringBuilder info = new StringBuilder(64);
        info.append("HARDWARE_PROFILE_ID").append(": ").append(model);
        if (isFallback) {
            info.append(" (FALLBACK)");
        }
        Log.i(HardwareProfile.class.getSimpleName(), info.toString());

        return profile;
    }

    public static boolean matchProfile(Properties properties, String model) {
        return false;
    }
}
