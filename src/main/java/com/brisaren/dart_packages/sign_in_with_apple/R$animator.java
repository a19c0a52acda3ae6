package com.brisaren.dart_packages.sign_in_with_apple;

/**
 * Each value is an animator resource ID; refer to the field by name rather than copying its
 * number.
 */
public final class R$animator {
    public static int fragment_close_enter = 2130837508;
    public static int fragment_close_exit = 2130837509;
    public static int fragment_fade_enter = 2130837510;
    public static int fragment_fade_exit = 2130837511;
    public static int fragment_open_enter = 2130837512;
    public static int fragment_open_exit = 2130837513;
}
