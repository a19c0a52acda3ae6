/*
 * Calculation-mode and function-insert commands for the spreadsheet editor. The calculation combo
 * maps its selection to one of two action ids, runs that action on the view layout and then
 * refreshes the whole view. HclFuncDlgActor works in two calls. First, run(IControl) reads the
 * function list and stores the group index, the chosen function name and whether parameter mode
 * applies. Then run(Context, Command) uses those stored fields. On a phone skin the formula text
 * is written straight into the edit line; otherwise the parameter dialog opens, or the parent
 * dialog handles the command.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.dialog.FuncParamDlg;

public class MathActor {

	/*
	 * 계산 옵션(계산 순서 설정) - 자동 계산 -> 자동 계산 실행
	 */
	public class CalcTypeAutoActor extends HclCmdActor {
	}

	/*
	 * 계산 옵션(계산 순서 설정) - 수동 계산 -> 수동 계산 실행
	 */
	public class CalcTypeManualActor extends HclCmdActor {
	}
	
	/*
	 * 계산 옵션(계산 순서 설정) Combo 컨트롤 선택 시
	 */
	public class CalcTypeComboActor extends HclCmdActor {
		@Override
		public boolean run(Context context, Command command, IControl iControl) {
			// The control bound to this actor must be a Combo, or the cast throws
			// ClassCastException.
			Combo combo = (Combo) iControl;
			
			boolean isExecute = false;
			
			int nAid = 0;
			
			// Index 0 picks action 54043. Any other index, including -1 when nothing is selected,
			// picks 54044.
			int index = combo.getSelectedIndex();
			if(index == 0)
				nAid = 54043;
			else
				nAid = 54044;
			
			// The context must be the HCell activity for the cast and the layout access to work.
			HCell cell = (HCell)context;
			isExecute = cell.mHclViewLayout.executeAction(nAid);
			// The view is refreshed whether or not the action succeeded; only the executeAction
			// result is returned.
			cell.updateViewAll();
			
			return isExecute;
		}
	}

	/*
	 * 함수 삽입 다이얼로그 열기
	 */
	public class HclFuncDlgActor extends HclDlgActor {

		/**
		 * These three fields carry state from run(IControl) to run(Context, Command), so the
		 * control-based run must happen first.
		 */
		protected int mGroupIndex;
		protected String mFuncName;
		protected boolean mFuncParamMode;

		/**
		 * Command names are matched exactly and case-sensitively to groups 1 to 12; any other name
		 * gives 0. The command must not be null, because compareTo is called on it.
		 */
		public int getGroupIndex(String command) {
			if (command.compareTo("RecentFunctionList") == 0) {
				return 1;
			} else if (command.compareTo("FinanceFunctionList") == 0) {
				return 2;
			} else if (command.compareTo("StringFunctionList") == 0) {
				return 3;
			} else if (command.compareTo("SearchFunctionList") == 0) {
				return 4;
			} else if (command.compareTo("LogicalFunctionList") == 0) {
				return 5;
			} else if (command.compareTo("DateTimeFunctionList") == 0) {
				return 6;
			} else if (command.compareTo("MathFunctionList") == 0) {
				return 7;
			} else if (command.compareTo("TrigonometricFunctionList") == 0) {
				return 8;
			} else if (command.compareTo("StatisticFunctionList") == 0) {
				return 9;
			} else if (command.compareTo("InformationFunctionList") == 0) {
				return 10;
			} else if (command.compareTo("ScienceFunctionList") == 0) {
				return 11;
			} else if (command.compareTo("DatabaseFunctionList") == 0) {
				return 12;
			}

			return 0;
		}

		@Override
		public boolean run(IControl iControl) {
			mGroupIndex = getGroupIndex(iControl.getCommand());
			// Group 0 means the control is not a known function list, so nothing else is stored
			// and the actor reports failure.
			if (mGroupIndex == 0)
				return false;

			List list = (List) iControl;
			// The selected index must name a real item; that item's caption becomes the function
			// name.
			String selectedText = list.getListItem(list.getSelectedIndex()).getCaption();
			setFuncName(selectedText);

			// Parameter mode is on for every group except 1. In group 1 it is on only when the
			// selection is not the last item: with 5 items, index 3 gives 5 > 4 (on) and index 4
			// gives 5 > 5 (off).
			mFuncParamMode = (mGroupIndex != 1 || list.getCount() > list.getSelectedIndex() + 1) ? true : false;

			return super.run(iControl);
		}

		public void setFuncName(String funcName) {
			mFuncName = funcName;
		}

		/**
		 * Sets action 53777 and passes the name through property 128 while initDefault runs, then
		 * clears it. Next it fills mSet with the group and name, lets the document add the
		 * function's info to mSet, and hands that set to a new parameter dialog owned by this
		 * actor.
		 */
		public void showFuncParamDlg(Context context, int groupIndex, String funcName) {
			mAid = 53777;

			mActivity.mHclViewLayout.app.setProperty(128, funcName);

			if (!initDefault())
				return;

			mActivity.mHclViewLayout.app.setProperty(128, "");

			mSet.setInt(16400, 9, 1);
			mSet.setInt(16403, 9, groupIndex);
			mSet.setString(16402, funcName);
			((HCell) context).mHclViewLayout.doc.getFuncInfo(mSet);

			FuncParamDlg dlg = new FuncParamDlg();
			// The dialog is built from mSet after getFuncInfo has filled it, so the info request
			// must come first.
			dlg.initParams(mSet, context, this);
			dlg.getControls();
			dlg.addListener();
			dlg.show();
		}

		/**
		 * Builds "=" + name + "()" and puts the caret between the parentheses: "SUM" gives
		 * "=SUM()", length 6, caret at 5. Always returns true.
		 */
		public boolean executeNonUI(Context context, int groupIndex, String funcName) {
			mActivity.mHclViewLayout.app.setProperty(128, funcName);

			String strFunctionText = funcName;
			strFunctionText = "=" + strFunctionText + "()";

			int EditCursorPosition = strFunctionText.length() - 1;
			((HCell) context).mHclViewLayout.doc.setEditText(strFunctionText, EditCursorPosition, EditCursorPosition);

			return true;
		}

		/**
		 * Uses the mGroupIndex and mFuncName left by the last run(IControl) call.
		 */
		@Override
		public boolean run(Context context, Command command) {
			//phone ui 일 경우 대화상자 없이 수식 입력
			if(FrameEngine.getInstance().getSkin().isPhoneUI())
				return executeNonUI(context, mGroupIndex, mFuncName);
			
			if (mFuncParamMode) {
				// The parent init with this context and command runs before the dialog is built
				// from the inherited activity and parameter set.
				super.init(context, command);
				showFuncParamDlg(context, mGroupIndex, mFuncName);
				return true;
			}

			// Reached only when parameter mode is off, which is the last item of group 1; the
			// parent's dialog handling takes over.
			return super.run(context, command);
		}
	}

	/*
	 * 자동합계 다이얼러 - 함수 삽입
	 */
	public class FunctionAutoSumDlgActor extends HclDlgActor {
	}
	
	/*
	 * 수식 보기 on/off 컨트롤 제어
	 */
	public class ViewEquationActor extends HclCmdActor {
	}
}
