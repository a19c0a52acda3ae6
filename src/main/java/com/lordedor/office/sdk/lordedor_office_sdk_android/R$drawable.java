package com.lordedor.office.sdk.lordedor_office_sdk_android;

// Drawable resource IDs.
public final class R$drawable {
  /**
   * Each value packs three fields as 0xPPTTEEEE: a package byte, a type byte and a 16-bit entry
   * index. Here the package byte is 0x7f, the type byte is 0x08 and the entry is 0x0398 = 920. The
   * decimal value seen in logs or a debugger is 0x7f000000 + 0x00080000 + 920 = 2130706432 +
   * 524288 + 920 = 2131231640.
   */
  public static int lg_dataanalysisdlg = 0x7f080398;

  public static int lg_dataduplicationdlg = 0x7f080399;

  public static int lg_datamergedlg = 0x7f08039a;

  public static int lg_datascenariodlg = 0x7f08039b;

  public static int lg_datasmarttableresizedlg = 0x7f08039c;

  public static int lg_datasortdlg = 0x7f08039d;

  public static int lg_datavalidatedlg = 0x7f08039e;

  public static int lg_datetimedlg = 0x7f08039f;

  public static int lg_datetimefunctionlist = 0x7f0803a0;

  public static int lg_decdigit = 0x7f0803a1;

  public static int lg_definefunctionnamedlg = 0x7f0803a2;

  public static int lg_delete = 0x7f0803a3;

  public static int lg_deletectrlmarkdlg = 0x7f0803a4;

  public static int lg_deletemaster = 0x7f0803a5;

  public static int lg_deletememo = 0x7f0803a6;

  public static int lg_descendingsort = 0x7f0803a7;

  public static int lg_displayforreview = 0x7f0803a8;

  public static int lg_docinfodlg = 0x7f0803a9;

  public static int lg_docpassworddlg = 0x7f0803aa;

  public static int lg_dropcapdlg = 0x7f0803ab;

  public static int lg_duplicate = 0x7f0803ac;

  public static int lg_editmode = 0x7f0803ad;

  public static int lg_eqalign = 0x7f0803ae;

  public static int lg_eqdel = 0x7f0803af;

  public static int lg_eqenter = 0x7f0803b0;

  public static int lg_eqsubscript = 0x7f0803b1;

  public static int lg_eqsuperscript = 0x7f0803b2;

  public static int lg_etcchart = 0x7f0803b3;

  public static int lg_etcfunctionlist = 0x7f0803b4;

  public static int lg_exit = 0x7f0803b5;

  public static int lg_fillcolor = 0x7f0803b6;

  public static int lg_filter_recalc = 0x7f0803b7;

  public static int lg_financefunctionlist = 0x7f0803b8;

  public static int lg_finddlg = 0x7f0803b9;

  public static int lg_findtargetvaluedlg = 0x7f0803ba;

  public static int lg_fitcell = 0x7f0803bb;

  public static int lg_fontdlg = 0x7f0803bc;

  public static int lg_footerlist = 0x7f0803bd;

  public static int lg_formulaanalysis = 0x7f0803be;

  public static int lg_fraction = 0x7f0803bf;

  public static int lg_freedrawdeleteall = 0x7f0803c0;

  public static int lg_freedrawdetectshapes = 0x7f0803c1;

  public static int lg_freedrawmove = 0x7f0803c2;

  public static int lg_freedrawnext = 0x7f0803c3;

  public static int lg_freedrawprev = 0x7f0803c4;

  public static int lg_freedrawredo = 0x7f0803c5;

  public static int lg_freedrawundo = 0x7f0803c6;

  public static int lg_fullscreen = 0x7f0803c7;

  public static int lg_function = 0x7f0803c8;

  public static int lg_functionautosum = 0x7f0803c9;

  public static int lg_functionaverdlg = 0x7f0803ca;

  public static int lg_functioncountdlg = 0x7f0803cb;

  public static int lg_functiondlg = 0x7f0803cc;

  public static int lg_functionsumdlg = 0x7f0803cd;

  public static int lg_group = 0x7f0803ce;

  public static int lg_handoutslidecount = 0x7f0803cf;

  public static int lg_headerfooterdelete = 0x7f0803d0;

  public static int lg_headerfooterdlg = 0x7f0803d1;

  public static int lg_headerfooternext = 0x7f0803d2;

