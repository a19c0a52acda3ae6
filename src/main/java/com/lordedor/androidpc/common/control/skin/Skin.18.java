package com.lordedor.androidpc.common.control.skin;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.data.Attribute.UIType;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.SizeInfo.Type;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.Slider;
import com.lordedor.androidpc.common.control.widget.Tab;

/**
 * Applies skin sizes (margins, paddings), bitmaps and colors to controls; which size table is used
 * depends on the control's container type, the UI mode and the layout direction.
 */
public class Skin implements ISkin {
	private boolean touchMode = false;
	private IColorInfo colorInfo = null;
	private IBitmapInfo bitmapInfo = null;
	private IDrawElement drawElement = null;
	private int orientation = 0;


	@Override
	public void setButtonTextSplitInfo(Button button) {		
		if (button.getCaption() == null) {
			button.setTextSplitInfo("", "");
			return;
		}		
		
		// Measures the caption through drawElement on every call, so drawElement must be set
		// before any button is split.
		DebugLog.d("DEV", "buttonSplit // " + button.getCaption() + ", " + drawElement.getTextBoundSize(button.getCaption(), null, getButtonFontSize(button), false).getWidth());		
		
		// Split at the space or slash that gives the most balanced two lines
		int splitIndex = 0;
		// Starts at the full caption length, so any separator that leaves both parts shorter than
		// the whole wins. Ties keep the earlier separator because the test is strict.
		int maxSplitedLength = button.getCaption().length();
		boolean isSlash = false;
		
		for (int i = 0; i < button.getCaption().length(); ++i) {
			if (button.getCaption().charAt(i) == ' ') {
				// For "Line Spacing" (12 chars) the space at 4 gives max(4, 7) = 7 < 12, so the
				// lines become "Line" and "Spacing" and the space itself is dropped.
				int length = Math.max(button.getCaption().substring(0, i).length()
						, button.getCaption().substring(i + 1, button.getCaption().length()).length());
				if (length < maxSplitedLength) {
					splitIndex = i;
					maxSplitedLength = length;
					isSlash = false;
				}
			}
			else if (button.getCaption().charAt(i) == '/') {				
				// The balance length counts the slash with the second part, but the split below
				// keeps the slash at the end of the first line. For "A/B", max(1, 2) = 2 < 3, so
				// splitIndex is 2 and the lines are "A/" and "B".
				int length = Math.max(button.getCaption().substring(0, i).length()
						, button.getCaption().substring(i, button.getCaption().length()).length());

				if (length < maxSplitedLength) {
					splitIndex = i + 1;
					maxSplitedLength = length;
					isSlash = true;
				}				
			}
		}		
		
		// Zero means no split. A leading space also leaves splitIndex at 0, so it puts the whole
		// caption on the first line. A trailing slash yields an empty second line.
		if (splitIndex == 0) {
			button.setTextSplitInfo(button.getCaption(), "");
		}
		else {
			if (isSlash) {				
				button.setTextSplitInfo(button.getCaption().substring(0, splitIndex), button.getCaption().substring(splitIndex, button.getCaption().length()));
			}
			else {
				button.setTextSplitInfo(button.getCaption().substring(0, splitIndex), button.getCaption().substring(splitIndex + 1, button.getCaption().length()));
			}
		}
	}
	
	@Override
	public void setColorInfo(IColorInfo colorInfo) {
		// A null argument is ignored and the previous color info stays in effect.
		if (colorInfo == null) return;

		this.colorInfo = colorInfo;		
		
		// Only forwards to collaborators already present. One set later does not receive this
		// color info from here.
		if (bitmapInfo != null) {
			bitmapInfo.setColorInfo(colorInfo);
		}	
		if (drawElement != null) {
			drawElement.setColorInfo(colorInfo);
		}
	}
	
