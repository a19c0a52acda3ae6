package com.lordedor.androidpc.common.urifactory

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.documentfile.provider.DocumentFile

import com.lordedor.androidpc.common.control.util.DebugLog

abstract class UriPermissionHelper {
    companion object {

        private val LOG_TAG = "OriginSyncDiag"

        /**
         * URI에 대한 Persist 퍼미션을 가지고 있는지 리턴.
         *
         * @param context
         * @param uri     퍼미션을 가지고 있는 URI를 찾기 위한 키.
         * @return 가지고 있는 경우 true, 없는 경우 false.
         */
        fun hasPersistedPermission(context: Context, uri: Uri): Boolean {
            // Matches by exact Uri equality, so a different Uri form for the same document does
            // not count.
            val pers = context.contentResolver.persistedUriPermissions
            for (p in pers) {
                if (p.uri == uri) {
                    return true
                }
            }
            return false
        }

        /**
         * 읽기/쓰기가 가능하고 아직 persist 퍼미션이 없는 document uri에 대해
         * grantUriPermission을 수행한 후 takePersistableUriPermission을 수행한다.
         */
        fun grantPersistablePermission(context: Context, uri: Uri) {
            if (DocumentFile.isDocumentUri(context, uri)) {
                val file = DocumentFile.fromSingleUri(context, uri)

                // Only a document that is both readable and writable is persisted, and an already
                // persisted uri is skipped.
                if (file != null && file.canRead() && file.canWrite() && !UriPermissionHelper.hasPersistedPermission(context, uri)) {
                    val takeFlags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    // Grants to the app's own package first, then takes the persistable grant with
                    // the same read and write flags.
                    context.grantUriPermission(context.packageName, uri, takeFlags)
                    context.contentResolver.takePersistableUriPermission(uri, takeFlags)
                }
            }
        }
        /**
         * uri에 대한 persist 퍼미션을 가지고 있는지 체크.
         * 단순 uri의 존재 여부뿐 아니라 write/read 여부도 체크하여 둘 중 하나라도 없으면 false 처리.
         * persist 퍼미션을 모두 가지고 있으면 true 리턴.
         */
        fun isValidPersistedUri(context: Context, uri: Uri): Boolean {
            // Checks only and never releases the permission.
            return validatePersistedUri(context, uri, false)
        }
        fun validatePersistedUri(context: Context, uri: Uri, doReleasePersist : Boolean) : Boolean {
            val isDocumentUri = DocumentFile.isDocumentUri(context, uri)
            var isValidDocument = false
            if(isDocumentUri) {
                val hasPersisted: Boolean = hasPersistedPermission(context, uri)
                if (hasPersisted) {
                    val file = DocumentFile.fromSingleUri(context, uri)
                    file?.let {
                        val canRead = it.canRead()
                        val canWrite = it.canWrite()
                        DebugLog.d(LOG_TAG,
                            "validCheckPersist : hasPersist=true canRead=" + canRead + " canWrite=" + canWrite + " releasePersist=" + doReleasePersist + " " + uri
                        )
                        // Both read and write are required; if either is missing the uri is
                        // invalid.
                        isValidDocument = canRead && canWrite
                        // 읽기/쓰기 권한이 없으면 요청된 경우 persist 퍼미션을 해제한다.
                        if (!isValidDocument && doReleasePersist) {
                            DebugLog.w(LOG_TAG, "validCheckPersist : release persistable permission. " + uri)
                            context.contentResolver.releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        }
                    } ?: run {
                        DebugLog.d(LOG_TAG, "validCheckPersist : hasPersist=true but DocumentFile is null. " + uri)
                    }
                } else {
                    DebugLog.d(LOG_TAG,
                        "validCheckPersist : hasPersist=false. permission was revoked or never taken. " + uri
                    )
                }
            } else {
                DebugLog.d(LOG_TAG, "validCheckPersist : not a document uri. " + uri)
            }
            // False for a non-document uri, a missing persist permission, or a null DocumentFile.
            return isValidDocument
        }
    }

}
