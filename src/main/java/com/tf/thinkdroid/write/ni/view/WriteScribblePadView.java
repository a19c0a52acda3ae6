/*
 * Lets the user draw or erase freehand shapes on a Write document. A RecognizeView overlay
 * captures the strokes, recognized strokes become scribble shapes, and each shape is serialized
 * and inserted into the document at the stroke's start point, converted to twips, through
 * WriteInterface. Erasing and undo/redo keep three fields in step with the document's own undo
 * stack: erasableShapes, the actions history and the actionPos cursor. setWriteInterface and
 * addFreeDrawViewListener must be called before startFreeDrawMode, erasing or end, because those
 * calls use the interface and listener without null checks.
 */
package com.tf.thinkdroid.write.ni.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tf.common.util.UnitConverter;
import com.tf.ni.Position;
import com.tf.thinkdroid.recognize.Constants;
import com.tf.thinkdroid.recognize.IRecognizeListener;
import com.tf.thinkdroid.recognize.RecognizeView;
import com.tf.thinkdroid.scribblepad.TraceablePath;
import com.tf.thinkdroid.scribblepad.impl.AttachableScribblePad;
import com.tf.thinkdroid.scribblepad.impl.ScribbleShape;
import com.tf.thinkdroid.scribblepad.impl.ShapeGeometry;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The view that handles adding drawings in the View Layout
 * 
 */
public class WriteScribblePadView extends AttachableScribblePad implements IRecognizeListener, RecognizeView.IRecognizeTouchListener, RecognizeView.IRecognizeDoubleTapListener {

	/**
	 * Largest distance between the first and last input points at which a stroke still counts as
	 * open. For example, points (0,0) and (6,8) are 10 apart, which is not below 10, so the stroke
	 * stays open.
	 */
	private static final float THRESHOLD_CLOSE = 10.0F;

	private WriteInterface writeInterface;
	private IFreeDrawActionListener actionListener;
	protected LinearLayout mUndoRedoButtonLinearLayout;

	private boolean isSpopupDocked = false;

	private Position mDocOffset;
	/**
	 * Timestamp of the latest ACTION_DOWN in drawing mode. delayedPathReset compares against it so
	 * a stale reset does not clear a newer stroke.
	 */
	private long recentTouchTime;

	protected RecognizeView recognizeView;
	private boolean isErasingMode;
	private int spopupId = -1;

	/**
	 * Stack of shapes that can still be erased. erase pops the last entry, and undo and redo push
	 * or pop entries to mirror the actions history.
	 */
	private ArrayList<ShapePosition> erasableShapes = new ArrayList<WriteScribblePadView.ShapePosition>();

	/**
	 * Undo history. actionPos counts how many entries are currently applied, so entries at index
	 * actionPos and above can be redone. Recording any new action first drops those entries.
	 */
	private ArrayList<ActionInfo> actions = new ArrayList<WriteScribblePadView.ActionInfo>();
	private int actionPos = 0;

	public WriteScribblePadView(Context context) {
		super(context);
	}

	public WriteScribblePadView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WriteScribblePadView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public class ShapePosition {
		public int storyId;
		public int shapeId;

		private ShapePosition() {
		}
	}

	public class ActionInfo {
		public Boolean isInsert;
		public ShapePosition shapePos;
		public Boolean isRemoveAll;

		private ActionInfo() {
		}
	}

	private boolean clickUndoRedoButton(MotionEvent me) {
		// Check if click was inside undo redo button if applicable
		return mUndoRedoButtonLinearLayout != null && mUndoRedoButtonLinearLayout.getLeft() <= me.getX() && me.getX() <= mUndoRedoButtonLinearLayout.getRight() && mUndoRedoButtonLinearLayout.getTop() <= me.getY() && me.getY() <= mUndoRedoButtonLinearLayout.getBottom();
	}

	/**
	 * Builds a task that remembers the touch time at which it was created. If another ACTION_DOWN
	 * has updated recentTouchTime before the task runs, it does nothing, so the stroke now being
	 * drawn is kept.
	 */
	private Runnable delayedPathReset(final long time) {
		return new Runnable() {
			@Override
			public void run() {
				// If there wasn't any touch event after this reset runnable was posted,
				// clear previous path
				if (recentTouchTime == time) {
					WriteScribblePadView.this.invalidate();
					recognizeView.getPath().reset();
					recognizeView.invalidate();
				}
			}
		};
	}

