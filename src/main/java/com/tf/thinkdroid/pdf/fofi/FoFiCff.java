/*
 * Parses a CFF font program held in a byte buffer and turns its Type 2 charstrings into Android
 * Path outlines. parse() must run first: it creates the reusable operand objects and walks the
 * header and the chained name, top dict, string and global subr INDEXes. It then reads the top
 * dict, the per-FD private dict data, the CharStrings INDEX, FDSelect, charset and encoding, and
 * builds the name and SID lookup tables. loadGlyph(gid) later resolves the glyph's FD to a local
 * Subrs INDEX and runs buildPath, which interprets the charstring and recurses into subroutines
 * and seac components. The dict readers and the interpreter share this instance's operand stack,
 * stackSize and pen fields, so calls on one instance must not overlap.
 */
package com.tf.thinkdroid.pdf.fofi;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * Extends FoFiBase, from which it uses the buffer and its bounds plus the readUnsignedByte,
 * readUnsignedShort, readBigEndian, readChar and ensureRange readers, and whose glyphCount, scale,
 * glyphNames, glyphOffsets, glyphPaths and glyphFlags fields it fills.
 */
public class FoFiCff extends FoFiBase {
    // CFF Dict和CharString的operand.
    public static class Operand {
        public float value;
        /**
         * Operator code: a single byte as is, or 0x0c00 plus the second byte for the two-byte
         * escape, so 12 7 gives 3079 and 12 30 gives 3102.
         */
        public int operator;
        /**
         * True for numbers; the dict parsers test this on the newest entry to learn whether the
         * token just read ended a run of operands.
         */
        public boolean isNumber;
        /**
         * Set for nibble-coded dict reals and 16.16 charstring values, false for integers.
         */
        public boolean isReal;

        public Operand() {
        }
    }

    /**
     * Values pulled from the first top dict entry by readTopDict; the offsets are absolute buffer
     * positions as the font stores them.
     */
    public static class TopDict {
        /**
         * Code of the first operator seen in the top dict; parse() compares it with 3102 to treat
         * the font as CID-keyed and with 3092 to skip reading the encoding.
         */
        public int firstOperator;
        public double[] fontMatrix;
        public double[] fontBBox;
        public int charsetOffset;
        public int encodingOffset;
        public int charStringsOffset;
        /**
         * Private takes its operands in the order size, offset, and readTopDict stores them in
         * these two fields.
         */
        public int privateSize;
        public int privateOffset;
        /**
         * Offsets from the FDArray (3108) and FDSelect (3109) operators; zero means the font has
         * none.
         */
        public int fdArrayOffset;
        public int fdSelectOffset;

        public TopDict() {
            fontMatrix = new double[6];
            fontBBox = new double[4];
        }
    }

    /**
     * Location of one CFF INDEX: offset is where its count field starts, dataStart is the byte
     * before the first object so the stored 1-based offsets can be added to it directly, and
     * dataEnd is one past the last object.
     */
    public static class Index {
        public int offset;
        public int dataStart;
        public int dataEnd;
        public int count;
        public int offSize;

        public Index() {
            // -1 marks an INDEX that was never read; such an object keeps count 0, so
            // getIndexEntry rejects every entry in it, which loadGlyph relies on when a font has
            // no local Subrs.
            offset = -1;
        }
    }

    /**
     * Byte range of one INDEX entry: start is an absolute buffer position and length a byte count.
     */
    public static class Range2 {
        public int start;
        public int length;

        public Range2() {
        }
    }

    // private dict 정보: Subrs offset과 font matrix
    public static class Glyph {
        // Subrs의 offset (private dict 기준이 아닌 buffer 기준)
        public int width;
        /**
         * Per-FD data: width holds the absolute offset of the Subrs INDEX set by readGlyphWidth, 0
         * when there is none, and fontMatrix is filled only when the FD dict has a FontMatrix
         * before its Private operator, otherwise staying all zero.
         */
        public double[] fontMatrix = new double[6];

        public Glyph() {
        }
    }

    /**
     * Taken from the first name INDEX entry by parse().
     */
    public String fontName = null;
    /**
     * Bias added to callgsubr operands, picked in parse() from the number of global subrs.
     */
    public int globalSubrBias;

    public TopDict topDict;

    public Index nameIndex;
    public Index topDictIndex;
    public Index stringIndex;
    public Index globalSubrIndex;
    /**
     * Located from the top dict's CharStrings offset; its count becomes glyphCount.
     */
    public Index charStringIndex;

    /**
     * Code to glyph name: a fresh 256-entry array or a shared standard table; it stays null for
     * CID-keyed fonts and for fonts whose first top dict operator is 3092.
     */
    public String[] encoding = null;

    // FD마다 하나씩
    public Glyph[] glyphs = null;

    /**
     * Number of FD entries in glyphs, set only on the CID-keyed path; the non-CID path fills one
     * glyphs entry and leaves this field at its default 0.
     */
    public int glyphCount2;

    // glyph index -> FD index
    public int[] fdSelect = null;

    // glyph index -> SID
    public int[] charset = null;

    // charstring interpreter의 operand stack. 인스턴스에서 공유되므로 thread safe하지 않다.
    public Operand[] stack;
    /**
     * Count of live operands in stack; it stops at 48, so slot 48 is a scratch entry that every
     * further value overwrites.
     */
    public int stackSize;

    /**
     * Stems declared so far in the current glyph; hintmask and cntrmask use it to know how many
     * mask bytes follow.
     */
    public int stemCount;
    // Type 2 charstring의 subroutine 중첩 한도
    private static final int MAX_SUBR_DEPTH = 10;
    /**
     * Current nesting of callsubr, callgsubr and seac; reset for each glyph and compared with
     * MAX_SUBR_DEPTH before every nested buildPath.
     */
    private int subrDepth;
    /**
     * True once a subpath has been started with moveTo; the next move or endchar closes it with a
     * line back to startX, startY.
     */
    public boolean pathOpen;
    /**
     * Pen position in charstring units, kept as ints, so each computed point is truncated toward
     * zero.
     */
    public int currentX;
    public int currentY;
    /**
     * Start of the current subpath, where the closing line is drawn to.
     */
    public int startX;
    public int startY;

    public FoFiCff(byte[] file, int len) {
        super(file, len);
        // Only the array is made here; parse() fills it with Operand objects, so the dict readers
        // and buildPath must not run before parse().
        stack = new Operand[49];
    }

    // 파일에서 CFF Font Program을 read & parse
    public static FoFiCff fromPath(String fileName) {
        // Returns null when the file can't be read or when parse() fails.
        byte[] buffer = FoFiBase.readFileBytes(fileName);
        if (buffer == null) return null;

        // create Type 1C font object
        FoFiCff t1cFile = new FoFiCff(buffer, buffer.length);
        if (!t1cFile.parse()) {
            return null;
        }
        return t1cFile;
    }

    // CFF font program buffer를 parse 한다.
    public static FoFiCff fromBytes(byte[] buffer, int bufferLength) {
        // create Type 1C font object
        FoFiCff t1cFile = new FoFiCff(buffer, bufferLength);
        // The caller's array is used as the buffer directly, and parse() may shift its bytes in
        // place.
        if (!t1cFile.parse()) {
            return null;
        }
        return t1cFile;
    }

    public String readString(Range2 range) throws FoFiBoundsException {
        // Builds the text one readChar per byte, so its length equals range.length; any
        // FoFiBoundsException from readChar propagates to the caller.
        StringBuffer str = new StringBuffer(range.length);
        for (int idx = 0; idx < range.length; ++idx) {
            str.append(readChar(range.start + idx));
        }
        return str.toString();
    }

