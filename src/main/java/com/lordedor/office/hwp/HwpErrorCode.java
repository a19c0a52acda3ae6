package com.lordedor.office.hwp;

/**
 * Result codes of the engine's open and save calls. The numbered codes are the ones HwpCodes
 * packs; the names below are the meanings the open paths give them (the activity's open-result
 * handling and ConvertHwpKModule).
 */
public abstract class HwpErrorCode extends HwpCodes {
    /** Wrong password input: the open path asks for the password again. */
    public static final int WRONG_PASSWORD = CODE_11;
    /** The document needs a password before it can be opened. */
    public static final int PASSWORD_REQUIRED = CODE_13;
    /** The document is encrypted with a password: the open path asks for it in style 4. */
    public static final int ENCRYPTED_DOCUMENT = CODE_14;
    /** The engine has its own message for the failure (HwpApp.getErrorMessage). */
    public static final int NATIVE_ERROR = CODE_0_0_1;
}
