/*
 * Draws an overlay on top of a document. By default it shows thin rounded scroll bars; when a fast
 * scroll is requested it shows draggable thumb images instead, one vertical and one horizontal.
 * The view starts invisible and fades in and out through delayed runnables and alpha animations,
 * with mDone deciding whether a pending fade-out still runs. Touches go through a GestureDetector
 * to the two fast scrollers: onDown decides whether a thumb was hit, onScroll maps the finger
 * position onto a document position passed to moveTo, and ACTION_UP or ACTION_CANCEL releases the
 * thumb and schedules a fade-out. Every renderer reads ratios and positions from the
 * WriteInterface for mDocument on each draw, so setWriteInterface and setDocument must be called
 * before the view draws.
 */
package com.tf.thinkdroid.write.ni.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.Position;
import com.tf.ni.ScrollInfo;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteInterface;

import java.util.ArrayList;

public class WriteScrollView extends View implements GestureDetector.OnGestureListener {
	private static String TAG = "WriteScrollView";
	private static boolean DEBUG = false;

	private WriteInterface mWriteInterface;
	private WriteDocument mDocument;
	private boolean mIsRTL;
	protected ScrollBarRenderer mScrollBarRenderer;
	private FastScroller mVFastScroller;
	private FastScroller mHFastScroller;
	private boolean mDone;
	private boolean mFadeoutStarted;
	private GestureDetector mGestureDetector;
	private AlphaAnimation mAniFadeOut;
	private AlphaAnimation mAniFadeIn;

	/**
	 * Delay in milliseconds that requestFadeOut() with no argument waits before hiding the view.
	 */
	private static int DEFAULT_FADEOUT_DELAY = 1000;
	/**
	 * Minimum absolute value of either argument to requestFastScroller for the thumbs to replace
	 * the plain bars; for example -2500 qualifies and 1500 does not.
	 */
	private static final float THRESHOLD = 2000.0F;

	/**
	 * State set applied to the thumb while it is held; DEFAULT_STATES, the empty set, is applied
	 * otherwise.
	 */
	private static final int[] PRESSED_STATES = new int[] {
			android.R.attr.state_pressed
	};
	private static final int[] DEFAULT_STATES = new int[] {};
	private static final int[] ATTRS = new int[] {
			android.R.attr.fastScrollThumbDrawable,
			android.R.attr.fastScrollTrackDrawable
	};

	private static final int THUMB_DRAWABLE = 0;
	private static final int TRACK_DRAWABLE = 1;

	public WriteScrollView(final Context context) {
		super(context);
		init();
	}

