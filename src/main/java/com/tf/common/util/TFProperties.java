/*
 * A Properties table that is loaded and stored as UTF-8 text in key=value lines. loadStream joins
 * continued lines, splits each line into key and value, unescapes both and passes the value
 * through MacroManager.expandMacros before storing it. Values read in therefore hold the expanded
 * text, and that text is what storeStream writes back. storeStream writes an optional header
 * comment and a date comment, then every entry sorted by key and escaped. Both methods are
 * synchronized, and loadStream reuses the buf field across lines.
 */
package com.tf.common.util;

import com.tf.common.manager.MacroManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Properties that are loaded and stored as UTF-8; loaded values have their macros expanded.
 */

public class TFProperties extends Properties {
	private static final long serialVersionUID = 7858878726876499837L;

	public static final char[] HEX_DIGITS = { 
		'0', '1', '2', '3', '4', '5', '6', '7',
		'8', '9' ,'A', 'B', 'C', 'D', 'E', 'F'  
	}; 

	// Reused while joining continued lines in loadStream
	private StringBuffer buf = new StringBuffer();

	/**
	 * The same table passed to the Properties constructor, kept with its TFProperties type.
	 */
	protected TFProperties defaults;

	public TFProperties() {
		this(null);
	}

	public TFProperties(TFProperties defaults) {
		super(defaults);
		this.defaults = defaults;
	}
	
	public static void writeLine(BufferedWriter w, String line) throws IOException {
		w.write(line);
		w.newLine();
	}

	/** A line is continued when it ends with an odd number of backslashes. */
	public final boolean isLineContinued(String line) {
		int slashCount = 0;
		// Counts the run of trailing backslashes: one or three continue the line, while two form
		// an escaped backslash and do not.
		int index = line.length() - 1;
		while ((index >= 0) && (line.charAt(index--) == '\\'))
			slashCount++;
		return (slashCount % 2 != 0);
	}

	public final String unescape(String theString) {
		// Strings without a backslash are returned as they are; null becomes an empty string.
		if ((theString != null) && (theString.indexOf('\\') < 0)) {
			return theString;
		}

		if (theString == null) return "";
		int len = theString.length();
		StringBuffer outBuffer = new StringBuffer(len);

		for (int x = 0; x < len;) {
			char aChar = theString.charAt(x++);

			if (aChar == '\\') {
				aChar = theString.charAt(x++);

				if (aChar == 'u') {
					int value = 0;
					for (int i = 0; i < 4; i++) {
						aChar = theString.charAt(x++);

						switch (aChar) {
							case '0': case '1': case '2': case '3': case '4':
							case '5': case '6': case '7': case '8': case '9':
								value = (value << 4) + aChar - '0';
								break;
							case 'a': case 'b': case 'c':
							case 'd': case 'e': case 'f':
								value = (value << 4) + 10 + aChar - 'a';
								break;
							case 'A': case 'B': case 'C':
							case 'D': case 'E': case 'F':
								value = (value << 4) + 10 + aChar - 'A';
								break;
							default:
								throw new IllegalArgumentException("Malformed \\uxxxx encoding.");
						}
					}

					outBuffer.append((char) value);
				} else {
					// t, r, n and f map to control characters; any other escaped character stands
					// for itself, so "\=" gives "=".
					if (aChar == 't') {
						aChar = '\t';
					} else if (aChar == 'r') {
						aChar = '\r';
					} else if (aChar == 'n') {
						aChar = '\n';
					} else if (aChar == 'f') {
						aChar = '\f';
					}
					outBuffer.append(aChar);
				}
			} else {
				outBuffer.append(aChar);
			}
		}
		return outBuffer.toString();
	}

	public final String escape(String str, boolean isKey) {
		int len = str.length();
		StringBuffer buf = new StringBuffer(len * 2);

		for (int i = 0; i < len; i++) {
			char c = str.charAt(i);
			switch (c) {
				case ' ':
					// Spaces are escaped everywhere in keys but only at the start of values, so
					// escape(" a b", false) gives "\ a b".
					if ((i == 0) || isKey) {
						buf.append('\\');
					}
					buf.append(' ');
					break;
				case '\\':
					buf.append('\\');
					buf.append('\\');
					break;
				case '\t':
					buf.append('\\');
					buf.append('t');
					break;
				case '\n':
					buf.append('\\');
					buf.append('n');
					break;
				case '\r':
					buf.append('\\');
					buf.append('r');
					break;
				case '\f':
					buf.append('\\');
					buf.append('f');
					break;
				default:
					// Of this list only '=', ':', '#' and '!' reach here, because the others have
					// their own cases.
					if ("=: \t\r\n\f#!".indexOf(c) != -1) {
						buf.append('\\');
					}
					buf.append(c);
			}
		}
		return buf.toString();
	}

