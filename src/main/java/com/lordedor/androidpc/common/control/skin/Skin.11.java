package com.lordedor.androidpc.common.control.skin;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.ToolBar;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.CheckView;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TableRowColCtrl;
import com.lordedor.androidpc.common.control.widget.TreeItemImageView;
import com.lordedor.androidpc.common.control.widget.TreeItemTextView;
import com.lordedor.androidpc.common.control.widget.TreeLineView;
import com.lordedor.androidpc.common.control.widget.TreeList;
import com.lordedor.androidpc.common.control.widget.TreeListView;

/**
 * Draws each control type by taking its sizes from getSize and its colors from colorInfo, then
 * handing rectangles to drawElement. Every rect taken from RectObjectPool in a method is released
 * before that method returns.
 */
public class Skin implements ISkin {

	/**
	 * Both fields start out null. Only drawToolTipBackgroundLayer checks drawElement for null, so
	 * every other draw method needs them set first.
	 */
	private IColorInfo colorInfo = null;
	private IDrawElement drawElement = null;

	@Override
	public void drawSymbolEdit(Edit aEdit, Canvas canvas) {
		// Typeface and text size are set on the edit before drawEdit, so that drawing already uses
		// the symbol font and size.
		aEdit.setTypeface(getSymbolEditTypeface());
		aEdit.setTextSize(getSize(SizeInfo.Type.SymbolCtrlFontSize));
		drawEdit(aEdit, canvas);
	}           

	@Override
	public void drawTab(Tab aTab, Canvas aCanvas) {
		Rect aRect;

		aRect = RectObjectPool.getRect(0, 0, aTab.getWidth(), aTab.getHeight());
		drawElement.drawTabBackground(aRect, aCanvas);
		RectObjectPool.releaseRect(aRect);
	}

