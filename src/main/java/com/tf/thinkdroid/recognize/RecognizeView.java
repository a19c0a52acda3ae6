/*
 * Turns finger or stylus strokes into input for one of three recognizers (language handwriting,
 * gesture or shape), chosen by setRecognizeViewType, which destroys the previous engine and builds
 * the new one. Touch events pass first through a GestureDetector and an optional touch listener,
 * then into touch_start, touch_move and touch_up, or into update_ on the pressure path; these grow
 * the on-screen paths and forward sampled points with their event times to the active engine. On
 * pen-up, shape recognition runs at once, while language and gesture recognition are posted
 * through a Handler after mRecognizeTimeDelay milliseconds; a new pen-down cancels that post, so
 * close strokes are recognized together. Engine callbacks either write the recognized text into an
 * EditText and fill candidate TextViews, or hand gesture and shape results to an
 * IRecognizeListener. The offscreen bitmap, outline and result-path helpers work only while the
 * debug flag is set.
 */
package com.tf.thinkdroid.recognize;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.GestureDetector.OnDoubleTapListener;
import android.view.GestureDetector.OnGestureListener;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tf.thinkdroid.recognize.Constants.GestureType;
import com.tf.thinkdroid.recognize.Constants.RecognizeType;
import com.tf.thinkdroid.recognize.Constants._ShapeType;
import com.tf.thinkdroid.recognize.gesture.GestureWrapper;
import com.tf.thinkdroid.recognize.gesture.GestureWrapper.GestureWrapperCallback;
import com.tf.thinkdroid.recognize.language.RecognizeWrapper;
import com.tf.thinkdroid.recognize.language.RecognizeWrapper.RecognizeWrapperCallback;
import com.tf.thinkdroid.recognize.shape.ShapeWrapper;
import com.tf.thinkdroid.recognize.shape.ShapeWrapper.ShapeWrapperCallback;
import com.tf.thinkdroid.scribblepad.TraceablePath;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own GestureDetector listener. Only onDoubleTap and onScroll forward to the
 * registered listeners, and every other callback returns false or does nothing, so the detector
 * claims an event only when one of those listeners does.
 */
