/*
 * Builds a find/replace bar from a layout resource, looks up each control through string-mapped or
 * resource ids, and sends clicks, the search key and text edits to abstract search hooks that a
 * subclass implements. All wiring happens inside the constructor, so canFindPrevious runs before
 * any subclass constructor body or field initializer has run. Edits to the find text enable or
 * disable the navigation and replace buttons together. setFindMode swaps the toggle button's
 * caption and icon and shows or hides the extra columns of the layout grid's second row. destroy
 * releases the view and drops the references, after which the object must not be used.
 */
package com.lordedor.androidpc.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IRow;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.panel.Grid;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

import java.util.List;

public abstract class AbstractFinderViewManager {

	/**
	 * Public so subclasses and callers can reach the loaded controls directly; all are assigned
	 * once in initViews.
	 */
	public Context context;
	public IView view;
	public Edit findEdit;
	public Edit replaceEdit;
	public Button prevButton;
	public Button nextButton;
	public Button findReplaceButton;
	public Button matchCaseButton;
	public Button wholeWordButton;
	public Button allWordFormsButton;
	public Button toggleModeButton;
	public Button replaceButton;
	public Button replaceAllButton;
	public Button closeButton;
	
	/**
	 * Cached icons for the toggle button; loadBitmaps re-decodes them when the display density
	 * changes.
	 */
	public Bitmap findReplaceBitmap;
	public Bitmap findBitmap;
	
	public AbstractFinderViewManager(Context context) {
		this.context = context;
		initViews();
	}
	
	private void initViews() {
		// Every later findById call depends on this view; the layout file is resolved to a raw
		// resource id by name.
		view = Loader.getInstance().loadExtendedMenuBar(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "p_common_find_view.xml"));
		
