package com.tf.thinkdroid.write.ni.action;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

/**
 * The Interface IWriteActionManager.
 */
public interface IWriteActionManager
        extends View.OnClickListener, MenuItem.OnMenuItemClickListener {


    /**
     * Gets the tts helper.
     *
     * @return the tts helper
     */
    public TtsHelper getTtsHelper();

    /**
     * On activity result.
     *
     * @param requestCode the request code
     * @param resultCode the result code
     * @param intent the intent
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent);
    
    /**
     * Apply style.
     *
     * @param which the which
     */
    void applyStyle(int which);

    /**
     * Perform action.
     *
     * @param actionID the action id
     */
    void performAction(int actionID);
    
    /**
     * Perform action.
     *
     * @param actionId the action id
     * @param data the data
     */
    void performAction(int actionId, Object data);
    
    /**
     * Update status.
     *
     * @param id the id
     */
    void updateStatus(int id);

    /**
     * Gets the finder view action.
     *
     * @param id the id
     * @return the finder view action
     */
    Object getFinderViewAction(int id);
    
    /**
     * Gets the find context.
     *
     * @return the find context
     */
    FindContext getFindContext();
}
