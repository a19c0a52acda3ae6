/*
 * Wraps one native spreadsheet engine instance, held as a long handle, and exposes it to the
 * Android UI. The constructor obtains the handle. initialize builds the frame engine and six
 * resource sites and hands their native pointers to the engine. destroy releases the engine first
 * and then disposes the sites. Most methods forward to a static native call under the shared
 * mLockNative monitor. Action methods also check the open view and free memory, bracket the native
 * call with the listener's invalidate lock, and then repaint on the UI thread.
 */
package com.lordedor.office.hcell;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.lordedor.androidpc.framework.common.office.util.engineressite.ChartResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.DiagramEngineResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.EditorResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.ShapeEngineResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.TableResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.UIEngineResSite;
import com.lordedor.androidpc.framework.commonux.frame.FrameEngine;
import com.lordedor.androidpc.framework.commonux.office.dlg.OfficeDlgControlEngine;
import com.lordedor.androidpc.framework.commonux.office.dlg.OfficeFramework;
import com.lordedor.office.common.HncMemory;

import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Holds the engine handle plus the view, listener and resource sites. The view and listener are
 * set after construction, and many methods read the current view directly, so setCurrentView and
 * setListener must run before any action call.
 */
public class HclApp {

	/**
	 * Handle from init, passed as the first argument to every static native. It is assigned in the
	 * constructor body and destroy does not reset it.
	 */
	private long mNativePointer = 0;
	/**
	 * Passed to FrameEngine.init in initialize as the product, version and app names.
	 */
	public static final String mProductName = "rallario";
	public static final String mVersionName = "100";
	public static final String mAppName = "HCell";
	/**
	 * Receives engine callbacks. While it is null, every execute method returns false and the
	 * callback forwarders return false or -1, or do nothing.
	 */
	private EngineListener mListener = null;
	/**
	 * Target of the view forwarders, canDoAction, isActionEnabled and invalidateView. Tooltip and
	 * combo box requests are ignored while it is null.
	 */
	private HclView mCurrentView = null;
	/**
	 * Kept on the Java side only: SetViewer writes it, IsViewer returns it, and nothing here
	 * passes it to the engine.
	 */
	private boolean mCheckViewerMode = false;
	/**
	 * Starts true; isPaymentUser returns whatever setPaymentUser stored last.
	 */
	private boolean mCheckPaymentUser=true;

	/**
	 * All six sites are created together in initialize from the frame engine's control engine,
	 * their native pointers go to nativeInitialize, and destroy disposes and nulls each one.
	 */
	private ShapeEngineResSite mShapeEngineResSite;
	private ChartResSite mChartResSite;
	private EditorResSite mEditorResSite;
	private TableResSite mTableResSite;
	private UIEngineResSite mUIEngineResSite;
	private DiagramEngineResSite mDiagramEngineResSite;

	/**
	 * Called by notifyDocModified when it is non-null.
	 */
	private DocModifiedListener mOnNotifyDocModifiedListener;
	private NotifyPrintListener mOoNotifyPrintListener;
	private UpdatePrintListener mOnUpdatePrintListener;
	private AutoSaveListener mAutoSaveListener;

	/**
	 * Written by setDexMode and returned by getDexMode; nothing else in this class reads it.
	 */
	private boolean mIsDexMode = false;

	/**
	 * Returns -1 when no listener is set, otherwise whatever the listener's createTextEdit
	 * returns.
	 */
	private long createTextEditView() {
		if (mListener == null)
			return -1;
		return mListener.createTextEdit();
	}

	/**
	 * Owns the control engine from which every resource site is built. It is non-null only between
	 * initialize and destroy, and getOfficeFramework checks this.
	 */
	private FrameEngine mFrameEngine;

	/**
	 * Only obtains the handle. The frame engine and resource sites do not exist until initialize
	 * runs.
	 */
	public HclApp () {
		mNativePointer = init();
	}
	
	/**
	 * fini runs under mLockNative, so it cannot overlap another locked native call. The sites are
	 * then disposed in a fixed order and nulled, so a repeated call skips their disposal. After
	 * this, getResourceString falls back to returning keys.
	 */
	public void destroy () {
		synchronized(mLockNative) {
			fini( mNativePointer );
		}
		if (mShapeEngineResSite != null) {
			mShapeEngineResSite.dispose();
			mShapeEngineResSite = null;
		}
		
		if (mChartResSite != null) {
			mChartResSite.dispose();
			mChartResSite = null;
		}
		
		if (mEditorResSite != null) {
			mEditorResSite.dispose();
			mEditorResSite = null;
		}
		
		if (mTableResSite != null) {
			mTableResSite.dispose();
			mTableResSite = null;
		}
		
		if (mDiagramEngineResSite != null) {
			mDiagramEngineResSite.dispose();
			mDiagramEngineResSite = null;
		}

		if (mUIEngineResSite != null) {
			mUIEngineResSite.dispose();
			mUIEngineResSite = null;
		}

		// The frame engine is disposed last, after every site built from its control engine.
		if (mFrameEngine != null) {
			mFrameEngine.dispose();
			mFrameEngine = null;
		}
	}

	/**
	 * Returns null before initialize or after destroy. Otherwise it casts the control engine's
	 * framework to OfficeFramework.
	 */
	public OfficeFramework getOfficeFramework() {
		if (mFrameEngine != null) {
			return (OfficeFramework) mFrameEngine.getControlEngine().getFramework();
		} else {
			return null;
		}
	}

	/**
	 * Forwards to the engine without taking mLockNative.
	 */
	public void PostInitInstance() {
		nativePostInitInstance(mNativePointer);
	}

	/**
	 * Notifies only the listener given to setOnNotifyDocModifiedListener; passing null there turns
	 * notification off.
	 */
	public void notifyDocModified() {
		if (mOnNotifyDocModifiedListener != null)
			mOnNotifyDocModifiedListener.onDocModified();
	}
	
	/**
	 * Delegates font registration to the listener; with no listener set, nothing is registered.
	 */
	private void registerFonts() {
		if (mListener == null) {
			return;
		}

		mListener.registerFonts();
	}
	
	public void setOnNotifyDocModifiedListener(DocModifiedListener l) {
		mOnNotifyDocModifiedListener = l;
	}

	public void setOnNotifyPrintListener(NotifyPrintListener l) {
	}