	@Override
	public void drawTabSelectPanel(LinearPanel aPanel, Canvas aCanvas, int aOffset) {
		int aPanelWidth;
		int aPanelHeight;
		int aFillColor;
		Rect aRect;

		aPanelWidth = aPanel.getWidth();
		aPanelHeight = aPanel.getHeight();
		aRect = RectObjectPool.getRect(0, 0, aPanelWidth, aPanelHeight);
		boolean hasActionButton = hasActionButton(aPanel);
		// Workspace item tabs take the phone UI border color. Every other container type takes the
		// normal tab border color.
		int aBorderColor = (aPanel.getContainerType() == Attribute.ContainerType.WorkspaceItem) ? colorInfo.getTabBorderPhoneUIColor() : colorInfo.getTabBorderColor();
		if (hasActionButton) {
			drawLinearPanel(aPanel, aCanvas);
		} else {
			drawElement.drawTabSelectPanelBackground(aRect, aBorderColor, aCanvas);
		}
		if (aPanel.getContainerType() != Attribute.ContainerType.WorkspaceItem &&
				aPanel.getContainerType() != Attribute.ContainerType.WorkspaceNavigate) {
			// The separator is centred vertically on the first child. For example, a child 40 high
			// with a separator height of 20 gives a top margin of 10. An empty panel keeps a
			// margin of 0.
			int aSeparatorTopMargin = 0;
			if (0 < aPanel.getCount()) {
				aSeparatorTopMargin = (ControlUtil.toView(aPanel.getAt(0)).getHeight() - getSize(SizeInfo.Type.TabSeparatorHeight)) / 2;
			}
			// separator 출력
			if (aPanel.getContainerType() == Attribute.ContainerType.Dialog) {
				// This starts at 1, so no separator is drawn before the first child, only between
				// a visible child and the one before it.
				for(int i=1; i<aPanel.getCount(); i++) {
					View aView = ControlUtil.toView(aPanel.getAt(i));
					if (aView.getVisibility() != View.GONE) {
						// In RTL the separator sits at the right edge of the view; otherwise it
						// sits at the left edge.
						if(this.isRTL()) {
							aRect.left = aView.getRight() - getSize(SizeInfo.Type.SeparatorThickness);
							aRect.top = aSeparatorTopMargin;
							aRect.right = aView.getRight();
							aRect.bottom = aRect.top + getSize(SizeInfo.Type.TabSeparatorHeight);
							drawElement.drawTabSeparator(aRect, aCanvas, true);
						} else {
							aRect.left = aView.getLeft();
							aRect.top = aSeparatorTopMargin;
							aRect.right = aRect.left + getSize(SizeInfo.Type.SeparatorThickness);
							aRect.bottom = aRect.top + getSize(SizeInfo.Type.TabSeparatorHeight);
							drawElement.drawTabSeparator(aRect, aCanvas, true);
						}
					}
				}
			}
			int idx = 0;
			// This walks from the last child to the first. idx counts only visible children, so
			// idx 1 is the last visible child.
			for(int i=aPanel.getCount()-1; -1<i; i--) {
				View aView = ControlUtil.toView(aPanel.getAt(i));
				if (aView.getVisibility() != View.GONE) {
					++idx;
					// border 계산
					if (aView.isHovered()) {
						aRect.left = aView.getLeft();
						aRect.top = aView.getTop();
						aRect.right = aView.getRight();
						aRect.bottom = aView.getBottom();
						// Every visible child except the last one is widened by one separator
						// thickness, toward its right in LTR and toward its left in RTL.
						if(1 < idx) {
							if (isRTL()) {
								aRect.left = aRect.left - getSize(SizeInfo.Type.SeparatorThickness);
							} else {
								aRect.right = aRect.right + getSize(SizeInfo.Type.SeparatorThickness);
							}
							
						}
						drawElement.drawTabHoverButton(aRect, aView.isSelected(), aCanvas);
					}
				}
			}
			
			// Selected buttons are drawn in a second pass after the hover pass, so a selected
			// highlight paints over a hover highlight on the same view.
			idx = 0;
			for(int i=aPanel.getCount()-1; -1<i; i--) {
				View aView = ControlUtil.toView(aPanel.getAt(i));
				if (aView.getVisibility() != View.GONE) {
					++idx;
					if (aView.isSelected()) {
						aRect.left = aView.getLeft();
						aRect.top = aView.getTop();
						aRect.right = aView.getRight();
						aRect.bottom = aView.getBottom();
						if(1 <idx) {
							if (isRTL()) {
								aRect.left = aRect.left - getSize(SizeInfo.Type.SeparatorThickness);
							} else {
								aRect.right = aRect.right + getSize(SizeInfo.Type.SeparatorThickness);
							}
						}
						drawElement.drawTabSelectButton(aRect, aCanvas);
					}
				}
			}
		} else if (hasActionButton == true) {
			// Every child here is cast to Button, so a child of any other type throws
			// ClassCastException.
			for(int i=aPanel.getCount()-1; 0<=i; i--) {
				Button aButton = (Button) ControlUtil.toView(aPanel.getAt(i));
				if (aButton.getVisibility() != View.GONE) {					
					aRect.left = aButton.getLeft();
					aRect.top = aButton.getTop();
					aRect.right = aButton.getRight();
					aRect.bottom = aButton.getBottom();
					// aRect is reassigned here, so the rect released at the end of the method is
					// whatever applyLayoutDirection returns.
					aRect = applyLayoutDirection(aRect, aCanvas.getWidth(), aCanvas.getHeight());
					// The status flags combine by bitwise OR, so a button can be Normal, Hover and
					// Selected at once.
					int aFlags = Attribute.DrawStatus.Normal.getValue();
					if (aButton.isHovered()) {
						aFlags |= Attribute.DrawStatus.Hover.getValue();
					}
					if (aButton.isSelected()) {
						aFlags |= Attribute.DrawStatus.Selected.getValue();						
					}
					drawElement.drawButtonBackgroundForHnc2015(aRect, aFlags, aCanvas);
				}
			}
		} else {
			for(int i=aPanel.getCount()-1; -1<i; i--) {
				IControl aIcontrol = aPanel.getAt(i);
				View aView = ControlUtil.toView(aIcontrol);
				if (aView.getVisibility() != View.GONE) {					
					// border 계산
					aFillColor = 0;
					// A left of -1 marks "nothing to draw". A view that is neither hovered nor
					// selected is skipped. So is one whose computed left comes out negative.
					aRect.left = -1;
					// Hover wins over selected. aOffset shifts only the selected underline, never
					// the hover one.
					if (aView.isHovered()) {
						aFillColor = colorInfo.getTabBackgroundHoverColor();
						aRect.left = aView.getLeft();
						aRect.right = aView.getRight();
					} else if (aView.isSelected()) {
						aFillColor = colorInfo.getTabBackgroundSelectedColor();
						aRect.left = aView.getLeft() + aOffset;
						aRect.right = aView.getRight() + aOffset;
					}
					if (0 <= aRect.left) {
						aRect.bottom = aPanel.getBottom();
						aRect.top = aRect.bottom - getSize(SizeInfo.Type.TabSelectPanelUnderlineHeight);
						// The underline is widened by the control's own left and right margins.
						aRect.left -= aIcontrol.getControlMarginLeft();
						aRect.right += aIcontrol.getControlMarginRight();
						drawElement.drawTabButtonForHnc2015(aRect, aFillColor, aCanvas);
					}
				}
			}
		}
		RectObjectPool.releaseRect(aRect);
	}

