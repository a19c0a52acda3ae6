// Stand-in for a native of the presentation engine's thumbnail pane adaptor (libhshowmain, not in the
// checkout): a Robolectric shadow of the native whose default (null) would stop the normal layout, whose
// thumbnail pane reads the page size as it is laid out. The engine is absent, so no page is laid out for
// thumbnails yet (0 by 0); every other native of HslSlidePageThumbnailView keeps Robolectric's default.
package com.lordedor.office.hshow.view;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(HslSlidePageThumbnailView.class)
public class ShadowHslSlidePageThumbnailView extends ShadowViewGroup {

    /** Width, then height. */
    @Implementation
    protected static int[] nativeGetPageSize(long adaptor) {
        return new int[2];
    }
}
