/*
 * Captures finger strokes as ink paths and feeds their timed points to one of three recognition
 * engines (handwriting, gesture or shape), picked by setRecognizeType and stored as
 * mRecognizeType, which every dispatch switches on. onTouchEvent offers each event first to a
 * GestureDetector and an optional touch listener, then handleTouchEvent drives touch_start,
 * touch_move and touch_up, which build mTPath and mAPath and push points to the active engine.
 * Handwriting and gesture recognition run on a Handler mRecognizeTimeDelay ms after touch up and
 * are cancelled when a new stroke starts, while shape recognition runs at once on touch up. Engine
 * callbacks write handwritten text into mInputBox and the candidate TextViews, and pass gesture
 * and shape results to the IRecognizeListener.
 */
package com.tf.thinkdroid.recognize;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tf.thinkdroid.recognize.gesture.GestureWrapper;
import com.tf.thinkdroid.recognize.language.RecognizeWrapper;
import com.tf.thinkdroid.recognize.shape.ShapeWrapper;
import com.tf.thinkdroid.scribblepad.TraceablePath;

import java.util.ArrayList;
import java.util.List;

public class Recognize implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener
{
	private static final String TAG = "Recognize";
	
	/**
	 * Stroke paint, built in initializeAttribute and refreshed from the public pen fields by
	 * applySetting.
	 */
	private Paint mPaint;
	/**
	 * mTPath and mAPath receive the same moveTo, lineTo and quadTo calls for each stroke; mAPath
	 * is the one handed to the shape engine in recognize.
	 */
	private TraceablePath mTPath = null;
	private Path mAPath = null;
	/**
	 * Historical sample count of the last move event, or 0 when it had none; passed to the shape
	 * engine together with mAPath.
	 */
	private int mNPoints = 0;
	/**
	 * Only read by isDrawPath and written by setDebugDrawPath.
	 */
	private boolean DEFUG_RESULTPATH = false;
	
	
	private Paint mBitmapPaint;
    private Paint mCirclePaint;
    
    /**
     * One Rect reused by touch_start, touch_move and addPathPoints, so the rect touch_move returns
     * is this same instance and changes on the next move.
     */
    private final Rect mInvalidRect = new Rect();
    /**
     * Padding in pixels added on each side of every point when building the dirty rect.
     */
    private int mInvalidateExtraBorder = 10;
    /**
     * Raw points of the current stroke; cleared at each touch_start and on a type change.
     */
    private List<PointF> mPoint = new ArrayList<PointF>();
    /**
     * Replaced by a copy of the list passed to addPathPoints.
     */
    private List<PointF> mResultPoint = new ArrayList<PointF>();
    
    
    /**
     * Last point where the smoothed curve advanced; used as the quadratic control point and as the
     * origin of the TOUCH_TOLERANCE test, and also moved by addPathPoints.
     */
    private float mX, mY;

	/**
	 * Minimum change in x or y, in pixels, before a new curve segment is added; a move from
	 * (10,10) to (13,12) adds no curve segment, though its point still goes to the engine.
	 */
	private static final float TOUCH_TOLERANCE = 4;
	private static final float DEFAULT_PEN_THICKNESS = 5.0f;
	private static final int DEFAULT_PEN_ALPHA = 0xff;
	/**
	 * The alpha byte of this colour is zero, but both paints call setAlpha with mPenAlpha after
	 * setColor, so the alpha set there is what they use.
	 */
	private static final int DEFAULT_PEN_COLOR = 0x00ff0000;
	private static final Paint.Cap DEFAULT_PEN_CAP = Paint.Cap.ROUND;
    /**
     * Public pen settings; after changing them call applySetting so mPaint picks them up.
     */
    public int mPenColor = DEFAULT_PEN_COLOR;
    public int mPenAlpha = DEFAULT_PEN_ALPHA;
    public float mPenThickness = DEFAULT_PEN_THICKNESS;
    public Paint.Cap mPenCap = DEFAULT_PEN_CAP;
    
    
    /**
     * Codes accepted by onAction; KEY_ACTION_START has no case there, so it only blanks the
     * candidates.
     */
    public static final int KEY_ACTION_START = 0;
    public static final int KEY_ACTION_INPUT_SPACE = 1;
    public static final int KEY_ACTION_INPUT_DOT = 2;
    public static final int KEY_ACTION_BACK_SPACE = 3;
    public static final int KEY_ACTION_INPUT_ENTER = 4;
    public static final int KEY_ACTION_CLEAR = 5;
	private static final String CLEAR_INPUT = "";
    
    /**
     * Kept so setRecognizeViewType can create a new engine later.
     */
    private Context context;
    /**
     * Candidate views filled in list order by setCandidate.
     */
    private List<TextView> mCandidateTextView = null;
	private ViewGroup mCandidateView;
	/**
	 * Sees every event first in onTouchEvent; this class is both its gesture and double-tap
	 * listener.
	 */
	private GestureDetector gestures;

	private IRecognizeTouchListener mRecognizeTouchListener = null;
	private IRecognizeDoubleTapListener mRecognizeDoubleTapListener = null;
	private IRecognizeListener mRecognizeListener = null;
	
    /**
     * onTouch on ACTION_DOWN decides whether the rest of that touch sequence is offered to the
     * listener first; onScroll's result is returned to the GestureDetector.
     */
    public interface IRecognizeTouchListener {
    	public boolean onTouch(MotionEvent motionEvent);
    	public boolean onScroll(MotionEvent motionEvent);
    }
    
    public interface IRecognizeDoubleTapListener {
    	public boolean onDoubleTap(MotionEvent motionEvent);
    }
    /**
     * Recognize Type
     * Default Set -1
     */
	private int mRecognizeType = -1;
	/**
	 * Internal codes held in mRecognizeType; getRecognizeType maps them to
	 * Constants.RecognizeType, and setRecognizeViewType writes the matching literals 0, 1, 2 and
	 * -1.
	 */
	private static final int RECOGNIZE_UNKNOWN = -1;
	private static final int RECOGNIZE_LANGUAGE = 0;
	private static final int RECOGNIZE_GESTURE = 1;
	private static final int RECOGNIZE_SHAPE = 2;
	
