/*
 * Supplies the caption icon bitmap for the skin, cached in captionIcon and loaded on demand. The
 * cache is dropped on trim-memory and destroy, and when the display density no longer matches the
 * cached bitmap, so the next getCaptionIconBitmap call loads it again.
 */
package com.lordedor.office.hshow.editor.hshowlib.skin;

import android.content.Context;
import android.graphics.Bitmap;

import com.lordedor.androidpc.common.control.skin.BitmapInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.rallario.sdk.suitelib.R;

public class CaptionIconSkin extends BitmapInfo {
    public Bitmap captionIcon = null;
    public Context hostContext;

    public CaptionIconSkin(Context context) {
        super(context);
        // Kept because getBitmap needs a context each time the icon is reloaded; destroy sets it
        // to null.
        this.hostContext = context;
    }

    @Override
    public void onTrimMemoryUiHidden() {
        clearBitmap();
    }

    @Override
    public void destroy() {
        this.hostContext = null;
        clearBitmap();
    }

    private void clearBitmap() {
        if( this.captionIcon != null) {
            this.captionIcon = null;
        }
    }

    @Override
    public Bitmap getCaptionIconBitmap() {
        // Reload the icon when the display density has changed
        if( this.captionIcon != null && this.captionIcon.getDensity() != DisplayUtil.getDensityDpi() ) this.captionIcon = null;

        // Reached on first use, after a trim or destroy, or after the density check above cleared
        // the cache.
        if(this.captionIcon == null){
            this.captionIcon = getBitmap( this.hostContext, R.drawable.ic_caption_icon_hshow);
        }
        return this.captionIcon;
    }

}
