/*
 * Maps a key string to one or two character arrays through a chain of equality tests, and gives
 * null when no test matches.
 */
package com.tf.thinkdroid.pdf.pdf;

/**
 * Holds only a static method, so callers use it through the class name and need no instance.
 */
public abstract class CharArrayLookup {

    // Returns the character arrays mapped to the given key, or null if none.
    public static char[][] lookupChars(String s) {

        // Tests run top to bottom and the first equal key wins; a null key throws
        // NullPointerException because equals is called on it.
        if (s.equals("")) {
            // Each call builds fresh arrays, so a caller may change the returned chars without
            // affecting later lookups.
            return new char[][] { new String("").toCharArray() };


        } else if (s.equals("")) {
            return new char[][] { new String("").toCharArray() };


        } else if (s.equals("")) {
            // Some keys map to two arrays, so callers must handle an outer array of length one or
            // two.
            return new char[][] { new String("").toCharArray(), new String("")
                    .toCharArray() };


        } else if (s.equals("")) {
            return new char[][] { new String("").toCharArray() };


        } else if (s.equals("")) {
            return new char[][] { new String("").toCharArray(), new String("")
                    .toCharArray() };


        } else if (s.equals("")) {
            return new char[][] { new String("").toCharArray() };


        } else if (s.equals("")) {
            return new char[][] { new String("").toCharArray() };


        } else if (s.equals("")) {
            return new char[][] { new String("").toCharArray(), new String("")
                    .toCharArray() };


        } else if (s.equals("")) {
            return new char[][] { new String("").toCharArray() };


        } else if (s.equals("")) {
            return new char[][] { new String("").toCharArray(), new String("")
                    .toCharArray() };


        } else if (s.equals("")) {
            return new char[][] { new String("").toCharArray() };


        } else if (s.equals("")) {
            return new char[][] { new String("").toCharArray(), new String("")
                    .toCharArray() };


        } else if (s.equals("")) {
            return new char[][] { new String("").toCharArray() };


        } else if (s.equals("")) {
            return new char[][] { new String("").toCharArray(), new String("")
                    .toCharArray() };


        } else {
            // Null, not an empty array, signals no mapping, so callers must check before indexing.
            return null;
        }
    }
}
