/*
 * Finds and reads the indirect objects of a PDF file. The constructor runs readXrefs, which takes
 * the last startxref in a tail read of at most 1024 bytes and walks each table or cross-reference
 * stream back through /Prev, filling xrefTable. If that fails, or there is no /Root dictionary,
 * reconstruct scans the whole file for object headers instead. fetch looks an object number up in
 * xrefTable, parses it at its file offset or out of an object stream, and keeps it in objectCache
 * through a weak reference. setEncryption must be called before encrypted objects are read, since
 * it turns on decryption and empties the cache.
 */
package com.tf.thinkdroid.pdf.pdf;

import com.tf.thinkdroid.pdf.render.ProgressListener;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The cross-reference table of a PDF file and its trailer: finds every indirect object by number
 * and reads it on demand (from the file, or from a compressed object stream), decrypting strings
 * and streams once the security handler has given the key.
 * <br> Reads cross-reference tables and cross-reference streams, follows /Prev and /XRefStm, and
 * rebuilds the table by scanning the file for "n g obj" when it is missing or damaged.
 */
public class PDFDocument {

   /** Entry types: free, at a file offset, inside an object stream. */
   public static final int FREE = 0;
   /**
    * These values are stored in XrefTable.types and match the type field of a cross-reference
    * stream entry, which readXrefStream stores as read.
    */
   public static final int UNCOMPRESSED = 1;
   public static final int COMPRESSED = 2;

   public DictStream stream;
   public ProgressListener listener;
   public PDFDict trailer;
   public XrefTable xrefTable = new XrefTable();
   /**
    * The offset read after the last startxref keyword, and the first section readXrefs reads.
    */
   public int startXref;
   /**
    * Set once any section turns out to be a cross-reference stream.
    */
   public boolean xrefStream;
   /**
    * Set when a table's trailer has /XRefStm, whose stream is read in addition to the table.
    */
   public boolean hybridXref;

   /** Parsed objects by object number, held weakly (see PdfReader.reopen). */
   public Map objectCache = new HashMap();
   /**
    * When false, fetch neither looks in objectCache nor adds to it.
    */
   public boolean caching = true;
   public boolean interpolation = true;
   public boolean transparency = true;

   /**
    * These fields are set together by setEncryption; encrypted makes fetchUncached and encrypt use
    * the key.
    */
   public boolean encrypted;
   public int permissions = -1;
   public boolean ownerAuthenticated = true;
   public byte[] encryptionKey;
   public int keyLength;
   public int encryptionVersion;
   public int cryptMethod;

   public Object owner;
   public boolean dirty;

   /** Offsets of the "endstream" keywords found while rebuilding the table. */
   public int[] streamEnds;

   /** The object numbers being read, to stop reference loops. */
   public java.util.HashSet fetching = new java.util.HashSet();

   /** Growable arrays of the three columns of the cross-reference table. */
   public static class XrefTable {
      public int[] types = new int[0];
      public int[] offsets = new int[0];
      public int[] generations = new int[0];
      /**
       * known marks entries already set, so set can keep the first value it gets.
       */
      public boolean[] known = new boolean[0];

      public int getSize() {
         return types.length;
      }

      /**
       * Grows every column to at least size, doubling when that is larger. For example, length 10
       * and size 11 gives 20, so setting entries one at a time is not quadratic. New slots are
       * type 0 (FREE) and not known.
       */
      public void ensure(int size) {
         if (size <= types.length) {
            return;
         }
         int n = Math.max(size, types.length * 2);
         types = java.util.Arrays.copyOf(types, n);
         offsets = java.util.Arrays.copyOf(offsets, n);
         generations = java.util.Arrays.copyOf(generations, n);
         known = java.util.Arrays.copyOf(known, n);
      }

      /** Sets an entry unless a newer section already set it. */
      public void set(int num, int type, int offset, int generation, boolean override) {
         // Sections are read newest first, so a known entry is kept unless override is passed.
         // reconstruct and setXrefEntry pass it.
         if (num < 0) {
            return;
         }
         ensure(num + 1);
         if (known[num] && !override) {
            return;
         }
         types[num] = type;
         offsets[num] = offset;
         generations[num] = generation;
         known[num] = true;
      }

