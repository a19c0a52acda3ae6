/*
 * OfficePolicy subclass marked with type 0 that can be rebuilt from a Parcel through its CREATOR.
 */
package com.lordedor.androidpc.common.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lordedor.androidpc.common.policy.OfficePolicy

@Keep
class ViewerOfficePolicy : OfficePolicy {
    constructor() : super() {
        // Type code 0 marks this policy kind.
        mType = 0
    }

    /**
     * mType is 0 before readToParcel runs.
     */
    constructor(src: Parcel) : this() {
        readToParcel(src)
    }

    /**
     * Static CREATOR used to unmarshal instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ViewerOfficePolicy> {
        override fun createFromParcel(parcel: Parcel): ViewerOfficePolicy {
            return ViewerOfficePolicy(parcel)
        }

        override fun newArray(size: Int): Array<ViewerOfficePolicy?> {
            return arrayOfNulls(size)
        }
    }
}
