/*
 * Shows the change-tracking options dialog. init loads the layout and takes the actor's default
 * parameter set, getControls binds the widgets, and show copies the set's values into them through
 * initControl before centering the dialog on the frame. When OK is pressed, the listener from
 * addListener writes every widget's value back under the same keys, hands the set to the actor to
 * execute and closes the dialog; Cancel only closes it. The shared field set is both the source of
 * the initial state and the carrier of the result, so init must have run before show.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwp.UnitConverter;
import com.rallario.sdk.suitelib.R;

public class ChangeTrackingOptionDlg extends HwpDialog {
	// 개체 선언
	private Button ok, cancel;
	// 삽입
	private Combo insertionCombo;
	private Combo insertionColorCombo;
	// 삭제
	private Combo deletionCombo;
	private Combo deletionColorCombo;
	// 변경줄
	private Combo revisionCombo;
	private Combo revisionColorCombo;
	// 서식
	private Check changePropertyCheck;
	private Combo changePropertyCombo;
	private Combo changePropertyColorCombo;

	// 메모선
	private Check memoLineCheck;
	private Spin memoWidthSpin;

	private Label revisionPrevLabel;

	/**
	 * Preview images for the changed-line combo, indexed by its selected position, so the combo's
	 * item order must match this four-entry order.
	 */
	final int[] changedLinePrevId = { R.drawable.sm_changedlineprev_none, R.drawable.sm_changedlineprev_left, R.drawable.sm_changedlineprev_right,
			R.drawable.sm_changedlineprev_outside };

	/**
	 * 현재 설정값을 가져와 컨트롤에 적용한다.
	 */
	private void initControl() {
		// 삽입
		if (insertionCombo != null) {
			// Each stored value is used directly as the combo's selected index, and a widget
			// missing from the layout is skipped instead of failing.
			int nValue = set.getInt(28672);
			insertionCombo.setSelectedIndex(nValue);
		}
		// 삽입색
		if (insertionColorCombo != null) {
			int nValue = set.getInt(28673);
			insertionColorCombo.setSelectedIndex(nValue);
		}
		// 삭제
		if (deletionCombo != null) {
			int nValue = set.getInt(28674);
			deletionCombo.setSelectedIndex(nValue);
		}
		// 삭제색
		if (deletionColorCombo != null) {
			int nValue = set.getInt(28675);
			deletionColorCombo.setSelectedIndex(nValue);
		}
		// 변경줄
		if (revisionCombo != null) {
			int nValue = set.getInt(28676);
			revisionCombo.setSelectedIndex(nValue);

			if (revisionPrevLabel != null) {
				// The stored value also indexes the four preview images, so it must lie in 0 to 3.
				revisionPrevLabel.setBitmapById(changedLinePrevId[nValue]);
				// Copies the left padding to all four sides so the new bitmap gets the same inset
				// on every edge.
				final int padd = revisionPrevLabel.getControlPaddingLeft();
				revisionPrevLabel.setControlPadding(padd, padd, padd, padd);
			}
		}
		// 변경줄색 "0(없음), 1~255"를 "-1~254"로 적용한다.
		if (revisionColorCombo != null) {
			// For example, a stored 3 selects index 2, and a stored 0 gives index -1.
			int nValue = set.getInt(28677) - 1;
			revisionColorCombo.setSelectedIndex(nValue);
		}

		// 서식
		if (changePropertyCheck != null) {
			// Only a stored 1 counts as on and maps to check state 1; any other value maps to
			// state 2.
			boolean bUse = set.getInt(28678) == 1;
			changePropertyCheck.setControlChecked(bUse == true ? 1 : 2);
		}
		if (changePropertyCombo != null) {
			int nValue = set.getInt(28679);
			changePropertyCombo.setSelectedIndex(nValue);
		}
		if (changePropertyColorCombo != null) {
			int nValue = set.getInt(28680);
			changePropertyColorCombo.setSelectedIndex(nValue);
		}

		// 메모선
		// 표시
		if (memoLineCheck != null) {
			boolean bUse = set.getInt(28683) == 1;
			memoLineCheck.setControlChecked(bUse ? 1 : 2);
		}
		// 너비
		if (memoWidthSpin != null) {
			final int nValue = set.getInt(28682);
			// The width is stored in document units and shown in millimetres; the OK handler
			// converts it back with floatToHwpUnit.
			final float cur = UnitConverter.hwpUnitToMmFloat(nValue);
			memoWidthSpin.setCur(cur);
		}
	}

	@Override
	public void addListener() {
		// 변경줄 항목 선택 핸들러.
		if (revisionCombo != null) {
			OnItemSelectedListener listener = new OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long value) {
					// The preview follows the combo's current index and is redrawn at once, so it
					// changes while the dialog stays open.
					int nRevValue = revisionCombo.getSelectedIndex();

					if (revisionPrevLabel != null && pos < changedLinePrevId.length) {
						revisionPrevLabel.setBitmapById(changedLinePrevId[nRevValue]);
						revisionPrevLabel.invalidateView();
					}

				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}

			};
			revisionCombo.setOnItemSelectedListener(listener);
		}

		// 확인버튼 리스너
		if (ok != null) {
			ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// 삽입
					int nValue = insertionCombo.getSelectedIndex();
					// Each widget is written back under the key initControl read it from, so the
					// two key lists must stay in step.
					set.setInt(28672, 6, nValue);
					// 삽입색
					nValue = insertionColorCombo.getSelectedIndex();
					set.setInt(28673, 6, nValue);
					// 삭제
					nValue = deletionCombo.getSelectedIndex();
					set.setInt(28674, 6, nValue);
					// 삭제색
					nValue = deletionColorCombo.getSelectedIndex();
					set.setInt(28675, 6, nValue);
					// 변경줄
					nValue = revisionCombo.getSelectedIndex();
					set.setInt(28676, 6, nValue);
					// 변경줄색 "-1~254"를 "0(없음), 1~255"로 치환한다.
					nValue = revisionColorCombo.getSelectedIndex() + 1;
					set.setInt(28677, 6, nValue);

					// 서식
					nValue = changePropertyCombo.getSelectedIndex();
					set.setInt(28679, 6, nValue);
					nValue = changePropertyColorCombo.getSelectedIndex();
					set.setInt(28680, 6, nValue);
					// Check state 1 saves 1 and every other state saves 0, the reverse of the
					// mapping used when loading.
					nValue = changePropertyCheck.getControlChecked() == 1 ? 1 : 0;
					set.setInt(28678, 6, nValue);
					// 메모선
					nValue = memoLineCheck.getControlChecked() == 1 ? 1 : 0;
					set.setInt(28683, 6, nValue);
					double mm = memoWidthSpin.getCur();
					int hu = UnitConverter.floatToHwpUnit((float) mm);
					// The spinner's millimetre value is converted back to the stored unit before
					// it is written.
					set.setInt(28682, 4, hu);

					// Only this path runs the set through the actor, so closing with Cancel leaves
					// the settings unchanged.
					actor.execute(set);
					dialog.dismiss();
				}
			});
		}

		// 취소버튼 리스너
		if (cancel != null) {
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					dialog.dismiss();
				}
			});
		}
	}

	@Override
	public void getControls() {
		// 확인버튼
		ok = (Button) findById(R.id.IDC_Ok);
		// 취소버튼
		cancel = (Button) findById(R.id.IDC_Cancel);
		insertionCombo = (Combo) findById(R.id.IDC_COMBO_Insertion);
		insertionColorCombo = (Combo) findById(R.id.IDC_COMBO_InsertionColor);
		deletionCombo = (Combo) findById(R.id.IDC_COMBO_Delete);
		deletionColorCombo = (Combo) findById(R.id.IDC_COMBO_DeleteColor);
		revisionCombo = (Combo) findById(R.id.IDC_COMBO_ChangedLine);
		revisionColorCombo = (Combo) findById(R.id.IDC_COMBO_ChangedLineColor);
		// 변경줄 미리보기 라벨.
		revisionPrevLabel = (Label) findById(R.id.IDC_LABEL_ChangedLinePrev);
		// 서식
		changePropertyCheck = (Check) findById(R.id.IDC_CHECK_TrackFormatting);
		changePropertyCombo = (Combo) findById(R.id.IDC_COMBO_Formatting);
		changePropertyColorCombo = (Combo) findById(R.id.IDC_COMBO_FormattingColor);
		// 메모선
		memoLineCheck = (Check) findById(R.id.IDC_CHECK_ShowConnectLine);
		memoWidthSpin = (Spin) findById(R.id.IDC_SPIN_PreferredWidth);
	}

	@Override
	public void init() {
		// context and set are filled here and read later by initControl and by the OK handler.
		context = actor.getContext();
		set = actor.getDefault();

		dialog = Loader.getInstance().loadDialog(
				context,
				FrameEngine.getInstance().getStringManager()
						.getRawIdByUxXmlPath(context, "hwp_trackchange_option_dlg.xml"));
	}

	@Override
	public void show() {
		initControl();
		if (dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}
}