	public void setOnUpdatePrintListener(UpdatePrintListener l) {
	}
	
	/**
	 * Stored only. This class never calls the listener's methods; it just hands the listener back
	 * through getAutoSaveListener.
	 */
	public void setAutoSaveListener(AutoSaveListener l) {
		mAutoSaveListener = l;
	}

	public AutoSaveListener getAutoSaveListener() {
		return mAutoSaveListener;
	}
	
	private void updatePrintUI( int event, int arg1) {
	}
	
	public void notifySVGPrintPage( int pageNo) {
		
	}

	/**
	 * Returns true only when the file's first 18 characters equal the header exactly. Null or
	 * empty paths return false without opening anything. Any exception from open or read is
	 * swallowed. A failed read, or a file shorter than 18 characters, leaves zero chars in the
	 * buffer, so the comparison fails and the result is false.
	 */
	public boolean checkNASKADRMFile( String filePath ) {
		if (filePath == null)
			return false;
		if (filePath.isEmpty())
			return false;
		// a DRM-wrapped file starts with this header text
		String header = "<## NASCA DRM FILE";
		char[] buffer = new char[header.length()];
		try {
			// FileReader decodes with the platform default charset, so the header is compared as
			// decoded text rather than raw bytes.
			BufferedReader reader = new BufferedReader(new FileReader(filePath));
			reader.read(buffer, 0, header.length());
			reader.close();
		} catch (Exception e) {
		}
		// compareTo returns 0 only for identical strings, so this is an exact match over all 18
		// characters.
		return header.compareTo(new String(buffer)) == 0;
	}

	/**
	 * A new downloader is created for each call, and its boolean result is returned unchanged.
	 */
	public boolean downloadInternetFile( String url, String destPath ) {
		return new UrlDownloader().download(url, destPath);
	}
	
	/**
	 * Runs the engine update under mLockNative, so it waits for any locked native call in
	 * progress, including an executing action.
	 */
	public void doSSUpdate() {
		synchronized(mLockNative) {
			nativeDoSSUpdate( mNativePointer );
		}
	}

	/**
	 * Email requests from the engine go to the listener and are dropped when none is set;
	 * doHyperlink below works the same way.
	 */
	public void doEmailSend( String to, String cc, String subject, String body ) {
		if (mListener != null)
			mListener.sendEmail(to, cc, subject, body);
	}
	
	public void doHyperlink( int nType, String strDest ) {
		if (mListener != null)
			mListener.openHyperlink(nType, strDest);
	}

	/**
	 * Each view forwarder from here to showMiniWndType returns silently while no current view is
	 * set. Engine UI requests that arrive before setCurrentView are therefore lost.
	 */
	public void showToolTipWnd( String strMsg, int pointx, int pointy ) {
		if ( mCurrentView == null ) {
			return;
		}
		mCurrentView.showToolTipWnd(strMsg, pointx, pointy);
	}
	
	public void hideToolTipWnd() {
		if ( mCurrentView == null ) {
			return;
		}
		mCurrentView.hideToolTipWnd();
	}
	
	public void showComboBoxWnd( int eX, int eY,int ewidth,int eheight, int iVal ) {
		if ( mCurrentView == null ) {
			return;
		}
		mCurrentView.ShowComboBoxWnd(eX, eY, ewidth, eheight, iVal);
	}

	public void hideComboBoxWnd() {
		if ( mCurrentView == null ) {
			return;
		}
		mCurrentView.HideComboBoxWnd();
	}

	public void setComboBoxSelected( int selidx ) {
		if ( mCurrentView == null ) {
			return;
		}
		mCurrentView.SetComboBoxSelected(selidx);
	}

	public void setComboBoxStringItem() {
		if ( mCurrentView == null )	return;
		mCurrentView.SetComboBoxStringItem();
	}

	public void SetSubText( String subtext,String password,  int eX, int eY,int ewidth,int eheight) {
		if ( mCurrentView == null )	return;
		mCurrentView.SetSubText(subtext, password, eX, eY, ewidth, eheight);
	}

	public void showParamTooltip(boolean bShow, String strText) {
		if ( mCurrentView == null )	return;
		mCurrentView.showParamTooltip(bShow, strText);
	}

	public void showDVList(int eX, int eY,int ewidth,int eheight) {
		if ( mCurrentView == null )	return;
		mCurrentView.showDVList(eX, eY, ewidth, eheight);
	}

	public void showSTSumList(int eX, int eY,int ewidth,int eheight){
		if ( mCurrentView == null )	return;
		mCurrentView.showSTSumList(eX, eY, ewidth, eheight);
	}

	public void showMiniWndType(boolean show) {
					if ( mCurrentView == null )	return;
					mCurrentView.showMiniWndType(show);
	}

	/**
	 * Must be set before actions run, since every execute method returns false while it is null.
	 * Passing null disables all callbacks.
	 */
	public void setListener( EngineListener l ) {
		mListener = l;
	}

	public EngineListener getListener() { return mListener; }

	/**
	 * Activates the engine under mLockNative.
	 */
	public void activate() {
		synchronized(mLockNative) {
			nativeActivate(mNativePointer);
		}
	}

	/**
	 * Returns the handle obtained in the constructor; destroy leaves this value unchanged.
	 */
	public long getNativePoint() {
		return mNativePointer;
	}

	public boolean IsViewer() {
		return mCheckViewerMode;
	}
	
	public void SetViewer(boolean bViewer) {
		mCheckViewerMode = bViewer;
	}
	
	/**
	 * Sets one property by id under mLockNative and returns the engine's success flag unchanged.
	 */
	public boolean setProperty(int id, Object prop)	{
		synchronized(mLockNative) {
			return nativeSetProperty( mNativePointer, id, prop );
		}
	}
	/**
	 * While an action is running, the read goes straight to the engine without taking mLockNative,
	 * so threads other than the lock holder are not blocked. The acting thread could re-enter the
	 * monitor anyway, because Java monitors are reentrant. At other times the read is serialized
	 * with the locked calls.
	 */
	public Object getProperty(int id) {
		if(isInAction()) {
			return nativeGetProperty( mNativePointer, id );
		} else {
			synchronized(mLockNative) {
				return nativeGetProperty( mNativePointer, id );
			}
		}
	}

