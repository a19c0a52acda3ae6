package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import android.graphics.Color;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclActionBase;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Actor handlers for the cell-format panel. Most of them fill parameter set 1098 from action 53889
 * through isDefault, change a few items and execute it. Every handler returns false.
 */
public class CellFormatActor {
	/*
	 * for Underline
	 */
	private int HCSM_UNDERLINETYPE = 4096;

	private int HCSM_UNDERLINESHAPE = 8192;

	private int HCSM_UNDERLINECOLOR = 16384;

	/**
	 * Read once, when CellFormatActor is constructed. Actors that use this field see the activity
	 * from that moment, while the others look it up again on every run.
	 */
	private HCell m_Activity = (HCell) FrameEngine.getInstance().getFrameActivity();

	/**
	 * Align indent control
	 */
	public class AlignLeftMarginSpinActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			Spin listCtrl = (Spin) iparam;

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			// Load parameter set for cell format
			HclActionBase pCurAction = m_activity.mHclViewLayout
					.getAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			// The run stops here and changes nothing unless isDefault accepts pParaset. The indent
			// actors read the stored 16388 value from it afterwards.
			if (!pCurAction.isDefault(pParaset))
				return false;

			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;

			HncParameterSet pDetailSet = pParaset.getItemSet(23043);

			// spin value * 2 * 200
			int nXDU = (((int) listCtrl.getCur()) << 1) * 200;

			pDetailSet.setInt(16386, 4, nXDU);
			// Each actor writes its own value into 16480 (1 for left, 2 for right, 4 for the
			// indent actors) next to the field it changed.
			pDetailSet.setInt(16480, 8, 1);

			pCurAction.execute(pParaset);

