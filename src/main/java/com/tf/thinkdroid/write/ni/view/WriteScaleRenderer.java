/*
 * Draws the most recently rendered document bitmap stretched to the current zoom and scroll
 * position, then schedules a sharp re-render at that zoom. setScaleInfo records the zoom and
 * origin at which the active bitmap was rendered. Each draw recomputes the same data for the
 * screen, maps the visible region to a source rect in the bitmap and a destination rect on the
 * canvas, and paints page and balloon backgrounds under it. A delayed main-thread message renders
 * into the buffered bitmap, swaps it in, resets the scale info and invalidates the view.
 * setDocument and setScaleInfo must run before draw or a message is handled.
 */
package com.tf.thinkdroid.write.ni.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tf.common.util.UnitConverter;
import com.tf.ni.Bounds;
import com.tf.ni.Position;
import com.tf.thinkdroid.write.ni.WriteBitmapInfo;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;

/**
 * a class for drawing Write bitmap by scale.
 * 
 */
public class WriteScaleRenderer extends AbstractWriteContentRenderer

{
    private final static boolean DEBUG = false;
    private static final String TAG = "WriteScaleRenderer";
    /**
     * Reused by every draw call so no rects are allocated per frame.
     */
    private Rect src = new Rect();
    private RectF dst = new RectF();
    private WriteBitmapInfo mWriteBitmapInfo = null;

    /** Scale information of the current bitmap and of the screen. */
    private ScaleBoundsInfo bitmapScaleBoundsInfo, screenScaleBoundsInfo;

    /** A temporary Bounds instance for upper WriteInterface. */
    private Bounds contentLayoutBounds = new Bounds();
    /**
     * Fill paint whose colour is reset to the page or balloon background before each batch of
     * rectangles.
     */
    private Paint paint = new Paint();
    /**
     * Scratch list, cleared and refilled first with page bounds and then with balloon bounds.
     */
    private ArrayList<Bounds> pageBoundsList;
    /**
     * Zoom levels stored in hundredths, e.g. a zoom of 1.25 is kept as 125.
     */
    private int mOldZoom, mStartZoom;
    /**
     * Bound to the main looper, so MessageCallback runs on the UI thread whichever thread posts to
     * it.
     */
    private Handler mMessageHandler;
    private AbstractWriteActivity mWriteActivty;
    

    /**
     * Viewport geometry at one zoom: twipX/Y/Width/Height give the viewport in twips, twipContent*
     * the laid-out content inside it in twips, and content* that content's pixel rect inside the
     * bitmap or screen.
     */
    public class ScaleBoundsInfo {
        float twipX, twipY, twipWidth, twipHeight;
        float twipContentX, twipContentY, twipContentWidth, twipContentHeight;
        int contentX, contentY, contentWidth, contentHeight;
        public float zoom;

        private ScaleBoundsInfo() {
        }
    }

    public WriteScaleRenderer(WriteBitmapInfo info) {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        pageBoundsList = new ArrayList<Bounds>();
        mWriteBitmapInfo = info;
        // The callback needs mWriteActivty, which is only set by setDocument.
        mMessageHandler = new Handler(Looper.getMainLooper(), new MessageCallback());
    }

    /**
     * Ignores invalid regions; draw always recomputes the whole source and destination rects.
     */
    @Override
    public void setInvalidRect(int x, int y, int width, int height) {
    }

    /**
     * set a scale information for current bitmap
     */
    public void setScaleInfo(final float zoom, final int x, final int y) {
        // A fresh instance each time, so the geometry of the newly rendered bitmap never mixes
        // with the previous one.
        bitmapScaleBoundsInfo = new ScaleBoundsInfo();

        updateScaleBoundsInfo(zoom, x, y, bitmapScaleBoundsInfo);

        // Only allocated here; draw fills it on every frame, so draw needs setScaleInfo to have
        // run first.
        screenScaleBoundsInfo = new ScaleBoundsInfo();
    }

