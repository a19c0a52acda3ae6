package com.tf.thinkdroid.pdf.blocker;

import android.graphics.Path;
import android.graphics.Point;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import com.tf.thinkdroid.pdf.text.PdfAnnotation;
import com.tf.thinkdroid.pdf.text.PdfUtils;
import com.tf.thinkdroid.pdf.pdf.LinkAction;
import com.tf.thinkdroid.pdf.pdf.LinkAnnotation;
import com.tf.thinkdroid.pdf.pdf.LinkAnnotations;
import com.tf.thinkdroid.pdf.pdf.PDFEncodedFont;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.pdf.PdfFont;
import com.tf.thinkdroid.pdf.pdf.PdfStringObject;
import com.tf.thinkdroid.pdf.render.FillOp;
import com.tf.thinkdroid.pdf.render.ImageFillItem;
import com.tf.thinkdroid.pdf.render.PathObject;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.ProgressListener;
import com.tf.thinkdroid.pdf.render.RenderStateKey;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Collects the glyphs, rules and images of a page and groups them into
 * segments, lines and blocks. The result is used for text selection, search,
 * link detection and the reflowed page layout.
 */
public class PdfPageTextLayout {
    public static boolean linkifyEnabled;
    // Gujarati, Devanagari, Kannada, Malayalam, Tamil, Bengali, Gurmukhi and Telugu.
    public static final int[][] scriptRanges = {{2688, 2815}, {2304, 2431}, {3200, 3327}, {3328, 3455},
            {2944, 3071}, {2432, 2559}, {2560, 2687}, {3072, 3199}};
    public ImageGroup currentImageGroup;
    public int idCounter;
    public String pageText;
    public Vector charList;
    public Vector hyperlinks;
    public int[] offsetMap;
    public Vector pageLines;
    public Vector pageItems;
    public BandBox firstLine;
    public BandBox lastLine;
    public BandBox currentLine;
    public SegmentChain currentRun;
    public FillOp lastRenderItem;
    public BlockRegion currentBlock;
    public PathGroup currentPathGroup;
    public PageRenderer pdfPage;
    public boolean noGraphics;
    public boolean invertColors;
    public boolean lastWasCjk;
    public boolean hasPlainFont;
    public int pageWidth;
    public int pageHeight;
    public Vector blocks;
    public Vector pathGroups;
    public Vector imageGroups;
    public SlotGrid grid;
    public int activeSelection;
    public boolean hasComplexScript;
    public boolean hasPrimaryScript;

    public PdfPageTextLayout(PageRenderer page, int width, int height) {
        pdfPage = page;
        noGraphics = false;
        invertColors = false;
        lastWasCjk = false;
        hasPlainFont = false;
        pageWidth = width;
        pageHeight = height;
        blocks = new Vector<>(50, 50);
        pathGroups = new Vector<>(50, 50);
        imageGroups = new Vector<>(5, 5);
        grid = new SlotGrid(pageWidth, pageHeight);
        activeSelection = 0;
        hasComplexScript = false;
        hasPrimaryScript = false;
    }

    public static void setLinkifyEnabled(boolean enabled) {
        linkifyEnabled = enabled;
    }

    public Vector getHits(int pageIndex, boolean reflowMode) {
        return collectHits(pageIndex, reflowMode);
    }

    public IntRange getSelectionRange(Point startPoint, Point endPoint, boolean selectAll, boolean reflowMode,
            boolean singleLine, boolean wholeWords) {
        int endY = singleLine ? startPoint.y : endPoint.y;
        Enumeration blockEnum = blocks.elements();
        double startDistance = Double.MAX_VALUE;
        double endDistance = Double.MAX_VALUE;
        BandBox startLine = null;
        BandBox endLine = null;
        CharCell startChar = null;
        CharCell endChar = null;
        int startDx = 0;
        int endOrientation = 0;
        int startOrientation = 0;
        int endDx = 0;
        int endDy = 0;
        int startDy = 0;
        int index = 0;
        while (blockEnum.hasMoreElements()) {
            BlockRegion block = (BlockRegion) blockEnum.nextElement();
            Enumeration elementEnum = block.elements.elements();
            while (elementEnum.hasMoreElements()) {
                Object element = elementEnum.nextElement();
                if (element instanceof BandBox) {
                    BandBox line = (BandBox) element;
                    SegmentChain segment = line.firstSegment;
                    while (segment != null) {
                        CharCell cell = segment.firstChar;
                        while (cell != null) {
                            cell.index = index;
                            int bottom;
                            int hidden;
                            int left;
                            int top;
                            int right;
                            if (reflowMode) {
                                // Flag 0x40 marks a hyphen dropped from the reflowed text.
                                hidden = (cell.flags & 0x40) != 0 ? 1 : 0;
                                left = cell.outLeft;
                                top = cell.outTop;
                                right = cell.outRight;
                                bottom = cell.outBottom;
                            } else {
                                left = cell.left;
                                top = cell.top;
                                right = cell.right;
                                bottom = cell.bottom;
                                hidden = 0;
                            }
                            if (hidden == 0) {
                                int centerX = (left + right) / 2;
                                int centerY = (top + bottom) / 2;
                                if (selectAll) {
                                    if (startChar == null) {
                                        startChar = cell;
                                    } else {
                                        endChar = cell;
                                    }
                                } else {
                                    int startX = startPoint.x;
                                    int startY = startPoint.y;
                                    double distance = Math.sqrt((centerX - startX) * (centerX - startX)
                                            + (centerY - startY) * (centerY - startY));
                                    if (distance < startDistance) {
                                        startDx = startPoint.x - centerX;
                                        startDy = startPoint.y - centerY;
                                        if (reflowMode) {
                                            startOrientation = 0;
                                        } else {
                                            startOrientation = block.orientation;
                                        }
                                        startChar = cell;
                                        startLine = line;
                                    } else {
                                        distance = startDistance;
                                    }
                                    int endX = endPoint.x;
                                    int dy = centerY - endY;
                                    double distanceToEnd = Math.sqrt((centerX - endX) * (centerX - endX) + dy * dy);
                                    if (distanceToEnd < endDistance) {
                                        endDx = endPoint.x - centerX;
                                        endDy = endY - centerY;
                                        if (reflowMode) {
                                            endOrientation = 0;
                                        } else {
                                            endOrientation = block.orientation;
                                        }
                                        endChar = cell;
                                        endDistance = distanceToEnd;
                                        endLine = line;
                                    }
                                    startDistance = distance;
                                }
                            }
                            cell = cell.next;
                            index++;
                        }
                        segment = segment.next;
                        index++;
                    }
                }
            }
        }
        if (startChar != null && endChar != null) {
            int from;
            int to;
            int reversed;
            selection: {
                if (wholeWords) {
                    while (true) {
                        CharCell previous = startChar.prev;
                        if (previous == null || !Character.isLetterOrDigit(previous.ch)) {
                            break;
                        }
                        startChar = startChar.prev;
                    }
                    while (true) {
                        CharCell following = endChar.next;
                        if (following == null || !Character.isLetterOrDigit(following.ch)) {
                            break;
                        }
                        endChar = endChar.next;
                    }
                    from = startChar.index;
                    to = endChar.index;
                    reversed = 0;
                } else if (startChar == endChar) {
                    if (startDx < 0 && endDx > 0 || startDx > 0 && endDx < 0) {
                        from = startChar.index;
                        to = endChar.index;
                    } else {
                        from = -1;
                        to = -1;
                    }
                    reversed = 0;
                } else {
                    to = startChar.index;
                    from = endChar.index;
                    if (to >= from) {
                        if ((endOrientation == 0 && endDx > 0 || endOrientation == 1 && endDy > 0) && from < to) {
                            from++;
                        }
                        if (startOrientation == 0 && startDx < 0) {
                            reversed = 1;
                        } else {
                            reversed = 1;
                            if (startOrientation != 1 || startDy >= 0) {
                                break selection;
                            }
                        }
                        if (to > from) {
                            to--;
                        }
                    } else {
                        if ((startOrientation == 0 && startDx > 0 || startOrientation == 1 && startDy > 0) && to < from) {
                            to++;
                        }
                        if ((endOrientation == 0 && endDx < 0 || endOrientation == 1 && endDy < 0) && from > to) {
                            from--;
                        }
                        int swap = to;
                        to = from;
                        from = swap;
                        reversed = 0;
                    }
                }
            }
            if (singleLine && startLine != null && endLine != null && startLine != endLine) {
                if (reversed == 0) {
                    to = startLine.lastSegment.lastChar.index;
                } else {
                    from = startLine.firstSegment.firstChar.index;
                }
            }
            if (from != -1 && to != -1 && from <= to) {
                return new IntRange(from, to);
            }
        }
        return null;
    }

    public void detectLinks(int pageIndex, ProgressListener listener) {
        linkifyPage(pageIndex, listener);
    }

    public TextFragment findLargestImage(Vector rects, boolean reflowMode) {
        XYRect selection = (XYRect) rects.firstElement();
        Enumeration blockEnum = blocks.elements();
        int largestArea = 0;
        BlockRegion largest = null;
        while (blockEnum.hasMoreElements()) {
            BlockRegion block = (BlockRegion) blockEnum.nextElement();
            if (block.type == 2) {
                int left;
                int top;
                XYRect imageRect = new XYRect(left = block.left, top = block.top, block.right - left, block.bottom - top);
                imageRect.intersect(selection);
                int area = imageRect.width * imageRect.height;
                if (area > largestArea) {
                    largest = block;
                    largestArea = area;
                }
            }
        }
        if (largest != null) {
            Vector result = new Vector<>();
            if (reflowMode) {
                int left;
                int top;
                result.add(new XYRect(left = largest.outLeft, top = largest.outTop, largest.outRight - left,
                        largest.outBottom - top));
            } else {
                int left;
                int top;
                result.add(new XYRect(left = largest.left, top = largest.top, largest.right - left, largest.bottom - top));
            }
            return new TextFragment(result, 1);
        }
        return new TextFragment();
    }

