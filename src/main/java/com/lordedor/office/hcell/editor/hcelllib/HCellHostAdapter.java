/*
 * Connects the cell engine's FrameSite2 callbacks to the host HCell activity and the shared
 * FrameEngine. Most callbacks either reach the HCell's view layout directly or look up a named
 * Command. When the command is absent they return quietly; otherwise they fetch its actor from the
 * actor manager and cast it to the actor type expected for that name. Runnables posted to the UI
 * thread reach the host through getHostCell. Many methods call FrameEngine.getInstance() without a
 * null check, so the engine must exist before they run.
 */
package com.lordedor.office.hcell.editor.hcelllib;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.ToolTip;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.FrameSite2;
import com.lordedor.androidpc.common.control.container.Frame;
import android.widget.Toast;
import com.lordedor.office.hcell.editor.hcelllib.actor.DataActor;
import com.lordedor.office.hcell.editor.hcelllib.actor.InsertActor;
import com.lordedor.office.hcell.editor.hcelllib.actor.MathActor;
import com.lordedor.office.hcell.editor.hcelllib.dialog.FuncParamDlg;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Collections;

public class HCellHostAdapter implements FrameSite2 {
	
	public HCell hostCell;
	
	public HCellHostAdapter(HCell hostCell){
		this.hostCell = hostCell;
	}

	/**
	 * Not ready when the engine or its frame is missing; otherwise readiness equals the frame's
	 * keyboard-lock state.
	 */
	@Override
	public  boolean isReady(){
		if (FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrame() == null)
			return false;
		
		return FrameEngine.getInstance().getFrame().isKeyboardLock(); 
	}
	
	@Override
	public  void showToolTip(View parent, String text){
		Size szTooltip = ToolTip.getSize(text);
		
		Point ptOffset = FrameEngine.getInstance().getFrame().getSkin().getToolTipOffset(parent);
		// Shifts the tooltip up by its own height so it sits above the anchor, then adds the
		// skin's vertical offset; for example height 20 and skin offset 4 give offsetY -16.
		int offsetY = -(szTooltip.getHeight());
		szTooltip.getWidth();
		
		if(ptOffset != null){
			offsetY += ptOffset.getY();
			ptOffset.getX();
		}

		ToolTip.show(parent, text, Gravity.LEFT | Gravity.TOP, 0, offsetY, 0);
	}
	
	/**
	 * With no host cell this reports formula mode; otherwise the host's soft-keyboard mode
	 * decides.
	 */
	@Override
	public  boolean isFormulaMode(){
		if (hostCell == null)
			return true;
		
		return hostCell.isSoftKeyboardMode();
	}
	
	@Override
	public  void refresh(){
		// Re-registers the host's main frame with the engine, passing the host for both remaining
		// arguments.
		FrameEngine.getInstance().setFrameInfo(hostCell.getMainFrame(), hostCell, hostCell);
	}
	
	@Override
	public  String getCurrentFunctionName(){
		return hostCell.getString(R.string.IDS_UnsupportedObjectError);
	}
	
	@Override
	public void selectFunction(String funcName){
		// Unknown names are ignored; a known command is run through the actor manager with the
		// host as context.
		Command command = FrameEngine.getInstance().getCommandManager().find(funcName);
		if(command == null)
			return;
		
		FrameEngine.getInstance().getCommandManager().getActorManager().run(hostCell, command);
	}
	
	@Override
	public ArrayList getFunctionNames(){
		ArrayList arrayList = new ArrayList();
		// Gathers captions from every data source named in the function groups and sorts them
		// alphabetically; a caption found in two groups appears twice.
		for(int i=0; i<FuncParamDlg.mfuncGroup.length; ++i){
			DataSource datasource = FrameEngine.getInstance().getDataSourceManager().find(FuncParamDlg.mfuncGroup[i]);
			for(int j=0; j<datasource.count(); ++j){
				arrayList.add(datasource.get(j).getCaption());
			}
		}
		Collections.sort(arrayList);
		return arrayList;
	}
	
	@Override
	public  boolean onKeyEvent(int keyStatus, int keyCode, KeyEvent event){
		boolean result = false;
		boolean prevent = false;
		int action = event.getAction();
	
		// Back or Escape pressed while a popup is open is recorded before shortcut handling, so
		// the later branch still sees it if the popup is gone by then.
		if(FrameEngine.getInstance().getPopupManager().isExistPopup() && action == KeyEvent.ACTION_DOWN && 
			(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE)){
			prevent = true;
		}
		
		
		// Shortcuts fire on every key-down and also on Space key-up.
		if ((action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_SPACE) || action == KeyEvent.ACTION_DOWN)
			result = FrameEngine.getInstance().getShortCutManager().onShortCut(1, keyCode, event);
	

		// While a popup is open, keys are consumed unless its context menu opts out of keyboard
		// handling or Delete is pressed; Delete dismisses all popups and reports only the shortcut
		// result.
		if(FrameEngine.getInstance().getPopupManager().isExistPopup()){
			if (FrameEngine.getInstance().getPopupManager().hasContextMenu()) {
				Popup popup = FrameEngine.getInstance().getPopupManager().getContextMenu();
	            if (popup != null) {
	                if (popup.getDisableKeyboardProc()) {
	                	return result;
	                }
	            }
			}
			if(keyCode == KeyEvent.KEYCODE_DEL){
				FrameEngine.getInstance().getPopupManager().requestAllDismiss();
				return result;
			}
			return true;
		}
		else if(prevent == true){
			return true;
		}

		return result;
	}

