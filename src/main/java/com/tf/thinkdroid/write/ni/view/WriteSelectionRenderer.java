/*
 * Paints the current selection of a write document onto a canvas, choosing what to draw from the
 * selection type the write interface reports. The public draw method sends each selection type to
 * its own helpers: table cell areas, math container outlines, text composing underlines, text
 * selection rectangles and shape selection rectangles. Each helper fetches fresh visible bounds
 * from the write interface by document id on every call. Between frames only the two paints, the
 * reused math bounds and rect, and the view are kept. The translucent fill paint is shared by all
 * rectangle drawing, while the caret paint strokes both composing underlines and math outlines.
 */
package com.tf.thinkdroid.write.ni.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.Bounds;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;

import java.util.ArrayList;

/**
 * Selection Renderer
 */
public class WriteSelectionRenderer {

    /**
     * Host view; drawShapeSelection and draw ask it whether view mode is on, which changes how
     * shapes are highlighted.
     */
    private WriteView view;
    /** document */
    private WriteDocument document;
    /** write interface */
    private WriteInterface writeInterface;
    /** selection painter */
    private Paint selectionPaint;
    /** caret painter */
    private Paint caretP;
    /** math bounds */
    private Bounds mathBounds;
    /**
     * Reused by every drawMathBounds call, so no rectangle is allocated per frame; mathBounds is
     * filled in place by the write interface first.
     */
    private RectF mathRect;
    
    /**
     * ARGB fill for selection rectangles; the alpha byte 0x5C makes it a partly transparent
     * overlay, so overlapping areas painted twice come out darker.
     */
    private static final int SEL_COLOR = 0x5C0E77D9;

    /**
     * constructor
     * @param document
     * @param writeInterface
     * @param view
     */
    public WriteSelectionRenderer(WriteDocument document, WriteInterface writeInterface,
        WriteView view) {

        this.document = document;
        this.writeInterface = writeInterface;
        // color of selection
        selectionPaint = new Paint();
        selectionPaint.setColor(SEL_COLOR);
        selectionPaint.setStyle(Paint.Style.FILL);
        // color of caret
        caretP = new Paint();
        // Stroke of 2 pixels without anti-aliasing; the same paint outlines math containers and
        // draws composing underlines.
        caretP.setStyle(Paint.Style.STROKE);
        caretP.setAntiAlias(false);
        caretP.setStrokeWidth(2f);
        caretP.setColor(view.getContext().getResources().getColor(R.color.write_caret));
        // draw math
        mathBounds = new Bounds();
        mathRect = new RectF();

        this.view = view;
    }

    /**
     * Returns without drawing when the write interface reports no math bounds; otherwise
     * mathBounds has been filled in place and is outlined as a rounded rectangle.
     */
    private void drawMathBounds(Canvas canvas) {
        if (!writeInterface.getMathBounds(document.getDocId(), mathBounds))
            return;
        
        float zoom = writeInterface.getZoom(document);
        // Corner radius is 60 twips converted to pixels and then scaled by the zoom, so at zoom 2
        // the radius is twice its unscaled value and corners keep their look as the page scales.
        float r = UnitConverter.twipToPixel(60f) * zoom;
        mathRect.set(mathBounds.left, mathBounds.top, mathBounds.right, mathBounds.bottom);
        canvas.drawRoundRect(mathRect, r, r, caretP);
    }
	
	 /**
     *  Draw Selection Area Visible
     * 
     * @param canvas
     */
    private void drawShapeSelection(Canvas canvas) {
        
        // In view mode only the active shape is highlighted, as one rectangle built from its
        // position and size, and the list of visible shape areas is not consulted.
        if (view.isViewMode()) {
            
            ShapeInfo activeShapeInfo = writeInterface.getActiveShapeInfo(document.getDocId());
            if(activeShapeInfo != null) {
                // ShapeInfo holds origin and size, so right and bottom are x+w and y+h; e.g. x=10,
                // w=40 fills from 10 to 50.
                canvas.drawRect(activeShapeInfo.mX, activeShapeInfo.mY, activeShapeInfo.mX + activeShapeInfo.mW, activeShapeInfo.mY + activeShapeInfo.mH, selectionPaint);
            }
            return;
        }
        // In editing mode every visible shape selection area is filled; a null list means there is
        // nothing to draw.
        ArrayList<Bounds> shapeBounds = writeInterface.getVisibleShapeSelectionAreas(document.getDocId());
        if (shapeBounds == null)
            return;
        
        for (int i = 0; i < shapeBounds.size(); i++) {
            Bounds r = shapeBounds.get(i);
            canvas.drawRect(r.left, r.top, r.right, r.bottom, selectionPaint);
        }

    }

