package com.lordedor.androidpc.common.control.exception;

/**
 * 사용 불가능한 폰트를 사용하려 할 때 발생하는 exception.
 *
 */
@SuppressWarnings("serial")
public class NotSupportedFontException extends RuntimeException {

    /**
     * 생성자.
     * 
     * @param fontName - 사용 할 수 없는 폰트의 명칭
     */
    public NotSupportedFontException(String fontName) {
        // A null fontName yields the text "null" inside the brackets.
        super("Do not support [" + fontName + "] font");
    }

}
