/*
 * Collects the Windows-platform family and subfamily names of a TrueType/OpenType file, keyed by
 * language ID. readNameTable checks the scaler tag, walks the table directory, loads the 'name'
 * table into memory and passes it to parseNameRecords. That method decodes matching records and
 * merges them into one NameEntry per language. Any IOException, including bad directory bounds,
 * yields null instead of propagating, and all multi-byte reads are big-endian.
 */
package com.tf.common.font;

import com.tf.common.util.algo.SparseArray;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;

/**
 * TrueType/OpenType 폰트 파일의 family name과 subfamily name을 읽는 클래스.
 * */
public abstract class FontFileParser {

    /**
     * get font name records from font file format of TrueType/OpenType.
     *
     * @param path
     *            font file path
     */
    public static SparseArray readNameTable(String path) {
        try (RandomAccessFile inf = new RandomAccessFile(path, "r")) {
            int scalerId = readUint32(inf);

            // Any other leading tag is rejected with null before the directory is read.
            if (scalerId != 0x74727565 && scalerId != 0x00010000) {
                return null;
            }

            // Read as unsigned 16 bits, so this is 0 to 65535; a file declaring no tables gives
            // null.
            int numTables = readUint16(inf);

            if (numTables < 1) {
                return null;
            }

            // Skipped only to move the file pointer to the first directory entry.
            readUint16(inf); // ignored searchRange
            readUint16(inf); // ignored entrySelector
            readUint16(inf); // ignored rangeShift

            SparseArray langNames = new SparseArray();

            for (int i = 0; i < numTables; i++) {
                int tableId = readUint32(inf);
                readUint32(inf); // ignored checkSum
                int offset = readUint32(inf);
                int length = readUint32(inf);

                if (tableId == 0x6e616d65) { // 'name'
                    // readUint32 yields signed ints, so huge offsets show as negative; adding in
                    // long avoids int overflow, e.g. offset 0x7FFFFFF0 plus length 0x20 is summed
                    // without wrapping and rejected unless the file is that large.
                    if (offset < 0 || length < 0 || (long) offset + length > inf.length()) {
                        throw new IOException();
                    }

                    byte[] table = new byte[length];
                    inf.seek(offset);

                    // A short read counts as failure, so a truncated table is never parsed.
                    if (inf.read(table) != length) { // read full.
                        throw new IOException();
                    }

                    parseNameRecords(langNames, table);
                }
            }

            // Without a name table the result is an empty SparseArray, not null.
            return langNames;
        } catch (IOException ignored) {
        }

        return null;
    }

    /**
     * read 8 bit.
     *
     * @throws IOException
     */
    public static int readUint8(RandomAccessFile inf) throws IOException {
        // At end of file read() returns -1, which the mask turns into 255, so reading past the end
        // gives 0xFF bytes instead of an exception.
        int b1 = inf.read() & 0xff;

        return b1;
    }

    /**
     * read big endian 16 bit.
     *
     * @throws IOException
     */
    public static int readUint16(RandomAccessFile inf) throws IOException {
        int b1 = readUint8(inf);
        int b2 = readUint8(inf);

        return b1 << 8 | b2 << 0;
    }

    /**
     * read big endian 32 bit.
     *
     * @throws IOException
     */
    public static int readUint32(RandomAccessFile inf) throws IOException {
        int b1 = readUint8(inf);
        int b2 = readUint8(inf);
        int b3 = readUint8(inf);
        int b4 = readUint8(inf);

        return b1 << 24 | b2 << 16 | b3 << 8 | b4 << 0;
    }

    /**
     * read big endian 16 bit at offset.
     */
    public static int readUint16At(byte[] data, int offset) {
        int b1 = data[offset] & 0xff;
        int b2 = data[offset + 1] & 0xff;

        return b1 << 8 | b2 << 0;
    }

    /**
     * @throws UnsupportedEncodingException
     */
    public static String decodeString(byte[] data, int offset, int length, int platformID, int encodingID) throws UnsupportedEncodingException {
        String enc = null;

        if (platformID == 1 && encodingID == 3) {
            enc = "EUC-KR";
        } else if (platformID == 3 && encodingID == 1) {
            enc = "UCS-2"; // common purpose - UTF-16
        }

        if (enc != null) {
            // An unknown charset name throws UnsupportedEncodingException, an IOException
            // subclass, which readNameTable catches and turns into null.
            return new String(data, offset, length, enc);
        }

        return new String(data, offset, length); // default encoding.
    }

    /**
     * parse name records of the name table in the font file.
     *
     * @param outNameRecords
     *            dest
     * @param nameTable
     *            source
     * @throws UnsupportedEncodingException
     */
    public static void parseNameRecords(SparseArray outNameRecords, byte[] nameTable) throws UnsupportedEncodingException {
        if (nameTable == null || nameTable.length < 6) {
            return;
        }

        // Name table header: record count at byte 2, string storage offset at byte 4; 12-byte
        // records start at byte 6.
        int count = readUint16At(nameTable, 2);
        int storageOffset = readUint16At(nameTable, 4);

        for (int i = 0, offs = 6; i < count; i++, offs += 12) {
            // Stops at the first record that would overrun the table, ignoring the rest of the
            // declared count.
            if (offs + 12 > nameTable.length) {
                break;
            }

            int platformID = readUint16At(nameTable, offs);
            int encodingID = readUint16At(nameTable, offs + 2);
            int languageID = readUint16At(nameTable, offs + 4);
            int nameID = readUint16At(nameTable, offs + 6);

            if (platformID != 3 /* windows encoding platform */ || (nameID != 1 /* family */ && nameID != 2) /* subfamily */) {
                continue; // i support these windows name id only.
            }

            int length = readUint16At(nameTable, offs + 8);
            // String offsets are relative to the storage area, e.g. storageOffset 0x60 and record
            // offset 0x10 put the bytes at 0x70 in the table.
            int start = storageOffset + readUint16At(nameTable, offs + 10);

            if (start < 0 || (start + length) > nameTable.length) {
                continue; // maybe design error, ignore this record.
            }

            String value = decodeString(nameTable, start, length, platformID, encodingID);
            NameEntry entry = null;

            // Family and subfamily come from separate records and are merged into one NameEntry
            // per language ID; a later record with the same IDs overwrites the earlier value.
            if (outNameRecords.get(languageID) == null) {
                entry = new NameEntry();
            } else {
                entry = (NameEntry) outNameRecords.get(languageID);
            }

            if (nameID == 1) {
                entry.familyName = value;
            } else if (nameID == 2) {
                entry.subfamilyName = value;
            }

            outNameRecords.put(languageID, entry);
        }
    }

    public static class NameEntry {
        public String familyName;
        public String subfamilyName;
    }
}
