/*
 * Relays USB broadcast events from HncUSBDeviceReceiver to Flutter over an event channel. register
 * both registers the receiver for the action from getFilterAction and sets up the channel, so it
 * must run before unregisterReceiver. Each receiver event goes through sendEvent, which records it
 * in lastEvent and emits it only while a Dart listener is attached.
 */
package com.example.hancomdocs.plugin

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.example.hancomdocs.plugin.usb.HncUSBDeviceReceiver
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel

class UsbStorageHandler(val activity: Activity) {
    private val channelName = "com.example.hancomdocs.eventchannel/usbstorage"
    private var eventSink: EventChannel.EventSink? = null
    private var lastEvent : Int? = null

    private val receiver = HncUSBDeviceReceiver(object : HncUSBDeviceReceiver.UsbReceiverCallback{
        override fun onEvent(type:Int) {
            sendEvent(type)
        }
    })

    fun unregisterReceiver() {
        // Android throws IllegalArgumentException if the receiver was never registered, so
        // register must have run first.
        activity.unregisterReceiver(receiver)
    }

    fun register(binaryMessenger: BinaryMessenger) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            // From Android 13, receivers registered at runtime must declare whether they are
            // exported; older versions use the two-argument overload.
            activity.registerReceiver(receiver, IntentFilter(HncUSBDeviceReceiver.UsbReceiverCallback.getFilterAction(activity)), Context.RECEIVER_EXPORTED)
        else
            activity.registerReceiver(receiver, IntentFilter(HncUSBDeviceReceiver.UsbReceiverCallback.getFilterAction(activity)))

        val channel = EventChannel(binaryMessenger, channelName)
        channel.setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
                // eventSink is set while Dart listens and cleared on cancel.
                eventSink = events
            }
            override fun onCancel(arguments: Any?) {
                eventSink = null
            }
        })
    }

    fun sendEvent(type: Int) {
        lastEvent = type
        // Events that arrive with no listener are not emitted; only lastEvent records them.
        eventSink?.success(type)
    }
}
