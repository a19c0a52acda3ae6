package com.tf.thinkdroid.write.ni.view;

/**
 * Told when the list of shapes drawn on the scribble pad changes.
 */
public interface IFreeDrawActionListener {
    void shapeListChanged();
}
