/*
 * Turns spreadsheet formatting commands into engine actions, one inner actor class per command:
 * cell sizes and number formats, fonts, alignment, merging, borders, fills, conditional formats,
 * bullets, page margins, sheet grouping and tab colors. Most actors extend HclCmdActor and follow
 * its flow: resolve an action id (mAid) from getCmdActorMap by command name, call init(), take
 * getDefault() parameters, adjust them in modifySet, then execute. Others skip that flow: they
 * call mHclViewLayout.createAction(id), fill an HncParameterSet, execute it and release the
 * action. Colors and border styles go into app.setProperty before the command runs, not into the
 * parameter set. Preview overrides run the same steps with the hovered value from
 * LivePreviewData.getLParam().
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxCategory;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxIconType;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.EditCombo;
import com.lordedor.androidpc.common.control.widget.IFontCombo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.dlg.InsertSymbolCommonDlg;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.util.UnitConverter;
import com.rallario.sdk.suitelib.R;

/**
 * Holds the actors as non-static inner classes, so each one needs an enclosing FormatActor
 * instance, and they can call the outer private helper doSetMargin.
 */
@SuppressWarnings("unused")
public class FormatActor {
	/**
	 * The bullet actors write these values into item 16416: HWPPHD_NONE when nothing is chosen,
	 * HWPPHD_BULLET for symbol bullets and HWPPHD_NUMBER for numbered lists.
	 */
	public static final int HWPPHD_BULLET = 3;
	public static final int HWPPHD_NONE = 0;
	public static final int HWPPHD_NUMBER = 2;
	/**
	 * Static, so all FormatActor instances share it; both bullet actors read it in their default
	 * switch branch, for list positions past the six fixed symbols.
	 */
	private static String lastCustomString = "\u25b6";

	/*******************************************************************************
	 Set Cell Format
	 ******************************************************************************/
	public class ColWidthDecActor extends RowColDecIncActor {
		@Override
		public boolean run(Context context, Command command) {
			// Both mode flags must be set before super.run, because RowColDecIncActor.run reads
			// them to choose between the increase and decrease item and between the column and row
			// size limit.
			setColMode();
			setDecreaseMode();
			return super.run(context, command);
		}
	}

	public class ColWidthIncActor extends RowColDecIncActor {
		@Override
		public boolean run(Context context, Command command) {
			// Same as the decrease actor but in increase mode, so the base run reads item 16385,
			// adds one and checks the new value against the column limit.
			setColMode();
			setIncreaseMode();
			return super.run(context, command);
		}
	}
	/**
	 * Actors with empty bodies, like this one, add nothing to HclCmdActor; their command is
	 * handled entirely by the inherited run, modifySet and execute.
	 */
	public class ColWidthAutoFitActor extends HclCmdActor {
	}

	/**
	 * Empty dialog actors inherit all behavior from HclDlgActor.
	 */
	public class ColWidthDlgActor extends HclDlgActor { }
	
	public class ColWidthStandardDlgActor extends HclDlgActor { }

	public class RowHeightDecActor extends RowColDecIncActor {
		@Override
		public boolean run(Context context, Command command) {
			// Row mode makes the base class check the new value against the 409.50 row limit
			// instead of the 255.11 column limit.
			setRowMode();
			setDecreaseMode();
			return super.run(context, command);
		}
	}

	public class RowHeightIncActor extends RowColDecIncActor {
		@Override
		public boolean run(Context context, Command command) {
			// Row increase: the base run adds one to the value read from item 16385 and rejects
			// results above 409.50.
			setRowMode();
			setIncreaseMode();
			return super.run(context, command);
		}
	}

	public class RowHeightAutoFitActor extends HclCmdActor {
	}

	public class RowHeightDlgActor extends HclDlgActor { }
	
	/**
	 * The hide and unhide actors for rows and columns rely entirely on the inherited command
	 * handling.
	 */
	public class HideColActor extends HclCmdActor {
	}

	public class CancelHideColActor extends HclCmdActor {
	}

	public class HideRowActor extends HclCmdActor {
	}

	public class CancelHideRowActor extends HclCmdActor {
	}
	
	// Each cell format actor applies the engine's format string of its category as a user-defined format.
	public class CellFormatGeneralActor extends HclCmdActor {
		@Override
		public void modifySet(Context cxt, Command cmd, IControl ctrl, HncParameterSet set) { 
			// getDefValueFormat takes a category index. General uses 0, and the following actors
			// use 1 through 10 in order, except that Percent and PercentStyle both use 7.
			String userformat = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.getDefValueFormat(0);
			// Item set 23041 comes from the command's own default set. If it is absent, nothing is
			// changed and the command runs with its unmodified defaults.
			HncParameterSet nSet = set.getItemSet(23041);
			if (nSet != null) {
				// The outer set and the nested set each get an int value of 1 (size argument 2),
				// and the nested set also gets the format string under 16449. All three writes
				// happen together or not at all.
				set.setInt(23073, 2, 1);
				nSet.setInt(16705, 2, 1);
				nSet.setString(16449, userformat);
			}
			
		}		
	}
	
	public class CellFormatNumberActor extends HclCmdActor {
		@Override
		public void modifySet(Context cxt, Command cmd, IControl ctrl, HncParameterSet set) { 
			// Category index 1. The steps are the same as in the General actor: a 23041 subset
			// guard, then the flags and the format string.
			String userformat = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.getDefValueFormat(1);
			HncParameterSet nSet = set.getItemSet(23041);
			if (nSet != null) {
				set.setInt(23073, 2, 1);
				nSet.setInt(16705, 2, 1);
				nSet.setString(16449, userformat);
			}
		}		
	}
	
	public class CellFormatCurrencyActor extends HclCmdActor {
		@Override
		public void modifySet(Context cxt, Command cmd, IControl ctrl, HncParameterSet set) { 
			// Category index 2, applied in the same way through the 23041 subset.
			String userformat = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.getDefValueFormat(2);
			HncParameterSet nSet = set.getItemSet(23041);
			if (nSet != null) {
				set.setInt(23073, 2, 1);
				nSet.setInt(16705, 2, 1);
				nSet.setString(16449, userformat);
			}
		}		
	}
	
	public class CellFormatAccountActor extends HclCmdActor {
		@Override
		public void modifySet(Context cxt, Command cmd, IControl ctrl, HncParameterSet set) { 
			// Category index 3, applied in the same way through the 23041 subset.
			String userformat = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.getDefValueFormat(3);
			HncParameterSet nSet = set.getItemSet(23041);
			if (nSet != null) {
				set.setInt(23073, 2, 1);
				nSet.setInt(16705, 2, 1);
				nSet.setString(16449, userformat);
			}
		}	
	}
	
	public class CellFormatDateActor extends HclCmdActor {
		@Override
		public void modifySet(Context cxt, Command cmd, IControl ctrl, HncParameterSet set) { 
			// Category index 4, applied in the same way through the 23041 subset.
			String userformat = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.getDefValueFormat(4);
			HncParameterSet nSet = set.getItemSet(23041);
			if (nSet != null) {
				set.setInt(23073, 2, 1);
				nSet.setInt(16705, 2, 1);
				nSet.setString(16449, userformat);
			}
		}	
	}
	
	public class CellFormatLongDateActor extends HclCmdActor {
		@Override
		public void modifySet(Context cxt, Command cmd, IControl ctrl, HncParameterSet set) { 
			// Category index 5, applied in the same way through the 23041 subset.
			String userformat = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.getDefValueFormat(5);
			HncParameterSet nSet = set.getItemSet(23041);
			if (nSet != null) {
				set.setInt(23073, 2, 1);
				nSet.setInt(16705, 2, 1);
				nSet.setString(16449, userformat);
			}
		}	
	}
	
	public class CellFormatTimeActor extends HclCmdActor {
		@Override
		public void modifySet(Context cxt, Command cmd, IControl ctrl, HncParameterSet set) { 
			// Category index 6, applied in the same way through the 23041 subset.
			String userformat = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.getDefValueFormat(6);
			HncParameterSet nSet = set.getItemSet(23041);
			if (nSet != null) {
				set.setInt(23073, 2, 1);
				nSet.setInt(16705, 2, 1);
				nSet.setString(16449, userformat);
			}
		} 
	}
	
	public class CellFormatPercentActor extends HclCmdActor {
		@Override
		public void modifySet(Context cxt, Command cmd, IControl ctrl, HncParameterSet set) { 
			// Category index 7. CellFormatPercentStyleActor below uses the same index.
			String userformat = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.getDefValueFormat(7);
			HncParameterSet nSet = set.getItemSet(23041);
			if (nSet != null) {
				set.setInt(23073, 2, 1);
				nSet.setInt(16705, 2, 1);
				nSet.setString(16449, userformat);
			}
		} 
	}
	
	public class CellFormatPercentStyleActor extends HclCmdActor {
		@Override
		public void modifySet(Context cxt, Command cmd, IControl ctrl, HncParameterSet set) { 
			// Uses the same index 7 as CellFormatPercentActor, so both commands write the same
			// format string.
			String userformat = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.getDefValueFormat(7);
			HncParameterSet nSet = set.getItemSet(23041);
			if (nSet != null) {
				set.setInt(23073, 2, 1);
				nSet.setInt(16705, 2, 1);
				nSet.setString(16449, userformat);
			}
		} 
	}
	
