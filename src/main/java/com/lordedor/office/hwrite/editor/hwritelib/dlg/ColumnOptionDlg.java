/*
 * Shows a dialog for the column layout: five toggle buttons pick a layout code from 1 to 5, a
 * check sets the separator line, and a combo chooses where the change applies. show() reads the
 * current format status to preset the buttons and check, and fills the combo only with the apply
 * scopes the native side returns. The OK handler maps the combo's text back to a scope code and
 * calls changeColumnProperties. The button listeners and the OK handler share mParaColumn and the
 * button fields, which show() assigns before any click can happen.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.FormatStatus;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class ColumnOptionDlg extends HWriteDlg {

	private Button mOneColumn;
	private Button mTwoColumn;
	private Button mThreeColumn;
	private Button mLeftColumn;
	private Button mRightColumn;
	private Check mLineBetween;
	/**
	 * Layout code sent on OK. It starts as format.cols and is changed by ColumnCountClickListener.
	 */
	private int mParaColumn;

	@Override
	public void show(DlgActor actor) {
		final Context context = actor.getContext();
		WriteInterface nativeInterface = (WriteInterface) NativeInterface.getInstance();
		final AbstractWriteActivity writeActivity = (AbstractWriteActivity) context;

		final Dialog dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwrite_dlg_paragraph_column.xml"));
		if (dialog == null)
			return;

		setPopupListener(dialog);
		int id_ok, id_cancel, id_oneColumn, id_twoColumn, id_threeColumn = 0;
		int id_leftColumn, id_rightColumn, id_applyTo, id_lineBetween = 0;

		id_ok = R.id.IDC_Ok;
		id_cancel = R.id.IDC_Cancel;
		id_oneColumn = R.id.IDC_BUTTON_OneColumn;
		id_twoColumn = R.id.IDC_BUTTON_TwoColumn;
		id_threeColumn = R.id.IDC_BUTTON_ThreeColumn;
		id_leftColumn = R.id.IDC_BUTTON_LeftColumn;
		id_rightColumn = R.id.IDC_BUTTON_RightColumn;
		id_applyTo = R.id.IDC_COMBO_ColumnApplyTo;
		id_lineBetween = R.id.IDC_CHECK_LineBetween;

		Button ok = (Button) dialog.findById(id_ok);
		Button cancel = (Button) dialog.findById(id_cancel);
		mOneColumn = (Button) dialog.findById(id_oneColumn);
		mTwoColumn = (Button) dialog.findById(id_twoColumn);
		mThreeColumn = (Button) dialog.findById(id_threeColumn);
		mLeftColumn = (Button) dialog.findById(id_leftColumn);
		mRightColumn = (Button) dialog.findById(id_rightColumn);
		Combo applyToCombo = (Combo) dialog.findById(id_applyTo);
		mLineBetween = (Check) dialog.findById(id_lineBetween);

		FormatStatus format = new FormatStatus();
		nativeInterface.updateFormatStatus(writeActivity.getDocId(), format);

		// A separator line only makes sense with more than one column, so the check is disabled
		// for layout 1.
		mLineBetween.setControlEnabled(format.cols == 1 ? false : true);
		// Check state: 1 is checked, 2 is unchecked
		if (format.sep == 0) {
			mLineBetween.setControlChecked(2);
		} else if (format.sep == 1) {
			mLineBetween.setControlChecked(1);
		}

		// Starting from the current value means OK without a click keeps the layout. A value
		// outside 1 to 5 leaves every button unchecked but is still passed on.
		mParaColumn = format.cols;

		mOneColumn.setChecked(format.cols == 1 ? true : false);
		mTwoColumn.setChecked(format.cols == 2 ? true : false);
		mThreeColumn.setChecked(format.cols == 3 ? true : false);
		mLeftColumn.setChecked(format.cols == 4 ? true : false);
		mRightColumn.setChecked(format.cols == 5 ? true : false);

		OnClickListener oneColumnClickListener = new ColumnCountClickListener(1);
		mOneColumn.setOnClickListener(oneColumnClickListener);
		OnClickListener twoColumnClickListener = new ColumnCountClickListener(2);
		mTwoColumn.setOnClickListener(twoColumnClickListener);
		OnClickListener threeColumnClickListener = new ColumnCountClickListener(3);
		mThreeColumn.setOnClickListener(threeColumnClickListener);
		OnClickListener leftColumnClickListener = new ColumnCountClickListener(4);
		mLeftColumn.setOnClickListener(leftColumnClickListener);
		OnClickListener rightColumnClickListener = new ColumnCountClickListener(5);
		mRightColumn.setOnClickListener(rightColumnClickListener);

		final Resources resources = writeActivity.getResources();
		final String APPLY_WHOLE_DOCUMENT = resources.getString(R.string.IDS_ApplyWholeDocument);
		final String APPLY_THIS_POINT_FORWARD = resources.getString(R.string.IDS_ApplyThisPointForward);
		final String APPLY_SELECTED_TEXT = resources.getString(R.string.IDS_ApplySelectedText);
		final String APPLY_THIS_SECTION = resources.getString(R.string.IDS_ApplyThisSection);
		final String APPLY_SELECTED_SECTIONS = resources.getString(R.string.IDS_ApplySelectedSections);

		// Apply types: 0 this section, 1 this point forward, 2 selected text,
		// 3 selected sections, 4 whole document
		int[] applyList = nativeInterface.getChangeColumnApplyToList(writeActivity.getDocId());
		// Only scopes the native side offers are added, in its order; codes it returns outside 0
		// to 4 are skipped.
		if (applyToCombo != null) {
			for (int i = 0; i < applyList.length; i++) {
				switch (applyList[i]) {
				case 0:
					applyToCombo.addItem(APPLY_THIS_SECTION);
					break;
				case 1:
					applyToCombo.addItem(APPLY_THIS_POINT_FORWARD);
					break;
				case 2:
					applyToCombo.addItem(APPLY_SELECTED_TEXT);
					break;
				case 3:
					applyToCombo.addItem(APPLY_SELECTED_SECTIONS);
					break;
				case 4:
					applyToCombo.addItem(APPLY_WHOLE_DOCUMENT);
					break;
				}
			}
			// The first offered scope starts selected.
			applyToCombo.setSelectedIndex(0);

		}

		OnClickListener okListener = new OnClickListener() {

			@Override
			public void onClick(View view) {
				// The check state 1 means checked, as in show().
				boolean lineBetween = mLineBetween.getControlChecked() == 1 ? true : false;

				int applyTypeStatus = -1;
				// With no selection, the handler falls back to the text of item 0.
				Object applyToObject = applyToCombo.getSelectedItem();
				String applyStr = null;
				if (applyToObject == null) {
					applyStr = applyToCombo.getItem(0).toString();
				} else {
					applyStr = applyToCombo.getSelectedItem().toString();
				}

				// The scope is recovered by comparing display strings. If no string matches, -1 is
				// passed as the scope.
				if (applyStr != null) {
					if (applyStr.equals(APPLY_WHOLE_DOCUMENT)) {
						applyTypeStatus = 4;
					} else if (applyStr.equals(APPLY_THIS_POINT_FORWARD)) {
						applyTypeStatus = 1;
					} else if (applyStr.equals(APPLY_SELECTED_TEXT)) {
						applyTypeStatus = 2;
					} else if (applyStr.equals(APPLY_THIS_SECTION)) {
						applyTypeStatus = 0;
					} else if (applyStr.equals(APPLY_SELECTED_SECTIONS)) {
						applyTypeStatus = 3;
					}
				}
				nativeInterface.changeColumnProperties(writeActivity.getDocId(), mParaColumn, lineBetween, applyTypeStatus, false);
				dialog.dismiss();
			}
		};

		if (ok != null) {
			ok.setOnClickListener(okListener);
		}

		OnClickListener cancelListener = new OnClickListener() {

			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		};
		if (cancel != null) {
			cancel.setOnClickListener(cancelListener);
		}

		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}

	/**
	 * The class is non-static, so each instance writes the enclosing dialog's fields. Each
	 * instance holds one fixed layout code.
	 */
	public class ColumnCountClickListener implements OnClickListener {

		public int columnCount;

		public ColumnCountClickListener(int count) {
			columnCount = count;
		}

		@Override
		public void onClick(View view) {
			mParaColumn = columnCount;
			// Exactly one of the five buttons ends up checked, matching mParaColumn.
			mOneColumn.setChecked(columnCount == 1 ? true : false);
			mTwoColumn.setChecked(columnCount == 2 ? true : false);
			mThreeColumn.setChecked(columnCount == 3 ? true : false);
			mLeftColumn.setChecked(columnCount == 4 ? true : false);
			mRightColumn.setChecked(columnCount == 5 ? true : false);
			// Only the enabled state changes; the separator's checked value is kept even when
			// layout 1 disables it.
			mLineBetween.setControlEnabled(columnCount == 1 ? false : true);
		}
	}
}
