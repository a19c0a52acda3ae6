/*
 * Command actors for editor shortcuts, declared as inner classes that extend HwpCmdActor.
 * PopupContextActor opens the context menu. CancelActor runs the back-press handler when nothing
 * is selected (type 0) and otherwise defers to the base run. The two move-close actors record in
 * preExecute whether the view is in header/footer. In postExecute they reset the menu bar on phone
 * UI when a successful run has left that mode.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

public class ShortcutActor {
	public class PopupContextActor extends HwpCmdActor {
		@Override
		public boolean run(Context context, Command command, IControl uiComponent) {
			
			// A null context makes the cast yield null, and run returns false.
			HwpApcActivity activity = (HwpApcActivity)context;
			if(activity == null)
				return false;

			activity.popupContextMenu();
			return true;
		}
	}
	
	public class CancelActor extends HwpCmdActor {
		@Override
		public boolean run(Context context, Command command, IControl uiComponent) {
			
			HwpApcActivity activity = (HwpApcActivity)context;
			if(activity == null)
				return false;
			
			if(activity.getHwpView().getSelectionType() == 0)
			{
				activity.onBackPressCallback();
				return true;
			}
			return super.run(context, command, uiComponent);
		}
	}
	
	public class MoveCloseActor extends HwpCmdActor {

		/**
		 * Set in preExecute and read in postExecute, so the flag is valid only when the base class
		 * calls them in that order.
		 */
		private boolean mIsHeaderFooter = false;
		
		@Override
		public void preExecute() {
			mIsHeaderFooter = mActivity.getHwpView().isHeaderFooter()?true:false;
			super.preExecute();
		}
		
		@Override
		public void postExecute(Boolean result) {
			super.postExecute(result);
			//강제적으로 mMenuBar의 상태를 닫힘 상태로 만들어준다~
			if(result == true && mActivity.isPhoneUi() && mIsHeaderFooter && mActivity.getHwpView().isHeaderFooter() != true)
			{
				MenuBar mMenuBar = FrameEngine.getInstance().getFrame().getMenuBar();
				
				if(mMenuBar != null)
				{
					mMenuBar.showFileMenuButton(-1);
				}
			}
		}
	}
	
	/**
	 * Same state check and menu-bar reset as MoveCloseActor.
	 */
	public class MoveCloseExActor extends HwpCmdActor {

		private boolean mIsHeaderFooter = false;
		
		@Override
		public void preExecute() {
			mIsHeaderFooter = mActivity.getHwpView().isHeaderFooter()?true:false;
			super.preExecute();
		}
		
		@Override
		public void postExecute(Boolean result) {
			super.postExecute(result);
			//강제적으로 mMenuBar의 상태를 닫힘 상태로 만들어준다~
			if(result == true && mActivity.isPhoneUi() && mIsHeaderFooter && mActivity.getHwpView().isHeaderFooter() != true)
			{
				MenuBar mMenuBar = FrameEngine.getInstance().getFrame().getMenuBar();
				
				if(mMenuBar != null)
				{
					mMenuBar.showFileMenuButton(-1);
				}
			}
		}
	}
}
