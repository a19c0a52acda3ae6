/*
 * Defines a fixed editor policy that hides or disables a set of named commands. It can be rebuilt
 * from a Parcel through its CREATOR.
 */
package com.lordedor.androidpc.common.policy

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class DoorayOfficePolicy : OfficePolicy {

    /**
     * Runs the no-arg constructor first, so the default entries are filled in. readToParcel then
     * overwrites the type, ad flag and config, and puts each parceled command into the map,
     * replacing same-named defaults.
     */
    constructor(src: Parcel) : this() {
        readToParcel(src)
    }

    /**
     * Sets the editor type and leaves mAd at the base default of 1. File, dialog and send commands
     * are set to GONE, and print and preview commands to DISABLE. Any other command reads as NOP.
     */
    constructor()  {
        mType = IType.EDITOR
        addRestrictCommand("New", IRestrictType.GONE)
        addRestrictCommand("OpenDlg", IRestrictType.GONE)
        addRestrictCommand("TemplateDlg", IRestrictType.GONE)
        addRestrictCommand("SaveAsDlg", IRestrictType.GONE)
        addRestrictCommand("SaveAsPDFDlg", IRestrictType.GONE)
        addRestrictCommand("DocInfoDlg", IRestrictType.GONE)
        addRestrictCommand("SendFileDlg", IRestrictType.GONE)
        addRestrictCommand("ConfigDlg", IRestrictType.GONE)
        addRestrictCommand("PrintDlg", IRestrictType.DISABLE)
        addRestrictCommand("Preview", IRestrictType.DISABLE)
        addRestrictCommand("SetPrintArea", IRestrictType.DISABLE)
        addRestrictCommand("ClearPrintArea", IRestrictType.DISABLE)
        addRestrictCommand("DocDistributeSaveDlg", IRestrictType.GONE)
        addRestrictCommand("DocDistributeEditDlg", IRestrictType.DISABLE)
        addRestrictCommand("DocDistributeSettingDlg", IRestrictType.DISABLE)
        addRestrictCommand("PreviewPrint", IRestrictType.DISABLE)
        addRestrictCommand("tfp_menu_save_as", IRestrictType.GONE)
        addRestrictCommand("tfp_menu_send", IRestrictType.GONE)
        addRestrictCommand("tfp_menu_print", IRestrictType.GONE)
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it; newArray returns slots filled
     * with null.
     */
    @Keep
    companion object CREATOR : Parcelable.Creator<DoorayOfficePolicy> {
        override fun createFromParcel(parcel: Parcel): DoorayOfficePolicy {
            return DoorayOfficePolicy(parcel)
        }

        override fun newArray(size: Int): Array<DoorayOfficePolicy?> {
            return arrayOfNulls(size)
        }
    }
}
