/*
 * A View that shows an equation drawn by a native engine and also serves as its own
 * InputConnection for the soft keyboard. Drawing goes through an offscreen bitmap that the engine
 * paints at an offset taken from the viewport. The viewport is a rectangle in content pixels whose
 * size comes from layout and whose offset is moved by scrolling, pinch zoom and caret tracking,
 * always clamped to the content size the engine reports. Touch-downs pass their position to the
 * engine; single-finger gestures scroll or raise the keyboard, and two-finger gestures zoom. IME
 * composing text is kept in composingText and mirrored to the engine until it is committed, and
 * the listener hears of focus changes, edits and keys.
 */
package com.lordedor.office.hwp;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.common.IntMath;
import com.lordedor.office.common.ColorConverter;

import java.util.ArrayList;
import java.util.Collections;

public class HwpEqView extends View implements InputConnection {
	
	/**
	 * Zoom factor; the engine receives it as a percentage, 100 times this value, so the default
	 * 10.0 becomes 1000.
	 */
	public float scale = 10.0f;
	public HwpEqViewNative engine;
	/**
	 * Created in onLayout and repainted whole by each onDraw, so a layout with positive width and
	 * height must come before the first draw.
	 */
	public Bitmap buffer;
	public GestureDetector gestureDetector;
	public ScaleGestureDetector scaleDetector;
	public Scroller scroller;
	/**
	 * Cached engine content size, re-read by refreshView and used as the scroll range and clamp
	 * limit.
	 */
	public int contentWidth = 0;
	public int contentHeight = 0;
	/**
	 * Visible window in content coordinates: left and top are the scroll offset, and onLayout sets
	 * width and height to the view size.
	 */
	public Rect viewport = new Rect();
	/**
	 * Pending IME composition; null or empty means nothing is being composed.
	 */
	public String composingText = null;
	/**
	 * Last seen configuration orientation; 0 means none has been recorded yet.
	 */
	public int orientation = 0;
	public HwpEqViewListener listener;
	public boolean hasFocus = false;
	/**
	 * True between onScaleBegin and onScaleEnd; scrollViewportBy does nothing while it is set.
	 */
	public boolean scaling = false;
	/**
	 * Loaded on first use by sendCharKeyEvents.
	 */
	public KeyCharacterMap keyMap;

	/**
	 * Host callbacks; onKeyEvent returning true consumes the key before this view acts on it.
	 */
	public interface HwpEqViewListener {
		void onEditorFocus();
		void onContentChanged();
		boolean onKeyEvent(int keyCode, KeyEvent event);
	}

	public HwpEqView(Context context) {
		this(context, null);
	}