	public void setDefaultFont(String strFontName) {
		synchronized(mLockNative) {
			nativeSetDefaultFont( mNativePointer, strFontName );
		}
	}

	public void setEnginePropertyColor(int nColorID, int nRGBColor) {
		synchronized (mLockNative) {
			nativeSetEnginePropertyColor(mNativePointer, nColorID, nRGBColor);
		}		
	}

	/**
	 * The engine returns a long, and the cast keeps only its low 32 bits. For example, 0x1FF00FF00
	 * becomes 0xFF00FF00, which is negative as an int.
	 */
	public int getRenderColor(long nOleColor)	{
		synchronized(mLockNative) {
			return (int) nativeGetRenderColor( mNativePointer, nOleColor );
		}
	}

	public boolean RefreshLocaleInfo() {
		synchronized(mLockNative) {
			return nativeRefreshLocaleInfo( mNativePointer );
		}
	}

	/**
	 * Called without mLockNative, unlike most getters here.
	 */
	public int getSegmentPointType() {
		return nativeGetSegmentPointType(mNativePointer);
	}

	/**
	 * Order matters here. The control engine must exist and be attached to the frame engine before
	 * init, and every resource site is built from that same control engine. nativeInitialize then
	 * receives the framework pointer and six site pointers, and its int result is returned as is.
	 */
	public int initialize( float fLogicalDPI ) {
		
		// The framework from ResourceManager supplies both the control engine and the native
		// framework pointer passed on to nativeInitialize.
		OfficeFramework officeFramework = ResourceManager.getInstance();
		OfficeDlgControlEngine controlEngine = OfficeDlgControlEngine.create(officeFramework, false, true, true, true);
		mFrameEngine = FrameEngine.create(false);
		mFrameEngine.setControlEngine(controlEngine);
		mFrameEngine.init( mProductName, mVersionName, mAppName );
		
		mShapeEngineResSite = ShapeEngineResSite.create(mFrameEngine.getControlEngine());
		mChartResSite = ChartResSite.create(mFrameEngine.getControlEngine());
		mDiagramEngineResSite = DiagramEngineResSite.create(mFrameEngine.getControlEngine());
		mEditorResSite = EditorResSite.create(mFrameEngine.getControlEngine());
		mTableResSite = TableResSite.create(mFrameEngine.getControlEngine());
		mUIEngineResSite = UIEngineResSite.create(mFrameEngine.getControlEngine());
		// The argument order is shape, UI, editor, table, chart, diagram. It differs from the
		// creation order above and must match the parameter order of nativeInitialize.
		return nativeInitialize( mNativePointer, fLogicalDPI, officeFramework.getNativePointer(), mShapeEngineResSite.getNativePointer(), mUIEngineResSite.getNativePointer(), mEditorResSite.getNativePointer(), mTableResSite.getNativePointer(), mChartResSite.getNativePointer(), mDiagramEngineResSite.getNativePointer());
	}

	/**
	 * Volatile so that isInAction and getProperty see the current value from any thread without a
	 * lock. The execute methods set it just before their locked native call and clear it after
	 * repainting.
	 */
	private volatile boolean inAction = false;
	/**
	 * Not volatile; only canDoAction reads it.
	 */
	private boolean forceDoAction = false;
	/**
	 * Returns the previous value so callers can restore it, for example: boolean old =
	 * setForceDoAction(true); run actions; setForceDoAction(old).
	 */
	public boolean setForceDoAction(boolean force) {
		
		boolean bOld = forceDoAction;
		forceDoAction = force;
		return bOld;
	}

	public boolean isInAction() {
		return inAction;
	}
	
	/**
	 * Every execute method runs this check, and forcing skips all of it. Otherwise an action is
	 * refused while the surface view still has render tiles queued, or when the 10 MB allocation
	 * check fails. In the low-memory case the view is flagged, a localized message is shown
	 * through the frame site, and a garbage collection is requested before returning false.
	 */
	public boolean canDoAction(){	
		if(forceDoAction)
			return true;
		// Requires a current view, because its surface view field is read directly here.
		HclSurfaceView surfaceView = mCurrentView.mSurfaceView;
		if(surfaceView != null && surfaceView.getRenderTileCount() > 0)
			return false;
		// 1024 * 1024 * 10 = 10,485,760 bytes, the headroom that must be available before an
		// action may run.
		long remain = 1024*1024*10;//10MB
		if( HncMemory.canAllocEx2(remain, true) == false){
			if(mCurrentView != null){
				mCurrentView.mIsMeatLowMemory = true;
				HclUiCallback uiCallback = mCurrentView.getFrameSite();
				if(uiCallback != null){
					// When the UI resource site is missing, getResourceString returns the key
					// itself, so the key text would be shown. An empty string shows nothing.
					String str = getResourceString("SSERROR_NO_MEMORY_AT_ACTION");
					if(str != null && !str.isEmpty()){
						uiCallback.setInputText(str);
					}
				}
			}
			// Only requests a collection; the action still fails, and the caller has to retry it.
			System.gc();
			return false;
		}
		return true;
	}
	
	/**
	 * Synchronized on this, like the uid-based entry points, so these actions never interleave.
	 * The lock order is this first, then mLockNative. It returns false without touching inAction
	 * when the listener is missing, the view is not opened, or canDoAction refuses.
	 */
	public synchronized boolean executeAction( int ActionID ) {
		
		if (mListener == null)
			return false;

		if(!mCurrentView.isOpened())
			return false;
		if( !canDoAction() )
			return false;
		inAction = true;
		boolean ret = false;
		int nResult = 0;
		synchronized(mLockNative) {
			// lockInvalidate is called before the native call. The redraw flags are read, and the
			// lock released, only when this call took the lock. Otherwise nResult stays 0 and the
			// view is always invalidated.
			boolean locked = mListener.lockInvalidate(); 
			// Runs inside mLockNative, so no other locked native call can overlap the action.
			ret = nativeExecuteActionWithId( mNativePointer, ActionID );
			if (locked) {
				nResult = mListener.unlockInvalidate();		
			}
		}
		// flag 2: the view is redrawn by the app itself
		if( (nResult & HclView.LOCK_CALLED_INVALIDATE_ALL ) != HclView.LOCK_CALLED_INVALIDATE_ALL)
			invalidateView();
		inAction= false;		
		return ret;
	}
	
