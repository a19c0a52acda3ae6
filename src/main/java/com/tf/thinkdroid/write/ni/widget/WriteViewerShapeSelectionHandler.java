/*
 * Draws the selection frame for the selected shape with TextSelectionResources and sets up the
 * state the base class relies on. init, run from the base constructor, binds the native
 * WriteInterface, a fresh ShapeInfo and the activity, and measures the resize-handle bitmap to get
 * a handle radius. Line shapes get an unrotated frame straight from their bounds. Other shapes get
 * a box widened to at least two handle radii on each axis and rotated by mDeg about its center.
 */
package com.tf.thinkdroid.write.ni.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.common.util.TextSelectionResources;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class WriteViewerShapeSelectionHandler extends ViewerShapeSelectionHandler {

    private Bitmap mHandlerImg;
    /**
     * Half the handle bitmap's height in pixels; boxes are grown to at least twice this.
     */
    private int mHandleRadius;
    
    public WriteViewerShapeSelectionHandler(AbstractWriteActivity activity) {
        super(activity);
    }

    @Override
    public void drawLineShapeSelector(Canvas canvas) {
        if (mIsShapeSelected == false) {
            return;
        }
        
        ShapeInfo target = mTarget;
        
        int x = (int)target.mX;
        int y = (int)target.mY;
        
        // Frame runs from the shape origin to origin plus width and height, truncated to ints and
        // not rotated.
        TextSelectionResources.drawSelection(canvas, x, y, (int)(target.mX + target.mW), (int)(target.mY + target.mH));
    }
    
    @Override
    public void drawShapeSelector(Canvas canvas) {
        if (mIsShapeSelected == false) {
            return;
        }

        float L = mTarget.mX;
        float T = mTarget.mY;
        float R = L + mTarget.mW;
        float B = T + mTarget.mH;

        float W = R - L;
        float H = B - T;
        // Negative when the shape is narrower than a handle, e.g. width 10 and radius 15 give -20,
        // halved to -10, so L moves left 10 and R right 10, giving width 30 centered on the shape.
        float difW = W - 2 *mHandleRadius;
        float difH = H - 2 * mHandleRadius;
        
        // grow the selection so it is at least as large as the resize handle
        if (difW < 0) {
            difW *= 0.5f;
            L += difW;
            R -= difW;
        }
        
        if (difH < 0) {
            difH *= 0.5f;
            T += difH;
            B -= difH;
        }

        W = R - L;
        H = B - T;
        
        float cx = L + W * 0.5f;
        float cy = T + H * 0.5f;

        // save and restore keep the rotation from affecting later drawing on the same canvas.
        canvas.save();
        canvas.rotate(mTarget.mDeg, cx, cy);
        
        TextSelectionResources.drawSelection(canvas, (int)L, (int)T, (int)R, (int)B);
        
        canvas.restore();
    }
    
    @Override
    public void init(AbstractWriteActivity activity) {
        
        TextSelectionResources.init(activity);
        
        // The cast requires the native singleton to implement WriteInterface.
        mWriteInterface = (WriteInterface) NativeInterface.getInstance();
        mWriteActivity = activity;
        mTarget = new ShapeInfo();
        // mIsEnabled is not set here, so draw shows nothing until setEnabled(true).
        mIsVisible = true;
        mIsShapeSelected = false;
        
        mHandlerImg = BitmapFactory.decodeResource(activity.getResources(), R.drawable.btn_handler_resize);  
        // e.g. a 40px-tall bitmap gives a radius of 20.
        mHandleRadius = (int) (mHandlerImg.getHeight() * 0.5f);
    }
}
