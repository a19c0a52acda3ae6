package com.tf.thinkdroid.pdf.pdf;

import java.util.Arrays;

public class PredictorDecoder
{
   public PdfStream stream;
   public int predictor;
   public int columns;
   public int colors;
   public int bitsPerComponent;
   public int[] data;
   public int readPos;
   public int dataLength;
   public int sampleCount;
   public int bytesPerPixel;
   public boolean valid;

   /*====================================================================*
    *  CATEGORY: CREATION AND CLONING
    *====================================================================*/

   /**
    * Creates a new PredictorDecoder object
    */
   public PredictorDecoder(PdfStream stream, int predictor, int columns, int colors, int bitsPerComponent)
   {
      this.stream = stream;
      this.predictor = predictor;
      this.columns = columns;
      this.colors = colors;
      this.bitsPerComponent = bitsPerComponent;

      this.valid = false;

      this.sampleCount = columns * colors;

      if(columns <= 0 || colors <= 0 || bitsPerComponent <= 0 ||
         (! ((colors < Integer.MAX_VALUE / bitsPerComponent) &&
         (columns < Integer.MAX_VALUE / colors / bitsPerComponent) &&
         ((sampleCount * bitsPerComponent + 7) >= 0))))
         return;

      this.bytesPerPixel = (this.colors * this.bitsPerComponent + 7) >> 3;
      this.dataLength = ((this.sampleCount * this.bitsPerComponent + 7) >> 3) + this.bytesPerPixel;
      if(this.dataLength <= 0)
         return;

      this.data = new int[this.dataLength];
      this.readPos = this.dataLength;

      this.valid = true;
   }

   /*====================================================================*
    *  CATEGORY: FILTERING
    *====================================================================*/