    public TextFragment getTextInRange(IntRange range, boolean withText, boolean reflowMode, boolean mapOffsets) {
        IntRange visual = new IntRange(range.start, range.end);
        if (mapOffsets) {
            int[] map = offsetMap;
            if (map != null) {
                visual.start = map[range.start];
                visual.end = map[range.end];
                visual.normalize();
            }
        }
        StringBuffer text = new StringBuffer(100);
        Vector rects = new Vector<>();
        Vector baselines = new Vector<>();
        Vector orientations = new Vector<>();
        try {
            Vector blockList = blocks;
            if (blockList == null) {
                throw new NullPointerException();
            }
            Enumeration blockEnum = blockList.elements();
            int lastLeft = Integer.MIN_VALUE;
            int lastTop = Integer.MIN_VALUE;
            int index = 0;
            int baseline = 0;
            while (blockEnum.hasMoreElements() && index <= visual.end) {
                BlockRegion block = (BlockRegion) blockEnum.nextElement();
                if (index >= visual.start && withText && text.length() > 0) {
                    text.append('\n');
                }
                Enumeration elementEnum = block.elements.elements();
                XYRect rect = null;
                int spaceNeeded = 0;
                while (elementEnum.hasMoreElements() && index <= visual.end) {
                    Object element = elementEnum.nextElement();
                    if (element instanceof BandBox) {
                        BandBox line = (BandBox) element;
                        SegmentChain segment = line.firstSegment;
                        if (!reflowMode) {
                            baseline = line.baseline;
                            rect = null;
                        }
                        for (; segment != null && index <= visual.end; segment = segment.next, index++) {
                            for (CharCell cell = segment.firstChar; cell != null && index <= visual.end; cell = cell.next, index++) {
                                if (index >= visual.start) {
                                    int hidden;
                                    int bottom;
                                    int top;
                                    int right;
                                    int left;
                                    if (reflowMode) {
                                        hidden = (cell.flags & 0x40) != 0 ? 1 : 0;
                                        int outBottom = cell.outBottom;
                                        int outTop = cell.outTop;
                                        int padding = (outBottom - outTop) / 8;
                                        left = cell.outLeft;
                                        right = cell.outRight;
                                        bottom = outBottom + padding;
                                        top = outTop - padding;
                                    } else {
                                        left = cell.left;
                                        top = cell.top;
                                        right = cell.right;
                                        bottom = cell.bottom;
                                        hidden = 0;
                                    }
                                    if (hidden == 0) {
                                        int newLine;
                                        if (!reflowMode) {
                                            int cellBaseline = cell.baseline;
                                            if (baseline - cellBaseline > 37) {
                                                baseline = cellBaseline;
                                                newLine = 1;
                                            } else {
                                                newLine = 0;
                                            }
                                        } else {
                                            newLine = 0;
                                        }
                                        if (rect != null && newLine == 0 && (!reflowMode || left >= lastLeft && top >= lastTop)) {
                                            int min = Math.min(rect.y, top);
                                            int max = Math.max(rect.y + rect.height, bottom);
                                            rect.y = min;
                                            rect.height = max - min;
                                            rect.width = right - rect.x;
                                        } else {
                                            int height;
                                            rect = new XYRect(left, top, right - left, height = bottom - top);
                                            rects.add(rect);
                                            if (reflowMode) {
                                                baseline = top + height * 3 / 4;
                                            }
                                            baselines.add(Integer.valueOf(baseline));
                                            orientations.add(Integer.valueOf(block.orientation));
                                        }
                                        if (withText) {
                                            if (spaceNeeded != 0) {
                                                text.append(' ');
                                            }
                                            text.append(cell.ch);
                                            spaceNeeded = cell == segment.lastChar ? 1 : 0;
                                        }
                                        lastLeft = left;
                                        lastTop = top;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        if (rects.size() > 0) {
            return new TextFragment(rects, baselines, orientations, toLogicalText(text.toString(), false), 1);
        }
        return new TextFragment();
    }

    public TextFragment getTextInRects(Vector selection, boolean withText, boolean reflowMode) {
        int selectionCount = selection.size();
        StringBuffer text = new StringBuffer(100);
        Vector rects = new Vector<>();
        Vector baselines = new Vector<>();
        Vector orientations = new Vector<>();
        Enumeration blockEnum = blocks.elements();
        int lastLeft = Integer.MIN_VALUE;
        int lastTop = Integer.MIN_VALUE;
        int done = 0;
        int baseline = 0;
        int spaceNeeded = 0;
        while (blockEnum.hasMoreElements() && done == 0) {
            BlockRegion block = (BlockRegion) blockEnum.nextElement();
            if (withText && text.length() > 0) {
                text.append('\n');
            }
            Enumeration elementEnum = block.elements.elements();
            XYRect rect = null;
            while (elementEnum.hasMoreElements() && done == 0) {
                Object element = elementEnum.nextElement();
                if (element instanceof BandBox) {
                    BandBox line = (BandBox) element;
                    SegmentChain segment = line.firstSegment;
                    if (!reflowMode) {
                        baseline = line.baseline;
                        rect = null;
                    }
                    for (; segment != null && done == 0; segment = segment.next) {
                        CharCell cell = segment.firstChar;
                        while (cell != null && done == 0) {
                            int centerX = (cell.left + cell.right) / 2;
                            int centerY = (cell.top + cell.bottom) / 2;
                            int rectIndex = 0;
                            while (true) {
                                if (rectIndex < selectionCount) {
                                    if (!((XYRect) selection.elementAt(rectIndex)).contains(centerX, centerY)) {
                                        rectIndex++;
                                        continue;
                                    }
                                    int hidden;
                                    int top;
                                    int bottom;
                                    int left;
                                    int right;
                                    if (reflowMode) {
                                        hidden = (cell.flags & 0x40) != 0 ? 1 : 0;
                                        int outBottom = cell.outBottom;
                                        int outTop = cell.outTop;
                                        int padding = (outBottom - outTop) / 8;
                                        left = cell.outLeft;
                                        right = cell.outRight;
                                        top = outTop - padding;
                                        bottom = outBottom + padding;
                                    } else {
                                        left = cell.left;
                                        top = cell.top;
                                        right = cell.right;
                                        bottom = cell.bottom;
                                        hidden = 0;
                                    }
                                    if (hidden == 0) {
                                        int newLine;
                                        if (!reflowMode) {
                                            int cellBaseline = cell.baseline;
                                            if (baseline - cellBaseline > 37) {
                                                newLine = 1;
                                                baseline = cellBaseline;
                                            } else {
                                                newLine = 0;
                                            }
                                        } else {
                                            newLine = 0;
                                        }
                                        if (rect != null && newLine == 0 && (!reflowMode || left >= lastLeft && top >= lastTop)) {
                                            int min = Math.min(rect.y, top);
                                            int max = Math.max(rect.y + rect.height, bottom);
                                            rect.y = min;
                                            rect.height = max - min;
                                            rect.width = right - rect.x;
                                        } else {
                                            int height;
                                            rect = new XYRect(left, top, right - left, height = bottom - top);
                                            rects.add(rect);
                                            if (reflowMode) {
                                                baseline = top + height * 3 / 4;
                                            }
                                            baselines.add(Integer.valueOf(baseline));
                                            orientations.add(Integer.valueOf(block.orientation));
                                        }
                                        if (withText) {
                                            if (spaceNeeded != 0) {
                                                text.append(' ');
                                            }
                                            text.append(cell.ch);
                                            if (cell == segment.lastChar) {
                                                spaceNeeded = 1;
                                            } else {
                                                spaceNeeded = 0;
                                            }
                                        }
                                        lastTop = top;
                                        lastLeft = left;
                                    }
                                } else if (rects.size() > 0) {
                                    done = 1;
                                }
                                cell = cell.next;
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (rects.size() > 0) {
            return new TextFragment(rects, baselines, orientations, text.toString(), 1);
        }
        return new TextFragment();
    }

    public XYRect findNearestCharRect(XYRect rect) {
        int count = blocks.size();
        CharCell nearest = null;
        if (count == 0) {
            return null;
        }
        int x = rect.x;
        int y = rect.y + rect.height;
        Enumeration blockEnum = blocks.elements();
        int charDistance = Integer.MAX_VALUE;
        BandBox nearestLine = null;
        int lineDistance = Integer.MAX_VALUE;
        while (blockEnum.hasMoreElements()) {
            Enumeration elementEnum = ((BlockRegion) blockEnum.nextElement()).elements.elements();
            while (elementEnum.hasMoreElements()) {
                Object element = elementEnum.nextElement();
                if (element instanceof BandBox) {
                    BandBox line = (BandBox) element;
                    int left = line.left;
                    int dy = 0;
                    int dx = left <= x && x <= line.right ? 0 : Math.min(Math.abs(left - x), Math.abs(line.right - x));
                    int top = line.top;
                    if (top > y || y > line.bottom) {
                        dy = Math.min(Math.abs(top - y), Math.abs(line.bottom - y));
                    }
                    int distance = dx + dy;
                    if (distance < lineDistance) {
                        nearestLine = line;
                        lineDistance = distance;
                    }
                    if (lineDistance == 0) {
                        break;
                    }
                }
            }
        }
        if (nearestLine == null) {
            return null;
        }
        for (SegmentChain segment = nearestLine.firstSegment; segment != null; segment = segment.next) {
            for (CharCell cell = segment.firstChar; cell != null; cell = cell.next) {
                int distance = Math.abs(cell.right - x) + Math.abs(cell.top - y);
                if (distance < charDistance) {
                    nearest = cell;
                    charDistance = distance;
                }
            }
        }
        int outTop = nearest.outTop;
        int height = rect.height;
        return new XYRect(nearest.outRight, outTop - height, rect.width, height);
    }

    public Vector getPageItems() {
        return pageItems;
    }

    public Vector getPageLines() {
        return pageLines;
    }

    public Point2 getCharPositionAt(int x, int y) {
        return findCharPosition(x, y);
    }

    public Point2 getRangePosition(IntRange range, boolean reflowMode) {
        return findRangePosition(range, reflowMode);
    }

    public final boolean isPrimaryScriptChar(char ch) {
        int[] range = scriptRanges[0];
        return ch >= range[0] && ch <= range[1];
    }

    public final boolean isComplexScriptChar(char ch) {
        for (int index = 0; index < 8; index++) {
            int[] range = scriptRanges[index];
            if (ch >= range[0] && ch <= range[1]) {
                return true;
            }
        }
        return false;
    }

    public boolean containsPoint(Point point, boolean reflowMode) {
        Enumeration blockEnum = blocks.elements();
        while (blockEnum.hasMoreElements()) {
            Enumeration elementEnum = ((BlockRegion) blockEnum.nextElement()).elements.elements();
            while (elementEnum.hasMoreElements()) {
                Object element = elementEnum.nextElement();
                if (element instanceof BandBox) {
                    for (SegmentChain segment = ((BandBox) element).firstSegment; segment != null; segment = segment.next) {
                        for (CharCell cell = segment.firstChar; cell != null; cell = cell.next) {
                            int hidden;
                            int left;
                            int top;
                            int right;
                            int bottom;
                            if (reflowMode) {
                                hidden = (cell.flags & 0x40) != 0 ? 1 : 0;
                                left = cell.outLeft;
                                top = cell.outTop;
                                right = cell.outRight;
                                bottom = cell.outBottom;
                            } else {
                                left = cell.left;
                                top = cell.top;
                                right = cell.right;
                                bottom = cell.bottom;
                                hidden = 0;
                            }
                            if (hidden == 0) {
                                int x = point.x;
                                if (x >= left) {
                                    int y = point.y;
                                    if (y >= top && x <= right && y <= bottom) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public void analyzePage(ProgressListener listener) {
        // Try to bring parts of text lines back together.
        joinLineFragments(listener);
        // Merge together segments that look similar.
        mergeCloseSegments();
        if (listener != null && listener.isCancelled()) {
            return;
        }
        // Link lines together so that they can be used together in other relationships.
        pairAdjacentLines();
        if (listener != null && listener.isCancelled()) {
            return;
        }
        // Detect cells in a tabular layout.
        detectTables();
        if (listener != null && listener.isCancelled()) {
            return;
        }
        // Group linked lines into text blocks.
        groupLinesIntoBlocks();
        if (listener != null && listener.isCancelled()) {
            return;
        }
        // Set the color per block.
        assignBlockColors();
        if (listener != null && listener.isCancelled()) {
            return;
        }
        // Attach horizontal rules to the lines they underline.
        attachFloatingItems();
        if (listener != null && listener.isCancelled()) {
            return;
        }
        // Add graphics into the page layout.
        addGraphicBlocks();
        if (listener != null && listener.isCancelled()) {
            return;
        }
        // Sort the blocks into reading order.
        sortAndClusterBlocks(listener);
        if (listener != null && listener.isCancelled()) {
            return;
        }
        pageText = getPageText();
    }

    public Vector buildCharList() {
        Vector cells = new Vector<>(100, 100);
        Enumeration blockEnum = blocks.elements();
        int index = 0;
        while (blockEnum.hasMoreElements()) {
            Enumeration elementEnum = ((BlockRegion) blockEnum.nextElement()).elements.elements();
            while (elementEnum.hasMoreElements()) {
                Object element = elementEnum.nextElement();
                if (element instanceof BandBox) {
                    for (SegmentChain segment = ((BandBox) element).firstSegment; segment != null; segment = segment.next) {
                        for (CharCell cell = segment.firstChar; cell != null; cell = cell.next) {
                            cell.index = index;
                            index++;
                            cells.addElement(cell);
                        }
                        // A null entry stands for the separator after each segment.
                        cells.addElement(null);
                        index++;
                    }
                }
            }
        }
        return cells;
    }

    public String buildPageText() {
        StringBuffer text = new StringBuffer(100);
        Enumeration blockEnum = blocks.elements();
        while (blockEnum.hasMoreElements()) {
            Vector elements = ((BlockRegion) blockEnum.nextElement()).elements;
            int count = elements.size();
            for (int index = 0; index < count; index++) {
                Object element = elements.elementAt(index);
                if (element instanceof BandBox) {
                    SegmentChain segment = ((BandBox) element).firstSegment;
                    while (segment != null) {
                        for (CharCell cell = segment.firstChar; cell != null; cell = cell.next) {
                            text.append(cell.ch);
                        }
                        segment = segment.next;
                        if (segment == null && index >= count - 1) {
                            text.append('\n');
                            continue;
                        }
                        text.append(' ');
                    }
                }
            }
        }
        return toLogicalText(text.toString(), true);
    }

    public Vector collectHits(int pageIndex, boolean reflowMode) {
        Vector hits;
        if (hyperlinks != null) {
            hits = new Vector<>();
            if (reflowMode) {
                try {
                    Enumeration linkEnum = hyperlinks.elements();
                    while (linkEnum.hasMoreElements()) {
                        TextFragment link = (TextFragment) linkEnum.nextElement();
                        if (link.end > link.start) {
                            Vector rects = getRectsForRange(getCharList(), link.start, link.end, true);
                            if (rects != null) {
                                int type = link.type;
                                if (type == 4) {
                                    hits.add(new TextFragment(rects, link.url, 4, 0, -1));
                                    continue;
                                }
                                if (type == 3) {
                                    hits.add(new TextFragment(rects, link.action, 3, 0, -1));
                                }
                            }
                            continue;
                        }
                        XYRect linkRect = (XYRect) link.rects.firstElement();
                        Enumeration blockEnum = blocks.elements();
                        int blockIndex = 0;
                        while (blockEnum.hasMoreElements()) {
                            BlockRegion block = (BlockRegion) blockEnum.nextElement();
                            if (block.type == 2 && isLaidOut(block)) {
                                int left = block.left - 50;
                                int rectX = linkRect.x;
                                if (left < rectX && block.right + 50 > rectX + linkRect.width) {
                                    int top = block.top - 50;
                                    int rectY = linkRect.y;
                                    if (top < rectY && block.bottom + 50 > rectY + linkRect.height) {
                                        LayoutBlock layout = (LayoutBlock) pageLines.elementAt(blockIndex);
                                        int x = linkRect.x;
                                        int numerator = layout.scaleNumerator;
                                        int denominator = layout.scaleDenominator;
                                        int outX = x * numerator / denominator + layout.offsetX;
                                        int outY = linkRect.y * numerator / denominator + layout.offsetY;
                                        int outWidth = linkRect.width * numerator / denominator;
                                        int outHeight = linkRect.height * numerator / denominator;
                                        XYRect outRect = new XYRect(outX, outY, outWidth, outHeight);
                                        Vector rects = new Vector<>();
                                        rects.add(outRect);
                                        int type = link.type;
                                        if (type == 4) {
                                            hits.add(new TextFragment(rects, link.url, 4, 0, -1));
                                        } else if (type == 3) {
                                            hits.add(new TextFragment(rects, link.action, 3, 0, -1));
                                        }
                                    }
                                }
                            }
                            if (isLaidOut(block)) {
                                blockIndex++;
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } else {
                try {
                    Enumeration linkEnum = hyperlinks.elements();
                    while (linkEnum.hasMoreElements()) {
                        TextFragment link = (TextFragment) linkEnum.nextElement();
                        int type = link.type;
                        if (type == 4) {
                            hits.add(new TextFragment(link.rects, link.url, 4, 0, -1));
                            continue;
                        }
                        if (type == 3) {
                            hits.add(new TextFragment(link.rects, link.action, 3, 0, -1));
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else {
            hits = null;
        }
        if (!pdfPage.isCurrentPage(pageIndex)) {
            return null;
        }
        return hits;
    }

    public void linkifyPage(int pageIndex, ProgressListener listener) {
        if (linkifyEnabled && !listener.isCancelled()) {
            hyperlinks = new Vector<>();
            collectLinks(pageIndex, listener);
            if (!listener.isCancelled()) {
                String text = getPageText();
                Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
                Linkify.addLinks(spannable, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
                if (!listener.isCancelled()) {
                    URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
                    int count = spans.length;
                    if (count > 0) {
                        Vector siteLinks = new Vector<>();
                        for (int index = 0; index < count; index++) {
                            IntRange visual = toVisualRange(spannable.getSpanStart(spans[index]),
                                    spannable.getSpanEnd(spans[index]));
                            int spanStart = visual.start;
                            int spanEnd = visual.end;
                            Vector rects = getRectsForRange(getCharList(), spanStart, spanEnd, false);
                            if (rects != null
                                    && (!spans[index].getURL().startsWith("tel") || isPhoneNumber(rects, spanStart, spanEnd))) {
                                siteLinks.add(new TextFragment(rects, spans[index].getURL(), 4, spanStart, spanEnd));
                            }
                        }
                        removeOverlaps(hyperlinks, siteLinks);
                        hyperlinks.addAll(siteLinks);
                    }
                }
            }
        }
    }

    public void layoutAnnotations(int pageIndex, int scaleNumerator, int scaleDenominator) {
        pageItems = new Vector<>();
        Vector annotations = pdfPage.getAnnotationManager().getAnnotations(pageIndex, true);
        if (annotations.size() > 0) {
            Enumeration annotationEnum = annotations.elements();
            while (annotationEnum.hasMoreElements()) {
                PdfAnnotation annotation = (PdfAnnotation) annotationEnum.nextElement();
                int type = annotation.getTypeCode();
                PathGroup group = null;
                int right = Integer.MIN_VALUE;
                int left = Integer.MAX_VALUE;
                if (type == 2) {
                    Vector rects = getTextInRects(annotation.getSourcePaths(), false, true).rects;
                    int count = rects.size();
                    int top = Integer.MAX_VALUE;
                    int minLeft = Integer.MAX_VALUE;
                    int bottom = Integer.MIN_VALUE;
                    for (int index = 0; index < count; index++) {
                        XYRect rect = (XYRect) rects.elementAt(index);
                        Vector paths = annotation.createChildren(rect, index, true);
                        if (group == null) {
                            group = new PathGroup(paths, false, false, 0);
                        } else {
                            group.addPaths(paths);
                        }
                        minLeft = Math.min(minLeft, rect.x);
                        right = Math.max(right, rect.x + rect.width);
                        top = Math.min(top, rect.y);
                        bottom = Math.max(bottom, rect.y + rect.height);
                    }
                    annotation.setChildVector(rects);
                    LayoutBlock layout = new LayoutBlock(-1, 4);
                    layout.addPathGroup(group);
                    layout.left = minLeft;
                    layout.top = top;
                    layout.right = right;
                    layout.bottom = bottom;
                    layout.scaleNumerator = 1;
                    layout.scaleDenominator = 1;
                    layout.offsetX = 0;
                    layout.offsetY = 0;
                    pageItems.addElement(layout);
                } else if (annotation.getTypeCode() == 4 || annotation.getTypeCode() == 3) {
                    Vector rects = getTextInRects(annotation.getSourcePaths(), false, true).rects;
                    int count = rects.size();
                    int bottom = Integer.MIN_VALUE;
                    int top = Integer.MAX_VALUE;
                    for (int index = 0; index < count; index++) {
                        XYRect rect = (XYRect) rects.elementAt(index);
                        Vector paths = annotation.createChildren(rect, index, true);
                        if (group == null) {
                            group = new PathGroup(paths, false, false, 0);
                        } else {
                            group.addPaths(paths);
                        }
                        left = Math.min(left, rect.x);
                        right = Math.max(right, rect.x + rect.width);
                        top = Math.min(top, rect.y);
                        bottom = Math.max(bottom, rect.y + rect.height);
                    }
                    annotation.setChildVector(rects);
                    LayoutBlock layout = new LayoutBlock(-1, 4);
                    layout.addPathGroup(group);
                    layout.left = left;
                    layout.top = top;
                    layout.right = right;
                    layout.bottom = bottom;
                    layout.scaleNumerator = 1;
                    layout.scaleDenominator = 1;
                    layout.offsetX = 0;
                    layout.offsetY = 0;
                    pageItems.addElement(layout);
                }
            }
            Enumeration noteEnum = annotations.elements();
            while (noteEnum.hasMoreElements()) {
                PdfAnnotation annotation = (PdfAnnotation) noteEnum.nextElement();
                if (annotation.getTypeCode() == 1) {
                    XYRect rect = findNearestCharRect((XYRect) annotation.getSourcePaths().elementAt(0));
                    if (rect != null) {
                        Vector paths = annotation.createChildren(rect, 0, true);
                        PathGroup group = new PathGroup(paths, false, false, 0);
                        Vector rects = new Vector<>();
                        rects.addElement(rect);
                        annotation.setChildVector(rects);
                        LayoutBlock layout = new LayoutBlock(-1, 4);
                        layout.addPathGroup(group);
                        int x = rect.x;
                        layout.left = x;
                        int y = rect.y;
                        layout.top = y;
                        layout.right = rect.width + x;
                        int bottom = rect.height + y;
                        layout.bottom = bottom;
                        layout.scaleNumerator = scaleNumerator;
                        layout.scaleDenominator = scaleDenominator;
                        int scaledX = x * scaleNumerator / scaleDenominator;
                        int scaledBottom = bottom * scaleNumerator / scaleDenominator;
                        int scaledHeight = (bottom - y) * scaleNumerator / scaleDenominator + 2;
                        layout.offsetX = x - scaledX;
                        layout.offsetY = Math.max(bottom, scaledHeight) - scaledBottom;
                        pageItems.addElement(layout);
                    }
                }
            }
        }
    }

    public int layoutPage(int columnWidth, int columnHeight, int margin, int scaleNumerator, int scaleDenominator,
            int density, int flags) {
        int doubleMargin = margin * 2;
        int lineWidth = columnWidth - doubleMargin;
        int bodyHeight = columnHeight - doubleMargin;
        int x = margin + lineWidth + 1;
        int blockGap = scaleNumerator / 10;
        pageLines = new Vector<>(50, 25);
        int columnMode;
        if ((flags & 0x10000) == 65536) {
            columnMode = 1;
        } else {
            columnMode = 0;
        }
        int pagedMode;
        if ((flags & 2) == 2) {
            pagedMode = 1;
        } else {
            pagedMode = 0;
        }
        Enumeration blockEnum = blocks.elements();
        int pageTop = margin;
        int y = pageTop;
        int columnLeft = y;
        int useMeasuredGaps = 1;
        BlockRegion previousBlock = null;
        int baselineY = 0;
        while (blockEnum.hasMoreElements()) {
            BlockRegion block = (BlockRegion) blockEnum.nextElement();
            int rotation = block.rotation;
            int horizontal;
            if (rotation > 45 && rotation < 315 || block.orientation != 0) {
                horizontal = 0;
            } else {
                horizontal = 1;
            }
            int vertical = rotation == 90 && block.orientation == 1 ? 1 : 0;
            int type = block.type;
            if (type == 1 && (horizontal != 0 || vertical != 0)) {
                Vector textLines = new Vector<>(20);
                Enumeration lineEnum = block.elements.elements();
                int fontSize = 0;
                int gap = 0;
                int scaledSize = 0;
                TextLine textLine = null;
                FillOp renderItem = null;
                RenderStateKey stateKey = null;
                while (lineEnum.hasMoreElements()) {
                    SegmentChain segment = ((BandBox) lineEnum.nextElement()).firstSegment;
                    int hyphenated = 0;
                    while (segment != null) {
                        int lastSegment;
                        if (segment.next == null) {
                            lastSegment = 1;
                        } else {
                            lastSegment = 0;
                        }
                        if (textLine == null) {
                            textLine = new TextLine();
                            textLines.addElement(textLine);
                            textLine.maxFontSize = fontSize;
                            textLine.gapAfter = 0;
                        }
                        CharCell cell = segment.firstChar;
                        int cjkCount = 0;
                        for (; cell != null; cell = cell.next) {
                            if (cell.next == null && (cell.ch == '-' && lastSegment != 0
                                    && (cell.prev != null || segment.prev != null) && !hasComplexScript)) {
                                // A hyphen at the end of a line is dropped so that the word is joined in the reflow.
                                cell.flags |= 0x40;
                                hyphenated = 1;
                            } else {
                                WordSlot slot = new WordSlot();
                                textLine.slots.addElement(slot);
                                slot.cell = cell;
                                char ch = cell.ch;
                                if (ch >= '\u3040' && ch <= '\ufa6a') {
                                    cjkCount++;
                                }
                                if (renderItem == null || cell.renderItem.key != renderItem.key) {
                                    renderItem = cell.renderItem;
                                    PdfFont font = renderItem.key.font;
                                    int type3;
                                    if (font.getFontType() == 5) {
                                        type3 = 1;
                                    } else {
                                        type3 = 0;
                                    }
                                    useMeasuredGaps = font.glyphCodes == null && type3 == 0 ? 0 : 1;
                                    scaledSize = Math.max(renderItem.key.width * scaleNumerator / scaleDenominator, 1);
                                    if (type3 == 0) {
                                        if (density <= 190) {
                                            if (scaledSize > 36) {
                                                fontSize = 27;
                                            } else if (scaledSize > 18) {
                                                fontSize = (scaledSize - 18) / 2 + 18;
                                            } else {
                                                fontSize = 8;
                                                if (scaledSize >= 8) {
                                                    fontSize = scaledSize;
                                                }
                                            }
                                        } else if (scaledSize > 52) {
                                            fontSize = 36;
                                        } else if (scaledSize > 20) {
                                            fontSize = (scaledSize - 20) / 2 + 20;
                                        } else if (scaledSize < 8) {
                                            fontSize = 8;
                                        } else {
                                            fontSize = scaledSize;
                                        }
                                    } else {
                                        fontSize = Math.min(scaledSize, 50);
                                    }
                                    int color = cell.renderItem.getColor() & 0xffffff;
                                    if (color == 16777215 && (invertColors || (block.color & 0xffffff) == 16777215)) {
                                        color = -16777216;
                                    }
                                    int[] matrix = renderItem.key.stateValues;
                                    int scaleX = matrix[0];
                                    int scaleY = matrix[3];
                                    int sign;
                                    if (type3 != 0 && scaleY < 0) {
                                        scaleY = -scaleY;
                                        sign = -1;
                                    } else {
                                        sign = 1;
                                    }
                                    if (scaleX > 0 && scaleY > 0) {
                                        int skew = matrix[1];
                                        if ((skew != 0 || matrix[2] != 0)
                                                && (Math.abs(skew) > scaleY || Math.abs(renderItem.key.stateValues[2]) > scaleX)) {
                                            scaleY = 100;
                                            scaleX = 100;
                                        }
                                    } else {
                                        scaleY = 100;
                                        scaleX = 100;
                                    }
                                    int signedScaleY = sign * scaleY;
                                    int hash = RenderStateKey.computeCrc(fontSize, color, true, false, 0, 0.0F, scaleX, 0, 0,
                                            signedScaleY, 0, font);
                                    stateKey = pdfPage.getCachedStateKey(hash);
                                    if (stateKey == null) {
                                        stateKey = new RenderStateKey(fontSize, color, true, false, 0, 0.0F, scaleX, 0, 0,
                                                signedScaleY, 0, font, hash);
                                        pdfPage.putCachedStateKey(hash, stateKey);
                                    }
                                    gap = fontSize / 3;
                                    if (fontSize > textLine.maxFontSize) {
                                        textLine.maxFontSize = fontSize;
                                    }
                                }
                                slot.stateKey = stateKey;
                                slot.fontSize = fontSize;
                                if (horizontal == 0 && vertical == 0) {
                                    int blockRotation = block.rotation;
                                    if (blockRotation >= 135 && blockRotation <= 225) {
                                        slot.width = cell.right - cell.left;
                                    } else {
                                        slot.width = cell.bottom - cell.top;
                                    }
                                } else {
                                    slot.width = cell.right - cell.left;
                                }
                                int width = slot.width = slot.width * scaleNumerator * fontSize / (scaleDenominator * scaledSize);
                                textLine.totalWidth += width;
                            }
                        }
                        if (useMeasuredGaps != 0) {
                            SegmentChain nextSegment = segment.next;
                            int spacing;
                            if (nextSegment != null) {
                                if (horizontal != 0) {
                                    spacing = nextSegment.left - segment.right;
                                } else if (vertical != 0) {
                                    spacing = nextSegment.top - segment.bottom;
                                } else {
                                    int blockRotation = block.rotation;
                                    if (blockRotation >= 135 && blockRotation <= 225) {
                                        spacing = segment.left - nextSegment.right;
                                    } else {
                                        int nextTop = nextSegment.top;
                                        int bottom = segment.bottom;
                                        if (nextTop >= bottom) {
                                            spacing = nextTop - bottom;
                                        } else {
                                            spacing = segment.top - nextSegment.bottom;
                                        }
                                    }
                                }
                            } else {
                                SegmentChain previousSegment = segment.prev;
                                if (previousSegment == null) {
                                    spacing = fontSize / 2;
                                } else if (horizontal != 0) {
                                    spacing = segment.left - previousSegment.right;
                                } else if (vertical == 0) {
                                    int blockRotation = block.rotation;
                                    if (blockRotation >= 135 && blockRotation <= 225) {
                                        spacing = previousSegment.left - segment.right;
                                    } else {
                                        int top = segment.top;
                                        int previousBottom = previousSegment.bottom;
                                        if (top >= previousBottom) {
                                            spacing = top - previousBottom;
                                        } else {
                                            spacing = previousSegment.top - segment.bottom;
                                        }
                                    }
                                } else {
                                    spacing = segment.top - previousSegment.bottom;
                                }
                            }
                            gap = spacing * scaleNumerator * fontSize / (scaleDenominator * scaledSize);
                            if (gap > fontSize) {
                                gap = fontSize;
                            } else if (gap < 0) {
                                gap = fontSize / 3;
                            }
                        }
                        textLine.gapAfter = gap;
                        textLine.cjkCount = cjkCount;
                        segment = segment.next;
                        if (segment != null || hyphenated == 0) {
                            textLine = null;
                        }
                    }
                }
                int blockColor = invertColors ? -1 : block.color;
                LayoutBlock layout = new LayoutBlock(blockColor, block.type);
                int lineCount = textLines.size();
                FillOp outItem = null;
                int underlineStart = 0;
                int newBlock = 1;
                int lineIndex = 0;
                TextLine carried = null;
                int underlining = 0;
                LayoutLine layoutLine = null;
                RenderStateKey currentKey = null;
                while (lineIndex < lineCount || carried != null) {
                    TextLine current;
                    if (carried != null) {
                        current = carried;
                        carried = null;
                    } else {
                        current = (TextLine) textLines.elementAt(lineIndex);
                        lineIndex++;
                    }
                    int lineSize = current.maxFontSize;
                    int trailingGap = current.gapAfter;
                    int breakLine;
                    if ((newBlock == 0 || current.totalWidth <= lineWidth) && current.totalWidth <= lineWidth - (x - columnLeft)) {
                        breakLine = newBlock;
                    } else {
                        int split;
                        if (current.totalWidth > lineWidth) {
                            split = 1;
                        } else {
                            split = 0;
                        }
                        if (newBlock == 0 && current.cjkCount > 0
                                && ((WordSlot) current.slots.elementAt(0)).width < lineWidth - (x - columnLeft)) {
                            breakLine = 0;
                            split = 1;
                        } else {
                            breakLine = 1;
                        }
                        if (split != 0) {
                            int slotCount = current.slots.size();
                            int lastCjk;
                            int slotIndex;
                            int used;
                            if (breakLine != 0) {
                                lastCjk = -1;
                                slotIndex = 0;
                                used = 0;
                            } else {
                                used = x - columnLeft;
                                lastCjk = -1;
                                slotIndex = 0;
                            }
                            int cjkTaken = 0;
                            for (; slotIndex < slotCount; slotIndex++) {
                                WordSlot slot = (WordSlot) current.slots.elementAt(slotIndex);
                                int width = slot.width;
                                if (used + width > lineWidth && slotIndex > 0) {
                                    break;
                                }
                                if (slot.cell.ch >= '\u3040') {
                                    cjkTaken++;
                                    lastCjk = slotIndex;
                                }
                                used += width;
                            }
                            // Prefer to break after the last CJK character, keeping a following period on this line.
                            if (lastCjk < slotIndex - 1 && slotIndex < slotCount && lastCjk > 0) {
                                slotIndex = lastCjk + 1;
                                if (((WordSlot) current.slots.elementAt(slotIndex)).cell.ch == '.') {
                                    slotIndex = lastCjk + 2;
                                }
                            }
                            carried = new TextLine();
                            carried.slots = new Vector<>(slotCount - slotIndex);
                            carried.maxFontSize = current.maxFontSize;
                            carried.gapAfter = current.gapAfter;
                            carried.totalWidth = 0;
                            carried.cjkCount = current.cjkCount - cjkTaken;
                            for (int moveIndex = slotIndex; moveIndex < slotCount; moveIndex++) {
                                WordSlot slot = (WordSlot) current.slots.elementAt(moveIndex);
                                carried.slots.addElement(slot);
                                carried.totalWidth += slot.width;
                            }
                            current.slots.setSize(slotIndex);
                        }
                    }
                    if (breakLine != 0) {
                        if (outItem != null) {
                            outItem.setExtent(x, y);
                            if (layoutLine == null) {
                                layoutLine = new LayoutLine();
                            }
                            layoutLine.addRenderItem(outItem);
                            if (underlining != 0) {
                                layoutLine.addUnderline(underlineStart, x, baselineY);
                                underlineStart = columnLeft;
                            }
                            layout.addLayoutLine(layoutLine);
                            outItem = null;
                            layoutLine = null;
                        }
                        if (newBlock != 0) {
                            if (y != pageTop) {
                                y += blockGap;
                            }
                            newBlock = 0;
                        }
                        int lineHeight = lineSize * 135 / 100;
                        y += lineHeight;
                        if (y > bodyHeight + pageTop) {
                            if (columnMode != 0) {
                                y = pageTop + lineHeight;
                                x = columnLeft + columnWidth;
                            } else {
                                if (pagedMode != 0) {
                                    pageTop += columnHeight;
                                    y = pageTop + lineHeight;
                                }
                                x = columnLeft;
                            }
                        } else {
                            x = columnLeft;
                        }
                        baselineY = y - lineSize / 4;
                        columnLeft = x;
                    }
                    int slotCount = current.slots.size();
                    for (int slotIndex = 0; slotIndex < slotCount; slotIndex++) {
                        WordSlot slot = (WordSlot) current.slots.elementAt(slotIndex);
                        CharCell cell = slot.cell;
                        if (outItem == null || slot.stateKey != currentKey) {
                            if (outItem != null) {
                                outItem.setExtent(x, y);
                                if (layoutLine == null) {
                                    layoutLine = new LayoutLine();
                                }
                                layoutLine.addRenderItem(outItem);
                            }
                            currentKey = slot.stateKey;
                            XYRect bounds = new XYRect(x, y - (lineSize + 2), lineSize, lineSize + 4);
                            outItem = new FillOp(bounds, currentKey);
                        }
                        // Flag 1 opens and flag 0x20 closes an underlined span.
                        if (underlining == 0 && (cell.flags & 1) != 0) {
                            underlineStart = x;
                            underlining = 1;
                        }
                        cell.outTop = baselineY - lineSize * 3 / 4;
                        cell.outBottom = lineSize / 4 + baselineY;
                        char ch = cell.ch;
                        boolean placed;
                        combining: {
                            // Combining marks are placed relative to the neighbouring character.
                            if (ch >= '\u00b4') {
                                if (ch != '\u00b4' && (ch < '\u02b0' || ch > '\u0362')) {
                                    if (ch < '\u0901') {
                                        placed = false;
                                        break combining;
                                    }
                                    if (ch > '\u0963' || (ch < '\u0901' || ch > '\u0903') && ch != '\u093c'
                                            && (ch < '\u0941' || ch > '\u0948') && ch != '\u094d'
                                            && (ch < '\u0951' || ch > '\u0954') && (ch < '\u0962' || ch > '\u0963')) {
                                        placed = false;
                                        break combining;
                                    }
                                }
                                if (slotIndex < slotCount - 1) {
                                    int nextLeft = ((WordSlot) current.slots.elementAt(slotIndex + 1)).cell.left;
                                    int left = cell.left;
                                    if (nextLeft < left) {
                                        int markX = left + x - nextLeft;
                                        cell.outLeft = markX;
                                        cell.outRight = slot.width + markX;
                                        outItem.appendGlyph(cell.ch, cell.glyph, markX, baselineY);
                                        placed = true;
                                    } else {
                                        placed = false;
                                    }
                                } else {
                                    placed = false;
                                }
                                if (!placed & hasComplexScript && slotIndex > 0) {
                                    int previousRight = ((WordSlot) current.slots.elementAt(slotIndex - 1)).cell.right;
                                    int left = cell.left;
                                    if (previousRight > left) {
                                        int markX = left + x - previousRight;
                                        cell.outLeft = markX;
                                        cell.outRight = slot.width + markX;
                                        outItem.appendGlyph(cell.ch, cell.glyph, markX, baselineY);
                                        placed = true;
                                    }
                                }
                            } else {
                                placed = false;
                            }
                        }
                        if (!placed) {
                            cell.outLeft = x;
                            cell.outRight = slot.width + x;
                            outItem.appendGlyph(cell.ch, cell.glyph, x, baselineY);
                            x += slot.width;
                        }
                        if ((cell.flags & 0x20) != 0) {
                            if (layoutLine == null) {
                                layoutLine = new LayoutLine();
                            }
                            layoutLine.addUnderline(underlineStart, x, baselineY);
                            underlining = 0;
                        }
                    }
                    x += trailingGap;
                }
                if (outItem != null) {
                    outItem.setExtent(x, y);
                    if (layoutLine == null) {
                        layoutLine = new LayoutLine();
                    }
                    layoutLine.addRenderItem(outItem);
                    layout.addLayoutLine(layoutLine);
                }
                block.outLeft = layout.left;
                block.outTop = layout.top;
                block.outRight = layout.right;
                block.outBottom = layout.bottom;
                pageLines.addElement(layout);
                x = columnLeft;
            } else if (type == 2 && !noGraphics || type == 3) {
                int gapBefore;
                if (previousBlock != null && previousBlock.type == 2
                        && (previousBlock.left == block.left && previousBlock.right == block.right)) {
                    int top = block.top;
                    int previousBottom = previousBlock.bottom;
                    if (top <= previousBottom && top >= --previousBottom) {
                        gapBefore = 0;
                    } else {
                        gapBefore = 1;
                    }
                } else {
                    gapBefore = 1;
                }
                int width = block.right - block.left;
                int height = block.bottom - block.top;
                int scaledWidth;
                if (width <= lineWidth && height <= bodyHeight) {
                    scaledWidth = width;
                } else if ((float) width / lineWidth > (float) height / bodyHeight) {
                    height = height * lineWidth / width;
                    scaledWidth = lineWidth;
                } else {
                    scaledWidth = width * bodyHeight / height;
                    height = bodyHeight;
                }
                if (gapBefore != 0 && y != pageTop) {
                    y += blockGap;
                }
                int savedTop;
                if (y + height > bodyHeight + pageTop) {
                    if (columnMode != 0) {
                        columnLeft += columnWidth;
                        savedTop = pageTop;
                    } else if (pagedMode != 0) {
                        pageTop += columnHeight;
                        savedTop = pageTop;
                    } else {
                        savedTop = pageTop;
                        pageTop = y;
                    }
                } else {
                    savedTop = pageTop;
                    pageTop = y;
                }
                LayoutBlock layout = new LayoutBlock(block.color, type);
                int indent = (lineWidth - scaledWidth) / 2;
                layout.left = columnLeft;
                layout.top = pageTop;
                int right = layout.right = columnLeft + lineWidth;
                int bottom = layout.bottom = pageTop + height;
                layout.scaleNumerator = scaledWidth;
                layout.scaleDenominator = width;
                layout.offsetX = -(block.left * scaledWidth / width) + (indent + columnLeft);
                layout.offsetY = -(block.top * scaledWidth / width) + pageTop;
                block.outLeft = columnLeft;
                block.outTop = pageTop;
                block.outRight = right;
                block.outBottom = bottom;
                pageLines.addElement(layout);
                Enumeration elementEnum = block.elements.elements();
                while (elementEnum.hasMoreElements()) {
                    Object element = elementEnum.nextElement();
                    if (element instanceof BandBox) {
                        layout.addLine((BandBox) element);
                        continue;
                    }
                    if (element instanceof PathGroup) {
                        layout.addPathGroup((PathGroup) element);
                        continue;
                    }
                    if (element instanceof ImageGroup) {
                        layout.addImageGroup((ImageGroup) element);
                    }
                }
                y = pageTop + height;
                pageTop = savedTop;
            }
            previousBlock = block;
        }
        if (columnMode != 0) {
            return columnLeft + lineWidth + margin;
        }
        return y + margin;
    }

    public Vector findMatches(String query, boolean ignoreCase, boolean wholeWord, boolean reflowMode) {
        Vector matches = new Vector<>();
        String text = getPageText();
        Matcher matcher = Pattern.compile(query, (ignoreCase ? Pattern.CASE_INSENSITIVE : 0) | Pattern.LITERAL).matcher(text);
        while (matcher.find()) {
            if (wholeWord && (matcher.start() > 0 && Character.isLetterOrDigit(text.charAt(matcher.start() - 1))
                    || matcher.end() < text.length() && Character.isLetterOrDigit(text.charAt(matcher.end())))) {
                continue;
            }
            IntRange visual = toVisualRange(matcher.start(), matcher.end());
            Vector rects = getRectsForRange(getCharList(), visual.start, visual.end, reflowMode);
            matches.add(new TextFragment(rects, 2));
        }
        return matches;
    }

    private IntRange toVisualRange(int start, int end) {
        IntRange range = new IntRange(start, end);
        int[] map = offsetMap;
        if (map != null && end > start) {
            int first = map[start];
            int last = map[end - 1];
            range.start = Math.min(first, last);
            range.end = Math.max(first, last) + 1;
        }
        return range;
    }

    private boolean isLaidOut(BlockRegion block) {
        int rotation = block.rotation;
        boolean horizontal = !(rotation > 45 && rotation < 315 || block.orientation != 0);
        boolean vertical = rotation == 90 && block.orientation == 1;
        return block.type == 1 && (horizontal || vertical) || block.type == 2 && !noGraphics || block.type == 3;
    }

    public void groupLinesIntoBlocks() {
        for (BandBox line = firstLine; line != null; line = line.next) {
            if (line.prevNeighbor == null && !line.consumed) {
                BlockRegion block = new BlockRegion(line.left, line.top, line.right, line.bottom, line.id, -1, 1,
                        line.rotation, line.orientation);
                addBlock(block);
                for (BandBox member = line; member != null; member = member.nextNeighbor) {
                    block.addLine(member);
                }
            }
        }
    }

    public final void joinLineFragments(ProgressListener listener) {
        BandBox line = firstLine;
        while (true) {
            int steps = 0;
            while (true) {
                if (line != null) {
                    if (line.orientation != 0) {
                        line = line.next;
                        continue;
                    }
                    int maxGap = line.fontSize;
                    int bestGap = maxGap + 1;
                    BandBox candidate = firstLine;
                    BandBox best = null;
                    for (; candidate != null; candidate = candidate.next) {
                        if (candidate != line && candidate.top <= line.bottom && candidate.bottom >= line.top) {
                            int candidateLeft = candidate.left;
                            int lineRight = line.right;
                            if (candidateLeft < lineRight - 20) {
                                if (line.baseline != candidate.baseline || candidateLeft < line.left) {
                                    continue;
                                }
                                char first = line.firstSegment.firstChar.ch;
                                if (first < '\u0900' || first > '\u0d7f') {
                                    continue;
                                }
                            } else if (candidateLeft - lineRight > maxGap) {
                                continue;
                            }
                            if (best == null || candidateLeft - lineRight < bestGap) {
                                best = candidate;
                                bestGap = candidateLeft - lineRight;
                            }
                        }
                    }
                    if (best != null) {
                        BandBox following;
                        if (bestGap >= 30 && (following = line.next) != null && following != best
                                && Math.abs(following.id - line.id) < Math.abs(best.id - line.id)) {
                            line = line.next;
                        } else if (best.orientation == 0) {
                            mergeLineInto(line, best);
                        } else {
                            line = line.next;
                        }
                    } else {
                        line = line.next;
                    }
                    if (++steps != 20) {
                        continue;
                    }
                    if (listener == null || !listener.isCancelled()) {
                        break;
                    }
                }
                return;
            }
        }
    }

    public void dispose() {
        blocks.clear();
        blocks = null;
        pathGroups.clear();
        pathGroups = null;
        imageGroups.clear();
        imageGroups = null;
        pageText = null;
        Vector cells = charList;
        if (cells != null) {
            cells.clear();
            charList = null;
        }
        hyperlinks = null;
        offsetMap = null;
    }

    public final int[] reverseRange(int[] values, int start, int end) {
        int length = end - start;
        int count = 1;
        for (int index = start; index < length / 2 + start; index++) {
            int temp = values[index];
            int other = end - count;
            values[index] = values[other];
            values[other] = temp;
            count++;
        }
        return values;
    }

    public boolean isListItem(BandBox line) {
        SegmentChain segment = line.firstSegment;
        CharCell cell = segment.firstChar;
        char first = cell.ch;
        int last = 0;
        while (true) {
            cell = cell.next;
            if (cell == null) {
                break;
            }
            last++;
        }
        int length = last + 1;
        CharCell scan = segment.firstChar;
        int closeBracket = -1;
        int closeParen = -1;
        int position = 0;
        while (scan != null) {
            char ch = scan.ch;
            if (ch == ']' && closeBracket == -1) {
                closeBracket = position;
            } else if (ch == ')' && closeParen == -1) {
                closeParen = position;
            }
            scan = scan.next;
            position++;
        }
        boolean bullet;
        if (first != '\u2022' && first != '-' && first != '>' && first != '*' && first != '\u0096' && first != '\u0097'
                && (length != 1 || first != 'o')) {
            bullet = false;
        } else {
            bullet = true;
        }
        if (!bullet) {
            int startIndex;
            int bracketed;
            int parenthesized;
            if (length > 2) {
                if (first == '[' && closeBracket >= 2) {
                    last = closeBracket - 1;
                    startIndex = 1;
                    bracketed = 1;
                    parenthesized = 0;
                } else {
                    if (first == '(' && closeParen >= 2) {
                        last = closeParen - 1;
                        parenthesized = 1;
                        startIndex = 1;
                    } else {
                        parenthesized = 0;
                        startIndex = 0;
                    }
                    bracketed = 0;
                }
            } else {
                parenthesized = 0;
                startIndex = 0;
                bracketed = 0;
            }
            int closedByParen;
            if (length >= 2 && closeParen != -1 && parenthesized == 0) {
                last = closeParen - 1;
                closedByParen = 1;
            } else {
                closedByParen = 0;
            }
            CharCell check = segment.firstChar;
            int index = 0;
            int digits = 0;
            int lowerRoman = 0;
            int upperRoman = 0;
            int lower = 0;
            int dot = 0;
            int upper = 0;
            while (check != null) {
                if (index >= startIndex && index <= last) {
                    char ch = check.ch;
                    if (ch >= '0' && ch <= '9') {
                        digits = 1;
                    } else if (ch >= 'a' && ch <= 'z') {
                        if (ch != 'i' && ch != 'v' && ch != 'x') {
                            lower = 1;
                        } else {
                            lowerRoman = 1;
                            lower = 1;
                        }
                    } else if (ch >= 'A' && ch <= 'Z') {
                        if (ch != 'I' && ch != 'V' && ch != 'X') {
                            upper = 1;
                        } else {
                            upperRoman = 1;
                            upper = 1;
                        }
                    } else if (ch == '.' && index == last) {
                        dot = 1;
                    }
                }
                check = check.next;
                index++;
            }
            CharCell verify = segment.firstChar;
            int verifyIndex = 0;
            while (verify != null) {
                if (verifyIndex >= startIndex && verifyIndex <= last) {
                    char ch = verify.ch;
                    if (ch != '.') {
                        if (ch < '0' || ch > '9') {
                            digits = 0;
                        }
                        if (ch < 'a' || ch > 'z') {
                            lower = 0;
                        }
                        if (ch < 'A' || ch > 'Z') {
                            upper = 0;
                        }
                        if (ch != 'i' && ch != 'v' && ch != 'x') {
                            lowerRoman = 0;
                        }
                        if (ch != 'I' && ch != 'V' && ch != 'X') {
                            upperRoman = 0;
                        }
                    }
                }
                verify = verify.next;
                verifyIndex++;
            }
            if (bracketed == 0 && parenthesized == 0 && closedByParen == 0) {
                if (digits != 0 && dot != 0 && last <= startIndex + 2) {
                    return true;
                }
                if ((lower != 0 || upper != 0) && dot != 0 && last == ++startIndex) {
                    return true;
                }
                if ((lowerRoman != 0 || upperRoman != 0) && dot != 0) {
                    return true;
                }
            } else if (digits != 0 || lowerRoman != 0 || upperRoman != 0
                    || (lower != 0 || upper != 0) && (startIndex == last || last == ++startIndex && dot != 0)) {
                return true;
            }
        }
        return bullet;
    }

    public final String reverseString(String text) {
        return new StringBuffer(text).reverse().toString();
    }

    public boolean hasLeaderDots(BandBox line) {
        SegmentChain segment = line.firstSegment;
        while (true) {
            int dots = 0;
            if (segment == null) {
                return false;
            }
            for (CharCell cell = segment.firstChar; cell != null; cell = cell.next) {
                if (cell.ch == '.') {
                    dots++;
                }
            }
            if (dots >= 5) {
                return true;
            }
            segment = segment.next;
        }
    }

    public final void addBlock(BlockRegion block) {
        blocks.addElement(block);
    }

    public final void sortAndClusterBlocks(ProgressListener listener) {
        int count = blocks.size();
        if (count <= 100) {
            int verticalCount = 0;
            for (int index = 0; index < count; index++) {
                if (((BlockRegion) blocks.elementAt(index)).orientation == 1) {
                    verticalCount++;
                }
            }
            int mostlyVertical;
            if (verticalCount > count / 2) {
                mostlyVertical = 1;
            } else {
                mostlyVertical = 0;
            }
            int sorted = mostlyVertical;
            for (int pass = 0; sorted == 0 && pass < 50; pass++) {
                sorted = 1;
                int nextIndex;
                for (int index = 0; index < count - 1; index = nextIndex) {
                    BlockRegion current = (BlockRegion) blocks.elementAt(index);
                    nextIndex = index + 1;
                    BlockRegion next = (BlockRegion) blocks.elementAt(nextIndex);
                    if (next.order < current.order) {
                        blocks.setElementAt(next, index);
                        blocks.setElementAt(current, nextIndex);
                        sorted = 0;
                    }
                }
                if (listener != null && listener.isCancelled()) {
                    return;
                }
            }
            // Count text lines beside each 30 pixel column to find the column gutters.
            int bucketCount = (pageWidth + 29) / 30;
            int[] weights = new int[bucketCount];
            for (int index = 0; index < count; index++) {
                BlockRegion block = (BlockRegion) blocks.elementAt(index);
                int lineCount;
                if (block.type == 1) {
                    Enumeration elementEnum = block.elements.elements();
                    lineCount = 0;
                    while (elementEnum.hasMoreElements()) {
                        if (elementEnum.nextElement() instanceof BandBox) {
                            lineCount++;
                        }
                    }
                } else {
                    lineCount = 0;
                }
                if (lineCount > 0) {
                    int bucket = Math.max(block.left - 150, 0) / 30;
                    int leftBucket = block.left / 30;
                    for (; bucket < leftBucket; bucket++) {
                        weights[bucket] += lineCount;
                    }
                    int rightBucket = Math.max(block.right / 30, 0);
                    int endBucket = Math.min(block.right + 150, pageWidth) / 30;
                    for (; rightBucket < endBucket; rightBucket++) {
                        weights[rightBucket] += lineCount;
                    }
                }
            }
            int secondWeight = 10;
            int firstBucket = 0;
            int firstWeight = 10;
            for (int bucket = 0; bucket < bucketCount; bucket++) {
                int weight = weights[bucket];
                if (weight > firstWeight) {
                    firstBucket = bucket;
                    firstWeight = weight;
                }
            }
            int clearFrom = Math.max(firstBucket - 15, 0);
            int clearTo = Math.min(firstBucket + 15, bucketCount - 1);
            for (; clearFrom <= clearTo; clearFrom++) {
                weights[clearFrom] = 0;
            }
            int firstGutter = firstBucket * 30;
            int secondBucket = 0;
            for (int bucket = 0; bucket < bucketCount; bucket++) {
                int weight = weights[bucket];
                if (weight > secondWeight) {
                    secondBucket = bucket;
                    secondWeight = weight;
                }
            }
            int secondGutter = secondBucket * 30;
            int settled = mostlyVertical;
            for (int pass = 0; settled == 0 && pass < 50; pass++) {
                for (int index = 1; index < count; index++) {
                    BlockRegion block = (BlockRegion) blocks.elementAt(index);
                    int other = 0;
                    while (other < index) {
                        BlockRegion earlier = (BlockRegion) blocks.elementAt(other);
                        int right = block.right;
                        if (right - 30 > firstGutter || earlier.left < firstGutter) {
                            right -= 30;
                            if (right > secondGutter || earlier.left < secondGutter) {
                                other++;
                                continue;
                            }
                        }
                        blocks.removeElementAt(index);
                        blocks.insertElementAt(block, other);
                        settled = 0;
                        break;
                    }
                }
                if (listener != null && listener.isCancelled()) {
                    return;
                }
            }
            for (int pass = 0; mostlyVertical == 0 && pass < 50; pass++) {
                for (int index = 1; index < count; index++) {
                    BlockRegion block = (BlockRegion) blocks.elementAt(index);
                    for (int other = 0; other < index; other++) {
                        BlockRegion earlier = (BlockRegion) blocks.elementAt(other);
                        if (block.top < earlier.top && block.left < earlier.right && block.right > earlier.left) {
                            blocks.removeElementAt(index);
                            blocks.insertElementAt(block, other);
                            mostlyVertical = 0;
                            break;
                        }
                    }
                }
                if (listener != null && listener.isCancelled()) {
                    return;
                }
            }
            return;
        }
    }

    public final void addChar(int x, int y, int width, int height, char ch, char glyph, FillOp item, boolean newSegment) {
        int fontSize = item.getWidth();
        if (ch != ' ') {
            BandBox line = currentLine;
            sameLine: {
                if (line != null) {
                    if (item.mode == '\0') {
                        if (y <= line.bottom - 2 && y + height >= line.top + 2 && line.orientation == 0) {
                            int right = x + width;
                            int lineRight = line.right;
                            if (right < lineRight) {
                                if (right >= line.lastSegment.lastChar.left) {
                                    break sameLine;
                                }
                            } else {
                                lineRight += 150;
                                if (x <= lineRight || item.getPositions()[1] == currentLine.baseline) {
                                    break sameLine;
                                }
                            }
                        }
                    } else if (x <= line.right - 2 && x + width >= line.left + 2 && line.orientation == 1) {
                        int bottom = y + height;
                        if (bottom >= line.bottom || bottom >= line.lastSegment.lastChar.top) {
                            break sameLine;
                        }
                    }
                }
                int baseline = item.getPositions()[1];
                appendLine(currentLine = new BandBox(x, y, x + width, y + height, baseline, idCounter++, fontSize,
                        item.key.depth, item.mode));
                currentRun = null;
            }
            int bottom = y + height;
            if (currentRun == null || newSegment) {
                SegmentChain segment = currentRun = new SegmentChain(x, y, x + width, bottom, bottom, fontSize);
                currentLine.addSegment(segment);
            }
            currentRun.addChar(new CharCell(x, y, x + width, bottom, bottom, ch, glyph, item));
            if (item.mode == '\0') {
                currentLine.right = currentRun.right;
                currentLine.top = Math.min(currentLine.top, currentRun.top);
                currentLine.bottom = Math.max(currentLine.bottom, currentRun.bottom);
                return;
            }
            currentLine.bottom = currentRun.bottom;
            currentLine.left = Math.min(currentLine.left, currentRun.left);
            currentLine.right = Math.max(currentLine.right, currentRun.right);
            return;
        }
        currentRun = null;
    }

    public final boolean isPhoneNumber(Vector rects, int start, int end) {
        if (rects.size() > 1) {
            return false;
        }
        String text = getPageText();
        Vector cells = getCharList();
        int digits = 0;
        int totalWidth = 0;
        for (int index = start; index < end; index++) {
            char ch = text.charAt(index);
            if (ch >= '0' && ch <= '9') {
                digits++;
            }
            CharCell cell = (CharCell) cells.elementAt(index);
            if (cell != null) {
                totalWidth += cell.right - cell.left;
            }
        }
        if (digits >= 7 && digits <= 15) {
            int maxGap = totalWidth / (end - start + 1) * 2;
            CharCell previous = (CharCell) cells.elementAt(start);
            for (int index = start + 1; index < end; index++) {
                CharCell cell = (CharCell) cells.elementAt(index);
                if (cell != null) {
                    if (cell.left - previous.right > maxGap) {
                        return false;
                    }
                    previous = cell;
                }
            }
            return true;
        }
        return false;
    }

    public void addImage(ImageFillItem image, int groupId) {
        if (image != null && !image.getVisible()) {
            return;
        }
        int join = 0;
        ImageGroup group = null;
        if (groupId != 0) {
            if (groupId != activeSelection) {
                XYRect bounds = image.bounds;
                int left = bounds.x;
                int top = bounds.y;
                addBlock(currentBlock = new BlockRegion(left, top, bounds.width + left, top + bounds.height, 0, -1, 2, 0, 0));
                activeSelection = groupId;
                currentLine = null;
                currentImageGroup = null;
            }
            if (currentImageGroup == null) {
                ImageGroup created = currentImageGroup = new ImageGroup(image, 0);
                currentBlock.addImageGroup(created);
            }
            currentImageGroup.addImage(image);
            currentBlock.left = Math.min(currentImageGroup.left, currentBlock.left);
            currentBlock.top = Math.min(currentImageGroup.top, currentBlock.top);
            currentBlock.right = Math.max(currentImageGroup.right, currentBlock.right);
            currentBlock.bottom = Math.max(currentImageGroup.bottom, currentBlock.bottom);
            currentLine = null;
            currentPathGroup = null;
            return;
        }
        activeSelection = 0;
        if (imageGroups.size() > 0) {
            group = (ImageGroup) imageGroups.lastElement();
            XYRect bounds = image.bounds;
            int x = bounds.x;
            int groupLeft = group.left;
            int y;
            if (x < groupLeft || (y = bounds.y) < group.top || bounds.width + x > group.right
                    || y + bounds.height > group.bottom) {
                if (x < group.right) {
                    int top = bounds.y;
                    if (top < group.bottom && bounds.width + x > groupLeft && top + bounds.height > group.top) {
                        int overlapLeft = Math.max(x, groupLeft);
                        int overlapTop = Math.max(bounds.y, group.top);
                        int overlap = (Math.min(bounds.x + bounds.width, group.right) - overlapLeft)
                                * (Math.min(bounds.y + bounds.height, group.bottom) - overlapTop);
                        int area = group.area;
                        if (area > 0) {
                            float ratio = (float) overlap / area;
                            if (ratio > 0.5F && ratio < 1.5) {
                                join = 1;
                            }
                        }
                    }
                }
            } else {
                join = 1;
            }
        }
        if (join != 0) {
            XYRect bounds = image.bounds;
            group.items.addElement(image);
            group.left = Math.min(bounds.x, group.left);
            group.top = Math.min(bounds.y, group.top);
            group.right = Math.max(bounds.x + bounds.width, group.right);
            group.bottom = Math.max(bounds.y + bounds.height, group.bottom);
            return;
        }
        ImageGroup created = new ImageGroup(image, idCounter++);
        imageGroups.addElement(created);
    }

    public final void collectLinks(int pageIndex, ProgressListener listener) {
        try {
            if (linkifyEnabled) {
                LinkAnnotations annotations = pdfPage.getLinkAnnotations();
                int count = annotations.getLinkCount();
                if (count > 0) {
                    getCharList();
                    for (int index = 0; index < count && !listener.isCancelled(); index++) {
                        LinkAnnotation link = annotations.getLink(index);
                        LinkAction action = link.getAction();
                        if (action == null) {
                            continue;
                        }
                        int actionType = action.getActionType();
                        if (actionType == 1 || actionType == 5 || actionType == 4) {
                            Point2 start = pdfPage.mapPageToPoint((int) (link.getLeft() * 100), (int) (link.getTop() * 100), pageIndex);
                            Point2 end = pdfPage.mapPageToPoint((int) (link.getRight() * 100), (int) (link.getBottom() * 100), pageIndex);
                            int top = Math.min(start.y, end.y);
                            int bottom = Math.max(start.y, end.y);
                            int left = start.x;
                            XYRect rect = new XYRect(left, top, end.x - left, bottom - top);
                            Vector rects = new Vector<>();
                            rects.add(rect);
                            IntRange range = getRangeInRect(start.x, top, end.x, bottom);
                            int rangeStart;
                            int rangeEnd;
                            if (range != null) {
                                rangeStart = range.start;
                                rangeEnd = range.end;
                            } else {
                                rangeEnd = -1;
                                rangeStart = 0;
                            }
                            TextFragment fragment;
                            if (actionType != 1 && actionType != 5) {
                                if (actionType == 4) {
                                    String url = PdfUtils.decodeText(((PdfStringObject) action).getValue());
                                    if (url != null) {
                                        fragment = new TextFragment(rects, url, 4, rangeStart, rangeEnd);
                                    } else {
                                        fragment = null;
                                    }
                                } else {
                                    fragment = null;
                                }
                            } else {
                                fragment = new TextFragment(rects, action, 3, rangeStart, rangeEnd);
                            }
                            if (fragment != null) {
                                hyperlinks.add(fragment);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public void addPath(PathObject path, int groupId) {
        if (path.flags != 0) {
            return;
        }
        boolean vertical = false;
        if (groupId != 0) {
            if (groupId != activeSelection) {
                XYRect bounds = path.bounds;
                int left = bounds.x;
                int top = bounds.y;
                addBlock(currentBlock = new BlockRegion(left, top, bounds.width + left, top + bounds.height, 0, -1, 2, 0, 0));
                activeSelection = groupId;
                currentPathGroup = null;
            }
            if (currentPathGroup == null) {
                PathGroup created = currentPathGroup = new PathGroup(path, false, false, 0);
                currentBlock.addPathGroup(created);
            }
            currentPathGroup.addPath(path);
            currentBlock.left = Math.min(currentPathGroup.left, currentBlock.left);
            currentBlock.top = Math.min(currentPathGroup.top, currentBlock.top);
            currentBlock.right = Math.max(currentPathGroup.right, currentBlock.right);
            currentBlock.bottom = Math.max(currentPathGroup.bottom, currentBlock.bottom);
            currentLine = null;
            currentImageGroup = null;
            return;
        }
        activeSelection = 0;
        XYRect bounds = path.bounds;
        int width = bounds.width;
        if (width <= 0) {
            width = 1;
        }
        int height = bounds.height;
        if (height <= 0) {
            height = 1;
        }
        int left = bounds.x;
        int top = bounds.y;
        boolean horizontal;
        if (height < 30 && height * 100 / width <= 34 && top >= 0 && top < pageHeight) {
            horizontal = true;
        } else {
            horizontal = false;
        }
        if (width < 30 && width * 100 / height <= 34 && left >= 0 && left < pageWidth) {
            vertical = true;
        }
        if (horizontal) {
            Vector[] rows = grid.rowBuckets;
            Vector row = rows[top];
            if (row != null) {
                PathGroup group = (PathGroup) row.lastElement();
                int groupRight = group.right;
                if (groupRight + 30 >= left) {
                    int groupLeft = group.left;
                    int right = width + left;
                    if (groupLeft - 30 < right) {
                        if (left < groupLeft) {
                            group.left = left;
                        }
                        if (right > groupRight) {
                            group.right = right;
                        }
                        group.items.addElement(path);
                        return;
                    }
                }
                PathGroup created = new PathGroup(path, horizontal, vertical, idCounter++);
                pathGroups.addElement(created);
                rows[top].addElement(created);
                return;
            }
            PathGroup created = new PathGroup(path, horizontal, vertical, idCounter++);
            pathGroups.addElement(created);
            (rows[top] = new Vector<>(5, 5)).addElement(created);
            return;
        }
        if (vertical) {
            Vector[] columns = grid.columnBuckets;
            Vector column = columns[left];
            if (column != null) {
                PathGroup group = (PathGroup) column.lastElement();
                int groupBottom = group.bottom;
                if (groupBottom + 30 >= top) {
                    int groupTop = group.top;
                    int bottom = height + top;
                    if (groupTop - 30 < bottom) {
                        if (top < groupTop) {
                            group.top = top;
                        }
                        if (bottom > groupBottom) {
                            group.bottom = bottom;
                        }
                        group.items.addElement(path);
                        return;
                    }
                }
                PathGroup created = new PathGroup(path, horizontal, vertical, idCounter++);
                pathGroups.addElement(created);
                columns[left].addElement(created);
                return;
            }
            PathGroup created = new PathGroup(path, horizontal, vertical, idCounter++);
            pathGroups.addElement(created);
            (columns[left] = new Vector<>(5, 5)).addElement(created);
            return;
        }
        PathGroup created = new PathGroup(path, horizontal, vertical, idCounter++);
        pathGroups.addElement(created);
    }

    public final void appendLine(BandBox line) {
        if (activeSelection != 0) {
            currentBlock.addLine(line);
            return;
        }
        if (firstLine == null) {
            firstLine = line;
            lastLine = line;
            return;
        }
        BandBox tail = lastLine;
        tail.next = line;
        line.prev = tail;
        lastLine = line;
    }

    public void addRenderItem(FillOp item, int groupId) {
        FillOp last = lastRenderItem;
        if (last != null && item.key == last.key) {
            int tolerance = Math.max(last.bounds.height / 16, 4);
            if (Math.abs(item.bounds.x - lastRenderItem.bounds.x) <= tolerance
                    && Math.abs(item.bounds.y - lastRenderItem.bounds.y) <= tolerance
                    && Math.abs(item.bounds.width - lastRenderItem.bounds.width) <= 2
                    && Math.abs(item.bounds.height - lastRenderItem.bounds.height) <= 2) {
                // The same text drawn again (e.g. fake bold) only replaces the render item of the last glyph.
                SegmentChain run = currentRun;
                if (run != null) {
                    CharCell lastChar = run.lastChar;
                    if (lastChar != null) {
                        lastChar.renderItem = item;
                        return;
                    }
                }
                return;
            }
        }
        int[] widths = null;
        if (groupId != 0) {
            if (groupId != activeSelection) {
                XYRect groupBounds = item.bounds;
                int groupLeft = groupBounds.x;
                int groupTop = groupBounds.y;
                addBlock(currentBlock = new BlockRegion(groupLeft, groupTop, groupLeft + groupBounds.width,
                        groupTop + groupBounds.height, 0, -1, 2, 0, 0));
                activeSelection = groupId;
                currentLine = null;
            }
            XYRect bounds = item.bounds;
            int left = bounds.x;
            BlockRegion block = currentBlock;
            if (left < block.left) {
                block.left = left;
            }
            int top = bounds.y;
            if (top < block.top) {
                block.top = top;
            }
            int width = bounds.width;
            if (left + width > block.right) {
                block.right = left + width;
            }
            int height = bounds.height;
            if (top + height > block.bottom) {
                block.bottom = top + height;
            }
            currentPathGroup = null;
            currentImageGroup = null;
        } else if (activeSelection != 0) {
            activeSelection = 0;
            currentLine = null;
        }
        lastRenderItem = item;
        char[] text = item.getChars();
        char[] codes = item.getCodes();
        int fontSize = item.getWidth();
        hasPlainFont |= (item.key.renderFlags & 0x30) == 0;
        int count = Math.min(text.length, codes.length);
        int[] positions = item.getPositions();
        PdfFont font = item.key.font;
        int verticalFont;
        if (font != null && font.isVertical()) {
            verticalFont = 1;
        } else {
            verticalFont = 0;
        }
        int horizontalFont;
        if (font != null && verticalFont == 0) {
            horizontalFont = 1;
        } else {
            horizontalFont = 0;
        }
        int type3;
        if (font != null && font.getFontType() == 5) {
            type3 = 1;
        } else {
            type3 = 0;
        }
        double glyphScale;
        if (type3 != 0) {
            float[] matrix = font.getFontMatrix();
            float[] bbox = font.getFontBBox();
            glyphScale = Math.max(Math.abs((bbox[3] - bbox[1]) * matrix[0]), 1.0F);
        } else {
            glyphScale = 0.0;
        }
        if (verticalFont == 0 && horizontalFont == 0 || item.mode != '\0') {
            if (item.mode == '\u0001') {
                for (int index = 0; index < count; index++) {
                    int pos = index * 2;
                    addChar(positions[pos], positions[pos + 1] - fontSize, fontSize, fontSize * 4 / 3, text[index],
                            codes[index], item, false);
                }
            } else if (count > 1) {
                for (int index = 0; index < count; index++) {
                    int pos = index * 2;
                    if (index < count - 1) {
                        int x = positions[pos];
                        int y = positions[pos + 1] - fontSize * 2 / 3;
                        pos += 2;
                        addChar(x, y, positions[pos] - x, fontSize, text[index], codes[index], item, false);
                    } else {
                        XYRect bounds = item.bounds;
                        int right = bounds.x + bounds.width;
                        int x = positions[pos];
                        pos++;
                        addChar(x, positions[pos] - fontSize * 2 / 3, right - x, fontSize, text[index], codes[index], item,
                                false);
                    }
                }
            } else if (count == 1) {
                int x = positions[0];
                int y = positions[1];
                int width = fontSize * 2 / 3;
                addChar(x, y - width, width, fontSize, text[0], codes[0], item, false);
            }
        } else {
            if (horizontalFont != 0) {
                widths = ((PDFEncodedFont) font).getCharWidths();
            }
            int hasEncoding;
            if (font.getToUnicode() != null) {
                hasEncoding = 1;
            } else {
                hasEncoding = 0;
            }
            int[] glyphIndices = font.glyphCodes;
            Path[] glyphPaths = font.glyphPaths;
            SegmentChain run = currentRun;
            int previousRight = run != null ? run.right : positions[0];
            int[] advances = new int[count];
            int[] gaps = new int[count];
            int spaceThreshold = fontSize / 5;
            int tightThreshold = fontSize / 8;
            int cjkCount = 0;
            int maxGap = 0;
            int spaceCount = 0;
            int tightCount = 0;
            for (int index = 0; index < count; index++) {
                int pos = index * 2;
                char code = codes[index];
                int advance;
                if (horizontalFont != 0 && code < '\u0100') {
                    if (type3 != 0) {
                        advance = (int) (widths[code] * fontSize / (1000.0 * glyphScale));
                    } else {
                        advance = (widths[code] * fontSize + 999) / 1000;
                    }
                } else if (index < count - 1) {
                    advance = positions[pos + 2] - positions[pos];
                } else {
                    XYRect bounds = item.bounds;
                    advance = bounds.x + bounds.width - positions[pos];
                }
                advances[index] = advance;
                int gap = positions[pos] - previousRight;
                gaps[index] = gap;
                previousRight = positions[pos] + advance;
                if (hasEncoding != 0) {
                    char ch = text[index];
                    if (ch == ' ') {
                        spaceCount++;
                    } else if (ch >= '\u3040' && ch <= '\ufa6a') {
                        cjkCount++;
                    } else if (isComplexScriptChar(ch)) {
                        hasComplexScript = true;
                        if (isPrimaryScriptChar(text[index])) {
                            hasPrimaryScript = true;
                        }
                    }
                }
                if (gap > maxGap) {
                    maxGap = gap;
                }
                if (gap < tightThreshold && index > 0) {
                    tightCount++;
                }
            }
            if (hasComplexScript && horizontalFont == 0 && glyphIndices != null) {
                // Measure the glyphs themselves, as the positions do not give usable widths for these scripts.
                char[] glyphs = new char[count];
                for (int index = 0; index < count; index++) {
                    glyphs[index] = (char) glyphIndices[Math.min(codes[index], glyphIndices.length - 1)];
                }
                float[] measured = new float[count];
                item.key.font.drawString(glyphs, 0, count, fontSize, measured);
                for (int index = 0; index < count; index++) {
                    advances[index] = (int) (measured[index] + 0.5F);
                }
                for (int index = 1; index < count; index++) {
                    int x = positions[index * 2];
                    int previous = index - 1;
                    gaps[index] = x - (positions[previous * 2] + advances[previous]);
                }
            }
            int charsPerSpace;
            if (spaceCount > 0) {
                charsPerSpace = count / spaceCount;
            } else {
                charsPerSpace = count;
            }
            int wordGap = charsPerSpace >= 8 && (maxGap <= spaceThreshold + 1 || tightCount > count * 2 / 3) ? fontSize / 7
                    : spaceThreshold;
            int detectGaps = spaceCount != 0 && charsPerSpace < 8 || cjkCount >= count ? 0 : 1;
            boolean newSegment = false;
            for (int index = 0; index < count; index++) {
                int pos = index * 2;
                if (hasEncoding != 0) {
                    if (detectGaps != 0 || index == 0) {
                        int gap = gaps[index];
                        if (gap >= wordGap && (index == count - 1 || gaps[index + 1] + gap > wordGap)) {
                            newSegment = true;
                        }
                    }
                    boolean wasCjk = lastWasCjk;
                    if (wasCjk || cjkCount > 0) {
                        char ch = text[index];
                        if (ch >= '\u3040' && ch <= '\ufa6a') {
                            if (!wasCjk || index == 0 || advances[index - 1] > fontSize + 2) {
                                newSegment = true;
                            }
                            lastWasCjk = true;
                        } else {
                            if (wasCjk && ch > '.') {
                                newSegment = true;
                            }
                            lastWasCjk = false;
                        }
                    }
                    int advance = advances[index];
                    if (lastWasCjk && advance > fontSize + 2 && index < count - 1 && text[index + 1] > '.') {
                        advance = fontSize;
                    }
                    if (!hasPrimaryScript && text[index] == ' ' && glyphIndices != null) {
                        int glyph = glyphIndices[codes[index]];
                        synchronized (font.glyphSet) {
                            if (!font.glyphSet[glyph]) {
                                font.selectEncoding(glyph);
                            }
                        }
                        // A space with a visible glyph is kept as a non-breaking space.
                        if (glyphPaths[glyph] != null) {
                            text[index] = '\u00a0';
                        }
                    }
                    int x = positions[pos];
                    pos++;
                    addChar(x, positions[pos] - fontSize, advance, fontSize * 4 / 3, text[index], codes[index], item,
                            newSegment);
                } else {
                    int glyph;
                    if (glyphIndices != null) {
                        glyph = glyphIndices[codes[index]];
                        boolean[] loaded = font.glyphSet;
                        synchronized (loaded) {
                            if (!font.glyphSet[glyph]) {
                                font.selectEncoding(glyph);
                            }
                        }
                    } else {
                        glyph = 0;
                    }
                    if (glyphIndices != null && glyphPaths[glyph] == null) {
                        newSegment = true;
                        continue;
                    }
                    boolean split = gaps[index] >= wordGap ? true : newSegment;
                    int x = positions[pos];
                    pos++;
                    addChar(x, positions[pos] - fontSize, advances[index], fontSize * 4 / 3, text[index], codes[index],
                            item, split);
                }
                newSegment = false;
            }
        }
    }

    public Vector getRectsForRange(Vector cells, int start, int end, boolean reflowMode) {
        Vector rects = new Vector<>();
        while (start < end) {
            CharCell first = (CharCell) cells.elementAt(start);
            for (; first == null && start < end; start++, first = (CharCell) cells.elementAt(start)) {
            }
            int lineEnds = 0;
            CharCell last = first;
            while (lineEnds == 0) {
                if (++start < end) {
                    CharCell cell = (CharCell) cells.elementAt(start);
                    if (cell == null) {
                        continue;
                    }
                    if (!reflowMode) {
                        int bottom = cell.bottom;
                        if (bottom >= last.top) {
                            int top = cell.top;
                            int lastBottom = last.bottom;
                            if (top > lastBottom || cell.right < last.left && (top + bottom) / 2 > lastBottom) {
                                lineEnds = 1;
                            }
                        } else {
                            lineEnds = 1;
                        }
                        if (lineEnds != 0) {
                            continue;
                        }
                        last = cell;
                        continue;
                    }
                    if (cell.outLeft >= last.outLeft && cell.outTop >= last.outTop) {
                        last = cell;
                        continue;
                    }
                }
                lineEnds = 1;
            }
            if (first != null && last != null) {
                rects.addElement(reflowMode
                        ? new XYRect(first.outLeft, first.outTop, last.outRight - first.outLeft, last.outBottom - first.outTop)
                        : new XYRect(first.left, first.top, last.right - first.left, last.bottom - first.top));
            }
        }
        return rects;
    }

    public final void mergeLineInto(BandBox target, BandBox source) {
        target.left = Math.min(target.left, source.left);
        target.top = Math.min(target.top, source.top);
        target.right = Math.max(target.right, source.right);
        target.bottom = Math.max(target.bottom, source.bottom);
        SegmentChain tail = target.lastSegment;
        (tail.next = source.firstSegment).prev = tail;
        target.lastSegment = source.lastSegment;
        BandBox before = source.prev;
        if (before != null) {
            before.next = source.next;
            BandBox after = source.next;
            if (after != null) {
                after.prev = before;
            }
        } else {
            (firstLine = source.next).prev = null;
        }
        source.left = 0;
        source.top = 0;
        source.right = 0;
        source.bottom = 0;
    }

    public final String toLogicalText(String text, boolean buildMap) {
        BidiSplitter splitter = new BidiSplitter(text);
        if (!splitter.containsRtl()) {
            return text;
        }
        if (buildMap) {
            offsetMap = null;
            offsetMap = new int[text.length()];
        }
        StringBuffer result = new StringBuffer(text.length());
        for (int run = 0; run < splitter.getRunCount(); run++) {
            String part = text.substring(splitter.getRunStart(run), splitter.getRunEnd(run));
            if (splitter.isOddLevel(splitter.getRunFlag(run))) {
                // Reverse right-to-left runs, but keep digit sequences in their original order.
                StringBuffer reversed = new StringBuffer(reverseString(part));
                boolean[] digitFlags = new boolean[reversed.length()];
                ArrayList<TextSegment> segments = new ArrayList<>();
                int segmentStart = 0;
                for (int index = 0; index < reversed.length(); index++) {
                    boolean digit = splitter.isDigit(reversed.charAt(index));
                    digitFlags[index] = digit;
                    if (index == 0) {
                        segmentStart = 0;
                    } else if (index > 0) {
                        boolean previous = digitFlags[index - 1];
                        if (previous != digit) {
                            segments.add(new TextSegment(segmentStart, index, previous));
                            segmentStart = index;
                        }
                    }
                    if (index == reversed.length() - 1) {
                        segments.add(new TextSegment(segmentStart, index + 1, digit));
                    }
                }
                for (TextSegment segment : segments) {
                    String piece = reversed.substring(segment.getStart(), segment.getEnd());
                    if (segment.isDigits()) {
                        result.append(reverseString(piece));
                        continue;
                    }
                    result.append(piece);
                }
                if (buildMap) {
                    int target = splitter.getRunEnd(run) - 1;
                    int position = splitter.getRunStart(run);
                    while (position < splitter.getRunEnd(run)) {
                        offsetMap[position] = target;
                        position++;
                        target--;
                    }
                    for (int index = 0; index < segments.size(); index++) {
                        if (segments.get(index).isDigits()) {
                            int from = splitter.getRunStart(run) + segments.get(index).getStart();
                            int to = splitter.getRunStart(run) + segments.get(index).getEnd();
                            reverseRange(offsetMap, from, to);
                        }
                    }
                }
            } else {
                result.append(part);
                if (buildMap) {
                    int target = splitter.getRunStart(run);
                    int position = splitter.getRunStart(run);
                    while (position < splitter.getRunEnd(run)) {
                        offsetMap[position] = target;
                        position++;
                        target++;
                    }
                }
            }
        }
        return result.toString();
    }

    public final void removeOverlaps(Vector existing, Vector candidates) {
        int existingCount = existing.size();
        int candidateCount = candidates.size();
        if (existingCount != 0 && candidateCount != 0) {
            for (int index = 0; index < existingCount; index++) {
                int start = ((TextFragment) existing.elementAt(index)).start;
                int end = ((TextFragment) existing.elementAt(index)).end;
                for (int candidate = candidateCount - 1; candidate >= 0; candidate--) {
                    if (((TextFragment) candidates.elementAt(candidate)).start < end
                            && start < ((TextFragment) candidates.elementAt(candidate)).end) {
                        candidates.remove(candidate);
                        candidateCount--;
                    }
                }
            }
        }
    }

    public final void assignBlockColors() {
        Enumeration blockEnum = blocks.elements();
        while (blockEnum.hasMoreElements()) {
            BlockRegion block = (BlockRegion) blockEnum.nextElement();
            int left = block.left;
            int right = block.right;
            int centerX = (left + right) / 2;
            int centerY = (block.top + block.bottom) / 2;
            int minArea = (right - left) * 30;
            Enumeration pathEnum = pathGroups.elements();
            ImageGroup image = null;
            PathGroup fill = null;
            while (pathEnum.hasMoreElements()) {
                PathGroup group = (PathGroup) pathEnum.nextElement();
                if (group.filled && group.left <= centerX && group.right >= centerX && group.top <= centerY
                        && group.bottom >= centerY && group.area > minArea && (fill == null || group.id > fill.id)) {
                    fill = group;
                }
            }
            Enumeration imageEnum = imageGroups.elements();
            while (imageEnum.hasMoreElements()) {
                ImageGroup group = (ImageGroup) imageEnum.nextElement();
                if (group.left <= centerX && group.right >= centerX && group.top <= centerY && group.bottom >= centerY
                        && group.area > minArea && (image == null || group.id > image.id)) {
                    image = group;
                }
            }
            if (fill != null) {
                block.color = ((PathObject) fill.items.elementAt(0)).color;
            }
            if (image == null && fill == null || block.type != 1) {
                continue;
            }
            // Keep the text readable when it has the same color as its background.
            int textColor = ((BandBox) block.elements.elementAt(0)).firstSegment.firstChar.renderItem.color;
            if (textColor == block.color) {
                if (textColor == -1) {
                    block.color = -16777216;
                    continue;
                }
                block.color = -1;
            }
        }
    }

    public final void addGraphicBlocks() {
        Enumeration groupEnum = imageGroups.elements();
        while (groupEnum.hasMoreElements()) {
            ImageGroup group = (ImageGroup) groupEnum.nextElement();
            if (group.width > 150 && group.height > 150) {
                boolean plain = hasPlainFont;
                int visible = 1;
                if (plain) {
                    Enumeration blockEnum = blocks.elements();
                    visible = 1;
                    while (blockEnum.hasMoreElements() && visible != 0) {
                        BlockRegion block = (BlockRegion) blockEnum.nextElement();
                        if (block.type == 1 && group.right > block.left && group.left < block.right
                                && group.bottom > block.top && group.top < block.bottom) {
                            Enumeration lineEnum = block.elements.elements();
                            while (lineEnum.hasMoreElements()) {
                                if ((((BandBox) lineEnum.nextElement()).firstSegment.firstChar.renderItem.key.renderFlags
                                        & 0x30) == 0) {
                                    visible = 0;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (visible != 0) {
                    BlockRegion block = new BlockRegion(group.left, group.top, group.right, group.bottom, group.id, -1, 2,
                            0, 0);
                    addBlock(block);
                    block.includeImageGroup(group);
                }
            }
        }
    }

    public final void pairAdjacentLines() {
        BandBox line = firstLine;
        while (true) {
            BandBox above = null;
            if (line == null) {
                break;
            }
            BandBox other = firstLine;
            int orientation = line.orientation;
            int belowDistance = 101;
            BandBox below;
            if (orientation == 0) {
                below = null;
                int aboveDistance = 101;
                for (; other != null; other = other.next) {
                    if (line != other && other.left < line.right && other.right > line.left) {
                        int otherTop = other.top;
                        int lineTop = line.top;
                        if (otherTop < lineTop) {
                            int distance = lineTop - otherTop;
                            if (distance < aboveDistance && other.orientation == 0) {
                                above = other;
                                aboveDistance = distance;
                            }
                        } else {
                            int distance = otherTop - lineTop;
                            if (distance < belowDistance && other.orientation == 0) {
                                below = other;
                                belowDistance = distance;
                            }
                        }
                    }
                }
            } else {
                int aboveDistance = 101;
                below = null;
                for (; other != null; other = other.next) {
                    if (line != other && other.top < line.bottom && other.bottom > line.top) {
                        int otherLeft = other.left;
                        int lineLeft = line.left;
                        if (otherLeft > lineLeft) {
                            int distance = otherLeft - lineLeft;
                            if (distance < aboveDistance && other.orientation == 1) {
                                above = other;
                                aboveDistance = distance;
                            }
                        } else {
                            int distance = lineLeft - otherLeft;
                            if (distance < belowDistance && other.orientation == 1) {
                                below = other;
                                belowDistance = distance;
                            }
                        }
                    }
                }
            }
            line.prevNeighbor = above;
            line.nextNeighbor = below;
            line = line.next;
        }
        // Keep only mutual links.
        for (BandBox current = firstLine; current != null; current = current.next) {
            BandBox prev = current.prevNeighbor;
            if (prev != null && prev.nextNeighbor != current) {
                current.prevNeighbor = null;
            }
            BandBox next = current.nextNeighbor;
            if (next != null && next.prevNeighbor != current) {
                current.nextNeighbor = null;
            }
        }
        // Drop the longer link where the spacing above and below differs by more than a quarter.
        for (BandBox current = firstLine; current != null; current = current.next) {
            BandBox prev = current.prevNeighbor;
            BandBox next = current.nextNeighbor;
            if (prev != null && next != null) {
                int before;
                int after;
                if (current.orientation == 0) {
                    int top = current.top;
                    before = top - prev.top;
                    after = next.top - top;
                } else {
                    int prevLeft = prev.left;
                    int left = current.left;
                    after = left - next.left;
                    before = prevLeft - left;
                }
                if (before > after / 4 + after) {
                    prev.nextNeighbor = null;
                    current.prevNeighbor = null;
                }
                if (after > before + before / 4) {
                    next.prevNeighbor = null;
                    current.nextNeighbor = null;
                }
            }
        }
        // A list item starts a new paragraph.
        for (BandBox current = firstLine; current != null; current = current.next) {
            BandBox prev = current.prevNeighbor;
            if (prev != null && isListItem(current)) {
                prev.nextNeighbor = null;
                current.prevNeighbor = null;
            }
        }
        // Lines with leader dots (e.g. tables of contents) stand alone.
        for (BandBox current = firstLine; current != null; current = current.next) {
            BandBox prev = current.prevNeighbor;
            BandBox next = current.nextNeighbor;
            if ((prev != null || next != null) && hasLeaderDots(current)) {
                if (prev != null) {
                    prev.nextNeighbor = null;
                    current.prevNeighbor = null;
                }
                if (next != null) {
                    next.prevNeighbor = null;
                    current.nextNeighbor = null;
                }
            }
        }
        // Split chains whose lines are too far apart from each other.
        for (BandBox current = firstLine; current != null; current = current.next) {
            int retry = 1;
            while (retry != 0) {
                if (current.prevNeighbor == null && current.nextNeighbor != null) {
                    if (current.orientation == 0) {
                        Vector stats = new Vector<>(30, 20);
                        int minLeft = pageWidth;
                        int maxRight = 0;
                        int count = 0;
                        for (BandBox member = current; member != null; member = member.nextNeighbor) {
                            LineStats entry = new LineStats();
                            entry.line = member;
                            int left = member.left;
                            if (left < minLeft) {
                                minLeft = left;
                            }
                            int right = member.right;
                            if (right > maxRight) {
                                maxRight = right;
                            }
                            SegmentChain first = member.firstSegment;
                            entry.width = first.right - first.left;
                            BandBox prev = member.prevNeighbor;
                            if (prev != null) {
                                entry.prevLeftDelta = left - prev.left;
                                entry.prevRightDelta = prev.right - right;
                            }
                            BandBox next = member.nextNeighbor;
                            if (next != null) {
                                entry.nextLeftDelta = left - next.left;
                                entry.nextRightDelta = next.right - right;
                            }
                            stats.addElement(entry);
                            count++;
                        }
                        for (int index = 0; index < count; index++) {
                            LineStats entry = (LineStats) stats.elementAt(index);
                            BandBox member = entry.line;
                            entry.leftIndent = member.left - minLeft;
                            entry.rightIndent = maxRight - member.right;
                        }
                        retry = 0;
                        for (int index = 1; index < count; index++) {
                            LineStats previous = (LineStats) stats.elementAt(index - 1);
                            LineStats entry = (LineStats) stats.elementAt(index);
                            int min = Math.min(previous.prevRightDelta, previous.nextRightDelta);
                            if (index == 1 && previous.nextRightDelta > entry.width + 20 || index > 1 && min > entry.width + 20
                                    || entry.prevLeftDelta > 30 && entry.nextLeftDelta > 30) {
                                entry.line.prevNeighbor = null;
                                previous.line.nextNeighbor = null;
                                retry = 1;
                            }
                        }
                    } else {
                        Vector stats = new Vector<>(30, 20);
                        int minTop = pageHeight;
                        int maxBottom = 0;
                        int count = 0;
                        for (BandBox member = current; member != null; member = member.nextNeighbor) {
                            LineStats entry = new LineStats();
                            entry.line = member;
                            int top = member.top;
                            if (top < minTop) {
                                minTop = top;
                            }
                            int bottom = member.bottom;
                            if (bottom > maxBottom) {
                                maxBottom = bottom;
                            }
                            CharCell first = member.firstSegment.firstChar;
                            entry.width = first.bottom - first.top;
                            BandBox prev = member.prevNeighbor;
                            if (prev != null) {
                                entry.prevLeftDelta = top - prev.top;
                                entry.prevRightDelta = prev.bottom - bottom;
                            }
                            BandBox next = member.nextNeighbor;
                            if (next != null) {
                                entry.nextLeftDelta = top - next.top;
                                entry.nextRightDelta = next.bottom - bottom;
                            }
                            stats.addElement(entry);
                            count++;
                        }
                        for (int index = 0; index < count; index++) {
                            LineStats entry = (LineStats) stats.elementAt(index);
                            BandBox member = entry.line;
                            entry.leftIndent = member.top - minTop;
                            entry.rightIndent = maxBottom - member.bottom;
                        }
                        retry = 0;
                        for (int index = 1; index < count; index++) {
                            LineStats previous = (LineStats) stats.elementAt(index - 1);
                            LineStats entry = (LineStats) stats.elementAt(index);
                            int min = Math.min(previous.prevRightDelta, previous.nextRightDelta);
                            if (index == 1 && previous.nextRightDelta > entry.width + 20 || index > 1 && min > entry.width + 20
                                    || entry.prevLeftDelta > 30 && entry.nextLeftDelta > 30) {
                                entry.line.prevNeighbor = null;
                                previous.line.nextNeighbor = null;
                                retry = 1;
                            }
                        }
                    }
                    continue;
                }
                retry = 0;
            }
        }
    }

    public Point2 findCharPosition(int x, int y) {
        Vector cells = getCharList();
        IntRange range = findCharRangeAt(x, y);
        if (range != null) {
            XYRect rect = (XYRect) getRectsForRange(cells, range.start, range.end, true).elementAt(0);
            return new Point2(rect.x, rect.y);
        }
        return new Point2(0, 0);
    }

    public Point2 findRangePosition(IntRange range, boolean reflowMode) {
        XYRect rect = (XYRect) getRectsForRange(getCharList(), range.start, range.end, reflowMode).elementAt(0);
        return new Point2(rect.x, rect.y);
    }

    public final void detectTables() {
        Enumeration groupEnum = pathGroups.elements();
        while (groupEnum.hasMoreElements()) {
            PathGroup seed = (PathGroup) groupEnum.nextElement();
            if (seed.vertical && !seed.consumed) {
                int left = seed.left;
                int top = seed.top;
                int right = seed.right;
                int bottom = seed.bottom;
                int stable = 0;
                int horizontalCount = 0;
                int verticalCount = 1;
                // Grow the area with every rule touching it until it no longer changes.
                while (stable == 0) {
                    Enumeration otherEnum = pathGroups.elements();
                    stable = 1;
                    horizontalCount = 0;
                    verticalCount = 1;
                    while (otherEnum.hasMoreElements()) {
                        PathGroup other = (PathGroup) otherEnum.nextElement();
                        if (!other.consumed) {
                            boolean horizontal = other.horizontal;
                            if ((horizontal || other.vertical) && other != seed) {
                                int otherLeft = other.left;
                                if (otherLeft <= right + 10) {
                                    int otherTop = other.top;
                                    if (otherTop <= bottom + 10) {
                                        int otherRight = other.right;
                                        if (otherRight >= left - 10) {
                                            int otherBottom = other.bottom;
                                            if (otherBottom >= top - 10) {
                                                if (otherLeft < left) {
                                                    left = otherLeft;
                                                    stable = 0;
                                                }
                                                if (otherTop < top) {
                                                    top = otherTop;
                                                    stable = 0;
                                                }
                                                if (otherRight > right) {
                                                    right = otherRight;
                                                    stable = 0;
                                                }
                                                if (otherBottom > bottom) {
                                                    bottom = otherBottom;
                                                    stable = 0;
                                                }
                                                if (horizontal) {
                                                    horizontalCount++;
                                                } else {
                                                    verticalCount++;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (horizontalCount >= 2 && verticalCount >= 2 && horizontalCount + verticalCount > 5 && right - left > 175
                        && bottom - top > 100) {
                    BlockRegion table = new BlockRegion(left, top, right, bottom, seed.id, -1, 3, 0, 0);
                    addBlock(table);
                    Enumeration memberEnum = pathGroups.elements();
                    while (memberEnum.hasMoreElements()) {
                        PathGroup member = (PathGroup) memberEnum.nextElement();
                        if (member.left >= left && member.top >= top && member.right <= right && member.bottom <= bottom
                                && !member.consumed) {
                            table.includePathGroup(member);
                            member.consumed = true;
                        }
                    }
                    for (BandBox line = firstLine; line != null; line = line.next) {
                        if (line.left >= left - 10) {
                            int baseline = line.baseline;
                            if (baseline >= top && line.right <= right + 10 && baseline <= bottom + 10 && !line.consumed) {
                                BandBox prev = line.prevNeighbor;
                                if (prev != null) {
                                    prev.nextNeighbor = null;
                                    line.prevNeighbor = null;
                                }
                                BandBox next = line.nextNeighbor;
                                if (next != null) {
                                    next.prevNeighbor = null;
                                    line.nextNeighbor = null;
                                }
                                table.includeLine(line);
                                line.consumed = true;
                            }
                        }
                    }
                }
            }
        }
    }

    public final IntRange findCharRangeAt(int x, int y) {
        Vector candidates = new Vector<>();
        int count = blocks.size();
        for (int index = 0; index < count; index++) {
            BlockRegion block = (BlockRegion) blocks.elementAt(index);
            int type = block.type;
            if ((type == 1 || type == 3) && y < block.bottom) {
                candidates.add(Integer.valueOf(index));
            }
        }
        int candidateCount = candidates.size();
        int bestDistance = Integer.MAX_VALUE;
        CharCell best = null;
        for (int candidate = 0; candidate < candidateCount; candidate++) {
            Integer blockIndex = (Integer) candidates.elementAt(candidate);
            Vector elements = ((BlockRegion) blocks.elementAt(blockIndex)).elements;
            int elementCount = elements.size();
            for (int index = 0; index < elementCount; index++) {
                Object element = elements.elementAt(index);
                if (element instanceof BandBox) {
                    BandBox line = (BandBox) element;
                    if (y < (line.top + line.bottom) / 2) {
                        SegmentChain segment;
                        for (segment = line.firstSegment; segment != null && x > segment.right; segment = segment.next) {
                        }
                        if (segment != null) {
                            CharCell cell;
                            for (cell = segment.firstChar; cell != null && x > (cell.left + cell.right) / 2; cell = cell.next) {
                            }
                            if (cell == null) {
                                SegmentChain next = segment.next;
                                if (next != null) {
                                    cell = next.firstChar;
                                } else {
                                    cell = segment.lastChar;
                                }
                            }
                            int distance = cell.right - x + (cell.bottom - y);
                            if (distance < bestDistance) {
                                best = cell;
                                bestDistance = distance;
                            }
                            break;
                        }
                    }
                }
            }
        }
        if (best != null) {
            int index = best.index;
            return new IntRange(index, index + 1);
        }
        return null;
    }

    public final IntRange getRangeInRect(int left, int top, int right, int bottom) {
        int centerX = (left + right) / 2;
        int centerY = (top + bottom) / 2;
        int count = blocks.size();
        CharCell first = null;
        CharCell last = null;
        for (int index = 0; index < count; index++) {
            BlockRegion block = (BlockRegion) blocks.elementAt(index);
            int type = block.type;
            if ((type == 1 || type == 3) && centerX > block.left && centerX < block.right && centerY > block.top
                    && centerY < block.bottom) {
                Vector elements = block.elements;
                int elementCount = elements.size();
                for (int elementIndex = 0; elementIndex < elementCount; elementIndex++) {
                    Object element = elements.elementAt(elementIndex);
                    if (element instanceof BandBox) {
                        BandBox line = (BandBox) element;
                        int middle = (line.top + line.bottom) / 2;
                        if (middle > top && middle < bottom && left < line.right && right > line.left) {
                            SegmentChain segment;
                            for (segment = line.firstSegment; segment != null && left > segment.right; segment = segment.next) {
                            }
                            if (segment != null) {
                                for (first = segment.firstChar; first != null && left > (first.left + first.right) / 2; first = first.next) {
                                }
                                if (first == null) {
                                    SegmentChain next = segment.next;
                                    first = next != null ? next.firstChar : segment.lastChar;
                                }
                                SegmentChain tail;
                                for (tail = line.lastSegment; right < tail.left; tail = tail.prev) {
                                }
                                for (last = tail.lastChar; last != null && (last.left + last.right) / 2 > right; last = last.prev) {
                                }
                                if (last == null) {
                                    SegmentChain previous = tail.prev;
                                    if (previous != null) {
                                        last = previous.lastChar;
                                        break;
                                    }
                                    last = tail.firstChar;
                                }
                                break;
                            }
                        }
                    }
                }
                if (last != null) {
                    break;
                }
            }
        }
        if (last != null) {
            return new IntRange(first.index, last.index + 1);
        }
        return null;
    }

    public final void attachFloatingItems() {
        Enumeration groupEnum = pathGroups.elements();
        while (groupEnum.hasMoreElements()) {
            PathGroup group = (PathGroup) groupEnum.nextElement();
            if (group.horizontal) {
                int left = group.left + 6;
                int right = group.right - 6;
                Enumeration blockEnum = blocks.elements();
                while (blockEnum.hasMoreElements()) {
                    BlockRegion block = (BlockRegion) blockEnum.nextElement();
                    if (block.type == 1 && left >= block.left && right <= block.right && group.top >= block.top
                            && group.bottom <= block.bottom) {
                        Enumeration lineEnum = block.elements.elements();
                        while (lineEnum.hasMoreElements()) {
                            BandBox line = (BandBox) lineEnum.nextElement();
                            if (left >= line.left && right <= line.right && group.top >= line.baseline - 6
                                    && group.bottom <= line.bottom + 6) {
                                line.addRule(group);
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    public final void mergeCloseSegments() {
        for (BandBox line = firstLine; line != null; line = line.next) {
            int stable = 0;
            for (int tries = 20; stable == 0 && tries > 0; tries--) {
                SegmentChain segment = line.firstSegment;
                stable = 1;
                while (true) {
                    SegmentChain next = segment.next;
                    if (next == null) {
                        break;
                    }
                    int tolerance = segment.fontSize / 7;
                    if (next.left - segment.right <= tolerance) {
                        int baselineDiff = Math.abs(segment.baseline - next.baseline);
                        int sizeDiff = Math.abs(segment.fontSize - next.fontSize);
                        if (baselineDiff <= tolerance && sizeDiff <= tolerance) {
                            if (next.left >= segment.left) {
                                segment.right = next.right;
                                segment.top = Math.min(segment.top, next.top);
                                segment.bottom = Math.max(segment.bottom, next.bottom);
                                CharCell tail = segment.lastChar;
                                (tail.next = next.firstChar).prev = tail;
                                segment.lastChar = next.lastChar;
                                SegmentChain after = next.next;
                                segment.next = after;
                                if (after != null) {
                                    after.prev = segment;
                                    continue;
                                }
                                line.lastSegment = segment;
                                continue;
                            }
                            // The following segment lies to the left: swap the two and check again.
                            SegmentChain before = segment.prev;
                            if (before != null) {
                                before.next = next;
                            } else {
                                line.firstSegment = next;
                            }
                            next.prev = before;
                            SegmentChain after = next.next;
                            segment.next = after;
                            if (after != null) {
                                after.prev = segment;
                            } else {
                                line.lastSegment = segment;
                            }
                            next.next = segment;
                            segment.prev = next;
                            stable = 0;
                            continue;
                        }
                    }
                    segment = next;
                }
            }
        }
    }

    public final Vector getCharList() {
        if (charList == null) {
            charList = buildCharList();
        }
        return charList;
    }

    public final String getPageText() {
        if (pageText == null) {
            pageText = buildPageText();
        }
        return pageText;
    }

    public BlockRegion findBlockAt(Point point, boolean reflowMode) {
        Enumeration blockEnum = blocks.elements();
        while (blockEnum.hasMoreElements()) {
            BlockRegion block = (BlockRegion) blockEnum.nextElement();
            if (block.type == 2) {
                if (reflowMode) {
                    int x = point.x;
                    if (x <= block.outLeft) {
                        continue;
                    }
                    int y = point.y;
                    if (y <= block.outTop || x >= block.outRight || y >= block.outBottom) {
                        continue;
                    }
                } else {
                    int x = point.x;
                    if (x <= block.left) {
                        continue;
                    }
                    int y = point.y;
                    if (y <= block.top || x >= block.right || y >= block.bottom) {
                        continue;
                    }
                }
                return block;
            }
        }
        return null;
    }

    public static class LineStats {
        public BandBox line;
        public int width;
        public int prevLeftDelta;
        public int nextLeftDelta;
        public int prevRightDelta;
        public int nextRightDelta;
        public int leftIndent;
        public int rightIndent;
    }

    public static class TextLine {
        public int maxFontSize;
        public int gapAfter;
        public int totalWidth;
        public int cjkCount;
        public Vector slots = new Vector<>(10, 10);
    }

    public static class WordSlot {
        public CharCell cell;
        public RenderStateKey stateKey;
        public int fontSize;
        public int width;
    }

    /**
     * Splits a text into alternating runs of left-to-right and right-to-left characters.
     */
    public class BidiSplitter {
        public String text;
        public int length;
        public byte[] runFlags;
        public ArrayList runs;
        public boolean hasRtl;

        public BidiSplitter(String source) {
            text = source;
            runFlags = new byte[length = source.length()];
            runs = new ArrayList<>(10);
            hasRtl = false;
            splitRuns();
        }

        public final void splitRuns() {
            char[] chars = text.toCharArray();
            int runStart = 0;
            for (int index = 0; index < length; index++) {
                int flag;
                resolved: {
                    neutral: {
                        if (isSpaceOrPunct(chars[index])) {
                            // Punctuation takes the direction of the surrounding text.
                            int before = index - 1;
                            while (true) {
                                int rtlBefore;
                                if (before >= 0 && before < length) {
                                    if (isSpaceOrPunct(chars[before]) || isDigit(chars[before])) {
                                        before--;
                                        continue;
                                    }
                                    if (isRtlChar(chars[before])) {
                                        rtlBefore = 1;
                                    } else {
                                        rtlBefore = 0;
                                    }
                                } else {
                                    rtlBefore = 0;
                                }
                                int atStart = before <= 0 ? 1 : 0;
                                int after = index + 1;
                                int rtlAfter;
                                while (true) {
                                    if (after >= 0 && after < length) {
                                        if (isSpaceOrPunct(chars[after]) || isDigit(chars[after])) {
                                            after++;
                                            continue;
                                        }
                                        if (isRtlChar(chars[after])) {
                                            rtlAfter = 1;
                                            break;
                                        }
                                    }
                                    rtlAfter = 0;
                                    break;
                                }
                                int atEnd = after >= length ? 1 : 0;
                                if (rtlBefore != 0 && rtlAfter != 0 || rtlBefore != 0 && atEnd != 0
                                        || rtlAfter != 0 && atStart != 0) {
                                    break;
                                }
                                break neutral;
                            }
                        } else if (!isDigit(chars[index])) {
                            if (!isRtlChar(chars[index])) {
                                break neutral;
                            }
                            hasRtl = true;
                        }
                        flag = 1;
                        break resolved;
                    }
                    flag = 0;
                }
                byte[] flags = runFlags;
                flags[index] = (byte) flag;
                if (index == 0) {
                    runStart = 0;
                } else if (index > 0) {
                    byte previous = flags[index - 1];
                    if (previous != flag) {
                        BidiRun run = new BidiRun(runStart, index, previous);
                        runs.add(run);
                        runStart = index;
                    }
                }
                if (index == length - 1) {
                    BidiRun run = new BidiRun(runStart, index + 1, flag);
                    runs.add(run);
                }
            }
        }

        public int getRunCount() {
            return runs.size();
        }

        public int getRunFlag(int index) {
            return ((BidiRun) runs.get(index)).getFlag();
        }

        public int getRunEnd(int index) {
            return ((BidiRun) runs.get(index)).getEnd();
        }

        public int getRunStart(int index) {
            return ((BidiRun) runs.get(index)).getStart();
        }

        public boolean isSpaceOrPunct(char ch) {
            return ' ' == ch || '!' <= ch && ch <= '/' || ':' <= ch && ch <= '@' || '[' <= ch && ch <= '`'
                    || '{' <= ch && ch <= '~';
        }

        public boolean isDigit(char ch) {
            return '0' <= ch && ch <= '9';
        }

        public boolean isOddLevel(int flag) {
            return flag % 2 == 1;
        }

        public boolean containsRtl() {
            return hasRtl;
        }

        // Arabic, Arabic Supplement, Arabic Extended-A, Arabic presentation forms and Hebrew.
        public boolean isRtlChar(char ch) {
            return '\u0600' <= ch && ch <= '\u06ff' || '\u0750' <= ch && ch <= '\u077f'
                    || '\u08a0' <= ch && ch <= '\u08ff' || '\ufb50' <= ch && ch <= '\ufdff'
                    || '\ufe70' <= ch && ch <= '\ufeff' || '\u0590' <= ch && ch <= '\u05ff';
        }

        public class BidiRun {
            public final int start;
            public final int end;
            public final int flag;

            public BidiRun(int start, int end, int flag) {
                this.start = start;
                this.end = end;
                this.flag = flag;
            }

            public int getFlag() {
                return flag;
            }

            public int getEnd() {
                return end;
            }

            public int getStart() {
                return start;
            }
        }
    }

    public class TextSegment {
        public final int start;
        public final int end;
        public final boolean digits;

        public TextSegment(int start, int end, boolean digits) {
            this.start = start;
            this.end = end;
            this.digits = digits;
        }

        public boolean isDigits() {
            return digits;
        }

        public int getEnd() {
            return end;
        }

        public int getStart() {
            return start;
        }
    }
}