	public HwpEqView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.scrollViewStyle);
	}

	/**
	 * The view is made focusable in touch mode so it can take the soft keyboard; the final
	 * setScale pushes the starting zoom of 1000 to the engine and reads back the content size.
	 */
	public HwpEqView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		setFocusable(true);
		setFocusableInTouchMode(true);
		setDefaultFocusHighlightEnabled(false);
		listener = null;
		engine = new HwpEqViewNative();
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		gestureDetector = new GestureDetector(context, new GestureListener(this));
		scroller = new Scroller(context, new AccelerateInterpolator(1.0f));
		setHorizontalScrollBarEnabled(true);
		setVerticalScrollBarEnabled(true);
		setScrollbarFadingEnabled(true);
		setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		setScale(10.0f);
	}
	public void setListener(HwpEqViewListener listener) {
		this.listener = listener;
	}
	/**
	 * Call after any engine change that can resize the content, because the scroll range and
	 * clamping use the cached size; it also turns the cursor on each time.
	 */
	public void refreshView() {
		engine.showCursor(true);
		contentWidth = engine.getContentWidth();
		contentHeight = engine.getContentHeight();
		invalidate();
	}

	/**
	 * Empties the viewport at the origin, restores 10x zoom, and gives the engine black (packed by
	 * ColorConverter) and base unit 10.
	 */
	public void resetView() {
		viewport.set(0, 0, 0, 0);
		setScale(10.0f);
		refreshView();
		setColor(ColorConverter.packColor(Color.BLACK));
		setBaseUnit(10);
	}
	public Rect getViewport() {
		return viewport;
	}
	public void setEquationScript(String eqn) {
		engine.setScript(eqn);
		refreshView();
	}
	public void setColor(int color) {
		engine.setColor(color);
	}
	public void setBaseUnit(int baseUnit) {
		engine.setBaseUnit(baseUnit);
	}
	/**
	 * The cast truncates: a factor of 5.125 becomes zoom 512.
	 */
	public void setScale(float factor) {
		engine.setZoom((int) (100 * factor));
		scale = factor;
		refreshView();
	}
	/**
	 * Does not call refreshView, so the cached content size and the screen stay as they were until
	 * the next refresh.
	 */
	public void insertScript(String script) {
		engine.insertScript(script);
	}

	public String getEquationScript() {
		return engine.getScript();
	}

	/**
	 * The engine's list is sorted in natural String order before it is returned.
	 */
	public ArrayList<String> getOperationList() {
		ArrayList<String> operations = engine.getOperationList();
		Collections.sort(operations);
		return operations;
	}

	public void runEqAction(int which) { engine.runEqAction(which); }

	/**
	 * The viewport offset is negated so that the content point at (viewport.left, viewport.top)
	 * lands at the bitmap's top-left, and the bitmap is then drawn at the view origin.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		Canvas bufferCanvas = new Canvas(buffer);
		bufferCanvas.drawColor(Color.WHITE);
		engine.draw(buffer, -viewport.left, -viewport.top);
		canvas.drawBitmap(buffer, 0, 0, null);
	}
	/**
	 * Returning true lets the IME attach to this view.
	 */
	@Override
	public boolean onCheckIsTextEditor() {
		return true;
	}
	/**
	 * The view returns itself as the connection, and the extract and fullscreen flags keep the IME
	 * editing inline instead of in its own text box.
	 */
	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		outAttrs.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
		outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_NONE;
		outAttrs.privateImeOptions = "disableEmoticonInput=true";
		return this;
	}
	/**
	 * The buffer is recreated at the new size only when it is smaller than the view in either
	 * dimension, so a larger buffer is kept after a shrink. The viewport keeps its offset and
	 * takes the new size.
	 */
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int width = right - left;
		int height = bottom - top;

		// Bitmap.createBitmap rejects sizes that are not positive, so zero-size layouts are
		// skipped.
		if(width <= 0 || height <= 0)
			return;

		if (buffer == null) {
			buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		} else if(changed) {
			int bufferWidth = buffer.getWidth();
			int bufferHeight = buffer.getHeight();
			if (bufferWidth < width || bufferHeight < height) {
				if(height <= 0 || width <= 0)
					return;
				buffer.recycle();
				buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			}
		}

		viewport.right = viewport.left + width;
		viewport.bottom = viewport.top + height;
		super.onLayout(changed, left, top, right, bottom);
	}
	@Override
	public int computeHorizontalScrollRange() {
		return contentWidth;
	}
	@Override
	public int computeVerticalScrollRange() {
		return contentHeight;
	}
	@Override
	public int computeHorizontalScrollOffset() {
		return viewport.left;
	}
	@Override
	public int computeVerticalScrollOffset() {
		return viewport.top;
	}
	/**
	 * Moves the viewport so the content under the focus point (x, y) stays under it after zooming
	 * by factor. Example: left 100, x 50, factor 2 gives 100 + (300 - 150) = 250, which is then
	 * clamped to [0, contentWidth - width]. onScale calls setScale after this, so the clamp uses
	 * the content size from before the zoom.
	 */
	public final void adjustViewportForZoom(float factor, float x, float y) {
		int width = viewport.width();
		int height = viewport.height();
		int viewLeft = viewport.left;
		int viewTop = viewport.top;
		int newX = viewLeft + ( (int) ((viewLeft+x)*factor) - (int) (viewLeft+x));
		int newY = viewTop  + ( (int) ((viewTop+y)*factor)  - (int) (viewTop+y));

		// When the content fits inside the view, that axis is pinned to 0.
		if (contentWidth < getWidth()) {
			newX = 0;
		}
		if (contentHeight < getHeight()) {
			newY = 0;
		}
		if (newX < 0) {
			newX = 0;
		}
		if (newY < 0) {
			newY = 0;
		}

		int maxW = Math.max(contentWidth - width, 0);
		int maxH = Math.max(contentHeight - height, 0);
		if (newX > maxW)
			newX = maxW;
		if (newY > maxH)
			newY = maxH;
		viewport.offsetTo(newX, newY);
	}
	/**
	 * Moves by a delta clamped to [0, content - viewport] and returns true only when the offset
	 * changes. Example: content 1000 wide, viewport 400, left 550, x 100: 650 clamps to 600.
	 */
	public boolean scrollViewportBy(int x, int y) {
		if (!scaling) {
			int w = contentWidth;
			int h = contentHeight;
			int viewLeft = viewport.left;
			int viewTop = viewport.top;
			int maxW = Math.max(w - viewport.width(), 0);
			int maxH = Math.max(h - viewport.height(), 0);
			int newX = IntMath.clamp(x + viewLeft, 0, maxW);
			int newY = IntMath.clamp(y + viewTop, 0, maxH);
			if (newX != viewLeft || newY != viewTop) {
				synchronized (this) {
					viewport.offsetTo(newX, newY);
				}
				// awakenScrollBars invalidates the view when it returns true, so an explicit
				// invalidate is needed only when it returns false.
				if (!awakenScrollBars())
					super.invalidate();
				super.postInvalidate();
				return true;
			}
		}
		return false;
	}
	@Override
	public void scrollBy(int x, int y) {
		scrollViewportBy(x, y);
	}
	@Override
	public void scrollTo(int destX, int destY) {
		scrollViewportBy(destX - viewport.left, destY - viewport.top);
	}
	/**
	 * The engine's caret rect is relative to the visible area and is shifted into content
	 * coordinates here. If the caret is not fully visible, a non-negative start scrolls just
	 * enough to show its far edge; otherwise the view scrolls to its start. Example: top 0, height
	 * 300, caret bottom at 350 scrolls to top 50.
	 */
	public void scrollToCaret() {
		Rect r = engine.getCaretRect();
		boolean down = r.top >= 0, right = r.left >= 0;
		r.offset(viewport.left, viewport.top);
		if (!viewport.contains(r))
			scrollTo(right ? Math.max(viewport.left, r.right - viewport.width()) : r.left,
					down ? Math.max(viewport.top, r.bottom - viewport.height()) : r.top);
	}
	/**
	 * For POINTER_DOWN and POINTER_UP this is the index of the pointer that changed; for other
	 * actions it is 0.
	 */
	public final int getPointerIndex(MotionEvent event) {
		return (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getActionMasked();
		int index = getPointerIndex(event);
		final float x = event.getX(index), y = event.getY(index);
		if(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
			resetInputConnection();
			handleKeyEvent(0, x, y);
		}
		// requestFocus leads to onFocusChanged, which shows the cursor and notifies the listener.
		if (!hasFocus) requestFocus();
		boolean handled;
		if (event.getPointerCount() > 1)
			handled = scaleDetector.onTouchEvent(event);
		else
			handled = gestureDetector.onTouchEvent(event);
		refreshView();
		return handled;
	}
	/**
	 * Both touch paths in this view pass type 0 with view coordinates.
	 */
	public boolean handleKeyEvent(int type, float x, float y) {
		return engine.onKeyEvent(type, x, y);
	}
	/**
	 * Called by the gesture detector on each down; the IME is reset only when a composition is
	 * pending.
	 */
	public boolean handleDown(MotionEvent event) {
		int index = getPointerIndex(event);
		handleKeyEvent(0, event.getX(index), event.getY(index));
		if (composingText != null && !composingText.isEmpty()) {
			resetInputConnection();
		}
		return true;
	}
	/**
	 * A tap only raises the soft keyboard, because the caret was already placed on down.
	 */
	public boolean handleSingleTap(MotionEvent event) {
		showKeyboard();
		return true;
	}
	/**
	 * dx and dy are the distance moved since the previous scroll callback and are positive when
	 * the finger moves left or up. They are added to the offset and clamped in the same way as
	 * adjustViewportForZoom.
	 */
	public void handleScroll(final MotionEvent downEvent1, final MotionEvent currentEvent2, final float dx, final float dy) {
		final int w = viewport.width(), h = viewport.height();
		final int viewLeft = viewport.left, viewTop = viewport.top;
		int float_x = (int) (0 + dx);
		int float_y = (int) (0 + dy);
		int newX    = (viewLeft + float_x);
		int newY    = (viewTop + float_y);
		// Nothing to scroll when the content fits in the view
		if (contentWidth < getWidth()) {
			newX = 0;
		}
		if (contentHeight < getHeight()) {
			newY = 0;
		}
		if (newX < 0) {
			newX = 0;
		}
		if (newY < 0) {
			newY = 0;
		}

		int maxW = Math.max(contentWidth - w, 0);
		int maxH = Math.max(contentHeight - h, 0);

		// Check for the maximum valid limit
		if(newX > maxW)
		{
			newX = maxW;
		}
		if(newY > maxH)
		{
			newY = maxH;
		}

		viewport.offsetTo(newX, newY);
		if (!awakenScrollBars())
			refreshView();
		super.invalidate();
	}
	/**
	 * Commits any pending composition to the engine, then restarts the IME so it drops its own
	 * composing state, and reports an empty selection at 0 with no composing span (-1, -1).
	 */
	public void resetInputConnection() {
		finishComposingText();
		InputMethodManager inputManager = getImm();
		inputManager.restartInput(HwpEqView.this);
		inputManager.updateSelection(HwpEqView.this, 0, 0, -1, -1);
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		int[] codePoint = {event.getUnicodeChar()};
		if (codePoint[0] <= 0) {
			return super.onKeyDown(keyCode, event);
		}
		if (composingText != null && !composingText.isEmpty()) {
			resetInputConnection();
		}
		// The String is built from a code point, so a character above U+FFFF gives two chars and
		// skips the single-char key path in commitText.
		String str = new String(codePoint, 0, 1);
		boolean handled = commitText(str, str.length());
		if(listener != null) listener.onContentChanged();
		return handled;
	}
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			// Let the IME handle deleting from the composing text
			if (composingText != null && !composingText.isEmpty() && keyCode == KeyEvent.KEYCODE_DEL && event.getMetaState() == 0) {
				return super.onKeyPreIme(keyCode, event);
			}
			if (listener != null && listener.onKeyEvent(keyCode, event)) {
				return true;
			}
		}
		return super.onKeyPreIme(keyCode, event);
	}
	@Override
	public boolean performAccessibilityAction(int action, Bundle arguments) {
		// Accessibility clicks are not performed on this view
		if (action == AccessibilityNodeInfo.ACTION_CLICK) {
			return false;
		}
		return super.performAccessibilityAction(action, arguments);
	}
	@Override
	public boolean beginBatchEdit() {
		return false;
	}
	@Override
	public boolean clearMetaKeyStates(int arg0) {
		return false;
	}
	@Override
	public void closeConnection() {
	}
	@Override
	public boolean commitCompletion(CompletionInfo arg0) {
		return false;
	}
	@Override
	public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
		return false;
	}
	@Override
	public boolean commitCorrection(CorrectionInfo arg0) {
		return false;
	}
	@Override
	public boolean commitText(CharSequence text, int newCursorPosition) {
		if (text.length() == 1 && sendCharKeyEvents(text.charAt(0))) {
			return true;
		}
		if (composingText != null && !composingText.isEmpty()) {
			composingText = null;
		}
		engine.commitText(text.toString(), newCursorPosition);
		refreshView();
		if(listener != null) listener.onContentChanged();
		return true;
	}
	@Override
	public boolean deleteSurroundingText(int beforeLength, int afterLength) {
		refreshView();
		if(listener != null) listener.onContentChanged();
		return true;
	}
	@Override
	public boolean deleteSurroundingTextInCodePoints(int arg0, int arg1) {
		return false;
	}
	@Override
	public boolean endBatchEdit() {
		return false;
	}
	@Override
	public boolean finishComposingText() {
		if (composingText != null && !composingText.isEmpty()) {
			engine.commitText(composingText, 0);
			composingText = null;
			return true;
		}
		return false;
	}
	@Override
	public int getCursorCapsMode(int arg0) {
		return 0;
	}
	@Override
	public ExtractedText getExtractedText(ExtractedTextRequest arg0, int arg1) {
		return null;
	}
	@Override
	public CharSequence getSelectedText(int arg0) {
		return null;
	}
	@Override
	public CharSequence getTextAfterCursor(int arg0, int arg1) {
		return null;
	}
	@Override
	public CharSequence getTextBeforeCursor(int n, int flags) {
		if (composingText == null || composingText.isEmpty()) {
			return null;
		}
		final int length = composingText.length();
		if (length < n) {
			return composingText;
		}
		return composingText.substring(length - n, length);
	}
	@Override
	public boolean performContextMenuAction(int arg0) {
		return false;
	}
	@Override
	public boolean performEditorAction(int actionCode) {
		refreshView();
		return true;
	}
	@Override
	public boolean performPrivateCommand(String arg0, Bundle arg1) {
		return false;
	}
	@Override
	public boolean reportFullscreenMode(boolean arg0) {
		return false;
	}
	@Override
	public boolean requestCursorUpdates(int arg0) {
		return false;
	}
	@Override
	public boolean sendKeyEvent(KeyEvent event) {
		HspClipboardManager cm = HspClipboardManager.getInstance();
		if (cm != null && event.getKeyCode() == cm.getClipboardKeyCode()) {
			cm.showClipboardEx(HwpEqView.this, this);
			return true;
		}
		if(event.getAction() == KeyEvent.ACTION_DOWN) {
			String str;
			int keyCode = event.getKeyCode();
			int metaKeys = event.getMetaState();

			if (composingText != null && composingText.length() > 0 && keyCode == KeyEvent.KEYCODE_DEL) {
				composingText = composingText.substring(0, composingText.length() - 1);
				engine.setComposingText(composingText, composingText.length());
				refreshView();
			} else {
				if (composingText != null && !composingText.isEmpty()) {
					if(keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
						return true;
					}
					resetInputConnection();
				}
				if(listener != null)
				{
					boolean keyResult = listener.onKeyEvent(event.getKeyCode(), event);
					if (keyResult)
						return true;
				}
				final int unicodeChar = event.getUnicodeChar();
				if ( unicodeChar > 0) {
					int[] codePoint = new int[1];
					codePoint[0] = unicodeChar;
					str = new String(codePoint, 0,1);
					return commitText(str, str.length());
				}
			}
		}
        return true;
	}
	@Override
	public boolean setComposingRegion(int arg0, int arg1) {
		return false;
	}
	@Override
	public boolean setComposingText(CharSequence text, int newCursorPosition) {
		composingText = text.toString();
		int pos = composingText.length();
		if (pos < 0)
			pos = 0;
		engine.setComposingText(composingText, pos );
		refreshView();
		scrollToCaret();
		if(listener != null) listener.onContentChanged();
		return true;
	}
	@Override
	public boolean setSelection(int arg0, int arg1) {
		return false;
	}

	private InputMethodManager getImm() {
		return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	}
	/**
	 * Finishes the composition and restarts input before hiding, so no half-composed text is left
	 * in the IME.
	 */
	public void hideKeyboard() {
		finishComposingText();
		InputMethodManager inputManager = getImm();
		inputManager.restartInput(HwpEqView.this);
		inputManager.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
	}
	public final void showKeyboard() {
		getImm().showSoftInput(this, 0);
	}
	public void setLayoutRightSideViewForBugWorkaround() {}

	@Override
	public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect)
	{
		hasFocus = gainFocus;
		engine.showCursor(gainFocus);
		if(listener != null) listener.onEditorFocus();
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (orientation == 0 || orientation != newConfig.orientation) {
			orientation = newConfig.orientation;
			RelativeLayout parent = (RelativeLayout) this.getParent();
			if (parent != null && parent.getVisibility() != View.GONE) {
				refreshView();
			}
		}
	}

	/**
	 * onScroll returns false, so onTouchEvent reports scroll moves as unhandled.
	 */
	public class GestureListener extends GestureDetector.SimpleOnGestureListener {
		public HwpEqView view;
		
		public GestureListener(HwpEqView view) {
			this.view = view;
		}
		
		@Override
		public boolean onDown(MotionEvent event) {
			return view.handleDown(event);
		}
		@Override
		public boolean onSingleTapUp(MotionEvent event) {
			return view.handleSingleTap(event);
		}
		@Override
		public boolean onScroll(final MotionEvent downEvent1, final MotionEvent currentEvent2, final float dx, final float dy) {
			view.handleScroll(downEvent1, currentEvent2, dx, dy);
			return false;
		}
	}
	/**
	 * Each step multiplies scale by the detector's factor and clamps it to [5, 30], and the
	 * viewport is shifted by the ratio left after clamping. Example: scale 20 with factor 2 gives
	 * 40, clamped to 30, so the ratio is 1.5.
	 */
	public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			final float oldScale = scale;
			scale = scale * detector.getScaleFactor();
			scale = Math.max(5.0f, Math.min(scale, 30.0f));
			float focusX = detector.getFocusX(), focusY = detector.getFocusY();
			adjustViewportForZoom(scale/oldScale, focusX, focusY);
			setScale(scale);
			return true;
		}
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			scaling = true;
			return super.onScaleBegin(detector);
		}
		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			scaling = false;
			super.onScaleEnd(detector);
		}
	}
	/**
	 * Turns the char into the virtual keyboard's key sequence and offers each down event to the
	 * listener, returning true at the first one consumed. getEvents returns null when the keymap
	 * cannot type the char, and the result is then false.
	 */
	public final boolean sendCharKeyEvents(char ch) {
		if (keyMap == null) {
			keyMap = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
		}
		char[] chars = {ch};
		KeyEvent events[] = keyMap.getEvents(chars);
		if (events != null) {
			for (int k = 0; k < events.length; k++) {
				Log.v("HWPIME", "Sending: " + events[k]);
				if (events[k].getAction() == KeyEvent.ACTION_DOWN)  {
					if(listener != null)
					{
						boolean keyResult = listener.onKeyEvent(events[k].getKeyCode(), events[k]);
						if (keyResult)
							return true;
					}
				}
			}
		}
		return false;
	}
}