	/**
	 * Public entry for uid-based actions. It holds this for the whole call, sets inAction around
	 * it, and runs the private body with invalidate true. As a result, onActionExecuted is called
	 * and the view is repainted unless unlockInvalidate reports otherwise.
	 */
	public boolean executeAction( long uid1, long uid2 ) {

		boolean ret = false;

		synchronized(this) {
			inAction = true;
			ret = executeAction( uid1, uid2, true );
			inAction = false;
		}
		return ret;
	}

	/**
	 * Shared body of both uid-based entry points. With invalidate false, neither onActionExecuted
	 * nor invalidateView runs, whatever unlockInvalidate returned.
	 */
	private boolean executeAction( long uid1, long uid2, boolean invalidate ) {
		boolean ret = false;
		if (mListener == null)
			return false;

		if(!mCurrentView.isOpened())
			return false;
		if( !canDoAction() )
			return false;
		inAction = true;
		int nResult = 0;
		synchronized(mLockNative) {
			boolean locked = mListener.lockInvalidate(); 
			ret = nativeExecuteAction( mNativePointer, uid1, uid2 );
			if( locked ) {
				nResult = mListener.unlockInvalidate();		
			}
		}

		if( invalidate ) mListener.onActionExecuted(ret);
		// onActionExecuted runs whenever invalidate is true. The repaint is skipped in addition
		// when all bits of LOCK_CALLED_INVALIDATE_ALL are set in nResult; one bit alone is not
		// enough.
		if( (nResult & HclView.LOCK_CALLED_INVALIDATE_ALL ) != HclView.LOCK_CALLED_INVALIDATE_ALL)
			if( invalidate ) invalidateView();
		inAction= false;		
		return ret;
	}

	/**
	 * Uses the same guards, lock and repaint sequence as executeAction(int), but is not
	 * synchronized on this. It can therefore run alongside an action on another thread until both
	 * need mLockNative.
	 */
	public boolean ExecuteFrameGroupUIAction(int ObjectIndex, int nGroupID, int nActionIndex ) {
		if (mListener == null)
			return false;

		if(!mCurrentView.isOpened())
			return false;
		if( !canDoAction() )
			return false;
		inAction = true;
		boolean ret = false;
		int nResult = 0;
		synchronized(mLockNative) {
			boolean locked = mListener.lockInvalidate(); 
			ret = nativeExecuteFrameGroupUIAction( mNativePointer, ObjectIndex, nGroupID, nActionIndex );
			if (locked) {
				nResult = mListener.unlockInvalidate();		
			}
		}
		if( (nResult & HclView.LOCK_CALLED_INVALIDATE_ALL ) != HclView.LOCK_CALLED_INVALIDATE_ALL)
			invalidateView();
		inAction= false;		
		return ret;
	}

	/**
	 * Records an entry for the given object type in the engine's history under mLockNative,
	 * without the open-view or memory checks the execute methods apply.
	 */
	public void ActionHistoryAddAction(int nObjType) {
		
		synchronized(mLockNative) {

			nativeActionHistoryAddAction(mNativePointer, nObjType);

		}
	}
	
	/**
	 * Runs a uid-based action like executeAction(long, long) but skips both onActionExecuted and
	 * the repaint, so redrawing is left to the caller.
	 */
	public boolean executeActionAfterNotInvalidate( long uid1, long uid2 ) {
		
		boolean ret = false;
		
		synchronized(this) {
			inAction = true;
			ret = executeAction( uid1, uid2, false );
			inAction = false;
		}
		return ret;
	}
	
	/**
	 * The chart tile getters draw into the caller's Bitmap under mLockNative and return the
	 * engine's success flag.
	 */
	public boolean getChartQuickLayoutTileImage( Bitmap bmp, int nID, int nDPI, int nTileX, int nTileY, int nTileSize ) {
		synchronized(mLockNative) {
			return nativeGetChartQuickLayoutTileImage( mNativePointer, bmp, nID, nDPI, nTileX, nTileY, nTileSize );
		}
	}

	public boolean getChartStyleTileImage( Bitmap bmp, int nID, int nDPI, int nTileX, int nTileY, int nTileSize ) {
		synchronized(mLockNative) {
			return nativeGetChartStyleTileImage( mNativePointer, bmp, nID, nDPI, nTileX, nTileY, nTileSize );
		}
	}
	
	public boolean getChartSeriesChangeColorTileImage( Bitmap bmp, int nID, int nDPI, int nTileX, int nTileY ) {
		synchronized(mLockNative) {
			return nativeGetChartSeriesChangeColorTileImage( mNativePointer, bmp, nID, nDPI, nTileX, nTileY );
		}
	}
	
	/**
	 * pObjectColor goes to the engine as a raw long and is not interpreted on the Java side.
	 */
	public boolean getColorParameterSet( int nID, int nType, long pObjectColor ) {
		synchronized(mLockNative) {
			return nativeGetColorParameterSet( mNativePointer, nID, nType, pObjectColor );
		}
	}
	
	/**
	 * The row and column counts come from the engine's color palette, and
	 * getColorPickCtrlRenderColor reads one palette entry by pen type and row index.
	 */
	public int getColorPickCtrlRowCount() {
		synchronized(mLockNative) {
			return nativeGetColorPaletteRowCount(mNativePointer);
		}
	}
	
	public int getColorPickCtrlColCount() {
		synchronized(mLockNative) {
			return nativeGetColorPaletteColCount(mNativePointer);
		}
	}
	
	public long getColorPickCtrlRenderColor( int nPenType, int nRowIndex ) {
		synchronized(mLockNative) {
			return nativeGetColorPaletteRenderColor(mNativePointer, nPenType, nRowIndex );
		}
	}
	
	public boolean ChangeARGBToColorSet( int col_index, long rgb_value ) {
		synchronized(mLockNative) {
			return nativeChangeARGBToColorSet(mNativePointer, col_index, rgb_value);
		}
	}
	
	public boolean GetEngineShapesColorSet( int col_index, long rgb_value ) {
		synchronized(mLockNative) {
			return nativeGetEngineShapesColorSet(mNativePointer, col_index, rgb_value);
		}
	}
	
	public int GetEngineShapesColorToRGB( int col_index ) {
		synchronized(mLockNative) {
		return nativeGetEngineShapesColorToRGB(mNativePointer, col_index);
		}
	}

