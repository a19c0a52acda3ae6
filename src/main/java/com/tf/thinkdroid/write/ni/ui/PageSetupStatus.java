/*
 * Carries a single page setup value, the vertical alignment, as a public int.
 */
package com.tf.thinkdroid.write.ni.ui;

public class PageSetupStatus {
    public int vAlign;
}
