/*
 * Shared base for the row and column headers of the cell view. It keeps the list of laid-out
 * header items, maps touches into header coordinates and hands them to the abstract hooks that
 * subclasses implement. updateItems gets item extents from the native adaptor, or builds
 * default-sized items when the view cannot draw. It then rescales them during pinch zoom and, for
 * rows, sizes the header from the widest row number. A down posts message 1 after 200 ms, a single
 * tap up posts message 2 after the double-tap timeout, and a double tap cancels both. setView must
 * come first, since the touch methods dereference view.
 */
package com.lordedor.office.hcell;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public abstract class HclHeaderView {
	/**
	 * The constructor overwrites both paddings with 10 dp and 5 dp in pixels, so these initial
	 * values hold only until then.
	 */
	public int padding = 0;
	public int smallPadding = 5;

	public boolean pending = false;

	public boolean isRow = false;
	public int headerOffset = 0;
	public int headerHeight = 0;

	/**
	 * The constructor sets this to the object itself, and the gesture listener routes double taps
	 * through it to onDoubleTap2.
	 */
	public HclHeaderView impl = null;

	public Context context = null;
	public HclView view = null;

	public int boundsWidth = 0;
	public int boundsHeight = 0;

	public int maxWidth = 0;
	public int maxHeight = 0;
	public Paint paint;
	public Handler handler = null;
	public GestureDetector gestureDetector = null;

	/**
	 * Set from nativeGetFixRC only when not scaling. fixedEnd is the native end minus one, so the
	 * range is inclusive. Both stay -1 until the first such update.
	 */
	public int fixedStart = -1;
	public int fixedEnd = -1;

	public int fixedWidth = 0;
	public int fixedHeight = 0;

	public int touchedIndex = -1;
	public int lastIndex = -1;
	/**
	 * A value of -1 means nothing is pressed. onSingleTapUp schedules message 2 only while this is
	 * negative, and every up or cancel resets it.
	 */
	public int pressedIndex = -1;
	public int anchorIndex = -1;
	public int hoverIndex = -1;
	/**
	 * Written only by setScale and read by updateItems while view.mIsScaling is set.
	 */
	public float scrollOffset = 0;
	public float scale = 1;
	public float startOffset = 0;
	/**
	 * Header-relative point of the last touch-down, which message 2 replays.
	 */
	public float touchX = 0;
	public float touchY = 0;
	public boolean dragging = false;
	public boolean tapHandled = false;
	public int dividerIndex = -1;
	public int dividerEnd = -1;
	public Bitmap resizeBitmap = null;

	public int cachedIndex = -1;
	public int textSize = 16;
	public boolean pointerDown = false;
	public boolean rangeSelecting = false;	// select Range with Pen or Mouse
	public boolean pickRangeMode = false;

	/**
	 * Header items in screen order. Items with state 2 are what hasMergedItems detects and what
	 * the two find methods walk across.
	 */
	public ArrayList<HeaderItem> items = new ArrayList<HeaderItem>();

	public abstract boolean onTapAt(float x, float y);
	public abstract boolean onDragSelect(float x, float y);
	public abstract boolean onSingleTapAt(int pressed, float scaledX, float scaledY);
	public abstract int getIndexAt(float value);
	public abstract void onDelayedTap(boolean openCellViewer);
	public abstract boolean onDragMove(int Index, float x, float y, int state);
	public abstract boolean onDoubleTap2(MotionEvent event);

	public interface HeaderUpdateListener {
		void onUpdated();
	}
	public HeaderUpdateListener updateListener = null;
	public void setUpdateListener(HeaderUpdateListener listener) {
		updateListener = listener;
	}
	public void notifyUpdate() {
		if (updateListener == null) return;
		updateListener.onUpdated();
	}

	public HclHeaderView(Context context_, boolean isRow_) {
		impl = this;
		context = context_;
		isRow = isRow_;
		paint = new Paint();
		// A Handler built without a Looper binds to the constructing thread's Looper, so both
		// delayed tap messages run on that thread.
		handler = new Handler(new MessageCallback());
		gestureDetector = new GestureDetector(context, new GestureListener());
		padding = AndroidUtils.dipToPixelsRounded(context_, 10);
		smallPadding = AndroidUtils.dipToPixelsRounded(context_, 5);
	}

	/**
	 * Pending messages are removed before the handler is dropped, so neither delayed tap can fire
	 * after release. paint is nulled as well, so updateItems must not run for a row header
	 * afterwards.
	 */
	public void release() {
		if (resizeBitmap != null) {
			resizeBitmap.recycle();
			resizeBitmap = null;
		}
		paint = null;
		if (handler != null) handler.removeCallbacksAndMessages(null);
		handler = null;
		updateListener = null;
	}

	public class GestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			return false;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return false;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			// Cancels the 200 ms tap posted by beginTouchAt. The replacement message 2 is posted
			// only outside range picking, while not dragging and with nothing pressed.
			handler.removeMessages(1);
			if (!pickRangeMode && !dragging && pressedIndex < 0) {
				// wait for a possible double tap before handling the single tap
				int delay = ViewConfiguration.get(context).getDoubleTapTimeout();
				handler.sendEmptyMessageDelayed(2, delay);
			}
			return false;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			// Removing both messages keeps a double tap from also firing either delayed single-tap
			// action.
			handler.removeMessages(1);
			handler.removeMessages(2);
			return impl.onDoubleTap2(e);
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			return false;
		}
	}

	public class MessageCallback implements Handler.Callback {

		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				onDelayedTap(true);
				break;
			case 2:
				// Replays the stored touch with pickRangeMode forced on, so beginTouchAt neither
				// ends editing nor posts another message 1. It is then turned off again; the guard
				// means it was off before.
				if (!pickRangeMode) {
					pickRangeMode = true;
					beginTouchAt(0, touchX, touchY);
					onSingleTapAt(0, touchX, touchY);
					pickRangeMode = false;
				}
				break;
			}
			return true;
		}

	}


	/**
	 * Walks back from the hit item across state-2 items. For states [0,2,2,0] and a hit on 2, the
	 * result is 1. A hit of -1, or a hit whose state is not 2, is returned as is.
	 */
	public int findFirstIndexAt(float pos) {
		int n = getIndexAt(pos);

		int first = n;
		while (n >= 0 && items.get(n).state == 2) {
			first = n;
			n--;
		}
		return first;
	}

	/**
	 * Mirror of findFirstIndexAt going forward. For states [0,2,2,0] and a hit on 1, the result is
	 * 2. A miss returns -1.
	 */
	public int findLastIndexAt(float pos) {
		int n = getIndexAt(pos);
		if (n < 0) return -1;

		int last = n;
		while (n < items.size() && items.get(n).state == 2) {
			last = n;
			n++;
		}
		return last;
	}

	public int getFixedEnd() {
		return fixedEnd;
	}

	public int updateItems() {
		if (view == null) return 0;
		int start = 0;
		int integral = 0;
		// Percentage zoom with a rounding offset: mScale 1.0 gives 100.5.
		float zoomRatio = view.mScale * 100.f + 0.5f;
		if (isRow) {
			start = view.getViewport().top;
			// Span of the data area along this axis: the longest screen extent for the axis minus
			// the frozen header size.
			integral = maxHeight - view.mSurfaceView.getFixedHdrCY();
		} else {
			start = view.getViewport().left;
			integral = maxWidth - view.mSurfaceView.getFixedHdrCX();
		}
		int DataAreaStart = start;
		int DataAreaEnd = start + integral;
		// The base size is 32 dp in DeX outside standalone mode, otherwise 15 dp, times mScale/3.
		// For example, 15 dp at 3 px/dp is 45 px, and with mScale 1 that gives 15.
		if (view.mHclLayout.app.getDexMode() && DisplayUtil.getCurrentDexMode(context) != Attribute.DexMode.StandaloneMode) {
			textSize = (int)(AndroidUtils.dipToPixelsRounded(context, 32) * view.mScale/3);
		} else {
			textSize = (int)(AndroidUtils.dipToPixelsRounded(context, 15) * view.mScale/3);
		}
		if (view.mIsScaling) {
			// Maps start through the pending scale around scrollOffset. With start 300,
			// scrollOffset 100 and scale 2, the result is ((300+100)*2-100)/2 = 350, and the end
			// adds integral/scale rounded.
			DataAreaStart = (int)((((float)start + scrollOffset) * scale - scrollOffset) / scale);
			if (DataAreaStart < 0) DataAreaStart = 0;

			DataAreaEnd = DataAreaStart + (int)((float)integral/scale + 0.5);

			textSize *= scale;
		}
		else {
			// The frozen range is refreshed only outside a zoom gesture, so scaling keeps the last
			// values.
			int[] range = nativeGetFixRC(view.mViewAdaptor, isRow);
			fixedStart = range[0];
			fixedEnd = range[1] - 1;
		}

		if (view.isDrawable()) {
			nativeGetHeaderInfo(view.mViewAdaptor, isRow, DataAreaStart, DataAreaEnd, zoomRatio);
		} else {
			// fall back to default row/column sizes
			int size = (isRow ? (int) (21 * view.mDefScale) : (int) (72 * view.mDefScale));
			// The count uses integer division before the zoom factor. With a span of 1000, column
			// size 72, mDefScale 1 and zoomRatio 100.5, that is 1000/72 = 13, then 13*100.5/100 =
			// 13.065, giving 13+1 = 14 items starting at 0.
			int headers = (int) (((DataAreaEnd - DataAreaStart) / size * zoomRatio) / (view.mDefScale * 100)) + 1;
			setItemCount(headers);
			for (int i = 0; i < headers; i++) {
				items.get(i).index = i;
				items.get(i).start = i * size;
				items.get(i).end = (items.get(i).start + size);
				items.get(i).state = 0;
			}
		}
		items.trimToSize();
		fixedWidth = view.mSurfaceView.getFixedHdrCX();
		fixedHeight = view.mSurfaceView.getFixedHdrCY();
		if (view.mIsScaling)
		{
			// Each extent and both frozen sizes are scaled and rounded half up; for example, start
			// 72 at scale 1.5 becomes 108.
			for (int i = 0; i < items.size(); i++)
			{
				items.get(i).start = (int)((float)items.get(i).start * scale + 0.5);
				items.get(i).end = (int)((float)items.get(i).end * scale + 0.5);
			}
			fixedWidth = (int)((float)fixedWidth * scale + 0.5);
			fixedHeight = (int)((float)fixedHeight * scale + 0.5);
		}

		if (isRow) {
			if (items.size() > 0) {
				paint.setAntiAlias(true);
				paint.setTextSize(textSize);
				paint.setStyle(Paint.Style.STROKE);
				paint.setStrokeWidth(0);
				// The width comes from the one-based number of the last visible row, measured at
				// the current text size. Numbers below 10 are measured as "99", so the header
				// always fits two digits.
				int lastRowNumber = items.get(items.size() - 1).index + 1;
				if (lastRowNumber < 10)
					lastRowNumber = 99;

				String lastRowString = java.lang.Integer.toString(lastRowNumber);
				int widestSize = Math.round(paint.measureText(lastRowString));
				headerOffset = widestSize + padding * 2;
				headerHeight = textSize + padding * 2;
				// Only the row header reports a size to the view; column updates leave
				// headerOffset and headerHeight as set by the setters.
				view.setHeaderSize(headerOffset, headerHeight);
			}
		}
		return items.size();
	}

	public boolean hasMergedItems() {
		int n = 0;
		while (n < items.size()) {
			if (items.get(n).state == 2) return true;
			n++;
		}
		return false;
	}

	public int getItemCount() {
		return items.size();
	}

	/**
	 * Shrinking clears the tail in place. Growing appends zeroed items, but existing items are
	 * reused, so callers must overwrite every field, as the default path in updateItems does.
	 */
	public void setItemCount(int new_item_count) {
		if (new_item_count < items.size()) {
			items.subList(new_item_count, items.size()).clear();
		} else {
			items.ensureCapacity(new_item_count);
			for (int i = items.size(); i < new_item_count; i++)
				items.add(new HeaderItem(0, 0, 0, 0));
		}
	}

	/**
	 * A null view keeps the old bitmap. Otherwise the old bitmap is recycled before the row or
	 * column resize image is decoded.
	 */
	public void setView(HclView _view) {
		view = _view;
		if (view == null) return;

		if (resizeBitmap != null) {
			resizeBitmap.recycle();
			resizeBitmap = null;
		}
		if (isRow)
			resizeBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.cell_header_resize_row);
		else
			resizeBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.cell_header_resize_col);
	}

	public boolean handleDoubleTap(MotionEvent e) {
		if (!view.mIsFileOpened || view.mIsPrintPreview) return false;

		int actionIndex;
		float ev_x;
		float ev_y;
		e.getActionMasked();

		actionIndex = view.getActionIndex(e);
		ev_x = e.getX(actionIndex);
		ev_y = e.getY(actionIndex) - headerHeight;
		// In RTL layout x is mirrored across boundsWidth. Otherwise x is shifted by
		// headerOffset; y always drops headerHeight.
		float x = view.mLayoutRTL ? boundsWidth - (ev_x + headerOffset) : ev_x - headerOffset;
		// Unlike handleTouchEvent, the checks come after the coordinate mapping. A running scroll,
		// or a non-zero recognize or select mode, returns false before onTapAt.
		if(!view.mScroller.isFinished() || view.mRecognizeMode != 0 || view.mSelectStyle != 0)
			return false;
		return onTapAt(x, ev_y);
	}

	public boolean handleTouchEvent(MotionEvent e, boolean bPointerDown, boolean buttonPressed) {
		if (!view.mIsFileOpened || view.mIsPrintPreview) return false;
		pointerDown = bPointerDown;
		int actionIndex;
		float x;
		float ev_x;
		float ev_y;
		boolean handled = false;

		int action = e.getActionMasked();

		actionIndex = view.getActionIndex(e);
		ev_x = e.getX(actionIndex);
		ev_y = e.getY(actionIndex) - headerHeight;

		// Refreshed from the view on every event, so the override in MessageCallback lasts only
		// for its own synchronous calls.
		pickRangeMode = view.isRangePickerAvailable();
		x = view.mLayoutRTL ? boundsWidth - (ev_x + headerOffset) : ev_x - headerOffset;
		// Outside these conditions handled stays false and the event goes straight to the gesture
		// detector.
		if (view.mScroller.isFinished() && view.mRecognizeMode == 0 && view.mSelectStyle == 0) {
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				rangeSelecting = buttonPressed;
				// A pointer press during range picking is left to the detector. A pointer press
				// otherwise goes to beginTouch, which posts no delayed tap. Touch input goes to
				// beginTouchAt.
				if (bPointerDown && buttonPressed && pickRangeMode) {
					handled = false;
				}
				else if (bPointerDown && buttonPressed) {
					handled = beginTouch(x, ev_y);
				}
				else {
					handled = beginTouchAt(actionIndex, x, ev_y);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				int toolType = 1;
				if (bPointerDown)
				{
					if (rangeSelecting && pickRangeMode) break;
					// 2 while the secondary button is held
					int buttonState = e.getButtonState();
					if (buttonState != 1 && buttonState == MotionEvent.BUTTON_SECONDARY)
						toolType = 2;
				}
				// A pointer drag begun with a button pressed never reaches onDragMove;
				// onDragSelect finishes it on up.
				if (bPointerDown && rangeSelecting) break;
				handled = onDragMove(actionIndex, x, ev_y, toolType);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Up and cancel stop any view scroll and the pending delayed tap before choosing a
				// handler. Pick-range pointer drags go to the detector, other pointer drags to
				// onDragSelect, and everything else to onSingleTapAt.
				view.scrollView(0);
				handler.removeMessages(1);
				if (bPointerDown && rangeSelecting && pickRangeMode)
					handled = false;
				else if (bPointerDown && rangeSelecting)
					handled = onDragSelect(x, ev_y);
				else {
					handled = onSingleTapAt(actionIndex, x, ev_y);
				}
				pressedIndex = -1;
				rangeSelecting = false;
				break;
			}
		}
		if (!handled) {
			try {
				// Column headers skip the detector when x is within headerOffset. Any exception
				// the detector throws is swallowed, and true is returned whether or not the event
				// was handled.
				if (x <= headerOffset && !isRow)
					return false;
				gestureDetector.onTouchEvent(e);
			}catch (Exception e2) {
			}
		}
		return true;
	}

	/**
	 * Unlike beginTouchAt, this leaves dragging as it is and posts no delayed tap. Editing is
	 * committed unless range picking is active.
	 */
	public boolean beginTouch(float x, float y) {
		pressedIndex = -1;
		touchX = x;
		touchY = y;
		tapHandled = false;
		if (view.isEditingMode() && !pickRangeMode) {
			view.endEdit(true);
		}
		return false;
	}

	public boolean beginTouchAt(int actionIndex, float x, float y) {
		pressedIndex = -1;
		touchX = x;
		touchY = y;
		dragging = false;
		tapHandled = false;
		if (view.isEditingMode() && !pickRangeMode) {
			view.endEdit(true);
		}
		// Message 1 calls onDelayedTap(true) after 200 ms unless an up, a single tap up or a
		// double tap removes it first.
		if (!pickRangeMode) handler.sendEmptyMessageDelayed(1, 200);
		return false;
	}

	public void setHeaderOffset(int value) {
		headerOffset = value;
	}

	public void setHeaderHeight(int value) {
		headerHeight = value;
	}

	public void setScale(float _scale, float _scrollOffset) {
		scale = _scale;
		scrollOffset = _scrollOffset;
	}

	/**
	 * Being static synchronized, these two native queries lock the class, so row and column
	 * headers never query at the same time.
	 */
	private static synchronized native int[] nativeGetFixRC(long viewAdaptor, boolean isRow);
	private static synchronized native int nativeGetHeaderInfo(long viewAdaptor, boolean isRow, int start, int end, float zoom);
	private static native void nativeSetColWidth(long viewAdaptor, int colIndex, double width);
	private static native void nativeSetRowHeight(long viewAdaptor, int rowIndex, double height);

	/**
	 * The float height is widened to double for the native call, and listeners hear of it only
	 * after the native change.
	 */
	public void setRowHeight(int index, float height) {
		nativeSetRowHeight(view.mViewAdaptor, index, height);
		notifyUpdate();
	}

	public void setColumnWidth(int index, float width) {
		nativeSetColWidth(view.mViewAdaptor, index, width);
		notifyUpdate();
	}

	/**
	 * Bounds are inclusive: left 0 and right 799 give a width of 800. The method returns early
	 * only when the size is unchanged and positive.
	 */
	public void updateRange(int left, int top, int right, int bottom) {
		int width = right - left + 1;
		int height = bottom - top + 1;
		if (width == boundsWidth && height == boundsHeight && width > 0 && height > 0) return;

		boundsWidth = width;
		boundsHeight = height;
		float[] vector = AndroidUtils.getSortedScreenSize(context);
		// If wider than tall or in landscape, maxWidth takes the longer screen side and
		// maxHeight the shorter. Otherwise they are reversed.
		if (boundsWidth > boundsHeight || context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			maxWidth = (int) Math.max(vector[0], vector[1]);
			maxHeight = (int) Math.min(vector[0], vector[1]);
			return;
		}
		maxWidth = (int) Math.min(vector[0], vector[1]);
		maxHeight = (int) Math.max(vector[0], vector[1]);
	}

}
