/*
 * Holds one item's caption and bitmap, each either set directly or looked up by a positive
 * resource id through the IFrameListener using the stored Context. Setting a value directly resets
 * its id to -1. The ById setters store the id only after a lookup succeeds, so a positive id marks
 * a value that can be fetched again. trimMemoryUiHidden drops only id-backed bitmaps, and
 * getBitmap reloads them on the next access. changeResource repeats the caption lookup from its
 * stored id.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Bitmap;

import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.data.Attribute;

public class Data {
    private Context context;
    private String caption;
    private String image;
    private Bitmap bitmap;
    private IFrameListener frameListener;
    private int captionId;
    /**
     * -1 means the bitmap has no resource id; setBitmapById ignores any id <= 0, so such a bitmap
     * is never reloaded.
     */
    private int bitmapId = -1;
    private int width = 0;
    private Attribute.DataType dataType = Attribute.DataType.None;
    private boolean selected = false;

    public Data() {

    }

    public Data(Context context) {
        this.context = context;
    }

    public Data(String caption, Bitmap bitmap) {
        this.caption = caption;
        this.bitmap = bitmap;
    }

    public Data(Context context, String caption, Bitmap bitmap) {
        this.context = context;
        this.caption = caption;
        this.bitmap = bitmap;
    }

    /**
     * Does nothing when captionId is 0 (the default) or -1 (after setCaption), because
     * setCaptionById rejects ids <= 0.
     */
    public void changeResource() {
        setCaptionById(captionId);
    }

    public void destroy() {
        context = null;
        caption = null;
        image = null;
        if (bitmap != null) {
            bitmap = null;
        }
    }

    /**
     * Lazy reload: if trimMemoryUiHidden cleared an id-backed bitmap, it is fetched again here;
     * this still returns null when there is no listener or bitmapId <= 0.
     */
    public Bitmap getBitmap() {
        if (bitmap == null) {
            setBitmapById(bitmapId);
        }
        return bitmap;
    }

    public int getBitmapId() {
        return bitmapId;
    }

    public String getCaption() {
        return caption;
    }

    public int getCaptionId() {
        return captionId;
    }

    public Attribute.DataType getDataType() {
        return dataType;
    }

    public IFrameListener getFrameListener() {
        return frameListener;
    }

    public String getImage() {
        return image;
    }

    public int getWidth() {
        return width;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.bitmapId = -1;
    }

    public void setBitmapById(int bitmapId) {
        // Both guards return before bitmapId is written, so a rejected call keeps the previous id
        // and bitmap.
        if (getFrameListener() == null) {
            return;
        }

        if (bitmapId <= 0) {
            return;
        }

        bitmap = getFrameListener().getBitmapById(context, bitmapId);
        this.bitmapId = bitmapId;
    }

    public void setCaption(String caption) {
        this.caption = caption;
        this.captionId = -1;
    }

    public void setCaptionById(int captionId) {
        if (context == null) {
            return;
        }

        if (getFrameListener() == null) {
            return;
        }

        if (captionId <= 0) {
            return;
        }

        // setCaption resets captionId to -1, so the id has to be stored after it or it would be
        // lost.
        setCaption(getFrameListener().getStringById(context, captionId));
        this.captionId = captionId;
    }

    public void setDataType(Attribute.DataType dataType) {
        this.dataType = dataType;
    }

    /**
     * Set-once: after a non-null listener is stored, later calls are ignored; passing null leaves
     * the slot open.
     */
    public void setFrameListener(IFrameListener listener) {
        if (frameListener != null) {
            return;
        }

        frameListener = listener;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void trimMemoryUiHidden() {
        // A directly set bitmap (bitmapId -1) could not be reloaded by getBitmap, so only
        // id-backed ones are released.
        if ((bitmapId > 0) && (bitmap != null)) {
            bitmap = null;
        }
    }

}
