package com.tf.thinkdroid.pdf.render;

/**
 * Implementations receive progress counts through onProgress and request cancellation by returning
 * true from isCancelled.
 */
public interface ProgressListener 
{
    /**
     * Delivers an information about an operation progress.
     * 
     * @param expected expected size of total operation
     * @param actual   actual size since operation started
     */
    public void onProgress(int expected, int actual);
    
    /**
     * If returned value is false, processing should be carried on.
     * 
     * @return <code>true</code> when operation should be canceled, <code>false</code> otherwise
     */
    public boolean isCancelled();
}
