/*
 * Holds one native conditional-format condition address for passing back to native calls; finalize
 * only zeroes the Java field.
 */
package com.lordedor.office.hcell;

public class HclConditionalFormatCondition {
    public long nativePointer = 0;

    public HclConditionalFormatCondition(long nativePointer) {
        this.nativePointer = nativePointer;
    }

    public long getNativePointer() {
        return nativePointer;
    }

    @Override
    public void finalize() {
        nativePointer = 0;
    }
}
