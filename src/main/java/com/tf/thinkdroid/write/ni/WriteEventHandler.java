/*
 * Combines touch-gesture, double-tap, action-mode and filter listening with per-document callbacks
 * into one handler contract. It covers key, touch, mouse and generic motion input, the pause,
 * resume and destroy lifecycle, and notifications about layout, find, replace, shapes and charts
 * keyed by docType and docId.
 */
package com.tf.thinkdroid.write.ni;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.tf.thinkdroid.common.view.TouchGestureDetector;

/**
 * NativeDocument 별로 이벤트를 처리하는 class
 */
public interface WriteEventHandler extends TouchGestureDetector.GestureListener, GestureDetector.OnDoubleTapListener, ActionModeChangeListener, 
WriteFilterListener {
	
	/**
	 * These scroll, fling and scale states are implicitly public static final byte constants.
	 */
	byte STATE_NONE = 0;
	byte STATE_SCROLL = 1;

	byte STATE_FLING = 2;
	byte STATE_FLING_CONTINUE = 3;

	byte STATE_SCALE = 4;

	/**
	 * Ordinals start at 0 for NONE, so ON_SHAPE, ON_CROP and ON_MOUSE_NONE have ordinals 6, 7 and
	 * 8.
	 */
	public enum SelectionState {
		NONE,
		ON_CENTER,
		ON_LEFT,
		ON_RIGHT,
		ON_CARET,
		ON_TABLE,
		/** 7 Mouse interaction시, on shape*/
		ON_SHAPE,
		/** 8 Mouse interaction시, on crop*/
		ON_CROP,
		/** 9 Mouse interaction시, on none*/
		ON_MOUSE_NONE
	}

	boolean isIdle();

	public void onChartCloned(int docType, int docId);

	public void onChartInserted(int docType, int docId);

	public void onDestroy();

	public void onDocumentModified();

	public void onDrawingCached();

	public void onFindFinished(int docType, int docId);

	public void onFindStarted(int docType);

	public boolean onGenericMotionEvent(MotionEvent event);

	public void onHyperlinkRemoved();

	public boolean onKeyDown(int keyCode, KeyEvent event);

	public boolean onKeyPreIme(int keyCode, KeyEvent event);

	public boolean onKeyUp(int keyCode, KeyEvent event);

	public void onLayoutEnded(int docType, boolean isBackgroundThread, int docId);

	public void onLayoutStarted(int docType);

	public void onLayouting(int docType, int docId, boolean isRelayout);

	public boolean onMouseEvent(MotionEvent event);

	public void onPageChanged(int docType);

	public void onPasted();

	public void onPaused();

	public void onPositionSelected();

	public void onReplaceFinished(int docType, int docId);

	public void onResumed();

	@Override
	public boolean onScale(ScaleGestureDetector scaleGestureDetector);

	@Override
	public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector);

	@Override
	public void onScaleEnd(ScaleGestureDetector scaleGestureDetector);

	public void onShapeChanged(int docType, int docId);

	public void onShapeGrouped(int docType, int docId);

	public void onShapeInserted(int docType, int docId);

	public void onShapeSelected(int docType, int docId);

	public void onShapeUngrouped(int docType, int docId);

	public boolean onTouchEvent(MotionEvent event);

	/**
	 * Carries whether the step was an undo and an int result.
	 */
	public void onUndoRedo(boolean isUndo, int result);

	public void stopScroll();

}
