/*
 * Shows a one-line text input in the menu bar's expandable area, pre-filled with a default text
 * from the subclass, and calls the subclass's doIt when the user confirms with OK or any keyboard
 * editor action. After doIt, the area is hidden and the soft keyboard is dismissed; the clear
 * button only empties the field. The constructor must run init, getControl and addListener in that
 * order, because each step uses fields set by the one before.
 */
package com.lordedor.androidpc.common.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public abstract class AbstractInputTextView implements IControlListener {
	
	protected Context context;
	private IView view;
	protected Edit edit;
	protected Button ok;
	private Button delete;
	/**
	 * Passed unchanged to showExpandView each time the input is shown.
	 */
	private int expaneViewMode = 2;
	
	public AbstractInputTextView(Context context) {
		this.context = context;
		init();
		getControl();
		addListener();
	}
	
	private void addListener(){
		
		edit.setOnEditorActionListener(new TextView.OnEditorActionListener(){

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Every editor action confirms the input, whatever its id; returning false leaves
				// the event to the framework's default handling too.
				onOk();
				return false;
			}
			
		});
		
		ok.setControlListener(this);
		delete.setControlListener(this);
	}
	
	private void getControl(){
		
		// Controls are found by string resource ids used as view ids.
		ok = (Button)view.findById(R.string.IDS__COMMON__BASIC__MESSAGEBOX__OK);
		edit= (Edit)view.findById(R.string.IDS__COMMON__BASIC__MESSAGEBOX__YES);
		delete= (Button)view.findById(R.string.IDS__COMMON__BASIC__MESSAGEBOX__CLOSE); 
	}
	
	private void init(){
		
		final String uxml = "p_common_input_text_view.xml";
		
		view = Loader.getInstance().loadExtendedMenuBar(
				context,
				FrameEngine.getInstance().getStringManager()
						.getRawIdByUxXmlPath(context, uxml));
	}
	
	private void onOk(){
		// doIt runs first, so the subclass reads the text before the area is hidden and the
		// keyboard closes.
		doIt();
		
		FrameEngine.getInstance().getFrame().getMenuBar().hideExpandView();
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
		}
	}
	
	@Override
	public void doActor(String ctrlID, IControl control) {
		
		if( control == ok ){
			onOk();
		}else if( control == delete ){
			// Clearing also refocuses the field so typing can resume at once.
			if( edit != null ){
				edit.setText("");
				edit.requestFocus();
			}
		}
	}
	
	public void show() {
		if (view == null) {
			return;
		}
		final String text =getDefaultText();
		// A null or empty default leaves the field's current text in place.
		if (text != null && !text.isEmpty()) {
			edit.setText(text);
		}
		edit.setImeOptions(EditorInfo.IME_ACTION_DONE);

		int start = 0;
		int stop = edit.length();
		// Selecting the whole text lets the first keystroke replace it; for "abc" the selection is
		// 0 to 3.
		edit.setSelection(start, stop);
		edit.requestFocus();
		// The clear button cannot take focus, so focus stays in the edit field while the input is
		// shown.
		delete.setFocusable(false);
		FrameEngine.getInstance().getFrame().getMenuBar().attachExpandView((IControl)view);
		FrameEngine.getInstance().getFrame().getMenuBar().showExpandView(expaneViewMode);
		InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
	}
	
	public abstract void doIt();
	
	public abstract String getDefaultText();
}
