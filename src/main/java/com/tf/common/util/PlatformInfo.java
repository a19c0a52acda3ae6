/*
 * Computes platform facts once, when the class is initialized, from system properties: Java
 * version and vendor flags, lowercased VM and OS names, an OS type code and a version code. The
 * two static blocks run in textual order, so the second can call isWindows after the first has set
 * osType. Callers read the public static fields or the small accessors. isDalvikVm caches its
 * answer in a byte that starts at -1 for unknown.
 */
package com.tf.common.util;

import java.util.Locale;

public abstract class PlatformInfo
{

    public static boolean debugFlag = false;

    public static final boolean isJava13 = System.getProperty("java.version").startsWith("1.3");

    public static final boolean isJava14 = System.getProperty("java.version").startsWith("1.4");

    /**
     * This compares the java.version string lexicographically; for example "1.6.0_45" compares
     * greater than "1.5", so isJava15OrLater is true.
     */
    public static final boolean isJava14OrLater = System.getProperty("java.version").compareTo(
        "1.4") >= 0;

    public static final boolean isJava141OrLater = System.getProperty("java.version").compareTo(
        "1.4.1") >= 0;

    public static final boolean isJava142OrLater = System.getProperty("java.version").compareTo(
        "1.4.2") >= 0;

    public static final boolean isJava15OrLater = System.getProperty("java.version").compareTo(
        "1.5") >= 0;

    public static final boolean isJava16OrLater = System.getProperty("java.version").compareTo(
        "1.6") >= 0;

    public static final boolean isJava17OrLater = System.getProperty("java.version").compareTo(
        "1.7") >= 0;

    /**
     * The vendor checks are prefix matches on the raw java.vendor property.
     */
    public static final boolean isSunVendor = System.getProperty("java.vendor").startsWith(
        "Sun Microsystems");

    public static final boolean isAppleVendor = System.getProperty("java.vendor").startsWith(
        "Apple Computer");

    public static final boolean isSunOS = System.getProperty("os.name").startsWith("SunOS");

    /**
     * The second static block overwrites this from the OS type and the os.version number.
     */
    public static boolean useLegacyFlag = true;

    public static String vmName;

    public static String osName;

    public static int osType;

    public static int windowsVersion;

    public static final int WINDOWS = 1;

    public static final int MACOS = 2;

    public static final int LINUX = 3;

    static
    {
        // Lowercasing uses a fixed locale so the substring tests do not depend on the default
        // locale; a missing property stays null.
        vmName = System.getProperty("java.vm.name");
        if (vmName != null)
        {
            vmName = vmName.toLowerCase(Locale.US);
        }

        osName = System.getProperty("os.name");
        // This requires os.name to be set; a null value would throw here during class
        // initialization.
        osName = osName.toLowerCase(Locale.US);

        if (osName.indexOf("windows") > -1)
        {
            osType = WINDOWS;

            // The tests run in this order and the first match wins. For example "Windows XP"
            // lowercases to "windows xp", fails the earlier tests and gets 272. A Windows name
            // that matches none of them gets 0.
            if ((osName.indexOf("95") > -1) || (osName.indexOf("98") > -1)
                || (osName.indexOf("me") > -1))
            {
                windowsVersion = 512;
            }
            else if ((osName.indexOf("nt") > -1) || (osName.indexOf("2000") > -1))
            {
                windowsVersion = 256;
            }
            else if (osName.indexOf("xp") > -1)
            {
                windowsVersion = 272;
            }
            else if (osName.indexOf("vista") > -1)
            {
                windowsVersion = 273;
            }
            else if (osName.indexOf("windows 7") > -1)
            {
                windowsVersion = 274;
            }
            else if (osName.indexOf("windows 8") > -1)
            {
                windowsVersion = 275;
            }
            else
            {
                windowsVersion = 0;
            }

        }
        else if (osName.indexOf("mac os") > -1)
        {
            osType = MACOS;

            // On Mac this reuses windowsVersion. An os.version of exactly "10.5" gets one value,
            // and any other value, or none, gets another. Names without an x get a third.
            if (osName.indexOf("x") > -1)
            {
                String osVersion_ = System.getProperty("os.version");

                if ((osVersion_ != null) && (osVersion_.compareTo("10.5") == 0))
                {
                    windowsVersion = 3211264;
                }
                else
                {
                    windowsVersion = 3145728;
                }

            }
            else
            {
                windowsVersion = 1048576;
            }
        }
        else if (osName.indexOf("linux") > -1)
        {
            osType = LINUX;

        }
        else if (osName.indexOf("savaje") > -1)
        {
            // Any OS name matched by no branch leaves osType and windowsVersion at their default
            // of 0.
            osType = 9;
        }
    }

    public static int getOsType()
    {
        return osType;
    }

    public static boolean isWindows()
    {
        return getOsType() == WINDOWS;
    }

    public static boolean strictFlag = false;

    public static int cachedIndex = -1;

    public static byte cachedByteFlag = -1;

    public static boolean isDalvikVm()
    {
        // -1 means not yet computed; afterwards it holds 1 for a VM named dalvik and 0 otherwise,
        // so the check runs only once.
        if (cachedByteFlag == -1)
        {
            cachedByteFlag = (byte)((vmName != null) && (vmName.toLowerCase().equals("dalvik")) ? 1
                : 0);
        }

        return cachedByteFlag == 1;
    }

    /**
     * This is an exact match on the raw os.name, not on the lowercased copy.
     */
    public static final boolean isMacOsX = System.getProperty("os.name").equals("Mac OS X");

    static
    {
        // This relies on the first static block having already set osType.
        if (isWindows())
        {
            final String osVersion = System.getProperty("os.version");

            if (osVersion != null)
            {
                try
                {
                    // For example an os.version of "5.0" gives false and "6.1" gives true. Text
                    // that does not parse as a float falls into the catch and gives true.
                    if (Float.valueOf(osVersion).floatValue() <= 5.0F)
                    {
                        useLegacyFlag = false;
                    }
                    else
                    {
                        useLegacyFlag = true;
                    }
                }
                catch (NumberFormatException e)
                {
                    useLegacyFlag = true;
                }

            }

        }
        else
        {
            // Every non-Windows system ends up with false.
            useLegacyFlag = false;
        }
    }

}
