package com.lordedor.office.hshow.editor.hshowlib;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.ShowAction;
import com.tf.thinkdroid.recognize.Constants;
import com.tf.thinkdroid.recognize.IRecognizeListener;
import com.tf.thinkdroid.recognize.Recognize;
import java.util.ArrayList;
import java.util.List;

public class HShow extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, SlideShowHost {

    private Recognize mRecognize = null;
    private HncParameterSet mFreeDrawFillColorSet = null;
    private HncParameterSet mFreeDrawOutlineColorSet = null;
    private float mFreeDrawOutlineWidth = 914400.0F;
    private UpdateViewManager mUpdateViewMgr = null;
    private Handler mActivityHandler = new Handler(new MessageHandlerCallback());
    private HslApp mHslApp;
    private boolean mIsValidFreeDrawOutlineColorSet = false;
    private boolean mIsValidFreeDrawOutlineWidth = false;

    public class ActionState {
        public boolean enabled;
        public int index;
        public int column;
        public boolean locked;

        public ActionState(boolean enabled, int index, int column, boolean locked) {
            this.enabled = enabled;
            this.index = index;
            this.column = column;
            this.locked = locked;
        }

        /**
         * All four fields are primitives, so the copy shares no state with the source.
         */
        public ActionState(ActionState other) {
            this.enabled = other.enabled;
            this.index = other.index;
            this.column = other.column;
            this.locked = other.locked;
        }
    }

    /**
     * As an inner class, this listener reads the activity's fields directly. mRecognize must be
     * set before a shape arrives, and mUpdateViewMgr must be set before a successful one.
     */
    public class RecognizeResultListener implements IRecognizeListener {

        public RecognizeResultListener() {
        }

        @Override
        public void onRecognizePerformed(String name, List candidates) {

        }