    // CFF font program을 parse 한다.
    public final boolean parse() {
        // Returns false when an INDEX, dict or table read runs out of bounds or the font has no
        // CharStrings; the order of steps matters because each one needs values from the one
        // before.
        int i, offset;

        // Operands are reused objects, so they are made once here and overwritten by every later
        // token.
        for (i = 0; i < 49; ++i) {
            stack[i] = new Operand();
        }

        // 첫 byte가 1(major version)이 아니면 앞의 1 byte를 제거한다.
        if (this.bufferEnd > 0 && buffer[0] != 1) {
            // Shifts the bytes one place left in the same array and shortens bufferEnd, so data
            // with one stray leading byte before the header starts at 0; the caller's array is
            // changed too.
            System.arraycopy(buffer, 1, buffer, 0, bufferEnd - bufferStart - 1);
            --this.bufferEnd;
        }

        // The four leading INDEXes sit back to back, so each is read at the dataEnd of the one
        // before, starting from the header size stored in byte 2.
        try {
            // header의 hdrSize byte가 name index의 offset이다.
            offset = readUnsignedByte(2);
            // read name index
            nameIndex = readIndex(offset);
            // read top dict index
            topDictIndex = readIndex(nameIndex.dataEnd);
            // read strings index
            stringIndex = readIndex(topDictIndex.dataEnd);
            // read global subr index
            globalSubrIndex = readIndex(stringIndex.dataEnd);

            // global subroutine에 대한 index bias를 정의
            if (globalSubrIndex.count < 1240) {
                // Example: 1500 global subrs select 1131, so a callgsubr operand of -1131 reaches
                // entry 0.
                globalSubrBias = 107;
            } else if (globalSubrIndex.count < 33900) {
                globalSubrBias = 1131;
            } else {
                globalSubrBias = 32768;
            }

            // read font name
            fontName = readString(getIndexEntry(nameIndex, 0));

            // populate top dict
            readTopDict();

            // 3102: ROS (CID-keyed font)
            if (topDict.firstOperator == 3102) {
                // A CID font without an FDArray gets one FD with no Subrs, because readGlyphWidth
                // returns an empty Glyph for offset 0.
                if (topDict.fdArrayOffset == 0) {
                    glyphCount2 = 1;
                    glyphs = new Glyph[glyphCount2];
                    glyphs[0] = readGlyphWidth(0, 0);
                } else {
                    // Each FDArray entry is a font dict; readGlyphTransform follows its Private
                    // operator to the Subrs offset.
                    Index fdArrayIndex = readIndex(topDict.fdArrayOffset);
                    glyphCount2 = fdArrayIndex.count;
                    glyphs = new Glyph[glyphCount2];
                    for (i = 0; i < glyphCount2; ++i) {
                        Range2 range = getIndexEntry(fdArrayIndex, i);
                        glyphs[i] = readGlyphTransform(range.start, range.length);
                    }
                }
            } else { // 이 font에 FD subfont가 없다.
                // Non-CID fonts have a single private dict from the top dict, used for every glyph
                // since fdSelect stays null.
                glyphs = new Glyph[1];
                glyphs[0] = readGlyphWidth(topDict.privateOffset, topDict.privateSize);
            }

            // charstrings index가 없으면 실패
            if (topDict.charStringsOffset <= 0) {
                return false;
            }

            // glyphCount must be set here before readFdSelect and readCharset, which size their
            // arrays with it.
            charStringIndex = readIndex(topDict.charStringsOffset);
            glyphCount = charStringIndex.count;

            if (topDict.firstOperator == 3102) {
                readFdSelect();
            }

            // read charset
            readCharset();

            // CID font나 synthetic font가 아니면 encoding을 읽는다.
            if (topDict.firstOperator != 3092 &&
                    topDict.firstOperator != 3102) {
                // readEncoding looks up glyph names through charset, so it has to run after
                // readCharset.
                readEncoding();
            }
        } catch (FoFiBoundsException e) {
            // Any bounds error during the table reads fails the whole parse.
            return false;
        }

        // scale is the inverse of the matrix x scale: the default 0.001 gives 1000 and 0.0005
        // gives 2000; a zero or negative value falls back to 1000.
        if (topDict.fontMatrix[0] > 0) {
            scale = (float) (1.0 / topDict.fontMatrix[0]);
        } else {
            scale = 1000.0f;
        }

        // Builds the name and SID tables from charset, which readCharset has set by this point on
        // every path that gets here.
        initGlyphs();

        return true;
    }

    // glyph 이름을 제공하기 위하여 charset table을 read & parse 한다.
    public final void readCharset() throws FoFiBoundsException {
        // Fills charset so that charset[gid] is the glyph's SID; offsets 0, 1 and 2 select
        // predefined charsets instead of reading data.
        int i;
        int format;
        int pos, nLeft, first;

        if (topDict.charsetOffset == 0) {
            charset = StandardTables.isoAdobeCharset;
            return;
        } else if (topDict.charsetOffset == 1) {
            charset = StandardTables.expertCharset;
            return;
        } else if (topDict.charsetOffset == 2) {
            charset = StandardTables.expertSubsetCharset;
            return;
        }

        // Glyph 0 is never listed in the data and keeps SID 0, as does any glyph the data doesn't
        // reach.
        charset = new int[glyphCount];
        for (i = 0; i < glyphCount; ++i) {
            charset[i] = 0;
        }

        pos = topDict.charsetOffset;
        format = readUnsignedByte(pos++);
        i = 1;
        if (format == 0) {
            // Format 0: one 2-byte SID per glyph from glyph 1 on.
            for (; i < glyphCount; ++i) {
                charset[i] = readUnsignedShort(pos);
                pos += 2;
            }
        } else if (format == 1) {
            // Formats 1 and 2 hold ranges of a first SID plus a count of further SIDs; first 5
            // with nLeft 2 assigns SIDs 5, 6 and 7 to the next three glyphs. The inner test stops
            // at glyphCount even when a range runs past it.
            while (i < glyphCount) {
                first = readUnsignedShort(pos);
                nLeft = readUnsignedByte(pos + 2);
                pos += 3;
                for (int j = 0; j <= nLeft && i < glyphCount; ++j) {
                    charset[i] = first;
                    ++i;
                    ++first;
                }
            }
        } else if (format == 2) {
            // Same as format 1 but with a 2-byte count, so each range record is 4 bytes long.
            while (i < glyphCount) {
                first = readUnsignedShort(pos);
                nLeft = readUnsignedShort(pos + 2);
                pos += 4;
                for (int j = 0; j <= nLeft && i < glyphCount; ++j) {
                    charset[i] = first;
                    ++i;
                    ++first;
                }
            }
        }
    }

    // FD의 font dict에서 Private(18)와 FontMatrix(3079)를 읽는다.
    public final Glyph readGlyphTransform(int offset, int length) throws FoFiBoundsException {
        // Reads one FD font dict and returns the Glyph for its private dict, copying the FD's
        // FontMatrix when one appears before Private.
        int pos;
        double[] matrix = new double[6];
        int i;
        boolean haveMatrix = false;

        stackSize = 0;
        pos = offset;
        int rawLength = 0, rawOffset = 0;
        while (pos < offset + length) {
            pos = readToken(pos, false);
            // Numbers stay on the stack until an operator arrives.
            if (stack[stackSize - 1].isNumber) {
                continue;
            } else if (stack[stackSize - 1].operator == 18) {
                // Private: size, offset
                if (stackSize < 3) {
                    // Fewer than two operands before Private can't supply both a size and an
                    // offset.
                    throw new FoFiBoundsException();
                } else {
                    // Private's operands are size, then offset; the loop stops here, so dict
                    // entries after Private are not examined.
                    rawLength = (int) stack[0].value;
                    rawOffset = (int) stack[1].value;
                    break;
                }
            } else {
                if (stack[stackSize - 1].operator == 3079) {
                    haveMatrix = true;
                    // FontMatrix
                    matrix[0] = stack[0].value;
                    matrix[1] = stack[1].value;
                    matrix[2] = stack[2].value;
                    matrix[3] = stack[3].value;
                    matrix[4] = stack[4].value;
                    matrix[5] = stack[5].value;
                }
                // Every other operator just drops its operands.
                stackSize = 0;
                continue;
            }
        }

        // make glyph object
        Glyph glyph = readGlyphWidth(rawOffset, rawLength);

        // With no Private operator, rawOffset stays 0 and readGlyphWidth returns a Glyph without
        // Subrs.
        if (haveMatrix) {
            for (i = 0; i < 6; ++i) {
                glyph.fontMatrix[i] = matrix[i];
            }
        }

        return glyph;
    }

