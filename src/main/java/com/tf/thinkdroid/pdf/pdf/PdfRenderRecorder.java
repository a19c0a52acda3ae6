package com.tf.thinkdroid.pdf.pdf;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

import com.tf.thinkdroid.pdf.text.AnnotationCache;
import com.tf.thinkdroid.pdf.render.CompressedBitmap;
import com.tf.thinkdroid.pdf.render.FillOp;
import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.ImageFillItem;
import com.tf.thinkdroid.pdf.render.ImageSize;
import com.tf.thinkdroid.pdf.render.PathObject;
import com.tf.thinkdroid.pdf.render.ProgressListener;
import com.tf.thinkdroid.pdf.render.TransparencyGroup;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.util.Enumeration;
import java.util.Vector;

public class PdfRenderRecorder extends AnnotationRenderer {
    public DeviceState state;
    public int drawnCount;
    public int lastItemCount;
    public int cachedItemCount;
    public int transparencyMode;
    public int transparencyAlpha;
    public Vector items;
    public Vector outputItems;
    public FillOp pendingObject;
    public Vector pendingBatch;
    public Vector groupItems;
    public FillOp lastImage;
    public ObjectRef resources;
    public int lastOriginX;
    public int lastOriginY;
    public int lastSpanX;
    public int lastSpanY;
    public int lastFlags;
    public int lastMinCoord;
    public int lastMaxCoord;
    public int canvasWidth;
    public int canvasHeight;
    public int pageWidth;
    public int pageHeight;
    public LayerState layer;
    public boolean pendingFlush = false;

    // ---------------------------------------------------------------
    // Device state of the recorder: clip, clip paths and text flags
    // ---------------------------------------------------------------
    public static class DeviceState {

        public DeviceState parent;
        public XYRect clip;
        public Path[] clipPaths;
        public Vector items;
        public FunctionStack colorSpace;
        public PdfFunction paint;
        public boolean evenOdd = false;
        public boolean clipValid = false;
        public int flags = 0;

        public static XYRect getClip(DeviceState gs)  { return gs.clip; }
        public static XYRect setClip(DeviceState gs, XYRect r) { gs.clip = r; return r; }
        public static boolean isClipValid(DeviceState gs) { return gs.clipValid; }
        public static Path[] getClipPathsOf(DeviceState gs) { return gs.clipPaths; }
        public static Path[] setClipPathsOf(DeviceState gs, Path[] p) { gs.clipPaths = p; return p; }
        public static int getFlags(DeviceState gs)  { return gs.flags; }
        public static int setFlags(DeviceState gs, int v) { gs.flags = v; return v; }
        public static int maskFlags(DeviceState gs, int m) { return gs.flags = m & gs.flags; }
        public static int addFlags(DeviceState gs, int v) { return gs.flags = v | gs.flags; }
        public static DeviceState getParent(DeviceState gs) { return gs.parent; }
        public static DeviceState setParent(DeviceState gs, DeviceState p) { gs.parent = p; return p; }

        // Bit 1 marks a fill clip, bit 4 selects the even-odd rule for it
        public void addClipShape(Path path, short type) {
            if ((type & 1) != 0) {
                if ((type & 4) != 0) {
                    path.setFillType(android.graphics.Path.FillType.EVEN_ODD);
                } else {
                    path.setFillType(android.graphics.Path.FillType.WINDING);
                }
            }
            if (clipPaths == null) {
                clipPaths = new Path[1];
                clipPaths[0] = path;
            } else {
                int len = clipPaths.length;
                Path[] tmp = new Path[len + 1];
                for (int i = 0; i < len; i++) {
                    tmp[i] = clipPaths[i];
                }
                clipPaths = tmp;
                clipPaths[len] = path;
            }
        }

        public Path[] getPaths() {
            return clipPaths;
        }

        public void setClipValid(boolean v) { clipValid = v; }
    }

    // ---------------------------------------------------------------
    // LayerState inner class
    // ---------------------------------------------------------------
    public static class LayerState {
        public LayerState previous;
        public TransparencyGroup layerRender;
        public Vector savedItems;
        public Vector items;
        public ColorSpace softMask;
        public boolean active;
    }

    // ---------------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------------
    public PdfRenderRecorder(PageRenderer pageRenderer) {
        this.pageRenderer = pageRenderer;
    }

    // ---------------------------------------------------------------
    // Basic accessors
    // ---------------------------------------------------------------

    public Path[] getClipPaths() {
        return DeviceState.getClipPathsOf(state);
    }

    public int getDrawnCount() {
        return drawnCount;
    }

    public Vector getOutputItems() {
        return outputItems;
    }

    public Vector getGroupItems() {
        return groupItems;
    }

    public void setGroupItems(Vector v) {
        groupItems = v;
    }

    public Vector getItems() {
        return items;
    }

    public int getPageWidth() { return pageWidth; }
    public int getPageHeight() { return pageHeight; }

    public void setItems(Vector v) { items = v; }

    // ---------------------------------------------------------------
    // Color conversion
    // ---------------------------------------------------------------

    public int toRGB(RgbColor c) {
        int r = FunctionStack.toByte(c.red) & 0xFF;
        int g = FunctionStack.toByte(c.green) & 0xFF;
        int b = FunctionStack.toByte(c.blue) & 0xFF;
        return (r << 16) | (g << 8) | b;
    }

    // ---------------------------------------------------------------
    // Canvas initialization
    // ---------------------------------------------------------------

    public void initCanvas(GraphicsState gState) {
        setOutputItems(items = new Vector(5, 5));
        lastImage = null;
        pageWidth = gState.getPageWidth();
        pageHeight = gState.getPageHeight();
        canvasWidth = pageWidth / 100;
        canvasHeight = pageHeight / 100;
        state = new DeviceState();
        DeviceState.setClip(state, new XYRect(0, 0, pageWidth, pageHeight));
    }

    public void initCanvasAndClip(GraphicsState gState) {
        initCanvas(gState);
        state.setClipValid(true);
    }

    @Override
    public void showText(GraphicsState gState, String name) {
        lastImage = null;
    }

    // ---------------------------------------------------------------
    // Clipping
    // ---------------------------------------------------------------

    public boolean hasClip() {
        return state.items != null;
    }

    public XYRect copyClip() {
        if (DeviceState.getClip(state) != null) {
            return new XYRect(DeviceState.getClip(state));
        }
        return null;
    }

    public void setClipRect(XYRect r) {
        DeviceState.setClip(state, r);
    }

    public XYRect intersectClip(XYRect r) {
        if (DeviceState.getClip(state) != null && !DeviceState.getClip(state).containsRect(r)) {
            XYRect intersection = new XYRect(r);
            intersection.intersect(DeviceState.getClip(state));
            return intersection;
        }
        return null;
    }

    public void setClipPaths(Path[] p) {
        DeviceState.setClipPathsOf(state, p);
    }

    @Override
    public void closeSubpath(GraphicsState gState) {
        PathState path = gState.getPath();
        path.applyTransform(gState.getDeviceMatrix());
        Path pathCopy = new Path(path.getPath());
        state.addClipShape(pathCopy, (short) 2);
    }

    @Override
    public void eoClip(GraphicsState gState) {
        PathState path = gState.getPath();
        path.applyTransform(gState.getDeviceMatrix());
        if (path.isRectangular()) {
            DeviceState.getClip(state).intersect(path.getClipRect(gState.getDeviceMatrix(), 0.0f));
        } else if (path.isVisible()) {
            Path pathCopy = new Path(path.getPath());
            state.addClipShape(pathCopy, (short) 5);
        }
    }

    @Override
    public void clip(GraphicsState gState) {
        PathState path = gState.getPath();
        path.applyTransform(gState.getDeviceMatrix());
        if (path.isRectangular()) {
            XYRect clip = path.getClipRect(gState.getDeviceMatrix(), 0.0f);
            DeviceState.getClip(state).intersect(clip);
        } else if (path.isVisible()) {
            Path pathCopy = new Path(path.getPath());
            state.addClipShape(pathCopy, (short) 1);
        }
    }

    @Override
    public void endMarkedContent(GraphicsState gState) {
        state.items = null;
    }

    public final void clearImage() {
        pendingObject = null;
    }

    public final FillOp getPendingObject() {
        return pendingObject;
    }

    // ---------------------------------------------------------------
    // Graphics state save/restore
    // ---------------------------------------------------------------

    @Override
    public void saveState(GraphicsState gState) {
        DeviceState newState = new DeviceState();
        XYRect clipCopy = new XYRect(DeviceState.getClip(state));
        DeviceState.setClip(newState, clipCopy);
        DeviceState.setClipPathsOf(newState, DeviceState.getClipPathsOf(state));
        newState.items = state.items;
        newState.evenOdd = state.evenOdd;
        newState.colorSpace = state.colorSpace;
        newState.paint = state.paint;
        DeviceState.setFlags(newState, DeviceState.getFlags(state));
        DeviceState.setParent(newState, state);
        state = newState;
    }

    @Override
    public void restoreState(GraphicsState gState) {
        if (DeviceState.getParent(state) != null) {
            DeviceState oldState = state;
            state = DeviceState.getParent(state);
            DeviceState.setParent(oldState, null);
            DeviceState.setClip(oldState, null);
            DeviceState.setClipPathsOf(oldState, null);
            oldState.items = null;
        }
    }

