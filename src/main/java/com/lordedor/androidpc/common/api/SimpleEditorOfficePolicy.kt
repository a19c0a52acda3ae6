/*
 * OfficePolicy subclass marked with type 2 that Android can rebuild from a Parcel through its
 * CREATOR.
 */
package com.lordedor.androidpc.common.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lordedor.androidpc.common.policy.OfficePolicy

@Keep
class SimpleEditorOfficePolicy : OfficePolicy {
    constructor() : super() {
        // Type code 2 marks this policy kind.
        mType = 2
    }

    /**
     * Delegating to the no-arg constructor sets mType to 2 before readToParcel reads the parcel.
     */
    constructor(src: Parcel) : this() {
        readToParcel(src)
    }

    /**
     * A companion named CREATOR becomes a static CREATOR field, which Parcelable unmarshalling
     * looks up.
     */
    @Keep
    companion object CREATOR : Parcelable.Creator<SimpleEditorOfficePolicy> {
        override fun createFromParcel(parcel: Parcel): SimpleEditorOfficePolicy {
            return SimpleEditorOfficePolicy(parcel)
        }

        override fun newArray(size: Int): Array<SimpleEditorOfficePolicy?> {
            return arrayOfNulls(size)
        }
    }
}
