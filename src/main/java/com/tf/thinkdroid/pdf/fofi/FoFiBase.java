/*
 * Gives font parsers random access to a font program through a byte window. buffer holds the
 * absolute bytes [bufferStart, bufferEnd) of a program that is length bytes long.
 * loadEmbeddedStream fills the window with the whole stream, or with only a first chunk when the
 * stream can be repositioned. Each read* accessor takes an absolute position, calls fillBuffer
 * when the bytes lie outside the window, and decodes big-endian values. fillBuffer slides the
 * window by chunkSize bytes, reading from the stream field, which only the PdfStream constructor
 * sets.
 */
package com.tf.thinkdroid.pdf.fofi;

import android.graphics.Path;

import com.seltatec.io.IoUtil;
import com.tf.thinkdroid.pdf.pdf.FlateInputStream;
import com.tf.thinkdroid.pdf.pdf.PdfLog;
import com.tf.thinkdroid.pdf.pdf.PdfStream;
import com.tf.thinkdroid.pdf.pdf.RandomAccessStream;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public abstract class FoFiBase
{
   /**
    * Window contents; buffer[0] is the byte at absolute position bufferStart.
    */
   public byte[] buffer;
   public int bufferStart;
   /**
    * Exclusive absolute end of the valid bytes in buffer.
    */
   public int bufferEnd;
   /**
    * Total size of the font program; fillBuffer rejects any range that ends past it.
    */
   public int length;
   public PdfStream stream;
   /**
    * Window size used when refilling; it equals length once the whole program is in memory.
    */
   public int chunkSize;
   public Path[] glyphPaths;
   public boolean[] glyphFlags;
   public int glyphCount;
   public int[] glyphOffsets;
   public String[] glyphNames;
   public float scale;
   public int firstCode;
   public int lastCode;
   public int tableCount;

   /**
    * Reads the stream from its start into an array of exactly the bytes read, and returns null for
    * a null stream. A read that returns less than it asked for ends the loop and closes the
    * stream. On a RuntimeException it returns result as it stands at that moment, which is null if
    * the failure comes before the first growth.
    */
   public static byte[] readStreamBytes(PdfStream fontStream)
   {
      byte[] result = null;
      if(fontStream == null) {
         PdfLog.log(-1, "Embedded font file is not a stream");
         return null;
      } else {
         try {
            int readSize = 30000;
            byte[] data = new byte[30000];
            fontStream.reset();
            int total = 0;
            int capacity = 30000;

            // Read the whole stream, doubling the buffer while it fills up
            while(true) {
               int count = fontStream.read(data, total, readSize);
               if(count > 0) {
                  total += count;
               }

               if(count < readSize) {
                  result = new byte[total];
                  System.arraycopy(data, 0, result, 0, total);
                  fontStream.close();
                  break;
               }

               int newCapacity = capacity << 1;
               result = new byte[newCapacity];
               System.arraycopy(data, 0, result, 0, total);
               capacity = newCapacity;
               data = result;
               // The next request is half the new capacity, which equals total, so it exactly
               // fills the free half. Example: 30000 bytes are read into 30000, the buffer grows
               // to 60000 and 30000 more are requested at offset 30000; if those also fill, it
               // grows to 120000 with a request of 60000.
               readSize = newCapacity >> 1;
            }

            return result;
         } catch (RuntimeException e) {
            return result;
         }
      }
   }

   /**
    * Reads a whole file into an array sized by its length, and returns null if the file cannot be
    * opened or read. The close in finally also runs after the explicit close.
    */
   public static byte[] readFileBytes(String path)
   {
      try {
         RandomAccessFile file = new RandomAccessFile(path, "r");

         try {
            byte[] data = new byte[(int)file.length()];
            file.readFully(data);
            file.close();
            return data;
         } catch (IOException e) {
            return null;
         } finally {
            IoUtil.closeQuietly(file);
         }
      } catch (FileNotFoundException e) {
         return null;
      }
   }

   /**
    * Wraps bytes already in memory: the window covers [0, len) and chunkSize is len, while length
    * and stream keep their defaults.
    */
   public FoFiBase(byte[] buffer, int len)
   {
      this.buffer = buffer;
      bufferStart = 0;
      bufferEnd = len;
      chunkSize = len;
   }

   /**
    * Default answer for the base class; subclasses may override it.
    */
   public boolean isCIDFont()
   {
      return false;
   }

   /**
    * Loads the font program from fontStream. It returns false only for a null stream or for a
    * RuntimeException while reading the stream whole. When this is a FontFile whose /Length1 is
    * positive, it first tries to load just a chunk and sets length to /Length1. The chunk is the
    * whole font when /Length1 is below 150000 for a RandomAccessStream, or below 500000 for a
    * FlateInputStream over one; otherwise it is 10000 bytes. If this attempt is rejected, the
    * method falls back to reading everything, and the window then spans the whole stream.
    */
   public boolean loadEmbeddedStream(PdfStream fontStream)
   {
      if(fontStream == null) {
         PdfLog.log(-1, "Embedded font file is not a stream");
         return false;
      } else {
         // Font files with a /Length1 entry may be loaded chunk by chunk; otherwise the whole stream is read below
         partialLoad: {
            if(this instanceof FontFile) {
               Object lengthValue = fontStream.getDict().getObject("/Length1");
               if(lengthValue instanceof Integer && ((Integer)lengthValue).intValue() > 0) {
                  int fontLength = ((Integer)lengthValue).intValue();
                  FlateInputStream flateStream;

                  try {
                     if(fontStream instanceof RandomAccessStream) {
                        this.chunkSize = 10000;
                        if(fontLength < 150000) {
                           this.chunkSize = fontLength;
                        }

                        this.buffer = new byte[this.chunkSize];
                        fontStream.reset();
                        int readCount = fontStream.read(this.buffer, 0, this.chunkSize);
                        int size = this.chunkSize;
                        if(readCount == size) {
                           this.bufferStart = 0;
                           this.bufferEnd = size;
                           this.length = fontLength;
                           // A 10000-byte chunk smaller than /Length1 is accepted as it is. When
                           // the chunk was meant to hold the whole font, the stream must have no
                           // further byte, or the chunk is dropped and the stream is read in full.
                           if(size != fontLength || fontStream.read(new byte[1], 0, 1) <= 0) {
                              return true;
                           }
                        }

                        // Reached after a short read or surplus data: the chunk is discarded and
                        // the stream closed before the full read below resets it.
                        this.buffer = null;
                        fontStream.close();
                        break partialLoad;
                     }

                     if(!(fontStream instanceof FlateInputStream) || !(fontStream.getSource() instanceof RandomAccessStream)) {
                        // Other streams are read whole below, growing the buffer as data arrives
                        break partialLoad;
                     }

                     // A FlateInputStream over a RandomAccessStream gets the same chunking, with a
                     // higher threshold before it falls back to 10000-byte chunks.
                     this.chunkSize = 10000;
                     if(fontLength < 500000) {
                        this.chunkSize = fontLength;
                     }

                     this.buffer = new byte[this.chunkSize];
                     flateStream = (FlateInputStream)fontStream;
                  } catch (RuntimeException e) {
                     break partialLoad;
                  }

                  try {
                     // initStream is given /Length1. The first chunk is read through
                     // readFromBuffer and accepted under the same rules as the random-access
                     // branch.
                     if(flateStream.initStream(fontLength)) {
                        int readCount = flateStream.readFromBuffer(this.buffer, 0, this.chunkSize);
                        int size = this.chunkSize;
                        if(readCount == size) {
                           this.bufferStart = 0;
                           this.bufferEnd = this.buffer.length;
                           this.length = fontLength;
                           if(size != fontLength || fontStream.read(new byte[1], 0, 1) <= 0) {
                              return true;
                           }
                        }
                     }
                  } catch (Exception e) {
                     // After logging and closing, the rethrow is caught by the inner
                     // RuntimeException handler, which falls back to the full read.
                     try {
                        PdfLog.log(-1, "Occured an error while reading FastFlateStream");
                        fontStream.close();
                        throw e;
                     } catch (RuntimeException ioe) {
                        break partialLoad;
                     }
                  }

                  // Reached when initStream fails or the chunk is rejected: the chunk is dropped
                  // and the stream closed before the full read.
                  try {
                     this.buffer = null;
                     fontStream.close();
                  } catch (RuntimeException e) {
                  }
               }
            }
         }

         // Uses the same doubling read as readStreamBytes, but here a RuntimeException makes the
         // load fail instead of keeping partial data.
         byte[] fontData;
         try {
            int readSize = 30000;
            byte[] data = new byte[30000];
            fontStream.reset();
            int total = 0;
            int capacity = 30000;

            while(true) {
               int count = fontStream.read(data, total, readSize);
               if(count > 0) {
                  total += count;
               }

               if(count < readSize) {
                  fontData = new byte[total];
                  System.arraycopy(data, 0, fontData, 0, total);
                  fontStream.close();
                  break;
               }

               int newCapacity = capacity << 1;
               byte[] grown = new byte[newCapacity];
               System.arraycopy(data, 0, grown, 0, total);
               data = grown;
               capacity = newCapacity;
               readSize = newCapacity >> 1;
            }
         } catch (RuntimeException e) {
            return false;
         }

         // The window now spans the whole program, so reads inside [0, length) never need
         // fillBuffer.
         this.buffer = fontData;
         this.bufferStart = 0;
         this.bufferEnd = fontData.length;
         this.chunkSize = fontData.length;
         this.length = fontData.length;
         return true;
      }
   }

   /**
    * Makes [pos, pos+len) readable and refills only if the range is not inside the window. pos + len
    * >= pos catches int overflow.
    */
   public void ensureRange(int pos, int len) throws FoFiBoundsException
   {
      if(pos >= this.bufferStart && pos >= 0 && pos + len >= pos && pos + len <= this.bufferEnd) {
         return;
      }

      // fillBuffer can still throw FoFiBoundsException when the range is negative or runs past
      // length.
      this.fillBuffer(pos, len);
   }

   /**
    * Moves the window so that it ends at pos + chunkSize, capped at length, and spans chunkSize
    * bytes. Bytes already loaded that fall in the new window are kept, and the rest is read from
    * the stream; len is used only in the bounds check. Example with chunkSize 10000, length 50000
    * and window [0, 10000): pos 9998 gives end 19998 and start 9998. Bytes 9998..9999 move to
    * buffer[0..1], and 9998 bytes are read from position 10000.
    */
   public void fillBuffer(int pos, int len) throws FoFiBoundsException
   {
      if(pos >= 0 && pos + len <= this.length) {
         int end;
         if(this.stream instanceof RandomAccessStream) {
            RandomAccessStream randomStream = (RandomAccessStream)this.stream;
            end = Math.min(this.length, pos + this.chunkSize);
            int start = Math.max(0, end - this.chunkSize);
            int kept = 0;
            // Keep the part of the current window that overlaps the new one
            if(start > this.bufferStart && start < this.bufferEnd) {
               kept = this.bufferEnd - start;
               System.arraycopy(this.buffer, start - this.bufferStart, this.buffer, 0, kept);
            }

            // When nothing is kept, because the window moved backward or past the old end, the
            // whole chunk is read from start.
            randomStream.setPosition(start + kept);
            randomStream.read(this.buffer, kept, end - start - kept);
            this.bufferStart = start;
            this.bufferEnd = end;
         } else {
            // Only a FlateInputStream over a RandomAccessStream can be repositioned here; any
            // other stream, including a null one, throws.
            if(!(this.stream instanceof FlateInputStream) || !(this.stream.getSource() instanceof RandomAccessStream)) {
               throw new FoFiBoundsException();
            }

            FlateInputStream flateStream = (FlateInputStream)this.stream;
            end = Math.min(this.length, pos + this.chunkSize);
            int start = Math.max(0, end - this.chunkSize);
            int kept = 0;
            if(start > this.bufferStart && start < this.bufferEnd) {
               kept = this.bufferEnd - start;
               System.arraycopy(this.buffer, start - this.bufferStart, this.buffer, 0, kept);
            }

            // Performs the same window move as the random-access branch, repositioning through the
            // flate stream's seek.
            flateStream.seek(start + kept);
            flateStream.readFromBuffer(this.buffer, kept, end - start - kept);
            this.bufferStart = start;
            this.bufferEnd = end;
         }

      } else {
         throw new FoFiBoundsException();
      }
   }

   /**
    * Returns the unsigned byte at pos as a char in 0..255.
    */
   public char readChar(int pos) throws FoFiBoundsException
   {
      if(pos < this.bufferStart || pos >= this.bufferEnd) {
         this.fillBuffer(pos, 1);
      }

      return (char)(this.buffer[pos - this.bufferStart] & 255);
   }

   /**
    * Returns a signed big-endian 16-bit value. Bytes 0xFF 0xFE give 0xFFFE; bit 15 is set, so the
    * upper bits are filled and the result is -2.
    */
   public int readShort(int pos) throws FoFiBoundsException
   {
      if(pos < this.bufferStart || pos + 1 >= this.bufferEnd) {
         this.fillBuffer(pos, 2);
      }

      int value = ((this.buffer[pos - this.bufferStart] & 255) << 8) + (this.buffer[pos - this.bufferStart + 1] & 255);
      if((value & 0x8000) != 0) {
         value |= -65536;
      }

      return value;
   }

   /**
    * Sign-extends one byte: 0x80 becomes 128 | -256 = -128, while 0x7F stays 127.
    */
   public int readSignedByte(int pos) throws FoFiBoundsException
   {
      if(pos < this.bufferStart || pos >= this.bufferEnd) {
         this.fillBuffer(pos, 1);
      }

      byte raw = this.buffer[pos - this.bufferStart];
      int value = raw & 255;
      if((raw & 128) != 0) {
         value |= -256;
      }

      return value;
   }

   /**
    * Returns the size of the current window, not the number of bytes left after some position.
    */
   public int remaining()
   {
      return this.bufferEnd - this.bufferStart;
   }

   public abstract void loadGlyph(int pos);

   /**
    * Maps each byte to one char in 0..255, refilling when any of the len bytes lies outside the
    * window.
    */
   public String readString(int pos, int len) throws FoFiBoundsException
   {
      if(pos < this.bufferStart || pos + len > this.bufferEnd) {
         this.fillBuffer(pos, len);
      }

      int offset = pos - this.bufferStart;
      StringBuffer text = new StringBuffer();

      for(int index = 0; index < len; ++index) {
         text.append((char)(this.buffer[offset + index] & 255));
      }

      return text.toString();
   }

   /**
    * The same bytes 0xFF 0xFE give 65534 here, with no sign extension.
    */
   public int readUnsignedShort(int pos) throws FoFiBoundsException
   {
      if(pos < this.bufferStart || pos + 1 >= this.bufferEnd) {
         this.fillBuffer(pos, 2);
      }

      return ((this.buffer[pos - this.bufferStart] & 255) << 8) + (this.buffer[pos - this.bufferStart + 1] & 255);
   }

   /**
    * Returns a big-endian 32-bit value: bytes 0x12 0x34 0x56 0x78 give 0x12345678. A top byte of
    * 0x80 or above yields a negative int.
    */
   public int readInt(int pos) throws FoFiBoundsException
   {
      if(pos < this.bufferStart || pos + 3 >= this.bufferEnd) {
         this.fillBuffer(pos, 4);
      }

      int offset = pos - this.bufferStart;
      int high = (this.buffer[offset] & 255) << 8;
      int upper = (high + (this.buffer[offset + 1] & 255) << 8) + (this.buffer[offset + 2] & 255);
      return (upper << 8) + (this.buffer[offset + 3] & 255);
   }

   public int readUnsignedByte(int pos) throws FoFiBoundsException
   {
      if(pos < this.bufferStart || pos >= this.bufferEnd) {
         this.fillBuffer(pos, 1);
      }

      return this.buffer[pos - this.bufferStart] & 255;
   }

   /**
    * Accumulates len bytes, most significant first: 0x01 0x02 0x03 with len 3 gives 66051. len 0
    * returns 0, and bytes beyond four push the earliest ones out of the 32 bits.
    */
   public int readBigEndian(int pos, int len) throws FoFiBoundsException
   {
      if(pos < this.bufferStart || pos + len > this.bufferEnd) {
         this.fillBuffer(pos, len);
      }

      int offset = pos - this.bufferStart;
      int value = 0;

      for(int index = 0; index < len; ++index) {
         value = (value << 8) + (this.buffer[offset + index] & 255);
      }

      return value;
   }

   /**
    * Keeps the stream that fillBuffer seeks and reads. The window and length stay empty until a
    * load fills them.
    */
   public FoFiBase(PdfStream stream)
   {
      this.stream = stream;
   }
}