	@Override
	public  void hideToolTip(){
		ToolTip.hide();
	}

	@Override
	public  void showMessage(String errormessage){
		// Error messages appear in the function parameter dialog, opened through the
		// RecentFunctionList command's actor with 0 as its second argument.
		Command command = FrameEngine.getInstance().getCommandManager().find("RecentFunctionList");
		if(command == null)
			return;

		MathActor.HclFuncDlgActor actor = (MathActor.HclFuncDlgActor)FrameEngine.getInstance().getCommandManager().getActorManager().find(command.getGroupName(), command.getActor());
		actor.showFuncParamDlg(hostCell, 0, errormessage);
	}

	@Override
	public boolean isMouseHoveringIconLabel() {
		return FrameEngine.getInstance().isMouseHoveringIconLabel();
	}

	@Override
	public boolean isPenHoveringIconLabel() {
		return FrameEngine.getInstance().isPenHoveringIconLabel();
	}

	@Override
	public boolean isPhoneUI() {
		return FrameEngine.getInstance().getSkin().isPhoneUI();
	}
	
	@Override
	public void updateLayout() {
		// A workspace check is scheduled only when the view exists and invalidation is not locked
		// (mLockInvalidate is 0); the check itself runs later on the UI thread.
		if(FrameEngine.getInstance() != null && hostCell != null 
				&& hostCell.mHclViewLayout != null && hostCell.mHclViewLayout.hclView != null
				&& hostCell.mHclViewLayout.hclView.mLockInvalidate == 0) {
			hostCell.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					getHostCell(HCellHostAdapter.this).CheckWorkSpaceState(false);
				}
			});
		}		
	}
	
	@Override
	public void showDialog(final String primaryText, final String secondaryText, int x, int y, int width, int height) {
		// The int arguments are copied into final locals for the Runnable to read.
		final int pX = x;
		final int pY = y;
		final int pWidth = width;
		final int pHeight = height;
		// The command is resolved on the calling thread, while its mini-window actor is looked up
		// and given the texts and rectangle on the UI thread.
		final Command command = FrameEngine.getInstance().getCommandManager().find("DataMiniWnd");
		if(command == null)
			return;
		
		hostCell.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				DataActor.DataMiniWndActor actor = (DataActor.DataMiniWndActor)FrameEngine.getInstance().getCommandManager().getActorManager().find(command.getGroupName(), command.getActor());
				actor.SetSubText(getHostCell(HCellHostAdapter.this), primaryText, secondaryText, pX, pY, pWidth, pHeight);
			}
		});
	}
	
	@Override
	public void moveCursor(int x, int y, int width, int height) {
		// Forwards the rectangle to the smart-table summary list actor, if that command exists.
		Command command = FrameEngine.getInstance().getCommandManager().find("SmartTableSummeryList");
		if(command == null)
			return;
		
		DataActor.SmartTableSummeryListActor actor = (DataActor.SmartTableSummeryListActor)FrameEngine.getInstance().getCommandManager().getActorManager().find(command.getGroupName(), command.getActor());
		actor.showSTRect(hostCell, x, y, width, height);		
	}
	
	@Override
	public void insertFunction(String functionName, int x, int y) {
		// Each link of the host-to-view chain is checked, so a missing layout or view drops the
		// call silently.
		if (hostCell == null)
			return;
		if (hostCell.mHclViewLayout == null)
			return;
		if (hostCell.mHclViewLayout.hclView == null)
			return;
		
		hostCell.mHclViewLayout.hclView.showToolTip(functionName, x, y);	
	}
	
	/**
	 * Static accessor used by the anonymous Runnables to reach the adapter's host cell at the time
	 * they run.
	 */
	public static HCell getHostCell(HCellHostAdapter adapter) {
		return adapter.hostCell;
	}
	
	@Override
	public void clearSelection() {
		// Delegates to the actor of the ShowExportOleObject command, passing the host.
		final Command command = FrameEngine.getInstance().getCommandManager().find("ShowExportOleObject");
		if(command == null)
			return;
		
		InsertActor.ShowExportOleObjectActor actor = (InsertActor.ShowExportOleObjectActor)FrameEngine.getInstance().getCommandManager().getActorManager().find(command.getGroupName(), command.getActor());
		actor.ShowExportOleObject(hostCell);
	}
	
	@Override
	public void drawHighlight(int x, int y, int width, int height) {
		// The rectangle goes to the data-validation list actor, which shows its DV rectangle on
		// the host.
		final Command command = FrameEngine.getInstance().getCommandManager().find("DataValidateDVList");
		if(command == null)
			return;
		
		DataActor.DataValidateDVListActor actor = (DataActor.DataValidateDVListActor)FrameEngine.getInstance().getCommandManager().getActorManager().find(command.getGroupName(), command.getActor());
		actor.showDVRect(hostCell, x, y, width, height);		
	}
	
	
	@Override
	public void setInputText(String cellText) {
		if (hostCell == null)
			return;
		Resources resources = hostCell.getResources();
		// The cell text is shown in an OK-only information message box titled with the HCell title
		// string.
		new MessageBox.Builder(hostCell, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.InformationType, resources.getString(R.string.IDS_HCellMessageBoxTitle), cellText).show();
	}

	@Override
	public void dismissPopup() {
		if (hostCell == null)
			return;
		if (hostCell.mHclViewLayout == null)
			return;
		if (hostCell.mHclViewLayout.hclView == null)
			return;
		hostCell.mHclViewLayout.hclView.hideToolTip();
	}

	@Override
	public void setStatusText(String text) {
		if (hostCell != null) {
			// The text travels in a parameter set under key 16385 to action 54048, executed with a
			// null third argument and false as the last flag.
			HncParameterSet hps = new HncParameterSet(0);
			hps.setString(16385, text);
			hostCell.executeAction(54048, hps, null, false);
		}
	}
	
	@Override
	public Bitmap getIconBitmap(int iconIndex) {
		FrameEngine frameEngine = FrameEngine.getInstance();
		if(frameEngine == null)
			return null;
		
		if (hostCell == null)
			return null;
		
		if (hostCell.getBitmapInfo() == null)
			return null;
		 
		// Indices 0 to 2 pick expander-arrow bitmaps from the host's bitmap info, and 3 picks a
		// drawable resource; any other index, or a missing engine, host or bitmap info, yields
		// null even for index 3.
		if (iconIndex == 0) {
			return hostCell.getBitmapInfo().getExpanderArrowGrayBitmap();
		} else if (iconIndex == 1) {
			return hostCell.getBitmapInfo().getExpanderArrowColorBitmap();
		} else if (iconIndex == 2) {
			return hostCell.getBitmapInfo().getExpanderArrowDisableBitmap();
		} else if (iconIndex == 3) {
			return ((BitmapDrawable)hostCell.getResources().getDrawable(R.drawable.ic_arrow_down)).getBitmap();
		} 
		
		
		return null;
	}
	
	@Override
	public void invalidateView() {
		// Unlike showDialog, the mini-window actor here is called directly on the calling thread.
		final Command command = FrameEngine.getInstance().getCommandManager().find("DataMiniWnd");
		if(command == null)
			return;
		
		DataActor.DataMiniWndActor actor = (DataActor.DataMiniWndActor)FrameEngine.getInstance().getCommandManager().getActorManager().find(command.getGroupName(), command.getActor());
		actor.ShowMiniWnd(hostCell);
	}

	@Override
	public void showToast(String url) {
    	FrameEngine frameEngine = FrameEngine.getInstance();
    	if(frameEngine == null) {
    		return;
    	}
    	
		// The URL goes to the engine's current frame activity, cast to HCell, rather than to
		// hostCell; a missing engine or activity skips it.
		HCell context = (HCell) frameEngine.getFrameActivity();
		if(context == null)
			return;
		
		context.launchUrlHandler(url);
	}

	@Override
	public void onSelectionChanged() {
		if (hostCell == null)
			return;
		hostCell.updateCellSelectionInfo();
	}

	@Override
	public void runMacro(String macro) {
		// Macros are run from the macro dialog, which lists the workbook's macros.
		selectFunction("MacroRunDlg");
	}

	@Override
	public void closeMiniView() {
		// The data validation message shows as a popup; it goes with the others.
		if (hostCell != null)
			hostCell.mMiniViewInfo = null;
		// mMiniViewInfo is cleared before dismissal, and dismissal needs both the engine and its
		// popup manager.
		if (FrameEngine.getInstance() != null && FrameEngine.getInstance().getPopupManager() != null)
			FrameEngine.getInstance().getPopupManager().requestAllDismiss();
	}

	@Override
	public void prepareExternalDrop() {
		// Open popups would sit over the drop target, so they are closed first.
		if (FrameEngine.getInstance() != null && FrameEngine.getInstance().getPopupManager() != null)
			FrameEngine.getInstance().getPopupManager().requestAllDismiss();
	}

	@Override
	public String getDropFailureMessage() {
		// The failure text is the localized unsupported-object error string; pasteToFrame reuses
		// it.
		return hostCell.getString(R.string.IDS_UnsupportedObjectError);
	}

	@Override
	public void showDropFailure(String message) {
		if (hostCell == null || message == null)
			return;
		// Shown as a short toast; a null host or message shows nothing.
		Toast.makeText(hostCell, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public Frame getCurrentFrame() {
		if (FrameEngine.getInstance() == null)
			return null;
		return FrameEngine.getInstance().getFrame();
	}

	@Override
	public void pasteToFrame(Frame frame) {
		// The cell engine took no part of the clip; the frame cannot hold it either, so the
		// paste ends with the same message as a failed drop.
		if (frame == null)
			return;
		showDropFailure(getDropFailureMessage());
	}
}
