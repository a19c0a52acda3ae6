/*
 * Supplies an air button with recent clipboard text, optionally narrowed to one kind of content by
 * a "filter" value in the creation bundle. The constructor turns the filter into a numeric type,
 * reads a maximum count and gets the clipboard service. Each onShow asks that service for up to
 * that many strings of that type, and getCount and getItem then serve from the fetched list.
 */
package com.samsung.android.sdk.look.airbutton;

import android.content.Context;
import android.os.Bundle;
import android.sec.clipboard.ClipboardExManager;
import android.util.Log;
import android.view.View;

import com.samsung.android.sdk.look.Slook;
import com.samsung.android.sdk.look.SlookResourceManager;

import java.util.ArrayList;

/**
 * The AirButtonAdapter to support Cliped Text.
 */

public final class SlookAirButtonClipedTextAdapter extends SlookAirButtonAdapter{
	private final String TAG = "AirButtonClipedTextAdapter";

	private int mMaxCount = 15;

	private final String FILTER = "filter";
	private final String DATE = "date";
	private final String TIME = "time";
	private final String PHONE_NUMBER = "phone_number";
	private final String EMAIL = "email";
	private final String URL = "url";

	private Slook mSlook = new Slook();
	private int metaType = 0;
	private int mCount = 0;
	ArrayList<String> mClipedStrings;
	ClipboardExManager mClipExMgr;

	public SlookAirButtonClipedTextAdapter(View button, Bundle data) {
		// On devices below version 1 the constructor stops here, leaving the service, the filter
		// type and the maximum count unset.
		if (!isSupport(1)) return;

		Context context = button.getContext();
		mMaxCount = SlookResourceManager.getInt(5);
		metaType = getType(data);

		mClipExMgr = (ClipboardExManager) context.getSystemService("clipboardEx");	
		
		setEmptyText("No clip to add");
	}
	
	private int getType(Bundle data) {
		// ret stays 0 when the bundle, the key or a matching value is absent; for example "email"
		// yields 4.
		int ret = 0;
		if (data != null) {
			String value = data.getString(FILTER);
			if (value != null) {
				if (DATE.equals(value)) {
					ret = 1;
				} else if (TIME.equals(value)) {
					ret = 2;
				} else if (PHONE_NUMBER.equals(value)) {
					ret = 3;
				} else if (EMAIL.equals(value)) {
					ret = 4;
				} else if (URL.equals(value)) {
					ret = 5;
				}
			}
		}
		return ret;
	}

	private boolean isSupport(int ver) {
		if (mSlook.getVersionCode() < ver) {
			Log.e(TAG, "This is not supported in device");
			return false;
		}
		return true;
	}

	@Override
	public int getCount() {
		return mCount;
	}

	@Override
	public AirButtonItem getItem(int position) {
		// Returns null until onShow has fetched a list.
		if (mClipedStrings == null) return null;
		String s = mClipedStrings.get(position);
		// The clip text is both the displayed label and the item data.
		return new AirButtonItem(null, s, s);
	}

	@Override
	public void onDismiss(View button) {
		super.onDismiss(button);
	}

	@Override
	public void onShow(View button) {
		// Fetches on every show so the list follows the clipboard at that moment, bounded by
		// mMaxCount.
		mClipedStrings = mClipExMgr.getClipedStrings(metaType, mMaxCount);
		if (mClipedStrings != null) {
			// When the service returns null, mCount keeps its previous value.
			mCount = mClipedStrings.size();
		}
		super.onShow(button);
	}
}
