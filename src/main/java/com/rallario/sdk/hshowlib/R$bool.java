/*
 * Holds boolean resource IDs; each field is only an ID, and the true or false value comes from the
 * resource system.
 */
package com.rallario.sdk.hshowlib;

public final class R$bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;

    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

    public static int build_config_dev_build = 0x7f050003;

    public static int is_induce_editor = 0x7f050016;

    public static int is_tablet = 0x7f050017;

    public static int mtrl_btn_textappearance_all_caps = 0x7f050018;
}
