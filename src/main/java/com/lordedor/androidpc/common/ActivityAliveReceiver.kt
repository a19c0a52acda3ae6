/*
 * Marks the stored opened-doc record of one activity as alive when a broadcast with the given
 * action names that activity.
 */
package com.lordedor.androidpc.common

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.lordedor.androidpc.common.room.OpenedDocRepository

class ActivityAliveReceiver (private  val aliveAction:String, private val activity: Activity): BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        if(context != null && intent != null && intent.action == aliveAction){
            Log.d(OpenedDocManager.logTag(),"Receive Action activity alive ")
            val mode = intent.getStringExtra(OpenedDocManager.stringExtraKey())
            // A missing index reads as 0 and is ignored, just like a missing mode.
            val index = intent.getIntExtra(OpenedDocManager.intExtraKey(),0)
            if(mode != null && index != 0) {
                // Only the activity whose hashCode equals the index responds, so several receivers
                // can be registered for the same action.
                if (index == activity.hashCode()) {
                    val repo = OpenedDocRepository(context)
                    val info = repo.findByIndex(index)
                    if (info != null) {
                        info.alive = true
                        repo.updateOpenedDoc(info)
                    }
                    Log.d(OpenedDocManager.logTag(),"Receiver update alive ")
                }
            }
        }
    }
}
