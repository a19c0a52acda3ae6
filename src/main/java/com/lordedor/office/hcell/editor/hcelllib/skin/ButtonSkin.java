/*
 * Keeps one shared painter, draw element and context in static fields and uses them to draw button
 * backgrounds, gradient fills, images, solid rectangles and centered text onto a canvas.
 * getInstance must run before any drawing method, since all of them read these statics. release
 * destroys them and clears the instance, so the next getInstance call builds fresh ones from the
 * context it is given.
 */
package com.lordedor.office.hcell.editor.hcelllib.skin;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.skin.DrawElement;
import com.lordedor.androidpc.common.control.skin.IPainter;
import com.lordedor.androidpc.common.control.skin.Painter;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;
import com.rallario.sdk.suitelib.R;

public class ButtonSkin {
	/**
	 * Created with the painter on the first getInstance call and destroyed in releaseResources.
	 */
	public static DrawElement drawElement;
	public static IPainter painter;
	public static ButtonSkin instance;
	/**
	 * Context from the first getInstance call, used for every color lookup; null after
	 * releaseResources.
	 */
	public static Context appContext;

	/**
	 * 24dp converted to pixels once, when the class loads; drawCenteredText passes it to
	 * drawTextToCenter.
	 */
	public static final int cornerRadiusPx = DisplayUtil.pixelFromDP(24);

	/**
	 * One Rect shared by every caller through getZeroPadding, so changing it changes it
	 * everywhere.
	 */
	public static final Rect zeroPadding = new Rect(DisplayUtil.pixelFromDP(0),
			DisplayUtil.pixelFromDP(0), DisplayUtil.pixelFromDP(0),
			DisplayUtil.pixelFromDP(0));
	
	/**
	 * 1dp on each side, shared through getBorderPadding in the same way as zeroPadding.
	 */
	public static final Rect borderPadding = new Rect(DisplayUtil.pixelFromDP(1),
			DisplayUtil.pixelFromDP(1), DisplayUtil.pixelFromDP(1),
			DisplayUtil.pixelFromDP(1));

	public static void release() {
		// The null check makes a second call a no-op; clearing instance lets getInstance rebuild
		// everything.
		if (instance != null) {
			instance.releaseResources();
			instance = null;
		}
	}

	/**
	 * Builds everything only when instance is null, so the context argument is ignored on later
	 * calls.
	 */
	public static ButtonSkin getInstance(Context context) {
		if (instance == null) {
			painter = new Painter(context);
			drawElement = new DrawElement(context, (Painter) painter);
			instance = new ButtonSkin();
			appContext = context;
		}

		return instance;
	}

	/**
	 * 모든 리소스를 해제한다.
	 */
	public void releaseResources() {
		// Null checks make repeated calls harmless, and nulling each field stops it from being
		// destroyed twice.
		if (drawElement != null) {
			drawElement.destroy();
			drawElement = null;
		}

		if (painter != null) {
			painter.destroy();
			painter = null;
		}
		appContext = null;
	}

	public void drawThemeButton(Button button, Canvas canvas) {
		// The pooled Rect is handed back at the end; the rect holds the full button bounds from
		// the origin.
		Rect rect = RectObjectPool.getRect();
		rect.set(0, 0, button.getWidth(), button.getHeight());
		// The status-based background is drawn first, then the gradient is drawn over the same
		// rect.
		drawElement.drawButtonBackground(rect, button.getDrawStatus(), canvas);
		final int[] gradationArray = {
				ContextCompat.getColor(appContext, R.color.color_controllib_theme3),
				ContextCompat.getColor(appContext, R.color.color_controllib_theme4)};
		
		painter.fillLinearGradientRect(rect, true, gradationArray[0], gradationArray[1], canvas);
		RectObjectPool.releaseRect(rect);
	}

	public void drawClickedButton(Button button, Canvas canvas) {
		int paddingLeft = button.getControlPaddingLeft();
		Rect rect = RectObjectPool.getRect();
		// The rect is moved right by the left padding while keeping the button's full width, e.g.
		// padding 4 and width 100 give left 4, right 104.
		rect.set(paddingLeft, 0, paddingLeft + button.getWidth(), button.getHeight());
		
		// Both stops use one color, so the gradient comes out as a solid fill.
		final int[] gradationArray = {
				ContextCompat.getColor(appContext, R.color.hcl_keyboardbar_click_gradation),
				ContextCompat.getColor(appContext, R.color.hcl_keyboardbar_click_gradation)};
		
		painter.fillLinearGradientRect(rect, true, gradationArray[0], gradationArray[1], canvas);
		RectObjectPool.releaseRect(rect);
	}

	public void drawBitmap(Bitmap bitmap, Rect rect, Canvas canvas) {
		// Only the rect's left and top are passed to the painter; its width and height are not
		// used.
		painter.drawImage(bitmap, rect.left, rect.top, canvas);
	}

	public void drawSelectedButton(Button button, Canvas canvas) {
		int paddingLeft = button.getControlPaddingLeft();
		Rect rect = RectObjectPool.getRect();
		rect.set(paddingLeft, 0, paddingLeft + button.getWidth(), button.getHeight());

		// Unlike the clicked state, two different colors give a real gradient.
		final int[] gradationArray = {
				ContextCompat.getColor(appContext, R.color.hcl_keyboardbar_selected_gradation1),
				ContextCompat.getColor(appContext, R.color.hcl_keyboardbar_selected_gradation2)};
		
		painter.fillLinearGradientRect(rect, true, gradationArray[0], gradationArray[1], canvas);
		RectObjectPool.releaseRect(rect);
	}

	public void fillGrayRect(Rect rect, Canvas canvas) {
		final int grayColor = ContextCompat.getColor(appContext, R.color.common_old_theme_gray1); 
		painter.fillRect(rect, grayColor, canvas);
	}

	public void fillTransparentRect(Rect rect, Canvas canvas) {
		// Fills with Color.TRANSPARENT, which has zero alpha.
		painter.fillRect(rect, Color.TRANSPARENT, canvas);
	}
	
	public void drawCenteredText(String text, Rect rect, Canvas canvas) {
		final int color = ContextCompat.getColor(appContext, R.color.color_controllib_preset_black);
		// Text is drawn in black with the bold font asset named here, centered in rect.
		painter.drawTextToCenter(text, "Roboto-Bold.TTF", rect, color, cornerRadiusPx, canvas);
	}

	public Rect getBorderPadding() {
		return borderPadding;
	}

	public Rect getZeroPadding() {
		return zeroPadding;
	}
}
