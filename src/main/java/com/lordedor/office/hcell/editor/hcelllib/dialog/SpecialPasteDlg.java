package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

/**
 * 특수 붙여넣기 다이얼로그 클래스
 *
 */
public class SpecialPasteDlg extends HclDialog implements View.OnClickListener {

	/**
	 * Holds a bit mask, not an ordinal: 258 is formula (2) plus 256, a bit of the 3840 format
	 * mask; 4095 sets every bit below 4096, so column width (4096) lies outside paste-all.
	 */
	private int						m_nPasteType;						/*!< 현재 선택된 붙여넣기 옵션 값 */
	/**
	 * Equals the suffix of the radio button that set it; the listener always updates it together
	 * with the value.
	 */
	private int 					m_nPasteTypeIndex;					/*!< 현재 선택된 붙여넣기 옵션 값의 인덱스 */
	private int						m_nOpType;							/*!< 현재 선택된 사칙연산 옵션 값 */
	private int						m_nOpTypeIndex;						/*!< 현재 선택된 사칙연산 옵션 값의 인덱스 */
	/**
	 * Read from setting 16389 in initControl; the reference button can be enabled only while this
	 * is true.
	 */
	private boolean					m_bEnableReference = true;			/*!< 붙여넣기 옵션의 Reference 버튼 활성 여부 */
	private boolean					m_bEnableOp = true;					/*!< 붙여넣기 옵션의 사칙연산 버튼 활성 여부 */

	private Radio radioPaste0;					/// 특수 붙여넣기 다이얼로그의 모두 붙여넣기 라디오 버튼
	private Radio radioPaste1;					/// 특수 붙여넣기 다이얼로그의 수식 붙여넣기 라디오 버튼
	private Radio radioPaste2;					/// 특수 붙여넣기 다이얼로그의 값 붙여넣기 라디오 버튼
	private Radio radioPaste3;					/// 특수 붙여넣기 다이얼로그의 서식 붙여넣기 라디오 버튼
	private Radio radioPaste4;					/// 특수 붙여넣기 다이얼로그의 메모 붙여넣기 라디오 버튼
	private Radio radioPaste5;					/// 특수 붙여넣기 다이얼로그의 유효성 붙여넣기 라디오 버튼
	private Radio radioPaste6;					/// 특수 붙여넣기 다이얼로그의 테두리를 제외한 모든 내용 라디오 버튼
	private Radio radioPaste7;					/// 특수 붙여넣기 다이얼로그의 열 너비 라디오 버튼
	private Radio radioPaste8;					/// 특수 붙여넣기 다이얼로그의 수식과 숫자 서식 라디오 버튼
	private Radio radioPaste9;					/// 특수 붙여넣기 다이얼로그의 값과 숫자 서식 라디오 버튼
	private Radio radioPaste10;					/// 특수 조건부 붙여넣기 라디오 버튼
	private Radio radioCalc0;					/// 특수 붙여넣기 다이얼로그의 연산 없음 라디오 버튼
	private Radio radioCalc1;					/// 특수 붙여넣기 다이얼로그의 더하기 라디오 버튼
	private Radio radioCalc2;					/// 특수 붙여넣기 다이얼로그의 빼기 라디오 버튼
	private Radio radioCalc3;					/// 특수 붙여넣기 다이얼로그의 곱하기 라디오 버튼
	private Radio radioCalc4;					/// 특수 붙여넣기 다이얼로그의 나누기 라디오 버튼
	private Check checkSkipBlank;				/// 특수 붙여넣기 다이얼로그의 빈 셀 건너뛰기 체크 박스
	private Check checkTranspose;				/// 특수 붙여넣기 다이얼로그의 행/열 바꿈 체크 박스

	private Button buttonPaste;					/// 특수 붙여넣기 다이얼로그의 참조 버튼
	private DialogButton ok;					/// 확인 버튼
	private DialogButton cancel;				/// 취소 버튼