    /**
     * Fills fdSelect[gid] with the FD index of each glyph, using glyphCount from the CharStrings
     * INDEX; an offset of 0 or an unknown format maps every glyph to FD 0.
     */
    public final void readFdSelect() throws FoFiBoundsException {
        // read the FDSelect data
        fdSelect = new int[glyphCount];

        if (topDict.fdSelectOffset == 0) {
            for (int i = 0; i < glyphCount; ++i) fdSelect[i] = 0;
            return;
        }

        int pos = topDict.fdSelectOffset;
        int format = readUnsignedByte(pos++);

        if (format == 0) {
            // Format 0 is one FD byte per glyph; ensureRange checks the whole run before the loop
            // reads it.
            ensureRange(pos, glyphCount);
            for (int i = 0; i < glyphCount; ++i) {
                int fd = readUnsignedByte(pos + i);
                fdSelect[i] = fd;
            }
        } else if (format == 3) {
            // Format 3: nRanges, then records of first glyph and FD, then a sentinel; reading last
            // from the next record's first field makes half-open ranges. Example: first 0, then
            // (fd 0, next 10), then (fd 1, sentinel 20) map glyphs 0 to 9 to FD 0 and 10 to 19 to
            // FD 1.
            int nRanges = readUnsignedShort(pos);
            pos += 2;
            int first = readUnsignedShort(pos);
            pos += 2;
            for (int i = 1; i <= nRanges; i++) {
                int fd = readUnsignedByte(pos);
                pos++;
                int last = readUnsignedShort(pos);
                pos += 2;
                // Reversed ranges or ones past glyphCount fail the parse instead of writing
                // outside fdSelect.
                if ((first > last) || (last > glyphCount))
                    throw new FoFiBoundsException();

                for (int j = first; j < last; ++j) fdSelect[j] = fd;
                first = last;
            }
        } else {
            for (int i = 0; i < glyphCount; ++i) fdSelect[i] = 0;
        }
    }

    // private dict를 읽어서 Subrs(19)의 offset을 얻는다.
    public final Glyph readGlyphWidth(int offset, int length) throws FoFiBoundsException {
        // Scans a private dict for Subrs (19) and stores its operand, which is relative to the
        // private dict's start, as an absolute offset in width: a private dict at 5000 with Subrs
        // 200 gives 5200. A zero offset or length returns a Glyph with width 0, meaning no local
        // subrs.
        Glyph glyph;
        int pos;

        glyph = new Glyph();
        glyph.width = 0;

        if (offset == 0 || length == 0) {
            return glyph;
        }

        stackSize = 0;
        pos = offset;
        while (pos < offset + length) {
            pos = readToken(pos, false);
            if (stack[stackSize - 1].isNumber) {
                continue;
            } else {
                // Pops the operator, so stack[0] is the first operand of that entry.
                if (stack[--stackSize].operator == 19) {
                    glyph.width = offset + (int) stack[0].value;
                }
                stackSize = 0;
            }
        }
        return glyph;
    }

    /**
     * Fills topDict from the first top dict INDEX entry after setting defaults: the 0.001 diagonal
     * matrix, an empty bbox and zero offsets. Zero means absent for every offset except charset
     * and encoding, where 0 picks a standard table.
     */
    public final void readTopDict() throws FoFiBoundsException {
        int pos, nStack;
        Range2 range;

        topDict = new TopDict();
        topDict.firstOperator = -1;
        topDict.fontMatrix[0] = 0.001;
        topDict.fontMatrix[1] = 0;
        topDict.fontMatrix[2] = 0;
        topDict.fontMatrix[3] = 0.001;
        topDict.fontMatrix[4] = 0;
        topDict.fontMatrix[5] = 0;
        topDict.fontBBox[0] = 0;
        topDict.fontBBox[1] = 0;
        topDict.fontBBox[2] = 0;
        topDict.fontBBox[3] = 0;
        topDict.charsetOffset = 0;
        topDict.encodingOffset = 0;
        topDict.charStringsOffset = 0;
        topDict.privateSize = 0;
        topDict.privateOffset = 0;
        topDict.fdArrayOffset = 0;
        topDict.fdSelectOffset = 0;

        range = getIndexEntry(topDictIndex, 0);
        pos = range.start;
        stackSize = 0;
        while (pos < range.start + range.length) {
            pos = readToken(pos, false);
            if (stack[stackSize - 1].isNumber) {
                continue;
            } else {
                nStack = --stackSize;
                // Only the first operator is kept; a CID-keyed font begins its top dict with ROS.
                if (topDict.firstOperator < 0) {
                    topDict.firstOperator = stack[nStack].operator;
                }

                // Each case takes its operands from stack[0] upward, in the order the entry wrote
                // them.
                switch (stack[nStack].operator) {
                    case 17:
                        topDict.charStringsOffset = (int) stack[0].value;
                        break;
                    case 16:
                        topDict.encodingOffset = (int) stack[0].value;
                        break;
                    case 15:
                        topDict.charsetOffset = (int) stack[0].value;
                        break;
                    case 5: // 폰트 bounding box 분석
                        topDict.fontBBox[0] = stack[0].value;
                        topDict.fontBBox[1] = stack[1].value;
                        topDict.fontBBox[2] = stack[2].value;
                        topDict.fontBBox[3] = stack[3].value;
                        break;
                    case 3079: // 폰트 matrix 분석
                        topDict.fontMatrix[0] = stack[0].value;
                        topDict.fontMatrix[1] = stack[1].value;
                        topDict.fontMatrix[2] = stack[2].value;
                        topDict.fontMatrix[3] = stack[3].value;
                        topDict.fontMatrix[4] = stack[4].value;
                        topDict.fontMatrix[5] = stack[5].value;
                        break;
                    case 18:
                        // Private's two operands are size, then offset.
                        topDict.privateOffset = (int) stack[1].value;
                        topDict.privateSize = (int) stack[0].value;
                        break;
                    case 3108:
                        topDict.fdArrayOffset = (int) stack[0].value;
                        break;
                    case 3109:
                        topDict.fdSelectOffset = (int) stack[0].value;
                        break;
                }
                stackSize = 0;
            }
        }
    }

    // glyph code -> glyph 이름 표를 read & parse 한다.
    // encoding offset 0과 1은 standard encoding과 expert encoding을 뜻한다.
    public final void readEncoding() throws FoFiBoundsException {
        // Builds encoding as a code to glyph name table, getting each glyph's SID through charset,
        // so readCharset must run first.
        int nCodes;
        int c;
        int pos, nLeft, first;
        int encFormat;
        int nRanges, nSups, supCode;

        if (topDict.encodingOffset == 0) {
            encoding = StandardTables.standardEncoding;
            return;
        } else if (topDict.encodingOffset == 1) {
            encoding = StandardTables.expertEncoding;
            return;
        }
        // Codes the data doesn't mention keep a null name.
        encoding = new String[256];
        for (c = 0; c < 256; ++c) {
            encoding[c] = null;
        }

        pos = topDict.encodingOffset;
        encFormat = readUnsignedByte(pos++);

        // The low 7 bits give the format; the high bit flags a supplement list after the main
        // data.
        if ((encFormat & 0x7f) == 0) {
            // Format 0: a count byte, then one code per glyph from glyph 1; nCodes also counts
            // .notdef, so a count of 3 gives nCodes 4 and covers glyphs 1 to 3. It is clamped to
            // glyphCount.
            nCodes = 1 + readUnsignedByte(pos++);
            if (nCodes > glyphCount) {
                nCodes = glyphCount;
            }
            for (int i = 1; i < nCodes; ++i) {
                c = readUnsignedByte(pos++);
                encoding[c] = getGlyphName(charset[i]);
            }
        } else if ((encFormat & 0x7f) == 1) {
            // Format 1: ranges of a first code plus a count of further codes, given to consecutive
            // glyphs from glyph 1; first 65 with nLeft 1 gives codes 65 and 66 to the next two
            // glyphs.
            nRanges = readUnsignedByte(pos++);
            c = 1;
            for (int i = 0; i < nRanges; ++i) {
                first = readUnsignedByte(pos++);
                nLeft = readUnsignedByte(pos++);
                for (int j = 0; j <= nLeft && c < glyphCount; ++j) {
                    // first is a byte plus up to 255 more, so codes past 255 are skipped while the
                    // glyph counter still advances.
                    if (first < 256) {
                        encoding[first] = getGlyphName(charset[c]);
                    }
                    ++c;
                    ++first;
                }
            }
        }

        // supplements: code -> SID
        if ((encFormat & 0x80) != 0) {
            // Each supplement is a code byte and a 2-byte SID, giving an extra code that names a
            // glyph directly by SID.
            nSups = readUnsignedByte(pos++);
            for (int i = 0; i < nSups; ++i) {
                supCode = readUnsignedByte(pos);
                int sid = readUnsignedShort(pos + 1);
                pos += 3;
                encoding[supCode] = getGlyphName(sid);
            }
        }
    }

