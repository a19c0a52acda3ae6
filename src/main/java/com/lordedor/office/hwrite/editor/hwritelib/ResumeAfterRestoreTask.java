/*
 * Deferred step of a restore: if the activity is still alive, it applies the listener's intent
 * through afterRestoreWith and then calls onResume.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

public class ResumeAfterRestoreTask implements Runnable {

    public final SaveConfirmListener listener;

    public ResumeAfterRestoreTask(SaveConfirmListener saveConfirmListener) {
        listener = saveConfirmListener;
    }

    @Override
    public void run() {
        if (!listener.write.isFinishing() && !listener.write.isDestroyed()) {
            listener.write.afterRestoreWith(listener.intent);
            listener.write.onResume();
        }
    }

}
