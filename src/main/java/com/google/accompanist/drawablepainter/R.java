package com.google.accompanist.drawablepainter;

public final class R {

    public static final class color {
        public static int vector_tint_color = 2131100952;
        public static int vector_tint_theme_color = 2131100953;

        private color() {
        }
    }

    public static final class id {
        public static int accessibility_custom_action_0 = 2131363708;
        public static int accessibility_custom_action_1 = 2131363709;
        public static int accessibility_custom_action_10 = 2131363710;
        public static int accessibility_custom_action_11 = 2131363711;
        public static int accessibility_custom_action_12 = 2131363712;
        public static int accessibility_custom_action_13 = 2131363713;
        public static int accessibility_custom_action_14 = 2131363714;
        public static int accessibility_custom_action_15 = 2131363715;
        public static int accessibility_custom_action_16 = 2131363716;
        public static int accessibility_custom_action_17 = 2131363717;
        public static int accessibility_custom_action_18 = 2131363718;
        public static int accessibility_custom_action_19 = 2131363719;
        public static int accessibility_custom_action_2 = 2131363720;
        public static int accessibility_custom_action_20 = 2131363721;
        public static int accessibility_custom_action_21 = 2131363722;
        public static int accessibility_custom_action_22 = 2131363723;
        public static int accessibility_custom_action_23 = 2131363724;
        public static int accessibility_custom_action_24 = 2131363725;
        public static int accessibility_custom_action_25 = 2131363726;
        public static int accessibility_custom_action_26 = 2131363727;
        public static int accessibility_custom_action_27 = 2131363728;
        public static int accessibility_custom_action_28 = 2131363729;
        public static int accessibility_custom_action_29 = 2131363730;
        public static int accessibility_custom_action_3 = 2131363731;
        public static int accessibility_custom_action_30 = 2131363732;
        public static int accessibility_custom_action_31 = 2131363733;
        public static int accessibility_custom_action_4 = 2131363734;
        public static int accessibility_custom_action_5 = 2131363735;
        public static int accessibility_custom_action_6 = 2131363736;
        public static int accessibility_custom_action_7 = 2131363737;
        public static int accessibility_custom_action_8 = 2131363738;
        public static int accessibility_custom_action_9 = 2131363739;
        public static int androidx_compose_ui_view_composition_context = 2131363824;
        public static int compose_view_saveable_id_tag = 2131363971;
        public static int consume_window_insets_tag = 2131363976;
        public static int hide_in_inspector_tag = 2131364192;
        public static int inspection_slot_table_set = 2131364267;
        public static int wrapped_composition_tag = 2131364887;

        private id() {
        }
    }

    public static final class string {
        public static int close_drawer = 2131961309;
        public static int close_sheet = 2131961310;
        public static int default_error_message = 2131961360;
        public static int default_popup_window_title = 2131961364;
        public static int dropdown_menu = 2131961409;
        public static int in_progress = 2131961953;
        public static int indeterminate = 2131961954;
        public static int navigation_menu = 2131962305;
        public static int not_selected = 2131962334;
        public static int range_end = 2131962447;
        public static int range_start = 2131962448;
        public static int selected = 2131962492;
        public static int tab = 2131962530;
        public static int template_percent = 2131962534;

        private string() {
        }
    }

    public static final class style {
        public static int DialogWindowTheme = 2132017474;

        private style() {
        }
    }

    private R() {
    }
}
