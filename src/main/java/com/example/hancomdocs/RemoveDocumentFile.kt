package com.example.hancomdocs

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import java.text.Normalizer
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Utils {
    internal fun removeDocumentFile(documentFile: DocumentFile) {
        // Deletion runs on the IO dispatcher and this returns at once, so callers never learn
        // whether it worked.
        CoroutineScope(Dispatchers.IO).launch {
            documentFile.delete()
        }
    }

    /** SAF 외부 저장소 provider: 볼륨 uuid 가 문서 id 의 앞부분이 된다. */
    private const val EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents"

    /** 이동식 저장소(USB, SD) 한 개: 이름, 볼륨 uuid, SAF 루트 문서 URI */
    data class StorageItem(val name: String, val uuid: String, val rootUri: Uri)

    /**
     * Lists the mounted removable volumes that have a uuid, each with its SAF root document URI
     * ("<uuid>:"). The primary storage is never listed.
     */
    fun getStorageItems(activity: Activity): List<StorageItem> {
        val storageManager = activity.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        return storageManager.storageVolumes
            .filter { it.isRemovable && it.uuid != null && it.state == android.os.Environment.MEDIA_MOUNTED }
            .map {
                StorageItem(
                    it.getDescription(activity),
                    it.uuid!!,
                    DocumentsContract.buildDocumentUri(EXTERNAL_STORAGE_AUTHORITY, "${it.uuid}:")
                )
            }
    }

    /** 시스템 파일 선택기의 기본 시작 위치: 내부 저장소의 Documents 폴더 */
    fun getDefaultInitialUri(context: Context): Uri? {
        return DocumentsContract.buildDocumentUri(EXTERNAL_STORAGE_AUTHORITY, "primary:Documents")
    }

    /**
     * Removes a document the picker created. The provider's delete is tried first; when it
     * refuses or throws, the DocumentFile's own delete is used.
     */
    fun deleteDocument(contentResolver: ContentResolver, uri: Uri, documentFile: DocumentFile?): Boolean {
        val deleted = try {
            DocumentsContract.deleteDocument(contentResolver, uri)
        } catch (e: Exception) {
            false
        }
        return deleted || documentFile?.delete() == true
    }

    /** 파일명을 NFC 로 정규화한다 (자모가 분리된 NFD 한글 이름 대응). */
    fun normalizeFileName(fileName: String): String {
        return Normalizer.normalize(fileName, Normalizer.Form.NFC)
    }

    /** 1024 단위로 B, KB, MB, GB, TB 를 붙인다. 예: 1536 -> "1.5 KB", 100 -> "100 B" */
    fun formatFileSize(size: Long): String {
        if (size < 1024) return "$size B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }
}
