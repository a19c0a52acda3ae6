/*
 * Overlay view that draws the text caret as one line from the bounds the WriteInterface computes.
 * While text-mode dragging is on, it draws the caret for the drag point. Otherwise it draws only
 * while the view is active and the write view has focus. init casts its Context to
 * AbstractWriteActivity, so the view must be created in such an activity, and setWriteInterface
 * must be called before it draws in either mode.
 */
package com.tf.thinkdroid.write.ni.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.tf.ni.Bounds;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class WriteCaretView extends View {

	private WriteView mWriteView;
	private WriteInterface mWriteInterface;
	private AbstractWriteActivity mWriteActivity;
	
	private Paint mPaint;
	private boolean mActive;
	/**
	 * Reused on every draw and filled in by the interface call, so onDraw allocates nothing.
	 */
	private Bounds mCaretBounds;
	
	private float mTextModeEventX = 0;
	private float mTextModeEventY = 0;
	private boolean mIsDraggingTextMode = false;
	
	public WriteCaretView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public WriteCaretView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WriteCaretView(Context context) {
		super(context);
		init(context);
	}
	
	private void init(Context context) {
		
		mWriteActivity = (AbstractWriteActivity) context;
		mWriteView = mWriteActivity.getWriteView();
		mPaint = new Paint();
		mPaint.setAntiAlias(false);
		mPaint.setStrokeWidth(2.0f);
		mPaint.setColor(Color.BLACK);
		mCaretBounds = new Bounds();
	}
	
	private boolean isActive() {
		return mActive;
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		// Dragging takes precedence over the active and focus check. The caret comes from a hit
		// test at the stored point rather than from the document's current caret.
		if (mIsDraggingTextMode) {
			Bounds bounds = mCaretBounds;
			mWriteInterface.getCaretBoundsOnHit(
					mWriteActivity.getDocType(),
					mWriteActivity.getDocId(),
					mTextModeEventX, mTextModeEventY, bounds);
			
			canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, mPaint);
			Log.d("PH", "Dragging point [ X : " + mTextModeEventX + ", Y : " + mTextModeEventY);
			Log.d("PH", "Caret Location [ L : " + bounds.left + ", T : " + bounds.top + ", R : " + bounds.right + ", B : " + bounds.bottom);
			
			return ;
		}
		
		boolean hasFocus = mWriteView.hasFocus();
		boolean isActive = isActive();
	
		if (isActive && hasFocus) {
			Bounds bounds = mCaretBounds;
			mWriteInterface.getCaretBounds(mWriteActivity.getDocType(),
					mWriteActivity.getDocId(), bounds);
			canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, mPaint);
		} 

	}

	public void setActive(boolean active) {
		this.mActive = active;
	}

	public void setWriteInterface(WriteInterface writeInterface) {
		mWriteInterface = writeInterface;
	}
	
	/**
	 * Stores the drag point for the next onDraw. Turning dragging off makes the view INVISIBLE,
	 * which also hides the normal caret until its visibility is set again.
	 */
	public void setDrawTextModeInfo(boolean draw, float eventX, float eventY) {
		this.setVisibility(draw ? VISIBLE : INVISIBLE);
		mIsDraggingTextMode = draw;
		mTextModeEventX = eventX;
		mTextModeEventY = eventY;
	}
}
