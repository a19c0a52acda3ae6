/*
 * Holds a static table from command name to a pair of action id and dialog name, filled once when
 * the class loads and returned by HwpDlgActor.getDlgActorMap. A single command key is read to find
 * both the id an action is created from and the dialog to use. Several keys share a dialog name or
 * an action id. Seven entries carry id 0.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public class HwpDlgActorMap {
	/**
	 * This local factory shortens the many put calls below. It also fixes the pair's types as
	 * Integer and String.
	 */
	private static Pair<Integer, String> Pair(int actionId, String dialogName) {
		return new Pair<Integer, String>(actionId, dialogName);
	}
	/**
	 * Keys are command names and must match exactly. The first pair element is the action id, and
	 * the second is the dialog name.
	 */
	public static Map<String, Pair<Integer, String>> Map = new HashMap<String, Pair<Integer, String>>();
	static {
		Map.put("New", Pair(0, "New"));
		Map.put("OpenDlg", Pair(0, "OpenDlg"));
		Map.put("TemplateDlg", Pair(53264, "TemplateDlg"));
		Map.put("DocInfoDlg", Pair(32848, "DocInfoDlg"));
		Map.put("DocPasswordSettingDlg", Pair(32880, "DocPasswordSettingDlg"));
		// This key maps to the same id and dialog name as DocPasswordSettingDlg, so both commands
		// resolve identically.
		Map.put("DocPasswordFileSave", Pair(32880, "DocPasswordSettingDlg"));
		Map.put("DocPasswordChangeDlg", Pair(32967, "DocPasswordChangeDlg"));
		Map.put("DocPasswordConfirmDlg", Pair(0, "DocPasswordConfirmDlg"));
		Map.put("DocDistributeSaveDlg", Pair(32882, "DocDistributeSaveDlg"));
		Map.put("DocDistributeEditDlg", Pair(32968, "DocDistributeEditDlg"));
		Map.put("DocDistributeSettingDlg", Pair(32969, "DocDistributeSettingDlg"));
		Map.put("PrintDlg", Pair(33075, "PrintDlg"));
		Map.put("SaveDlg", Pair(0, "SaveDlg"));
		Map.put("SaveAsDlg", Pair(0, "SaveAsDlg"));
		Map.put("SaveAsPDFDlg", Pair(0, "SaveAsPDFDlg"));
		Map.put("AboutDlg", Pair(0, "AboutDlg"));
		Map.put("DeleteCtrlMarkDlg", Pair(34585, "DeleteCtrlMarkDlg"));
		Map.put("FindDlg", Pair(33826, "FindDlg"));
		Map.put("FindReplaceDlg", Pair(33809, "FindReplaceDlg"));
		Map.put("GotoDlg", Pair(33840, "GotoDlg"));
		Map.put("ShapeCopyPasteDlg", Pair(34320, "ShapeCopyPasteDlg"));
		Map.put("SpellingDlg", Pair(34944,"SpellingDlg"));
		Map.put("MakeTOCDlg", Pair(35010,"MakeTOCDlg"));
		Map.put("BlockSumDlg", Pair(35072,"BlockSumDlg"));
		Map.put("BlockAverageDlg", Pair(35073,"BlockAverageDlg"));
		Map.put("SortDlg", Pair(35080,"SortDlg"));
		Map.put("ZoomDlg", Pair(34560,"ZoomDlg"));
		Map.put("OptionGridDlg", Pair(34579,"OptionGridDlg"));
		Map.put("ShapeObjectGuidelineDlg", Pair(34622,"ShapeObjectGuidelineDlg"));
		Map.put("BookmarkDlg", Pair(34760,"BookmarkDlg"));
		Map.put("ComposeCharsDlg", Pair(34704,"ComposeCharsDlg"));
		Map.put("FootNoteOptionDlg", Pair(35842,"FootNoteOptionDlg"));
		Map.put("HyperlinkDlg", Pair(34768,"HyperlinkDlg"));
		Map.put("InputDateStyleDlg", Pair(34711,"InputDateStyleDlg"));
		// 35828 is in HwpCmdActor.isInsertAction, so HwpDlgActor.postExecute clears the
		// user-selected tab after this dialog's action. The same holds for ids 34736, 35795, 35456
		// and 35664 below, but not, for example, for InsertSymbolDlg's 34690.
		Map.put("InsertDrawObjectDlg", Pair(35828, "InsertDrawObjectDlg"));
		Map.put("InsertDutmalDlg", Pair(34728, "InsertDutmalDlg"));
		Map.put("InsertFieldFileNameDlg", Pair(34713, "InsertFieldFileNameDlg"));
		Map.put("InsertPictureDlg", Pair(34736, "InsertPictureDlg"));
		Map.put("InsertPictureMadangDlg", Pair(35795, "InsertPictureMadangDlg"));
		Map.put("InsertSymbolDlg", Pair(34690,"InsertSymbolDlg"));
		Map.put("InsertTableDlg", Pair(35456,"InsertTableDlg"));
		Map.put("InsertTextArtDlg", Pair(35664,"InsertTextArtDlg"));
		Map.put("InsertRevisionDlg", Pair(34912,"InsertRevisionDlg"));
		Map.put("InsertRevisionHyperlinkDlg", Pair(34931,"InsertRevisionHyperlinkDlg"));
		Map.put("ViewIdiomDlg", Pair(34695,"ViewIdiomDlg"));
		Map.put("InsertIdiomDlg", Pair(34697,"InsertIdiomDlg"));
		Map.put("MemoShapeDlg", Pair(34897,"MemoShapeDlg"));
		Map.put("ToHanjaDlg", Pair(34691,"ToHanjaDlg"));
		Map.put("ExchangeNoteDlg", Pair(35843,"ExchangeNoteDlg"));
		Map.put("InsertFileDlg", Pair(34792,"InsertFileDlg"));
		Map.put("CharShapeDlg",Pair(34048, "CharShapeDlg"));
		Map.put("ParaShapeDlg",Pair(34176, "ParaShapeDlg"));
		Map.put("DropCapDlg",Pair(34344, "DropCapDlg"));
		// The dialog name differs from the key here, so lookups by key and dialog name are
		// independent.
		Map.put("ObjectPropertyDlg",Pair(34000, "DummyDlg"));
		Map.put("OutlineNumberDlg",Pair(34273,"OutlineNumberDlg"));
		Map.put("ParaNumberBulletDlg",Pair(34272,"ParaNumberBulletDlg"));
		Map.put("StyleDlg",Pair(34400,"StyleDlg"));
		Map.put("StyleTemplateDlg",Pair(34424,"StyleTemplateDlg"));
		Map.put("ConfigDlg",Pair(35088,"ConfigDlg"));
		Map.put("PageSetupDlg", Pair(34336, "PageSetupDlg"));
		// The key and dialog name differ. The command name SecTextVertDlg yields the dialog name
		// VerticalTextDlg.
		Map.put("SecTextVertDlg", Pair(34586, "VerticalTextDlg"));
		Map.put("PageBorderFillDlg", Pair(34306, "PageBorderFillDlg"));
		Map.put("MasterPageDlg", Pair(35968, "MasterPageDlg"));
		// 35904 is not the id that HwpCmdActor.isHeaderFooterAction tests, which is 35908.
		Map.put("HeaderFooterDlg", Pair(35904, "HeaderFooterDlg"));
		Map.put("PageNumPosDlg", Pair(34426, "PageNumPosDlg"));
		Map.put("NewNumberDlg", Pair(34428, "NewNumberDlg"));
		Map.put("PageHidingDlg", Pair(34352, "PageHidingDlg"));
		Map.put("MultiColumnDlg", Pair(34384, "MultiColumnDlg"));
		Map.put("SectionDlg", Pair(34340, "SectionDlg"));
		Map.put("SetLineNumbersDlg", Pair(34659, "SetLineNumbersDlg"));
		Map.put("ManuscriptTemplateDlg", Pair(35171, "ManuscriptTemplateDlg"));
		// The next five keys reuse the ids of the Doc password and distribute entries above
		// (32880, 32967, 32882, 32968, 32969), each paired with DummyDlg instead of its own
		// dialog.
		Map.put("FilePasswordDlg",Pair(32880,"DummyDlg"));
		Map.put("FilePasswordChangeDlg",Pair(32967,"DummyDlg"));
		Map.put("FileDistributeDlg",Pair(32882,"DummyDlg"));
		Map.put("FileDistributeEditDlg",Pair(32968,"DummyDlg"));
		Map.put("FileDistributeChangeDlg",Pair(32969,"DummyDlg"));
		Map.put("MarkPrivateInfoDlg",Pair(35218,"DummyDlg"));
		Map.put("SearchPrivateInfoDlg",Pair(35217,"DummyDlg"));
		Map.put("PrivateInfoChangePasswordDlg",Pair(35216,"DummyDlg"));
		Map.put("ChangeTrackingOptionDlg", Pair(53586, "ChangeTrackingOptionDlg"));
		Map.put("TableCellPropertyDlg", Pair(35628, "TableCellPropertyDlg"));
		// This key lacks the Dlg suffix that its dialog name SplitCellDlg has.
		Map.put("SplitCell", Pair(35468, "SplitCellDlg"));
		Map.put("AutoFillContentDlg",Pair(35488,"DummyDlg"));
		Map.put("ChartDataDlg", Pair(53723, "ChartDataDlg"));
		// Three keys share the dialog name ChartTitleEditDlg, with the consecutive ids 45802,
		// 45803 and 45804.
		Map.put("ChartTitleDlg", Pair(45802, "ChartTitleEditDlg"));
		Map.put("HorizChartAxisTitleDlg", Pair(45803, "ChartTitleEditDlg"));
		Map.put("VertChartAxisTitleDlg", Pair(45804, "ChartTitleEditDlg"));
		Map.put("SavePictureDlg", Pair(35758, "DummyDlg"));
	}
}
