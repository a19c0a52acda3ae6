/*
 * Turns free-draw touch strokes into shapes in the Write document. Touches go to a Recognize
 * engine, and each recognized shape is put on the pad, serialized and inserted through
 * WriteInterface at the touch-down point, converted to unzoomed twips. Inserted shapes are kept in
 * an erasable list, next to an undo/redo log with a cursor. Inserts and erases drop the log past
 * the cursor before they append; undo and redo move the cursor and call the document's own
 * undo/redo. startFreeDrawMode must run before drawing, and end releases the engine and puts the
 * document back in mode 1.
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.tf.common.util.UnitConverter;
import com.tf.ni.Position;
import com.tf.thinkdroid.recognize.Constants;
import com.tf.thinkdroid.recognize.IRecognizeListener;
import com.tf.thinkdroid.recognize.Recognize;
import com.tf.thinkdroid.scribblepad.TraceablePath;
import com.tf.thinkdroid.scribblepad.impl.BaseScribblePad;
import com.tf.thinkdroid.scribblepad.impl.ScribbleShape;
import com.tf.thinkdroid.scribblepad.impl.ShapeGeometry;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WriteScribblePadHandler extends BaseScribblePad  implements IRecognizeListener, IRecognizeHandler {
	
	protected Recognize recognize;
	private int spopupId;
	private boolean isSpopupDocked = false;
	/**
	 * Distance between a stroke's first and last point, below which the stroke counts as closed;
	 * for example (0,0) to (6,8) is exactly 10, so that stroke is open.
	 */
	private static final float THRESHOLD_CLOSE = 10.0f;
	private WriteInterface writeInterface;
	private boolean isErasingMode;
	private Position mDocOffset;
	/**
	 * Set on each drawing-mode ACTION_DOWN; delayedPathReset compares against it so that an older
	 * runnable does nothing once a newer touch has started.
	 */
	private long recentTouchTime;
	protected LinearLayout mUndoRedoButtonLinearLayout;

	/**
	 * One undo/redo log entry. isRemoveAll marks the entries written by a single eraseAll, and
	 * undo and redo step over such a run as one group.
	 */
	public class ActionInfo {
		public Boolean isInsert;
		public ShapePosition shapePos;
		public Boolean isRemoveAll;

		private ActionInfo() {}
	}
	public class ShapePosition {
		public int storyId;
		public int shapeId;

		private ShapePosition() {}
	}
	
	/**
	 * Shapes that erase() and the eraser tap may remove. erase() and the redo of an erase-all run
	 * treat the last element as the most recently inserted shape.
	 */
	private ArrayList<ShapePosition> erasableShapes = new ArrayList<ShapePosition>();
	/**
	 * Entries before actionPos are applied and entries from actionPos on can be redone, so
	 * actionPos stays between 0 and actions.size().
	 */
	private ArrayList<ActionInfo> actions = new ArrayList<ActionInfo>();
	private int actionPos = 0;

	private IFreeDrawActionListener actionListener;
	
	/**
	 * View coordinates of the last drawing-mode ACTION_DOWN, which insertShape uses as the
	 * insertion origin.
	 */
	private float startX = 0;
	private float startY = 0;
	
	/**
	 * Hit-tests the event against the undo/redo layout's left, top, right and bottom, including
	 * the edges; it returns false when no layout was set.
	 */
	private boolean clickUndoRedoButton(MotionEvent event) {
		boolean res = false;
		if (mUndoRedoButtonLinearLayout != null) {
			if (mUndoRedoButtonLinearLayout.getLeft() <= event.getX()
					&& event.getX() <= mUndoRedoButtonLinearLayout.getRight()
					&& mUndoRedoButtonLinearLayout.getTop() <= event.getY()
					&& event.getY() <= mUndoRedoButtonLinearLayout.getBottom()) {
				res=true;
			} 
		}
		return res;
	}
	
	/**
	 * Captures the touch time at creation, so the draw mode is set to 6 only if no touch has
	 * happened since.
	 */
	private Runnable delayedPathReset(final long TouchTimeOnMethodCalled) {
		return new Runnable() {	
			@Override
			public void run() {
				if(recentTouchTime == TouchTimeOnMethodCalled) {
					WriteEditorView view = (WriteEditorView)((AbstractWriteActivity) getContext()).getWriteView();
					view.setContentDrawMode(6);
				}
			}
		};
	}
	
	/**
	 * Copies the current pen width, color and cap into the engine before applySetting. Recognition
	 * is disabled when the detect-shapes preference is off.
	 */
	private void initRecognize(Context context) {
		recognize = new Recognize(context);
		
		recognize.setRecognizeListener(this);
		recognize.setRecognizeType(Constants.RecognizeType.RECOG_SHAPE);
		recognize.mPenThickness = this.lineWidth;
		recognize.mPenColor = this.lineColor;
		recognize.mPenCap = this.lineCap;
		recognize.applySetting();
		
		recognize.setDisableRecognize(!isUsingDetectShapeEngine);
	}
	
	/**
	 * Serializes every pad shape at the view's size, but only shapes[0] decides the insert type,
	 * angle and flip. Type 0 uses the plain insert, and types 1, 3 and 20 use the extended one.
	 */
	private void insertShape(AbstractWriteActivity engineEvent) {
		final ScribbleShape[] shapes = getShapes();
		if (shapes == null) {
			return;
		}
		
		final View view = engineEvent.getWriteView();
		final int width = view.getWidth();
		final int height = view.getHeight();

		// Serialize the shapes.
		String scribbleXML = null;
		try {
			StringBuilder sb = new StringBuilder(1024);
			ShapeGeometry.writeShapes(sb, shapes, width, height, null);
			scribbleXML = sb.toString();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		if (scribbleXML != null && scribbleXML.length() > 0) {
			int insertType = shapes[0].getArrowType();
			float angle = shapes[0].offset;
			boolean headend;
			boolean tailend;

			// Non-arrows get no line ends. For arrows, type 1 sets the tail end and type 5 sets
			// the head end, and the type then becomes 20. For example, an unflipped arrow of type
			// 5 is inserted as type 20 with headend true.
			if (shapes[0].getArrowType() != 20 && !shapes[0].isArrow()) {
				headend = false;
				tailend = false;
			} else {
				switch (insertType) {
				case 1:
					tailend = true;
					headend = false;
					break;
				case 5:
					tailend = false;
					headend = true;
					break;
				default:
					tailend = false;
					headend = false;
				}
				// Arrows are inserted as type 20; a flipped arrow is turned by 180 degrees.
				if (shapes[0].isFlipped()) {
					angle = angle - 180.0f;
				}
				insertType = 20;
			}
			
			// Cap codes passed to the document: ROUND is 0, SQUARE is 1, and any other cap is 2.
			int capType = 0;
			if (lineCap == Paint.Cap.ROUND) {
				capType = 0;
			} else if (lineCap == Paint.Cap.SQUARE) {
				capType = 1;
			} else {
				capType = 2;
			}
			
			// The document offset comes back in pixels and is turned into unzoomed twips. The
			// touch point is divided by zoom before conversion, so both terms share units: at zoom
			// 2, startX 200 becomes pixelToTwip(100) plus the offset.
			float zoom = writeInterface.getZoom(engineEvent);
			this.writeInterface.getPosition(engineEvent, mDocOffset);
			
			mDocOffset.x = UnitConverter.pixelToTwip(mDocOffset.x) / zoom;
			mDocOffset.y = UnitConverter.pixelToTwip(mDocOffset.y) / zoom;
			
			// Any other type inserts nothing, but the shape is still removed from the pad below.
			switch (insertType) {
			case 0:
				{
					writeInterface.insertScribbleShape(
							engineEvent.getDocType(), 
							engineEvent.getDocId(), 
							UnitConverter.pixelToTwip(startX / zoom) + mDocOffset.x, 
							UnitConverter.pixelToTwip(startY /  zoom) + mDocOffset.y,
							scribbleXML, 
							capType, 
							shapes[0].isClosed());
				}
				break;
				
			case 1:
			case 3:
			case 20:
				{
					writeInterface.insertScribbleShapeEx(
							engineEvent.getDocType(), 
							engineEvent.getDocId(), 
							UnitConverter.pixelToTwip(startX / zoom) + mDocOffset.x, 
							UnitConverter.pixelToTwip(startY /  zoom) + mDocOffset.y,
							scribbleXML, 
							capType, 
							insertType, 
							angle,
							shapes[0].isFlipped(),
							headend,
							tailend,
							1);
				}
				break;
			}
			
			this.removeShape(shapes[0]);
			
		}
	}
	
	/**
	 * Matches on shapeId alone. It returns right after removing from erasableShapes, because going
	 * on with the for-each over the changed list would throw ConcurrentModificationException.
	 */
	private boolean removeShapeByShapeID(int documentID, int shapeID) {
		if(!canErase()) {
			return false;
		}
		for(ShapePosition s : erasableShapes) {
			if(s.shapeId == shapeID) {
				erasableShapes.remove(s);
				writeInterface.removeScribbleShape(documentID, s.storyId, s.shapeId, 0, false);
				ActionInfo action = new ActionInfo();
				action.isInsert = false;
				ShapePosition pos = new ShapePosition();
				pos.storyId = s.storyId;
				pos.shapeId = s.shapeId;
				action.shapePos = pos;
				action.isRemoveAll = false;
				// Drops the redoable tail before logging; for example, with 5 entries and
				// actionPos 3, two entries go, the new one makes 4, and actionPos becomes 4.
				if(actionPos < actions.size()) {
					int count = actions.size() - actionPos;
					for(int i = 0; i < count; i++) {
						actions.remove(actions.size()-1);
					}
				}
				actions.add(action);
				actionPos++;	
				return true;
			}
		}
		return false;
	}
	
	public void addFreeDrawViewListener(IFreeDrawActionListener listener) {
		actionListener = listener;
	}
	
	/**
	 * Registers a shape already in the document as erasable and logs it as an insert.
	 * addFreeDrawViewListener must have been called first, because the listener is used without a
	 * null check.
	 */
	public void addInsertedShape(int storyId, int shapeId) {
		ShapePosition pos = new ShapePosition();
		pos.storyId = storyId;
		pos.shapeId = shapeId;
		erasableShapes.add(pos);
		
		ActionInfo action = new ActionInfo();
		action.isInsert = true;
		ShapePosition actionShapePos = new ShapePosition();			
		actionShapePos.storyId = storyId;
		actionShapePos.shapeId = shapeId;
		action.shapePos = actionShapePos;
		action.isRemoveAll = false;
		
		if(actionPos < actions.size()) {
			int count = actions.size() - actionPos;
			for(int i = 0; i < count; i++) {
				actions.remove(actions.size()-1);
			}
		}
		
		actions.add(action);
		actionPos++;	
		actionListener.shapeListChanged();
	}
	
	public boolean canErase() {
		return erasableShapes.size() > 0;
	}
	
	public boolean canEraseAll() {
		return erasableShapes.size() > 0;
	}
	
	/**
	 * Redo needs both the document's redo stack and the local log, so that both stay in step.
	 */
	public boolean canRedo(AbstractWriteActivity engineEvent) {
		return writeInterface.canRedo(engineEvent.getDocId()) && actionPos < actions.size();
	}

	public boolean canUndo(AbstractWriteActivity engineEvent) {
		return writeInterface.canUndo(engineEvent.getDocId()) && actionPos > 0;
	}	

	public void clearActionEdits() {
		actions.clear();
		actionPos = 0;
	}
	
	/**
	 * Drops the engine, which startFreeDrawMode recreates, clears all tracking and puts the
	 * document and view back in mode 1.
	 */
	@Override
	public void end() {
		AbstractWriteActivity engineEvent = (AbstractWriteActivity) getContext();
		recognize.onDestroy();
		recognize = null;
		this.isSpopupDocked = false;
		this.spopupId = -1;
		erasableShapes.clear();
		actions.clear();
		actionPos = 0;
		
		writeInterface.setMode(engineEvent.getDocType(), engineEvent.getDocId(), 1);
		
		WriteEditorView view = (WriteEditorView)engineEvent.getWriteView();
		view.setContentDrawMode(1);
		engineEvent.getWriteView().setFreedrawMode(false);
		view.invalidate();
		super.end();
	}
	
	/**
	 * Removes the most recently added erasable shape. The listener is notified even when nothing
	 * was erased.
	 */
	public void erase(AbstractWriteActivity engineEvent) {
		
		if(canErase()) {
			ShapePosition s = erasableShapes.remove(erasableShapes.size() - 1);
			writeInterface.removeShape(engineEvent.getDocId(), s.storyId, s.shapeId, 0, false);
			ActionInfo action = new ActionInfo();		
			action.isInsert = false;
			ShapePosition actionShapePos = new ShapePosition();			
			actionShapePos.storyId = s.storyId;
			actionShapePos.shapeId = s.shapeId;
			action.shapePos = actionShapePos;
			action.isRemoveAll = false;
		
			if(actionPos < actions.size()) {
				int count = actions.size() - actionPos;
				for(int i = 0; i < count; i++) {
					actions.remove(actions.size()-1);
				}
			}
			actions.add(action);
			actionPos++;
		}
		actionListener.shapeListChanged();
	}
	
	/**
	 * Drops the redo tail once, then removes shapes from last to first. i + 1 counts down to 1 on
	 * the last removal. Each removal logs an isRemoveAll entry, so 3 shapes give 3 grouped entries
	 * and actionPos grows by 3.
	 */
	public void eraseAll(AbstractWriteActivity engineEvent) {
		if(canEraseAll()) {
			if(actionPos < actions.size()) {
				int count = actions.size() - actionPos;
				for(int i = 0; i < count; i++) {
					actions.remove(actions.size()-1);
				}
			}
			
			for(int i = erasableShapes.size() - 1; i >= 0; i--) {
				ShapePosition s = erasableShapes.remove(i);
				writeInterface.removeScribbleShape(engineEvent.getDocId(), s.storyId, s.shapeId, i + 1, false);
				ActionInfo action = new ActionInfo();
				action.isInsert = false;
				ShapePosition actionShapePos = new ShapePosition();			
				actionShapePos.storyId = s.storyId;
				actionShapePos.shapeId = s.shapeId;
				action.shapePos = actionShapePos;
				action.isRemoveAll = true;
				actions.add(action);
				actionPos++;
			}	
			actionListener.shapeListChanged();
		}
	}
	
	public void finishActionMode() {
	}
	
	@Override
	public Paint getPaint() {
		return recognize.getPaint();
	}
	
	@Override
	public Path getPath() {
		return recognize.getPath();
	}
	
	/**
	 * While the engine's path is non-empty, switches the view to draw mode 6 and repaints only the
	 * path bounds widened by the pen thickness. With bounds (10,20,50,60) and thickness 4, it
	 * calls update(6,16,54,64).
	 */
	public boolean handleTouchEvent(MotionEvent event) {
		boolean consumed = recognize.handleTouchEvent(event);
		Path p = recognize.getPath();

		if (consumed && p != null && !p.isEmpty()) {
			AbstractWriteActivity engineEvent = (AbstractWriteActivity) getContext();
			
			RectF rectf = new RectF();
			p.computeBounds(rectf, true);

			// 그리는 중임을 알린다.
			WriteEditorView view = (WriteEditorView)engineEvent.getWriteView();
			if(view.getContentDrawMode() != 6) {
				view.setContentDrawMode(6);
			}
			
			// Invalidates a given local area of the doc.
			int thickness = (int)this.recognize.mPenThickness;
			view.update(
				(int)rectf.left - thickness, 
				(int)rectf.top - thickness, 
				(int)rectf.right + thickness, 
				(int)rectf.bottom + thickness);
		}
		return consumed;
	}
	
	/**
	 * mDocOffset is reused by every insertShape, so it must exist before the first insert.
	 */
	@Override
	public void init(Context context) {
		super.init(context);
		initRecognize(context);
		mDocOffset = new Position();
	}
	
	/**
	 * The detect-shapes preference defaults to true, and the pen color comes from the activity
	 * only when the context is an AbstractWriteActivity.
	 */
	@Override
	public void initPreference(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		this.isDrawingMode = true;
		this.isErasingMode = false;
		this.isUsingDetectShapeEngine = prefs.getBoolean("write_pref_show_detect_shapes", true);
		
		if(context instanceof AbstractWriteActivity) {
			AbstractWriteActivity engineEvent = (AbstractWriteActivity) context;
			lineColor = engineEvent.getScribblePadLineColor();
		}
	}
	
	public boolean isErasingMode() {
		return isErasingMode;
	}
	
	public boolean onDoubleTap(MotionEvent e) {	
		return false;
	}
	
	@Override
	public void onGesturePerformed(String gesture, List<String> candidates, Constants.GestureType type, PointF scale, PointF gravity,
			int vertexCount, ArrayList<PointF> points) {
	}
	
	@Override
	public void onRecognizePerformed(String result, List<String> candidates) {
	}
	
	// ShapeCallBack
	@Override
	public void onShapePerformed(String shape, List<String> candidates, Constants._ShapeType type, PointF scale, float radian,
			float gradient, RectF gravity, float orient, Path path, int vertexCount, ArrayList<PointF> points) {
		
		// For example, first point (0,0) and last point (3,4) are 5 apart, so the stroke is
		// closed.
		boolean isClosed = false;
		PointF first = (PointF) points.get(0);
		PointF last = (PointF) points.get(points.size() - 1);
		float dx = first.x - last.x;
		float dy = first.y - last.y;
		double distance = Math.hypot(dx, dy);
		if (distance < THRESHOLD_CLOSE)
			isClosed = true;
		
		boolean isValid = true;

		// A shape is invalid when all of its vertices coincide.
		switch (vertexCount) {
		case 2:
			first = (PointF) points.get(0);
			last = (PointF) points.get(1);
			isValid = !first.equals(last.x, last.y);
			break;

		case 3:
			first = (PointF) points.get(0);
			last = (PointF) points.get(1);
			PointF last2 = (PointF) points.get(2);
			isValid = !(first.equals(last.x, last.y)
					& last2.equals(last.x, last.y));
			break;

		case 4:
			first = (PointF) points.get(0);
			last = (PointF) points.get(1);
			last2 = (PointF) points.get(2);
			PointF last3 = (PointF) points.get(3);
			isValid = !(first.equals(last.x, last.y)
					& last2.equals(last.x, last.y)
					& last3.equals(last2.x, last2.y));
			break;

		default:
			isValid = vertexCount > 1;
			break;
		}

		if (isValid) {
			TraceablePath path2 = recognize.getPath();

			// Triangles and rectangles append their first point to close the outline. Unknown
			// shapes use the engine's traced stroke instead of the fitted points.
			switch (type) {
			case S_ARROW:
				insertLinePoints(points, true);
				break;

			case S_LINE:
				insertLinePoints(points, false);
				break;

			case S_ELLIPSE:
			case S_CIRCLE:
				insertPath(path, recognize.getPaint(), 3, orient, gravity);
				break;

			case S_TRIANGLE:
				points.add(points.get(0));
				insertPoints(points, true);
				break;

			case S_RECTANGLE:
				points.add(points.get(0)); // closing path
				insertPoints(points, 1);
				break;

			case S_UNKNOWN:
				insertPath(path2, isClosed);
				break;

			default:
				insertPoints(points, isClosed);
				break;
			}

			// Moves the pad shape into the document, then leaves drawing mode 6 and clears the
			// path so the renderer stops drawing the stroke.
			AbstractWriteActivity engineEvent = (AbstractWriteActivity) getContext();
			insertShape(engineEvent);
			
			WriteEditorView view = (WriteEditorView)engineEvent.getWriteView();
			view.setContentDrawMode(1);
			view.update();
			
			recognize.getPath().reset();
		}
	}
	
	@Override
	public void updateUndoRedoAfterAddShape(ScribbleShape shape) {
		
	}

	/**
	 * Erasing mode consumes every event and, on touch-down, removes the document shape under the
	 * finger. Drawing mode consumes touches on the undo/redo buttons and records the start point
	 * and time on touch-down. It returns false in every case not listed here.
	 */
	public boolean onTouch(MotionEvent event) {
		if(isErasingMode) {
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				ShapeInfo shape = new ShapeInfo();
				AbstractWriteActivity engineEvent = (AbstractWriteActivity) getContext();
				int documentID = engineEvent.getDocId();
				writeInterface.checkShape(documentID, event.getX(), event.getY(), shape);
				int shapeID = shape.mId;
				if(shapeID != -1) {
					removeShapeByShapeID(documentID, shapeID);
					// The listener is notified even when the shape was not in the erasable list.
					actionListener.shapeListChanged();
				}
			}
			return true;
		} else if(isDrawingMode()) {
			if(clickUndoRedoButton(event)) {
				return true;
			}
			
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				startX = event.getX();
				startY = event.getY();
				recentTouchTime = System.currentTimeMillis();
			}
		}

		return false;
	}

	
	/** Removes the last erasable shape with the story and shape id of pos. */
	private void removeErasable(ShapePosition pos) {
		for(int i = erasableShapes.size() - 1; i >= 0; i--) {
			ShapePosition s = erasableShapes.get(i);
			if(s.storyId == pos.storyId && s.shapeId == pos.shapeId) {
				erasableShapes.remove(i);
				break;
			}
		}
	}

	/**
	 * One document redo call covers the entry at actionPos. After an isRemoveAll entry it also
	 * walks the rest of that run, popping the last erasable shape each time, which matches
	 * eraseAll's last-to-first order.
	 */
	public void redo(AbstractWriteActivity engineEvent) {
		if(canRedo(engineEvent)) {
			writeInterface.redo(engineEvent.getDocType(), engineEvent.getDocId(), -1, false);
			if(actions.get(actionPos).isInsert) {
				erasableShapes.add(actions.get(actionPos).shapePos);
			}else {
				removeErasable(actions.get(actionPos).shapePos);
			}				
			actionPos++;
			if(actions.get(actionPos - 1).isRemoveAll) {
				while(actionPos < actions.size() && actions.get(actionPos).isRemoveAll == true) {
					erasableShapes.remove(erasableShapes.size() - 1);
					actionPos++;
				}
			}						
		}
	}
	
	public void setButtonsLinearLayout(LinearLayout layout) {
		mUndoRedoButtonLinearLayout = layout;
	}
	
	@Override
	public void setDrawingMode(boolean isDrawingMode) {
		super.setDrawingMode(isDrawingMode);
	}
	
	public void setErasingMode(boolean mode) {
		this.isErasingMode = mode;
	}

	/**
	 * This and the next two setters push the value into the engine and apply it, so they need the
	 * engine, which end sets to null.
	 */
	@Override
	public void setLineCap(Paint.Cap lineCap) {
		super.setLineCap(lineCap);
		recognize.mPenCap = lineCap;
		recognize.applySetting();
	}

	@Override
	public void setLineColor(int lineColor) {
		super.setLineColor(lineColor);
		recognize.mPenColor = lineColor;
		recognize.mPenAlpha = Color.alpha(recognize.mPenColor);
		recognize.applySetting();
	}
	
	@Override
	public void setLineWidth(float lineWidth) {
		super.setLineWidth(lineWidth);
		recognize.mPenThickness = lineWidth;
		recognize.applySetting();
	}
	
	/**
	 * Stores the opposite of setting, so passing true turns shape detection off, and then applies
	 * the stored value.
	 */
	public void setToggleDetectMode(boolean setting) {
		Context context = getContext();
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor e = sharedPrefs.edit();
		e.putBoolean("write_pref_show_detect_shapes", !setting);
		e.commit();
		updateWithPreferences();
	}
	
	public void setWriteInterface(WriteInterface writeInterface) {
		this.writeInterface = writeInterface;
	}
	
	/**
	 * Recreates the engine if end released it, sets the document to mode 2, and clears the
	 * erasable list and log so undo cannot reach earlier sessions.
	 */
	@Override
	public void startFreeDrawMode() {
		super.startFreeDrawMode();
		AbstractWriteActivity engineEvent = (AbstractWriteActivity) getContext();
		if(recognize == null) {
			initRecognize(engineEvent);
		}
		WriteEditorView view = (WriteEditorView)engineEvent.getWriteView();

		view.setFreedrawMode(true);
		view.setRecognizeHandler(this);
		
		writeInterface.setMode(engineEvent.getDocType(), engineEvent.getDocId(), 2);
		
		erasableShapes.clear();
		clearActionEdits();
	}
	
	/**
	 * Mirrors redo. After erasing [A,B,C] with eraseAll, the log holds C, B, A; undo re-adds A,
	 * then walks back adding B and C, which restores [A,B,C].
	 */
	public void undo(AbstractWriteActivity engineEvent) {
		if(canUndo(engineEvent)) {

			writeInterface.undo(engineEvent.getDocType(), engineEvent.getDocId(), -1, false);
			if(actions.get(actionPos - 1).isInsert) {
				removeErasable(actions.get(actionPos - 1).shapePos);
			}else {
				erasableShapes.add(actions.get(actionPos - 1).shapePos);
			}
			actionPos--;
			if(actions.get(actionPos).isRemoveAll) {
				while(actionPos > 0 && actions.get(actionPos - 1).isRemoveAll == true) {
					erasableShapes.add(actions.get(actionPos - 1).shapePos);
					actionPos--;
				}
			}
		}
	}
	
	/**
	 * Touches the engine only when the stored value differs, and it needs a non-null engine.
	 */
	public void updateWithPreferences() {
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
		boolean setting = sharedPrefs.getBoolean("write_pref_show_detect_shapes", true);
		if(setting != isUsingDetectShapeEngine) {
			isUsingDetectShapeEngine = setting;
			recognize.setDisableRecognize(!isUsingDetectShapeEngine);
		}
	}
	
	public WriteScribblePadHandler(Context context) {
		super(context);
		this.spopupId = -1;
	}
	

}
