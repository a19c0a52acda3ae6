/*
 * Provides an edit field for typing or picking a cell range, backed by a native HclPickRangeEdit
 * peer that init creates and destroy releases. The peer calls back through the listener methods to
 * read the text and selection, and to insert a picked reference through setPickRangeText. Gaining
 * focus starts a pick session and losing focus ends it. The touch and key handlers turn the soft
 * keyboard off on a tap while the field is unfocused, and turn it back on with a double tap or a
 * key press.
 */
package com.lordedor.office.hcell.editor.hcelllib.control;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.HclPickRangeEdit;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class PickRangeEdit extends Edit  implements HclPickRangeEdit.PickRangeListener {
	private final static String TAG = "PickRangeEdit";
	private final static int TEXTSIZE = 23;
	/**
	 * Native peer that holds the option bits and the pick session; destroy sets it to null.
	 */
	public HclPickRangeEdit hclPickRangeEdit = null;
	private GestureDetector gestureDetector;
	private PickRangeGestureListener gestureListener;
	private ISkin skin;
	/**
	 * Region that setPickRangeText overwrites when the caret sits at its end; it stays -1 until
	 * the first focus or key code 134 sets it.
	 */
	private int mRefSelStart = -1;
	private int mRefSelEnd = -1;
	/**
	 * The whole text is taken as the reference region only on the first focus gain.
	 */
	private Boolean mFirstFocus = true;
	private boolean isCursorVisible = false;


	/**
	 * The option bits live on the peer, so 0 is reported once the peer is gone.
	 */
	public int getmOption() {
		if(hclPickRangeEdit!=null){
			return hclPickRangeEdit.getmOption();
		} else {
			return 0;
		}
	}

	public void setmOption(int option) {
		if(hclPickRangeEdit!=null) {
			hclPickRangeEdit.setmOption(option);
		}
	}

	public PickRangeEdit(Context context, ISkin skim) {
		super(context, skim);
		this.skin = skim;
		init();
	}

	@Override
	public void destroy() {
		if(hclPickRangeEdit!=null) {
			hclPickRangeEdit.destroy();
			hclPickRangeEdit = null;
		}
	}

	public void init() {
		hclPickRangeEdit = new HclPickRangeEdit();
		// The frame activity must be an HCell whose layout already holds its app, because the peer
		// is bound to that app here.
		HCell frameActivity = (HCell)FrameEngine.getInstance().getFrameActivity();
		hclPickRangeEdit.initAppNative(frameActivity.mHclViewLayout.app);
		hclPickRangeEdit.setNativeListener(this);
		this.setSingleLine(true);
		this.setEditable(true);
		this.setTextSize(TypedValue.COMPLEX_UNIT_PX, skin.getSize(SizeInfo.Type.EditTextSize));
		this.setTypeface(null, Typeface.NORMAL);
		this.setAllowOutsideTouch(true);
		setGestureListener();

	}
	@Override
	public void setFocus() {
		this.setFocusable(true);
	}


	@Override
	public int getSelStart() {
		return this.getSelectionStart();
	}
	@Override
	public int getSelEnd() {
		return this.getSelectionEnd();
	}

	@Override
	public boolean isAvailable() {
		return this.isEnabled();
	}

	@Override
	public String getPickRangeText() {
		return this.getText().toString();
	}

	@Override
	public void setPickRangeText(String str) {
		int startPos = getSelStart();
		int endPos = getSelEnd();
		String text = getPickRangeText();
		// With no selection and bit 2 clear, the whole current text is replaced.
		if (startPos < 0 && (this.hclPickRangeEdit.getmOption() & 2) != 2) {
			startPos = 0;
			endPos = getPickRangeText().length();
		} else if (startPos == endPos && endPos == mRefSelEnd) {
			startPos = mRefSelStart;
		}
		// Bit 1 at position 0 drops the text and starts over with "="; the clamp below pulls
		// endPos back to 1, so the result is "=" followed by str.
		if (startPos == 0 && (this.hclPickRangeEdit.getmOption() & 1) == 1) {
			text = "=";
			startPos++;
			endPos++;
		} else if(startPos > 0 && (this.hclPickRangeEdit.getmOption() & 2) == 2) {
			char[] ref = {'+', '-',
					'%', '*', '/', '^', '&', '<', '=',
					'>', ' ', ',', ':', '(', '!'};
			char prevChar = getPickRangeText().charAt(startPos-1);
			// Add a "+" only when the preceding character is not already an operator or separator
			boolean isOperator = false;
			for(int i = 0; i < ref.length; i++) {
				if (ref[i] == prevChar) {
					isOperator = true;
					break;
				}
			}
			if (!isOperator) {
				String str1 = text.substring(startPos, endPos);
				if (str1.length() == 0) {
					text += "+";
					startPos++;
					endPos++;
				}
			}
		}
		// Keeps the substring in range after the "=" rewrite shortened the text.
		if (endPos > text.length()) {
			endPos = text.length();
			if (startPos > endPos) {
				startPos = endPos;
			}
		}
		// An empty range appends str at the end. Otherwise everything from startPos on, including
		// any text after the selection, is replaced by str.
		String temp = text.substring(startPos, endPos);
		if (temp.length() == 0) {
			text += str;
		} else {
			String froText = text.substring(0, startPos);
			text = froText + str;
		}
		this.setText(text);
		// selectAll, then collapsing to the end, yields the new length, and the final selection
		// covers only the inserted str. Example: "=SUM(" plus "A1" gives length 7 and a selection
		// of 5..7.
		selectAll();
		int selectStart = getSelStart();
		int selectEnd = getSelEnd();
		if (selectStart != selectEnd) {
			this.setSelection(selectEnd, selectEnd);
		}
		this.setSelection(selectEnd-str.length(), selectEnd);
	}

	@Override
	public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		Log.d(TAG, "onFocusChanged:" + String.valueOf(focused));
		if (hclPickRangeEdit != null) {
			HCell frameActivity = (HCell) FrameEngine.getInstance().getFrameActivity();

			if (focused) {
				if (mFirstFocus) {
					// The region is skipped only when the options equal exactly 2.
					if (!(this.hclPickRangeEdit.getmOption() == 2 && this.hclPickRangeEdit.getmOption() != 16)) {
						mRefSelStart = 0;
						mRefSelEnd = getText().length();
						this.setSelection(mRefSelStart, mRefSelEnd);
					}
					mFirstFocus = false;
				}
				this.selectAll();
				// Bit 8 locks the tab view during picking; losing focus re-enables it whatever the
				// bits are.
				if ((this.hclPickRangeEdit.getmOption() & 8) == 8) {
					frameActivity.mHclViewLayout.getTabView().setEnabledAll(false);
				}
				hclPickRangeEdit.startPickRange();
				hclPickRangeEdit.updatePickRange();
			} else {
				hclPickRangeEdit.endPickRange();
				if(frameActivity!=null && frameActivity.mHclViewLayout!=null && frameActivity.mHclViewLayout.getTabView()!=null){
					frameActivity.mHclViewLayout.getTabView().setEnabledAll(true);
				}
			}
		}

		super.onFocusChanged(focused, direction, previouslyFocusedRect);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector's result is ignored, so normal Edit touch handling always runs.
		gestureDetector.onTouchEvent(event);
		return super.onTouchEvent(event);

	}

	@Override
	public void onWindowFocusChanged (boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
	}

	public class PickRangeGestureListener extends GestureDetector.SimpleOnGestureListener{

		@Override
		public boolean onDown(MotionEvent e) {
			Log.d(TAG, "onDown  " + hasFocus());
			// A field that already has focus keeps its input type.
			if(hasFocus()){
				Log.d(TAG, "onDown  " + hasFocus());
				return false;
			}
			isCursorVisible = false;
			if(isCursorVisible){
				isCursorVisible = false;
			}else{
				// A null input type lets the field take focus without the soft keyboard;
				// visibleCursor restores text input.
				setInputType(InputType.TYPE_NULL);
				hideKeyboard();
			}
			return false;
		}

		@Override
	    public boolean onDoubleTap(MotionEvent e) {
			Log.d(TAG, "onDoubleTap");
			visibleCursor();
	        return false; // event was not handled
	    }
		public final void hideKeyboard(){
			// 키보드를 내림
			final InputMethodManager inputManager = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			if(inputManager.isActive()){
				inputManager.hideSoftInputFromWindow(PickRangeEdit.this.getWindowToken(), 0);
			}
		}
	}
	public void setGestureListener(){
		gestureDetector = new GestureDetector(this.getContext(), new PickRangeGestureListener());
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Any key press restores text input before the key is handled.
		if(!isCursorVisible){
			visibleCursor();
		}

		if(keyCode == 134) {
			Toast.makeText(this.getContext(), "F4키 이벤트 들어왔다.", Toast.LENGTH_LONG).show();
			// While focused, the current selection becomes the reference region; the peer's
			// rewritten text then replaces the whole field.
			if (this.hasFocus()) {
				mRefSelStart = this.getSelectionStart();
				mRefSelEnd = this.getSelectionEnd();
			}
			if (hclPickRangeEdit != null) {
				String text = this.hclPickRangeEdit.changeAbsRel(mRefSelStart, mRefSelEnd);
				this.setText(text);
			}
			selectAll();
		}
		return super.onKeyDown(keyCode, event);
	}

	public void visibleCursor(){
		setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		String text = getPickRangeText();
		if(text.length()==0){
			text = getPickRangeText();
			setText(text);
		}
		isCursorVisible = true;
	}


}