      /**
       * Cuts all four columns to size. The doubling in ensure can leave slots beyond /Size, which
       * readXrefs removes this way.
       */
      public void trim(int size) {
         if (size < types.length) {
            types = java.util.Arrays.copyOf(types, size);
            offsets = java.util.Arrays.copyOf(offsets, size);
            generations = java.util.Arrays.copyOf(generations, size);
            known = java.util.Arrays.copyOf(known, size);
         }
      }
   }

   /*====================================================================*
    *  CATEGORY: CREATION
    *====================================================================*/

   public PDFDocument(DictStream stream, ProgressListener listener) throws DamagedException {
      this.stream = stream;
      this.listener = listener;
      // A RuntimeException inside readXrefs is treated like a damaged table.
      boolean ok = false;
      try {
         ok = readXrefs();
      } catch (RuntimeException e) {
         PdfLog.log(-1, "Couldn't read xref table: " + e);
         ok = false;
      }
      // A table that reads but has no trailer, or whose /Root is not a dictionary, is also
      // rebuilt. The partial table, trailer and cached objects are dropped first, so reconstruct
      // starts from nothing.
      if (!ok || trailer == null || !(trailer.getObject("/Root") instanceof PDFDict)) {
         xrefTable = new XrefTable();
         trailer = null;
         objectCache.clear();
         if (!reconstruct()) {
            throw new DamagedException();
         }
      }
   }

   /** Reads the sections from the last startxref back through /Prev. */
   public final boolean readXrefs() {
      int length = stream.getLength();
      // At most 1024 bytes are searched, and the last "startxref" in them is used, which is the
      // newest one in an incrementally updated file.
      int tail = Math.min(length, 1024);
      stream.setPos(tail, -1);
      byte[] buf = new byte[tail];
      int n = stream.readBytes(buf, 0, tail);
      if (n <= 0) {
         return false;
      }
      String end = new String(buf, 0, n, java.nio.charset.StandardCharsets.ISO_8859_1);
      int i = end.lastIndexOf("startxref");
      if (i < 0) {
         return false;
      }
      // 9 is the length of "startxref". Whitespace and then digits must follow, so
      // "startxref\n1234" gives 1234.
      int j = i + 9;
      while (j < end.length() && CharClass.isWhitespace(end.charAt(j))) {
         j++;
      }
      int k = j;
      while (k < end.length() && Character.isDigit(end.charAt(k))) {
         k++;
      }
      if (k == j) {
         return false;
      }
      // A run of digits too long for an int throws NumberFormatException; the constructor catches
      // it and rebuilds the table.
      startXref = Integer.parseInt(end.substring(j, k));
      java.util.HashSet seen = new java.util.HashSet();
      int pos = startXref;
      boolean first = true;
      // seen stops a /Prev chain that points back to an offset already read. A missing or negative
      // /Prev ends the walk.
      while (pos >= 0 && seen.add(Integer.valueOf(pos))) {
         PDFDict section = readXrefSection(pos);
         if (section == null) {
            return false;
         }
         // The first section read, the newest one, supplies the trailer.
         if (first) {
            trailer = section;
            first = false;
         }
         // The /XRefStm stream is read right after its table. Because set keeps earlier entries,
         // the table wins over the stream for the same number. A failure in this stream does not
         // fail the section.
         Object stm = section.get("/XRefStm");
         if (stm instanceof Integer) {
            hybridXref = true;
            readXrefSection(((Integer) stm).intValue());
         }
         Object prev = section.get("/Prev");
         pos = prev instanceof Integer ? ((Integer) prev).intValue() : -1;
      }
      // Entries numbered at or above the trailer's /Size are dropped.
      Object size = trailer.get("/Size");
      if (size instanceof Integer && ((Integer) size).intValue() < xrefTable.getSize()) {
         xrefTable.trim(((Integer) size).intValue());
      }
      return true;
   }

   /** Reads one table or cross-reference stream at pos; returns its trailer dictionary. */
   public final PDFDict readXrefSection(int pos) {
      // An offset outside the file counts as a failed section.
      if (pos < 0 || pos >= stream.getLength()) {
         return null;
      }
      PdfStream sub = stream.makeSubStream(pos, false, 0, null);
      CharClass lexer = new CharClass(this, sub);
      ObjectParser parser = new ObjectParser(null, lexer, true);
      // peekValue does not consume the token. The keyword xref starts a classic table, and an
      // integer starts the "n g obj" header of a cross-reference stream.
      Object first = parser.peekValue();
      if (first == (Object) "xref") {
         return readXrefTable(parser);
      }
      if (!(first instanceof Integer)) {
         return null;
      }
      // Skips the object and generation numbers, then requires the obj keyword.
      parser.parseObject();
      parser.parseObject();
      if (parser.parseObject() != (Object) "obj") {
         return null;
      }
      parser.xref = this;
      Object obj = parser.parseObject();
      if (!(obj instanceof PdfStream)) {
         return null;
      }
      xrefStream = true;
      return readXrefStream((PdfStream) obj);
   }

