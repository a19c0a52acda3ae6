/*
 * Runs the text caret's blinking and its drag handler. A java.util.Timer thread fires BlinkTask
 * every blinkTime milliseconds. The task posts a Blinker to the view's UI thread, which either
 * toggles the caret view's visibility or sets the native caret blink and repaints the caret area.
 * The handler image is drawn below the caret and hidden by a main-looper message 3000 ms after it
 * is last drawn. start() must run before blinking begins; stop() and invalidateImmediately()
 * cancel the timer.
 */
package com.tf.thinkdroid.write.ni;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.rallario.sdk.suitelib.R;
import com.tf.ni.Bounds;
import com.tf.ni.NativeDocument;
import com.tf.thinkdroid.write.ni.view.WriteCaretView;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 캐럿 관련 Class
 */
public class Caret {
	/**
	 * In milliseconds, the unit that Timer.schedule uses for its period.
	 */
	public static final int DEFAULT_BLINK_TIME = 500;
	private static final int MESSAGE_HIDE_HANDLER = 153;
	private static boolean DEBUG = false;
	private static final String TAG = "Caret";

	private int blinkTime;

	private WriteInterface writeInterface;
	private NativeDocument document;
	private AbstractWriteActivity mWriteActivity;
	private WriteView view;

	private Bounds caretBounds;
	private Timer timer;
	private TimerTask blinkTask;
	/**
	 * active is true while the blink timer runs. blink is the phase handed to the next posted
	 * Blinker.
	 */
	private boolean active;
	private boolean blink;
	private boolean enabled;
	private Drawable mCaretHandlerImg;
	/**
	 * True while the drag handler image is shown. The MESSAGE_HIDE_HANDLER message clears it.
	 */
	private boolean activeHandler;
	private Paint mCaretPaint;
	/**
	 * True while the handler is being dragged. drawHandler then also draws a line through the
	 * caret.
	 */
	private boolean mOnScroll;
	private Handler mMessageHandler;
	
	private boolean mUseCaretView;
	
	/**
	 * The view's context must be an AbstractWriteActivity, or the cast throws. The Handler is
	 * bound to the main looper, so hide messages run on the UI thread whatever thread sends them.
	 */
	public Caret(WriteInterface writeInterface, NativeDocument document,
			WriteView view, int blinkTime) {
		this.writeInterface = writeInterface;
		this.document = document;
		this.view = view;
		this.blinkTime = blinkTime;
		this.blinkTask = new BlinkTask();
		this.caretBounds = new Bounds();
		this.mWriteActivity = (AbstractWriteActivity) view.getContext();
		this.mCaretHandlerImg = mWriteActivity.getCaretHandlerImage();
		mCaretHandlerImg.setBounds(0, 0, mCaretHandlerImg.getIntrinsicWidth(),
				mCaretHandlerImg.getIntrinsicHeight());
		mCaretPaint = new Paint();
		mCaretPaint.setAntiAlias(false);
		mCaretPaint.setStrokeWidth(2F);
		mCaretPaint.setColor(view.getContext().getResources()
				.getColor(R.color.write_caret));
		
		this.mUseCaretView = mWriteActivity.useCaretView();
		
		mMessageHandler = new Handler(Looper.getMainLooper(), new MessageCallback());
	}

	/**
	 * Runs on the Timer thread. It posts the current phase and then flips it, so successive
	 * Blinkers alternate between on and off.
	 */
	public class BlinkTask extends TimerTask {
		private BlinkTask() {
		}

		@Override
		public void run() {
			blink();
			blink = !blink;
		}
	}

	public class Blinker implements Runnable {
		private boolean mBlink;

		/**
		 * Captures the phase at post time, so a later flip by BlinkTask does not change what this
		 * run shows.
		 */
		public Blinker(boolean blink) {
			this.mBlink = blink;
		}

		@Override
		public void run() {
			// A posted runnable can still run after stop(), so it does nothing once the caret is
			// inactive.
			if (isActive() == false) {
				return;
			}
			
			if(Caret.this.mUseCaretView){
				handleBlinker();
			}else{
				handleOldBlinker();
			}
			
		}

