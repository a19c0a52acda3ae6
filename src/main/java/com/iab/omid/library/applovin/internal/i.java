/*
 * Keeps one shared instance, made on the first c() call, that stores the latest volume given to
 * a(float) and passes it to each ad session returned by the cached internal c instance. a(Context)
 * must run before d() or e(): only a(Context) assigns field d, and both d() and e() call methods
 * on d, so without it they throw NullPointerException. e() calls TreeWalker, internal b and d in
 * the reverse of d()'s order.
 */
package com.iab.omid.library.applovin.internal;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.applovin.walking.TreeWalker;

public class i implements d.a, com.iab.omid.library.applovin.devicevolume.c {

    private static i f;
    private final com.iab.omid.library.applovin.devicevolume.e b;
    private final com.iab.omid.library.applovin.devicevolume.b c;
    private com.iab.omid.library.applovin.devicevolume.d d;
    /**
     * Stays 0.0f until a(float) is first called.
     */
    private float a = 0.0f;

    private com.iab.omid.library.applovin.internal.c e;

    public i(com.iab.omid.library.applovin.devicevolume.e volumeDetectorFactory, com.iab.omid.library.applovin.devicevolume.b volumeSettings) {
        this.b = volumeDetectorFactory;
        this.c = volumeSettings;
    }

    public float b() {
        return a;
    }
    private com.iab.omid.library.applovin.internal.c a() {
        if (e == null) {
            e = com.iab.omid.library.applovin.internal.c.c();
        }

        return e;
    }

    public static i c() {
        if (f == null) {
            com.iab.omid.library.applovin.devicevolume.b volumeSettings = new com.iab.omid.library.applovin.devicevolume.b();
            com.iab.omid.library.applovin.devicevolume.e volumeDetectorFactory = new com.iab.omid.library.applovin.devicevolume.e();
            f = new i(volumeDetectorFactory, volumeSettings);
        }
        return f;
    }

    public void d() {
        com.iab.omid.library.applovin.internal.b.g().a(this);
        com.iab.omid.library.applovin.internal.b.g().e();
        TreeWalker.getInstance().h();

        d.c();
    }

    public void e() {
        TreeWalker.getInstance().j();
        com.iab.omid.library.applovin.internal.b.g().f();

        d.d();
    }


    @Override
    public void a(float volume) {
        this.a = volume;

        for(com.iab.omid.library.applovin.adsession.a adSession : a().a()) {
            adSession.d().a(volume);
        }
    }

    public void a(Context context) {

        com.iab.omid.library.applovin.devicevolume.a volumeSettings = this.c.a();

        // Plain name b here means the field, which hides the same-package class b; this object
        // goes in as the last argument.
        d = b.a(new Handler(), context, volumeSettings, this);
    }

    @Override
    public void a(boolean active) {

        // True makes the same TreeWalker h() call that d() makes; false calls g() instead.
        if (active) {
            TreeWalker.getInstance().h();
            return;
        }

        TreeWalker.getInstance().g();

    }
}
