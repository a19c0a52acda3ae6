/*
 * Gives int IDs for boolean resources, each 0x7f05NNNN, read with Resources.getBoolean. The
 * indexes skip 0x02, 0x04, 0x05, 0x09, 0x0a, 0x0e and 0x19, so a field's value cannot be worked
 * out by adding one to its neighbour's.
 */
package com.lordedor.office.sdk.lordedor_office_sdk_android;

public final class R$bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static int build_config_dev_build = 0x7f050003;
    public static int config_materialPreferenceIconSpaceReserved = 0x7f050006;
    public static int device_config_is_handset = 0x7f050007;
    public static int device_config_is_not_handset = 0x7f050008;
    public static int enable_system_alarm_service_default = 0x7f05000b;
    public static int enable_system_foreground_service_default = 0x7f05000c;
    public static int enable_system_job_service_default = 0x7f05000d;
    public static int hwp_build_config_dev_build = 0x7f05000f;
    public static int hwp_build_config_enable_expiration_check = 0x7f050010;
    public static int hwp_build_config_enable_serial_number_check = 0x7f050011;
    public static int hwp_build_config_lordedor_license = 0x7f050012;
    public static int hwp_build_config_multiwindow = 0x7f050013;
    public static int hwp_build_config_samsung_printer = 0x7f050014;
    /**
     * isTablet (0x15) and is_tablet (0x17) are distinct resources, as are the two handset flags
     * above, so reading one never reads the other.
     */
    public static int isTablet = 0x7f050015;
    public static int is_induce_editor = 0x7f050016;
    public static int is_tablet = 0x7f050017;
    public static int mtrl_btn_textappearance_all_caps = 0x7f050018;
    public static int workmanager_test_configuration = 0x7f05001a;
}