    /**
     * Picks the part of the active bitmap that the current screen shows.
     */
    private void calculateBitmapSrcRect(ScaleBoundsInfo screen,
            ScaleBoundsInfo bitmap, Rect rect) {
        // Screen content at least as wide as bitmap content means the view is zoomed out or
        // unchanged, so the whole content area of the bitmap is used.
        if (screen.twipContentWidth >= bitmap.twipContentWidth) {
            int left = bitmap.contentX;
            int top = bitmap.contentY;
            rect.set(left, top, left + bitmap.contentWidth, top + bitmap.contentHeight);
        } else {
            // Zoomed in: the screen's content region in twips is turned into bitmap pixels with
            // the bitmap's own zoom and offset by the bitmap's content margin.
            if (bitmap.contentX > 0) {
                rect.left = bitmap.contentX + (int) (UnitConverter.twipToPixel(screen.twipContentX) * bitmap.zoom);
                rect.right = rect.left + (int) (UnitConverter.twipToPixel(screen.twipContentWidth) * bitmap.zoom);
            } else {
                // Without a margin the offset is relative to the bitmap's content origin, e.g. a
                // screen origin 500 twips right of the bitmap origin becomes twipToPixel(500)
                // times bitmap.zoom pixels.
                rect.left = bitmap.contentX + (int) (UnitConverter.twipToPixel(screen.twipContentX - bitmap.twipContentX) * bitmap.zoom);
                rect.right = rect.left + (int) (UnitConverter.twipToPixel(screen.twipContentWidth) * bitmap.zoom);
            }
            if (bitmap.contentY > 0) {
                rect.top = bitmap.contentY + (int) (UnitConverter.twipToPixel(screen.twipContentY) * bitmap.zoom);
                rect.bottom = rect.top + (int) (UnitConverter.twipToPixel(screen.twipContentHeight) * bitmap.zoom);
            } else {
                rect.top = bitmap.contentY + (int) (UnitConverter.twipToPixel(screen.twipContentY - bitmap.twipContentY) * bitmap.zoom);
                rect.bottom = rect.top + (int) (UnitConverter.twipToPixel(screen.twipContentHeight) * bitmap.zoom);
            }
        }
    }

    /**
     * Picks where on the canvas the source rect lands.
     */
    private void calculateScreenDstRect(ScaleBoundsInfo screen,
            ScaleBoundsInfo bitmap, RectF dst) {
        if (screen.twipContentWidth >= bitmap.twipContentWidth) {
            // The screen has margins around its content, so the bitmap is placed at those margins.
            if (screen.contentX > 0 || screen.contentY > 0) {
                if (screen.contentX > 0) {
                    if (bitmap.contentX > 0) {
                        dst.left = screen.contentX;
                        // Rescales bitmap pixels to screen pixels, e.g. 600 px rendered at zoom 2
                        // drawn at zoom 1 gives 600 / 2 * 1 = 300 px.
                        dst.right = dst.left + bitmap.contentWidth
                                / bitmap.zoom * screen.zoom;
                    } else {
                        dst.left = screen.contentX + UnitConverter.twipToPixel(bitmap.twipContentX)
                                * screen.zoom;
                        dst.right = dst.left + UnitConverter.twipToPixel(bitmap.twipContentWidth)
                                * screen.zoom;
                    }
                }
                if (screen.contentY > 0) {
                    dst.top = screen.contentY;
                    dst.bottom = dst.top + bitmap.contentHeight
                            / bitmap.zoom * screen.zoom;
                } else {
                    dst.top = UnitConverter.twipToPixel(bitmap.twipContentY
                            - screen.twipContentY)
                            * screen.zoom;
                    dst.bottom = dst.top + UnitConverter.twipToPixel(bitmap.twipContentHeight)
                            * screen.zoom;
                }
            } else {
                // No margins: the bitmap is shifted by the difference between the two content
                // origins in twips, scaled by the screen zoom.
                float x, y;
                x = bitmap.twipContentX - screen.twipContentX;
                y = bitmap.twipContentY - screen.twipContentY;
                dst.left = UnitConverter.twipToPixel(x) * screen.zoom;
                dst.top = UnitConverter.twipToPixel(y) * screen.zoom;
                dst.right = dst.left + UnitConverter.twipToPixel(bitmap.twipContentWidth)
                        * screen.zoom;
                dst.bottom = dst.top + UnitConverter.twipToPixel(bitmap.twipContentHeight)
                        * screen.zoom;
            }
        } else {
            // Zoomed in: the selected source rect fills the screen's whole content area.
            dst.set(screen.contentX, screen.contentY, screen.contentX
                    + screen.contentWidth, screen.contentY + screen.contentHeight);
        }
    }

