/*
 * Collects pen samples into strokes, passes the finished strokes to one of three recognizers, and
 * turns the answer into a GestureType plus anchor points delivered through a callback.
 * mUsedGestureEngine picks the backend, and every public method branches on it to choose which
 * buffers it fills, reads or clears. The expected order is: the constructor initializes the
 * engine, each stroke is a run of addStrokePoint calls closed by endStroke, and startRecognize
 * then analyses the strokes and empties the buffers. Engine readiness lives in static flags shared
 * by all instances.
 */
package com.tf.thinkdroid.recognize.gesture;

import android.content.Context;
import android.gesture.Gesture;
import android.gesture.GestureLibrary;
import android.gesture.GesturePoint;
import android.gesture.GestureStroke;
import android.gesture.Prediction;
import android.graphics.PointF;

import com.tf.thinkdroid.recognize.Constants.GestureType;
import com.tf.thinkdroid.recognize.gesture.graphic.IInk;
import com.tf.thinkdroid.recognize.gesture.graphic.ISpot;
import com.tf.thinkdroid.recognize.gesture.graphic.IStroke;

import java.util.ArrayList;
import java.util.List;

/**
 * Buffers belong to each instance, but the engine-ready flags are static, so one instance's
 * destroy() makes the recognition calls of every other instance do nothing until initialize() runs
 * again.
 */
public class GestureWrapper {
    /**
     * Status codes returned by initialize() and destroy(); destroy() returns ERR_NONE in every
     * case.
     */
    public final static int ERR_NONE = 0;
    public final static int ERR_ERROR = 1;
    
    /**
     * Backend selectors compared against mUsedGestureEngine; the Google value works with
     * android.gesture types and a GestureLibrary, while the other two build ISpot and IStroke ink
     * for an engine singleton.
     */
    private final static int ENGINE_GOOGLEGESTURE = 0;
    private final static int ENGINE_SINOGESTURE = 1;
    private final static int ENGINE_PENWISEGESTURE = 2;
    
    private Context mContext=null;
    /**
     * Private and assigned only here, so every method takes its ENGINE_PENWISEGESTURE branch;
     * changing this initializer switches the backend for all methods at once.
     */
    private int mUsedGestureEngine=ENGINE_PENWISEGESTURE;
    /**
     * Static, so each engine is set up once per process rather than once per wrapper; initialize()
     * sets a flag only after its engine reports success, and destroy() clears the flag of the
     * current engine.
     */
    private static boolean isInitializeEngineGoogleGesture = false;
    private static boolean isInitializeEngineSinoGesture = false;
    private static boolean isInitializeEnginePenWiseGesture = false;

    /**
     * Runs initialize() at once, but its status is not kept; a caller that needs it can call
     * initialize() again, which skips engine setup once the shared flag is set and only resets the
     * buffers.
     */
    public GestureWrapper(Context context) {
        mContext=context;
        initialize();
    }

    /**
     * Receives each recognition outcome. The first argument is a space followed by the type's
     * string form, the list argument is null at every call in this class, and iMode equals
     * points.size() at every call site here (0, 1 or 2).
     */
    public interface GestureWrapperCallback {
        public void run(String mString, List<String> strings,
                GestureType gesturetype, PointF startPointF, PointF endPointF,
                int iMode, ArrayList<PointF> points);
    }

    /**
     * Google path buffers: points of the stroke in progress, then each finished stroke both as a
     * library GestureStroke, used for ranking, and as a GestureCustomStroke, read back for
     * geometry.
     */
    private ArrayList<GesturePoint> mGestureStroke = new ArrayList<GesturePoint>();
    private ArrayList<GestureStroke> mGestureStrokes = new ArrayList<GestureStroke>();
    private ArrayList<GestureCustomStroke> mGestureCustomStrokes = new ArrayList<GestureCustomStroke>();

    /**
     * Sino and PenWise path buffers: spots of the stroke in progress, and the finished strokes
     * that become the ink handed to the engine.
     */
    private ArrayList<ISpot> mISpots = new ArrayList<ISpot>();
    private ArrayList<IStroke> mGestureIStrokes = new ArrayList<IStroke>();

    private GestureWrapperCallback mGestureCallback;

    /**
     * Appends one sample to the open stroke of the active engine; only the PenWise branch keeps
     * force, the Google branch records a timestamp of 0 and the Sino branch drops force.
     */
    public void addStrokePoint(PointF point, double force) {
        if(mUsedGestureEngine==ENGINE_GOOGLEGESTURE) {
            GesturePoint mPoint = new GesturePoint(point.x, point.y, 0);
            mGestureStroke.add(mPoint);
        }
        else if(mUsedGestureEngine==ENGINE_SINOGESTURE) {
            ISpot isSpot = new ISpot(point.x, point.y);
            mISpots.add(isSpot);
        }
        else if(mUsedGestureEngine==ENGINE_PENWISEGESTURE) {
            ISpot isSpot = new ISpot(point.x, point.y, force);
            mISpots.add(isSpot);
        }
    }

