package com.tf.thinkdroid.pdf.pdf;

public class LzwDecoder extends FilterStream {

    /**
     * LZW string table data. For each code, 'length' is the length of its
     * byte sequence, 'prefix' is the code of the sequence without its last
     * byte and 'suffix' is the last byte of the sequence.
     */
    public static class LzwTable {
	
        // length of the byte sequence of each code
        public int length[];
	
        // code of the sequence without its last byte
        public int prefix[];
	
        // last byte of the sequence
        public byte suffix[];
	
        /**
         * Constructor.
         */
        public LzwTable() {
			length = new int[4097];
			prefix = new int[4097];
			suffix = new byte[4097];
        }
    }

    public LzwTable table;

    // next code to be added to the table
    public int nextCode;

    // current code width in bits
    public int codeBits;

    // last code
    public int prevCode;

    // first byte of the last decoded sequence
    public byte lastByte;

    // buffer length of decoded sequence
    public int bufLength;

    // bytes buffer of decoded sequence
    public byte buffer[];

    // the position in the last decoded sequence
    public int bufPos;

    // the total number of buffered bits of the next code
    public int bitCount;

    // the bits buffered for the next code
    public int bitBuffer;

    // the first code is read or not
    public boolean firstCode;

    // true if we reached EOF
    public boolean eof;

    // predictor applied to the decoded data, or null
    public PredictorDecoder predictor;

    // early change offset for increasing the code width
    public int earlyChange;

    /**
     * Constructs a LzwDecoder object using specified PdfStream, predictor and the
     * related another parameters for PredictorDecoder(if applied).
     * Input stream must be a byte-aligned LZW input stream.
     * @param source			A PdfStream object
     * @param predictorType   	Using predictor types
     * @param numComponents     The number of color components in a sample image. 
     * @param componentSize     The number of bits of each color component.
     * @param width             The width of the predictor in pixel-unit.
     * @param earlyChange       The early change offset of the LZW decoder.
     */
    public LzwDecoder(PdfStream source, int predictorType, int numComponents, int componentSize, int width, int earlyChange) {
		super(source);

		table = new LzwTable();
		
		buffer = new byte[4097];

		if (predictorType != 1) {
		    predictor = new PredictorDecoder(this, predictorType, numComponents, componentSize, width);
		    if (!predictor.isValid()) {
		    	predictor = null;
		    }
		} else {
			predictor = null;
		}
	
		this.earlyChange = earlyChange;
	
		eof = false;
		bitCount = 0;
		reset();
    }
    
    /**
     * Reads the byte at current offset of the stream and advances to the next byte.
     * If a predictor has been specified, the byte is read using read() method of PredictorDecoder.
     */
    @Override
    public int read() {
		if (predictor != null) {
		    return predictor.read();
		}
	
		if (eof) {
		    return -1;
		}
	
		if ((bufPos >= bufLength) && !decode()) {
		    return -1;
		}
	
		return ((int) buffer[bufPos++]) & 0xff;
    }

    /**
     * Reads the byte at current offset of the stream and advances to the next byte.
     */
    @Override
    public int readByte() {
		if (eof) {
		    return -1;
		}
	
		if ((bufPos >= bufLength) && !decode()) {
		    return -1;
		}
	
		return ((int) buffer[bufPos++]) & 0xff;
    }
    
    /**
     * Returns the next byte without moving to the next stream offset.
     * If a predictor has been specified, the byte is read using peek() method of PredictorDecoder.
     */
    @Override
    public int peek() {
		if (predictor != null) {
		    return predictor.peek();
		}
	
		if (eof) {
		    return -1;
		}
	
		if ((bufPos >= bufLength) && !decode()) {
		    return -1;
		}
	
		return ((int) buffer[bufPos]) & 0xff;
    }

    /**
     * Resets the stream to its beginning.
     */
    @Override
    public void resetStream() {
		source.resetStream();
		eof = false;
		bitCount = 0;
		reset();
    }

    /**
     * Resets the string table and the decoded sequence.
     */
    public final void reset() {
		nextCode = 258;// 256 is the clear-table code and 257 the end-of-data code
		codeBits = 9;
		bufLength = 0;
		bufPos = 0;
		firstCode = true;
    }

    /**
     * Reads one LZW code from the underlying stream.
     * @return LZW code or -1 at end of file.
     */
    public final int readCode() {
		while (bitCount < codeBits) {
			int c = source.read();
			if (c == -1) {
			    return -1;
			}
			bitBuffer = ((c & 0xff) | (bitBuffer << 8));
			bitCount += 8;
		}
		int code = (bitBuffer >>> (bitCount - codeBits)) & ((1 << codeBits) - 1);
		bitCount -= codeBits;

		return code;
    }

    /**
     * Decodes the next LZW sequence into the buffer.
     * @return true if a sequence was decoded, false at end of data or on error.
     */
    public final boolean decode() { 
		int nextLength = 0;
	
		do {
		    int code = readCode();
	
		    if ((code == -1) || (code == 257)) {
				eof = true;
	
				return false;
		    }
		    
		    if (code == 256) {
				reset();
	
				continue;
		    }
	
		    if (nextCode >= 4097) {
				PdfLog.log(getPosition(), "Bad LZW stream - expected clear-table code");
				reset();
		    }
	
		    nextLength = bufLength + 1;
	
		    if (code < 256) {
				buffer[0] = (byte) code;
				bufLength = 1;
		    } else {
				if (code < nextCode) {
				    bufLength = table.length[code];
				    int buffIdx = bufLength - 1;
				    int entryIdx = code;
	
				    while (buffIdx > 0) {
						buffer[buffIdx--] = table.suffix[entryIdx];
						entryIdx = table.prefix[entryIdx];
				    }
	
				    buffer[0] = (byte) entryIdx;
				} else if (code == nextCode) {
				    buffer[bufLength++] = lastByte;
				} else {
				    PdfLog.log(getPosition(), "Bad LZW stream - unexpected code");
				    eof = true;
	
				    return false;
				}
		    }
	
		    lastByte = buffer[0];
	
		    if (firstCode) {
				firstCode = false;
		    } else {
				table.length[nextCode] = nextLength;
				table.prefix[nextCode] = prevCode;
				table.suffix[nextCode] = lastByte;
				++nextCode;
	
				if (nextCode + earlyChange == 512) {
				    codeBits = 10;
				} else if (nextCode + earlyChange == 1024) {
				    codeBits = 11;
				} else if (nextCode + earlyChange == 2048) {
				    codeBits = 12;
				}
		    }
	
		    prevCode = code;
		    bufPos = 0;
	
		    return true;
		} while (true);
    }
}