    public String[] getEncoding() {
        return encoding;
    }

    // buffer안에 주어진 offset에 있는 INDEX를 위한 위치 정보를 get 한다.
    public final Index readIndex(int offset) throws FoFiBoundsException {
        // Returns the layout of the INDEX at offset, checking that offSize is 1 to 4 and that the
        // data range lies inside the buffer. Example: count 3 and offSize 1 at offset 100 put the
        // four offsets at 103 to 106, dataStart at 106 and dataEnd at 106 plus the last offset.
        Index idx = new Index();
        idx.offset = offset;
        idx.count = readUnsignedShort(offset);
        // An empty INDEX is only its 2-byte count, so dataEnd marks where the next structure
        // starts.
        if (idx.count == 0) {
            idx.dataStart = offset + 2;
            idx.dataEnd = idx.dataStart;
            idx.offSize = 0;
            return idx;
        }
        idx.offSize = readUnsignedByte(offset + 2);
        if (idx.offSize < 1 || idx.offSize > 4) {
            throw new FoFiBoundsException();
        }
        // The stored offsets begin at 1, so dataStart is one byte before the first object and
        // adding an offset gives its absolute position.
        idx.dataStart = offset + 2 + 1 + (idx.count + 1) * idx.offSize - 1;
        if (idx.dataStart < 0 ||
                idx.dataStart >= this.bufferEnd) {
            throw new FoFiBoundsException();
        }
        // The last of the count+1 offsets marks the end of the data.
        idx.dataEnd = idx.dataStart +
                readBigEndian(offset + 3 + idx.count * idx.offSize,
                        idx.offSize);
        if (idx.dataEnd < idx.dataStart ||
                idx.dataEnd > this.bufferEnd) {
            throw new FoFiBoundsException();
        }
        return idx;
    }

    /**
     * Reads offsets i and i+1 and returns the bytes between them; an index out of range, offsets
     * outside the data or a decreasing pair throws, and callers use that exception to detect
     * missing entries.
     */
    public final Range2 getIndexEntry(Index idx, int i) throws FoFiBoundsException {
        Range2 range = new Range2();
        if (i < 0 || i >= idx.count) {
            throw new FoFiBoundsException();
        }
        int pos0 = idx.dataStart +
                readBigEndian(idx.offset + 3 + i * idx.offSize, idx.offSize);
        int pos1 = idx.dataStart +
                readBigEndian(idx.offset + 3 + (i + 1) * idx.offSize,
                        idx.offSize);
        if (pos0 < idx.dataStart || pos0 > idx.dataEnd ||
                pos1 <= idx.dataStart || pos1 > idx.dataEnd || pos1 < pos0) {
            throw new FoFiBoundsException();
        }

        range.start = pos0;
        range.length = pos1 - pos0;
        return range;
    }

    /**
     * Fills glyphNames and glyphOffsets from charset and sizes glyphPaths and glyphFlags for
     * loadGlyph to fill on demand; glyph 0 is skipped, so its name stays null.
     */
    public void initGlyphs() {
        // Starting at 255 keeps the SID table at least 256 entries long even for small fonts.
        int maxSID = 255;
        int i;
        String name;

        glyphNames = new String[this.glyphCount];

        // glyph index -> glyph name
        for (i = 1; i < this.glyphCount; ++i) {
            try {
                name = getGlyphName(charset[i]);
                glyphNames[i] = name;
            } catch (FoFiBoundsException e) {
                // 이름을 읽을 수 없는 glyph는 null로 둔다.
            }
        }

        for (i = 1; i < this.glyphCount; ++i) {
            int sid = charset[i];
            if (sid > maxSID) maxSID = sid;
        }

        glyphOffsets = new int[maxSID + 1];

        // SID -> glyph index
        for (int idx = 1; idx < this.glyphCount; ++idx) {
            // When two glyphs share a SID the higher index wins; SIDs used by no glyph map to 0.
            glyphOffsets[charset[idx]] = idx;
        }

        // Paths start null and are built by loadGlyph when first needed.
        glyphPaths = new Path[this.glyphCount];
        glyphFlags = new boolean[this.glyphCount];
    }

    // glyph의 outline path를 만들어 glyphPaths에 저장한다.
    @Override
    public void loadGlyph(int gid) {
        // Builds and caches the outline of one glyph; a gid at or above glyphCount does nothing.
        if (gid < this.glyphCount) {
            Index subrIndex;
            try {
                // fdSelect is null for non-CID fonts, which all use FD 0.
                int fd = fdSelect != null ? fdSelect[gid] : 0;
                int subrsOffset = glyphs[fd].width;
                // A missing or unreadable Subrs INDEX falls back to an empty Index, so callsubr
                // operands find no entry and are skipped.
                subrIndex = subrsOffset != 0 ? readIndex(subrsOffset) : new Index();
            } catch (FoFiBoundsException e) {
                subrIndex = new Index();
            }
            try {
                Range2 range = getIndexEntry(charStringIndex, gid);
                Path path = buildPath(range.start, range.length, subrIndex, true, false, null, 0, 0);
                // A negative y scale in the font matrix is undone by flipping the path vertically.
                if (path != null && topDict.fontMatrix[3] < 0.0) {
                    Matrix matrix = new Matrix();
                    matrix.setScale(1.0F, -1.0F);
                    path.transform(matrix);
                }
                glyphPaths[gid] = path;
            } catch (FoFiBoundsException e) {
                // 잘못된 glyph는 path 없이 둔다.
            }
            // The flag is set even when the charstring could not be read, leaving a null path for
            // that glyph.
            glyphFlags[gid] = true;
        }
    }

    // 첫 operand를 제거하고 나머지를 한 칸씩 앞으로 당긴다.
    public final void dropFirstOperand(boolean drop) {
        // Shifts by copying fields, because the Operand objects are reused and must stay distinct;
        // [w, dx, dy] becomes [dx, dy] with stackSize 2. Nothing happens when drop is false.
        if (drop) {
            for (int i = 1; i < stackSize; i++) {
                stack[i - 1].isNumber = stack[i].isNumber;
                stack[i - 1].isReal = stack[i].isReal;
                stack[i - 1].value = stack[i].value;
                stack[i - 1].operator = stack[i].operator;
            }
            stackSize = stackSize - 1;
        }
    }

