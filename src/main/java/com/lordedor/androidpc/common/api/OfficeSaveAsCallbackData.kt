/*
 * Holds a save-as outcome as a Parcelable: target path, extension, opaque user data, an overwrite
 * flag that defaults to false, and optional location and source.
 */
package com.lordedor.androidpc.common.api

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OfficeSaveAsCallbackData(
    val userData: Parcelable?,
    val filePath: String,
    val extension: String,
    val overwrite: Boolean = false,
    val saveLocation: String? = null,
    val docSource: String? = null
) : Parcelable
