/*
 * Mirrors a document content URI as a path under the app's external files directory, and turns
 * that path back into a URI. resolveFilePath builds the path as
 * documentTag/authority/encoded-prefix/docId. toContentUri splits the path at the same places. The
 * two depend on shared encodings: the URI prefix is one URL-encoded directory name, a doubled
 * slash becomes %2F%2F, and a display name may follow "::".
 */
package com.lordedor.androidpc.common.provider

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.io.IOException

/**
 * FileProvider에서 File path <-> Uri path를
 * 위해 사용
 */
abstract class DocumentPaths {
    companion object {
        /**
         * Maps the given document [Uri] to a file path under the app's external files directory,
         * assuming the document ID is a path.
         *
         * TODO TEST TREE URI
         *
         * 1) Uri with only DocumentId
         * content://com.sec.android.app.myfiles.{docId}
         *
         * 2) Uri with TreeDocumentId and DocumentId
         * content://com.android.externalstorage.documents/tree/primary/{DocId}
         *
         * 3) TODO with DocumentId and HierarchicalUri
         * 확실하지 않으나 DocumentId.Uri는 HierarchicalUri가 아님
         */
        @OptIn(ExperimentalStdlibApi::class)
        fun resolveFilePath(context: Context, documentUri: String, documentTag: String): String {
            val uri = Uri.parse(documentUri)
            /* 예시) com.sec.android.app.myfiles.documents */
            val authority = uri.authority
            val segments = uri.pathSegments
            /* 예시) /primary: */
            val parentPath = when (segments.size) {
                // A two-segment path such as /x/y keeps "/x/" as the prefix, so "y" is the
                // document part. Four segments keep the first three as the prefix. Any other count
                // uses no prefix.
                2 -> "/${segments[0]}/"
                4 -> "/${segments[0]}/${segments[1]}/${segments[2]}/"
                else -> ""
            }
            val docId = uri.path!!
            // Takes the decoded path after the prefix. With an empty prefix, indexOf gives 0, so
            // the whole path is kept and only its leading slash is dropped below.
            val docIdPath = docId.substring(docId.indexOf(parentPath) + parentPath.length)
                .let {
                    if (it.startsWith("/")) it.substring(1) else it
                }
                // [] - SEP 이중사용을 고려
                .replace("//", Uri.encode("//"))
            // Encoding turns the prefix's slashes into %2F, so the prefix becomes one directory
            // level. toContentUri recognises it by that leading %2F.
            val encodedParentPath = Uri.encode(parentPath)

            val parentDir = File(
                File(File(context.getExternalFilesDir(null), documentTag), authority),
                encodedParentPath
            )
            var file = File(parentDir, docIdPath)

            // If the last name has no dot, the provider's display name is appended after "::", so
            // "b" becomes "b::report.pdf". toContentUri strips that suffix again.
            if (file.name.lastIndexOf('.') < 0) {
                val filename = DocumentFile.fromSingleUri(context, uri)!!.name
                file = File(parentDir, "$docIdPath::$filename")
            }
            file = try {
                file.canonicalFile
            } catch (e: IOException) {
                throw IllegalArgumentException("Failed to resolve canonical path for $file")
            }
            val canonicalParentDir = try {
                parentDir.canonicalFile
            } catch (e: IOException) {
                throw IllegalArgumentException("Failed to resolve canonical path for $parentDir")
            }
            // Rejects a docId part, for example one containing "..", whose canonical form lies
            // outside the parent directory.
            if (!file.path.startsWith(canonicalParentDir.path + File.separator)) {
                throw IllegalArgumentException("Resolved path $file is outside of $canonicalParentDir")
            }

            // Only the parent directories are created here. The file itself is not.
            if (!file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }

            return file.absolutePath
        }

        /**
         * TODO 양방향 변환 해야될수도
         */
        @OptIn(ExperimentalStdlibApi::class)
        fun toContentUri(context: Context, filepath: String, documentTag: String): String {
            var appDirectory = File(context.getExternalFilesDir(null), documentTag).let {
                try {
                    it.canonicalPath
                } catch (e: IOException) {
                    it.absolutePath
                }
            }

            // The leftover path starts with a slash, so chunks[0] is empty and chunks[1] is the
            // authority. chunks[2] is either the encoded prefix or the first docId level. Fewer
            // than three chunks throws.
            val relativePath = filepath.substringAfterLast(appDirectory)
            val chunks = relativePath.split('/')
            val hasParentLevel = chunks[2].startsWith(Uri.encode("/"))
            val (authority, parentPath, docIdPath) = Triple(
                chunks[1],
                if (hasParentLevel) chunks[2] else "",
                (if (hasParentLevel) relativePath.substringAfterLast(chunks[2])
                else relativePath.substringAfter(chunks[1])).let {
                    if (it.startsWith('/')) it.substring(1, it.length) else it
                }
            ).let {
                Triple(
                    it.first,
                    it.second,
                    it.third.replace(
                        Uri.encode("//"),
                        "//"
                    )
                )
            }
            // Decodes the stored prefix back to slashes, so "%2Fx%2F" becomes "/x/". That value is
            // the URI path placed before the docId segment.
            val filename = parentPath.let{ Uri.decode(parentPath) }

            // Drops a "::name" suffix added by resolveFilePath. A "::" at index 0 is kept.
            val docId = let {
                val filenameIndex = docIdPath.lastIndexOf("::")
                if (filenameIndex > 0) {
                    docIdPath.substring(0, filenameIndex)
                } else docIdPath
            }
            return Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(authority)
                .path(filename)
                .appendPath(docId)
                .build().toString()
        }
    }


}
