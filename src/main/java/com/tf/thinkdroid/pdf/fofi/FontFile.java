/*
 * Parses a TrueType program once, at construction. The table directory goes into tables, head and
 * maxp supply units per em, the loca format and the glyph count, and then the cmap records and
 * post names are read. parsed is set only after all of these steps succeed. Outlines are built
 * later, one gid at a time, by loadGlyph, which finds the glyph through loca and recurses into
 * composite parts. A code is looked up with findCmap and then mapCodeToGID; a name is looked up
 * with findGlyphByName.
 */
package com.tf.thinkdroid.pdf.fofi;

import android.graphics.Path;

import com.tf.thinkdroid.pdf.pdf.PdfLog;
import com.tf.thinkdroid.pdf.pdf.PdfStream;

import java.util.HashMap;

/**
 * A TrueType font program (/FontFile2): the table directory, the glyph outlines of the glyf table
 * (built on demand by loadGlyph, in font units with y up), the character map (cmap) and the glyph
 * names of the post table (the 258 standard Macintosh names come from Apache FontBox). scale is
 * the number of font units per em.
 */
public class FontFile extends FoFiBase {
    /**
     * Maps a four-character tag to int[]{offset, length} as stored in the directory; if a tag
     * repeats, the last record wins.
     */
    public HashMap tables = new HashMap();
    /**
     * Set only as the last step of parse, so a missing head or maxp table or a failed read leaves
     * it false.
     */
    public boolean parsed;
    /**
     * When 0, loca holds 16-bit offsets stored halved; any other value means 32-bit offsets.
     */
    public int indexToLocFormat;
    /**
     * Parallel arrays indexed by cmap record. They stay empty when there is no cmap table, so
     * every lookup then returns 0.
     */
    public int[] cmapOffsets = new int[0];
    public int[] cmapPlatforms = new int[0];
    public int[] cmapEncodings = new int[0];
    /**
     * Built lazily on the first findGlyphByName call.
     */
    public HashMap nameToGlyph;

    public FontFile(PdfStream stream) {
        super(stream);
        // parse runs only when the stream content could be loaded; otherwise parsed stays false.
        if (loadEmbeddedStream(stream)) {
            parse();
        }
    }

    public FontFile(byte[] data, int len) {
        super(data, len);
        // length is set before parse runs; if it is 0, parse falls back to bufferEnd.
        this.length = len;
        parse();
    }

    /**
     * Returns null instead of a font whose parse did not finish.
     */
    public static FontFile fromBytes(byte[] data, int len) {
        FontFile file = new FontFile(data, len);
        return file.parsed ? file : null;
    }

    /**
     * True once the table directory and the tables needed for outlines were read; callers use it
     * to tell a usable font program from a damaged one.
     */
    @Override
    public boolean isCIDFont() {
        return parsed;
    }

    public final int tableOffset(String tag) {
        int[] entry = (int[]) tables.get(tag);
        // A missing table gives -1, which callers check before reading.
        return entry == null ? -1 : entry[0];
    }

    public final int tableLength(String tag) {
        int[] entry = (int[]) tables.get(tag);
        return entry == null ? 0 : entry[1];
    }

