/*
 * Reads a Type 1 font from PFA or PFB bytes and turns its glyph charstrings into Android Path
 * outlines. parse scans the clear-text header line by line for the font name, the FontMatrix scale
 * and the encoding. It then eexec-decrypts everything after "currentfile eexec" and passes it to
 * parseDecrypted, which reads lenIV, the Subrs and the CharStrings, each charstring-decrypted.
 * allocateGlyphs sizes the per-glyph tables so that loadGlyph can build outlines lazily through
 * buildPath, which interprets charstring operators and recurses for subroutine calls and seac
 * accents. The getters parse on first use, and every nested buildPath call shares the operand
 * stack and pen position held in instance fields.
 */
package com.tf.thinkdroid.pdf.fofi;

import android.graphics.Path;

import com.tf.thinkdroid.pdf.pdf.FontEncodings;

public class Type1Font extends FoFiBase {
    /**
     * Glyph names indexed by character code 0–255. Codes that the font's encoding array never
     * assigns stay null; a font declaring StandardEncoding gets the shared standard table instead.
     */
    public String[] encoding;
    /**
     * True between a flex start (othersubr 1 or 2) and the flex end (othersubr 0). While it is
     * set, moveto operators move the pen without closing the subpath or resetting its start point.
     */
    public boolean inHint;
    /**
     * True once moveTo has opened a subpath that has not yet been closed back to its start.
     */
    public boolean inPath;
    /**
     * Decrypted subroutines indexed by their Subrs number. A slot stays null when its entry is
     * absent, has an index beyond the declared count, or is too short to hold the lenIV prefix.
     */
    public byte[][] subrs;
    /**
     * Decrypted charstrings in CharStrings dictionary order, parallel to glyphNames.
     */
    public byte[][] charStrings;
    /**
     * Set only at the end of parse, so the getters parse just once.
     */
    public boolean parsed;
    public String fontName;
    /**
     * Cursor and exclusive limit used by readWord. parse points them at the current line before
     * each call, because its own local pos shadows this field.
     */
    public int pos;
    public int end;
    /**
     * Operand stack of the charstring interpreter. Its seven slots are filled by readCharToken and
     * emptied by the operators in buildPath.
     */
    public CharToken[] stack;
    public int stackSize;
    /**
     * Current pen position in charstring units, carried across nested buildPath calls.
     */
    public int curX;
    public int curY;
    /**
     * Start of the open subpath. The closing operators draw a line back here when the pen has
     * moved away from it.
     */
    public int startX;
    public int startY;

    // subroutine and seac component nesting limit of the Type 1 charstring format
    private static final int MAX_CALL_DEPTH = 10;
    /**
     * Number of nested callsubr and seac expansions currently active. It is reset when a top-level
     * glyph build starts.
     */
    private int callDepth;

    /**
     * Allocates the seven-slot operand stack. Nothing is parsed until a getter or parse is called.
     */
    public Type1Font(byte[] b, int len) {
        super(b, len);
        stack = new CharToken[7];
        fontName = null;
        encoding = null;
        charStrings = null;
        parsed = false;
    }

    /**
     * Returns null when FoFiBase.readFileBytes yields no bytes for str; otherwise it wraps the
     * whole returned array.
     */
    public static Type1Font fromString(String str) {
        byte[] fileBytes = FoFiBase.readFileBytes(str);
        if (fileBytes == null) {
            return null;
        } else {
            return new Type1Font(fileBytes, fileBytes.length);
        }
    }

    public static Type1Font create(byte[] buf, int bufLen) {
        return new Type1Font(buf, bufLen);
    }

    /**
     * If parse returns early because the first byte cannot be read, parsed stays false, so the
     * next call tries again.
     */
    public String getFontName() {
        if (!parsed) {
            parse();
        }
        return fontName;
    }

    public String[] getEncoding() {
        if (!parsed) {
            parse();
        }
        return encoding;
    }