    // ---------------------------------------------------------------
    // Transparency layer management
    // ---------------------------------------------------------------

    @Override
    public void beginTransparencyGroup(GraphicsState gState, float[] matrix,
                                       ColorSpace softMask, boolean isolated, boolean knockout, boolean forSoftMask) {
        flushPending();
        LayerState layerState = new LayerState();
        layerState.savedItems = getOutputItems();
        setOutputItems(layerState.items = new Vector(5));
        layerState.previous = layer;
        layer = layerState;
        layerState.active = true;
        layerState.softMask = softMask;
        XYRect clipCopy = copyClip();
        if (!forSoftMask) {
            layerState.layerRender = new TransparencyGroup(clipCopy, 0, isolated, knockout, clipCopy, state.getPaths(), null);
        }
    }

    @Override
    public void paintTransparencyGroup(GraphicsState gState, float[] matrix) {
        LayerState currentLayer = layer;
        if (currentLayer.items.size() > 0) {
            TransparencyGroup rendered = currentLayer.layerRender;
            rendered.setChildren(state.items);
            if (state.evenOdd) {
                rendered.setFlag('\u0100');
            }
            ColorSpace softMask = currentLayer.softMask;
            if (softMask != null) {
                FunctionStack colorSpace = state.colorSpace;
                if (colorSpace != null) {
                    rendered.setGroupId(toRGB(softMask.toRgb(colorSpace)));
                }
            }
            rendered.setShading(state.paint);
            rendered.setFillAlpha(gState.getAlphaFill());
            rendered.setStrokeAlpha(gState.getAlphaStroke());
            rendered.setBlendMode(gState.getBlendMode());
            if (rendered.hasAlpha() && rendered.getLevel() != 0 && AnnotationCache.isEnabled()) {
                rendered.setBlendMode(0);
            }
            rendered.setChildren2(currentLayer.items);
            addItem(rendered);
        }
        layer = layer.previous;
    }

    @Override
    public void endSoftMask(GraphicsState gState, float[] matrix, boolean evenOdd, PdfFunction paint,
                            FunctionStack colorSpace) {
        if (layer.items.size() > 0) {
            DeviceState current = state;
            current.items = layer.items;
            current.evenOdd = evenOdd;
            current.colorSpace = colorSpace;
            current.paint = paint;
        }
        layer = layer.previous;
    }

    public void setTransparency(int mode, int alpha) {
        if (!AnnotationCache.isEnabled()) {
            return;
        }
        flushPending();
        transparencyMode = mode;
        transparencyAlpha = alpha;
    }

    public void endTransparencyGroup() {
        if (!AnnotationCache.isEnabled()) {
            return;
        }
        flushPending();
        transparencyMode = 0;
    }

    // ---------------------------------------------------------------
    // Item management
    // ---------------------------------------------------------------

    public void addItem(GraphicElement item) {
        Vector target = outputItems;
        if (transparencyMode == 1 && AnnotationCache.isEnabled()) {
            item.setLevel(transparencyAlpha);
            if (layer == null || !layer.active) {
                target = groupItems;
            }
        }
        if (pendingObject != null) {
            pendingFlush = false;
            target.addElement(pendingObject);
        }
        if (pendingBatch != null) {
            flushPendingImages();
        }
        if (item instanceof FillOp) {
            pendingObject = (FillOp) item;
        } else {
            pendingObject = null;
            target.addElement(item);
        }
    }

    @Override
    public void flush() {
        if (pageRenderer == null || items == null) {
            return;
        }
        int pageNum = pageRenderer.getPageIndex();
        boolean bDone = pageRenderer.isPageComplete(pageNum);
        if (bDone || (pageRenderer.isPageVisible(pageNum) && !pageRenderer.isCurrentThread() && pageRenderer.isProgressive())) {
            if (bDone) {
                drawnCount = 0;
            }
            int itemCount = items.size();
            pageRenderer.getPainter().renderRange(items, drawnCount, itemCount - 1, bDone, progressListener);
            drawnCount = itemCount;
            if (bDone) {
                flushAndClear(items);
                pageRenderer.onPageDone();
                pageRenderer.releasePage(pageRenderer.getPageIndex());
            }
        }
    }

    public void flushAndClear(Vector items) {
        if (items == null) {
            return;
        }
        disposeItems(items);
        items.clear();
    }

    public void disposeItems(Vector items) {
        if (items == null) {
            return;
        }
        Enumeration e = items.elements();
        while (e.hasMoreElements()) {
            GraphicElement element = (GraphicElement) e.nextElement();
            element.releaseImages();
        }
    }

    public int getItemCount() {
        if (items == null) {
            cachedItemCount = 0;
        } else if (lastItemCount != items.size()) {
            cachedItemCount += countItems(lastItemCount, items.size() - 1);
            lastItemCount = items.size();
        }
        return cachedItemCount;
    }

    public int countItems(int start, int end) {
        int count = 0;
        for (int i = start; i <= end; i++) {
            GraphicElement item = (GraphicElement) items.elementAt(i);
            count += item.estimateSize();
        }
        return count;
    }

    // ---------------------------------------------------------------
    // Page lifecycle
    // ---------------------------------------------------------------

    @Override
    public void beginPage(int pageNum, GraphicsState gState) {
        super.beginPage(pageNum, gState);
        setOutputItems(items = new Vector(250, 250));
        groupItems = new Vector();
        lastImage = null;
        lastMaxCoord = 0;
        lastMinCoord = 0;
        pageWidth = gState.getPageWidth();
        pageHeight = gState.getPageHeight();
        canvasWidth = pageWidth / 100;
        canvasHeight = pageHeight / 100;
        state = new DeviceState();
        DeviceState.setClip(state, new XYRect(0, 0, canvasWidth, canvasHeight));
        drawnCount = 0;
        lastItemCount = 0;
        cachedItemCount = 0;
    }

    @Override
    public void finish() {
        flushPending();
    }

    public void flushPending() {
        if (pendingObject != null) {
            boolean layerInactive = layer == null || !layer.active;
            if (transparencyMode == 1 && layerInactive && AnnotationCache.isEnabled()) {
                groupItems.addElement(pendingObject);
            } else {
                outputItems.addElement(pendingObject);
            }
            pendingObject = null;
        }
        if (pendingBatch != null) {
            flushPendingImages();
        }
    }

    public void prepare() {
    }

    public void endPage() {
        flushAndClear(items);
        items = null;
        if (pageRenderer != null) {
            pageRenderer.releasePage(pageRenderer.getPageIndex());
        }
    }

    public void releaseResources() {
        resources = null;
        progressListener = null;
        pageRenderer = null;
    }

    // ---------------------------------------------------------------
    // computeAngle
    // ---------------------------------------------------------------

    // Orientation in degrees of an axis-aligned matrix, 45 for any other one
    public int computeAngle(int a, int b, int c, int d) {
        int angle;
        if (b == 0 && c == 0) {
            if (a > 0 && d > 0) {
                angle = 0;
            } else if (a < 0 && d < 0) {
                angle = 180;
            } else {
                angle = -1;
            }
        } else if (a == 0 && d == 0) {
            if (b > 0 && c < 0) {
                angle = 90;
            } else if (b < 0 && c > 0) {
                angle = 270;
            } else {
                angle = -1;
            }
        } else {
            angle = -1;
        }
        if (angle == -1) {
            return 45;
        }
        return angle;
    }

    // ---------------------------------------------------------------
    // Flag helpers
    // ---------------------------------------------------------------

    @Override
    public void concatMatrix(GraphicsState gState, float a, float b, float c, float d, float e, float f) {
        int[] scaledMatrix = gState.getScaledMatrix();
        if (scaledMatrix[1] == 0 && scaledMatrix[2] == 0 && gState.getTextRotation() == 0) {
            DeviceState.maskFlags(state, -2);
        } else {
            DeviceState.addFlags(state, 1);
        }
    }

    @Override
    public void applyLineWidthValue(GraphicsState gState) {
        if (gState.getTextScale() != 1.0) {
            DeviceState.addFlags(state, 128);
        } else {
            DeviceState.maskFlags(state, -129);
        }
    }

    @Override
    public void applyRenderMode(GraphicsState gState) {
        if (gState.getRenderMode() != 0) {
            DeviceState.addFlags(state, 16);
        } else {
            DeviceState.maskFlags(state, -17);
        }
    }

    @Override
    public void applyTextRise(GraphicsState gState) {
        if (gState.getTextRise() != 0.0f) {
            DeviceState.addFlags(state, 32);
        } else {
            DeviceState.maskFlags(state, -33);
        }
    }

    @Override
    public void applyTextState(GraphicsState gState) {
        if (gState.getCharacterSpacing() != 0.0f) {
            DeviceState.addFlags(state, 4);
        } else {
            DeviceState.maskFlags(state, -5);
        }
    }

    @Override
    public void applyWordSpacing(GraphicsState gState) {
        if (gState.getWordSpacing() != 0.0f) {
            DeviceState.addFlags(state, 64);
        } else {
            DeviceState.maskFlags(state, -65);
        }
    }

