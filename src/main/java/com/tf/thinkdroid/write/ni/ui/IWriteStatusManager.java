package com.tf.thinkdroid.write.ni.ui;

/**
 * Keeps the editor's controls in step with the document: the format of the selection and the
 * enabled state of commands.
 */
public interface IWriteStatusManager {
    FormatStatus getFormatStatus();

    void updateDefaultUI();

    void setEditMode(boolean isEditMode);

    void updateUIStatus(int updateUI);

    void updateUIStatus(int updateUI, boolean needToCallIM);
}