    // Type 2 charstring을 해석해서 glyph outline path를 만든다.
    public final Path buildPath(int offset, int length, Index subrIndex,
                                boolean flattenHints,
                                boolean inSubr, Path outPath,
                                int glyphOffX, int glyphOffY) {
        // Three modes share one body: flattenHints true starts a new glyph and path, inSubr true
        // continues the caller's state inside a subroutine, and both false draw a seac component
        // from glyphOffX, glyphOffY onto the caller's path. Only the top-level call can return
        // null, for a glyph that drew nothing.
        if (flattenHints) {
            // 새 glyph: path와 charstring interpreter를 초기화한다.
            outPath = new Path();
            stackSize = 0;
            stemCount = 0;
            // Depth is reset only here, at the top-level call, since every nested call passes
            // flattenHints false.
            subrDepth = 0;
            pathOpen = false;
            currentX = 0; currentY = 0;
            startX = 0; startY = 0;
        } else if (!inSubr) {
            // seac component: glyphOffX, glyphOffY에서 시작한다.
            stackSize = 0;
            // A seac component keeps subrDepth, so the depth limit counts across the base glyph,
            // the accent and their subroutines.
            stemCount = 0;
            pathOpen = false;
            currentX = glyphOffX; currentY = glyphOffY;
            startX = glyphOffX; startY = glyphOffY;
        }

        // 각 char string command를 parse한다.
        int pos = offset;
        int endPos = offset + length;
        // An entry range outside the buffer is treated as empty, so nothing is read from it.
        if (pos < bufferStart || endPos > bufferEnd) {
            // corrupt font file
            endPos = pos;
        }

        int c;
        while (pos < endPos) {
            c = buffer[pos] & 0x00ff;
            // Bytes 32 to 246 are one-byte numbers: 139 is 0, 32 is -107 and 246 is 107.
            if (c >= 32 && c <= 246) {
                ++pos;
                stack[stackSize].value = (float) (c - 139);
                // At 48 operands the count stops growing, so further numbers overwrite slot 48.
                if (stackSize < 48) ++stackSize;
            } else {
                int c2, idx, x1, y1, x2, y2, x3, y3, x4, y4;
                float dx, dy;
                Range2 range;
                // Bytes below 32 other than 28 are operators; 12 takes one more byte to form
                // 0x0c00 plus that byte.
                if (c < 32 && c != 28) {
                    ++pos;
                    // 2 byte operator
                    if (c == 12) {
                        if (pos >= endPos) break;
                        c = 0x0c00 + (buffer[pos] & 0x00ff);
                        ++pos;
                    }

                    switch (c) {
                        case 1: // hstem
                        case 3: // vstem
                        case 18: // hstemhm
                        case 23: // vstemhm
                            // operand가 홀수 개면 첫 operand(width)를 버린다.
                            dropFirstOperand((stackSize & 1) != 0);
                            stemCount += stackSize / 2;
                            stackSize = 0;
                            break;
                        case 19: // hintmask
                        case 20: // cntrmask
                            // Operands before a mask are implicit vertical stems; the mask has one
                            // bit per stem declared so far, so 10 stems skip (10+7)>>3 = 2 bytes
                            // after the operator.
                            dropFirstOperand((stackSize & 1) != 0);
                            stemCount += stackSize / 2;
                            // mask byte들을 건너뛴다.
                            pos += (stemCount + 7) >> 3;
                            stackSize = 0;
                            break;
                        case 21: // rmoveto
                            // Three operands mean width, dx, dy.
                            dropFirstOperand(stackSize == 3);
                            // Any open subpath is closed by a line back to its start before the
                            // pen moves.
                            if (pathOpen) {
                                if (currentX != startX || currentY != startY) {
                                    outPath.lineTo(startX, startY);
                                }
                                pathOpen = false;
                            }
                            currentX += stack[0].value;
                            currentY += stack[1].value;
                            startX = currentX;
                            startY = currentY;
                            stackSize = 0;
                            break;
                        case 22: // hmoveto
                            // hmoveto and vmoveto take one delta, so two operands carry a width.
                            dropFirstOperand((stackSize == 2));
                            if (pathOpen) {
                                if (currentX != startX || currentY != startY) {
                                    outPath.lineTo(startX, startY);
                                }
                                pathOpen = false;
                            }
                            currentX += stack[0].value;
                            startX = currentX;
                            startY = currentY;
                            stackSize = 0;
                            break;
                        case 4: // vmoveto
                            dropFirstOperand((stackSize == 2));
                            if (pathOpen) {
                                if (currentX != startX || currentY != startY) {
                                    outPath.lineTo(startX, startY);
                                }
                                pathOpen = false;
                            }
                            currentY += stack[0].value;
                            startX = currentX;
                            startY = currentY;
                            stackSize = 0;
                            break;
                        case 5: // rlineto
                            if (!pathOpen) {
                                outPath.moveTo(currentX, currentY);
                                pathOpen = true;
                            }
                            // Each dx, dy pair adds one line.
                            for (idx = 0; idx < stackSize; idx += 2) {
                                currentX += stack[idx].value;
                                currentY += stack[idx + 1].value;
                                outPath.lineTo(currentX, currentY);
                            }
                            stackSize = 0;
                            pathOpen = true;
                            break;
                        case 6: // hlineto
                            if (!pathOpen) {
                                outPath.moveTo(currentX, currentY);
                                pathOpen = true;
                            }
                            // hlineto alternates axes starting with x; zero deltas add no segment.
                            for (idx = 0; idx < stackSize; ++idx) {
                                if ((idx & 1) == 0) {
                                    if (stack[idx].value != 0) {
                                        currentX += stack[idx].value;
                                        outPath.lineTo(currentX, currentY);
                                    }
                                } else {
                                    if (stack[idx].value != 0) {
                                        currentY += stack[idx].value;
                                        outPath.lineTo(currentX, currentY);
                                    }
                                }
                            }
                            stackSize = 0;
                            pathOpen = true;
                            break;
                        case 7: // vlineto
                            if (!pathOpen) {
                                outPath.moveTo(currentX, currentY);
                                pathOpen = true;
                            }
                            // Same alternation as hlineto, but starting with y.
                            for (idx = 0; idx < stackSize; ++idx) {
                                if ((idx & 1) == 0) {
                                    if (stack[idx].value != 0) {
                                        currentY += stack[idx].value;
                                        outPath.lineTo(currentX, currentY);
                                    }
                                } else {
                                    if (stack[idx].value != 0) {
                                        currentX += stack[idx].value;
                                        outPath.lineTo(currentX, currentY);
                                    }
                                }
                            }
                            stackSize = 0;
                            pathOpen = true;
                            break;
                        case 8: // rrcurveto
                            if (!pathOpen) {
                                outPath.moveTo(currentX, currentY);
                                pathOpen = true;
                            }
                            // Each group of six gives three relative points; the int casts
                            // truncate, so pen x 10 with a delta of 2.7 gives 12.
                            for (idx = 0; idx < stackSize; idx += 6) {
                                x1 = (int) (currentX + stack[idx].value);
                                y1 = (int) (currentY + stack[idx + 1].value);
                                x2 = (int) (x1 + stack[idx + 2].value);
                                y2 = (int) (y1 + stack[idx + 3].value);
                                currentX = (int) (x2 + stack[idx + 4].value);
                                currentY = (int) (y2 + stack[idx + 5].value);
                                outPath.cubicTo(x1, y1, x2, y2, currentX, currentY);
                            }
                            stackSize = 0;
                            pathOpen = true;
                            break;
                        case 30: // vhcurveto
                            if (!pathOpen) {
                                outPath.moveTo(currentX, currentY);
                                pathOpen = true;
                            }
                            // Curves alternate between starting vertical and horizontal in groups
                            // of four; the loop stops before a group with five operands left,
                            // whose extra value sets the last point's other coordinate. Example: 9
                            // operands draw a vertical-start curve from 0 to 3, then a
                            // horizontal-start tail from 4 to 8 with an extra final dx.
                            for (idx = 0; idx < stackSize && idx != stackSize - 5; idx += 4) {
                                if (idx % 8 == 0) {
                                    x1 = currentX;
                                    y1 = (int) (currentY + stack[idx].value);
                                    x2 = (int) (x1 + stack[idx + 1].value);
                                    y2 = (int) (y1 + stack[idx + 2].value);
                                    currentX = (int) (x2 + stack[idx + 3].value);
                                    currentY = y2;
                                } else {
                                    x1 = (int) (currentX + stack[idx].value);
                                    y1 = currentY;
                                    x2 = (int) (x1 + stack[idx + 1].value);
                                    y2 = (int) (y1 + stack[idx + 2].value);
                                    currentX = x2;
                                    currentY = (int) (y2 + stack[idx + 3].value);
                                }
                                outPath.cubicTo(x1, y1, x2, y2, currentX, currentY);
                            }
                            // With 5, 9, 13 and so on operands, the five-value tail group is drawn
                            // here.
                            if (idx == stackSize - 5) {
                                if (idx % 8 == 0) {
                                    x1 = currentX;
                                    y1 = (int) (currentY + stack[idx].value);
                                    x2 = (int) (x1 + stack[idx + 1].value);
                                    y2 = (int) (y1 + stack[idx + 2].value);
                                    currentX = (int) (x2 + stack[idx + 3].value);
                                    currentY = (int) (y2 + stack[idx + 4].value);
                                } else {
                                    x1 = (int) (currentX + stack[idx].value);
                                    y1 = currentY;
                                    x2 = (int) (x1 + stack[idx + 1].value);
                                    y2 = (int) (y1 + stack[idx + 2].value);
                                    currentY = (int) (y2 + stack[idx + 3].value);
                                    currentX = (int) (x2 + stack[idx + 4].value);
                                }
                                outPath.cubicTo(x1, y1, x2, y2, currentX, currentY);
                            }
                            stackSize = 0;
                            pathOpen = true;
                            break;
                        case 31: // hvcurveto
                            if (!pathOpen) {
                                outPath.moveTo(currentX, currentY);
                                pathOpen = true;
                            }
                            // Mirror of vhcurveto, with the first curve starting horizontal.
                            for (idx = 0; idx < stackSize && idx != stackSize - 5; idx += 4) {
                                if (idx % 8 == 0) {
                                    x1 = (int) (currentX + stack[idx].value);
                                    y1 = currentY;
                                    x2 = (int) (x1 + stack[idx + 1].value);
                                    y2 = (int) (y1 + stack[idx + 2].value);
                                    currentX = x2;
                                    currentY = (int) (y2 + stack[idx + 3].value);
                                } else {
                                    x1 = currentX;
                                    y1 = (int) (currentY + stack[idx].value);
                                    x2 = (int) (x1 + stack[idx + 1].value);
                                    y2 = (int) (y1 + stack[idx + 2].value);
                                    currentX = (int) (x2 + stack[idx + 3].value);
                                    currentY = y2;
                                }
                                outPath.cubicTo(x1, y1, x2, y2, currentX, currentY);
                            }
                            if (idx == stackSize - 5) {
                                if (idx % 8 == 0) {
                                    x1 = (int) (currentX + stack[idx].value);
                                    y1 = currentY;
                                    x2 = (int) (x1 + stack[idx + 1].value);
                                    y2 = (int) (y1 + stack[idx + 2].value);
                                    currentY = (int) (y2 + stack[idx + 3].value);
                                    currentX = (int) (x2 + stack[idx + 4].value);
                                } else {
                                    x1 = currentX;
                                    y1 = (int) (currentY + stack[idx].value);
                                    x2 = (int) (x1 + stack[idx + 1].value);
                                    y2 = (int) (y1 + stack[idx + 2].value);
                                    currentX = (int) (x2 + stack[idx + 3].value);
                                    currentY = (int) (y2 + stack[idx + 4].value);
                                }
                                outPath.cubicTo(x1, y1, x2, y2, currentX, currentY);
                            }
                            stackSize = 0;
                            pathOpen = true;
                            break;
                        case 24: // rcurveline
                            if (!pathOpen) {
                                outPath.moveTo(currentX, currentY);
                                pathOpen = true;
                            }
                            // All but the last two operands are six-value curves and the last pair
                            // is a line: 8 operands give one curve from 0 to 5 and a line from 6
                            // and 7.
                            for (idx = 0; idx < stackSize - 2; idx += 6) {
                                x1 = (int) (currentX + stack[idx].value);
                                y1 = (int) (currentY + stack[idx + 1].value);
                                x2 = (int) (x1 + stack[idx + 2].value);
                                y2 = (int) (y1 + stack[idx + 3].value);
                                currentX = (int) (x2 + stack[idx + 4].value);
                                currentY = (int) (y2 + stack[idx + 5].value);
                                outPath.cubicTo(x1, y1, x2, y2, currentX, currentY);
                            }
                            currentX += stack[idx].value;
                            currentY += stack[idx + 1].value;
                            outPath.lineTo(currentX, currentY);
                            stackSize = 0;
                            pathOpen = true;
                            break;
                        case 25: // rlinecurve
                            if (!pathOpen) {
                                outPath.moveTo(currentX, currentY);
                                pathOpen = true;
                            }
                            // All but the last six operands are line pairs: 10 operands draw lines
                            // from 0,1 and 2,3, then a curve from 4 to 9.
                            for (idx = 0; idx < stackSize - 6; idx += 2) {
                                currentX += stack[idx].value;
                                currentY += stack[idx + 1].value;
                                outPath.lineTo(currentX, currentY);
                            }
                            x1 = (int) (currentX + stack[idx].value);
                            y1 = (int) (currentY + stack[idx + 1].value);
                            x2 = (int) (x1 + stack[idx + 2].value);
                            y2 = (int) (y1 + stack[idx + 3].value);
                            currentX = (int) (x2 + stack[idx + 4].value);
                            currentY = (int) (y2 + stack[idx + 5].value);
                            outPath.cubicTo(x1, y1, x2, y2, currentX, currentY);
                            stackSize = 0;
                            pathOpen = true;
                            break;
                        case 26: // vvcurveto
                            if (!pathOpen) {
                                outPath.moveTo(currentX, currentY);
                                pathOpen = true;
                            }
                            idx = 0;
                            // An odd count puts an extra dx first for the first curve; every curve
                            // otherwise ends vertical, with x unchanged between the second control
                            // point and the end.
                            if (stackSize % 2 == 1) {
                                x1 = (int) (currentX + stack[0].value);
                                y1 = (int) (currentY + stack[1].value);
                                x2 = (int) (x1 + stack[2].value);
                                y2 = (int) (y1 + stack[3].value);
                                currentX = x2;
                                currentY = (int) (y2 + stack[4].value);
                                outPath.cubicTo(x1, y1, x2, y2, x2, currentY);
                                idx = 5;
                            }
                            while (idx < stackSize) {
                                x1 = currentX;
                                y1 = (int) (currentY + stack[idx].value);
                                x2 = (int) (x1 + stack[idx + 1].value);
                                y2 = (int) (y1 + stack[idx + 2].value);
                                currentX = x2;
                                currentY = (int) (y2 + stack[idx + 3].value);
                                outPath.cubicTo(x1, y1, x2, y2, x2, currentY);
                                idx += 4;
                            }
                            stackSize = 0;
                            pathOpen = true;
                            break;
                        case 27: // hhcurveto
                            if (!pathOpen) {
                                outPath.moveTo(currentX, currentY);
                                pathOpen = true;
                            }
                            idx = 0;
                            // An odd count puts an extra dy first for the first curve; every curve
                            // otherwise ends horizontal, with y unchanged between the second
                            // control point and the end.
                            if (stackSize % 2 == 1) {
                                y1 = (int) (currentY + stack[0].value);
                                x1 = (int) (currentX + stack[1].value);
                                x2 = (int) (x1 + stack[2].value);
                                y2 = (int) (y1 + stack[3].value);
                                currentY = y2;
                                currentX = (int) (x2 + stack[4].value);
                                outPath.cubicTo(x1, y1, x2, y2, currentX, y2);
                                idx = 5;
                            }
                            while (idx < stackSize) {
                                x1 = (int) (currentX + stack[idx].value);
                                y1 = currentY;
                                x2 = (int) (x1 + stack[idx + 1].value);
                                y2 = (int) (y1 + stack[idx + 2].value);
                                currentY = y2;
                                currentX = (int) (x2 + stack[idx + 3].value);
                                outPath.cubicTo(x1, y1, x2, y2, currentX, y2);
                                idx += 4;
                            }
                            stackSize = 0;
                            pathOpen = true;
                            break;
                        case 10: // callsubr
                            if (stackSize >= 1) {
                                idx = subrIndex.count;
                                // The local bias uses the same count thresholds as the global one:
                                // with 200 local subrs an operand of -107 selects entry 0.
                                c2 = (idx < 1240 ? 107 :
                                        idx < 33900 ? 1131 : 32768)
                                        + (int) stack[stackSize - 1].value;
                                --stackSize;
                                // A missing entry just drops the call along with its operand.
                                try {
                                    range = getIndexEntry(subrIndex, c2);
                                } catch (Exception e) {
                                    break;
                                }
                                // Calls beyond MAX_SUBR_DEPTH are skipped, which stops subroutines
                                // that call themselves from recursing without end.
                                if (subrDepth >= MAX_SUBR_DEPTH) {
                                    break;
                                }
                                ++subrDepth;
                                try {
                                    // The subroutine shares the operand stack and pen, so operands
                                    // it leaves and points it draws carry over to the caller.
                                    buildPath(range.start, range.length,
                                            subrIndex, false, true, outPath, 0, 0);
                                } catch (Exception e) {
                                    // subroutine의 오류는 무시한다.
                                } finally {
                                    --subrDepth;
                                }
                            }
                            break;
                        case 29: // callgsubr
                            if (stackSize >= 1) {
                                // Global subrs use the globalSubrBias computed in parse().
                                c2 = globalSubrBias +
                                        (int) stack[stackSize - 1].value;
                                --stackSize;
                                try {
                                    range = getIndexEntry(globalSubrIndex, c2);
                                } catch (FoFiBoundsException e) {
                                    break;
                                }
                                if (subrDepth >= MAX_SUBR_DEPTH) {
                                    break;
                                }
                                ++subrDepth;
                                try {
                                    // The local subrIndex is passed on, so a callsubr inside a
                                    // global subr uses this glyph's local subrs.
                                    buildPath(range.start, range.length,
                                            subrIndex, false, true, outPath, 0, 0);
                                } finally {
                                    --subrDepth;
                                }
                            }
                            break;
                        case 11: // return
                            // No action is needed: the nested buildPath ends when pos reaches the
                            // end of the subroutine's bytes.
                            break;
                        case 14: // endchar
                            // One or five operands mean a leading width; four left after that are
                            // the seac operands adx, ady, bchar and achar.
                            dropFirstOperand((stackSize == 1 || stackSize == 5));
                            if (pathOpen) {
                                if (currentX != startX || currentY != startY) {
                                    outPath.lineTo(startX, startY);
                                }
                                pathOpen = false;
                            }
                            // The depth check also bounds seac chains, since a component may
                            // itself end in seac.
                            if (stackSize == 4 && subrDepth < MAX_SUBR_DEPTH) {
                                // seac: base glyph와 accent glyph를 합친다.
                                ++subrDepth;
                                try {
                                    int adx = (int) stack[0].value;
                                    int ady = (int) stack[1].value;
                                    int bchar = (int) stack[2].value;
                                    int achar = (int) stack[3].value;

                                    // Component codes are standard encoding codes, matched by
                                    // glyph name; a code with no match gives -1, getIndexEntry
                                    // throws, and that component and any after it are skipped.
                                    idx = findGlyphIndex(bchar);
                                    range = getIndexEntry(charStringIndex, idx);
                                    // The base glyph is drawn at the origin and the accent offset
                                    // by adx, ady, both into the same outPath.
                                    buildPath(range.start, range.length, subrIndex,
                                            false, false, outPath, 0, 0);

                                    idx = findGlyphIndex(achar);
                                    range = getIndexEntry(charStringIndex, idx);
                                    buildPath(range.start, range.length, subrIndex,
                                            false, false, outPath, adx, ady);
                                } catch (Exception e) {
                                    // 찾을 수 없는 component는 건너뛴다.
                                } finally {
                                    --subrDepth;
                                }
                            }
                            stackSize = 0;
                            break;
                        case 15:
                            // Operators 15 and 16 only discard pending operands.
                            dropFirstOperand(stackSize > 0);
                            stackSize = 0;
                            break;
                        case 16:
                            stackSize = 0;
                            break;
                        case 3072: // dotsection
                            stackSize = 0;
                            break;
                        case 3106: // hflex
                            if (!pathOpen) {
                                outPath.moveTo(currentX, currentY);
                                pathOpen = true;
                            }
                            // hflex draws two curves with only the middle points raised: the
                            // second curve's y comes back down by the same dy2, so the end lies on
                            // the starting y.
                            x1 = (int) (currentX + stack[0].value);
                            y1 = currentY;
                            x2 = (int) (x1 + stack[1].value);
                            y2 = (int) (y1 + stack[2].value);
                            currentX = (int) (x2 + stack[3].value);
                            currentY = y2;
                            outPath.cubicTo(x1, y1, x2, y2, currentX, y2);
                            x3 = (int) (currentX + stack[4].value);
                            y3 = currentY;
                            x4 = (int) (x3 + stack[5].value);
                            y4 = (int) (y3 - stack[2].value);
                            currentX = (int) (x4 + stack[6].value);
                            currentY = y4;
                            outPath.cubicTo(x3, y3, x4, y4, currentX, y4);
                            stackSize = 0;
                            pathOpen = true;
                            break;
                        case 3107: // flex
                            if (!pathOpen) {
                                outPath.moveTo(currentX, currentY);
                                pathOpen = true;
                            }
                            // flex reads its first 12 operands as two relative six-value curves.
                            x1 = (int) (currentX + stack[0].value);
                            y1 = (int) (currentY + stack[1].value);
                            x2 = (int) (x1 + stack[2].value);
                            y2 = (int) (y1 + stack[3].value);
                            currentX = (int) (x2 + stack[4].value);
                            currentY = (int) (y2 + stack[5].value);
                            outPath.cubicTo(x1, y1, x2, y2, currentX, currentY);
                            x3 = (int) (currentX + stack[6].value);
                            y3 = (int) (currentY + stack[7].value);
                            x4 = (int) (x3 + stack[8].value);
                            y4 = (int) (y3 + stack[9].value);
                            currentX = (int) (x4 + stack[10].value);
                            currentY = (int) (y4 + stack[11].value);
                            outPath.cubicTo(x3, y3, x4, y4, currentX, currentY);
                            stackSize = 0;
                            pathOpen = true;
                            break;
                        case 3108: // hflex1
                            if (!pathOpen) {
                                outPath.moveTo(currentX, currentY);
                                pathOpen = true;
                            }
                            // hflex1 ends on the starting y by subtracting dy1, dy2 and dy5 from
                            // the last point.
                            x1 = (int) (currentX + stack[0].value);
                            y1 = (int) (currentY + stack[1].value);
                            x2 = (int) (x1 + stack[2].value);
                            y2 = (int) (y1 + stack[3].value);
                            currentX = (int) (x2 + stack[4].value);
                            currentY = y2;
                            outPath.cubicTo(x1, y1, x2, y2, currentX, y2);
                            x3 = (int) (currentX + stack[5].value);
                            y3 = currentY;
                            x4 = (int) (x3 + stack[6].value);
                            y4 = (int) (y3 + stack[7].value);
                            currentX = (int) (x4 + stack[8].value);
                            currentY = (int) (y4
                                    - (stack[1].value + stack[3].value + stack[7].value));
                            outPath.cubicTo(x3, y3, x4, y4, currentX, currentY);
                            stackSize = 0;
                            pathOpen = true;
                            break;
                        case 3109: // flex1
                            if (!pathOpen) {
                                outPath.moveTo(currentX, currentY);
                                pathOpen = true;
                            }
                            x1 = (int) (currentX + stack[0].value);
                            y1 = (int) (currentY + stack[1].value);
                            x2 = (int) (x1 + stack[2].value);
                            y2 = (int) (y1 + stack[3].value);
                            currentX = (int) (x2 + stack[4].value);
                            currentY = (int) (y2 + stack[5].value);
                            outPath.cubicTo(x1, y1, x2, y2, currentX, currentY);
                            x3 = (int) (currentX + stack[6].value);
                            y3 = (int) (currentY + stack[7].value);
                            x4 = (int) (x3 + stack[8].value);
                            y4 = (int) (y3 + stack[9].value);
                            currentX = x4;
                            currentY = y4;
                            // dx and dy sum the first five deltas on each axis, giving the offset
                            // from the start to the second curve's second control point.
                            dx = stack[0].value + stack[2].value + stack[4].value
                                    + stack[6].value + stack[8].value;
                            dy = stack[1].value + stack[3].value + stack[5].value
                                    + stack[7].value + stack[9].value;
                            // 이동량이 큰 축으로 마지막 operand를 적용한다.
                            if (Math.abs(dx) > Math.abs(dy)) {
                                // Example: dx 50 and dy 10 use the last operand as the final dx
                                // and bring y back to its starting value by subtracting dy;
                                // otherwise the roles swap.
                                currentX = (int) (currentX + stack[10].value);
                                currentY = (int) (currentY - dy);
                            } else {
                                currentX = (int) (currentX - dx);
                                currentY = (int) (currentY + stack[10].value);
                            }
                            outPath.cubicTo(x3, y3, x4, y4, currentX, currentY);
                            stackSize = 0;
                            pathOpen = true;
                            break;
                        default:
                            // Any other operator only clears the operands.
                            stackSize = 0;
                            break;
                    }
                } else if (c >= 247 && c <= 250) {
                    // Bytes 247 to 250 plus one more byte give 108 to 1131: 250 followed by 255 is
                    // (3<<8)+108+255 = 1131.
                    ++pos;
                    if (pos >= endPos) break;
                    stack[stackSize].value =
                            ((c - 247) << 8) + 108 + (buffer[pos] & 0xff);
                    ++pos;
                    if (stackSize < 48) ++stackSize;
                } else if (c >= 251 && c <= 254) {
                    // Bytes 251 to 254 give the negatives: 251 followed by 0 is -108.
                    ++pos;
                    if (pos >= endPos) break;
                    stack[stackSize].value =
                            -((c - 251) << 8) - 108 - (buffer[pos] & 0xff);
                    ++pos;
                    if (stackSize < 48) ++stackSize;
                } else {
                    try {
                        // Only 28 (16-bit integer) and 255 (16.16 fixed) reach here; readToken
                        // reads them in charstring mode and pushes the value.
                        pos = readToken(pos, true);
                    } catch (FoFiBoundsException e) {
                        break;
                    }
                }
            }
        }

        // A top-level glyph that drew nothing returns null, so loadGlyph stores no path; nested
        // calls return the shared path.
        return ((flattenHints && outPath.isEmpty())) ? null : outPath;
    }

