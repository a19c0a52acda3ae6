/*
 * Builds a parcelable office policy whose type defaults to the editor type. The CREATOR rebuilds
 * instances through the Parcel constructor, which sets that default first and then calls the
 * inherited readToParcel.
 */
package com.example.hancomdocs.officesdk

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.lordedor.androidpc.common.policy.OfficePolicy

@Keep
@StabilityInferred(parameters = 0)
class DocsOfficePolicy:OfficePolicy {
    constructor():super() {
        mType = OfficePolicy.IType.EDITOR
    }

    constructor(src: Parcel):this() {
        readToParcel(src)
    }

    /**
     * Stores any Int unchecked, overriding the editor default.
     */
    fun setType(type:Int){
        mType = type
    }

    @Keep
    companion object CREATOR : Parcelable.Creator<DocsOfficePolicy> {
        override fun createFromParcel(parcel: Parcel): DocsOfficePolicy {
            return DocsOfficePolicy(parcel)
        }

        override fun newArray(size: Int): Array<DocsOfficePolicy?> {
            return arrayOfNulls(size)
        }
    }

}
