// Stand-in for the memory query of the office engines' common native library (libhnccommon, not
// in the checkout): a Robolectric shadow of the one native whose default (0 bytes free) would stop
// an editor from starting. The free size is what the JVM that hosts the app can still allocate.
package com.lordedor.office.common;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HncMemory.class)
public class ShadowHncMemory {

    @Implementation
    protected static long nativeGetFreeSize() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }
}
