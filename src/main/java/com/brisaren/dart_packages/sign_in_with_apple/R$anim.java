package com.brisaren.dart_packages.sign_in_with_apple;

/**
 * Fields are not final, so they cannot be used as switch case labels.
 */
public final class R$anim {
    public static int fragment_fast_out_extra_slow_in = 2130771998;
}
