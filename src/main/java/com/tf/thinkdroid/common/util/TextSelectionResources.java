/*
 * Holds the text selection look as static state shared across the app. init reads the handle
 * drawables and highlight color from the context's theme and copies that color into every left,
 * right and bottom variant. It also scales handle size and margin by density and loads the
 * selection drawable, which drawSelection paints over a rectangle. Because init returns early once
 * it has run, the first context's theme decides the values for the process.
 */
package com.tf.thinkdroid.common.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.rallario.sdk.suitelib.R;

/**
 * A utility class to maintain common attributes of selection and selection handles globally.
 * 
 */
public abstract class TextSelectionResources {

    public static int highlightColor;
    public static int selectionColor;
    
    public static int highlightColorLeft;
    public static int selectionColorLeft;
    
    public static int highlightColorRight;
    public static int selectionColorRight;
    public static int highlightColorBottom;
    public static int selectionColorBottom;
    public static float handleSize;
    public static float handleMargin;
    public static Bitmap rightHandleBitmap;
    public static Bitmap leftHandleBitmap;
    public static Bitmap handleBitmap;
    public static Drawable selectionDrawable;
    public static boolean initialized;

    /**
     * Does nothing until init has loaded a selection drawable.
     */
    public static void drawSelection(Canvas canvas, int left, int top, int right, int bottom) {
    	if( selectionDrawable != null ) {
    		selectionDrawable.setBounds(left, top, right, bottom);
    		selectionDrawable.draw(canvas);
    	}
    }

    public static void init(Context context) {
        
        if (initialized) {
            return;
        }
        
        // The attribute order fixes the indices read below: 0 handle, 1 left handle, 2 right
        // handle, 3 highlight color.
        TypedArray arr = context.getTheme().
            obtainStyledAttributes(new int[]{android.R.attr.textSelectHandle, android.R.attr.textSelectHandleLeft,
                android.R.attr.textSelectHandleRight, android.R.attr.textColorHighlight});
        Drawable handleDrawable = arr.getDrawable(0);
        Drawable startHandleDrawable = arr.getDrawable(1);
        Drawable endHandleDrawable = arr.getDrawable(2);
        
        // Falls back to the library's highlight color when the theme lacks textColorHighlight.
        highlightColor = arr.getColor(3, ContextCompat.getColor(context, R.color.hword_selectionUtil_highlight));
        
        selectionColor = highlightColor;
        
        arr.recycle();
        
        // Each handle drawable must be a BitmapDrawable; any other kind throws ClassCastException
        // here.
        handleBitmap = ((BitmapDrawable) handleDrawable).getBitmap();
        leftHandleBitmap = ((BitmapDrawable) startHandleDrawable).getBitmap();
        rightHandleBitmap = ((BitmapDrawable) endHandleDrawable).getBitmap();
        
        selectionColorLeft = selectionColor;
        selectionColorRight = selectionColor;
        selectionColorBottom = selectionColor;
        
        highlightColorLeft = highlightColor;
        highlightColorRight = highlightColor;
        highlightColorBottom = highlightColor;
        
        // Density-scaled: at density 2.0 the handle is 21 px and the margin 8 px.
        handleSize = 10.5f * context.getResources().getDisplayMetrics().density;
        handleMargin = 4.0f * context.getResources().getDisplayMetrics().density;
        
        if( selectionDrawable == null){
        	selectionDrawable = context.getResources().getDrawable(R.drawable.obj_selection);
        }
        
        // Set last, so a failure above leaves init to run again on the next call.
        initialized = true;
    }
}