    /**
     * Decodes one charstring token at pos using the Type 1 number encoding and pushes it onto the
     * stack. It returns the position after the token. A byte below 32 is an operator; byte 12
     * escapes to a two-byte operator.
     */
    public final int readCharToken(byte[] buf, int pos, int end) throws FoFiBoundsException {
        CharToken tok = new CharToken();
        int c = buf[pos++] & 0xff;

        tok.isNumber = true;
        // Single-byte numbers: 139 gives 0, 32 gives -107, and 246 gives 107.
        if (c >= 32 && c <= 246) {
            tok.value = c - 139;
        }
        else if (c >= 247 && c <= 250) {
            // Example: 247 followed by 0 gives 108; 250 followed by 255 gives 3*256 + 255 + 108 =
            // 1131.
            tok.value = ((c - 247) << 8) + (buf[pos++] & 0xff) + 108;
        }
        else if (c >= 251 && c <= 254) {
            // Mirror of the positive range: 251 followed by 0 gives -108; 254 followed by 255
            // gives -1131.
            tok.value = -((c - 251) << 8) - (buf[pos++] & 0xff) - 108;
        }
        else if (c == 255) {
            // A four-byte big-endian integer. Shifting into the top byte makes values with the
            // high bit set negative, since int arithmetic wraps.
            tok.value = (buf[pos] & 0xff) << 24;
            tok.value += (buf[pos + 1] & 0xff) << 16;
            tok.value += (buf[pos + 2] & 0xff) << 8;
            tok.value += buf[pos + 3] & 0xff;
            pos += 4;
        }
        else {
            tok.isNumber = false;
            // The escape byte and the next byte become 0xc00 + b, which equals (12 << 8) | b. This
            // is the form buildPath's two-byte cases are written in.
            if (c == 12) {
                tok.operator = 0xc00 + (buf[pos++] & 0xff);
            }
            else {
                tok.operator = c;
            }
        }
        // When seven tokens are already held, the new token is discarded, including an operator
        // token.
        if (stackSize < 7) {
            stack[stackSize++] = tok;
        }
        return pos;
    }

    /**
     * Returns the next blank-delimited word between the pos and end fields and leaves pos on the
     * terminating character. It returns null when only spaces or tabs remain, or when a read falls
     * outside the buffer.
     */
    public String readWord() {
        StringBuffer buf = new StringBuffer();
        try {
            while (pos < end
                    && (readChar(pos) == ' ' || readChar(pos) == '\t')) {
                ++pos;
            }
            int start = pos;
            if (start >= end) {
                return null;
            }
            for (; pos < end
                    && readChar(pos) != ' ' && readChar(pos) != '\t'
                    && readChar(pos) != '\r' && readChar(pos) != '\n'
                    ; ++pos) {
                char c = readChar(pos);
                // Brackets are dropped, so "[0.001" yields "0.001". A slash after the first
                // character ends the word, so "/a/b" yields "/a".
                if (c == '[' || c == ']' || (c == '/' && pos != start)) {
                    if (c == '/') {
                        break;
                    }
                } else {
                    buf.append(c);
                }
            }
        } catch (FoFiBoundsException e) {
            return null;
        }
        return buf.toString();
    }

    // Returns the position following the line terminator of the line at pos.
    public int skipLine(int pos) {
        // CR, LF and CRLF each count as one terminator. At bufferEnd, pos is returned unchanged.
        while (pos < bufferEnd && buffer[pos] != '\n' && buffer[pos] != '\r') {
            ++pos;
        }

        if (pos < bufferEnd && buffer[pos] == '\r') {
            ++pos;
        }

        if (pos < bufferEnd && buffer[pos] == '\n') {
            ++pos;
        }
        return pos;
    }

    /**
     * Returns false as soon as any compared character would lie outside the buffer, because
     * readChar throws there.
     */
    public boolean matchesAt(int posIn, String s) {
        try {
            for (int i = 0; i < s.length(); i++) {
                if (readChar(posIn + i) != s.charAt(i))
                    return false;
            }
        } catch (FoFiBoundsException e) {
            return false;
        }
        return true;
    }

