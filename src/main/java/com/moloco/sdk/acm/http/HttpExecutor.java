/*
 * Contract for running an HttpRequest, configured by init, in Kotlin suspend style through the
 * continuation.
 */
package com.moloco.sdk.acm.http;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface HttpExecutor {
    Object execute(
        HttpRequest request,
        Function1 init,
        Continuation continuation
    );
}
