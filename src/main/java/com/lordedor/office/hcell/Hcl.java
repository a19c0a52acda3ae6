/*
 * Zoom choices, each with a fixed integer code from getValue; codes follow declaration order, not
 * zoom size.
 */
package com.lordedor.office.hcell;

/** Spreadsheet constants shared by the editor's views and dialogs. */
public final class Hcl
{

public static enum ZoomType
{
	Zoom25 (0), Zoom200 (1), Zoom50 (2), Zoom300 (3), Zoom75 (4), Zoom400 (5), Zoom100 (6), SelectArea (7), Zoom150 (8), UserDefine (9);
	private final int value;

	ZoomType(final int value)
	{
		this.value = value;
	}

	/**
	 * @return the value
	 */
	public int getValue()
	{
		return value;
	}
}
}
