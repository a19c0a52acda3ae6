/*
 * Wraps a document Uri so that callers get a local file path. On construction, the source's bytes
 * are copied through the ContentResolver into a temp file. getPath exposes that copy, while name,
 * size, modification time and content Uri come from a lazily resolved DocumentFile of the source.
 * regenerateTempFile drives the copy through createTempFile, which streams into a sibling .part
 * file and only then swaps it over the target, so a failed read leaves an earlier temp in place.
 * delete and dispose remove only the temp copy, never the source.
 */
package com.lordedor.androidpc.common.urifactory

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.documentfile.provider.DocumentFile

import com.lordedor.androidpc.common.control.util.DebugLog
import com.lordedor.androidpc.common.provider.OfficeFileProvider
import com.lordedor.androidpc.common.utils.FileUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/** Persist Document Uri type.
 * 저장소 접근 프레임워크와 persist read/write 권한을 통해 연결이 된 uri 형태이다.
 * 원본을 읽어 만든 임시 파일을 통해 파일 경로를 제공한다.
 */
class UriDocumentFileWrapper(
        private val context: Context,
        val uri: Uri,
        mimeType: String) : UriFileWrapper() {
    private val fileMimeType = mimeType

    companion object {
        private val LOG_TAG = "OriginSyncDiag"
    }

    /**
     * Assigned in init. It stays null when there is neither a fresh copy nor a non-empty earlier
     * copy, and in that case getPath returns null.
     */
    private var tempFile: File? = null
    /**
     * Resolved on first access and then reused; fromSingleUri's result is nullable, so each getter
     * has its own fallback.
     */
    private val documentFile = lazy { DocumentFile.fromSingleUri(context, uri) }

    /**
     * This runs after the fields above are initialised, so the whole source is copied
     * synchronously inside the constructor, doing blocking I/O on the calling thread.
     */
    init {
        tempFile = regenerateTempFile(context, uri)
        type = UriFilesFactory.UriFileType.PERSIST_DOCUMENT_URI
    }

    private fun getDocumentFile() : DocumentFile? {
        return documentFile.value
    }
    override fun delete() {
        tempFile?.delete()
    }

    override fun dispose() {
        delete()
    }

    override fun isTemporary(): Boolean {
        return false
    }

    /**
     * Prefers the resolved DocumentFile's Uri and falls back to the Uri passed in when that could
     * not be resolved.
     */
    override fun getContentUri(): Uri? {
            getDocumentFile()?.let {
                return it.uri
            }
            return uri
        }
    override fun getName(): String? {
            getDocumentFile()?.let {
                return it.name
            }
            return null
        }
    /**
     * Returns the temp copy's path, not the source's, so writes made through this path change only
     * the copy.
     */
    override fun getPath(): String? {
            tempFile?.let {
                return it.absolutePath
            }
            Log.e("UriDocumentFileWrapper", "getPath : tmpfile is null. no real path for " + uri)
            return null
        }
    /**
     * Size and modification time describe the source document, so they can differ from the temp
     * copy; both are 0 when the DocumentFile is unavailable.
     */
    override fun getSize(): Long {
            getDocumentFile()?.let {
                return it.length()
            }
                return 0
        }
    override fun getExtension(): String? = fileMimeType
    override fun getLastModified(): Long {
            getDocumentFile()?.let {
                return it.lastModified()
            } ?: run {
                return 0
            }
        }

    /**
     * Streams input into target.part in 8 KiB chunks and then swaps it over target. It returns
     * null for a null stream or a failed swap, and it rethrows I/O errors after deleting the .part
     * file.
     */
    @Throws(IOException::class)
    fun createTempFile(context: Context, input: InputStream?, target: File): File? {
        if (input == null) return null

        val part = File(target.parentFile, target.getName() + ".part")
        // -1 marks a missing target, so that case is told apart from an existing empty file.
        val prevSize = if (target.exists()) target.length() else -1L
        var readTotal = 0L

        try {
            val buf = ByteArray(8 * 1024)

            FileOutputStream(part).use { fos ->
                var r: Int
                while (input.read(buf).also { r = it } != -1) {
                    fos.write(buf, 0, r)
                    readTotal += r
                }
                fos.flush()
            }
            DebugLog.d(LOG_TAG, "createTempFile : read=" + readTotal + " prevSize=" + prevSize + " target=" + target.getName())

            // 원본을 읽지 못하면 정상 수정본이 아니므로 기존 temp(이전 정상 캐시)를 보존한다.
            if (readTotal == 0L && prevSize > 0L) {
                // For example, a 0-byte read over a 4096-byte temp returns the old temp unchanged.
                // A 0-byte read with no temp (prevSize -1) or an empty one (prevSize 0) carries on
                // and replaces target with an empty file.
                Log.w(LOG_TAG, "createTempFile : keep existing temp. origin read 0 bytes. prevSize=" + prevSize + " target=" + target)
                part.delete()
                return target
            }

            // .part를 target으로 교체. 실패 시 기존 temp 보존.
            if (!FileUtils.replaceFile(part, target)) {
                Log.w(LOG_TAG, "createTempFile : rename failed. previous temp kept. " + part)
                return null
            }
            return target
        } catch (e: IOException) {
            // 실패 시 .part 삭제로 손상 방지. 예외는 상위 catch가 기존 temp fallback.
            DebugLog.w(LOG_TAG, "createTempFile : IOException. part deleted. prevSize=" + prevSize, e)
            part.delete()
            throw e
        }
    }

    /**
     * Returns the fresh copy if there is one, else an existing non-empty temp at the same
     * location, else null; a Uri without an authority skips all of this and returns null.
     */
    fun regenerateTempFile(context: Context, uri:Uri): File? {
        if (uri.authority != null) {
            // The temp location is whatever OfficeFileProvider gives for this uri, and its parent
            // directories are created before anything is written there.
            val file = OfficeFileProvider.getFileForDocumentUri(context, uri)
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            DebugLog.d(LOG_TAG, "regenTemp : enter. existingTemp=" + file.exists() + " existingSize=" + (if (file.exists()) file.length() else -1L) + " uri=" + uri)

            try {
                val cr = context.contentResolver
                // A null stream is only logged here; createTempFile then returns null, and control
                // falls through to the existing-temp fallback below.
                cr.openInputStream(uri).use { input ->
                    if (input == null) {
                        DebugLog.w(LOG_TAG, "regenTemp : openInputStream returned null. uri=" + uri)
                    }
                    val tempFile = createTempFile(context, input, file)
                    if (tempFile != null) {
                        DebugLog.d(LOG_TAG, "regenTemp : replaced from origin. size=" + tempFile.length() + " " + tempFile)
                        return tempFile
                    }
                    DebugLog.w(LOG_TAG, "regenTemp : createTempFile returned null. uri=" + uri)
                }
            } catch (e: FileNotFoundException) {
                // FileNotFoundException is caught ahead of IOException because it is a subclass of
                // it; all three exceptions, as well as a failed swap, end at the fallback below.
                Log.w(LOG_TAG, "regenTemp : FileNotFoundException. uri=" + uri, e)
            } catch (e: IOException) {
                Log.w(LOG_TAG, "regenTemp : IOException. uri=" + uri, e)
            } catch (e: SecurityException) {
                Log.w(LOG_TAG, "regenTemp : SecurityException. uri=" + uri, e)
            }
            // 원본을 읽지 못할 때, 사용 가능한 기존 temp가 있으면 보존하고 반환한다.
            if (file.exists() && file.length() > 0L) {
                Log.w(LOG_TAG, "regenTemp : origin unreadable. keep existing temp. size=" + file.length() + " " + file)
                return file
            }
            Log.w(LOG_TAG, "regenTemp : no path. origin unreadable and no usable temp. existingTemp=" + file.exists() + " uri=" + uri)
        }
        return null
    }

}
