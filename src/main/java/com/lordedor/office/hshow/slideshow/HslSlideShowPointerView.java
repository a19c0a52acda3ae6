/*
 * Draws one pointer image, such as a laser, arrow, finger or cat drawable, so that its hotspot
 * sits on a given position. setPointerType picks the drawable, its size and its hotspot.
 * setPosition and setDrawPointer supply the position and the on/off state, and onDraw reads all of
 * these fields. Nothing is drawn until drawing is enabled and a known type has been chosen.
 */
package com.lordedor.office.hshow.slideshow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rallario.sdk.suitelib.R;

public class HslSlideShowPointerView extends View {

    /**
     * Starts false and is not touched by reset, so it stays as the caller last set it.
     */
    public boolean drawPointer = false;
    public int pointerResId = NOT_FOUND_SOURCE_VALUE;
    public int pointerWidth = 0;
    public int pointerHeight = 0;
    public int hotspotX = 0;
    public int hotspotY = 0;
    private static final int DEFAULT_POINTER_WIDTH = 240;
    private static final int DEFAULT_POINTER_HEIGHT = 236;
    private static final int DEFAULT_POINTER_HOTSPOT_X = 0;
    private static final int DEFAULT_POINTER_HOTSPOT_Y = 0;
    private static final int NOT_FOUND_SOURCE_VALUE = -1;
    public Point position = new Point(0,0);

    public HslSlideShowPointerView(Context context) {
        super(context);
        reset();
    }

    /**
     * Clears the chosen image and moves the position to (0,0), so onDraw draws nothing until
     * setPointerType picks a known type.
     */
    public void reset() {
        pointerResId = NOT_FOUND_SOURCE_VALUE;
        pointerWidth = 0;
        pointerHeight = 0;
        hotspotX = DEFAULT_POINTER_HOTSPOT_X;
        hotspotY = DEFAULT_POINTER_HOTSPOT_Y;
        position.x = 0;
        position.y = 0;
    }

    public void prepare() {
    }

    public boolean getDrawPointer() {
        return drawPointer;
    }

    // -1 keeps the current pointer; unknown types clear it.
    public void setPointerType(int pointerType) {
        // Each known type sets its drawable, size and hotspot together. For example, type 11 gives
        // a 40x40 laser image centred near (22,22); types 1, 2, 4 and 7 use the 240x236 default
        // size.
        if (pointerType == 11) {
            pointerResId = com.rallario.sdk.hshowlib.R.drawable.libshow_laser_pointer;
            pointerWidth = 40;
            pointerHeight = 40;
            hotspotX = 22;
            hotspotY = 22;
        } else if (pointerType == 1) {
            pointerResId = com.rallario.sdk.hshowlib.R.drawable.libshow_small_arrow_pointer;
            pointerWidth = DEFAULT_POINTER_WIDTH;
            pointerHeight = DEFAULT_POINTER_HEIGHT;
            hotspotX = 87;
            hotspotY = 68;
        } else if (pointerType == 4) {
            pointerResId = com.rallario.sdk.hshowlib.R.drawable.libshow_big_arrow_pointer;
            pointerWidth = DEFAULT_POINTER_WIDTH;
            pointerHeight = DEFAULT_POINTER_HEIGHT;
            hotspotX = 9;
            hotspotY = 7;
        } else if (pointerType == 2) {
            pointerResId = com.rallario.sdk.hshowlib.R.drawable.libshow_finger_pointer;
            pointerWidth = DEFAULT_POINTER_WIDTH;
            pointerHeight = DEFAULT_POINTER_HEIGHT;
            hotspotX = 20;
            hotspotY = 12;
        } else if (pointerType == 7) {
            pointerResId = com.rallario.sdk.hshowlib.R.drawable.libshow_cat_pointer;
            pointerWidth = DEFAULT_POINTER_WIDTH;
            pointerHeight = DEFAULT_POINTER_HEIGHT;
            hotspotX = 32;
            hotspotY = 30;
        } else if (pointerType == -1) {
        } else {
            pointerResId = NOT_FOUND_SOURCE_VALUE;
            pointerWidth = 0;
            pointerHeight = 0;
            hotspotX = 0;
            hotspotY = 0;
        }
    }

    public void setDrawPointer(boolean draw) {
        drawPointer = draw;
    }

    /**
     * Copies the coordinates, so the caller can reuse its Point afterwards.
     */
    public void setPosition(Point point) {
        position.x = point.x;
        position.y = point.y;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!drawPointer || pointerResId == NOT_FOUND_SOURCE_VALUE) {
            return;
        }

		// Place the image so that its hotspot lies on the pointer position.
		int left = position.x - hotspotX;
		// For example, type 1 at position (500,300) gives bounds left 413, top 232, right 653,
		// bottom 468.
		int top = position.y - hotspotY;
		int right = left + pointerWidth;
		int bottom = top + pointerHeight;
		// The drawable is looked up from resources on every draw.
		Drawable drawable = getResources().getDrawable(pointerResId);
		drawable.setBounds(left, top, right, bottom);
		drawable.draw(canvas);
    }
}
