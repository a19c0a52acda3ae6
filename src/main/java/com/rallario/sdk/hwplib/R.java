package com.rallario.sdk.hwplib;

public final class R {

/**
 * Every field holds an int color resource id, not an ARGB color value. To get the color, pass the
 * id to a Resources or Context lookup such as getColor. An id passed straight to a call that
 * expects a packed color is taken as a color literal, and nothing fails at runtime. Fields are
 * ordered by name in character-code order, and ids rise in that same order.
 */
public static final class color {
    /**
     * Each Color_Palette_ group of 24 takes one run of ids, but inside a run the order follows the
     * name, not the number suffix. The suffixes therefore run 1, 10 to 19, 2, 20 to 24, then 3 to
     * 9. Here AfterImage1 is 2131099648 and AfterImage10 is 2131099649, while AfterImage2 is
     * 2131099659 (start + 11). A lookup by palette index must name each field explicitly; it
     * cannot add the index to the first id.
     */
    public static int Color_Palette_AfterImage1 = 2131099648;
    public static int Color_Palette_AfterImage10 = 2131099649;
    public static int Color_Palette_AfterImage11 = 2131099650;
    public static int Color_Palette_AfterImage12 = 2131099651;
    public static int Color_Palette_AfterImage13 = 2131099652;
    public static int Color_Palette_AfterImage14 = 2131099653;
    public static int Color_Palette_AfterImage15 = 2131099654;
    public static int Color_Palette_AfterImage16 = 2131099655;
    public static int Color_Palette_AfterImage17 = 2131099656;
    public static int Color_Palette_AfterImage18 = 2131099657;
    public static int Color_Palette_AfterImage19 = 2131099658;
    /**
     * AfterImage2 is 2131099659, the first id of this run plus 11, because the ten names
     * AfterImage10 to AfterImage19 sort ahead of it.
     */
    public static int Color_Palette_AfterImage2 = 2131099659;
    public static int Color_Palette_AfterImage20 = 2131099660;
    public static int Color_Palette_AfterImage21 = 2131099661;
    public static int Color_Palette_AfterImage22 = 2131099662;
    public static int Color_Palette_AfterImage23 = 2131099663;
    public static int Color_Palette_AfterImage24 = 2131099664;
    public static int Color_Palette_AfterImage3 = 2131099665;
    public static int Color_Palette_AfterImage4 = 2131099666;
    public static int Color_Palette_AfterImage5 = 2131099667;
    public static int Color_Palette_AfterImage6 = 2131099668;
    public static int Color_Palette_AfterImage7 = 2131099669;
    public static int Color_Palette_AfterImage8 = 2131099670;
    public static int Color_Palette_AfterImage9 = 2131099671;
    /**
     * BasicColor starts at 2131099672, which is AfterImage1 (2131099648) plus 24, the full length
     * of the AfterImage run.
     */
    public static int Color_Palette_BasicColor1 = 2131099672;
    public static int Color_Palette_BasicColor10 = 2131099673;
    public static int Color_Palette_BasicColor11 = 2131099674;
    public static int Color_Palette_BasicColor12 = 2131099675;
    public static int Color_Palette_BasicColor13 = 2131099676;
    public static int Color_Palette_BasicColor14 = 2131099677;
    public static int Color_Palette_BasicColor15 = 2131099678;
    public static int Color_Palette_BasicColor16 = 2131099679;
    public static int Color_Palette_BasicColor17 = 2131099680;
    public static int Color_Palette_BasicColor18 = 2131099681;
    public static int Color_Palette_BasicColor19 = 2131099682;
    public static int Color_Palette_BasicColor2 = 2131099683;
    public static int Color_Palette_BasicColor20 = 2131099684;
    public static int Color_Palette_BasicColor21 = 2131099685;
    public static int Color_Palette_BasicColor22 = 2131099686;
    public static int Color_Palette_BasicColor23 = 2131099687;
    public static int Color_Palette_BasicColor24 = 2131099688;
    public static int Color_Palette_BasicColor3 = 2131099689;
    public static int Color_Palette_BasicColor4 = 2131099690;
    public static int Color_Palette_BasicColor5 = 2131099691;
    public static int Color_Palette_BasicColor6 = 2131099692;
    public static int Color_Palette_BasicColor7 = 2131099693;
    public static int Color_Palette_BasicColor8 = 2131099694;
    public static int Color_Palette_BasicColor9 = 2131099695;
    /**
     * ContractColor has only six entries, 2131099696 to 2131099701, unlike the 24 of the other
     * Color_Palette_ groups. Code that walks suffixes 1 to 24 for every palette finds no
     * ContractColor7 field.
     */
    public static int Color_Palette_ContractColor1 = 2131099696;
    public static int Color_Palette_ContractColor2 = 2131099697;
    public static int Color_Palette_ContractColor3 = 2131099698;
    public static int Color_Palette_ContractColor4 = 2131099699;
    public static int Color_Palette_ContractColor5 = 2131099700;
    public static int Color_Palette_ContractColor6 = 2131099701;
    /**
     * DeepSea starts at 2131099702, six past ContractColor1 (2131099696), because the
     * ContractColor run holds only six ids. It is not 24 past it.
     */
    public static int Color_Palette_DeepSea1 = 2131099702;
    public static int Color_Palette_DeepSea10 = 2131099703;
    public static int Color_Palette_DeepSea11 = 2131099704;
    public static int Color_Palette_DeepSea12 = 2131099705;
    public static int Color_Palette_DeepSea13 = 2131099706;
    public static int Color_Palette_DeepSea14 = 2131099707;
    public static int Color_Palette_DeepSea15 = 2131099708;
    public static int Color_Palette_DeepSea16 = 2131099709;
    public static int Color_Palette_DeepSea17 = 2131099710;
    public static int Color_Palette_DeepSea18 = 2131099711;
    public static int Color_Palette_DeepSea19 = 2131099712;
    public static int Color_Palette_DeepSea2 = 2131099713;
    public static int Color_Palette_DeepSea20 = 2131099714;
    public static int Color_Palette_DeepSea21 = 2131099715;
    public static int Color_Palette_DeepSea22 = 2131099716;
    public static int Color_Palette_DeepSea23 = 2131099717;
    public static int Color_Palette_DeepSea24 = 2131099718;
    public static int Color_Palette_DeepSea3 = 2131099719;
    public static int Color_Palette_DeepSea4 = 2131099720;
    public static int Color_Palette_DeepSea5 = 2131099721;
    public static int Color_Palette_DeepSea6 = 2131099722;
    public static int Color_Palette_DeepSea7 = 2131099723;
    public static int Color_Palette_DeepSea8 = 2131099724;
    public static int Color_Palette_DeepSea9 = 2131099725;
    public static int Color_Palette_Dream1 = 2131099726;
    public static int Color_Palette_Dream10 = 2131099727;
    public static int Color_Palette_Dream11 = 2131099728;
    public static int Color_Palette_Dream12 = 2131099729;
    public static int Color_Palette_Dream13 = 2131099730;
    public static int Color_Palette_Dream14 = 2131099731;
    public static int Color_Palette_Dream15 = 2131099732;
    public static int Color_Palette_Dream16 = 2131099733;
    public static int Color_Palette_Dream17 = 2131099734;
    public static int Color_Palette_Dream18 = 2131099735;
    public static int Color_Palette_Dream19 = 2131099736;
    public static int Color_Palette_Dream2 = 2131099737;
    public static int Color_Palette_Dream20 = 2131099738;
    public static int Color_Palette_Dream21 = 2131099739;
    public static int Color_Palette_Dream22 = 2131099740;
    public static int Color_Palette_Dream23 = 2131099741;
    public static int Color_Palette_Dream24 = 2131099742;
    public static int Color_Palette_Dream3 = 2131099743;
    public static int Color_Palette_Dream4 = 2131099744;
    public static int Color_Palette_Dream5 = 2131099745;
    public static int Color_Palette_Dream6 = 2131099746;
    public static int Color_Palette_Dream7 = 2131099747;
    public static int Color_Palette_Dream8 = 2131099748;
    /**
     * Suffix 9 always sorts last in a 24-entry palette. Dream9 = 2131099726 + 23 = 2131099749, the
     * final id of the Dream run, and Forest1 follows at 2131099750.
     */
    public static int Color_Palette_Dream9 = 2131099749;
    public static int Color_Palette_Forest1 = 2131099750;
    public static int Color_Palette_Forest10 = 2131099751;
    public static int Color_Palette_Forest11 = 2131099752;
    public static int Color_Palette_Forest12 = 2131099753;
    public static int Color_Palette_Forest13 = 2131099754;
    public static int Color_Palette_Forest14 = 2131099755;
    public static int Color_Palette_Forest15 = 2131099756;
    public static int Color_Palette_Forest16 = 2131099757;
    public static int Color_Palette_Forest17 = 2131099758;
    public static int Color_Palette_Forest18 = 2131099759;
    public static int Color_Palette_Forest19 = 2131099760;
    public static int Color_Palette_Forest2 = 2131099761;
    public static int Color_Palette_Forest20 = 2131099762;
    public static int Color_Palette_Forest21 = 2131099763;
    public static int Color_Palette_Forest22 = 2131099764;
    public static int Color_Palette_Forest23 = 2131099765;
    public static int Color_Palette_Forest24 = 2131099766;
    public static int Color_Palette_Forest3 = 2131099767;
    public static int Color_Palette_Forest4 = 2131099768;
    public static int Color_Palette_Forest5 = 2131099769;
    public static int Color_Palette_Forest6 = 2131099770;
    public static int Color_Palette_Forest7 = 2131099771;
    public static int Color_Palette_Forest8 = 2131099772;
    public static int Color_Palette_Forest9 = 2131099773;
    public static int Color_Palette_Light1 = 2131099774;
    public static int Color_Palette_Light10 = 2131099775;
    public static int Color_Palette_Light11 = 2131099776;
    public static int Color_Palette_Light12 = 2131099777;
    public static int Color_Palette_Light13 = 2131099778;
    public static int Color_Palette_Light14 = 2131099779;
    public static int Color_Palette_Light15 = 2131099780;
    public static int Color_Palette_Light16 = 2131099781;
    public static int Color_Palette_Light17 = 2131099782;
    public static int Color_Palette_Light18 = 2131099783;
    public static int Color_Palette_Light19 = 2131099784;
    public static int Color_Palette_Light2 = 2131099785;
    public static int Color_Palette_Light20 = 2131099786;
    public static int Color_Palette_Light21 = 2131099787;
    public static int Color_Palette_Light22 = 2131099788;
    public static int Color_Palette_Light23 = 2131099789;
    public static int Color_Palette_Light24 = 2131099790;
    public static int Color_Palette_Light3 = 2131099791;
    public static int Color_Palette_Light4 = 2131099792;
    public static int Color_Palette_Light5 = 2131099793;
    public static int Color_Palette_Light6 = 2131099794;
    public static int Color_Palette_Light7 = 2131099795;
    public static int Color_Palette_Light8 = 2131099796;
    public static int Color_Palette_Light9 = 2131099797;
    public static int Color_Palette_Office1 = 2131099798;
    public static int Color_Palette_Office10 = 2131099799;
    public static int Color_Palette_Office11 = 2131099800;
    public static int Color_Palette_Office12 = 2131099801;
    public static int Color_Palette_Office13 = 2131099802;
    public static int Color_Palette_Office14 = 2131099803;
    public static int Color_Palette_Office15 = 2131099804;
    public static int Color_Palette_Office16 = 2131099805;
    public static int Color_Palette_Office17 = 2131099806;
    public static int Color_Palette_Office18 = 2131099807;
    public static int Color_Palette_Office19 = 2131099808;
    public static int Color_Palette_Office2 = 2131099809;
    public static int Color_Palette_Office20 = 2131099810;
    public static int Color_Palette_Office21 = 2131099811;
    public static int Color_Palette_Office22 = 2131099812;
    public static int Color_Palette_Office23 = 2131099813;
    public static int Color_Palette_Office24 = 2131099814;
    public static int Color_Palette_Office3 = 2131099815;
    public static int Color_Palette_Office4 = 2131099816;
    public static int Color_Palette_Office5 = 2131099817;
    public static int Color_Palette_Office6 = 2131099818;
    public static int Color_Palette_Office7 = 2131099819;
    public static int Color_Palette_Office8 = 2131099820;
    public static int Color_Palette_Office9 = 2131099821;
    public static int Color_Palette_Orange1 = 2131099822;
    public static int Color_Palette_Orange10 = 2131099823;
    public static int Color_Palette_Orange11 = 2131099824;
    public static int Color_Palette_Orange12 = 2131099825;
    public static int Color_Palette_Orange13 = 2131099826;
    public static int Color_Palette_Orange14 = 2131099827;
    public static int Color_Palette_Orange15 = 2131099828;
    public static int Color_Palette_Orange16 = 2131099829;
    public static int Color_Palette_Orange17 = 2131099830;
    public static int Color_Palette_Orange18 = 2131099831;
    public static int Color_Palette_Orange19 = 2131099832;
    public static int Color_Palette_Orange2 = 2131099833;
    public static int Color_Palette_Orange20 = 2131099834;
    public static int Color_Palette_Orange21 = 2131099835;
    public static int Color_Palette_Orange22 = 2131099836;
    public static int Color_Palette_Orange23 = 2131099837;
    public static int Color_Palette_Orange24 = 2131099838;
    public static int Color_Palette_Orange3 = 2131099839;
    public static int Color_Palette_Orange4 = 2131099840;
    public static int Color_Palette_Orange5 = 2131099841;
    public static int Color_Palette_Orange6 = 2131099842;
    public static int Color_Palette_Orange7 = 2131099843;
    public static int Color_Palette_Orange8 = 2131099844;
    public static int Color_Palette_Orange9 = 2131099845;
    public static int Color_Palette_Sea1 = 2131099846;
    public static int Color_Palette_Sea10 = 2131099847;
    public static int Color_Palette_Sea11 = 2131099848;
    public static int Color_Palette_Sea12 = 2131099849;
    public static int Color_Palette_Sea13 = 2131099850;
    public static int Color_Palette_Sea14 = 2131099851;
    public static int Color_Palette_Sea15 = 2131099852;
    public static int Color_Palette_Sea16 = 2131099853;
    public static int Color_Palette_Sea17 = 2131099854;
    public static int Color_Palette_Sea18 = 2131099855;
    public static int Color_Palette_Sea19 = 2131099856;
    public static int Color_Palette_Sea2 = 2131099857;
    public static int Color_Palette_Sea20 = 2131099858;
    public static int Color_Palette_Sea21 = 2131099859;
    public static int Color_Palette_Sea22 = 2131099860;
    public static int Color_Palette_Sea23 = 2131099861;
    public static int Color_Palette_Sea24 = 2131099862;
    public static int Color_Palette_Sea3 = 2131099863;
    public static int Color_Palette_Sea4 = 2131099864;
    public static int Color_Palette_Sea5 = 2131099865;
    public static int Color_Palette_Sea6 = 2131099866;
    public static int Color_Palette_Sea7 = 2131099867;
    public static int Color_Palette_Sea8 = 2131099868;
    public static int Color_Palette_Sea9 = 2131099869;
    public static int Color_Palette_Spring1 = 2131099870;
    public static int Color_Palette_Spring10 = 2131099871;
    public static int Color_Palette_Spring11 = 2131099872;
    public static int Color_Palette_Spring12 = 2131099873;
    public static int Color_Palette_Spring13 = 2131099874;
    public static int Color_Palette_Spring14 = 2131099875;
    public static int Color_Palette_Spring15 = 2131099876;
    public static int Color_Palette_Spring16 = 2131099877;
    public static int Color_Palette_Spring17 = 2131099878;
    public static int Color_Palette_Spring18 = 2131099879;
    public static int Color_Palette_Spring19 = 2131099880;
    public static int Color_Palette_Spring2 = 2131099881;
    public static int Color_Palette_Spring20 = 2131099882;
    public static int Color_Palette_Spring21 = 2131099883;
    public static int Color_Palette_Spring22 = 2131099884;
    public static int Color_Palette_Spring23 = 2131099885;
    public static int Color_Palette_Spring24 = 2131099886;
    public static int Color_Palette_Spring3 = 2131099887;
    public static int Color_Palette_Spring4 = 2131099888;
    public static int Color_Palette_Spring5 = 2131099889;
    public static int Color_Palette_Spring6 = 2131099890;
    public static int Color_Palette_Spring7 = 2131099891;
    public static int Color_Palette_Spring8 = 2131099892;
    public static int Color_Palette_Spring9 = 2131099893;
    public static int Color_Palette_Yesterday1 = 2131099894;
    public static int Color_Palette_Yesterday10 = 2131099895;
    public static int Color_Palette_Yesterday11 = 2131099896;
    public static int Color_Palette_Yesterday12 = 2131099897;
    public static int Color_Palette_Yesterday13 = 2131099898;
    public static int Color_Palette_Yesterday14 = 2131099899;
    public static int Color_Palette_Yesterday15 = 2131099900;
    public static int Color_Palette_Yesterday16 = 2131099901;
    public static int Color_Palette_Yesterday17 = 2131099902;
    public static int Color_Palette_Yesterday18 = 2131099903;
    public static int Color_Palette_Yesterday19 = 2131099904;
    public static int Color_Palette_Yesterday2 = 2131099905;
    public static int Color_Palette_Yesterday20 = 2131099906;
    public static int Color_Palette_Yesterday21 = 2131099907;
    public static int Color_Palette_Yesterday22 = 2131099908;
    public static int Color_Palette_Yesterday23 = 2131099909;
    public static int Color_Palette_Yesterday24 = 2131099910;
    public static int Color_Palette_Yesterday3 = 2131099911;
    public static int Color_Palette_Yesterday4 = 2131099912;
    public static int Color_Palette_Yesterday5 = 2131099913;
    public static int Color_Palette_Yesterday6 = 2131099914;
    public static int Color_Palette_Yesterday7 = 2131099915;
    public static int Color_Palette_Yesterday8 = 2131099916;
    public static int Color_Palette_Yesterday9 = 2131099917;
    public static int Color_Palette_ZeroGravity1 = 2131099918;
    public static int Color_Palette_ZeroGravity10 = 2131099919;
    public static int Color_Palette_ZeroGravity11 = 2131099920;
    public static int Color_Palette_ZeroGravity12 = 2131099921;
    public static int Color_Palette_ZeroGravity13 = 2131099922;
    public static int Color_Palette_ZeroGravity14 = 2131099923;
    public static int Color_Palette_ZeroGravity15 = 2131099924;
    public static int Color_Palette_ZeroGravity16 = 2131099925;
    public static int Color_Palette_ZeroGravity17 = 2131099926;
    public static int Color_Palette_ZeroGravity18 = 2131099927;
    public static int Color_Palette_ZeroGravity19 = 2131099928;
    public static int Color_Palette_ZeroGravity2 = 2131099929;
    public static int Color_Palette_ZeroGravity20 = 2131099930;
    public static int Color_Palette_ZeroGravity21 = 2131099931;
    public static int Color_Palette_ZeroGravity22 = 2131099932;
    public static int Color_Palette_ZeroGravity23 = 2131099933;
    public static int Color_Palette_ZeroGravity24 = 2131099934;
    public static int Color_Palette_ZeroGravity3 = 2131099935;
    public static int Color_Palette_ZeroGravity4 = 2131099936;
    public static int Color_Palette_ZeroGravity5 = 2131099937;
    public static int Color_Palette_ZeroGravity6 = 2131099938;
    public static int Color_Palette_ZeroGravity7 = 2131099939;
    public static int Color_Palette_ZeroGravity8 = 2131099940;
    public static int Color_Palette_ZeroGravity9 = 2131099941;
    /**
     * Every Color_Palette_ name sorts ahead of this lowercase block because uppercase letters come
     * before lowercase ones in character order. ZeroGravity9 ends the palettes at 2131099941, and
     * this field takes the next id, 2131099942.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099942;
    public static int abc_background_cache_hint_selector_material_light = 2131099943;
    public static int abc_btn_colored_borderless_text_material = 2131099944;
    public static int abc_btn_colored_text_material = 2131099945;
    public static int abc_color_highlight_material = 2131099946;
    public static int abc_decor_view_status_guard = 2131099947;
    public static int abc_decor_view_status_guard_light = 2131099948;
    public static int abc_hint_foreground_material_dark = 2131099949;
    public static int abc_hint_foreground_material_light = 2131099950;
    public static int abc_primary_text_disable_only_material_dark = 2131099951;
    public static int abc_primary_text_disable_only_material_light = 2131099952;
    public static int abc_primary_text_material_dark = 2131099953;
    public static int abc_primary_text_material_light = 2131099954;
    public static int abc_search_url_text = 2131099955;
    public static int abc_search_url_text_normal = 2131099956;
    public static int abc_search_url_text_pressed = 2131099957;
    public static int abc_search_url_text_selected = 2131099958;
    public static int abc_secondary_text_material_dark = 2131099959;
    public static int abc_secondary_text_material_light = 2131099960;
    public static int abc_tint_btn_checkable = 2131099961;
    public static int abc_tint_default = 2131099962;
    public static int abc_tint_edittext = 2131099963;
    public static int abc_tint_seek_thumb = 2131099964;
    public static int abc_tint_spinner = 2131099965;
    public static int abc_tint_switch_track = 2131099966;
    /**
     * In this class each name ending in _dark is directly followed by its _light partner, with ids
     * one apart, because 'd' sorts before 'l'. For example this field is 2131099967 and
     * accent_material_light is 2131099968.
     */
    public static int accent_material_dark = 2131099967;
    public static int accent_material_light = 2131099968;
    /**
     * This id is three past accent_material_light (2131099968), not one past it. Ids in this class
     * are not contiguous, so one field's id must never be derived from a neighbour by adding an
     * offset.
     */
    public static int alert_dialog_listitem_sub_text = 2131099971;
    public static int alert_dialog_listitem_text = 2131099972;
    public static int androidx_core_ripple_material_light = 2131099973;
    public static int androidx_core_secondary_text_default_material_light = 2131099974;
    /**
     * From here on the step between neighbouring fields is not always one:
     * background_floating_material_dark is 2131099996, 22 past
     * androidx_core_secondary_text_default_material_light (2131099974). Refer to each color by its
     * own field.
     */
    public static int background_floating_material_dark = 2131099996;
    public static int background_floating_material_light = 2131099997;
    public static int background_material_dark = 2131099998;
    public static int background_material_light = 2131099999;
    public static int bright_foreground_disabled_material_dark = 2131100003;
    public static int bright_foreground_disabled_material_light = 2131100004;
    public static int bright_foreground_inverse_material_dark = 2131100005;
    public static int bright_foreground_inverse_material_light = 2131100006;
    public static int bright_foreground_material_dark = 2131100007;
    public static int bright_foreground_material_light = 2131100008;
    public static int button_material_dark = 2131100013;
    public static int button_material_light = 2131100014;
    public static int call_notification_answer_color = 2131100015;
    public static int call_notification_decline_color = 2131100016;
    public static int cardview_dark_background = 2131100017;
    public static int cardview_light_background = 2131100018;
    public static int cardview_shadow_end_color = 2131100019;
    public static int cardview_shadow_start_color = 2131100020;
    /**
     * colorAccent (2131100022) sorts before every color_ name because 'A' has a lower character
     * code than '_'.
     */
    public static int colorAccent = 2131100022;
    public static int color_btn_dialog_default = 2131100023;
    public static int color_btn_dialog_focused = 2131100024;
    public static int color_controllib_2015_text1T = 2131100025;
    public static int color_controllib_ListLabelBorderColor = 2131100026;
    public static int color_controllib_animationListGroupBarColor = 2131100027;
    public static int color_controllib_animationListGroupBarHoverColor = 2131100028;
    public static int color_controllib_animationListTimeBarColor = 2131100029;
    /**
     * common1 is followed by common10 to common13 before common2, for the same digit ordering as
     * the palettes. commonA comes after common9 because digits sort before uppercase letters.
     */
    public static int color_controllib_common1 = 2131100030;
    public static int color_controllib_common10 = 2131100031;
    public static int color_controllib_common11 = 2131100032;
    public static int color_controllib_common12 = 2131100033;
    public static int color_controllib_common13 = 2131100034;
    public static int color_controllib_common2 = 2131100035;
    public static int color_controllib_common3 = 2131100036;
    public static int color_controllib_common4 = 2131100037;
    public static int color_controllib_common5 = 2131100038;
    public static int color_controllib_common7 = 2131100039;
    public static int color_controllib_common8 = 2131100040;
    public static int color_controllib_common9 = 2131100041;
    public static int color_controllib_commonA = 2131100042;
    public static int color_controllib_commonB = 2131100043;
    public static int color_controllib_commonBlack2T = 2131100044;
    public static int color_controllib_commonBlack3S = 2131100045;
    public static int color_controllib_commonBlack4T = 2131100046;
    public static int color_controllib_commonBlack5S = 2131100047;
    public static int color_controllib_commonBlack5T = 2131100048;
    public static int color_controllib_commonBlack6S = 2131100049;
    public static int color_controllib_commonBlack7S = 2131100050;
    public static int color_controllib_commonBlack7T = 2131100051;
    public static int color_controllib_commonBlack8S = 2131100052;
    public static int color_controllib_commonBlue3 = 2131100053;
    public static int color_controllib_commonBlue4 = 2131100054;
    public static int color_controllib_commonBlue5 = 2131100055;
    public static int color_controllib_dexChecked = 2131100056;
    public static int color_controllib_dexMainC1 = 2131100057;
    public static int color_controllib_dexMainC2 = 2131100058;
    public static int color_controllib_dexMainC3 = 2131100059;
    public static int color_controllib_dexTextT1 = 2131100060;
    public static int color_controllib_dexTextT5 = 2131100061;
    public static int color_controllib_drawerPressedBackgroundColor = 2131100062;
    public static int color_controllib_mRadioDisableCheckedColor = 2131100063;
    public static int color_controllib_menubarDrawerSelectedButtonBackgroundColor = 2131100064;
    public static int color_controllib_menubarItemButtonImageColor = 2131100065;
    public static int color_controllib_menubarObjectPressdBackgroundColor = 2131100066;
    public static int color_controllib_menubarObjectSelectBackgroundColor = 2131100067;
    /**
     * The three preset fields are ids like all the others, even where the name suggests a fixed
     * color. The actual value, transparency included, is only known after a resource lookup.
     */
    public static int color_controllib_preset_black = 2131100068;
    public static int color_controllib_preset_transparent = 2131100069;
    public static int color_controllib_preset_white = 2131100070;
    public static int color_controllib_sliderProgressFourground = 2131100071;
    public static int color_controllib_sliderThumbeDisabledColor = 2131100072;
    public static int color_controllib_theme1 = 2131100073;
    public static int color_controllib_theme2 = 2131100074;
    public static int color_controllib_theme3 = 2131100075;
    public static int color_controllib_theme4 = 2131100076;
    public static int color_controllib_theme5 = 2131100077;
    public static int color_controllib_theme_a = 2131100078;
    public static int color_controllib_theme_b = 2131100079;
    public static int color_controllib_workspaceOverlapEndColor = 2131100080;
    public static int common_old_theme_gray1 = 2131100093;
    public static int common_old_theme_gray2 = 2131100094;
    public static int common_old_theme_gray3 = 2131100095;
    public static int common_old_theme_gray4 = 2131100096;
    public static int common_old_theme_gray5 = 2131100097;
    public static int common_old_theme_gray6 = 2131100098;
    public static int common_old_theme_gray7 = 2131100099;
    public static int common_tooltipView_background = 2131100100;
    public static int common_tooltipView_border = 2131100101;
    public static int common_tooltipView_text = 2131100102;
    public static int default_alert_dialog_content_text = 2131100103;
    public static int default_button_color = 2131100104;
    public static int default_button_color_inverse = 2131100105;
    public static int default_button_stroke = 2131100106;
    public static int default_button_stroke_inverse = 2131100107;
    public static int default_button_text = 2131100108;
    public static int default_button_text_inverse = 2131100109;
    public static int default_content_text = 2131100110;
    public static int default_layout_background = 2131100111;
    public static int default_linkfy_text = 2131100112;
    public static int default_listitem_sub_text = 2131100113;
    public static int default_listitem_text = 2131100114;
    public static int default_preference_category_text = 2131100115;
    public static int default_preference_summery_text = 2131100116;
    public static int default_preference_title_text = 2131100117;
    public static int default_title_text = 2131100118;
    public static int design_bottom_navigation_shadow_color = 2131100119;
    public static int design_box_stroke_color = 2131100120;
    public static int design_dark_default_color_background = 2131100121;
    public static int design_dark_default_color_error = 2131100122;
    public static int design_dark_default_color_on_background = 2131100123;
    public static int design_dark_default_color_on_error = 2131100124;
    public static int design_dark_default_color_on_primary = 2131100125;
    public static int design_dark_default_color_on_secondary = 2131100126;
    public static int design_dark_default_color_on_surface = 2131100127;
    public static int design_dark_default_color_primary = 2131100128;
    public static int design_dark_default_color_primary_dark = 2131100129;
    public static int design_dark_default_color_primary_variant = 2131100130;
    public static int design_dark_default_color_secondary = 2131100131;
    public static int design_dark_default_color_secondary_variant = 2131100132;
    public static int design_dark_default_color_surface = 2131100133;
    public static int design_default_color_background = 2131100134;
    public static int design_default_color_error = 2131100135;
    public static int design_default_color_on_background = 2131100136;
    public static int design_default_color_on_error = 2131100137;
    public static int design_default_color_on_primary = 2131100138;
    public static int design_default_color_on_secondary = 2131100139;
    public static int design_default_color_on_surface = 2131100140;
    public static int design_default_color_primary = 2131100141;
    public static int design_default_color_primary_dark = 2131100142;
    public static int design_default_color_primary_variant = 2131100143;
    public static int design_default_color_secondary = 2131100144;
    public static int design_default_color_secondary_variant = 2131100145;
    public static int design_default_color_surface = 2131100146;
    public static int design_error = 2131100147;
    public static int design_fab_shadow_end_color = 2131100148;
    public static int design_fab_shadow_mid_color = 2131100149;
    public static int design_fab_shadow_start_color = 2131100150;
    public static int design_fab_stroke_end_inner_color = 2131100151;
    public static int design_fab_stroke_end_outer_color = 2131100152;
    public static int design_fab_stroke_top_inner_color = 2131100153;
    public static int design_fab_stroke_top_outer_color = 2131100154;
    public static int design_icon_tint = 2131100155;
    public static int design_snackbar_background_color = 2131100156;
    public static int dim_foreground_disabled_material_dark = 2131100157;
    public static int dim_foreground_disabled_material_light = 2131100158;
    public static int dim_foreground_material_dark = 2131100159;
    public static int dim_foreground_material_light = 2131100160;
    public static int error_color_material_dark = 2131100163;
    public static int error_color_material_light = 2131100164;
    public static int foreground_material_dark = 2131100174;
    public static int foreground_material_light = 2131100175;
    public static int highlighted_text_material_dark = 2131100192;
    public static int highlighted_text_material_light = 2131100193;
    /**
     * These three ids sit next to each other in name order (2131100205 to 2131100207). Code that
     * reads one of them reads the field directly and shares nothing with its neighbours beyond the
     * ordering.
     */
    public static int hwp_ruler_background = 2131100205;
    public static int hwpview_background = 2131100206;
    public static int hwpview_caret = 2131100207;
    /**
     * The install_ ids run from 2131100236 to 2131100241 in name order, so install_progress
     * precedes install_progress_complate, and that is followed by install_progress_text.
     */
    public static int install_background = 2131100236;
    public static int install_desc_content_text = 2131100237;
    public static int install_desc_title_text = 2131100238;
    public static int install_progress = 2131100239;
    public static int install_progress_complate = 2131100240;
    public static int install_progress_text = 2131100241;
    public static int label_color = 2131100242;
    public static int listItemTextColorPrimary = 2131100243;
    public static int listItemTextColorSecondary = 2131100244;
    public static int m3_appbar_overlay_color = 2131100245;
    public static int m3_assist_chip_icon_tint_color = 2131100246;
    public static int m3_assist_chip_stroke_color = 2131100247;
    public static int m3_bottom_sheet_drag_handle_color = 2131100248;
    public static int m3_button_background_color_selector = 2131100249;
    public static int m3_button_foreground_color_selector = 2131100250;
    public static int m3_button_outline_color_selector = 2131100251;
    public static int m3_button_ripple_color = 2131100252;
    public static int m3_button_ripple_color_selector = 2131100253;
    public static int m3_calendar_item_disabled_text = 2131100254;
    public static int m3_calendar_item_stroke_color = 2131100255;
    public static int m3_card_foreground_color = 2131100256;
    public static int m3_card_ripple_color = 2131100257;
    public static int m3_card_stroke_color = 2131100258;
    public static int m3_checkbox_button_icon_tint = 2131100259;
    public static int m3_checkbox_button_tint = 2131100260;
    public static int m3_chip_assist_text_color = 2131100261;
    public static int m3_chip_background_color = 2131100262;
    public static int m3_chip_ripple_color = 2131100263;
    public static int m3_chip_stroke_color = 2131100264;
    public static int m3_chip_text_color = 2131100265;
    public static int m3_dark_default_color_primary_text = 2131100266;
    public static int m3_dark_default_color_secondary_text = 2131100267;
    public static int m3_dark_highlighted_text = 2131100268;
    public static int m3_dark_hint_foreground = 2131100269;
    public static int m3_dark_primary_text_disable_only = 2131100270;
    public static int m3_default_color_primary_text = 2131100271;
    public static int m3_default_color_secondary_text = 2131100272;
    public static int m3_dynamic_dark_default_color_primary_text = 2131100273;
    public static int m3_dynamic_dark_default_color_secondary_text = 2131100274;
    public static int m3_dynamic_dark_highlighted_text = 2131100275;
    public static int m3_dynamic_dark_hint_foreground = 2131100276;
    public static int m3_dynamic_dark_primary_text_disable_only = 2131100277;
    public static int m3_dynamic_default_color_primary_text = 2131100278;
    public static int m3_dynamic_default_color_secondary_text = 2131100279;
    public static int m3_dynamic_highlighted_text = 2131100280;
    public static int m3_dynamic_hint_foreground = 2131100281;
    public static int m3_dynamic_primary_text_disable_only = 2131100282;
    public static int m3_efab_ripple_color_selector = 2131100283;
    public static int m3_elevated_chip_background_color = 2131100284;
    public static int m3_fab_efab_background_color_selector = 2131100285;
    public static int m3_fab_efab_foreground_color_selector = 2131100286;
    public static int m3_fab_ripple_color_selector = 2131100287;
    public static int m3_filled_icon_button_container_color_selector = 2131100288;
    public static int m3_highlighted_text = 2131100289;
    public static int m3_hint_foreground = 2131100290;
    public static int m3_icon_button_icon_color_selector = 2131100291;
    public static int m3_navigation_bar_item_with_indicator_icon_tint = 2131100292;
    public static int m3_navigation_bar_item_with_indicator_label_tint = 2131100293;
    public static int m3_navigation_bar_ripple_color_selector = 2131100294;
    public static int m3_navigation_item_background_color = 2131100295;
    public static int m3_navigation_item_icon_tint = 2131100296;
    public static int m3_navigation_item_ripple_color = 2131100297;
    public static int m3_navigation_item_text_color = 2131100298;
    public static int m3_navigation_rail_item_with_indicator_icon_tint = 2131100299;
    public static int m3_navigation_rail_item_with_indicator_label_tint = 2131100300;
    public static int m3_navigation_rail_ripple_color_selector = 2131100301;
    public static int m3_popupmenu_overlay_color = 2131100302;
    public static int m3_primary_text_disable_only = 2131100303;
    public static int m3_radiobutton_button_tint = 2131100304;
    public static int m3_radiobutton_ripple_tint = 2131100305;
    /**
     * Suffixes in the m3_ref_palette groups also sort as strings. neutral100 (2131100309 in the
     * dynamic set) falls between neutral10 and neutral12, and neutral4 comes after neutral30, so a
     * tone number cannot be turned into an id by arithmetic.
     */
    public static int m3_ref_palette_black = 2131100306;
    public static int m3_ref_palette_dynamic_neutral0 = 2131100307;
    public static int m3_ref_palette_dynamic_neutral10 = 2131100308;
    public static int m3_ref_palette_dynamic_neutral100 = 2131100309;
    public static int m3_ref_palette_dynamic_neutral12 = 2131100310;
    public static int m3_ref_palette_dynamic_neutral17 = 2131100311;
    public static int m3_ref_palette_dynamic_neutral20 = 2131100312;
    public static int m3_ref_palette_dynamic_neutral22 = 2131100313;
    public static int m3_ref_palette_dynamic_neutral24 = 2131100314;
    public static int m3_ref_palette_dynamic_neutral30 = 2131100315;
    public static int m3_ref_palette_dynamic_neutral4 = 2131100316;
    public static int m3_ref_palette_dynamic_neutral40 = 2131100317;
    public static int m3_ref_palette_dynamic_neutral50 = 2131100318;
    public static int m3_ref_palette_dynamic_neutral6 = 2131100319;
    public static int m3_ref_palette_dynamic_neutral60 = 2131100320;
    public static int m3_ref_palette_dynamic_neutral70 = 2131100321;
    public static int m3_ref_palette_dynamic_neutral80 = 2131100322;
    public static int m3_ref_palette_dynamic_neutral87 = 2131100323;
    public static int m3_ref_palette_dynamic_neutral90 = 2131100324;
    public static int m3_ref_palette_dynamic_neutral92 = 2131100325;
    public static int m3_ref_palette_dynamic_neutral94 = 2131100326;
    public static int m3_ref_palette_dynamic_neutral95 = 2131100327;
    public static int m3_ref_palette_dynamic_neutral96 = 2131100328;
    public static int m3_ref_palette_dynamic_neutral98 = 2131100329;
    public static int m3_ref_palette_dynamic_neutral99 = 2131100330;
    public static int m3_ref_palette_dynamic_neutral_variant0 = 2131100331;
    public static int m3_ref_palette_dynamic_neutral_variant10 = 2131100332;
    public static int m3_ref_palette_dynamic_neutral_variant100 = 2131100333;
    public static int m3_ref_palette_dynamic_neutral_variant20 = 2131100334;
    public static int m3_ref_palette_dynamic_neutral_variant30 = 2131100335;
    public static int m3_ref_palette_dynamic_neutral_variant40 = 2131100336;
    public static int m3_ref_palette_dynamic_neutral_variant50 = 2131100337;
    public static int m3_ref_palette_dynamic_neutral_variant60 = 2131100338;
    public static int m3_ref_palette_dynamic_neutral_variant70 = 2131100339;
    public static int m3_ref_palette_dynamic_neutral_variant80 = 2131100340;
    public static int m3_ref_palette_dynamic_neutral_variant90 = 2131100341;
    public static int m3_ref_palette_dynamic_neutral_variant95 = 2131100342;
    public static int m3_ref_palette_dynamic_neutral_variant99 = 2131100343;
    public static int m3_ref_palette_dynamic_primary0 = 2131100344;
    public static int m3_ref_palette_dynamic_primary10 = 2131100345;
    public static int m3_ref_palette_dynamic_primary100 = 2131100346;
    public static int m3_ref_palette_dynamic_primary20 = 2131100347;
    public static int m3_ref_palette_dynamic_primary30 = 2131100348;
    public static int m3_ref_palette_dynamic_primary40 = 2131100349;
    public static int m3_ref_palette_dynamic_primary50 = 2131100350;
    public static int m3_ref_palette_dynamic_primary60 = 2131100351;
    public static int m3_ref_palette_dynamic_primary70 = 2131100352;
    public static int m3_ref_palette_dynamic_primary80 = 2131100353;
    public static int m3_ref_palette_dynamic_primary90 = 2131100354;
    public static int m3_ref_palette_dynamic_primary95 = 2131100355;
    public static int m3_ref_palette_dynamic_primary99 = 2131100356;
    public static int m3_ref_palette_dynamic_secondary0 = 2131100357;
    public static int m3_ref_palette_dynamic_secondary10 = 2131100358;
    public static int m3_ref_palette_dynamic_secondary100 = 2131100359;
    public static int m3_ref_palette_dynamic_secondary20 = 2131100360;
    public static int m3_ref_palette_dynamic_secondary30 = 2131100361;
    public static int m3_ref_palette_dynamic_secondary40 = 2131100362;
    public static int m3_ref_palette_dynamic_secondary50 = 2131100363;
    public static int m3_ref_palette_dynamic_secondary60 = 2131100364;
    public static int m3_ref_palette_dynamic_secondary70 = 2131100365;
    public static int m3_ref_palette_dynamic_secondary80 = 2131100366;
    public static int m3_ref_palette_dynamic_secondary90 = 2131100367;
    public static int m3_ref_palette_dynamic_secondary95 = 2131100368;
    public static int m3_ref_palette_dynamic_secondary99 = 2131100369;
    public static int m3_ref_palette_dynamic_tertiary0 = 2131100370;
    public static int m3_ref_palette_dynamic_tertiary10 = 2131100371;
    public static int m3_ref_palette_dynamic_tertiary100 = 2131100372;
    public static int m3_ref_palette_dynamic_tertiary20 = 2131100373;
    public static int m3_ref_palette_dynamic_tertiary30 = 2131100374;
    public static int m3_ref_palette_dynamic_tertiary40 = 2131100375;
    public static int m3_ref_palette_dynamic_tertiary50 = 2131100376;
    public static int m3_ref_palette_dynamic_tertiary60 = 2131100377;
    public static int m3_ref_palette_dynamic_tertiary70 = 2131100378;
    public static int m3_ref_palette_dynamic_tertiary80 = 2131100379;
    public static int m3_ref_palette_dynamic_tertiary90 = 2131100380;
    public static int m3_ref_palette_dynamic_tertiary95 = 2131100381;
    public static int m3_ref_palette_dynamic_tertiary99 = 2131100382;
    public static int m3_ref_palette_error0 = 2131100383;
    public static int m3_ref_palette_error10 = 2131100384;
    public static int m3_ref_palette_error100 = 2131100385;
    public static int m3_ref_palette_error20 = 2131100386;
    public static int m3_ref_palette_error30 = 2131100387;
    public static int m3_ref_palette_error40 = 2131100388;
    public static int m3_ref_palette_error50 = 2131100389;
    public static int m3_ref_palette_error60 = 2131100390;
    public static int m3_ref_palette_error70 = 2131100391;
    public static int m3_ref_palette_error80 = 2131100392;
    public static int m3_ref_palette_error90 = 2131100393;
    public static int m3_ref_palette_error95 = 2131100394;
    public static int m3_ref_palette_error99 = 2131100395;
    /**
     * Same string order as the dynamic set above: neutral0 is 2131100396, neutral10 is 2131100397,
     * neutral100 is 2131100398 and neutral12 is 2131100399.
     */
    public static int m3_ref_palette_neutral0 = 2131100396;
    public static int m3_ref_palette_neutral10 = 2131100397;
    public static int m3_ref_palette_neutral100 = 2131100398;
    public static int m3_ref_palette_neutral12 = 2131100399;
    public static int m3_ref_palette_neutral17 = 2131100400;
    public static int m3_ref_palette_neutral20 = 2131100401;
    public static int m3_ref_palette_neutral22 = 2131100402;
    public static int m3_ref_palette_neutral24 = 2131100403;
    public static int m3_ref_palette_neutral30 = 2131100404;
    public static int m3_ref_palette_neutral4 = 2131100405;
    public static int m3_ref_palette_neutral40 = 2131100406;
    public static int m3_ref_palette_neutral50 = 2131100407;
    public static int m3_ref_palette_neutral6 = 2131100408;
    public static int m3_ref_palette_neutral60 = 2131100409;
    public static int m3_ref_palette_neutral70 = 2131100410;
    public static int m3_ref_palette_neutral80 = 2131100411;
    public static int m3_ref_palette_neutral87 = 2131100412;
    public static int m3_ref_palette_neutral90 = 2131100413;
    public static int m3_ref_palette_neutral92 = 2131100414;
    public static int m3_ref_palette_neutral94 = 2131100415;
    public static int m3_ref_palette_neutral95 = 2131100416;
    public static int m3_ref_palette_neutral96 = 2131100417;
    public static int m3_ref_palette_neutral98 = 2131100418;
    public static int m3_ref_palette_neutral99 = 2131100419;
    public static int m3_ref_palette_neutral_variant0 = 2131100420;
    public static int m3_ref_palette_neutral_variant10 = 2131100421;
    public static int m3_ref_palette_neutral_variant100 = 2131100422;
    public static int m3_ref_palette_neutral_variant20 = 2131100423;
    public static int m3_ref_palette_neutral_variant30 = 2131100424;
    public static int m3_ref_palette_neutral_variant40 = 2131100425;
    public static int m3_ref_palette_neutral_variant50 = 2131100426;
    public static int m3_ref_palette_neutral_variant60 = 2131100427;
    public static int m3_ref_palette_neutral_variant70 = 2131100428;
    public static int m3_ref_palette_neutral_variant80 = 2131100429;
    public static int m3_ref_palette_neutral_variant90 = 2131100430;
    public static int m3_ref_palette_neutral_variant95 = 2131100431;
    public static int m3_ref_palette_neutral_variant99 = 2131100432;
    public static int m3_ref_palette_primary0 = 2131100433;
    public static int m3_ref_palette_primary10 = 2131100434;
    public static int m3_ref_palette_primary100 = 2131100435;
    public static int m3_ref_palette_primary20 = 2131100436;
    public static int m3_ref_palette_primary30 = 2131100437;
    public static int m3_ref_palette_primary40 = 2131100438;
    public static int m3_ref_palette_primary50 = 2131100439;
    public static int m3_ref_palette_primary60 = 2131100440;
    public static int m3_ref_palette_primary70 = 2131100441;
    public static int m3_ref_palette_primary80 = 2131100442;
    public static int m3_ref_palette_primary90 = 2131100443;
    public static int m3_ref_palette_primary95 = 2131100444;
    public static int m3_ref_palette_primary99 = 2131100445;
    public static int m3_ref_palette_secondary0 = 2131100446;
    public static int m3_ref_palette_secondary10 = 2131100447;
    public static int m3_ref_palette_secondary100 = 2131100448;
    public static int m3_ref_palette_secondary20 = 2131100449;
    public static int m3_ref_palette_secondary30 = 2131100450;
    public static int m3_ref_palette_secondary40 = 2131100451;
    public static int m3_ref_palette_secondary50 = 2131100452;
    public static int m3_ref_palette_secondary60 = 2131100453;
    public static int m3_ref_palette_secondary70 = 2131100454;
    public static int m3_ref_palette_secondary80 = 2131100455;
    public static int m3_ref_palette_secondary90 = 2131100456;
    public static int m3_ref_palette_secondary95 = 2131100457;
    public static int m3_ref_palette_secondary99 = 2131100458;
    public static int m3_ref_palette_tertiary0 = 2131100459;
    public static int m3_ref_palette_tertiary10 = 2131100460;
    public static int m3_ref_palette_tertiary100 = 2131100461;
    public static int m3_ref_palette_tertiary20 = 2131100462;
    public static int m3_ref_palette_tertiary30 = 2131100463;
    public static int m3_ref_palette_tertiary40 = 2131100464;
    public static int m3_ref_palette_tertiary50 = 2131100465;
    public static int m3_ref_palette_tertiary60 = 2131100466;
    public static int m3_ref_palette_tertiary70 = 2131100467;
    public static int m3_ref_palette_tertiary80 = 2131100468;
    public static int m3_ref_palette_tertiary90 = 2131100469;
    public static int m3_ref_palette_tertiary95 = 2131100470;
    public static int m3_ref_palette_tertiary99 = 2131100471;
    public static int m3_ref_palette_white = 2131100472;
    public static int m3_selection_control_ripple_color_selector = 2131100473;
    public static int m3_simple_item_ripple_color = 2131100474;
    public static int m3_slider_active_track_color = 2131100475;
    public static int m3_slider_halo_color = 2131100476;
    public static int m3_slider_inactive_track_color = 2131100477;
    public static int m3_slider_thumb_color = 2131100478;
    public static int m3_switch_thumb_tint = 2131100479;
    public static int m3_switch_track_tint = 2131100480;
    /**
     * The dark, dynamic_dark, dynamic_light and light sys_color groups each form their own sorted
     * run. A role such as background appears once per group, each time with a separate id:
     * 2131100481 for dark and 2131100587 for light.
     */
    public static int m3_sys_color_dark_background = 2131100481;
    public static int m3_sys_color_dark_error = 2131100482;
    public static int m3_sys_color_dark_error_container = 2131100483;
    public static int m3_sys_color_dark_inverse_on_surface = 2131100484;
    public static int m3_sys_color_dark_inverse_primary = 2131100485;
    public static int m3_sys_color_dark_inverse_surface = 2131100486;
    public static int m3_sys_color_dark_on_background = 2131100487;
    public static int m3_sys_color_dark_on_error = 2131100488;
    public static int m3_sys_color_dark_on_error_container = 2131100489;
    public static int m3_sys_color_dark_on_primary = 2131100490;
    public static int m3_sys_color_dark_on_primary_container = 2131100491;
    public static int m3_sys_color_dark_on_secondary = 2131100492;
    public static int m3_sys_color_dark_on_secondary_container = 2131100493;
    public static int m3_sys_color_dark_on_surface = 2131100494;
    public static int m3_sys_color_dark_on_surface_variant = 2131100495;
    public static int m3_sys_color_dark_on_tertiary = 2131100496;
    public static int m3_sys_color_dark_on_tertiary_container = 2131100497;
    public static int m3_sys_color_dark_outline = 2131100498;
    public static int m3_sys_color_dark_outline_variant = 2131100499;
    public static int m3_sys_color_dark_primary = 2131100500;
    public static int m3_sys_color_dark_primary_container = 2131100501;
    public static int m3_sys_color_dark_secondary = 2131100502;
    public static int m3_sys_color_dark_secondary_container = 2131100503;
    public static int m3_sys_color_dark_surface = 2131100504;
    public static int m3_sys_color_dark_surface_bright = 2131100505;
    public static int m3_sys_color_dark_surface_container = 2131100506;
    public static int m3_sys_color_dark_surface_container_high = 2131100507;
    public static int m3_sys_color_dark_surface_container_highest = 2131100508;
    public static int m3_sys_color_dark_surface_container_low = 2131100509;
    public static int m3_sys_color_dark_surface_container_lowest = 2131100510;
    public static int m3_sys_color_dark_surface_dim = 2131100511;
    public static int m3_sys_color_dark_surface_variant = 2131100512;
    public static int m3_sys_color_dark_tertiary = 2131100513;
    public static int m3_sys_color_dark_tertiary_container = 2131100514;
    public static int m3_sys_color_dynamic_dark_background = 2131100515;
    public static int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100516;
    public static int m3_sys_color_dynamic_dark_inverse_primary = 2131100517;
    public static int m3_sys_color_dynamic_dark_inverse_surface = 2131100518;
    public static int m3_sys_color_dynamic_dark_on_background = 2131100519;
    public static int m3_sys_color_dynamic_dark_on_primary = 2131100520;
    public static int m3_sys_color_dynamic_dark_on_primary_container = 2131100521;
    public static int m3_sys_color_dynamic_dark_on_secondary = 2131100522;
    public static int m3_sys_color_dynamic_dark_on_secondary_container = 2131100523;
    public static int m3_sys_color_dynamic_dark_on_surface = 2131100524;
    public static int m3_sys_color_dynamic_dark_on_surface_variant = 2131100525;
    public static int m3_sys_color_dynamic_dark_on_tertiary = 2131100526;
    public static int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100527;
    public static int m3_sys_color_dynamic_dark_outline = 2131100528;
    public static int m3_sys_color_dynamic_dark_outline_variant = 2131100529;
    public static int m3_sys_color_dynamic_dark_primary = 2131100530;
    public static int m3_sys_color_dynamic_dark_primary_container = 2131100531;
    public static int m3_sys_color_dynamic_dark_secondary = 2131100532;
    public static int m3_sys_color_dynamic_dark_secondary_container = 2131100533;
    public static int m3_sys_color_dynamic_dark_surface = 2131100534;
    public static int m3_sys_color_dynamic_dark_surface_bright = 2131100535;
    public static int m3_sys_color_dynamic_dark_surface_container = 2131100536;
    public static int m3_sys_color_dynamic_dark_surface_container_high = 2131100537;
    public static int m3_sys_color_dynamic_dark_surface_container_highest = 2131100538;
    public static int m3_sys_color_dynamic_dark_surface_container_low = 2131100539;
    public static int m3_sys_color_dynamic_dark_surface_container_lowest = 2131100540;
    public static int m3_sys_color_dynamic_dark_surface_dim = 2131100541;
    public static int m3_sys_color_dynamic_dark_surface_variant = 2131100542;
    public static int m3_sys_color_dynamic_dark_tertiary = 2131100543;
    public static int m3_sys_color_dynamic_dark_tertiary_container = 2131100544;
    public static int m3_sys_color_dynamic_light_background = 2131100545;
    public static int m3_sys_color_dynamic_light_inverse_on_surface = 2131100546;
    public static int m3_sys_color_dynamic_light_inverse_primary = 2131100547;
    public static int m3_sys_color_dynamic_light_inverse_surface = 2131100548;
    public static int m3_sys_color_dynamic_light_on_background = 2131100549;
    public static int m3_sys_color_dynamic_light_on_primary = 2131100550;
    public static int m3_sys_color_dynamic_light_on_primary_container = 2131100551;
    public static int m3_sys_color_dynamic_light_on_secondary = 2131100552;
    public static int m3_sys_color_dynamic_light_on_secondary_container = 2131100553;
    public static int m3_sys_color_dynamic_light_on_surface = 2131100554;
    public static int m3_sys_color_dynamic_light_on_surface_variant = 2131100555;
    public static int m3_sys_color_dynamic_light_on_tertiary = 2131100556;
    public static int m3_sys_color_dynamic_light_on_tertiary_container = 2131100557;
    public static int m3_sys_color_dynamic_light_outline = 2131100558;
    public static int m3_sys_color_dynamic_light_outline_variant = 2131100559;
    public static int m3_sys_color_dynamic_light_primary = 2131100560;
    public static int m3_sys_color_dynamic_light_primary_container = 2131100561;
    public static int m3_sys_color_dynamic_light_secondary = 2131100562;
    public static int m3_sys_color_dynamic_light_secondary_container = 2131100563;
    public static int m3_sys_color_dynamic_light_surface = 2131100564;
    public static int m3_sys_color_dynamic_light_surface_bright = 2131100565;
    public static int m3_sys_color_dynamic_light_surface_container = 2131100566;
    public static int m3_sys_color_dynamic_light_surface_container_high = 2131100567;
    public static int m3_sys_color_dynamic_light_surface_container_highest = 2131100568;
    public static int m3_sys_color_dynamic_light_surface_container_low = 2131100569;
    public static int m3_sys_color_dynamic_light_surface_container_lowest = 2131100570;
    public static int m3_sys_color_dynamic_light_surface_dim = 2131100571;
    public static int m3_sys_color_dynamic_light_surface_variant = 2131100572;
    public static int m3_sys_color_dynamic_light_tertiary = 2131100573;
    public static int m3_sys_color_dynamic_light_tertiary_container = 2131100574;
    public static int m3_sys_color_dynamic_on_primary_fixed = 2131100575;
    public static int m3_sys_color_dynamic_on_primary_fixed_variant = 2131100576;
    public static int m3_sys_color_dynamic_on_secondary_fixed = 2131100577;
    public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131100578;
    public static int m3_sys_color_dynamic_on_tertiary_fixed = 2131100579;
    public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131100580;
    public static int m3_sys_color_dynamic_primary_fixed = 2131100581;
    public static int m3_sys_color_dynamic_primary_fixed_dim = 2131100582;
    public static int m3_sys_color_dynamic_secondary_fixed = 2131100583;
    public static int m3_sys_color_dynamic_secondary_fixed_dim = 2131100584;
    public static int m3_sys_color_dynamic_tertiary_fixed = 2131100585;
    public static int m3_sys_color_dynamic_tertiary_fixed_dim = 2131100586;
    public static int m3_sys_color_light_background = 2131100587;
    public static int m3_sys_color_light_error = 2131100588;
    public static int m3_sys_color_light_error_container = 2131100589;
    public static int m3_sys_color_light_inverse_on_surface = 2131100590;
    public static int m3_sys_color_light_inverse_primary = 2131100591;
    public static int m3_sys_color_light_inverse_surface = 2131100592;
    public static int m3_sys_color_light_on_background = 2131100593;
    public static int m3_sys_color_light_on_error = 2131100594;
    public static int m3_sys_color_light_on_error_container = 2131100595;
    public static int m3_sys_color_light_on_primary = 2131100596;
    public static int m3_sys_color_light_on_primary_container = 2131100597;
    public static int m3_sys_color_light_on_secondary = 2131100598;
    public static int m3_sys_color_light_on_secondary_container = 2131100599;
    public static int m3_sys_color_light_on_surface = 2131100600;
    public static int m3_sys_color_light_on_surface_variant = 2131100601;
    public static int m3_sys_color_light_on_tertiary = 2131100602;
    public static int m3_sys_color_light_on_tertiary_container = 2131100603;
    public static int m3_sys_color_light_outline = 2131100604;
    public static int m3_sys_color_light_outline_variant = 2131100605;
    public static int m3_sys_color_light_primary = 2131100606;
    public static int m3_sys_color_light_primary_container = 2131100607;
    public static int m3_sys_color_light_secondary = 2131100608;
    public static int m3_sys_color_light_secondary_container = 2131100609;
    public static int m3_sys_color_light_surface = 2131100610;
    public static int m3_sys_color_light_surface_bright = 2131100611;
    public static int m3_sys_color_light_surface_container = 2131100612;
    public static int m3_sys_color_light_surface_container_high = 2131100613;
    public static int m3_sys_color_light_surface_container_highest = 2131100614;
    public static int m3_sys_color_light_surface_container_low = 2131100615;
    public static int m3_sys_color_light_surface_container_lowest = 2131100616;
    public static int m3_sys_color_light_surface_dim = 2131100617;
    public static int m3_sys_color_light_surface_variant = 2131100618;
    public static int m3_sys_color_light_tertiary = 2131100619;
    public static int m3_sys_color_light_tertiary_container = 2131100620;
    public static int m3_sys_color_on_primary_fixed = 2131100621;
    public static int m3_sys_color_on_primary_fixed_variant = 2131100622;
    public static int m3_sys_color_on_secondary_fixed = 2131100623;
    public static int m3_sys_color_on_secondary_fixed_variant = 2131100624;
    public static int m3_sys_color_on_tertiary_fixed = 2131100625;
    public static int m3_sys_color_on_tertiary_fixed_variant = 2131100626;
    public static int m3_sys_color_primary_fixed = 2131100627;
    public static int m3_sys_color_primary_fixed_dim = 2131100628;
    public static int m3_sys_color_secondary_fixed = 2131100629;
    public static int m3_sys_color_secondary_fixed_dim = 2131100630;
    public static int m3_sys_color_tertiary_fixed = 2131100631;
    public static int m3_sys_color_tertiary_fixed_dim = 2131100632;
    public static int m3_tabs_icon_color = 2131100633;
    public static int m3_tabs_icon_color_secondary = 2131100634;
    public static int m3_tabs_ripple_color = 2131100635;
    public static int m3_tabs_ripple_color_secondary = 2131100636;
    public static int m3_tabs_text_color = 2131100637;
    public static int m3_tabs_text_color_secondary = 2131100638;
    public static int m3_text_button_background_color_selector = 2131100639;
    public static int m3_text_button_foreground_color_selector = 2131100640;
    public static int m3_text_button_ripple_color_selector = 2131100641;
    public static int m3_textfield_filled_background_color = 2131100642;
    public static int m3_textfield_indicator_text_color = 2131100643;
    public static int m3_textfield_input_text_color = 2131100644;
    public static int m3_textfield_label_color = 2131100645;
    public static int m3_textfield_stroke_color = 2131100646;
    public static int m3_timepicker_button_background_color = 2131100647;
    public static int m3_timepicker_button_ripple_color = 2131100648;
    public static int m3_timepicker_button_text_color = 2131100649;
    public static int m3_timepicker_clock_text_color = 2131100650;
    public static int m3_timepicker_display_background_color = 2131100651;
    public static int m3_timepicker_display_ripple_color = 2131100652;
    public static int m3_timepicker_display_text_color = 2131100653;
    public static int m3_timepicker_secondary_text_button_ripple_color = 2131100654;
    public static int m3_timepicker_secondary_text_button_text_color = 2131100655;
    public static int m3_timepicker_time_input_stroke_color = 2131100656;
    public static int m3_tonal_button_ripple_color_selector = 2131100657;
    public static int material_blue_grey_800 = 2131100658;
    public static int material_blue_grey_900 = 2131100659;
    public static int material_blue_grey_950 = 2131100660;
    public static int material_cursor_color = 2131100661;
    public static int material_deep_teal_200 = 2131100662;
    public static int material_deep_teal_500 = 2131100663;
    public static int material_divider_color = 2131100664;
    /**
     * Tone suffixes here follow the same string order as the m3_ref_palette groups, so neutral100
     * is 2131100667, between neutral10 (2131100666) and neutral20 (2131100668).
     */
    public static int material_dynamic_neutral0 = 2131100665;
    public static int material_dynamic_neutral10 = 2131100666;
    public static int material_dynamic_neutral100 = 2131100667;
    public static int material_dynamic_neutral20 = 2131100668;
    public static int material_dynamic_neutral30 = 2131100669;
    public static int material_dynamic_neutral40 = 2131100670;
    public static int material_dynamic_neutral50 = 2131100671;
    public static int material_dynamic_neutral60 = 2131100672;
    public static int material_dynamic_neutral70 = 2131100673;
    public static int material_dynamic_neutral80 = 2131100674;
    public static int material_dynamic_neutral90 = 2131100675;
    public static int material_dynamic_neutral95 = 2131100676;
    public static int material_dynamic_neutral99 = 2131100677;
    public static int material_dynamic_neutral_variant0 = 2131100678;
    public static int material_dynamic_neutral_variant10 = 2131100679;
    public static int material_dynamic_neutral_variant100 = 2131100680;
    public static int material_dynamic_neutral_variant20 = 2131100681;
    public static int material_dynamic_neutral_variant30 = 2131100682;
    public static int material_dynamic_neutral_variant40 = 2131100683;
    public static int material_dynamic_neutral_variant50 = 2131100684;
    public static int material_dynamic_neutral_variant60 = 2131100685;
    public static int material_dynamic_neutral_variant70 = 2131100686;
    public static int material_dynamic_neutral_variant80 = 2131100687;
    public static int material_dynamic_neutral_variant90 = 2131100688;
    public static int material_dynamic_neutral_variant95 = 2131100689;
    public static int material_dynamic_neutral_variant99 = 2131100690;
    public static int material_dynamic_primary0 = 2131100691;
    public static int material_dynamic_primary10 = 2131100692;
    public static int material_dynamic_primary100 = 2131100693;
    public static int material_dynamic_primary20 = 2131100694;
    public static int material_dynamic_primary30 = 2131100695;
    public static int material_dynamic_primary40 = 2131100696;
    public static int material_dynamic_primary50 = 2131100697;
    public static int material_dynamic_primary60 = 2131100698;
    public static int material_dynamic_primary70 = 2131100699;
    public static int material_dynamic_primary80 = 2131100700;
    public static int material_dynamic_primary90 = 2131100701;
    public static int material_dynamic_primary95 = 2131100702;
    public static int material_dynamic_primary99 = 2131100703;
    public static int material_dynamic_secondary0 = 2131100704;
    public static int material_dynamic_secondary10 = 2131100705;
    public static int material_dynamic_secondary100 = 2131100706;
    public static int material_dynamic_secondary20 = 2131100707;
    public static int material_dynamic_secondary30 = 2131100708;
    public static int material_dynamic_secondary40 = 2131100709;
    public static int material_dynamic_secondary50 = 2131100710;
    public static int material_dynamic_secondary60 = 2131100711;
    public static int material_dynamic_secondary70 = 2131100712;
    public static int material_dynamic_secondary80 = 2131100713;
    public static int material_dynamic_secondary90 = 2131100714;
    public static int material_dynamic_secondary95 = 2131100715;
    public static int material_dynamic_secondary99 = 2131100716;
    public static int material_dynamic_tertiary0 = 2131100717;
    public static int material_dynamic_tertiary10 = 2131100718;
    public static int material_dynamic_tertiary100 = 2131100719;
    public static int material_dynamic_tertiary20 = 2131100720;
    public static int material_dynamic_tertiary30 = 2131100721;
    public static int material_dynamic_tertiary40 = 2131100722;
    public static int material_dynamic_tertiary50 = 2131100723;
    public static int material_dynamic_tertiary60 = 2131100724;
    public static int material_dynamic_tertiary70 = 2131100725;
    public static int material_dynamic_tertiary80 = 2131100726;
    public static int material_dynamic_tertiary90 = 2131100727;
    public static int material_dynamic_tertiary95 = 2131100728;
    public static int material_dynamic_tertiary99 = 2131100729;
    /**
     * The material_grey suffixes also sort as strings: 100 and 300 come before 50, which is
     * 2131100732. Ascending id order is not ascending tone order.
     */
    public static int material_grey_100 = 2131100730;
    public static int material_grey_300 = 2131100731;
    public static int material_grey_50 = 2131100732;
    public static int material_grey_600 = 2131100733;
    public static int material_grey_800 = 2131100734;
    public static int material_grey_850 = 2131100735;
    public static int material_grey_900 = 2131100736;
    public static int material_harmonized_color_error = 2131100737;
    public static int material_harmonized_color_error_container = 2131100738;
    public static int material_harmonized_color_on_error = 2131100739;
    public static int material_harmonized_color_on_error_container = 2131100740;
    public static int material_on_background_disabled = 2131100741;
    public static int material_on_background_emphasis_high_type = 2131100742;
    public static int material_on_background_emphasis_medium = 2131100743;
    public static int material_on_primary_disabled = 2131100744;
    public static int material_on_primary_emphasis_high_type = 2131100745;
    public static int material_on_primary_emphasis_medium = 2131100746;
    public static int material_on_surface_disabled = 2131100747;
    public static int material_on_surface_emphasis_high_type = 2131100748;
    public static int material_on_surface_emphasis_medium = 2131100749;
    public static int material_on_surface_stroke = 2131100750;
    public static int material_personalized__highlighted_text = 2131100751;
    public static int material_personalized__highlighted_text_inverse = 2131100752;
    public static int material_personalized_color_background = 2131100753;
    public static int material_personalized_color_control_activated = 2131100754;
    public static int material_personalized_color_control_highlight = 2131100755;
    public static int material_personalized_color_control_normal = 2131100756;
    public static int material_personalized_color_error = 2131100757;
    public static int material_personalized_color_error_container = 2131100758;
    public static int material_personalized_color_on_background = 2131100759;
    public static int material_personalized_color_on_error = 2131100760;
    public static int material_personalized_color_on_error_container = 2131100761;
    public static int material_personalized_color_on_primary = 2131100762;
    public static int material_personalized_color_on_primary_container = 2131100763;
    public static int material_personalized_color_on_secondary = 2131100764;
    public static int material_personalized_color_on_secondary_container = 2131100765;
    public static int material_personalized_color_on_surface = 2131100766;
    public static int material_personalized_color_on_surface_inverse = 2131100767;
    public static int material_personalized_color_on_surface_variant = 2131100768;
    public static int material_personalized_color_on_tertiary = 2131100769;
    public static int material_personalized_color_on_tertiary_container = 2131100770;
    public static int material_personalized_color_outline = 2131100771;
    public static int material_personalized_color_outline_variant = 2131100772;
    public static int material_personalized_color_primary = 2131100773;
    public static int material_personalized_color_primary_container = 2131100774;
    public static int material_personalized_color_primary_inverse = 2131100775;
    public static int material_personalized_color_primary_text = 2131100776;
    public static int material_personalized_color_primary_text_inverse = 2131100777;
    public static int material_personalized_color_secondary = 2131100778;
    public static int material_personalized_color_secondary_container = 2131100779;
    public static int material_personalized_color_secondary_text = 2131100780;
    public static int material_personalized_color_secondary_text_inverse = 2131100781;
    public static int material_personalized_color_surface = 2131100782;
    public static int material_personalized_color_surface_bright = 2131100783;
    public static int material_personalized_color_surface_container = 2131100784;
    public static int material_personalized_color_surface_container_high = 2131100785;
    public static int material_personalized_color_surface_container_highest = 2131100786;
    public static int material_personalized_color_surface_container_low = 2131100787;
    public static int material_personalized_color_surface_container_lowest = 2131100788;
    public static int material_personalized_color_surface_dim = 2131100789;
    public static int material_personalized_color_surface_inverse = 2131100790;
    public static int material_personalized_color_surface_variant = 2131100791;
    public static int material_personalized_color_tertiary = 2131100792;
    public static int material_personalized_color_tertiary_container = 2131100793;
    public static int material_personalized_color_text_hint_foreground_inverse = 2131100794;
    public static int material_personalized_color_text_primary_inverse = 2131100795;
    public static int material_personalized_color_text_primary_inverse_disable_only = 2131100796;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse = 2131100797;
    public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131100798;
    public static int material_personalized_hint_foreground = 2131100799;
    public static int material_personalized_hint_foreground_inverse = 2131100800;
    public static int material_personalized_primary_inverse_text_disable_only = 2131100801;
    public static int material_personalized_primary_text_disable_only = 2131100802;
    public static int material_slider_active_tick_marks_color = 2131100803;
    public static int material_slider_active_track_color = 2131100804;
    public static int material_slider_halo_color = 2131100805;
    public static int material_slider_inactive_tick_marks_color = 2131100806;
    public static int material_slider_inactive_track_color = 2131100807;
    public static int material_slider_thumb_color = 2131100808;
    public static int material_timepicker_button_background = 2131100809;
    public static int material_timepicker_button_stroke = 2131100810;
    public static int material_timepicker_clock_text_color = 2131100811;
    public static int material_timepicker_clockface = 2131100812;
    public static int material_timepicker_modebutton_tint = 2131100813;
    public static int mtrl_btn_bg_color_selector = 2131100814;
    public static int mtrl_btn_ripple_color = 2131100815;
    public static int mtrl_btn_stroke_color_selector = 2131100816;
    public static int mtrl_btn_text_btn_bg_color_selector = 2131100817;
    public static int mtrl_btn_text_btn_ripple_color = 2131100818;
    public static int mtrl_btn_text_color_disabled = 2131100819;
    public static int mtrl_btn_text_color_selector = 2131100820;
    public static int mtrl_btn_transparent_bg_color = 2131100821;
    public static int mtrl_calendar_item_stroke_color = 2131100822;
    public static int mtrl_calendar_selected_range = 2131100823;
    public static int mtrl_card_view_foreground = 2131100824;
    public static int mtrl_card_view_ripple = 2131100825;
    public static int mtrl_chip_background_color = 2131100826;
    public static int mtrl_chip_close_icon_tint = 2131100827;
    public static int mtrl_chip_surface_color = 2131100828;
    public static int mtrl_chip_text_color = 2131100829;
    public static int mtrl_choice_chip_background_color = 2131100830;
    public static int mtrl_choice_chip_ripple_color = 2131100831;
    public static int mtrl_choice_chip_text_color = 2131100832;
    public static int mtrl_error = 2131100833;
    public static int mtrl_fab_bg_color_selector = 2131100834;
    public static int mtrl_fab_icon_text_color_selector = 2131100835;
    public static int mtrl_fab_ripple_color = 2131100836;
    public static int mtrl_filled_background_color = 2131100837;
    public static int mtrl_filled_icon_tint = 2131100838;
    public static int mtrl_filled_stroke_color = 2131100839;
    public static int mtrl_indicator_text_color = 2131100840;
    public static int mtrl_navigation_bar_colored_item_tint = 2131100841;
    public static int mtrl_navigation_bar_colored_ripple_color = 2131100842;
    public static int mtrl_navigation_bar_item_tint = 2131100843;
    public static int mtrl_navigation_bar_ripple_color = 2131100844;
    public static int mtrl_navigation_item_background_color = 2131100845;
    public static int mtrl_navigation_item_icon_tint = 2131100846;
    public static int mtrl_navigation_item_text_color = 2131100847;
    public static int mtrl_on_primary_text_btn_text_color_selector = 2131100848;
    public static int mtrl_on_surface_ripple_color = 2131100849;
    public static int mtrl_outlined_icon_tint = 2131100850;
    public static int mtrl_outlined_stroke_color = 2131100851;
    public static int mtrl_popupmenu_overlay_color = 2131100852;
    public static int mtrl_scrim_color = 2131100853;
    public static int mtrl_switch_thumb_icon_tint = 2131100854;
    public static int mtrl_switch_thumb_tint = 2131100855;
    public static int mtrl_switch_track_decoration_tint = 2131100856;
    public static int mtrl_switch_track_tint = 2131100857;
    public static int mtrl_tabs_colored_ripple_color = 2131100858;
    public static int mtrl_tabs_icon_color_selector = 2131100859;
    public static int mtrl_tabs_icon_color_selector_colored = 2131100860;
    public static int mtrl_tabs_legacy_text_color_selector = 2131100861;
    public static int mtrl_tabs_ripple_color = 2131100862;
    public static int mtrl_text_btn_text_color_selector = 2131100863;
    public static int mtrl_textinput_default_box_stroke_color = 2131100864;
    public static int mtrl_textinput_disabled_color = 2131100865;
    public static int mtrl_textinput_filled_box_default_background_color = 2131100866;
    public static int mtrl_textinput_focused_box_stroke_color = 2131100867;
    public static int mtrl_textinput_hovered_box_stroke_color = 2131100868;
    public static int notification_action_color_filter = 2131100871;
    public static int notification_icon_bg_color = 2131100872;
    public static int primary_dark_material_dark = 2131100883;
    public static int primary_dark_material_light = 2131100884;
    public static int primary_material_dark = 2131100885;
    public static int primary_material_light = 2131100886;
    public static int primary_text_default_material_dark = 2131100887;
    public static int primary_text_default_material_light = 2131100888;
    public static int primary_text_disabled_material_dark = 2131100889;
    public static int primary_text_disabled_material_light = 2131100890;
    public static int ripple_material_dark = 2131100891;
    public static int ripple_material_light = 2131100892;
    /**
     * The ten save_fail_banner_ ids run consecutively from 2131100893 to 2131100902 in name order.
     * For that reason warning_gradient_end comes before warning_gradient_start.
     */
    public static int save_fail_banner_action_text = 2131100893;
    public static int save_fail_banner_button_background = 2131100894;
    public static int save_fail_banner_button_stroke = 2131100895;
    public static int save_fail_banner_card_background = 2131100896;
    public static int save_fail_banner_card_stroke = 2131100897;
    public static int save_fail_banner_close_icon = 2131100898;
    public static int save_fail_banner_message = 2131100899;
    public static int save_fail_banner_title = 2131100900;
    public static int save_fail_banner_warning_gradient_end = 2131100901;
    public static int save_fail_banner_warning_gradient_start = 2131100902;
    public static int secondary_label_color = 2131100903;
    public static int secondary_system_background_color = 2131100904;
    public static int secondary_text_default_material_dark = 2131100905;
    public static int secondary_text_default_material_light = 2131100906;
    public static int secondary_text_disabled_material_dark = 2131100907;
    public static int secondary_text_disabled_material_light = 2131100908;
    public static int selected_indicator_color = 2131100909;
    public static int snackbar_actiontext_color = 2131100910;
    public static int snackbar_text_color = 2131100911;
    public static int statusbar_default_color = 2131100919;
    public static int switch_thumb_disabled_material_dark = 2131100920;
    public static int switch_thumb_disabled_material_light = 2131100921;
    public static int switch_thumb_material_dark = 2131100922;
    public static int switch_thumb_material_light = 2131100923;
    public static int switch_thumb_normal_material_dark = 2131100924;
    public static int switch_thumb_normal_material_light = 2131100925;
    public static int system_background_color = 2131100926;
    /**
     * The five toolbarBackground_ ids run consecutively from 2131100928 to 2131100932 in the name
     * order shown. A selection by suffix still has to name each field rather than offset from the
     * first.
     */
    public static int toolbarBackground_HCell = 2131100928;
    public static int toolbarBackground_HShow = 2131100929;
    public static int toolbarBackground_HWP = 2131100930;
    public static int toolbarBackground_HWord = 2131100931;
    public static int toolbarBackground_PDF = 2131100932;
    public static int tooltip_background_dark = 2131100933;
    public static int tooltip_background_light = 2131100934;
    /**
     * This is the highest id in the class, 2131100951. It is 1303 past the first id, 2131099648,
     * though the class holds fewer than 1304 fields because ids skip values along the way.
     */
    public static int unselected_indicator_color = 2131100951;

