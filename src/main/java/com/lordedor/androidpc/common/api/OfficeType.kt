/*
 * Lists the five application types; declaration order fixes each constant's ordinal.
 */
package com.lordedor.androidpc.common.api

import androidx.annotation.Keep

/**
 * Application type.
 */
@Keep
enum class OfficeType {
    HWord,
    HCell,
    HShow,
    Hwp,
    PDF,
}