   public final PDFDict readXrefTable(ObjectParser parser) {
      // Consumes the xref keyword that readXrefSection only peeked at.
      parser.parseObject();
      for (;;) {
         // Each subsection is "start count" followed by count entries of offset, generation and n
         // or f. The trailer keyword ends the list.
         Object start = parser.parseObject();
         if (start == (Object) "trailer") {
            break;
         }
         Object count = parser.parseObject();
         if (!(start instanceof Integer) || !(count instanceof Integer)) {
            return null;
         }
         int s = ((Integer) start).intValue();
         int c = ((Integer) count).intValue();
         for (int i = 0; i < c; i++) {
            Object offset = parser.parseObject();
            Object gen = parser.parseObject();
            Object type = parser.parseObject();
            if (!(offset instanceof Integer) || !(gen instanceof Integer)) {
               return null;
            }
            // some writers number the first section from 1 although it starts with the free
            // object 0
            int num = s + i;
            // A subsection "1 3" whose first entry is "0000000000 65535 f" is renumbered from 0,
            // so its entries land on objects 0, 1 and 2 instead of 1, 2 and 3.
            if (s == 1 && i == 0 && type == (Object) "f" && ((Integer) offset).intValue() == 0
                  && ((Integer) gen).intValue() == 65535) {
               s = 0;
               num = 0;
            }
            // Any type token other than n, including a malformed one, is stored as FREE.
            xrefTable.set(num, type == (Object) "n" ? UNCOMPRESSED : FREE,
                  ((Integer) offset).intValue(), ((Integer) gen).intValue(), false);
         }
      }
      parser.xref = this;
      // The dictionary after "trailer" becomes the section's result; anything else fails the
      // section.
      Object dict = parser.parseObject();
      return dict instanceof PDFDict ? (PDFDict) dict : null;
   }

   public final PDFDict readXrefStream(PdfStream str) {
      PDFDict dict = str.getDict();
      Object w = dict.getObject("/W");
      Object size = dict.getObject("/Size");
      if (!(w instanceof PdfArray) || ((PdfArray) w).size() < 3 || !(size instanceof Integer)) {
         return null;
      }
      // /W gives the byte width of each of the three fields of an entry.
      int[] widths = new int[3];
      for (int i = 0; i < 3; i++) {
         Object v = ((PdfArray) w).get(i);
         if (!(v instanceof Integer)) {
            return null;
         }
         widths[i] = ((Integer) v).intValue();
      }
      // /Index lists pairs of first number and count; without it, one range covers 0 to /Size - 1.
      // For example, [0 5 12 3] sets objects 0 to 4, then 12 to 14.
      Object index = dict.getObject("/Index");
      PdfArray ranges = index instanceof PdfArray ? (PdfArray) index : null;
      str.reset();
      // An odd last element of /Index is ignored, because the count is halved and rounded down.
      int sections = ranges == null ? 1 : ranges.size() / 2;
      for (int r = 0; r < sections; r++) {
         int first = 0;
         int count = ((Integer) size).intValue();
         if (ranges != null) {
            first = ((Integer) ranges.get(2 * r)).intValue();
            count = ((Integer) ranges.get(2 * r + 1)).intValue();
         }
         for (int i = 0; i < count; i++) {
            // A zero width for the type field means every entry has type 1 (UNCOMPRESSED).
            int type = widths[0] == 0 ? 1 : readField(str, widths[0]);
            int f2 = readField(str, widths[1]);
            int f3 = readField(str, widths[2]);
            // Running out of data stops reading but keeps the entries set so far. The dictionary
            // is still returned, so the section counts as read.
            if (type < 0 || f2 < 0 || f3 < 0) {
               return dict;
            }
            // For a type 2 entry, f2 is the object stream number and f3 the index within it; they
            // go into offsets and generations, where fetchUncached reads them back.
            xrefTable.set(first + i, type, f2, f3, false);
         }
      }
      return dict;
   }