  public static int lg_headerfooteroptions = 0x7f0803d3;

  public static int lg_headerfooterprev = 0x7f0803d4;

  public static int lg_headerlist = 0x7f0803d5;

  public static int lg_helpdlg = 0x7f0803d6;

  public static int lg_hiderow = 0x7f0803d7;

  public static int lg_hideslide = 0x7f0803d8;

  public static int lg_horizbarchart = 0x7f0803d9;

  public static int lg_hyperlinkdlg = 0x7f0803da;

  public static int lg_idiom = 0x7f0803db;

  public static int lg_incdigit = 0x7f0803dc;

  public static int lg_indent = 0x7f0803dd;

  public static int lg_info = 0x7f0803de;

  public static int lg_infrontoftext = 0x7f0803df;

  public static int lg_initencoding = 0x7f0803e0;

  public static int lg_insertaudiodlg = 0x7f0803e1;

  public static int lg_insertcaption = 0x7f0803e2;

  public static int lg_insertcclmark = 0x7f0803e3;

  public static int lg_insertchartlist = 0x7f0803e4;

  public static int lg_insertcol = 0x7f0803e5;

  public static int lg_insertcoldefbreak = 0x7f0803e6;

  public static int lg_insertcolumnbreak = 0x7f0803e7;

  public static int lg_insertendnote = 0x7f0803e8;

  public static int lg_insertfootnote = 0x7f0803e9;

  public static int lg_insertfreedraw = 0x7f0803ea;

  public static int lg_inserthoriztextbox = 0x7f0803eb;

  public static int lg_insertmasterlayout = 0x7f0803ec;

  public static int lg_insertmemo = 0x7f0803ed;

  public static int lg_insertoledlg = 0x7f0803ee;

  public static int lg_insertpagebreak = 0x7f0803ef;

  public static int lg_insertpicturedlg = 0x7f0803f0;

  public static int lg_insertpicturemadangdlg = 0x7f0803f1;

  public static int lg_insertrevisiondlg = 0x7f0803f2;

  public static int lg_insertrow = 0x7f0803f3;

  public static int lg_insertsectionbreak = 0x7f0803f4;

  public static int lg_insertshapelist = 0x7f0803f5;

  public static int lg_insertslide = 0x7f0803f6;

  public static int lg_insertslidemaster = 0x7f0803f7;

  public static int lg_insertsymboldlg = 0x7f0803f8;

  public static int lg_inserttabledlg = 0x7f0803f9;

  public static int lg_insertwordshoplist = 0x7f0803fa;

  public static int lg_integral = 0x7f0803fb;

  public static int lg_intersectselection = 0x7f0803fc;

  public static int lg_keepmaster = 0x7f0803fd;

  public static int lg_landscape = 0x7f0803fe;

  public static int lg_largeoperator = 0x7f0803ff;

  public static int lg_letterspacetodec = 0x7f080400;

  public static int lg_letterspacetoinc = 0x7f080401;

  public static int lg_limitandlog = 0x7f080402;

  public static int lg_linechart = 0x7f080403;

  public static int lg_linenumber = 0x7f080404;

  public static int lg_linespacelist = 0x7f080405;

  public static int lg_lockshapeobject = 0x7f080406;

  public static int lg_logical = 0x7f080407;

  public static int lg_logicalfunctionlist = 0x7f080408;

  public static int lg_managefunctionnamedlg = 0x7f080409;

  public static int lg_masterlayoutdlg = 0x7f08040a;

  public static int lg_masterpagedlg = 0x7f08040b;

  public static int lg_mastershowhidegroup = 0x7f08040c;

  public static int lg_matrix = 0x7f08040d;

  public static int lg_mergecell = 0x7f08040e;

  public static int lg_mergecellcenter = 0x7f08040f;

  public static int lg_mergetable = 0x7f080410;

  public static int lg_mergetextdlg = 0x7f080411;

  public static int lg_more = 0x7f080412;

  public static int lg_movefooter = 0x7f080413;

  public static int lg_moveheader = 0x7f080414;

  public static int lg_multilevellist = 0x7f080415;

  public static int lg_new = 0x7f080416;

  public static int lg_newnumberdlg = 0x7f080417;

  public static int lg_newparanumber = 0x7f080418;

  public static int lg_nextchange = 0x7f080419;

  public static int lg_nextmemo = 0x7f08041a;

  public static int lg_normalview = 0x7f08041b;

