package com.lordedor.androidpc.common.urifactory

import android.content.Context
import android.net.Uri

import java.io.File

class FileUriWrapper(
        private val context: Context,
        private val file: File,
        mimeType: String,
        uriFileType: UriFilesFactory.UriFileType)
    : UriFileWrapper() {
    private val fileMimeType = mimeType

    override fun isTemporary(): Boolean {
        return false
    }

    override val contentUri: Uri?
        get() {
            // legacy file uri는 file:// 형태의 uri를 그대로 리턴한다.
            if (fileType == UriFilesFactory.UriFileType.LEGACY_FILE_URI) {
                return Uri.fromFile(file)
            } else {
                val path = path ?: return null
                return UriFilesFactory.uriFactory.getUriFromPath(context, path)
            }
        }

    override val name: String?
        get() = file.name
    override val path: String?
        get() = file.path
    override val size: Long
        get() = file.length()
    override val extension: String?
        get() = fileMimeType
    override val lastModified: Long
        get() = file.lastModified()

    init {
        // Assigns the lateinit type from the constructor argument; contentUri depends on it.
        type = uriFileType
    }

    override fun delete() {
        // Deletes the file itself rather than a copy; dispose leaves the file in place.
        file?.delete()
    }

    override fun dispose() {

    }

}