    public final void parse() {
        try {
            if (length == 0) {
                length = bufferEnd;
            }
            int pos = 0;
            int tag = readInt(0);
            // a TrueType collection: use its first font
            if (tag == 0x74746366) {
                pos = readInt(12);
            }
            // The directory header is 12 bytes, with the table count at offset 4, and each record
            // is 16 bytes: tag, checksum, offset and length. For example, record i=2 of a plain
            // font starts at byte 12 + 32 = 44.
            tableCount = readUnsignedShort(pos + 4);
            for (int i = 0; i < tableCount; i++) {
                int entry = pos + 12 + i * 16;
                String name = readString(entry, 4);
                // The offsets are stored as read, and all later reads use them as absolute
                // positions in the buffer.
                tables.put(name, new int[] {readInt(entry + 8), readInt(entry + 12)});
            }
            int head = tableOffset("head");
            int maxp = tableOffset("maxp");
            if (head < 0 || maxp < 0) {
                PdfLog.log(-1, "TrueType font is missing its head or maxp table");
                return;
            }
            // unitsPerEm is read from head offset 18; a stored 0 falls back to 1000.
            scale = readUnsignedShort(head + 18);
            if (scale <= 0) {
                scale = 1000.0f;
            }
            indexToLocFormat = readShort(head + 50);
            // numGlyphs at maxp offset 4 sizes the outline arrays, and loadGlyph rejects any gid
            // outside this count.
            glyphCount = readUnsignedShort(maxp + 4);
            glyphPaths = new Path[glyphCount];
            glyphFlags = new boolean[glyphCount];
            // The post names are read after glyphCount is known, because the version 1 name list
            // is capped by it.
            readCmaps();
            readPostNames();
            parsed = true;
        } catch (FoFiBoundsException e) {
            PdfLog.log(-1, "Damaged TrueType font");
        }
    }

    public final void readCmaps() throws FoFiBoundsException {
        int cmap = tableOffset("cmap");
        if (cmap < 0) {
            return;
        }
        // The number of encoding records is at cmap+2. Each 8-byte record starting at cmap+4 holds
        // the platform, the encoding and a 32-bit offset relative to the cmap table, which is made
        // absolute here. For example, record 1 starts at cmap+12.
        int n = readUnsignedShort(cmap + 2);
        cmapPlatforms = new int[n];
        cmapEncodings = new int[n];
        cmapOffsets = new int[n];
        for (int i = 0; i < n; i++) {
            cmapPlatforms[i] = readUnsignedShort(cmap + 4 + i * 8);
            cmapEncodings[i] = readUnsignedShort(cmap + 6 + i * 8);
            cmapOffsets[i] = cmap + readInt(cmap + 8 + i * 8);
        }
    }

    /**
     * Index of the cmap subtable for platform and encoding, or -1.
     */
    public int findCmap(int platform, int encoding) {
        // When several records have the same platform and encoding, the first one wins.
        for (int i = 0; i < cmapOffsets.length; i++) {
            if (cmapPlatforms[i] == platform && cmapEncodings[i] == encoding) {
                return i;
            }
        }
        return -1;
    }

    public int getCmapCount() {
        return cmapOffsets.length;
    }

