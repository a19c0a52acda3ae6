// Stand-in for three natives of the presentation engine's slide editor view adaptor (libhshowmain, not
// in the checkout): a Robolectric shadow of the natives whose default (null) would stop the normal
// layout, which reads the slide's size and place as soon as it is laid out. The engine is absent, so no
// slide is laid out yet: its size is 0 by 0 at the view's origin; every other native of
// HslPageEditorViewLayout keeps Robolectric's default.
package com.lordedor.office.hshow.view;

import android.graphics.Point;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(HslPageEditorViewLayout.class)
public class ShadowHslPageEditorViewLayout extends ShadowViewGroup {

    /** Width, then height. */
    @Implementation
    protected static int[] nativeGetPageSize(long adaptor) {
        return new int[2];
    }

    @Implementation
    protected static Point nativeGetOffset(long adaptor, boolean isSlide) {
        return new Point();
    }

    @Implementation
    protected static Point nativeGetPageOffset(long adaptor, Object viewSize, float scale) {
        return new Point();
    }
}
