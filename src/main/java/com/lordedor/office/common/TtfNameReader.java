/*
 * Reads a TrueType file's table directory, seeks to the name table and collects font family (name
 * id 1) and subfamily (name id 2) strings from platform 3 records. Results go into a Map keyed by
 * the record's language id, each value a NameRecord. A header tag other than the two accepted
 * values, zero tables or any IOException makes readNameTable return null.
 */
package com.lordedor.office.common;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public abstract class TtfNameReader {

	public static class NameRecord {
		public String fontFamily;
		public String fontSubfamily;
	}

	public static int readUInt8(RandomAccessFile ttf) throws IOException {
		return ttf.read() & 0xFF;
	}

	public static int readUInt16(RandomAccessFile ttf) throws IOException {
		// Big-endian: bytes 0x01 then 0x02 give 0x0102, which is 258.
		return readUInt8(ttf) << 8 | readUInt8(ttf);
	}

	public static int readUInt16At(byte[] buf, int offset) {
		return ((int)buf[offset] & 0xFF) << 8 | ((int)buf[offset + 1] & 0xFF);
	}

	/**
	 * The result is an int, so values of 2^31 or more come out negative; readNameTable checks for
	 * that.
	 */
	public static int readUInt32(RandomAccessFile ttf) throws IOException {
		return readUInt8(ttf) << 24 | readUInt8(ttf) << 16 |
			   readUInt8(ttf) << 8 | readUInt8(ttf);
	}

	public static String decodeString(byte[] buf, int offset, int length,
										int platform, int encoding) throws UnsupportedEncodingException {
		if ( platform == 1 && encoding == 3 ) {
			// korean
			return new String(buf, offset, length, "EUC-KR");
		}
		else if ( platform == 3 && encoding == 1 ) {
			// win unicode
			return new String(buf, offset, length, "UCS-2");
		}
		else {
			// default
			return new String(buf, offset, length);
		}
	}

	public static void parseNameRecords(Map map, byte[] buf) throws UnsupportedEncodingException {
		// Name table layout: count at byte 2, string storage offset at byte 4, then 12-byte
		// records from byte 6.
		if ( buf.length < 6 ) return;
		int count = readUInt16At(buf, 2);
		int stringOffset = readUInt16At(buf, 4);
		int recOffset = 6;

		for ( int i = 0; i < count; i++, recOffset += 12 ) {
			// Stops at a record that would run past the end of the buffer.
			if ( recOffset + 12 > buf.length ) break;
			int platform = readUInt16At(buf, recOffset);
			int encoding = readUInt16At(buf, recOffset + 2);
			int language = readUInt16At(buf, recOffset + 4);
			int name = readUInt16At(buf, recOffset + 6);

			if ( platform != 3 ) continue;
			if ( !(name == 1 || name == 2) ) continue;

			int length = readUInt16At(buf, recOffset + 8);
			// A record's string offset is relative to the string storage start.
			int offset = stringOffset + readUInt16At(buf, recOffset + 10);
			if ( offset < 0 || offset + length > buf.length ) continue;

			String value = decodeString(buf, offset, length, platform, encoding);
			NameRecord rec;
			// Family and subfamily records sharing a language id are merged into one NameRecord.
			if ( !map.containsKey(language) ) {
				rec = new NameRecord();
			}
			else {
				rec = (NameRecord)map.get(language);
			}
			if ( name == 1 ) rec.fontFamily = value;
			else if ( name == 2 ) rec.fontSubfamily = value;
			map.put(language, rec);
		}
	}

	public static Map readNameTable(String filename) {
		try (RandomAccessFile ttf = new RandomAccessFile(filename, "r")) {
			int tag = readUInt32(ttf);
			if ( tag != 0x74727565 && tag != 0x10000 ) return null;
			int tableCount = readUInt16(ttf);
			if ( tableCount < 1 ) return null;
			// These three fields are read only to move to the first table record.
			int searchRange = readUInt16(ttf);
			int entrySelector = readUInt16(ttf);
			int rangeShift = readUInt16(ttf);

			// find `name` table
			Map map = new HashMap();
			for ( int i = 0; i < tableCount; i++ ) {
				int tag2 = readUInt32(ttf);
				readUInt32(ttf);	// checksum
				int offset = readUInt32(ttf);
				int length = readUInt32(ttf);
				if ( tag2 != 0x6e616d65 ) continue;
				// Negative values here mean the unsigned field was 2^31 or more; an out-of-file
				// range ends in a null result.
				if ( offset < 0 || length < 0 || (long)offset + length > ttf.length() ) throw new IOException();
				// local copy
				byte[] nameBuffer = new byte[length];

				// seek to name table
				ttf.seek(offset);
				if ( ttf.read(nameBuffer) != length ) throw new IOException();
				parseNameRecords(map, nameBuffer);
			}

			return map;

		} catch (IOException e) {
		}
		// Reached after any IOException, including the ones thrown above.
		return null;
	}
}
