/*
 * HslLayoutCommon variant that only fixes its view styles: 4 for the page editor and 11 for
 * thumbnails.
 */
package com.lordedor.office.hshow.layout;

import android.content.Context;

import com.lordedor.office.hshow.HslApp;

public class HslLayoutSlideMaster extends HslLayoutCommon {

    public HslLayoutSlideMaster(Context context, HslApp app, ViewLayoutManager options) {

        super(context, app, options);
    }

    @Override
    public int getPageEditorViewStyle() {
        return 4;
    }

    @Override
    public int getThumbnailViewStyle() {
        return 11;
    }
}
