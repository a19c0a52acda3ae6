/*
 * Parcelable set of restriction flags. Every flag defaults to false, so OfficeUserConfig()
 * restricts nothing and callers set only the flags they need.
 */
package com.lordedor.androidpc.common.api

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OfficeUserConfig(
    val preventScreenCapture: Boolean = false,
    val preventCopyNPaste: Boolean = false,
    val preventPrint: Boolean = false,
    val preventSave: Boolean = false,
    val preventSaveAs: Boolean = false,
    val preventExportPdf: Boolean = false,
    val preventShare: Boolean = false,
    val preventAutoSave: Boolean = false,
    val userHandlingAutoSave: Boolean = false
) : Parcelable
