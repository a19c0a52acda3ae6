package com.tf.thinkdroid.common.widget.wiktionary;

/**
 * Checked exception that declares no fields, message or constructors of its own.
 */
public class IDicContentHelper$ApiException extends Exception {
}