    /**
     * The only constructor is public and takes no arguments. Every member is static, so an
     * instance carries no state and callers read the fields through the class name.
     */
    public color() {
    }
}

/**
 * Holds integer handles for drawable resources, one public static field per resource name, each
 * used where the platform expects a drawable resource ID. The fields are not final, so they are
 * not compile-time constants. They cannot appear as switch case labels, and callers read the
 * current field value at run time rather than a copy fixed at their own build. Any code may also
 * reassign them, and later reads then see the new value.
 */
public static final class drawable {
    /**
     * Every value here has the same upper 16 bits, 0x7f08, and differs only in the low 16 bits.
     * For this field, 0x7f080044 is 0x7f080000 + 0x44, which is 2130706432 + 524288 + 68 =
     * 2131230788 in decimal. The top byte 0x7f is below 0x80, so the sign bit is clear and every
     * value is a positive int.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080044;
    public static int abc_action_bar_item_background_material = 0x7f080045;
    public static int abc_btn_borderless_material = 0x7f080046;
    public static int abc_btn_check_material = 0x7f080047;
    public static int abc_btn_check_material_anim = 0x7f080048;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f080049;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08004a;
    public static int abc_btn_colored_material = 0x7f08004b;
    public static int abc_btn_default_mtrl_shape = 0x7f08004c;
    public static int abc_btn_radio_material = 0x7f08004d;
    public static int abc_btn_radio_material_anim = 0x7f08004e;
    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f08004f;
    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080050;
    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080051;
    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080052;
    public static int abc_cab_background_internal_bg = 0x7f080053;
    public static int abc_cab_background_top_material = 0x7f080054;
    public static int abc_cab_background_top_mtrl_alpha = 0x7f080055;
    public static int abc_control_background_material = 0x7f080056;
    public static int abc_dialog_material_background = 0x7f080057;
    public static int abc_edit_text_material = 0x7f080058;
    public static int abc_ic_ab_back_material = 0x7f080059;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08005a;
    public static int abc_ic_clear_material = 0x7f08005b;
    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08005c;
    public static int abc_ic_go_search_api_material = 0x7f08005d;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08005e;
    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f08005f;
    public static int abc_ic_menu_overflow_material = 0x7f080060;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080061;
    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080062;
    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080063;
    public static int abc_ic_search_api_material = 0x7f080064;
    public static int abc_ic_voice_search_api_material = 0x7f080065;
    public static int abc_item_background_holo_dark = 0x7f080066;
    public static int abc_item_background_holo_light = 0x7f080067;
    public static int abc_list_divider_material = 0x7f080068;
    public static int abc_list_divider_mtrl_alpha = 0x7f080069;
    public static int abc_list_focused_holo = 0x7f08006a;
    public static int abc_list_longpressed_holo = 0x7f08006b;
    public static int abc_list_pressed_holo_dark = 0x7f08006c;
    public static int abc_list_pressed_holo_light = 0x7f08006d;
    public static int abc_list_selector_background_transition_holo_dark = 0x7f08006e;
    public static int abc_list_selector_background_transition_holo_light = 0x7f08006f;
    public static int abc_list_selector_disabled_holo_dark = 0x7f080070;
    public static int abc_list_selector_disabled_holo_light = 0x7f080071;
    public static int abc_list_selector_holo_dark = 0x7f080072;
    public static int abc_list_selector_holo_light = 0x7f080073;
    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080074;
    public static int abc_popup_background_mtrl_mult = 0x7f080075;
    public static int abc_ratingbar_indicator_material = 0x7f080076;
    public static int abc_ratingbar_material = 0x7f080077;
    public static int abc_ratingbar_small_material = 0x7f080078;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f080079;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08007a;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08007b;
    public static int abc_scrubber_primary_mtrl_alpha = 0x7f08007c;
    public static int abc_scrubber_track_mtrl_alpha = 0x7f08007d;
    public static int abc_seekbar_thumb_material = 0x7f08007e;
    public static int abc_seekbar_tick_mark_material = 0x7f08007f;
    public static int abc_seekbar_track_material = 0x7f080080;
    public static int abc_spinner_mtrl_am_alpha = 0x7f080081;
    public static int abc_spinner_textfield_background_material = 0x7f080082;
    public static int abc_star_black_48dp = 0x7f080083;
    public static int abc_star_half_black_48dp = 0x7f080084;
    public static int abc_switch_thumb_material = 0x7f080085;
    public static int abc_switch_track_mtrl_alpha = 0x7f080086;
    public static int abc_tab_indicator_material = 0x7f080087;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f080088;
    public static int abc_text_cursor_material = 0x7f080089;
    public static int abc_text_select_handle_left_mtrl = 0x7f08008a;
    public static int abc_text_select_handle_middle_mtrl = 0x7f08008b;
    public static int abc_text_select_handle_right_mtrl = 0x7f08008c;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f08008d;
    public static int abc_textfield_default_mtrl_alpha = 0x7f08008e;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f08008f;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080090;
    public static int abc_textfield_search_material = 0x7f080091;
    public static int abc_vector_test = 0x7f080092;
    /**
     * Values need not be consecutive. This one jumps from 0x7f080092 on the previous line to
     * 0x7f0800a8, a gap of 22, so code must not derive one ID by adding an offset to another.
     */
    public static int animation_afterprevious = 0x7f0800a8;
    public static int animation_left = 0x7f0800a9;
    public static int animation_ontap = 0x7f0800ad;
    public static int animation_right = 0x7f0800ae;
    public static int animation_select = 0x7f0800af;
    public static int animation_unselect = 0x7f0800b0;
    public static int animation_zoomin = 0x7f0800b1;
    public static int animation_zoomout = 0x7f0800b2;
    public static int arrow_down = 0x7f0800e4;
    public static int arrow_left = 0x7f0800e5;
    public static int arrow_right = 0x7f0800e6;
    public static int avd_hide_password = 0x7f0800e7;
    public static int avd_show_password = 0x7f0800e8;
    public static int bg_btn_close_dialog_hwrite = 0x7f0800eb;
    public static int bg_edit_text_dialog_hwrite = 0x7f0800ec;
    public static int bg_equation_edit_text = 0x7f0800ed;
    public static int bg_save_fail_banner_button = 0x7f0800ee;
    public static int bg_save_fail_banner_card = 0x7f0800ef;
    public static int btn_checkbox_checked_mtrl = 0x7f0800f1;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f2;
    public static int btn_checkbox_unchecked_mtrl = 0x7f0800f3;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800f4;
    public static int btn_close = 0x7f0800f6;
    public static int btn_close_dialog_hwrite = 0x7f0800f7;
    public static int btn_close_dialog_pressed_hwrite = 0x7f0800f8;
    public static int btn_dialog_hwrite = 0x7f0800fc;
    public static int btn_dialog_popup = 0x7f0800fd;
    public static int btn_radio_off_mtrl = 0x7f08010b;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f08010c;
    public static int btn_radio_on_mtrl = 0x7f08010d;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f08010e;
    public static int button_check = 0x7f080113;
    public static int button_check_selected = 0x7f080114;
    public static int button_check_unselected = 0x7f080115;
    public static int colorbutton_none = 0x7f08012a;
    public static int colorpicker_palette = 0x7f08012b;
    public static int colorpicker_select = 0x7f08012c;
    public static int colorpicker_spectrum = 0x7f08012d;
    public static int colorpicker_spectrum_pointer = 0x7f08012e;
    public static int common_all_shadow = 0x7f08012f;
    public static int common_arrow_style = 0x7f080130;
    public static int common_arteffects_list = 0x7f080131;
    public static int common_base_shape = 0x7f080132;
    public static int common_block_arrow_shape = 0x7f080133;
    public static int common_brightness = 0x7f080134;
    public static int common_callout_shape = 0x7f080135;
    public static int common_darkness = 0x7f080136;
    public static int common_etc_chart = 0x7f080137;
    public static int common_execute_button_shape = 0x7f080138;
    public static int common_flow_chart_shape = 0x7f080139;
    public static int common_high_contrast = 0x7f08014d;
    public static int common_horiz_bar_chart = 0x7f08014e;
    public static int common_inner_shadow = 0x7f08014f;
    public static int common_line_chart = 0x7f080150;
    public static int common_line_shape = 0x7f080151;
    public static int common_low_contrast = 0x7f080152;
    public static int common_math_shape = 0x7f080153;
    public static int common_number_bullet = 0x7f080154;
    public static int common_oblique_rotation = 0x7f080155;
    public static int common_ole_icon_cell = 0x7f080156;
    public static int common_ole_icon_etc = 0x7f080157;
    public static int common_ole_icon_hwp = 0x7f080158;
    public static int common_ole_icon_show = 0x7f080159;
    public static int common_ole_icon_word = 0x7f08015a;
    public static int common_outer_shadow = 0x7f08015b;
    public static int common_para_custom = 0x7f08015c;
    public static int common_para_custom_list = 0x7f08015d;
    public static int common_parallel_rotation = 0x7f08015e;
    public static int common_pattern_brush = 0x7f08015f;
    public static int common_pen_width_double_style = 0x7f080160;
    public static int common_pen_width_style = 0x7f080161;
    public static int common_pen_width_wave_style = 0x7f080162;
    public static int common_pen_width_wavy_double_style = 0x7f080163;
    public static int common_perspective_rotation = 0x7f080164;
    public static int common_perspective_shadow = 0x7f080165;
    public static int common_picture_style_list = 0x7f080166;
    public static int common_pie_chart = 0x7f080167;
    public static int common_recolor_default = 0x7f080168;
    public static int common_rect_shape = 0x7f080169;
    public static int common_scatter_chart = 0x7f08016a;
    public static int common_shape_3drotation_listcombo = 0x7f08016b;
    public static int common_shape_bevel = 0x7f08016c;
    public static int common_shape_bevel_listcombo = 0x7f08016d;
    public static int common_shape_neon_listcombo = 0x7f08016e;
    public static int common_shape_reflection = 0x7f08016f;
    public static int common_shape_reflection_listcombo = 0x7f080170;
    public static int common_shape_shadow_listcombo = 0x7f080171;
    public static int common_shape_soft_edge = 0x7f080172;
    public static int common_shape_soft_edge_listcombo = 0x7f080173;
    public static int common_star_shape = 0x7f080174;
    public static int common_symbol_bullet = 0x7f080175;
    public static int common_table_border = 0x7f080176;
    public static int common_table_dash_type_tile = 0x7f080177;
    public static int common_text_neon_listcombo = 0x7f080178;
    public static int common_text_reflection_listcombo = 0x7f080179;
    public static int common_text_shadow_listcombo = 0x7f08017a;
    public static int common_text_transform_followpath = 0x7f08017b;
    public static int common_text_transform_warp = 0x7f08017c;
    public static int common_vert_bar_chart = 0x7f08017e;
    public static int common_wordshop_style = 0x7f08017f;
    public static int common_ws_arrow_size = 0x7f080180;
    public static int common_ws_arrow_size_end = 0x7f080181;
    public static int common_ws_arrow_style = 0x7f080182;
    public static int common_ws_arrow_style_end = 0x7f080183;
    public static int common_ws_dash_type_tile = 0x7f080184;
    public static int common_ws_gradientdirectiontile1 = 0x7f080185;
    public static int common_ws_gradientdirectiontile2 = 0x7f080186;
    public static int common_ws_gradientdirectiontile3 = 0x7f080187;
    public static int common_ws_gradientlineardirection1 = 0x7f080188;
    public static int common_ws_gradientlineardirection2 = 0x7f080189;
    public static int common_ws_gradientlineardirection3 = 0x7f08018a;
    public static int common_ws_gradientlineardirection4 = 0x7f08018b;
    public static int common_ws_gradientlineardirection5 = 0x7f08018c;
    public static int common_ws_gradientlineardirection6 = 0x7f08018d;
    public static int common_ws_gradientlineardirection7 = 0x7f08018e;
    public static int common_ws_gradientlineardirection8 = 0x7f08018f;
    public static int common_ws_gradientpresettile = 0x7f080190;
    public static int common_ws_gradientradialdirection1 = 0x7f080191;
    public static int common_ws_gradientradialdirection2 = 0x7f080192;
    public static int common_ws_gradientradialdirection3 = 0x7f080193;
    public static int common_ws_gradientradialdirection4 = 0x7f080194;
    public static int common_ws_gradientradialdirection5 = 0x7f080195;
    public static int common_ws_gradientrectangualrdirection1 = 0x7f080196;
    public static int common_ws_gradientrectangualrdirection2 = 0x7f080197;
    public static int common_ws_gradientrectangualrdirection3 = 0x7f080198;
    public static int common_ws_gradientrectangualrdirection4 = 0x7f080199;
    public static int common_ws_gradientrectangualrdirection5 = 0x7f08019a;
    public static int design_fab_background = 0x7f0801a0;
    public static int design_ic_visibility = 0x7f0801a1;
    public static int design_ic_visibility_off = 0x7f0801a2;
    public static int design_password_eye = 0x7f0801a3;
    public static int design_snackbar_background = 0x7f0801a4;
    public static int dialog_close_hover = 0x7f0801a5;
    public static int dialog_push_button = 0x7f0801a6;
    public static int drag_individual = 0x7f0801bb;
    public static int drag_text = 0x7f0801bc;
    public static int drop_arrow = 0x7f0801be;
    public static int effect_highlight_toolbox = 0x7f0801c3;
    public static int eq_arrow = 0x7f0801c4;
    public static int eq_case = 0x7f0801c5;
    public static int eq_cross_reference = 0x7f0801c6;
    public static int eq_decoration = 0x7f0801c7;
    public static int eq_fraction = 0x7f0801c8;
    public static int eq_general_equation = 0x7f0801c9;
    public static int eq_greek_lowercase = 0x7f0801ca;
    public static int eq_greek_symbol = 0x7f0801cb;
    public static int eq_greek_uppercase = 0x7f0801cc;
    public static int eq_integral = 0x7f0801cd;
    public static int eq_limit = 0x7f0801ce;
    public static int eq_matrix = 0x7f0801cf;
    public static int eq_matrix_add_del = 0x7f0801d0;
    public static int eq_operation_symbol = 0x7f0801d1;
    public static int eq_other = 0x7f0801d2;
    public static int eq_parenthesis = 0x7f0801d3;
    public static int eq_radical = 0x7f0801d4;
    public static int eq_set_symbol = 0x7f0801d5;
    public static int eq_sum = 0x7f0801d6;
    public static int expander_arrow = 0x7f080226;
    public static int filled_round_button = 0x7f080227;
    public static int hancomwith_progress_bar = 0x7f08022d;
    public static int handle_adjustknob = 0x7f08022e;
    public static int handle_arrow_edgeknob = 0x7f08022f;
    public static int handle_arrow_scaleknob = 0x7f080230;
    public static int handle_connectedknob = 0x7f080231;
    public static int handle_disable_scaleknob = 0x7f080232;
    public static int handle_lineknob = 0x7f080233;
    public static int handle_rotationknob = 0x7f080234;
    public static int handle_scaleknob = 0x7f080235;
    public static int hwp_base_shape = 0x7f08025e;
    public static int hwp_block_arrow_shape = 0x7f08025f;
    public static int hwp_connectline = 0x7f080260;
    public static int hwp_drawobject = 0x7f080261;
    public static int hwp_dropcap_type1 = 0x7f080262;
    public static int hwp_dropcap_type2 = 0x7f080263;
    public static int hwp_dropcap_type3 = 0x7f080264;
    public static int hwp_dropcap_type4 = 0x7f080265;
    public static int hwp_emphasis_mark = 0x7f080266;
    public static int hwp_etc_chart = 0x7f080267;
    public static int hwp_flow_chart_shape = 0x7f080268;
    public static int hwp_hatch_style = 0x7f080269;
    public static int hwp_header_footer_template = 0x7f08026a;
    public static int hwp_horiz_bar_chart = 0x7f08026b;
    public static int hwp_hwpview_indicator_cell = 0x7f08026c;
    public static int hwp_hwpview_indicator_center = 0x7f08026d;
    public static int hwp_hwpview_indicator_inactive = 0x7f08026e;
    public static int hwp_increase_shading = 0x7f08026f;
    public static int hwp_line_chart = 0x7f080270;
    public static int hwp_line_style = 0x7f080271;
    public static int hwp_line_width = 0x7f080272;
    public static int hwp_multicolumn_left = 0x7f080273;
    public static int hwp_multicolumn_more = 0x7f080274;
    public static int hwp_multicolumn_one = 0x7f080275;
    public static int hwp_multicolumn_right = 0x7f080276;
    public static int hwp_multicolumn_three = 0x7f080277;
    public static int hwp_multicolumn_two = 0x7f080278;
    public static int hwp_number_bullet = 0x7f080279;
    /**
     * The numbered suffixes skip from _06 to _10. The values stay consecutive (0x7f08027f, then
     * 0x7f080280), so the digits in a name say nothing about its ID.
     */
    public static int hwp_number_bullet_01 = 0x7f08027a;
    public static int hwp_number_bullet_02 = 0x7f08027b;
    public static int hwp_number_bullet_03 = 0x7f08027c;
    public static int hwp_number_bullet_04 = 0x7f08027d;
    public static int hwp_number_bullet_05 = 0x7f08027e;
    public static int hwp_number_bullet_06 = 0x7f08027f;
    public static int hwp_number_bullet_10 = 0x7f080280;
    public static int hwp_number_bullet_11 = 0x7f080281;
    public static int hwp_number_bullet_12 = 0x7f080282;
    public static int hwp_number_bullet_13 = 0x7f080283;
    public static int hwp_number_bullet_14 = 0x7f080284;
    public static int hwp_outline = 0x7f080285;
    public static int hwp_outline_style = 0x7f080286;
    public static int hwp_pageborder_all = 0x7f080287;
    public static int hwp_pageborder_bottom = 0x7f080288;
    public static int hwp_pageborder_left = 0x7f080289;
    public static int hwp_pageborder_right = 0x7f08028a;
    public static int hwp_pageborder_top = 0x7f08028b;
    public static int hwp_picture_style = 0x7f08028c;
    public static int hwp_pie_chart = 0x7f08028d;
    public static int hwp_reduce_shading = 0x7f08028e;
    public static int hwp_scatter_chart = 0x7f08028f;
    public static int hwp_shadow = 0x7f080290;
    public static int hwp_shape_glow = 0x7f080291;
    public static int hwp_star_shape = 0x7f080292;
    public static int hwp_symbol_bullet = 0x7f080293;
    /**
     * Each _NN symbol entry has its own ID, separate from the _NN number entries above. A shared
     * numeric suffix does not mean a shared or related value.
     */
    public static int hwp_symbol_bullet_01 = 0x7f080294;
    public static int hwp_symbol_bullet_02 = 0x7f080295;
    public static int hwp_symbol_bullet_03 = 0x7f080296;
    public static int hwp_symbol_bullet_04 = 0x7f080297;
    public static int hwp_symbol_bullet_05 = 0x7f080298;
    public static int hwp_symbol_bullet_06 = 0x7f080299;
    public static int hwp_toast_background_shape = 0x7f08029a;
    public static int hwp_underline_style = 0x7f08029b;
    public static int hwp_vert_bar_chart = 0x7f08029c;
    public static int hwp_verticaltext_land_dir_one = 0x7f08029d;
    public static int hwp_verticaltext_land_dir_three = 0x7f08029e;
    public static int hwp_verticaltext_land_dir_two = 0x7f08029f;
    public static int hwp_verticaltext_port_dir_one = 0x7f0802a0;
    public static int hwp_verticaltext_port_dir_three = 0x7f0802a1;
    public static int hwp_verticaltext_port_dir_two = 0x7f0802a2;
    public static int hwrite_editor_lilb_actionbar_background = 0x7f0802a4;
    public static int ic_addressbook = 0x7f0802cb;
    public static int ic_application_shared = 0x7f0802cd;
    public static int ic_arrow_back_black_24 = 0x7f0802ce;
    public static int ic_call_answer = 0x7f0802d2;
    public static int ic_call_answer_low = 0x7f0802d3;
    public static int ic_call_answer_video = 0x7f0802d4;
    public static int ic_call_answer_video_low = 0x7f0802d5;
    public static int ic_call_decline = 0x7f0802d6;
    public static int ic_call_decline_low = 0x7f0802d7;
    public static int ic_caption_icon_hwp = 0x7f0802db;
    public static int ic_clear_black_24 = 0x7f0802dc;
    public static int ic_clock_black_24dp = 0x7f0802dd;
    public static int ic_close = 0x7f0802de;
    public static int ic_distribution_edit = 0x7f0802df;
    public static int ic_distribution_save = 0x7f0802e0;
    public static int ic_distribution_setting = 0x7f0802e1;
    public static int ic_file_doc_backup_base = 0x7f0802e2;
    public static int ic_file_doc_base = 0x7f0802e3;
    public static int ic_file_etc_base = 0x7f0802e4;
    public static int ic_file_hwp_backup_base = 0x7f0802e5;
    public static int ic_file_hwp_base = 0x7f0802e6;
    public static int ic_file_pdf_base = 0x7f0802e7;
    public static int ic_file_ppt_base = 0x7f0802e8;
    public static int ic_file_show_backup_base = 0x7f0802e9;
    public static int ic_file_txt_base = 0x7f0802ea;
    public static int ic_file_xls_backup_base = 0x7f0802eb;
    public static int ic_file_xls_base = 0x7f0802ec;
    public static int ic_keyboard_black_24dp = 0x7f0802ee;
    public static int ic_keyboard_locked = 0x7f0802ef;
    public static int ic_keyboard_unlocked = 0x7f0802f0;
    public static int ic_m3_chip_check = 0x7f0802f8;
    public static int ic_m3_chip_checked_circle = 0x7f0802f9;
    public static int ic_m3_chip_close = 0x7f0802fa;
    public static int ic_manage_storage = 0x7f0802fb;
    public static int ic_mtrl_checked_circle = 0x7f0802fe;
    public static int ic_mtrl_chip_checked_black = 0x7f0802ff;
    public static int ic_mtrl_chip_checked_circle = 0x7f080300;
    public static int ic_mtrl_chip_close_circle = 0x7f080301;
    public static int ic_new = 0x7f080302;
    public static int ic_open = 0x7f080303;
    public static int ic_phonecall = 0x7f080304;
    public static int ic_save = 0x7f08030a;
    public static int ic_save_fail_banner_close = 0x7f08030b;
    public static int ic_save_fail_warning = 0x7f08030c;
    public static int ic_saveas = 0x7f08030d;
    public static int ic_saveas_pdf = 0x7f08030e;
    public static int ic_search_black_24 = 0x7f08030f;
    public static int ic_share = 0x7f080310;
    public static int ic_shared_install = 0x7f080311;
    public static int ic_storage_space = 0x7f080312;
    public static int ic_unpublish_alert = 0x7f080313;
    public static int ico_edit_docs = 0x7f080314;
    public static int idc_arrow = 0x7f080316;
    public static int idc_cursor_copy_text = 0x7f080317;
    public static int idc_cursor_cross = 0x7f080318;
    public static int idc_cursor_move_arrow = 0x7f080319;
    public static int idc_cursor_rotation = 0x7f08031a;
    public static int idc_ibeam = 0x7f08031b;
    public static int idc_ibeam_vert = 0x7f08031c;
    public static int idc_no = 0x7f08031d;
    public static int idc_sizeall = 0x7f08031e;
    public static int idc_sizenesw = 0x7f08031f;
    public static int idc_sizens = 0x7f080320;
    public static int idc_sizenwse = 0x7f080321;
    public static int idc_sizewe = 0x7f080322;
    public static int img_doalog_write_permission = 0x7f08032b;
    public static int img_install_01 = 0x7f08032c;
    public static int img_install_02 = 0x7f08032d;
    public static int img_install_03 = 0x7f08032e;
    public static int img_install_04 = 0x7f08032f;
    public static int img_thumb_cell = 0x7f080330;
    public static int img_thumb_hwp = 0x7f080331;
    public static int img_thumb_pdf = 0x7f080332;
    public static int img_thumb_show = 0x7f080333;
    public static int img_thumb_word = 0x7f080334;
    public static int lg_accept = 0x7f08033d;
    public static int lg_aligncellhorizspaceequal = 0x7f080340;
    public static int lg_aligncellvertspaceequal = 0x7f080341;
    public static int lg_alignstyle_vert_bottom = 0x7f080342;
    public static int lg_alignstyle_vert_center = 0x7f080343;
    public static int lg_alignstyle_vert_top = 0x7f080344;
    public static int lg_alignstylebottom = 0x7f080345;
    public static int lg_alignstylemiddle = 0x7f080346;
    public static int lg_alignstyletop = 0x7f080347;
    public static int lg_applytableoption = 0x7f080348;
    public static int lg_areabyrows = 0x7f080349;
    public static int lg_areabytext = 0x7f08034a;
    public static int lg_attachtextbox = 0x7f08034c;
    public static int lg_bookmarkdlg = 0x7f08034f;
    public static int lg_brightnesslist = 0x7f080351;
    public static int lg_calctype = 0x7f080355;
    public static int lg_camerapicture = 0x7f080356;
    public static int lg_cameravideo = 0x7f080357;
    public static int lg_changechartrowcol = 0x7f080372;
    public static int lg_changeshapelist = 0x7f080374;
    public static int lg_chartaxis = 0x7f080375;
    public static int lg_chartaxistitle = 0x7f080376;
    public static int lg_chartcolorlist = 0x7f080377;
    public static int lg_chartcolumn = 0x7f080378;
    public static int lg_chartdatadlg = 0x7f080379;
    public static int lg_chartdatalabel = 0x7f08037a;
    public static int lg_chartgrid = 0x7f08037b;
    public static int lg_chartlayoutlist = 0x7f08037c;
    public static int lg_chartlegend = 0x7f08037d;
    public static int lg_chartlist = 0x7f08037e;
    public static int lg_chartrow = 0x7f08037f;
    public static int lg_chartstylelist = 0x7f080380;
    public static int lg_charttitle = 0x7f080381;
    public static int lg_columnlist = 0x7f080385;
    public static int lg_colwidthdlg = 0x7f080386;
    public static int lg_configdlg = 0x7f080388;
    public static int lg_contrastlist = 0x7f080389;
    public static int lg_convertchart = 0x7f08038a;
    public static int lg_copy = 0x7f08038b;
    public static int lg_copyproperty = 0x7f08038c;
    public static int lg_crop = 0x7f08038e;
    public static int lg_cut = 0x7f080397;
    public static int lg_datetimedlg = 0x7f08039f;
    public static int lg_deletectrlmarkdlg = 0x7f0803a4;
    public static int lg_deletememo = 0x7f0803a6;
    public static int lg_displayforreview = 0x7f0803a8;
    public static int lg_docinfodlg = 0x7f0803a9;
    public static int lg_docpassworddlg = 0x7f0803aa;
    public static int lg_dropcapdlg = 0x7f0803ab;
    public static int lg_editmode = 0x7f0803ad;
    public static int lg_eqalign = 0x7f0803ae;
    public static int lg_eqdel = 0x7f0803af;
    public static int lg_eqenter = 0x7f0803b0;
    public static int lg_eqsubscript = 0x7f0803b1;
    public static int lg_eqsuperscript = 0x7f0803b2;
    public static int lg_etcchart = 0x7f0803b3;
    public static int lg_exit = 0x7f0803b5;
    public static int lg_fillcolor = 0x7f0803b6;
    public static int lg_finddlg = 0x7f0803b9;
    public static int lg_fontdlg = 0x7f0803bc;
    public static int lg_footerlist = 0x7f0803bd;
    public static int lg_freedrawdeleteall = 0x7f0803c0;
    public static int lg_freedrawdetectshapes = 0x7f0803c1;
    public static int lg_freedrawmove = 0x7f0803c2;
    public static int lg_freedrawnext = 0x7f0803c3;
    public static int lg_freedrawprev = 0x7f0803c4;
    public static int lg_freedrawredo = 0x7f0803c5;
    public static int lg_freedrawundo = 0x7f0803c6;
    public static int lg_functiondlg = 0x7f0803cc;
    public static int lg_functionsumdlg = 0x7f0803cd;
    public static int lg_group = 0x7f0803ce;
    public static int lg_headerfooterdelete = 0x7f0803d0;
    public static int lg_headerfooterdlg = 0x7f0803d1;
    public static int lg_headerfooternext = 0x7f0803d2;
    public static int lg_headerfooterprev = 0x7f0803d4;
    public static int lg_headerlist = 0x7f0803d5;
    public static int lg_helpdlg = 0x7f0803d6;
    public static int lg_hiderow = 0x7f0803d7;
    public static int lg_horizbarchart = 0x7f0803d9;
    public static int lg_hyperlinkdlg = 0x7f0803da;
    public static int lg_idiom = 0x7f0803db;
    public static int lg_indent = 0x7f0803dd;
    public static int lg_info = 0x7f0803de;
    public static int lg_infrontoftext = 0x7f0803df;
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
    public static int lg_insertmemo = 0x7f0803ed;
    public static int lg_insertoledlg = 0x7f0803ee;
    public static int lg_insertpagebreak = 0x7f0803ef;
    public static int lg_insertpicturedlg = 0x7f0803f0;
    public static int lg_insertpicturemadangdlg = 0x7f0803f1;
    public static int lg_insertrevisiondlg = 0x7f0803f2;
    public static int lg_insertrow = 0x7f0803f3;
    public static int lg_insertsectionbreak = 0x7f0803f4;
    public static int lg_insertshapelist = 0x7f0803f5;
    public static int lg_insertsymboldlg = 0x7f0803f8;
    public static int lg_inserttabledlg = 0x7f0803f9;
    public static int lg_insertwordshoplist = 0x7f0803fa;
    public static int lg_intersectselection = 0x7f0803fc;
    public static int lg_landscape = 0x7f0803fe;
    public static int lg_letterspacetodec = 0x7f080400;
    public static int lg_letterspacetoinc = 0x7f080401;
    public static int lg_linechart = 0x7f080403;
    public static int lg_linenumber = 0x7f080404;
    public static int lg_linespacelist = 0x7f080405;
    public static int lg_lockshapeobject = 0x7f080406;
    public static int lg_logical = 0x7f080407;
    public static int lg_masterpagedlg = 0x7f08040b;
    public static int lg_matrix = 0x7f08040d;
    public static int lg_mergecell = 0x7f08040e;
    public static int lg_mergetable = 0x7f080410;
    public static int lg_more = 0x7f080412;
    public static int lg_movefooter = 0x7f080413;
    public static int lg_moveheader = 0x7f080414;
    public static int lg_new = 0x7f080416;
    public static int lg_newnumberdlg = 0x7f080417;
    public static int lg_newparanumber = 0x7f080418;
    public static int lg_nextchange = 0x7f080419;
    public static int lg_nextmemo = 0x7f08041a;
    public static int lg_notablestyle = 0x7f08041c;
    public static int lg_numberbullet = 0x7f08041e;
    public static int lg_numberbulletleveldown = 0x7f08041f;
    public static int lg_numberbulletlevelup = 0x7f080420;
    public static int lg_opendlg = 0x7f080422;
    public static int lg_orderfirst = 0x7f080424;
    public static int lg_orderlast = 0x7f080425;
    public static int lg_originpicture = 0x7f080426;
    public static int lg_outdent = 0x7f080428;
    public static int lg_outlinecolor = 0x7f080429;
    public static int lg_outlinenumberdlg = 0x7f08042a;
    public static int lg_pageborderfilldlg = 0x7f08042b;
    public static int lg_pagedirection = 0x7f08042e;
    public static int lg_pagehidingdlg = 0x7f08042f;
    public static int lg_pagenumbershape = 0x7f080431;
    public static int lg_paraalign = 0x7f080432;
    public static int lg_paradlg = 0x7f080433;
    public static int lg_parashapeindentnegative = 0x7f080434;
    public static int lg_parashapeindentpositive = 0x7f080435;
    public static int lg_paste = 0x7f080437;
    public static int lg_pasteproperty = 0x7f080438;
    public static int lg_pictureborderstylelist = 0x7f080439;
    public static int lg_picturechange = 0x7f08043a;
    public static int lg_picturecompressdlg = 0x7f08043b;
    public static int lg_pictureeffect = 0x7f08043c;
    public static int lg_piechart = 0x7f08043d;
    public static int lg_play = 0x7f08043f;
    public static int lg_portrait = 0x7f080440;
    public static int lg_preview = 0x7f080441;
    public static int lg_previouschange = 0x7f080445;
    public static int lg_prevmemo = 0x7f080446;
    public static int lg_printdlg = 0x7f080448;
    public static int lg_recalcpagecount = 0x7f08044d;
    public static int lg_recolorlist = 0x7f08044f;
    public static int lg_reject = 0x7f080451;
    public static int lg_removecol = 0x7f080452;
    public static int lg_removerow = 0x7f080453;
    public static int lg_rotate90 = 0x7f080456;
    public static int lg_rowheightdlg = 0x7f080458;
    public static int lg_savedlg = 0x7f080459;
    public static int lg_scatterchart = 0x7f08045a;
    public static int lg_sectexthorz = 0x7f08045d;
    public static int lg_sectextvertdlg = 0x7f08045e;
    public static int lg_sectiondlg = 0x7f08045f;
    public static int lg_selectcell = 0x7f080461;
    public static int lg_selectshapeobject = 0x7f080462;
    public static int lg_selecttable = 0x7f080463;
    public static int lg_sendfiledlg = 0x7f080464;
    public static int lg_setuppagedlg = 0x7f080469;
    public static int lg_shapealign = 0x7f08046b;
    public static int lg_shapeformat = 0x7f08046c;
    public static int lg_shapeshading = 0x7f08046d;
    public static int lg_shapeshadowlist = 0x7f08046e;
    public static int lg_shapesize = 0x7f08046f;
    public static int lg_shapestylelist = 0x7f080470;
    public static int lg_showallmemo = 0x7f080472;
    public static int lg_showgrid = 0x7f080475;
    public static int lg_showhidegroup = 0x7f080476;
    public static int lg_showmarkup = 0x7f080477;
    public static int lg_showshapeguideline = 0x7f080479;
    public static int lg_specialpastedlg = 0x7f080480;
    public static int lg_spellingdlg = 0x7f080481;
    public static int lg_splitcell = 0x7f080482;
    public static int lg_splittable = 0x7f080483;
    public static int lg_stop = 0x7f080487;
    public static int lg_styledlg = 0x7f080489;
    public static int lg_symbol = 0x7f08048a;
    public static int lg_symbolbullet = 0x7f08048b;
    public static int lg_tableautofill = 0x7f08048d;
    public static int lg_tableborder = 0x7f08048e;
    public static int lg_tableproperties = 0x7f080492;
    public static int lg_tablestylelist = 0x7f080493;
    public static int lg_textdirection = 0x7f080494;
    public static int lg_textdirection_vertical = 0x7f080495;
    public static int lg_texteffect = 0x7f080496;
    public static int lg_textfillcolor = 0x7f080497;
    public static int lg_textoutlinecolor = 0x7f080498;
    public static int lg_textstylelist = 0x7f080499;
    public static int lg_thousandsseparator = 0x7f08049c;
    public static int lg_togglepagenumber = 0x7f0804a0;
    public static int lg_toggleruler = 0x7f0804a2;
    public static int lg_tohanjadlg = 0x7f0804a4;
    public static int lg_trackchanges = 0x7f0804a6;
    public static int lg_unlockshapeobjectall = 0x7f0804a9;
    public static int lg_vertbarchart = 0x7f0804aa;
    public static int lg_viewoptionctrlmark = 0x7f0804b1;
    public static int lg_viewoptionguideline = 0x7f0804b2;
    public static int lg_viewoptionmemo = 0x7f0804b3;
    public static int lg_viewoptionpaper = 0x7f0804b4;
    public static int lg_viewoptionparamark = 0x7f0804b5;
    public static int lg_viewoptionpicture = 0x7f0804b6;
    public static int lg_zoom100 = 0x7f0804bd;
    public static int lg_zoomdec = 0x7f0804be;
    public static int lg_zoomdlg = 0x7f0804bf;
    public static int lg_zoominc = 0x7f0804c1;
    public static int lg_zoomwidth = 0x7f0804c2;
    public static int list_fold_down = 0x7f0804f8;
    public static int list_fold_up = 0x7f0804f9;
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
    public static int menubar_office_close = 0x7f080512;
    public static int mtrl_bottomsheet_drag_handle = 0x7f08051f;
    public static int mtrl_checkbox_button = 0x7f080520;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f080521;
    public static int mtrl_checkbox_button_icon = 0x7f080522;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080523;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080524;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080525;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080526;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080527;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080528;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f080529;
    public static int mtrl_dialog_background = 0x7f08052a;
    public static int mtrl_dropdown_arrow = 0x7f08052b;
    public static int mtrl_ic_arrow_drop_down = 0x7f08052c;
    public static int mtrl_ic_arrow_drop_up = 0x7f08052d;
    public static int mtrl_ic_cancel = 0x7f08052e;
    public static int mtrl_ic_check_mark = 0x7f08052f;
    public static int mtrl_ic_checkbox_checked = 0x7f080530;
    public static int mtrl_ic_checkbox_unchecked = 0x7f080531;
    public static int mtrl_ic_error = 0x7f080532;
    public static int mtrl_ic_indeterminate = 0x7f080533;
    public static int mtrl_navigation_bar_item_background = 0x7f080534;
    public static int mtrl_popupmenu_background = 0x7f080535;
    public static int mtrl_popupmenu_background_overlay = 0x7f080536;
    public static int mtrl_switch_thumb = 0x7f080537;
    public static int mtrl_switch_thumb_checked = 0x7f080538;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f080539;
    public static int mtrl_switch_thumb_checked_unchecked = 0x7f08053a;
    public static int mtrl_switch_thumb_pressed = 0x7f08053b;
    public static int mtrl_switch_thumb_pressed_checked = 0x7f08053c;
    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f08053d;
    public static int mtrl_switch_thumb_unchecked = 0x7f08053e;
    public static int mtrl_switch_thumb_unchecked_checked = 0x7f08053f;
    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f080540;
    public static int mtrl_switch_track = 0x7f080541;
    public static int mtrl_switch_track_decoration = 0x7f080542;
    public static int mtrl_tabs_default_indicator = 0x7f080543;
    public static int navigation_empty_icon = 0x7f080545;
    public static int notification_action_background = 0x7f080547;
    public static int notification_bg = 0x7f080548;
    public static int notification_bg_low = 0x7f080549;
    public static int notification_bg_low_normal = 0x7f08054a;
    public static int notification_bg_low_pressed = 0x7f08054b;
    public static int notification_bg_normal = 0x7f08054c;
    /**
     * Names that differ only by a state suffix, such as _normal and _normal_pressed, are separate
     * resources with separate IDs. Swapping a drawable for a given state means choosing the other
     * field, not adjusting the value.
     */
    public static int notification_bg_normal_pressed = 0x7f08054d;
    public static int notification_icon_background = 0x7f08054e;
    public static int notification_oversize_large_icon_bg = 0x7f08054f;
    public static int notification_template_icon_bg = 0x7f080550;
    public static int notification_template_icon_low_bg = 0x7f080551;
    public static int notification_tile_bg = 0x7f080552;
    public static int notify_panel_notification_icon_bg = 0x7f080553;
    public static int p_colorbutton_none = 0x7f080565;
    public static int p_list_fold_down = 0x7f080566;
    public static int p_list_fold_up = 0x7f080567;
    public static int p_menubar_office_close_selected = 0x7f080568;
    public static int p_menubar_open_drawer = 0x7f080569;
    public static int p_workspace_ect_insert_selected = 0x7f08056a;
    public static int p_workspace_ect_insert_unselected = 0x7f08056b;
    public static int progress_bar = 0x7f08056f;
    public static int progress_bar_complete = 0x7f080570;
    public static int progress_dialog_push_button = 0x7f080571;
    public static int radio_selected = 0x7f080572;
    public static int radio_unselected = 0x7f080573;
    public static int selected_indicator = 0x7f080577;
    public static int slider_transparent_tile = 0x7f080578;
    public static int sm_3drotationlist = 0x7f080579;
    public static int sm_add = 0x7f08057d;
    public static int sm_alignbottom = 0x7f080581;
    public static int sm_aligncellhorizspaceequal = 0x7f080582;
    public static int sm_aligncellvertspaceequal = 0x7f080583;
    public static int sm_aligncenter = 0x7f080584;
    public static int sm_alignhorizspaceequal = 0x7f080585;
    public static int sm_alignleft = 0x7f080586;
    public static int sm_alignmiddle = 0x7f080587;
    public static int sm_alignright = 0x7f080588;
    public static int sm_alignstyle_vert_bottom = 0x7f080589;
    public static int sm_alignstyle_vert_bottom_center = 0x7f08058a;
    public static int sm_alignstyle_vert_center = 0x7f08058b;
    public static int sm_alignstyle_vert_center_center = 0x7f08058c;
    public static int sm_alignstyle_vert_top = 0x7f08058d;
    public static int sm_alignstyle_vert_top_center = 0x7f08058e;
    public static int sm_alignstylebottom = 0x7f08058f;
    public static int sm_alignstylemiddle = 0x7f080590;
    public static int sm_alignstyletop = 0x7f080591;
    public static int sm_aligntop = 0x7f080592;
    public static int sm_alignvertspaceequal = 0x7f080593;
    public static int sm_angle = 0x7f080594;
    /**
     * This is the largest gap in the list. It goes from 0x7f080594 on the previous line to
     * 0x7f080670, a difference of 0xdc, which is 220. It shows again that neighbouring names can
     * have distant IDs.
     */
    public static int sm_applytableoption = 0x7f080670;
    public static int sm_areabyrows = 0x7f080671;
    public static int sm_areabytext = 0x7f080672;
    public static int sm_arrowstylelist = 0x7f080673;
    public static int sm_arteffects_style = 0x7f080674;
    public static int sm_attachtextbox = 0x7f080676;
    public static int sm_balloons = 0x7f08067a;
    public static int sm_behindtext = 0x7f08067b;
    public static int sm_blockaverage = 0x7f08067c;
    public static int sm_blockaveragedlg = 0x7f08067d;
    public static int sm_blockcalculation = 0x7f08067e;
    public static int sm_blockproduct = 0x7f08067f;
    public static int sm_blocksum = 0x7f080680;
    public static int sm_blocksumdlg = 0x7f080681;
    public static int sm_bold = 0x7f080682;
    public static int sm_bookmarkdlg = 0x7f080683;
    public static int sm_border_all = 0x7f080684;
    public static int sm_border_bottom = 0x7f080685;
    public static int sm_border_cross = 0x7f080688;
    public static int sm_border_diagdown = 0x7f080689;
    public static int sm_border_diagup = 0x7f08068a;
    public static int sm_border_horz_inside = 0x7f08068b;
    public static int sm_border_left = 0x7f08068c;
    public static int sm_border_none = 0x7f08068d;
    public static int sm_border_right = 0x7f08068f;
    public static int sm_border_top = 0x7f080690;
    public static int sm_border_vert_inside = 0x7f080694;
    public static int sm_brightnesslist = 0x7f080696;
    public static int sm_calctype = 0x7f08069b;
    public static int sm_camerapicture = 0x7f08069c;
    public static int sm_cameravideo = 0x7f08069d;
    public static int sm_cell_pagebreak = 0x7f0806a1;
    public static int sm_changechartrowcol = 0x7f0806bd;
    public static int sm_changedlineprev_left = 0x7f0806be;
    public static int sm_changedlineprev_none = 0x7f0806bf;
    public static int sm_changedlineprev_outside = 0x7f0806c0;
    public static int sm_changedlineprev_right = 0x7f0806c1;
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
    public static int sm_colortype_graysscale = 0x7f0806df;
    public static int sm_columnleft = 0x7f0806e0;
    public static int sm_columnone = 0x7f0806e1;
    public static int sm_columnright = 0x7f0806e2;
    public static int sm_columnthree = 0x7f0806e3;
    public static int sm_columntwo = 0x7f0806e4;
    public static int sm_colwidthdlg = 0x7f0806e5;
    public static int sm_composecharsdlg = 0x7f0806e6;
    public static int sm_configdlg = 0x7f0806f6;
    public static int sm_confirm = 0x7f0806f7;
    public static int sm_contrastlist = 0x7f0806f8;
    public static int sm_convertchart = 0x7f0806f9;
    public static int sm_copy = 0x7f0806fa;
    public static int sm_copyproperty = 0x7f0806fb;
    public static int sm_copyshapeformat = 0x7f0806fc;
    public static int sm_crop = 0x7f080706;
    public static int sm_croptoshapegroup = 0x7f080707;
    public static int sm_cut = 0x7f080713;
    public static int sm_dashstylelist = 0x7f080714;
    public static int sm_datetimedlg = 0x7f08071e;
    public static int sm_dblstrikeout = 0x7f080720;
    public static int sm_del = 0x7f080723;
    public static int sm_delete = 0x7f080724;
    public static int sm_deleteallmemo = 0x7f080725;
    public static int sm_deletectrlmarkdlg = 0x7f080727;
    public static int sm_deletememo = 0x7f080729;
    public static int sm_deleteobject = 0x7f08072a;
    public static int sm_detachcaption = 0x7f08072e;
    public static int sm_dictionary = 0x7f08072f;
    public static int sm_dlg_chart_edit_del_all = 0x7f080731;
    public static int sm_dlg_custom_show_add_list = 0x7f080732;
    public static int sm_dlg_custom_show_del_list = 0x7f080736;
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
    public static int sm_editmemo = 0x7f080747;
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
    public static int sm_exchangenotedlg = 0x7f080755;
    public static int sm_exit = 0x7f080756;
    public static int sm_fillcolor = 0x7f08075a;
    public static int sm_finddlg = 0x7f08075d;
    public static int sm_findreplacedlg = 0x7f08075e;
    public static int sm_flipx = 0x7f080761;
    public static int sm_flipy = 0x7f080762;
    public static int sm_fontdlg = 0x7f080763;
    public static int sm_fontsizedec = 0x7f080764;
    public static int sm_fontsizeinc = 0x7f080765;
    public static int sm_footerlist = 0x7f080766;
    public static int sm_freedrawdeleteall = 0x7f080768;
    public static int sm_freedrawdetectshapes = 0x7f080769;
    public static int sm_freedrawnext = 0x7f08076a;
    public static int sm_freedrawnext_selected = 0x7f08076b;
    public static int sm_freedrawprev = 0x7f08076c;
    public static int sm_freedrawprev_selected = 0x7f08076d;
    public static int sm_functiondlg = 0x7f080772;
    public static int sm_functionsumdlg = 0x7f080773;
    public static int sm_gallery = 0x7f080774;
    public static int sm_gallerypicture = 0x7f080775;
    public static int sm_galleryvideo = 0x7f080776;
    public static int sm_group = 0x7f080783;
    public static int sm_gutter_both = 0x7f080784;
    public static int sm_gutter_normal = 0x7f080785;
    public static int sm_gutter_top = 0x7f080786;
    public static int sm_headerfooterdelete = 0x7f080788;
    public static int sm_headerfooterdlg = 0x7f080789;
    public static int sm_headerfooternext = 0x7f08078a;
    public static int sm_headerfooterprev = 0x7f08078c;
    public static int sm_headerlist = 0x7f08078d;
    public static int sm_helpdlg = 0x7f08078e;
    public static int sm_hidecol = 0x7f08078f;
    public static int sm_hiderow = 0x7f080791;
    public static int sm_horizaverage = 0x7f080795;
    public static int sm_horizbarchart = 0x7f080796;
    public static int sm_horizchartaxis = 0x7f080797;
    public static int sm_horizchartaxistitle = 0x7f080798;
    public static int sm_horizproduct = 0x7f080799;
    public static int sm_horizsum = 0x7f08079a;
    public static int sm_hyperlinkdlg = 0x7f08079b;
    public static int sm_idiom = 0x7f08079c;
    public static int sm_indent = 0x7f08079e;
    public static int sm_info = 0x7f08079f;
    public static int sm_infrontoftext = 0x7f0807a1;
    public static int sm_inlinewithtext = 0x7f0807a3;
    public static int sm_insert = 0x7f0807a4;
    public static int sm_insertcaption = 0x7f0807a6;
    public static int sm_insertcclmark = 0x7f0807a7;
    public static int sm_insertchartlist = 0x7f0807aa;
    public static int sm_insertcol = 0x7f0807ab;
    public static int sm_insertcoldefbreak = 0x7f0807ac;
    public static int sm_insertcolnext = 0x7f0807ad;
    public static int sm_insertcolprev = 0x7f0807ae;
    public static int sm_insertcolumnbreak = 0x7f0807af;
    public static int sm_insertendnote = 0x7f0807b2;
    public static int sm_insertfootnote = 0x7f0807b3;
    public static int sm_insertfreedraw = 0x7f0807b4;
    public static int sm_inserthoriztextbox = 0x7f0807b5;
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
    public static int sm_insertsymboldlg = 0x7f0807c5;
    public static int sm_inserttabledlg = 0x7f0807c6;
    public static int sm_inserttexture = 0x7f0807c7;
    public static int sm_insertverttextbox = 0x7f0807c8;
    public static int sm_insertwordshoplist = 0x7f0807ca;
    public static int sm_intersectselection = 0x7f0807cc;
    public static int sm_italic = 0x7f0807cd;
    public static int sm_landscape = 0x7f0807cf;
    public static int sm_letterspacetodec = 0x7f0807d1;
    public static int sm_letterspacetoinc = 0x7f0807d2;
    public static int sm_linechart = 0x7f0807d4;
    public static int sm_linenumber = 0x7f0807d5;
    public static int sm_linespacelist = 0x7f0807d6;
    public static int sm_lockshapeobject = 0x7f0807d8;
    public static int sm_logical = 0x7f0807d9;
    public static int sm_masterpagedlg = 0x7f0807df;
    public static int sm_matrix = 0x7f0807e2;
    public static int sm_mb_chart = 0x7f0807e3;
    public static int sm_mb_chart_selected = 0x7f0807e4;
    public static int sm_mb_edit = 0x7f0807e5;
    public static int sm_mb_headerfooter = 0x7f0807ea;
    public static int sm_mb_headerfooter_selected = 0x7f0807eb;
    public static int sm_mb_insert = 0x7f0807ec;
    public static int sm_mb_picture = 0x7f0807ef;
    public static int sm_mb_picture_selected = 0x7f0807f0;
    public static int sm_mb_redo = 0x7f0807f1;
    public static int sm_mb_shape = 0x7f0807f2;
    public static int sm_mb_shape_selected = 0x7f0807f3;
    public static int sm_mb_table = 0x7f0807f6;
    public static int sm_mb_table_selected = 0x7f0807f7;
    public static int sm_mb_undo = 0x7f0807f8;
    public static int sm_mb_wordshop = 0x7f0807f9;
    public static int sm_mb_wordshop_selected = 0x7f0807fa;
    public static int sm_mb_ws_edit = 0x7f0807fc;
    public static int sm_mb_ws_insert = 0x7f0807fd;
    public static int sm_memoshapedlg = 0x7f0807fe;
    public static int sm_mergecell = 0x7f080802;
    public static int sm_mergetable = 0x7f080805;
    public static int sm_modify = 0x7f080807;
    public static int sm_move_down = 0x7f080808;
    public static int sm_move_up = 0x7f080809;
    public static int sm_movefooter = 0x7f08080b;
    public static int sm_moveheader = 0x7f08080c;
    public static int sm_new = 0x7f08080e;
    public static int sm_newnumberdlg = 0x7f08080f;
    public static int sm_newparanumber = 0x7f080810;
    public static int sm_nextmemo = 0x7f080813;
    public static int sm_normal = 0x7f080815;
    public static int sm_notablestyle = 0x7f080817;
    public static int sm_numberbullet = 0x7f08081a;
    public static int sm_numberbulletleveldown = 0x7f08081b;
    public static int sm_numberbulletlevelup = 0x7f08081c;
    public static int sm_objectpropertydlg = 0x7f08081e;
    public static int sm_opendlg = 0x7f08081f;
    public static int sm_openhyperlink = 0x7f080820;
    public static int sm_orderback = 0x7f080822;
    public static int sm_orderfirst = 0x7f080823;
    public static int sm_orderfront = 0x7f080824;
    public static int sm_orderlast = 0x7f080825;
    public static int sm_originpicture = 0x7f080826;
    public static int sm_outdent = 0x7f080829;
    public static int sm_outline = 0x7f08082a;
    public static int sm_outlinecolor = 0x7f08082b;
    public static int sm_outlinenumberdlg = 0x7f08082e;
    public static int sm_p_dlg_custom_show_add_list = 0x7f080830;
    public static int sm_p_dlg_custom_show_add_list_selected = 0x7f080831;
    public static int sm_p_dlg_custom_show_del_list = 0x7f080832;
    public static int sm_p_dlg_custom_show_del_list_selected = 0x7f080833;
    public static int sm_p_finddlg = 0x7f080834;
    /**
     * Entries ending in _selected sit right after their base name with an ID one higher
     * (0x7f080835, then 0x7f080836). That closeness comes only from the name ordering and is not a
     * rule callers may rely on.
     */
    public static int sm_p_findreplacedlg = 0x7f080835;
    public static int sm_p_findreplacedlg_selected = 0x7f080836;
    public static int sm_p_mb_back = 0x7f080837;
    public static int sm_p_mb_back_selected = 0x7f080838;
    public static int sm_p_mb_chart = 0x7f080839;
    public static int sm_p_mb_chart_selected = 0x7f08083a;
    public static int sm_p_mb_data_selected_b = 0x7f08083d;
    public static int sm_p_mb_delete = 0x7f08083e;
    public static int sm_p_mb_delete_selected = 0x7f08083f;
    public static int sm_p_mb_edit = 0x7f080840;
    public static int sm_p_mb_edit_selected = 0x7f080841;
    public static int sm_p_mb_edit_selected_b = 0x7f080842;
    public static int sm_p_mb_insert = 0x7f080844;
    public static int sm_p_mb_insert_selected = 0x7f080845;
    public static int sm_p_mb_insert_selected_b = 0x7f080846;
    public static int sm_p_mb_more = 0x7f080847;
    public static int sm_p_mb_more_selected = 0x7f080848;
    public static int sm_p_mb_picture = 0x7f08084a;
    public static int sm_p_mb_picture_selected = 0x7f08084b;
    public static int sm_p_mb_redo = 0x7f08084c;
    public static int sm_p_mb_redo_selected = 0x7f08084d;
    public static int sm_p_mb_replace = 0x7f08084e;
    public static int sm_p_mb_replace_all = 0x7f08084f;
    public static int sm_p_mb_replace_all_selected = 0x7f080850;
    public static int sm_p_mb_replace_selected = 0x7f080851;
    public static int sm_p_mb_shape = 0x7f080852;
    public static int sm_p_mb_shape_selected = 0x7f080853;
    public static int sm_p_mb_table = 0x7f080857;
    public static int sm_p_mb_table_selected = 0x7f080858;
    public static int sm_p_mb_undo = 0x7f080859;
    public static int sm_p_mb_undo_selected = 0x7f08085a;
    public static int sm_p_mb_view = 0x7f08085b;
    public static int sm_p_ws_chart_selected = 0x7f08085e;
    public static int sm_p_ws_edit_view = 0x7f08085f;
    public static int sm_p_ws_edit_view_selected = 0x7f080860;
    public static int sm_p_ws_header_footer = 0x7f080865;
    public static int sm_p_ws_header_footer_selected = 0x7f080866;
    public static int sm_p_ws_picture_selected = 0x7f08086b;
    public static int sm_p_ws_shape_selected = 0x7f08086c;
    public static int sm_p_ws_table_selected = 0x7f080871;
    public static int sm_pageborderfilldlg = 0x7f080877;
    public static int sm_pagebreak_none = 0x7f080879;
    public static int sm_pagedirection = 0x7f08087b;
    public static int sm_pagehidingdlg = 0x7f08087c;
    public static int sm_pagenumbershape = 0x7f080885;
    public static int sm_paraalign = 0x7f080887;
    public static int sm_paraboth = 0x7f080888;
    public static int sm_paracenter = 0x7f080889;
    public static int sm_paradistribution = 0x7f08088d;
    public static int sm_paradiv = 0x7f08088e;
    public static int sm_paradlg = 0x7f08088f;
    public static int sm_paraleft = 0x7f080890;
    public static int sm_paranumberdlg = 0x7f080891;
    public static int sm_pararight = 0x7f080892;
    public static int sm_parashapeindentnegative = 0x7f080893;
    public static int sm_parashapeindentpositive = 0x7f080894;
    public static int sm_paste = 0x7f080896;
    public static int sm_pasteproperty = 0x7f080898;
    public static int sm_pasteshapeformat = 0x7f080899;
    public static int sm_pattern = 0x7f08089b;
    public static int sm_penwidthstylelist = 0x7f08089d;
    public static int sm_pgnpos_bottom_center = 0x7f08089e;
    public static int sm_pgnpos_bottom_left = 0x7f08089f;
    public static int sm_pgnpos_bottom_right = 0x7f0808a0;
    public static int sm_pgnpos_inside_bottom = 0x7f0808a1;
    public static int sm_pgnpos_inside_top = 0x7f0808a2;
    public static int sm_pgnpos_outside_bottom = 0x7f0808a3;
    public static int sm_pgnpos_outside_top = 0x7f0808a4;
    public static int sm_pgnpos_top_center = 0x7f0808a5;
    public static int sm_pgnpos_top_left = 0x7f0808a6;
    public static int sm_pgnpos_top_right = 0x7f0808a7;
    public static int sm_pictureblackandwhite = 0x7f0808a9;
    public static int sm_pictureborderstylelist = 0x7f0808aa;
    public static int sm_picturechange = 0x7f0808ab;
    public static int sm_picturecompressdlg = 0x7f0808ac;
    public static int sm_pictureeffect = 0x7f0808ad;
    public static int sm_picturegrayscale = 0x7f0808ae;
    public static int sm_picturewatermark = 0x7f0808af;
    public static int sm_piechart = 0x7f0808b0;
    public static int sm_portrait = 0x7f0808b4;
    public static int sm_preview = 0x7f0808b5;
    public static int sm_prevmemo = 0x7f0808c1;
    public static int sm_printdlg = 0x7f0808c3;
    public static int sm_recalcpagecount = 0x7f0808d0;
    public static int sm_recolorlist = 0x7f0808d2;
    public static int sm_redo = 0x7f0808d3;
    public static int sm_removecol = 0x7f0808da;
    public static int sm_removehyperlink = 0x7f0808dc;
    public static int sm_removerow = 0x7f0808de;
    public static int sm_removerowcol = 0x7f0808df;
    public static int sm_replace = 0x7f0808e4;
    public static int sm_rotate270 = 0x7f0808e8;
    public static int sm_rotate90 = 0x7f0808e9;
    public static int sm_rowheightdlg = 0x7f0808ed;
    public static int sm_saveasdlg = 0x7f0808ee;
    public static int sm_saveaspdfdlg = 0x7f0808ef;
    public static int sm_savedlg = 0x7f0808f0;
    public static int sm_scatterchart = 0x7f0808f1;
    public static int sm_sectextvertall = 0x7f0808f6;
    public static int sm_sectextvertdlg = 0x7f0808f7;
    public static int sm_sectextvertkor = 0x7f0808f8;
    public static int sm_sectiondlg = 0x7f0808fd;
    public static int sm_selectall = 0x7f0808ff;
    public static int sm_selectcell = 0x7f080903;
    public static int sm_selectmulticell = 0x7f080904;
    public static int sm_selectshapeobject = 0x7f080905;
    public static int sm_selecttable = 0x7f080906;
    public static int sm_sendfiledlg = 0x7f080908;
    public static int sm_setuppagedlg = 0x7f080912;
    public static int sm_shapealignheight = 0x7f080915;
    public static int sm_shapealignsize = 0x7f080916;
    public static int sm_shapealignwidth = 0x7f080917;
    public static int sm_shapebevellist = 0x7f080918;
    public static int sm_shapeformat = 0x7f080919;
    public static int sm_shapeglowlist = 0x7f08091a;
    public static int sm_shapereflectionlist = 0x7f08091b;
    public static int sm_shaperotate = 0x7f08091c;
    public static int sm_shapeshading = 0x7f08091d;
    public static int sm_shapeshadowlist = 0x7f08091e;
    public static int sm_shapesize = 0x7f08091f;
    public static int sm_shapesoftedgelist = 0x7f080920;
    public static int sm_shapestylelist = 0x7f080921;
    public static int sm_sharetext = 0x7f080922;
    public static int sm_showallmemo = 0x7f080925;
    public static int sm_showgrid = 0x7f080929;
    public static int sm_showhidegroup = 0x7f08092a;
    public static int sm_showmemoguideline = 0x7f08092c;
    public static int sm_showshapeguideline = 0x7f08092e;
    /**
     * The twenty numbered entries from _sign01 to _sign20 run without a break, from 0x7f08092f to
     * 0x7f080942. That is 0x13, or 19, steps for 20 names.
     */
    public static int sm_sign01 = 0x7f08092f;
    public static int sm_sign02 = 0x7f080930;
    public static int sm_sign03 = 0x7f080931;
    public static int sm_sign04 = 0x7f080932;
    public static int sm_sign05 = 0x7f080933;
    public static int sm_sign06 = 0x7f080934;
    public static int sm_sign07 = 0x7f080935;
    public static int sm_sign08 = 0x7f080936;
    public static int sm_sign09 = 0x7f080937;
    public static int sm_sign10 = 0x7f080938;
    public static int sm_sign11 = 0x7f080939;
    public static int sm_sign12 = 0x7f08093a;
    public static int sm_sign13 = 0x7f08093b;
    public static int sm_sign14 = 0x7f08093c;
    public static int sm_sign15 = 0x7f08093d;
    public static int sm_sign16 = 0x7f08093e;
    public static int sm_sign17 = 0x7f08093f;
    public static int sm_sign18 = 0x7f080940;
    public static int sm_sign19 = 0x7f080941;
    public static int sm_sign20 = 0x7f080942;
    public static int sm_sketch_effects_style = 0x7f080943;
    public static int sm_softportrait_effects_style = 0x7f080950;
    public static int sm_solidbrush = 0x7f080951;
    public static int sm_specialpastedlg = 0x7f080955;
    public static int sm_spell_config = 0x7f080956;
    public static int sm_spell_insert_dic = 0x7f080957;
    public static int sm_spell_status_01 = 0x7f080958;
    public static int sm_spell_status_02 = 0x7f080959;
    public static int sm_spell_status_03 = 0x7f08095a;
    public static int sm_spellingdlg = 0x7f08095b;
    public static int sm_splitcell = 0x7f08095c;
    public static int sm_splittable = 0x7f08095d;
    public static int sm_square = 0x7f08095f;
    public static int sm_strikeout = 0x7f080965;
    public static int sm_strikeout_color = 0x7f080966;
    public static int sm_styledlg = 0x7f080968;
    public static int sm_subscript = 0x7f080969;
    public static int sm_superscript = 0x7f08096a;
    public static int sm_symbol = 0x7f08096b;
    public static int sm_symbolbullet = 0x7f08096c;
    public static int sm_table_pagebreak = 0x7f080970;
    public static int sm_tableautofill = 0x7f080973;
    public static int sm_tableborder = 0x7f080974;
    public static int sm_tableguideline = 0x7f080979;
    public static int sm_tableproperties = 0x7f08097b;
    public static int sm_tablestylelist = 0x7f08097c;
    public static int sm_templatedlg = 0x7f08097d;
    public static int sm_textboxhorz = 0x7f08097e;
    public static int sm_textcolor = 0x7f08097f;
    public static int sm_textdirection = 0x7f080980;
    public static int sm_textdirection_vertical = 0x7f080986;
    public static int sm_textdirectionhoriz = 0x7f080987;
    public static int sm_textdirectionvert = 0x7f08098b;
    public static int sm_texteffect = 0x7f08098c;
    public static int sm_textglowlist = 0x7f08098d;
    public static int sm_textoutlinecolor = 0x7f08098e;
    public static int sm_textreflectionlist = 0x7f08098f;
    public static int sm_textshadow = 0x7f080990;
    public static int sm_textshadowlist = 0x7f080991;
    public static int sm_textstylelist = 0x7f080992;
    public static int sm_texttospeech = 0x7f080993;
    public static int sm_texttransform = 0x7f080994;
    public static int sm_thousandsseparator = 0x7f080997;
    public static int sm_togglegrid = 0x7f0809a0;
    public static int sm_togglepagenumber = 0x7f0809a1;
    public static int sm_toggleruler = 0x7f0809a4;
    public static int sm_tohanjadlg = 0x7f0809a7;
    public static int sm_topandbottom = 0x7f0809a8;
    public static int sm_underline = 0x7f0809b0;
    public static int sm_underlinecolor = 0x7f0809b2;
    public static int sm_undo = 0x7f0809b3;
    public static int sm_ungroup = 0x7f0809b4;
    public static int sm_unlockshapeobjectall = 0x7f0809b6;
    public static int sm_vertaverage = 0x7f0809b8;
    public static int sm_vertbarchart = 0x7f0809b9;
    public static int sm_vertchartaxis = 0x7f0809ba;
    public static int sm_vertchartaxistitle = 0x7f0809bb;
    public static int sm_vertproduct = 0x7f0809bc;
    public static int sm_vertsum = 0x7f0809bd;
    public static int sm_viewoptionctrlmark = 0x7f0809c4;
    public static int sm_viewoptionguideline = 0x7f0809c5;
    public static int sm_viewoptionmemo = 0x7f0809c6;
    public static int sm_viewoptionpaper = 0x7f0809c7;
    public static int sm_viewoptionparamark = 0x7f0809c8;
    public static int sm_viewoptionpicture = 0x7f0809c9;
    public static int sm_workspace_textproperty = 0x7f0809d0;
    public static int sm_workspace_textproperty_selected = 0x7f0809d1;
    public static int sm_ws_black_white = 0x7f0809d5;
    public static int sm_ws_grayscale = 0x7f0809d6;
    public static int sm_ws_paradlg = 0x7f0809d7;
    public static int sm_ws_paradlg_selected = 0x7f0809d8;
    public static int sm_ws_review = 0x7f0809d9;
    public static int sm_ws_review_selected = 0x7f0809da;
    public static int sm_ws_sepia = 0x7f0809db;
    public static int sm_ws_setuppagedlg = 0x7f0809dc;
    public static int sm_ws_setuppagedlg_selected = 0x7f0809dd;
    public static int sm_ws_spreadalignment = 0x7f0809de;
    public static int sm_wsalignmentboth = 0x7f0809df;
    public static int sm_wsalignmentbottomcentered = 0x7f0809e0;
    public static int sm_wsalignmentcenter = 0x7f0809e1;
    public static int sm_wsalignmentdistribution = 0x7f0809e2;
    public static int sm_wsalignmentleft = 0x7f0809e3;
    public static int sm_wsalignmentmidcentered = 0x7f0809e4;
    public static int sm_wsalignmentright = 0x7f0809e5;
    public static int sm_wsalignmenttopcentered = 0x7f0809e6;
    public static int sm_wsbackground = 0x7f0809e7;
    public static int sm_wsgradientbrush = 0x7f0809e8;
    public static int sm_wsobjectgradientpresetcombo = 0x7f0809e9;
    public static int sm_wspencap1 = 0x7f0809ea;
    public static int sm_wspencap2 = 0x7f0809eb;
    public static int sm_wspencap3 = 0x7f0809ec;
    public static int sm_wspenjoin1 = 0x7f0809ed;
    public static int sm_wspenjoin2 = 0x7f0809ee;
    public static int sm_wspenjoin3 = 0x7f0809ef;
    public static int sm_zoom100 = 0x7f0809f0;
    public static int sm_zoomdec = 0x7f0809f1;
    public static int sm_zoomdlg = 0x7f0809f2;
    public static int sm_zoominc = 0x7f0809f4;
    public static int sm_zoomwidth = 0x7f0809f5;
    public static int splash_hwp = 0x7f080a0c;
    public static int test_level_drawable = 0x7f080a1a;
    public static int toolbox_foldbtn_down = 0x7f080a76;
    public static int toolbox_foldbtn_up = 0x7f080a77;
    public static int toolbox_scroll_next = 0x7f080a78;
    public static int toolbox_scroll_prev = 0x7f080a79;
    public static int toolbox_shadow = 0x7f080a7a;
    public static int tooltip_frame_dark = 0x7f080a7b;
    public static int tooltip_frame_light = 0x7f080a7c;
    public static int tw_pointer_scroll_hovering_spen_pointer01_dark = 0x7f080adf;
    public static int tw_pointer_scroll_hovering_spen_pointer03_dark = 0x7f080ae0;
    public static int tw_pointer_scroll_hovering_spen_pointer05_dark = 0x7f080ae1;
    public static int tw_pointer_scroll_hovering_spen_pointer07_dark = 0x7f080ae2;
    public static int unselected_indicator = 0x7f080ae7;
    public static int workspace_function_selected = 0x7f080ae8;
    public static int workspace_function_unselected = 0x7f080ae9;
    public static int workspace_navigation_expander = 0x7f080aea;
    public static int workspace_printdlg = 0x7f080aeb;
    public static int workspace_printdlg_selected = 0x7f080aec;
    public static int workspace_shape_align_selected = 0x7f080aed;
    public static int workspace_shape_align_unselected = 0x7f080aee;
    public static int workspace_shape_outline_selected = 0x7f080aef;
    public static int workspace_shape_outline_unselected = 0x7f080af0;
    public static int workspace_table_insert_selected = 0x7f080af1;
    public static int workspace_text_draw_selected = 0x7f080af2;
    public static int workspace_text_draw_unselected = 0x7f080af3;
    public static int ws_gradient_add_endpoint = 0x7f080b14;
    /**
     * This is the highest value in the list: 0x7f080b15 is 2131230720 + 2837 = 2131233557 in
     * decimal. Any field added after it in name order must take a larger value to keep the list
     * strictly increasing.
     */
    public static int ws_gradient_delete_endpoint = 0x7f080b15;
}

// String resource IDs for the dialogs, grids and pages of the Common and
// HncOfficeAction components.
public static final class string {
  
