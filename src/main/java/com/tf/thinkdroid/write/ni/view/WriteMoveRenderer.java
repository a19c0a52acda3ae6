package com.tf.thinkdroid.write.ni.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tf.ni.Position;
import com.tf.thinkdroid.write.ni.WriteBitmapInfo;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

/**
 * Draw mode 4: while the document is dragged, the last rendered bitmap is shifted by the distance
 * moved since saveCurrentPosition; MESSAGE_MOVE_DELAY ms after the last move the engine renders
 * the new position in full.
 */
public class WriteMoveRenderer extends AbstractWriteContentRenderer {

    private final WriteBitmapInfo mWriteBitmapInfo;
    private final Position mStartPosition = new Position();
    private final Position mCurrentPosition = new Position();
    private final Handler mMessageHandler;
    private AbstractWriteActivity mWriteActivity;

    public WriteMoveRenderer(WriteBitmapInfo info) {
        mWriteBitmapInfo = info;
        mMessageHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what != MESSAGE_DRAW_FULL_BITMAP || mWriteActivity == null || mWriteActivity.isFinishing()) {
                    return false;
                }
                drawLastBitmap();
                mWriteActivity.getWriteView().invalidate();
                return true;
            }
        });
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        if (mWriteBitmapInfo.getBitmaps() == null || mWriteBitmapInfo.getActiveBitmap() == null) {
            return;
        }
        mWriteBitmapInfo.setDrawFullBitmap(false);
        writeInterface.getPosition(document, mCurrentPosition);
        float dx = mStartPosition.x - mCurrentPosition.x;
        float dy = mStartPosition.y - mCurrentPosition.y;
        canvas.drawColor(writeInterface.getDocumentViewBackgroundColor(document.getDocType(), document.getDocId()));
        canvas.drawBitmap(mWriteBitmapInfo.getActiveBitmap(), dx, dy, null);
        mMessageHandler.removeMessages(MESSAGE_DRAW_FULL_BITMAP);
        mMessageHandler.sendEmptyMessageDelayed(MESSAGE_DRAW_FULL_BITMAP, MESSAGE_MOVE_DELAY);
    }

    @Override
    public void setInvalidRect(int left, int top, int right, int bottom) {
    }

    /**
     * Renders the current position into the buffered bitmap and makes it the active one, unless a
     * full bitmap has already been drawn since the last move.
     */
    public void drawLastBitmap() {
        if (mWriteBitmapInfo.isDrawFullBitmap()) {
            mWriteBitmapInfo.setDrawFullBitmap(false);
            return;
        }
        if (mWriteBitmapInfo.getBitmaps() == null || mWriteBitmapInfo.getBufferedBitmap() == null) {
            return;
        }
        Bitmap buffered = mWriteBitmapInfo.getBufferedBitmap();
        buffered.eraseColor(Color.TRANSPARENT);
        int w = buffered.getWidth();
        int h = buffered.getHeight();
        writeInterface.draw(document, buffered, 0, 0, w, h, w, h);
        mWriteBitmapInfo.switchActiveBitmap();
        saveCurrentPosition();
    }

    public void removeMessage() {
        mMessageHandler.removeMessages(MESSAGE_DRAW_FULL_BITMAP);
    }

    /**
     * The position the active bitmap was rendered at, from which moves are measured.
     */
    public void saveCurrentPosition() {
        writeInterface.getPosition(document, mStartPosition);
    }

    @Override
    public void setDocument(WriteDocument doc) {
        super.setDocument(doc);
        if (doc instanceof AbstractWriteActivity) {
            mWriteActivity = (AbstractWriteActivity) doc;
        }
    }
}