    public void parse() {

        boolean pfb;
        int i, j, k;
        int pos;
        int val;
        String tok;
        int n, m;

        // A scale of 0 means that no usable FontMatrix has been seen yet. It drives both the
        // loop's early exit and the default of 1000 applied at the end.
        scale = 0.0f;

        try {
            // A PFB file begins with a 0x80 marker, a segment type byte and a four-byte length.
            // Those six bytes are skipped.
            if (readChar(0) == '\u0080') {
                pfb = true;
                pos = 6;
            } else {
                pfb = false;
                pos = 0;
            }
        } catch (FoFiBoundsException e) {
            return;
        }
        // Each iteration examines one line. At most 100 iterations run before the eexec section,
        // and scanning stops early once name, scale, encoding and charStrings are all known.
        for (i = 1; i <= 100 && pos < bufferEnd; ++i) {
            if (fontName != null && scale != 0.0f && encoding != null && charStrings != null) {
                break;
            }
            if (fontName == null && matchesAt(pos, "/FontName")) {
                // Example: for "/FontName /Helvetica def", start skips the 9-character key, moves
                // past the next slash, and the name runs to the following blank, giving
                // "Helvetica".
                int start = pos + 9;
                try {
                    while (readChar(start) != '/') {
                        ++start;
                    }
                    ++start;

                    int end = start;
                    while (true) {
                        char c = readChar(end);
                        if (c == ' ' || c == '\t' || c == '\n' || c == '\r') {
                            break;
                        }
                        ++end;
                    }
                    // If no whitespace occurs before the buffer ends, readChar throws and fontName
                    // stays null.
                    fontName = readString(start, end - start);
                } catch (FoFiBoundsException e) {
                    fontName = null;
                }

                pos = skipLine(pos);
            } else if (scale == 0.0f && matchesAt(pos, "/FontMatrix")) {
                // n is the start of the next line. It serves as readWord's limit and as the resume
                // point.
                n = skipLine(pos);
                pos += 11;

                try {
                    this.pos = pos;
                    this.end = n;
                    // Example: "/FontMatrix [0.001 0 0 0.001 0 0]" reads "0.001", giving scale
                    // 1000. A null word or a non-numeric word throws, the exception is caught, and
                    // scale stays 0. A value of zero or below is also ignored.
                    double matrixScale = Double.parseDouble(readWord());
                    if (matrixScale > 0) {
                        scale = (float) (1 / matrixScale);
                    }
                } catch (Exception e) {
                    // Continue
                }

                pos = n;
            } else if (encoding == null && matchesAt(pos, "/Encoding StandardEncoding def")) {
                // pos is not advanced here. On the next iteration this branch and the 256-array
                // branch are skipped because encoding is set, so the line falls through to
                // skipLine.
                encoding = StandardTables.standardEncoding;
            } else if (encoding == null && matchesAt(pos, "/Encoding 256 array")) {
                encoding = new String[256];
                for (j = 0; j < 256; ++j) {
                    encoding[j] = null;
                }
                pos = skipLine(pos);
                // Reads up to 300 lines of the array body, each expected to be "dup code /name
                // put".
                for (j = 0; j < 300 && pos < bufferEnd; ++j, pos = n) {
                    n = skipLine(pos);
                    if (n >= bufferEnd) {
                        break;
                    }
                    try {
                        this.pos = pos;
                        this.end = n;
                        tok = readWord();
                        // On a line that does not start with dup, a second word of "def" (as in
                        // "readonly def") ends the array. Any other line is skipped.
                        if (tok == null || !tok.equals("dup")) {
                            tok = readWord();
                            if (tok != null && tok.equals("def")) {
                                break;
                            }
                            continue;
                        }
                        String c = readWord();
                        // Codes written in PostScript radix form are parsed as octal; for example,
                        // "8#101" gives 65.
                        if (c.length() > 2 && c.charAt(0) == '8' && c.charAt(1) == '#') {
                            m = Integer.parseInt(c.substring(2), 8);
                        } else {
                            m = Integer.parseInt(c);
                        }

                        // Codes of 256 or more are ignored.
                        if (m < 256) {
                            tok = readWord();
                            if (tok != null && tok.startsWith("/")) {
                                encoding[m] = tok.substring(1);
                            }
                        }

                    } catch (NumberFormatException e) {

                    }
                }
            } else if (matchesAt(pos, "currentfile eexec")) {
                // Skips the 17-character keyword and any blanks or line breaks after it.
                pos += 17;
                while (pos < bufferEnd && (buffer[pos] == ' ' || buffer[pos] == '\t'
                        || buffer[pos] == '\r' || buffer[pos] == '\n')) {
                    ++pos;
                }
                // In a PFB file, the binary segment carries its own six-byte header.
                if (pfb) {
                    pos += 6;
                }
                byte[] eBuf = new byte[bufferEnd - pos];
                n = 0;
                // 55665 is the eexec key. Each plain byte is the cipher byte XOR the high byte of
                // val, and val is then updated from the cipher byte.
                val = 55665;

                try {
                    for (k = 0; k < eBuf.length; ++k) {
                        char c = readChar(pos);
                        pos++;
                        // eexec decryption
                        eBuf[n++] = (byte) (c ^ (val >> 8));
                        val = ((c + val) * 52845 + 22719) & 0xffff;
                    }
                } catch (FoFiBoundsException ignored) {
                    // If any byte cannot be read, n becomes 0 and the decrypted data is not parsed
                    // at all.
                    n = 0;
                }


                if (n > 0) {
                    parseDecrypted(eBuf, n);
                }
            } else {
                pos = skipLine(pos);
            }
        }
        // Falls back to 1000 units per em when no positive FontMatrix value was found.
        if (scale == 0) {
            scale = 1000;
        }
        // Glyph tables are created only when a CharStrings dictionary was read.
        if (charStrings != null) {
            allocateGlyphs();
        }
        parsed = true;
    }

