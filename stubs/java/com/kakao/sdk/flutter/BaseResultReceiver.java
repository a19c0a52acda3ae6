// Stand-in for com.kakao.sdk.flutter.BaseResultReceiver, a class internal to the Kakao Flutter plug-in (not
// served on Maven Central); only the members SingleResultReceiver calls or overrides, with their obfuscated
// names: k registers the emitter that a hands back, and no result is ever received.
package com.kakao.sdk.flutter;

import android.net.Uri;

import kotlin.Pair;

public abstract class BaseResultReceiver<T, R> {
    private R emitter;

    public R a() {
        return emitter;
    }

    public void k(R emitter) {
        this.emitter = emitter;
    }

    public abstract boolean b(Uri url);

    public abstract void d(String errorCode, String errorMessage);

    public abstract void e(T response);

    public abstract Pair<String, String> f(Uri url);

    public abstract T g(Uri url);
}
