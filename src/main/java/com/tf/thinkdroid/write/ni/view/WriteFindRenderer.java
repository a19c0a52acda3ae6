package com.tf.thinkdroid.write.ni.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.tf.ni.Bounds;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteInterface;

import java.util.ArrayList;

/**
 * Highlights the matches of the current find that are visible, in the body and in headers and
 * footers, as the engine reports their screen bounds.
 */
public class WriteFindRenderer {

    /** Translucent yellow, so the text under a match stays readable. */
    private static final int FIND_COLOR = 0x66FFD200;

    private final WriteDocument document;
    private final WriteInterface writeInterface;
    private final WriteView view;
    private final Paint findPaint;

    public WriteFindRenderer(WriteDocument document, WriteInterface writeInterface, WriteView view) {
        this.document = document;
        this.writeInterface = writeInterface;
        this.view = view;
        findPaint = new Paint();
        findPaint.setColor(FIND_COLOR);
        findPaint.setStyle(Paint.Style.FILL);
    }

    public void draw(Canvas canvas) {
        if (document == null || writeInterface == null) {
            return;
        }
        drawAreas(canvas, writeInterface.getVisibleBodyFindAreas(document.getDocId()));
        drawAreas(canvas, writeInterface.getVisibleHeaderFooterFindAreas(document.getDocId()));
    }

    private void drawAreas(Canvas canvas, ArrayList<Bounds> areas) {
        if (areas == null) {
            return;
        }
        for (Bounds b : areas) {
            canvas.drawRect(b.left, b.top, b.right, b.bottom, findPaint);
        }
    }
}
