/*
 * Base class for UriFile wrappers. Each subclass sets type once at construction, and every boolean
 * flag here is answered by comparing that type with a single UriFileType, so none of the flags
 * touches the file itself. getMimeType is the exception: it derives a MIME type from the
 * subclass's name through HncMimeTypeMapper and returns null when name is null.
 */
package com.lordedor.androidpc.common.urifactory

import com.lordedor.androidpc.common.utils.HncMimeTypeMapper

abstract class UriFileWrapper : UriFile {
    /**
     * Because this is lateinit, reading any flag or getFileType before a subclass assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var type:UriFilesFactory.UriFileType
    override fun isExists(): Boolean {
        return type == UriFilesFactory.UriFileType.LEGACY_MEDIA_URI
    }

    override fun isReadable(): Boolean {
        if(type == UriFilesFactory.UriFileType.LEGACY_FILE_URI) {
            return true
        }
        return false
    }

    override fun isWritable(): Boolean {
        if(type == UriFilesFactory.UriFileType.TEMPLATE_URI) {
            return true
        }
        return false
    }

    override fun isDirectory(): Boolean {
        return type == UriFilesFactory.UriFileType.AUTOSAVE_URI
    }

    override fun getMimeType(): String? {
            name?.let {
                // Maps the extension after the last "." to a MIME type; null when it is unknown.
                return  HncMimeTypeMapper.getInstance().getMimeType(it.substringAfterLast("."))
            }
            return null
        }

    override fun getFileType(): UriFilesFactory.UriFileType = type

    override fun isRemote(): Boolean {
        return type == UriFilesFactory.UriFileType.CLOUD_URI
    }

    override fun isEncrypted(): Boolean {
        return type == UriFilesFactory.UriFileType.THIRD_PARTY_URI
    }

    override fun isModified(): Boolean {
        return type == UriFilesFactory.UriFileType.USER_FILE_URI
    }

    override fun isEmpty(): Boolean {
        return type == UriFilesFactory.UriFileType.PERSIST_DOCUMENT_URI
    }

}