	public synchronized void loadStream(InputStream is, String charset) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is, charset), 0x00A000);
		String line;
		String key, value;

		while ((line = reader.readLine()) != null) {
			if(line.length() <= 0) continue;

			char c = line.charAt(0);
			// a leading byte order mark is dropped and comment lines are skipped
			if(c == 0xFEFF) {
				line = line.substring(1);
				if(line.length() <= 0) continue;
				c = line.charAt(0);
			}
			if(c == '#' || c == '!') continue;
			int le = line.length();

			boolean appendNext = isLineContinued(line);
			while (appendNext) {
				String nextLine;

				nextLine = reader.readLine();
				// A continuation on the last line is joined with an empty string.
				if (nextLine == null) nextLine = "";

				// Drops the trailing backslash; leading whitespace of the next line is then
				// stripped before the two are joined.
				String loppedLine = line.substring(0, line.length() - 1);
				// Advance beyond whitespace on new line
				int startIndex = 0;
				for (; startIndex < nextLine.length(); startIndex++)
					if (" \t\r\n\f".indexOf(nextLine.charAt(startIndex)) == -1)
						break;
				nextLine = nextLine.substring(startIndex, nextLine.length());

				buf.replace(0, buf.length(), loppedLine);
				buf.append(nextLine);
				line = (String)buf.toString();
				le = line.length();

				appendNext = isLineContinued(line);
			}

			int start = 0;
			for(; start < le && " \t\r\n\f".indexOf(line.charAt(start)) != -1; start++);

			int limit = start;

			// A backslash skips the following character, so an escaped '=' or space stays in the
			// key; the key ends at the first unescaped separator.
			while(limit < le) {
				c = line.charAt(limit);
				if(c == '\\') limit++;
				else if("=: \t\r\n\f".indexOf(c) != -1) break;
				limit++;
			}

			int keyLen = limit - start;

			// Starts past the separator. For "name = Bob", limit is 4, whitespace is skipped up to
			// the '=', which is consumed together with the following space, leaving the value
			// "Bob".
			int valueStart = limit + 1;

			while(valueStart < le && " \t\r\n\f".indexOf(line.charAt(valueStart)) != -1) valueStart++;
			// skip one '=' or ':' and the whitespace after it
			if(valueStart < le && "=:".indexOf(line.charAt(valueStart)) != -1) {
				valueStart++;
				while(valueStart < le && " \t\r\n\f".indexOf(line.charAt(valueStart)) != -1) valueStart++;
			}

			key = line.substring(start, start + keyLen);
			// A line with no separator, such as "flag", gets an empty value.
			if(limit < le) value = line.substring(valueStart, le);
			else value = "";

			// Macros are expanded after unescaping, and only in values, never in keys.
			put(unescape(key), MacroManager.expandMacros(unescape(value)));
		}
	}
	
	public synchronized void storeStream(OutputStream os, String header, String charset) throws IOException {
		BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, charset));
		if (header != null) 
			writeLine(writer, "#" + header);
		
		// A date comment line is always written, so two stores of the same table differ.
		writeLine( writer, "#" + new Date().toString() );
		Enumeration<Object> keys = keys();
		Vector keyList = new Vector();
		while (keys.hasMoreElements()) {
			keyList.addElement(keys.nextElement());
		}

		// Sorting gives a stable line order; keys and values must be Strings or the casts below
		// fail.
		Collections.sort(keyList);

		for (int i = 0; i < keyList.size(); i++) {
			String key = (String) keyList.elementAt(i);
			String val = (String) get(key);
			writeLine(writer, escape(key, true) + "=" + escape(val, false));
		}
		writer.flush();
	}

	@Override
	public synchronized void load(InputStream inStream) throws IOException {
		// Reads UTF-8 rather than the ISO-8859-1 that Properties.load uses, and brings macro
		// expansion to every load.
		loadStream(inStream, "UTF-8");
	}
	
	@Override
    public synchronized void store(OutputStream out, String comment) throws IOException {
	    storeStream(out, comment, "UTF-8");
	}

}