	/**
	 * 현재 붙여넣기 옵션 값에 해당하는 라디오 버튼을 선택한다.
	 */
	private void checkRadioPasteFromValue()
	{
		// Keep these cases in step with PasteTypeListener so a value selects the radio that
		// produces it; an unlisted value leaves every paste radio as it is.
		switch (m_nPasteType) {
		case 16 :										/*!< 메모를 붙여넣습니다. */
			((Radio.RadioImpl)(radioPaste4.getNativeWidget())).toggle();
			break;
		case 2 :										/*!< 수식을 붙여넣습니다. */
			((Radio.RadioImpl)(radioPaste1.getNativeWidget())).toggle();
			break;
		case 1 :										/*!< 값을 붙여넣습니다. */
			((Radio.RadioImpl)(radioPaste2.getNativeWidget())).toggle();
			break;
		case 32 :										/*!< 유효성 검사를 붙여넣습니다. */
			((Radio.RadioImpl)(radioPaste5.getNativeWidget())).toggle();
			break;
		case 3840 :										/*!< 서식을 붙여넣습니다. */
			((Radio.RadioImpl)(radioPaste3.getNativeWidget())).toggle();
			break;
		case 4096 :										/*!< 열 너비를 붙여넣습니다. */
			((Radio.RadioImpl)(radioPaste7.getNativeWidget())).toggle();
			break;
		case 4095 :										/*!< 모두 붙여넣습니다. */
			((Radio.RadioImpl)(radioPaste0.getNativeWidget())).toggle();
			break;
		case 2047 :										/*!< 모두(테두리선 제외) 붙여넣습니다. */
			((Radio.RadioImpl)(radioPaste6.getNativeWidget())).toggle();
			break;
		case 258 :										/*!< 수식과 숫자 서식을 붙여넣습니다. */
			((Radio.RadioImpl)(radioPaste8.getNativeWidget())).toggle();
			break;
		case 257 :										/*!< 값과 숫자 서식을 붙여넣습니다. */
			((Radio.RadioImpl)(radioPaste9.getNativeWidget())).toggle();
			break;
		case 64 :										/*!< 조건부 서식을 붙여넣습니다. */
			((Radio.RadioImpl)(radioPaste10.getNativeWidget())).toggle();
			break;
		default :
			break;
		}
	}

	/**
	 * 현재 사칙연산 옵션 값에 해당하는 라디오 버튼을 선택한다.
	 */
	private void checkRadioCalcFromValue()
	{
		// Only 0 to 4 select a radio; any other value leaves the operation radios unchanged.
		switch (m_nOpType) {
		case 0 :													/*!< 연산없음 */
			((Radio.RadioImpl)(radioCalc0.getNativeWidget())).toggle();
			break;
		case 1 :													/*!< 더하기 */
			((Radio.RadioImpl)(radioCalc1.getNativeWidget())).toggle();
			break;
		case 2 :													/*!< 빼기 */
			((Radio.RadioImpl)(radioCalc2.getNativeWidget())).toggle();
			break;
		case 3 :													/*!< 곱하기 */
			((Radio.RadioImpl)(radioCalc3.getNativeWidget())).toggle();
			break;
		case 4 :													/*!< 나누기 */
			((Radio.RadioImpl)(radioCalc4.getNativeWidget())).toggle();
			break;
		default :
			break;
		}
	}

	private void initControl() {

		// These defaults are applied on every show; the paste type and operation stored in
		// settings 16385 and 16386 are not read back.
		m_nPasteType			= 4095;		/* 모두 붙여넣기 */
		m_nOpType				= 0;		/* 연산 없음 */
		m_bEnableOp				= true;
		m_bEnableReference		= false;

		// Read before clearing, so the flag stays 0 unless the reference button is pressed; the OK
		// path never writes it.
		m_bEnableReference	= (set.getInt(16389) != 0);
		set.setInt(16389, 5, 0);

		/* controls */
		checkRadioPasteFromValue();
		checkRadioCalcFromValue();

		// The check control uses 1 for checked and 2 for unchecked; any nonzero stored value
		// counts as checked, and onClick writes back 1 or 0.
		checkSkipBlank.setControlChecked(set.getInt(16387) != 0 ? 1 : 2);
		checkTranspose.setControlChecked(set.getInt(16388) == 0 ? 2 : 1);
	}

