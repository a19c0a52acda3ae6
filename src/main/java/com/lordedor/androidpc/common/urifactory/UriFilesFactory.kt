package com.lordedor.androidpc.common.urifactory

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log

import com.lordedor.androidpc.common.api.OfficeAPI
import com.lordedor.androidpc.common.provider.AbstractFileProvider
import com.lordedor.androidpc.common.provider.OfficeFileProvider
import com.lordedor.androidpc.common.utils.FileUtils
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper

import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Makes the UriFile for a document uri, by the kind of uri it is (UriFileType), and answers the
 * path, name and uri questions the openers and editors ask about document uris and paths.
 */
class UriFilesFactory {

    enum class UriFileType {
        /** file:// uri of a file the app can read directly. */
        LEGACY_FILE_URI,
        /** MediaStore uri whose file path is readable. */
        LEGACY_MEDIA_URI,
        /** Storage Access Framework document uri with a persisted permission. */
        PERSIST_DOCUMENT_URI,
        /** Any other content uri: its content is copied to a local temp file. */
        THIRD_PARTY_URI,
        /** Uri of the host app's user-file provider (OfficeAPI.Configuration.userFileUriAuthority). */
        USER_FILE_URI,
        /** Template file of the suite. */
        TEMPLATE_URI,
        /** Samsung media uri ("<user>@media"), copied to a local temp file. */
        SEC_MEDIA_URI,
        /** Cloud drive copy kept under OfficeFileProvider's "drive" folder. */
        CLOUD_URI,
        /** Autosave file kept under OfficeFileProvider's "autosave" folder. */
        AUTOSAVE_URI
    }