		private void handleOldBlinker(){
			if (writeInterface.isCaretVisible(document.getDocType(),
					document.getDocId())) {
				writeInterface.setCaretBlink(document.getDocType(),
						document.getDocId(), mBlink);
				writeInterface.getCaretBounds(document.getDocType(),
						document.getDocId(), caretBounds);
				if (DEBUG) {
					Log.d(TAG, "BlinkTask.run() blink : " + mBlink + ", left : "
							+ caretBounds.getLeft() + ", top : "
							+ caretBounds.getTop() + ", right : "
							+ caretBounds.getRight() + ", bottom : "
							+ caretBounds.getBottom());
				}
				// Repaints the caret rectangle enlarged by 5 px on every side.
				view.update(caretBounds.getLeft() - 5, caretBounds.getTop() - 5,
						caretBounds.getRight() + 5, caretBounds.getBottom() + 5);
			}
		}
		
		private void handleBlinker(){
			final View caretView = Caret.this.view.getCaretView();
			if (writeInterface.isCaretVisible(document.getDocType(),
					document.getDocId())) {
				int visibility = caretView.getVisibility();
				// When mBlink is true, the view is shown only if it was invisible; in every other
				// case it is hidden.
				if(mBlink && visibility == View.INVISIBLE){
					caretView.setVisibility(View.VISIBLE);
				}else{
					caretView.setVisibility(View.INVISIBLE);
				}
			}else{
				caretView.setVisibility(View.INVISIBLE);
			}
		
		}
	}

	public class MessageCallback implements android.os.Handler.Callback {

		private MessageCallback() {
		}

		@Override
		public boolean handleMessage(Message msg) {
			// Messages that arrive after the activity begins finishing are ignored.
			if (mWriteActivity == null || mWriteActivity.isFinishing()) {
				return false;
			}

			switch (msg.what) {
			case MESSAGE_HIDE_HANDLER: {
				Caret.this.activeHandler = false;
				if(mWriteActivity.getWriteView() != null){
					mWriteActivity.getWriteView().invalidate();
				}
				break;
			}
			default:
				return false;
			}

			return false;
		}
	}

	/**
	 * setEnabled(false) stops only the posting of Blinkers; the timer keeps running.
	 */
	private void blink() {
		if (isEnabled() == false)
			return;

		view.post(new Blinker(blink));
	}

