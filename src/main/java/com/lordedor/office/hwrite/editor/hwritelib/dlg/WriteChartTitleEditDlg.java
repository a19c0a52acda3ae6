/*
 * Implements the chart text dialog hooks for three title kinds, chosen by the actor's concrete
 * class: the chart title, the horizontal axis title and the vertical axis title. setParameter
 * reads the current properties from the native layer into a ChartTitleInfo and copies them into
 * the controls. doIt builds a ChartTitleInfo from the controls and writes it back for the same
 * kind.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.res.Resources;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.ChartActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class WriteChartTitleEditDlg extends WriteChartTitleDlg {

	// Title kind passed to the native layer: 4 chart title, 1 horizontal axis title, 0 vertical axis title
	@Override
	public void doIt() {
		WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
		AbstractWriteActivity writeActivity = (HWrite)actor.getContext();
		ChartActor.ChartTitleInfo titleInfo = new ChartActor.ChartTitleInfo();
		String title = chartTextEdit.getEditText();
		String type =  chartTextTypeCombo.getCurItem();
		// The size caption must be a decimal integer string, or Integer.valueOf throws
		// NumberFormatException. For example, "12" becomes 12.
		int size= Integer.valueOf(chartTextSizeCombo.getCurItem());
		boolean isBold = boldBtn.getChecked();
		boolean isItalic = italicBtn.getChecked();
		int color = chartColorBtn.getColor();
		
		titleInfo.title = title;
		titleInfo.fontface = type;
		titleInfo.fontsize = size;
		titleInfo.bold = isBold;
		titleInfo.italic = isItalic;
		titleInfo.color = color;
		
		// If the actor is none of these three classes, doIt writes nothing.
		if(actor instanceof ChartActor.ChartTitleDlgActor)
			writeInterface.setChartTitleProperty(writeActivity.getDocType(), writeActivity.getDocId(), titleInfo, 4);
		else if(actor instanceof ChartActor.HorizChartAxisTitleDlgActor)
			writeInterface.setChartTitleProperty(writeActivity.getDocType(), writeActivity.getDocId(), titleInfo, 1);
		else if(actor instanceof ChartActor.VertChartAxisTitleDlgActor)
			writeInterface.setChartTitleProperty(writeActivity.getDocType(), writeActivity.getDocId(), titleInfo, 0);
	}

	@Override
	public void setParameter() {
		WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
		AbstractWriteActivity writeActivity = (HWrite)actor.getContext();
		ChartActor.ChartTitleInfo titleInfo = new ChartActor.ChartTitleInfo();
		
		// If no actor class matches, nothing is fetched, and the controls receive the fields of a
		// freshly built ChartTitleInfo.
		if(actor instanceof ChartActor.ChartTitleDlgActor)
			writeInterface.getChartTitleProperty(writeActivity.getDocType(), writeActivity.getDocId(), titleInfo, 4);
		else if(actor instanceof ChartActor.HorizChartAxisTitleDlgActor)
			writeInterface.getChartTitleProperty(writeActivity.getDocType(), writeActivity.getDocId(), titleInfo, 1);
		else if(actor instanceof ChartActor.VertChartAxisTitleDlgActor)
			writeInterface.getChartTitleProperty(writeActivity.getDocType(), writeActivity.getDocId(), titleInfo, 0);
		
		String title = titleInfo.title;
		int size = titleInfo.fontsize;
		boolean isBold = titleInfo.bold;
		boolean isItalic = titleInfo.italic;
		int color = titleInfo.color;
		
		// A null title leaves the text field unchanged. Otherwise the caret goes after the last
		// character, at index 5 for "Sales".
		if(title != null)
		{
			chartTextEdit.setText(title);
			
			if(chartTextEdit != null)
				chartTextEdit.setSelection(title.length());
		}
		
		// The size is matched against the combo captions as text, so 12 selects the "12" entry.
		chartTextSizeCombo.setSelectedByCaption(Integer.toString(size));
		boldBtn.setChecked(isBold);
		italicBtn.setChecked(isItalic);
		chartColorBtn.setColor(color);
	}

	@Override
	public void setTitle(Dialog dialog, Resources resources) {
		// The kind is found by a substring match on the actor's string form. If none matches, that
		// string itself becomes the dialog title.
		String title = actor.toString();
		
		if(title.contains("HorizChartAxisTitleDlgActor"))
			title = resources.getString(R.string.IDS_HorizChartAxisTitleDlg);
		else if(title.contains("VertChartAxisTitleDlgActor"))
			title = resources.getString(R.string.IDS_VertChartAxisTitleDlg);
		else if(title.contains("ChartTitleDlgActor"))
			title = resources.getString(R.string.IDS_ChartTitleDlg);
		
		dialog.setTitle(title);
	}

}
