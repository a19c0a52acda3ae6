/*
 * Base IUpdater for the spreadsheet editor's controls. updateView fetches the HCell activity from
 * FrameEngine into mActivity and disables the control while the view is not opened. Otherwise it
 * runs initUpdateView, beforeCheckEnable, checkEnable and modifyUI in that order.
 * beforeCheckEnable holds the shared checks: a command whitelist for non-paying users, a block
 * while the pick-range dialog runs, and per-command mode flags from HclEnableFlagsMap. checkEnable
 * and the other hooks are left for subclasses to override, and getActionID maps a command to an
 * action ID through the command and dialog actor maps.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.util.Log;
import android.util.Pair;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.actor.HclCmdActorMap;
import com.lordedor.office.hcell.editor.hcelllib.actor.HclDlgActorMap;

import java.util.Map;

public class HclBaseUpdater implements IUpdater{

	public static final int HCL_HALIGN_NONE			= 0x00;
	public static final int HCL_HALIGN_GENERAL		= 0x01;		///< 서식에따라가로정렬(default)
	public static final int HCL_HALIGN_LEFT			= 0x02;		///< 글자를셀의 왼쪽으로가로정렬 
	public static final int HCL_HALIGN_CENTER		= 0x03;		///< 셀안에글자를가로방향으로가운데정렬 
	public static final int HCL_HALIGN_RIGHT			= 0x04;		///< 글자를셀의 오른쪽으로가로정렬 
	public static final int HCL_HALIGN_FILL			= 0x05;		///< 셀의 너비에맞추어같은문자를반복삽입하여가로정렬(drop) 	
	public static final int HCL_HALIGN_JUSTIFY		= 0x06;		///< 셀의양쪽끝에글자가맞닿도록단어사이를세로로조정하며가로정렬 
	public static final int HCL_HALIGN_ACROSSCELLS	= 0x07;		///< 선택된범위의첫번째셀글자를선택된범위의셀과셀사이의 라인을넘어서여러개의셀에가로정렬 
	public static final int HCL_HALIGN_DISTRIBUTE_NEW	= 0x08;	///< 가로방향으로셀안에가로정렬 
	public static final int HCL_HALIGN_EQUALITY		= 0x09;		///< 선택된범위에속하는 모든셀이셀최대너비로정렬
	public static final int HCL_HALIGN_DIVISION		= 0x0a;		///< 글자사이에일정간격을두어서 셀에정렬(drop)
	public static final int HCL_HALIGN_MASK			= 0x0f;
	
	public static final int HCL_VALIGN_NONE         	= 0x00;
	public static final int HCL_VALIGN_TOP          	= 0x01;		///< 글자를셀의 위로세로정렬 
	public static final int HCL_VALIGN_CENTER       	= 0x02;		///< 셀안에글자를세로방향으로가운데정렬
	public static final int HCL_VALIGN_BOTTOM       	= 0x03;		///< 글자를셀의 아래로세로정렬 
	public static final int HCL_VALIGN_JUSTIFY      	= 0x04;		///< 첫번째줄에맞추어셀에셀에글자가맞닿게달라붙도록줄사이를가로조정하며세로정렬 
	public static final int HCL_VALIGN_DISTRIBUTED   	= 0x05;		///< 세로방향으로셀안에세로정렬 	

	/**
	 * Filled by HclUpdater.checkEnable with the control's action ID.
	 */
	protected Integer mAid;
	/**
	 * Replaced on every updateView call; the hooks dereference it without a null check, so they
	 * expect to run from updateView after it is set.
	 */
	public HCell mActivity;

	public boolean beforeCheckEnable(IControl control, int position) {
		
		if( control == null ) return false;
		
		String command = control.getCommand();
		
		//disable될 수 있는 조건을 확인한다
		//1. 유료 사용자가 아니면 아래 명령 이외에는 다 막는다.
		//2. pick range 모드일 때 처리
		
		if( mActivity.mHclViewLayout.app.isPaymentUser() == false )
		{
 			// For a non-paying user, any command outside this list disables the control before the
 			// mode flags are looked at.
 			if( 
					command.equals("FindDlg") == false &&		 			
					command.equals("FindDlg") == false &&		
		 		
					command.equals("ZoomDlg") == false &&		 			
					command.equals("DocInfoDlg") == false &&		
		 			
					command.equals("DataSortDlg") == false	&& 
					command.equals("ViewEquation") == false	&& 
					command.equals("View_Fix") == false	&& 
					command.equals("ToggleCellLine") == false	&& 
					command.equals("ShowAllMemo") == false	&& 
					command.equals("SetPrintArea") == false	&& 
					command.equals("ClearPrintArea") == false	&& 
					command.equals("PrintDlg") == false	&& 
					command.equals("SendFileDlg") == false	&& 
		 		
					command.equals("HelpDlg") == false && 
					command.equals("HomeDlg") == false && 
					command.equals("AboutDlg") == false	&& 		 		
					
					command.equals("MultiSelectSheet") == false	&& 
					command.equals("SheetGroup") == false	&& 
					
					command.equals("Copy") == false	&& 	
					command.equals("MultiSelect") == false	&& 
		 		
					command.equals("OpenHyperlink") == false	&& 
					command.equals("ShareText") == false	&& 
					command.equals("Dictionary") == false	&& 		
					command.equals("OpenDlg") == false	&& 
					command.equals("Undo") == false	&& 
					command.equals("Redo") == false	&& 
					command.equals("SelectAll") == false	&&
					command.equals("SelectVisibleOnly") == false	&&
					command.equals("RepeatLastFind") == false	&&
					command.equals("GotoDlg") == false	&& 		 			
					command.equals("SpellingDlg") == false	&&
		 			
					command.equals("ZoomInc") == false	&& 		
					command.equals("ZoomDec") == false	&&
		 			
					command.equals("NextSheet") == false	
	 			)		    
				return false;
		}
		
		int nEnableFlags = 0;
		int nExceptedFlags = 0;
		
		if( control.getCommand() != null && control.getCommand().compareTo("MultiSelect") == 0 ) {
			// 1028 is 1024 + 4, so bit 4 is set and MultiSelect passes the pick-range test below;
			// every other command starts at 0 and is disabled while the pick-range dialog runs.
			nEnableFlags  = 1028;
		}
			
		// pick range mode 일 경우에는 pick range dialog 와 관련된 것만 Enable 하고 나머지는 다 비활성화시킨다.
		if( (nEnableFlags & 4) == 0 && checkPickRangeMode() == true ) {
			return false;
		} 
			
		// A control without a command is keyed by its updater's simple class name, the same
		// fallback getActionID uses.
		if( ( command == null) && control.getUpdater() != null ) {
			command = control.getUpdater().getClass().getSimpleName();
		}
		Pair<Integer, Integer> commandFlag = null;
		if( command.isEmpty() == false ) {
			commandFlag = (Pair<Integer, Integer>)getEnableFlagsMap().get(command);
			if( commandFlag != null ) {
				nEnableFlags = (Integer) commandFlag.first;
				nExceptedFlags = (Integer) commandFlag.second;				
			}
		}
		
		// Only commands found in the map go through checkFlagEnabled; for example, SaveDlg passes
		// enable flags 2 and excepted flags 17. Unlisted commands pass this step.
		if( commandFlag != null && mActivity != null ) {
			if( mActivity.mHclViewLayout.app.checkFlagEnabled(nEnableFlags, nExceptedFlags) == false ) {
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Hook run before the enable checks; returning false makes updateView leave the control's
	 * enabled and UI state untouched.
	 */
	public boolean initUpdateView(IControl control, int position) {
		return true;
	}
	
	/**
	 * Default when no subclass overrides it: enabled when there is no document, otherwise enabled
	 * only while the view is opened.
	 */
	public boolean checkEnable(IControl control, int position) {
		if(mActivity.mHclViewLayout.doc == null) {
			return true;
		} else {
			return mActivity.mHclViewLayout.hclView.isOpened();
		}		
	}
	
	
	public boolean checkPickRangeMode() {
		return mActivity.mHclViewLayout.hclView.isRunningPickRangeDialog();		
	}
	
	public Map<String, Integer> getCmdActorMap() {
		return HclCmdActorMap.actionIDMap;
	}
	
	public Map<String, Pair<Integer,String>> getDlgActorMap() {
		return HclDlgActorMap.actionIDMap;
	}
	
	public Map<String, Pair<Integer, Integer>> getEnableFlagsMap() {
		return HclEnableFlagsMap.FlagsMap;
	}

	/**
	 * Looks in the command actor map first, then falls back to the first item of the dialog actor
	 * map entry; returns null, with a debug log, when neither map has the command.
	 */
	public Integer getActionID(IControl control) {
		Integer aid = null;
		String command = control.getCommand();
		if( ( command == null) && control.getUpdater() != null ) {
			command = control.getUpdater().getClass().getSimpleName();
		}

		aid = getCmdActorMap().get(command);
		if( aid == null ) {
			Pair<Integer,String> aidDlg = getDlgActorMap().get(command);
			if( aidDlg == null ) {
				Log.d("App", "HclUpdater::updateView : Cmd & Dlg ActorMap에서 찾지 못했습니다. Command  : " + command);
				return null;
			}
			aid = aidDlg.first;
			if( aid == null ) {
				return null;
			}
		}
		return aid;
	}
	
	public void modifyUI(IControl control, int position) {
		
	}

	/**
	 * Final, so every subclass goes through the same null checks and hook order.
	 */
	@Override
	public final void updateView(IControl control, int position) {
		HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
		mActivity = activity;
		if ( activity == null || control == null )
			return;
		
		if( mActivity.mHclViewLayout == null
				|| mActivity.mHclViewLayout.hclView == null )
			return;
		
		// A closed view disables the control without consulting any hook.
		if( mActivity.mHclViewLayout.hclView.isOpened() == false )
		{
			control.setControlEnabled(false);
			return;
		}
		if(initUpdateView(control, position) == true)
		{
			// Stays false when beforeCheckEnable rejects the control, and checkEnable is then not
			// called.
			boolean bEnable = false;
			if(beforeCheckEnable(control, position) == true ) 
				bEnable = checkEnable(control, position);
			
			control.setControlEnabled(bEnable);
			// modifyUI runs after the enabled state is set, so a subclass can adjust or override
			// that state there.
			modifyUI(control, position);
		}
	}

}
