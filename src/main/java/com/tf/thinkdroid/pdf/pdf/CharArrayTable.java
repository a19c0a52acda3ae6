/*
 * Maps a string key to one or two char arrays by testing it against a fixed chain of constants in
 * order; the first match builds and returns a fresh array, and no match yields null.
 */
package com.tf.thinkdroid.pdf.pdf;

public abstract class CharArrayTable {
	
	// Returns the char arrays registered for the given key, or null if none match.
	public static char[][] lookupCharArrays(String key) {
		char[] first, second;
		char[][] charArr;
		// Calling equals on key means a null key throws NullPointerException instead of returning
		// null.
		if(key.equals("")) {
			first = "".toCharArray();
			// toCharArray returns a copy, so each call builds new arrays that callers may change
			// without affecting later lookups.
			charArr = new char[1][];
			charArr[0] = first;
			return charArr;
		}
		else if(key.equals("")) {
			first = "".toCharArray();
			second = "".toCharArray();
			// Two-entry results keep first at index 0 and second at index 1.
			charArr = new char[2][];
			charArr[0] = first;
			charArr[1] = second;
			return charArr;
		}
		else if(key.equals("")) {
			first = "".toCharArray();
			charArr = new char[1][];
			charArr[0] = first;
			return charArr;
		}
		else if(key.equals("")) {
			first = "".toCharArray();
			second = "".toCharArray();
			charArr = new char[2][];
			charArr[0] = first;
			charArr[1] = second;
			return charArr;
		}
		else if(key.equals("")) {
			first = "".toCharArray();
			charArr = new char[1][];
			charArr[0] = first;
			return charArr;
		}
		else if(key.equals("")) {
			first = "".toCharArray();
			second = "".toCharArray();
			charArr = new char[2][];
			charArr[0] = first;
			charArr[1] = second;
			return charArr;
		}
		else if(key.equals("")) {
			first = "".toCharArray();
			charArr = new char[1][];
			charArr[0] = first;
			return charArr;
		}
		else if(key.equals("")) {
			first = "".toCharArray();
			second = "".toCharArray();
			charArr = new char[2][];
			charArr[0] = first;
			charArr[1] = second;
			return charArr;
		}
		else if(key.equals("")) {
			first = "".toCharArray();
			charArr = new char[1][];
			charArr[0] = first;
			return charArr;
		}
		else if(key.equals("")) {
			first = "".toCharArray();
			second = "".toCharArray();
			charArr = new char[2][];
			charArr[0] = first;
			charArr[1] = second;
			return charArr;
		}
		else return null;
	}
}
