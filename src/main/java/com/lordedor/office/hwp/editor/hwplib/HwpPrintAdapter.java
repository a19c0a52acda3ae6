/*
 * Prints by delegating rendering to the activity instead of drawing pages. renderToFile ignores
 * the page list, writes the target path into the bound parameter set and asks the activity to
 * print with it. bindParameterSet has to run first, because both renderToFile and getMediaSize2
 * read parameterSet, and it starts the print job itself. The media size is always A4, oriented
 * from a split pair looked up by an integer in the parameter set and from the shape of the first
 * page.
 */
package com.lordedor.office.hwp.editor.hwplib;

import android.graphics.Canvas;
import android.os.CancellationSignal;
import android.print.PrintAttributes;
import android.util.Pair;
import android.util.SparseArray;

import com.lordedor.androidpc.common.util.PdfPrinter;
import com.lordedor.office.common.HncParameterSet;

import java.util.ArrayList;
import java.util.TreeSet;

public class HwpPrintAdapter extends PdfPrinter {
    public ArrayList items;
    public HncParameterSet parameterSet;
    public HwpApcActivity activity;


    public HwpPrintAdapter(HwpApcActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public boolean useTempFile() {
        return true;
    }

    /**
     * Draws nothing; page output comes from the activity in renderToFile.
     */
    @Override
    public void drawPage(int nPageIndex, Canvas canvas, PrintAttributes attr) {

    }

    @Override
    public void renderToFile(TreeSet pageIndexList, String strPath, PrintAttributes attr, CancellationSignal signal) {
        parameterSet.setString(16397, strPath);
        activity.printByAction(parameterSet, 0);
    }

    @Override
    public PrintAttributes.MediaSize getMediaSize2() {
        PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.ISO_A4;

        SparseArray<Pair<Integer, Integer>> hmap = new SparseArray<Pair<Integer, Integer>>();
        hmap.append(4, new Pair<Integer,Integer>(2,1));
        hmap.append(5, new Pair<Integer,Integer>(3,1));
        hmap.append(6, new Pair<Integer,Integer>(2,2));
        hmap.append(7, new Pair<Integer,Integer>(3,2));
        hmap.append(8, new Pair<Integer,Integer>(4,2));
        hmap.append(9, new Pair<Integer,Integer>(3,3));
        hmap.append(10, new Pair<Integer,Integer>(4,4));

        int size = parameterSet.getInt(16390);

        // Values outside 4 to 10 return plain A4 with no orientation applied.
        if(size < 4 || size > 10) {
            return mediaSize;
        }

        Pair<Integer, Integer> originSize = hmap.get(size);
        if(originSize == null) {
            return mediaSize;
        }
        // A square split such as (2,2) starts landscape, an uneven one such as (3,1) starts
        // portrait.
        boolean portrait = originSize.first.intValue() != originSize.second.intValue();

        // Only page 0 is measured, so the sheet shape is that of the first page.
        int sheetwidth = activity.getHwpView().getViewNative().getPageWidth(0);
        int sheetHeight = activity.getHwpView().getViewNative().getPageHeight(0);
        // A4 is 8270 by 11690 mils, and both divisions are integer divisions. For value 5, the
        // pair (3,1) starts portrait, and 2756 < 11690, so the result flips to landscape only if
        // the first page is at least as tall as it is wide. For (2,2), 4135 < 5845, so it starts
        // landscape and becomes portrait on a tall page.
        int mineRatio = mediaSize.getWidthMils() / originSize.first;
        int otherRatio = mediaSize.getHeightMils() / originSize.second;
        // Flip the default orientation when the paper split or the sheet shape calls for it
        if(mineRatio >= otherRatio || sheetHeight >= sheetwidth) {
            portrait = !portrait;
        }
        return portrait ? mediaSize.asPortrait() : mediaSize.asLandscape();

    }

    public void setItems(ArrayList items)
    {
        this.items = items;
    }

    /**
     * The set must be stored before print starts, since the callbacks read it.
     */
    public final void bindParameterSet(String title, HncParameterSet parameterSet)
    {
        this.parameterSet = parameterSet;
        this.print(title);
    }

    @Override
    public int getPageCount(PrintAttributes.MediaSize size) {
        return -1;
    }
    @Override
    public boolean keepPageSize(int nPage, boolean portrait) { return true; }
}
