/*
 * Exposes app files through FileProvider; getFileAuthority builds its authority from the package
 * name and a fixed suffix.
 */
package com.example.hancomdocs.provider

import android.content.Context

import androidx.core.content.FileProvider

class DocsFileProvider: FileProvider() {

    companion object {
        fun getFileAuthority(context: Context): String {
            return context.applicationContext.packageName + ".flutter.app.files"
        }
    }

}
