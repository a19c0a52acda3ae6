package com.lordedor.office.hwp.editor.hwplib;
import android.content.ComponentCallbacks2;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.lordedor.androidpc.common.app.InduceEditorMenu;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.HwpApp;
import com.lordedor.office.hwp.HwpView;
import com.lordedor.office.hwp.editor.hwplib.dialog.SaveAsDlg;
import com.rallario.sdk.suitelib.R;
import java.io.File;
import java.util.ArrayList;

public class HwpApcActivity extends ModuleActivity implements ComponentCallbacks2, HspCursor.CursorListener {
    private static long mStaticRef;
    private boolean mIsNewFile = false;
    private boolean mIsTempFile = false;
    private int mSelectedMenuID = 0;
	private boolean mIgnorePopupSoftInput = false;
	private ShapeDrawController mFreeDrawHandler;
	
	private PresentationController mPreviewHandler;
	public boolean mWasShowingCaretContextMenu = false;
	private Handler mHandler;
	private String mFileType;
	private String mFileOpenArgs;
    private String mFileSaveArgs;
    private String mDistributeRollback;
    private String mPasswordDistribute;
    protected float mOffsetX;
    protected float mOffsetY;

    private HwpView mHwpView;
    private HwpApp mHwpApp;
    private HwpCallback mHwpAppListener;
	private HwpPrintAdapter mKitKatPrintAction;
	public boolean mUndoIsEnabled = false;
	public boolean mRedoIsEnabled = false;
	private String mPasswordWritable;
	private String mPassword;
    private boolean mIsEnableContextMenu = true;
    private boolean mUpdateEnable = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (mInitFrameLoad && mInitEngineLoad) {

            if (getResources().getBoolean(R.bool.hwp_build_config_multiwindow) == false) {
                super.onWindowFocusChanged(hasFocus);
                return;
            }

            // in multi-window mode the view is paused and resumed with the window focus
            if (mStaticRef >= 2 ) {
                // Locking on HwpApp.class keeps these pause and resume steps from overlapping with
                // other code that locks on the same class.
                synchronized(HwpApp.class) {
                    boolean postponed = false;
                    if (hasFocus) {
                        if (FrameEngine.getInstance() != null) {
                            FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
                        }
                        resume();
                        if (mFilePath != null) {
                            this.delayedUpdateView(0, 10);
                        }
                    } else {
                        if (mHwpView.isLoaded()) {
                            // The pending message 8 is checked before pause(), so the flag records
                            // the state from before pausing.
                            if (mHandler.hasMessages(8)) {
                                // a view update is pending
                                postponed = true;				
                            }
                        }
                        pause();
                        mUpdateEnable = true;
                        if (postponed) {
                            // post the pending view update again after pausing
                            mHandler.sendEmptyMessage(8);                             
                        }
                    }
                }
            }

            super.onWindowFocusChanged(hasFocus);
        } else {
            super.onWindowFocusChanged(hasFocus);
        }
    }

    public void openDocument(String filePath, String password, String passwordWritable, int openMode) {
        // Passwords are stored before the open starts so the open can use them.
        mPassword = password;
        mPasswordWritable = passwordWritable;
        startOpenFile(filePath, openMode);
    }

    public boolean sendMessageHandleContextMenuIfNotDex()
	{
		int type = mHwpView.getToolType();

		// In DeX mode the menu is posted only for tool types 1 and 2; the return value tells
		// whether it was posted.
		if (DisplayUtil.isDeXMode(this) && !(type == 1 || type == 2)) {
			return false;
		}
		
		sendMessageHandleContextMenu(0);
		return true;
	}

    @Override
    public void postCloudUploadSaveAsResult() {}

    @Override
	public void postCloudUploadResult(String fullPath)
    {
    }

    public void postHideCaret()
    {
        mHwpView.hideCaret();
    }
    
    @Override
    public void postCloudUploadResultQuit()
    {
        onAppExit();
        // Save arguments are cleared after exit so a later save does not reuse them.
        mFileSaveArgs = null;
    }
    

    @Override
    public void preChangeFileMode(boolean isEdit) {
        // preFileModeClose is true only while updateFrameTab runs on leaving edit mode; it is
        // false again afterwards.
        preFileModeClose = isEdit == false;
        if (isEdit == false) {
            updateFrameTab();
            preFileModeClose = false;
        }
    }

    public void preprocessPopupContext(Popup popup)
    {
        LinearPanel llSubMenu = (LinearPanel)popup.getAttachedTopControl();
        
        if (llSubMenu != null && llSubMenu.getCount() > 0)
        {
        	// Items are visited from the end of the list backwards, and index 0 is never checked
        	// because the loop stops before submenu_index reaches the count.
        	for (int submenu_index = 1; submenu_index < llSubMenu.getCount(); submenu_index++)
        	{
        		IControl comp_submenu = llSubMenu.getAt(llSubMenu.getCount() - submenu_index);
        		
        		if (comp_submenu == null){
        			continue;
        		}

        		String commandName = comp_submenu.getCommand();
        		
        		if (commandName == null){
        			continue;
        		}
        	
        		boolean enabled = true;
        		
        		if (commandName.equals("RemoveHyperlink")) {
        			enabled = this.isEnabledAction(34773);
        		} else if (commandName.equals("OpenHyperlink")) {
        			enabled = this.isEnabledAction(34770);
        		} else if ((commandName.equals("EditMemo") || commandName.equals("HwpDeleteMemo"))) {        			
        			enabled = this.isEnabledAction(34898);
        		} else if (commandName.equals("RemoveDatalink") || commandName.equals("OpenDatalink")) {
        			// Datalink entries stay only when removing a hyperlink is not enabled and
        			// action 34935 is.
        			enabled = !this.isEnabledAction(34773) && 
        					this.isEnabledAction(34935);
        		} else if (commandName.equals("ObjectPropertyDlg") && ((mHwpView.getSelectionType() & 0x100) != 0)) {
        			enabled = !this.isEnabledAction(45807);        			
        		}
        		
        		if (!enabled) {
        			// drop the separator that would be left in front of the removed last item
        			if (submenu_index == 1)
        			{        			
        				IControl comp_submenu_prev = llSubMenu.getAt(llSubMenu.getCount() - submenu_index - 1);        			
        				if (comp_submenu_prev != null) {
        					// An entry with no command is treated as a separator; it is only
        					// dropped when the removed item was the last one, so the menu never
        					// ends in a separator.
        					if (comp_submenu_prev.getCommand() == null) {
        						llSubMenu.dettachContextMenuItem(llSubMenu.getCount() - submenu_index - 1);
        					}
        				}
        			}
        			
        			llSubMenu.dettachContextMenuItem(llSubMenu.getCount() - submenu_index);
        			
        			// Undoing the increment keeps the offset from the end the same; with the list
        			// now shorter, the next pass lands on the item before the removed one (or
        			// before the removed separator).
        			submenu_index--;
        		}
        	}
        }
    }    


    public void scrollToPage(int page)
    {
        // The page number becomes a scroll position, which is passed in arg1 of message 25.
        int cpge = getHwpView().getPageScrollPos(page);
        Message msg2 = new Message();
        msg2.arg1 = cpge;
        msg2.what = 25;
        mHandler.sendMessage(msg2);
    }

    public void removeAllMessages() {
        if (mHandler != null){
            // Clears message codes 1 through 27, which covers every code posted in this class (6,
            // 8, 10, 24, 25); codes outside this range stay queued.
            for( int f = 1; f <= 27; ++f ){
                mHandler.removeMessages(f);
            }
        }
    }    


    public void sendMessageHandleContextMenuDelayed(int t, long delay)
    {
    	// Requests of type 2 are ignored.
    	if (t == 2)
    		return;

    	// Any earlier context-menu request still queued is dropped, so only the latest one runs.
    	mHandler.removeMessages(6);
        Message msg = new Message();
        msg.what = 6;
        msg.arg1 = t;
        mHandler.sendMessageDelayed(msg, delay);
    }

    public void sendMessageHandleContextMenu(int tempView)
    {

        sendMessageHandleContextMenuDelayed(tempView, 50);
    }
    
    
    public void postShowSoftInput(Runnable runnable)
    {
    	// The soft input is requested only when the free-draw edit mode is 0. The Runnable travels
    	// in obj and runs after 500 ms as message 8, the code onWindowFocusChanged looks for.
    	if (getFreeDrawHandler().getEditMode() == 0) // check freedraw mode
        {
	        Message msg = new Message();
	        msg.what = 8;
	        msg.obj = runnable;
	        mHandler.sendMessageDelayed(msg, 500);
    	}
    }
    public void setFileOpenArgs(String strOpenArgs) {
        mFileOpenArgs = strOpenArgs;
    }

    public void setFileSaveArgs(String strSaveArgs) {
        mFileSaveArgs = strSaveArgs;
    }

    public void setDistributePassword(String strSetPassword) {
        mPasswordDistribute = strSetPassword;
    }

    public void setDistributeRollback(String strSetRollback) {
        mDistributeRollback = strSetRollback;
    }

    public boolean printByAction(HncParameterSet parameterSet, int printType) {
        HwpAction action = null;
        // Only print types 0 and 1 map to an action; any other type, or a null parameter set,
        // returns false.
        if (printType == 0) {
            action = createAction(33075);
        } else if (printType == 1) {
            action = createAction(33073);
        }
        if (action != null && parameterSet != null) {
            boolean doAction = action.execute(parameterSet);
            action.release();
            return doAction;
        }
        return false;
    }

    public void printByGoogle(ArrayList<Integer> indexes, HncParameterSet initParam) {
        // The print adapter is created once and reused by later print calls.
        if (mKitKatPrintAction == null)
            mKitKatPrintAction = new HwpPrintAdapter(this);
        // mFilePath must be set here, since File rejects a null path. For "a.hwp" the job name
        // becomes "a.hwp - " followed by the app name.
        String jobName = new File(mFilePath).getName() + " - " + getString(R.string.hwp_app_name);
        mKitKatPrintAction.setItems(indexes);
        mKitKatPrintAction.bindParameterSet(jobName, initParam);

    }

    public boolean saveAsValidateDistribute() {
        // A plain substring test on the save arguments; null arguments mean not distributed.
        return (mFileSaveArgs != null) && (mFileSaveArgs.contains("distribute:true"));
    }

    public boolean saveAsValidatePassword() {
        // Any of the three lowest status bits marks the document as protected.
        return (getHwpView().getDocumentStatus() & 7) != 0;
    }

    @Override
    public void saveAs() {
        SaveAsDlg.showSaveAsDialog(0);
    }

    public void saveAsDocument(int mode) {
        // The password step runs only for a new, temporary or unsupported file, when app property
        // 40 is on and status bit 0 is clear; every other case opens the save-as dialog.
        if ((mIsNewFile || mIsTempFile || !isSupportFileType(mFilePath)) && getHwpApp().getBooleanProperty(40) && (mHwpView.getDocumentStatus() & 1) == 0) {
            setPasswordToDoc(mode);
        } else {
            SaveAsDlg.showSaveAsDialog(mode);
        }
    }

    public void scrollToPageOnCaret() {
        mHandler.sendEmptyMessage(10);
    }

    public void scrollToSelectionPos() {
        mHandler.sendEmptyMessage(24);
    }

    public void processCommandTask(int msgID) {
        mHwpAppListener.onCommand(msgID, false);
    }

    @Override
    public boolean retrySaveDocument() {
        saveDocument();
        return true;
    }

    public void saveDocument() {
        boolean isConvertFile = false;

        // a protected document is saved in place only as hwp or hwpx
        if (saveAsValidatePassword()) {
            String ext = ModuleActivity.getFileExt(mFilePath);
            if ((ext.equals("hwp") || ext.equals("hwpx")) == false) {
                isConvertFile = true;
            }
        }

        // Saving in place needs every check to pass; one failure falls through to save-as after
        // logging the state that blocked it.
        if (!mIsNewFile && !mIsTempFile && isSupportFileType(mFilePath) &&
                !isConvertFile && !checkOOM() && !isThirdPartyTempFile() && !isTemplateUriFile() && !canNotSaveOriginFile(mFilePath)) {
            File file = new File(mFilePath);
            // A path that no longer names a regular file is saved through save-as as well.
            if (file.isFile()) {
                startSaveFile(true, mFilePath, mFileType, mFileSaveArgs, 0);
            } else {
                saveAsDocument(0);
            }
        } else {
            DebugLog.d(
                    "OriginSyncDiag",
                    "hwp save gate : newFile=" + mIsNewFile
                            + " tempFile=" + mIsTempFile
                            + " thirdPartyTemp=" + isThirdPartyTempFile()
                            + " templateUri=" + isTemplateUriFile()
                            + " cannotSaveOrigin=" + canNotSaveOriginFile(mFilePath)
                            + " path=" + mFilePath);
            saveAsDocument(0);
        }
    }

    @Override
	public int saveDocumentToImage(String srcFilePath, String dstFilePath) {

		HwpAction action = this.createAction(53496);
		HncParameterSet initParam = new HncParameterSet(519);

		if (action != null) {

			// Defaults are loaded first so that the values set below override them.
			action.isDefault(initParam); // HwpAction의 파라미터셋 정보를 가져온다.

			initParam.setString(16641, getSaveFileToImagePath(dstFilePath));
			initParam.setInt(16435, 6, 2);
			initParam.setInt(16640, 6, 4);
			initParam.setInt(16642, 6, 24);
			initParam.setInt(16643, 7, 120);
			// Execute HwpAction(HwpParameterSet)
			action.execute(initParam);
			action.release();
			action = null;
		}
		else { return -1; } // 이미지 저장 실패
		// Returns -1 when the action cannot be created; otherwise the result is read from key
		// 16401 of the parameter set after execution.
		return initParam.getInt(16401);
	}

    public void popupContextMenu() {
        float dipX = 0;
        float dipY = 0;
        int selectionType = mHwpView.getSelectionType();
        // For selection types 0 and 1 the menu is placed right of the selection bound. Type 1 has
        // bit 0 set and gets 30 extra dip; type 0 gets 10.
        if (selectionType == 1 || selectionType == 0) {
            Rect rect = mHwpView.getSelectionBound();
            dipX = rect.right;
            dipX += AndroidUtils.pxToDip(this, mHwpAppListener.getImageWidth(14, 0));
            dipX += ((mHwpView.getSelectionType() & 1) != 0 ? 30 : 10);
            dipY = rect.bottom;
        } else if (com.lordedor.office.hwp.SelectionTypes.hasFlagMask(selectionType) || selectionType == 16 || selectionType == 128) {
            Rect rect1 = mHwpView.getSelectionBound();
            dipX = rect1.right + AndroidUtils.pxToDip(this, mHwpAppListener.getImageWidth(5, 0)) + 10;
            dipY = rect1.top;
        } else {
            // With no selection, the last touch offset is converted to viewport coordinates.
            dipX = mOffsetX - mHwpView.getViewport().left;
            dipY = mOffsetY - mHwpView.getViewport().top;
        }
        popupContextMenu(dipX, dipY);
    }
    
    public void setEnableContextMenu(boolean enable)
    {
        mIsEnableContextMenu  = enable;
    }

    public void setEnableAppListener(boolean enable)
    {
        mHwpAppListener.setEnabled(enable);
    }


	public void saveCaretContextMenuState() {
		mWasShowingCaretContextMenu = false;
	}

    public void setIgnorePopupSoftInput(boolean ignore){
		mIgnorePopupSoftInput = ignore;
    }

    @Override
    public void setModified(Boolean modified) {
        if (mHwpView != null) {
            mHwpView.setModified(modified);
        }
    }

    public void setFrameTabAllShow(boolean a)
    {
	    View contentView;

        Frame curFrame = getFrameFromActivity();
        if (curFrame == null)
            return;

        MenuBar mb = curFrame.getMenuBar();
        if (mb == null)
            return;

        if (curFrame.getMenuBarFileMenuButton() != null){
            contentView = curFrame.getMenuBarFileMenuButton();
        }
        else {
            contentView = null;
        }

        if (contentView != null)
            contentView.setEnabled(a);
	    
        if (a) {
        	for (int nIndex = 0; nIndex < mb.getItemPanel().getCount(); nIndex++){
         	   IControl comp = mb.getItemPanel().getAt(nIndex);
         	   if (comp == null)
         		   continue;

	 		   if (comp instanceof LinearPanel){
	 			   Panel panel = (LinearPanel)comp;
	 			   for (int i = 0; i < panel.getCount(); i++){
	 				  // The show branch uses 0 and the hide branch uses 8 for the same controls.
	 				  panel.getAt(i).setControlVisible(0);
	 			   }
	 			   
	 		   }
	 		   else
	 			   mb.showMenuBarControl(comp);
			}

            // restore the tab that was selected before the tabs were hidden
            Button viewButton = (Button)mb.findMenuItemById(mSelectedMenuID);

            if (viewButton != null)
            {
	            if (FrameEngine.getInstance().getFrameListener() != null) {
	                FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
	            }
	            
            	mb.setSelectedControl(viewButton, true);
            	
            	if (isPhoneUi() && !curFrame.getWorkspace().getFolding())
            	{
            		FrameEngine.getInstance().getFrameListener().changeWorkspace(viewButton, false);

                } else {
                    if (mb.getShowToolBox()){
                     	FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(viewButton);
                    } else if (mb.getPrearrangedSelectedControl() == viewButton) {
                        FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(viewButton);
                    }
                    FrameEngine.getInstance().getFrame().getMenuBar().getItemWorkspacePanel().setControlVisible(0);
                }
            }

            // The stored id is used only once; clearing it prevents a later show from reselecting
            // an old tab.
            if (mSelectedMenuID > 0) {
                mSelectedMenuID = 0;
            }

            if (isPhoneUi()) {
                // After all tabs are shown again, mode-only tabs stay hidden; the View tab is
                // hidden only on phone UI.
                showTab("{IDS_View}", false);
            }
            showTab("{IDS_Preview}", false);
            showTab("{IDS_FreeDraw}", false);
            showTab("{IDS_TextToSpeech}", false);
            
            showTab("{IDS_Equation}", false);
            
            showTab("{IDS_InsertEquation}", false);
            
            showTab("{IDS_ReadOnlyMode}", false);
            showTab("{IDS_TextArt}", false);
            showTab("{IDS_Note}", false);
            showTab("{IDS_MasterPage}", false);
            showTab("{IDS_Comment}", false);
            showTab("{IDS_Memo}", false); 
            
            // 홈버튼 Visible 여부 처리
			InduceEditorMenu.INSTANCE.updateInduceEditorButtonVisibility(/* activity = */ this, /* menuBar = */ mb, /* shouldVisible = */ true);
        } else {

    	    
            // Before the tabs are hidden, the selected tab id is kept so it can be restored. The
            // fallback is the focused view, then the Edit tab.
            Button viewButton = (Button)mb.getSelectedControl();
            
            if (viewButton != null)
            	mSelectedMenuID = viewButton.getId();
            else
            {
            	View focusedView = (View)mb.getItemPanel().getFocusedView();
            	
            	if (focusedView != null)
            		mSelectedMenuID = focusedView.getId();
            	else {

            		mSelectedMenuID = FrameEngine.getInstance().getStringManager().getIdByString(mb.getViewContext(), "{IDS_Edit}");
            	}    
            }
        	

        	for (int i = 0; i < mb.getItemPanel().getCount(); i++){
        	   IControl comp = mb.getItemPanel().getAt(i);
        	   if (comp == null)
        		   continue;
        	   
        	   if (comp instanceof LinearPanel){
        		   Panel panel = (LinearPanel)comp;
        		   for (int j = 0; j < panel.getCount(); j++){
        			   panel.getAt(j).setControlVisible(8);
        		   }
        		   
        	   }
        	   else
        		   mb.hideMenuBarControl(comp);
    		}

        }
        clearUserSelectedTab();
    }

    
    private boolean preFileModeClose = false;
    
    public void setFreeDrawFrameTab(boolean a) {
        Frame curFrame = getFrameFromActivity();
        if (curFrame == null)
            return;

        MenuBar mb = curFrame.getMenuBar();
        if (mb == null)
            return;

        final Button adRemoveTab = (Button) mb.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(mb.getViewContext(), "{IDS_FreeDraw}"));

        if (adRemoveTab == null)
            return;

        clearUserSelectedTab();

        if (a) {
            // All tabs are hidden first, so the free-draw tab is the only one shown after this.
            setFrameTabAllShow(false);
            initHwpViewMode(-1);
            mb.showMenuBarControl(adRemoveTab);
            mb.setSelectedControl(adRemoveTab, false);
            if (isPhoneUi())
            {
                if (FrameEngine.getInstance().getFrameListener() != null) {
                    FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
                }
                
                FrameEngine.getInstance().getFrameListener().changeWorkspace(adRemoveTab, false);

                mb.showFileMenuButton(R.id.IDC_FreeDraw_Close);

                Button button = (Button) mb.findMenuItemById(R.id.IDC_FreeDraw_Undo);
                mb.showMenuBarControl(button);
                button = (Button) mb.findMenuItemById(R.id.IDC_FreeDraw_Redo);
                mb.showMenuBarControl(button);
                mb.getFileMenuPanel().setControlVisible(8);
            } else {
                FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(adRemoveTab);
                FrameEngine.getInstance().getFrame().getMenuBar().getItemWorkspacePanel().setControlVisible(4);
            }
            mFreeDrawHandler.enterShapeMode();
        } else {
            // The free-draw handler is reset before the normal tabs come back.
            mFreeDrawHandler.reset2();
            setFrameTabAllShow(true);

            if (isPhoneUi())
            {
                mb.showFileMenuButton(-1);
                mb.getFileMenuPanel().setControlVisible(0);
            }

            updateFrameTab();
        }

        // Toolbar, workspace and status bar are toggled only outside phone UI here, unlike the
        // preview tab, which toggles them on every UI.
        if ( !isPhoneUi() ) {
            FrameEngine.getInstance().getFrameListener().showToolBar(!a);
            FrameEngine.getInstance().getFrameListener().showWorkspace(!a);
            FrameEngine.getInstance().getFrameListener().showStatusBar(!a);
        }
    }

    public void setPreviewFrameTab(boolean a){
        Frame curFrame = getFrameFromActivity();
        if (curFrame == null)
            return;

        MenuBar mb = curFrame.getMenuBar();
        if (mb == null)
            return;
        
        final Button adRemoveTab = (Button) mb.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(mb.getViewContext(), "{IDS_Preview}"));

        if (adRemoveTab == null)
            return;

        clearUserSelectedTab();

        if (a) {
            setFrameTabAllShow(false);

            mb.showMenuBarControl(adRemoveTab);
            mb.setSelectedControl(adRemoveTab, false);
            if (isPhoneUi()) {
            	
                if (FrameEngine.getInstance().getFrameListener() != null) {
                    FrameEngine.getInstance().getFrameListener().closeWorkspaceNavigation();
                }
            	
                FrameEngine.getInstance().getFrameListener().changeWorkspace(adRemoveTab, false);
                mb.getFileMenuPanel().setControlVisible(8);
            } else {
                changeToolBoxOnly(adRemoveTab);
                FrameEngine.getInstance().getFrame().getMenuBar().getItemWorkspacePanel().setControlVisible(4);
            }

            // Presentation starts only after the tab layout has switched.
            mPreviewHandler.startPresentation();
        } else {
            mPreviewHandler.stopPresentation();
            setFrameTabAllShow(true);
            updateFrameTab();
            if (isPhoneUi())
                mb.getFileMenuPanel().setControlVisible(0);
        }

        FrameEngine.getInstance().getFrameListener().showToolBar(!a);
        FrameEngine.getInstance().getFrameListener().showWorkspace(!a);
        FrameEngine.getInstance().getFrameListener().showStatusBar(!a);
    }
    
    public void setEquationFrameTab(boolean a) {
    	setEquationFrameTab(a, null);
    }
    
    public void setActionStatus(int actionId, boolean enabled){
    	// Only the undo (33920) and redo (33921) ids are tracked; other ids are ignored.
    	if (actionId == 33920)
    		mUndoIsEnabled = enabled;
    	if (actionId == 33921)
    		mRedoIsEnabled = enabled;
    }
    
    public void setCurrentFontName(String faceName) {
        mHwpApp.setRepFontFace(faceName);
    }    
    
    public void runCommand(String commandName)
	{
		Command command = FrameEngine.getInstance().getCommandManager().find(commandName);
	
		// An unknown command name closes the open popup instead of running anything.
		if (command == null){
			FrameEngine.getInstance().closePopup();
		}
		else{
			FrameEngine.getInstance().getCommandManager().getActorManager().run(this, command);
		}
	}

	public void releaseAction(HwpAction id){
		id.release();
	}
}
