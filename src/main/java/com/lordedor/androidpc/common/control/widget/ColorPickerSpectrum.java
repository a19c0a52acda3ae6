/*
 * Implements a color picker panel with a hue-and-saturation spectrum view stacked above a
 * luminance slider, all working in a 0..240 HSL scale. A background thread renders the spectrum
 * into a 240x240 bitmap once. Touch, hover and keyboard input on either child produce a color from
 * the spectrum's hue and saturation plus the slider's luminance. Previews go to the registered
 * listener as live-preview events, and selections go to it as select events. A handler message
 * restores the committed color shortly after the pointer leaves the spectrum. Inner classes reach
 * the outer panel through selfObject, which destroy clears, so nothing may call into them after
 * destroy.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IKeyboardSupport.KeyType;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo.Type;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerSpectrum extends LinearPanel implements SeekBar.OnSeekBarChangeListener{
	
	/**
	 * Converts between packed RGB colors and an HSL triple whose three parts each run 0..240, with
	 * hue scaled down from 360 degrees; results go into an int[3] ordered hue, luminance,
	 * saturation.
	 */
	public static class ColorUtil {

		public static final int MAX_SAT_LUM = 240;
		public static final int MAX_HUE = 240; 		// 360도 기준의 Hue 값을 240으로 양자화
		public static final int MIN_LUMINANCE = 0;
		public static final int MAX_LUMINANCE = 240;
		
		public static final int HSL_INDEX_HUE = 0;
		public static final int HSL_INDEX_LUMINANCE = 1;
		public static final int HSL_INDEX_SATURATION = 2;

		private ColorUtil() {
		}

		/**
		 * Scales the inputs to degrees and 0..1 fractions, then builds each channel with ToRGB
		 * from two intermediate levels, offsetting hue by +120 for red, 0 for green and -120 for
		 * blue. Example: hue 0, luminance 120, saturation 240 gives l=0.5, s=1, t2=1, t1=0; red
		 * reads 120 degrees (255), green reads 0 degrees (0), blue reads 240 degrees (0), so the
		 * result is pure red.
		 */
		public static int HLSToRGB(int iHue, int iLuminance, int iSaturation) {

			// 일부 특수 값은 고정 색상으로 return
			if( iHue == 120 && iLuminance == 120 && iSaturation == 240 ) {
				return Color.rgb(0, 255, 255);
			} else if( iHue == 200 && iLuminance == 120 && iSaturation == 240 ) {
				return Color.rgb(255, 0, 255);
			} else if( (iHue == 40 && iLuminance == 240) ) {
				return Color.rgb(255, 255, 255);
			}

			float h = (iHue * 360f) / 240f;
			float l = ((float)iLuminance) / ((float)MAX_LUMINANCE);
			float s = ((float)iSaturation) / ((float)MAX_SAT_LUM);

			int r, g, b;

			// Zero saturation is a grey, so all three channels take the same value scaled from
			// luminance.
			if (s == 0) {
				r = g = b = (int) (l * 255.0 % 255);
				return Color.rgb(r, g, b);
			}

			float t1, t2, t3;

			// t2 is the upper channel level and t1 the lower one; the two formulas meet at l=0.5.
			if (l <= 0.5f)
				t2 = l * (1f + s);
			else
				t2 = l + s - l * s;
			t1 = 2f * l - t2;

			t3 = h + 120;
			r = ToRGB(t1, t2, t3);

			t3 = h;
			g =  ToRGB(t1, t2, t3);

			t3 = h - 120;
			b =  ToRGB(t1, t2, t3);

			return Color.rgb(r, g, b);
		}

		/**
		 * Returns one channel for a hue angle: rising from rm1 to rm2 below 60 degrees, flat at
		 * rm2 up to 180, falling back to rm1 up to 240, then flat at rm1. Angles are folded once
		 * into 0..360, which covers the h+120 and h-120 offsets used by HLSToRGB.
		 */
		private static int ToRGB(float rm1, float rm2, float rh) {
			int ret = 0;
			float rh2 = 0f;

			if (rh > 360f) {
				rh2 = rh - 360f;
			} else if (rh < 0f) {
				rh2 = rh + 360f;
			} else {
				rh2 = rh;
			}

			if (rh2 < 60f) {
				// The final % 256.0 keeps the cast in byte range; for rm2=1.0 the product 255.0
				// stays 255.
				ret = (int)(((rm1 + ((rm2 - rm1) * rh2) / 60f)) * 255.0 % 256.0);
			} else if (rh2 < 180f) {
				ret = (int)((rm2) * 255.0 % 256.0 );
			} else if (rh2 < 240f) {
				ret = (int)((rm1 + ((rm2 - rm1) * (240f - rh2) / 60f)) * 255.0 % 256.0);
			} else {
				ret = (int)((rm1) * 255.0 % 256.0 );
			}

			return ret;
		}

		/**
		 * Writes the result into the caller's array instead of returning it, so the array must
		 * hold at least three entries. Example: (255,0,0) gives max 255, min 0, l=0.5, s=1 and
		 * h=60*(6+1-1)=360, which scales to 240 and wraps to hue 0, with luminance 120 and
		 * saturation 240.
		 */
		public static void RGBColorToHSL(int iRed, int iGreen, int iBlue, int[] iHSL) {

			float r =  iRed;
			float g = iGreen;
			float b =  iBlue;
			float maxVal;
			float minVal;
			float difVal;
			float h, l, s;

			maxVal = Math.max(r, Math.max(g, b));
			minVal = Math.min(r, Math.min(g, b));

			difVal = maxVal - minVal;
			// Dividing by 510 (2*255) puts the max/min average on a 0..1 scale.
			l = (maxVal + minVal) / 510f;

			// Greys have no defined hue, so hue and saturation are both stored as 0.
			if (maxVal == minVal) {
				h = s = 0f;
			} else {
				float red = (maxVal - r) / difVal;
				float green = (maxVal - g) / difVal;
				float blue = (maxVal - b) / difVal;

				if (l <= 0.5f) {
					s = difVal / (maxVal + minVal);
				} else {
					s = difVal / (510 - maxVal - minVal);
				}

				h = 0f;

				// The three checks run in sequence, so when two channels tie for the maximum the
				// later branch wins.
				if (r == maxVal)
					h = 60f * (6 + blue - green);
				if (g == maxVal)
					h = 60f * (2 + red - blue);
				if (b == maxVal)
					h = 60f * (4 + green - red);
				if (h > 360)
					h -= 360;
			}


			// The % MAX_HUE folds a hue of exactly 360 degrees back to 0.
			iHSL[HSL_INDEX_HUE] = (int)( ((h*(float)MAX_HUE) / 360f) % MAX_HUE);	// Hue 값 할당(240)
			iHSL[HSL_INDEX_LUMINANCE] = (int) (l * (float) MAX_LUMINANCE);			// Luminance 할당(240)
			iHSL[HSL_INDEX_SATURATION] = (int) (s * (float) MAX_SAT_LUM);
		}
	}
	
	/**
	 * Tracks whether onDraw should mirror the spot's x for right-to-left layouts: Ignore keeps the
	 * raw pointer position, Accept allows mirroring, and Unknown means not yet decided.
	 */
	public enum SpectrumRtlSpotPoint {
		Unknown, Ignore, Accept
	}
	
	
	/**
	 * Carries the slider's tooltip anchor x, whether it should show, and the timeout passed to the
	 * tooltip; touch sets timeout 0, keyboard steps set 5000.
	 */
	public class ToolTipInfo {
		private Point point = new Point();
		private boolean active = false;
		private int timeout = 0;
		
		public void destroy() {
			point = null;
		}
		
		public Point getPoint() {
			return point;
		}
		
		public int getTimeout() {
			return timeout;
		}
		
		public boolean isActive() {
			return active;
		}
		
		public void setActive(boolean active) {
			this.active = active;
		}
		
		public void setPoint(int x) {
			point.setX(x);
		}
		
		public void setTimeout(int timeout) {
			this.timeout = timeout;
		}
	}
	
	/**
	 * Horizontal panel holding one label, sized and padded from the skin, whose background shows
	 * the color under the pointer.
	 */
	public class ToolTipView extends LinearPanel {
		private Label previewColorLabel;
		
		public ToolTipView(Context context, ISkin skin) {
			super(context, skin);
			setVert(false);
			
			previewColorLabel = new Label(context, skin);
			previewColorLabel.setWillNotDraw(false);
			
			int margin = skin.getSize(Type.ColorPickerToolTipPreviewPadding);
			insert(-1, previewColorLabel, skin.getSize(Type.ColorPickerToolTipPreviewColorWidth)
											, skin.getSize(Type.ColorPickerToolTipPreviewColorHeight));
			setControlPadding(margin, margin, margin, margin);
			
			((LinearLayout)getNativeWidget()).setGravity(Gravity.CENTER);
		}
		
		@Override
		public void destroy() {
			// Detaches the label before destroying it so the panel no longer holds it when
			// super.destroy runs.
			detach(previewColorLabel);
			if(previewColorLabel!=null) {
				previewColorLabel.destroy();
				previewColorLabel = null;
			}
			
			super.destroy();
		}
		
		public void setPreviewColor(int color) {
			previewColorLabel.setBackgroundColor(color);
		}
	}
	

	/**
	 * Runs the delayed restore that puts the spectrum back on the committed color after the
	 * pointer leaves or a stylus hover pauses.
	 */
	public class SpectrumHandler extends Handler {
		private SpectrumHandler() {
		}

		@Override
		public void handleMessage(Message msg) {
			int nColor;
			switch (msg.what) {
			case MESSAGE_SPECTRUMSETCOLOR_EXIT:
			{	
				// The touchable flag is forced true while the slider is refreshed, so
				// onProgressChanged and sliderTrackingTouch skip it; afterwards the prior value is
				// restored.
				boolean isTouchable;
				nColor = msg.arg1;
				isTouchable = spectrum.isTouchable(); 
				spectrum.setTouchable(true);
				spectrum.resetSpotPoint();
				spectrum.invalidate();
				selfObject.invalidateSpectrum(nColor);
				spectrum.setTouchable(isTouchable);
				// arg2 is set to 1 only by the out-of-bounds paths, which also end the listener's
				// live preview.
				if (msg.arg2 != 0) {
					selfObject.cancelLivePreview();
				}
				break;
			}
				
			default:
				break;
			}
			super.handleMessage(msg);
		}
	}
	
	public class SpectrumColor extends View implements View.OnHoverListener {
		
		/**
		 * Daemon thread that fills spectrumBitmap once; run does nothing if the bitmap already
		 * exists, so repeated makeSpectrum calls after the first build are cheap.
		 */
		public class MakeSpectrumThread extends Thread {
			private MakeSpectrumThread() {
			}

			private void make_HueSaturation() {
				
				// Column x is hue x and row y is saturation 239-y, so the top row is the most
				// saturated; luminance is fixed at the midpoint 120.
				Bitmap bitmap = Bitmap.createBitmap(ColorUtil.MAX_HUE, ColorUtil.MAX_SAT_LUM, Config.ARGB_8888);
				for (int y = 0; y < ColorUtil.MAX_SAT_LUM; y++) {
					for (int x = 0; x < ColorUtil.MAX_HUE; x++) {
						bitmap.setPixel(x, y, ColorUtil.HLSToRGB(x, ColorUtil.MAX_LUMINANCE / 2,
								ColorUtil.MAX_SAT_LUM - (y + 1)));
					}
				}
				
				// Layout Direction에 따라 대칭 처리
				if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
					// In right-to-left layouts the bitmap is mirrored, so column x holds hue
					// 239-x; getColorFromPoint_HS_L uses the same mapping when the bitmap is not
					// ready yet.
					spectrumBitmap = LayoutDirectionUtil.doHorizontalMirroring(bitmap);
				} else {
					spectrumBitmap = bitmap.copy(Config.ARGB_8888, true);
				}
					
				// postInvalidate is used because this runs off the UI thread.
				if (spectrum != null)
					spectrum.postInvalidate();
			}
			
			@Override
			public void run() {
				if(spectrumBitmap==null) {
					make_HueSaturation();
				}
			}
		}
		
		/**
		 * spectrumBitmap is written by the builder thread and read by drawing and color lookup on
		 * the UI thread.
		 */
		private Bitmap spectrumBitmap;
		private Bitmap threadSpectrumBitmap1;
		private Bitmap threadSpectrumBitmap2;
		private MakeSpectrumThread makeSpectrumThread;
		/**
		 * currentHue and currentSaturation are in the 0..240 scale and place the spot when
		 * renewDrawSpotPoint is true.
		 */
		private float currentHue;
		private float currentSaturation;
		private Point drawSpotPoint;
		/**
		 * Pixels per spectrum unit, cached lazily; 0 means not yet computed.
		 */
		private float screenRatioWidth;
		private float screenRatioHeight;
		/**
		 * When true, onDraw places the spot from currentHue and currentSaturation; when false, it
		 * keeps the raw pointer position stored in drawSpotPoint.
		 */
		private boolean renewDrawSpotPoint;
		private SpectrumRtlSpotPoint spectrumRtlSpotPoint;
		private int color;
		/**
		 * True while a touch or hover is driving the spectrum or a programmatic update is in
		 * progress; the outer panel's slider callbacks do nothing while it is set.
		 */
		private boolean onTouchable;
		
		public SpectrumColor(Context context, ISkin skin) {
			super(context);
			
			spectrumBitmap = null;
			threadSpectrumBitmap1 = null;
			threadSpectrumBitmap2 = null;
			makeSpectrumThread = null;
			currentHue = 0f;
			currentSaturation = 0f;
			drawSpotPoint = null;
			screenRatioWidth = 0f;
			screenRatioHeight = 0f;
			renewDrawSpotPoint = true;
			spectrumRtlSpotPoint = SpectrumRtlSpotPoint.Unknown;
			color = Color.BLACK;
			onTouchable = false;
			
			setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			setOnHoverListener(this);
			
			drawSpotPoint = new Point(0 ,0);
			if (skin != null) {
				Attribute.ContainerType cType = getContainerType();
				if (cType == ContainerType.WorkspaceItem || cType == ContainerType.WorkspaceNavigate
						|| cType == ContainerType.Workspace) {

					setMinimumHeight(skin.getSize(Type.WorkspaceColorPickerSpectrumMinHeight));
					setMinimumWidth(skin.getSize(Type.WorkspaceColorPickerSpectrumMinWidth));

				} else {

					setMinimumHeight(skin.getSize(Type.ColorPickerSpectrumMinHeight));
					setMinimumWidth(skin.getSize(Type.ColorPickerSpectrumMinWidth));

				}				
			}
			setDefaultFocusHighlightEnabled(false);
		}

		private int getColorFromPoint(float x, float y) {
			return getColorFromPoint_HS_L(x, y);
		}

		/**
		 * Maps view coordinates to a bitmap pixel and stores the hue and saturation as a side
		 * effect. Example: a view 480 high gives a ratio of 2. Then y=0 gives my=240, clamped to
		 * 239, which reads row 0, and y=478 gives my=1, which reads row 238. Before spectrumBitmap is
		 * built, the same color is computed instead.
		 */
		private int getColorFromPoint_HS_L(float x, float y) {
			float mx = 0f;
			float my = 0f;
			
			currentHue = mx;
			if (getScreenRatioWidth() != 0) {
				mx = x / getScreenRatioWidth();
				if (mx < 0)
					mx = 0f;
				else if (ColorUtil.MAX_HUE <= mx)
					mx = ColorUtil.MAX_HUE - 1;
				currentHue = mx;
			}
			
			currentSaturation = my;
			if (getScreenRatioHeight() != 0) {
				my = ColorUtil.MAX_SAT_LUM - (y / getScreenRatioHeight());
				if (my < 0)
					my = 0f;
				else if (ColorUtil.MAX_SAT_LUM <= my)
					my = ColorUtil.MAX_SAT_LUM - 1;
				currentSaturation = my;
			}
			
			// Before the bitmap is built, the color is computed as the bitmap will hold it.
			if (spectrumBitmap == null) {
				int hue = (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) ? (ColorUtil.MAX_HUE - 1) - (int) mx : (int) mx;
				return ColorUtil.HLSToRGB(hue, ColorUtil.MAX_LUMINANCE / 2, (int) my);
			}
			// The row is flipped because row 0 holds the highest saturation.
			return spectrumBitmap.getPixel((int) mx, (ColorUtil.MAX_SAT_LUM - 1) - (int) my);
		}

		/**
		 * Computed from the measured height once it is nonzero; onMeasure clears it so the next
		 * call recomputes it. Example: height 480 gives 2.0 pixels per saturation step.
		 */
		private float getScreenRatioHeight() {
			if (screenRatioHeight == 0f && getMeasuredHeight() != 0) {
				screenRatioHeight = (float) getMeasuredHeight() / (float) ColorUtil.MAX_SAT_LUM;
			}
			return screenRatioHeight;
		}

		private float getScreenRatioWidth() {
			if (screenRatioWidth == 0f && getMeasuredWidth() != 0) {
				screenRatioWidth = (float) getMeasuredWidth() / (float) ColorUtil.MAX_HUE;
			}
			return screenRatioWidth;
		}

		/**
		 * Applies the same workspace and normal minimum sizes as the constructor, then shrinks the
		 * height to 80% for the toolbox UI outside workspace items and navigation.
		 */
		private void setSizeByContainer() {
			ISkin skin;
			
			skin = getSkin();
			if(skin!=null) {
				skin.initDrawColorPickerSpectrumColor(spectrum, getContainerType());
				
				Attribute.ContainerType cType = getContainerType();
				if (cType == ContainerType.WorkspaceItem || cType == ContainerType.WorkspaceNavigate 
						|| cType == ContainerType.Workspace) {

					setMinimumHeight(skin.getSize(Type.WorkspaceColorPickerSpectrumMinHeight));
					setMinimumWidth(skin.getSize(Type.WorkspaceColorPickerSpectrumMinWidth));

				} else {

					setMinimumHeight(skin.getSize(Type.ColorPickerSpectrumMinHeight));
					setMinimumWidth(skin.getSize(Type.ColorPickerSpectrumMinWidth));
				}
				if (skin.isToolBoxUI() && cType != ContainerType.WorkspaceItem
						&& cType != ContainerType.WorkspaceNavigate) {
					setMinimumHeight(Math.round(skin.getSize(Type.ColorPickerSpectrumMinHeight) * 0.8f));
				}
			}
		}
		
		/**
		 * The builder thread reference is dropped only if it has finished.
		 */
		public void destroy() {
			spectrumBitmap = null;
			if(threadSpectrumBitmap1!=null) {
				threadSpectrumBitmap1 = null;
			}
			if(threadSpectrumBitmap2!=null) {
				threadSpectrumBitmap2 = null;
			}
			
			if(makeSpectrumThread!=null) {
				if(makeSpectrumThread.getState()==Thread.State.TERMINATED) {
					makeSpectrumThread = null;
				}
			}
			
			drawSpotPoint = null;
		}
		
		
		@Override
		public boolean dispatchTouchEvent(MotionEvent event) {
			
			// A cancelled gesture ends the live preview before the event reaches the normal touch
			// handling.
			if (event.getAction() == MotionEvent.ACTION_CANCEL) {				
				selfObject.cancelLivePreview();
			}
			return super.dispatchTouchEvent(event);
		}


		public int getColor() {
			return color;
		}
		
		public int getCurrentHue() {
			return (int) currentHue;
		}


		public int getCurrentSaturation() {
			return (int) currentSaturation;
		}
		
		
		public boolean isTouchable() {
			return onTouchable;
		}

		/**
		 * Resets the spot to the stored color's hue and saturation before any rebuild; a new
		 * thread starts only when none is alive.
		 */
		public void makeSpectrum() {
			if(makeSpectrumThread!=null) {
				if(makeSpectrumThread.getState()==Thread.State.TERMINATED) {
					makeSpectrumThread = null;
				}
			}
			
			resetSpotPoint();
			if (makeSpectrumThread == null) {
				makeSpectrumThread = new MakeSpectrumThread();
				makeSpectrumThread.setDaemon(true);
				makeSpectrumThread.start();
			}
		}		

		@Override
		public void onDraw(Canvas canvas) {
			int w, h;
			ISkin skin;
			
			// Example: width 480 gives a ratio of 2, so hue 60 gives w=120; under right-to-left
			// with the flag not Ignore, w becomes 480-120=360 and the flag returns to Unknown.
			if (renewDrawSpotPoint) {
				w = (int)(getScreenRatioWidth() * currentHue);
				h = (int)(getScreenRatioHeight() * (ColorUtil.MAX_SAT_LUM - currentSaturation));
				
				if (spectrumRtlSpotPoint != SpectrumRtlSpotPoint.Ignore) {
					if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
						w = getMeasuredWidth() - w;
						spectrumRtlSpotPoint = SpectrumRtlSpotPoint.Unknown;
					}
				}
				
				drawSpotPoint.setX(w);
				drawSpotPoint.setY(h);
			}
			
			skin = getSkin();
			// getSkin is used without a null check here, so a skin must be present whenever the
			// view draws.
			skin.drawColorPickerSpectrum(this, spectrumBitmap, drawSpotPoint, canvas);
		}

		
		@Override
		public boolean onHover(View view, MotionEvent event) {
			Message msg;		
			int colorFromPoint; 
			
			float x = event.getX();		
			float y = event.getY();
			
			// A pointer outside the view hides the tooltip and replaces any pending restore with a
			// new one that also ends the live preview.
			if(x < 0 || getMeasuredWidth() <= x ){
				hideToolTip();
				if (getSpectrumHandler().hasMessages(MESSAGE_SPECTRUMSETCOLOR_EXIT)) {
					getSpectrumHandler().removeMessages(MESSAGE_SPECTRUMSETCOLOR_EXIT);
				}
				msg = Message.obtain();
				msg.what = MESSAGE_SPECTRUMSETCOLOR_EXIT;
				msg.arg1 = selfObject.getColor();
				msg.arg2 = 1;
				getSpectrumHandler().sendMessageDelayed(msg, MESSAGE_SPECTRUMSETCOLOR_EXIT_TIMEOUT);
				return false;
			}
			
			if(y < 0 ||  getMeasuredHeight() <= y){
				hideToolTip();
				if (getSpectrumHandler().hasMessages(MESSAGE_SPECTRUMSETCOLOR_EXIT)) {
					getSpectrumHandler().removeMessages(MESSAGE_SPECTRUMSETCOLOR_EXIT);
				}
				msg = Message.obtain();
				msg.what = MESSAGE_SPECTRUMSETCOLOR_EXIT;
				msg.arg1 = selfObject.getColor();
				msg.arg2 = 1;
				getSpectrumHandler().sendMessageDelayed(msg, MESSAGE_SPECTRUMSETCOLOR_EXIT_TIMEOUT);
				return false;
			}
			
			// Checked before the switch so hover exit ends the preview even when the cases below
			// return early.
			checkCancelLivePreview(event);
			msg = Message.obtain();
			
			switch (event.getAction()) {
			
			case MotionEvent.ACTION_HOVER_ENTER:
			case MotionEvent.ACTION_HOVER_MOVE:
				// Dropping the pending restore on each move keeps the spot at the pointer while
				// hovering continues.
				if (getSpectrumHandler().hasMessages(MESSAGE_SPECTRUMSETCOLOR_EXIT)) {
					getSpectrumHandler().removeMessages(MESSAGE_SPECTRUMSETCOLOR_EXIT);
				}
				// For a stylus, each move schedules a fresh restore, so the committed color comes
				// back 100 ms after the last move unless another move arrives.
				if(event.getSource() == InputDevice.SOURCE_STYLUS) {
					msg.what = MESSAGE_SPECTRUMSETCOLOR_EXIT;
					msg.arg1 = selfObject.getColor();
					getSpectrumHandler().sendMessageDelayed(msg, MESSAGE_SPECTRUMSETCOLOR_EXIT_TIMEOUT);
				}
				
				// The spot follows the raw pointer and must not be mirrored, because the event
				// coordinates already match the screen.
				renewDrawSpotPoint = false;
				spectrumRtlSpotPoint = SpectrumRtlSpotPoint.Ignore;
				drawSpotPoint.setX((int) event.getX()); 
				drawSpotPoint.setY((int) event.getY());
				onTouchable= true;
					
				colorFromPoint = getColorFromPoint(event.getX(), event.getY());
				selfObject.showToolTip(this, (int) event.getX(), (int) event.getY(), colorFromPoint, 0);
				
				selfObject.invalidateSpectrum(colorFromPoint);
				invalidate();
				// Hovering only previews: the listener gets a hover event, but the stored color is
				// not changed.
				sendLivePreview(colorFromPoint);			
				return true;
			// Leaving by hover ends the preview, returns the spot to computed placement, and
			// schedules a restore without arg2, since the preview was already cancelled here.
			case MotionEvent.ACTION_HOVER_EXIT:
				cancelLivePreview();
				drawSpotPoint.setX((int) event.getX());
				drawSpotPoint.setY((int) event.getY());
				onTouchable = false;
				hideToolTip();
				renewDrawSpotPoint = true;
				spectrumRtlSpotPoint = SpectrumRtlSpotPoint.Ignore;
				if (getSpectrumHandler().hasMessages(MESSAGE_SPECTRUMSETCOLOR_EXIT)) {
					getSpectrumHandler().removeMessages(MESSAGE_SPECTRUMSETCOLOR_EXIT);
				}
				msg.what = MESSAGE_SPECTRUMSETCOLOR_EXIT;
				msg.arg1 = selfObject.getColor();
				getSpectrumHandler().sendMessageDelayed(msg, MESSAGE_SPECTRUMSETCOLOR_EXIT_TIMEOUT);
				return true;
			default:
				return false;
			}
		
		}

		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// Minimum sizes are applied before super.onMeasure so they affect this pass; the
			// ratios are cleared afterwards so they are recomputed from the new measured size.
			setSizeByContainer();
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			screenRatioWidth = 0f;
			screenRatioHeight = 0f;
		}

		
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			boolean isConsume;
			int colorFromPoint;
			
			if(!isEnabled()) {
				return false;
			}
			
			float x = event.getX();
			float y = event.getY();
			// Outside the bounds, DOWN and MOVE keep touchable true because the drag may come back
			// in; other actions end the interaction.
			if(x<0||getWidth()<=x) {
				hideToolTip();
				if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
					onTouchable = false;
					renewDrawSpotPoint = true;
					
				} else {
					onTouchable = true;
				}
				Message msg = Message.obtain();
				msg.what = MESSAGE_SPECTRUMSETCOLOR_EXIT;
				msg.arg1 = selfObject.getColor();
				msg.arg2 = 1;
				getSpectrumHandler().sendMessageDelayed(msg, MESSAGE_SPECTRUMSETCOLOR_EXIT_TIMEOUT);
				return false;
			}
			if(y<0||getHeight()<=y) {	
				hideToolTip();
				if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
					onTouchable = false;
					renewDrawSpotPoint = true;
					
				} else {
					onTouchable = true;
				}
				Message msg = Message.obtain();
				msg.what = MESSAGE_SPECTRUMSETCOLOR_EXIT;
				msg.arg1 = selfObject.getColor();
				msg.arg2 = 1;
				getSpectrumHandler().sendMessageDelayed(msg, MESSAGE_SPECTRUMSETCOLOR_EXIT_TIMEOUT);
				return false;
			}
			
			checkCancelLivePreview(event);
			
			isConsume = true;
			// A cancel reported at exactly (0,0) is rejected before any color lookup.
			if (event.getX() == 0 && event.getY() == 0 && event.getAction() == MotionEvent.ACTION_CANCEL) {
				isConsume = false;
				return isConsume;
			}
			
			colorFromPoint = getColorFromPoint(event.getX(), event.getY());			
			
			
			switch (event.getAction() ) {
			// DOWN has no break and falls into MOVE, so a press updates the spot, tooltip and
			// preview the same way as a drag; in workspace containers it also blocks parent
			// scrolling until UP or another action.
			case MotionEvent.ACTION_DOWN:
				if(selfObject.getContainerType() == ContainerType.WorkspaceItem 
						|| selfObject.getContainerType() == ContainerType.WorkspaceNavigate 
						|| selfObject.getContainerType() == ContainerType.Workspace) 
				{
					ScrollManager.EnableDisallowScroll(true);
				}
				
			case MotionEvent.ACTION_MOVE:
				if (getSpectrumHandler().hasMessages(MESSAGE_SPECTRUMSETCOLOR_EXIT)) {
					getSpectrumHandler().removeMessages(MESSAGE_SPECTRUMSETCOLOR_EXIT);
				}
				
				renewDrawSpotPoint = false;
				spectrumRtlSpotPoint = SpectrumRtlSpotPoint.Ignore;
				drawSpotPoint.setX((int) event.getX()); 
				drawSpotPoint.setY((int) event.getY());
				onTouchable= true;
				
				selfObject.showToolTip(this, (int) event.getX(), (int) event.getY(), colorFromPoint, 0);
				
				selfObject.invalidateSpectrum(colorFromPoint);
				invalidate();
				sendLivePreview(colorFromPoint);
				break;
			// Releasing commits: the spectrum and panel store the color, and the listener hears
			// about it only when enableSpectrumAction is set.
			case MotionEvent.ACTION_UP:
				cancelLivePreview();
				playSoundEffect(SoundEffectConstants.CLICK);
				
				drawSpotPoint.setX((int) event.getX());
				drawSpotPoint.setY((int) event.getY());
				setColor(colorFromPoint);
				
				if(selfObject.getContainerType() == ContainerType.WorkspaceItem 
						|| selfObject.getContainerType() == ContainerType.WorkspaceNavigate 
						|| selfObject.getContainerType() == ContainerType.Workspace) 
				{
					if (ScrollManager.IsEnableDisallowScroll()) {
						ScrollManager.EnableDisallowScroll(false);
					}
				}
				
				selfObject.hideToolTip();
				selfObject.setColor(colorFromPoint);
				if (selfObject.enableSpectrumAction) {
					// Passes this view's color field, which setColor has just set to
					// colorFromPoint.
					selfObject.notifySelectColorChange(color);
				}
				
				renewDrawSpotPoint = true;
				spectrumRtlSpotPoint = SpectrumRtlSpotPoint.Ignore;
				onTouchable = false;
				break;
			// Any other action, such as CANCEL, releases the scroll lock, hides the tooltip and
			// reports the event as not consumed.
			default:
				if(selfObject.getContainerType() == ContainerType.WorkspaceItem 
						|| selfObject.getContainerType() == ContainerType.WorkspaceNavigate 
						|| selfObject.getContainerType() == ContainerType.Workspace) 
				{
					if (ScrollManager.IsEnableDisallowScroll()) {
						ScrollManager.EnableDisallowScroll(false);
					}
				}
				
				isConsume = false;
				onTouchable = false;
				hideToolTip();
				renewDrawSpotPoint = true;
				spectrumRtlSpotPoint = SpectrumRtlSpotPoint.Ignore;
			}
			
			return isConsume;
		}

		@Override
		public void onVisibilityChanged(@NonNull View changedView, int visibility) {
			super.onVisibilityChanged(changedView, visibility);
			
			// RTL Support
			if (spectrumRtlSpotPoint == SpectrumRtlSpotPoint.Unknown) {
				spectrumRtlSpotPoint = SpectrumRtlSpotPoint.Accept;
			}
		}
		
		
		@Override
		public boolean performAccessibilityAction(int action, Bundle arguments) {
			boolean isConsume;
			// Accessibility clicks are reported as unhandled and are not passed on to the base
			// view.
			if (action == AccessibilityNodeInfo.ACTION_CLICK) {
				isConsume = false;
			} else {
				isConsume = super.performAccessibilityAction(action, arguments);
			}
			return isConsume;
		}		

		/**
		 * Places the spot from the stored color: it converts to HSL and keeps hue and saturation;
		 * luminance belongs to the slider.
		 */
		public void resetSpotPoint() {
			int[] hsl;
			
			hsl = new int[3];
			
			ColorUtil.RGBColorToHSL(Color.red(color), Color.green(color), Color.blue(color), hsl);
			
			renewDrawSpotPoint = true;
			spectrumRtlSpotPoint = SpectrumRtlSpotPoint.Accept;
			
			currentHue = hsl[0];
			currentSaturation = hsl[2];
		}

		/**
		 * Stores the color and sets the flags for computed spot placement. The previous hue and
		 * saturation are saved around resetSpotPoint and then restored, so the spot stays where it
		 * was.
		 */
		public void setColor(int color) {
			float _cHue;
			float _cSaturation;
			
			if (spectrumRtlSpotPoint == SpectrumRtlSpotPoint.Unknown || this.color != color)
				spectrumRtlSpotPoint = this.color != color ? SpectrumRtlSpotPoint.Accept : SpectrumRtlSpotPoint.Ignore;
			this.color = color;
			
			_cHue = currentHue;
			_cSaturation = currentSaturation;
			
			resetSpotPoint();
			
			currentHue = _cHue;
			currentSaturation = _cSaturation;
		}
		
		@Override
		public void setEnabled(boolean enabled) {
			super.setEnabled(enabled);
			
			if (spectrumRtlSpotPoint == SpectrumRtlSpotPoint.Unknown)
				spectrumRtlSpotPoint = SpectrumRtlSpotPoint.Accept;
		}

		public void setTouchable(boolean onTouchable) {
			this.onTouchable = onTouchable;
		}
	}
	
	/**
	 * Luminance slider ranging 0..239 whose track gradient and thumb color the skin draws from
	 * slideColors and thumbColor.
	 */
	public class RGBSlider extends Slider {
		private int[] slideColors;
		private int thumbColor = Color.GRAY;
		private ToolTipInfo tooltipInfo = null;
		boolean focus = false;
		
		public RGBSlider(Context context, ISkin skin) {
			super(context, skin);
			setMin(ColorUtil.MIN_LUMINANCE);
			setMax(ColorUtil.MAX_LUMINANCE-1);
			
			skin.setSliderMargin(this);
			
			tooltipInfo = new ToolTipInfo();
		}
		
		/**
		 * Maps a slider value to the tooltip x over the track width less the thumb. Example: width
		 * 300, padding 10 each side, thumb 20 gives a track of 260; value 119 gives 10 +
		 * 119*260/239 = 139.
		 */
		private void curToToolTipPoint(int cur) {
			int offset = getSkin().getColirPickerSpectrumSliderThumbWidth();
			setPointToolTip(offset / 2 + (cur * (getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight() - offset) / getMax()));
		}
		
		/**
		 * Inverse of curToToolTipPoint, with clamping and right-to-left mirroring. Example with
		 * the same sizes: point 139 gives pos 129, then 129*239/260 = 118 after integer division;
		 * under right-to-left it becomes 239-118 = 121.
		 */
		private int pointToThumbPos(int point) {
			int pos;
			int maximum;
			int offset = getSkin().getColirPickerSpectrumSliderThumbWidth();
			int trackOffset = offset / 2;
			pos = point - trackOffset;
			maximum = getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight() - offset;			
			if (pos < 0)
				pos = getMin();
			else if (maximum <= pos) {
				pos = getMax();
			} else {
				pos = (pos * getMax()) / maximum;
				if (LayoutDirectionUtil
						.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
						pos = getMax() - pos;
				} 					
				
			}
			return pos;
		}
			
		
		private void setPointToolTip(int x) {			
			tooltipInfo.setPoint(x);
		}
		
		@Override
		public void destroy() {
			if(tooltipInfo!=null) {
				tooltipInfo.destroy();
				tooltipInfo = null;
			}	
			super.destroy();
		}
		
		@Override
		public boolean getKeyboardFocus() {
			return focus;
		}
		
		/**
		 * Returns null while the tooltip is inactive, which sliderTrackingTouch treats as "show
		 * nothing".
		 */
		public ToolTipInfo getToolTipinfo() {
			if (!tooltipInfo.isActive()) {
				return null;
			} else {
				return tooltipInfo;
			}
		}
		
		@Override
		public boolean hasFocus() {
			return focus;
		}
		
		@Override
		public Object keyboardProc(KeyType type) {
			IControl control = null;
			switch (type) {
			case Left: // Left
				if (getMin() < getCur()) {
					curToToolTipPoint(getCur() - 1);
					if (tooltipInfo != null) {
						tooltipInfo.setActive(true);
						tooltipInfo.setTimeout(5000);
					}						
					setCur(getCur() - 1);
				}
				control = this;
				break;
			case Right: // Right
				if (getCur() < getMax()) {
					curToToolTipPoint(getCur() + 1);
					if (tooltipInfo != null) {
						tooltipInfo.setActive(true);
						tooltipInfo.setTimeout(5000);
					}						
					setCur(getCur() + 1);
				}
				control = this;
				break;
			default:				
				break;
			}				
			return control;
		}
		
		@Override
		public void onDraw(Canvas canvas) {
			ISkin skin = getSkin();
			skin.drawColorPickerSpectrumRGBSlider(this, thumbColor, slideColors, canvas, focus);
		}
		
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			boolean isConsume;
			
			int action;
			
			if(!isEnabled()) {
				return false;
			}
			
			isConsume = false;
			
			action = event.getAction();
			switch(action) {
			case MotionEvent.ACTION_DOWN:
				tooltipInfo.setActive(true);
				tooltipInfo.setTimeout(0);
				setPointToolTip((int)event.getX());
				break;
			case MotionEvent.ACTION_MOVE:
				tooltipInfo.setActive(true);
				tooltipInfo.setTimeout(0);
				setPointToolTip((int)event.getX());
				break;
			case MotionEvent.ACTION_UP:
				playSoundEffect(SoundEffectConstants.CLICK);
				tooltipInfo.setActive(false);
				break;				
			default:
				tooltipInfo.setActive(false);
				selfObject.hideToolTip();
				break;
			
			}
						
			// super runs after the tooltip state is updated, so any progress callback it triggers
			// sees the current tooltip point.
			isConsume = super.onTouchEvent(event);
			
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				setCur(pointToThumbPos((int)event.getX())); //ACTION_DOWN 상태의 move 무시, value 변경
			}
			return isConsume;
		}
		
		public void setFocus(boolean focus) {
			this.focus = focus;
			invalidateView();
		}
		
		@Override
		public void setKeyboardFocus(boolean focus) {
			setFocus(focus);
		}
		
		/**
		 * Takes the luminance from the color to place the thumb, then builds a three-stop gradient
		 * at that hue and saturation: dark, middle, light, reversed under right-to-left.
		 */
		public void setSlideColor(int color) {
			int red, green, blue;			
			int[] hsl;
			
			red = Color.red(color);
			green = Color.green(color);
			blue = Color.blue(color);
			
			if(slideColors == null) {
				slideColors = new int[3];
			}
			
			hsl = new int[3];
			ColorUtil.RGBColorToHSL(red, green, blue, hsl);			
			setCur(hsl[1]);
			thumbColor = color;
			
			if (LayoutDirectionUtil
					.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
				
				slideColors[0] = ColorUtil.HLSToRGB(hsl[0], ColorUtil.MAX_LUMINANCE - 1, hsl[2]);
				slideColors[1] = ColorUtil.HLSToRGB(hsl[0], ColorUtil.MAX_LUMINANCE / 2, hsl[2]);
				slideColors[2] = ColorUtil.HLSToRGB(hsl[0], ColorUtil.MIN_LUMINANCE, hsl[2]);
				
			} else {
				slideColors[0] = ColorUtil.HLSToRGB(hsl[0], ColorUtil.MIN_LUMINANCE, hsl[2]);
				slideColors[1] = ColorUtil.HLSToRGB(hsl[0], ColorUtil.MAX_LUMINANCE / 2, hsl[2]);
				slideColors[2] = ColorUtil.HLSToRGB(hsl[0], ColorUtil.MAX_LUMINANCE - 1, hsl[2]);
			}
			
			invalidateView();
		}
		
		public void setThumbColor(int thumbColor) {
			this.thumbColor = thumbColor;
		}
		
	}
	

	/**
	 * The only message code; sending it after removeMessages keeps at most one restore pending.
	 */
	private final static int MESSAGE_SPECTRUMSETCOLOR_EXIT = 1;
	private final static int MESSAGE_SPECTRUMSETCOLOR_EXIT_TIMEOUT = 100;	// milisec
	
	/**
	 * Self-reference used by the inner views; destroy nulls it, so inner handlers must not run
	 * after destroy.
	 */
	private ColorPickerSpectrum selfObject;
	private SpectrumColor spectrum;
	private RGBSlider sliderLuminance;
	private SpectrumHandler handler = null;

	/**
	 * Last color produced by dragging the slider; setColor skips resetting the slider for that
	 * color so a color the slider made does not move the slider from its RGB value.
	 */
	private int ignoreUpdateSliderTrackingColor = Color.BLACK;

	private ToolTip tooltip = null;
	private ToolTipView tooltipView = null;
	private int viewOffset = 0;
	
	private VertScrollPanel parentScroll = null;
	private ColorPickerCtrl.OnSelectColorChange selectColorChangeListener  = null;
	/**
	 * Gates whether spectrum release and slider release notify the listener.
	 */
	private boolean enableSpectrumAction = false;
	private IControl focusedControl = null;
	/**
	 * Child index of focusedControl, used as the start point for up and down key navigation.
	 */
	private int focusedIndex = -1;
	private boolean focus;
	private IMnemonic mnemonic;
	
	public ColorPickerSpectrum(Context context, ISkin skin) {
		super(context, skin);
		
		// initialize sets selfObject before the children are built, because their callbacks reach
		// the panel through it.
		initialize();
		
		spectrum = new SpectrumColor(context, skin);
		spectrum.setColor(Color.BLACK);
		// The spectrum is added straight to the native layout with MATCH_PARENT width and height;
		// the slider goes through insert with -1 and -2, which match the values of MATCH_PARENT
		// and WRAP_CONTENT.
		getNativeWidget().addView(spectrum, -1, -1);
		skin.initDrawColorPickerSpectrumColor(spectrum, getContainerType());
		
		sliderLuminance = new RGBSlider(context, skin);
		sliderLuminance.setSlideColor(Color.BLACK);
		sliderLuminance.setOnSeekBarChangeListener(this);
		insert(-1, sliderLuminance, -1, -2);
		
		// Builds the bitmap after both children exist; the builder thread's postInvalidate needs
		// spectrum to be set.
		spectrum.makeSpectrum();
		
		tooltipView = new ToolTipView(context, skin);
		tooltip = new ToolTip(this.getNativeWidget(), false); 
		tooltip.setEnableCustomPosition(true);
	}
	
	
	private void cancelLivePreview() {
		notifyHoverColorChange(LivePreviewData.State.LivePreviewExit, 0);	
	}
	
	/**
	 * Ends the preview on hover exit or cancel, and on DOWN or MOVE when the point falls outside
	 * this panel's width and height.
	 */
	private void checkCancelLivePreview(MotionEvent event) {
		int x, y;
		
		x = (int)event.getX();
		y = (int)event.getY();
		
		switch (event.getAction()) {		
		
		case MotionEvent.ACTION_HOVER_EXIT:
		case MotionEvent.ACTION_CANCEL:
			cancelLivePreview();
			break;
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			if (x < 0 || x > getWidth() || y < 0 || y > getHeight()) {
				cancelLivePreview();
			}
			break;
		}
	}
	
	/**
	 * Combines the spectrum's hue and saturation with the slider's luminance; without the slider
	 * it falls back to the spectrum's stored color.
	 */
	private int getCurrentColorFromSlider() {
		int currentColor;
		int h,l,s;
		
		currentColor = Color.BLACK;
		if (spectrum != null) {
			currentColor = spectrum.getColor();
		}
			
		if(spectrum != null && sliderLuminance != null) {
			h = spectrum.getCurrentHue();
			l = sliderLuminance.getCur();
			s = spectrum.getCurrentSaturation();
			currentColor = ColorUtil.HLSToRGB(h, l, s);
		}		
		return currentColor;
	}
	
	private SpectrumHandler getSpectrumHandler() {
		if (handler == null) {
			handler = new SpectrumHandler();
		}
		
		return handler;
	}


	private void hideToolTip() {
		if (tooltip != null) {
			if(tooltip.isShow()) {
				tooltip.onHide();
			}	
		}
	}
	
	private void initialize() {
		setWillNotDraw(false);
		selfObject = this;
		
		setVert(true);		
		
		LinearLayout linearLayout = (LinearLayout)getNativeWidget();		
		linearLayout.setGravity(Gravity.CENTER_HORIZONTAL); 
		
	}
	
	private void invalidateSpectrum(int color) {		
		if(sliderLuminance != null) {
			sliderLuminance.setSlideColor(color);			
		}
	}
	
	private void notifyHoverColorChange(LivePreviewData.State state, int color) {		
		if (selectColorChangeListener != null) {
			selectColorChangeListener.onPreview(this, state, color);
		}		
	}
	
	private void notifySelectColorChange(int color) {
		if (selectColorChangeListener != null) {
			selectColorChangeListener.onSelectColorChange(this, color);
		}
	}

	private void sendLivePreview(int color) {
		notifyHoverColorChange(LivePreviewData.State.ColorSpectrumHoverItem, color);
	}
	
	/**
	 * Spectrum Color가 타겟 Point 기준 중앙에 위치하도록 ToolTip을 표시하는 함수
	 */
	private void showToolTip(View anchor, int x, int y, int color, int timeout) {		
		IControl parent;
		int parentTop;
		int offsetX;
		int offsetY;
		
		parentTop = 0;		
		
		
		// The tooltip is placed with custom offsets that the code below computes from the anchor
		// view and any scrolling parent.
		if (tooltip != null && tooltipView != null) {		
			tooltipView.setPreviewColor(color);
			tooltipView.invalidateView();
			
			if (tooltip.getContent() == null) {
				tooltip.setContent(tooltipView);
			}
			
			// View Custom X, Y 설정( 변경할 수 있으니 스킨으로 변경 )
			offsetX = x - (getSkin().getSize(Type.ColorPickerToolTipPreviewColorWidth) + (2 * getSkin().getSize(Type.ColorPickerToolTipPreviewPadding))) / 2;
			// Example for the x offset on the line above: preview width 40 and padding 4 make a
			// 48-wide tooltip, so x=100 gives offsetX 76. anchor.getTop() turns the
			// anchor-relative y into a panel-relative y.
			offsetY = y - getSkin().getSize(Type.ColorPickerToolTipPreviewCustomOffsetY) + anchor.getTop();
			
			
			// The scroll parent and the summed tops of the parents found with it are looked up on
			// the first call and then cached.
			if (parentScroll == null) {
				ArrayList<IControl> parents = new ArrayList<IControl>();
				viewOffset = 0;
				parentScroll = ScrollManager.traceParentVerticalScroll(this, parents);
				
				for(IControl control : parents) {
					parent = control;
					viewOffset  = viewOffset + ControlUtil.toView(parent).getTop();
				}
			}
			if(parentScroll != null) {
				// Only the amount scrolled past this panel's offset is removed. Example: scrollY
				// 300 with viewOffset 200 raises the tooltip by 100.
				if(parentScroll.getScrollY() > viewOffset) {
					parentTop= parentScroll.getScrollY() - viewOffset;
				}
				offsetY = offsetY - parentTop;
			}
			
			tooltip.setGravity(Gravity.TOP | Gravity.LEFT);
			tooltip.setOffsetX(offsetX);
			tooltip.setOffsetY(offsetY);
			tooltip.setIgnoreRTL(true);
			tooltip.onShow(timeout);		
		}
	}
	
	/**
	 * 슬라이더 값으로 현재 색상을 갱신하고 ToolTip을 표시하는 메서드
	 */
	private void sliderTrackingTouch(SeekBar seekBar) {
		
		int nColor;		
		RGBSlider rgbSlider = null;
		ToolTipInfo tooltipInfo = null;
		
		// Skipped while the spectrum owns the interaction or a programmatic update has set
		// touchable true.
		if(!spectrum.isTouchable()) {
			
			if (seekBar instanceof RGBSlider) {
				rgbSlider = (RGBSlider) seekBar;
			}
			
			if (rgbSlider != null) {
				nColor = getCurrentColorFromSlider();
				
				// Recorded before spectrum.setColor so a later setColor with this same color
				// leaves the slider alone.
				ignoreUpdateSliderTrackingColor = nColor;
				rgbSlider.setThumbColor(nColor);
				rgbSlider.invalidateView();
				
				spectrum.setColor(nColor);
				
				tooltipInfo = rgbSlider.getToolTipinfo();
				if(tooltipInfo != null) {
					showToolTip(rgbSlider, tooltipInfo.getPoint().getX(), tooltipInfo.getPoint().getY(), nColor, tooltipInfo.getTimeout());							
				}
			}
		}
	}

	/**
	 * Clears the current slider focus, then scans children from the old index in the given
	 * direction for the next RGBSlider. Starting from getCount() or -1 makes the scan begin at the
	 * last or first child. If none is found, focusedControl stays null.
	 */
	private void upDownKeyboardControl(boolean up) {
		int nStart, nStep, nEnd;
		
		if (focusedControl != null) {
			focusedControl.setKeyboardFocus(false);
			focusedControl = null;
			nStart = focusedIndex;
		} else {
			if (up) {
				nStart = getCount();
			} else {
				nStart = -1;
			}
		}
		
		nStep = up ? -1 : 1;
		nEnd = getCount() - 1;
		
		for (nStart += nStep; 0 <= nStart && nStart <= nEnd; nStart+=nStep) {
			IControl control;
			control = getAt(nStart);
			if (control instanceof RGBSlider) {
				focusedIndex = nStart;
				focusedControl = control;
				focusedControl.keyboardProc(KeyType.Init);
				focusedControl.setKeyboardFocus(true);
				break;
			}
		}
	}
	
	
	/**
	 * 사용자가 임의레 컬러를 설정할 때 마다 호출 할 Listener 등록을 위한 메서드입니다.
	 */
	public void SetOnSelectColorChange(ColorPickerCtrl.OnSelectColorChange listener) {
		selectColorChangeListener = listener;
	}
	
	@Override
	public void destroy() {
		if(tooltip != null) {
			tooltip.destroy();
			tooltip = null;
		}
		if(tooltipView != null) {
			tooltipView.destroy();
			tooltipView = null;
		}				
		
		if(spectrum != null) {
			spectrum.destroy();
			spectrum = null;
		}		
		
		if(sliderLuminance != null) {
			sliderLuminance.destroy();
			sliderLuminance = null;
		}
		
		// Pending restore messages are removed so none runs after selfObject and the children are
		// cleared.
		if(handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}		
		
		parentScroll = null;
		
		selfObject = null;
		
		selectColorChangeListener = null;
		
		if(mnemonic!=null) {
			mnemonic.destroy();
			mnemonic = null;	
		}
		
		super.destroy();
	}
	
	/**
	 * Mnemonic 키 처리 함수
	 */
	@Override
	public void doMnemonic() {
		touchedKeyboardFocus(this, true);
	}
		
	public int getColor() {
		return spectrum.getColor();
	}
	
	@Override
	public boolean getKeyboardFocus() {
		return focus;
	}
	
	public ViewGroup.LayoutParams getLayoutParams() {
		if (getNativeWidget() != null) {
			return getNativeWidget().getLayoutParams();
		} else {
			return null;
		}		
	}
	
	/**
	 * Mnemonic 객체 반환 함수 
	 * @return IMnemonic
	 */
	@Override
	public IMnemonic getMnemonic() {
		return mnemonic;
	}
	
	/**
	 * Mnemonic 객체를 목록에 추가하는 함수
	 */
	@Override
	public void getMnemonicList(List<IMnemonic> arrayList) {
		if (mnemonic != null) {
			if(getControlEnabled() && getControlVisible()==View.VISIBLE) {
				arrayList.add(mnemonic);
			}
		}
	}	
	
	@Override
	public void invalidateView() {	
		spectrum.invalidate();
		if(sliderLuminance != null) {
			sliderLuminance.invalidateView();
		} 
		super.invalidateView();
	}
	
	/**
	 * Up and Down move focus between sliders and return the newly focused control, or null when
	 * none remains. Left and Right forward to the focused slider. Enter reports the current color
	 * as a selection.
	 */
	@Override
	public Object keyboardProc(KeyType type) {
		IControl control;
		switch (type) {
		case Up:
			upDownKeyboardControl(true);
			control = focusedControl;
			hideToolTip();
			break;
		case Down:
			upDownKeyboardControl(false);
			control = focusedControl;
			hideToolTip();
			break;
		case Left:
			control = focusedControl;
			if (control != null) {
				control.keyboardProc(type);
			}
			control = focusedControl;
			break;
		case Right:
			control = focusedControl;
			if (control != null) {
				control.keyboardProc(type);
			}
			control = focusedControl;
			break;
		case Enter:
			notifySelectColorChange(getColor());
			control = null;
			break;
		default:
			control = null;
			break;
		}
		return control;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		// Programmatic slider moves made while touchable is true do not change the color.
		if (!spectrum.isTouchable()) {
			sliderTrackingTouch(seekBar);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Clearing touchable first lets a slider drag take effect even if a hover left the flag
		// set.
		spectrum.setTouchable(false);			
		sliderTrackingTouch(seekBar);			
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		int nColor;
		
		hideToolTip();
		// Releasing the slider refreshes its gradient for the final color and notifies the
		// listener only when enableSpectrumAction is set.
		if(enableSpectrumAction) {
			nColor = getCurrentColorFromSlider();
			if(sliderLuminance != null) {
				sliderLuminance.setSlideColor(nColor);
			}
			notifySelectColorChange(nColor);
		}
	}
	
	public void setColor(int color) {
		boolean isValidateInvalidate;
		int cOrignal;
		
		// Touchable is forced true around setSlideColor so slider callbacks ignore the move, then
		// restored to its earlier value.
		isValidateInvalidate = spectrum.isTouchable();

		spectrum.setTouchable(true);
		if (sliderLuminance != null && ignoreUpdateSliderTrackingColor != color) {
				sliderLuminance.setSlideColor(color);
		}
		spectrum.setTouchable(isValidateInvalidate);
		
		cOrignal = spectrum.getColor();
		spectrum.setColor(color);
		
		// The spot is reset and a redraw requested only for a visible, idle panel whose color
		// actually changed; makeSpectrum builds the bitmap only if it does not exist yet.
		if (getControlVisible() == View.VISIBLE && !spectrum.isTouchable() && cOrignal != color) {
			spectrum.makeSpectrum();
			invalidateView();
		}
	}
	
	@Override
	public void setContainerType(ContainerType containerType) {
		super.setContainerType(containerType);
		// Applies the same 80% toolbox height reduction as setSizeByContainer when the container
		// type changes.
		if(getSkin().isToolBoxUI() && containerType != ContainerType.WorkspaceItem 
								&& containerType != ContainerType.WorkspaceNavigate) {
			spectrum.setMinimumHeight(Math.round(getSkin().getSize(Type.ColorPickerSpectrumMinHeight)*0.8f));			
		}
	}
	
	@Override
	public void setControlEnabled(boolean isEnable) {		
		super.setControlEnabled(isEnable);
		spectrum.setEnabled(isEnable);
		if(sliderLuminance != null) {
			sliderLuminance.setEnabled(isEnable);
		}
	}
	
	public void setEmptyColor() {
		setColor(Color.BLACK);
		// Forces computed spot placement from the black color so the spot does not stay at the
		// last pointer position.
		spectrum.renewDrawSpotPoint = true;
		spectrum.spectrumRtlSpotPoint = SpectrumRtlSpotPoint.Accept;
	}
	
	
	public void setEnableSpectrumAction(boolean enable) {
		enableSpectrumAction = enable;
	}

	@Override
	public void setKeyboardFocus(boolean focus) {
		boolean up;
		int i, nSize;
		IControl control;
		
		up = focus;
		
		// Gaining focus with nothing focused selects the first RGBSlider child and initializes it;
		// losing focus releases whichever slider had it.
		if (up && focusedControl == null) {
			nSize = getCount();
			for (i = 0; i < nSize; i++) {
				control = getAt(i);
				if (control instanceof RGBSlider) {
					focusedControl = control;
					focusedControl.keyboardProc(KeyType.Init);
					focusedControl.setKeyboardFocus(true);
					break;
				}
			}
		} else if(!up) {
			if (focusedControl != null) {
				focusedControl.setKeyboardFocus(false);
				focusedControl = null;
			}
		}
		
		if(!focus) {
			hideToolTip();	
		}
		
		this.focus = focus;
		return;
	}
	
	
	/**
	 * 네이티브 위젯에 LayoutParams를 설정한다.
	 */
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		if (getNativeWidget() != null) {
			getNativeWidget().setLayoutParams(params);
		}	
	}	
	

	@Override
	public void setMnemonic(IMnemonic mnemonic) {
		this.mnemonic = mnemonic;
	}
	
	@Override
	public ViewGroup getNativeWidget() {
		// Created on first use, because the LinearPanel constructor may already call this before
		// the fields of this class are set.
		if (nativeWidget == null) {
			nativeWidget = new ColorPickerSpectrumImpl(getViewContext(), this);
		}
		return nativeWidget;
	}

	
	/**
	 * 보이게 될 때 컬러 스펙트럼을 생성하도록 함
	 */
	public class ColorPickerSpectrumImpl extends LinearPanelImpl {

		public ColorPickerSpectrumImpl(Context context, LinearPanel linearpanel) {
			super(context, linearpanel);
		}
		
		@Override
		public void onVisibilityChanged(@NonNull View changedView, int visibility) {
			super.onVisibilityChanged(changedView, visibility);
			// Each time the native layout becomes visible, the spectrum spot is reset and the
			// bitmap is built if it is still missing.
			if (visibility == View.VISIBLE) {
				spectrum.makeSpectrum();
			}
		}
	}


}
