/*
 * Packs one file or a whole directory tree into a zip archive using DEFLATE at the default level.
 * writeEntry recurses depth-first and names each entry by its path under the top item's parent, so
 * the top folder's name begins every entry name. Directories become empty entries ending in the
 * separator.
 */
package com.lordedor.androidpc.common.utils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipCompressor {
    fun zipDirectory(file: File, zipOutFile: File) {
        ZipOutputStream(BufferedOutputStream(FileOutputStream(zipOutFile)), StandardCharsets.UTF_8).use { stream ->
            stream.setMethod(ZipOutputStream.DEFLATED)
            stream.setLevel(Deflater.DEFAULT_COMPRESSION)
            writeEntry(file, stream)
            stream.closeEntry()
        }
    }

    private fun writeEntry(file: File, stream: ZipOutputStream, parentPath: String = "") {
        if (file.isDirectory) {
            val relativePath = if (parentPath.isEmpty()) file.name else "$parentPath${File.separator}${file.name}"
            stream.putNextEntry(ZipEntry("$relativePath${File.separator}"))
            stream.closeEntry()
            // If listFiles returns null, the directory entry is written with no children; children
            // go in the order listFiles gives them.
            file.listFiles()?.forEach { child ->
                writeEntry(child, stream, relativePath)
            }
        } else {
            // E.g. zipping folder "docs" that holds "a.txt" gives entries "docs/" and
            // "docs/a.txt"; zipping a single file gives one entry with its name.
            val relativePath = if (parentPath.isEmpty()) file.name else "$parentPath${File.separator}${file.name}"
            stream.putNextEntry(ZipEntry(relativePath))
            FileInputStream(file).use { input ->
                input.copyTo(stream)
            }
            stream.closeEntry()
        }
    }
}
