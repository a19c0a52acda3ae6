/*
 * Relays renderer events to the view on the handler's thread. sendEvent puts an event code in arg1
 * and its argument in arg2. handleMessage first drops page-specific codes for pages other than the
 * current one. It then shows alerts for failures, opens the password dialog, throttles progress
 * redraws, and on the load event builds the PageView and restores a recent document's position.
 * Most later codes run only once the load event has set state.isOpen. As a ProgressListener it
 * posts progress messages with what 1, and release removes both message kinds and detaches.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;

import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.tf.thinkdroid.pdf.render.PageView;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.ProgressListener;

import java.util.Calendar;
import java.util.Vector;

public class RenderMessageHandler extends Handler implements ProgressListener
{
    public ViewerState state;
    /**
     * Ensures the recent-file thumbnail is recorded at most once per handler.
     */
    public boolean thumbnailSaved = false;
    public RenderView view;
    /**
     * Time of the last throttled progress redraw; code 7 resets it to 0.
     */
    public long lastInvalidateTime;

    public RenderMessageHandler(RenderView view, ViewerState state)
    {
        this.view = view;
        this.state = state;
    }

    @Override
    public void handleMessage(Message msg)
    {
        PageView size;
        boolean refresh;
        int pageNum;
        DisplayMetrics dm;

        // Page-specific messages are ignored unless they refer to the current page
        if((msg.arg1 == 10 || 
                msg.arg1 == 15 || 
                msg.arg1 == 7 || 
                msg.arg1 == 9 || 
                msg.arg1 == 12 || 
                    msg.arg1 == 17 || 
                    msg.arg1 == 18) && msg.arg2 != state.pageIndex)
        {
            return;
        }

        // An exception anywhere below shows the page-loading alert; an OutOfMemoryError shows the
        // out-of-memory alert.
        try{
        if(msg.arg1 == 1)
        {
            state.isTextSearchable = true;
            view.updateProgress(-1);
            // Here arg2 carries the string resource id of the alert to show.
            ViewerUtils.showAlertResource(view.getContext(), msg.arg2, true);
            view.invalidate();
        }
        else if(msg.arg1 == 4)
        {
            // Returns at once, so the state and view are left untouched until the password is
            // answered.
            new PasswordDialog2(view.getContext(), view).show();
            return;
        }
        else if(msg.arg1 == 5)
        {
            // Codes 5 and 14 fully reset the layout before showing their alerts.
            state.pageView.resetLayout(true);
            view.updateProgress(-1);
            ViewerUtils.showAlertResource(view.getContext(), ResourceHelper.getStringResId("tfp_err_loading_page"), false);
            view.invalidate();
        }
        else if(msg.arg1 == 14)
        {
            state.pageView.resetLayout(true);
            view.updateProgress(-1);
            ViewerUtils.showAlertResource(view.getContext(), ResourceHelper.getStringResId("tfp_err_out_of_memory"), false);
            view.invalidate();
        }
        else if(msg.arg1 == 2)
        {
            // Only an argument of 0 resets the progress indicator; other values are ignored.
            if(msg.arg2 == 0)
            view.updateProgress(0);
            return;
        }
        else if(msg.arg1 == 6)
        {
            view.updateProgress(msg.arg2);
            // Intermediate redraws are skipped in read mode, while a search runs, or while a
            // render is pending.
            if (!state.readMode && !view.getFindManager().isSearching() &&
                    !state.pageView.isRenderPending())
            {
                long now = System.currentTimeMillis();
                // Redraws happen at most once every 500 ms. With lastInvalidateTime at 0, progress
                // at 1000, 1300 and 1700 ms redraws at 1000 and 1700 but skips 1300, since 300 is
                // not over 500.
                if (now - lastInvalidateTime > 500)
                {
                    lastInvalidateTime = now;
                    state.pageView.resetLayout(false);
                    // Progressive documents only invalidate; others are drawn immediately at the
                    // current scroll position.
                    if (state.document.isProgressive())
                        view.invalidate();
                    else
                    state.pageView.drawAt(null, state.scrollPosition, null, true, false);
                }
            }
            return;
        }
        else if(msg.arg1 == 7)
        {
            // Resetting to 0 lets the next progress event redraw without waiting out the 500 ms
            // window.
            lastInvalidateTime = 0;
            if (!state.readMode && state.document.isProgressive())
            {
                state.pageView.resetLayout(false);
                view.invalidate();
            }
            saveFirstPageThumbnail();
            return;
        }
        else if(msg.arg1 == 3)
        {
            RecentDocs.RecentDocInfo recent = null;
            if(state.useRecentInfo && state.filePath != null)
            {
                recent = RecentDocs.getRecentDocInfo(view.getContext(), state.filePath);
                if(recent != null)
                {
                    // A saved page beyond the current page count discards the whole recent record,
                    // including its zoom and offsets. The rotation is restored before the PageView
                    // is built below, since the constructor takes state.pageRotation.
                    if(recent.page <= state.getPageCount())
                    state.pageRotation = recent.rotation;
                    else
                    recent = null;
                }
            }

            // The PageView is built only on the first load and reused afterwards.
            if(state.pageView == null)
            {
                dm = new DisplayMetrics();
                ((Activity)view.getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
                if(dm.heightPixels == 1232)
                dm.heightPixels = 1280;

                size = new PageView(this, 
                        state.document, dm.widthPixels, dm.heightPixels,
                        view.getScreenDPI(), view.getScrollbarWH(), 
                        state.pageRotation, state.viewId, state.scaleMode,
                        view.getBackgroundColor(), view.getBackgroundDrawable(),
                        view.getColorFilter());

                state.pageView = size;
                size.setViewSize(view.getWidth(), view.getHeight());
            }	                

            // isOpen gates codes 10, 12 and 15 through 19; any of them arriving before this
            // load message is ignored.
            state.isOpen = true;
            // A non-positive page index falls back to page 1.
            pageNum = state.pageIndex > 0 ? state.pageIndex : 1;

            Point2 zoom = null;
            boolean moveToTop = true;
            if(recent == null)
            {
                // Without recent info, the zoom mode comes from the view's orientation setting and
                // the page is shown from its top.
                state.mode = view.getOrientationZoomLevel();
            }
            else
            {
                pageNum = recent.page;

                // Only zoom == 1 is recomputed as a fit-height scale for the current layout;
                // every other value, including 0 and 2, ends up in state.mode unchanged.
                if(!recent.readMode)
                {
                    state.readMode = false;

                    if(recent.zoom == 0)
                    {
                        state.mode = 0;
                    }

                    if(recent.zoom == 1)
                    {
                        if(state.pageView.isTwoPage())
                        state.mode = state.pageView.fitHeightScaleForPage(pageNum);
                        else
                        state.mode = state.pageView.fitHeightScale();
                    }

                    if(recent.zoom == 2)
                    {
                        state.mode = 2;
                    }

                    if(recent.zoom != 0 && recent.zoom != 1 &&
                            recent.zoom != 2)
                    {
                        state.mode = recent.zoom;
                    }

                    // The saved offsets become the scroll target, so gotoPage keeps them instead
                    // of moving to the page top.
                    zoom = new Point2(recent.pageOffsetX, recent.pageOffsetY);
                    moveToTop = false;
                }
                else
                {
                    state.readMode = true;
                    // In read mode the saved zoom is held in defaultZoom and applied later by code
                    // 10; the offsets go through a scroll request.
                    state.defaultZoom = recent.zoom;
                    state.scrollRequest.set(6, new Point2(recent.pageOffsetX, recent.pageOffsetY), 0);
                }
            }

            view.gotoPage(pageNum, zoom, moveToTop, true);

            Hpdf hpdf = (Hpdf)view.getContext();
            if(hpdf != null)
            hpdf.onDocumentLoaded();
            ((Activity)view.getContext()).invalidateOptionsMenu();

        }
        else if(state.isOpen) 
        {
            // Code 10: the current page is loaded. Read mode reapplies the saved zoom and
            // redraws; otherwise selection is cleared and loading restarts.
            if(msg.arg1 == 10)
            {
                // Enabling zoom also stops codes 15 and 9 from scheduling another load of the
                // page.
                state.isZoomEnabled = true;

                if(state.readMode)
                {
                    view.applyViewState(true, state.defaultZoom, null, 0);
                    state.pageView.resetLayout(true);
                    state.pageView.drawAt(null, state.scrollPosition, view.getPageMsg(), true, false);
                }
                else 
                {
                    view.resetSelection();
                    view.onFindStateChanged();

                    view.startLoading();
                }

                FindController fc = view.getFindManager();
                // A finished search that started on this page resumes. A search still running from
                // another page continues toward it, direction 1 forward and 2 backward.
                if (fc.isFinished() && fc.getStartPage() == state.pageIndex)
                {
                    fc.resumeSearch();
                }
                else if (fc.isSearching() && fc.getStartPage() != state.pageIndex)
                {
                    String findString = fc.getSearchText();
                    if (findString != null)
                    {
                        if (fc.getDirection() == 1)
                            fc.findNext(findString);
                        else if (fc.getDirection() == 2)
                            fc.findPrevious(findString);
                    }
                }

                return;
            }
            else if(msg.arg1 == 16)
            {
                // Code 16 is not page-filtered, so it redraws only when its page is visible.
                // Sibling views are notified either way.
                if(!state.readMode && state.pageView.isPageInView(msg.arg2))
                {
                    state.pageView.resetLayout(true);
                    view.postInvalidate();
                }
                view.notifySiblingViews(true);
                return;
            }
            else if(msg.arg1 == 15 || msg.arg1 == 9)
            {
                if(msg.arg1 == 15)
                {
                    state.isSaving = true;
                }
                if(msg.arg1 == 9)
                {
                    state.isDirty = true;
                }
                view.updateProgress(100);
                int currentAnnotCount = 0;
                Vector annotations = state.document.getPageAnnotations(state.pageIndex);
                if(annotations != null)
                {
                    currentAnnotCount = annotations.size();
                }

                // A full layout reset is needed when a search is running, when the page is cached
                // or dirty, or when the document is marked dirty.
                if(view.getFindManager().isSearching() || state.document.isPageCached(state.pageIndex) || state.document.isPageDirty(state.pageIndex)
                        || state.isDirty)
                {
                    refresh = true;
                }
                else
                {
                    refresh = false;
                }	                                    

                // Even without a refresh, the page is redrawn when annotations outnumber the draw
                // state. For example, 3 annotations against a draw state of 2 give
                // resetLayout(false) and a redraw.
                if(refresh || currentAnnotCount > state.pageView.getDrawState() || view.canHandleKey(state.pageIndex))
                {
                    state.pageView.resetLayout(refresh);
                    state.pageView.drawAt(null, state.scrollPosition, view.getPageMsg(), true, false);
                }

                if(msg.arg1 == 15)
                {
                    dm = new DisplayMetrics();
                    ((Activity)view.getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);

                    // Code 15 passes the current scale, zoom and screen size back to the document.
                    state.document.setViewInfo(state.pageIndex, state.pageView.dpiX, 
                            state.pageView.dpiY, state.pageView.zoomFactor, state.pageView.zoomFactorY, 
                            dm.widthPixels, dm.heightPixels, state.readMode);
                }

                if (!state.isZoomEnabled)
                {
                    // Until code 10 enables zoom, each 15 or 9 event schedules another load of the
                    // current page.
                    state.document.schedulePageLoad(state.pageIndex, state.readMode);
                }
                return;
            }
            else if(msg.arg1 == 12)
            {
                view.invalidate();
            }
            else if(msg.arg1 == 17)
            {
                state.isLoaded = true;
                view.startLoading();
            }
            else if(msg.arg1 == 18)
            {
                view.invalidate();
            }
            else if(msg.arg1 == 19)
            {
                // Code 19 is not page-filtered, so any page's event notifies sibling views.
                view.notifySiblingViews(true);
            }
        }
        }catch(Exception e)
        {
            state.isTextSearchable = true;
            view.updateProgress(-1);
            ViewerUtils.showAlertResource(view.getContext(), ResourceHelper.getStringResId("tfp_err_loading_page"), false);
            view.invalidate();
        }catch(OutOfMemoryError e)
        {
            state.isTextSearchable = true;
            view.updateProgress(-1);
            ViewerUtils.showAlertResource(view.getContext(), ResourceHelper.getStringResId("tfp_err_out_of_memory"), false);
            view.invalidate();
        }
    }

    /**
     * Posts the event code (arg1) with its argument (arg2) to the view's thread.
     */
    public void sendEvent(int code, int arg)
    {
        // obtainMessage leaves what at 0, the kind that release removes.
        Message msg = obtainMessage();
        msg.arg1 = code;
        msg.arg2 = arg;
        sendMessage(msg);
    }

    @Override
    public void onProgress(int pageNum, int totalCount)
    {
        if (view != null)
        {
            // Progress uses what 1, with the page number in arg1 and the total in arg2. Nothing is
            // posted after release nulls view.
            Message msg = new Message();
            msg.what = 1;
            msg.arg1 = pageNum;
            msg.arg2 = totalCount;
            sendMessage(msg);
        }
    }

    @Override
    public boolean isCancelled()
    {
        // Rendering reports as cancelled while the viewer is fullscreen, and never after release.
        return state != null ? state.isFullscreen : false;
    }

    public final void saveFirstPageThumbnail()
    {
        if (view != null && state != null && !thumbnailSaved)
        {
            Context context = view.getContext();

            // The recent-file entry is written only when a specific companion package is installed
            // and the document is not empty.
            if (ViewerUtils.isPackageInstalled(context, "com.lordedor.androidpc.viewer.launcher"))
            {
                if (state.document != null && !state.document.isEmpty())
                {
                    String fileName = state.document.getTitle();
                    String displayedFileName = ViewerUtils.getFileName(fileName);

                    Calendar lastModified = state.document.getModificationDate();
                    long lastModifiedTime = 0;
                    // An unknown modification date is recorded as 0.
                    if (lastModified != null)
                    {
                        lastModifiedTime = lastModified.getTimeInMillis();
                    }

                    Bitmap firstPageBitmap = view.getFirstLoadedPageThumbnailBitmap();
                    // The first loaded page's thumbnail is stored as PNG bytes next to the display
                    // name, the full title and the file size.
                    byte[] thumbnail = ViewerUtils.bitmapToPngBytes(firstPageBitmap);
                    ViewerUtils.insertRecentFile(view.getContext(), displayedFileName, fileName,
                            state.document.getFileSize(), lastModifiedTime, thumbnail);
                    thumbnailSaved = true;
                }
            }
        }
    }

    /**
     * Drops queued events (what == 0) and progress messages (what == 1) and detaches. After this,
     * onProgress and isCancelled do nothing.
     */
    public void release()
    {
        removeMessages(0);
        removeMessages(1);
        state = null;
        view = null;
    }
}
