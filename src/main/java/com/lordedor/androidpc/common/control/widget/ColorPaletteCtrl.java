/*
 * Shows a grid of colors read from an IColorPalette, with item rectangles, sizes and painting
 * supplied by an ISkin, or painting by an IOwnerDraw when one is set. Two cells are tracked
 * separately: the selected cell (touchDownRow/touchDownColumn, kept with the chosen color) and the
 * keyboard-focus cell (focusedRow/focusedColumn). onMeasure first recomputes the minimum size
 * whenever the palette, the row or column caps, or the density change, then sizes the view from
 * the skin's rectangle for the last visible cell. Under a right-to-left system layout, columns are
 * mirrored when colors are read. The remaining IControl methods forward to View properties or
 * store values for the hosting framework.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;

import java.util.List;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;

public class ColorPaletteCtrl extends View implements IControl {

	/**
	 * Source of item rectangles, minimum sizes and default painting; destroy clears it.
	 */
	private ISkin skin = null;
	/**
	 * Starts as WRAP_CONTENT through setDefaultValues; only initLayoutParams reads it when
	 * building the view's layout params.
	 */
	private int controlHeight = 0;
	private int controlWidth = 0;

	private IView parent = null;
	private IFrameListener frameListener = null;
	private IColorPalette colorPalette = null;
	private String command = null;
	private IUpdater updater = null;
	private IOwnerDraw ownerDraw = null;
	private IMnemonic mnemonic = null;
	private ChildElements childElements = null;

	/**
	 * Caps on visible rows and columns; only a positive value smaller than the palette's own count
	 * takes effect, so -1 means no cap.
	 */
	private int maxRowCount = -1;
	private int maxColCount = -1;
	/**
	 * When true, the next onMeasure asks the skin for a new minimum size before measuring.
	 */
	private boolean recalcMinimumSize = true;

	private PaletteSkinType skinType;
	
	/**
	 * Selected cell in display coordinates (mirrored under RTL), or UNSELECT_INDEX in both when
	 * nothing is selected.
	 */
	private int touchDownRow = UNSELECT_INDEX;
	private int touchDownColumn = UNSELECT_INDEX;
	/**
	 * Last chosen color; setColor may store a value that matches no cell.
	 */
	private int color;

	public enum PaletteSkinType {
		Normal,
		Abbreviation,
	}

	public static final int UNSELECT_INDEX = -1;

	/**
	 * @brief 팔레트가 선택되었을 때의 좌표값
	 *
	 */
	public class PalettePosition {
		/**
		 * Row and column of a cell; each is UNSELECT_INDEX when no cell is meant.
		 */
		private int row = UNSELECT_INDEX;
		private int column = UNSELECT_INDEX;

		public PalettePosition(int row, int column) {
			this.row = row;
			this.column = column;
		}

		public int getRow() {
			return row;
		}

		public int getColumn() {
			return column;
		}
	}

	public ColorPaletteCtrl(Context context, ISkin skin, IColorPalette pallete) {
		super(context);
		this.skinType = PaletteSkinType.Normal;
		this.skin = skin;
		// The palette must be assigned before setDefaultValues, whose setColor(Color.BLACK)
		// searches it for a matching cell to select.
		this.colorPalette = pallete;
		// Runs before initColorPaletteCtrl so the layout params take WRAP_CONTENT instead of the
		// fields' initial 0.
		setDefaultValues();
		initColorPaletteCtrl();
		// Turns off the platform focus highlight; keyboard focus is kept in
		// focusedRow/focusedColumn, and each change calls invalidate.
		setDefaultFocusHighlightEnabled(false);
	}

	private void initColorPaletteCtrl() {
		initLayoutParams();
		if (skin != null) {
			skin.initDrawColorPaletteCtrl(this);
		}
	}

	/**
	 * Returns true only when either coordinate was negative and has just been set to 0. Callers
	 * treat this as the first key press that places focus: from (-1,-1), Right lands on (0,0), not
	 * (0,1).
	 */
	private boolean initKeyboardFocus() {
		boolean isInitKeyboardFocus = false;
		
		if (0 > focusedRow) {
			focusedRow = 0;
			isInitKeyboardFocus = true;
		}

		if (0 > focusedColumn) {
			focusedColumn = 0;
			isInitKeyboardFocus = true;
		}

		return isInitKeyboardFocus;
	}

	private void initLayoutParams() {
		// The alignment setters later cast these params back to LinearLayout.LayoutParams.
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(controlWidth, controlHeight);
		setLayoutParams(layoutParams);
	}

	private int measureHeight(int heightMeasureSpec) {
		int specMode = MeasureSpec.getMode(heightMeasureSpec);
		int specSize = MeasureSpec.getSize(heightMeasureSpec);

		// Last visible row index, clamped to 0 so an empty palette still measures cell (0,0).
		// Example: 5 palette rows with maxRowCount 3 gives lastRow 2.
		int lastRow = Math.min(getPaletteRowCount(), colorPalette.getRowCount()) - 1;
		lastRow = Math.max(0, lastRow);

		int lastCol = getPaletteColCount() - 1;
		lastCol = Math.max(0, lastCol);

		int result = 0;
		
		switch (specMode) {
		case View.MeasureSpec.UNSPECIFIED:
		case View.MeasureSpec.AT_MOST:
			// Abbreviation uses a fixed height from the skin; Normal uses the bottom edge of the
			// last cell plus the bottom padding.
			if (getPaletteSkinType() == PaletteSkinType.Abbreviation) {
				result = skin.getSize(SizeInfo.Type.ColorPaletteCtrlAbbreviationMinHeight);
			} else {
				result = skin.getColorPickerPaletteItemRect(this, lastRow, lastCol).bottom
						+ getControlPaddingBottom();
			}
			break;

		case View.MeasureSpec.EXACTLY:
			result = specSize;
			break;

		default:
			result = 0;
			break;
		}

		return result;
	}

	private int measureWidth(int widthMeasureSpec) {

		int specMode = MeasureSpec.getMode(widthMeasureSpec);
		int specSize = MeasureSpec.getSize(widthMeasureSpec);

		int lastRow = Math.min(getPaletteRowCount(), colorPalette.getRowCount()) - 1;
		lastRow = Math.max(0, lastRow);

		int lastCol = getPaletteColCount() - 1;
		lastCol = Math.max(0, lastCol);

		ViewGroup.LayoutParams layoutParams = getLayoutParams();
		int result = 0;
		switch (specMode) {
		case View.MeasureSpec.UNSPECIFIED:
			// Unspecified width is the right edge of the last cell plus end padding. MATCH_PARENT
			// resets it to 0, and the minimum width then raises it.
			result = skin.getColorPickerPaletteItemRect(this, lastRow, lastCol).right + getControlPaddingRight();
			if (null != layoutParams && ViewGroup.LayoutParams.MATCH_PARENT == layoutParams.width) {
				result = 0;
			}

			if (result < getMinimumWidth()) {
				result = getMinimumWidth();
			}
			break;

		case View.MeasureSpec.AT_MOST:
			// With an AT_MOST limit, wrap-content width is min(content, limit). Example: content
			// 300, limit 240 gives 240, which a minimum width of 260 then raises to 260.
			result = skin.getColorPickerPaletteItemRect(this, lastRow, lastCol).right + getControlPaddingRight();

			if (null == layoutParams) {
				result = Math.min(result, specSize);
			} else if (ViewGroup.LayoutParams.WRAP_CONTENT == layoutParams.width) {
				result = Math.min(result, specSize);
			} else if (ViewGroup.LayoutParams.MATCH_PARENT == layoutParams.width) {
				result = specSize;
				// Abbreviation with MATCH_PARENT returns the full limit without applying the
				// minimum width.
				if (getPaletteSkinType() == PaletteSkinType.Abbreviation) {
					return result;
				}
			}

			if (result < getMinimumWidth()) {
				result = getMinimumWidth();
			}
			break;

		case View.MeasureSpec.EXACTLY:
			result = specSize;
			break;

		default:
			result = 0;
			break;
		}

		return result;
	}

	/**
	 * Same clamping as measureHeight: the skin gets the last visible cell, or (0,0) for an empty
	 * grid.
	 */
	private void recalcMinimumSize() {
		int lastRow = Math.min(getPaletteRowCount(), colorPalette.getRowCount()) - 1;
		lastRow = lastRow <= 0 ? 0 : lastRow;
		int lastCol = getPaletteColCount() - 1;
		lastCol = lastCol <= 0 ? 0 : lastCol;
		Size minSize = skin.getColorPickerPaletteMinimumSize(this, lastRow, lastCol);
		setMinimumWidth(minSize.getWidth());
		setMinimumHeight(minSize.getHeight());
		recalcMinimumSize = false;
	}

	private void setDefaultValues() {
		controlWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
		controlHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
		setControlPadding(0, 0, 0, 0);
		setVisibility(VISIBLE);
		setColor(Color.BLACK);
	}

	@Override
	public void onTrimMemoryUiHidden() {
	}

	@Override
	public void changeResource() {
	}

	/**
	 * Releases the palette, owner draw and mnemonic; after this the palette counts report -1 and
	 * getPaletteColor returns 0.
	 */
	@Override
	public void destroy() {
		parent = null;
		skin = null;
		frameListener = null;
		if (null != colorPalette) {
			colorPalette.destroy();
			colorPalette = null;
		}
		command = null;
		updater = null;
		if (null != ownerDraw) {
			ownerDraw.destroy();
			ownerDraw = null;
		}
		if (null != mnemonic) {
			mnemonic.destroy();
			mnemonic = null;
		}
		setOnHoverListener(null);
	}

	/**
	 * Zeroing the minimums and raising the flag makes the next onMeasure take fresh sizes from the
	 * skin.
	 */
	@Override
	public void onChangedDensity() {
		setMinimumWidth(0);
		setMinimumHeight(0);
		recalcMinimumSize = true;
	}

	/**
	 * Once a listener is stored, later calls are ignored until destroy clears it.
	 */
	public void setFrameListener(IFrameListener frameListener) {
		if (null != this.frameListener) {
			return;
		}
		this.frameListener = frameListener;
	}

	public IFrameListener getFrameListener() {
		return frameListener;
	}

	@Override
	public ISkin getSkin() {
		return skin;
	}

	@Override
	public void onDraw(Canvas canvas) {
		// An owner-draw painter replaces the skin's painting completely.
		if (null != getOwnerDraw()) {
			getOwnerDraw().paint(this, canvas);
		} else {
			if (null != skin) {
				skin.drawColorPickerPaletteCtrl(this, canvas);
			}
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Must run before measureWidth, which compares against getMinimumWidth.
		if (recalcMinimumSize) {
			recalcMinimumSize();
			recalcMinimumSize = false;
		}

		int height = measureHeight(heightMeasureSpec);
		int width = measureWidth(widthMeasureSpec);

		// An unspecified spec with a width of 0 (the MATCH_PARENT case) is passed through
		// unchanged; every other width is forced to EXACTLY.
		if (!(MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED && width == 0)) {
			widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

		// The mode here is that of the possibly replaced spec, so the skin gets the measured width
		// only when the spec was not passed through as UNSPECIFIED.
		if (MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
			skin.renewColorPickerPaletteItemWidth(this, getMeasuredWidth());
		}
	}

	@Override
	public boolean performAccessibilityAction(int action, Bundle arguments) {
		// Click actions from accessibility services are not handled here
		if (action == AccessibilityNodeInfo.ACTION_CLICK) {
			return false;
		}
		return super.performAccessibilityAction(action, arguments);
	}

	@Override
	public void setViewId(int id) {
		this.setId(id);
	}

	@Override
	public int getViewId() {
		return this.getId();
	}

	@Override
	public void setParentView(IView parent) {
		this.parent = parent;
	}

	@Override
	public IView getParentView() {
		return parent;
	}

	@Override
	public void setClosePopupByActor(Attribute.ClosePopupByActor closePopupByActor) {
		this.closePopupByActor = closePopupByActor;
	}

	@Override
	public Attribute.ClosePopupByActor getClosePopupByActor() {
		return closePopupByActor;
	}

	@Override
	public void setPopupDismissed() {
	}

	@Override
	public Context getViewContext() {
		return getContext();
	}

	/**
	 * The view is repainted only when an updater exists.
	 */
	@Override
	public void updateView(int updateType) {
		if (null != getUpdater()) {
			getUpdater().updateView(this, updateType);
			invalidateView();
		}
	}

	@Override
	public void resetChildElements() {
		childElements = null;
	}

	@Override
	public void invalidateView() {
		this.invalidate();
	}

	/**
	 * A non-matching id triggers creation of any pending child elements, but null is always
	 * returned.
	 */
	@Override
	public IView findById(int id) {
		if (getViewId() == id) {
			return this;
		}
		createChildElements();
		return null;
	}

	@Override
	public IView getFocusedView() {
		return null;
	}


	@Override
	public void setChildElements(ChildElements childElements) {
		// Null clears the elements; an empty collection is ignored, keeping the previous value.
		if ((null == childElements) || (0 < childElements.getCount())) {
			this.childElements = childElements;
		}
	}

	@Override
	public ChildElements getChildElements() {
		return childElements;
	}

	@Override
	public void createChildElements() {
		// Needs both pending elements and a frame listener; the pending set is dropped after the
		// listener builds the children, so a second call does nothing.
		if ((null == getChildElements()) || (null == getFrameListener())) {
			return;
		}
		getFrameListener().createChildControl(this);
		childElements = null;
	}

	@Override
	public void setUpdater(IUpdater updater) {
		this.updater = updater;
	}

	@Override
	public IUpdater getUpdater() {
		return updater;
	}

	@Override
	public void setControlX(float x) {
		this.setX(x);
	}

	@Override
	public float getControlX() {
		return this.getX();
	}

	@Override
	public void setControlY(float y) {
		this.setY(y);
	}

	@Override
	public float getControlY() {
		return this.getY();
	}

	@Override
	public boolean getControlEnabled() {
		return this.isEnabled();
	}

	@Override
	public boolean getKeyboardFocus() {
		return focus;
	}

	private boolean focus = false;

	/**
	 * Returning this keeps the key inside the control and triggers a repaint; null lets the caller
	 * move focus elsewhere.
	 */
	@Override
	public Object keyboardProc(IKeyboardSupport.KeyType keyType) {
		Object object = null;
		switch (keyType) {
		case Up:
			if (initKeyboardFocus()) {
				object = this;
			} else if (0 <= --focusedRow) {
				object = this;
			} else {
				focusedRow = -1;
			}
			break;
		
		case Enter:
			// Selects the focused cell as the chosen color; returns null, and setColorIndex does
			// the repaint.
			setColorIndex(focusedRow, focusedColumn);
			break;
		

		case Left:
			if (initKeyboardFocus()) {
				object = this;
			} else {
				// Wraps to the last column: with 5 columns, column 0 becomes (-1 + 5) % 5 = 4.
				--focusedColumn;
				focusedColumn += getPaletteColCount();
				focusedColumn %= getPaletteColCount();

				object = this;
			}
			break;
		
		case Right:
			if (initKeyboardFocus()) {
				object = this;
			} else {				
				// Wraps to the first column: with 5 columns, column 4 becomes 5 % 5 = 0.
				++focusedColumn;
				focusedColumn %= getPaletteColCount();
				object = this;
			}
			break;
		
		case Down: 
			if (initKeyboardFocus()) {
				object = this;
			} else if (++focusedRow < getPaletteRowCount()) {
				object = this;
			} else if (getPaletteRowCount() <= focusedRow) {
				focusedRow = -1;
			}
			break;
		}
		
		if (object == this) {
			invalidateView();
		}

		return object;
	}

	@Override
	public void setKeyboardFocus(boolean focus) {
		// Losing focus clears the focus cell; gaining it keeps the previous cell, or places it at
		// (0,0) if none.
		if (!focus) {
			focusedRow = -1;
			focusedColumn = -1;
		} else {
			initKeyboardFocus();
		}

		this.focus = focus;
		invalidateView();
	}

	@Override
	public void setControlWidth(int width) {
		controlWidth = width;
	}

	@Override
	public int getControlWidth() {
		return controlWidth;
	}

	@Override
	public void setControlHeight(int height) {
		controlHeight = height;
	}

	@Override
	public int getControlHeight() {
		return controlHeight;
	}
	
	@Override
	public void setControlMargin(int left, int top, int right, int bottom) {
		// The LinearLayout.LayoutParams made in initLayoutParams are MarginLayoutParams, so this
		// cast holds while those params remain.
		getMargin().setMargins(left, top, right, bottom);
	}

	private ViewGroup.MarginLayoutParams getMargin() {
		return (ViewGroup.MarginLayoutParams) getLayoutParams();
	}

	@Override
	public int getControlMarginLeft() {
		return getMargin().leftMargin;
	}

	@Override
	public int getControlMarginTop() {
		return getMargin().topMargin;
	}

	@Override
	public int getControlMarginRight() {
		return getMargin().rightMargin;
	}

	@Override
	public int getControlMarginBottom() {
		return getMargin().bottomMargin;
	}

	@Override
	public void setControlMinimumWidth(int width) {
		setMinimumWidth(width);
	}

	@Override
	public int getControlMinimumWidth() {
		return getMinimumWidth();
	}

	@Override
	public void setControlMinimumHeight(int height) {
		setMinimumHeight(height);
	}

	@Override
	public int getControlMinimumHeight() {
		return getMinimumHeight();
	}

	@Override
	public void setControlEnabled(boolean enabled) {
		this.setEnabled(enabled);
	}

	@Override
	public void setControlVisible(int visibility) {
		this.setVisibility(visibility);
	}

	@Override
	public int getControlVisible() {
		return this.getVisibility();
	}

	@Override
	public void setControlAlpha(float alpha) {
		this.setAlpha(alpha);
	}

	@Override
	public float getControlAlpha() {
		return this.getAlpha();
	}

	@Override
	public void setControlHorizAlign(int horizAlign) {
		this.horizAlign = horizAlign;
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
		// Gravity combines both stored alignments, so each setter keeps the other axis.
		layoutParams.gravity = this.vertAlign | this.horizAlign;
	}

	@Override
	public int getControlHorizAlign() {
		return horizAlign;
	}

	@Override
	public void setControlVertAlign(int vertAlign) {
		this.vertAlign = vertAlign;
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
		layoutParams.gravity = this.vertAlign | this.horizAlign;
	}

	@Override
	public int getControlVertAlign() {
		return vertAlign;
	}

	@Override
	public void setControlSelected(boolean isSelected) {
		this.setSelected(isSelected);
	}

	@Override
	public boolean isControlSelected() {
		return this.isSelected();
	}

	@Override
	public void setCommand(String command) {
		this.command = command;
	}

	@Override
	public String getCommand() {
		return command;
	}

	@Override
	public void onChangeBTKeyboard(boolean isShowBTKeyboard) {
	}

	@Override
	public boolean getNeedReloadRtlImage() {
		return needReloadRtlImage;
	}

	@Override
	public boolean getDoNotCareRtlLayout() {
		return doNotCareRtlLayout;
	}

	private Attribute.ContainerType containerType = Attribute.ContainerType.None;
	private int vertAlign = Attribute.VertAlign.Top.getValue();
	private int horizAlign = Attribute.HorizAlign.Left.getValue();
	private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;
	private boolean doNotCareRtlLayout = false;
	private boolean needReloadRtlImage = false;

	@Override
	public void setContainerType(Attribute.ContainerType containerType) {
		this.containerType = containerType;
	}

	@Override
	public Attribute.ContainerType getContainerType() {
		return containerType;
	}

	@Override
	public void setNeedReloadRtlImage(boolean needReloadRtlImage) {
		this.needReloadRtlImage = needReloadRtlImage;
	}

	@Override
	public void setDoNotCareRtlLayout(boolean doNotCareRtlLayout) {
		this.doNotCareRtlLayout = doNotCareRtlLayout;
	}

	@Override
	public IMnemonic getMnemonic() {
		return mnemonic;
	}

	@Override
	public void setMnemonic(IMnemonic mnemonic) {
		this.mnemonic = mnemonic;
	}

	@Override
	public void getMnemonicList(List<IMnemonic> mnemonicList) {
		// A mnemonic is offered only while the control is enabled and VISIBLE.
		if (null == this.mnemonic || !getControlEnabled() || getControlVisible() != View.VISIBLE) {
			return;
		}
		mnemonicList.add(this.mnemonic);
	}

	@Override
	public void doMnemonic() {
		touchedKeyboardFocus(this, true);
	}

	@Override
	public void touchedKeyboardFocus(IView addlineCtrl, boolean isKeyboardFocus) {
		setKeyboardFocus(isKeyboardFocus);
		if (isKeyboardFocus && null != this.parent) {
			this.parent.touchedKeyboardFocus(this, isKeyboardFocus);
		}
	}

	@Override
	public void setOwnerDraw(IOwnerDraw ownerDraw) {
		this.ownerDraw = ownerDraw;
	}

	@Override
	public IOwnerDraw getOwnerDraw() {
		return ownerDraw;
	}

	public int getColor() {
		return color;
	}
	
	public void setColor(int color) {
		// Returns early only when a valid cell is selected and already holds this color. With
		// duplicates, this keeps the selection at (2,3) rather than moving it to an earlier
		// matching cell such as (0,1).
		if (touchDownRow < 0 || (touchDownRow >= getPaletteRowCount())) {
			// do nothing
		} else if (touchDownColumn < 0 || (touchDownColumn >= getPaletteColCount())) {
			// do nothing
		} else if (getPaletteColor(touchDownRow, touchDownColumn) == color) {
			return;
		}
		// Otherwise the first matching cell in row-major order is selected, or the selection is
		// cleared; the color is stored either way.
		PalettePosition position = findColorPalettePosition(color);
		if (null != position) {
			touchDownRow = position.getRow();
			touchDownColumn = position.getColumn();
		} else {
			touchDownRow = UNSELECT_INDEX;
			touchDownColumn = UNSELECT_INDEX;
		}
		this.color = color;
		invalidate();

	}

	public void setColorPalette(IColorPalette colorPalette) {
		this.colorPalette = colorPalette;
		// The selection is left as is; only the minimum size is marked for recalculation.
		recalcMinimumSize = true;
	}

	public void setColorPalettePosition(PalettePosition position) {
		if (null != position) {
			setColorIndex(position.getRow(), position.getColumn());
		}
	}


	public PalettePosition getColorIndex() {
		if (touchDownRow != UNSELECT_INDEX  && touchDownColumn != UNSELECT_INDEX) {
			// Converts the display column back to a palette column under RTL. Example: with 6
			// columns, display column 1 becomes 4.
			if (LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL == LayoutDirectionUtil.getCurrentSystemLayoutDirection()) {
				return new PalettePosition(touchDownRow,getPaletteColCount() - 1 - touchDownColumn);
			}
			return new PalettePosition(touchDownRow, touchDownColumn);
		}
		return new PalettePosition(UNSELECT_INDEX, UNSELECT_INDEX);
	}


	public void setColorIndex(int row, int column) {
		// Without a palette both counts are -1, so the selection is cleared.
		if ((getPaletteRowCount() < 0) || (getPaletteColCount() < 0)) {
			this.touchDownRow = UNSELECT_INDEX;
			this.touchDownColumn = UNSELECT_INDEX;
			return;
		}

		this.touchDownRow = row;
		this.touchDownColumn = column;

		// Any negative index clears both. An index beyond the grid is stored as given, and color
		// becomes 0 because getPaletteColor returns 0 outside the grid.
		if ((this.touchDownRow < 0) || (this.touchDownColumn < 0)) {
			this.touchDownRow = UNSELECT_INDEX;
			this.touchDownColumn = UNSELECT_INDEX;
		} else {
			this.color = getPaletteColor(touchDownRow, touchDownColumn);
		}
		invalidate();
	}

	public IColorPalette getColorPalette() {
		return colorPalette;
	}

	public int getTouchDownRow() {
		return touchDownRow;
	}

	public int getTouchDownColumn() {
		return touchDownColumn;
	}

	public PalettePosition touchCoordinateToPalettePosition(int x, int y) {
		int rowMax = getPaletteRowCount();
		int colMax = getPaletteColCount();
		if (null == skin) {
			return null;
		}
		int selectedRow = UNSELECT_INDEX, selectedCol = UNSELECT_INDEX;
		// Tests every visible cell against the skin's rectangles; break leaves only the inner
		// loop, so later rows are still checked. A miss returns (-1,-1); a null skin returns null.
		for (int row = 0; row < rowMax; ++row) {
			for (int col = 0; col < colMax; ++col) {
				if (skin.getColorPickerPaletteItemRect(this, row, col).contains(x, y)) {
					selectedRow = row;
					selectedCol = col;
					break;
				}
			}
		}
		return new PalettePosition(selectedRow, selectedCol);
	}

	public PalettePosition findColorPalettePosition(int color) {
		int rowMax = getPaletteRowCount();
		int colMax = getPaletteColCount();
		// Row-major search through getPaletteColor, so the result is in display coordinates; null
		// when no cell matches.
		for (int row = 0; row < rowMax; ++row) {
			for (int col = 0; col < colMax; ++col) {
				if (color == getPaletteColor(row, col)) {
					return new PalettePosition(row, col);
				}
			}
		}

		return null;
	}

	/**
	 * @param column
	 * 팔레트의 X 좌표
	 *
	 */
	public void setTouchDownColumn(int column) {
		// Stored directly, with no repaint and no color update.
		touchDownColumn = column;
	}

	/**
	 * @param row 팔레트의 Y 좌표
	 *
	 */
	public void setTouchDownRow(int row) {
		touchDownRow = row;
	}
	
	public int getRtlUselessColumnCnt() {
		int retUselessCnt = 0;
		// Non-zero only under RTL: the number of columns by which maxColCount exceeds the
		// palette's columns. Example: a cap of 8 over 6 palette columns gives 2.
		if (null != colorPalette
				&& LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL == LayoutDirectionUtil.getCurrentSystemLayoutDirection()) {
			int paletteColCnt = colorPalette.getColCount();
			if (paletteColCnt < maxColCount) {
				retUselessCnt = maxColCount - colorPalette.getColCount();
			}
		}

		return retUselessCnt;		
	}

	public int getPaletteRowCount() {
		if (null == colorPalette) {
			return -1;
		}

		// Returns -1 without a palette. Example: 10 rows with maxRowCount 4 gives 4, while a cap
		// of 12 leaves 10.
		int rowCount = colorPalette.getRowCount();
		if ((0 < maxRowCount) && (maxRowCount < colorPalette.getRowCount())) {
			rowCount = maxRowCount;
		}
		return rowCount;
	}
	
	public int getPaletteColCount() {
		if (null == colorPalette) {
			return -1;
		}

		int colCount = colorPalette.getColCount();
		if ((0 < maxColCount) && (maxColCount < colorPalette.getColCount())) {
			colCount = maxColCount;
		}
		return colCount;
	}

	public int getPaletteColor(int row, int col) {
		if (null == colorPalette) {
			return 0;
		}

		// Out-of-range cells and a missing palette both yield 0.
		if (row < 0 || !(getPaletteRowCount() > row)) {
			return 0;
		}

		if (col < 0 || !(getPaletteColCount() > col)) {
			return 0;
		}

		if (LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL == LayoutDirectionUtil.getCurrentSystemLayoutDirection()) {
			// Mirrors within the visible column count. Example: with 6 visible columns, column 0
			// reads palette column 5.
			return colorPalette.getColor(row, getPaletteColCount() - 1 - col);
		} else {
			return colorPalette.getColor(row, col);
		}
	}

	/**
	 * @param row 팔레트 행
	 * @param col 팔레트 열
	 * @return  팔레트 사용불가 여부
	 */
	public boolean isUselessColor(int row, int col) {
		if (null == colorPalette) {
			return false;
		}
		// Row and column go to the palette as given, with no RTL mirroring.
		return colorPalette.isUselessColor(row, col);
	}

	
	public void setPaletteMaxRowCount(int maxRowCount) {
		// A zero or negative value removes the cap, since only positive caps apply.
		this.maxRowCount = maxRowCount;
		recalcMinimumSize = true;
	}

	public void setPaletteMaxColCount(int maxColCount) {
		this.maxColCount = maxColCount;
		recalcMinimumSize = true;
	}

	private int[] itemColumnWidth;
	public void setItemColumnWidth(int[] itemColumnWidth) {
		if (null != itemColumnWidth) {
			// Keeps a copy, so later changes to the caller's array have no effect; the getter
			// returns this stored array itself.
			this.itemColumnWidth = itemColumnWidth.clone();
		} else {
			this.itemColumnWidth = null;
		}
	}

	public final int[] getItemColumnWidth() {
		return itemColumnWidth;
	}

	public PaletteSkinType getPaletteSkinType() {
		return skinType;
	}
	
	public void setPaletteSkinType(PaletteSkinType type) {
		skinType = type;
		// Re-runs the skin's setup, as the constructor does, so the skin can adapt to the new
		// type.
		skin.initDrawColorPaletteCtrl(this);
	}
	

	
	/**
	 * Keyboard-focus cell; -1 means no cell has focus yet.
	 */
	int focusedRow = -1;
	int focusedColumn = -1;
	public int getFocusedColumn() {
		return focusedColumn;
	}

	public void setFocusedColumn(int focusedColumn) {
		// Clamps any out-of-range value to the last column. Example: with 5 columns, both 7 and -1
		// become 4.
		if (focusedColumn < 0 || getPaletteColCount() <= focusedColumn) {
			this.focusedColumn = getPaletteColCount() - 1;
		} else {
			this.focusedColumn = focusedColumn;
		}
	}

	public int getFocusedRow() {
		return focusedRow;
	}

	public void setFocusedRow(int focusedRow) {
		// Stored as given; keyboardProc and initKeyboardFocus treat a negative row as unset.
		this.focusedRow = focusedRow;

	}
	
	@Override
	public void setEnabled(boolean enable) {
		super.setEnabled(enable);
	}

	@Override
	public void setControlPadding(int left, int top, int right, int bottom) {
		// Relative padding: left and right map to start and end, which are swapped under RTL.
		this.setPaddingRelative(left, top, right, bottom);
	}

	@Override
	public int getControlPaddingLeft() {
		return getPaddingStart();
	}

	@Override
	public int getControlPaddingTop() {
		return getPaddingTop();
	}

	@Override
	public int getControlPaddingRight() {
		// End padding; measureWidth adds it to the last cell's right edge.
		return getPaddingEnd();
	}

	@Override
	public int getControlPaddingBottom() {
		return getPaddingBottom();
	}
}
