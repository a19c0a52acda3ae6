/*
 * Keeps a viewer's format status and edit-mode flag. The constructor creates one FormatStatus that
 * lasts as long as the manager. updateFormatStatus passes that same object, with the activity's
 * current document id, to WriteInterface.updateFormatStatus, and getFormatStatus returns it, so
 * callers holding it see whatever that call writes. updateUIStatus(int) forwards to the
 * two-argument form, which only calls the empty updateActionbar.
 */
package com.tf.thinkdroid.write.ni.ui;

import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class WriteViewerStatusManager implements IWriteStatusManager {
    private static final boolean DEBUG = false;
    private static final String TAG = "WriteViewerStatusManager";

    protected AbstractWriteActivity mWriteActivity;
    protected WriteInterface mWriteInterface;

    protected FormatStatus mFormatStatus;

    protected boolean mIsEditMode = false;

    protected boolean mIsVisiblePrintPreview = false;
    
    /**
     * Constructor
     * 
     * @param writeActivity
     * @param writeInterface
     */
    public WriteViewerStatusManager(AbstractWriteActivity writeActivity, WriteInterface writeInterface) {
        mWriteActivity = writeActivity;
        mWriteInterface = writeInterface;
        // getFormatStatus hands out this reference itself, not a copy.
        mFormatStatus = new FormatStatus();
    }
    
    @Override
    public FormatStatus getFormatStatus() {
        return mFormatStatus;
    }

    @Override
    public void updateDefaultUI() {
    }

    final public void updateFormatStatus() {
        mWriteInterface.updateFormatStatus(mWriteActivity.getDocId(), mFormatStatus);
    }

    public void updateAllEnabled() {
    }

    @Override
    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
    }

    /**
     * Update menu item selected UI
     */
    public void updateAllSelected() {
    }

    private void updateActionbar() {
    }

    @Override
    public void updateUIStatus(int updateUI) {
        // Callers that give no preference get needToCallIM as true.
        updateUIStatus(updateUI, true);
    }

    @Override
    public void updateUIStatus(int updateUI, boolean needToCallIM) {
        updateActionbar();
    }
}
