/*
 * Edits the current chart's data table in a grid dialog. setParameter fills the grid with the
 * string matrix that the native layer returns for the document, the user edits cells, rows and
 * columns, and applyGridControl writes the whole matrix back when OK is pressed. show loads the
 * layout, looks up the controls and wires listeners that keep the insert and delete buttons
 * enabled only while the row and column counts stay within the grid's minimum and maximum. It then
 * shows the dialog centred on the frame. The delete buttons are fields because the selection
 * listener, registered before they are looked up, reads them.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.GridControl;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;

public class WriteChartDataDlg extends HWriteDlg
{
	protected DlgActor			actor				= null;
	/**
	 * These are fields rather than locals so the anonymous listeners can reach them, including the
	 * selection listener that is registered before they are assigned.
	 */
	private Button deleteRowBtn;
	private Button insertRowBtn;
	private Button deleteCoulmnBtn;
	private Button insertColumnBtn;

	public WriteChartDataDlg()
	{

	}

	/**
	 * Reads every cell of the grid as a two-dimensional string array and passes it to the native
	 * layer for the document named by the activity's type and id. The actor's context must be the
	 * HWrite activity, or the cast fails.
	 */
	public void applyGridControl(DlgActor pActor, GridControl grid)
	{

		HWrite write = (HWrite) pActor.getContext();

		String[][] data = grid.getGridControlAllData();

		WriteInterface wi = (WriteInterface) NativeInterface.getInstance();

		wi.setChartData(write.getDocType(), write.getDocId(), data);
	}

	/**
	 * The inverse of applyGridControl: it fetches the document's chart data from the native layer
	 * and replaces the grid's contents with it.
	 */
	public void setParameter(GridControl grid, HWrite write)
	{
		WriteInterface wi = (WriteInterface) NativeInterface.getInstance();

		String[][] data = wi.getChartData(write.getDocType(), write.getDocId());

		grid.setGridControlAllData(data);

	}

	@Override
	public void show(DlgActor pActor)
	{
		final DlgActor actor = pActor;
		final Context context = actor.getContext();
		Resources res = context.getResources();
		
		// The layout name is resolved to a raw resource id before loading. A null dialog means it
		// could not be loaded, and show then returns without doing anything.
		Dialog dialog = Loader.getInstance().loadDialog(
				context,
				FrameEngine
						.getInstance()
						.getStringManager()
						.getRawIdByUxXmlPath(
								context,
								"common_chart_data_edit_grid_dlg.xml"));

		if (dialog == null) {
			return;
		}

		setPopupListener(dialog);

		// The context is cast to HWrite, so this dialog can only be shown from that activity.
		final HWrite write = (HWrite) context;
		final GridControl gridControl = (GridControl) dialog
				.findById(R.id.Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_CUSTOM_GRID);
		
		gridControl.setOnSelectionChangedListener(new GridControl.IOnSelectionChangedListener() {
			@Override
			public void onSelectionChangedListener(int row, int col, boolean isSelected) {
				// The null checks cover events that arrive before the delete buttons are looked up
				// further down. Deselection events are ignored, so the buttons keep their last
				// state.
				if (isSelected == false || deleteRowBtn == null || deleteCoulmnBtn == null) {
					return;
				}
				
				// Deletion depends on which indices are valid and on the counts staying above their minimum
				boolean isDeleteRowEnabled = false;
				boolean isDeleteCoulmnEnabled = false;
				
				// A negative index means no row or no column. For example, row 2 with col -1
				// enables only row deletion, row -1 with col 3 enables only column deletion, both
				// negative disables both, and a cell such as (2, 3) enables both.
				if (row >= 0 && col <0) {
					isDeleteRowEnabled = true;
				} else if (row < 0 && col >= 0) {
					isDeleteCoulmnEnabled = true;
				} else if (row < 0 && col < 0) {
					isDeleteRowEnabled = false;
					isDeleteCoulmnEnabled = false;
				} else {
					isDeleteRowEnabled = true;
					isDeleteCoulmnEnabled = true;
				}

				// The count limits override the selection. With 2 rows and a minimum of 2, the row
				// button stays off whatever was selected.
				if (gridControl.getRowCount() <= gridControl.getMinRowCount()) {
					isDeleteRowEnabled = false;
				}

				if (gridControl.getColumnCount() <= gridControl.getMinColumnCount()) {
					isDeleteCoulmnEnabled = false;
				}

				deleteRowBtn.setControlEnabled(isDeleteRowEnabled);
				deleteCoulmnBtn.setControlEnabled(isDeleteCoulmnEnabled);
			}

		});
		
		Attribute.ContainerType containerType = Attribute.ContainerType.Dialog;
		gridControl.setContainerType(containerType);

		// These buttons are found through ids that the string manager resolves from brace-wrapped
		// keys, while the grid, OK and Cancel use generated R ids directly.
		insertRowBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_INSERT_ROW}"));
		insertRowBtn.setContainerType(containerType);
		insertColumnBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_INSERT_COLUMN}"));
		insertColumnBtn.setContainerType(containerType);
		deleteRowBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_DELETE_ROW}"));
		deleteRowBtn.setContainerType(containerType);
		deleteCoulmnBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_DELETE_COLUMN}"));
		deleteCoulmnBtn.setContainerType(containerType);
		Button emptyDataBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_EMPTY_VALUE}"));
		emptyDataBtn.setContainerType(containerType);
		Button changeAxisBtn = (Button) dialog.findById(FrameEngine
				.getInstance()
				.getStringManager()
				.getIdByString(
						context,
						"{Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_SWAP}"));
		changeAxisBtn.setContainerType(containerType);
		
		Button okBtn = (Button) dialog.findById(R.id.IDC_Ok);
		okBtn.setContainerType(containerType);
		Button cancelBtn = (Button) dialog.findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(containerType);
		
		// After a row is added, reaching the maximum disables insertion; otherwise deletion is
		// re-enabled. With a maximum of 10, going from 9 to 10 rows turns insert off and leaves
		// delete as it was.
		insertRowBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gridControl.addGridControlRow();
				
				if (gridControl.getMaxRowCount() <= gridControl.getRowCount()) {
					insertRowBtn.setControlEnabled(false);
				} else {
					deleteRowBtn.setControlEnabled(true);
				}
			}
		});
		insertColumnBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gridControl.addGridControlColumn();
				
				if (gridControl.getMaxColumnCount() <= gridControl.getColumnCount()) {
					insertColumnBtn.setControlEnabled(false);
				} else {
					deleteCoulmnBtn.setControlEnabled(true);
				}
			}
		});
		// This mirrors insertion. Dropping to the minimum disables deletion; otherwise insertion
		// is re-enabled, because the count is now below where it was.
		deleteRowBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gridControl.removeGridControlRow();
				
				if (gridControl.getRowCount() <= gridControl.getMinRowCount()) {
					deleteRowBtn.setControlEnabled(false);
				} else {
					insertRowBtn.setControlEnabled(true);
				}
			}
		});
		deleteCoulmnBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gridControl.removeGridControlColumn();
				
				if (gridControl.getColumnCount() <= gridControl.getMinColumnCount()) {
					deleteCoulmnBtn.setControlEnabled(false);
				} else {
					insertColumnBtn.setControlEnabled(true);
				}
			}
		});
		// Clearing asks for confirmation first, and only the positive button clears the cells. The
		// message body joins the prompt and the yes and no captions with tab separators.
		emptyDataBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MessageBox.Builder builder = new MessageBox.Builder(
						context,
						FrameEngine.getInstance().getFrame(),
						MessageBox.MessageBoxCategory.OkCancelCategory,
						res.getString(R.string.Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_CAPTION),
						res.getString(R.string.Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA)
						+ "\t"
						+res.getString(R.string.Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA_YES)
						+ "\t"
						+res.getString(R.string.Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA_NO));
				
				builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
					
					@Override
					public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType buttonType) {
						if (buttonType == MessageBox.MessageBoxButtonType.PositiveType) {
							gridControl.clearAllGridControlData();
						}
					}
				});
				builder.show();
			}
		});
		changeAxisBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gridControl.transposeGridControl();
				// Swapping rows and columns changes the grid's shape, so the dialog height is
				// recomputed afterwards.
				if (dialog != null) {
					dialog.resetDialogHeight();
				}
			}
		});
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// OK applies the grid's contents to the document before dismissing the dialog.
				applyGridControl(actor, gridControl);
				dialog.dismiss();
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel hides the soft keyboard tied to the grid's window and dismisses the
				// dialog without applying anything, so the edits are dropped.
				InputMethodManager imm = (InputMethodManager) write
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(gridControl.getWindowToken(), 0);
				dialog.dismiss();
			}
		});
		
		// The grid is filled only after every button listener is in place.
		setParameter(gridControl, write);
		dialog.setDialogListener(new Dialog.IDialogListener() {
			@Override
			public void onCloseDialog(Dialog dialog) {
				// The keyboard is hidden here as well, so it goes away however the dialog is
				// closed.
				InputMethodManager imm = (InputMethodManager) write
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(gridControl.getWindowToken(), 0);
			}
			
			@Override
			public boolean onClickOwnCloseButton(Dialog dialog) {
				return false;
			}
		});
		
		// The dialog is shown with blocking turned off, centred on the main frame with no offset.
		dialog.setBlockingOption(false);
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
				Gravity.CENTER, 0, 0);
	}
}
