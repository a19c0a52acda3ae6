package com.lordedor.androidpc.common.frame.data;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

/**
 * Image List
 * 
 * 하나의 이미지를 기준으로 실제 Display 크기에 맞게 잘라내어 각각의 이미지로 사용한다. 
 * 이미지의 Width와 Height는 Density 만큼 곱하여 이미지의 정확한 위치에서 잘라낼 수 있다.  
 */
public class ImageList {
	/**
	 * Null if loading failed. In that case get returns null and getCount returns 0.
	 */
	private Bitmap imageSource = null;

	private float	itemWidth;
	private float	itemHeight;
	private float	density;

	/**
	 * Constructor
	 * 
	 * @param context
	 * @param filePath image path file 
	 * @param itemWidth item의 width (Display 크기에 맞게 resize를 하기 위해서 사용)
	 * @param itemHeight item의 height (Display 크기에 맞게 resize를 하기 위해서 사용)
	 */
	public ImageList(Context context, String filePath, int itemWidth, int itemHeight) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		density = metrics.density;
		// Item sizes are scaled by display density into pixels: an item 16 wide at density 1.5
		// becomes 24.0 px.
		this.itemWidth = (float)itemWidth * density;
		this.itemHeight = (float)itemHeight * density;

		this.imageSource = FrameEngine.getInstance().getCommandImageManager().loadImage(
				context, FrameEngine.getInstance().getStringManager().getDrawableIdByImagePath(context, filePath));
	}
	
	/**
	 * Gets the Bitmap by the item Index.
	 * 
	 * @param index the index of item (starting from 0)
	 * @return Bitmap of the item, or null on failure
	 */
	private Bitmap getBitmapByIndex(Context context, int index) {

		if (this.imageSource == null) {
			DebugLog.d("Frame", "ImageList::getBitmapByIndex Image 파일이 Load되지 않았습니다.");
			return null;
		}

		// Items sit side by side from x 0, so with 24.0 px items, item 2 starts at 48.0.
		float nStartX = index * this.itemWidth;
		float width = this.itemWidth;

		// The last item is clipped to the bitmap. In a 100 px image, item 4 starts at 96 and gets
		// width 4.
		if (this.imageSource.getWidth() < nStartX + width)	{
			// 넘어갔으면 보정을 한다. 
			width = this.imageSource.getWidth() - nStartX; // 마지막 이미지서 짤린다. 
		}

		try {
			// When the item reaches the right edge, the start is floored instead of rounded, so
			// start plus width stays inside the bitmap. For example, start 95.6 with width 4.4
			// gives 95, not 96.
			nStartX = java.lang.Math.round(this.imageSource.getWidth() <= Math.round(nStartX) + width ?
				(float)(Math.floor(nStartX)) : nStartX);
			float nStartY = java.lang.Math.round(0F);
			// At a density of exactly 2.25, sizes are floored; at every other density they are
			// rounded.
			if(density==2.25f) {
				return Bitmap.createBitmap(this.imageSource, (int) nStartX, (int) nStartY,
						(int) Math.floor(width), (int) Math.floor(this.itemHeight));
			} else {
				return Bitmap.createBitmap(this.imageSource, (int) nStartX, (int) nStartY,
						java.lang.Math.round(width), java.lang.Math.round(this.itemHeight));
			}
		} catch (Exception e)	{
			// Bitmap.createBitmap throws IllegalArgumentException for a region outside the bitmap
			// or of zero width, such as an index past the end. That case ends in null.
			DebugLog.d("Frame", "ImageList::getBitmapByIndex 예외발생 : " + e.getMessage());
		}

		return null;
	}

	/**
	 * Gets the Bitmap by the generated ImageList object.  
	 * 
	 * @param index the index of item (starting from 0)
	 * @return Bitmap of the item, or null on failure
	 */
	public Bitmap get(Context context, int index) {
		return this.getBitmapByIndex(context, index);
	}

	/**
	 * Gets the Image Item count.
	 * Image파일 전체 length에서 itemWidth가 나누어 떨어지지 않을 경우 반올림 처리하여 계산
	 * 
	 * @return int Real image number
	 */
	public int getCount() {
		// Order matters: a bitmap narrower than one item counts as 1 before the size check.
		// Otherwise width / itemWidth is rounded: 100 / 24 gives 4, and 110 / 24 gives 5.
		if (this.imageSource == null)
			return 0;
		if (this.imageSource.getWidth() < this.itemWidth)
			return 1;
		if (this.itemWidth <= 0.0 || this.itemHeight <= 0.0)
			return 0;

		return java.lang.Math.round(this.imageSource.getWidth() / this.itemWidth);
	}
}
