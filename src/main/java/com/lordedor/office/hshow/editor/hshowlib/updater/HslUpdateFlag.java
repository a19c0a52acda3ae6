/*
 * Bit flags naming the reasons a view update is sent, combined with OR into one int and tested
 * with AND by the updaters. Each single flag holds its own bit, though ChangeZoom and
 * ChangeWorkingPage, like TextEditingStateChange and ChangeTextCaret, are declared out of bit
 * order. The group constants are unions used as masks for whole areas of the editor, and All
 * stands for a full refresh.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

public interface HslUpdateFlag {
	
	final public static int	ShapeSelChange       = 0x00000001; 
	final public static int ChangeShapeProperty  = 0x00000002; 
	final public static int ChangeSelectedCell   = 0x00000004; 
	final public static int ResetPage            = 0x00000008;
	final public static int ChangeWorkingPage    = 0x00000020; 
	final public static int ChangeZoom           = 0x00000010;
	final public static int ModifiedWorkingPage  = 0x00000040;
	final public static int ChangeEditState	     = 0x00000080;
	final public static int ChangeTextCaret	     = 0x00000200;
	final public static int TextEditingStateChange= 0x00000100;
	final public static int TextChanged		     = 0x00000400;

	final public static int	Workspace            = 0x00000800;
	final public static int	ChangeTranslateWS    = 0x00001000;
	final public static int	ChangeAnimationWS    = 0x00002000; 
	final public static int	RehearsalToolbar     = 0x00004000;
	final public static int	MediaToolbar         = 0x00008000; 

	final public static int	Statusbar            = 0x00010000;
	final public static int DocFileChange        = 0x00020000;
	final public static int InitLayout	         = 0x00040000;	
	final public static int PreviewPrintChanged  = 0x00080000;


	/**
	 * Equals 0xF8, so a page reset, page switch, zoom, page modification or edit-state change each
	 * match it.
	 */
	final public static int	ViewUpdateFlag       = (ResetPage			// 0x00000008
									| ChangeWorkingPage		// 0x00000020
									| ChangeZoom			// 0x00000010
									| ModifiedWorkingPage	// 0x00000040
									| ChangeEditState );	// 0x00000080
																											 
	/**
	 * Equals 0x07.
	 */
	final public static int	ShapeUpdateFlag      = (ShapeSelChange		// 0x00000001
									| ChangeShapeProperty   // 0x00000002
									| ChangeSelectedCell );	// 0x00000004

	/**
	 * Equals 0x700.
	 */
	final public static int	TextUpdateFlag       = (TextEditingStateChange			
									| ChangeTextCaret | TextChanged );

	/**
	 * Every bit set, which is -1 as an int; isUpdateViewRun treats it as a full refresh, and a
	 * test against any other mask also succeeds.
	 */
	final public static int All = 0xffffffff;
	
}
