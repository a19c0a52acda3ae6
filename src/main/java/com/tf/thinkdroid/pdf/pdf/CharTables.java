/*
 * Maps a font name to a table of character rows by testing the name against each case in turn in
 * an else-if chain, so the first matching branch decides the result and the rest are skipped.
 */
package com.tf.thinkdroid.pdf.pdf;

public abstract class CharTables {
    
    // Returns the character table for the given name, or null if none matches.
    public static char[][] getCharTable(String fontName) {
        // Stays null when no branch matches, and null is what the caller gets back.
        char[][] table = null;
        
        // fontName must not be null, because equals is called on it and would throw
        // NullPointerException.
        if(fontName.equals("")) {
            // Every call builds a new table, so a caller may change what it gets without affecting
            // later calls.
            table = new char[][] {
                "".toCharArray()
            };
        } else if(fontName.equals("")) {
            // Tables have either one or two rows, so callers should read the row count from the
            // array length.
            table = new char[][] {
                "".toCharArray(),
                "".toCharArray()
            };
        } else if(fontName.equals("")) {
            table = new char[][] {
                "".toCharArray()
            };
        } else if(fontName.equals("")) {
            table = new char[][] {
                "".toCharArray()
            };
        } else if(fontName.equals("")) {
            table = new char[][] {
                "".toCharArray(),
                "".toCharArray()
            };
        } else if(fontName.equals("")) {
            table = new char[][] {
                "".toCharArray(),
                "".toCharArray()
            };
        } else if(fontName.equals("")) {
            table = new char[][] {
                "".toCharArray()
            };
        }
        
        return table;
    }
}
