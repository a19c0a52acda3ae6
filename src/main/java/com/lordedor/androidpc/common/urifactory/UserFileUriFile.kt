/*
 * Exposes a file behind a user-file URI by resolving it through AbstractFileProvider with the
 * authority from OfficeAPI's config, or "" when there is no config. It makes no copy. The getters
 * read the resolved File on each call, and getContentUri returns the original URI.
 */
package com.lordedor.androidpc.common.urifactory

import android.content.Context
import android.net.Uri
import com.lordedor.androidpc.common.api.OfficeAPI
import com.lordedor.androidpc.common.provider.AbstractFileProvider
import java.io.File

internal class UserFileUriFile(private val context: Context,
                               private val userFileUri: Uri,
                               private val mimeType: String, // mimeType
                               uriFileType: UriFilesFactory.UriFileType
): UriFileWrapper() {

    init {
        type = uriFileType
    }

    private val authority = OfficeAPI.getConfig()?.userFileUriAuthority ?: ""
    /**
     * Resolved once at construction, and the getters and delete all act on this File directly.
     */
    private val file = AbstractFileProvider.getFileForUri(context, authority, userFileUri)

    /*************************
     *         Common
     ************************/
    override fun getContentUri(): Uri? {
        return userFileUri
    }

    override fun getName(): String? {
        return file.name
    }

    override fun getPath(): String? {
        return file.path
    }

    override fun getSize(): Long {
        return file.length()
    }

    override fun getExtension(): String? {
        return mimeType
    }

    override fun getLastModified(): Long {
        return file.lastModified()
    }

    override fun isTemporary(): Boolean {
        return false
    }

    override fun delete() {
        file.delete()
    }

    /**
     * Does nothing, and isTemporary returns false, so disposal never removes the user's file. Only
     * delete does.
     */
    override fun dispose() {
    }
}
