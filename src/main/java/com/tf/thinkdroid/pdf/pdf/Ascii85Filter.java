/*
 * Decodes ASCII85 text read from the source stream. Each group of five characters from '!' to 'u'
 * becomes four bytes, 'z' stands for four zero bytes, and whitespace is skipped. A '~' or the end
 * of input ends the data. decodeGroup decodes a new group only after the current bytes are used
 * up, and read then moves past the byte it returned.
 */
package com.tf.thinkdroid.pdf.pdf;

public class Ascii85Filter extends FilterStream
{
   public int[] groupBuffer = new int[5];
   public int[] decoded = new int[4];
   /**
    * decodedPos indexes decoded, and decodedLen counts the valid bytes in it.
    */
   public int decodedPos = 0;
   public int decodedLen = 0;
   public boolean eof = false;

   /**
    * Returns the current byte, then steps past it. Once eof is set and the bytes are used up,
    * every call returns -1.
    */
   @Override
   public int read()
   {
      int value = this.decodeGroup();
      ++this.decodedPos;
      return value;
   }

   /**
    * Returns the byte at decodedPos without consuming it, so repeated calls see the same byte.
    */
   @Override
   public int decodeGroup()
   {
      if(this.decodedPos >= this.decodedLen) {
         if(this.eof) {
            return -1;
         }

         this.decodedPos = 0;

         do {
            this.groupBuffer[0] = this.source.read();
         } while(CharClass.isWhitespace(this.groupBuffer[0]));

         groupDone: {
            if(this.groupBuffer[0] != 126 && this.groupBuffer[0] != -1) {
               if(this.groupBuffer[0] == 122) {
                  // 'z' stands for four zero bytes
                  this.decoded[0] = 0;
                  this.decoded[1] = 0;
                  this.decoded[2] = 0;
                  this.decoded[3] = 0;
                  this.decodedLen = 4;
               } else {
                  int count;
                  for(count = 1; count < 5; ++count) {
                     do {
                        this.groupBuffer[count] = this.source.read();
                     } while(CharClass.isWhitespace(this.groupBuffer[count]));

                     if(this.groupBuffer[count] == 126 || this.groupBuffer[count] == -1) {
                        break;
                     }
                  }

                  // A complete group leaves count at 5, giving four bytes. Two characters followed
                  // by '~' leave count at 2, giving one byte.
                  this.decodedLen = count - 1;
                  // A short final group is padded before decoding
                  if(count < 5 && (this.groupBuffer[count] == 126 || this.groupBuffer[count] == -1)) {
                     for(int pad = count; pad < 5; ++pad) {
                        // Padding with 'u', the highest digit (84), makes the kept leading bytes
                        // come out right for a short group.
                        this.groupBuffer[pad] = 117;
                     }

                     this.eof = true;
                  }

                  int value = 0;
                  int index = 0;

                  while(true) {
                     if(index >= 5) {
                        index = 3;

                        while(true) {
                           if(index < 0) {
                              break groupDone;
                           }

                           this.decoded[index] = value & 255;
                           value >>>= 8;
                           --index;
                        }
                     }

                     // Accumulates base-85 digits with '!' (33) as zero. The four bytes are then
                     // taken from the low 32 bits, most significant first into decoded[0].
                     value = value * 85 + (this.groupBuffer[index] - 33);
                     ++index;
                  }
               }
            } else {
               // A '~' or end of input where a group would start ends the data with no bytes.
               this.eof = true;
               this.decodedLen = 0;
               return -1;
            }
         }
      }

      return this.decoded[this.decodedPos];
   }

   @Override
   public void reset()
   {
      // Rewinds the source and clears the decoded bytes and the end flag so that decoding starts
      // over.
      this.source.reset();
      this.decodedPos = 0;
      this.decodedLen = 0;
      this.eof = false;
   }

   public Ascii85Filter(PdfStream stream)
   {
      super(stream);
   }
}