	/**
	 * Stops startRecognize for handwriting and gesture in recognize; for shapes the flag is handed
	 * to the engine through setEnableShapeRecognize instead.
	 */
	private boolean mDisableRecognize = false;
	
	/**
	 * Values of mShapeLineType; touch_move treats any value other than HISTORY or EVENT as smooth.
	 */
	public static final int SHAPE_LINE_TYPE_SMOOTH = 0;
	public static final int SHAPE_LINE_TYPE_HISTORY = 1;
	public static final int SHAPE_LINE_TYPE_EVENT = 2;
	
	private int mShapeLineType = 0;
	/**
	 * Counts the start point plus each move that passed TOUCH_TOLERANCE; reset at each stroke
	 * start and on a type change.
	 */
	private int mPathPoints;
	/**
	 * new Handler() binds to the Looper of the constructing thread, so Recognize must be built on
	 * such a thread, and mRunnableRecognize runs there.
	 */
	private Handler m_Handler = new Handler();
	/**
	 * Delay in milliseconds from touch up to handwriting or gesture recognition; read at each
	 * endInputInk.
	 */
	public int mRecognizeTimeDelay = 300;
    private static final int DDEFULT_RECOGNIZE_TIME_DELAY = 300;
	private RecognizeWrapper mRecognizeEngine = null;
	private GestureWrapper mGestureEngine = null;
	private ShapeWrapper mShapeEngine = null;
	/**
	 * When true, onTouchEvent returns false after the listeners and never builds a stroke.
	 */
	private static boolean HWR_PRESSURE_DRAWING = false;
	
	/**
	 * Holds the touch listener's answer to the last ACTION_DOWN; while true, each later event of
	 * that sequence goes to the listener first.
	 */
	private boolean isIntercept = false;
	/**
	 * Posted by endInputInk, removed by startInputInk and onDestroy, so at most one delayed
	 * recognition is pending.
	 */
	private Runnable mRunnableRecognize = new Runnable() {
        public void run() {
            recognize();
        }
    };
	
	/**
	 * Callback of Recognize Wrapper Class 
	 */
	private RecognizeWrapper.RecognizeWrapperCallback mRecognizeCallback = 
			new RecognizeWrapper.RecognizeWrapperCallback() {
		public void run(String text, List<String> candidate)
		{
			// Any non-null list, even an empty one, counts as having candidates, which also makes
			// inputText select the inserted text.
			boolean bCandidate = false;
			if (candidate != null) {
				bCandidate = true;
			}
			
			try {
				// isModifiedText returns false, so a previous selected result is not committed
				// here and replaceText writes over it.
				if (isModifiedText()) {
					finishComposingText();
				}
				
				inputText(text, bCandidate);
				
				if (bCandidate) {
					setCandidate(candidate);
				}
				
				// Clears the handwriting engine after each delivered result.
				if (mRecognizeType == RECOGNIZE_LANGUAGE) {
					if (mRecognizeEngine != null) {
						mRecognizeEngine.clearRecognize();
					}
				} else if (mRecognizeType == RECOGNIZE_GESTURE) {
				} else if (mRecognizeType == RECOGNIZE_SHAPE) {
				}
			} catch (Exception e) {
				// Exceptions from view updates or the engine are printed, so the engine's caller
				// never receives them.
				e.printStackTrace();
			}
		}
	};
	