        // Turns a recognized stroke into a circle, line or free-form shape on the working page.
        @Override
        public void onShapePerformed(String name, List candidates, Constants._ShapeType type, PointF c,
                float len1, float len2, RectF rect, float angel, Path path, int from, ArrayList points) {

            ShowAction act = null;
            boolean redraw = false;

            if (type == Constants._ShapeType.S_CIRCLE || type == Constants._ShapeType.S_ELLIPSE) {

                act = createAction(33660);
                HncParameterSet paramsSet = new HncParameterSet(act.getParameterSetId());

	            /// set the rect to draw curve.
                HncParameterSet rectSet = new HncParameterSet(513);
                rectSet.setFloat(16384, 10, (float) rect.left);
                rectSet.setFloat(16385, 10, (float) rect.top);
                rectSet.setFloat(16386, 10, (float) rect.right);
                rectSet.setFloat(16387, 10, (float) rect.bottom);
                paramsSet.setItemSet(28672, rectSet);

                paramsSet.setFloat(28673, 10, angel);
                paramsSet.setUInt(28674, 6, 1);
                paramsSet.setUInt(28675, 6, 1);
                // The fill set is added whenever it is non-null. The outline color and width below
                // are added only when their valid flags are true.
                if (mFreeDrawFillColorSet != null) {
                    paramsSet.setItemSet(28676, mFreeDrawFillColorSet);
                }
                if (mIsValidFreeDrawOutlineColorSet == true) {
                    // Each optional outline entry is paired with a value of 1 written just before
                    // it.
                    paramsSet.setUInt(28677, 6, 1);
                    paramsSet.setItemSet(28678, mFreeDrawOutlineColorSet);
                }

                if (mIsValidFreeDrawOutlineWidth == true) {
                    paramsSet.setUInt(28679, 6, 1);
                    paramsSet.setFloat(28680, 10, mFreeDrawOutlineWidth);
                }

                HncParameterSet objTransform = new HncParameterSet(32772);
                objTransform.setUInt(40964, 6, 0);
                objTransform.setUInt(40965, 6, 0);
                objTransform.setUInt(40966, 6, 0);
                objTransform.setUInt(40967, 6, 0);
                paramsSet.setItemSet(28681, objTransform);

                // The action runs while holding HslApp.mLock. The release below happens after the
                // lock is dropped.
                synchronized (HslApp.mLock) {
                    redraw = act.runAction(paramsSet);
                }
                act.release();
            } else if (type == Constants._ShapeType.S_LINE || type == Constants._ShapeType.S_ARROW) {

                // A line or arrow needs two counted points and two stored points. Returning here
                // creates no action, leaves the recognizer path as drawn and schedules no redraw.
                if ((from < 2) || (points.size() < 2)) {
                    return;
                }

                act = createAction(33662);
                HncParameterSet paramsSet = new HncParameterSet(act.getParameterSetId());

	            // Set the start point
                HncParameterSet startPointSet = new HncParameterSet(515);
                // The int cast truncates toward zero, so 12.7 becomes 12 and -3.6 becomes -3. Line
                // ends lose their fraction, while the rectangle and free-form points keep floats.
                startPointSet.setInt(16384, 4, (int) ((PointF) points.get(0)).x);
                startPointSet.setInt(16385, 4, (int) ((PointF) points.get(0)).y);
                paramsSet.setItemSet(28672, startPointSet);

                // Set the end point
                HncParameterSet endPointSet = new HncParameterSet(515);
                endPointSet.setInt(16384, 4, (int) ((PointF) points.get(1)).x);
                endPointSet.setInt(16385, 4, (int) ((PointF) points.get(1)).y);
                paramsSet.setItemSet(28673, endPointSet);

                paramsSet.setUInt(28674, 6, 0);
                // Arrows and lines share this action and differ only here: 1 for S_ARROW, 0 for
                // S_LINE.
                paramsSet.setUInt(28675, 6, type == Constants._ShapeType.S_ARROW ? 1 : 0);
                paramsSet.setUInt(28676, 6, 1);

                if (mIsValidFreeDrawOutlineColorSet == true) {
                    paramsSet.setUInt(28677, 6, 1);
                    paramsSet.setItemSet(28678, mFreeDrawOutlineColorSet);
                }

                if (mIsValidFreeDrawOutlineWidth == true) {
                    paramsSet.setUInt(28679, 6, 1);
                    paramsSet.setFloat(28680, 10, mFreeDrawOutlineWidth);
                }

                synchronized (HslApp.mLock) {
                    redraw = act.runAction(paramsSet);
                }
                act.release();
            } else {

                act = createAction(33661);
                HncParameterSet paramsSet = new HncParameterSet(act.getParameterSetId());

	            // point arrays of the drawn stroke.
                HncParameterArray pointsX = new HncParameterArray(from);
                HncParameterArray pointsY = new HncParameterArray(from);

                // The count comes from "from", not from points.size(), so points must hold at
                // least "from" entries or get(i) throws. With from of 0 the arrays are empty and
                // nothing is copied.
                for (int i = 0; i < from; i++) {
                    pointsX.setFloat(i, 10, ((PointF) points.get(i)).x);
                    pointsY.setFloat(i, 10, ((PointF) points.get(i)).y);
                }

                paramsSet.setItemArray(28672, pointsX);
                paramsSet.setItemArray(28673, pointsY);

                paramsSet.setUInt(28674, 6, 1);
                paramsSet.setUInt(28675, 6, 1);

				if (mFreeDrawFillColorSet != null) {
					paramsSet.setItemSet(28676, mFreeDrawFillColorSet);
				}
	           	if (mIsValidFreeDrawOutlineColorSet == true) {
	        	   	paramsSet.setUInt(28677, 6, 1);
		            paramsSet.setItemSet(28678, mFreeDrawOutlineColorSet);
	            }
	       	if (mIsValidFreeDrawOutlineWidth == true) {
		        paramsSet.setUInt(28679, 6, 1);
		        paramsSet.setFloat(28680, 10, mFreeDrawOutlineWidth);
	        }

                HncParameterSet objTransform = new HncParameterSet(32772);
                objTransform.setUInt(40964, 6, 0);
                objTransform.setUInt(40965, 6, 0);
                objTransform.setUInt(40966, 6, 0);
                objTransform.setUInt(40967, 6, 0);
                paramsSet.setItemSet(28681, objTransform);


                synchronized (HslApp.mLock) {
                    redraw = act.runAction(paramsSet);
                }
                act.release();
            }

            // This runs after every branch that built an action, whether or not it succeeded, so
            // the next stroke starts from an empty path.
            mRecognize.getPath().reset();

            // A false result skips the redo reset and the view update, so a failed action leaves
            // both as they were.
            if (redraw) {
                resetFreeDrawRedo();
                mUpdateViewMgr.addUpdateFlags(8);

                if (mHslApp != null && mActivityHandler != null) {
                    // Dropping any pending message 14 first leaves at most one queued. Shapes
                    // drawn within one second of each other post a single message, carrying the
                    // page index of the latest.
                    mActivityHandler.removeMessages(14);
                    Message msg = mActivityHandler.obtainMessage(14, mHslApp.getWorkingPageIndex(), 0);
                    mActivityHandler.sendMessageDelayed(msg, 1000L);
                }
            }

        }

        @Override
        public void onGesturePerformed(String name, List candidates, Constants.GestureType type, PointF c,
									PointF c2, int from, ArrayList points) {
	}
    }
}
