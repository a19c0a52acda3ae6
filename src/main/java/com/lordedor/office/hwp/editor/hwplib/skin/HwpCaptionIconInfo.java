/*
 * Supplies the HWP caption icon to the skin, loading it lazily and caching it in bitmap. Memory
 * trimming or destroy drops only the reference, without recycling it, and the next
 * getCaptionIconBitmap call loads it again.
 */
package com.lordedor.office.hwp.editor.hwplib.skin;

import android.content.Context;
import android.graphics.Bitmap;

import com.lordedor.androidpc.common.control.skin.BitmapInfo;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.rallario.sdk.suitelib.R;

public class HwpCaptionIconInfo extends BitmapInfo {

    public Bitmap bitmap = null;
    public Context context;

    public HwpCaptionIconInfo(Context context) {
        super(context);
        this.context = context;
    }

    private void clearBitmap() {
        if (bitmap != null) {
            bitmap = null;
        }
    }

    @Override
    public void destroy() {

        this.context = null;
        clearBitmap();
    }

    @Override
    public Bitmap getCaptionIconBitmap() {

        // Drop the cached icon when the display density has changed
        if (bitmap != null && bitmap.getDensity() != DisplayUtil.getDensityDpi()) {
            bitmap = null;
        }

        // For example, an icon cached at 320 dpi on a screen now at 480 dpi is dropped above and
        // then reloaded here.
        if (bitmap == null) {
            bitmap = getBitmap(context, R.drawable.ic_caption_icon_hwp);
        }

        return bitmap;
    }

    @Override
    public void onTrimMemoryUiHidden() {
        clearBitmap();
    }
}
