/*
 * Wraps an ImageView in a PhotoViewAttacher created in the constructor, which places the picture.
 * Bitmap and size changes make the attacher refit the picture to the view's width, and the scale,
 * translation and display rect pass through it so another page can copy this page's zoom and pan.
 */
package com.lordedor.office.hcell.widget.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.widget.ImageView;

/** A print preview page image that can be zoomed and dragged (see PhotoViewAttacher). */
public class PhotoView extends ImageView {
    public final PhotoViewAttacher attacher;

    public PhotoView(Context context) {
        super(context);
        attacher = new PhotoViewAttacher(this);
    }

    public void setOnDragListener(PhotoViewAttacher.OnDragListener listener) {
        attacher.setOnDragListener(listener);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // The attacher is still null if this runs before the constructor has assigned the field.
        if (attacher != null)
            attacher.update();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new width changes the fit scale, so the fit is redone while the user's zoom and pan
        // stay.
        attacher.update();
    }

    public RectF getDisplayRect() {
        return attacher.getDisplayRect();
    }

    public float getScale() {
        return attacher.getScale();
    }

    public float getTransX() {
        return attacher.getTransX();
    }

    /**
     * This replaces the user's zoom and pan rather than adding to them.
     */
    public void applyTransform(float scale, float transX, float transY) {
        attacher.applyTransform(scale, transX, transY);
    }
}
