/*
 * Static front for a pluggable screen toolkit installed with setInstance: the width and resolution
 * getters throw IllegalStateException until one is installed, while setScreenResolution silently
 * does nothing then.
 */
package com.tf.common.awt;

public abstract class AwtToolkit
{
  public static AwtToolkit instance;
  public static int getScreenWidth() {
    ensureInstalled();
    return instance.queryWidth();
  }
  public static int getScreenResolution() {
    ensureInstalled();
    return instance.queryResolution();
  }
  public static void setScreenResolution(int type) {
    if (instance == null) { return; }
    instance.applyResolution(type);
  }
  public static void setInstance(AwtToolkit i) {
    instance = i;
  }
  /** must be overrided in default toolkit implementation */
  public abstract int queryWidth();
  public abstract int queryResolution();
  public abstract void applyResolution(int type);
  public static void ensureInstalled() {
    if (instance == null) { throw new IllegalStateException("TOOLKIT"); }
  }
}