  public static int lg_notablestyle = 0x7f08041c;

  public static int lg_notedirection = 0x7f08041d;

  public static int lg_numberbullet = 0x7f08041e;

  public static int lg_numberbulletleveldown = 0x7f08041f;

  public static int lg_numberbulletlevelup = 0x7f080420;

  public static int lg_objectposition = 0x7f080421;

  public static int lg_opendlg = 0x7f080422;

  public static int lg_operator = 0x7f080423;

  public static int lg_orderfirst = 0x7f080424;

  public static int lg_orderlast = 0x7f080425;

  public static int lg_originpicture = 0x7f080426;

  public static int lg_originslide = 0x7f080427;

  public static int lg_outdent = 0x7f080428;

  public static int lg_outlinecolor = 0x7f080429;

  public static int lg_outlinenumberdlg = 0x7f08042a;

  public static int lg_pageborderfilldlg = 0x7f08042b;

  public static int lg_pagebordersdlg = 0x7f08042c;

  public static int lg_pagebreakpreview = 0x7f08042d;

  public static int lg_pagedirection = 0x7f08042e;

  public static int lg_pagehidingdlg = 0x7f08042f;

  public static int lg_pagemargin = 0x7f080430;

  public static int lg_pagenumbershape = 0x7f080431;

  public static int lg_paraalign = 0x7f080432;

  public static int lg_paradlg = 0x7f080433;

  public static int lg_parashapeindentnegative = 0x7f080434;

  public static int lg_parashapeindentpositive = 0x7f080435;

  public static int lg_partialsumdlg = 0x7f080436;

  public static int lg_paste = 0x7f080437;

  public static int lg_pasteproperty = 0x7f080438;

  public static int lg_pictureborderstylelist = 0x7f080439;

  public static int lg_picturechange = 0x7f08043a;

  public static int lg_picturecompressdlg = 0x7f08043b;

  public static int lg_pictureeffect = 0x7f08043c;

  public static int lg_piechart = 0x7f08043d;

  public static int lg_pivottable = 0x7f08043e;

  public static int lg_play = 0x7f08043f;

  public static int lg_portrait = 0x7f080440;

  public static int lg_preview = 0x7f080441;

  public static int lg_previewhandoutprintorder = 0x7f080442;

  public static int lg_previewoptions = 0x7f080443;

  public static int lg_previewtarget = 0x7f080444;

  public static int lg_previouschange = 0x7f080445;

  public static int lg_prevmemo = 0x7f080446;

  public static int lg_printarea = 0x7f080447;

  public static int lg_printdlg = 0x7f080448;

  public static int lg_protection = 0x7f080449;

  public static int lg_protectiondocdlg = 0x7f08044a;

  public static int lg_protectionsheetdlg = 0x7f08044b;

  public static int lg_radical = 0x7f08044c;

  public static int lg_recalcpagecount = 0x7f08044d;

  public static int lg_recentfunctionlist = 0x7f08044e;

  public static int lg_recolorlist = 0x7f08044f;

  public static int lg_rehearsal = 0x7f080450;

  public static int lg_reject = 0x7f080451;

  public static int lg_removecol = 0x7f080452;

  public static int lg_removerow = 0x7f080453;

  public static int lg_removeslide = 0x7f080454;

  public static int lg_resetmaster = 0x7f080455;

  public static int lg_rotate90 = 0x7f080456;

  public static int lg_row_first = 0x7f080457;

  public static int lg_rowheightdlg = 0x7f080458;

  public static int lg_savedlg = 0x7f080459;

  public static int lg_scatterchart = 0x7f08045a;

  public static int lg_script = 0x7f08045b;

  public static int lg_searchfunctionlist = 0x7f08045c;

  public static int lg_sectexthorz = 0x7f08045d;

  public static int lg_sectextvertdlg = 0x7f08045e;

  public static int lg_sectiondlg = 0x7f08045f;

  public static int lg_selectall = 0x7f080460;

  public static int lg_selectcell = 0x7f080461;

  public static int lg_selectshapeobject = 0x7f080462;

  public static int lg_selecttable = 0x7f080463;

  public static int lg_sendfiledlg = 0x7f080464;

  public static int lg_setactiondlg = 0x7f080465;

  public static int lg_setparalefttoright = 0x7f080466;

  public static int lg_setpararighttoleft = 0x7f080467;

