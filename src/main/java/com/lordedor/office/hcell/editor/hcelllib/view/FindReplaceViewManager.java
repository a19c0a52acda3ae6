/*
 * Drives the spreadsheet find/replace panel. Each button handler copies the panel's text and
 * options into one shared parameter set, runs an HCell action with it, disables one button and
 * starts a task that re-enables the buttons. The parameter set is built once with defaults in
 * initSearchState, and cancelling stops the running search through the document's find/replace
 * object. Searching backwards is not offered.
 */
package com.lordedor.office.hcell.editor.hcelllib.view;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.view.AbstractFinderViewManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclFindReplace;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class FindReplaceViewManager extends AbstractFinderViewManager implements HCell.ActionCallback {
	public HclFindReplace findReplace;
	public HncParameterSet findParams;

	public HCell.ActionTask finishCallback = null;

	public FindReplaceViewManager(Context context) {
		super(context);

		if (prevButton != null) {
			prevButton.setVisibility(View.GONE);
		}
		initSearchState();
	}

	/**
	 * Non-paying users get toggle mode switched off. Action 34263 is only used to fill findParams
	 * with defaults and is released right away.
	 */
	public final void initSearchState() {
		if (!((HCell) context).mHclViewLayout.app.isPaymentUser()) {
			setToggleModeEnabled(false);
		}

		findParams = new HncParameterSet(1309);
		HclAppAction action = ((HCell) context).mHclViewLayout.createAction(34263);
		action.isDefault(findParams);
		action.release();

		findReplace = ((HCell) context).mHclViewLayout.doc.getFindReplace();
	}

	public final void executeFind() {
		// Runs if either field has text; when both are empty it does nothing.
		if (findEdit.getText().toString().isEmpty()
				&& replaceEdit.getText().toString().isEmpty()) {
			return;
		}

		fillParameters(true);

		((HCell) context).executeAction(34261, findParams, this, true);

		replaceButton.setControlEnabled(false);

		runAsyncTask(finishCallback);
	}

	/**
	 * Unlike executeFind and replaceAll, this runs even with both fields empty.
	 */
	public final void executeReplaceAll() {
		fillParameters(true);

		((HCell) context).executeAction(34263, findParams, this,
				true);

		nextButton.setControlEnabled(false);

		runAsyncTask(finishCallback);
	}

	/**
	 * With false nothing is written, so findParams keeps its previous values. Check boxes map to 1
	 * or 0.
	 */
	public void fillParameters(boolean selectionAll) {
		if (selectionAll) {
			findParams.setString(16385, findEdit.getText().toString());
			findParams.setString(16386, replaceEdit.getText().toString());
			findParams.setUInt(16388, 9, matchCaseButton.getChecked() ? 1 : 0);
			findParams.setUInt(16424, 9, 0);
			findParams.setUInt(16389, 9, allWordFormsButton.getChecked() ? 1 : 0);
			findParams.setUInt(16392, 9, wholeWordButton.getChecked() ? 1 : 0);

			findParams.setInt(16420, 5, 0);
			findParams.setInt(16421, 5, 0);
			findParams.setInt(16422, 5, 0);
		}
	}

	// 진행 대화상자가 닫히면 버튼을 다시 활성화하는 작업을 시작한다.
	public boolean runAsyncTask(HCell.ActionTask finishCallback) {
		FindReplaceTask task = new FindReplaceTask(finishCallback);

		task.execute();
		return true;
	}

	public class FindReplaceTask extends AsyncTask<Void, Void, Boolean> {
		public HCell.ActionTask callback;
		/**
		 * Created with the task, so it posts to the looper of the thread calling runAsyncTask.
		 */
		public Handler handler = new Handler();
		public Runnable progressRunnable = null;

		public FindReplaceTask(HCell.ActionTask callback) {
			this.callback = callback;
		}

		@Override
		public void onPreExecute() {
			// Polls every 500 ms, starting 1000 ms after launch, until a progress dialog exists
			// and is hidden; while the dialog is missing or showing, the poll keeps rescheduling
			// itself.
			progressRunnable = new Runnable() {

				@Override
				public void run() {
					if (((HCell) context).GetProgressDialog() != null
							&& !((HCell) context).GetProgressDialog()
									.isShowing()) {
						nextButton.setControlEnabled(true);
						replaceButton.setControlEnabled(true);
						replaceAllButton.setControlEnabled(true);
					} else {
						handler.postDelayed(progressRunnable, 500);
					}
				}
			};

			handler.postDelayed(progressRunnable, 1000);
		}

		@Override
		public Boolean doInBackground(Void... params) {
			// Does no background work, so onPostExecute follows right away on the main thread.
			return null;
		}

		@Override
		public void onPostExecute(Boolean success) {
			// Cancels a pending poll before re-enabling all three buttons directly.
			if (progressRunnable != null) {
				handler.removeCallbacks(progressRunnable);
				progressRunnable = null;
			}

			nextButton.setControlEnabled(true);
			replaceButton.setControlEnabled(true);
			replaceAllButton.setControlEnabled(true);

			FrameEngine.getInstance().getFrame().getDialogManager()
					.getCurrentDialog();
		}
	}

	@Override
	public boolean canFindPrevious() {
		return false;
	}

	/**
	 * Asks the document's find/replace object to stop the running search.
	 */
	@Override
	public void onCancelAction() {
		findReplace.setForceStop();
	}

	@Override
	public void onFinishAction() {
	}

	/**
	 * Find-next runs the 34263 action through executeReplaceAll.
	 */
	@Override
	public void findNext() {
		executeReplaceAll();
	}

	@Override
	public void findPrevious() {
	}

	@Override
	public boolean isCancelable() {
		return true;
	}

	/**
	 * Replace runs the 34261 action through executeFind.
	 */
	@Override
	public void replace() {
		executeFind();
	}

	@Override
	public void replaceAll() {
		if (findEdit.getText().toString().isEmpty()
				&& replaceEdit.getText().toString().isEmpty()) {
			return;
		}

		fillParameters(true);

		((HCell) context).executeAction(34262, findParams, this, true);

		replaceAllButton.setControlEnabled(false);

		runAsyncTask(finishCallback);
	}

	@Override
	public void setMatchCase(boolean checked) {
	}

	@Override
	public void setAllWordForms(boolean checked) {
	}

	@Override
	public void setWholeWordOnly(boolean checked) {
	}
}
