/*
 * Shows a search field, a search button and a cancel button above a list, and walks /sdcard/ on a
 * background task for files whose names contain the field's text. Tapping a match puts its file
 * URI on the launching intent, returns RESULT_OK and finishes. The worker thread appends matches
 * to the task's own buffer under a lock, and the UI thread drains that buffer into results, which
 * the adapter displays. The cancelled flag is shared by all searches: each new search resets it,
 * and a tap or the cancel button sets it. onCreate builds the views first and then calls
 * startSearch, which picks a default extension from the package name.
 */
package com.lordedor.office.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;

/*
 * 파일 이름으로 파일을 찾아 선택한 파일을 결과로 돌려주는 파일 탐색기입니다.
 */
public class FileFinderActivity extends Activity {

	public ListView listView;

	public FileList results;

	public IconTextAdapter adapter;

	public EditText searchField;

	public Button searchButton, cancelButton;

	public FileSearchTask searchTask;

	/**
	 * Starts the first search without any typing. It clears the old matches, hides the keyboard,
	 * picks a suffix from the package name, shows that suffix in the field and runs a task for it.
	 * For example, "com.lordedor.office.hwp.viewer" gives ".hwp". Any other package gives "", so
	 * no task starts and the list stays empty.
	 */
	public final void startSearch() {

		cancelled = false;

		if (results == null) {

			results = new FileList();

			adapter = new IconTextAdapter(this, results);

			listView.setAdapter(adapter);

			listView.invalidateViews();
		}

		// Emptied in place rather than replaced, so the adapter keeps displaying this same list
		// object.
		results.clear();

		setKeyboardVisible(false);

		String fileName;

		String strPackage = getPackageName();
		// Matching is by prefix, so "com.lordedor.office.hwp" and any longer name starting with it
		// both search for ".hwp".
		if (strPackage.startsWith("com.lordedor.office.hshow")) {
			fileName = ".show";
		} else if (strPackage.startsWith("com.lordedor.office.hwp")) {
			fileName = ".hwp";
		} else if (strPackage.startsWith("com.lordedor.office.hcell")) {
			fileName = ".cell";
		} else {
			fileName = "";
		}

		searchField.setText(fileName);

		if (!fileName.equals("")) {
			// The String[] arrives in doInBackground as the Object[] parameter, so the cast back
			// to String[] there succeeds.
			searchTask = (FileSearchTask) new FileSearchTask().execute(new String[]{fileName});
		}
	}

	/**
	 * Hiding the keyboard needs the field's window token, and showing it needs the field itself as
	 * the input target.
	 */
	public void setKeyboardVisible(boolean isVisible) {
		InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (isVisible) {
			mgr.showSoftInput(searchField, InputMethodManager.SHOW_FORCED);
		} else {
			mgr.hideSoftInputFromWindow(searchField.getWindowToken() , 0);
		}
	}

	/**
	 * Read on the worker thread in every loop of searchDirectory and written on the UI thread, so
	 * setting it stops whichever walk is running.
	 */
	public boolean cancelled = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Must be requested before setContentView; it enables the title-bar spinner that the task
		// turns on and off.
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		results = new FileList();

		adapter = new IconTextAdapter(this, results);

