/*
 * Tracks a selected shape in the editor view while it is dragged. onDown turns the touch point
 * into a mode, onScroll reshapes or rotates the tracker and reports intermediate results to the
 * bounds adapter, and onUp commits the final change and resets per-gesture state. Line shapes and
 * two shape types use endpoint handles that can flip the shape. Other shapes use the base
 * tracker's handles, with size limits enforced by calculateTrackerBounds. Inline objects are not
 * dragged visually; draw shows a caret at the drop position instead. start, operate and end let
 * one tracker follow another tracker's drag, with mFivotx and mFivoty holding the offset at the
 * moment following began.
 */
package com.tf.thinkdroid.write.ni.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.ShapePool;
import com.tf.common.util.UnitConverter;
import com.tf.drawing.util.DrawingUtils;
import com.tf.ni.Bounds;
import com.tf.ni.NativeDocument;
import com.tf.ni.Position;
import com.tf.thinkdroid.common.widget.track.ShapeTracker;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.edit.IWriteMultiShapeBoundsAdapter;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;

import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Rectangle2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.text.NumberFormat;

/**
 * Tracker for write shapes, extending {@link ShapeTracker}.
 */
public class WriteShapeBoundsTracker extends ShapeTracker {
	private static final String TAG = "WriteShapeBoundsTracker";

	private static final boolean DEBUG = false;

	/**
	 * Set to true only by onUp when the delete handle is released; nothing in this class sets it
	 * back to false.
	 */
	public static boolean isDeleteMode = false;

	/**
	 * Sizes in dp; drawGuideText converts the small one to pixels.
	 */
	public static final float SMALL_SCREEN_TEXT_SIZE = 13.0f;
	public static final float LARGE_SCREEN_TEXT_SIZE = 15.0f;

	// modes
	/** tracking mode for select shape. */
	public static final int MODE_NONE = 0;
	public static final int MODE_MOVE = 1;
	public static final int MODE_RESIZE_NW = 2;
	public static final int MODE_RESIZE_NE = 3;
	public static final int MODE_RESIZE_SW = 4;
	public static final int MODE_RESIZE_SE = 5;
	public static final int MODE_ROTATE = 6;
	/**
	 * Chosen only by onDown for line shapes, when the touch lands on the delete handle drawn below
	 * the line.
	 */
	public static final int MODE_DELETE = 9;

	protected Context context;
	protected WriteEditorView mWriteView;
	protected WriteInterface mNi;

	/**
	 * Largest width and height a resize may produce at zoom 1, in pixels; calculateTrackerBounds
	 * multiplies them by the current zoom.
	 */
	private float mMaximumWidth, mMaximumHeight;

	/** save moving bounds. */
	private RectF mChangedTrackerBounds;

	/**
	 * Flip state of the target when the current mode was entered; onScrollLineShape toggles mFlipH
	 * and mFlipV relative to these, and both pairs are sent to the adapter so it sees the before
	 * and after states.
	 */
	private boolean mOldFlipV;
	private boolean mOldFlipH;
	/** flag of flip */
	private boolean mFlipH;
	/** flag of flip */
	private boolean mFlipV;
	/** flag for undo */
	private boolean mUndoExcepted;

	/** candidate shape. */
	private ShapeInfo mCandidate;

	/**
	 * Checked by draw; when true, drawTooltip adds a position, size or angle label for the current
	 * mode.
	 */
	private boolean showTooltip;

	/** Caret location painter for inline object */
	private Paint mCaretPaint;

	/** inline object cursor location in the document coordinate. */
	private Bounds mInlineCaretLoc;

	/** Document position in the screen. This is used for the inline object cursor location drawing. */
	private Position mDocOffset;

	/**
	 * Copy of the latest scroll event, kept only while an inline object is being moved past the
	 * threshold; when non-null, draw shows the drop caret instead of the tracker. onUp clears it.
	 */
	private MotionEvent mLastEvent;

	// inline object positioning.
	/** finger movememnt threshold to determine whether the finger movement is enough to move the inline
	 *  object or not.
	 */
	private float mThresholdForInlineObject;
	/**
	 * Becomes true once the finger has travelled beyond mThresholdForInlineObject on either axis.
	 * Until then onScroll ignores inline moves and onUp does not commit them.
	 */
	private boolean mStartedToMoveInlineObject;

	/**
	 * Receives every bounds and rotation change and answers hit tests and the multi-selection
	 * query; the same object is also given to the base tracker.
	 */
	private IWriteMultiShapeBoundsAdapter mBoundsAdapter;

	private Paint guidePaint;
	/**
	 * Latest finger position in view pixels, used to place the tooltip; reset to -1 by onDown and
	 * onUp.
	 */
	private float moveX = -1;
	private float moveY = -1;
	/**
	 * Offset between the leader tracker's current and down top-left, captured in start; operate
	 * subtracts it so only movement made after following began is applied.
	 */
	private float mFivotx;
	private float mFivoty;

	/**
	 * The adapter and geom go to the base tracker; the view supplies the native write interface
	 * that is used for zoom, positions and caret lookup.
	 */
	public WriteShapeBoundsTracker(Context context, WriteEditorView aWriteView,
			IWriteMultiShapeBoundsAdapter adapter, int geom) {
		super(context, adapter, geom);
		this.context = context;
		mBoundsAdapter = adapter;
		mWriteView = aWriteView;
		mNi = mWriteView.getWriteInterface();
		mInlineCaretLoc = new Bounds();
		mDocOffset = new Position();

		// Computed once; onScroll compares it against raw pixel distances between the down and
		// current events.
		mThresholdForInlineObject = UnitConverter.convertUnit(3, 0.3f, 5);
		mCaretPaint = new Paint();
		mCaretPaint.setAntiAlias(false);
		mCaretPaint.setStyle(Style.STROKE);
		// Caret paint is a 2px non-antialiased stroke in the theme's caret color, used only for
		// the inline drop caret in draw.
		mCaretPaint.setColor(context.getResources().getColor(R.color.write_caret));
		mCaretPaint.setStrokeWidth(2.0f);

		guidePaint = new Paint();
		mChangedTrackerBounds = new RectF();

		mMaximumWidth = UnitConverter.convertToPixel(30);
		// The same value is used for both axes, so the resize limit is square.
		mMaximumHeight = mMaximumWidth;
	}

