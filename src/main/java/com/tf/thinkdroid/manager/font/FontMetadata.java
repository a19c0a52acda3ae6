/*
 * Parses font metadata text into a raw map of key-to-value strings, then stores three derived maps
 * under joined_family, joined_style and joined_fullname, each pairing a quoted language code with
 * the quoted name at the same position. getLanguages reads the lang value, and getFamilyName looks
 * up a locale's language in the joined family map.
 */
package com.tf.thinkdroid.manager.font;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class FontMetadata {

    /**
     * Stays null when the constructor gets null text, and the other methods read it without a
     * check, so they need non-null input. Values are Strings except the three joined_* entries,
     * which are HashMaps.
     */
    public HashMap properties;

    public FontMetadata(String readMetadata) {
        if (readMetadata == null) {
            return;
        }

        /* example:
         * file:Test8.ttf
         *  lang:en|ko
         *  family:"Test8f" "Test8예"
         *  familylang:"en" "ko"
         *  style:"MyStyle" "내스타일"
         *  stylelang:"en" "ko"
         *  fullname:"Test8f" "Test8예"
         *  fullnamelang:"en" "ko"
         */

        String[] lines = readMetadata.split("\n\t");
        this.properties = new HashMap();

        for (String line : lines) {
            // A line with no colon, or with more than one, splits into other than two parts and is
            // dropped, so a value that contains a colon is lost.
            String[] keyvalue = line.split(":");
            if (keyvalue.length == 2) {
                this.properties.put(keyvalue[0], keyvalue[1]);
            }
        }
        // For example, family "Foo" "Bar" with familylang "en" "ko" gives {en=Foo, ko=Bar}; the
        // codes in the second argument become the keys.
        this.properties.put("joined_family", this.pairQuotedValues((String) this.properties.get("family"), (String) this.properties.get("familylang")));
        this.properties.put("joined_style", this.pairQuotedValues((String) this.properties.get("style"), (String) this.properties.get("stylelang")));
        this.properties.put("joined_fullname", this.pairQuotedValues((String) this.properties.get("fullname"), (String) this.properties.get("fullnamelang")));
    }

    /**
     * Returns the language codes, split from a value like en|ko|ja,
     * or null if there are none.
     */
    public String[] getLanguages() {
        String langString = (String) this.properties.get("lang");
        if (langString == null || langString.length() <= 0) {
            return null;
        }
        return langString.split("\\|");
    }

    public String getFamilyName(Locale aLocale) {
        // Only the language part of the locale is used, so a Korean locale looks up ko; a code
        // with no entry gives null.
        return (String) getJoinedFamilies().get(aLocale.getLanguage());
    }

    public HashMap getJoinedFamilies() {
        Object obj = this.properties.get("joined_family");
        if (obj instanceof HashMap) {
            return (HashMap) obj;
        } else {
            return new HashMap();
        }
    }

    /**
     * If either string is null, an empty map is returned. Each "..." substring is
     * collected in order, and an unmatched trailing quote is ignored.
     */
    public final HashMap pairQuotedValues(String pairValueString, String pairNameString) {
        if (pairValueString == null || pairNameString == null) {
            return new HashMap();
        }
        ArrayList<String> keys = new ArrayList<String>();
        ArrayList<String> values = new ArrayList<String>();

        int keyCursor = 0;
        while (keyCursor >= 0) {
            keyCursor = pairNameString.indexOf("\"", keyCursor);
            if (keyCursor < 0) {
                break;
            }
            int endCursor = pairNameString.indexOf("\"", (keyCursor + 1));
            if (endCursor < 0) {
                break;
            }
            keys.add(pairNameString.substring((keyCursor + 1), endCursor));
            keyCursor = endCursor + 1;
        }

        int valueCursor = 0;
        while (valueCursor >= 0) {
            valueCursor = pairValueString.indexOf("\"", valueCursor);
            if (valueCursor < 0) {
                break;
            }
            int endCursor = pairValueString.indexOf("\"", (valueCursor + 1));
            if (endCursor < 0) {
                break;
            }
            values.add(pairValueString.substring((valueCursor + 1), endCursor));
            valueCursor = endCursor + 1;
        }

        HashMap newMap = new HashMap();
        // Pairs by position: extra names are ignored, more codes than names makes values.get throw
        // IndexOutOfBoundsException, and a repeated code keeps the last name.
        for (int i = 0; i < keys.size(); i++) {
            newMap.put(keys.get(i), values.get(i));
        }
        return newMap;
    }

    @Override
    public String toString() {
        return this.properties.toString();
    }
}
