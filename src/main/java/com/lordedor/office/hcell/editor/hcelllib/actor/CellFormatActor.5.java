package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import android.content.res.Resources;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R$id;
import com.rallario.sdk.suitelib.R$string;

public class CellFormatActor {
	/**
	 * Read once, when this object is built. Actors that refresh through m_Activity use this
	 * instance, while their run() methods fetch the frame activity again on each call.
	 */
	private HCell m_Activity = (HCell)FrameEngine.getInstance().getFrameActivity();

	/**
	 * Toggles the outline flag (16505) and unchecks emboss and engrave. In the data, the outline
	 * flag follows the button while the emboss (16500) and engrave (16501) flags are zeroed. Only
	 * run(IControl) acts; the context and preview overloads always return false.
	 */
	public class CharOutLineBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.getAppAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			// The action must accept the set before any item set is read. On false, nothing is
			// changed or applied.
			if(false == action.isDefault(parameterSet))
				return false;
			
			// Every actor that works on 53889 returns here when item set 23041 is absent. No
			// button state has been touched yet.
			if(null == parameterSet.getItemSet(23041))
				return false;
			
			HncParameterSet firstParaSet = parameterSet.getItemSet(23042);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			int resId_btn_emboss = R$id.IDC_WS_BTN_Char_Emboss;
			int resId_btn_engrave = R$id.IDC_WS_BTN_Char_Engrave;
			// The second lookup uses the view id returned by this first lookup, not the resource
			// id.
			resId_btn_emboss = composite_control.findById(resId_btn_emboss).getViewId();
			resId_btn_engrave = composite_control.findById(resId_btn_engrave).getViewId();

			Button btnEmboss = (Button) composite_control.findById(resId_btn_emboss);
			Button btnEngrave = (Button) composite_control.findById(resId_btn_engrave);
			
			// The clicked button is not unchecked here. Only the buttons that exclude it are
			// cleared, before its own state is read below.
			btnEmboss.setChecked(false);
			btnEngrave.setChecked(false);
			
			parameterSet.setInt(23075, 2, 1);
			
			int checked = btn.getChecked() ? 1:0;
			firstParaSet.setUInt(16505, 6, checked);
			firstParaSet.setUInt(16500, 6, 0);
			firstParaSet.setUInt(16501, 6, 0);
			// Each style actor writes its own value to 16481 next to the flags it sets. Outline
			// writes 32780 and shadow writes 65548.
			firstParaSet.setInt(16481, 8, 32780);
			
