/*
 * A multi-column list control built on GridView. Labels or data-source entries become AdapterData
 * items that the list measures and lays out in columns of varying width. Items enter through
 * addItem or setDataSource into ListAdapter, which sizes each one (measuring it on a hidden
 * AdapterView when no size is known) and binds it to an AdapterView in getView. onMeasure runs
 * presetMeasureSize only when PresetSize is marked for renewal; that pass picks the column count
 * (automatically in auto-column mode), column widths, row heights and a horizontal shift per item,
 * which AdapterViewImpl applies in onMeasure and setFrame. Touch, hover and keyboard input resolve
 * an adapter position, move pressedIndex and selectedIndex, and report through
 * OnSelectionChangedListener, the control listener, live preview and an optional ListGroup.
 * Changes to data, padding, spacing or column count set renew on PresetSize, so the next measure
 * pass recomputes the layout.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.TypefaceManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.ListGroup;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;

import java.util.ArrayList;

public class List extends GridView implements IControl,
		GestureDetector.OnGestureListener, ListGroup.IChangeAutoColListener,
		IConnectListWithCombo, android.view.View.OnLongClickListener {
	/**
	 * List Style
	 */
	public enum Style {
		/**
		 * IconOnly makes a Data entry's caption the tooltip and leaves a Label's caption out, so
		 * only the bitmap shows. ButtonText keeps the caption next to the bitmap.
		 */
		ButtonText, IconOnly
	}

	/**
	 * Select Change 리스너
	 * 
	 * OnSelectionChangedListener - onSelectionChanged({@link List} , Index,
	 * possitive or negative);
	 * 
	 */
	public interface OnSelectionChangedListener {
		/**
		 * Returning true consumes the change. doActSingleSelect and doActMultiSelect then skip
		 * doActor, and doActSingleSelect also stops before its second callback and before
		 * notifying the ListGroup. A single-select change calls this twice: first with the
		 * previous index (possibly -1) and false, then with the new index and true.
		 */
		boolean onSelectionChanged(List list, int Index, boolean selected);

		/**
		 * Called from touchEvent when a hover enter or hover move arrives over an enabled item
		 * while the secondary button is held.
		 */
		void onRightClick(List list, int Index);
	}

	/**
	 * Per-item contract returned by getListItem. AdapterData is the implementation in this class,
	 * and the list's setFontSizeDp and setFontSizePixel forward to it for every visible item.
	 */
	public interface IListItem {
		int getFontSizeDp();

		void setFontSizeDp(int size);

		int getFontSizePixel();

		void setFontSizePixel(int fontSize);

		Attribute.ContainerType getContainerType();

		void setContainerType(Attribute.ContainerType containerType);

		void setTextColor(int color);

		int getTextColor();

		void setCaption(String caption);

		String getCaption();

		void setToolTipText(String text);

		void setToolTipTextById(int stringId);

		void setOwnerDraw(IOwnerDraw ownerDraw);

		IOwnerDraw getOwnerDraw();

		String getToolTipText();

		void setBitmapById(int bitmapId);

		int getBitmapId();

		void setBitmap(Bitmap bitmap);

		Bitmap getBitmap();

		void setSelectedBitmapById(int bitmapId);

		Bitmap getSelectedBitmap();

		void setSelectedBitmap(Bitmap bitmap);

		int getId();

		Size getSize();

		void resetSize();

		void setExData(IListItemExData data);

		IListItemExData getExData();

		void setSelected(boolean selected);

		boolean isSelected();

		void setEnabled(boolean enabled);

		boolean isEnabled();

		void onTrimMemoryUiHidden();
	}

	/**
	 * Optional payload attached to an item. AdapterData.destroy calls destroy on it, so the item
	 * owns the payload once it is attached.
	 */
	public interface IListItemExData {
		void destroy();
	}

	/**
	 * Per-item model held by ListAdapter. It keeps the caption, the bitmaps and their resource
	 * ids, the state flags and two sizes. itemSize is the natural size found by
	 * ListAdapter.setItemSize; measuredSize is the cell size set by resetItemSize, which
	 * AdapterViewImpl.onMeasure uses. When a stored bitmap reference is null it is reloaded from
	 * its id through the list's frame listener.
	 */
	public class AdapterData implements IListItem {
		private int id = 0;
		private String caption = null;
		private int captionId;
		/**
		 * An id of -1 means no resource id. Setters that take a direct value set the matching id
		 * back to -1, so a later reload by id cannot overwrite that value.
		 */
		private int tooltipTextId = -1;
		private String tooltipText = null;
		private IOwnerDraw ownerDraw = null;
		private boolean selected = false;
		private boolean enabled = true;
		private int bitmapId = -1;
		private Bitmap bitmap = null;
		private int selectedBitmapId = -1;
		private Bitmap selectedBitmap = null;

		private Attribute.ContainerType containerType = Attribute.ContainerType.List;
		private int textColor = Color.BLACK;
		/**
		 * True once a color has been set explicitly. AdapterView.setData applies textColor only in
		 * that case; otherwise it calls setResetTextColor(false) on the label.
		 */
		private boolean resetTextColor = false;

		private Size itemSize;
		private Size measuredSize;
		/**
		 * setMeasuredSize marks that resetItemSize has assigned measuredSize. resetSize marks that
		 * checkResetSize must measure the natural size again on the next preset pass.
		 */
		private boolean setMeasuredSize = false;
		private boolean resetSize = false;
		/**
		 * Pixels added to both horizontal edges in AdapterViewImpl.setFrame (negated in RTL). It
		 * lets columns wider than the grid's uniform column width sit side by side.
		 */
		private int horizontalShift;
		/**
		 * Font size in pixels. 0 means unset, and AdapterView applies it only when it is greater
		 * than 0.
		 */
		private int fontSize = 0;

		private IListItemExData exData = null;


		public AdapterData() {
			initialize();
		}

		/**
		 * Allocates fresh Size objects and takes the skin's label text color as the default. If
		 * the skin or its color info is missing, the field default Color.BLACK stays. Every
		 * constructor and SetAdapterData start here, so no two items share a Size.
		 */
		private void initialize() {
			itemSize = new Size();
			measuredSize = new Size();
			if (List.this.skin == null || List.this.skin.getColorInfo() == null) {
				return;
			}
			textColor = List.this.skin.getColorInfo().getLabelTextColor();
		}

		/**
		 * Copies the display fields of another item but not its sizes, selection, font size or
		 * bitmap ids. Sizes come fresh from initialize; selection keeps its current value.
		 * Bitmaps, owner draw and exData are shared by reference with the source. A null argument
		 * resets the fields to their defaults.
		 */
		public void SetAdapterData(AdapterData data) {
			initialize();
			if (data != null) {
				caption = data.getCaption();
				captionId = data.getCaptionId();
				bitmap = data.getBitmap();
				selectedBitmap = data.getSelectedBitmap();
				tooltipText = data.getToolTipText();
				id = data.getId();
				enabled = data.isEnabled();
				resetTextColor = data.isResetTextColor();
				textColor = data.getTextColor();
				containerType = data.getContainerType();
				ownerDraw = data.getOwnerDraw();
				exData = data.getExData();

			} else {
				caption = null;
				captionId = 0;
				bitmap = null;
				selectedBitmap = null;
				tooltipText = null;
				id = 0;
				enabled = true;
				resetTextColor = false;
				textColor = Color.BLACK;
				containerType = Attribute.ContainerType.List;
				ownerDraw = null;
				exData = null;

			}
		}

		/**
		 * Reloads the caption text from captionId through the frame listener. setCaptionById
		 * ignores ids of 0 or below, so a caption set directly (captionId -1) is left as it is.
		 */
		public void changeResource() {
			setCaptionById(captionId);
		}

		/**
		 * Builds an item from a label and consumes that label. Its bitmaps, owner draw and tooltip
		 * are taken over and cleared on the label, and the label is destroyed at the end, so
		 * callers must not use it afterwards. In IconOnly style the caption stays null.
		 */
		public AdapterData(Label label, IListItemExData exData) {
			initialize();
			if (selfObject.itemStyle != Style.IconOnly) {
				caption = label.getCaption();
			}
			bitmap = null;
			selectedBitmap = null;

			// In RTL layout, unless the list opts out, a bitmap given directly (its id is 0 or
			// below) is mirrored into a new bitmap. A bitmap loaded by id, or one not mirrored,
			// falls through to the label's own bitmap below.
			if (!getDoNotCareRtlLayout()
					&& List.this.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
				// RTL 이면 좌우 반전된 이미지를 사용한다.
				if (label.getBitmapById() <= 0 && label.getBitmap() != null) {
					bitmap = LayoutDirectionUtil
							.doHorizontalMirroring(label.getBitmap());

				}
				if (label.getSelectedBitmapById() <= 0
						&& label.getSelectedBitmap() != null) {
					selectedBitmap = LayoutDirectionUtil
							.doHorizontalMirroring(label.getSelectedBitmap());
				}

			}
			if (bitmap == null) {
				bitmap = label.getBitmap();
			}
			if (selectedBitmap == null) {
				selectedBitmap = label.getSelectedBitmap();
			}

			// A caption without a bitmap switches the whole list to text-only defaults. On phone
			// or touch UI that also raises the default item height to the skin's
			// ListLabelMinHeight.
			if (caption != null && bitmap == null) {
				setUseTextOnlyDefaultProperties(true);
			}

			tooltipText = label.getToolTipText();
			id = label.getViewId();
			enabled = label.getControlEnabled();
			resetTextColor = label.isResetTextColor();
			textColor = label.getTextColor();
			containerType = label.getContainerType();
			ownerDraw = label.getOwnerDraw();
			fontSize = label.getFontSizePixel();
			this.exData = exData;

			label.setBitmap(null);
			label.setSelectedBitmap(null);
			label.setOwnerDraw(null);
			label.setToolTipText(null);
			label.destroy();
		}

		/**
		 * Builds an item from a data-source entry. The bitmap reference moves to the item and is
		 * cleared on the entry. The ids are kept, so getBitmap can reload the bitmap later. The
		 * enabled state is taken from the list, not from the entry.
		 */
		public AdapterData(Data data) {
			initialize();
			if (selfObject.itemStyle == Style.IconOnly) {
				// IconOnly 스타일인 경우 caption이 ToolTipText가 된다.
				bitmap = data.getBitmap();
				tooltipText = data.getCaption();
				bitmapId = data.getBitmapId();
				tooltipTextId = data.getCaptionId();

			} else {
				// Icon + Label
				caption = data.getCaption();
				bitmap = data.getBitmap();
				bitmapId = data.getBitmapId();
				captionId = data.getCaptionId();

			}
			// Combo-type entries mark the item as a Combo container. AdapterView.setData hands
			// that type to the label.
			if (data.getDataType() == Attribute.DataType.Combo) {
				containerType = Attribute.ContainerType.Combo;
			}
			if (caption != null && bitmap == null) {
				setUseTextOnlyDefaultProperties(true);
			}

			data.setBitmap(null);
			enabled = List.this.selfObject.isEnabled();

		}

		/**
		 * @return a bitmap to display for the item
		 */
		public Bitmap getBitmap() {
			// When the bitmap reference is null, the bitmap is reloaded from bitmapId. Nothing
			// loads when the id is -1 or no frame listener is set, so the result can still be
			// null.
			if (bitmap == null) {
				setBitmapById(bitmapId);
			}
			return bitmap;
		}

		public int getBitmapId() {
			return bitmapId;
		}

		public String getCaption() {
			return caption;
		}

		public int getCaptionId() {
			return captionId;
		}

		/**
		 * @return the containerType
		 */
		public Attribute.ContainerType getContainerType() {
			return containerType;
		}

		public IListItemExData getExData() {
			return exData;
		}

		/**
		 * <pre>
		 * DP 를 반환한다. 실제로는 pixel 단위로 저장한다.
		 * </pre>
		 * 
		 * @return
		 */
		public int getFontSizeDp() {
			// This getter also calls resetSize, so reading the dp size zeroes both sizes and marks
			// the item for re-measuring on the next preset pass.
			resetSize();
			return DisplayUtil.dPFromPixel(fontSize);
		}

		public int getFontSizePixel() {
			return fontSize;
		}

		public int getHorizontalShift() {

			return horizontalShift;
		}

		/**
		 * @return the id
		 */
		public int getId() {
			return id;
		}

		public Size getMeasuredSize() {
			return measuredSize;
		}

		/**
		 * @return the ownerDraw
		 */
		public IOwnerDraw getOwnerDraw() {
			return ownerDraw;
		}

		/**
		 * @return the selectedBitmap
		 */
		public Bitmap getSelectedBitmap() {
			if (selectedBitmap == null) {
				setSelectedBitmapById(selectedBitmapId);
			}
			return selectedBitmap;
		}

		public Size getSize() {
			return itemSize;
		}

		public int getTextColor() {
			return textColor;
		}

		public String getToolTipText() {
			return tooltipText;
		}

		public boolean isEnabled() {
			return enabled;
		}

		public boolean isResetSize() {
			return resetSize;
		}

		public boolean isResetTextColor() {
			return resetTextColor;
		}

		/**
		 * @return the selected
		 */
		public boolean isSelected() {
			return selected;
		}

		public boolean isSetMeasuredSize() {
			return setMeasuredSize;
		}

		@Override
		public void onTrimMemoryUiHidden() {

		}

		/**
		 * Zeroes both sizes and flags the item, so checkResetSize measures its natural size again
		 * at the next presetMeasureSize. ListAdapter.onChangedDensity does this for every item.
		 */
		public void resetSize() {
			setSize(0, 0);
			resetSize = true;
			setMeasuredSize = false;
		}

		/**
		 * @param bitmap
		 *            the bitmap to set and strong reference
		 */
		public void setBitmap(Bitmap bitmap) {
			if (this.bitmap != null && this.bitmap != bitmap) {
				this.bitmap = null;
			}
			this.bitmap = bitmap;
			// The id is dropped so getBitmap cannot reload a different image later. setBitmapById
			// puts its own id back right after calling this.
			bitmapId = -1;
		}

		/**
		 * @param id
		 *            the bitmapId to set and weak reference
		 */
		public void setBitmapById(int id) {
			// Ids of 0 or below are ignored, as is a missing frame listener; the current bitmap
			// stays.
			if (getFrameListener() == null || id <= 0) {
				return;
			}
			setBitmap(getFrameListener().getBitmapById(context, id));
			bitmapId = id;
		}

		public void setCaption(String caption) {
			this.caption = caption;
			// captionId -1 stops changeResource from replacing this caption.
			captionId = -1;
		}

		public void setCaptionById(int captionId) {
			// Ids of 0 or below are ignored. A valid id is stored after setCaption, so
			// changeResource can reload the text later.
			if (getFrameListener() == null || captionId <= 0) {
				return;
			}
			setCaption(getFrameListener().getStringById(context, captionId));
			this.captionId = captionId;
		}

		/**
		 * @param containerType
		 *            the containerType to set
		 */
		public void setContainerType(Attribute.ContainerType containerType) {
			this.containerType = containerType;
		}

		/**
		 * @param enabled
		 *            the enabled to set
		 */
		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		}

		public void setExData(IListItemExData data) {
			exData = data;
		}

		/**
		 * The argument is taken as dp and stored in pixels through DisplayUtil.pixelFromDP, the
		 * same unit setFontSizePixel stores.
		 */
		public void setFontSizeDp(int sp) {
			fontSize = DisplayUtil.pixelFromDP(sp);
		}

		/**
		 * <pre>
		 * 픽셀을 그대로 받아 저장한다.
		 * </pre>
		 * 
		 * @param fontSize
		 */
		public void setFontSizePixel(int fontSize) {
			this.fontSize = fontSize;
		}

		public void setHorizontalShift(int horizontalShift) {

			this.horizontalShift = horizontalShift;
		}

		/**
		 * Called from resetItemSize with the cell width of the item's column and the height of its
		 * row. AdapterViewImpl.onMeasure then uses this size as is.
		 */
		public void setMeasuredSize(int width, int height) {
			measuredSize.setWidth(width);
			measuredSize.setHeight(height);
			setMeasuredSize = true;
			resetSize = false;
		}

		/**
		 * @param ownerDraw
		 *            the ownerDraw to set
		 */
		public void setOwnerDraw(IOwnerDraw ownerDraw) {
			this.ownerDraw = ownerDraw;
		}

		/**
		 * @param selected
		 *            the selected to set
		 */
		public void setSelected(boolean selected) {
			this.selected = selected;
		}

		/**
		 * @param bitmap
		 *            the bitmap to set and strong reference
		 */
		public void setSelectedBitmap(Bitmap bitmap) {

			if (this.selectedBitmap != null && this.selectedBitmap != bitmap) {
				this.selectedBitmap = null;
			}

			this.selectedBitmap = bitmap;
			selectedBitmapId = -1;
		}

		/**
		 * @param id
		 *            the bitmapId to set and weak reference
		 */
		public void setSelectedBitmapById(int id) {
			if (getFrameListener() == null || id <= 0) {
				return;
			}
			setSelectedBitmap(getFrameListener().getBitmapById(context, id));
			selectedBitmapId = id;
		}

		/**
		 * Sets the natural size and copies it into measuredSize. It clears resetSize but does not
		 * set setMeasuredSize, so AdapterViewImpl.onMeasure may still prefer the view's current
		 * size.
		 */
		public void setSize(int width, int height) {
			itemSize.setWidth(width);
			itemSize.setHeight(height);
			measuredSize.setWidth(width);
			measuredSize.setHeight(height);
			resetSize = false;
		}

		public void setTextColor(int color) {
			// An explicit color also sets resetTextColor, so AdapterView.setData will apply it
			// when the item is bound.
			resetTextColor = true;
			textColor = color;
		}

		public void setToolTipText(String text) {
			tooltipText = text;
			tooltipTextId = -1;
		}

		/**
		 * Unlike the bitmap and caption setters, this does not skip ids of 0 or below; any id goes
		 * to the frame listener.
		 */
		public void setToolTipTextById(int id) {
			if (getFrameListener() == null) {
				return;
			}
			tooltipText = getFrameListener().getStringById(context, id);
			tooltipTextId = id;
		}

		/**
		 * Drops every reference and destroys exData. itemSize and measuredSize become null, so the
		 * item must not be measured or bound after this.
		 */
		public void destroy() {
			bitmap = null;
			selectedBitmap = null;
			caption = null;
			tooltipText = null;
			ownerDraw = null;
			itemSize = null;
			measuredSize = null;

			if (exData != null) {
				exData.destroy();
				exData = null;

			}

		}
	}

	/**
	 * How keyboard focus wraps or leaves the grid at its edges; setKeyRotate chooses it once.
	 * Single and UpDown wrap vertically within the grid. LeftRight and LeftRight_0_Exit give up
	 * focus past the top or bottom row. Single and LeftRight_0_Exit also give it up on Left at
	 * index 0. UpDown gives it up on any Left, and on Right when the target is past the end.
	 */
	public enum KeyRotateType {
		Unknown,
		LeftRight,
		LeftRight_0_Exit,
		UpDown,
		Single
	}

	/**
	 * List 뷰의 자식 개체 정의.
	 */
	public class AdapterView extends Label {
		/**
		 * Native view behind each AdapterView. It reads the bound AdapterData to fix its measured
		 * size, shift its frame, and keep enabled and selected state in step with the item.
		 */
		public class AdapterViewImpl extends Label.LabelImpl implements
				View.OnHoverListener {
			public AdapterViewImpl(Context context, Label owner) {
				super(context, owner);
				// Item-level long click is turned off. Long presses are picked up by the list's
				// gesture detector in List.onTouchEvent.
				owner.setUseLongClick(false);
			}

			@Override
			public void onLayout(boolean changed, int left, int top,
					int right, int bottom) {
				// Records the edges as laid out, so resetLayoutRect can restore the horizontal
				// ones later.
				super.onLayout(changed, left, top, right, bottom);
				Rect rect = ((AdapterView) getOwner()).getLayoutRect();
				rect.left = getLeft();
				rect.top = getTop();
				rect.right = getRight();
				rect.bottom = getBottom();
			}

			@Override
			public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				// The item's cell size decides. A size set by resetItemSize wins; otherwise a
				// non-zero current width or height replaces the natural size. Example: natural
				// size 80x40, no cell size, view already 96 wide gives 96x40. The label measures
				// itself only if a dimension is still 0, and a width spec of size 0 is passed on
				// as a bare 0.
				AdapterData data = ((AdapterView) getOwner()).getData();
				if (data != null && data.getMeasuredSize() != null) {
					Size size = data.getMeasuredSize();

					int w = size.getWidth();
					if (data.isSetMeasuredSize() == false && getWidth() != 0) {
						w = getWidth();
					}
					int h = size.getHeight();
					if (data.isSetMeasuredSize() == false && getHeight() != 0) {
						h = getHeight();
					}

					if (w != 0 && h != 0) {
						setMeasuredDimension(w, h);
						return;
					}
				}

				super.onMeasure(View.MeasureSpec.getSize(widthMeasureSpec) == 0 ? 0
						: widthMeasureSpec, heightMeasureSpec);
			}

			@Override
			public void setEnabled(boolean enabled) {
				AdapterData data = ((AdapterView) getOwner()).getData();
				// Enabled state is written to the item so a recycled view rebound later shows the
				// same state.
				if (data != null) {
					data.setEnabled(enabled);
				}
				super.setEnabled(enabled);
			}

			/**
			 * Moves both horizontal edges by the item's shift, to the left in RTL. Example: shift
			 * 20 and frame 100..200 give 120..220 in LTR and 80..180 in RTL.
			 */
			@Override
			public boolean setFrame(int left, int top, int right, int bottom) {
				AdapterData data = ((AdapterView) getOwner()).getData();
				int off = 0;
				if (data != null) {
					if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
						off = data.getHorizontalShift() * -1;
					} else {
						off = data.getHorizontalShift();
					}
				}
				return super.setFrame(left + off, top, right + off, bottom);
			}

			@Override
			public void setSelected(boolean selected) {
				AdapterData data = ((AdapterView) getOwner()).getData();
				// While List.layoutChildren runs, the item's stored selection overrides the value
				// the grid passes in, so a layout pass cannot change it. Outside layout the value
				// is written to the item.
				if (selfObject.enterLayoutChildren) {
					if (data != null) {
						selected = data.isSelected();
					}
				} else {
					if (data != null) {
						data.setSelected(selected);
					}
				}
				super.setSelected(selected);
			}

		}

		private AdapterData data = null;
		private Rect layoutRect;
		private int currentDensity;

		/**
		 * Copies the list's frame listener, control listener and child elements, parents itself to
		 * the list, and sizes its layout params from its control width and height.
		 */
		public AdapterView(Context context, ISkin skin) {
			super(context, skin);
			setControlPadding(0, 0, 0, 0);
			layoutRect = new Rect();
			setControlMargin(0, 0, 0, 0);
			setFrameListener(selfObject.getFrameListener());
			setControlListener(selfObject.getControlListener());
			setParentView(List.this);
			if (selfObject.getChildElements() != null) {
				setChildElements(selfObject.getChildElements());
			}
			setControlPadding();
			getNativeWidget().setLayoutParams(
					new AbsListView.LayoutParams(this.getControlWidth(), this
							.getControlHeight()));
		}

		/**
		 * Picks item padding from the skin by list kind: ListCombo container, text-only mode, or
		 * plain list. With item padding turned off the padding is 0. It runs at construction,
		 * before unspecified measuring and after density changes, so the skin's current values
		 * apply.
		 */
		private void setControlPadding() {
			Rect padding;
			if (List.this.isUseItemPadding()) {
				if (List.this.getContainerType() == Attribute.ContainerType.ListCombo) {
					padding = List.this.skin.getListComboListItemPaddingRect();
				} else if (List.this.getUseTextOnlyDefaultProperties()) {
					padding = List.this.skin.getComboListItemPaddingRect();
				} else {
					padding = List.this.skin.getListItemPaddingRect();
				}
				setControlPadding(padding.left, padding.top, padding.right,
						padding.bottom);
			} else {
				setControlPadding(0, 0, 0, 0);
			}
		}

		/**
		 * Clears the label's bitmaps, tooltip and owner draw before detaching the item, so an
		 * unbound view keeps no content from its last item.
		 */
		private void setNull() {
			setBitmap(null);
			setSelectedBitmap(null);
			setToolTipText(null);
			setOwnerDraw(null);
			this.data = null;
		}

		@Override
		public void destroy() {
			layoutRect = null;
			setNull();
			super.destroy();
		}

		/**
		 * @return the data
		 */
		public AdapterData getData() {
			return data;
		}

		public Rect getLayoutRect() {
			return layoutRect;
		}

		@Override
		public View getNativeWidget() {
			// The native view is created on first use, so the constructor's calls that reach
			// getNativeWidget build it.
			if (nativeWidget == null) {
				nativeWidget = new AdapterViewImpl(getViewContext(), this);
			}
			return nativeWidget;
		}

		/**
		 * Measures the bound item with both specs UNSPECIFIED to get its natural size.
		 * ListAdapter.setItemSize calls this on its dummy view when no explicit or default size is
		 * known.
		 */
		public void getUnspecSize(Size size) {
			setControlPadding();
			getNativeWidget().measure(
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			size.setWidth(getMeasuredWidth());
			size.setHeight(getMeasuredHeight());
		}

		@Override
		public boolean isCropped() {
			return List.this.isCroppedItemCaption();
		}

		@Override
		public void onChangedDensity() {
			// 같은 밀도라면 진행을 중단 시킨다.
			if (currentDensity == DisplayUtil.getDensityDpi()) {
				return;
			}

			super.onChangedDensity();

			// Bitmaps and font size are reapplied from the item. getView calls this after every
			// setData, and the density check above makes the call a no-op for an item bound at the
			// current density.
			if (data != null) {
				// 재설정
				setBitmap(data.getBitmap());
				setSelectedBitmap(data.getSelectedBitmap());
				if (data.getFontSizePixel() > 0) {
					if (super.getFontSizePixel() != data.getFontSizePixel()) {
						super.setFontSizePixel(data.getFontSizePixel());
					}
				}
			}

			setControlPadding();
			currentDensity = DisplayUtil.getDensityDpi();
		}

		/**
		 * Restores the left and right edges recorded by the last onLayout when the native view's
		 * current edges differ. List.layoutChildren calls this for each child after the grid lays
		 * them out.
		 */
		public void resetLayoutRect() {
			View view = getNativeWidget();
			if (view != null
					&& (getLeft() != layoutRect.left || getRight() != layoutRect.right)) {
				view.setLeft(layoutRect.left);
				view.setRight(layoutRect.right);
			}
		}

		@Override
		public void setBitmap(Bitmap bitmap) {
			// Every bitmap shown by an item is passed with the list's scale rate, which
			// setDataSource derives from the skin.
			super.setBitmap(bitmap, selfObject.getScaleRate());
		}

		@Override
		public void setContainerType(Attribute.ContainerType type) {
			if (data != null) {
				data.setContainerType(type);
			}
			super.setContainerType(type);
		}

		@Override
		public void setControlHorizAlign(int horizAlign) {
			// The value goes into the list's shared horizAlign, and the gravity combines it with
			// the list's vertAlign. Alignment set through one item is therefore what the next
			// item's call uses as well.
			Attribute.HorizAlign.isValid(horizAlign);
			List.this.horizAlign = horizAlign;
			TextView textView = (TextView) getNativeWidget();
			textView.setGravity(List.this.vertAlign | List.this.horizAlign);
		}

		@Override
		public void setControlVertAlign(int vertAlign) {
			// Same sharing as the horizontal case: the list's vertAlign is combined with its
			// current horizAlign.
			Attribute.VertAlign.isValid(vertAlign);
			List.this.vertAlign = vertAlign;
			TextView textView = (TextView) getNativeWidget();
			textView.setGravity(List.this.vertAlign | List.this.horizAlign);
		}

		/**
		 * Binds an item. this.data is cleared first, so the AdapterViewImpl hooks that read
		 * getData() (setEnabled, setSelected, setFrame, onMeasure) see no item while the label is
		 * refilled; the item is attached at the end and the density recorded. A null item strips
		 * bitmaps, tooltip and owner draw through setNull.
		 */
		public void setData(AdapterData data) {
			if (data != null) {
				this.data = null;

				super.setCaption(data.getCaption());

				setBitmap(data.getBitmap());
				setSelectedBitmap(data.getSelectedBitmap());
				setBitmap(data.getBitmap());

				super.setToolTipText(data.getToolTipText());
				super.setContainerType(data.getContainerType());
				super.setOwnerDraw(data.getOwnerDraw());
				super.setControlEnabled(data.isEnabled());
				super.setViewId(data.getId());
				if (data.isSelected()) {
					super.setState(0);
				}
				super.setControlSelected(data.isSelected());

				if (data.isResetTextColor()) {
					super.setTextColor(data.getTextColor());
				} else {
					super.setResetTextColor(false);
				}

				// Font size is applied only when the item has one and it differs from the label's,
				// to avoid resizing the text for nothing.
				if (data.getFontSizePixel() > 0) {
					if (super.getFontSizePixel() != data.getFontSizePixel()) {
						super.setFontSizePixel(data.getFontSizePixel());
					}
				}

				setParentView(List.this);

				this.data = data;
				// Recording the density here lets the onChangedDensity call that getView makes
				// right after return early.
				currentDensity = DisplayUtil.getDensityDpi();
			} else {
				setNull();
			}

		}

		@Override
		public void setFontSizeDp(int size) {
			// The font and color overrides also write into the bound item, so the value survives
			// when a recycled view is rebound in getView.
			if (data != null) {
				data.setFontSizeDp(size);
			}

			super.setFontSizeDp(size);
		}

		@Override
		public void setFontSizePixel(int size) {
			if (data != null) {
				data.setFontSizePixel(size);
			}

			super.setFontSizePixel(size);
		}

		@Override
		public void setTextColor(int color) {
			if (data != null) {
				data.setTextColor(color);

			}
			super.setTextColor(color);
		}

		@Override
		public void updateCroppedCaption(int captionId, Rect rect) {
			// Cropping is delegated to the list so every item uses the same cropping rule.
			List.this.updateCroppedItemCaption(this, captionId, rect);
		}

	}

	/**
	 * Adapter that owns the AdapterData list. It sizes items as they are added, limits the shown
	 * count by column and row settings, and creates or rebinds AdapterViews through List.getView.
	 * dummyView is a hidden AdapterView used only to measure natural item sizes.
	 */
	public class ListAdapter extends BaseAdapter {
		private ArrayList<AdapterData> adapterData = new ArrayList<AdapterData>();
		/**
		 * -1 means no update type. updateView stores a type that getView then passes to every item
		 * it binds.
		 */
		private int updateViewFlag = -1;
		private AdapterView dummyView;

		public ListAdapter(Context context, ISkin skin) {
			super();
			dummyView = new AdapterView(context, skin);
			dummyView.setParentView(selfObject);
		}

		public void changeResource() {
			for (AdapterData data : adapterData) {
				if (data == null) {
					continue;
				}
				data.changeResource();
			}
		}

		/**
		 * With small fixed images, a bitmap larger than the head image size in either dimension is
		 * scaled to a square of that size. Every item with a bitmap then gets the square head
		 * button size; items without a bitmap keep their size. Example: 64x48 with image size 32
		 * becomes 32x32.
		 */
		private void scaleIconToSmallSize(AdapterData adet) {
			if (isFixImageSizeSmall()) {
				int imgSize = getSkin().getSize(
						SizeInfo.Type.ListInListContainerHeadImageSize);
				int btnSize = getSkin().getSize(
						SizeInfo.Type.ListInListContainerHeadButtonSize);
				if (adet.getBitmap() != null) {
					if (adet.getBitmap().getWidth() > imgSize
							|| adet.getBitmap().getHeight() > imgSize) {
						adet.setBitmap(Bitmap.createScaledBitmap(
								adet.getBitmap(), imgSize, imgSize, true));
					}
					adet.setSize(btnSize, btnSize);
				}
			}
		}

		/**
		 * A zero width or height falls back to the list's default item size. If either is still
		 * zero, the dummy view is bound to the item and measured unspecified, and only the missing
		 * dimension is taken from it. Example: 0x0 with default 0x48 keeps height 48 and takes the
		 * measured width.
		 */
		private void setItemSize(AdapterData data, int width, int height) {
			if (width == 0) {
				width = selfObject.itemDefaultSize.getWidth();
			}
			if (height == 0) {
				height = selfObject.itemDefaultSize.getHeight();
			}

			Size size;

			if (width == 0 || height == 0) {
				size = new Size();

				// The dummy view takes the list's frame listener on first use, so bitmaps and
				// captions set by id can load while measuring.
				if (dummyView.getFrameListener() == null) {
					dummyView.setData(null);
					dummyView.setFrameListener(selfObject.getFrameListener());
				}

				dummyView.resetLayoutRect();
				dummyView.setData(data);
				dummyView.getUnspecSize(size);
				if (width == 0) {
					width = size.getWidth();
				}
				if (height == 0) {
					height = size.getHeight();
				}
			}
			data.setSize(width, height);
		}

		public void addData(int index, Label item, IListItemExData exData) {
			if (item == null) {
				return;
			}
			int captionId = -1;
			// 툴팁이 있으면 무조건 툴팁으로 처리.
			String caption = null;
			if (item.getToolTipText() != null) {
				if (item.getToolTipText().length() == 0) {
					caption = item.getCaption();
					captionId = item.getCaptionId();
				} else {
					caption = item.getToolTipText();
				}
			} else if (item.getBitmap() != null) {
				caption = item.getCaption();
			}

			// The label's size is read before the AdapterData constructor destroys the label.
			int width = item.getWidth();
			int height = item.getHeight();

			AdapterData adet = new AdapterData(item, exData);
			if (isFixImageSizeSmall()) {
				scaleIconToSmallSize(adet);
				width = adet.getSize().getWidth();
				height = adet.getSize().getHeight();
			}
			// The tooltip chosen above replaces the one the constructor copied. A positive caption
			// id then reloads it through the frame listener, so it can follow resource changes.
			adet.setToolTipText(caption);
			if (captionId > 0) {
				adet.setToolTipTextById(captionId);
			}
			setItemSize(adet, width, height);

			// A negative index or an empty list appends; any other index inserts. An index past
			// the end makes ArrayList.add throw IndexOutOfBoundsException.
			if (index < 0 || getCount() == 0) {
				adapterData.add(adet);
			} else {
				adapterData.add(index, adet);
			}
			notifyDataSetChanged();

		}

		public void addData(AdapterData data) {
			addData(-1, data);
		}

		/**
		 * Appends without notifying; addItem(Data) and setDataSource call displayUpdate
		 * afterwards. Only the width comes from the entry; the height is always defaulted or
		 * measured.
		 */
		public void addData(Data source) {
			if (source == null) {
				return;
			}
			AdapterData adet = new AdapterData(source);
			if (isFixImageSizeSmall()) {
				scaleIconToSmallSize(adet);
			}
			setItemSize(adet, source.getWidth(), 0);
			adapterData.add(adet);
		}

		public void addData(int index, AdapterData data) {
			if (data == null) {
				return;
			}

			if (isFixImageSizeSmall()) {
				scaleIconToSmallSize(data);
			}
			setItemSize(data, 0, 0);

			if (index < 0 || getCount() == 0) {
				adapterData.add(data);
			} else {
				adapterData.add(index, data);
			}
			notifyDataSetChanged();

		}

		/**
		 * Destroys every item before emptying the list. With notify, observers are told before the
		 * list is emptied.
		 */
		public void clear(boolean notify) {
			if (adapterData != null) {
				for (AdapterData data : adapterData) {
					data.destroy();

				}
				if (notify) {
					notifyDataSetChanged();
				}
				adapterData.clear();

			} else {
				if (notify) {
					notifyDataSetChanged();
				}
			}

		}

		/**
		 * Items are destroyed through clear, then the dummy view is unbound and destroyed.
		 * getCount returns 0 afterwards.
		 */
		public void destroy() {
			if (adapterData != null) {
				clear(false);
				adapterData = null;
			}
			if (dummyView != null) {
				dummyView.setData(null);
				dummyView.destroy();
				dummyView = null;
			}
		}

		public void displayUpdate() {
			notifyDataSetChanged();
		}

		/**
		 * The count the grid shows can be smaller than the stored items. In a container head, once
		 * widths are cached, only the first requestColNum items (one row) show. With a row count
		 * set and a fixed column count, at most columns times rows show. Example: 3 columns,
		 * rowNum 2 and 10 items give 6. List methods that loop to getCount therefore see only this
		 * subset.
		 */
		@Override
		public int getCount() {
			if (adapterData == null) {
				return 0;
			} else if (isInListContainerHead && datasWidth != null) {
				return Math.min(requestColNum, adapterData.size());
			} else if (isSetRowNum() && 1 <= requestColNum && !isAutoColMode) {
				return Math.min(requestColNum * getRowNum(), adapterData.size());
			}

			return adapterData.size();
		}

		@Override
		public Object getItem(int position) {
			if (adapterData == null) {
				return null;
			}
			// getItem covers every stored item, not just the getCount subset; out-of-range
			// positions give null.
			if ((position >= 0) && (position < adapterData.size())) {
				return adapterData.get(position);
			} else {
				return null;
			}
		}

		/**
		 * The item's view id doubles as the adapter item id; positions without an item report 0.
		 */
		@Override
		public long getItemId(int id) {
			Object obj = getItem(id);
			if (obj instanceof AdapterData) {
				return ((AdapterData) obj).getId();
			} else {
				return 0;
			}

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (adapterData == null) {
				return null;
			}

			AdapterData data = null;

			if ((position >= 0) && (position < adapterData.size())) {
				data = adapterData.get(position);
			}
			// A position outside the stored items returns the recycled view unchanged when there
			// is one.
			if (data == null && convertView != null) {
				return convertView;
			}

			return ControlUtil.toView(selfObject.getView(convertView, data,
					updateViewFlag));

		}

		public void insertPush(int headIndex, int insertIndex) {
			// Moves the item at headIndex to insertIndex, and the items in between move one step
			// toward headIndex. Example: A B C D with headIndex 3 and insertIndex 1 becomes A D B C,
			// and with headIndex 1 and insertIndex 3 becomes A C D B. Indices out of range do nothing.
			if (headIndex < 0 || adapterData.size() <= headIndex
					|| insertIndex < 0 || adapterData.size() <= insertIndex) {
				return;
			}
			AdapterData head = adapterData.get(headIndex);

			for (int topIdx = headIndex - 1; insertIndex <= topIdx; --topIdx) {
				AdapterData data = adapterData.get(topIdx);
				adapterData.set(topIdx + 1, data);
			}
			for (int topIdx = headIndex + 1; topIdx <= insertIndex; ++topIdx) {
				AdapterData data = adapterData.get(topIdx);
				adapterData.set(topIdx - 1, data);
			}

			adapterData.set(insertIndex, head);

			notifyDataSetChanged();
		}

		/**
		 * Every data change marks the preset size for renewal, which also sets resetColumWidth, so
		 * the next measure recomputes columns.
		 */
		@Override
		public void notifyDataSetChanged() {
			if (selfObject != null && selfObject.presetSize != null) {
				selfObject.presetSize.setRenew(true);
			}
			super.notifyDataSetChanged();
		}

		/**
		 * Replaces the dummy view so it measures with the new density's resources. Every item is
		 * marked with resetSize so checkResetSize re-measures it.
		 */
		public void onChangedDensity() {
			if (dummyView != null) {
				dummyView.setData(null);
				dummyView.destroy();
				dummyView = null;
			}
			dummyView = new AdapterView(context, skin);
			dummyView.setParentView(selfObject);

			for (AdapterData data : adapterData) {
				if (data == null) {
					continue;
				}
				data.resetSize();
			}
		}

		public void onTrimMemoryUiHidden() {

		}

		/**
		 * An index outside the stored items removes nothing but still notifies.
		 */
		public void remove(int index) {

			AdapterData data = (AdapterData) getItem(index);
			if (data != null) {
				data.destroy();
				adapterData.remove(index);
			}
			notifyDataSetChanged();
		}

		public void setEnabled(boolean enabled) {
			for (AdapterData data : adapterData) {
				data.setEnabled(enabled);
			}
		}

		/**
		 * Only the type is kept; getView passes it to every item bound afterwards.
		 */
		public void updateView(IUpdater updater, int updateViewFlag) {
			this.updateViewFlag = updateViewFlag;
		}
	}

	/**
	 * Cached result of the last presetMeasureSize: the width and height passed to
	 * setMeasuredDimension, plus a renew flag that makes the next onMeasure recompute.
	 */
	public class PresetSize {
		private int height;
		private int width;
		private boolean renew = true;

		private PresetSize() {

		}

		public int getHeight() {
			return height;
		}

		public int getWidth() {
			return width;
		}

		/**
		 * A new computation is needed when the flag is set, when nothing has been measured yet, or
		 * when a constrained spec asks for a size other than the cached one. Example: cached width
		 * 300 with an EXACTLY 320 width spec returns true.
		 */
		public boolean isRenew(int widthMeasureSpec, int heightMeasureSpec) {
			if (renew) {
				return true;
			}
			if (width == 0 || height == 0) {
				return true;
			}
			if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
					&& MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
				return true;
			}

			if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
				if (width != MeasureSpec.getSize(widthMeasureSpec)) {
					return true;
				}
			}
			if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
				if (height != MeasureSpec.getSize(heightMeasureSpec)) {
					return true;
				}
			}
			return false;
		}

		/**
		 * Setting renew also sets resetColumWidth on the list, so the recomputed column width is
		 * pushed to the grid.
		 */
		public void setRenew(boolean renew) {
			this.renew = renew;
			if (renew && selfObject != null) {
				selfObject.resetColumWidth = true;
			}
		}

		public void setSize(int width, int height) {
			this.width = width;
			this.height = height;
		}
	}

	private boolean focused;
	private ChildElements childElements;
	private IUpdater updater;
	private String command;

	private Combo combo;

	private IFrameListener frameListener;
	private IControlListener controlListener;
	private IOwnerDraw ownerDraw;
	private IView parent;

	private ISkin skin;

	private IMnemonic mnemonic;

	/**
	 * Scroll listener that finishes reserved scrolls started by scrollToIndex.
	 */
	private OnScrollListener scrollListener = new OnScrollListener() {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// When a smooth scroll toward a reserved index goes idle and the item is still off
			// screen, scrollToIndex runs again. Once the item is visible, or the index is beyond
			// the count, both reservations are cleared.
			if ((scrollState == SCROLL_STATE_IDLE)
					&& (reserveScrollToIndexOnSmoothScroll >= 0)
					&& (listAdapter != null)) {
				if (reserveScrollToIndexOnSmoothScroll < (listAdapter.getCount())) {
					// 의도한 아이템이 아직도 보여지지 않으면 다시 한번 스크롤해준다.
					int first = view.getFirstVisiblePosition();
					int end = view.getLastVisiblePosition();
					if ((reserveScrollToIndexOnSmoothScroll < first)
							|| (end < reserveScrollToIndexOnSmoothScroll)) {
						scrollToIndex(reserveScrollToIndexOnSmoothScroll);
						return;
					}
				}
				reserveScrollToIndexOnSmoothScroll = -1;
				reserveScrollToIndexOnLayout = -1;
			}
		}

	};

	/**
	 * True while this list has asked ScrollManager to disallow scrolling after a touch down. It is
	 * cleared on the next event other than down or move, or when the list is disabled.
	 */
	private boolean enableDisallowScroll;

	/**
	 * Natural widths cached for changeColNum. addItem(index, ...) clears the cache, and it is
	 * rebuilt when its length differs from the item count (except in a container head).
	 */
	private int[] datasWidth;
	private boolean isSetColNum = false;
	private boolean isAutoColMode = false;
	private boolean isInListContainerHead = false;
	private int maxColInListContainerHead = -1;
	private int anotherControlCnt = 0;
	private Context context;
	/**
	 * Upper bound on the columns changeColNum picks. changeAutoColNum sets it to the group's
	 * column count.
	 */
	protected int maxCount = 9999;

	/**
	 * Column limits inside a container head: 3 for toolbox or touch UI, otherwise 5 in portrait
	 * and 4 in landscape. anotherControlCnt is subtracted from the limit.
	 */
	private static final int MAXCOL_LISTCONTAINER_HEAD = 3;
	private static final int MAXCOL_LISTCONTAINER_HEAD_PORTRAIT = 5;
	private static final int MAXCOL_LISTCONTAINER_HEAD_LANDSCAPE = 4;
	private static final int IN_LISTCONTAINER_HEAD_PADDINGEND = 0;
	/**
	 * Duration passed to smoothScrollBy, in milliseconds as Android defines it, for nudging a
	 * partly hidden item into view.
	 */
	private static final int SCROLL_DURATION = 30;

	public static final int SELECTED_NON_INDEX = -1;
	private int controlWidth;
	private int controlHeight;

	/**
	 * 이전 선택 아이템 index
	 */
	private int beforeSelectedTouchEvent = -1;
	/**
	 * 현재 선택된 index
	 */
	private int selectedIndex = SELECTED_NON_INDEX;

	/**
	 * Cursor for getSelectedIndex and getNextSelectedIndex. getSelectedIndex resets it to -1, and
	 * every selection change resets it.
	 */
	private int beginSearchSelectIndex = SELECTED_NON_INDEX;

	/**
	 * Focus 에의한 이벤트 기록인덱스
	 * 
	 */
	private int pressedIndex = SELECTED_NON_INDEX;
	/**
	 * Index scrollToIndex is still trying to reach. The first is checked when a smooth scroll goes
	 * idle, the second is retried at the next onLayout. -1 means none.
	 */
	private int reserveScrollToIndexOnSmoothScroll = -1;
	private int reserveScrollToIndexOnLayout = -1;

	/**
	 * custom 된 List Adapter 사용
	 */
	protected ListAdapter listAdapter = null;

	/**
	 * 생성자에서 초기화
	 */
	private List selfObject = null;

	private KeyRotateType keyRotate = KeyRotateType.Unknown;

	/**
	 * MotionEvent 중....
	 */
	private boolean validTouchEvent = false;
	/**
	 * 이전 MotionEvent 를 취소.
	 */
	private boolean cancelTouchEvent = false;
	/**
	 * 터치다운셋
	 */
	private int beginTouchDownIndex = SELECTED_NON_INDEX;

	/**
	 * 최근사용 정보 테이블
	 */
	private IRecentList recent = null;

	private PresetSize presetSize = null;
	/**
	 * Set only for the length of layoutChildren. It lets AdapterViewImpl.setSelected tell grid
	 * layout calls apart from real selection changes.
	 */
	private boolean enterLayoutChildren = false;

	/**
	 * Column 폭을 다시 설정해야 하는지 여부
	 */
	private boolean resetColumWidth = true;

	/**
	 * Last values passed to setHorizontalSpacing and setVerticalSpacing, kept because measuring
	 * reads them.
	 */
	private int reservedHorizontalSpacing = 0;
	private int reservedVerticalSpacing = 0;

	/**
	 * Column count in effect for measuring. changeColNum, changeAutoColNum and setColNum overwrite
	 * it, and it is at least 1 whenever it comes from changeColNum.
	 */
	public int requestColNum = 1; // 사용자가 추가로 설정한 ColNum

	/**
	 * row 설정이 안되어 있는 경우는 -1
	 */
	private int rowNum = -1;

	private DataSource dataSource = null;
	/**
	 * Bitmap scale applied by AdapterView.setBitmap. setDataSource takes it from the skin's
	 * BitmapScalePercent.
	 */
	private float scaleRate = 1.0f;
	private Style itemStyle = null;
	/**
	 * 아이템들간 상하 좌우 여백
	 */
	private int itemMargin = 0;

	private boolean singleSelect = true; // 단일 선택 여부

	/**
	 * Fallback size for items added with zero width or height; a zero here leaves that dimension
	 * to be measured.
	 */
	private Size itemDefaultSize = new Size();

	private OnSelectionChangedListener selectionChangedListener = null;

	private boolean useItemPadding = true;

	/**
	 * Last known orientation. onConfigurationChanged compares against it to decide whether the
	 * layout must be renewed.
	 */
	private int orientation = 0;

	private GestureDetector gestureScanner = null;
	private boolean onLongPressActive = false;
	private View.OnLongClickListener longClickListener = null;

	private ListGroup listGroup = null;
	private boolean grouping = true;

	/**
	 * selectedIndex 변경에 따른 pressedIndex 변경을 제어
	 */
	private boolean lockPressedIndex = false;

	private Attribute.ContainerType containerType = Attribute.ContainerType.None;

	private int vertAlign = Attribute.VertAlign.Top.getValue();
	private int horizAlign = Attribute.HorizAlign.Left.getValue();
	private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;

	private boolean doNotCareRtlLayout = false;
	private boolean needReloadRtlImage = false;

	private int prevColumnIndex = 0;

	/**
	 * When false, an owner draw replaces the skin drawing. When true, it paints on top after the
	 * skin and the grid.
	 */
	private boolean setAfterOwnerDraw = false;

	/**
	 * Number of other controls sharing a container head; it lowers the column limit there.
	 */
	public void setAnotherControlCnt(int anotherControlCnt) {
		this.anotherControlCnt = anotherControlCnt;
	}

	public void setAutoColNum(boolean b) {
		isAutoColMode = b;
	}

	/**
	 * Cleared after this list, as the last control in its ListGroup, reports that auto columns are
	 * computed, so the report is sent once.
	 */
	private boolean isSyncAutoCol = true;
	private boolean useTextOnlyDefaultProperties = false;
	private boolean croppedItemCaption = false; // 아이템이 공간을 초과하면 문자를 자를지(true) size 를
												// 늘릴지(false)

	private boolean fontImageCache = false;
	private boolean fixImageSizeSmall = false;

	/**
	 * The context field must be set before initializeCreate, because ListAdapter and the gesture
	 * detector are built from it.
	 */
	public List(Context context, ISkin skin) {
		super(context);
		this.context = context;
		initializeCreate(context, skin);
		setDefaultFocusHighlightEnabled(false);
		setMotionEventSplittingEnabled(false);
	}

	/**
	 * Same setup as the other constructor, with a combo attached. getCombo returns it only while
	 * the container type is Combo.
	 */
	public List(Context context, ISkin skin, Combo combo) {
		super(context);
		this.context = context;
		initializeCreate(context, skin);
		this.combo = combo;
		setDefaultFocusHighlightEnabled(false);
	}

	/**
	 * @param data
	 */
	private void addData(Data data) {

		if (listAdapter != null) {
			listAdapter.addData(data);
		}

	}

	/**
	 * 행별 높이 할당
	 */
	private void allocCellSizeHeight(int sumHeight, int[] rows, int rowCount,
			int requestColNum) {
		int rowIdx = 0;
		while (rowIdx < rows.length) {
			rows[rowIdx] = getRowMaxHeight(rowIdx, requestColNum);
			++rowIdx;
		}
	}

	/**
	 * 열별 폭 할당
	 * 
	 * @param sumWidth
	 * @param columnArray
	 */
	private void allocCellSizeWidth(int sumWidth, int[] columnArray) {
		// The available width is reduced by padding and by spacing between columns. Each column
		// gets its widest item, and an empty column takes the narrowest non-zero width seen before
		// it. With caption cropping on and a single column wider than the space, that column is
		// cut to fit. divideCellSize then hands out any spare width.
		int loadedSum = 0;
		int maxValue = 0;

		int sumItemSpacing = 0;
		sumItemSpacing = reservedHorizontalSpacing;

		sumWidth -= getControlPaddingLeft() + getControlPaddingRight();
		sumWidth -= (columnArray.length - 1) * sumItemSpacing;

		int columnPos = 0;
		while (columnPos < columnArray.length) {
			columnArray[columnPos] = getColumnMaxWidth(columnPos,
					getRequestColNum());
			if (columnArray[columnPos] == 0) {
				columnArray[columnPos] = maxValue;
			} else if (maxValue == 0) {
				maxValue = columnArray[columnPos];
			} else {
				maxValue = Math.min(maxValue, columnArray[columnPos]);
			}
			loadedSum += columnArray[columnPos];
			++columnPos;
		}

		if (isCroppedItemCaption()
				&& sumWidth < loadedSum
				&& columnArray.length == 1) {
			columnArray[0] = sumWidth;
			loadedSum = sumWidth;
		}
		divideCellSize(sumWidth, loadedSum, columnArray);
	}

	/**
	 * 가로 사이즈를 변경할때...
	 * 
	 * @param newWidth
	 */
	private void changeColNum(int newWidth) {
		// Chooses how many columns fit newWidth. Items are added greedily while their widths plus
		// padding and spacing fit, stopping at maxCount or the container-head limit. The count is
		// then lowered until getFitWidth, using each column's widest item, also fits. Example:
		// widths 100, 100, 100, no padding, spacing 10, newWidth 300: two items need 210, a third
		// would need 320, so 2 columns, and getFitWidth(2) is 210.
		int boxWidth = 0;

		// 보여지지 않은 상태에서는 무조건 1개..
		if (newWidth == 0) {
			requestColNum = 1;
			return;
		}
		if (listAdapter == null) {
			return;
		}
		if (datasWidth == null
				|| (!isInListContainerHead && datasWidth.length != listAdapter
						.getCount())) {

			int listCount = this.listAdapter.getCount();
			datasWidth = new int[listCount];

			ISkin skin = getSkin();
			int headImgSize = skin
					.getSize(SizeInfo.Type.ListInListContainerHeadImageSize);
			int headBtnSize = skin
					.getSize(SizeInfo.Type.ListInListContainerHeadButtonSize);

			for (int idx = 0; idx < listCount; ++idx) {
				AdapterData item = (AdapterData) this.listAdapter.getItem(idx);

				if (isInListContainerHead == true) {
					// In a container head each bitmap is scaled to the head image width, keeping
					// its aspect ratio, and the item becomes a square button. Example: 48x24 with
					// width 32 becomes 32x16.
					if (item.getBitmap() != null) {
						if (item.getBitmap().getWidth() != headImgSize) {
							int ratio = (int) ((float) (item.getBitmap()
									.getHeight() * headImgSize) / item
									.getBitmap().getWidth());
							item.setBitmap(Bitmap.createScaledBitmap(
									item.getBitmap(), headImgSize, ratio, true));
						}

						item.setSize(headBtnSize, headBtnSize);
					}
				}

				datasWidth[idx] = item.getSize().getWidth();
			}
		}

		int dataCount;
		// In the group's fake column mode the group's item count is used, and every item is
		// assumed as wide as the first.
		if (listGroup != null && listGroup.isFakeColNumMode()) {
			dataCount = listGroup.getItemCount();
		} else {
			dataCount = datasWidth.length;
		}

		int boxCount = 0;

		while (boxCount < dataCount) {
			int itemWidth;

			if (listGroup != null && listGroup.isFakeColNumMode()) {
				itemWidth = datasWidth[0];
			} else {
				itemWidth = datasWidth[boxCount];
			}
			int checkWidth = boxWidth + itemWidth
					+ getListItemSpacing(boxCount + 1);

			if (newWidth < checkWidth) {
				break;
			}

			if (boxCount == maxCount) {
				// RecentList 는 최대 개수보다 아이템이 많으면 계속 계산한다.
				if (!(this instanceof RecentList) || maxCount >= dataCount) {
					break;
				}
			} else if (isInListContainerHead == true
					&& boxCount == maxColInListContainerHead - anotherControlCnt) {
				break;
			}

			// boxWidth holds the raw item widths only; spacing is added again on each check
			// through getListItemSpacing.
			boxWidth = checkWidth - getListItemSpacing(boxCount + 1);

			++boxCount;
		}
		// Every item fits on one row. Otherwise the greedy count is checked against column-wise
		// widths, which can be larger than the greedy sum.
		if (boxCount == dataCount) {
			requestColNum = boxCount; // 가능 한경우 모두 1줄로 나온다.
		} else {
			while (getFitWidth(boxCount) > newWidth) {
				--boxCount;
			}
			requestColNum = boxCount;
		}

		// At least one column, even when not even the first item fits.
		if (requestColNum == 0) {
			requestColNum = 1;
		}

		// 계산된 결과를 사용 되도록
		setNumColumns(requestColNum);
	}

	private void changeListItemMargin() {
		int listItemMargin = getSkin().getSize(
				SizeInfo.Type.ListInListContainerHeadItemMargin);
		setItemMargin(listItemMargin);
	}

	/**
	 * 현재 포인트가 현재 컨트롤에 있는지 체크하여 livePreview 종료 처리 동작하도록 한다.
	 * 
	 * @param event
	 */
	private void checkCancelLivePreview(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		// Hover exit and cancel always end the preview. A down or move outside the list's bounds
		// ends it too.
		if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			cancelLivePreview();
		} else if (event.getAction() == MotionEvent.ACTION_DOWN
				|| event.getAction() == MotionEvent.ACTION_MOVE) {
			if (x < 0 || x > getWidth() || y < 0
					|| y > getHeight()) {
				// List내부를 벗어났다면
				cancelLivePreview();
			}
		}
	}

	/**
	 * Remembers the column of the keyboard-pressed item before focus leaves through the top or
	 * bottom row, so a later Down or Up entry starts in that column. Example: 4 columns and
	 * pressed index 9 give column 1.
	 */
	private void checkPrevColumnIndex() {
		if (getColNum() <= 1) {
			prevColumnIndex = 0;
		} else if (getPressedIndexByKeyboard() < getColNum()) {
			prevColumnIndex = getPressedIndexByKeyboard();
		} else {
			prevColumnIndex = (getPressedIndexByKeyboard() % getColNum());
		}
	}

	/**
	 * 모든 아이템을 돌면서 리셋사이즈 플래그가 있으면 사이즈 리셋해야된다.
	 */
	private void checkResetSize() {
		if (listAdapter != null) {
			int listCount = this.listAdapter.getCount();
			for (int idx = 0; idx < listCount; ++idx) {
				AdapterData item = (AdapterData) this.listAdapter.getItem(idx);
				if (item != null) {
					if (item.isResetSize() == true) {
						// A flagged item is measured again from scratch, because both sizes are
						// passed as 0.
						listAdapter.setItemSize(item, 0, 0);
					}
				}
			}
		}
	}

	/**
	 * @param containedSize
	 * @param sumWidth
	 * @param columnArray
	 */
	private void divideCellSize(int containedSize, int sumWidth,
			int[] columnArray) {
		if (containedSize != sumWidth) {
			if (sumWidth < containedSize) {
				int shareSize = containedSize / columnArray.length;
				int[] flag = new int[columnArray.length];

				int idx = 0;
				int overCount = 0;

				while (idx < columnArray.length) {
					if (shareSize <= columnArray[idx]) {
						flag[idx] = 0;
						containedSize -= columnArray[idx];
					} else {
						flag[idx] = -1;
						++overCount;
					}
					++idx;
				}

				int[] overArray = new int[overCount];
				divideEqualSize(containedSize, overArray);
				idx = 0;
				int overIdx = 0;

				while (idx < columnArray.length) {
					if (flag[idx] != 0) {
						columnArray[idx] = overArray[overIdx];
						++overIdx;
					}
					++idx;
				}

			}

		}
	}

	/**
	 * Divide Cell Size array.
	 * 
	 * @param divSize
	 *            divide length
	 * @param sizeArray
	 */
	private void divideEqualSize(int divSize, int[] sizeArray) {

		// Splits divSize into near-equal integers that sum exactly to it, with the rounding
		// remainder on the last slot. Example: 10 over 3 gives 3, 3, 4. Zero size or an empty
		// array leaves the array as it is.
		if (divSize == 0 || sizeArray.length == 0) {
			return;
		}

		float shareSize = (float) divSize / sizeArray.length;
		float shareAccum = shareSize;

		sizeArray[0] = (int) shareSize;
		int accumSum = sizeArray[0];

		for (int idx = 1; idx < sizeArray.length; ++idx) {
			shareAccum += shareSize;

			if (idx < (sizeArray.length - 1)) {
				sizeArray[idx] = (int) shareAccum - accumSum;
				accumSum += sizeArray[idx];
			} else {
				// Last Index
				sizeArray[idx] = divSize - accumSum;
			}
		}
	}

	/**
	 * Widest natural width among the items of one column, stepping by the column count through the
	 * shown count. Example: with 3 columns, column 1 looks at items 1, 4, 7 and so on.
	 */
	private int getColumnMaxWidth(int columnIndex, int requestColNum) {
		int muxSize = 0;
		if (listAdapter == null) {
			return muxSize;
		}
		int listCount = listAdapter.getCount();

		for (int idx = columnIndex; idx < listCount; idx += requestColNum) {
			AdapterData item = (AdapterData) listAdapter.getItem(idx);
			if (item == null) {
				continue;
			}
			int width = item.getSize().getWidth();
			if (muxSize < width) {
				muxSize = width;
			}
		}
		return muxSize; // 제일 큰 사이즈를 리턴.
	}

	/**
	 * Sum of row heights, spacing between rows and vertical padding. Example: rows 40 and 50,
	 * spacing 8, padding 4 and 4 give 106.
	 */
	private int getFitHeight(int rowMaxCount, int requestColNum) {
		int fitHeight = 0;

		for (int idx = 0; idx < rowMaxCount; ++idx) {
			fitHeight += getRowMaxHeight(idx, requestColNum);
		}

		fitHeight += (rowMaxCount - 1) * reservedVerticalSpacing;
		fitHeight += getControlPaddingTop() + getControlPaddingBottom();
		return fitHeight;
	}

	/**
	 * Sum of each column's widest item for a given column count, plus horizontal padding and
	 * spacing. changeColNum uses it to confirm that a count really fits.
	 */
	private int getFitWidth(int colmunMaxCount) {
		int boxWidth = 0;
		for (int idx = 0; idx < colmunMaxCount; ++idx) {
			boxWidth += getColumnMaxWidth(idx, colmunMaxCount);
		}
		boxWidth += getListItemSpacing(colmunMaxCount);
		return boxWidth;
	}

	/**
	 * In auto-column mode, spacing comes from the skin in a container head, is 16dp or 15dp by
	 * screen kind in list-container and workspace containers, and is 1 elsewhere. In fixed mode it
	 * is the absolute horizontal spacing last set.
	 */
	private int getItemSpacing() {
		int listSpacing = 1;
		if (isAutoColMode == true) {
			if (isInListContainerHead == true) {
				listSpacing = getSkin().getSize(
						SizeInfo.Type.ListInListContainerHeadItemMargin);
			} else if (getContainerType() == Attribute.ContainerType.ListContainer
					|| getContainerType() == Attribute.ContainerType.WorkspaceItem
					|| getContainerType() == Attribute.ContainerType.WorkspaceNavigate) {
				switch (DisplayUtil.getDeviceScreenKind(context)) {
				case XSmall:
					listSpacing = DisplayUtil.pixelFromDP(16);
					break;
				case XLarge:
					listSpacing = DisplayUtil.pixelFromDP(16);
					break;
				default:
					listSpacing = DisplayUtil.pixelFromDP(15);
					break;
				}
			}
		} else {
			listSpacing = Math.abs(reservedHorizontalSpacing);
		}

		return listSpacing;
	}

	/**
	 * Padding plus spacing between n items, 0 for none. Example: padding 8 and 8, spacing 10, n of
	 * 3 give 36.
	 */
	private int getListItemSpacing(int listItemCount) {

		int sum = 0;

		int unitSpacing = getItemSpacing();

		if (listItemCount == 0) {
			return sum;
		}

		sum = getControlPaddingLeft() + getControlPaddingRight();
		sum += (listItemCount - 1) * unitSpacing;

		return sum;
	}

	/**
	 * @return
	 */
	private MarginLayoutParams getMargin() {
		if (getLayoutParams() instanceof MarginLayoutParams) {
			return (MarginLayoutParams) getLayoutParams();
		}
		return null;
	}

	/**
	 * In a Dialog container, or in a combo whose container is a Dialog (font list combos
	 * excepted), the keyboard works on the selected index, and pressedIndex is cleared.
	 */
	private int getPressedIndexByKeyboard() {
		if (getContainerType() == Attribute.ContainerType.Dialog) {
			pressedIndex = SELECTED_NON_INDEX;
			return getSelectedIndex();
		} else if (getCombo() != null
				&& (getCombo() instanceof FontListCombo) == false
				&& getCombo().getContainerType() == Attribute.ContainerType.Dialog) {
			pressedIndex = SELECTED_NON_INDEX;
			return getSelectedIndex();
		}
		return pressedIndex;
	}

	/**
	 * Height of the tallest item in one row. Example: 3 columns, row 2 looks at items 6, 7 and 8.
	 */
	private int getRowMaxHeight(int rowIndex, int requestColNum) {
		int muxSize = 0;
		int last = rowIndex * requestColNum + requestColNum;
		if (listAdapter == null) {
			return muxSize;
		}
		for (int idx = rowIndex * requestColNum; idx < last; ++idx) {
			AdapterData item = (AdapterData) listAdapter.getItem(idx);
			if (item != null && muxSize < item.getSize().getHeight()) {
				muxSize = item.getSize().getHeight();
			}
		}
		return muxSize; // 최대 높이
	}

	private void initLayoutParams() {
		setLayoutParams(new AbsListView.LayoutParams(controlWidth,
				controlHeight));
	}

	/**
	 * Order matters. selfObject must be set before the adapter is created, because the AdapterView
	 * constructor reads the list's listeners through it. presetSize must exist before
	 * setDefaultValues, because setControlPadding calls setRenew on it.
	 */
	private void initializeCreate(Context context, ISkin skin) {
		this.skin = skin;
		selfObject = this;

		listAdapter = createListAdapter(skin);

		presetSize = new PresetSize();

		// 기본값
		setDefaultValues();
		initLayoutParams();

		skin.initDrawList(this);
		setAdapter(listAdapter);
		setNumColumns(requestColNum);
		setColumnWidth(0);
		setStretchMode(GridView.NO_STRETCH);
		setSelector(new ColorDrawable(Color.TRANSPARENT));
		setOnScrollListener(scrollListener);
		setOnLongClickListener(this);

		if (context.getResources() != null
				&& context.getResources().getConfiguration() != null) {
			orientation = getViewContext().getResources().getConfiguration().orientation;
			setMaxColInListContainerHead(orientation);
		}
	}

	private boolean isLockPressedIndex() {
		return lockPressedIndex;
	}

	/**
	 * row 개수 설정 여부
	 * 
	 * @return
	 */
	private boolean isSetRowNum() {
		if (rowNum > 0) {
			return true;
		}
		return false;
	}

	/**
	 * AT_MOST caps the fitted height, UNSPECIFIED uses it as is, and EXACTLY takes the given size.
	 * Row heights are filled in afterwards either way.
	 */
	private int measureHeight(int heightMeasureSpec, int[] rowHeight,
			int requestColNum) {
		int sumHeight = 0;
		switch (MeasureSpec.getMode(heightMeasureSpec)) {
		case MeasureSpec.AT_MOST: {
			int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
			sumHeight = Math.min(getFitHeight(rowHeight.length, requestColNum),
					maxHeight);
			break;
		}
		case MeasureSpec.UNSPECIFIED:
			// 실제 사용되는 행에 대한 높이를 설정해야함.
			sumHeight = getFitHeight(rowHeight.length, requestColNum);
			break;

		case MeasureSpec.EXACTLY:
			sumHeight = MeasureSpec.getSize(heightMeasureSpec);
			break;

		default: {
			break;
		}
		}

		allocCellSizeHeight(sumHeight, rowHeight, rowHeight.length,
				requestColNum);
		return sumHeight;
	}

	/**
	 * 전체 폭 측정
	 * 
	 * @param widthMeasureSpec
	 * @param columnArray
	 * @return
	 */
	private int measureWidth(int widthMeasureSpec, int[] columnArray) {
		// Same rules as measureHeight, with the width fitted from each column's widest item.
		int sumWidth = 0;
		switch (MeasureSpec.getMode(widthMeasureSpec)) {
		case MeasureSpec.AT_MOST: {
			int width = MeasureSpec.getSize(widthMeasureSpec);
			sumWidth = Math.min(getFitWidth(columnArray.length), width);
			break;
		}
		case MeasureSpec.UNSPECIFIED:
			sumWidth = getFitWidth(columnArray.length);
			break;

		case MeasureSpec.EXACTLY:
			sumWidth = MeasureSpec.getSize(widthMeasureSpec);
			break;
		default: {
			break;
		}
		}
		return sumWidth;
	}

	/**
	 * Preset Measure Size
	 * 
	 * @param widthMeasureSpec
	 * @param heightMeasureSpec
	 */
	private void presetMeasureSize(int widthMeasureSpec, int heightMeasureSpec) {

		int[] columnArray = new int[getRequestColNum()];

		// 리셋사이즈 플래그가 있으면 사이즈 리셋해야된다.
		checkResetSize();

		// Auto mode re-chooses columns only when the count was not fixed by the group and a width
		// is known, either from an earlier pass or from a non-zero spec. The width used is never
		// below the minimum width.
		if (!isSetColNum
				&& isAutoColMode == true
				&& (presetSize.width != 0 ||
						(presetSize.width == 0 &&
						widthMeasureSpec != 0))) {
			changeColNum(Math.max(MeasureSpec.getSize(widthMeasureSpec),
					getMinimumWidth()));
			columnArray = new int[requestColNum];

			if (listGroup != null) {
				listGroup.setAutoColNum(requestColNum);
			}
		}
		int sumWidth = measureWidth(widthMeasureSpec, columnArray);
		allocCellSizeWidth(sumWidth, columnArray);

		// Item count
		if (listAdapter == null) {
			return;
		}
		// Rows needed for the shown items. Example: 10 items and 4 columns give 3 rows.
		int[] rowArray = new int[(int) Math.ceil((float) listAdapter.getCount()
				/ getRequestColNum())];

		int sumHeight = measureHeight(heightMeasureSpec, rowArray,
				getRequestColNum());

		int muxSize = 0;

		int cursorPos = 0;
		int cursorValue = 0;

		// The narrowest non-zero column becomes the grid's column width; wider columns are made up
		// for by each item's horizontal shift.
		cursorValue = columnArray.length;
		while (cursorPos < cursorValue) {
			int checkSize = columnArray[cursorPos];
			if (muxSize == 0) {
				muxSize = checkSize;
			} else if (checkSize != 0) {
				muxSize = Math.min(muxSize, checkSize);
			}
			++cursorPos;
		}

		// 세팅하고...
		if (resetColumWidth || getColumnWidth() == 0) {
			if (getColumnWidth() != muxSize) {
				setColumnWidth(muxSize);
			}

		}

		resetItemSize(columnArray, rowArray, muxSize);

		presetSize.setSize(sumWidth, sumHeight);
		presetSize.setRenew(false);
	}

	/**
	 * @param columnArray
	 * @param rowArray
	 * @param muxSize
	 */
	private void resetItemSize(int[] columnArray, int[] rowArray, int muxSize) {
		// Each item is shifted by the extra width of all columns before its own. Example: columns
		// 120, 100, 150 with column width 100 give running extras 20, 20, 70, so column 1 shifts
		// 20 and column 2 also shifts 20. Shifts apply only when some column is more than 1 pixel
		// wider than the column width.
		int[] horizontalShiftDivisor = new int[columnArray.length];

		int listCount = columnArray.length;
		int shiftResidual = 0;
		int startLine = 0;
		boolean needShift = false;

		while (startLine < listCount) {
			int residual = columnArray[startLine];
			if (1 < (residual - muxSize)) {
				needShift = true;
			}
			shiftResidual += (residual - muxSize);
			horizontalShiftDivisor[startLine] = shiftResidual;
			++startLine;
		}

		if (listAdapter != null) {

			int line = 0;
			// 행, 열 순서로 item 크기와 shift 설정
			for (int row = 0; row < rowArray.length; ++row) {
				for (int column = 0; column < columnArray.length; ++column) {
					AdapterData adapter = (AdapterData) listAdapter
							.getItem(line);

					if (adapter != null) {
						adapter.setMeasuredSize(columnArray[column],
								rowArray[row]);
						adapter.setHorizontalShift(0);
						if (needShift && column != 0) {
							adapter.setHorizontalShift(horizontalShiftDivisor[column - 1]);
						}
					}
					line++;
				}
			}
		}

	}

	private void setDefaultValues() {

		controlWidth = LayoutParams.WRAP_CONTENT;
		controlHeight = LayoutParams.WRAP_CONTENT;

		setControlPadding(0, 0, 0, 0);
		setVisibility(View.VISIBLE);
	}

	/**
	 * Chosen once, on the first key, from where the list sits. Without a ViewGroup parent it is
	 * Single. Inside a ListContainer it is LeftRight. With siblings it is LeftRight_0_Exit. As the
	 * only child it is UpDown with one column, otherwise Single.
	 */
	private void setKeyRotate() {
		if (keyRotate != KeyRotateType.Unknown) {
			return;
		}
		if ((getParent() instanceof ViewGroup) == false) {
			keyRotate = KeyRotateType.Single;
			return;
		}

		ViewGroup parent = (ViewGroup) getParent();
		ListContainer container = ListContainer.getParentListContainer(this);
		if (container != null) {
			keyRotate = KeyRotateType.LeftRight;
		} else if (parent.getChildCount() != 1) {
			keyRotate = KeyRotateType.LeftRight_0_Exit;
		} else {
			keyRotate = KeyRotateType.Single;
			if (getColNum() == 1) {
				keyRotate = KeyRotateType.UpDown;
			}
		}
	}

	private void setLockPressedIndex(boolean lock) {
		this.lockPressedIndex = lock;
	}

	private void setMaxColInListContainerHead(int pOrientation) {

		if (getSkin().isToolBoxUI() || getSkin().isTouchUI()) {
			maxColInListContainerHead = MAXCOL_LISTCONTAINER_HEAD;
		} else {
			if (pOrientation == Configuration.ORIENTATION_PORTRAIT) {
				// 세로
				maxColInListContainerHead = MAXCOL_LISTCONTAINER_HEAD_PORTRAIT;

			} else {
				// 가로
				maxColInListContainerHead = MAXCOL_LISTCONTAINER_HEAD_LANDSCAPE;
			}
		}
	}

	/**
	 * In a Dialog container the key selects at once: the same index re-fires selection without the
	 * toggle, another index selects it first. In a Dialog-type combo the same happens with the
	 * combo's close policy set to None during the call and restored after. Elsewhere the key only
	 * moves pressedIndex.
	 */
	private void setPressedIndexByKeyboard(int index) {
		if (getContainerType() == Attribute.ContainerType.Dialog) {
			if (getSelectedIndex() == index) {
				doActSingleSelect(getSelectedIndex(), false, true);
			} else {
				setSelectedIndex(index);
				doActSingleSelect(getSelectedIndex(), true, true);
			}
			pressedIndex = SELECTED_NON_INDEX;
		} else if (getCombo() != null
				&& (getCombo() instanceof FontListCombo) == false
				&& getCombo().getContainerType() == Attribute.ContainerType.Dialog) {
			Attribute.ClosePopupByActor closePopupByActor = getCombo()
					.getClosePopupByActor();
			getCombo().setClosePopupByActor(Attribute.ClosePopupByActor.None);
			if (getSelectedIndex() == index) {
				doActSingleSelect(getSelectedIndex(), false, true);
			} else {
				setSelectedIndex(index);
				doActSingleSelect(getSelectedIndex(), true, true);
			}
			getCombo().setClosePopupByActor(closePopupByActor);
			pressedIndex = SELECTED_NON_INDEX;
		} else {
			setPressedIndex(index);
		}
	}

	/**
	 * 선택셋처리
	 * 
	 * @param firstItemPosition
	 * @param event
	 */
	private boolean touchEvent(int firstItemPosition, MotionEvent event) {
		boolean enabledItem = true;
		if ((firstItemPosition < getCount())) {
			View view = getChildAt(firstItemPosition - getFirstVisiblePosition());
			if (view != null && view.isEnabled() == false) {
				enabledItem = false;
			}
		}

		if (firstItemPosition != SELECTED_NON_INDEX
				&& firstItemPosition < getCount()) {
			int eventId = event.getAction();
			switch (eventId) {
			case MotionEvent.ACTION_DOWN:
				// Scrolling is disallowed only when the grid is scrolled or not all items are
				// shown as children.
				if (getFirstVisiblePosition() != 0
						|| getItemCount() != getChildCount()) {
					ScrollManager.EnableDisallowScroll(true);
					enableDisallowScroll = true;
				}
				// fall through

			case MotionEvent.ACTION_MOVE:

				if (enabledItem == true) {
					if (isSingleSelect()) {
						// The selection at touch down is kept so cancel, or a release off the
						// items, can restore it.
						if (event.getActionMasked() == MotionEvent.ACTION_DOWN
								|| event.getActionMasked() == MotionEvent.ACTION_HOVER_ENTER) {
							beforeSelectedTouchEvent = getSelectedIndex();
						}
					}

					setPressedIndex(firstItemPosition);
					validTouchEvent = true;
					sendLivePreview(firstItemPosition);
				} else {
					setPressedIndex(SELECTED_NON_INDEX);
					sendLivePreview(SELECTED_NON_INDEX);
				}
				return true;

			case MotionEvent.ACTION_HOVER_ENTER:
			case MotionEvent.ACTION_HOVER_MOVE:
				if (enabledItem == true) {
					setPressedIndex(firstItemPosition);

					if (event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
						if (selectionChangedListener != null) {
							selectionChangedListener.onRightClick(this,
									firstItemPosition);
						}
					}

					sendLivePreview(firstItemPosition);
				} else {
					setPressedIndex(SELECTED_NON_INDEX);
					sendLivePreview(SELECTED_NON_INDEX);
				}
				return true;

			case MotionEvent.ACTION_UP:
				cancelLivePreview();
				if (enabledItem == true) {
					if (isSingleSelect() == true) {
						// A release on a list without a combo also moves keyboard focus to the
						// list; inside a combo focus is left alone.
						if (combo == null) {
							touchedKeyboardFocus(this, true);
						}
						doActSingleSelect(firstItemPosition, true, false);
					} else {
						if (combo == null) {
							touchedKeyboardFocus(this, true);
						}
						doActMultiSelect(firstItemPosition, true);
					}

				}
				validTouchEvent = false;
				setUnpressAll();
				return true;

			case MotionEvent.ACTION_CANCEL:
				setUnpressAll();
				setSelectedIndex(beforeSelectedTouchEvent);
				return true;
			case MotionEvent.ACTION_HOVER_EXIT:
				setUnpressAll();
				return true;

			default:
				return false;
			}
		}

		// Events over no item clear pressed state. A release or cancel that ends a valid touch
		// restores the single selection.
		if (event.getAction() == MotionEvent.ACTION_UP
				|| event.getAction() == MotionEvent.ACTION_CANCEL) {
			setUnpressAll();
			if (validTouchEvent == true) {

				if (isSingleSelect() == true) {
					setSelectedIndex(beforeSelectedTouchEvent);
				}

				validTouchEvent = false;
			}
			return true;
		} else if (event.getAction() == MotionEvent.ACTION_DOWN
				|| event.getAction() == MotionEvent.ACTION_MOVE
				|| event.getAction() == MotionEvent.ACTION_HOVER_ENTER
				|| event.getAction() == MotionEvent.ACTION_HOVER_MOVE
				|| event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
			setUnpressAll();
			return true;
		}

		return false;
	}

	public void addItem(Label item) {
		if (item == null) {
			return;
		}

		addItem(-1, item, null);
	}

	/**
	 * The caption becomes a fresh label, which addData consumes.
	 */
	@Override
	public void addItem(String label) {

		Label item = new Label(context, getSkin());
		item.setCaption(label);
		addItem(item);
	}

	public void addItem(Label item, IListItemExData exData) {

		if (item == null) {
			return;
		}

		addItem(-1, item, exData);
	}

	/**
	 * @param data
	 */
	public void addItem(Data data) {
		if (data != null) {
			addData(data);
		}

		// Column 정보 갱신이 필요하다...
		resetColumWidth = true;
		if (listAdapter == null) {
			return;
		}
		listAdapter.displayUpdate();
	}

	public void addItem(int index, Label item) {

		addItem(index, item, null);
	}

	/**
	 * The width cache is cleared and the column width reset, so the next measure re-chooses
	 * columns.
	 */
	public void addItem(int index, Label item, IListItemExData exData) {
		if (listAdapter == null) {
			return;
		}
		listAdapter.addData(index, item, exData);
		// Column 정보 갱신이 필요하다...
		datasWidth = null; // 변경되었으므로 리셋해야함.
		resetColumWidth = true;
	}

	/**
	 * 최근사용 정보에 추가
	 * 
	 * @param id
	 *            아이템 ID
	 */
	public void addRecent(int id) {

		// Falls back to the group's recent list when the list has none, through getRecentList.
		IRecentList recentList = getRecentList();
		if (recentList != null) {
			recentList.add(this, id);
		}
	}

	/**
	 * 현재 선택 cancel 되었을 때 라이브 프리뷰를 종료한다.
	 */
	public void cancelLivePreview() {
		IControl sender = null;
		IFrameListener frameListener = null;

		// The list's own frame listener takes priority. When it exists but live preview is off,
		// the combo is not consulted.
		if (getFrameListener() != null) {
			if (getFrameListener().getLivePreviewEnabled()) {
				sender = this;
				frameListener = getFrameListener();
			}
		} else if (getCombo() != null && getCombo().getFrameListener() != null) {
			if (getCombo().getFrameListener().getLivePreviewEnabled()) {
				sender = getCombo();
				frameListener = getCombo().getFrameListener();
			}
		}

		if (sender != null && frameListener != null) {
			LivePreviewData data = new LivePreviewData();
			data.setLivePreviewData(sender, LivePreviewData.State.LivePreviewExit, 0, 0);
			frameListener.onPreview(data);
		}

	}

	@Override
	public void changeAutoColNum(int cols) {
		// Called by ListGroup to force a shared column count. It marks the count as fixed, so
		// presetMeasureSize stops re-choosing it until onConfigurationChanged clears the flag.
		if (cols != getNumColumns()) {
			isSetColNum = true;
			requestColNum = cols;
			setMaxColCount(requestColNum);
			setNumColumns(requestColNum);
		}
	}

	@Override
	public void changeResource() {
		// Lists built from child elements keep their items; only data-source lists reload images
		// and are rebuilt.
		if (childElements != null) {
			// 데이터바인딩은 반응하지 않는다.
			return;
		}

		if (getFrameListener() == null) {
			return;
		}

		getFrameListener().reflectDataSourceImage(this.dataSource,
				this.getContainerType());
		// 데이터 소스 변경
		setDataSource(dataSource);

	}

	@Override
	public void createChildElements() {
		if (getChildElements() == null) {
			return;
		}
		if (getFrameListener() == null) {
			return;
		}
		// The frame listener builds the child controls. The elements are then dropped, so repeated
		// calls (findById calls this each time) do nothing.
		getFrameListener().createChildControl(this);
		childElements = null;
	}

	public ListAdapter createListAdapter(ISkin bulkImageSkin) {
		return new ListAdapter(context, bulkImageSkin);
	}

	/**
	 * Destroys the item views, then the adapter with its items, and drops references. Most methods
	 * dereference fields cleared here, so the list must not be used afterwards.
	 */
	@Override
	public void destroy() {
		parent = null;
		context = null;

		for (int idx = 0; idx < getChildCount(); ++idx) {

			if (getChildAt(idx) instanceof IControl) {
				((IControl) getChildAt(idx)).destroy();
			} else if (getChildAt(idx) != null) {
				AdapterView view = (AdapterView) ControlUtil.toControl(getChildAt(idx));
				if (view != null) {
					view.destroy();
				}
			}

		}

		removeAllViewsInLayout();

		if (listAdapter != null) {
			listAdapter.destroy();
			listAdapter = null;
		}

		skin = null;
		controlListener = null;
		frameListener = null;
		dataSource = null;
		itemStyle = null;
		itemDefaultSize = null;
		selectionChangedListener = null;
		listGroup = null;

		if (childElements != null) {
			childElements.destroy();
			childElements = null;
		}
		command = null;
		updater = null;
		ownerDraw = null;
		recent = null;
		gestureScanner = null;
		longClickListener = null;
		combo = null;
		selfObject = null;
		presetSize = null;
		if (mnemonic != null) {
			mnemonic.destroy();
			mnemonic = null;
		}
		scrollListener = null;
	}

	/**
	 * Toggles the item and reports its new state. An index outside the items plays the click but
	 * does nothing else.
	 */
	public void doActMultiSelect(int index, boolean playSound) {
		boolean consume = false;
		if (playSound == true)
			playSoundEffect(SoundEffectConstants.CLICK);// 클릭사운드

		if (listAdapter != null) {
			AdapterData data = (AdapterData) listAdapter.getItem(index);

			if (data != null) {
				boolean beforeSelected = data.isSelected();
				boolean newSelected = !beforeSelected;

				data.setSelected(newSelected);
				if (selectionChangedListener != null) {
					consume = selectionChangedListener.onSelectionChanged(this,
							index, newSelected);
				}

				if (consume == false) {
					doActor();
				}
			}
		}
	}

	/**
	 * The index argument is replaced by the pressed index, taken by keyboard rules when
	 * useKeyboardIndex is true. The item is selected and pressed state cleared. The listener hears
	 * the previous index unselected, then the new one selected, and doActor and the group
	 * notification follow unless one of the two calls consumes.
	 */
	public void doActSingleSelect(int index, boolean playSound,
			boolean useKeyboardIndex) {

		boolean consume = false;

		if (playSound) {
			playSoundEffect(SoundEffectConstants.CLICK);// 클릭사운드
		}

		if (useKeyboardIndex) {
			index = getPressedIndexByKeyboard();
		} else {
			index = getPressedIndex();
		}

		setSelectedIndex(index);
		setUnpressAll();

		validTouchEvent = false;

		if (selectionChangedListener != null) {
			// 전 것 unselect 이벤트 발생.
			consume = selectionChangedListener.onSelectionChanged(this,
					beforeSelectedTouchEvent, false);

			if (consume) {
				return;
			}

			// 현재 index 선택 이벤트 발생.
			consume = selectionChangedListener.onSelectionChanged(this, index,
					true);

			if (consume) {
				return;
			}
		}

		if (consume == false) {
			doActor();
		}

		// 그룹 뷰 에서 선택
		if (getListGroup() != null && getGrouping()) {
			getListGroup().onGroupSelect(this);
		}

	}

	public void doActor() {
		if (this.controlListener != null) {
			this.controlListener.doActor(this.getCommand(), this);
		}
	}

	@Override
	public void doMnemonic() {
		touchedKeyboardFocus(this, true);
		return;
	}

	/**
	 * Children can be matched to items by position only when every item is shown, because child
	 * index equals adapter position only then; otherwise null is returned. Items with id 0 never
	 * match.
	 */
	@Override
	public IView findById(int id) {
		if (getViewId() == id) {
			return this;
		}

		createChildElements();

		if (listAdapter == null) {
			return null;
		}
		if (getFirstVisiblePosition() != 0
				|| (getLastVisiblePosition() != listAdapter.getCount() - 1)) {
			return null;
		}

		int listCount = listAdapter.getCount();
		for (int idx = 0; idx < listCount; ++idx) {
			AdapterData data = (AdapterData) listAdapter.getItem(idx);
			if ((data.getId() != 0) && (data.getId() == id)
					&& (getChildAt(idx) != null)) {
				return ControlUtil.toControl(getChildAt(idx));
			}
		}
		return null;
	}

	/**
	 * IconOnly items may have no caption and are skipped. The first exact match wins.
	 */
	public int findItemIndex(String caption) {
		if (listAdapter == null) {
			return -1;
		}
		int listCount = listAdapter.getCount();
		for (int idx = 0; idx < listCount; ++idx) {
			AdapterData data = (AdapterData) listAdapter.getItem(idx);
			// IconOnly 스타일 아이템은 caption 이 없을 수 있다.
			if (data.getCaption() != null
					&& data.getCaption().compareTo(caption) == 0) {
				return idx;
			}
		}
		return -1;
	}

	@Override
	public ChildElements getChildElements() {
		return childElements;
	}

	@Override
	public Attribute.ClosePopupByActor getClosePopupByActor() {
		return closePopupByActor;
	}

	/**
	 * Gets the number of columns in this grid.
	 * 
	 * @return The number of columns in the grid
	 */

	public int getColNum() {
		return getNumColumns();
	}

	/**
	 * The combo is returned only while the container type is Combo, so live preview and keyboard
	 * rules fall back to the list's own behaviour otherwise.
	 */
	public Combo getCombo() {
		if (getContainerType() == Attribute.ContainerType.Combo) {
			return combo;
		}
		return null;
	}

	@Override
	public String getCommand() {
		return command;
	}

	/**
	 * @return the containerType
	 */
	@Override
	public Attribute.ContainerType getContainerType() {
		return containerType;
	}

	@Override
	public float getControlAlpha() {
		return super.getAlpha();
	}

	@Override
	public boolean getControlEnabled() {
		return super.isEnabled();
	}

	@Override
	public int getControlHeight() {
		return controlHeight;
	}

	@Override
	public int getControlHorizAlign() {
		return horizAlign;
	}

	public IControlListener getControlListener() {
		return controlListener;
	}

	@Override
	public int getControlMarginBottom() {
		MarginLayoutParams param = getMargin();
		if (param == null) {
			return 0;
		}
		return param.bottomMargin;
	}

	@Override
	public int getControlMarginLeft() {
		MarginLayoutParams param = getMargin();
		if (param == null) {
			return 0;
		}
		return param.leftMargin;
	}

	@Override
	public int getControlMarginRight() {
		MarginLayoutParams param = getMargin();
		if (param == null) {
			return 0;
		}
		return param.rightMargin;
	}

	@Override
	public int getControlMarginTop() {
		MarginLayoutParams param = getMargin();
		if (param == null) {
			return 0;
		}
		return param.topMargin;
	}

	@Override
	public int getControlMinimumHeight() {
		return getMinimumHeight();
	}

	@Override
	public int getControlMinimumWidth() {
		return getMinimumWidth();
	}

	@Override
	public int getControlPaddingBottom() {
		return super.getPaddingBottom();
	}

	@Override
	public int getControlPaddingLeft() {
		return super.getPaddingStart();
	}

	@Override
	public int getControlPaddingRight() {
		// In a container head the end padding is always 0, matching what setControlPadding and
		// setPadding apply.
		if (isInListContainerHead == true) {
			return IN_LISTCONTAINER_HEAD_PADDINGEND;
		}

		return super.getPaddingEnd();
	}

	@Override
	public int getControlPaddingTop() {
		return super.getPaddingTop();
	}

	@Override
	public int getControlVertAlign() {
		return vertAlign;
	}

	@Override
	public int getControlVisible() {
		return getVisibility();
	}

	@Override
	public int getControlWidth() {
		return controlWidth;
	}

	@Override
	public float getControlX() {
		return super.getX();
	}

	@Override
	public float getControlY() {
		return super.getY();
	}

	public DataSource getDataSource() {
		return dataSource;
	}

	@Override
	public boolean getDoNotCareRtlLayout() {
		return doNotCareRtlLayout;
	}

	@Override
	public IView getFocusedView() {
		return null;
	}

	public boolean getFontImageCache() {
		return fontImageCache;
	}

	public IFrameListener getFrameListener() {
		return frameListener;
	}

	public boolean getGrouping() {
		return grouping;
	}

	@Override
	public String getItem(int index) {
		IListItem item = getListItem(index);
		if (item != null) {
			return item.getCaption();
		}
		// Positions without an item give an empty string rather than null.
		return "";
	}

	public int getItemCount() {
		if (listAdapter == null) {
			return 0;
		}
		return listAdapter.getCount();
	}

	public int getItemDefaultHeight() {
		return itemDefaultSize.getHeight();
	}

	public int getItemDefaultWidth() {
		return itemDefaultSize.getWidth();
	}

	public int getItemMargin() {
		return itemMargin;
	}

	@Override
	public boolean getKeyboardFocus() {
		return isFocused();
	}

	public AdapterData getListAdapterData(int pos) {
		if (listAdapter == null) {
			return null;
		}
		return (AdapterData) listAdapter.getItem(pos);
	}

	public ListGroup getListGroup() {
		return this.listGroup;
	}

	public IListItem getListItem(int pos) {
		if (listAdapter == null) {
			return null;
		}
		return (AdapterData) listAdapter.getItem(pos);
	}

	public int getMaxCount() {
		return maxCount;
	}

	@Override
	public IMnemonic getMnemonic() {
		return mnemonic;
	}

	@Override
	public void getMnemonicList(java.util.List<IMnemonic> list) {
		if (mnemonic != null
				&& getControlEnabled()
				&& getControlVisible() == View.VISIBLE) {
			list.add(mnemonic);
		}
	}

	@Override
	public boolean getNeedReloadRtlImage() {
		return needReloadRtlImage;
	}

	/**
	 * Iterates selected indexes after getSelectedIndex. In multi-select mode each call scans
	 * forward from the cursor and returns the next selected item, then -1. In single-select mode
	 * only the first call after a reset returns selectedIndex; later calls return -1.
	 */
	public int getNextSelectedIndex() {
		AdapterData data;

		if (isSingleSelect() == false) {
			++beginSearchSelectIndex;
			if (listAdapter == null) {
				return SELECTED_NON_INDEX;
			}

			while (beginSearchSelectIndex < listAdapter.getCount()) {
				data = (AdapterData) listAdapter
						.getItem(beginSearchSelectIndex);
				if (data.isSelected()) {
					return beginSearchSelectIndex; // 찾았다.
				}
				++beginSearchSelectIndex;
			}

		} else if (beginSearchSelectIndex == -1) {
			beginSearchSelectIndex = selectedIndex;
			return beginSearchSelectIndex;
		}

		return SELECTED_NON_INDEX;
	}

	@Override
	public IOwnerDraw getOwnerDraw() {
		return ownerDraw;
	}

	@Override
	public IView getParentView() {
		return parent;
	}

	public int getPressedIndex() {
		return pressedIndex;
	}

	public int getPrevColumnIndex() {
		// A remembered column past the item count falls back to 0.
		if (prevColumnIndex >= getItemCount()) {
			return 0;
		}

		return prevColumnIndex;
	}

	public IRecentList getRecentList() {
		if (recent != null) {
			return recent;
		}

		if (listGroup != null) {
			return listGroup.getRecent();
		}

		return null;
	}

	public int getRequestColNum() {
		return requestColNum;
	}

	/**
	 * Without a set row count, the rows are ceil(shown count / requestColNum). Example: 7 items
	 * and 3 columns give 3.
	 */
	public int getRowNum() {
		if (isSetRowNum()) {
			return rowNum;
		} else {
			if (listAdapter == null) {
				return 0;
			}
			return (int) Math.ceil((float) listAdapter.getCount()
					/ getRequestColNum());
		}
	}

	public float getScaleRate() {
		return scaleRate;
	}

	public int getSelectedCount() {
		AdapterData data;
		int count = 0;

		if (listAdapter == null) {
			return count;
		}
		int listCount = listAdapter.getCount();
		int listIdx = 0;

		while (listIdx < listCount) {
			data = (AdapterData) listAdapter.getItem(listIdx);
			if (data != null && data.isSelected()) {
				++count;
			}
			++listIdx;
		}
		return count;
	}

	/**
	 * Starts a new selection walk. Call getNextSelectedIndex after it until -1 to visit every
	 * selected item in multi-select mode.
	 */
	@Override
	public int getSelectedIndex() {

		beginSearchSelectIndex = -1;

		return getNextSelectedIndex();

	}

	@Override
	public ISkin getSkin() {
		return skin;
	}

	public Style getStyle() {
		return itemStyle;
	}

	@Override
	public IUpdater getUpdater() {
		return updater;
	}

	public boolean getUseTextOnlyDefaultProperties() {
		return useTextOnlyDefaultProperties;
	}

	/**
	 * Creates an AdapterView or reuses the one behind the recycled view, binds the item and
	 * refreshes it for density. With the font image cache on, the caption is hidden; an item
	 * without a bitmap gets TypefaceManager's cached rendering of its caption as its bitmap when
	 * one exists.
	 */
	public IControl getView(View convertView, AdapterData data,
			int updateViewFlag) {
		AdapterView listItem;

		if (convertView == null) {
			listItem = new AdapterView(context, skin);
			listItem.setParentView(this);
			listItem.setWillNotDraw(false);
		} else {
			listItem = (AdapterView) ControlUtil.toControl(convertView);
		}

		if (getFontImageCache()) {
			listItem.setFontImageCache(true);
			listItem.setVisibleCaption(false);

			if (data.getBitmap() == null) {
				Bitmap cache = TypefaceManager.getInstance().getTypefaceCache(
						data.getCaption());
				if (cache != null) {
					data.setBitmap(cache);
				}
			}
		}

		listItem.setData(data);

		listItem.onChangedDensity();

		if (updateViewFlag >= 0) {
			listItem.updateView(updateViewFlag);
		}

		View nativeWidget = listItem.getNativeWidget();
		nativeWidget.requestLayout();

		return listItem;
	}

	@Override
	public Context getViewContext() {
		return getContext();
	}

	@Override
	public int getViewId() {
		return getId();
	}

	@Override
	public void invalidateView() {
		invalidate();
	}

	@Override
	public boolean isControlSelected() {
		return super.isSelected();
	}

	public boolean isCroppedItemCaption() {
		return croppedItemCaption;
	}

	public boolean isFixImageSizeSmall() {
		return fixImageSizeSmall;
	}

	@Override
	public boolean isFocused() {
		return focused;
	}

	public boolean isInListContainerHead() {
		return isInListContainerHead;
	}

	public boolean isSingleSelect() {
		return singleSelect;
	}

	public boolean isUseItemPadding() {
		return useItemPadding;
	}

	/**
	 * Handles one key for the grid. It returns this while the list keeps focus and null when focus
	 * should move on. Indexes are row-major, so index / columns is the row and index % columns the
	 * column.
	 */
	@Override
	public Object keyboardProc(IKeyboardSupport.KeyType event) {

		setKeyRotate();

		switch (event) {
		case Tab:

			// Tab and Shift+Tab entering the list press the last keyboard index, or 0 if none.
			if ((isFocused() == false) && (getCount() != 0)) {
				setFocused(true);

				// 처음값은 무조건 0번째 인덱스
				int newIndex = getPressedIndexByKeyboard();
				if (newIndex == SELECTED_NON_INDEX) {
					newIndex = 0;
				}
				setPressedIndexByKeyboard(newIndex);
				scrollToIndex(newIndex);
				return (IKeyboardSupport) this;
			}
			break;
		case ShiftTab:
			if ((isFocused() == false) && (getCount() != 0)) {
				setFocused(true);

				// 처음값은 무조건 0번째 인덱스
				int newIndex = getPressedIndexByKeyboard();
				if (newIndex == SELECTED_NON_INDEX) {
					newIndex = 0;
				}
				setPressedIndexByKeyboard(newIndex);
				scrollToIndex(newIndex);
				return (IKeyboardSupport) this;
			}
			break;
		case Down: {

			// Entering with Down presses the remembered column in the first row. Inside the list,
			// Down moves one row. Past the last row it wraps to the same column in the first row
			// (Single, UpDown) or gives up focus. Example: 4 columns, 10 items, index 9: 13 is
			// past the end, so 13 % 4 = 1.
			if (isFocused() == false) {
				if (getCount() != 0) {
					setFocused(true);
					setPressedIndexByKeyboard(getPrevColumnIndex());
					scrollToIndex(0);
					return (IKeyboardSupport) this;
				}
			} else {

				// 1줄 단위로 이동
				int newPressedIndex = getPressedIndexByKeyboard()
						+ getColNum();

				if (getCount() <= newPressedIndex) {
					// 아래 컬럼 끝에서 상황에 따라서 포커스 종료
					switch (this.keyRotate) {
					case UpDown:
					case Single: {
						newPressedIndex %= getColNum();
						setPressedIndexByKeyboard(newPressedIndex);
						scrollToIndex(newPressedIndex);
						return (IKeyboardSupport) this;
					}

					case LeftRight:
					case LeftRight_0_Exit: {
						checkPrevColumnIndex();
						setFocused(false);
						setPressedIndex(SELECTED_NON_INDEX);
						return null;
					}

					default: {
						return null;
					}
					}
				} else {
					setPressedIndexByKeyboard(newPressedIndex);
					scrollToIndex(newPressedIndex);
					return (IKeyboardSupport) this;
				}
			}
		}
			break;

		case Right:
			setFocused(true);

			// Right wraps within the row. Example: 4 columns, index 7: (8 % 4) + 4 = 4. If the
			// target is past the end in a short last row, it goes to the row start; example: 10
			// items, index 9 gives 10, so 8.
			int originPressedIndex = getPressedIndexByKeyboard();
			int newPressedIndex = (originPressedIndex + 1) % getColNum();
			newPressedIndex += originPressedIndex
					- (originPressedIndex % getColNum());

			if (getCount() <= newPressedIndex) {
				// 오른쪽 컬럼 끝에서 상황에 따라서 포커스 종료

				if (this.keyRotate == KeyRotateType.UpDown) {
					setFocused(false);
					setPressedIndex(SELECTED_NON_INDEX);
					return null;
				}

				int posIdx = getPressedIndexByKeyboard() / getColNum();
				newPressedIndex = getColNum() * posIdx;
			}

			setPressedIndexByKeyboard(newPressedIndex);
			scrollToIndex(newPressedIndex);
			return (IKeyboardSupport) this;

		case Left:
			int preIdx = getPressedIndexByKeyboard();
			// Left wraps within the row and is clamped to the last item. Example: 4 columns, 10
			// items, index 8: (7 + 4) % 4 + 8 = 11, clamped to 9.
			if ((this.keyRotate == KeyRotateType.Single ||
					this.keyRotate == KeyRotateType.LeftRight_0_Exit)
					&&
					(preIdx == 0)) {
				setFocused(false);
				setPressedIndex(SELECTED_NON_INDEX);
				return null;
			}

			if (this.keyRotate == KeyRotateType.UpDown) {
				setFocused(false);
				setPressedIndex(SELECTED_NON_INDEX);
				return null;
			}

			setFocused(true);
			newPressedIndex = (preIdx - 1 + getColNum()) % getColNum();
			newPressedIndex += preIdx - (preIdx % getColNum());
			if (getCount() <= newPressedIndex) {
				newPressedIndex = getCount() - 1;
			}
			setPressedIndexByKeyboard(newPressedIndex);
			scrollToIndex(newPressedIndex);
			return (IKeyboardSupport) this;

		case Up:
			// Entering with Up presses the remembered column in the last row, or the row above it
			// when that cell is empty. Example: 10 items, 4 columns, column 3: 8 + 3 = 11 is past
			// the end, so 7.
			if (isFocused() == false) {
				if (getCount() != 0) {
					setFocused(true);
					// 무조건 마지막줄.
					int rowCount = (int) Math.ceil((float) getCount()
							/ (float) getColNum());
					rowCount--; // 계산용
					int newUpIndex = rowCount * getColNum()
							+ getPrevColumnIndex();
					if (getCount() <= newUpIndex) {
						newUpIndex -= getColNum();
					}
					setPressedIndexByKeyboard(newUpIndex);
					scrollToIndex(rowCount * getColNum());
					return (IKeyboardSupport) this;
				}
			} else {

				// 1줄 단위로 이동
				int newDownPressedIndex = getPressedIndexByKeyboard()
						- getColNum();

				if (newDownPressedIndex < 0) {
					// 상단 컬럼 끝에서 상황에 따라서 포커스 종료
					switch (this.keyRotate) {

					case UpDown:
					case Single: {

						// Wrapping from the top row lands on the same column in the last row, or
						// the row above when that cell is empty. Example: 10 items, 4 columns,
						// index 1: -3 + 10 + 2 = 9. With index 3 the result is 11, corrected to 7.
						newDownPressedIndex += getCount()
								+ (getColNum() - (getCount() % getColNum()));
						// 마지막 줄로 이동했을 때 Count 를 넘는 경우 보정
						if (getCount() <= newDownPressedIndex) {
							newDownPressedIndex -= getColNum();
						}

						setPressedIndexByKeyboard(newDownPressedIndex);
						scrollToIndex(newDownPressedIndex);
						return (IKeyboardSupport) this;
					}

					case LeftRight_0_Exit:
					case LeftRight: {
						checkPrevColumnIndex();
						setFocused(false);
						setPressedIndex(SELECTED_NON_INDEX);
						return null;
					}

					default: {
						return null;

					}
					}
				} else {
					setPressedIndexByKeyboard(newDownPressedIndex);
					scrollToIndex(newDownPressedIndex);
					return (IKeyboardSupport) this;
				}
			}
			break;

		case Space:
			// Dialogs act on Space and other containers on Enter, each only while focused. Focus
			// is released after acting.
			if (getContainerType() == Attribute.ContainerType.Dialog
					&& isFocused()) {
				if (isSingleSelect() == true) {
					doActSingleSelect(getPressedIndexByKeyboard(), true,
							true);

				} else {
					doActMultiSelect(getPressedIndexByKeyboard(), true);

				}
				setFocused(false);
				return (IKeyboardSupport) this;
			}
			break;

		case Enter:
			if (getContainerType() != Attribute.ContainerType.Dialog
					&& isFocused()) {
				if (isSingleSelect() == true) {
					doActSingleSelect(getPressedIndexByKeyboard(), true,
							true);

				} else {
					doActMultiSelect(getPressedIndexByKeyboard(), true);

				}
				setFocused(false);
				return (IKeyboardSupport) this;
			}
			break;

		case Init:

			// A standalone list (Single) keeps focus through a reset with nothing pressed; other
			// lists drop focus if they had it.
			if (this.keyRotate == KeyRotateType.Single) {
				setFocused(true); // 이 경우만 true
				setPressedIndex(-1);
			} else {
				if (isFocused()) {
					setFocused(false);
					setPressedIndex(-1);
				}
			}
			break;

		default:
			break;
		}

		return null;
	}

	@Override
	public void layoutChildren() {
		// The flag makes AdapterViewImpl.setSelected keep each item's stored selection during the
		// grid's own layout pass.
		enterLayoutChildren = true;
		super.layoutChildren();
		int childCount = getChildCount();
		// childView의 left와 right가 변경될 경우,
		// setFrame에서 이를 보정해주기 위해서 resetLayoutRect()를 호출해 주어야 한다.
		for (int idx = 0; idx < childCount; ++idx) {
			if (getChildAt(idx) != null) {
				AdapterView posView = ((AdapterView) ControlUtil
						.toControl(getChildAt(idx)));
				posView.resetLayoutRect();
			}
		}
		enterLayoutChildren = false;
	}

	@Override
	public void onChangeBTKeyboard(boolean isSet) {

	}

	@Override
	public void onChangedDensity() {

		// A density change re-initialises skin drawing, marks the layout for renewal, and resets
		// item sizes. Data-source lists are rebuilt from their source. Minimum sizes are cleared
		// so stale pixel values do not hold the list open.
		skin.initDrawList(this);

		presetSize.setRenew(true);

		if (listAdapter != null) {
			listAdapter.onChangedDensity();
		}

		if (childElements == null) {
			if (getFrameListener() != null) {
				getFrameListener().reflectDataSourceImage(this.dataSource,
						this.getContainerType());
				// 데이터 소스 변경
				setDataSource(dataSource);
			}
		}

		setMinimumWidth(0);
		setMinimumHeight(0);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		// Only a real orientation change forces a new layout. The column limit for a container
		// head and the unfixed column count are refreshed on every configuration change.
		if (orientation != newConfig.orientation) {
			orientation = newConfig.orientation;
			presetSize.setRenew(true);
		}

		setMaxColInListContainerHead(newConfig.orientation);

		isSetColNum = false;

		// A group syncing columns is reset to one column, to be raised again by the next measure
		// passes.
		if (listGroup != null && listGroup.isSyncCol()) {
			listGroup.setAutoColNum(1);
		}

		super.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onDraw(Canvas canvas) {
		// With an owner draw and setAfterOwnerDraw off, the owner draw replaces skin and grid
		// drawing entirely.
		if (getOwnerDraw() != null && !setAfterOwnerDraw) {
			getOwnerDraw().paint(this, canvas);
		} else {
			skin.drawList(this, canvas);
			super.onDraw(canvas);
			if (getOwnerDraw() != null && setAfterOwnerDraw) {
				getOwnerDraw().paint(this, canvas);
			}
		}

	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public boolean onHoverEvent(MotionEvent event) {
		// A disabled list swallows hover events.
		if (!isEnabled()) {
			return true;
		}

		checkCancelLivePreview(event);

		int beginIndex = SELECTED_NON_INDEX;
		int count = getItemCount();
		if (count == 0) {
			return true;
		}

		if (getColNum() < 0) {
			return true;
		}

		// The hover point is mapped to an adapter position through the first visible row's columns
		// and each row's first child. Example: 3 columns, point in the second row, third column:
		// row child 3 plus column 2 gives child 5, plus getFirstVisiblePosition. A miss on either
		// axis gives -1.
		if (event.getAction() != MotionEvent.ACTION_CANCEL) {
			int x = (int) event.getX();
			int y = (int) event.getY();

			int columnIndex = SELECTED_NON_INDEX;
			int rowIndex = SELECTED_NON_INDEX;

			int maxColumnCount = getColNum();

			// 선택 좌표 재계산
			for (int columnIdx = 0; columnIdx < maxColumnCount; ++columnIdx) {
				View v = getChildAt(columnIdx);
				if (v == null) {
					continue;
				}

				if ((v.getLeft() <= x) && (x <= v.getRight())) {
					columnIndex = columnIdx;
					break;
				}

			}

			int maxRowCount = getCount();

			for (int rowIdx = 0; rowIdx < maxRowCount; rowIdx += maxColumnCount) {
				View v = getChildAt(rowIdx);
				if (v == null) {
					continue;
				}

				if ((v.getTop() <= y) && (y <= v.getBottom())) {
					rowIndex = rowIdx;
					break;
				}

			}

			beginIndex = rowIndex + columnIndex;

			// Check Index
			if ((rowIndex == SELECTED_NON_INDEX)
					|| (columnIndex == SELECTED_NON_INDEX)) {
				beginIndex = SELECTED_NON_INDEX;
			} else {
				beginIndex += getFirstVisiblePosition();
			}

		}

		return touchEvent(beginIndex, event);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		if (listAdapter != null) {
			// resetColumWidth is cleared only once fewer children than items were laid out.
			if ((resetColumWidth)
					&& (getChildCount() < listAdapter.getCount())) {
				resetColumWidth = false;
			}

			// A scroll reserved by scrollToIndex is retried after layout, when child positions are
			// known; both reservations are then cleared.
			if (reserveScrollToIndexOnLayout >= 0) {
				// 스크롤링해본다.
				scrollToIndex(reserveScrollToIndexOnLayout);
				reserveScrollToIndexOnLayout = -1;
				reserveScrollToIndexOnSmoothScroll = -1;
			}
		}

	}

	@Override
	public boolean onLongClick(View view) {
		// Shows the pressed item's tooltip (onShow gets 1000). Returning false leaves the event
		// unconsumed.
		int listIndex = getPressedIndex() - getFirstVisiblePosition();
		View childView = getChildAt(listIndex);// 롱클릭한 아이템
		IControl control = ControlUtil.toControl(childView);

		if (control != null) {
			ToolTip tip = ((AdapterView) control).getTooltip();
			if (tip != null) {
				tip.onShow(1000);
			}
		}

		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		// The long press goes to the listener stored by setOnLongClickListener, which the
		// constructor sets to this list, so a long press ends in onLongClick above.
		if (longClickListener != null) {
			onLongPressActive = true;
			longClickListener.onLongClick(this);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Without skin, adapter or preset size (after destroy, for example), the grid measures
		// itself normally.
		if (skin == null || listAdapter == null || presetSize == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}

		skin.setListMargin(this);
		int listCount = listAdapter.getCount();

		boolean isPresetSize = false;
		// An empty list takes its size only from EXACTLY specs and is 0 otherwise.
		if (listCount == 0 || getRequestColNum() < 0) {
			int w = 0;
			switch (MeasureSpec.getMode(widthMeasureSpec)) {
			case MeasureSpec.EXACTLY:
				w = MeasureSpec.getSize(widthMeasureSpec);
				break;
			case MeasureSpec.AT_MOST:
			case MeasureSpec.UNSPECIFIED:
				w = 0;
				break;
			}

			int h = 0;
			switch (MeasureSpec.getMode(heightMeasureSpec)) {
			case MeasureSpec.EXACTLY:
				h = MeasureSpec.getSize(heightMeasureSpec);
				break;
			case MeasureSpec.AT_MOST:
			case MeasureSpec.UNSPECIFIED:
				h = 0;
				break;
			}
			setMeasuredDimension(w, h);
			return;
		} else if (presetSize.isRenew(widthMeasureSpec, heightMeasureSpec)) {
			// 사이즈 프리셋 해주고 측정
			presetMeasureSize(widthMeasureSpec, heightMeasureSpec);
			isPresetSize = true;
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

		// The cached preset size is the measured size, whether it was just recomputed or reused.
		setMeasuredDimension(presetSize.getWidth(), presetSize.getHeight());

		// Once the last control of a ListGroup has measured, the group is told that auto columns
		// are computed; this happens once.
		if (isSyncAutoCol && listGroup != null) {
			ArrayList list = listGroup.getControlList();
			if (list != null && list.size() > 0
					&& list.get(list.size() - 1) == this) {
				listGroup.notifyFinishCalcAutoCol();
				isSyncAutoCol = false;
			}
		}

		// 측정 후 실제 아이템 크기가 설정된 크기와 다르면 다시 그린다.
		if (getSkin().isPhoneUI() && isPresetSize) {
			int startPos = getFirstVisiblePosition();
			int endPos = getLastVisiblePosition();
			int count = endPos - startPos + 1;
			View item;
			for (int i = 0; i < count; i++) {
				item = getChildAt(i);

				AdapterView view = (AdapterView) ControlUtil.toControl(item);

				if (item != null && view != null && view.getData() != null) {
					AdapterData data = view.getData();
					if (data.isSetMeasuredSize() && data.getMeasuredSize() != null) {
						if (item.getMeasuredWidth() != data.getMeasuredSize().getWidth()
								|| item.getMeasuredHeight() != data.getMeasuredSize().getHeight()) {
							invalidateViews();
							break;
						}
					}
				}
			}
		}
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public void onTrimMemoryUiHidden() {

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean ret;
		int beginIndex = SELECTED_NON_INDEX;

		// A disabled list releases any scroll lock and swallows the touch.
		if (isEnabled() == false) {
			if (enableDisallowScroll == true) {
				ScrollManager.EnableDisallowScroll(false);
				enableDisallowScroll = false;

			}
			// Disable에서 동작시에는 터치이벤트가 리스트에 전달되지 않도록 제어한다.
			return true;
		}
		checkCancelLivePreview(event);
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			// The first visible position at touch down is kept. If the grid scrolls during the
			// gesture, the touch is cancelled and pressed state cleared, so a drag does not
			// select.
			beginTouchDownIndex = getFirstVisiblePosition();
			cancelTouchEvent = false;
			onLongPressActive = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (getFirstVisiblePosition() != beginTouchDownIndex) {
				setUnpressAll();
				cancelTouchEvent = true;
			}
			break;

		default:
			// 터치 다운시에만 활성화 한다.
			if (enableDisallowScroll == true) {
				ScrollManager.EnableDisallowScroll(false);
				enableDisallowScroll = false;

			}
			break;
		}

		ret = super.onTouchEvent(event);

		// After a cancelled touch, release clears pressed state and the live preview (for a list
		// without a combo), and no selection happens.
		if (cancelTouchEvent) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				pressedIndex = -1;
				cancelTouchEvent = false;
				onLongPressActive = false;
				if (getCombo() == null) {
					cancelLivePreview();
				}
			} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
				setUnpressAll();
			}
			return ret;
		}

		if (gestureScanner != null) {
			gestureScanner.onTouchEvent(event);
		}

		// 해당 좌표가 사는 열 찾기
		if (event.getAction() != MotionEvent.ACTION_CANCEL) {

			// Same mapping as onHoverEvent: row child index plus column index plus the first
			// visible position, or -1 on a miss.
			int columnIndex = SELECTED_NON_INDEX;
			int rowIndex = SELECTED_NON_INDEX;

			int x = (int) (event.getX());
			int y = (int) (event.getY());
			// 선택 좌표 재계산
			for (int columnIdx = 0; columnIdx < getColNum(); ++columnIdx) {
				View v = getChildAt(columnIdx);
				if ((v != null) && (v.getLeft() <= x)
						&& (x <= v.getRight())) {
					columnIndex = columnIdx;
					break;
				}
			}

			for (int rowIdx = 0; rowIdx < getCount(); rowIdx += getColNum()) {
				View v = getChildAt(rowIdx);
				if ((v != null) && ((v.getTop() <= y) && (y <= v.getBottom()))) {
					rowIndex = rowIdx;
					break;
				}
			}

			beginIndex = rowIndex + columnIndex;

			// Check Index
			if (rowIndex == SELECTED_NON_INDEX
					|| columnIndex == SELECTED_NON_INDEX) {
				beginIndex = SELECTED_NON_INDEX;
			} else {
				beginIndex += getFirstVisiblePosition();
			}
		}

		return touchEvent(beginIndex, event);
	}

	/**
	 * 접근성 클릭 이벤트 처리 루틴
	 */
	@Override
	public boolean performAccessibilityAction(int action, Bundle arguments) {
		if (action == AccessibilityNodeInfo.ACTION_CLICK) {
			return false; // 클릭 이벤트 처리 안함.
		} else {
			return super.performAccessibilityAction(action, arguments);
		}
	}

	@Override
	public void removeItemAll() {

		// Selection and pressed indexes are reset before the views and items are destroyed, so no
		// later event points at a removed item.
		beforeSelectedTouchEvent = SELECTED_NON_INDEX; // 이전 선택 아이템 index
		selectedIndex = SELECTED_NON_INDEX; // 현재 선택된 index
		beginSearchSelectIndex = SELECTED_NON_INDEX;

		// Focus 에의한 이벤트 기록인덱스
		pressedIndex = SELECTED_NON_INDEX;

		if (listAdapter == null) {
			return;
		}

		for (int idx = 0; idx < getChildCount(); ++idx) {

			if (getChildAt(idx) instanceof IControl) {
				((IControl) getChildAt(idx)).destroy();
			} else if (getChildAt(idx) != null) {
				AdapterView view = (AdapterView) ControlUtil.toControl(getChildAt(idx));
				if (view != null) {
					view.destroy();
				}
			}
		}

		listAdapter.clear(true);
		removeAllViewsInLayout();
		resetColumWidth = true;
	}

	/**
	 * Removes only the first item with a matching non-zero id.
	 */
	public void removeItemById(int id) {
		if (listAdapter != null) {
			int listCount = listAdapter.getCount();
			for (int idx = 0; idx < listCount; ++idx) {
				AdapterData data = (AdapterData) listAdapter.getItem(idx);
				if ((data.getId() != 0) && (data.getId() == id)) {
					listAdapter.remove(idx);
					return;
				}
			}
			if (getItemCount() == 0) {
				resetColumWidth = true;
			}
		}
	}

	@Override
	public void removeItemByIndex(int index) {
		// An out-of-range index removes nothing. An empty list resets the column width for the
		// next measure.
		if (listAdapter != null) {
			listAdapter.remove(index);
			if (getItemCount() == 0) {
				resetColumWidth = true;
			}
		}
	}

	@Override
	public void resetChildElements() {
		childElements = null;
	}

	/**
	 * When not all items are shown, an off-screen target gets a smooth scroll plus reservations
	 * that scrollListener and onLayout retry, and a visible but clipped target is nudged fully
	 * into view. When everything is shown, the list scrolls its container instead: ScrollManager
	 * gets the item's rectangle, once with true and once with false.
	 */
	public void scrollToIndex(int idx) {
		if (idx != SELECTED_NON_INDEX && listAdapter != null) {
			if (getFirstVisiblePosition() != 0
					|| (getLastVisiblePosition() != listAdapter.getCount() - 1)) {
				// 리스트 개수가 전체 개수 아닌 경우.
				if ((idx < getFirstVisiblePosition())
						|| (getLastVisiblePosition() < idx)) {
					// 범위에 없는 경우
					reserveScrollToIndexOnSmoothScroll = idx;
					smoothScrollToPosition(idx);

					// 데이터가 있을 때는 레이아웃 이후에도 스크롤하도록 예약한다.
					if (listAdapter.getCount() != 0) {
						reserveScrollToIndexOnLayout = idx;
					}

				} else {
					// 범위 안에서 잘려 보이는 아이템은 보이도록 스크롤한다.
					View childView = getChildAt(idx - getFirstVisiblePosition());
					if (childView != null) {
						if (childView.getTop() < 0) {
							smoothScrollBy(childView.getTop(), SCROLL_DURATION);
						} else if (getHeight() < childView.getBottom()) {
							smoothScrollBy(childView.getBottom() - getHeight(),
									SCROLL_DURATION);
						}
					}
				}
				return;
			}
			Control listItem = (AdapterView) ControlUtil.toControl(getChildAt(idx
					- getFirstVisiblePosition()));
			if (listItem == null) {
				return;
			}
			Rect rect = new Rect();
			rect.left = listItem.getLeft();
			rect.top = listItem.getTop();
			rect.right = listItem.getRight();
			rect.bottom = listItem.getBottom();

			ScrollManager.setScrollPosition(listItem, rect, true);
			ScrollManager.setScrollPosition(listItem, rect, false);

		}
	}

	/**
	 * Reports the hovered item through the list's frame listener, or through its combo when there
	 * is no listener.
	 */
	public void sendLivePreview(int index) {
		// 라이브 프리뷰
		if (getFrameListener() != null) {
			LivePreviewData data = new LivePreviewData();
			data.setLivePreviewData(this, LivePreviewData.State.ListHoverItem,
					LivePreviewData.MakeParam(0, index), 0);
			getFrameListener().onPreview(data);
		} else {
			if (getCombo() != null) {
				LivePreviewData data = new LivePreviewData();
				data.setLivePreviewData(this,
						LivePreviewData.State.ListHoverItem,
						LivePreviewData.MakeParam(0, index), 0);
				getCombo().sendLivePreview(this, data);
			}
		}
	}

	public void setAfterOwnerDraw(boolean setAfterOwnerDraw) {
		this.setAfterOwnerDraw = setAfterOwnerDraw;
	}

	@Override
	public void setChildElements(ChildElements elements) {
		// Empty element sets are ignored, so an existing set is kept.
		if (elements.getCount() <= 0) {
			return;
		}
		childElements = elements;
	}

	@Override
	public void setClosePopupByActor(Attribute.ClosePopupByActor value) {
		closePopupByActor = value;
	}

	/**
	 * -1 switches on auto-column mode and starts at one column. Other negatives are ignored.
	 */
	public void setColNum(int requestColNum) {

		if (requestColNum == -1) {
			isAutoColMode = true;
			requestColNum = 1; // -1 이면 자동 열 모드
		} else if (requestColNum < 0) {
			return;
		}

		this.requestColNum = requestColNum;
		setNumColumns(requestColNum);
	}

	@Override
	public void setCommand(String actorCMD) {
		command = actorCMD;
	}

	@Override
	public void setContainerType(Attribute.ContainerType value) {
		containerType = value;
	}

	@Override
	public void setControlAlpha(float alpha) {
		super.setAlpha(alpha);
	}

	/**
	 * Enabled state reaches the grid, every stored item and every shown item view.
	 */
	@Override
	public void setControlEnabled(boolean enabled) {
		super.setEnabled(enabled);

		if (listAdapter != null) {
			listAdapter.setEnabled(enabled);

			listAdapter.displayUpdate();

			for (int idx = 0; idx < getChildCount(); ++idx) {
				if (getChildAt(idx) != null) {
					((Label) ControlUtil.toControl(getChildAt(idx)))
							.setControlEnabled(enabled);

				}
			}
		}

	}

	@Override
	public void setControlHeight(int value) {
		controlHeight = value;

		if (getLayoutParams() != null) {
			ViewGroup.LayoutParams layoutParams = getLayoutParams();
			if (layoutParams != null) {
				layoutParams.height = controlHeight;
				setLayoutParams(layoutParams);
			}
		}
	}

	@Override
	public void setControlHorizAlign(int value) {
		Attribute.HorizAlign.isValid(value);
		horizAlign = value;
		setGravity(horizAlign | vertAlign);
	}

	public void setControlListener(IControlListener listener) {
		controlListener = listener;

	}

	@Override
	public void setControlMargin(int left, int top, int right, int bottom) {
		MarginLayoutParams param = getMargin();
		if (param == null) {
			return;
		}
		param.setMargins(left, top, right, bottom);

	}

	@Override
	public void setControlMinimumHeight(int minHeight) {
		setMinimumHeight(minHeight);
	}

	@Override
	public void setControlMinimumWidth(int minWidth) {
		setMinimumWidth(minWidth);
	}

	/**
	 * Changing padding forces a new layout. In a container head the end padding is always 0.
	 */
	@Override
	public void setControlPadding(int left, int top, int right, int bottom) {
		if ((getPaddingLeft() != left) || (getPaddingTop() != top)
				|| (getPaddingRight() != right) || (getPaddingBottom() != bottom)) {
			presetSize.setRenew(true);
		}

		super.setPaddingRelative(left, top,
				(isInListContainerHead == true) ? IN_LISTCONTAINER_HEAD_PADDINGEND
						: right,
				bottom);
	}

	@Override
	public void setControlSelected(boolean selected) {
		super.setSelected(selected);
	}

	@Override
	public void setControlVertAlign(int value) {
		Attribute.VertAlign.isValid(value);
		vertAlign = value;
		setGravity(vertAlign | horizAlign);
	}

	@Override
	public void setControlVisible(int value) {
		Attribute.Visible.isValid(value);
		setVisibility(value);
	}

	@Override
	public void setControlWidth(int value) {
		controlWidth = value;
		if (getLayoutParams() != null) {
			ViewGroup.LayoutParams layoutParams = getLayoutParams();
			if (layoutParams != null) {
				layoutParams.width = controlWidth;
				setLayoutParams(layoutParams);
			}
		}
	}

	@Override
	public void setControlX(float x) {
		super.setX(x);
	}

	@Override
	public void setControlY(float y) {
		super.setY(y);
	}

	public void setCroppedItemCaption(boolean croppedItemCaption) {
		this.croppedItemCaption = croppedItemCaption;
	}

	/**
	 * Rebuilds the items from the source. Null entries are skipped, and entries marked selected go
	 * through setSelectedIndex, so in single-select mode the last one wins. A null source leaves
	 * the list unchanged.
	 */
	@Override
	public void setDataSource(DataSource source) {

		if (source == null) {
			return;
		}

		dataSource = source;

		if (getSkin() != null) {
			// The skin gives a percentage; for example 150 becomes a scale rate of 1.5.
			setScaleRate(getSkin()
					.getSize(SizeInfo.Type.BitmapScalePercent) / 100.0f);
		}

		removeItemAll();
		for (int idx = 0; idx < source.count(); ++idx) {

			Data data = source.get(idx);
			if (data == null) {
				continue;
			}
			addData(data);
			if (data.isSelected()) {
				setSelectedIndex(idx);
			}
		}

		resetColumWidth = true;

		if (listAdapter != null) {
			listAdapter.displayUpdate(); // Control 에 변경사항 적용
		}
	}

	@Override
	public void setDoNotCareRtlLayout(boolean doNotCareRtlLayout) {
		this.doNotCareRtlLayout = doNotCareRtlLayout;
	}

	@Override
	public void setEnabled(boolean enabled) {
		setControlEnabled(enabled);
	}

	/**
	 * Only an actual change is stored and redrawn; the index must be within the shown count.
	 */
	public void setEnabledItem(int index, boolean isEnable) {

		if (listAdapter.getCount() > index) {

			AdapterData tab = (AdapterData) listAdapter.getItem(index);

			if (tab != null && tab.isEnabled() != isEnable) {
				tab.setEnabled(isEnable);
				invalidate();
			}
		}
	}

	public void setFixImageSizeSmall(boolean fixImageSizeSmall) {
		this.fixImageSizeSmall = fixImageSizeSmall;
	}

	public void setFocused(boolean b) {
		focused = b;
	}

	public void setFontImageCache(boolean imgCache) {
		fontImageCache = imgCache;
	}

	public void setFontSizeDp(int size) {
		for (int i = 0; i < getItemCount(); i++) {
			getListItem(i).setFontSizeDp(size);
		}
	}

	public void setFontSizePixel(int size) {
		for (int i = 0; i < getItemCount(); i++) {
			getListItem(i).setFontSizePixel(size);
		}
	}

	/**
	 * The first non-null listener stays; later calls are ignored.
	 */
	public void setFrameListener(IFrameListener listener) {
		if (frameListener != null) {
			return;
		}
		frameListener = listener;
	}

	public void setGrouping(boolean grouping) {
		this.grouping = grouping;
	}

	@Override
	public void setHorizontalSpacing(int spacing) {
		reservedHorizontalSpacing = spacing;
		super.setHorizontalSpacing(reservedHorizontalSpacing);
	}

	public void setInListContainerHead(boolean isInListContainerHead) {
		// The flag is set first, because setItemMargin reads it to pick the horizontal spacing.
		this.isInListContainerHead = isInListContainerHead;
		// Item Margins
		changeListItemMargin();

		// 헤더 안에서의 리스트 아이템 세로 간격
		reservedVerticalSpacing = getSkin().getSize(
				SizeInfo.Type.ListItemPaddingTopInHeader);

		setControlPadding(0, 0, 0, getControlPaddingBottom());
	}

	public void setItemDefaultHeight(int height) {
		itemDefaultSize.setHeight(height);
	}

	public void setItemDefaultWidth(int width) {
		itemDefaultSize.setWidth(width);
	}

	/**
	 * Horizontal spacing is the margin in a container head and twice it elsewhere; vertical
	 * spacing is always twice. Padding equals the margin on every side. Example: margin 4 outside
	 * a head gives spacing 8, 8 and padding 4.
	 */
	public void setItemMargin(int margin) {

		itemMargin = margin;

		setHorizontalSpacing(margin * (isInListContainerHead ? 1 : 2));
		setVerticalSpacing(margin * 2);
		setPaddingRelative(margin, margin, margin, margin);
	}

	@Override
	public void setKeyboardFocus(boolean value) {

		// Gaining focus with nothing pressed presses item 0 and scrolls to it;
		// touchedKeyboardFocus locks this out for touch-driven focus.
		if (value == true) {
			if (isFocused() == false) {
				// Focused 전환시에만 발동
				if (getPressedIndex() == -1) {
					setPressedIndex(0);
					scrollToIndex(0);
				}
			}
		}
		setFocused(value);
		invalidate();
	}

	public void setListGroup(ListGroup listGroup) {
		this.listGroup = listGroup;

		// The group sends column changes only when auto-column mode is on at this moment, so
		// setAutoColNum(true) must come first.
		if (isAutoColMode == true) {
			listGroup.setAutoColListener(this);
		}
	}

	public void setMaxColCount(int maxColCount) {
		maxCount = maxColCount;
	}

	@Override
	public void setMnemonic(IMnemonic mnemonic) {
		this.mnemonic = mnemonic;
	}

	@Override
	public void setNeedReloadRtlImage(boolean needReloadRtlImage) {
		this.needReloadRtlImage = needReloadRtlImage;
	}

	@Override
	public void setNumColumns(int numColumns) {
		// Any column change, or a column count of 1 in auto mode, forces a new layout.
		if ((numColumns == 1 && isAutoColMode)
				|| (numColumns != getNumColumns())) {
			if (presetSize != null) {
				presetSize.setRenew(true);
			}
		}
		super.setNumColumns(numColumns);
	}

	@Override
	public void setOnLongClickListener(View.OnLongClickListener longClickListener) {
		// The listener is kept here and called from onLongPress. The gesture detector that calls
		// it is created once and fed in onTouchEvent.
		this.longClickListener = longClickListener;
		if (gestureScanner == null) {
			gestureScanner = new GestureDetector(context, this);
		}
	}

	@Override
	public void setOwnerDraw(IOwnerDraw draw) {
		ownerDraw = draw;
	}

	@Override
	public void setPadding(int left, int top, int right, int bottom) {
		// Changing padding forces a new layout. In a container head the end side, right in LTR and
		// left in RTL, is forced to 0.
		if ((getPaddingLeft() != left) || (getPaddingTop() != top)
				|| (getPaddingRight() != right) || (getPaddingBottom() != bottom)) {
			presetSize.setRenew(true);
		}
		if (isInListContainerHead == true) {
			if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR) {
				right = IN_LISTCONTAINER_HEAD_PADDINGEND;
			} else {
				left = IN_LISTCONTAINER_HEAD_PADDINGEND;
			}
		}

		super.setPadding(left, top, right, bottom);
	}

	@Override
	public void setParentView(IView view) {
		parent = view;
	}

	@Override
	public void setPopupDismissed() {

	}

	public void setPressedIndex(int index) {

		// Ignored while locked by touchedKeyboardFocus.
		if (isLockPressedIndex()) {
			return;
		}

		boolean needInvalidate = false;

		int startIdx = 0;
		for (; startIdx < getChildCount(); ++startIdx) {
			if (getChildAt(startIdx) != null) {
				AdapterView listItem = ((AdapterView) ControlUtil
						.toControl(getChildAt(startIdx)));
				AdapterData data = ((AdapterData) listAdapter
						.getItem(getFirstVisiblePosition() + startIdx));

				// Every shown, unselected item other than the target is put into state 1, and the
				// list redraws only when something changed.
				if (listItem == null || data == null || data.isSelected()
						|| (getFirstVisiblePosition() + startIdx) == index) {
					continue;
				}

				if (listItem.getState() == 1) {
					continue;
				}

				listItem.setState(1);
				needInvalidate = true;
			}
		}

		if (pressedIndex != index) {
			needInvalidate = true;
		}

		pressedIndex = index;

		if (needInvalidate) {
			invalidate();
		}

	}

	public void setPrevColumnIndex(int colIndex) {
		if (getColNum() <= 1) {
			return;
		}

		prevColumnIndex = colIndex;
	}

	public void setRecentList(IRecentList recent) {
		this.recent = recent;
	}

	public void setRowNum(int rowNum) {
		this.rowNum = rowNum;
	}

	public void setScaleRate(float scaleRate) {
		this.scaleRate = scaleRate;
	}

	public void setSelectListener(
			OnSelectionChangedListener selectistChangedListener) {
		selectionChangedListener = selectistChangedListener;
	}

	@Override
	public void setSelectedIndex(int index) {

		boolean needInvalidate = false;

		// In single-select mode every item and shown view is deselected first, so the target then
		// becomes selected. In multi-select mode the target's selection is toggled instead. -1
		// clears selectedIndex without touching items.
		if (isSingleSelect() == true) {
			if (listAdapter == null) {
				return;
			}

			int listIdx = 0;
			while (listIdx < listAdapter.getCount()) {
				AdapterData listData = (AdapterData) listAdapter.getItem(listIdx);
				if (listData != null) {
					listData.setSelected(false);
				}

				if (getChildAt(listIdx) != null) {
					AdapterView listItem = (AdapterView) ControlUtil
							.toControl(getChildAt(listIdx));
					if (listItem != null) {
						if (listItem.isControlSelected()) {
							needInvalidate = true;
						}
						listItem.setState(1);
						listItem.setControlSelected(false);
					}
				}

				++listIdx;
			}
		}

		if (selectedIndex != index) {
			needInvalidate = true;
		}

		selectedIndex = index;
		beginSearchSelectIndex = SELECTED_NON_INDEX;

		if (index != SELECTED_NON_INDEX) {
			if (listAdapter == null) {
				return;
			}
			AdapterData listData = (AdapterData) listAdapter.getItem(index);

			if (listData != null) {
				listData.setSelected(!listData.isSelected());
				needInvalidate = true;
			}
		}

		if (needInvalidate) {
			invalidate();
		}
	}

	public void setSingleSelect(boolean selectable) {
		singleSelect = selectable;
	}

	/**
	 * The style is read when items are created, so it affects items added after this call.
	 */
	public void setStyle(Style style) {
		itemStyle = style;
		getSkin().initDrawList(this);
	}

	/**
	 * Every shown child goes into state 1 and pressedIndex becomes -1.
	 */
	public void setUnpressAll() {
		int startIdx = 0;
		for (; startIdx < getCount(); startIdx++) {
			if (getChildAt(startIdx) != null) {
				AdapterView child = ((AdapterView) ControlUtil
						.toControl(getChildAt(startIdx)));
				if (child != null) {
					child.setState(1);
				}
			}
		}

		pressedIndex = SELECTED_NON_INDEX;
		invalidate();
	}

	/**
	 * Clears selection on every shown item and view, plus all selection, pressed and search
	 * indexes.
	 */
	public void setUnselectAll() {

		if (listAdapter == null) {
			return;
		}

		int listCount = listAdapter.getCount();
		int listIdx = 0;

		while (listIdx < listCount) {
			if (getFirstVisiblePosition() <= listIdx
					&& listIdx <= getLastVisiblePosition()) {
				AdapterView listItem = (AdapterView) ControlUtil
						.toControl(getChildAt(listIdx - getFirstVisiblePosition()));
				if (listItem != null) {
					listItem.setControlSelected(false);
				}
			}
			((AdapterData) listAdapter.getItem(listIdx)).setSelected(false);
			++listIdx;
		}

		// 선택 초기화
		beforeSelectedTouchEvent = SELECTED_NON_INDEX;
		selectedIndex = SELECTED_NON_INDEX;
		beginSearchSelectIndex = SELECTED_NON_INDEX;

		pressedIndex = SELECTED_NON_INDEX;

		invalidate();
	}

	/**
	 * Deselects one item and redraws only if it was selected; out-of-range indexes are ignored.
	 */
	public void setUnselectIndex(int index) {

		boolean needInvalidate = false;

		if (listAdapter == null) {
			return;
		}

		if (index >= 0 && index < listAdapter.getCount()) {
			if (selectedIndex == index) {
				selectedIndex = SELECTED_NON_INDEX;
			}
			beginSearchSelectIndex = SELECTED_NON_INDEX;
			AdapterData listData = (AdapterData) listAdapter.getItem(index);
			if (listData.isSelected()) {
				needInvalidate = true;
			}
			listData.setSelected(false);

			if (getChildAt(index) != null) {
				AdapterView listItem = (AdapterView) ControlUtil
						.toControl(getChildAt(index));
				if (listItem != null) {
					listItem.setControlSelected(false);
				}
			}
		}

		if (needInvalidate) {
			invalidate();
		}

	}

	@Override
	public void setUpdater(IUpdater updater) {
		this.updater = updater;
	}

	public void setUseItemPadding(boolean use) {
		useItemPadding = use;
	}

	public void setUseTextOnlyDefaultProperties(boolean value) {

		// Only phone and touch UI change text-only mode. Turning it on also raises the default
		// item height to the skin's ListLabelMinHeight.
		if (getSkin().isPhoneUI() || getSkin().isTouchUI()) {
			useTextOnlyDefaultProperties = value;

			if (value) {
				setItemDefaultHeight(skin
						.getSize(SizeInfo.Type.ListLabelMinHeight));
			}
		}
	}

	@Override
	public void setVerticalSpacing(int spacing) {
		reservedVerticalSpacing = spacing;
		super.setVerticalSpacing(reservedVerticalSpacing);
	}

	@Override
	public void setViewId(int Id) {
		setId(Id);
	}

	@Override
	public void touchedKeyboardFocus(IView control, boolean isFocused) {

		// When the list takes focus through touch, pressedIndex is locked, so setKeyboardFocus
		// does not jump to item 0. Gaining focus is then passed up to the parent.
		if (control == this && isFocused == true) {
			// 처음 keyboardfocused 될때 pressedIndex 가 바뀌지 않도록 잠근다.
			setLockPressedIndex(true);
		}

		setKeyboardFocus(isFocused);

		setLockPressedIndex(false);

		if (isFocused == true) {
			if (parent != null) {
				parent.touchedKeyboardFocus(this, isFocused);
			}
		}
	}

	/**
	 * Crop 되어야 하는 항목에 대하여 Caption 에 대한 정보를 갱신한다.
	 * 
	 * @param adapterView
	 * @param captionID
	 * @param bound
	 */
	public void updateCroppedItemCaption(Label adapterView, int captionID,
			Rect bound) {
		// The caption is cut to the bound's width using the item's typeface, and the result is
		// shown in place of the full caption.
		String newCaption = ControlExpandUtil.getCroppedCaption(bound.width(),
				captionID, adapterView.getCaption(), adapterView.getTypeface());
		adapterView.setCroppedCaption(newCaption);
	}

	@Override
	public void updateView(int type) {
		// The update type goes to the updater, is stored for items bound later, and is applied to
		// every shown item view. A redraw and a new layout follow.
		if (getUpdater() != null) {
			getUpdater().updateView(this, type);
		}

		if (listAdapter == null) {
			return;
		}

		listAdapter.updateView(getUpdater(), type);

		for (int idx = 0; idx < getChildCount(); ++idx) {

			if (getChildAt(idx) != null) {
				IView view = ControlUtil.toControl(getChildAt(idx));
				if (view != null) {
					view.updateView(type);
				}
			}
		}

		listAdapter.displayUpdate();
		requestLayout();
	}

}
