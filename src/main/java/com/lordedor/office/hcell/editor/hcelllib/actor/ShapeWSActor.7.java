package com.lordedor.office.hcell.editor.hcelllib.actor;
import android.content.Context;
import android.view.View;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Holds the axis actors. Each one reads workspace controls, builds nested HncParameterSets under
 * the top-level set 32831 and executes action 45791 with them.
 */
public class ShapeWSActor {

	/**
	 * Applies the horizontal axis page's crossing mode, crossing value and reverse flag. Only
	 * run(IControl) does any work; the Command and preview entry points always return false.
	 */
	public class AxisCategoryCrossesActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();

			HncParameterSet Para = new HncParameterSet(32831);
			HncParameterSet ParaAxisCategoryComponent = new HncParameterSet(40967);
			HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40961);

			Frame frame = editor_.getMainFrame();
			if (frame == null) {
				return false;
			}

			Workspace  ws_ = frame.getWorkspace();
			if (ws_ == null) {
				return false;
			}

			Panel page_ = ws_.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
			if (page_ == null) {
				return false;
			}
			// This actor reads the horizontal page and nests under 40967. The value crosses actor
			// uses the same control ids on the vertical page and nests under 40966.
			Panel linePanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_HorizontalAxisPage);
			if (linePanel_ == null) {
				return false;
			}

			// The combo id is resolved at runtime from this key through the string manager, not
			// taken from R.id. The key has to match the manager's entry exactly.
			String cs = "{IDS_ShapeWS_AxisCrosses}";
			int resComboId = FrameEngine.getInstance().getStringManager().getIdByString(context, cs);

			int axisValueID = R.id.IDC_WS_AxisCrosses_Value;
			int axisValueReverseID = R.id.IDC_WS_AxisCrosses_ValueReverse;

			Combo typeCom_ = (Combo) linePanel_.findById(resComboId);
			Spin valueSpin_ = (Spin) linePanel_.findById(axisValueID);
			Check reverseChe_ =(Check) linePanel_.findById(axisValueReverseID);

			// a fixed crossing value already carries the spin value
			boolean valueWritten = false;

			// Indices 0 and 2 disable the spin and send mode 0 or 1 under 40969. Index 1 enables
			// the spin and sends its value under 40970 instead. The spin value is narrowed to
			// float before it is stored as a double.
			if(typeCom_.getSelectedIndex() == 0)
			{
				valueSpin_.setControlEnabled(false);
				ParaAxisDisplayValueComponent.setUInt(40969, 6, 0);
			}
			else if(typeCom_.getSelectedIndex() == 1)
			{
				valueSpin_.setControlEnabled(true);
				ParaAxisDisplayValueComponent.setDouble(40970, 11, (float) valueSpin_.getCur());
				valueWritten = true;
			}
			else if(typeCom_.getSelectedIndex() == 2)
			{
				valueSpin_.setControlEnabled(false);
				ParaAxisDisplayValueComponent.setUInt(40969, 6, 1);
			}

			// If the combo is on index 0 or 2 but the event came from the spin itself, the spin
			// value is still sent next to the mode flag. With index 1 it was already written
			// above.
			if(!valueWritten && con_.getViewId() == axisValueID)
			{
				ParaAxisDisplayValueComponent.setDouble(40970, 11, (float) valueSpin_.getCur());
			}

			// The reverse flag is inverted against the check: checked (1) sends 0, unchecked sends
			// 1.
			if(reverseChe_.getControlChecked() == 1)
			{
				ParaAxisDisplayValueComponent.setUInt(40965, 6, 0);
			}
			else
			{
				ParaAxisDisplayValueComponent.setUInt(40965, 6, 1);
			}

			HclAppAction Act = editor_.mHclViewLayout.createAction(45791);

			// Each nested set is attached under the same id it was constructed with: the value set
			// goes inside the category set, which goes inside Para.
			ParaAxisCategoryComponent.setItemSet(40961, ParaAxisDisplayValueComponent);
			Para.setItemSet(40967, ParaAxisCategoryComponent);

			// The result is captured before release. All early returns come before createAction,
			// so release follows every created action.
			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}
	}

	/**
	 * Sends the one axis bound or unit that the triggering spin edits. con_ must be a Spin, or the
	 * cast throws.
	 */
	public class AxisAdornmentActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}
			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();

			int minimum = R.id.IDC_WS_AxisMinumum;
			int maximum = R.id.IDC_WS_AxisMaximum;
			int major = R.id.IDC_WS_AxisMajor;
			int minor = R.id.IDC_WS_AxisMinor;

			HncParameterSet Para = new HncParameterSet(32831);

			HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40961);

			HncParameterSet ParaAxisDisplayInfoComponent = new HncParameterSet(40966);

			Spin spin = (Spin) con_;

			// The spin that raised the event decides the single field sent. Minimum and maximum go
			// into the value component, major and minor into the info component. An unmatched id
			// sends both components empty.
			if (spin.getViewId() == minimum) {
				ParaAxisDisplayValueComponent.setDouble(40962, 11, spin.getCur());

			} else if (spin.getViewId() == maximum) {
				ParaAxisDisplayValueComponent.setDouble(40964, 11, spin.getCur());

			} else if (spin.getViewId() == major) {
				ParaAxisDisplayInfoComponent.setDouble(40965, 11, spin.getCur());

			} else if (spin.getViewId() == minor) {
				ParaAxisDisplayInfoComponent.setDouble(40967, 11, spin.getCur());

			}

			HclAppAction Act = editor_.mHclViewLayout
					.createAction(45791);


			ParaAxisDisplayInfoComponent.setItemSet(40961, ParaAxisDisplayValueComponent);

			Para.setItemSet(40966, ParaAxisDisplayInfoComponent);


			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}
	}

	/**
	 * Sends the auto flag for the bound or unit whose check raised the event. con_ must be a
	 * Check, or the cast throws.
	 */
	public class AxisAutoAdornmentActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Check check = (Check) con_;

			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();

			int minimum = R.id.IDC_WS_AxisMinumumAuto;
			int maximum = R.id.IDC_WS_AxisMaximumAuto;
			int major = R.id.IDC_WS_AxisMajorAuto;
			int minor = R.id.IDC_WS_AxisMinorAuto;

			HncParameterSet Para = new HncParameterSet(32831);

			HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40961);

			HncParameterSet ParaAxisDisplayInfoComponent = new HncParameterSet(40966);

			// Each auto check is inverted against its flag: checked (1) sends 0 and unchecked
			// sends 1. For example, a checked minimum auto box writes 40961 = 0.
			if (check.getViewId() == minimum) {
				if (check.getControlChecked() == 1) {
					ParaAxisDisplayValueComponent.setUInt(40961, 6, 0);
				} else {
					ParaAxisDisplayValueComponent.setUInt(40961, 6, 1);
				}
			} else if (check.getViewId() == maximum) {
				if (check.getControlChecked() == 1) {
					ParaAxisDisplayValueComponent.setUInt(40963, 6, 0);
				} else {
					ParaAxisDisplayValueComponent.setUInt(40963, 6, 1);
				}
			} else if (check.getViewId() == major) {
				if (check.getControlChecked() == 1) {
					ParaAxisDisplayInfoComponent.setUInt(40964, 6, 0);
				} else {
					ParaAxisDisplayInfoComponent.setUInt(40964, 6, 1);
				}
			} else if (check.getViewId() == minor) {
				if (check.getControlChecked() == 1) {
					ParaAxisDisplayInfoComponent.setUInt(40966, 6, 0);
				} else {
					ParaAxisDisplayInfoComponent.setUInt(40966, 6, 1);
				}
			}

			HclAppAction Act = editor_.mHclViewLayout
					.createAction(45791);

			ParaAxisDisplayInfoComponent.setItemSet(40961, ParaAxisDisplayValueComponent);

			Para.setItemSet(40966, ParaAxisDisplayInfoComponent);


			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}
	}

	/**
	 * Applies the vertical axis page's crossing mode, crossing value and reverse flag, nested
	 * under 40966.
	 */
	public class AxisValueCrossesActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();


			HncParameterSet Para = new HncParameterSet(32831);
			HncParameterSet ParaAxisDisplayInfoComponent = new HncParameterSet(40966);
			HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40961);

			Frame frame = editor_.getMainFrame();
			if (frame == null) {
				return false;
			}

			Workspace  ws_ = frame.getWorkspace();
			if (ws_ == null || ws_.getSelectItem() == null) {
				return false;
			}

			Panel page_ = ws_.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
			if (page_ == null) {
				return false;
			}
			// This is the vertical page; the same crossing control ids exist on the horizontal
			// page for the category actor.
			Panel linePanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_VerticalAxisPage);
			if (linePanel_ == null) {
				return false;
			}

			String cs = "{IDS_ShapeWS_AxisCrosses}";
			int resId = FrameEngine.getInstance().getStringManager().getIdByString(context, cs);

			int resComboId = resId;

			int axisValueID = R.id.IDC_WS_AxisCrosses_Value;
			int axisValueReverseID = R.id.IDC_WS_AxisCrosses_ValueReverse;

			Combo typeCom_ = (Combo) linePanel_.findById(resComboId);
			Spin valueSpin_ = (Spin) linePanel_.findById(axisValueID);
			Check reverseChe_ =(Check) linePanel_.findById(axisValueReverseID);

			// a fixed crossing value already carries the spin value
			boolean valueWritten = false;

			if(typeCom_.getSelectedIndex() == 0)
			{
				valueSpin_.setControlEnabled(false);
				ParaAxisDisplayValueComponent.setUInt(
						40969,
						6,
						0 );
			}
			else if(typeCom_.getSelectedIndex() == 1)
			{
				valueSpin_.setControlEnabled(true);
				ParaAxisDisplayValueComponent.setDouble(
						40970,
						11,
						(float) valueSpin_.getCur());
				valueWritten = true;
			}
			else if(typeCom_.getSelectedIndex() == 2)
			{
				valueSpin_.setControlEnabled(false);
				ParaAxisDisplayValueComponent.setUInt(
						40969,
						6,
						1 );
			}

			// As in the category actor, a spin edit sends its value even when the combo is not on
			// index 1.
			if(!valueWritten && con_.getViewId() == axisValueID)
			{
				ParaAxisDisplayValueComponent.setDouble(
						40970,
						11,
						(float) valueSpin_.getCur());
			}

			if(reverseChe_.getControlChecked() == 1)
			{
				ParaAxisDisplayValueComponent.setUInt(
						40965,
						6,
						0 );
			}
			else
			{
				ParaAxisDisplayValueComponent.setUInt(
						40965,
						6,
						1 );
			}

			HclAppAction Act = editor_.mHclViewLayout.createAction(45791);

			ParaAxisDisplayInfoComponent.setItemSet (
					40961
					, ParaAxisDisplayValueComponent );

			Para.setItemSet (
					40966
					, ParaAxisDisplayInfoComponent );


			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}
	}

	/**
	 * Applies the log scale check and base from the vertical axis page.
	 */
	public class AxisLogActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();

			HncParameterSet Para = new HncParameterSet(32831);
			HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40961);
			HncParameterSet ParaAxisDisplayInfoComponent = new HncParameterSet(40966);

			Frame frame = editor_.getMainFrame();
			if (frame == null) {
				return false;
			}
			Workspace  ws_ = frame.getWorkspace();
			if (ws_ == null) {
				return false;
			}

			Panel page_ = ws_.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
			if (page_ == null) {
				return false;
			}

			Panel linePanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_VerticalAxisPage);
			if (linePanel_ == null) {
				return false;
			}

			int axisLogScaleID = R.id.IDC_WS_AxisLogScale;
			int axisLogBaseID = R.id.IDC_WS_AxisLogBase;

			Check logCheck_ = (Check) linePanel_.findById(axisLogScaleID);
			Spin logSpin_ = (Spin) linePanel_.findById(axisLogBaseID);

			// When checked, the spin is enabled and its log base is sent as a float. When
			// unchecked, the spin is disabled and 0.0 is sent in the same field.
			if(logCheck_.getControlChecked() == 1)
			{
				logSpin_.setControlEnabled(true);
				ParaAxisDisplayValueComponent.setFloat(
						40973,
						10,
						(float) logSpin_.getCur());
			}else{
				logSpin_.setControlEnabled(false);
				ParaAxisDisplayValueComponent.setFloat(
						40973,
						10,
						0.0F);
			}

			HclAppAction Act = editor_.mHclViewLayout.createAction(45791);

			ParaAxisDisplayInfoComponent.setItemSet (
					40961
					, ParaAxisDisplayValueComponent );

			Para.setItemSet (
					40966
					, ParaAxisDisplayInfoComponent );


			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}
	}

	/**
	 * Applies the display unit combo. Its set is placed directly in Para with no value sub-set.
	 */
	public class AxisDisplayUnitActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HclAppAction Act;
			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();

			HncParameterSet Para = new HncParameterSet(32831);
			HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40966);

			Frame frame = editor_.getMainFrame();
			if (frame == null) {
				return false;
			}
			Workspace  ws_ = frame.getWorkspace();
			if (ws_ == null) {
				return false;
			}

			Panel page_ = ws_.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
			if (page_ == null) {
				return false;
			}

			int axisDisplayID = R.id.IDC_WS_AxisDisplayUnit;

			// This combo is looked up on the whole selected page, not on an axis sub-panel.
			Combo  typeCom_ = (Combo)page_.findById(axisDisplayID);
			int getselectindex = typeCom_.getSelectedIndex();

			// Index 0 sends 0 under 40963 and every other index sends 1, while the raw index
			// always goes under 40962. For example, index 3 gives 40963 = 1 and 40962 = 3.
			if(getselectindex == 0)
			{
				ParaAxisDisplayValueComponent.setUInt(
						40963,
						6,
						0 );
			}
			else
			{
				ParaAxisDisplayValueComponent.setUInt(
						40963,
						6,
						1 );
			}

			ParaAxisDisplayValueComponent.setUInt(
					40962,
					6,
					getselectindex );

			Act = editor_.mHclViewLayout.createAction(45791);

			Para.setItemSet (
					40966
					, ParaAxisDisplayValueComponent );


			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}
	}

	/**
	 * Sends the major and minor tick mark indices for whichever axis page is visible. The
	 * horizontal page also sends the tick interval.
	 */
	public class AxisTickMarksActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HclAppAction Act;
			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();

			HncParameterSet Para = new HncParameterSet(32831);

			Frame frame = editor_.getMainFrame();
			if (frame == null) {
				return false;
			}
			Workspace  ws_ = frame.getWorkspace();
			if (ws_ == null) {
				return false;
			}

			Panel page_ = ws_.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
			if (page_ == null) {
				return false;
			}


			Panel linePanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_VerticalAxisPage);
			if (linePanel_ == null) {
				return false;
			}

			Panel horizontalPanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_HorizontalAxisPage);
			if (horizontalPanel_ == null) {
				return false;
			}

			int axisMajorID = R.id.IDC_WS_AxisTickMajor;
			int axisMinorID = R.id.IDC_WS_AxisTickMinor;

			// The action is created before the branch, so it is executed and released even when
			// neither page is visible.
			Act = editor_.mHclViewLayout.createAction(45791);

			// The vertical page is tested first, so if both pages report visible only the vertical
			// settings are sent. If neither is visible, Para reaches execute with no nested set.
			if(linePanel_.getControlVisible() == View.VISIBLE)
			{
				HncParameterSet ParaAxisComponent = new HncParameterSet(40966);
				HncParameterSet ParaAxisAdornmentComponent = new HncParameterSet(40961);

				Combo majorCom_ = (Combo) linePanel_.findById(axisMajorID);
				Combo minorCom_ = (Combo) linePanel_.findById(axisMinorID);

				ParaAxisAdornmentComponent.setUInt(
						40966,
						6,
						majorCom_.getSelectedIndex() );

				ParaAxisAdornmentComponent.setUInt(
						40967,
						6,
						minorCom_.getSelectedIndex() );

				ParaAxisComponent.setItemSet (
						40961
						, ParaAxisAdornmentComponent );

				Para.setItemSet (
						40966
						, ParaAxisComponent );
			}
			else if(horizontalPanel_.getControlVisible() == View.VISIBLE)
			{
				HncParameterSet ParaAxisComponent = new HncParameterSet(40967);
				HncParameterSet ParaAxisAdornmentComponent = new HncParameterSet(40961);

				int axisTickMarksIntervalValue = R.id.IDC_WS_AxisTickIntervalValue;

				Combo majorCom_ = (Combo) horizontalPanel_.findById(axisMajorID);
				Combo minorCom_ = (Combo) horizontalPanel_.findById(axisMinorID);
				Spin tickSpin_ = (Spin) horizontalPanel_.findById(axisTickMarksIntervalValue);

				ParaAxisAdornmentComponent.setUInt(
						40966,
						6,
						majorCom_.getSelectedIndex() );

				ParaAxisAdornmentComponent.setUInt(
						40967,
						6,
						minorCom_.getSelectedIndex() );


				// The cast truncates the spin value, so 2.7 is sent as 2.
				ParaAxisComponent.setUInt(
						40963,
						6 ,
						(int)tickSpin_.getCur() );

				ParaAxisComponent.setItemSet (
						40961
						, ParaAxisAdornmentComponent );

				Para.setItemSet (
						40967
						, ParaAxisComponent );
			}

			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}
	}

	/**
	 * Sends the label position for the visible axis page. The horizontal page also sends the
	 * interval flag, interval unit and distance.
	 */
	public class AxisLabelsActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HclAppAction Act;
			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();

			HncParameterSet Para = new HncParameterSet(32831);

			Frame frame = editor_.getMainFrame();
			if (frame == null) {
				return false;
			}
			Workspace  ws_ = frame.getWorkspace();
			if (ws_ == null) {
				return false;
			}

			Panel page_ = ws_.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
			if (page_ == null) {
				return false;
			}


			Panel linePanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_VerticalAxisPage);
			if (linePanel_ == null) {
				return false;
			}

			Panel horizontalPanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_HorizontalAxisPage);
			if (horizontalPanel_ == null) {
				return false;
			}

			int axisLabelPosition = R.id.IDC_WS_AxisLabelPosition;

			Act = editor_.mHclViewLayout.createAction(45791);

			// The page precedence and the empty-Para case are the same as in the tick marks actor.
			if(linePanel_.getControlVisible() == View.VISIBLE)
			{
				HncParameterSet ParaAxisComponent = new HncParameterSet(40966);
				HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40961);

				Combo labPosition_ = (Combo) linePanel_.findById(axisLabelPosition);

				ParaAxisDisplayValueComponent.setUInt(
						40968,
						6,
						labPosition_.getSelectedIndex() );

				ParaAxisComponent.setItemSet (
						40961
						, ParaAxisDisplayValueComponent );

				Para.setItemSet (
						40966
						, ParaAxisComponent );
			}
			else if(horizontalPanel_.getControlVisible() == View.VISIBLE)
			{
				HncParameterSet ParaAxisHorizontalLabelComponent = new HncParameterSet(40967);
				HncParameterSet ParaAxisDisplayValueComponent = new HncParameterSet(40961);

				int axisLabelInterval = R.id.IDC_WS_AxisLabelInterval;

				int axisLabelIntervalUnit = R.id.IDC_WS_AxisLabelIntervalValue;

				int axisLabelDistance = R.id.IDC_WS_AxisLabelDistance;

				Check labInterval_ = (Check) horizontalPanel_.findById(axisLabelInterval);
				Spin labUnit_ = (Spin) horizontalPanel_.findById(axisLabelIntervalUnit);
				Spin labDistance_ = (Spin) horizontalPanel_.findById(axisLabelDistance);
				Combo labPosition_ = (Combo) horizontalPanel_.findById(axisLabelPosition);

				if(labInterval_.getControlChecked() == 1)
				{
					labUnit_.setControlEnabled(true);
					ParaAxisHorizontalLabelComponent.setUInt(
							40965,
							6,
							0 );
				}else{
					labUnit_.setControlEnabled(false);
					ParaAxisHorizontalLabelComponent.setUInt(
							40965,
							6,
							1 );
				}

				// This reads back the enabled state that the interval check set just above. When
				// the spin is disabled, 40964 is left out of the set.
				if(labUnit_.getControlEnabled() == true)
				{
					ParaAxisHorizontalLabelComponent.setUInt(
							40964,
							6,
							(int)labUnit_.getCur() );
				}

				// The cast truncates the distance the same way, so 2.7 is sent as 2.
				ParaAxisHorizontalLabelComponent.setUInt(
						40966,
						6,
						(int)labDistance_.getCur() );


				ParaAxisDisplayValueComponent.setUInt(
						40968,
						6,
						labPosition_.getSelectedIndex() );


				ParaAxisHorizontalLabelComponent.setItemSet (
						40961
						, ParaAxisDisplayValueComponent );

				Para.setItemSet (
						40967
						, ParaAxisHorizontalLabelComponent );

			}

			boolean result = Act.execute(Para);
			Act.release();

			return result;
		}


	}

	/**
	 * Sends the position combo's choice from the horizontal axis page in a single set under 40967.
	 */
	public class AxisPositionTickMarksActor extends Actor{

		@Override
		public boolean run(Context context_, Command Cmd_) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData params_) {
			return false;
		}

		@Override
		public boolean run(IControl con_) {
			Context context = con_.getViewContext();
			if (context == null) {
				return false;
			}

			HCell editor_ = (HCell) FrameEngine.getInstance().getFrameActivity();
			HncParameterSet Para = new HncParameterSet(32831);
			HncParameterSet ParaAxisAdornmentComponent = new HncParameterSet(40967);


			Frame frame = editor_.getMainFrame();
			if (frame == null) {
				return false;
			}
			Workspace  ws_ = frame.getWorkspace();
			if (ws_ == null) {
				return false;
			}

			Panel page_ = ws_.getSelectItem().findWorkspaceItemTab().getSelectedTabItem();
			if (page_ == null) {
				return false;
			}

			Panel linePanel_ = (LinearPanel)page_.findById(R.id.IDC_WS_HorizontalAxisPage);
			if (linePanel_ == null) {
				return false;
			}

			// The combo id comes from this key at runtime, so the key has to match the string
			// manager's entry exactly.
			String cs = "{IDS_ShpaeWS_AxisPosition}";
			int resId = FrameEngine.getInstance().getStringManager().getIdByString(context, cs);
			int resComboId = resId;

			Combo com_ = (Combo) linePanel_.findById(resComboId);

			// Only indices 0 and 1 write a value. Any other index leaves the component empty, and
			// the action still runs with it.
			if(com_.getSelectedIndex() == 1)
			{
				ParaAxisAdornmentComponent.setUInt(
						40967,
						6,
						1 );
			}
			else if(com_.getSelectedIndex() == 0)
			{
				ParaAxisAdornmentComponent.setUInt(
						40967,
						6,
						0 );
			}

			Para.setItemSet (
					40967
					, ParaAxisAdornmentComponent );

			HclAppAction Act = editor_.mHclViewLayout.createAction(45791);
			boolean result = Act.execute(Para);

			Act.release();

			return result;
		}
	}
}
