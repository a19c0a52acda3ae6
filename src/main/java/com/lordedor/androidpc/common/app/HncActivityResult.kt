/*
 * Carries an activity result code, request identifiers and an optional Intent as a Parcelable
 * value.
 */
package com.lordedor.androidpc.common.app

import android.content.Intent
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HncActivityResult(
    val resultCode: Int = 0,
    val requestId: Int = -1,
    val data: Intent? = null,
    val requestValue: Int = -1
) : Parcelable
