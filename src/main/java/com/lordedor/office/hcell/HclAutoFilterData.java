/*
 * Wraps a native auto-filter object: the handle and two indexes are fixed at construction. Every
 * public method forwards to a private native function with that handle and returns its result
 * unchanged, so all filtering logic lives in native code. Each color getter fills a
 * caller-supplied int array and has a matching count method. The methods that take an
 * HncParameterSet pass that set's native pointer instead of the object.
 */
package com.lordedor.office.hcell;

import com.lordedor.office.common.HncParameterSet;

public class HclAutoFilterData
{
	/**
	 * Native object pointer, passed as the first argument to every native call; finalize sets it
	 * to 0.
	 */
	public long handle;
	public int columnIndex;
	public int filterIndex;

	public HclAutoFilterData(long handle, int columnIndex, int filtetIndex)
	{
		this.handle = handle;
		this.columnIndex = columnIndex;
		this.filterIndex = filtetIndex;
	}

	/**
	 * Called by the garbage collector; it only zeroes the handle and releases nothing on the
	 * native side.
	 */
	@Override
	public void finalize()
	{
		handle = 0;
	}

	private native boolean nativeGetFontColor(long handle, int columnIndex, int[] list);

	/**
	 * The list array is supplied by the caller and handed to native code as-is;
	 * getFontColorListCount is the matching count.
	 */
	public boolean getFontColor(int colorCount, int[] list)
	{
		return nativeGetFontColor(handle, colorCount, list);
	}

	private native int nativeGetFontColorListCount(long handle);

	public int getFontColorListCount()
	{
		return nativeGetFontColorListCount(handle);
	}

	private native boolean nativeGetCellColor(long handle, int columnIndex, int[] list);

	/**
	 * Cell-color counterpart of getFontColor; getCellColorListCount is its matching count.
	 */
	public boolean getCellColor(int colorCount, int[] list)
	{
		return nativeGetCellColor(handle, colorCount, list);
	}

	private native int nativeGetCellColorListCount(long handle);

	public int getCellColorListCount()
	{
		return nativeGetCellColorListCount(handle);
	}

	private native boolean nativehasFontDefColor(long handle);

	public boolean hasFontDefColor()
	{
		return nativehasFontDefColor(handle);
	}

	private native boolean nativehasCellDefColor(long handle);

	public boolean hasCellDefColor()
	{
		return nativehasCellDefColor(handle);
	}

	private native boolean nativeIsEnableTop10(long handle);

	public boolean isEnableTop10()
	{
		return nativeIsEnableTop10(handle);
	}

	private native boolean nativeIsDateType(long handle, int columnIndex);

	public boolean isDateType(int columnIndex)
	{
		return nativeIsDateType(handle, columnIndex);
	}

	private native String nativeGetString(long handle, int id);

	public String getString(int id)
	{
		return nativeGetString(handle, id);
	}

	private native String nativeGetDateTimeString(long handle, int year);

	public String getDateTimeString(int year)
	{
		return nativeGetDateTimeString(handle, year);
	}

	private native boolean nativeGetStatus(long handle, int id);

	public boolean getStatus(int id)
	{
		return nativeGetStatus(handle, id);
	}

	private native boolean nativeGetStatusBlank(long handle);

	public boolean getStatusBlank()
	{
		return nativeGetStatusBlank(handle);
	}

	private native void nativeSetStatus(long handle, int id, boolean status);

	public void setStatus(int id, boolean status)
	{
		nativeSetStatus(handle, id, status);
	}

	private native int nativeGetSrclistCount(long handle);

	public int getSrclistCount()
	{
		return nativeGetSrclistCount(handle);
	}

	private native int nativeGetDatatype(long handle);

	public int getDatatype()
	{
		return nativeGetDatatype(handle);
	}

	private native boolean nativeSetAutoFilter(long handle, boolean status);

	public boolean setAutoFilter(boolean status)
	{
		return nativeSetAutoFilter(handle, status);
	}

	private native int nativeGetFilteredType(long handle);

	public int getFilteredType()
	{
		return nativeGetFilteredType(handle);
	}

	private native boolean nativeGetFilteredColor(long handle, int[] list);

	public boolean getFilteredColor(int[] list)
	{
		return nativeGetFilteredColor(handle, list);
	}

	private native boolean nativeIsExistBlank(long handle);

	public boolean isExistBlank()
	{
		return nativeIsExistBlank(handle);
	}

	private native boolean nativeFilterTop10(long handle, long paramset, boolean enable);

	/**
	 * paramset must be non-null, because its native pointer is read before the native call;
	 * filterCustom and getSortInfo follow the same rule.
	 */
	public boolean filterTop10(HncParameterSet paramset, boolean enable)
	{
		return nativeFilterTop10(handle, paramset.getNativePointer(), enable);
	}

	private native boolean nativeFilterCustom(long handle, long paramset, boolean enable);

	public boolean filterCustom(HncParameterSet paramset, boolean enable)
	{
		return nativeFilterCustom(handle, paramset.getNativePointer(), enable);
	}

	private native void nativeFilterColor(long handle, int type, int id, int attr, boolean enable);

	public void filterColor(int type, int id, int attr, boolean enable)
	{
		nativeFilterColor(handle, type, id, attr, enable);
	}

	private native boolean nativeDoAction(long handle, int id, int value);

	public boolean doAction(int type, int value)
	{
		return nativeDoAction(handle, type, value);
	}

	private native void nativeGetSortInfo(long handle, long hpset);

	public void getSortInfo(HncParameterSet hpset)
	{
		nativeGetSortInfo(handle, hpset.getNativePointer());
	}

}