	// Common/HncActionDialog
	public static int Common___HncActionDialog___HncActionDialog___IDD_CODE_TABLE_HWP97_MODELESS_IDC_STATIC_HNC_DOMAIN2 = 0x7f130000;
	/**
	 * Each ID packs three fields into one int: 0x7f in the top byte, 0x13 in the next byte, and an
	 * entry index in the low 16 bits. For example, 0x7f130001 is entry 1 and 0x7f1300a7 is entry
	 * 167.
	 */
	public static int Common___HncActionDialog___HncActionDialog___IDD_CODE_TABLE_HWP97_MODELESS_IDC_STATIC_HNC_UNICODE2 = 0x7f130001;
	/**
	 * These fields are static but not final, so they are not constant expressions. They cannot be
	 * used as switch case labels, and any assignment changes which string every later reader looks
	 * up.
	 */
	public static int Common___HncActionDialog___HncActionDialog___IDD_SHEET_CODE_TABLE_MODELESS_CAPTION = 0x7f130002;
	/**
	 * Within a group, entries follow the character order of their names, not the order of the
	 * dialog. IDOK (0x7f130003) comes after CAPTION (0x7f130002) because 'I' sorts after 'C'.
	 */
	public static int Common___HncActionDialog___HncActionDialog___IDD_SHEET_CODE_TABLE_MODELESS_IDOK = 0x7f130003;
	public static int Common___HncActionDialog___HncActionDialog___STRINGTABLE_IDS_CODETABLE_USER_TITLE2 = 0x7f130004;
	public static int Common___HncActionDialog___HncActionDialog___STRINGTABLE_IDS_UNICODE_TITLE2 = 0x7f130005;