    @Override
    public void applyStrokeWidth(GraphicsState gState) {
        if (gState.getStrokeResources().isNone()) {
            DeviceState.addFlags(state, 512);
        } else {
            DeviceState.maskFlags(state, -513);
        }
    }

    @Override
    public void applyColorSpace(GraphicsState gState) {
        if (gState.getFillResources().isNone()) {
            DeviceState.addFlags(state, 256);
        } else {
            DeviceState.maskFlags(state, -257);
        }
    }

    @Override
    public void applyFont(GraphicsState gState) {
        PdfFont font = gState.getFont();
        if (!(font instanceof PDFEncodedFont) || font.writingMode == 3) {
            DeviceState.addFlags(state, 2);
        } else {
            DeviceState.maskFlags(state, -3);
        }
    }

    @Override
    public void applyTextRender(GraphicsState gState) {
        float[] transform = gState.getTransform();
        if (transform[1] != 0.0f || transform[2] != 0.0f || transform[0] < 0.0f || transform[3] < 0.0f) {
            DeviceState.addFlags(state, 8);
        } else {
            DeviceState.maskFlags(state, -9);
        }
    }

    @Override
    public void beginObject(GraphicsState gState) {
        pendingFlush = true;
    }

    // ---------------------------------------------------------------
    // Path fill/stroke methods
    // ---------------------------------------------------------------

    @Override
    public void eoFillPath(GraphicsState gState, boolean bFilled) {
        float[] deviceMatrix = gState.getDeviceMatrix();
        PathState path = gState.getPath();
        Path clipPath = path.getTransformedPath(deviceMatrix);
        if (clipPath != null) {
            clipPath.setFillType(android.graphics.Path.FillType.EVEN_ODD);
            XYRect clipRect = path.getClipRect(deviceMatrix, 0.0f);
            XYRect intersected = intersectClip(clipRect);
            if (intersected == null || intersected.width > 0 && intersected.height > 0) {
                int rgb = toRGB(gState.getFillStyle());
                PathObject pathObj = new PathObject(clipRect, rgb, 1.0f, clipPath, 5,
                        path.getSegmentCount(), intersected, state.getPaths(), state.items);
                pathObj.setFillAlpha(gState.getAlphaFill());
                pathObj.setBlendMode(gState.getBlendMode());
                pathObj.setMiterLimit(gState.getMiterLimit());
                if (!bFilled) {
                    pathObj.setFilled(true);
                }
                if (gState.getFillResources().isNone()) {
                    pathObj.setFlag('\u0004');
                }
                addItem(pathObj);
            }
        }
    }

    @Override
    public void fillPath(GraphicsState gState, boolean bFilled) {
        float[] deviceMatrix = gState.getDeviceMatrix();
        PathState path = gState.getPath();
        Path clipPath = path.getTransformedPath(deviceMatrix);
        if (clipPath != null) {
            clipPath.setFillType(android.graphics.Path.FillType.WINDING);
            XYRect clipRect = path.getClipRect(deviceMatrix, 0.0f);
            XYRect intersected = intersectClip(clipRect);
            if (intersected == null || intersected.width > 0 && intersected.height > 0 || DeviceState.isClipValid(state)) {
                int rgb = toRGB(gState.getFillStyle());
                PathObject pathObj = new PathObject(clipRect, rgb, 1.0f, clipPath, 1,
                        path.getSegmentCount(), intersected, state.getPaths(), state.items);
                pathObj.setFillAlpha(gState.getAlphaFill());
                pathObj.setBlendMode(gState.getBlendMode());
                pathObj.setMiterLimit(gState.getMiterLimit());
                if (!bFilled) {
                    pathObj.setFilled(true);
                }
                if (gState.getFillResources().isNone()) {
                    pathObj.setFlag('\u0004');
                }
                addItem(pathObj);
            }
        }
    }

    @Override
    public void eoFillStrokePath(GraphicsState gState, boolean bFilled) {
        float[] deviceMatrix = gState.getDeviceMatrix();
        PathState path = gState.getPath();
        Path clipPath = path.getTransformedPath(deviceMatrix);
        if (clipPath != null) {
            clipPath.setFillType(android.graphics.Path.FillType.EVEN_ODD);
            float deviceLength = gState.getDeviceLineWidth();
            XYRect clipRect = path.getClipRect(deviceMatrix, deviceLength);
            XYRect clipRectOfState = copyClip();
            if (clipRectOfState == null || clipRectOfState.width > 0 && clipRectOfState.height > 0) {
                int rgb = toRGB(gState.getFillStyle());
                PathObject pathObj = new PathObject(clipRect, rgb, deviceLength, clipPath, 7,
                        path.getSegmentCount(), clipRectOfState, state.getPaths(), state.items);
                pathObj.setFillAlpha(gState.getAlphaFill());
                pathObj.setStrokeAlpha(gState.getAlphaStroke());
                pathObj.setBlendMode(gState.getBlendMode());
                pathObj.setMiterLimit(gState.getMiterLimit());
                if (!bFilled) {
                    pathObj.setFilled(true);
                }
                if (gState.getDashPattern() != null) {
                    float[] oldDash = gState.getDashPattern();
                    float[] newDash = new float[oldDash.length];
                    for (int i = 0; i < oldDash.length; i++) {
                        newDash[i] = gState.applyZoom(oldDash[i]);
                    }
                    pathObj.setDashArray(newDash, gState.applyZoom(gState.getDashPhase()));
                }
                if (gState.getLineStyle() != 0) {
                    pathObj.setLineCap(gState.getLineStyle());
                }
                if (gState.getLineJoin() != 0) {
                    pathObj.setLineJoin(gState.getLineJoin());
                }
                addItem(pathObj);
            }
        }
    }

    @Override
    public void fillStrokePath(GraphicsState gState, boolean bFilled) {
        float[] deviceMatrix = gState.getDeviceMatrix();
        PathState path = gState.getPath();
        Path clipPath = path.getTransformedPath(deviceMatrix);
        if (clipPath != null) {
            clipPath.setFillType(android.graphics.Path.FillType.WINDING);
            float deviceLength = gState.getDeviceLineWidth();
            XYRect clipRect = path.getClipRect(deviceMatrix, deviceLength);
            XYRect clipRectOfState = copyClip();
            if (clipRectOfState == null || clipRectOfState.width > 0 && clipRectOfState.height > 0) {
                int rgb = toRGB(gState.getFillStyle());
                PathObject pathObj = new PathObject(clipRect, rgb, deviceLength, clipPath, 3,
                        path.getSegmentCount(), clipRectOfState, state.getPaths(), state.items);
                pathObj.setFillAlpha(gState.getAlphaFill());
                pathObj.setStrokeAlpha(gState.getAlphaStroke());
                pathObj.setBlendMode(gState.getBlendMode());
                pathObj.setMiterLimit(gState.getMiterLimit());
                if (!bFilled) {
                    pathObj.setFilled(true);
                }
                if (gState.getDashPattern() != null) {
                    float[] oldDash = gState.getDashPattern();
                    float[] newDash = new float[oldDash.length];
                    for (int i = 0; i < oldDash.length; i++) {
                        newDash[i] = gState.applyZoom(oldDash[i]);
                    }
                    pathObj.setDashArray(newDash, gState.applyZoom(gState.getDashPhase()));
                }
                if (gState.getLineStyle() != 0) {
                    pathObj.setLineCap(gState.getLineStyle());
                }
                if (gState.getLineJoin() != 0) {
                    pathObj.setLineJoin(gState.getLineJoin());
                }
                if (gState.getFillResources().isNone()) {
                    pathObj.setFlag('\u0004');
                }
                if (gState.getStrokeResources().isNone()) {
                    pathObj.setFlag('\b');
                }
                addItem(pathObj);
            }
        }
    }

    @Override
    public void strokePath(GraphicsState gState) {
        strokePathWithColor(gState, gState.getStrokeStyle());
    }

