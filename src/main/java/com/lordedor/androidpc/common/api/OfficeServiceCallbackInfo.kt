/*
 * Parcelable record of a package name, an intent action, an error message and optional Bundle
 * extras; @Keep keeps it from being removed during shrinking.
 */
package com.lordedor.androidpc.common.api

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OfficeServiceCallbackInfo(
    val packageName: String,
    val intentAction: String,
    val errorMsg: String,
    val bundle: Bundle?
): Parcelable
