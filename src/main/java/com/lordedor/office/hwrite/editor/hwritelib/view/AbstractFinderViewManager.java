/*
 * Builds a find-and-replace bar from the p_common_find_view.xml UX layout, loaded as an extended
 * menu-bar view, and wires its edits and buttons to abstract hooks (findNext, findPrevious,
 * replace2, replaceAll2 and the option setters) that a subclass implements. The constructor runs
 * initViews at once, so the context must be an AbstractWriteActivity whose write view exists, and
 * the frame engine's menu bar must already be set up. The menu bar's expand listener turns the
 * document caret off while the bar is shown and back on when it hides or when the user touches the
 * document during a matching selection. setFindMode shows or hides the grid's second-row columns,
 * and updateButtonStates ties the search and replace buttons to the find text.
 */
package com.lordedor.office.hwrite.editor.hwritelib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IRow;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.panel.Grid;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.List;

/**
 * initViews runs inside this constructor, before a subclass's field initializers, so an override
 * of setFindMode or loadBitmaps called from there sees those subclass fields still unset.
 */
public abstract class AbstractFinderViewManager {
	protected Context context;
	protected IView rootView;
	protected Edit findEdit;
	protected Edit replaceEdit;
	private Button nextButton;
	protected Button prevButton;
	private Button matchCaseButton;
	private Button findReplaceButton;
	private Button wholeWordButton;
	private Button allWordFormsButton;
	private Button closeButton;
	private Button toggleModeButton;
	private Button replaceButton;
	private Button replaceAllButton;
	/**
	 * Icons for the mode toggle. initViews decodes them once, and loadBitmaps decodes them again
	 * when their density no longer matches the display.
	 */
	private Bitmap findReplaceBitmap;
	private Bitmap findBitmap;

	protected abstract void findNext();

	protected abstract void findPrevious();

	protected abstract void setMatchCase(boolean checked);

	protected abstract void setWholeWordOnly(boolean checked);

	protected abstract void setAllWordForms(boolean checked);

	protected abstract void replace2();

	protected abstract void replaceAll2();

	public AbstractFinderViewManager(Context context) {
		this.context = context;
		initViews();
	}

	/**
	 * Only the find text's length decides: an empty find field disables all four buttons, and any
	 * text enables them. An empty replacement text does not disable replace.
	 */
	private void updateButtonStates() {
		if (findEdit.getText().length() == 0) {
			nextButton.setControlEnabled(false);
			prevButton.setControlEnabled(false);
			replaceButton.setControlEnabled(false);
			replaceAllButton.setControlEnabled(false);
		} else {
			nextButton.setControlEnabled(true);
			prevButton.setControlEnabled(true);
			replaceButton.setControlEnabled(true);
			replaceAllButton.setControlEnabled(true);
		}
	}

	/**
	 * A second call does nothing because of the null check; getRootView returns null afterwards.
	 */
	public void destroy() {
		if (rootView != null) {
			rootView.destroy();
			rootView = null;
		}
	}

	public IView getRootView() {
		return rootView;
	}

	private void initViews() {
		// The cast throws ClassCastException for any other context. The caret read here is
		// captured by the edit focus listeners below, while the menu-bar callbacks read the caret
		// again each time.
		final AbstractWriteActivity activity = (AbstractWriteActivity) context;
		final WriteView writeView = activity.getWriteView();
		final Caret caret = writeView.getCaret();

		MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
		menuBar.setOnExpandViewListener(new MenuBar.OnExpandViewListener() {
			@Override
			public void onShow() {
				// onShow turns the caret fully off and installs a write-view touch listener that
				// turns it back on once a touch happens while the selection type is 206 or 200.
				Caret caret = writeView.getCaret();
				if (caret != null) {
					caret.setActiveHandler(false);
					caret.stop();
					caret.setEnabled(false);
				}

				writeView.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						Caret caret = writeView.getCaret();
						int type = activity.getWriteInterface().getSelectionType(activity.getDocId());

						// re-enable the caret for caret (206) or text (200) selections
						if (caret != null && caret.isEnabled() == false
								&& (type == 206 || type == 200)) {
							caret.setEnabled(true);
							caret.setActiveHandler(true);
							caret.start();
						}
						// Returning false leaves the touch unconsumed, so the write view still
						// handles it normally.
						return false;
					}
				});
			}

			@Override
			public void onHide() {
				int type = activity.getWriteInterface().getSelectionType(activity.getDocId());
				// For any other selection type, onHide returns without touching the caret, and the
				// touch listener from onShow stays on the write view.
				if (!(type == 206 || type == 200)) {
					return;
				}
				Caret caret = writeView.getCaret();
				if (caret != null) {
					caret.setActiveHandler(true);
					caret.setEnabled(true);
					caret.start();
				}
				writeView.setOnTouchListener(null);
			}

