package com.tf.common.font;

/**
 * Holds the shared font service instance.
 */
public abstract class FontServiceHolder {

  /**
   * Static and not volatile. It stays null until setInstance is called, and each call replaces the
   * previous instance.
   */
  public static FontServiceHolder instance;

  public static void setInstance(FontServiceHolder inst) {
    instance = inst;
  }
}