	public class CellFormatFractionActor extends HclCmdActor {
		@Override
		public void modifySet(Context cxt, Command cmd, IControl ctrl, HncParameterSet set) { 
			// Category index 8, applied in the same way through the 23041 subset.
			String userformat = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.getDefValueFormat(8);
			HncParameterSet nSet = set.getItemSet(23041);
			if (nSet != null) {
				set.setInt(23073, 2, 1);
				nSet.setInt(16705, 2, 1);
				nSet.setString(16449, userformat);
			}
		} 
	}
	
	public class CellFormatExponentActor extends HclCmdActor {
		@Override
		public void modifySet(Context cxt, Command cmd, IControl ctrl, HncParameterSet set) { 
			// Category index 9, applied in the same way through the 23041 subset.
			String userformat = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.getDefValueFormat(9);
			HncParameterSet nSet = set.getItemSet(23041);
			if (nSet != null) {
				set.setInt(23073, 2, 1);
				nSet.setInt(16705, 2, 1);
				nSet.setString(16449, userformat);
			}
		} 
	}
	
	public class CellFormatTextActor extends HclCmdActor {
		@Override
		public void modifySet(Context cxt, Command cmd, IControl ctrl, HncParameterSet set) { 
			// Category index 10, the last category used by these actors.
			String userformat = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.getDefValueFormat(10);
			HncParameterSet nSet = set.getItemSet(23041);
			if (nSet != null) {
				set.setInt(23073, 2, 1);
				nSet.setInt(16705, 2, 1);
				nSet.setString(16449, userformat);
			}
		} 
	}
	/*******************************************************************************
	 Special Format
	 ******************************************************************************/
	public class WordWrapActor extends HclCmdActor implements
			HCell.ActionCallback {
		/**
		 * Returns false so the action started in execute can't be cancelled; the finish and cancel
		 * callbacks below do nothing.
		 */
		@Override
		public boolean isCancelable() {
			return false;
		}

		@Override
		public void onFinishAction() {

		}

		@Override
		public void onCancelAction() {

		}

		@Override
		public boolean execute(HncParameterSet set) {
			// Skips HclCmdActor.execute and hands action id 53980 to the activity with this actor
			// as the ActionCallback. The result of executeAction is returned as is.
			final HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			boolean result = activity.executeAction(53980,
					set, this, true);
			return result;
		}

	}

	public class FitCellActor extends HclCmdActor { }
	
	public class CellFormatCommaStyleActor extends HclCmdActor { }
	
	/*******************************************************************************
	 Font
	 ******************************************************************************/
	public class FaceNameFontListComboActor extends HclCmdActor {
		@Override
		public void modifySet(Context context, Command command,
								 IControl control, HncParameterSet set) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if ( activity == null )
				return;

			// The cast succeeds for any IFontCombo; the null check covers only a missing control,
			// since casting null yields null.
			IFontCombo combo = (IFontCombo)control;
			if ( combo == null )
				return;

			// Takes the combo's current item. For hover previews, preview() reads the item at the
			// LParam index instead.
			String fontface = combo.getCurItem();

			// While HCell's static locale-font flag is set, the shown name is mapped back to the
			// earlier face name via getPreviousChangedLocaleFontFace before it is used.
			if (HCell.mIsRunningChangedLocaleFontFace)
			{
				String prevFontFace = activity.getPreviousChangedLocaleFontFace(fontface);
				fontface = prevFontFace;
			}

			// An empty name falls back to the document's current font, read into a new 8193 set.
			// If item 16433 is absent, fontface stays empty and is applied as such.
			if (fontface.isEmpty())
			{
				HncParameterSet default_fontSet = new HncParameterSet(8193);
				this.mActivity.mHclViewLayout.doc.getCurrentFont(default_fontSet);
				if (default_fontSet.itemExists(16433)) {
					fontface = default_fontSet.getString(16433);
				}
			}


			// Cell text gets the name in item 28420 of the command set, which the caller executes
			// later. Chart text instead gets its own 45784 action, run right away with the name in
			// both 40962 and 40972, and the command set is left unchanged.
			if ( !activity.IsChartTextProperty() ) {
				set.setString(28420, fontface);
			} else {

				HclAppAction action2 = activity.mHclViewLayout.createAction(45784);
				if ( action2 == null )
					return;
				HncParameterSet set2 = new HncParameterSet(action2.getSetId());
				set2.setString(40962, fontface);
				set2.setString(40972, fontface);
				action2.execute(set2);
				action2.release();

			}
		}

		@Override
		public boolean execute(HncParameterSet set) {
			// The base execute runs first. The recent-font list and property 143 are updated only
			// when it succeeds and the target is not chart text.
			boolean bRes = super.execute(set);

			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();

			if ( activity != null && bRes ) {
				String faceName = null;

				// For chart text the name was applied in modifySet through a separate action, so
				// there is nothing to record here and true is returned at once.
				if ( activity.IsChartTextProperty() ) {
					return true;
				} else {
					faceName = set.getString(28420);
				}
				if (!faceName.isEmpty()) {

					// Records the face as recently used and stores it in application property 143,
					// so later commands can read the last font chosen.
					activity.setRecentlyFont(faceName);
					activity.mHclViewLayout.app.setProperty(143, faceName);
				}
			}
			return bRes;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			IFontCombo combo = (IFontCombo) data.getControl();
			if (combo == null)
				return false;

			HCell activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null)
				return false;

			// LParam is the index of the hovered combo entry, so the preview shows that entry
			// rather than the current selection.
			String fontName = combo.getItem((int) data.getLParam());
			if (HCell.mIsRunningChangedLocaleFontFace)
			{
				String prevFontFace = activity.getPreviousChangedLocaleFontFace(fontName);
				fontName = prevFontFace;
			}

			if (fontName.isEmpty())
				return false;

			String cmd = combo.getCommand();
			// Preview is called outside run, so the action id has to be resolved from the combo's
			// command name here, and init() must succeed before getDefault() is usable.
			mAid = (Integer) getCmdActorMap().get(cmd);
			if (mAid == null)
				return false;

			if (!init()) {
				return false;
			}

			if ( !activity.IsChartTextProperty() ) {
				HncParameterSet set = getDefault();
				set.setString(28420, fontName);
				// Calls this actor's own execute override, so a successful preview also goes
				// through the recent-font and property 143 update.
				execute(set);
			} else {
                // Chart preview uses action 33582 with item 28673, not the 45784 action and item
                // pair used by modifySet.
                HclAppAction action = mActivity.mHclViewLayout.createAction(33582) ;
                if ( action == null )
                    return false;
                HncParameterSet set = new HncParameterSet(action.getSetId());
                set.setString(28673, fontName);
                action.execute(set);
                action.release();
			}

