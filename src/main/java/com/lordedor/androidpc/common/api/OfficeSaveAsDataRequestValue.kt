/*
 * Integer codes for save-as variants: plain, with app exit, and PDF.
 */
package com.lordedor.androidpc.common.api

object OfficeSaveAsDataRequestValue {
    const val SAVE_AS = 0
    const val SAVE_AS_AND_APP_EXIT = 3
    const val SAVE_AS_PDF = 8
}
