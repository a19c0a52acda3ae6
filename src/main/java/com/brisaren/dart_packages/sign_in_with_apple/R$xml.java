package com.brisaren.dart_packages.sign_in_with_apple;

/**
 * XML resource ID; the number identifies the resource, not the file contents.
 */
public final class R$xml {
    public static int image_share_filepaths = 2132148225;
}