			return true;
		}
	}
	
	public class FontSizeComboActor extends HclCmdActor {
		@Override
		public void modifySet(Context context, Command command,
				IControl control, HncParameterSet set) {
			HCell activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null)
				return;

			if (control == null)
				return;

			// The chart action is created before the control type is known and is released inside
			// whichever branch applies.
			HclAppAction chartAction = activity.mHclViewLayout.createAction(45784);
			if ( chartAction == null )
				return;

			HncParameterSet chartSet = new HncParameterSet(chartAction.getSetId());

			// Matches the exact simple class name, so a subclass of EditCombo with another name
			// would not match this test.
			if (control.getClass().getSimpleName().compareTo("EditCombo") == 0) {
				EditCombo combo = (EditCombo) control;
				String curItem = combo.getCurItem();

				if (curItem.isEmpty())
					return;
				try {
					// The text is parsed as points and accepted only from 1 to 409 inclusive. It
					// is stored in hundredths, so "10.5" becomes 1050. Text that fails to parse is
					// caught and the set is left unchanged.
					float height = Float.parseFloat(curItem);
					if (1f <= height && height <= 409f) {
						if ( activity.IsChartTextProperty() ) {
							chartSet.setUInt(40963, 6, (int) (height * 100));
							chartAction.execute(chartSet);
							chartAction.release();
						} else {
							// For cell text the size goes into the command set (item 28421, size
							// 4) for the caller to execute. The chart action is only released.
							set.setInt(28421, 4, (int) (height * 100));
							chartAction.release();
						}
					}
				} catch (Exception e) {
					return;
				}
			}

			// Spin values pass when above -1, which includes 0. They use the same hundredths
			// scaling, so 11 becomes 1100.
			if (control.getClass().getSimpleName().compareTo("Spin") == 0) {
				Spin spin = (Spin) control;
				try {
					float height = (float) spin.getCur();
					if (height > -1f) {
						if ( activity.IsChartTextProperty() ) {
							chartSet.setUInt(40963, 6, (int) (height * 100));
							chartAction.execute(chartSet);
							chartAction.release();
						} else {
							set.setUInt(28421, 4, (int) (height * 100));
							chartAction.release();
						}
					}
				} catch (Exception e) {
					return;
				}
			}
		}

		@Override
		public boolean execute(HncParameterSet set) {
			// After a successful base execute on cell text, the applied size is read back from
			// 28421 and kept in property 144 when it is not negative.
			boolean bRes = super.execute(set);

			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();

			if ( activity != null && bRes ) {
				if ( activity.IsChartTextProperty() ) {
					return true;
				} else {
					int height = set.getInt(28421);
					if ( height > -1 ) {
						activity.mHclViewLayout.app.setProperty(144, height);
					}
				}
			}
			return bRes;
		}

		@Override
		public boolean preview(LivePreviewData data) {

			// The cast assumes the preview control is an EditCombo. An empty combo gives no
			// preview.
			EditCombo control = (EditCombo) data.getControl();
			if (control == null || control.isEmpty())
				return false;

			String cmdId = control.getCommand();
			mAid = (Integer) getCmdActorMap().get(cmdId);
			// LParam selects the hovered item's text, which is parsed below as a point size.
			String value = control.getItem((int) data.getLParam());

			if (mAid == null)
				return false;

			if (!init())
				return false;
			if (value.isEmpty())
				return false;

			float height = Float.parseFloat(value);
			// Only sizes above zero are previewed.
			if (height <= 0f)
				return false;


			if ( !mActivity.IsChartTextProperty()) {
				// For cell text the 16435 set is first filled with current values by isDefault, so
				// only the size item differs. The action runs right away and does not go through
				// the command set.
				HclAppAction action7 = mActivity.mHclViewLayout.createAction(53954);
            	HncParameterSet set7 = new HncParameterSet(16435);
            	action7.isDefault(set7);
				set7.setInt(28421, 4, (int) (height * 100));
				action7.execute(set7);
				action7.release();
			} else {
                // Chart preview writes the size to 40963 in hundredths, the same encoding
                // modifySet uses for chart text.
                HclAppAction chartAction = mActivity.mHclViewLayout.createAction(45784);
                HncParameterSet chartSet = new HncParameterSet(chartAction.getSetId());
				chartSet.setUInt(40963, 6, (int) (height * 100));
				chartAction.execute(chartSet);
				chartAction.release();
			}


			return true;
		}
	}

	public class FontSizeSpinActor extends HclCmdActor {

		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null)
				return false;

			if (control == null)
				return false;

			// The cast assumes the control is a Spin. Its current value is taken as a point size.
			Spin spin = (Spin) control;

			double dTemp = spin.getCur();
			if (dTemp <= 0 && dTemp > 3000)
				return false;

			float height = (float) dTemp;
			// Only sizes in (0, 3000] are applied, as hundredths (12.5 becomes 1250). Sizes
			// outside the range are skipped, but run still returns true.
			if (height > 0 && height <= 3000) {
				HclAppAction action = activity.mHclViewLayout
						.createAction(53954);
				if (action == null)
					return false;

				// The 16435 set is filled with current defaults by isDefault before the size is
				// overwritten, so other font attributes stay the same.
				HncParameterSet set = new HncParameterSet(16435);
				action.isDefault(set);
				set.setInt(28421, 4, (int) (height * 100));
				action.execute(set);
				action.release();
			}
			return true;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			HCell activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null)
				return false;

			Spin spin = (Spin) data.getControl();
			if (spin == null)
				return false;

			double dTemp = spin.getCur();

			if (dTemp <= 0 && dTemp > 3000)
				return false;

			float height = (float) dTemp;
			// Preview does the same as run: it applies the spin value directly through action
			// 53954.
			if (height > 0 && height <= 3000) {
				HclAppAction action = activity.mHclViewLayout
						.createAction(53954);
				if (action == null)
					return false;

				HncParameterSet set = new HncParameterSet(16435);
				action.isDefault(set);
				set.setInt(28421, 4, (int) (height * 100));
				action.execute(set);
				action.release();
			}

			return true;
		}

	}
	
	public class StrikeOutActor extends HclCmdActor { }
	public class ItalicActor extends HclCmdActor {
		/**
		 * Read once when the actor is constructed, not on each call, so modifySet uses the
		 * activity that was current at construction.
		 */
		HCell activity = ((HCell) FrameEngine.getInstance().getFrameActivity());
		@Override
		public void modifySet(Context context, Command command,
				IControl control, HncParameterSet set) {

			// For cell text the base modifySet handles the toggle. For chart text the current
			// italic state is read and its opposite is written.
			if (!activity.IsChartTextProperty()) {
				super.modifySet(context, command, control, set);
			} else {
				HclAppAction action = activity.mHclViewLayout
						.createAction(45784);
				if (action == null)
					return;
				HncParameterSet set2 = new HncParameterSet(
						action.getSetId());

				// This second 45784 action is only used to read the current values through
				// isDefault and is released right after. The first action carries the change.
				HclAppAction actionFont = activity.mHclViewLayout
						.createAction(45784);
				if (actionFont == null)
					return;
				HncParameterSet setFont = new HncParameterSet(
						actionFont.getSetId());
				
				actionFont.isDefault(setFont);
				actionFont.release();
				int isItalic = setFont.getInt(40964);
				// Toggle rule: a current value of 1 becomes 0, and any other value, including a
				// missing item, becomes 1.
				if (isItalic == 1) {
					set2.setInt(40964, 2, 0);
				} else {
					set2.setInt(40964, 2, 1);
				}
				action.execute(set2);
				action.release();
			}
		}
	}

	public class UnderlineActor extends HclCmdActor { }
	public class BoldActor extends HclCmdActor {
		/**
		 * Captured at construction, as in ItalicActor.
		 */
		HCell activity = ((HCell) FrameEngine.getInstance().getFrameActivity());
		@Override
		public void modifySet(Context context, Command command,
				IControl control, HncParameterSet set) {

			if (!activity.IsChartTextProperty()) {
				super.modifySet(context, command, control, set);
			} else {
				HclAppAction action = activity.mHclViewLayout
						.createAction(45784);
				if (action == null)
					return;
				HncParameterSet set2 = new HncParameterSet(
						action.getSetId());
				HclAppAction actionFont = activity.mHclViewLayout
						.createAction(45784);
				if (actionFont == null)
					return;
				HncParameterSet setFont = new HncParameterSet(
						actionFont.getSetId());
				
				actionFont.isDefault(setFont);
				actionFont.release();
				// Same toggle as italic but on item 40965: 1 becomes 0, anything else becomes 1.
				int isBold = setFont.getInt(40965);
				
				if (isBold == 1) {
					set2.setInt(40965, 2, 0);
				} else {
					set2.setInt(40965, 2, 1);
				}
				action.execute(set2);
				action.release();
			}
		}
	}
	
	/*******************************************************************************
	 Align
	 ******************************************************************************/
	public class ParaLeftActor extends HclCmdActor  { }

	public class ParaCenterActor extends HclCmdActor { }

	public class ParaRightActor extends HclCmdActor { }
	/*******************************************************************************
	 Auto align
	 ******************************************************************************/
	public class Para_TopActor extends HclCmdActor { }
	
	public class Para_VCenterActor extends HclCmdActor { }
	
	public class Para_BottomActor extends HclCmdActor { }
	
	/*******************************************************************************
	 Merge 
	 ******************************************************************************/

	public class MergeCellCenterActor extends HclCmdActor { 
		/**
		 * control is final because the anonymous button listener below captures it.
		 */
		@Override
		public boolean run(final IControl control) {
			final HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
				
			// A value of zero merges at once through the base run. Any other value first asks the
			// user through a Yes/No/Cancel box.
			int mergeType = activity.mHclViewLayout.doc.getOneMoreValueCell();
			if(mergeType != 0) {
				Resources res = activity.getResources();
				String message  = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_MERGE_CELLS_NOSTRING);
				MessageBox.Builder msgBox = new MessageBox.Builder(activity,FrameEngine
						.getInstance().getFrame(), MessageBoxCategory.YesNoCancelCategory, MessageBoxIconType.ErrorType ,res.getString(R.string.IDS_HCellMessageBoxTitle),message);
				msgBox.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
					@Override
					public void onButtonClick(MessageBoxButton button,
							MessageBoxButtonType buttonType) {
						// Positive merges as is. Negative calls setMergeCellString first and then
						// merges. Any other button, such as cancel, does nothing.
						if (buttonType == MessageBoxButtonType.PositiveType) {
							runAction(control);
						} 
						else if (buttonType == MessageBoxButtonType.NegativeType) {
							activity.mHclViewLayout.doc.setMergeCellString();
							runAction(control);
						}
					}
				});
				// When the value is 2, the negative choice is disabled, so only merging as is or
				// cancelling remain.
				if (mergeType == 2) {
					msgBox.getButton(MessageBoxButtonType.NegativeType).setControlEnabled(false);
				}
				msgBox.show();
				// Returns true as soon as the box is shown, before the user picks a button, so the
				// result does not say whether a merge happened.
				return true;
			} 
			else {
				return super.run(control);
			}
		}
		
		/**
		 * Gives the listener a way to reach HclCmdActor.run. Inside the anonymous class, super
		 * would refer to the listener's own superclass, not to this actor's.
		 */
		public boolean runAction(IControl control) {
			return super.run(control);
		}
	}
	
	public class MergeCellDefaultActor extends HclCmdActor { 
		@Override
		public boolean run(final IControl control) {
			final HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
				
			// Same confirmation flow as MergeCellCenterActor: nonzero prompts, 2 disables the
			// negative button, and zero merges at once.
			int mergeType = activity.mHclViewLayout.doc.getOneMoreValueCell();
			if(mergeType != 0) {
				Resources res = activity.getResources();
				String message  = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_MERGE_CELLS_NOSTRING);
				MessageBox.Builder msgBox = new MessageBox.Builder(activity,FrameEngine
						.getInstance().getFrame(), MessageBoxCategory.YesNoCancelCategory, MessageBoxIconType.ErrorType ,res.getString(R.string.IDS_HCellMessageBoxTitle),message);
				msgBox.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
					@Override
					public void onButtonClick(MessageBoxButton button,
							MessageBoxButtonType buttonType) {
						if (buttonType == MessageBoxButtonType.PositiveType) {
							runAction(control);
						} 
						else if (buttonType == MessageBoxButtonType.NegativeType) {
							activity.mHclViewLayout.doc.setMergeCellString();
							runAction(control);
						}
					}
				});
				if (mergeType == 2) {
					msgBox.getButton(MessageBoxButtonType.NegativeType).setControlEnabled(false);
				}
				msgBox.show();
				return true;
			} 
			else {
				return super.run(control);
			}
		}
		
		public boolean runAction(IControl control) {
			return super.run(control);
		}
	}

	public class MergeAcrossActor extends HclCmdActor { 
		@Override
		public boolean run(final IControl control) {
			final HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
				
			// Same confirmation flow as the other merge actors, with the merge running through
			// runAction from the listener.
			int mergeType = activity.mHclViewLayout.doc.getOneMoreValueCell();
			if(mergeType != 0) {
				Resources res = activity.getResources();
				String message  = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_MERGE_CELLS_NOSTRING);
				MessageBox.Builder msgBox = new MessageBox.Builder(activity,FrameEngine
						.getInstance().getFrame(), MessageBoxCategory.YesNoCancelCategory, MessageBoxIconType.ErrorType ,res.getString(R.string.IDS_HCellMessageBoxTitle),message);
				msgBox.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
					@Override
					public void onButtonClick(MessageBoxButton button,
							MessageBoxButtonType buttonType) {
						if (buttonType == MessageBoxButtonType.PositiveType) {
							runAction(control);
						} 
						else if (buttonType == MessageBoxButtonType.NegativeType) {
							activity.mHclViewLayout.doc.setMergeCellString();
							runAction(control);
						}
					}
				});
				if (mergeType == 2) {
					msgBox.getButton(MessageBoxButtonType.NegativeType).setControlEnabled(false);
				}
				msgBox.show();
				return true;
			} 
			else {
				return super.run(control);
			}
		}
		
		public boolean runAction(IControl control) {
			return super.run(control);
		}
	}
	
	/*******************************************************************************
	 Border
	 ******************************************************************************/
	
	public class CellBorderActor extends HclCmdActor { }
	
	public class CellBorderListActor extends HclCmdActor {
		/**
		 * Builds the command name from the index, for example 3 becomes "CellBorder_3". It returns
		 * null when the map has no such entry.
		 */
		public Integer _getActionID(int index) {
			String tempCmdId = "CellBorder_";
			tempCmdId += Integer.toString(index);
			return (Integer) getCmdActorMap().get(tempCmdId);
		}

		@Override
		public boolean run(IControl control) {
			if (control instanceof List) {
				List border = (List) control;
				// An index of -1 means nothing is selected, and run stops without executing.
				int index = border.getSelectedIndex();
				if (index == -1)
					return false;

				mAid = _getActionID(index);
			} else if (control instanceof Button) {

				Button border = (Button) control;

				// Resolves the view id bound to the "{IDS_CellBorderBottomDouble}" string key. A
				// button with that id maps to border entry 7, and any other button maps to entry
				// 6.
				int bottomIndex = FrameEngine.getInstance()
						.getStringManager()
						.getIdByString(border.getViewContext(),
								"{IDS_CellBorderBottomDouble}");

				if (border.getViewId() == bottomIndex) {
					mAid = _getActionID(7);
				} else {
					mAid = _getActionID(6);
				}
			}

			if (mAid == null)
				return false;

			if (!init()) {
				return false;
			}

			// Defaults come first, then modifySet lets the control adjust them. The action is
			// created from the resolved mAid, executed, the view is refreshed and the action is
			// released.
			HncParameterSet set = getDefault();
			modifySet(control, set);

			HclAppAction action = mActivity.mHclViewLayout.createAction(mAid);
			if (action == null)
				return false;

			boolean bRet = false;

			bRet = action.execute(set);

			mActivity.updateViewAll();
			action.release();

			return bRet;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			// LParam is the hovered border index, and -1 means nothing is hovered.
			int index = (int) data.getLParam();
			if (index == -1)
				return false;

			List border = (List) data.getControl();
			if (border == null)
				return false;

			mAid = _getActionID(index);

			if (mAid == null)
				return false;

			if (!init()) {
				return false;
			}

			// Preview runs the default set through this actor's execute, without the modifySet
			// step that run uses.
			HncParameterSet set = getDefault();
			
			execute(set);
			
			return true;
		}
	}

	public class CellHatchListActor extends HclCmdActor { 
		/**
		 * Same naming scheme as the border list, for example index 0 becomes "CellHatch_0".
		 */
		public Integer _getActionID(int index) {
			String tempCmdId = "CellHatch_";
			tempCmdId += Integer.toString(index);
			return (Integer) getCmdActorMap().get(tempCmdId);
		}

		@Override
		public boolean run(IControl control) {
			List border = (List) control;
			if (border == null)
				return false;

			int index = border.getSelectedIndex();
			if (index == -1)
				return false;

			mAid = _getActionID(index);

			if (mAid == null)
				return false;

			if (!init()) {
				return false;
			}

			HncParameterSet set = getDefault();

			HCell activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null)
				return false;

			// The resolved hatch action id goes into property 113 and the constant 0x00FFFFFF into
			// property 107 before the command runs.
			activity.mHclViewLayout.app.setProperty(
					113, mAid);
			activity.mHclViewLayout.app.setProperty(
					107, 0x00FFFFFF);
			
			modifySet(control, set);
			
			HclAppAction action = mActivity.mHclViewLayout.createAction(mAid);
			if (action == null)
				return false;

			boolean bRet = false;

			// Runs through this actor's execute with the prepared set; the action created above is
			// only released.
			bRet = execute(set);

			mActivity.updateViewAll();
			action.release();

			return bRet;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			int index = (int) data.getLParam();
			if (index == -1)
				return false;

			List border = (List) data.getControl();
			if (border == null)
				return false;

			mAid = _getActionID(index);

			if (mAid == null)
				return false;

			if (!init()) {
				return false;
			}

			HncParameterSet set = getDefault();

			// Preview sets the same two properties as run, then executes the defaults directly,
			// without modifySet.
			mActivity.mHclViewLayout.app.setProperty(
					113, mAid);
			mActivity.mHclViewLayout.app.setProperty(
					107, 0x00FFFFFF);
			execute(set);

			return true;
		}

	}

	public class CellBorderColorListActor extends HclCmdActor {
		
		@Override
		public void modifySet(Context context, Command command,
				IControl control, HncParameterSet set) {
			// not call HclCmdActor::modifySet
			// Process UI Dependent Part

			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if ( activity == null )
				return;

			ColorPickerCtrl colorpicker = (ColorPickerCtrl) control;
			if (colorpicker != null) {
				// Example for the channel swap below: 0xFF112233 becomes 0x332211. The result goes
				// into property 103, not into the parameter set.
				int rgb = colorpicker.getColor();
				
				// swap the red and blue channels, dropping alpha
				activity.mHclViewLayout.app.setProperty(
						103, (rgb & 0xFF) << 16 | ((rgb >> 16) & 0xFF | ((rgb >> 8) & 0xFF) << 8));
		
			}
		}
		@Override
		public boolean run(IControl control) {
			// Once the base run succeeds, the popup that hosts the picker is told to dismiss at
			// its end point. When the control has no popup, only the result is returned.
			boolean bRes = super.run(control);

			if (bRes) {

				Popup popup = (Popup)FrameEngine.getInstance().getFrame()
										.getPopupManager().getPopupFromControl(control);
				if (popup != null) {
					
					popup.setEndPointDismiss(true);

				}

			}
			return bRes;
		}

	}
	
	public class CellBorderDefaultColorActor extends HclCmdActor {
		@Override
		public void modifySet(Context context, Command command,
				IControl control, HncParameterSet set) {

			// not call HclCmdActor::modifySet
			// Process UI Dependent Part

			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if ( activity == null )
				return;

			// Property 103 is set to -1 instead of a picked color.
			activity.mHclViewLayout.app.setProperty(
					103, -1);
		}

		@Override
		public boolean run(IControl control) {
			boolean bRes = super.run(control);

			if (bRes) {

				// Same popup dismissal as the color list actor, done only after a successful run.
				Popup popup = (Popup)FrameEngine.getInstance().getFrame()
										.getPopupManager().getPopupFromControl(control);
				if (popup != null) {
					
					popup.setEndPointDismiss(true);

				}

			}
			return bRes;
		}
	}

	public class CellBorderStyleListActor extends HclCmdActor {
		@Override
		public void modifySet(Context context, Command command,
				IControl control, HncParameterSet set) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if ( activity == null )
				return;

			List styleList = (List) control;
			if (styleList == null)
				return;

			// The selected row index is stored as is in property 127. With no selection (-1), the
			// property keeps its earlier value.
			int index = styleList.getSelectedIndex();
			if (index != -1) {
				activity.mHclViewLayout.app.setProperty(127, index);
			}
		}

		@Override
		public boolean run(IControl control) {
			boolean bRes = super.run(control);

			if (bRes) {

				// No cast is needed here, unlike the two color actors above.
				Popup popup = FrameEngine.getInstance().getFrame()
										.getPopupManager().getPopupFromControl(control);
				if (popup != null) {

					popup.setEndPointDismiss(true);

				}

			}
			return bRes;
		}
	}
	/*******************************************************************************
	 Fill
	 ******************************************************************************/

	public class TextColorListActor extends HclCmdActor {

		/**
		 * Swaps the red and blue bytes and drops alpha. For example, 0xFF336699 gives red 0x33,
		 * green 0x66 and blue 0x99, so the result is 0x996633.
		 */
		public int _change_ARGB_TO_RGB (int color) {
			int red = (color >> 16) & 0x000000FF;
			int green = (color >> 8) & 0x000000FF;
			int blue = color & 0x000000FF;

			return ((red) | (green << 8) | (blue << 16));

		}

		@Override
		public void modifySet(Context context, Command command,
				IControl control, HncParameterSet set) {

			// not call HclCmdActor::modifySet
			// Process UI Dependent Part

			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if ( activity == null )
				return;

			ColorPickerCtrl colorpicker = (ColorPickerCtrl) control;
			if (colorpicker != null) {
				int rgb = colorpicker.getColor();

				// On the phone UI, the workspace's text color button gets the picked ARGB value,
				// so its swatch matches the choice.
				if (colorpicker.getSkin().isPhoneUI()) {
					FrameEngine.getInstance().getStringManager();

					ColorButton colorButton = (ColorButton) FrameEngine.getInstance().getFrame()
							.getWorkspace().getSelectItem()
							.findById(R.id.IDC_WS_COLORBTN_TextColor);

					colorButton.setColor(rgb);
				}

				// Keeps the unconverted ARGB value, because the chart action takes it in that form
				// while property 100 takes the swapped value.
				int old_rgb = rgb;

				rgb = _change_ARGB_TO_RGB(rgb);

				// Chart text gets the color right away through action 33582. Property 100 is set
				// in both cases, and the view is refreshed here in modifySet.
				if ( activity.IsChartTextProperty() ) {

					HclAppAction action = activity.mHclViewLayout.createAction(33582);
					if (action == null)
						return;
					HncParameterSet tempSet = new HncParameterSet(action.getSetId());

					tempSet.setInt(28678, 4, (int)old_rgb);
	    			action.execute(tempSet);
	    			action.release();
				}

				activity.mHclViewLayout.app.setProperty(
						100, rgb);
				
				mActivity.updateViewAll();
		
			}
		}
		
	    @Override
	    public boolean preview(LivePreviewData data) {
	        ColorPickerCtrl ctrl = (ColorPickerCtrl)data.getControl();
	        if (ctrl == null)
	            return false;

			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if ( activity == null )
				return false;
	        
	        // LParam carries the hovered color as an ARGB int.
	        int value = (int)data.getLParam();	        
	        String cmdId = ctrl.getCommand();
	        
	        mAid = (Integer) getCmdActorMap().get(cmdId);
	        if (mAid == null)
	            return false;
	        
	        if (!init()){
	            return false;
	        }

	        int old_rgb = value;
	        value = _change_ARGB_TO_RGB(value);
	        
	        // The chart preview returns after its own 33582 action and skips property 100 and the
	        // command action.
	        if ( activity.IsChartTextProperty() ) {

				HclAppAction action = activity.mHclViewLayout.createAction(33582);
				if (action == null)
					return false;
				
	        	HncParameterSet set = new HncParameterSet(action.getSetId());

				set.setInt(28678, 4, (int)old_rgb);
				
				action.execute(set);
				action.release();
				
				mActivity.updateViewAll();

	            return true;
	        }
	        
	        // Cell preview puts the swapped color into property 100, then runs the command action
	        // with unmodified defaults.
	        HncParameterSet set = getDefault();
	        activity.mHclViewLayout.app.setProperty(
	        		100, value);

	        HclAppAction action = activity.mHclViewLayout.createAction(mAid);
	        if (action == null)
	        	return false;
	        
	        boolean bRet = false;
	        
	        bRet = action.execute(set);
	        activity.updateViewAll();
	        
	        action.release();
	        return bRet;
	    }
	    
	}

	public class TextColorActor extends HclCmdActor { 
		@Override
		public void modifySet(Context context, Command command,
				IControl control, HncParameterSet set) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if ( activity == null )
				return;

			ColorButton colorbutton = (ColorButton) control;
			if (colorbutton != null) {
				// The button's color goes to the chart action unconverted. Cell text goes through
				// the base modifySet instead.
				int rgb = colorbutton.getColor();

				if ( activity.IsChartTextProperty() ) {

					HclAppAction action = activity.mHclViewLayout.createAction(33582);
					if (action == null)
						return;

					HncParameterSet tempSet = new HncParameterSet(action.getSetId());

					tempSet.setInt(28678, 4, (int)rgb);

	    			action.execute(tempSet);
	    			action.release();
				}
				else super.modifySet(context, command, control, set);

				// Runs whether or not the target is chart text.
				mActivity.updateViewAll();

			}
		}
	}
	
	public class CellColorActor extends HclCmdActor { 
	}

	public class CellColorListActor extends HclCmdActor {

		public int _change_ARGB_TO_RGB (int color) {
			int red = (color >> 16) & 0x000000FF;
			int green = (color >> 8) & 0x000000FF;
			int blue = color & 0x000000FF;

			return ((red) | (green << 8) | (blue << 16));
		}

		@Override
		public void modifySet(Context context, Command command,
				IControl control, HncParameterSet set) {
			// not call HclCmdActor::modifySet
			// Process UI Dependent Part

			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if ( activity == null )
				return;

			ColorPickerCtrl colorpicker = (ColorPickerCtrl) control;
			if (colorpicker != null) {
				int rgb = colorpicker.getColor();

				// Same red and blue swap as the text color actor before the value goes into
				// property 101.
				rgb = _change_ARGB_TO_RGB(rgb);

				activity.mHclViewLayout.app.setProperty(
						101, rgb);

			}
		}

	    @Override
	    public boolean preview(LivePreviewData data) {
	        ColorPickerCtrl ctrl = (ColorPickerCtrl)data.getControl();
	        if (ctrl == null)
	            return false;

	        // LParam holds the hovered ARGB color. It is swapped and stored in property 101, and
	        // then the command action runs with defaults.
	        int value = (int)data.getLParam();
	        String cmdId = ctrl.getCommand();

	        mAid = (Integer) getCmdActorMap().get(cmdId);
	        if (mAid == null)
	            return false;

	        if (!init()){
	            return false;
	        }

	        
	        value = _change_ARGB_TO_RGB(value);

	        HncParameterSet set = getDefault();
	        mActivity.mHclViewLayout.app.setProperty(
	        		101, value);

	        HclAppAction action = mActivity.mHclViewLayout.createAction(mAid);
	        if (action == null)
	        	return false;

	        boolean bRet = false;

	        bRet = action.execute(set);
	        mActivity.updateViewAll();

	        action.release();
	        return bRet;
	    }


	}

	public class FillEmptyCellColorActor extends HclCmdActor {
		@Override
		public void modifySet(Context context, Command command,
				IControl control, HncParameterSet set) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if ( activity == null )
				return;
			
			// Property 101 is set to -1 instead of a picked color.
			activity.mHclViewLayout.app.setProperty(
					101, -1);
		}
	}

	public class NoCellHatchActor extends HclCmdActor {
		
	    @Override
	    public boolean preview(LivePreviewData data) {
	    	// Preview just runs the command, so hovering applies it exactly as a click would.
	    	return run(data.getControl());
	    }
	}
	
	public class CellLuminanceListActor extends HclCmdActor {
		final private int CELLDARK = R.id.IDC_CellDark;
		final private int CELLBRIGHT = R.id.IDC_CellBright;
		private SparseArray<Integer> CellLuminanceMap = new SparseArray<Integer>();

		public CellLuminanceListActor() {
			FrameEngine.getInstance().getFrameActivity();
			FrameEngine.getInstance().getStringManager();

			// Maps the dark list's view id to 0 and the bright list's view id to 1. _run turns 0
			// into the INC_ prefix and 1 into DEC_.
			CellLuminanceMap.append(CELLDARK, 0);
			CellLuminanceMap.append(CELLBRIGHT, 1);
		}

		public boolean _run(IControl control, int listSelectIndex) {
			HCell activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null)
				return false;

			if (control == null)
				return false;

			// ListCombo controls get index 0. Any other control type keeps -1, which picks the
			// DEC_ prefix below.
			int cmdIndex = -1;

			if (control instanceof List) {
				if (control.getViewId() == 0)
					return false;
				cmdIndex = CellLuminanceMap.get(control.getViewId());
				if (cmdIndex == -1 || listSelectIndex == -1)
					return false;
			} else if (control instanceof ListCombo) {
				cmdIndex = 0;
			}

			// For example, the dark list with entry 2 gives "CellLuminanceList_INC_2", and the
			// bright list with entry 2 gives "CellLuminanceList_DEC_2".
			String tempCmdId = "CellLuminanceList_";
			if (cmdIndex == 0)
				tempCmdId += "INC_";
			else
				tempCmdId += "DEC_";
			tempCmdId += Integer.toString(listSelectIndex);

			mAid = (Integer) getCmdActorMap().get(tempCmdId);
			if (mAid == null)
				return false;

			if (!init()) {
				return false;
			}

			// Defaults go through modifySet, then the resolved action is created, executed, the
			// view refreshed and the action released.
			HncParameterSet set = getDefault();
			modifySet(control, set);

			HclAppAction action = mActivity.mHclViewLayout.createAction(mAid);
			if (action == null)
				return false;

			boolean bRet = false;
			bRet = action.execute(set);
			mActivity.updateViewAll();
			action.release();

			return bRet;
		}

		@Override
		public boolean preview(LivePreviewData data) {
			HCell activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null)
				return false;

			// Preview accepts only List or ListCombo controls with a nonzero view id. The hovered
			// index comes from LParam.
			if (data.getControl() instanceof List
					|| data.getControl() instanceof ListCombo) {
				if (data.getControl().getViewId() == 0)
					return false;
			} else {
				return false;
			}

			int listSelectIndex = (int) data.getLParam();

			return _run(data.getControl(), listSelectIndex);
		}

		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null)
				return false;

			if (control == null)
				return false;

			// Stays -1 for other control types. _run then lets List controls stop on the -1, while
			// a ListCombo goes on with index -1.
			int listSelectIndex = -1;
			if (control instanceof List)
				listSelectIndex = ((List) control).getSelectedIndex();
			else if (control instanceof ListCombo)
				listSelectIndex = ((ListCombo) control).getSelectedIndex();

			return _run(control, listSelectIndex);
		}
	}

	public class CellLuminanceListCombo extends HclCmdActor { }
	
	public class NoCellLuminanceActor extends HclCmdActor {
		
	    @Override
	    public boolean preview(LivePreviewData data) {
	    	return run(data.getControl());
	    }
	}
	
	/*******************************************************************************
	 Condition Format Databar List
	 ******************************************************************************/
		
	public class ConditionFormatDatabarListActor extends HclCmdActor {
		private SparseArray<Integer> ConditionFormatDatabarMap = new SparseArray<Integer>();
		final private int GRADIENTFILL = R.id.IDC_DatabarGradientFill;
		final private int SOLIDFILL = R.id.IDC_DatabarSolidFill;
		
		public ConditionFormatDatabarListActor() {
			FrameEngine.getInstance().getFrameActivity();
			FrameEngine.getInstance().getStringManager();

			// Gradient fill maps to group 0 and solid fill to group 1. The group is used to offset
			// the command number.
			ConditionFormatDatabarMap.append(GRADIENTFILL, 0);
			ConditionFormatDatabarMap.append(SOLIDFILL, 1);
		}
		
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if ( activity == null )
				return false;

			List formatList = (List) control;
			if (formatList == null)
				return false;

			if (control.getViewId() == 0)
				return false;

			int cmdIndex = ConditionFormatDatabarMap.get(control.getViewId());
			int listSelectIndex = formatList.getSelectedIndex();
			if (cmdIndex == -1 || listSelectIndex == -1)
				return false;
		
			// each fill type has six list entries
			String tempCmdId = null;
			tempCmdId = "ConditionFormatDatabarList_";
			// Numbers run from 1 upward. For example, solid fill (group 1) with entry 2 gives 1*6
			// + 2 + 1 = 9, so the name is "ConditionFormatDatabarList_9".
			tempCmdId += Integer.toString(cmdIndex*6 + listSelectIndex + 1);

			mAid = (Integer) getCmdActorMap().get(tempCmdId);
			if (mAid == null) {
				Log.d("App", "CmdActor::run : CmdActorMap find failed. command: " + tempCmdId);
				return false;
			}

			if (!init()) {
				Log.d("App", "CmdActor::run : init failed. command: " + tempCmdId);
				return false;
			}

			// The selection is cleared only after the id has been resolved and init has passed, so
			// the index read above is still valid.
			formatList.setSelectedIndex(-1);
			
			HncParameterSet set = getDefault();
            modifySet(control, set);
            boolean result = execute(set);
                           
            return result;
		}
	}
	/*******************************************************************************
	 Condition Format Gradation List 
	 ******************************************************************************/
	public class ConditionFormatGradationListActor extends HclCmdActor {

		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if ( activity == null )
				return false;

			List gradationList = (List) control;
			if (gradationList == null)
				return false;

			int listSelectIndex = gradationList.getSelectedIndex(); // list index
			if (listSelectIndex == -1)
				return false;
			// The list index is 0-based but the command names are 1-based, so entry 0 becomes
			// "ConditionFormatGradationList_1".
			listSelectIndex++;
		
			String tempCmdId = null;
			tempCmdId = "ConditionFormatGradationList_";
			tempCmdId += Integer.toString(listSelectIndex);

			mAid = (Integer) getCmdActorMap().get(tempCmdId);
			if (mAid == null) {
				android.util.Log.d("App", "CmdActor::run : CmdActorMap find failed. command: " + tempCmdId);
				return false;
			}

			if ( !init() ) {
	  		  	android.util.Log.d("App", "CmdActor::run : init failed. command: " + tempCmdId);
	    		return false;
	  		}

			// Cleared after the lookup and init succeed, the same as in the databar list.
			gradationList.setSelectedIndex(-1);
		
			HncParameterSet set = getDefault();
            modifySet(control, set);
            boolean result = execute(set);
                           
            return result;
		}
	}

	/*******************************************************************************
	 Condition Format Delete Rule Select Cell 
	 ******************************************************************************/
	public class ConditionFormatDeleteRuleSelectCellActor extends HclCmdActor { }
	
	/*******************************************************************************
	 Condition Format Delete Rule Sheet 
	 ******************************************************************************/
	public class ConditionFormatDeleteRuleSheetActor extends HclCmdActor { }

	public class CurrencyActor extends HclCmdActor { }

	public class ToggleBulletActor extends HclCmdActor {
	}

	public class ToggleParaNumberActor extends HclCmdActor {
	}

	public class ParaNumberDlgActor extends HclDlgActor { }

	/**
	 * Extends Actor directly, not HclCmdActor. The command-based run does nothing and returns
	 * true; the work is done in run(IControl) and preview.
	 */
	public class SymbolBulletListActor extends Actor {
		
	    @Override
	    public boolean run(Context context, Command command) {
	    	return true;
	    }
	    
	    @Override
	    public boolean run(IControl control) {
	    	HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
	    	HclAppAction action = activity.mHclViewLayout.createAction(34192);
			HncParameterSet set = new HncParameterSet(1278);
			int listSelectIndex = 0;
			
	    	if (control instanceof List) {
				List symbol = (List) control;
				// Adding one makes no selection (-1) become 0, which removes the bullet. List
				// entry 0 becomes fixed symbol 1.
				listSelectIndex = symbol.getSelectedIndex() + 1;
			} else if (control instanceof Button) {
				Button symbol = (Button) control;
				// The HEAD_2 button maps to symbol 1. HEAD_1 and any other button map to 0, which
				// removes the bullet.
				if ( symbol.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
					listSelectIndex = 0;
				} else if ( symbol.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
					listSelectIndex = 1;
				}else {
					listSelectIndex = 0;
				}
			} else if (control instanceof ListCombo) {
				ListCombo symbol = (ListCombo) control;
				listSelectIndex = symbol.getSelectedIndex() + 1;
			}
	    	
			// Index 0 writes only the NONE kind. Indexes 1 to 6 write the bullet kind plus a fixed
			// code in 16393. Any higher index uses the shared lastCustomString, decoded and parsed
			// as hex.
			if (listSelectIndex == 0) {
				set.setUInt(16416, 6, HWPPHD_NONE);
			} else {
				set.setUInt(16416, 6, HWPPHD_BULLET);
				switch (listSelectIndex) {
				case 1: set.setUInt(16393, 7, 0xF06C);
				break;
				case 2: set.setUInt(16393, 7, 0xF09F);
				break;
				case 3: set.setUInt(16393, 7, 0xF06E);
				break;
				case 4: set.setUInt(16393, 7, 0xF0A7);
				break;
				case 5: set.setUInt(16393, 7, 0xF075);
				break;
				case 6: set.setUInt(16393, 7, 0xF077);
				break;
				default:	
					// If decoding or parsing fails, the trace is printed and 16393 stays unset,
					// while 16416 already says bullet. The action still executes.
					try {
						set.setUInt(
								16393,
								7,
								Integer.parseInt(InsertSymbolCommonDlg.decode(lastCustomString), 16));
					} catch (NumberFormatException e) {
						e.printStackTrace();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					break;
				}
			}

			// The action is always executed and released, and the view refreshed, so run returns
			// true for every path.
			action.execute(set);
			action.release();
			
			activity.updateViewAll();
	    	return true;
	    }
	    
	    @Override
	    public boolean preview(LivePreviewData data) {
	    	HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
	    	HclAppAction action = activity.mHclViewLayout.createAction(34192);
			HncParameterSet set = new HncParameterSet(1278);
			int listSelectIndex = 0;

			IControl control = data.getControl();
	    	if (control instanceof List) {
				// In preview, LParam plus one plays the role of the selected index, so hovered
				// entry 0 becomes symbol 1.
				listSelectIndex = (int)data.getLParam() + 1;
			} else if (control instanceof Button) {
				Button symbol = (Button) control;
				if ( symbol.getId() == R.id.IDC_LIST_CONTROL_HEAD_1) {
					listSelectIndex = 0;
				} else if ( symbol.getId() == R.id.IDC_LIST_CONTROL_HEAD_2) {
					listSelectIndex = 1;
				}else {
					listSelectIndex = 0;
				}
			} else if (control instanceof ListCombo) {
				listSelectIndex = (int)data.getLParam() + 1;
			}
	    	
			if (listSelectIndex == 0) {
				set.setUInt(16416, 6, HWPPHD_NONE);
			} else {
				set.setUInt(16416, 6, HWPPHD_BULLET);
				switch (listSelectIndex) {
				case 1: set.setUInt(16393, 7, 0xF06C);
				break;
				case 2: set.setUInt(16393, 7, 0xF09F);
				break;
				case 3: set.setUInt(16393, 7, 0xF06E);
				break;
				case 4: set.setUInt(16393, 7, 0xF0A7);
				break;
				case 5: set.setUInt(16393, 7, 0xF075);
				break;
				case 6: set.setUInt(16393, 7, 0xF077);
				break;
				default:	
					try {
						set.setUInt(
								16393,
								7,
								Integer.parseInt(InsertSymbolCommonDlg.decode(lastCustomString), 16));
					} catch (NumberFormatException e) {
						e.printStackTrace();
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					break;
				}
			}

			// Preview applies the bullet for real through action 34192, just as run does.
			action.execute(set);
			action.release();
	
	    	activity.updateViewAll();
	    	return true;
	    }
	}
	
	public class NumberBulletListActor extends Actor { 

	    @Override
	    public boolean run(Context context, Command command) {
	    	return true;
	    }
	    
	    @Override
	    public boolean run(IControl control) {
	    	HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
	    	HclAppAction action = activity.mHclViewLayout.createAction(34192);
			HncParameterSet set = new HncParameterSet(1278);
			int listSelectIndex = 0;

			if (control instanceof List) {
				List num = (List) control;
				listSelectIndex = num.getSelectedIndex() + 1;
			} else if (control instanceof Button) {
				// Any button maps to numbering style 1. Controls that are neither List nor Button
				// keep index 0, which removes numbering.
				listSelectIndex = 1;
			}

			if (listSelectIndex == 0) {
				set.setUInt(16416, 6,
						HWPPHD_NONE);
			} else {
				set.setUInt(16416, 6,
						HWPPHD_NUMBER);

				// The numbering details go into a nested 1282 set. Item 16497 is set to 1, and the
				// nested set is attached to the outer set under 16435.
				HncParameterSet numberSet = new HncParameterSet(1282);
				numberSet.setUInt(16497, 7, 1);

				// Indexes 1 to 6 map to the powers of two 1, 2, 4, 8, 16 and 32, so index n gives
				// 2^(n-1). Any other index gives 8192.
				switch (listSelectIndex) {
				case 1: numberSet.setUInt(16499, 6, 1);
				break;
				case 2: numberSet.setUInt(16499, 6, 2);
				break;
				case 3: numberSet.setUInt(16499, 6, 4);
				break;
				case 4: numberSet.setUInt(16499, 6, 8);
				break;
				case 5: numberSet.setUInt(16499, 6, 16);
				break;
				case 6: numberSet.setUInt(16499, 6, 32);
				break;
				default: numberSet.setUInt(16499, 6, 8192);	
				break;
				}
				set.setItemSet(16435, numberSet);
			}
			
			action.execute(set);
			action.release();
			
			activity.updateViewAll();
			return true;
	    }
	    
	    @Override
	    public boolean preview(LivePreviewData data) {
	    	HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
	    	HclAppAction action = activity.mHclViewLayout.createAction(34192);
			HncParameterSet set = new HncParameterSet(1278);
			int listSelectIndex = 0;

			IControl control = data.getControl();
	    	if (control instanceof List) {
				// Preview uses LParam plus one. Buttons again map to style 1.
				listSelectIndex = (int)data.getLParam() + 1;
			} else if (control instanceof Button) {
				listSelectIndex = 1;
			}

	    	if (listSelectIndex == 0) {
				set.setUInt(16416, 6, HWPPHD_NONE);
			} else {
				set.setUInt(16416, 6, HWPPHD_NUMBER);
				
				HncParameterSet numberSet = new HncParameterSet(1282);
				numberSet.setUInt(16497, 7, 0x01);
				
				switch (listSelectIndex) {
				case 1: numberSet.setUInt(16499, 6, 1);
				break;
				case 2: numberSet.setUInt(16499, 6, 2);
				break;
				case 3: numberSet.setUInt(16499, 6, 4);
				break;
				case 4: numberSet.setUInt(16499, 6, 8);
				break;
				case 5: numberSet.setUInt(16499, 6, 16);
				break;
				case 6: numberSet.setUInt(16499, 6, 32);
				break;
				default: numberSet.setUInt(16499, 6, 8192);
				break;
				}
				set.setItemSet(16435, numberSet);
			}
			
			// Like run, preview executes and releases the action for real, then refreshes the
			// view.
			action.execute(set);
			action.release();
			
	    	activity.updateViewAll();
	    	return true;
	    }
	}

	public class RowColDecIncActor extends HclCmdActor {
	    @Override
	    public boolean run(Context context, Command command) {
	      final String name = command.getName();
	      // The action id is looked up from the command name. A missing id or a failed init is
	      // logged and returns false before any set is built.
	      mAid = (Integer) getCmdActorMap().get(name);
	      if(mAid == null) {
	        Log.d("App", "CmdActor::run : CmdActorMap find failed. command: " + name);
	        return false;
	      }

	      if(!init()) {
	        Log.d("App", "CmdActor::run : init failed. command: " + name);
	        return false;
	      }

	      final HncParameterSet set;
	      set = getDefault(); 
				float SizeChangeValue;


	      // Increase reads item 16385 and adds one. Decrease reads 16386 and subtracts one. The
	      // result is used only for the upper limit check, not sent to the engine.
	      if ( mIsIncrease ) {
			SizeChangeValue = (float) (set.getFloat(16385)) + 1.0f;
	      }
	      else {
			SizeChangeValue = (float) (set.getFloat(16386)) - 1.0f;
	      }

	      // upper limit of a column width or a row height
	      if ( SizeChangeValue > (mIsCol ? 255.11 : 409.50)) {
	        return false;
	      }

	      // The direction goes in as 1 for increase and 0 for decrease, with the string "1" under
	      // 16388. The engine action applies the change.
	      set.setUInt(16387,9,mIsIncrease?1:0);
	      set.setString(16388,String.valueOf(1));

	      return execute(set);
	    }

	    public void setColMode() {mIsCol = true;}
	    public void setRowMode() {mIsCol = false;}
	    public void setDecreaseMode() {mIsIncrease = false;}
	    public void setIncreaseMode() {mIsIncrease = true;}

	    /**
	     * Both flags start false and are set by the subclass's run before each call to this run.
	     */
	    private boolean mIsCol;
	    private boolean mIsIncrease;
	}

	
	/*******************************************************************************
	 Internal Functions
	 ******************************************************************************/
	private boolean doSetMargin(int nAttrId, double dMargin) {

		HCell activity = (HCell) FrameEngine.getInstance()
				.getFrameActivity();
		if (activity != null) {
			// Action 53264 is used only to read the current page settings through isDefault, then
			// released. The change is applied through doc.setPageMargin.
			HclAppAction action = activity.mHclViewLayout.createAction(53264);
			if (action != null) {
				HncParameterSet pPageSet = new HncParameterSet(1034);
				
				action.isDefault(pPageSet);
				action.release();
				
				HncParameterSet pMarginSet = pPageSet.getItemSet(1036);
				// Each accepted id writes its own item, so the six cases do the same as writing
				// nAttrId. Any other id returns false before anything changes.
				switch(nAttrId) {
				case 16385: // header
					// Scaled units are rounded half up by adding 0.5 before the int cast
					// truncates. For example, 12.4 becomes 12 and 12.5 becomes 13.
					pMarginSet.setInt(16385, 4, 
							(int) (UnitConverter.toScaledUnit(dMargin) + 0.5));
					break;
				case 16386: // top
					pMarginSet.setInt(16386, 4, 
							(int) (UnitConverter.toScaledUnit(dMargin) + 0.5));
					break;
				case 16387: // left
					pMarginSet.setInt(16387, 4, 
							(int) (UnitConverter.toScaledUnit(dMargin) + 0.5));
					break;
				case 16388: // right
					pMarginSet.setInt(16388, 4, 
							(int) (UnitConverter.toScaledUnit(dMargin) + 0.5));
					break;
				case 16389: // bottom
					pMarginSet.setInt(16389, 4, 
							(int) (UnitConverter.toScaledUnit(dMargin) + 0.5));
					break;
				case 16390: // footer
					pMarginSet.setInt(16390, 4, 
							(int) (UnitConverter.toScaledUnit(dMargin) + 0.5));
					break;
				default:
					return false;
				}

				// Passes true to setPageMargin, while the preset actors below pass false. The view
				// is refreshed only when the call succeeds.
				boolean bRet = activity.mHclViewLayout.doc.setPageMargin(pMarginSet, true);
				
				if (bRet){
					activity.updateViewAll();
					return true;
				}
			}
		}
		
		return false;
	}
	
	public class PageMarginsDefaultActor extends HclCmdActor {
		
		@Override
		public boolean run(IControl control) {
			
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			if (activity == null)
				return false;

			// The preset actors read the page defaults the same way as doSetMargin.
			// getPaperMarginListIndex then fills the margin subset from preset 1, and the result
			// is applied with false.
			HclAppAction action = activity.mHclViewLayout.createAction(53264);
			if (action == null)
				return false;

			HncParameterSet pPageSet = new HncParameterSet(1034);
			action.isDefault(pPageSet);
			action.release();
			
			HncParameterSet pMarginSet = pPageSet.getItemSet(1036);
			
			activity.mHclViewLayout.doc.getPaperMarginListIndex(1, pMarginSet);
			
			boolean bRet = activity.mHclViewLayout.doc.setPageMargin(pMarginSet, false);

			if (bRet) {
				activity.updateViewAll();
				return true;
			}

			return false;
		}
	}
	
	public class PageMarginsWideActor extends HclCmdActor {
		
		@Override
		public boolean run(IControl control) {
			
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			if (activity == null)
				return false;

			HclAppAction action = activity.mHclViewLayout.createAction(53264);
			if (action == null)
				return false;

			HncParameterSet pPageSet = new HncParameterSet(1034);
			action.isDefault(pPageSet);
			action.release();
			
			HncParameterSet pMarginSet = pPageSet.getItemSet(1036);
			
			// Same steps with preset 2.
			activity.mHclViewLayout.doc.getPaperMarginListIndex(2, pMarginSet);
			
			boolean bRet = activity.mHclViewLayout.doc.setPageMargin(pMarginSet, false);

			if (bRet) {
				activity.updateViewAll();
				return true;
			}

			return false;
		}
	}

	public class PageMarginsNarrowActor extends HclCmdActor {
		
		@Override
		public boolean run(IControl control) {
			
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			if (activity == null)
				return false;

			HclAppAction action = activity.mHclViewLayout.createAction(53264);
			if (action == null)
				return false;

			HncParameterSet pPageSet = new HncParameterSet(1034);
			action.isDefault(pPageSet);
			action.release();
			
			HncParameterSet pMarginSet = pPageSet.getItemSet(1036);
			
			// Same steps with preset 3.
			activity.mHclViewLayout.doc.getPaperMarginListIndex(3, pMarginSet);
			
			boolean bRet = activity.mHclViewLayout.doc.setPageMargin(pMarginSet, false);

			if (bRet) {
				activity.updateViewAll();
				return true;
			}

			return false;
		}
	}
	
	public class PageMarginUserLastDefinedActor extends HclCmdActor {
		
		@Override
		public boolean run(IControl control) {
			
			
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			
			if (activity == null)
				return false;

			HclAppAction action = activity.mHclViewLayout.createAction(53264);
			if (action == null)
				return false;

			HncParameterSet pPageSet = new HncParameterSet(1034);
			action.isDefault(pPageSet);
			action.release();
			
			HncParameterSet pMarginSet = pPageSet.getItemSet(1036);
			
			// Same steps with preset 0.
			activity.mHclViewLayout.doc.getPaperMarginListIndex(0, pMarginSet);
			
			boolean bRet = activity.mHclViewLayout.doc.setPageMargin(pMarginSet, false);

			if (bRet) {
				activity.updateViewAll();
				return true;
			}

			return false;
		}
	}
	
	public class PageMarginLeftActor extends HclCmdActor {
		
		@Override
		public boolean run(IControl control) {
			
			// The cast assumes a Spin. Its current value is the margin in the unit
			// UnitConverter.toScaledUnit expects, and it goes to doSetMargin as the left margin
			// (16387).
			Spin spin = (Spin) control;			
			double dMargin = spin.getCur();
			
			return doSetMargin(16387, dMargin);
		}
	}
	
	public class PageMarginRightActor extends HclCmdActor {
		
		@Override
		public boolean run(IControl control) {
			
			
			// Right margin, item 16388.
			Spin spin = (Spin) control;
			double dMargin = spin.getCur();
			
			return doSetMargin(16388, dMargin);
		}
	}
	
	public class PageMarginTopActor extends HclCmdActor {
		
		@Override
		public boolean run(IControl control) {
			
			
			// Top margin, item 16386.
			Spin spin = (Spin) control;			
			double dMargin = spin.getCur();
			
			return doSetMargin(16386, dMargin);
		}
	}
	
	public class PageMarginBottomActor extends HclCmdActor {
		
		@Override
		public boolean run(IControl control) {

			// Bottom margin, item 16389.
			Spin spin = (Spin) control;
			double dMargin = spin.getCur();
			
			return doSetMargin(16389, dMargin);
		}
	}
	
	public class PageMarginHeaderActor extends HclCmdActor {
		
		@Override
		public boolean run(IControl control) {

			// Header margin, item 16385.
			Spin spin = (Spin) control;
			double dMargin = spin.getCur();
			
			return doSetMargin(16385, dMargin);
		}
	}
	
	public class PageMarginFooterActor extends HclCmdActor {
		
		@Override
		public boolean run(IControl control) {

			// Footer margin, item 16390.
			Spin spin = (Spin) control;
			double dMargin = spin.getCur();
			
			return doSetMargin(16390, dMargin);
		}
	}
	
	public class MultiSelectSheetActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			// Group mode is turned off before the current tab is selected again. SheetGroupActor
			// does the same with group mode on.
			activity.mHclViewLayout.getTabView().setSheetGroupMode(false);
			activity.mHclViewLayout.getTabView().selectCurrentTab();
			return true;
		}
	}
	
	public class SheetGroupActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			// Group mode is turned on first, so selecting the current tab afterwards happens in
			// group mode.
			activity.mHclViewLayout.getTabView().setSheetGroupMode(true);
			activity.mHclViewLayout.getTabView().selectCurrentTab();
			return true;
		}
	}
	
	public class SheetGroupCancelActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			// After group mode is turned off, action 54336 runs with its own defaults from
			// isDefault. No values are changed in the set.
			activity.mHclViewLayout.getTabView().setSheetGroupMode(false);
			HclAppAction action = activity.mHclViewLayout.createAction(54336);
			HncParameterSet set = new HncParameterSet(action.getSetId());
			action.isDefault(set);
			action.execute(set);
			action.release();
			return true;
		}
	}

	public class SelectAllSheetsActor extends HclCmdActor {
		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			// Selects every visible sheet tab and does not change group mode.
			activity.mHclViewLayout.getTabView().selectAllVisibleTabs();
			return true;
		}
	}
	
	
	public class EmptyTabColorActor extends HclCmdActor {

		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;
			
			HclAppAction action = activity.mHclViewLayout.createAction(53939);
			// Property 108 must hold the packed color before action 53939 runs with its defaults.
			// The empty color passes 0 to ColorConverter.packColor.
			activity.mHclViewLayout.app.setProperty(108,  ColorConverter.packColor(0));
			HncParameterSet sheetColorSet = new HncParameterSet(action.getSetId());
			action.isDefault(sheetColorSet);
			action.execute(sheetColorSet);
			action.release();
			return true;
		}
	}
	
	public class TabColorListActor extends HclCmdActor {

		@Override
		public boolean run(IControl control) {
			HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
			if (activity == null)
				return false;

			ColorPickerCtrl colorpicker = (ColorPickerCtrl) control;
			if (colorpicker == null)
				return false;

			int rgb = colorpicker.getColor();
			
			HclAppAction action = activity.mHclViewLayout.createAction(53939);
			// Same order as the empty color actor, but packing the picker's current color.
			activity.mHclViewLayout.app.setProperty(108,  ColorConverter.packColor(rgb));
			HncParameterSet sheetColorSet = new HncParameterSet(action.getSetId());
			action.isDefault(sheetColorSet);
			action.execute(sheetColorSet);
			action.release();
			return true;
		}
	}

    public class ObjectPropertyDlgActor extends HclCmdActor {
        @Override
        public boolean run(IControl ctrl) {
            Frame mFrame = FrameEngine.getInstance().getFrame();

            // Switches the workspace to page index 2 and redraws it, then marks the last menu bar
            // button as selected after clearing the earlier selection. Returns true.
            mFrame.getWorkspace().setSelectIndex(2);
            mFrame.getWorkspace().invalidateView();

            mFrame.getFrameListener().unselectMenuBarButton();
            Button btn = (Button) mFrame.getMenuBar().getLastMenuBarButton();

            if ( btn != null )
                btn.setControlSelected(true);
            return true;
        }
    }


}