	@Override
	public void setComboMargin(Combo combo) {
		int paddingLeft = getSize(Type.ComboPaddingLeft);
		int paddingTop = getSize(Type.ComboPaddingTop);
		// The expander's width is added to the right padding only. This padding is not mirrored
		// for RTL below, so the space stays on the right side.
		int paddingRight = getSize(Type.ComboPaddingRight) + getComboExpanderRangeWidth(combo);
		int paddingBottom = getSize(Type.ComboPaddingBottom);

		int marginLeft;
		int marginTop;
		int marginRight;
		int marginBottom;
		
		switch (combo.getContainerType()) {
		case ActionBar:
			marginLeft = getSize(Type.ActionBarComboMarginLeft);
			marginTop = getSize(Type.ActionBarComboMarginTop);
			marginRight = getSize(Type.ActionBarComboMarginRight);
			marginBottom = getSize(Type.ActionBarComboMarginBottom);
			break;			
		case WorkspaceNavigate:
		case WorkspaceItem:
			marginLeft = getSize(Type.WorkspaceComboMarginLeft);
			marginTop = getSize(Type.WorkspaceComboMarginTop);
			marginRight = getSize(Type.WorkspaceComboMarginRight);
			marginBottom = getSize(Type.WorkspaceComboMarginBottom);			
			break;
		case ToolBarRoot:
			marginLeft = getSize(Type.ToolBarComboMarginLeft);
			marginTop = getSize(Type.ToolBarComboMarginTop);
			marginRight = getSize(Type.ToolBarComboMarginRight);
			marginBottom = getSize(Type.ToolBarComboMarginBottom);			
			break;			
		case ToolBoxRoot:
			// In touch UI, tool box combos use the workspace margins instead of the plain combo
			// margins.
			if (isTouchUI() == true) {
				marginLeft = getSize(Type.WorkspaceComboMarginLeft);
				marginTop = getSize(Type.WorkspaceComboMarginTop);
				marginRight = getSize(Type.WorkspaceComboMarginRight);
				marginBottom = getSize(Type.WorkspaceComboMarginBottom);			
			}
			else {
				marginLeft = getSize(Type.ComboMarginLeft);
				marginTop = getSize(Type.ComboMarginTop);
				marginRight = getSize(Type.ComboMarginRight);
				marginBottom = getSize(Type.ComboMarginBottom);			
			}
			break;			
		case StatusBar:
			marginLeft = getSize(Type.StatusBarComboMarginLeft);
			marginTop = getSize(Type.StatusBarComboMarginTop);
			marginRight = getSize(Type.StatusBarComboMarginRight);
			marginBottom = getSize(Type.StatusBarComboMarginBottom);
			break;
		default:
			marginLeft = getSize(Type.ComboMarginLeft);
			marginTop = getSize(Type.ComboMarginTop);
			marginRight = getSize(Type.ComboMarginRight);
			marginBottom = getSize(Type.ComboMarginBottom);
			break;
		}
		
		// Mirrors only the horizontal margins for right-to-left layouts. Top and bottom are
		// unchanged.
		if (isRTL() == true) {
			int tmpmarginLeft = marginLeft;
			marginLeft = marginRight;
			marginRight = tmpmarginLeft;
		}

		combo.setControlMargin(marginLeft, marginTop, marginRight, marginBottom);	
		combo.setControlPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}	
	
	@Override
	public void setEditComboMargin(EditCombo combo) {
		if (combo == null) {
			return;
		}
		
		int paddingLeft = getSize(Type.EditComboBorderLeft);
		int paddingTop = getSize(Type.EditComboBorderTop);
		int paddingRight = getSize(Type.EditComboBorderRight);
		int paddingBottom = getSize(Type.EditComboBorderBottom);		

		int marginLeft;
		int marginTop;
		int marginRight;
		int marginBottom;
	
		// Unlike setComboMargin, this method has no ActionBar or Workspace case and no RTL swap.
		switch (combo.getContainerType()) {
		case ToolBarRoot:
			marginLeft = getSize(Type.ToolBarComboMarginLeft);
			marginTop = getSize(Type.ToolBarComboMarginTop);
			marginRight = getSize(Type.ToolBarComboMarginRight);
			marginBottom = getSize(Type.ToolBarComboMarginBottom);			
			break;
		case ToolBoxRoot:
			marginLeft = getSize(Type.ToolBoxEditComboMarginLeft);
			marginTop = getSize(Type.ToolBoxEditComboMarginTop);
			marginRight = getSize(Type.ToolBoxEditComboMarginRight);
			marginBottom = getSize(Type.ToolBoxEditComboMarginBottom);			
			break;			
		case StatusBar:
			marginLeft = getSize(Type.StatusBarComboMarginLeft);
			marginTop = getSize(Type.StatusBarComboMarginTop);
			marginRight = getSize(Type.StatusBarComboMarginRight);
			marginBottom = getSize(Type.StatusBarComboMarginBottom);
			break;
		default:
			marginLeft = getSize(Type.ComboMarginLeft);
			marginTop = getSize(Type.ComboMarginTop);
			marginRight = getSize(Type.ComboMarginRight);
			marginBottom = getSize(Type.ComboMarginBottom);
			break;
		}
		
		// The label padding is added on top of the left border width, after the switch, so it
		// applies in every container type.
		paddingLeft += getSize(Type.ComboLabelPaddingLeft);
		
		combo.setControlMargin(marginLeft, marginTop, marginRight, marginBottom);
		combo.setControlPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}
	
