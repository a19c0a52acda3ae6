/*
 * Draws selection trackers for shapes in the write editor: box or line outlines, resize, rotation,
 * adjust and crop handles, a projection of the shape being changed, and a size, angle or position
 * tooltip. draw(Canvas) fetches the tracker list for the current document from WriteInterface, and
 * draw(Canvas, ShapeTrackerInfo) runs the crop tracker, then the line or box tracker, then the
 * active tracker, then the tooltip, in that order. All steps share one trackerPaint whose style,
 * color and alpha they change, plus an offscreen buffedBitmap that the active shape is rendered
 * into. Only the first constructor decodes the handle bitmaps.
 */
package com.tf.thinkdroid.write.ni.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.Bounds;
import com.tf.ni.NativeDocument;
import com.tf.ni.Position;
import com.tf.thinkdroid.common.app.DisplayConfig;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.edit.WriteEditEventHandler;
import com.tf.thinkdroid.write.ni.ui.ShapeTrackerInfo;
import com.tf.thinkdroid.write.ni.ui.ShapeTrackerInfo.HandleType;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * ShapeTracker를 그리는 Renderer.<br>
 * 액티비티와 ShapeTrackerInfo 객체를 받아서 해당 객체에 대한 ShapeTracker를 그린다.
 */
public class WriteShapeTrackerRenderer {
    
    /** 현재 화면에 보여지는 모든 트랙커의 목록. */
    private ArrayList<ShapeTrackerInfo> trackerInfoList;
    
    /** 모드없음  */
    protected static final int MODE_NONE = 0;

    /** 이동모드  */
    protected static final int MODE_MOVE = 1;

    /** resize 모드, NW(North-West) direction.  */
    protected static final int MODE_RESIZE_NW = 2;

    /** resize 모드, NE(North-East) direction.  */
    protected static final int MODE_RESIZE_NE = 3;

    /** resize 모드, SW(South-West) direction.  */
    protected static final int MODE_RESIZE_SW = 4;
    
    /** resize 모드, SE(South-East) direction.  */
    protected static final int MODE_RESIZE_SE = 5;
    
    /** Rotate 모드  */
    protected static final int MODE_ROTATE = 6;

    /** TextEdit TextEdit모드  */
    protected static final int MODE_TEXTEDIT = 7;

    /** Shape 삭제 모드 */
    protected static final int MODE_DELETE = 9;
    
    
    /** 자르기 핸들의 길이 (dp) */
    private final int CROP_HANDLE_LENGTH = 14;

    /** 자르기 핸들의 두께 (dp) */
    private final int CROP_HANDLE_THICKNESS = 3;
    /** 위 아래 핸들 그림.*/
    private Bitmap topBottomHandleBitmap;
    
    /** 좌 우 핸들 그림.*/
    private Bitmap leftRightHandleBitmap;
    
    /** 대각선 방향의 핸들(top-left, bottom-right) 그림  */
    private Bitmap topLeftBottomRightHandleBitmap;
    
    /** 대각선 방향의 핸들(top-right, bottom-left) 그림  */
    private Bitmap topRightBottomLeftHandleBitmap;
    
    /** 선도형의 양 끝에 그려지는 핸들 그림  */    
    private Bitmap mLineHandlerBitmap;
    
    /**
     * Handle images read by drawAdjustHandle, drawCropTrackerHandle and drawTrackerHandle; the
     * first constructor decodes the resize, rotation and adjust images.
     */
    protected Bitmap HANDLER_RESIZE_IMG;
    protected Bitmap HANDLER_ROTATION_IMG;
    protected Bitmap HANDLER_ADJUST_IMG;
    protected Bitmap HANDLER_DELETE_IMG;
    
    /**
     * Handler Line color.
     */
    protected final int HANDLER_LINE_COLOR = 0xFF527191;
    
    /**
     * Handle length(10dip).
     */
    public int handleLength;
    
    /**
     * Handle pad for test area.
     */
    protected int handleRadius;
    
    /**
     * handlePadding for test area.
     */
    protected int handlePadding;
    
    /**
     * The activity.
     */
    protected AbstractWriteActivity context;
    
    /**
     * 선택된 shape 를 projection 하기위해 그린 선택된 shape 의 bitmap.
     */
    protected Bitmap buffedBitmap;
    
    /**
     * Draw Tracker Paint object.
     */
    protected final Paint trackerPaint;
    
    /**
     * Draw Guide Text Paint.
     */
    protected final Paint guidePaint;
    
    /**
     * Current mode.
     */
    protected int mode;
    
    /**
     * {@link WriteEditorView}.
     */
    private WriteEditorView writeView;
    
    /**
     * {@link WriteInterface}.
     */
    private WriteInterface writeInterface;
    
    /**
     * The initial bounds of the down event.
     */
    protected final RectF downBounds = new RectF();
    
    /**
     * The initial rotation of the down event.
     */
    protected float downRotation;
    
