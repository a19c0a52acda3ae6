/*
 * Wraps a content URI from another app as a local file. Construction picks the File once. A URI of
 * the app's own provider maps straight to its backing file. Any other authority is copied into
 * "thirdpartyUriTmp/<authority>/" under the app's external files directory. regenerateTempFile
 * builds a target name from the URI path and display name, and rejects any target that resolves
 * outside that directory. It then copies through a ".part" staging file and falls back to an older
 * nonempty copy if reading fails. The getters read the chosen File on each call and return null or
 * 0 while none exists.
 */
package com.lordedor.androidpc.common.urifactory

import android.content.Context
import android.net.Uri
import android.util.Log
import com.lordedor.androidpc.common.control.util.DebugLog
import com.lordedor.androidpc.common.provider.OfficeFileProvider
import com.lordedor.androidpc.common.utils.FileUtils
import com.lordedor.androidpc.common.utils.HncMimeTypeMapper
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

internal class ThirdPartyUriFile(
    private val context: Context,
    private val uri: Uri,
    private val mimeType: String // mimeType
): UriFileWrapper() {

    /**
     * The app's own provider URIs skip copying and point straight at the provider's file. This
     * path neither sanitises the name nor runs the containment check.
     */
    private var tempFile: File? = if(OfficeFileProvider.getAuthority(context) == uri.authority) {
        OfficeFileProvider.getFileForUri(context, uri)
    } else {
        regenerateTempFile(context, uri)
    }

    init {
        type = UriFilesFactory.UriFileType.THIRD_PARTY_URI
    }

    /*************************
     *         Common
     ************************/
    override fun getContentUri(): Uri? {
        if (tempFile == null) {
            return null
        }
        // 임시파일의 Uri를 만들 수 없으면 원본 uri 사용
        return UriFilesFactory.getUriForFile(context, tempFile!!) ?: uri
    }

    override fun getName(): String? {
        if (tempFile != null) {
            // The "~ " prefix is applied to the temp file's name, for example "~ report.pdf".
            return "~ " + tempFile!!.name
        }

        return null
    }

    override fun getPath(): String? {
        if (tempFile != null) {
            return tempFile!!.path
        }

        return null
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
        if(tempFile != null) {
            return tempFile!!.lastModified()
        } else {
            return 0
        }
    }

    override fun isTemporary(): Boolean {
        return true
    }

    override fun delete() {
        tempFile?.delete()
    }

    /**
     * Does nothing, so the copy stays on disk until delete is called.
     */
    override fun dispose() {
    }

    @Throws(IOException::class)
    private fun copyToTempFile(context: Context, inputStream: InputStream?, tempFile: File): File? {
        if (inputStream == null) return null

        // The copy is staged in "<name>.part" so that a failed read leaves the current temp file
        // untouched.
        val partFile = File(tempFile.parentFile, tempFile.name + ".part")
        // A value of -1 marks a missing temp file, as distinct from an empty one.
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
            DebugLog.d(LOG_TAG, "createTempFile(thirdParty) : read=$totalRead prevSize=$prevSize target=${tempFile.name}")
            // Zero bytes from the origin keep an earlier nonempty copy. For example, read=0 and
            // prevSize=2048 returns the old file.
            if (totalRead == 0L && prevSize > 0L) {
                Log.w(LOG_TAG, "createTempFile(thirdParty) : keep existing temp. origin read 0 bytes. prevSize=$prevSize target=$tempFile")
                partFile.delete()
                return tempFile
            }
            // A false result returns null, and the caller then falls back to any nonempty file
            // already there.
            if (!FileUtils.replaceFile(partFile, tempFile)) {
                Log.w(LOG_TAG, "createTempFile(thirdParty) : rename failed. previous temp kept. $partFile")
                return null
            }
            return tempFile
        } catch (e: IOException) {
            DebugLog.w(LOG_TAG, "createTempFile(thirdParty) : IOException. prevSize=$prevSize", e)
            partFile.delete()
            throw e
        }
    }

    /**
     * 서드파티 Uri의 임시파일 재생성
     */
    fun regenerateTempFile(context: Context, uri: Uri): File? {
        if (uri.authority != null) {
            // Copies are grouped per authority, so equal paths from different providers do not
            // collide.
            val dstDir = File(context.getExternalFilesDir(null), "thirdpartyUriTmp")
            val authorityDir = File(dstDir, uri.authority!!)
            if (!authorityDir.exists()) {
                authorityDir.mkdirs()
            }

            // Every separator and reserved character becomes "_", which flattens the path into one
            // name. For example, "/docs/a:b" becomes "_docs_a_b".
            var fileName = uri.path!!.replace(Regex("[|\\\\?*<\":>/]"), "_")
            // This is the extension the mapper gives for mimeType. It is appended only to
            // whichever name is used and lacks a dot.
            val extension = HncMimeTypeMapper.getInstance().getExtension(getExtension())
            var contentDisplayName = UriFilesFactory.getDisplayName(context, uri)
            if (contentDisplayName != null) {
                if (contentDisplayName.lastIndexOf(".") < 0) {
                    contentDisplayName = "$contentDisplayName.$extension"
                }
            } else if (fileName.lastIndexOf(".") < 0) {
                fileName = "$fileName.$extension"
            }

            val tempFile = File(authorityDir, fileName)
            var file = tempFile
            // When a display name exists and differs, the sanitised path name becomes a directory
            // holding it. For example, path "/document/42" with display name "report.pdf" gives
            // authorityDir/_document_42/report.pdf.
            if (contentDisplayName != null && tempFile.name != contentDisplayName) {
                file = File(tempFile, contentDisplayName)
            }
            // The display name is not sanitised, so ".." segments in it could resolve above
            // dstDir. Such targets are refused here.
            if (!isInsideDir(dstDir, file)) {
                Log.w(LOG_TAG, "regenTemp(thirdParty) : target outside temp dir. uri=$uri")
                return null
            }
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }

            DebugLog.d(LOG_TAG, "regenTemp(thirdParty) : enter. existingTemp=${file.exists()} existingSize=${if (file.exists()) file.length() else -1L} uri=$uri")
            try {
                // A null stream from openInputStream is passed on to copyToTempFile, which returns
                // null, so control reaches the fallback below.
                context.contentResolver.openInputStream(uri).use { inputStream ->
                    if (inputStream == null) {
                        DebugLog.w(LOG_TAG, "regenTemp(thirdParty) : openInputStream returned null. uri=$uri")
                    }
                    val copiedFile = copyToTempFile(context, inputStream, file)
                    if (copiedFile != null) {
                        DebugLog.d(LOG_TAG, "regenTemp(thirdParty) : replaced from origin. size=${copiedFile.length()} $copiedFile")
                        return copiedFile
                    }
                    DebugLog.w(LOG_TAG, "regenTemp(thirdParty) : createTempFile returned null. uri=$uri")
                }
            } catch (e: FileNotFoundException) {
                DebugLog.w(LOG_TAG, "regenTemp(thirdParty) : FileNotFoundException. uri=$uri", e)
            } catch (e: IOException) {
                DebugLog.w(LOG_TAG, "regenTemp(thirdParty) : IOException. uri=$uri", e)
            } catch (e: SecurityException) {
                DebugLog.w(LOG_TAG, "regenTemp(thirdParty) : SecurityException. uri=$uri", e)
            } catch (e: Exception) {
                DebugLog.w(LOG_TAG, "regenTemp(thirdParty) : Exception. uri=$uri", e)
            }

            // Prefers a stale nonempty copy over failing. A missing or 0-byte file gives null.
            if (file.exists() && file.length() > 0L) {
                Log.w(LOG_TAG, "regenTemp(thirdParty) : origin unreadable. keep existing temp. size=${file.length()} $file")
                return file
            }
            Log.w(LOG_TAG, "regenTemp(thirdParty) : no path. origin unreadable and no usable temp. existingTemp=${file.exists()} uri=$uri")
            return null;
        }

        return null
    }

    private fun isInsideDir(dir: File, file: File): Boolean {
        return try {
            // The trailing separator stops a sibling such as "thirdpartyUriTmp2" from matching as
            // a prefix. The base directory itself does not match either.
            val basePath = dir.canonicalPath + File.separator
            file.canonicalPath.startsWith(basePath)
        } catch (e: IOException) {
            false
        }
    }

    companion object {
        const val LOG_TAG = "OriginSyncDiag"
    }
}
