/*
 * Maps a file extension, or failing that a MIME type, to the string resource registered for that
 * file type, using a shared map that is filled once. getInstance creates the single resolver under
 * a lock and, before publishing it, registers the default name and icon and every known extension.
 * resolveIconRes first tries the given extension, then the extension derived from the MIME type,
 * and otherwise returns the default name resource. Lookups are case-sensitive, so only extensions
 * registered in exactly that case match.
 */
package com.lordedor.androidpc.common.utils

import com.rallario.sdk.suitelib.R

class FileIconResolver {
    /**
     * Pairs a display-name string resource with a drawable resource for one extension.
     */
    class IconEntry(var stringRes: Int, var iconRes: Int)

    /**
     * Returns the entry's stringRes, not its iconRes. For example, "pdf" gives
     * R.string.extension_pdf, an unknown "zzz" with a null mimeType gives UnknownTypeName, and
     * "Pdf" also falls to the default because matching is exact.
     */
    fun resolveIconRes(extension: String?, mimeType: String?): Int {
        if (!extension.isNullOrEmpty() && containsExtension(extension)) {
            val entry = extensionMap[extension]
            return entry!!.stringRes
        } else {
            if (!mimeType.isNullOrEmpty()) {
                // The converted extension is checked with containsExtension, which rejects null
                // and empty values before the map lookup.
                val extensionFromMime = HncMimeTypeMapper.getInstance().getExtension(mimeType)
                if (containsExtension(extensionFromMime)) {
                    val entry = extensionMap[extensionFromMime]
                    return entry!!.stringRes
                }
            }
        }
        /**
         * UnknownTypeName is lateinit and is assigned only in registerDefaultEntries. Reaching
         * this line before getInstance has run once throws instead of returning a value.
         */
        return UnknownTypeName.toInt()
    }