	/**
	 * This forwarder and the book list, connection and segment queries after it call the engine
	 * without taking mLockNative.
	 */
	public void SetMagnifyScaleFactor(float fScale) {
		nativeSetMagnifyScaleFactor(mNativePointer, fScale);
	}

	public String[] getBookList() {
		return nativeGetBookList( mNativePointer );
	}

	public boolean isOneConnectionSelected() {
		return nativeIsOneConnectionSelected(mNativePointer);
	}
	public boolean isCurrentConnectionStyle( int value ) {
		return nativeIsCurrentConnectionStyle(mNativePointer, value);
	}
	public boolean isResetConnectionIsEnabled() {
		return nativeIsResetConnectionIsEnabled(mNativePointer);
	}

	public boolean isSegmentLineActEnabled(int value) {
		return nativeIsSegmentLineActEnabled(mNativePointer, value);
	}
	public boolean isSegmentEditEnabled() {
		return nativeIsSegmentEditEnabled(mNativePointer);
	}
	public boolean isSegmentPathActEnabled(int value) {
		return nativeIsSegmentPathActEnabled(mNativePointer, value);
	}
	
	/**
	 * The effect, chart and shape queries from here take mLockNative again, each making one native
	 * call.
	 */
	public boolean IsContainsShapesEffect(int index) {
		synchronized(mLockNative) {
			return nativeIsContainsShapesEffect(mNativePointer, index);
		}
	}
	public boolean IsToggleGridUpdate(int index) {
		synchronized(mLockNative) {
			return nativeIsToggleGridUpdate(mNativePointer, index);
		}
	}
	
	public boolean isEnableChartBrush() {
		synchronized(mLockNative) {
			return nativeIsEnableChartBrush(mNativePointer);
		}
	}
	public boolean isIntersectSelection() {
		synchronized(mLockNative) {
			return nativeIsIntersectSelection(mNativePointer);
		}
	}
	
	public int[] getShape3dRotateIndex() {
		synchronized(mLockNative) {
			return nativeGetShape3dRotateIndex(mNativePointer);
		}
	}

	public boolean getPresetGradientSet(int colIndex, long rgb) {
		synchronized(mLockNative) {
			return nativeGetPresetGradientSet(mNativePointer, colIndex, rgb);
		}
	}

	public int getPictureEffectUIIndex(int effectIndex) {
		synchronized(mLockNative) {
			return nativeGetPictureEffectUIIndex(mNativePointer, effectIndex);
		}
	}
	public int getTextEffectUIIndex(int effectIndex) {
		synchronized(mLockNative) {
			return nativeGetTextEffectUIIndex(mNativePointer, effectIndex);
		}
	}
	public int getShapeEffectUIIndex(int effectIndex) {
		synchronized(mLockNative) {
			return nativeGetShapeEffectUIIndex(mNativePointer, effectIndex);
		}
	}
	/**
	 * The void bitmap methods from here to getTextStyleTileImage drop whatever the native returns,
	 * so callers get no success flag.
	 */
	public void getShapeDuotoneImage(Bitmap bmp, int width,int height,int actionID ) {
		synchronized(mLockNative) {
			nativeGetShapeDuotoneImage(mNativePointer, bmp, width, height, actionID);
		}
	}
	public void getShapeHatchTileImage( Bitmap bmp, int width,int height,int tileSize ) {
		synchronized(mLockNative) {
			nativeGetShapeHatchTileImage(mNativePointer, bmp, width, height, tileSize);
		}
	}
	public void getShapeGlowTileImage( Bitmap bmp, int width, int height,int position, float containSize) {
		synchronized(mLockNative) {
			nativeGetShapeGlowTileImage(mNativePointer, bmp, width, height, position, containSize);
		}
	}
	public int getShapeStyleIndex() {
		synchronized(mLockNative) {
			return nativeGetShapeStyleIndex(mNativePointer);
		}
	}
	public void getShapeStyleTileImage( Bitmap bmp, int width, int height,int index, float containSize) {
		synchronized(mLockNative) {
			nativeGetShapeStyleTileImage(mNativePointer, bmp, width, height, index, containSize);
		}
	}
	public void getTextStyleTileImage( Bitmap bmp, int width, int height,int index, boolean bPreview) {
		synchronized(mLockNative) {
			nativeGetTextStyleTileImage(mNativePointer, bmp, width, height, index, bPreview);
		}
	}
	public int getWordshopShapeIndex() {
		synchronized(mLockNative) {
			return nativeGetWordshopShapeIndex(mNativePointer);
		}
	}

	public int[] getChartFormIndexes() {
		synchronized(mLockNative) {
			return nativeGetChartFormIndexes(mNativePointer);
		}
	}
	public int getSelectedChartForm() {
		synchronized(mLockNative) {
			return nativeGetSelectedChartForm(mNativePointer);
		}
	}
	/**
	 * Selects a chart form by element index and returns the engine's flag; getSelectedChartForm
	 * reads the current form back.
	 */
	public boolean selectChartForm( int elementIndex ) {
		synchronized(mLockNative) {
			return nativeSelectChartForm(mNativePointer, elementIndex);
		}
	}
	public int GetGradientGroupCount() {
		synchronized(mLockNative) {
			return nativeGetGradientGroupCount(mNativePointer);
		}
	}
	public boolean onDrawGradientItem(Bitmap bmp, int cx, int cy, int mnVertCount, int mnHorzCount ) {
		synchronized(mLockNative) {
			return nativeOnDrawGradientItem(mNativePointer, bmp, cx, cy, mnVertCount, mnHorzCount);
		}
	}
	public boolean onDrawWsGradientItem(Bitmap bmp, int cx, int cy, int mnVertCount, int mnHorzCount ) {
		synchronized(mLockNative) {
			return nativeOnDrawWsGradientItem(mNativePointer, bmp, cx, cy, mnVertCount, mnHorzCount);
		}
	}
	public boolean onDrawTextGlowItem(Bitmap bmp, int cx, int cy, int nIndex ) {
		synchronized(mLockNative) {
			return nativeOnDrawTextGlowItem(mNativePointer, bmp, cx, cy, nIndex);
		}
	}
	public boolean onDrawGlowItem(Bitmap bmp, int cx, int cy, int nIndex) {
		synchronized(mLockNative) {
			return nativeOnDrawGlowItem(mNativePointer, bmp, cx, cy, nIndex);
		}
	}
	public int GetGradationIndex() {
		synchronized(mLockNative) {
			return nativeGetGradationIndex(mNativePointer);
		}
	}
	/**
	 * Cancels printing in the engine under mLockNative, so the cancel waits for any locked call in
	 * progress.
	 */
	public void printCancel() {
		synchronized(mLockNative) {
			nativePrintCancel(mNativePointer);
		}
	}

