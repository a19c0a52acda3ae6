/*
 * Forwards VIEW-intent link strings to Flutter over an event channel and keeps one pending link
 * when none can be sent. registerChannel must run first so that onListen can set eventSink.
 * deliverLink either emits a link or stores it, and handleIntent replaces the stored link from a
 * launch intent. The Dart side then reads or drops that link through getPendingLink and
 * clearPendingLink.
 */
package com.example.hancomdocs.plugin

import android.app.Activity
import android.content.Intent
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel

class AppLinkHandler(val activity: Activity) {
    private val channelName = "com.example.hancomdocs.eventchannel/applink"
    private var eventSink: EventChannel.EventSink? = null
    private var pendingLink: String? = null

    fun registerChannel(binaryMessenger: BinaryMessenger) {
        val channel = EventChannel(binaryMessenger, channelName)
        channel.setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
                eventSink = events
            }
            override fun onCancel(arguments: Any?) {
                eventSink = null
            }
        })
    }

    fun handleIntent(intent: Intent) {
        // An intent relaunched from history drops any stored link instead of reading this intent's
        // data.
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            pendingLink = null
            return
        }

        // Any non-VIEW intent also clears a link stored earlier.
        pendingLink = if (intent.action == Intent.ACTION_VIEW) {
            intent.dataString
        } else {
            null
        }
    }

    fun deliverLink(intent: Intent): Boolean {
        if (intent.action == Intent.ACTION_VIEW) {
            val link = intent.dataString
            if (link != null) {
                // success returns Unit, so the elvis branch runs only when no listener is
                // attached; with a listener the link is emitted and pendingLink is left as it was.
                eventSink?.success(link) ?: run {
                    pendingLink = link
                }
                // True for every VIEW intent with a data string, whether the link was emitted or
                // stored.
                return true
            }
        }
        return false
    }

    fun getPendingLink(): String? {
        return pendingLink
    }

    fun clearPendingLink() : Boolean {
        pendingLink = null
        return true
    }
}