	@Override
	public void drawTableRowColCtrl(TableRowColCtrl aCtrl, Canvas aCanvas) {
		int aMaxRowCount = aCtrl.getMaxRowCount();
		int aMaxColCount = aCtrl.getMaxColCount();
		int aRowCount = aCtrl.getRowCount();
		int aColCount = aCtrl.getColCount();
		int aColor1 = colorInfo.getTableRowColItemBackgroundColor();
		int aColor2 = colorInfo.getTableRowColItemSelectedBackgroundColor();
        // When the control is disabled, both the normal and the selected cell colors pass through
        // getDisableColor.
        if(!aCtrl.isEnabled()) {
            aColor1 = BitmapUtil.getDisableColor(aColor1);
            aColor2 = BitmapUtil.getDisableColor(aColor2);
        }
		
		if (isRTL()) {
			int aEnabledBoundary = 0;
			for(int i=0; i<aMaxRowCount; i++) {
				// In RTL the highlighted cells are the last aColCount columns. For example, with
				// 10 max columns and 3 chosen, j = 7, 8 and 9 take aColor2.
				aEnabledBoundary = aMaxColCount - 1;
				for(int j=aMaxColCount-1; 0<=j; j--) {
					Rect aRect = getTableRowColItemRect(aCtrl, i, j);
					if ((i < aRowCount) && (aEnabledBoundary - aColCount < j)) {
						drawElement.drawTableRowColItemForHnc2015(aRect, aColor2, aCanvas);
					} else {
						drawElement.drawTableRowColItemForHnc2015(aRect, aColor1, aCanvas);
					}
				}
			}
		} else {
			for(int i=0; i<aMaxRowCount; i++) {
				for(int j=0; j<aMaxColCount; j++) {
					Rect aRect = getTableRowColItemRect(aCtrl, i, j);
					if ((i < aRowCount) && (j < aColCount)) {
						drawElement.drawTableRowColItemForHnc2015(aRect, aColor2, aCanvas);
					} else {
						drawElement.drawTableRowColItemForHnc2015(aRect, aColor1, aCanvas);
					}
				}
			}
		}
	}
	
	@Override
	public void drawTextView(TreeItemTextView aTextView, Canvas aCanvas) {
		Rect aTextViewRect;
		Rect aPaddingMarginRect;
				
		aTextViewRect = RectObjectPool.getRect(0, 0, aTextView.getWidth(), aTextView.getHeight());
		drawElement.fillTextViewBackground(aTextViewRect, aCanvas);
		if (aTextView.getCaption() != null) {
			// This rect is allocated with new, not taken from the pool, so it is not released.
			aPaddingMarginRect = new Rect(getSize(SizeInfo.Type.TextViewPaddingLeft),
					getSize(SizeInfo.Type.TextViewPaddingTop),
					aTextView.getWidth() - getSize(SizeInfo.Type.TextViewPaddingRight),
					aTextView.getHeight() - getSize(SizeInfo.Type.TextViewPaddingBottom));
			drawElement.drawTextViewText(aTextView.getCaption(), aPaddingMarginRect, getTypeface(), aCanvas);
		}
		RectObjectPool.releaseRect(aTextViewRect);
	}

