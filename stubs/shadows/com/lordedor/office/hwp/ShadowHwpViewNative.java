// Stand-in for two natives of the HWP engine's view (libhwpmain, not in the checkout): a
// Robolectric shadow of the natives whose default (a null array) would stop a job. The engine is
// absent, so the selection and the text position are at the start of the document (all zeros);
// every other native of HwpViewNative keeps Robolectric's default.
package com.lordedor.office.hwp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HwpViewNative.class)
public class ShadowHwpViewNative {

    /** Anchor (listId, paraId, pos, extra) then active end. */
    @Implementation
    protected static int[] nativeGetSelectionPos(long handle) {
        return new int[8];
    }

    /** listId, paraId, pos. */
    @Implementation
    protected static int[] nativeGetTextPos(long handle) {
        return new int[3];
    }
}
