package com.rallario.sdk.suitelib;

/**
 * Table of drawable resource IDs, one public static int per name. The fields are not final, so
 * they are not compile-time constants. They cannot be used as switch case labels, and javac reads
 * them at run time instead of copying the value into callers. Any code can also reassign them,
 * which changes the lookup everywhere. The resource build tool assigns the numbers, and they can
 * shift when drawables are added or removed. Store the names, not the numbers, anywhere that
 * outlives one build.
 */
public final class R$drawable {

    /**
     * Every value follows the Android 0xPPTTEEEE layout: package byte, type byte, then a 16-bit
     * entry index. Here 0x7f080683 splits into package 0x7f, type 0x08 and entry 0x0683, which is
     * 1667. All fields in this class share 0x7f08, so only the low 16 bits tell them apart.
     */
    public static int sm_bookmarkdlg = 0x7f080683;
    /**
     * Entries run one apart in name order. sm_bookmarkdlg is 0x0683 and sm_border_all is 0x0684. A
     * range check like "id between sm_border_all and sm_border_vert_inside" only holds while no
     * drawable is named between them. A new name in that range renumbers every entry after it.
     */
    public static int sm_border_all = 0x7f080684;
    public static int sm_border_bottom = 0x7f080685;
    public static int sm_border_bottom_double = 0x7f080686;
    public static int sm_border_bottom_thick = 0x7f080687;
    public static int sm_border_cross = 0x7f080688;
    public static int sm_border_diagdown = 0x7f080689;
    public static int sm_border_diagup = 0x7f08068a;
    public static int sm_border_horz_inside = 0x7f08068b;
    public static int sm_border_left = 0x7f08068c;
    public static int sm_border_none = 0x7f08068d;
    public static int sm_border_outline_thick = 0x7f08068e;
    public static int sm_border_right = 0x7f08068f;
    public static int sm_border_top = 0x7f080690;
    public static int sm_border_top_bottom = 0x7f080691;
    public static int sm_border_top_bottom_double = 0x7f080692;
    public static int sm_border_top_bottom_thick = 0x7f080693;
    public static int sm_border_vert_inside = 0x7f080694;
    public static int sm_bracket = 0x7f080695;
    public static int sm_brightnesslist = 0x7f080696;
    public static int sm_byauthor = 0x7f080697;
    public static int sm_calcall = 0x7f080698;
    public static int sm_calcformuladlg = 0x7f080699;
    public static int sm_calcimmediately = 0x7f08069a;
    public static int sm_calctype = 0x7f08069b;
    public static int sm_camerapicture = 0x7f08069c;
    public static int sm_cameravideo = 0x7f08069d;
    public static int sm_cancelhidecol = 0x7f08069e;
    public static int sm_cancelhiderow = 0x7f08069f;
    public static int sm_cancelhidesheetdlg = 0x7f0806a0;
    /**
     * The order compares character codes, and '_' (0x5F) sorts before 'a' (0x61). That is why
     * sm_cell_pagebreak (0x06a1) comes before sm_cellalignmentbottomleft (0x06a2). Do not assume
     * dictionary order that ignores underscores when predicting neighbours.
     */
    public static int sm_cell_pagebreak = 0x7f0806a1;
    public static int sm_cellalignmentbottomleft = 0x7f0806a2;
    public static int sm_cellalignmentbottomright = 0x7f0806a3;
    public static int sm_cellalignmentcenterleft = 0x7f0806a4;
    public static int sm_cellalignmentcenterright = 0x7f0806a5;
    public static int sm_cellalignmenttopleft = 0x7f0806a6;
    public static int sm_cellalignmenttopright = 0x7f0806a7;
    public static int sm_celleditdelete = 0x7f0806a8;
    public static int sm_celleditinsert = 0x7f0806a9;
    public static int sm_cellfill = 0x7f0806aa;
    public static int sm_cellfillcopycell = 0x7f0806ab;
    public static int sm_cellfilldataseries = 0x7f0806ac;
    public static int sm_cellfilldays = 0x7f0806ad;
    public static int sm_cellfilldown = 0x7f0806ae;
    public static int sm_cellfillformatting = 0x7f0806af;
    public static int sm_cellfillgrowthtrend = 0x7f0806b0;
    public static int sm_cellfillleft = 0x7f0806b1;
    public static int sm_cellfilllineartrend = 0x7f0806b2;
    public static int sm_cellfillmonths = 0x7f0806b3;
    public static int sm_cellfillright = 0x7f0806b4;
    public static int sm_cellfillup = 0x7f0806b5;
    public static int sm_cellfillweekdays = 0x7f0806b6;
    public static int sm_cellfillyears = 0x7f0806b7;
    public static int sm_cellformat = 0x7f0806b8;
    public static int sm_cellformatcommastyle = 0x7f0806b9;
    public static int sm_cellformatpercentstyle = 0x7f0806ba;
    public static int sm_cellhatchlist = 0x7f0806bb;
    public static int sm_cellshide = 0x7f0806bc;
    public static int sm_changechartrowcol = 0x7f0806bd;
    public static int sm_changedlineprev_left = 0x7f0806be;
    public static int sm_changedlineprev_none = 0x7f0806bf;
    public static int sm_changedlineprev_outside = 0x7f0806c0;
    public static int sm_changedlineprev_right = 0x7f0806c1;
    public static int sm_changemastername = 0x7f0806c2;
    public static int sm_changeshapelist = 0x7f0806c3;
    public static int sm_chartaxis = 0x7f0806c4;
    public static int sm_chartaxistitle = 0x7f0806c5;
    public static int sm_chartcolorlist = 0x7f0806c6;
    public static int sm_chartcolumn = 0x7f0806c7;
    public static int sm_chartdatadlg = 0x7f0806c8;
    public static int sm_chartdatalabel = 0x7f0806c9;
    public static int sm_chartgrid = 0x7f0806ca;
    public static int sm_chartlayoutlist = 0x7f0806cb;
    public static int sm_chartlegend = 0x7f0806cc;
    public static int sm_chartlegend_bottom = 0x7f0806cd;
    public static int sm_chartlegend_left = 0x7f0806ce;
    public static int sm_chartlegend_none = 0x7f0806cf;
    public static int sm_chartlegend_right = 0x7f0806d0;
    public static int sm_chartlegend_right_top = 0x7f0806d1;
    public static int sm_chartlegend_top = 0x7f0806d2;
    public static int sm_chartlist = 0x7f0806d3;
    public static int sm_chartrow = 0x7f0806d4;
    public static int sm_chartstylelist = 0x7f0806d5;
    public static int sm_charttitle = 0x7f0806d6;
    public static int sm_charttitle_middle = 0x7f0806d7;
    public static int sm_charttitle_none = 0x7f0806d8;
    public static int sm_clear = 0x7f0806d9;
    public static int sm_clearcontents = 0x7f0806da;
    public static int sm_clearprintarea = 0x7f0806db;
    public static int sm_clearsparkline = 0x7f0806dc;
    public static int sm_collapse = 0x7f0806dd;
    public static int sm_collapseall = 0x7f0806de;
    /**
     * Use this name exactly as spelled. A lookup by name through Resources.getIdentifier with a
     * differently spelled string returns 0, not this value.
     */
    public static int sm_colortype_graysscale = 0x7f0806df;
    public static int sm_columnleft = 0x7f0806e0;
    public static int sm_columnone = 0x7f0806e1;
    public static int sm_columnright = 0x7f0806e2;
    public static int sm_columnthree = 0x7f0806e3;
    public static int sm_columntwo = 0x7f0806e4;
    public static int sm_colwidthdlg = 0x7f0806e5;
    public static int sm_composecharsdlg = 0x7f0806e6;
    public static int sm_condition = 0x7f0806e7;
    public static int sm_conditionformatdatabar = 0x7f0806e8;
    public static int sm_conditionformatdeleterule = 0x7f0806e9;
    public static int sm_conditionformatdlg = 0x7f0806ea;
    public static int sm_conditionformatgradation = 0x7f0806eb;
    public static int sm_conditionformatstess = 0x7f0806ec;
    public static int sm_conditionformatstessbetweendlg = 0x7f0806ed;
    public static int sm_conditionformatstessduplicatedlg = 0x7f0806ee;
    public static int sm_conditionformatstessgreaterdlg = 0x7f0806ef;
    public static int sm_conditionformatstessincludetextdlg = 0x7f0806f0;
    public static int sm_conditionformatstesssamedlg = 0x7f0806f1;
    public static int sm_conditionformatstesssmallerdlg = 0x7f0806f2;
    public static int sm_conditionformattopbottom = 0x7f0806f3;
    public static int sm_conditionformattopbottombottom10percentdlg = 0x7f0806f4;
    public static int sm_conditionformattopbottomtop10percentdlg = 0x7f0806f5;
    public static int sm_configdlg = 0x7f0806f6;
    public static int sm_confirm = 0x7f0806f7;
    public static int sm_contrastlist = 0x7f0806f8;
    public static int sm_convertchart = 0x7f0806f9;
    public static int sm_copy = 0x7f0806fa;
    public static int sm_copyproperty = 0x7f0806fb;
    public static int sm_copyshapeformat = 0x7f0806fc;
    public static int sm_createbodyplaceholder = 0x7f0806fd;
    public static int sm_createclipartplaceholder = 0x7f0806fe;
    public static int sm_createcontentsplaceholder = 0x7f0806ff;
    public static int sm_createfunctionnamefromselectiondlg = 0x7f080700;
    public static int sm_createmediaplaceholder = 0x7f080701;
    public static int sm_createpictureplaceholder = 0x7f080702;
    public static int sm_createtableplaceholder = 0x7f080703;
    public static int sm_createvertbodyplaceholder = 0x7f080704;
    public static int sm_createvertcontentsplaceholder = 0x7f080705;
    public static int sm_crop = 0x7f080706;
    public static int sm_croptoshapegroup = 0x7f080707;
    public static int sm_currency = 0x7f080708;
    public static int sm_currencydollar = 0x7f080709;
    public static int sm_currencyeuro = 0x7f08070a;
    public static int sm_currencypound = 0x7f08070b;
    public static int sm_currencywon = 0x7f08070c;
    public static int sm_currencyyen = 0x7f08070d;
    public static int sm_currencyyuan = 0x7f08070e;
    public static int sm_customanimation = 0x7f08070f;
    public static int sm_customanimationdlg_play = 0x7f080710;
    public static int sm_customanimationdlg_stop = 0x7f080711;
    public static int sm_customshowdlg = 0x7f080712;
    public static int sm_cut = 0x7f080713;
    public static int sm_dashstylelist = 0x7f080714;
    public static int sm_dataanalysisdlg = 0x7f080715;
    public static int sm_databasefunctionlist = 0x7f080716;
    public static int sm_dataduplicationdlg = 0x7f080717;
    public static int sm_datamergedlg = 0x7f080718;
    public static int sm_datarecorddlg = 0x7f080719;
    public static int sm_datascenariodlg = 0x7f08071a;
    public static int sm_datasmarttableresizedlg = 0x7f08071b;
    public static int sm_datasortdlg = 0x7f08071c;
    public static int sm_datavalidatedlg = 0x7f08071d;
    public static int sm_datetimedlg = 0x7f08071e;
    public static int sm_datetimefunctionlist = 0x7f08071f;
    public static int sm_dblstrikeout = 0x7f080720;
    public static int sm_decdigit = 0x7f080721;
    public static int sm_definefunctionnamedlg = 0x7f080722;
    public static int sm_del = 0x7f080723;
    public static int sm_delete = 0x7f080724;
    public static int sm_deleteallmemo = 0x7f080725;
    public static int sm_deletecells_top = 0x7f080726;
    public static int sm_deletectrlmarkdlg = 0x7f080727;
    public static int sm_deletemaster = 0x7f080728;
    public static int sm_deletememo = 0x7f080729;
    public static int sm_deleteobject = 0x7f08072a;
    public static int sm_deletetable = 0x7f08072b;
    public static int sm_demote = 0x7f08072c;
    public static int sm_descendingsort = 0x7f08072d;
    public static int sm_detachcaption = 0x7f08072e;
    public static int sm_dictionary = 0x7f08072f;
    public static int sm_displayforreview = 0x7f080730;
    /**
     * The sm_dlg_ names sort after sm_displayforreview because 'l' comes after 'i'. The same
     * character-by-character rule applies here as for the underscore case above.
     */
    public static int sm_dlg_chart_edit_del_all = 0x7f080731;
    public static int sm_dlg_custom_show_add_list = 0x7f080732;
    public static int sm_dlg_custom_show_add_list_vert = 0x7f080733;
    public static int sm_dlg_custom_show_bottom = 0x7f080734;
    public static int sm_dlg_custom_show_del = 0x7f080735;
    public static int sm_dlg_custom_show_del_list = 0x7f080736;
    public static int sm_dlg_custom_show_del_list_vert = 0x7f080737;
    public static int sm_dlg_custom_show_dup = 0x7f080738;
    public static int sm_dlg_custom_show_edit = 0x7f080739;
    public static int sm_dlg_custom_show_top = 0x7f08073a;
    public static int sm_dlg_hyperlink_mail = 0x7f08073b;
    public static int sm_dlg_hyperlink_slide = 0x7f08073c;
    public static int sm_dlg_hyperlink_web = 0x7f08073d;
    public static int sm_docdistributeeditdlg = 0x7f08073e;
    public static int sm_docdistributesavedlg = 0x7f08073f;
    public static int sm_docdistributesettingdlg = 0x7f080740;
    public static int sm_docinfodlg = 0x7f080741;
    public static int sm_docpasswordchangedlg = 0x7f080742;
    public static int sm_docpassworddlg = 0x7f080743;
    public static int sm_drawtable = 0x7f080744;
    public static int sm_dropcapdlg = 0x7f080745;
    public static int sm_duplicate = 0x7f080746;
    public static int sm_editmemo = 0x7f080747;
    public static int sm_edittableofcontents = 0x7f080748;
    public static int sm_edittext = 0x7f080749;
    public static int sm_effect_none = 0x7f08074a;
    public static int sm_emboss = 0x7f08074b;
    public static int sm_emphasis_mark = 0x7f08074c;
    public static int sm_emptybrush = 0x7f08074d;
    public static int sm_endmultiselection = 0x7f08074e;
    public static int sm_engrave = 0x7f08074f;
    public static int sm_eqalign = 0x7f080750;
    public static int sm_eqenter = 0x7f080751;
    public static int sm_erasetable = 0x7f080752;
    public static int sm_etcchart = 0x7f080753;
    public static int sm_etcfunctionlist = 0x7f080754;
    public static int sm_exchangenotedlg = 0x7f080755;
    public static int sm_exit = 0x7f080756;
    public static int sm_exitedittext = 0x7f080757;
    public static int sm_expand = 0x7f080758;
    public static int sm_expandall = 0x7f080759;
    public static int sm_fillcolor = 0x7f08075a;
    public static int sm_filter_recalc = 0x7f08075b;
    public static int sm_financefunctionlist = 0x7f08075c;
    public static int sm_finddlg = 0x7f08075d;
    public static int sm_findreplacedlg = 0x7f08075e;
    public static int sm_findtargetvaluedlg = 0x7f08075f;
    public static int sm_fitcell = 0x7f080760;
    public static int sm_flipx = 0x7f080761;
    public static int sm_flipy = 0x7f080762;
    public static int sm_fontdlg = 0x7f080763;
    public static int sm_fontsizedec = 0x7f080764;
    public static int sm_fontsizeinc = 0x7f080765;
    public static int sm_footerlist = 0x7f080766;
    public static int sm_fraction = 0x7f080767;
    public static int sm_freedrawdeleteall = 0x7f080768;
    public static int sm_freedrawdetectshapes = 0x7f080769;
    /**
     * sm_freedrawnext and sm_freedrawnext_selected are adjacent (0x076a and 0x076b) only because
     * no other name sorts between them. Pick the selected state by naming the field, not by adding
     * 1 to the plain one.
     */
    public static int sm_freedrawnext = 0x7f08076a;
    public static int sm_freedrawnext_selected = 0x7f08076b;
    public static int sm_freedrawprev = 0x7f08076c;
    public static int sm_freedrawprev_selected = 0x7f08076d;
    public static int sm_fullscreen = 0x7f08076e;
    public static int sm_function = 0x7f08076f;
    public static int sm_functionaverdlg = 0x7f080770;
    public static int sm_functioncountdlg = 0x7f080771;
    public static int sm_functiondlg = 0x7f080772;
    public static int sm_functionsumdlg = 0x7f080773;
    public static int sm_gallery = 0x7f080774;
    public static int sm_gallerypicture = 0x7f080775;
    public static int sm_galleryvideo = 0x7f080776;
    public static int sm_goto_conditional_formula = 0x7f080777;
    public static int sm_goto_constant = 0x7f080778;
    public static int sm_goto_current_arrays = 0x7f080779;
    public static int sm_goto_current_region = 0x7f08077a;
    public static int sm_goto_empty_cell = 0x7f08077b;
    public static int sm_goto_formula = 0x7f08077c;
    public static int sm_goto_last_data_cell = 0x7f08077d;
    public static int sm_goto_object = 0x7f08077e;
    public static int sm_goto_on_screen = 0x7f08077f;
    public static int sm_goto_same_column = 0x7f080780;
    public static int sm_goto_same_row = 0x7f080781;
    public static int sm_goto_validation = 0x7f080782;
    public static int sm_group = 0x7f080783;
    public static int sm_gutter_both = 0x7f080784;
    public static int sm_gutter_normal = 0x7f080785;
    public static int sm_gutter_top = 0x7f080786;
    public static int sm_handoutslidecount = 0x7f080787;
    public static int sm_headerfooterdelete = 0x7f080788;
    public static int sm_headerfooterdlg = 0x7f080789;
    public static int sm_headerfooternext = 0x7f08078a;
    public static int sm_headerfooteroptions = 0x7f08078b;
    public static int sm_headerfooterprev = 0x7f08078c;
    public static int sm_headerlist = 0x7f08078d;
    public static int sm_helpdlg = 0x7f08078e;
    public static int sm_hidecol = 0x7f08078f;
    public static int sm_hidedatagroup = 0x7f080790;
    public static int sm_hiderow = 0x7f080791;
    public static int sm_hidesheet = 0x7f080792;
    public static int sm_hideslide = 0x7f080793;
    public static int sm_highlight = 0x7f080794;
    public static int sm_horizaverage = 0x7f080795;
    public static int sm_horizbarchart = 0x7f080796;
    public static int sm_horizchartaxis = 0x7f080797;
    public static int sm_horizchartaxistitle = 0x7f080798;
    public static int sm_horizproduct = 0x7f080799;
    public static int sm_horizsum = 0x7f08079a;
    public static int sm_hyperlinkdlg = 0x7f08079b;
    public static int sm_idiom = 0x7f08079c;
    public static int sm_incdigit = 0x7f08079d;
    public static int sm_indent = 0x7f08079e;
    public static int sm_info = 0x7f08079f;
    public static int sm_informationfunctionlist = 0x7f0807a0;
    public static int sm_infrontoftext = 0x7f0807a1;
    public static int sm_initencoding = 0x7f0807a2;
    public static int sm_inlinewithtext = 0x7f0807a3;
    public static int sm_insert = 0x7f0807a4;
    public static int sm_insertaudiodlg = 0x7f0807a5;
    public static int sm_insertcaption = 0x7f0807a6;
    public static int sm_insertcclmark = 0x7f0807a7;
    public static int sm_insertcells_down = 0x7f0807a8;
    public static int sm_insertcells_right = 0x7f0807a9;
    public static int sm_insertchartlist = 0x7f0807aa;
    public static int sm_insertcol = 0x7f0807ab;
    public static int sm_insertcoldefbreak = 0x7f0807ac;
    public static int sm_insertcolnext = 0x7f0807ad;
    public static int sm_insertcolprev = 0x7f0807ae;
    public static int sm_insertcolumnbreak = 0x7f0807af;
    public static int sm_insertcopycells = 0x7f0807b0;
    public static int sm_insertcrossreference = 0x7f0807b1;
    public static int sm_insertendnote = 0x7f0807b2;
    public static int sm_insertfootnote = 0x7f0807b3;
    public static int sm_insertfreedraw = 0x7f0807b4;
    public static int sm_inserthoriztextbox = 0x7f0807b5;
    public static int sm_insertmasterlayout = 0x7f0807b6;
    public static int sm_insertmemo = 0x7f0807b7;
    public static int sm_insertoledlg = 0x7f0807b8;
    public static int sm_insertpagebreak = 0x7f0807b9;
    public static int sm_insertpicturedlg = 0x7f0807ba;
    public static int sm_insertpicturemadangdlg = 0x7f0807bb;
    public static int sm_insertrevisiondlg = 0x7f0807bc;
    public static int sm_insertrow = 0x7f0807bd;
    public static int sm_insertrownext = 0x7f0807be;
    public static int sm_insertrowprev = 0x7f0807bf;
    public static int sm_insertsectionbreak = 0x7f0807c0;
    public static int sm_insertshapelist = 0x7f0807c1;
    public static int sm_insertsheet = 0x7f0807c2;
    public static int sm_insertslide = 0x7f0807c3;
    public static int sm_insertslidemaster = 0x7f0807c4;
    public static int sm_insertsymboldlg = 0x7f0807c5;
    public static int sm_inserttabledlg = 0x7f0807c6;
    public static int sm_inserttexture = 0x7f0807c7;
    public static int sm_insertverttextbox = 0x7f0807c8;
    public static int sm_insertwebvideodlg = 0x7f0807c9;
    public static int sm_insertwordshoplist = 0x7f0807ca;
    public static int sm_integral = 0x7f0807cb;
    public static int sm_intersectselection = 0x7f0807cc;
    public static int sm_italic = 0x7f0807cd;
    public static int sm_keepmaster = 0x7f0807ce;
    public static int sm_landscape = 0x7f0807cf;
    public static int sm_largeoperator = 0x7f0807d0;
    public static int sm_letterspacetodec = 0x7f0807d1;
    public static int sm_letterspacetoinc = 0x7f0807d2;
    public static int sm_limitandlog = 0x7f0807d3;
    public static int sm_linechart = 0x7f0807d4;
    public static int sm_linenumber = 0x7f0807d5;
    public static int sm_linespacelist = 0x7f0807d6;
    public static int sm_lockcell = 0x7f0807d7;
    public static int sm_lockshapeobject = 0x7f0807d8;
    public static int sm_logical = 0x7f0807d9;
    public static int sm_logicalfunctionlist = 0x7f0807da;
    public static int sm_macro = 0x7f0807db;
    public static int sm_macroprotectionsettingdlg = 0x7f0807dc;
    public static int sm_managefunctionnamedlg = 0x7f0807dd;
    public static int sm_masterlayoutdlg = 0x7f0807de;
    public static int sm_masterpagedlg = 0x7f0807df;
    public static int sm_mastershowhidegroup = 0x7f0807e0;
    public static int sm_mathfunctionlist = 0x7f0807e1;
    public static int sm_matrix = 0x7f0807e2;
    /**
     * Not every sm_mb_ icon has a _selected partner. sm_mb_chart (0x07e3) is followed by
     * sm_mb_chart_selected (0x07e4), but sm_mb_edit (0x07e5) is followed directly by
     * sm_mb_function (0x07e6). Adding 1 to sm_mb_edit therefore yields the function icon, not a
     * selected edit icon. The same gap follows sm_mb_insert, sm_mb_redo, sm_mb_undo and the three
     * sm_mb_ws_ entries.
     */
    public static int sm_mb_chart = 0x7f0807e3;
    public static int sm_mb_chart_selected = 0x7f0807e4;
    public static int sm_mb_edit = 0x7f0807e5;
    public static int sm_mb_function = 0x7f0807e6;
    public static int sm_mb_function_selected = 0x7f0807e7;
    public static int sm_mb_handoutmaster = 0x7f0807e8;
    public static int sm_mb_handoutmaster_selected = 0x7f0807e9;
    public static int sm_mb_headerfooter = 0x7f0807ea;
    public static int sm_mb_headerfooter_selected = 0x7f0807eb;
    public static int sm_mb_insert = 0x7f0807ec;
    public static int sm_mb_notemaster = 0x7f0807ed;
    public static int sm_mb_notemaster_selected = 0x7f0807ee;
    public static int sm_mb_picture = 0x7f0807ef;
    public static int sm_mb_picture_selected = 0x7f0807f0;
    public static int sm_mb_redo = 0x7f0807f1;
    public static int sm_mb_shape = 0x7f0807f2;
    public static int sm_mb_shape_selected = 0x7f0807f3;
    public static int sm_mb_slidemaster = 0x7f0807f4;
    public static int sm_mb_slidemaster_selected = 0x7f0807f5;
    public static int sm_mb_table = 0x7f0807f6;
    public static int sm_mb_table_selected = 0x7f0807f7;
    public static int sm_mb_undo = 0x7f0807f8;
    public static int sm_mb_wordshop = 0x7f0807f9;
    public static int sm_mb_wordshop_selected = 0x7f0807fa;
    public static int sm_mb_ws_data = 0x7f0807fb;
    public static int sm_mb_ws_edit = 0x7f0807fc;
    public static int sm_mb_ws_insert = 0x7f0807fd;
    public static int sm_memoshapedlg = 0x7f0807fe;
    /**
     * The sm_menubar_ names sort after sm_memoshapedlg and before sm_mergeacross. The entry index
     * crosses from 0x07ff to 0x0800 here, which only changes the middle hex digits. The run is
     * still consecutive, so code walking the entries in order stays correct.
     */
    public static int sm_menubar_pickrange_ok = 0x7f0807ff;
    public static int sm_menubar_pivottable = 0x7f080800;
    public static int sm_mergeacross = 0x7f080801;
    public static int sm_mergecell = 0x7f080802;
    public static int sm_mergecellcenter = 0x7f080803;
    public static int sm_mergecelldefault = 0x7f080804;
    public static int sm_mergetable = 0x7f080805;
    public static int sm_mergetextdlg = 0x7f080806;
    public static int sm_modify = 0x7f080807;
    public static int sm_move_down = 0x7f080808;
    public static int sm_move_up = 0x7f080809;
    public static int sm_movecopysheetdlg = 0x7f08080a;
    public static int sm_movefooter = 0x7f08080b;
    public static int sm_moveheader = 0x7f08080c;
    public static int sm_multilevellist = 0x7f08080d;
    public static int sm_new = 0x7f08080e;
    public static int sm_newnumberdlg = 0x7f08080f;
    public static int sm_newparanumber = 0x7f080810;
    public static int sm_next_find = 0x7f080811;
    /**
     * This is the last entry in the class, at 0x0812. From 0x0683 to 0x0812 is 399 steps, so the
     * 400 fields in this class cover every index in that span with no gaps. Any scan that assumes
     * contiguity holds only for this exact set of names.
     */
    public static int sm_nextchange = 0x7f080812;

}
