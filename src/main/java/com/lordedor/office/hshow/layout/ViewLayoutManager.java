/*
 * Creates and caches one view per style number for the shared HslApp and hands it out on request.
 * getView builds each view on first use and returns the same instance afterwards. destroyViews
 * calls destroy on every cached view and clears its field, so a later getView builds a fresh one.
 * Each new view is set up in the same order: construct with the stored context, setHslApp, then
 * initNativeView with its style number.
 */
package com.lordedor.office.hshow.layout;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.view.HslPageEditorViewLayout;
import com.lordedor.office.hshow.view.HslSlidePageOutlineView;
import com.lordedor.office.hshow.view.HslSlidePageThumbnailView;

public class ViewLayoutManager {

	/**
	 * Set once by the constructor and passed to every view that getView creates.
	 */
	public Context context = null;
	public HslPageEditorViewLayout pageEditorLayout1 = null;

	public HslPageEditorViewLayout pageEditorLayout3 = null;

	public HslPageEditorViewLayout pageEditorLayout4 = null;

	public HslPageEditorViewLayout pageEditorLayout5 = null;

	public HslPageEditorViewLayout pageEditorLayout6 = null;

	public HslPageEditorViewLayout pageEditorLayout8 = null;
	public HslSlidePageOutlineView outlineView = null;

    public HslSlidePageThumbnailView slideThumbnailView1 = null;
    public HslSlidePageThumbnailView slideThumbnailView2 = null;

	public HslApp app;

	public ViewLayoutManager(Context context, HslApp app) {
		super();
		this.context = context;
		this.app = app;
	}

	/**
	 * Only non-null fields are destroyed, and each is then nulled, so a second call in a row does
	 * nothing.
	 */
	public void destroyViews() {
		if (pageEditorLayout1 != null) {
			pageEditorLayout1.destroy();
			pageEditorLayout1 = null;
		}
		if (pageEditorLayout3 != null) {
			pageEditorLayout3.destroy();
			pageEditorLayout3 = null;
		}
		if (pageEditorLayout4 != null) {
			pageEditorLayout4.destroy();
			pageEditorLayout4 = null;
		}
		if (pageEditorLayout5 != null) {
			pageEditorLayout5.destroy();
			pageEditorLayout5 = null;
		}
		if (pageEditorLayout6 != null) {
			pageEditorLayout6.destroy();
			pageEditorLayout6 = null;
		}
		if (pageEditorLayout8 != null) {
			pageEditorLayout8.destroy();
			pageEditorLayout8 = null;
		}
		if (outlineView != null) {
			outlineView.destroy();
			outlineView = null;
		}

		if(slideThumbnailView1 != null) {
			slideThumbnailView1.destroy();
			slideThumbnailView1 = null;
		}

        if(slideThumbnailView2 != null) {
            slideThumbnailView2.destroy();
            slideThumbnailView2 = null;
        }
	}

	/**
	 * Styles 1, 3, 4, 5 and 6 each get their own page editor layout built with true. Style 8 gets
	 * one built with false, 9 the outline view, and 10 and 11 separate thumbnail views. Any other
	 * value, including 2 and 7, returns null, so callers must check for it.
	 */
	public View getView(int style) {
		View layoutView = null;
		switch (style) {
		case 1:
			// setHslApp comes before initNativeView, and the style number is passed through
			// unchanged.
			if (pageEditorLayout1 == null) {
				pageEditorLayout1 = new HslPageEditorViewLayout(context, true);
				pageEditorLayout1.setHslApp(app);
                pageEditorLayout1.initNativeView(style);
			}
			layoutView = pageEditorLayout1;
			break;
		case 9:
			if (outlineView == null) {
				outlineView = new HslSlidePageOutlineView(context);
				outlineView.setHslApp(app);
                outlineView.initNativeView(style);
			}
			layoutView = outlineView;
			break;
		case 3:
			if(pageEditorLayout3 == null) {
				pageEditorLayout3 = new HslPageEditorViewLayout(context, true);
				pageEditorLayout3.setHslApp(app);
                pageEditorLayout3.initNativeView(style);
			}
			layoutView = pageEditorLayout3;
			break;
		case 4:
			if (pageEditorLayout4 == null) {
				pageEditorLayout4 = new HslPageEditorViewLayout(context, true);
				pageEditorLayout4.setHslApp(app);
                pageEditorLayout4.initNativeView(style);
			}
			layoutView = pageEditorLayout4;
			break;
		case 5:
			if (pageEditorLayout5 == null) {
				pageEditorLayout5 = new HslPageEditorViewLayout(context, true);
				pageEditorLayout5.setHslApp(app);
                pageEditorLayout5.initNativeView(style);
			}
			layoutView = pageEditorLayout5;
			break;
		case 6:
			if (pageEditorLayout6 == null) {
				pageEditorLayout6 = new HslPageEditorViewLayout(context, true);
				pageEditorLayout6.setHslApp(app);
                pageEditorLayout6.initNativeView(style);
			}
			layoutView = pageEditorLayout6;
			break;
		case 8:
			if (pageEditorLayout8 == null) {
				// Style 8 is the only page editor layout that passes false as the second
				// constructor argument.
				pageEditorLayout8 = new HslPageEditorViewLayout(context, false);
				pageEditorLayout8.setHslApp(app);
                pageEditorLayout8.initNativeView(style);
			}
			layoutView = pageEditorLayout8;
			break;

		// Styles 2 and 7 only log a message; nothing is cached and the method returns null.
		case 2: {
			Log.d("HShow", "sorter Layout"
					+ "에서 관리");
			break;
		}

		case 7: {
			Log.d("HShow", "sorter Layout"
					+ "에서 관리");
			break;
		}

		// Styles 10 and 11 keep separate fields, so they yield two distinct thumbnail view
		// instances.
		case 10: {
			if(slideThumbnailView1 == null) {
				slideThumbnailView1 = new HslSlidePageThumbnailView(context);
				slideThumbnailView1.setHslApp(app);
				slideThumbnailView1.initNativeView(style);
			}
			layoutView = slideThumbnailView1;
			break;
		}

        case 11: {
            if(slideThumbnailView2 == null) {
                slideThumbnailView2 = new HslSlidePageThumbnailView(context);
                slideThumbnailView2.setHslApp(app);
                slideThumbnailView2.initNativeView(style);
            }
            layoutView = slideThumbnailView2;
            break;
        }
		// Any unlisted style is logged and yields null.
		default:
			Log.d("HShow", "잘못된 View Style");
			break;
		}

		return layoutView;
	}
}