	/**
	 * Draws a rounded label box centered above the finger. Its width is the text width plus 7dp
	 * padding on each side, at least 60dp; its height is 30dp. For example, at density 2 a 100px
	 * text gives 100 + 28 = 128px, which is above the 120px minimum, so the box is 128px wide.
	 */
	private void drawGuideText(Canvas canvas, String text) {
		final float density = context.getResources().getDisplayMetrics().density; // 밀도

		final float TEXT_SIZE = AndroidUtils.dipToPixelsFloat(context, SMALL_SCREEN_TEXT_SIZE);

		// 텍스트의 간단한 정보 저장
		guidePaint.reset();
		guidePaint.setTextSize(TEXT_SIZE);
		guidePaint.setAntiAlias(true);

		float mTextWidth; // 텍스트길이

		final float mPadding = AndroidUtils.dipToPixelsFloat(context, 7); // 글자 좌우 여백
		mTextWidth = guidePaint.measureText(text);

		// padding을 고려한 전체 사각박스의 너비
		float mTotalRectWidth = mTextWidth + (mPadding * 2);

		// 너무 작은 사각형을 방지한다 (최소 60dp 이상의 길이로 고정함)
		final float MIN_WIDTH = AndroidUtils.dipToPixelsFloat(context, 60);
		if (mTotalRectWidth <= MIN_WIDTH) {
			mTotalRectWidth = MIN_WIDTH;
		}

		final float mTextHeight = AndroidUtils.dipToPixelsFloat(context, 30); // 출력할 사각형 박스 높이

		final int cornerRadius = AndroidUtils.dipToPixels(context, 3);

		// The left edge is clamped to 0 first and the right edge second, so a box wider than the
		// view ends up with a negative x and overflows on the left.
		float mX = moveX;

		// 좌상단 x좌표는 mX에서 너비의 절반만큼 이동한다
		mX = Math.max(0f, mX - mTotalRectWidth / 2f);

		// x좌표와 사각형의 너비를 더한 값(총길이)이 전체화면의 너비보다 크면 그 크기만큼 이동시킨다.
		if (mX + mTotalRectWidth > mWriteView.getWidth()) {
			mX = (mWriteView.getWidth() - mTotalRectWidth);
		}

		// The box sits 80px plus its own height above the finger. With moveY 200 and a 60px box,
		// the top is 200 - 80 - 60 = 60. Near the top of the view it is clamped to 0 and may cover
		// the finger.
		float mY = moveY;

		// 경우에 따라 y좌표는 다음 라인에 출력된다.
		mY = Math.max(0f, mY + (-80f) - mTextHeight);

		// y좌표와 사각형의 높이를 더한 값(총높이)이 전체화면의 높이보다 크면 그 크기만큼 이동시킨다.
		if (mY + mTextHeight > mWriteView.getHeight()) {
			mY = (mWriteView.getHeight() - mTextHeight);
		}

		// 사각형을 그림
		guidePaint.reset();
		guidePaint.setColor(0xFFF6F4D2);
		guidePaint.setStyle(Style.FILL);
		guidePaint.setAntiAlias(true);
		RectF rect = new RectF(mX, mY, mX + mTotalRectWidth, mY + mTextHeight);
		canvas.drawRoundRect(rect, cornerRadius, cornerRadius, guidePaint);

		// 사각형 테두리를 그림
		guidePaint.reset();
		guidePaint.setColor(0xFFAEA96A);
		guidePaint.setStyle(Style.STROKE);
		guidePaint.setStrokeWidth(1f * density);
		guidePaint.setAntiAlias(true);
		canvas.drawRoundRect(rect, cornerRadius, cornerRadius, guidePaint);

		// 텍스트를 출력
		guidePaint.reset();
		guidePaint.setColor(0xFF5E5808);
		guidePaint.setTextSize(TEXT_SIZE);
		guidePaint.setAntiAlias(true);
		// x centers the measured text in the box. The baseline is the box middle minus half of
		// (ascent + descent); because ascent is negative, this centers the glyphs vertically.
		canvas.drawText(text, mX + ((mTotalRectWidth / 2f) - (mTextWidth / 2f)), mY + mTextHeight / 2f
				- (guidePaint.ascent() + guidePaint.descent()) / 2f, guidePaint);
		return;
	}

	/**
	 * Alternative label style: a square box with a blurred shadow offset by 2dp, 15sp text
	 * left-aligned at 6dp padding, a 20dp height and no minimum width. The placement rules are the
	 * same as in drawGuideText.
	 */
	private void drawOldGuideText(Canvas canvas, String text) {
		final float density = context.getResources().getDisplayMetrics().density; // 밀도

		final float TEXT_SIZE = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, context.getResources()
				.getDisplayMetrics());

		// 텍스트의 간단한 정보 저장
		guidePaint.reset();
		guidePaint.setTextSize(TEXT_SIZE);
		guidePaint.setAntiAlias(true);

		final float mPadding = 6 * density; // 글자 상하좌우 여백
		final float mTextWidth = guidePaint.measureText(text); // 텍스트길이
		final float mTextHeight = 20 * density; // 출력할 사각형 박스 높이

		// padding을 고려한 전체 사각박스의 너비
		final float mTotalRectWidth = mTextWidth + (mPadding * 2);
		float mX = moveX;