	/**
	 * Centres the handler image on the caret's middle x, with its top at the caret's bottom.
	 * Example: a caret at left 100 with width 2 and a 40 px image place the image from 81 to 121.
	 * Each draw restarts the 3000 ms hide countdown.
	 */
	public void drawHandler(Canvas canvas) {
		if (!view.isViewMode() && activeHandler) {
			if (writeInterface.isCaretVisible(document.getDocType(),
					document.getDocId())) {
				Bounds caretBounds = this.caretBounds;
				writeInterface.getCaretBounds(document.getDocType(),
						document.getDocId(), caretBounds);

				float left = caretBounds.getLeft();
				float w = caretBounds.getWidth();
				float dx = mCaretHandlerImg.getIntrinsicWidth() * 0.5f;

				float x = left + w * 0.5f;
				float y = caretBounds.getBottom();
				if (mOnScroll) {
					canvas.drawLine(x, caretBounds.getTop(), x,
							caretBounds.getBottom(), mCaretPaint);
				}
				canvas.save();
				canvas.translate(x - dx, y);
				mCaretHandlerImg.draw(canvas);
				canvas.restore();

				mMessageHandler.removeMessages(MESSAGE_HIDE_HANDLER);
				mMessageHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_HANDLER, 3000);
			}
		}
	}

	public int getHandlerHeight() {
		return mCaretHandlerImg.getIntrinsicHeight();
	}

	public int getHandlerWidth() {
		return mCaretHandlerImg.getIntrinsicWidth();
	}

	/**
	 * Removes any pending hide before posting a new one, so only one countdown is ever pending.
	 */
	public void hideCaretHandlerDelayed() {
		if(mMessageHandler != null){
			mMessageHandler.removeMessages(MESSAGE_HIDE_HANDLER);
			mMessageHandler.sendEmptyMessageDelayed(MESSAGE_HIDE_HANDLER, 3000);
		}
	}

	/**
	 * Shows the caret solid at once. It stops the timer, which also clears activeHandler. It then
	 * either shows the caret view or sets the native blink on and repaints an area padded by the
	 * handler width. Blinking does not resume until start() runs again.
	 */
	public void invalidateImmediately() {
		int docType = document.getDocType();
		int docId = document.getDocId();

		if (writeInterface.isCaretVisible(docType, docId)) {
			if (isActive()) {
				stop();
			}
			
			if(mUseCaretView){
				WriteCaretView caretView = view.getCaretView();
				caretView.setVisibility(View.VISIBLE);	
			}else{
				int handlerPadding = mCaretHandlerImg.getIntrinsicWidth();
				Bounds caretBounds = this.caretBounds;
				writeInterface.getCaretBounds(document.getDocType(),
						document.getDocId(), caretBounds);
				writeInterface.setCaretBlink(docType, docId, true);
				view.update(caretBounds.getLeft() - handlerPadding,
						caretBounds.getTop() - handlerPadding,
						caretBounds.getRight() + handlerPadding,
						caretBounds.getBottom() + handlerPadding);
			}
			
			blink = true;
		}
	}

	/**
	 * Stays true after the timer stops for as long as the handler is still shown.
	 */
	public boolean isActive() {
		return active || activeHandler;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Hit-tests the handler rectangle below the caret. Example: a caret at left 100 with width 2
	 * and a 40x30 image accept x from 81 to 121 and y from the bottom to bottom+45. A hit starts
	 * drag mode until releaseCaretHandler.
	 */
	public boolean onDownHandler(int x, int y) {
		if (!isActive()) {
			return false;
		}

		if (writeInterface.isCaretVisible(document.getDocType(),
				document.getDocId())) {
			Bounds caretBounds = this.caretBounds;
			writeInterface.getCaretBounds(document.getDocType(),
					document.getDocId(), caretBounds);

			float hl = caretBounds.getLeft() + caretBounds.getWidth() / 2
					- mCaretHandlerImg.getIntrinsicWidth() / 2;
			float ht = caretBounds.getBottom();
			// the touch area below the caret is 1.5 times the handler height
			if (hl <= x
					&& x <= hl + mCaretHandlerImg.getIntrinsicWidth()) {
				if (ht <= y
						&& y <= ht + mCaretHandlerImg.getIntrinsicHeight() * 1.5F) {
					mOnScroll = true;
					return true;
				}
			}
		}
		return false;
	}

	public void releaseCaretHandler() {
		mOnScroll = false;
	}

	public void setActiveHandler(boolean activeHandler) {
		this.activeHandler = activeHandler;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	
	/**
	 * Switching modes refreshes the caret at once through invalidateImmediately, which also stops
	 * the timer.
	 */
	public void setUseCaretView(boolean useCaretView){
		mUseCaretView = useCaretView;
		invalidateImmediately();
	}

	/**
	 * Does nothing in view mode. Any running timer is stopped first, so only one timer exists at a
	 * time. A new BlinkTask is created because a cancelled TimerTask cannot be scheduled again.
	 */
	public void start() {
		if (DEBUG) {
			Log.d(TAG, "start()");
		}

		if (timer != null) {
			stop();
		}

		if (!view.isViewMode()) {
			blink = true;
			active = true;
			activeHandler = true;
			blink();
			timer = new Timer("Caret-Timer");
			blinkTask = new BlinkTask();
			timer.schedule(blinkTask, 0, blinkTime);

			if (mUseCaretView) {
				WriteCaretView caretView = view.getCaretView();
				if (caretView != null) {
					caretView.setActive(true);
				}
			}
		}
	}

	/**
	 * The caret view is deactivated and hidden even when no timer was running.
	 */
	public void stop() {
		if (timer != null) {
			if (DEBUG) {
				Log.d(TAG, "stop()");
			}

			timer.cancel();
			blinkTask.cancel();
			active = false;
			activeHandler = false;
			timer = null;
		}

		if (mUseCaretView) {
			WriteCaretView caretView = view.getCaretView();
			if (caretView != null) {
				caretView.setActive(false);
				caretView.setVisibility(View.INVISIBLE);
			}
		}
	}

}
