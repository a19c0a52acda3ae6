package com.example.hancomdocs.fragment

/**
 * Receives the row the user picked in DocItemBottomSheetDialogFragment, as the ordinal of
 * DocItemBottomSheetDialogFragment.DocSelectMenu.
 */
interface DocItemActionListener {
    fun onMenuItemSelected(menuIndex: Int)
}