    public void parseDecrypted(byte[] eBuf, int end) {
        int pos, pos1, pos2;
        int n, n2, val, nSubrs, nGlyphs, subrIdx, i;
        boolean swapping, more;
        int lenIV = 4;
        boolean done;
        // Starts at 4 to skip the four leading bytes that begin eexec plaintext.
        pos = 4;
        done = false;
        // Each outer pass handles one line, and skipEol at the bottom moves to the next one. Lines
        // beginning with '%' are passed over whole.
        while (!done) {
            // lines starting with '%' are comments
            if (eBuf[pos] != '%') {
                // Once charstrings exist, a line starting with "end" stops the parse.
                if (charStrings != null && eBuf[pos] == 'e' && eBuf[pos + 1] == 'n' && eBuf[pos + 2] == 'd') {
                    done = true;
                } else {
                    swapping = false;
                    // Tokens that do not start with a slash are stepped over, so a key can be
                    // found mid-line, as in "2 index /CharStrings 235 dict dup begin". Setting
                    // swapping abandons the rest of the line.
                    while ((n = tokenLength(eBuf, pos, end)) > 0 && !swapping && !done) {
                        if (eBuf[pos] != '/') {
                            // no-op
                        } else if (eBuf[pos + 1] == 'l' && eBuf[pos + 2] == 'e' && eBuf[pos + 3] == 'n'
                                && eBuf[pos + 4] == 'I' && eBuf[pos + 5] == 'V') {
                            // pos + n + 1 skips the key and one separator before the value.
                            pos = skipSpaces(eBuf, pos + n + 1, end);
                            n = tokenLength(eBuf, pos, end);
                            if (n > 0) {
                                // parseDecimal cannot read a sign, so "-1" is matched literally. A
                                // lenIV of -1 makes decrypt copy charstrings unchanged.
                                val = (n == 2 && eBuf[pos] == '-' && eBuf[pos + 1] == '1') ? -1 : parseDecimal(eBuf, pos, n);
                                // A lenIV outside -1..4, or one that is not a number, ends all
                                // further parsing.
                                if (val == -32001 || val < -1 || val > 4) {
                                    done = true;
                                } else {
                                    lenIV = val;
                                }
                            }
                            swapping = true;
                        } else if (eBuf[pos + 1] == 'S' && eBuf[pos + 2] == 'u' && eBuf[pos + 3] == 'b'
                                && eBuf[pos + 4] == 'r' && eBuf[pos + 5] == 's') {
                            pos = skipSpaces(eBuf, pos + n + 1, end);
                            n = tokenLength(eBuf, pos, end);
                            if (n > 0) {
                                val = parseDecimal(eBuf, pos, n);
                                if (val == -32001 || val < 0) {
                                    done = true;
                                } else {
                                    nSubrs = val;
                                    subrs = new byte[nSubrs][];
                                    // Subroutine entries start on the following line.
                                    pos = skipEol(eBuf, pos, end);

                                    more = true;
                                    // Each line is expected to read "dup index length RD <binary>
                                    // NP". The first line not starting with dup ends the loop.
                                    for (i = 0; i < nSubrs && more; ++i) {
                                        n = tokenLength(eBuf, pos, end);
                                        if (n == 3 && eBuf[pos] == 'd' && eBuf[pos + 1] == 'u' && eBuf[pos + 2] == 'p') {
                                            pos += 3;
                                            pos2 = skipSpaces(eBuf, pos, end);
                                            n2 = tokenLength(eBuf, pos2, end);
                                            subrIdx = parseDecimal(eBuf, pos2, n2);
                                            pos = skipSpaces(eBuf, pos2 + n2, end);
                                            n = tokenLength(eBuf, pos, end);
                                            val = parseDecimal(eBuf, pos, n);
                                            if (val == -32001 || val < 0) {
                                                done = true;
                                                continue;
                                            }
                                            pos2 = skipSpaces(eBuf, pos + n, end);
                                            // pos1 skips the RD token and the single space after
                                            // it, landing on the first binary byte.
                                            pos1 = pos2 + tokenLength(eBuf, pos2, end) + 1;

                                            // Indices at or beyond the declared count are read but
                                            // not stored.
                                            if (subrIdx < nSubrs) {
                                                subrs[subrIdx] = decrypt(eBuf, pos1, val, lenIV);
                                            }
                                            // The binary data is skipped by its length rather than
                                            // by scanning, since it may contain CR or LF bytes.
                                            // skipEol then moves to the next line.
                                            pos = skipEol(eBuf, pos1 + val, end);
                                            if (pos != end) {
                                                continue;
                                            }
                                            done = true;
                                        }
                                        more = false;
                                    }
                                }
                            }
                            swapping = true;
                        } else if (eBuf[pos + 1] == 'C' && eBuf[pos + 2] == 'h' && eBuf[pos + 3] == 'a'
                                && eBuf[pos + 4] == 'r' && eBuf[pos + 5] == 'S' && eBuf[pos + 6] == 't'
                                && eBuf[pos + 7] == 'r' && eBuf[pos + 8] == 'i' && eBuf[pos + 9] == 'n'
                                && eBuf[pos + 10] == 'g' && eBuf[pos + 11] == 's') {
                            pos = skipSpaces(eBuf, pos + n + 1, end);
                            n = tokenLength(eBuf, pos, end);
                            val = parseDecimal(eBuf, pos, n);
                            // The count must lie in 0..1000. Otherwise no charstrings are read,
                            // and parsing still ends at the done assignment below.
                            if (val != -32001 && val >= 0 && val <= 1000) {
                                nGlyphs = val;
                                charStrings = new byte[nGlyphs][];
                                glyphNames = new String[nGlyphs];
                                pos = skipEol(eBuf, pos, end);

                                if (pos == end) {
                                    done = true;
                                }
                                // Each line is expected to read "/name length RD <binary> ND". The
                                // loop stops at the first line without a leading slash, at a bad
                                // length, or at the end of the data.
                                for (i = 0; i < nGlyphs && !done; ++i) {
                                    if (eBuf[pos] == '/') {
                                        ++pos;
                                        n2 = tokenLength(eBuf, pos, end);

                                        // The name is stored without its slash.
                                        glyphNames[i] = bytesToString(eBuf, pos, n2);

                                        pos = skipSpaces(eBuf, pos + n2, end);

                                        n = tokenLength(eBuf, pos, end);

                                        val = parseDecimal(eBuf, pos, n);
                                        if (val != -32001 && val >= 0) {
                                            pos2 = skipSpaces(eBuf, pos + n, end);
                                            pos1 = pos2 + tokenLength(eBuf, pos2, end) + 1;

                                            charStrings[i] = decrypt(eBuf, pos1, val, lenIV);
                                            pos = skipEol(eBuf, pos1 + val, end);

                                            if (pos != end) {
                                                continue;
                                            }
                                        }
                                    }
                                    done = true;
                                }
                            }
                            // CharStrings is the last part read, so parsing stops after it whether
                            // or not the count was accepted.
                            done = true;
                        } else {
                            swapping = true;
                        }

                        // Advances only past a token that was stepped over; handled keys have
                        // already moved pos.
                        if (!swapping) {
                            pos = skipSpaces(eBuf, pos + n, end);
                        }

                    }
                }
            }
            pos = skipEol(eBuf, pos, end);
            if (pos == end) {
                done = true;
            }
        }
    }

