/*
 * One bottom-sheet option; by default the id is -1, the list-detail icon is used and the option is
 * unchecked.
 */
package com.example.hancomdocs.fragment

import com.example.hancomdocs.R

data class SelectBottomSheetData(val id: Int = -1, val icon: Int? = R.drawable.ic_list_detail, val text: String = "", val checked: Boolean = false)
