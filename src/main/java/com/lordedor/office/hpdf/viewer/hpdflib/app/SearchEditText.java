/*
 * Search input whose private IME option and emoticon filter block emoticons, and whose
 * MaxLengthFilter caps input at 50. When the text-selection action mode opens or closes, the
 * callback asks SearchManager to adjust the search bar padding for the current orientation and
 * action bar height. This is skipped while gallery views are shown.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;

/**
 * Search input edit with emoticon and length filters. Its action mode
 * adjusts the search bar padding while shown.
 */
public class SearchEditText extends EditText {

	/**
	 * The callback casts this context to Hpdf, so the field must be created in an Hpdf context or
	 * a ClassCastException follows.
	 */
	public Context context;
	
    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setCustomSelectionActionModeCallback(new ActionModeCallback());
        setPrivateImeOptions("disableEmoticonInput=true;");
        setFilters(new InputFilter[] {new ViewerUtils.EmoticonFilter(context),
    			new ViewerUtils.MaxLengthFilter(context, 50)});
    }

	public static Context getTextContext(SearchEditText searchEditText) {
		return searchEditText.context;
	}

    public SelectionListener getOnSelectionListener() {
        return null;
    }

	@Override
	public void onSelectionChanged(int selStart, int selEnd) {
		super.onSelectionChanged(selStart, selEnd);
	}

    public void setOnSelectionListener(SelectionListener watcher) {
    }

    public interface SelectionListener {
    }

	public class ActionModeCallback implements ActionMode.Callback {

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			// Returning false leaves clicks on action items unhandled here.
			return false;
		}

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {

			Hpdf app = (Hpdf)getTextContext(SearchEditText.this);
			final int actionBarHeight = app.getActionBarHeight();
			// 2 and 1 match the Configuration landscape and portrait orientation constants.
			final int activeOrientation = ViewerUtils.isLandscape(getTextContext(SearchEditText.this)) ? 2 : 1;

			// BYPASS WHEN GALLERY MODE
			if (app.areGalleryViewsVisible()) return true;
			// true marks the mode as shown, and onDestroyActionMode passes false to undo it.
			SearchManager.getInstance().updateSearchBarPadding(app, true, activeOrientation, actionBarHeight);

			return true;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
			Hpdf app = (Hpdf)getTextContext(SearchEditText.this);
			final int actionBarHeight = app.getActionBarHeight();
			final int activeOrientation = ViewerUtils.isLandscape(getTextContext(SearchEditText.this)) ? 2 : 1;

			// BYPASS WHEN GALLERY MODE
			if (app.areGalleryViewsVisible()) return;
			SearchManager.getInstance().updateSearchBarPadding(app, false, activeOrientation, actionBarHeight);
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			// Returning false means the menu is not changed when the mode is prepared.
			return false;
		}

	}

}