    /**
     * The glyph for code in cmap subtable index (formats 0, 4, 6 and 12), 0 when unmapped.
     */
    public int mapCodeToGID(int index, int code) {
        if (index < 0 || index >= cmapOffsets.length) {
            return 0;
        }
        int pos = cmapOffsets[index];
        try {
            int format = readUnsignedShort(pos);
            if (format == 0) {
                // Format 0 is a 256-byte glyph array that follows a 6-byte header.
                return code >= 0 && code < 256 ? readUnsignedByte(pos + 6 + code) : 0;
            } else if (format == 4) {
                // In format 4, segCountX2 at +6 is halved to get the segment count. The end codes
                // start at +14, and a 2-byte pad comes before the start codes; then follow the
                // deltas and the range offsets, each with segCount entries.
                int segCount = readUnsignedShort(pos + 6) / 2;
                int ends = pos + 14;
                int starts = ends + segCount * 2 + 2;
                int deltas = starts + segCount * 2;
                int ranges = deltas + segCount * 2;
                for (int i = 0; i < segCount; i++) {
                    int end = readUnsignedShort(ends + i * 2);
                    // Segments are ordered by end code, so the first segment whose end is at or
                    // above the code is the only candidate; a code below that segment's start is
                    // unmapped.
                    if (code > end) {
                        continue;
                    }
                    int start = readUnsignedShort(starts + i * 2);
                    if (code < start) {
                        return 0;
                    }
                    int delta = readShort(deltas + i * 2);
                    int rangeOffset = readUnsignedShort(ranges + i * 2);
                    if (rangeOffset == 0) {
                        // With no range offset, the glyph is the code plus delta, wrapped to 16
                        // bits. For example, code 65 with delta -29 gives glyph 36.
                        return (code + delta) & 0xffff;
                    }
                    // The range offset counts bytes from this segment's own slot in the
                    // range-offset array, and then each code past start adds 2 bytes.
                    int gid = readUnsignedShort(ranges + i * 2 + rangeOffset + (code - start) * 2);
                    // A 0 read from the glyph array stays 0; any other value has delta added.
                    return gid == 0 ? 0 : (gid + delta) & 0xffff;
                }
                return 0;
            } else if (format == 6) {
                // In format 6, the first code is at +6, the count at +8 and the glyph array at
                // +10.
                int first = readUnsignedShort(pos + 6);
                int count = readUnsignedShort(pos + 8);
                return code >= first && code < first + count ? readUnsignedShort(pos + 10 + (code - first) * 2) : 0;
            } else if (format == 12) {
                // In format 12, the group count is at +12 and the 12-byte groups start at +16,
                // each holding a start code, an end code and a start glyph.
                int groups = readInt(pos + 12);
                for (int i = 0; i < groups; i++) {
                    int g = pos + 16 + i * 12;
                    int start = readInt(g);
                    int end = readInt(g + 4);
                    if (code >= start && code <= end) {
                        // For example, a group covering 0x4E00..0x4E10 that starts at glyph 500
                        // maps code 0x4E05 to glyph 505.
                        return readInt(g + 8) + code - start;
                    }
                }
            }
        } catch (FoFiBoundsException e) {
            // an unreadable subtable maps nothing
        }
        // Any other format, and any code that no group covers, also returns 0.
        return 0;
    }

    /**
     * Reads the glyph names of a version 1 or 2 post table.
     */
    public final void readPostNames() throws FoFiBoundsException {
        int post = tableOffset("post");
        if (post < 0) {
            return;
        }
        int version = readInt(post);
        if (version == 0x10000) {
            // Version 1 uses the standard names in their standard order, limited to the font's
            // glyph count.
            glyphNames = new String[Math.min(glyphCount, 258)];
            for (int i = 0; i < glyphNames.length; i++) {
                glyphNames[i] = org.apache.fontbox.ttf.WGL4Names.MAC_GLYPH_NAMES[i];
            }
        } else if (version == 0x20000) {
            // Version 2 stores the glyph count at post+32 and then one name index per glyph.
            // Indexes of 258 and above point into a list of length-prefixed strings that follows
            // the indexes.
            int n = readUnsignedShort(post + 32);
            int[] indexes = new int[n];
            int maxIndex = 0;
            for (int i = 0; i < n; i++) {
                indexes[i] = readUnsignedShort(post + 34 + i * 2);
                maxIndex = Math.max(maxIndex, indexes[i]);
            }
            // The number of custom names is the highest index minus 257; for example, a highest
            // index of 260 means 3 names (258, 259 and 260).
            String[] extra = new String[Math.max(maxIndex - 257, 0)];
            int p = post + 34 + n * 2;
            for (int i = 0; i < extra.length; i++) {
                int len = readUnsignedByte(p);
                extra[i] = readString(p + 1, len);
                p += len + 1;
            }
            glyphNames = new String[n];
            for (int i = 0; i < n; i++) {
                int index = indexes[i];
                // An index that points past the custom names leaves that glyph's name null.
                glyphNames[i] = index < 258 ? org.apache.fontbox.ttf.WGL4Names.MAC_GLYPH_NAMES[index] : (index - 258 < extra.length ? extra[index - 258] : null);
            }
        }
    }

    /**
     * The glyph with this post table name, 0 (.notdef) when there is none.
     */
    public int findGlyphByName(String name) {
        if (glyphNames == null || name == null) {
            return 0;
        }
        if (nameToGlyph == null) {
            nameToGlyph = new HashMap();
            // The loop runs backwards so that a name shared by several glyphs maps to the lowest
            // gid.
            for (int i = glyphNames.length - 1; i >= 0; i--) {
                if (glyphNames[i] != null) {
                    nameToGlyph.put(glyphNames[i], Integer.valueOf(i));
                }
            }
        }
        Integer gid = (Integer) nameToGlyph.get(name);
        return gid != null ? gid.intValue() : 0;
    }