    /**
     * Draw Table Selection
     * 
     * @param canvas
     */
    private void drawTableSelection(Canvas canvas) {
        
        // Null means no visible table selection; otherwise each returned area is filled with the
        // translucent selection paint.
        ArrayList<Bounds> tableSelectionBounds = writeInterface.getVisibleTableSelectionAreas(document.getDocId());
        if (tableSelectionBounds == null) return;
        
        for (int i = 0; i < tableSelectionBounds.size(); i++) {
            Bounds bounds = tableSelectionBounds.get(i);
            canvas.drawRect(bounds.left, bounds.top, bounds.right, bounds.bottom, selectionPaint);
        }
    }

    /**
     * Draw the composing text underline. Inside a text box, drawing stops at
     * the first line that lies outside the active shape.
     * 
     * @param canvas
     */
    private void drawTextComposingLine(Canvas canvas) {
        
        int docId = document.getDocId();
        ArrayList<Bounds> composingLineBounds = writeInterface.getVisibleTextComposingLine(docId);
        if (composingLineBounds == null) return;
        
        // Clipping to the shape applies only while the active shape has a text box and the
        // selection type is 206, the same type under which draw calls this method.
        int selType = writeInterface.getSelectionType(docId);
        ShapeInfo activeShape = writeInterface.getActiveShapeInfo(docId);
        if (activeShape != null && activeShape.mHasTextbox && selType == 206) {
            for (int i = 0; i < composingLineBounds.size(); i++) {
                
                Bounds bounds = composingLineBounds.get(i);
                // Stops at the first line that starts left of the shape, ends right of it or
                // begins below its bottom; the top edge is not tested, and all later lines are
                // skipped. E.g. shape x=100, w=200 breaks on a line whose left is 90.
                if (activeShape.mX > bounds.left
                    || activeShape.mX + activeShape.mW < bounds.right
                    || activeShape.mY + activeShape.mH < bounds.top)
                    break;
                // Each Bounds is used as a line segment from (left, top) to (right, bottom), not
                // as a box.
                canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, caretP);
            }
        }
        else {
            for (int i = 0; i < composingLineBounds.size(); i++) {
                Bounds bounds = composingLineBounds.get(i);
                canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, caretP);
            }
        }
    }

    /**
     * Draw Text Selection Visible
     * 
     * @param canvas
     */
    private void drawTextSelection(Canvas canvas) {
        // Null means no visible text selection; each area is filled with the translucent selection
        // paint.
        ArrayList<Bounds> selectionBounds = writeInterface.getVisibleTextSelectionAreas(document.getDocId());
        if (selectionBounds == null) return;
        
        for (int i = 0; i < selectionBounds.size(); i++) {
            Bounds r = selectionBounds.get(i);
            canvas.drawRect(r.left, r.top, r.right, r.bottom, selectionPaint);
        }   
    }
    

    /**
     * draw the selection.
     * 
     * @param canvas
     * @return {@code false} for unsupported selection types or when a caret is shown, {@code true} otherwise.
     */
    public boolean draw(Canvas canvas) {
        
        // Type codes come from the write interface: 201 draws nothing of its own, 202, 203 and 205
        // share table drawing, 206 covers text, and any other type returns false without drawing.
        int selType = writeInterface.getSelectionType(document.getDocId());
        switch (selType) {
        case 201:
            break;
        case 202:
        case 203:
        case 205:
            drawTableSelection(canvas);
            break;
        case 206:
            
            // The math outline is drawn before the caret check, so it shows even when a caret is
            // present and the method then returns false.
            if (writeInterface.isInMathContainer(document.getDocId())) {
                drawMathBounds(canvas);
            }
            if (writeInterface.hasCaret(document.getDocId())) return false;
            
            // While text is being composed only the underline is drawn; otherwise text selection
            // is painted first and shape rectangles on top of it.
            if (writeInterface.isComposingText(document.getDocType(), document.getDocId())) {
                drawTextComposingLine(canvas);
            } else {
                drawTextSelection(canvas);
                drawShapeSelection(canvas);
            }
            // Returns here so the view-mode shape pass below does not run again for type 206.
            return true;
        default:
            return false;
        }
        // For types 201, 202, 203 and 205 the active shape is still highlighted while the view is
        // in view mode.
        if (view != null && view.isViewMode()) {
            drawShapeSelection(canvas);
        }
        return true;
    }
}
