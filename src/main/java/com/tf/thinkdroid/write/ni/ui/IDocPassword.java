package com.tf.thinkdroid.write.ni.ui;

/**
 * Asks the user for a document password.
 */
public interface IDocPassword {
    /**
     * @param message       the prompt
     * @param wrongPassword true when the previous password was refused
     * @return the password typed, or null when cancelled
     */
    String getPassword(String message, boolean wrongPassword);
}
