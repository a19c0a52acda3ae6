/*
 * Looks up Android resource ids by type and name through one shared static Context. setContext
 * must supply that Context before lookups return real ids. Each typed getter passes its resource
 * type to getResourceId.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;

public abstract class ResourceHelper
{
    public static Context context;

    public static final int getBoolResId(String name)
    {
        return getResourceId("bool", name);
    }

    public static final int getDrawableResId(String name)
    {
        return getResourceId("drawable", name);
    }

    /**
     * Returns 0 when no context has been set. getIdentifier also returns 0 when no resource
     * matches, so callers cannot tell the two cases apart.
     */
    public static final int getResourceId(String type, String name)
    {
        return context == null?
            0: context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static final int getLayoutResId(String name)
    {
        return getResourceId("layout", name);
    }

    public static final int getMenuResId(String name)
    {
        return getResourceId("menu", name);
    }

    public static final int getStringResId(String name)
    {
        return getResourceId("string", name);
    }

    public static final int getStyleResId(String name)
    {
        return getResourceId("style", name);
    }

    public static final int getIdResId(String name)
    {
        return getResourceId("id", name);
    }

    public static final void setContext(Context context)
    {
        ResourceHelper.context = context;
    }
}