	public boolean getChartElementStatus( int elementIndex ) {
		synchronized(mLockNative) {
			return nativeGetChartElementStatus(mNativePointer, elementIndex);
		}
	}
	public int getShape3dRotateType() {
		synchronized(mLockNative) {
			return nativeGetShape3dRotateType(mNativePointer);
		}
	}
	
	/**
	 * Reads the document id array without mLockNative.
	 */
	public int[] getDocID() {
		return nativeGetDocID(mNativePointer);
	}

	public int getChartIndex( int nRownum ) {
		synchronized(mLockNative) {
			return nativeGetChartIndex(mNativePointer, nRownum);
		}
	}
	public boolean checkFlagEnabled(int prop, int flag) {
		synchronized(mLockNative) {
			return nativeCheckFlagEnabled(mNativePointer, prop, flag);
		}
	}

	public void setRunnginPickRangeDialog(boolean bParse) {
		synchronized(mLockNative) {
			nativeSetRunningPickRangeDialog(mNativePointer, bParse);
		}
	}
	
	/**
	 * Requires a current view. It returns false when the view's document is not opened, and
	 * otherwise asks the engine without mLockNative.
	 */
	public boolean isActionEnabled( int ActionID ) {
		if(!mCurrentView.isOpened())
			return false;
		return nativeIsActionEnabled(mNativePointer, ActionID);
	}
	public boolean isSelectedSingleChart() {
		synchronized(mLockNative) {
			return nativeIsSelectedSingleChart(mNativePointer);
		}
	}
	public boolean ObjectEditEnable() {
		synchronized(mLockNative) {
			return nativeObjectEditEnable(mNativePointer);
		}
	}
	public HclFontFace[] getFontFaces() {
		synchronized(mLockNative) {
			return nativeGetFontFaces(mNativePointer);
		}
	}
	public int getChartSeriesCount() {
		synchronized(mLockNative) {
			return nativeGetChartSeriesCount(mNativePointer);
		}
	}

	public boolean drawShapeOnBitmap(Bitmap bitmap, int cx, int cy) {
		synchronized(mLockNative) {
			return nativeDrawShapeOnBitmap(mNativePointer, bitmap, cx, cy);
		}
	}
	
	/**
	 * Returns the engine's action manager as a raw long, without mLockNative.
	 */
	public long getActionManager() {
		return nativeGetActionManager(mNativePointer);
	}
	public void releaseAction(long pAction) {
		nativeReleaseAction(mNativePointer, pAction);
	}
	/**
	 * Returns null when the engine hands back 0, and otherwise a wrapper holding this app and the
	 * native pointer. releaseAction above takes such a pointer back. Neither method takes
	 * mLockNative.
	 */
	public HclAppAction createAction(int ActionID) {
		long pAction = nativeCreateAction(mNativePointer, ActionID);
		if (pAction == 0)
			return null;
		return new HclAppAction(this, pAction);
	}
	
	/**
	 * init and fini are instance natives. Every other native below is static and receives the
	 * handle explicitly as its first argument.
	 */
	private native long init();
	private native int fini(long nativePointer);
	private native static void nativeActivate(long nativePointer);
	private native static boolean nativeSetProperty(long nativePointer, int id, Object prop);
	private native static Object nativeGetProperty(long nativePointer, int id);
	
	private native static void nativeSetDefaultFont(long nativePointer, String strFontName);
	private native static void nativeSetMagnifyScaleFactor(long nativePointer, float fScale); // zoomIn, out
	private native static void nativeSetEnginePropertyColor(long nativePointer, int nColorID, int nRGBColor);

	private native static long nativeGetRenderColor(long nativePointer, long nRGBColor);
	private native static int nativeGetShape3dRotateType( long nativePointer );

	private native static int nativeGetShapeStyleIndex( long nativePointer );
	private native static int nativeGetShapeStyleTileImage( long nativePointer, Object bmp, int cx, int cy, int tileSize, float size );
	private native static int nativeGetShapeHatchTileImage( long nativePointer, Object bmp, int cx, int cy, int tileSize );
	private native static int nativeGetShapeGlowTileImage( long nativePointer, Object bmp, int cx, int cy, int tileSize, float size );
	private native static void nativeGetTextStyleTileImage( long nativePointer, Object bmp, int cx, int cy, int nIndex, boolean bPreview );
	
	private native static boolean nativeGetShapeDuotoneImage(long nativePointer, Object bitmap,int width,int height,int mPresetIndex );

	private native static boolean nativeSelectChartForm( long nativePointer, int nElementIndex );
	private native static int[] nativeGetChartFormIndexes( long nativePointer );
	private native static int nativeGetChartIndex( long nativePointer, int nRownum );
	private native static int nativeGetSelectedChartForm( long nativePointer );
	private native static long nativeGetActionManager(long nativePointer);
	private native static boolean nativeIsActionEnabled(long nativePointer, int ActionID);
	private native static boolean nativeDrawShapeOnBitmap(long nativePointer, Object bitmap, int cx, int cy);

	private native static long nativeCreateAction(long nativePointer, int ActionID);
	private native static void nativeReleaseAction(long nativePointer, long pAction);
	private native static int[] nativeGetDocID(long nativePointer);
	private native static boolean nativeGetPresetGradientSet(long nativePointer, int colIndex, long rgb);

