package com.tf.thinkdroid.write.ni.view;

/**
 * Told when the page shown in the view changes.
 */
public interface IPageChangedListener {
    void onPageChanged(int docType);
}