		findEdit = (Edit)view.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDD_FIND_IDC_FIND_EDIT}"));
		// setFilters replaces any filters already on the field, so the 300-character cap is the
		// only one left.
		findEdit.setFilters( new InputFilter[] { new InputFilter.LengthFilter(300)} );
		findEdit.setAllowOutsideTouch(true);
		
		replaceEdit = (Edit)view.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDD_FIND_IDC_REPLACE_EDIT}"));
		replaceEdit.setFilters( new InputFilter[] { new InputFilter.LengthFilter(300)} );
		replaceEdit.setAllowOutsideTouch(true);
		
		prevButton = (Button) view.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDD_FIND_IDC_PREV_FIND}"));
		// Only prevButton gets an initial state here; the other buttons keep their layout state
		// until the first text change calls updateButtonState.
		prevButton.setControlEnabled(canFindPrevious());
		prevButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String viewID, IControl control) {
				// Focus is cleared after acting so the button does not stay highlighted.
				findPrevious();
				((Button)control).setFocus(false);
			}
		});
		
		nextButton = (Button) view.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDD_FIND_IDC_NEXT_FIND}"));
		nextButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String viewID, IControl control) {
				findNext();
				((Button)control).setFocus(false);
			}
		});
		
		// This button is found by a plain resource id, not through the string manager like the
		// others.
		findReplaceButton = (Button)view.findById(R.id.IDC_FINDREPLACE);
		findReplaceButton.setOnButtonPopupListener(new Button.OnButtonPopupListener() {
			@Override
			public void onPopupDismiss() {
				findReplaceButton.setFocus(false);	/* 팝업 밖을 클릭해 팝업을 닫은 경우 포커스 OFF */
			}
		});
		
		matchCaseButton = (Button) view.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDD_FIND_IDC_MATCHCASE}"));
		matchCaseButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String viewID, IControl control) {
				Button check = (Button)control;
				// The checked state is read after the click has toggled it and is passed straight
				// to the subclass.
				setMatchCase(check.getChecked());
				check.setFocus(false);
			}
		});
		
		wholeWordButton = (Button) view.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDD_FIND_IDC_WHOLEWORDONLY}"));
		wholeWordButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String viewID, IControl control) {
				Button check = (Button)control;
				setWholeWordOnly(check.getChecked());
				check.setFocus(false);
			}
		});

		allWordFormsButton = (Button) view.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDD_FIND_IDC_ALLWORDFORMS}"));
		allWordFormsButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String viewID, IControl control) {
				Button check = (Button)control;
				setAllWordForms(check.getChecked());
				check.setFocus(false);
			}
		});
		
		toggleModeButton = (Button) view.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDD_FIND_IDC_TO_REPLACE_MODE}"));		
		toggleModeButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String viewID, IControl control) {
				// Closes the popup that holds the toggle button before the layout changes under
				// it.
				Popup topPopup = toggleModeButton.getFrameListener().getParentPopup(toggleModeButton);
				toggleModeButton.getFrameListener().closePopup(topPopup);
				
				// Keyboard focus is dropped so no edit keeps the soft keyboard or a caret while
				// the mode switches.
				FrameEngine.getInstance().requestClearFocusFromFrame();
				Frame coreFrame = FrameEngine.getInstance().getFrame();
				if( coreFrame != null && coreFrame.getFocusedContainer() != null ) {
					coreFrame.getFocusedContainer().touchedKeyboardFocus(null, false);	/* Edit 등의 포커스가 켜져 있으면 끄기 위해 */
					coreFrame.setFocusedContainer(null);
				}
				
				// The caption is the only mode state: if it reads the TO_REPLACE_MODE string,
				// setFindMode(true) runs and shows the extra columns; otherwise setFindMode(false)
				// hides them.
				boolean toggle = toggleModeButton.getCaption().equals(AbstractFinderViewManager.this.context.getResources().getString(R.string.IDD_FIND_IDC_TO_REPLACE_MODE));
				setFindMode(toggle);
			}
		});
		
		replaceButton = (Button)view.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDD_FIND_IDC_REPLACE}"));
		replaceButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String viewID, IControl control) {
				replace();
				// Only a Button can have its focus cleared; the replace action itself runs for any
				// control.
				if (control instanceof Button) {
					((Button)control).setFocus(false);
				}
			}
		});

		replaceAllButton = (Button)view.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDD_FIND_IDC_REPLACE_ALL}"));
		replaceAllButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String viewID, IControl control) {
				replaceAll();
				if (control instanceof Button) {
					((Button)control).setFocus(false);
				}
			}
		});
		
		// The keyboard shows a search action, and NO_EXTRACT_UI keeps the IME from opening its
		// full-screen extracted editor.
		findEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		findEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// This runs on every change, including deleting the last character, so the buttons
				// follow an empty field at once.
				updateButtonState();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		findEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				
				// event is null when the action comes from an IME button, so keyCode stays 0 and
				// only actionId can match.
				int keyCode = 0;
				if (event != null) {
					keyCode = event.getKeyCode();									
				}
				
				if (actionId == EditorInfo.IME_ACTION_SEARCH
						|| keyCode == KeyEvent.KEYCODE_ENTER
						|| keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
					findNext();
				    // Consuming the event stops the default editor action; any other action
				    // returns false and is left to the framework.
				    return true;
				}
				return false;
			}
		});
		
		closeButton = (Button)view.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_FreeDrawClose}"));
		closeButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String viewID, IControl control) {
				// Closing hides the expanded menu bar area, drops keyboard focus from the focused
				// container and hands focus to the window's decor view.
				Frame suiteFrame = FrameEngine.getInstance().getFrame();
				suiteFrame.getMenuBar().hideExpandView();
				if (suiteFrame.getFocusedContainer() != null) {
					suiteFrame.getFocusedContainer().touchedKeyboardFocus(null, false);
					suiteFrame.setFocusedContainer(null);
				}
				// Only an Activity has a window to move focus to; other contexts skip this step.
				if (context instanceof Activity) {
					((Activity)context).getWindow().getDecorView().requestFocus();
				}
			}
		});

		BitmapFactory.Options scaleOpt = new BitmapFactory.Options();
		// inScaled lets the decoder scale the drawables to the display density.
		scaleOpt.inScaled = true;
		findReplaceBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sm_p_findreplacedlg, scaleOpt);
		findBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sm_p_finddlg, scaleOpt);
		// Starts with the extra columns hidden and the caption set to the TO_REPLACE_MODE string.
		setFindMode(false);
	}
	
	public void updateButtonState() {
		
		// An empty find text disables next, previous, replace and replace-all together; any
		// non-empty text, even one space, enables all four.
		if (findEdit.getText().length() == 0) {
			nextButton.setControlEnabled(false);
			prevButton.setControlEnabled(false);
			replaceButton.setControlEnabled(false);
			replaceAllButton.setControlEnabled(false);
			return;
		}
		
		nextButton.setControlEnabled(true);
		prevButton.setControlEnabled(true);
		replaceButton.setControlEnabled(true);
		replaceAllButton.setControlEnabled(true);
	}
	
	/**
	 * After this, context is null, so loadBitmaps and setFindMode must not be called again.
	 */
	public void destroy() {
		context = null;
		findReplaceBitmap = null;
		findBitmap = null;
		if(view != null) {
			view.destroy();
			view = null;
		}
	}
	
	public IView getView() {
		return view;
	}
	
	public abstract void findPrevious();
	
	public abstract boolean canFindPrevious();
	
	public abstract void findNext();
	
	public abstract void replace();
	
	public abstract void replaceAll();
	
	public abstract void setMatchCase(boolean isMatchCase);
	
	public abstract void setWholeWordOnly(boolean isWholeWordOnly);

	public abstract void setAllWordForms(boolean isAllWordForms);
	
	public void loadBitmaps () {
		BitmapFactory.Options scaleOpt = new BitmapFactory.Options();
		scaleOpt.inScaled = true;
		// A cached bitmap decoded for another density is dropped and decoded again; for example,
		// one decoded at 320 dpi is replaced when the display reports 480.
		if(findReplaceBitmap != null && findReplaceBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
			findReplaceBitmap = null;
		}
		if(findReplaceBitmap == null) {
			findReplaceBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sm_p_findreplacedlg, scaleOpt);
		}
		if(findBitmap != null && findBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
			findBitmap = null;
		}
		if(findBitmap == null) {
			findBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sm_p_finddlg, scaleOpt);
		}
	}
	
	public void setToggleModeEnabled(boolean isEnabled) {
		toggleModeButton.setEnabled(isEnabled);
	}
	
	public void setFindMode(boolean isFindMode) {
		// The grid is looked up again on every call, using findEdit's context to resolve its id.
		Grid m_main_grid = (Grid)view.findById(FrameEngine.getInstance().getStringManager().getIdByString(findEdit.getContext(), "{IDS_FindDlg}")); 
		// Only the grid's second row (index 1) holds the columns that the mode switch shows or
		// hides.
		IRow row = m_main_grid.getChild(1);
		int columns = row.getColumnCount();
		
		// Both the caption and the icon follow isFindMode: true sets the TO_FIND_MODE string and
		// findBitmap, false sets TO_REPLACE_MODE and findReplaceBitmap.
		toggleModeButton.setCaption(context.getResources().getString(isFindMode ? R.string.IDD_FIND_IDC_TO_FIND_MODE : R.string.IDD_FIND_IDC_TO_REPLACE_MODE));

		loadBitmaps();
		Bitmap bitmap = isFindMode ? findBitmap : findReplaceBitmap;
		toggleModeButton.setBitmap(bitmap);
		toggleModeButton.invalidateView();
		
		// Column 0 always stays visible; with 3 columns, only columns 1 and 2 are switched.
		for (int i = 1; i < columns; ++i) {
			IControl panel = row.getColumn(i);
			panel.setControlVisible(isFindMode ? View.VISIBLE : View.GONE);
			// Children of a LinearPanel are switched as well, so their visibility matches the
			// panel's.
			if (panel instanceof LinearPanel) {
				List<IControl> controls = ((LinearPanel)panel).getItems();
				for (int j = 0; j < controls.size(); ++j) {
					controls.get(j).setControlVisible(isFindMode ? View.VISIBLE : View.GONE);
				}
			}
		}
		// The whole view is redrawn so the visibility changes take effect together.
		view.invalidateView();
	}
}
