/*
 * Holds an office policy: an editor type, an ad flag, an optional user config, and a map from
 * command name to restriction. writeToParcel and readToParcel use the same order: type, ad,
 * config, map size, then each key and value, so the two must change together. Restrictions are
 * looked up by command name, and unknown or null names give NOP.
 */
package com.lordedor.androidpc.common.policy

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.lordedor.androidpc.common.api.OfficeUserConfig

@Keep
abstract class OfficePolicy : Parcelable {
    @Keep object IType {
        const val VIEWER = 0x00000000
        const val EDITOR = 0x00000001
        const val SIMPLE_EDITOR = 0x00000002
    }

    @Keep object IRestrictType {
        const val GONE = 0x00000000
        const val DISABLE = 0x00000001
        const val NOP = 0x00000002
    }

    @Keep object IAD {
        const val VISIBLE = 0x00000000
        const val NONE = 0x00000001
    }

    /**
     * Checked by isEditor, isSimpleEditor and isViewer against 1, 2 and 0; any other value makes
     * all three false.
     */
    @Keep var mType = 0
    private val mRestrictCommandMap: HashMap<String, Int>
    @Keep var mUserConfig: OfficeUserConfig? = null
    /**
     * Starts at 1, which isNoAd reads as no ads.
     */
    @Keep var mAd = 1

    init {
        this.mRestrictCommandMap = HashMap()
    }

    companion object {
        const val EXTRA_OFFICE_POLICY_OBJECT: String = "office_police_object"
    }

    @Keep override fun describeContents(): Int {
        return 0
    }

    @Keep fun isEditor(): Boolean {
        return this.mType == 1
    }

    @Keep fun isNoAd(): Boolean {
        return this.mAd == 1
    }

    /**
     * Returns the restriction value, not a Boolean. For example, with PrintDlg mapped to DISABLE,
     * "PrintDlg" gives 1 and "Print" gives 2.
     */
    @Keep fun isRestrictCommandbyType(commandName: String?): Int {
        if (commandName == null) {
            return IRestrictType.NOP
        }
        return this.mRestrictCommandMap[commandName] ?: IRestrictType.NOP
    }

    @Keep fun isSimpleEditor(): Boolean {
        return this.mType == 2
    }

    @Keep fun isViewer(): Boolean {
        return this.mType == 0
    }

    /**
     * Adds to the current map instead of clearing it first. A null key string throws at the
     * non-null assertion.
     */
    @Keep fun readToParcel(src: Parcel) {
        this.mType = src.readInt()
        this.mAd = src.readInt()
        this.mUserConfig = src.readParcelable<OfficeUserConfig>(OfficeUserConfig::class.java.classLoader) as OfficeUserConfig?
        val size = src.readInt()
        if (size > 0) {
            for (i in 0 until size) {
                val key = src.readString()!!
                val `val` = src.readInt()
                mRestrictCommandMap.put(key, `val`)
            }
        }
    }

    /**
     * A repeated name replaces the earlier value.
     */
    @Keep open fun addRestrictCommand(commandName: String, type: Int) {
        this.mRestrictCommandMap[commandName] = type
    }

    @Keep fun setNoAD(ad: Int) {
        this.mAd = ad
    }

    @Keep fun setPolicyType(type: Int) {
        this.mType = type
    }

    /**
     * Keys are written in HashMap iteration order; readToParcel does not depend on that order.
     */
    @Keep override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.mType)
        dest.writeInt(this.mAd)
        dest.writeParcelable(this.mUserConfig, flags)
        val size = this.mRestrictCommandMap.size
        dest.writeInt(size)
        if (size > 0) {
            for ((key, value) in this.mRestrictCommandMap) {
                dest.writeString(key)
                dest.writeInt(value)
            }
        }
    }
}
