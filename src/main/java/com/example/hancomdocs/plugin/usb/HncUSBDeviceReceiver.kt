package com.example.hancomdocs.plugin.usb

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the app broadcast that HncActionUSBDeviceReceiver sends for each USB attach, detach or
 * state change, and hands the HncUSBState ordinal from its extra to the callback.
 */
class HncUSBDeviceReceiver(private val callback: UsbReceiverCallback) : BroadcastReceiver() {

    /** The order is the wire format: receivers get the ordinal. */
    enum class HncUSBState {
        USB_ATTACHED,
        USB_DETACHED,
        USB_STATE
    }

    interface UsbReceiverCallback {
        fun onEvent(type: Int)

        companion object {
            /** The action to register for; the same one the relay sends. */
            fun getFilterAction(context: Context): String {
                return usbActionKeys.actionFor(context)
            }
        }
    }

    /** Action and extra names of the app's USB state broadcast. */
    object UsbActionKeys {
        /** Package-qualified, so other apps' relays do not share it. */
        fun actionFor(context: Context): String {
            return context.packageName + ".action.HNC_USB_STATE"
        }

        fun extraKey(): String {
            return "hnc_usb_state"
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A broadcast without the state extra is not a relay broadcast and is ignored.
        if (intent == null || !intent.hasExtra(usbActionKeys.extraKey())) return
        callback.onEvent(intent.getIntExtra(usbActionKeys.extraKey(), 0))
    }

    companion object {
        val usbActionKeys = UsbActionKeys
    }
}
