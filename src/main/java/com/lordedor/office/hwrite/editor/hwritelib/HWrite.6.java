package com.lordedor.office.hwrite.editor.hwritelib;
import com.lordedor.androidpc.common.frame.engine.ActorManager;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.write.ni.util.IEventControllerContainer;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

/**
 * Write activity that also serves as the event-controller container and as a listener for external
 * keyboard connections and for ActorManager actor and pre-actor events.
 */
public class HWrite extends AbstractWriteActivity 
    implements IEventControllerContainer
             , AbstractWriteActivity.ExternalKeyboardConnectionListener
             , ActorManager.IActorListener
             , ActorManager.IPreActorListener
{
    /**
     * Fills the native string table with localized text for this locale, one integer key per
     * resource string. Keys are grouped in blocks: 1000 fields, 2000 pfc, 3000 rfc, 4000 sfc, 5000
     * bfc, 6000 units, 7000 revision and task text, 8000 titles, 9000 colors, 10000 styles, plus
     * the single key 1200. The method does nothing when called again with the locale it last
     * loaded.
     */
    @Override
    public void initStringResources(String locale) {
        // The string table already holds this locale's strings
        if(locale == null || AbstractWriteActivity.resourceLocale == null || !locale.equals(AbstractWriteActivity.resourceLocale)) {
            // resourceLocale is static on AbstractWriteActivity, so this record is shared by every
            // instance in the process. Once any instance has loaded a locale, another instance
            // calling with the same locale returns early and adds nothing. The locale is stored
            // before the first string is added, so a call that throws partway through still leaves
            // this locale marked as loaded.
            AbstractWriteActivity.resourceLocale = locale;
        }
        else return;
        
        // Each key is passed explicitly with its resource, so the keys do not depend on where a
        // call sits in this list. In this block the key is 999 plus the field number, so field_1
        // gets 1000 and field_26 gets 1025. A new field resource should keep that offset so its
        // key stays inside the block.
        writeInterface.addStringToStringTable(1000, getResources().getString(R.string.write_native_string_field_1 ));
        writeInterface.addStringToStringTable(1001, getResources().getString(R.string.write_native_string_field_2 ));
        writeInterface.addStringToStringTable(1002, getResources().getString(R.string.write_native_string_field_3 ));
        writeInterface.addStringToStringTable(1003, getResources().getString(R.string.write_native_string_field_4 ));
        writeInterface.addStringToStringTable(1004, getResources().getString(R.string.write_native_string_field_5 ));
        writeInterface.addStringToStringTable(1005, getResources().getString(R.string.write_native_string_field_6 ));
        writeInterface.addStringToStringTable(1006, getResources().getString(R.string.write_native_string_field_7 ));
        writeInterface.addStringToStringTable(1007, getResources().getString(R.string.write_native_string_field_8 ));
        writeInterface.addStringToStringTable(1008, getResources().getString(R.string.write_native_string_field_9 ));
        writeInterface.addStringToStringTable(1009, getResources().getString(R.string.write_native_string_field_10));
        writeInterface.addStringToStringTable(1010, getResources().getString(R.string.write_native_string_field_11));
        writeInterface.addStringToStringTable(1011, getResources().getString(R.string.write_native_string_field_12));
        writeInterface.addStringToStringTable(1012, getResources().getString(R.string.write_native_string_field_13));
        writeInterface.addStringToStringTable(1013, getResources().getString(R.string.write_native_string_field_14));
        writeInterface.addStringToStringTable(1014, getResources().getString(R.string.write_native_string_field_15));
        writeInterface.addStringToStringTable(1015, getResources().getString(R.string.write_native_string_field_16));
        writeInterface.addStringToStringTable(1016, getResources().getString(R.string.write_native_string_field_17));
        writeInterface.addStringToStringTable(1017, getResources().getString(R.string.write_native_string_field_18));
        writeInterface.addStringToStringTable(1018, getResources().getString(R.string.write_native_string_field_19));
        writeInterface.addStringToStringTable(1019, getResources().getString(R.string.write_native_string_field_20));
        writeInterface.addStringToStringTable(1020, getResources().getString(R.string.write_native_string_field_21));
        writeInterface.addStringToStringTable(1021, getResources().getString(R.string.write_native_string_field_22));
        writeInterface.addStringToStringTable(1022, getResources().getString(R.string.write_native_string_field_23));
        writeInterface.addStringToStringTable(1023, getResources().getString(R.string.write_native_string_field_24));
        writeInterface.addStringToStringTable(1024, getResources().getString(R.string.write_native_string_field_25));
        writeInterface.addStringToStringTable(1025, getResources().getString(R.string.write_native_string_field_26));
        // The pfc block covers keys 2000 to 2091, but the calls do not run in key order. Keys
        // 2001, 2004 and 2008 are added further down with the text-align entries, and 2070 is
        // placed between them. Anyone looking for a free key in this range must check those later
        // lines as well as the sequence here.
        writeInterface.addStringToStringTable(2000, getResources().getString(R.string.write_native_string_pfc_left          ));
        writeInterface.addStringToStringTable(2002, getResources().getString(R.string.write_native_string_pfc_center        ));
        writeInterface.addStringToStringTable(2003, getResources().getString(R.string.write_native_string_pfc_right         ));
        writeInterface.addStringToStringTable(2005, getResources().getString(R.string.write_native_string_pfc_both          ));
        writeInterface.addStringToStringTable(2006, getResources().getString(R.string.write_native_string_pfc_distribute    ));
        writeInterface.addStringToStringTable(2007, getResources().getString(R.string.write_native_string_pfc_none          ));
        writeInterface.addStringToStringTable(2009, getResources().getString(R.string.write_native_string_pfc_outline_1     ));
        writeInterface.addStringToStringTable(2010, getResources().getString(R.string.write_native_string_pfc_outline_2     ));
        writeInterface.addStringToStringTable(2011, getResources().getString(R.string.write_native_string_pfc_outline_3     ));
        writeInterface.addStringToStringTable(2012, getResources().getString(R.string.write_native_string_pfc_outline_4     ));
        writeInterface.addStringToStringTable(2013, getResources().getString(R.string.write_native_string_pfc_outline_5     ));
        writeInterface.addStringToStringTable(2014, getResources().getString(R.string.write_native_string_pfc_outline_6     ));
        writeInterface.addStringToStringTable(2015, getResources().getString(R.string.write_native_string_pfc_outline_7     ));
        writeInterface.addStringToStringTable(2016, getResources().getString(R.string.write_native_string_pfc_outline_8     ));
        writeInterface.addStringToStringTable(2017, getResources().getString(R.string.write_native_string_pfc_outline_9     ));
        writeInterface.addStringToStringTable(2018, getResources().getString(R.string.write_native_string_pfc_indent        ));
        writeInterface.addStringToStringTable(2019, getResources().getString(R.string.write_native_string_pfc_indent_left   ));
        writeInterface.addStringToStringTable(2020, getResources().getString(R.string.write_native_string_pfc_indent_right  ));
        writeInterface.addStringToStringTable(2021, getResources().getString(R.string.write_native_string_pfc_indent_firstline));
        writeInterface.addStringToStringTable(2022, getResources().getString(R.string.write_native_string_pfc_indent_hanging));
        writeInterface.addStringToStringTable(2023, getResources().getString(R.string.write_native_string_pfc_outdent       ));
        // The checked and unchecked pairs in this block also take consecutive keys, checked first,
        // as in 2024 and 2025.
        writeInterface.addStringToStringTable(2024, getResources().getString(R.string.write_native_string_pfc_mirror_indent_checked  ));
        writeInterface.addStringToStringTable(2025, getResources().getString(R.string.write_native_string_pfc_mirror_indent_unchecked));
        writeInterface.addStringToStringTable(2026, getResources().getString(R.string.write_native_string_pfc_adjust_rightind_checked  ));
        writeInterface.addStringToStringTable(2027, getResources().getString(R.string.write_native_string_pfc_adjust_rightind_unchecked));
        writeInterface.addStringToStringTable(2028, getResources().getString(R.string.write_native_string_pfc_spacing                ));
        writeInterface.addStringToStringTable(2029, getResources().getString(R.string.write_native_string_pfc_spacing_before         ));
        writeInterface.addStringToStringTable(2030, getResources().getString(R.string.write_native_string_pfc_spacing_before_auto    ));
        writeInterface.addStringToStringTable(2031, getResources().getString(R.string.write_native_string_pfc_spacing_after          ));
        writeInterface.addStringToStringTable(2032, getResources().getString(R.string.write_native_string_pfc_spacing_after_auto     ));
        writeInterface.addStringToStringTable(2033, getResources().getString(R.string.write_native_string_pfc_spacing_line           ));
        writeInterface.addStringToStringTable(2034, getResources().getString(R.string.write_native_string_pfc_spacing_line_atleast   ));
        writeInterface.addStringToStringTable(2035, getResources().getString(R.string.write_native_string_pfc_spacing_line_exact     ));
        writeInterface.addStringToStringTable(2036, getResources().getString(R.string.write_native_string_pfc_spacing_line_auto      ));
        writeInterface.addStringToStringTable(2037, getResources().getString(R.string.write_native_string_pfc_contextual_spacing_checked  ));
        writeInterface.addStringToStringTable(2038, getResources().getString(R.string.write_native_string_pfc_contextual_spacing_unchecked));
        writeInterface.addStringToStringTable(2039, getResources().getString(R.string.write_native_string_pfc_snap_to_grid_checked      ));
        writeInterface.addStringToStringTable(2040, getResources().getString(R.string.write_native_string_pfc_snap_to_grid_unchecked    ));
        writeInterface.addStringToStringTable(2041, getResources().getString(R.string.write_native_string_pfc_widow_control_checked     ));
        writeInterface.addStringToStringTable(2042, getResources().getString(R.string.write_native_string_pfc_widow_control_unchecked   ));
        writeInterface.addStringToStringTable(2043, getResources().getString(R.string.write_native_string_pfc_keep_next_checked          ));
        writeInterface.addStringToStringTable(2044, getResources().getString(R.string.write_native_string_pfc_keep_next_unchecked        ));
        writeInterface.addStringToStringTable(2045, getResources().getString(R.string.write_native_string_pfc_keep_lines_checked         ));
        writeInterface.addStringToStringTable(2046, getResources().getString(R.string.write_native_string_pfc_keep_lines_unchecked       ));
        writeInterface.addStringToStringTable(2047, getResources().getString(R.string.write_native_string_pfc_pagebreak_before_checked   ));
        writeInterface.addStringToStringTable(2048, getResources().getString(R.string.write_native_string_pfc_pagebreak_before_unchecked ));
        writeInterface.addStringToStringTable(2049, getResources().getString(R.string.write_native_string_pfc_supress_line_number_checked  ));
        writeInterface.addStringToStringTable(2050, getResources().getString(R.string.write_native_string_pfc_supress_line_number_unchecked));
        writeInterface.addStringToStringTable(2051, getResources().getString(R.string.write_native_string_pfc_supress_auto_hypens_checked  ));
        writeInterface.addStringToStringTable(2052, getResources().getString(R.string.write_native_string_pfc_supress_auto_hypens_unchecked));
        writeInterface.addStringToStringTable(2053, getResources().getString(R.string.write_native_string_pfc_all                ));
        writeInterface.addStringToStringTable(2054, getResources().getString(R.string.write_native_string_pfc_first_last_line    ));
        writeInterface.addStringToStringTable(2055, getResources().getString(R.string.write_native_string_pfc_first_line         ));
        writeInterface.addStringToStringTable(2056, getResources().getString(R.string.write_native_string_pfc_last_line          ));
        writeInterface.addStringToStringTable(2057, getResources().getString(R.string.write_native_string_pfc_kinsoku_checked    ));
        writeInterface.addStringToStringTable(2058, getResources().getString(R.string.write_native_string_pfc_kinsoku_unchecked  ));
        writeInterface.addStringToStringTable(2059, getResources().getString(R.string.write_native_string_pfc_wordwrap_checked   ));
        writeInterface.addStringToStringTable(2060, getResources().getString(R.string.write_native_string_pfc_wordwrap_unchecked ));
        writeInterface.addStringToStringTable(2061, getResources().getString(R.string.write_native_string_pfc_overflow_punct_checked  ));
        writeInterface.addStringToStringTable(2062, getResources().getString(R.string.write_native_string_pfc_overflow_punct_unchecked));
        writeInterface.addStringToStringTable(2063, getResources().getString(R.string.write_native_string_pfc_top_line_punct_checked   ));
        writeInterface.addStringToStringTable(2064, getResources().getString(R.string.write_native_string_pfc_top_line_punct_unchecked ));
        writeInterface.addStringToStringTable(2065, getResources().getString(R.string.write_native_string_pfc_auto_space_de_checked        ));
        writeInterface.addStringToStringTable(2066, getResources().getString(R.string.write_native_string_pfc_auto_space_de_unchecked      ));
        writeInterface.addStringToStringTable(2067, getResources().getString(R.string.write_native_string_pfc_auto_space_dn_checked        ));
        writeInterface.addStringToStringTable(2068, getResources().getString(R.string.write_native_string_pfc_auto_space_dn_unchecked      ));
        writeInterface.addStringToStringTable(2069, getResources().getString(R.string.write_native_string_pfc_text_align   ));
        // This key fills a gap left in the sequence above, between 2000 and 2002. It is grouped
        // here with the other text-align entries rather than placed in numeric order.
        writeInterface.addStringToStringTable(2001, getResources().getString(R.string.write_native_string_pfc_top         ));
        // Takes the next free key after 2069, even though it sits among the gap-filling entries.
        writeInterface.addStringToStringTable(2070, getResources().getString(R.string.write_native_string_pfc_baseline    ));
        // Fills the gap between 2003 and 2005 in the sequence above.
        writeInterface.addStringToStringTable(2004, getResources().getString(R.string.write_native_string_pfc_bottom      ));
        // Fills the gap between 2007 and 2009 in the sequence above.
        writeInterface.addStringToStringTable(2008, getResources().getString(R.string.write_native_string_pfc_auto        ));
        writeInterface.addStringToStringTable(2071, getResources().getString(R.string.write_native_string_pfc_shade                   ));
        writeInterface.addStringToStringTable(2072, getResources().getString(R.string.write_native_string_pfc_shade_clear             ));
        writeInterface.addStringToStringTable(2073, getResources().getString(R.string.write_native_string_pfc_shade_solid             ));
        writeInterface.addStringToStringTable(2074, getResources().getString(R.string.write_native_string_pfc_shade_dk_horizontal     ));
        writeInterface.addStringToStringTable(2075, getResources().getString(R.string.write_native_string_pfc_shade_dk_vertical       ));
        writeInterface.addStringToStringTable(2076, getResources().getString(R.string.write_native_string_pfc_shade_dk_dwn_diagonal   ));
        writeInterface.addStringToStringTable(2077, getResources().getString(R.string.write_native_string_pfc_shade_dk_up_diagonal    ));
        writeInterface.addStringToStringTable(2078, getResources().getString(R.string.write_native_string_pfc_shade_dk_grid           ));
        writeInterface.addStringToStringTable(2079, getResources().getString(R.string.write_native_string_pfc_shade_dk_trellis        ));
        writeInterface.addStringToStringTable(2080, getResources().getString(R.string.write_native_string_pfc_shade_lt_horizontal     ));
        writeInterface.addStringToStringTable(2081, getResources().getString(R.string.write_native_string_pfc_shade_lt_vertical       ));
        writeInterface.addStringToStringTable(2082, getResources().getString(R.string.write_native_string_pfc_shade_lt_dwn_diagonal   ));
        writeInterface.addStringToStringTable(2083, getResources().getString(R.string.write_native_string_pfc_shade_lt_up_diagonal    ));
        writeInterface.addStringToStringTable(2084, getResources().getString(R.string.write_native_string_pfc_shade_lt_grid           ));
        writeInterface.addStringToStringTable(2085, getResources().getString(R.string.write_native_string_pfc_shade_lt_trellis        ));
        writeInterface.addStringToStringTable(2086, getResources().getString(R.string.write_native_string_pfc_shade_bg                ));
        writeInterface.addStringToStringTable(2087, getResources().getString(R.string.write_native_string_pfc_shade_fg                ));
        writeInterface.addStringToStringTable(2088, getResources().getString(R.string.write_native_string_pfc_style_bullet           ));
        writeInterface.addStringToStringTable(2089, getResources().getString(R.string.write_native_string_pfc_style_numbering         ));
        // This key takes a resource from the IDS_ set rather than a write_native_string resource.
        // Its key still continues the pfc sequence.
        writeInterface.addStringToStringTable(2090, getResources().getString(R.string.IDS_MultiLevelList   ));
        writeInterface.addStringToStringTable(2091, getResources().getString(R.string.write_native_string_pfc_no_bullets_or_no_numbering));
        // The rfc block covers keys 3000 to 3065, added here in numeric order.
        writeInterface.addStringToStringTable(3000, getResources().getString(R.string.write_native_string_rfc_font                      ));
        writeInterface.addStringToStringTable(3001, getResources().getString(R.string.write_native_string_rfc_text_font                 ));
        writeInterface.addStringToStringTable(3002, getResources().getString(R.string.write_native_string_rfc_font_color                ));
        writeInterface.addStringToStringTable(3003, getResources().getString(R.string.write_native_string_rfc_korean_font               ));
        writeInterface.addStringToStringTable(3004, getResources().getString(R.string.write_native_string_rfc_english_font              ));
        // The checked and unchecked text for a toggle always occupy two consecutive keys, checked
        // first: italic is 3005 and 3006, bold 3007 and 3008.
        writeInterface.addStringToStringTable(3005, getResources().getString(R.string.write_native_string_rfc_italic_checked            ));
        writeInterface.addStringToStringTable(3006, getResources().getString(R.string.write_native_string_rfc_italic_unchecked          ));
        writeInterface.addStringToStringTable(3007, getResources().getString(R.string.write_native_string_rfc_bold_checked              ));
        writeInterface.addStringToStringTable(3008, getResources().getString(R.string.write_native_string_rfc_bold_unchecked            ));
        writeInterface.addStringToStringTable(3009, getResources().getString(R.string.write_native_string_rfc_user_define_color         ));
        writeInterface.addStringToStringTable(3010, getResources().getString(R.string.write_native_string_rfc_underline_color           ));
        writeInterface.addStringToStringTable(3011, getResources().getString(R.string.write_native_string_rfc_underline_none            ));
        writeInterface.addStringToStringTable(3012, getResources().getString(R.string.write_native_string_rfc_underline_words           ));
        writeInterface.addStringToStringTable(3013, getResources().getString(R.string.write_native_string_rfc_underline_single          ));
        writeInterface.addStringToStringTable(3014, getResources().getString(R.string.write_native_string_rfc_underline_double          ));
        writeInterface.addStringToStringTable(3015, getResources().getString(R.string.write_native_string_rfc_underline_thick           ));
        writeInterface.addStringToStringTable(3016, getResources().getString(R.string.write_native_string_rfc_underline_dotted          ));
        writeInterface.addStringToStringTable(3017, getResources().getString(R.string.write_native_string_rfc_underline_dotted_heavy    ));
        writeInterface.addStringToStringTable(3018, getResources().getString(R.string.write_native_string_rfc_underline_dash            ));
        writeInterface.addStringToStringTable(3019, getResources().getString(R.string.write_native_string_rfc_underline_dashed_heavy    ));
        writeInterface.addStringToStringTable(3020, getResources().getString(R.string.write_native_string_rfc_underline_dash_long       ));
        writeInterface.addStringToStringTable(3021, getResources().getString(R.string.write_native_string_rfc_underline_dash_long_heavy ));
        writeInterface.addStringToStringTable(3022, getResources().getString(R.string.write_native_string_rfc_underline_dot_dash          ));
        writeInterface.addStringToStringTable(3023, getResources().getString(R.string.write_native_string_rfc_underline_dash_dot_heavy   ));
        writeInterface.addStringToStringTable(3024, getResources().getString(R.string.write_native_string_rfc_underline_dot_dot_dash     ));
        writeInterface.addStringToStringTable(3025, getResources().getString(R.string.write_native_string_rfc_underline_dash_dot_dot_heavy));
        writeInterface.addStringToStringTable(3026, getResources().getString(R.string.write_native_string_rfc_underline_wave            ));
        writeInterface.addStringToStringTable(3027, getResources().getString(R.string.write_native_string_rfc_underline_wave_heavy      ));
        writeInterface.addStringToStringTable(3028, getResources().getString(R.string.write_native_string_rfc_underline_wave_double     ));
        writeInterface.addStringToStringTable(3029, getResources().getString(R.string.write_native_string_rfc_emphasis_none             ));
        writeInterface.addStringToStringTable(3030, getResources().getString(R.string.write_native_string_rfc_emphasis_dot              ));
        writeInterface.addStringToStringTable(3031, getResources().getString(R.string.write_native_string_rfc_emphasis_circle           ));
        writeInterface.addStringToStringTable(3032, getResources().getString(R.string.write_native_string_rfc_strike_checked            ));
        writeInterface.addStringToStringTable(3033, getResources().getString(R.string.write_native_string_rfc_strike_unchecked          ));
        
        writeInterface.addStringToStringTable(3034, getResources().getString(R.string.write_native_string_rfc_shadow_checked               ));
        writeInterface.addStringToStringTable(3035, getResources().getString(R.string.write_native_string_rfc_shadow_unchecked             ));
        writeInterface.addStringToStringTable(3036, getResources().getString(R.string.write_native_string_rfc_smallcap_checked             ));
        writeInterface.addStringToStringTable(3037, getResources().getString(R.string.write_native_string_rfc_smallcap_unchecked           ));
        writeInterface.addStringToStringTable(3038, getResources().getString(R.string.write_native_string_rfc_double_strike_checked        ));
        writeInterface.addStringToStringTable(3039, getResources().getString(R.string.write_native_string_rfc_double_strike_unchecked      ));
        writeInterface.addStringToStringTable(3040, getResources().getString(R.string.write_native_string_rfc_outline_checked              ));
        writeInterface.addStringToStringTable(3041, getResources().getString(R.string.write_native_string_rfc_outline_unchecked            ));
        writeInterface.addStringToStringTable(3042, getResources().getString(R.string.write_native_string_rfc_caps_checked                 ));
        writeInterface.addStringToStringTable(3043, getResources().getString(R.string.write_native_string_rfc_caps_unchecked               ));
        // The up and down vertical-align entries are not adjacent. Up is 3044, none is 3045, and
        // down is 3050, after the emboss and vanish pairs.
        writeInterface.addStringToStringTable(3044, getResources().getString(R.string.write_native_string_rfc_vert_align_up                ));
        writeInterface.addStringToStringTable(3045, getResources().getString(R.string.write_native_string_rfc_vert_align_none              ));
        writeInterface.addStringToStringTable(3046, getResources().getString(R.string.write_native_string_rfc_emboss_checked               ));
        writeInterface.addStringToStringTable(3047, getResources().getString(R.string.write_native_string_rfc_emboss_unchecked             ));
        writeInterface.addStringToStringTable(3048, getResources().getString(R.string.write_native_string_rfc_vanish_checked               ));
        writeInterface.addStringToStringTable(3049, getResources().getString(R.string.write_native_string_rfc_vanish_unchecked             ));
        // Down comes after 3049, so it is not grouped with up and none.
        writeInterface.addStringToStringTable(3050, getResources().getString(R.string.write_native_string_rfc_vert_align_down              ));
        writeInterface.addStringToStringTable(3051, getResources().getString(R.string.write_native_string_rfc_imprint_checked              ));
        writeInterface.addStringToStringTable(3052, getResources().getString(R.string.write_native_string_rfc_imprint_unchecked            ));
        writeInterface.addStringToStringTable(3053, getResources().getString(R.string.write_native_string_rfc_width                        ));
        writeInterface.addStringToStringTable(3054, getResources().getString(R.string.write_native_string_rfc_run_spacing_expand           ));
        writeInterface.addStringToStringTable(3055, getResources().getString(R.string.write_native_string_rfc_run_spacing_condense         ));
        writeInterface.addStringToStringTable(3056, getResources().getString(R.string.write_native_string_rfc_run_position_none            ));
        writeInterface.addStringToStringTable(3057, getResources().getString(R.string.write_native_string_rfc_run_position_up              ));
        writeInterface.addStringToStringTable(3058, getResources().getString(R.string.write_native_string_rfc_run_position_down            ));
        writeInterface.addStringToStringTable(3059, getResources().getString(R.string.write_native_string_rfc_kern                         ));
        writeInterface.addStringToStringTable(3060, getResources().getString(R.string.write_native_string_rfc_run_snaptogrid_checked       ));
        writeInterface.addStringToStringTable(3061, getResources().getString(R.string.write_native_string_rfc_run_snaptogrid_unchecked     ));
        writeInterface.addStringToStringTable(3062, getResources().getString(R.string.write_native_string_rfc_highlight                    ));
        writeInterface.addStringToStringTable(3063, getResources().getString(R.string.write_native_string_rfc_asian_vertical_layout         ));
        writeInterface.addStringToStringTable(3064, getResources().getString(R.string.write_native_string_rfc_asian_combine_layout          ));
        writeInterface.addStringToStringTable(3065, getResources().getString(R.string.write_native_string_rfc_fit_text                     ));
        // The sfc block covers keys 4000 to 4026. The four page margins come first at 4000 to
        // 4003, while the header and footer margins come later at 4015 and 4016.
        writeInterface.addStringToStringTable(4000, getResources().getString(R.string.write_native_string_sfc_page_margin_left  ));
        writeInterface.addStringToStringTable(4001, getResources().getString(R.string.write_native_string_sfc_page_margin_right ));
        writeInterface.addStringToStringTable(4002, getResources().getString(R.string.write_native_string_sfc_page_margin_top   ));
        writeInterface.addStringToStringTable(4003, getResources().getString(R.string.write_native_string_sfc_page_margin_bottom));
        writeInterface.addStringToStringTable(4004, getResources().getString(R.string.write_native_string_sfc_page_margin_gutter));
        writeInterface.addStringToStringTable(4005, getResources().getString(R.string.write_native_string_sfc_page_width  ));
        writeInterface.addStringToStringTable(4006, getResources().getString(R.string.write_native_string_sfc_page_height ));
        writeInterface.addStringToStringTable(4007, getResources().getString(R.string.write_native_string_sfc_break_type   ));
        writeInterface.addStringToStringTable(4008, getResources().getString(R.string.write_native_string_sfc_continuous   ));
        writeInterface.addStringToStringTable(4009, getResources().getString(R.string.write_native_string_sfc_next_column  ));
        writeInterface.addStringToStringTable(4010, getResources().getString(R.string.write_native_string_sfc_next_page    ));
        writeInterface.addStringToStringTable(4011, getResources().getString(R.string.write_native_string_sfc_even_page    ));
        writeInterface.addStringToStringTable(4012, getResources().getString(R.string.write_native_string_sfc_odd_page     ));
        writeInterface.addStringToStringTable(4013, getResources().getString(R.string.write_native_string_sfc_title_page_checked   ));
        writeInterface.addStringToStringTable(4014, getResources().getString(R.string.write_native_string_sfc_title_page_unchecked ));
        writeInterface.addStringToStringTable(4015, getResources().getString(R.string.write_native_string_sfc_page_margin_header  ));
        writeInterface.addStringToStringTable(4016, getResources().getString(R.string.write_native_string_sfc_page_margin_footer  ));
        writeInterface.addStringToStringTable(4017, getResources().getString(R.string.write_native_string_sfc_v_align));
        writeInterface.addStringToStringTable(4018, getResources().getString(R.string.write_native_string_sfc_v_align_top));
        writeInterface.addStringToStringTable(4019, getResources().getString(R.string.write_native_string_sfc_v_align_center));
        writeInterface.addStringToStringTable(4020, getResources().getString(R.string.write_native_string_sfc_v_align_both));
        writeInterface.addStringToStringTable(4021, getResources().getString(R.string.write_native_string_sfc_v_align_bottom));
        writeInterface.addStringToStringTable(4022, getResources().getString(R.string.write_native_string_sfc_column_num));
        writeInterface.addStringToStringTable(4023, getResources().getString(R.string.write_native_string_sfc_gridtype_none));
        writeInterface.addStringToStringTable(4024, getResources().getString(R.string.write_native_string_sfc_gridtype_line_char));
        writeInterface.addStringToStringTable(4025, getResources().getString(R.string.write_native_string_sfc_gridtype_line_only));
        writeInterface.addStringToStringTable(4026, getResources().getString(R.string.write_native_string_sfc_gridtype_char_only));
        // The bfc block covers keys 5000 to 5031. Sides and size come first at 5000 to 5005,
        // followed by the line styles starting with none at 5006.
        writeInterface.addStringToStringTable(5000, getResources().getString(R.string.write_native_string_bfc_border            ));
        writeInterface.addStringToStringTable(5001, getResources().getString(R.string.write_native_string_bfc_top_border       ));
        writeInterface.addStringToStringTable(5002, getResources().getString(R.string.write_native_string_bfc_bottom_border    ));
        writeInterface.addStringToStringTable(5003, getResources().getString(R.string.write_native_string_bfc_left_border      ));
        writeInterface.addStringToStringTable(5004, getResources().getString(R.string.write_native_string_bfc_right_border     ));
        writeInterface.addStringToStringTable(5005, getResources().getString(R.string.write_native_string_bfc_border_size      ));
        writeInterface.addStringToStringTable(5006, getResources().getString(R.string.write_native_string_bfc_none             ));
        writeInterface.addStringToStringTable(5007, getResources().getString(R.string.write_native_string_bfc_single           ));
        writeInterface.addStringToStringTable(5008, getResources().getString(R.string.write_native_string_bfc_thick            ));
        writeInterface.addStringToStringTable(5009, getResources().getString(R.string.write_native_string_bfc_double           ));
        writeInterface.addStringToStringTable(5010, getResources().getString(R.string.write_native_string_bfc_dotted           ));
        writeInterface.addStringToStringTable(5011, getResources().getString(R.string.write_native_string_bfc_dashed           ));
        writeInterface.addStringToStringTable(5012, getResources().getString(R.string.write_native_string_bfc_dot_dash         ));
        writeInterface.addStringToStringTable(5013, getResources().getString(R.string.write_native_string_bfc_dot_dot_dash      ));
        writeInterface.addStringToStringTable(5014, getResources().getString(R.string.write_native_string_bfc_triple                 ));
        writeInterface.addStringToStringTable(5015, getResources().getString(R.string.write_native_string_bfc_thin_thick_small_gap         ));
        writeInterface.addStringToStringTable(5016, getResources().getString(R.string.write_native_string_bfc_thick_thin_small_gap         ));
        writeInterface.addStringToStringTable(5017, getResources().getString(R.string.write_native_string_bfc_thin_thick_thin_small_gap   ));
        writeInterface.addStringToStringTable(5018, getResources().getString(R.string.write_native_string_bfc_thin_thick_medium_gap      ));
        writeInterface.addStringToStringTable(5019, getResources().getString(R.string.write_native_string_bfc_thick_thin_medium_gap      ));
        writeInterface.addStringToStringTable(5020, getResources().getString(R.string.write_native_string_bfc_thin_thick_thin_medium_gap));
        writeInterface.addStringToStringTable(5021, getResources().getString(R.string.write_native_string_bfc_thin_thick_large_gap        ));
        writeInterface.addStringToStringTable(5022, getResources().getString(R.string.write_native_string_bfc_thick_thin_large_gap        ));
        writeInterface.addStringToStringTable(5023, getResources().getString(R.string.write_native_string_bfc_thin_thick_thin_large_gap  ));
        writeInterface.addStringToStringTable(5024, getResources().getString(R.string.write_native_string_bfc_wave                         ));
        writeInterface.addStringToStringTable(5025, getResources().getString(R.string.write_native_string_bfc_double_wave                   ));
        writeInterface.addStringToStringTable(5026, getResources().getString(R.string.write_native_string_bfc_dash_small_gap                ));
        writeInterface.addStringToStringTable(5027, getResources().getString(R.string.write_native_string_bfc_dash_dot_stroked              ));
        writeInterface.addStringToStringTable(5028, getResources().getString(R.string.write_native_string_bfc_three_d_emboss                ));
        writeInterface.addStringToStringTable(5029, getResources().getString(R.string.write_native_string_bfc_three_d_engrave               ));
        writeInterface.addStringToStringTable(5030, getResources().getString(R.string.write_native_string_bfc_outset                        ));
        writeInterface.addStringToStringTable(5031, getResources().getString(R.string.write_native_string_bfc_inset                         ));
        // Unit labels use keys 6000 to 6004.
        writeInterface.addStringToStringTable(6000, getResources().getString(R.string.write_native_string_unit_cm        ));
        writeInterface.addStringToStringTable(6001, getResources().getString(R.string.write_native_string_unit_char      ));
        writeInterface.addStringToStringTable(6002, getResources().getString(R.string.write_native_string_unit_pt        ));
        writeInterface.addStringToStringTable(6003, getResources().getString(R.string.write_native_string_unit_line      ));
        writeInterface.addStringToStringTable(6004, getResources().getString(R.string.write_native_string_unit_percent   ));
        // This block starts at 7003; no key from 7000 to 7002 is added in this method.
        writeInterface.addStringToStringTable(7003, getResources().getString(R.string.write_native_string_balloon_shape_text));
        writeInterface.addStringToStringTable(7004, getResources().getString(R.string.write_native_string_revision_comment_text   ));
        writeInterface.addStringToStringTable(7005, getResources().getString(R.string.write_native_string_revision_insertion_text));
        writeInterface.addStringToStringTable(7006, getResources().getString(R.string.write_native_string_revision_deletion_text ));
        writeInterface.addStringToStringTable(7007, getResources().getString(R.string.write_native_string_revision_formatchange_text));
        writeInterface.addStringToStringTable(7008, getResources().getString(R.string.write_native_string_revision_style_text       ));
        writeInterface.addStringToStringTable(7009, getResources().getString(R.string.write_native_string_task_item_content_none               ));
        writeInterface.addStringToStringTable(7010, getResources().getString(R.string.write_native_string_task_group_title_document_comment    ));
        writeInterface.addStringToStringTable(7011, getResources().getString(R.string.write_native_string_task_group_title_header_footer        ));
        writeInterface.addStringToStringTable(7012, getResources().getString(R.string.write_native_string_task_group_title_textbox              ));
        writeInterface.addStringToStringTable(7013, getResources().getString(R.string.write_native_string_task_group_title_header_footer_text   ));
        writeInterface.addStringToStringTable(7014, getResources().getString(R.string.write_native_string_task_group_title_footnote             ));
        writeInterface.addStringToStringTable(7015, getResources().getString(R.string.write_native_string_task_group_title_endnote              ));
        // The three title strings use keys 8000 to 8002, in the order tfc, rfc, cfc.
        writeInterface.addStringToStringTable(8000, getResources().getString(R.string.write_native_string_tfc_title));
        writeInterface.addStringToStringTable(8001, getResources().getString(R.string.write_native_string_rfc_title));
        writeInterface.addStringToStringTable(8002, getResources().getString(R.string.write_native_string_cfc_title));
        // Color names use keys in the 9000 range, up to 9024.
        writeInterface.addStringToStringTable(9000, getResources().getString(R.string.write_native_string_color_white                ));
        writeInterface.addStringToStringTable(9001, getResources().getString(R.string.write_native_string_color_black                ));
        writeInterface.addStringToStringTable(9002, getResources().getString(R.string.write_native_string_color_black_aqua           ));
        writeInterface.addStringToStringTable(9003, getResources().getString(R.string.write_native_string_color_black_ultra_marine   ));
        writeInterface.addStringToStringTable(9004, getResources().getString(R.string.write_native_string_color_light_olive          ));
        writeInterface.addStringToStringTable(9005, getResources().getString(R.string.write_native_string_color_aqua                 ));
        writeInterface.addStringToStringTable(9006, getResources().getString(R.string.write_native_string_color_ruby                 ));
        writeInterface.addStringToStringTable(9007, getResources().getString(R.string.write_native_string_color_yolk                 ));
        writeInterface.addStringToStringTable(9008, getResources().getString(R.string.write_native_string_color_melon                ));
        writeInterface.addStringToStringTable(9009, getResources().getString(R.string.write_native_string_color_emerald_blue         ));
        writeInterface.addStringToStringTable(9010, getResources().getString(R.string.write_native_string_color_azalea               ));
        writeInterface.addStringToStringTable(9011, getResources().getString(R.string.write_native_string_color_red                  ));
        writeInterface.addStringToStringTable(9012, getResources().getString(R.string.write_native_string_color_dark_red             ));
        writeInterface.addStringToStringTable(9013, getResources().getString(R.string.write_native_string_color_orange               ));
        writeInterface.addStringToStringTable(9014, getResources().getString(R.string.write_native_string_color_yellow               ));
        writeInterface.addStringToStringTable(9015, getResources().getString(R.string.write_native_string_color_green                ));
        writeInterface.addStringToStringTable(9016, getResources().getString(R.string.write_native_string_color_olive_green          ));
        writeInterface.addStringToStringTable(9017, getResources().getString(R.string.write_native_string_color_light_green          ));
        writeInterface.addStringToStringTable(9018, getResources().getString(R.string.write_native_string_color_bright_yellowish_green));
        writeInterface.addStringToStringTable(9019, getResources().getString(R.string.write_native_string_color_cyan                 ));
        writeInterface.addStringToStringTable(9019, getResources().getString(R.string.write_native_string_color_blue                 ));
        writeInterface.addStringToStringTable(9020, getResources().getString(R.string.write_native_string_color_dark_blue            ));
        writeInterface.addStringToStringTable(9021, getResources().getString(R.string.write_native_string_color_light_blue           ));
        writeInterface.addStringToStringTable(9022, getResources().getString(R.string.write_native_string_color_violet               ));
        writeInterface.addStringToStringTable(9023, getResources().getString(R.string.write_native_string_color_tan                  ));
        writeInterface.addStringToStringTable(9024, getResources().getString(R.string.write_native_string_color_purple               ));
        // Style names use keys 10000 to 10023. Heading 1 to heading 9 map to 10002 to 10010, so
        // heading n gets 10001 plus n.
        writeInterface.addStringToStringTable(10000, getResources().getString(R.string.write_native_string_pfc_style_normal            ));
        writeInterface.addStringToStringTable(10001, getResources().getString(R.string.write_native_string_pfc_style_no_spacing        ));
        writeInterface.addStringToStringTable(10002, getResources().getString(R.string.write_native_string_pfc_style_heading_1         ));
        writeInterface.addStringToStringTable(10003, getResources().getString(R.string.write_native_string_pfc_style_heading_2         ));
        writeInterface.addStringToStringTable(10004, getResources().getString(R.string.write_native_string_pfc_style_heading_3         ));
        writeInterface.addStringToStringTable(10005, getResources().getString(R.string.write_native_string_pfc_style_heading_4         ));
        writeInterface.addStringToStringTable(10006, getResources().getString(R.string.write_native_string_pfc_style_heading_5         ));
        writeInterface.addStringToStringTable(10007, getResources().getString(R.string.write_native_string_pfc_style_heading_6         ));
        writeInterface.addStringToStringTable(10008, getResources().getString(R.string.write_native_string_pfc_style_heading_7         ));
        writeInterface.addStringToStringTable(10009, getResources().getString(R.string.write_native_string_pfc_style_heading_8         ));
        writeInterface.addStringToStringTable(10010, getResources().getString(R.string.write_native_string_pfc_style_heading_9         ));
        writeInterface.addStringToStringTable(10011, getResources().getString(R.string.write_native_string_pfc_style_heading           ));
        writeInterface.addStringToStringTable(10012, getResources().getString(R.string.write_native_string_pfc_style_subtitle          ));
        writeInterface.addStringToStringTable(10013, getResources().getString(R.string.write_native_string_pfc_style_subtitle_emphasis ));
        writeInterface.addStringToStringTable(10014, getResources().getString(R.string.write_native_string_pfc_style_emphasis          ));
        writeInterface.addStringToStringTable(10015, getResources().getString(R.string.write_native_string_pfc_style_intense_emphasis  ));
        writeInterface.addStringToStringTable(10016, getResources().getString(R.string.write_native_string_pfc_style_strong            ));
        writeInterface.addStringToStringTable(10017, getResources().getString(R.string.write_native_string_pfc_style_quote             ));
        writeInterface.addStringToStringTable(10018, getResources().getString(R.string.write_native_string_pfc_style_intense_quote     ));
        writeInterface.addStringToStringTable(10019, getResources().getString(R.string.write_native_string_pfc_style_subtle_reference  ));
        writeInterface.addStringToStringTable(10020, getResources().getString(R.string.write_native_string_pfc_style_intense_reference ));
        writeInterface.addStringToStringTable(10021, getResources().getString(R.string.write_native_string_pfc_style_book_title        ));
        // Caption (10023) is added before list paragraph (10022). Since each key is given with its
        // call, this order does not swap them.
        writeInterface.addStringToStringTable(10023, getResources().getString(R.string.write_native_string_pfc_style_caption           ));
        writeInterface.addStringToStringTable(10022, getResources().getString(R.string.write_native_string_pfc_style_list_paragraph    ));
        // Key 1200 stands outside every block above. It comes from the IDS_ resource set and is
        // loaded last among the strings.
        writeInterface.addStringToStringTable(1200, getResources().getString(R.string.IDS_Only_Ko_Danki));
        
        // The option is read and handed straight back unchanged, so its value is the same after
        // the call. These two lines come after the last string is added, so whatever the change
        // call triggers runs against the full table for the new locale. Moving them above the
        // string loading would give up that ordering.
        final int trackChangeOption = writeInterface.getTrackChangeDisplayOption(getDocId());
        writeInterface.changeTrackChangeDisplayOption(getDocId(), trackChangeOption);
    }
}