			action.apply(parameterSet);
			return false;
		}
	}

	/**
	 * Same as the outline actor, but the button drives the shadow flag (16506). Emboss and engrave
	 * are cleared in both the UI and the data.
	 */
	public class CharShadowBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.getAppAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			if(null == parameterSet.getItemSet(23041))
				return false;
			
			HncParameterSet firstParaSet = parameterSet.getItemSet(23042);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			int resId_btn_emboss = R$id.IDC_WS_BTN_Char_Emboss;
			int resId_btn_engrave = R$id.IDC_WS_BTN_Char_Engrave;
			resId_btn_emboss = composite_control.findById(resId_btn_emboss).getViewId();
			resId_btn_engrave = composite_control.findById(resId_btn_engrave).getViewId();

			Button btnEmboss = (Button) composite_control.findById(resId_btn_emboss);
			Button btnEngrave = (Button) composite_control.findById(resId_btn_engrave);
			
			btnEmboss.setChecked(false);
			btnEngrave.setChecked(false);
			
			parameterSet.setInt(23075, 2, 1);
			firstParaSet.setUInt(16506, 6, btn.getChecked() ? 1:0);
			firstParaSet.setUInt(16500, 6, 0);
			firstParaSet.setUInt(16501, 6, 0);
			firstParaSet.setInt(16481, 8, 65548);
			
			action.apply(parameterSet);
			return false;
		}
	}

	/**
	 * Emboss excludes shadow, outline and engrave. The flag 16500 follows the button, and 16501,
	 * 16505 and 16506 are zeroed.
	 */
	public class CharEmbossBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.getAppAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			if(null == parameterSet.getItemSet(23041))
				return false;
			
			HncParameterSet firstParaSet = parameterSet.getItemSet(23042);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			int resId_btn_shadow = R$id.IDC_WS_BTN_Char_Shadow;
			int resId_btn_outLine = R$id.IDC_WS_BTN_Char_OutLine;
			int resId_btn_engrave = R$id.IDC_WS_BTN_Char_Engrave;
			resId_btn_shadow = composite_control.findById(resId_btn_shadow).getViewId();
			resId_btn_outLine = composite_control.findById(resId_btn_outLine).getViewId();
			resId_btn_engrave = composite_control.findById(resId_btn_engrave).getViewId();

			Button btnEngrave = (Button) composite_control.findById(resId_btn_engrave);
			Button btnShadow = (Button) composite_control.findById(resId_btn_shadow);
			Button btnOutLine = (Button) composite_control.findById(resId_btn_outLine);
			
			btnShadow.setChecked(false);
			btnOutLine.setChecked(false);
			btnEngrave.setChecked(false);
			
			parameterSet.setInt(23075, 2, 1);
			int checked = btn.getChecked() ? 1:0;
			firstParaSet.setUInt(16500, 6, checked);
			firstParaSet.setUInt(16501, 6, 0);
			firstParaSet.setUInt(16505, 6, 0);
			firstParaSet.setUInt(16506, 6, 0);
			// Emboss and engrave write the same 16481 value, 98316.
			firstParaSet.setInt(16481, 8, 98316);
			
			action.apply(parameterSet);
			return false;
		}
	}
	
	/**
	 * Mirror of the emboss actor. The flag 16501 follows the button, and 16500, 16505 and 16506
	 * are zeroed.
	 */
	public class CharEngraveBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.getAppAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			if(null == parameterSet.getItemSet(23041))
				return false;
			
			HncParameterSet firstParaSet = parameterSet.getItemSet(23042);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			int resId_btn_shadow = R$id.IDC_WS_BTN_Char_Shadow;
			int resId_btn_outLine = R$id.IDC_WS_BTN_Char_OutLine;
			int resId_btn_emboss = R$id.IDC_WS_BTN_Char_Emboss;
			resId_btn_shadow = composite_control.findById(resId_btn_shadow).getViewId();
			resId_btn_outLine = composite_control.findById(resId_btn_outLine).getViewId();
			resId_btn_emboss = composite_control.findById(resId_btn_emboss).getViewId();

			Button btnEmboss = (Button) composite_control.findById(resId_btn_emboss);
			Button btnShadow = (Button) composite_control.findById(resId_btn_shadow);
			Button btnOutLine = (Button) composite_control.findById(resId_btn_outLine);
			
			btnShadow.setChecked(false);
			btnOutLine.setChecked(false);
			btnEmboss.setChecked(false);
			
			parameterSet.setInt(23075, 2, 1);
			firstParaSet.setUInt(16501, 6, btn.getChecked() ? 1:0);
			firstParaSet.setUInt(16500, 6, 0);
			firstParaSet.setUInt(16505, 6, 0);
			firstParaSet.setUInt(16506, 6, 0);
			firstParaSet.setInt(16481, 8, 98316);
			
			action.apply(parameterSet);
			return false;
		}
	}

	/**
	 * Superscript and subscript exclude each other. Setting one flag zeroes the other, and both
	 * write 48 to 16481.
	 */
	public class CharSuperScriptBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.getAppAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			if(null == parameterSet.getItemSet(23041))
				return false;
			
			HncParameterSet firstParaSet = parameterSet.getItemSet(23042);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			int resId_btn_subScript = R$id.IDC_WS_BTN_Char_SubScript;

			Button btnSubScript = (Button) composite_control.findById(resId_btn_subScript);
			
			btnSubScript.setChecked(false);
				
			parameterSet.setInt(23075, 2, 1);
			firstParaSet.setUInt(16502, 6, btn.getChecked() ? 1:0);
			firstParaSet.setUInt(16503, 6, 0);
			firstParaSet.setInt(16481, 8, 48);
			
			action.apply(parameterSet);
			return false;
		}
	}

	/**
	 * Mirror of the superscript actor, with flags 16503 and 16502 swapped.
	 */
	public class CharSubScriptBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.getAppAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			if(null == parameterSet.getItemSet(23041))
				return false;
			
			HncParameterSet firstParaSet = parameterSet.getItemSet(23042);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			int resId_btn_superScript = R$id.IDC_WS_BTN_Char_SuperScript;

			Button btnSuperScript = (Button) composite_control.findById(resId_btn_superScript);
			
			btnSuperScript.setChecked(false);
			
			parameterSet.setInt(23075, 2, 1);
			firstParaSet.setUInt(16503, 6, btn.getChecked() ? 1:0);
			firstParaSet.setUInt(16502, 6, 0);
			firstParaSet.setInt(16481, 8, 48);
			
			action.apply(parameterSet);
			return false;
		}
	}
	
	/**
	 * Resets every character style button to unchecked. It also zeroes ten flags in the 23042 set
	 * and 16497 in the 23041 set, then applies them under a single 16481 value.
	 */
	public class CharNormalBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.getAppAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			HncParameterSet firstCharSet = parameterSet.getItemSet(23041);
			if (null == firstCharSet)
				return false;
			
			HncParameterSet langParaSet = parameterSet.getItemSet(23042);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			int resId_btn_bold = R$id.IDC_WS_BTN_Char_Bold;
			int resId_btn_italic = R$id.IDC_WS_BTN_Char_Italic;
			int resId_btn_underLine = R$id.IDC_WS_BTN_Char_UnderLine;			
			int resId_btn_accountLine = R$id.IDC_WS_BTN_Char_AccountLine;
			int resId_btn_strickOut = R$id.IDC_WS_BTN_Char_StrickOut;
			int resId_btn_outLine = R$id.IDC_WS_BTN_Char_OutLine;
			int resId_btn_shadow = R$id.IDC_WS_BTN_Char_Shadow;
			int resId_btn_emboss = R$id.IDC_WS_BTN_Char_Emboss;
			int resId_btn_engrave = R$id.IDC_WS_BTN_Char_Engrave;
			int resId_btn_superScript = R$id.IDC_WS_BTN_Char_SuperScript;
			int resId_btn_subScript = R$id.IDC_WS_BTN_Char_SubScript;

			Button btnBold = (Button) composite_control.findById(resId_btn_bold);
			Button btnItalic = (Button) composite_control.findById(resId_btn_italic);
			Button btnUnderLine = (Button) composite_control.findById(resId_btn_underLine);
			Button btnAccountLine = (Button) composite_control.findById(resId_btn_accountLine);
			Button btnStrickOut = (Button) composite_control.findById(resId_btn_strickOut);
			Button btnOutLine = (Button) composite_control.findById(resId_btn_outLine);
			Button btnShadow = (Button) composite_control.findById(resId_btn_shadow);
			Button btnEmboss = (Button) composite_control.findById(resId_btn_emboss);
			Button btnEngrave = (Button) composite_control.findById(resId_btn_engrave);
			Button btnSuperScript = (Button) composite_control.findById(resId_btn_superScript);
			Button btnSubScript = (Button) composite_control.findById(resId_btn_subScript);
			
			btnBold.setChecked(false);
			btnItalic.setChecked(false);
			btnUnderLine.setChecked(false);	
			btnAccountLine.setChecked(false);	
			btnStrickOut.setChecked(false);	
			btnOutLine.setChecked(false);
			btnShadow.setChecked(false);
			btnEmboss.setChecked(false);
			btnEngrave.setChecked(false);
			btnSuperScript.setChecked(false);
			btnSubScript.setChecked(false);
			
			parameterSet.setInt(23075, 2, 1);
			langParaSet.setUInt(16497, 6, 0);
			langParaSet.setUInt(16498, 6, 0);
			langParaSet.setUInt(16504, 6, 0);
			langParaSet.setUInt(16514, 6, 0);
			langParaSet.setUInt(16503, 6, 0);
			langParaSet.setUInt(16502, 6, 0);
			langParaSet.setUInt(16501, 6, 0);
			langParaSet.setUInt(16500, 6, 0);
			langParaSet.setUInt(16506, 6, 0);
			langParaSet.setUInt(16505, 6, 0);
			// 16497 is also zeroed in the 23042 set above. This second write covers the 23041 set
			// as well.
			firstCharSet.setUInt(16497, 6, 0);
			
			langParaSet.setInt(16481, 8, 13758527);
			
			action.apply(parameterSet);
			// Refreshes through the activity captured at construction, not the local one fetched
			// above.
			m_Activity.updateViewAll();
			return false;
		}
	}

	/**
	 * Writes -1 to 16508 and 2048 to 16481, then applies.
	 */
	public class CharBackNoColorBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			Button btn = (Button) control;
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.getAppAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			if(null == parameterSet.getItemSet(23041))
				return false;
			
			HncParameterSet firstParaSet = parameterSet.getItemSet(23042);
			
			parameterSet.setInt(23075, 2, 1);
			firstParaSet.setUInt(16508, 8, -1);
			firstParaSet.setInt(16481, 8, 2048);
			
			action.apply(parameterSet);
			
			FrameEngine frame_engine = FrameEngine.getInstance();
			frame_engine.getStringManager();
			CompositeControl composite_control = frame_engine.getFrame().getWorkspace().getSelectItem();
			
			// The color button is switched to show no color only after apply has run.
			ColorButton cb = (ColorButton) composite_control.findById(R$id.IDC_WS_COLORBTN_TextBackColor);
			cb.setNoneColor(true);
			return false;
		}
	}

	public class CharTextColorAutoBtnActor extends Actor {
		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			// Chart text and cell text use different actions. Both branches write 0xFF000000, and
			// both end with updateViewAll.
			if(activity.IsChartTextProperty()) {
				// This branch reaches the action through m_Activity, not through the activity
				// checked above.
				HclAppAction action = m_Activity.mHclViewLayout.getAppAction(45806);
				
				HncParameterSet para = new HncParameterSet(2119);
				action.isDefault(para);

				para.setInt(28678, 4, 0xFF000000);
				action.apply(para);
			} else {
				HclAppAction action = activity.mHclViewLayout.getAppAction(53982);
				if (action == null) 
					return false;
				
				// Built from the action's own set id without calling isDefault. The color goes
				// through the property editor, not through this set.
				HncParameterSet parameterSet = new HncParameterSet(action.getSetId());
				activity.mHclViewLayout.propertyEditor.setProperty(100, 0xFF000000);
				
				WorkspaceItem workSpaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
				if(workSpaceItem != null) {
					// The color picker is looked up on the selected tab. It is unlocked only when
					// both the workspace item and the picker exist, and always before apply.
					ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) workSpaceItem.findWorkspaceItemTab().getSelectedTabItem()
							.findById(R$id.IDC_WS_COLORPICKER_TextColor);
					if(colorPickerCtrl != null)
						colorPickerCtrl.unlockUpdateColor();
				}

				action.apply(parameterSet);
			}
			activity.updateViewAll();
			return false;
		}
	}

	public class AlignMergeCellsCheckActor extends Actor {
		@Override
		public boolean run(Context ct, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(final IControl control) {
			final HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			int merge_state = activity.mHclViewLayout.viewController.getMergeState();
			
			// A nonzero merge state means the selection needs confirming before merging. A merge
			// state of zero skips the dialog and applies at once.
			if(merge_state != 0) {
				Resources res = activity.getResources();
				String errorMsg = res.getString(R$string.HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_MERGE_CELLS_NOSTRING);
				
				MessageBox.Builder builder = new MessageBox.Builder(activity, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.YesNoCancelCategory, MessageBox.MessageBoxIconType.ErrorType, res.getString(R$string.IDS_HCellMessageBoxTitle), errorMsg);
				MessageBox.Builder.OnButtonClickListener listener = new MessageBox.Builder.OnButtonClickListener() {
					@Override
					public void onButtonClick(MessageBoxButton msgboxBtn, MessageBox.MessageBoxButtonType type) {
						if (type == MessageBox.MessageBoxButtonType.PositiveType) {
							// Yes runs the action on the selection as it stands.
							excuteAction(activity, control);
						}
						else if (type == MessageBox.MessageBoxButtonType.NegativeType) {
							activity.mHclViewLayout.viewController.clearMergeSelection();
							excuteAction(activity, control);
						}
						else
							((Button)control).setChecked(false);
					}
				};
				
				builder.setOnButtonClickListener(listener);
				if(merge_state == 2)
					builder.getButton(MessageBox.MessageBoxButtonType.NegativeType).setControlEnabled(false);
				
				builder.show();
				// Returns true because the action runs later from the dialog listener, not in this
				// call.
				return true;
			}
			return excuteAction(activity, control);
		}
		
		/**
		 * Applies the merge setting from the control's current state and returns true only after
		 * apply. It is called directly, or from the dialog listener once the user confirms.
		 */
		public boolean excuteAction(HCell activity, IControl control) {
			HclAppAction action = activity.mHclViewLayout.getAppAction(53889);
			if (action == null)
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			HncParameterSet itemSet_cellCtrl = parameterSet.getItemSet(23041);
			if(null == itemSet_cellCtrl)
				return false;
			HncParameterSet itemSet_alignment = parameterSet.getItemSet(23043);
			
			// Set to 1 together with writing 16388. If a Check reports a state other than 1 or 2,
			// 16388 is left as isDefault filled it.
			itemSet_cellCtrl.setInt(16644, 2, 1);
			
			if( control instanceof Check)
			{
				Check m_chk = (Check) control;
				// For a Check, state 2 writes 0 and state 1 writes 1.
				if( 2 == m_chk.getControlChecked() )
					itemSet_cellCtrl.setInt(16388, 4, 0);
				else if( 1 == m_chk.getControlChecked() )
					itemSet_cellCtrl.setInt(16388, 4, 1);
			}
			else if( control instanceof Button) 
			{
				// For a Button, checked writes 1. The fit and word-wrap actors instead read
				// isSelected, where selected writes 0.
				if(((Button)control).getChecked())
					itemSet_cellCtrl.setInt(16388, 4, 1);
				else
					itemSet_cellCtrl.setInt(16388, 4, 0);
			}
			
			// The merge, fit and word-wrap actors all write 0 to 16480 before applying.
			itemSet_alignment.setInt(16480, 8, 0);
			action.apply(parameterSet);
			return true;
		}
	}
	
	public class AlignFitCellCheckActor extends Actor {
		@Override
		public boolean run(Context ct, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
		    
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.getAppAction(53889);
			if (action == null)
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			HncParameterSet itemSet_cellCtrl = parameterSet.getItemSet(23041);
			if(null == itemSet_cellCtrl)
				return false;
			HncParameterSet itemSet_alignment = parameterSet.getItemSet(23043);
			
			itemSet_cellCtrl.setInt(16645, 2, 1);
			
			if( control instanceof Check)
			{
				Check m_chk = (Check) control;
				if( 2 == m_chk.getControlChecked() )
					itemSet_cellCtrl.setInt(16389, 4, 0);
				else if( 1 == m_chk.getControlChecked() )
					itemSet_cellCtrl.setInt(16389, 4, 1);
			}
			else if( control instanceof Button) 
			{
				// The mapping is inverted: a selected Button writes 0 and an unselected one writes
				// 1.
				if(((Button)control).isSelected())
					itemSet_cellCtrl.setInt(16389, 4, 0);
				else
					itemSet_cellCtrl.setInt(16389, 4, 1);
			}
			
			itemSet_alignment.setInt(16480, 8, 0);
			action.apply(parameterSet);
			m_Activity.updateViewAll();
			return false;
		}
	}
	
	public class AlignWordWrapCheckActor extends Actor {
		@Override
		public boolean run(Context ct, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			return false;
		}

		@Override
		public boolean run(IControl control) {
		    
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.getAppAction(53889);
			if (action == null) 
				return false;

			HncParameterSet parameterSet = new HncParameterSet(1098);
			if(false == action.isDefault(parameterSet))
				return false;
			
			HncParameterSet itemSet_cellCtrl = parameterSet.getItemSet(23041);
			if(null == itemSet_cellCtrl)
				return false;
			HncParameterSet itemSet_alignment = parameterSet.getItemSet(23043);
			
			itemSet_cellCtrl.setInt(16643, 2, 1);
			
			if( control instanceof Check)
			{
				Check m_chk = (Check) control;
				if( 2 == m_chk.getControlChecked() )
					itemSet_cellCtrl.setInt(16387, 4, 0);
				else if( 1 == m_chk.getControlChecked() )
					itemSet_cellCtrl.setInt(16387, 4, 1);
			}
			else if( control instanceof Button) 
			{
				// Same inverted mapping as the fit actor: selected writes 0.
				if(((Button)control).isSelected())
					itemSet_cellCtrl.setInt(16387, 4, 0);
				else
					itemSet_cellCtrl.setInt(16387, 4, 1);
			}
			
			itemSet_alignment.setInt(16480, 8, 0);
			action.apply(parameterSet);
			m_Activity.updateViewAll();
			return false;
		}
	}
}