   /**
    * Reads the bytes big-endian: width 2 with bytes 0x01 0x2C gives 300. Width 0 gives 0, and the
    * end of the data gives -1.
    */
   public static int readField(PdfStream str, int width) {
      int value = 0;
      for (int i = 0; i < width; i++) {
         int c = str.read();
         if (c == -1) {
            return -1;
         }
         value = (value << 8) | c;
      }
      return value;
   }

   /**
    * Rebuilds the table from the "n g obj" headers found in the file; the last "trailer"
    * dictionary (or a cross-reference stream dictionary with /Root) becomes the trailer.
    */
   public final boolean reconstruct() {
      PdfLog.log(-1, "Rebuilding the xref table");
      int length = stream.getLength();
      stream.setPos(0, 0);
      // Reads the whole file into memory. A short read stops the loop, and only the n bytes read
      // are scanned.
      byte[] data = new byte[length];
      int n = 0;
      while (n < length) {
         int r = stream.readBytes(data, n, length - n);
         if (r <= 0) {
            break;
         }
         n += r;
      }
      // ISO-8859-1 maps each byte to one char, so indexes into text are file offsets.
      String text = new String(data, 0, n, java.nio.charset.StandardCharsets.ISO_8859_1);
      java.util.ArrayList ends = new java.util.ArrayList();
      int pos = 0;
      while (pos < n) {
         int lineEnd = pos;
         // A line ends at CR or LF. A CR LF pair produces an empty line between them, which
         // matches nothing.
         while (lineEnd < n && text.charAt(lineEnd) != '\n' && text.charAt(lineEnd) != '\r') {
            lineEnd++;
         }
         String line = text.substring(pos, lineEnd);
         if (line.startsWith("trailer")) {
            // Parsing starts after the 7 characters of "trailer". A later trailer that has /Root
            // replaces an earlier one, so the last one wins.
            CharClass lexer = new CharClass(this, stream.makeSubStream(pos + 7, false, 0, null));
            Object dict = new ObjectParser(this, lexer, false).parseObject();
            if (dict instanceof PDFDict && ((PDFDict) dict).get("/Root") != null) {
               trailer = (PDFDict) dict;
            }
         } else if (line.startsWith("endstream")) {
            // Positions of "endstream" lines are kept in file order for findStreamEnd.
            ends.add(Integer.valueOf(pos));
         } else {
            // Only headers at the start of a line, after optional whitespace, are found. For
            // example, "12 0 obj" on a line at offset 500 sets entry 12 to UNCOMPRESSED at 500,
            // generation 0. Because override is passed, a later header for 12 replaces an earlier
            // one.
            java.util.regex.Matcher m = java.util.regex.Pattern
                  .compile("^\\s*(\\d+)\\s+(\\d+)\\s+obj").matcher(line);
            if (m.find()) {
               int num = Integer.parseInt(m.group(1));
               int gen = Integer.parseInt(m.group(2));
               xrefTable.set(num, UNCOMPRESSED, pos, gen, true);
            }
         }
         pos = lineEnd + 1;
      }
      streamEnds = new int[ends.size()];
      for (int i = 0; i < streamEnds.length; i++) {
         streamEnds[i] = ((Integer) ends.get(i)).intValue();
      }
      // With no trailer, every uncompressed object is fetched. A dictionary or stream dictionary
      // with /Root becomes the trailer; otherwise a /Catalog gets a new trailer pointing at it.
      // Later objects replace earlier matches.
      if (trailer == null) {
         // no trailer: take the catalog found among the objects
         for (int num = 0; num < xrefTable.getSize(); num++) {
            if (xrefTable.types[num] != UNCOMPRESSED) {
               continue;
            }
            Object obj = fetch(new ObjectRef(num, xrefTable.generations[num]), 0);
            PDFDict dict = obj instanceof PdfStream ? ((PdfStream) obj).getDict()
                  : obj instanceof PDFDict ? (PDFDict) obj : null;
            if (dict != null && dict.get("/Root") != null) {
               trailer = dict;
            } else if (dict != null && dict.get("/Type") == (Object) "/Catalog") {
               trailer = new PDFDict(this);
               trailer.put("/Root", new ObjectRef(num, xrefTable.generations[num]));
            }
         }
      }
      return trailer != null;
   }

