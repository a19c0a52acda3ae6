/*
 * Shows an editable grid of chart data in a dialog loaded from a layout XML file and hands the
 * result to a subclass. show() resolves the grid and eight buttons, wires insert, delete, clear,
 * swap, OK and cancel, lets setParameter fill the grid, and then shows the dialog centred on the
 * frame. Insert and delete buttons are enabled or disabled against the grid's minimum and maximum
 * row and column counts, both on selection changes and after each add or remove. Only OK calls
 * applyGridControl, and the actor is released in the dialog's close callback.
 */
package com.lordedor.androidpc.common.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxCategory;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.GridControl;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public abstract class ChartDataCommonDlg implements ActorDialogShower {

	/**
	 * Set on each show() and read by the OK and close listeners through the instance, so a later
	 * show() replaces the actor those listeners use.
	 */
	protected DlgActor actor;
	/**
	 * Kept as fields rather than locals because the grid's selection listener and the other
	 * buttons' click handlers toggle their enabled state.
	 */
	private Button insertRowBtn;
	private Button insertColumnBtn;
	private Button deleteRowBtn;
	private Button deleteCoulmnBtn;

	public abstract void applyGridControl(IDlgActor actor, GridControl grid);

	public abstract void setParameter(GridControl grid);

	/**
	 * Hides the soft keyboard for the grid's window, and does nothing when the input service is
	 * missing or not active.
	 */
	private void hideKeyboard(Context context, GridControl grid) {
		InputMethodManager inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMethodManager != null && inputMethodManager.isActive()) {
			inputMethodManager.hideSoftInputFromWindow(grid.getWindowToken(), 0);
		}
	}

	@Override
	public void show(IDlgActor iDlgActor) {
		final DlgActor actor = (DlgActor) iDlgActor;
		this.actor = actor;
		final Context context = actor.getContext();
		final Resources resources = context.getResources();
		Loader loader = Loader.getInstance();
		int loadResId = FrameEngine.getInstance().getStringManager()
				.getRawIdByUxXmlPath(context, "common_chart_data_edit_grid_dlg.xml");
		final Dialog dialog = loader.loadDialog(context, loadResId);
		// On a null dialog, show() returns before any control is looked up or any listener is set.
		if (dialog == null) {
			return;
		}
		final GridControl grid = (GridControl) dialog
				.findById(R.id.Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_CUSTOM_GRID);
		grid.setOnSelectionChangedListener(new GridControl.IOnSelectionChangedListener() {
			@Override
			public void onSelectionChangedListener(int row, int col, boolean done) {
				// The delete button fields are assigned only after this listener is registered, so
				// the null check covers callbacks fired before then. Callbacks with done false are
				// ignored.
				if (!done || deleteRowBtn == null || deleteCoulmnBtn == null) {
					return;
				}

				// Example: row -1 and col 2 give delete row false and delete column true. With
				// both negative, both stay false, since no branch below matches.
				boolean isAbleDeleteRow = (row >= 0);
				boolean isAbleDeleteColumn = (col >= 0);

				if ((row < 0) && (col >= 0)) {
					isAbleDeleteRow = false;
					isAbleDeleteColumn = true;
				} else if ((row >= 0) && (col < 0)) {
					isAbleDeleteRow = true;
					isAbleDeleteColumn = false;
				} else if ((row >= 0) && (col >= 0)) {
					isAbleDeleteRow = true;
					isAbleDeleteColumn = true;
				}

				// The count limits override the selection. With 1 row and a minimum of 1, delete
				// row stays disabled whatever is selected.
				if (grid.getRowCount() <= grid.getMinRowCount()) {
					isAbleDeleteRow = false;
				}

				if (grid.getColumnCount() <= grid.getMinColumnCount()) {
					isAbleDeleteColumn = false;
				}

				deleteRowBtn.setControlEnabled(isAbleDeleteRow);
				deleteCoulmnBtn.setControlEnabled(isAbleDeleteColumn);
			}
		});

		grid.setContainerType(ContainerType.Dialog);
		insertRowBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_INSERT_ROW}"));
		insertRowBtn.setContainerType(ContainerType.Dialog);
		insertColumnBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,
				"{Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_INSERT_COLUMN}"));
		insertColumnBtn.setContainerType(ContainerType.Dialog);
		deleteRowBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_DELETE_ROW}"));
		deleteRowBtn.setContainerType(ContainerType.Dialog);
		deleteCoulmnBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,
				"{Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_DELETE_COLUMN}"));
		deleteCoulmnBtn.setContainerType(ContainerType.Dialog);
		final Button emptyBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(
				context, "{Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_EMPTY_VALUE}"));
		emptyBtn.setContainerType(ContainerType.Dialog);
		final Button swapBtn = (Button) dialog.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(context, "{Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_SWAP}"));
		swapBtn.setContainerType(ContainerType.Dialog);
		final Button okBtn = (Button) dialog.findById(R.id.IDC_Ok);
		okBtn.setContainerType(ContainerType.Dialog);
		final Button cancelBtn = (Button) dialog.findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(ContainerType.Dialog);

		insertRowBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Reaching the maximum after adding disables insert; otherwise delete is enabled,
				// because there is now at least one row more. Example: max 10, 9 rows become 10,
				// so insert row turns off.
				grid.addGridControlRow();
				if (grid.getMaxRowCount() <= grid.getRowCount()) {
					insertRowBtn.setControlEnabled(false);
				} else {
					deleteRowBtn.setControlEnabled(true);
				}
			}
		});
		insertColumnBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				grid.addGridControlColumn();
				if (grid.getMaxColumnCount() <= grid.getColumnCount()) {
					insertColumnBtn.setControlEnabled(false);
				} else {
					deleteCoulmnBtn.setControlEnabled(true);
				}
			}
		});
		deleteRowBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Mirror of insert: hitting the minimum disables delete. Otherwise insert is
				// re-enabled, since after removing a row the count is below the maximum.
				grid.removeGridControlRow();
				if (grid.getRowCount() <= grid.getMinRowCount()) {
					deleteRowBtn.setControlEnabled(false);
				} else {
					insertRowBtn.setControlEnabled(true);
				}
			}
		});
		deleteCoulmnBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same rule for columns: at the minimum, delete column turns off; otherwise insert
				// column is re-enabled.
				grid.removeGridControlColumn();
				if (grid.getColumnCount() <= grid.getMinColumnCount()) {
					deleteCoulmnBtn.setControlEnabled(false);
				} else {
					insertColumnBtn.setControlEnabled(true);
				}
			}
		});
		emptyBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				MessageBox.Builder builder = null;
				String caption = resources
						.getString(R.string.Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_CAPTION);

				// The message and the yes and no texts are joined with tab characters into one
				// string, which becomes the MessageBox text.
				String rString = resources
						.getString(R.string.Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA);
				rString += "\t";
				rString += resources
						.getString(R.string.Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA_YES);
				rString += "\t";
				rString += resources
						.getString(R.string.Common___HncAtlExt___HncATLExt___IDD_GRID_DIALOG_IDC_CLEAR_DATA_NO);
				builder = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
						MessageBoxCategory.OkCancelCategory, caption, rString);
				builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
					@Override
					public void onButtonClick(MessageBoxButton btn, MessageBoxButtonType type) {
						// Only the positive button clears the data; any other button leaves the
						// grid as it was.
						if (type == MessageBoxButtonType.PositiveType) {
							grid.clearAllGridControlData();
						}
					}
				});
				builder.show();
			}
		});
		swapBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Transposing swaps the row and column counts, so the dialog height is recomputed
				// to fit the new shape.
				grid.transposeGridControl();
				dialog.resetDialogHeight();
			}
		});
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Applies through the actor field, then hides the keyboard before dismissing.
				// Cancel skips the apply step.
				applyGridControl(ChartDataCommonDlg.this.actor, grid);
				hideKeyboard(context, grid);
				dialog.dismiss();
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				hideKeyboard(context, grid);
				dialog.dismiss();
			}
		});
		dialog.setDialogListener(new Dialog.IDialogListener() {
			@Override
			public boolean onClickOwnCloseButton(Dialog dialog) {
				return false;
			}

			@Override
			public void onCloseDialog(Dialog dialog) {
				hideKeyboard(context, grid);
				// Neither OK nor cancel releases the actor; release is left to this close
				// callback.
				ChartDataCommonDlg.this.actor.release();
			}
		});
		// Called after every listener is set and before the dialog is shown, so the subclass fills
		// a grid whose button-state logic is already wired.
		setParameter(grid);
		dialog.setBlockingOption(false);
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
}
