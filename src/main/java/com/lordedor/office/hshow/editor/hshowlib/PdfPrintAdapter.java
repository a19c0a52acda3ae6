/*
 * Exports the show to a PDF file at a path supplied by the Android print framework, instead of
 * drawing pages one by one: drawPage does nothing, and renderToFile writes the color mode and path
 * into item set 16384 of the caller's parameter set and then runs action 32786 with it.
 * getColorMode and getMediaSize2 read the same item set back. A cancel from the print framework is
 * passed on to HShow.
 */
package com.lordedor.office.hshow.editor.hshowlib;

import android.graphics.Canvas;
import android.os.CancellationSignal;
import android.print.PrintAttributes;
import android.util.Log;

import com.lordedor.androidpc.common.util.PdfPrinter;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;

import java.util.TreeSet;

public class PdfPrintAdapter extends PdfPrinter
{
	public int pageIndex = 0;
	public HShow hShow = null;
	public HncParameterSet parameterSet = null;

	/**
	 * Constructor
	 * 
	 * @param hshow
	 * @param ps
	 */
	public PdfPrintAdapter(HShow hshow, HncParameterSet ps)
	{
		super(hshow);
		this.hShow = hshow;
		this.parameterSet = ps;
	}

	/**
	 * Do nothing, return true
	 */
	@Override
	public boolean useTempFile()
	{
		return true;
	}

	/**
	 * Does nothing.
	 * 
	 * @param page_index
	 * @param canvas
	 */
	@Override
	public void drawPage(int page_index, Canvas canvas, PrintAttributes attr)
	{

	}

	/**
	 * Export to a PDF file.
	 * Input parameterSet is used.
	 * 
	 * @param pages
	 * @param path
	 */
	@Override
	public void renderToFile(final TreeSet pages, final String path, PrintAttributes attr,
			final CancellationSignal cancelSignal)
	{
		// Without a parameter set there is nothing to export, so the call returns without
		// registering the cancel listener or writing a file.
		if (this.parameterSet == null)
			return;

		cancelSignal.setOnCancelListener(new PrintCancelListener());

		HncParameterSet printParameterSet = this.parameterSet.getItemSet(16384);
		if (printParameterSet == null)
		{
			return;
		}

		// COLOR_MODE_COLOR is stored as 2 and any other mode as 0, the same values that
		// getColorMode maps back.
		int colorMode = attr.getColorMode();
		if (colorMode == PrintAttributes.COLOR_MODE_COLOR)
		{
			printParameterSet.setUInt(16394, 6, 2);
		}
		else
		{
			printParameterSet.setUInt(16394, 6, 0);
		}

		printParameterSet.setString(16408, path);

		// The action is created, run and released in that order, and it receives the whole
		// parameter set, not only item set 16384.
		HslActionWrapper exportPdfAction = this.hShow.createAction(32786);
		exportPdfAction.runAction(this.parameterSet);
		exportPdfAction.release();

		Log.d("HslKitKatPrintAction", "exportPdfFile - " + path);
	}

	@Override
	public int getColorMode()
	{
		if (this.parameterSet == null)
			return -1;

		HncParameterSet printParameterSet = this.parameterSet.getItemSet(16384);
		if (printParameterSet == null)
		{
			return -1;
		}

		int colorMode = printParameterSet.getUInt(16394);

		// Only 2 maps to color; 0 or any other stored value is reported as monochrome.
		if (colorMode == 2)
			return PrintAttributes.COLOR_MODE_COLOR;
		else
			return PrintAttributes.COLOR_MODE_MONOCHROME;
	}

	/**
	 * Make sure to return one and only one paper size.
	 * Returns ISO A4, oriented according to the print media size setting.
	 */
	@Override
	public PrintAttributes.MediaSize getMediaSize2()
	{
		// The size is always A4 and only the orientation varies; without a parameter set or item
		// set 16384, the unoriented ISO_A4 is returned.
		PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.ISO_A4;

		if (this.parameterSet == null)
			return mediaSize;

		HncParameterSet printParameterSet = this.parameterSet.getItemSet(16384);
		if (printParameterSet == null)
		{
			return mediaSize;
		}

		int UIMediaSizeID = printParameterSet.getUInt(16388);
		// Project settings are fetched into a new set 12304 by action 32770 before the branch,
		// although the last branch does not read them.
		HslActionWrapper getExportPdfProjectSettingAction = this.hShow.createAction(32770);
		HncParameterSet pdfProjectSettingParameterSet = new HncParameterSet(12304);
		getExportPdfProjectSettingAction.runAction(pdfProjectSettingParameterSet);
		getExportPdfProjectSettingAction.release();

		// Media ID 0 follows the page shape: 1024 by 768 becomes landscape, 768 by 1024 becomes
		// portrait, and equal sides count as landscape.
		if (UIMediaSizeID == 0)
		{
			int width = pdfProjectSettingParameterSet.getUInt(28673);
			int height = pdfProjectSettingParameterSet.getUInt(28674);
			if (width >= height)
				mediaSize = mediaSize.asLandscape();
			else
				mediaSize = mediaSize.asPortrait();
		}
		else if (UIMediaSizeID >= 1 && UIMediaSizeID <= 7)
		{
			// IDs 1 to 7 follow the stored orientation, where only 1 means landscape; IDs outside
			// 0 to 7 fall through to landscape.
			int orientation = pdfProjectSettingParameterSet.getUInt(28676);
			if (orientation == 1)
				mediaSize = mediaSize.asLandscape();
			else
				mediaSize = mediaSize.asPortrait();
		}
		else
		{
			mediaSize = mediaSize.asLandscape();
		}

		return mediaSize;
	}

	/**
	 * Do nothing, return -1
	 */
	@Override
	public int getPageCount(PrintAttributes.MediaSize mediasize)
	{
		return -1;
	}

	/**
	 * Do nothing, return true
	 */
	@Override
	public boolean keepPageSize(int orientationOnScreen, boolean isPortrait)
	{
		return true;
	}

	public class PrintCancelListener implements CancellationSignal.OnCancelListener
	{
		@Override
		public void onCancel()
		{
			// The cancel is passed on only while hShow is set.
			if (hShow != null)
			{
				hShow.onCancelPrint();
			}
		}
	};

}