   /*====================================================================*
    *  CATEGORY: OBJECTS
    *====================================================================*/

   public PDFDict getTrailer() {
      return trailer;
   }

   public XrefTable getXrefTable() {
      return xrefTable;
   }

   public int getObjectCount() {
      return xrefTable.getSize();
   }

   public ObjectRef getRootRef() {
      // trailer.get returns the entry as it is, so a direct /Root dictionary gives null here.
      Object root = trailer.get("/Root");
      return root instanceof ObjectRef ? (ObjectRef) root : null;
   }

   public ObjectRef getInfoRef() {
      Object info = trailer.get("/Info");
      return info instanceof ObjectRef ? (ObjectRef) info : null;
   }

   public PDFDict getInfoDict() {
      Object info = trailer.getObject("/Info");
      return info instanceof PDFDict ? (PDFDict) info : null;
   }

   public PDFDict getCatalog() {
      Object root = trailer.getObject("/Root");
      return root instanceof PDFDict ? (PDFDict) root : null;
   }

   /**
    * This and the next three methods are the same call, fetch at depth 0.
    */
   public Object resolve(ObjectRef ref) {
      return fetch(ref, 0);
   }

   public Object fetch(ObjectRef ref) {
      return fetch(ref, 0);
   }

   public Object getObject(ObjectRef ref) {
      return fetch(ref, 0);
   }

   public Object resolveObject(ObjectRef ref) {
      return fetch(ref, 0);
   }

   /*====================================================================*
    *  CATEGORY: RESOURCE CACHE
    *====================================================================*/

   /**
    * Objects built from the file (fonts, colour spaces, XObjects) by the number of the object
    * they were built from, so each is built once per document.
    */
   public Map resourceCache = new HashMap();

   /**
    * Keyed by object number alone, so different generations of one number share an entry;
    * objectCache is keyed the same way.
    */
   public Object getCached(int objectNumber) {
      return resourceCache.get(Integer.valueOf(objectNumber));
   }

   public void putCached(int objectNumber, Object value) {
      resourceCache.put(Integer.valueOf(objectNumber), value);
   }

   public Object getCachedObject(int objectNumber) {
      return getCached(objectNumber);
   }

   public void cacheObject(int objectNumber, Object value) {
      putCached(objectNumber, value);
   }

   /**
    * Reads the object ref names; returns null for a free, missing or unreadable object (a
    * reference to an undefined object is the null object).
    */
   public synchronized Object fetch(ObjectRef ref, int depth) {
      // Numbers outside the table give null rather than an exception.
      int num = ref.objectNumber;
      if (num < 0 || num >= xrefTable.getSize()) {
         return null;
      }
      Integer key = Integer.valueOf(num);
      // A hit is a weak reference that may have been cleared; a cleared one falls through to a
      // fresh parse. A cached stream is reset so the caller reads it from its start.
      if (caching) {
         Object cached = objectCache.get(key);
         if (cached != null) {
            Object obj = ((WeakReference) cached).get();
            if (obj != null) {
               if (obj instanceof PdfStream) {
                  ((PdfStream) obj).reset();
               }
               return obj;
            }
         }
      }
      // fetching holds the numbers whose parse is in progress. If object 5 needs object 5 again
      // while it is being parsed, the inner call returns null instead of recursing without end.
      // The finally block removes the mark even when parsing throws.
      if (!fetching.add(key)) {
         PdfLog.log(-1, "Loop in object references at " + ref);
         return null;
      }
      Object obj;
      try {
         obj = fetchUncached(ref, depth);
      } finally {
         fetching.remove(key);
      }
      // PDFNull becomes null, so callers see one form for missing and null objects. null is never
      // cached, so it is read again on each request.
      if (obj == PDFNull.INSTANCE) {
         obj = null;
      }
      if (obj != null && caching) {
         objectCache.put(key, new WeakReference(obj));
      }
      return obj;
   }

