package com.rallario.sdk.hwordlib;

public final class R$menu {
    /**
     * Menu IDs, type 0x0f, for MenuInflater.inflate. Only entries 1, 4 and 8 appear.
     */
    public static int hwrite_viewer = 0x7f0f0001;
    public static int menu_freedraw = 0x7f0f0004;
    public static int write_editor = 0x7f0f0008;
}