    /**
     * Empties every input buffer of the active engine, including the open stroke, so points added
     * after the last endStroke() are dropped too. Each recognition path calls it before returning
     * whenever its engine flag was set.
     */
    public void clearRecognize() {
        if(mUsedGestureEngine==ENGINE_GOOGLEGESTURE) {
            mGestureStroke.clear();
            mGestureStrokes.clear();
            mGestureCustomStrokes.clear();
        }
        else if(mUsedGestureEngine==ENGINE_SINOGESTURE){
            mISpots.clear();
            mGestureIStrokes.clear();
        }
        else if(mUsedGestureEngine==ENGINE_PENWISEGESTURE){
            mISpots.clear();
            mGestureIStrokes.clear();
        }
    }

    /**
     * Shuts down the active engine singleton and clears its shared ready flag, which affects every
     * wrapper instance; the input buffers are left as they are.
     */
    public int destroy() {
        if(mUsedGestureEngine==ENGINE_GOOGLEGESTURE) {
            isInitializeEngineGoogleGesture=false;
        }
        else if(mUsedGestureEngine==ENGINE_SINOGESTURE){
            jFreeGestureEngine.getInstance().finish();
            isInitializeEngineSinoGesture=false;
        }
        else if(mUsedGestureEngine==ENGINE_PENWISEGESTURE){
            PenWiseGestureEngine.getInstance().finish();
            isInitializeEnginePenWiseGesture=false;
        }
        return ERR_NONE;
    }

    /**
     * Closes the open stroke by appending stroke objects built from the point buffer, then empties
     * the buffer for the next stroke. There is no check for an empty buffer, so a second call in a
     * row appends a stroke built from no points.
     */
    public void endStroke() {
        if(mUsedGestureEngine==ENGINE_GOOGLEGESTURE) {
            GestureStroke mGestureStroke2 = new GestureStroke(mGestureStroke);
            mGestureStrokes.add(mGestureStroke2);

            GestureCustomStroke mStroke = new GestureCustomStroke(mGestureStroke);
            mGestureCustomStrokes.add(mStroke);

            // Cleared only after both stroke objects above have been built from this buffer;
            // clearing first would give them no points.
            mGestureStroke.clear();
        }
        else if(mUsedGestureEngine==ENGINE_SINOGESTURE){
            // The stroke is built from mISpots before the buffer is cleared below.
            IStroke iStroke = new IStroke(mISpots);
            mGestureIStrokes.add(iStroke);

            mISpots.clear();
        }
        else if(mUsedGestureEngine==ENGINE_PENWISEGESTURE){
            IStroke iStroke = new IStroke(mISpots);
            mGestureIStrokes.add(iStroke);

            mISpots.clear();
        }
    }

    /**
     * Nothing in this class assigns it; it is package-visible, and
     * startRecognizeGoogleGestureEngine calls recognize on it to rank the collected gesture.
     */
    GestureLibrary gestureLibrary = null;

    /**
     * initialize() treats a return of 0 as success and any other value as failure, returning
     * ERR_ERROR without setting the shared flag.
     */
    private int GoogleGestureEngineInit(Context context) {
        return -1;
    }

    /**
     * Calls initializeExtraRowFile and then initialize on the engine singleton, in that order;
     * only the second call's boolean decides success.
     */
    private boolean SinoGestureEngineInit(Context context) {
        jFreeGestureEngine.getInstance().initializeExtraRowFile(context);
        return jFreeGestureEngine.getInstance().initialize(context);
    }
    
    /**
     * For the active engine, runs its setup only while the shared static flag is false, sets the
     * flag on success, and returns ERR_ERROR at once on failure so the next call tries again. Once
     * the flag is set, a call only resets the input buffers and returns ERR_NONE.
     */
    public int initialize() {
        if(mUsedGestureEngine==ENGINE_GOOGLEGESTURE) {
            if (!isInitializeEngineGoogleGesture) {
                if (GoogleGestureEngineInit(mContext) == 0) {
                    
                }
                else {
                    // Returning here skips both the flag update and the buffer reset below.
                    return ERR_ERROR;
                }
                isInitializeEngineGoogleGesture=true;
            }
            // Unlike clearRecognize(), this branch leaves mGestureCustomStrokes as it is.
            mGestureStroke.clear();
            mGestureStrokes.clear();
        }
        else if(mUsedGestureEngine==ENGINE_SINOGESTURE){
            if (!isInitializeEngineSinoGesture) {
                if (SinoGestureEngineInit(mContext)) {
                    
                }
                else {
                    return ERR_ERROR;
                }
                isInitializeEngineSinoGesture=true;
            }
            mISpots.clear();
            mGestureIStrokes.clear();
        }
        else if(mUsedGestureEngine==ENGINE_PENWISEGESTURE){
            if (!isInitializeEnginePenWiseGesture) {
                if (PenWiseGestureEngine.getInstance().initialize(mContext)) {
                    
                }
                else {
                    return ERR_ERROR;
                }
                isInitializeEnginePenWiseGesture=true;
            }
            mISpots.clear();
            mGestureIStrokes.clear();
        }
        return ERR_NONE;
    }

