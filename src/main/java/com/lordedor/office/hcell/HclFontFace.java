/*
 * Holds a font's face name, a type and a separately set locale-specific name, with getFontFaceName
 * choosing between the two names by flag. Ordering uses faceName alone, so fonts with equal names
 * but different types compare as equal.
 */
package com.lordedor.office.hcell;

/**
 * font data class
 */
public class HclFontFace implements Comparable<HclFontFace>{
    public String faceName;
    public String changedLocalefaceName;
    public int type;
    public HclFontFace(String name, int _type) {
        faceName = name;
        type = _type;
        changedLocalefaceName = "";
    }

    public String getFontFaceName(boolean changedLocale) {
        if (changedLocale) {
            return changedLocalefaceName;
        }

        return faceName;
    }

    public void setChangedLocaleFaceName(String changedFaceName) {
        changedLocalefaceName = changedFaceName;
    }

    @Override
    public int compareTo(HclFontFace another) {
        return this.faceName.compareTo(another.faceName);
    }
}
