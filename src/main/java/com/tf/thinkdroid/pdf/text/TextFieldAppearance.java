/*
 * Builds the look of a text form field, including comb fields, from its widget annotation.
 * layoutText turns the display value into FillOp runs and CharCell blocks. buildDrawables adds
 * those runs and any comb separator paths to the base drawables, and createAppearance writes the
 * annotation's FillOp children and the grid lines as content-stream operators. The state shared
 * between these is fontInfo, blocks and gridLines. gridLines is filled only by createGridBlocks
 * during buildDrawables, so comb output in writeBorder and createAppearance depends on
 * buildDrawables having run first. When the widget's font size is zero, autoSize is set and
 * layoutText shrinks fontInfo and lays out again until the text fits.
 */
package com.tf.thinkdroid.pdf.text;


import android.graphics.Path;
import android.util.Pair;

import com.tf.thinkdroid.pdf.blocker.CharCell;
import com.tf.thinkdroid.pdf.pdf.PdfFont;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.render.FillOp;
import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.PathObject;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.RenderStateKey;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class TextFieldAppearance extends CheckBoxAppearance {
    /**
     * Current form font; layoutText replaces it on each auto-size retry, so code reading it after
     * layout sees the final size.
     */
    public FormFont fontInfo;
    /**
     * Set when the widget's font size is zero; turns on the shrink-and-retry loop at the end of
     * layoutText.
     */
    public boolean autoSize;
    /**
     * Bit flags read by the align methods: 1 centres each line horizontally, 2 right-aligns it, 16
     * centres the text vertically; the field's -1 becomes 0, which leaves lines at the left and
     * top.
     */
    public int alignment;
    /**
     * When true, layout grows the annotation's height through expandBounds instead of letting
     * lines run past the bottom.
     */
    public boolean expandable;
    /**
     * One CharCell per laid-out character in layout order, linked through prev and next; alignRun
     * expects each run's cells to be the last ones appended.
     */
    public Vector blocks;
    /**
     * Comb separator endpoints, two Pair entries per separator, measured from the corner inset by
     * half the border width; null until buildDrawables builds a comb grid.
     */
    public List gridLines;

    public TextFieldAppearance(WidgetAnnotation widget) {
        super(widget);

        this.blocks = new Vector();
        FormField f = widget.getField();
        int align = f.getEffectiveAlignment();
        this.alignment = align == -1 ? 0 : align;
        float fontSize = widget.getFontSize();
        // A zero size means auto-size: start from a size derived from the text box and let
        // layoutText shrink it later.
        if (fontSize == 0.0f) {
            this.autoSize = true;
            fontSize = this.computeDefaultFontSize();
        }

        // fontInfo is still null here, so createFontInfo resolves the font by name instead of
        // reusing a current one.
        this.fontInfo = this.createFontInfo(widget.getFontName(), fontSize, widget.getFontColor().toArgb());
    }

    @Override
    public String getName() {
        // Returns the base name of the resolved font data, not the font name stored on the
        // annotation.
        return this.fontInfo.renderFont.font.baseName;
    }

    @Override
    public AppearanceStream createAppearance(DataOutputStream out) throws IOException {
        AppearanceStream stream = new AppearanceStream();
        stream.value = this.annotation.getFontName();
        this.writeBorder(out);
        out.writeBytes("/Tx BMC\n");
        out.writeBytes("q\n");
        float lineWidth = this.annotation.getBorderWidth();
        XYRect bounds = this.annotation.getBounds();
        // Clip origin is inset by one border width; the size written next subtracts two widths,
        // one per side.
        out.writeBytes(PdfUtils.formatTrimmedFloat(lineWidth, 4));
        out.write(32);
        out.writeBytes(PdfUtils.formatTrimmedFloat(lineWidth, 4));
        out.write(32);
        // pageRotation is treated as the rotation angle here and below; for any non-zero value the
        // clip width and height are swapped. Bounds are in hundredths, e.g. width 20000 with line
        // width 1 gives 200 - 2 = 198.
        if (this.annotation.pageRotation == 0) {
            out.writeBytes(PdfUtils.formatTrimmedFloat((float)bounds.width / 100.0f - lineWidth * 2.0f, 4));
            out.write(32);
            out.writeBytes(PdfUtils.formatTrimmedFloat((float)bounds.height / 100.0f - lineWidth * 2.0f, 4));
        } else {
            out.writeBytes(PdfUtils.formatTrimmedFloat((float)bounds.height / 100.0f - lineWidth * 2.0f, 4));
            out.write(32);
            out.writeBytes(PdfUtils.formatTrimmedFloat((float)bounds.width / 100.0f - lineWidth * 2.0f, 4));
        }

        out.writeBytes(" re\n");
        // W followed by n makes the rectangle the clipping path without painting it.
        out.writeBytes("W\n");
        out.writeBytes("n\n");
        this.writePrefix(out);
        // currentColor is passed to writeRunPrefix for each non-comb run and replaced by its
        // result; here that hook returns it unchanged.
        int currentColor = this.annotation.getFontColor().toArgb();
        out.writeBytes(PdfUtils.colorOperatorLegacy(this.annotation.getFontColor(), false));
        out.write(10);
        out.writeBytes("BT\n");
        out.writeBytes("/");
        out.writeBytes(stream.value);
        out.write(32);
        // The Tf size is fontInfo.size, which after an auto-size layout is the shrunk size.
        out.writeBytes(PdfAnnotation.formatFloat(this.fontInfo.size, 2));
        out.writeBytes(" Tf\n");
        int ascent = this.fontInfo.getAscent();
        // Extra leading on top of the ascent; with spacing 1.2 and ascent 50 it is (int)(50 * 0.2)
        // = 10.
        int lineSkip = (int)(ascent * (this.getLineSpacing() - 1.0F));
        PdfAnnotation annot = this.annotation;
        int rotation = annot.pageRotation;
        int x;
        int y;
        // Starting point for the relative Td moves: 90 uses the right edge, 270 or -90 uses y plus
        // height, any other rotation the plain bounds origin.
        if (rotation == 90) {
            x = bounds.x + bounds.width;
            y = bounds.y;
        } else if (rotation != 270 && rotation != -90) {
            x = bounds.x;
            y = bounds.y;
        } else {
            x = bounds.x;
            y = bounds.y + bounds.height;
        }

        Vector children = annot.getAnnotChildren();
        int n = children.size();

        for(int i = 0; i < n; ++i) {
            GraphicElement element = (GraphicElement)children.elementAt(i);
            if (element instanceof FillOp) {
                FillOp fillOp = (FillOp)element;
                // Run height scaled by 24 (0.24 * 100) into the same hundredth units as the
                // bounds; for example a run height of 50 gives 1200.
                float fontSize = fillOp.bounds.height * 0.24F * 100.0F;
                String text = PdfUtils.toPdfString(new String(fillOp.getChars()), this.fontInfo.getRenderedFont(), false);
                // Comb layout: each character gets its own Td and Tj so it lands in its cell;
                // otherwise the whole run is written as one Tj.
                if (this.gridLines != null && this.gridLines.size() > 0) {
                    int[] offsets = fillOp.getPositions();
                    // The first move centres the glyph vertically in the space left after
                    // fontSize, using the width when the page is rotated; yy becomes 0 afterwards
                    // so later glyphs stay on the same line.
                    float yy = ((this.annotation.pageRotation != 0 ? bounds.width : bounds.height) - fontSize) / 2.0F;

                    float xDif = 0.0F;
                    float xx;
                    // positions holds x,y pairs, so there are length/2 glyphs. Each Td is relative
                    // to the previous glyph, hence subtracting xDif: x offsets 10 and 30 from a
                    // run x of 0 give moves of 240 and then 480.
                    for(int j = 0; j < offsets.length / 2; ++j) {
                        xx = (float)offsets[j * 2];
                        xx -= (float)fillOp.bounds.x;
                        xx *= 0.24F;
                        xx *= 100.0F;
                        out.writeBytes(PdfAnnotation.formatRatio((int)(xx - xDif), 4, 100));
                        out.write(32);
                        out.writeBytes(PdfAnnotation.formatRatio((int)yy, 4, 100));
                        out.writeBytes(" Td\n");
                        String current = PdfUtils.toPdfString(String.valueOf(fillOp.getChars()[j]), this.fontInfo.getRenderedFont(), false);
                        out.writeBytes(current);
                        out.writeBytes(" Tj\n");
                        yy = 0.0F;
                        xDif = xx;
                    }
                } else {
                    // Hook before each run; its result becomes the colour passed for the next run.
                    currentColor = this.writeRunPrefix(fillOp, currentColor, out);
                    XYRect runBounds = fillOp.bounds;
                    int top = runBounds.y;
                    // Baseline is the run top plus ascent plus leading, falling back to top plus
                    // ascent when it would pass the run bottom. For example top 0, ascent 50,
                    // leading 10 and height 55 give 60 > 55, so 50 is used.
                    int yPos = top + ascent + lineSkip;
                    if (yPos > runBounds.height + top) {
                        yPos = top + ascent;
                    }

                    // The first glyph's x and the chosen baseline are turned into page coordinates
                    // so the Td below can be a delta from the previous point.
                    Point2 point = this.annotation.document.getDocument().toPagePoint(fillOp.positions[0], yPos, this.annotation.getPageIndex());
                    int xNew = point.x;
                    int yNew = point.y;
                    int runRotation = this.annotation.pageRotation;
                    // Deltas are rotated into text space: at 90 the y delta becomes the x move and
                    // the reversed x delta the y move; at 270 or -90 the roles swap the other way.
                    if (runRotation == 90) {
                        out.writeBytes(PdfAnnotation.formatRatio(yNew - y, 4, 100));
                        out.write(32);
                        out.writeBytes(PdfAnnotation.formatRatio(x - xNew, 4, 100));
                    } else if (runRotation != -90 && runRotation != 270) {
                        out.writeBytes(PdfAnnotation.formatRatio(xNew - x, 4, 100));
                        out.write(32);
                        out.writeBytes(PdfAnnotation.formatRatio(yNew - y, 4, 100));
                    } else {
                        out.writeBytes(PdfAnnotation.formatRatio(y - yNew, 4, 100));
                        out.write(32);
                        out.writeBytes(PdfAnnotation.formatRatio(xNew - x, 4, 100));
                    }

                    out.writeBytes(" Td\n");
                    out.writeBytes(text);
                    out.writeBytes(" Tj\n");
                    // Td is relative, so the next run's move is measured from this run's point.
                    y = yNew;
                    x = xNew;
                }
            }
        }

        out.writeBytes("ET\n");
        out.writeBytes("Q\n");
        out.writeBytes("EMC\n");
        return stream;
    }

    @Override
    public void writeBorder(DataOutputStream out) throws IOException {
        super.writeBorder(out);
        float lineWidth = this.annotation.getBorderWidth();
        RgbColor color = this.annotation.getColor();
        List lines = this.gridLines;
        if (lines != null && lines.size() > 0 && lineWidth > 0.0F && color.isOpaque()) {
            Iterator i = this.gridLines.iterator();

            // Grid lines are stored as pairs: the start and the end point of each comb separator.
            while (i.hasNext()) {
                Pair p1 = (Pair) i.next();
                float x = (Float) p1.first;
                float y1 = (Float) p1.second;
                // Two entries are consumed per separator; both share the same x, so only the
                // second entry's y is read.
                Pair p2 = (Pair) i.next();
                float y2 = (Float) p2.second;
                // Same factor of 24 as the glyph offsets in createAppearance, so formatRatio's
                // division by 100 lines them up.
                x *= 0.24F;
                x *= 100.0F;
                y1 *= 0.24F;
                y1 *= 100.0F;
                y2 *= 0.24F;
                y2 *= 100.0F;
                // Each separator is drawn from its y2 end to its y1 end.
                Object[] args = new Object[]{PdfAnnotation.formatRatio((int)x, 4, 100), PdfAnnotation.formatRatio((int)y2, 4, 100)};
                String line = String.format("%s %s m\n", args);
                out.writeBytes(line);
                args = new Object[]{PdfAnnotation.formatRatio((int)x, 4, 100), PdfAnnotation.formatRatio((int)y1, 4, 100)};
                line = String.format("%s %s l\n", args);
                out.writeBytes(line);
            }

            out.writeBytes("s\n");
        }

    }

    @Override
    public Vector buildDrawables(XYRect bounds, int rotation, boolean scaled) {
        Vector elements = super.buildDrawables(bounds, rotation, scaled);
        RgbColor color = this.annotation.getColor();
        FormField field = this.annotation.getField();
        if (field.isComb() && color.isOpaque()) {
            int borderStyle = this.annotation.getBorderStyle();
            if (borderStyle == 1 || borderStyle == 2 || borderStyle == 0) {
                // A fresh list on every build keeps repeated builds from piling up duplicate
                // separators for writeBorder.
                this.gridLines = new ArrayList();
                Vector grid = this.createGridBlocks(bounds, rotation);
                Enumeration i = grid.elements();

                while (i.hasMoreElements()) {
                    Object next = i.nextElement();
                    elements.addElement(next);
                }
            }
        }

        String text = this.annotation.getDisplayValue();
        if (text != null) {
            Vector runs = this.layoutText();

            FillOp o;
            // Appends every run returned by layoutText in order, after the grid paths.
            for(Iterator it = runs.iterator(); it.hasNext(); elements.addElement(o)) {
                o = (FillOp)it.next();
            }
        }

        return elements;
    }

    /**
     * Appends a cell covering x to x + width and y to y + size, with its baseline at the bottom,
     * and links it to the last cell. Each cell after the first gets extra one higher than the
     * previous cell's.
     */
    public final void addCharBlock(int x, int y, int width, int size, char code, char glyph, FillOp run) {
        CharCell cell = new CharCell(x, y, x + width, y + size, y + size, code, glyph, run);
        if (!this.blocks.isEmpty()) {
            CharCell prev = (CharCell)this.blocks.lastElement();
            cell.prev = prev;
            if (prev != null) {
                prev.next = cell;
                cell.extra = prev.extra + 1;
            }
        }

        this.blocks.add(cell);
    }

    /**
     * Shifts one finished run sideways. width is the run's right end x, so rw is the text width
     * measured from bounds.x; bit 1 adds half the space left over, bit 2 all of it. Bounds x 10
     * and width 100 with an end at 60.4 give rw 50 and a centring shift of 25.
     */
    public void alignRun(FillOp run, XYRect bounds, float width) {
        int rw;
        int align;
        if ((this.alignment & 1) != 0) {
            rw = (int)((float)width + 0.5F) - bounds.x;
            align = (bounds.width - rw) / 2;
            int n = run.getPositionCount();
            int[] points = run.positions;

            // Only even indexes, the x values, move.
            for(int i = 0; i < n; i += 2) {
                points[i] += align;
            }

            int nblocks = n / 2;
            // The run's n/2 cells are taken to be the last ones in blocks, so this must be called
            // right after they are appended.
            int pos = this.blocks.size() - nblocks;
            this.shiftBlockRange(pos, nblocks, align, 0);
        } else if ((this.alignment & 2) != 0) {
            rw = (int)((float)width + 0.5F) - bounds.x;
            align = bounds.width - rw;
            int n = run.getPositionCount();
            int[] points = run.positions;

            for(int i = 0; i < n; i += 2) {
                points[i] += align;
            }

            int nblocks = n / 2;
            int pos = this.blocks.size() - nblocks;
            this.shiftBlockRange(pos, nblocks, align, 0);
        }

    }

    /**
     * With bit 16, moves every run's y values and every block down by half of the bounds height
     * left after one ascent; bounds height 100 and ascent 40 give a shift of 30.
     */
    public void alignVertically(Vector runs, XYRect bounds, float height) {
        if ((this.alignment & 16) != 0) {
            int size = this.fontInfo.getAscent();
            int space = bounds.height - size;
            int align = space / 2;

            for (FillOp op : (Vector<FillOp>) runs) {
                int n = op.getPositionCount();
                int[] points = op.positions;

                for(int i = 1; i < n; i += 2) {
                    points[i] += align;
                }
            }

            this.shiftBlocks(0, align);
        }

    }

    /**
     * Starts at 70% of the text box height in points (0.24 per unit), floored at 4. If the width,
     * divided by maxLength for comb fields, is below the height, 75% of that width is used
     * instead, and that rule runs after the floor. Field type 3 or flag 4096 caps the size at 12.
     * A box of 100 by 400 units gives height 24 and size 16.8, or 12 when capped.
     */
    public float computeDefaultFontSize() {
        XYRect bounds = this.getTextBounds();
        float height = (float)bounds.height * 0.24F;
        float width = (float)bounds.width * 0.24F;
        float fontSize = 0.7F * height;
        if (fontSize < 4.0F) {
            fontSize = 4.0F;
        }

        FormField field = this.annotation.getField();
        if (field.isComb()) {
            width /= (float)field.getMaxLength();
        }

        if (width < height) {
            fontSize = width * 0.75F;
        }

        if ((field.getFieldType() == 3 || field.hasFlag(4096)) && fontSize > 12.0F) {
            fontSize = 12.0F;
        }

        return fontSize;
    }

    /**
     * Scales the current size by room over measured extent; size 12, room 200 and text 300 give 8.
     */
    public float scaleFontSize(int maxWidth, int textWidth) {
        return this.fontInfo.size * maxWidth / textWidth;
    }

    /**
     * Resolves font data in this order: the current font when the name is unchanged, then a font
     * the page renderer already loaded, then the annotation's font resource loaded through its
     * encryptor. If all of these fail, a standard font is made from the name alone.
     */
    public FormFont createFontInfo(String name, float sizeNew, int colorNew) {
        PageRenderer renderer = this.annotation.document.getDocument();
        PdfFont fontData;
        if (this.fontInfo != null && this.fontInfo.getName().equals(name)) {
            fontData = this.fontInfo.renderFont.font;
        } else {
            RenderStateKey font = renderer.getLoadedFont(name);
            if (font != null) {
                fontData = font.font;
            } else {
                PdfObject fontObj = this.annotation.findFont(name);
                if (fontObj != null) {
                    ObjectRef ref = (ObjectRef)fontObj.getValue();
                    fontData = FormFont.loadFont(this.annotation.encryptor, ref, name);
                } else {
                    fontData = null;
                }
            }
        }

        if (fontData != null) {
            return FormFont.create(fontData, sizeNew, colorNew, renderer);
        }
        return FormFont.createStandard(name, sizeNew, colorNew, renderer);
    }

    /**
     * When blocks is null, asks the annotation to rebuild and still returns an empty vector if
     * that rebuild did not set it.
     */
    public Vector getBlocks() {
        if (this.blocks == null) {
            this.annotation.rebuildChildren();
            if (this.blocks == null) {
                this.blocks = new Vector();
            }
        }

        return this.blocks;
    }

    public int getLineHeight() {
        return this.fontInfo.getSize();
    }

    /**
     * Padding is 1.5 times the border width for border styles other than 3 and 4, or 0 when the
     * colour is not opaque. Styles 3 and 4 double it regardless of colour, so a width of 2 gives 3
     * or 6.
     */
    public int getHorizontalPadding() {
        return this.annotation.getBorderStyle() != 4 && this.annotation.getBorderStyle() != 3 ? (!this.annotation.getColor().isOpaque() ? 0 : (int)(1.5F * this.annotation.getWidthPoints())) : (int)(2.0F * (1.5F * this.annotation.getWidthPoints()));
    }

    public float getLineSpacing() {
        return 1.2F;
    }

    /**
     * layoutText uses this value as the per-line advance and inside the baseline offset.
     */
    public int getBaseline() {
        return this.fontInfo.scaleToPixels(0);
    }

    /**
     * The annotation's scaled rectangle shrunk by the padding on every side; width 200 with
     * padding 3 leaves 194.
     */
    public XYRect getTextBounds() {
        XYRect bounds = this.annotation.getScaledRect();
        int xPadding = this.getHorizontalPadding();
        int yPadding = this.getVerticalPadding();
        return new XYRect(bounds.x + xPadding, bounds.y + yPadding, bounds.width - xPadding * 2, bounds.height - yPadding * 2);
    }

    /**
     * Same rule as getHorizontalPadding.
     */
    public int getVerticalPadding() {
        return this.annotation.getBorderStyle() != 4 && this.annotation.getBorderStyle() != 3 ? (!this.annotation.getColor().isOpaque() ? 0 : (int)(1.5F * this.annotation.getWidthPoints())) : (int)(2.0F * (1.5F * this.annotation.getWidthPoints()));
    }

    /**
     * Splits the box into maxLength equal cells and makes one vertical path per inner boundary,
     * maxLength - 1 in all, inset by half the border width. Width 100, border 2 and maxLength 4
     * give a step of 24.5, so separators sit at x + 1 + 24.5, + 49 and + 73.5.
     */
    public Vector createGridBlocks(XYRect bounds, int rotation) {
        Vector paths = new Vector();
        float lw = this.annotation.getWidthPoints();
        float lw2 = lw / 2.0F;
        float x1 = (float)bounds.x + lw2;
        float y1 = (float)bounds.y + lw2;
        float x2 = (float)(bounds.x + bounds.width - 1) - lw2;
        float y2 = (float)(bounds.y + bounds.height - 1) - lw2;
        XYRect transformedBounds = PdfUtils.computeBounds(bounds.x, bounds.y, x2, y2, lw2);
        int color = this.annotation.getColor().toArgb();
        int n = this.annotation.getField().getMaxLength();
        float xFrac = ((float)bounds.width - lw) / (float)n;

        for(int i = 0; i < n - 1; ++i) {
            x1 += xFrac;
            Path path = new Path();
            path.moveTo(x1, y1);
            path.lineTo(x1, y2);
            path.close();
            PathObject p = new PathObject(transformedBounds, color, lw, path, 2, 1, null, null, null);
            paths.addElement(p);
            // Endpoints are stored relative to the inset corner, the form in which writeBorder
            // writes them into the appearance stream.
            this.gridLines.add(new Pair(x1 - ((float)bounds.x + lw2), y1 - ((float)bounds.y + lw2)));
            this.gridLines.add(new Pair(x1 - ((float)bounds.x + lw2), y2 - ((float)bounds.y + lw2)));
        }

        return paths;
    }

    /**
     * Empty hook called after the clip and before the text colour in createAppearance.
     */
    public void writePrefix(DataOutputStream out) throws IOException {
    }

    /**
     * Hook called before each non-comb run; the colour it returns is passed to the next call.
     */
    public int writeRunPrefix(FillOp run, int currentColor, DataOutputStream out) throws IOException {
        return currentColor;
    }

    /**
     * Lays the display value out into FillOp runs, one per line, and refills blocks with one
     * CharCell per character. Lines break only when addChunk is set, at a newline or when a glyph
     * would pass the right edge. The break comes after the last space or newline, or else before
     * the overflowing glyph.
     */
    public Vector layoutText() {
        Vector runs = new Vector();
        String text = this.annotation.getDisplayValue();
        if (text != null) {
            // Widths come from the encoded chars but glyphs are read from text by the same index,
            // so text must have at least encoded.length characters.
            char[] encoded = this.fontInfo.encodeText(text, true);
            int n = encoded.length;
            char[] codes = new char[n];
            char[] mapped = new char[n];
            int[] position = new int[n];
            boolean addChunk;
            if (!this.annotation.getField().hasFlag(4096) && this.annotation.getField().getFieldType() != 3) {
                addChunk = false;
            } else {
                addChunk = true;
            }

            // Comb fields centre each glyph in an equal cell of width (rect.width - lw) /
            // maxLength.
            boolean breakingText = this.annotation.getField().isComb();
            int color = this.annotation.getFontColor().toArgb();
            int lw;
            if (this.annotation.getColor().isOpaque()) {
                lw = this.annotation.getWidthPoints();
            } else {
                lw = 0;
            }

            XYRect b = this.getTextBounds();

            // Lays the text out; with auto-sizing, retries with a smaller font until it fits.
            while(true) {
                // Each pass starts with no blocks, so a retry with a smaller font drops the cells
                // of the previous attempt.
                this.blocks.removeAllElements();
                float[] widths = this.fontInfo.getCharWidths(encoded, 0, n);
                int size = this.getLineHeight();
                int fontBaseline = this.getBaseline();
                int tabWidth;
                // tabWidth holds the top y of the current line: centred in the box when there is
                // no line breaking or the field is multiline, otherwise offset from the top by
                // baseline minus size.
                if (!addChunk || this.annotation.getField().isMultiline()) {
                    tabWidth = b.y + (b.height - size) / 2;
                } else {
                    tabWidth = b.y + (fontBaseline - size);
                }

                // Baseline y of the first line is the line top plus ascent plus the same
                // baseline-minus-size offset.
                int baseline = this.fontInfo.getAscent() + tabWidth + (fontBaseline - size);
                int bottom = tabWidth + size;
                int xPos1 = b.x + (b.width - 1);
                int yPos = b.y + (b.height - 1);
                // First-line overflow: grow the box when expandable, or clamp the baseline for a
                // fixed-size type 2 field with no max length. When the line fits but the baseline
                // lies below its bottom in a type 2 field, the baseline becomes the larger of that
                // bottom and top plus ascent.
                if (bottom > yPos) {
                    if (this.expandable) {
                        yPos = this.expandBounds(bottom, yPos);
                    } else if (!this.autoSize && (this.annotation.getField().getFieldType() == 2 && this.annotation.getMaxLength() == 0)) {
                        baseline = Math.min(Math.min(yPos, bottom), b.y + this.fontInfo.getAscent());
                    }
                } else if (baseline > bottom && this.annotation.getField().getFieldType() == 2) {
                    baseline = Math.max(bottom, b.y + this.fontInfo.getAscent());
                }

                XYRect clipBounds = this.getTextBounds();
                XYRect runBound = new XYRect(b.x, tabWidth, 0, size);
                FillOp run = new FillOp(runBound, this.fontInfo.getRenderedFont());
                run.color = color;
                if (this.annotation.getOpacity() != 100) {
                    run.setFillAlpha((double)this.annotation.getOpacity() / 100.0D);
                    run.setBlendMode(0);
                }

                run.setClipBounds(clipBounds);
                float xPos = (float)b.x;
                XYRect rect = this.annotation.getScaledRect();
                int next = 0;
                int index = 0;
                int lastBreak = -1;
                float xDiff = 0.0F;
                float cellWidth = 0.0F;
                float avgWidth = -1.0F;
                // Comb layout starts half a border width in; each glyph is then shifted by half
                // the spare space of its cell.
                if (breakingText) {
                    cellWidth = ((float)rect.width - lw) / (float)this.annotation.getField().getMaxLength();
                    int halfPad = lw / 2;
                    xPos += (float)halfPad;
                }

                while(index < n) {
                    char ch = text.charAt(index);
                    float width = widths[index];
                    // Zero-width glyphs take the average width, computed at most once per pass.
                    if (width == 0.0F) {
                        if (avgWidth == -1.0F) {
                            avgWidth = this.fontInfo.getAverageWidth(widths);
                        }

                        width = avgWidth;
                    }

                    if (breakingText) {
                        xDiff = (cellWidth - width) / 2.0F;
                        xPos += xDiff;
                    }

                    codes[index] = ch;
                    mapped[index] = this.fontInfo.mapChar(ch);
                    // Rounded to the nearest unit, so 12.6 becomes 13.
                    position[index] = (int)(xPos + 0.5F);
                    boolean blast;
                    if (ch == '\n') {
                        lastBreak = index;
                        blast = true;
                    } else {
                        if (ch == ' ') {
                            lastBreak = index;
                        }
                        blast = false;
                    }

                    float nextX = xPos + width;
                    // Passing xPos1, the last inner column, forces a break.
                    if (nextX > (float)xPos1) {
                        blast = true;
                    }

                    // Without addChunk everything stays on one line, overflowing or not.
                    if (!addChunk) {
                        blast = false;
                    }

                    // index > 0 keeps a lone first glyph that overflows from making an empty line,
                    // while a leading newline still breaks.
                    if (blast && (index > 0 || ch == '\n')) {
                        // With no space or newline on the line, break before the overflowing glyph
                        // but keep at least the glyph at next so the loop always advances. With
                        // next 0 and an overflow at index 5, the line ends at 4 and resumes at 5.
                        if (lastBreak == -1) {
                            --index;
                            lastBreak = Math.max(index, next);
                        }

                        for(int i = next; i <= lastBreak; ++i) {
                            if (codes[i] == '\n') {
                                // A newline is drawn as a space and gets a zero-width cell.
                                run.appendGlyph(' ', ' ', position[i], baseline);
                                this.addCharBlock(position[i], tabWidth, 0, size, codes[i], mapped[i], run);
                            } else {
                                run.appendGlyph(codes[i], mapped[i], position[i], baseline);
                                float rwidth = widths[i];
                                if (rwidth == 0.0F) {
                                    rwidth = avgWidth;
                                }

                                this.addCharBlock(position[i], tabWidth, (int)(rwidth + 0.5F), size, codes[i], mapped[i], run);
                            }
                        }

                        // The line ends at the last kept glyph's start plus its width, which is
                        // zero for a newline; setExtent and alignRun both use this end.
                        float endWidth = codes[lastBreak] == '\n' ? 0.0F : (widths[lastBreak] == 0.0F ? avgWidth : widths[lastBreak]);
                        xPos = (float)position[lastBreak] + endWidth;
                        run.setExtent((int)(xPos + 1.0F), (int)(this.fontInfo.size + 0.5F) + tabWidth);
                        runs.addElement(run);
                        this.alignRun(run, b, xPos);
                        // The next line starts at the left edge and one baseline step lower.
                        xPos = (float)b.x;
                        baseline += fontBaseline;
                        tabWidth += fontBaseline;
                        bottom += fontBaseline;
                        if (bottom > yPos && this.expandable) {
                            yPos = this.expandBounds(bottom, yPos);
                            clipBounds = this.getTextBounds();
                        }

                        runBound = new XYRect(b.x, tabWidth, 0, this.fontInfo.getSize());
                        run = new FillOp(runBound, this.fontInfo.getRenderedFont());
                        run.color = color;
                        run.setClipBounds(clipBounds);
                        if (this.annotation.getOpacity() != 100) {
                            run.setFillAlpha((double)this.annotation.getOpacity() / 100.0D);
                            run.setBlendMode(0);
                        }

                        // Resume just after the break point; characters scanned past it are laid
                        // out again on the new line.
                        index = lastBreak + 1;
                        next = index;
                        lastBreak = -1;
                    } else {
                        ++index;
                        // The trailing half of this cell's spare space is added, so each comb
                        // glyph fills exactly cellWidth: half the spare space, the glyph, then the
                        // other half.
                        if (breakingText && index < n) {
                            nextX += xDiff;
                        }

                        xPos = nextX;
                    }
                }

                // Flush the remaining characters as the last line, with the same newline and width
                // rules.
                if (next < n) {
                    if (bottom > yPos && this.expandable) {
                        yPos = this.expandBounds(bottom, yPos);
                        run.setClipBounds(this.getTextBounds());
                    }

                    int endIdx = n - 1;

                    for(int i = next; i <= endIdx; ++i) {
                        if (codes[i] == '\n') {
                            run.appendGlyph(' ', ' ', position[i], baseline);
                            this.addCharBlock(position[i], tabWidth, 0, size, codes[i], mapped[i], run);
                        } else {
                            run.appendGlyph(codes[i], mapped[i], position[i], baseline);
                            float rwidth = widths[i];
                            if (rwidth == 0.0F) {
                                rwidth = avgWidth;
                            }

                            this.addCharBlock(position[i], tabWidth, (int)(rwidth + 0.5F), size, codes[i], mapped[i], run);
                        }
                    }

                    run.setExtent((int)(xPos + 1.0F), tabWidth + (int)(this.fontInfo.size + 0.5F));
                    runs.addElement(run);
                    this.alignRun(run, b, xPos);
                }

                this.alignVertically(runs, b, bottom);
                // A fixed-size font keeps the first layout even when it overflows.
                if (!this.autoSize) {
                    return runs;
                }

                XYRect lastBounds = run.bounds;
                // Auto-size retry checks only the last run. If it passes the right edge, the size
                // shrinks by the width ratio; if the lines end below the box, it shrinks by height
                // / (height + overflow). Height 100 with overflow 25 gives size times 0.8. The
                // loop returns once neither case holds.
                if (lastBounds.x + (lastBounds.width - 1) > xPos1) {
                    runs.removeAllElements();
                    this.fontInfo = this.createFontInfo(this.annotation.getFontName(), this.scaleFontSize(b.width, lastBounds.width), color);
                } else {
                    if (bottom <= yPos) {
                        return runs;
                    }

                    runs.removeAllElements();
                    String fontName = this.annotation.getFontName();
                    int height = b.height;
                    this.fontInfo = this.createFontInfo(fontName, this.scaleFontSize(height, bottom - yPos + height), color);
                }
            }
        }

        return runs;
    }

    /**
     * Grows the annotation's scaled rectangle by the overflow and stores it back, returning the
     * new bottom limit for the caller's yPos.
     */
    public final int expandBounds(int yPosNew, int yPos) {
        XYRect rect = this.annotation.getScaledRect();
        rect.height += yPosNew - yPos;
        this.annotation.setBoundsRect(rect);
        yPos = yPosNew;
        return yPos;
    }

    /**
     * Moves every block by dx and dy, keeping left/right, top/bottom and baseline together.
     */
    public void shiftBlocks(int dx, int dy) {
        Vector b = this.getBlocks();
        Enumeration en = b.elements();

        while(en.hasMoreElements()) {
            CharCell cc = (CharCell)en.nextElement();
            cc.left += dx;
            cc.top += dy;
            cc.right += dx;
            cc.bottom += dy;
            cc.baseline += dy;
        }

    }

    /**
     * Same move for the n blocks starting at from; a range past the end makes Vector.elementAt
     * throw.
     */
    public void shiftBlockRange(int from, int n, int dx, int dy) {
        Vector v = this.getBlocks();
        int end = from + n;

        for(int i = from; i < end; ++i) {
            CharCell cc = (CharCell)v.elementAt(i);
            cc.left += dx;
            cc.top += dy;
            cc.right += dx;
            cc.bottom += dy;
            cc.baseline += dy;
        }

    }

    /**
     * Hook for widgets that draw more than their text (a radio button's mark): adds those items for
     * frame, clipped to clip, to array. Plain text fields add none.
     */
    public void addExtraItems(XYRect frame, XYRect clip, Vector array) {
    }
}
