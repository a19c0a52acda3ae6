package com.lordedor.office.hcell.widget.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Gives an ImageView pinch zoom and drag through TouchGestureDetector. The picture is fitted to the
 * view's width; the user's scale and translation are kept in a matrix on top of that fit.
 */
public class PhotoViewAttacher implements View.OnTouchListener, TouchGestureDetector.GestureListener {

    /** Told after each drag or scale step; direction 0 = towards the previous page, 1 = the next, 2 = both (scaling). */
    public interface OnDragListener {
        void onDrag(float dx, float dy, int direction);
    }

    public static final float MIN_SCALE = 1.0f;
    public static final float MAX_SCALE = 3.0f;

    public final ImageView imageView;
    public final TouchGestureDetector detector;
    public final Matrix baseMatrix = new Matrix();
    public final Matrix suppMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public final RectF displayRect = new RectF();
    public final float[] values = new float[9];
    public OnDragListener dragListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        detector = TouchGestureDetector.create(imageView.getContext(), this);
    }

    public void setOnDragListener(OnDragListener listener) {
        dragListener = listener;
    }

    /** Refits the picture to the view, keeping the user's zoom and pan. */
    public void update() {
        Drawable d = imageView.getDrawable();
        baseMatrix.reset();
        int vw = imageView.getWidth(), dw = d == null ? 0 : d.getIntrinsicWidth();
        if (vw > 0 && dw > 0) {
            float fit = (float) vw / dw;
            baseMatrix.setScale(fit, fit);
        }
        applyMatrix();
    }

    public float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getTransX() {
        suppMatrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }

    /** Sets the user's zoom and pan directly, as the pager does to keep neighbouring pages in step. */
    public void applyTransform(float scale, float transX, float transY) {
        suppMatrix.reset();
        suppMatrix.postScale(scale, scale);
        suppMatrix.postTranslate(transX, transY);
        applyMatrix();
    }

    public RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null)
            return null;
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getDrawMatrix().mapRect(displayRect);
        return displayRect;
    }

    public Matrix getDrawMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        return drawMatrix;
    }

    public void applyMatrix() {
        imageView.setImageMatrix(getDrawMatrix());
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        boolean handled = detector.onTouchEvent(ev);
        // At the base scale the pager keeps page-to-page swipes.
        if (getScale() <= MIN_SCALE && !detector.isScaleInProgress())
            v.getParent().requestDisallowInterceptTouchEvent(false);
        else
            v.getParent().requestDisallowInterceptTouchEvent(true);
        return handled;
    }

    @Override
    public void onDrag(float dx, float dy) {
        if (getScale() <= MIN_SCALE)
            dx = 0;
        suppMatrix.postTranslate(dx, dy);
        applyMatrix();
        if (dragListener != null)
            dragListener.onDrag(dx, dy, dy > 0 ? 0 : 1);
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
    }

    @Override
    public void onScale2(float scaleFactor, float focusX, float focusY) {
        float next = getScale() * scaleFactor;
        if (next < MIN_SCALE || next > MAX_SCALE)
            return;
        suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        applyMatrix();
        if (dragListener != null)
            dragListener.onDrag(0, 0, 2);
    }
}
