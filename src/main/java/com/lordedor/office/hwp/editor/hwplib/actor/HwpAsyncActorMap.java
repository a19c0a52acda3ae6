/*
 * Static lookup from command name to an integer code, filled once at class load. Several names
 * share one code, for example all four find commands map to 6.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import java.util.HashMap;
import java.util.Map;

public class HwpAsyncActorMap
{
	public static Map<String, Integer> Map = new HashMap<String, Integer>();
	
	static
	{
	    Map.put("Copy", 3);
		Map.put("Cut", 4);
		Map.put("Paste", 5);
		Map.put("SelectAll", 2);
		Map.put("SelectShapeObject", 2);
		Map.put("FindDlg", 6);
		Map.put("FindReplaceDlg", 6);
		Map.put("FindView", 6);
		Map.put("FindReplaceView", 6);
		Map.put("TableDeleteCell", 35638);
		Map.put("Group", 35721);
	}
}
