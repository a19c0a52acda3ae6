/*
 * Turns pen strokes that the recognizer classifies as shapes into drawing objects in the HWP
 * document, and manages the drawing mode around that. initRecognizer attaches a
 * ShapeRecognizeListener, whose onShapePerformed builds one property set from the current line,
 * fill and pen settings. It passes the set to writeEllipse, writeLine or writePolygon, which size
 * the shape, place it through writePosition and run the insert action. It then rotates the new
 * object, corrects its position, and pushes the selected control's handle onto undoStack. The
 * undo, redo and clear methods work from that handle list.
 */
package com.lordedor.office.hwp.editor.hwplib;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.HwpView;
import com.lordedor.office.hwp.UnitConverter;
import com.tf.thinkdroid.recognize.Constants;
import com.tf.thinkdroid.recognize.Constants.GestureType;
import com.tf.thinkdroid.recognize.Constants.RecognizeType;
import com.tf.thinkdroid.recognize.Constants._ShapeType;
import com.tf.thinkdroid.recognize.IRecognizeListener;
import com.tf.thinkdroid.recognize.Recognize;

import java.util.ArrayList;
import java.util.List;

public class ShapeDrawController {
	/**
	 * Callback target for the recognizer; its write methods run on the shared property set built
	 * in onShapePerformed, and each one creates and releases its own action.
	 */
	public class ShapeRecognizeListener implements IRecognizeListener {
		/** Ellipse를 생성한다.*/
		public final boolean writeEllipse( PointF startPoint, RectF shapeSizeRect, HncParameterSet paramSet ) {
			boolean bRet = false;

			// The recognizer's origin is the shape centre, and offset() below moves the caller's
			// PointF in place. For width 101.6 the cast comes before the division, so the centre x
			// becomes 101/2 = 50 pixels before conversion.
			HwpAction action = activity.createAction( 35714 );

			HncParameterSet shapeSet = paramSet.getItemSet( 612 );
			if ( shapeSet == null ) {
				shapeSet = new HncParameterSet( 612 );
				paramSet.setItemSet( 612, shapeSet );
			}

			HncParameterArray drawPoints = shapeSet.getItemArray( 16386 );
			if ( drawPoints == null ) {
				// Three x,y pairs, all relative to the top-left of the bounding box: the centre,
				// the right middle and the top middle.
				drawPoints = new HncParameterArray( 6 );
				shapeSet.setItemArray( 16386, drawPoints );
			}

			paramSet.setInt( 16395, 5, hwpView.pixelToHwpX((int)shapeSizeRect.width()) );
			paramSet.setInt( 16397, 5, hwpView.pixelToHwpY((int)shapeSizeRect.height()) );

			// 중심
			drawPoints.setInt( 0, 5, hwpView.pixelToHwpX((int)shapeSizeRect.width() / 2) );
			drawPoints.setInt( 1, 5, hwpView.pixelToHwpY((int)shapeSizeRect.height() / 2) );

			// 우측 중간
			drawPoints.setInt( 2, 5, hwpView.pixelToHwpX((int)shapeSizeRect.width()) );
			drawPoints.setInt( 3, 5, hwpView.pixelToHwpY((int)shapeSizeRect.height() / 2) );

			// 상단 중간
			drawPoints.setInt( 4, 5, hwpView.pixelToHwpX((int)shapeSizeRect.width() / 2) );
			drawPoints.setInt( 5, 5, hwpView.pixelToHwpY(0) );

			// The point count matches the three pairs written above.
			shapeSet.setInt( 16385, 9, 3 );

			// 중심으로 표시되어 있는 좌표계를 왼쪽 상단(bounding box) 좌표계로 바꾼다.
			startPoint.offset( shapeSizeRect.width()/-2, shapeSizeRect.height()/-2 );
			// 위치를 지정한다.
			writePosition( paramSet, startPoint, shapeSizeRect );

			bRet = action.execute( paramSet );

			action.release();

			return bRet;
		}