    /**
     * Counts bytes up to the next blank, CR, LF or end. It returns 0 at a line end, which ends
     * parseDecrypted's token loop.
     */
    public int tokenLength(byte[] eBuf, int pos, int end) {
        int pos0;

        pos0 = pos;
        while (pos < end) {
            if (eBuf[pos] == ' ' || eBuf[pos] == '\t' || eBuf[pos] == '\r' || eBuf[pos] == '\n') {
                break;
            }
            ++pos;
        }
        return pos - pos0;
    }

    /**
     * Skips only spaces and tabs, so it never crosses a line break.
     */
    public int skipSpaces(byte[] eBuf, int pos, int end) {
        while (pos < end) {
            if (eBuf[pos] != ' ' && eBuf[pos] != '\t') {
                break;
            }
            ++pos;
        }
        return pos;
    }

    /**
     * Moves past the rest of the line and then every following CR or LF, so blank lines are passed
     * over too.
     */
    public int skipEol(byte[] eBuf, int pos, int end) {
        while (pos < end && eBuf[pos] != '\r' && eBuf[pos] != '\n') {
            ++pos;
        }
        while (pos < end && (eBuf[pos] == '\r' || eBuf[pos] == '\n')) {
            ++pos;
        }
        return pos;
    }


    /**
     * Charstring decryption with key 4330. The first lenIV plain bytes are dropped. Example: len
     * 10 with lenIV 4 yields 6 bytes, and output starts at input index 4, where j reaches 0. A
     * negative lenIV copies the bytes unchanged; len at or below lenIV gives null.
     */
    public byte[] decrypt(byte[] in, int inPos, int len, int lenIV) {
        byte[] out;
        int r, c, i, j;

        if (lenIV < 0) {
            out = new byte[len];
            System.arraycopy(in, inPos, out, 0, len);
            return out;
        }
        if (len <= lenIV) {
            return null;
        }
        out = new byte[len - lenIV];
        r = 4330;
        // the first lenIV decrypted bytes are discarded
        for (i = 0, j = -lenIV; i < len; ++i, ++j) {
            c = in[inPos + i] & 0xff;
            if (j >= 0) {
                out[j] = (byte) (c ^ (r >> 8));
            }
            r = ((c + r) * 52845 + 22719) & 0xffff;
        }
        return out;
    }