  public static int lg_setscreengroup = 0x7f080468;

  public static int lg_setuppagedlg = 0x7f080469;

  public static int lg_setupshowdlg = 0x7f08046a;

  public static int lg_shapealign = 0x7f08046b;

  public static int lg_shapeformat = 0x7f08046c;

  public static int lg_shapeshading = 0x7f08046d;

  public static int lg_shapeshadowlist = 0x7f08046e;

  public static int lg_shapesize = 0x7f08046f;

  public static int lg_shapestylelist = 0x7f080470;

  public static int lg_showalldatafilter = 0x7f080471;

  public static int lg_showallmemo = 0x7f080472;

  public static int lg_showcellformatws = 0x7f080473;

  public static int lg_showcurrent = 0x7f080474;

  public static int lg_showgrid = 0x7f080475;

  public static int lg_showhidegroup = 0x7f080476;

  public static int lg_showmarkup = 0x7f080477;

  public static int lg_showpresentermode = 0x7f080478;

  public static int lg_showshapeguideline = 0x7f080479;

  public static int lg_slidedirection = 0x7f08047a;

  public static int lg_slidedirectionhoriz = 0x7f08047b;

  public static int lg_slidedirectionvert = 0x7f08047c;

  public static int lg_slidenumdlg = 0x7f08047d;

  public static int lg_smarttabletorange = 0x7f08047e;

  public static int lg_sparkline = 0x7f08047f;

  public static int lg_specialpastedlg = 0x7f080480;

  public static int lg_spellingdlg = 0x7f080481;

  public static int lg_splitcell = 0x7f080482;

  public static int lg_splittable = 0x7f080483;

  public static int lg_splittextdlg = 0x7f080484;

  public static int lg_stamp1list = 0x7f080485;

  public static int lg_stamp2list = 0x7f080486;

  public static int lg_stop = 0x7f080487;

  public static int lg_stringfunctionlist = 0x7f080488;

  public static int lg_styledlg = 0x7f080489;

  public static int lg_symbol = 0x7f08048a;

  public static int lg_symbolbullet = 0x7f08048b;

  public static int lg_table = 0x7f08048c;

  public static int lg_tableautofill = 0x7f08048d;

  public static int lg_tableborder = 0x7f08048e;

  public static int lg_tablecellmargingroup = 0x7f08048f;

  public static int lg_tableeffect = 0x7f080490;

  public static int lg_tableofcontents = 0x7f080491;

  public static int lg_tableproperties = 0x7f080492;

  public static int lg_tablestylelist = 0x7f080493;

  public static int lg_textdirection = 0x7f080494;

  public static int lg_textdirection_vertical = 0x7f080495;

  public static int lg_texteffect = 0x7f080496;

  public static int lg_textfillcolor = 0x7f080497;

  public static int lg_textoutlinecolor = 0x7f080498;

  public static int lg_textstylelist = 0x7f080499;

  public static int lg_themelayoutlist = 0x7f08049a;

  public static int lg_themelist = 0x7f08049b;

  public static int lg_thousandsseparator = 0x7f08049c;

  public static int lg_toggleannotation = 0x7f08049d;

  public static int lg_togglecellline = 0x7f08049e;

  public static int lg_toggleformatsymbol = 0x7f08049f;

  public static int lg_togglepagenumber = 0x7f0804a0;

  public static int lg_toggleparagraph = 0x7f0804a1;

  public static int lg_toggleruler = 0x7f0804a2;

  public static int lg_toggletab = 0x7f0804a3;

  public static int lg_tohanjadlg = 0x7f0804a4;

  public static int lg_traceerror = 0x7f0804a5;

  public static int lg_trackchanges = 0x7f0804a6;

  public static int lg_transitionws = 0x7f0804a7;

  public static int lg_unitconvertdlg = 0x7f0804a8;

  public static int lg_unlockshapeobjectall = 0x7f0804a9;

  public static int lg_vertbarchart = 0x7f0804aa;

  public static int lg_view_fix = 0x7f0804ab;

  public static int lg_viewequation = 0x7f0804ac;

  public static int lg_viewhandoutmaster = 0x7f0804ad;

  public static int lg_viewnormal = 0x7f0804ae;

  public static int lg_viewnote = 0x7f0804af;

  public static int lg_viewnotemaster = 0x7f0804b0;

  public static int lg_viewoptionctrlmark = 0x7f0804b1;

