package com.lordedor.androidpc.common.frame.data;

import java.util.Locale;

/**
 * SystemConfig
 *
 *
*/
public class SystemConfig {
    /** static 으로 키보드 상태 **/
    public static int keyboardState;
    /** static 으로 마우스 상태 **/
    public static int mouseState;
    /** static 으로 Locale 정보  **/
    public static Locale locale;

    /**
	 * Construct.
	 *
	 */
    public SystemConfig() {
        // Building any instance resets the static states shared by all code. locale is left as it
        // was.
        keyboardState = 0;
        mouseState = 0;
    }
}
