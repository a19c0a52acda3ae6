/*
 * Maps 1173 color names to distinct int values, held in public static fields of one final class
 * that has no methods. Every value is assigned when the class is initialized, and every reader
 * shares the same static storage. Fields are declared in character-code order of their names,
 * which is the order String.compareTo gives: uppercase letters come before the underscore, and the
 * underscore comes before lowercase letters. The values rise strictly with that order, from
 * 2131099648 to 2131100957. The run is not gap-free, though, so no value can be worked out from a
 * neighbour or from a number in a name. The fields are not final, so any code that can see the
 * class can overwrite one, and later reads then see the new number.
 */
package com.rallario.sdk.hwordlib;

/**
 * Final, so it cannot be subclassed, and every member is static, so readers use the class name
 * directly. The fields have no final modifier, so they are not constant variables in the Java
 * sense. The compiler therefore does not copy their values into the classes that read them. They
 * also cannot serve as switch case labels or annotation element values, because both need constant
 * expressions. Code that compares against them must use if or equals chains.
 */
public final class R$color {
    /**
     * The numbered palette groups start here. Each group owns one contiguous run of values, but
     * within a run the fields follow the character order of the full name, not the numeric order
     * of the suffix. AfterImage1 is 2131099648, AfterImage10 is 2131099649 and AfterImage2 is
     * 2131099659, so base plus suffix minus one gives the wrong field. In a 24-entry group the
     * offset from entry 1 is: 1→0, 10 to 19→1 to 10, 2→11, 20 to 24→12 to 16, and 3 to 9→17 to 23.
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
     * 2131099659 is 2131099648 + 11. The ten two-digit names 10 through 19 sort between
     * AfterImage1 and AfterImage2, which pushes suffix 2 to offset 11.
     */
    public static int Color_Palette_AfterImage2 = 2131099659;
    public static int Color_Palette_AfterImage20 = 2131099660;
    public static int Color_Palette_AfterImage21 = 2131099661;
    public static int Color_Palette_AfterImage22 = 2131099662;
    public static int Color_Palette_AfterImage23 = 2131099663;
    public static int Color_Palette_AfterImage24 = 2131099664;
    /**
     * Suffix 3 sits at offset 17, which is 2131099648 + 17 = 2131099665. This is because 20
     * through 24 sort after 2 and before 3.
     */
    public static int Color_Palette_AfterImage3 = 2131099665;
    public static int Color_Palette_AfterImage4 = 2131099666;
    public static int Color_Palette_AfterImage5 = 2131099667;
    public static int Color_Palette_AfterImage6 = 2131099668;
    public static int Color_Palette_AfterImage7 = 2131099669;
    public static int Color_Palette_AfterImage8 = 2131099670;
    /**
     * AfterImage9 is 2131099671, offset 23 and the last of this group's 24 values. The next group
     * starts one higher, with no value skipped.
     */
    public static int Color_Palette_AfterImage9 = 2131099671;
    /**
     * The BasicColor group runs from 2131099672 through 2131099695 and uses the same
     * suffix-to-offset map. For example, BasicColor24 is 2131099672 + 16 = 2131099688.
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
    /**
     * BasicColor9 ends the group at 2131099695, offset 23. ContractColor1 continues at the very
     * next value.
     */
    public static int Color_Palette_BasicColor9 = 2131099695;
    /**
     * This group has only six entries, all with one-digit suffixes, so character order and numeric
     * order agree here. Value = 2131099695 + n, so ContractColor6 is 2131099701. That simple
     * formula holds only inside this group, because every other palette group has two-digit
     * suffixes that reorder the run.
     */
    public static int Color_Palette_ContractColor1 = 2131099696;
    public static int Color_Palette_ContractColor2 = 2131099697;
    public static int Color_Palette_ContractColor3 = 2131099698;
    public static int Color_Palette_ContractColor4 = 2131099699;
    public static int Color_Palette_ContractColor5 = 2131099700;
    public static int Color_Palette_ContractColor6 = 2131099701;
    /**
     * The DeepSea group has 24 entries from 2131099702 through 2131099725. DeepSea2 is 2131099713,
     * offset 11, and DeepSea24 is 2131099718, offset 16.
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
    /**
     * The Dream group runs from 2131099726 through 2131099749. Dream12 is 2131099729 (offset 3,
     * after 1, 10 and 11), and Dream3 is 2131099743 (offset 17).
     */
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
    public static int Color_Palette_Dream9 = 2131099749;
    /**
     * The Forest group runs from 2131099750 through 2131099773. Forest20 is 2131099762, offset 12,
     * which comes right after the suffix-2 entry at offset 11.
     */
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
    /**
     * The Light group runs from 2131099774 through 2131099797. Light15 is 2131099780 (offset 6),
     * and Light4 is 2131099792 (offset 18).
     */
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
    /**
     * The Office group runs from 2131099798 through 2131099821. Office2 is 2131099809 (offset 11),
     * and Office24 is 2131099814 (offset 16).
     */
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
    /**
     * The Orange group runs from 2131099822 through 2131099845. Orange5 is 2131099841, offset 19,
     * following the same map as the groups above.
     */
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
    /**
     * The Sea group runs from 2131099846 through 2131099869. It sorts after Orange and before
     * Spring because the second letter of Sea is lower than the second letter of Spring. Sea19 is
     * 2131099856, offset 10.
     */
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
    /**
     * The Spring group runs from 2131099870 through 2131099893. Spring21 is 2131099883, offset 13.
     */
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
    /**
     * The Yesterday group runs from 2131099894 through 2131099917. Yesterday7 is 2131099915,
     * offset 21.
     */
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
    /**
     * ZeroGravity is the last palette group, running from 2131099918 through 2131099941. Together,
     * the palette groups fill 12 × 24 + 6 = 294 consecutive values starting at 2131099648.
     */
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
    /**
     * ZeroGravity9 holds 2131099941, the highest palette value. Lowercase names continue at
     * 2131099942 without a skip.
     */
    public static int Color_Palette_ZeroGravity9 = 2131099941;
    /**
     * Names starting with lowercase letters follow every Color_Palette field, because uppercase C
     * sorts before lowercase a. The abc_ names form a contiguous run of 25 values, from 2131099942
     * through 2131099966.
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
    /**
     * A name that is a prefix of another sorts first. So abc_search_url_text takes 2131099955, and
     * its _normal, _pressed and _selected forms take 2131099956 through 2131099958.
     */
    public static int abc_search_url_text = 2131099955;
    public static int abc_search_url_text_normal = 2131099956;
    public static int abc_search_url_text_pressed = 2131099957;
    public static int abc_search_url_text_selected = 2131099958;
    public static int abc_secondary_text_material_dark = 2131099959;
    public static int abc_secondary_text_material_light = 2131099960;
    /**
     * The abc_tint names hold 2131099961 through 2131099966, ordered by the word after abc_tint_.
     */
    public static int abc_tint_btn_checkable = 2131099961;
    public static int abc_tint_default = 2131099962;
    public static int abc_tint_edittext = 2131099963;
    public static int abc_tint_seek_thumb = 2131099964;
    public static int abc_tint_spinner = 2131099965;
    public static int abc_tint_switch_track = 2131099966;
    /**
     * The accent pair holds 2131099967 and 2131099968. The next field does not continue at
     * 2131099969.
     */
    public static int accent_material_dark = 2131099967;
    public static int accent_material_light = 2131099968;
    /**
     * The sequence skips here: accent_material_light is 2131099968 and this field is 2131099971.
     * No field in this class holds 2131099969 or 2131099970. This is one reason the number of
     * fields is smaller than the span of values.
     */
    public static int alert_dialog_listitem_sub_text = 2131099971;
    public static int alert_dialog_listitem_text = 2131099972;
    /**
     * The androidx_core pair holds 2131099973 and 2131099974.
     */
    public static int androidx_core_ripple_material_light = 2131099973;
    public static int androidx_core_secondary_text_default_material_light = 2131099974;
    /**
     * The sequence jumps from 2131099974 to 2131099996, so the 21 values between them belong to no
     * field here. The four background names then run from 2131099996 through 2131099999.
     */
    public static int background_floating_material_dark = 2131099996;
    public static int background_floating_material_light = 2131099997;
    public static int background_material_dark = 2131099998;
    public static int background_material_light = 2131099999;
    /**
     * The sequence skips three values, from 2131099999 to 2131100003. The six bright_foreground
     * names fill 2131100003 through 2131100008.
     */
    public static int bright_foreground_disabled_material_dark = 2131100003;
    public static int bright_foreground_disabled_material_light = 2131100004;
    public static int bright_foreground_inverse_material_dark = 2131100005;
    public static int bright_foreground_inverse_material_light = 2131100006;
    public static int bright_foreground_material_dark = 2131100007;
    public static int bright_foreground_material_light = 2131100008;
    /**
     * The sequence skips four values, from 2131100008 to 2131100013, and the button pair takes
     * 2131100013 and 2131100014.
     */
    public static int button_material_dark = 2131100013;
    public static int button_material_light = 2131100014;
    /**
     * The call_notification pair takes 2131100015 and 2131100016. The answer name comes before the
     * decline name by letter order.
     */
    public static int call_notification_answer_color = 2131100015;
    public static int call_notification_decline_color = 2131100016;
    /**
     * The four cardview names take 2131100017 through 2131100020. The shadow end name comes before
     * the shadow start name, because the order is alphabetical.
     */
    public static int cardview_dark_background = 2131100017;
    public static int cardview_light_background = 2131100018;
    public static int cardview_shadow_end_color = 2131100019;
    public static int cardview_shadow_start_color = 2131100020;
    /**
     * 2131100021 is skipped, so colorAccent is 2131100022. It sorts before every color_controllib
     * name because uppercase A (65) is lower than the underscore (95).
     */
    public static int colorAccent = 2131100022;
    /**
     * The sequence skips 2131100023 and 2131100024. The color_controllib run then spans 56
     * contiguous values, from 2131100025 through 2131100080. The digit 2 (50) sorts before the
     * uppercase L (76) of the next name, so this field comes first.
     */
    public static int color_controllib_2015_text1T = 2131100025;
    /**
     * Uppercase L sorts before lowercase a, so ListLabelBorderColor (2131100026) precedes the
     * animationList names (2131100027 through 2131100029).
     */
    public static int color_controllib_ListLabelBorderColor = 2131100026;
    public static int color_controllib_animationListGroupBarColor = 2131100027;
    public static int color_controllib_animationListGroupBarHoverColor = 2131100028;
    public static int color_controllib_animationListTimeBarColor = 2131100029;
    /**
     * The common suffixes follow character order, not number order: common1 is 2131100030,
     * common10 to common13 are 2131100031 to 2131100034, and common2 is 2131100035.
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
    /**
     * There is no field named common7's predecessor common6, yet common5 (2131100038) and common7
     * (2131100039) hold adjacent values. The suffix is therefore not an offset, even after
     * allowing for string order.
     */
    public static int color_controllib_common7 = 2131100039;
    public static int color_controllib_common8 = 2131100040;
    public static int color_controllib_common9 = 2131100041;
    /**
     * commonA (2131100042) and commonB (2131100043) come after common9 (2131100041), because
     * digits (48 to 57) sort below uppercase letters. commonB precedes commonBlack2T because a
     * prefix sorts first.
     */
    public static int color_controllib_commonA = 2131100042;
    public static int color_controllib_commonB = 2131100043;
    /**
     * The nine commonBlack names take 2131100044 through 2131100052. They are ordered by digit and
     * then by letter, so commonBlack5S (2131100047) precedes commonBlack5T (2131100048).
     */
    public static int color_controllib_commonBlack2T = 2131100044;
    public static int color_controllib_commonBlack3S = 2131100045;
    public static int color_controllib_commonBlack4T = 2131100046;
    public static int color_controllib_commonBlack5S = 2131100047;
    public static int color_controllib_commonBlack5T = 2131100048;
    public static int color_controllib_commonBlack6S = 2131100049;
    public static int color_controllib_commonBlack7S = 2131100050;
    public static int color_controllib_commonBlack7T = 2131100051;
    public static int color_controllib_commonBlack8S = 2131100052;
    /**
     * The commonBlue names take 2131100053 through 2131100055 and sort after the commonBlack
     * names, because u is higher than a in the third letter of Blue versus Black.
     */
    public static int color_controllib_commonBlue3 = 2131100053;
    public static int color_controllib_commonBlue4 = 2131100054;
    public static int color_controllib_commonBlue5 = 2131100055;
    /**
     * The dex names fill 2131100056 through 2131100061, ordered dexChecked, then dexMainC1 to C3,
     * then dexTextT1 and T5, by character comparison.
     */
    public static int color_controllib_dexChecked = 2131100056;
    public static int color_controllib_dexMainC1 = 2131100057;
    public static int color_controllib_dexMainC2 = 2131100058;
    public static int color_controllib_dexMainC3 = 2131100059;
    public static int color_controllib_dexTextT1 = 2131100060;
    public static int color_controllib_dexTextT5 = 2131100061;
    /**
     * Mixed case decides order here. drawer… sorts before mRadio…, and mRadio… sorts before
     * menubar… because uppercase R (82) is lower than lowercase e (101).
     */
    public static int color_controllib_drawerPressedBackgroundColor = 2131100062;
    public static int color_controllib_mRadioDisableCheckedColor = 2131100063;
    public static int color_controllib_menubarDrawerSelectedButtonBackgroundColor = 2131100064;
    public static int color_controllib_menubarItemButtonImageColor = 2131100065;
    public static int color_controllib_menubarObjectPressdBackgroundColor = 2131100066;
    public static int color_controllib_menubarObjectSelectBackgroundColor = 2131100067;
    /**
     * The three preset names take 2131100068 through 2131100070, in the alphabetical order black,
     * transparent, white.
     */
    public static int color_controllib_preset_black = 2131100068;
    public static int color_controllib_preset_transparent = 2131100069;
    public static int color_controllib_preset_white = 2131100070;
    public static int color_controllib_sliderProgressFourground = 2131100071;
    public static int color_controllib_sliderThumbeDisabledColor = 2131100072;
    /**
     * theme1 to theme5 take 2131100073 through 2131100077, ahead of theme_a (2131100078) and
     * theme_b (2131100079), because digits sort below the underscore.
     */
    public static int color_controllib_theme1 = 2131100073;
    public static int color_controllib_theme2 = 2131100074;
    public static int color_controllib_theme3 = 2131100075;
    public static int color_controllib_theme4 = 2131100076;
    public static int color_controllib_theme5 = 2131100077;
    public static int color_controllib_theme_a = 2131100078;
    public static int color_controllib_theme_b = 2131100079;
    /**
     * workspaceOverlapEndColor is 2131100080, the last color_controllib value. The next field
     * jumps ahead.
     */
    public static int color_controllib_workspaceOverlapEndColor = 2131100080;
    /**
     * The sequence skips 12 values, from 2131100080 to 2131100093. The common_ names sort after
     * color_ names because m is higher than l. gray1 to gray7 take 2131100093 through 2131100099
     * in order, since every suffix is a single digit.
     */
    public static int common_old_theme_gray1 = 2131100093;
    public static int common_old_theme_gray2 = 2131100094;
    public static int common_old_theme_gray3 = 2131100095;
    public static int common_old_theme_gray4 = 2131100096;
    public static int common_old_theme_gray5 = 2131100097;
    public static int common_old_theme_gray6 = 2131100098;
    public static int common_old_theme_gray7 = 2131100099;
    /**
     * The tooltipView names take 2131100100 through 2131100102, in the order background, border,
     * text.
     */
    public static int common_tooltipView_background = 2131100100;
    public static int common_tooltipView_border = 2131100101;
    public static int common_tooltipView_text = 2131100102;
    /**
     * The 16 default_ names fill 2131100103 through 2131100118. Each _inverse name directly
     * follows its base name because a prefix sorts first: default_button_color is 2131100104, and
     * its inverse is 2131100105.
     */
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
    /**
     * The name is used as it stands. It holds 2131100116, between the preference category name and
     * the preference title name.
     */
    public static int default_preference_summery_text = 2131100116;
    public static int default_preference_title_text = 2131100117;
    public static int default_title_text = 2131100118;
    /**
     * The design_ run is contiguous for 38 values, from 2131100119 through 2131100156.
     */
    public static int design_bottom_navigation_shadow_color = 2131100119;
    public static int design_box_stroke_color = 2131100120;
    /**
     * design_dark_default_color_* (2131100121 through 2131100133) and design_default_color_*
     * (2131100134 through 2131100146) list the same 13 suffixes in the same order. A dark name and
     * its default partner are therefore 13 apart: design_dark_default_color_error is 2131100122,
     * and design_default_color_error is 2131100135.
     */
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
    /**
     * The fab shadow names follow alphabetical order (end, mid, start) at 2131100148 through
     * 2131100150. The four stroke names continue from 2131100151 through 2131100154.
     */
    public static int design_fab_shadow_end_color = 2131100148;
    public static int design_fab_shadow_mid_color = 2131100149;
    public static int design_fab_shadow_start_color = 2131100150;
    public static int design_fab_stroke_end_inner_color = 2131100151;
    public static int design_fab_stroke_end_outer_color = 2131100152;
    public static int design_fab_stroke_top_inner_color = 2131100153;
    public static int design_fab_stroke_top_outer_color = 2131100154;
    public static int design_icon_tint = 2131100155;
    public static int design_snackbar_background_color = 2131100156;
    /**
     * The dim_ names follow design_snackbar_background_color directly, taking 2131100157 through
     * 2131100160.
     */
    public static int dim_foreground_disabled_material_dark = 2131100157;
    public static int dim_foreground_disabled_material_light = 2131100158;
    public static int dim_foreground_material_dark = 2131100159;
    public static int dim_foreground_material_light = 2131100160;
    /**
     * The sequence skips two values, from 2131100160 to 2131100163. The error_color pair takes
     * 2131100163 and 2131100164.
     */
    public static int error_color_material_dark = 2131100163;
    public static int error_color_material_light = 2131100164;
    /**
     * The sequence skips nine values, from 2131100164 to 2131100174. The foreground pair takes
     * 2131100174 and 2131100175.
     */
    public static int foreground_material_dark = 2131100174;
    public static int foreground_material_light = 2131100175;
    /**
     * The sequence skips 16 values, from 2131100175 to 2131100192. The highlighted_text pair takes
     * 2131100192 and 2131100193.
     */
    public static int highlighted_text_material_dark = 2131100192;
    public static int highlighted_text_material_light = 2131100193;
    /**
     * The sequence skips three values, from 2131100193 to 2131100197. The seven selectionUtil
     * names take 2131100197 through 2131100203. highlight comes before its Calc, Show and Write
     * forms as a prefix, and all highlight names come before the stroke names.
     */
    public static int hword_selectionUtil_highlight = 2131100197;
    public static int hword_selectionUtil_highlightCalc = 2131100198;
    public static int hword_selectionUtil_highlightShow = 2131100199;
    public static int hword_selectionUtil_highlightWrite = 2131100200;
    public static int hword_selectionUtil_strokeCalc = 2131100201;
    public static int hword_selectionUtil_strokeShow = 2131100202;
    public static int hword_selectionUtil_strokeWrite = 2131100203;
    /**
     * hword_titleRender_dirty is 2131100204. It sorts after selectionUtil because t is higher than
     * s.
     */
    public static int hword_titleRender_dirty = 2131100204;
    /**
     * This is the widest skip in the class, 31 values from 2131100204 to 2131100236. The six
     * install_ names then take 2131100236 through 2131100241. The name install_progress_complate
     * is used as it stands.
     */
    public static int install_background = 2131100236;
    public static int install_desc_content_text = 2131100237;
    public static int install_desc_title_text = 2131100238;
    public static int install_progress = 2131100239;
    public static int install_progress_complate = 2131100240;
    public static int install_progress_text = 2131100241;
    /**
     * label_color is 2131100242. It precedes listItemTextColorPrimary (2131100243) because a is
     * lower than i in the second letter.
     */
    public static int label_color = 2131100242;
    public static int listItemTextColorPrimary = 2131100243;
    public static int listItemTextColorSecondary = 2131100244;
    /**
     * The m3_ run is contiguous for 413 values, from 2131100245 through 2131100657. Within it,
     * each sub-prefix keeps its own block.
     */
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
    /**
     * m3_dark names (2131100266 through 2131100270) precede m3_default names (2131100271 and
     * 2131100272) because a is lower than e in the second letter of the word after m3_.
     */
    public static int m3_dark_default_color_primary_text = 2131100266;
    public static int m3_dark_default_color_secondary_text = 2131100267;
    public static int m3_dark_highlighted_text = 2131100268;
    public static int m3_dark_hint_foreground = 2131100269;
    public static int m3_dark_primary_text_disable_only = 2131100270;
    public static int m3_default_color_primary_text = 2131100271;
    public static int m3_default_color_secondary_text = 2131100272;
    /**
     * There are five dynamic_dark names (2131100273 through 2131100277), then five dynamic names
     * without dark (through 2131100282). Partners are five apart: m3_dynamic_dark_highlighted_text
     * is 2131100275, and m3_dynamic_highlighted_text is 2131100280.
     */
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
     * m3_ref_palette_black is 2131100306. It precedes every dynamic_ palette name because b is
     * lower than d.
     */
    public static int m3_ref_palette_black = 2131100306;
    /**
     * The 24 dynamic_neutral tones take 2131100307 through 2131100330 in string order: 0, 10, 100,
     * 12, 17, 20, 22, 24, 30, 4, 40, … So neutral4 (2131100316) sits between neutral30
     * (2131100315) and neutral40 (2131100317).
     */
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
    /**
     * All dynamic_neutral_variant names come after every numbered dynamic_neutral name, because
     * the underscore (95) is higher than any digit. Its 13 tones take 2131100331 through
     * 2131100343.
     */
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
    /**
     * The dynamic primary, secondary and tertiary lists each have 13 tones in the order 0, 10,
     * 100, 20, …, 90, 95, 99, so the same tone sits at the same offset in each. primary40 is
     * 2131100349, secondary40 is 2131100362 and tertiary40 is 2131100375, each 13 apart.
     */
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
    /**
     * The error tones (2131100383 through 2131100395) follow the dynamic_ lists because d is lower
     * than e. They reuse the same 13-tone order.
     */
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
     * The non-dynamic neutral list repeats the 24-tone order of dynamic_neutral, so each tone is
     * 89 higher than its dynamic partner. For example, neutral4 is 2131100316 + 89 = 2131100405.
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
    /**
     * The neutral_variant tones take 2131100420 through 2131100432, 89 above their
     * dynamic_neutral_variant partners, for example 2131100331 + 89 = 2131100420.
     */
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
    /**
     * The primary tones take 2131100433 through 2131100445. Tone 40 is at offset 5, so primary40
     * is 2131100438.
     */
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
    /**
     * m3_ref_palette_white is 2131100472 and comes last, because w sorts after t. The
     * m3_ref_palette block ends here.
     */
    public static int m3_ref_palette_white = 2131100472;
    /**
     * The selection control, simple item, slider and switch names fill 2131100473 through
     * 2131100480, leading into the m3_sys_color block.
     */
    public static int m3_selection_control_ripple_color_selector = 2131100473;
    public static int m3_simple_item_ripple_color = 2131100474;
    public static int m3_slider_active_track_color = 2131100475;
    public static int m3_slider_halo_color = 2131100476;
    public static int m3_slider_inactive_track_color = 2131100477;
    public static int m3_slider_thumb_color = 2131100478;
    public static int m3_switch_thumb_tint = 2131100479;
    public static int m3_switch_track_tint = 2131100480;
    /**
     * The m3_sys_color_dark names are 34 entries, from 2131100481 through 2131100514. They include
     * four error names that the dynamic_dark list below lacks.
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
    /**
     * The 30 dynamic_dark names take 2131100515 through 2131100544. The gap to each dark partner
     * varies because of the error names. dark_background to dynamic_dark_background is 2131100481
     * to 2131100515, a difference of 34. dark_inverse_on_surface to its dynamic partner is
     * 2131100484 to 2131100516, a difference of 32.
     */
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
    /**
     * dynamic_light repeats the 30 dynamic_dark names in the same order, so partners are exactly
     * 30 apart. dynamic_dark_primary is 2131100530, and dynamic_light_primary is 2131100560.
     */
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
    /**
     * The 12 dynamic fixed names take 2131100575 through 2131100586. dynamic_on… sorts after
     * dynamic_light… because o is higher than l, and dynamic_primary… sorts after dynamic_on….
     */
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
    /**
     * The light list has the same 34 names as dark in the same order, so each is 106 higher than
     * its dark partner. dark_background is 2131100481 and light_background is 2131100587.
     * dark_primary is 2131100500 and light_primary is 2131100606.
     */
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
    /**
     * The 12 non-dynamic fixed names repeat the dynamic fixed order, 46 higher each. For example,
     * dynamic_on_primary_fixed is 2131100575, and on_primary_fixed is 2131100621.
     */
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
    /**
     * The six tabs names take 2131100633 through 2131100638. Each _secondary name follows its base
     * name as a prefix.
     */
    public static int m3_tabs_icon_color = 2131100633;
    public static int m3_tabs_icon_color_secondary = 2131100634;
    public static int m3_tabs_ripple_color = 2131100635;
    public static int m3_tabs_ripple_color_secondary = 2131100636;
    public static int m3_tabs_text_color = 2131100637;
    public static int m3_tabs_text_color_secondary = 2131100638;
    /**
     * The text_button names (2131100639 through 2131100641) precede the textfield names
     * (2131100642 through 2131100646), because the underscore (95) sorts below lowercase f (102).
     */
    public static int m3_text_button_background_color_selector = 2131100639;
    public static int m3_text_button_foreground_color_selector = 2131100640;
    public static int m3_text_button_ripple_color_selector = 2131100641;
    public static int m3_textfield_filled_background_color = 2131100642;
    public static int m3_textfield_indicator_text_color = 2131100643;
    public static int m3_textfield_input_text_color = 2131100644;
    public static int m3_textfield_label_color = 2131100645;
    public static int m3_textfield_stroke_color = 2131100646;
    /**
     * The ten timepicker names take 2131100647 through 2131100656.
     * tonal_button_ripple_color_selector, at 2131100657, closes the m3_ block.
     */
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
    /**
     * The material_ run begins at 2131100658, continuing straight on from the m3_ block. The three
     * blue_grey names take 2131100658 through 2131100660.
     */
    public static int material_blue_grey_800 = 2131100658;
    public static int material_blue_grey_900 = 2131100659;
    public static int material_blue_grey_950 = 2131100660;
    /**
     * The cursor, deep_teal pair and divider names fill 2131100661 through 2131100664, in
     * alphabetical order.
     */
    public static int material_cursor_color = 2131100661;
    public static int material_deep_teal_200 = 2131100662;
    public static int material_deep_teal_500 = 2131100663;
    public static int material_divider_color = 2131100664;
    /**
     * There are five 13-tone material_dynamic lists from 2131100665 through 2131100729, so a tone
     * is 13 apart from list to list. primary40 is 2131100696, secondary40 is 2131100709 and
     * tertiary40 is 2131100722.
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
     * The grey names take 2131100730 through 2131100736 in string order. grey_50 is 2131100732 and
     * falls between grey_300 and grey_600, because 5 sorts after 3.
     */
    public static int material_grey_100 = 2131100730;
    public static int material_grey_300 = 2131100731;
    public static int material_grey_50 = 2131100732;
    public static int material_grey_600 = 2131100733;
    public static int material_grey_800 = 2131100734;
    public static int material_grey_850 = 2131100735;
    public static int material_grey_900 = 2131100736;
    /**
     * The four harmonized names take 2131100737 through 2131100740.
     */
    public static int material_harmonized_color_error = 2131100737;
    public static int material_harmonized_color_error_container = 2131100738;
    public static int material_harmonized_color_on_error = 2131100739;
    public static int material_harmonized_color_on_error_container = 2131100740;
    /**
     * The on_background, on_primary and on_surface groups of three, plus on_surface_stroke, fill
     * 2131100741 through 2131100750.
     */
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
    /**
     * The double underscore puts these two names (2131100751 and 2131100752) before every
     * personalized_color name, because the underscore (95) is lower than c (99).
     */
    public static int material_personalized__highlighted_text = 2131100751;
    public static int material_personalized__highlighted_text_inverse = 2131100752;
    /**
     * The personalized_color names are 46 entries, from 2131100753 through 2131100798, ordered by
     * the word after color_.
     */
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
    /**
     * The personalized hint_foreground and primary…disable_only names finish the personalized set
     * at 2131100799 through 2131100802.
     */
    public static int material_personalized_hint_foreground = 2131100799;
    public static int material_personalized_hint_foreground_inverse = 2131100800;
    public static int material_personalized_primary_inverse_text_disable_only = 2131100801;
    public static int material_personalized_primary_text_disable_only = 2131100802;
    /**
     * The six material slider names take 2131100803 through 2131100808. The active tick marks name
     * precedes the active track name by letter order.
     */
    public static int material_slider_active_tick_marks_color = 2131100803;
    public static int material_slider_active_track_color = 2131100804;
    public static int material_slider_halo_color = 2131100805;
    public static int material_slider_inactive_tick_marks_color = 2131100806;
    public static int material_slider_inactive_track_color = 2131100807;
    public static int material_slider_thumb_color = 2131100808;
    /**
     * The five material timepicker names take 2131100809 through 2131100813, and the material_ run
     * ends here.
     */
    public static int material_timepicker_button_background = 2131100809;
    public static int material_timepicker_button_stroke = 2131100810;
    public static int material_timepicker_clock_text_color = 2131100811;
    public static int material_timepicker_clockface = 2131100812;
    public static int material_timepicker_modebutton_tint = 2131100813;
    /**
     * The mtrl_ run is contiguous for 55 values, from 2131100814 through 2131100868.
     */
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
    /**
     * The sequence skips two values, from 2131100868 to 2131100871. The notification pair takes
     * 2131100871 and 2131100872.
     */
    public static int notification_action_color_filter = 2131100871;
    public static int notification_icon_bg_color = 2131100872;
    /**
     * The sequence skips ten values, from 2131100872 to 2131100883. The primary and ripple
     * material names fill 2131100883 through 2131100892.
     */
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
     * The ten save_fail_banner names take 2131100893 through 2131100902. The gradient end name
     * (2131100901) precedes the gradient start name (2131100902) by letter order.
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
    /**
     * secondary_label_color (2131100903) and secondary_system_background_color (2131100904) come
     * before the secondary_text names (2131100905 through 2131100908), because l and s sort before
     * t.
     */
    public static int secondary_label_color = 2131100903;
    public static int secondary_system_background_color = 2131100904;
    public static int secondary_text_default_material_dark = 2131100905;
    public static int secondary_text_default_material_light = 2131100906;
    public static int secondary_text_disabled_material_dark = 2131100907;
    public static int secondary_text_disabled_material_light = 2131100908;
    /**
     * selected_indicator_color is 2131100909, and the snackbar pair follows at 2131100910 and
     * 2131100911.
     */
    public static int selected_indicator_color = 2131100909;
    public static int snackbar_actiontext_color = 2131100910;
    public static int snackbar_text_color = 2131100911;
    /**
     * The seven sp_ names take 2131100912 through 2131100918. The standardcolorchooser names are
     * ordered selected_bg, then selected_stroke, then stroke.
     */
    public static int sp_depthcaption_font = 2131100912;
    public static int sp_listitem_bg_pressed = 2131100913;
    public static int sp_listitem_bg_selected = 2131100914;
    public static int sp_standardcolorchooser_colorview_selected_bg = 2131100915;
    public static int sp_standardcolorchooser_colorview_selected_stroke = 2131100916;
    public static int sp_standardcolorchooser_colorview_stroke = 2131100917;
    public static int sp_write_handler_line_color = 2131100918;
    /**
     * statusbar_default_color is 2131100919. The six switch_thumb names fill 2131100920 through
     * 2131100925, and system_background_color ends the run at 2131100926.
     */
    public static int statusbar_default_color = 2131100919;
    public static int switch_thumb_disabled_material_dark = 2131100920;
    public static int switch_thumb_disabled_material_light = 2131100921;
    public static int switch_thumb_material_dark = 2131100922;
    public static int switch_thumb_material_light = 2131100923;
    public static int switch_thumb_normal_material_dark = 2131100924;
    public static int switch_thumb_normal_material_light = 2131100925;
    public static int system_background_color = 2131100926;
    /**
     * 2131100927 is skipped. The five toolbarBackground names take 2131100928 through 2131100932.
     * HWP precedes HWord because uppercase P (80) is lower than lowercase o (111).
     */
    public static int toolbarBackground_HCell = 2131100928;
    public static int toolbarBackground_HShow = 2131100929;
    public static int toolbarBackground_HWP = 2131100930;
    public static int toolbarBackground_HWord = 2131100931;
    public static int toolbarBackground_PDF = 2131100932;
    /**
     * The tooltip pair takes 2131100933 and 2131100934. tooltip sorts after toolbarBackground
     * because t is higher than l in the fourth letter.
     */
    public static int tooltip_background_dark = 2131100933;
    public static int tooltip_background_light = 2131100934;
    /**
     * The sequence skips 16 values, from 2131100934 to 2131100951, before
     * unselected_indicator_color.
     */
    public static int unselected_indicator_color = 2131100951;
    /**
     * The sequence skips 2131100952 and 2131100953. The four write_ names take 2131100954 through
     * 2131100957.
     */
    public static int write_caret = 2131100954;
    public static int write_dragging_area = 2131100955;
    public static int write_dragging_frame = 2131100956;
    /**
     * This field holds 2131100957, the highest value in the class. Across 2131099648 through
     * 2131100957 the span is 1310 values, but only 1173 fields exist, so 137 values in that span
     * match no field here.
     */
    public static int write_selection_bar = 2131100957;

    /**
     * The constructor is empty and sets no state. Because every field is static, callers read
     * values through the class name and never need an instance.
     */
    public R$color() {
    }
}