    public final int glyphOffset(int gid) throws FoFiBoundsException {
        int loca = tableOffset("loca");
        // Short format stores offset/2, so a stored entry of 100 means byte 200 of glyf.
        if (indexToLocFormat == 0) {
            return readUnsignedShort(loca + gid * 2) * 2;
        }
        return readInt(loca + gid * 4);
    }

    @Override
    public void loadGlyph(int gid) {
        if (glyphPaths == null || gid < 0 || gid >= glyphCount) {
            return;
        }
        try {
            Path path = new Path();
            appendGlyph(path, gid, 0, 0, 0);
            // An empty outline is stored as null, the same as a failed read.
            glyphPaths[gid] = path.isEmpty() ? null : path;
        } catch (FoFiBoundsException e) {
            glyphPaths[gid] = null;
        }
        // The flag is set whether or not an outline came out.
        glyphFlags[gid] = true;
    }

    /**
     * Adds the outline of gid moved by (dx, dy) to path; composite glyphs add their parts.
     */
    public final void appendGlyph(Path path, int gid, float dx, float dy, int depth) throws FoFiBoundsException {
        int glyf = tableOffset("glyf");
        // Stops recursion through composite glyphs beyond depth 8.
        if (glyf < 0 || tableOffset("loca") < 0 || depth > 8) {
            return;
        }
        int start = glyphOffset(gid);
        // The glyph's length comes from the next loca entry; a length of zero means the glyph has
        // no outline, so the path is left unchanged.
        int end = glyphOffset(gid + 1);
        if (end <= start) {
            return;
        }
        int pos = glyf + start;
        // A negative contour count marks a composite glyph, whose components start after the
        // 10-byte header (count and bounding box).
        int contours = readShort(pos);
        if (contours < 0) {
            appendComposite(path, pos + 10, dx, dy, depth);
            return;
        }
        int[] endPoints = new int[contours];
        for (int i = 0; i < contours; i++) {
            endPoints[i] = readUnsignedShort(pos + 10 + i * 2);
        }
        // The point count is the last contour's end index plus one.
        int points = contours == 0 ? 0 : endPoints[contours - 1] + 1;
        int p = pos + 10 + contours * 2;
        // Skips the instructions: a 2-byte length and then that many bytes.
        p += 2 + readUnsignedShort(p);
        int[] flags = new int[points];
        for (int i = 0; i < points; i++) {
            int f = readUnsignedByte(p++);
            flags[i] = f;
            // Flag bit 8 repeats this flag for the number of times given in the next byte. The i+1
            // < points check keeps a bad repeat count from running past the array.
            if ((f & 8) != 0) {
                int repeat = readUnsignedByte(p++);
                for (int r = 0; r < repeat && i + 1 < points; r++) {
                    flags[++i] = f;
                }
            }
        }
        float[] xs = new float[points];
        float[] ys = new float[points];
        int v = 0;
        for (int i = 0; i < points; i++) {
            int f = flags[i];
            // Bit 2 means a one-byte x delta, with bit 16 giving its sign. Without bit 2, bit 16
            // means x is unchanged; otherwise a 16-bit delta follows. The deltas add up, so x
            // steps of +100 and then -20 give 100 and 80.
            if ((f & 2) != 0) {
                int d = readUnsignedByte(p++);
                v += (f & 16) != 0 ? d : -d;
            } else if ((f & 16) == 0) {
                v += readShort(p);
                p += 2;
            }
            xs[i] = v + dx;
        }
        v = 0;
        for (int i = 0; i < points; i++) {
            int f = flags[i];
            // The y values follow the same scheme, using bits 4 and 32.
            if ((f & 4) != 0) {
                int d = readUnsignedByte(p++);
                v += (f & 32) != 0 ? d : -d;
            } else if ((f & 32) == 0) {
                v += readShort(p);
                p += 2;
            }
            ys[i] = v + dy;
        }
        int first = 0;
        // Contour c covers the points from first through endPoints[c].
        for (int c = 0; c < contours; c++) {
            appendContour(path, xs, ys, flags, first, endPoints[c]);
            first = endPoints[c] + 1;
        }
    }