	public WriteScrollView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public WriteScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Runs later on the view's handler; the visibility check stops a repeated request from
	 * restarting the fade-in animation while the view is already shown.
	 */
	private void fadeIn(final int delayMills) {

		if (DEBUG) {
			Log.d(TAG, "fadeIn()");
		}

		getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {

				if (getVisibility() != View.VISIBLE) {
					setVisibility(View.VISIBLE);
					startAnimation(mAniFadeIn);
				}
			}
		}, delayMills);

	}

	/**
	 * mDone is checked when the runnable runs, not when it is posted, so a requestFadeIn during
	 * the delay clears mDone and turns this fade-out into a no-op.
	 */
	private void fadeOut(final int delayMills) {

		if (DEBUG) {
			Log.d(TAG, "fadeOut()");
		}

		getHandler().postDelayed(new Runnable() {
			@Override
			public void run() {

				if (mDone && getVisibility() == View.VISIBLE) {
					startAnimation(mAniFadeOut);
					setVisibility(View.INVISIBLE);
				}
			}
		}, delayMills);

	}

	/**
	 * Shared by all constructors. The view starts invisible with the plain bars on and both thumbs
	 * off. Long press is disabled so that holding a thumb still produces onScroll callbacks from
	 * the detector.
	 */
	private void init() {

		setEnabled(true);
		setClickable(false);
		setDrawingCacheEnabled(false);
		setVisibility(INVISIBLE);

		mIsRTL = false;

		mGestureDetector = new GestureDetector(getContext(), this);
		mGestureDetector.setIsLongpressEnabled(false);


		mVFastScroller = new FastScroller(true);
		mVFastScroller.setEnabled(false);
		mHFastScroller = new FastScroller(false);
		mHFastScroller.setEnabled(false);

		mScrollBarRenderer = new ScrollBarRenderer();
		mScrollBarRenderer.setEnabled(true);

		mAniFadeOut = new AlphaAnimation(1.0F, 0.0F);
		// When the fade-out finishes, the view goes back to plain-bar mode and resets the offsets,
		// so the next fade-in shows thin bars until a fast scroll is requested again.
		mAniFadeOut.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationEnd(final Animation arg0) {

				mScrollBarRenderer.setEnabled(true);

				mVFastScroller.setEnabled(false);
				mVFastScroller.setHorizontalOffset(0);

				mHFastScroller.setEnabled(false);
				mHFastScroller.setVerticalOffset(0);

				mFadeoutStarted = false;
			}

			@Override
			public void onAnimationRepeat(final Animation arg0) {
				// nothing.
			}

			@Override
			public void onAnimationStart(final Animation arg0) {
				mFadeoutStarted = true;
			}
		});

		mAniFadeIn = new AlphaAnimation(0.0F, 1.0F);
		mAniFadeOut.setDuration(500L);
		mAniFadeIn.setDuration(100L);
	}

	/**
	 * One listener is registered on both scrollers, so it hears start, scroll and end from either
	 * axis; addListener ignores null.
	 */
	public void addFastScrollListener(final FastScrollListener listener) {
		mVFastScroller.addListener(listener);
		mHFastScroller.addListener(listener);
	}

	public void destory() {

		if (DEBUG) {
			Log.d(TAG, "destory()");
		}
	}

	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		mIsRTL = false;
	}

	/**
	 * The horizontal scroller is only tested when the vertical thumb was not hit. Returning false
	 * on a down event makes the view skip the rest of that gesture, so touches outside a thumb
	 * reach the views beneath.
	 */
	@Override
	public boolean onDown(final MotionEvent e) {
		return mVFastScroller.onDown(e) || mHFastScroller.onDown(e);
	}

	/**
	 * Layers are drawn in this order: plain bars, vertical thumb, horizontal thumb. Each layer is
	 * checked separately because the fast-scroll requests switch both thumbs on and the bars off
	 * together.
	 */
	@Override
	public void onDraw(final Canvas canvas) {
		if (DEBUG) {
			Log.d(TAG, "onDraw()");
		}

		if (mScrollBarRenderer.isEnabled()) {
			mScrollBarRenderer.draw(canvas);
		}

		if (mVFastScroller.isEnabled()) {
			mVFastScroller.draw(canvas);
		}

		if (mHFastScroller.isEnabled()) {
			mHFastScroller.draw(canvas);
		}
	}

	@Override
	public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(final MotionEvent e) {
		// nothing.
	}

	/**
	 * The horizontal thumb wins if it is held; otherwise the call goes to the vertical scroller,
	 * which returns false unless its own thumb is held.
	 */
	@Override
	public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {

		if (mHFastScroller.isPressed()) {
			return mHFastScroller.onScroll(e1, e2, distanceX, distanceY);
		} else {
			return mVFastScroller.onScroll(e1, e2, distanceX, distanceY);
		}
	}

	@Override
	public void onShowPress(final MotionEvent e) {
		// nothing.
	}

	@Override
	public boolean onSingleTapUp(final MotionEvent e) {
		return false;
	}

	/**
	 * Release is handled before the detector sees the event, because GestureDetector has no
	 * callback for the up that ends a scroll. The fade-out waits DEFAULT_FADEOUT_DELAY.
	 */
	@Override
	public boolean onTouchEvent(final MotionEvent ev) {

		if (mVFastScroller.isPressed() && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)) {
			mVFastScroller.release();
			requestFadeOut();
		}

		if (mHFastScroller.isPressed() && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)) {
			mHFastScroller.release();
			requestFadeOut();
		}

		if (mGestureDetector.onTouchEvent(ev)) {
			return true;
		}

		return false;
	}


	public void requestFadeIn() {
		requestFadeIn(0);
	}

	public void requestFadeOut() {
		requestFadeOut(DEFAULT_FADEOUT_DELAY);
	}

	/**
	 * Either axis reaching THRESHOLD enables both thumbs. Each thumb still draws only when its
	 * axis has a size ratio other than 1.
	 */
	public void requestFastScroller(final float x, final float y) {

		if (Math.abs(y) >= THRESHOLD) {
			mVFastScroller.setEnabled(true);
			mHFastScroller.setEnabled(true);
			mScrollBarRenderer.setEnabled(false);
		}

		if (Math.abs(x) >= THRESHOLD) {
			mVFastScroller.setEnabled(true);
			mHFastScroller.setEnabled(true);
			mScrollBarRenderer.setEnabled(false);
		}
	}

	public void setDocument(final WriteDocument document) {
		mDocument = document;
	}

	public void setWriteInterface(final WriteInterface writeInterface) {
		mWriteInterface = writeInterface;
	}

	/**
	 * Switches to thumb mode unconditionally, with no threshold check.
	 */
	public void showFastScroller() {
		mVFastScroller.setEnabled(true);
		mScrollBarRenderer.setEnabled(false);

		mHFastScroller.setEnabled(true);
	}

	/**
	 * Clearing mDone cancels any fade-out already posted. The offsets are reset so the thumbs come
	 * back at their edge positions.
	 */
	public void requestFadeIn(final int delayMills) {

		mDone = false;
		mFadeoutStarted = false;

		mVFastScroller.setHorizontalOffset(0);
		mHFastScroller.setVerticalOffset(0);

		fadeIn(delayMills);
	}

	/**
	 * Ignored while either thumb is held, so the overlay never fades in the middle of a drag;
	 * onTouchEvent calls this again after release.
	 */
	public void requestFadeOut(final int delayMills) {

		if (!mVFastScroller.isPressed() && !mHFastScroller.isPressed()) {
			mDone = true;
			fadeOut(delayMills);
		}
	}

	/**
	 * Draws thin rounded bars along the right and bottom edges from the ratios in ScrollInfo.
	 */
	public class ScrollBarRenderer {

		private boolean mEnabled;
		private float lWidth;
		private float lHeight;
		private RectF scrollBarRect;
		private Paint scrollBarPaint;
		private float minWidth;
		private float minHeight;
		private float scrollRight;
		private float scrollBottom;
		private int prevWidth;
		private int prevHeight;
		private ScrollInfo scrollInfo = new ScrollInfo();
		private int scrollBarWidth;
		private int mPadding;

		public ScrollBarRenderer() {
			DisplayMetrics dm = WriteScrollView.this.getContext().getResources().getDisplayMetrics();
			// For example, density 2 gives an 8 px bar.
			scrollBarWidth = (int) (4 * dm.density); // FIXME magic number
														// 4dp?
			scrollBarRect = new RectF();
			scrollBarPaint = new Paint();
			scrollBarPaint.setARGB(120, 0, 0, 0); // FIXME magic number.
			scrollBarPaint.setAntiAlias(true);

			mPadding = (int) (3 * dm.density);
		}

		/**
		 * Recomputes the cached geometry only when the view size has changed. For example, 1080 px
		 * wide at density 3 gives bar 12 and padding 9, so lWidth = 1059, minWidth ≈ 23.5 and
		 * scrollRight = 1071.
		 */
		private void confirmInfo() {
			if (prevWidth != getWidth() || prevHeight != getHeight()) {
				lWidth = getWidth() - scrollBarWidth - mPadding;
				lHeight = getHeight() - scrollBarWidth - mPadding;

				minWidth = lWidth / 45;
				minHeight = lHeight / 45;

				scrollRight = lWidth + scrollBarWidth;
				scrollBottom = lHeight + scrollBarWidth;

				prevWidth = getWidth();
				prevHeight = getHeight();
			}
		}

		private boolean isEnabled() {
			return mEnabled;
		}

		private void setEnabled(final boolean enabled) {
			mEnabled = enabled;
		}

		/**
		 * Fetches fresh ratios on every frame; a size ratio of exactly 1.0 skips that bar.
		 */
		public void draw(final Canvas canvas) {

			confirmInfo();

			WriteScrollView.this.mWriteInterface.getScrollInfo(mDocument.getDocType(), mDocument.getDocId(), scrollInfo);

			if (scrollInfo.vSizeRatio != 1.0F) {
				// The bar length is proportional to the size ratio and its top is offset by the
				// position ratio, then clamped to 1/45 of the track. For example, lHeight 1800
				// with a ratio of 0.01 gives 18, which is raised to 40.
				float h = lHeight * scrollInfo.vSizeRatio;
				float ty = mPadding + scrollInfo.vPosRatio * lHeight;
				if (h < minHeight)
					h = minHeight;
				// For right-to-left layouts the bar is mirrored to the left edge: its left side is
				// getWidth() - scrollRight.
				if (mIsRTL) {
					scrollBarRect.set(getWidth() - scrollRight, ty, getWidth() - scrollRight + scrollBarWidth, ty + h);
				} else {
					scrollBarRect.set(lWidth, ty, scrollRight, ty + h);
				}
				canvas.drawRoundRect(scrollBarRect, (float) scrollBarWidth / 2f, (float) scrollBarWidth / 2f,
						scrollBarPaint);
			}

			if (scrollInfo.hSizeRatio != 1.0F) {
				float w = lWidth * scrollInfo.hSizeRatio;
				float lx = mPadding + scrollInfo.hPosRatio * lWidth;
				if (w < minWidth)
					w = minWidth;
				// Spans lHeight to scrollBottom, which puts it along the bottom edge with mPadding
				// left below it.
				scrollBarRect.set(lx, lHeight, lx + w, scrollBottom);
				canvas.drawRoundRect(scrollBarRect, (float) scrollBarWidth / 2f, (float) scrollBarWidth / 2f,
						scrollBarPaint);
			}
		}
	}

	/**
	 * Draggable thumb image for one axis, pinned to the right edge when vertical and to the bottom
	 * edge when horizontal.
	 */
	public class FastScroller {

		private boolean mEnabled;
		private boolean mPressed;
		private Drawable mThumbDrawable;
		private Drawable mTrackDrawable;
		private ArrayList<FastScrollListener> mListeners;
		private int mHorzOffset;
		private int mVertOffset;
		private RectF mBounds = new RectF();
		private ScrollInfo mScrollInfo = new ScrollInfo();
		private Position mScrollPos = new Position();
		/**
		 * Length in pixels that the thumb travels: the view extent minus four paddings, refreshed
		 * by updateTrack on each draw.
		 */
		private int mScrollTrack;
		private int mPadding = (int) UnitConverter.convertUnit(3, 0.1f, 5);
		private boolean mIsVertical;

		public FastScroller(boolean isVertical) {
			mIsVertical = isVertical;

			Context context = WriteScrollView.this.getContext();
			DisplayMetrics dm = context.getResources().getDisplayMetrics();
			final float factor = dm.density;

			if (mIsVertical) {
				// The thumb is scaled once to 27×44 dp, or 44×27 dp for the horizontal thumb; at
				// density 2 that is 54×88 px.
				BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.write_page_navigation);
				Bitmap sourceBitmap = drawable.getBitmap();
				final int width = (int) (27f * factor);
				final int height = (int) (44f * factor);
				Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, width, height, false);
				mThumbDrawable = new BitmapDrawable(context.getResources(), scaledBitmap);
			} else {
				BitmapDrawable drawable = (BitmapDrawable) context.getResources()
						.getDrawable(R.drawable.write_page_navigation_horizontal);
				Bitmap sourceBitmap = drawable.getBitmap();
				final int width = (int) (44f * factor);
				final int height = (int) (27f * factor);
				Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, width, height, false);
				mThumbDrawable = new BitmapDrawable(context.getResources(), scaledBitmap);
			}
		}

		private void addListener(final FastScrollListener listener) {

			if (listener == null) {
				return;
			}

			if (mListeners == null) {
				mListeners = new ArrayList<FastScrollListener>();
			}

			mListeners.add(listener);
		}

		/**
		 * The track is updated before the bounds because the bounds calculation uses mScrollTrack.
		 */
		private void draw(final Canvas canvas) {
			if (mThumbDrawable == null) {
				return;
			}

			updateTrack();
			updateThumbBounds();

			if (mIsVertical) {
				drawVScroll(canvas);
			} else {
				drawHScroll(canvas);
			}
		}

		private void drawHScroll(Canvas canvas) {
			if (mScrollInfo.hSizeRatio != 1.0F) {
				canvas.save();

				mThumbDrawable.setBounds((int) mBounds.left, (int) mBounds.top, (int) mBounds.right, (int) mBounds.bottom);
				mThumbDrawable.draw(canvas);

				canvas.restore();
			}
		}

		private void drawVScroll(Canvas canvas) {
			if (mScrollInfo.vSizeRatio != 1.0F) {
				canvas.save();

				mThumbDrawable.setBounds((int) mBounds.left, (int) mBounds.top, (int) mBounds.right, (int) mBounds.bottom);
				mThumbDrawable.draw(canvas);

				canvas.restore();
			}
		}

		private boolean isEnabled() {
			return mEnabled;
		}

		private boolean isPressed() {
			return mPressed;
		}

		private void notifyEnd() {
			if (mListeners == null) {
				return;
			}

			for (int i = 0; i < mListeners.size(); i++) {
				final FastScrollListener listener = mListeners.get(i);
				listener.onFastScrollEnded();
			}
		}

		private void notifyScroll() {

			if (mListeners == null) {
				return;
			}

			for (int i = 0; i < mListeners.size(); i++) {
				final FastScrollListener listener = mListeners.get(i);
				listener.onFastScroll();
			}
		}

		private void notifyStart() {

			if (mListeners == null) {
				return;
			}

			for (int i = 0; i < mListeners.size(); i++) {
				final FastScrollListener listener = mListeners.get(i);
				listener.onFastScrollStarted();
			}
		}

		/**
		 * mPressed is cleared first so a miss leaves the thumb released. The bounds are recomputed
		 * because the document may have moved since the last draw. The zero-size rectangle at the
		 * touch point counts as a hit only when it lies strictly inside the thumb.
		 */
		private boolean onDown(final MotionEvent e) {
			mPressed = false;

			if (!isEnabled()) {
				return false;
			}

			mFadeoutStarted = false;

			if (mIsVertical) {
				mHorzOffset = 0;
			} else {
				mVertOffset = 0;
			}

			updateThumbBounds();

			if (mBounds.intersects(e.getX(), e.getY(), e.getX(), e.getY())) {
				mPressed = true;
				requestFadeIn();
				refreshDrawableState();
				notifyStart();
			}

			return mPressed;
		}

		/**
		 * Uses the absolute finger position in e2, not the deltas: r = (pos − 2·padding) / track,
		 * clamped to [0, 1], times (content extent − view extent). For example, padding 6, track
		 * 1000 and y 512 give r 0.5; with content 10000 and a view of 1024, y becomes 4488. The
		 * current position is read first so the other axis is kept.
		 */
		private boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {

			if (mPressed) {
				float r = 0.0F;

				requestFadeIn();
				mWriteInterface.getPosition(mDocument, mScrollPos);

				if (mIsVertical) {
					r = Math.min(1.0F, Math.max(0.0F, e2.getY() - mPadding * 2) / mScrollTrack);
					mScrollPos.y = r * (mWriteInterface.getContainerLayoutHeight(mDocument.getDocId()) - getHeight());
				} else {
					r = Math.min(1.0F, Math.max(0.0F, e2.getX() - mPadding * 2) / mScrollTrack);
					mScrollPos.x = r * (mWriteInterface.getContainerLayoutWidth(mDocument.getDocId()) - getWidth());
				}

				mWriteInterface.moveTo(mDocument, mScrollPos);
				invalidate();
				notifyScroll();
			}
			return mPressed;
		}

		/**
		 * Pushes the pressed or default state set into any stateful thumb or track drawable.
		 */
		private void refreshDrawableState() {

			int[] drawableState;

			if (mPressed) {
				drawableState = PRESSED_STATES;
			} else {
				drawableState = DEFAULT_STATES;
			}

			if (mThumbDrawable != null && mThumbDrawable.isStateful()) {
				mThumbDrawable.setState(drawableState);
			}

			if (mTrackDrawable != null && mTrackDrawable.isStateful()) {
				mTrackDrawable.setState(drawableState);
			}
		}

		/**
		 * Ends a drag by clearing the pressed state, redrawing and notifying listeners; the caller
		 * schedules the fade-out.
		 */
		private void release() {
			mPressed = false;
			refreshDrawableState();
			invalidate();
			notifyEnd();
		}

		private void setEnabled(final boolean enabled) {
			mEnabled = enabled;
		}

		private void setHorizontalOffset(final int horzOffset) {
			mHorzOffset = horzOffset;
		}

		private void setVerticalOffset(final int vertOffset) {
			mVertOffset = vertOffset;
		}

		/**
		 * r stays 1, which puts the thumb at the far end, unless the content remaining past x
		 * exceeds the view width. For example, content 5000, view 1000 and x 2000 give r =
		 * 2000/4000 = 0.5, while x 4200 leaves 800 and keeps r at 1. When the ratio is 1, mBounds
		 * keeps its previous value.
		 */
		private void updateHThumbBounds() {
			float r = 1.0F;
			mWriteInterface.getScrollInfo(mDocument.getDocType(), mDocument.getDocId(), mScrollInfo);
			mWriteInterface.getPosition(mDocument, mScrollPos);

			if (mScrollInfo.hSizeRatio != 1.0F) {
				final float w = mThumbDrawable.getIntrinsicWidth();
				final float h = mThumbDrawable.getIntrinsicHeight();
				final float x = mScrollPos.x;
				float tx = mWriteInterface.getContainerLayoutWidth(mDocument.getDocId());
				if ((int) (tx - x) > getWidth())
					r = x / (tx - getWidth());
				// FIXME ? magic number.
				tx = mPadding * 2 + (r * (mScrollTrack - w));

				mBounds.set(tx, getHeight() - h - mPadding * 2, tx + w, getHeight() - mPadding * 2);

			}
		}

		private void updateThumbBounds() {
			if (mThumbDrawable == null) {
				return;
			}

			if (mIsVertical) {
				updateVThumbBounds();
			} else {
				updateHThumbBounds();
			}
		}

		/**
		 * The vertical track uses the height and the horizontal track uses the width, each less
		 * four paddings, so the thumb stays two paddings in from both ends.
		 */
		private void updateTrack() {

			if (mIsVertical) {

				if (mScrollTrack != getHeight() - mPadding * 4) {
					mScrollTrack = getHeight() - mPadding * 4;
				}
			} else {

				if (mScrollTrack != getWidth() - mPadding * 4) {
					mScrollTrack = getWidth() - mPadding * 4;
				}
			}
		}

		/**
		 * Mirrors updateHThumbBounds for y; the thumb sits two paddings in from the right edge.
		 * For example, content 20000, view 2000 and y 9000 give r = 0.5.
		 */
		private void updateVThumbBounds() {
			float r = 1.0F;
			mWriteInterface.getScrollInfo(mDocument.getDocType(), mDocument.getDocId(), mScrollInfo);
			mWriteInterface.getPosition(mDocument, mScrollPos);

			if (mScrollInfo.vSizeRatio != 1.0F) {
				final float w = mThumbDrawable.getIntrinsicWidth();
				final float h = mThumbDrawable.getIntrinsicHeight();
				final float y = mScrollPos.y;

				float ty = mWriteInterface.getContainerLayoutHeight(mDocument.getDocId());
				if ((int) (ty - y) > getHeight())
					r = y / (ty - getHeight());
				ty = mPadding * 2 + (r * (mScrollTrack - h));

				mBounds.set(getWidth() - w - mPadding * 2, ty, getWidth() - mPadding * 2, ty + h);

			}
		}
	}

	/**
	 * Callbacks come in this order: started once when a thumb is hit, onFastScroll on each drag
	 * move, and ended on up or cancel.
	 */
	public interface FastScrollListener {

		void onFastScroll();

		void onFastScrollEnded();

		void onFastScrollStarted();
	}
}