    @Override
    public void strokePathWithColor(GraphicsState gState, RgbColor strokeColor) {
        float[] deviceMatrix = gState.getDeviceMatrix();
        PathState path = gState.getPath();
        Path clipPath = path.getTransformedPath(deviceMatrix);
        if (clipPath == null) {
            return;
        }
        float lineWidth = gState.getDeviceLineWidth();
        XYRect clipRect = path.getClipRect(deviceMatrix, lineWidth);
        XYRect clipRectOfState = copyClip();
        if (clipRectOfState == null || clipRectOfState.width > 0 && clipRectOfState.height > 0) {
            boolean bCircle = false;
            if (gState.getLineStyle() == 1) {
                RectF bounds = path.bounds;
                if (bounds.right == bounds.left && bounds.top == bounds.bottom) {
                    bCircle = true;
                }
            }
            int rgb;
            if (bCircle) {
                // A round-capped zero-length line is drawn as a dot
                clipPath.rewind();
                RectF bounds = path.bounds;
                clipPath.addCircle(bounds.left, bounds.top, lineWidth / 2.0f, Path.Direction.CW);
                rgb = toRGB(strokeColor);
                PathObject pathObj = new PathObject(clipRect, rgb, 0.0f, clipPath, 1, 1, clipRectOfState, state.getPaths(), null);
                pathObj.setStrokeAlpha(gState.getAlphaStroke());
                pathObj.setBlendMode(gState.getBlendMode());
                pathObj.setMiterLimit(gState.getMiterLimit());
                if (gState.getStrokeResources().isNone()) {
                    pathObj.setFlag('\b');
                }
                addItem(pathObj);
            } else {
                rgb = toRGB(strokeColor);
                PathObject pathObj = new PathObject(clipRect, rgb, lineWidth, clipPath, 2, path.getSegmentCount(), clipRectOfState, state.getPaths(), null);
                pathObj.setStrokeAlpha(gState.getAlphaStroke());
                pathObj.setBlendMode(gState.getBlendMode());
                pathObj.setMiterLimit(gState.getMiterLimit());
                if (gState.getDashPattern() != null) {
                    float[] oldDash = gState.getDashPattern();
                    float[] newDash = new float[oldDash.length];
                    for (int i = 0; i < oldDash.length; i++) {
                        newDash[i] = gState.applyZoom(oldDash[i]);
                    }
                    pathObj.setDashArray(newDash, gState.applyZoom(gState.getDashPhase()));
                }
                if (gState.getLineStyle() != 0) {
                    pathObj.setLineCap(gState.getLineStyle());
                }
                if (gState.getLineJoin() != 0) {
                    pathObj.setLineJoin(gState.getLineJoin());
                }
                if (gState.getStrokeResources().isNone()) {
                    pathObj.setFlag('\b');
                }
                addItem(pathObj);
            }
        }
    }

    // ---------------------------------------------------------------
    // computeImageBounds / angle classification / ImageDrawParams
    // ---------------------------------------------------------------

    public static class ImageDrawParams {
        public XYRect rect;
        public float originX;
        public float originY;
        public int angleCode;

        public ImageDrawParams(int x, int y, int w, int h, float ox, float oy, int angle) {
            rect = new XYRect(x, y, w, h);
            originX = ox;
            originY = oy;
            angleCode = angle;
        }
    }

    // Device bounds, origin and orientation code of an image drawn with the given matrix;
    // null when the matrix is singular or the image has no extent
    public final ImageDrawParams computeImageBounds(int[] matrix) {
        if (Math.abs(matrix[0] * matrix[3] - matrix[1] * matrix[2]) == 0) {
            PdfLog.log(-1, "Singular CTM in drawImage");
            return null;
        }
        boolean bSwap = Math.abs(matrix[1]) > Math.abs(matrix[0]);
        float extentX;
        float extentY;
        float shearY;
        int shearX;
        if (bSwap) {
            int m1 = matrix[1];
            extentX = -m1;
            int negM2 = -matrix[2];
            int m0 = matrix[0];
            int m3 = matrix[3];
            extentY = negM2 + (int) ((long) m0 * m3 / m1);
            shearY = m3 * 100 / extentY;
            shearX = -m0 * 100 / m1;
        } else {
            int m0 = matrix[0];
            extentX = m0;
            int negM3 = -matrix[3];
            int m1 = matrix[1];
            int m2 = matrix[2];
            extentY = negM3 + (int) ((long) m1 * m2 / m0);
            shearY = -m2 * 100 / extentY;
            shearX = m1 * 100 / m0;
        }
        float shearXf = shearX;
        float originX = (matrix[2] + matrix[4]) / 100.0f;
        float originY = (matrix[3] + matrix[5]) / 100.0f;
        float w = (Math.abs(extentX) + 100.0f - 1.0f) / 100.0f;
        float signY = -1.0f;
        float signX = extentX < 0.0f ? -1.0f : 1.0f;
        float h = (Math.abs(extentY) + 100.0f - 1.0f) / 100.0f;
        if (!(extentY < 0.0f)) {
            signY = 1.0f;
        }
        float dx = signX * (w - 1.0f);
        float dxShear = shearXf * dx / 100.0f;
        float heightSpan = h - 1.0f;
        float dyShear = shearY * signY * heightSpan / 100.0f;
        float dy = signY * heightSpan;
        float dyNear = dy + shearXf * dyShear / 100.0f;
        float dxFar = dx + dyShear;
        float dyFar = dy + shearXf * dxFar / 100.0f;
        float x0;
        float y0;
        float x1;
        float y1;
        float x2;
        float y2;
        float x3;
        float y3;
        if (bSwap) {
            x0 = originX + 0.0f;
            y0 = originY - 0.0f;
            x1 = dxShear + originX;
            y1 = originY - dx;
            x2 = originX + dyNear;
            y2 = originY - dyShear;
            x3 = originX + dyFar;
            y3 = originY - dxFar;
        } else {
            x0 = originX + 0.0f;
            y0 = originY + 0.0f;
            x3 = originX + dxFar;
            y3 = originY + dyFar;
            x1 = dx + originX;
            y1 = dxShear + originY;
            x2 = dyShear + originX;
            y2 = originY + dyNear;
        }
        float minX;
        if (x0 < x1) {
            if (x0 < x2) {
                if (x0 < x3) {
                    minX = x0;
                } else {
                    minX = x3;
                }
            } else if (!(x2 < x3)) {
                minX = x3;
            } else {
                minX = x2;
            }
        } else if (x1 < x2) {
            if (x1 < x3) {
                minX = x1;
            } else {
                minX = x3;
            }
        } else if (!(x2 < x3)) {
            minX = x3;
        } else {
            minX = x2;
        }
        float maxX;
        if (x0 > x1) {
            if (x0 > x2) {
                if (x0 > x3) {
                    maxX = x0;
                } else {
                    maxX = x3;
                }
            } else if (!(x2 > x3)) {
                maxX = x3;
            } else {
                maxX = x2;
            }
        } else if (x1 > x2) {
            if (!(x1 > x3)) {
                maxX = x3;
            } else {
                maxX = x1;
            }
        } else if (!(x2 > x3)) {
            maxX = x3;
        } else {
            maxX = x2;
        }
        float minY;
        if (y0 < y1) {
            if (y0 < y2) {
                if (y0 < y3) {
                    minY = y0;
                } else {
                    minY = y3;
                }
            } else if (!(y2 < y3)) {
                minY = y3;
            } else {
                minY = y2;
            }
        } else if (y1 < y2) {
            if (y1 < y3) {
                minY = y1;
            } else {
                minY = y3;
            }
        } else if (!(y2 < y3)) {
            minY = y3;
        } else {
            minY = y2;
        }
        float maxY;
        if (y0 > y1) {
            if (y0 > y2) {
                if (y0 > y3) {
                    maxY = y0;
                } else {
                    maxY = y3;
                }
            } else if (!(y2 > y3)) {
                maxY = y3;
            } else {
                maxY = y2;
            }
        } else if (y1 > y2) {
            if (!(y1 > y3)) {
                maxY = y3;
            } else {
                maxY = y1;
            }
        } else if (!(y2 > y3)) {
            maxY = y3;
        } else {
            maxY = y2;
        }
        float left = (float) Math.ceil(minX);
        float top = (float) Math.ceil(minY);
        float right = (float) Math.floor(maxX);
        float bottom = (float) Math.floor(maxY);
        float boxWidth = right - left + 1.0f;
        if (boxWidth < 1.0f) {
            boxWidth = 1.0f;
        }
        float boxHeight = bottom - top + 1.0f;
        if (boxHeight < 1.0f) {
            boxHeight = 1.0f;
        }
        if (!(w <= 0.0f) && !(h <= 0.0f)) {
            int m0 = matrix[0];
            int angleCode;
            if (m0 == 0 && matrix[3] == 0) {
                int m1 = matrix[1];
                if (m1 > 0 && matrix[2] > 0) {
                    angleCode = 1;
                } else if (m1 < 0 && matrix[2] < 0) {
                    angleCode = 2;
                } else {
                    angleCode = 5;
                }
            } else if (matrix[1] == 0 && matrix[2] == 0) {
                if (m0 > 0 && matrix[3] > 0) {
                    angleCode = 3;
                } else if (m0 < 0 && matrix[3] < 0) {
                    angleCode = 4;
                } else {
                    angleCode = 5;
                }
            } else {
                angleCode = 5;
            }
            return new ImageDrawParams((int) left, (int) top, (int) boxWidth, (int) boxHeight, x0, y0, angleCode);
        }
        return null;
    }

    // ---------------------------------------------------------------
    // drawImage
    // ---------------------------------------------------------------

