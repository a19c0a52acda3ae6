/*
 * Holds deflate-compressed bytes packed two to a char in a string, together with the size they
 * expand to, and unpacks and inflates them back into raw bytes when asked.
 */
package com.tf.thinkdroid.pdf.fofi;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public abstract class CompressedData
{
   public String encodedData;
   public int inflatedSize;

   public CompressedData(String encodedData, int inflatedSize)
   {
      this.encodedData = encodedData;
      this.inflatedSize = inflatedSize;
   }

   /**
    * Unpacks the string into a byte array twice its length and inflates it with
    * java.util.zip.Inflater into an array of exactly inflatedSize bytes. It returns null when the
    * data is not valid deflate. Output past inflatedSize is never read, and output that comes up
    * short leaves zeros at the end of the array.
    */
   public byte[] inflate()
   {
      char[] chars = this.encodedData.toCharArray();
      byte[] packed = new byte[chars.length * 2];
      int pos = 0;

      // Each char carries two bytes of deflated data, high byte first
      for(char ch : chars) {
         // For example, the char 0x1234 yields packed bytes 0x12 and then 0x34.
         byte high = (byte)(ch >>> 8);
         int next = pos + 1;
         packed[pos] = high;
         pos = next + 1;
         packed[next] = (byte)(ch & 255);
      }

      Inflater inflater = new Inflater();
      inflater.setInput(packed, 0, packed.length);
      byte[] result = new byte[this.inflatedSize];

      try {
         inflater.inflate(result);
      } catch (DataFormatException e) {
         result = null;
      }

      // end() releases the Inflater's native state, on the success path and after a
      // DataFormatException alike.
      inflater.end();
      return result;
   }
}