	// Common/HncAtlExt
	public static int Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA = 0x7f130006;
	/**
	 * The _NO and _YES names extend IDC_CLEAR_DATA, so they sort directly after it. They take the
	 * next two indices: 0x07 and 0x08.
	 */
	public static int Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA_NO = 0x7f130007;
	public static int Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA_YES = 0x7f130008;
	/**
	 * The Hanja dialog IDs run from 0x7f130009 to 0x7f13000d. IDOK comes last because "IDO" sorts
	 * after "IDC".
	 */
	public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_CAPTION = 0x7f130009;
	public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDCANCEL = 0x7f13000a;
	public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_SKIP = 0x7f13000b;
	public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_STATIC_HANJALIST = 0x7f13000c;
	public static int Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDOK = 0x7f13000d;

	/**
	 * From here on, names are ordered as strings, not as numbers. RANGE0 is 0x7f13000f, RANGE1 is
	 * 0x7f130010 and RANGE10 is 0x7f130011, while RANGE2 only appears at 0x7f13001d. Adding n to
	 * the RANGE0 ID therefore does not give the ID of RANGEn. Each range string must be referenced
	 * by its own field.
	 */
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDM_EDITCTRL_DELETE = 0x7f13000e;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE0 = 0x7f13000f;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE1 = 0x7f130010;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE10 = 0x7f130011;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE11 = 0x7f130012;
	/**
	 * RANGE11_1 sorts after RANGE11 (a name sorts after its own prefix) and before RANGE12 ('1'
	 * comes before '2'). That places it at 0x13, between 0x12 and 0x14.
	 */
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE11_1 = 0x7f130013;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE12 = 0x7f130014;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE12_1 = 0x7f130015;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE13 = 0x7f130016;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE14 = 0x7f130017;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE15 = 0x7f130018;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE16 = 0x7f130019;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE17 = 0x7f13001a;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE18 = 0x7f13001b;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE19 = 0x7f13001c;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE2 = 0x7f13001d;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE20 = 0x7f13001e;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE21 = 0x7f13001f;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE22 = 0x7f130020;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE23 = 0x7f130021;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE24 = 0x7f130022;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE25 = 0x7f130023;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE26 = 0x7f130024;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE27 = 0x7f130025;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE28 = 0x7f130026;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE29 = 0x7f130027;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE29_1 = 0x7f130028;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE3 = 0x7f130029;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE30 = 0x7f13002a;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE31 = 0x7f13002b;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE32 = 0x7f13002c;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33 = 0x7f13002d;
	/**
	 * The RANGE33 suffixes _1 to _4 take four consecutive indices, 0x2e to 0x31. RANGE34 therefore
	 * lands at 0x32 rather than right after RANGE33 at 0x2d.
	 */
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_1 = 0x7f13002e;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_2 = 0x7f13002f;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_3 = 0x7f130030;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE33_4 = 0x7f130031;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE34 = 0x7f130032;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35 = 0x7f130033;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_1 = 0x7f130034;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_2 = 0x7f130035;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_3 = 0x7f130036;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_4 = 0x7f130037;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_5 = 0x7f130038;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_6 = 0x7f130039;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_7 = 0x7f13003a;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_8 = 0x7f13003b;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE35_9 = 0x7f13003c;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE36 = 0x7f13003d;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE37 = 0x7f13003e;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE38 = 0x7f13003f;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE39 = 0x7f130040;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE4 = 0x7f130041;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE40 = 0x7f130042;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE41 = 0x7f130043;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE42 = 0x7f130044;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE43 = 0x7f130045;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE44 = 0x7f130046;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE45 = 0x7f130047;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE46 = 0x7f130048;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE47 = 0x7f130049;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE48 = 0x7f13004a;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE49 = 0x7f13004b;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE5 = 0x7f13004c;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE50 = 0x7f13004d;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE51 = 0x7f13004e;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE52 = 0x7f13004f;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE53 = 0x7f130050;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE54 = 0x7f130051;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE54_1 = 0x7f130052;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE54_2 = 0x7f130053;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55 = 0x7f130054;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_1 = 0x7f130055;
	/**
	 * String order puts RANGE55_10 and RANGE55_11 (0x56, 0x57) ahead of RANGE55_2 (0x58). A loop
	 * over suffixes 1 to 11 cannot step through these IDs by adding one each time.
	 */
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_10 = 0x7f130056;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_11 = 0x7f130057;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_2 = 0x7f130058;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_3 = 0x7f130059;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_4 = 0x7f13005a;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_5 = 0x7f13005b;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_6 = 0x7f13005c;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_7 = 0x7f13005d;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_8 = 0x7f13005e;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE55_9 = 0x7f13005f;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE56 = 0x7f130060;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE57 = 0x7f130061;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE57_1 = 0x7f130062;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE58 = 0x7f130063;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE59 = 0x7f130064;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE6 = 0x7f130065;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE60 = 0x7f130066;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE61 = 0x7f130067;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE62 = 0x7f130068;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE63 = 0x7f130069;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE64 = 0x7f13006a;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE64_1 = 0x7f13006b;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE64_2 = 0x7f13006c;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE65 = 0x7f13006d;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE66 = 0x7f13006e;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE67 = 0x7f13006f;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE67_1 = 0x7f130070;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE68 = 0x7f130071;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE69 = 0x7f130072;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE7 = 0x7f130073;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70 = 0x7f130074;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_1 = 0x7f130075;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_2 = 0x7f130076;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_3 = 0x7f130077;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_4 = 0x7f130078;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE70_5 = 0x7f130079;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE71 = 0x7f13007a;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE71_1 = 0x7f13007b;
	/**
	 * RANGE73 directly follows RANGE71_1, at 0x7c after 0x7b. The number in a name and the entry
	 * index do not track each other, so no offset arithmetic holds across this list.
	 */
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE73 = 0x7f13007c;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE74 = 0x7f13007d;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE75 = 0x7f13007e;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE75_1 = 0x7f13007f;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE76 = 0x7f130080;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE77 = 0x7f130081;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE78 = 0x7f130082;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE79 = 0x7f130083;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE8 = 0x7f130084;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE80 = 0x7f130085;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE80_1 = 0x7f130086;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_CODE_RANGE9 = 0x7f130087;
	/**
	 * IDS_SHEET_CODE and the two names after it sort after every IDS_CODE_RANGE name because 'S'
	 * and 'T' come after 'C'. That is why they follow RANGE9 at 0x88 to 0x8a.
	 */
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_SHEET_CODE = 0x7f130088;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_TRANS_HANJA_ERROR_MSG = 0x7f130089;
	public static int Common___HncAtlExt___HncATLExt___STRINGTABLE_IDS_USER_CODE_ADD = 0x7f13008a;
	/**
	 * These names use a lowercase "hncATLExt". Since 'h' (0x68) sorts after 'H' (0x48), this block
	 * follows every "HncATLExt" entry at 0x8b and up, away from the grid-dialog clear-data IDs at
	 * 0x06 to 0x08. The two spellings are distinct Java identifiers and distinct IDs, so referring
	 * to one where the other is meant fetches a different string.
	 */
	public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_CAPTION = 0x7f13008b;
	public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_DELETE_COLUMN = 0x7f13008c;
	public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_DELETE_ROW = 0x7f13008d;
	public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_EMPTY_VALUE = 0x7f13008e;
	public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_INSERT_COLUMN = 0x7f13008f;
	public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_INSERT_ROW = 0x7f130090;
	public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_SWAP = 0x7f130091;
	public static int Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_STATIC = 0x7f130092;