	@Override
	public void setEditMargin(Edit edit) {
		if (edit == null) {
			return;
		}
		
		if (edit.getVisibleBorder()) {
			// ActionBar margins apply only in phone UI. In other UIs an ActionBar edit gets the
			// ordinary edit margins.
			if (isPhoneUI() && (edit.getContainerType() == ContainerType.ActionBar)) {
				edit.setControlMargin(getSize(Type.ActionBarEditMarginLeft), getSize(Type.ActionBarEditMarginTop), getSize(Type.ActionBarEditMarginRight), getSize(Type.ActionBarEditMarginBottom));
			}
			else {
				edit.setControlMargin(getSize(Type.EditMarginLeft), getSize(Type.EditMarginTop), getSize(Type.EditMarginRight), getSize(Type.EditMarginBottom));
			}			
		}
		else {
			// A borderless edit gets no margin at all.
			edit.setControlMargin(0, 0, 0, 0);
		}		
	}
	
	@Override
	public void setGradationSliderMargin(GradationSlider slider) {
		slider.setControlMargin(getSize(Type.GradationSliderMarginLeft), getSize(Type.GradationSliderMarginTop), getSize(Type.GradationSliderMarginRight), getSize(Type.GradationSliderMarginBottom));
	}
	
	@Override
	public void setGroupBoxMargin(GroupBox groupBox, boolean isNoSeparatorsLineEdge) {
		if (groupBox.isSeparator()) {			
			// A separator box without children uses the no-line bottom padding.
			if ((groupBox.getChildElements() != null) && (groupBox.getChildElements().getCount() > 0)) {
				groupBox.setControlPadding(getSize(Type.GroupBoxPaddingLeft), getSize(Type.GroupBoxPaddingTop), getSize(Type.GroupBoxPaddingRight), getSize(Type.GroupBoxPaddingBottom));				
			}
			else {
				groupBox.setControlPadding(getSize(Type.GroupBoxPaddingLeft), getSize(Type.GroupBoxPaddingTop), getSize(Type.GroupBoxPaddingRight), getSize(Type.GroupBoxNoLinePaddingBottom));				
			}
			
			if (groupBox.getCaption() == null) {
				groupBox.setControlMargin(getSize(Type.GroupBoxNonCaptionMarginLeft), getSize(Type.GroupBoxNonCaptionMarginTop), getSize(Type.GroupBoxNonCaptionMarginRight), getSize(Type.GroupBoxNonCaptionMarginBottom));
			}
			else if (groupBox.getContainerType() != ContainerType.WorkspaceItem) {
				groupBox.setControlMargin(getSize(Type.GroupBoxMarginLeft), getSize(Type.GroupBoxMarginTop), getSize(Type.GroupBoxMarginRight), getSize(Type.GroupBoxMarginBottom));				
			}
		}
		else {
			
			if (groupBox.getContainerType() == ContainerType.WorkspaceItem) {
				groupBox.setControlPadding(getSize(Type.GroupBoxNoLineWorkspacePaddingLeft), getSize(Type.GroupBoxNoLineWorkspacePaddingTop), getSize(Type.GroupBoxNoLineWorkspacePaddingRight), getSize(Type.GroupBoxNoLineWorkspacePaddingBottom));
				groupBox.setControlMargin(getSize(Type.GroupBoxNoLineWorkspaceMarginLeft), getSize(Type.GroupBoxNoLineWorkspaceMarginTop), getSize(Type.GroupBoxNoLineWorkspaceMarginRight), getSize(Type.GroupBoxNoLineWorkspaceMarginBottom));
			}
			else {
				// isNoSeparatorsLineEdge controls the leading-side padding and margin. The leading
				// side is the right edge in RTL and the left edge otherwise; without the flag that
				// side is 0.
				if (isRTL() == true) {
					groupBox.setControlPadding(getSize(Type.GroupBoxNoLinePaddingLeft), getSize(Type.GroupBoxNoLinePaddingTop), isNoSeparatorsLineEdge ? getSize(Type.GroupBoxNoLinePaddingRight) : 0, getSize(Type.GroupBoxNoLinePaddingBottom));
					groupBox.setControlMargin(getSize(Type.GroupBoxNoLineMarginLeft), getSize(Type.GroupBoxNoLineMarginTop), isNoSeparatorsLineEdge ? getSize(Type.GroupBoxNoLineMarginRight) : 0, getSize(Type.GroupBoxNoLineMarginBottom));
				}
				else {
					groupBox.setControlPadding(isNoSeparatorsLineEdge ? getSize(Type.GroupBoxNoLinePaddingLeft) : 0, getSize(Type.GroupBoxNoLinePaddingTop), getSize(Type.GroupBoxNoLinePaddingRight), getSize(Type.GroupBoxNoLinePaddingBottom));
					groupBox.setControlMargin(isNoSeparatorsLineEdge ? getSize(Type.GroupBoxNoLineMarginLeft) : 0, getSize(Type.GroupBoxNoLineMarginTop), getSize(Type.GroupBoxNoLineMarginRight), getSize(Type.GroupBoxNoLineMarginBottom));
				}		
			}			
		}		
	}	

