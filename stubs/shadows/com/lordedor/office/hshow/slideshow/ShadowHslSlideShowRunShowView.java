// Stand-in for the natives of the presentation engine's running show (the show-view adaptor of libhshowmain,
// not in the checkout): a Robolectric shadow of HslSlideShowRunShowView. The engine renders nothing here, so
// the page it shows has no area on the device (an empty rectangle, where null stops the presenter view's
// thumbnails); every other native of HslSlideShowRunShowView keeps Robolectric's default.
package com.lordedor.office.hshow.slideshow;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(HslSlideShowRunShowView.class)
public class ShadowHslSlideShowRunShowView extends ShadowViewGroup {

    @Implementation
    protected static int[] nativeGetPageDeviceRect(long adaptor) {
        return new int[4];
    }
}