    @Override
    public ImageFillItem drawImage(GraphicsState gState, Object obj,
                                   PdfStream imageStream, int imgW, int imgH,
                                   ColorLookupTable decodeArray, int[] maskColorArray,
                                   boolean bMask, boolean bSoftMask) {
        int[] matrix = gState.getScaledMatrix();
        ImageDrawParams params = computeImageBounds(matrix);
        if (params == null) {
            super.drawImage(gState, obj, imageStream, imgW, imgH, decodeArray, maskColorArray, bMask, bSoftMask);
            return null;
        }
        XYRect clipBounds = intersectClip(params.rect);
        if (clipBounds != null && (clipBounds.width <= 0 || clipBounds.height <= 0)) {
            return null;
        }
        PdfImage pdfImg = new PdfImage(imageStream, imgW, imgH, decodeArray, maskColorArray,
                false, false, params.angleCode, null, 0, 0);
        ImageFillItem item = new ImageFillItem(params.rect, params.originX, params.originY,
                pdfImg, matrix, clipBounds, state.getPaths(), null);
        item.setFillAlpha(gState.getAlphaFill());
        item.setBlendMode(gState.getBlendMode());
        if (bSoftMask) {
            if (imgH > 1 || item.bounds.height > 10) {
                if (pageRenderer != null) {
                    pageRenderer.prepareImage(item, progressListener);
                }
                addItem(item);
            } else {
                // One-row strips are collected and merged later
                if (pendingBatch == null) {
                    pendingBatch = new Vector();
                }
                pendingBatch.addElement(item);
                if (pendingBatch.size() >= 250) {
                    flushPendingImages();
                    pendingBatch = null;
                }
            }
        }
        return item;
    }

    // ---------------------------------------------------------------
    // flushPendingImages
    // ---------------------------------------------------------------

    // Merges runs of adjacent one-row image strips sharing the same clip into one banded image
    public void flushPendingImages() {
        int total = pendingBatch.size();
        int i = 0;
        while (i < total) {
            try {
                ImageFillItem item = (ImageFillItem) pendingBatch.get(i);
                XYRect clipBounds = item.clipBounds;
                Path[] clipPaths = item.getClipPaths();
                float imageWidth = item.image.getWidth();
                XYRect firstBounds = item.bounds;
                float scale = imageWidth / firstBounds.width;
                XYRect merged = new XYRect(firstBounds);
                int last = i;
                boolean bChanged = true;
                int direction = 0;
                while (true) {
                    int step = -1;
                    if (!bChanged || last >= total - 1) {
                        break;
                    }
                    int next = last + 1;
                    ImageFillItem nextItem = (ImageFillItem) pendingBatch.get(next);
                    int nextY = nextItem.bounds.y;
                    int prevY = item.bounds.y;
                    if (nextY > prevY) {
                        step = 1;
                    } else if (nextY >= prevY) {
                        step = 0;
                    }
                    if (clipBounds == nextItem.clipBounds && clipPaths == nextItem.getClipPaths()) {
                        XYRect nextBounds = nextItem.bounds;
                        int nextTop = nextBounds.y;
                        int prevTop = item.bounds.y;
                        if (nextTop > merged.height + prevTop || nextTop + nextBounds.height < prevTop
                                || step != direction && direction != 0 && step != 0) {
                            bChanged = false;
                        }
                    } else {
                        bChanged = false;
                    }
                    if (bChanged) {
                        scale = Math.min(scale, (float) nextItem.image.getWidth() / nextItem.bounds.width);
                        merged.union(nextItem.bounds);
                        if (step != 0) {
                            direction = step;
                        }
                        item = nextItem;
                        last = next;
                    }
                }
                if (last != i) {
                    int[] rowOffsets = new int[last - i + 1];
                    GraphicElement rowItem = (ImageFillItem) pendingBatch.get(i);
                    int k = i + 1;
                    int rowCount = 1;
                    while (k <= last) {
                        GraphicElement currItem = (ImageFillItem) pendingBatch.get(k);
                        if (direction >= 0) {
                            if (currItem.bounds.y > rowItem.bounds.y) {
                                rowCount++;
                            }
                            rowOffsets[k - i] = rowCount - 1;
                        } else {
                            if (currItem.bounds.y < rowItem.bounds.y) {
                                rowCount++;
                            }
                            rowOffsets[k - i] = rowCount - 1;
                        }
                        k++;
                        rowItem = currItem;
                    }
                    if (direction == -1) {
                        for (int i2 = i; i2 <= last; i2++) {
                            int idx = i2 - i;
                            rowOffsets[idx] = rowCount - rowOffsets[idx] - 1;
                        }
                    }
                    int bandWidth = (int) (merged.width * scale + 0.5f);
                    int[] rowBuf = new int[bandWidth];
                    Bitmap bandBmp = Bitmap.createBitmap(bandWidth, rowCount, Bitmap.Config.ARGB_8888);
                    bandBmp.eraseColor(0);
                    for (int i3 = i; i3 <= last; i3++) {
                        ImageFillItem imgItem = (ImageFillItem) pendingBatch.get(i3);
                        PdfImage pdfImage = imgItem.image;
                        if (pdfImage != null && pdfImage.getCachedImage() == null) {
                            ProgressListener prog = progressListener;
                            XYRect bb = imgItem.bounds;
                            pdfImage.setCachedImage(pdfImage.renderImage(prog, bb.width, bb.height, 1, 1, 0, 0));
                            Bitmap rendered = pdfImage.getCachedBitmap();
                            if (rendered != null) {
                                int imgPixW = pdfImage.getWidth();
                                XYRect b2 = imgItem.bounds;
                                int destX = (int) ((b2.x - merged.x) * scale + 0.5f);
                                int destY = rowOffsets[i3 - i];
                                int srcW = (int) (b2.width * scale + 0.5f);
                                if (srcW < 1) {
                                    srcW = 1;
                                }
                                if (imgPixW == srcW) {
                                    if (destX + imgPixW > bandWidth) {
                                        imgPixW = bandWidth - destX;
                                    }
                                    rendered.getPixels(rowBuf, 0, imgPixW, 0, 0, imgPixW, 1);
                                } else {
                                    if (destX + srcW > bandWidth) {
                                        srcW = bandWidth - destX;
                                    }
                                    Bitmap scaled = Bitmap.createScaledBitmap(rendered, srcW, 1, false);
                                    imgPixW = srcW;
                                    scaled.getPixels(rowBuf, 0, imgPixW, 0, 0, srcW, 1);
                                }
                                bandBmp.setPixels(rowBuf, 0, bandWidth, destX, destY, imgPixW, 1);
                            }
                        }
                    }
                    CompressedBitmap compressed = new CompressedBitmap(bandBmp,
                            Bitmap.CompressFormat.PNG, 100,
                            bandBmp.getWidth(), bandBmp.getHeight(),
                            1, 1, true);
                    DeviceRgbColorSpace ds = new DeviceRgbColorSpace();
                    int[] imageMatrix = new int[6];
                    imageMatrix[0] = merged.width;
                    imageMatrix[3] = merged.height;
                    imageMatrix[4] = merged.x;
                    imageMatrix[5] = merged.y;
                    ColorLookupTable mergedLut = new ColorLookupTable(8, null, ds);
                    PdfImage mergedImg = new PdfImage(null, merged.width, merged.height, mergedLut,
                            null, false, false, 0, null, 0, 0);
                    mergedImg.setCachedImage(compressed);
                    ImageFillItem bandItem = new ImageFillItem(merged, merged.x, merged.y, mergedImg, imageMatrix,
                            clipBounds, clipPaths, null);
                    if (pageRenderer != null) {
                        pageRenderer.prepareImage(bandItem, progressListener);
                    }
                    outputItems.addElement(bandItem);
                    for (int i4 = i; i4 <= last; i4++) {
                        ImageFillItem freeItem = (ImageFillItem) pendingBatch.get(i4);
                        PdfImage img = freeItem.image;
                        if (img != null) {
                            img.releaseCache();
                            freeItem.image = null;
                        }
                    }
                } else {
                    ImageFillItem single = (ImageFillItem) pendingBatch.get(i);
                    if (pageRenderer != null) {
                        pageRenderer.prepareImage(single, progressListener);
                    }
                    outputItems.addElement(single);
                }
                i = last + 1;
                continue;
            } catch (Exception e) {
                // Output the remaining strips unmerged
                for (; i < total; i++) {
                    ImageFillItem remaining = (ImageFillItem) pendingBatch.get(i);
                    if (pageRenderer != null) {
                        pageRenderer.prepareImage(remaining, progressListener);
                    }
                    outputItems.addElement(remaining);
                }
                pendingBatch = null;
            }
            break;
        }
        pendingBatch = null;
    }

    // ---------------------------------------------------------------
    // drawImageMask
    // ---------------------------------------------------------------

