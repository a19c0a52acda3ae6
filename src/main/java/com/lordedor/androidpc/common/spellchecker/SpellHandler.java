/*
 * Runs spell-check callbacks on one background thread, with a busy flag that SpellCheckManager
 * checks to drop requests while one is running.
 */
package com.lordedor.androidpc.common.spellchecker;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class SpellHandler extends Handler
{
  public static SpellHandler instance;
  public boolean busy = false;

  public SpellHandler(Looper paramLooper)
  {
    super(paramLooper);
  }

  /**
   * Creates the HandlerThread and handler on the first call; later calls return the same instance,
   * so every task shares one thread.
   */
  public static SpellHandler getInstance()
  {
    if (instance == null)
    {
      HandlerThread localHandlerThread = new HandlerThread("SpellHandler");
      localHandlerThread.start();
      instance = new SpellHandler(localHandlerThread.getLooper());
    }
    return instance;
  }

  public final synchronized void setBusy(boolean paramBoolean)
  {
    this.busy = paramBoolean;
  }

  // Runs a posted SpellCallback on the handler thread
  @Override
  public void handleMessage(Message paramMessage)
  {
    // Only what 1 carrying a SpellCallback is handled. If onSpellStart throws, onSpellEnd is
    // skipped and the listener gets no result, but finally still clears busy.
    if ((paramMessage.what != 1) || (!(paramMessage.obj instanceof SpellCallback)))
      return;
    try
    {
      setBusy(true);
      SpellCallback localSpellCallback = (SpellCallback)paramMessage.obj;
      localSpellCallback.onSpellStart();
      localSpellCallback.onSpellEnd();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    finally
    {
      setBusy(false);
    }
  }

  public synchronized boolean isBusy()
  {
    return this.busy;
  }

  public void post(SpellCallback paramSpellCallback)
  {
    sendMessageDelayed(obtainMessage(1, paramSpellCallback), 0L);
  }
}