	@Override
	public void drawToolBar(ToolBar aToolBar, Canvas aCanvas) {
		Rect aInvalidateRect;
		Rect aFrameRect;
		Control aControl;
		
		aControl = aToolBar.getBodyPanel();
		// With no body panel, nothing is drawn at all, not even the background.
		if (aControl == null) {
			return;
		}
		
		aControl.setControlPadding(getSize(SizeInfo.Type.ToolBarPaddingLeft), 
				getSize(SizeInfo.Type.ToolBarPaddingTop), 
				getSize(SizeInfo.Type.ToolBarPaddingRight), 
				getSize(SizeInfo.Type.ToolBarPaddingBottom));
		
		// ToolBar Border
		aInvalidateRect = RectObjectPool.getRect(0, 0, aToolBar.getWidth(), aToolBar.getHeight());
		aFrameRect = RectObjectPool.getRect(0, 0, aControl.getWidth(), aControl.getHeight());		
		// The background and border cover the union of the toolbar size and the body panel size.
		// For example, a 100x40 toolbar with a 120x30 body gives 120x40.
		aInvalidateRect.union(aFrameRect);
		
		drawElement.fillFrameToolBarBackground(aInvalidateRect, aCanvas);
		drawElement.drawFrameToolBarBorder(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aFrameRect);
		RectObjectPool.releaseRect(aInvalidateRect);
	}

	@Override
	public void drawToolBox(ToolBox aToolBox, Canvas aCanvas) {
		Rect aInvalidateRect;
		Rect aFrameRect;
		Control aControl;
		
		aControl = aToolBox.getBodyPanel();
		if (aControl == null) {
			return;
		}
		
		// The bottom padding also includes ToolBoxBorderSize.
		aControl.setControlPadding(getSize(SizeInfo.Type.ToolBoxPaddingLeft)
		, getSize(SizeInfo.Type.ToolBoxPaddingTop)
		, getSize(SizeInfo.Type.ToolBoxPaddingRight) 
		, getSize(SizeInfo.Type.ToolBoxPaddingBottom) + getSize(SizeInfo.Type.ToolBoxBorderSize));
		
		// ToolBox Border
		aInvalidateRect = RectObjectPool.getRect(0, 0, aToolBox.getWidth(), aToolBox.getHeight());
		aFrameRect = RectObjectPool.getRect(0, 0, aControl.getWidth(), aControl.getHeight());
		// The same union applies here: the frame covers whichever of the toolbox and its body is
		// wider and taller.
		aInvalidateRect.union(aFrameRect);
		drawElement.fillFrameToolBoxBackground(aInvalidateRect, aCanvas);
		// Phone UI uses the tablet UI border. When neither phone UI nor toolbox UI applies, only
		// the background is filled and no border is drawn.
		if (isPhoneUI() == true) {
			drawElement.drawFrameToolBoxBorderTabletUI(aInvalidateRect, aCanvas);
		} else if (isToolBoxUI() == true) {
			drawElement.drawFrameToolBoxBorder(aInvalidateRect, aCanvas);		
		}
		RectObjectPool.releaseRect(aFrameRect);
		RectObjectPool.releaseRect(aInvalidateRect);
	}
	
	@Override
	public void drawToolTipBackgroundLayer(LinearPanel aLinearPanel, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		if (drawElement == null) {
			return;
		}
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aLinearPanel.getWidth(), aLinearPanel.getHeight());
		drawElement.drawToolTipBackgroundLayer(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}
	
