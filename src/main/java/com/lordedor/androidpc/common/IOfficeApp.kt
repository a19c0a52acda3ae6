/*
 * Describes an office app type as a Parcelable. Subclasses hold the fields, and this class writes
 * them to and reads them from a Parcel in one fixed order.
 */
package com.lordedor.androidpc.common

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
abstract class IOfficeApp : Parcelable {
    abstract var appType: Int
    abstract var appthumbResId: Int
    abstract var defaultMimetype: String
    abstract var appNameResId: Int
    abstract var appIntentCategory: String
    abstract var appIconResId: Int
    abstract var appTemplateResId: Int
    abstract var appColorResId: Int
    abstract var appComponentName: String
    abstract var appTopClassName: String
    abstract var appAutosaveExtension: String

    @Keep
    override fun describeContents(): Int {
        return 0
    }

    @Keep
    fun readToParcel(parcel: Parcel) {
        appType = parcel.readInt()
        defaultMimetype = parcel.readString()!!
        appNameResId = parcel.readInt()
        appIconResId = parcel.readInt()
        appTemplateResId = parcel.readInt()
        appColorResId = parcel.readInt()
        appIntentCategory = parcel.readString()!!
        appComponentName = parcel.readString()!!
        appTopClassName = parcel.readString()!!
        appAutosaveExtension = parcel.readString()!!
    }

    @Keep
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Ints and strings are interleaved, so the reader must call readInt and readString in the
        // same pattern.
        parcel.writeInt(appType)
        parcel.writeString(defaultMimetype)
        parcel.writeInt(appNameResId)
        parcel.writeInt(appIconResId)
        parcel.writeInt(appTemplateResId)
        parcel.writeInt(appColorResId)
        parcel.writeString(appIntentCategory)
        parcel.writeString(appComponentName)
        parcel.writeString(appTopClassName)
        parcel.writeString(appAutosaveExtension)
    }

    companion object {
        const val EXTRA_OFFICE_APP_OBJECT = "office_app_object"
        const val EXTRA_OTHER_APP_CALL = "other_app_call"
    }
}
