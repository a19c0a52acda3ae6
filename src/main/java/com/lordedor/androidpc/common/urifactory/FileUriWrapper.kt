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

    override fun getContentUri(): Uri? {
            // legacy file uri는 file:// 형태의 uri를 그대로 리턴한다.
            if (fileType == UriFilesFactory.UriFileType.LEGACY_FILE_URI) {
                return Uri.fromFile(file)
            } else {
                val path = path ?: return null
                return UriFilesFactory.getUriFromPath(context, path)
            }
        }

    override fun getName(): String? = file.name
    override fun getPath(): String? = file.path
    override fun getSize(): Long = file.length()
    override fun getExtension(): String? = fileMimeType
    override fun getLastModified(): Long = file.lastModified()

    /**
     * This has to run during construction because type is lateinit, and every type-based flag in
     * the base class reads it.
     */
    init {
        type = uriFileType
    }

    override fun delete() {
        file?.delete()
    }

    override fun dispose() {

    }

}
