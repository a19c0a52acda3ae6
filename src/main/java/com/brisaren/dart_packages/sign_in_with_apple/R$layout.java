package com.brisaren.dart_packages.sign_in_with_apple;

/**
 * Layout resource IDs for inflation. The field holds an ID, not a view.
 */
public final class R$layout {
    public static int browser_actions_context_menu_page = 2131558452;
    public static int browser_actions_context_menu_row = 2131558453;
    public static int custom_dialog = 2131558460;
    public static int ime_base_split_test_activity = 2131558521;
    public static int ime_secondary_split_test_activity = 2131558522;
    public static int notification_action = 2131558602;
    public static int notification_action_tombstone = 2131558603;
    public static int notification_template_custom_big = 2131558610;
    public static int notification_template_icon_group = 2131558611;
    public static int notification_template_part_chronometer = 2131558615;
    public static int notification_template_part_time = 2131558616;
}
