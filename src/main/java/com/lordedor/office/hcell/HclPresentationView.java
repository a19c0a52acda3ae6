/*
 * A View that draws an offscreen ARGB bitmap at reduced opacity, or plain white while the owning
 * HclView has no view adaptor. setLayout sizes that bitmap from an inclusive pixel rectangle, and
 * bitmap swaps are guarded by locking this view.
 */
package com.lordedor.office.hcell;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.content.Context;
import android.view.View;

public class HclPresentationView extends View {

    public HclView view;
    public Canvas canvas;
    public Bitmap bitmap;
    public int startCol;
    public int startRow;
    public int endCol;
    public int endRow;

    public HclPresentationView(Context context) {
        super(context);
    }

    public void recycleBitmap() {
        synchronized (this) {
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With no adaptor only white is drawn; otherwise bitmap must already exist from setLayout,
        // since it is drawn without a null check.
        if(view.mViewAdaptor == 0){
            canvas.drawColor(0xffffffff);
            return;
        }
        {
            this.canvas = canvas;
            int alpha = 153;
            int save_flags = Canvas.ALL_SAVE_FLAG;
            // 153 of 255 is 60% opacity; the saved layer caps the bitmap at that alpha and
            // restoreToCount composites it back.
            int saveCount = canvas.saveLayerAlpha(0, 0, canvas.getWidth(), canvas.getHeight(), alpha, save_flags);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.restoreToCount(saveCount);
            setAlpha(1.0f);
            this.canvas = null;
        }
    }

    public void setLayout(int left, int top, int right, int bottom)
    {
        // Bounds are inclusive, so left 10 to right 19 gives a 10-pixel-wide bitmap.
        int bmWidth = right - left + 1;
        int bmHeight = bottom - top + 1;
        synchronized (this) {
            // A new bitmap is made only when the size changes or none exists; a move with the same
            // size keeps the old one.
            if (bitmap == null || bmWidth != (endCol - startCol) + 1 ||
                    bmHeight != (endRow - startRow) + 1) {

                recycleBitmap();

                bitmap = Bitmap.createBitmap(bmWidth, bmHeight,
                        Bitmap.Config.ARGB_8888);
                setBackgroundColor(Color.TRANSPARENT);

            }
            startCol = left;
            startRow = top;
            endCol = right;
            endRow = bottom;
        }
    }

}
