/*
 * Holds the drawing state for one PDF page render: fill and stroke colors, transparency, line
 * style, text parameters, the current path, the current point and a clip rectangle in device
 * pixels. The device matrix maps user space to device pixels. It is built once by the full
 * constructor and then changed by concatMatrix, which also keeps its integer copy scaledMatrix in
 * step. createChild makes an independent copy that links back to its parent, and restoreOriginal
 * hands the path, position and origin back to that parent, giving a save and restore stack. Copies
 * share one path, one font and the color spaces, so path edits in a child show in its parent.
 */
package com.tf.thinkdroid.pdf.pdf;

import com.tf.thinkdroid.pdf.render.XYRect;

public class GraphicsState implements Cloneable {

    /**
     * Pairs a blend mode name with the index that lookupBlendMode returns; /Normal and /Compatible
     * both map to index 0.
     */
    static public class BlendMode {

        public String name;

        public int index;

        public BlendMode(String blendModeName, int index) {
            this.name = blendModeName;
            this.index = index;
        }
    }

    /**
     * Color space that getFillStyle uses to turn fillKey into RGB; clone shares it between copies.
     */
    public ColorSpace fillResources;

    public ColorSpace strokeResources;

    /**
     * Fill color components. setFillKey copies values into this object rather than replacing it,
     * so the separate object that clone gives each copy stays unshared.
     */
    public FunctionStack fillKey;

    public FunctionStack strokeKey;

    /**
     * Optional clip shape; null means none, and clone copies it only when present.
     */
    public Pattern2 clipShape;

    public Pattern2 maskShape;

    public int blendMode;

    public double alphaFill;

    public double alphaStroke;

    public boolean visible;

    public boolean clipping;

    /**
     * Four slots, filled by setSections; clone deep-copies each non-null entry.
     */
    public PdfFunction[] sections = new PdfFunction[4];

    /**
     * Percentage passed to applyZoom by getZoomScale; the full constructor sets it to 100.
     */
    public float zoomPercent;

    public float[] dashPattern;

    public float dashPhase;

    public int lineCap;

    public int lineJoin;

    public int lineStyle;

    public float miterLimit;

    /**
     * The full constructor does not reset this, so this initializer is what gives new states a
     * width of 1.
     */
    public float lineWidth = 1.0f;

    public boolean outlined;

    public PdfFont font;

    public float fontSize;

    /**
     * Text matrix as a b c d e f; transformPoint maps (x, y) to (a*x + c*y + e, b*x + d*y + f).
     */
    public float[] transform = new float[6];

    public float characterSpacing;

    public float wordSpacing;

    public float textScale;

    public float textRise;

    public float leading;

    public int renderMode;

    /**
     * One path object is shared by a state and all copies made from it by clone or createChild.
     */
    public PathState path;

    /**
     * Current point, updated by moveTo, lineTo, curveTo, the offset methods and
     * syncPositionFromPath.
     */
    public float posX;

    public float posY;

    public float originX;

    public float originY;

    /**
     * Device-space clip rectangle; updateBounds and updateStrokeBounds only ever shrink it.
     */
    public FloatRect bounds;

    /**
     * The parent state for a state made by createChild; null otherwise, since clone does not copy
     * it.
     */
    public GraphicsState original;

    /**
     * Name-to-index table that lookupBlendMode searches in order; each instance builds its own
     * table.
     */
    public BlendMode[] blendModes = new BlendMode[]{
            new BlendMode("/Normal", 0),
            new BlendMode("/Compatible", 0),
            new BlendMode("/Multiply", 1),
            new BlendMode("/Screen", 2),
            new BlendMode("/Overlay", 3),
            new BlendMode("/Darken", 4),
            new BlendMode("/Lighten", 5),
            new BlendMode("/ColorDodge", 6),
            new BlendMode("/ColorBurn", 7),
            new BlendMode("/HardLight", 8),
            new BlendMode("/SoftLight", 9),
            new BlendMode("/Difference", 10),
            new BlendMode("/Exclusion", 11),
            new BlendMode("/Hue", 12),
            new BlendMode("/Saturation", 13),
            new BlendMode("/Color", 14),
            new BlendMode("/Luminosity", 15)};

    /**
     * Derives a scale from the rounded device matrix: the sums of its first two columns, divided
     * by 100, are combined as a root mean square, multiplied by factor, offset by 50 and divided
     * by 100. For scaledMatrix {100, 0, 0, 100} and factor 100: xScale = yScale = 1, the root is
     * 1, giving (100 + 50) / 100 = 1.5.
     */
    public float applyZoom(float factor) {
        float xScale = (this.scaledMatrix[0] + this.scaledMatrix[2]) / 100f;
        float yScale = (this.scaledMatrix[1] + this.scaledMatrix[3]) / 100f;
        float scale = (float) ((factor * Math.sqrt(0.5d * ((double) ((xScale * xScale) + (yScale * yScale))))
                + 50.0d) / 100.0d);
        return scale;
    }

    /**
     * Because the path is shared, this also clears the path seen by the parent and by any other
     * copies.
     */
    public void clearPath() {
        this.path.reset();
    }

