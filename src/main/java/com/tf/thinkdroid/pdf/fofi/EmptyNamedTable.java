/*
 * Defines a CompressedData subclass whose no-argument constructor supplies fixed superclass
 * arguments.
 */
package com.tf.thinkdroid.pdf.fofi;

public class EmptyNamedTable
  extends CompressedData
{
  public EmptyNamedTable()
  {
    super("",
        41080);
  }

}
