package com.lordedor.office.hwp.editor.hwplib.command;

import com.lordedor.androidpc.common.app.CommandRegistry;
import com.rallario.sdk.suitelib.R;

// Maps small (sm_) and large (lg_) command icon names to their drawable resources.
public class CommandIconMap extends CommandRegistry {

    /**
     * Fills the inherited indexedCommands with one entry per icon name. Each key must be spelled
     * exactly like the R.drawable field it maps to. A wrong field name fails the build, because
     * R.drawable fields are generated from the drawable file names. A wrong key string still
     * compiles and is simply never matched. This method only adds entries and never removes any,
     * so calling it again puts the same pairs a second time. Keep every key distinct: the list
     * gives no sign of what a second put for the same name would mean.
     */
    @Override
    public void initLayout() {
        // The small and large sets do not mirror each other. sm_mb_undo has no lg_mb_undo entry,
        // and the large undo icon registered here is lg_freedrawundo, a different base name. A
        // caller that swaps the prefix, sm_mb_undo to lg_mb_undo, will find no entry.
        indexedCommands.put("sm_mb_undo", R.drawable.sm_mb_undo);
        // Large-only key, with no sm_freedrawundo entry. It is unrelated to sm_undo and
        // sm_mb_undo, which are separate keys for separate drawables.
        indexedCommands.put("lg_freedrawundo", R.drawable.lg_freedrawundo);
        indexedCommands.put("sm_saveaspdfdlg", R.drawable.sm_saveaspdfdlg);
        indexedCommands.put("sm_zoomwidth", R.drawable.sm_zoomwidth);
        indexedCommands.put("lg_zoomwidth", R.drawable.lg_zoomwidth);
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
        indexedCommands.put("sm_alignhorizspaceequal", R.drawable.sm_alignhorizspaceequal);
        indexedCommands.put("sm_originpicture", R.drawable.sm_originpicture);
        indexedCommands.put("lg_originpicture", R.drawable.lg_originpicture);
        indexedCommands.put("sm_tohanjadlg", R.drawable.sm_tohanjadlg);
        indexedCommands.put("lg_tohanjadlg", R.drawable.lg_tohanjadlg);
        indexedCommands.put("sm_togglepagenumber", R.drawable.sm_togglepagenumber);
        indexedCommands.put("lg_togglepagenumber", R.drawable.lg_togglepagenumber);
        // Large-only entry. The column commands registered further down (sm_columnone,
        // sm_columntwo, sm_columnthree, sm_columnleft, sm_columnright) are small-only and have
        // different base names.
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
        indexedCommands.put("sm_wsalignmentright", R.drawable.sm_wsalignmentright);
        indexedCommands.put("sm_wsalignmentbottomcentered", R.drawable.sm_wsalignmentbottomcentered);
        indexedCommands.put("sm_sharetext", R.drawable.sm_sharetext);
        indexedCommands.put("sm_tableborder", R.drawable.sm_tableborder);
        indexedCommands.put("lg_tableborder", R.drawable.lg_tableborder);
        indexedCommands.put("sm_showallmemo", R.drawable.sm_showallmemo);
        indexedCommands.put("lg_showallmemo", R.drawable.lg_showallmemo);
        indexedCommands.put("sm_insertrow", R.drawable.sm_insertrow);
        indexedCommands.put("lg_insertrow", R.drawable.lg_insertrow);
        indexedCommands.put("sm_inserthoriztextbox", R.drawable.sm_inserthoriztextbox);
        indexedCommands.put("lg_inserthoriztextbox", R.drawable.lg_inserthoriztextbox);
        indexedCommands.put("sm_chartlist", R.drawable.sm_chartlist);
        indexedCommands.put("lg_chartlist", R.drawable.lg_chartlist);
        indexedCommands.put("sm_applytableoption", R.drawable.sm_applytableoption);
        indexedCommands.put("lg_applytableoption", R.drawable.lg_applytableoption);
        indexedCommands.put("sm_savedlg", R.drawable.sm_savedlg);
        indexedCommands.put("lg_savedlg", R.drawable.lg_savedlg);
        indexedCommands.put("sm_objectpropertydlg", R.drawable.sm_objectpropertydlg);
        indexedCommands.put("sm_splitcell", R.drawable.sm_splitcell);
        indexedCommands.put("lg_splitcell", R.drawable.lg_splitcell);
        indexedCommands.put("sm_croptoshapegroup", R.drawable.sm_croptoshapegroup);
        indexedCommands.put("sm_templatedlg", R.drawable.sm_templatedlg);
        indexedCommands.put("sm_wsalignmentcenter", R.drawable.sm_wsalignmentcenter);
        indexedCommands.put("sm_picturechange", R.drawable.sm_picturechange);
        indexedCommands.put("lg_picturechange", R.drawable.lg_picturechange);
        indexedCommands.put("sm_insertrownext", R.drawable.sm_insertrownext);
        indexedCommands.put("sm_arrowstylelist", R.drawable.sm_arrowstylelist);
        indexedCommands.put("sm_orderfront", R.drawable.sm_orderfront);
        indexedCommands.put("sm_hidecol", R.drawable.sm_hidecol);
        indexedCommands.put("sm_moveheader", R.drawable.sm_moveheader);
        indexedCommands.put("lg_moveheader", R.drawable.lg_moveheader);
        indexedCommands.put("sm_orderback", R.drawable.sm_orderback);
        // sm_undo and sm_mb_undo are both registered and point at different drawables. They are
        // not aliases, so renaming one leaves the other untouched.
        indexedCommands.put("sm_undo", R.drawable.sm_undo);
        indexedCommands.put("sm_printdlg", R.drawable.sm_printdlg);
        indexedCommands.put("lg_printdlg", R.drawable.lg_printdlg);
        indexedCommands.put("sm_alignstyletop", R.drawable.sm_alignstyletop);
        indexedCommands.put("sm_insertverttextbox", R.drawable.sm_insertverttextbox);
        indexedCommands.put("sm_ungroup", R.drawable.sm_ungroup);
        indexedCommands.put("sm_flipy", R.drawable.sm_flipy);
        indexedCommands.put("sm_configdlg", R.drawable.sm_configdlg);
        indexedCommands.put("lg_configdlg", R.drawable.lg_configdlg);
        indexedCommands.put("sm_flipx", R.drawable.sm_flipx);
        indexedCommands.put("sm_chartstylelist", R.drawable.sm_chartstylelist);
        indexedCommands.put("lg_chartstylelist", R.drawable.lg_chartstylelist);
        indexedCommands.put("lg_convertchart", R.drawable.lg_convertchart);
        indexedCommands.put("sm_convertchart", R.drawable.sm_convertchart);
        indexedCommands.put("sm_italic", R.drawable.sm_italic);
        indexedCommands.put("sm_shapeglowlist", R.drawable.sm_shapeglowlist);
        indexedCommands.put("sm_docinfodlg", R.drawable.sm_docinfodlg);
        indexedCommands.put("lg_docinfodlg", R.drawable.lg_docinfodlg);
        indexedCommands.put("sm_removerow", R.drawable.sm_removerow);
        indexedCommands.put("lg_removerow", R.drawable.lg_removerow);
        indexedCommands.put("sm_wsalignmentboth", R.drawable.sm_wsalignmentboth);
        indexedCommands.put("sm_new", R.drawable.sm_new);
        indexedCommands.put("lg_new", R.drawable.lg_new);
        indexedCommands.put("sm_linespacelist", R.drawable.sm_linespacelist);
        indexedCommands.put("lg_linespacelist", R.drawable.lg_linespacelist);
        indexedCommands.put("sm_shapereflectionlist", R.drawable.sm_shapereflectionlist);
        indexedCommands.put("sm_horizchartaxis", R.drawable.sm_horizchartaxis);
        indexedCommands.put("sm_camerapicture", R.drawable.sm_camerapicture);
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
        indexedCommands.put("sm_toggleruler", R.drawable.sm_toggleruler);
        indexedCommands.put("lg_toggleruler", R.drawable.lg_toggleruler);
        indexedCommands.put("sm_alignright", R.drawable.sm_alignright);
        indexedCommands.put("sm_removecol", R.drawable.sm_removecol);
        indexedCommands.put("lg_removecol", R.drawable.lg_removecol);
        indexedCommands.put("sm_aligncellhorizspaceequal", R.drawable.sm_aligncellhorizspaceequal);
        indexedCommands.put("lg_aligncellhorizspaceequal", R.drawable.lg_aligncellhorizspaceequal);
        indexedCommands.put("sm_strikeout", R.drawable.sm_strikeout);
        indexedCommands.put("sm_shapestylelist", R.drawable.sm_shapestylelist);
        indexedCommands.put("lg_shapestylelist", R.drawable.lg_shapestylelist);
        indexedCommands.put("sm_shapeshadowlist", R.drawable.sm_shapeshadowlist);
        indexedCommands.put("lg_shapeshadowlist", R.drawable.lg_shapeshadowlist);
        indexedCommands.put("sm_wsalignmentleft", R.drawable.sm_wsalignmentleft);
        indexedCommands.put("sm_wsalignmenttopcentered", R.drawable.sm_wsalignmenttopcentered);
        indexedCommands.put("sm_opendlg", R.drawable.sm_opendlg);
        indexedCommands.put("lg_opendlg", R.drawable.lg_opendlg);
        indexedCommands.put("sm_mergecell", R.drawable.sm_mergecell);
        indexedCommands.put("lg_mergecell", R.drawable.lg_mergecell);
        indexedCommands.put("sm_wsobjectgradientpresetcombo", R.drawable.sm_wsobjectgradientpresetcombo);
        indexedCommands.put("sm_paracenter", R.drawable.sm_paracenter);
        indexedCommands.put("sm_textcolor", R.drawable.sm_textcolor);
        indexedCommands.put("sm_cut", R.drawable.sm_cut);
        indexedCommands.put("lg_cut", R.drawable.lg_cut);
        indexedCommands.put("sm_brightnesslist", R.drawable.sm_brightnesslist);
        indexedCommands.put("lg_brightnesslist", R.drawable.lg_brightnesslist);
        indexedCommands.put("sm_fontsizeinc", R.drawable.sm_fontsizeinc);
        indexedCommands.put("sm_wsalignmentmidcentered", R.drawable.sm_wsalignmentmidcentered);
        indexedCommands.put("sm_shapesoftedgelist", R.drawable.sm_shapesoftedgelist);
        indexedCommands.put("sm_redo", R.drawable.sm_redo);
        indexedCommands.put("sm_paraboth", R.drawable.sm_paraboth);
        indexedCommands.put("sm_group", R.drawable.sm_group);
        indexedCommands.put("lg_group", R.drawable.lg_group);
        indexedCommands.put("sm_zoominc", R.drawable.sm_zoominc);
        indexedCommands.put("lg_zoominc", R.drawable.lg_zoominc);
        indexedCommands.put("sm_nextmemo", R.drawable.sm_nextmemo);
        indexedCommands.put("lg_nextmemo", R.drawable.lg_nextmemo);
        // lg_deletememo is registered here, far from its small partner sm_deletememo further down.
        // Entries are matched by key alone, so pairs need not sit together, but both must exist
        // for both sizes to resolve.
        indexedCommands.put("lg_deletememo", R.drawable.lg_deletememo);
        indexedCommands.put("sm_fontsizedec", R.drawable.sm_fontsizedec);
        indexedCommands.put("sm_insertfreedraw", R.drawable.sm_insertfreedraw);
        indexedCommands.put("lg_insertfreedraw", R.drawable.lg_insertfreedraw);
        indexedCommands.put("sm_alignstylemiddle", R.drawable.sm_alignstylemiddle);
        indexedCommands.put("sm_aligntop", R.drawable.sm_aligntop);
        indexedCommands.put("sm_spellingdlg", R.drawable.sm_spellingdlg);
        indexedCommands.put("lg_spellingdlg", R.drawable.lg_spellingdlg);
        // As with deletememo, sm_docpassworddlg is registered further down.
        // sm_docpasswordchangedlg is a separate small-only key with no lg_ counterpart.
        indexedCommands.put("lg_docpassworddlg", R.drawable.lg_docpassworddlg);
        indexedCommands.put("sm_crop", R.drawable.sm_crop);
        indexedCommands.put("lg_crop", R.drawable.lg_crop);
        indexedCommands.put("sm_intersectselection", R.drawable.sm_intersectselection);
        indexedCommands.put("lg_intersectselection", R.drawable.lg_intersectselection);
        indexedCommands.put("sm_orderfirst", R.drawable.sm_orderfirst);
        indexedCommands.put("lg_orderfirst", R.drawable.lg_orderfirst);
        indexedCommands.put("sm_insertshapelist", R.drawable.sm_insertshapelist);
        indexedCommands.put("lg_insertshapelist", R.drawable.lg_insertshapelist);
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
        // Same pattern as undo. The small key carries the mb_ part and the large key is
        // lg_freedrawredo, so "sm_mb_redo" with its prefix swapped to "lg_mb_redo" has no entry.
        indexedCommands.put("sm_mb_redo", R.drawable.sm_mb_redo);
        indexedCommands.put("lg_freedrawredo", R.drawable.lg_freedrawredo);
        indexedCommands.put("sm_helpdlg", R.drawable.sm_helpdlg);
        indexedCommands.put("lg_helpdlg", R.drawable.lg_helpdlg);
        indexedCommands.put("sm_colwidthdlg", R.drawable.sm_colwidthdlg);
        indexedCommands.put("lg_colwidthdlg", R.drawable.lg_colwidthdlg);
        indexedCommands.put("sm_tablestylelist", R.drawable.sm_tablestylelist);
        indexedCommands.put("lg_tablestylelist", R.drawable.lg_tablestylelist);
        // Large-only. lg_freedrawmove has no sm_ entry, unlike sm_freedrawnext, sm_freedrawprev,
        // sm_freedrawdeleteall and sm_freedrawdetectshapes, which all have both sizes.
        indexedCommands.put("lg_freedrawmove", R.drawable.lg_freedrawmove);
        indexedCommands.put("sm_removehyperlink", R.drawable.sm_removehyperlink);
        indexedCommands.put("sm_insertcolprev", R.drawable.sm_insertcolprev);
        indexedCommands.put("sm_findreplacedlg", R.drawable.sm_findreplacedlg);
        indexedCommands.put("sm_togglegrid", R.drawable.sm_togglegrid);
        indexedCommands.put("sm_deleteallmemo", R.drawable.sm_deleteallmemo);
        indexedCommands.put("sm_freedrawdetectshapes", R.drawable.sm_freedrawdetectshapes);
        indexedCommands.put("lg_freedrawdetectshapes", R.drawable.lg_freedrawdetectshapes);
        indexedCommands.put("sm_copyproperty", R.drawable.sm_copyproperty);
        indexedCommands.put("lg_copyproperty", R.drawable.lg_copyproperty);
        indexedCommands.put("sm_zoomdlg", R.drawable.sm_zoomdlg);
        indexedCommands.put("lg_zoomdlg", R.drawable.lg_zoomdlg);
        indexedCommands.put("sm_drawtable", R.drawable.sm_drawtable);
        indexedCommands.put("sm_chartlayoutlist", R.drawable.sm_chartlayoutlist);
        indexedCommands.put("lg_chartlayoutlist", R.drawable.lg_chartlayoutlist);
        indexedCommands.put("sm_insertcol", R.drawable.sm_insertcol);
        indexedCommands.put("lg_insertcol", R.drawable.lg_insertcol);
        indexedCommands.put("sm_aligncellvertspaceequal", R.drawable.sm_aligncellvertspaceequal);
        indexedCommands.put("lg_aligncellvertspaceequal", R.drawable.lg_aligncellvertspaceequal);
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
        indexedCommands.put("sm_zoomdec", R.drawable.sm_zoomdec);
        indexedCommands.put("lg_zoomdec", R.drawable.lg_zoomdec);
        indexedCommands.put("sm_vertchartaxis", R.drawable.sm_vertchartaxis);
        indexedCommands.put("sm_copy", R.drawable.sm_copy);
        indexedCommands.put("lg_copy", R.drawable.lg_copy);
        indexedCommands.put("sm_erasetable", R.drawable.sm_erasetable);
        indexedCommands.put("sm_pictureborderstylelist", R.drawable.sm_pictureborderstylelist);
        indexedCommands.put("lg_pictureborderstylelist", R.drawable.lg_pictureborderstylelist);
        indexedCommands.put("sm_rotate270", R.drawable.sm_rotate270);
        indexedCommands.put("sm_penwidthstylelist", R.drawable.sm_penwidthstylelist);
        indexedCommands.put("sm_selectall", R.drawable.sm_selectall);
        indexedCommands.put("sm_emboss", R.drawable.sm_emboss);
        indexedCommands.put("sm_freedrawdeleteall", R.drawable.sm_freedrawdeleteall);
        indexedCommands.put("lg_freedrawdeleteall", R.drawable.lg_freedrawdeleteall);
        indexedCommands.put("sm_alignbottom", R.drawable.sm_alignbottom);
        indexedCommands.put("sm_preview", R.drawable.sm_preview);
        indexedCommands.put("lg_preview", R.drawable.lg_preview);
        indexedCommands.put("sm_wsalignmentdistribution", R.drawable.sm_wsalignmentdistribution);
        indexedCommands.put("sm_dblstrikeout", R.drawable.sm_dblstrikeout);
        indexedCommands.put("sm_alignvertspaceequal", R.drawable.sm_alignvertspaceequal);
        indexedCommands.put("sm_selectshapeobject", R.drawable.sm_selectshapeobject);
        indexedCommands.put("lg_selectshapeobject", R.drawable.lg_selectshapeobject);
        indexedCommands.put("sm_texttospeech", R.drawable.sm_texttospeech);
        indexedCommands.put("sm_lockshapeobject", R.drawable.sm_lockshapeobject);
        indexedCommands.put("lg_lockshapeobject", R.drawable.lg_lockshapeobject);
        indexedCommands.put("sm_numberbulletlevelup", R.drawable.sm_numberbulletlevelup);
        indexedCommands.put("lg_numberbulletlevelup", R.drawable.lg_numberbulletlevelup);
        indexedCommands.put("sm_paradistribution", R.drawable.sm_paradistribution);
        indexedCommands.put("sm_shapealignwidth", R.drawable.sm_shapealignwidth);
        indexedCommands.put("sm_viewoptionguideline", R.drawable.sm_viewoptionguideline);
        indexedCommands.put("lg_viewoptionguideline", R.drawable.lg_viewoptionguideline);
        indexedCommands.put("sm_viewoptionpaper", R.drawable.sm_viewoptionpaper);
        indexedCommands.put("lg_viewoptionpaper", R.drawable.lg_viewoptionpaper);
        indexedCommands.put("sm_landscape", R.drawable.sm_landscape);
        indexedCommands.put("lg_landscape", R.drawable.lg_landscape);
        indexedCommands.put("sm_chartrow", R.drawable.sm_chartrow);
        indexedCommands.put("lg_chartrow", R.drawable.lg_chartrow);
        indexedCommands.put("sm_insertsymboldlg", R.drawable.sm_insertsymboldlg);
        indexedCommands.put("lg_insertsymboldlg", R.drawable.lg_insertsymboldlg);
        indexedCommands.put("sm_inlinewithtext", R.drawable.sm_inlinewithtext);
        indexedCommands.put("sm_vertaverage", R.drawable.sm_vertaverage);
        // The underscore after "gutter" is part of the resource name, so the key keeps it.
        // "sm_guttertop" would not match sm_gutter_top. sm_gutter_both and sm_gutter_top follow
        // the same spelling, and all three are small-only.
        indexedCommands.put("sm_gutter_normal", R.drawable.sm_gutter_normal);
        indexedCommands.put("sm_showshapeguideline", R.drawable.sm_showshapeguideline);
        indexedCommands.put("lg_showshapeguideline", R.drawable.lg_showshapeguideline);
        indexedCommands.put("sm_functiondlg", R.drawable.sm_functiondlg);
        indexedCommands.put("lg_functiondlg", R.drawable.lg_functiondlg);
        indexedCommands.put("sm_behindtext", R.drawable.sm_behindtext);
        indexedCommands.put("sm_viewoptionparamark", R.drawable.sm_viewoptionparamark);
        indexedCommands.put("lg_viewoptionparamark", R.drawable.lg_viewoptionparamark);
        indexedCommands.put("sm_insertpagebreak", R.drawable.sm_insertpagebreak);
        indexedCommands.put("lg_insertpagebreak", R.drawable.lg_insertpagebreak);
        indexedCommands.put("sm_insertcolumnbreak", R.drawable.sm_insertcolumnbreak);
        indexedCommands.put("lg_insertcolumnbreak", R.drawable.lg_insertcolumnbreak);
        indexedCommands.put("sm_pictureblackandwhite", R.drawable.sm_pictureblackandwhite);
        indexedCommands.put("sm_hyperlinkdlg", R.drawable.sm_hyperlinkdlg);
        indexedCommands.put("lg_hyperlinkdlg", R.drawable.lg_hyperlinkdlg);
        indexedCommands.put("sm_picturegrayscale", R.drawable.sm_picturegrayscale);
        indexedCommands.put("sm_copyshapeformat", R.drawable.sm_copyshapeformat);
        indexedCommands.put("sm_setuppagedlg", R.drawable.sm_setuppagedlg);
        indexedCommands.put("lg_setuppagedlg", R.drawable.lg_setuppagedlg);
        indexedCommands.put("sm_attachtextbox", R.drawable.sm_attachtextbox);
        indexedCommands.put("lg_attachtextbox", R.drawable.lg_attachtextbox);
        indexedCommands.put("sm_composecharsdlg", R.drawable.sm_composecharsdlg);
        indexedCommands.put("sm_normal", R.drawable.sm_normal);
        indexedCommands.put("sm_fontdlg", R.drawable.sm_fontdlg);
        indexedCommands.put("lg_fontdlg", R.drawable.lg_fontdlg);
        indexedCommands.put("sm_splittable", R.drawable.sm_splittable);
        indexedCommands.put("lg_splittable", R.drawable.lg_splittable);
        indexedCommands.put("sm_pageborderfilldlg", R.drawable.sm_pageborderfilldlg);
        indexedCommands.put("lg_pageborderfilldlg", R.drawable.lg_pageborderfilldlg);
        indexedCommands.put("sm_sectextvertkor", R.drawable.sm_sectextvertkor);
        indexedCommands.put("sm_square", R.drawable.sm_square);
        indexedCommands.put("sm_letterspacetoinc", R.drawable.sm_letterspacetoinc);
        indexedCommands.put("lg_letterspacetoinc", R.drawable.lg_letterspacetoinc);
        indexedCommands.put("sm_horizproduct", R.drawable.sm_horizproduct);
        indexedCommands.put("sm_vertproduct", R.drawable.sm_vertproduct);
        // sm_blocksumdlg and sm_blocksum are two different keys and drawables. The same holds for
        // sm_blockaveragedlg and sm_blockaverage. Dropping or adding the "dlg" suffix changes
        // which icon is returned.
        indexedCommands.put("sm_blocksumdlg", R.drawable.sm_blocksumdlg);
        indexedCommands.put("sm_portrait", R.drawable.sm_portrait);
        indexedCommands.put("lg_portrait", R.drawable.lg_portrait);
        indexedCommands.put("sm_shapealignheight", R.drawable.sm_shapealignheight);
        indexedCommands.put("sm_outline", R.drawable.sm_outline);
        indexedCommands.put("sm_showmemoguideline", R.drawable.sm_showmemoguideline);
        indexedCommands.put("sm_newnumberdlg", R.drawable.sm_newnumberdlg);
        indexedCommands.put("lg_newnumberdlg", R.drawable.lg_newnumberdlg);
        indexedCommands.put("sm_engrave", R.drawable.sm_engrave);
        indexedCommands.put("sm_newparanumber", R.drawable.sm_newparanumber);
        indexedCommands.put("lg_newparanumber", R.drawable.lg_newparanumber);
        indexedCommands.put("sm_parashapeindentpositive", R.drawable.sm_parashapeindentpositive);
        indexedCommands.put("lg_parashapeindentpositive", R.drawable.lg_parashapeindentpositive);
        indexedCommands.put("sm_paradlg", R.drawable.sm_paradlg);
        indexedCommands.put("lg_paradlg", R.drawable.lg_paradlg);
        indexedCommands.put("sm_blockproduct", R.drawable.sm_blockproduct);
        indexedCommands.put("sm_parashapeindentnegative", R.drawable.sm_parashapeindentnegative);
        indexedCommands.put("lg_parashapeindentnegative", R.drawable.lg_parashapeindentnegative);
        indexedCommands.put("sm_horizsum", R.drawable.sm_horizsum);
        indexedCommands.put("sm_shaperotate", R.drawable.sm_shaperotate);
        indexedCommands.put("sm_tableautofill", R.drawable.sm_tableautofill);
        indexedCommands.put("lg_tableautofill", R.drawable.lg_tableautofill);
        indexedCommands.put("sm_insertfootnote", R.drawable.sm_insertfootnote);
        indexedCommands.put("lg_insertfootnote", R.drawable.lg_insertfootnote);
        indexedCommands.put("sm_blockaveragedlg", R.drawable.sm_blockaveragedlg);
        indexedCommands.put("sm_inserttabledlg", R.drawable.sm_inserttabledlg);
        indexedCommands.put("lg_inserttabledlg", R.drawable.lg_inserttabledlg);
        indexedCommands.put("sm_deletememo", R.drawable.sm_deletememo);
        indexedCommands.put("sm_fillcolor", R.drawable.sm_fillcolor);
        indexedCommands.put("lg_fillcolor", R.drawable.lg_fillcolor);
        indexedCommands.put("sm_headerfooterdlg", R.drawable.sm_headerfooterdlg);
        indexedCommands.put("lg_headerfooterdlg", R.drawable.lg_headerfooterdlg);
        indexedCommands.put("sm_docpassworddlg", R.drawable.sm_docpassworddlg);
        indexedCommands.put("sm_deletectrlmarkdlg", R.drawable.sm_deletectrlmarkdlg);
        indexedCommands.put("lg_deletectrlmarkdlg", R.drawable.lg_deletectrlmarkdlg);
        // lg_previouschange, lg_nextchange and lg_trackchanges are registered only in the large
        // size. Looking up "sm_previouschange" finds nothing here.
        indexedCommands.put("lg_previouschange", R.drawable.lg_previouschange);
        indexedCommands.put("sm_insertcoldefbreak", R.drawable.sm_insertcoldefbreak);
        indexedCommands.put("lg_insertcoldefbreak", R.drawable.lg_insertcoldefbreak);
        indexedCommands.put("sm_outdent", R.drawable.sm_outdent);
        indexedCommands.put("lg_outdent", R.drawable.lg_outdent);
        indexedCommands.put("sm_gutter_both", R.drawable.sm_gutter_both);
        indexedCommands.put("sm_bookmarkdlg", R.drawable.sm_bookmarkdlg);
        indexedCommands.put("lg_bookmarkdlg", R.drawable.lg_bookmarkdlg);
        indexedCommands.put("sm_paranumberdlg", R.drawable.sm_paranumberdlg);
        // Only the horizontal variant is large-only. The vertical ones are sm_sectextvertkor and
        // sm_sectextvertall (small only) and sm_sectextvertdlg / lg_sectextvertdlg (both sizes),
        // so the horizontal and vertical keys do not line up by size.
        indexedCommands.put("lg_sectexthorz", R.drawable.lg_sectexthorz);
        indexedCommands.put("sm_docdistributeeditdlg", R.drawable.sm_docdistributeeditdlg);
        // Large-only entry with no sm_play counterpart.
        indexedCommands.put("lg_play", R.drawable.lg_play);
        indexedCommands.put("sm_indent", R.drawable.sm_indent);
        indexedCommands.put("lg_indent", R.drawable.lg_indent);
        indexedCommands.put("sm_recalcpagecount", R.drawable.sm_recalcpagecount);
        indexedCommands.put("lg_recalcpagecount", R.drawable.lg_recalcpagecount);
        indexedCommands.put("sm_outlinecolor", R.drawable.sm_outlinecolor);
        indexedCommands.put("lg_outlinecolor", R.drawable.lg_outlinecolor);
        indexedCommands.put("sm_endmultiselection", R.drawable.sm_endmultiselection);
        indexedCommands.put("sm_shapealignsize", R.drawable.sm_shapealignsize);
        indexedCommands.put("sm_chartcolumn", R.drawable.sm_chartcolumn);
        indexedCommands.put("lg_chartcolumn", R.drawable.lg_chartcolumn);
        indexedCommands.put("sm_numberbullet", R.drawable.sm_numberbullet);
        indexedCommands.put("lg_numberbullet", R.drawable.lg_numberbullet);
        indexedCommands.put("sm_areabyrows", R.drawable.sm_areabyrows);
        indexedCommands.put("lg_areabyrows", R.drawable.lg_areabyrows);
        indexedCommands.put("sm_headerfooternext", R.drawable.sm_headerfooternext);
        indexedCommands.put("lg_headerfooternext", R.drawable.lg_headerfooternext);
        indexedCommands.put("sm_delete", R.drawable.sm_delete);
        indexedCommands.put("sm_areabytext", R.drawable.sm_areabytext);
        indexedCommands.put("lg_areabytext", R.drawable.lg_areabytext);
        indexedCommands.put("sm_blocksum", R.drawable.sm_blocksum);
        indexedCommands.put("sm_viewoptionpicture", R.drawable.sm_viewoptionpicture);
        indexedCommands.put("lg_viewoptionpicture", R.drawable.lg_viewoptionpicture);
        indexedCommands.put("sm_dropcapdlg", R.drawable.sm_dropcapdlg);
        indexedCommands.put("lg_dropcapdlg", R.drawable.lg_dropcapdlg);
        indexedCommands.put("sm_columnthree", R.drawable.sm_columnthree);
        indexedCommands.put("sm_masterpagedlg", R.drawable.sm_masterpagedlg);
        indexedCommands.put("lg_masterpagedlg", R.drawable.lg_masterpagedlg);
        indexedCommands.put("sm_insertmemo", R.drawable.sm_insertmemo);
        indexedCommands.put("lg_insertmemo", R.drawable.lg_insertmemo);
        indexedCommands.put("sm_pagehidingdlg", R.drawable.sm_pagehidingdlg);
        indexedCommands.put("lg_pagehidingdlg", R.drawable.lg_pagehidingdlg);
        indexedCommands.put("sm_unlockshapeobjectall", R.drawable.sm_unlockshapeobjectall);
        indexedCommands.put("lg_unlockshapeobjectall", R.drawable.lg_unlockshapeobjectall);
        indexedCommands.put("sm_docdistributesettingdlg", R.drawable.sm_docdistributesettingdlg);
        indexedCommands.put("sm_infrontoftext", R.drawable.sm_infrontoftext);
        indexedCommands.put("lg_infrontoftext", R.drawable.lg_infrontoftext);
        indexedCommands.put("sm_numberbulletleveldown", R.drawable.sm_numberbulletleveldown);
        indexedCommands.put("lg_numberbulletleveldown", R.drawable.lg_numberbulletleveldown);
        indexedCommands.put("sm_viewoptionctrlmark", R.drawable.sm_viewoptionctrlmark);
        indexedCommands.put("lg_viewoptionctrlmark", R.drawable.lg_viewoptionctrlmark);
        indexedCommands.put("sm_docpasswordchangedlg", R.drawable.sm_docpasswordchangedlg);
        indexedCommands.put("sm_insertendnote", R.drawable.sm_insertendnote);
        indexedCommands.put("lg_insertendnote", R.drawable.lg_insertendnote);
        indexedCommands.put("sm_exit", R.drawable.sm_exit);
        indexedCommands.put("lg_exit", R.drawable.lg_exit);
        indexedCommands.put("sm_vertsum", R.drawable.sm_vertsum);
        indexedCommands.put("sm_outlinenumberdlg", R.drawable.sm_outlinenumberdlg);
        indexedCommands.put("lg_outlinenumberdlg", R.drawable.lg_outlinenumberdlg);
        indexedCommands.put("sm_freedrawnext", R.drawable.sm_freedrawnext);
        indexedCommands.put("lg_freedrawnext", R.drawable.lg_freedrawnext);
        indexedCommands.put("sm_letterspacetodec", R.drawable.sm_letterspacetodec);
        indexedCommands.put("lg_letterspacetodec", R.drawable.lg_letterspacetodec);
        indexedCommands.put("sm_horizaverage", R.drawable.sm_horizaverage);
        indexedCommands.put("sm_columnright", R.drawable.sm_columnright);
        indexedCommands.put("sm_eqalign", R.drawable.sm_eqalign);
        indexedCommands.put("lg_eqalign", R.drawable.lg_eqalign);
        indexedCommands.put("sm_insertcclmark", R.drawable.sm_insertcclmark);
        indexedCommands.put("lg_insertcclmark", R.drawable.lg_insertcclmark);
        indexedCommands.put("sm_insertchartlist", R.drawable.sm_insertchartlist);
        indexedCommands.put("lg_insertchartlist", R.drawable.lg_insertchartlist);
        indexedCommands.put("sm_openhyperlink", R.drawable.sm_openhyperlink);
        // The small and large superscript keys have different base names. Prefix "sm_" +
        // "superscript" gives "sm_superscript", which is registered. Prefix "lg_" + "superscript"
        // gives "lg_superscript", which is not; the large icon is under "lg_eqsuperscript". A
        // caller building keys from one base name gets only one size.
        indexedCommands.put("sm_superscript", R.drawable.sm_superscript);
        indexedCommands.put("lg_eqsuperscript", R.drawable.lg_eqsuperscript);
        indexedCommands.put("sm_sectextvertall", R.drawable.sm_sectextvertall);
        indexedCommands.put("sm_insertrevisiondlg", R.drawable.sm_insertrevisiondlg);
        indexedCommands.put("lg_insertrevisiondlg", R.drawable.lg_insertrevisiondlg);
        indexedCommands.put("sm_pasteshapeformat", R.drawable.sm_pasteshapeformat);
        indexedCommands.put("sm_picturewatermark", R.drawable.sm_picturewatermark);
        indexedCommands.put("sm_insertsectionbreak", R.drawable.sm_insertsectionbreak);
        indexedCommands.put("lg_insertsectionbreak", R.drawable.lg_insertsectionbreak);
        indexedCommands.put("sm_styledlg", R.drawable.sm_styledlg);
        indexedCommands.put("lg_styledlg", R.drawable.lg_styledlg);
        indexedCommands.put("sm_exchangenotedlg", R.drawable.sm_exchangenotedlg);
        indexedCommands.put("sm_gutter_top", R.drawable.sm_gutter_top);
        indexedCommands.put("sm_sectiondlg", R.drawable.sm_sectiondlg);
        indexedCommands.put("lg_sectiondlg", R.drawable.lg_sectiondlg);
        indexedCommands.put("sm_columnleft", R.drawable.sm_columnleft);
        indexedCommands.put("sm_docdistributesavedlg", R.drawable.sm_docdistributesavedlg);
        indexedCommands.put("sm_sectextvertdlg", R.drawable.sm_sectextvertdlg);
        indexedCommands.put("lg_sectextvertdlg", R.drawable.lg_sectextvertdlg);
        indexedCommands.put("sm_eqenter", R.drawable.sm_eqenter);
        indexedCommands.put("lg_eqenter", R.drawable.lg_eqenter);
        indexedCommands.put("sm_freedrawprev", R.drawable.sm_freedrawprev);
        indexedCommands.put("lg_freedrawprev", R.drawable.lg_freedrawprev);
        indexedCommands.put("sm_columnone", R.drawable.sm_columnone);
        indexedCommands.put("sm_emptybrush", R.drawable.sm_emptybrush);
        indexedCommands.put("sm_insertpicturemadangdlg", R.drawable.sm_insertpicturemadangdlg);
        indexedCommands.put("lg_insertpicturemadangdlg", R.drawable.lg_insertpicturemadangdlg);
        indexedCommands.put("sm_paradiv", R.drawable.sm_paradiv);
        indexedCommands.put("sm_contrastlist", R.drawable.sm_contrastlist);
        indexedCommands.put("lg_contrastlist", R.drawable.lg_contrastlist);
        // Large-only. There is no sm_eqdel, while sm_eqalign and sm_eqenter have both sizes.
        indexedCommands.put("lg_eqdel", R.drawable.lg_eqdel);
        indexedCommands.put("sm_showgrid", R.drawable.sm_showgrid);
        indexedCommands.put("lg_showgrid", R.drawable.lg_showgrid);
        indexedCommands.put("sm_viewoptionmemo", R.drawable.sm_viewoptionmemo);
        indexedCommands.put("lg_viewoptionmemo", R.drawable.lg_viewoptionmemo);
        // Mirrors superscript: small key sm_subscript, large key lg_eqsubscript. "lg_subscript"
        // has no entry.
        indexedCommands.put("sm_subscript", R.drawable.sm_subscript);
        indexedCommands.put("lg_eqsubscript", R.drawable.lg_eqsubscript);
        indexedCommands.put("sm_mergetable", R.drawable.sm_mergetable);
        indexedCommands.put("lg_mergetable", R.drawable.lg_mergetable);
        indexedCommands.put("sm_topandbottom", R.drawable.sm_topandbottom);
        indexedCommands.put("sm_blockaverage", R.drawable.sm_blockaverage);
        indexedCommands.put("sm_columntwo", R.drawable.sm_columntwo);
        indexedCommands.put("sm_detachcaption", R.drawable.sm_detachcaption);
        indexedCommands.put("sm_insertpicturedlg", R.drawable.sm_insertpicturedlg);
        indexedCommands.put("lg_insertpicturedlg", R.drawable.lg_insertpicturedlg);
        indexedCommands.put("sm_headerfooterprev", R.drawable.sm_headerfooterprev);
        indexedCommands.put("lg_headerfooterprev", R.drawable.lg_headerfooterprev);
        indexedCommands.put("lg_trackchanges", R.drawable.lg_trackchanges);
        indexedCommands.put("lg_nextchange", R.drawable.lg_nextchange);
        indexedCommands.put("sm_headerfooterdelete", R.drawable.sm_headerfooterdelete);
        indexedCommands.put("lg_headerfooterdelete", R.drawable.lg_headerfooterdelete);
        indexedCommands.put("sm_symbolbullet", R.drawable.sm_symbolbullet);
        indexedCommands.put("lg_symbolbullet", R.drawable.lg_symbolbullet);
        // Small-only like many dialog keys here. Adding an lg_ icon later needs its own put with
        // the exact lg_ resource name; nothing here derives one size from the other.
        indexedCommands.put("sm_memoshapedlg", R.drawable.sm_memoshapedlg);
    }
}