    /**
     * Builds the copy from the empty constructor and sets every field except original. Matrices,
     * keys, shapes, sections, the dash array, the text matrix and bounds get their own copies. The
     * color spaces, the font and the path stay shared. fillKey, strokeKey and bounds must be
     * non-null, as the full constructor makes them.
     */
    @Override
    public Object clone() {
        GraphicsState copy = new GraphicsState();
        copy.dpiX = this.dpiX;
        copy.dpiY = this.dpiY;

        copy.scaledMatrix = (int[]) this.scaledMatrix.clone();
        copy.deviceMatrix = (float[]) this.deviceMatrix.clone();
        copy.baseMatrix = (float[]) this.baseMatrix.clone();
        copy.boundLeft = this.boundLeft;
        copy.boundTop = this.boundTop;
        copy.boundRight = this.boundRight;
        copy.boundBottom = this.boundBottom;
        copy.pageWidth = this.pageWidth;
        copy.pageHeight = this.pageHeight;
        copy.rotation = this.rotation;

        copy.fillResources = this.fillResources;
        copy.strokeResources = this.strokeResources;
        copy.fillKey = (FunctionStack) this.fillKey.clone();
        copy.strokeKey = (FunctionStack) this.strokeKey.clone();
        if (this.clipShape != null) {
            copy.clipShape = (Pattern2) this.clipShape.clone();
        }
        if (this.maskShape != null) {
            copy.maskShape = (Pattern2) this.maskShape.clone();
        }
        copy.blendMode = this.blendMode;
        copy.alphaFill = this.alphaFill;
        copy.alphaStroke = this.alphaStroke;
        copy.visible = this.visible;
        copy.clipping = this.clipping;
        // A new array the length of the source, so any size that setSections or a field write gave
        // it carries over; null slots stay null.
        copy.sections = new PdfFunction[this.sections.length];
        for (int i = this.sections.length - 1; i >= 0; i--) {
            if (this.sections[i] != null) {
                copy.sections[i] = (PdfFunction) this.sections[i].clone();
            }
        }

        copy.zoomPercent = this.zoomPercent;
        if (this.dashPattern != null) {
            copy.dashPattern = (float[]) this.dashPattern.clone();
        }
        copy.dashPhase = this.dashPhase;
        copy.lineCap = this.lineCap;
        copy.lineJoin = this.lineJoin;
        copy.lineStyle = this.lineStyle;
        copy.miterLimit = this.miterLimit;
        copy.lineWidth = this.lineWidth;
        copy.outlined = this.outlined;

        copy.font = this.font;
        copy.fontSize = this.fontSize;
        copy.transform = (float[]) this.transform.clone();
        copy.characterSpacing = this.characterSpacing;
        copy.wordSpacing = this.wordSpacing;
        copy.textScale = this.textScale;
        copy.textRise = this.textRise;
        copy.leading = this.leading;
        copy.renderMode = this.renderMode;

        // Shared on purpose: path segments added through the copy end up in the parent's path as
        // well.
        copy.path = this.path;
        copy.posX = this.posX;
        copy.posY = this.posY;
        copy.originX = this.originX;
        copy.originY = this.originY;

        // A copy, so updateBounds on a child narrows only the child's rectangle.
        copy.bounds = (FloatRect) this.bounds.clone();
        return copy;
    }

    /**
     * Pre-multiplies [a b c d e f] onto the device matrix, so the new transform is applied in user
     * space before the old one. Example: with a device matrix of scale 2 and no translation,
     * concatMatrix(1, 0, 0, 1, 10, 5) leaves the scale and sets the translation to (20, 10).
     */
    public void concatMatrix(float a, float b, float c, float d, float e, float f) {
        float[] localTfm = this.deviceMatrix;
        float M00 = localTfm[0];
        float M01 = localTfm[1];
        float M10 = localTfm[2];
        float M11 = localTfm[3];
        localTfm[0] = (a * M00) + (b * M10);
        localTfm[1] = (a * M01) + (b * M11);
        localTfm[2] = (c * M00) + (d * M10);
        localTfm[3] = (c * M01) + (d * M11);
        localTfm[4] = (M00 * e) + (M10 * f) + localTfm[4];
        localTfm[5] = (M01 * e) + (M11 * f) + localTfm[5];
        // Clamps every entry to plus or minus 1e10 so repeated concatenation cannot run to
        // infinity before the int conversion below.
        for (int i = 0; i < 6; i++) {
            if (localTfm[i] > 10000000000.0f) {
                localTfm[i] = 10000000000.0f;
            } else if (localTfm[i] < -10000000000.0f) {
                localTfm[i] = -10000000000.0f;
            }
        }
        // Multiplies by 100 and rounds half away from zero: 0.016 becomes 1.6 + 0.5, giving 2, and
        // -0.016 becomes -1.6 - 0.5, giving -2.
        if (localTfm[0] >= 0.0f) {
            this.scaledMatrix[0] = (int) ((localTfm[0] * 100.0f) + 0.5d);
        } else {
            this.scaledMatrix[0] = (int) ((localTfm[0] * 100.0f) - 0.5d);
        }
        if (localTfm[1] >= 0.0f) {
            this.scaledMatrix[1] = (int) ((localTfm[1] * 100.0f) + 0.5d);
        } else {
            this.scaledMatrix[1] = (int) ((localTfm[1] * 100.0f) - 0.5d);
        }
        if (localTfm[2] >= 0.0f) {
            this.scaledMatrix[2] = (int) ((localTfm[2] * 100.0f) + 0.5d);
        } else {
            this.scaledMatrix[2] = (int) ((localTfm[2] * 100.0f) - 0.5d);
        }
        if (localTfm[3] >= 0.0f) {
            this.scaledMatrix[3] = (int) ((localTfm[3] * 100.0f) + 0.5d);
        } else {
            this.scaledMatrix[3] = (int) ((localTfm[3] * 100.0f) - 0.5d);
        }
        // Translation entries are truncated toward zero, not rounded: 3.999 becomes 399.
        this.scaledMatrix[4] = (int) (localTfm[4] * 100.0f);
        this.scaledMatrix[5] = (int) (localTfm[5] * 100.0f);
    }

