/*
 * Parcelable save-as request carrying an office app, opaque user data, a file name, a list of
 * exportable entries and a default type index; requestValue is -1 unless set.
 */
package com.lordedor.androidpc.common.api

import android.os.Parcelable

import androidx.annotation.Keep

import com.lordedor.androidpc.common.IOfficeApp

import java.util.ArrayList

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OfficeSaveAsData(
    val requestValue: Int = -1,
    val officeAppData: IOfficeApp,
    val userData: Parcelable?,
    val fileName: String,
    val exportableList: ArrayList<String>,
    val defaultTypeIndex: Int
) : Parcelable