    /**
     * WriteShapeTrackerRenderer constructor.<br>
     * Handler 관련 그림이나, Paint 등을 초기화한다. 
     * @param context
     *            the activity
     */
    public WriteShapeTrackerRenderer(AbstractWriteActivity context) {
        // The view and WriteInterface come from the activity, so getWriteView() must already
        // return a WriteEditorView here, or the cast below throws ClassCastException.
        this.context = context;

        Resources res = context.getResources();
        
        // 핸들 이미지를 읽어 들인다.
        this.topBottomHandleBitmap = 
            BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_handler_resize_tb);
        this.leftRightHandleBitmap =
            BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_handler_resize_lr);
        this.topLeftBottomRightHandleBitmap =
            BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_handler_resize_tlbr);
        this.topRightBottomLeftHandleBitmap =
            BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_handler_resize_trbl);
        this.mLineHandlerBitmap = 
            BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_handler_line_resize);
        
        // Resize, rotation, adjust handlers
        HANDLER_RESIZE_IMG    = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_handler_resize);
        HANDLER_ROTATION_IMG  = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_handler_rotation);
        HANDLER_ADJUST_IMG  = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_handler_adjust);
        
        // The stroke width is scaled by density so the outline stays one dp wide; at density 2.0
        // it is 2 pixels.
        float density = res.getDisplayMetrics().density;
        
        this.trackerPaint = new Paint();
        this.trackerPaint.setAntiAlias(true);
        this.trackerPaint.setStyle(Paint.Style.STROKE);
        this.trackerPaint.setColor(HANDLER_LINE_COLOR);
        this.trackerPaint.setStrokeWidth(1.0f * density);
        this.trackerPaint.setStrokeCap(Paint.Cap.BUTT);
        
        this.guidePaint = new Paint();
        
        // Both constructors set these to fixed values with no density scaling; 10 / 2 is integer
        // division, so handleRadius is 5.
        this.handleLength = 10;
        this.handleRadius = 10 / 2;
        
        this.writeView = (WriteEditorView) context.getWriteView();
        this.writeInterface = writeView.getWriteInterface();
    }
    
    /**
     * WriteShapeTrackerRenderer constructor with a given view.<br>
     * Paint 등을 초기화한다. 핸들 그림은 읽어 들이지 않는다.
     * @param context
     *            the activity
     * @param writeView
     *            the editor view
     */
    public WriteShapeTrackerRenderer(AbstractWriteActivity context, WriteEditorView writeView) {
        // The bitmap fields stay null in this constructor, so any drawing method that measures or
        // draws a handle bitmap needs an instance built by the first constructor.
        float density = context.getResources().getDisplayMetrics().density;
        
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(HANDLER_LINE_COLOR);
        paint.setStrokeWidth(1.0f * density);
        paint.setStrokeCap(Paint.Cap.BUTT);
        
        this.context = context;
        this.trackerPaint = paint;
        this.guidePaint = new Paint();
        
        this.handleLength = 10;
        this.handleRadius = 10 / 2;
        
        this.writeView = writeView;
        this.writeInterface = writeView.getWriteInterface();
    }
    
    /**
     * drawActiveTracker renders the active shape into this buffer and then draws it; with null,
     * that projection step is skipped.
     */
    public void setBuffedBitmap(Bitmap bitmap) {
        this.buffedBitmap = bitmap;
    }
    
    /**
     * draw graphical artifacts.
     * 
     * @param canvas The canvas to draw graphical artifacts.
     */
    public void draw(Canvas canvas) {
        // Trackers are not drawn in print preview, when the content draw mode is anything but 1,
        // or in free-draw mode.
        if (context.isPrintPreviewMode || (writeView.getContentDrawMode() != 1)
            || writeView.isFreedrawMode()) { 
            return;
        }
        
        // The list is fetched again on every frame for the current document id; a null or empty
        // list draws nothing and leaves the buffer untouched.
        trackerInfoList = writeInterface.getShapeTrackerInfoList(writeView.getDocument().getDocId());
        
        if (trackerInfoList != null && !trackerInfoList.isEmpty()) { 
            if (buffedBitmap != null) {
                // The buffer is cleared once per frame, before any tracker is drawn, so shapes
                // projected by several trackers in one frame accumulate in it.
                buffedBitmap.eraseColor(Color.TRANSPARENT);
            }
            
            // Trackers are drawn in list order, so later entries paint over earlier ones.
            for(ShapeTrackerInfo info : trackerInfoList) {
                draw(canvas, info);
            }
        }
    }
    
    /**
     * 하나의 shape 에 대한 tracker 를 그린다.
     *
     * @param canvas 캔버스
     * @param info 그려야 하는 shape 정보
     */
    public void draw(Canvas canvas, ShapeTrackerInfo info) {
        // The shared paint is reset for every tracker because earlier steps leave it changed: crop
        // handles set FILL and black, and the active crop rectangle sets alpha 128. setColor with
        // a fully opaque color also restores the alpha.
        final Paint trackerPaint = this.trackerPaint;
        trackerPaint.setStyle(Paint.Style.STROKE);
        trackerPaint.setColor(HANDLER_LINE_COLOR);
        trackerPaint.setFilterBitmap(true);
        
        // The crop outline goes first so the box or line tracker, the active projection and the
        // tooltip are painted over it.
        drawCropTracker(canvas, info, trackerPaint);
        if (info.isLineShape) {
            drawLineTracker(canvas, info, trackerPaint);
        } else {
            drawTracker(canvas, info, trackerPaint);
        }
        drawActiveTracker(canvas, info, trackerPaint);
        drawTooltip(canvas, info);
    }
    
    /**
     * 현재 선택된 도형의 ActiveTracker 를 그린다.     
     *
     * @param canvas 캔버스
     * @param info 그려야 하는 shape 의 shapeId 와 bounds
     * @param paint 페인트
     */
    public void drawActiveTracker(Canvas canvas, ShapeTrackerInfo info, Paint paint) {
        
        // The whole active tracker is skipped unless the native side reports active-bounds
        // rendering for this document.
        final boolean activeBoundsRendering = writeInterface.isActiveBoundsRendering(writeView.getDocument().getDocId()); 
        if(!activeBoundsRendering) {
            return;
        }
        
       final Bounds bounds = info.activeBounds;
        
        //bounds 가 있는 shape 만 그린다.
        if ( bounds != null && !WriteEditEventHandler.mIsDrag && bounds.getWidth() != 0 && bounds.getHeight() != 0) {
            // Reaching here requires non-null active bounds with non-zero width and height, and no
            // drag in progress.
            final int docId = writeView.getDocument().getDocId();
            
            final float x = bounds.getLeft();
            final float y = bounds.getTop();
            final float x2 = bounds.getRight();
            final float y2 = bounds.getBottom();
            final float width = bounds.getWidth();
            final float height = bounds.getHeight();

            final float rotation = info.activatedRotation;
            float cx =0, cy=0;

            // Picks the rotation pivot: with crop bounds, or by default, the centre of
            // info.bounds; for active handle type 9 the centre of the active bounds. Example: left
            // 100 and width 40 give cx 120.
            if(info.cropBounds != null) {
                final Bounds origBounds = info.bounds;
                cx = origBounds.getLeft() + (origBounds.getWidth()  * .5F);
                cy = origBounds.getTop() + (origBounds.getHeight() * .5F);
            } else if(writeInterface.getActiveShapeHandleType(docId) == 9) {
                cx = x + (width  * .5F);
                cy = y + (height * .5F);
            } else {
                final Bounds origBounds = info.bounds;
                //----------------- note ----------------------------------------------------
                // cx,cy 는 tracker 핸들의 중심이 아니다. bounds 의 중심이다.
                cx = origBounds.getLeft() + (origBounds.getWidth()  * .5F);
                cy = origBounds.getTop() + (origBounds.getHeight() * .5F);
            }

            //----------------- note ----------------------------------------------------
            //  activated-shape-의-모양을 캔버스에 그린다.
            //---------------------------------------------------------------------------
            canvas.save();
            // The active shape is drawn into the buffer at the active bounds' left and top, sized
            // to the active bitmap, and the buffer is then drawn at the canvas origin; both
            // bitmaps must exist.
            Bitmap activeBitmap = writeView.getActiveBitmap();
            if (buffedBitmap != null && activeBitmap != null) {
                writeInterface.drawActiveShape(docId, buffedBitmap, info.shapeId, x, y, activeBitmap.getWidth(), activeBitmap.getHeight());
                canvas.drawBitmap(buffedBitmap, 0.0F, 0.0F, paint);
            }

            //---------------------------------------------------------------------------
            // activated_tracker용 shape를 rotation한다.
            //---------------------------------------------------------------------------
            if (rotation != 0.0F) {

                final NumberFormat formatter = NumberFormat.getInstance();
                formatter.setMinimumFractionDigits(2);
                formatter.setMaximumFractionDigits(2);

                // The rotation is applied after the buffer is drawn, so it turns only the crop
                // rectangle below, about the pivot (cx, cy).
                canvas.rotate(rotation, cx, cy);
            }
            // 자르기 모드인 경우, ActiveTracker에 자르기 사각형을 그린다.
            if(info.cropBounds != null) {
                // Edges are swapped so top is not below bottom; y 200 and y2 150 give top 150 and
                // bottom 200.
                float top = y;
                float bottom = y2;
                if (top > bottom) {
                    bottom = top;
                    top = y2;
                }

                float left = x;
                float right = x2;
                if (left > right) {
                    right = left;
                    left = x2;
                }

                paint.setStyle(Paint.Style.STROKE);
                // Alpha 128 draws the crop outline half transparent; it stays on the paint until
                // the next setColor.
                paint.setAlpha(128);
                canvas.drawRect(left, top, right, bottom, paint);
            }
            // Restoring undoes the rotation, so later steps such as the tooltip draw in unrotated
            // coordinates.
            canvas.restore();
        }
    }
    
    /**
     * 현재 선택된 도형이 가진 Adjust Handle 을 그린다.
     *
     * @param canvas 캔버스
     * @param info 그려야 하는 shape 정보
     * @param paint 핸들을 그릴 페인트
     */
    public void drawAdjustHandle(Canvas canvas, ShapeTrackerInfo info, Paint paint) {
        // Each Position in info is shifted in place by half the adjust image width, so it holds
        // the image's top-left afterwards. With a point of (50, 60) and a 20-pixel image, the
        // image is drawn at (40, 50).
        final Position[] adjustHandlePositionList = info.adjustHandlePositionList;
        if (adjustHandlePositionList != null) {
            final int count = adjustHandlePositionList.length;
            
            final float half = HANDLER_ADJUST_IMG.getWidth() / 2.0F;

            for (int i = 0; i < count; i++) {
                Position point = adjustHandlePositionList[i];

                // draw handler at the middle point of the bitmap.
                point.x -= half;
                point.y -= half;

                canvas.drawBitmap(HANDLER_ADJUST_IMG, point.x, point.y, paint);
            }
        }
    }
    
    
    /**
     * Only runs for non-empty crop bounds. It rotates about the centre of info.bounds, not the
     * crop bounds, so the crop rectangle and its handles turn with the shape.
     */
    public void drawCropTracker(Canvas canvas, ShapeTrackerInfo info, Paint paint) {
        final Bounds cropBounds = info.cropBounds;
        if (cropBounds == null || cropBounds.getWidth() == 0 || cropBounds.getHeight() == 0) {
            return;
        }

        final Bounds internalBounds = info.bounds;
        final float rotation = info.rotation;

        final float cx = internalBounds.getLeft() + (internalBounds.getWidth()  * .5F);
        final float cy = internalBounds.getTop() + (internalBounds.getHeight() * .5F);
        
        canvas.save();

        if (rotation != 0.0F) {
            canvas.rotate(rotation, cx, cy);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(HANDLER_LINE_COLOR);

        // crop bounds 의 선을 그린다.
        canvas.drawRect(cropBounds.left, cropBounds.top, cropBounds.right, cropBounds.bottom, paint);

        // crop bounds 의 핸들을 그린다.
        drawCropTrackerHandle(canvas, info, paint);
        canvas.restore();
    }    
    
    
    /**
     * Handles are drawn only when both arrays exist and have the same length; otherwise the method
     * returns without drawing.
     */
    public void drawCropTrackerHandle(Canvas canvas, ShapeTrackerInfo info, Paint paint) {
        if (info.cropBounds == null) {  // crop bounds 가 없으면, 핸들을 그리지 않는다.
            return;
        }
        
        final int[] cropHandleTypeList = info.cropHandleTypeList;
        final Position[] cropHandlePositionList = info.cropHandlePositionList;
       
        if (cropHandlePositionList == null || cropHandleTypeList == null || cropHandleTypeList.length != cropHandlePositionList.length) {
            return;
        }
        final int length = cropHandleTypeList.length;
        // Each position is shifted in place by half the top-bottom handle bitmap's width and the
        // resize image is drawn there. The loop stops before the last entry, so nine entries draw
        // eight handles.
        final float half = topBottomHandleBitmap.getWidth() / 2.0F;
        // 마지막 핸들은 그리지 않는다.
        for (int i = 0; i < length - 1; i++) {
            Position pos = cropHandlePositionList[i];
            pos.x -= half;
            pos.y -= half;
            canvas.drawBitmap(HANDLER_RESIZE_IMG, pos.x, pos.y, paint);
        }
    }
    

    /**
     * 안내 텍스트를 그린다.     
     *
     * @param canvas 캔버스
     * @param text 그려야 하는 텍스트 
     */
    public void drawGuideText(Canvas canvas, String text) {

        // scale is used only for the border stroke width further down.
        final float scale    = context.getResources().getDisplayMetrics().density;
        final float textSize = AndroidUtils.dipToPixelsFloat(context, 13.0F);

        // 안내문구 텍스트 설정 
        this.guidePaint.reset();
        this.guidePaint.setTextSize(textSize);
        this.guidePaint.setAntiAlias(true);

        // 안내문구 박스의 크기 - 텍스트 가로길이(textWidth + padding*2) 또는 기본 가로길이 중 큰 것을 택한다.
        final float padding  = AndroidUtils.dipToPixelsFloat(context, 7.0F);
        // The box is as wide as the text plus padding on both sides, but never narrower than 60
        // dp. At density 2, 100-pixel text gives 100 + 28 = 128, which beats the 120-pixel
        // minimum.
        float textWidth = this.guidePaint.measureText(text);
        float rectWidth1 = textWidth + padding * 2.0F;
        float rectWidth2 = AndroidUtils.dipToPixelsFloat(context, 60.0F);
        float rectWidth = (rectWidth1 > rectWidth2) ? rectWidth1 : rectWidth2;
        final float rectHeight = AndroidUtils.dipToPixelsFloat(context, 30.0F);
        final int near = AndroidUtils.dipToPixelsRounded(context, 3);
        
        // The box is anchored to the moved-handle point reported by the native side for this
        // document.
        final Position pos = writeInterface.getShapeHandlerMovedPoint(writeView.getDocument().getDocId());
        final float x = pos.x;
        final float y = pos.y;

        // 안내문구 박스의 위치 - 포인터 좌표 위쪽에 두고, 화면 밖으로 나가지 않게 한다.
        float left = x - rectWidth / 2;
        
        // The box is centred on x and clamped to the view; x 50 with width 128 gives left -14,
        // which is clamped to 0.
        if (left < 0) {
            left = 0;
        }
        if (left + rectWidth > writeView.getWidth()) {
            left = writeView.getWidth() - rectWidth;
        }
        
        // The offset of 80 above the pointer is raw pixels, not converted from dp. If the box is
        // taller than the view, the second clamp leaves top negative.
        float top = (y - 80.0F - rectHeight);
        if (top < 0) {
            top = 0;
        }
        if (top + rectHeight > writeView.getHeight()) {
            top = (writeView.getHeight() - rectHeight);
        }

        // 배경색을 그린다.
        this.guidePaint.reset();
        // The paint is reset before each of the three passes (fill, border, text) so no setting
        // leaks from one pass to the next.
        this.guidePaint.setColor(0xFFF6F4D2);   // 배경색
        this.guidePaint.setStyle(Paint.Style.FILL);
        this.guidePaint.setAntiAlias(true);
        
        // The array holds left, top, right and bottom in that order and is used only to build the
        // RectF.
        float rect[] = new float[4];
        rect[0] = left;
        rect[1] = top;
        rect[2] = rectWidth + left;
        rect[3] = top + rectHeight;
        
        final RectF rf = new RectF(rect[0], rect[1], rect[2], rect[3]);

        // 동그랗게 그린다.
        canvas.drawRoundRect(rf, near, near, this.guidePaint);

        // 테두리 선을 그린다.
        this.guidePaint.reset();
        this.guidePaint.setColor(0xFFAEA96A); // border 색
        this.guidePaint.setStyle(Paint.Style.STROKE);
        this.guidePaint.setStrokeWidth(1.0F  * scale);
        this.guidePaint.setAntiAlias(true);
        
        // 동그랗게 그린다.
        canvas.drawRoundRect(rf, near, near, this.guidePaint);

        // 텍스트를 그린다.
        this.guidePaint.reset();
        this.guidePaint.setColor(0xFF5E5808); // text 색
        this.guidePaint.setTextSize(textSize);
        this.guidePaint.setAntiAlias(true);
        // The text is centred horizontally, and its baseline is moved so the glyphs sit mid-box.
        // Ascent is negative: ascent -20 and descent 5 put the baseline 7.5 pixels below the box
        // centre.
        canvas.drawText(text, left + (rectWidth - textWidth) / 2.0F, top + rectHeight / 2.0F
                - (this.guidePaint.ascent() + this.guidePaint.descent()) / 2.0F, this.guidePaint);
    }
    
    /**
     *  선도형의 TrackerInfo 를 그린다.     
     * @param canvas 캔버스
     * @param info 그려야 하는 TrackerInfo
     * @param paint 그리는데 쓰일 때 사용할 페인트
     */
    public void drawLineTracker(Canvas canvas, ShapeTrackerInfo info, Paint paint) {
        // Uses the raw left, top, right and bottom fields, so the two endpoints are the top-left
        // and bottom-right corners as stored, even if they are reversed.
        final Bounds bounds = info.bounds;
        final float rotation = info.rotation;
        final float bRight = bounds.right;
        final float bLeft = bounds.left; 
        final float bBottom = bounds.bottom;
        final float bTop = bounds.top;
        float half = mLineHandlerBitmap.getWidth() / 2f;
        canvas.save();
        // The rotation is about the bounds centre; a rotation of 0 leaves the canvas unchanged.
        canvas.rotate(rotation, (bRight + bLeft) * 0.5f, (bBottom + bTop) * 0.5f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(HANDLER_LINE_COLOR);
        paint.setFilterBitmap(true);
        // Two endpoint handles are centred on the bottom-right and top-left corners by subtracting
        // half the bitmap width.
        canvas.drawBitmap(mLineHandlerBitmap, bRight - half, bBottom - half, paint);   
        canvas.drawBitmap(mLineHandlerBitmap, bLeft - half, bTop - half, paint);
        // Adjust handles are drawn inside the same rotation, so their positions are taken in the
        // shape's unrotated frame.
        drawAdjustHandle(canvas, info, paint);
        canvas.restore();
    }
    
    /**
     * Rotation handler 의 가이드선을 그린다.     
     *
     * @param startX 시작 x 값 
     * @param startY 시작 y 값
     * @param stopX 종료 x 값
     * @param stopY 종료 y 값 
     * @param canvas 선을 그릴 캔버스
     * @param trackerPaint trackerPen.
     */
    public void drawRotationHandleLine(float startX, float startY, float stopX, float stopY, Canvas canvas, Paint trackerPaint) {
        // Draws one straight line with the given paint; drawTrackerHandle passes a vertical
        // segment from the bounds top down to the rotation handle.
        canvas.drawLine(startX, startY, stopX, stopY, trackerPaint);
    }
    
    
    /**
     * Draw Tooltip
     *
     * @param canvas 그림을 그릴 캔버스
     * @param trackerInfo shape 의 trackerInfo
     */
    public void drawTooltip(Canvas canvas, ShapeTrackerInfo trackerInfo) {
        
        // Nothing is drawn without active bounds, without active shape info, or while a drag is in
        // progress.
        final NativeDocument doc = writeView.getDocument();
        final int docId = doc.getDocId();
        
        // Draw Tooltip
        if (trackerInfo.activeBounds == null) {
            return;
        }
        
        final Resources res = context.getResources();
        
        // NumberFormat.getInstance uses the default locale, so the decimal separator in the
        // tooltip follows the device locale.
        final NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMinimumFractionDigits(1);
        formatter.setMaximumFractionDigits(1);
        
        final float zoom = writeInterface.getZoom(doc);
        
        if(writeInterface.getActiveShapeInfo(docId) == null) {
            return;
        }
        
        if((!WriteEditEventHandler.mIsDrag)) {
            String measureSizeText = null;
            
            int activeShapeHandleType = writeInterface.getActiveShapeHandleType(docId);
            // The native handle type is shifted by one to index the enum, so -1 maps to the first
            // constant; a value outside the enum's range throws ArrayIndexOutOfBoundsException.
            HandleType handlerType = ShapeTrackerInfo.HandleType.values()[activeShapeHandleType + 1];
            switch (handlerType) {
            case HANDLE_TOP:
            case HANDLE_BOTTOM:
            case HANDLE_LEFT:
            case HANDLE_RIGHT:
            case HANDLE_LEFT_TOP:
            case HANDLE_RIGHT_BOTTOM:
            case HANDLE_LEFT_BOTTOM:
            case HANDLE_RIGHT_TOP:
                Bounds activeBounds = trackerInfo.activeBounds;
                // The width is divided by zoom to undo screen scaling, converted from pixels to
                // twips, and then passed through UnitConverter.convertUnit; the result is shown
                // with one decimal and "mm".
                float width = UnitConverter.convertUnit(0,
                        UnitConverter.pixelToTwip(activeBounds.getWidth() / zoom), 2);
                float height = UnitConverter.convertUnit(0,
                        UnitConverter.pixelToTwip(activeBounds.getHeight() / zoom), 2);
                
                measureSizeText = res.getString(R.string.label_shape_width) + ": ";
                measureSizeText += formatter.format(width) + "mm, ";


                measureSizeText += res.getString(R.string.label_shape_height) + ": ";
                measureSizeText += formatter.format(height) + "mm";
            break;

            case HANDLE_ROTATION:
                // The angle is formatted with one decimal and a degree sign; 45 gives "45.0°".
                float rotation = trackerInfo.activatedRotation;
                formatter.setMinimumFractionDigits(1);
                formatter.setMaximumFractionDigits(1);
                
                measureSizeText = (formatter.format(rotation) + "\u00b0");
            break;

            case HANDLE_CENTER:
                float offset = 0.05f;

                // The position from WriteInterface is converted from pixels to twips and divided
                // by zoom. The current page's left and top are then subtracted, so the values are
                // relative to the page.
                Position moveToPosition = writeInterface.getPosition(doc);
                
                Bounds pageBound = new Bounds();
                int currentPage = writeInterface.getCurrentPage(doc.getDocId());
                writeInterface.getPageBounds(doc.getDocId(), currentPage, pageBound);
                
                moveToPosition.x = UnitConverter.pixelIntToTwip((int) moveToPosition.x) / zoom;
                moveToPosition.y = UnitConverter.pixelIntToTwip((int) moveToPosition.y) / zoom;
                
                float hor = UnitConverter.convertUnit(0, UnitConverter.convertUnit(
                        5, trackerInfo.activeBounds.left, 0) / zoom
                        + moveToPosition.x - pageBound.left, 2);
                float ver = UnitConverter.convertUnit(0, UnitConverter.convertUnit(
                        5, trackerInfo.activeBounds.top, 0) / zoom
                        + moveToPosition.y - pageBound.top, 2);
                
                // Adding 0.05 before rounding to tenths pushes halfway values up; 12.34 becomes
                // 12.39, then 123.9 rounds to 124, giving 12.4.
                hor = Math.round((hor + offset) * 10.0F) / 10.0F;
                ver = Math.round((ver + offset) * 10.0F) / 10.0F;
                
                measureSizeText = res.getString(R.string.label_shape_horizontal) + ": ";
                measureSizeText += formatter.format(hor) + "mm, ";

                measureSizeText += res.getString(R.string.label_shape_vertical) + ": ";
                measureSizeText += formatter.format(ver) + "mm";

            break;

            default:
            break;
            }

            // Handle types not listed above leave the text null, so no guide box is drawn.
            if (null != measureSizeText) {
                //안내문구 그리기
                drawGuideText(canvas, measureSizeText);
            }

        }
    }
    
    /**
     * Draw the border & handler for a given shape
     * @param canvas
     * @param trackerInfo
     * @param paint
     */
    public void drawTracker(Canvas canvas, ShapeTrackerInfo trackerInfo, Paint paint) {
        
        // The save and restore around this method keep its rotation from affecting the active
        // tracker and tooltip drawn after it.
        canvas.save(); 
        
        final Bounds bounds = trackerInfo.bounds;
        final float rotation = trackerInfo.rotation;


        final float boundLeft      =   bounds.getLeft();
        final float boundTop       =    bounds.getTop();
        final float boundRight     =  bounds.getRight();
        final float boundBottom    = bounds.getBottom();
        final float boundWidth     =  bounds.getWidth();
        final float boundHeight    = bounds.getHeight();
        // The rotation pivot is the bounds centre; left 100 with width 80 gives 140.
        final float boundCenterX = (boundWidth * .5F) + boundLeft;
        final float boundCenterY = (boundHeight* .5F) + boundTop;

        if (rotation != 0.0F) {
            canvas.rotate(rotation, boundCenterX, boundCenterY);
        }
        
        float left = boundLeft;
        float top = boundTop;
        float right = boundRight;
        float bottom = boundBottom;


        // Reversed edges are swapped so drawRect always gets top not below bottom and left not
        // right of right.
        if (top > bottom) {
            bottom = top;
            top = boundBottom;
        }

        if (left > right) {
            right = left;
            left = boundRight;
        }
        
        // 사각 박스를 그린다.
        canvas.drawRect(left, top, right, bottom, paint);

        // tracker handle 을 그린다.
        this.drawTrackerHandle(canvas, trackerInfo, paint);
        // adjust handle 을 그린다.
        this.drawAdjustHandle(canvas, trackerInfo, paint);

        // Restoring here also undoes any rotation used by the handle methods called above.
        canvas.restore();
    }
    
    /**
     *  TrackerInfo 의 Handle 을 그린다.     
     * @param canvas 캔버스
     * @param trackerInfo 그려야 하는 TrackerInfo
     * @param paint 그리는데 쓰일 때 사용할 페인트
     */    
    public void drawTrackerHandle(Canvas canvas, ShapeTrackerInfo trackerInfo, Paint paint) {
        // Handles are drawn only when both arrays exist and match in length; in both branches the
        // last entry is skipped, and an empty array draws nothing.
        final int[] handleTypeList = trackerInfo.handleTypeList;
        final Position[] positions = trackerInfo.handlePositionList;

        if (positions == null || handleTypeList == null || handleTypeList.length != positions.length) {
            return;
        }
        
        final int length = positions.length;
        // Without crop bounds, bitmap handles are drawn; with crop bounds, corner and edge
        // brackets are drawn with clip regions.
        if(trackerInfo.cropBounds == null) { // trimming mode가 아닌 경우
            final float resizeHalf = topBottomHandleBitmap.getWidth() / 2.0f;

            for (int i = 0; i < length - 1; i++) {
                // Uses the same plus-one mapping from native handle type to enum index as
                // drawTooltip.
                HandleType handleType = ShapeTrackerInfo.HandleType.values()[handleTypeList[i] + 1];

                Position point = positions[i];

                // draw handler at the middle point of the bitmap.
                point.x -= resizeHalf;
                // The shared Position objects are shifted in place by half the resize bitmap
                // width, so they hold top-left coordinates after this call.
                point.y -= resizeHalf;

                switch(handleType) {
                case HANDLE_LEFT_TOP:
                case HANDLE_RIGHT_BOTTOM:
                    canvas.drawBitmap(topLeftBottomRightHandleBitmap, point.x, point.y, paint);
                break;
                
                case HANDLE_TOP:
                case HANDLE_BOTTOM:              
                    canvas.drawBitmap(topBottomHandleBitmap, point.x, point.y, paint);
                break;
                
                case HANDLE_LEFT:
                case HANDLE_RIGHT:
                    canvas.drawBitmap(leftRightHandleBitmap, point.x, point.y, paint);
                break;
                
                case HANDLE_LEFT_BOTTOM:
                case HANDLE_RIGHT_TOP:
                    canvas.drawBitmap(topRightBottomLeftHandleBitmap, point.x, point.y, paint);
                break;

                case HANDLE_ROTATION:
                    float rotHandleHalfWidth = HANDLER_ROTATION_IMG.getWidth() / 2.0f;
                    // The x offset re-centres the wider or narrower rotation image on the original
                    // point. A point at 140 with resizeHalf 12 becomes 128, and a 30-pixel image
                    // is drawn at 128 + 12 - 15 = 125.
                    canvas.drawBitmap(HANDLER_ROTATION_IMG, point.x + resizeHalf - rotHandleHalfWidth, point.y, paint);
                    // boundRight ends up as the bounds' horizontal centre, and boundBottom as the
                    // handle's original y; the guide line runs vertically from the bounds top down
                    // to the handle centre.
                    float boundLeft = trackerInfo.bounds.left;
                    float boundRight = boundLeft;
                    boundRight += trackerInfo.bounds.getWidth() / 2.0f;
                    float boundTop = trackerInfo.bounds.top;
                    float boundBottom = point.y + resizeHalf;
                
                    drawRotationHandleLine(boundRight, boundTop, boundRight, boundBottom, canvas, paint);
                break;
                default:
                  break;
                }
            }
        } else { // trimming mode 인 경우 - rectangle handle을 그린다.
            // Bracket sizes scale with DisplayConfig.scale divided by 160; a scale of 320 gives 2,
            // so the length is 28 pixels and the thickness 6.
            final float scale = DisplayConfig.scale/ 160.0f;
            final float length2 = (float) CROP_HANDLE_LENGTH * scale;
            final float thickness = (float) CROP_HANDLE_THICKNESS * scale;

            for (int i = 0; i < length - 1; i++) {
                HandleType handleType = ShapeTrackerInfo.HandleType.values()[handleTypeList[i] + 1];

                Position point = positions[i];

                canvas.save();
                
                RectF rect1 = new RectF();
                // rect2 starts as a square of the bracket length anchored at the handle point, and
                // each case moves it so the point sits at the matching corner or edge midpoint.
                RectF rect2 = new RectF(point.x, point.y, point.x + length2, point.y + length2);
               
                switch (handleType) {
                case HANDLE_LEFT_TOP:
                    // For the top-left corner, rect1 is the whole square and rect2 is inset by the
                    // thickness from the top and left. At (100, 100) with length 28 and thickness
                    // 6, rect1 is 100..128 and rect2 is 106..128, leaving an L-shaped bracket.
                    rect1.set(rect2);
                    rect2.left += thickness;
                    rect2.top += thickness;
                    break;
                
                case HANDLE_TOP:
                    // The square is centred horizontally on the point, and rect2 drops by the
                    // thickness, leaving a bar along the top.
                    rect2.left -= length2 / 2;
                    rect2.right -= length2 / 2;
                    rect1.set(rect2);
                    rect2.top += thickness;
                    break;
                
                case HANDLE_RIGHT_TOP:
                    rect2.left -= length2;
                    rect2.right -= length2;
                    rect1.set(rect2);
                    rect2.right -= thickness;
                    rect2.top += thickness;
                    break;
                
                case HANDLE_RIGHT:
                    // The square is placed left of the point and centred vertically, and rect2
                    // loses the thickness on its right, leaving a vertical bar that ends at the
                    // point.
                    rect2.left -= length2;
                    rect2.right -= length2;
                    rect2.top -= length2 / 2;
                    rect2.bottom -= length2 / 2;
                    rect1.set(rect2);
                    rect2.right -= thickness;
                    break;
                
                case HANDLE_RIGHT_BOTTOM:
                    rect2.left -= length2;
                    rect2.right -= length2;
                    rect2.top -= length2;
                    rect2.bottom -= length2;
                    rect1.set(rect2);
                    rect2.right -= thickness;
                    rect2.bottom -= thickness;
                    break;
                
                case HANDLE_BOTTOM:
                    // Here rect1 grows upward by the thickness while rect2 stays the full square,
                    // so the bar is drawn above the point: at y 100 with thickness 6 it spans 94
                    // to 100.
                    rect2.left -= length2 / 2;
                    rect2.right -= length2 / 2;
                    rect1.set(rect2);
                    rect1.top -= thickness;
                    break;
                case HANDLE_LEFT_BOTTOM:
                    rect2.top -= length2;
                    rect2.bottom -= length2;
                    rect1.set(rect2);
                    rect2.left += thickness;
                    rect2.bottom -= thickness;
                    break;
                
                case HANDLE_LEFT:
                    rect2.top -= length2 / 2;
                    rect2.bottom -= length2 / 2;
                    rect1.set(rect2);
                    rect2.left += thickness;
                    break;
                // For any other handle type, rect1 stays empty, so the clip is empty and nothing
                // is drawn for that entry.
                default:
                    break;
                }
                
                // Clipping to rect1 minus rect2 leaves only the bracket shape, so filling both
                // rectangles paints just that area. This switches the shared trackerPaint to FILL
                // and black, which the next tracker's draw call resets.
                canvas.clipRect(rect1);
                canvas.clipRect(rect2, Region.Op.DIFFERENCE);
                trackerPaint.setStyle(Paint.Style.FILL);
                trackerPaint.setColor(Color.BLACK);
                canvas.drawRect(rect1, trackerPaint);
                canvas.drawRect(rect2, trackerPaint);
                // Restoring per handle drops that handle's clip before the next one is built.
                canvas.restore();
            }
        }
    }

}