		// 좌상단 x좌표는 mX에서 너비의 절반만큼 이동한다
		mX = Math.max(0f, mX - mTotalRectWidth / 2f);

		// x좌표와 사각형의 너비를 더한 값(총길이)이 전체화면의 너비보다 크면 그 크기만큼 이동시킨다.
		if (mX + mTotalRectWidth > mWriteView.getWidth()) {
			mX = (mWriteView.getWidth() - mTotalRectWidth);
		}

		float mY = moveY;
		// 경우에 따라 y좌표는 다음 라인에 출력된다.
		mY = Math.max(0f, mY + (-80f) - mTextHeight);

		// y좌표와 사각형의 높이를 더한 값(총높이)이 전체화면의 높이보다 크면 그 크기만큼 이동시킨다.
		if (mY + mTextHeight > mWriteView.getHeight()) {
			mY = (mWriteView.getHeight() - mTextHeight);
		}

		// 사각형의 그림자를 그림
		guidePaint.reset();
		guidePaint.setColor(0x26000000); // #26000000 - 검정색 15% 투명도
		guidePaint.setStyle(Style.FILL);
		// The blur radius of 15 spreads the translucent shadow; the rectangle itself is offset 2dp
		// right and down from the box.
		guidePaint.setMaskFilter(new BlurMaskFilter(15f, Blur.NORMAL)); // 그림자 효과
		canvas.drawRect(mX + 2 * density, mY + 2 * density, mX + mTotalRectWidth + 2 * density, mY + mTextHeight + 2
				* density, guidePaint);

		// 사각형을 그림
		guidePaint.reset();
		guidePaint.setColor(0xFFF2EFE4);
		guidePaint.setStyle(Style.FILL);
		canvas.drawRect(mX, mY, mX + mTotalRectWidth, mY + mTextHeight, guidePaint);

		// 사각형 테두리를 그림
		guidePaint.reset();
		guidePaint.setColor(0xFFB3AD9B);
		guidePaint.setStyle(Style.STROKE);
		guidePaint.setStrokeWidth(1 * density);
		canvas.drawRect(mX, mY, mX + mTotalRectWidth, mY + mTextHeight, guidePaint);