		/** Line및 Arrow를 생성한다.*/
		public final boolean writeLine( Constants._ShapeType shapeType, ArrayList< PointF > vPoints, HncParameterSet paramSet ) {
			boolean bRet = false;

			// A line needs two points; with fewer the method returns false before any action is
			// created.
			if ( vPoints.size() < 2 ) {
				return false;
			}

			HwpAction action = activity.createAction( 35712 );

			HncParameterSet shapeSet = paramSet.getItemSet( 612 );
			if ( shapeSet == null ) {
				shapeSet = new HncParameterSet( 612 );
				paramSet.setItemSet( 612, shapeSet );
			}
			HncParameterArray shapePoints = shapeSet.getItemArray( 16386 );
			if ( shapePoints == null ) {
				shapePoints = new HncParameterArray( 4 );
				shapeSet.setItemArray( 16386, shapePoints );
			}

			PointF tmpPos = vPoints.get( 0 );
			// Bounding box of all points, e.g. (10,50) and (110,20) give left 10, top 20, right
			// 110, bottom 50, so width 100 and height 30.
			float left = tmpPos.x, right = tmpPos.x, top = tmpPos.y, bottom = tmpPos.y;

			for ( int i = 1; i < vPoints.size(); i++ ) {
				tmpPos = vPoints.get( i );
				left = Math.min( left, tmpPos.x );
				right = Math.max( right, tmpPos.x );
				top = Math.min( top, tmpPos.y );
				bottom = Math.max( bottom, tmpPos.y );
			}

			RectF shapeSizeRect = new RectF( left, top, right, bottom );

			paramSet.setInt( 16395, 5, hwpView.pixelToHwpX((int)shapeSizeRect.width()) );
			paramSet.setInt( 16397, 5, hwpView.pixelToHwpY((int)shapeSizeRect.height()) );

			// Each point is stored relative to the box's top-left as an x,y pair at indices 2i and
			// 2i+1, so the example becomes (0,30) and (100,0) before conversion to HWP units.
			for( int i=0; i<vPoints.size(); i++ ) {
				tmpPos = vPoints.get( i );
				shapePoints.setInt( i * 2, 5,     hwpView.pixelToHwpX((int)(tmpPos.x - shapeSizeRect.left)) );
				shapePoints.setInt( i * 2 + 1, 5, hwpView.pixelToHwpY((int)(tmpPos.y - shapeSizeRect.top)) );
			}
			shapeSet.setInt( 16385, 9, vPoints.size() );

			if ( shapeType == _ShapeType.S_ARROW ) {
				HncParameterSet arrowShapeSet = paramSet.getItemSet( 613 );
				if ( arrowShapeSet == null ) {
					arrowShapeSet = new HncParameterSet( 613 );
					paramSet.setItemSet( 613, arrowShapeSet );
				}
				// 화살표 스타일 끝에 닫아주게 설정
				arrowShapeSet.setInt( 16390, 5, 1 );
			}

			// 위치를 지정한다.
			writePosition( paramSet, new PointF( shapeSizeRect.left, shapeSizeRect.top ), shapeSizeRect );

			bRet = action.execute( paramSet );

			action.release();

			return bRet;
		}

