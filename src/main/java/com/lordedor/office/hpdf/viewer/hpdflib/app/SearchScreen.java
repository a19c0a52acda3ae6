/*
 * List activity that shows search results from the SearchManager singleton. onCreate registers its
 * field and list with the manager and offers voice input when a speech recognizer is installed. It
 * then takes one of four starts: a fresh search from the intent's "keyword" extra, showing an
 * in-progress or finished search, restarting the stored keyword, or raising the keyboard for a
 * short query. Queries shorter than two characters never start a search. Back stops the search,
 * and onDestroy unregisters the list.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Separate activity that shows search results in a list-based form.
 *
 * @see SearchManager
 */

public class SearchScreen extends ListActivity {
	public EditText searchField;
	public ImageButton speakButton;
	/**
	 * This field initializer runs before onCreate, so every callback here uses the same shared
	 * instance.
	 */
	public SearchManager searchController = SearchManager.getInstance(); 

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(ResourceHelper.getLayoutResId("tfp_search"));

		searchField = (EditText)findViewById(ResourceHelper.getIdResId("tfp_edit_search"));
		ListView list = getListView();

		// null is passed for the previous and next buttons because this screen has none.
		searchController.registerViews(searchField, list, null, null);

		list.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				finish();
				searchController.selectResult(position);
			}
		});

		speakButton = (ImageButton)findViewById(ResourceHelper.getIdResId("tfp_btn_speak_now"));
		Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		PackageManager pm = getPackageManager();
		// The voice button is wired only when some activity can handle the recognizer intent;
		// otherwise it is hidden.
		List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
		if (activities.size() != 0) {
			speakButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
					intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH);
					startActivityForResult(intent, VOICE_RECOGNITION_REQUEST_CODE);
				}
			});
		} else {
			speakButton.setVisibility(View.GONE);
		}

		// Check if a search request was passed in.
		String newQuery = getIntent().getStringExtra("keyword");
		if (newQuery != null) {
			searchField.setText(newQuery);
		}
		else {
			searchField.setText(searchController.getKeyword());
		}

		// A keyword that differs from the stored one, ignoring case, clears the old results and
		// searches from page 1. The return also skips requestStatusUpdate at the end.
		if (newQuery != null && !newQuery.equalsIgnoreCase(searchController.getKeyword())) {
			searchController.clearSearch();
			if (newQuery.length() >= 2) {
				searchController.startSearch(newQuery, 1);
			}
			return;
		}
		else if (searchController.isSearchCompleted() || searchController.isSearching()) {
			// If we're still searching, show what's been found so far.            
			list.requestFocus();
			// -1 means no match is current, so no list row is selected.
			if (searchController.getCurrentMatch() != -1) {
				list.setSelection(searchController.getCurrentMatch());
			}
		}
		else if (searchController.getKeyword().length() >= 2 && !searchController.isSearchCompleted() && !searchController.isSearching()) {
			list.requestFocus();
			searchController.startSearch(searchController.getKeyword(), searchController.getPageIndex());
		}
		else {
			// With a too short search query, bring the keyboard up so the
			// user can easily begin searching.
			searchField.postDelayed(new Runnable() {

				@Override
				public void run() {
					searchField.requestFocus();
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(searchField, InputMethodManager.SHOW_FORCED);
				}
			}, 100);

		}

		// Update result status.
		searchController.requestStatusUpdate();
	}


	@Override
	public void onBackPressed() {
		searchController.stopSearch();
		super.onBackPressed();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == VOICE_RECOGNITION_REQUEST_CODE && resultCode == RESULT_OK) {
			ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			// Only the first recognizer result is used. The field shows it untrimmed with the
			// cursor at the end, but the search uses the trimmed text and needs at least two
			// characters.
			if (matches.size() > 0) {
				searchController.clearSearch();
				String query = matches.get(0);
				searchField.setText(query);
				searchField.setSelection(query.length());
				query = searchField.getText().toString().trim(); 
				if (query.length() >= 2) {
					searchController.startSearch(query, 1);
				}
			}
		}
	}


	/**
	 * Ties the recognizer launch to the check in onActivityResult.
	 */
	private static final int VOICE_RECOGNITION_REQUEST_CODE = 1000;

	@Override
	public void onDestroy() {
		// Only the list is unregistered, because the field was never passed to unregisterView
		// here.
		searchController.unregisterView(getListView());
		super.onDestroy();
	}

}
