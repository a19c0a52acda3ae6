/*
 * Runs spell work off the main thread: instance() lazily starts one HandlerThread named
 * SpellHandler and binds a singleton handler to its looper. post queues a what-1 message carrying
 * a listener, and handleMessage calls onSpellStart then onSpellStop on that thread.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class SpellHandler extends Handler {
    public static SpellHandler instance = null;
    /**
     * True while a listener runs; handleMessage sets it and resets it in finally even when the
     * listener throws.
     */
    public boolean busy = false;

    public SpellHandler(Looper looper) {
        super(looper);
    }

    static public SpellHandler instance() {
        if (instance == null) {
            HandlerThread thread = new HandlerThread("SpellHandler");
            thread.start();
            instance = new SpellHandler(thread.getLooper());
        }

        return instance;
    }

    public synchronized boolean isBusy() {
        return busy;
    }

    public void post(SpellStateListener listener) {
        sendMessageDelayed(obtainMessage(1, listener), 0);
    }

    public final synchronized void setBusy(boolean busy) {
        this.busy = busy;
    }

    @Override
    public void handleMessage(Message msg) {
        if(msg.what == 1 && msg.obj instanceof SpellStateListener ) {
            try {
                setBusy(true);
                SpellStateListener listener = (SpellStateListener)msg.obj;
                listener.onSpellStart();
                listener.onSpellStop();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                setBusy(false);
            }
        }
    }

}
