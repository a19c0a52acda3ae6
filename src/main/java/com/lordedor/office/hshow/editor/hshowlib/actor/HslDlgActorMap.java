/*
 * Holds the static table that HslDlgActor returns from getDlgActorMap. It maps each dialog command
 * name to a pair whose first value is an integer action id and whose second is a dialog name. The
 * entries are added once in a static initializer through a private factory named Pair. Keys and
 * dialog names usually match, but not always, and several keys share an id or a whole pair, so the
 * table can only be read from command name to pair.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public class HslDlgActorMap {
	public static Map<String, Pair<Integer, String>> Map = new HashMap<String, Pair<Integer, String>>();
	static {
		Map.put("FindDlg", Pair(32931, "FindDlg"));
		Map.put("FindReplaceDlg", Pair(32932, "FindReplaceDlg"));
		// SpellingDlg has the same id 32932 as FindReplaceDlg but a different dialog name, so the
		// two entries differ only in their second value.
		Map.put("SpellingDlg", Pair(32932, "SpellingDlg"));

		Map.put("New", Pair(53760, "New"));
		Map.put("TemplateDlg", Pair(53785, "TemplateDlg"));
		Map.put("OpenDlg", Pair(53761, "OpenDlg"));
		Map.put("SaveDlg", Pair(53766, "SaveDlg"));
		Map.put("SaveAsDlg", Pair(53767, "SaveAsDlg"));
		Map.put("SaveAsPDFDlg", Pair(32786, "SaveAsPDFDlg"));
		Map.put("DocInfoDlg", Pair(32771, "DocInfoDlg"));
		Map.put("DocPasswordDlg", Pair(32776, "DocPasswordDlg"));
		Map.put("SetupPageDlg", Pair(32770, "SetupPageDlg"));
		Map.put("PrintDlg", Pair(32784, "PrintDlg"));
		Map.put("SendFileDlg", Pair(53776, "SendFileDlg"));

		Map.put("FontParaDlg", Pair(33857, "FontParaDlg"));
		Map.put("ParaDlg", Pair(33858, "ParaDlg"));
		// These three bullet names and SetBulletCharDlg below all share 33797, each with its own
		// dialog name.
		Map.put("BulletDlg",  Pair(33797, "BulletDlg"));
		Map.put("SymbolBulletDlg",  Pair(33797, "SymbolBulletDlg"));
		Map.put("NumberBulletDlg",  Pair(33797, "NumberBulletDlg"));
		
		
		Map.put("BackgroundDlg", Pair(34073, "BackgroundDlg"));
		Map.put("ChangeFontDlg", Pair(33807, "ChangeFontDlg"));
		
		Map.put("SetBulletCharDlg",   Pair(33797, "SetBulletCharDlg"));

		Map.put("InsertTableDlg", Pair(33120, "InsertTableDlg"));
		Map.put("InsertPictureMadangDlg", Pair(45547, "InsertPictureMadangDlg"));
		Map.put("InsertPictureDlg", Pair(45547, "InsertPictureDlg"));
		
		Map.put("HeaderFooterDlg", Pair(34159, "HeaderFooterDlg"));
		// DateTimeDlg and SlideNumDlg carry exactly the same pair as HeaderFooterDlg, so all three
		// names lead to one dialog with one id.
		Map.put("DateTimeDlg", Pair(34159, "HeaderFooterDlg"));
		Map.put("SlideNumDlg", Pair(34159, "HeaderFooterDlg"));
		Map.put("HyperlinkDlg", Pair(34306, "HyperlinkDlg"));
		Map.put("InsertSymbolDlg", Pair(33794, "InsertSymbolDlg"));
		Map.put("SetActionDlg", Pair(34308, "SetActionDlg"));

		Map.put("InsertAudioDlg", Pair(33377, "InsertAudioDlg"));
		Map.put("InsertOleDlg", Pair(33440, "InsertOleDlg"));

		Map.put("ToHanjaDlg", Pair(33828, "ToHanjaDlg"));

		Map.put("AboutDlg", Pair(53478, "AboutDlg"));

		Map.put("PictureCompressDlg", Pair(45546, "PictureCompressDlg"));

		Map.put("MediaSetupDlg", Pair(33405, "MediaSetupDlg"));
		Map.put("SetupShowDlg", Pair(34322, "SetupShowDlg"));
		Map.put("RehearsalDlg", Pair(53446, "RehearsalDlg"));

		// The key SplitCell differs from its dialog name SplitCellDlg. SplitCell is also a key in
		// HslCmdActorMap, with the same id 33138.
		Map.put("SplitCell", Pair(33138, "SplitCellDlg"));
		
		Map.put("ConfigDlg", Pair(34816, "ConfigDlg"));		
		Map.put("ZoomDlg",  Pair(53324, "ZoomDlg"));		

		Map.put("GridGuidelineDlg", Pair(53328, "GridGuidelineDlg"));

		// Chart		
		Map.put("ChartDataDlg", Pair(45801, "ChartDataDlg"));
		// The three chart title keys use different ids but one dialog name, ChartTitleEditDlg.
		Map.put("ChartTitleDlg", Pair(45802, "ChartTitleEditDlg"));
		Map.put("HorizChartAxisTitleDlg", Pair(45803, "ChartTitleEditDlg"));
		Map.put("VertChartAxisTitleDlg", Pair(45804, "ChartTitleEditDlg"));

		// Diagram
		Map.put("DiagramDataDlg", Pair(47733, "DiagramDataDlg"));
		
		// Wordshop
		Map.put("WordshopDlg", Pair(33285, "WordshopDlg"));

		// Master
		Map.put("ChangeMasterName", Pair( 34051, "ChangeMasterName"));
		Map.put("MasterLayoutDlg", Pair(34054, "MasterLayoutDlg"));
		
		Map.put("InsertWebVideoDlg", Pair(33409 , "InsertWebVideoDlg"));
	}
	
	/**
	 * Lets each entry above be written as Pair(id, name) with no new and no type arguments. A call
	 * with parentheses resolves to a method, not to the android.util.Pair type, so the two names
	 * do not clash.
	 */
	private static Pair<Integer, String> Pair(int actionId, String dlgName) {
		return new Pair<Integer, String>(actionId, dlgName);
	}
}
