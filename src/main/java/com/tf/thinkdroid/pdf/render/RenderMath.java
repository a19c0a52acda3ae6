/*
 * Offers a static identity method that returns its integer argument unchanged.
 */
package com.tf.thinkdroid.pdf.render;

public abstract class RenderMath {

  // ~ Methods ....................................................................................

  public static int identity( int U ) {
    return U;
  }
}
