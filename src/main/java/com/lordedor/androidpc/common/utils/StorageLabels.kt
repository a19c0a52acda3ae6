/*
 * Turns file paths and content URIs into readable display strings: a storage-location label
 * (device storage, cloud, a volume description, etc.) plus a name or path. resolveDisplayName
 * turns the input into a Uri through UriFilesFactory, takes a name or path from getUriPath, falls
 * back to getDocumentName and then the plain file name, and can prefix the getUriLabel result.
 * getFullPath joins the label with the import path and swaps "storage/emulated/0/" for the device
 * storage string. getUriLabel chooses a label by the URI's authority. Volume descriptions found by
 * UUID are cached in the default SharedPreferences under that UUID, so getVolumeName can still
 * name a volume that is no longer listed.
 */
package com.lordedor.androidpc.common.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import androidx.documentfile.provider.DocumentFile
import androidx.preference.PreferenceManager
import com.lordedor.androidpc.common.api.OfficeAPI
import com.lordedor.androidpc.common.provider.OfficeFileProvider
import com.lordedor.androidpc.common.urifactory.DocumentUriAuthority
import com.lordedor.androidpc.common.urifactory.UriFilesFactory
import com.rallario.sdk.suitelib.R
import java.io.File
import java.net.URLDecoder

/**
 * 저장소 볼륨 이름과 uri 의 표시용 경로/이름을 구한다.
 */
