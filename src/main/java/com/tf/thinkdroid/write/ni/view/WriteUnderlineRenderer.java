/*
 * Strokes underline segments in a 4-pixel red line, using the list handed over by the last
 * setActiveUnderlineBounds call.
 */
package com.tf.thinkdroid.write.ni.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.tf.ni.Bounds;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteInterface;

import java.util.ArrayList;

public class WriteUnderlineRenderer {
    /**
     * Null until set; draw returns false while null and true otherwise, even for an empty list.
     */
    private ArrayList<Bounds> activeUnderlindBounds = null;

    private Paint lineP;
    private View view;

    public WriteUnderlineRenderer(WriteDocument document, WriteInterface writeInterface, View view) {
        lineP = new Paint();
        lineP.setColor(Color.RED);
        lineP.setStyle(Paint.Style.STROKE);
        lineP.setStrokeWidth(4f);
        
    }

    public boolean draw(Canvas canvas) {
        if (activeUnderlindBounds == null)
            return false;
        for (int i = 0; i < activeUnderlindBounds.size(); i++) {
            Bounds r = activeUnderlindBounds.get(i);
            // Each Bounds is used as a segment from (left, top) to (right, bottom).
            canvas.drawLine(r.left, r.top, r.right, r.bottom, lineP);
        }
        return true;
    }

    public void setActiveUnderlineBounds(ArrayList<Bounds> activeUnderlindBounds) {
        if(this.activeUnderlindBounds != null) this.activeUnderlindBounds = null;
        // The caller's list itself is kept, so later changes to it appear in the next draw;
        // passing null turns drawing off.
        this.activeUnderlindBounds = activeUnderlindBounds;
        
    }
}
