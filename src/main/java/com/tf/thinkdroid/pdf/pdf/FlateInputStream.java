package com.tf.thinkdroid.pdf.pdf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** A stream filter that decodes Flate (zlib/deflate) data. */
public class FlateInputStream extends FilterStream {
    /** The inflater decoding the data. */
    public Inflater inflater;
    /** A previously peeked byte. */
    public int peekedByte;
    /** Is there a peeked byte? */
    public boolean peeked = false;
    /**
     * Whether buffered reads are limited to <code>limit</code> bytes.
     */
    public boolean limited = false;
    public int limit = 0;
    /**
     * Buffer used by readFromBuffer.
     */
    private static final int WINDOWSIZE = 1024;
    public byte[] window;
    public int bufferPos; // position in the buffer
    public int bufferLimit; // end of data in the buffer
    public int streamOffset; // inflated offset of the start of the buffer
    /**
     * Number of bytes inflated so far; used to seek in the inflated data.
     */
    public int inflatedOffset;
    /** decoding parameter */
    public int predictor;
    public int colors;
    public int bitsPerComponentParam;
    public int columns;
    
    /**
     * Create an input stream. Call its reset method before using it.
     *
     * @param source Stream input.
     * @param predictor Predictor for the input stream.
     * @param colors Number of colors for input stream.
     * @param bpc Bits per component.
     * @param columns Width of the stream.
     */
    public FlateInputStream(PdfStream source, int predictor, int colors, int bpc, int columns) {
        super(source);
        this.window = new byte[WINDOWSIZE];
        this.predictor = predictor;
        this.colors = colors;
        this.bitsPerComponentParam = bpc;
        this.columns = columns;
    }
    
    @Override
    public void close() {
        super.close();
        if (inflater != null) {
            inflater.end();
        }
        inflater = null;
    }
    
    @Override
    public int read() {
        int result = -1;
        if (peeked) {
            peeked = false;
            result = peekedByte & 0xff;
        }
        else {
            // Might need to call inflate more than once,
            // since we are only asking for one byte at a time.
            int len = 0;
            while (len < 1 && !inflater.finished()) {
                try {
                    byte[] b = new byte[1];
                    len = inflater.inflate(b);
                    if (len == 1)
                        result = b[0] & 0xff;
                    else if (inflater.needsInput())
                        break;
                }
                catch (DataFormatException ex) {
                    break;
                }
            }
        }
        return result;
    }
    
    @Override
    public int peek() {
        int result = -1;
        if (peeked) {
            result = peekedByte & 0xff;
        }
        else {
            // Might need to call inflate more than once,
            // since we are only asking for one byte at a time.
            int len = 0;
            while (len < 1 && !inflater.finished()) {
                try {
                    byte[] b = new byte[1];
                    len = inflater.inflate(b);
                    if (len == 1) {
                        peekedByte = b[0];
                        peeked = true;
                        result = peekedByte & 0xff;
                    }
                    else if (inflater.needsInput()) {
                        break;
                    }
                }
                catch (DataFormatException ex) {
                    break;
                }
            }
        }
        return result;
    }
    
    @Override
    public int read(byte[] b, int idx, int len) {
        int i = 0;
        while (i < len && !inflater.finished()) {
            int n;
            try {
                n = inflater.inflate(b, idx + i, len - i);
            }
            catch (DataFormatException ex) {
                // thrown unchecked-style, as the overridden method declares no IOException
                throw sneakyThrow(new IOException("Invalid flate stream."));
            }
            // If there is no more data available in the filter, return.
            if (n == 0)
                break;
            i += n;
        }
        
        return i;
    }
    
    /**
     * Reads all of the encoded data of the source and hands it to a new
     * inflater.
     */
    @Override
    public void reset() {
        peeked = false;
        byte[] encoded;
        if (source instanceof RandomAccessStream) {
            RandomAccessStream stream = (RandomAccessStream)source;
            stream.reset();
            encoded = stream.readAll();
            stream.close();
        }
        else if (source instanceof ByteStream) {
            ByteStream stream = (ByteStream)source;
            stream.reset();
            encoded = stream.getBytes();
            stream.close();
        }
        else { // any other stream
            source.reset();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(1024);
            int val;
            while ((val = source.read()) != -1) {
                buffer.write((byte) val);
            }
            source.close();
            encoded = buffer.toByteArray();
        }
        inflater = new Inflater();
        inflater.setInput(encoded);
    }
    
    /**
     * Refills the buffer with inflated data following the current buffer.
     *
     * @return false at the end of the data.
     */
    public final boolean fillBuffer() {
        streamOffset += bufferLimit;
        bufferPos = 0;
        bufferLimit = 0;
        // If we have a limited stream, we cannot read beyond that point.
        if (limited && streamOffset >= limit) {
            return false;
        }
        // Read into limited streams only up to the limit.
        int readMax = WINDOWSIZE;
        if (limited && streamOffset + WINDOWSIZE >= limit) {
            readMax = limit - streamOffset;
        }
        int len = 0; // count of characters read into array buffer
        try {
            len = readInflated(window, 0, readMax);
        }
        catch (IOException ex) {
            return false;
        }
        if (len == -1)
            return false;
        bufferLimit += len;
        // There is no more data available in the filter, return EOF.
        // (This can happen if the stream is corrupt.)
        return bufferPos < bufferLimit;
    }
    
