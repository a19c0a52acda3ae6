package com.rallario.sdk.suitelib;

/**
 * Hold a reference to resource identifiers in Jar
 */
public final class R$xml {
    /**
     * 2132148225 is 0x7F160001: type 0x16, entry 1. Entries 0, 2, 4 and 6 have no field here.
     */
    public static int image_share_filepaths   = 2132148225;
    public static int office_file_provider     = 2132148227;
    public static int preferences_hsl             = 2132148229;
    public static int remote_action                  = 2132148231;
    public static int shared_data_file_provider = 2132148232;
}
