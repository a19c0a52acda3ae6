package com.lordedor.office.hshow.editor.hshowlib;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Container;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspCursor;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.editor.hshowlib.dlg.AnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.ChangeFontDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.CustomAnimationDlg;
import com.lordedor.office.hshow.editor.hshowlib.dlg.HslDialog;
import com.lordedor.office.hshow.layout.HslLayoutManager;
import com.lordedor.office.hshow.slideshow.DualDisplayManager;
import com.lordedor.office.hshow.slideshow.HslSlideShowEditManager;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;
import java.io.File;
import java.util.Locale;

/**
 * Editor activity that forwards most calls to mHslApp, mLayoutManager or mHslSlideShowEditMgr; the
 * guarded forwarders return false, null, -1 or nothing when their target is null.
 */
public class HShow
		extends ModuleActivity implements AudioManager.OnAudioFocusChangeListener, HspCursor.CursorListener, com.lordedor.office.api.SlideShowHost {
	
	private AsyncTask<?, ?, ?> mFindReplaceTask;
	private AsyncTask<?, ?, ?> mFontReplaceTask;
	private AsyncTask<?, ?, ?> mImageActionTask;
	private AsyncTask<?, ?, ?> mOpenFileByCheckPassTask;
	private AsyncTask<?, ?, ?> mRunShowTask;
	private AsyncTask<?, ?, ?> mSetBackgroundTask;
	private AsyncTask<?, ?, ?> mSetupPageTask;
	private AsyncTask<?, ?, ?> mThemeApplyTask;
	
	private HslLayoutManager mLayoutManager;
	private HslApp 	mHslApp;
	private HslSlideShowEditManager mHslSlideShowEditMgr;
	
	private ProgressBarDialog mHslProgressDialog;

	private CustomAnimationDlg customAnimationDlg = null;
	private AnimationDlg animationDlg = null;

	private boolean isAnimDlgPreviewDisable = false;
	
	private DualDisplayManager mShowPresentation = null;
	
	private ViewUpdater mUpdateViewMgr = null;
	
	private String mOpenDocumentPath = null;
	private boolean mIsTemplateFile = false;
	
	/* 카메라 촬영 이미지 Uri */
	private Uri mCameraPictureURI = null;
	
	private boolean mIsUpdateFrameTab = false;
	private Button mUserSelectedTab = null;
	
	public boolean mIsPreviewingAnimation = false;
	
	private String mSelectedKoreanConsonant = "";

	public void FindReplace( HslDialog firstBtnDiaolg ,int bWord, HncParameterSet nReplace ){
		
		// Only one find/replace task runs at a time; while the field still holds a task, further
		// requests are dropped with no feedback and no dialog change.
		if( mFindReplaceTask != null ){
			return;
		}

		String szMsg = getString( R.string.IDS_Task_Message_Searching );
		
		// The dialog is optional; without it the task still starts, only without the message.
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}
		
		mFindReplaceTask = (AsyncTask<?, ?, ?>) new FindReplaceTask( firstBtnDiaolg ,bWord, nReplace ).execute(true);
	}
	
	/**
	 * Deletes the given folder and everything below it; what cannot be deleted now is deleted on exit.
	 */
	public boolean FolderDelete( File folder ){
		
		// A folder that does not exist counts as already deleted.
		if( !folder.exists() ){
			return true;
		}
		
		// Children are removed first because File.delete() fails on a directory that still has
		// entries.
		for( File child : folder.listFiles() ){
			if( child.isDirectory() ){
				// The result of the recursive call is not used; a subfolder that could not be
				// removed has already been scheduled for deletion on exit by that call.
				FolderDelete( child );
			} else if( !child.delete() ){
				child.deleteOnExit();
			}
		}
		
		// Returns true only if this folder is gone now; false means its removal was left to JVM
		// exit, for example when a child could not be deleted yet.
		boolean deleted = folder.delete();
		if( !deleted ){
			folder.deleteOnExit();
		}
		
		return deleted;
	}
	
	public boolean FontReplaceByAsyncTask( int bWord, HncParameterSet nReplace, ChangeFontDlg dlg ){
					
		String szMsg = getString( R.string.IDS_Applying );
		
		// An empty message resource stops the call before any dialog change or task start, and the
		// caller gets false.
		if (szMsg.isEmpty()) {
			return false;
		}
		
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}
		
		// Unlike FindReplace there is no running-task check; each call starts a new task and the
		// field keeps only the latest one.
		mFontReplaceTask = (AsyncTask<?, ?, ?>) new FontReplaceTask( bWord, nReplace, dlg ).execute(true);
		
		return true;
	}
	
	public int GetBrushType( ){
		
		// -1 means no app is attached.
		if( mHslApp == null  ){
			return -1;
		}
		
		return mHslApp.GetBrushType();
	}
	
	/**
	 * 카메라 촬영 Uri 반환
	 */
	public Uri GetCameraPictureURI() {
		return mCameraPictureURI;
	}
	
	public boolean ExecuteRunShowByAsyncTask() {
		
		String szMsg = getString(R.string.IDS_Task_Progress_Message_INProgressing);
		
		if (szMsg.isEmpty()) {
			return false;
		}
		
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}

		mRunShowTask = (AsyncTask<?, ?, ?>) new AsyncRunShowTask().execute(true);
		
		return true;
	}
	
	
	public String[] GetDateTimeString( String dateTimeFormatString, int bWord ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "GetDateTimeString() mHslApp is null");
			return null;
		}
		
		return mHslApp.GetDateTimeString(dateTimeFormatString, bWord);
	}

	public boolean GetFrameActionColorSet( int bWord, HncParameterSet nReplace){
		
		if( mHslApp == null  ){
			Log.d("HShow", "GetFrameActionColorSet() mHslApp is null");
			return false;
		}
		
		return mHslApp.GetFrameActionColorSet(bWord, nReplace);
	}
	
	public HncParameterSet GetParameterSet( int bWord,int subSelTab, int selection ){
		
		if( mHslApp == null  ){
			return null;
		}
		
		return mHslApp.GetParameterSet( bWord, subSelTab, selection );
	}
	public HncParameterSet GetRecentBrush( int bWord, boolean bFlag, int colorRGBA ){
		if( mHslApp == null  ){
			return null;
		}
		
		return mHslApp.GetRecentBrush(bWord, bFlag, colorRGBA);
	}

	public String GetSlideLayoutSlideTitle( int wChar, int cChar ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "GetSlideLayoutSlideTitle() mHslApp is null");
			return null;
		}
		
		return mHslApp.GetSlideLayoutSlideTitle(wChar, cChar);
	}


	
	public String GetSlideLayoutThumbnailPath( int wChar,int cChar ,int palette,int fontAttributes ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "GetSlideLayoutThumbnailPath() mHslApp is null");
			return null;
		}			
		
		return mHslApp.GetSlideLayoutThumbnailPath(wChar, cChar, palette, fontAttributes);
	}
	
	public float LogicalToCm(float val)
	{
		// Example: LogicalToCm(360000) = 360000 × 2.5396824 / 914400 ≈ 0.99987.
		return LogicalToInch(val*2.5396824F);
	}

	/**
	 * 914400 logical units make one inch, so LogicalToInch(914400) = 1.0 and LogicalToInch(457200)
	 * = 0.5.
	 */
	public float LogicalToInch(float val){
		return val/914400.0F;
	}	
	
	/**
	 * Always "cm", matching LogicalToCm rather than LogicalToInch.
	 */
	public String GetUnitString(){
		return "cm";
	}

	public void HslUpdateView(int updateFlag) {
		
		// While a progress task runs, flags go to setProgressingUpdateView instead of the view
		// updater; otherwise mUpdateViewMgr must already be set, as it is not null-checked.
		if( isProgressing() == false ){	
			mUpdateViewMgr.addUpdateFlags(updateFlag);		
		} else {			
			setProgressingUpdateView( updateFlag );			
		}
	}
	
	public void ImageActionByAsyncTask(int bWord, HncParameterSet hDlg, String frameSelectedBmpPath ) {
		
		String szMsg = getString( R.string.IDS_Applying );
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}
		
		mImageActionTask = (AsyncTask<?, ?, ?>) new ImageActionTask(bWord, hDlg, frameSelectedBmpPath).execute(true);

	}

	
	public boolean IsEnablePresenterMode() {
		if ( mShowPresentation != null ) {
			return mShowPresentation.hasPresentationDisplays();
		}
		
		return false;
	}
	
	public boolean IsOnAddAnimationDlg() {
		return ( (animationDlg != null) ? true : false );
	}
	
	public boolean IsOnCustomAnimationDlg() {
		return ( (customAnimationDlg != null) ? true : false );
	}
	
	public boolean IsPreviewDisable() {
		return isAnimDlgPreviewDisable;
	}
	
	public boolean IsPreviewingAnimation() {
		return mIsPreviewingAnimation;
	}
	
	public void OpenFileByCheckPass(final String filePath, final String pw, final boolean useMRU, final boolean useMenu, final boolean isTemplate ) {

		String szMsg = getString( R.string.IDS_FileOpenProgress_Message );
		mFilePath = filePath;
		// A null path throws NullPointerException here, after mFilePath has already been changed.
		mOpenDocumentPath = new String(filePath);
		mIsTemplateFile = isTemplate;

		String fileName = "";
		// Theme and template files show the shared default theme name instead of their own file
		// name.
		if( FileTypes.isThemeFile(filePath) || isTemplate ){
			fileName = getSharedThemeDefaultName();
		}else{
			fileName = StorageLabels.PathResolver.getFileDisplayName(getApplicationContext(), mFilePath);
		}

		if(mHslProgressDialog != null) {
			mHslProgressDialog.setMessage( String.format( szMsg, fileName ) );
			mHslProgressDialog.setBackPressToastMessage( getString( R.string.IDS_OpenTaskBackPressToastMessage ) );
		}
		
		setProgressingFileName(fileName);

		if(mHslProgressDialog != null){
			mHslProgressDialog.setIndeterminate(true);
		}

		// A Handler built without a Looper uses the calling thread's Looper, so posting defers the
		// task start to a later message, after the dialog text and file name set above are in
		// place.
		Handler handler = new Handler();
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				
				if( mHslApp != null ){
					// The running-file-action flag is raised before the task is created, so the
					// app sees the open as under way from its first step.
					mHslApp.setRunningFileAction( true );
					
				}
				mOpenFileByCheckPassTask = (AsyncTask<?, ?, ?>) new AsyncOpenFileByCheckPassTask(filePath, pw, useMRU, useMenu, isTemplate).execute(true);
			}
		});
	}
	
	public boolean SetBackgroundByAsyncTask( int bWord, int operationType ) {
		
		String szMsg = getString( R.string.IDS_Applying );
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}
		
		mSetBackgroundTask = (AsyncTask<?, ?, ?>) new SetBackgroundTask(bWord, operationType).execute(true);
		
		return true;
	}
	
	public boolean SetFrameActionColorEmpty( int bWord ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "SetFrameActionColorEmpty() mHslApp is null");
			return false;
		}
		
		if( mLayoutManager != null ){
			mLayoutManager.refreshCurrentLayoutState();
		}
		
		
		
		return mHslApp.SetFrameActionColorEmpty( bWord );
	}
	
	public void SetupPage( int bWord, int cValue, int pageIndices, int xValueMargin, int yValueMargin, int ValueDirection ) {

		String szMsg = getString( R.string.IDS_Applying );
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}
		
		mSetupPageTask = (AsyncTask<?, ?, ?>) new SetupPageTask(bWord, cValue, pageIndices, xValueMargin, yValueMargin, ValueDirection).execute(true);
	}
	
	public void SetupSlideDirection( int bWord, int cValue ){

		String szMsg = getString( R.string.IDS_Applying );
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}
		
		// Slide direction reuses SetupPageTask with -1 for page indices, both margins and
		// direction, and replaces whatever task mSetupPageTask held.
		mSetupPageTask = (AsyncTask<?, ?, ?>) new SetupPageTask(bWord, cValue, -1, -1, -1, -1).execute(true);
	}
	
	public void ThemeApply( int bWord, int cValue, boolean isShared, IControl item ){
		
		String szMsg = getString( R.string.IDS_Applying );
		if(mHslProgressDialog != null)
		{
			mHslProgressDialog.setMessage( szMsg );
			mHslProgressDialog.setIndeterminate(true);
		}

		mThemeApplyTask = (AsyncTask<?, ?, ?>) new AsyncThemeApplyTask(bWord, cValue, isShared, item).execute(true);
	}
	

	
	public void activeFrame(){
		if( mHslApp == null  ){
			Log.d("HShow", "activeFrame() mHslApp is null");
			return;
		}

		// Activation is skipped while a progress task runs and when the frame is already active.
		if( mHslApp.isProgressing() == false ){
			if( mHslApp.isActivate() == false ){
				mHslApp.activate();
			}
		}
	}

	public void addFreeDrawShapeID( int bWord  ){
		
		if( mLayoutManager != null ){
			mLayoutManager.applyPageFlag(0, bWord);
		}
		
	}

	public boolean addSelectItem( int bWord ){
		
		if( mHslSlideShowEditMgr == null   ){
			return false;
		}
		
		return mHslSlideShowEditMgr.addSelectItem( bWord );
	}
	public void animationItemOrderDown(){
		
		if( mHslSlideShowEditMgr == null   ){
			return;
		}
		
		mHslSlideShowEditMgr.animationItemOrderDown();
	}
	
	public void animationItemOrderUp(){
		
		if( mHslSlideShowEditMgr == null   ){
			return;
		}
		
		mHslSlideShowEditMgr.animationItemOrderUp();
	}
	
	
	
	public boolean applyAutoTransition( boolean isAuto, boolean isLoopSnd, int autoTimeout ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "applyTransitionUserSound() mHslApp is null");
			return false;
		}
		
		return mHslApp.applyAutoTransition( isAuto, isLoopSnd, autoTimeout );
	}
	

	public void applyFreeDrawShapes() {
		
		if( mHslApp  != null ){
			int[] arryShapeIds = mHslApp.applyFreeDrawShapes();
			
			if( arryShapeIds != null ){
				for( int i = 0; i< arryShapeIds.length; ++i ){
					addFreeDrawShapeID( arryShapeIds[i] );
				}
			}
		}
	}
	
	
	
	public boolean applyTransition( int StyleNo, int StyleIdx, int playSpeed, boolean applyAll ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "applyTransition() mHslApp is null");
			return false;
		}
		
		return mHslApp.applyTransition(StyleNo, StyleIdx, playSpeed, applyAll);
	}	
	
	public boolean applyTransitionDirection( int bWord ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "applyTransitionDirection() mHslApp is null");
			return false;
		}
		
		return mHslApp.applyTransitionDirection(bWord);
	}
	
	public boolean applyTransitionDuration( int playSpeed ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "applyTransitionDuration() mHslApp is null");
			return false;
		}
		
		return mHslApp.applyTransitionDuration(playSpeed);
	}
	
	public boolean applyTransitionSoundEmptyOrStop( boolean isStop ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "applyTransitionSoundEmptyOrStop() mHslApp is null");
			return false;
		}
		
		return mHslApp.applyTransitionSoundEmptyOrStop(isStop);
	}
	
	public boolean applyTransitionUserSound( String soundListText, String filePath, boolean isLoop ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "applyTransitionUserSound() mHslApp is null");
			return false;
		}
		
		return mHslApp.applyTransitionUserSound(soundListText, filePath, isLoop);
	}
	
	public boolean beginUndoRecord(){
		if( mHslApp == null  ){
			Log.d("HShow", "beginUndoRecord() mHslApp is null");
			return false;
		}
		
		return mHslApp.beginUndoRecord();
	}
	
	public boolean canChangePage( boolean isNext ){

		boolean ret = false;	

		if( mLayoutManager != null ){			
			ret = mLayoutManager.isCurrentPageFlagSet(0, isNext);
		}
		
		return ret;
	}

	public boolean changeAnimation( int nEffectId, int effectOption, boolean firstFlag, boolean secondFlag ){
		
		if( mHslSlideShowEditMgr == null   ){
			return false;
		}
		
		return  mHslSlideShowEditMgr.changeAnimation(nEffectId, effectOption, firstFlag, secondFlag);
	}
	
	public boolean changeHanja( String curText ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "changeHanja() mHslApp is null");
			return false;
		}

		return mHslApp.changeHanja(curText);
	}
	

	public void changePage( boolean isNext ){

		if( mLayoutManager != null ){			
			mLayoutManager.setPageFlag(0, isNext);
		}
	}

	
	public void changeSelectPage( int nPage ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "changeSelectPage() mHslApp is null");
			return;
		}
		
		// The page change holds HslApp.mLock so it does not interleave with other code
		// synchronized on the same lock.
		synchronized( HslApp.mLock ){	
			mHslApp.changePage( nPage, true, false, false );
		}
	}
	
	/**
	 * Reapplies locale-dependent resources (locale, font names, zoom combo items, caption).
	 */
	public void changeSystemLocale() {
		
		if( FrameEngine.getInstance() == null ){
			return;
		}
		
		
		Locale loc = Locale.getDefault(Locale.Category.DISPLAY);
		// Locale, font names and engine locale are reset only when the display locale differs from
		// the engine's configured one; everything after this block runs on every call.
		if( FrameEngine.getInstance().equalConfigLocale(loc) == false ){
			
			setupLocale();
			
			if ( mHslApp != null )
				mHslApp.resetFontNamesList();
			
			FrameEngine.getInstance().changeConfigLocale(loc);
		}
		
		 if(mMainFrame != null)
	 {
			Container statusBar = mMainFrame.getStatusBar();
	
			if(statusBar != null)
			{
				Combo zoomCombo = (Combo) statusBar.findById(  R.id.IDC_ZoomCombo );
				if(zoomCombo != null)
				{
					// The list is cleared first so repeated calls do not append a second set of
					// entries.
					zoomCombo.removeAllItems();
					
					zoomCombo.addItem( getResources().getString( R.string.IDS_ZoomFit ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale400 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale300 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale200 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale150 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale125 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale100 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale75 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale66 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale50 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale25 ) );
					zoomCombo.addItem( getResources().getString( R.string.IDS_Scale10 ) );
				}
			}
		}
		
		setFrameCaption();
		
		if ( mHslApp != null )
			mHslApp.changeSystemLocale();
		
		// Font names are reset again after the app-level locale change, on every call, so the
		// combo rebuilt below starts from a fresh list.
		if ( mHslApp != null )
			mHslApp.resetFontNamesList();

		setInitFontListCombo(true);
		initFontListCombo();
		
	}
	
	@Override
	public void changeToolBox( Button item  ){
		// While the frame tab is being updated, tab changes are not recorded as the user's choice.
		if( mIsUpdateFrameTab == false ){ 
			mUserSelectedTab = item;
		}
	}
	
	public void changeToolBoxOnly( IControl item   ){
		// FrameEngine.getInstance() is not null-checked here, so the engine must exist before this
		// is called.
		FrameEngine.getInstance().getFrameListener().changeToolBoxOnly(item);
		clearUserSelectedTab();
	}
	
	
	public void changeWorkPage(  int nPageNo ){
		
		if( mLayoutManager == null ){
			return;
		}

		mLayoutManager.setCurrentLayoutDirection(nPageNo);
		
	}
	
	public boolean checkReadDecodePassword( String filePath, String password ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "checkReadDecodePassword() mHslApp is null");
			return false;
		}
		
		return mHslApp.checkReadDecodePassword( filePath, password );
	}
	
	public boolean checkWriteDecodePassword( String filePath, String readPassword, String writePassword ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "checkWriteDecodePassword() mHslApp is null");
			return false;
		}
		
		return mHslApp.checkWriteDecodePassword(filePath, readPassword, writePassword);
	}
	
	public boolean checkWritePassword( String writePassword ){
		
		if( mHslApp == null  ){
			Log.d("HShow", "checkWritePassword() mHslApp is null");
			return false;
		}
		
		return mHslApp.checkWritePassword(writePassword);
	}
	
	public void clearContextMenu(){
		// The null check comes first so getPopupManager() is never called on a missing engine.
		if( FrameEngine.getInstance() == null || FrameEngine.getInstance().getPopupManager().hasContextMenu() == false ){
			return;
		}
		
		FrameEngine.getInstance().getPopupManager().requestAllDismiss();
	}

	public void clearKoreanConsonantText() {
		mSelectedKoreanConsonant = "";
	}
	
	public void clearSelectItem( ){
		if( mHslSlideShowEditMgr != null   ){
			
			mHslSlideShowEditMgr.clearSelectItem();
		}
	}
	
	
	public void clearUserSelectedTab() {
		mUserSelectedTab = null;
	}

	
	public boolean clickedPanelExpand( int selectTab  ){
		
		if( mHslSlideShowEditMgr == null   ){
			return false;
		}
		
		return mHslSlideShowEditMgr.clickedPanelExpand(selectTab);
	}
	
	
	
	public void closeDocument() {

		if ( mHslApp != null )
			mHslApp.unselectAll();

		// initialize
		mFilePath = null;
		// mOpenDocumentPath is not reset here and keeps the last opened path.
		mIsTemplateFile = false;
		
		closeAnimationDlg();

		if (mLayoutManager != null) {
			mLayoutManager.recycleLayoutViews();
		}
			
	}
	
}
