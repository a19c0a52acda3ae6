/*
 * Adapter for the v2300 ad classes. The constructor wraps the game id in a common request, then in
 * the v2300 request e, and builds the signals collector a_4 from e, so all ads and signals share
 * that request. e makes a banner bound to a layout and size and starts loading it. f and g build a
 * g or an e ad and start its load. Their onAdLoaded callbacks put each loaded ad into b_3 under
 * its placement id for the inherited d to show. Each load runs in a Runnable handed to k.a.
 */
package com.unity3d.scar.adapter.v2300;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.scar.adapter.common.c;
import com.unity3d.scar.adapter.common.e;
import com.unity3d.scar.adapter.common.f;
import com.unity3d.scar.adapter.common.h;
import com.unity3d.scar.adapter.common.j;
import com.unity3d.scar.adapter.common.k;
import com.unity3d.scar.adapter.v2300.scarads.g;
import com.unity3d.scar.adapter.v2300.signals.b;

import java.util.Map;

public class a extends j implements e {

    // Request object passed to every ad and to the signals collector
    public com.unity3d.scar.adapter.v2300.requests.a e;

    /**
     * e has to exist before a_4, since the signals collector takes it.
     */
    public a(c errorHandler, String gameId) {
        super(errorHandler);
        this.e = new com.unity3d.scar.adapter.v2300.requests.a(new com.unity3d.scar.adapter.common.requests.a(gameId));
        this.a_4 = new b(this.e);
    }

    /**
     * h and i both return the same b_3 map for use in the anonymous callbacks.
     */
    public static Map h(a adapter) {
        return adapter.b_3;
    }

    public static Map i(a adapter) {
        return adapter.b_3;
    }

    /**
     * Loads banner ad into the layout
     */
    @Override
    public void e(final Context context, final RelativeLayout layout, final com.unity3d.scar.adapter.common.scarads.c placement, final int width, final int height, final f listener) {

        // Create banner
        final com.unity3d.scar.adapter.v2300.scarads.c banner = new com.unity3d.scar.adapter.v2300.scarads.c(context, layout, e, placement, width, height, d, listener);

        // Load ad
        k.a(new Runnable() {
            @Override
            public void run() {
                // Passing null means no onAdLoaded callback, so banners are never cached in b_3 or
                // reachable through d.
                banner.b(null);
            }
        });
    }

    /**
     * Loads an ad and caches it by placement once loaded
     */
    @Override
    public void f(final Context context, final com.unity3d.scar.adapter.common.scarads.c placement, final h listener) {
        // The ad object is built on the calling thread; only its load runs in the Runnable.
        final g ad = new g(context, e, placement, d, listener);
        k.a(new Runnable() {
            @Override
            public void run() {
                ad.b(new com.unity3d.scar.adapter.common.scarads.b() {
                    @Override
                    public void onAdLoaded() {
                        // placement.c() must match the placementId later passed to d. Loading the
                        // same placement again overwrites the earlier ad.
                        a.i(a.this).put(placement.c(), ad);
                    }
                });
            }
        });
    }

    /**
     * Loads an ad and caches it by placement once loaded
     */
    @Override
    public void g(final Context context, final com.unity3d.scar.adapter.common.scarads.c placement, final com.unity3d.scar.adapter.common.g listener) {
        // Same flow as f, but with an e ad and a different listener type.
        final com.unity3d.scar.adapter.v2300.scarads.e ad = new com.unity3d.scar.adapter.v2300.scarads.e(context, e, placement, d, listener);
        k.a(new Runnable() {
            @Override
            public void run() {
                ad.b(new com.unity3d.scar.adapter.common.scarads.b() {
                    @Override
                    public void onAdLoaded() {
                        a.h(a.this).put(placement.c(), ad);
                    }
                });
            }
        });
    }
}
