/*
 * A fixed array of 32 int slots holding color component values, plus static conversions between
 * the 16.16 fixed-point format, doubles, and the byte range. clone and copyFrom both copy all 32
 * slots.
 */
package com.tf.thinkdroid.pdf.pdf;

public class FunctionStack implements Cloneable
{
   public int[] values = new int[32];

   public static int toByte(int value)
   {
      return (byte) (((value << 8) - value + 32768) >> 16);
   }

   public static double fixedToDouble(int value)
   {
      return ((double) value / (65536.0));
   }

   public static int doubleToFixed(double value)
   {
      // Truncates toward zero, so 1.0 becomes 65536 and 1.0/3 becomes 21845.
      return (int) (value * 65536.0);
   }

   @Override
   public Object clone()
   {
      FunctionStack functionStack;

      functionStack = new FunctionStack();
      functionStack.values = (int[]) values.clone();
      return functionStack;
   }

   public void copyFrom(FunctionStack source)
   {
      System.arraycopy(source.values, 0, values, 0, 32);
   }
}
