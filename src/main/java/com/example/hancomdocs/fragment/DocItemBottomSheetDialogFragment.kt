package com.example.hancomdocs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.example.hancomdocs.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with the actions for one document row (Delete, Info). Picking a row reports its
 * DocSelectMenu ordinal to the listener and closes the sheet.
 */
class DocItemBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /** Row order of the sheet; listeners compare against these ordinals. */
    enum class DocSelectMenu(val textResId: Int) {
        Delete(R.string.doc_menu_delete),
        Info(R.string.details)
    }

    /** The document the sheet was opened for (a UriFile for autosave rows). */
    var item: Any? = null
        private set
    private var actionListener: DocItemActionListener? = null

    fun setActionListener(item: Any, listener: DocItemActionListener) {
        this.item = item
        this.actionListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            DocSelectMenu.values().forEach { menu ->
                addView(TextView(context).apply {
                    id = View.generateViewId()
                    text = context.getString(menu.textResId)
                    setPadding(padding, padding, padding, padding)
                    setOnClickListener {
                        actionListener?.onMenuItemSelected(menu.ordinal)
                        dismiss()
                    }
                })
            }
        }
    }
}
