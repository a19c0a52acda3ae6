/*
 * Wraps a Vector of elements, storing the given reference directly.
 */
package com.tf.thinkdroid.pdf.render;

import java.util.Vector;

public class ElementList
  {

  public Vector elements;

  public ElementList( Vector v )
    {
    elements=v;
    }

  }
