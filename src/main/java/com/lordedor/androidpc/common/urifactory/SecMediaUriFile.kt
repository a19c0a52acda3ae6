/*
 * Gives a Samsung media URI a readable local path by copying its content into a temp file that the
 * app's file provider assigns to that URI, and keeping the last good copy when a new read fails.
 * Construction runs regenerateTempFile, which opens the URI and passes the stream to
 * copyToTempFile. That method stages the bytes in a ".part" file before swapping it in. The
 * getters then read size, path and lastModified from that cached File on each call. getName and
 * getContentUri come from the original URI instead.
 */
package com.lordedor.androidpc.common.urifactory

import android.content.Context
import android.net.Uri
import android.util.Log
import com.lordedor.androidpc.common.control.util.DebugLog
import com.lordedor.androidpc.common.provider.OfficeFileProvider
import com.lordedor.androidpc.common.utils.FileUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

internal class SecMediaUriFile(
    private val context: Context,
    private val secMediaUri: Uri,
    private val mimeType: String // mimeType
) : UriFileWrapper() {

    /**
     * Built during construction, before the init block sets type. Null when the URI has no
     * authority, the provider maps it to no file, or neither the copy nor an older nonempty temp
     * is usable. In that case getPath returns null and the size and time getters return 0.
     */
    private var tempFile: File? = regenerateTempFile(context, secMediaUri)
    /**
     * Queried from the URI itself, so it can differ from the temp file's name that getPath
     * exposes.
     */
    private val fileName: String? = UriFilesFactory.getDisplayName(context, secMediaUri)

    init {
        type = UriFilesFactory.UriFileType.SEC_MEDIA_URI
    }

    @Throws(IOException::class)
    private fun copyToTempFile(context: Context, inputStream: InputStream?, tempFile: File): File? {
        if (inputStream == null) return null

        // The copy goes to a sibling "<name>.part" first, so a read that fails midway never
        // truncates the temp file that already exists.
        val partFile = File(tempFile.parentFile, tempFile.name + ".part")
        // A value of -1 means no temp file exists yet, which is kept apart from an existing empty
        // file (0).
        val prevSize = if (tempFile.exists()) tempFile.length() else -1L
        var totalRead = 0L
        try {
            FileOutputStream(partFile).use { outputStream ->
                val buffer = ByteArray(8192)
                var bytesRead = inputStream.read(buffer)
                while (bytesRead != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                    totalRead += bytesRead
                    bytesRead = inputStream.read(buffer)
                }
                outputStream.flush()
            }
            DebugLog.d(LOG_TAG, "createTempFile(secMedia) : read=$totalRead prevSize=$prevSize target=${tempFile.name}")
            // If the origin yields nothing but an earlier copy has data, that copy is kept. For
            // example, read=0 and prevSize=4096 returns the old file. With read=0 and prevSize=-1
            // the empty part file is swapped in instead.
            if (totalRead == 0L && prevSize > 0L) {
                Log.w(LOG_TAG, "createTempFile(secMedia) : keep existing temp. origin read 0 bytes. prevSize=$prevSize target=$tempFile")
                partFile.delete()
                return tempFile
            }
            // A false result makes this method return null. regenerateTempFile then falls back to
            // any nonempty temp file still on disk.
            if (!FileUtils.replaceFile(partFile, tempFile)) {
                Log.w(LOG_TAG, "createTempFile(secMedia) : rename failed. previous temp kept. $partFile")
                return null
            }
            return tempFile
        } catch (e: IOException) {
            DebugLog.w(LOG_TAG, "createTempFile(secMedia) : IOException. prevSize=$prevSize", e)
            partFile.delete()
            throw e
        }
    }

    override fun isTemporary(): Boolean {
        return false
    }

    override fun getContentUri(): Uri {
        return secMediaUri
    }

    override fun getName(): String? {
        return fileName
    }

    override fun getPath(): String? {
        if (tempFile != null) {
            return tempFile!!.absolutePath
        } else {
            Log.w(LOG_TAG, "getPath : tmpfile is null. no real path for $secMediaUri")
            return null
        }
    }

    override fun getSize(): Long {
        if (tempFile != null) {
            return tempFile!!.length()
        } else {
            return 0
        }
    }

    override fun getExtension(): String {
        return mimeType
    }

    override fun getLastModified(): Long {
        if (tempFile != null) {
            return tempFile!!.lastModified()
        } else {
            return 0
        }
    }

    override fun delete() {
        tempFile?.delete()
    }

    override fun dispose() {
        // Disposing deletes the cached copy from disk. ThirdPartyUriFile's dispose does nothing.
        delete()
    }

    /**
     * SecMedia Uri에서 임시파일 재생성
     */
    fun regenerateTempFile(context: Context, secMediaUri: Uri): File? {
        // A URI without an authority never gets a copy and yields null.
        if (secMediaUri.authority != null) {
            val tempFile = OfficeFileProvider.getFileForSecMediaUri(context, secMediaUri) ?: return null

            if (!tempFile.parentFile.exists()) {
                tempFile.parentFile.mkdirs()
            }

            DebugLog.d(LOG_TAG, "regenTemp(secMedia) : enter. existingTemp=${tempFile.exists()} existingSize=${if (tempFile.exists()) tempFile.length() else -1L} uri=$secMediaUri")
            try {
                // `use` accepts a null stream. A null is passed on to copyToTempFile, which
                // returns null, so control reaches the fallback check below.
                context.contentResolver.openInputStream(secMediaUri).use { inputStream ->
                    if (inputStream == null) {
                        DebugLog.w(LOG_TAG, "regenTemp(secMedia) : openInputStream returned null. uri=$secMediaUri")
                    }
                    val copiedFile = copyToTempFile(context, inputStream, tempFile)
                    if (copiedFile != null) {
                        DebugLog.d(LOG_TAG, "regenTemp(secMedia) : replaced from origin. size=${copiedFile.length()} $copiedFile")
                        return copiedFile
                    }
                    DebugLog.w(LOG_TAG, "regenTemp(secMedia) : createTempFile returned null. uri=$secMediaUri")
                }
            } catch (e: FileNotFoundException) {
                Log.w(LOG_TAG, "regenTemp(secMedia) : FileNotFoundException. uri=$secMediaUri", e)
            } catch (e: IOException) {
                Log.w(LOG_TAG, "regenTemp(secMedia) : IOException. uri=$secMediaUri", e)
            } catch (e: SecurityException) {
                Log.w(LOG_TAG, "regenTemp(secMedia) : SecurityException. uri=$secMediaUri", e)
            }

            // Falls back to a stale but nonempty copy. For example, if the origin is unreadable
            // and a 10 KB temp file exists, that file is returned, while a 0-byte or missing temp
            // yields null.
            if (tempFile.exists() && tempFile.length() > 0L) {
                Log.w(LOG_TAG, "regenTemp(secMedia) : origin unreadable. keep existing temp. size=${tempFile.length()} $tempFile")
                return tempFile
            }
            Log.w(LOG_TAG, "regenTemp(secMedia) : no path. origin unreadable and no usable temp. existingTemp=${tempFile.exists()} uri=$secMediaUri")
            return null;
        }

        return null
    }

    companion object {
        const val LOG_TAG = "OriginSyncDiag"
    }
}
