/*
 * Table commands for the word-processor editor: each nested Actor subclass answers a button, list,
 * color picker or dialog by sending a table edit for the current document id to the native
 * WriteInterface. Most document-changing actors first call available(), which needs the control's
 * context to be an AbstractWriteActivity whose document the native side reports as table-editable.
 * The pen actors never touch the document; they write color, dash style and width into default
 * SharedPreferences, and WriteTableBorderActor.changeCellBorder reads those keys on the next
 * border press. Two static fields, shared by every instance, remember the last border color picker
 * and the last pressed border list index. The options and properties dialogs read the current
 * format, fill spin controls, and on OK send only the changed margins, marking untouched ones with
 * -1.
 */
package com.lordedor.office.hwrite.editor.hwritelib.actor;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Check.OnCheckedListener;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.dlg.SplitCellDlg;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.algo.SparseArray;
import com.tf.common.util.UnitConverter;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.CellFormatStatus;
import com.tf.thinkdroid.write.ni.ui.TableFormatStatus;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;

/**
 * Table Tab Actor
 * 
 */
public class TableActor {

	/**
	 * Gate used before every native table edit: true only when the context is an
	 * AbstractWriteActivity and the native engine reports that its document's table can be edited.
	 * Any other context returns false without touching native code, so callers cast the context to
	 * AbstractWriteActivity only after this check passes.
	 */
	private boolean available(Context context) {
		if (context instanceof AbstractWriteActivity) {
			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			return writeInterface.canEditTable(activity.getDocId());
		} else {
			return false;
		}
	}

	/**************************************************************
	 **** Table Actors
	 **************************************************************/
	public class SelectTableActor extends Actor {

