package com.lordedor.office.hwrite.editor.hwritelib.command;

import com.lordedor.androidpc.common.app.CommandRegistry;
import com.rallario.sdk.suitelib.R;

// Registers command names with their matching drawable icon resources.
public class CommandIconMap extends CommandRegistry {

    /**
     * Fills the inherited indexedCommands table. Every entry uses the same text for the key and
     * for the R.drawable field, so a renamed icon needs both changed together. The compiler
     * catches a missing drawable field but not a mistyped key string. This method only adds
     * entries and never removes any. Running it again puts the same pairs back with the same
     * values.
     */
    @Override
    public void initLayout() {
        // The sm_ and lg_ entries for a command do not always share a suffix. Here the small undo
        // icon is sm_mb_undo while the large one is lg_freedrawundo. Callers must look up the
        // exact key rather than swap the prefix.
        indexedCommands.put("sm_mb_undo", R.drawable.sm_mb_undo);
        indexedCommands.put("lg_freedrawundo", R.drawable.lg_freedrawundo);
        // Many names are registered with only one prefix, as sm_saveaspdfdlg is here. Having an
        // sm_ key does not mean an lg_ key exists, and the reverse holds too.
        indexedCommands.put("sm_saveaspdfdlg", R.drawable.sm_saveaspdfdlg);
        // sm_zoomwidth and lg_zoomwidth are registered again further down with the same drawables.
        // If one copy is ever pointed at a different icon, the result depends on how
        // indexedCommands treats a repeated key. Keep every copy in step.
        indexedCommands.put("sm_zoomwidth", R.drawable.sm_zoomwidth);
        indexedCommands.put("lg_zoomwidth", R.drawable.lg_zoomwidth);
        // sm_emptybrush is put again many times below, always with R.drawable.sm_emptybrush.
        // Deleting any single copy leaves the result unchanged as long as another copy remains.
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_finddlg", R.drawable.sm_finddlg);
        indexedCommands.put("lg_finddlg", R.drawable.lg_finddlg);
        indexedCommands.put("sm_alignstylebottom", R.drawable.sm_alignstylebottom);
        indexedCommands.put("sm_aligncenter", R.drawable.sm_aligncenter);
        indexedCommands.put("sm_vertchartaxistitle", R.drawable.sm_vertchartaxistitle);
        indexedCommands.put("sm_shapebevellist", R.drawable.sm_shapebevellist);
        indexedCommands.put("sm_sendfiledlg", R.drawable.sm_sendfiledlg);
        indexedCommands.put("lg_sendfiledlg", R.drawable.lg_sendfiledlg);
        indexedCommands.put("sm_headerlist", R.drawable.sm_headerlist);
        indexedCommands.put("lg_headerlist", R.drawable.lg_headerlist);
        indexedCommands.put("sm_alignleft", R.drawable.sm_alignleft);
        indexedCommands.put("sm_textshadow", R.drawable.sm_textshadow);
        indexedCommands.put("sm_insertsymboldlg", R.drawable.sm_insertsymboldlg);
        indexedCommands.put("lg_insertsymboldlg", R.drawable.lg_insertsymboldlg);
        indexedCommands.put("sm_alignhorizspaceequal", R.drawable.sm_alignhorizspaceequal);
        indexedCommands.put("sm_originpicture", R.drawable.sm_originpicture);
        indexedCommands.put("lg_originpicture", R.drawable.lg_originpicture);
        indexedCommands.put("sm_tohanjadlg", R.drawable.sm_tohanjadlg);
        indexedCommands.put("lg_tohanjadlg", R.drawable.lg_tohanjadlg);
        indexedCommands.put("sm_togglepagenumber", R.drawable.sm_togglepagenumber);
        indexedCommands.put("lg_togglepagenumber", R.drawable.lg_togglepagenumber);
        indexedCommands.put("lg_columnlist", R.drawable.lg_columnlist);
        indexedCommands.put("sm_specialpastedlg", R.drawable.sm_specialpastedlg);
        indexedCommands.put("lg_specialpastedlg", R.drawable.lg_specialpastedlg);
        indexedCommands.put("sm_notablestyle", R.drawable.sm_notablestyle);
        indexedCommands.put("lg_notablestyle", R.drawable.lg_notablestyle);
        indexedCommands.put("sm_hiderow", R.drawable.sm_hiderow);
        indexedCommands.put("lg_hiderow", R.drawable.lg_hiderow);
        indexedCommands.put("sm_selectcell", R.drawable.sm_selectcell);
        indexedCommands.put("lg_selectcell", R.drawable.lg_selectcell);
        indexedCommands.put("sm_underline", R.drawable.sm_underline);
        indexedCommands.put("sm_rotate90", R.drawable.sm_rotate90);
        indexedCommands.put("lg_rotate90", R.drawable.lg_rotate90);
        indexedCommands.put("sm_insertfreedraw", R.drawable.sm_insertfreedraw);
        indexedCommands.put("lg_insertfreedraw", R.drawable.lg_insertfreedraw);
        indexedCommands.put("sm_wsalignmentright", R.drawable.sm_wsalignmentright);
        indexedCommands.put("sm_wsalignmentbottomcentered", R.drawable.sm_wsalignmentbottomcentered);
        indexedCommands.put("sm_sharetext", R.drawable.sm_sharetext);
        indexedCommands.put("sm_tableborder", R.drawable.sm_tableborder);
        indexedCommands.put("lg_tableborder", R.drawable.lg_tableborder);
        indexedCommands.put("sm_showallmemo", R.drawable.sm_showallmemo);
        indexedCommands.put("lg_showallmemo", R.drawable.lg_showallmemo);
        indexedCommands.put("sm_hyperlinkdlg", R.drawable.sm_hyperlinkdlg);
        indexedCommands.put("lg_hyperlinkdlg", R.drawable.lg_hyperlinkdlg);
        indexedCommands.put("sm_insertrow", R.drawable.sm_insertrow);
        indexedCommands.put("lg_insertrow", R.drawable.lg_insertrow);
        indexedCommands.put("sm_inserthoriztextbox", R.drawable.sm_inserthoriztextbox);
        indexedCommands.put("lg_inserthoriztextbox", R.drawable.lg_inserthoriztextbox);
        indexedCommands.put("sm_subscript", R.drawable.sm_subscript);
        // This repeats the sm_emptybrush entry above with the same drawable, so the line order
        // does not change what the key maps to.
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_chartlist", R.drawable.sm_chartlist);
        indexedCommands.put("lg_chartlist", R.drawable.lg_chartlist);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_applytableoption", R.drawable.sm_applytableoption);
        indexedCommands.put("lg_applytableoption", R.drawable.lg_applytableoption);
        indexedCommands.put("sm_savedlg", R.drawable.sm_savedlg);
        indexedCommands.put("lg_savedlg", R.drawable.lg_savedlg);
        indexedCommands.put("sm_fillcolor", R.drawable.sm_fillcolor);
        indexedCommands.put("lg_fillcolor", R.drawable.lg_fillcolor);
        indexedCommands.put("sm_portrait", R.drawable.sm_portrait);
        indexedCommands.put("lg_portrait", R.drawable.lg_portrait);
        indexedCommands.put("sm_objectpropertydlg", R.drawable.sm_objectpropertydlg);
        indexedCommands.put("sm_splitcell", R.drawable.sm_splitcell);
        indexedCommands.put("lg_splitcell", R.drawable.lg_splitcell);
        indexedCommands.put("sm_croptoshapegroup", R.drawable.sm_croptoshapegroup);
        indexedCommands.put("sm_symbolbullet", R.drawable.sm_symbolbullet);
        indexedCommands.put("lg_symbolbullet", R.drawable.lg_symbolbullet);
        indexedCommands.put("sm_templatedlg", R.drawable.sm_templatedlg);
        indexedCommands.put("sm_wsalignmentcenter", R.drawable.sm_wsalignmentcenter);
        indexedCommands.put("sm_picturechange", R.drawable.sm_picturechange);
        indexedCommands.put("lg_picturechange", R.drawable.lg_picturechange);
        indexedCommands.put("sm_insertrownext", R.drawable.sm_insertrownext);
        indexedCommands.put("sm_arrowstylelist", R.drawable.sm_arrowstylelist);
        indexedCommands.put("sm_orderfront", R.drawable.sm_orderfront);
        // sm_exit and lg_exit appear here and twice more below, each time with identical values.
        // An icon change for this command must be made in all three places.
        indexedCommands.put("sm_exit", R.drawable.sm_exit);
        indexedCommands.put("lg_exit", R.drawable.lg_exit);
        indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
        indexedCommands.put("sm_hidecol", R.drawable.sm_hidecol);
        indexedCommands.put("sm_moveheader", R.drawable.sm_moveheader);
        indexedCommands.put("lg_moveheader", R.drawable.lg_moveheader);
        indexedCommands.put("sm_orderback", R.drawable.sm_orderback);
        // sm_undo is a separate key from sm_mb_undo above. Both stay registered, and each has its
        // own drawable.
        indexedCommands.put("sm_undo", R.drawable.sm_undo);
        indexedCommands.put("sm_printdlg", R.drawable.sm_printdlg);
        indexedCommands.put("lg_printdlg", R.drawable.lg_printdlg);
        indexedCommands.put("sm_alignstyletop", R.drawable.sm_alignstyletop);
        indexedCommands.put("sm_insertchartlist", R.drawable.sm_insertchartlist);
        indexedCommands.put("lg_insertchartlist", R.drawable.lg_insertchartlist);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_insertverttextbox", R.drawable.sm_insertverttextbox);
        indexedCommands.put("sm_ungroup", R.drawable.sm_ungroup);
        indexedCommands.put("sm_flipy", R.drawable.sm_flipy);
        indexedCommands.put("sm_configdlg", R.drawable.sm_configdlg);
        indexedCommands.put("lg_configdlg", R.drawable.lg_configdlg);
        indexedCommands.put("sm_outlinecolor", R.drawable.sm_outlinecolor);
        indexedCommands.put("lg_outlinecolor", R.drawable.lg_outlinecolor);
        indexedCommands.put("sm_flipx", R.drawable.sm_flipx);
        indexedCommands.put("sm_chartstylelist", R.drawable.sm_chartstylelist);
        indexedCommands.put("lg_chartstylelist", R.drawable.lg_chartstylelist);
        indexedCommands.put("sm_italic", R.drawable.sm_italic);
        indexedCommands.put("sm_shapeglowlist", R.drawable.sm_shapeglowlist);
        indexedCommands.put("sm_docinfodlg", R.drawable.sm_docinfodlg);
        indexedCommands.put("lg_docinfodlg", R.drawable.lg_docinfodlg);
        indexedCommands.put("sm_removerow", R.drawable.sm_removerow);
        indexedCommands.put("lg_removerow", R.drawable.lg_removerow);
        indexedCommands.put("sm_wsalignmentboth", R.drawable.sm_wsalignmentboth);
        indexedCommands.put("sm_new", R.drawable.sm_new);
        indexedCommands.put("lg_new", R.drawable.lg_new);
        indexedCommands.put("sm_setuppagedlg", R.drawable.sm_setuppagedlg);
        indexedCommands.put("lg_setuppagedlg", R.drawable.lg_setuppagedlg);
        indexedCommands.put("sm_linespacelist", R.drawable.sm_linespacelist);
        indexedCommands.put("lg_linespacelist", R.drawable.lg_linespacelist);
        indexedCommands.put("sm_shapereflectionlist", R.drawable.sm_shapereflectionlist);
        indexedCommands.put("sm_horizchartaxis", R.drawable.sm_horizchartaxis);
        indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_headerfooterdlg", R.drawable.sm_headerfooterdlg);
        indexedCommands.put("lg_headerfooterdlg", R.drawable.lg_headerfooterdlg);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_chartcolorlist", R.drawable.sm_chartcolorlist);
        indexedCommands.put("lg_chartcolorlist", R.drawable.lg_chartcolorlist);
        indexedCommands.put("sm_zoom100", R.drawable.sm_zoom100);
        indexedCommands.put("lg_zoom100", R.drawable.lg_zoom100);
        indexedCommands.put("sm_changechartrowcol", R.drawable.sm_changechartrowcol);
        indexedCommands.put("lg_changechartrowcol", R.drawable.lg_changechartrowcol);
        indexedCommands.put("sm_paraleft", R.drawable.sm_paraleft);
        indexedCommands.put("sm_dictionary", R.drawable.sm_dictionary);
        indexedCommands.put("sm_prevmemo", R.drawable.sm_prevmemo);
        indexedCommands.put("lg_prevmemo", R.drawable.lg_prevmemo);
        indexedCommands.put("sm_editmemo", R.drawable.sm_editmemo);
        indexedCommands.put("sm_insertrowprev", R.drawable.sm_insertrowprev);
        indexedCommands.put("sm_alignmiddle", R.drawable.sm_alignmiddle);
        indexedCommands.put("sm_alignright", R.drawable.sm_alignright);
        indexedCommands.put("sm_removecol", R.drawable.sm_removecol);
        indexedCommands.put("lg_removecol", R.drawable.lg_removecol);
        indexedCommands.put("sm_aligncellhorizspaceequal", R.drawable.sm_aligncellhorizspaceequal);
        indexedCommands.put("lg_aligncellhorizspaceequal", R.drawable.lg_aligncellhorizspaceequal);
        indexedCommands.put("sm_strikeout", R.drawable.sm_strikeout);
        indexedCommands.put("sm_shapestylelist", R.drawable.sm_shapestylelist);
        indexedCommands.put("lg_shapestylelist", R.drawable.lg_shapestylelist);
        indexedCommands.put("sm_inserttabledlg", R.drawable.sm_inserttabledlg);
        indexedCommands.put("lg_inserttabledlg", R.drawable.lg_inserttabledlg);
        indexedCommands.put("sm_shapeshadowlist", R.drawable.sm_shapeshadowlist);
        indexedCommands.put("lg_shapeshadowlist", R.drawable.lg_shapeshadowlist);
        indexedCommands.put("sm_wsalignmentleft", R.drawable.sm_wsalignmentleft);
        indexedCommands.put("sm_wsalignmenttopcentered", R.drawable.sm_wsalignmenttopcentered);
        indexedCommands.put("sm_opendlg", R.drawable.sm_opendlg);
        indexedCommands.put("lg_opendlg", R.drawable.lg_opendlg);
        indexedCommands.put("sm_mergecell", R.drawable.sm_mergecell);
        indexedCommands.put("lg_mergecell", R.drawable.lg_mergecell);
        indexedCommands.put("sm_paranumberdlg", R.drawable.sm_paranumberdlg);
        indexedCommands.put("sm_indent", R.drawable.sm_indent);
        indexedCommands.put("lg_indent", R.drawable.lg_indent);
        indexedCommands.put("sm_headerfooterdlg", R.drawable.sm_headerfooterdlg);
        indexedCommands.put("lg_headerfooterdlg", R.drawable.lg_headerfooterdlg);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_wsobjectgradientpresetcombo", R.drawable.sm_wsobjectgradientpresetcombo);
        indexedCommands.put("sm_superscript", R.drawable.sm_superscript);
        indexedCommands.put("sm_paracenter", R.drawable.sm_paracenter);
        indexedCommands.put("sm_textcolor", R.drawable.sm_textcolor);
        indexedCommands.put("sm_datetimedlg", R.drawable.sm_datetimedlg);
        indexedCommands.put("lg_datetimedlg", R.drawable.lg_datetimedlg);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_cut", R.drawable.sm_cut);
        indexedCommands.put("lg_cut", R.drawable.lg_cut);
        indexedCommands.put("sm_landscape", R.drawable.sm_landscape);
        indexedCommands.put("lg_landscape", R.drawable.lg_landscape);
        indexedCommands.put("sm_brightnesslist", R.drawable.sm_brightnesslist);
        indexedCommands.put("lg_brightnesslist", R.drawable.lg_brightnesslist);
        indexedCommands.put("sm_fontsizeinc", R.drawable.sm_fontsizeinc);
        indexedCommands.put("sm_wsalignmentmidcentered", R.drawable.sm_wsalignmentmidcentered);
        indexedCommands.put("sm_shapesoftedgelist", R.drawable.sm_shapesoftedgelist);
        // sm_redo sits apart from sm_mb_redo and lg_freedrawredo further down. These are three
        // independent keys, not one command under two spellings.
        indexedCommands.put("sm_redo", R.drawable.sm_redo);
        indexedCommands.put("sm_paraboth", R.drawable.sm_paraboth);
        indexedCommands.put("sm_group", R.drawable.sm_group);
        indexedCommands.put("lg_group", R.drawable.lg_group);
        indexedCommands.put("sm_zoominc", R.drawable.sm_zoominc);
        indexedCommands.put("lg_zoominc", R.drawable.lg_zoominc);
        indexedCommands.put("sm_nextmemo", R.drawable.sm_nextmemo);
        indexedCommands.put("lg_nextmemo", R.drawable.lg_nextmemo);
        indexedCommands.put("sm_deletememo", R.drawable.sm_deletememo);
        indexedCommands.put("lg_deletememo", R.drawable.lg_deletememo);
        indexedCommands.put("sm_fontsizedec", R.drawable.sm_fontsizedec);
        indexedCommands.put("sm_insertfreedraw", R.drawable.sm_insertfreedraw);
        indexedCommands.put("lg_insertfreedraw", R.drawable.lg_insertfreedraw);
        indexedCommands.put("sm_alignstylemiddle", R.drawable.sm_alignstylemiddle);
        indexedCommands.put("sm_aligntop", R.drawable.sm_aligntop);
        indexedCommands.put("sm_spellingdlg", R.drawable.sm_spellingdlg);
        indexedCommands.put("lg_spellingdlg", R.drawable.lg_spellingdlg);
        indexedCommands.put("sm_numberbullet", R.drawable.sm_numberbullet);
        indexedCommands.put("lg_numberbullet", R.drawable.lg_numberbullet);
        // sm_insertpicturedlg is put three times in this method, but lg_insertpicturedlg only
        // once, with the third copy. Removing that later block would drop the large icon, while
        // the small one would survive through the earlier copies.
        indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
        indexedCommands.put("sm_docpassworddlg", R.drawable.sm_docpassworddlg);
        indexedCommands.put("lg_docpassworddlg", R.drawable.lg_docpassworddlg);
        indexedCommands.put("sm_crop", R.drawable.sm_crop);
        indexedCommands.put("lg_crop", R.drawable.lg_crop);
        indexedCommands.put("sm_intersectselection", R.drawable.sm_intersectselection);
        indexedCommands.put("lg_intersectselection", R.drawable.lg_intersectselection);
        indexedCommands.put("sm_orderfirst", R.drawable.sm_orderfirst);
        indexedCommands.put("lg_orderfirst", R.drawable.lg_orderfirst);
        indexedCommands.put("sm_insertshapelist", R.drawable.sm_insertshapelist);
        indexedCommands.put("lg_insertshapelist", R.drawable.lg_insertshapelist);
        indexedCommands.put("sm_freedrawprev", R.drawable.sm_freedrawprev);
        indexedCommands.put("lg_freedrawprev", R.drawable.lg_freedrawprev);
        indexedCommands.put("sm_showmemoguideline", R.drawable.sm_showmemoguideline);
        indexedCommands.put("sm_bold", R.drawable.sm_bold);
        indexedCommands.put("sm_movefooter", R.drawable.sm_movefooter);
        indexedCommands.put("lg_movefooter", R.drawable.lg_movefooter);
        indexedCommands.put("sm_chartdatadlg", R.drawable.sm_chartdatadlg);
        indexedCommands.put("lg_chartdatadlg", R.drawable.lg_chartdatadlg);
        indexedCommands.put("sm_insertcolnext", R.drawable.sm_insertcolnext);
        indexedCommands.put("sm_changeshapelist", R.drawable.sm_changeshapelist);
        indexedCommands.put("lg_changeshapelist", R.drawable.lg_changeshapelist);
        indexedCommands.put("sm_horizchartaxistitle", R.drawable.sm_horizchartaxistitle);
        indexedCommands.put("sm_dashstylelist", R.drawable.sm_dashstylelist);
        indexedCommands.put("sm_paste", R.drawable.sm_paste);
        indexedCommands.put("lg_paste", R.drawable.lg_paste);
        indexedCommands.put("sm_orderlast", R.drawable.sm_orderlast);
        indexedCommands.put("lg_orderlast", R.drawable.lg_orderlast);
        indexedCommands.put("sm_rowheightdlg", R.drawable.sm_rowheightdlg);
        indexedCommands.put("lg_rowheightdlg", R.drawable.lg_rowheightdlg);
        indexedCommands.put("sm_picturecompressdlg", R.drawable.sm_picturecompressdlg);
        indexedCommands.put("lg_picturecompressdlg", R.drawable.lg_picturecompressdlg);
        // The redo pair follows the undo pattern: the small key carries mb_ and the large key
        // carries freedraw. A lookup built by swapping sm_ for lg_ finds no entry here.
        indexedCommands.put("sm_mb_redo", R.drawable.sm_mb_redo);
        indexedCommands.put("lg_freedrawredo", R.drawable.lg_freedrawredo);
        indexedCommands.put("sm_helpdlg", R.drawable.sm_helpdlg);
        indexedCommands.put("lg_helpdlg", R.drawable.lg_helpdlg);
        indexedCommands.put("sm_colwidthdlg", R.drawable.sm_colwidthdlg);
        indexedCommands.put("lg_colwidthdlg", R.drawable.lg_colwidthdlg);
        indexedCommands.put("sm_tablestylelist", R.drawable.sm_tablestylelist);
        indexedCommands.put("lg_tablestylelist", R.drawable.lg_tablestylelist);
        indexedCommands.put("sm_paradistribution", R.drawable.sm_paradistribution);
        // lg_freedrawmove has no sm_ counterpart in this table.
        indexedCommands.put("lg_freedrawmove", R.drawable.lg_freedrawmove);
        indexedCommands.put("sm_removehyperlink", R.drawable.sm_removehyperlink);
        indexedCommands.put("sm_insertcolprev", R.drawable.sm_insertcolprev);
        indexedCommands.put("sm_findreplacedlg", R.drawable.sm_findreplacedlg);
        indexedCommands.put("sm_togglegrid", R.drawable.sm_togglegrid);
        // This second sm_exit/lg_exit pair maps to the same drawables as before, so the earlier
        // registration is unaffected.
        indexedCommands.put("sm_exit", R.drawable.sm_exit);
        indexedCommands.put("lg_exit", R.drawable.lg_exit);
        indexedCommands.put("sm_deleteallmemo", R.drawable.sm_deleteallmemo);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_freedrawdetectshapes", R.drawable.sm_freedrawdetectshapes);
        indexedCommands.put("lg_freedrawdetectshapes", R.drawable.lg_freedrawdetectshapes);
        indexedCommands.put("sm_copyproperty", R.drawable.sm_copyproperty);
        indexedCommands.put("lg_copyproperty", R.drawable.lg_copyproperty);
        indexedCommands.put("sm_zoomdlg", R.drawable.sm_zoomdlg);
        indexedCommands.put("lg_zoomdlg", R.drawable.lg_zoomdlg);
        indexedCommands.put("sm_drawtable", R.drawable.sm_drawtable);
        indexedCommands.put("sm_fontdlg", R.drawable.sm_fontdlg);
        indexedCommands.put("lg_fontdlg", R.drawable.lg_fontdlg);
        indexedCommands.put("sm_chartlayoutlist", R.drawable.sm_chartlayoutlist);
        indexedCommands.put("lg_chartlayoutlist", R.drawable.lg_chartlayoutlist);
        indexedCommands.put("sm_paradlg", R.drawable.sm_paradlg);
        indexedCommands.put("lg_paradlg", R.drawable.lg_paradlg);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
        indexedCommands.put("sm_insertcol", R.drawable.sm_insertcol);
        indexedCommands.put("lg_insertcol", R.drawable.lg_insertcol);
        indexedCommands.put("sm_aligncellvertspaceequal", R.drawable.sm_aligncellvertspaceequal);
        indexedCommands.put("lg_aligncellvertspaceequal", R.drawable.lg_aligncellvertspaceequal);
        indexedCommands.put("sm_outdent", R.drawable.sm_outdent);
        indexedCommands.put("lg_outdent", R.drawable.lg_outdent);
        indexedCommands.put("sm_saveasdlg", R.drawable.sm_saveasdlg);
        indexedCommands.put("sm_datetimedlg", R.drawable.sm_datetimedlg);
        indexedCommands.put("lg_datetimedlg", R.drawable.lg_datetimedlg);
        indexedCommands.put("sm_footerlist", R.drawable.sm_footerlist);
        indexedCommands.put("lg_footerlist", R.drawable.lg_footerlist);
        indexedCommands.put("sm_pasteproperty", R.drawable.sm_pasteproperty);
        indexedCommands.put("lg_pasteproperty", R.drawable.lg_pasteproperty);
        indexedCommands.put("sm_pararight", R.drawable.sm_pararight);
        indexedCommands.put("sm_selecttable", R.drawable.sm_selecttable);
        indexedCommands.put("lg_selecttable", R.drawable.lg_selecttable);
        // The key and drawable name are kept exactly as the resource field is spelled. The key
        // string must match that field name character for character.
        indexedCommands.put("sm_insertpicturemadangdlg", R.drawable.sm_insertpicturemadangdlg);
        indexedCommands.put("lg_insertpicturemadangdlg", R.drawable.lg_insertpicturemadangdlg);
        indexedCommands.put("sm_numberbullet", R.drawable.sm_numberbullet);
        indexedCommands.put("lg_numberbullet", R.drawable.lg_numberbullet);
        indexedCommands.put("sm_zoomdec", R.drawable.sm_zoomdec);
        indexedCommands.put("lg_zoomdec", R.drawable.lg_zoomdec);
        indexedCommands.put("sm_vertchartaxis", R.drawable.sm_vertchartaxis);
        indexedCommands.put("sm_copy", R.drawable.sm_copy);
        indexedCommands.put("lg_copy", R.drawable.lg_copy);
        indexedCommands.put("sm_zoomfit", R.drawable.sm_zoomfit);
        indexedCommands.put("lg_zoomfit", R.drawable.lg_zoomfit);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
        indexedCommands.put("lg_insertpicturedlg", R.drawable.lg_insertpicturedlg);
        indexedCommands.put("sm_erasetable", R.drawable.sm_erasetable);
        indexedCommands.put("sm_pictureborderstylelist", R.drawable.sm_pictureborderstylelist);
        indexedCommands.put("lg_pictureborderstylelist", R.drawable.lg_pictureborderstylelist);
        indexedCommands.put("sm_rotate270", R.drawable.sm_rotate270);
        indexedCommands.put("sm_penwidthstylelist", R.drawable.sm_penwidthstylelist);
        indexedCommands.put("sm_selectall", R.drawable.sm_selectall);
        indexedCommands.put("sm_insertmemo", R.drawable.sm_insertmemo);
        indexedCommands.put("lg_insertmemo", R.drawable.lg_insertmemo);
        indexedCommands.put("sm_emboss", R.drawable.sm_emboss);
        indexedCommands.put("sm_freedrawdeleteall", R.drawable.sm_freedrawdeleteall);
        indexedCommands.put("lg_freedrawdeleteall", R.drawable.lg_freedrawdeleteall);
        indexedCommands.put("sm_alignbottom", R.drawable.sm_alignbottom);
        indexedCommands.put("sm_preview", R.drawable.sm_preview);
        indexedCommands.put("lg_preview", R.drawable.lg_preview);
        indexedCommands.put("sm_wsalignmentdistribution", R.drawable.sm_wsalignmentdistribution);
        indexedCommands.put("sm_freedrawnext", R.drawable.sm_freedrawnext);
        indexedCommands.put("lg_freedrawnext", R.drawable.lg_freedrawnext);
        indexedCommands.put("sm_symbolbullet", R.drawable.sm_symbolbullet);
        indexedCommands.put("lg_symbolbullet", R.drawable.lg_symbolbullet);
        indexedCommands.put("sm_dblstrikeout", R.drawable.sm_dblstrikeout);
        indexedCommands.put("sm_alignvertspaceequal", R.drawable.sm_alignvertspaceequal);
        indexedCommands.put("sm_paraboth", R.drawable.sm_paraboth);
        indexedCommands.put("sm_tableofcontents", R.drawable.sm_tableofcontents);
        indexedCommands.put("lg_tableofcontents", R.drawable.lg_tableofcontents);
        indexedCommands.put("sm_texttospeech", R.drawable.sm_texttospeech);
        indexedCommands.put("sm_pagemarginnarrow", R.drawable.sm_pagemarginnarrow);
        indexedCommands.put("sm_zoomwidth", R.drawable.sm_zoomwidth);
        indexedCommands.put("lg_zoomwidth", R.drawable.lg_zoomwidth);
        indexedCommands.put("sm_toggletab", R.drawable.sm_toggletab);
        indexedCommands.put("lg_toggletab", R.drawable.lg_toggletab);
        // From here on, many names already registered above are put again alongside new ones, all
        // with unchanged drawables. The table's final contents are the same whichever copy of a
        // repeated name is read last.
        indexedCommands.put("sm_wsalignmentbottomcentered", R.drawable.sm_wsalignmentbottomcentered);
        indexedCommands.put("sm_aligncenter", R.drawable.sm_aligncenter);
        indexedCommands.put("sm_exit", R.drawable.sm_exit);
        indexedCommands.put("lg_exit", R.drawable.lg_exit);
        indexedCommands.put("sm_cellalignmentcenterright", R.drawable.sm_cellalignmentcenterright);
        // lg_initencoding is registered only at the large size.
        indexedCommands.put("lg_initencoding", R.drawable.lg_initencoding);
        indexedCommands.put("sm_alignleft", R.drawable.sm_alignleft);
        indexedCommands.put("sm_cellalignmenttopleft", R.drawable.sm_cellalignmenttopleft);
        indexedCommands.put("sm_inlinewithtext", R.drawable.sm_inlinewithtext);
        indexedCommands.put("sm_toggleformatsymbol", R.drawable.sm_toggleformatsymbol);
        indexedCommands.put("lg_toggleformatsymbol", R.drawable.lg_toggleformatsymbol);
        indexedCommands.put("sm_cellalignmentcenterleft", R.drawable.sm_cellalignmentcenterleft);
        indexedCommands.put("sm_selectcell", R.drawable.sm_selectcell);
        indexedCommands.put("lg_selectcell", R.drawable.lg_selectcell);
        indexedCommands.put("sm_behindtext", R.drawable.sm_behindtext);
        indexedCommands.put("sm_columnone", R.drawable.sm_columnone);
        indexedCommands.put("sm_paraboth", R.drawable.sm_paraboth);
        indexedCommands.put("sm_sharetext", R.drawable.sm_sharetext);
        indexedCommands.put("sm_columnright", R.drawable.sm_columnright);
        indexedCommands.put("sm_cellalignmentbottomright", R.drawable.sm_cellalignmentbottomright);
        indexedCommands.put("sm_inserthoriztextbox", R.drawable.sm_inserthoriztextbox);
        indexedCommands.put("lg_inserthoriztextbox", R.drawable.lg_inserthoriztextbox);
        indexedCommands.put("sm_sectionbreakoddpage", R.drawable.sm_sectionbreakoddpage);
        indexedCommands.put("sm_styledlg", R.drawable.sm_styledlg);
        indexedCommands.put("lg_styledlg", R.drawable.lg_styledlg);
        indexedCommands.put("sm_updatetoc", R.drawable.sm_updatetoc);
        indexedCommands.put("sm_edittableofcontents", R.drawable.sm_edittableofcontents);
        indexedCommands.put("sm_edittext", R.drawable.sm_edittext);
        // The wspenjoin keys are not registered in numeric order, and other keys sit between them.
        // Each key stands alone, so the order has no effect on lookups.
        indexedCommands.put("sm_wspenjoin1", R.drawable.sm_wspenjoin1);
        indexedCommands.put("sm_wspenjoin2", R.drawable.sm_wspenjoin2);
        indexedCommands.put("sm_square", R.drawable.sm_square);
        indexedCommands.put("sm_nopagenumber", R.drawable.sm_nopagenumber);
        indexedCommands.put("sm_wspenjoin3", R.drawable.sm_wspenjoin3);
        indexedCommands.put("sm_fullscreen", R.drawable.sm_fullscreen);
        indexedCommands.put("lg_fullscreen", R.drawable.lg_fullscreen);
        indexedCommands.put("sm_insertsectionbreak", R.drawable.sm_insertsectionbreak);
        indexedCommands.put("lg_insertsectionbreak", R.drawable.lg_insertsectionbreak);
        indexedCommands.put("sm_insertverttextbox", R.drawable.sm_insertverttextbox);
        indexedCommands.put("sm_columntwo", R.drawable.sm_columntwo);
        indexedCommands.put("sm_toggleannotation", R.drawable.sm_toggleannotation);
        indexedCommands.put("lg_toggleannotation", R.drawable.lg_toggleannotation);
        indexedCommands.put("sm_togglespace", R.drawable.sm_togglespace);
        indexedCommands.put("sm_zoom100", R.drawable.sm_zoom100);
        indexedCommands.put("lg_zoom100", R.drawable.lg_zoom100);
        indexedCommands.put("sm_dictionary", R.drawable.sm_dictionary);
        indexedCommands.put("sm_columnleft", R.drawable.sm_columnleft);
        indexedCommands.put("sm_freedrawnext", R.drawable.sm_freedrawnext);
        indexedCommands.put("lg_freedrawnext", R.drawable.lg_freedrawnext);
        indexedCommands.put("sm_alignmiddle", R.drawable.sm_alignmiddle);
        indexedCommands.put("sm_alignright", R.drawable.sm_alignright);
        indexedCommands.put("sm_removetoc", R.drawable.sm_removetoc);
        indexedCommands.put("sm_insertfootnote", R.drawable.sm_insertfootnote);
        indexedCommands.put("lg_insertfootnote", R.drawable.lg_insertfootnote);
        indexedCommands.put("sm_watermarkdlg", R.drawable.sm_watermarkdlg);
        indexedCommands.put("lg_watermarkdlg", R.drawable.lg_watermarkdlg);
        indexedCommands.put("sm_cellalignmenttopright", R.drawable.sm_cellalignmenttopright);
        indexedCommands.put("sm_paradecospace", R.drawable.sm_paradecospace);
        indexedCommands.put("sm_previouschange", R.drawable.sm_previouschange);
        indexedCommands.put("lg_previouschange", R.drawable.lg_previouschange);
        indexedCommands.put("sm_multilevellist", R.drawable.sm_multilevellist);
        indexedCommands.put("lg_multilevellist", R.drawable.lg_multilevellist);
        indexedCommands.put("sm_bookmarkdlg", R.drawable.sm_bookmarkdlg);
        indexedCommands.put("lg_bookmarkdlg", R.drawable.lg_bookmarkdlg);
        indexedCommands.put("sm_insertrevisiondlg", R.drawable.sm_insertrevisiondlg);
        indexedCommands.put("lg_insertrevisiondlg", R.drawable.lg_insertrevisiondlg);
        indexedCommands.put("sm_insertpagebreak", R.drawable.sm_insertpagebreak);
        indexedCommands.put("lg_insertpagebreak", R.drawable.lg_insertpagebreak);
        indexedCommands.put("sm_pagemarginwide", R.drawable.sm_pagemarginwide);
        indexedCommands.put("sm_freedrawprev", R.drawable.sm_freedrawprev);
        indexedCommands.put("lg_freedrawprev", R.drawable.lg_freedrawprev);
        indexedCommands.put("sm_endmultiselection", R.drawable.sm_endmultiselection);
        indexedCommands.put("sm_aligntop", R.drawable.sm_aligntop);
        indexedCommands.put("sm_paradecobody", R.drawable.sm_paradecobody);
        indexedCommands.put("sm_insertcrossreference", R.drawable.sm_insertcrossreference);
        indexedCommands.put("sm_wsalignmentmidcentered", R.drawable.sm_wsalignmentmidcentered);
        indexedCommands.put("sm_columnthree", R.drawable.sm_columnthree);
        indexedCommands.put("sm_insertoledlg", R.drawable.sm_insertoledlg);
        indexedCommands.put("lg_insertoledlg", R.drawable.lg_insertoledlg);
        indexedCommands.put("sm_sectionbreaknextpage", R.drawable.sm_sectionbreaknextpage);
        indexedCommands.put("sm_pagebordersdlg", R.drawable.sm_pagebordersdlg);
        indexedCommands.put("lg_pagebordersdlg", R.drawable.lg_pagebordersdlg);
        indexedCommands.put("sm_sectionbreakcontinuous", R.drawable.sm_sectionbreakcontinuous);
        indexedCommands.put("sm_infrontoftext", R.drawable.sm_infrontoftext);
        indexedCommands.put("lg_infrontoftext", R.drawable.lg_infrontoftext);
        indexedCommands.put("sm_removehyperlink", R.drawable.sm_removehyperlink);
        indexedCommands.put("sm_toggleparagraph", R.drawable.sm_toggleparagraph);
        indexedCommands.put("lg_toggleparagraph", R.drawable.lg_toggleparagraph);
        indexedCommands.put("sm_deletetable", R.drawable.sm_deletetable);
        indexedCommands.put("sm_openhyperlink", R.drawable.sm_openhyperlink);
        indexedCommands.put("sm_pagemarginmoderate", R.drawable.sm_pagemarginmoderate);
        indexedCommands.put("sm_insertendnote", R.drawable.sm_insertendnote);
        indexedCommands.put("lg_insertendnote", R.drawable.lg_insertendnote);
        // The wspencap keys are likewise registered out of numeric order (3, 1, 2). This is
        // harmless because no entry depends on another.
        indexedCommands.put("sm_wspencap3", R.drawable.sm_wspencap3);
        indexedCommands.put("sm_wspencap1", R.drawable.sm_wspencap1);
        indexedCommands.put("sm_wspencap2", R.drawable.sm_wspencap2);
        indexedCommands.put("sm_sectionbreakevenpage", R.drawable.sm_sectionbreakevenpage);
        indexedCommands.put("sm_wsalignmenttopcentered", R.drawable.sm_wsalignmenttopcentered);
        indexedCommands.put("sm_pasteproperty", R.drawable.sm_pasteproperty);
        indexedCommands.put("lg_pasteproperty", R.drawable.lg_pasteproperty);
        indexedCommands.put("sm_addtext", R.drawable.sm_addtext);
        indexedCommands.put("sm_cellalignmentbottomleft", R.drawable.sm_cellalignmentbottomleft);
        indexedCommands.put("sm_topandbottom", R.drawable.sm_topandbottom);
        indexedCommands.put("sm_zoomfit", R.drawable.sm_zoomfit);
        indexedCommands.put("lg_zoomfit", R.drawable.lg_zoomfit);
        indexedCommands.put("sm_trackchanges", R.drawable.sm_trackchanges);
        indexedCommands.put("lg_trackchanges", R.drawable.lg_trackchanges);
        indexedCommands.put("sm_nextchange", R.drawable.sm_nextchange);
        indexedCommands.put("lg_nextchange", R.drawable.lg_nextchange);
        // These last entries repeat earlier ones with identical drawables. If they were removed,
        // the table would still hold the same key-to-icon pairs.
        indexedCommands.put("sm_alignbottom", R.drawable.sm_alignbottom);
        indexedCommands.put("sm_preview", R.drawable.sm_preview);
        indexedCommands.put("lg_preview", R.drawable.lg_preview);
    }
}
