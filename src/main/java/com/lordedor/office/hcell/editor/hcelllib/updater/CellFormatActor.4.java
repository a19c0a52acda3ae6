package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.graphics.Color;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.IConnectListWithCombo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class CellFormatActor {
	/**
	 * The activity is captured once, when this actor is built. m_Doc, by contrast, is re-read from
	 * the current frame activity on each check.
	 */
	private HCell m_Activity = (HCell) FrameEngine.getInstance().getFrameActivity();

	public class BorderStyleListUpdater extends HclBaseUpdater {
		private HclDoc m_Doc = null;

		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			// The frame activity is checked here before the document is taken from it.
			if (FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null) {
				return false;
			}

			// While workspace updates are suppressed, the control stays enabled and nothing is
			// read from the document.
			if(m_Activity.noUpdateWS) {
				return true;
			} else {
				m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.mHclDoc;
			}

			IConnectListWithCombo list = (IConnectListWithCombo) widget;
			if (m_Activity == null) {
				return false;
			}

			// The border style list is enabled only with a cell selected and the document out of
			// editing mode.
			if (!m_Activity.mHclViewLayout.mSheetView.IsCellSelected() || m_Doc.isEditingMode()) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.getAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			// The state is read from the same set passed to isDefault. If that call reports false,
			// the control is disabled.
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet set = pNewSet.getItemSet(23041);
			if (set == null) {
				return false;
			}
			return true;

		}

	}

	/**
	 * Shows the border color from cell property 103 in the picker.
	 */
	public class BorderColorPickUpdater extends HclBaseUpdater {
		private HclDoc m_Doc = null;
		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			if (FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null) {
				return false;
			}

			m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.mHclDoc;

			ColorPickerCtrl list = (ColorPickerCtrl) widget;
			if (m_Activity == null) {
				return false;
			}

			// The border color picker is enabled only with a cell selected and the document out of
			// editing mode.
			if (!m_Activity.mHclViewLayout.mSheetView.IsCellSelected() || m_Doc.isEditingMode()) {
				return false;
			}
			int color = (Integer)m_Activity.mHclViewLayout.mCellCtl.getProperty(103);

			// A stored color of -1 is shown as black. Any other value goes through the ARGB
			// conversion.
			if (color == -1) {
				list.setColor(Color.BLACK);
			} else {
				list.setColor(getARGBColor(color));
			}
			return true;
		}
	}

	public class CharTextColorPickUpdater extends HclBaseUpdater {
		// The document stores colors as 0x00BBGGRR; convert to an opaque ARGB color.
		private int getARGBColor(int color) {
			return Color.argb(255, color & 0xff, color >> 8 & 0xff, color >> 16 & 0xff);
		}

		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			// While workspace updates are suppressed, the picker keeps its current color and stays
			// enabled.
			if(m_Activity.noUpdateWS) {
				return true;
			}

			ColorPickerCtrl colorPicker = (ColorPickerCtrl) widget;

			HncParameterSet cellFormatSet = getCellFormatSet();
			// The set is filled from the document before the character sub-set is read from it.
			m_Activity.mHclViewLayout.mHclDoc.fillCellFormat(cellFormatSet);
			HncParameterSet charSet = cellFormatSet.getItemSet(23042);
			// If the text color item is absent, the picker keeps whatever color it already shows.
			if (charSet != null && charSet.itemExists(16507)) {
				colorPicker.setColor(getARGBColor(charSet.getInt(16507)));
			}

			return true;
		}

	}

	public class CharSubScriptBtnUpdater extends HclBaseUpdater {
		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			Button btn = (Button) widget;

			if (m_Activity == null) {
				return false;
			}

			if (!m_Activity.mHclViewLayout.mSheetView.IsCellSelected()) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.getAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet cellFormatSet = pNewSet.getItemSet(23041);
			HncParameterSet charSet = pNewSet.getItemSet(23042);
			if (cellFormatSet == null) {
				return false;
			}

			// Item 16503 of the character sub-set drives the toggle. A nonzero value checks it,
			// and an absent or zero value leaves it unchecked.
			if (charSet.itemExists(16503)) {
				if (charSet.getUInt(16503) != 0) {
					btn.setChecked(true);
				} else {
					btn.setChecked(false);
				}
			} else {
				btn.setChecked(false);
			}

			return true;
		}

	}

	public class CharSuperScriptBtnUpdater extends HclBaseUpdater {
		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			Button btn = (Button) widget;

			if (m_Activity == null) {
				return false;
			}

			if (!m_Activity.mHclViewLayout.mSheetView.IsCellSelected()) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.getAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet cellFormatSet = pNewSet.getItemSet(23041);
			HncParameterSet charSet = pNewSet.getItemSet(23042);
			if (cellFormatSet == null) {
				return false;
			}

			// Item 16502 drives the toggle. A nonzero value checks it, and an absent or zero value
			// leaves it unchecked.
			if (charSet.itemExists(16502)) {
				if (charSet.getUInt(16502) != 0) {
					btn.setChecked(true);
				} else {
					btn.setChecked(false);
				}
			} else {
				btn.setChecked(false);
			}

			return true;
		}

	}
	
	public class CharEmbossBtnUpdater extends HclBaseUpdater {
		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			Button btn = (Button) widget;

			if (m_Activity == null) {
				return false;
			}

			if (!m_Activity.mHclViewLayout.mSheetView.IsCellSelected()) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.getAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet cellFormatSet = pNewSet.getItemSet(23041);
			HncParameterSet charSet = pNewSet.getItemSet(23042);
			if (cellFormatSet == null) {
				return false;
			}

			// Item 16500 drives the toggle. An absent or zero value leaves it unchecked.
			if (charSet.itemExists(16500)) {
				if (charSet.getUInt(16500) != 0) {
					// Emboss excludes shadow and outline: clear those buttons
					StringManager strMgr = FrameEngine.getInstance().getStringManager();
					WorkspaceItem wsItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
					// Without the string manager or a selected workspace item, the sibling buttons
					// cannot be found, so the button reports disabled even though emboss is set.
					if (strMgr == null || wsItem == null) {
						return false;
					}

					// The shadow and outline buttons live in the property group of the Font tab,
					// and that group is found through its string key.
					ListContainer group = (ListContainer) wsItem.findWorkspaceItemTab()
							.findTabItemById(R.id.IDC_WS_TABITEM_Font)
							.findById(strMgr.getIdByString(btn.getContext(),
									"{HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY}"));
					Button charShadowBtn = (Button) group.findById(R.id.IDC_WS_BTN_Char_Shadow);
					Button charOutLineBtn = (Button) group.findById(R.id.IDC_WS_BTN_Char_OutLine);

					// Emboss is checked here while shadow and outline are cleared in the same
					// pass, so the three never show as on together.
					btn.setChecked(true);
					charShadowBtn.setChecked(false);
					charOutLineBtn.setChecked(false);
				} else {
					btn.setChecked(false);
				}
			} else {
				btn.setChecked(false);
			}

			return true;
		}

	}
	
	public class CharEngraveBtnUpdater extends HclBaseUpdater {
		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			Button btn = (Button) widget;

			if (m_Activity == null) {
				return false;
			}

			if (!m_Activity.mHclViewLayout.mSheetView.IsCellSelected()) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.getAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet cellFormatSet = pNewSet.getItemSet(23041);
			HncParameterSet charSet = pNewSet.getItemSet(23042);
			if (cellFormatSet == null) {
				return false;
			}

			// Item 16501 drives the toggle. An absent or zero value leaves it unchecked.
			if (charSet.itemExists(16501)) {
				if (charSet.getUInt(16501) != 0) {
					// Engrave excludes shadow and outline: clear those buttons
					StringManager strMgr = FrameEngine.getInstance().getStringManager();
					WorkspaceItem wsItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
					// Without the string manager or a selected workspace item, the sibling buttons
					// cannot be found, so the button reports disabled even though engrave is set.
					if (strMgr == null || wsItem == null) {
						return false;
					}

					ListContainer group = (ListContainer) wsItem.findWorkspaceItemTab()
							.findTabItemById(R.id.IDC_WS_TABITEM_Font)
							.findById(strMgr.getIdByString(btn.getContext(),
									"{HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY}"));
					Button charShadowBtn = (Button) group.findById(R.id.IDC_WS_BTN_Char_Shadow);
					Button charOutLineBtn = (Button) group.findById(R.id.IDC_WS_BTN_Char_OutLine);

					// Engrave is checked here while shadow and outline are cleared in the same
					// pass, so the three never show as on together.
					btn.setChecked(true);
					charShadowBtn.setChecked(false);
					charOutLineBtn.setChecked(false);
				} else {
					btn.setChecked(false);
				}
			} else {
				btn.setChecked(false);
			}

			return true;
		}

	}

	public class CharShadowBtnUpdater extends HclBaseUpdater {

		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			Button btn = (Button) widget;

			if (m_Activity == null) {
				return false;
			}

			if (!m_Activity.mHclViewLayout.mSheetView.IsCellSelected()) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.getAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet cellFormatSet = pNewSet.getItemSet(23041);
			HncParameterSet charSet = pNewSet.getItemSet(23042);
			if (cellFormatSet == null) {
				return false;
			}

			// Item 16506 drives the toggle. A nonzero value checks it, and an absent or zero value
			// leaves it unchecked.
			if (charSet.itemExists(16506)) {
				if (charSet.getUInt(16506) != 0) {
					btn.setChecked(true);
				} else {
					btn.setChecked(false);
				}
			} else {
				btn.setChecked(false);
			}

			return true;
		}

	}
	
	public class CharOutLineBtnUpdater extends HclBaseUpdater {

		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			Button btn = (Button) widget;

			if (m_Activity == null) {
				return false;
			}

			if (!m_Activity.mHclViewLayout.mSheetView.IsCellSelected()) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.getAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet cellFormatSet = pNewSet.getItemSet(23041);
			HncParameterSet charSet = pNewSet.getItemSet(23042);
			if (cellFormatSet == null) {
				return false;
			}

			// Item 16505 drives the toggle. A nonzero value checks it, and an absent or zero value
			// leaves it unchecked.
			if (charSet.itemExists(16505)) {
				if (charSet.getUInt(16505) != 0) {
					btn.setChecked(true);
				} else {
					btn.setChecked(false);
				}
			} else {
				btn.setChecked(false);
			}

			return true;
		}

	}

	/**
	 * Syncs the account underline toggle, its shape list and its color controls with the cell
	 * format.
	 */
	public class CharAccountLineUpdater extends HclBaseUpdater {

		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			Button btn = (Button) widget;

			if (m_Activity == null) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.getAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet cellFormatSet = pNewSet.getItemSet(23041);

			StringManager strMgr = FrameEngine.getInstance().getStringManager();
			WorkspaceItem wsItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			if (strMgr == null || wsItem == null) {
				return false;
			}

			GroupBox group = (GroupBox) wsItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Font)
					.findById(R.id.IDC_WS_GROUP_AccountUnderline);
			ColorButton btnColorAccountLine = (ColorButton)group.findById(R.id.IDC_WS_COLORBTN_AccountLine);
			List StrikeOutShapelist = (List)group.findById(R.id.IDC_WS_LIST_Account_StrikeOut_Shape);

			ColorPickerCtrl colorPicker = (ColorPickerCtrl)group.findById(R.id.IDC_WS_COLORPICKER_AccountLine);
			// With no cell selected or while editing, the account line color button is disabled
			// and repainted before the control reports disabled.
			if (!m_Activity.mHclViewLayout.mSheetView.IsCellSelected() || m_Activity.mHclViewLayout.mSheetView.isEditingMode()) {
				btnColorAccountLine.setControlEnabled(false);
				btnColorAccountLine.invalidate();
				return false;
			}

			if (cellFormatSet == null) {
				btnColorAccountLine.setControlEnabled(false);
				btnColorAccountLine.invalidate();
				return false;
			}

			// The shape list's data source is rebuilt on every check, before the selected index is
			// applied, so the index always refers to the fresh list.
			StrikeOutShapelist.setDataSource(makeDataSourceAccountLine(btn.getContext()));

			if (cellFormatSet.itemExists(16497)) {
				// A stored value n selects list entry n - 1, so 1 selects the first entry and 3
				// the third. The toggle and the color button are enabled only when the value is
				// above zero.
				StrikeOutShapelist.setSelectedIndex(cellFormatSet.getUInt(16497) - 1);
				if (cellFormatSet.getUInt(16497) > 0) {
					btn.setChecked(true);
					btnColorAccountLine.setControlEnabled(true);
				} else {
					btn.setChecked(false);
					btnColorAccountLine.setControlEnabled(false);
				}
			}

			// The color is converted once and given to both the picker and the color button, so
			// the two always show the same color.
			if (cellFormatSet.itemExists(16498)) {
				int color = cellFormatSet.getUInt(16498);
				int argbColor = getARGBColor(color);
				colorPicker.setColor(argbColor);
				btnColorAccountLine.setColor(argbColor);
			}
			return true;
		}

	}
}