			return false;
		}
	}

	public class AlignRightMarginSpinActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			Spin listCtrl = (Spin) iparam;

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			// Load parameter set for cell format
			HclActionBase pCurAction = m_activity.mHclViewLayout
					.getAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;

			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;
			HncParameterSet pDetailSet = pParaset.getItemSet(23043);

			int nXDU = (((int) listCtrl.getCur()) << 1) * 200;

			pDetailSet.setInt(16387, 4, nXDU);
			pDetailSet.setInt(16480, 8, 2);

			pCurAction.execute(pParaset);

			return false;
		}
	}

	public class AlignHAlignComboActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			Combo src = (Combo) iparam;
			// The selected index is used without a range check.
			int horzAlign = src.getSelectedIndex();
			// Combo indices start at 0 while the stored alignment values start at 1, so index 0 is
			// sent as 1.
			horzAlign = horzAlign + 1; // start value is 1(HCell), so increase
									// horizontalAlignment value

			return setHAlignActor(horzAlign);
		}
	}

	public class AlignIndentSpinActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {

			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			Spin listCtrl = (Spin) iparam;

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			// Load parameter set for cell format
			HclActionBase pCurAction = m_activity.mHclViewLayout
					.getAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;
			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;
			HncParameterSet pDetailSet = pParaset.getItemSet(23043);

			listCtrl.getCur();

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			Combo pAlignFlagCombo = (Combo) m_view
					.findById(strManager
							.getIdByString(listCtrl.getViewContext(),
									"{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_PARA_INDENT_STATIC}"));

			int nflag = -1;
			// Index 1 stores the indent as positive and index 2 as negative. Any other index
			// leaves 16388 untouched, but 16480 is still set and the action still executes.
			if (pAlignFlagCombo.getSelectedIndex() == 1) {
				nflag = 1;
			} else if (pAlignFlagCombo.getSelectedIndex() == 2) {
				nflag = 2;
			}

			if ((nflag == 1) || (nflag == 2)) {
				int valueI = (int) listCtrl.getCur();
				// Negating before the shift keeps the sign, so a spin value of 2 with index 2
				// stores (-2 << 1) * 200 = -800.
				if (nflag == 2)
					valueI *= -1;
				int nXDU = (valueI << 1) * 200;

				pDetailSet.setInt(16388, 4, nXDU);
			}
			pDetailSet.setInt(16480, 8, 4);

			pCurAction.execute(pParaset);

			return false;
		}
	}

	/** Indent - Positive */
	public class AlignPositiveRadioActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			Radio src = (Radio) iparam;

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			Spin dstSpinControl = (Spin) m_view
					.findById(R.id.IDC_WS_SPIN_Indent);
			dstSpinControl.setControlEnabled(true);

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			// Load parameter set for cell format
			HclActionBase pCurAction = m_activity.mHclViewLayout
					.getAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;
			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;
			HncParameterSet pDetailSet = pParaset.getItemSet(23043);

			dstSpinControl.getCur();

			HncParameterSet _Item = pDetailSet;
			if (_Item.itemExists(16388)) {
				// Reverses the stored scale: 1200 / 200 = 6, then >> 1 gives 3. The shift is
				// arithmetic, so -1200 gives -3, while an odd quotient such as -1000 / 200 = -5
				// gives -3, rounding toward negative infinity.
				int nXDU = _Item.getInt(16388) / 200 >> 1;
				int sel_Prev;
				if (nXDU == 0)
					sel_Prev = 0;
				else
					sel_Prev = nXDU < 0 ? 2 : 1;

				// A stored zero puts 10 into the spin. A non-zero indent of either sign puts its
				// magnitude into the spin, since a negative value is multiplied by -1 first.
				if (sel_Prev == 0)
					dstSpinControl.setCur(sel_Prev == 2 ? -10 : 10);
				else {
					int valueI = _Item.getInt(16388) / 200 >> 1;
					dstSpinControl.setCur(sel_Prev == 2 ? valueI * -1 : valueI);
				}
			}

			dstSpinControl.invalidateView();

			// The spin value is always written as a positive indent here, whatever sign was stored
			// before.
			int nXDU = (((int) dstSpinControl.getCur()) << 1) * 200;

			pDetailSet.setInt(16388, 4, nXDU);
			pDetailSet.setInt(16480, 8, 4);

			pCurAction.execute(pParaset);

			return false;
		}
	}

	/** Indent - Negative */
	public class AlignNegativeRadioActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			Radio src = (Radio) iparam;

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			Spin dstSpinControl = (Spin) m_view
					.findById(R.id.IDC_WS_SPIN_Indent);
			dstSpinControl.setControlEnabled(true);

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			// Load parameter set for cell format
			HclActionBase pCurAction = m_activity.mHclViewLayout
					.getAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;

			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;
			HncParameterSet pDetailSet = pParaset.getItemSet(23043);

			dstSpinControl.getCur();

			HncParameterSet _Item = pDetailSet;
			if (_Item.itemExists(16388)) {
				int nXDU = _Item.getInt(16388) / 200 >> 1;
				int sel_Prev;
				if (nXDU == 0)
					sel_Prev = 0;
				else
					sel_Prev = nXDU < 0 ? 2 : 1;

				if (sel_Prev == 0)
					dstSpinControl.setCur(sel_Prev == 2 ? -10 : 10);
				else {
					int valueI = _Item.getInt(16388) / 200 >> 1;
					dstSpinControl.setCur(sel_Prev == 2 ? valueI * -1 : valueI);
				}
			}

			dstSpinControl.invalidateView();

			// The cast binds before the multiply and the shift, so this reads as ((cur * -1) << 1)
			// * 200; a spin value of 3 stores -1200, the mirror of what the positive radio writes.
			int nXDU = ((int) dstSpinControl.getCur() * -1 << 1) * 200;

			pDetailSet.setInt(16388, 4, nXDU);
			pDetailSet.setInt(16480, 8, 4);

			pCurAction.execute(pParaset);

			return false;
		}
	}

	/** Indent - Normal */
	public class AlignNormalRadioActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			Radio src = (Radio) iparam;

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			Spin dstSpinControl = (Spin) m_view
					.findById(R.id.IDC_WS_SPIN_Indent);
			// The spin is cleared and disabled before the indent is written as 0, so it cannot
			// hold a stale value while "normal" is selected.
			dstSpinControl.setCur(0.0);
			dstSpinControl.setControlEnabled(false);

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			// Load parameter set for cell format
			HclActionBase pCurAction = m_activity.mHclViewLayout
					.getAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;

			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;
			HncParameterSet pDetailSet = pParaset.getItemSet(23043);

			dstSpinControl.invalidateView();

			pDetailSet.setInt(16388, 4, 0);
			pDetailSet.setInt(16480, 8, 4);

			pCurAction.execute(pParaset);
			return false;
		}
	}

	/** Indent First Line Combo */
	public class FirstLineOptionComboActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			Combo src = (Combo) iparam;

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			Spin dstSpinControl = (Spin) m_view
					.findById(R.id.IDC_WS_SPIN_Indent);
			int sel = src.getSelectedIndex();

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			// Load parameter set for cell format
			HclActionBase pCurAction = m_activity.mHclViewLayout
					.getAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;
			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;
			HncParameterSet pDetailSet = pParaset.getItemSet(23043);

			dstSpinControl.invalidateView();

			// Index 0 clears and disables the indent. Index 2 stores the spin value negated, and
			// any other index stores it as positive.
			if (sel == 0) // normal: no indent
			{
				dstSpinControl.setCur(0.0);
				dstSpinControl.setControlEnabled(false);

				pDetailSet.setInt(16388, 4, 0);
				pDetailSet.setInt(16480, 8, 4);
			} else {
				dstSpinControl.getCur();

				HncParameterSet _Item = pDetailSet;
				if (_Item.itemExists(16388)) {
					int nXDU = _Item.getInt(16388) / 200 >> 1;
					int sel_Prev;

					if (nXDU == 0)
						sel_Prev = 0;
					else
						sel_Prev = nXDU < 0 ? 2 : 1;

					// The same refresh as the radio actors. A stored zero shows 10, and otherwise
					// the spin shows the magnitude of the stored indent.
					if (sel_Prev == 0)
						dstSpinControl.setCur(sel_Prev == 2 ? -10 : 10);
					else {
						int valueI = _Item.getInt(16388) / 200 >> 1;
						dstSpinControl.setCur(sel_Prev == 2 ? valueI * -1 : valueI);
					}
				}

				dstSpinControl.invalidateView();

				int valueI = (int) dstSpinControl.getCur();

				if (sel == 2)
					valueI *= -1;

				int nXDU1 = (valueI << 1) * 200;

				pDetailSet.setInt(16388, 4, nXDU1);
				pDetailSet.setInt(16480, 8, 4);
			}

			pCurAction.execute(pParaset);
			m_activity.updateViewAll();
			return false;
		}
	}

	public class CharUnderLineComboActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			Combo src = (Combo) iparam;

			if (m_Activity == null)
				return false;

			// Load parameter set for cell format
			HclActionBase pCurAction = m_Activity.mHclViewLayout
					.getAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;

			if (pParaset.getItemSet(23041) == null)
				return false;

			HncParameterSet pCharSet = pParaset.getItemSet(23042);

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			ColorPickerCtrl pColorPickerCtrl = (ColorPickerCtrl) m_view
					.findById(R.id.IDC_WS_COLORPICKER_UnderLine);
			Button pTextMoreBtn = (Button) m_view
					.findById(R.id.IDC_WS_BTN_Char_UnderLine);

			int color = pColorPickerCtrl.getColor();
			int _color = getRGBColor(color);

			int nCmbTypeID = R.id.IDC_WS_COMBO_UnderLine_Type;
			int nLstShapeID = R.id.IDC_WS_LIST_UnderLine_Shape;
			int nCBtnColr = R.id.IDC_WS_COLORBTN_UnderLine;

			Combo pUnderLineType = (Combo) m_view.findById(nCmbTypeID);
			List pUnderLineShape = (List) m_view.findById(nLstShapeID);
			ColorButton pUnderLineColor = (ColorButton) m_view
					.findById(nCBtnColr);

			// Index 0 unchecks the underline button and disables the type, shape and colour
			// controls. A non-zero index only checks the button and leaves those controls as they
			// were.
			if (src.getSelectedIndex() == 0) {
				pTextMoreBtn.setChecked(false);
				pUnderLineType.setControlEnabled(false);
				pUnderLineShape.setControlEnabled(false);
				pUnderLineColor.setControlEnabled(false);

			} else {
				pTextMoreBtn.setChecked(true);
			}

			// The combo index is stored directly as the underline type, and 0 matches the "no
			// underline" state set above.
			pCharSet.setUInt(16504, 6, src.getSelectedIndex());
			pCharSet.setUInt(16510, 8, _color);

			// underline type | shape | color
			int idVal = 28672;
			pCharSet.setInt(16481, 8, idVal);
			// Every character-set edit in this class also sets 23075 to 1 on the outer set before
			// executing.
			pParaset.setInt(23075, 2, 1);

			pCurAction.execute(pParaset);

			m_Activity.updateViewAll();

			return false;
		}

	}

	public class CharUnderLineBtnActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			Button src = (Button) iparam;

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			/**
			 * Load parameter set for cell format
			 */
			HclActionBase pCurAction = m_activity.mHclViewLayout
					.getAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;

			HncParameterSet pCategorySet = pParaset.getItemSet(23041);
			if (pCategorySet == null)
				return false;

			HncParameterSet pCharSet = pParaset.getItemSet(23042);

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();

			int nCmbTypeID = R.id.IDC_WS_COMBO_UnderLine_Type;
			int nLstShapeID = R.id.IDC_WS_LIST_UnderLine_Shape;
			int nCBtnColr = R.id.IDC_WS_COLORBTN_UnderLine;
			int nTextColr = R.id.IDC_WS_COLORBTN_TextColor;

			Combo pUnderLineType = (Combo) m_view.findById(nCmbTypeID);
			List pUnderLineShape = (List) m_view.findById(nLstShapeID);
			ColorButton pUnderLineColor = (ColorButton) m_view
					.findById(nCBtnColr);
			ColorButton pTextColor = (ColorButton) m_view.findById(nTextColr);

			// Turning underline on selects type 1 and the first shape. Turning it off selects type
			// 0 and disables the sub-controls.
			if (src.getChecked() == true) {
				pUnderLineType.setSelectedIndex(1);
				pUnderLineShape.setSelectedIndex(0);

				pUnderLineType.setControlEnabled(true);
				pUnderLineShape.setControlEnabled(true);
				pUnderLineColor.setControlEnabled(true);
			} else {
				pUnderLineType.setSelectedIndex(0);
				pUnderLineShape.setSelectedIndex(0);

				pUnderLineType.setControlEnabled(false);
				pUnderLineShape.setControlEnabled(false);
				pUnderLineColor.setControlEnabled(false);
			}

			int color, _color = 0;
			// 4096 | 8192 | 16384 = 28672. The underline combo and colour-picker actors write
			// 28672 as a literal, so changing these constants leaves those two out of step.
			int idVal = HCSM_UNDERLINETYPE | HCSM_UNDERLINESHAPE
					| HCSM_UNDERLINECOLOR;

			if (src.getChecked() == true) {
				// The underline colour is taken from the text colour button, not from the
				// underline colour button.
				color = pTextColor.getColor();
				_color = getRGBColor(color);

				pCharSet.setUInt(16504, 6, pUnderLineType.getSelectedIndex());
				pCharSet.setUInt(16510, 8, _color);
				// The stored shape is the list index plus 1, so the first shape is stored as 1.
				// The off branch stores 0.
				pCharSet.setUInt(16509, 6,
						pUnderLineShape.getSelectedIndex() + 1);

				// Only the on branch resets these two category items, to 0 and black.
				pCategorySet.setUInt(16497, 6, 0);
				pCategorySet.setUInt(16498, 6, Color.rgb(0, 0, 0));
			} else {
				pCharSet.setUInt(16504, 6, 0);
				pCharSet.setUInt(16510, 8, 0);
				pCharSet.setUInt(16509, 6, 0);
			}

			pCharSet.setInt(16481, 8, idVal);
			pParaset.setInt(23075, 2, 1);

			pCurAction.execute(pParaset);

			m_Activity.updateViewAll();
			return false;
		}
	}

	public class CharUnderLineColorPickActor extends Actor {

		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			ColorPickerCtrl src = (ColorPickerCtrl) iparam;

			if (m_Activity == null)
				return false;

			// Load parameter set for cell format
			HclActionBase pCurAction = m_Activity.mHclViewLayout
					.getAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pParaset))
				return false;

			if (pParaset.getItemSet(23041) == null)
				return false;

			// get character set
			HncParameterSet pCharSet = pParaset.getItemSet(23042);

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();

			IView coloButtonCtrl = m_view
					.findById(R.id.IDC_WS_COLORBTN_UnderLine);

			// The button is updated only when the id resolves to a ColorButton. The colour is
			// applied to the format either way.
			if (coloButtonCtrl instanceof ColorButton) {
				ColorButton pButton = (ColorButton) coloButtonCtrl;
				pButton.setColor(src.getColor());
			}

			int color = src.getColor();
			int _color = getRGBColor(color);

			pCharSet.setUInt(16510, 8, _color);

			// underline type | shape | color
			pCharSet.setInt(16481, 8, 28672);
			pParaset.setInt(23075, 2, 1);
			pCurAction.execute(pParaset);

			return false;
		}

	}

	/**
	 * Character Text Color
	 */
	public class CharTextColorBtnActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			return false;
		}
	}

	public class CharTextColorPickActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			ColorPickerCtrl src = (ColorPickerCtrl) iparam;

			HCell m_activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (m_activity == null)
				return false;

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();
			ColorButton textColor = (ColorButton) m_view
					.findById(R.id.IDC_WS_COLORBTN_TextColor);
			// Chart text takes action 45806 with set 2119 and receives the picker colour without
			// conversion. Cell text takes the getRGBColor value instead.
			if (m_activity.IsChartTextProperty()) {
				HclActionBase pCurAction = m_activity.mHclViewLayout
						.getAction(45806);
				HncParameterSet pParaSet = new HncParameterSet(2119);
				pCurAction.isDefault(pParaSet);

				int color = src.getColor();
				textColor.setColor(color);
				pParaSet.setInt(28678, 4, color);
				pCurAction.execute(pParaSet);
			} else {
				HclActionBase pCurAction = m_activity.mHclViewLayout
						.getAction(53982);
				if (pCurAction == null)
					return false;

				HncParameterSet pParaSet = new HncParameterSet(
						pCurAction.getSetId());

				int color = src.getColor();
				int _color = getRGBColor(color);
				textColor.setColor(color);

				// No item is written to pParaSet on this path. The colour reaches the action only
				// through env property 100, so this call has to run before execute.
				m_activity.mHclViewLayout.env.setProperty(100, _color);

				pCurAction.execute(pParaSet);
			}

			m_activity.updateViewAll();
			return false;
		}
	}

	public class CharTextBackColorBtnActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			return false;
		}
	}

	public class CharTextBackColorPickActor extends Actor {
		@Override
		public boolean preview(LivePreviewData param) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl iparam) {
			ColorPickerCtrl src = (ColorPickerCtrl) iparam;

			if (m_Activity == null)
				return false;

			// Load parameter set for cell format
			HclActionBase pCurAction = m_Activity.mHclViewLayout
					.getAction(53889);
			if (pCurAction == null)
				return false;

			HncParameterSet pCellFormatParaset = new HncParameterSet(1098);
			if (!pCurAction.isDefault(pCellFormatParaset))
				return false;

			if (pCellFormatParaset.getItemSet(23041) == null)
				return false;

			HncParameterSet pParaset = pCellFormatParaset.getItemSet(23042);

			StringManager strManager = FrameEngine.getInstance()
					.getStringManager();
			CompositeControl m_view = FrameEngine.getInstance().getFrame()
					.getWorkspace().getSelectItem();

			ColorButton pButton = (ColorButton) m_view
					.findById(R.id.IDC_WS_COLORBTN_TextBackColor);

			int color = src.getColor();
			int _color = getRGBColor(color);
			// The button shows the raw picker colour, while the parameter set receives the
			// getRGBColor value.
			pButton.setColor(color);

			pParaset.setUInt(16508, 8, _color);
			// 2048 is the only mask bit set here, so only the back colour item in this set is
			// marked as changed.
			pParaset.setInt(16481, 8, 2048);

			pCellFormatParaset.setInt(23075, 2, 1);
			pCurAction.execute(pCellFormatParaset);
			return false;
		}
	}

}