		listView = new ListView(this);

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView av, View v, int index,
							long id) {

						// Stops the background walk before the activity finishes.
						cancelled = true;

						// The row id, cast to int, is used as the index into results.
						String path = results.getEntry((int) id).getPath();

						File f = new File(path);

						// The intent that launched this activity is sent back with the chosen
						// file's URI set as its data.
						Intent intent = getIntent();

						intent.setData(Uri.fromFile(f));

						setResult(RESULT_OK, intent);

						finish();
					}
				});

		searchField = new EditText(this);
		// With TYPE_NULL, focusing the field does not bring up a keyboard; the touch listener
		// below enables text input only on an actual touch.
		searchField.setInputType(InputType.TYPE_NULL);
		searchField.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {

				// The first touch switches to text input, shows the keyboard and clears the
				// prefilled suffix. Returning false lets the field still take focus and place the
				// cursor.
				searchField.setInputType(InputType.TYPE_CLASS_TEXT);

				setKeyboardVisible(true);

				searchField.setText("");

				return false;
			}
		});

		searchButton = new Button(this);
		searchButton.setText("search");
		searchButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				cancelled = false;

				// The shared flag was just reset, so the previous search is stopped through its own
				// task; it must not go on adding its matches to the new list.
				if (searchTask != null) {
					searchTask.cancel(false);
				}

				if (results == null) {

					results = new FileList();

					adapter = new IconTextAdapter(FileFinderActivity.this,
							results);

					listView.setAdapter(adapter);

					listView.invalidateViews();
				}

				results.clear();

				setKeyboardVisible(false);

				// An empty field matches every file, since any name contains the empty string.
				final String fileName = searchField.getText().toString();

				searchTask = (FileSearchTask) new FileSearchTask().execute(new String[]{fileName});
			}
		});

		cancelButton = new Button(this);
		cancelButton.setText("cancel");
		cancelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only the flag is set: the walk stops at its next loop check, and matches already
				// listed stay visible.
				cancelled = true;
			}
		});

		// Each of the three views gets weight 1.0, so they share the row's width equally.
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT, 1.0f);

		LinearLayout buttonsLayout = new LinearLayout(this);

		buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);

		buttonsLayout.addView(searchField, buttonParams);
		buttonsLayout.addView(searchButton, buttonParams);
		buttonsLayout.addView(cancelButton, buttonParams);

		LinearLayout searchLayout = new LinearLayout(this);

		searchLayout.setOrientation(LinearLayout.VERTICAL);

		searchLayout.addView(buttonsLayout);
		searchLayout.addView(listView);

		setContentView(searchLayout);

		// Starts the first search as soon as the views exist, so results begin appearing without
		// any input.
		startSearch();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back asks for confirmation. Confirming finishes without setResult, so the caller
			// receives RESULT_CANCELED. Returning true stops the default Back handling from
			// closing the activity at once.
			new AlertDialog.Builder(this)
					.setTitle("종료하시겠습니까?")
					.setPositiveButton("확인",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {

									finish();
								}
							})

					.setNegativeButton("취소",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

								}
							}).show();
			return true;

		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * A raw AsyncTask. doInBackground walks the directories on a worker thread, and
	 * onProgressUpdate hands matches over to the UI thread through the files buffer.
	 */
	public class FileSearchTask extends AsyncTask {

		/**
		 * Created in onPreExecute, which runs on the UI thread before doInBackground, so it exists
		 * before the worker first locks it.
		 */
		public ArrayList files;

		@Override
		public void onProgressUpdate(Object... values) {

			// A stopped search's late updates are dropped, as its list has been cleared for the next.
			if (isCancelled()) {
				return;
			}

			// Several publishProgress calls can arrive as one update, so each update drains every
			// pending file. Clearing the buffer ensures no file is added to results twice.
			synchronized (files) {

				for (File matchingFile : (ArrayList<File>) files) {
					results.addFile(matchingFile);
				}

				files.clear();

				adapter.notifyDataSetChanged();
			}

			super.onProgressUpdate();
		}

		@Override
		public void onPostExecute(Object result) {

			// Hides the spinner when the walk ends. This includes a walk stopped by the flag, but
			// a task stopped with cancel() gets onCancelled instead of this callback.
			setProgressBarIndeterminateVisibility(false);
		}

		@Override
		public void onPreExecute() {

			files = new ArrayList();

			setProgressBarIndeterminateVisibility(true);
		}

		public Integer runSearch(String... fileNames) {

			// The walk always starts at this fixed root, and only the first name passed in is
			// searched for.
			String startPath = "/sdcard/";

			searchDirectory(fileNames[0], startPath);

			return 0;
		}

		@Override
		public Object doInBackground(Object[] strings) {

			return runSearch((String[]) strings);
		}

		/**
		 * Walks the tree depth-first, descending into each subdirectory as soon as it is met.
		 * listFiles returns null for an unreadable path, which is then skipped.
		 */
		public void searchDirectory(String fileName, String path) {

			File dir = new File(path);

			File[] files = dir.listFiles();

			if (files != null) {

				// The flag and the task's own cancel are checked at every depth, so once either is
				// set the recursion unwinds without visiting more entries.
				for (int i = 0; i < files.length && !cancelled && !isCancelled(); i++) {

					File f = files[i];

					if (f.isDirectory()) {
						searchDirectory(fileName, f.getPath());
					} else if (f.isFile()) {

						// A case-sensitive substring test: ".hwp" matches "a.hwp", but also
						// "a.hwpx" and "a.hwp.bak".
						if (f.getName().contains(fileName)) {
							// The add is made under the same lock the UI thread drains with. The 0
							// passed to publishProgress is ignored by onProgressUpdate.
							synchronized (this.files) {
								this.files.add(f);
								publishProgress(0);
							}
						}
					}
				}
			}
		}
	}
}