	private void updateControls()
	{
		// 값(1) 또는 수식(2)을 붙여넣을 때만 사칙연산을 선택할 수 있다.
		m_bEnableOp = ((m_nPasteType & 3) != 0);
		radioCalc0.setControlEnabled(m_bEnableOp);
		radioCalc1.setControlEnabled(m_bEnableOp);
		radioCalc2.setControlEnabled(m_bEnableOp);
		radioCalc3.setControlEnabled(m_bEnableOp);
		radioCalc4.setControlEnabled(m_bEnableOp);

	    // Reference is offered only for paste-all with no operation, and only if the setting
	    // allowed it when the dialog opened.
	    buttonPaste.setEnabled(m_bEnableReference &&
				m_nPasteType == 4095 &&
				m_nOpType == 0);
	}

	@Override
	public void addListener() {
		buttonPaste.setOnClickListener(this);
		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);

		// One listener per group; it identifies the radio by comparing the native view with each
		// control's view.
		PasteTypeListener pasteTypeListener = new PasteTypeListener();
		OpTypeListener opTypeListener = new OpTypeListener();

		radioPaste0.setOnCheckedChangeListener(pasteTypeListener);
		radioPaste1.setOnCheckedChangeListener(pasteTypeListener);
		radioPaste2.setOnCheckedChangeListener(pasteTypeListener);
		radioPaste3.setOnCheckedChangeListener(pasteTypeListener);
		radioPaste4.setOnCheckedChangeListener(pasteTypeListener);
		radioPaste5.setOnCheckedChangeListener(pasteTypeListener);
		radioPaste6.setOnCheckedChangeListener(pasteTypeListener);
		radioPaste7.setOnCheckedChangeListener(pasteTypeListener);
		radioPaste8.setOnCheckedChangeListener(pasteTypeListener);
		radioPaste9.setOnCheckedChangeListener(pasteTypeListener);
		radioPaste10.setOnCheckedChangeListener(pasteTypeListener);