	// Common/HncObject
	public static int Common___HncObject___XDrawObj___IDD_OBJECT_BROWSE = 0x7f130093;
	/**
	 * The XDrawObj object dialog takes six consecutive IDs, 0x93 to 0x98. CAPTION sorts after
	 * BROWSE, and FILE and HELP_MSG come before the IDCANCEL and IDOK buttons.
	 */
	public static int Common___HncObject___XDrawObj___IDD_OBJECT_CAPTION = 0x7f130094;
	public static int Common___HncObject___XDrawObj___IDD_OBJECT_FILE = 0x7f130095;
	public static int Common___HncObject___XDrawObj___IDD_OBJECT_HELP_MSG = 0x7f130096;
	public static int Common___HncObject___XDrawObj___IDD_OBJECT_IDCANCEL = 0x7f130097;
	public static int Common___HncObject___XDrawObj___IDD_OBJECT_IDOK = 0x7f130098;

	// Common/HncOfficeAction
	public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_CAPTION = 0x7f130099;
	/**
	 * The compress dialog runs from 0x99 to 0x9f. IDCANCEL (0x9a) sorts before the IDC_ check
	 * boxes because 'A' comes before '_'. IDOK comes last at 0x9f.
	 */
	public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDCANCEL = 0x7f13009a;
	public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_CHECK_COMPRESS_REMOVE_CROP_AREA = 0x7f13009b;
	public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_CHECK_COMPRESS_SAVE_AS_SCREEN = 0x7f13009c;
	public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_COMPRESS_ALL_OK = 0x7f13009d;
	public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_STATIC_COMPRESS_SAVE_OPTION = 0x7f13009e;
	public static int Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDOK = 0x7f13009f;