	@Override
	public void setListComboMargin(ListCombo listCombo) {
		// A list combo that fills its expander gets zero margin.
		if (listCombo.getExpanderFill() == false) {
			listCombo.setControlMargin(getSize(Type.ListComboMarginLeft), getSize(Type.ListComboMarginTop), getSize(Type.ListComboMarginRight), getSize(Type.ListComboMarginBottom));				
		}
		else {
			listCombo.setControlMargin(0, 0, 0, 0);
		}
	}
	
	@Override
	public void setListContainerExpandImage(ListContainer listContainer, Label label) {
		if ((listContainer == null) || (label == null)) {
			return;
		}
		
		// Needs bitmapInfo to be set. An expanded container shows the fold-down bitmap, a
		// collapsed one the fold-up bitmap.
		if (listContainer.getExpand()) {			
			label.setBitmap(bitmapInfo.getListContainerFoldDownBitmapPhoneUI());			
		}
		else {
			label.setBitmap(bitmapInfo.getListContainerFoldUpBitmapPhoneUI());
		}
	}
	
	@Override
	public void setListMargin(List list) {
		if (list.getContainerType() == ContainerType.ListContainer) 
		{		
			list.setControlPadding(getSize(Type.ListPaddingLeft), getSize(Type.ListPaddingTop), getSize(Type.ListPaddingRight), getSize(Type.ListPaddingBottom));
			list.setControlMargin(getSize(Type.ListContainerChildMarginLeft), getSize(Type.ListContainerChildMarginTop), getSize(Type.ListContainerChildMarginRight), getSize(Type.ListContainerChildMarginBottom));
		}
		else {
			if (list.isInListContainerHead()) {
				// The header padding is symmetric: the left value is reused for the right and the
				// top value for the bottom.
				list.setControlPadding(getSize(Type.ListItemPaddingLeftInHeader), getSize(Type.ListItemPaddingTopInHeader), getSize(Type.ListItemPaddingLeftInHeader), getSize(Type.ListItemPaddingTopInHeader));
				list.setControlMargin(getSize(Type.ListMarginLeft), getSize(Type.ListMarginTop), getSize(Type.ListMarginRight), getSize(Type.ListMarginBottom));				
			}
			else {
				// Lists outside a ListContainer header keep their current padding; only the margin
				// is set.
				list.setControlMargin(getSize(Type.ListMarginLeft), getSize(Type.ListMarginTop), getSize(Type.ListMarginRight), getSize(Type.ListMarginBottom));				
			}
		}
	}
	