    /**
     * One closed contour of quadratic segments; off-curve points in a row imply the on-curve point
     * halfway between them.
     */
    public final void appendContour(Path path, float[] xs, float[] ys, int[] flags, int first, int last) {
        int n = last - first + 1;
        if (n <= 0) {
            return;
        }
        // Looks for the first on-curve point, where the contour will start.
        int startIndex = -1;
        for (int i = 0; i < n; i++) {
            if ((flags[first + i] & 1) != 0) {
                startIndex = i;
                break;
            }
        }
        float sx;
        float sy;
        // If every point is off-curve, the contour starts at the midpoint between the first and
        // last points.
        if (startIndex < 0) {
            sx = (xs[first] + xs[last]) / 2;
            sy = (ys[first] + ys[last]) / 2;
            startIndex = 0;
            path.moveTo(sx, sy);
            // With -1, the loop visits the points from first through last; otherwise it starts
            // after the on-curve start and ends on it, which closes the contour.
            startIndex = -1;
        } else {
            sx = xs[first + startIndex];
            sy = ys[first + startIndex];
            path.moveTo(sx, sy);
        }
        boolean pending = false;
        float cx = 0;
        float cy = 0;
        for (int k = 1; k <= n; k++) {
            int i = first + ((startIndex < 0 ? -1 : startIndex) + k + n) % n;
            float x = xs[i];
            float y = ys[i];
            if ((flags[i] & 1) != 0) {
                if (pending) {
                    path.quadTo(cx, cy, x, y);
                    pending = false;
                } else {
                    path.lineTo(x, y);
                }
            } else {
                if (pending) {
                    // Two off-curve points in a row imply an on-curve point halfway between them;
                    // for example, controls at x 0 and 10 put one at x 5.
                    float mx = (cx + x) / 2;
                    float my = (cy + y) / 2;
                    path.quadTo(cx, cy, mx, my);
                }
                cx = x;
                cy = y;
                pending = true;
            }
        }
        if (pending) {
            // An off-curve point left over at the end curves back to the start point.
            path.quadTo(cx, cy, sx, sy);
        }
        path.close();
    }

    public final void appendComposite(Path path, int pos, float dx, float dy, int depth) throws FoFiBoundsException {
        int flags;
        // Each component record holds flags and a glyph index, then its arguments; flag 0x20 means
        // another record follows.
        do {
            flags = readUnsignedShort(pos);
            int gid = readUnsignedShort(pos + 2);
            pos += 4;
            float ox;
            float oy;
            // Bit 1 means the arguments are 16-bit words; otherwise they are signed bytes.
            if ((flags & 1) != 0) {
                ox = readShort(pos);
                oy = readShort(pos + 2);
                pos += 4;
            } else {
                ox = readSignedByte(pos);
                oy = readSignedByte(pos + 1);
                pos += 2;
            }
            // scale entries are read past but not applied; parts are only moved
            if ((flags & 8) != 0) {
                pos += 2;
            } else if ((flags & 0x40) != 0) {
                pos += 4;
            } else if ((flags & 0x80) != 0) {
                pos += 8;
            }
            // Bit 2 means the arguments are x and y offsets. Without it the part is drawn at the
            // parent's offset.
            if ((flags & 2) != 0) {
                appendGlyph(path, gid, dx + ox, dy + oy, depth + 1);
            } else {
                appendGlyph(path, gid, dx, dy, depth + 1);
            }
        } while ((flags & 0x20) != 0);
    }
}
