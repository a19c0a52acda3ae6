package com.lordedor.office.hshow.editor.hshowlib.command;

import com.rallario.sdk.suitelib.R;

/**
 * Icon registry for this editor. It fills the inherited indexedCommands with one entry per icon
 * name, and every drawable comes from com.rallario.sdk.suitelib.R. Each R.drawable field named here
 * must exist in that generated class, or the file will not compile.
 */
public class CommandRegistry extends com.lordedor.androidpc.common.app.CommandRegistry {

	// Maps command icon names to their drawable resources.
	@Override
	public void initLayout() {
		// Keys come in "sm_" and "lg_" forms, but the pairing is not complete. Many names exist
		// only with "sm_", such as sm_vertchartaxis, sm_textcolor and sm_bold. A few exist only
		// with "lg_". A caller that builds the "lg_" form of a name that only has "sm_" gets no
		// entry from this method.
		indexedCommands.put("sm_zoominc", R.drawable.sm_zoominc);
		indexedCommands.put("lg_zoominc", R.drawable.lg_zoominc);
		indexedCommands.put("sm_vertchartaxis", R.drawable.sm_vertchartaxis);
		indexedCommands.put("sm_selecttable", R.drawable.sm_selecttable);
		indexedCommands.put("lg_selecttable", R.drawable.lg_selecttable);
		indexedCommands.put("sm_tableborder", R.drawable.sm_tableborder);
		indexedCommands.put("lg_tableborder", R.drawable.lg_tableborder);
		indexedCommands.put("sm_textcolor", R.drawable.sm_textcolor);
		indexedCommands.put("sm_inserthoriztextbox", R.drawable.sm_inserthoriztextbox);
		indexedCommands.put("lg_inserthoriztextbox", R.drawable.lg_inserthoriztextbox);
		indexedCommands.put("sm_insertfreedraw", R.drawable.sm_insertfreedraw);
		indexedCommands.put("lg_insertfreedraw", R.drawable.lg_insertfreedraw);
		indexedCommands.put("sm_insertsymboldlg", R.drawable.sm_insertsymboldlg);
		indexedCommands.put("lg_insertsymboldlg", R.drawable.lg_insertsymboldlg);
		indexedCommands.put("sm_alignstylebottom", R.drawable.sm_alignstylebottom);
		indexedCommands.put("sm_alignstylemiddle", R.drawable.sm_alignstylemiddle);
		// This repeats the sm_insertfreedraw and lg_insertfreedraw pair registered a few lines
		// above, with the same resources, so the name still resolves to the same drawable.
		indexedCommands.put("sm_insertfreedraw", R.drawable.sm_insertfreedraw);
		indexedCommands.put("lg_insertfreedraw", R.drawable.lg_insertfreedraw);
		// sm_emptybrush is put many times in this method, always with R.drawable.sm_emptybrush. No
		// "lg_" form is registered anywhere.
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_alignvertspaceequal", R.drawable.sm_alignvertspaceequal);
		indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_insertmemo", R.drawable.sm_insertmemo);
		indexedCommands.put("lg_insertmemo", R.drawable.lg_insertmemo);
		indexedCommands.put("sm_alignbottom", R.drawable.sm_alignbottom);
		indexedCommands.put("sm_opendlg", R.drawable.sm_opendlg);
		indexedCommands.put("lg_opendlg", R.drawable.lg_opendlg);
		indexedCommands.put("sm_numberbullet", R.drawable.sm_numberbullet);
		indexedCommands.put("lg_numberbullet", R.drawable.lg_numberbullet);
		indexedCommands.put("sm_pictureborderstylelist", R.drawable.sm_pictureborderstylelist);
		indexedCommands.put("lg_pictureborderstylelist", R.drawable.lg_pictureborderstylelist);
		indexedCommands.put("sm_originpicture", R.drawable.sm_originpicture);
		indexedCommands.put("lg_originpicture", R.drawable.lg_originpicture);
		indexedCommands.put("sm_moveheader", R.drawable.sm_moveheader);
		indexedCommands.put("lg_moveheader", R.drawable.lg_moveheader);
		indexedCommands.put("sm_shapeglowlist", R.drawable.sm_shapeglowlist);
		indexedCommands.put("sm_zoomdlg", R.drawable.sm_zoomdlg);
		indexedCommands.put("lg_zoomdlg", R.drawable.lg_zoomdlg);
		indexedCommands.put("sm_penwidthstylelist", R.drawable.sm_penwidthstylelist);
		indexedCommands.put("sm_exit", R.drawable.sm_exit);
		indexedCommands.put("lg_exit", R.drawable.lg_exit);
		indexedCommands.put("sm_cut", R.drawable.sm_cut);
		indexedCommands.put("lg_cut", R.drawable.lg_cut);
		indexedCommands.put("sm_zoom100", R.drawable.sm_zoom100);
		indexedCommands.put("lg_zoom100", R.drawable.lg_zoom100);
		indexedCommands.put("sm_strikeout", R.drawable.sm_strikeout);
		indexedCommands.put("sm_croptoshapegroup", R.drawable.sm_croptoshapegroup);
		indexedCommands.put("sm_zoomdec", R.drawable.sm_zoomdec);
		indexedCommands.put("lg_zoomdec", R.drawable.lg_zoomdec);
		indexedCommands.put("sm_paraleft", R.drawable.sm_paraleft);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_nextmemo", R.drawable.sm_nextmemo);
		indexedCommands.put("lg_nextmemo", R.drawable.lg_nextmemo);
		indexedCommands.put("sm_dblstrikeout", R.drawable.sm_dblstrikeout);
		indexedCommands.put("sm_splitcell", R.drawable.sm_splitcell);
		indexedCommands.put("lg_splitcell", R.drawable.lg_splitcell);
		indexedCommands.put("sm_hyperlinkdlg", R.drawable.sm_hyperlinkdlg);
		indexedCommands.put("lg_hyperlinkdlg", R.drawable.lg_hyperlinkdlg);
		indexedCommands
				.put("sm_wsalignmenttopcentered", R.drawable.sm_wsalignmenttopcentered);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_orderfront", R.drawable.sm_orderfront);
		indexedCommands.put("sm_togglepagenumber", R.drawable.sm_togglepagenumber);
		indexedCommands.put("lg_togglepagenumber", R.drawable.lg_togglepagenumber);
		indexedCommands.put("sm_rotate90", R.drawable.sm_rotate90);
		indexedCommands.put("lg_rotate90", R.drawable.lg_rotate90);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_insertrowprev", R.drawable.sm_insertrowprev);
		indexedCommands.put("sm_templatedlg", R.drawable.sm_templatedlg);
		indexedCommands.put("sm_aligncenter", R.drawable.sm_aligncenter);
		indexedCommands.put("sm_linespacelist", R.drawable.sm_linespacelist);
		indexedCommands.put("lg_linespacelist", R.drawable.lg_linespacelist);
		indexedCommands.put("sm_printdlg", R.drawable.sm_printdlg);
		indexedCommands.put("lg_printdlg", R.drawable.lg_printdlg);
		indexedCommands.put("sm_insertcol", R.drawable.sm_insertcol);
		indexedCommands.put("lg_insertcol", R.drawable.lg_insertcol);
		indexedCommands.put("sm_alignhorizspaceequal",
				R.drawable.sm_alignhorizspaceequal);
		indexedCommands.put("sm_chartcolorlist", R.drawable.sm_chartcolorlist);
		indexedCommands.put("lg_chartcolorlist", R.drawable.lg_chartcolorlist);
		indexedCommands.put("sm_new", R.drawable.sm_new);
		indexedCommands.put("lg_new", R.drawable.lg_new);
		indexedCommands.put("sm_showmemoguideline",
				R.drawable.sm_showmemoguideline);
		indexedCommands.put("sm_numberbullet", R.drawable.sm_numberbullet);
		indexedCommands.put("lg_numberbullet", R.drawable.lg_numberbullet);
		indexedCommands.put("sm_orderfirst", R.drawable.sm_orderfirst);
		indexedCommands.put("lg_orderfirst", R.drawable.lg_orderfirst);
		indexedCommands.put("sm_movefooter", R.drawable.sm_movefooter);
		indexedCommands.put("lg_movefooter", R.drawable.lg_movefooter);
		indexedCommands.put("sm_hiderow", R.drawable.sm_hiderow);
		indexedCommands.put("lg_hiderow", R.drawable.lg_hiderow);
		// sm_camerapicture is registered here and twice more below. Its "lg_" form is added only
		// further down, next to the third repeat.
		indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
		indexedCommands.put("sm_wsalignmentbottomcentered",
				R.drawable.sm_wsalignmentbottomcentered);
		indexedCommands.put("sm_freedrawdetectshapes",
				R.drawable.sm_freedrawdetectshapes);
		indexedCommands
				.put("lg_freedrawdetectshapes", R.drawable.lg_freedrawdetectshapes);
		indexedCommands.put("sm_textshadow", R.drawable.sm_textshadow);
		indexedCommands.put("sm_landscape", R.drawable.sm_landscape);
		indexedCommands.put("lg_landscape", R.drawable.lg_landscape);
		indexedCommands
				.put("sm_selectallrowcell", R.drawable.sm_selectallrowcell);
		indexedCommands.put("sm_finddlg", R.drawable.sm_finddlg);
		indexedCommands.put("lg_finddlg", R.drawable.lg_finddlg);
		// sm_redo and sm_mb_redo are separate keys with separate drawables. Changing one does not
		// affect the other. The same holds for sm_undo and sm_mb_undo.
		indexedCommands.put("sm_redo", R.drawable.sm_redo);
		indexedCommands.put("sm_wsalignmentdistribution",
				R.drawable.sm_wsalignmentdistribution);
		// lg_columnlist has no "sm_" counterpart anywhere in this method.
		indexedCommands.put("lg_columnlist", R.drawable.lg_columnlist);
		indexedCommands.put("sm_specialpastedlg", R.drawable.sm_specialpastedlg);
		indexedCommands.put("lg_specialpastedlg", R.drawable.lg_specialpastedlg);
		indexedCommands.put("sm_saveaspdfdlg", R.drawable.sm_saveaspdfdlg);
		indexedCommands.put("sm_helpdlg", R.drawable.sm_helpdlg);
		indexedCommands.put("lg_helpdlg", R.drawable.lg_helpdlg);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_changechartrowcol",
				R.drawable.sm_changechartrowcol);
		indexedCommands.put("lg_changechartrowcol",
				R.drawable.lg_changechartrowcol);
		indexedCommands.put("sm_paraboth", R.drawable.sm_paraboth);
		indexedCommands.put("sm_insertrownext", R.drawable.sm_insertrownext);
		indexedCommands
				.put("sm_wsalignmentleft", R.drawable.sm_wsalignmentleft);
		indexedCommands.put("sm_insertcolnext", R.drawable.sm_insertcolnext);
		indexedCommands.put("sm_fillcolor", R.drawable.sm_fillcolor);
		indexedCommands.put("lg_fillcolor", R.drawable.lg_fillcolor);
		indexedCommands
				.put("sm_shapesoftedgelist", R.drawable.sm_shapesoftedgelist);
		indexedCommands.put("sm_selectcell", R.drawable.sm_selectcell);
		indexedCommands.put("lg_selectcell", R.drawable.lg_selectcell);
		indexedCommands.put("sm_dashstylelist", R.drawable.sm_dashstylelist);
		indexedCommands.put("sm_zoomwidth", R.drawable.sm_zoomwidth);
		indexedCommands.put("lg_zoomwidth", R.drawable.lg_zoomwidth);
		// lg_freedrawmove has no "sm_" counterpart anywhere in this method.
		indexedCommands.put("lg_freedrawmove", R.drawable.lg_freedrawmove);
		indexedCommands.put("sm_wsobjectgradientpresetcombo",
				R.drawable.sm_wsobjectgradientpresetcombo);
		indexedCommands.put("sm_fontsizeinc", R.drawable.sm_fontsizeinc);
		indexedCommands.put("sm_insertshapelist", R.drawable.sm_insertshapelist);
		indexedCommands.put("lg_insertshapelist", R.drawable.lg_insertshapelist);
		indexedCommands.put("sm_symbolbullet", R.drawable.sm_symbolbullet);
		indexedCommands.put("lg_symbolbullet", R.drawable.lg_symbolbullet);
		indexedCommands
				.put("sm_insertverttextbox", R.drawable.sm_insertverttextbox);
		indexedCommands.put("sm_shapestylelist", R.drawable.sm_shapestylelist);
		indexedCommands.put("lg_shapestylelist", R.drawable.lg_shapestylelist);
		indexedCommands.put("sm_colwidthdlg", R.drawable.sm_colwidthdlg);
		indexedCommands.put("lg_colwidthdlg", R.drawable.lg_colwidthdlg);
		indexedCommands.put("sm_fontdlg", R.drawable.sm_fontdlg);
		indexedCommands.put("lg_fontdlg", R.drawable.lg_fontdlg);
		indexedCommands.put("sm_objectpropertydlg",
				R.drawable.sm_objectpropertydlg);
		indexedCommands.put("sm_togglegrid", R.drawable.sm_togglegrid);
		indexedCommands.put("sm_tohanjadlg", R.drawable.sm_tohanjadlg);
		indexedCommands.put("lg_tohanjadlg", R.drawable.lg_tohanjadlg);
		indexedCommands.put("sm_savedlg", R.drawable.sm_savedlg);
		indexedCommands.put("lg_savedlg", R.drawable.lg_savedlg);
		indexedCommands.put("sm_italic", R.drawable.sm_italic);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_headerlist", R.drawable.sm_headerlist);
		indexedCommands.put("lg_headerlist", R.drawable.lg_headerlist);
		indexedCommands.put("sm_chartdatadlg", R.drawable.sm_chartdatadlg);
		indexedCommands.put("lg_chartdatadlg", R.drawable.lg_chartdatadlg);
		indexedCommands.put("sm_removehyperlink", R.drawable.sm_removehyperlink);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
		indexedCommands.put("sm_shapebevellist", R.drawable.sm_shapebevellist);
		indexedCommands.put("sm_subscript", R.drawable.sm_subscript);
		indexedCommands.put("sm_preview", R.drawable.sm_preview);
		indexedCommands.put("lg_preview", R.drawable.lg_preview);
		indexedCommands.put("sm_aligncellhorizspaceequal",
				R.drawable.sm_aligncellhorizspaceequal);
		indexedCommands.put("lg_aligncellhorizspaceequal",
				R.drawable.lg_aligncellhorizspaceequal);
		indexedCommands.put("sm_selectallcell", R.drawable.sm_selectallcell);
		indexedCommands.put("sm_headerfooterdlg", R.drawable.sm_headerfooterdlg);
		indexedCommands.put("lg_headerfooterdlg", R.drawable.lg_headerfooterdlg);
		indexedCommands.put("sm_removecol", R.drawable.sm_removecol);
		indexedCommands.put("lg_removecol", R.drawable.lg_removecol);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_aligncellvertspaceequal",
				R.drawable.sm_aligncellvertspaceequal);
		indexedCommands.put("lg_aligncellvertspaceequal",
				R.drawable.lg_aligncellvertspaceequal);
		indexedCommands.put("sm_intersectselection",
				R.drawable.sm_intersectselection);
		indexedCommands.put("lg_intersectselection",
				R.drawable.lg_intersectselection);
		indexedCommands
				.put("sm_wsalignmentright", R.drawable.sm_wsalignmentright);
		indexedCommands.put("sm_outdent", R.drawable.sm_outdent);
		indexedCommands.put("lg_outdent", R.drawable.lg_outdent);
		indexedCommands.put("sm_alignmiddle", R.drawable.sm_alignmiddle);
		indexedCommands.put("sm_crop", R.drawable.sm_crop);
		indexedCommands.put("lg_crop", R.drawable.lg_crop);
		indexedCommands.put("sm_orderlast", R.drawable.sm_orderlast);
		indexedCommands.put("lg_orderlast", R.drawable.lg_orderlast);
		indexedCommands.put("sm_selectall", R.drawable.sm_selectall);
		indexedCommands.put("lg_selectall", R.drawable.lg_selectall);
		// The large icon registered next to sm_mb_redo is lg_freedrawredo, not an "lg_mb_" name.
		// There is no lg_mb_redo key, and there is no sm_freedrawredo key.
		indexedCommands.put("sm_mb_redo", R.drawable.sm_mb_redo);
		indexedCommands.put("lg_freedrawredo", R.drawable.lg_freedrawredo);
		indexedCommands.put("sm_outlinecolor", R.drawable.sm_outlinecolor);
		indexedCommands.put("lg_outlinecolor", R.drawable.lg_outlinecolor);
		indexedCommands.put("sm_ungroup", R.drawable.sm_ungroup);
		indexedCommands.put("sm_paracenter", R.drawable.sm_paracenter);
		indexedCommands.put("sm_sharetext", R.drawable.sm_sharetext);
		indexedCommands.put("sm_editmemo", R.drawable.sm_editmemo);
		indexedCommands.put("sm_aligntop", R.drawable.sm_aligntop);
		indexedCommands.put("sm_underline", R.drawable.sm_underline);
		indexedCommands.put("sm_horizchartaxistitle",
				R.drawable.sm_horizchartaxistitle);
		indexedCommands.put("sm_selectallcolcell", R.drawable.sm_selectallcolcell);
		indexedCommands.put("sm_pasteproperty", R.drawable.sm_pasteproperty);
		indexedCommands.put("lg_pasteproperty", R.drawable.lg_pasteproperty);
		indexedCommands.put("sm_mergecell", R.drawable.sm_mergecell);
		indexedCommands.put("lg_mergecell", R.drawable.lg_mergecell);
		indexedCommands.put("sm_freedrawprev", R.drawable.sm_freedrawprev);
		indexedCommands.put("lg_freedrawprev", R.drawable.lg_freedrawprev);
		indexedCommands.put("sm_docinfodlg", R.drawable.sm_docinfodlg);
		indexedCommands.put("lg_docinfodlg", R.drawable.lg_docinfodlg);
		indexedCommands.put("sm_wsalignmentmidcentered",
				R.drawable.sm_wsalignmentmidcentered);
		indexedCommands.put("sm_indent", R.drawable.sm_indent);
		indexedCommands.put("lg_indent", R.drawable.lg_indent);
		indexedCommands.put("sm_inserttabledlg", R.drawable.sm_inserttabledlg);
		indexedCommands.put("lg_inserttabledlg", R.drawable.lg_inserttabledlg);
		indexedCommands.put("sm_arrowstylelist", R.drawable.sm_arrowstylelist);
		indexedCommands.put("sm_horizchartaxis", R.drawable.sm_horizchartaxis);
		indexedCommands.put("sm_alignright", R.drawable.sm_alignright);
		indexedCommands.put("sm_insertcolprev", R.drawable.sm_insertcolprev);
		indexedCommands.put("sm_paradistribution", R.drawable.sm_paradistribution);
		indexedCommands.put("sm_flipy", R.drawable.sm_flipy);
		indexedCommands.put("sm_erasetable", R.drawable.sm_erasetable);
		indexedCommands.put("sm_flipx", R.drawable.sm_flipx);
		indexedCommands.put("sm_copyproperty", R.drawable.sm_copyproperty);
		indexedCommands.put("lg_copyproperty", R.drawable.lg_copyproperty);
		indexedCommands.put("sm_findreplacedlg", R.drawable.sm_findreplacedlg);
		indexedCommands.put("sm_deletememo", R.drawable.sm_deletememo);
		indexedCommands.put("lg_deletememo", R.drawable.lg_deletememo);
		indexedCommands.put("sm_drawtable", R.drawable.sm_drawtable);
		indexedCommands.put("sm_footerlist", R.drawable.sm_footerlist);
		indexedCommands.put("lg_footerlist", R.drawable.lg_footerlist);
		indexedCommands.put("sm_datetimedlg", R.drawable.sm_datetimedlg);
		indexedCommands.put("lg_datetimedlg", R.drawable.lg_datetimedlg);
		indexedCommands.put("sm_setuppagedlg", R.drawable.sm_setuppagedlg);
		indexedCommands.put("lg_setuppagedlg", R.drawable.lg_setuppagedlg);
		indexedCommands.put("sm_emboss", R.drawable.sm_emboss);
		indexedCommands.put("sm_rowheightdlg", R.drawable.sm_rowheightdlg);
		indexedCommands.put("lg_rowheightdlg", R.drawable.lg_rowheightdlg);
		indexedCommands.put("sm_bold", R.drawable.sm_bold);
		indexedCommands.put("sm_alignstyletop", R.drawable.sm_alignstyletop);
		indexedCommands.put("sm_tablestylelist", R.drawable.sm_tablestylelist);
		indexedCommands.put("lg_tablestylelist", R.drawable.lg_tablestylelist);
		indexedCommands.put("sm_alignleft", R.drawable.sm_alignleft);
		indexedCommands.put("sm_shapereflectionlist",
				R.drawable.sm_shapereflectionlist);
		indexedCommands.put("sm_group", R.drawable.sm_group);
		indexedCommands.put("lg_group", R.drawable.lg_group);
		indexedCommands.put("sm_superscript", R.drawable.sm_superscript);
		indexedCommands.put("sm_wsalignmentboth", R.drawable.sm_wsalignmentboth);
		// This repeats the sm_datetimedlg and lg_datetimedlg entries registered earlier, with
		// identical resources.
		indexedCommands.put("sm_datetimedlg", R.drawable.sm_datetimedlg);
		indexedCommands.put("lg_datetimedlg", R.drawable.lg_datetimedlg);
		indexedCommands.put("sm_sendfiledlg", R.drawable.sm_sendfiledlg);
		indexedCommands.put("lg_sendfiledlg", R.drawable.lg_sendfiledlg);
		indexedCommands.put("sm_applytableoption",
				R.drawable.sm_applytableoption);
		indexedCommands.put("lg_applytableoption",
				R.drawable.lg_applytableoption);
		indexedCommands.put("sm_insertpicturemadangdlg",
				R.drawable.sm_insertpicturemadangdlg);
		indexedCommands.put("lg_insertpicturemadangdlg",
				R.drawable.lg_insertpicturemadangdlg);
		indexedCommands.put("sm_chartlist", R.drawable.sm_chartlist);
		indexedCommands.put("lg_chartlist", R.drawable.lg_chartlist);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_portrait", R.drawable.sm_portrait);
		indexedCommands.put("lg_portrait", R.drawable.lg_portrait);
		indexedCommands.put("sm_docpassworddlg", R.drawable.sm_docpassworddlg);
		indexedCommands.put("lg_docpassworddlg", R.drawable.lg_docpassworddlg);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
		indexedCommands.put("lg_insertpicturedlg", R.drawable.lg_insertpicturedlg);
		indexedCommands.put("sm_saveasdlg", R.drawable.sm_saveasdlg);
		indexedCommands.put("sm_notablestyle", R.drawable.sm_notablestyle);
		indexedCommands.put("lg_notablestyle", R.drawable.lg_notablestyle);
		indexedCommands.put("sm_dictionary", R.drawable.sm_dictionary);
		indexedCommands.put("sm_chartlayoutlist", R.drawable.sm_chartlayoutlist);
		indexedCommands.put("lg_chartlayoutlist",
				R.drawable.lg_chartlayoutlist);
		indexedCommands.put("sm_prevmemo", R.drawable.sm_prevmemo);
		indexedCommands.put("lg_prevmemo", R.drawable.lg_prevmemo);
		indexedCommands.put("sm_orderback", R.drawable.sm_orderback);
		indexedCommands.put("sm_configdlg", R.drawable.sm_configdlg);
		indexedCommands.put("lg_configdlg", R.drawable.lg_configdlg);
		indexedCommands.put("sm_symbolbullet", R.drawable.sm_symbolbullet);
		indexedCommands.put("lg_symbolbullet", R.drawable.lg_symbolbullet);
		indexedCommands.put("sm_rotate270", R.drawable.sm_rotate270);
		indexedCommands.put("sm_exit", R.drawable.sm_exit);
		indexedCommands.put("lg_exit", R.drawable.lg_exit);
		indexedCommands.put("sm_removerow", R.drawable.sm_removerow);
		indexedCommands.put("lg_removerow", R.drawable.lg_removerow);
		indexedCommands.put("sm_chartstylelist", R.drawable.sm_chartstylelist);
		indexedCommands.put("lg_chartstylelist", R.drawable.lg_chartstylelist);
		indexedCommands.put("sm_showallmemo", R.drawable.sm_showallmemo);
		indexedCommands.put("lg_showallmemo", R.drawable.lg_showallmemo);
		indexedCommands.put("sm_deleteallmemo", R.drawable.sm_deleteallmemo);
		indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
		indexedCommands.put("sm_picturechange", R.drawable.sm_picturechange);
		indexedCommands.put("lg_picturechange", R.drawable.lg_picturechange);
		indexedCommands.put("sm_pararight", R.drawable.sm_pararight);
		indexedCommands.put("sm_paranumberdlg", R.drawable.sm_paranumberdlg);
		// This repeats the sm_headerfooterdlg and lg_headerfooterdlg entries registered earlier,
		// with identical resources.
		indexedCommands.put("sm_headerfooterdlg", R.drawable.sm_headerfooterdlg);
		indexedCommands.put("lg_headerfooterdlg", R.drawable.lg_headerfooterdlg);
		// As with redo, the undo icons are paired as sm_mb_undo and lg_freedrawundo. There is no
		// lg_mb_undo key and no sm_freedrawundo key.
		indexedCommands.put("sm_mb_undo", R.drawable.sm_mb_undo);
		indexedCommands.put("lg_freedrawundo", R.drawable.lg_freedrawundo);
		indexedCommands.put("sm_freedrawdeleteall",
				R.drawable.sm_freedrawdeleteall);
		indexedCommands.put("lg_freedrawdeleteall",
				R.drawable.lg_freedrawdeleteall);
		indexedCommands.put("sm_insertrow", R.drawable.sm_insertrow);
		indexedCommands.put("lg_insertrow", R.drawable.lg_insertrow);
		indexedCommands.put("sm_wsalignmentcenter",
				R.drawable.sm_wsalignmentcenter);
		indexedCommands.put("sm_changeshapelist", R.drawable.sm_changeshapelist);
		indexedCommands.put("lg_changeshapelist", R.drawable.lg_changeshapelist);
		indexedCommands.put("sm_spellingdlg", R.drawable.sm_spellingdlg);
		indexedCommands.put("lg_spellingdlg", R.drawable.lg_spellingdlg);
		indexedCommands.put("sm_paradlg", R.drawable.sm_paradlg);
		indexedCommands.put("lg_paradlg", R.drawable.lg_paradlg);
		indexedCommands.put("sm_shapeshadowlist", R.drawable.sm_shapeshadowlist);
		indexedCommands.put("lg_shapeshadowlist", R.drawable.lg_shapeshadowlist);
		indexedCommands.put("sm_copy", R.drawable.sm_copy);
		indexedCommands.put("lg_copy", R.drawable.lg_copy);
		indexedCommands.put("sm_paste", R.drawable.sm_paste);
		indexedCommands.put("lg_paste", R.drawable.lg_paste);
		indexedCommands.put("sm_hidecol", R.drawable.sm_hidecol);
		indexedCommands.put("sm_picturecompressdlg", R.drawable.sm_picturecompressdlg);
		indexedCommands.put("lg_picturecompressdlg", R.drawable.lg_picturecompressdlg);
		indexedCommands.put("sm_undo", R.drawable.sm_undo);
		indexedCommands.put("sm_fontsizedec", R.drawable.sm_fontsizedec);
		indexedCommands.put("sm_vertchartaxistitle", R.drawable.sm_vertchartaxistitle);
		indexedCommands.put("sm_insertchartlist", R.drawable.sm_insertchartlist);
		indexedCommands.put("lg_insertchartlist", R.drawable.lg_insertchartlist);
		indexedCommands.put("sm_freedrawnext", R.drawable.sm_freedrawnext);
		indexedCommands.put("lg_freedrawnext", R.drawable.lg_freedrawnext);
		indexedCommands.put("sm_brightnesslist", R.drawable.sm_brightnesslist);
		indexedCommands.put("lg_brightnesslist", R.drawable.lg_brightnesslist);
		indexedCommands.put("sm_selectallcell", R.drawable.sm_selectallcell);
		indexedCommands.put("sm_createvertcontentsplaceholder",
				R.drawable.sm_createvertcontentsplaceholder);
		indexedCommands.put("sm_outlineshowtextformatting",
				R.drawable.sm_outlineshowtextformatting);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_textdirection90",
				R.drawable.sm_textdirection90);
		indexedCommands.put("sm_previewslideborders",
				R.drawable.sm_previewslideborders);
		indexedCommands.put("sm_backgrounddlg", R.drawable.sm_backgrounddlg);
		indexedCommands.put("lg_backgrounddlg", R.drawable.lg_backgrounddlg);
		// lg_camerapicture appears only here. Earlier sm_camerapicture entries had no large form
		// next to them.
		indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
		indexedCommands.put("lg_camerapicture", R.drawable.lg_camerapicture);
		indexedCommands.put("sm_viewsort", R.drawable.sm_viewsort);
		indexedCommands.put("lg_viewsort", R.drawable.lg_viewsort);
		// The slide count keys registered are sm_slidecount1, 2, 3, 4, 6 and 9, plus
		// sm_slidecountoutline further down. All of them have only the "sm_" form, and any other
		// count suffix has no entry.
		indexedCommands.put("sm_slidecount6", R.drawable.sm_slidecount6);
		indexedCommands.put("sm_slidecount9", R.drawable.sm_slidecount9);
		indexedCommands.put("sm_hideslide", R.drawable.sm_hideslide);
		indexedCommands.put("lg_hideslide", R.drawable.lg_hideslide);
		// lg_alignstylebottom is first registered here. Before this point only the "sm_" form of
		// this name had been added.
		indexedCommands.put("sm_alignstylebottom", R.drawable.sm_alignstylebottom);
		indexedCommands.put("lg_alignstylebottom", R.drawable.lg_alignstylebottom);
		indexedCommands.put("sm_slidecount1", R.drawable.sm_slidecount1);
		indexedCommands.put("sm_slidecount2", R.drawable.sm_slidecount2);
		indexedCommands.put("sm_slidecount3", R.drawable.sm_slidecount3);
		indexedCommands.put("sm_slidecount4", R.drawable.sm_slidecount4);
		indexedCommands.put("sm_createtableplaceholder",
				R.drawable.sm_createtableplaceholder);
		indexedCommands.put("sm_promote", R.drawable.sm_promote);
		indexedCommands.put("sm_viewhandoutmaster",
				R.drawable.sm_viewhandoutmaster);
		indexedCommands.put("lg_viewhandoutmaster",
				R.drawable.lg_viewhandoutmaster);
		indexedCommands.put("sm_originslide", R.drawable.sm_originslide);
		indexedCommands.put("lg_originslide", R.drawable.lg_originslide);
		indexedCommands.put("sm_slidedirectionhoriz",
				R.drawable.sm_slidedirectionhoriz);
		indexedCommands.put("lg_slidedirectionhoriz",
				R.drawable.lg_slidedirectionhoriz);
		indexedCommands.put("sm_duplicate", R.drawable.sm_duplicate);
		indexedCommands.put("lg_duplicate", R.drawable.lg_duplicate);
		indexedCommands.put("sm_masterlayoutdlg", R.drawable.sm_masterlayoutdlg);
		indexedCommands.put("lg_masterlayoutdlg", R.drawable.lg_masterlayoutdlg);
		indexedCommands.put("sm_exitedittext", R.drawable.sm_exitedittext);
		indexedCommands.put("sm_viewnormal", R.drawable.sm_viewnormal);
		indexedCommands.put("lg_viewnormal", R.drawable.lg_viewnormal);
		indexedCommands.put("sm_deletemaster", R.drawable.sm_deletemaster);
		indexedCommands.put("lg_deletemaster", R.drawable.lg_deletemaster);
		// lg_alignstyletop is first registered here. The earlier sm_alignstyletop entry had no
		// large form beside it.
		indexedCommands.put("sm_alignstyletop", R.drawable.sm_alignstyletop);
		indexedCommands.put("lg_alignstyletop", R.drawable.lg_alignstyletop);
		indexedCommands.put("sm_viewslidemaster", R.drawable.sm_viewslidemaster);
		indexedCommands.put("lg_viewslidemaster", R.drawable.lg_viewslidemaster);
		indexedCommands.put("sm_slidedirectionvert",
				R.drawable.sm_slidedirectionvert);
		indexedCommands.put("lg_slidedirectionvert",
				R.drawable.lg_slidedirectionvert);
		indexedCommands.put("sm_resetmaster", R.drawable.sm_resetmaster);
		indexedCommands.put("lg_resetmaster", R.drawable.lg_resetmaster);
		indexedCommands.put("sm_viewnote", R.drawable.sm_viewnote);
		indexedCommands.put("lg_viewnote", R.drawable.lg_viewnote);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		// sm_setnormalscreen and sm_setnormalscreen16_9 (further down) are distinct keys with
		// distinct drawables. Neither is derived from the other.
		indexedCommands.put("sm_setnormalscreen", R.drawable.sm_setnormalscreen);
		indexedCommands.put("sm_duplicate", R.drawable.sm_duplicate);
		indexedCommands.put("lg_duplicate", R.drawable.lg_duplicate);
		indexedCommands.put("sm_textdirectionhoriz",
				R.drawable.sm_textdirectionhoriz);
		indexedCommands.put("sm_backgrounddlg", R.drawable.sm_backgrounddlg);
		indexedCommands.put("lg_backgrounddlg", R.drawable.lg_backgrounddlg);
		indexedCommands.put("sm_setupshowdlg", R.drawable.sm_setupshowdlg);
		indexedCommands.put("lg_setupshowdlg", R.drawable.lg_setupshowdlg);
		indexedCommands.put("sm_pastetoimage", R.drawable.sm_pastetoimage);
		// Both the key and the field use the spelling "graysscale". Lookups must match it exactly.
		indexedCommands.put("sm_colortype_graysscale", R.drawable.sm_colortype_graysscale);
		indexedCommands.put("lg_colortype_graysscale", R.drawable.lg_colortype_graysscale);
		indexedCommands.put("sm_viewnotemaster", R.drawable.sm_viewnotemaster);
		indexedCommands.put("lg_viewnotemaster", R.drawable.lg_viewnotemaster);
		indexedCommands.put("sm_previewordervertical", R.drawable.sm_previewordervertical);

		indexedCommands.put("sm_insertwebvideodlg", R.drawable.sm_insertwebvideodlg);
		indexedCommands.put("sm_tableguideline", R.drawable.sm_tableguideline);
		indexedCommands.put("sm_collapse", R.drawable.sm_collapse);
		indexedCommands.put("sm_setactiondlg", R.drawable.sm_setactiondlg);
		indexedCommands.put("lg_setactiondlg", R.drawable.lg_setactiondlg);
		indexedCommands.put("sm_splitcell", R.drawable.sm_splitcell);
		indexedCommands.put("lg_splitcell", R.drawable.lg_splitcell);
		indexedCommands.put("sm_originslidebackground", R.drawable.sm_originslidebackground);
		indexedCommands.put("sm_showcurrent", R.drawable.sm_showcurrent);
		indexedCommands.put("lg_showcurrent", R.drawable.lg_showcurrent);
		indexedCommands.put("sm_previewwhathandout1", R.drawable.sm_previewwhathandout1);
		// lg_textfillcolor has no "sm_" counterpart anywhere in this method.
		indexedCommands.put("lg_textfillcolor", R.drawable.lg_textfillcolor);
		indexedCommands.put("sm_previewwhathandout2", R.drawable.sm_previewwhathandout2);
		indexedCommands.put("sm_demote", R.drawable.sm_demote);
		indexedCommands.put("sm_changemastername", R.drawable.sm_changemastername);
		indexedCommands.put("lg_changemastername", R.drawable.lg_changemastername);
		indexedCommands.put("sm_previewwhathandout3", R.drawable.sm_previewwhathandout3);
		indexedCommands.put("sm_textdirection", R.drawable.sm_textdirection);
		indexedCommands.put("lg_textdirection", R.drawable.lg_textdirection);
		indexedCommands.put("sm_textdirectionsero", R.drawable.sm_textdirectionsero);
		indexedCommands.put("sm_rehearsal", R.drawable.sm_rehearsal);
		indexedCommands.put("lg_rehearsal", R.drawable.lg_rehearsal);
		indexedCommands.put("sm_viewshow", R.drawable.sm_viewshow);
		indexedCommands.put("lg_viewshow", R.drawable.lg_viewshow);
		indexedCommands.put("sm_outlinemoveup", R.drawable.sm_outlinemoveup);
		indexedCommands.put("sm_letterspacetoinc", R.drawable.sm_letterspacetoinc);
		indexedCommands.put("lg_letterspacetoinc", R.drawable.lg_letterspacetoinc);
		indexedCommands.put("sm_letterspacetodec", R.drawable.sm_letterspacetodec);
		indexedCommands.put("lg_letterspacetodec", R.drawable.lg_letterspacetodec);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_cameravideo", R.drawable.sm_cameravideo);
		indexedCommands.put("lg_cameravideo", R.drawable.lg_cameravideo);
		indexedCommands.put("sm_createpictureplaceholder", R.drawable.sm_createpictureplaceholder);
		indexedCommands.put("sm_createcontentsplaceholder", R.drawable.sm_createcontentsplaceholder);
		indexedCommands.put("lg_createcontentsplaceholder", R.drawable.lg_createcontentsplaceholder);
		// sm_themelayoutlist is registered here without a large form. It is put again below,
		// together with lg_themelayoutlist.
		indexedCommands.put("sm_themelayoutlist", R.drawable.sm_themelayoutlist);
		indexedCommands.put("sm_preview", R.drawable.sm_preview);
		indexedCommands.put("lg_preview", R.drawable.lg_preview);
		indexedCommands.put("sm_expandall", R.drawable.sm_expandall);
		indexedCommands.put("sm_insertoledlg", R.drawable.sm_insertoledlg);
		indexedCommands.put("lg_insertoledlg", R.drawable.lg_insertoledlg);
		indexedCommands.put("sm_createbodyplaceholder", R.drawable.sm_createbodyplaceholder);
		// lg_tablecellmargingroup has no "sm_" counterpart. The related sm_tablecellmargin* keys
		// (wide, narrow, normal) have no "lg_" forms.
		indexedCommands.put("lg_tablecellmargingroup", R.drawable.lg_tablecellmargingroup);
		// lg_alignstylemiddle is first registered here. Earlier sm_alignstylemiddle entries had no
		// large form beside it.
		indexedCommands.put("sm_alignstylemiddle", R.drawable.sm_alignstylemiddle);
		indexedCommands.put("lg_alignstylemiddle", R.drawable.lg_alignstylemiddle);
		indexedCommands.put("sm_showpresentermode", R.drawable.sm_showpresentermode);
		indexedCommands.put("lg_showpresentermode", R.drawable.lg_showpresentermode);
		indexedCommands.put("sm_tablecellmarginwide", R.drawable.sm_tablecellmarginwide);
		indexedCommands.put("sm_themelayoutlist", R.drawable.sm_themelayoutlist);
		indexedCommands.put("lg_themelayoutlist", R.drawable.lg_themelayoutlist);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_textreflectionlist", R.drawable.sm_textreflectionlist);
		indexedCommands.put("sm_textdirectionvert", R.drawable.sm_textdirectionvert);
		indexedCommands.put("sm_setpararighttoleft", R.drawable.sm_setpararighttoleft);
		indexedCommands.put("lg_setpararighttoleft", R.drawable.lg_setpararighttoleft);
		indexedCommands.put("sm_setscreengroup", R.drawable.sm_setscreengroup);
		indexedCommands.put("lg_setscreengroup", R.drawable.lg_setscreengroup);
		indexedCommands.put("sm_createclipartplaceholder", R.drawable.sm_createclipartplaceholder);
		indexedCommands.put("sm_previeworderhorizontal", R.drawable.sm_previeworderhorizontal);
		indexedCommands.put("sm_setparalefttoright", R.drawable.sm_setparalefttoright);
		indexedCommands.put("lg_setparalefttoright", R.drawable.lg_setparalefttoright);
		indexedCommands.put("sm_insertslidemaster", R.drawable.sm_insertslidemaster);
		indexedCommands.put("lg_insertslidemaster", R.drawable.lg_insertslidemaster);
		indexedCommands.put("sm_textglowlist", R.drawable.sm_textglowlist);
		indexedCommands.put("sm_textoutlinecolor", R.drawable.sm_textoutlinecolor);
		indexedCommands.put("lg_textoutlinecolor", R.drawable.lg_textoutlinecolor);
		indexedCommands.put("sm_removeslide", R.drawable.sm_removeslide);
		indexedCommands.put("lg_removeslide", R.drawable.lg_removeslide);
		indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
		indexedCommands.put("sm_setnormalscreen16_9", R.drawable.sm_setnormalscreen16_9);
		indexedCommands.put("sm_createvertbodyplaceholder", R.drawable.sm_createvertbodyplaceholder);
		// sm_slidedirectionhoriz repeats the earlier entry with the same resource.
		// lg_slidedirectionhoriz is registered only once, further up.
		indexedCommands.put("sm_slidedirectionhoriz", R.drawable.sm_slidedirectionhoriz);
		indexedCommands.put("sm_keepmaster", R.drawable.sm_keepmaster);
		indexedCommands.put("lg_keepmaster", R.drawable.lg_keepmaster);
		indexedCommands.put("sm_slidecountoutline", R.drawable.sm_slidecountoutline);
		indexedCommands.put("sm_insertmasterlayout", R.drawable.sm_insertmasterlayout);
		indexedCommands.put("lg_insertmasterlayout", R.drawable.lg_insertmasterlayout);
		indexedCommands.put("sm_stamp2list", R.drawable.sm_stamp2list);
		indexedCommands.put("lg_stamp2list", R.drawable.lg_stamp2list);
		indexedCommands.put("sm_previewprintmemo", R.drawable.sm_previewprintmemo);
		indexedCommands.put("sm_fontsizeinc", R.drawable.sm_fontsizeinc);
		indexedCommands.put("sm_insertaudiodlg", R.drawable.sm_insertaudiodlg);
		indexedCommands.put("lg_insertaudiodlg", R.drawable.lg_insertaudiodlg);
		indexedCommands.put("sm_themelist", R.drawable.sm_themelist);
		indexedCommands.put("lg_themelist", R.drawable.lg_themelist);
		indexedCommands.put("sm_transitionws", R.drawable.sm_transitionws);
		indexedCommands.put("lg_transitionws", R.drawable.lg_transitionws);
		// This repeats the sm_exit and lg_exit entries for the third time, with identical
		// resources.
		indexedCommands.put("sm_exit", R.drawable.sm_exit);
		indexedCommands.put("lg_exit", R.drawable.lg_exit);
		indexedCommands.put("sm_slidenumdlg", R.drawable.sm_slidenumdlg);
		indexedCommands.put("lg_slidenumdlg", R.drawable.lg_slidenumdlg);
		indexedCommands.put("sm_textstylelist", R.drawable.sm_textstylelist);
		indexedCommands.put("lg_textstylelist", R.drawable.lg_textstylelist);
		indexedCommands.put("sm_endmultiselection", R.drawable.sm_endmultiselection);
		indexedCommands.put("sm_customshowdlg", R.drawable.sm_customshowdlg);
		indexedCommands.put("lg_customshowdlg", R.drawable.lg_customshowdlg);
		indexedCommands.put("sm_setwidescreen", R.drawable.sm_setwidescreen);
		indexedCommands.put("sm_insertslide", R.drawable.sm_insertslide);
		indexedCommands.put("lg_insertslide", R.drawable.lg_insertslide);
		indexedCommands.put("sm_createmediaplaceholder", R.drawable.sm_createmediaplaceholder);
		indexedCommands.put("sm_stamp1list", R.drawable.sm_stamp1list);
		indexedCommands.put("lg_stamp1list", R.drawable.lg_stamp1list);
		indexedCommands.put("sm_objectpropertydlg", R.drawable.sm_objectpropertydlg);
		indexedCommands.put("sm_textdirection270", R.drawable.sm_textdirection270);
		indexedCommands.put("sm_transitionplaybutton", R.drawable.sm_transitionplaybutton);
		indexedCommands.put("sm_outlinemovedown", R.drawable.sm_outlinemovedown);
		indexedCommands.put("sm_textshadowlist", R.drawable.sm_textshadowlist);
		indexedCommands.put("sm_tablecellmarginnarrow", R.drawable.sm_tablecellmarginnarrow);
		indexedCommands.put("sm_fontsizedec", R.drawable.sm_fontsizedec);
		indexedCommands.put("sm_edittext", R.drawable.sm_edittext);
		indexedCommands.put("sm_collapseall", R.drawable.sm_collapseall);
		indexedCommands.put("sm_expand", R.drawable.sm_expand);
		indexedCommands.put("sm_tablecellmarginnormal", R.drawable.sm_tablecellmarginnormal);
		indexedCommands.put("sm_viewoutline", R.drawable.sm_viewoutline);
		indexedCommands.put("lg_viewoutline", R.drawable.lg_viewoutline);
	}
}
