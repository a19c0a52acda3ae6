/*
 * Defines one constant name string and a static getter that returns it unchanged.
 */
package com.brisaren.dart_packages.sign_in_with_apple;

public abstract class SignInWithAppleConstants {
    public static final String appName = "SignInWithApple";

    public static final String getAppName() {
        return appName;
    }
}
