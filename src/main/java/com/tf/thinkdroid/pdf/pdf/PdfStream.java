package com.tf.thinkdroid.pdf.pdf;

/**
 * Base of every PDF data stream: the raw file and memory streams (DictStream), the decryption
 * stream (ByteStream) and the decoding filters (FilterStream).
 * <br> The engine reaches the same operation under several names (read/readByte, peek/peekByte,
 * getBaseStream/getDictStream/getCatalog/getSourceData, getDict/getDictionary/getTrailer,
 * setPos/setPosition/seek); each name hands on to the others, so a subclass overrides any one.
 */
public abstract class PdfStream {

   /*====================================================================*
    *  CATEGORY: READING
    *====================================================================*/

   /** Returns the next byte (0..255), or -1 at the end of the stream. */
   public int read() {
      return readByte();
   }

   public int readByte() {
      return read();
   }

   /** Returns the next byte without consuming it, or -1 at the end of the stream. */
   public int peek() {
      return peekByte();
   }

   public int peekByte() {
      return decodeGroup();
   }

   public int decodeGroup() {
      return decodeByte();
   }

   public int decodeByte() {
      return peek();
   }

   /** The next byte before any predictor is applied. */
   public int readRawByte() {
      return readByte();
   }

   /**
    * Reads up to len bytes into b; returns the number read, or -1 when the stream is already at its
    * end.
    */
   public int read(byte[] b, int off, int len) {
      int i = 0;
      for (; i < len; i++) {
         int c = read();
         if (c == -1) {
            return i == 0 && len > 0 ? -1 : i;
         }
         b[off + i] = (byte) c;
      }
      return i;
   }

   public int readBytes(byte[] b, int off, int len) {
      return read(b, off, len);
   }

   /** Reads up to the next end of line into line; returns the count, or -1 at the end. */
   public int readLine(char[] line) {
      int c = read();
      if (c == -1) {
         return -1;
      }
      int n = 0;
      while (c != -1 && c != '\n' && c != '\r') {
         if (n < line.length) {
            line[n++] = (char) c;
         }
         c = read();
      }
      if (c == '\r' && peek() == '\n') {
         read();
      }
      return n;
   }

   /*====================================================================*
    *  CATEGORY: POSITION
    *====================================================================*/

   /** Goes back to the start of the data. */
   public void reset() {
      rewind();
   }

   public void rewind() {
   }

   public void resetStream() {
      reset();
   }

   public void open() {
      reset();
   }

   public void close() {
   }

   public int getPosition() {
      return 0;
   }

   public int getLength() {
      return -1;
   }

   public void setPos(int pos, int whence) {
      setPosition(pos, whence);
   }

   public void setPosition(int pos, int whence) {
      seek(pos, whence);
   }

   public void seek(int pos, int whence) {
      throw new InternalException("called setPos() on " + getClass().getName());
   }

   /*====================================================================*
    *  CATEGORY: BASE STREAM AND DICTIONARY
    *====================================================================*/

   /** The stream the data is read from before any filter or decryption. */
   public DictStream getBaseStream() {
      return getCatalog();
   }

   public DictStream getCatalog() {
      return getSourceData();
   }

   public DictStream getSourceData() {
      return getBaseStream();
   }

   public DictStream getDictStream() {
      return getBaseStream();
   }

   /** The stream dictionary. */
   public PDFDict getDict() {
      return getTrailer();
   }

   public PDFDict getTrailer() {
      return getDictionary();
   }

   public PDFDict getDictionary() {
      return getDict();
   }

   /** The stream this one decodes, or null for a base stream. */
   public PdfStream getSource() {
      return null;
   }

   public int getObjectCount() {
      return 0;
   }

   /*====================================================================*
    *  CATEGORY: FILTERS
    *====================================================================*/

   /**
    * Wraps this stream in the decoders named by /Filter (a name or an array of names, applied in
    * order) with the matching /DecodeParms. An unknown filter stops the chain with an EmptyStream.
    */
   public PdfStream applyFilters(PDFDict dict) {
      PdfStream str = this;
      Object filter = dict.getObject("/Filter");
      if (filter == null) {
         filter = dict.getObject("/F");
      }
      Object params = dict.getObject("/DecodeParms");
      if (params == null) {
         params = dict.getObject("/DP");
      }
      if (filter instanceof String) {
         str = makeFilter(str, (String) filter, params);
      } else if (filter instanceof PdfArray) {
         PdfArray filters = (PdfArray) filter;
         for (int i = 0; i < filters.size(); i++) {
            Object name = filters.get(i);
            Object param = params instanceof PdfArray ? ((PdfArray) params).get(i) : null;
            if (!(name instanceof String)) {
               PdfLog.log(-1, "Bad filter name");
               return new EmptyStream(str);
            }
            str = makeFilter(str, (String) name, param);
         }
      } else if (filter != null) {
         PdfLog.log(-1, "Bad 'Filter' attribute in stream");
      }
      return str;
   }

   public static PdfStream makeFilter(PdfStream str, String name, Object params) {
      PDFDict parms = params instanceof PDFDict ? (PDFDict) params : null;
      if (name == "/FlateDecode" || name == "/Fl") {
         int[] p = predictorParams(parms);
         return new FlateInputStream(str, p[0], p[1], p[2], p[3]);
      } else if (name == "/LZWDecode" || name == "/LZW") {
         int[] p = predictorParams(parms);
         int early = intParam(parms, "/EarlyChange", 1);
         return new LzwDecoder(str, p[0], p[1], p[2], p[3], early);
      } else if (name == "/ASCII85Decode" || name == "/A85") {
         return new Ascii85Filter(str);
      } else if (name == "/ASCIIHexDecode" || name == "/AHx") {
         return new ASCIIHexDecode(str);
      } else if (name == "/RunLengthDecode" || name == "/RL") {
         return new RunLengthDecoder(str);
      } else if (name == "/DCTDecode" || name == "/DCT") {
         return new DctStream(str, intParam(parms, "/ColorTransform", -1));
      } else if (name == "/Crypt") {
         return str;
      }
      PdfLog.log(-1, "Unsupported filter '" + name + "'");
      return new EmptyStream(str);
   }

   /** Predictor, Colors, BitsPerComponent and Columns, with their defaults. */
   public static int[] predictorParams(PDFDict parms) {
      return new int[] {intParam(parms, "/Predictor", 1), intParam(parms, "/Colors", 1),
            intParam(parms, "/BitsPerComponent", 8), intParam(parms, "/Columns", 1)};
   }

   public static int intParam(PDFDict parms, String key, int def) {
      if (parms == null) {
         return def;
      }
      Object value = parms.getObject(key);
      return value instanceof Integer ? ((Integer) value).intValue() : def;
   }

   /** Reads what is left of the stream into a new array. */
   public byte[] readAllBytes() {
      java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      int n;
      while ((n = readBytes(buf, 0, buf.length)) > 0) {
         out.write(buf, 0, n);
      }
      return out.toByteArray();
   }
}
