/*
 * Forwards each call to native code with a handle set at construction. start takes a direction,
 * and next, getString and setString return the native results unchanged. finalize only zeroes the
 * handle.
 */
package com.lordedor.office.hcell;

public class HclBookWordTraceWorker
{
	public long handle;

	public HclBookWordTraceWorker(final long handle)
	{
		this.handle = handle;
	}

	public void finalize()
	{
		handle = 0;
	}

	private native void nativeStart(long handle, int dir);
	public void start(int dir)
	{
		nativeStart(handle, dir);
	}

	private native String nativeGetString(long handle);
	public String getString()
	{
		return nativeGetString(handle);
	}

	private native boolean nativeSetString(long handle, String word);
	public boolean setString(String word)
	{
		return nativeSetString(handle, word);
	}

	private native boolean nativeNext(long handle);
	public boolean next()
	{
		return nativeNext(handle);
	}

}
