/*
 * Builds the predefined CFF tables once, when the class loads, from FontBox singletons. The three
 * charset arrays come from sids, which looks up each glyph name of a FontBox charset in a
 * name-to-id index made from standardStrings, so standardStrings must already be set when they
 * initialize.
 */
package com.tf.thinkdroid.pdf.fofi;

import org.apache.fontbox.cff.CFFCharset;
import org.apache.fontbox.cff.CFFExpertCharset;
import org.apache.fontbox.cff.CFFExpertSubsetCharset;
import org.apache.fontbox.cff.CFFISOAdobeCharset;
import org.apache.fontbox.cff.CFFStandardString;

import com.tf.thinkdroid.pdf.pdf.FontEncodings;

import java.util.HashMap;

/**
 * The predefined tables of CFF fonts: the 391 standard strings, the predefined charsets (as string
 * ids by glyph index) and the predefined encodings (as glyph names by code). The data comes from
 * Apache FontBox.
 */
public class StandardTables {
    /**
     * Must stay above the charset fields: static fields initialize in textual order, and sids
     * reads this array.
     */
    public static final String[] standardStrings = strings();
    public static final String[] standardEncoding = FontEncodings.standardEncoding;
    public static final String[] expertEncoding = FontEncodings.names(org.apache.fontbox.cff.CFFExpertEncoding.getInstance().getCodeToNameMap());
    public static final int[] isoAdobeCharset = sids(CFFISOAdobeCharset.getInstance());
    public static final int[] expertCharset = sids(CFFExpertCharset.getInstance());
    public static final int[] expertSubsetCharset = sids(CFFExpertSubsetCharset.getInstance());

    public static String[] strings() {
        String[] strings = new String[391];
        for (int sid = 0; sid < 391; sid++) {
            strings[sid] = CFFStandardString.getName(sid);
        }
        return strings;
    }

    public static int[] sids(CFFCharset charset) {
        HashMap index = new HashMap();
        for (int sid = 0; sid < standardStrings.length; sid++) {
            index.put(standardStrings[sid], Integer.valueOf(sid));
        }
        int count = 0;
        // The glyph count is the first glyph index for which the charset gives no name.
        while (charset.getNameForGID(count) != null) {
            count++;
        }
        int[] sids = new int[count];
        for (int gid = 0; gid < count; gid++) {
            Integer sid = (Integer) index.get(charset.getNameForGID(gid));
            // A glyph name outside the 391 standard strings is stored as id 0.
            sids[gid] = sid != null ? sid.intValue() : 0;
        }
        return sids;
    }
}
