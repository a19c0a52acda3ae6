package com.tf.thinkdroid.write.ni;

/**
 * Progress of the engine's import/export filter for a document.
 */
public interface WriteFilterListener {
    void onFilterStarted(int filterType, int mode);

    void onFiltering(int filterType, int mode);

    void onFilterEnded(int filterType);
}
