/*
 * Builds one static lookup from command names to integer action ids. A static initializer fills it
 * once, when the class is first initialized. Names are grouped loosely by feature area, such as
 * text formatting, object arrangement, tables, charts, masters, slide shows and print preview.
 * Many distinct names share one id, so the table can only be read from name to id; inverting it
 * would lose names. A name absent from the table yields null from get, so a caller unboxing the
 * result to int must check for that first.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import java.util.HashMap;
import java.util.Map;

public class HslCmdActorMap {
	/**
	 * Public, static and mutable HashMap with no synchronization. Its entries are added in the
	 * static block below, which the JVM runs once under class-initialization locking, so code
	 * reading the map after initialization sees every entry listed here.
	 */
	public static Map<String, Integer> Map = new HashMap<String, Integer>();
	static {
		// BG_HideGraphics and HideBackground further down both map to 34074, one of several places
		// where two names reach the same action.
		Map.put("BG_HideGraphics", 34074);
		Map.put("Undo", 32934);
		Map.put("Redo", 32935);
		// UndoList and RedoList, like the FreeDraw pair near the end, reuse the ids of Undo and
		// Redo (32934 and 32935), so each reaches the same action as its plain counterpart.
		Map.put("UndoList", 32934);
		Map.put("RedoList", 32935);
		Map.put("Cut", 32936);
		Map.put("Copy",	32937);
		Map.put("Paste", 32938);
		Map.put("PasteToImage", 32972);
		Map.put("Delete", 32941);

		Map.put("CopyPropertyOfShortCut", 32944);
		Map.put("CopyProperty", 32966); 
		Map.put("PasteProperty", 32967); 
		
		Map.put("SelectAll",32942);

		Map.put("OriginSlide", 34075);
		Map.put("RemoveSlide", 34158);
		Map.put("Duplicate", 32943); 
		Map.put("DeleteMemo", 33493);
		Map.put("FontSizeInc", 33811);
		Map.put("FontSizeDec", 33810);
		Map.put("ParaBoth", 33801);
		Map.put("ParaDistribution", 33802);
		Map.put("Superscript", 33834); 
		Map.put("Subscript", 33833);  
		Map.put("NormalFont", 33838);
		Map.put("Bold", 33814);
		Map.put("Italic", 33815);
		Map.put("Underline", 33816);
		Map.put("TextShadow", 33817);
		Map.put("StrikeOut", 33818);
		Map.put("DblStrikeOut", 33921 );
		Map.put("Emboss", 33819);
		// DownFont and UpFont share 33833 and 33834 with Subscript and Superscript above, so
		// either spelling yields the same id.
		Map.put("DownFont", 33833);
		Map.put("UpFont", 33834);
		Map.put("RemoveUpDownFont", 33837); 
		// Repeats the NormalFont key from above with the same value. Because put replaces an
		// existing entry, this later line decides the final id if the two ever differ.
		Map.put("NormalFont", 33838);
		Map.put("ParaLeft", 33798);
		Map.put("ParaCenter", 33799);
		Map.put("ParaRight", 33800); 
		Map.put("Outdent", 33823);
		Map.put("Indent", 33824);
		Map.put("SlideDirectionVert", 34070); 
		Map.put("SlideDirectionHoriz", 34069);
		Map.put("OriginSlideBackground", 34083);
		Map.put("LetterSpaceToDec", 33822);
		Map.put("LetterSpaceToInc", 33821);
		Map.put("WideSpace", 33825);
		Map.put("NarrowSpace", 33826);

		Map.put("AddText", 33793);
		Map.put("EditText", 33792);

		Map.put("ExitEditText", 33831);

		// This and every later name set to 33796 resolve to one action id, so the map alone does
		// not distinguish these commands.
		Map.put("ParaSpacingGroup_Type", 33796);
		Map.put("ParaSpacingGroup_Value", 33796);
		
		Map.put("ParaSpacingGroup_BeforePara", 33796);
		Map.put("ParaSpacingGroup_AfterPara", 33796);
		Map.put("ParaIndentGroup_ParaBeforeText", 33796);
		Map.put("ParaIndentGroup_ParaFirstLine", 33796);
		Map.put("ParaIndentGroup_ParaValue", 33796);
		
		Map.put("SetUnderLineColorButton", 33796);

		Map.put("SetUnderLineColor", 33796);

		Map.put("SetLineBreak", 33909);
		Map.put("SetEastAsianLineBreak", 33910);
		Map.put("SetHangingPunctuation", 33911);
		Map.put("SetKumimoji", 33912);
		Map.put("SetTextParaDirection", 33913);
		Map.put("Ws_SetKoreanFont", 33796);
		Map.put("Ws_SetEnglishFont", 33796);
		Map.put("Ws_SetCsFont", 33796);
		// SetParaLeftToRight shares 33913 with SetTextParaDirection just above, while
		// SetParaRightToLeft has its own id, 33920.
		Map.put("SetParaLeftToRight", 33913);
		Map.put("SetParaRightToLeft", 33920);
		Map.put("SetTextSmallCapsCheck", 33796);
		Map.put("SetTextAllCapsCheck", 33796);
		Map.put("SetTextEqualizeCharacterHeightCheck", 33796);

		Map.put("InsertSlide", 34146);
		Map.put("DuplicateSlide", 34149);

		Map.put("InsertHorizTextBox", 45434);
		Map.put("InsertVertTextBox", 45435);
		Map.put("InsertMemo", 33488);

		Map.put("RemoveHyperlink", 34307);
		Map.put("OpenHyperlink", 34369);

		Map.put("EmptyPen", 45450);

		Map.put("NoShapeShadow", 45464);

		Map.put("NoShapeReflection", 45465);
		Map.put("NoShapeGlow", 45466);
		Map.put("NoShapeSoftEdge", 45467);
		Map.put("NoShapeBevel", 45480);
		Map.put("Group", 45498);
		Map.put("Ungroup", 45499);

		/** Start: Object Arrange & Rotation */
		Map.put("OrderFirst", 45510);
		Map.put("OrderFront", 45511);
		Map.put("OrderLast", 45512);
		Map.put("OrderBack", 45513);

		Map.put("AlignLeft", 45501);
		Map.put("AlignCenter", 45502);
		Map.put("AlignRight", 45503);
		Map.put("AlignTop", 45504);
		Map.put("AlignMiddle", 45505);
		Map.put("AlignBottom", 45506);
		Map.put("AlignHorizSpaceEqual", 45507);
		Map.put("AlignVertSpaceEqual", 45508);

		Map.put("Rotate270", 45609);
		Map.put("FlipY", 45496);
		Map.put("FlipX", 45497);
		Map.put("Rotate90", 45610);
		/** End: Object Arrange & Rotation */

	
		Map.put("Tab", 49156);
		// Tab and ShiftTab take 49156 and 49157, continuing the run that the four direction names
		// below hold from 49152 to 49155.
		Map.put("ShiftTab", 49157);

		Map.put("PageAlignMode", 33639);
		Map.put("ObjectAlignMode", 33638);
		
		Map.put("NoTextEffect",	45743 );
		Map.put("NoTextShadow",	45738);
		Map.put("NoTextReflection", 45739);
		Map.put("NoTextGlow",	45740 );

		Map.put("StartSegmentEdit", 45669 );
		Map.put("InsertPoint", 45670);
		Map.put("RemovePoint", 45671);
		Map.put("RemoveSegment", 45675);
		Map.put("OpenPathSegment", 45678);
		Map.put("ClosePathSegment", 45679);
		Map.put("SoftPoint",	45672 );
		Map.put("LinePoint",	45673 );
		Map.put("EdgePoint",	45674 );
		Map.put("LineSegment",	45676 );
		Map.put("CurveSegment",	45677 );
		Map.put("EndSegmentEdit", 45680  );
		
		Map.put("StraightConnection", 45515);
		Map.put("BentConnection", 45516);
		Map.put("CurvedConnection", 45517);
		Map.put("ResetConnection", 45660);

		Map.put("ViewShow", 53443);
		Map.put("ShowCurrent", 53445);

		Map.put("HideSlide", 34304);
		Map.put("Rehearsal", 53446);
		Map.put("UseTimings", 34311); 
		Map.put("GotoNext",	34502);
		Map.put("GotoPrevious",	34503);
		Map.put("QuitRunShow",		34501);


		Map.put("DrawTable", 33123);
		Map.put("EraseTable", 33124);

		Map.put("NoTableStyle", 33136);
		Map.put("InsertRowPrev", 33145);
		Map.put("InsertRowNext", 33146);
		Map.put("InsertColPrev", 33143);
		Map.put("InsertColNext", 33144);
		Map.put("RemoveCol", 33147);
		Map.put("RemoveRow", 33148);
		Map.put("AlignCellHorizSpaceEqual", 33150);
		Map.put("AlignCellVertSpaceEqual", 33149);
		Map.put("MergeCell", 33137);

		Map.put("SplitCell", 33138);
		Map.put("SelectTable", 33202);


		
		Map.put("TableOptionHeaderRow", 33186);
		Map.put("TableOptionHeaderCol", 33187);
		Map.put("TableOptionLastRow", 33188);
		Map.put("TableOptionLastCol", 33189);
		Map.put("TableOptionLineRow", 33190);
		Map.put("TableOptionLineCol", 33191);

		
		Map.put("SelectAllCell", 33183);
		Map.put("SelectCellBlockExt", 33174  );
		Map.put("SelectAllColCell",33172 ); 
		Map.put("SelectAllRowCell", 33173 );
		Map.put("SelectCell", 33171 ); 

		Map.put("MoveCellTop", 33165 );
		Map.put("MoveCellLeft",33164); 
		Map.put("MoveCellBottom",33167);
		Map.put("MoveCellRight", 33166); 
		Map.put("MoveCellBlockUp",33181); 
		Map.put("MoveCellBlockLeft", 33179 );
		Map.put("MoveCellBlockDown", 33182 );
		Map.put("MoveCellBlockRight", 33180 );
		
		
		// Keys must match a caller's string exactly, including the spelling and case written here,
		// because HashMap lookup uses String.equals.
		Map.put("ForcedResizeDecHehght", 33161 );
		Map.put("ForcedResizeDecWidth",33160); 
		Map.put("ForcedResizeIncHehght",33163);
		Map.put("ForcedResizeINcWidth", 33162); 
	
		// The direction ids run 49152 Left, 49153 Right, 49154 Up, 49155 Down, which is not the
		// order in which the lines are listed.
		Map.put("Up", 49154);
		Map.put("Left", 49152);
		Map.put("Down", 49155);
		Map.put("Right", 49153);
		
		Map.put("EditCurrentCell", 33176);

		
		Map.put("TableGuideLine", 33199);
		Map.put("TableCellMarginNormal", 33193);
		Map.put("TableCellMarginWide",33194);
		Map.put("TableCellMarginNarrow",33195);
		Map.put("TableCellMarginNot",33196);

		Map.put("TableFillEmptyBrush", 33127 );
		Map.put("TableFillSolidBrushList", 33128 );
		Map.put("TableFillInsertWSImageBrush", 33129 );

		Map.put("EditMemo", 33492 );
		Map.put("PrevMemo", 33490 );
		Map.put("NextMemo", 33491 );
		Map.put("DeleteAllMemo", 33494 );
		Map.put("ShowAllMemo",  33489 );

		
		Map.put("HomeDlg",	53475 );
		Map.put("AboutDlg",	53478 );

		Map.put("ZoomFit", 53347);
		Map.put("ZoomDec", 53327);
		Map.put("ZoomInc", 53326);

		Map.put("ViewNormal", 53315);
		Map.put("ViewOutline", 53349);
		Map.put("ViewSort", 53316);
		Map.put("ViewNote", 53317);

		Map.put("ViewSlideMaster", 53312);
		Map.put("ViewHandoutMaster", 53313);
		Map.put("ViewNoteMaster", 53314);

		Map.put("CloseMaster", 53318);

		Map.put("ToggleBalloonTip", 53331);
		Map.put("ToggleGuideline", 53332);
		Map.put("ToggleShapeGuideline", 45618);
		Map.put("ToggleRuler",	53334 );
		Map.put("ToggleGrid",  45619 );

		Map.put("ColorType_Color", 53321);
		Map.put("ColorType_GraysScale", 53322);
		Map.put("ColorType_BW", 53323);

		Map.put("HideBackground", 34074);
		Map.put("PreviewPrint",	53319 );

		Map.put("HorizChartAxis", 47618 );
		Map.put("VertChartAxis",  47619 );
		
		Map.put("HorizChartAxisTitle", 47623 );
		Map.put("VertChartAxisTitle", 47624 );
		
		Map.put("NoneChartTitle", 47628 );
		Map.put("TopChartTitle", 47629 );
		Map.put("CenterChartTitle", 47630 );
		
		Map.put("NoneChartDataLabel", 47632 );
		Map.put("ShowChartDataLabel", 47633 );

		Map.put("HorizChartGrid", 47648 );
		Map.put("VertChartGrid", 47649 );
		Map.put("HorizChartAssistGrid", 47650 );
		Map.put("VertChartAssistGrid", 47651 );

		Map.put("NoneChartLegend", 47657 );
		Map.put("RightChartLegend", 47658 );
		Map.put("TopChartLegend", 47659 );
		Map.put("LeftChartLegend", 47660 );
		Map.put("BottomChartLegend", 47661 );

		Map.put("InsertSlideMaster", 34048);
		Map.put("InsertMasterLayout", 34050);

		Map.put("DeleteMaster", 34052);
		Map.put("KeepMaster", 34053);
		Map.put("ResetMaster", 34093); 
		Map.put("ToggleMasterTitle", 34056);
		Map.put("ToggleMasterFooter", 34057);

		Map.put("ToggleHeader", 34225);
		Map.put("ToggleBottomText",34226);
		Map.put("ToggleDateTime", 34228);
		Map.put("TogglePageNum", 34227);

		// NoteDirectionVert and NoteDirectionHoriz below reuse these same two ids, so handout and
		// note orientation names reach the same actions.
		Map.put("HandoutDirectionVert", 34216 );
		Map.put("HandoutDirectionHoriz", 34215 );

		Map.put("SlideCount1", 34218 );
		Map.put("SlideCount2", 34219 );
		Map.put("SlideCount3", 34220 );
		Map.put("SlideCount4", 34221 );
		Map.put("SlideCount6", 34222 );
		Map.put("SlideCount9", 34223 );
		Map.put("SlideCountOutline",34224 );

		Map.put("ToggleSlideArea",		34229 );
		Map.put("ToggleBody",			34230 );

		Map.put("NoteDirectionVert",	34216 );
		Map.put("NoteDirectionHoriz",	34215 );

		Map.put("CopySelectedSlide",	34067 );


		Map.put("OriginPicture",		45549 ); 
		Map.put("NoRecolor", 			45558 ); 
		Map.put("NoBrightness", 		45559 ); 
		Map.put("NoContrast",			45560 ); 
		Map.put("Crop",					45631 ); 
		Map.put("PictureBorderStyleNone",	45551 ); 

		Map.put("FreeDrawUndo"		,	32934 );			/**< FreeDraw Undo */
		Map.put("FreeDrawRedo"		,	32935 );			/**< FreeDraw Redo */

		// Preview
		Map.put("PreviewGotoPrevPage", 53680 );
		Map.put("PreviewGotoNextPage", 53681 );
		Map.put("PreviewWhatSlide", 		    53711 );
		Map.put("PreviewWhatHandout1", 		53712 );
		Map.put("PreviewWhatHandout2", 		53713 );
		Map.put("PreviewWhatHandout3", 		53714 );
		Map.put("PreviewWhatHandout4", 		53715 );
		Map.put("PreviewWhatHandout6", 		53716 );
		Map.put("PreviewWhatHandout9", 		53717 );
		Map.put("PreviewWhatSlideNote", 	53718 );

		Map.put("PreviewLandscape", 		53686 );
		Map.put("PreviewPortrait",		53687 );

		Map.put("PreviewColorModeAuto", 		53688 );
		Map.put("PreviewColorModeGray", 		53689 );
		Map.put("PreviewColorModeBW", 		53690 );

		Map.put("PreviewPrintHiddenSlides",		53696 );
		Map.put("PreviewSlideBorders",				   53694 );
		Map.put("PreviewScaleToFitPaper",   			   53692 );
		Map.put("PreviewPrintMemo",						53707 );
		Map.put("PreviewPrintInk",						53710 );

		Map.put("PreviewOrderHorizontal", 		53697 );
		Map.put("PreviewOrderVertical", 		53698 );

		Map.put("PreviewClose",						53700 );

		Map.put("LastWorkExcute",					32968 );
		
		// Both Wordshop font names map to 33285, the same id that HslDlgActorMap gives
		// WordshopDlg.
		Map.put("WordshopFontBold", 33285 );
		Map.put("WordshopFontItalic",  33285 );
		
		Map.put("OutlineRemoveSlide", 33057 );		
		Map.put("Collapse", 33028 );
		Map.put("CollapseAll", 33026 );
		Map.put("Expand", 33029 );
		Map.put("ExpandAll", 33027 );
		// Promote and Demote reuse 33823 and 33824, the Outdent and Indent ids from the text
		// section.
		Map.put("Promote", 33823 );
		Map.put("Demote", 33824 );
		Map.put("OutlineMoveUp", 33030 );
		Map.put("OutlineMoveDown", 33031 );		
		Map.put("OutlineShowTextFormatting", 33056 );
	}
}