   public final Object fetchUncached(ObjectRef ref, int depth) {
      int num = ref.objectNumber;
      // num is within the table, since fetch checked it.
      int type = xrefTable.types[num];
      if (type == UNCOMPRESSED) {
         int offset = xrefTable.offsets[num];
         if (offset < 0 || offset >= stream.getLength()) {
            return null;
         }
         CharClass lexer = new CharClass(this, stream.makeSubStream(offset, false, 0, null));
         ObjectParser parser = new ObjectParser(this, lexer, true);
         // The header at the offset must be "num gen obj" with the same object number. The
         // generation is read but not compared with the generation in ref.
         Object n = parser.parseObject();
         Object g = parser.parseObject();
         Object obj = parser.parseObject();
         if (!(n instanceof Integer) || !(g instanceof Integer) || obj != (Object) "obj"
               || ((Integer) n).intValue() != num) {
            return null;
         }
         // In an encrypted file the value is parsed with the key, the object number and the
         // generation read from the header.
         if (encrypted) {
            return parser.parseValue(encryptionKey, num, ((Integer) g).intValue(), keyLength,
                  cryptMethod, depth);
         }
         return parser.parseObject(depth);
      } else if (type == COMPRESSED) {
         // For COMPRESSED entries, offsets holds the object stream number and generations the
         // index within it.
         return fetchCompressed(xrefTable.offsets[num], xrefTable.generations[num], num);
      }
      return null;
   }

   /** Reads object num, the index-th object of object stream streamNum (never encrypted). */
   public final Object fetchCompressed(int streamNum, int index, int num) {
      // The object stream goes through fetch, so it is cached and loop-checked like any object,
      // with generation 0 assumed.
      Object obj = fetch(new ObjectRef(streamNum, 0), 0);
      if (!(obj instanceof PdfStream)) {
         return null;
      }
      PdfStream str = (PdfStream) obj;
      // /N is the number of objects in the stream; /First is the offset of the first object, after
      // the header of number and offset pairs.
      Object count = str.getDict().getObject("/N");
      Object first = str.getDict().getObject("/First");
      if (!(count instanceof Integer) || !(first instanceof Integer)
            || index >= ((Integer) count).intValue()) {
         return null;
      }
      str.reset();
      byte[] data = str.readAllBytes();
      ByteArrayStream bytes = new ByteArrayStream(data, 0, data.length, null);
      ObjectParser header = new ObjectParser(null, new CharClass(this, bytes), false);
      int offset = -1;
      // The header is read pair by pair up to index. For example, index 2 reads three pairs and
      // takes the offset from the third.
      for (int i = 0; i <= index; i++) {
         Object n = header.parseObject();
         Object off = header.parseObject();
         if (!(n instanceof Integer) || !(off instanceof Integer)) {
            return null;
         }
         if (i == index) {
            // The number in that pair must equal num, or the object is rejected.
            if (((Integer) n).intValue() != num) {
               return null;
            }
            offset = ((Integer) off).intValue();
         }
      }
      // Offsets are relative to /First: /First 40 with offset 15 parses from byte 55.
      int start = ((Integer) first).intValue() + offset;
      if (start < 0 || start >= data.length) {
         return null;
      }
      ByteArrayStream sub = new ByteArrayStream(data, start, data.length - start, null);
      // This parser is given no key, so objects parsed from the object stream go through no
      // decryption step here.
      return new ObjectParser(this, new CharClass(this, sub), false).parseObject();
   }

   /** The offset of the first "endstream" found after start while rebuilding, or 0. */
   public int findStreamEnd(int start) {
      // Returns 0 when the table was not rebuilt, since only reconstruct fills streamEnds.
      if (streamEnds == null) {
         return 0;
      }
      // streamEnds is in file order, so the first entry past start is the nearest one.
      for (int i = 0; i < streamEnds.length; i++) {
         if (streamEnds[i] > start) {
            int end = streamEnds[i];
            // the end of line before "endstream" belongs to the stream syntax
            int from = Math.max(start, end - 2);
            PdfStream sub = stream.makeSubStream(from, false, 0, null);
            int c1 = from < end - 1 ? sub.read() : -1;
            int c2 = from < end ? sub.read() : -1;
            if (c2 == '\n' || c2 == '\r') {
               end--;
               if (c2 == '\n' && c1 == '\r') {
                  end--;
               }
            }
            return end;
         }
      }
      return 0;
   }

   public ObjectRef newObjectRef(int objectNumber) {
      // The entry stays type 0 (FREE), so fetch returns null until setXrefEntry gives it an
      // offset.
      xrefTable.ensure(objectNumber + 1);
      return new ObjectRef(objectNumber, 0);
   }

