package com.tf.thinkdroid.common.util;

/**
 * An entry of FontNameTable
 */
public class FontEntry {
	
	/**
	 * name is a family name; symbolic comes from FontNameUtils.isSymbolFont.
	 */
	public String name;
	
	public boolean symbolic;
}
