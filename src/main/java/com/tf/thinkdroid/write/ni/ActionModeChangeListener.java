package com.tf.thinkdroid.write.ni;

/**
 * Told when the editor switches between its action modes (view, edit, shape, free draw ...).
 */
public interface ActionModeChangeListener {
    void onActionModeChanged(int oldMode, int newMode);
}