	/**
	 * Callback of Gesture Wrapper Class 
	 */
	private GestureWrapper.GestureWrapperCallback mGestureCallback = 
			new GestureWrapper.GestureWrapperCallback() {

		@Override
		public void run(String strRecognizedty,
				List<String> candidate,
				Constants.GestureType gestureType,
				PointF startPoint, PointF endPoint,
				int pointNum, ArrayList<PointF> arrStrokePoints) {
			
			try {
				// If setRecognizeListener was never called, this call throws and the result is
				// dropped by the catch below.
				mRecognizeListener.onGesturePerformed(strRecognizedty, candidate, 
						gestureType, startPoint, endPoint, pointNum, arrStrokePoints);
				
				if (mRecognizeType == RECOGNIZE_LANGUAGE) {
				} else if (mRecognizeType == RECOGNIZE_GESTURE) {
					// Clears the gesture engine only after the listener has run.
					if (mGestureEngine != null) {
						mGestureEngine.clearRecognize();
					}
				} else if (mRecognizeType == RECOGNIZE_SHAPE) {
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	
	/**
	 * Shape Callback for Shape Recognize Engine Wrapper
	 */
	private ShapeWrapper.ShapeWrapperCallback mShapeCallback =
			new ShapeWrapper.ShapeWrapperCallback() {
				
				@Override
				public void run(String strRecognizedtext, List<String> candidate,
						Constants._ShapeType resultType,
						PointF center,
						float halfX, float mhalfY,
						float angle, int pointNum,
						ArrayList<PointF> arrStrokePoints) {
					
					Constants._ShapeType createType = resultType;
					try {
						RectF rect = null;
						Path path = null;
						Matrix matrix = new Matrix();
						// Only the value sent to the listener changes: 120 becomes 300, 45 stays
						// 45; the ellipse path below is rotated by the raw angle.
						float modifyAngle = angle;
						if (angle >= 90) {
							modifyAngle += 180;
						}
						
						if (resultType == Constants._ShapeType.S_CIRCLE) {
							rect = new RectF();
							// mhalfY sets the horizontal half-extent and halfX the vertical one:
							// centre (100,100), halfX 20 and mhalfY 30 give the rect
							// (70,80,130,120); the circle path uses halfX as radius.
							rect.set(center.x-mhalfY, center.y-halfX, center.x+mhalfY, center.y+halfX);
							path = new Path();
							path.addCircle(center.x, center.y, halfX, Path.Direction.CW);
							
						} else if (resultType == Constants._ShapeType.S_ELLIPSE) {
							rect = new RectF();
							rect.set(center.x-mhalfY, center.y-halfX, center.x+mhalfY, center.y+halfX);
							path = new Path();
							path.addOval(rect, Path.Direction.CW);
							matrix.setRotate(angle, center.x, center.y);
							path.transform(matrix);
							
						} else if ((resultType == Constants._ShapeType.S_RECTANGLE) 
								&& ((arrStrokePoints.get(0).x == arrStrokePoints.get(2).x)
								|| (arrStrokePoints.get(0).y == arrStrokePoints.get(2).y))) {
							createType = Constants._ShapeType.S_DIAMOND;
						}
						
						// The listener gets createType, which differs from resultType only in the
						// diamond case.
						mRecognizeListener.onShapePerformed(strRecognizedtext, candidate, 
								createType, center, halfX, mhalfY, rect, modifyAngle, 
								path, pointNum, arrStrokePoints);
						
						if (mRecognizeType == RECOGNIZE_LANGUAGE) {
						} else if (mRecognizeType == RECOGNIZE_GESTURE) {
						} else if (mRecognizeType == RECOGNIZE_SHAPE) {
							// The path is emptied after the listener returns, so a listener that
							// needs it later must copy it.
							if (path != null) {
								path.reset();
							}
							
							if (mShapeEngine != null) {
								mShapeEngine.clearRecognize();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}
			};
	
	/** result path */
	private Path mResultPath;
	/**
	 * Centre and angle stored by addPath for circle and ellipse results; addPathPoints sets them
	 * to zero.
	 */
	private float mResultMiddlePointX;
	private float mResultMiddlePointY;
	private float mResultAngle;
	/**
	 * Previous point while addPathPoints walks its list.
	 */
	private float mResultX;
	private float mResultY;
	/**
	 * End of the last smoothed segment; touch_move and addPathPoints both write it.
	 */
	private float mCurveEndX;
	private float mCurveEndY;
	/**
	 * Point where the smoothed result curve starts in addPathPoints.
	 */
	private float mResultCurveEndX;
	private float mResultCurveEndY;
	
    /**
     * Constructor
     * @param context context
     */
	public Recognize(Context context) {
		// Creates paints, paths and the detector; no engine exists until setRecognizeType, because
		// mRecognizeType starts at -1.
		initializeAttribute(context);
	}

	/**
	 * Add Point
	 * @param x Point X axis
	 * @param y Point Y axis
	 * @param d time
	 */
	private void AddPoints(float x, float y, double d)
	{
		/** Add Point */
		PointF point = new PointF(x, y);
		// Every point is kept locally and also sent, with its time, to the engine of the current
		// type; with type -1 or no engine only the local list grows.
		mPoint.add(point);
		
		if (mRecognizeType == RECOGNIZE_LANGUAGE) {
			if (mRecognizeEngine != null) {
				mRecognizeEngine.addStrokePoint(point, d);
			}
		} else if (mRecognizeType == RECOGNIZE_GESTURE) {
			if (mGestureEngine != null) {
				mGestureEngine.addStrokePoint(point, d);
			}
		} else if (mRecognizeType == RECOGNIZE_SHAPE) {
			if (mShapeEngine != null) {
				mShapeEngine.addStrokePoint(point, d);
			}
		}
	}
	
	/**
	 * Clear Point List
	 */
	private void ClearPoints() {
		/** Clear Point List */
		mPoint.clear();
	}
	
	private boolean deleteSurroundingText(int leftLength, int rightLength) {
        if (mInputBox == null) {
            return false;
        }

        Editable editable = mInputBox.getText();
        if (editable == null) {
            return false;
        }
        // Groups both deletions into one batch edit, closed by endBatchEdit below.
        mInputBox.beginBatchEdit();
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Puts the selection in ascending order so the deletion ranges below are valid.
        if (selectionStart > selectionEnd) {
            int temp = selectionStart;
            selectionStart = selectionEnd;
            selectionEnd = temp;
        }

        // getComposingSpanStart and getComposingSpanEnd return the selection bounds of mInputBox.
        int st = getComposingSpanStart();
        int en = getComposingSpanEnd();

        if (en < st) {
            int temp = st;
            st = en;
            en = temp;
        }

        // widen the selection by the composing span
        if (st != -1 && en != -1) {
            if (st < selectionStart) {
                selectionStart = st;
            }
            if (en > selectionEnd) {
                selectionEnd = en;
            }
        }

        // With text "abcdef", selection 4..4, leftLength 2 and rightLength 1: [2,4) is deleted
        // giving "abef" and deleted = 2; then end = 4-2+1 = 3 and [2,3) is deleted, giving "aef".
        int deleted = 0;
        if (leftLength > 0) {
            int start = selectionStart - leftLength;
            if (start < 0) {
                start = 0;
            }
            editable.delete(start, selectionStart);
            deleted = selectionStart - start;
        }
        if (rightLength > 0) {
            // selectionEnd is shifted left by the characters just removed, because the left delete
            // moved everything after it.
            int end = selectionEnd - deleted + rightLength;
            if (end > editable.length()) {
                end = editable.length();
            }
            editable.delete(selectionEnd - deleted, end);
        }
        mInputBox.endBatchEdit();
        
        return true;
    }

	private EditText mInputBox = null;

    /**
     * Replaces the drawn ink with a recognized circle or ellipse: clears the traced path and
     * mResultPath, then stores the centre and angle and appends path; for any other type
     * mResultPath stays empty, and for these two path must not be null.
     */
    public void addPath(Constants._ShapeType resultType,
            PointF center, float halfX, float mhalfY,
            float angle, Path path) {
		if (mTPath != null) {
			mTPath.reset();
		}
    	mResultPath.reset();

    	// 原型オブジェクト
    	if (resultType == Constants._ShapeType.S_CIRCLE) {
			mResultMiddlePointX = center.x;
			mResultMiddlePointY = center.y;
			mResultAngle = angle;
			mResultPath.addPath(path);

        // 楕円オブジェクト
    	} else if (resultType == Constants._ShapeType.S_ELLIPSE) {
			mResultMiddlePointX = center.x;
			mResultMiddlePointY = center.y;
			mResultAngle = angle;
			mResultPath.addPath(path);
		}
    }

    /**
     * Rebuilds mResultPath from pathList. A copy of pathList becomes mResultPoint.
     */
    public void addPathPoints(List<PointF> pathList,
    		Constants._ShapeType resultType) {
    	mResultMiddlePointX = 0;
		mResultMiddlePointY = 0;
		mResultAngle = 0;
		mResultPath.reset();
		
		// When pathList is null, mResultPath is left empty and mResultPoint keeps its old points.
		if ((mResultPoint != null) && (pathList != null)) {
			mResultPoint.clear();
			mResultPoint = new ArrayList<PointF>(pathList);

			// For a recognized shape, each middle point is reached with quadTo using the previous
			// point as control, and the last point with lineTo.
			if (resultType != Constants._ShapeType.S_UNKNOWN
					&& resultType != Constants._ShapeType.S_UNKNOWN_MEM
					&& resultType != Constants._ShapeType.S_UNKNOWN_RECT
					&& resultType != Constants._ShapeType.S_UNKNOWN_GRID
					&& resultType != Constants._ShapeType.S_UNKNOWN_NOTC
					&& resultType != Constants._ShapeType.S_UNKNOWN_NOTR) {

				for (int i=0; i<mResultPoint.size(); i++) {
					float x;
					float y;
					PointF point = new PointF (mResultPoint.get(i).x, mResultPoint.get(i).y);
					x = point.x;
					y = point.y;
					
					if (i==0) {
						mResultPath.moveTo(x, y);
						mResultX = x;
						mResultY = y;
					}
					else
					{
						if ((mResultPoint.size()-1) == i) {
							mResultPath.lineTo(x, y);
						}
						else{
							mResultPath.quadTo(mResultX, mResultY, x, y);
							mResultX = x;
							mResultY = y;
						}
					}
				}

			} else {
				// Not Shape
				for (int i=0; i<mResultPoint.size(); i++) {
					float x;
					float y;
					PointF point = new PointF (mResultPoint.get(i).x, mResultPoint.get(i).y);
					x = point.x;
					y = point.y;
					
					// A single point draws nothing: it is skipped and the loop ends.
					if (i==0 && (mResultPoint.size() == 1)) {
						continue;
					}
					
					if (i==0) {
						mResultPath.moveTo(x, y);
						mResultX = x;
						mResultY = y;

						// Updates the shared mInvalidRect; this method does not return it.
						Rect invalidRect;
						invalidRect = mInvalidRect;
						int border = mInvalidateExtraBorder;
						invalidRect.set((int) mResultX - border, (int) mResultY - border,
								(int) mResultX + border, (int) mResultY + border);
						mResultCurveEndX = x;
						mResultCurveEndY = y;
					}
					else
					{
						if ((mResultPoint.size()-1) == i) {
							mResultPath.lineTo(x, y);
							/* when the number of points is less than 3 */
							if (mResultPoint.size() < 3) {
								mResultPath.lineTo(x+1, y+1);
							}
						}
						else{
							float dx = Math.abs(x - mResultX);
							float dy = Math.abs(y - mResultY);
							// With (0,0),(10,0),(20,0): at i=1 dx is 10, so quadTo(0,0,5,0) is
							// added and (10,0) becomes the previous point; i=2 is the last point
							// and adds lineTo(20,0).
							if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
								Rect invalidRect;
								invalidRect = mInvalidRect;
								int border = mInvalidateExtraBorder;
								invalidRect.set((int) mResultCurveEndX - border, (int) mResultCurveEndY - border,
										(int) mResultCurveEndX + border, (int) mResultCurveEndY + border);
								mCurveEndX = (x + mResultX) / 2;
								mCurveEndY = (y + mResultY) / 2;
								mResultPath.quadTo(mResultX, mResultY, mCurveEndX, mCurveEndY);
								invalidRect.union((int) mResultX - border, (int) mResultY - border,
										(int) mResultX + border, (int) mResultY + border);
								invalidRect.union((int) mCurveEndX - border, (int) mCurveEndY - border,
										(int) mCurveEndX + border, (int) mCurveEndY + border);
								// Moves the same mX and mY that touch_move uses as its curve
								// origin.
								mX = x;
								mY = y;
							}
							mResultX = x;
							mResultY = y;
						}
					}
				}
			}
		}
    }

	/**
	 * Builds mPaint only if it is null, then copies the four public pen fields into it;
	 * mCirclePaint keeps its constructor values.
	 */
	public void applySetting() {
	    if (mPaint == null) {
	        mPaint = new Paint();
	        mPaint.setAntiAlias(true);
	        mPaint.setDither(true);
	        mPaint.setStyle(Paint.Style.STROKE);
	        mPaint.setStrokeJoin(Paint.Join.ROUND);
	    }

	    mPaint.setStrokeCap(mPenCap);
        mPaint.setColor(mPenColor);
        mPaint.setAlpha(mPenAlpha);
        mPaint.setStrokeWidth(mPenThickness);
	}

	public void clearPath() {
	    if (mTPath != null) {
	        mTPath.reset();
	    }
	    if (mAPath != null) {
	        mAPath.reset();
	    }
	}

	public void drawPathPoints() {
	}

	public void exitEditMode() {
	}

	/**
	 * Collapses the selection to its end, so a result selected by inputText stays in the text and
	 * the next insert goes after it; with no selection (-1,-1) the cursor goes to 0.
	 */
	public void finishComposingText() {
	    final EditText inputBox = mInputBox;
	    if (inputBox == null) {
	        return;
	    }

	    int selStart = inputBox.getSelectionStart();
	    int selEnd = inputBox.getSelectionEnd();
	    if (selStart == -1 && selEnd == -1) {
	        inputBox.setSelection(0);
	        return;
	    }
    
	    // Makes selEnd at least selStart so the cursor lands on the later bound.
	    if (selEnd < selStart) {
	        selEnd = selStart;
	    }
    
	    inputBox.setSelection(selEnd);
	}

	public Path getAndroidPath() {
		return mAPath;
	}

	/**
	 * get current recognize language
	 * @return language
	 */
	public int getCurrentLanguage() {
    	if (mRecognizeType == RECOGNIZE_LANGUAGE) {
    		if (mRecognizeEngine != null) {
        		return mRecognizeEngine.getRecognizeLanguage();
        	}
    	} else {
    		return RECOGNIZE_UNKNOWN;
    	}
    	
    	return RECOGNIZE_UNKNOWN;
		
	}

	public EditText getEditText() {
		return mInputBox;
	}
	
	/**
	 * @return disable flag
	 */
	public boolean getDisableRecognize() {
		return mDisableRecognize;
	}
	
	public Paint getPaint () {
		return mPaint;
	}
	
	public TraceablePath getPath () {
		return mTPath;
	}

	public Rect getPathBound() {
	    // Converts the traced path's x, y, width and height into Rect bounds: x 10, y 20, width
	    // 30, height 40 give (10,20,40,60); with no path the rect is all zeros.
	    Rect rect = new Rect(0, 0, 0, 0);
	    if (mTPath != null) {
	        rect.left = mTPath.getBounds().x;
	        rect.top = mTPath.getBounds().y;
	        rect.right = mTPath.getBounds().x + mTPath.getBounds().width;
	        rect.bottom = mTPath.getBounds().y + mTPath.getBounds().height;
	    }
	    return rect;
	}

	/**
	 * @return current Line Type
	 * 0 : smooth 1: history 2: event
	 */
	public int getShapeLineType() {
		return mShapeLineType;
	}
	
    /**
     * newCursorPosition 1 makes replaceText place the cursor at the end of the range it replaces.
     */
    private void inputText(CharSequence text, boolean bSelect) {
    	replaceText(text, 1, bSelect);
	}

	/**
	 * Called by the constructor; a second call replaces the paints, both paths, mResultPath and
	 * the detector, and empties mPoint.
	 */
	public void initializeAttribute(Context context) {
	    mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(mPenColor);
        mPaint.setAlpha(mPenAlpha);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(mPenCap);
        mPaint.setStrokeWidth(mPenThickness);

		mTPath = new TraceablePath();
		mAPath = new Path();

		/* for result path */
		mResultPath = new Path();

		mBitmapPaint = new Paint(Paint.DITHER_FLAG);

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(false);
        mCirclePaint.setDither(true);
        mCirclePaint.setColor(mPenColor);
        mCirclePaint.setAlpha(mPenAlpha);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setStrokeCap(mPenCap);
        mCirclePaint.setStrokeWidth(mPenThickness);
        
        ClearPoints();
        
        // The detector reports back to this object, which forwards scroll and double-tap to the
        // optional listeners.
        gestures = new GestureDetector(context, this);
        
        this.context = context;
	}

	/**
	 * Blanks every candidate view; does nothing when no views are set.
	 */
	public void initializeCandidateTextView() {
		if (mCandidateTextView != null) {
			for (int i=0; i<mCandidateTextView.size(); i++) {
				mCandidateTextView.get(i).setText(CLEAR_INPUT);
			}
		}
	}
	
	private void initializeCandidateView() {
	}

	/**
	 * Creates only the engine for the current type, and only if it does not exist yet; the shape
	 * engine also receives the current disable flag.
	 */
	private void initializeEngine(Context context) {
		/**
		 * Create Engine
		 */
		
		if (mRecognizeType == RECOGNIZE_LANGUAGE) {
			if (mRecognizeEngine == null) {
				mRecognizeEngine = new RecognizeWrapper(context);
				mRecognizeEngine.setRecognizeWrapperCallback(mRecognizeCallback);
			}
		} else if (mRecognizeType == RECOGNIZE_GESTURE) {
			if (mGestureEngine == null) {
				mGestureEngine = new GestureWrapper(context);
				mGestureEngine.setGestureWrapperCallback(mGestureCallback);
			}
		} else if (mRecognizeType == RECOGNIZE_SHAPE) {
			if (mShapeEngine == null) {
				mShapeEngine = new ShapeWrapper(context);
				mShapeEngine.setShapeWrapperCallback(mShapeCallback);
				mShapeEngine.setEnableShapeRecognize(!mDisableRecognize);
			}
		}
	}

	private boolean isModifiedText() {
		return false;
	}

	public boolean isDrawPath () {
		return DEFUG_RESULTPATH;
	}

	/**
	 * Every branch except backspace first commits a selected result with finishComposingText; any
	 * code, including unknown ones, then blanks the candidates.
	 */
	public void onAction(int keyCode)
    {
        switch ( keyCode ) {
            case KEY_ACTION_BACK_SPACE :
                // Back Space
                sendKeyUpDownEvent (KeyEvent.KEYCODE_DEL);

                break;
            case KEY_ACTION_INPUT_ENTER :
                // Enter input
            	finishComposingText();
                sendKeyUpDownEvent (KeyEvent.KEYCODE_ENTER);
                
                break;
            case KEY_ACTION_CLEAR :
                // TextView Clear
            	finishComposingText();
            	if (mInputBox != null) {
            		// Passes the cursor position as leftLength, so all text before the cursor is
            		// deleted.
            		deleteSurroundingText(mInputBox.getSelectionStart(), 0);
            	}
                break;
            case KEY_ACTION_INPUT_SPACE :
                // Space input
            	finishComposingText();
            	inputText(" ", false);
                
                break;
                
            case KEY_ACTION_INPUT_DOT :
                // Dot input
            	finishComposingText();
            	inputText(".", false);
            	
            	break;
        }
        
        setCandidate(null);
    }

	public void onDestroy() {
		// Cancels any pending delayed recognition, then destroys only the current type's engine;
		// setRecognizeViewType calls this before changing type, so at most one engine exists.
		m_Handler.removeCallbacks(mRunnableRecognize);
		if (mRecognizeType == RECOGNIZE_LANGUAGE) {
			if (mRecognizeEngine != null) {
				mRecognizeEngine.destroy();
				mRecognizeEngine = null;
			}
		} else if (mRecognizeType == RECOGNIZE_GESTURE) {
			if (mGestureEngine != null) {
				mGestureEngine.destroy();
				mGestureEngine = null;
			}
		} else if (mRecognizeType == RECOGNIZE_SHAPE) {
			if (mShapeEngine != null) {
				mShapeEngine.destroy();
				mShapeEngine = null;
			}
		}
	}

	@Override
	public boolean onDoubleTap(MotionEvent motionEvent) {
		// Returns the listener's answer, which makes onTouchEvent skip stroke handling for that
		// event when it is true.
		if (mRecognizeDoubleTapListener != null) {
			return mRecognizeDoubleTapListener.onDoubleTap(motionEvent);
		}
		return false;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onDown(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2,
			float arg3) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2,
			float distanceX, float distanceY) {
		// The listener receives e1, the event that began the scroll.
		if(mRecognizeTouchListener!=null) {
			return mRecognizeTouchListener.onScroll(e1);
		}
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent arg0) {
		return false;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent arg0) {
		return false;
	}

	/**
	 * add candidate to list
	 */
	private void setCandidate(List<String> textList) {
		
		// With null, every view is blanked; otherwise views take candidates in order and the rest
		// are blanked, so three views with five candidates show the first three, and with two
		// candidates the third is blanked.
		int candidateSize = mCandidateTextView == null ? 0 : mCandidateTextView.size();
		
		if (textList == null) {
			
			initializeCandidateTextView();
			
		} else {

				int size = textList.size();
				for (int i=0; i<candidateSize; i++) {
					if (i<size) {
						mCandidateTextView.get(i).setText(textList.get(i));
					} else {
						mCandidateTextView.get(i).setText(CLEAR_INPUT);
					}
				}
		}
	}
	
	/**
	 * set Debug Draws ResultPath
	 * @param bDebug Debug boolean
	 */
	public void setDebugDrawPath(boolean bDebug) {
		DEFUG_RESULTPATH = bDebug;
	}
	
	/**
	 * setting of Recognize Disable flag
	 * @param bDisable boolean
	 */
	public void setDisableRecognize(boolean bDisable) {
		// Handwriting and gesture read the flag when recognize runs; the shape engine is told at
		// once if it exists, and initializeEngine passes the flag when it is created.
		mDisableRecognize = bDisable;
		
		if (bDisable) {
			if (mShapeEngine != null) {
				mShapeEngine.setEnableShapeRecognize(false);
			}
		} else {
			if (mShapeEngine != null) {
				mShapeEngine.setEnableShapeRecognize(true);
			}
		}
	}

    public void setCandidateView(ViewGroup baseView) {
        mCandidateView = baseView;
        initializeCandidateView();
    }
	
	public void setRecognizeDoubleTapListener(IRecognizeDoubleTapListener listener) {
		this.mRecognizeDoubleTapListener = listener;
	}
	
	public void setRecognizeLanguage (boolean[] arrayLanguage) {
		if (mRecognizeType == RECOGNIZE_LANGUAGE) {
    		if (mRecognizeEngine != null) {
        		mRecognizeEngine.setRecognizeLanguage(arrayLanguage);
        	}
    	}
	}
	
	public void setRecognizeListener(IRecognizeListener listener) {
		this.mRecognizeListener = listener;
	}
	
	public void setRecognizeTouchListener(IRecognizeTouchListener listener) {
		this.mRecognizeTouchListener = listener;
	}
	
	/**
	 * set recognize type
	 * @param type {@link Constants.RecognizeType} recognize type
	 */
	public void setRecognizeType(Constants.RecognizeType type) {
		// Does nothing when the requested type equals the current one.
		setRecognizeViewType(type);
	}
	
	/**
	 * setting Shape Line Type 
	 * @param type 0 : smooth 1: history 2: event
	 */
	public void setShapeLineType (int type) {
		mShapeLineType = type;
	}

	/**
	 * set type of Recognize View
	 * @param type RecognizeType
	 */
	private void setRecognizeViewType(Constants.RecognizeType type) {
		
		/** if has same type just return*/
		if (getRecognizeType(mRecognizeType) == type) {
			return;
		}
		
		/** reset Recognize View*/
		if (mTPath != null) {
			mTPath.reset();
		}
		
		if (mAPath != null) {
			mAPath.reset();
		}
		// Clears stroke state so no points from the old mode reach the new engine.
		mPathPoints = 0;

		mResultPath.reset();
		
		/** Clear Point */
		ClearPoints();
		
		/** Engine Destroy */
		onDestroy();
		
		// onDestroy above ran while mRecognizeType still held the old type, so it destroyed the
		// old engine; these literals match the RECOGNIZE_ constants, and any other type leaves -1
		// with no engine.
		if (type == Constants.RecognizeType.RECOG_LANGUAGE) {
			mRecognizeType = 0;
		} else if (type == Constants.RecognizeType.RECOG_GESTURE) {
			mRecognizeType = 1;	
		} else if (type == Constants.RecognizeType.RECOG_SHAPE) {
			mRecognizeType = 2;
		} else {
			mRecognizeType = -1;
		}
		
		/**
		 * Create Engine
		 */
		initializeEngine(context);
	}
	
	/**
	 * Returns the dirty rect of the move when it passed TOUCH_TOLERANCE, else null;
	 * handleTouchEvent ignores the value.
	 */
	private Rect touch_move(MotionEvent event) {
		Rect drawRect = null;
		
		float x = event.getX();
		float y = event.getY();
		
		double eventTime = (double) event.getEventTime();

		float dx = Math.abs(x - mX);
		float dy = Math.abs(y - mY);
		
		int length = event.getHistorySize();
		
		// History mode draws straight lines through each historical sample, or through the current
		// point only when there are none, and sends the same points to the engine.
		if (mShapeLineType == SHAPE_LINE_TYPE_HISTORY) {
			
			if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
				Rect invalidRect;

				int border;
				invalidRect = mInvalidRect;
				border = mInvalidateExtraBorder;
				invalidRect.set((int) mCurveEndX - border, (int) mCurveEndY - border,
					(int) mCurveEndX + border, (int) mCurveEndY + border);

				mCurveEndX = (x + mX) / 2;
				mCurveEndY = (y + mY) / 2;
				mPathPoints++;
				
					invalidRect.union((int) mX - border, (int) mY - border,
				    (int) mX + border, (int) mY + border);
					invalidRect.union((int) mCurveEndX - border, (int) mCurveEndY - border,
				    (int) mCurveEndX + border, (int) mCurveEndY + border);
				mX = x;
				mY = y;
				drawRect = invalidRect;
			}
			
			for (int i = 0; i < length; i++) {
				AddPoints(event.getHistoricalX(i), event.getHistoricalY(i), event.getHistoricalEventTime(i));
				mTPath.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
				mAPath.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
				// Set inside the loop, so it ends equal to length whenever there is history.
				mNPoints = length;
			}
			
			if (length < 1) {
				AddPoints(x, y, eventTime);
				mTPath.lineTo(x, y);
				mAPath.lineTo(x, y);
				mNPoints = 0;
			}
			
		} else if (mShapeLineType == SHAPE_LINE_TYPE_EVENT){
			
			// Event mode draws one straight line to the current point per event and ignores the
			// historical samples.
			if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
				
				Rect invalidRect;

				int border;
				invalidRect = mInvalidRect;
				border = mInvalidateExtraBorder;
				invalidRect.set((int) mCurveEndX - border, (int) mCurveEndY - border,
					(int) mCurveEndX + border, (int) mCurveEndY + border);

				mCurveEndX = (x + mX) / 2;
				mCurveEndY = (y + mY) / 2;
				mPathPoints++;
				
					invalidRect.union((int) mX - border, (int) mY - border,
				    (int) mX + border, (int) mY + border);
					invalidRect.union((int) mCurveEndX - border, (int) mCurveEndY - border,
				    (int) mCurveEndX + border, (int) mCurveEndY + border);
				mX = x;
				mY = y;
				drawRect = invalidRect;
			}
			
			AddPoints(x, y, eventTime);
			mTPath.lineTo(x, y);
			mAPath.lineTo(x, y);
			mNPoints = 0;
			
		} else {
			// Smooth mode: from anchor (0,0), a move to (10,4) gives curve end (5,2) and
			// quadTo(0,0,5,2), and the rect covers 10-pixel boxes around the old curve end, (0,0)
			// and (5,2); smaller moves add no segment.
			if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
				Rect invalidRect;

				int border;
				invalidRect = mInvalidRect;
				border = mInvalidateExtraBorder;
				invalidRect.set((int) mCurveEndX - border, (int) mCurveEndY - border,
					(int) mCurveEndX + border, (int) mCurveEndY + border);

				mCurveEndX = (x + mX) / 2;
				mCurveEndY = (y + mY) / 2;
				
		        mTPath.quadTo(mX, mY, mCurveEndX, mCurveEndY);
		        mAPath.quadTo(mX, mY, mCurveEndX, mCurveEndY);
				mPathPoints++;
				
					invalidRect.union((int) mX - border, (int) mY - border,
				    (int) mX + border, (int) mY + border);
					invalidRect.union((int) mCurveEndX - border, (int) mCurveEndY - border,
				    (int) mCurveEndX + border, (int) mCurveEndY + border);
				mX = x;
				mY = y;
				drawRect = invalidRect;
			}
			
			// Smooth mode still sends every historical sample and the current point to the engine,
			// though the path only gets the curve segments.
			for (int i = 0; i < length; i++) {
				AddPoints(event.getHistoricalX(i), event.getHistoricalY(i), event.getHistoricalEventTime(i));
				mNPoints = length;
			}
			
			AddPoints(x, y, eventTime);
			if (length < 1) {
				mNPoints = 0;
			}
		}
		
		return drawRect;
	}

	private void touch_start(float x, float y, double eventTime) {
		if (mTPath != null) {
			mTPath.reset();
		}
		
		if (mAPath != null) {
			mAPath.reset();
		}
		
		// Starting a stroke discards the previous stroke's points and ink.
		ClearPoints();
		
		mPathPoints = 0;
		
		mTPath.moveTo(x, y);
		mAPath.moveTo(x, y);
		mPathPoints++;
		
		mX = x;
		mY = y;

		AddPoints(x, y, eventTime);
		
		// Removes a pending recognition, so it runs only after mRecognizeTimeDelay ms pass after
		// the last touch up with no new stroke.
		startInputInk();
		
		if (mRecognizeType == RECOGNIZE_LANGUAGE) {
			if (mRecognizeEngine != null) {
				mRecognizeEngine.startStroke();
			}
		} else if (mRecognizeType == RECOGNIZE_GESTURE) {
			if (mGestureEngine != null) {
				mGestureEngine.startStroke();
			}
		} else if (mRecognizeType == RECOGNIZE_SHAPE) {
			if (mShapeEngine != null) {
				mShapeEngine.startStroke();
			}
		}

		int border;
		border = mInvalidateExtraBorder;
        mInvalidRect.set((int) x - border, (int) y - border,
            (int) x + border, (int) y + border);		
        // The curve end starts at the touch point so the first move's dirty rect includes it.
        mCurveEndX = x;
        mCurveEndY = y;
	}

	private void touch_up(float x, float y, double eventTime) {
	    if (mRecognizeType == RECOGNIZE_LANGUAGE) {
            if (mRecognizeEngine != null) {
                mRecognizeEngine.endStroke();
            }
        } else if (mRecognizeType == RECOGNIZE_GESTURE) {
            if (mGestureEngine != null) {
                mGestureEngine.endStroke();
            }
        } else if (mRecognizeType == RECOGNIZE_SHAPE) {
            if (mShapeEngine != null) {
                mShapeEngine.endStroke();
            }
        }
	    
	    // In gesture mode the ink is cleared as soon as the finger lifts.
	    if(mRecognizeType == RECOGNIZE_GESTURE){
		    mTPath.reset();
		    mAPath.reset();
	    }
		
		// Shapes are recognized at once from mAPath; other types wait for the delayed runnable.
		if (mRecognizeType == RECOGNIZE_SHAPE) {
			/** 즉시 Recognize */
			recognize();
		} else if (mRecognizeType == RECOGNIZE_GESTURE) {
			endInputInk();
		} else {
			endInputInk();
		}
	}
	
	/**
	 * Returns true for down, move, up and cancel; any other action value, including
	 * secondary-pointer actions, returns false without touching the stroke.
	 */
	public boolean handleTouchEvent(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();
        double eventTime = (double) event.getEventTime();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touch_start(x, y, eventTime);
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touch_up(x, y, eventTime);
                break;
            default :
                return false;
        }
        return true;
    }
	
	private void endInputInk() {
		m_Handler.postDelayed(mRunnableRecognize, mRecognizeTimeDelay);
	}

	/**
	 * Codes other than 0, 1 and 2 map to RECOG_NONE.
	 */
	private Constants.RecognizeType getRecognizeType(int type) {
		Constants.RecognizeType recognizeType = Constants.RecognizeType.RECOG_NONE;
		if (type == RECOGNIZE_LANGUAGE) {
			recognizeType = Constants.RecognizeType.RECOG_LANGUAGE;
		} else if (type == RECOGNIZE_GESTURE) {
			recognizeType = Constants.RecognizeType.RECOG_GESTURE;
		} else if (type == RECOGNIZE_SHAPE) {
			recognizeType = Constants.RecognizeType.RECOG_SHAPE;
		}
		
		return recognizeType;
	}
	
	public boolean onTouchEvent(MotionEvent event) {
		// If the detector reports the event handled, for example a double tap the listener
		// accepted, no stroke work is done for it.
		if(gestures.onTouchEvent(event)) return false;
		
		if(mRecognizeTouchListener!=null) {
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				isIntercept = mRecognizeTouchListener.onTouch(event);
				if(isIntercept) return false;
			} else {
				if(isIntercept) {
					// The flag is cleared before the final event is offered, so the next
					// ACTION_DOWN starts without interception.
					if(event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) isIntercept = false;
					
					if(mRecognizeTouchListener.onTouch(event)) {
						return false;
					}
				}
			}
		}
		
		if(HWR_PRESSURE_DRAWING) return false;
		
		return handleTouchEvent(event);
	}

	/**
	 * Replaces the selection with text: in "hello" with the cursor at 5, inserting "ab" gives
	 * "helloab", and with bSelect the range 5..7 is selected, because the cursor moves to the end
	 * of the inserted text.
	 */
	private void replaceText(CharSequence text, int newCursorPosition, boolean bSelect) {
		if (mInputBox == null) {
            return;
        }

        Editable editable = mInputBox.getText();
        if (editable == null) {
            return;
        }
        mInputBox.beginBatchEdit ();

        int composingSpanBegin = getComposingSpanStart();
        int composingSpanEnd = getComposingSpanEnd();

        if (composingSpanEnd < composingSpanBegin) {
            int temp = composingSpanBegin;
            composingSpanBegin = composingSpanEnd;
            composingSpanEnd = temp;
        }

        // When either selection bound is -1 the range is read from the Editable instead and
        // clamped to 0 or more.
        if (composingSpanBegin == -1 || composingSpanEnd == -1) {
            composingSpanBegin = Selection.getSelectionStart(editable);
            composingSpanEnd = Selection.getSelectionEnd(editable);

            if (composingSpanBegin < 0) {
            	composingSpanBegin = 0;
            }

            if (composingSpanEnd < 0) {
            	composingSpanEnd = 0;
            }

            if (composingSpanEnd < composingSpanBegin) {
                int temp = composingSpanBegin;
                composingSpanBegin = composingSpanEnd;
                composingSpanEnd = temp;
            }
        }
        
        // A positive newCursorPosition counts from the range end minus one, any other from its
        // start; the result is clamped to 0 and the text length.
        if (newCursorPosition > 0) {
            newCursorPosition += composingSpanEnd - 1;
        } else {
            newCursorPosition += composingSpanBegin;
        }

        if (newCursorPosition < 0) {
        	newCursorPosition = 0;
        }

        if (newCursorPosition > editable.length()) {
        	newCursorPosition = editable.length();
        }

        Selection.setSelection(editable, newCursorPosition);

        editable.replace(composingSpanBegin, composingSpanEnd, text);
        
        // Read after replace, so it is the cursor position after the inserted text.
        int selEnd = mInputBox.getSelectionEnd();
        if (bSelect) {
            Selection.setSelection (editable, composingSpanBegin, selEnd);
        }
        
        mInputBox.endBatchEdit ();
	}
	
	/**
	 * Sends a matching down and up with the same down time and soft-keyboard flags, after
	 * requesting focus, so the view handles it like a typed key.
	 */
	private void sendKeyUpDownEvent(int keyCode) {
	        TextView textView = mInputBox;
	        if (textView != null) {
	            long eventTime = SystemClock.uptimeMillis();
	            textView.requestFocus();
	            textView.dispatchKeyEvent(new KeyEvent(eventTime, eventTime,
	                KeyEvent.ACTION_DOWN, keyCode, 0, 0, 0, 0,
	                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
	            textView.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), eventTime,
	                KeyEvent.ACTION_UP, keyCode, 0, 0, 0, 0,
	                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
	        }
	}
	
	private int getComposingSpanStart() {
		return mInputBox.getSelectionStart ();
	}
	
	private int getComposingSpanEnd() {
		return mInputBox.getSelectionEnd ();
	}

	private void recognize() {
		// Handwriting and gesture honour mDisableRecognize here; the shape engine gets mNPoints
		// and mAPath, and its disable flag was set by setDisableRecognize.
		if (mRecognizeType == RECOGNIZE_LANGUAGE) {
			if (!mDisableRecognize) {
				if (mRecognizeEngine != null) {
					mRecognizeEngine.startRecognize();
				}
			}
		} else if (mRecognizeType == RECOGNIZE_GESTURE) {
			if (!mDisableRecognize) {
				if (mGestureEngine != null) {
					mGestureEngine.startRecognize();
				}
			}
		} else if (mRecognizeType == RECOGNIZE_SHAPE) {
			if (mShapeEngine != null) {
				if (mAPath != null) {
					mShapeEngine.startRecognize(mNPoints, mAPath);
				}
			}
		}
	}
	
	/**
	 * Cancels the delayed recognition so the stroke now starting joins the pending one.
	 */
	private void startInputInk() {
		m_Handler.removeCallbacks (mRunnableRecognize);
	}
}
