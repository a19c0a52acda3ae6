/*
 * Command actors for the equation editor: each inner class gets the current activity from
 * FrameEngine and its EquationEditor, then edits the equation script, changes a display setting,
 * or switches the equation frame tab on or off. The editing actors share one template in
 * EqActor.run: pause the equation, pass one action id from getEqAid to handleKey, sync the script
 * back to the editor, then call postExecute. The settings actors (font size, colour, command
 * combo, line mode) override run but keep the same pause-then-sync order. Insertion copies the
 * editor state into a parameter set, then resets the editor and switches the tab off.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.content.Context;
import android.util.SparseArray;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.editor.hwplib.EquationEditor;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

/**
 * Holds every actor as a non-static inner class, so each actor can only be created through an
 * EquationActor instance.
 */
public class EquationActor {
	public class InsertEquationToTextActor extends HwpCmdActor {

		@Override
		public boolean init() {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity();
			// Returning false here skips super.init, so the base initialisation never runs when
			// there is no activity or no editor.
			if (activity == null) {
				return false;
			}

			EquationEditor eqEditor = activity.getEquationHandler();
			if (eqEditor == null) {
				return false;
			}
			// A non-empty script switches the action id to 35649, the same id EditEquationActor
			// creates; an empty script leaves mAid at whatever value it already had.
			if (!eqEditor.isScriptEmpty()) {
				mAid = 35649;
			}

			return super.init();
		}

		@Override
		public void modifySet(Context context, Command command,
				IControl control, HncParameterSet set) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null) {
				return;
			}

			EquationEditor eqEditor = activity.getEquationHandler();
			if (eqEditor == null) {
				return;
			}