		/** Polygon을 생성한다.*/
		public final boolean writePolygon( Constants._ShapeType shapeType, ArrayList< PointF > vPoints, HncParameterSet paramSet ) {
			boolean bRet = false;

			// An empty point list returns false before any action is created; otherwise get(0)
			// below would throw.
			if ( vPoints.size() <= 0 ) {
				return false;
			}

			HwpAction action = null;
			// Rectangles use a different insert action from other polygons, and every shape type
			// not routed to writeEllipse or writeLine ends up here.
			if ( shapeType == _ShapeType.S_RECTANGLE ) {
				action = activity.createAction( 35713 );
			}
			else {
				action = activity.createAction( 35716 );
			}

			if ( shapeType == _ShapeType.S_UNKNOWN ) {
				paramSet.getItemSet( 614 );
			}

			HncParameterSet shapeSet = paramSet.getItemSet( 612 );
			if ( shapeSet == null ) {
				shapeSet = new HncParameterSet( 612 );
				paramSet.setItemSet( 612, shapeSet );
			}
			HncParameterArray shapePoints = shapeSet.getItemArray( 16386 );
			if ( shapePoints == null ) {
				// Sized to two slots per point, but only when the set has no array yet.
				shapePoints = new HncParameterArray( vPoints.size() * 2 );
				shapeSet.setItemArray( 16386, shapePoints );
			}

			PointF tmpPos = vPoints.get( 0 );
			float left = tmpPos.x, right = tmpPos.x, top = tmpPos.y, bottom = tmpPos.y;

			for (int i = 1; i < vPoints.size(); i++ ) {
				tmpPos = vPoints.get( i );
				left = Math.min( left, tmpPos.x );
				right = Math.max( right, tmpPos.x );
				top = Math.min( top, tmpPos.y );
				bottom = Math.max( bottom, tmpPos.y );
			}

			RectF shapeSizeRect = new RectF( left, top, right, bottom );

			paramSet.setInt( 16395, 5, hwpView.pixelToHwpX((int)shapeSizeRect.width()) );
			paramSet.setInt( 16397, 5, hwpView.pixelToHwpY((int)shapeSizeRect.height()) );

			for( int i=0; i<vPoints.size(); i++ ) {
				tmpPos = vPoints.get( i );
				shapePoints.setInt( i*2    , 5, hwpView.pixelToHwpX((int)(tmpPos.x - shapeSizeRect.left)) );
				shapePoints.setInt( i*2 + 1, 5, hwpView.pixelToHwpY((int)(tmpPos.y - shapeSizeRect.top)) );
			}

			// A rectangle always reports 4 points, whatever the recognizer returned; other
			// polygons report their actual count.
			if( shapeType == _ShapeType.S_RECTANGLE ) {
				shapeSet.setInt( 16385, 9, 4 );
			}
			else {
				shapeSet.setInt( 16385, 9, vPoints.size() );
			}

			// 위치를 지정한다.
			writePosition( paramSet, new PointF( shapeSizeRect.left, shapeSizeRect.top ), shapeSizeRect );

			bRet = action.execute( paramSet );

			action.release();

			return bRet;
		}

		/** 위치 정보를 지정한다.*/
		public final void writePosition( HncParameterSet paramSet, PointF pointToDraw, RectF shapeSizeRect ) {
			// Clears the selection first, because the caret is moved before the object is
			// inserted.
			hwpView.clearSelection();

			if ( pointToDraw != null ) {
				int logicalPoint = 0;
				// pointToDraw is in view coordinates, so the viewport top is added to get a
				// document y at which to look up the caret.
				logicalPoint = hwpView.getCaretPosAtY((int)(hwpView.getViewport().top + pointToDraw.y));

				hwpView.setCaretPos( logicalPoint - 1 );
				activity.executeAction( 33677 );

				boolean bListType = activity.isListType( 1 );
				// Repeats MoveCloseEx until isListType(1) reports false; the loop has no other
				// exit.
				while( bListType ) {
					activity.runCommand( "MoveCloseEx" );
					bListType = activity.isListType( 1 );
				}

				Point screenOriginPoint = new Point( (int)pointToDraw.x, (int)( hwpView.getViewport().top + pointToDraw.y ) );
				// The document position is computed for the box's top-left corner, and the box
				// size is passed along with it.
				Point pt = hwpView.toDocumentPosition( screenOriginPoint, shapeSizeRect );

				paramSet.setUInt( 16391, 4,  pt.x );
				paramSet.setUInt( 16388, 4, pt.y );
			}

			// The flag written to the two keys below is the inverse of the checked state of action
			// 34580.
			boolean bEditMode = activity.isCheckedAction( 34580 );
			bEditMode = !bEditMode;

			paramSet.setUInt( 16386, 6, bEditMode ? 1 : 0 );
			paramSet.setUInt( 16389, 6, bEditMode ? 1 : 0 );
			paramSet.setUInt( 16387, 6, 0 );
			paramSet.setUInt( 16390, 6, 0 );
		}

