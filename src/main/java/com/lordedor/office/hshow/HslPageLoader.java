/*
 * Generates slide thumbnails on one background thread that the UI drives through a Handler:
 * requestResume and requestPause post messages whose callback resumes or pauses the thread. Each
 * pass builds the editor page cache for pages in order, creates a thumbnail for the first page
 * whose ThumbItem has no bitmap, then decodes that file into the item. When a pass makes no
 * thumbnail the thread pauses and marks itself idle, and plain resumes are ignored until
 * resetIdle. shutdown stops and joins the thread, then clears the Handler.
 */
package com.lordedor.office.hshow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.lordedor.office.hshow.view.HslThumbItems;

public class HslPageLoader {

  public Context context = null;
  public Handler handler = null;
  public HslApp app = null;
  public PageLoaderThread loaderThread = null;

  public HslPageLoader(Context context, HslApp app) {
    this.context = context;
    this.app = app;
    // Handler(Callback) binds to the constructing thread's Looper, so construction must happen on
    // a Looper thread, and messages 1 and 2 are handled there.
    handler = new Handler(new PageMessageCallback());
    loaderThread = new PageLoaderThread(this);
    // paused starts true, so the thread blocks in wait until the first resume.
    loaderThread.start();
  }

  public static PageLoaderThread getLoaderThread(HslPageLoader loader) {
    return loader.loaderThread;
  }

  public static HslApp getApp(HslPageLoader loader) {
    return loader.app;
  }

  public String getEditorPageCache(int pageIndex) {
    return (app != null) ? app.createEditorViewPageCache(pageIndex) : null;
  }

  public String getSlideThumbnail(int pageIndex, boolean highResolution) {
    return (app != null) ? app.createSlidePageThumbnail(pageIndex, highResolution) : null;
  }

  public void shutdown() {

    loaderThread.requestStop();
    // resume(true) skips the idle check, waking a paused or idle thread so it sees the stop flag
    // and exits.
    loaderThread.resume(true);

    try {
      loaderThread.join();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }

    loaderThread = null;

    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      handler = null;
    }
  }

  /**
   * Clearing idle lets the next resume(false), sent by message 1, wake the thread again.
   */
  public void resetIdle() {
    if (loaderThread != null) {
      loaderThread.resetIdle();
    }
  }

  public boolean hasThumbnail(String guid) {
    Bitmap bmp = null;

    if (guid == null || guid.isEmpty()) {
      return false;
    }

    HslThumbItems.ThumbItem item = app.getThumbItem(guid);
    if (item != null) {
      synchronized (item) {
        bmp = item.getBitmap();
      }
    }
    return (bmp != null) ? true : false;
  }

  public boolean isBusy() {
    return (loaderThread == null) ? false : loaderThread.isLoadingBusy();
  }

  public void requestResume() {
    // Removing a queued 1 first leaves at most one resume pending.
    handler.removeMessages(1);
    handler.sendEmptyMessage(1);
  }

  public void requestPause() {
    // Dropping queued 1 and 2 means a pause posted after a resume cancels it if the resume was not
    // yet handled.
    handler.removeMessages(1);
    handler.removeMessages(2);
    handler.sendEmptyMessage(2);
  }

  public void pauseLoading() {
    handler.removeMessages(1);
    PageLoaderThread thread = loaderThread;
    if (thread != null) {
      thread.pause();
    }
  }

  public void setThumbnail(String thmFileName, String guid) {
    if (thmFileName == null || thmFileName.isEmpty()) {
      return;
    }
    if (guid == null || guid.isEmpty()) {
      return;
    }
    Bitmap thmBmp = BitmapFactory.decodeFile(thmFileName);
    if (thmBmp != null) {
      HslThumbItems.ThumbItem item = app.getThumbItem(guid);
      if (item != null) {
        synchronized (item) {
          item.setLabel(thmFileName);
          item.setBitmap(thmBmp);
        }
      }
    }
  }

  // Message 1 resumes the loader thread, message 2 pauses it.
  public class PageMessageCallback implements Handler.Callback {

    @Override
    public boolean handleMessage(Message msg) {
      boolean ret = false;
      switch (msg.what) {
        case 1: {
          PageLoaderThread thread = getLoaderThread(HslPageLoader.this);
          if (thread != null) {
            thread.resume(false);
            ret = true;
          }
        }
          break;
        case 2: {
          PageLoaderThread thread = getLoaderThread(HslPageLoader.this);
          if (thread != null) {
            thread.pause();
            ret = true;
          }
        }
          break;
        default:
          break;
      }
      return ret;
    }
  };

  public class PageLoaderThread extends Thread {

    public HslPageLoader owner = null;

    public boolean stopRequested = false;
    public boolean paused = true;
    /**
     * Set when a pass makes no thumbnail; while true, resume(false) leaves the thread paused.
     */
    public boolean idle = false;
    public boolean busy = false;

    public PageLoaderThread(HslPageLoader owner) {
      super("HslPageLoaderThread");
      this.owner = owner;
    }

    public synchronized void requestStop() {
      stopRequested = true;
    }

    public void resetIdle() {
      idle = false;
    }

    public synchronized boolean isStopRequested() {
      return stopRequested;
    }

    public synchronized boolean isLoadingBusy() {
      return busy;
    }

    public void resume(boolean stop) {
      synchronized (this) {
        if (stop || !idle) {
          paused = false;
          notify();
        }
      }
    }

    public void pause() {
      synchronized (this) {
        paused = true;
      }
    }

    @Override
    public void run() {
      try {
        while (!isStopRequested()) {
          synchronized (this) {
            while (paused) {
              wait();
            }
          }

          // Shutdown's resume(true) lands here, so the thread exits without running another pass.
          if (isStopRequested()) {
            break;
          }

          busy = true;

          String thmFileName = null;
          String strGUID = null;
          HslApp app = getApp(HslPageLoader.this);

          // creates the thumbnail of the first page that has none yet
          if (app != null) {
            int pageCount = getApp(HslPageLoader.this).getSlidePageCount();
            for (int i = 0; i < pageCount; ++i) {
              // mLock is taken per page and per call, not for the whole scan, so other lock users
              // can run between pages.
              synchronized (HslApp.mLock) {
                strGUID = getApp(HslPageLoader.this).getPageGUIDString(i);
              }
              if (strGUID != null) {
                synchronized (HslApp.mLock) {
                  owner.getEditorPageCache(i);
                }
                // Example: pages 0 and 1 have bitmaps and page 2 does not; caches are built for 0
                // to 2, page 2's thumbnail is made, and strGUID keeps page 2's GUID. With no page
                // missing, thmFileName stays null and setThumbnail returns early.
                if (!hasThumbnail(strGUID)) {
                  thmFileName = owner.getSlideThumbnail(i, true);
                  busy = false;
                  break;
                }
              }
            }
          }

          busy = false;

          setThumbnail(thmFileName, strGUID);

          getApp(HslPageLoader.this).onInitIdleTimerThread();

          // all pages have thumbnails: pause and stay idle
          if (thmFileName == null) {
            synchronized (this) {
              paused = true;
              idle = true;
            }
          }

          // After a thumbnail, paused stays false, so the next pass starts 100 ms later and looks
          // for the next missing page.
          Thread.sleep(100);
        }
      } catch (InterruptedException e) {
      }
    }
  };
}