		radioCalc0.setOnCheckedChangeListener(opTypeListener);
		radioCalc1.setOnCheckedChangeListener(opTypeListener);
		radioCalc2.setOnCheckedChangeListener(opTypeListener);
		radioCalc3.setOnCheckedChangeListener(opTypeListener);
		radioCalc4.setOnCheckedChangeListener(opTypeListener);
	}

	@Override
	public void getControls() {

		radioPaste0 = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_ALL}");
		radioPaste1 = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_FORMULA}");
		radioPaste2 = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_VALUE}");
		radioPaste3 = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_FORMAT}");
		radioPaste4 = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_MEMO}");
		radioPaste5 = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_VALIDATION}");
		radioPaste6 = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_EXCLUDE_BORDER}");
		radioPaste7 = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_COL_WIDTH}");
		radioPaste8 = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_FORMULA_AND_NUMFORMAT}");
		radioPaste9 = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_VALUE_AND_NUMFORMAT}");
		radioPaste10 = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_MERGECF}");

		radioCalc0 = (Radio)findById("{IDS_None}");
		radioCalc1 = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_ADD}");
		radioCalc2 = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_SUB}");
		radioCalc3 = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_MULTI}");
		radioCalc4 = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_RADIO_DIV}");

		checkSkipBlank = (Check)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_CHECK_SKIP_BLANKS}");
		checkTranspose = (Check)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_CHECK_ROWCOL_CHANGE}");

		buttonPaste = (Button)findById("{HCell___HclActionBase___ActionBase___IDD_PASTE_SPECIAL_IDC_REFERENCE}");

		ok = (DialogButton)findById(R.id.IDC_Ok);
		cancel = (DialogButton)findById(R.id.IDC_Cancel);
	}

	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();
		dialog = Loader.getInstance().loadDialog(context,
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
						"hcell_special_paste_dlg.xml"));
	}

	public class PasteTypeListener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Non-radio views are ignored; both the radio losing and the one gaining the check
			// call this, and only the checked one changes state.
			if (buttonView instanceof Radio.RadioImpl == false) return;
			if (isChecked) {
				if (ControlUtil.toView(radioPaste0) == buttonView) {
					m_nPasteType = 4095;
					m_nPasteTypeIndex = 0;
				}
				else if (ControlUtil.toView(radioPaste1) == buttonView) {
					m_nPasteType = 2;
					m_nPasteTypeIndex = 1;
				}
				else if (ControlUtil.toView(radioPaste2) == buttonView) {
					m_nPasteType = 1;
					m_nPasteTypeIndex = 2;
				}
				else if (ControlUtil.toView(radioPaste3) == buttonView) {
					m_nPasteType = 3840;
					m_nPasteTypeIndex = 3;
				}
				else if (ControlUtil.toView(radioPaste4) == buttonView) {
					m_nPasteType = 16;
					m_nPasteTypeIndex = 4;
				}
				else if (ControlUtil.toView(radioPaste5) == buttonView) {
					m_nPasteType = 32;
					m_nPasteTypeIndex = 5;
				}
				else if (ControlUtil.toView(radioPaste6) == buttonView) {
					m_nPasteType = 2047;
					m_nPasteTypeIndex = 6;
				}
				else if (ControlUtil.toView(radioPaste7) == buttonView) {
					m_nPasteType = 4096;
					m_nPasteTypeIndex = 7;
				}
				else if (ControlUtil.toView(radioPaste8) == buttonView) {
					m_nPasteType = 258;
					m_nPasteTypeIndex = 8;
				}
				else if (ControlUtil.toView(radioPaste9) == buttonView) {
					m_nPasteType = 257;
					m_nPasteTypeIndex = 9;
				}
				else if (ControlUtil.toView(radioPaste10) == buttonView) {
					m_nPasteType = 64;
					m_nPasteTypeIndex = 10;
				}

				// Recomputes operation enablement and the reference button after every paste type
				// change.
				updateControls();
			}
		}
	}

	public class OpTypeListener implements CompoundButton.OnCheckedChangeListener {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			if (buttonView instanceof Radio.RadioImpl == false) return;
			if (isChecked) {
				if (ControlUtil.toView(radioCalc0) == buttonView) {
					m_nOpType = 0;
					m_nOpTypeIndex = 0;
				}
				else if (ControlUtil.toView(radioCalc1) == buttonView) {
					m_nOpType = 1;
					m_nOpTypeIndex = 1;
				}
				else if (ControlUtil.toView(radioCalc2) == buttonView) {
					m_nOpType = 2;
					m_nOpTypeIndex = 2;
				}
				else if (ControlUtil.toView(radioCalc3) == buttonView) {
					m_nOpType = 3;
					m_nOpTypeIndex = 3;
				}
				else if (ControlUtil.toView(radioCalc4) == buttonView) {
					m_nOpType = 4;
					m_nOpTypeIndex = 4;
				}

				updateControls();
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v == ok) {
			// Converts check state 1/2 back to the 1/0 form read in initControl.
			set.setInt(16387,
					5,
					(checkSkipBlank.getControlChecked() == 1) ? 1 : 0);
			set.setInt(16388,
					5,
					(checkTranspose.getControlChecked() == 1) ? 1 : 0);
			set.setInt(16385, 4, m_nPasteType);
			// When operations are disabled the stored operation is forced to 0, so an operation
			// picked before switching to, say, format paste is not applied.
			if (m_bEnableOp)
				set.setInt(16386, 4, m_nOpType);
			else
				set.setInt(16386, 4, 0);

	    	// Setting 16389 was cleared in initControl, so OK runs the normal paste, not the
	    	// reference path.
	    	actor.executeAndDismiss(set, dialog);
		}
		else if (v == cancel) {
			// Cancel writes no settings; the actor is released before the dialog closes.
			actor.release();
			dialog.dismiss();
		}
		else if (v == buttonPaste) {
			// Only this flag is written here; paste type, operation and check boxes keep whatever
			// values the setting already held.
			set.setInt(16389, 5, 1);
			actor.executeAndDismiss(set, dialog);
		}
	}

	@Override
	public void show() {
		// Runs on every show, so defaults and the reference flag are reset before the dialog
		// appears.
		initControl();

		// If loading in init returned null, nothing is shown.
		if (dialog != null) {
			dialog.setModal(true);
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}
}