		@Override
		public void onShapePerformed(String strokeId, List shapeResult, _ShapeType shapeType, PointF origin,
				float width, float height, RectF boundingBox, float angle, Path path2D,
				int desiredPointNumb, ArrayList resultPoints) {
			// Everything up to endBatchEdit is grouped as one batch edit; endBatchEdit runs
			// whether or not the shape was written.
			hwpView.beginBatchEdit();

			HwpAction action = activity.createAction( 35828 );
			HncParameterSet objectDrawProperty = new HncParameterSet( 518 );
			// The action runs on a fresh set; each sub-set read back below is created only if that
			// set does not already hold it.
			action.execute( objectDrawProperty );
			action.release();

			HncParameterSet tmpParamSet = objectDrawProperty.getItemSet( 614 );
			if ( tmpParamSet == null ) {
				tmpParamSet = new HncParameterSet( 614 );
				objectDrawProperty.setItemSet( 614, tmpParamSet );
			}
			// A line style of -1 turns the line flag off; any other value turns the flag on and
			// stores the style.
			if ( getLineStyle() == -1 ) {
				tmpParamSet.setUInt( 16385, 9, 0 );
			}
			else {
				tmpParamSet.setUInt( 16385, 9, 1 );
				tmpParamSet.setUInt( 16404, 9, getLineStyle() );
			}

			tmpParamSet = objectDrawProperty.getItemSet( 613 );
			if ( tmpParamSet == null ) {
				tmpParamSet = new HncParameterSet( 613 );
				objectDrawProperty.setItemSet( 613, tmpParamSet );
			}
			// Fill is off only at -1; fillStyle starts at 0, so fill is on by default. Pen width
			// is written in both cases.
			if ( getFillStyle() == -1 ) {
				tmpParamSet.setInt( 16386, 5, 0 );
			}
			else {
				tmpParamSet.setInt( 16386, 5, 1 );
				tmpParamSet.setUInt( 16385, 9, getFillStyle() );
			}
			tmpParamSet.setInt( 16387, 5, getPenWidth() );

			boolean bRet = true;
			// Line과 Arrow는 다른 방식으로 처리해야 함.
			if( shapeType == _ShapeType.S_CIRCLE ||
					shapeType == _ShapeType.S_ELLIPSE ) {
				bRet = writeEllipse( origin, boundingBox, objectDrawProperty );
			}
			else if( shapeType == _ShapeType.S_LINE ||
					shapeType == _ShapeType.S_ARROW ) {
				bRet = writeLine( shapeType, resultPoints, objectDrawProperty );
			}
			else {
				bRet = writePolygon( shapeType, resultPoints, objectDrawProperty );
			}

			if ( bRet == true ) {
				// The selection bound is taken before rotation so that its centre can be restored
				// afterwards.
				Rect actionBoundingBox = hwpView.getSelectionBound();
				// The set is emptied and reused for each follow-up action, which then reads the
				// current object's properties into it.
				objectDrawProperty.removeAll( 518 );

				action = activity.createAction( 35783 );
				action.execute( objectDrawProperty );

				tmpParamSet = objectDrawProperty.getItemSet( 619 );
				if ( tmpParamSet == null ) {
					tmpParamSet = new HncParameterSet( 619 );
					objectDrawProperty.setItemSet( 619, tmpParamSet );
				}
				// The angle is truncated, so 29.7 degrees becomes 29.
				tmpParamSet.setInt( 16390, 5, (int)angle );
				action.execute( objectDrawProperty );
				action.release();

				// 각도 변환 시 위치가 다르게 때문에 원상태로 복구 시켜준다.
				Rect rotateBoundingBox = hwpView.getSelectionBound();
				// Rotation moves the object's centre. For example, a centre at (200,150) before
				// and (190,160) after gives an offset of (10,-10) pixels, which is converted to
				// HWP units and added to the stored position.
				Point offsetPoint = new Point( actionBoundingBox.centerX() - rotateBoundingBox.centerX(),
						actionBoundingBox.centerY() - rotateBoundingBox.centerY() );

				objectDrawProperty.removeAll( 518 );
				action = activity.createAction( 35746 );
				action.execute( objectDrawProperty );
				int xPosHwp = objectDrawProperty.getInt( 16391 );
				int yPosHwp = objectDrawProperty.getInt( 16388 );
				objectDrawProperty.setUInt( 16391, 4,  xPosHwp + hwpView.pixelToHwpX( offsetPoint.x ) );
				objectDrawProperty.setUInt( 16388, 4,  yPosHwp + hwpView.pixelToHwpY( offsetPoint.y ) );
				objectDrawProperty.setUInt( 16405, 6, 1 );
				action.execute( objectDrawProperty );
				action.release();

				// 되돌리기/다시하기 스택 처리를 해준다.
				undoStack.add( activity.getSelectedCtrl() );
				redoStack.clear();

				// 다시 그릴 수 있게 좌표 Path를 초기화 시켜 준다.
				recognizer.getPath().reset();

				// invalidate를 이용해서 canvas에 그렸던 Path 부분을 새로 그려준다.
				hwpView.invalidate();
			}

			hwpView.endBatchEdit();

			activity.delayedUpdateView( 0 );
		}