abstract class StorageLabels {
    companion object {
        private val externalStorageAuthority = DocumentUriAuthority.EXTERNALSTORAGE_DOCUMENT_PROVIDER_AUTHORITY

        private val mediaAuthority = DocumentUriAuthority.MEDIA_DOCUMENT_PROVIDER_AUTHORITY

        private val downloadAuthority = DocumentUriAuthority.DOWNLOAD_DOCUMENT_PROVIDER_AUTHORITY

        fun getFileDisplayName(context: Context, filePath: String?): String? = getFileDisplayPath(context, filePath, isSd = false)

        fun getFileDisplayPath(context: Context, filePath: String?, isSd: Boolean): String? = resolveDisplayName(context, filePath, isSd, isForImport = false)

        /**
         * 입력이 null 이면 null 을 반환
         * @param inputPath 파일 경로, uri 등
         * @param onlyFileName true 이면 저장 위치 라벨을 앞에 붙인다
         * @param isForImport true 이면 이름 대신 경로를 사용한다
         */
        fun resolveDisplayName(context: Context, inputPath: String?, onlyFileName: Boolean, isForImport: Boolean): String? {
            inputPath ?: return null
            // Fallback value: the last path component, e.g. "/sdcard/a/b.docx" gives "b.docx"; in
            // import mode the whole input string is kept instead.
            var resultName: String = File(inputPath).name
            if (isForImport) resultName = inputPath
            // When no Uri can be built from the input, the fallback above is returned as it is.
            UriFilesFactory.getUriFromPath(context, inputPath)?.let { uri ->
                // 파일 패스 획득
                var path = getUriPath(context, uri, isForImport)
                // Lookup order: the name or path from getUriPath, then the tail of the document
                // ID, then the fallback.
                if (path == null) path = getDocumentName(context, uri) ?: resultName

                if (onlyFileName) {
                    val findName = getUriLabel(context, uri)
                    // E.g. label "Device storage" and path "b.docx" return "Device storage :
                    // b.docx"; a null or empty label falls through to the bare path.
                    if (!findName.isNullOrEmpty()) return findName.let { "$it : $path" }
                }
                resultName = path // 상단 시도 모두 실패 한 경우에만 resultName로 접근
            }
            return resultName
        }

        fun getFullPath(context: Context, uri: Uri, isForImport: Boolean): String? {
            val label = getUriLabel(context, uri)
            // Outside import mode only the location label is returned, and it may be null.
            if (!isForImport) return label
            val uriPath: String? = getUriPath(context, uri, true)
            // With neither a label nor a path, the percent-decoded URI string is shown.
            val path = if (label == null && uriPath == null) {
                URLDecoder.decode(uri.toString(), "UTF-8")
            } else {
                (if (label == null) {
                    ""
                } else if (label.last() != '/') {
                    // A slash is inserted only when neither side supplies one, e.g. label "SD"
                    // with path "Docs/a.txt" gives "SD/Docs/a.txt", and with "/a.txt" gives
                    // "SD/a.txt".
                    if (uriPath == null || uriPath.first() != '/') "$label/"
                    else label
                } else {
                    label
                }) + uriPath
            }
            // The first match may be anywhere, and any prefix before it is dropped, e.g.
            // "x/storage/emulated/0/Docs/a.txt" becomes "<device storage>/Docs/a.txt".
            val emulatedIdx = path.indexOf("storage/emulated/0/")
            if (emulatedIdx >= 0) {
                return (if (emulatedIdx == 0) path else path.substring(emulatedIdx))
                    .replace("storage/emulated/0/", "${context.getString(R.string.device_storage)}/")
            } else {
                return path
            }
        }

        /**
         * Returns null for Office provider URIs with no segments or another first segment, and for
         * "0@media" URIs whose path or volume cannot be resolved; authorities not listed get the
         * other-storage string.
         */
        private fun getUriLabel(context: Context, uri: Uri): String? {
            var label: String? = null

            when (uri.authority) {
                getDownloadAuthority() -> label = context.getString(R.string.device_storage) + "/Download"
                OfficeFileProvider.getAuthority(context) -> uri.pathSegments.run {
                    if (size > 0) {
                        // drive -> cloud 경우
                        if (this[0] == "drive") {
                            // Whatever this check decides, the fallback on the next step assigns
                            // the cloud string, so every "drive" URI ends up labelled as cloud.
                            if (this[2].isNotEmpty()) {
                                label = context.getString(R.string.cloud)
                            }
                            label = label?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.cloud)
                        } else if (this[0] == "thirdpartyUriTmp") {
                            label = context.getString(R.string.unknown_path)
                        }
                    }
                }
                getExternalStorageAuthority() -> {
                    uri.pathSegments.run {
                        // Document URIs look like "document/<volume>:<path>"; the text before the
                        // first colon is looked up as a volume ID, e.g. "primary:Download/a.pdf"
                        // gives the device storage string.
                        if (size > 0 && this[0] == "document") {
                            label = this[1].split(":").let {
                                if (it.isNotEmpty()) {
                                    getVolumeName(context, it[0])
                                } else {
                                    context.getString(R.string.unknown_path)
                                }
                            }
                        }
                    }
                }
                getMediaAuthority() -> {
                    label = context.getString(R.string.unknown_path)
                    // Media documents are mapped to another URI and labelled by recursion; if the
                    // mapping returns null, the unknown-path label stays.
                    UriFilesFactory.getMediaUri(context, uri)?.let { fileUri ->
                        label = getUriLabel(context, fileUri)
                    }
                }
                MediaStore.AUTHORITY -> {
                    // Labels by the volume holding the resolved file path, with unknown path when
                    // either lookup gives null; the "0@media" branch below has no such default.
                    label =
                        UriFilesFactory.getFilePath(context, uri)?.let {
                            getStorageVolumeDescription(context, it)
                        } ?: context.getString(R.string.unknown_path)
                }
                "0@media" -> {
                    label =
                        UriFilesFactory.getFilePath(context, uri)?.let {
                            getStorageVolumeDescription(context, it)
                        }
                }
                else -> {
                    label = context.getString(R.string.other_storage)
                }
            }
            return label
        }