			// Copies the editor state into the parameter set. The base unit is multiplied by 100,
			// so a base unit of 10 is stored as 1000, and the colour is packed by ColorConverter
			// before it is stored.
			set.setString(17508, eqEditor.getScript());
			set.setUInt(17509, 9, eqEditor.getBaseUnit() * 100);
			set.setUInt(17510,
					8, ColorConverter.packColor(eqEditor.getColor()));
			set.setInt(17511,
					4, eqEditor.getOption());
		}

		@Override
		public void preExecute() {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null) {
				return;
			}

			EquationEditor eqEditor = activity.getEquationHandler();
			if (eqEditor == null) {
				return;
			}

			// The equation is paused before the base preExecute runs.
			eqEditor.pauseEquation();

			super.preExecute();
		}

		@Override
		public void postExecute(Boolean result) {
			// The base postExecute runs first. Only then are the editor values reset and the tab
			// switched off. The tab is still switched off when no editor is found, but not when
			// there is no activity.
			super.postExecute(result);

			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null) {
				return;
			}

			EquationEditor eqEditor = activity.getEquationHandler();
			if (eqEditor != null) {
				eqEditor.resetValues();
			}

			activity.setEquationFrameTab(false);
		}
	}

	/**
	 * Opens the equation tab preloaded from action 35649: isDefault fills a fresh parameter set,
	 * the set is handed to setEquationFrameTab, and only after that is the action released.
	 */
	public class EditEquationActor extends HwpCmdActor {
		@Override
		public boolean run(Context context, Command command, IControl control) {
			// Takes the activity from the passed context rather than from FrameEngine, unlike most
			// actors here.
			HwpApcActivity activity = (HwpApcActivity) context;
			if (activity == null) {
				return false;
			}

			HncAction action = activity
					.createAction(35649);
			if (action == null) {
				return false;
			}

			HncParameterSet set = new HncParameterSet(action.getSetId());
			// The default lookup holds the HwpApp class lock, so it is serialised with any other
			// code that synchronises on that class.
			synchronized (HwpApp.class) {
				action.isDefault(set);
			}

			activity.setEquationFrameTab(true, set);

			action.release();

			return true;
		}
	}

	/**
	 * Switches the tab off without resetting the editor values, which the insert actor's
	 * postExecute does.
	 */
	public class ExitEquationActor extends HwpCmdActor {
		@Override
		public boolean run(Context context, Command command, IControl control) {
			HwpApcActivity activity = (HwpApcActivity) context;
			if (activity == null) {
				return false;
			}

			activity.setEquationFrameTab(false);
			return true;
		}
	}

	/**
	 * Template for single-key equation edits: a subclass only supplies the action id that run
	 * passes to handleKey.
	 */
	public abstract class EqActor extends HwpCmdActor {
		public abstract int getEqAid(IControl control);

		@Override
		public void preExecute() {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null) {
				return;
			}

			EquationEditor eqEditor = activity.getEquationHandler();
			if (eqEditor == null) {
				return;
			}

			eqEditor.pauseEquation();
		}

		@Override
		public boolean run(Context context, Command command, IControl control) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null) {
				return false;
			}

			EquationEditor eqEditor = activity.getEquationHandler();
			if (eqEditor == null) {
				return false;
			}

			// run calls preExecute and postExecute itself, and the handleKey result is both passed
			// to postExecute and returned.
			preExecute();
			boolean result = eqEditor.handleKey(getEqAid(control));
			// The script is synced whether or not handleKey succeeded.
			eqEditor.syncScriptToEditor();
			postExecute(result);
			return result;
		}

		/**
		 * Empty by default; EqEnterActor overrides it to refresh the editor.
		 */
		@Override
		public void postExecute(Boolean result) {

		}
	}

	/**
	 * Each actor from here to EqSubscriptActor returns a fixed action id for handleKey and ignores
	 * the control.
	 */
	public class EqLeftActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 54804;
		}
	}

	public class EqRightActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 54805;
		}
	}

	public class EqUpActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 55304;
		}
	}

	public class EqDownActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 55305;
		}
	}

	public class EqTabPrevActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 55306;
		}
	}

	public class EqTabNextActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 55307;
		}
	}

	public class EqDelActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 55308;
		}
	}

	public class EqBackActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 55309;
		}
	}

	public class EqHomeActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 55310;
		}
	}

	public class EqEndActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 55311;
		}
	}

	public class EqEnterActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 54796;
		}

		/**
		 * After each handled key the editor is refreshed, whatever the result was.
		 */
		@Override
		public void postExecute(Boolean result) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null) {
				return;
			}

			EquationEditor eqEditor = activity.getEquationHandler();
			eqEditor.refresh();
		}
	}

	public class EqAlignActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 54795;
		}
	}

	public class EqSuperscriptActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 54850;
		}
	}

	public class EqSubscriptActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 54851;
		}
	}

	/**
	 * Maps each symbol list's view id to the first action id of its range, then adds the list's
	 * selected index to that id.
	 */
	public class AddEquationListActor extends EqActor {
		private final int PARENTHESIS = R.id.IDC_Parenthesis;
		private final int CASE = R.id.IDC_Case;
		private final int MATRIX = R.id.IDC_Matrix;
		private final int MATRIXADDDEL = R.id.IDC_MatrixAddDel;
		private final int DECORATIONSYMBOLS = R.id.IDC_DecorationSymbols;
		private final int GREEKUPPERCASE = R.id.IDC_GreekUppercase;
		private final int GREEKLOWERCASE = R.id.IDC_GreekLowercase;
		private final int GREEKSYMBOLS = R.id.IDC_GreekSymbols;
		private final int SETSYMBOLS = R.id.IDC_SetSymbols;
		private final int OPERATIONALSYMBOLS = R.id.IDC_OperationalSymbols;
		private final int ARROWS = R.id.IDC_Arrows;
		private final int OTHERSYMBOLS = R.id.IDC_OtherSymbols;
		private final int FRACTIONS = R.id.IDC_Fractions;
		private final int RADICALS = R.id.IDC_Radicals;
		private final int SUM = R.id.IDC_Sum;
		private final int INTEGRALS = R.id.IDC_Integrals;
		private final int LIMITS = R.id.IDC_Limits;
		private final int CROSSREFERENCE = R.id.IDC_CrossReference;
		private final int GENERALEQUATION = R.id.IDC_GeneralEquation;
		/**
		 * Keyed by list view id and filled once, in the constructor.
		 */
		private SparseArray<Integer> eqMap;

		public AddEquationListActor() {
			FrameEngine.getInstance()
					.getFrameActivity();
			FrameEngine.getInstance()
					.getStringManager();
			eqMap = new SparseArray<Integer>();
			eqMap.append(DECORATIONSYMBOLS,
					54912);
			eqMap.append(GREEKUPPERCASE, 55117);
			eqMap.append(GREEKLOWERCASE, 55141);
			eqMap.append(GREEKSYMBOLS, 55165);
			eqMap.append(SETSYMBOLS, 55180);
			eqMap.append(OPERATIONALSYMBOLS,
					55214);
			eqMap.append(ARROWS, 55252);
			eqMap.append(OTHERSYMBOLS, 55273);

			eqMap.append(FRACTIONS, 54785);
			eqMap.append(RADICALS, 54786);
			eqMap.append(SUM, 55046);
			eqMap.append(INTEGRALS, 55067);
			eqMap.append(LIMITS, 55073);
			eqMap.append(CROSSREFERENCE, 55081);

			eqMap.append(PARENTHESIS, 55095);
			eqMap.append(CASE, 54792);

			eqMap.append(MATRIX, 55105);
			eqMap.append(MATRIXADDDEL, 55112);
			eqMap.append(GENERALEQUATION, 55312);
		}

		@Override
		public int getEqAid(IControl control) {
			List equationList = (List) control;
			if (equationList == null) {
				return 0;
			}

			// A view id of 0 yields action 0 without any map lookup.
			if (control.getViewId() == 0) {
				return 0;
			}

			// Example: picking index 2 in the parenthesis list gives 55095 + 2 = 55097.
			int baseAction = eqMap.get(control.getViewId());
			int secondAction = equationList.getSelectedIndex();

			// Some lists continue past their first action range into a second one
			switch (baseAction) {
			// In the sum list, indexes 5 and up move to a second range, so index 7 gives 55057 + 2
			// = 55059.
			case 55046:
				if (secondAction >= 5) {
					baseAction = 55057;
					secondAction -= 5;
				}
				break;
			// In the decoration list, index 10 gives 54920 + 2 = 54922.
			case 54912:
				if (secondAction >= 8) {
					baseAction = 54920;
					secondAction -= 8;
				}
				break;
			// In the matrix add/delete list only index 0 is redirected, giving 54793; index 3
			// stays at 55112 + 3 = 55115.
			case 55112:
				if (secondAction == 0) {
					baseAction = 54793;
				}
				break;
			default:
				break;
			}

			// The selection is cleared only after its index has been read into secondAction.
			equationList.setSelectedIndex(-1);
			return baseAction + secondAction;
		}
	}

	/**
	 * Overrides run, so getEqAid is never used here. It sets the base unit from the spin value
	 * instead of sending a key, and it does not call postExecute.
	 */
	public class EqFontSizeActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 0;
		}

		@Override
		public boolean run(Context context, Command command, IControl control) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null) {
				return false;
			}

			EquationEditor eqEditor = activity.getEquationHandler();
			if (eqEditor == null) {
				return false;
			}

			Spin spin = (Spin) control;

			preExecute();
			// This base unit is the value modifySet later multiplies by 100.
			eqEditor.setBaseUnit((int) spin.getCur());
			eqEditor.syncScriptToEditor();
			return true;
		}
	}

	/**
	 * Sets the editor colour from the picker; modifySet later packs this colour with
	 * ColorConverter. After syncing, it asks the activity for a delayed view update with argument
	 * 0.
	 */
	public class EqFontColorListActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 0;
		}

		@Override
		public boolean run(Context context, Command command, IControl control) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null) {
				return false;
			}

			EquationEditor eqEditor = activity.getEquationHandler();
			if (eqEditor == null) {
				return false;
			}

			ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) control;

			preExecute();
			eqEditor.setColor(colorPickerCtrl.getColor());

			eqEditor.syncScriptToEditor();
			activity.delayedUpdateView(0);
			return true;
		}
	}

	/**
	 * Inserts the combo's current item text into the script, then resets the combo selection to -1
	 * before syncing.
	 */
	public class EqCommandActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 0;
		}

		@Override
		public boolean run(Context context, Command command, IControl control) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null) {
				return false;
			}

			EquationEditor eqEditor = activity.getEquationHandler();
			if (eqEditor == null) {
				return false;
			}

			Combo combo = (Combo) control;
			String cur = combo.getCurItem();

			preExecute();
			eqEditor.insertScript(cur);
			combo.setSelectedIndex(-1);
			eqEditor.syncScriptToEditor();
			return true;
		}
	}

	/**
	 * Has no code of its own; EqLineModeActor.run tells the two line modes apart by the command
	 * name.
	 */
	public class AreaByTextActor extends EqLineModeActor {
	}

	public class AreaByRowsActor extends EqLineModeActor {
	}

	/**
	 * Toggles between the two line-mode buttons and stores the choice as editor option 0 or 1,
	 * which modifySet copies into the parameter set.
	 */
	public class EqLineModeActor extends EqActor {
		@Override
		public int getEqAid(IControl control) {
			return 0;
		}

		@Override
		public boolean run(Context context, Command command, IControl control) {
			HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance()
					.getFrameActivity();
			if (activity == null) {
				return false;
			}

			EquationEditor eqEditor = activity.getEquationHandler();
			if (eqEditor == null) {
				return false;
			}

			preExecute();
			FrameEngine.getInstance().getStringManager();
			int byText = R.id.IDC_AreaByText;
			int byRows = R.id.IDC_AreaByRows;


			((Button) control).setToggle(true);

			Button byTextButton;
			Button byRowsButton;
			// On the phone layout the buttons are looked up in the workspace's selected item;
			// otherwise they are looked up in the current toolbox.
			if (activity.isPhoneUi()) {
				CompositeControl selectItem = FrameEngine.getInstance().getFrame()
						.getWorkspace().getSelectItem();
				byTextButton = (Button) selectItem.findById(byText);
				byRowsButton = (Button) selectItem.findById(byRows);
			} else {
				byTextButton = (Button) FrameEngine.getInstance().getFrame()
						.getCurrentToolBox().findChildViewById(byText);
				byRowsButton = (Button) FrameEngine.getInstance().getFrame()
						.getCurrentToolBox().findChildViewById(byRows);
			}

			// Any command name other than exactly "AreaByText" counts as by-rows, which checks the
			// rows button and sets option 1.
			boolean isByText = command.getName().equals(
					"AreaByText");
			// Exactly one of the two buttons ends up checked.
			byTextButton.setChecked(isByText);
			byRowsButton.setChecked(!isByText);
			eqEditor.setOption(isByText ? 0 : 1);

			return true;
		}
	}
}
