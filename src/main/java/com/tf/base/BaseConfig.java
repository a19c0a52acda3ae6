package com.tf.base;

/**
 * Build-wide switches of the tf libraries.
 */
public class BaseConfig {

    /**
     * Whether intents between the app's own components may be implicit. They are not: each one is
     * limited to this package, so no other app receives it.
     */
    public static boolean useImplicitIntent() {
        return false;
    }
}
