/*
 * Shows a dialog of change-tracking display settings for the open document and saves what the user
 * picks. On open, it reads each value from the app's default SharedPreferences and fills combos,
 * color buttons, color pickers and check boxes with it. Listeners keep each color button and
 * color-kind combo enabled or disabled to match the mark and color-kind choices, and keep the
 * changed-line preview image current. On OK, the handler turns combo labels into numeric codes and
 * writes them into the document's native write preferences. It then saves the same values to
 * SharedPreferences under the keys it read, refreshes the view and closes. The field res must be
 * set before any listener runs, because every listener reads it.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.preferences.WriteNativePreferences;

/**
 * Dialog for the change-tracking display options; all of its work happens inside show(DlgActor)
 * and the listeners that show creates.
 */
public class ChangeTrackingOptionDlg extends HWriteDlg {
	/**
	 * Set on each call to show and read later by the listeners and the OK handler. Each of them
	 * matches the selected item's text against strings from this Resources, so the labels, not the
	 * positions, decide enabling and the saved mark codes.
	 */
	private Resources res;
	
	@Override
	public void show(DlgActor actor) {
		// The same context is cast to HWrite further down, so the actor must supply an HWrite
		// activity or that cast throws ClassCastException.
		Context ctx = actor.getContext();
		
		Loader loader = Loader.getInstance();
		// The layout is found by turning the UX XML file name into a raw resource id, and the
		// Loader builds the Dialog from that id.
		final Dialog dlg = loader.loadDialog(ctx, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(ctx, "hwrite_dlg_change_tracking_option.xml"));
		// If the layout cannot be loaded, the method returns before any preference is read or
		// written and nothing is shown.
		if (dlg == null)
			return;

		// Hands the dialog to the base class popup listener setup before any control is wired or
		// the dialog is shown.
		setPopupListener(dlg);
		
		final HWrite write = (HWrite) ctx;
		// The NativeInterface singleton is cast to WriteInterface; the OK handler keeps both it
		// and documentId to fetch and store this document's preferences.
		final WriteInterface writeInterfaceRef = (WriteInterface) NativeInterface.getInstance();
		final int documentId = write.getDocId();
		// Assigned before any listener is attached, since every onItemSelected callback and the OK
		// handler compare against strings from res.
		res = ctx.getResources();

		// These ids are looked up in the loaded dialog below; each control is null-checked before
		// it is initialized, so a control absent from the layout is simply skipped.
		int IDC_Ok = R.id.IDC_Ok;
		int IDC_Cancel = R.id.IDC_Cancel;
		int IDC_COMBO_Insertion = R.id.IDC_COMBO_Insertion;
		int IDC_COMBO_Insertion_ColorOption = R.id.IDC_COMBO_Insertion_ColorOption;
		int IDC_BUTTON_InsertionColor = R.id.IDC_BUTTON_InsertionColor;
		int IDC_COLORPICKER_InsertionColor = R.id.IDC_COLORPICKER_InsertionColor;
		int IDC_COMBO_Delete = R.id.IDC_COMBO_Delete;
		int IDC_COMBO_Delete_ColorOption = R.id.IDC_COMBO_Delete_ColorOption;
		int IDC_BUTTON_DeleteColor = R.id.IDC_BUTTON_DeleteColor;
		int IDC_COLORPICKER_DeleteColor = R.id.IDC_COLORPICKER_DeleteColor;
		int IDC_BUTTON_MemoColor = R.id.IDC_BUTTON_MemoColor;
		int IDC_COMBO_Memo_ColorOption = R.id.IDC_COMBO_Memo_ColorOption;
		int IDC_COLORPICKER_MemoColor = R.id.IDC_COLORPICKER_MemoColor;
		int IDC_COMBO_ChangedLine = R.id.IDC_COMBO_ChangedLine;
		int IDC_LABEL_ChangedLinePrev = R.id.IDC_LABEL_ChangedLinePrev;
		int IDC_COMBO_ChangedLine_ColorOption = R.id.IDC_COMBO_ChangedLine_ColorOption;
		int IDC_BUTTON_ChangedLineColor = R.id.IDC_BUTTON_ChangedLineColor;
		int IDC_COLORPICKER_ChangedLineColor = R.id.IDC_COLORPICKER_ChangedLineColor;
		int IDC_BUTTON_InsertedCellColor = R.id.IDC_BUTTON_InsertedCellColor;
		int IDC_COMBO_InsertedCell_ColorOption = R.id.IDC_COMBO_InsertedCell_ColorOption;
		int IDC_COLORPICKER_InsertedCellColor = R.id.IDC_COLORPICKER_InsertedCellColor;
		int IDC_BUTTON_DeletedCellColor = R.id.IDC_BUTTON_DeletedCellColor;
		int IDC_COMBO_DeletedCell_ColorOption = R.id.IDC_COMBO_DeletedCell_ColorOption;
		int IDC_COLORPICKER_DeletedCellColor = R.id.IDC_COLORPICKER_DeletedCellColor;
		int IDC_COMBO_UseBalloons = R.id.IDC_COMBO_UseBalloons;
		int IDC_COMBO_BalloonMargin = R.id.IDC_COMBO_BalloonMargin;
		int IDC_CHECK_ShowConnectLine = R.id.IDC_CHECK_ShowConnectLine;
		int IDC_CHECK_TrackFormatting = R.id.IDC_CHECK_TrackFormatting;
		int IDC_COMBO_Formatting = R.id.IDC_COMBO_Formatting;
		int IDC_COMBO_Formatting_ColorOption = R.id.IDC_COMBO_Formatting_ColorOption;
		int IDC_BUTTON_FormattingColor = R.id.IDC_BUTTON_FormattingColor;
		int IDC_COLORPICKER_FormattingColor = R.id.IDC_COLORPICKER_FormattingColor;
		
		// If either button is not found, its click listener is never attached.
		com.lordedor.androidpc.common.control.widget.Button ok = (com.lordedor.androidpc.common.control.widget.Button)dlg.findById(IDC_Ok);
		com.lordedor.androidpc.common.control.widget.Button cancel = (com.lordedor.androidpc.common.control.widget.Button)dlg.findById(IDC_Cancel);

		// Insertion, deletion and formatting each use four controls: a mark combo, a color-kind
		// combo, a color button showing the current color, and a color picker that feeds the
		// button. The memo and cell groups have no mark combo.
		final Combo insertionCombo = (Combo)dlg.findById(IDC_COMBO_Insertion);
		final Combo insertionColorOption = (Combo)dlg.findById(IDC_COMBO_Insertion_ColorOption);
		final ColorButton insertionColorButton = (ColorButton)dlg.findById(IDC_BUTTON_InsertionColor);
		final ColorPickerCtrl insertionColorPicker = (ColorPickerCtrl)dlg.findById(IDC_COLORPICKER_InsertionColor);
		
		final Combo deletionCombo = (Combo)dlg.findById(IDC_COMBO_Delete);
		final Combo deletionColorOption = (Combo)dlg.findById(IDC_COMBO_Delete_ColorOption);
		final ColorButton deletionColorButton = (ColorButton)dlg.findById(IDC_BUTTON_DeleteColor);
		final ColorPickerCtrl deletionColorPicker = (ColorPickerCtrl)dlg.findById(IDC_COLORPICKER_DeleteColor);

		final Combo memoColorOption = (Combo)dlg.findById(IDC_COMBO_Memo_ColorOption);
		final ColorButton memoColorButton = (ColorButton)dlg.findById(IDC_BUTTON_MemoColor);
		final ColorPickerCtrl memoColorPicker = (ColorPickerCtrl)dlg.findById(IDC_COLORPICKER_MemoColor);

		final Combo changedLineCombo = (Combo)dlg.findById(IDC_COMBO_ChangedLine);
		final Label changedLinePrev = (Label)dlg.findById(IDC_LABEL_ChangedLinePrev);
		final Combo changedLineColorOption = (Combo)dlg.findById(IDC_COMBO_ChangedLine_ColorOption);
		final ColorButton changedLineColorButton = (ColorButton)dlg.findById(IDC_BUTTON_ChangedLineColor);
		final ColorPickerCtrl changedLineColorPicker = (ColorPickerCtrl)dlg.findById(IDC_COLORPICKER_ChangedLineColor);

		final ColorButton insertedCellColorButton = (ColorButton)dlg.findById(IDC_BUTTON_InsertedCellColor);
		final Combo insertedCellColorOption = (Combo)dlg.findById(IDC_COMBO_InsertedCell_ColorOption);
		final ColorPickerCtrl insertedCellColorPicker = (ColorPickerCtrl)dlg.findById(IDC_COLORPICKER_InsertedCellColor);

		final ColorButton deletedCellColorButton = (ColorButton)dlg.findById(IDC_BUTTON_DeletedCellColor);
		final Combo deletedCellColorOption = (Combo)dlg.findById(IDC_COMBO_DeletedCell_ColorOption);
		final ColorPickerCtrl deletedCellColorPicker = (ColorPickerCtrl)dlg.findById(IDC_COLORPICKER_DeletedCellColor);

		final Check chkTrackFormatting = (Check)dlg.findById(IDC_CHECK_TrackFormatting);
		final Combo changePropertyCombo = (Combo)dlg.findById(IDC_COMBO_Formatting);
		final Combo changePropertyColorOption = (Combo)dlg.findById(IDC_COMBO_Formatting_ColorOption);
		final ColorButton changePropertyColorButton = (ColorButton)dlg.findById(IDC_BUTTON_FormattingColor);
		final ColorPickerCtrl changePropertyColorPicker = (ColorPickerCtrl)dlg.findById(IDC_COLORPICKER_FormattingColor);

		final Combo useBalloonsCombo = (Combo)dlg.findById(IDC_COMBO_UseBalloons);
		final Combo balloonMarginCombo = (Combo)dlg.findById(IDC_COMBO_BalloonMargin);
		final Check showConnectLineCheck = (Check)dlg.findById(IDC_CHECK_ShowConnectLine);

		// The OK handler writes back to this same store, so each key string read here must match
		// the key it uses there.
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
		// The editor is created now, but nothing is stored until OK calls commit, so Cancel leaves
		// the saved values as they were.
		final SharedPreferences.Editor editor = prefs.edit();
		
		// Only used to choose the default side of the balloon margin combo.
		boolean rtl = (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL);
		// Indexed directly by the changed-line combo's selected position, so the drawables must
		// follow the combo's item order. The array has four entries, so a position above 3 would
		// throw ArrayIndexOutOfBoundsException.
		final int[] markBitmaps = new int[] {
				R.drawable.sm_changedlineprev_none,
				R.drawable.sm_changedlineprev_left,
				R.drawable.sm_changedlineprev_right,
				R.drawable.sm_changedlineprev_outside};
		
		// initialize controls
		if (insertionCombo != null) {
			// The stored int is used as the item position. The OK handler saves the label-mapped
			// code under the same key, so the codes and the item order in the layout must line up
			// for a saved choice to come back as the same item.
			insertionCombo.setSelectedIndex(prefs.getInt("insertionMarkOption", 5)); // default = DoubleUnderline
			// A None mark disables both the color-kind combo and the color button. Any other mark
			// re-enables the color-kind combo and enables the button only when that combo's text
			// equals IDS_Color.
			insertionCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView adapter, View arg1, int arg2, long arg3) {
					// Comparing text means the combo items and the IDS_ strings must come from the
					// same localized resources.
					String selectedItemName = insertionCombo.getSelectedItem().toString();
					
					if (selectedItemName.equals(res.getString(R.string.IDS_None))) {
						insertionColorButton.setEnabled(false);
						insertionColorOption.setEnabled(false);
					} else {
						insertionColorOption.setEnabled(true);
						// The variable is reused to read the color-kind combo, so the button
						// follows the current color kind once a mark is chosen.
						selectedItemName = insertionColorOption.getSelectedItem().toString();
						if (selectedItemName.equals(res.getString(R.string.IDS_Color))) {
							insertionColorButton.setEnabled(true);
						} else {
							insertionColorButton.setEnabled(false);
						}
					}
				}
	
				@Override
				public void onNothingSelected(AdapterView adapter) {
				}
			});
		}
		if (insertionColorOption != null) {
			// Color kind is stored and restored as a plain position, with no label mapping.
			insertionColorOption.setSelectedIndex(prefs.getInt("insertionColorKind", 0));
			// Enables the color button only while the color-kind text equals IDS_Color; any other
			// kind disables it.
			insertionColorOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView adapter, View arg1, int arg2, long arg3) {
					String selectedItemName = insertionColorOption.getSelectedItem().toString();
					if (selectedItemName.equals(res.getString(R.string.IDS_Color))) {
						insertionColorButton.setEnabled(true);
					} else {
						insertionColorButton.setEnabled(false);
					}
				}
	
				@Override
				public void onNothingSelected(AdapterView adapter) {
				}
			});
		}
		if (insertionColorPicker != null) {
			// The picker and the button start from the same key and default, so both show one
			// color when the dialog opens.
			insertionColorPicker.setColor(prefs.getInt("insertionColor", -16777216));
			// When the picker fires, its color is read, the popup is closed and the color is
			// copied to the button. The OK handler saves the button's color, never the picker's.
			insertionColorPicker.setControlListener(new IControlListener() {
				@Override
				public void doActor(String actor, IControl control) {
					int color = insertionColorPicker.getColor();
					FrameEngine.getInstance().closePopup();
					if (insertionColorButton != null)
						insertionColorButton.setColor(color);
				}
			});
		}
		// Shows the stored color even when the button starts disabled.
		if (insertionColorButton != null) {
			insertionColorButton.setColor(prefs.getInt("insertionColor", -16777216));
		}
		// The deletion group follows the insertion pattern, with its own keys and a default
		// position of 6.
		if (deletionCombo != null) {
			deletionCombo.setSelectedIndex(prefs.getInt("deletionMarkOption", 6)); // default = Strike-through
			deletionCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView adapter, View arg1, int arg2, long arg3) {
					String selectedItemName = deletionCombo.getSelectedItem().toString();
					
					if (selectedItemName.equals(res.getString(R.string.IDS_None))) {
						deletionColorButton.setEnabled(false);
						deletionColorOption.setEnabled(false);
					} else {
						deletionColorOption.setEnabled(true);
						selectedItemName = deletionColorOption.getSelectedItem().toString();
						if (selectedItemName.equals(res.getString(R.string.IDS_Color))) {
							deletionColorButton.setEnabled(true);
						}
						else {
							deletionColorButton.setEnabled(false);
						}
					}
				}
	
				@Override
				public void onNothingSelected(AdapterView adapter) {
				}
			});
		}
		// Restores the stored deletion color kind as a position and keeps the deletion color
		// button in step with it.
		if (deletionColorOption != null) {
			deletionColorOption.setSelectedIndex(prefs.getInt("deletionColorKind", 0));
			deletionColorOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView adapter, View arg1, int arg2, long arg3) {
					String selectedItemName = deletionColorOption.getSelectedItem().toString();
					if (selectedItemName.equals(res.getString(R.string.IDS_Color))) {
						deletionColorButton.setEnabled(true);
					} else {
						deletionColorButton.setEnabled(false);
					}
				}
	
				@Override
				public void onNothingSelected(AdapterView adapter) {
				}
			});
		}
		// A color chosen here reaches the deletion button only through this listener.
		if (deletionColorPicker != null) {
			deletionColorPicker.setColor(prefs.getInt("deletionColor", -16777216));
			deletionColorPicker.setControlListener(new IControlListener() {
				@Override
				public void doActor(String actor, IControl control) {
					int color = deletionColorPicker.getColor();
					FrameEngine.getInstance().closePopup();
					if (deletionColorButton != null)
						deletionColorButton.setColor(color);
				}
			});
		}
		if (deletionColorButton != null) {
			deletionColorButton.setColor(prefs.getInt("deletionColor", -16777216));
		}
		// The memo group has no mark combo, so this color-kind combo alone decides whether the
		// memo button is enabled.
		if (memoColorOption != null) {
			memoColorOption.setSelectedIndex(prefs.getInt("memoColorKind", 0));
			memoColorOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView adapter, View arg1, int arg2, long arg3) {
					String selectedItemName = memoColorOption.getSelectedItem().toString();
					if (selectedItemName.equals(res.getString(R.string.IDS_Color))) {
						memoColorButton.setEnabled(true);
					} else {
						memoColorButton.setEnabled(false);
					}
				}
	
				@Override
				public void onNothingSelected(AdapterView adapter) {
				}
			});
		}
		// Memo picker and button share the memoColor key and default.
		if (memoColorPicker != null) {
			memoColorPicker.setColor(prefs.getInt("memoColor", -16777216));
			memoColorPicker.setControlListener(new IControlListener() {
				@Override
				public void doActor(String actor, IControl control) {
					int color = memoColorPicker.getColor();
					FrameEngine.getInstance().closePopup();
					if (memoColorButton != null)
						memoColorButton.setColor(color);
				}
			});
		}
		if (memoColorButton != null) {
			memoColorButton.setColor(prefs.getInt("memoColor", -16777216));
		}
		// One stored value selects both the combo item and the preview image, so they agree when
		// the dialog opens.
		if (changedLineCombo != null) {
			int direction = prefs.getInt("revisionMarkDirection", 1); // default = Left
			changedLineCombo.setSelectedIndex(direction);
			
			// For example, a stored direction of 2 shows markBitmaps[2], the drawable named for
			// the right side.
			changedLinePrev.setBitmapById(markBitmaps[direction]);
			// The left padding is applied to all four sides, so the preview image is inset evenly.
			int padding = changedLinePrev.getControlPaddingLeft(); 
			changedLinePrev.setControlPadding(padding, padding, padding, padding);
			changedLineCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView adapter, View arg1, int arg2, long arg3) {
					// Same enabling rule as the other mark combos, plus a preview update at the
					// end.
					String selectedItemName = changedLineCombo.getSelectedItem().toString();
					
					if (selectedItemName.equals(res.getString(R.string.IDS_None))) {
						changedLineColorButton.setEnabled(false);
						changedLineColorOption.setEnabled(false);
					} else {
						changedLineColorOption.setEnabled(true);
						selectedItemName = changedLineColorOption.getSelectedItem().toString();
						if (selectedItemName.equals(res.getString(R.string.IDS_Color))) {
							changedLineColorButton.setEnabled(true);
						}
						else {
							changedLineColorButton.setEnabled(false);
						}
					}
					// The preview follows the newly selected position, and invalidateView makes
					// the label redraw the new bitmap at once.
					changedLinePrev.setBitmapById(markBitmaps[changedLineCombo.getSelectedIndex()]);
					changedLinePrev.invalidateView();
				}
	
				@Override
				public void onNothingSelected(AdapterView adapter) {
				}
			});
		}
		if (changedLineColorOption != null) {
			// The changed-line color kind uses the revisionMarkColorKind key, which the OK handler
			// also writes.
			changedLineColorOption.setSelectedIndex(prefs.getInt("revisionMarkColorKind", 0));
			changedLineColorOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView adapter, View arg1, int arg2, long arg3) {
					String selectedItemName = changedLineColorOption.getSelectedItem().toString();
					if (selectedItemName.equals(res.getString(R.string.IDS_Color))) {
						changedLineColorButton.setEnabled(true);
					} else {
						changedLineColorButton.setEnabled(false);
					}
				}
	
				@Override
				public void onNothingSelected(AdapterView adapter) {
				}
			});
		}
		// Changed-line picker and button share the revisionMarkColor key and default.
		if (changedLineColorPicker != null) {
			changedLineColorPicker.setColor(prefs.getInt("revisionMarkColor", -16777216));
			changedLineColorPicker.setControlListener(new IControlListener() {
				@Override
				public void doActor(String actor, IControl control) {
					int color = changedLineColorPicker.getColor();
					FrameEngine.getInstance().closePopup();
					if (changedLineColorButton != null)
						changedLineColorButton.setColor(color);
				}
			});
		}
		if (changedLineColorButton != null) {
			changedLineColorButton.setColor(prefs.getInt("revisionMarkColor", -16777216));
		}
		if (insertedCellColorOption != null) {
			// The cell color kinds default to position 2, unlike the other color-kind combos,
			// which default to 0.
			insertedCellColorOption.setSelectedIndex(prefs.getInt("insertionCellColorKind", 2));
			insertedCellColorOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView adapter, View arg1, int arg2, long arg3) {
					String selectedItemName = insertedCellColorOption.getSelectedItem().toString();
					if (selectedItemName.equals(res.getString(R.string.IDS_Color))) {
						insertedCellColorButton.setEnabled(true);
					} else {
						insertedCellColorButton.setEnabled(false);
					}
				}
	
				@Override
				public void onNothingSelected(AdapterView adapter) {
				}
			});
		}
		if (insertedCellColorPicker != null) {
			// The same default appears as the fallback color in the OK handler, so an untouched
			// setting saves the value it was read with.
			insertedCellColorPicker.setColor(prefs.getInt("insertionCellColor", -7876870));
			insertedCellColorPicker.setControlListener(new IControlListener() {
				@Override
				public void doActor(String actor, IControl control) {
					int color = insertedCellColorPicker.getColor();
					FrameEngine.getInstance().closePopup();
					if (insertedCellColorButton != null)
						insertedCellColorButton.setColor(color);
				}
			});
		}
		if (insertedCellColorButton != null) {
			insertedCellColorButton.setColor(prefs.getInt("insertionCellColor", -7876870));
		}
		// The deleted-cell group mirrors the inserted-cell group, with its own keys.
		if (deletedCellColorOption != null) {
			deletedCellColorOption.setSelectedIndex(prefs.getInt("deletionCellColorKind", 2));
			deletedCellColorOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView adapter, View arg1, int arg2, long arg3) {
					String selectedItemName = deletedCellColorOption.getSelectedItem().toString();
					if (selectedItemName.equals(res.getString(R.string.IDS_Color))) {
						deletedCellColorButton.setEnabled(true);
					} else {
						deletedCellColorButton.setEnabled(false);
					}
				}
	
				@Override
				public void onNothingSelected(AdapterView adapter) {
				}
			});
		}
		if (deletedCellColorPicker != null) {
			// This default is shared with the deleted-cell fallback in the OK handler.
			deletedCellColorPicker.setColor(prefs.getInt("deletionCellColor", -16181));
			deletedCellColorPicker.setControlListener(new IControlListener() {
				@Override
				public void doActor(String actor, IControl control) {
					int color = deletedCellColorPicker.getColor();
					FrameEngine.getInstance().closePopup();
					if (deletedCellColorButton != null)
						deletedCellColorButton.setColor(color);
				}
			});
		}
		if (deletedCellColorButton != null) {
			deletedCellColorButton.setColor(prefs.getInt("deletionCellColor", -16181));
		}
		if (chkTrackFormatting != null) {
			// The check control takes an int state while the preference is a boolean: true maps to
			// 1 and false to 2, and OK reads a state of 1 back as true.
			chkTrackFormatting.setControlChecked(prefs.getBoolean("isFormatTracking", true) ? 1 : 2);
		}
		if (changePropertyCombo != null) {
			// Formatting mark combo, enabled and disabled with the same None and IDS_Color rules
			// as insertion and deletion.
			changePropertyCombo.setSelectedIndex(prefs.getInt("changePropertyMarkOption", 0)); // default = None
			changePropertyCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView adapter, View arg1, int arg2, long arg3) {
					String selectedItemName = changePropertyCombo.getSelectedItem().toString();

					if (selectedItemName.equals(res.getString(R.string.IDS_None))) {
						changePropertyColorButton.setEnabled(false);
						changePropertyColorOption.setEnabled(false);
					} else {
						changePropertyColorOption.setEnabled(true);
						selectedItemName = changePropertyColorOption.getSelectedItem().toString();
						if (selectedItemName.equals(res.getString(R.string.IDS_Color))) {
							changePropertyColorButton.setEnabled(true);
						}
						else {
							changePropertyColorButton.setEnabled(false);
						}
					}
				}
	
				@Override
				public void onNothingSelected(AdapterView adapter) {
				}
			});
		}
		if (changePropertyColorOption != null) {
			// Restores the formatting color kind as a position and keeps the formatting color
			// button in step with it.
			changePropertyColorOption.setSelectedIndex(prefs.getInt("changePropertyColorKind", 0));
			changePropertyColorOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView adapter, View arg1, int arg2, long arg3) {
					String selectedItemName = changePropertyColorOption.getSelectedItem().toString();
					if (selectedItemName.equals(res.getString(R.string.IDS_Color))) {
						changePropertyColorButton.setEnabled(true);
					} else {
						changePropertyColorButton.setEnabled(false);
					}
				}
	
				@Override
				public void onNothingSelected(AdapterView adapter) {
				}
			});
		}
		if (changePropertyColorPicker != null) {
			// Formatting picker and button share the changePropertyColor key and default.
			changePropertyColorPicker.setColor(prefs.getInt("changePropertyColor", -16777216));
			changePropertyColorPicker.setControlListener(new IControlListener() {
				@Override
				public void doActor(String actor, IControl control) {
					int color = changePropertyColorPicker.getColor();
					FrameEngine.getInstance().closePopup();
					if (changePropertyColorButton != null)
						changePropertyColorButton.setColor(color);
				}
			});
		}
		if (changePropertyColorButton != null) {
			changePropertyColorButton.setColor(prefs.getInt("changePropertyColor", -16777216));
		}
		if (useBalloonsCombo != null) {
			// The balloon option has no listener; it is only read when OK is pressed.
			useBalloonsCombo.setSelectedIndex(prefs.getInt("balloonHelpOption", 0)); // default = Always
		}
		if (balloonMarginCombo != null) {
			// With no saved value, an RTL layout selects position 0 and any other layout selects
			// position 1.
			balloonMarginCombo.setSelectedIndex(prefs.getInt("balloonHelpDirection", rtl ? 0 : 1)); // default = Right, Left in RTL layouts
		}
		if (showConnectLineCheck != null) {
			// Same 1 and 2 check-state mapping as the format-tracking check.
			showConnectLineCheck.setControlChecked(prefs.getBoolean("showTextConnectLine", true) ? 1 : 2);
		}
		
		if (ok != null) {
			ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// The handler fetches the document's current native preference object,
					// overwrites the fields below, and passes the same object back. Any field not
					// assigned here keeps the value the native side returned.
					WriteNativePreferences writePreference = writeInterfaceRef.getWritePreference(documentId);

					// insertion
					int insertionMarkOption = 6;
					{
						// The mark code comes from the label text. For example, the IDS_Bold label
						// gives 2, and a label matching none of the listed strings leaves the
						// initial 6.
						String strItem = insertionCombo.getSelectedItem().toString();
						if (strItem.equals(res.getString(R.string.IDS_None))) insertionMarkOption = 0;
						else if (strItem.equals(res.getString(R.string.IDS_MarkColorOnly))) insertionMarkOption = 1;
						else if (strItem.equals(res.getString(R.string.IDS_Bold))) insertionMarkOption = 2;
						else if (strItem.equals(res.getString(R.string.IDS_Italic))) insertionMarkOption = 3;
						else if (strItem.equals(res.getString(R.string.IDS_MarkUnderline))) insertionMarkOption = 4;
						else if (strItem.equals(res.getString(R.string.IDS_MarkDoubleUnderbar))) insertionMarkOption = 5;
					}
					// Color kind is saved as the raw position.
					int insertionColorKind = insertionColorOption.getSelectedIndex();
					int insertionColor = -16777216;
					// Color resolution: an enabled button gives its own color; a disabled button
					// with color kind 1 gives 0; otherwise the initial value stays. For example,
					// mark None disables the button, so with kind 1 the saved insertion color is
					// 0.
					if (insertionColorButton.isEnabled())
						insertionColor = insertionColorButton.getColor();
					else {
						if (insertionColorKind == 1)
							insertionColor = 0;
					}
					
					// deletion
					int deletionMarkOption = 8;
					{
						// Deletion uses codes 0 through 7 for its eight labels; any other label
						// leaves 8.
						String strItem = deletionCombo.getSelectedItem().toString();
						if (strItem.equals(res.getString(R.string.IDS_None))) deletionMarkOption = 0;
						else if (strItem.equals(res.getString(R.string.IDS_MarkColorOnly))) deletionMarkOption = 1;
						else if (strItem.equals(res.getString(R.string.IDS_Bold))) deletionMarkOption = 2;
						else if (strItem.equals(res.getString(R.string.IDS_Italic))) deletionMarkOption = 3;
						else if (strItem.equals(res.getString(R.string.IDS_MarkUnderline))) deletionMarkOption = 4;
						else if (strItem.equals(res.getString(R.string.IDS_MarkDoubleUnderbar))) deletionMarkOption = 5;
						else if (strItem.equals(res.getString(R.string.IDS_MarkStrikethrough))) deletionMarkOption = 6;
						else if (strItem.equals(res.getString(R.string.IDS_MarkHidden))) deletionMarkOption = 7;
					}
					int deletionColorKind = deletionColorOption.getSelectedIndex();
					int deletionColor = -16777216;
					// Same three-way color resolution as insertion, using the deletion controls.
					if (deletionColorButton.isEnabled())
						deletionColor = deletionColorButton.getColor();
					else {
						if (deletionColorKind == 1)
							deletionColor = 0;
					}

					// memo
					int memoColorKind = memoColorOption.getSelectedIndex();
					int memoColor = -16777216;
					// Memo color uses the same resolution, driven only by the memo color-kind
					// combo.
					if (memoColorButton.isEnabled())
						memoColor = memoColorButton.getColor();
					else {
						if (memoColorKind == 1)
							memoColor = 0;
					}

					// changed line
					int revisionMarkDirection = 3;
					{
						// None gives 0, the left-border label 1 and the right-border label 2; any
						// other label leaves 3.
						String strItem = changedLineCombo.getSelectedItem().toString();
						if (strItem.equals(res.getString(R.string.IDS_None))) revisionMarkDirection = 0;
						else if (strItem.equals(res.getString(R.string.IDS_MarkLeftBorder))) revisionMarkDirection = 1;
						else if (strItem.equals(res.getString(R.string.IDS_MarkRightBorder))) revisionMarkDirection = 2;
					}
					int revisionMarkColorOption = changedLineColorOption.getSelectedIndex();
					int revisionMarkColor = -16777216;
					// When the button is disabled, the initial value is kept whatever the color
					// kind is.
					if (changedLineColorButton.isEnabled())
						revisionMarkColor = changedLineColorButton.getColor();

					// inserted cell
					int insertionCellColorOption = insertedCellColorOption.getSelectedIndex();
					int insertionCellColor = -7876870;
					// Inserted-cell color: enabled button color, 0 for kind 1 when disabled, else
					// the fallback read at open.
					if (insertedCellColorButton.isEnabled())
						insertionCellColor = insertedCellColorButton.getColor();
					else {
						if (insertionCellColorOption == 1)
							insertionCellColor = 0;
					}

					// deleted cell
					int deletionCellColorOption = deletedCellColorOption.getSelectedIndex();
					int deletionCellColor = -16181;
					// Deleted-cell color follows the same three-way rule with its own fallback.
					if (deletedCellColorButton.isEnabled())
						deletionCellColor = deletedCellColorButton.getColor();
					else {
						if (deletionCellColorOption == 1)
							deletionCellColor = 0;
					}
					
					// change property
					boolean isFormatTracking = (chkTrackFormatting.getControlChecked() == 1); 

					int changePropertyMarkOption = 7;
					{
						// Formatting mark codes run from 0 to 6 over seven labels; any other label
						// leaves 7.
						String strItem = changePropertyCombo.getSelectedItem().toString();
						if (strItem.equals(res.getString(R.string.IDS_None))) changePropertyMarkOption = 0;
						else if (strItem.equals(res.getString(R.string.IDS_MarkColorOnly))) changePropertyMarkOption = 1;
						else if (strItem.equals(res.getString(R.string.IDS_Bold))) changePropertyMarkOption = 2;
						else if (strItem.equals(res.getString(R.string.IDS_Italic))) changePropertyMarkOption = 3;
						else if (strItem.equals(res.getString(R.string.IDS_MarkUnderline))) changePropertyMarkOption = 4;
						else if (strItem.equals(res.getString(R.string.IDS_MarkDoubleUnderbar))) changePropertyMarkOption = 5;
						else if (strItem.equals(res.getString(R.string.IDS_MarkStrikethrough))) changePropertyMarkOption = 6;
					}
					int changePropertyColorKind = changePropertyColorOption.getSelectedIndex();
					int changePropertyColor = -16777216;
					// Formatting color uses the same three-way resolution as insertion.
					if (changePropertyColorButton.isEnabled())
						changePropertyColor = changePropertyColorButton.getColor();
					else {
						if (changePropertyColorKind == 1)
							changePropertyColor = 0;
					}

					// use balloon
					int balloonHelpOption = 2;
					{
						// IDS_BalloonAlways gives 0 and IDS_BalloonDisabled gives 1; any other
						// label leaves 2.
						String strItem = useBalloonsCombo.getSelectedItem().toString();
						if (strItem.equals(res.getString(R.string.IDS_BalloonAlways))) balloonHelpOption = 0;
						else if (strItem.equals(res.getString(R.string.IDS_BalloonDisabled))) balloonHelpOption = 1;
					}
					int balloonHelpDirection = -16777216;
					// The direction is read only while the margin combo is enabled. The IDS_Left
					// label gives 0 and any other label gives 1; a disabled combo leaves the
					// initial value.
					if (balloonMarginCombo.isEnabled()) {
						String strItem = balloonMarginCombo.getSelectedItem().toString();
						if (strItem.equals(res.getString(R.string.IDS_Left))) balloonHelpDirection = 0;
						else balloonHelpDirection = 1;
					}

					// show text connect line
					boolean showTextConnectLine = (showConnectLineCheck.getControlChecked() == 1);
					
					// apply to the native write preferences
					writePreference.insertionMarkOption = insertionMarkOption;
					// All fields are filled before the single setWritePreference call, so the
					// native side receives the whole set at once.
					writePreference.insertionColorKind = insertionColorKind;
					writePreference.insertionColor = insertionColor;
					writePreference.deletionMarkOption = deletionMarkOption;
					writePreference.deletionColorKind = deletionColorKind;
					writePreference.deletionColor = deletionColor;
					writePreference.memoColorKind = memoColorKind;
					writePreference.memoColor = memoColor;
					writePreference.revisionMarkDirection = revisionMarkDirection;
					writePreference.revisionMarkColorKind = revisionMarkColorOption;
					writePreference.revisionMarkColor = revisionMarkColor;
					writePreference.insertionCellColorKind = insertionCellColorOption;
					writePreference.insertionCellColor = insertionCellColor;
					writePreference.deletionCellColorKind = deletionCellColorOption;
					writePreference.deletionCellColor = deletionCellColor;
					writePreference.isFormatTracking = isFormatTracking;
					writePreference.changePropertyMarkOption = changePropertyMarkOption;
					writePreference.changePropertyColorKind = changePropertyColorKind;
					writePreference.changePropertyColor = changePropertyColor;
					writePreference.balloonHelpOption = balloonHelpOption;
					writePreference.balloonHelpDirection = balloonHelpDirection;
					writePreference.showTextConnectLine = showTextConnectLine;
					// The native preferences for this document are updated before the Android copy
					// is saved.
					writeInterfaceRef.setWritePreference(documentId, writePreference, true);

					// save android preferences
					editor.putInt("insertionMarkOption", insertionMarkOption);
					// The same keys read at open are written here, so the next dialog reopens with
					// these values. Mark options and the direction are stored as label-mapped
					// codes and restored as positions.
					editor.putInt("insertionColorKind", insertionColorKind);
					editor.putInt("insertionColor", insertionColor);
					editor.putInt("deletionMarkOption", deletionMarkOption);
					editor.putInt("deletionColorKind", deletionColorKind);
					editor.putInt("deletionColor", deletionColor);
					editor.putInt("memoColorKind", memoColorKind);
					editor.putInt("memoColor", memoColor);
					editor.putInt("revisionMarkDirection", revisionMarkDirection);
					editor.putInt("revisionMarkColorKind", revisionMarkColorOption);
					editor.putInt("revisionMarkColor", revisionMarkColor);
					editor.putInt("insertionCellColorKind", insertionCellColorOption);
					editor.putInt("insertionCellColor", insertionCellColor);
					editor.putInt("deletionCellColorKind", deletionCellColorOption);
					editor.putInt("deletionCellColor", deletionCellColor);
					editor.putBoolean("isFormatTracking", isFormatTracking);
					editor.putInt("changePropertyMarkOption", changePropertyMarkOption);
					editor.putInt("changePropertyColorKind", changePropertyColorKind);
					editor.putInt("changePropertyColor", changePropertyColor);
					editor.putInt("balloonHelpOption", balloonHelpOption);
					editor.putInt("balloonHelpDirection", balloonHelpDirection);
					editor.putBoolean("showTextConnectLine", showTextConnectLine);
					// commit writes the batch synchronously on this thread, before the view is
					// refreshed.
					editor.commit();
					  
					// The update manager may be absent; when present it is asked to update, and
					// then the write view is invalidated so the marks redraw with the new
					// settings.
					if (write.getUpdateManager()!= null) {
						write.getUpdateManager().updateView(0);
					}
					write.getWriteView().invalidate();
					// The dialog closes only after both the native preferences and
					// SharedPreferences have been updated.
					dlg.dismiss();
				}
			});
		}

		if (cancel != null) {
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Cancel closes without touching the native preferences, and the editor is
					// never committed, so no stored value changes.
					dlg.dismiss();
				}
			});
		}
		
		// Shown centered over the main frame with no offset; no listener set up above can run
		// before this point.
		dlg.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
}