  public static int lg_viewoptionguideline = 0x7f0804b2;

  public static int lg_viewoptionmemo = 0x7f0804b3;

  public static int lg_viewoptionpaper = 0x7f0804b4;

  public static int lg_viewoptionparamark = 0x7f0804b5;

  public static int lg_viewoptionpicture = 0x7f0804b6;

  public static int lg_viewoutline = 0x7f0804b7;

  public static int lg_viewshow = 0x7f0804b8;

  public static int lg_viewslidemaster = 0x7f0804b9;

  public static int lg_viewsort = 0x7f0804ba;

  public static int lg_watermarkdlg = 0x7f0804bb;

  public static int lg_wordwrap = 0x7f0804bc;

  public static int lg_zoom100 = 0x7f0804bd;

  public static int lg_zoomdec = 0x7f0804be;

  public static int lg_zoomdlg = 0x7f0804bf;

  public static int lg_zoomfit = 0x7f0804c0;

  public static int lg_zoominc = 0x7f0804c1;

  public static int lg_zoomwidth = 0x7f0804c2;

  /**
   * The lg_ entries run from 0x0398 to 0x04c2, which is 0x12a + 1 = 299 IDs. This libshow_ group
   * continues without a gap from 0x04c3 to 0x04f7, which is 0x34 + 1 = 53 IDs. Where one prefix
   * ends and the next begins depends only on alphabetical order, not on where the drawables are
   * used.
   */
  public static int libshow_big_arrow_pointer = 0x7f0804c3;

  public static int libshow_cat_pointer = 0x7f0804c4;

  public static int libshow_corner_ruler_center_tab = 0x7f0804c5;

  public static int libshow_corner_ruler_decimal_point_tab = 0x7f0804c6;

  public static int libshow_corner_ruler_left_tab = 0x7f0804c7;

  public static int libshow_corner_ruler_right_tab = 0x7f0804c8;

  public static int libshow_finger_pointer = 0x7f0804c9;

  public static int libshow_horizontal_ruler_center_user_tab = 0x7f0804ca;

  public static int libshow_horizontal_ruler_decimal_point_user_tab = 0x7f0804cb;

  public static int libshow_horizontal_ruler_indent = 0x7f0804cc;

  public static int libshow_horizontal_ruler_left_user_tab = 0x7f0804cd;

  public static int libshow_horizontal_ruler_point_tab = 0x7f0804ce;

  public static int libshow_horizontal_ruler_right_user_tab = 0x7f0804cf;

  public static int libshow_horizontal_ruler_space = 0x7f0804d0;

  public static int libshow_laser_pointer = 0x7f0804d1;

  public static int libshow_media_next = 0x7f0804d2;

  public static int libshow_media_pause = 0x7f0804d3;

  public static int libshow_media_play = 0x7f0804d4;

  public static int libshow_media_prev = 0x7f0804d5;

  public static int libshow_note_left = 0x7f0804d6;

  public static int libshow_note_right = 0x7f0804d7;

  public static int libshow_note_text_close = 0x7f0804d8;

  public static int libshow_note_text_hover = 0x7f0804d9;

  public static int libshow_note_text_normal = 0x7f0804da;

  public static int libshow_note_text_open = 0x7f0804db;

  public static int libshow_note_text_pressed = 0x7f0804dc;

  public static int libshow_play_video = 0x7f0804dd;

  public static int libshow_pre_note_left = 0x7f0804de;

  public static int libshow_pre_note_right = 0x7f0804df;

  public static int libshow_show_animation_mark = 0x7f0804e0;

  public static int libshow_show_master_preserve = 0x7f0804e1;

  public static int libshow_show_view_mark = 0x7f0804e2;

  public static int libshow_slide_add_simple = 0x7f0804e3;

  public static int libshow_small_arrow_pointer = 0x7f0804e4;

  public static int libshow_thumbnail_hover = 0x7f0804e5;

  public static int libshow_thumbnail_insert_page = 0x7f0804e6;

  public static int libshow_thumbnail_layout = 0x7f0804e7;

  public static int libshow_thumbnail_normal = 0x7f0804e8;

  public static int libshow_thumbnail_pressed = 0x7f0804e9;

  public static int libshow_thumbnail_show_down = 0x7f0804ea;

  public static int libshow_thumbnail_show_left = 0x7f0804eb;

