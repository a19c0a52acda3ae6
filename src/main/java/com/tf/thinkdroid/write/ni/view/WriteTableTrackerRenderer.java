/*
 * Draws the table resize and cell handlers for the document shown by the host activity's editor
 * view. Draw fetches the tracker info by document id on each frame and skips everything in
 * freedraw mode. It then passes each table handler and then each cell handler to DrawHandler.
 * DrawHandler recentres an icon square on each handler's reported bounds and writes that square
 * back into the handler's own bound rect. By handler type it then draws a bitmap, a shaded
 * outline, a guide line or a circle. PrepareDrawing rebuilds the paint for every handler, so
 * colour and style changes made for one handler never carry over to the next.
 */
package com.tf.thinkdroid.write.ni.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.DisplayMetrics;

import com.rallario.sdk.suitelib.R;
import com.tf.ni.Bounds;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.HandlerBound;
import com.tf.thinkdroid.write.ni.ui.TableTrackerInfo;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class WriteTableTrackerRenderer {

    /**
     * ARGB colours whose high byte is the alpha, so the 0xCC values are drawn partly transparent
     * and the 0xFF values opaque.
     */
    public final int COLOR_CELL_RESIZE_HANDLER_BORDER = 0xCC9E93E1;

    public final int COLOR_CELL_RESIZE_HANDLER_ARROW_FILL = 0xCC9E93E1;

    public final int COLOR_CELL_RESIZE_HANDLER_BG = 0xCCFFFFFF;

    public final int COLOR_CELL_HANDLER_BORDER = 0xCC8778E2;

    public final int COLOR_CELL_HANDLER_FILL = 0xCCA19BE2;

    public final int COLOR_RESIZE_HANDLER_FG = 0xFF535353;

    public final int COLOR_RESIZE_HANDLER_BG = 0x7FFFFFFF;

    public final int COLOR_DELETE_TABLE_HANDLER_FILL = 0xFFB60038;

    public final int COLOR_DELETE_TABLE_HANDLER_DECO = 0xFFFFFFFF;

    /**
     * Display density factor read once in the constructor; it scales the 1 dp stroke widths used
     * by PrepareDrawing and the cell handler outline.
     */
    private final float density;

    private final WriteEditorView writeView;

    private final WriteInterface writeInterface;

    protected Context context;

    private Paint trackerPaint;

    /**
     * One Path reused by GetArrowPath, which resets it on each call, so a returned path holds only
     * until the next call.
     */
    private final Path arrowPath;

    /**
     * Handler icons decoded once in the constructor; the size of topLeftBottomRightResize also
     * sets the default icon square used for every handler type before any type-specific resizing.
     */
    Bitmap topBottomResize;
    Bitmap leftRightResize;
    Bitmap topLeftBottomRightResize;
    Bitmap topRightBottomLeftResize;
    Bitmap colResize;
    Bitmap rowResize;
    /**
     * Last tracker info fetched by Draw; it and the screen size fields are overwritten each frame
     * and stay unchanged when freedraw mode is on or the info is null.
     */
    private TableTrackerInfo tableTrackerInfo;
    private int screenWidth;
    private int screenHeight;

    /**
     * @param wv
     *            the activity hosting the write view
     */
    public WriteTableTrackerRenderer(AbstractWriteActivity wv) {
        this.context = wv;
        density = wv.getResources().getDisplayMetrics().density;

        // The cast throws ClassCastException unless the activity's write view is a
        // WriteEditorView; the write interface is taken from that same view.
        writeView = (WriteEditorView) wv.getWriteView();
        writeInterface = writeView.getWriteInterface();

        arrowPath = new Path();

        topBottomResize = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_handler_resize_tb);
        leftRightResize = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_handler_resize_lr);
        topLeftBottomRightResize = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_handler_resize_tlbr);
        topRightBottomLeftResize = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_handler_resize_trbl);
        colResize = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_handler_resize_col);
        rowResize = BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_handler_resize_row);
    }

    /**
     * Converts dp to pixels as dp × densityDpi / 160, the Android baseline density; e.g. 18 dp at
     * 480 dpi gives 18 × 3 = 54 pixels.
     */
    private float ConvertDPToPixel(float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float fpixels = metrics.densityDpi / 160f;
        float pixel = dp * fpixels;

        return pixel;
    }

    public void Draw(Canvas canvas) {
        // In freedraw mode no handlers are drawn and the stored tracker info is left as it was.
        if (!writeView.isFreedrawMode()) {
            tableTrackerInfo = writeInterface.getTableTrackerInfos(writeView.getDocument().getDocId());

            if (tableTrackerInfo != null) {
                screenWidth = tableTrackerInfo.GetScreenWidth();
                screenHeight = tableTrackerInfo.GetScreenHeight();

                // Table handlers are drawn before cell handlers, so where they overlap a cell
                // handler lies on top.
                for (int i = 0, iLen = tableTrackerInfo.GetTableHandlerBounds().size(); i < iLen; i++) {
                    HandlerBound handler = (HandlerBound) tableTrackerInfo.GetTableHandlerBounds().get(i);
                    this.DrawHandler(canvas, handler);
                }
                for (int i = 0, iLen = tableTrackerInfo.GetCellHandlerBounds().size(); i < iLen; i++) {
                    HandlerBound handler = (HandlerBound) tableTrackerInfo.GetCellHandlerBounds().get(i);
                    this.DrawHandler(canvas, handler);
                }
            }
        }
    }

    public void DrawHandler(Canvas canvas, HandlerBound handler) {
        boolean activate = handler.activate;
        Bounds _tabelHandlerBounds = handler.boundRect;
        // A copy of the reported bounds is kept because boundRect itself is overwritten below with
        // the recentred icon square; later centres for types 11 to 13 are computed from this copy.
        Bounds handlerBounds = (new Bounds(_tabelHandlerBounds.left, _tabelHandlerBounds.top, _tabelHandlerBounds.right, _tabelHandlerBounds.bottom));
        // Layout rect is the area shaded when an active handler of type 1 to 8 is drawn.
        Bounds physicalBounds = handler.layoutRect;

        // State is saved here and restored at the end, and PrepareDrawing then supplies a fresh
        // black, anti-aliased 1 dp stroke paint for this handler.
        canvas.save();
        PrepareDrawing(canvas);

        // Half size uses integer division, so an odd bitmap width rounds down; e.g. a 40-pixel
        // bitmap on bounds 100..120 has centre 110 and gives the square 90..130.
        float handlerHalfSize = topLeftBottomRightResize.getWidth() / 2;
        float fillWidth = topLeftBottomRightResize.getWidth();
        float fillHeight = topLeftBottomRightResize.getHeight();

        float center_x = handlerBounds.getLeft() + handlerBounds.getWidth() / 2;
        float center_y = handlerBounds.getTop() + handlerBounds.getHeight() / 2;

        int resizeLeft = (int) (center_x - handlerHalfSize);
        int resizeTop = (int) (center_y - handlerHalfSize);
        int resizeRight = resizeLeft + (int) fillWidth;
        int resizeButtom = resizeTop + (int) fillHeight;
        // This square stays as the handler's bound rect for types 1 to 9; types 11, 12 and 13
        // replace it with a smaller square below.
        _tabelHandlerBounds.left = resizeLeft;
        _tabelHandlerBounds.top = resizeTop;
        _tabelHandlerBounds.right = resizeRight;
        _tabelHandlerBounds.bottom = resizeButtom;
        switch (handler.type) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
            // An active handler first gets a translucent black outline around its layout rect,
            // since the paint is in stroke style; the paint keeps this colour, so its alpha also
            // applies to the bitmap drawn next.
            if (activate) {
                trackerPaint.setColor(0x50000000);

                canvas.drawRect(physicalBounds.left, physicalBounds.top, physicalBounds.right, physicalBounds.bottom, trackerPaint);
            }
            // Handler types pair up on one icon: 1 and 8, 3 and 6, 2 and 7, 4 and 5.
            switch (handler.type) {
            case 1:
            case 8:
                canvas.drawBitmap(topLeftBottomRightResize, _tabelHandlerBounds.left, _tabelHandlerBounds.top, trackerPaint);
                break;
            case 3:
            case 6:
                canvas.drawBitmap(topRightBottomLeftResize, _tabelHandlerBounds.left, _tabelHandlerBounds.top, trackerPaint);
                break;
            case 2:
            case 7:
                canvas.drawBitmap(topBottomResize, _tabelHandlerBounds.left, _tabelHandlerBounds.top, trackerPaint);
                break;
            case 4:
            case 5:
                canvas.drawBitmap(leftRightResize, _tabelHandlerBounds.left, _tabelHandlerBounds.top, trackerPaint);
                break;
            }
            break;
        // Type 9 draws no icon; when active it outlines the original handler bounds in translucent
        // black.
        case 9:
            if (activate) {
                trackerPaint.setColor(0x50000000);
                canvas.drawRect(handlerBounds.left, handlerBounds.top, handlerBounds.right, handlerBounds.bottom, trackerPaint);
            }
            break;
        case 11:
            if (activate) {

                // Both line ends share one y, since the square's top equals resizeTop, so the
                // active guide is a horizontal line across the full canvas width through the
                // middle of the default square.
                float tableTop = resizeTop + _tabelHandlerBounds.getHeight() * 0.5f;
                float tableBottom = canvas.getWidth();
                float reSizeRowBoundTop = _tabelHandlerBounds.top + (_tabelHandlerBounds.getHeight() * 0.5f);
                canvas.drawLine(0, tableTop, tableBottom, reSizeRowBoundTop, trackerPaint);
            }
            // Row and column icons are placed in an 18 dp square centred on the original handler
            // bounds, and that square replaces the bound rect.
            float rowIconWidth = ConvertDPToPixel(18);
            float rowIconHalfWidth = rowIconWidth / 2;
            center_x = handlerBounds.getLeft() + handlerBounds.getWidth() / 2;
            center_y = handlerBounds.getTop() + handlerBounds.getHeight() / 2;

            resizeLeft = (int) (center_x - rowIconHalfWidth);
            resizeTop = (int) (center_y - rowIconHalfWidth);

            resizeRight = resizeLeft + (int) rowIconWidth;
            resizeButtom = resizeTop + (int) rowIconWidth;
            _tabelHandlerBounds.left = resizeLeft;
            _tabelHandlerBounds.top = resizeTop;
            _tabelHandlerBounds.right = resizeRight;
            _tabelHandlerBounds.bottom = resizeButtom;
            canvas.drawBitmap(rowResize, resizeLeft, resizeTop, trackerPaint);
            break;
        case 12:
            if (activate) {
                // tableLeft and reSizeColBoundRight are the same x, so the active guide is a
                // vertical line the full canvas height through the middle of the default square
                // computed earlier.
                float tableLeft = _tabelHandlerBounds.getLeft() + _tabelHandlerBounds.getWidth() * 0.5f;
                float tableRight = _tabelHandlerBounds.getLeft();
                float reSizeColBoundRight = tableRight + (_tabelHandlerBounds.getWidth() * 0.5f);

                canvas.drawLine(tableLeft, 0, reSizeColBoundRight, (float) canvas.getHeight(), trackerPaint);

            }
            float tabelColResizeWidthDpSize = ConvertDPToPixel(18);
            float tabelColResizeHalfDpSize = tabelColResizeWidthDpSize / 2;
            center_x = handlerBounds.getLeft() + handlerBounds.getWidth() / 2;
            center_y = handlerBounds.getTop() + handlerBounds.getHeight() / 2;

            resizeLeft = (int) (center_x - tabelColResizeHalfDpSize);
            resizeTop = (int) (center_y - tabelColResizeHalfDpSize);

            resizeRight = resizeLeft + (int) tabelColResizeWidthDpSize;
            resizeButtom = resizeTop + (int) tabelColResizeWidthDpSize;
            _tabelHandlerBounds.left = resizeLeft;
            _tabelHandlerBounds.top = resizeTop;
            _tabelHandlerBounds.right = resizeRight;
            _tabelHandlerBounds.bottom = resizeButtom;
            canvas.drawBitmap(colResize, resizeLeft, resizeTop, trackerPaint);
            break;
        case 13: {
            // Cell handler is a circle in a 14 dp square centred on the handler bounds; e.g. at
            // 160 dpi the square is 14 pixels with radius 7.
            float cellHandlerSize = ConvertDPToPixel(14);
            float cellHandlerHalfSize = cellHandlerSize / 2;

            center_x = handlerBounds.getLeft() + handlerBounds.getWidth() / 2;
            center_y = handlerBounds.getTop() + handlerBounds.getHeight() / 2;

            resizeLeft = (int) (center_x - cellHandlerHalfSize);
            resizeTop = (int) (center_y - cellHandlerHalfSize);

            resizeRight = resizeLeft + (int) cellHandlerSize;
            resizeButtom = resizeTop + (int) cellHandlerSize;
            _tabelHandlerBounds.left = resizeLeft;
            _tabelHandlerBounds.top = resizeTop;
            _tabelHandlerBounds.right = resizeRight;
            _tabelHandlerBounds.bottom = resizeButtom;

            float radius = _tabelHandlerBounds.getWidth() / 2;

            // Active cell handler: outline only, in the border colour, using the stroke style set
            // by PrepareDrawing.
            if (activate) {
                // active handler: outline only
                trackerPaint.setStrokeWidth(1f * density);
                trackerPaint.setColor(COLOR_CELL_HANDLER_BORDER);
                canvas.drawCircle(_tabelHandlerBounds.getLeft() + radius, _tabelHandlerBounds.getTop() + radius,
                        _tabelHandlerBounds.getWidth() / 2, trackerPaint);
                trackerPaint.setStrokeWidth(1f * density);
                break;
            }

            // inactive handler: filled circle with outline
            trackerPaint.setColor(COLOR_CELL_HANDLER_FILL);
            trackerPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(_tabelHandlerBounds.getLeft() + radius, _tabelHandlerBounds.getTop() + radius,
                    _tabelHandlerBounds.getWidth() / 2, trackerPaint);
            trackerPaint.setStyle(Paint.Style.STROKE);
            trackerPaint.setColor(COLOR_CELL_HANDLER_BORDER);
            canvas.drawCircle(_tabelHandlerBounds.getLeft() + radius, _tabelHandlerBounds.getTop() + radius,
                    _tabelHandlerBounds.getWidth() / 2, trackerPaint);
            break;
        }
        }

        // Pairs with the save above so no canvas state change from this handler leaks into the
        // next.
        canvas.restore();
    }

    /**
     * Builds two triangles in a width × height box, one pointing up in the top half and one down
     * in the bottom half, with a gap of ahr/1.68 each side of the middle; e.g. width 44, height 74
     * gives awr 10, ahr 10, apex (22, 10) and bases at y ≈ 31.05 and 42.95.
     */
    public Path GetArrowPath(float width, float height) {
        arrowPath.reset();
        float awr = width / 4.4f; // arrow width ratio
        float ahr = height / 7.4f; // arrow height ratio

        arrowPath.moveTo(width / 2, ahr);
        arrowPath.lineTo(width - awr, height / 2 - ahr / 1.68f);
        arrowPath.lineTo(awr, height / 2 - ahr / 1.68f);
        arrowPath.close();

        arrowPath.moveTo(width / 2, height - ahr);
        arrowPath.lineTo(awr, height / 2 + ahr / 1.68f);
        arrowPath.lineTo(width - awr, height / 2 + ahr / 1.68f);
        arrowPath.close();

        return arrowPath;
    }

    /**
     * Replaces trackerPaint with a new paint on every call; trackerPaint stays null until the
     * first DrawHandler call runs this.
     */
    public void PrepareDrawing(final Canvas canvas) {
        Paint p = new Paint();
        p.setAntiAlias(true);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(Color.BLACK);
        p.setStrokeWidth(1f * density);
        this.trackerPaint = p;
    }
}
