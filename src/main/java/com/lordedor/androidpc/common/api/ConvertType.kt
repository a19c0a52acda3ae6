/*
 * Names the conversion kinds PDF, IMG and EXPORT for callers.
 */
package com.lordedor.androidpc.common.api

import androidx.annotation.Keep

@Keep
enum class ConvertType {
    PDF,
    IMG,
    EXPORT
}
