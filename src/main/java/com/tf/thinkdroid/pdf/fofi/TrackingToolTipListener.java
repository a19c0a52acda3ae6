/*
 * Subclass of CompressedData that only fixes its superclass constructor arguments.
 */
package com.tf.thinkdroid.pdf.fofi;

public class TrackingToolTipListener extends CompressedData {
    /**
     * コンストラクタ
     */
    public TrackingToolTipListener() {
        // Every instance gets these same values.
        super("", 27072);
    }
}
