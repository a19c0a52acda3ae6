package com.lordedor.office.hcell.editor.hcelllib;
import android.content.ComponentCallbacks2;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.lordedor.androidpc.common.app.CommandRegistry;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.app.PendingSaveAsState;
import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.skin.BitmapInfo;
import com.lordedor.androidpc.common.control.skin.IColorInfo;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ToolTip;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.office.common.HardKeyboardChecker;
import com.lordedor.office.common.HncGlobalSettings;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclFontFace;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.command.CommandResourceRegistry;
import com.lordedor.office.hcell.editor.hcelllib.dialog.SaveAsDlg;
import com.lordedor.office.hcell.editor.hcelllib.skin.CaptionIconInfo;
import com.lordedor.office.hcell.editor.hcelllib.skin.ToolbarColorInfo;
import com.lordedor.office.hcell.editor.hcelllib.skin.ToolbarColorInfoHnc2015;
import com.lordedor.office.hcell.editor.hcelllib.view.FindReplaceViewManager;
import com.lordedor.office.hcell.editor.hcelllib.view.SpellingViewManager;
import com.lordedor.office.hcell.widget.directionalviewpager.DirectionalViewPager;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.recognize.Recognize;
import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

public class HCell extends ModuleActivity
		implements
			ComponentCallbacks2,
			HspCursor.CursorListener {
	public static HclFontFace[] mFontFaces = null;
	public static boolean mIsRunningChangedLocaleFontFace = false;
	private com.lordedor.office.hcell.AutosaveManager mAutoSaveManager;
	public HclViewLayout mHclViewLayout;
	private com.lordedor.office.hcell.widget.directionalviewpager.PreviewPagerAdapter mPreviewAdapter;
	private DirectionalViewPager mPreviewPager;
	private LinearPanel[] statusBarLayout;
	private Uri cameraUUIDImageUri;
	private int mRecogUndoCnt;
	private Vector mRecogShapesID;
	private Vector mRecogSheetNum;
	public Uri mCameraUri;
	private Popup mPopup;
	private int mRecogRedoCnt;
	private Recognize mRecognize;
	private int mChangeWorkspacePreviousMenubuttonIndex;
	private int mRecognizeMode;
	private boolean isRButtonDown;
	private ArrayList<String> mUnSupportFontArray;
	private FindReplaceViewManager mFinderViewManager;
	private SpellingViewManager mSpellingViewManager;
	private final PendingSaveAsState mPendingSaveAs = new PendingSaveAsState();
	public interface ActionCallback {
		boolean isCancelable();

		void onCancelAction();

		void onFinishAction();
	}
	public interface ActionTask {
		String getMessage();

		boolean run();
	}
	@Override
	public void  initActivity() {
	}
	@Override
	public void initApp() {
		// HNC_DIR is set before the view layout is built and initialised.
		HncGlobalSettings.setString("HNC_DIR", PathManager.getHncDir());
		mHclViewLayout = new HclViewLayout(this);
		mHclViewLayout.initLayout();
	}
	public void initPrint(HncParameterSet param, File file) {
	}
	public void deleteAdapterItems() {
		ArrayList<DirectionalViewPager.PagerItem> items = mPreviewPager.getItems();
		DirectionalViewPager.PagerItem item;

		int i;
		// Each page is destroyed through the adapter before the pager's item list is cleared.
		for (i = 0; i < items.size(); i++) {
			item = items.get(i);
			mPreviewAdapter.destroyItem(mPreviewPager, item.position, item.object );
		}
		mPreviewPager.clearItems();
	}
	public void deleteAllRecogShapes() {
		// The document deletes shapes by the parallel sheet-number and shape-id vectors, so they
		// must be cleared only after this call. Both counters restart at zero.
		mHclViewLayout.doc.deleteAllRecogShapes(mRecogSheetNum, mRecogShapesID);
		mRecogSheetNum.clear();
		mRecogShapesID.clear();
		mRecogRedoCnt = 0;
		mRecogUndoCnt = 0;
	}
	@Override
	public void dexOnOffMessage() {
		if (mHclViewLayout == null) {
			return;
		}
		if (mHclViewLayout.doc == null) {
			return;
		}
		boolean bDexMode = DisplayUtil.isDeXMode(this);
		// The notice is shown only when the DeX state differs from the one the activity started
		// in. A modified document gets a Yes/No box whose positive button opens the save-as
		// dialog; otherwise an OK-only notice is shown.
		if (bDexMode!=mInitModeDeX) {
			if(mHclViewLayout.doc.isModified()) {
				MessageBoxButton[] messageButtons = new MessageBoxButton[2];
				MessageBox.Builder builder = new MessageBox.Builder(this, FrameEngine.getInstance()
						.getFrame(), MessageBox.MessageBoxCategory.YesNoCategory,
						MessageBox.MessageBoxIconType.WarningType, getString(R.string.IDS_AppTitle),
						String.format(getString(R.string.dex_on_off_message), getString(R.string.IDS_AppTitle), getString(R.string.IDS_AppTitle)));
				messageButtons[0] = builder.newButton(MessageBox.MessageBoxButtonType.PositiveType, getString(R.string.IDS_Save));
				messageButtons[1] = builder.newButton(MessageBox.MessageBoxButtonType.NegativeType, getString(R.string.IDS_Do_Not_Save));
				builder.setButtons(messageButtons);
				builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
					@Override
					public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
						if(buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
							SaveAsDlg.showSaveAsDialog(7);
						}
					}
				});
				builder.show();
			} else {
				new MessageBox.Builder(this, mMainFrame, MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType,
						getString(R.string.IDS_AppTitle),
						String.format(getString(R.string.dex_on_off_message), getString(R.string.IDS_AppTitle), getString(R.string.IDS_AppTitle)))
						.show();
			}
		}
	}
	public void dismissCurrentPopup() {
		// The reference is cleared only when the popup was still showing; an already dismissed
		// popup stays referenced.
		if ((mPopup != null) && (!mPopup.isDismissedPopup())) {
			mPopup.dismiss();
			mPopup = null;
		}
	}
	@Override
	public boolean dispatchGenericMotionEvent(MotionEvent event) {
		FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
		// A secondary-button event while the right button is marked down is consumed here and
		// resets the flag, so it never reaches the preview handler or super.
		if(isRButtonDown && event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
			int action = event.getActionMasked();
			int index = getActionIndex(event);
			float x = event.getX(index);
			float y = event.getY(index);
			isRButtonDown = false;
			return true;
		}
		if(onGenericMotionEventPreviewMode(event))
			return true;

		return super.dispatchGenericMotionEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if(FrameEngine.getInstance() != null) {
				FrameEngine.getInstance().setFrameInfo(mMainFrame, this, this);
			}

			if (mHclViewLayout!=null && mHclViewLayout.getTabView()!=null) {
				// The tab view is flagged as touched only while super.dispatchTouchEvent handles
				// the down event, and the flag is cleared right after.
				mHclViewLayout.getTabView().setActivityTouchDown(true);
			}

			removeCellSelectionInfo();
		}

		// When the frame engine consumes the event, it is rewritten to ACTION_CANCEL before the
		// view hierarchy sees it, so views below drop any gesture in progress instead of acting on
		// it.
		if (FrameEngine.getInstance().dispatchTouchEvent(ev)) {
			ev.setAction(MotionEvent.ACTION_CANCEL);
		}
		boolean bRet = super.dispatchTouchEvent(ev);
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			if (mHclViewLayout!=null && mHclViewLayout.getTabView()!=null) {
				mHclViewLayout.getTabView().setActivityTouchDown(false);
			}
		}
		return bRet;
	}
	public void doCommand(String commandName) {
		Command command = FrameEngine.getInstance().getCommandManager().find(commandName);
		// An unknown command name closes the current popup instead of running anything.
		if ( command == null) {
			FrameEngine.getInstance().closePopup();
			return;
		}
		FrameEngine.getInstance().getCommandManager().getActorManager().run (
				FrameEngine.getInstance().getFrameActivity(), command);
	}

	public void dropPendingSaveAs(String reason) {
		if (!mPendingSaveAs.isPending()) {
			return;
		}
		// The path is logged before clear, which discards it; nothing is logged when no save-as is
		// pending.
		Log.w("OriginSyncDiag",
				"hcell saveAsResume : dropped. " + reason
						+ " path=" + mPendingSaveAs.getPath());
		mPendingSaveAs.clear();
	}

	@Override
	public boolean evaluateInputViewShown() {
		return HardKeyboardChecker.isImeShownWithHardKeyboard(this);
	}
	/**
     * Runs the action identified by actionId with the given parameters.
     * Returns false if the action cannot be executed now.
     *
     * @param actionId
     * @param parameters
     * @param callback
	 * @param needTobeSaved whether the action is added to the action history
     */
	public boolean executeAction(final int actionId, final HncParameterSet parameters, ActionCallback callback, final boolean needTobeSaved) {
		if (!canExcuteAction(actionId)) {
			return false;
		}
		ActionTask task = new ActionTask() {
			public String getMessage() {
				if (actionId != 0) {
					try {
						// The action id doubles as a string resource id for the progress message;
						// an id of 0 or one with no resource gives an empty message.
						return getResources().getString(actionId);
					} catch (Resources.NotFoundException e) {
						e.printStackTrace();
					}
				}
				return "";
			}
			public boolean run() {
				final HclAppAction action = mHclViewLayout.createAction(actionId);
				if (action != null) {
					final boolean bRet = action.execute(parameters);
					// The action is released straight after execute, whether it succeeded or not.
					action.release();
					if (bRet) {
						if (!mHclViewLayout.hclView.mIsPreviewRunning &&
								actionId != 53249) {
							if (needTobeSaved) {
								mHclViewLayout.app.ActionHistoryAddAction(actionId);
							}
						}
					}
					return bRet;
				}
				return false;
			}
		};
		// While the text edit view is active the task goes through _doExecuteAction; otherwise it
		// is handed to asyncExecuteAction.
		if (mHclViewLayout.getTextEditView().isActivated()) {
			return _doExecuteAction(task, callback);
		}
		return asyncExecuteAction(task, callback);
	}
	public boolean exitEditMode() {
		// This returns true when the editor could be ended. Otherwise it returns true only when a
		// document exists and is not in editing mode.
		if (endEditor(true, false)) {
			return true;
		} else {
			if (mHclViewLayout == null)
				return false;

			HclDoc doc = mHclViewLayout.doc;
			if (doc == null)
				return false;

			if( doc.isEditingMode()) {
				return false;
			} else {
				return true;
			}
		}
	}
	public void floatingToolTip(int bDownEvent, String strMsg, int x, int y) {
		// A bDownEvent of 0 only hides the tooltip.
		if (bDownEvent == 0) {
			ToolTip.hide();
			return;
		}
		int h, w;
		final Size size = ToolTip.getSize(strMsg);
		h = size.getHeight();
		w = size.getWidth();

		// The tooltip is centred above the point, e.g. x=200, y=300, w=80, h=30 places its
		// top-left at (160, 270).
		int px = x - w / 2;
		int py = y - h;
		PointF pt = new PointF(px, py);
		ToolTip.show(mHclViewLayout.getHclView(), strMsg, Gravity.TOP | Gravity.LEFT, (int)pt.x, (int)pt.y, 0);
	}
    @Override
    public View getActiveView() {
        return (View)mHclViewLayout;
    }
    @Override
    public String getActorPackageName() {
        return "com.lordedor.office.hcell.editor.hcelllib.actor";
    }
	public com.lordedor.office.hcell.AutosaveManager getAutoSaveManager() {
		return mAutoSaveManager;
	}
	@Override
	public BitmapInfo getBitmapInfo() {
		BitmapInfo mapInfo = new CaptionIconInfo(this);
		return mapInfo;
	}
	public Uri getCameraFileUri() {
		return mCameraUri;
	}
	@Override
	public IColorInfo getColorInfo(ISkin skin) {
		// A null skin yields no colour info. Tool-box skins use ToolbarColorInfo, all others
		// ToolbarColorInfoHnc2015.
		if( skin == null )
			return null;

		IColorInfo colorInfo = null;
		if(skin.isToolBoxUI())
			colorInfo = new ToolbarColorInfo(this);
		else
			colorInfo = new ToolbarColorInfoHnc2015(this);

		return colorInfo;
	}
	@Override
	public CommandRegistry getCommandCreater() {
		// The registry is created on first request and reused afterwards.
		if (mCommandCreater == null)
			mCommandCreater = new CommandResourceRegistry();
		return mCommandCreater;
	}
	@Override
	public int getCurrentFocusedPageNumber() {
		// -1 means there is no document; otherwise this is the active sheet index.
		int nCurPageNum = -1;

		final HclDoc doc = (HclDoc)(this.mHclViewLayout.doc);
		if (doc != null)
			nCurPageNum = doc.getActiveSheet();
		return nCurPageNum;
	}
	@Override
	public String getCurrentSaveFileDocPath() {
		if (this.mHclViewLayout.doc != null) {
			// A modified or opened document is first backed up and then reported by its autosave
			// path; an unmodified one uses the stored document path, and no document gives null.
			if ( this.mHclViewLayout.doc.isModified() || this.mHclViewLayout.getHclView().isOpened()) {
				this.mHclViewLayout.doc.getCallback().backupRTEStreamObj();
				return this.mHclViewLayout.doc.getCallback().getAutosaveFullPath();
			} else {
				return getDocumentPath();
			}
		} else {
			return null;
		}
	}
	@Override
	public String getDocumentName() {
		if( !isNewFile() && !isTemplateFile() && (getUriFile() != null) ) {
			String strPath = getUriFile().getPath();

			String docTitle = "";
			// The document title is used only when the URI has no path.
			if(strPath == null && mHclViewLayout != null)
			{
				docTitle = mHclViewLayout.doc != null ? mHclViewLayout.doc.getDocTitle() : "";
			}

			if(docTitle != null && !docTitle.isEmpty())
				return docTitle;
			String fileTitle = StorageLabels.PathResolver.getFileDisplayName(this, strPath);
			if (fileTitle == null)
				return getString(R.string.IDS_HCellNewDocumentName);
			else {
				// Only the last extension is stripped, e.g. "report.v2.xlsx" becomes "report.v2".
				if (fileTitle.contains(".")) {
					return fileTitle.substring(0, fileTitle.lastIndexOf('.'));
				} else {
					return fileTitle;
				}
			}
		} else {
			// New and template files always get the default new-document name.
			return getString(R.string.IDS_HCellNewDocumentName);
		}
	}
	public String getDocumentPath() {
		return mFilePath;
	}
	public boolean getEnableRecognize() {
		return mRecognize.getEnableRecognize();
	}
	public FindReplaceViewManager getFinderViewManager() {
		return mFinderViewManager;
	}
	@Override
	public Frame getMainFrame() {
		return mMainFrame;
	}
	/**
	 * Returns the workspace index that matches the given menu control, or -1 if none matches.
	 * @param control
	 * @return
	 */
	@Override
	public int getMatchWorkspaceItemIndex(IControl control) {
		int nRetIndex = -1;
		MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
		String[] stringSheetList = {"{IDS_SmartTable}",//0
				"{IDS_Shape}",//1
				"{IDS_Picture}",//2
				"{IDS_Chart}",//3
				"{IDS_Wordshop}",//4
				"{IDS_PivotTableDlg}"//5
		};

		// The file menu button returns 6 at once; every later check can overwrite nRetIndex, so
		// the last matching test wins.
		if (control == menuBar.getFileMenuButton()) {
			return 6;
		}

		Panel panel = menuBar.getItemWorkspacePanel();
		Button btn = (Button) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(panel.getViewContext(), "{IDS_Insert}"));
		if ((btn != null) && (btn == control)) {
			nRetIndex = 0;
			mChangeWorkspacePreviousMenubuttonIndex = control.getViewId();
		}
		btn = (Button) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(panel.getViewContext(),"{IDS_Data}"));
		if ((btn != null) && (btn == control)) {
			nRetIndex = 1;
			mChangeWorkspacePreviousMenubuttonIndex = control.getViewId();
		}
		btn = (Button) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(panel.getViewContext(),"{IDS_ReadOnlyMode}"));
		if ((btn != null) && (btn == control)) {
			mChangeWorkspacePreviousMenubuttonIndex = control.getViewId();

            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            nRetIndex = workspace.getIndexFromWorkspaceItem(workspace.findWorkspaceItemById(R.string.IDS_ReadOnlyMode));
		}
		// Any of the six sheet buttons maps to 2, and unlike the other panel buttons they leave
		// mChangeWorkspacePreviousMenubuttonIndex unchanged.
		for (int idx = 0; idx < 6; idx++) {
			btn = (Button) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(panel.getViewContext(),stringSheetList[idx]));
			if ((btn != null) && (btn == control)) {
				nRetIndex = 2;
			}
		}
		btn = (Button) panel.findById(FrameEngine.getInstance().getStringManager().getIdByString(panel.getViewContext(),"{IDS_Edit}"));
		if ((btn != null) && (btn == control)) {
			nRetIndex = 3;
			mChangeWorkspacePreviousMenubuttonIndex = control.getViewId();
		}
		// Preview and FreeDraw are looked up on the menu bar itself, not on the workspace panel.
		Button menuBtn = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(panel.getViewContext(),"{IDS_Preview}"));
		if ((menuBtn != null) && (menuBtn == control)) {
			nRetIndex = 4;
		}
		Button drawBtn = (Button) menuBar.findMenuItemById(FrameEngine.getInstance().getStringManager().getIdByString(panel.getViewContext(),"{IDS_FreeDraw}"));
		if ((drawBtn != null) && (drawBtn == control)) {
			nRetIndex = 5;
		}
		return nRetIndex;
	}
    @Override
    public String getModuleName() {
    	return "hcell";
    }
	public int getPreviewCurCount() {
		return mPreviewPager.getCurrentIndex();
	}
	public int getPreviewTotalCount() {
		return mPreviewAdapter.getCount();
	}
	public String getPreviousChangedLocaleFontFace(String fontFaceName) {
		String fontName = "";
		final HclFontFace[] fontfaces = mFontFaces;
		// An empty string is returned unless the locale font switch is running; the match is
		// case-insensitive and the last matching entry wins.
		if ( (fontfaces != null) && (mIsRunningChangedLocaleFontFace == true) ){
			for ( int index = 0; index < mFontFaces.length; index++ ){
				if (mFontFaces[index].getFontFaceName(true).compareToIgnoreCase(fontFaceName)==0){
					fontName = mFontFaces[index].getFontFaceName(false);
				}
			}
		}
		return fontName;
	}
	public String[] getRecentlyFont() {
		// Always five entries; unset slots are empty strings.
		String[] recentlyFonttable = new String[5];
		recentlyFonttable[0] = HspSharedPreferences.getString("pref_recent_font_0", "");
		recentlyFonttable[1] = HspSharedPreferences.getString("pref_recent_font_1", "");
		recentlyFonttable[2] = HspSharedPreferences.getString("pref_recent_font_2", "");
		recentlyFonttable[3] = HspSharedPreferences.getString("pref_recent_font_3", "");
		recentlyFonttable[4] = HspSharedPreferences.getString("pref_recent_font_4", "");
		return recentlyFonttable;
	}
	public int getRecogRedoCnt() {
		return mRecogRedoCnt;
	}
	public int getRecogUndoCnt() {
		return mRecogUndoCnt;
	}
	public int getRecognizeMode() {
		return mRecognizeMode;
	}
	public SpellingViewManager getSpellingViewManager() {
		return mSpellingViewManager;
	}
	@Override
	public String getSplashImagePath() {
		return "splash_cell";
	}
	public File getTempDir() {
		// If external storage is unavailable, getExternalFilesDir returns null and this becomes
		// the relative path "tmp".
		return new File(getExternalFilesDir(null), "tmp");
	}
	public Uri getUUIDImageUri() {
		return cameraUUIDImageUri;
	}
	public ArrayList<String> getUnSupportFonts() {
		return this.mUnSupportFontArray;
	}
	@Override
	public String getUpdaterPackageName() {
		return "com.lordedor.office.hcell.editor.hcelllib.updater";
	}
	public void hideCustomKeyboardBar() {
		if (statusBarLayout!= null) {
			// The frame's status bar is force-hidden only on phone UI and only when it is visible;
			// the second status bar layout is hidden as well.
			if(mMainFrame != null && mMainFrame.getStatusBar() != null && mMainFrame.getSkin() != null
					&& mMainFrame.getStatusBar().getControlVisible() == View.VISIBLE && mMainFrame.getSkin().isPhoneUI())
				mMainFrame.getStatusBar().setControlVisibleForce(View.GONE);
			if (statusBarLayout[1].getControlVisible() == View.VISIBLE)
			{
				statusBarLayout[1].setControlVisible(View.GONE);
			}
		}
	}
	public void hideFirstStatusBar() {
		if (statusBarLayout == null) {
			return;
		}
		Control statusBar = statusBarLayout[0];
		if (statusBar.getControlVisible() == View.VISIBLE) {
			statusBar.setControlVisible(View.GONE);
		}
	}
	public void hideToolTip() {
		ToolTip.hide();
	}
	public void hoveringToolTip(Point ptWorkspaceOrigin2Viewport, Point ptViewport,
								Rect rtRect, RectF docRectF, float fZoom) {
		PointF pt;
		GetUnitString();

		// The caller's docRectF is converted to centimetres in place, so the caller sees the
		// changed values.
		docRectF.left = LogicalToCm(docRectF.left);
		docRectF.top = LogicalToCm(docRectF.top);
		docRectF.right = LogicalToCm(docRectF.right);
		docRectF.bottom = LogicalToCm(docRectF.bottom);
		// The zoom is shown with two decimals, e.g. 1.5 becomes "1.50", formatted with the default
		// locale.
		String strZoomValue = String.format("%.2f", fZoom);
		final Size size = ToolTip.getSize(strZoomValue);
		int h = size.getHeight();
		int w = size.getWidth();
		// The zoom tooltip is centred on the point and lifted by three tooltip heights, e.g.
		// viewport (300, 500), w=60, h=20 gives (270, 440) before the workspace origin offset.
		float x = ptViewport.x - w/2;
		float y = ptViewport.y -  h - 2 * h;
		pt = new PointF(x,y);
		pt.offset(ptWorkspaceOrigin2Viewport.x, ptWorkspaceOrigin2Viewport.y);
		ToolTip.show(mHclViewLayout.getHclView(), strZoomValue, Gravity.TOP | Gravity.LEFT, (int)pt.x, (int)pt.y, 1000);
	}
}
