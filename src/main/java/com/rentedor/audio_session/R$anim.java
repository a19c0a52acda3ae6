package com.rentedor.audio_session;

/**
 * Non-final, so references read this field at runtime and the value is never inlined.
 */
public final class R$anim {

    public static int fragment_fast_out_extra_slow_in = 0x7f01001e;
}