	/**
	 * The chart-text page starts at 0xa0, right after the compress dialog. IDs continue across
	 * component groups with no break in the index.
	 */
	public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_CAPTION = 0x7f1300a0;
	public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDCANCEL = 0x7f1300a1;
	public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_CHART_TEXT_BOLD = 0x7f1300a2;
	public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_CHART_TEXT_ITALIC = 0x7f1300a3;
	/**
	 * IDC_STATIC and its _1, _2 and _3 variants are four separate entries with distinct IDs (0xa4
	 * to 0xa7). The suffix is part of the name, and each label must be looked up by its own field.
	 */
	public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC = 0x7f1300a4;
	public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC_1 = 0x7f1300a5;
	public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC_2 = 0x7f1300a6;
	/**
	 * This is the highest ID in the class. Entries 0 through 167 (0x00 to 0xa7) are each used
	 * exactly once, so no two fields here share a value.
	 */
	public static int Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDC_STATIC_3 = 0x7f1300a7;
	/**
	 * Values go up by one in the same order as the field names sort. For example, RECTEDGE_ROUND
	 * is 0x7F130F16 and RECTEDGE_USER is 0x7F130F17. Adding, removing or renaming a string can
	 * shift every later value, so store or compare the field, never a copied number.
	 */
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_RECTEDGE_ROUND = 0x7F130F16;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_RADIO_RECTEDGE_USER = 0x7F130F17;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_SPIN_RECT_RATIO = 0x7F130F18;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ALPHA = 0x7F130F19;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARC = 0x7F130F1A;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARC_CHORD = 0x7F130F1B;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARC_NORMAL = 0x7F130F1C;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARC_PIE = 0x7F130F1D;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARROW = 0x7F130F1E;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ARROW_SIZE = 0x7F130F1F;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_END_ARROW = 0x7F130F20;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_END_ARROW_SIZE = 0x7F130F21;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_ETC = 0x7F130F22;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_LINE = 0x7F130F23;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_LINE_ALPHA = 0x7F130F24;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_LINE_ENDCAP = 0x7F130F25;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_LINE_WIDTH = 0x7F130F26;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_OBJLINE_COLOR = 0x7F130F27;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_OBJLINE_STYLE = 0x7F130F28;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_RECTEDGE_HALFCIRCLE = 0x7F130F29;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_RECTEDGE_RIGHT = 0x7F130F2A;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_RECTEDGE_ROUND = 0x7F130F2B;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_SQUARE = 0x7F130F2C;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_LINE_IDC_STATIC_START_ARROW = 0x7F130F2D;
	/**
	 * This starts the DRAWOBJ_SHADOW group, which directly follows the DRAWOBJ_LINE group with no
	 * gap between them. Here 0x7F130F2D is followed by 0x7F130F2E, so a group's range is fixed
	 * only by its neighbours in name order.
	 */
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_CAPTION = 0x7F130F2E;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_BUTTON_SHADOW_COLOR = 0x7F130F2F;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_ENLARGE = 0x7F130F30;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_NARROW = 0x7F130F31;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_NONE = 0x7F130F32;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_PARELLEL_LEFTBOTTOM = 0x7F130F33;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_PARELLEL_LEFTTOP = 0x7F130F34;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_PARELLEL_RIGHTBOTTOM = 0x7F130F35;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_PARELLEL_RIGHTTOP = 0x7F130F36;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_SHEAR_LEFTBOTTOM = 0x7F130F37;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_SHEAR_LEFTTOP = 0x7F130F38;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_SHEAR_RIGHTBOTTOM = 0x7F130F39;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_RADIO_DOSHADOW_TYPE_SHEAR_RIGHTTOP = 0x7F130F3A;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_DEFAULT = 0x7F130F3B;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_DOWN = 0x7F130F3C;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_LEFT = 0x7F130F3D;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_LOWERLEFT = 0x7F130F3E;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_LOWERRIGHT = 0x7F130F3F;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_RIGHT = 0x7F130F40;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_UP = 0x7F130F41;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_UPPERLEFT = 0x7F130F42;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_SHADOW_OFFSET_UPPERRIGHT = 0x7F130F43;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_OBJSHADOW_COLOR = 0x7F130F44;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_OBJSHADOW_OFFSET_X = 0x7F130F45;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_OBJSHADOW_OFFSET_Y = 0x7F130F46;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_SHADOW = 0x7F130F47;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_SHADOW_ALPHA = 0x7F130F48;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_SHADOW_ALPHASET = 0x7F130F49;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAWOBJ_SHADOW_IDC_STATIC_SHADOW_TYPE = 0x7F130F4A;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_CAPTION = 0x7F130F4B;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_SHAPE_OBJ_PROPERTY = 0x7F130F4C;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_TEXT_WRAP1 = 0x7F130F4D;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_TEXT_WRAP2 = 0x7F130F4E;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_TEXT_WRAP3 = 0x7F130F4F;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_BUTTON_TEXT_WRAP4 = 0x7F130F50;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_CHECK_TEXTBOX = 0x7F130F51;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_CHECK_TREAT_AS_CHAR = 0x7F130F52;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_CHECK_USE_MOUSE = 0x7F130F53;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_CREATOR_OBJ = 0x7F130F54;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_OBJ_ETC = 0x7F130F55;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_OBJ_HEIGHT = 0x7F130F56;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_OBJ_POS = 0x7F130F57;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_OBJ_SIZE = 0x7F130F58;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_OBJ_WIDTH = 0x7F130F59;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_RADIO_CREATION_TYPE_ARC = 0x7F130F5A;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_RADIO_CREATION_TYPE_ELLIPSE = 0x7F130F5B;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_RADIO_CREATION_TYPE_LINE = 0x7F130F5C;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_RADIO_CREATION_TYPE_RECT = 0x7F130F5D;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_CREATION_TYPE_ARC = 0x7F130F5E;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_CREATION_TYPE_ELLIPSE = 0x7F130F5F;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_CREATION_TYPE_LINE = 0x7F130F60;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_CREATION_TYPE_RECT = 0x7F130F61;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_HORZ = 0x7F130F62;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_HORZ_ALIGN = 0x7F130F63;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_HORZ_OF = 0x7F130F64;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_TEXT_FLOW = 0x7F130F65;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_TEXT_WRAP = 0x7F130F66;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_VERT = 0x7F130F67;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_VERT_ALIGN = 0x7F130F68;
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDC_STATIC_VERT_OF = 0x7F130F69;
	/**
	 * IDOK entries appear once per dialog prefix, as here, in the NEW category group and in
	 * GRID_OPTION. Each dialog reads its own field, even where the button text may match.
	 */
	public static int Hwp___Group3___ActionGroup3___IDD_DRAW_OBJECT_CREATE_IDOK = 0x7F130F6A;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_MODIFY_CAPTION = 0x7F130F6B;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_MODIFY_IDC_STATIC_CATEGORY_NAME = 0x7F130F6C;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_MODIFY_IDC_STATIC_CATEGORY_PATH = 0x7F130F6D;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_CAPTION = 0x7F130F6E;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDC_BUTTON_PATH = 0x7F130F6F;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDC_RADIO_CATEGORY_CREATE = 0x7F130F70;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDC_RADIO_CATEGORY_INSERT = 0x7F130F71;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDC_STATIC_CATEGORY_NAME = 0x7F130F72;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDC_STATIC_TEMPLATE_PATH = 0x7F130F73;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_CATEGORY_NEW_IDOK = 0x7F130F74;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_DOCMADANG_CAPTION = 0x7F130F75;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_DOCMADANG_IDC_LIST_DOC = 0x7F130F76;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_DOCMADANG_IDC_STATIC_STR_PREVIEW = 0x7F130F77;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_RECENT_CAPTION = 0x7F130F78;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_RECENT_IDC_LIST_RECENT = 0x7F130F79;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_RECENT_IDC_STATIC_STR_PREVIEW = 0x7F130F7A;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_SEARCH_CAPTION = 0x7F130F7B;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_SEARCH_IDC_BUTTON_SEARCH = 0x7F130F7C;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_SEARCH_IDC_STATIC_SEARCHFILE = 0x7F130F7D;
	public static int Hwp___Group3___ActionGroup3___IDD_FILETEMPLATE_SEARCH_IDC_STATIC_STR_PREVIEW = 0x7F130F7E;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_CAPTION = 0x7F130F7F;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_CHECK_SHOW_GRID = 0x7F130F80;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_ALIGN_PAGE = 0x7F130F81;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_IGNORE = 0x7F130F82;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_MAGNETIC = 0x7F130F83;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_ONGRID = 0x7F130F84;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_DOT = 0x7F130F85;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_HORZ = 0x7F130F86;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_HORZ_VERT = 0x7F130F87;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_LINE = 0x7F130F88;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_TYPE_VERT = 0x7F130F89;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_ZORDER_BACK = 0x7F130F8A;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_RADIO_ZORDER_FRONT = 0x7F130F8B;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_ALIGN = 0x7F130F8C;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_HORZ_ALIGN = 0x7F130F8D;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_HORZ_RANGE = 0x7F130F8E;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_HORZ_SPAN = 0x7F130F8F;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_MAGNETIC_RANGE = 0x7F130F90;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_METHODS = 0x7F130F91;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_DOT = 0x7F130F92;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_HORZ = 0x7F130F93;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_HORZ_VERT = 0x7F130F94;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_RADIO_TYPE_VERT = 0x7F130F95;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_SPAN = 0x7F130F96;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_VERT_ALIGN = 0x7F130F97;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_VERT_RANGE = 0x7F130F98;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_VERT_SPAN = 0x7F130F99;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDC_STATIC_ZORDER = 0x7F130F9A;
	public static int Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDOK = 0x7F130F9B;
	/**
	 * The IMAGE_OPEN group has no CAPTION field among these, so it starts directly at its first
	 * control. Do not assume every dialog prefix has the same set of suffixes.
	 */
	public static int Hwp___Group3___ActionGroup3___IDD_IMAGE_OPEN_IDC_CHECK_CREATE_ON_DRAG = 0x7F130F9C;
	public static int Hwp___Group3___ActionGroup3___IDD_IMAGE_OPEN_IDC_CHECK_INCLUDE_IN_DOC = 0x7F130F9D;
	public static int Hwp___Group3___ActionGroup3___IDD_IMAGE_OPEN_IDC_TREE_OPEN_PATH = 0x7F130F9E;
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_CAPTION = 0x7F130F9F;
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_CONTENTS_AUTO_TAB_RIGHT = 0x7F130FA0;
	public static int Hwp___Group3___ActionGroup3___IDD_MAKE_CONTENTS_IDC_CONTENTS_EQUATION = 0x7F130FA1;
    /**
     * The ID packs three parts as 0xPPTTEEEE. Here 0x7f13120c splits into package byte 0x7f, type
     * byte 0x13 and entry index 0x120c. Every field in this class shares the 0x7f13 prefix, so
     * only the low 16 bits tell entries apart.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_NAME=0x7f13120c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_NO_ENTRY=0x7f13120d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_OPENTITLE=0x7f13120e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_RECENT_DELETE=0x7f13120f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILETEMPLATE_WITHOUT_NOTE=0x7f131210;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILLAREA_BORDER=0x7f131211;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILLAREA_PAGE=0x7f131212;
    /**
     * The fill-type tile entries run from 0x7f131213 to 0x7f131222 in name order, not in any
     * layout order such as left, center, right. A picker that maps positions to these IDs needs an
     * explicit table rather than an offset from the first entry.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_ALL=0x7f131213;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_CENTER=0x7f131214;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_CENTER_BOTTOM=0x7f131215;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_CENTER_TOP=0x7f131216;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_COLDOWN=0x7f131217;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_COLUP=0x7f131218;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_INSIZE=0x7f131219;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_LEFT_BOTTOM=0x7f13121a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_LEFT_CENTER=0x7f13121b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_LEFT_TOP=0x7f13121c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_RIGHT_BOTTOM=0x7f13121d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_RIGHT_CENTER=0x7f13121e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_RIGHT_TOP=0x7f13121f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_ROWDOWN=0x7f131220;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_ROWUP=0x7f131221;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILL_TYPE_TILE_ZOOM=0x7f131222;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FILTER_TEXT=0x7f131223;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FINISHSCANHFT=0x7f131224;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FLOATSTR_ERROR=0x7f131225;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FONT_GULIM=0x7f131226;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FORBIDDEN_RETURN_TO_STD=0x7f131227;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FORBIDDEN_STR_WARNING=0x7f131228;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FORBIDDEN_STR_WARNING_2=0x7f131229;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_FORBIDDEN_TITLE=0x7f13122a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_GRAD_TEMPLATE=0x7f13122b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_GRID_LINE_ALL=0x7f13122c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_GRID_LINE_HORZ=0x7f13122d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_GRID_LINE_VERT=0x7f13122e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_HIDING_SELECTED_ALL=0x7f13122f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_HIDING_SELECTED_CLEAR=0x7f131230;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_HWP_FILTER=0x7f131231;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IDLEAUTOSAVE_UNIT=0x7f131232;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGEINFO_FILE_EXT=0x7f131233;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_EMBEDED=0x7f131234;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_FILENAME_ERROR=0x7f131235;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_INSERT_PAGE=0x7f131236;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_INSERT_PATH=0x7f131237;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_INSERT_STATUS=0x7f131238;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_LINKED=0x7f131239;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_TAG=0x7f13123a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_IMAGE_UNLINKED=0x7f13123b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_INVALID_MAPI_DLL=0x7f13123c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_INVALID_PRINT_RANGE_STRING=0x7f13123d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_ERROR_USERDEF_LINE_CHAR_INVALID_STR=0x7f13123e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_LINECHAR_TYPE_SET_FAIL_ERR_MSG_CONTENT=0x7f13123f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_LINECHAR_TYPE_SET_FAIL_ERR_MSG_TITLE=0x7f131240;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_MSGBOX_ERROR_TRACKCHANGE=0x7f131241;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_MSGBOX_TITLE=0x7f131242;
    /**
     * The seven numbered entries, _0 through _6, happen to sit at 0x7f131243 + n. The next ID,
     * 0x7f13124a, belongs to USER_DEFINE, so base-plus-index arithmetic would reach it silently at
     * n = 7. Because the numbers can change whenever entries are added or removed, choosing among
     * these by arithmetic is fragile. Index an array of the fields instead.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_0=0x7f131243;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_1=0x7f131244;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_2=0x7f131245;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_3=0x7f131246;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_4=0x7f131247;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_5=0x7f131248;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_6=0x7f131249;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_PREDEFINED_LINECHAR_USER_DEFINE=0x7f13124a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_USERDEFPAPER_PREFIX=0x7f13124b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_JUMJA_USERDEF_LINE_CHAR=0x7f13124c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_KOGLLICENSE_AREA=0x7f13124d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_KOGLLICENSE_COMMERCIAL=0x7f13124e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_KOGLLICENSE_COUNTRY=0x7f13124f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_KOGLLICENSE_MODIFY=0x7f131250;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_KOGLLICENSE_STR=0x7f131251;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_KOGLLICENSE_URL=0x7f131252;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_KOGLLICENSE_URL_STR=0x7f131253;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LABEL_DELETE=0x7f131254;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LABEL_DEL_QUESTION=0x7f131255;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LABEL_ETC=0x7f131256;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LABEL_MAKING=0x7f131257;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LABEL_RECENT_DELETE=0x7f131258;
    /**
     * The name is used exactly as it stands. Lookups must spell it LAVEL, and a reference spelled
     * LABEL will not compile against this field.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LAVEL=0x7f131259;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_BY=0x7f13125a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_COMMERCIAL=0x7f13125b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_COUNTRY=0x7f13125c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_MODIFY=0x7f13125d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_NAME=0x7f13125e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_NO=0x7f13125f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_SA=0x7f131260;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_STR=0x7f131261;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_TEXT=0x7f131262;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_TYPE=0x7f131263;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_TYPE_YESNO=0x7f131264;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_URL=0x7f131265;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_URL_STR=0x7f131266;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_VALUE=0x7f131267;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LICENSE_YES=0x7f131268;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_CIRCULAR_LINK=0x7f131269;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_MESSAGE=0x7f13126a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_NOPRINT=0x7f13126b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_NOT_FOUND=0x7f13126c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_OPEN_ERROR=0x7f13126d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_SELECT_FILTER=0x7f13126e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_SELECT_TITLE=0x7f13126f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LINKDOC_TABOO_PATH=0x7f131270;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_LIST_NULL=0x7f131271;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MAILMERGE_EMPTY_STRING_MSG=0x7f131272;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MAILMERGE_EMPTY_STRING_TITLE=0x7f131273;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MAILMERGE_ERR_ENCRYPTED_EXCELFILE=0x7f131274;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MAILMERGE_ERR_OPEN_EXCELFILE=0x7f131275;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MAKEINDEX_NOINDEX=0x7f131276;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MAKEINDEX_TITLE=0x7f131277;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MMG_DBF_OPEN=0x7f131278;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MMG_HWP_OPEN=0x7f131279;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MMG_HWP_SAVE=0x7f13127a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MMG_NXL_OPEN=0x7f13127b;
    /**
     * Entries are ordered by name in plain character order, so MMG_ sorts before MM_ because 'G'
     * comes before '_'. The FILLAREA entries land before FILL_TYPE for the same reason. Anyone
     * searching this list by eye should expect that ordering, not word-by-word sorting.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MM_MERGE_ERR=0x7f13127c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MM_SELECT_SHEET=0x7f13127d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MOBILE_OPTIMIZED_DISPLAY=0x7f13127e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_MSG_PRESENTATION_CREATE=0x7f13127f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NOLIST_DRAWTEMPLAGERECENT=0x7f131280;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NOLIST_FILETEMPLATEDOCMADANG_FILE=0x7f131281;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NOLIST_FILETEMPLATEDOCMADANG_FOLDER=0x7f131282;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NOLIST_FILETEMPLATERECENT=0x7f131283;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NOLIST_FILETEMPLATESEARCH=0x7f131284;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NOLIST_TEMPLATE_SEARCH=0x7f131285;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NONAME_CATEGORY=0x7f131286;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NONAME_LABEL=0x7f131287;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NO_FAX_DRIVER=0x7f131288;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NUMBERING_EQUATION=0x7f131289;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NUMBERING_FIGURE=0x7f13128a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NUMBERING_TABLE=0x7f13128b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_NXL_FILTER=0x7f13128c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_OLEPROP_SECNAME=0x7f13128d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_OPENURL_ERROR=0x7f13128e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_OPENURL_NO_BROWSER=0x7f13128f;
    /**
     * The page-selection entries are separate IDs with no numeric relationship to any page-mode
     * value. A mode-to-string mapping has to list each pair explicitly.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PAGEBF_ALLPAGE=0x7f131290;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PAGEBF_BOTHPAGE=0x7f131291;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PAGEBF_EVEN=0x7f131292;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PAGEBF_NO1STPAGE=0x7f131293;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PAGEBF_ODD=0x7f131294;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PAGEBF_ONLY1STPAGE=0x7f131295;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PASSWD=0x7f131296;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PASSWD_CONFIRM=0x7f131297;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PASSWD_CONFIRM2=0x7f131298;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PASSWD_WRONGPASSWORD=0x7f131299;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PASTE_HTML_FORMAT_HTML=0x7f13129a;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PASTE_HTML_FORMAT_TEXT=0x7f13129b;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PDF_NO_CONVERTER=0x7f13129c;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PDF_SAVE_ERR_MSG=0x7f13129d;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PDF_SAVE_ERR_TITLE=0x7f13129e;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PREFERENCE_STARTDLG_BLANK=0x7f13129f;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PREFERENCE_STARTDLG_DOCTEMPLATEDLG=0x7f1312a0;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PREFERENCE_STARTDLG_OPENDLG=0x7f1312a1;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PREFERENCE_STARTDLG_OPENLASTDOC=0x7f1312a2;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PREFERENCE_STARTDLG_RECENTDLG=0x7f1312a3;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PREFERENCE_STARTDLG_XMLFORMATTEMPLATEDLG=0x7f1312a4;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PREPARE_PRINTING=0x7f1312a5;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PRESENTATION=0x7f1312a6;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PRESENT_SOUNG_OPEN=0x7f1312a7;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PRINT_AFTER_PAUSE=0x7f1312a8;
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PRINT_COLOR_MODE_GRAY=0x7f1312a9;
    /**
     * This is the last entry shown, at 0x7f1312aa. The range 0x120c through 0x12aa spans 0x9e + 1
     * = 159 IDs, which matches the 159 fields here one-to-one, so the block has no gaps. An entry
     * added anywhere inside the name order would move the IDs of everything after it.
     */
    public static int Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_PRINT_COLOR_MODE_LIGHT_GRAY=0x7f1312aa;
	 /**
	  * Android resource IDs follow the 0xPPTTEEEE layout: one package byte, one type byte, then a
	  * 16-bit entry index. Here 0x7f1313e5 splits into package 0x7f, type 0x13 and entry 0x13e5,
	  * which is 5093. Every field in this class shares the 0x7f13 prefix, so only the low 16 bits
	  * tell entries apart.
	  */
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_FRAME_VERTICAL_RULER = 0x7f1313e5;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_HELP_CONTENTS = 0x7f1313e6;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_HELP_INDEX = 0x7f1313e7;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_HELP_WEBHELP0 = 0x7f1313e8;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_HELP_WEBHELP1 = 0x7f1313e9;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_HELP_WEBHELP2 = 0x7f1313ea;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_HELP_WEBHELP9 = 0x7f1313eb;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_INDEXMARK = 0x7f1313ec;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_INSERT_FIELD_MASTER_PAGE = 0x7f1313ed;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_MACRO_PLAY1 = 0x7f1313ee;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_MASTER_PAGE_TYPE = 0x7f1313ef;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_NOTE_LINE_COLOR = 0x7f1313f0;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_NOTE_LINE_LENGTH = 0x7f1313f1;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_NOTE_LINE_SHAPE = 0x7f1313f2;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_NOTE_LINE_WEIGHT = 0x7f1313f3;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_NOTE_NUM_SHAPE = 0x7f1313f4;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_NOTE_POSITION = 0x7f1313f5;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PARA_SHAPE_LINE_SPACING = 0x7f1313f6;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_CLOSE = 0x7f1313f7;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_EDIT_CURRENT_PAGE = 0x7f1313f8;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_MARGIN_BORDER = 0x7f1313f9;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_MIRROR_VIEW = 0x7f1313fa;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_MULTI_PAGES = 0x7f1313fb;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_ONE_PAGE = 0x7f1313fc;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_PAGE_BORDER = 0x7f1313fd;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_PRINTER_PAPER_LIST = 0x7f1313fe;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_PV_ZOOM_LIST = 0x7f1313ff;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_SHAPE_OBJECT_ARROW_STYLE = 0x7f131400;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_SHAPE_OBJECT_CREATE_LINE = 0x7f131401;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_SHAPE_OBJECT_FILL_COLOR = 0x7f131402;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_SHAPE_OBJECT_LINE_COLOR = 0x7f131403;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_SHAPE_OBJECT_LINE_STYLE = 0x7f131404;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_SHAPE_OBJECT_LINE_WIDTH = 0x7f131405;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_STYLE_COMBO = 0x7f131406;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_AUTO_DRAW_PEN_COLOR = 0x7f131407;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_AUTO_DRAW_PEN_STYLE = 0x7f131408;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_AUTO_DRAW_PEN_WIDTH = 0x7f131409;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_FORMULA_AVG_HOR = 0x7f13140a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_FORMULA_AVG_VER = 0x7f13140b;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_FORMULA_PRO_HOR = 0x7f13140c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_FORMULA_PRO_VER = 0x7f13140d;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_FORMULA_SUM_HOR = 0x7f13140e;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_FORMULA_SUM_VER = 0x7f13140f;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_MAKE_CELL_HEIGHT_SAME = 0x7f131410;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TABLE_MAKE_CELL_WIDTH_SAME = 0x7f131411;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TEXTART_CREATE_NEW = 0x7f131412;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_TOOLBAR_LIST = 0x7f131413;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_VIEW_ZOOM_RIBON = 0x7f131414;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_WINDOW_ALIGN_CASCADE = 0x7f131415;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_WINDOW_LIST = 0x7f131416;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_WINDOW_NEW = 0x7f131417;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_WINDOW_NOSPLIT = 0x7f131418;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_WINDOW_SPLIT_ALL = 0x7f131419;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_WINDOW_SPLIT_HORZ = 0x7f13141a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPAID_WINDOW_SPLIT_VERT = 0x7f13141b;
	 /**
	  * The entry index keeps rising by exactly one where the name prefix changes from HWPAID to
	  * HWPCTRLAID. The numbers follow the names' sort order, not any grouping by prefix. Adding or
	  * removing a name moves the IDs of every name that sorts after it, so these numbers must not
	  * be stored in files, preferences or anything else that outlives the build.
	  */
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPCTRLAID_EDIT_FIND = 0x7f13141c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPCTRLAID_EDIT_REPLACE = 0x7f13141d;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPIDS_INDICATOR_LINEINFO = 0x7f13141e;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPIDS_INDICATOR_PAGEINFO = 0x7f13141f;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_HWPIDS_INDICATOR_VIEWTYPE = 0x7f131420;
	 /**
	  * This is the first IDS_ entry. Its 0x1421 follows directly from the HWPIDS block above, so
	  * nothing in the numbering marks where one prefix family ends and the next begins.
	  */
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_APP_ERROR_OLE_EXECUTE = 0x7f131421;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ASK_SAVE = 0x7f131422;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CLOSE = 0x7f131423;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CODE_BIG5 = 0x7f131424;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CODE_GB = 0x7f131425;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CODE_KS = 0x7f131426;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CODE_KSSM = 0x7f131427;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CODE_SJIS = 0x7f131428;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CODE_UNICODE = 0x7f131429;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CODE_UTF8 = 0x7f13142a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CONFIRMSCANHFT = 0x7f13142b;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CTRL_BASE_TEMPLATE_USER_NAME = 0x7f13142c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_CTRL_BASE_TEMPLATE_USER_NAME_USA = 0x7f13142d;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFAULT_FONT_HEIGHT = 0x7f13142e;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFAULT_FONT_NAME = 0x7f13142f;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_BULLET = 0x7f131430;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_COMMENT = 0x7f131431;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_DRAW = 0x7f131432;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_FORMAT = 0x7f131433;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_HEADERFOOTER = 0x7f131434;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_IMAGE = 0x7f131435;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_MASTERPAGE = 0x7f131436;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_NOTE = 0x7f131437;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_STANDARD = 0x7f131438;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DEFINED_TOOLBAR_TABLE = 0x7f131439;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DIRECTION_ALLDOC = 0x7f13143a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DIRECTION_BACKWARD = 0x7f13143b;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DIRECTION_FORWARD = 0x7f13143c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_DLG_FILTER = 0x7f13143d;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_EMPTY_DOC = 0x7f13143e;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_ACCESS_DOC = 0x7f13143f;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_CREATE_IME = 0x7f131440;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_GET_ID = 0x7f131441;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_INTERFACE_IS_NOT_READY = 0x7f131442;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_INTERNAL_ACTION = 0x7f131443;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_INTERNAL_DOC = 0x7f131444;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_INTERNAL_VIEW = 0x7f131445;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_LOAD_MODULE = 0x7f131446;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_NO_TOOLBAR_BUTTON = 0x7f131447;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_OBJ_CREATION = 0x7f131448;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ERROR_TOOLBAR_ID_NOT_EXIST_FORMAT = 0x7f131449;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FILECHECK_WARNING = 0x7f13144a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FILE_CATEGORY = 0x7f13144b;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FILE_OPEN = 0x7f13144c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FILE_SAVEAS = 0x7f13144d;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FILE_SAVEBLOCK = 0x7f13144e;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FILTERLIST_OPEN = 0x7f13144f;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FILTERLIST_SAVE = 0x7f131450;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_FINISHSCANHFT = 0x7f131451;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_HELP = 0x7f131452;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_IGNORE = 0x7f131453;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_HANGUL = 0x7f131454;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_HANJA = 0x7f131455;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_JAPANESE = 0x7f131456;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_LATIN = 0x7f131457;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_OTHER = 0x7f131458;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_REP = 0x7f131459;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_SYMBOL = 0x7f13145a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_LANGUAGE_USER = 0x7f13145b;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_MODE_INSERT = 0x7f13145c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_MODE_OVERWRITE = 0x7f13145d;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_NO = 0x7f13145e;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ONEPAGE_LEFT = 0x7f13145f;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_ONEPAGE_RIGHT = 0x7f131460;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_PAGE_NUMBER = 0x7f131461;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_PAGE_SETUP = 0x7f131462;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_READ_ONLY = 0x7f131463;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_RETRY = 0x7f131464;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_RUN_SCRIPT = 0x7f131465;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_RUN_SCRIPT_TITLE = 0x7f131466;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_SCANHFT = 0x7f131467;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_SCRIPT_CREATE_ERROR = 0x7f131468;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_SCRIPT_PARSING_ERROR = 0x7f131469;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_BIG_PAGE = 0x7f13146a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_COLDEF = 0x7f13146b;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_EVEN_PAGE = 0x7f13146c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_LEFT_PAGE = 0x7f13146d;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_PAGE = 0x7f13146e;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_PARA = 0x7f13146f;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_REPFONT_LOAD_ERR = 0x7f131470;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_STR_RIGHT_PAGE = 0x7f131471;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_TWOSIDE_LEFT = 0x7f131472;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_TWOSIDE_RIGHT = 0x7f131473;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_USERTYPE_PAPER_DELETE = 0x7f131474;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_VIEW_ZOOM_CUSTOM = 0x7f131475;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_VIEW_ZOOM_FIT_PAGE = 0x7f131476;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_VIEW_ZOOM_FIT_WIDTH = 0x7f131477;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_IDS_YES = 0x7f131478;
	 /**
	  * ID_ names come after every IDS_ name because the sort is by character code, and 'S' (0x53)
	  * is lower than '_' (0x5f). Renaming a field between these two spellings therefore changes
	  * its position and shifts the IDs around it.
	  */
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_CONTROLINFO = 0x7f131479;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_LINEINFO = 0x7f13147a;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_OVER = 0x7f13147b;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_PAGEINFO = 0x7f13147c;
	 public static int Hwp___HwpControl___HwpCtrl___STRINGTABLE_ID_INDICATOR_VIEWTYPE = 0x7f13147d;
	 /**
	  * The middle part of the name changes here, but the numbering still runs on from 0x147d to
	  * 0x147e. All strings in the package share one type and one index sequence, whatever their
	  * name prefix.
	  */
	 public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_DLG_CAPTION = 0x7f13147e;
	 public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_LICENSE_CAPTION = 0x7f13147f;
	 public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_PRODUCT_INFO_CAPTION = 0x7f131480;
	 public static int Hwp___HwpMain___HwpMainViewer___IDD_VABOUT_VERSION_CAPTION = 0x7f131481;
	 /**
	  * This is the last entry shown, 0x1482, which is index 5250. From 0x13e5 (5093) through
	  * 0x1482 there are 5250 − 5093 + 1 = 158 indices, which matches the 158 fields in this class.
	  * The range is contiguous with no gaps. No field holds zero, which Android treats as "no
	  * resource".
	  */
	 public static int Hwp___UnifiedRes___UnifiedResource___STRINGTABLE_IDS_ALIGNMENT_VER_CENTER = 0x7f131482;
}
}
