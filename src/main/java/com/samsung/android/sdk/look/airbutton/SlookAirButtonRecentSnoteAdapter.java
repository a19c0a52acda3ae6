/*
 * Supplies an air button with recently modified note pages, newest first, each shown as a
 * thumbnail and carrying its file path, page index and page id as item data. The constructor only
 * counts rows so getCount is meaningful before the first show, and onShow loads every row and its
 * thumbnail bytes into mData. mIsShowing and mNeedUpdate limit the full load to once per showing.
 * onHide and onDismiss clear the data and re-arm the load for the next show.
 */
package com.samsung.android.sdk.look.airbutton;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import com.samsung.android.sdk.look.Slook;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The AirButtonAdapter to support Recent S Note.
 */

public final class SlookAirButtonRecentSnoteAdapter extends SlookAirButtonAdapter{
	private final String TAG = "AirButtonRecentSnoteAdapter";
	private boolean DEBUG = false;
	final String URI_PAGEINFO = "content://com.samsung.android.snoteprovider/pageInfo";
	final String URI_THUMBNAIL = "content://com.samsung.android.snoteprovider/thumbnail";

	private final String FILEPATH = "filepath";
	private final String PAGE_INDEX = "page_index";
	private final String PAGE_ID = "page_id";
	private final String THUMBNAIL = "thumbnail_image";

	private Context mContext;
	private ArrayList<Bundle> mData = new ArrayList<Bundle>();
	private Slook mSlook = new Slook();
	private int mCount;

	private boolean mIsShowing = false;
	/**
	 * True when mData must be rebuilt on the next show; cleared by updateData and set again on
	 * hide, dismiss or a failed query.
	 */
	private boolean mNeedUpdate = true;

	public SlookAirButtonRecentSnoteAdapter(View button, Bundle data) {
		if (!isSupport(1)) return;

		DEBUG= true;
		mCount = 0;
		mContext = button.getContext();

		// Counts rows up front so getCount reports the number of pages before onShow loads them.
		updateCount();
		
		setEmptyText("No notes to add");
	}

	private boolean isSupport(int ver) {
		if (mSlook.getVersionCode() < ver) {
			Log.e(TAG, "This is not supported in device");
			return false;
		}
		return true;
	}

	private void updateCount() {
		Cursor cursor = null;
		try {
			cursor = mContext.getContentResolver().query(Uri.parse(URI_PAGEINFO),
					new String[]{PAGE_INDEX}, null, null, "modified_time DESC");
			mCount = cursor != null ? cursor.getCount() : 0;
		} finally {
			if (cursor != null)
				cursor.close();
		}
	}

	synchronized private void updateData() {
		// Skips the reload when data is current or the list is on screen, so the items being
		// displayed are not replaced.
		if (!mNeedUpdate || mIsShowing)	return;

		mNeedUpdate = false;
		mData.clear();

		Cursor cursor = null;
		try {
			cursor = mContext.getContentResolver().query(Uri.parse(URI_PAGEINFO),
					null, null, null, "modified_time DESC");
			if (cursor == null) {
				// A failed query re-arms the flag so the next show retries, and reports zero
				// items.
				mNeedUpdate = true;
				mCount = 0;
				return;
			}
			int idxFilePath = cursor.getColumnIndex(FILEPATH);
			int idxPageIndex = cursor.getColumnIndex(PAGE_INDEX);
			int idxPageId = cursor.getColumnIndex(PAGE_ID);
			int idxModTime = cursor.getColumnIndex("modified_time");
			while (cursor.moveToNext()) {
				Bundle item = new Bundle();

				String filePath = cursor.getString(idxFilePath);
				int pageIndex = cursor.getInt(idxPageIndex);
				String pageId = cursor.getString(idxPageId);

				// Joins the base uri, file path and page id with semicolons; for example path
				// /n/a.spd and id 7 give URI_THUMBNAIL;/n/a.spd;7.
				String uriString = URI_THUMBNAIL + ";" + filePath + ";" + pageId;
				byte[] imageBuf = null;

				ParcelFileDescriptor pfd = null;
				ByteArrayOutputStream baos = null;
				// If the thumbnail cannot be opened, imageBuf stays null and the page is still
				// added without an image.
				try {
					pfd = mContext.getContentResolver()
							.openFileDescriptor(Uri.parse(uriString), null);
					if (pfd != null) {
						InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(pfd);
						int n;
						baos = new ByteArrayOutputStream();
						byte[] block = new byte[1024];
						// A read error stops copying but keeps the bytes read so far as the
						// thumbnail.
						try {
							while((n = in.read(block)) != -1) baos.write(block, 0, n);
						} catch (IOException e) {
							e.printStackTrace();
						}
						imageBuf = baos.toByteArray();
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} finally {
					if (pfd != null) {
						try { pfd.close(); } catch (IOException e) { e.printStackTrace(); }
					}
				}

				item.putString(FILEPATH, filePath);
				item.putInt(PAGE_INDEX, pageIndex);
				item.putString(PAGE_ID, pageId);
				item.putByteArray(THUMBNAIL, imageBuf);

				mData.add(item);
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}

		// The count now comes from the rows actually loaded, replacing the figure from
		// updateCount.
		mCount = mData.size();
	}

	@Override
	public int getCount() {
		return mCount;
	}

	@Override
	public AirButtonItem getItem(int position) {
		Bundle data = mData.get(position);

		byte[] imageByte = data.getByteArray(THUMBNAIL);
		// A page without thumbnail bytes gets a drawable built around a null bitmap.
		Bitmap imageBitmap = imageByte != null
				? BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length) : null;
		Drawable imageDrawable = new BitmapDrawable(mContext.getResources(), imageBitmap);

		// The whole page bundle is the item data, so a handler receives the file path, page index,
		// page id and thumbnail bytes.
		return new AirButtonItem(imageDrawable, null, data);
	}

	@Override
	public void onDismiss(View button) {
		// Resetting both flags lets the next onShow reload fresh data.
		mIsShowing = false;
		mNeedUpdate = true;
		mData.clear();
		super.onDismiss(button);	
	}

	@Override
	public void onHide(View button) {
		mIsShowing = false;
		mNeedUpdate = true;
		mData.clear();
		super.onHide(button);	
	}
	
	@Override
	public void onShow(View button) {
		// Loads before mIsShowing is set, because updateData returns at once while showing.
		updateData();
		mIsShowing = true;
		super.onShow(button);
	}
}
