/*
 * Collects font names, each mapped to the int the caller passes; a repeated name replaces the
 * earlier value, and getFontNames returns the live map itself.
 */
package com.lordedor.office.hshow;

import java.util.HashMap;
import java.util.Map;

public class HslFontNames {
    private Map<String, Integer> mFontNames;
    
    public HslFontNames() {
        this.mFontNames = new HashMap<String, Integer>();
    }
        
    public void addFontName(String fontName, int nLen) {
        mFontNames.put( fontName, nLen );
    }
    
    public Map<String, Integer> getFontNames() {
        return mFontNames;
    }
}