	@Override
	public void drawTreeItemImageView(TreeItemImageView aTreeItemImageView, Canvas aCanvas, Bitmap aBitmap) {
		Rect aInvalidateRect;
				
		aInvalidateRect = RectObjectPool.getRect(
				getSize(SizeInfo.Type.TreeItemImageViewPaddingLeft), 
				getSize(SizeInfo.Type.TreeItemImageViewPaddingTop), 
				aTreeItemImageView.getWidth() - getSize(SizeInfo.Type.TreeItemImageViewPaddingRight), 
				aTreeItemImageView.getHeight() - getSize(SizeInfo.Type.TreeItemImageViewPaddingBottom));
		drawElement.drawTreeITemImageViewRect(aBitmap, aInvalidateRect, "", aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}

	@Override
	public void drawTreeLineViewBlank(TreeLineView aTreeLineView, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeLineView.getControlWidth(), aTreeLineView.getControlHeight());
		drawElement.drawTreeLineViewBlank(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}

	@Override
	public void drawTreeLineViewBottomRight(TreeLineView aTreeLineView, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeLineView.getControlWidth(), aTreeLineView.getControlHeight());
		drawElement.drawTreeLineViewBottomRight(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}

	@Override
	public void drawTreeLineViewOnlyRight(TreeLineView aTreeLineView, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeLineView.getControlWidth(), aTreeLineView.getControlHeight());
		drawElement.drawTreeLineViewOnlyRight(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}

	@Override
	public void drawTreeLineViewTopRight(TreeLineView aTreeLineView, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeLineView.getControlWidth(), aTreeLineView.getControlHeight());
		drawElement.drawTreeLineViewTopRight(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);

	}

