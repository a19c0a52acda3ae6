/*
 * Forwards conditional-format work to a native manager addressed by nativePointer, with each
 * public method passing it to a private native method. createCondition wraps the address of a new
 * native condition and returns null when native returns 0. That condition's getNativePointer value
 * is what insertCondition and makeResultConditionForPreset expect. finalize only zeroes the field
 * and makes no native call.
 */
package com.lordedor.office.hcell;

import com.lordedor.office.common.HncParameterSet;

public class HclConditionalFormatManager {
    public long nativePointer = 0;
    public int mode = 0;

    public HclConditionalFormatManager(long nativePointer, int mode) {
        this.nativePointer = nativePointer;
        this.mode = mode;
    }

    public void clearMap() {
        nativeClearMap(nativePointer);
    }

    /**
     * 신규 조건 생성을 위해 빈 conditon 하나만 생성.
     * @return 실패 시 null 반환
     */
    public HclConditionalFormatCondition createCondition() {
        long native_condition = nativeCreateCondition(nativePointer);
        if (native_condition != 0) {
            return new HclConditionalFormatCondition(native_condition);
        } else {
            return null;
        }
    }

    public boolean insertCondition(long conditionNativePtr) {
        return nativeInsertNewCondition(nativePointer, conditionNativePtr);
    }

    public boolean makeResultConditionForPreset(long conditionNativePtr, HncParameterSet paramSetNativePtr) {
        // A null parameter set throws NullPointerException before any native call.
        return nativeMakeNewResultConditionForPreset(nativePointer, conditionNativePtr, paramSetNativePtr.getNativePointer());
    }

    @Override
    public void finalize() {
        nativePointer = 0;
    }

    private native void nativeClearMap(long nativePointer);
    private native long nativeCreateCondition(long nativePointer);
    private native boolean nativeInsertNewCondition(long nativePointer, long conditionNativePtr);
    private native boolean nativeMakeNewResultConditionForPreset(long nativePointer, long conditionNativePtr, long parameterSetNativePtr);
}
