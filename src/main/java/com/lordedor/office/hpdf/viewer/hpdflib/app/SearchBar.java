/*
 * Builds the search bar: it inflates its children, adapts them to the variant picked by its own
 * view id, and wires its buttons to the SearchManager singleton. Previous and next step through
 * matches, the list button opens the result list, and close ends the search. The edit field and
 * arrow buttons are registered with SearchManager in the constructor and unregistered in
 * onDetachedFromWindow, which ties registration to the bar's time in a window.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchBar extends LinearLayout {

    public SearchEditText searchEdit;
    public ImageButton prevButton;
    public ImageButton nextButton;
	public Button listButton;
    public ImageButton closeButton;

    public SearchBar(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflate the search bar and assign member variables
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true adds the children to this LinearLayout, so the
        // findViewById calls below can find them.
        inflater.inflate(ResourceHelper.getLayoutResId("tfp_search_bar"), this, true);
        searchEdit = (SearchEditText)findViewById(ResourceHelper.getIdResId("tfp_edit_search"));

        // In case of phone search bar, make the input edit invisible
        if(getId() == ResourceHelper.getIdResId("tfp_search_bar_phone")) {
            searchEdit.setVisibility(View.GONE);
        } else{
			// Hide spacer
			View spacer = findViewById(ResourceHelper.getIdResId("tfp_view_spacer"));
			if (spacer != null) {
				spacer.setVisibility(View.GONE);
			}
        }

        // Assign button event handlers
        prevButton = (ImageButton)findViewById(ResourceHelper.getIdResId("tfp_btn_search_prev"));
        // The same dialog scale is applied on both axes, and likewise for the other buttons.
        prevButton.setScaleX(ViewerUtils.getDialogScale(context));
        prevButton.setScaleY(ViewerUtils.getDialogScale(context));
        prevButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
		        SearchManager.getInstance().selectPrevious();
			}
        });

        nextButton = (ImageButton)findViewById(ResourceHelper.getIdResId("tfp_btn_search_next"));
        nextButton.setScaleX(ViewerUtils.getDialogScale(context));
        nextButton.setScaleY(ViewerUtils.getDialogScale(context));
        nextButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
		        SearchManager.getInstance().selectNext();
			}
        });

		listButton = (Button)findViewById(ResourceHelper.getIdResId("tfp_btn_search_list"));
		// The list button is optional in the layout. It is hidden on both tablet variants and
		// wired only on the others.
		if (listButton != null) {
			if (getId() == ResourceHelper.getIdResId("tfp_search_bar_tablet_land")
					|| getId() == ResourceHelper.getIdResId("tfp_search_bar_tablet_port")) {
				listButton.setVisibility(View.GONE);
			} else {
				listButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// context is cast to Activity, so the bar must be inflated in an Activity
						// context.
						SearchManager.getInstance().show((Activity)context, null, false, false);
					}
				});
			}
		}

		closeButton = (ImageButton)findViewById(ResourceHelper.getIdResId("tfp_btn_search_close"));
        closeButton.setScaleX(ViewerUtils.getDialogScale(context));
        closeButton.setScaleY(ViewerUtils.getDialogScale(context));
        closeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
		        SearchManager.getInstance().close((Activity)context, false);
			}
        });

        // Let the search manager know who we are
		SearchManager.getInstance().registerViews(searchEdit, null, prevButton, nextButton);
        List<Pair<String, String>> edittexts = new ArrayList<Pair<String, String>>();
        edittexts.add(new Pair<String, String>("EditText", "tfp_edit_search"));
        // Maps the EditText to the "tfp_edit_search" name for text-size lookup.
        ViewerUtils.applyTextSizes(context, searchEdit, edittexts);

    }
    
	@Override
	public void onDetachedFromWindow() {
		SearchManager sm = SearchManager.getInstance();
		// Only the three views passed to registerViews are unregistered; the close and list
		// buttons were never registered.
		sm.unregisterView(searchEdit);
		sm.unregisterView(prevButton);
		sm.unregisterView(nextButton);
		super.onDetachedFromWindow();
	}

}