    /**
     * Maps each byte to the char with the same value, 0–255.
     */
    public String bytesToString(byte[] buf, int start, int len) {
        StringBuffer s = new StringBuffer(len);
        for (int i = 0; i < len; i++) {
            s.append((char) (buf[start + i] & 0xff));
        }
        return s.toString();
    }

    /**
     * glyphOffsets has at least 256 entries. The first glyphCount entries map i to i, and any
     * others stay 0. glyphPaths and glyphFlags are filled later by loadGlyph.
     */
    public void allocateGlyphs() {
        glyphCount = charStrings.length;
        glyphOffsets = new int[Math.max(256, glyphCount)];
        glyphPaths = new Path[glyphCount];
        glyphFlags = new boolean[glyphCount];
        for (int i = 0; i < glyphCount; i++)
            glyphOffsets[i] = i;

    }

    /**
     * Indices at or above glyphCount are ignored. The flag is set after a build that does not
     * throw, even when the glyph has no charstring. An exception leaves the flag unset.
     */
    @Override
    public void loadGlyph(int index) {
        try {
            if (index < glyphCount) {
                if (charStrings != null && charStrings[index] != null) {
                    byte[] cs = charStrings[index];
                    glyphPaths[index] = buildPath(cs, cs.length, subrs, true, false, null, 0 ,0);
                }
                glyphFlags[index] = true;
            }
        } catch (Exception e) { }
    }