    @Override
    public ImageFillItem drawImageMask(GraphicsState gState, Object obj,
                                         PdfStream imageStream, int imgW, int imgH,
                                         boolean bMask, boolean bSoftMask, boolean bRender) {
        int[] matrix = gState.getScaledMatrix();
        ImageDrawParams params = computeImageBounds(matrix);
        if (params == null) {
            super.drawImageMask(gState, obj, imageStream, imgW, imgH, bMask, bSoftMask, bRender);
            return null;
        }
        XYRect clipBounds = intersectClip(params.rect);
        RgbColor fillColor = gState.getFillStyle();
        byte red = (byte) (FunctionStack.toByte(fillColor.red) & 0xff);
        byte green = (byte) (FunctionStack.toByte(fillColor.green) & 0xff);
        byte blue = (byte) (FunctionStack.toByte(fillColor.blue) & 0xff);
        int[] rgbArr = new int[3];
        byte[] rgbBytes = {red, green, blue};
        rgbArr[0] = rgbBytes[0] & 0xff;
        rgbArr[1] = rgbBytes[1] & 0xff;
        rgbArr[2] = rgbBytes[2] & 0xff;

        // Try to merge with previous image (optimization for multi-tile images)
        if (isAxisAligned(gState) && outputItems != null && outputItems.size() > 0) {
            GraphicElement topRef = (GraphicElement) outputItems.lastElement();
            if (topRef instanceof ImageFillItem) {
                ImageFillItem existing = (ImageFillItem) topRef;
                ImageSize existingSize = existing.getSize();
                boolean sizeMatch = false;
                if (existing.image != null) {
                    if (existingSize == null) {
                        int dim1 = existing.bounds.width;
                        int dim2 = existing.bounds.height;
                        if (dim1 == imgW && dim2 == imgH) {
                            sizeMatch = true;
                        }
                    } else if (existingSize.matches(imgW, imgH)) {
                        sizeMatch = true;
                    }
                    if (sizeMatch
                            && existing.bounds.containsRect(params.rect)
                            && existing.image.isSameAs(imageStream, imgW, imgH, null, rgbArr, true,
                            bMask, params.angleCode, null, 0, 0)
                            && existing.getClipPaths() == state.getPaths()) {
                        if (clipBounds != null) {
                            XYRect existingClip = existing.getClipBounds();
                            if (existingClip != null) {
                                existingClip.union(clipBounds);
                            }
                        }
                        existing.bounds.union(params.rect);
                        existing.flags |= 6;
                        if (existingSize == null) {
                            existing.setTiling(imgW, imgH);
                            if (existing.image.getCachedBitmap() == null) {
                                try {
                                    PdfImage pi = existing.image;
                                    ProgressListener prog = progressListener;
                                    CompressedBitmap bmp = pi.renderImage(prog, imgW, imgH, 1, 1, 0, 0);
                                    existing.image.setCachedImage(bmp);
                                    if (bmp == null) {
                                        existing.flags |= 1;
                                    }
                                } catch (Exception e) {
                                    // ignore
                                }
                            }
                        }
                        return null;
                    }
                }
            }
        }

        PdfImage pdfImg = new PdfImage(imageStream, imgW, imgH, null, rgbArr, true, bMask,
                params.angleCode, null, 0, 0);
        ImageFillItem item = new ImageFillItem(params.rect, params.originX, params.originY,
                pdfImg, matrix, clipBounds, state.getPaths(), null);
        if (pageRenderer != null && bRender) {
            pageRenderer.prepareImage(item, progressListener);
        }
        item.setFillAlpha(gState.getAlphaFill());
        item.setBlendMode(gState.getBlendMode());
        if (gState.getFillResources().isNone()) {
            item.setFlag('\u0004');
        }
        if (bRender) {
            addItem(item);
        }
        return item;
    }

    // ---------------------------------------------------------------
    // drawMaskedImage
    // ---------------------------------------------------------------

    @Override
    public ImageFillItem drawMaskedImage(GraphicsState gState, Object obj,
                                       PdfStream imageStream, int imgW, int imgH,
                                       ColorLookupTable colorTable, PdfStream maskStream,
                                       int maskW, int maskH,
                                       boolean bInverse, boolean bRender) {
        int[] matrix = gState.getScaledMatrix();
        ImageDrawParams params = computeImageBounds(matrix);
        if (params == null) {
            return null;
        }
        XYRect clipBounds = intersectClip(params.rect);
        PdfImage pdfImg = new PdfImage(imageStream, imgW, imgH, colorTable, null,
                false, bInverse, params.angleCode, maskStream, maskW, maskH);
        ImageFillItem item = new ImageFillItem(params.rect, params.originX, params.originY,
                pdfImg, matrix, clipBounds, state.getPaths(), null);
        if (pageRenderer != null && bRender) {
            pageRenderer.prepareImage(item, progressListener);
        }
        item.setFillAlpha(gState.getAlphaFill());
        item.setBlendMode(gState.getBlendMode());
        if (bRender) {
            addItem(item);
        }
        return item;
    }

    // ---------------------------------------------------------------
    // drawSoftMaskedImage
    // ---------------------------------------------------------------

    @Override
    public ImageFillItem drawSoftMaskedImage(ProgressListener progress, GraphicsState gState,
                                       Object obj, PdfStream imageStream, int imgW, int imgH,
                                       ColorLookupTable colorTable, PdfStream maskStream,
                                       int maskW, int maskH,
                                       ColorLookupTable maskTable, boolean bRender) {
        int[] matrix = gState.getScaledMatrix();
        ImageDrawParams params = computeImageBounds(matrix);
        ImageFillItem result = null;
        if (params == null) {
            super.drawImage(gState, obj, imageStream, imgW, imgH, colorTable, null, false, bRender);
            return null;
        }
        XYRect clipBounds = intersectClip(params.rect);
        PdfImage dualPdf = new PdfImage(imageStream, imgW, imgH, colorTable, null,
                false, false, params.angleCode, null, 0, 0);
        PdfImage maskPdf = new PdfImage(maskStream, maskW, maskH, maskTable, null,
                false, false, params.angleCode, null, 0, 0);
        int width = dualPdf.getWidth();
        int height = dualPdf.getHeight();
        if (width * height < 100000
                && dualPdf.getWidth() == maskPdf.getWidth()
                && dualPdf.getHeight() == maskPdf.getHeight()) {
            XYRect rect = params.rect;
            CompressedBitmap fgBitmap = dualPdf.renderImage(progress, rect.width, rect.height, 1, 1, 0, 0);
            if (fgBitmap != null) {
                XYRect rect2 = params.rect;
                CompressedBitmap maskBitmap = maskPdf.renderImage(progress, rect2.width, rect2.height, 1, 1, 0, 0);
                if (maskBitmap != null) {
                    Bitmap fgBmp = fgBitmap.getBitmap();
                    Bitmap maskBmp = maskBitmap.getBitmap();
                    int[] colorRow = new int[width];
                    int[] maskRow = new int[width];
                    Bitmap merged = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    for (int row = 0; row < height; row++) {
                        maskBmp.getPixels(maskRow, 0, width, 0, row, width, 1);
                        fgBmp.getPixels(colorRow, 0, width, 0, row, width, 1);
                        // The mask's green channel becomes the alpha of the image pixel
                        for (int col = 0; col < width; col++) {
                            int maskPixel = maskRow[col] & 0xFF00;
                            if (maskPixel != 0xFF00) {
                                colorRow[col] = maskPixel << 16 | (colorRow[col] & 0xFFFFFF);
                            }
                        }
                        merged.setPixels(colorRow, 0, width, 0, row, width, 1);
                    }
                    dualPdf.setCachedImage(new CompressedBitmap(merged, Bitmap.CompressFormat.PNG, 100,
                            width, height, 1, 1, true));
                    result = new ImageFillItem(params.rect, params.originX, params.originY,
                            dualPdf, matrix, clipBounds, state.getPaths(), null);
                    maskPdf.releaseCache();
                }
            }
        } else {
            ImageFillItem maskItem = new ImageFillItem(params.rect, params.originX, params.originY,
                    maskPdf, matrix, null, null, null);
            if (pageRenderer != null && bRender) {
                pageRenderer.prepareImage(maskItem, progress);
            }
            Vector maskList = new Vector();
            maskList.add(maskItem);
            result = new ImageFillItem(params.rect, params.originX, params.originY,
                    dualPdf, matrix, clipBounds, state.getPaths(), maskList);
            if (pageRenderer != null && bRender) {
                pageRenderer.prepareImage(result, progress);
            }
        }
        if (result == null) {
            result = new ImageFillItem(params.rect, params.originX, params.originY,
                    null, matrix, null, null, null);
            if (pageRenderer != null && bRender) {
                pageRenderer.prepareImage(result, progress);
            }
            super.drawImage(gState, obj, imageStream, imgW, imgH, colorTable, null, false, bRender);
        }
        result.setFillAlpha(gState.getAlphaFill());
        result.setBlendMode(gState.getBlendMode());
        if (bRender) {
            addItem(result);
        }
        return result;
    }

    // ---------------------------------------------------------------
    // drawTextWithSpacing
    // ---------------------------------------------------------------