   public void setXrefEntry(int objectNumber, int generation, int offset) {
      // Overrides any entry and drops the cached object, so the next fetch parses it from the new
      // offset.
      xrefTable.set(objectNumber, UNCOMPRESSED, offset, generation, true);
      objectCache.remove(Integer.valueOf(objectNumber));
   }

   public int getStartXref() {
      return startXref;
   }

   public void setStartXref(int startXref) {
      this.startXref = startXref;
   }

   public boolean usesXrefStream() {
      return xrefStream;
   }

   public boolean isHybridXref() {
      return hybridXref;
   }

   public Map getObjectCache() {
      return objectCache;
   }

   public void setStream(DictStream stream) {
      this.stream = stream;
   }

   public DictStream getStream() {
      return stream;
   }

   /*====================================================================*
    *  CATEGORY: ENCRYPTION
    *====================================================================*/

   public void setEncryption(int permissions, boolean ownerAuthenticated, byte[] key,
         int keyLength, int version, int cryptMethod) {
      this.encrypted = true;
      this.permissions = permissions;
      this.ownerAuthenticated = ownerAuthenticated;
      this.encryptionKey = key;
      this.keyLength = keyLength;
      this.encryptionVersion = version;
      this.cryptMethod = cryptMethod;
      // Objects cached before the key was known were parsed without decryption, so they are
      // dropped.
      objectCache.clear();
   }

   public boolean isEncrypted() {
      return encrypted;
   }

   public int getPermissions() {
      return permissions;
   }

   public boolean isOwnerAuthenticated() {
      return ownerAuthenticated;
   }

   /** Encrypts data written for object num (RC4 or AES with a fresh random IV). */
   public byte[] encrypt(byte[] data, int num, int gen) {
      if (!encrypted) {
         return data;
      }
      // This ByteStream is built over an empty source only to get objectKey for this object number
      // and generation.
      ByteStream crypt = new ByteStream(new ByteArrayStream(new byte[0], 0, 0, null),
            encryptionKey, num, gen, keyLength, cryptMethod);
      // cryptMethod 0 selects RC4; any other value selects AES-CBC.
      if (cryptMethod == 0) {
         return ByteStream.rc4(crypt.objectKey, data);
      }
      try {
         // A random 16-byte IV goes before the PKCS5-padded ciphertext, so 20 bytes of data give
         // 16 + 32 = 48 bytes.
         byte[] iv = new byte[16];
         new java.security.SecureRandom().nextBytes(iv);
         javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
         cipher.init(javax.crypto.Cipher.ENCRYPT_MODE,
               new javax.crypto.spec.SecretKeySpec(crypt.objectKey, "AES"),
               new javax.crypto.spec.IvParameterSpec(iv));
         byte[] body = cipher.doFinal(data);
         byte[] out = new byte[16 + body.length];
         System.arraycopy(iv, 0, out, 0, 16);
         System.arraycopy(body, 0, out, 16, body.length);
         return out;
      } catch (Exception e) {
         // Any cipher failure is rethrown as an unchecked InternalException that carries only the
         // message.
         throw new InternalException(e.getMessage());
      }
   }

   /** Encrypts a string's bytes (one char per byte) and returns them in the same form. */
   public byte[] encryptString(String text, int num, int gen) {
      // Each char keeps only its low byte, so chars above 0xFF lose their high bits.
      byte[] data = new byte[text.length()];
      for (int i = 0; i < data.length; i++) {
         data[i] = (byte) text.charAt(i);
      }
      return encrypt(data, num, gen);
   }

   /*====================================================================*
    *  CATEGORY: SETTINGS
    *====================================================================*/

   /** Each setter returns the previous value. */
   public boolean setCaching(boolean enabled) {
      // The previous value is returned, so a caller can restore it afterwards.
      boolean old = caching;
      caching = enabled;
      return old;
   }

   public boolean setInterpolation(boolean enabled) {
      boolean old = interpolation;
      interpolation = enabled;
      return old;
   }

   public boolean setTransparency(boolean enabled) {
      boolean old = transparency;
      transparency = enabled;
      return old;
   }

   public Object getOwner() {
      return owner;
   }

   public void setOwner(Object owner) {
      this.owner = owner;
   }

   public void markDirty() {
      dirty = true;
   }

   public void close() {
      // Only the two caches are cleared. xrefTable, trailer and stream stay, so a later fetch
      // parses objects again.
      objectCache.clear();
      resourceCache.clear();
   }
}
