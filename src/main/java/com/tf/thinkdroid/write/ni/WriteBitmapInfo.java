/*
 * Holds a double buffer of two same-sized ARGB_8888 bitmaps for document rendering. Indexes name
 * the active and buffered bitmaps, and switchActiveBitmap swaps them after the buffer is drawn.
 * confirmBitmap allocates the pair, and reallocates it when the size changes. The class also
 * carries the default and fling renderers and flags that decide how the next frame is drawn.
 */
package com.tf.thinkdroid.write.ni;

import android.graphics.Bitmap;

import com.tf.ni.Position;
import com.tf.thinkdroid.write.ni.view.WriteDefaultRenderer;
import com.tf.thinkdroid.write.ni.view.WriteFlingRenderer;

/**
 * WriteRenderer의 Render 관련 Class
 */
public class WriteBitmapInfo {

	/**
	 * Once confirmBitmap has allocated the pair, these are 0 and 1 in some order.
	 */
	private int activeBitmapIndex;
	private int bufferedBitmapIndex;

	private WriteDefaultRenderer defaultRenderer;
	private WriteFlingRenderer flingRenderer;

	private Bitmap[] bitmaps;

	/**
	 * Starts with x set to -1.
	 */
	private Position activePos;
	private boolean isDrawFullBitmap;
	private boolean mIsMaintainBitmap;
	private boolean isSkipDrawContents;

	/**
	 * The size of the last allocated pair, which the no-argument confirmBitmap reuses.
	 */
	private int mOldWidth;
	private int mOldHeight;

	public WriteBitmapInfo() {
		activePos = new Position();
		activePos.x = -1;
	}

	/**
	 * Nulls the field before recycling, so the size getters return 0 afterwards. The stored size
	 * is kept, so confirmBitmap() can reallocate at the same size.
	 */
	public void clear() {
		if (bitmaps != null) {
			Bitmap[] bitmaps = this.bitmaps;
			this.bitmaps = null;
			for (int i = 0; i < bitmaps.length; i++) {
				bitmaps[i].recycle();
			}
		}
	}

	/**
	 * Before any allocation the stored size is 0, so this returns false.
	 */
	public boolean confirmBitmap() {
		return confirmBitmap(mOldWidth, mOldHeight);
	}

	/**
	 * Throws NullPointerException if there is no pair, whereas the size getters return 0 in that
	 * case.
	 */
	public Bitmap getActiveBitmap() {
		return bitmaps[activeBitmapIndex];
	}

	public int getActiveBitmapHeight() {
		return (bitmaps != null && bitmaps[activeBitmapIndex] != null) ? bitmaps[activeBitmapIndex]
				.getHeight() : 0;
	}

	public int getActiveBitmapIndex() {
		return activeBitmapIndex;
	}

	public int getActiveBitmapWidth() {
		return (bitmaps != null && bitmaps[activeBitmapIndex] != null) ? bitmaps[activeBitmapIndex]
				.getWidth() : 0;
	}

	public Position getActivePos() {
		return activePos;
	}
	
	public Bitmap[] getBitmaps() {
		return bitmaps;
	}

	public Bitmap getBufferedBitmap() {
		return bitmaps[bufferedBitmapIndex];
	}
	
	public int getBufferedBitmapIndex() {
		return bufferedBitmapIndex;
	}

	public WriteDefaultRenderer getDefaultRenderer() {
		return defaultRenderer;
	}
	
	public WriteFlingRenderer getFlingRenderer() {
		return flingRenderer;
	}

	public boolean isDrawFullBitmap() {
		return isDrawFullBitmap;
	}

	public boolean isMaintainBitmap() {
		return mIsMaintainBitmap;
	}

	public boolean isSkipDrawContents() {
		return isSkipDrawContents;
	}

	public void setDefaultRenderer(WriteDefaultRenderer renderer) {
		defaultRenderer = renderer;
	}
	
	public void setDrawFullBitmap(boolean drawfull) {
		this.isDrawFullBitmap = drawfull;
	}
	
	public void setFlingRenderer(WriteFlingRenderer renderer) {
		flingRenderer = renderer;
	}
	
	public void setMaintainBitamp(boolean isMaintain){
		mIsMaintainBitmap = isMaintain;
	}
	
	public void setSkipDrawContents(boolean isskip){
		isSkipDrawContents = isskip;
	}

	/**
	 * 더블 버퍼링이 된 후에는 인덱스를 교환시켜 주어야 한다.
	 */
	public void switchActiveBitmap() {
		final int temp = activeBitmapIndex;
		activeBitmapIndex = bufferedBitmapIndex;
		bufferedBitmapIndex = temp;
	}

	/**
	 * 더블 버퍼링을 위해서 bitmap을 관리하기 위한 함수
	 */
	public boolean confirmBitmap(int width, int height) {
		// Rejected when either dimension is zero or negative, since Bitmap.createBitmap
		// throws IllegalArgumentException for such a size.
		if (width <= 0 || height <= 0) {
			return false;
		}

		// A size change recycles both bitmaps. Example: going from 800x600 to 600x800 reallocates
		// the pair and resets the indexes to 0 and 1. The same size keeps the pair and returns
		// false.
		if (bitmaps != null) {
			if ((width != bitmaps[0].getWidth())
					|| (height != bitmaps[0].getHeight())) {
				bitmaps[0].recycle();
				bitmaps[1].recycle();
				bitmaps = null;
			}
		}

		if (bitmaps == null) {
			bitmaps = new Bitmap[2];
			bitmaps[0] = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			bitmaps[1] = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			activeBitmapIndex = 0;
			bufferedBitmapIndex = 1;

			mOldWidth = width;
			mOldHeight = height;

			// True only when a new pair was created, whose contents are still blank.
			return true;
		}

		return false;
	}
}
