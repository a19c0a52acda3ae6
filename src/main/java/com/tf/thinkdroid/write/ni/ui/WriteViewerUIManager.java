/*
 * Handles the write viewer's transient UI for one activity: menus, the context-menu handler and
 * toast messages. initializeUI runs the options-menu and action-bar hooks, both empty here, and
 * then takes the context-menu handler from the activity, which stays null until that call. Most
 * toasts go through one Toast created in the constructor and reconfigured before each show, while
 * the one-argument showToastMessage makes a new Toast instead. Both toast paths check isUiThread
 * and otherwise post the work to the activity's Handler, so Toast calls run on the UI thread. A
 * configuration change dismisses any open context menu.
 */
package com.tf.thinkdroid.write.ni.ui;

import android.content.res.Configuration;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.lordedor.androidpc.common.control.ReplaceToast;
import com.tf.thinkdroid.common.util.DensityUtil;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class WriteViewerUIManager implements IWriteUIManager {
    private static boolean DEBUG = false;
    private static String TAG = "WriteViewerUIManager";

    protected IWriteContextMenuHandler mContextMenuHandler;
    protected Toast mToast;
    protected Toast messageToast;
    
    // this is instance of AbstractWriteActivity or a subclass
    protected AbstractWriteActivity mWriteActivity;
    private boolean mIsRTL;

    public WriteViewerUIManager(AbstractWriteActivity activity) {
        super();
        if(activity == null && DEBUG) Log.d(TAG, "----- AbstractWriteActivity is null in WriteViewerUIManager Constructor -----"); 
        mWriteActivity = activity;
        mIsRTL = false;
        // Created once with empty text. showToast sets the duration, gravity and text before every
        // show, so successive messages reuse this one toast instead of queuing separate ones.
        mToast = Toast.makeText(mWriteActivity, "", Toast.LENGTH_SHORT);
        
        resetMessageToast();
    }

    private void resetMessageToast()
    {
        ReplaceToast.cancel();
    }

    /**
     * Handles action after document loaded.
     */
    public void handleAfterDocumentLoaded() {
    }

    @Override
    public void initializeUI() {
        if (DEBUG)
            Log.d(TAG, "----- Initialize UI -----");

        createOptionsMenu();
        initializeActionbar();
        mContextMenuHandler = mWriteActivity.createContextMenuHandler();
    }

    /**
     * This creates action bar in the run time.
     */
    public void initializeActionbar() {
    }

    /**
     * Create options menu, if it has to be.
     * 
     * @return true if options menu is created. false otherwise.
     */
    public boolean createOptionsMenu() {
        return false;
    }

    public void initializeSPopupContents(int bMakeVisible) {
    }

    /**
     * These return -1 and the popup flags below return false, so callers of this base class see no
     * popup content.
     */
    public int getNewSPopupDepthViewId(int bLevel) {
        return -1;
    }

    public int getNewSPopupContentId() {
        return -1;
    }

    public boolean isSelectedNewSPopup() {
        return false;
    }

    public boolean isShowNewSPopup() {
        return false;
    }

    public void setShowNewSPopup(boolean isShow) {
    }

    /**
     * Returns null until initializeUI has created the handler.
     * 
     * @return
     */
    @Override
    public IWriteContextMenuHandler getContextMenuHandler() {
        return mContextMenuHandler;
    }

    public void setSupportContextMenu(boolean supported) {
    }

    /*
     * Called by the system when the device configuration changes
     * while your activity is running.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        // The handler is null when initializeUI has not run yet, hence the check.
        IWriteContextMenuHandler handler = getContextMenuHandler();
        if (handler != null)
            handler.dismissContextMenu();
        
        if (mIsRTL) {
            mIsRTL = !mIsRTL;
            resetMessageToast();
        }
    }
    
    public void setAllOptionsMenuItemEnabled(Boolean isEnable) {
    }

    @Override
    public void setAllOptionsMenuItemEnabled() {
        // Passes null to the Boolean overload, which is empty here; null is what an override
        // receives for this no-argument call.
        setAllOptionsMenuItemEnabled(null);
    }

	@Override
	public void initFontList() {
		return;
	}
	
	/**
	 * Cancels the shared mToast so it does not sit beside the new one, then shows a separate toast
	 * at the default position. The same steps are posted to the Handler when this is called off
	 * the UI thread.
	 */
	public void showToastMessage(String msg) {
        if (mWriteActivity.isUiThread()) {
			if (mToast != null)
				mToast.cancel();
            Toast.makeText(mWriteActivity, msg, Toast.LENGTH_SHORT).show();
		}
        else {
        	mWriteActivity.getHandler().post(new Runnable() {
                @Override
                public void run() {
        			if (mToast != null)
        				mToast.cancel();
                    Toast.makeText(mWriteActivity, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void showToastMessage(final String msg, final int gravity) {
        showToastMessage(msg, Toast.LENGTH_SHORT, gravity);
    }

    /**
     * The offsets come from the gravity bits. TOP|RIGHT gives y = (int) pxToDp(40) and x = (int)
     * pxToDp(5), while CENTER or BOTTOM match neither test and keep both offsets at 0.
     */
    public void showToastMessage(final String msg, final int duration, final int gravity) {
        int x_offset = 0;
        int y_offset = 0;

        if ((gravity & Gravity.TOP) == Gravity.TOP) {
            y_offset = (int) DensityUtil.pxToDp(40);
        }

        if ((gravity & Gravity.LEFT) == Gravity.LEFT || (gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            x_offset = (int) DensityUtil.pxToDp(5);
        }
        
        //just show toast
        showToast(msg, duration, gravity, x_offset, y_offset);
    }
    
    public void showToastMessage(final String msg, final int duration, final int gravity, final int xOffset, final int yOffset) {
    	showToast(msg, duration, gravity, xOffset, yOffset);
    }
    
    private void showToast(final String msg, final int duration, final int gravity, final int xOffset, final int yOffset) {
    	if (mWriteActivity.isUiThread()) {
			mToast.setDuration(duration);
			mToast.setGravity(gravity, xOffset, yOffset);
			mToast.setText(msg);
			mToast.show();
		}
    	else {
    		mWriteActivity.getHandler().post(new Runnable() {
    			@Override
    			public void run() {
    				mToast.setDuration(duration);
    				mToast.setGravity(gravity, xOffset, yOffset);
    				mToast.setText(msg);
    				mToast.show();
    			}
    		});
		}
    }
    
    
    public void showZoomToast(float zoom) {
        // Returns before touching the toast when the activity is missing, finishing or already
        // destroyed.
        if (mWriteActivity == null || mWriteActivity.isFinishing()){
    	    return;
        }

        else if(mWriteActivity.isDestroyed()) {
    	    return;
        }

    	int gravity = Gravity.TOP | Gravity.RIGHT;
        int x_offset = 0;
        int y_offset = 100;
        x_offset -= 70;
        // The percentage is truncated: zoom 1.25 shows "125 % ", and zoom 0.333 gives 33.3 and
        // shows "33 % ". The toast uses TOP|RIGHT gravity with an x offset of -70 and a y offset
        // of 100.
        String zoomResult = (int)(zoom * 100) + " % ";

        showToast(zoomResult, Toast.LENGTH_SHORT, gravity, x_offset, y_offset);
    }

    @Override
    public void showPageToastMessage(int currentPageIndex, int totalPageCount) {
    	// Skipped when the activity has no write view; the display itself is left to WriteUtils.
    	if (mWriteActivity.getWriteView() != null) {
            WriteUtils.showPageToastMessage(currentPageIndex, totalPageCount, messageToast);
    	}
    }
}