        /**
         * Computes both a display name and a path, then returns the path in import mode and the
         * name otherwise; unmatched authorities, and Office provider URIs other than "drive" or
         * "thirdpartyUriTmp", give null.
         */
        private fun getUriPath(context: Context, uri: Uri, isForImport: Boolean): String? {
            var fileName: String?
            var filePath: String? = null

            if (DocumentFile.isDocumentUri(context, uri)) {
                val documentFile = DocumentFile.fromSingleUri(context, uri)
                fileName = Uri.decode(documentFile!!.name)
                filePath = if (uri.authority != getDownloadAuthority() && uri.authority != getMediaAuthority()) {
                    // Takes the text after the first colon of the URI path, e.g.
                    // "/document/primary:Docs/a.pdf" gives "Docs/a.pdf"; with no colon the
                    // document name is used.
                    uri.path!!.split(":").let { if (it.size > 1) it[1] else fileName }
                } else {
                    fileName
                }
            } else if (uri.authority == MediaStore.AUTHORITY || uri.authority == "0@media") {
                fileName = UriFilesFactory.getFileName(context, uri)
                filePath = UriFilesFactory.getFilePath(context, uri)
            } else if (uri.authority == OfficeAPI.getConfig()?.userFileUriAuthority) {
                filePath = uri.lastPathSegment ?: ""
                fileName = filePath
            } else if (uri.authority == OfficeFileProvider.getAuthority(context)) {
                uri.pathSegments.run {
                    if (this.isNotEmpty()) {
                        if (this[0] == "drive") {
                            filePath = uri.lastPathSegment ?: ""
                            fileName = filePath
                        } else if (this[0] == "thirdpartyUriTmp") {
                            filePath = uri.lastPathSegment
                            fileName = filePath
                        } else {
                            fileName = null
                        }
                    } else {
                        fileName = null
                    }
                }
            } else {
                fileName = null
            }
            return if (isForImport) filePath else fileName
        }

        //일부 storage의 경우에만 getStorageVolume 에서 path 에 대한 볼륨을 호출 할 수 있음...
        fun getStorageVolumeDescription(context: Context, path: String): String? {
            val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            // Null when the StorageManager knows no volume containing this path.
            val name = storageManager
                .getStorageVolume(File(path))
                ?.getDescription(context)

            return name
        }

        /**
         * "primary" and "home" map to fixed strings; any other ID is matched against the current
         * volumes, then against the cached description, and finally returned as the raw UUID.
         */
        fun getVolumeName(context: Context, uuid: String): String {
            if (uuid == "primary") {
                return context.getString(R.string.device_storage)
            } else if (uuid == "home") {
                return context.getString(R.string.device_storage) + "/Documents"
            }

            val entry = getStorageVolumes(context)
                .stream()
                .filter { storageVolume: StorageVolume -> (storageVolume.uuid == uuid) }
                .findFirst()
                .orElse(null)

            if (entry != null) {
                val volumeName = entry.getDescription(context)!!
                // Cached so the description can be shown later when this volume is not mounted.
                saveVolumeName(context, uuid, volumeName)
                return volumeName
            }

            // The empty default marks a UUID that was never cached.
            val volumeName = getDefaultPreferences(context).getString(uuid, "") as String
            return if (!TextUtils.isEmpty(volumeName)) {
                volumeName
            } else {
                uuid
            }
        }

        private fun saveVolumeName(context: Context, uuid: String, volumeName: String) {
            val defaultPreferences = getDefaultPreferences(context)
            val editor = defaultPreferences.edit()
            editor.putString(uuid, volumeName)
            // commit writes synchronously, so the cached name is stored before getVolumeName
            // returns.
            editor.commit()
        }

        /**
         * Takes the text after the first colon of the document ID, then after its last slash,
         * trimmed, e.g. "primary:Docs/ a.pdf " gives "a.pdf"; IDs with no colon or ending in a
         * slash, and IDs that cannot be read, give null.
         */
        private fun getDocumentName(context: Context, uri: Uri): String? {
            if (!DocumentFile.isDocumentUri(context, uri)) {
                return null
            }
            val documentId = try {
                DocumentsContract.getDocumentId(uri)
            } catch (e: Exception) {
                null
            } ?: return null
            var name: String? = null
            val idx = documentId.indexOf(':')
            if (idx >= 0) {
                val tail = documentId.substring(idx + 1)
                val trimmed = tail.substringAfterLast('/').trim()
                if (trimmed.isNotEmpty()) name = trimmed
            }
            return name
        }

        fun getStorageVolumes(context: Context): List<StorageVolume> {
            val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            return storageManager.storageVolumes
        }

        private fun getDefaultPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

        fun getExternalStorageAuthority(): String = externalStorageAuthority

        fun getMediaAuthority(): String = mediaAuthority

        fun getDownloadAuthority(): String = downloadAuthority
    }
}
