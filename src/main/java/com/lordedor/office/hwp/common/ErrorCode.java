package com.lordedor.office.hwp.common;

/**
 * Error codes the engine reports in the Windows HRESULT form, next to the storage code
 * 0x80030002 that the open path checks by value.
 */
public abstract class ErrorCode {
    /** HRESULT_FROM_WIN32(ERROR_FILE_NOT_FOUND), 0x80070002. */
    public static final int FILE_NOT_FOUND = 0x80070002;
}
