/*
 * Declares one native static hook; calling it needs its native library loaded.
 */
package com.tf.common;

public abstract class ModuleInfo
{
  public native static void	log_TfoWrite();
}
