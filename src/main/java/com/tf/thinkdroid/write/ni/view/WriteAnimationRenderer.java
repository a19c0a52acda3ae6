/*
 * Draws the active bitmap from WriteBitmapInfo one-to-one at the canvas origin. When the drawing
 * area is wider or taller than that bitmap, it first paints the area around it: a light gray fill
 * unless one page covers the screen, then page rectangles and balloon help rectangles in colors
 * from the inherited writeInterface. setScreenBounds must run while an active bitmap exists to
 * collect those bounds, and draw reuses the lists it filled.
 */
package com.tf.thinkdroid.write.ni.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.tf.ni.Bounds;
import com.tf.thinkdroid.write.ni.WriteBitmapInfo;

import java.util.ArrayList;

public class WriteAnimationRenderer extends AbstractWriteContentRenderer {

	private Rect src;
	private Paint paint;
	private int documentColor;
	private Bounds screenBounds;
	private ArrayList<Bounds> startPageBoundsList;
	private ArrayList<Bounds> balloonHelpBoundsList;
	private WriteBitmapInfo mWriteBitmapInfo;

	public WriteAnimationRenderer(final WriteBitmapInfo writeBitmapInfo) {
		src = new Rect();
		paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);

		screenBounds = new Bounds();
		
		startPageBoundsList = new ArrayList<Bounds>();
		balloonHelpBoundsList = new ArrayList<Bounds>();
		
		mWriteBitmapInfo = writeBitmapInfo;
		documentColor = Color.LTGRAY;
	}
	
	/**
	 * Returns false only when the list holds exactly one bounds that contains screenBounds. An
	 * empty list or several pages both count as background showing, so the gray fill is drawn.
	 */
	private boolean isBackground(ArrayList<Bounds> boundsList){
		if (boundsList.size() == 1){
			Bounds pageBounds = boundsList.get(0);
			if (!pageBounds.contains(screenBounds))
				return true;
		}else
			return true;

		return false;

	}

	@Override
	public void draw(Canvas canvas, int rectWidth, int rectHeight) {
		// This call happens before the null checks, so the flag is cleared even when nothing is
		// drawn.
		mWriteBitmapInfo.setDrawFullBitmap(false);
		if(mWriteBitmapInfo.getBitmaps() == null || mWriteBitmapInfo.getActiveBitmap() == null)
			return;
		final Bitmap back = mWriteBitmapInfo.getActiveBitmap();
		final boolean updateHBarScroll = rectWidth > back.getWidth();
		final boolean updateVBarScroll = rectHeight > back.getHeight();
		if(updateHBarScroll || updateVBarScroll){
			// screenBounds grows to the full drawing area before isBackground runs, so the single
			// page must cover the whole canvas to skip the gray fill.
			screenBounds.right = rectWidth ;
			screenBounds.bottom = rectHeight;
			if (isBackground(startPageBoundsList))
				canvas.drawColor(documentColor);

			paint.setColor(writeInterface.getDocumentBackgroundColor(document.getDocType(), document.getDocId()));
			for (Bounds pageBounds : startPageBoundsList) {
				canvas.drawRect(pageBounds.left, pageBounds.top, pageBounds.right, pageBounds.bottom, paint);
			}
			if(balloonHelpBoundsList.size() > 0) {
				paint.setColor(writeInterface.getBalloonHelpViewBackgroundColor(document.getDocId()));
				for (Bounds balloonHelpBounds : balloonHelpBoundsList) {
					canvas.drawRect(balloonHelpBounds.left, balloonHelpBounds.top, balloonHelpBounds.right, balloonHelpBounds.bottom, paint);
				}
			}
		}

		int backWidth = back.getWidth();
		int backHeight = back.getHeight();
		
		// src serves as both source and destination rectangle, which draws the bitmap unscaled at
		// (0,0).
		src.set(0, 0, backWidth, backHeight);
		canvas.drawBitmap(back, src, src, null);
	}

	@Override
	public void setInvalidRect(int contentWidth, int contentHeight, int height, int verticalOffset) {
	}
	
	/**
	 * Resets screenBounds to the active bitmap's size and refills both bounds lists from
	 * writeInterface. Balloon help bounds are fetched only when the document reports balloon help
	 * in the page. Without an active bitmap, the earlier lists and bounds are kept.
	 */
	public void setScreenBounds() {
		Bitmap back = mWriteBitmapInfo.getActiveBitmap();
		if (back != null) {
			screenBounds.left = screenBounds.top = 0;
			screenBounds.right = back.getWidth();
			screenBounds.bottom = back.getHeight();
			startPageBoundsList.clear();
			writeInterface.getPageBoundsListInScreen(document.getDocId(), startPageBoundsList, true);
			balloonHelpBoundsList.clear();
			if(writeInterface.isBalloonHelpInPage(document.getDocId())) {
			   writeInterface.getBalloonHelpBoundsListInScreen(document.getDocId(), balloonHelpBoundsList, true);
			}
		}
	}
}
