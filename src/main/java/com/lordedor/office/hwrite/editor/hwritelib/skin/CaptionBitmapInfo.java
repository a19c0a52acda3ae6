/*
 * Supplies the caption icon bitmap for the skin. The bitmap is loaded from a drawable resource on
 * first request and then cached. The cache is dropped when its density no longer matches the
 * current display density, when memory is trimmed with the UI hidden, and on destroy, so the next
 * request loads it again.
 */
package com.lordedor.office.hwrite.editor.hwritelib.skin;

import android.content.Context;
import android.graphics.Bitmap;

import com.lordedor.androidpc.common.control.skin.BitmapInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.rallario.sdk.suitelib.R;

public class CaptionBitmapInfo extends BitmapInfo {
    public Context context;
    public Bitmap captionBitmap = null;

    public CaptionBitmapInfo(Context context) {
        super(context);
        this.context = context;
    }

    private void clearBitmap() {
        if (captionBitmap != null) {
            captionBitmap = null;
        }
    }

    /**
     * After destroy the context is null, so a later getCaptionIconBitmap call would pass a null
     * context to getBitmap.
     */
    @Override
    public void destroy() {
        context = null;
        clearBitmap();
    }

    @Override
    public Bitmap getCaptionIconBitmap() {
        // drop the cached bitmap when the display density has changed
        if (captionBitmap != null) {
            if (captionBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
                captionBitmap = null;
            }
        }

        if (captionBitmap == null && captionBitmap == null) {
            captionBitmap = getBitmap(context, R.drawable.ic_caption_icon_hword);
        }

        return captionBitmap;
    }

    @Override
    public void onTrimMemoryUiHidden() {
        clearBitmap();
    }
}
