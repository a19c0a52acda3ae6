/*
 * Prints the active spreadsheet by handing the whole job to the spreadsheet engine instead of
 * drawing pages through drawPage. renderToFile registers a cancel listener, stores the destination
 * path in the shared print parameter set under id 16401, and asks the current HCell view to
 * execute the print with that set. getMediaSize2 runs an engine action to read the sheet's
 * orientation and answers with A4 in the matching orientation. The other overrides return fixed
 * answers: keepPageSize and useTempFile return true, getPageCount returns -1, and drawPage does
 * nothing.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.os.CancellationSignal;
import android.print.PrintAttributes;
import android.print.PrintAttributes.MediaSize;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.util.PdfPrinter;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

import java.util.TreeSet;

/**
 * Print adapter that prints the current HCell document.
 */
public class PrintAdapter extends PdfPrinter
{
	/**
	 * The parameters for printing.
	 */
	public HncParameterSet parameterSet;

	public PrintAdapter(Context context, HncParameterSet parameterSet)
	{
		super(context);
		this.parameterSet = parameterSet;
	}
	
	/**
	 * Looks up the current frame activity only when the cancel fires, then forwards the cancel to
	 * the engine's printCancel.
	 */
	public class CancelPrintListener implements CancellationSignal.OnCancelListener
	{
		// cancel the running print
		@Override
		public void onCancel()
		{
			HCell hcell = (HCell) FrameEngine.getInstance().getFrameActivity();
			hcell.mHclViewLayout.app.printCancel();
		}
	}


	@Override
	public void renderToFile(TreeSet pages, String destination, PrintAttributes attributes,
			CancellationSignal cancellationSignal)
	{
		// By Android's CancellationSignal contract, a signal that is already canceled invokes this
		// listener at once.
		cancellationSignal.setOnCancelListener(new CancelPrintListener());

		// pass the destination path
		parameterSet.setString(16401, destination);
		

		HCell hcell = (HCell) FrameEngine.getInstance().getFrameActivity();

		// execute print
		if (hcell != null)
		{
			hcell.mHclViewLayout.hclView.executePrint(parameterSet);
		}
	}


	@Override
	public MediaSize getMediaSize2()
	{

		final HCell hcell = (HCell) FrameEngine.getInstance().getFrameActivity();
		HncParameterSet paramSet = new HncParameterSet(1034);
		HclAppAction action = hcell.mHclViewLayout.app.createAction(53264);
		action.execute(paramSet);
		// The action fills paramSet, and the orientation is read from its nested item set 1035. A
		// value of 2 gives landscape; any other value gives portrait.
		boolean isLandscape = 2 == paramSet.getItemSet(1035).getUInt(16385);
		// The action is released only after its result has been read from paramSet.
		action.release();
		
		return (isLandscape) ? PrintAttributes.MediaSize.ISO_A4.asLandscape() : PrintAttributes.MediaSize.ISO_A4.asPortrait();
	}

	@Override
	public boolean keepPageSize(int totalPageCount, boolean isPortrait)
	{
		return true;
	}

	/**
	 * HCell not use drawPage for print pdf file
	 */
	@Override
	public void drawPage(int pageNumer, Canvas cv, PrintAttributes attributes)
	{

	}

	@Override
	public boolean useTempFile()
	{
		return true;
	}

	@Override
	public int getPageCount(MediaSize mediaSize)
	{
		return -1;
	}

}