    @Override
    public void drawCharacters(GraphicsState gState, char[] chars, char[] charCodes,
                                    float[] xPositions, float basePosY, int count) {
        DevicePoint basePoint = gState.getDeviceOrigin(xPositions[0], basePosY);
        int rgb = (gState.getRenderMode() & 3) == 1 ? toRGB(gState.getStrokeStyle()) : toRGB(gState.getFillStyle());
        PdfFont font = gState.getFont();
        float fontSize = gState.getFontSize();
        int charScale = gState.getDeviceLength();
        if (charScale < 1) {
            charScale = 1;
        }
        int[] refBox = gState.getDeviceBox();
        int deviceRefWidth = refBox[0] * 100 / charScale;
        int deviceRefHeight = refBox[1] * 100 / charScale;
        int deviceRefSpaceX = -refBox[2] * 100 / charScale;
        int deviceRefSpaceY = -refBox[3] * 100 / charScale;
        int angleCode2 = computeAngle(deviceRefWidth, deviceRefHeight, deviceRefSpaceX, deviceRefSpaceY);
        float ascent = font.getAscent();
        float descent = font.getDescent();
        if (ascent < 500.0f && font.fontSize < 500.0f && font.fontSize > 100.0f) {
            ascent = ascent * 1000.0f / font.fontSize;
            descent = descent * 1000.0f / font.fontSize;
        }
        float ascentPx = gState.scaleVertical(ascent * fontSize / 1000.0f);
        float descentPx = gState.scaleVertical(descent * fontSize / 1000.0f);
        DevicePoint topClip;
        DevicePoint bottomClip;
        if (angleCode2 == 0) {
            topClip = gState.getDeviceOrigin(xPositions[0], ascentPx + basePosY);
            bottomClip = gState.getDeviceOrigin(xPositions[count], descentPx + basePosY);
        } else {
            topClip = gState.getDeviceOrigin(xPositions[count], descentPx + basePosY);
            bottomClip = gState.getDeviceOrigin(xPositions[0], ascentPx + basePosY);
        }
        if (topClip.x >= bottomClip.x) {
            float minX = xPositions[0];
            float maxX = minX;
            for (int i = 1; i <= count; i++) {
                float curX = xPositions[i];
                if (curX < minX) {
                    minX = curX;
                }
                if (curX > maxX) {
                    maxX = curX;
                }
            }
            topClip.x = gState.getDeviceOrigin(minX, basePosY).x;
            bottomClip.x = gState.getDeviceOrigin(maxX + charScale, basePosY).x;
        }
        XYRect itemBounds = new XYRect(
                topClip.x, topClip.y,
                bottomClip.x - topClip.x + 1,
                bottomClip.y - topClip.y + 1);
        FillOp textObj = new FillOp(itemBounds, rgb, true, false, 0, 0.0f,
                charScale,
                deviceRefWidth, deviceRefHeight, deviceRefSpaceX, deviceRefSpaceY,
                angleCode2, '\0', font, pageRenderer);
        lastImage = textObj;
        addItem(textObj);
        int[] posArray = new int[count * 2];
        int idx = 0;
        int deviceY = gState.toDeviceY(basePosY);
        for (int i = 0; i < count; i++) {
            posArray[idx++] = gState.toDeviceX(xPositions[i]);
            posArray[idx++] = deviceY;
        }
        lastImage.appendGlyphs(chars, charCodes, posArray, count);
        resources = font.getIndirectRef();
        lastOriginX = deviceRefWidth;
        lastOriginY = deviceRefHeight;
        lastSpanX = deviceRefSpaceX;
        lastSpanY = deviceRefSpaceY;
        lastMinCoord = basePoint.y;
        lastMaxCoord = bottomClip.x;
    }

    // ---------------------------------------------------------------
    // drawCharacter
    // ---------------------------------------------------------------

    @Override
    public void showGlyph(GraphicsState gState, float x0, float y0,
                              float x1, float y1, float defWidth, float ascent,
                              char glyphCode, int charWidth, char charCode) {
        int renderMode = gState.getRenderMode();
        float dx = x0 - defWidth;
        float dy = y0 - ascent;
        float[] ctm = gState.getDeviceMatrix();
        int px = (int) (ctm[0] * dx + ctm[2] * dy + ctm[4]);
        int py = (int) (ctm[1] * dx + ctm[3] * dy + ctm[5]);
        int scaledDx = (int) (ctm[0] * x1 + ctm[2] * y1);
        int scaledDy = (int) (ctm[1] * x1 + ctm[3] * y1);
        if (lastImage == null) {
            int color = toRGB(gState.getFillStyle());
            PdfFont curFont = gState.getFont();
            float fontSize = gState.getFontSize();
            int charScale = gState.getDeviceLength();
            if (charScale < 1) {
                charScale = 1;
            }
            int[] curFontMatrix = gState.getDeviceBox();
            int curFontMatrix0 = curFontMatrix[0] * 100 / charScale;
            int curFontMatrix1 = curFontMatrix[1] * 100 / charScale;
            int curFontMatrix2 = -curFontMatrix[2] * 100 / charScale;
            int curFontMatrix3 = -curFontMatrix[3] * 100 / charScale;
            int angleCode3 = computeAngle(curFontMatrix0, curFontMatrix1, curFontMatrix2, curFontMatrix3);
            int curRunAngle;
            if (scaledDx > 0) {
                if (scaledDy != 0) {
                    curRunAngle = scaledDy > 0 ? 315 : 45;
                } else {
                    curRunAngle = 0;
                }
            } else if (scaledDx != 0) {
                if (scaledDy != 0) {
                    curRunAngle = scaledDy > 0 ? 225 : 135;
                } else {
                    curRunAngle = 180;
                }
            } else {
                if (scaledDy > 0) {
                    curRunAngle = 90;
                } else if (scaledDy < 0) {
                    curRunAngle = 270;
                } else {
                    curRunAngle = 0;
                }
            }
            FillOp prevOp = getPendingObject();
            // Continue the previous run when font, matrix, mode and color match and the glyph follows it
            boolean bTrySimple = prevOp != null
                    && curFont.getIndirectRef().matches(resources)
                    && charScale == prevOp.getWidth()
                    && angleCode3 == prevOp.key.depth
                    && curRunAngle == prevOp.mode
                    && curFontMatrix0 == lastOriginX
                    && curFontMatrix1 == lastOriginY
                    && curFontMatrix2 == lastSpanX
                    && curFontMatrix3 == lastSpanY
                    && renderMode == lastFlags
                    && color == prevOp.getColor()
                    && prevOp.getClipBounds() == null
                    && prevOp.getClipPaths() == null;
            if (bTrySimple) {
                if (curRunAngle >= 90 && curRunAngle <= 270) {
                    if (curRunAngle == 90) {
                        if (py > lastMaxCoord && px == lastMinCoord
                                && (DeviceState.getClip(state) == null
                                || DeviceState.getClip(state).containsRect(prevOp.bounds))) {
                            lastImage = prevOp;
                            lastMaxCoord = py;
                        }
                    } else if (curRunAngle == 270) {
                        if (py < lastMaxCoord && px == lastMinCoord
                                && (DeviceState.getClip(state) == null
                                || DeviceState.getClip(state).containsRect(prevOp.bounds))) {
                            lastImage = prevOp;
                            lastMaxCoord = py;
                        }
                    } else if (px < lastMaxCoord && py == lastMinCoord
                            && (DeviceState.getClip(state) == null
                            || DeviceState.getClip(state).containsRect(prevOp.bounds))) {
                        lastImage = prevOp;
                        lastMaxCoord = px;
                    }
                } else if (px > lastMaxCoord && py == lastMinCoord
                        && (DeviceState.getClip(state) == null
                        || DeviceState.getClip(state).containsRect(prevOp.bounds))) {
                    lastImage = prevOp;
                    lastMaxCoord = px;
                }
            } else if (curRunAngle == 90 && prevOp != null && prevOp.charCount == '\u0001' && charCode == '\u00a0') {
                return;
            }

            if (lastImage == null) {
                int ascentVal = (int) Math.max(curFont.getAscent(), curFont.fontBBox[3]);
                int descentVal = (int) Math.min(curFont.getDescent(), curFont.fontBBox[1]);
                if (ascentVal < 500) {
                    float unitsSize = curFont.fontSize;
                    if (unitsSize < 500.0f && unitsSize > 100.0f) {
                        ascentVal = (int) (ascentVal * 1000 / unitsSize);
                        descentVal = (int) (descentVal * 1000 / unitsSize);
                    }
                }
                float[] transform = gState.getTransform();
                float ascentSize = ascentVal * fontSize / 1000.0f;
                float shearX = transform[2];
                float scaleY = transform[3];
                float descentSize = descentVal * fontSize / 1000.0f;
                float a = ctm[0];
                float ascentX = dx + shearX * ascentSize;
                float c = ctm[2];
                float ascentY = dy + ascentSize * scaleY;
                float e = ctm[4];
                int ascentPx = (int) (a * ascentX + c * ascentY + e);
                float b = ctm[1];
                float d = ctm[3];
                float f = ctm[5];
                int ascentPy = (int) (ascentX * b + ascentY * d + f);
                float descentX = dx + shearX * descentSize;
                float descentY = dy + scaleY * descentSize;
                int descentPx = (int) (a * descentX + c * descentY + e);
                int descentPy = (int) (b * descentX + d * descentY + f);
                XYRect glyphBBoxRect = new XYRect(Math.min(ascentPx, descentPx), Math.min(ascentPy, descentPy),
                        Math.abs(ascentPx - descentPx),
                        Math.abs(ascentPy - descentPy));
                if (renderMode == 0) {
                    lastImage = new FillOp(glyphBBoxRect, color, true, false,
                            0, 0.0f, charScale,
                            curFontMatrix0, curFontMatrix1, curFontMatrix2, curFontMatrix3,
                            angleCode3, (char) curRunAngle, curFont, pageRenderer);
                    if (gState.getFillResources().isNone()) {
                        lastImage.setFlag('\u0004');
                    }
                    if (gState.getAlphaFill() < 1.0) {
                        lastImage.setFillAlpha(gState.getAlphaFill());
                    }
                    if (gState.getAlphaStroke() < 1.0) {
                        lastImage.setStrokeAlpha(gState.getAlphaStroke());
                    }
                } else {
                    int renderModeBits = renderMode & 3;
                    boolean bFillStroke = (renderModeBits == 0 || renderModeBits == 2);
                    boolean bDrawStroke = (renderModeBits == 1 || renderModeBits == 2);
                    int strokeColor = toRGB(gState.getStrokeStyle());
                    int clipBit = renderMode & 4;
                    if (clipBit != 0) {
                        bFillStroke = true;
                        color = 0x7F7F7F;
                        strokeColor = 0x7F7F7F;
                    }
                    lastImage = new FillOp(glyphBBoxRect, color, bFillStroke, bDrawStroke,
                            strokeColor, gState.getDeviceLength(), charScale,
                            curFontMatrix0, curFontMatrix1, curFontMatrix2, curFontMatrix3,
                            angleCode3, (char) curRunAngle, curFont, pageRenderer);
                    if (clipBit != 0) {
                        lastImage.setFlag('\u0002');
                    }
                    if (gState.getFillResources().isNone()) {
                        lastImage.setFlag('\u0004');
                    }
                    if (gState.getStrokeResources().isNone()) {
                        lastImage.setFlag('\b');
                    }
                    if (gState.getAlphaFill() < 1.0) {
                        lastImage.setFillAlpha(gState.getAlphaFill());
                    }
                    if (gState.getAlphaStroke() < 1.0) {
                        lastImage.setStrokeAlpha(gState.getAlphaStroke());
                    }
                }
                addItem(lastImage);
                resources = curFont.getIndirectRef();
                lastOriginX = curFontMatrix0;
                lastOriginY = curFontMatrix1;
                lastSpanX = curFontMatrix2;
                lastSpanY = curFontMatrix3;
                lastFlags = renderMode;
                if (angleCode3 != 0 && angleCode3 != 180) {
                    lastMinCoord = px;
                    lastMaxCoord = py;
                } else {
                    lastMinCoord = py;
                    lastMaxCoord = px;
                }
            }
        }
        if (pendingFlush) {
            lastImage.setClipPending(false);
        }
        lastImage.drawCharacter(charCode, glyphCode, px, py);
    }

