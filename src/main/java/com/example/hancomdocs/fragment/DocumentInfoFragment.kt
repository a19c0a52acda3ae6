/*
 * Shows a document's name, type, size and last-modified time as summaries in a preference screen
 * inflated from XML. The caller stores the values with setDocumentInfo before the view is created,
 * and onViewCreated copies that snapshot into the matching preferences once. If setDocumentInfo is
 * called after onViewCreated, the new values are stored but no summary changes until the view is
 * created again.
 */
package com.example.hancomdocs.fragment

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.preference.PreferenceFragmentCompat
import com.example.hancomdocs.R
import com.example.hancomdocs.Utils
import com.example.hancomdocs.preference.DocInfoPreference
import com.lordedor.androidpc.common.utils.FileIconResolver
import com.lordedor.androidpc.common.utils.FileUtils

class DocumentInfoFragment : PreferenceFragmentCompat() {
    private val pathSeparator = '/'
    /**
     * Immutable snapshot of the values to show. The defaults are empty strings and zero, so a
     * fragment that never receives data shows a blank name and formats a zero timestamp as the
     * epoch.
     */
    private data class DocumentInfoData(
        val name: String = "",
        val type: String = "",
        val location: String = "",
        val size: Long = 0,
        val lastVisited: Long = 0,
        val lastModified: Long = 0
    )
    private var documentInfo = DocumentInfoData()
    private var visible = true

    fun setDocumentInfo(
        name: String,
        type: String,
        location: String,
        size: Long,
        lastVisited: Long,
        lastModified: Long
    ) {
        // Replaces the whole snapshot rather than updating fields one by one.
        documentInfo = DocumentInfoData(name, type, location, size, lastVisited, lastModified)
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    /**
     * Asks the resolver for a resource id from the extension and mimetype, then returns the string
     * for that id. requireContext throws if the fragment is not attached.
     */
    private fun getTypeDescription(extension: String, mimetype: String) : String {
        val iconRes = FileIconResolver.getInstance()
                .resolveIconRes(extension, mimetype)
        return requireContext().getString(iconRes)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.perference_documentinfo, rootKey)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceManager.findPreference<DocInfoPreference>("pref_name")?.let {
            it.summary = documentInfo.name
        }
        preferenceManager.findPreference<DocInfoPreference>("pref_type")?.let {
            // The extension is taken from the file name, not from the location.
            it.summary = getTypeDescription(FileUtils.getFileExtension(documentInfo.name), documentInfo.type)
        }
        preferenceManager.findPreference<DocInfoPreference>("pref_size")?.let {
            it.summary = Utils.formatFileSize(documentInfo.size)
        }
        preferenceManager.findPreference<DocInfoPreference>("pref_lastModified")?.let {
            // Date and time are formatted separately using the device's locale and 12/24-hour
            // settings, then joined with a space.
            val d = DateFormat.getLongDateFormat(it.context).format(documentInfo.lastModified)
            val t = DateFormat.getTimeFormat(it.context).format(documentInfo.lastModified)
            it.summary = "$d $t"
        }
    }
}