    companion object {
        /**
         * The field is volatile so that a thread on the lock-free fast path sees the resolver only
         * after the map and defaults were filled before its assignment.
         */
        @Volatile
        internal var instance: FileIconResolver? = null

        /**
         * These are boxed Integer holders because lateinit does not allow primitive Int. They are
         * set once, during registration.
         */
        lateinit var UnknownTypeName: Integer
        lateinit var defaultIconRes: Integer

        /**
         * This map is shared by all instances and is written only inside getInstance's
         * synchronized block.
         */
        private val extensionMap = HashMap<String, IconEntry>()

        /**
         * Uses double-checked locking: after the first call, callers return without taking the
         * lock. A resolver built with the constructor directly gets no registration.
         */
        fun getInstance(): FileIconResolver {
            val current = instance
            if (current != null) return current
            synchronized(this) {
                var created = instance
                if (created == null) {
                    created = FileIconResolver()
                    // Registration happens before instance is assigned, so no caller can get a
                    // resolver whose map is still empty.
                    registerDefaultEntries()
                    instance = created
                }
                return created
            }
        }

        internal fun containsExtension(extension: String?): Boolean {
            // Null, empty and unregistered extensions all give false.
            return extension != null && extension.isNotEmpty() && extensionMap.containsKey(extension)
        }

        /**
         * Only "txt" is registered in both lower and upper case. Every other extension matches in
         * lower case only.
         */
        private fun registerDefaultEntries() {
            setDefaultNameRes(R.string.IDS_None)
            setDefaultIconRes(R.drawable.ic_file_etc_base)
            registerExtension("txt", R.string.extension_txt, R.drawable.ic_file_txt_base)
                registerExtension("TXT", R.string.extension_txt, R.drawable.ic_file_txt_base)

                registerExtension("hwp", R.string.extension_hwp, R.drawable.ic_file_hwp_base)
                registerExtension("hwpx", R.string.extension_hwpx, R.drawable.ic_file_hwp_base)
                registerExtension("hml", R.string.extension_hml, R.drawable.ic_file_hwp_base)
                registerExtension("owpml", R.string.extension_owpml, R.drawable.ic_file_hwp_base)
                registerExtension("hwt", R.string.extension_hwt, R.drawable.ic_file_hwp_base)
                registerExtension("hwtx", R.string.extension_hwtx, R.drawable.ic_file_hwp_base)

                registerExtension("bak", R.string.extension_bak, R.drawable.ic_file_hwp_backup_base)
                registerExtension("asv", R.string.extension_asv, R.drawable.ic_file_hwp_backup_base)

                registerExtension("cell", R.string.extension_cell, R.drawable.ic_file_xls_base)
                registerExtension("xls", R.string.extension_xls, R.drawable.ic_file_xls_base)
                registerExtension("xlsx", R.string.extension_xlsx, R.drawable.ic_file_xls_base)
                registerExtension("nxl", R.string.extension_nxl, R.drawable.ic_file_xls_base)
                registerExtension("csv", R.string.extension_csv, R.drawable.ic_file_xls_base)
                registerExtension("xlsb", R.string.extension_xlsb, R.drawable.ic_file_xls_base)
                registerExtension("xlsm", R.string.extension_xlsm, R.drawable.ic_file_xls_base)
                registerExtension("hcdt", R.string.extension_hcdt, R.drawable.ic_file_xls_base)

                registerExtension("hcbk", R.string.extension_hcbk, R.drawable.ic_file_xls_backup_base)
                registerExtension("hca", R.string.extension_hca, R.drawable.ic_file_xls_backup_base)

                registerExtension("show", R.string.extension_show, R.drawable.ic_file_ppt_base)
                registerExtension("ppt", R.string.extension_ppt, R.drawable.ic_file_ppt_base)
                registerExtension("pptx", R.string.extension_pptx, R.drawable.ic_file_ppt_base)
                registerExtension("hpt", R.string.extension_hpt, R.drawable.ic_file_ppt_base)
                registerExtension("odp", R.string.extension_odp, R.drawable.ic_file_ppt_base)
                registerExtension("pps", R.string.extension_pps, R.drawable.ic_file_ppt_base)
                registerExtension("ppsx", R.string.extension_ppsx, R.drawable.ic_file_ppt_base)
                registerExtension("pptm", R.string.extension_pptm, R.drawable.ic_file_ppt_base)
                registerExtension("hsdt", R.string.extension_hsdt, R.drawable.ic_file_ppt_base)
                registerExtension("htheme", R.string.extension_htheme, R.drawable.ic_file_ppt_base)
                registerExtension("potx", R.string.extension_potx, R.drawable.ic_file_ppt_base)
                registerExtension("thmx", R.string.extension_thmx, R.drawable.ic_file_ppt_base)

                registerExtension("hsbk", R.string.extension_hsbk, R.drawable.ic_file_show_backup_base)
                registerExtension("hsa", R.string.extension_hsa, R.drawable.ic_file_show_backup_base)

                registerExtension("word", R.string.extension_word, R.drawable.ic_file_doc_base)
                registerExtension("doc", R.string.extension_doc, R.drawable.ic_file_doc_base)
                registerExtension("docx", R.string.extension_docx, R.drawable.ic_file_doc_base)
                registerExtension("rtf", R.string.extension_rtf, R.drawable.ic_file_doc_base)
                registerExtension("odt", R.string.extension_odt, R.drawable.ic_file_doc_base)
                registerExtension("hwdt", R.string.extension_hwdt, R.drawable.ic_file_doc_base)
                registerExtension("dot", R.string.extension_dot, R.drawable.ic_file_doc_base)
                registerExtension("dotx", R.string.extension_dotx, R.drawable.ic_file_doc_base)

                registerExtension("wbk", R.string.extension_wbk, R.drawable.ic_file_doc_backup_base)
                registerExtension("hwa", R.string.extension_hwa, R.drawable.ic_file_doc_backup_base)

                registerExtension("pdf", R.string.extension_pdf, R.drawable.ic_file_pdf_base)
        }

        /**
         * The first registration wins. Registering an extension again leaves the existing entry
         * unchanged.
         */
        private fun registerExtension(extension: String, extensionNameRes: Int, iconRes: Int) {
            if (!extensionMap.containsKey(extension)) {
                extensionMap[extension] = IconEntry(extensionNameRes, iconRes)
            }
        }

        /**
         * Stores the fallback drawable. Nothing in this file reads it.
         */
        private fun setDefaultIconRes(res: Int) {
            defaultIconRes = Integer(res)
        }

        private fun setDefaultNameRes(res: Int) {
            UnknownTypeName = Integer(res)
        }
    }
}