	/** {@inheritDoc} */
	@Override
	public void init(Context context) {
		// Preferences must load before initChildViews, because initializeUI copies lineColor and
		// isUsingDetectShapeEngine into the recognizer.
		initPreference(context);
		initShapes();
		initChildViews(context);
		mDocOffset = new Position();
	}

	/** {@inheritDoc} */
	@Override
	public void initChildViews(Context context) {
		initializeUI(context);
		super.initChildViews(context);
	}

	@Override
	public void initPreference(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		isDrawingMode = true;
		isErasingMode = false;
		isUsingDetectShapeEngine = prefs.getBoolean("write_pref_show_detect_shapes", true);

		// Get default color
		if (context instanceof AbstractWriteActivity) {
			AbstractWriteActivity baseActivity = (AbstractWriteActivity) context;
			lineColor = baseActivity.getScribblePadLineColor();
		}
	}
	
	/**
	 * createRecognizeView
	 */
	private void initializeUI(Context context) {
		// Creates the recognizer overlay at full size and routes its shape, touch and double-tap
		// callbacks to this view. It copies the current pen width, color and cap into the
		// recognizer, then turns recognition off if the detect-shapes preference is off.
		recognizeView = new RecognizeView(context);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		addView(recognizeView, lp);

		recognizeView.setEnableOutline(false);
		recognizeView.setRecognizeListener(this);
		recognizeView.setRecognizeDoubleTapListener(this);
		recognizeView.setRecognizeTouchListener(this);

		recognizeView.setRecognizeViewType(Constants.RecognizeType.RECOG_SHAPE);
		recognizeView.mPenThickness = lineWidth;
		recognizeView.mPenColor = lineColor;
		recognizeView.mPenCap = lineCap;
		recognizeView.applySetting();
		recognizeView.setDisableRecognize(!isUsingDetectShapeEngine);
	}

	public void setWriteInterface(WriteInterface writeInterface) {
		this.writeInterface = writeInterface;
	}

	public void addFreeDrawViewListener(IFreeDrawActionListener listener) {
		actionListener = listener;
	}

	/** {@inheritDoc} */
	@Override
	public void end() {
		// getContext() must be an AbstractWriteActivity, or this cast throws.
		AbstractWriteActivity base = (AbstractWriteActivity) getContext();
		if (tracker != null) {
			clearTracker();
		}
		// Dropping the recognizer means setLineColor, setLineWidth, setLineCap and
		// updateWithPreferences must not be called until startFreeDrawMode rebuilds it, because
		// those methods dereference it without a check.
		recognizeView = null;
		isSpopupDocked = false;
		spopupId = -1;
		erasableShapes.clear();
		actions.clear();
		actionPos = 0;

		setVisibility(GONE);
		// Sets the document mode value 1; startFreeDrawMode sets 2 when entering.
		writeInterface.setMode(base.getDocType(), base.getDocId(), 1);
		base.getWriteView().setFreedrawMode(false);
		super.end();
	}

	/** {@inheritDoc} */
	@Override
	public void startFreeDrawMode() {
		super.startFreeDrawMode();
		AbstractWriteActivity base = (AbstractWriteActivity) getContext();
		// Rebuilds the overlay if a previous end() discarded it.
		if (recognizeView == null) {
			initializeUI(base);
		}
		base.getWriteView().setFreedrawMode(true);
		base.getWriteView().invalidate();
		writeInterface.setMode(base.getDocType(), base.getDocId(), 2);
		// Each free-draw session starts with nothing to erase and no history.
		this.erasableShapes.clear();
		clearActionEdits();
	}

