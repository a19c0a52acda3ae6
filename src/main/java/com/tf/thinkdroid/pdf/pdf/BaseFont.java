/*
 * Abstract base that stores a name and returns it through getName, which PsConfig uses as a table
 * key.
 */
package com.tf.thinkdroid.pdf.pdf;

public abstract class BaseFont {

  public String name;

  public BaseFont(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

}
