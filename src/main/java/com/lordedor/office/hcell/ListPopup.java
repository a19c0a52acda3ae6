/*
 * Drop-down list window shown over an HclView for combo-box style choices. setContent must run
 * before setItems, setItemClickListener or selectItem, since they use the list it stores. Touches
 * outside the list are replayed to the screen underneath, and both outside branches clear the
 * document's combo-box drop flag.
 */
package com.lordedor.office.hcell;

import android.app.Instrumentation;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lordedor.androidpc.common.utils.AndroidUtils;

/** Popup window that shows a list of selectable items */
public class ListPopup extends PopupWindow implements View.OnTouchListener {
	private int maxRows = 0;
	private int yOffset = 0;
	ListView list;

	HclView hclView;

	public ListPopup(View anchor, int width, int height) {
		super(anchor, width, height);
		
		setFocusable(true);
		setOutsideTouchable(true);
		
		setBackgroundDrawable(new BitmapDrawable(anchor.getContext().getResources()));
		setTouchInterceptor(this);
		
		// The anchor must be an HclView; any other view makes this cast throw.
		hclView = (HclView)anchor;
	}
	
	/**
	 * Configure the combobox
	 */
	public void configure(ArrayAdapter adapter,
			int width, int maxRow, int yAnchor) {
		setWidth(width);
		maxRows = maxRow;
		yOffset = yAnchor;
	}
	
	public void setItems(ListAdapter adapter) {
		list.setAdapter(adapter);
		
		if (adapter.getCount() > 0 && maxRows > 0) {
			int itemSize = 28; 
			// Height is maxRows rows of 28 dp each, e.g. 5 rows give 140 dp converted to pixels;
			// with no items or no row limit it falls back to 50 pixels.
			setHeight(AndroidUtils.dipToPixelsRounded(list.getContext(), maxRows * itemSize));
		}
		else
		{
			setHeight(50);
		}
	}
	
	public void setContent(View parent, ListView listView) {
		list = listView;
		setContentView(parent);
	}
	
	public void setItemClickListener(AdapterView.OnItemClickListener listener) {
		list.setOnItemClickListener(listener);
	}
	
	public void selectItem(int index) {
		list.setSelection(index);
	}
	
	public boolean onTouch(final View anchor, final MotionEvent event) { 
		final int action = event.getAction();
		final int x = (int)event.getX();
	    final int y = (int)event.getY();
	    // An ACTION_DOWN left of, right of or below the list, or more than yOffset above its top,
	    // counts as outside; e.g. with yOffset 30, y of -40 is outside while y of -10 is not.
	    if (	(action == MotionEvent.ACTION_DOWN)
	    	&& ((x < 0) || (x >= anchor.getMeasuredWidth()) || (y < 0 - yOffset) || (y >= anchor.getMeasuredHeight()) )) 
	    { 
	    	int[] location = new int[2];  
	    	View view = getContentView();
	    	view.getLocationOnScreen(location);
	    	final int screenX = location[0] + x;
	    	final int screenY = location[1] + y;
	    	final long downTime = event.getDownTime();
	    	final long eventTime = event.getEventTime();
	    	final int metaState = event.getMetaState();
	    	
	    	// Replay the outside touch at the same screen position so it reaches the view underneath
	    	Thread runThread = new Thread(new Runnable() {
				public void run() {
					try {
						// The separate thread is needed because sendPointerSync cannot be called
						// on the main thread, and the 100 ms delay lets this touch finish before
						// the down and up are injected.
						Thread.sleep(100);
						MotionEvent event2 = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, screenX, screenY, metaState);
						(new Instrumentation()).sendPointerSync(event2);
						event2 = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_UP, screenX, screenY, metaState);
						(new Instrumentation()).sendPointerSync(event2);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				} 
			});

	        runThread.start();
	        hclView.mHclDoc.setComboBoxDropAct(false);
	    } 

		// A down inside the width and between -yOffset and the list's top only clears the drop
		// flag and is not replayed.
		if ((action == MotionEvent.ACTION_DOWN)
		&& ((x >= 0) &&(x < anchor.getMeasuredWidth()) && (y >= yOffset * -1) && (y < 0)))
		{
			hclView.mHclDoc.setComboBoxDropAct(false);
		}

	    return false; 
	} 
	
	public void showAtLocation(View anchor, int gravity, int x, int y)
	{
		int[] location = new int[2];  
        anchor.getLocationInWindow(location);
        // x and y are offsets from the anchor's position in its window, e.g. an anchor at (40,
        // 120) with x 10 and y 5 shows at (50, 125).
        super.showAtLocation(anchor, gravity, x + location[0], y + location[1]);
	}
}
