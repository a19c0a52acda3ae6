/*
 * Looks up localised strings and drawable images for named resource domains. The first constructor
 * sets the shared static state (Resources and package name). It is cleared, with native teardown,
 * once destroy has been called as many times as the constructor. getString maps a domain to one of
 * three app keys and fetches the string through StringBundleProvider by reflection. getImage
 * resolves a drawable by name and renders it into a new bitmap.
 */
package com.lordedor.office.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.lordedor.androidpc.common.util.StringBundleProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

public class HncResManager {

    private static HashMap<String, ResourceBundle> table = null;
    private static int ref = 0;
    private static String packageName = null;
    private static Resources resources = null;

    private static native void init();

    private static native void fini();

    /**
     * Matching ignores case. An unknown domain is logged and maps to an empty string, which is
     * still passed on to the string lookup.
     */
    private static String getAppName(String domain) {
        switch (domain.toLowerCase(Locale.US)) {
            case "hclbook":
            case "hclmain":
            case "hclur":
            case "hnceqeditplugin":
            case "hncbase":
            case "hncbasedraw":
            case "chartres":
            case "chartpluginres":
            case "hncvba":
            case "hncimm":
            case "hcellfuncwizres":
                return "hcell";
            case "hwpengine":
            case "hwpdocfiltersres":
            case "hwpactions":
            case "hncatlextint":
                return "hwp";
            case "hshowur":
                return "hshow";
            default:
                android.util.Log.d("Hnc", "domain에 맞는 앱 이름이 없음.");
        }
        return "";
    }

    /**
     * Resolves a raw resource named properties_ plus the lowercased domain; getIdentifier returns
     * 0 when none exists.
     */
    private static int getDomainResId(String domain) {
        String resName = "properties_" + domain.toLowerCase();
        return resources.getIdentifier(resName, "raw", packageName);
    }

    /**
     * Only the first instance captures the context's resources and calls init; later ones just add
     * to the count.
     */
    public HncResManager(Context applicationContext) {
        if (ref == 0) {
            resources = applicationContext.getResources();
            packageName = applicationContext.getPackageName();
            init();
        }
        ref++;
    }

    /**
     * Each destroy must match one constructor. The last one clears the shared fields and calls
     * fini, after which getImage has no Resources to use until a new instance is made.
     */
    public void destroy() {
        ref--;
        if (ref == 0) {
            resources = null;
            packageName = null;
            table = null;
            fini();
        }
    }

    /**
     * An empty domain yields the id alone, otherwise domain_id. For example, Hwp and Icon give
     * Hwp_Icon, which getImage lowercases to hwp_icon.
     */
    private static String getResourceKey(String domain, String uniqueId) {
        if (domain.isEmpty()) {
            return uniqueId;
        } else {
            return domain + "_" + uniqueId;
        }
    }

    /**
     * Builds a StringBundleProvider for the domain and calls its getString(String) through
     * reflection. Any failure, including a missing constructor or method, is printed and yields
     * null.
     */
    private static String getReflectionString(String domain, String key)
    {
        try {
            Class[] classes = new Class[]{String.class};
            Constructor constructor =
                    StringBundleProvider.class.getConstructor(classes);
            Object obj = constructor.newInstance(domain);

            classes = new Class[]{String.class};
            Method method =
                    StringBundleProvider.class.getMethod("getString", classes);
            Object str = method.invoke(obj, key);

            return (String) str;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public static synchronized String getString(String domain, String uniqueId) {
        android.util.Log.d("Hnc","HncResManager will be deprecated,\n Please, Use framework StringManager func // domain : " + domain + ":" + uniqueId);

        // Only the domain is replaced by its app key; the id goes on unchanged as the lookup key.
        String hclKey = getAppName(domain);

        return getReflectionString(hclKey, uniqueId);
    }

    private static void recycleBitmap(Bitmap bmp) {
        bmp.recycle();
    }

    /**
     * Returns null if no drawable has that name or its intrinsic size is not positive. Otherwise
     * draws it onto an ARGB_8888 bitmap of exactly its intrinsic width and height.
     */
    public static Object getImage(String domain, String uniqueId) {
        String resourceKey = getResourceKey(domain, uniqueId).toLowerCase(Locale.US);
        int resId = resources.getIdentifier(resourceKey,"drawable",packageName);

        if( resId == 0 )
            return null;

        Drawable picture = resources.getDrawable(resId);

        if( picture == null )
            return null;

        //drawable to bitmap with drawable size
        int iw = picture.getIntrinsicWidth();
        int ih = picture.getIntrinsicHeight();
        if( iw <= 0 || ih <= 0 )
            return null;
        Bitmap image = Bitmap.createBitmap(iw, ih, Bitmap.Config.ARGB_8888);
        Canvas buffer = new Canvas(image);
        picture.setBounds(0, 0, iw, ih);
        picture.draw(buffer);

        return image;
    }

    public synchronized void clear() {
        if (table == null)
            return;

        table.clear();
    }
}