			@Override
			public void onChangedView(IControl child) {
			}
		});

		// The layout name is resolved to a raw resource id through the string manager, then loaded
		// into rootView. Every findById below depends on that layout containing the looked-up
		// control.
		String strMenubarXmlPath = "p_common_find_view.xml";
		int nResourceID = FrameEngine.getInstance().getStringManager()
				.getRawIdByUxXmlPath(context, strMenubarXmlPath);

		Loader loader = Loader.getInstance();
		rootView = loader.loadExtendedMenuBar(context, nResourceID);

		// region find-replace mode
		int nId;
		String strId;

		// Each control is found by mapping its "{...}" key string to a numeric id, and the cast
		// assumes the layout declares a control of that type under the id.
		strId = "{IDD_FIND_IDC_FIND_EDIT}";
		nId = FrameEngine.getInstance().getStringManager().getIdByString(context, strId);
		findEdit = (Edit) rootView.findById(nId);
		findEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(300) }); // max amount is 300.
		findEdit.setAllowOutsideTouch(true);
		// Gaining focus in either edit turns the caret off the same way onShow does; losing focus
		// restores nothing.
		findEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					if (caret != null) {
						caret.setActiveHandler(false);
						caret.stop();
						caret.setEnabled(false);
					}
				}
			}
		});
		strId = "{IDD_FIND_IDC_REPLACE_EDIT}";
		nId = FrameEngine.getInstance().getStringManager().getIdByString(context, strId);
		replaceEdit = (Edit) rootView.findById(nId);
		replaceEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(300) }); // max amount is 300.
		replaceEdit.setAllowOutsideTouch(true);
		replaceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					if (caret != null) {
						caret.setActiveHandler(false);
						caret.stop();
						caret.setEnabled(false);
					}
				}
			}
		});

		strId = "{IDD_FIND_IDC_PREV_FIND}";
		nId = FrameEngine.getInstance().getStringManager().getIdByString(context, strId);
		prevButton = (Button) rootView.findById(nId);
		// Every action button calls its hook and then clears its own focus.
		prevButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String strAction, IControl iControl) {
				findPrevious();
				((Button) iControl).setFocus(false);
			}
		});

		strId = "{IDD_FIND_IDC_NEXT_FIND}";
		nId = FrameEngine.getInstance().getStringManager().getIdByString(context, strId);
		nextButton = (Button) rootView.findById(nId);
		nextButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String strAction, IControl iControl) {
				findNext();
				((Button) iControl).setFocus(false);
			}
		});

		// Looked up by a generated resource id instead of a key string; its focus is cleared when
		// its popup is dismissed.
		findReplaceButton = (Button) rootView.findById(R.id.IDC_FINDREPLACE);
		findReplaceButton.setOnButtonPopupListener(new Button.OnButtonPopupListener() {
			@Override
			public void onPopupDismiss() {
				findReplaceButton.setFocus(false);
			}
		});

		strId = "{IDD_FIND_IDC_MATCHCASE}";
		nId = FrameEngine.getInstance().getStringManager().getIdByString(context, strId);
		matchCaseButton = (Button) rootView.findById(nId);
		// Checkable buttons pass getChecked(), as read when doActor runs, to the matching setter
		// on every press.
		matchCaseButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String strAction, IControl iControl) {
				Button button = (Button) iControl;
				setMatchCase(button.getChecked());
				button.setFocus(false);
			}
		});
		strId = "{IDD_FIND_IDC_WHOLEWORDONLY}";
		nId = FrameEngine.getInstance().getStringManager().getIdByString(context, strId);
		wholeWordButton = (Button) rootView.findById(nId);
		wholeWordButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String strAction, IControl iControl) {
				Button button = (Button) iControl;
				setWholeWordOnly(button.getChecked());
				button.setFocus(false);
			}
		});
		strId = "{IDD_FIND_IDC_ALLWORDFORMS}";
		nId = FrameEngine.getInstance().getStringManager().getIdByString(context, strId);
		allWordFormsButton = (Button) rootView.findById(nId);
		allWordFormsButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String strAction, IControl iControl) {
				Button button = (Button) iControl;
				setAllWordForms(button.getChecked());
				button.setFocus(false);
			}
		});
		// The all-word-forms button is wired but starts GONE, so setAllWordForms runs only if the
		// button is made visible again.
		allWordFormsButton.setControlVisible(View.GONE);

		strId = "{IDD_FIND_IDC_TO_REPLACE_MODE}";
		nId = FrameEngine.getInstance().getStringManager().getIdByString(context, strId);
		toggleModeButton = (Button) rootView.findById(nId);
		toggleModeButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String strAction, IControl iControl) {
				// Closes the popup that holds the button, then picks the mode from the caption.
				// Example: the initial setFindMode(false) sets caption TO_REPLACE_MODE; a tap
				// matches it and calls setFindMode(true), which shows the columns and sets
				// TO_FIND_MODE; the next tap fails the match and hides them again.
				Popup popup = toggleModeButton.getFrameListener().getParentPopup(toggleModeButton);
				toggleModeButton.getFrameListener().closePopup(popup);

				boolean showFindMode = toggleModeButton.getCaption().equals(
						context.getResources().getString(R.string.IDD_FIND_IDC_TO_REPLACE_MODE));
				setFindMode(showFindMode);
			}
		});

		// In view mode the toggle is disabled, so the columns stay hidden after the
		// setFindMode(false) at the end of this method.
		if (writeView.isViewMode() == true) {
			toggleModeButton.setControlEnabled(false);
		}

		strId = "{IDD_FIND_IDC_REPLACE}";
		nId = FrameEngine.getInstance().getStringManager().getIdByString(context, strId);
		replaceButton = (Button) rootView.findById(nId);
		replaceButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String strAction, IControl iControl) {
				replace2();
				if (iControl instanceof Button) {
					Button button = (Button) iControl;
					button.setFocus(false);
				}
			}
		});

		strId = "{IDD_FIND_IDC_REPLACE_ALL}";
		nId = FrameEngine.getInstance().getStringManager().getIdByString(context, strId);
		replaceAllButton = (Button) rootView.findById(nId);
		replaceAllButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String strAction, IControl iControl) {
				replaceAll2();
				if (iControl instanceof Button) {
					Button button = (Button) iControl;
					button.setFocus(false);
				}
			}
		});

		// The soft keyboard shows a search action key and no full-screen extract UI.
		findEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		findEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateButtonStates();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		findEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
				// IME actions may arrive with a null event, so the key code falls back to
				// KEYCODE_UNKNOWN and actionId alone decides. A hardware Enter or numpad Enter
				// also searches forward, and returning true consumes the event.
				int keyCode = (event != null)?event.getKeyCode():KeyEvent.KEYCODE_UNKNOWN;
				if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (keyCode == KeyEvent.KEYCODE_ENTER)
						|| (keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {

					findNext();
					return true;
				}
				return false;
			}
		});

		// This recomputes the button states too, though they depend only on the find text.
		replaceEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				updateButtonStates();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// endregion

		strId = "{IDS_FreeDrawClose}";
		nId = FrameEngine.getInstance().getStringManager().getIdByString(context, strId);
		closeButton = (Button) rootView.findById(nId);
		// It only hides the menu bar's expanded view and does not touch the caret itself.
		closeButton.setControlListener(new IControlListener() {
			@Override
			public void doActor(String strAction, IControl iControl) {
				FrameEngine.getInstance().getFrame().getMenuBar().hideExpandView();
			}
		});

		// inScaled lets BitmapFactory scale each drawable for the resources' density; loadBitmaps
		// later decodes again when the stored density differs from DisplayUtil.getDensityDpi().
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = true;
		findReplaceBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sm_p_findreplacedlg,
				options);
		findBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sm_p_finddlg, options);

		// Starts with the row's columns hidden, then applies the button rule to whatever text the
		// find field starts with.
		setFindMode(false);
		updateButtonStates();
	}

	/**
	 * Keeps a cached bitmap only if its density equals the current display density; otherwise it
	 * drops the bitmap and decodes it again. It runs on every mode switch, so a density change
	 * shows up on the next toggle.
	 */
	protected void loadBitmaps() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = true;

		if (findReplaceBitmap != null) {
			if (findReplaceBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
				findReplaceBitmap = null;
			}
		}
		if (findReplaceBitmap == null) {
			findReplaceBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sm_p_findreplacedlg,
					options);
		}

		if (findBitmap != null) {
			if (findBitmap.getDensity() != DisplayUtil.getDensityDpi()) {
				findBitmap = null;
			}
		}
		if (findBitmap == null) {
			findBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.sm_p_finddlg, options);
		}
	}

	/**
	 * With true, the toggle gets caption TO_FIND_MODE and findBitmap, and columns 1 onward of the
	 * grid's second row become VISIBLE. With false, it gets TO_REPLACE_MODE and findReplaceBitmap,
	 * and those columns become GONE.
	 */
	public void setFindMode(boolean showFindMode) {
		List<IControl> control;

		Grid grid = (Grid) rootView.findById(R.string.IDS_FindDlg);
		// getChild(1) is the second row; the loop below starts at column 1, so column 0 keeps its
		// visibility in both modes.
		IRow row = grid.getChild(1);

		int nColumn = row.getColumnCount();

		toggleModeButton.setCaption(context.getResources().getString(showFindMode ?
				R.string.IDD_FIND_IDC_TO_FIND_MODE : R.string.IDD_FIND_IDC_TO_REPLACE_MODE));
		loadBitmaps();
		toggleModeButton.setBitmap(showFindMode ? findBitmap : findReplaceBitmap);
		toggleModeButton.invalidateView();

		for (int i = 1; i < nColumn; i++) {
			IControl iControl = row.getColumn(i);
			iControl.setControlVisible(showFindMode ? View.VISIBLE : View.GONE);

			// Items inside a LinearPanel get the same visibility one by one, as well as the panel
			// itself.
			if (iControl instanceof LinearPanel) {
				control = ((LinearPanel) iControl).getItems();

				for (int j = 0; j < control.size(); j++) {
					control.get(j).setControlVisible(showFindMode ? View.VISIBLE : View.GONE);
				}
			}

		}
		// A single invalidate after all changes redraws the bar with the new visibility.
		rootView.invalidateView();
	}
}
