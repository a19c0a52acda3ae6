/*
 * Wraps a native auto-filter handle together with columnIndex and filterIndex, which are plain
 * Java fields never sent to native here. Each method passes the handle, and for parameter-set
 * methods the set's native pointer, straight to a matching private native call, returning its
 * result unchanged. Entries of the source list are addressed by escapedIndex in getStatus,
 * getString and setStatus, and getSrclistCount reports their count.
 */
package com.lordedor.office.hcell;

import com.lordedor.office.common.HncParameterSet;

public class HclSmartTableAutoFilterData
{
    public long handle;
    public int columnIndex;
    public int filterIndex;

    public HclSmartTableAutoFilterData(long handle, int columnIndex, int filterIndex)
    {
        this.handle = handle;
        this.columnIndex = columnIndex;
        this.filterIndex = filterIndex;
    }

    public boolean doAction(int action, int filterType)
    {
        return nativeDoAction(handle, action, filterType);
    }

    public boolean filterCustom(HncParameterSet paramSet, boolean reflect)
    {
        // reflect is passed to native unchanged, as in filterTop10; the parameter set must stay
        // alive for the call, since only its pointer is sent.
        return nativeFilterCustom(handle, paramSet.getNativePointer(), reflect);
    }

    public boolean filterTop10(HncParameterSet paramSet, boolean reflect)
    {
        return nativeFilterTop10(handle, paramSet.getNativePointer(), reflect);
    }

    public int getFilteredType()
    {
        return nativeGetFilteredType(handle);
    }

    public void getSortInfo(HncParameterSet paramSet)
    {
        // Nothing is returned; the result is written into the given parameter set through its
        // native pointer.
        nativeGetSortInfo(handle, paramSet.getNativePointer());
    }

    public int getSrclistCount()
    {
        return nativeGetSrclistCount(handle);
    }

    @Override
    public  void finalize (){
        // finalize only zeroes the handle and frees nothing native; any call after it passes 0 to
        // native code.
        handle =0;
    }
    public boolean getStatus(int escapedIndex)
    {
        return nativeGetStatus(handle, escapedIndex);
    }

    public boolean getStatusBlank()
    {
        return nativeGetStatusBlank(handle);
    }

    public String getString(int escapedIndex)
    {
        return nativeGetString(handle, escapedIndex);
    }

    public boolean isEnableTop10()
    {
        return nativeIsEnableTop10(handle);
    }

    public boolean isExistBlank()
    {
        return nativeIsExistBlank(handle);
    }

    public boolean setAutoFilter(boolean enabled)
    {
        return nativeSetAutoFilter(handle, enabled);
    }

    public void setStatus(int escapedIndex, boolean enabled)
    {
        nativeSetStatus(handle, escapedIndex, enabled);
    }

    native private boolean nativeDoAction(long handle, int action, int filterType);
    native private boolean nativeFilterCustom(long handle, long paramSet, boolean reflect);
    native private boolean nativeFilterTop10(long handle, long paramSet, boolean reflect);
    native private int nativeGetFilteredType(long handle);
    native private void nativeGetSortInfo(long handle, long paramSet);
    native private int nativeGetSrclistCount(long handle);
    /**
     * The native calls take the raw handle each time, so a zeroed handle reaches them without a
     * Java-side check.
     */
    native private boolean nativeGetStatus(long handle, int escapedIndex);
    native private boolean nativeGetStatusBlank(long handle);
    native private String nativeGetString(long handle, int escapedIndex);
    native private boolean nativeIsEnableTop10(long handle);
    native private boolean nativeIsExistBlank(long handle);
    native private boolean nativeSetAutoFilter(long handle, boolean enabled);
    native private void nativeSetStatus(long handle, int escapedIndex, boolean enabled);
}