	/** {@inheritDoc} */
	@Override
	public boolean onDoubleTap(MotionEvent e) {
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public void setLineColor(int color) {
		super.setLineColor(color);

		recognizeView.mPenColor = color;
		// The alpha channel is passed to the recognizer separately from the color.
		recognizeView.mPenAlpha = Color.alpha(color);
		recognizeView.applySetting();
	}

	/** {@inheritDoc} */
	@Override
	public void setLineWidth(float width) {
		super.setLineWidth(width);

		recognizeView.mPenThickness = width;
		recognizeView.applySetting();
	}

	/** {@inheritDoc} */
	@Override
	public void setLineCap(Paint.Cap cap) {
		super.setLineCap(cap);

		recognizeView.mPenCap = cap;
		recognizeView.applySetting();
	}

	/**
	 * Switches scribblepad view from drawing mode to non-drawing mode and vice-versa. Set the value to true for drawing mode and false for non-drawing mode
	 * 
	 * @param isDrawingMode
	 */
	@Override
	public void setDrawingMode(boolean isDrawingMode) {
		super.setDrawingMode(isDrawingMode);
		if (recognizeView != null) {
			// The overlay stays visible while either drawing or erasing is on.
			recognizeView.setVisibility(isDrawingMode || isErasingMode ? VISIBLE : GONE);
		}
	}

	public void setErasingMode(boolean isErasingMode) {
		this.isErasingMode = isErasingMode;
		if (recognizeView != null) {
			recognizeView.setVisibility(isDrawingMode || isErasingMode ? VISIBLE : GONE);
		}
	}

	public boolean isErasingMode() {
		return this.isErasingMode;
	}

	/** {@inheritDoc} */
	@Override
	public boolean onScroll(MotionEvent e) {
		// Scrolling throws away the partially tracked stroke.
		tracker.resetTracker();
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public boolean onTouch(MotionEvent event) {
		// In erasing mode, each ACTION_DOWN hit-tests the document at the touch point, and an mId
		// of -1 means nothing was hit. Only shapes listed in erasableShapes are actually removed.
		// The listener is notified whenever a shape is hit, even if it was not erasable. Every
		// event is consumed.
		if (isErasingMode) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				ShapeInfo shapeInfo = new ShapeInfo();
				AbstractWriteActivity base = (AbstractWriteActivity) getContext();

				int docId = base.getDocId();
				writeInterface.checkShape(docId, event.getX(), event.getY(), shapeInfo);
				if (shapeInfo.mId != -1) {
					removeShapeByShapeID(docId, shapeInfo.mId);
					actionListener.shapeListChanged();					
				}				
			}
			return true;
		}

		if (isDrawingMode()) {
			// Touches inside the undo/redo button bar are consumed so they never start a stroke.
			if (clickUndoRedoButton(event)) {
				return true;
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				// The stroke's start point becomes the anchor where insertShape places the shape
				// in the document.
				startX = event.getX();
				startY = event.getY();
				this.recentTouchTime = System.currentTimeMillis();
			}
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return isDrawingMode;
	}

	/**
	 * Callback from <code>RecognizeView</code>. Performs drawing when a shape is recognized
	 */
	@Override
	public void onShapePerformed(String svgString, List<String> returnedShape, Constants._ShapeType shape, PointF startPoint, float rotationAngle, float scale, RectF rect, float segLength, Path path, int shapePointSize, ArrayList<PointF> arrInputPoints) {
		// arrInputPoints must be non-empty. The stroke counts as closed when its end returns
		// within THRESHOLD_CLOSE of its start.
		boolean close;
		{
			PointF firstPt = arrInputPoints.get(0);
			PointF lastPt = arrInputPoints.get(arrInputPoints.size() - 1);
			double ds = Math.hypot(lastPt.x - firstPt.x, lastPt.y - firstPt.y);
			close = (ds < THRESHOLD_CLOSE);
		}
		boolean draw;
		{
			// Check for any lines between the same point
			switch (shapePointSize) {
			case 2:
				{
					PointF pt0 = arrInputPoints.get(0);
					PointF pt1 = arrInputPoints.get(1);
					draw = !pt0.equals(pt1.x, pt1.y);
				}
				break;

			case 3:
				{
					PointF pt0 = arrInputPoints.get(0);
					PointF pt1 = arrInputPoints.get(1);
					PointF pt2 = arrInputPoints.get(2);
					// The non-short-circuit | gives the same result as || here, because both
					// operands are plain comparisons.
					draw = (!pt0.equals(pt1.x, pt1.y) | !pt1.equals(pt2.x, pt2.y));
				}
				break;

			case 4:
				{
					PointF pt0 = arrInputPoints.get(0);
					PointF pt1 = arrInputPoints.get(1);
					PointF pt2 = arrInputPoints.get(2);
					PointF pt3 = arrInputPoints.get(3);
					boolean has0and1 = pt0.equals(pt1.x, pt1.y);
					boolean has1and2 = pt1.equals(pt2.x, pt2.y);
					boolean has2and3 = pt2.equals(pt3.x, pt3.y);
					draw = !((has0and1 & has1and2) & has2and3);
				}
				break;

			default:
				if (shapePointSize > 1) {
					draw = true;
				} else {
					draw = false;
				}
				break;
			}
		}
		if (draw) {
			TraceablePath trackerPath = recognizeView.getPath();
			switch (shape) {
			case S_CIRCLE:
			case S_ELLIPSE:
				insertPath(path, recognizeView.getPaint(), 3, segLength, rect);
				break;

			case S_ARROW:
				insertLinePoints(arrInputPoints, true);
				break;

			case S_LINE:
				insertLinePoints(arrInputPoints, false);
				break;

			case S_TRIANGLE:
				// Appends the first point again so the outline closes. This changes the caller's
				// list.
				arrInputPoints.add(arrInputPoints.get(0));
				insertPoints(arrInputPoints, true);
				break;

			case S_RECTANGLE:
				arrInputPoints.add(arrInputPoints.get(0));
				insertPoints(arrInputPoints, 1);
				break;

			case S_UNKNOWN:
				insertPath(trackerPath, close);
				break;

			default:
				insertPoints(arrInputPoints, close);
				break;
			}

			// Moves the new pad shape into the document, then posts the path reset tagged with the
			// current touch time before clearing the tracker.
			AbstractWriteActivity base = (AbstractWriteActivity) getContext();
			insertShape(base);
			updateTrackerLastShape();

			// reset path after 1ms delay
			base.getHandler().postDelayed(delayedPathReset(recentTouchTime), 1);
			clearTracker();
		}
	}

	/**
	 * Serializes the pad's shapes into an operations string sized to this view. Only shapes[0]
	 * supplies the arrow, flip and closed flags. The shape is then inserted at startX/startY,
	 * offset by the document scroll position, and removed from the pad. If serialization fails or
	 * yields an empty string, nothing is inserted and the shape stays on the pad.
	 */
	private void insertShape(AbstractWriteActivity base) {
		ScribbleShape[] shapes = getShapes();
		if (shapes != null) {
			String operations = null;
			try {
				StringBuilder sb = new StringBuilder(1024);
				ShapeGeometry.writeShapes(sb, shapes, getWidth(), getHeight(), null);
				operations = sb.toString();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (operations != null && operations.length() > 0) {
				int arrowHeadType = shapes[0].getArrowType();
				float angle = shapes[0].offset;
				boolean arrowHeadTail = false;
				boolean arrowTailHead = false;

				// arrows are inserted with arrow head type 20
				if (shapes[0].getArrowType() == 20 || shapes[0].isArrowHead()) {
					switch (shapes[0].getArrowType()) {
					case 1:
						arrowTailHead = true;
						break;
					case 5:
						arrowHeadTail = true;
						break;
					}
					arrowHeadType = 20;

					angle = shapes[0].isFlipped() ? angle - 180 : angle;
				}

				// create line cap type
				int lineType = 0;
				if (lineCap == Paint.Cap.ROUND) {
					lineType = 0;
				} else if (lineCap == Paint.Cap.SQUARE) {
					lineType = 1;
				} else {
					lineType = 2;
				}

				float zoom = writeInterface.getZoom(base);
				writeInterface.getPosition(base, mDocOffset);
				// convert to twip
				mDocOffset.x = UnitConverter.pixelToTwip(mDocOffset.x) / zoom;
				mDocOffset.y = UnitConverter.pixelToTwip(mDocOffset.y) / zoom;

				// Head types other than 0, 1, 3 and 20 insert nothing, yet the shape is still
				// removed from the pad below.
				if (arrowHeadType == 0) {
					writeInterface.insertScribbleShape(base.getDocType(), base.getDocId(), mDocOffset.x + UnitConverter.pixelToTwip(startX / zoom), mDocOffset.y + UnitConverter.pixelToTwip(startY / zoom), operations, lineType, shapes[0].isClosed());
				} else if (arrowHeadType == 1 || arrowHeadType == 3 || arrowHeadType == 20) {
					writeInterface.insertScribbleShapeEx(base.getDocType(), base.getDocId(), mDocOffset.x + UnitConverter.pixelToTwip(startX / zoom), mDocOffset.y + UnitConverter.pixelToTwip(startY / zoom), operations, lineType, arrowHeadType, angle, shapes[0].isFlipped(), arrowHeadTail, arrowTailHead, 1);
				}

				// remove shape
				removeShape(shapes[0]);
			}
		}
	}

	@Override
	public void updateUndoRedoAfterAddShape(ScribbleShape shape) {
		// do nothing here
	}

	@Override
	public void finishActionMode() {
		// do nothing here
	}

	@Override
	public void onRecognizePerformed(String result, List<String> inputMicroTxt) {
	}

	@Override
	public void onGesturePerformed(String result, List<String> inputMicroTxt, Constants.GestureType doGesture, PointF startPoint, PointF endPoint, int pointSize, ArrayList<PointF> arrInputPoints) {
	}

	/**
	 * Removing inside the for-each loop is safe here because the method returns right after. The
	 * removal is recorded as a single, non-grouped action, and any redo tail is dropped first.
	 */
	private boolean removeShapeByShapeID(int docID, int shapeID) {
		if (canErase()) {
			for (ShapePosition shapePos : erasableShapes) {
				if (shapePos.shapeId == shapeID) {
					erasableShapes.remove(shapePos);
					writeInterface.removeShape(docID, shapePos.storyId, shapePos.shapeId, 0, false);

					ActionInfo info = new ActionInfo();
					info.isInsert = false;
					info.shapePos = new ShapePosition();
					info.shapePos.storyId = shapePos.storyId;
					info.shapePos.shapeId = shapePos.shapeId;
					info.isRemoveAll = false;

					// For example, with 5 actions and actionPos 3, the two undone entries are
					// discarded before the new one is appended.
					if (actionPos < this.actions.size()) {
						int positions = this.actions.size() - this.actionPos;
						for (int i = 0; i < positions; i++) {
							this.actions.remove(this.actions.size() - 1);
						}
					}
					this.actions.add(info);
					actionPos++;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * erase
	 * 
	 * @param base
	 */
	public void erase(AbstractWriteActivity base) {
		if (canErase()) {
			// Erases the most recently added erasable shape.
			ShapePosition shapePos = erasableShapes.remove(erasableShapes.size() - 1);

			writeInterface.removeShape(base.getDocId(), shapePos.storyId, shapePos.shapeId, 0, false);

			ActionInfo info = new ActionInfo();
			info.isInsert = false;
			info.shapePos = new ShapePosition();
			info.shapePos.storyId = shapePos.storyId;
			info.shapePos.shapeId = shapePos.shapeId;
			info.isRemoveAll = false;

			if (actionPos < this.actions.size()) {
				int positions = this.actions.size() - this.actionPos;
				for (int i = 0; i < positions; i++) {
					this.actions.remove(this.actions.size() - 1);
				}
			}
			this.actions.add(info);
			actionPos++;
		}
	}

	/**
	 * eraseAll
	 * 
	 * @param base
	 */
	public void eraseAll(AbstractWriteActivity base) {
		if (canEraseAll()) {
			// The redo tail is dropped once, up front. Shapes are then removed from last to first,
			// and each removal is recorded with isRemoveAll set so that undo and redo step over
			// the whole run together. The fourth removeShape argument counts down from the list
			// size to 1.
			if (actionPos < this.actions.size()) {
				int positions = this.actions.size() - this.actionPos;
				for (int i = 0; i < positions; i++) {
					this.actions.remove(this.actions.size() - 1);
				}
			}

			for (int i = erasableShapes.size() - 1; i >= 0; i--) {
				ShapePosition shapePos = erasableShapes.remove(i);
				writeInterface.removeShape(base.getDocId(), shapePos.storyId, shapePos.shapeId, i + 1, false);

				ActionInfo info = new ActionInfo();
				info.isInsert = false;
				info.shapePos = new ShapePosition();
				info.shapePos.storyId = shapePos.storyId;
				info.shapePos.shapeId = shapePos.shapeId;
				info.isRemoveAll = true;
				this.actions.add(info);
				actionPos++;
			}
		}
	}

	/**
	 * Start point of the current stroke in view pixels, set on ACTION_DOWN.
	 */
	private float startX = 0;
	private float startY = 0;

	/**
	 * Undoes the last free-draw action.
	 * 
	 * @param base
	 */
	public void undo(AbstractWriteActivity base) {
		if (canUndo(base)) {
			// Undoes one document step, then mirrors it locally. Undoing an insert pops the last
			// erasable shape, and undoing a removal pushes it back. If the step was part of an
			// eraseAll run, the rest of the run is restored too, with no further document undo.
			// For example, erasing [A,B,C] records C,B,A, and one undo re-adds A, B, C in order
			// and returns actionPos to 0.
			writeInterface.undo(base.getDocType(), base.getDocId(), -1, false);

			if (this.actions.get(this.actionPos - 1).isInsert) {
				erasableShapes.remove(erasableShapes.size() - 1);
			} else {
				erasableShapes.add(this.actions.get(this.actionPos - 1).shapePos);
			}
			actionPos--;

			if (this.actions.get(this.actionPos).isRemoveAll) {
				while (actionPos > 0 && this.actions.get(this.actionPos - 1).isRemoveAll) {
					erasableShapes.add(this.actions.get(this.actionPos - 1).shapePos);
					actionPos--;
				}
			}
		}
	}

	public void redo(AbstractWriteActivity base) {
		if (canRedo(base)) {
			// Redoes one document step and mirrors it locally. If that step was part of an
			// eraseAll run, the following run entries are reapplied too, each popping the last
			// erasable shape, which matches the last-to-first erase order.
			writeInterface.redo(base.getDocType(), base.getDocId(), -1, false);

			if (this.actions.get(this.actionPos).isInsert) {
				erasableShapes.add(this.actions.get(this.actionPos).shapePos);
			} else {
				erasableShapes.remove(erasableShapes.size() - 1);
			}
			actionPos++;

			if (this.actions.get(this.actionPos - 1).isRemoveAll) {
				while (actionPos < this.actions.size() && this.actions.get(this.actionPos).isRemoveAll) {
					erasableShapes.remove(erasableShapes.size() - 1);
					actionPos++;
				}
			}
		}
	}

	/**
	 * Registers a shape inserted in the document as erasable and records it as an insert action,
	 * dropping any redo tail. The list and the action each hold their own ShapePosition.
	 */
	public void addInsertedShape(int storyId, int shapeId) {
		ShapePosition pos = new ShapePosition();
		pos.storyId = storyId;
		pos.shapeId = shapeId;
		erasableShapes.add(pos);

		ActionInfo info = new ActionInfo();
		info.isInsert = true;
		info.shapePos = new ShapePosition();
		info.shapePos.storyId = storyId;
		info.shapePos.shapeId = shapeId;
		info.isRemoveAll = false;

		if (actionPos < this.actions.size()) {
			int positions = this.actions.size() - this.actionPos;
			for (int i = 0; i < positions; i++) {
				this.actions.remove(this.actions.size() - 1);
			}
		}
		this.actions.add(info);
		actionPos++;
	}

	public boolean canUndo(AbstractWriteActivity base) {
		// Requires both the document and the local history to allow the step, so the two stay in
		// step.
		return writeInterface.canUndo(base.getDocId()) && actionPos > 0;
	}

	public boolean canRedo(AbstractWriteActivity base) {
		return writeInterface.canRedo(base.getDocId()) && actionPos < actions.size();
	}

	public boolean canErase() {
		return erasableShapes.size() > 0;
	}

	public boolean canEraseAll() {
		// Uses the same condition as canErase.
		return erasableShapes.size() > 0;
	}

	public void setButtonsLinearLayout(LinearLayout _mUndoRedoButtonLinearLayout) {
		this.mUndoRedoButtonLinearLayout = _mUndoRedoButtonLinearLayout;
	}

	/**
	 * Clears only the history, not erasableShapes.
	 */
	public void clearActionEdits() {
		this.actions.clear();
		actionPos = 0;
	}

	/**
	 * The preference is stored inverted: passing true turns shape detection off. commit writes
	 * synchronously, so updateWithPreferences reads the new value.
	 */
	public void setToggleDetectMode(boolean isToggleDetectMode) {
		// Save setting to shared preferences
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
		editor.putBoolean("write_pref_show_detect_shapes", !isToggleDetectMode);
		editor.commit();

		// Update settings
		updateWithPreferences();
	}

	public void updateWithPreferences() {
		boolean toggleDetectMode = PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean("write_pref_show_detect_shapes", true);
		// The recognizer is touched only when the value changed, and it must exist at that point.
		if(toggleDetectMode != isUsingDetectShapeEngine) {
			isUsingDetectShapeEngine = toggleDetectMode;
			recognizeView.setDisableRecognize(!isUsingDetectShapeEngine);
		}
	}
}