	private native static boolean nativeGetEngineShapesColorSet(long nativePointer,int col_index, long rgb_value);
	private native static int nativeGetEngineShapesColorToRGB(long nativePointer,int col_index);
	private native static boolean nativeChangeARGBToColorSet(long nativePointer,int col_index, long rgb_value);
	private native static int nativeGetGradientGroupCount( long nativePointer );
	private native static boolean nativeOnDrawGradientItem(long nativePointer, Object bitmap, int cx, int cy, int mnVertCount, int mnHorzCount );
	private native static boolean nativeOnDrawWsGradientItem(long nativePointer, Object bitmap, int cx, int cy, int mnVertCount, int mnHorzCount );
	private native static boolean nativeOnDrawTextGlowItem(long nativePointer, Object bitmap, int cx, int cy, int nIndex );
	private native static boolean nativeOnDrawGlowItem(long nativePointer, Object bitmap, int cx, int cy, int nIndex);
	private native static int nativeGetGradationIndex( long nativePointer );
	private native static int[] nativeGetShape3dRotateIndex(long nativePointer );
	private native static int nativeCheckArrow( long nativePointer );
	private native static void nativePrintCancel( long nativePointer );
	
	private native static boolean nativeGetChartElementStatus( long nativePointer, int nElementIndex );

	private native static boolean nativeIsSelectedSingleChart( long nativePointer );

	private native static void nativeTestAddWordShop(long nativePointer);
	
	private native static int nativeGetShapeEffectUIIndex(long nativePointer, int colIndex );
	private native static int nativeGetTextEffectUIIndex(long nativePointer, int colIndex );
	private native static int nativeGetPictureEffectUIIndex(long nativePointer, int colIndex );
	private native static int nativeGetWordshopShapeIndex( long nativePointer );
	
	private static native void nativeActionHistoryAddAction(long handle, int ActionId);

	private native static boolean nativeObjectEditEnable( long nativePointer );
	private native static boolean nativeIsChartDataSelectedEnabled(long nativePointer);
	private native static boolean nativeIsEmptyBrush( long nativePointer );
	private native static boolean nativeIsChartLegendEnable( long nativePointer );
	private native static boolean nativeIsChartDataLabelEnable( long nativePointer );
	private native static boolean nativeIsChartSwitchDataEnable( long nativePointer );
	private native static boolean nativeIsChartAxisEnable( long nativePointer );
	private native static boolean nativeIsChartAxisTitleEnable( long nativePointer );
	private native static boolean nativeGetGridLinesVisible( long nativePointer );
	private native static boolean nativeArrowEnabled( long nativePointer );
	private native static boolean nativeGetFormulasVisible( long nativePointer );
	private native static HclFontFace[] nativeGetFontFaces( long nativePointer );
	private native static int nativeGetChartSeriesCount( long nativePointer );

	private native static boolean nativeIsOneConnectionSelected( long nativePointer );
	private native static boolean nativeIsCurrentConnectionStyle( long nativePointer, int style );
	private native static boolean nativeIsResetConnectionIsEnabled( long nativePointer );

	private native static boolean nativeIsSegmentLineActEnabled( long nativePointer, int style );
	private native static boolean nativeIsSegmentEditEnabled( long nativePointer );
	private native static boolean nativeIsSegmentPathActEnabled( long nativePointer, int style );

	private native static String[] nativeGetBookList( long nativePointer );
	private native static boolean nativeIsCropEditorMode( long nativePointer );
	private native static boolean nativeIsCropPossibleImage( long nativePointer );
	private native static boolean nativeIsContainsShapesEffect( long nativePointer, int nPointType );
	private native static boolean nativeIsToggleGridUpdate( long nativePointer, int nType );
	private native static boolean nativeExecuteFrameGroupUIAction( long nativePointer, int ObjectIndex, int nGroupID, int nActionIndex );

	private native static boolean nativeRefreshLocaleInfo( long nativePointer );

	private native static boolean nativeGetColorParameterSet( long nativePointer, int nID, int nType, long pObjectColor );
	private native static int nativeGetColorPaletteRowCount( long nativePointer );
	private native static int nativeGetColorPaletteColCount( long nativePointer );
	private native static long nativeGetColorPaletteRenderColor( long nativePointer, int nPenType, int nRowIndex );

	private native static void nativeSetRunningPickRangeDialog( long nativePointer, boolean bPick );
	private native static void nativeSetMetaKeyState( long nativePointer, boolean shift, boolean control, boolean alt, boolean meta, boolean capslock, boolean numlock );
	
	private native static int nativeInitialize( long nativePointer, float fLogicalDPI, long officeFramework, long nativeShapeEngineResSite, long nativeUIEngineResSite, long nativeEditorEngineResSite, long nativeTableEngineResSite, long nativeChartEngineResSite, long nativeDiagramEngineResSite );
	private static native void nativePostInitInstance(long nativePointer);

	private native static void nativeDoSSUpdate( long nativePointer );

	private native static boolean nativeIsEnableChartBrush( long nativePointer );
	private native static boolean nativeIsIntersectSelection( long nativePointer );
	
	private native static boolean nativeExecuteActionWithId( long nativePointer, int ActionID );
	private native static boolean nativeExecuteAction( long nativePointer, long uid1, long uid2 );

	private native static int nativeGetSegmentPointType( long nativePointer );

	private native static boolean nativeGetChartStyleTileImage( long nativePointer, Object bmp, int nID, int nDPI, int nTileX, int nTileY, int nTileSize );
	private native static boolean nativeGetChartQuickLayoutTileImage( long nativePointer, Object bmp, int nID, int nDPI, int nTileX, int nTileY, int nTileSize );
	private native static boolean nativeGetChartSeriesChangeColorTileImage( long nativePointer, Object bmp, int nID, int nDPI, int nTileX, int nTileY );

	private native static boolean nativeCheckFlagEnabled(long handle, int prop, int flag);
	
	/**
	 * Queries the engine without mLockNative; the initial false is always overwritten by the
	 * native result.
	 */
	public boolean isCropEditorMode() {
		
		boolean ret = false;
		ret = nativeIsCropEditorMode( mNativePointer );
		return ret;
	}

	public boolean isCropPossibleImage() {

		boolean ret = false;
		ret = nativeIsCropPossibleImage(mNativePointer);
		return ret;
	}
	
	/**
	 * Public monitor that guards most native calls, and outside code can synchronize on it too.
	 * Field initializers run before the constructor body, so it exists before init is called.
	 */
	public Object mLockNative = new Object();
	/**
	 * The chart, brush, grid, formula and arrow queries below each make one native call under
	 * mLockNative and return its result unchanged.
	 */
	public boolean IsChartDataSelectedEnabled() {
		synchronized(mLockNative) {
			return nativeIsChartDataSelectedEnabled(mNativePointer);
		}
	}
	
