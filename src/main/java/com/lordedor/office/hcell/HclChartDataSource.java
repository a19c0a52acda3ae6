/*
 * Forwards to static native functions using a handle set at construction. fromParameterSet reads
 * the set's native pointer, so a null set throws before any native call. finalize only zeroes the
 * handle.
 */
package com.lordedor.office.hcell;

import com.lordedor.office.common.HncParameterSet;

public class HclChartDataSource
{
	public long handle;

	public HclChartDataSource(final long handle)
	{
		this.handle = handle;
	}

	public void finalize()
	{
		handle = 0;
	}

	private native static boolean nativeFromParameterSet(long handle, long hpset);
	public boolean fromParameterSet(HncParameterSet hpset)
	{
		return nativeFromParameterSet(handle, hpset.getNativePointer());
	}

	private native static String nativeGetSeriesName(long handle, int id);
	public String getSeriesName(int id)
	{
		return nativeGetSeriesName(handle, id);
	}

}
