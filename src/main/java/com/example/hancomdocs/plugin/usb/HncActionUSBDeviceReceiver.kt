/*
 * Relays system USB device broadcasts as an app-defined broadcast. onReceive matches the attached,
 * detached and state actions, and each match calls sendUsbStateBroadcast with the corresponding
 * HncUSBState. That method copies the incoming intent's data and type and adds the state's ordinal
 * as an extra. Actions that match none of the three are only logged.
 */
package com.example.hancomdocs.plugin.usb

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class HncActionUSBDeviceReceiver: BroadcastReceiver() {
    private val tag = HncActionUSBDeviceReceiver::class.java.simpleName

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a null action is dropped before any logging.
        if (intent != null && intent.action != null) {
            Log.d(
                tag,
                intent.action.toString()
            )
            when (intent.action) {
                "android.hardware.usb.action.USB_DEVICE_ATTACHED" -> {
                    Log.d(tag, "USB_DEVICE_ATTACHED")
                    sendUsbStateBroadcast(context, intent, HncUSBDeviceReceiver.HncUSBState.USB_ATTACHED)
                }

                "android.hardware.usb.action.USB_DEVICE_DETACHED" -> {
                    Log.d(
                        tag,
                        "USB_DEVICE_DETACHED"
                    )
                    sendUsbStateBroadcast(context, intent, HncUSBDeviceReceiver.HncUSBState.USB_DETACHED)
                }

                "android.hardware.usb.action.USB_STATE" -> {
                    Log.d(
                        tag,
                        "USB_STATE"
                    )
                    sendUsbStateBroadcast(context, intent, HncUSBDeviceReceiver.HncUSBState.USB_STATE)
                }

            }
        }
    }

    companion object {
        /**
         * Takes the outgoing action and extra key from HncUSBDeviceReceiver.usbActionKeys.
         * Receivers must read the extra as an Int and map it back to HncUSBState by ordinal, so
         * reordering the enum changes the meaning of values already sent. A null context sends
         * nothing.
         */
        fun sendUsbStateBroadcast(
            context: Context?,
            intent: Intent,
            state: HncUSBDeviceReceiver.HncUSBState
        ) {
            context?.let {
                val actionKeys = HncUSBDeviceReceiver.usbActionKeys
                val broadcastIntent = Intent(actionKeys.actionFor(context))
                broadcastIntent.setDataAndType(intent.data, intent.type)
                val extra = actionKeys.extraKey()
                broadcastIntent.putExtra(extra, state.ordinal)
                context.sendBroadcast(broadcastIntent)
            }
        }
    }

}
