/*
 * Carries a document's uri, fileId, email, sessionId, version and optional docSource. Gson reads
 * them from JSON keys of the same names, and the class can be passed between Android components as
 * a Parcelable.
 */
package com.example.hancomdocs.officesdk

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DocsOfficeUserData(
    @SerializedName("uri") val uri: String?,
    @SerializedName("fileId") val fileId: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("version") val version: Int?,
    @SerializedName("docSource") val docSource: String? = null
) : Parcelable {
    /**
     * Replaces the data-class default with the class name in brackets followed by every field
     * labelled.
     */
    override fun toString(): String =
        """[DocsOfficeUserData] uri : $uri, fileId : $fileId, email : $email, sessionId : $sessionId, version : $version, docSource : $docSource"""
}
