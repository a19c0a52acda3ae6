package com.tf.thinkdroid.write.ni.ui;

import android.content.res.Configuration;

/**
 * Contract for the editor's UI layer: options menu setup and enabling, work after a document loads
 * or the configuration changes, font list setup, toast messages, access to the context menu
 * handler and the state of the popup content panels.
 */
public interface IWriteUIManager {

	public boolean createOptionsMenu();

	public void handleAfterDocumentLoaded();

	public void initializeUI();

	public void onConfigurationChanged(Configuration newConfig);

	public void initFontList();
	
	/**
	 * Takes a boxed Boolean, so a caller can pass null; the no-argument overload is a separate
	 * method.
	 */
	public void setAllOptionsMenuItemEnabled(Boolean visible);
	
	public void setAllOptionsMenuItemEnabled();

	public void showPageToastMessage(int nResId, int NORMAL_POPUP_MSG_DURATION);

    public void showToastMessage(String message);
    
	public void showToastMessage(String mZoomStr, int zoomMsgDuration,
			int zoomMsgGravity);
	
	public void showToastMessage(String mZoomStr, int zoomMsgDuration);
	
	public void showToastMessage(String message, int zoomMsgDuration,
        int zoomMsgGravity, int xOffset, int yOffset);

	public void showZoomToast(float mZoom);

	public IWriteContextMenuHandler getContextMenuHandler();

	public int getNewSPopupContentId();
	
	public boolean isSelectedNewSPopup();
	
	public int getNewSPopupDepthViewId(int sPopupType);
	
	public void initializeSPopupContents(int mNewSPopupContentId);
	
	public boolean isShowNewSPopup();
	
	public void setShowNewSPopup(boolean isSelectNewSPopup);
	
	public void setSupportContextMenu(boolean b);
	

	
}