    // ---------------------------------------------------------------
    // drawTextRun
    // ---------------------------------------------------------------

    @Override
    public void showGlyphWithAdvance(GraphicsState gState, float x0, float y0,
                            float x1, float y1, float defWidthPt, float offsetPt,
                            char glyphCode, int charWidth, char charCode, float[] scaleMatrix) {
        if (gState.getRenderMode() == 3) {
            return;
        }
        DevicePoint originPt = gState.getDeviceOrigin(x0, y0);
        DevicePoint scaledPt = gState.getDeviceOriginVector(x1, y1);
        if (lastImage == null) {
            int rgb = (gState.getRenderMode() & 3) == 1
                    ? toRGB(gState.getStrokeStyle())
                    : toRGB(gState.getFillStyle());
            PdfFont curFont = gState.getFont();
            float[] fontBBox = curFont.fontBBox;
            float fontHeightInPts = fontBBox[3] - fontBBox[1];
            float absD = Math.abs(scaleMatrix[3]);
            float absC = Math.abs(scaleMatrix[2]);
            int curFontMatrix3 = -100;
            int curFontMatrix0;
            int curFontMatrix1;
            int curFontMatrix2;
            int glyphSize;
            if (absD > absC) {
                glyphSize = Math.max((int) (Math.abs(scaleMatrix[3] * fontHeightInPts) + 0.5), 1);
                curFontMatrix0 = (int) (scaleMatrix[0] * 100.0f / Math.abs(scaleMatrix[3]));
                curFontMatrix1 = (int) (scaleMatrix[1] * 100.0f / Math.abs(scaleMatrix[3]));
                float scaledC = scaleMatrix[2] * 100.0f;
                float d = scaleMatrix[3];
                curFontMatrix2 = (int) (scaledC / d);
                if (d < 0.0f) {
                    curFontMatrix3 = 100;
                }
            } else {
                glyphSize = Math.max((int) (Math.abs(scaleMatrix[2] * fontHeightInPts) + 0.5), 1);
                curFontMatrix0 = (int) (scaleMatrix[0] * 100.0f / Math.abs(scaleMatrix[2]));
                curFontMatrix1 = (int) (scaleMatrix[1] * 100.0f / Math.abs(scaleMatrix[2]));
                float c = scaleMatrix[2];
                if (c < 0.0f) {
                    curFontMatrix3 = 100;
                }
                int ratio = (int) (scaleMatrix[3] * 100.0f / c);
                curFontMatrix2 = curFontMatrix3;
                curFontMatrix3 = ratio;
            }
            int runAngle = computeAngle(curFontMatrix0, curFontMatrix1, curFontMatrix2, curFontMatrix3);
            int curRunAngle;
            if (scaledPt.x > 0) {
                if (scaledPt.y != 0) {
                    curRunAngle = scaledPt.y > 0 ? 315 : 45;
                } else {
                    curRunAngle = 0;
                }
            } else if (scaledPt.x != 0) {
                if (scaledPt.y == 0) {
                    curRunAngle = 180;
                } else {
                    curRunAngle = scaledPt.y > 0 ? 225 : 135;
                }
            } else {
                if (scaledPt.y > 0) {
                    curRunAngle = 90;
                } else if (scaledPt.y < 0) {
                    curRunAngle = 270;
                } else {
                    curRunAngle = 0;
                }
            }
            FillOp prevOp = getPendingObject();
            boolean bTrySimple = prevOp != null
                    && curFont.getIndirectRef().matches(resources)
                    && glyphSize == prevOp.getWidth()
                    && runAngle == prevOp.key.depth
                    && curRunAngle == prevOp.mode
                    && curFontMatrix0 == lastOriginX
                    && curFontMatrix1 == lastOriginY
                    && curFontMatrix2 == lastSpanX
                    && curFontMatrix3 == lastSpanY
                    && rgb == prevOp.getColor()
                    && prevOp.getClipBounds() == null
                    && prevOp.getClipPaths() == null;
            if (bTrySimple) {
                int originX = originPt.x;
                if (originX > lastMaxCoord && originPt.y == lastMinCoord) {
                    lastImage = prevOp;
                    lastMaxCoord = originX;
                }
            }
            if (lastImage == null) {
                int plotWidth = glyphSize * 2;
                XYRect glyphBBoxRect = new XYRect(originPt.x - glyphSize, originPt.y - glyphSize, plotWidth, plotWidth);
                FillOp run = new FillOp(glyphBBoxRect, rgb, true, false,
                        0, 0.0f, glyphSize,
                        curFontMatrix0, curFontMatrix1, curFontMatrix2, curFontMatrix3,
                        runAngle, (char) curRunAngle, curFont, pageRenderer);
                lastImage = run;
                addItem(run);
                resources = curFont.getIndirectRef();
                lastOriginX = curFontMatrix0;
                lastOriginY = curFontMatrix1;
                lastSpanX = curFontMatrix2;
                lastSpanY = curFontMatrix3;
                lastMinCoord = originPt.y;
                lastMaxCoord = originPt.x;
            }
        }
        if (pendingFlush) {
            lastImage.setClipPending(false);
        }
        lastImage.drawCharacter(charCode, glyphCode, originPt.x, originPt.y);
    }

    // ---------------------------------------------------------------
    // finishImageDraw
    // ---------------------------------------------------------------

    @Override
    public void endObject(GraphicsState gState) {
        if (lastImage != null) {
            float[] ctm = gState.getDeviceMatrix();
            float x = gState.getPosX();
            float y = gState.getPosY();
            int originX = (int) (ctm[0] * x + ctm[2] * y + ctm[4]);
            int originY = (int) (ctm[1] * x + ctm[3] * y + ctm[5]);
            lastImage.setOrigin(originX, originY);
            XYRect refRect = intersectClip(lastImage.bounds);
            if (refRect != null) {
                if (refRect.width == 0 || refRect.height == 0) {
                    clearImage();
                } else {
                    XYRect copy = copyClip();
                    lastImage.setClipBounds(copy);
                }
            }
            Path[] clipPaths = state.getPaths();
            if (clipPaths != null) {
                lastImage.setClipPaths(clipPaths);
            }
            lastImage = null;
        }
    }

    @Override
    public void endFill(GraphicsState gState) {
    }

    @Override
    public void endGroup(GraphicsState gState) {
        flushPending();
        setOutputItems(layer.savedItems);
        layer.active = false;
    }

    @Override
    public boolean canFill() {
        return true;
    }

    @Override
    public boolean supportsClipping() {
        if (pageRenderer != null) {
            return !pageRenderer.isCurrentThread();
        }
        return true;
    }

    @Override
    public boolean supportsTransparency() {
        return true;
    }

    public void setOutputItems(Vector outputList) {
        pendingObject = null;
        pendingBatch = null;
        outputItems = outputList;
    }

    @Override
    public boolean isStrokeEnabled() {
        return DeviceState.getFlags(state) == 0;
    }
}
