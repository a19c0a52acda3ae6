/*
 * Holds one option value, built either from a group index and an int, or from a checked flag with
 * an int or a float; the flag forms set the group index to -1.
 */
package com.lordedor.office.hshow;

public class HslKeyValuePair {
    private int groupIndex;
    private int intValue;
    private boolean isValid = false;
    /**
     * This form leaves isValid false and floatValue 0.
     */
    public HslKeyValuePair(int _groupIndex, int _value) {
            groupIndex = _groupIndex;
            intValue = _value;
    }
    
    public HslKeyValuePair(boolean isChecked, int _value) {
        groupIndex = -1; // invalid
        isValid = isChecked;
        intValue = _value;
    }

    /**
     * Here intValue is 0, so callers read getFloatValue.
     */
    public HslKeyValuePair(boolean isChecked, float _value) {
        groupIndex = -1; // invalid
        intValue = 0;
        isValid = isChecked;
        floatValue = _value;
    }

    private float floatValue = 0;

    public float getFloatValue() {
        return floatValue;
    }
    
    public int getGroupIndex() {
        return groupIndex;
    }
    
    public int getIntValue() {
        return intValue;
    }

    public boolean isValid() {
        return isValid;
    }
}