	public boolean IsEmptyBrush() {
		synchronized(mLockNative) {
			return nativeIsEmptyBrush(mNativePointer);
		}
	}
	

	public boolean IsChartLegendEnable() {
		synchronized(mLockNative) {
			return nativeIsChartLegendEnable(mNativePointer);
		}
	}
	

	public boolean IsChartDataLabelEnable() {
		synchronized(mLockNative) {
			return nativeIsChartDataLabelEnable(mNativePointer);
		}
	}
	

	public boolean IsChartSwitchDataEnable() {
		synchronized(mLockNative) {
			return nativeIsChartSwitchDataEnable(mNativePointer);
		}
	}

	public boolean IsChartAxisEnable() {
		synchronized(mLockNative) {
			return nativeIsChartAxisEnable(mNativePointer);
		}
	}
	

	public boolean IsChartAxisTitleEnable() {
		synchronized(mLockNative) {
			return nativeIsChartAxisTitleEnable(mNativePointer);
		}
	}
	

	public boolean GetGridLinesVisible() {
		synchronized(mLockNative) {
			return nativeGetGridLinesVisible(mNativePointer);
		}
	}
	

	public boolean ArrowEnabled() {
		synchronized(mLockNative) {
			return nativeArrowEnabled(mNativePointer);
		}
	}
	

	public boolean GetFormulasVisible() {
		synchronized(mLockNative) {
			return nativeGetFormulasVisible(mNativePointer);
		}
	}
	
	public int CheckArrow() {
		synchronized(mLockNative) {
			return nativeCheckArrow(mNativePointer);
		}
	}
	public boolean isPaymentUser() {

		return mCheckPaymentUser;
	}
	public void setPaymentUser( boolean bPayment) {
		mCheckPaymentUser = bPayment;
	}
	
	/**
	 * On the main thread this calls the listener directly. On any other thread it posts the same
	 * call with runOnUiThread, which requires the view's context to be an Activity. Both
	 * mCurrentView and mListener must be set.
	 */
	void invalidateView() {
		if(Thread.currentThread().getId() == mCurrentView.mContext.getMainLooper().getThread().getId())
			mListener.invalidateRect(0, 0, 0, 0);
	else
	{
			Activity a = (Activity)mCurrentView.mContext;
			a.runOnUiThread(new Runnable() {    
			
					// mListener is read when the posted task runs, not when it was posted, so a
					// listener replaced in between receives the call.
					public void run() {
						mListener.invalidateRect(0, 0, 0,
								0);
				}
			});
		}

	}

	/**
	 * Every view forwarder, canDoAction, isActionEnabled, setCursor and invalidateView use the
	 * view set here; passing null clears it.
	 */
	public void setCurrentView(HclView currentView) {
		mCurrentView = currentView;
	}

	/**
	 * Logs and returns the key itself when the UI resource site is not loaded, that is, before
	 * initialize or after destroy.
	 */
	public String getResourceString(String sItemId){
		if( mUIEngineResSite == null ) {
			Log.i("Hnc", "not load UIEngineResSite.");
			return sItemId;
		}
			
		return mUIEngineResSite.getResourceText(sItemId);
	}
	
	/**
	 * Requires a current view; the call is forwarded without a null check.
	 */
	public void setCursor(int nCursorType)
	{
		mCurrentView.setCursor(nCursorType);
	}
	
	/**
	 * Forwards to the listener's drawImage2 and returns its result, or false when no listener is
	 * set.
	 */
	private boolean drawImage( int id, float fX, float fY, float fWidth, float fHeight ) {
		
		if (mListener == null)
			return false;
		return mListener.drawImage2(id, fX, fY, fWidth, fHeight );
	}
	
	/**
	 * Forwards the id and both sizes to the listener's getImageSize, or returns false when no
	 * listener is set.
	 */
	private boolean imageSize( int id, float fWidth, float fHeight) {
		
		if (mListener == null)
			return false;
		
		return mListener.getImageSize(id, fWidth, fHeight);

	}

	public void setDexMode( boolean mode ) {
		mIsDexMode = mode;
	}
	
	public boolean getDexMode() {
		return mIsDexMode;
	}
	
	/**
	 * Callbacks from the engine bridge. lockInvalidate and unlockInvalidate are called while
	 * mLockNative is held, and bit 2 of unlockInvalidate's result suppresses invalidateView. Every method
	 * here is only reached when a listener has been set.
	 */
	public interface EngineListener {
		
		/**
		 * Returning true makes the bridge call unlockInvalidate in the same locked block;
		 * returning false skips that call.
		 */
		public boolean lockInvalidate();
		/**
		 * Its result is masked with HclView.LOCK_CALLED_INVALIDATE_ALL, and the repaint is skipped
		 * only when all of those bits are set.
		 */
		public int unlockInvalidate();
		/**
		 * Called only on the executeAction(long, long) path, after mLockNative is released, with
		 * the native result. It is not called for action-id, frame-group or no-invalidate
		 * executions.
		 */
		public void onActionExecuted(boolean theResult);
		public void openHyperlink( int type, String url );
		public boolean getImageSize(int id, float imageWidth, float imageHeight );
		public boolean drawImage2(int id, float destX, float destY, float destWidth, float destHeight);
		/**
		 * invalidateView always passes zero for all four values.
		 */
		public void invalidateRect(float x, float y, float width, float height);
		public void sendEmail(String toRecipients, String ccRecipients, String subject, String bodyText);
		public void registerFonts();
		
		/**
		 * Its value is what the private createTextEditView returns; that method returns -1 instead
		 * when no listener is set.
		 */
		public long createTextEdit();
	}
	
	/**
	 * Single-method listener for document changes, invoked through notifyDocModified.
	 */
	public interface DocModifiedListener {
		public void onDocModified();
	}
	
	public interface NotifyPrintListener {
	}
	
	public interface UpdatePrintListener {
	}
	
	/**
	 * HclApp only stores and returns this listener; none of these methods is called in this class.
	 */
	public interface AutoSaveListener {

		public String getAutosavePath();
		
		public void onAutosaved( String path );
		
		public boolean isAutosaving();
		
		public void setShowFinishedToast( boolean show );
		
		public void setAutosaving( boolean enabled );
		
		public boolean isAutosaveAvailable();
	}

}
