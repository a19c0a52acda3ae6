/*
 * Supplies one shared OrtbRequestBuilder, made on first access by a Kotlin lazy delegate from the
 * default SdkDependencies. getDefault and getLazyBuilder return that same instance, while
 * createBuilder makes a new one on each call.
 */
package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.SdkDependencies;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class OrtbRequestFactory {
    public static final Lazy builderLazy = LazyKt.lazy(OrtbRequestFactory::createBuilder);

    public static final OrtbRequestBuilder getDefault() {
        return getLazyBuilder();
    }

    public static final OrtbRequestBuilderImpl createBuilder() {
        return new OrtbRequestBuilderImpl(SdkDependencies.getDefault());
    }

    public static final OrtbRequestBuilder getLazyBuilder() {
        return (OrtbRequestBuilder) builderLazy.getValue();
    }
}
