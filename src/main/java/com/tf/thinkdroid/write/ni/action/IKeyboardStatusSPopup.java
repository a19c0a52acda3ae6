package com.tf.thinkdroid.write.ni.action;

/**
 * Implemented by the activity: whether the soft keyboard is showing, and a flag saying that it
 * was closed to open a popup.
 */
public interface IKeyboardStatusSPopup {
    boolean getShowingKeyboard();

    void setKeyboardIsClosedOpenSpopup(boolean closed);
}
