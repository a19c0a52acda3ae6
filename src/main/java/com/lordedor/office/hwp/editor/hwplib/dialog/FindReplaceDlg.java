/*
 * Runs a non-modal find and replace dialog over the document view. init loads the layout and takes
 * the context and a shared parameter set from the actor, getControls binds the widgets, and
 * addListener wires them. show then fills the controls from the set before displaying the dialog.
 * Each of the three action buttons copies the controls back into the set through setParameterSet
 * and passes it to actor.execute with its own action id, remembering the button so findRepeat can
 * click it again. The action buttons stay disabled while the find text is empty, and the wildcard
 * and all-word-forms checks clear each other.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.actor.HwpDlgActor;

public class FindReplaceDlg extends HwpDialog {
	private Edit findEdit, replaceEdit;
	private Button replaceBtn, findNextBtn, replaceAllBtn, cancelBtn;
	private Check matchCaseCheck, wholewordOnlyCheck, severalWordsCheck,
			allWordFormsCheck, usewildCardsCheck;
	private Radio forwardRadio, backwardRadio, allDocRadio;
	private Button execBtn;

	private void initControl() {
		// Each flag item is read as an int and counts as on when nonzero: 0 gives an unchecked box
		// (2), and any other value, such as 5, gives a checked one (1).
		final int matchCase = set.getInt(16387);
		final boolean matchCaseB = (matchCase != 0);

		final int wholeword = set.getInt(16391);
		final boolean wholewordB = (wholeword != 0);

		final int severalwords = set.getInt(16389);
		final boolean severalwordsB = (severalwords != 0);

		final int allwordforms = set.getInt(16388);
		final boolean allwordformsB = (allwordforms != 0);

		final int usewildcards = set.getInt(16390);
		final boolean usewildcardsB = (usewildcards != 0);

		// 0: forward, 1: backward, 2: whole document
		final int direction = set.getInt(16386);

		// The action buttons start disabled and are turned back on only by the find-text watcher
		// or by enableButtons, and only when the find text is nonempty.
		replaceBtn.setControlEnabled(false);
		replaceAllBtn.setControlEnabled(false);
		findNextBtn.setControlEnabled(false);

		// A find string already in the set takes priority, so the view's selection is used only
		// when that item is absent.
		if (set.itemExists(16384)) {
			String findString = set
					.getString(16384);
			findEdit.setText(findString);
			findEdit.requestFocus();
			findEdit.selectAll();
		} else {
			// Only selection type 1 seeds the field, and the text is cut at its first newline:
			// "abc\ndef" becomes "abc".
			if (actor.mActivity.getHwpView().getSelectionType() == 1) {
				String selFindText = actor.mActivity.getHwpView()
						.getSelectionText();
				if (selFindText != null) {
					int firstCR = selFindText.indexOf("\n");
					if (firstCR != -1) {
						selFindText = selFindText.substring(0, firstCR);
					}
					// A first line longer than 200 characters is cut to 200, which stays under the
					// 300-character filter on findEdit.
					if (selFindText.length() > 200) {
						selFindText = selFindText.substring(0, 200);
					}
					findEdit.setText(selFindText);
					findEdit.requestFocus();
					findEdit.selectAll();
				}
			}
		}

		// 1: checked, 2: unchecked
		matchCaseCheck
				.setControlChecked((matchCaseB) ? 1 : 2);
		wholewordOnlyCheck
				.setControlChecked((wholewordB) ? 1
						: 2);
		severalWordsCheck
				.setControlChecked((severalwordsB) ? 1
						: 2);
		allWordFormsCheck
				.setControlChecked((allwordformsB) ? 1
						: 2);
		usewildCardsCheck
				.setControlChecked((usewildcardsB) ? 1
						: 2);

		findEdit.requestFocus();

		// Any direction other than 1 or 2, including 0 or an unexpected value, falls back to
		// forward.
		if (direction == 1) {
			backwardRadio.setControlChecked(true);
		} else if (direction == 2) {
			allDocRadio.setControlChecked(true);
		} else {
			forwardRadio.setControlChecked(true);
		}
		// Clearing execBtn on every show means findRepeat does nothing until an action button is
		// clicked again.
		execBtn = null;
	}

	/**
	 * Writes every control back into the set, storing each check as 1 when checked and 0
	 * otherwise, and the direction as 0, 1 or 2 to match what initControl reads. The last item is
	 * always set to 1.
	 */
	private void setParameterSet() {
		set.setString(16384,
				findEdit.getEditText());
		set.setString(16385,
				replaceEdit.getEditText());

		set.setInt(16387, 6,
				(matchCaseCheck.getControlChecked() == 1) ? 1
						: 0);
		set.setInt(16391, 6,
				(wholewordOnlyCheck.getControlChecked() == 1) ? 1
						: 0);
		set.setInt(16389, 6,
				(severalWordsCheck.getControlChecked() == 1) ? 1
						: 0);
		set.setInt(16388, 6,
				(allWordFormsCheck.getControlChecked() == 1) ? 1
						: 0);
		set.setInt(16390, 6,
				(usewildCardsCheck.getControlChecked() == 1) ? 1
						: 0);

		// If no radio is checked, direction stays 0, the same as forward.
		int direction = 0; // forward
		if (backwardRadio.getControlChecked()) {
			direction = 1; // backward
		} else if (allDocRadio.getControlChecked()) {
			direction = 2; // whole document
		} else if (forwardRadio.getControlChecked()) {
			direction = 0; // forward
		}

		set.setInt(16386, 6,
				direction);
		set.setUInt(16406, 6,
				1);
	}

	@Override
	public void addListener() {
		// Each action records its button first so findRepeat can replay it, and it syncs the set
		// before actor.execute so the action sees the current control state.
		replaceBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				execBtn = replaceBtn;
				hideKeypad();
				setParameterSet();
				actor.execute(33809, set);
			}
		});

		findNextBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				execBtn = findNextBtn;
				hideKeypad();
				setParameterSet();
				actor.execute(33824, set);
			}
		});

		replaceAllBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				execBtn = replaceAllBtn;
				hideKeypad();
				setParameterSet();
				actor.execute(33810, set);
			}
		});

		// Cancel also releases the actor before dismissing, which the dialog close callbacks below
		// do not do.
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeypad();
				actor.mActivity.getHwpView().finishFind();
				actor.release();
				dialog.dismiss();
			}
		});

		dialog.setDialogListener(new Dialog.IDialogListener() {
			@Override
			public boolean onClickOwnCloseButton(Dialog dialog) {
				actor.mActivity.getHwpView().finishFind();
				hideKeypad();
				return (false);
			}

			@Override
			public void onCloseDialog(Dialog dialog) {
				actor.mActivity.getHwpView().finishFind();
				hideKeypad();
			}
		});

		// wildcards and all word forms exclude each other
		usewildCardsCheck.setOnCheckedListener(new Check.OnCheckedListener() {
			@Override
			public boolean onCheckedChanged(Check ctrl, int checkedID) {
				// Only a change to checked (1) unchecks the other box. It returns true in that
				// case and false otherwise.
				if (checkedID == 1) {
					allWordFormsCheck.setControlChecked(2);
					return (true);
				} else {
					return (false);
				}
			}
		});

		allWordFormsCheck.setOnCheckedListener(new Check.OnCheckedListener() {
			@Override
			public boolean onCheckedChanged(Check ctrl, int checkedID) {
				if (checkedID == 1) {
					usewildCardsCheck.setControlChecked(2);
					return (true);
				} else {
					return (false);
				}
			}
		});

		findEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			// All three action buttons are enabled exactly when the find text is nonempty, so
			// clearing the field disables them again.
			@Override
			public void afterTextChanged(Editable s) {
				String text = s.toString();
				boolean val = text.isEmpty();
				replaceBtn.setControlEnabled(!val);
				replaceAllBtn.setControlEnabled(!val);
				findNextBtn.setControlEnabled(!val);
			}
		});
	}

	public void dismiss() {
		dialog.dismiss();
	}

	/**
	 * enableButtons(false) disables all three buttons. enableButtons(true) re-enables them only if
	 * the find text is nonempty, and then returns focus to findEdit.
	 */
	public void enableButtons(boolean val) {
		replaceBtn.setControlEnabled(val);
		findNextBtn.setControlEnabled(val);
		replaceAllBtn.setControlEnabled(val);

		if (val) {
			String text = findEdit.getText().toString();
			val = !text.isEmpty();
			replaceBtn.setControlEnabled(val);
			replaceAllBtn.setControlEnabled(val);
			findNextBtn.setControlEnabled(val);
			findEdit.requestFocus();
		}
	}

	/**
	 * Replays the action button last clicked since the most recent show.
	 */
	public void findRepeat() {
		if (execBtn != null) {
			execBtn.performClick();
		}
	}

	@Override
	public void getControls() {
		findEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_IDC_FIND_STRING_STATIC}");
		// The find and replace fields each accept at most 300 characters.
		findEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				300) });
		replaceEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_IDC_REPLACE_STRING_STATIC}");
		replaceEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				300) });
		matchCaseCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_IDC_MATCHCASE}");
		wholewordOnlyCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_IDC_WHOLEWORDONLY}");
		severalWordsCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_IDC_SEVERALWORDS}");
		allWordFormsCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_IDC_ALLWORDFORMS}");
		usewildCardsCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_IDC_USEWILDCARDS}");
		forwardRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_IDC_DIRECTION_FORWARD}");
		backwardRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_IDC_DIRECTION_BACKWORD}");
		allDocRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_IDC_DIRECTION_ALLDOC}");
		replaceBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_IDOK}");
		replaceBtn.setContainerType(Attribute.ContainerType.Dialog);
		findNextBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_IDC_NEXT_FIND_}");
		findNextBtn.setContainerType(Attribute.ContainerType.Dialog);
		replaceAllBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_IDC_ALL_REPLACE_}");
		replaceAllBtn.setContainerType(Attribute.ContainerType.Dialog);
		cancelBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_FIND_REPLACE_IDCANCEL}");
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
	}

    public void hideKeypad () {
        DialogUtil.hideKeypad(context, findEdit);
        DialogUtil.hideKeypad(context, replaceEdit);
    }

    @Override
	public void init() {
		// init must run before show and before the listeners fire, because initControl and every
		// action read the set and context assigned here.
		context = actor.getContext();
		set = actor.getDefault();
		dialog = Loader.getInstance().loadDialog(context,
								FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
								"hwp_find_replace_dlg.xml"));
	}

    public boolean isAllDoc() {
		return allDocRadio.getControlChecked();
	}

    public boolean isBackward() {
		return backwardRadio.getControlChecked();
	}    

    public boolean isForward() {
		return forwardRadio.getControlChecked();
	}

    /**
     * Values merged into the set are read back into the controls by the next show through
     * initControl.
     */
    public void mergeParameter(final HncParameterSet parameterSet) {
	    set.merge(parameterSet);
	}
	
	@Override
	public void onShowPopup() {
		setFocusFindEdit();
	}
	
	public void resetActor(HwpDlgActor actor) {
		this.actor = actor;
	}

	public void setFocusFindEdit () {
		findEdit.setKeyboardFocus(true);
		// If showKeypad reports failure, it retries once after 150 ms on a Handler bound to the
		// current thread's looper, and the retry's result is ignored.
		if (!DialogUtil.showKeypad(context, findEdit)) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					DialogUtil.showKeypad(context, findEdit);
				}
			}, 150);
		}

	}

	@Override
	public void show() {
		// The controls are refreshed even when dialog is null. Otherwise every other dialog is
		// closed first, and then this one is shown non-modal and centred on the frame.
		initControl();
		if (dialog != null) {
			DialogUtil.closeAllDialog();
			dialog.setModal(false);
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}
	
}
