/*
 * Strips listeners, drawable callbacks, tags and descriptions from a view and, depth-first, from
 * all its descendants, then empties each group, so the detached tree holds fewer references. Most
 * calls are wrapped one by one, so a failing setter does not stop the rest.
 */
package com.lordedor.office.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

public abstract class ViewCleaner {

	public static void release(final View view) {
		if (view == null) {
			return;
		}
		try {
			clearListeners(view);

			// Exceptions from the whole walk are swallowed here.
			if (view instanceof ViewGroup) {
				releaseChildren((ViewGroup) view);
			}
		} catch (Exception e) {}
	}

	public static void releaseChildren(final ViewGroup viewGroup) {
		int childCount = viewGroup.getChildCount();

		for (int i = 0; i < childCount; i++) {
			View view = viewGroup.getChildAt(i);
			clearListeners(view);
			if (view instanceof ViewGroup) {
				releaseChildren((ViewGroup) view);
			}
		}
		try {
			// Children are removed only after the loop, so getChildAt indices stay valid while
			// iterating.
			viewGroup.removeAllViews();
		} catch (Exception e) {}
	}
	
	public static void clearListeners(final View view) {
		try {
			view.setOnClickListener(null);
		} catch (Exception e) {}
		try {
			view.setOnCreateContextMenuListener(null);
		} catch (Exception e) {}
		try {
			view.setOnFocusChangeListener(null);
		} catch (Exception e) {}
		try {
			view.setOnKeyListener(null);
		} catch (Exception e) {}
		try {
			view.setOnLongClickListener(null);
		} catch (Exception e) {}
		try {
			view.setOnTouchListener(null);
		} catch (Exception e) {}
		try {
			view.setTouchDelegate(null);
		} catch (Exception e) {}

		Drawable drawable = null;

		drawable = view.getBackground();
		if (drawable != null) {
			try {
				// Detaching the callback stops the drawable from holding a reference to the view.
				drawable.setCallback(null);
			} catch (Exception e) {}
		}

		if (view instanceof ImageView) {
			ImageView imageView = (ImageView) view;
			drawable = imageView.getDrawable();
			if (drawable != null) {
				drawable.setCallback(null);
			}
			imageView.setImageDrawable(null);
		} else if (view instanceof WebView) {
			WebView webView = (WebView) view;
			webView.destroyDrawingCache();
			// A destroyed WebView must not be used again, so call release only on views that are
			// being discarded.
			webView.destroy();
		}

		try {
			view.setBackgroundDrawable(null);
		} catch (Exception e) {}
		try {
			view.setAnimation(null);
		} catch (Exception e) {}
		try {
			view.setContentDescription(null);
		} catch (Exception e) {}
		try {
			view.setTag(null);
		} catch (Exception e) {}
	}
}
