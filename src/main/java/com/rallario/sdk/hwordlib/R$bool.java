package com.rallario.sdk.hwordlib;

public final class R$bool {
    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    /**
     * Type 0x05. Read it with Resources.getBoolean, not as an integer.
     */
    public static int is_induce_editor = 0x7f050016;
    public static int is_tablet = 0x7f050017;
    public static int mtrl_btn_textappearance_all_caps = 0x7f050018;
}
