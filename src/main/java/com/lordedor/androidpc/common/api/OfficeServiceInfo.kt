/*
 * Parcelable value naming a package, a service class and an action, with an optional document
 * alive interval that defaults to null.
 */
package com.lordedor.androidpc.common.api

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OfficeServiceInfo(
    val packageName: String,
    val serviceClsCanonicalName: String,
    val serviceAction: String,
    val documentAliveInterval: Long? = null
) : Parcelable