    /**
     * Interprets a charstring and appends its outline to path. With firstOp, a new Path is created
     * and all state is reset. With neither firstOp nor flex (a seac component), the pen and
     * subpath start are placed at the given offset. With flex (a callsubr), the pen, stack and
     * hint state carry on unchanged.
     */
    public final Path buildPath(byte[] cs, int len, byte[][] subrs, boolean firstOp, boolean flex, Path path, int glyphXOffset, int glyphYOffset) {
        int pos, n, x1, y1, x2, y2;
        int subrIdx;
        int prevX, asb, adx, ady, baseChar, accentChar, glyphIdx;
        if (firstOp) {
            path = new Path();
            callDepth = 0;
            stackSize = 0;
            inPath = false;
            curX = curY = 0;
            startX = startY = 0;
            inHint = false;
        } else if (!flex) {
            stackSize = 0;
            inPath = false;
            curX = glyphXOffset;
            curY = glyphYOffset;
            startX = glyphXOffset;
            startY = glyphYOffset;
            inHint = false;
        }

        pos = 0;
        try {
            while (pos < len) {
                // Numbers only accumulate on the stack. An operator is popped off and executed
                // against the numbers below it.
                pos = readCharToken(cs, pos, len);

                if (stack[stackSize - 1].isNumber) {
                    continue;
                }

                --stackSize;
                switch (stack[stackSize].operator) {
                    // hstem and vstem hints do not affect the outline, so their operands are
                    // discarded.
                    case 1:
                        stackSize = 0;
                        break;
                    case 3:
                        stackSize = 0;
                        break;
                    // vmoveto closes any open subpath first. During flex it only moves the pen, so
                    // the flex points accumulate in curX and curY.
                    case 4:
                        if (inPath && !inHint) {
                            if (curX != startX || curY != startY) {
                                path.lineTo(startX, startY);
                            }
                            inPath = false;
                        }
                        curY += stack[0].value;
                        if (!inHint) {
                            startX = curX;
                            startY = curY;
                        }
                        stackSize = 0;
                        break;
                    case 5:
                        if (!inPath) {
                            path.moveTo(curX, curY);
                            inPath = true;
                        }
                        // rlineto opens a subpath at the pen if none is open.
                        curX += stack[0].value;
                        curY += stack[1].value;
                        path.lineTo(curX, curY);
                        stackSize = 0;
                        break;
                    case 6:
                        if (!inPath) {
                            path.moveTo(curX, curY);
                            inPath = true;
                        }

                        // hlineto; a zero distance draws nothing.
                        n = stack[0].value;
                        if (n != 0) {
                            curX += n;
                            path.lineTo(curX, curY);
                        }
                        stackSize = 0;
                        break;
                    case 7:
                        if (!inPath) {
                            path.moveTo(curX, curY);
                            inPath = true;
                        }

                        n = stack[0].value;
                        if (n != 0) {
                            curY += n;
                            path.lineTo(curX, curY);
                        }
                        stackSize = 0;
                        break;
                    case 8:
                        if (!inPath) {
                            path.moveTo(curX, curY);
                            inPath = true;
                        }

                        // rrcurveto with relative control points. Example: from (0,0), the
                        // operands 10 0 20 10 0 30 give controls (10,0) and (30,10) and an end
                        // point of (30,40).
                        x1 = curX + stack[0].value;
                        y1 = curY + stack[1].value;
                        x2 = x1 + stack[2].value;
                        y2 = y1 + stack[3].value;
                        curX = x2 + stack[4].value;
                        curY = y2 + stack[5].value;
                        path.cubicTo(x1, y1, x2, y2, curX, curY);
                        stackSize = 0;
                        break;
                    // closepath draws back to the subpath start when the pen is elsewhere.
                    case 9:
                        if (inPath) {
                            if (curX != startX || curY != startY) {
                                path.lineTo(startX, startY);
                            }
                            inPath = false;
                        }
                        stackSize = 0;
                        break;
                    // callsubr pops the subroutine number and leaves the remaining operands on the
                    // stack for the subroutine. Calls beyond the depth limit or to absent entries
                    // are skipped.
                    case 10:
                        if (stackSize >= 1) {
                            subrIdx = stack[stackSize - 1].value;
                            stackSize -= 1;
                            if (subrs != null && subrIdx >= 0 && subrIdx < subrs.length
                                    && subrs[subrIdx] != null && callDepth < MAX_CALL_DEPTH) {
                                byte[] sb = subrs[subrIdx];
                                ++callDepth;
                                try {
                                    buildPath(sb, sb.length, subrs, false, true, path, 0, 0);
                                } finally {
                                    --callDepth;
                                }
                            }
                        }
                        break;
                    // return needs no action, because a subroutine ends when its bytes run out.
                    case 11:
                        break;
                    // hsbw moves the pen by the side bearing only; the width operand is ignored.
                    case 13:
                        curX += stack[0].value;
                        stackSize = 0;
                        break;
                    // endchar closes the open subpath.
                    case 14:
                        if (inPath) {
                            if (curX != startX || curY != startY) {
                                path.lineTo(startX, startY);
                            }
                            inPath = false;
                        }
                        stackSize = 0;
                        break;
                    // rmoveto has the same subpath handling as vmoveto, with both axes.
                    case 21:
                        if (inPath && !inHint) {
                            if (curX != startX || curY != startY) {
                                path.lineTo(startX, startY);
                            }
                            inPath = false;
                        }
                        curX += stack[0].value;
                        curY += stack[1].value;
                        if (!inHint) {
                            startX = curX;
                            startY = curY;
                        }
                        stackSize = 0;
                        break;
                    case 22:
                        if (inPath && !inHint) {
                            if (curX != startX || curY != startY) {
                                path.lineTo(startX, startY);
                            }
                            inPath = false;
                        }
                        curX += stack[0].value;
                        if (!inHint) {
                            startX = curX;
                            startY = curY;
                        }
                        stackSize = 0;
                        break;
                    // vhcurveto: the first tangent is vertical and the last is horizontal.
                    case 30:
                        if (!inPath) {
                            path.moveTo(curX, curY);
                            inPath = true;
                        }
                        x1 = curX;
                        y1 = curY + stack[0].value;
                        x2 = x1 + stack[1].value;
                        y2 = y1 + stack[2].value;
                        curX = x2 + stack[3].value;
                        curY = y2;
                        path.cubicTo(x1, y1, x2, y2, curX, curY);
                        stackSize = 0;
                        break;
                    // hvcurveto: the first tangent is horizontal and the last is vertical.
                    case 31:
                        if (!inPath) {
                            path.moveTo(curX, curY);
                            inPath = true;
                        }
                        x1 = curX + stack[0].value;
                        y1 = curY;
                        x2 = x1 + stack[1].value;
                        y2 = y1 + stack[2].value;
                        curX = x2;
                        curY = y2 + stack[3].value;
                        path.cubicTo(x1, y1, x2, y2, curX, curY);
                        stackSize = 0;
                        break;
                    // dotsection, vstem3 and hstem3 are hints and are ignored.
                    case 12 << 8:
                        stackSize = 0;
                        break;
                    case 12 << 8 | 1:
                        stackSize = 0;
                        break;
                    case 12 << 8 | 2:
                        stackSize = 0;
                        break;
                    case 12 << 8 | 6:
                        // seac: base and accent glyphs looked up through the standard encoding
                        prevX = curX;
                        // The operands and the pen x are copied into locals first, because the
                        // recursive calls reset and reuse stack, stackSize, curX and curY.
                        asb = stack[stackSize - 5].value;
                        adx = stack[stackSize - 4].value;
                        ady = stack[stackSize - 3].value;
                        baseChar = stack[stackSize - 2].value;
                        accentChar = stack[stackSize - 1].value;

                        glyphIdx = findGlyphIndex(baseChar);
                        if (glyphIdx >= 0 && glyphIdx < charStrings.length && charStrings[glyphIdx] != null
                                && callDepth < MAX_CALL_DEPTH) {
                            byte[] sb = charStrings[glyphIdx];
                            ++callDepth;
                            try {
                                // The base glyph is drawn from origin (0,0), and its own hsbw adds
                                // its side bearing.
                                buildPath(sb, sb.length, subrs, false, false, path, 0, 0);
                            } finally {
                                --callDepth;
                            }
                        }
                        glyphIdx = findGlyphIndex(accentChar);
                        if (glyphIdx >= 0 && glyphIdx < charStrings.length && charStrings[glyphIdx] != null
                                && callDepth < MAX_CALL_DEPTH) {
                            byte[] sb = charStrings[glyphIdx];
                            ++callDepth;
                            try {
                                // Example: if the outer hsbw left curX at 20 and asb = 20, adx =
                                // 150, ady = 0, the accent starts at (150,0) before its own hsbw.
                                buildPath(sb, sb.length, subrs, false, false, path, prevX + adx - asb, ady);
                            } finally {
                                --callDepth;
                            }
                        }

                        stackSize = 0;
                        break;
                    // sbw moves the pen by both side-bearing components.
                    case 12 << 8 | 7:
                        curX += stack[0].value;
                        curY += stack[1].value;
                        stackSize = 0;
                        break;
                    // div uses integer division, so 10 3 div gives 3. A zero divisor gives 0.
                    case 12 << 8 | 12:
                        if (stackSize >= 2) {
                            if (stack[stackSize - 1].value != 0) {
                                stack[stackSize - 2].value = stack[stackSize - 2].value / stack[stackSize - 1].value;
                            } else {
                                stack[stackSize - 2].value = 0;
                            }
                            stackSize -= 1;
                        }
                        break;
                    // Flex end: "fh x y 3 0 callothersubr" followed by "pop pop setcurrentpoint".
                    // The pen is written into the two bottom slots so that setcurrentpoint
                    // receives it. The flex is then drawn as a straight line to the accumulated
                    // end point.
                    case 12 << 8 | 16:
                        if (stackSize >= 5 && stack[stackSize - 1].value == 0) {
                            stack[stackSize - 5].value = curX;
                            stack[stackSize - 4].value = curY;
                            stackSize -= 1;
                            path.lineTo(curX, curY);
                            inHint = false;
                        } else if (stackSize >= 2 && stack[stackSize - 1].value < 3) {
                            stackSize -= 2;
                            inHint = true;
                        } else {
                            stackSize -= 2;
                        }
                        break;
                    // pop only lowers the stack size, exposing the value below for the next
                    // operator.
                    case 12 << 8 | 17:
                        stackSize -= 1;
                        break;
                    // setcurrentpoint sets the pen absolutely without drawing.
                    case 12 << 8 | 33:
                        curX = stack[0].value;
                        curY = stack[1].value;
                        stackSize = 0;
                        break;
                    default:
                        stackSize = 0;
                        break;
                }
            }
        } catch (FoFiBoundsException e) {
            // Continue
        }
        // Only a top-level build returns null, and only for an empty outline.
        if (firstOp && path.isEmpty()) {
            path = null;
        }
        return path;
    }