		// 텍스트를 출력
		guidePaint.reset();
		guidePaint.setColor(0xff000000);
		guidePaint.setTextSize(TEXT_SIZE);
		guidePaint.setAntiAlias(true);
		canvas.drawText(text, mX + mPadding, mY + mTextHeight / 2f - (guidePaint.ascent() + guidePaint.descent())
				/ 2f, guidePaint);
		return;
	}

	/**
	 * This method draws guide text when the shape is rotated, moved, resized.
	 */
	private void drawTooltip(Canvas canvas) {
		Resources res = context.getResources();
		String str = null;
		final float zoom = mNi.getZoom(mWriteView.getDocument());
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMinimumFractionDigits(2);
		nf.setMaximumFractionDigits(2);
		NativeDocument doc = mWriteView.getDocument();
		switch (this.mode) {
		case MODE_MOVE:
			// Fresh selection info, the scroll position and the current page bounds come from the
			// native layer on every draw, so the label follows the live shape.
			ShapeInfo shapeInfo = new ShapeInfo();
			mNi.updateSelectedShapeInfo(doc.getDocId(), shapeInfo);
			Position pos = mNi.getPosition(doc);
			Bounds pageBoundts = new Bounds();
			int pageNo = mNi.getCurrentPage(doc.getDocId());
			mNi.getPageBounds(doc.getDocId(), pageNo, pageBoundts);

			// Scroll offsets are truncated to whole pixels, converted to twips and divided by
			// zoom, which expresses them at zoom 1 like the page bounds.
			pos.x = UnitConverter.pixelIntToTwip((int) pos.x) / zoom;
			pos.y = UnitConverter.pixelIntToTwip((int) pos.y) / zoom;

			// The shape's page-relative offset is clamped to between 0 and the page size minus the
			// shape size. The label therefore never shows a negative value, or one that would push
			// the shape past the page edge.
			float maxWidth = UnitConverter.convertUnit(0, pageBoundts.getWidth(), 3)
					- (UnitConverter.convertUnit(5, shapeInfo.mW, 3)) / zoom;
			float x = UnitConverter.convertUnit(0,
					pos.x + (UnitConverter.convertUnit(5, shapeInfo.mX, 0) / zoom) - pageBoundts.left, 3);
			if (x < 0) {
				x = 0;
			} else if (x > maxWidth) {
				x = maxWidth;
			}
			float maxHeight = UnitConverter.convertUnit(0, pageBoundts.getHeight(), 3)
					- (UnitConverter.convertUnit(5, shapeInfo.mH, 3)) / zoom;
			float y = UnitConverter.convertUnit(0,
					pos.y + (UnitConverter.convertUnit(5, shapeInfo.mY, 0) / zoom) - pageBoundts.top, 3);
			if (y < 0) {
				y = 0;
			} else if (y > maxHeight) {
				y = maxHeight;
			}
			str = res.getString(R.string.label_shape_horizontal) + ": " + nf.format((double) x) + "cm, "
					+ res.getString(R.string.label_shape_vertical) + ": " + nf.format((double) y) + "cm";
			break;
		case MODE_RESIZE_NW:
		case MODE_RESIZE_NE:
		case MODE_RESIZE_SW:
		case MODE_RESIZE_SE:
			// Size comes from the current tracker bounds: pixels are divided by zoom, then
			// converted to twips and then to the unit printed as cm.
			RectF bounds = getTrackerBounds();
			float width = UnitConverter.convertUnit(0, UnitConverter.pixelToTwip(bounds.width() / zoom), 3);
			float height = UnitConverter.convertUnit(0, UnitConverter.pixelToTwip(bounds.height() / zoom), 3);
			str = res.getString(R.string.label_shape_width) + ": " + nf.format(width) + "cm, "
					+ res.getString(R.string.label_shape_height) + ": " + nf.format(height) + "cm";
			break;
		case MODE_ROTATE:
			float rotation = getTrackerRotation();
			nf.setMinimumFractionDigits(1);
			nf.setMaximumFractionDigits(1);
			str = nf.format(rotation) + "°";
			break;
		default:
			str = null;
			break;
		}
		if (str != null) {
			drawGuideText(canvas, str);
		}
	}

	/**
	 * Main scroll internal method.
	 */
	private boolean onScrollInternal(MotionEvent e1, MotionEvent e2, float dx, float dy) {
		int mode = this.mode;
		if (mode == MODE_NONE) {
			return false;
		}

		ShapeInfo target = (ShapeInfo) getTarget();
		if (target == null) {
			return false;
		}

		if (mode == MODE_ROTATE) {
			float x = e2.getX();
			float y = e2.getY();
			float cx = downBounds.centerX();
			float cy = downBounds.centerY();
			// Adding 450 and taking the remainder makes a finger straight above the center give 0
			// and one to the right give 90. For example, straight above gives atan2 = -90°, so 450
			// - 90 = 360, and 360 % 360 = 0. The sum is at least 270, so deg stays in [0, 360).
			float deg = 450f + (float) ((Math.atan2(y - cy, x - cx) * 180.0) / Math.PI);
			deg %= 360;
			// snap to a multiple of 90 degrees within 5 degrees
			float extra = Math.abs(deg % 90);
			// Snaps down to a multiple of 90 when the angle is up to 5 degrees past it. For
			// example, 93.5 has a remainder of 3.5, so the tracker is set to 90.
			if (extra <= 5 && extra > 0) {
				if (deg < 0) {
					deg += extra;
				} else {
					deg -= extra;
				}
				setTrackerRotation((int) deg);
			} else {
				setTrackerRotation(deg);
			}
		} else {
			// compute movements.
			float distX = e2.getX() - e1.getX();
			float distY = e2.getY() - e1.getY();

			RectF downb = this.downBounds;
			mChangedTrackerBounds.set(downb);

			// compute movements and set for this shape.
			if (mode == MODE_MOVE) {
				calculateTrackerBounds(target, mChangedTrackerBounds, mode, distX, distY);
			} else {
				// For a rotated shape, the finger delta is first mapped through the inverse
				// rotation about the down center. This makes a handle drag resize the shape along
				// its own axes instead of the screen axes.
				float deg = getTrackerRotation();
				if (deg != 0) {
					try {
						AffineTransform transform = AffineTransform.getRotateInstance(Math.toRadians((double) deg),
								downb.centerX(), downb.centerY()).createInverse();

						Point2D.Double p1 = new Point2D.Double(e1.getX(), e1.getY());
						Point2D.Double p2 = new Point2D.Double(e2.getX(), e2.getY());
						transform.transform(p1, p1);
						transform.transform(p2, p2);

						float rotatedDx = (float) p2.getX() - (float) p1.getX();
						float rotatedDy = (float) p2.getY() - (float) p1.getY();

						calculateTrackerBounds(target, mChangedTrackerBounds, mode, rotatedDx, rotatedDy);

						// The resized rectangle is rotated about the old center to find where it
						// appears on screen, then un-rotated about that footprint's center. The
						// rectangle keeps its size but moves so that its own-center rotation draws
						// in the same place.
						RectF changedBounds = mChangedTrackerBounds;
						Rectangle2D pathBounds = new Rectangle2D.Float(changedBounds.left, changedBounds.top, changedBounds.right
								- changedBounds.left, changedBounds.bottom - changedBounds.top);
						AffineTransform at = AffineTransform.getRotateInstance(Math.toRadians((double) deg),
								downb.centerX(), downb.centerY());

						GeneralPath shape = ShapePool.acquire(pathBounds);
						shape.transform(at);
						Rectangle2D shapeBounds = shape.getBounds2D();

						// Rotation can change the position.
						at = AffineTransform.getRotateInstance(Math.toRadians((double) deg), shapeBounds.getCenterX(),
								shapeBounds.getCenterY());
						shape.transform(at.createInverse());
						shapeBounds = shape.getBounds2D();
						ShapePool.release(shape);

						// Only the origin is taken from the transformed path; width and height are
						// taken from the unrotated rectangle.
						mChangedTrackerBounds.left = (float) shapeBounds.getX();
						mChangedTrackerBounds.top = (float) shapeBounds.getY();
						mChangedTrackerBounds.right = (float) (mChangedTrackerBounds.left + pathBounds.getWidth());
						mChangedTrackerBounds.bottom = (float) (mChangedTrackerBounds.top + pathBounds.getHeight());
					} catch (NoninvertibleTransformException ex) {
						ex.printStackTrace();
					}
				} else {
					calculateTrackerBounds(target, mChangedTrackerBounds, mode, distX, distY);
				}
			}

			setTrackerBounds(mChangedTrackerBounds);
		}

		return true;
	}

	/**
	 * Performs scroll on the line shape.
	 */
	private boolean onScrollLineShape(MotionEvent e, float dx, float dy) {
		RectF downBounds = this.downBounds;
		float l = downBounds.left;
		float t = downBounds.top;
		float r = downBounds.right;
		float b = downBounds.bottom;

		// get left top and right bottom points.
		switch (mode) {
		case MODE_RESIZE_NW:
			l += dx;
			t += dy;
			break;

		case MODE_RESIZE_NE:
			t += dy;
			r += dx;
			break;

		case MODE_RESIZE_SW:
			l += dx;
			b += dy;
			break;

		case MODE_RESIZE_SE:
			r += dx;
			b += dy;
			break;
		}

		// to check flip.
		if (l > r) {
			float temp = l;
			l = r;
			r = temp;
			mFlipH = !mOldFlipH;
		} else {
			mFlipH = mOldFlipH;
		}

		if (t > b) {
			float temp = t;
			t = b;
			b = temp;
			mFlipV = !mOldFlipV;
		} else {
			mFlipV = mOldFlipV;
		}

		// Same re-centering as for rotated shapes in onScrollInternal, using the rotation captured
		// at touch down.
		if (downRotation != 0.0f) {
			try {
				Rectangle2D pathBounds = new Rectangle2D.Float(l, t, r - l, b - t);
				AffineTransform at = AffineTransform.getRotateInstance(Math.toRadians((double) downRotation),
						downBounds.centerX(), downBounds.centerY());

				GeneralPath shape = ShapePool.acquire(pathBounds);
				shape.transform(at);
				Rectangle2D shapeBounds = shape.getBounds2D();

				// Rotation can change the position.
				at = AffineTransform.getRotateInstance(Math.toRadians((double) downRotation), shapeBounds.getCenterX(),
						shapeBounds.getCenterY());
				shape.transform(at.createInverse());
				shapeBounds = shape.getBounds2D();

				l = (float) shapeBounds.getX();
				t = (float) shapeBounds.getY();
				r = (float) (l + pathBounds.getWidth());
				b = (float) (t + pathBounds.getHeight());

				ShapePool.release(shape);
			} catch (NoninvertibleTransformException e1) {
				e1.printStackTrace();
			}
		}

		setTrackerBounds(l, t, r, b);
		return true;
	}

	// ///////////////////////////////////////////////////////////////////////////
	//
	// Public methods.
	//
	// /////////////////////////////////////////////////////////////////////////

	/**
	 * Calculate tracker bounds.
	 * 
	 * @param target the target shape info.
	 * @param b input bounds.
	 * @param mode track mode. reference the mode...
	 * @param dx moving delta x.
	 * @param dy moving delta y.
	 */
	public void calculateTrackerBounds(ShapeInfo target, RectF b, int mode, float dx, float dy) {
		float zoom = mNi.getZoom(mWriteView.getDocument());

		// define the minimum movable value.
		float threshold = handleRadius * 2;
		switch (mode) {
		case MODE_MOVE:
			b.left += dx;
			b.top += dy;
			b.right += dx;
			b.bottom += dy;
			break;

		case MODE_RESIZE_NW:
			b.left = Math.min(b.left + dx, b.right - threshold);
			b.top = Math.min(b.top + dy, b.bottom - threshold);
			b.left = Math.max(b.left, b.right - mMaximumWidth * zoom);
			b.top = Math.max(b.top, b.bottom - mMaximumHeight * zoom);
			break;

		case MODE_RESIZE_NE:
			b.top = Math.min(b.top + dy, b.bottom - threshold);
			b.right = Math.max(b.right + dx, b.left + threshold);
			b.top = Math.max(b.top, b.bottom - mMaximumHeight * zoom);
			b.right = Math.min(b.right, b.left + mMaximumWidth * zoom);
			break;

		case MODE_RESIZE_SW:
			b.left = Math.min(b.left + dx, b.right - threshold);
			b.bottom = Math.max(b.bottom + dy, b.top + threshold);
			b.left = Math.max(b.left, b.right - mMaximumWidth * zoom);
			b.bottom = Math.min(b.bottom, b.top + mMaximumHeight * zoom);
			break;

		case MODE_RESIZE_SE:
			b.right = Math.max(b.right + dx, b.left + threshold);
			b.bottom = Math.max(b.bottom + dy, b.top + threshold);
			b.right = Math.min(b.right, b.left + mMaximumWidth * zoom);
			b.bottom = Math.min(b.bottom, b.top + mMaximumHeight * zoom);
			break;

		default:
			// do not change anything. do nothing.
			break;
		}
	}

	/**
	 * Needs a current target. The result is passed to the native caret lookup so that a drop point
	 * may resolve inside a text box.
	 */
	public boolean canBeInTextbox() {
		ShapeInfo shape = (ShapeInfo) getTarget();
		return DrawingUtils.isTextBoxType(shape.mType) || shape.mType == 201;
	}

	/**
	 * Hit test on the axis-aligned tracker bounds; the tracker rotation is not taken into account.
	 */
	public boolean contains(float x, float y) {
		return getTrackerBounds().contains(x, y);
	}

	/**
	 * During an inline move, the finger position and the document offset are converted to twips at
	 * zoom 1 and sent to the native layer, which returns an adjusted caret rectangle in document
	 * twips. Subtracting the offset makes it view-relative, and it is then drawn in pixels times
	 * zoom. Otherwise the line tracker or the base tracker is drawn, with an optional tooltip.
	 */
	@Override
	public void draw(Canvas canvas) {
		// If the inline object is moving, draws the caret instead of the object tracker.
		if (mLastEvent != null && getMode() == MODE_MOVE
				&& ((ShapeInfo) getTarget()).isInline()) {
			Bounds caretLoc = mInlineCaretLoc;
			mNi.getPosition(mWriteView.getDocument(), mDocOffset);

			final float zoom = mNi.getZoom(mWriteView.getDocument());
			mDocOffset.x = UnitConverter.pixelToTwip(mDocOffset.x) / zoom;
			mDocOffset.y = UnitConverter.pixelToTwip(mDocOffset.y) / zoom;

			float x = (UnitConverter.pixelToTwip(mLastEvent.getX()) / zoom) + mDocOffset.x;
			float y = (UnitConverter.pixelToTwip(mLastEvent.getY()) / zoom) + mDocOffset.y;

			boolean canBeInTextbox = canBeInTextbox();
			if (mNi.getAdjustedCaretLoaction(mWriteView.getDocument().getDocId(), x, y, canBeInTextbox,
					caretLoc)) {
				// The offset is truncated to whole twips; mDocOffset is refilled from the native
				// position on each draw, so changing it here in place does not carry over.
				caretLoc.moveBy((int) -mDocOffset.x, (int) -mDocOffset.y);

				canvas.drawLine(UnitConverter.twipToPixel(caretLoc.getLeft()) * zoom,
						UnitConverter.twipToPixel(caretLoc.getTop()) * zoom,
						UnitConverter.twipToPixel(caretLoc.getLeft()) * zoom,
						UnitConverter.twipToPixel(caretLoc.getBottom()) * zoom, mCaretPaint);
			}
		} else {
			if (isLineShape()) {
				drawLineTracker(canvas, getTrackerBounds());
			} else {
				drawInternal(canvas);
			}
			if (isShowTooltip()) {
				drawTooltip(canvas);
			}
		}
	}

	/**
	 * Draws the tracker.
	 * 
	 * @param canvas the canvas object.
	 */
	public void drawInternal(Canvas canvas) {
		super.draw(canvas);
	}

	/**
	 * Draw line tracker.
	 * 
	 * @param canvas the canvas object.
	 * @param bounds the bounds specifying the drawing.
	 */
	public void drawLineTracker(Canvas canvas, RectF bounds) {
		// Picks the line's endpoints from the flip flags, so a horizontal flip makes the line run
		// from the right edge to the left. The canvas is rotated about the midpoint so the handles
		// follow the rotation. The delete handle sits handlePadding below the bottom edge, which
		// is the same spot onDown tests.
		ShapeInfo target = (ShapeInfo) getTarget();
		float rot = getTrackerRotation();

		float x1 = target.mFlipH ? bounds.right : bounds.left;
		float x2 = target.mFlipH ? bounds.left : bounds.right;
		float y1 = target.mFlipV ? bounds.bottom : bounds.top;
		float y2 = target.mFlipV ? bounds.top : bounds.bottom;
		float size = handleRadius;
		float x = (x1 + x2) * 0.5f;
		float y = bounds.bottom + handlePadding;
		float pivx = (x1 + x2) * 0.5f;
		float pivy = (y1 + y2) * 0.5f;

		Paint paint = trackerPaint;
		canvas.save();
		canvas.rotate(rot, pivx, pivy);

		// draw the line.
		paint.setStyle(Style.STROKE);
		paint.setColor(0xFF005247);
		canvas.drawLine(x1, y1, x2, y2, paint);

		// draw the two end point handles and the delete handle.
		paint.setFilterBitmap(true);
		canvas.drawBitmap(HANDLER_RESIZE_IMG, x1 - size, y1 - size, paint);
		canvas.drawBitmap(HANDLER_RESIZE_IMG, x2 - size, y2 - size, paint);
		canvas.drawBitmap(HANDLER_DELETE_IMG, x - size, y, paint);

		canvas.restore();
	}

	/**
	 * Finishes a followed drag by committing through onUp with no event.
	 */
	public void end(WriteShapeBoundsTracker tracker) {
		onUp(null);
	}

	/**
	 * @return the mCandidate
	 */
	public ShapeInfo getCandidate() {
		return mCandidate;
	}

	/**
	 * @see com.tf.thinkdroid.common.widget.track.ShapeTracker#getTargetMode(android.view.MotionEvent)
	 */
	@Override
	public int getTargetMode(MotionEvent event) {
		return super.getTargetMode(event);
	}

	/**
	 * @see com.tf.thinkdroid.common.widget.track.ShapeTracker#getTrackerBounds()
	 */
	@Override
	public RectF getTrackerBounds() {
		return super.getTrackerBounds();
	}

	/**
	 * Checks if line shape or not.
	 * 
	 * @return true if line shape.
	 */
	public boolean isLineShape() {
		return DrawingUtils.isLineType(((ShapeInfo) getTarget()).mType);
	}

	/**
	 * Returns whether the tooltip is shown.
	 * 
	 * @return whether tool tips are showed.
	 */
	public boolean isShowTooltip() {
		return showTooltip;
	}

	/**
	 * @see com.tf.thinkdroid.common.widget.track.ShapeTracker#onDown(android.view.MotionEvent)
	 */
	@Override
	public boolean onDown(MotionEvent event) {
		mUndoExcepted = false;

		moveX = -1;
		moveY = -1;

		ShapeInfo target = (ShapeInfo) getTarget();
		int tmpMode = MODE_NONE;
		if (isLineShape()) {

			RectF bounds = getTrackerBounds();

			boolean flipH = target.mFlipH;
			boolean flipV = target.mFlipV;
			float l = bounds.left, t = bounds.top, r = bounds.right, b = bounds.bottom;
			int threshold = handleRadius * 2;
			float cx = (l + r) * 0.5f;
			float cy = (t + b) * 0.5f;
			float x = event.getX();
			float y = event.getY();

			float deg = target.mDeg;
			if (deg != 0) {
				float[] value = new float[] { x, y };
				Matrix shapeRotationMatrix = new Matrix();
				shapeRotationMatrix.setRotate(-deg, cx, cy);
				shapeRotationMatrix.mapPoints(value);
				x = value[0];
				y = value[1];
			}

			// When exactly one flip is set, the line runs between the bottom-left and top-right
			// corners, so those two corners are the handles; otherwise the handles are top-left
			// and bottom-right.
			if (flipH ^ flipV) {
				if (Math.abs(y - b) < threshold && Math.abs(x - l) < threshold) {
					tmpMode = MODE_RESIZE_SW;
				} else if (Math.abs(y - t) < threshold && Math.abs(x - r) < threshold) {
					tmpMode = MODE_RESIZE_NE;
				}

			} else {
				if (Math.abs(y - b) < threshold && Math.abs(x - r) < threshold) {
					tmpMode = MODE_RESIZE_SE;
				} else if (Math.abs(y - t) < threshold && Math.abs(x - l) < threshold) {
					tmpMode = MODE_RESIZE_NW;
				}
			}

			if (tmpMode == MODE_NONE && Math.abs(y - (b + handlePadding)) < threshold
					&& Math.abs(x - cx) < threshold) {
				tmpMode = MODE_DELETE;
			}

			// A move starts only if the adapter's hit test at the raw touch point returns this
			// same target object.
			if (tmpMode == MODE_NONE && target == mBoundsAdapter.findShapeAt(event.getX(), event.getY())) {
				tmpMode = MODE_MOVE;
			}
		} else {
			tmpMode = getTargetMode(event);
		}

		// The flip snapshot is refreshed only when the mode changes; flip toggling during the
		// gesture is measured against mOldFlipH and mOldFlipV.
		if (this.mode != tmpMode) {
			mFlipH = target.mFlipH;
			mFlipV = target.mFlipV;
			mOldFlipH = mFlipH;
			mOldFlipV = mFlipV;
		}

		setMode(tmpMode, event);
		return tmpMode != MODE_NONE;
	}

	/**
	 * @see com.tf.thinkdroid.common.widget.track.ShapeTracker#onScroll(android.view.MotionEvent,
	 *      android.view.MotionEvent, float, float)
	 */
	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
		// check the target.
		ShapeInfo target = (ShapeInfo) getTarget();
		if (target == null) {
			return false;
		}

		moveX = e2.getX();
		moveY = e2.getY();

		// An inline move is ignored until the finger leaves the threshold square around the down
		// point; once it has, the check is skipped for the rest of the gesture.
		if (target.isInline() && getMode() == MODE_MOVE) {
			if (!mStartedToMoveInlineObject) {
				float moveTwipX = Math.abs(e2.getX() - e1.getX());
				float moveTwipY = Math.abs(e2.getY() - e1.getY());
				if (moveTwipX > mThresholdForInlineObject || moveTwipY > mThresholdForInlineObject) {
					mStartedToMoveInlineObject = true;
				} else {
					return false;
				}
			}
		}

		boolean processed = false;
		int type = target.mType;
		// shape types 20 and 32 are resized like line shapes
		if (type == 20 || type == 32) {
			if (getMode() == MODE_MOVE) {
				processed = onScrollInternal(e1, e2, dx, dy);
			} else {
				// For these types the incoming dx and dy are replaced by the total delta since
				// down, and a rotated shape's delta is mapped into its own frame before the
				// endpoint resize.
				dx = e2.getX() - e1.getX();
				dy = e2.getY() - e1.getY();
				float deg = downRotation;
				if (deg != 0) {
					try {
						AffineTransform transform = AffineTransform.getRotateInstance(Math.toRadians((double) deg),
								this.downBounds.centerX(), this.downBounds.centerY()).createInverse();

						Point2D.Double p1 = new Point2D.Double(e1.getX(), e1.getY());
						Point2D.Double p2 = new Point2D.Double(e1.getX() + dx, e1.getY() + dy);
						transform.transform(p1, p1);
						transform.transform(p2, p2);
						dx = (float) p2.getX() - (float) p1.getX();
						dy = (float) p2.getY() - (float) p1.getY();
					} catch (NoninvertibleTransformException ex) {
						ex.printStackTrace();
					}
				}

				processed = onScrollLineShape(e1, dx, dy);
			}
		} else if (getMode() == MODE_ROTATE && !isTrackerRotationChangeable()) {
			processed = false;
		} else {
			processed = onScrollInternal(e1, e2, dx, dy);
		}

		boolean result = true;
		switch (getMode()) {
		case MODE_NONE:
			result = processed;
			break;

		case MODE_MOVE:
		case MODE_RESIZE_NE:
		case MODE_RESIZE_NW:
		case MODE_RESIZE_SE:
		case MODE_RESIZE_SW:
			if (target.isInline()) {
				if (mStartedToMoveInlineObject) {
					mLastEvent = MotionEvent.obtain(e2);
				}
				result = processed;
			} else if (!mBoundsAdapter.isMultSelected()) {
				// inform this changed tracker bounds to its view.
				RectF bounds = getTrackerBounds();
				// Each intermediate report passes the current undo flag, then sets it to true, so
				// within a gesture only the first report carries false.
				mBoundsAdapter.setUndoExcepted(mUndoExcepted);
				mBoundsAdapter.setUpdateCache(false);
				mBoundsAdapter.setInlinePositionMoved(false);
				mBoundsAdapter.onBoundsChanged(target, downBounds, bounds, mOldFlipH, mOldFlipV, mFlipH,
						mFlipV);
				mUndoExcepted = true;
			} else {
				result = processed;
			}
			break;

		case MODE_ROTATE:
			if (!target.isInline() && !mBoundsAdapter.isMultSelected()) {
				float deg = downRotation;
				float rotation = getTrackerRotation();

				mBoundsAdapter.setUndoExcepted(mUndoExcepted);
				mBoundsAdapter.setUpdateCache(false);
				mBoundsAdapter.onRotationChanged(target, deg, rotation);
				mUndoExcepted = true;
			} else {
				result = processed;
			}
			break;

		// Delete mode: the undo flag is reset and the view refreshed, and the drag is not
		// reported.
		default:
			mUndoExcepted = false;
			mWriteView.update();
			return processed;
		}
		mWriteView.update();
		return result;
	}

	/**
	 * @see com.tf.thinkdroid.common.widget.track.ShapeTracker#onUp(android.view.MotionEvent)
	 */
	@Override
	public boolean onUp(MotionEvent event) {

		moveY = -1;
		moveX = -1;
		mFivotx = mFivoty = 0;

		ShapeInfo target = (ShapeInfo) getTarget();
		boolean changed = false;

		// target shape should not be null.
		if (target != null) {
			switch (mode) {
			case MODE_MOVE:
				// inform this changed tracker bounds to its view.
				RectF downb = downBounds;
				RectF bounds = getTrackerBounds();
				if (target.isInline()) {
					if (mStartedToMoveInlineObject) {
						RectF b = new RectF(bounds);
						// The tracker rectangle is moved so its top-left is at the lift point;
						// this relies on a real event being passed.
						b.offsetTo(event.getX(), event.getY());
						mBoundsAdapter.setInlinePositionMoved(true);
						mBoundsAdapter.onBoundsChanged(target, downb, b);
						changed = true;
					}
				} else {
					mBoundsAdapter.setUndoExcepted(mUndoExcepted);
					mBoundsAdapter.setUpdateCache(false);
					mBoundsAdapter.setInlinePositionMoved(false);
					mBoundsAdapter.onBoundsChanged(target, downb, bounds);
					changed = true;
				}
				setMode(MODE_NONE, event);
				break;

			case MODE_ROTATE:
				float deg = downRotation;
				float rotation = getTrackerRotation();

				mBoundsAdapter.setUndoExcepted(mUndoExcepted);
				mBoundsAdapter.setUpdateCache(true);
				mBoundsAdapter.onRotationChanged(target, deg, rotation);
				changed = true;
				setMode(MODE_NONE, event);
				break;

			case MODE_NONE:
				break;

			case MODE_DELETE:
				// Releasing on the delete handle only raises the static flag; the deletion itself
				// is left to the code that reads it.
				isDeleteMode = true;
				setMode(MODE_NONE, event);
				changed = true;
				break;

			default:
				// inform this changed tracker bounds to its view.
				downb = downBounds;
				bounds = getTrackerBounds();
				if (target.isInline()) {
					// Inline line object shapes handling
					mBoundsAdapter.setUndoExcepted(false);
					mBoundsAdapter.setUpdateCache(true);
				} else {
					mBoundsAdapter.setUndoExcepted(mUndoExcepted);
					mBoundsAdapter.setUpdateCache(true);
				}
				mBoundsAdapter.setInlinePositionMoved(false);
				mBoundsAdapter.onBoundsChanged(target, downb, bounds, mOldFlipH, mOldFlipV, mFlipH, mFlipV);

				setMode(MODE_NONE, event);
				changed = true;
				break;
			}
		}

		mLastEvent = null;
		mStartedToMoveInlineObject = false;
		return changed;
	}

	/**
	 * Re-reads the selected shape's info from the native layer and rebuilds the tracker from it,
	 * so the tracker matches the new zoom.
	 */
	public void onZoomChanged() {
		ShapeInfo shape = (ShapeInfo) getTarget();
		if (shape != null) {
			mNi.updateSelectedShapeInfo(mWriteView.getDocument().getDocId(), shape);
			updateTracker(shape);
		}
	}

	/**
	 * Mirrors the leader tracker's drag onto this one. For rotation, the leader's angle change
	 * since its down is added to this tracker's own down angle, with the same snapping as
	 * onScrollInternal. Otherwise each edge's delta is copied onto this tracker's down bounds,
	 * minus the offset captured in start. For example, if the leader's left moved 10px before
	 * start and 50px now, this tracker's left moves 40px.
	 */
	public void operate(WriteShapeBoundsTracker tracker) {

		// applies the change of the given tracker to this tracker.
		if (mode == MODE_ROTATE) {
			float trackerDeg = 0;
			if (isTrackerRotationChangeable()) {
				trackerDeg = tracker.getTrackerRotation() - tracker.downRotation;
			}

			float deg = downRotation;
			deg += trackerDeg;

			float extra = Math.abs(deg % 90);
			if (extra <= 5 && extra > 0) {
				if (deg < 0) {
					deg += extra;
				} else {
					deg -= extra;
				}
				setTrackerRotation((int) deg);
			} else {
				setTrackerRotation(deg);
			}
		} else {
			RectF bounds = tracker.getTrackerBounds();
			RectF downb = tracker.downBounds;
			float newlX = bounds.left - downb.left;
			float newtY = bounds.top - downb.top;
			float newrX = bounds.right - downb.right;
			float newbY = bounds.bottom - downb.bottom;
			RectF trackerBounds = getTrackerBounds();
			downb = downBounds;

			// Writes into the RectF returned by getTrackerBounds; no setter is called here.
			trackerBounds.left = downb.left + newlX - mFivotx;
			trackerBounds.top = downb.top + newtY - mFivoty;
			trackerBounds.right = downb.right + newrX - mFivotx;
			trackerBounds.bottom = downb.bottom + newbY - mFivoty;
		}
	}

	public void setCandidate(ShapeInfo mCandidate) {
		this.mCandidate = mCandidate;
	}

	/**
	 * Sets whether it shows the tooltip or not.
	 * 
	 * @param showTooltip the true(show)/false(hide).
	 */
	public void setShowTooltip(boolean showTooltip) {
		this.showTooltip = showTooltip;
	}

	/**
	 * Begins following the given leader: takes over its mode, clears the undo flag and records how
	 * far the leader's top-left had already moved, so operate applies only later movement.
	 */
	public void start(WriteShapeBoundsTracker tracker) {
		mUndoExcepted = false;
		setMode(tracker.getMode(), null);
		mFivotx = tracker.getTrackerBounds().left - tracker.downBounds.left;
		mFivoty = tracker.getTrackerBounds().top - tracker.downBounds.top;
	}
}