		/**
		 * Hides the soft keyboard first, then asks the native layer to select the table holding
		 * the current selection, passing the 0, 0, true arguments unchanged. It returns true even
		 * when available() fails, so the click is reported as handled either way.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				activity.hideSoftKeyboard();
				WriteInterface writeInterface = activity.getWriteInterface();
				writeInterface.selectTable(activity.getDocId(), 0, 0, true);
			}

			return true;
		}

		/**
		 * Command-based dispatch is not used by this actor; returning false reports the command as
		 * not handled.
		 */
		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		/**
		 * Returning false means no live preview is produced for this control.
		 */
		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}
	}

	/**************************************************************
	 **** Table Style Detail Actors
	 **************************************************************/
	public class TableStylesOptionActor extends Actor {

		/**
		 * Style-option flag passed to changeTableStyleOption. It starts at 0 and each subclass
		 * constructor below replaces it with its own value, so one run() serves all six option
		 * controls.
		 */
		protected int mLook = 0;

		/**
		 * Sends only the flag in mLook for the current document; no on/off state is passed from
		 * here, so whatever toggling happens is decided on the native side from the current table
		 * state.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				writeInterface.changeTableStyleOption(activity.getDocId(), mLook);
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	/**
	 * The six subclasses each set a different single power of two (32, 64, 128, 256, 512, 1024),
	 * so no two options share a bit even if the values are combined.
	 */
	public class HeaderRowActor extends TableStylesOptionActor {
		public HeaderRowActor() {
			mLook = 32;
		}
	}

	/**
	 * Uses 64, twice the header value; a new option needs a power of two not already taken here.
	 */
	public class TotalsRowActor extends TableStylesOptionActor {
		public TotalsRowActor() {
			mLook = 64;
		}
	}

	public class FirstColumnActor extends TableStylesOptionActor {
		public FirstColumnActor() {
			mLook = 128;
		}
	}

	public class TotalColumnActor extends TableStylesOptionActor {
		public TotalColumnActor() {
			mLook = 256;
		}
	}

	public class BandedRowsActor extends TableStylesOptionActor {
		public BandedRowsActor() {
			mLook = 512;
		}
	}

	public class BandedColumnActor extends TableStylesOptionActor {
		public BandedColumnActor() {
			mLook = 1024;
		}
	}

	/**
	 * Every entry point returns false without calling native code, so a control bound to this
	 * actor changes nothing and reports the event as not handled.
	 */
	public class SelectAllRowCellActor extends Actor {

		@Override
		public boolean run(IControl control) {
			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	/**
	 * Same shape as the row variant: all three entry points return false and make no native call.
	 */
	public class SelectAllColCellActor extends Actor {

		@Override
		public boolean run(IControl control) {
			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	/**************************************************************
	 **** Insert Actors
	 **************************************************************/
	public class InsertRowPrevActor extends Actor {

		/**
		 * Inserts a row above the current selection. The position comes from the native selection
		 * state for this document id, not from anything passed here; a rejected context silently
		 * does nothing but still returns true.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				writeInterface.insertRowAbove(activity.getDocId());
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	/**
	 * Mirror of InsertRowPrevActor; only the native call differs.
	 */
	public class InsertRowNextActor extends Actor {

		/**
		 * Inserts a row below the current selection through insertRowBelow; like the other insert
		 * actors it reads the native interface from the NativeInterface singleton rather than from
		 * the activity.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				writeInterface.insertRowBelow(activity.getDocId());
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class InsertColPrevActor extends Actor {

		/**
		 * Adds a column to the left of the selection; the Button cast means this actor must be
		 * bound to a Button control or the cast throws.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				writeInterface.insertColumnLeft(activity.getDocId());
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class InsertColNextActor extends Actor {

		/**
		 * Adds a column to the right of the selection, with the same availability gate and
		 * always-true result as the other insert actors.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				writeInterface.insertColumnRight(activity.getDocId());
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	/**************************************************************
	 **** Remove Actors
	 **************************************************************/
	public class RemoveRowActor extends Actor {

		/**
		 * Deletes the row holding the current selection; returns true whether or not the delete
		 * was attempted.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				writeInterface.deleteRow(activity.getDocId());
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class RemoveColActor extends Actor {

		/**
		 * Deletes the column holding the current selection, following the same gate-then-call
		 * pattern.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				writeInterface.deleteColumn(activity.getDocId());
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class MergeCellActor extends Actor {

		/**
		 * Merges the currently selected cells; which cells are merged is decided entirely by the
		 * native selection for this document.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				writeInterface.mergeCells(activity.getDocId());
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class SelectCellActor extends Actor {

		/**
		 * Hides the soft keyboard before selecting the current cell, in the same order as
		 * SelectTableActor, passing 0, 0, true unchanged.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				activity.hideSoftKeyboard();
				WriteInterface writeInterface = activity.getWriteInterface();
				writeInterface.selectCell(activity.getDocId(), 0, 0, true);
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	/************************************************************
	 **** Split Cell Actors
	 **************************************************************/
	public class SplitCellActor extends DlgActor {
		/**
		 * Opens the split-cell dialog, handing it this actor; unlike the edit actors above, no
		 * available() check is made before showing it.
		 */
		@Override
		public boolean run() {
			new SplitCellDlg().show(this);
			return true;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}
	}

	/**************************************************************
	 **** Cell Borders
	 **************************************************************/
	public class WriteTableBorderActor extends Actor {

		/**
		 * Private constructor: only the nested subclasses in this file can extend it, and as an
		 * inner class each instance needs an enclosing TableActor.
		 */
		private WriteTableBorderActor() {}

		/**
		 * Applies one border setting to the selected cells. dayLen is the border list index: it
		 * picks the native border code in the switch and, for a List, decides whether the border
		 * is being turned on. Pen color, width and style come from SharedPreferences written by
		 * the pen actors, with defaults black, 0.5 and 1 when nothing has been stored yet. Returns
		 * early when available() fails.
		 */
		public void changeCellBorder(Context context, int dayLen, IControl control) {

			if (!available(context)) {
				return;
			}

			// Starts as off; a control that is neither a Button nor a List keeps it off, which
			// later swaps the style for 196.
			boolean isTurnOn = false;
			if (control instanceof Button) {
				Button button = (Button) control;
				// A button toggles: if it is currently shown as selected, this press turns the
				// border off; otherwise it turns it on.
				isTurnOn = !button.isControlSelected();
			} else if (control instanceof List) {
				List list = (List) control;
				// For a list, the border is on when dayLen is one of its selected indexes: the
				// first selected index is tested, then getNextSelectedIndex is walked until it
				// yields dayLen or -1. Example: selected indexes 2 and 5 with dayLen 5, so 2
				// fails, the loop reads 5 and stops, and isTurnOn becomes true.
				int index = list.getSelectedIndex();
				if (index == dayLen) {
					isTurnOn = true;
				} else {
					while ((index = list.getNextSelectedIndex()) != dayLen) {
						if (index == -1)
							break;
					}
					if (index == dayLen) {
						isTurnOn = true;
					} else
						isTurnOn = false;
				}
			}

			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			WriteInterface writeInterface = ((WriteInterface) NativeInterface.getInstance());

			int border = 0;

			// Maps the list index to the native border code; for example, index 0 gives 11, index
			// 2 gives 10 and index 3 gives 0.
			switch (dayLen) {
			case 0:
				border = 11;
				break;
			case 1:
				border = 12;
				break;
			case 2:
				border = 10;
				break;
			case 3:
				border = 0;
				break;
			case 4:
				border = 1;
				break;
			case 5:
				border = 3;
				break;
			case 6:
				border = 2;
				break;
			case 7:
				border = 4;
				break;
			case 8:
				border = 5;
				break;
			case 9:
				border = 6;
				break;
			case 10:
				border = 7;
				break;
			case 11:
				border = 8;
				break;
			// Any index outside 0 to 11 shows a plain message dialog and sets -1, which later
			// skips the native call.
			default:
			{
				AlertDialog.Builder dialog = new AlertDialog.Builder(context);
				dialog.setMessage("Non Supported");
				dialog.show();
				border = -1;
				break;
			}
			}

			// Pen settings are read fresh on each call, so a change made through the pen list
			// actors affects the very next border press.
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			int color = prefs.getInt("TableBorderColor", Color.BLACK);
			float width = prefs.getFloat("TableBorderWidth", 0.5f);
			int type = prefs.getInt("TableBorderStyle", 1);

			// Turning a border off keeps the stored color and width but replaces the stored style
			// with 196.
			if (!isTurnOn) {
				type = 196;
			}

			// The stored width is in points and is converted with pointsToTwips before being sent
			// along with the color and border code.
			if (border != -1) {
				writeInterface.changeCellBorder(activity.getDocId(), type, UnitConverter.pointsToTwips(width), color, border);
			}
		}
	}

	public class TableBorderActor extends WriteTableBorderActor {
		/**
		 * Reapplies the border at the last index pressed in the border list, using this button's
		 * own selected state to choose on or off.
		 */
		@Override
		public boolean run(IControl control) {
			// TABLEBORDER_LIST_INDEX is 1 until TableBorderListActor stores a pressed index, so
			// the first use applies index 1, which maps to border code 12.
			this.changeCellBorder(ControlUtil.toView(control).getContext(), TABLEBORDER_LIST_INDEX, control);
			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class TableBorderListActor extends WriteTableBorderActor {
		/**
		 * Applies the border for the pressed list entry and remembers it for TableBorderActor.
		 */
		@Override
		public boolean run(IControl control) {

			List list = ((List) control);
			// The pressed index, not the selected one, picks the border code; the selection is
			// still read inside changeCellBorder to decide on or off.
			int index = list.getPressedIndex();
			TABLEBORDER_LIST_INDEX = index;
			changeCellBorder(list.getContext(), index, control);
			// The selection is cleared only after changeCellBorder has read it; clearing first
			// would leave no selected index to match, and every press would turn the border off.
			// The view update then asks the HWrite update manager to refresh view 1.
			list.setUnselectAll();
			((HWrite) list.getContext()).getUpdateManager().updateView(1);

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	/**************************************************************
	 **** Cell Shading
	 **************************************************************/
	public class CellEmptyBrushActor extends Actor {

		/**
		 * Removes cell shading by sending Color.TRANSPARENT for the selected cells, then records
		 * the same value as the last shading color.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				writeInterface.changeCellShadeColor(activity.getDocId(), Color.TRANSPARENT);

				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
						activity);
				SharedPreferences.Editor editor = prefs.edit();
				// CellSolidColor is written with commit(), which writes the preference
				// synchronously before run returns.
				int newColor = Color.TRANSPARENT;
				editor.putInt("CellSolidColor", newColor);
				editor.commit();
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class CellSolidBrushListActor extends Actor {

		/**
		 * Sends the picker's color as the new shading for the selected cells and stores it under
		 * CellSolidColor.
		 */
		@Override
		public boolean run(IControl control) {
			ColorPickerCtrl brushColorPicker = (ColorPickerCtrl) control;
			// The context comes from getViewContext because this control is a ColorPickerCtrl, not
			// a Button.
			Context context = brushColorPicker.getViewContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				int color = brushColorPicker.getColor();
				if (color == -1) {
					color = -1;
				}
				// The document is changed first; the preference write follows only after the
				// native call.
				writeInterface.changeCellShadeColor(activity.getDocId(), color);

				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
						activity);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("CellSolidColor", color);
				editor.commit();
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	/**************************************************************
	 **** Cell Border Pen
	 **************************************************************/
	public class CellSolidPenListActor extends Actor {

		/**
		 * Stores the picked color for later border presses and does not change the document
		 * itself.
		 */
		@Override
		public boolean run(IControl control) {
			ColorPickerCtrl ctrl = (ColorPickerCtrl) control;
			// Keeps this picker in the static field so CellEmptyPenActor can later reset its
			// displayed color; the field is shared by every TableActor instance.
			borderColorPicker = ctrl;

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
					ctrl.getViewContext());
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("TableBorderColor", ctrl.getColor());
			editor.commit();

			// After the color is saved, the owning popup, if any, is set to dismiss at its end
			// point; the null check covers a control that has no popup.
			Popup popup = FrameEngine.getInstance().getFrame().getPopupManager().getPopupFromControl(control);
			if (popup != null) {
				popup.setEndPointDismiss(true);
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class CellEmptyPenActor extends Actor {

		/**
		 * Makes later borders transparent by storing Color.TRANSPARENT under TableBorderColor,
		 * then shows white on the last used border picker.
		 */
		@Override
		public boolean run(IControl control) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
					control.getViewContext());
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("TableBorderColor", Color.TRANSPARENT);
			editor.commit();

			// borderColorPicker stays null until CellSolidPenListActor has run at least once, so
			// the swatch reset is skipped before that.
			if (borderColorPicker != null) {
				((ColorPickerCtrl) borderColorPicker).setColor(Color.WHITE);
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	/**
	 * Maps a dash-style list index to the value stored as TableBorderStyle. For example, index 5
	 * yields 3 and index 6 yields 18. Any index outside 0 to 7, including -1, falls back to 1, the
	 * same as index 0 and the default changeCellBorder reads.
	 */
	private int getStyle(int index) {
		int dashStyle;
		switch (index) {
		case 0:
			dashStyle = 1;
			break;
		case 1:
			dashStyle = 4;
			break;
		case 2:
			dashStyle = 5;
			break;
		case 3:
			dashStyle = 6;
			break;
		case 4:
			dashStyle = 7;
			break;
		case 5:
			dashStyle = 3;
			break;
		case 6:
			dashStyle = 18;
			break;
		case 7:
			dashStyle = 19;
			break;
		default:
			dashStyle = 1;
			break;
		}
		return dashStyle;
	}

	public class CellDashStyleListActor extends Actor {

		/**
		 * Saves the chosen dash style and resets the width to match it, then closes the popup at
		 * its end point and refreshes view 1.
		 */
		@Override
		public boolean run(IControl control) {

			List list = (List) control;

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
					control.getViewContext());
			SharedPreferences.Editor editor = prefs.edit();
			// getSelectedIndex is fed straight into getStyle, so an empty selection stores style
			// 1.
			int dashStyle = getStyle(list.getSelectedIndex());

			editor.putInt("TableBorderStyle", dashStyle);

			// Styles 18 and 19 (list indexes 6 and 7) get width 0.75 and every other style gets
			// 0.5, overwriting any width chosen earlier through CellPenWidthStyleListActor.
			if (dashStyle != 18
					&& dashStyle != 19) {
				editor.putFloat("TableBorderWidth", 0.5f);
			} else {
				editor.putFloat("TableBorderWidth", 0.75f);
			}

			editor.commit();

			Popup popup = FrameEngine.getInstance().getFrame().getPopupManager().getPopupFromControl(control);
			if (popup != null) {
				popup.setEndPointDismiss(true);
			}

			// The list's context is cast to HWrite for its update manager, so this actor needs to
			// run inside that activity.
			HWrite activity = (HWrite) list.getContext();
			activity.getUpdateManager().updateView(1);
			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class CellPenWidthStyleListActor extends Actor {
		/**
		 * Maps a width list index to a pen width in points, from 0.25 at index 0 up to 6 at index
		 * 8. Any other index, such as -1 for no selection, returns 0.25.
		 */
		private float getWidth(int index) {
			switch (index) {
			case 0:
				return 0.25f;
			case 1:
				return 0.5f;
			case 2:
				return 0.75f;
			case 3:
				return 1f;
			case 4:
				return 1.5f;
			case 5:
				return 2.25f;
			case 6:
				return 3f;
			case 7:
				return 4.5f;
			case 8:
				return 6f;
			default:
				return 0.25f;
			}
		}

		/**
		 * Stores only the width; the stored dash style is left as it was. Picking a dash style
		 * afterwards resets the width again, so the order of the two choices matters.
		 */
		@Override
		public boolean run(IControl control) {

			// Example: selected index 4 stores 1.5, which changeCellBorder later converts with
			// pointsToTwips.
			float width = getWidth(((List) control).getSelectedIndex());

			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(
					control.getViewContext());
			SharedPreferences.Editor editor = prefs.edit();
			editor.putFloat("TableBorderWidth", width);
			editor.commit();

			Popup popup = FrameEngine.getInstance().getFrame().getPopupManager().getPopupFromControl(control);
			if (popup != null) {
				popup.setEndPointDismiss(true);
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	/******************************************************
	 **** Delete Actions
	 ***************************************************************/
	public class DeleteTableActor extends Actor {

		/**
		 * Deletes the whole table at the current selection when available() passes.
		 */
		@Override
		public boolean run(IControl control) {
			// Uses getViewContext, so this actor works for any IControl, not only Buttons.
			Context context = control.getViewContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
				writeInterface.deleteTable(activity.getDocId());
			}

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class DeleteCellActor extends Actor {

		@Override
		public boolean run(IControl control) {
			Context cxt = control.getViewContext();
			available(cxt);

			return true;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	/*****************************************************
	 **** Table Style
	 ***************************************************************/
	public class WriteTableStyleListActor extends Actor {

		/**
		 * Maps each style gallery list's view id to a group number: the first list is group 0 and
		 * the second is group 1. It is filled once in the constructor.
		 */
		private SparseArray<Integer> tableStyleListMap = new SparseArray<Integer>();
		/**
		 * Flat list of style names whose positions run() indexes into; it is built once per actor
		 * instance.
		 */
		private ArrayList<String> mStyleNameList = null;

		/**
		 * Appends five numbered variants; for example, the title "Light Grid Accent" adds "Light
		 * Grid Accent 1" through "Light Grid Accent 5".
		 */
		private void addStyle(String title, ArrayList<String> array) {
			for (int i = 1; i <= 5; ++i) {
				array.add(title + " " + i);
			}
		}

		/**
		 * Builds 38 names in a fixed order: index 0 Table Grid, 1 Box Title, 2 Light Shading, 3 to
		 * 7 its accents, 8 Light Grid, 9 to 13 its accents, and then blocks of six (base name plus
		 * five accents) for Light List, Medium Shading 1, Medium Grid 2 and Medium Grid 3, ending
		 * at 37.
		 */
		private ArrayList<String> getsStyleNameList() {
			ArrayList<String> array = new ArrayList<String>();
			array.add("Table Grid");
			array.add("Box Title");
			array.add("Light Shading");
			addStyle("Light Shading Accent", array);
			array.add("Light Grid");
			addStyle("Light Grid Accent", array);
			array.add("Light List");
			addStyle("Light List Accent", array);
			array.add("Medium Shading 1");
			addStyle("Medium Shading 1 Accent", array);
			array.add("Medium Grid 2");
			addStyle("Medium Grid 2 Accent", array);
			array.add("Medium Grid 3");
			addStyle("Medium Grid 3 Accent", array);
			return array;
		}

		/**
		 * The map and the name list are ready before the first run() because both are set up here.
		 */
		public WriteTableStyleListActor() {
			WriteTableStyleListActor _this = this;
			_this.tableStyleListMap.append(R.id.IDC_TableStyleListGroup1, 0);
			_this.tableStyleListMap.append(R.id.IDC_TableStyleListGroup2, 1);
			_this.mStyleNameList = getsStyleNameList();
		}

		/**
		 * Works out which gallery sent the event from its view id, turns that list's selection
		 * into an index into mStyleNameList, and applies the style by name.
		 */
		@Override
		public boolean run(IControl control) {
			List list = (List) control;
			Context context = list.getContext();

			if (available(context)) {
				WriteTableStyleListActor _this = this;
				int id = control.getViewId();
				// Group 0 uses the list selection directly. For group g above 0, the index becomes
				// selection + 2 + (g - 1) * 6. Example: group 1, selection 0 gives 2 (Light
				// Shading); selection 6 gives 8 (Light Grid).
				Integer group = _this.tableStyleListMap.get(id);
				AbstractWriteActivity activity = (HWrite) context;
				WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

				int selIdx = list.getSelectedIndex();

				if (group != 0) {
					selIdx += 2;
					selIdx += (group - 1) * 6; // six styles per group
				}
				String styleName = mStyleNameList.get(selIdx);

				writeInterface.changeTableStyle(activity.getDocId(), styleName);
			}

			return true;
		}

		@Override
		public boolean run(Context c, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	/**
	 * Border color picker last used
	 */
	private static ColorPickerCtrl borderColorPicker;

	/**
	 * Last pressed border list index
	 */
	public static int TABLEBORDER_LIST_INDEX = 1;

	public class TableOptionsActor extends Actor {

		/**
		 * Opens the table options dialog filled from the native TableFormatStatus. On OK it builds
		 * a new status holding only changed margins plus the cell spacing and sends it through
		 * changeTableCellOptions with the table flag true. Cancel only dismisses. Returns false
		 * both when the dialog opens and when available() fails.
		 */
		@Override
		public boolean run(IControl control) {
			// The control is cast to Button and its context to AbstractWriteActivity before
			// available() runs, so this actor needs a Button inside the write activity.
			AbstractWriteActivity activity = (AbstractWriteActivity) ((Button) control).getContext();
			if (available(activity)) {

				WriteInterface writeInterface = activity.getWriteInterface();
				Dialog dialog;

				dialog = Loader.getInstance().loadDialog(activity, FrameEngine.getInstance().getStringManager()
						.getRawIdByUxXmlPath(activity, "hwrite_dlg_table_options.xml"));

				final int okBtnId = R.id.IDC_Ok;
				final int cancelBtnId = R.id.IDC_Cancel;
				final int topSpin = R.id.IDC_SPIN_TopMargin;
				final int leftSpin = R.id.IDC_SPIN_LeftMargin;
				final int bottomSpin = R.id.IDC_SPIN_BottomMargin;
				final int rightSpin = R.id.IDC_SPIN_RightMargin;
				final int allowCellSpacing = R.id.IDC_CHECK_AllowCellSpacing;
				final int cellSpacing = R.id.IDC_SPIN_CellSpacing;

				TableFormatStatus tableFormatStatus = new TableFormatStatus();
				// Fills tableFormatStatus in place with the current table's margins and spacing,
				// which seed the spin controls below.
				writeInterface.getTableFormatStatus(activity.getDocId(), tableFormatStatus);

				Button okButton = (Button) dialog.findById(okBtnId);
				Button cancelButton = (Button) dialog.findById(cancelBtnId);
				Spin topSpinCtrl = (Spin) dialog.findById(topSpin);
				Spin leftSpinCtrl = (Spin) dialog.findById(leftSpin);
				Spin bottomSpinCtrl = (Spin) dialog.findById(bottomSpin);
				Spin rightSpinCtrl = (Spin) dialog.findById(rightSpin);
				final Check allowCellSpacingCheck = (Check) dialog.findById(allowCellSpacing);
				final Spin cellSpacingSpinCtrl = (Spin) dialog.findById(cellSpacing);

				// Stored margins are converted from unit code 0 to unit code 3 for display; OK
				// applies the reverse conversion from 3 to 0.
				topSpinCtrl.setCur(UnitConverter.convertUnit(
						0, tableFormatStatus.mTcMarTop, 3));
				leftSpinCtrl.setCur(UnitConverter.convertUnit(
						0, tableFormatStatus.mTcMarLeft, 3));
				bottomSpinCtrl.setCur(UnitConverter.convertUnit(
						0, tableFormatStatus.mTcMarBottom, 3));
				rightSpinCtrl.setCur(UnitConverter.convertUnit(
						0, tableFormatStatus.mTcMarRight, 3));

				// A spacing above zero puts the box in state 1, otherwise state 2. The spacing
				// spin is enabled only in state 1, and a negative converted spacing is shown as 0.
				allowCellSpacingCheck.setControlChecked(
						tableFormatStatus.mCellSpacing > 0 ? 1 : 2);
				cellSpacingSpinCtrl.setControlEnabled(allowCellSpacingCheck.getControlChecked() == 1);
				cellSpacingSpinCtrl.setCur(Math.max(0.f,
						UnitConverter.convertUnit(
								0, tableFormatStatus.mCellSpacing, 3)));

				// Keeps the spacing spin's enabled state matched to the checkbox while the dialog
				// is open.
				allowCellSpacingCheck.setOnCheckedListener(new OnCheckedListener() {
					@Override
					public boolean onCheckedChanged(Check check, int state) {
						cellSpacingSpinCtrl.setControlEnabled(
								allowCellSpacingCheck.getControlChecked() == 1);
						return true;
					}
				});

				// The snapshots are taken after setCur, so OK compares against the values the user
				// saw when the dialog opened.
				final double leftSpinInit = leftSpinCtrl.getCur();
				final double topSpinInit = topSpinCtrl.getCur();
				final double bottomSpinInit = bottomSpinCtrl.getCur();
				final double rightSpinInit = rightSpinCtrl.getCur();

				okButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// A fresh status is used so only the fields set here reach the native
						// call. A margin whose spin is still at its opening value, or in the
						// do-not-care state, is sent as -1; for example, an untouched top margin
						// gives mTcMarTop -1 even though the status read earlier held a real
						// value.
						TableFormatStatus tableFormatStatus = new TableFormatStatus();

						if (topSpinCtrl.getDoNotCare() || topSpinInit == topSpinCtrl.getCur()) {
							tableFormatStatus.mTcMarTop = -1;
						} else {
							tableFormatStatus.mTcMarTop = UnitConverter.convertUnit(
									3, (float) topSpinCtrl.getCur(), 0);
						}
						if (leftSpinCtrl.getDoNotCare() || leftSpinInit == leftSpinCtrl.getCur()) {
							tableFormatStatus.mTcMarLeft = -1;
						} else {
							tableFormatStatus.mTcMarLeft = UnitConverter.convertUnit(
									3, (float) leftSpinCtrl.getCur(), 0);
						}
						if (bottomSpinCtrl.getDoNotCare() || bottomSpinInit == bottomSpinCtrl.getCur()) {
							tableFormatStatus.mTcMarBottom = -1;
						} else {
							tableFormatStatus.mTcMarBottom = UnitConverter.convertUnit(
									3, (float) bottomSpinCtrl.getCur(), 0);
						}
						if (rightSpinCtrl.getDoNotCare() || rightSpinInit == rightSpinCtrl.getCur()) {
							tableFormatStatus.mTcMarRight = -1;
						} else {
							tableFormatStatus.mTcMarRight = UnitConverter.convertUnit(
									3, (float) rightSpinCtrl.getCur(), 0);
						}

						// Spacing is always sent: converted from the spin while the box is in
						// state 1, otherwise 0.
						if (allowCellSpacingCheck.getControlChecked() == 1) {
							tableFormatStatus.mCellSpacing = (int) UnitConverter.convertUnit(
									3, (float) cellSpacingSpinCtrl.getCur(),
									0);
						} else {
							tableFormatStatus.mCellSpacing = 0;
						}

						// The true flag with a null cell status selects the table form of the
						// call; CellOptionsDlgActor makes the opposite call.
						activity.getWriteInterface().changeTableCellOptions(activity.getDocId(), true,
								tableFormatStatus, null);

						dialog.dismiss();
					}
				});

				cancelButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				// Listeners are attached before the dialog is shown centered over the frame, so
				// the first click already has its handler.
				dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
			}

			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	/**
	 * Same flow as TableOptionsActor but for the selected cells: the layout file is chosen by the
	 * skin's phone or tablet mode, margins come from CellFormatStatus, and OK sends the cell
	 * status with the table flag false.
	 */
	public class CellOptionsDlgActor extends Actor {

		@Override
		public boolean run(IControl control) {
			AbstractWriteActivity activity = (AbstractWriteActivity) ((Button) control).getContext();
			if (available(activity)) {

				Dialog dialog;
				WriteInterface writeInterface = activity.getWriteInterface();
				// The phone layout is loaded only when isPhoneUI() is true; both layouts need the
				// same control ids, or the findById casts below fail.
				dialog = Loader.getInstance().loadDialog(activity, FrameEngine.getInstance().getStringManager()
						.getRawIdByUxXmlPath(activity,
								FrameEngine.getInstance().getSkin().isPhoneUI() ? "p_hwrite_dlg_cell_options.xml"
										: "hwrite_dlg_cell_options.xml"));

				final int okBtnId = R.id.IDC_Ok;
				final int cancelBtnId = R.id.IDC_Cancel;
				final int topSpin = R.id.IDC_SPIN_TopMargin;
				final int leftSpin = R.id.IDC_SPIN_LeftMargin;
				final int bottomSpin = R.id.IDC_SPIN_BottomMargin;
				final int rightSpin = R.id.IDC_SPIN_RightMargin;
				final int sameAsTheWholeTable = R.id.IDC_CHECK_SameAsTheWholeTable;

				CellFormatStatus cellFormatStatus = new CellFormatStatus();
				writeInterface.getCellFormatStatus(activity.getDocId(), cellFormatStatus);

				Button okButton = (Button) dialog.findById(okBtnId);
				Button cancelButton = (Button) dialog.findById(cancelBtnId);
				final Spin topSpinCtrl = (Spin) dialog.findById(topSpin);
				final Spin leftSpinCtrl = (Spin) dialog.findById(leftSpin);
				final Spin bottomSpinCtrl = (Spin) dialog.findById(bottomSpin);
				final Spin rightSpinCtrl = (Spin) dialog.findById(rightSpin);
				final Check sameAsTheWholeTableCheck = (Check) dialog.findById(sameAsTheWholeTable);

				// The box is put in state 1 when mCellMarginEnabled is false. In state 1 the four
				// margin spins are disabled.
				sameAsTheWholeTableCheck.setControlChecked(
						cellFormatStatus.mCellMarginEnabled ? 2 : 1);
				boolean enabled = !(sameAsTheWholeTableCheck.getControlChecked() == 1);
				topSpinCtrl.setControlEnabled(enabled);
				leftSpinCtrl.setControlEnabled(enabled);
				bottomSpinCtrl.setControlEnabled(enabled);
				rightSpinCtrl.setControlEnabled(enabled);

				// Displayed margins are capped: top and bottom at 55.87, left and right at 18.66,
				// in display units. A capped value becomes the snapshot, so OK sends -1 for it
				// unless the user moves that spin.
				float topV = UnitConverter.convertUnit(0, cellFormatStatus.mTcMarTop,
						3);
				topSpinCtrl.setCur(topV > 55.87f ? 55.87f : topV);
				float leftV = UnitConverter.convertUnit(0, cellFormatStatus.mTcMarLeft,
						3);
				leftSpinCtrl.setCur(leftV > 18.66f ? 18.66f : leftV);
				float bottomV = UnitConverter.convertUnit(0, cellFormatStatus.mTcMarBottom,
						3);
				bottomSpinCtrl.setCur(bottomV > 55.87f ? 55.87f : bottomV);
				float rightV = UnitConverter.convertUnit(0, cellFormatStatus.mTcMarRight,
						3);
				rightSpinCtrl.setCur(rightV > 18.66f ? 18.66f : rightV);

				// Toggling the box enables or disables all four spins together, reading the state
				// from the Check passed to the listener.
				sameAsTheWholeTableCheck.setOnCheckedListener(new OnCheckedListener() {
					@Override
					public boolean onCheckedChanged(Check check, int state) {
						boolean enabled =
								!(check.getControlChecked() == 1);
						topSpinCtrl.setControlEnabled(enabled);
						leftSpinCtrl.setControlEnabled(enabled);
						bottomSpinCtrl.setControlEnabled(enabled);
						rightSpinCtrl.setControlEnabled(enabled);
						return true;
					}
				});

				// Snapshots of the possibly capped display values, used by OK to decide which
				// margins to send.
				final double topSpinInit = topSpinCtrl.getCur();
				final double leftSpinInit = leftSpinCtrl.getCur();
				final double bottomSpinInit = bottomSpinCtrl.getCur();
				final double rightSpinInit = rightSpinCtrl.getCur();

				okButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Each margin is sent as -1 when unchanged or in the do-not-care state,
						// otherwise converted back from unit 3 to unit 0.
						CellFormatStatus cellFormatStatus = new CellFormatStatus();

						if (leftSpinCtrl.getDoNotCare() || leftSpinInit == leftSpinCtrl.getCur()) {
							cellFormatStatus.mTcMarLeft = -1;
						} else {
							cellFormatStatus.mTcMarLeft = UnitConverter.convertUnit(
									3, (float) leftSpinCtrl.getCur(), 0);
						}
						if (topSpinCtrl.getDoNotCare() || topSpinInit == topSpinCtrl.getCur()) {
							cellFormatStatus.mTcMarTop = -1;
						} else {
							cellFormatStatus.mTcMarTop = UnitConverter.convertUnit(
									3, (float) topSpinCtrl.getCur(), 0);
						}
						if (bottomSpinCtrl.getDoNotCare() || bottomSpinInit == bottomSpinCtrl.getCur()) {
							cellFormatStatus.mTcMarBottom = -1;
						} else {
							cellFormatStatus.mTcMarBottom = UnitConverter.convertUnit(
									3, (float) bottomSpinCtrl.getCur(), 0);
						}
						if (rightSpinCtrl.getDoNotCare() || rightSpinInit == rightSpinCtrl.getCur()) {
							cellFormatStatus.mTcMarRight = -1;
						} else {
							cellFormatStatus.mTcMarRight = UnitConverter.convertUnit(
									3, (float) rightSpinCtrl.getCur(), 0);
						}
						// mCellMarginEnabled is true only when the box is not in state 1, matching
						// how the box was set from the read status.
						cellFormatStatus.mCellMarginEnabled =
								!(sameAsTheWholeTableCheck.getControlChecked() == 1);

						// The false flag with a null table status selects the cell form of
						// changeTableCellOptions.
						activity.getWriteInterface().changeTableCellOptions(activity.getDocId(), false, null, cellFormatStatus);
						dialog.dismiss();
					}
				});

				cancelButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
			}

			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	/**************************************************************
	 **** Alignment Actions
	 **************************************************************/
	public class CellAlignmentTopLeftActor extends Actor {

		/**
		 * The nine alignment actors differ only in the code passed to changeCellAlignment: 0 here,
		 * rising by one in each following class up to 8. Each one returns false even after
		 * applying the alignment.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = activity.getWriteInterface();
				writeInterface.changeCellAlignment(activity.getDocId(), 0);
			}

			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class CellAlignmentTopCenterActor extends Actor {

		/**
		 * Sends alignment code 1 once available() passes.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = activity.getWriteInterface();
				writeInterface.changeCellAlignment(activity.getDocId(), 1);
			}

			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class CellAlignmentTopRightActor extends Actor {

		/**
		 * Sends alignment code 2, the last of the first group of three.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = activity.getWriteInterface();
				writeInterface.changeCellAlignment(activity.getDocId(), 2);
			}

			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class CellAlignmentCenterLeftActor extends Actor {

		/**
		 * Sends alignment code 3.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = activity.getWriteInterface();
				writeInterface.changeCellAlignment(activity.getDocId(), 3);
			}

			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class CellAlignmentCenterActor extends Actor {

		/**
		 * Sends alignment code 4, the middle of the nine.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = activity.getWriteInterface();
				writeInterface.changeCellAlignment(activity.getDocId(), 4);
			}

			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class CellAlignmentCenterRightActor extends Actor {

		/**
		 * Sends alignment code 5.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = activity.getWriteInterface();
				writeInterface.changeCellAlignment(activity.getDocId(), 5);
			}

			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class CellAlignmentBottomLeftActor extends Actor {

		/**
		 * Sends alignment code 6.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = activity.getWriteInterface();
				writeInterface.changeCellAlignment(activity.getDocId(), 6);
			}

			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class CellAlignmentBottomCenterActor extends Actor {

		/**
		 * Sends alignment code 7.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = activity.getWriteInterface();
				writeInterface.changeCellAlignment(activity.getDocId(), 7);
			}

			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class CellAlignmentBottomRightActor extends Actor {

		/**
		 * Sends alignment code 8, the highest in the sequence.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = activity.getWriteInterface();
				writeInterface.changeCellAlignment(activity.getDocId(), 8);
			}

			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	/**************************************************************
	 **** Distribute Actions
	 **************************************************************/
	public class AlignCellHorizSpaceEqualActor extends Actor {

		/**
		 * Calls distributeTableColumns for the current document once available() passes; nothing
		 * else is sent, so the native selection decides which table is affected.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = activity.getWriteInterface();
				writeInterface.distributeTableColumns(activity.getDocId());
			}

			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class AlignCellVertSpaceEqualActor extends Actor {

		/**
		 * Row counterpart of the column action, calling distributeTableRows under the same gate.
		 */
		@Override
		public boolean run(IControl control) {
			Context context = ((Button) control).getContext();

			if (available(context)) {
				AbstractWriteActivity activity = (AbstractWriteActivity) context;
				WriteInterface writeInterface = activity.getWriteInterface();
				writeInterface.distributeTableRows(activity.getDocId());
			}

			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}

	public class TablePropertiesDlgActor extends Actor {

		/**
		 * Opens the table properties dialog with alignment radios, indent, text-wrapping buttons,
		 * margins, cell spacing and direction. It seeds the controls from TableFormatStatus, takes
		 * a snapshot of every value, keeps the radios and wrap buttons mutually exclusive by hand,
		 * and on OK applies changes only if some control differs from its snapshot. Returns true
		 * once the dialog is shown and false when available() fails.
		 */
		@Override
		public boolean run(IControl control) {

			AbstractWriteActivity activity = (AbstractWriteActivity) ((Button) control).getContext();
			if (available(activity)) {

				WriteInterface writeInterface = activity.getWriteInterface();
				Dialog dialog;

				// As with the cell dialog, the layout depends on the skin's phone mode, and both
				// layouts need every id looked up below.
				dialog = Loader.getInstance().loadDialog(
						activity,
						FrameEngine.getInstance()
								.getStringManager()
								.getRawIdByUxXmlPath(
										activity,
										FrameEngine.getInstance().getSkin().isPhoneUI() ? "p_hwrite_dlg_table_properties.xml"
												: "hwrite_dlg_table_properties.xml"));

				final int okBtnId = R.id.IDC_Ok;
				final int cancelBtnId = R.id.IDC_Cancel;
				final int alignmentLeftRadioId = R.id.IDC_RADIO_AlignmentLeft;
				final int alignmentCenterRadioId = R.id.IDC_RADIO_AlignmentCenter;
				final int alignmentRightRadioId = R.id.IDC_RADIO_AlignmentRight;
				final int indentId = R.id.IDC_SPIN_IndentFromLeft;
				final int around = R.id.IDC_BUTTON_TextWrappingAround;
				final int position = R.id.IDC_BUTTON_TextWrappingNone;
				final int topSpin = R.id.IDC_SPIN_TopMargin;
				final int leftSpin = R.id.IDC_SPIN_LeftMargin;
				final int bottomSpin = R.id.IDC_SPIN_BottomMargin;
				final int rightSpin = R.id.IDC_SPIN_RightMargin;
				final int allowCellSpacingId = R.id.IDC_CHECK_AllowCellSpacing;
				final int cellSpacingId = R.id.IDC_SPIN_CellSpacing;
				final int ltrDirectionId = R.id.IDC_RADIO_TableLeftToRight;
				final int rtlDirectionId = R.id.IDC_RADIO_TableRightToLeft;

				// One status read seeds all controls; the OK handler builds its own new status
				// instead of reusing this one.
				TableFormatStatus tableFormatStatus = new TableFormatStatus();
				writeInterface.getTableFormatStatus(activity.getDocId(), tableFormatStatus);

				Button okButton = (Button) dialog.findById(okBtnId);
				Button cancelButton = (Button) dialog.findById(cancelBtnId);
				final Radio leftRadioCtrl = (Radio) dialog.findById(alignmentLeftRadioId);
				final Radio leftCenterCtrl = (Radio) dialog.findById(alignmentCenterRadioId);
				final Radio rightCenterCtrl = (Radio) dialog.findById(alignmentRightRadioId);
				final Spin indentSpinCtrl = (Spin) dialog.findById(indentId);
				final Button textPositionCtrl = (Button) dialog.findById(position);
				final Button textAroundCtrl = (Button) dialog.findById(around);
				final Spin topSpinCtrl = (Spin) dialog.findById(topSpin);
				final Spin leftSpinCtrl = (Spin) dialog.findById(leftSpin);
				final Spin bottomSpinCtrl = (Spin) dialog.findById(bottomSpin);
				final Spin rightSpinCtrl = (Spin) dialog.findById(rightSpin);
				final Check allowCellSpacingCheck = (Check) dialog.findById(allowCellSpacingId);
				final Spin cellSpacingSpinCtrl = (Spin) dialog.findById(cellSpacingId);
				final Radio ltrDirectionCtrl = (Radio) dialog.findById(ltrDirectionId);
				final Radio rtlDirectionCtrl = (Radio) dialog.findById(rtlDirectionId);

				topSpinCtrl.setCur(UnitConverter.convertUnit(
						0, tableFormatStatus.mTcMarTop, 3));
				leftSpinCtrl.setCur(UnitConverter.convertUnit(
						0, tableFormatStatus.mTcMarLeft, 3));
				bottomSpinCtrl.setCur(UnitConverter.convertUnit(
						0, tableFormatStatus.mTcMarBottom, 3));
				rightSpinCtrl.setCur(UnitConverter.convertUnit(
						0, tableFormatStatus.mTcMarRight, 3));

				allowCellSpacingCheck.setControlChecked(
						tableFormatStatus.mCellSpacing > 0 ? 1 : 2);
				cellSpacingSpinCtrl.setControlEnabled(allowCellSpacingCheck.getControlChecked() == 1);
				cellSpacingSpinCtrl.setCur(Math.max(0.f,
						UnitConverter.convertUnit(
								0, tableFormatStatus.mCellSpacing, 3)));

				indentSpinCtrl.setCur(UnitConverter.convertUnit(
						0, tableFormatStatus.mIndent, 3));

				// Exactly one direction radio is checked, chosen by mIsBidi.
				ltrDirectionCtrl.setControlChecked(!tableFormatStatus.mIsBidi);
				rtlDirectionCtrl.setControlChecked(tableFormatStatus.mIsBidi);

				// A positioned table (mTablePosition) checks the wrap-around button, disables the
				// indent spin and takes its alignment from mHAlign. Otherwise the no-wrap button
				// is checked and the alignment comes from mAlign. In both branches any value other
				// than 1 or 2 checks the left radio.
				if (tableFormatStatus.mTablePosition) {
					indentSpinCtrl.setControlEnabled(false);

					textAroundCtrl.setChecked(true);
					indentSpinCtrl.setControlEnabled(false);

					// In this branch the indent spin is already disabled, so every alignment
					// leaves it off.
					switch (tableFormatStatus.mHAlign) {
					default:
						leftRadioCtrl.setControlChecked(true);
						break;
					case 1:
						leftCenterCtrl.setControlChecked(true);
						indentSpinCtrl.setControlEnabled(false);
						break;
					case 2:
						rightCenterCtrl.setControlChecked(true);
						break;
					}
				} else {
					textPositionCtrl.setChecked(true);

					switch (tableFormatStatus.mAlign) {
					default:
						leftRadioCtrl.setControlChecked(true);
						break;
					case 1:
						leftCenterCtrl.setControlChecked(true);
						indentSpinCtrl.setControlEnabled(false);
						break;
					case 2:
						rightCenterCtrl.setControlChecked(true);
						indentSpinCtrl.setControlEnabled(false);
						break;
					}
				}

				// Snapshots of every control, used by OK to skip both native calls when nothing
				// has changed.
				final double leftSpinInit = leftSpinCtrl.getCur();
				final double topSpinInit = topSpinCtrl.getCur();
				final double bottomSpinInit = bottomSpinCtrl.getCur();
				final double rightSpinInit = rightSpinCtrl.getCur();
				final boolean allowCellSpacingInit = allowCellSpacingCheck.getControlChecked() == 1;
				final double cellSpacingSpinInit = cellSpacingSpinCtrl.getCur();

				final boolean textAroundInit = textAroundCtrl.getChecked();
				final boolean alignmentLeftInit = leftRadioCtrl.getControlChecked();
				final boolean alignmentCenterInit = leftCenterCtrl.getControlChecked();
				final boolean alignmentRightInit = rightCenterCtrl.getControlChecked();
				final double indentSpinInit = indentSpinCtrl.getCur();
				final boolean ltrDirectionInit = ltrDirectionCtrl.getControlChecked();
				final boolean rtlDirectionInit = rtlDirectionCtrl.getControlChecked();

				allowCellSpacingCheck.setOnCheckedListener(new OnCheckedListener() {
					@Override
					public boolean onCheckedChanged(Check check, int state) {
						cellSpacingSpinCtrl.setControlEnabled(
								allowCellSpacingCheck.getControlChecked() == 1);
						return true;
					}
				});

				// Each alignment click checks its own radio and clears the other two. Left
				// re-enables the indent only while no-wrap is chosen; center and right always
				// disable it.
				leftRadioCtrl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						leftRadioCtrl.setControlChecked(true);
						leftCenterCtrl.setControlChecked(false);
						rightCenterCtrl.setControlChecked(false);
						if (textPositionCtrl.getChecked()) {
							indentSpinCtrl.setControlEnabled(true);
						}
					}
				});

				// Center clears the other two radios and disables the indent, since only left
				// alignment uses it.
				leftCenterCtrl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						leftCenterCtrl.setControlChecked(true);
						leftRadioCtrl.setControlChecked(false);
						rightCenterCtrl.setControlChecked(false);
						indentSpinCtrl.setControlEnabled(false);
					}
				});

				rightCenterCtrl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						rightCenterCtrl.setControlChecked(true);
						leftRadioCtrl.setControlChecked(false);
						leftCenterCtrl.setControlChecked(false);
						indentSpinCtrl.setControlEnabled(false);
					}
				});

				// Choosing no-wrap enables the indent exactly when the left radio is checked;
				// choosing wrap-around always disables it.
				textPositionCtrl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						textPositionCtrl.setChecked(true);
						textAroundCtrl.setChecked(false);
						indentSpinCtrl.setControlEnabled(leftRadioCtrl.getControlChecked());
					}
				});

				// Wrap-around clears the no-wrap button and disables the indent, matching how the
				// dialog opens for a positioned table.
				textAroundCtrl.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						textAroundCtrl.setChecked(true);
						textPositionCtrl.setChecked(false);
						indentSpinCtrl.setControlEnabled(false);
					}
				});

				okButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// Any single difference from the snapshots triggers both the direction
						// change and the full property update; if everything matches, OK only
						// dismisses the dialog.
						if (leftSpinInit != leftSpinCtrl.getCur()
								|| topSpinInit != topSpinCtrl.getCur()
								|| bottomSpinInit != bottomSpinCtrl.getCur()
								|| rightSpinInit != rightSpinCtrl.getCur()
								|| textAroundInit != textAroundCtrl.getChecked()
								|| allowCellSpacingInit != (allowCellSpacingCheck.getControlChecked() == 1)
								|| cellSpacingSpinInit != cellSpacingSpinCtrl.getCur()
								|| alignmentLeftInit != leftRadioCtrl.getControlChecked()
								|| alignmentCenterInit != leftCenterCtrl.getControlChecked()
								|| alignmentRightInit != rightCenterCtrl.getControlChecked()
								|| indentSpinInit != indentSpinCtrl.getCur()
								|| ltrDirectionInit != ltrDirectionCtrl.getControlChecked()
								|| rtlDirectionInit != rtlDirectionCtrl.getControlChecked()) {

							TableFormatStatus tableFormatStatus = new TableFormatStatus();

							// Wrap-around mode sends mTablePosition true, indent 0 and mHAlign
							// from the checked radio; mAlign is not set in this branch.
							if (textAroundCtrl.getChecked()) {
								tableFormatStatus.mTablePosition = true;
								tableFormatStatus.mIndent = 0;
								if (leftRadioCtrl.getControlChecked()) {
									tableFormatStatus.mHAlign = 0;
								} else if (leftCenterCtrl.getControlChecked()) {
									tableFormatStatus.mHAlign = 1;
								} else if (rightCenterCtrl.getControlChecked()) {
									tableFormatStatus.mHAlign = 2;
								}
							} else {
								tableFormatStatus.mTablePosition = false;
								// No-wrap mode sends mAlign. Only left alignment, or no checked
								// radio at all (-1), carries an indent converted from unit 3 to
								// unit 0; center and right send indent 0.
								if (leftRadioCtrl.getControlChecked()) {
									tableFormatStatus.mAlign = 0;
									tableFormatStatus.mIndent = (textAroundCtrl.getChecked())
											? 0
											: (int) UnitConverter.convertUnit(
													3,
													(float) indentSpinCtrl.getCur(),
													0);
								} else if (leftCenterCtrl.getControlChecked()) {
									tableFormatStatus.mAlign = 1;
									tableFormatStatus.mIndent = 0;
								} else if (rightCenterCtrl.getControlChecked()) {
									tableFormatStatus.mAlign = 2;
									tableFormatStatus.mIndent = 0;
								} else { // none
									tableFormatStatus.mAlign = -1;
									tableFormatStatus.mIndent = (textAroundCtrl.getChecked())
											? 0
											: (int) UnitConverter.convertUnit(
													3,
													(float) indentSpinCtrl.getCur(),
													0);
								}
							}

							// Margins follow the same rule as the options dialogs: -1 when
							// unchanged or do-not-care, otherwise converted from unit 3 to unit 0.
							if (topSpinCtrl.getDoNotCare() || topSpinInit == topSpinCtrl.getCur()) {
								tableFormatStatus.mTcMarTop = -1;
							} else {
								tableFormatStatus.mTcMarTop = UnitConverter.convertUnit(
										3, (float) topSpinCtrl.getCur(), 0);
							}
							if (leftSpinCtrl.getDoNotCare() || leftSpinInit == leftSpinCtrl.getCur()) {
								tableFormatStatus.mTcMarLeft = -1;
							} else {
								tableFormatStatus.mTcMarLeft = UnitConverter.convertUnit(
										3, (float) leftSpinCtrl.getCur(), 0);
							}
							if (bottomSpinCtrl.getDoNotCare() || bottomSpinInit == bottomSpinCtrl.getCur()) {
								tableFormatStatus.mTcMarBottom = -1;
							} else {
								tableFormatStatus.mTcMarBottom = UnitConverter.convertUnit(
										3, (float) bottomSpinCtrl.getCur(), 0);
							}
							if (rightSpinCtrl.getDoNotCare() || rightSpinInit == rightSpinCtrl.getCur()) {
								tableFormatStatus.mTcMarRight = -1;
							} else {
								tableFormatStatus.mTcMarRight = UnitConverter.convertUnit(
										3, (float) rightSpinCtrl.getCur(), 0);
							}

							// Spacing is converted from the spin while the box is in state 1 and
							// is 0 otherwise, so unchecking the box sends 0.
							if (allowCellSpacingCheck.getControlChecked() == 1) {
								tableFormatStatus.mCellSpacing = (int) UnitConverter.convertUnit(
										3, (float) cellSpacingSpinCtrl.getCur(),
										0);
							} else {
								tableFormatStatus.mCellSpacing = 0;
							}

							// Direction goes through its own changeTableDirection call; mIsBidi in
							// the new status is not set here.
							boolean isBidi = rtlDirectionCtrl.getControlChecked();

							activity.getWriteInterface()
									.changeTableDirection(activity.getDocId(),
											isBidi);
							// finally, change actual table properties.
							activity.getWriteInterface().changeTableProperties(activity.getDocId(), tableFormatStatus);
						}

						dialog.dismiss();
					}
				});

				cancelButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				// The dialog is shown centered over the frame after all listeners are in place.
				dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
				return true;
			}
			return false;
		}

		@Override
		public boolean run(Context context, Command cmd) {
			return false;
		}

		@Override
		public boolean preview(LivePreviewData livePreviewData) {
			return false;
		}

	}
}
