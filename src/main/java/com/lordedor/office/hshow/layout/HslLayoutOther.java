/*
 * Wraps one editor pane in a RelativeLayout and forwards lifecycle, rendering, ruler, scale and
 * touch requests to it, each forwarder doing nothing while the pane is absent. The pane exists
 * only if the constructor got non-null options. It is shown only after setMenuType or setMode adds
 * it as the sole child, and detachEditor with id 1 or 4 takes it off again. Touch entry points
 * first map the pane's screen position into frame coordinates through the app and dispatch only
 * points that fall inside it. destroy releases and drops the pane, after which every forwarder is
 * a no-op.
 */
package com.lordedor.office.hshow.layout;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Int2;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.view.HslRulerManager;

public class HslLayoutOther extends RelativeLayout {
	public HslApp app = null;
	public HslEditorPane editorPane = null;
	public int viewStyle = 0;
	public ViewLayoutManager options = null;
	/**
	 * Listener given to the pane when it is built: it reports the layout's own bounds, in its
	 * parent's coordinates, as the editor rectangle, refuses page editing, and ignores every other
	 * callback.
	 */
	public class NullEditorPaneListener implements HslEditorPane.EditorPaneListener {

		@Override
		public Rect getEditorViewRect() {
			Rect retRect = new Rect();
			retRect.left  = HslLayoutOther.this.getLeft();
			retRect.top   = HslLayoutOther.this.getTop();
			retRect.right = HslLayoutOther.this.getRight();
			retRect.bottom = HslLayoutOther.this.getBottom();
			return retRect;
		}

		@Override
		public void onDragEnd() { /*nullimplemeted*/ }

		@Override
		public void onClearSelection() { /*nullimplemeted*/ }

		@Override
		public boolean canEditPage() { 
			return false; 
		}

		@Override
		public void onTouchDown() { /*nullimplemeted*/ }

		@Override
		public void onScrollStart() { /*nullimplemeted*/ }

		@Override
		public void onDragStateChanged(boolean hasFocus) { /*nullimplemeted*/ }
		
		@Override
		public void onDrawModeChanged() { /*nullimplemeted*/ }
		@Override
		public void onEditingStarted() { /*nullimplemeted*/ }
		@Override
		public void onEditorPageChanged(int page) { /*nullimplemeted*/ }
	}
	
	/**
	 * viewStyle is stored for createEditorPane; with null options no pane is built and the layout
	 * stays empty.
	 */
	public HslLayoutOther(Context context, HslApp hslApp, int viewStyle, ViewLayoutManager options) {
		super(context);
		app = hslApp;
		this.viewStyle = viewStyle;
		this.options = options;
		if (options != null) {
			editorPane = new HslPageEditorPaneImpl(context, hslApp, options);
			editorPane.setListener(new NullEditorPaneListener());
		}
	}
		
	
	/**
	 * Requires a non-null editorPane; setMenuType checks this before calling.
	 */
	public final void createEditorPane(int flag) {
		editorPane.initViewLayout(flag, viewStyle);
	}
	
	/**
	 * Releases the pane and drops the reference, so all later forwarders and touch dispatch do
	 * nothing.
	 */
	public void destroy() {
		if (editorPane != null) {
			editorPane.releaseEditor();
			editorPane = null;
		}
	}
	
	public void resume() {
		if (editorPane != null) {
			editorPane.initResetPage();
		}
	}
	
	public boolean isChanged() {
		if (editorPane != null) {
			return editorPane.endProgressing();
		}
		
		return false;
	}

	public void finishEdit() {
		if (editorPane != null) {
			editorPane.requestFocus();
		}
	}

	public void releaseLayout() {
		if (editorPane != null) {
			editorPane.notifyShowKeyboard();
		}
	}

	public void setEditViewVisibilty(int visibility) {
		if (editorPane != null) {
			editorPane.setEditViewVisibilty(visibility);
		}
	}

	public void stopEditorInput() {
		if (editorPane != null) {
			editorPane.showMediaController();
		}
	}

	public void startLayout() {
		if (editorPane != null) {
			editorPane.hideMediaController();
		}
	}

