/*
 * Single-line TextView label that resizes its font so the text's measured glyph height matches a
 * target size and its width fits within a limit, refitting whenever the text changes.
 */
package com.lordedor.office.hshow.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

public class HslSlidePageThumbnailPageNumberView extends TextView {

	/**
	 * Current fitted size in pixels; each fit starts from the previous result until
	 * setDefaultTextSize resets it.
	 */
	public float textSize;
	public float defaultTextSize;
	public float widthLimit;
	public Rect bounds = new Rect();
	/**
	 * This is the TextView's own paint, so measuring changes the drawn size until that size is
	 * restored.
	 */
	public TextPaint paint = getPaint();

	public HslSlidePageThumbnailPageNumberView(Context _context) {
		super(_context);
		setSingleLine(true);
	}

	public final int measureTextHeight(String text, float sizePt) {
		paint.setTextSize(sizePt);
		paint.getTextBounds(text, 0, text.length(), bounds);
		return bounds.height();
	}

	public final int measureTextWidth(String text, float sizePt) {
		paint.setTextSize(sizePt);
		paint.getTextBounds(text, 0, text.length(), bounds);
		return bounds.width();
	}

	public final void fitTextToBounds() {
		final String text = getText().toString();

		if ((text == null) || (text.isEmpty())) {
			return;
		}

		// Size the label is laid out with; measuring below changes the same paint.
		float shownSize = paint.getTextSize();

		// Constraint by defaultTextSize
		int sizePx = measureTextHeight(text, textSize);
		// Steps the size down while glyph height exceeds the target, then up until it reaches it.
		// For example, with target 20 and heights of 19 at size 24 and 21 at size 25, the climb
		// stops at 25 and the check below drops it back to 24.
		while (sizePx > defaultTextSize)
			sizePx = measureTextHeight(text, --textSize);
		while (sizePx < defaultTextSize)
			sizePx = measureTextHeight(text, ++textSize);

		if (sizePx > defaultTextSize)
			textSize -= 1f;

		paint.setTextSize(shownSize);
		setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		shownSize = textSize;

		// Constraint by widthLimit
		int sizeWt = measureTextWidth(text, textSize);
		// Shrinks one pixel at a time until the text is no wider than widthLimit; this step can
		// only lower the size found by the height fit.
		while (sizeWt > widthLimit)
			sizeWt = measureTextWidth(text, --textSize);

		paint.setTextSize(shownSize);
		setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int after) {
		super.onTextChanged(text, start, before, after);
		fitTextToBounds();
	}

	/**
	 * Sets the target and the width limit, then restarts fitting from the default size.
	 */
	public void setDefaultTextSize(float _widthLimit, float _defaultTextSize) {
		super.setTextSize(TypedValue.COMPLEX_UNIT_PX, _defaultTextSize);
		textSize = _defaultTextSize;
		defaultTextSize = _defaultTextSize;
		widthLimit = _widthLimit;
		fitTextToBounds();
	}
}