    /** Copies data out of the buffer, refilling it as needed. */
    public int readFromBuffer(byte[] b, int off, int len) {
        int bytesCopied = 0;
        boolean eof = false;
        while (bytesCopied < len && !eof) {
            if (bufferPos >= bufferLimit) {
                eof = !fillBuffer();
            }
            if (bufferPos < bufferLimit) {
                int amount = Math.min(len - bytesCopied, bufferLimit - bufferPos);
                System.arraycopy(window, bufferPos, b, off, amount);
                bytesCopied += amount;
                bufferPos += amount;
                off += amount;
            }
        }
        
        if (bytesCopied > 0 || len == 0)
            return bytesCopied;
        return -1;
    }
    
    /** Buffer and position of the encoded data read from the source. */
    public int bufferSize, bytesRead, chunkLength, totalLength;
    public byte[] buffer;
    
    public boolean initStream(int limit)
    {
        inflatedOffset = 0;
        if (limit > 0) {
            limited = true;
            this.limit = limit;
        }
        
        // Set buffer and stream data.
        bufferSize = 10240;
        buffer = new byte[bufferSize];
        bytesRead = 0;
        
        source.reset();
        totalLength = source.getLength();
        
        // Read the first block of data from the stream.
        chunkLength = Math.min(totalLength - bytesRead, bufferSize);
        int len = source.read(buffer, 0, chunkLength);
        
        if (len > 0) {
            chunkLength = len;
            bytesRead += len;
            
            // Set up the inflater with the first block of data.
            inflater = new Inflater();
            inflater.setInput(buffer, 0, chunkLength);
            
            return true;
        }
        return false;
    }
    
    /**
     * To allow the stream to seek backwards, we need to reinit the decoder whenever we want to go to a position before "offset".
     * @param b Output destination
     * @param off Offset in the output
     * @param amount Number of bytes wanted
     * @return return count of read characters.
     */
    public int readInflated(byte[] b, int off, int amount) throws IOException {
        // If we are going backwards, we need to reset the decoder and read in the first inflated block again.
        if (inflatedOffset > streamOffset) {
            // Go back to the start of the stream.
            bytesRead = 0;
            source.reset();
            
            // Read in the initial chunk of data.
            chunkLength = Math.min(totalLength - bytesRead, bufferSize);
            int len = source.read(buffer, 0, chunkLength);
            if (len > 0) {
                chunkLength = len;
                bytesRead += len;
                
                // Reset the decoder, and set the initial inflated chunk,
                inflater.reset();
                inflater.setInput(buffer, 0, chunkLength);
                // We're going to advance from the starting point, so we need to reset inflatedOffset to zero.
                inflatedOffset = 0;
            }
            else {
                return -1;
            }
        }
        // We need to advance to the present inflated position.
        if (inflatedOffset < streamOffset) {
            byte[] dev_null = new byte[1024];
            while (inflatedOffset < streamOffset) {
                int count = Math.min(dev_null.length, streamOffset - inflatedOffset);
                try {
                    int len = inflater.inflate(dev_null, 0, count);
                    if (len == 0 && (inflater.finished() || inflater.needsInput() && bytesRead >= totalLength))
                        break;
                    inflatedOffset += len;
                    // We ran out of compressed input. If we have more compressed bytes to feed in, do so.
                    if (inflatedOffset < streamOffset && inflater.needsInput() && bytesRead < totalLength) {
                        chunkLength = Math.min(totalLength - bytesRead, bufferSize);
                        len = source.read(buffer, 0, chunkLength);
                        if (len > 0) {
                            bytesRead += len;
                            inflater.setInput(buffer, 0, len);
                        }
                        else {
                            break;
                        }
                    }
                }
                catch (DataFormatException ex) {
                    throw new IOException("Invalid flate stream.");
                }
            }
        }
        // We have advanced to the current streamOffset with inflatedOffset.
        if (inflatedOffset == streamOffset) {
            // Fill up the given array buffer with data.
            int total = 0;
            while (total < amount) {
                try {
                    int len = inflater.inflate(b, off + total, amount - total);
                    if (len == 0 && inflater.finished()) {
                        break;
                    }
                    
                    // Save the number of bytes copied to the buffer, and move the
                    // inflatedOffset ahead by that much.
                    total += len;
                    inflatedOffset += len;
                    
                    // Did we need more input?
                    if (total < amount && inflater.needsInput()) {
                        if (bytesRead < totalLength) {
                            // Attempt to read in the next block of data from the stream.
                            chunkLength = Math.min(totalLength - bytesRead, bufferSize);
                            len = source.read(buffer, 0, chunkLength);
                            if (len > 0) {
                                bytesRead += len;
                                inflater.setInput(buffer, 0, len);
                                continue;
                            }
                        }
                        return total;
                    }
                }
                catch (DataFormatException ex) {
                    throw new IOException("Invalid flate stream.");
                }
            }
            return total;
        }
        else {
            return 0;
        }
    }
    
    public void seek(int offset) {
        if (offset < streamOffset || offset >= streamOffset + bufferLimit) {
            streamOffset = offset;
            bufferPos = 0;
            bufferLimit = 0;
        }
        else {
            bufferPos = offset - streamOffset;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
