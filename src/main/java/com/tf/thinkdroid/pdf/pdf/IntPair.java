/*
 * A mutable holder for two int values.
 */
package com.tf.thinkdroid.pdf.pdf;

/**
 * A pair of integers.
 */
public class IntPair {
  public int first;
  public int second;
  
  public IntPair(int first, int second) {
    this.first = first;
    this.second = second;
  }
}
