/*
 * Tagged number: type 1 selects intValue and any other type floatValue in every conversion;
 * isNumeric accepts only types 1 and 2, so the default type 0 is not numeric.
 */
package com.tf.thinkdroid.pdf.pdf;

public class NumericValue {
	public int type;
	public int intValue;
	public float floatValue;
	public Object objectValue;
	
	public NumericValue() {
		intValue = 0;
		floatValue = 0;
	}

	public double toDouble()
	{
		return (type == 1) ? (double)intValue : floatValue;
	}
	
	public float toFloat()
	{
		return (type == 1) ? (float)intValue : floatValue;
	}
	
	public int toInt()
	{
		return (type == 1) ? (int)intValue : (int)floatValue;
	}
	
	public boolean isNumeric()
	{
		return type == 1 || type == 2;  
	}
}