    /**
     * Maps a standard encoding code to the first glyph whose name matches, or -1 when none does or
     * a name can't be read.
     */
    public int findGlyphIndex(int code) {
        int k = -1;

        // code indexes the standard encoding array directly, so it must be within that array's
        // bounds.
        String name = StandardTables.standardEncoding[code];

        try {
            for (int i = 0; i < glyphNames.length; ++i) {
                if (name.compareTo(getGlyphName(charset[i])) == 0) {
                    k = i;
                    break;
                }
            }
        } catch (FoFiBoundsException e) {
            // 찾지 못한 것으로 처리한다.
        }

        return k;
    }

    public String getFontName() {
        return fontName;
    }

    /**
     * SIDs above 390 index the font's string INDEX from 0, so SID 400 reads entry 9.
     */
    public final String getGlyphName(int sid) throws FoFiBoundsException {
        String name;
        // 0..390은 standard string이다.
        if (sid < 391) {
            return StandardTables.standardStrings[sid];
        }
        Range2 range = getIndexEntry(stringIndex, sid - 391);
        name = readString(range);
        return name;
    }

    /**
     * Decodes one dict or charstring token at pos into stack[stackSize], marks it as number or
     * operator, and returns the position after it. Bounds are checked before each read, so a
     * truncated token throws FoFiBoundsException and leaves stackSize unchanged.
     */
    public final int readToken(int pos, boolean isCharString) throws FoFiBoundsException {
        int b0;

        if (pos < bufferStart || pos >= bufferEnd) throw new FoFiBoundsException();
        // convert 1 byte to integer
        b0 = buffer[pos++] & 0x00ff;
        stack[stackSize].isNumber = true;
        stack[stackSize].isReal = false;
        // 28 is a signed 16-bit integer in both modes: bytes FF 38 give 0xFF38, whose sign bit
        // extends it to -200.
        if (b0 == 28) {
            if (pos < bufferStart || pos + 1 >= bufferEnd) throw new FoFiBoundsException();
            // convert 2 bytes to signed integer
            int val = ((buffer[pos] & 0x00ff) << 8) +
                    (buffer[pos + 1] & 0xff);
            pos += 2;
            int msb = 0xffff0000;
            stack[stackSize].value = (val & 0x8000) != 0 ? (val | msb) : val;
        } else if (!isCharString && b0 == 29) {
            // 29 is a 4-byte big-endian integer, read this way only in dicts.
            if (pos < bufferStart || pos + 3 >= bufferEnd) throw new FoFiBoundsException();
            // convert 4 bytes to integer
            int mval = ((buffer[pos] & 0x00ff) << 24)
                    | ((buffer[pos + 1] & 0xff) << 16)
                    | ((buffer[pos + 2] & 0xff) << 8)
                    | (buffer[pos + 3] & 0xff);
            pos += 4;
            stack[stackSize].value = mval;
        } else if (!isCharString && b0 == 30) {
            // real number: nibble마다 한 글자, 15에서 끝난다.
            StringBuffer buf = new StringBuffer();
            // 30 is a dict real: each nibble maps through numberChars, with 12 adding "e-" and 15
            // ending the number, so bytes 1A 5F give "1.5". Text that Float.parseFloat rejects
            // becomes 0, and reading stops once 64 characters are collected.
            int b, nyb0, nyb1;
            do {
                if (pos < bufferStart || pos >= bufferEnd) throw new FoFiBoundsException();
                // convert 1 byte to integer
                b = buffer[pos++] & 0x00ff;
                nyb0 = b >> 4;
                nyb1 = b & 0x0f;
                if (nyb0 == 15) {
                    break;
                }
                buf.append(numberChars[nyb0]);
                if (nyb0 == 0xc) {
                    buf.append('-');
                }
                if (nyb1 == 15) {
                    break;
                }
                buf.append(numberChars[nyb1]);
                if (nyb1 == 0xc) {
                    buf.append('-');
                }
            } while (buf.length() < 64);
            try {
                stack[stackSize].value = Float.parseFloat(buf.toString());
            } catch (NumberFormatException e) {
                stack[stackSize].value = (float) 0.0;
            }
            stack[stackSize].isReal = true;
        } else if (b0 >= 32 && b0 <= 246) {
            // Same one- and two-byte number ranges as in buildPath.
            stack[stackSize].value = b0 - 139;
        } else if (b0 >= 247 && b0 <= 250) {
            if (pos < bufferStart || pos >= bufferEnd) throw new FoFiBoundsException();
            stack[stackSize].value = ((b0 - 247) << 8) + 108 +
                    // convert 1 byte to integer
                    (buffer[pos++] & 0x00ff);
        } else if (b0 >= 251 && b0 <= 254) {
            if (pos < bufferStart || pos >= bufferEnd) throw new FoFiBoundsException();
            stack[stackSize].value = -((b0 - 251) << 8) - 108 -
                    // convert 1 byte to integer
                    (buffer[pos++] & 0x00ff);
        } else if (isCharString && b0 == 255) {
            // 255 is 16.16 fixed point in charstrings: 0x00018000 is 98304/65536 = 1.5.
            if (pos < bufferStart || pos + 3 >= bufferEnd) throw new FoFiBoundsException();
            // 16.16 fixed point
            int mval = ((buffer[pos] & 0x00ff) << 24)
                    | ((buffer[pos + 1] & 0xff) << 16)
                    | ((buffer[pos + 2] & 0xff) << 8)
                    | (buffer[pos + 3] & 0xff);
            pos += 4;
            stack[stackSize].value = (float) (((float) mval) / 65536.0);
            stack[stackSize].isReal = true;
        } else if (b0 == 12) {
            // Escape 12 forms a two-byte operator, 0x0c00 plus the next byte.
            stack[stackSize].isNumber = false;
            if (pos < bufferStart || pos >= bufferEnd) throw new FoFiBoundsException();
            // convert 1 byte to integer
            stack[stackSize].operator = 0x0c00 + (buffer[pos++] & 0x00ff);
        } else {
            // Any other byte is a one-byte operator; in charstring mode this includes 29 and 30.
            stack[stackSize].isNumber = false;
            stack[stackSize].operator = b0;
        }
        // Operators are pushed too, so dict callers look at stack[stackSize-1] to see whether the
        // token just read ended an entry.
        if (stackSize < 48) ++stackSize;
        return pos;
    }

    // real number의 nibble -> 문자
    public static final char[] numberChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '.', 'e', 'e', ' ', '-'};
}
