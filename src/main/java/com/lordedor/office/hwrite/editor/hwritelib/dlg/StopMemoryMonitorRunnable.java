/*
 * Calls onStop on the HWrite's WriteMemoryMonitor when one exists; ApplyClickListener passes this
 * task to runBlockingTask alongside the format change.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import com.tf.thinkdroid.write.ni.util.WriteMemoryMonitor;

public class StopMemoryMonitorRunnable implements Runnable {
    public final ApplyClickListener applyListener;

    public StopMemoryMonitorRunnable(ApplyClickListener applyClickListener) {
        this.applyListener = applyClickListener;
    }

    @Override
    public void run() {
        WriteMemoryMonitor wMM = applyListener.write.getMemoryMonitor();
        if (wMM != null) {
            wMM.onStop();
        }
    }
}