    companion object {
        private const val TAG = "UriFilesFactory"

        private const val EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents"
        private const val MEDIA_DOCUMENT_AUTHORITY = "com.android.providers.media.documents"

        /**
         * The UriFile of a document uri, or null when the uri gives nothing to open.
         */
        @JvmStatic
        fun createUriFile(context: Context, uri: Uri, mimeType: String): UriFile? {
            try {
                when (getUriFileType(context, uri)) {
                    UriFileType.LEGACY_FILE_URI -> return FileUriWrapper(context, File(uri.path!!), mimeType, UriFileType.LEGACY_FILE_URI)
                    UriFileType.LEGACY_MEDIA_URI -> return FileUriWrapper(context, File(getFilePath(context, uri)!!), mimeType, UriFileType.LEGACY_MEDIA_URI)
                    UriFileType.USER_FILE_URI -> return UserFileUriFile(context, uri, mimeType, UriFileType.USER_FILE_URI)
                    UriFileType.CLOUD_URI, UriFileType.AUTOSAVE_URI, UriFileType.TEMPLATE_URI -> {
                        val file = OfficeFileProvider.getFileForUri(context, uri) ?: return null
                        return FileUriWrapper(context, file, mimeType, getUriFileType(context, uri))
                    }
                    UriFileType.PERSIST_DOCUMENT_URI -> return UriDocumentFileWrapper(context, uri, mimeType)
                    UriFileType.SEC_MEDIA_URI -> return SecMediaUriFile(context, uri, mimeType)
                    UriFileType.THIRD_PARTY_URI -> return ThirdPartyUriFile(context, uri, mimeType)
                }
            } catch (e: Exception) {
                Log.e(TAG, "createUriFile : $uri", e)
                return null
            }
        }

        /**
         * The UriFile of a local file path (a file:// document).
         */
        @JvmStatic
        fun createUriFile(context: Context, path: String): UriFile? {
            val file = File(path)
            val mimeType = HncMimeTypeMapper.getInstance().getMimeType(FileUtils.getFileExtension(path)) ?: ""
            return createUriFile(context, Uri.fromFile(file), mimeType)
        }

        @JvmStatic
        fun getUriFileType(context: Context, uri: Uri): UriFileType {
            if (ContentResolver.SCHEME_FILE == uri.scheme) {
                return UriFileType.LEGACY_FILE_URI
            }
            val authority = uri.authority
            if (authority != null && authority == OfficeAPI.getConfig()?.userFileUriAuthority) {
                return UriFileType.USER_FILE_URI
            }
            if (authority == OfficeFileProvider.getAuthority(context)) {
                when (uri.pathSegments.firstOrNull()) {
                    "drive" -> return UriFileType.CLOUD_URI
                    "autosave" -> return UriFileType.AUTOSAVE_URI
                    "template" -> return UriFileType.TEMPLATE_URI
                }
                return UriFileType.THIRD_PARTY_URI
            }
            if (authority != null && authority.endsWith("@media")) {
                return UriFileType.SEC_MEDIA_URI
            }
            if (authority == MediaStore.AUTHORITY) {
                val path = getFilePath(context, uri)
                if (path != null && File(path).canRead()) {
                    return UriFileType.LEGACY_MEDIA_URI
                }
                return UriFileType.THIRD_PARTY_URI
            }
            if (DocumentsContract.isDocumentUri(context, uri) && UriPermissionHelper.hasPersistedPermission(context, uri)) {
                return UriFileType.PERSIST_DOCUMENT_URI
            }
            return UriFileType.THIRD_PARTY_URI
        }

        /**
         * The file path behind a uri, when one can be known: file uris, this app's providers, media
         * rows and external-storage documents; otherwise null.
         */
        @JvmStatic
        fun getFilePath(context: Context, uri: Uri): String? {
            if (ContentResolver.SCHEME_FILE == uri.scheme) {
                return uri.path
            }
            val authority = uri.authority ?: return null
            if (authority == OfficeFileProvider.getAuthority(context) || authority == OfficeAPI.getConfig()?.userFileUriAuthority) {
                return AbstractFileProvider.getFileForUri(context, authority, uri)?.path
            }
            if (authority == MediaStore.AUTHORITY || authority.endsWith("@media")) {
                return queryString(context, uri, MediaStore.MediaColumns.DATA)
            }
            if (authority == EXTERNAL_STORAGE_AUTHORITY && DocumentsContract.isDocumentUri(context, uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":", limit = 2)
                if (split.size == 2) {
                    return if ("primary".equals(split[0], true)) {
                        File(Environment.getExternalStorageDirectory(), split[1]).path
                    } else {
                        "/storage/" + split[0] + "/" + split[1]
                    }
                }
            }
            if (authority == MEDIA_DOCUMENT_AUTHORITY) {
                return getMediaUri(context, uri)?.let { queryString(context, it, MediaStore.MediaColumns.DATA) }
            }
            return null
        }

        /**
         * The MediaStore uri of a media-documents uri ("image:12" → content://media/external/images/media/12).
         */
        @JvmStatic
        fun getMediaUri(context: Context, uri: Uri): Uri? {
            if (uri.authority != MEDIA_DOCUMENT_AUTHORITY || !DocumentsContract.isDocumentUri(context, uri)) {
                return null
            }
            val split = DocumentsContract.getDocumentId(uri).split(":", limit = 2)
            if (split.size != 2) return null
            val id = split[1].toLongOrNull() ?: return null
            val base = when (split[0]) {
                "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Files.getContentUri("external")
            }
            return ContentUris.withAppendedId(base, id)
        }

        /**
         * The display name the provider gives the uri, or null.
         */
        @JvmStatic
        fun getDisplayName(context: Context, uri: Uri): String? {
            if (ContentResolver.SCHEME_FILE == uri.scheme) {
                return uri.lastPathSegment
            }
            return queryString(context, uri, OpenableColumns.DISPLAY_NAME)
        }

        /**
         * The document's file name: the provider's display name, else the last path segment.
         */
        @JvmStatic
        fun getFileName(context: Context, uri: Uri): String? {
            return getDisplayName(context, uri) ?: getFilePath(context, uri)?.let { File(it).name } ?: uri.lastPathSegment
        }

        /**
         * The content uri of a local path: through OfficeFileProvider when the path is in its folders,
         * else a file uri.
         */
        @JvmStatic
        fun getUriFromPath(context: Context, path: String): Uri? {
            val file = File(path)
            return getUriForFile(context, file) ?: Uri.fromFile(file)
        }

        /**
         * OfficeFileProvider's uri for a file, or null when the file is outside its folders.
         */
        @JvmStatic
        fun getUriForFile(context: Context, file: File): Uri? {
            return try {
                OfficeFileProvider.getUriForFile(context, OfficeFileProvider.getAuthority(context), file)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        /**
         * A document now kept at a local path (after an upload or save-as) is made known to the
         * media store, so that other apps and the file pickers list it.
         */
        @JvmStatic
        fun registerPath(context: Context, path: String?) {
            if (path == null) return
            android.media.MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
        }

        @JvmStatic
        fun getDocumentName(context: Context, path: String): String {
            return File(path).name
        }

        @JvmStatic
        fun isAccessiblePath(path: String?, context: Context): Boolean {
            return path != null && File(path).canRead()
        }

        @JvmStatic
        fun isWritable(path: String?, context: Context): Boolean {
            if (path == null) return false
            val file = File(path)
            return if (file.exists()) file.canWrite() else file.parentFile?.canWrite() ?: false
        }

        /**
         * A cancelled save-as leaves the original document: a local copy made for the target is deleted.
         */
        @JvmStatic
        fun cancelSaveAs(context: Context, targetPath: String?, orgPath: String?) {
            if (targetPath != null && targetPath != orgPath) {
                OfficeFileProvider.deleteUriTmpFile(targetPath)
            }
        }

        /**
         * Writes a saved local copy back to its document uri.
         */
        @JvmStatic
        fun writeBackToDocumentUri(context: Context, documentUri: Uri, path: String): Boolean {
            return try {
                context.contentResolver.openOutputStream(documentUri, "wt").use { out ->
                    if (out == null) return false
                    FileInputStream(path).use { it.copyTo(out) }
                }
                true
            } catch (e: IOException) {
                Log.e(TAG, "writeBack : $documentUri", e)
                false
            } catch (e: SecurityException) {
                Log.e(TAG, "writeBack : $documentUri", e)
                false
            }
        }

        @JvmStatic
        fun writeBackToSecMediaUri(context: Context, contentUri: Uri, path: String): Boolean {
            return writeBackToDocumentUri(context, contentUri, path)
        }

        private fun queryString(context: Context, uri: Uri, column: String): String? {
            return try {
                context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { c ->
                    if (c.moveToFirst()) {
                        val index = c.getColumnIndex(column)
                        if (index >= 0 && !c.isNull(index)) c.getString(index) else null
                    } else null
                }
            } catch (e: Exception) {
                Log.w(TAG, "query $column : $uri", e)
                null
            }
        }
    }
}
