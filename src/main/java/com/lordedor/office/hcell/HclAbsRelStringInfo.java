/*
 * Holds a text with its current selection bounds and a new selection end and length, all set once
 * by the constructor.
 */
package com.lordedor.office.hcell;

public class HclAbsRelStringInfo
{
	public String mText;
	public int mSelStart;
	public int mSelEnd;
	public int mNewSelEnd;
	public int mNewSelLen;
	
	public HclAbsRelStringInfo ( String text, int selStart, int selEnd, int newSelEnd, int newSelLen )
	{
		mText = text;
		mSelStart = selStart;
		mSelEnd = selEnd;
		mNewSelEnd = newSelEnd;
		mNewSelLen = newSelLen;
	}
}