   /**
    * Decodes the next row from the stream into the data buffer.
    * @return <code>false</code> if no row could be read.
    */
   public final boolean decodeRows()
   {
      int[] upLeftPixels =  new int[Math.max(65, Math.max(bytesPerPixel + 1, colors))];
      int pos;
      int curPredictor;
      int c;
      int i;
      int p;
      int pa;
      int pb;
      int pc;
      int upper;
      int left;
      int upperLeft;
      int inPoint;

      if(predictor >= 10)
      {
         c = stream.readRawByte();
         if(c == -1)
            return false;
         curPredictor = 10 + c;
      }
      else
         curPredictor = predictor;

	  Arrays.fill(upLeftPixels, 0);

      for(pos = bytesPerPixel; pos < dataLength; ++pos)
      {
		  // Keep the previous row's last bytes for the upper-left lookup
		  for(i = bytesPerPixel; i > 0; i--)
			  upLeftPixels[i] = upLeftPixels[i - 1];
		  upLeftPixels[0] = data[pos];
         c = stream.readRawByte();
         switch(c)
         {
            case -1:
			   if(pos <= bytesPerPixel)
                  return false;
               pos = dataLength;
			   break;
            default:
               switch(curPredictor)
               {
			      case 11:
                     data[pos] = (data[pos - bytesPerPixel] + c) & 0xff;
                     break;
			      case 12:
                     data[pos] = (data[pos] + c) & 0xff;
                     break;
			      case 13:
                     data[pos] = ((data[pos] + data[pos - bytesPerPixel]) / 2 + c) & 0xff;
                     break;
			      case 14:
                     upper = data[pos];
                     left = data[pos - bytesPerPixel];
                     upperLeft = upLeftPixels[bytesPerPixel];
                     p = left + upper - upperLeft;
                     pa = p - left;
				     if(pa < 0)
                        pa = -pa;
                     pb = p - upper;
                     if(pb < 0)
                        pb = -pb;
                     pc = p - upperLeft;
                     if(pc < 0)
                        pc = -pc;
                     if(pa <= pb && pa <= pc)
                        data[pos] = (left + c) & 0xff;
                     else if(pb <= pc)
                        data[pos] = (upper + c) & 0xff;
                     else
					    data[pos] = (upperLeft + c) & 0xff;
                     break;
				   default:
                     data[pos] = c;
                     break;
               }
            break;
         }
      }

	  if(predictor == 2)
	  {
         if(bitsPerComponent == 1)
         {
            inPoint = data[bytesPerPixel - 1];
            for(pos = bytesPerPixel; pos < dataLength; pos += 8)
            {
               c = data[pos];
               inPoint = (inPoint << 8) | c;
               data[pos] = (c ^ (inPoint >>> colors)) & 0xff;
            }
         }
         else if(bitsPerComponent == 8)
         {
            for(pos = bytesPerPixel; pos < dataLength; ++pos)
            {
               data[pos] = (data[pos] + data[pos - colors]) & 0xff;
            }
         }
         else
         {
			 Arrays.fill(upLeftPixels, 0);
            int mask = (1 << bitsPerComponent) - 1;
            int outPos = bytesPerPixel;
            int outBits = 0;
            int outBuf = 0;
            int inBuf = 0;
            int inBits = 0;
            pos = bytesPerPixel;
			for(i = 0; i < columns; ++i)
			{
               for(int j = 0; j < colors; ++j)
               {
                  if(inBits < bitsPerComponent)
                  {
                     inBuf = (data[pos] & 0xff) | (inBuf << 8);
                     inBits += 8;
                     ++pos;
                  }
                  int t = upLeftPixels[j] = (upLeftPixels[j] + (inBuf >> (inBits - bitsPerComponent))) & mask & 0xff;
				  inBits -= bitsPerComponent;
                  outBuf = (outBuf << bitsPerComponent) | t;
                  outBits += bitsPerComponent;
                  if(outBits >= 8)
                  {
                     data[outPos] = (outBuf >> (outBits - 8)) & 0xff;
                     outBits -= 8;
                     ++outPos;
                  }
               }
            }
            if(outBits > 0)
               data[outPos] = ((outBuf << (8 - outBits)) + (((1 << (8 - outBits)) - 1) & inBuf)) & 0xff;
         }
		}

      this.readPos = bytesPerPixel;
      return true;
   }

   /**
    * Returns the row buffer.
    *
    * @return data.
    */
   public int[] getData()
   {
      return data;
   }

   /**
    * Returns the predictor value.
    * 
    * @return predictor value.
    */
   public int getPredictor()
   {
      return predictor;
   }

   /**
    * Check whether the decoder parameters were valid and the buffer was allocated.
    * 
    * @return <code>true</code> if valid; otherwise <code>false</code>.
    */
   public boolean isValid()
   {
      return valid;
   }

   /*====================================================================*
    *  CATEGORY: STREAM READING
    *====================================================================*/

   /**
    * Reads the next byte from this PDF Stream.  The value byte is
    * returned as an int in the range 0 to 255.  If no byte is
    * available because the end of the stream has been reached, the
    * value -1 is returned.
    * @return The next byte of data, or -1 if the end of the stream is reached.
    */
   public int read()
   {
      int c;

      // If data is not loaded, load data
      if(readPos >= dataLength)
      {
         if(!decodeRows())
            return -1;
      }

      // Get the next value
      c = data[readPos];
      readPos++;

      // Return the value
      return c;
   }

   /**
    * Reads a byte, without advancing the read position.
    * @return The next byte of data, or -1 if the end of data is reached.
    */
   public int peek()
   {
      int c;

      // If data is not loaded, load data
      if(readPos >= dataLength)
      {
         if(!decodeRows())
            return -1;
      }

      // Get the next value
      c = data[readPos];

      // Return the value
      return c;
   }

   /**
    * Samples per row (/Columns).
    */
   public int getColumns()
   {
      return columns;
   }

   public int getBitsPerComponent()
   {
      return bitsPerComponent;
   }
}
