/*
 * Editor-side UI manager on top of the viewer manager. initializeUI runs createOptionsMenu and
 * initializeActionbar, which do nothing here, and then takes the context-menu handler from the
 * activity; getContextMenuHandler hands it out only while context menus are enabled. After a
 * document loads it calls initFontList. The static tables hold action IDs for underline,
 * line-spacing and column choices, while their image-ID counterparts are empty.
 */
package com.tf.thinkdroid.write.ni.ui;

import android.content.res.Configuration;
import android.util.Log;

import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class WriteEditorUIManager extends WriteViewerUIManager {
    
    private static String TAG = "WriteEditorUIManager";
    /**
     * Never assigned in this class, so it stays false and the log call in initializeUI is skipped.
     */
    private static boolean DEBUG;
    
    public static final int[] UNDERLINE_IMAGE_ID = new int[] {
        
    };
    
    /**
     * 16 consecutive IDs from 8888109 to 8888124; UNDERLINE_IMAGE_ID has length 0, so indexing it
     * with any position from this table throws.
     */
    public static final int[] UNDERLINE_ACTION_ID = new int[] {
        8888109, 8888110, 8888111, 8888112,
        8888113, 8888114, 8888115, 8888116,
        8888117, 8888118, 8888119, 8888120,
        8888121, 8888122, 8888123, 8888124
    };
    
    public static final int[] LINE_SPACING_IMAGE_ID = new int[] {
        
    };
    
    public static final int[] LINE_SPACING_ACTION_ID = new int[] {
        8888090, 8888091, 8888092, 8888093
    };
    
    public static final int[] COLUMN_IMAGE_ID = new int[] {
        
    };
    
    public static final int[] COLUMN_ACTION_ID = new int[] {
        8888095, 8888096, 8888097, 8888098, 8888099
    };
    
    private boolean mSupportContextMenu = true;
    
    public WriteEditorUIManager(AbstractWriteActivity activity) {
        super(activity);
    }
    
    @Override
    public boolean createOptionsMenu() {
        return false;
    }
    
    @Override
    public IWriteContextMenuHandler getContextMenuHandler() {
        // Returns null while context menus are disabled, so callers must check; otherwise returns
        // the handler stored by initializeUI.
        if (mSupportContextMenu == true)
            return mContextMenuHandler;
        else
            return null;
    }
    
    @Override
    public void handleAfterDocumentLoaded() {
        initFontList();
    }
    
    @Override
    public void initializeActionbar() {
    }
    
    @Override
    public void initializeUI() {
        if (DEBUG) Log.d(TAG, "----- Initialize UI -----");
        
        createOptionsMenu();
        initializeActionbar();
        
        // Until initializeUI runs, this inherited field holds whatever the superclass set.
        mContextMenuHandler = mWriteActivity.createContextMenuHandler();
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }
    
    @Override
    public void setAllOptionsMenuItemEnabled(Boolean flag) {
    }
    
    @Override
    public void setAllOptionsMenuItemEnabled() {
        // Passes a null Boolean to the overload, which does nothing here.
        setAllOptionsMenuItemEnabled(null);
    }
    
    @Override
    public void setSupportContextMenu(boolean flag) {
        mSupportContextMenu = flag;
    }
}
