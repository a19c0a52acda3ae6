/*
 * Holds a font face name, a localized name that stays empty until set, and an integer type;
 * instances sort by faceName alone, case-sensitively.
 */
package com.lordedor.office.hwp;

public class HwpFontFace implements Comparable<HwpFontFace> {
    public String faceName;
    public String localizedFaceName;
    public int type;

    public HwpFontFace(String _face_name, int _type) {
        faceName = _face_name;
        localizedFaceName = "";
        type = _type;
    }

    public void setLocalizedFaceName(String str) {
        localizedFaceName = str;
    }

    @Override
    public int compareTo(HwpFontFace face) {
        return this.faceName.compareTo(face.faceName);
    }

}