		@Override
		public void onRecognizePerformed(String strokeId, List resultStrings) {
		}

		@Override
		public void onGesturePerformed(String strokeId, List shapeResult,
				GestureType type, PointF origin, PointF toPoint,
				int wordJoinGap,
				ArrayList resultPoints) {
		}
	}

	/**
	 * 0, 1 and 2 are the modes handled in setEditMode; only 1 keeps the recognizer alive.
	 */
	public int editMode = 0;
	/**
	 * -1 means no line. The setters store packed colours, which enterShapeMode unpacks for the pen
	 * colour.
	 */
	public int lineStyle = -1;
	public int fillStyle = 0;
	/**
	 * In HWP units; it is converted to pixels and multiplied by the view scale for the pen
	 * thickness.
	 */
	public int penWidth = ActionUtil.getScaleByIndex( 1 );

	public HwpApcActivity activity;
	public HwpView hwpView;

	public HandwritingSite recognizeHandler;
	public Recognize recognizer;

	/**
	 * Handles of the drawn controls, in creation order. clearShapes deletes the handles in this
	 * list; redoStack keeps handles of undone shapes.
	 */
	public ArrayList< Long > undoStack = new ArrayList< Long >();
	public ArrayList< Long > redoStack = new ArrayList< Long >();

	public ShapeDrawController( HwpApcActivity activity ) {
		this.activity = activity;
		hwpView = activity.getHwpView();
	}

	public int getLineStyle() {
		return lineStyle;
	}

	public int getEditMode() {
		return editMode;
	}

	public int getFillStyle() {
		return fillStyle;
	}

	public int getPenWidth() {
		return penWidth;
	}

	public int getRedoCount() {
		return redoStack.size();
	}

	public int getUndoCount() {
		return undoStack.size();
	}

	public boolean isRecognizeEnabled() {
		// Requires the recognizer to exist, which is true only between initRecognizer and
		// releaseRecognizer.
		return !recognizer.getDisableRecognize();
	}

	public boolean isFirstPage() {
		// Page numbers are compared as 1-based, so the last page equals the page count.
		return hwpView.getCurrentPage() == 1;
	}

	public boolean isLastPage() {
		return hwpView.getCurrentPage() == hwpView.getNumberOfPages();
	}

	public void bringForward() {
		activity.executeAction( 33681 );
		// The selection is refreshed and the view redrawn so that the new stacking order shows at
		// once.
		hwpView.refreshSelection();
		hwpView.requestRedraw();
		activity.delayedUpdateView( 0 );
	}

	public void sendBackward() {
		activity.executeAction( 33680 );
		hwpView.refreshSelection();
		hwpView.requestRedraw();
		activity.delayedUpdateView( 0 );
	}

	public boolean redo() {
		if ( redoStack.size() > 0 ) {
			redoStack.remove( redoStack.size() - 1 );
			// Action 34581 is checked for the length of the redo; if it was off, it is toggled on
			// and then toggled back, which leaves its original state.
			boolean bFixPos = activity.isCheckedAction( 34581 );
			if ( bFixPos == false ) {
				activity.executeAction( 34581 );
			}
			activity.executeAction( 33921 );
			// The popped handle is not reused; the undo list gets whatever control is selected
			// after action 33921 runs.
			undoStack.add( activity.getSelectedCtrl() );
			if ( bFixPos == false ) {
				activity.executeAction( 34581 );
			}
			activity.delayedUpdateView( 0 );

			return true;
		}

		return false;
	}


	/**
	 * Moves the newest handle from the undo list to the redo list; with an empty list it does
	 * nothing and returns false.
	 */
	public boolean undo() {
		if( undoStack.size() > 0 ) {
			long selCtrl = undoStack.remove( undoStack.size() - 1 );

			activity.executeAction( 33920 );
			redoStack.add( selCtrl );
			activity.delayedUpdateView( 0 );
			return true;
		}

		return false;
	}

