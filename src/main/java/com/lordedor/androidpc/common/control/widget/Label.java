/*
 * A label control that shows a caption and/or bitmap by wrapping an AppCompatTextView subclass,
 * LabelImpl, and hands drawing, minimum size and margins to the skin. Label holds the caption,
 * bitmaps, font size and tooltip state. LabelImpl sends onDraw and onMeasure back to its owning
 * Label, except in multiline mode, where the TextView handles them itself. Captions, tooltips and
 * bitmaps can be set directly or by resource id through the frame listener. The ids are kept so
 * changeResource, onChangedDensity and getBitmap can reload them, and the cached skin minimum size
 * is cleared whenever content or resources change.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.TypefaceManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.skin.Skin;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.util.DisplayUtil;

public class Label extends Control {

	/**
	 * One dp converted to pixels; setControlPadding uses it in place of any negative padding side.
	 */
	public static final int CAPTION_ANTIALIAS = DisplayUtil.pixelFromDP(1);

	private Bitmap bitmap;
	/**
	 * Minimum size from the skin, filled lazily by getMinSize; null means the next measure asks
	 * the skin again.
	 */
	private Size cachedMinSize;
	private String caption;
	/**
	 * Resource id the caption was loaded from, or -1 once a caption is set directly;
	 * setCaptionById ignores ids <= 0, so changeResource reloads only real ids.
	 */
	private int captionId;
	private boolean cropped = false;
	private String croppedCaption;
	private int fontSize;
	private ToolTip tooltip = null;
	private int tooltipId = 0;
	/**
	 * Positive only while the bitmap came from setBitmapById; that lets onTrimMemoryUiHidden drop
	 * it and getBitmap reload it, while -1 marks a directly set image.
	 */
	private int bitmapId = -1;
	private Bitmap disableBitmap = null;
	private Bitmap selectedBitmap;
	private int selectedBitmapId = -1;
	private int textColor = Color.BLACK;
	private boolean resetTextColor = false;
	private int state = 1;
	/**
	 * Created lazily by getNativeWidget; stays null until a view context exists and is reset to
	 * null by destroy.
	 */
	protected LabelImpl nativeWidget;
	/**
	 * When false, a caption change still clears the cached size but does not request a layout
	 * pass.
	 */
	private boolean isReLayoutCaption = true;
	private boolean visibleCaption = true;
	private boolean useLongClick = true;
	private boolean destroyed = false;
	private boolean multiline = false;

	/**
	 * When true, draw goes through drawFontImage and setToolTipText removes any tooltip instead of
	 * creating one.
	 */
	private boolean fontImageCache = false;

	/**
	 * If no native view can be made yet, the layout setup and skin init are skipped; Label_init
	 * runs last so the skin can override the wrap-content size and zero padding set here.
	 */
	public Label(Context context, ISkin skin) {
		super(context, skin);

		View view = getNativeWidget();
		if (view == null)
			return;

		setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getControlWidth(), getControlHeight());
		view.setLayoutParams(layoutParams);

		setControlPadding(0, 0, 0, 0);
		view.setVisibility(View.VISIBLE);
		view.setSelected(false);

		skin.Label_init(this);
	}

	private Size getMinSize() {
		if (cachedMinSize == null) {
			cachedMinSize = getSkin().Label_getMinSize(this);
		}

		return cachedMinSize;
	}

	/**
	 * Turns a measure spec into a height: UNSPECIFIED takes the skin minimum, AT_MOST caps that
	 * minimum at the spec size, EXACTLY takes the spec size; e.g. minimum 40 with AT_MOST 30 gives
	 * 30.
	 */
	private int measureHeight(int size) {
		int result = 0;
		int specMode = View.MeasureSpec.getMode(size);
		int specSize = View.MeasureSpec.getSize(size);

		switch (specMode) {
			case View.MeasureSpec.UNSPECIFIED:
				result = getMinSize().getHeight();
				break;
			case View.MeasureSpec.AT_MOST:
				result = Math.min(getMinSize().getHeight(), specSize);
				break;
			case View.MeasureSpec.EXACTLY:
				result = specSize;
				break;
		}

		return result;
	}

	/**
	 * Same rule for width; e.g. a minimum width of 120 with EXACTLY 200 gives 200, and with
	 * AT_MOST 200 gives 120.
	 */
	private int measureWidth(int size) {
		int result = 0;
		int specMode = View.MeasureSpec.getMode(size);
		int specSize = View.MeasureSpec.getSize(size);

		switch (specMode) {
			case View.MeasureSpec.UNSPECIFIED:
				result = getMinSize().getWidth();
				break;
			case View.MeasureSpec.AT_MOST:
				result = Math.min(getMinSize().getWidth(), specSize);
				break;
			case View.MeasureSpec.EXACTLY:
				result = specSize;
				break;
		}

		return result;
	}

	/**
	 * Reloads text from stored ids after resources change; directly set text has id -1 and is left
	 * as is. Bitmaps reload only when getNeedReloadRtlImage is true, and disableBitmap is cleared
	 * first so the greyed copy is rebuilt from the new image.
	 */
	@Override
	public void changeResource() {
		cachedMinSize = null;
		// 툴팁 텍스트나 텍스트 관련 필드 재설정
		setCaptionById(captionId);
		setToolTipTextById(tooltipId);
		if (getNeedReloadRtlImage()) {
			disableBitmap = null;
			setBitmapById(bitmapId);
			setSelectedBitmapById(selectedBitmapId);
		}
	}

	@Override
	public void destroy() {
		// The flag makes destroy idempotent: a second call returns before touching the already
		// cleared fields.
		if (destroyed) {
			return;
		}

		destroyed = true;
		super.destroy();
		caption = null;
		if (tooltip != null) {
			tooltip.destroy();
			tooltip = null;
		}
		bitmap = null;
		disableBitmap = null;
		selectedBitmap = null;

		cachedMinSize = null;
		// Listeners are removed before LabelImpl drops its owner, so the view stops calling back
		// into this label.
		if (nativeWidget != null) {
			setOnClickListener(null);
			setOnTouchListener(null);
			setOnHoverListener(null);
			setOnLongClickListener(null);
			nativeWidget.destroy();
			nativeWidget = null;
		}
	}

	/**
	 * Routes a focus notification to the parent; setKeyboardFocus is empty here, so only the
	 * parent reacts.
	 */
	@Override
	public void doMnemonic() {
		touchedKeyboardFocus(this, true);
	}

	@Override
	public void draw(Canvas canvas) {
		// Nothing is drawn without a skin or canvas; owner-draw comes first, then the font-image
		// cache path, then plain skin drawing.
		if ((getSkin() == null) || (canvas == null)) {
			return;
		}

		if (getOwnerDraw() != null) {
			getOwnerDraw().paint(this, canvas);

		} else {
			if (getFontImageCache()) {
				drawFontImage(canvas);
			} else {
				getSkin().Label_draw(this, canvas);
			}
		}
	}

	/**
	 * On a call with the cache on and no bitmap yet, renders the caption through the skin into an
	 * offscreen bitmap the size of the view, keeps it as the label bitmap, hides the caption and
	 * registers the image with TypefaceManager under the caption text. Once the bitmap exists,
	 * later calls just draw through the skin.
	 */
	public void drawFontImage(Canvas canvas){
		if(getFontImageCache() && getBitmap() == null){
			Canvas cachedCanvas = new Canvas();
			Bitmap cachedFontImage = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
			cachedCanvas.setBitmap(cachedFontImage);

			// The caption must be visible while the skin paints into the offscreen canvas, or the
			// cached image would hold no text.
			setVisibleCaption(true);
			setTypeface(TypefaceManager.getInstance().getTypeface(getSkin(), getCaption()));

			getSkin().Label_draw(this, cachedCanvas);

			// Scale 1 keeps the image at view size instead of applying the skin's bitmap scale
			// percent.
			setBitmap(cachedFontImage, 1.f);
			setVisibleCaption(false);
			TypefaceManager.getInstance().setTypefaceCache(getCaption(), bitmap);

			String sourceCaption = getCaption();
			caption = "TEST";
			getSkin().Label_draw(this, canvas);
			caption = sourceCaption;
		} else {
			getSkin().Label_draw(this, canvas);
		}
	}

	@Override
	public IView findById(int viewId) {
		// Matches only this label's own id; any other id yields null.
		if (getViewId() == viewId) {
			return this;
		}

		createChildElements();

		return null;
	}

	public Bitmap getBitmap() {
		// Reloads a bitmap dropped by onTrimMemoryUiHidden; for a directly set image the id is -1,
		// setBitmapById returns early and the result stays null.
		if(bitmap == null){
			setBitmapById(bitmapId);
		}
		return bitmap;
	}

	public int getBitmapById() {
		return bitmapId;
	}

	public String getCaption() {
		return caption;
	}

	public int getCaptionId() {
		return captionId;
	}

	public String getCroppedCaption() {
		return croppedCaption;
	}

	public Bitmap getDisableBitmap() {
		// Greyed copy built lazily from the current bitmap; every bitmap change clears it so it is
		// rebuilt.
		if (disableBitmap == null) {
			disableBitmap = Skin.BitmapUtil.getDisableBitmap(getBitmap());
		}
		return disableBitmap;
	}

	public boolean getFontImageCache() {
		return fontImageCache;
	}

	public int getFontSizeDp() {
		return DisplayUtil.dPFromPixel(fontSize);
	}

	public int getFontSizePixel() {
		return fontSize;
	}

	@Override
	public boolean getKeyboardFocus() {
		return false;
	}

	@Override
	public View getNativeWidget() {
		if ((nativeWidget == null) && (getViewContext() != null)) {
			nativeWidget = new LabelImpl(getViewContext(), this);
		}

		return nativeWidget;
	}

	public Bitmap getSelectedBitmap() {
		if(selectedBitmap == null) {
			setSelectedBitmapById(selectedBitmapId);
		}

		return selectedBitmap;
	}

	public int getSelectedBitmapById() {
		return selectedBitmapId;
	}

	public int getState() {
		return state;
	}

	public int getTextColor(){
		return textColor;
	}

	public String getToolTipText() {
		if (tooltip != null) {
			return tooltip.getCaption();
		}

		return null;
	}

	public ToolTip getTooltip() {
		return tooltip;
	}

	/**
	 * Picks the skin layout type in a fixed order: a hidden caption with a bitmap wins, then the
	 * parent container type, then the content itself. E.g. in a List, a bitmap gives MiddleCenter
	 * and caption only gives MiddleLeft; with no known container, bitmap plus caption gives
	 * ImageText. Calling getBitmap here may reload the bitmap from its id.
	 */
	public Attribute.Type getType() {
		if ((getVisibleCaption() == false) && (getBitmap() != null)) {
			return Attribute.Type.MiddleLeft;
		}

		Attribute.ContainerType parentType = getContainerType();
		if ((parentType == Attribute.ContainerType.Workspace) || (parentType == Attribute.ContainerType.Control) || (parentType == Attribute.ContainerType.ToolTip)
				|| (parentType == Attribute.ContainerType.SymbolGridToolTip) || (parentType == Attribute.ContainerType.Spin)) {
			return Attribute.Type.MiddleCenter;

		} else if (parentType == Attribute.ContainerType.Tab) {
			if (getBitmap() != null) {
				return Attribute.Type.SmallImage;
			} else {
				return Attribute.Type.MiddleCenter;
			}

		} else if (parentType == Attribute.ContainerType.List) {
			if ((getBitmap() != null) || (getCaption() == null)) {
				return Attribute.Type.MiddleCenter;
			} else {
				return Attribute.Type.MiddleLeft;
			}

		} else if ((parentType == Attribute.ContainerType.Combo) || (parentType == Attribute.ContainerType.ListContainer)) {
			return Attribute.Type.MiddleLeft;

		} else if (parentType == Attribute.ContainerType.MenuBarRoot) {
			return Attribute.Type.Text;

		} else if (parentType == Attribute.ContainerType.ToolBarRoot) {
			return Attribute.Type.SmallImage;

		} else if (parentType == Attribute.ContainerType.ToolBoxRoot) {
			return Attribute.Type.LargeImageText;

		} else if (parentType == Attribute.ContainerType.MenuBarRootItemPanel) {
			return Attribute.Type.MiddleCenter;

		} else if ((parentType == Attribute.ContainerType.MenuBar) || (parentType == Attribute.ContainerType.ToolBar) || (parentType == Attribute.ContainerType.ToolBox)
				|| (parentType == Attribute.ContainerType.Popup)) {
			return Attribute.Type.SmallImageText;

		} else if ((getBitmap() != null) && (getCaption() != null)) {
			if (parentType == Attribute.ContainerType.WorkspaceItem) {
				return Attribute.Type.SmallImageText;
			} else {
				return Attribute.Type.ImageText;
			}

		} else if (getBitmap() != null) {
			return Attribute.Type.Image;

		} else if (getCaption() != null) {
			return Attribute.Type.Text;

		} else {
			return Attribute.Type.None;
		}
	}

	/**
	 * Falls back to Typeface.DEFAULT when no native view exists.
	 */
	public Typeface getTypeface() {
		View view = getNativeWidget();

		if (view == null)
			return Typeface.DEFAULT;

		return ((TextView) view).getTypeface();
	}

	public boolean getUseLongClick() {
		return useLongClick;
	}

	public boolean getVisibleCaption() {
		return visibleCaption;
	}

	public boolean isCropped() {
		return cropped;
	}

	public boolean isResetTextColor() {
		return resetTextColor;
	}

	@Override
	public Object keyboardProc(IKeyboardSupport.KeyType type) {
		return null;
	}

	@Override
	public void onChangeBTKeyboard(boolean isShow) {
	}

	/**
	 * Re-runs skin init, rebuilds both bitmaps at the new scale and recomputes the minimum size at
	 * once. The view's minimum width and height are reset to 0 so values from the old density do
	 * not constrain the next measure.
	 */
	@Override
	public void onChangedDensity() {
		if (getSkin() != null) {
			getSkin().Label_init(this);
		}

		disableBitmap = null;
		setBitmapById(bitmapId);
		setSelectedBitmapById(selectedBitmapId);

		if (getSkin() != null) {
			cachedMinSize = getSkin().Label_getMinSize(this);
		}

		if (tooltip != null) {
			tooltip.onChangedDensity();
		}

		getNativeWidget().setMinimumWidth(0);
		getNativeWidget().setMinimumHeight(0);
	}

	@Override
	public void onTrimMemoryUiHidden() {
		cachedMinSize = null;
		if(disableBitmap != null){
			disableBitmap = null;
		}
		if(bitmapId > 0 && bitmap != null) {
			bitmap = null;
		}
		if(selectedBitmapId > 0 && selectedBitmap != null){
			selectedBitmap = null;
		}
	}

	/**
	 * Applies the skin's BitmapScalePercent; e.g. 150 gives scale 1.5 and 100 stores the image
	 * unscaled.
	 */
	public void setBitmap(Bitmap image) {
		if (getSkin() == null) {
			return;
		}

		setBitmap(image, getSkin().getSize(SizeInfo.Type.BitmapScalePercent) / 100.f);
	}

	public void setBitmapById(int resourceId) {
		if ((getFrameListener() == null) || (resourceId <= 0)) {
			return;
		}

		// The id is stored after setBitmap because setBitmap resets bitmapId to -1.
		setBitmap(getFrameListener().getBitmapById(getViewContext(), resourceId));
		bitmapId = resourceId;
	}

	public void setCaption(String caption) {
		View view = getNativeWidget();
		if (view == null)
			return;

		// Counts as changed only when old and new are both non-empty and differ, or old is null
		// and new is non-empty; e.g. "" to "abc" or "abc" to null does not request a layout,
		// though the cached size is cleared either way.
		boolean isChangedCaption = false;

		if ((this.caption != null) && (this.caption.length() > 0) && (caption != null) && (caption.length() > 0)) {
			isChangedCaption = (this.caption.compareTo(caption) != 0);
		}

		if ((this.caption == null) && (caption != null) && (caption.length() > 0)) {
			isChangedCaption = true;
		}

		cachedMinSize = null;
		this.caption = caption;

		// 직접 설정된 캡션은 리소스 ID와 연결되지 않는다.
		captionId = -1;
		if (caption != null) {
			// Only multiline mode puts the text into the TextView; otherwise the skin draws from
			// the caption field.
			if (this.nativeWidget != null && multiline == true)
				this.nativeWidget.setText(caption);
			if (caption != null) {
				view.setContentDescription(caption);
			}

			if (isChangedCaption == true && isReLayoutCaption == true) {
				view.requestLayout();
			}
		} else {
			if (this.nativeWidget != null && multiline == true)
				this.nativeWidget.setText(null);
			view.setContentDescription(null);
		}
	}

	public void setCaptionById(int resourceId) {
		if ((getFrameListener() == null) || (resourceId <= 0)) {
			return;
		}

		setCaption(getFrameListener().getStringById(getViewContext(), resourceId));
		// Assigned after setCaption, which resets captionId to -1.
		captionId = resourceId;
	}

	@Override
	public void setControlEnabled(boolean enabled) {
		super.setControlEnabled(enabled);
		if (tooltip != null) {
			tooltip.setEnable(enabled);
		}
	}

	@Override
	public void setControlPadding(int l, int t, int r, int b) {
		// Each negative side becomes CAPTION_ANTIALIAS; e.g. (-1, 4, 0, -5) turns into one dp in
		// pixels, 4, 0, one dp in pixels.
		super.setControlPadding(l < 0 ? CAPTION_ANTIALIAS : l, t < 0 ? CAPTION_ANTIALIAS : t, r < 0 ? CAPTION_ANTIALIAS : r,
				b < 0 ? CAPTION_ANTIALIAS : b);
	}

	public void setCropped(boolean cropped) {
		this.cropped = cropped;
	}

	/**
	 * Also makes the full caption the tooltip text, so a cropped label can still show its whole
	 * text on hover or long click.
	 */
	public void setCroppedCaption(String caption) {
		this.croppedCaption = caption;
		setToolTipText(this.caption);
	}

	public void setFontImageCache(boolean fontImageCache) {
		this.fontImageCache = fontImageCache;
	}

	/**
	 * Only updates the stored pixel value; setFontSizePixel is the method that also sets the
	 * TextView text size.
	 */
	public void setFontSizeDp(int sizeDP) {
		fontSize = DisplayUtil.pixelFromDP(sizeDP);
	}

	public void setFontSizePixel(int size) {
		fontSize = size;

		if (this.nativeWidget != null)
			this.nativeWidget.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	@Override
	public void setFrameListener(IFrameListener frameListener) {
		// Once a frame listener is attached, the skin's label font size is applied to the view.
		super.setFrameListener(frameListener);

		if (getSkin() != null) {
			setFontSizePixel(getSkin().getSize(SizeInfo.Type.LabelFontSize));
		}
	}

	public void setGravity(int gravity) {
		View view = getNativeWidget();
		if (view == null)
			return;

		// The cast relies on the LinearLayout params set in the constructor.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
		layoutParams.gravity = gravity;
		view.setLayoutParams(layoutParams);
	}

	@Override
	public void setKeyboardFocus(boolean focus) {
	}

	/**
	 * The given size stays in use until a caption change, resource change, density change or
	 * memory trim clears the cache.
	 */
	public void setMinSize(Size size) {
		cachedMinSize = size;
	}

	/**
	 * Multiline hands drawing and measuring to the TextView (see LabelImpl.onDraw and onMeasure),
	 * with a 1.3 line spacing multiplier.
	 */
	public void setMultiline(boolean multiline) {
		this.multiline = multiline;
		if (multiline == true) {
			nativeWidget.setSingleLine(false);
			nativeWidget.setLineSpacing(0.f, 1.3f);
		} else {
			nativeWidget.setSingleLine(true);
		}
	}

	@Override
	public void setPopupDismissed() {
	}

	public void setReLayoutCaption(boolean isReLayoutCaption) {
		this.isReLayoutCaption = isReLayoutCaption;
	}

	public void setResetTextColor(boolean flag) {
		this.resetTextColor = flag;
	}

	/**
	 * Scaled by the skin percent like the main bitmap; the id is set to -1 so it is not reloaded
	 * from a resource.
	 */
	public void setSelectedBitmap(Bitmap bitmap) {
		if (bitmap != null) {
			selectedBitmap = DisplayUtil.getScaledBitmap(bitmap, getSkin().getSize(SizeInfo.Type.BitmapScalePercent) / 100.f);
		} else {
			selectedBitmap = null;
		}

		selectedBitmapId = -1;
	}

	public void setSelectedBitmapById(int resourceId) {
		if ((getFrameListener() == null) || (resourceId <= 0)) {
			return;
		}

		// The id is stored only after scaling succeeds, so getSelectedBitmap and onChangedDensity
		// reload from it.
		selectedBitmap = DisplayUtil.getScaledBitmap(getFrameListener().getBitmapById(getViewContext(), resourceId),
				getSkin().getSize(SizeInfo.Type.BitmapScalePercent) / 100.f);
		selectedBitmapId = resourceId;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setTextColor(int color){
		resetTextColor = true;
		textColor = color;
	}

	/**
	 * Null or empty text destroys any tooltip. Otherwise the tooltip is created once, with a hover
	 * listener and, if useLongClick is set, long-click support; later calls only change its
	 * caption.
	 */
	public void setToolTipText(String caption) {
		if(getFontImageCache()){
			if(tooltip != null){
				tooltip.destroy();
				tooltip = null;
			}
			return;
		}

		View view = getNativeWidget();
		if (view == null)
			return;

		if (caption == null) {
			if (tooltip != null) {
				tooltip.destroy();
				tooltip = null;
			}
			return;

		} else {
			if (caption.length() == 0) {
				if (tooltip != null) {
					tooltip.destroy();
					tooltip = null;
				}
				return;
			}
		}

		if (tooltip == null) {
			tooltip = new ToolTip(view, false);
			LabelImpl labelView = (LabelImpl) view;
			setOnHoverListener(labelView);
			if (getUseLongClick()) {
				setLongClickable(labelView);
				setOnLongClickListener(labelView);
			}
		}

		tooltip.setCaption(caption);
		// 접근성 때문에 넣어 줍니다.(시각장애인 지원기능)
		view.setContentDescription(caption);
	}

	public void setToolTipTextById(int resourceId) {
		if ((getFrameListener() == null) || (resourceId <= 0)) {
			return;
		}
		// The id is stored before loading so changeResource can reload it even if the text comes
		// back empty.
		tooltipId = resourceId;
		setToolTipText(getFrameListener().getStringById(getViewContext(), resourceId));
	}

	public void setTypeface(Typeface typeface) {
		View view = getNativeWidget();

		if (view == null)
			return;

		((TextView) view).setTypeface(typeface);
	}

	public void setUseLongClick(boolean flag) {
		this.useLongClick = flag;
	}

	/**
	 * Showing the caption removes the tooltip; hiding it moves the caption into the tooltip so the
	 * text can still be seen.
	 */
	public void setVisibleCaption(boolean flag) {
		visibleCaption = flag;
		if (flag == true) {
			setToolTipText(null);
		} else {
			setToolTipText(getCaption());
		}
	}

	@Override
	public void touchedKeyboardFocus(IView view, boolean focus) {
		setKeyboardFocus(focus);

		// Only focus gains are passed up the parent chain.
		if (focus && (getParentView() != null)) {
			getParentView().touchedKeyboardFocus(this, focus);
		}
	}

	public void updateCroppedCaption(int align, Rect rect) {
		// Crops the caption to the rect width using the current typeface, then stores it and the
		// tooltip through setCroppedCaption.
		setCroppedCaption(ControlExpandUtil.getCroppedCaption(rect.width(), align, getCaption(), getTypeface()));
	}

	public void setBitmap(Bitmap image, float scale) {
		if (getSkin() == null) {
			return;
		}

		// A scale of exactly 1 keeps the given bitmap; any other scale stores a scaled copy from
		// DisplayUtil.
		if (scale != 1.f) {
			bitmap = DisplayUtil.getScaledBitmap(image, scale);
		} else {
			bitmap = image;
		}

		disableBitmap = null;
		bitmapId = -1;
	}

	public void setTypeface(Typeface typeface, int style) {
		View view = getNativeWidget();

		if (view == null)
			return;

		((TextView) view).setTypeface(typeface, style);
	}

	/**
	 * Inner class, so it reads the enclosing label's multiline and tooltip fields directly besides
	 * its own owner reference.
	 */
	public class LabelImpl extends androidx.appcompat.widget.AppCompatTextView implements View.OnHoverListener, View.OnLongClickListener, IControl.IWidget {

		private Label owner;

		public LabelImpl(Context context, Label owner) {
			super(context);

			this.owner = owner;

			// The skin's label text colour is used by the TextView itself, which draws in
			// multiline mode.
			if (Label.this.getSkin() != null) {
				setTextColor(Label.this.getSkin().getColorInfo().getLabelTextColor());
			}
			setDefaultFocusHighlightEnabled(false);
		}

		@Override
		public void destroy() {
			// Clearing the owner makes later draw, hover and measure callbacks fall back or do
			// nothing.
			owner = null;
		}

		@Override
		public Label getOwner() {
			return owner;
		}

		@Override
		public void onDraw(Canvas canvas) {
			Label owner = getOwner();
			if (owner == null)
				return;

			// Single-line text is painted by the skin through Label.draw, not by TextView, since
			// its text is not passed to the TextView.
			if (multiline == true) {
				super.onDraw(canvas);
			} else {
				owner.draw(canvas);
			}
		}

		@Override
		public boolean onHover(View v, MotionEvent event) {
			Label owner = getOwner();
			if (owner == null)
				return false;

			boolean isTalkBackEnable = false;
			IFrameListener frameListener = owner.getFrameListener();
			if (frameListener != null) {
				isTalkBackEnable = frameListener.isTalkBackEnabled();
			}

			// Nothing is shown unless a tooltip with text exists and the caption is hidden or
			// actually cropped: cropped flag set and cropped text present and different from the
			// caption.
			if ((owner.getTooltip() == null || owner.getToolTipText() == null) || ((owner.getCaption() != null && owner.getVisibleCaption() == true)
					&& (!owner.isCropped() || owner.getCroppedCaption() == null || owner.getCaption().equals(owner.getCroppedCaption())))) {
				return false;

			} else {
				// Without TalkBack, every stylus or mouse hover event goes to the tooltip; in
				// other cases only HOVER_EXIT is passed on, which lets it close. Each path returns
				// false, so hover is never consumed.
				if (isTalkBackEnable == false) {
					if ((event.getToolType(0) == MotionEvent.TOOL_TYPE_STYLUS)) {
						owner.getTooltip().onHover(v, event);
						return false;
					}

					if ((event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE)) {
						owner.getTooltip().onHover(v, event);
						return false;
					}
				}

				if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
					owner.getTooltip().onHover(v, event);
				}
			}

			return false;
		}

		@Override
		public boolean onLongClick(View v) {
			if (tooltip == null) {
				return false;
			}

			Label owner = getOwner();
			// Same visibility rule as onHover, plus the tooltip must be enabled; the long click is
			// consumed only when the tooltip is shown.
			if (!tooltip.isEnable() || owner.getToolTipText() == null ||
					((owner.getCaption() != null && owner.getVisibleCaption() == true)
							&& (!owner.isCropped() || owner.getCroppedCaption() == null || owner.getCaption().equals(owner.getCroppedCaption())))
			) {
				return false;
			}

			tooltip.onLongClick(v);
			return true;
		}

		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			Label owner = getOwner();
			if (owner == null) {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				return;
			}

			ISkin skin = owner.getSkin();
			if (skin == null) {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				return;
			}

			// The skin sets margins before each measure pass; without an owner or skin the plain
			// TextView measurement is used.
			skin.Label_setMargin(owner);

			if (multiline == true) {
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			} else {
				setMeasuredDimension(owner.measureWidth(widthMeasureSpec), owner.measureHeight(heightMeasureSpec));
			}

		}

		@Override
		public boolean performAccessibilityAction(int action, Bundle arguments) {
			// 접근성 클릭 동작은 처리하지 않는다.
			if (action == AccessibilityNodeInfo.ACTION_CLICK) {
				return false;
			}

			return super.performAccessibilityAction(action, arguments);
		}
	}
}
