package com.rentedor.audio_session;

/**
 * Ids in one class rise by one per name in order, e.g. fragment_close_enter 0x7f020004 and then
 * fragment_close_exit 0x7f020005.
 */
public final class R$animator {

    public static int fragment_close_enter = 0x7f020004;
    public static int fragment_close_exit = 0x7f020005;
    public static int fragment_fade_enter = 0x7f020006;
    public static int fragment_fade_exit = 0x7f020007;
    public static int fragment_open_enter = 0x7f020008;
    public static int fragment_open_exit = 0x7f020009;
}