	public void clearShapes() {
		hwpView.beginBatchEdit();
		// Zero handles are skipped. Deletion covers only the undo list, and the redo list is
		// cleared without deleting anything.
		for ( int i=0; i<undoStack.size(); i++ ) {
			long selCtrl = undoStack.get( i );
			if ( selCtrl !=  0 ) {
				activity.deleteCtrl( selCtrl );
			}
		}
		hwpView.endBatchEdit();

		undoStack.clear();
		redoStack.clear();

		activity.delayedUpdateView( 0 );
	}

	public void destroy() {
		releaseRecognizer();
	}

	public void enterShapeMode() {
		// Mode 1 runs initRecognizer, so the recognizer and its handler exist before the lines
		// below use them.
		setEditMode( 1 );
		setRecognizeEnabled( false );

		recognizeHandler.setPenColor( ColorConverter.unpackColor( fillStyle ) );
		float w = UnitConverter.hwpUnitToPixels( penWidth, activity );
		float drawScale = hwpView.getScale();
		// Thickness in pixels times the view scale, e.g. 2 px at scale 1.5 gives a 3 px pen.
		recognizeHandler.setPenThickness( w * drawScale );

		hwpView.setPresentationViewVisibility( false );

		hwpView.prepareDrawing();
		hwpView.refreshOverlay();

		activity.delayedUpdateView( 0 );
	}

	public void setLineStyle(int lineStyle) {
		this.lineStyle = ColorConverter.packColor( lineStyle ) ;
	}

	public void setEditMode(int editMode) {
		this.editMode = editMode;

		switch ( this.editMode ) {
		// Mode 0 releases the recognizer and shows the presentation view; mode 2 also releases it
		// but sets the view's edit mode to 0.
		case 0: {
			setRecognitionActive( false );
			hwpView.setPresentationViewVisibility( true );
			hwpView.setEditMode( 1 );
			break;
		}
		case 2: {
			setRecognitionActive( false );
			hwpView.setEditMode( 0 );
			break;
		}

		case 1: {
			setRecognitionActive( true );
			hwpView.setEditMode( 1 );
			break;
		}
		default: {
			break;
		}
		}

		activity.delayedUpdateView( 0 );
	}

	public void setFillStyle(int fillStyle) {
		this.fillStyle = ColorConverter.packColor( fillStyle );
		// Needs recognizeHandler, which exists only after initRecognizer; setPenWidth has the same
		// precondition.
		recognizeHandler.setPenColor( fillStyle );
	}

	public void setPenWidth(int penWidth) {
		this.penWidth = penWidth;
		float w = UnitConverter.hwpUnitToPixels( penWidth, activity );
		float drawScale = hwpView.getScale();
		recognizeHandler.setPenThickness( w * drawScale );
	}

	public void setRecognitionActive( boolean active ) {
		if ( active == true ) {
			initRecognizer();
			hwpView.clearSelection();
		} else {
			releaseRecognizer();
		}
	}

	public final void initRecognizer() {
		// Builds the recognizer and its listener only once. The handler is created alongside it
		// and registered with the view.
		if (recognizer == null) {
			recognizer = new Recognize( activity );
			recognizer.setRecognizeListener( new ShapeRecognizeListener() );

			recognizer.setRecognizeType( RecognizeType.RECOG_SHAPE );
			recognizer.setDisableRecognize( false );

			if( recognizeHandler == null ) {
				recognizeHandler = new HandwritingSite( recognizer );
				hwpView.setRecognizeHandler( recognizeHandler );
			}
		}
	}

	public final void releaseRecognizer() {
		if ( recognizer != null ) {
			// Both parts are guarded, so a repeat call does nothing. The handler field is nulled
			// before it is passed, so the view is handed null.
			recognizer.onDestroy();
			recognizer = null;
		}

		if ( recognizeHandler != null ) {
			recognizeHandler = null;
			hwpView.setRecognizeHandler( recognizeHandler );
		}
	}

	public void setRecognizeEnabled(boolean flag) {
		// Throws if the recognizer has been released.
		recognizer.setDisableRecognize( !flag );
		activity.delayedUpdateView( 0 );
	}

	public void reset2() {
		// Leaves drawing mode and forgets both handle lists without deleting the shapes already in
		// the document.
		setEditMode( 0 );
		undoStack.clear();
		redoStack.clear();
	}
}