  public static int libshow_thumbnail_show_right = 0x7f0804ec;

  public static int libshow_thumbnail_show_up = 0x7f0804ed;

  public static int libshow_thumbnail_slide_landscape_hover = 0x7f0804ee;

  public static int libshow_thumbnail_slide_landscape_normal = 0x7f0804ef;

  public static int libshow_thumbnail_slide_landscape_pressed = 0x7f0804f0;

  public static int libshow_vertical_ruler_center_user_tab = 0x7f0804f1;

  public static int libshow_vertical_ruler_decimal_point_user_tab = 0x7f0804f2;

  public static int libshow_vertical_ruler_indent = 0x7f0804f3;

  public static int libshow_vertical_ruler_left_user_tab = 0x7f0804f4;

  public static int libshow_vertical_ruler_point_tab = 0x7f0804f5;

  public static int libshow_vertical_ruler_right_user_tab = 0x7f0804f6;

  public static int libshow_vertical_ruler_space = 0x7f0804f7;

  public static int list_fold_down = 0x7f0804f8;

  public static int list_fold_up = 0x7f0804f9;

  /**
   * The entry index jumps from 0x04f9 to 0x04fb here, so IDs in this class are not contiguous.
   * Never derive one drawable's ID by adding an offset to another's, and never loop over a numeric
   * range expecting every value in it to resolve.
   */
  public static int m3_appbar_background = 0x7f0804fb;

  public static int m3_avd_hide_password = 0x7f0804fc;

  public static int m3_avd_show_password = 0x7f0804fd;

  public static int m3_bottom_sheet_drag_handle = 0x7f0804fe;

  public static int m3_password_eye = 0x7f0804ff;

  public static int m3_popupmenu_background_overlay = 0x7f080500;

  public static int m3_radiobutton_ripple = 0x7f080501;

  public static int m3_selection_control_ripple = 0x7f080502;

  public static int m3_tabs_background = 0x7f080503;

  public static int m3_tabs_line_indicator = 0x7f080504;

  public static int m3_tabs_rounded_line_indicator = 0x7f080505;

  public static int m3_tabs_transparent_background = 0x7f080506;

  public static int material_cursor_drawable = 0x7f080507;

  public static int material_ic_calendar_black_24dp = 0x7f080508;

  public static int material_ic_clear_black_24dp = 0x7f080509;

  public static int material_ic_edit_black_24dp = 0x7f08050a;

  public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f08050b;

  public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f08050c;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08050d;

  public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f08050e;

  public static int material_ic_menu_arrow_down_black_24dp = 0x7f08050f;

  public static int material_ic_menu_arrow_up_black_24dp = 0x7f080510;

  public static int menu_selector = 0x7f080511;

  public static int menubar_office_close = 0x7f080512;

  /**
   * The index also skips 0x0513 here, from 0x0512 to 0x0514. Grouping by name prefix does not
   * guarantee an unbroken block of numbers.
   */
  public static int moloco_close = 0x7f080514;

  public static int moloco_privacy = 0x7f080515;

  public static int moloco_replay = 0x7f080516;

  public static int moloco_skip = 0x7f080517;

  public static int moloco_star = 0x7f080518;

  public static int moloco_twotone_pause_24 = 0x7f080519;

  public static int moloco_twotone_play_arrow_24 = 0x7f08051a;

  public static int moloco_twotone_volume_off_24 = 0x7f08051b;

  public static int moloco_twotone_volume_up_24 = 0x7f08051c;

  public static int moloco_volume_off = 0x7f08051d;

  public static int moloco_volume_on = 0x7f08051e;

  public static int mtrl_bottomsheet_drag_handle = 0x7f08051f;

  /**
   * The mtrl_checkbox_ names differ only by suffix, but each is a separate resource with its own
   * entry (0x0520 to 0x0525). Swapping one name for another in code selects a different drawable,
   * not a different state of the same one.
   */
  public static int mtrl_checkbox_button = 0x7f080520;

  public static int mtrl_checkbox_button_checked_unchecked = 0x7f080521;

  public static int mtrl_checkbox_button_icon = 0x7f080522;

  public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080523;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080524;

  /**
   * This is the highest entry in the class at 0x0525. Any drawable whose name sorts after it
   * receives a larger index and leaves every value above unchanged. A name that sorts anywhere
   * earlier renumbers everything from that point down to here.
   */
  public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080525;
}