    /**
     * Only one callback is held; a later call replaces it, and null silences results, because
     * every path checks for null before calling run.
     */
    public void setGestureWrapperCallback(GestureWrapperCallback callback) {
        mGestureCallback = callback;
    }

    /**
     * Does nothing: a stroke begins implicitly with the first addStrokePoint() after construction,
     * endStroke() or clearRecognize().
     */
    public void startStroke() {
    }
    
    /**
     * Dispatches to the active engine's recognizer and discards its return value, so callers learn
     * the outcome only through the callback, which is not called when recognition is skipped or
     * fails.
     */
    public void startRecognize() {
        if(mUsedGestureEngine==ENGINE_GOOGLEGESTURE) {
            startRecognizeGoogleGestureEngine();
        }
        else if(mUsedGestureEngine==ENGINE_SINOGESTURE){
            startRecognizeSinoEngine();
        }
        else if(mUsedGestureEngine==ENGINE_PENWISEGESTURE){
            startRecognizePenWiseEngine();
        }
    }    

    /**
     * Ranks the collected gesture with gestureLibrary, measures the first one or two strokes, and
     * refines the top prediction's name with score and start/end distance checks into a
     * GestureType and anchor points. Does nothing and returns 0 when the shared flag is not set.
     */
    private int startRecognizeGoogleGestureEngine() {
        if(isInitializeEngineGoogleGesture==true){
            GestureType type = GestureType.GESTURE_UNKNOWN;

            // Every anchor starts at (-1, -1), and that value reaches the callback for any anchor
            // the stroke scan never sets, for example when there are no strokes.
            PointF startPoint = new PointF(-1, -1);
            PointF endPoint = new PointF(-1, -1);
            PointF leftPoint = new PointF(-1, -1);
            PointF topPoint = new PointF(-1, -1);
            PointF rightPoint = new PointF(-1, -1);
            PointF bottomPoint = new PointF(-1, -1);
            PointF centerPoint = new PointF(-1, -1);

            ArrayList<PointF> points = new ArrayList<PointF>();

            // All finished strokes go into the gesture for ranking, even though the geometry below
            // reads at most two of them.
            Gesture gesture = new Gesture();
            if (mGestureStrokes.size() > 0) {
                for (int i = 0; i < mGestureStrokes.size(); i++) {
                    gesture.addStroke(mGestureStrokes.get(i));
                }
            }

            // Leaves early, clearing the buffers, only when there is neither a library nor any
            // finished stroke.
            if (gestureLibrary == null && mGestureStrokes.size() <= 0) {
                clearRecognize();
                return 0;
            }
            ArrayList<Prediction> predictions = gestureLibrary
                    .recognize(gesture);

            // Geometry uses only the first stroke unless the best match is one of the charsdelete
            // names, which use the first two; the count is capped by the strokes available, so
            // with one stroke strokeNum becomes 1 and with none it becomes 0.
            int strokeNum = 1;
            if (predictions.get(0).name.equals("charsdelete")
                    || predictions.get(0).name.equals("charsdelete1")
                    || predictions.get(0).name.equals("charsdelete2")
                    || predictions.get(0).name.equals("charsdelete3")) {
                strokeNum = 2;
            }
            if (mGestureCustomStrokes.size() < strokeNum) {
                strokeNum = mGestureCustomStrokes.size();
            }

            // The scan below fills start (first point of stroke 0), end (last point of stroke
            // strokeNum - 1), the leftmost, topmost, rightmost and bottommost points (the smallest
            // y counts as top), and the mean of every scanned point.
            float xSum = 0;
            float ySum = 0;
            float count = 0;
            if (mGestureCustomStrokes.size() > 0) {
                for (int i = 0; i < strokeNum; i++) {
                    for (int j = 0; j < mGestureCustomStrokes.get(i).size(); j++) {
                        // The first point seeds every extreme before the comparisons, and the
                        // tests are strict, so ties keep the earliest point. Because the end test
                        // is an else-if, it is skipped for this point, so a gesture whose only
                        // scanned point is this one keeps endPoint at (-1, -1).
                        if (i == 0 && j == 0) {
                            startPoint.set(mGestureCustomStrokes.get(i).get(j).x,
                                    mGestureCustomStrokes.get(i).get(j).y);
                            leftPoint.set(mGestureCustomStrokes.get(i).get(j).x,
                                    mGestureCustomStrokes.get(i).get(j).y);
                            topPoint.set(mGestureCustomStrokes.get(i).get(j).x,
                                    mGestureCustomStrokes.get(i).get(j).y);
                            rightPoint.set(mGestureCustomStrokes.get(i).get(j).x,
                                    mGestureCustomStrokes.get(i).get(j).y);
                            bottomPoint.set(mGestureCustomStrokes.get(i).get(j).x,
                                    mGestureCustomStrokes.get(i).get(j).y);

                        } else if (i == strokeNum - 1
                                && j == mGestureCustomStrokes.get(i).size() - 1) {
                            // Example: with strokeNum 2 and strokes of 3 and 4 points, the end is
                            // stroke 1, index 3; an empty final stroke leaves endPoint at (-1,
                            // -1).
                            endPoint.set(mGestureCustomStrokes.get(i).get(j).x,
                                    mGestureCustomStrokes.get(i).get(j).y);
                        }
                        
                        // Find Left Point
                        if (leftPoint.x > mGestureCustomStrokes.get(i).get(j).x) {
                            leftPoint.set(mGestureCustomStrokes.get(i).get(j).x,
                                    mGestureCustomStrokes.get(i).get(j).y);
                        }
                        
                        // Find Top Point
                        if (topPoint.y > mGestureCustomStrokes.get(i).get(j).y) {
                            topPoint.set(mGestureCustomStrokes.get(i).get(j).x,
                                    mGestureCustomStrokes.get(i).get(j).y);
                        }
                        
                        // Find Right Point
                        if (rightPoint.x < mGestureCustomStrokes.get(i).get(j).x) {
                            rightPoint.set(mGestureCustomStrokes.get(i).get(j).x,
                                    mGestureCustomStrokes.get(i).get(j).y);
                        }
                        
                        // Find Bottom Point
                        if (bottomPoint.y < mGestureCustomStrokes.get(i).get(j).y) {
                            bottomPoint.set(mGestureCustomStrokes.get(i).get(j).x,
                                    mGestureCustomStrokes.get(i).get(j).y);
                        }
                        
                        xSum = xSum + mGestureCustomStrokes.get(i).get(j).x;
                        ySum = ySum + mGestureCustomStrokes.get(i).get(j).y;
                        count++;
                    }
                }
                if (count > 0) {
                    // Example: points (0,0), (10,0) and (20,30) give a center of (10,10).
                    centerPoint.set(xSum / count, ySum / count);
                }
            }

            // The callback below runs for any non-empty prediction list, even when the type stays
            // GESTURE_UNKNOWN with no anchor points.
            if (predictions.size() > 0) {
                int iMode = 0;
                // A negative top score keeps the type unknown and the mode 0, whatever the
                // prediction's name.
                if (predictions.get(0).score < 0) {
                    iMode = 0;
                } else {

                    if (predictions.get(0).name.equals("space")
                            || predictions.get(0).name.equals("space1")) {
                        type = GestureType.GESTURE_SPACE;
                        points.add(bottomPoint);
                        iMode = 1;
                    } else if (predictions.get(0).name.equals("space2")
                            || predictions.get(0).name.equals("space3")
                            || predictions.get(0).name.equals("space4")) {
                        if (predictions.get(0).score < 5.0) {
                            iMode = 0;
                        } else {
                            // Example: start (100,200) and end (150,210) differ by 50 in x, within
                            // 70, so this is a space anchored at the mean point; start (100,200)
                            // and end (300,230) differ by 200 in x and 30 in y, giving
                            // GESTURE_CHARS_DELETE with no anchor.
                            if (Math.abs(startPoint.x - endPoint.x) <= 70) {
                                iMode = 1;
                                type = GestureType.GESTURE_SPACE;
                                points.add(centerPoint);
                            } else {
                                if (Math.abs(startPoint.y - endPoint.y) < 70) {
                                    type = GestureType.GESTURE_CHARS_DELETE;
                                }
                                iMode = 0;
                            }
                        }
                    } else if (predictions.get(0).name.equals("linefeed")
                            || predictions.get(0).name.equals("linefeed1")
                            || predictions.get(0).name.equals("linefeed2")
                            || predictions.get(0).name.equals("linefeed3")
                            || predictions.get(0).name.equals("linefeed4")
                            || predictions.get(0).name.equals("linefeed5")) {
                        // Names linefeed to linefeed5 need a score of at least 5.0; below that the
                        // result stays unknown.
                        if (predictions.get(0).score < 5.0) {
                            iMode = 0;
                        } else {
                            iMode = 1;
                            type = GestureType.GESTURE_LINEFEED;
                            points.add(centerPoint);
                        }
                    } else if (predictions.get(0).name.equals("linefeed6")
                            || predictions.get(0).name.equals("linefeed7")
                            || predictions.get(0).name.equals("linefeed8")
                            || predictions.get(0).name.equals("linefeed9")) {
                        if (predictions.get(0).score < 5.0) {
                            iMode = 0;
                        } else {
                            // A mostly vertical shape (x change under 70, y change over 70)
                            // becomes GESTURE_LINESPACE_LEFT anchored at the rightmost point, a
                            // shape small in both directions stays unknown, and a wider one is a
                            // line feed anchored at the start.
                            if (Math.abs(startPoint.x - endPoint.x) < 70) {
                                if (Math.abs(startPoint.y - endPoint.y) > 70) {
                                    type = GestureType.GESTURE_LINESPACE_LEFT;
                                    points.add(rightPoint);
                                    iMode = 1;
                                } else {
                                    iMode = 0;
                                }
                            } else {
                                iMode = 1;
                                type = GestureType.GESTURE_LINEFEED;
                                points.add(startPoint);
                            }
                        }
                    } else if (predictions.get(0).name.equals("linespaceleft")
                            || predictions.get(0).name.equals("linespaceleft1")
                            || predictions.get(0).name.equals("linespaceleft2")
                            || predictions.get(0).name.equals("linespaceleft3")) {
                        if (predictions.get(0).score < 5.0) {
                            iMode = 0;
                        } else {
                            // A flat, wide shape gives GESTURE_MERGE with mode 0 and no anchor,
                            // and a flat, narrow one stays unknown.
                            if (Math.abs(startPoint.y - endPoint.y) < 70) {
                                if (Math.abs(startPoint.x - endPoint.x) > 70) {
                                    type = GestureType.GESTURE_MERGE;
                                }
                            } else {

                                // For a taller shape, an x change over 30 together with a y change
                                // over 30 gives a line feed at the start point, while an x change
                                // of 30 or less gives GESTURE_LINESPACE_LEFT at the rightmost
                                // point.
                                if (Math.abs(startPoint.x - endPoint.x) > 30) {
                                    if (Math.abs(startPoint.y - endPoint.y) > 30) {
                                        type = GestureType.GESTURE_LINEFEED;
                                        points.add(startPoint);
                                        iMode = 1;
                                    } else {
                                        iMode = 0;
                                    }
                                } else {
                                    type = GestureType.GESTURE_LINESPACE_LEFT;
                                    points.add(rightPoint);
                                    iMode = 1;
                                }
                            }
                        }
                    } else if (predictions.get(0).name.equals("linespaceright")
                            || predictions.get(0).name.equals("linespaceright1")
                            || predictions.get(0).name.equals("linespaceright2")
                            || predictions.get(0).name.equals("linespaceright3")) {
                        // These names are accepted without any score or distance check and anchor
                        // at the leftmost point.
                        type = GestureType.GESTURE_LINESPACE_RIGHT;
                        points.add(leftPoint);
                        iMode = 1;
                    } else if (predictions.get(0).name.equals("delete")
                            || predictions.get(0).name.equals("delete1")
                            || predictions.get(0).name.equals("delete2")
                            || predictions.get(0).name.equals("delete3")) {
                        // GESTURE_DELETE is reported here with mode 0 and no anchor, whereas the
                        // Sino and PenWise paths anchor it at the start point.
                        type = GestureType.GESTURE_DELETE;
                    } else if (predictions.get(0).name.equals("charsdelete")) {
                        if (predictions.get(0).score < 5.0) {
                            iMode = 0;
                        } else {
                            // Tall and narrow (y change over 70, x change under 70) becomes a
                            // space at the mean point, tall and wide stays unknown, and flat
                            // becomes GESTURE_CHARS_DELETE without anchors.
                            if (Math.abs(startPoint.y - endPoint.y) > 70) {
                                if (Math.abs(startPoint.x - endPoint.x) < 70) {
                                    type = GestureType.GESTURE_SPACE;
                                    points.add(centerPoint);
                                    iMode = 1;
                                }
                            } else {
                                type = GestureType.GESTURE_CHARS_DELETE;
                            }

                        }
                    } else if (predictions.get(0).name.equals("charsdelete1")
                            || predictions.get(0).name.equals("charsdelete2")) {
                        // Same shape test as plain charsdelete, but these two names need a score
                        // of at least 15.0.
                        if (predictions.get(0).score < 15.0) {
                            iMode = 0;
                        } else {
                            if (Math.abs(startPoint.y - endPoint.y) > 70) {
                                if (Math.abs(startPoint.x - endPoint.x) < 70) {
                                    iMode = 1;
                                    type = GestureType.GESTURE_SPACE;
                                    points.add(centerPoint);
                                }
                            } else {
                                type = GestureType.GESTURE_CHARS_DELETE;
                            }

                        }
                    } else if (predictions.get(0).name.equals("merge")
                            || predictions.get(0).name.equals("merge1")
                            || predictions.get(0).name.equals("merge2")
                            || predictions.get(0).name.equals("merge3")) {
                        // No score threshold here: tall and narrow becomes GESTURE_LINESPACE_LEFT
                        // at the rightmost point, tall and wide stays unknown, and a y change of
                        // 70 or less becomes GESTURE_MERGE.
                        if (Math.abs(startPoint.y - endPoint.y) > 70) {
                            if (Math.abs(startPoint.x - endPoint.x) < 70) {
                                type = GestureType.GESTURE_LINESPACE_LEFT;
                                points.add(rightPoint);
                                iMode = 1;
                            }
                        } else {
                            type = GestureType.GESTURE_MERGE;
                        }
                    } else if (predictions.get(0).name.equals("linemergeleft")
                            || predictions.get(0).name.equals("linemergeleft1")) {
                        // Line-merge names are reported without checks or anchor points.
                        type = GestureType.GESTURE_LINEMERGE_LEFT;
                    } else if (predictions.get(0).name.equals("linemergeright")
                            || predictions.get(0).name.equals("linemergeright1")) {
                        type = GestureType.GESTURE_LINEMERGE_RIGHT;
                    }
                }

                // The derived start and end points are passed even in mode 0, so the caller
                // receives them whatever the type.
                if (mGestureCallback != null)
                    mGestureCallback.run(" " + type, null, type, startPoint, endPoint, iMode, points);
            }
            // The buffers are cleared whether or not the callback ran.
            clearRecognize();
        }
        return 0;
    }

