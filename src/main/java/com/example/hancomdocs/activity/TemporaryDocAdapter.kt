/*
 * Lists File objects in a RecyclerView, one inflated file_linear_item row per file, and passes row
 * taps and menu-icon taps to a listener set by the host. The host fills the public items list. It
 * must call setOnItemClickListener before any tap, because the listener is lateinit and a tap
 * before that throws.
 */
package com.example.hancomdocs.activity

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.hancomdocs.R
import com.lordedor.androidpc.common.api.OfficeApp
import com.lordedor.androidpc.common.control.util.DebugLog
import java.io.File

class TemporaryDocAdapter(private val officeApp: OfficeApp): RecyclerView.Adapter<TemporaryDocAdapter.DocViewHolder>() {

    /**
     * Changes to this list are not reported to the RecyclerView, so the caller has to notify the
     * adapter itself.
     */
    var items: MutableList<File> = mutableListOf()
    private lateinit var itemClickListener: OnItemClickListener

    inner class DocViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.file_linear_item)) {
        private val context = parent.context
        private val fileName = itemView.findViewById<TextView>(R.id.tvName)
        private val appIcon = itemView.findViewById<ImageView>(R.id.appIcon)
        private val itemMenu = itemView.findViewById<ImageView>(R.id.ivItemMenu)

        fun bind(item: File) {
            fileName!!.text = item.name
            // The app icon is replaced only when the row's context is a FileOpenAutosaveActivity;
            // otherwise the layout's own image stays.
            if(context is FileOpenAutosaveActivity){
                appIcon!!.setImageResource(officeApp.appIconResId)
            }

            itemView.setOnClickListener {
                // adapterPosition is -1 once the holder is no longer bound, for example during
                // removal; such taps are logged and dropped.
                if (adapterPosition >= 0 && adapterPosition < items.size) {
                    itemClickListener.onItemClick(item)
                } else {
                    DebugLog.d("TemporaryDocAdapter", "index error")
                }
            }

            // Tapping the menu icon reports through onItemLongClick, together with the row's
            // current adapter position.
            itemMenu!!.setOnClickListener {
                if (adapterPosition >= 0 && adapterPosition < items.size) {
                    itemClickListener.onItemLongClick(adapterPosition, item)
                } else {
                    DebugLog.d("TemporaryDocAdapter", "index error")
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocViewHolder {
        return DocViewHolder(parent)
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: DocViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnItemClickListener {
        fun onItemClick(file: File)
        fun onItemLongClick(position: Int, file: File)
    }
}
