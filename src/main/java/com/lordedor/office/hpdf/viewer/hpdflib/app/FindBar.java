/*
 * A search bar for a RenderView: a rounded translucent panel holding previous/next buttons and a
 * single-line auto-complete input with a clear button overlaid at its right. setRenderView must be
 * called before use, because it attaches the input and button listeners, and the clear button's
 * handler also uses renderView. Enter or either button reads the input, records it in a history of
 * up to twenty entries, and asks the render view's find manager to search forward or backward. The
 * history is kept in preferences as hex-encoded entries joined by '|', and it feeds the input's
 * drop-down suggestions.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Pattern;

public class FindBar extends LinearLayout {
	
	public AutoCompleteTextView		searchInput;
	public ImageButton				nextButton;
	public ImageButton				prevButton;
	public ImageButton				closeButton;

	
	public RenderView 	renderView;
	
	public boolean shiftPressed;
	public boolean longClickActive;
	
	/**
	 * Search strings, newest first, stored as a raw list of String; the same list object backs the
	 * suggestion adapter and the saved preference.
	 */
	public ArrayList			history;
	
	public FindBar(Context context, AttributeSet attrs) {
		
		super(context, attrs);
		
		// layout (height:auto, width:fill)
		this.setPadding(4, 10, 4, 5);
		this.setOrientation(LinearLayout.VERTICAL);		
		this.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
		LayoutParams param = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(param);
		
		// background
		this.setBackgroundColor(Color.TRANSPARENT);
		
		// control container
		LinearLayout controlContainer = new LinearLayout(context);
		controlContainer.setBackgroundColor(Color.TRANSPARENT);
		controlContainer.setGravity(Gravity.TOP);
		param = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 1);
		controlContainer.setLayoutParams(param);
		this.addView(controlContainer);

		// prev, next button		
		param = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
		prevButton = new ImageButton(context);
		int		btnRes = ResourceHelper.getDrawableResId("tfp_btn_find_prev");
		prevButton.setImageResource(btnRes);
		prevButton.setLayoutParams(param);
		controlContainer.addView(prevButton);
		
		nextButton = new ImageButton(context);
		btnRes = ResourceHelper.getDrawableResId("tfp_btn_find_next");
		nextButton.setImageResource(btnRes);
		nextButton.setLayoutParams(param);
		controlContainer.addView(nextButton);
		
		// input frame
		FrameLayout inputFrame = new FrameLayout(context);
		param = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		inputFrame.setLayoutParams(param);
		controlContainer.addView(inputFrame);
						
		// input
		searchInput = new AutoCompleteTextView(context);
		param = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		searchInput.setLayoutParams(param);
		searchInput.setSingleLine();
		searchInput.setHint(ResourceHelper.getStringResId("tfp_find_hint"));
		inputFrame.addView(searchInput);		
		
		// input delete button
		final int removeResId = ResourceHelper.getDrawableResId("tfp_btn_input_delete");
		// A resource id of 0 means no such drawable, so the platform delete icon is used instead.
		Drawable removeDrawable = getResources().getDrawable((removeResId == 0) ?  android.R.drawable.ic_input_delete : removeResId);
		ImageButton deleteButton = new ImageButton(context);
		// Sized to the icon and pinned right-centre inside the frame, so the button sits on top of
		// the text field.
		FrameLayout.LayoutParams deleteParam = new FrameLayout.LayoutParams(removeDrawable.getIntrinsicWidth(), removeDrawable.getIntrinsicHeight(), Gravity.CENTER_VERTICAL | Gravity.RIGHT );
		deleteButton.setLayoutParams(deleteParam);
		deleteButton.setImageDrawable(removeDrawable);
		deleteButton.setBackgroundColor(0xFFFFFF);
		deleteButton.setFocusable(false);
		deleteButton.setPadding(15, 0, searchInput.getPaddingRight()+15, 0);
		deleteButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				searchInput.getText().clear();
				searchInput.requestFocus();
				renderView.getFindManager().reset();
				renderView.invalidate();
				setSoftInputVisible(true);
			}

		});
		// The right padding reserves the button's width plus 15 so typed text never runs under the
		// clear button.
		searchInput.setPadding(searchInput.getPaddingLeft() + 1, searchInput.getPaddingTop() + 1, removeDrawable.getIntrinsicWidth()+15, searchInput.getPaddingBottom() + 1);
		inputFrame.addView(deleteButton);
				
		// The bar starts hidden until setBarVisible(true) is called.
		setVisibility(View.GONE);	
		
		history = loadHistory();
		refreshHistoryAdapter();
	}
	
	
	/// inherits android view ///
	@Override
	public void dispatchDraw(Canvas canvas) {

		RectF rectf = new RectF();
		// The fill and outline are drawn before super.dispatchDraw so the child views paint on top
		// of them; the top edge is inset 5 and the other edges 2.
		rectf.set(2, 5 , this.getMeasuredWidth()-2, this.getMeasuredHeight()-2);
		Paint paint = new Paint();

		paint.setColor(Color.argb(200, 50, 50, 50));
		canvas.drawRoundRect(rectf, 5, 5, paint);

		paint = new Paint();		
		paint.setColor(Color.argb(200, 240, 240, 240));
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);		
		canvas.drawRoundRect(rectf, 5, 5, paint);

		super.dispatchDraw(canvas);
	}

	/// public ///
	
	
	public void addToHistory(final String text) {
		// A match is found case-insensitively. If it is already at index 0, nothing changes and
		// nothing is saved. If it is lower down, it is removed and then re-added at the front.
		int	historySize = history.size();
		for (int i = 0; i < historySize; ++i) {
			if (!((String)history.get(i)).equalsIgnoreCase(text)) {
				continue;
			}
			//	already added
			if (i == 0) {
				return;
			} else {
				//	to up		
				history.remove(i);
			}
			break;
		}
		// Cutting to 19 before the insert keeps at most 20 entries: with 20 stored and a new term,
		// index 19 is dropped and the term becomes index 0.
		while (history.size() > 19) {
			history.remove(19);
		}
		history.add(0, text);
		refreshHistoryAdapter();
		saveHistory();
	}
	
	public void closeFindBar() {
		setBarVisible(false);
		renderView.getFindManager().reset();
		renderView.postInvalidate();
	}
	
	public void setRenderView(RenderView renderView) {
		
		this.renderView = renderView;
		
		searchInput.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {				
				if (isLongClickActive())
					setLongClickActive(false);				
			}
		});
		
		searchInput.setOnLongClickListener(new View.OnLongClickListener() {				

			@Override
			public boolean onLongClick(View v) {
				setLongClickActive(true);				
				// Returning false leaves the long press unconsumed, so the field's own long-press
				// handling still runs; the flag is cleared by the next plain click.
				return false;
			}
		});
				
		searchInput.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View view, int keyCode, KeyEvent event) {
				
				setShiftPressed(event.isShiftPressed());		
				
				// While suggestions are shown, only an Enter key-down is acted on: it accepts the
				// highlighted suggestion, closes the list, and then falls through to run the
				// search.
				if (searchInput.isPopupShowing()) {
					if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER) {
						return false;
					}
					searchInput.performCompletion();
					searchInput.dismissDropDown();
				}
				else {
					if (event.getAction() != KeyEvent.ACTION_DOWN) {
						return false;
					}
					if (keyCode != KeyEvent.KEYCODE_ENTER) {
						// '|' is consumed so it is never typed, because the same character
						// separates entries in the saved history.
						if (event.getUnicodeChar() == '|')
							return true;	
						return false;
					}
				}
					
				// Shift+Enter searches backward and plain Enter searches forward, and only through
				// a button that is enabled; the key is consumed in both cases.
				if (event.isShiftPressed()) {
					if (prevButton.isEnabled()) {
						prevButton.performClick();
					}
				} else {
					if (nextButton.isEnabled()) {
						nextButton.performClick();
					}
				}
				
				return true;
			}
		});

		prevButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) { 
				
				// Searching is refused with a toast until the document reports isLoaded; empty
				// input is ignored without touching history.
				if (FindBar.this.renderView.getRenderState().isLoaded) {
					
					String text = searchInput.getText().toString();
					if (text != null) {
						if (text.length() > 0) {
							addToHistory(text);
							FindBar.this.renderView.getFindManager().findPrevious(text);
							setSoftInputVisible(false);
						}
					}
				}
				else {
					ViewerUtils.showPageLoadingToast(FindBar.this.renderView.getContext());
				}
			}
		});

		nextButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if (FindBar.this.renderView.getRenderState().isLoaded) {
					
					String text = searchInput.getText().toString();
					if (text != null) {
						if (text.length() > 0) {
							addToHistory(text);
							FindBar.this.renderView.getFindManager().findNext(text);
							setSoftInputVisible(false);
						}
					}
				}
				else {
					ViewerUtils.showPageLoadingToast(FindBar.this.renderView.getContext());
				}
			}
		});

		
		// A close listener is attached only when closeButton is non-null.
		if (closeButton != null) {
			closeButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					closeFindBar();					
				}
			});
		}
	}
	
	public ImageButton getCloseControl() {
		return closeButton;
	}
	public ImageButton getNextControl() {
		return nextButton;
	}

	public ImageButton getPrevControl() {
		return prevButton;
	}
	
	public String getText() {
		return searchInput.getText().toString();
	}
	
	public boolean isLongClickActive() {
		return longClickActive;
	}

	public ArrayList loadHistory() {
		ArrayList historyNow = new ArrayList(5);
		String findInfo = ViewerPrefs.getRecentFindInfo(getContext());		
		if (findInfo != null) {	
			// "[|]" is a character class, so the bar is matched literally instead of acting as
			// regex alternation; empty pieces are skipped.
			Pattern p = Pattern.compile("[|]");
			String[] items = p.split(findInfo);
			for (int i = 0; i < items.length; ++i) {
				if (items[i].length() > 0) {							
					try {
						// Each piece is hex-decoded into bytes, and the bytes become a String in
						// the platform default charset, matching getBytes() in saveHistory.
						byte[] text = HexCodec.decode(items[i], 16);
						findInfo = new String(text);
					} catch (IOException e) {
					}
					historyNow.add(0, findInfo);
				}
			}
		}
		return historyNow;
	}
	
	public void saveHistory() {
		
		int	historySize = history.size();
		String items = "";		
		for (int i = 0; i < historySize; ++i) {

			String item = null;
			try {
				// Entries are hex-encoded, which keeps any '|' inside a term out of the joined
				// string; an entry whose encoding throws is left out.
				item = HexCodec.encode(((String)history.get(i)).getBytes() , 16);
				if (items.length() > 0) {
					items = items + "|";
				}
				items = items + item;
			} catch (IOException e) {
			}
		}
		// An empty history saves an empty string.
		ViewerPrefs.setRecentFindInfo(getContext(), items);
	}
	
			
	public void setBarVisible(final boolean visible) {
		if (visible) {
			
			// Visibility changes only when the state differs, but the keyboard request is issued
			// on every call.
			if (getVisibility() != View.VISIBLE) {
				setVisibility(View.VISIBLE);
			}
			setSoftInputVisible(true);
		} else {
			if (getVisibility() == View.VISIBLE) {
				setVisibility(View.GONE);							
			}
			setSoftInputVisible(false);
		}
	}

	public void setSoftInputVisible(final boolean show) {		
		
		// The focus change and keyboard request run 100 ms later on the input's message queue, not
		// immediately on the calling thread.
		searchInput.postDelayed(new Runnable() {			
			@Override
			public void run() {
				InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);				
				if (show) {
					searchInput.requestFocus();
					imm.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
				} else {					
					// Hiding uses the input's window token, so it applies to whichever window
					// currently holds the field.
					imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);					
				}
			}
		}
		, 100);
	}
	
	
	public final void refreshHistoryAdapter() {
		// Each call builds a new adapter over the history list, so the suggestions reflect the
		// list's current order after every change.
		ArrayAdapter		adapter = new ArrayAdapter(this.getContext(), android.R.layout.simple_dropdown_item_1line, history);
		searchInput.setAdapter(adapter);
	}
	
	
	///	settings ///
	
	public void setLongClickActive(boolean longClickActive) {
		this.longClickActive = longClickActive;
	}

	public void setShiftPressed(boolean shiftPressed) {
		this.shiftPressed = shiftPressed;
	}
}
