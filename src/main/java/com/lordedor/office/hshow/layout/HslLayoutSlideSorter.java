/*
 * Hosts one slide sorter view in a LinearLayout and forwards lifecycle, rendering, focus and touch
 * requests to it, each forwarder doing nothing while the view is absent. The view is built and
 * added by setMenuType, directly or through setMode, only when the layout has no children, and
 * destroy drops it. Initial orientation follows the device orientation, but setMode later replaces
 * it with its flag. Touch entry points test points against the view's raw screen rectangle and
 * forward only hits. Several scale, page and visibility calls are accepted but do nothing.
 */
package com.lordedor.office.hshow.layout;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.renderscript.Int2;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.view.HslSlidePageSorterView;

public class HslLayoutSlideSorter extends LinearLayout {

	public HslApp app = null;
	public HslSlidePageSorterView sorterView = null;
	
	public HslLayoutSlideSorter(Context context, HslApp hslApp, ViewLayoutManager options) {
		super(context);
		
		app = hslApp;

		// -1 is MATCH_PARENT for both width and height.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -1);

		int currentOrientation = context.getResources().getConfiguration().orientation;
		  
		if(currentOrientation == Configuration.ORIENTATION_LANDSCAPE){
			this.setOrientation(LinearLayout.HORIZONTAL);
		}else{
			this.setOrientation(LinearLayout.VERTICAL);
		}
		
		this.setGravity(Gravity.CENTER);
		this.setLayoutParams(param);
	}

	/**
	 * The flag is not used; the view is always linked to the app and initialised with native view
	 * style 2.
	 */
	public final void createSorterView(int flag) {

		sorterView = new HslSlidePageSorterView(getContext());
		sorterView.setHslApp(app);
		sorterView.initNativeView(2);
	}

	public void recycle() {
		if( sorterView != null  ) {
			sorterView.clearRenderThread();
		}
	}

	public void updateZoom() {
		if( sorterView != null  ) {
			sorterView.suspendRenderThread();
		}
	}

	/**
	 * Builds the view only while the layout is empty, so repeated calls keep a single child.
	 */
	public void setMenuType(int flag) {
		if(this.getChildCount() == 0) {
			createSorterView(flag);
			this.addView(sorterView);
		}
	}

	public void setViewFlag(boolean bForceDraw) {
		if (sorterView != null) {
			sorterView.invalidateRect(0,0,0,0,bForceDraw);
		}
	}

	public void destroy() {
		if(sorterView != null) {
			sorterView.destroy();
			sorterView = null;
		}
	}

	/**
	 * The string is passed on as the view's dirty-thumbnail data.
	 */
	public void setTitle(String dirtyBitmaps) {
		if(sorterView != null ) {
			sorterView.onDirtyThumbnail(dirtyBitmaps);
		}
	}
	
	public boolean isChanged() {
		if(sorterView != null ) {
			return sorterView.endProgressing();
		}
		
		return false;
	}

	public void moveToCurrentPage() {
		if(sorterView != null ) {
			sorterView.startProgressing();
		}
	}

	public void saveState() {
		if(sorterView != null ) {
			sorterView.initDatas();
		}
	}

	public void recycleCache() {
		if(sorterView != null ) {
			sorterView.updateResetPage();
		}
	}

	public void finishEdit() {
		if(sorterView != null ) {
			sorterView.requestFocus();
		}
	}

	/**
	 * A sorter view must exist once setMenuType returns, because its layout params are set without
	 * a check. The flag also becomes the LinearLayout orientation: 0 is horizontal, 1 vertical.
	 */
	public void setMode(int flag, boolean isToast, boolean toEnd) {
		setMenuType(flag);
		
		saveState();
		
		this.setOrientation(flag);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		sorterView.setLayoutParams(params);
		
		if (sorterView != null) {
			sorterView.requestFocus();
			sorterView.resumeRenderThread();

		}
		
		showLayout();
		
		final Handler handler = new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {

			}
		});
	}

	public void setScale(int mode, float factor) {
		
	}

	public void layoutPageSize(int pos, Int2 last_point, Int2 first_point) {

	}

	public void setPage(int mode) {
		
	}

	public void setEditViewVisibilty(int visibility) {
		
	}

	public void setWillChangeLayout() {
		
	}

	public void showLayout() {
		if(sorterView != null ){
			sorterView.updateLayout();
		}
	}

	public void setLivePreview(boolean enable) {
	}


	/**
	 * The hit test uses the view's screen rectangle with no frame offset, and a hit is forwarded
	 * with the caller's coordinates unchanged.
	 */
	public boolean onTouchDown(MotionEvent event, float x, float y) {
		
		if (sorterView != null) {
			
			int[] arr = new int[2];
	     	sorterView.getLocationOnScreen(arr); 
	     	
	     	Rect orientRect = new Rect();
	     	orientRect.left   = arr[0];
	     	orientRect.top    = arr[1];
	     	orientRect.right  = orientRect.left + sorterView.getWidth();
	     	orientRect.bottom = orientRect.top  + sorterView.getHeight();

			if (orientRect.contains((int) x, (int) y)) {
				return sorterView.onMouseHoverMove(event, x, y);
			}
		}
	
		return false;
	}

	/**
	 * Same hit test as onTouchDown; only the MotionEvent is forwarded, not the coordinates.
	 */
	public boolean onTouchUp(MotionEvent event, float x, float y) {
		
		if (sorterView != null) {
			
			int[] arr = new int[2];
	     	sorterView.getLocationOnScreen(arr); 
	     	
	     	Rect orientRect = new Rect();
	     	orientRect.left   = arr[0];
	     	orientRect.top    = arr[1];
	     	orientRect.right  = orientRect.left + sorterView.getWidth();
	     	orientRect.bottom = orientRect.top  + sorterView.getHeight();

			if (orientRect.contains((int) x, (int) y)) {
				return sorterView.onMouseScroll(event);
			}
		}
	
		return false;
	}

	/**
	 * A hit is forwarded in view-local coordinates, e.g. view at (0, 100) and touch (40, 130)
	 * sends (40, 30); the result is false whether or not the point hits.
	 */
	public boolean onTouchMove(int eventType, float x, float y) {
		
		if (sorterView != null) {

			int[] arr = new int[2];
	     	sorterView.getLocationOnScreen(arr); 
	     	
	     	Rect orientRect = new Rect();
	     	orientRect.left   = arr[0];
	     	orientRect.top    = arr[1];
	     	orientRect.right  = orientRect.left + sorterView.getWidth();
	     	orientRect.bottom = orientRect.top  + sorterView.getHeight();


			if (orientRect.contains((int) x, (int) y)) {
				sorterView.onRButtonDown(eventType, x - orientRect.left, y - orientRect.top);
			}
		}
	
		return false;
	}

	public void refresh() {
		if (sorterView != null) {
			sorterView.onRecycleBitmap();
		}	
	}

	public void activate() {
		if( sorterView != null  ) {
			sorterView.suspendRenderThread();
		}
	}
	public void resetDrawing() {
		if( sorterView != null  ) {
			sorterView.resumeRenderThread(); 
		}
	}
	public void setOnSorterViewContextMenuListener(HslSlidePageSorterView.ContextMenuListener contextMenuListener) {
			if(sorterView != null) {
				sorterView.setOnContextMenuListener(contextMenuListener);
			}
	}
	
}
