/*
 * Tracks whether a shape is selected in the activity's current document and draws a selector
 * around it. The constructor calls the abstract init, so a subclass must set up the shared fields
 * (target, native interface, activity) there before any other method runs. updateShapeSelection
 * asks the native side for the selection type and fills mTarget. draw then picks the line or box
 * selector from the target's type, but only while the handler is both visible and enabled.
 */
package com.tf.thinkdroid.write.ni.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.tf.drawing.util.ShapeTypeUtils;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public abstract class ViewerShapeSelectionHandler {

    protected ShapeInfo mTarget;
    protected WriteInterface mWriteInterface;
    protected boolean mIsVisible;
    protected boolean mIsEnabled;
    protected boolean mIsShapeSelected;
    protected AbstractWriteActivity mWriteActivity;
    
    public ViewerShapeSelectionHandler(AbstractWriteActivity activity) {
        // Runs from this constructor before any subclass constructor body, so init must assign
        // mWriteInterface, mWriteActivity and mTarget; other methods dereference them without null
        // checks.
        init(activity);
    }
    
    public abstract void init(AbstractWriteActivity activity);
    
    public void draw(Canvas canvas) {
        if (mIsVisible == false) {
            return;
        }
        // Unless init or setEnabled(true) sets it, mIsEnabled keeps its default false and nothing
        // is drawn.
        if (mIsEnabled == false) {
            return;
        }
        if (isLineShape()) {
            drawLineShapeSelector(canvas);
        } else {
            drawShapeSelector(canvas);
        }
    }

    public abstract void drawLineShapeSelector(Canvas canvas);
    
    public abstract void drawShapeSelector(Canvas canvas);

    public ShapeInfo getTarget() {
        return mTarget;
    }
    
    public boolean isLineShape() {
        // mTarget must be non-null; the type read is the one last filled in by
        // updateShapeSelection.
        return ShapeTypeUtils.isLineShape(mTarget.mType);
    }
    
    /**
     * Refreshes the selection from native state on every confirmed tap and reports whether a shape
     * ended up selected.
     */
    public boolean onSingleTapConfirmed(MotionEvent ev) {
        updateShapeSelection();
        return mIsShapeSelected;
    }

    /**
     * Enables or disables the shape selection.
     * @param enabled
     */
    public void setEnabled(boolean enabled) {
        mIsEnabled = enabled;
    }
    
    /**
     * Shows or hides the shape selection.
     * @param visible
     */
    public void setVisibleShapeSelection(boolean visible) {
        mIsVisible = visible;
    }

    public void updateShapeSelection() {
        // Makes the selector visible again even after setVisibleShapeSelection(false).
        mIsVisible = true;
        
        int docId = mWriteActivity.getDocId();
        
        int selType = mWriteInterface.getSelectionType(docId);
        
        // 201: a shape is selected
        if (selType == 201) {
            // mTarget is passed in rather than replaced, so the object returned by getTarget stays
            // the same instance.
            mWriteInterface.getSelectedShapeInfo(docId, mTarget);
            mIsShapeSelected = true;
        } else {
            // Only the id is reset; the old coordinates stay, and the shown draw methods test
            // mIsShapeSelected rather than the id.
            mTarget.mId = -1;
            mIsShapeSelected = false;
        }
    }
}
