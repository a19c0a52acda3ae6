package com.lordedor.office.common;

/**
 * Wraps a native set handle in the same way as HncParameterArray. finalize passes whatever pointer
 * it holds to nativeFini, including 0, except for child sets returned by getItemSet.
 */
public class HncParameterSet {
	/**
     * A pointer which indicates the HncParamterSet's body
     * The value of the point is given by a native method
     **/
    public long nativePointer;

    boolean ownsNative = true;
    
    /**
     * Creates a HncParamterSet whose member pointer "nativePointer"
     * is the given native pointer "ptrValue"
     * @param ptrValue An address of a native HncParamterSet instance.
     */
    public static HncParameterSet fromNativePointer(long ptrValue) {
        HncParameterSet obj = new HncParameterSet();
        obj.nativePointer = ptrValue;
        return obj;
    }
    
    /**
     * Update the HncParamterSet's member pointer "nativePointer"
     * to the given native pointer "ptrValue"
     * @param nativePtr An address of a native HncParamterSet instance.
     */
    public HncParameterSet(long nativePtr)
    {
    	nativePointer = nativePtr;
    }
    
    public HncParameterSet() {
        nativePointer = 0;
    }

    
    /**
     * Initializes the HncParamterSet with the given size.
     * @param size The size of new HncParamterSet
     */
    public HncParameterSet(int size) {
        // Only this constructor allocates a new native set.
        nativePointer = nativeInit(size);
    }

    
    /**
     * Destroy the HncParamterSet
     */
    @Override
    public void finalize() {
        // The pointer is zeroed after release, so a second call passes 0.
        if (ownsNative) {
            nativeFini(nativePointer);
        }
        nativePointer = 0;
    }

    /**
     * Delegates to removeAll with 0 as the argument.
     */
    public void clear() {
        removeAll(0);
    }
    
    /**
     * Get HncParamterSet's native pointer
     * @return The pointer of the HncParamterSet
     */
    public long getNativePointer() {
    	return nativePointer;
    }

    
    /**
     * Get type of the index key's value.
     * @param uid Index of the HncParamterSet.
     * @return the type of the index's key
     */
    public int getType(int uid) {
		return nativeGetType(nativePointer, uid);
	}
    
    /**
     * Get count of the HncParamterSet.
     * @return The count of the HncParamterSet
     */
    public int getItemCount() {
        return nativeGetItemCount(nativePointer);
    }
    
    /**
     * Get the index item's integer of the HncParamterSet.
     * @param index The index of the HncParamterSet.
     * @return The Integer value of the index
     */
    public int getInt(int index) {
        return nativeGetInt(nativePointer, index);
    }
    
    /**
	 * Get the index item's integer of the HncParamterSet.
	 * @param index The index of the HncParamterSet.
	 * @return The Integer value of the index
	 */
	public int getUInt(int index)
	{
	    return nativeGetUInt(nativePointer, index);
	}
	
	/**
	 * Get the index item's float of the HncParamterSet.
	 * @param index The index of the HncParamterSet.
	 * @return The Float value of the index
	 */
	public float getFloat(int index)
	{
	    return nativeGetFloat(nativePointer, index);
	}
	
	/**
	 * Get the index item's double of the HncParamterSet.
	 * @param index The index of the HncParamterSet.
	 * @return The Double value of the index
	 */
	public double getDouble(int index)
	{
	    return nativeGetDouble(nativePointer, index);
	}

	
    /**
     * Get the index item's string of the HncParamterSet.
     * @param index The index of the HncParamterSet.
     * @return The String value of the index
     */
    public String getString(int index) {
        return nativeGetString(nativePointer, index);
    }
    
    /**
     * anotherParamSet must not be null. Only its handle is passed, and the native result is
     * returned.
     */
    public boolean merge(HncParameterSet anotherParamSet)
    {
    	return nativeMerge(nativePointer, anotherParamSet.getNativePointer());
    }
    
    public boolean itemExists(int index)
    {
    	return nativeItemExist(nativePointer, index);
    }
    
    public void setInt(int index, int uid, int value)
    {
        nativeSetInt(nativePointer, index, uid, value);
    }

	public void setUInt(int index, int uid, int value)
	{
	    nativeSetUInt(nativePointer, index, uid, value);
	}

	public void setFloat(int index, int uid, float value)
	{
	    nativeSetFloat(nativePointer, index, uid, value);
	}
	
	public void setDouble(int index, int uid, double value)
	{
	    nativeSetDouble(nativePointer, index, uid, value);
	}

	public HncParameterArray getItemArray(int index) {
    	// A native result of 0 gives null. Otherwise the array object wraps the same native
    	// handle, with no copy.
    	long retPtr =  nativeGetItemArray(nativePointer, index);
    	if (retPtr == 0) {
    		return null;
    	}
    	return HncParameterArray.fromNativePointer(retPtr);
    }

    public void setItemArray(int index, HncParameterArray anSetItem) {
        nativeSetItemArray(nativePointer, index, anSetItem.getNativePointer());
    }
    
    /**
     * As with getItemArray, 0 gives null, and a non-zero handle is wrapped without a copy.
     */
    public HncParameterSet getItemSet(int index) {
	    long retPtr =  nativeGetItemSet(nativePointer, index);
	    if (retPtr == 0) {
	    	return null;
	    }
	    HncParameterSet child = fromNativePointer(retPtr);
	    child.ownsNative = false;
	    return child;
	}
    
    public void setItemSet(int index, HncParameterSet anSetItem) {
        // Reads the field directly, so a null anSetItem throws before any native call.
        nativeSetItemSet(nativePointer, index, anSetItem.nativePointer);
    }

	public void removeAll(int i) {
		nativeRemoveAll(nativePointer, i);
	}

	/**
	 * Returns the native result for item i unchanged.
	 */
	public boolean removeItem(int i) {
		return nativeRemoveItem(nativePointer, i);
	}

	public void setString(int index, String value) {
        nativeSetString(nativePointer, index, value);
    }
	
	
	private static native long nativeInit(int size);
	private static native int nativeFini(long nativePtr);
	private static native int nativeGetType(long nativePtr, int uid);
	private static native int nativeGetItemCount(long nativePtr);
	private static native int nativeGetInt(long nativePtr, int index);
	private static native int nativeGetUInt(long nativePtr, int uid);
	private static native float nativeGetFloat(long nativePtr, int uid);
	private static native double nativeGetDouble(long nativePtr, int uid);
	private static native boolean nativeItemExist(long nativePtr, int index);
	private static native String nativeGetString(long nativePtr, int index);
	private static native long nativeGetItemSet(long nativePtr, int index);
	private static native long nativeGetItemArray(long nativePtr, int index);
	private static native boolean nativeMerge(long nativePtr, long anotherSetPtr);
	private static native void nativeSetInt(long nativePtr, int item, int uid, int value);
	private static native void nativeSetUInt(long nativePtr, int item, int uid, int value);
	private static native void nativeSetFloat(long nativePtr, int item, int uid, float value);
	private static native void nativeSetDouble(long nativePtr, int item, int uid, double value);
	private static native void nativeSetString(long nativePtr, int item, String value);
	private static native void nativeSetItemSet(long nativePtr, int item, long setItem);
	private static native void nativeSetItemArray(long nativePtr, int item, long arrayItem);
	private static native void nativeRemoveAll(long nativePtr, int item);
	private static native boolean nativeRemoveItem(long nativePtr, int item);

}