	/**
	 * Hides the soft keyboard for this view's window; unlike the other methods it works without
	 * the pane.
	 */
	public void pause() {
		InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
	}

	public void clearEditFocus() {
		if (editorPane != null) {
			editorPane.restoreScale();
		}
	}

	public void resetDrawing() {
		if (editorPane != null) {
			editorPane.resumeRenderThread();
		}
	}

	public void updateCache() {
		if (editorPane != null) {
			editorPane.saveScale();
		}
	}

	/**
	 * Accessibility click actions are reported as not handled (false) instead of reaching
	 * RelativeLayout; all other actions go to the superclass.
	 */
	@Override
	public boolean performAccessibilityAction(int action, Bundle args) {
		if (action == AccessibilityNodeInfo.ACTION_CLICK) {
			return false;
		} else {
			return super.performAccessibilityAction(action, args);
		}
	}

	public void recycle() {
		if (editorPane != null) {
			editorPane.clearRenderThread();
		}
	}

	/**
	 * Suspends rendering and closes the pane's layout, then detaches views; the detach step runs
	 * even without a pane.
	 */
	public void setZoom(int fragment_id) {
		if (editorPane != null) {
			editorPane.suspendRenderThread();
			editorPane.closeLayout();
		}

		detachEditor(fragment_id);
	}

	public void activate() {
		if (editorPane != null) {
			editorPane.suspendRenderThread();
		}
	}
	/**
	 * Only ids 1 and 4 strip the pane's rulers and views and remove every child; any other id
	 * leaves the layout as it is, so a later setMenuType will not re-add the pane.
	 */
	public final void detachEditor(int fragment_id) {
		if(fragment_id == 1 || fragment_id == 4) {
			if(editorPane != null) {
				editorPane.removeRulers();
				editorPane.clearViews();
			}
			this.removeAllViews();
		}
	}

	/**
	 * Adds the pane only when the layout has no children, so repeated calls do not add it twice;
	 * e.g. after setZoom(1) empties the layout, the next call initialises the pane with this id
	 * and the stored viewStyle, sets up rulers and adds it.
	 */
	public void setMenuType(int fragment_id) {
		if(this.getChildCount() == 0 && editorPane != null) {
			createEditorPane(fragment_id);
			if(editorPane != null) {
				if(editorPane != null) {
					editorPane.setupRulers();
				}
				HslLayoutOther.this.addView(editorPane);
			}
		}
	}

	public void showLayout() {
		if (editorPane != null) {
			editorPane.updateLayout();
		}
	}

	/**
	 * The toast reset (when toEnd) comes before attaching, the surface is recycled once the pane
	 * is in the layout, then visibility, focus, optional render resume (isToast), rulers and the
	 * layout update follow; on a first attach setupRulers therefore runs twice.
	 */
	public void setMode(int fragment_id, boolean isToast, boolean toEnd) {
		if(toEnd && editorPane != null ) {
			editorPane.resetLayoutToast();
		}
		setMenuType(fragment_id);
		if (editorPane != null) {
			editorPane.recycleSurface();
		}
		
		setEditViewVisibilty(View.VISIBLE);

		if (editorPane != null) {
			editorPane.requestFocus();
			if(isToast) {
				editorPane.resumeRenderThread();
			}
			editorPane.setupRulers();
		}
		showLayout();

	}

	public void moveToPage(int pageNumber) {
		if (editorPane != null) {
			editorPane.startProgressing(pageNumber);
		}
	}

	public void setScale(int mode, float factor) {
		if (editorPane == null) {
			return;
		}

		editorPane.moveOffsetResizeAnimation(mode, factor);
	}

	public void layoutPageSize(int factor, Int2 last_point, Int2 first_point) {
		if (editorPane == null) {
			return;
		}

		editorPane.startResizeAnimation(factor, last_point, first_point);
	}

	public void setPage(int mode) {
		if (editorPane == null) {
			return;
		}

		editorPane.stopResizeAnimation(mode);
	}

	public void onLayoutPaused() {
		if (editorPane != null) {
			editorPane.onMenuPressed();
		}
	}

	public void setViewFlag(boolean forceDraw) {
		if (editorPane != null) {
			editorPane.invalidateRect(forceDraw);
		}
	}
	   
