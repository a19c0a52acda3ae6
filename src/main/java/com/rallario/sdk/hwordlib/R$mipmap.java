package com.rallario.sdk.hwordlib;

public final class R$mipmap {
    /**
     * The only mipmap ID here. Type 0x10, entry 3.
     */
    public static int ic_hword_app_icon = 0x7f100003;
}