	@Override
	public void drawTreeLineViewVertical(TreeLineView aTreeLineView, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeLineView.getControlWidth(), aTreeLineView.getControlHeight());
		drawElement.drawTreeLineViewVertical(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);

	}

	@Override
	public void drawTreeLineViewVerticalRight(TreeLineView aTreeLineView, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeLineView.getControlWidth(), aTreeLineView.getControlHeight());
		drawElement.drawTreeLineViewVerticalRight(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);

	}
	
	@Override
	public void drawTreeList(TreeList aTreeList, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeList.getWidth(), aTreeList.getHeight());
		drawElement.fillTreeListBackground(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}
	
	@Override
	public void drawTreeListView(TreeListView aTreeListView, Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aTreeListView.getWidth(), aTreeListView.getHeight());
		drawElement.fillTreeListViewBackground(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}
	
	@Override
	public void drawUnCheckView(CheckView aCheckView, Canvas canvas) {
		Rect aInvalidateRect;
				
		// The check box is centred vertically in the view. For example, with a height of 40,
		// CheckViewHeight 16 and zero padding, top is 12 and bottom is 28.
		aInvalidateRect = RectObjectPool.getRect(getSize(SizeInfo.Type.CheckViewPaddingLeft), 
			aCheckView.getHeight()/2 - getSize(SizeInfo.Type.CheckViewHeight)/2 + getSize(SizeInfo.Type.CheckViewPaddingTop),
			getSize(SizeInfo.Type.CheckViewPaddingLeft) + getSize(SizeInfo.Type.CheckViewWidth) - getSize(SizeInfo.Type.CheckViewPaddingRight), 
			getSize(SizeInfo.Type.CheckViewPaddingTop) + aCheckView.getHeight()/2 + getSize(SizeInfo.Type.CheckViewHeight)/2 - getSize(SizeInfo.Type.CheckViewPaddingBottom));
		
		drawElement.drawUnCheckViewRect(aInvalidateRect, aCheckView.getCaption(), canvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}

	@Override
	public void drawUndoRedoList(List listView, Canvas canvas) {
		// Multi-select lists use the ordinary list drawing. Only single-select lists get the
		// undo/redo range painting.
		if (!listView.isSingleSelect()) {
			drawList(listView, canvas);
			
		} else {
			View aView;
			Rect aRect;
			Rect aMargin;
			drawElement.drawListBackground(listView, canvas);

			int aSelectedIndex = listView.getSelectedIndex();
			int aPrevCount = listView.getPressedIndex();
			// With no pressed index, every item from 0 through the selected index is painted as
			// selected. Nothing is painted if there is no selection either.
			if (aPrevCount < 0) {
				if (aSelectedIndex >= 0) {
					for (int i = 0; i < aSelectedIndex; i++) {
						aView = listView.getChildAt(i);
						// Children that getChildAt returns as null are skipped.
						if (aView != null) {
							aRect = RectObjectPool.getRect();
							aMargin = RectObjectPool.getRect(listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin());
			
							aRect.left = aView.getLeft();
							aRect.top = aView.getTop();
							aRect.right = aView.getRight();
							aRect.bottom = aView.getBottom();
							
							if (isHnc2015()) {
								drawElement.drawListSelectedItemForHnc2015(aRect, canvas);
							} else {
								drawElement.drawListSelectedItem(aRect, canvas);								
							}
							RectObjectPool.releaseRect(aRect);
							RectObjectPool.releaseRect(aMargin);
						}
			
					}
					aView = listView.getChildAt(aSelectedIndex);
					if (aView != null) {
						aRect = RectObjectPool.getRect();
						aMargin = RectObjectPool.getRect(listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin());
		
						aRect.left = aView.getLeft();
						aRect.top = aView.getTop();
						aRect.right = aView.getRight();
						aRect.bottom = aView.getBottom();
						
						if (isHnc2015()) {
							drawElement.drawListSelectedItemForHnc2015(aRect, canvas);
						} else {
							drawElement.drawListSelectedItem(aRect, canvas);		
						}
						RectObjectPool.releaseRect(aRect);
						RectObjectPool.releaseRect(aMargin);
					}
				}
			} else {
				// The bound is inclusive, so items 0 through the pressed index are painted as
				// pressed.
				for (int i = 0; i <= aPrevCount; i++) {
					aView = listView.getChildAt(i);
					if (aView != null) {
						aRect = RectObjectPool.getRect();
						aMargin = RectObjectPool.getRect(listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin());
	
						aRect.left = aView.getLeft();
						aRect.top = aView.getTop();
						aRect.right = aView.getRight();
						aRect.bottom = aView.getBottom();
						
						if (isHnc2015()) {
							drawElement.drawListPressedItemForHnc2015(aRect, canvas);
						} else {
							drawElement.drawListPressedItem(aRect, canvas);
						}
						RectObjectPool.releaseRect(aRect);
						RectObjectPool.releaseRect(aMargin);
					}
				}
				// The selected item is painted as selected only when it lies beyond the pressed
				// range. Otherwise the pressed painting already covers it.
				if (aPrevCount < aSelectedIndex) {
					aView = listView.getChildAt(aSelectedIndex);
					if (aView != null) {
						aRect = RectObjectPool.getRect();
						aMargin = RectObjectPool.getRect(listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin(), listView.getItemMargin());
		
						aRect.left = aView.getLeft();
						aRect.top = aView.getTop();
						aRect.right = aView.getRight();
						aRect.bottom = aView.getBottom();
						
						if (isHnc2015()) {
							drawElement.drawListSelectedItemForHnc2015(aRect, canvas);
						} else {
							drawElement.drawListSelectedItem(aRect, canvas);	
						}
						RectObjectPool.releaseRect(aRect);
						RectObjectPool.releaseRect(aMargin);
					}
				}
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.lordedor.androidpc.common.control.skin.ISkin#drawWorksapceItemPanel(com.lordedor.androidpc.common.control.container.Workspace, com.lordedor.androidpc.common.control.panel.Panel, android.graphics.Canvas)
	 */
	@Override
	public void drawWorksapceItemPanel(Workspace aWorkspace, Panel aPanel,
			Canvas aCanvas) {
		Rect aInvalidateRect;
		
		aInvalidateRect = RectObjectPool.getRect(0, 0, aPanel.getWidth(), aPanel.getHeight());
		drawElement.drawWorkspaceItemPanelBackground(aInvalidateRect, aCanvas);
		RectObjectPool.releaseRect(aInvalidateRect);
	}
}
