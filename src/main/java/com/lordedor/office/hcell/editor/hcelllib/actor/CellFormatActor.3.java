package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import android.graphics.Color;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R$id;

// Border-related actors of the cell format workspace. Each actor reads the current cell format,
// updates border buttons, line style and colour, and writes the result back.
public class CellFormatActor	{

	// Border button( None )
	public class BorderNoneBtnActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}
		/**
		 * Unchecks all eight border buttons and writes style 0 to all eight edges in one execute.
		 * Always returns false, including when a lookup fails early.
		 */
		@Override
		public boolean run(IControl control)
		{
			Button mButton	= (Button)control;
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (mHCell == null) return false;
			
			HclAppAction appAction = mHCell.mHclViewLayout.getAppAction(53889);
			if (appAction == null) return false;
			
			HncParameterSet hclParamSet = new HncParameterSet(1098);
			// Nothing is written or executed unless isDefault accepts the fresh set. A null item
			// set below stops the action in the same way.
			if (!appAction.isDefault(hclParamSet)) return false;
			
			HncParameterSet formartSet = hclParamSet.getItemSet(23041);
			if (formartSet == null) return false;

			// Every border actor here sets this key on each path that reaches execute.
			hclParamSet.setInt(23076, 2, 1);

			FrameEngine.getInstance().getStringManager();
			WorkspaceItem mTabView = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			mButton.getContext();
			IView panel = (IControl)mTabView.findWorkspaceItemTab().getSelectedTabItem().findById(R$id.IDC_WS_BorderType);
			
			Button btnLeft = null;
			Button btnInside = null;
			Button btnRight = null;
			Button btnTop = null;
			Button btnVertical = null;
			Button btnBottom = null;
			Button btnDiagDown = null;
			Button btnDiagUp = null;
			
			int idLeft = panel.findById(R$id.IDC_WS_BTN_Left).getViewId();
			int idInside = panel.findById(R$id.IDC_WS_BTN_Hinside).getViewId();
			int idRight = panel.findById(R$id.IDC_WS_BTN_Right).getViewId();
			int idTop = panel.findById(R$id.IDC_WS_BTN_Top).getViewId();
			int idVertical = panel.findById(R$id.IDC_WS_BTN_Vinside).getViewId();
			int idBottom = panel.findById(R$id.IDC_WS_BTN_Bottom).getViewId();
			int idDiagDown = panel.findById(R$id.IDC_WS_BTN_DiagDown).getViewId();
			int idDiagUp = panel.findById(R$id.IDC_WS_BTN_DiagUp).getViewId();
			
			btnLeft = (Button) panel.findById(idLeft);
			btnInside = (Button) panel.findById(idInside);
			btnRight = (Button) panel.findById(idRight);
			btnTop = (Button) panel.findById(idTop);
			btnVertical = (Button) panel.findById(idVertical);
			btnBottom = (Button) panel.findById(idBottom);
			btnDiagDown = (Button) panel.findById(idDiagDown);
			btnDiagUp = (Button) panel.findById(idDiagUp);

			btnLeft.setChecked(false);
			btnInside.setChecked(false);
			btnRight.setChecked(false);
			btnTop.setChecked(false);
			btnVertical.setChecked(false);
			btnBottom.setChecked(false);
			btnDiagDown.setChecked(false);
			btnDiagUp.setChecked(false);
			
			// Clear every border line
			formartSet.setInt(16658, 2, 1);
			// Each edge uses three keys at fixed offsets from its style key k: colour is k+16 and
			// flag is k+256. For example, style 16402 pairs with colour 16418 and flag 16658. Only
			// the flag and style are written here, so edge colours keep whatever the set holds.
			formartSet.setInt(16402, 4, 0);
			formartSet.setInt(16657, 2, 1);
			formartSet.setInt(16401, 4, 0);
			formartSet.setInt(16659, 2, 1);
			formartSet.setInt(16403, 4, 0);
			formartSet.setInt(16660, 2, 1);
			formartSet.setInt(16404, 4, 0);
			formartSet.setInt(16661, 2, 1);
			formartSet.setInt(16405, 4, 0);
			formartSet.setInt(16662, 2, 1);
			formartSet.setInt(16406, 4, 0);
			formartSet.setInt(16663, 2, 1);
			formartSet.setInt(16407, 4, 0);
			formartSet.setInt(16664, 2, 1);
			formartSet.setInt(16408, 4, 0);
			
			// All key writes must come before this single call, because anything set afterwards is
			// not applied.
			appAction.execute(hclParamSet);
			
			return false;
		}
	};   	
	
	// Border button( HInside )
	public class BorderInSideBtnActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}
		/**
		 * Applies the selected style and colour to both inside edges at once.
		 */
		@Override
		public boolean run(IControl control)
		{
			Button mButton	= (Button)control;
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (mHCell == null) return false;
			
			HclAppAction appAction = mHCell.mHclViewLayout.getAppAction(53889);
			if (appAction == null) return false;
			
			HncParameterSet hclParamSet = new HncParameterSet(1098);
			if (!appAction.isDefault(hclParamSet)) return false;
			
			HncParameterSet formartSet = hclParamSet.getItemSet(23041);
			if (formartSet == null) return false;

			hclParamSet.setInt(23076, 2, 1);

			FrameEngine.getInstance().getStringManager();
			WorkspaceItem mTabView = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			mButton.getContext();
			Panel selectedTabItem = mTabView.findWorkspaceItemTab().getSelectedTabItem();
			IView borderLineTypePanel = (IControl)selectedTabItem.findById(R$id.IDC_WS_BorderLineType);
			IView borderTypePanel = (IControl)selectedTabItem.findById(R$id.IDC_WS_BorderType);
			 
			int idInside = borderTypePanel.findById(R$id.IDC_WS_BTN_Hinside).getViewId();
			int idVertical = borderTypePanel.findById(R$id.IDC_WS_BTN_Vinside).getViewId();
			
			int idList = borderLineTypePanel.findById(R$id.IDC_WS_LIST_BorderStyle).getViewId();
			
			Button btnInside = (Button) borderTypePanel.findById(idInside);
			Button btnVertical = (Button) borderTypePanel.findById(idVertical);
			
			List borderStyleList = (List) borderLineTypePanel.findById(idList);

			// Index 0 clears both inside buttons. Any other index checks both, including -1 for no
			// selection.
			if (borderStyleList.getSelectedIndex() == 0)
			{
				btnInside.setChecked(false);
				btnVertical.setChecked(false);
			} 
			else
			{
				btnInside.setChecked(true);
				btnVertical.setChecked(true);
			} 

			// Set style
			int style = borderStyleList.getSelectedIndex();
			// With no selection (-1) the style falls back to 1. Both buttons were checked above,
			// so both edges get style 1.
			if (style < 0)
				style = 1;

			// Set color
			ColorButton borderColorButton = (ColorButton) borderLineTypePanel.findById(R$id.IDC_WS_COLORBTN_BorderColor);
			int tempColor = borderColorButton.getColor();
			// Swaps the lowest and third bytes and drops the top byte, so 0xFF112233 becomes
			// 0x00332211. The swapped value goes only to the engine property; the format set takes
			// the getRGBColor value instead.
			tempColor = ((tempColor & 0xff) << 16 )| (((tempColor >> 16) & 0xff) | (((tempColor >> 8) & 0xff) << 8));
			mHCell.mHclViewLayout.hclEngine.setProperty(103, tempColor);
			int color = CellFormatActor.this.getRGBColor(borderColorButton.getColor());

			formartSet.setInt(16658, 2, 1);
			formartSet.setInt(16657, 2, 1);
			
			if (btnInside.getChecked())
				formartSet.setInt(16402, 4, style);
			else
				formartSet.setInt(16402, 4, 0);
			if (btnVertical.getChecked())
				formartSet.setInt(16401, 4, style);
			else
				formartSet.setInt(16401, 4, 0);

			// Colour is written for both inside edges even when their style is 0.
			formartSet.setUInt(16418, 8, color);
			formartSet.setUInt(16417, 8, color);
			
			appAction.execute(hclParamSet);
			
			return false;
		}
	};  	

	// Border button( VInside )
	public class BorderVInsideBtnActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}
		/**
		 * Toggles one edge, so a repeat click with the same style and colour clears it. Index 0
		 * always clears it.
		 */
		@Override
		public boolean run(IControl control)
		{
			Button mButton	= (Button)control;
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (mHCell == null) return false;
			
			HclAppAction appAction = mHCell.mHclViewLayout.getAppAction(53889);
			if (appAction == null) return false;
			
			HncParameterSet hclParamSet = new HncParameterSet(1098);
			if (!appAction.isDefault(hclParamSet)) return false;
			
			HncParameterSet formartSet = hclParamSet.getItemSet(23041);
			if (formartSet == null) return false;

			hclParamSet.setInt(23076, 2, 1);

			FrameEngine.getInstance().getStringManager();
			WorkspaceItem mTabView = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			mButton.getContext();
			IView borderLineTypePanel = (IControl)mTabView.findWorkspaceItemTab().getSelectedTabItem().findById(R$id.IDC_WS_BorderLineType);

			int idList = borderLineTypePanel.findById(R$id.IDC_WS_LIST_BorderStyle).getViewId();
			List borderStyleList = (List) borderLineTypePanel.findById(idList);

			// Set color
			ColorButton borderColorButton = (ColorButton) borderLineTypePanel.findById(R$id.IDC_WS_COLORBTN_BorderColor);
			int tempColor = borderColorButton.getColor();
			tempColor = ((tempColor & 0xff) << 16 )| (((tempColor >> 16) & 0xff) | (((tempColor >> 8) & 0xff) << 8));
			mHCell.mHclViewLayout.hclEngine.setProperty(103, tempColor);
			
			int style = borderStyleList.getSelectedIndex();
			// These are read before the writes below, so the comparison sees what the set held on
			// entry.
			int preStyle = formartSet.getInt(16402);
			int preColor = formartSet.getUInt(16418);
			int color = CellFormatActor.this.getRGBColor(borderColorButton.getColor());
			
			// Toggle off when the same style and colour are already applied
			if( ((style == 0)) || ((style == preStyle) && (color == preColor)) )
			{
				mButton.setChecked(false);
			}
			else
			{
				// With no selection the style becomes 1, but the button keeps its earlier checked
				// state. Whether style 1 or 0 is written therefore depends on that state.
				if (style < 0)	
					style = 1;
				else
					mButton.setChecked(true);
			}
			
			formartSet.setInt(16658, 2, 1);
			
			// The written style follows the button state, not the list index alone.
			if (mButton.getChecked())
				formartSet.setInt(16402, 4, style);
			else
				formartSet.setInt(16402, 4, 0);

			// Colour is written even when the edge is cleared to style 0.
			formartSet.setUInt(16418, 8, color);
			
			appAction.execute(hclParamSet);
			
			return false;
		}
	};  
	
	// Border button( Left )
	public class BorderLeftBtnActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}
		/**
		 * Same toggle as the VInside actor, on style key 16404 and colour key 16420.
		 */
		@Override
		public boolean run(IControl control)
		{
			Button mButton	= (Button)control;
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (mHCell == null) return false;
			
			HclAppAction appAction = mHCell.mHclViewLayout.getAppAction(53889);
			if (appAction == null) return false;
			
			HncParameterSet hclParamSet = new HncParameterSet(1098);
			if (!appAction.isDefault(hclParamSet)) return false;
			
			HncParameterSet formartSet = hclParamSet.getItemSet(23041);
			if (formartSet == null) return false;

			hclParamSet.setInt(23076, 2, 1);

			FrameEngine.getInstance().getStringManager();
			WorkspaceItem mTabView = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			mButton.getContext();
			IView borderLineTypePanel = (IControl)mTabView.findWorkspaceItemTab().getSelectedTabItem().findById(R$id.IDC_WS_BorderLineType);
			
			int idList = borderLineTypePanel.findById(R$id.IDC_WS_LIST_BorderStyle).getViewId();
			List borderStyleList = (List) borderLineTypePanel.findById(idList);

			// Set color
			ColorButton borderColorButton = (ColorButton) borderLineTypePanel.findById(R$id.IDC_WS_COLORBTN_BorderColor);
			int tempColor = borderColorButton.getColor();
			tempColor = ((tempColor & 0xff) << 16 )| (((tempColor >> 16) & 0xff) | (((tempColor >> 8) & 0xff) << 8));
			mHCell.mHclViewLayout.hclEngine.setProperty(103, tempColor);
			
			int style = borderStyleList.getSelectedIndex();
			int preStyle = formartSet.getInt(16404);
			int preColor = formartSet.getUInt(16420);
			int color = CellFormatActor.this.getRGBColor(borderColorButton.getColor());
			
			// Toggle off when the same style and colour are already applied
			if( ((style == 0)) || ((style == preStyle) && (color == preColor)) )
			{
				mButton.setChecked(false);
			}
			else
			{
				if (style < 0)	
					style = 1;
				else
					mButton.setChecked(true);
			}
			
			formartSet.setInt(16660, 2, 1);
			
			if (mButton.getChecked())
				formartSet.setInt(16404, 4, style);
			else
				formartSet.setInt(16404, 4, 0);

			formartSet.setUInt(16420, 8, color);
			
			appAction.execute(hclParamSet);
			return false;
		}
	};  

	// Border button( Right )
	public class BorderRightBtnActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}
		/**
		 * Same toggle as the VInside actor, on style key 16406 and colour key 16422.
		 */
		@Override
		public boolean run(IControl control)
		{
			Button mButton	= (Button)control;
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (mHCell == null) return false;
			
			HclAppAction appAction = mHCell.mHclViewLayout.getAppAction(53889);
			if (appAction == null) return false;
			
			HncParameterSet hclParamSet = new HncParameterSet(1098);
			if (!appAction.isDefault(hclParamSet)) return false;
			
			HncParameterSet formartSet = hclParamSet.getItemSet(23041);
			if (formartSet == null) return false;

			hclParamSet.setInt(23076, 2, 1);

			FrameEngine.getInstance().getStringManager();
			WorkspaceItem mTabView = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			mButton.getContext();
			IView borderLineTypePanel = (IControl)mTabView.findWorkspaceItemTab().getSelectedTabItem().findById(R$id.IDC_WS_BorderLineType);
			
			int idList = borderLineTypePanel.findById(R$id.IDC_WS_LIST_BorderStyle).getViewId();
			List borderStyleList = (List) borderLineTypePanel.findById(idList);

			// Set color
			ColorButton borderColorButton = (ColorButton) borderLineTypePanel.findById(R$id.IDC_WS_COLORBTN_BorderColor);
			int tempColor = borderColorButton.getColor();
			tempColor = ((tempColor & 0xff) << 16 )| (((tempColor >> 16) & 0xff) | (((tempColor >> 8) & 0xff) << 8));
			mHCell.mHclViewLayout.hclEngine.setProperty(103, tempColor);
			
			int style = borderStyleList.getSelectedIndex();
			int preStyle = formartSet.getInt(16406);
			int preColor = formartSet.getUInt(16422);
			int color = CellFormatActor.this.getRGBColor(borderColorButton.getColor());
			
			// Toggle off when the same style and colour are already applied
			if( ((style == 0)) || ((style == preStyle) && (color == preColor)) )
			{
				mButton.setChecked(false);
			}
			else
			{
				if (style < 0)	
					style = 1;
				else
					mButton.setChecked(true);
			}
			
			
			formartSet.setInt(16662, 2, 1);
			
			if (mButton.getChecked())
				formartSet.setInt(16406, 4, style);
			else
				formartSet.setInt(16406, 4, 0);

			formartSet.setUInt(16422, 8, color);
			
			appAction.execute(hclParamSet);
			return false;
		}
	};  

	// Border button( Outer Border )
	public class BorderOutSideBtnActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}
		/**
		 * Applies the selected style and colour to the four outer edges. The inside edges are not
		 * written.
		 */
		@Override
		public boolean run(IControl control)
		{
			Button mButton	= (Button)control;
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();

			if (mHCell == null) return false;
			
			HclAppAction appAction = mHCell.mHclViewLayout.getAppAction(53889);
			if (appAction == null) return false;
			
			HncParameterSet hclParamSet = new HncParameterSet(1098);
			if (!appAction.isDefault(hclParamSet)) return false;
			
			HncParameterSet formartSet = hclParamSet.getItemSet(23041);
			if (formartSet == null) return false;

			hclParamSet.setInt(23076, 2, 1);

			FrameEngine.getInstance().getStringManager();
			WorkspaceItem mTabView = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			mButton.getContext();
			Panel selectedTabItem = mTabView.findWorkspaceItemTab().getSelectedTabItem();
			IView borderLineTypePanel = (IControl)selectedTabItem.findById(R$id.IDC_WS_BorderLineType);
			IView borderTypePanel = (IControl)selectedTabItem.findById(R$id.IDC_WS_BorderType);
			
			int idLeft = borderTypePanel.findById(R$id.IDC_WS_BTN_Left).getViewId();
			int idRight = borderTypePanel.findById(R$id.IDC_WS_BTN_Right).getViewId();
			int idTop = borderTypePanel.findById(R$id.IDC_WS_BTN_Top).getViewId();
			int idBottom = borderTypePanel.findById(R$id.IDC_WS_BTN_Bottom).getViewId();
			int idList = borderLineTypePanel.findById(R$id.IDC_WS_LIST_BorderStyle).getViewId();
			
			Button btnLeft = (Button) borderTypePanel.findById(idLeft);
			Button btnRight = (Button) borderTypePanel.findById(idRight);
			Button btnTop = (Button) borderTypePanel.findById(idTop);
			Button btnBottom = (Button) borderTypePanel.findById(idBottom);
			List borderStyleList = (List) borderLineTypePanel.findById(idList);

			// Index 0 clears all four outer buttons. Any other index checks them, including -1.
			if (borderStyleList.getSelectedIndex() == 0)
			{
				btnLeft.setChecked(false);
				btnRight.setChecked(false);
				btnTop.setChecked(false);
				btnBottom.setChecked(false);
			} 
			else
			{
				btnLeft.setChecked(true);
				btnRight.setChecked(true);
				btnTop.setChecked(true);
				btnBottom.setChecked(true);
			} 

			// Set style
			int style = borderStyleList.getSelectedIndex();
			// No selection (-1) falls back to style 1 on all four edges.
			if (style < 0)
				style = 1;

			// Set color
			ColorButton borderColorButton = (ColorButton) borderLineTypePanel.findById(R$id.IDC_WS_COLORBTN_BorderColor);
			int tempColor = borderColorButton.getColor();
			tempColor = ((tempColor & 0xff) << 16 )| (((tempColor >> 16) & 0xff) | (((tempColor >> 8) & 0xff) << 8));
			mHCell.mHclViewLayout.hclEngine.setProperty(103, tempColor);
			int color = CellFormatActor.this.getRGBColor(borderColorButton.getColor());

			// Only the four outer flags are set, matching the four styles and colours written
			// below.
			formartSet.setInt(16659, 2, 1);
			formartSet.setInt(16660, 2, 1);
			formartSet.setInt(16661, 2, 1);
			formartSet.setInt(16662, 2, 1);
			
			// Edge keys are top 16403, left 16404, bottom 16405 and right 16406. The Left and
			// Right actors use the same keys.
			if (btnTop.getChecked())
				formartSet.setInt(16403, 4, style);
			else
				formartSet.setInt(16403, 4, 0);
			if (btnLeft.getChecked())
				formartSet.setInt(16404, 4, style);
			else
				formartSet.setInt(16404, 4, 0);
			if (btnBottom.getChecked())
				formartSet.setInt(16405, 4, style);
			else
				formartSet.setInt(16405, 4, 0);
			if (btnRight.getChecked())
				formartSet.setInt(16406, 4, style);
			else
				formartSet.setInt(16406, 4, 0);

			formartSet.setUInt(16419, 8, color);
			formartSet.setUInt(16420, 8, color);
			formartSet.setUInt(16421, 8, color);
			formartSet.setUInt(16422, 8, color);
			
			appAction.execute(hclParamSet);
			
			return false;
		}
	};  

	// Border colour button
	public class BorderColorBtnActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command)	{return false;}
		@Override
		public boolean run(IControl control)		{return false;}
	};  
	
	// Border Color picker
	public class BorderColorPickActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}
		/**
		 * Only updates the colour button and the engine property. No format set is executed, so
		 * existing borders keep their colour until a border button is pressed.
		 */
		@Override
		public boolean run(IControl control)
		{
			ColorPickerCtrl colorPickerCtl = (ColorPickerCtrl)control;
			CompositeControl recentColorCtl = null;

			int color = 0;
			recentColorCtl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			FrameEngine.getInstance().getStringManager();
			colorPickerCtl.getViewContext();
			ColorButton borderColorBtn = (ColorButton) recentColorCtl.findById(recentColorCtl.findById(R$id.IDC_WS_COLORBTN_BorderColor).getViewId());
			
			borderColorBtn.setColor(colorPickerCtl.getColor());
			color = colorPickerCtl.getColor();
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			// Same byte swap as the border actors, so 0x00AABBCC becomes 0x00CCBBAA.
			color = ((color & 0xff) << 16 )| (((color >> 16) & 0xff) | (((color >> 8) & 0xff) << 8));
			mHCell.mHclViewLayout.hclEngine.setProperty(103, (int)color);
		
			return false;
		}
	};
	
	// Border Color picker Normal
	public class BorderColorPickNormarActor extends Actor
	{
		@Override
		public boolean preview(LivePreviewData data) {return false;}
		@Override
		public boolean run(Context context, Command command) {return false;}		
		/**
		 * Sets all eight edge colours to 0 and leaves their styles as the set holds them. Then it
		 * resets the colour button.
		 */
		@Override
		public boolean run(IControl control)
		{
			HCell mHCell = (HCell)FrameEngine.getInstance().getFrameActivity();
			if (mHCell == null) return false;
			
			HclAppAction appAction = mHCell.mHclViewLayout.getAppAction(53889);
			if (appAction == null) return false;
			
			HncParameterSet hclParamSet = new HncParameterSet(1098);
			if (!appAction.isDefault(hclParamSet)) return false;
			
			HncParameterSet formartSet = hclParamSet.getItemSet(23041);
			if (formartSet == null) return false;

			hclParamSet.setInt(23076, 2, 1);

			FrameEngine.getInstance().getStringManager();
			CompositeControl recentColorCtl = null;
			recentColorCtl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

			Button mButton	= (Button)control;
			mButton.getContext();
			
			// Reset every border colour to black
			formartSet.setInt(16658, 2, 1);
			formartSet.setUInt(16418, 8, 0);
			formartSet.setInt(16657, 2, 1);
			formartSet.setUInt(16417, 8, 0);
			formartSet.setInt(16659, 2, 1);
			formartSet.setUInt(16419, 8, 0);
			formartSet.setInt(16660, 2, 1);
			formartSet.setUInt(16420, 8, 0);
			formartSet.setInt(16661, 2, 1);
			formartSet.setUInt(16421, 8, 0);
			formartSet.setInt(16662, 2, 1);
			formartSet.setUInt(16422, 8, 0);
			formartSet.setInt(16663, 2, 1);
			formartSet.setUInt(16423, 8, 0);
			formartSet.setInt(16664, 2, 1);
			formartSet.setUInt(16424, 8, 0);

			appAction.execute(hclParamSet);
			
			// The button and engine property are reset only after the format set has been
			// executed.
			ColorButton borderColorBtn = (ColorButton) recentColorCtl.findById(recentColorCtl.findById(R$id.IDC_WS_COLORBTN_BorderColor).getViewId());
			borderColorBtn.setColor(Color.BLACK);
			mHCell.mHclViewLayout.hclEngine.setProperty(103, Color.BLACK);
			
			return false;
		}
	};  
	
}
