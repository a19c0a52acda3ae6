/*
 * Loads locale-specific resource bundles by name, as properties files or bundle subclasses, and
 * caches them per class loader and name. findBundle loads the base name and then each candidate
 * name derived from the locale through loadBundleFromLoader, giving each loaded bundle the
 * previous one as parent; getObject later walks that chain. All cache access holds the cache map's
 * monitor and uses the shared reusableKey, which is cleared after each use. A loading thread
 * records itself in pendingLoads, and other threads wanting that name wait on the cache until
 * putCached clears the entry and notifies them.
 */
package com.tf.common.util;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public abstract class TFResourceBundle
{
    /**
     * getObject consults this bundle when a key is missing here; null ends the chain.
     */
    public TFResourceBundle parent = null;

    /**
     * setLocaleFromName sets this from the suffix of the bundle name.
     */
    public Locale locale = null;

    public abstract Enumeration getKeys();

    /**
     * This is a single mutable key reused for lookups. It must only be initialised, used and
     * cleared while holding the cache lock, and it is cloned before being stored.
     */
    public static final CacheKey reusableKey = new CacheKey();

    /**
     * Maps a key that is being loaded to the thread loading it.
     */
    public static final Hashtable pendingLoads = new Hashtable(12, 1.0F);

    /**
     * This is the not-found marker stored in the cache when the class loader is null.
     */
    public static final Integer nullMarker = Integer.valueOf(-1);

    /**
     * Maps cloned CacheKeys to loaded bundles or to a not-found marker. Its monitor guards this
     * map, the use of pendingLoads and reusableKey.
     */
    public static Map cache = new HashMap(25, 1.0F);

    /**
     * Holds -1 until isDalvik first runs, then 1 or 0.
     */
    public static int dalvikState = -1;
    /**
     * The loader for which appZipFile was last opened; getApplicationZip reuses the file when
     * called again with the same loader.
     */
    public static ClassLoader zipClassLoader = null;
    public static ZipFile appZipFile = null;

    /**
     * Appends baseName plus the part of the variant before its first underscore, or the whole
     * variant if it has none; an empty variant adds nothing. For example variant "A_B" on "msg"
     * adds "msg_A".
     */
    public static Vector addBundleName(Vector names, String baseName, String variant,
        int variantLength)
    {
        String newName;
        if (variantLength != 0)
        {
            int idx = variant.indexOf("_");
            if (idx > -1)
            {
                newName = variant.substring(0, idx);
                names.addElement(baseName + "_" + newName);
                return names;
            }

            newName = variant;
            names.addElement(baseName + "_" + newName);
        }

        return names;
    }

    /**
     * Builds names from least to most specific and never includes the base name itself. For "msg"
     * and locale en_US with no variant the result is [msg_en, msg_en_US]. With variant "V" it is
     * [msg_V, msg_en, msg_en_V, msg_en_US, msg_en_US_V].
     */
    public static Vector candidateNames(String baseName, Locale locale)
    {
        Vector result = new Vector(12);
        String l = locale.getLanguage();
        int ll = l.length();
        String c = locale.getCountry();
        int cl = c.length();
        String v = locale.getVariant();
        int vl = v.length();
        StringBuffer buf = new StringBuffer(baseName);

        result = addBundleName(result, buf.toString(), v, vl);

        // A root locale stops here with an empty list, since an empty variant added nothing above.
        if (ll + cl + vl == 0)
        {
            return result;
        }

        buf.append('_');
        buf.append(l);
        result.addElement(buf.toString());

        result = addBundleName(result, buf.toString(), v, vl);

        // A language-only locale stops after the language-level names.
        if (cl + vl == 0)
        {
            return result;
        }

        buf.append('_');
        buf.append(c);
        result.addElement(buf.toString());

        result = addBundleName(result, buf.toString(), v, vl);

        return result;
    }

    /**
     * Drops every pendingLoads entry owned by the calling thread, so later callers do not find its
     * names still marked as loading. Each remove on the values view deletes one matching entry,
     * hence the loop.
     */
    public static void removeCurrentThread()
    {
        synchronized (cache)
        {
            Collection statuses = pendingLoads.values();
            Thread me = Thread.currentThread();

            do
            {
                ;
            }
            while (statuses.remove(me));
        }
    }

    /**
     * Returns the cached value for bundleName if there is one. Otherwise it marks the name as
     * being loaded by this thread, loads it outside the lock through loadByFormat, and, if this
     * thread still owns the mark, sets parent and locale and caches the result. A parent equal to
     * defaultParent, the not-found marker, means no parent. A null load result leaves the pending
     * mark for the caller to clear through putCached.
     */
    public static Object loadBundleFromLoader(ClassLoader cl, String bundleName, String baseName,
        int format, Object parent, Object defaultParent)
    {
        Object bundle = null;
        CacheKey lookupKey = null;

        synchronized (cache)
        {
            CacheKey key = reusableKey;
            key.init(cl, bundleName);

            Object result = cache.get(key);
            if (result != null)
            {
                key.clear();
                return result;
            }

            Object todo = pendingLoads.get(key);
            boolean busy = false;
            // A mark owned by this same thread does not count as busy, so a nested load of the
            // same name goes ahead.
            if ((todo != null) && (todo != Thread.currentThread()))
            {
                busy = true;
            }

            if (busy)
            {
                // another thread is loading this bundle; wait until it is done
                while (busy)
                {
                    reusableKey.clear();

                    try
                    {
                        // The wait releases the cache lock, so reusableKey is cleared first and
                        // re-initialised after waking, because other threads use it in the
                        // meantime. putCached's notifyAll ends the wait. An interrupt is ignored
                        // and the loop simply checks again.
                        cache.wait();
                    }
                    catch (InterruptedException e)
                    {
                    }

                    key = reusableKey;
                    key.init(cl, bundleName);
                    busy = pendingLoads.containsKey(key);
                }

                // The other thread may have cached nothing; in that case this thread goes on to
                // load the name itself.
                result = cache.get(reusableKey);
                if (result != null)
                {
                    key.clear();
                    return result;
                }
            }

            // lookupKey is the shared reusableKey, not a copy, so it is only touched again inside
            // the cache lock. The clone stored in pendingLoads is a separate object.
            lookupKey = reusableKey;
            key = (CacheKey)lookupKey.clone();

            pendingLoads.put(key, Thread.currentThread());

            lookupKey.clear();
        }

        // Loading happens without the lock, so other names can be looked up meanwhile.
        bundle = loadByFormat(cl, bundleName, format);

        if (bundle != null)
        {
            boolean needsPut = false;

            synchronized (cache)
            {
                CacheKey key = lookupKey;
                key.init(cl, bundleName);

                // Ownership is checked again because the mark may have been removed while loading,
                // for example by putCached or removeCurrentThread.
                needsPut = pendingLoads.get(key) == Thread.currentThread();

                key.clear();
            }

            if (needsPut)
            {
                TFResourceBundle subBundle = (TFResourceBundle)bundle;
                if (parent != defaultParent)
                {
                    subBundle.setParent((TFResourceBundle)parent);
                }
                else
                {
                    subBundle.setParent(null);
                }

                subBundle.setLocaleFromName(baseName, bundleName);

                putCached(cl, bundleName, bundle);
            }

        }

        return bundle;
    }

    /**
     * Returns the cached bundle or not-found marker, or null when nothing is cached for this
     * loader and name.
     */
    public static Object getCached(ClassLoader cl, String baseName)
    {
        synchronized (cache)
        {
            CacheKey key = reusableKey;
            key.init(cl, baseName);

            Object result = cache.get(key);

            key.clear();

            return result;
        }
    }

    /**
     * Finds the installed application package path by reflection and opens it as a zip, caching
     * the result per class loader under the class lock. It first reads a static applicationContext
     * field from several application classes in turn, then falls back to the platform's current
     * application. If both routes fail it throws a RuntimeException wrapping the first error.
     */
    public static synchronized ZipFile getApplicationZip(ClassLoader cl)
    {
        if (zipClassLoader == cl)
        {
            return appZipFile;
        }

        try
        {
            Class c = Class.forName("com.lordedor.androidpc.launcher.LordedorApplication");
            Object appCtx = c.getField("applicationContext").get(null);
            if (appCtx == null)
            {
                c = Class.forName("com.lordedor.androidpc.common.app.LordedorOfficeViewerApplication");
                appCtx = c.getField("applicationContext").get(null);
                if (appCtx == null)
                {
                    c = Class
                        .forName("com.lordedor.androidpc.common.app.LordedorOfficeEditorMultidexApplication");
                    appCtx = c.getField("applicationContext").get(null);
                }
            }
            // If every applicationContext field was null, appCtx is null here and this call
            // throws, which sends control to the fallback.
            c = appCtx.getClass();
            Object appInfo = c.getMethod("getApplicationInfo").invoke(appCtx);
            String srcDir = (String)appInfo.getClass().getField("sourceDir").get(appInfo);
            appZipFile = new ZipFile(srcDir);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            try
            {
                Class c = Class.forName("android.app.ActivityThread");

                Method m = c.getDeclaredMethod("currentApplication");
                Object appCtx = m.invoke(null);
                m = appCtx.getClass().getMethod("getApplicationInfo");
                Object appInfo = m.invoke(appCtx);
                String srcDir = (String)appInfo.getClass().getField("sourceDir").get(appInfo);
                appZipFile = new ZipFile(srcDir);
            }
            catch (Throwable e2)
            {
                e2.printStackTrace();
                throw new RuntimeException(e);
            }
        }

        // This is recorded only after a zip was opened, since both failure paths throw.
        zipClassLoader = cl;
        return appZipFile;
    }

    public static TFResourceBundle getBundleForLoader(String baseName, int format, Locale locale,
        ClassLoader loader)
    {
        // A null loader throws NullPointerException here, before any lookup.
        loader.getClass();

        return findBundle(baseName, format, locale, loader);
    }

    public static TFResourceBundle getBundle(String baseName, Locale locale, ClassLoader loader)
    {
        // Format 1 loads properties files only.
        return getBundleForLoader(baseName, 1, locale, loader);
    }

    public static TFResourceBundle findBundle(String baseName, int format, Locale locale,
        ClassLoader cl)
    {
        // A null baseName throws NullPointerException here, before the cache is touched.
        baseName.getClass();

        // cached marker meaning "no bundle found" for this loader
        Object defaultValue;
        if (cl != null)
        {
            // The loader can serve as the marker because a loaded bundle is never the loader
            // object itself.
            defaultValue = cl;
        }
        else
        {
            defaultValue = nullMarker;
        }

        // The name checked first matches the last candidate name. Locale en_US gives "msg_en_US",
        // and a locale with only a variant V gives "msg___V".
        String localeName = locale.toString();
        String bundleName = baseName;
        if (localeName.length() > 0)
        {
            bundleName = baseName + "_" + localeName;
        }
        else if (locale.getVariant().length() > 0)
        {
            bundleName = baseName + "___" + locale.getVariant();
        }

        Object result = getCached(cl, bundleName);

        // A cached not-found marker fails at once without reloading.
        if (result == defaultValue)
        {
            throwMissing(baseName, locale);
        }
        else
        {
            if (result != null)
            {
                return (TFResourceBundle)result;
            }
        }

        try
        {
            // The base bundle is loaded with no parent. If it is missing, the base name is cached
            // as not found, which also clears this thread's pending mark.
            result = loadBundleFromLoader(cl, baseName, baseName, format, null, defaultValue);
            if (result == null)
            {
                putCached(cl, baseName, defaultValue);
                result = defaultValue;
            }

            Vector names = candidateNames(baseName, locale);

            Log.d("Encoding", "TFResourceBundle : names : " + names.toString());

            // Each candidate that loads takes the most recently loaded bundle, or the base result,
            // as its parent. This builds a chain from specific back to general; when the base is
            // the not-found marker the first loaded candidate gets no parent.
            if ((result == defaultValue) || (names.size() != 0))
            {
                Object current = result;
                for (int idx = 0; idx < names.size(); idx++)
                {
                    String eachBundleName = (String)names.elementAt(idx);
                    Log.d("Encoding", "TFResourceBundle : eachBundleName : "
                        + eachBundleName);
                    Object nextLevel = loadBundleFromLoader(cl, eachBundleName, baseName, format,
                        current, defaultValue);

                    if (nextLevel != null)
                    {
                        current = nextLevel;
                    }
                }
            }

            // chainBundles caches each candidate that is still uncached, meaning those that failed
            // to load, and returns the value under the last, most specific name. A failed name
            // therefore maps to the nearest less specific value before it.
            result = chainBundles(cl, names, result);
        }
        catch (Exception e)
        {
            // Pending marks are cleared before the failure is turned into a
            // MissingResourceException; an Error is rethrown after the same cleanup.
            removeCurrentThread();
            Log.d("Encoding", "TFResourceBundle : exception : " + e.getMessage(), e);
            throwMissing(baseName, locale);
        }
        catch (Error f)
        {
            Log.d("Encoding", "TFResourceBundle : exception : " + f.getMessage(), f);
            removeCurrentThread();
            throw f;
        }

        // This is reached when even the most specific name resolves to the not-found marker.
        if (result == defaultValue)
        {
            throwMissing(baseName, locale);
        }

        return (TFResourceBundle)result;
    }

    public static boolean isDalvik()
    {
        if (dalvikState == -1)
        {
            String vm = System.getProperty("java.vm.name");
            // -1 means not yet checked; later calls reuse the stored 1 or 0.
            dalvikState = (vm != null) && (vm.toLowerCase().equals("dalvik")) ? (byte)1 : (byte)0;
        }

        return dalvikState == 1;
    }

    public static Object loadBundleAny(ClassLoader loader, String bundleName)
    {
        // A bundle class is tried first, and a properties file is used when no class loads.
        Object result = loadClassBundle(loader, bundleName);

        if (result == null)
        {
            result = loadPropertiesBundle(loader, bundleName);
        }

        return result;
    }

    public static Object loadByFormat(ClassLoader cl, String bundleName, int format)
    {
        Object result = null;
        // Format 1 means properties only, 2 means class only, and any other value tries both.
        if (format == 1)
        {
            result = loadPropertiesBundle(cl, bundleName);
        }
        else if (format == 2)
        {
            result = loadClassBundle(cl, bundleName);
        }
        else
        {
            result = loadBundleAny(cl, bundleName);
        }

        return result;
    }

    public static Object loadClassBundle(ClassLoader cl, String bundleName)
    {
        Object result = null;
        try
        {
            Class<?> bundleClass = null;
            if (cl != null)
            {
                bundleClass = cl.loadClass(bundleName);
            }
            else
            {
                bundleClass = Class.forName(bundleName);
            }

            // Classes that are not bundle subclasses are ignored. A bundle already cached under
            // this name is returned in place of the new instance. Any exception or linkage error
            // while loading or instantiating yields null.
            if (TFResourceBundle.class.isAssignableFrom(bundleClass))
            {
                result = bundleClass.newInstance();

                Object cached = getCached(cl, bundleName);
                if (cached != null)
                {
                    result = cached;
                }
            }
            else
            {
                result = null;
            }
        }
        catch (Exception localException)
        {
        }
        catch (LinkageError localLinkageError)
        {
        }

        return result;
    }

    public static Object loadPropertiesBundle(final ClassLoader cl, String bundleName)
    {
        PropertiesBundle result = null;

        // For example "a.b.Msg_en" becomes "a/b/Msg_en.properties".
        final String res = bundleName.replace('.', '/') + ".properties";

        if (isDalvik())
        {
            // on Dalvik the properties are read directly from the application package
            ZipFile appZip = getApplicationZip(cl);
            // The entry is looked up at the package root first, then under the assets resource
            // folder; if neither exists the result is null. A read error becomes a
            // RuntimeException.
            ZipEntry zipentry = appZip.getEntry(res);
            if (zipentry == null)
            {
                zipentry = appZip.getEntry("assets/hword/resources/" + res);
                if (zipentry == null)
                {
                    return null;
                }
            }
            try
            {
                InputStream defStream = appZip.getInputStream(zipentry);
                result = new PropertiesBundle(defStream);
                defStream.close();
            }
            catch (IOException e)
            {
                throw new RuntimeException(e);
            }
        }
        else
        {
            // The lookup runs in a privileged block so that resource access uses this class's
            // permissions; a null loader falls back to the system class path.
            InputStream stream = (InputStream)AccessController.doPrivileged(new PrivilegedAction()
            {
                public Object run()
                {
                    if (cl != null)
                    {
                        return cl.getResourceAsStream(res);
                    }
                    return ClassLoader.getSystemResourceAsStream(res);
                }
            });

            if (stream != null)
            {
                BufferedInputStream bis = new BufferedInputStream(stream, 40960);
                try
                {
                    // A parse failure returns null, so callers treat the name as missing; the
                    // finally block closes the stream on every path.
                    result = new PropertiesBundle(bis);
                }
                catch (Exception localException1)
                {
                    try
                    {
                        bis.close();
                    }
                    catch (Exception localException2)
                    {
                    }
                    return null;
                }
                finally
                {
                    try
                    {
                        bis.close();
                    }
                    catch (Exception localException3)
                    {
                    }
                }
            }
            else
            {
                return null;
            }
        }
        return result;
    }

    public static Object chainBundles(ClassLoader cl, Vector names, Object result)
    {
        // Walks the names in order, carrying the latest cached value: an uncached name is stored
        // with the current value, and a cached one replaces it.
        for (int i = 0; i < names.size(); i++)
        {
            String baseName = (String)names.elementAt(i);

            Object toPut = getCached(cl, baseName);
            if (toPut == null)
            {
                putCached(cl, baseName, result);
            }
            else
            {
                result = toPut;
            }
        }

        return result;
    }

    public static void putCached(ClassLoader cl, String baseName, Object value)
    {
        // The key is stored as a clone because reusableKey is reset afterwards. The store also
        // clears the pending mark for this name and wakes threads waiting in loadBundleFromLoader.
        synchronized (cache)
        {
            CacheKey key = reusableKey;
            key.init(cl, baseName);
            cache.put(key.clone(), value);
            pendingLoads.remove(key);
            key.clear();
            cache.notifyAll();
        }
    }

    /**
     * Always throws; callers rely on it never returning.
     */
    public static void throwMissing(String baseName, Locale locale)
    {
        throw new MissingResourceException("Can't find bundle for base name " + baseName
            + ", locale " + locale, baseName + "_" + locale, "");
    }

    /**
     * Identifies a cache entry by name and class loader. The hash is the name's hash XOR the
     * loader's hash, the loader is held through a SoftReference, and loaders are compared by
     * identity. clone is shallow, so a copy shares the same reference object.
     */
    public static final class CacheKey
            implements Cloneable
    {
        public SoftReference reference;
        public String baseName;
        public int hash;

        public int hashCode()
        {
            return hash;
        }

        public Object clone()
        {
            try
            {
                return super.clone();
            }
            catch (CloneNotSupportedException e)
            {
                throw new InternalError();
            }
        }

        public CacheKey()
        {
        }

        public void init(ClassLoader cl, String baseName)
        {
            this.baseName = baseName;
            hash = baseName.hashCode();

            if (cl == null)
            {
                this.reference = null;
                return;
            }

            this.reference = new SoftReference(cl);
            hash ^= cl.hashCode();
        }

        /**
         * Resets to an empty name and no loader, so the shared key keeps no loader reference
         * between uses.
         */
        public void clear()
        {
            init(null, "");
        }

        public boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }
            try
            {
                CacheKey otherEntry = (CacheKey)other;

                // The cheap hash test runs first. A non-key argument reaches the
                // ClassCastException handler and a null one the NullPointerException handler, and
                // both give false.
                if (hash != otherEntry.hash)
                {
                    return false;
                }

                if (!baseName.equals(otherEntry.baseName))
                {
                    return false;
                }

                if (reference == null)
                {
                    return otherEntry.reference == null;
                }
                return (otherEntry.reference != null)
                    && (reference.get() == otherEntry.reference.get());
            }
            catch (NullPointerException e)
            {
            }
            catch (ClassCastException e)
            {
            }
            return false;
        }
    }

    /**
     * Looks the key up here, then recursively through the parent chain, and throws
     * MissingResourceException naming this bundle's class when no level has it.
     */
    public final Object getObject(String key)
    {
        Object obj = handleGetObject(key);
        if (obj == null)
        {
            if (parent != null)
            {
                obj = parent.getObject(key);
            }
            if (obj == null)
            {
                throw new MissingResourceException("Can't find resource for bundle "
                    + getClass().getName() + ", key " + key, getClass().getName(), key);
            }
        }
        return obj;
    }

    public final String getString(String key)
    {
        // Throws ClassCastException when the value is not a String.
        return (String)getObject(key);
    }

    public abstract Object handleGetObject(String paramString);

    /**
     * Parses the locale from the part of bundleName after baseName and one separator. For "msg"
     * and "msg_en_US_V", the suffix "en_US_V" gives language en, country US and variant V;
     * "msg___V" gives an empty language and country with variant V. An equal name gives the root
     * locale, and a shorter one throws IllegalArgumentException.
     */
    public final void setLocaleFromName(String baseName, String bundleName)
    {
        if (baseName.length() == bundleName.length())
        {
            locale = new Locale("", "");
        }
        else if (baseName.length() >= bundleName.length())
        {
            throw new IllegalArgumentException();
        }
        else
        {
            String localeName = bundleName.substring(baseName.length() + 1);
            int language_country = localeName.indexOf('_');
            if (language_country == -1)
            {
                locale = new Locale(localeName, "", "");
            }
            else
            {
                String language = localeName.substring(0, language_country);
                localeName = localeName.substring(language_country + 1);
                int country_variant = localeName.indexOf('_');
                if (country_variant == -1)
                {
                    locale = new Locale(language, localeName, "");
                }
                else
                {
                    String country = localeName.substring(0, country_variant);
                    String variant = localeName.substring(country_variant + 1);
                    locale = new Locale(language, country, variant);
                }
            }
        }
    }

    public void setParent(TFResourceBundle parent)
    {
        this.parent = parent;
    }
}