public class RecognizeView extends View implements OnGestureListener,
		OnDoubleTapListener {
	private final static String TAG = "RecognizeView";

	
	/**
	 * Empty text written into candidate views to blank them.
	 */
	private static final String CLEAR_INPUT = "";

	/**
	 * Action codes for onAction, which matches them by their literal values 1 to 5.
	 * KEY_ACTION_START has no case there, so passing it only clears the candidate views.
	 */
	public static final int KEY_ACTION_START = 0;
	public static final int KEY_ACTION_INPUT_SPACE = 1;
	public static final int KEY_ACTION_INPUT_DOT = 2;
	public static final int KEY_ACTION_BACK_SPACE = 3;
	public static final int KEY_ACTION_INPUT_ENTER = 4;
	public static final int KEY_ACTION_CLEAR = 5;
	
	/**
	 * True while the touch listener has claimed the current stroke from its ACTION_DOWN; cleared
	 * on ACTION_UP or ACTION_CANCEL.
	 */
	private boolean isIntercept = false;
	/**
	 * Selects the pressure path in onTouchEvent. While it is true, onDraw skips mTPath, since
	 * strokes are then stamped as dots onto mCanvas by drawStrokePoint.
	 */
	private static boolean HWR_PRESSURE_DRAWING = false;

	/**
	 * onSizeChanged creates the offscreen bitmap and its canvas only while the debug flag is set,
	 * so every mCanvas draw elsewhere is guarded by a null check.
	 */
	private Bitmap mBitmap = null;
	private Canvas mCanvas = null;

	/**
	 * mTPath is the stroke drawn by onDraw, and mAPath is a parallel plain Path handed to the
	 * shape engine. touch_start resets and restarts both at each pen-down.
	 */
	private TraceablePath mTPath;
	private Path mAPath;
	/**
	 * History size of the last move event, passed with mAPath to the shape engine's
	 * startRecognize; zero when that event had no history.
	 */
	private int mNPoints = 0;

	// 下面是為了解Stroke Point拿出來切成特製的Path
	private Path mResultPath;

	// 下面是圍框用的參數
	private static int OutLinePadding = 16; // Padding
	private static int OutLineColor = 0xFF949494; // Color
	private static int OutLineWidth = 8; // 是Width

	// 下面debug用的
	private boolean DEFUG_RESULTPATH = false;

	/**
	 * mCirclePaint fills the pressure dots and debug points, mBitmapPaint draws the offscreen
	 * bitmap, and mPaint strokes the live path.
	 */
	private Paint mCirclePaint;
	private Paint mBitmapPaint;
	private Paint mPaint;
	
	/**
	 * Public pen settings read by initializeAttribute and applySetting; changing them has no
	 * effect on mPaint until applySetting runs, and applySetting leaves mCirclePaint as it is. The
	 * color value carries no alpha byte, so alpha comes only from mPenAlpha.
	 */
	public int mPenColor = 0xFF0000;
	public int mPenAlpha = 0xFF;
	public Paint.Cap mPenCap = DEFAULT_PEN_CAP;
	public float mPenThickness = 5;
	private static final Paint.Cap DEFAULT_PEN_CAP = Cap.ROUND;
	private static final int DEFAULT_PEN_COLOR = 0xFF0000;
	private static final int DEFAULT_PEN_ALPHA = 255;
	private static final float DEFAULT_PEN_THICKNESS = 5;
	
	/**
	 * Minimum move in pixels, on either axis, before touch_move adds a curve segment and returns a
	 * rectangle to invalidate.
	 */
	private static final float TOUCH_TOLERANCE = 4;
	
	private static final float WALK_STEP_PX = 1;
	// stabilized parametric walk
	private float mLastX = 0, mLastY = 0, mLastLen = 0, mLastR = -1;

	// analog pressure (mostly for stylus)
	private static final float DEF_PRESSURE_MIN = 0.3045833f,
			DEF_PRESSURE_MAX = 0.9672166f;
	private static final float mPressureExponent = 2;
	/**
	 * Points of the current stroke as they are sent to the engine. touch_start empties the list,
	 * and so does a pen-up on the pressure path.
	 */
	private List<PointF> mPoint = new ArrayList<PointF>();
	/**
	 * mResultPoint and the mResult fields below are written only by the debug result-path methods.
	 */
	private List<PointF> mResultPoint = new ArrayList<PointF>();
	private float mResultX;
	private float mResultY;
	private float mResultAngle;
	private float mResultMiddlePointX;
	private float mResultMiddlePointY;

	/**
	 * One rectangle reused for every move; touch_move returns this same instance, so it must be
	 * used before the next move overwrites it. Each point it covers is padded by
	 * mInvalidateExtraBorder pixels on every side.
	 */
	private final Rect mInvalidRect = new Rect();
	private int mInvalidateExtraBorder = 10;

	/**
	 * mX, mY are the last point that passed the tolerance test. mCurveEndX, mCurveEndY are the
	 * midpoint where the last curve segment ended, which is padded into the next invalidation
	 * rectangle.
	 */
	private float mX, mY;
	private float mCurveEndX; // touch_move()
	private float mCurveEndY; // touch_move()
	private float mResultCurveEndX;
	private float mResultCurveEndY;

	/**
	 * Candidate group, and the TextViews taken from its children by initializeCandidateView. The
	 * list stays null until setCandidateView is called with a group.
	 */
	private ViewGroup mCandidateView;
	private List<TextView> mCandidateTextView = null;
	/**
	 * One of the RECOGNIZE_ constants. It is -1 until setRecognizeViewType picks a type, so no
	 * engine exists and every engine call is skipped until then.
	 */
	private int mRecognizeType = -1;
	/**
	 * Stops language and gesture recognition in recognize(). For shapes the flag is pushed into
	 * the engine through setEnableShapeRecognize instead.
	 */
	private boolean mDisableRecognize = false;
	private static final int RECOGNIZE_UNKNOWN = -1;
	private static final int RECOGNIZE_LANGUAGE = 0;
	private static final int RECOGNIZE_GESTURE = 1;
	private static final int RECOGNIZE_SHAPE = 2;
	/**
	 * Milliseconds between pen-up and language or gesture recognition.
	 */
	private static final int DDEFULT_RECOGNIZE_TIME_DELAY = 300;

	/**
	 * The event type forwards only each event's own point to the engine and skips its historical
	 * points; the other two forward the history as well.
	 */
	public static final int SHAPE_LINE_TYPE_SMOOTH = 0;// quadratic curves
														// through the points
	public static final int SHAPE_LINE_TYPE_HISTORY = 1;// lines through the
														// historical points
	public static final int SHAPE_LINE_TYPE_EVENT = 2; // lines through the
														// event points only

	private int mShapeLineType = SHAPE_LINE_TYPE_SMOOTH;

	/**
	 * When true, drawOutline frames the debug canvas after each clear and each resize.
	 */
	private boolean mEnableOutline = false;

	/**
	 * Built on the thread that constructs the view, so the delayed recognition runs on that
	 * thread's looper.
	 */
	private Handler m_Handler = new Handler();
	private RecognizeWrapper mRecognizeEngine = null;
	private GestureWrapper mGestureEngine = null;
	private ShapeWrapper mShapeEngine = null;
	private Context context;
	private GestureDetector gestures;
	private IRecognizeTouchListener mRecognizeTouchListener = null;
	private IRecognizeDoubleTapListener mRecognizeDoubleTapListener = null;
	private IRecognizeListener mRecognizeListener = null;
	private int mPathPoints;

	/**
	 * Public, so callers can change the pen-up delay; it is read each time endInputInk posts.
	 */
	public int mRecognizeTimeDelay = DDEFULT_RECOGNIZE_TIME_DELAY;

	/**
	 * Posted on pen-up and removed on each pen-down, so strokes that start within the delay are
	 * recognized together in one pass. The debug canvas is cleared before recognizing.
	 */
	private Runnable mRunnableRecognize = new Runnable() {
		public void run() {
			clearCanvas();
			recognize();
		}
	};

	/**
	 * Handles the language engine's result. It inserts the symbol into the input box; when
	 * candidates came with it, the symbol stays selected so that tapping a candidate replaces it.
	 * In language mode it then clears the engine for the next word. Exceptions are printed and
	 * swallowed.
	 */
	private RecognizeWrapperCallback mRecognizeCallback = new RecognizeWrapperCallback() {
		@Override
		public void run(String symbol, List<String> recognizeCandidates) {
			// This flag is true when a candidate list was delivered. It decides
			// both whether the inserted symbol stays selected and whether the candidate views are
			// filled.
			boolean hasCandidateList = true;
			if (recognizeCandidates == null) {
				hasCandidateList = false;
			} else {
				hasCandidateList = true;
			}

			try {
				// isModifiedText returns false, so the selection is not collapsed here before
				// insertion.
				if (isModifiedText()) {
					finishComposingText();
				}
				inputText(symbol, hasCandidateList);
				if (hasCandidateList) {
					setCandidate(recognizeCandidates);
				}
				if (mRecognizeType == RECOGNIZE_LANGUAGE) {
					if (mRecognizeEngine != null) {
						mRecognizeEngine.clearRecognize();
					}
				} else if (mRecognizeType == RECOGNIZE_GESTURE) {

				} else if (mRecognizeType == RECOGNIZE_SHAPE) {

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	/**
	 * Handles the gesture engine's result. It is passed unchanged to the recognize listener, after
	 * which the gesture engine is cleared in gesture mode. Exceptions are printed and swallowed.
	 */
	private GestureWrapperCallback mGestureCallback = new GestureWrapperCallback() {
		@Override
		public void run(String gestureSymbol,
				List<String> gestureCandidates, GestureType gestureType,
				PointF strokeStart, PointF strokeEnd,
				int offset, ArrayList<PointF> inputPoints) {

			try {
				mRecognizeListener.onGesturePerformed(gestureSymbol,
						gestureCandidates,
						gestureType, strokeStart,
						strokeEnd, offset, inputPoints);

				if (mRecognizeType == RECOGNIZE_LANGUAGE) {
				} else if (mRecognizeType == RECOGNIZE_GESTURE) {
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
	 * Handles the shape engine's result. It builds a Path and bounding oval for circles and
	 * ellipses, adjusts the angle and may reclassify a rectangle, then passes everything to the
	 * recognize listener. In shape mode it afterwards resets the path and clears the shape engine.
	 */
	private ShapeWrapperCallback mShapeCallback = new ShapeWrapperCallback() {
		@Override
		public void run(String shapeSymbol,
				List<String> shapeCandidates, _ShapeType type,
				PointF shapeCenter, float shapeRadius,
				float shapeRadiusX, float shapeAngle,
				int cAndidateCount, ArrayList<PointF> inputPoints) {
			_ShapeType shapetype = type;
			try {
				Path ellipse = null;
				RectF oval = null;
				Matrix m = new Matrix();
				float angle;
				// Angles of 90 or more are turned by 180 degrees before going to the listener; for
				// example, 120 becomes 300. The ellipse path itself is rotated by the unadjusted
				// shapeAngle.
				if (shapeAngle >= 90) {
					angle = shapeAngle + 180;
				} else {
					angle = shapeAngle;
				}
				// Only circles and ellipses get a path and oval; other shapes pass null for both.
				// A rectangle whose first and third input points share an x or a y, such as
				// (0,5),(5,0),(10,5),(5,10), has opposite corners on an axis and is reported as a
				// diamond. That test reads three input points.
				if (type == _ShapeType.S_CIRCLE) {
					ellipse = new Path();
					oval = new RectF();
					// For a circle, the oval spans shapeRadiusX across and shapeRadius down, while
					// the path is drawn with shapeRadius alone.
					oval.set(shapeCenter.x - shapeRadiusX, shapeCenter.y
							- shapeRadius, shapeCenter.x + shapeRadiusX,
							shapeCenter.y + shapeRadius);
					ellipse.addCircle(shapeCenter.x, shapeCenter.y,
							shapeRadius, Direction.CW);
				} else if (type == _ShapeType.S_ELLIPSE) {
					ellipse = new Path();
					oval = new RectF();
					oval.set(shapeCenter.x - shapeRadiusX, shapeCenter.y
							- shapeRadius, shapeCenter.x + shapeRadiusX,
							shapeCenter.y + shapeRadius);
					ellipse.addOval(oval, Path.Direction.CW);
					m.setRotate(shapeAngle, shapeCenter.x, shapeCenter.y);
					ellipse.transform(m);
				} else if ((type == _ShapeType.S_RECTANGLE)
						&& ((inputPoints.get(0).x == inputPoints.get(2).x) || (inputPoints
								.get(0).y == inputPoints.get(2).y))) {
					// if shape is rectangle but none rotate it will class to diamond
					shapetype = _ShapeType.S_DIAMOND;
				}

				// The listener receives the adjusted angle and the possibly changed type.
				mRecognizeListener.onShapePerformed(shapeSymbol,
						shapeCandidates, shapetype, shapeCenter,
						shapeRadius, shapeRadiusX, oval, angle, ellipse,
						cAndidateCount, inputPoints);

				if (mRecognizeType == RECOGNIZE_LANGUAGE) {

				} else if (mRecognizeType == RECOGNIZE_GESTURE) {

				} else if (mRecognizeType == RECOGNIZE_SHAPE) {
					// The ellipse is reset right after the listener returns, so a listener that
					// keeps it must copy it first.
					if (ellipse != null) {
						ellipse.reset();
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

	/**
	 * Text target for recognized symbols and key actions; every text method returns early when it
	 * is null.
	 */
	private EditText mInputBox = null;

	/**
	 * A tapped candidate replaces the current selection, which is the symbol just inserted and
	 * left selected. The replacement is left unselected.
	 */
	private View.OnClickListener mCandidateViewOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			TextView textView = (TextView) v;
			String str = (String) textView.getText();
			inputText(str, false);
		}
	};

	/**
	 * Linear interpolation: k = 0 gives n1 and k = 1 gives n2. For example, lerp(0.5, 10, 0.25) =
	 * 2.875.
	 */
	public static float lerp(float n1, float n2, float k) {
		return n1 + k * (n2 - n1);
	}

	/**
	 * Joins the previous dot to this one by stamping circles along the line, with the radius
	 * interpolated between the two. The step is the interpolated radius capped at 1 px, so the
	 * dots overlap. For example, from (0,0) with r=2 to (3,4) with r=2, the length is 5 and
	 * circles land at n = 0, 1, 2, 3, 4 and 5.
	 */
	public void drawStroke_(float x, float y, float r) {
		if (mLastR < 0) {
			drawStrokePoint(x, y, r);
		} else {
			mLastLen = dist(mLastX, mLastY, x, y);
			// step by the interpolated radius, at most one pixel
			for (float n = 0; n <= mLastLen; n += Math.min(
					lerp(mLastR, r, (n == 0 ? 0 : n / mLastLen)), 1))
			{
				float a = (n == 0 ? 0 : n / mLastLen);
				drawStrokePoint(lerp(mLastX, x, a), lerp(mLastY, y, a),
						lerp(mLastR, r, a));
			}
		}
		// Stored after drawing, so the next call continues from this point.
		mLastX = x;
		mLastY = y;
		mLastR = r;
	}

	public static float dist(float x1, float y1, float x2, float y2) {
		final float dx = x2 - x1;
		final float dy = y2 - y1;
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	/**
	 * Forgets the last dot, so the next pressure stroke starts fresh instead of joining the
	 * previous one; called on each pressure-path pen-up.
	 */
	public void reset() {
		mLastX = mLastY = 0;
		mLastR = -1;
	}

	/**
	 * Offset 1 puts the cursor at the end of the replaced range. isCandidates decides whether the
	 * inserted text stays selected.
	 */
	private void inputText(CharSequence string, boolean isCandidates) {
		replaceText(string, 1, isCandidates);
	}

	/**
	 * Starts recognition on the active engine from the points already fed to it. The shape engine
	 * also gets mNPoints and mAPath, and it skips the mDisableRecognize check here because that
	 * flag is already pushed into it.
	 */
	private void recognize() {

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
				mShapeEngine.startRecognize(mNPoints, mAPath);
			}
		}
	}

	public void onStop() {
	}

	public boolean getEnableOutline() {
		return mEnableOutline;
	}

	public void setEnableOutline(boolean mEnableOutline) {
		this.mEnableOutline = mEnableOutline;
	}

	public boolean getDisableRecognize() {
		return mDisableRecognize;
	}

	/**
	 * If the shape engine does not exist yet, initializeEngine applies the flag when it creates
	 * it.
	 */
	public void setDisableRecognize(boolean disableRecognize) {
		this.mDisableRecognize = disableRecognize;
		if (disableRecognize) {
			if (mShapeEngine != null) {
				mShapeEngine.setEnableShapeRecognize(false);
			}
		} else {
			if (mShapeEngine != null) {
				mShapeEngine.setEnableShapeRecognize(true);
			}
		}
	}

	public int getShapeLineType() {
		return mShapeLineType;
	}

	public void setShapeLineType(int shapeLineType) {
		this.mShapeLineType = shapeLineType;
	}

	/**
	 * Returning true from onDoubleTap makes the GestureDetector claim the event, so onTouchEvent
	 * returns without drawing.
	 */
	public interface IRecognizeDoubleTapListener {
		public boolean onDoubleTap(MotionEvent ev);
	}

	/**
	 * onTouch returning true for ACTION_DOWN claims the whole stroke: later events go to onTouch
	 * until pen-up or cancel. onScroll receives the down event of the scroll.
	 */
	public interface IRecognizeTouchListener {

		public boolean onScroll(MotionEvent ev);

		public boolean onTouch(MotionEvent ev);
	}

	/**
	 * Creates and wires only the engine for the current type, and only when it is missing; an
	 * unknown type creates nothing.
	 */
	private void initializeEngine(Context context) {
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

	/**
	 * Cancels a pending recognition, so a stroke begun within the delay joins the previous ones.
	 */
	private void startInputInk() {
		m_Handler.removeCallbacks(mRunnableRecognize);
	}

	/**
	 * Schedules recognition mRecognizeTimeDelay ms after pen-up; the next pen-down cancels it
	 * through startInputInk.
	 */
	private void endInputInk() {
		m_Handler.postDelayed(mRunnableRecognize, mRecognizeTimeDelay);
	}

	/**
	 * Collapses the selection to its later end, so the next insertion goes after the last symbol
	 * instead of replacing it. With no selection at all (both ends -1), the cursor goes to 0.
	 */
	public void finishComposingText() {
		if (mInputBox == null) {
			return;
		}
		int selectionStart = mInputBox.getSelectionStart();
		int selectionEnd = mInputBox.getSelectionEnd();
		if (selectionStart != -1 || selectionEnd != -1) {
			mInputBox.setSelection(selectionEnd >= selectionStart ? selectionEnd : selectionStart);
		} else {
			mInputBox.setSelection(0);
		}
	}

	/**
	 * Cancels pending recognition and destroys only the engine matching the current type, so
	 * setRecognizeViewType must call it before changing mRecognizeType. It also drops the debug
	 * bitmap and canvas, which come back only at the next size change.
	 */
	public void onDestroy() {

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

		mBitmap = null;
		mCanvas = null;
	}

	/**
	 * Creates mPaint if needed and reapplies the public pen fields. setAlpha must follow setColor,
	 * because setColor replaces the alpha with the color's own alpha byte.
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


	/**
	 * Deletes left characters before the selection and right characters after it, clamped to the
	 * text, inside one batch edit. It returns false only when there is no input box or no text.
	 * For example, with selection 3..6, left 2 and right 1, [1,3) is removed first; the end then
	 * shifts to 4, and [4,5) removes the character that was at 6.
	 */
	private boolean deleteSurroundingText(int left, int right) {
		if (mInputBox == null) {
			return false;
		}

		Editable editable = mInputBox.getText();

		if (editable == null) {
			return false;
		}

		mInputBox.beginBatchEdit();

		int selectionStart = Selection.getSelectionStart(editable);
		int selectionEnd = Selection.getSelectionEnd(editable);

		// Ordered because the selection anchor can sit after the cursor.
		if (selectionStart > selectionEnd) {
			int temp = selectionStart;
			selectionStart = selectionEnd;
			selectionEnd = temp;
		}

		int spanStart = getComposingSpanStart();
		int spanEnd = getComposingSpanEnd();

		if (spanEnd < spanStart) {
			int temp = spanStart;
			spanStart = spanEnd;
			spanEnd = temp;
		}

		// The range is widened to cover the composing span, which here is read from the same
		// selection.
		if ((spanStart != -1) && (spanEnd != -1)) {
			if (spanStart < selectionStart) {
				selectionStart = spanStart;
			}

			if (spanEnd > selectionEnd) {
				selectionEnd = spanEnd;
			}
		}

		if (left > 0) {
			int deleteStart = selectionStart - left;

			if (deleteStart < 0) {
				deleteStart = 0;
			}

			int deleteEnd = selectionStart;

			editable.delete(deleteStart, deleteEnd);

			// left becomes the count actually removed, which can be smaller after clamping at 0.
			// The right-hand deletion uses it to shift its start.
			left = deleteEnd - deleteStart;
		}

		if (right > 0) {
			// shift by the number of characters already deleted before
			int deleteStart = selectionEnd - Math.max(left, 0);
			int deleteEnd = deleteStart + right;

			if (deleteEnd > editable.length()) {
				deleteEnd = editable.length();
			}

			editable.delete(deleteStart, deleteEnd);
		}

		mInputBox.endBatchEdit();

		return true;
	}

	public void exitEditMode() {
	}

	/**
	 * Resets both stroke paths and redraws; the engines and the point list are left as they are.
	 */
	public void clearPath() {
		mTPath.reset();
		mAPath.reset();
		invalidate();
	}

	

	private void ClearPoints() {
		mPoint.clear();
	}

	public void setRecognizeListener(IRecognizeListener mRecognizeListener) {
		this.mRecognizeListener = mRecognizeListener;
	}

	public void setRecognizeTouchListener(
			IRecognizeTouchListener mRecognizeListener) {
		this.mRecognizeTouchListener = mRecognizeListener;
	}

	public void setRecognizeDoubleTapListener(
			IRecognizeDoubleTapListener mRecognizeListener) {
		this.mRecognizeDoubleTapListener = mRecognizeListener;
	}

	private boolean isModifiedText() {
		return false;
	}

	/**
	 * null blanks every candidate view. Otherwise candidates fill the views in order, leftover
	 * views are blanked, and candidates beyond the number of views are dropped. For example, three
	 * candidates and five views leave views 3 and 4 empty.
	 */
	private void setCandidate(List<String> candidates) {
		if (candidates == null) {
			initializeCandidateTextView();
			return;
		}
		int size = mCandidateTextView.size();
		int capacity = candidates.size();
		for (int i = 0; i < size; i++) {
			if (i < capacity) {
				String gCode = candidates.get(i);
				mCandidateTextView.get(i).setText(gCode);
			} else {
				mCandidateTextView.get(i).setText(CLEAR_INPUT);
			}
		}
	}

	/**
	 * Replaces the selection with text inside one batch edit. The cursor is first moved to spanEnd
	 * + offset - 1 for a positive offset, or to spanStart + offset otherwise, clamped to
	 * 0..length. For example, with text "ab", the cursor at 2 and text "c", the cursor goes to 2,
	 * the text becomes "abc", and with isSetSelect the range 2..3 is selected.
	 */
	private void replaceText(CharSequence text, int offset, boolean isSetSelect) {
		if (mInputBox == null) {
			return;
		}

		Editable editable = mInputBox.getText();

		if (editable == null) {
			return;
		}
		mInputBox.beginBatchEdit();

		int spanStart = getComposingSpanStart();
		int spanEnd = getComposingSpanEnd();

		if (spanEnd < spanStart) {
			int temp = spanStart;
			spanStart = spanEnd;
			spanEnd = temp;
		}

		if ((spanStart == -1) || (spanEnd == -1)) {

			int selectionStart = Selection.getSelectionStart(editable);
			int selectionEnd = Selection.getSelectionEnd(editable);

			// Negative selection values, meaning no selection, are treated as position 0.
			if (selectionStart < 0) {
				selectionStart = 0;
			}

			if (selectionEnd < 0) {
				selectionEnd = 0;
			}

			if (selectionEnd < selectionStart) {
				int temp = selectionEnd;
				selectionEnd = selectionStart;
				selectionStart = temp;
			}

			spanStart = selectionStart;
			spanEnd = selectionEnd;
		}

		int newCursorPosition = (offset > 0) ? (spanEnd + offset - 1)
				: (spanStart + offset);

		if (newCursorPosition < 0) {
			newCursorPosition = 0;
		}

		if (newCursorPosition > editable.length()) {
			newCursorPosition = editable.length();
		}

		Selection.setSelection(editable, newCursorPosition);
		editable.replace(spanStart, spanEnd, text);

		// Read after the replace, so the selection from spanStart covers the inserted text.
		int newSelectionEnd = mInputBox.getSelectionEnd();
		if (isSetSelect) {
			Selection.setSelection(editable, spanStart, newSelectionEnd);
		}
		mInputBox.endBatchEdit();
	}

	/**
	 * The composing span is taken to be the current selection, so these need a non-null mInputBox;
	 * replaceText and deleteSurroundingText check that first.
	 */
	private int getComposingSpanStart() {
		return mInputBox.getSelectionStart();
	}

	private int getComposingSpanEnd() {
		return mInputBox.getSelectionEnd();
	}

	public EditText getEditText() {
		return mInputBox;
	}

	/**
	 * Debug helper: shows a copy of path as the result and clears the stroke paths.
	 */
	public void debug_addPath(Path path) {
		mResultPath.reset();
		mResultPath.addPath(path);
		mTPath.reset();
		mAPath.reset();
	}

	/**
	 * Debug helper: only circles and ellipses add the given path and record the center and angle;
	 * other types leave the result path empty.
	 */
	public void debug_addPathEllipse(_ShapeType shapeType, PointF shapeMiddleP,
			float shapeHeight, float shapeWidth, float shapeAngle, Path ellipse) {
		mTPath.reset();
		mAPath.reset();
		mResultPath.reset();

		if (shapeType == _ShapeType.S_CIRCLE) {
			mResultMiddlePointX = shapeMiddleP.x;
			mResultMiddlePointY = shapeMiddleP.y;
			mResultAngle = shapeAngle;
			mResultPath.addPath(ellipse);
		} else if (shapeType == _ShapeType.S_ELLIPSE) {
			mResultMiddlePointX = shapeMiddleP.x;
			mResultMiddlePointY = shapeMiddleP.y;
			mResultAngle = shapeAngle;
			mResultPath.addPath(ellipse);
		}

	}

	/**
	 * Rebuilds mResultPath from recognizer output points and keeps a copy of the caller's list.
	 * Known shapes go through the points: the first moveTo, the middle ones quadTo with the
	 * previous point as control, the last lineTo. Unknown shapes use the same midpoint smoothing
	 * as touch_move.
	 */
	public void debug_addPathPoints(List<PointF> resultPoints,
			_ShapeType shapetype) {
		mResultMiddlePointX = 0;
		mResultMiddlePointY = 0;
		mResultAngle = 0;
		mResultPath.reset();
		if (mResultPoint != null && resultPoints != null) {
			mResultPoint.clear();
			mResultPoint = new ArrayList<PointF>(resultPoints);
			if ((shapetype != _ShapeType.S_UNKNOWN)
					&& (shapetype != _ShapeType.S_UNKNOWN_MEM)
					&& (shapetype != _ShapeType.S_UNKNOWN_RECT)
					&& (shapetype != _ShapeType.S_UNKNOWN_GRID)
					&& (shapetype != _ShapeType.S_UNKNOWN_NOTC)
					&& (shapetype != _ShapeType.S_UNKNOWN_NOTR)) {
				for (int i = 0; i < mResultPoint.size(); i++) {
					PointF pM = new PointF(mResultPoint.get(i).x,
							mResultPoint.get(i).y);
					if (i == 0) {
						mResultPath.moveTo(pM.x, pM.y);

						mResultX = pM.x;
						mResultY = pM.y;

					} else if (mResultPoint.size() - 1 == i) {
						mResultPath.lineTo(pM.x, pM.y);
					} else {
						mResultPath.quadTo(mResultX, mResultY, pM.x, pM.y);
						mResultX = pM.x;
						mResultY = pM.y;
					}
				}
			} else {

				for (int i = 0; i < mResultPoint.size(); i++) {
					PointF pM = new PointF(mResultPoint.get(i).x,
							mResultPoint.get(i).y);
					// A single point draws nothing.
					if (i == 0 && mResultPoint.size() == 1) {
						continue;
					}
					if (i == 0) {
						mResultPath.moveTo(pM.x, pM.y);
						mResultX = pM.x;
						mResultY = pM.y;

						mInvalidRect.set((int) mResultX
								- mInvalidateExtraBorder, (int) mResultY
								- mInvalidateExtraBorder, (int) mResultX
								+ mInvalidateExtraBorder, (int) mResultY
								+ mInvalidateExtraBorder);
						mResultCurveEndX = pM.x;
						mResultCurveEndY = pM.y;
					} else if (mResultPoint.size() - 1 == i) {
						mResultPath.lineTo(pM.x, pM.y);
						// Two-point results get a 1 px diagonal tail so the line stays visible.
						if (mResultPoint.size() < 3) {
							mResultPath.lineTo(pM.x + 1, pM.y + 1);
						}
					} else {

						final float x = pM.x;
						final float y = pM.y;
						final float previousX = mResultX;
						final float previousY = mResultY;
						final float dx = Math.abs(x - previousX);
						final float dy = Math.abs(y - previousY);
						// Points under the tolerance add no curve, but mResultX and mResultY still
						// move to them below, so the next test measures from the skipped point.
						// This branch also writes mCurveEndX, mCurveEndY, mX and mY, the touch
						// fields, which touch_start sets again at the next stroke.
						if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
							mInvalidRect
									.set((int) mResultCurveEndX
											- mInvalidateExtraBorder,
											(int) mResultCurveEndY
													- mInvalidateExtraBorder,
											(int) mResultCurveEndX
													+ mInvalidateExtraBorder,
											(int) mResultCurveEndY
													+ mInvalidateExtraBorder);
							mCurveEndX = (x + previousX) / 2;
							mCurveEndY = (y + previousY) / 2;

							float midX = mCurveEndX;
							float midY = mCurveEndY;

							mResultPath.quadTo(previousX, previousY, midX,
									midY);

							mInvalidRect.union((int) previousX
									- mInvalidateExtraBorder, (int) previousY
									- mInvalidateExtraBorder, (int) previousX
									+ mInvalidateExtraBorder, (int) previousY
									+ mInvalidateExtraBorder);

							mInvalidRect.union((int) midX
									- mInvalidateExtraBorder, (int) midY
									- mInvalidateExtraBorder, (int) midX
									+ mInvalidateExtraBorder, (int) midY
									+ mInvalidateExtraBorder);

							mX = x;
							mY = y;
						}
						mResultX = pM.x;
						mResultY = pM.y;
					}
				}
			}
		}

	}

	/**
	 * Debug helper: clears all paths and stamps each result point as a radius-4 dot on the debug
	 * canvas. Nothing shows unless the debug flag and the canvas exist.
	 */
	public void debug_addPathPoints2(List<PointF> resultPoints,
			_ShapeType shapetype) {
		mResultMiddlePointX = 0;
		mResultMiddlePointY = 0;
		mResultAngle = 0;
		mResultPath.reset();
		mTPath.reset();
		mAPath.reset();
		if (mResultPoint != null && resultPoints != null) {
			mResultPoint.clear();
			mResultPoint = new ArrayList<PointF>(resultPoints);

			for (int i = 0; i < mResultPoint.size(); i++) {
				PointF pM = new PointF(mResultPoint.get(i).x,
						mResultPoint.get(i).y);
				if (i == 0) {
					mResultX = pM.x;
					mResultY = pM.y;
					debug_drawPoints(mResultX, mResultY, 4);
				} else if (mResultPoint.size() - 1 == i) {

					debug_drawPoints(pM.x, pM.y, 4);
				} else {
					mResultX = pM.x;
					mResultY = pM.y;
					debug_drawPoints(mResultX, mResultY, 4);
				}

			}
		}

	}

	/**
	 * Records a point in mPoint and feeds it, with its event time, to the engine for the current
	 * type only.
	 */
	private void AddPoints(float x1, float y1, double eventtime) {
		PointF p1 = new PointF(x1, y1);
		mPoint.add(p1);

		if (mRecognizeType == RECOGNIZE_LANGUAGE) {
			if (mRecognizeEngine != null) {
				mRecognizeEngine.addStrokePoint(p1, eventtime);
			}
		} else if (mRecognizeType == RECOGNIZE_GESTURE) {
			if (mGestureEngine != null) {
				mGestureEngine.addStrokePoint(p1, eventtime);
			}
		} else if (mRecognizeType == RECOGNIZE_SHAPE) {
			if (mShapeEngine != null) {
				mShapeEngine.addStrokePoint(p1, eventtime);
			}
		}

	}

	public void initializeCandidateTextView() {
		if (mCandidateTextView != null) {
			for (int i = 0; i < mCandidateTextView.size(); i++) {
				mCandidateTextView.get(i).setText(CLEAR_INPUT);
			}
		}

	}

	/**
	 * Rebuilds the candidate list from the group's children. Each child is cast to TextView and
	 * gets the click listener that inserts the tapped candidate.
	 */
	private void initializeCandidateView() {

		if (mCandidateView != null) {
			int size = mCandidateView.getChildCount();
			if (mCandidateTextView != null) {
				mCandidateTextView.clear();
			} else {
				mCandidateTextView = new ArrayList<TextView>();
			}
			for (int i = 0; i < size; i++) {
				TextView tv = (TextView) mCandidateView.getChildAt(i);
				tv.setOnClickListener(mCandidateViewOnClickListener);
				mCandidateTextView.add(tv);
			}
		}

	}

	/**
	 * Called by every constructor. It builds the paints from the current pen fields, creates the
	 * three paths and the GestureDetector, and keeps the context for initializeEngine. The circle
	 * paint fills without antialiasing.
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
		gestures = new GestureDetector(context, this);
		this.context = context;
	}

	// for pressure sensitive drawing
	public void drawStrokePoint(float x, float y, float radius) {
		if (mCanvas != null) {
			mCanvas.drawCircle(x, y, radius, mCirclePaint);
		}
		// The dot's bounds are invalidated even when there is no canvas.
		Rect rect = new Rect();
		float depend = radius; // point size
		rect.set((int) (x - depend), (int) (y - depend), (int) (x + depend),
				(int) (y + depend));
		invalidate(rect);
	}

	/**
	 * Wipes the debug bitmap to transparent and redraws the outline; does nothing without a
	 * canvas.
	 */
	private void clearCanvas() {
		if (mCanvas != null) {
			mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			drawOutline(mCanvas);
			invalidate();
		}

	}

	public RecognizeView(Context context) {
		super(context);
		initializeAttribute(context);
	}

	public RecognizeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initializeAttribute(context);
	}

	public RecognizeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initializeAttribute(context);
	}

	/**
	 * Stamps each point of the current stroke as a radius-2 dot and invalidates the whole view
	 * after each one.
	 */
	public void debug_drawInputPoint() {
		if (debug_isDrawPath()) {
			for (int i = 0; i < mPoint.size(); i++) {
				final float x = mPoint.get(i).x;
				final float y = mPoint.get(i).y;
				debug_drawPoints(x, y, 2);
				debug_invalidatePathPoints();
			}
		}
	}

	public void debug_drawPoints(float x, float y, int radius) {
		if (debug_isDrawPath()) {
			if (mCanvas != null) {
				mCanvas.drawCircle(x, y, radius, mCirclePaint);
			}
		}
	}

	public void debug_invalidatePathPoints() {
		invalidate();
	}

	public void debug_setDebugDrawPath(boolean debug) {
		DEFUG_RESULTPATH = debug;
	}

	public boolean debug_isDrawPath() {
		return DEFUG_RESULTPATH;
	}


	/**
	 * Draws a frame inset by OutLinePadding from the canvas clip bounds, with each line extended
	 * OutLineWidth / 2 past the corners so the wide strokes meet. For example, clip 0,0,200,100
	 * gives the rectangle 16,16,184,84 and a top line from x=12 to x=188 at y=16.
	 */
	private void drawOutline(Canvas canvas) {
		if (mEnableOutline) {
			Paint outlinePaint = new Paint();
			outlinePaint.setColor(OutLineColor);
			outlinePaint.setStrokeWidth(OutLineWidth);
			outlinePaint.setStyle(Style.STROKE);
			if (canvas != null) {
				Rect r = new Rect();
				canvas.getClipBounds(r);
				r.left += OutLinePadding;
				r.top += OutLinePadding;
				r.right -= OutLinePadding;
				r.bottom -= OutLinePadding;
				canvas.drawLine(r.left - OutLineWidth / 2, r.top, r.right
						+ OutLineWidth / 2, r.top, outlinePaint);
				canvas.drawLine(r.left, r.top - OutLineWidth / 2, r.left,
						r.bottom + OutLineWidth / 2, outlinePaint);
				canvas.drawLine(r.right, r.top - OutLineWidth / 2, r.right,
						r.bottom + OutLineWidth / 2, outlinePaint);
				canvas.drawLine(r.left - OutLineWidth / 2, r.bottom, r.right
						+ OutLineWidth / 2, r.bottom, outlinePaint);
			}
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The bitmap and canvas exist only in debug mode, so in normal use all mCanvas drawing is
		// a no-op. The bitmap is created again whenever the size changes, and is wrapped in a
		// new Canvas.
		if (DEFUG_RESULTPATH) {
			if (mBitmap == null || mBitmap.getWidth() != w || mBitmap.getHeight() != h) {
				mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			}

			if (mBitmap != null) {
				mCanvas = new Canvas(mBitmap);
				drawOutline(mCanvas);
			}

		}

	}

	public Paint getPaint() {
		return mPaint;
	}

	public Path getAndroidPath() {
		return mAPath;
	}

	public TraceablePath getPath() {
		return mTPath;
	}

	/**
	 * Draws the debug bitmap, then the live stroke unless pressure drawing is on, then the result
	 * path when debugging.
	 */
	@Override
	public void onDraw(Canvas canvas) {

		if (mBitmap != null) {
			canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
		}

		if (!HWR_PRESSURE_DRAWING) {
			canvas.drawPath(mTPath, mPaint);
		}

		if (DEFUG_RESULTPATH) {
			canvas.drawPath(mResultPath, mPaint);
		}

	}

	/**
	 * Events go first to the GestureDetector; if one of its listeners claims the event, the method
	 * returns false and no ink is drawn. Next, the touch listener may claim the stroke. Otherwise
	 * the event goes to the pressure or the plain stroke handler, both of which return true so the
	 * rest of the stroke keeps arriving.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (gestures.onTouchEvent(event)) {
			return false;
		}
		// the touch listener may take over a stroke from its down event on
		if (mRecognizeTouchListener != null) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				isIntercept = mRecognizeTouchListener.onTouch(event);
				if (isIntercept) {
					return false;
				}
			} else if (isIntercept) {
				if (event.getAction() == MotionEvent.ACTION_CANCEL
						|| event.getAction() == MotionEvent.ACTION_UP) {
					isIntercept = false;
				}
				if (mRecognizeTouchListener.onTouch(event)) {
					return false;
				}
			}
		}
		if (HWR_PRESSURE_DRAWING) {
			return handlePressureTouchEvent(event);
		}
		return handleTouchEvent(event);
	}

	/**
	 * Runs a KEY_ACTION_ code. Space and dot are inserted after collapsing the selection, back
	 * space and enter are sent as key events, and clear deletes all text before the cursor. The
	 * candidate views are blanked afterwards in every case.
	 */
	public void onAction(int type) {

		switch (type) {

		case 1: {
			finishComposingText();
			inputText(" ", false);
			break;
		}

		case 2: {
			finishComposingText();
			inputText(".", false);
			break;
		}

		case 3: {
			sendKeyUpDownEvent(KeyEvent.KEYCODE_DEL);
			break;
		}

		case 4: {
			finishComposingText();
			sendKeyUpDownEvent(KeyEvent.KEYCODE_ENTER);
			break;
		}
		case 5: {
			finishComposingText();
			// Passing the cursor position as left removes everything before it; for example,
			// cursor 7 deletes [0,7).
			int selectionStart = (mInputBox != null) ? mInputBox.getSelectionStart() : 0;
			deleteSurroundingText(selectionStart, 0);
			break;
		}
		}

		setCandidate(null);
	}

	/**
	 * Stores the group and rebuilds the candidate TextView list from its children.
	 */
	public void setCandidateView(ViewGroup viewGroup) {
		mCandidateView = viewGroup;
		initializeCandidateView();
	}

	/**
	 * Begins a stroke. It resets both paths and the point list, cancels any pending recognition,
	 * starts a stroke on the active engine, and seeds the invalidation rectangle and curve end at
	 * the touch point.
	 */
	private void touch_start(float x, float y, double eventtime) {

		mTPath.reset();
		mAPath.reset();
		ClearPoints();
		mPathPoints = 0;
		mTPath.moveTo(x, y);
		mAPath.moveTo(x, y);
		mPathPoints++;
		mX = x;
		mY = y;
		AddPoints(x, y, eventtime);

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
		mInvalidRect.set((int) x - mInvalidateExtraBorder, (int) y
				- mInvalidateExtraBorder, (int) x + mInvalidateExtraBorder,
				(int) y + mInvalidateExtraBorder);
		mCurveEndX = x;
		mCurveEndY = y;
	}

	/**
	 * Extends the stroke for one move event according to mShapeLineType and returns the region to
	 * redraw, or null when the pointer moved less than TOUCH_TOLERANCE on both axes. In the smooth
	 * case a quadratic segment uses the previous point as its control and ends at the midpoint;
	 * for example, previous (10,10) and new (20,14) give a curve ending at (15,12). The smooth
	 * case sends every historical and current point to the engine even when no segment is added.
	 */
	private Rect touch_move(MotionEvent event) {

		Rect rt = null;

		float x = event.getX();
		float y = event.getY();
		double eventtime = event.getEventTime();
		float previousX = mX;
		float previousY = mY;
		float dx = Math.abs(x - previousX);
		float dy = Math.abs(y - previousY);
		int HistorySize = event.getHistorySize();

		// History mode draws straight lines through the historical points and adds the current
		// point only when there is no history. Here the midpoint math only sizes the rectangle,
		// and mNPoints ends as the history size.
		if (mShapeLineType == SHAPE_LINE_TYPE_HISTORY) {
			if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {

				rt = mInvalidRect;
				rt.set((int) mCurveEndX - mInvalidateExtraBorder,
						(int) mCurveEndY - mInvalidateExtraBorder,
						(int) mCurveEndX + mInvalidateExtraBorder,
						(int) mCurveEndY + mInvalidateExtraBorder);

				mCurveEndX = (x + previousX) / 2;
				mCurveEndY = (y + previousY) / 2;

				float midX = mCurveEndX;
				float midY = mCurveEndY;

				mPathPoints++;

				rt.union((int) previousX - mInvalidateExtraBorder,
						(int) previousY - mInvalidateExtraBorder,
						(int) previousX + mInvalidateExtraBorder,
						(int) previousY + mInvalidateExtraBorder);

				rt.union((int) midX - mInvalidateExtraBorder, (int) midY
						- mInvalidateExtraBorder, (int) midX
						+ mInvalidateExtraBorder, (int) midY
						+ mInvalidateExtraBorder);

				mX = x;
				mY = y;
			}
			for (int i = 0; i < HistorySize; i++) {
				AddPoints(event.getHistoricalX(i), event.getHistoricalY(i),
						event.getHistoricalEventTime(i));

				mTPath.lineTo(event.getHistoricalX(i),
						event.getHistoricalY(i));

				mAPath.lineTo(event.getHistoricalX(i),
						event.getHistoricalY(i));
				mNPoints = HistorySize;

			}
			if (HistorySize < 1) {
				AddPoints(x, y, eventtime);
				mTPath.lineTo(x, y);
				mAPath.lineTo(x, y);
				mNPoints = 0;
			}
		} else if (mShapeLineType == SHAPE_LINE_TYPE_EVENT) {
			if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {

				rt = mInvalidRect;
				rt.set((int) mCurveEndX - mInvalidateExtraBorder,
						(int) mCurveEndY - mInvalidateExtraBorder,
						(int) mCurveEndX + mInvalidateExtraBorder,
						(int) mCurveEndY + mInvalidateExtraBorder);

				mCurveEndX = (x + previousX) / 2;
				mCurveEndY = (y + previousY) / 2;

				float midX = mCurveEndX;
				float midY = mCurveEndY;
				mPathPoints++;

				rt.union((int) previousX - mInvalidateExtraBorder,
						(int) previousY - mInvalidateExtraBorder,
						(int) previousX + mInvalidateExtraBorder,
						(int) previousY + mInvalidateExtraBorder);

				rt.union((int) midX - mInvalidateExtraBorder, (int) midY
						- mInvalidateExtraBorder, (int) midX
						+ mInvalidateExtraBorder, (int) midY
						+ mInvalidateExtraBorder);
				mX = x;
				mY = y;
			}
			// Event mode draws and records only the event's current point, whatever the tolerance
			// test gave.
			AddPoints(x, y, eventtime);
			mTPath.lineTo(x, y);
			mAPath.lineTo(x, y);
			mNPoints = 0;
		} else {
			// all the points will be processed by quadTo
			if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
				rt = mInvalidRect;
				rt.set((int) mCurveEndX - mInvalidateExtraBorder,
						(int) mCurveEndY - mInvalidateExtraBorder,
						(int) mCurveEndX + mInvalidateExtraBorder,
						(int) mCurveEndY + mInvalidateExtraBorder);
				mCurveEndX = (x + previousX) / 2;
				mCurveEndY = (y + previousY) / 2;
				mTPath.quadTo(previousX, previousY, mCurveEndX, mCurveEndY);
				mAPath.quadTo(previousX, previousY, mCurveEndX, mCurveEndY);
				float midX = mCurveEndX;
				float midY = mCurveEndY;
				mPathPoints++;
				rt.union((int) previousX - mInvalidateExtraBorder,
						(int) previousY - mInvalidateExtraBorder,
						(int) previousX + mInvalidateExtraBorder,
						(int) previousY + mInvalidateExtraBorder);
				rt.union((int) midX - mInvalidateExtraBorder, (int) midY
						- mInvalidateExtraBorder, (int) midX
						+ mInvalidateExtraBorder, (int) midY
						+ mInvalidateExtraBorder);
				mX = x;
				mY = y;
			}
			for (int i = 0; i < HistorySize; i++) {
				AddPoints(event.getHistoricalX(i), event.getHistoricalY(i),
						event.getHistoricalEventTime(i));
				mNPoints = HistorySize;
			}
			AddPoints(x, y, eventtime);
			if (HistorySize < 1) {
				mNPoints = 0;
			}
		}
		return rt;
	}

	/**
	 * Ends the stroke on the active engine and chooses when recognition runs. Shapes are
	 * recognized at once; gestures wait for the delay but have their paths cleared now; language
	 * and unknown types wait for the delay with the debug canvas cleared. A language stroke stays
	 * on screen until the next pen-down resets it.
	 */
	private void touch_up(float x, float y, double eventtime) {

		
		// Commits the stroke to the debug bitmap before any clear.
		if (mCanvas != null) {
			mCanvas.drawPath(mTPath, mPaint);
		}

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
		if (mRecognizeType == RECOGNIZE_GESTURE) {
			mTPath.reset();
			mAPath.reset();
		}

		if (mRecognizeType == RECOGNIZE_SHAPE) { // shape will run immediately
			clearCanvas();
			recognize();
		} else if (mRecognizeType == RECOGNIZE_GESTURE) {
			endInputInk();
		} else {
			clearCanvas();
			endInputInk();
		}
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		if (mRecognizeDoubleTapListener != null) {
			return mRecognizeDoubleTapListener.onDoubleTap(e);
		}
		return false;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return false;
	}

	public boolean onDown(MotionEvent paramMotionEvent) {
		return false;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	public void onLongPress(MotionEvent paramMotionEvent) {
	}

	/**
	 * Passes the down event of the scroll, not the current one.
	 */
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		if (mRecognizeTouchListener != null) {
			return mRecognizeTouchListener.onScroll(e1);
		}
		return false;
	}

	public void onShowPress(MotionEvent paramMotionEvent) {
	}

	public boolean onSingleTapConfirmed(MotionEvent paramMotionEvent) {
		return false;
	}

	public boolean onSingleTapUp(MotionEvent paramMotionEvent) {
		return false;
	}

	/**
	 * Turns raw pressure into a dot radius and feeds the pressure path. The value is normalized to
	 * the calibration range, squared and mapped onto 0.5..10 px; for example, pressure at
	 * DEF_PRESSURE_MAX gives 1, then 1, then 10, and pressure at DEF_PRESSURE_MIN gives 0.5. Every
	 * call also adds the point to the engine, but only language mode gets stroke start and end
	 * calls here.
	 */
	public void update_(int phase, float x, float y, float size,
			float pressure, long eventtime) {

		pressure = (float) ((pressure - DEF_PRESSURE_MIN) / (DEF_PRESSURE_MAX - DEF_PRESSURE_MIN));
		pressure = (float) Math.pow(pressure, mPressureExponent);
		pressure = lerp(.5f, 10.0f, pressure);

		drawStroke_(x, y, pressure);

		AddPoints(x, y, eventtime);

		switch (phase) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN: {
			startInputInk();
			if (mRecognizeType == RECOGNIZE_LANGUAGE) {
				if (mRecognizeEngine != null) {
					mRecognizeEngine.startStroke();
				}
			}

			break;

		}
		case MotionEvent.ACTION_MOVE: {
			break;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP: {
			if (mRecognizeType == RECOGNIZE_LANGUAGE)
				if (mRecognizeEngine != null) {
					mRecognizeEngine.endStroke();
				}

			// Pen-up empties the point list and schedules recognition.
			ClearPoints();
			endInputInk();
			break;
		}
		default: {

			break;
		}

		}

	}

	/**
	 * Handles single-pointer strokes through touch_start, touch_move and touch_up. getAction is
	 * compared unmasked, so secondary-pointer actions match no case. Always returns true, so the
	 * rest of the stroke keeps arriving.
	 */
	private boolean handleTouchEvent(MotionEvent event) {

		float x = event.getX();
		float y = event.getY();
		double eventtime = event.getEventTime();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			touch_start(x, y, eventtime);
			invalidate();
			break;
		}
		case MotionEvent.ACTION_MOVE: {
			Rect rt = touch_move(event);
			if (rt != null) {
				invalidate(rt);
			}
			break;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL: {
			touch_up(x, y, eventtime);
			invalidate();
			break;
		}
		}
		return true;
	}

	/**
	 * Feeds each pointer to update_, using pressure plus size as the pressure value. On down and
	 * up only the acting pointer is used; a move replays every historical sample for each pointer
	 * before the current samples. Pen-up calls reset so the next stroke does not join this one,
	 * and cancel is ignored.
	 */
	private boolean handlePressureTouchEvent(MotionEvent event) {

		final int action = event.getActionMasked();
		final int historySize = event.getHistorySize();
		final int pointerCount = event.getPointerCount();
		long eventTime = event.getEventTime();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP: {
			final int i = event.getActionIndex();
			final float x = event.getX(i);
			final float y = event.getY(i);
			final float tx = event.getSize(i);
			final float ty = event.getPressure(i) + event.getSize(i);

			update_(action, x, y, tx, ty, eventTime);

			if (action == MotionEvent.ACTION_UP
					|| action == MotionEvent.ACTION_POINTER_UP) {
				reset();
			}
			break;
		}
		case MotionEvent.ACTION_MOVE:
			for (int h = 0; h < historySize; ++h) {
				for (int i = 0; i < pointerCount; ++i) {
					update_(action, event.getHistoricalX(i, h),
							event.getHistoricalY(i, h),
							event.getHistoricalSize(i, h),
							event.getHistoricalPressure(i, h)
									+ event.getHistoricalSize(i, h),
							event.getHistoricalEventTime(h));
				}
			}
			for (int i = 0; i < pointerCount; ++i) {
				final float x = event.getX(i);
				final float y = event.getY(i);
				final float tx = event.getSize(i);
				final float ty = event.getPressure(i) + event.getSize(i);

				update_(action, x, y, tx, ty, eventTime);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			break;

		default:
			break;

		}
		return true;
	}

	/**
	 * Focuses the input box and sends a down and an up key event that share the same down time,
	 * flagged as coming from a soft keyboard. Does nothing without an input box.
	 */
	private void sendKeyUpDownEvent(int keyEventCode) {
		if (mInputBox != null) {

			long eventTime = SystemClock.uptimeMillis();

			mInputBox.requestFocus();

			mInputBox.dispatchKeyEvent(new KeyEvent(eventTime, eventTime,
					KeyEvent.ACTION_DOWN, keyEventCode, 0, 0, 0, 0,
					KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
			mInputBox.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(),
					eventTime, KeyEvent.ACTION_UP, keyEventCode, 0, 0, 0, 0,
					KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));

		}
	}

	/**
	 * Returns the engine's language only in language mode with an engine, and -1 otherwise.
	 */
	public int getCurrentLanguage() {
		if (mRecognizeType == RECOGNIZE_LANGUAGE) {
			if (mRecognizeEngine != null) {
				return mRecognizeEngine.getRecognizeLanguage();
			}
		}
		return -1;
	}

	/**
	 * Takes effect only in language mode once the engine exists, that is, after
	 * setRecognizeViewType.
	 */
	public void setRecognizeLanguage(boolean[] supportLanguage) {

		if (mRecognizeType == RECOGNIZE_LANGUAGE) {
			if (mRecognizeEngine != null) {
				mRecognizeEngine.setRecognizeLanguage(supportLanguage);
			}
		}
	}
	
	// when set recognize type corresponding initialize engine
	public void setRecognizeViewType(RecognizeType type) {
		// Compares through getRecognizeType, so selecting RECOG_NONE while no type is set returns
		// here.
		RecognizeType currentType = getRecognizeType(mRecognizeType);
		if (currentType == type) {// same type do nothing.
			return;
		}
		// Clears the stroke state and destroys the old engine while mRecognizeType still names it;
		// onDestroy also drops the debug canvas.
		mTPath.reset();
		mAPath.reset();
		mPathPoints = 0;
		mResultPath.reset();
		ClearPoints();
		onDestroy();
		if (type == RecognizeType.RECOG_LANGUAGE) {
			mRecognizeType = RECOGNIZE_LANGUAGE;
		} else if (type == RecognizeType.RECOG_GESTURE) {
			mRecognizeType = RECOGNIZE_GESTURE;
		} else if (type == RecognizeType.RECOG_SHAPE) {
			mRecognizeType = RECOGNIZE_SHAPE;
		} else {
			mRecognizeType = RECOGNIZE_UNKNOWN;
		}
		// Uses the context kept by initializeAttribute.
		initializeEngine(context);

	}

	/**
	 * Inverse of the mapping above; any value other than the three types maps to RECOG_NONE.
	 */
	private RecognizeType getRecognizeType(int type) {
		RecognizeType recognizeType = RecognizeType.RECOG_NONE;
		if (type == RECOGNIZE_LANGUAGE) {
			recognizeType = RecognizeType.RECOG_LANGUAGE;
		} else if (type == RECOGNIZE_GESTURE) {
			recognizeType = RecognizeType.RECOG_GESTURE;
		} else if (type == RECOGNIZE_SHAPE) {
			recognizeType = RecognizeType.RECOG_SHAPE;
		}
		return recognizeType;
	}
}