    /**
     * Returns an independent copy whose original points back here, so restoreOriginal can return
     * to this state.
     */
    public GraphicsState createChild() {
        GraphicsState copy = (GraphicsState) clone();
        copy.original = this;
        return copy;
    }

    /**
     * Moves the current point to the curve's end point, then appends the segment to the shared
     * path.
     */
    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.posX = x3;
        this.posY = y3;
        this.path.curveTo(x1, y1, x2, y2, x3, y3);
    }

    /**
     * Maps the text matrix's vertical axis, scaled by the font size, into device space and returns
     * its length truncated to an int. Example: identity text matrix, font size 12 and device scale
     * 2 give fx = 0, fy = 12, a device vector of (0, 24) and a result of 24.
     */
    public int getDeviceLength() {
        float fx = this.transform[2] * this.fontSize;
        float fy = this.transform[3] * this.fontSize;
        float dx = (this.deviceMatrix[0] * fx) + (this.deviceMatrix[2] * fy);
        float dy = (this.deviceMatrix[1] * fx) + (this.deviceMatrix[3] * fy);
        return (int) Math.sqrt((dx * dx) + (dy * dy));
    }

    /**
     * Returns the text matrix's horizontal axis (entries 0 and 1) and vertical axis (entries 2 and
     * 3), each mapped into device space and multiplied by the font size, with every value
     * truncated to an int.
     */
    public int[] getDeviceBox() {
        int[] box = new int[4];
        box[0] = (int) (((this.transform[0] * this.deviceMatrix[0]) + (this.transform[1] * this.deviceMatrix[2])) * this.fontSize);
        box[1] = (int) (((this.transform[0] * this.deviceMatrix[1]) + (this.transform[1] * this.deviceMatrix[3])) * this.fontSize);
        box[2] = (int) (((this.transform[2] * this.deviceMatrix[0]) + (this.transform[3] * this.deviceMatrix[2])) * this.fontSize);
        box[3] = (int) (((this.transform[2] * this.deviceMatrix[1]) + (this.transform[3] * this.deviceMatrix[3])) * this.fontSize);
        // Only the horizontal axis takes the text scale, which is then truncated again: 24 at
        // scale 0.5 gives 12.
        box[0] = (int) (box[0] * this.textScale);
        box[1] = (int) (box[1] * this.textScale);
        return box;
    }

    /**
     * Angle of the text matrix's horizontal axis in whole degrees, 0 to 359; 0 for upright text.
     */
    public int getTextRotation() {
        // Upright, unmirrored text skips atan2; a negative transform[0] with no skew still goes on
        // to return 180.
        if (this.transform[1] == 0.0f && this.transform[0] >= 0.0f) {
            return 0;
        }
        int angle = (int) Math.round(Math.toDegrees(Math.atan2(this.transform[1], this.transform[0])));
        // atan2 gives -180 to 180 degrees, so negative results wrap: (0, -1) gives -90, returned
        // as 270.
        return angle < 0 ? angle + 360 : angle;
    }

    public void setLineWidth(float w) {
        this.lineWidth = w;
    }

    public float getLineWidth() {
        return this.lineWidth;
    }

    /**
     * The line width in device pixels: the width scaled by the square root of the device matrix
     * determinant, so a uniform scale of 2 doubles it. A zero width stays zero (a hairline).
     */
    public float getDeviceLineWidth() {
        // The absolute value keeps a flipped-y matrix working: scale 2 with y mirrored has
        // determinant -4, giving a factor of 2.
        float det = Math.abs((this.deviceMatrix[0] * this.deviceMatrix[3]) - (this.deviceMatrix[1] * this.deviceMatrix[2]));
        return this.lineWidth * (float) Math.sqrt(det);
    }

    public float getDashPhase() {
        return this.dashPhase;
    }

    public float[] getDashPattern() {
        return this.dashPattern;
    }

    public float[] getDeviceMatrix() {
        return this.deviceMatrix;
    }

    public double getAlphaFill() {
        return this.alphaFill;
    }

    public double getAlphaStroke() {
        return this.alphaStroke;
    }

    public FloatRect getBounds() {
        return this.bounds;
    }

    public float getCharacterSpacing() {
        return this.characterSpacing;
    }

    public Pattern2 getClipShape() {
        return this.clipShape;
    }

    public Pattern2 getMaskShape() {
        return this.maskShape;
    }

    public int getBlendMode() {
        return this.blendMode;
    }

    public ColorSpace getFillResources() {
        return this.fillResources;
    }

    /**
     * Converts the fill components through the fill color space; fillResources must be non-null.
     */
    public RgbColor getFillStyle() {
        return this.fillResources.toRgb(this.fillKey);
    }

    public FunctionStack getFillKey() {
        return this.fillKey;
    }

    public PdfFont getFont() {
        return this.font;
    }

    public float getFontSize() {
        return this.fontSize;
    }

    public float getLeading() {
        return this.leading;
    }

    public int getLineJoin() {
        return this.lineJoin;
    }

    public int getLineStyle() {
        return this.lineStyle;
    }

    public float getMiterLimit() {
        return this.miterLimit;
    }

    public float getOriginX() {
        return this.originX;
    }

    public float getOriginY() {
        return this.originY;
    }

    public PathState getPath() {
        return this.path;
    }

    public int getPageHeight() {
        return this.pageHeight;
    }

    public int getPageWidth() {
        return this.pageWidth;
    }

    public float getPosX() {
        return this.posX;
    }

    public float getPosY() {
        return this.posY;
    }

    public int getRenderMode() {
        return this.renderMode;
    }

    public int getRotation() {
        return this.rotation;
    }

    public int[] getScaledMatrix() {
        return this.scaledMatrix;
    }

    public ColorSpace getStrokeResources() {
        return this.strokeResources;
    }

    public RgbColor getStrokeStyle() {
        return this.strokeResources.toRgb(this.strokeKey);
    }

    public float[] getTransform() {
        return this.transform;
    }

    public float getTextRise() {
        return this.textRise;
    }

    public float getTextScale() {
        return this.textScale;
    }

    public float getWordSpacing() {
        return this.wordSpacing;
    }

    /**
     * With the default zoomPercent of 100 and a unit device matrix this returns 1.5, as traced in
     * applyZoom.
     */
    public float getZoomScale() {
        return applyZoom(this.zoomPercent);
    }

    /**
     * True only for states made by createChild, until something clears original.
     */
    public boolean hasOriginal() {
        if (this.original != null) {
            return true;
        }
        return false;
    }

    public boolean isFillable() {
        return this.path.hasContent();
    }

    public boolean isStrokable() {
        return this.path.hasSegments();
    }

    /**
     * Resolves a blend mode name, or an array of names, to its index; null if none matches.
     */
    public Integer lookupBlendMode(Object mode) {
        int i;
        // A single name returns the first matching table index; no match falls through to null
        // below.
        if (mode instanceof String && ((String) mode).startsWith("/")) {
            String f = (String) mode;
            for (i = 0; i < this.blendModes.length; i++) {
                if (f == this.blendModes[i].name) {
                    return new Integer(this.blendModes[i].index);
                }
            }
        }
        // For an array, each element is tried in order and the first one found in the table wins.
        if (mode instanceof PdfArray) {
            i = 0;

            while (i < ((PdfArray) mode).size()) {
                Object obj = ((PdfArray) mode).get(i);
                // A non-String element or a name without a leading slash ends the search with
                // null, even if later elements would match.
                if (!(obj instanceof String)) {
                    return null;
                }
                String f = (String) obj;
                if (!f.startsWith("/")) {
                    return null;
                }
                for (int j = 0; j < this.blendModes.length; j++) {
                    if (f == this.blendModes[j].name) {
                        return new Integer(this.blendModes[j].index);
                    }
                }
                i++;
            }
            // An array whose names all pass the checks but match no entry gives 0, the /Normal
            // index; an empty array also gives 0.
            int ind = 0;
            return new Integer(ind);
        }
        return null;
    }

    public void lineTo(float x, float y) {
        this.posX = x;
        this.posY = y;
        this.path.lineTo(x, y);
    }

    public void moveTo(float x, float y) {
        this.posX = x;
        this.posY = y;
        this.path.moveTo(x, y);
    }

    public void offsetPosition(float x, float y) {
        this.posX += x;
        this.posY += y;
    }

    /**
     * Moves the current point by (x, y) through the text matrix's linear part only, so the
     * translation entries play no part.
     */
    public void offsetPositionByVector(float x, float y) {
        FloatPoint delta = transformVector(x, y);
        this.posX += delta.x;
        this.posY += delta.y;
    }

    /**
     * Hands the current path, position and origin back to the parent and returns it; a state with
     * no parent returns itself unchanged. The path is passed back so a path set on the child with
     * setPath survives the restore.
     */
    public GraphicsState restoreOriginal() {
        if (this.original != null) {
            this.original.path = this.path;
            this.original.posX = this.posX;
            this.original.posY = this.posY;
            this.original.originX = this.originX;
            this.original.originY = this.originY;
            return this.original;
        }
        return this;
    }

    /**
     * Scales by the diagonal entry only, ignoring the skew term transform[2].
     */
    public float scaleHorizontal(float x) {
        return this.transform[0] * x;
    }

    public float scaleVertical(float y) {
        return this.transform[3] * y;
    }

    public void setAlphaFill(double a) {
        this.alphaFill = a;
    }

    public void setAlphaStroke(double a) {
        this.alphaStroke = a;
    }

    public void setCharacterSpacing(float s) {
        this.characterSpacing = s;
    }

    public void setClipping(boolean x) {
        this.clipping = x;
    }

    public void setClipShape(Pattern2 shape) {
        this.clipShape = shape;
    }

    public void setMaskShape(Pattern2 shape) {
        this.maskShape = shape;
    }

    /**
     * Stores the caller's array as given; clone later gives each copy its own copy of it.
     */
    public void setDash(float[] d, float s) {
        this.dashPattern = d;
        this.dashPhase = s;
    }

    /**
     * Copies into the existing key so this state's own key object is kept.
     */
    public void setFillKey(FunctionStack y) {
        this.fillKey.copyFrom(y);
    }

    public void setFillResources(ColorSpace n) {
        this.fillResources = n;
    }

    public void setBlendMode(int w) {
        this.blendMode = w;
    }

    public void setFont(PdfFont e, float s) {
        this.font = e;
        this.fontSize = s;
    }

    public void setLeading(float l) {
        this.leading = l;
    }

    public void setLineCap(int c) {
        this.lineCap = c;
    }

    public void setLineJoin(int j) {
        this.lineJoin = j;
    }

    public void setLineStyle(int s) {
        this.lineStyle = s;
    }

    public void setMiterLimit(float l) {
        this.miterLimit = l;
    }

    public void setOrigin(float x, float y) {
        this.originX = x;
        this.originY = y;
    }

    /**
     * The origin keeps the raw coordinates, while the current point gets them mapped through the
     * full text matrix.
     */
    public void setOriginAndPosition(float x, float y) {
        this.originX = x;
        this.originY = y;
        FloatPoint pt = transformPoint(x, y);
        this.posX = pt.x;
        this.posY = pt.y;
    }

    public void setOutlined(boolean w) {
        this.outlined = w;
    }

    public void setPath(PathState e) {
        this.path = e;
    }

    public void setRenderMode(int m) {
        this.renderMode = m;
    }

    /**
     * Copies exactly the first four entries; ss must hold at least four, and shorter arrays throw.
     */
    public void setSections(PdfFunction[] ss) {
        for (int i = 0; i < 4; i++) {
            this.sections[i] = ss[i];
        }
    }

    public void setStrokeKey(FunctionStack y) {
        this.strokeKey.copyFrom(y);
    }

    public void setStrokeResources(ColorSpace o) {
        this.strokeResources = o;
    }

    public void setTextRise(float r) {
        this.textRise = r;
    }

    /**
     * Takes a percentage and stores a factor: 100 becomes 1.0 and 50 becomes 0.5.
     */
    public void setTextScale(float s) {
        this.textScale = s * 0.01f;
    }

    public void setTransform(float a, float b, float c, float d, float e, float f) {
        this.transform[0] = a;
        this.transform[1] = b;
        this.transform[2] = c;
        this.transform[3] = d;
        this.transform[4] = e;
        this.transform[5] = f;
    }

    public void setVisible(boolean w) {
        this.visible = w;
    }

    public void setWordSpacing(float s) {
        this.wordSpacing = s;
    }

    public void setZoomPercent(float z) {
        this.zoomPercent = z;
    }

    /**
     * Maps a user point through the full device matrix and truncates each coordinate toward zero.
     */
    public DevicePoint getDeviceOrigin(float x, float y) {
        return new DevicePoint((int) ((this.deviceMatrix[0] * x) + (this.deviceMatrix[2] * y) + this.deviceMatrix[4]),
                (int) ((this.deviceMatrix[1] * x) + (this.deviceMatrix[3] * y) + this.deviceMatrix[5]));
    }

    public DevicePoint getDeviceOriginVector(float x, float y) {
        return new DevicePoint((int) ((this.deviceMatrix[0] * x) + (this.deviceMatrix[2] * y)),
                (int) ((this.deviceMatrix[1] * x) + (this.deviceMatrix[3] * y)));
    }

    /**
     * Uses only the x scale and x translation, so the result ignores rotation and skew; toDeviceY
     * does the same for y.
     */
    public int toDeviceX(float x) {
        return (int) ((this.deviceMatrix[0] * x) + this.deviceMatrix[4]);
    }

    public int toDeviceY(float y) {
        return (int) ((this.deviceMatrix[3] * y) + this.deviceMatrix[5]);
    }

    /**
     * Unlike transformVector, this adds the translation entries.
     */
    public FloatPoint transformPoint(float x, float y) {
        return new FloatPoint((this.transform[0] * x) + (this.transform[2] * y) + this.transform[4],
                (this.transform[1] * x) + (this.transform[3] * y) + this.transform[5]);
    }

    public FloatPoint transformVector(float x, float y) {
        return new FloatPoint((this.transform[0] * x) + (this.transform[2] * y),
                (this.transform[1] * x) + (this.transform[3] * y));
    }

    /**
     * Maps the device-space bounds back through the inverse of the device matrix.
     */
    public FloatRect transformBounds() {
        // Inverts the device matrix, maps the four corners of bounds into user space and returns
        // their enclosing box. Example: device scale 2 with no translation and bounds 0, 0, 200,
        // 100 give 0, 0, 100, 50.
        float m00 = this.deviceMatrix[0];
        float m11 = this.deviceMatrix[3];
        float m01 = this.deviceMatrix[1];
        float m10 = this.deviceMatrix[2];
        // Holds the reciprocal of the determinant; a singular matrix makes it infinite and the
        // result non-finite.
        float det = 1.0f / ((m00 * m11) - (m01 * m10));
        float m21 = this.deviceMatrix[5];
        float m20 = this.deviceMatrix[4];
        // Inverse of [a b c d e f] laid out in the same order as deviceMatrix.
        float[] mi = new float[]{m11 * det, (-m01) * det, (-m10) * det, m00 * det, ((m10 * m21) - (m11 * m20)) * det, ((m01 * m20) - (m00 * m21)) * det};
        float x1 = (mi[0] * this.bounds.xMin) + (mi[2] * this.bounds.yMin) + mi[4];
        float y1 = (mi[1] * this.bounds.xMin) + (mi[3] * this.bounds.yMin) + mi[5];
        float x3 = (mi[0] * this.bounds.xMin) + (mi[2] * this.bounds.yMax) + mi[4];
        float y3 = (mi[1] * this.bounds.xMin) + (mi[3] * this.bounds.yMax) + mi[5];
        float y2;
        float x2;
        // Orders the first two corners into x1 <= x2; on a tie both ends take x1.
        if (x3 < x1) {
            x2 = x1;
            x1 = x3;
        } else if (!(x3 > x1)) {
            x2 = x1;
        } else {
            x2 = x3;
        }
        if (y3 < y1) {
            y2 = y1;
            y1 = y3;
        } else if (!(y3 > y1)) {
            y2 = y1;
        } else {
            y2 = y3;
        }
        // The remaining corners only widen the box; the else-if is enough because x1 <= x2 already
        // holds.
        float x = (mi[0] * this.bounds.xMax) + (mi[2] * this.bounds.yMin) + mi[4];
        float y = (mi[1] * this.bounds.xMax) + (mi[3] * this.bounds.yMin) + mi[5];
        if (x < x1) {
            x1 = x;
        } else if (x > x2) {
            x2 = x;
        }
        if (y < y1) {
            y1 = y;
        } else if (y > y2) {
            y2 = y;
        }
        x = (mi[0] * this.bounds.xMax) + (mi[2] * this.bounds.yMax) + mi[4];
        y = (mi[1] * this.bounds.xMax) + (mi[3] * this.bounds.yMax) + mi[5];
        if (x < x1) {
            x1 = x;
        } else if (x > x2) {
            x2 = x;
        }
        if (y < y1) {
            y1 = y;
        } else if (y > y2) {
            y2 = y;
        }
        return new FloatRect(x1, y1, x2, y2);
    }

    /**
     * Closes the path and moves the current point to it, then narrows bounds to the path's device
     * rectangle. Example: bounds 0 to 600 across and a path rectangle starting at x 10 with width
     * 50 give bounds 10 to 60.
     */
    public void updateBounds() {
        syncPositionFromPath();
        // The path gives an integer rectangle in device pixels; its width and height are turned
        // into the far edges below.
        XYRect pixelBounds = this.path.getClipRect(this.deviceMatrix, 0.0f);
        int minx = pixelBounds.x;
        int miny = pixelBounds.y;
        int maxx = pixelBounds.width + minx;
        int maxy = pixelBounds.height + miny;
        // Each edge moves only inward, so the result is the intersection and bounds can never grow
        // here.
        if (minx > this.bounds.xMin) {
            this.bounds.xMin = minx;
        }
        if (miny > this.bounds.yMin) {
            this.bounds.yMin = miny;
        }
        if (maxx < this.bounds.xMax) {
            this.bounds.xMax = maxx;
        }
        if (maxy < this.bounds.yMax) {
            this.bounds.yMax = maxy;
        }
    }

    /**
     * Like updateBounds, but widens the path's device box by half the scaled line width.
     */
    public void updateStrokeBounds() {
        // Unlike updateBounds, this neither closes the path nor moves the position. Each side is
        // padded by lineWidth times the larger device entry, halved: lineWidth 1 with
        // scaledMatrix[0] of 200 pads each side by 1. Bounds again only shrink.
        XYRect bndry = this.path.getClipRect(this.deviceMatrix, 0.0f);
        int x = bndry.x;
        int y = bndry.y;
        int x2 = bndry.x + bndry.width;
        int y2 = bndry.y + bndry.height;
        // Takes the larger absolute entry of the pair, so a 90-degree device matrix, whose entry 0
        // is 0, pads by entry 2; a tie also uses entry 2.
        if (Math.abs(this.scaledMatrix[0]) > Math.abs(this.scaledMatrix[2])) {
            x -= (int) ((this.lineWidth * ((float) Math.abs(this.scaledMatrix[0])) / 100.0f) / 2.0f);
            x2 += (int) ((this.lineWidth * ((float) Math.abs(this.scaledMatrix[0])) / 100.0f) / 2.0f);
        } else {
            x -= (int) ((this.lineWidth * ((float) Math.abs(this.scaledMatrix[2])) / 100.0f) / 2.0f);
            x2 += (int) ((this.lineWidth * ((float) Math.abs(this.scaledMatrix[2])) / 100.0f) / 2.0f);
        }
        if (Math.abs(this.scaledMatrix[1]) > Math.abs(this.scaledMatrix[3])) {
            y -= (int) ((this.lineWidth * ((float) Math.abs(this.scaledMatrix[1])) / 100.0f) / 2.0f);
            y2 += (int) ((this.lineWidth * ((float) Math.abs(this.scaledMatrix[1])) / 100.0f) / 2.0f);
        } else {
            y -= (int) ((this.lineWidth * ((float) Math.abs(this.scaledMatrix[3])) / 100.0f) / 2.0f);
            y2 += (int) ((this.lineWidth * ((float) Math.abs(this.scaledMatrix[3])) / 100.0f) / 2.0f);
        }
        if (((float) x) > this.bounds.xMin) {
            this.bounds.xMin = (float) x;
        }
        if (((float) y) > this.bounds.yMin) {
            this.bounds.yMin = (float) y;
        }
        if (((float) x2) < this.bounds.xMax) {
            this.bounds.xMax = (float) x2;
        }
        if (((float) y2) < this.bounds.yMax) {
            this.bounds.yMax = (float) y2;
        }
    }

    /**
     * Device resolution used to build the device matrix scale, dpi / 72.
     */
    public int dpiX;

    public int dpiY;

    /** The device matrix multiplied by 100, with the first four entries rounded. */
    public int[] scaledMatrix = new int[6];

    /**
     * User-to-device affine matrix as a b c d e f, applied as (a*x + c*y + e, b*x + d*y + f).
     */
    public float[] deviceMatrix = new float[6];

    /**
     * Device matrix as first built by the full constructor; concatMatrix does not change it.
     */
    public float[] baseMatrix = new float[6];

    /**
     * Page box edges from the BBox, used in the constructor for the translation and page size.
     */
    public int boundLeft;

    public int boundTop;

    public int boundRight;

    public int boundBottom;

    /**
     * The scaled box extent, rounded; the constructor's bounds use it divided by 100.
     */
    public int pageWidth;

    public int pageHeight;

    public int rotation;

    /**
     * Builds the starting device matrix for the page box, rotation and y direction, then sets
     * every drawing default.
     */
    public GraphicsState(int dpiX, int dpiY, BBox bbox, int rotation, boolean flipY) {
        this.dpiX = dpiX;
        this.dpiY = dpiY;
        this.rotation = rotation;
        this.boundLeft = bbox.xMin;
        this.boundTop = bbox.yMin;
        this.boundRight = bbox.xMax;
        this.boundBottom = bbox.yMax;
        // Converts from 72 units per inch to pixels: 144 dpi gives a scale of 2.
        float scaleX = ((float) this.dpiX) / 72.0f;
        float scaleY = ((float) this.dpiY) / 72.0f;
        // For 90 and 270 the axes swap, so the page width comes from the vertical box extent and
        // the height from the horizontal one. flipY changes the sign of the vertical term and
        // selects which box edge anchors the translation.
        if (rotation == 90) {
            this.deviceMatrix[0] = 0.0f;
            this.deviceMatrix[1] = flipY ? scaleY : -scaleY;
            this.deviceMatrix[2] = scaleX;
            this.deviceMatrix[3] = 0.0f;
            this.deviceMatrix[4] = ((float) this.boundTop) * (-scaleX) / 100.0f;
            this.deviceMatrix[5] = (((float) (flipY ? -this.boundLeft : this.boundRight)) * scaleY) / 100.0f;
            this.pageWidth = (int) ((scaleX * ((float) (this.boundBottom - this.boundTop))) + 0.5d);
            this.pageHeight = (int) ((scaleY * ((float) (this.boundRight - this.boundLeft))) + 0.5d);
        } else if (rotation == 180) {
            this.deviceMatrix[0] = -scaleX;
            this.deviceMatrix[1] = 0.0f;
            this.deviceMatrix[2] = 0.0f;
            this.deviceMatrix[3] = flipY ? scaleY : -scaleY;
            this.deviceMatrix[4] = (((float) this.boundRight) * scaleX) / 100.0f;
            this.deviceMatrix[5] = (((float) (flipY ? -this.boundTop : this.boundBottom)) * scaleY) / 100.0f;
            this.pageWidth = (int) ((scaleX * ((float) (this.boundRight - this.boundLeft))) + 0.5d);
            this.pageHeight = (int) ((scaleY * ((float) (this.boundBottom - this.boundTop))) + 0.5d);
        } else if (rotation == 270) {
            this.deviceMatrix[0] = 0.0f;
            this.deviceMatrix[1] = flipY ? -scaleY : scaleY;
            this.deviceMatrix[2] = -scaleX;
            this.deviceMatrix[3] = 0.0f;
            this.deviceMatrix[4] = (((float) this.boundBottom) * scaleX) / 100.0f;
            this.deviceMatrix[5] = (((float) (flipY ? this.boundRight : -this.boundLeft)) * scaleY) / 100.0f;
            this.pageWidth = (int) ((scaleX * ((float) (this.boundBottom - this.boundTop))) + 0.5d);
            this.pageHeight = (int) ((scaleY * ((float) (this.boundRight - this.boundLeft))) + 0.5d);
        } else {
            // Any rotation other than 90, 180 or 270, including 0, takes this unrotated branch.
            // Example: 144 dpi and a box from 0 to 61200 across give scale 2, translation 0 and
            // pageWidth 122400.
            this.deviceMatrix[0] = scaleX;
            this.deviceMatrix[1] = 0.0f;
            this.deviceMatrix[2] = 0.0f;
            this.deviceMatrix[3] = flipY ? -scaleY : scaleY;
            this.deviceMatrix[4] = (-scaleX) * ((float) this.boundLeft) / 100.0f;
            this.deviceMatrix[5] = (((float) (flipY ? this.boundBottom : -this.boundTop)) * scaleY) / 100.0f;
            this.pageWidth = (int) ((scaleX * ((float) (this.boundRight - this.boundLeft))) + 0.5d);
            this.pageHeight = (int) ((scaleY * ((float) (this.boundBottom - this.boundTop))) + 0.5d);
        }
        // Keeps the untouched starting matrix before any concatMatrix call.
        this.baseMatrix[0] = this.deviceMatrix[0];
        this.baseMatrix[1] = this.deviceMatrix[1];
        this.baseMatrix[2] = this.deviceMatrix[2];
        this.baseMatrix[3] = this.deviceMatrix[3];
        this.baseMatrix[4] = this.deviceMatrix[4];
        this.baseMatrix[5] = this.deviceMatrix[5];
        // Same rounding as concatMatrix: the first four entries are rounded half away from zero,
        // and the translation is truncated.
        this.scaledMatrix[0] = this.deviceMatrix[0] >= 0.0f ? (int) ((this.deviceMatrix[0] * 100.0f) + 0.5d) : (int) ((this.deviceMatrix[0] * 100.0f) - 0.5d);
        this.scaledMatrix[1] = this.deviceMatrix[1] >= 0.0f ? (int) ((this.deviceMatrix[1] * 100.0f) + 0.5d) : (int) ((this.deviceMatrix[1] * 100.0f) - 0.5d);
        this.scaledMatrix[2] = this.deviceMatrix[2] >= 0.0f ? (int) ((this.deviceMatrix[2] * 100.0f) + 0.5d) : (int) ((this.deviceMatrix[2] * 100.0f) - 0.5d);
        this.scaledMatrix[3] = this.deviceMatrix[3] >= 0.0f ? (int) ((this.deviceMatrix[3] * 100.0f) + 0.5d) : (int) ((this.deviceMatrix[3] * 100.0f) - 0.5d);
        this.scaledMatrix[4] = (int) (this.deviceMatrix[4] * 100.0f);
        this.scaledMatrix[5] = (int) (this.deviceMatrix[5] * 100.0f);
        this.fillResources = new DeviceGrayColorSpace();
        this.strokeResources = new DeviceGrayColorSpace();
        this.fillKey = new FunctionStack();
        this.strokeKey = new FunctionStack();
        this.clipShape = null;
        this.maskShape = null;
        this.blendMode = 0;
        this.alphaFill = 1.0d;
        this.alphaStroke = 1.0d;
        this.visible = false;
        this.clipping = false;
        this.sections[3] = null;
        this.sections[2] = null;
        this.sections[1] = null;
        this.sections[0] = null;
        this.zoomPercent = 100.0f;
        this.dashPattern = null;
        this.dashPhase = 0.0f;
        // Starts with gray color spaces, full opacity, line cap 1, miter limit 10, an identity
        // text matrix and an empty path.
        this.lineCap = 1;
        this.lineJoin = 0;
        this.lineStyle = 0;
        this.miterLimit = 10.0f;
        this.outlined = false;
        this.font = null;
        this.fontSize = 0.0f;
        this.transform[0] = 1.0f;
        this.transform[1] = 0.0f;
        this.transform[2] = 0.0f;
        this.transform[3] = 1.0f;
        this.transform[4] = 0.0f;
        this.transform[5] = 0.0f;
        this.characterSpacing = 0.0f;
        this.wordSpacing = 0.0f;
        this.textScale = 1.0f;
        this.textRise = 0.0f;
        this.leading = 0.0f;
        this.renderMode = 0;
        this.path = new PathState();
        this.posY = 0.0f;
        this.posX = 0.0f;
        this.originY = 0.0f;
        this.originX = 0.0f;
        // The first clip rectangle is the whole page: 122400 by pageHeight gives 1224 across.
        this.bounds = new FloatRect(0.0f, 0.0f, ((float) this.pageWidth) / 100.0f, ((float) this.pageHeight) / 100.0f);
        this.original = null;
    }

    /**
     * Leaves the color spaces, keys, path and bounds null; it is meant to be filled in, as clone
     * does.
     */
    public GraphicsState() {
    }

    /**
     * Closes the path before reading its current point, so the position reflects the point after
     * closing.
     */
    public void syncPositionFromPath() {
        this.path.close();
        this.posX = this.path.getCurrentX();
        this.posY = this.path.getCurrentY();
    }
}
