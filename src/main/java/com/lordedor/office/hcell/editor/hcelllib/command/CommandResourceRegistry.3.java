package com.lordedor.office.hcell.editor.hcelllib.command;

import com.lordedor.androidpc.common.app.CommandRegistry;
import com.rallario.sdk.suitelib.R;

/*
 * Fills the inherited registry tables with drawable and string resource ids.
 */
public class CommandResourceRegistry extends CommandRegistry {

    /**
     * Fills the inherited tables with resource ids keyed by name. Each key is spelled exactly like
     * the R field it maps to, so renaming a drawable or string means changing both the key and the
     * field reference. Every R.drawable and R.string field named here must exist in the suitelib
     * resources, or this class does not compile. Nothing here clears or removes entries, so a
     * second call only repeats the same key-id pairs.
     */
    @Override
    public void initLayout() {

        // Initialize indexed commands icons
        indexedCommands.put("sm_zoominc", R.drawable.sm_zoominc);
        // sm_ and lg_ keys are separate entries, each mapped to its own drawable id. A command
        // gets a large key only where a line adds one; for example, sm_vertchartaxis just below
        // has none.
        indexedCommands.put("lg_zoominc", R.drawable.lg_zoominc);
        indexedCommands.put("sm_vertchartaxis", R.drawable.sm_vertchartaxis);
        indexedCommands.put("sm_selecttable", R.drawable.sm_selecttable);
        indexedCommands.put("lg_selecttable", R.drawable.lg_selecttable);
        indexedCommands.put("sm_tableborder", R.drawable.sm_tableborder);
        indexedCommands.put("lg_tableborder", R.drawable.lg_tableborder);
        // sm_textcolor has no lg_textcolor entry anywhere in this method. Only the small key
        // exists for it.
        indexedCommands.put("sm_textcolor", R.drawable.sm_textcolor);
        indexedCommands.put("sm_inserthoriztextbox", R.drawable.sm_inserthoriztextbox);
        indexedCommands.put("lg_inserthoriztextbox", R.drawable.lg_inserthoriztextbox);
        indexedCommands.put("sm_insertfreedraw", R.drawable.sm_insertfreedraw);
        indexedCommands.put("lg_insertfreedraw", R.drawable.lg_insertfreedraw);
        indexedCommands.put("sm_insertsymboldlg", R.drawable.sm_insertsymboldlg);
        indexedCommands.put("lg_insertsymboldlg", R.drawable.lg_insertsymboldlg);
        indexedCommands.put("sm_alignstylebottom", R.drawable.sm_alignstylebottom);
        indexedCommands.put("sm_alignstylemiddle", R.drawable.sm_alignstylemiddle);
        // This key and the next were already added a few lines above with the same ids. Every
        // repeated key in this method passes the same id it had the first time. So for each key,
        // the id stays the same whichever of its calls is applied last. If a repeat is ever given
        // a different id and the table keeps one id per key, the later call decides.
        indexedCommands.put("sm_insertfreedraw", R.drawable.sm_insertfreedraw);
        indexedCommands.put("lg_insertfreedraw", R.drawable.lg_insertfreedraw);
        // sm_emptybrush is put again many times in this method (39, 69, 78, 84, 125, 163, 169,
        // 181, 264, 269), always with R.drawable.sm_emptybrush. Removing any one of those calls
        // changes nothing while another remains.
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_alignvertspaceequal", R.drawable.sm_alignvertspaceequal);
        indexedCommands.put("sm_protectiondocdlg", R.drawable.sm_protectiondocdlg);
        indexedCommands.put("lg_protectiondocdlg", R.drawable.lg_protectiondocdlg);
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
        indexedCommands.put("sm_wsalignmenttopcentered", R.drawable.sm_wsalignmenttopcentered);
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
        indexedCommands.put("sm_alignhorizspaceequal", R.drawable.sm_alignhorizspaceequal);
        indexedCommands.put("sm_chartcolorlist", R.drawable.sm_chartcolorlist);
        indexedCommands.put("lg_chartcolorlist", R.drawable.lg_chartcolorlist);
        indexedCommands.put("sm_new", R.drawable.sm_new);
        indexedCommands.put("lg_new", R.drawable.lg_new);
        indexedCommands.put("sm_showmemoguideline", R.drawable.sm_showmemoguideline);
        indexedCommands.put("sm_numberbullet", R.drawable.sm_numberbullet);
        indexedCommands.put("lg_numberbullet", R.drawable.lg_numberbullet);
        indexedCommands.put("sm_orderfirst", R.drawable.sm_orderfirst);
        indexedCommands.put("lg_orderfirst", R.drawable.lg_orderfirst);
        indexedCommands.put("sm_movefooter", R.drawable.sm_movefooter);
        indexedCommands.put("lg_movefooter", R.drawable.lg_movefooter);
        indexedCommands.put("sm_hiderow", R.drawable.sm_hiderow);
        indexedCommands.put("lg_hiderow", R.drawable.lg_hiderow);
        indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
        indexedCommands.put("sm_wsalignmentbottomcentered", R.drawable.sm_wsalignmentbottomcentered);
        indexedCommands.put("sm_freedrawdetectshapes", R.drawable.sm_freedrawdetectshapes);
        indexedCommands.put("lg_freedrawdetectshapes", R.drawable.lg_freedrawdetectshapes);
        indexedCommands.put("sm_textshadow", R.drawable.sm_textshadow);
        indexedCommands.put("sm_landscape", R.drawable.sm_landscape);
        indexedCommands.put("lg_landscape", R.drawable.lg_landscape);
        indexedCommands.put("sm_finddlg", R.drawable.sm_finddlg);
        indexedCommands.put("lg_finddlg", R.drawable.lg_finddlg);
        indexedCommands.put("sm_redo", R.drawable.sm_redo);
        indexedCommands.put("sm_wsalignmentdistribution", R.drawable.sm_wsalignmentdistribution);
        // lg_columnlist is added with no sm_columnlist key in this method.
        indexedCommands.put("lg_columnlist", R.drawable.lg_columnlist);
        indexedCommands.put("sm_specialpastedlg", R.drawable.sm_specialpastedlg);
        indexedCommands.put("lg_specialpastedlg", R.drawable.lg_specialpastedlg);
        indexedCommands.put("sm_saveaspdfdlg", R.drawable.sm_saveaspdfdlg);
        indexedCommands.put("sm_helpdlg", R.drawable.sm_helpdlg);
        indexedCommands.put("lg_helpdlg", R.drawable.lg_helpdlg);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_changechartrowcol", R.drawable.sm_changechartrowcol);
        indexedCommands.put("lg_changechartrowcol", R.drawable.lg_changechartrowcol);
        indexedCommands.put("sm_paraboth", R.drawable.sm_paraboth);
        indexedCommands.put("sm_insertrownext", R.drawable.sm_insertrownext);
        indexedCommands.put("sm_wsalignmentleft", R.drawable.sm_wsalignmentleft);
        indexedCommands.put("sm_insertcolnext", R.drawable.sm_insertcolnext);
        indexedCommands.put("sm_fillcolor", R.drawable.sm_fillcolor);
        indexedCommands.put("lg_fillcolor", R.drawable.lg_fillcolor);
        indexedCommands.put("sm_shapesoftedgelist", R.drawable.sm_shapesoftedgelist);
        indexedCommands.put("sm_selectcell", R.drawable.sm_selectcell);
        indexedCommands.put("lg_selectcell", R.drawable.lg_selectcell);
        indexedCommands.put("sm_dashstylelist", R.drawable.sm_dashstylelist);
        indexedCommands.put("sm_zoomwidth", R.drawable.sm_zoomwidth);
        indexedCommands.put("lg_zoomwidth", R.drawable.lg_zoomwidth);
        // lg_freedrawmove has no sm_ counterpart here; only the large key exists.
        indexedCommands.put("lg_freedrawmove", R.drawable.lg_freedrawmove);
        indexedCommands.put("sm_wsobjectgradientpresetcombo", R.drawable.sm_wsobjectgradientpresetcombo);
        indexedCommands.put("sm_fontsizeinc", R.drawable.sm_fontsizeinc);
        indexedCommands.put("sm_insertshapelist", R.drawable.sm_insertshapelist);
        indexedCommands.put("lg_insertshapelist", R.drawable.lg_insertshapelist);
        indexedCommands.put("sm_symbolbullet", R.drawable.sm_symbolbullet);
        indexedCommands.put("lg_symbolbullet", R.drawable.lg_symbolbullet);
        indexedCommands.put("sm_insertverttextbox", R.drawable.sm_insertverttextbox);
        indexedCommands.put("sm_delete", R.drawable.sm_delete);
        indexedCommands.put("lg_delete", R.drawable.lg_delete);
        indexedCommands.put("sm_shapestylelist", R.drawable.sm_shapestylelist);
        indexedCommands.put("lg_shapestylelist", R.drawable.lg_shapestylelist);
        indexedCommands.put("sm_colwidthdlg", R.drawable.sm_colwidthdlg);
        indexedCommands.put("lg_colwidthdlg", R.drawable.lg_colwidthdlg);
        indexedCommands.put("sm_fontdlg", R.drawable.sm_fontdlg);
        indexedCommands.put("lg_fontdlg", R.drawable.lg_fontdlg);
        indexedCommands.put("sm_objectpropertydlg", R.drawable.sm_objectpropertydlg);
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
        indexedCommands.put("sm_aligncellhorizspaceequal", R.drawable.sm_aligncellhorizspaceequal);
        indexedCommands.put("lg_aligncellhorizspaceequal", R.drawable.lg_aligncellhorizspaceequal);
        indexedCommands.put("sm_headerfooterdlg", R.drawable.sm_headerfooterdlg);
        indexedCommands.put("lg_headerfooterdlg", R.drawable.lg_headerfooterdlg);
        indexedCommands.put("sm_removecol", R.drawable.sm_removecol);
        indexedCommands.put("lg_removecol", R.drawable.lg_removecol);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_aligncellvertspaceequal", R.drawable.sm_aligncellvertspaceequal);
        indexedCommands.put("lg_aligncellvertspaceequal", R.drawable.lg_aligncellvertspaceequal);
        indexedCommands.put("sm_intersectselection", R.drawable.sm_intersectselection);
        indexedCommands.put("lg_intersectselection", R.drawable.lg_intersectselection);
        indexedCommands.put("sm_wsalignmentright", R.drawable.sm_wsalignmentright);
        indexedCommands.put("sm_outdent", R.drawable.sm_outdent);
        indexedCommands.put("lg_outdent", R.drawable.lg_outdent);
        indexedCommands.put("sm_alignmiddle", R.drawable.sm_alignmiddle);
        indexedCommands.put("sm_crop", R.drawable.sm_crop);
        indexedCommands.put("lg_crop", R.drawable.lg_crop);
        indexedCommands.put("sm_orderlast", R.drawable.sm_orderlast);
        indexedCommands.put("lg_orderlast", R.drawable.lg_orderlast);
        indexedCommands.put("sm_selectall", R.drawable.sm_selectall);
        // The small and large keys have different stems here: sm_mb_redo and lg_freedrawredo.
        // Swapping only the sm_/lg_ prefix of one does not give the other, so code that derives
        // one size's key from the other's will not find a partner for either.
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
        indexedCommands.put("sm_horizchartaxistitle", R.drawable.sm_horizchartaxistitle);
        indexedCommands.put("sm_pasteproperty", R.drawable.sm_pasteproperty);
        indexedCommands.put("lg_pasteproperty", R.drawable.lg_pasteproperty);
        indexedCommands.put("sm_mergecell", R.drawable.sm_mergecell);
        indexedCommands.put("lg_mergecell", R.drawable.lg_mergecell);
        indexedCommands.put("sm_freedrawprev", R.drawable.sm_freedrawprev);
        indexedCommands.put("lg_freedrawprev", R.drawable.lg_freedrawprev);
        indexedCommands.put("sm_docinfodlg", R.drawable.sm_docinfodlg);
        indexedCommands.put("lg_docinfodlg", R.drawable.lg_docinfodlg);

        indexedCommands.put("sm_wsalignmentmidcentered", R.drawable.sm_wsalignmentmidcentered);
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
        indexedCommands.put("sm_shapereflectionlist", R.drawable.sm_shapereflectionlist);
        indexedCommands.put("sm_group", R.drawable.sm_group);
        indexedCommands.put("lg_group", R.drawable.lg_group);
        indexedCommands.put("sm_superscript", R.drawable.sm_superscript);

        indexedCommands.put("sm_wsalignmentboth", R.drawable.sm_wsalignmentboth);
        // The date-time pair was already added at 236 and 237; the ids are identical.
        indexedCommands.put("sm_datetimedlg", R.drawable.sm_datetimedlg);
        indexedCommands.put("lg_datetimedlg", R.drawable.lg_datetimedlg);
        indexedCommands.put("sm_sendfiledlg", R.drawable.sm_sendfiledlg);
        indexedCommands.put("lg_sendfiledlg", R.drawable.lg_sendfiledlg);
        indexedCommands.put("sm_applytableoption", R.drawable.sm_applytableoption);
        indexedCommands.put("lg_applytableoption", R.drawable.lg_applytableoption);
        indexedCommands.put("sm_insertpicturemadangdlg", R.drawable.sm_insertpicturemadangdlg);
        indexedCommands.put("lg_insertpicturemadangdlg", R.drawable.lg_insertpicturemadangdlg);
        indexedCommands.put("sm_chartlist", R.drawable.sm_chartlist);
        indexedCommands.put("lg_chartlist", R.drawable.lg_chartlist);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_portrait", R.drawable.sm_portrait);
        indexedCommands.put("lg_portrait", R.drawable.lg_portrait);
        indexedCommands.put("sm_docpassworddlg", R.drawable.sm_docpassworddlg);
        indexedCommands.put("lg_docpassworddlg", R.drawable.lg_docpassworddlg);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_cancelhidecol", R.drawable.sm_cancelhidecol);
        // sm_insertpicturedlg is put three times in this method (38, 271, 297).
        // lg_insertpicturedlg is added only here.
        indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
        indexedCommands.put("lg_insertpicturedlg", R.drawable.lg_insertpicturedlg);
        indexedCommands.put("sm_saveasdlg", R.drawable.sm_saveasdlg);
        indexedCommands.put("sm_notablestyle", R.drawable.sm_notablestyle);
        indexedCommands.put("lg_notablestyle", R.drawable.lg_notablestyle);
        indexedCommands.put("sm_dictionary", R.drawable.sm_dictionary);
        indexedCommands.put("sm_chartlayoutlist", R.drawable.sm_chartlayoutlist);
        indexedCommands.put("lg_chartlayoutlist", R.drawable.lg_chartlayoutlist);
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
        indexedCommands.put("sm_cancelhiderow", R.drawable.sm_cancelhiderow);
        indexedCommands.put("sm_deleteallmemo", R.drawable.sm_deleteallmemo);
        indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
        indexedCommands.put("sm_picturechange", R.drawable.sm_picturechange);
        indexedCommands.put("lg_picturechange", R.drawable.lg_picturechange);
        indexedCommands.put("sm_pararight", R.drawable.sm_pararight);
        indexedCommands.put("sm_paranumberdlg", R.drawable.sm_paranumberdlg);
        // Repeats the header-footer pair from 177 and 178 with the same ids.
        indexedCommands.put("sm_headerfooterdlg", R.drawable.sm_headerfooterdlg);
        indexedCommands.put("lg_headerfooterdlg", R.drawable.lg_headerfooterdlg);
        indexedCommands.put("sm_protectionsheetdlg", R.drawable.sm_protectionsheetdlg);
        indexedCommands.put("lg_protectionsheetdlg", R.drawable.lg_protectionsheetdlg);
        // Same split as the redo pair: sm_mb_undo and lg_freedrawundo share no stem, so neither is
        // the prefix-swapped form of the other.
        indexedCommands.put("sm_mb_undo", R.drawable.sm_mb_undo);
        indexedCommands.put("lg_freedrawundo", R.drawable.lg_freedrawundo);
        indexedCommands.put("sm_freedrawdeleteall", R.drawable.sm_freedrawdeleteall);
        indexedCommands.put("lg_freedrawdeleteall", R.drawable.lg_freedrawdeleteall);
        indexedCommands.put("sm_insertrow", R.drawable.sm_insertrow);
        indexedCommands.put("lg_insertrow", R.drawable.lg_insertrow);
        indexedCommands.put("sm_wsalignmentcenter", R.drawable.sm_wsalignmentcenter);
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
        // Long keys like this must match the R field character for character; a typo in either
        // spelling is caught only for the R side, at compile time.
        indexedCommands.put("sm_conditionformatstessduplicatedlg", R.drawable.sm_conditionformatstessduplicatedlg);
        indexedCommands.put("sm_border_all", R.drawable.sm_border_all);
        indexedCommands.put("sm_sheetgroup", R.drawable.sm_sheetgroup);
        indexedCommands.put("sm_selectvisibleonly", R.drawable.sm_selectvisibleonly);
        indexedCommands.put("sm_cellfillgrowthtrend", R.drawable.sm_cellfillgrowthtrend);
        // Repeats the pair from the two lines at 333 and 334 with the same ids.
        indexedCommands.put("sm_freedrawnext", R.drawable.sm_freedrawnext);
        indexedCommands.put("lg_freedrawnext", R.drawable.lg_freedrawnext);
        indexedCommands.put("sm_ascendingsort", R.drawable.sm_ascendingsort);
        indexedCommands.put("lg_ascendingsort", R.drawable.lg_ascendingsort);
        indexedCommands.put("sm_hidesheet", R.drawable.sm_hidesheet);
        indexedCommands.put("sm_removedependentstraceline", R.drawable.sm_removedependentstraceline);
        indexedCommands.put("sm_createfunctionnamefromselectiondlg", R.drawable.sm_createfunctionnamefromselectiondlg);
        indexedCommands.put("sm_currencyyuan", R.drawable.sm_currencyyuan);
        indexedCommands.put("sm_recentfunctionlist", R.drawable.sm_recentfunctionlist);
        indexedCommands.put("lg_recentfunctionlist", R.drawable.lg_recentfunctionlist);
        indexedCommands.put("sm_dataanalysisdlg", R.drawable.sm_dataanalysisdlg);
        indexedCommands.put("lg_dataanalysisdlg", R.drawable.lg_dataanalysisdlg);
        indexedCommands.put("sm_pasteimage", R.drawable.sm_pasteimage);
        indexedCommands.put("sm_cellfillup", R.drawable.sm_cellfillup);
        indexedCommands.put("sm_sparkline", R.drawable.sm_sparkline);
        indexedCommands.put("lg_sparkline", R.drawable.lg_sparkline);
        indexedCommands.put("sm_conditionformattopbottombottom10percentdlg", R.drawable.sm_conditionformattopbottombottom10percentdlg);
        indexedCommands.put("sm_pagemarginuserlastdefined", R.drawable.sm_pagemarginuserlastdefined);
        indexedCommands.put("sm_trigonometricfunctionlist", R.drawable.sm_trigonometricfunctionlist);
        indexedCommands.put("sm_functioncountdlg", R.drawable.sm_functioncountdlg);
        indexedCommands.put("lg_functioncountdlg", R.drawable.lg_functioncountdlg);
        indexedCommands.put("sm_deleteobject", R.drawable.sm_deleteobject);
        indexedCommands.put("sm_cellfill", R.drawable.sm_cellfill);
        indexedCommands.put("sm_mergetextdlg", R.drawable.sm_mergetextdlg);
        indexedCommands.put("lg_mergetextdlg", R.drawable.lg_mergetextdlg);
        indexedCommands.put("sm_renamesheetdlg", R.drawable.sm_renamesheetdlg);
        indexedCommands.put("sm_alignstylebottom", R.drawable.sm_alignstylebottom);
        indexedCommands.put("sm_calcall", R.drawable.sm_calcall);
        indexedCommands.put("lg_calcall", R.drawable.lg_calcall);
        indexedCommands.put("sm_dataduplicationdlg", R.drawable.sm_dataduplicationdlg);
        indexedCommands.put("lg_dataduplicationdlg", R.drawable.lg_dataduplicationdlg);
        indexedCommands.put("sm_cellfilldataseries", R.drawable.sm_cellfilldataseries);
        indexedCommands.put("sm_databasefunctionlist", R.drawable.sm_databasefunctionlist);
        indexedCommands.put("sm_currencydollar", R.drawable.sm_currencydollar);
        indexedCommands.put("lg_currencydollar", R.drawable.lg_currencydollar);
        indexedCommands.put("sm_cellfillcopycell", R.drawable.sm_cellfillcopycell);
        indexedCommands.put("sm_statisticfunctionlist", R.drawable.sm_statisticfunctionlist);
        indexedCommands.put("sm_movecopysheetdlg", R.drawable.sm_movecopysheetdlg);
        // sm_changechartrowcol repeats 126; its large key comes only from 127.
        indexedCommands.put("sm_changechartrowcol", R.drawable.sm_changechartrowcol);
        indexedCommands.put("sm_backgrounddlg", R.drawable.sm_backgrounddlg);
        indexedCommands.put("lg_backgrounddlg", R.drawable.lg_backgrounddlg);
        // lg_editmode is large-only; no sm_editmode key is added.
        indexedCommands.put("lg_editmode", R.drawable.lg_editmode);
        indexedCommands.put("sm_resetdatagroupdlg", R.drawable.sm_resetdatagroupdlg);
        // lg_functionautosum is large-only; no sm_functionautosum key is added.
        indexedCommands.put("lg_functionautosum", R.drawable.lg_functionautosum);
        // sm_fillcolor repeats 132 without a large key; lg_fillcolor comes from 133.
        indexedCommands.put("sm_fillcolor", R.drawable.sm_fillcolor);
        indexedCommands.put("sm_normalview", R.drawable.sm_normalview);
        indexedCommands.put("lg_normalview", R.drawable.lg_normalview);
        indexedCommands.put("sm_removerowcol", R.drawable.sm_removerowcol);
        indexedCommands.put("sm_cellfillright", R.drawable.sm_cellfillright);
        indexedCommands.put("sm_datasmarttableresizedlg", R.drawable.sm_datasmarttableresizedlg);
        indexedCommands.put("lg_datasmarttableresizedlg", R.drawable.lg_datasmarttableresizedlg);
        // sm_removerow repeats without the large key; lg_removerow comes only from 290.
        indexedCommands.put("sm_removerow", R.drawable.sm_removerow);
        indexedCommands.put("sm_smarttabletorange", R.drawable.sm_smarttabletorange);
        indexedCommands.put("lg_smarttabletorange", R.drawable.lg_smarttabletorange);
        indexedCommands.put("sm_openhyperlink", R.drawable.sm_openhyperlink);
        indexedCommands.put("sm_pagemarginswide", R.drawable.sm_pagemarginswide);
        indexedCommands.put("sm_cellfillweekdays", R.drawable.sm_cellfillweekdays);
        indexedCommands.put("sm_clearprintarea", R.drawable.sm_clearprintarea);
        indexedCommands.put("sm_datavalidatedlg", R.drawable.sm_datavalidatedlg);
        indexedCommands.put("lg_datavalidatedlg", R.drawable.lg_datavalidatedlg);
        indexedCommands.put("sm_alignstylemiddle", R.drawable.sm_alignstylemiddle);
        indexedCommands.put("sm_logicalfunctionlist", R.drawable.sm_logicalfunctionlist);
        indexedCommands.put("lg_logicalfunctionlist", R.drawable.lg_logicalfunctionlist);
        indexedCommands.put("sm_datetimefunctionlist", R.drawable.sm_datetimefunctionlist);
        indexedCommands.put("lg_datetimefunctionlist", R.drawable.lg_datetimefunctionlist);
        indexedCommands.put("sm_showcellformatws", R.drawable.sm_showcellformatws);
        indexedCommands.put("lg_showcellformatws", R.drawable.lg_showcellformatws);
        indexedCommands.put("sm_cancelhidesheetdlg", R.drawable.sm_cancelhidesheetdlg);
        indexedCommands.put("sm_cellfillyears", R.drawable.sm_cellfillyears);
        indexedCommands.put("sm_letterspacetoinc", R.drawable.sm_letterspacetoinc);
        indexedCommands.put("lg_letterspacetoinc", R.drawable.lg_letterspacetoinc);
        indexedCommands.put("sm_traceprecedents", R.drawable.sm_traceprecedents);
        indexedCommands.put("sm_findtargetvaluedlg", R.drawable.sm_findtargetvaluedlg);
        indexedCommands.put("lg_findtargetvaluedlg", R.drawable.lg_findtargetvaluedlg);
        indexedCommands.put("sm_quickformula", R.drawable.sm_quickformula);
        indexedCommands.put("sm_showalldatafilter", R.drawable.sm_showalldatafilter);
        indexedCommands.put("lg_showalldatafilter", R.drawable.lg_showalldatafilter);
        indexedCommands.put("sm_conditionformatstessgreaterdlg", R.drawable.sm_conditionformatstessgreaterdlg);
        indexedCommands.put("sm_removesheet", R.drawable.sm_removesheet);
        indexedCommands.put("sm_letterspacetodec", R.drawable.sm_letterspacetodec);
        indexedCommands.put("lg_letterspacetodec", R.drawable.lg_letterspacetodec);
        indexedCommands.put("sm_cellformatcommastyle", R.drawable.sm_cellformatcommastyle);
        indexedCommands.put("lg_cellformatcommastyle", R.drawable.lg_cellformatcommastyle);
        // The table style pair repeats 245 and 246 with the same ids.
        indexedCommands.put("sm_tablestylelist", R.drawable.sm_tablestylelist);
        indexedCommands.put("lg_tablestylelist", R.drawable.lg_tablestylelist);
        indexedCommands.put("sm_pagebreakpreview", R.drawable.sm_pagebreakpreview);
        indexedCommands.put("lg_pagebreakpreview", R.drawable.lg_pagebreakpreview);
        indexedCommands.put("sm_showdatagroup", R.drawable.sm_showdatagroup);
        indexedCommands.put("sm_cellhatchlist", R.drawable.sm_cellhatchlist);
        indexedCommands.put("lg_cellhatchlist", R.drawable.lg_cellhatchlist);
        indexedCommands.put("sm_conditionformatstesssamedlg", R.drawable.sm_conditionformatstesssamedlg);
        indexedCommands.put("sm_cellfilldown", R.drawable.sm_cellfilldown);
        // sm_numberbullet appears here without its large partner. lg_numberbullet was already
        // added at 46 and 101 with the same id, so it is still present.
        indexedCommands.put("sm_numberbullet", R.drawable.sm_numberbullet);
        // Repeats the tohanja pair from 158 and 159 with the same ids.
        indexedCommands.put("sm_tohanjadlg", R.drawable.sm_tohanjadlg);
        indexedCommands.put("lg_tohanjadlg", R.drawable.lg_tohanjadlg);
        indexedCommands.put("sm_cellfillmonths", R.drawable.sm_cellfillmonths);
        indexedCommands.put("sm_autodatafilter", R.drawable.sm_autodatafilter);
        indexedCommands.put("lg_autodatafilter", R.drawable.lg_autodatafilter);
        indexedCommands.put("sm_removehyperlink", R.drawable.sm_removehyperlink);

        indexedCommands.put("sm_currencyeuro", R.drawable.sm_currencyeuro);
        indexedCommands.put("lg_currencyeuro", R.drawable.lg_currencyeuro);
        indexedCommands.put("sm_descendingsort", R.drawable.sm_descendingsort);
        indexedCommands.put("lg_descendingsort", R.drawable.lg_descendingsort);
        indexedCommands.put("sm_advanceddatafilterdlg", R.drawable.sm_advanceddatafilterdlg);
        indexedCommands.put("lg_advanceddatafilterdlg", R.drawable.lg_advanceddatafilterdlg);
        // sm_portrait and lg_portrait repeat the pair from 265 with the same ids.
        indexedCommands.put("sm_portrait", R.drawable.sm_portrait);
        indexedCommands.put("lg_portrait", R.drawable.lg_portrait);
        indexedCommands.put("sm_conditionformatdlg", R.drawable.sm_conditionformatdlg);
        indexedCommands.put("lg_conditionformatdlg", R.drawable.lg_conditionformatdlg);
        indexedCommands.put("sm_indent", R.drawable.sm_indent);
        indexedCommands.put("lg_indent", R.drawable.lg_indent);
        indexedCommands.put("sm_currencyyen", R.drawable.sm_currencyyen);
        indexedCommands.put("lg_currencyyen", R.drawable.lg_currencyyen);
        indexedCommands.put("sm_removeprecedentstraceline", R.drawable.sm_removeprecedentstraceline);
        indexedCommands.put("sm_sciencefunctionlist", R.drawable.sm_sciencefunctionlist);
        // The exit pair is added for the third time (57, 287), always with the same ids.
        indexedCommands.put("sm_exit", R.drawable.sm_exit);
        indexedCommands.put("lg_exit", R.drawable.lg_exit);
        indexedCommands.put("sm_currencypound", R.drawable.sm_currencypound);
        indexedCommands.put("lg_currencypound", R.drawable.lg_currencypound);
        indexedCommands.put("sm_insertsheet", R.drawable.sm_insertsheet);
        // sm_camerapicture appeared twice before without a large partner. This is the only place
        // lg_camerapicture is added.
        indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
        indexedCommands.put("lg_camerapicture", R.drawable.lg_camerapicture);
        indexedCommands.put("sm_sparklinestackedsparkdlg", R.drawable.sm_sparklinestackedsparkdlg);
        indexedCommands.put("sm_unitconvertdlg", R.drawable.sm_unitconvertdlg);
        indexedCommands.put("lg_unitconvertdlg", R.drawable.lg_unitconvertdlg);
        indexedCommands.put("sm_setdatagroupdlg", R.drawable.sm_setdatagroupdlg);
        indexedCommands.put("sm_selectall", R.drawable.sm_selectall);
        indexedCommands.put("sm_insertcells_down", R.drawable.sm_insertcells_down);
        indexedCommands.put("sm_removealltracelines", R.drawable.sm_removealltracelines);
        indexedCommands.put("sm_tracedependents", R.drawable.sm_tracedependents);
        indexedCommands.put("sm_mergecellcenter", R.drawable.sm_mergecellcenter);
        indexedCommands.put("lg_mergecellcenter", R.drawable.lg_mergecellcenter);
        indexedCommands.put("sm_searchfunctionlist", R.drawable.sm_searchfunctionlist);
        indexedCommands.put("lg_searchfunctionlist", R.drawable.lg_searchfunctionlist);
        // The madang picture pair repeats 260 and 261 with the same ids.
        indexedCommands.put("sm_insertpicturemadangdlg", R.drawable.sm_insertpicturemadangdlg);
        indexedCommands.put("lg_insertpicturemadangdlg", R.drawable.lg_insertpicturemadangdlg);
        indexedCommands.put("sm_cellfilldays", R.drawable.sm_cellfilldays);
        indexedCommands.put("sm_splittextdlg", R.drawable.sm_splittextdlg);
        indexedCommands.put("lg_splittextdlg", R.drawable.lg_splittextdlg);
        indexedCommands.put("sm_deletecells_top", R.drawable.sm_deletecells_top);
        indexedCommands.put("sm_datamergedlg", R.drawable.sm_datamergedlg);
        indexedCommands.put("lg_datamergedlg", R.drawable.lg_datamergedlg);
        indexedCommands.put("sm_outdent", R.drawable.sm_outdent);
        indexedCommands.put("lg_outdent", R.drawable.lg_outdent);
        indexedCommands.put("sm_landscape", R.drawable.sm_landscape);
        indexedCommands.put("lg_landscape", R.drawable.lg_landscape);
        indexedCommands.put("sm_hidedatagroup", R.drawable.sm_hidedatagroup);
        indexedCommands.put("sm_financefunctionlist", R.drawable.sm_financefunctionlist);
        indexedCommands.put("lg_financefunctionlist", R.drawable.lg_financefunctionlist);
        indexedCommands.put("sm_calcimmediately", R.drawable.sm_calcimmediately);
        indexedCommands.put("lg_calcimmediately", R.drawable.lg_calcimmediately);
        indexedCommands.put("sm_pagemarginsdefault", R.drawable.sm_pagemarginsdefault);
        indexedCommands.put("sm_partialsumdlg", R.drawable.sm_partialsumdlg);
        indexedCommands.put("lg_partialsumdlg", R.drawable.lg_partialsumdlg);
        indexedCommands.put("sm_cellfillleft", R.drawable.sm_cellfillleft);
        indexedCommands.put("sm_definefunctionnamedlg", R.drawable.sm_definefunctionnamedlg);
        indexedCommands.put("lg_definefunctionnamedlg", R.drawable.lg_definefunctionnamedlg);
        indexedCommands.put("sm_conditionformattopbottomtop10percentdlg", R.drawable.sm_conditionformattopbottomtop10percentdlg);
        indexedCommands.put("sm_conditionformatstessbetweendlg", R.drawable.sm_conditionformatstessbetweendlg);
        indexedCommands.put("sm_stringfunctionlist", R.drawable.sm_stringfunctionlist);
        indexedCommands.put("lg_stringfunctionlist", R.drawable.lg_stringfunctionlist);
        indexedCommands.put("sm_clearsparkline", R.drawable.sm_clearsparkline);
        indexedCommands.put("lg_clearsparkline", R.drawable.lg_clearsparkline);
        indexedCommands.put("sm_insertoledlg", R.drawable.sm_insertoledlg);
        indexedCommands.put("lg_insertoledlg", R.drawable.lg_insertoledlg);
        indexedCommands.put("sm_datascenariodlg", R.drawable.sm_datascenariodlg);
        indexedCommands.put("lg_datascenariodlg", R.drawable.lg_datascenariodlg);
        indexedCommands.put("sm_insertrow", R.drawable.sm_insertrow);
        indexedCommands.put("sm_setprintarea", R.drawable.sm_setprintarea);
        indexedCommands.put("sm_mergecelldefault", R.drawable.sm_mergecelldefault);
        indexedCommands.put("sm_currencywon", R.drawable.sm_currencywon);
        indexedCommands.put("lg_currencywon", R.drawable.lg_currencywon);
        indexedCommands.put("sm_calcformuladlg", R.drawable.sm_calcformuladlg);
        indexedCommands.put("lg_calcformuladlg", R.drawable.lg_calcformuladlg);

        indexedCommands.put("sm_currency", R.drawable.sm_currency);
        indexedCommands.put("lg_currency", R.drawable.lg_currency);
        indexedCommands.put("sm_conditionformatstesssmallerdlg", R.drawable.sm_conditionformatstesssmallerdlg);
        // sm_symbolbullet repeats without lg_symbolbullet; the large key was added at 146 and 285.
        indexedCommands.put("sm_symbolbullet", R.drawable.sm_symbolbullet);
        indexedCommands.put("sm_wordwrap", R.drawable.sm_wordwrap);
        indexedCommands.put("lg_wordwrap", R.drawable.lg_wordwrap);
        indexedCommands.put("sm_mergeacross", R.drawable.sm_mergeacross);
        indexedCommands.put("sm_fitcell", R.drawable.sm_fitcell);
        indexedCommands.put("lg_fitcell", R.drawable.lg_fitcell);

        indexedCommands.put("sm_freedrawprev", R.drawable.sm_freedrawprev);
        indexedCommands.put("lg_freedrawprev", R.drawable.lg_freedrawprev);
        indexedCommands.put("sm_functiondlg", R.drawable.sm_functiondlg);
        indexedCommands.put("lg_functiondlg", R.drawable.lg_functiondlg);
        indexedCommands.put("sm_pagemarginuserlastdefined", R.drawable.sm_pagemarginuserlastdefined);
        indexedCommands.put("sm_mathfunctionlist", R.drawable.sm_mathfunctionlist);
        indexedCommands.put("sm_cellfilllineartrend", R.drawable.sm_cellfilllineartrend);
        indexedCommands.put("sm_decdigit", R.drawable.sm_decdigit);
        indexedCommands.put("lg_decdigit", R.drawable.lg_decdigit);

        indexedCommands.put("sm_pagemarginsnarrow", R.drawable.sm_pagemarginsnarrow);
        indexedCommands.put("sm_managefunctionnamedlg", R.drawable.sm_managefunctionnamedlg);
        indexedCommands.put("lg_managefunctionnamedlg", R.drawable.lg_managefunctionnamedlg);
        indexedCommands.put("sm_sparklinecolumnsparkdlg", R.drawable.sm_sparklinecolumnsparkdlg);
        indexedCommands.put("sm_cellfillformatting", R.drawable.sm_cellfillformatting);
        indexedCommands.put("sm_insertcells_right", R.drawable.sm_insertcells_right);
        indexedCommands.put("sm_incdigit", R.drawable.sm_incdigit);
        indexedCommands.put("lg_incdigit", R.drawable.lg_incdigit);
        indexedCommands.put("sm_togglecellline", R.drawable.sm_togglecellline);
        indexedCommands.put("lg_togglecellline", R.drawable.lg_togglecellline);
        indexedCommands.put("sm_datarecorddlg", R.drawable.sm_datarecorddlg);
        indexedCommands.put("sm_informationfunctionlist", R.drawable.sm_informationfunctionlist);
        indexedCommands.put("sm_conditionformatstessincludetextdlg", R.drawable.sm_conditionformatstessincludetextdlg);
        indexedCommands.put("sm_functionaverdlg", R.drawable.sm_functionaverdlg);
        indexedCommands.put("lg_functionaverdlg", R.drawable.lg_functionaverdlg);
        indexedCommands.put("sm_functionsumdlg", R.drawable.sm_functionsumdlg);
        indexedCommands.put("lg_functionsumdlg", R.drawable.lg_functionsumdlg);

        indexedCommands.put("sm_view_fix", R.drawable.sm_view_fix);
        indexedCommands.put("lg_view_fix", R.drawable.lg_view_fix);

        indexedCommands.put("sm_cellformatpercentstyle", R.drawable.sm_cellformatpercentstyle);
        indexedCommands.put("lg_cellformatpercentstyle", R.drawable.lg_cellformatpercentstyle);
        indexedCommands.put("sm_lockcell", R.drawable.sm_lockcell);
        // sm_functiondlg repeats a few lines after 530, with the same id. lg_functiondlg comes
        // only from 531.
        indexedCommands.put("sm_functiondlg", R.drawable.sm_functiondlg);
        indexedCommands.put("sm_datasortdlg", R.drawable.sm_datasortdlg);
        indexedCommands.put("lg_datasortdlg", R.drawable.lg_datasortdlg);
        indexedCommands.put("sm_edittext", R.drawable.sm_edittext);
        indexedCommands.put("sm_traceerror", R.drawable.sm_traceerror);
        indexedCommands.put("lg_traceerror", R.drawable.lg_traceerror);
        indexedCommands.put("sm_viewequation", R.drawable.sm_viewequation);
        indexedCommands.put("lg_viewequation", R.drawable.lg_viewequation);
        indexedCommands.put("sm_macroprotectionsettingdlg", R.drawable.sm_macroprotectionsettingdlg);
        indexedCommands.put("sm_alignstyletop", R.drawable.sm_alignstyletop);

        // Initialize keyed command strings
        keyedCommands.put("IDS_TextStyleList", R.string.IDS_TextStyleList);
        // String ids go into keyedCommands, a separate table from the drawable one, so an IDS_ key
        // sits apart from the sm_/lg_ icon keys. Each key equals the R.string field name it maps
        // to.
        keyedCommands.put("IDS_NoTextEffect", R.string.IDS_NoTextEffect);
        keyedCommands.put("IDS_TextFillColor", R.string.IDS_TextFillColor);
        keyedCommands.put("IDS_TextOutlineColor", R.string.IDS_TextOutlineColor);
        keyedCommands.put("IDS_TextEffect", R.string.IDS_TextEffect);
    }
}
