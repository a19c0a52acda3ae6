package com.rallario.sdk.suitelib;

// Drawable resource identifiers.
public final class R$drawable
{
    /**
     * Each value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7F, type byte
     * 0x08 shared by every entry here, and a 16-bit entry index. For example, 0x7F080813 is
     * package 0x7F, type 0x08, entry 0x0813.
     */
    public static int sm_nextmemo              = 0x7F080813;
    public static int sm_nopagenumber          = 0x7F080814;
    public static int sm_normal                = 0x7F080815;
    public static int sm_normalview            = 0x7F080816;
    public static int sm_notablestyle          = 0x7F080817;
    public static int sm_notedirection         = 0x7F080818;
    public static int sm_notesview             = 0x7F080819;
    public static int sm_numberbullet          = 0x7F08081A;
    public static int sm_numberbulletleveldown = 0x7F08081B;
    public static int sm_numberbulletlevelup   = 0x7F08081C;
    public static int sm_objectposition        = 0x7F08081D;
    public static int sm_objectpropertydlg     = 0x7F08081E;
    public static int sm_opendlg               = 0x7F08081F;
    public static int sm_openhyperlink         = 0x7F080820;
    public static int sm_operator              = 0x7F080821;
    public static int sm_orderback             = 0x7F080822;
    public static int sm_orderfirst            = 0x7F080823;
    public static int sm_orderfront            = 0x7F080824;
    public static int sm_orderlast             = 0x7F080825;
    public static int sm_originpicture         = 0x7F080826;
    public static int sm_originslide           = 0x7F080827;
    public static int sm_originslidebackground = 0x7F080828;
    public static int sm_outdent               = 0x7F080829;
    public static int sm_outline               = 0x7F08082A;
    public static int sm_outlinecolor          = 0x7F08082B;
    public static int sm_outlinemovedown       = 0x7F08082C;
    public static int sm_outlinemoveup         = 0x7F08082D;
    public static int sm_outlinenumberdlg      = 0x7F08082E;
    public static int sm_outlineshowtextformatting = 0x7F08082F;
    /**
     * The "sm_p_" entries begin here because "_" (0x5F) sorts before the letters, which puts this
     * group ahead of "sm_pageborder_none".
     */
    public static int sm_p_dlg_custom_show_add_list = 0x7F080830;
    public static int sm_p_dlg_custom_show_add_list_selected = 0x7F080831;
    public static int sm_p_dlg_custom_show_del_list = 0x7F080832;
    public static int sm_p_dlg_custom_show_del_list_selected = 0x7F080833;
    public static int sm_p_finddlg             = 0x7F080834;
    public static int sm_p_findreplacedlg      = 0x7F080835;
    public static int sm_p_findreplacedlg_selected = 0x7F080836;
    public static int sm_p_mb_back             = 0x7F080837;
    public static int sm_p_mb_back_selected    = 0x7F080838;
    public static int sm_p_mb_chart            = 0x7F080839;
    public static int sm_p_mb_chart_selected   = 0x7F08083A;
    public static int sm_p_mb_data             = 0x7F08083B;
    public static int sm_p_mb_data_selected    = 0x7F08083C;
    /**
     * A name that extends another with a suffix sorts directly after it. Here "_b" follows
     * "sm_p_mb_data_selected" and takes the next index, 0x083D.
     */
    public static int sm_p_mb_data_selected_b  = 0x7F08083D;
    public static int sm_p_mb_delete           = 0x7F08083E;
    public static int sm_p_mb_delete_selected  = 0x7F08083F;
    public static int sm_p_mb_edit             = 0x7F080840;
    public static int sm_p_mb_edit_selected    = 0x7F080841;
    public static int sm_p_mb_edit_selected_b  = 0x7F080842;
    public static int sm_p_mb_handoutmaster_selected = 0x7F080843;
    public static int sm_p_mb_insert           = 0x7F080844;
    public static int sm_p_mb_insert_selected  = 0x7F080845;
    public static int sm_p_mb_insert_selected_b= 0x7F080846;
    public static int sm_p_mb_more             = 0x7F080847;
    public static int sm_p_mb_more_selected    = 0x7F080848;
    public static int sm_p_mb_notemaster_selected = 0x7F080849;
    public static int sm_p_mb_picture          = 0x7F08084A;
    public static int sm_p_mb_picture_selected = 0x7F08084B;
    public static int sm_p_mb_redo             = 0x7F08084C;
    public static int sm_p_mb_redo_selected    = 0x7F08084D;
    public static int sm_p_mb_replace          = 0x7F08084E;
    /**
     * "_all" sorts before "_selected", so "sm_p_mb_replace_selected" comes after the two
     * "replace_all" entries rather than next to its base name.
     */
    public static int sm_p_mb_replace_all      = 0x7F08084F;
    public static int sm_p_mb_replace_all_selected = 0x7F080850;
    public static int sm_p_mb_replace_selected = 0x7F080851;
    public static int sm_p_mb_shape            = 0x7F080852;
    public static int sm_p_mb_shape_selected   = 0x7F080853;
    public static int sm_p_mb_slidemaster_selected = 0x7F080854;
    public static int sm_p_mb_slideshow        = 0x7F080855;
    public static int sm_p_mb_slideshow_selected = 0x7F080856;
    public static int sm_p_mb_table            = 0x7F080857;
    public static int sm_p_mb_table_selected   = 0x7F080858;
    public static int sm_p_mb_undo             = 0x7F080859;
    public static int sm_p_mb_undo_selected    = 0x7F08085A;
    public static int sm_p_mb_view             = 0x7F08085B;
    public static int sm_p_ws_background       = 0x7F08085C;
    public static int sm_p_ws_background_selected = 0x7F08085D;
    public static int sm_p_ws_chart_selected   = 0x7F08085E;
    public static int sm_p_ws_edit_view        = 0x7F08085F;
    public static int sm_p_ws_edit_view_selected = 0x7F080860;
    public static int sm_p_ws_editdata         = 0x7F080861;
    public static int sm_p_ws_editdata_selected= 0x7F080862;
    public static int sm_p_ws_handoutmaster    = 0x7F080863;
    public static int sm_p_ws_handoutmaster_selected = 0x7F080864;
    public static int sm_p_ws_header_footer    = 0x7F080865;
    public static int sm_p_ws_header_footer_selected = 0x7F080866;
    public static int sm_p_ws_layoutlist       = 0x7F080867;
    public static int sm_p_ws_layoutlist_selected = 0x7F080868;
    public static int sm_p_ws_notemaster       = 0x7F080869;
    public static int sm_p_ws_notemaster_selected = 0x7F08086A;
    public static int sm_p_ws_picture_selected = 0x7F08086B;
    public static int sm_p_ws_shape_selected   = 0x7F08086C;
    public static int sm_p_ws_slide_insert     = 0x7F08086D;
    public static int sm_p_ws_slide_insert_selected = 0x7F08086E;
    public static int sm_p_ws_slidemaster      = 0x7F08086F;
    public static int sm_p_ws_slidemaster_selected = 0x7F080870;
    public static int sm_p_ws_table_selected   = 0x7F080871;
    public static int sm_p_ws_themelist        = 0x7F080872;
    public static int sm_p_ws_themelist_selected = 0x7F080873;
    public static int sm_p_ws_transition       = 0x7F080874;
    public static int sm_p_ws_transition_selected = 0x7F080875;
    public static int sm_pageborder_none       = 0x7F080876;
    public static int sm_pageborderfilldlg     = 0x7F080877;
    public static int sm_pagebordersdlg        = 0x7F080878;
    public static int sm_pagebreak_none        = 0x7F080879;
    public static int sm_pagebreakpreview      = 0x7F08087A;
    public static int sm_pagedirection         = 0x7F08087B;
    public static int sm_pagehidingdlg         = 0x7F08087C;
    public static int sm_pagemargin            = 0x7F08087D;
    /**
     * The page-margin names run moderate, narrow, sdefault, snarrow, swide, userlastdefined, wide.
     * That follows letter order after "sm_pagemargin", not any grouping by meaning.
     */
    public static int sm_pagemarginmoderate    = 0x7F08087E;
    public static int sm_pagemarginnarrow      = 0x7F08087F;
    public static int sm_pagemarginsdefault    = 0x7F080880;
    public static int sm_pagemarginsnarrow     = 0x7F080881;
    public static int sm_pagemarginswide       = 0x7F080882;
    public static int sm_pagemarginuserlastdefined = 0x7F080883;
    public static int sm_pagemarginwide        = 0x7F080884;
    public static int sm_pagenumbershape       = 0x7F080885;
    public static int sm_pagenumbertop         = 0x7F080886;
    public static int sm_paraalign             = 0x7F080887;
    public static int sm_paraboth              = 0x7F080888;
    public static int sm_paracenter            = 0x7F080889;
    public static int sm_paradeco              = 0x7F08088A;
    public static int sm_paradecobody          = 0x7F08088B;
    public static int sm_paradecospace         = 0x7F08088C;
    public static int sm_paradistribution      = 0x7F08088D;
    public static int sm_paradiv               = 0x7F08088E;
    public static int sm_paradlg               = 0x7F08088F;
    public static int sm_paraleft              = 0x7F080890;
    public static int sm_paranumberdlg         = 0x7F080891;
    public static int sm_pararight            = 0x7F080892;
    public static int sm_parashapeindentnegative = 0x7F080893;
    public static int sm_parashapeindentpositive = 0x7F080894;
    public static int sm_partialsumdlg         = 0x7F080895;
    public static int sm_paste                 = 0x7F080896;
    public static int sm_pasteimage            = 0x7F080897;
    public static int sm_pasteproperty         = 0x7F080898;
    public static int sm_pasteshapeformat      = 0x7F080899;
    public static int sm_pastetoimage          = 0x7F08089A;
    public static int sm_pattern               = 0x7F08089B;
    public static int sm_patternback           = 0x7F08089C;
    public static int sm_penwidthstylelist     = 0x7F08089D;
    public static int sm_pgnpos_bottom_center  = 0x7F08089E;
    public static int sm_pgnpos_bottom_left    = 0x7F08089F;
    public static int sm_pgnpos_bottom_right   = 0x7F0808A0;
    public static int sm_pgnpos_inside_bottom  = 0x7F0808A1;
    public static int sm_pgnpos_inside_top     = 0x7F0808A2;
    public static int sm_pgnpos_outside_bottom = 0x7F0808A3;
    public static int sm_pgnpos_outside_top    = 0x7F0808A4;
    public static int sm_pgnpos_top_center     = 0x7F0808A5;
    public static int sm_pgnpos_top_left       = 0x7F0808A6;
    public static int sm_pgnpos_top_right      = 0x7F0808A7;
    public static int sm_pick_range            = 0x7F0808A8;
    public static int sm_pictureblackandwhite  = 0x7F0808A9;
    public static int sm_pictureborderstylelist= 0x7F0808AA;
    public static int sm_picturechange         = 0x7F0808AB;
    public static int sm_picturecompressdlg    = 0x7F0808AC;
    public static int sm_pictureeffect         = 0x7F0808AD;
    public static int sm_picturegrayscale      = 0x7F0808AE;
    public static int sm_picturewatermark      = 0x7F0808AF;
    public static int sm_piechart              = 0x7F0808B0;
    public static int sm_pivottable            = 0x7F0808B1;
    public static int sm_play                  = 0x7F0808B2;
    public static int sm_play_selected         = 0x7F0808B3;
    public static int sm_portrait              = 0x7F0808B4;
    public static int sm_preview               = 0x7F0808B5;
    public static int sm_previewoptions        = 0x7F0808B6;
    public static int sm_previeworderhorizontal= 0x7F0808B7;
    public static int sm_previewordervertical  = 0x7F0808B8;
    public static int sm_previewprintmemo      = 0x7F0808B9;
    public static int sm_previewslideborders   = 0x7F0808BA;
    public static int sm_previewtarget         = 0x7F0808BB;
    public static int sm_previewwhathandout1   = 0x7F0808BC;
    public static int sm_previewwhathandout2   = 0x7F0808BD;
    public static int sm_previewwhathandout3   = 0x7F0808BE;
    public static int sm_previous_find         = 0x7F0808BF;
    public static int sm_previouschange        = 0x7F0808C0;
    public static int sm_prevmemo              = 0x7F0808C1;
    public static int sm_printarea             = 0x7F0808C2;
    public static int sm_printdlg              = 0x7F0808C3;
    public static int sm_promote               = 0x7F0808C4;
    public static int sm_protectiondocdlg      = 0x7F0808C5;
    public static int sm_protectionsheetdlg    = 0x7F0808C6;
    public static int sm_pt_column             = 0x7F0808C7;
    public static int sm_pt_data               = 0x7F0808C8;
    public static int sm_pt_fieldsettings      = 0x7F0808C9;
    public static int sm_pt_page               = 0x7F0808CA;
    public static int sm_pt_refresh            = 0x7F0808CB;
    public static int sm_pt_remove             = 0x7F0808CC;
    public static int sm_pt_row                = 0x7F0808CD;
    public static int sm_quickformula          = 0x7F0808CE;
    public static int sm_radical               = 0x7F0808CF;
    public static int sm_recalcpagecount       = 0x7F0808D0;
    public static int sm_recentfunctionlist    = 0x7F0808D1;
    public static int sm_recolorlist           = 0x7F0808D2;
    public static int sm_redo                  = 0x7F0808D3;
    public static int sm_rehearsal             = 0x7F0808D4;
    public static int sm_rehearsal_next        = 0x7F0808D5;
    public static int sm_rehearsal_pause       = 0x7F0808D6;
    public static int sm_rehearsal_repeat      = 0x7F0808D7;
    public static int sm_reject                = 0x7F0808D8;
    public static int sm_removealltracelines   = 0x7F0808D9;
    public static int sm_removecol             = 0x7F0808DA;
    public static int sm_removedependentstraceline = 0x7F0808DB;
    public static int sm_removehyperlink       = 0x7F0808DC;
    public static int sm_removeprecedentstraceline = 0x7F0808DD;
    public static int sm_removerow             = 0x7F0808DE;
    public static int sm_removerowcol          = 0x7F0808DF;
    public static int sm_removesheet           = 0x7F0808E0;
    public static int sm_removeslide           = 0x7F0808E1;
    public static int sm_removetoc             = 0x7F0808E2;
    public static int sm_renamesheetdlg        = 0x7F0808E3;
    public static int sm_replace               = 0x7F0808E4;
    public static int sm_resetdatagroupdlg     = 0x7F0808E5;
    public static int sm_resetmaster           = 0x7F0808E6;
    public static int sm_restore               = 0x7F0808E7;
    /**
     * Digits sort by character, not by numeric value, so "270" ('2') comes before "90" ('9") here
     * and in the text-direction entries below.
     */
    public static int sm_rotate270             = 0x7F0808E8;
    public static int sm_rotate90              = 0x7F0808E9;
    public static int sm_rotate_alltext270     = 0x7F0808EA;
    public static int sm_rotate_alltext90      = 0x7F0808EB;
    public static int sm_rotate_asiancharacters270 = 0x7F0808EC;
    public static int sm_rowheightdlg          = 0x7F0808ED;
    public static int sm_saveasdlg             = 0x7F0808EE;
    public static int sm_saveaspdfdlg          = 0x7F0808EF;
    public static int sm_savedlg               = 0x7F0808F0;
    public static int sm_scatterchart          = 0x7F0808F1;
    public static int sm_sciencefunctionlist   = 0x7F0808F2;
    public static int sm_script                = 0x7F0808F3;
    public static int sm_search_func           = 0x7F0808F4;
    public static int sm_searchfunctionlist    = 0x7F0808F5;
    public static int sm_sectextvertall        = 0x7F0808F6;
    public static int sm_sectextvertdlg        = 0x7F0808F7;
    public static int sm_sectextvertkor        = 0x7F0808F8;
    public static int sm_sectionbreakcontinuous= 0x7F0808F9;
    public static int sm_sectionbreakevenpage  = 0x7F0808FA;
    public static int sm_sectionbreaknextpage  = 0x7F0808FB;
    public static int sm_sectionbreakoddpage   = 0x7F0808FC;
    public static int sm_sectiondlg            = 0x7F0808FD;
    public static int sm_select_country        = 0x7F0808FE;
    public static int sm_selectall             = 0x7F0808FF;
    /**
     * The entry index is 16 bits wide. It carries past a byte boundary, from 0x08FF on the line
     * above to 0x0900 here, with no gap.
     */
    public static int sm_selectallcell         = 0x7F080900;
    public static int sm_selectallcolcell      = 0x7F080901;
    public static int sm_selectallrowcell      = 0x7F080902;
    public static int sm_selectcell            = 0x7F080903;
    public static int sm_selectmulticell       = 0x7F080904;
    public static int sm_selectshapeobject     = 0x7F080905;
    public static int sm_selecttable           = 0x7F080906;
    public static int sm_selectvisibleonly     = 0x7F080907;
    public static int sm_sendfiledlg           = 0x7F080908;
    public static int sm_set_range             = 0x7F080909;
    public static int sm_setactiondlg          = 0x7F08090A;
    public static int sm_setdatagroupdlg       = 0x7F08090B;
    public static int sm_setnormalscreen       = 0x7F08090C;
    public static int sm_setnormalscreen16_9   = 0x7F08090D;
    public static int sm_setparalefttoright    = 0x7F08090E;
    public static int sm_setpararighttoleft    = 0x7F08090F;
    public static int sm_setprintarea          = 0x7F080910;
    public static int sm_setscreengroup        = 0x7F080911;
    public static int sm_setuppagedlg          = 0x7F080912;
    public static int sm_setupshowdlg          = 0x7F080913;
    public static int sm_setwidescreen         = 0x7F080914;
    public static int sm_shapealignheight      = 0x7F080915;
    public static int sm_shapealignsize        = 0x7F080916;
    public static int sm_shapealignwidth       = 0x7F080917;
    public static int sm_shapebevellist        = 0x7F080918;
    public static int sm_shapeformat           = 0x7F080919;
    public static int sm_shapeglowlist         = 0x7F08091A;
    public static int sm_shapereflectionlist   = 0x7F08091B;
    public static int sm_shaperotate           = 0x7F08091C;
    public static int sm_shapeshading          = 0x7F08091D;
    public static int sm_shapeshadowlist       = 0x7F08091E;
    public static int sm_shapesize             = 0x7F08091F;
    public static int sm_shapesoftedgelist     = 0x7F080920;
    public static int sm_shapestylelist        = 0x7F080921;
    public static int sm_sharetext             = 0x7F080922;
    public static int sm_sheetgroup            = 0x7F080923;
    public static int sm_showalldatafilter     = 0x7F080924;
    public static int sm_showallmemo           = 0x7F080925;
    public static int sm_showcellformatws      = 0x7F080926;
    public static int sm_showcurrent           = 0x7F080927;
    public static int sm_showdatagroup         = 0x7F080928;
    public static int sm_showgrid              = 0x7F080929;
    public static int sm_showhidegroup         = 0x7F08092A;
    public static int sm_showmarkup            = 0x7F08092B;
    public static int sm_showmemoguideline     = 0x7F08092C;
    public static int sm_showpresentermode     = 0x7F08092D;
    public static int sm_showshapeguideline    = 0x7F08092E;
    /**
     * The two-digit suffixes keep these twenty entries in numeric order. Without the leading zero,
     * "sign10" to "sign19" would sort between "sign1" and "sign2".
     */
    public static int sm_sign01                = 0x7F08092F;
    public static int sm_sign02                = 0x7F080930;
    public static int sm_sign03                = 0x7F080931;
    public static int sm_sign04                = 0x7F080932;
    public static int sm_sign05                = 0x7F080933;
    public static int sm_sign06                = 0x7F080934;
    public static int sm_sign07                = 0x7F080935;
    public static int sm_sign08                = 0x7F080936;
    public static int sm_sign09                = 0x7F080937;
    public static int sm_sign10                = 0x7F080938;
    public static int sm_sign11                = 0x7F080939;
    public static int sm_sign12                = 0x7F08093A;
    public static int sm_sign13                = 0x7F08093B;
    public static int sm_sign14                = 0x7F08093C;
    public static int sm_sign15                = 0x7F08093D;
    public static int sm_sign16                = 0x7F08093E;
    public static int sm_sign17                = 0x7F08093F;
    public static int sm_sign18                = 0x7F080940;
    public static int sm_sign19                = 0x7F080941;
    public static int sm_sign20                = 0x7F080942;
    public static int sm_sketch_effects_style  = 0x7F080943;
    public static int sm_slidecount1           = 0x7F080944;
    public static int sm_slidecount2           = 0x7F080945;
    public static int sm_slidecount3           = 0x7F080946;
    public static int sm_slidecount4           = 0x7F080947;
    /**
     * The name suffixes jump from 4 to 6 to 9, but the values stay consecutive (0x0947, 0x0948,
     * 0x0949). No index is held back for the skipped names.
     */
    public static int sm_slidecount6           = 0x7F080948;
    public static int sm_slidecount9           = 0x7F080949;
    public static int sm_slidecountoutline     = 0x7F08094A;
    public static int sm_slidedirection        = 0x7F08094B;
    public static int sm_slidedirectionhoriz   = 0x7F08094C;
    public static int sm_slidedirectionvert    = 0x7F08094D;
    public static int sm_slidenumdlg           = 0x7F08094E;
    public static int sm_smarttabletorange     = 0x7F08094F;
    public static int sm_softportrait_effects_style = 0x7F080950;
    public static int sm_solidbrush            = 0x7F080951;
    public static int sm_sparkline             = 0x7F080952;
    public static int sm_sparklinecolumnsparkdlg = 0x7F080953;
    public static int sm_sparklinestackedsparkdlg = 0x7F080954;
    public static int sm_specialpastedlg       = 0x7F080955;
    public static int sm_spell_config          = 0x7F080956;
    public static int sm_spell_insert_dic      = 0x7F080957;
    public static int sm_spell_status_01       = 0x7F080958;
    public static int sm_spell_status_02       = 0x7F080959;
    public static int sm_spell_status_03       = 0x7F08095A;
    public static int sm_spellingdlg           = 0x7F08095B;
    public static int sm_splitcell             = 0x7F08095C;
    public static int sm_splittable            = 0x7F08095D;
    public static int sm_splittextdlg          = 0x7F08095E;
    public static int sm_square                = 0x7F08095F;
    public static int sm_stamp1list            = 0x7F080960;
    public static int sm_stamp2list            = 0x7F080961;
    public static int sm_statisticfunctionlist = 0x7F080962;
    public static int sm_stop                  = 0x7F080963;
    public static int sm_stop_selected         = 0x7F080964;
    public static int sm_strikeout             = 0x7F080965;
    public static int sm_strikeout_color       = 0x7F080966;
    public static int sm_stringfunctionlist    = 0x7F080967;
    public static int sm_styledlg              = 0x7F080968;
    public static int sm_subscript             = 0x7F080969;
    public static int sm_superscript           = 0x7F08096A;
    public static int sm_symbol                = 0x7F08096B;
    public static int sm_symbolbullet          = 0x7F08096C;
    public static int sm_t_ws_pivottable       = 0x7F08096D;
    public static int sm_t_ws_pivottable_selected = 0x7F08096E;
    public static int sm_table                 = 0x7F08096F;
    public static int sm_table_pagebreak       = 0x7F080970;
    public static int sm_tablealignmentaround  = 0x7F080971;
    public static int sm_tablealignmentleft    = 0x7F080972;
    public static int sm_tableautofill         = 0x7F080973;
    public static int sm_tableborder           = 0x7F080974;
    public static int sm_tablecellmarginnarrow = 0x7F080975;
    public static int sm_tablecellmarginnormal = 0x7F080976;
    public static int sm_tablecellmarginwide   = 0x7F080977;
    public static int sm_tableeffect           = 0x7F080978;
    public static int sm_tableguideline        = 0x7F080979;
    public static int sm_tableofcontents       = 0x7F08097A;
    public static int sm_tableproperties       = 0x7F08097B;
    public static int sm_tablestylelist        = 0x7F08097C;
    public static int sm_templatedlg           = 0x7F08097D;
    public static int sm_textboxhorz           = 0x7F08097E;
    public static int sm_textcolor             = 0x7F08097F;
    public static int sm_textdirection         = 0x7F080980;
    public static int sm_textdirection270      = 0x7F080981;
    public static int sm_textdirection270enu   = 0x7F080982;
    public static int sm_textdirection90       = 0x7F080983;
    public static int sm_textdirection90enu    = 0x7F080984;
    /**
     * "_horizontal" and "_vertical" ('_' is 0x5F) sort after the digit suffixes and before "horiz"
     * ('h' is 0x68). The two spellings of each direction therefore stay apart.
     */
    public static int sm_textdirection_horizontal = 0x7F080985;
    public static int sm_textdirection_vertical= 0x7F080986;
    public static int sm_textdirectionhoriz    = 0x7F080987;
    public static int sm_textdirectionhorizenu = 0x7F080988;
    public static int sm_textdirectionsero     = 0x7F080989;
    public static int sm_textdirectionseroenu  = 0x7F08098A;
    public static int sm_textdirectionvert     = 0x7F08098B;
    public static int sm_texteffect            = 0x7F08098C;
    public static int sm_textglowlist          = 0x7F08098D;
    public static int sm_textoutlinecolor      = 0x7F08098E;
    public static int sm_textreflectionlist    = 0x7F08098F;
    public static int sm_textshadow            = 0x7F080990;
    public static int sm_textshadowlist        = 0x7F080991;
    public static int sm_textstylelist         = 0x7F080992;
    public static int sm_texttospeech          = 0x7F080993;
    public static int sm_texttransform         = 0x7F080994;
    public static int sm_themelayoutlist       = 0x7F080995;
    public static int sm_themelist             = 0x7F080996;
    public static int sm_thousandsseparator    = 0x7F080997;
    public static int sm_thumbnail_close_land  = 0x7F080998;
    public static int sm_thumbnail_close_port  = 0x7F080999;
    public static int sm_thumbnail_open_land   = 0x7F08099A;
    public static int sm_thumbnail_open_port   = 0x7F08099B;
    public static int sm_toggleannotation      = 0x7F08099C;
    public static int sm_togglecellline        = 0x7F08099D;
    /**
     * The last entry shown has index 0x099E. A drawable whose name sorts after
     * "sm_toggleformatsymbol" would take 0x099F.
     */
    public static int sm_toggleformatsymbol    = 0x7F08099E;
}
