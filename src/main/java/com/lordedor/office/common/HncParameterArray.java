package com.lordedor.office.common;

/**
 * Wraps a native array handle, and every accessor passes nativePointer straight through. finalize
 * hands whatever pointer it holds to nativeFini. That includes handles wrapped by
 * fromNativePointer and 0 from the no-argument constructor.
 */
public class HncParameterArray {

    /**
     * A pointer which indicates the HncParameterArray's body The value of the
     * point is given by a native method
     **/
    public long nativePointer = 0;

    /**
     * Creates a HncParameterArray whose member pointer "nativePointer" is the
     * given native pointer "ptrValue"
     * 
     * @param ptrValue
     *            An address of a native HncParameterArray instance.
     */
    public static HncParameterArray fromNativePointer(long ptrValue) {
        HncParameterArray obj = new HncParameterArray();
        obj.nativePointer = ptrValue;
        return obj;
    }

    /**
     * nativePointer stays 0 until the caller assigns it.
     */
    public HncParameterArray() {
    }

    /**
     * Initializes the HncParameterArray with the given size.
     * 
     * @param size
     *            The size of new HncParameterArray
     */
    public HncParameterArray(int size) {
        nativePointer = nativeInit(size);
    }

    /**
     * Destroy the HncParameterArray
     */
    @Override
    public void finalize() {
        // Zeroed after release, so a second call passes 0 rather than the released handle.
        nativeFini(nativePointer);
        nativePointer = 0;
    }

    /**
     * Get count of the HncParameterArray.
     * 
     * @return The count of the HncParameterArray
     */
    public int getCount() {
        return nativeGetCount(nativePointer);
    }

    /**
     * Get HncParameterArray's native pointer
     * 
     * @return The pointer of the HncParameterArray
     */
    public long getNativePointer() {
        return nativePointer;
    }

    /**
     * Get the index item's integer of the HncParameterArray.
     * 
     * @param index
     *            The index of the HncParameterArray.
     * @return The Integer value of the index
     */
    public int getInt(int index) {
        return nativeGetInt(nativePointer, index);
    }

    /**
     * Get the index item's string of the HncParameterArray.
     * 
     * @param index
     *            The index of the HncParameterArray.
     * @return The String value of the index
     */
    public String getString(int index) {
        return nativeGetString(nativePointer, index);
    }

    public int getUInt(int index) {
        return nativeGetUInt(nativePointer, index);
    }

    /**
     * A native result of 0 means no set at that index and gives null. Otherwise the returned
     * object wraps the same native handle, with no copy.
     */
    public HncParameterSet getItemSet(int index) {
        long retPtr = nativeGetItemSet(nativePointer, index);
        if (retPtr == 0) {
            return null;
        }
        HncParameterSet child = HncParameterSet.fromNativePointer(retPtr);
        child.ownsNative = false;
        return child;
    }

    public boolean setCount(int count) {
        return nativeSetCount(nativePointer, count);
    }

    public void setInt(int index, int uid, int value) {
        nativeSetInt(nativePointer, index, uid, value);
    }

    public void setUInt(int index, int uid, int value) {
        nativeSetUInt(nativePointer, index, uid, value);
    }

    public void setFloat(int index, int uid, float value) {
        nativeSetFloat(nativePointer, index, uid, value);
    }

    public void setString(int index, String value) {
        nativeSetString(nativePointer, index, value);
    }

    public void setItemSet(int index, HncParameterSet anSetItem) {
        // anSetItem must not be null. Only its handle is passed, and the Java object is not kept.
        nativeSetItemSet(nativePointer, index, anSetItem.getNativePointer());
    }

    private static native long nativeInit(int size);

    private static native int nativeFini(long nativePtr);

    private static native int nativeGetCount(long nativePtr);

    private static native int nativeGetInt(long nativePtr, int index);

    private static native int nativeGetUInt(long nativePtr, int index);

    private static native String nativeGetString(long nativePtr, int index);

    private static native long nativeGetItemSet(long nativePtr, int index);

    private static native boolean nativeSetCount(long nativePtr, int count);

    private static native void nativeSetInt(long nativePtr, int index, int uid,
            int value);

    private static native void nativeSetUInt(long nativePtr, int index,
            int uid, int value);

    private static native void nativeSetFloat(long nativePtr, int index,
            int uid, float value);

    private static native void nativeSetString(long nativePtr, int index,
            String value);

    private static native void nativeSetItemSet(long nativePtr, int index,
            long setItem);

}
