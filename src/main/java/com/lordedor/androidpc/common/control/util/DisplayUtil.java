/*
 * Static helpers that convert between dp, px, sp and points, scale bitmaps, and classify the
 * screen by the physical diagonal of the visible frame, including detection of a desktop (DeX)
 * mode through reflection. Shared static fields carry the state. setCurrentDensityCategory fills
 * in the density, densityDpi and metrics that the context-free converters read.
 * getDeviceScreenKind caches the screen class and the DeX flag on its first call, and destroy
 * clears them back to defaults. Until setCurrentDensityCategory runs, getDensity() returns 0, so
 * the context-free dp converters produce degenerate values.
 */
package com.lordedor.androidpc.common.control.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.utils.ThemeUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DisplayUtil {
    /**
     * Thresholds in inches for the visible-frame diagonal. getCurrentDeviceScreenKind compares
     * against the literals 12.0, 9.5 and 7.0, which equal the XLARGE, LARGE and MEDIUM values
     * here, so changing these constants alone does not move those bounds.
     */
    private static final float DEVICE_LAYOUTSIZE_LARGE = 9.5f;
    private static final float DEVICE_LAYOUTSIZE_MEDIUM = 7.0f;
    private static final float DEVICE_LAYOUTSIZE_SMALL = 6.5f;
    private static final float DEVICE_LAYOUTSIZE_XLARGE = 12.0f;
    /**
     * Upper bound in inches on both visible width and height. A frame whose diagonal lies between
     * 7 and 9.5 inches still counts as Small when both sides are within it.
     */
    private static final float DEVICE_WIDTH_TABLET = 6.2f;
    /**
     * Stays 0 until setCurrentDensityCategory runs. getDensity() and the context-free dp
     * converters read it.
     */
    private static float currentDensity = 0.0f;
    private static int currentDensityDpi = 160;
    private static boolean dexMode = false;
    private static DisplayMetrics displayMetrics = null;
    /**
     * Null means the screen kind has not been computed yet, so getDeviceScreenKind will compute
     * and cache it.
     */
    private static Attribute.FrameSize screenKind = null;

    /**
     * Divides by the cached density and rounds: at density 2.0, 45 px gives 22.5, which rounds to
     * 23. While density is still 0, the float division gives infinity and Math.round turns it into
     * Integer.MAX_VALUE; 0 px gives NaN, which rounds to 0.
     */
    public static int dPFromPixel(int currentPixel) {
        return Math.round(currentPixel / getDensity());
    }

    /**
     * Classifies the screen without caching anything. Passing true for checkingDexMode skips the
     * DeX test. Theme overrides come next and force Small or XLarge. After that only an Activity
     * is measured, and any other context ends as Unkown.
     */
    public static Attribute.FrameSize getCurrentDeviceScreenKind(Context currentContext, boolean checkingDexMode) {
        Attribute.FrameSize result = null;
        if (currentContext == null) {
            return Attribute.FrameSize.Unkown;
        }
        if (!checkingDexMode && isScreenKindDeX(currentContext)) {
            return Attribute.FrameSize.XLarge_DeX;
        }
        if (ThemeUtils.isPhoneFrame()) {
            return Attribute.FrameSize.Small;
        }
        if (ThemeUtils.isTabletFrame()) {
            return Attribute.FrameSize.XLarge;
        }
        if (currentContext instanceof Activity) {
            Activity currentActivity = (Activity) currentContext;
            DisplayMetrics displayMetrics2 = new DisplayMetrics();
            setDisplayMetrics(currentContext, displayMetrics2);
            Rect rect = new Rect();
            // The visible frame is the window's visible display area rather than the full panel,
            // so every threshold below applies to that area.
            currentActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int displayHeight = rect.height();
            int displayWidth = rect.width();
            // The navigation bar height is looked up only for logging and does not change the
            // measurement.
            if (!ViewConfiguration.get(currentActivity).hasPermanentMenuKey()) {
                int navigationBarHeightPx = currentActivity.getResources().getDimensionPixelSize(currentActivity.getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
                DebugLog.d("Control", "Frame::getDeviceScreenKind navigation_bar_height : " + navigationBarHeightPx);
            }
            // Pixels divided by dots per inch give the size in inches on each axis.
            float realHeight = displayHeight / displayMetrics2.ydpi;
            float realWidth = displayWidth / displayMetrics2.xdpi;
            // Diagonal of the visible frame in inches
            double xLargeValue = Math.sqrt((realHeight * realHeight) + (realWidth * realWidth));
            // The checks run in a fixed order. Example: 1600 x 2560 px at 320 dpi is 5 x 8 inches,
            // with a diagonal of about 9.43. That is above 6.5, below 12, not above 9.5 and not
            // below 7, and the 8-inch height exceeds 6.2, so the result is Medium.
            if (xLargeValue <= DEVICE_LAYOUTSIZE_SMALL) {
                result = Attribute.FrameSize.XSmall;
            } else if (xLargeValue >= 12.0d) {
                result = Attribute.FrameSize.XLarge;
            } else if (xLargeValue > 9.5d) {
                result = Attribute.FrameSize.Large;
            } else if (xLargeValue < 7.0d || (realWidth <= DEVICE_WIDTH_TABLET && realHeight <= DEVICE_WIDTH_TABLET)) {
                result = Attribute.FrameSize.Small;
            } else {
                result = Attribute.FrameSize.Medium;
            }
        }
        // A null result remains only when the context is not an Activity.
        return result == null ? Attribute.FrameSize.Unkown : result;
    }

    // Reads the desktop mode state through reflection.
    public static Attribute.DexMode getCurrentDexMode(Context aContext) {
        if (aContext == null) {
            return Attribute.DexMode.None;
        }
        Attribute.DexMode result = Attribute.DexMode.None;
        // The service is looked up by name on the application context. When no such service
        // exists, the result stays None.
        Object desktopModeManagerObj = aContext.getApplicationContext().getSystemService("desktopmode");
        if (desktopModeManagerObj != null) {
            try {
                Object desktopModeStateObj = desktopModeManagerObj.getClass().getDeclaredMethod("getDesktopModeState", new Class[0]).invoke(desktopModeManagerObj, new Object[0]);
                Class<?> desktopModeStateClazz = desktopModeStateObj.getClass();
                Method getEnabled = desktopModeStateClazz.getDeclaredMethod("getEnabled", new Class[0]);
                Method getDisplayType = desktopModeStateClazz.getDeclaredMethod("getDisplayType", new Class[0]);
                // Field.getInt ignores its object argument for static fields, so passing the class
                // reads the ENABLED constant. Desktop mode counts as enabled when the reported
                // state equals that constant.
                boolean isDexEnabled = ((Integer) getEnabled.invoke(desktopModeStateObj, new Object[0])).intValue() == desktopModeStateClazz.getDeclaredField("ENABLED").getInt(desktopModeStateClazz);
                int currentDexMode = ((Integer) getDisplayType.invoke(desktopModeStateObj, new Object[0])).intValue();
                // The dual and standalone display types map to their own modes. Any other display
                // type while desktop mode is enabled becomes SingleMode.
                if (isDexEnabled && currentDexMode == desktopModeStateClazz.getDeclaredField("DISPLAY_TYPE_DUAL").getInt(desktopModeStateClazz)) {
                    result = Attribute.DexMode.DualMode;
                } else if (isDexEnabled && currentDexMode == desktopModeStateClazz.getDeclaredField("DISPLAY_TYPE_STANDALONE").getInt(desktopModeStateClazz)) {
                    result = Attribute.DexMode.StandaloneMode;
                } else if (isDexEnabled) {
                    result = Attribute.DexMode.SingleMode;
                }
            } catch (NoSuchFieldException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // Desktop mode API not available: not in DeX
                result = Attribute.DexMode.None;
            }
        }
        return result;
    }

    /**
     * Prefers the density of the given context's resources. It falls back to the cached static
     * value when the context, its resources or their metrics are null.
     */
    public static float getDensity(Context aContext) {
        DisplayMetrics metrics;
        if (aContext == null || aContext.getResources() == null || (metrics = aContext.getResources().getDisplayMetrics()) == null) {
            return currentDensity;
        }
        return metrics.density;
    }

    public static float getDensity() {
        return currentDensity;
    }

    public static int getDensityDpi() {
        return currentDensityDpi;
    }

    /**
     * Computes the kind once, with the DeX check enabled, and caches it. An XLarge_DeX result is
     * stored as XLarge with dexMode set, so this method never returns XLarge_DeX. The cache lasts
     * until destroy, so later configuration changes are not reflected.
     */
    public static Attribute.FrameSize getDeviceScreenKind(Context currentContext) {
        if (currentContext == null) {
            return Attribute.FrameSize.Unkown;
        }
        if (screenKind == null) {
            // This reset overrides any dexMode value set earlier by setCurrentDensityCategory.
            dexMode = false;
            screenKind = getCurrentDeviceScreenKind(currentContext, false);
            if (screenKind == Attribute.FrameSize.XLarge_DeX) {
                screenKind = Attribute.FrameSize.XLarge;
                dexMode = true;
            }
        }
        if (screenKind == null) {
            screenKind = Attribute.FrameSize.Unkown;
        }
        return screenKind;
    }

    public static DisplayMetrics getDisplayMetrics() {
        return displayMetrics;
    }

    /**
     * Returns the ratio truncated, not rounded, to two decimals: 333 over 1000 gives 33.3, cast to
     * 33, so 0.33. A current size equal to or larger than the basic size gives 1.
     */
    public static float getMaximumScaleRate(int currentFrameSize, int basicFrameSize) {
        if (currentFrameSize >= basicFrameSize) {
            return 1.0f;
        }
        float currentScaleRate = ((float) currentFrameSize / basicFrameSize) * 100.0f;
        return ((float) ((int) currentScaleRate)) / 100.0f;
    }

    /**
     * Returns 0 when the resources or configuration are missing; otherwise returns the
     * Configuration orientation value.
     */
    public static int getOrientation(Context currentContext) {
        if (currentContext.getResources() == null || currentContext.getResources().getConfiguration() == null) {
            return 0;
        }
        return currentContext.getResources().getConfiguration().orientation;
    }

    /**
     * Scales both sides by rate and truncates: 200 x 100 at 0.5 gives 100 x 50. A null bitmap, a
     * rate of exactly 1, or an OutOfMemoryError while scaling all return the input object itself.
     */
    public static Bitmap getScaledBitmap(Bitmap aBitmap, float rate) {
        if (aBitmap == null || rate == 1.0f) {
            return aBitmap;
        }
        int width = (int) (((float) aBitmap.getWidth()) * rate);
        int height = (int) (((float) aBitmap.getHeight()) * rate);
        Bitmap bitmap = aBitmap;
        try {
            return Bitmap.createScaledBitmap(aBitmap, width, height, true);
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }

    /**
     * Returns the default display's metrics in pixels. The cast requires an Activity context, and
     * the method returns null when the context, window manager or display is null.
     */
    public static Size getScreenSize(Context aContext) {
        if (aContext == null) {
            return null;
        }
        WindowManager wm = (WindowManager) ((Activity) aContext).getSystemService("window");
        if (wm == null) {
            return null;
        }
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        if (display == null) {
            return null;
        }
        display.getMetrics(metrics);
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * When nothing is cached, forces the screen-kind computation, because that is where dexMode is
     * derived. Otherwise it returns the stored flag, which setCurrentDensityCategory may also have
     * set.
     */
    public static boolean isDeXMode(Context aContext) {
        if (screenKind == null) {
            getDeviceScreenKind(aContext);
        }
        return dexMode;
    }

    /**
     * XSmall, a diagonal of at most 6.5 inches, is the only phone class. isTabletDevice is its
     * exact complement, so Small and Unkown count as tablets.
     */
    public static boolean isPhoneDevice(Context context) {
        Attribute.FrameSize currentKind = getDeviceScreenKind(context);
        return currentKind == Attribute.FrameSize.XSmall;
    }

    /**
     * Runs two tests in order. First, the reflected Configuration fields match when desktop mode
     * is on. If those fields are absent or differ, an Activity whose UI mode type bits (uiMode
     * masked with 15) equal 2 also counts.
     */
    public static boolean isScreenKindDeX(Context context) {
        Resources res;
        Configuration config = context.getResources().getConfiguration();
        try {
            Class<?> configurationClazz = config.getClass();
            Field SEM_DESKTOP_MODE_ENABLED = configurationClazz.getField("SEM_DESKTOP_MODE_ENABLED");
            Field semDesktopModeEnabled = configurationClazz.getField("semDesktopModeEnabled");
            int value1 = SEM_DESKTOP_MODE_ENABLED.getInt(configurationClazz);
            int value2 = semDesktopModeEnabled.getInt(config);
            if (value1 == value2) {
                return true;
            }
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            // Fields not present: fall back to the UI mode check
        }
        if (!(context instanceof Activity) || (res = context.getResources()) == null) {
            return false;
        }
        Configuration config2 = res.getConfiguration();
        if ((config2.uiMode & 15) == 2) {
            return true;
        }
        return false;
    }

    public static boolean isTabletDevice(Context context) {
        Attribute.FrameSize currentKind = getDeviceScreenKind(context);
        return currentKind != Attribute.FrameSize.XSmall;
    }

    public static int pixelFromDP(int currentPixel) {
        try {
            return Math.round(currentPixel * getDensity());
        } catch (Exception e) {
            DebugLog.d("Control", "DisplayUtil::pixelFromDP(" + currentPixel + ")" + ("Exception : " + e.getMessage()));
            return 0;
        }
    }

    public static int pixelFromDP(Context aContext, int dp) {
        return Math.round(getDensity(aContext) * dp);
    }

    public static float pixelFromSp(Context context, int sp) {
        // Unit 2 is TypedValue's scaled-pixel unit, so the result follows both the density and the
        // user's font scale.
        return TypedValue.applyDimension(2, (float) sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Rounds to pixels, then raises any even result by one so the value is always odd: density 2.0
     * and 5 dp give 10, returned as 11, and 0 dp gives 1.
     */
    public static int pixelOddFromDP(int s) {
        int px = Math.round(getDensity() * s);
        return px % 2 == 0 ? px + 1 : px;
    }

    /**
     * v * 72 / 96 uses integer arithmetic, so the fraction is dropped before Math.round sees it:
     * 10 gives 720 / 96 = 7, not 7.5 rounded to 8.
     */
    public static int pointFromPixel(int v) {
        return Math.round(v * 72 / 96);
    }

    /**
     * Must run before the context-free converters. It stores the context's metrics, density and
     * densityDpi, and sets dexMode from isScreenKindDeX alone without touching the cached
     * screenKind.
     */
    public static void setCurrentDensityCategory(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
        currentDensityDpi = context.getResources().getDisplayMetrics().densityDpi;
        currentDensity = context.getResources().getDisplayMetrics().density;
        dexMode = isScreenKindDeX(context);
    }

    public static void setDisplayMetrics(Context aContext, DisplayMetrics outMetrics) {
        ((Activity) aContext).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * Restores the defaults so the next getDeviceScreenKind call recomputes; the stored
     * displayMetrics is not cleared.
     */
    public static void destroy() {
        currentDensityDpi = 160;
        currentDensity = 0.0f;
        screenKind = null;
        dexMode = false;
    }
}
