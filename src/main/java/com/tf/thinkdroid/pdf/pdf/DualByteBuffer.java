/*
 * Two parallel byte arrays of one fixed size, written together by index, duplicated with copy or
 * overwritten from another buffer with copyFrom.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.util.Arrays;

public class DualByteBuffer 
{
	public byte[] primary;
	public byte[] secondary;
	public int size;

	public DualByteBuffer(int size)
	{
		this.size = size;	
		primary = new byte[size];
		secondary = new byte[size];
		clear();
	}

	public DualByteBuffer copy()
	{
		DualByteBuffer ret = new DualByteBuffer(size);	
		System.arraycopy(primary, 0, ret.primary, 0, size);
		System.arraycopy(secondary, 0, ret.secondary, 0, size);
		return ret;
	}
	
	/**
	 * b's arrays must hold at least size bytes.
	 */
	public void copyFrom(DualByteBuffer b)
	{
		System.arraycopy(b.primary, 0, primary, 0, size);
		System.arraycopy(b.secondary, 0, secondary, 0, size);
	}
	
	public int getSize()
	{
		return size;
	}

	public void clear()
	{
		Arrays.fill(primary, (byte)0);
		Arrays.fill(secondary, (byte)0);
	}
	
	/**
	 * Each value keeps only its low 8 bits: set(i, 300, -1) stores 44 and -1.
	 */
	public void set(int index, int a, int b)
	{
		primary[index] = (byte)a;
		secondary[index] = (byte)b;
	}
}
