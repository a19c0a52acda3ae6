package com.tf.thinkdroid.write.ni.ui;

/**
 * One shape of the selection pane as the engine lists it through WriteInterface.getSelectionPaneInfo.
 */
public class SelectionPaneItem {
}