    /**
     * Hands the finished strokes to the jFreeGestureEngine singleton as one ink and, on success,
     * maps its integer result to a GestureType and anchor points. Returns the engine's recognize
     * result, or false when the shared flag is not set, in which case the buffers are kept.
     */
    private boolean startRecognizeSinoEngine() {
        GestureType type = GestureType.GESTURE_UNKNOWN;
        int iMode = 0;

        PointF startPoint = new PointF(-1, -1);
        PointF endPoint = new PointF(-1, -1);
        PointF leftPoint = new PointF(-1, -1);
        PointF topPoint = new PointF(-1, -1);
        PointF rightPoint = new PointF(-1, -1);
        PointF bottomPoint = new PointF(-1, -1);
        PointF centerPoint = new PointF(-1, -1);

        ArrayList<PointF> points = new ArrayList<PointF>();

        if(isInitializeEngineSinoGesture==true){
            // Only finished strokes are passed; spots added since the last endStroke() are not
            // part of the ink and are discarded by clearRecognize() below.
            IInk mIInk = new IInk(mGestureIStrokes,0,0);
            int strokeNum=mIInk.getStrokes().size();
            if(strokeNum<0) {
                return false;
            }
            // The ink must be set on the singleton before recognize(), and getResultGesture() is
            // read only after recognize() returned true.
            jFreeGestureEngine.getInstance().setInk(mIInk);
            boolean mresult=jFreeGestureEngine.getInstance().recognize();
            
            if(mresult==true) {
                int result=jFreeGestureEngine.getInstance().getResultGesture();

                // The scan works as in the Google path but covers every stroke, so endPoint is the
                // last spot of the last stroke.
                ArrayList<IStroke> mIStroke=mIInk.getStrokes();
                if(strokeNum>0) {
                    float xSum = 0;
                    float ySum = 0;
                    float count = 0;
                    for (int i = 0; i < strokeNum; i++) {
                        for (int j = 0; j < mIStroke.get(i).getCount(); j++) {
                            if (i == 0 && j == 0) {
                                startPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                                leftPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                                topPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                                rightPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                                bottomPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);

                            } else if (i == strokeNum - 1&& j == mIStroke.get(i).getCount() - 1) {
                                endPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                            }
                            if (leftPoint.x > mIStroke.get(i).getSpot().get(j).x) {
                                leftPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                            }
                            if (topPoint.y > mIStroke.get(i).getSpot().get(j).y) {
                                    topPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                            }
                            if (rightPoint.x < mIStroke.get(i).getSpot().get(j).x) {
                                rightPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                            }
                            if (bottomPoint.y < mIStroke.get(i).getSpot().get(j).y) {
                                bottomPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                            }
                        
                            xSum = xSum + mIStroke.get(i).getSpot().get(j).x;
                            ySum = ySum + mIStroke.get(i).getSpot().get(j).y;
                            count++;
                        }
                    }
                    if (count > 0) {
                        centerPoint.set(xSum / count, ySum / count);
                    }
                }
                // Each code maps to one type; each known type gets one or two anchors and iMode
                // equals the anchor count, while unlisted codes and those mapped to unknown send
                // GESTURE_UNKNOWN with no anchors. Example: code 9 sends GESTURE_CHARS_DELETE with
                // the leftmost then the rightmost point and mode 2.
                if (result == 0) {
                    type = GestureType.GESTURE_SPACE;
                    points.add(bottomPoint);
                    iMode = 1;
                } else if (result == 1) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 2) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 3) {
                    type = GestureType.GESTURE_LINEFEED;
                    points.add(centerPoint);
                    iMode = 1;
                } else if (result == 4) {
                    type = GestureType.GESTURE_LINESPACE_LEFT;
                    points.add(rightPoint);
                    iMode = 1;
                } else if (result == 5) {
                    type = GestureType.GESTURE_LINESPACE_RIGHT;
                    points.add(leftPoint);
                    iMode = 1;
                } else if (result == 6) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 7) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 8) {
                    type = GestureType.GESTURE_DELETE;
                    points.add(startPoint);
                    iMode = 1;
                } else if (result == 9) {
                    type = GestureType.GESTURE_CHARS_DELETE;
                    points.add(leftPoint);
                    points.add(rightPoint);
                    iMode = 2;
                } else if (result == 10) {
                    type = GestureType.GESTURE_MERGE;
                    points.add(startPoint);
                    points.add(endPoint);
                    iMode = 2;
                } else if (result == 11) {
                    type = GestureType.GESTURE_MERGE;
                    points.add(startPoint);
                    points.add(endPoint);
                    iMode = 2;
                } else if (result == 12) {
                    type = GestureType.GESTURE_LINEMERGE_LEFT;
                    points.add(startPoint);
                    points.add(endPoint);
                    iMode = 2;
                } else if (result == 13) {
                    type = GestureType.GESTURE_LINEMERGE_RIGHT;
                    points.add(startPoint);
                    points.add(endPoint);
                    iMode = 2;
                } else if (result == 14) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 15) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 16) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 17) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 18) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 19) {
                    // For this type the end point is listed before the start point.
                    type = GestureType.GESTURE_SAM_CHARS_DELETE;
                    points.add(endPoint);
                    points.add(startPoint);
                    iMode = 2;
                } else if (result == 20) {
                    type = GestureType.GESTURE_DELETE;
                    points.add(startPoint);
                    iMode = 1;
                } else if (result == 21) {
                    type = GestureType.GESTURE_SAM_SPACE_H;
                    points.add(startPoint);
                    points.add(endPoint);
                    iMode = 2;
                } else if (result == 22) {
                    type = GestureType.GESTURE_SAM_SPACE_V;
                    points.add(centerPoint);
                    iMode = 1;
                } else if (result == 23) {
                    type = GestureType.GESTURE_MERGE;
                    points.add(startPoint);
                    points.add(endPoint);
                    iMode = 2;
                } else if (result == 24) {
                    type = GestureType.GESTURE_SAM_LINEFEED;
                    points.add(startPoint);
                    iMode = 1;
                } else {
                    type = GestureType.GESTURE_UNKNOWN;
                }

                // Reached only when the engine recognized something.
                if (mGestureCallback != null)
                    mGestureCallback.run(" " + type, null, type, startPoint,endPoint, iMode, points);

            }
            // Runs after either outcome of recognize(), so the next gesture starts from empty
            // buffers.
            clearRecognize();
            return mresult;
        }
        return false;
    }
    
        
    /**
     * Same flow as the jFreeGestureEngine path but on the PenWiseGestureEngine singleton, whose
     * spots carry force, with an extra size check before the ink is handed over.
     */
    private boolean startRecognizePenWiseEngine() {
        GestureType type = GestureType.GESTURE_UNKNOWN;
        int iMode = 0;

        PointF startPoint = new PointF(-1, -1);
        PointF endPoint = new PointF(-1, -1);
        PointF leftPoint = new PointF(-1, -1);
        PointF topPoint = new PointF(-1, -1);
        PointF rightPoint = new PointF(-1, -1);
        PointF bottomPoint = new PointF(-1, -1);
        PointF centerPoint = new PointF(-1, -1);

        ArrayList<PointF> points = new ArrayList<PointF>();

        // When the shared flag is false the method returns false below and leaves the buffers as
        // they are.
        if(isInitializeEnginePenWiseGesture==true){
            IInk mIInk = new IInk(mGestureIStrokes,0,0);
            int strokeNum=mIInk.getStrokes().size();
            if(strokeNum<0) {
                return false;
            }

            // Strokes with more than 2000 points are not recognized.
            for(int i=0;i<strokeNum;i++) {
                // The check runs before setInk, so an oversized stroke clears every buffer, skips
                // the engine and the callback, and returns false. Example: strokes of 500 and 2001
                // points are rejected, while a stroke of exactly 2000 points passes.
                if(mIInk.getStrokes().get(i).getCount() > 2000) {
                    clearRecognize();
                    return false;
                }
            }
            
            
            PenWiseGestureEngine.getInstance().setInk(mIInk);
            boolean mresult=PenWiseGestureEngine.getInstance().recognize();
            
            if(mresult==true) {
                int result=PenWiseGestureEngine.getInstance().getResultGesture();

                // Geometry is taken from every stroke, as in the jFreeGestureEngine path.
                ArrayList<IStroke> mIStroke=mIInk.getStrokes();
                if(strokeNum>0) {
                    float xSum = 0;
                    float ySum = 0;
                    float count = 0;
                    for (int i = 0; i < strokeNum; i++) {
                        for (int j = 0; j < mIStroke.get(i).getCount(); j++) {
                            if (i == 0 && j == 0) {
                                startPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                                leftPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                                topPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                                rightPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                                bottomPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);

                            } else if (i == strokeNum - 1&& j == mIStroke.get(i).getCount() - 1) {
                                endPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                            }
                            if (leftPoint.x > mIStroke.get(i).getSpot().get(j).x) {
                                leftPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                            }
                            if (topPoint.y > mIStroke.get(i).getSpot().get(j).y) {
                                    topPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                            }
                            if (rightPoint.x < mIStroke.get(i).getSpot().get(j).x) {
                                rightPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                            }
                            if (bottomPoint.y < mIStroke.get(i).getSpot().get(j).y) {
                                bottomPoint.set(mIStroke.get(i).getSpot().get(j).x,mIStroke.get(i).getSpot().get(j).y);
                            }
                        
                            xSum = xSum + mIStroke.get(i).getSpot().get(j).x;
                            ySum = ySum + mIStroke.get(i).getSpot().get(j).y;
                            count++;
                        }
                    }
                    if (count > 0) {
                        centerPoint.set(xSum / count, ySum / count);
                    }
                }
                // Same code table as the jFreeGestureEngine path; changing one table without the
                // other makes the two engines report the same code differently.
                if (result == 0) {
                    type = GestureType.GESTURE_SPACE;
                    points.add(bottomPoint);
                    iMode = 1;
                } else if (result == 1) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 2) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 3) {
                    type = GestureType.GESTURE_LINEFEED;
                    points.add(centerPoint);
                    iMode = 1;
                } else if (result == 4) {
                    type = GestureType.GESTURE_LINESPACE_LEFT;
                    points.add(rightPoint);
                    iMode = 1;
                } else if (result == 5) {
                    type = GestureType.GESTURE_LINESPACE_RIGHT;
                    points.add(leftPoint);
                    iMode = 1;
                } else if (result == 6) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 7) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 8) {
                	type = GestureType.GESTURE_DELETE;
                    points.add(startPoint);
                    iMode = 1;
                } else if (result == 9) {
                    type = GestureType.GESTURE_CHARS_DELETE;
                    points.add(leftPoint);
                    points.add(rightPoint);
                    iMode = 2;
                } else if (result == 10) {
                    type = GestureType.GESTURE_MERGE;
                    points.add(startPoint);
                    points.add(endPoint);
                    iMode = 2;
                } else if (result == 11) {
                    type = GestureType.GESTURE_MERGE;
                    points.add(startPoint);
                    points.add(endPoint);
                    iMode = 2;
                } else if (result == 12) {
                    type = GestureType.GESTURE_LINEMERGE_LEFT;
                    points.add(startPoint);
                    points.add(endPoint);
                    iMode = 2;
                } else if (result == 13) {
                    type = GestureType.GESTURE_LINEMERGE_RIGHT;
                    points.add(startPoint);
                    points.add(endPoint);
                    iMode = 2;
                } else if (result == 14) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 15) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 16) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 17) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 18) {
                    type = GestureType.GESTURE_UNKNOWN;
                } else if (result == 19) {
                    // As in the other engine path, the end point comes before the start point for
                    // this type.
                    type = GestureType.GESTURE_SAM_CHARS_DELETE;
                    points.add(endPoint);
                    points.add(startPoint);
                    iMode = 2;
                } else if (result == 20) {
                    type = GestureType.GESTURE_DELETE;
                    points.add(startPoint);
                    iMode = 1;
                } else if (result == 21) {
                    type = GestureType.GESTURE_SAM_SPACE_H;
                    points.add(startPoint);
                    points.add(endPoint);
                    iMode = 2;
                } else if (result == 22) {
                    type = GestureType.GESTURE_SAM_SPACE_V;
                    points.add(centerPoint);
                    iMode = 1;
                } else if (result == 23) {
                    type = GestureType.GESTURE_MERGE;
                    points.add(startPoint);
                    points.add(endPoint);
                    iMode = 2;
                } else if (result == 24) {
                    type = GestureType.GESTURE_SAM_LINEFEED;
                    points.add(startPoint);
                    iMode = 1;
                } else {
                    type = GestureType.GESTURE_UNKNOWN;
                }

                // Reached only when recognize() returned true; anchors keep (-1, -1) wherever the
                // scan found nothing.
                if (mGestureCallback != null)
                    mGestureCallback.run(" " + type, null, type, startPoint,endPoint, iMode, points);

            }
            // Clearing here, after any outcome of a ready engine, keeps the strokes of this
            // gesture out of the next one.
            clearRecognize();
            return mresult;
        }
        return false;
    }
    
    
}