	@Override
	public void setOrientation(int orientation) {
		this.orientation = orientation;
	}
	
	@Override
	public void setSliderMargin(Slider slider) {
		slider.setControlMargin(getSize(Type.SliderMarginLeft), getSize(Type.SliderMarginTop), getSize(Type.SliderMarginRight), getSize(Type.SliderMarginBottom));
	}
	
	@Override
	public void setTabPanelPadding(Tab tab) {
		// Tabs in any other container type are left untouched.
		if ((tab.getContainerType() == ContainerType.WorkspaceItem) || (tab.getContainerType() == ContainerType.WorkspaceNavigate)) {
			Control selectPanel = tab.getSelectPanel();
			if (selectPanel != null) {				
				selectPanel.setControlPadding(getSize(Type.TabSelectPanelWorkspacePaddingLeft), getSize(Type.TabSelectPanelWorkspacePaddingTop), getSize(Type.TabSelectPanelWorkspacePaddingRight), getSize(Type.TabSelectPanelWorkspacePaddingBottom));
			}

			Control itemPanel = tab.getItemPanel();
			if (itemPanel != null) {
				itemPanel.setControlPadding(getSize(Type.TabItemPanelWorkspacePaddingLeft), getSize(Type.TabItemPanelWorkspacePaddingTop), getSize(Type.TabItemPanelWorkspacePaddingRight), getSize(Type.TabItemPanelWorkspacePaddingBottom));
			}
		}
	}
	
	@Override
	public void setTabPanelPaddingWithActionButton(Tab tab) {
		if ((tab.getContainerType() == ContainerType.WorkspaceItem) || (tab.getContainerType() == ContainerType.WorkspaceNavigate)) {
			// The select panel must be a LinearPanel, otherwise this cast throws
			// ClassCastException. A select panel with no visible border keeps its current padding
			// and margin.
			LinearPanel selectPanel = (LinearPanel)tab.getSelectPanel();
			if (selectPanel != null) {
				if (selectPanel.isVisibleBorder()) {
					selectPanel.setControlPadding(getSize(Type.LinearWorkspacePaddingLeft), getSize(Type.LinearWorkspacePaddingTop), getSize(Type.LinearWorkspacePaddingRight), getSize(Type.LinearWorkspacePaddingBottom));
					selectPanel.setControlMargin(getSize(Type.LinearWorkspaceMarginLeft), getSize(Type.LinearWorkspaceMarginTop), getSize(Type.LinearWorkspaceMarginRight), getSize(Type.LinearWorkspaceMarginBottom));
				}				
			}

			Control itemPanel = tab.getItemPanel();
			if (itemPanel != null) {
				itemPanel.setControlPadding(getSize(Type.TabItemPanelWorkspacePaddingLeft), getSize(Type.TabItemPanelWorkspacePaddingTop), getSize(Type.TabItemPanelWorkspacePaddingRight), getSize(Type.TabItemPanelWorkspacePaddingBottom));
			}
		}
	}	
	
	@Override
	public void setTouchMode(boolean touchMode) {
		this.touchMode = touchMode;
		// The flag is stored even when drawElement is absent, but then it is not forwarded.
		if (drawElement != null) {
			drawElement.setTouchMode(this.touchMode);
		}
	}	
	
	private Bitmap applyLayoutDirection(Bitmap bitmap) {
		return LayoutDirectionUtil.applyLayoutDirection(bitmap);
	}	
	
	@Override
	public UIType toUIType(int type) {
		UIType[] uiTypeList = getUITypeList();

		for (UIType uiType : uiTypeList) {
			// Returns null for any int that is no ordinal of the listed types, such as a negative
			// value.
			if (uiType.ordinal() == type) {
				return uiTypeList[type];
			}
		}
		
		return null;
	}	
	
	@Override
	public void drawAlphaSlider(Slider slider, int alpha, Canvas canvas) {
		// The bar is drawn first so the thumb paints over it. The thumb's border color comes from
		// colorInfo, which must already be set.
		drawAlphaSliderBarForHnc2015(slider, alpha, canvas);
		drawAlphaSliderThumbForHnc2015(slider, alpha, colorInfo.getSliderBarBorderColor(), canvas);
	}


}
