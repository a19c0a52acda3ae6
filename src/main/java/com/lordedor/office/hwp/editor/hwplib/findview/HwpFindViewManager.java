/*
 * Runs the HWP editor's find-and-replace bar. Each button handler stores the button that fired in
 * activeButton. It then calls executeSearch or executeReplace, which use fillParameters to copy
 * the edit fields and option flags into searchParams and pass that set to commandActor with an
 * action id. searchParams is created once, seeded with defaults and reused for every request, so a
 * value written by one call stays until another call overwrites it. All four buttons start
 * disabled, and setControlsEnabled switches them together.
 */
package com.lordedor.office.hwp.editor.hwplib.findview;

import android.content.Context;

import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.androidpc.common.view.AbstractFinderViewManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.actor.HwpCmdActor;

public class HwpFindViewManager extends AbstractFinderViewManager {

	public HwpCmdActor commandActor;
	public boolean matchCase;
	public boolean wholeWord;
	public boolean useRegex;
	public Button activeButton;
	public HncParameterSet searchParams;

	public HwpFindViewManager(Context context, HwpCmdActor commandActor) {
		super(context);
		this.commandActor = commandActor;
		initialize();
		this.matchCase = false;
		this.wholeWord = false;
		this.useRegex = false;
	}

	private void initialize() {
		// Load the default search settings into the parameter set
		searchParams = new HncParameterSet(575);
		// The action is used only to fill the new set and is released straight away, before any
		// field is written.
		HwpAction action = ((HwpApcActivity)context).createAction(33826);
		action.isDefault(searchParams);
		action.release();

		setControlsEnabled(false);
		nextButton.setControlEnabled(false);
		prevButton.setControlEnabled(false);
		replaceButton.setControlEnabled(false);
		replaceAllButton.setControlEnabled(false);
	}

	@Override
	public void findNext() {
		activeButton = nextButton;
		// Key 16386 holds the direction: findNext writes 0 here, findPrevious writes 1, and
		// executeReplace writes 0 again.
		searchParams.setInt(16386, 6, 0);
		executeSearch(true);
	}

	@Override
	public void findPrevious() {
		activeButton = prevButton;
		searchParams.setInt(16386, 6, 1);
		executeSearch(false);
	}

	@Override
	public boolean canFindPrevious() {
		return true;
	}

	@Override
	public void replace() {
		activeButton = replaceButton;
		executeReplace(false);
	}

	@Override
	public void replaceAll() {
		activeButton = replaceAllButton;
		executeReplace(true);
	}

	@Override
	public void setAllWordForms(boolean enable) {
		useRegex = enable;
	}

	@Override
	public void setMatchCase(boolean enable) {
		matchCase = enable;
	}

	@Override
	public void setWholeWordOnly(boolean enable) {
		wholeWord = enable;
	}

	public void setControlsEnabled(boolean enable) {
		nextButton.setControlEnabled(enable);
		prevButton.setControlEnabled(enable);
		replaceButton.setControlEnabled(enable);
		replaceAllButton.setControlEnabled(enable);
	}

	public final void executeSearch(boolean forward) {
		hideKeyboard();
		fillParameters(false);

		// 33826 searches forward, 33827 backward
		int action = forward ? 33826 : 33827;
		commandActor.execute(action, searchParams);

		// findNext and findPrevious set activeButton before calling this method, so a direct call
		// needs it to be non-null first.
		activeButton.playSoundEffect(0);
	}

	/**
	 * Repeats the last search: only nextButton as activeButton searches forward, while null,
	 * prevButton or either replace button searches backward.
	 */
	public void toggleMode() {
		if (activeButton == nextButton) {
			findNext();
		} else {
			findPrevious();
		}
	}

	public void hideKeyboard() {
		DialogUtil.hideKeypad(context, findEdit);
	}

	public final void executeReplace(boolean replaceAll) {
		hideKeyboard();
		fillParameters(true);

		// 33810 replaces all matches, 33809 only the current one
		int action = replaceAll ? 33810 : 33809;
		searchParams.setInt(16386, 6, 0);
		commandActor.execute(action, searchParams);

		activeButton.playSoundEffect(0);
	}

	/**
	 * The replacement text under 16385 is written only for replace requests, so a plain search
	 * leaves the previous one in place. Each option becomes 1 or 0; for example, matchCase set to
	 * true writes 1 under 16387.
	 */
	public final void fillParameters(boolean replace) {
		searchParams.setString(16384, findEdit.getEditText());
		if (replace) {
			searchParams.setString(16385, replaceEdit.getEditText());
		}
		searchParams.setInt(16387, 6, matchCase ? 1 : 0);
		searchParams.setInt(16391, 6, wholeWord ? 1 : 0);
		searchParams.setInt(16388, 6, useRegex ? 1 : 0);
		searchParams.setInt(16389, 6, 0);
		searchParams.setInt(16390, 6, 0);
		searchParams.setUInt(16406, 6, 1);
	}
}
