package com.example.hancomdocs.activity

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that lays its items out in as many columns as fit its width, each at least
 * android:columnWidth wide. Without a column width it shows one column, as a plain list.
 */
class AutofitRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val gridLayoutManager = GridLayoutManager(context, 1)
    private var columnWidth = -1

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.columnWidth))
            columnWidth = array.getDimensionPixelSize(0, -1)
            array.recycle()
        }
        layoutManager = gridLayoutManager
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (columnWidth > 0) {
            gridLayoutManager.spanCount = maxOf(1, measuredWidth / columnWidth)
        }
    }
}
