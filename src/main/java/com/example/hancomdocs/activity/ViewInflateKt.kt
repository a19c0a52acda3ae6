/*
 * Inflates a layout with this ViewGroup as parent for its layout params, and does not attach it by
 * default.
 */
package com.example.hancomdocs.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate(
    layoutRes: Int,
    attachToRoot: Boolean = false
): View {
    return LayoutInflater.from(context)
        .inflate(layoutRes, this, attachToRoot)
}