	public void setLayoutFlag(boolean focusable) {
		if (editorPane != null) {
			editorPane.showPageScaleToast(focusable);
		}
	}

	public boolean isReady() {
		if (editorPane != null) {
			 return editorPane.pauseMedia();
		}
		return false;
	}
	 
	/**
	 * Only points inside the pane's frame-relative rectangle are forwarded, and they go on with
	 * the caller's coordinates unchanged, not relative to the pane.
	 */
	public boolean onTouchUp(MotionEvent event, float x, float y) {
		
		Rect viewRect = getEditorViewRect();
	
		if (viewRect != null) {

			if (viewRect.contains((int) x, (int) y))
				return editorPane.onMouseScroll(event, x, y);
		}
		
		return false;
	}

	/**
	 * A hit is forwarded in pane-local coordinates: with the pane at (100, 150) in frame space, a
	 * touch at (150, 170) arrives as (50, 20).
	 */
	public boolean onTouchDown(MotionEvent event, float x, float y) {

		Rect viewRect = getEditorViewRect(); 

		if (viewRect != null) {
			if (viewRect.contains((int) x, (int) y))
				return editorPane.onMouseHoverMove(event, x - viewRect.left, y - viewRect.top);
		}

		return false;
	}

	/**
	 * Same hit test and pane-local shift as onTouchDown, forwarding the event type instead of a
	 * MotionEvent.
	 */
	public boolean onTouchMove(int eventType, float x, float y) {

		Rect viewRect = getEditorViewRect(); 

		if (viewRect != null) {
			if (viewRect.contains((int) x, (int) y))
				return editorPane.onRightButtonDown(eventType, x -  viewRect.left, y - viewRect.top);
		}

		return false;
	}

	public void beginEdit() {
		if (editorPane != null) {
			editorPane.popupTextContextMenu();
		}
	}

	public void refresh() {
		if(editorPane != null) {
			editorPane.recycleBitmap();
		}
	}
	
	public void setLivePreview(boolean enable) {
		if(editorPane != null) {
			editorPane.setLivePreview(enable);
		}
	}
	
	public void setRecognizeProperty(int property, int value) {
		if (editorPane != null) {
			editorPane.setRecognizeProperty(property, value);
		}
	}
	
	/**
	 * Returns null without a pane. Example: pane at screen (100, 200), 300 by 400, frame at (0,
	 * 50) gives (100, 150, 400, 550). A pane not yet laid out has zero size, and an empty Rect
	 * contains no point, so no touch is forwarded.
	 */
	private Rect getEditorViewRect() {
		
		if(editorPane == null) {
			return null;
		}
		
		// screen rect of the editor pane, shifted by the frame's absolute position
		int[] arr = new int[2];
     	editorPane.getLocationOnScreen(arr); 
     	
     	Rect orientRect = new Rect();
     	orientRect.left   = arr[0];
     	orientRect.top    = arr[1];
     	orientRect.right  = orientRect.left + editorPane.getWidth();
     	orientRect.bottom = orientRect.top  + editorPane.getHeight();
     	
     	// Without the app the rectangle stays in raw screen coordinates.
     	if( app !=  null) {
     		Point offset = app.getFrameAbsolutePoint();
         	orientRect.offset(-offset.x, -offset.y);
     	}
     	
     	
     	return orientRect;
		
	}

	public void setRulerManager(HslRulerManager rulerManager) {
		if(editorPane != null) {
			editorPane.setRulerManager(rulerManager);
		}
	}

	public void setVisibleRuler(boolean isVisible) {
		if(editorPane != null) {
			editorPane.setVisibleRuler(isVisible);
		}
	}

	public void setWillChangeLayout() {
		if(editorPane != null) {
			editorPane.setWillChangeLayout();
		}
	}

	/**
	 * Restores soft input 400 ms later on the calling thread's looper; the pane is re-checked
	 * inside the runnable because destroy may have cleared it in the meantime.
	 */
	public void onActivated() {
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (editorPane != null) {
					editorPane.restoreSoftInput();
				}
			}
		}, 400);
	}
}