    /**
     * Fills info from a pixel origin and the active bitmap's size at the given zoom, using the
     * layout bounds of the document's content.
     */
    private void updateScaleBoundsInfo(float zoom, int x, int y,
            ScaleBoundsInfo info) {
        int width = mWriteBitmapInfo.getActiveBitmapWidth();
        int height = mWriteBitmapInfo.getActiveBitmapHeight();
        info.zoom = zoom;
        // Dividing by zoom yields twips at zoom 1, so geometry taken at different zooms can be
        // compared directly.
        info.twipX = UnitConverter.pixelIntToTwip(x) / info.zoom;
        info.twipY = UnitConverter.pixelIntToTwip(y) / info.zoom;
        info.twipWidth = UnitConverter.pixelIntToTwip(width) / info.zoom;
        info.twipHeight = UnitConverter.pixelIntToTwip(height) / info.zoom;

        writeInterface.getContentLayoutBounds(document.getDocId(), contentLayoutBounds);
        // Content narrower than the viewport: the left margin is scaled by zoom and assumed equal
        // on both sides, e.g. width 1000 px and a 200 px margin leave contentWidth 600.
        if (contentLayoutBounds.getWidth() < info.twipWidth) {
            info.twipContentX = contentLayoutBounds.left;
            info.twipContentWidth = contentLayoutBounds.getWidth();
            info.contentX = (int) (UnitConverter.twipToPixel(contentLayoutBounds.left) * info.zoom);
            info.contentWidth = width - 2 * info.contentX;
        } else {
            // Content at least as wide as the viewport fills it, starting at the scroll origin.
            info.twipContentX = info.twipX;
            info.twipContentWidth = info.twipWidth;
            info.contentX = 0;
            info.contentWidth = width;
        }
        // A positive layout top is treated as equal margins above and below.
        if (contentLayoutBounds.top > 0) {
            info.twipContentY = contentLayoutBounds.top;
            info.twipContentHeight = contentLayoutBounds.getHeight();
            info.contentY = (int) (UnitConverter.twipToPixel(contentLayoutBounds.top) * info.zoom);
            info.contentHeight = height - 2 * info.contentY;
        } else if (contentLayoutBounds.getHeight() < info.twipHeight) {
            info.twipContentY = 0L;
            info.twipContentHeight = contentLayoutBounds.getHeight();
            info.contentY = 0;
            info.contentHeight = (int) (UnitConverter.twipToPixel(contentLayoutBounds.getHeight()) * info.zoom);
        } else {
            info.twipContentY = info.twipY;
            info.twipContentHeight = info.twipHeight;
            info.contentY = 0;
            info.contentHeight = height;
        }
    }

    @Override
    public void draw(Canvas g2, int x, int y) {
        if (mWriteBitmapInfo.getBitmaps() == null
                || mWriteBitmapInfo.getActiveBitmap()== null)
            return;
        
        // Cleared so that a later drawLastBitmap renders this scaled frame instead of skipping it.
        mWriteBitmapInfo.setDrawFullBitmap(false);
        // update scaleBoundsInfo in real-time
        float zoom = writeInterface.getZoom(document);
        g2.drawColor(writeInterface.getDocumentViewBackgroundColor(document.getDocType(), document.getDocId()));
        // get position of rendering bitmap
        Position pos = mWriteBitmapInfo.getActivePos();
        writeInterface.getPosition(document, pos);

        // Screen geometry is rebuilt for every frame because zoom and scroll change while the
        // bitmap stays as it was rendered.
        updateScaleBoundsInfo(zoom, (int)pos.x, (int)pos.y, screenScaleBoundsInfo);

        calculateBitmapSrcRect(screenScaleBoundsInfo, bitmapScaleBoundsInfo, src);

        calculateScreenDstRect(screenScaleBoundsInfo, bitmapScaleBoundsInfo, dst);

        // Backgrounds are painted only when the bitmap's content is narrower than the viewport,
        // when area beside the pages is visible.
        if (bitmapScaleBoundsInfo.twipContentWidth < screenScaleBoundsInfo.twipWidth) {
            //draw document background
            pageBoundsList.clear();            
            writeInterface.getPageBoundsListInScreen(document.getDocId(),
                    pageBoundsList, false);
            if (pageBoundsList.size() > 0) {
                int rgb = writeInterface.getDocumentBackgroundColor(document.getDocType(), document.getDocId());
                paint.setColor(rgb);
                for (Bounds b : pageBoundsList) {
                    g2.drawRect(b.left, b.top, b.right, b.bottom, paint);
                }
            }

            //draw balloon background
            if (writeInterface.isBalloonHelpInPage(document.getDocId())) {
                // The scratch list is reused for the balloon bounds, so it is cleared again.
                pageBoundsList.clear();
                writeInterface.getBalloonHelpBoundsListInScreen(document.getDocId(),
                        pageBoundsList, false);
                if (pageBoundsList.size() > 0) {
                    int rgb = writeInterface.getBalloonHelpViewBackgroundColor(document.getDocId());
                    paint.setColor(rgb);
                    for (Bounds b : pageBoundsList) {
                        g2.drawRect(b.left, b.top, b.right, b.bottom, paint);
                    }
                }               
            }
        }
                
        // draw the scaled bitmap
        g2.drawBitmap(mWriteBitmapInfo.getActiveBitmap(), src, dst, null);

        // Asks for a sharp render at the current zoom when the bitmap was rendered at another zoom.
        if ((int)(zoom*100) != (int)(bitmapScaleBoundsInfo.zoom*100)) {
            // Removing the pending message before posting debounces re-rendering: one render runs
            // once the zoom has stayed off the bitmap's zoom for MESSAGE_SCALE_DELAY. Zooms are
            // compared in hundredths, so 1.004 and 1.0 count as equal.
            mMessageHandler.removeMessages(39030);
            mMessageHandler.sendEmptyMessageDelayed(39030, MESSAGE_SCALE_DELAY);
        }

        mOldZoom = (int)(zoom*100);

    }
    