    /**
     * Looks the code up in FontEncodings.standardEncoding, whatever the font's own encoding. It
     * then searches glyphNames linearly and returns -1 for a code out of range, an unnamed code or
     * a name that is absent.
     */
    public int findGlyphIndex(int code) {
        String name;
        int i;
        if (code < 0 || code >= FontEncodings.standardEncoding.length
                || (name = FontEncodings.standardEncoding[code]) == null) {
            return -1;
        }
        for (i = 0; i < glyphNames.length; ++i) {
            if (name.compareTo(glyphNames[i]) == 0) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Parses unsigned decimal digits. Any other byte gives the sentinel -32001, and a length of 0
     * gives 0. Example: "235" goes 2, 23, 235.
     */
    public int parseDecimal(byte[] in, int inPos, int len) {
        int xi = 0;
        int yi = len + inPos;
        for (int i = inPos; i < yi; ++i) {
            int zi = in[i];
            if(zi < 48 || zi > 57) {
                xi = -32001; // error value
                break;
            }
            xi *= 10;
            xi += zi - 48;
        }
        return xi;
    }

    /**
     * A charstring token: either a number in value, or an operator code in operator, with two-byte
     * codes stored as (12 << 8) | b.
     */
    public static class CharToken {
        public boolean isNumber;
        public int value;
        public int operator;
    };
}
