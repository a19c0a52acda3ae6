/*
 * Base for the versioned adapters. It holds the error handler d, a ConcurrentHashMap b_3 from
 * placement id to loaded ad, the ad picked for showing in c, and the signals provider a_4, which
 * the subclasses shown here set in their constructors. The three signal methods pass straight to
 * a_4. d looks up the cached ad: when none is found it reports a NO_AD_ERROR through d, otherwise
 * it stores the ad in c and calls its a(activity) inside a Runnable handed to k.a.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class j implements e {

    //region Global fields
    /**
     * Helper for error handling
     */
    public c d;

    /**
     * Ads cached by placement id
     */
    public Map b_3 = new ConcurrentHashMap<String, com.unity3d.scar.adapter.common.scarads.a>();

    /**
     * Currently shown ad
     */
    public com.unity3d.scar.adapter.common.scarads.a c;

    /**
     * Provider for signals
     */
    public com.unity3d.scar.adapter.common.signals.c a_4;
    //endregion

    //region Constructor
    public j(c errorHandler) {
        this.d = errorHandler;
    }
    //endregion

    //region Interface methods
    @Override
    public void a(final Context context, final boolean flag, final com.unity3d.scar.adapter.common.signals.b listener) {
        a_4.a(context, flag, listener);
    }
    @Override
    public void b(final Context context, final String id, final UnityAdFormat format, final com.unity3d.scar.adapter.common.signals.b listener) {
        a_4.b(context, id, format, listener);
    }
    @Override
    public void c(final Context context, final List list, final com.unity3d.scar.adapter.common.signals.b listener) {
        a_4.c(context, list, listener);
    }
    @Override
    public void d(final Activity activity, final String requestToken, final String placementId) {
        // ConcurrentHashMap.get throws NullPointerException on a null key, so placementId must not
        // be null. The ad is not removed from b_3 here.
        com.unity3d.scar.adapter.common.scarads.a ad = (com.unity3d.scar.adapter.common.scarads.a) b_3.get(placementId);
        if (ad == null) {
            d.handleError(b.f(placementId, requestToken, "Could not find ad for placement '" + placementId + "'."));
            return;
        }
        // run reads the field c when it executes, not the local ad, so it acts on whatever c holds
        // at that moment.
        c = ad;
        k.a(new Runnable() {
            @Override
            public void run() {
                c.a(activity);
            }
        });
    }

    //endregion
}