    /**
     * Bakes the current scaled frame into the buffered bitmap and makes it active, unless the
     * message callback has just rendered a full bitmap.
     */
    public void drawLastBitmap() {
        //full bitmap has been drawn.
        if (mWriteBitmapInfo.isDrawFullBitmap()) {
            // Consumes the flag so the next call renders again.
            mWriteBitmapInfo.setDrawFullBitmap(false);            
            return;
        }

        // draw full bitmap of current level
        Bitmap bitmap = mWriteBitmapInfo.getBufferedBitmap();
        Canvas canvas = new Canvas(bitmap);
        // draw draws from the active bitmap into the buffered one, and the swap afterwards makes
        // the result visible.
        draw(canvas, 0, 0);
        mWriteBitmapInfo.switchActiveBitmap();
    }
    
    /**
     * Cancels a pending re-render, for example before the bitmaps are changed elsewhere.
     */
    public void removeMessage() {
        mMessageHandler.removeMessages(39030);
    }
    
    public void saveCurrentZoom() {
        float zoom = writeInterface.getZoom(document);
        mStartZoom = (int)(zoom*100);
    }
    
    /**
     * Handles the delayed re-render; every path returns false.
     */
    public class MessageCallback implements Handler.Callback {

        private MessageCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (mWriteActivty.isFinishing()) {
                return false;
            }
            
            if (msg.what != 39030) {
                return false;
            }
            
            if (mWriteBitmapInfo.getBitmaps() == null
                    || mWriteBitmapInfo.getActiveBitmap() == null
                    || mWriteBitmapInfo.getBufferedBitmap() == null) {
                return false;
            }
            
            Bitmap active = mWriteBitmapInfo.getActiveBitmap();
            int w = active.getWidth();
            int h = active.getHeight();
            // Renders the document at full quality into the buffered bitmap at the active bitmap's
            // size.
            writeInterface.draw(document, mWriteBitmapInfo.getBufferedBitmap(), 0,0,w,h,w,h);
            mWriteBitmapInfo.switchActiveBitmap();
            // Tells drawLastBitmap that the active bitmap is already fully rendered.
            mWriteBitmapInfo.setDrawFullBitmap(true);

            float zoom = writeInterface.getZoom(document);
            Position pos = mWriteBitmapInfo.getActivePos();
            writeInterface.getPosition(document, pos);
            // The new active bitmap was rendered at the current zoom and position, so its scale
            // info is reset to them and the next draw schedules no further message unless the zoom
            // changes again.
            setScaleInfo(zoom, (int)pos.x, (int)pos.y);
            
            saveCurrentZoom();
            // Triggers a draw that shows the fresh bitmap.
            mWriteActivty.getWriteView().invalidate();
            return false;
        }
    }

	@Override
    public void setDocument(final WriteDocument doc) {
        super.setDocument(doc);
        // The document object must also be an AbstractWriteActivity, or this cast throws
        // ClassCastException.
        mWriteActivty = (AbstractWriteActivity)doc;
    }
    
}
