/*
 * An OfficePolicy whose mType is set to 1 at construction, and which can be rebuilt from a Parcel
 * through its CREATOR companion.
 */
package com.lordedor.androidpc.common.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lordedor.androidpc.common.policy.OfficePolicy

@Keep
class EditorOfficePolicy : OfficePolicy {

    constructor() : super() {
        mType = 1
    }

    /**
     * Delegates to the no-arg constructor first, so mType is 1 before readToParcel reads state
     * from src.
     */
    constructor(src: Parcel) : this() {
        readToParcel(src)
    }

    @Keep
    companion object CREATOR : Parcelable.Creator<EditorOfficePolicy> {
        override fun createFromParcel(parcel: Parcel): EditorOfficePolicy {
            return EditorOfficePolicy(parcel)
        }

        override fun newArray(size: Int): Array<out EditorOfficePolicy?> {
            return arrayOfNulls(size)
        }
    }
}
