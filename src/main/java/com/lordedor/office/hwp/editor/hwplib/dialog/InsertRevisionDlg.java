/*
 * Shows a revision-mark dialog for an HWP document, lets the user pick one of twenty mark buttons,
 * and writes the chosen code into the actor's default parameter set before executing it, along
 * with any text or positions that code needs. init loads the dialog layout, getControls looks up
 * each widget by id, addListener wires the clicks, and show runs initControl to reset the controls
 * before showing the dialog centered on the frame. The btns array is shared by initControl and
 * btnClickListener. initControl fills it and enables buttons by the view's selection type, and the
 * listener uses it to check the clicked button and uncheck the rest. On OK, getCheckValue turns
 * the checked button into a code, and that code decides whether the text field or one pair of
 * position spins is also read.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwp.HwpLayoutInfo;
import com.lordedor.office.hwp.UnitConverter;
import com.rallario.sdk.suitelib.R;

public class InsertRevisionDlg extends HwpDialog {

	/**
	 * Revision codes that getCheckValue returns and the OK handler stores under key 16384;
	 * HWPREVISION_NONE is the result when no option button is checked.
	 */
	private static final int HWPREVISION_NONE = 0x0000;
	private static final int HWPREVISION_SPACE = 0x0001;
	private static final int HWPREVISION_LINESEPARATE = 0x0002;
	private static final int HWPREVISION_LINEINSERT = 0x0003;
	private static final int HWPREVISION_CHANGE = 0x0004;
	private static final int HWPREVISION_DELETE = 0x0005;
	private static final int HWPREVISION_ATTACH = 0x0006;
	private static final int HWPREVISION_CLIPPING = 0x0007;
	private static final int HWPREVISION_LINELINK = 0x0008;
	private static final int HWPREVISION_LINEATTACH = 0x0009;
	private static final int HWPREVISION_SAWTOOTH = 0x000a;
	private static final int HWPREVISION_THINKING = 0x000b;
	private static final int HWPREVISION_PRAISE = 0x000c;
	private static final int HWPREVISION_LINE = 0x000d;
	private static final int HWPREVISION_SYMBOL = 0x000e;
	private static final int HWPREVISION_INSERT = 0x000f;
	private static final int HWPREVISION_SIMPLECHAGNE = 0x0010;
	private static final int HWPREVISION_TRANSFER = 0x0011;
	private static final int HWPREVISION_RIGHTMOVE = 0x0012;
	private static final int HWPREVISION_HYPERLINK = 0x0013;
	private static final int HWPREVISION_LEFTMOVE = 0x0014;
	private static final int HWPREVISION_LINETRANSFER = 0x0015;

	private static final int HWPREVISION_SIMPLEINSERT = 0x0016;
	private static final int HWPREVISION_TRANSFER_SPLIT = 0x1_0000;
	private static final int HWPREVISION_LINETRANSFER_SPLIT = 0x1_0001;

	/**
	 * Confirm and dismiss buttons; getControls gives only these two the Dialog container type.
	 */
	private Button okBtn;
	private Button cancelBtn;

	/**
	 * Option buttons, one per revision code; getCheckValue maps them to codes and initControl puts
	 * them into btns in a fixed order.
	 */
	private Button strengthBtn;
	private Button insertBtn;
	private Button insertSymbolBtn;
	private Button linefeedBtn;
	private Button insertLineBtn;
	private Button editMemoBtn;

	private Button editBtn;

	private Button takeOutBtn;
	private Button removeBtn;
	private Button attachBtn;
	private Button attachLineBtn;
	private Button connectLineBtn;
	private Button sawtoothBtn;
	private Button questionBtn;
	private Button praiseBtn;
	private Button lineBtn;

	private Button invertBtn;
	private Button invertLineBtn;
	private Button rightMoveBtn;
	private Button leftMoveBtn;
	/**
	 * Start and end position spins for right and left moves; only the pair that matches the chosen
	 * move button is enabled and read on OK.
	 */
	private Spin rightStartSpin;
	private Spin rightEndSpin;
	private Spin leftStartSpin;
	private Spin leftEndSpin;
	/**
	 * Text field that is read on OK only for the insert, symbol and simple-change codes, and is
	 * enabled only while one of those buttons is chosen.
	 */
	private Edit subStringEdit;

	/**
	 * Holds the twenty option buttons in a fixed order; the index drives the enable rules in
	 * initControl and the unchecking loop in btnClickListener.
	 */
	private Button[] btns;
	/**
	 * Usable width computed in initControl and used as the upper bound of all four spins.
	 */
	private Integer colWidth;

	/**
	 * Allocates the twenty slots, which stay null until initControl fills them, so
	 * btnClickListener must not run before show.
	 */
	public InsertRevisionDlg() {
		btns = new Button[20];
	}

	/**
	 * Takes the context and the default parameter set from the actor, then resolves the raw
	 * resource id of the layout XML and loads the dialog from it; show guards against a null
	 * dialog.
	 */
	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();
			int rawId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_insert_revision_dlg.xml");
		dialog = Loader.getInstance().loadDialog(context, rawId);
	}

	/**
	 * Resets every control before showing. initControl runs even when dialog is null, and it uses
	 * fields assigned in getControls, so getControls must have run first.
	 */
	@Override
	public void show() {
		initControl();
		if(dialog != null)
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}

	/**
	 * Tests the buttons in a fixed order and returns the code of the first checked one. For
	 * example, if both strengthBtn and insertBtn were checked, HWPREVISION_SPACE wins because
	 * strengthBtn is tested first.
	 */
	private int getCheckValue() {
		int result;
		if (strengthBtn.getChecked() == true)
			result = HWPREVISION_SPACE;
		else if (insertBtn.getChecked() == true)
			result = HWPREVISION_INSERT;
		else if (insertSymbolBtn.getChecked() == true)
			result = HWPREVISION_SYMBOL;
		else if (linefeedBtn.getChecked() == true)
			result = HWPREVISION_LINESEPARATE;
		else if (insertLineBtn.getChecked() == true)
			result = HWPREVISION_LINEINSERT;
		else if (editMemoBtn.getChecked() == true)
			result = HWPREVISION_CHANGE;
		else if (editBtn.getChecked() == true)
			result = HWPREVISION_SIMPLECHAGNE;
		else if (takeOutBtn.getChecked() == true)
			result = HWPREVISION_CLIPPING;
		else if (removeBtn.getChecked() == true)
			result = HWPREVISION_DELETE;
		else if (attachBtn.getChecked() == true)
			result = HWPREVISION_ATTACH;
		else if (attachLineBtn.getChecked() == true)
			result = HWPREVISION_LINEATTACH;
		else if (connectLineBtn.getChecked() == true)
			result = HWPREVISION_LINELINK;
		else if (sawtoothBtn.getChecked() == true)
			result = HWPREVISION_SAWTOOTH;
		else if (questionBtn.getChecked() == true)
			result = HWPREVISION_THINKING;
		else if (praiseBtn.getChecked() == true)
			result = HWPREVISION_PRAISE;
		else if (lineBtn.getChecked() == true)
			result = HWPREVISION_LINE;
		else if (invertBtn.getChecked() == true)
			result = HWPREVISION_TRANSFER;
		else if (invertLineBtn.getChecked() == true)
			result = HWPREVISION_LINETRANSFER;
		else if (rightMoveBtn.getChecked() == true)
			result = HWPREVISION_RIGHTMOVE;
		else if (leftMoveBtn.getChecked() == true)
			result = HWPREVISION_LEFTMOVE;
		else
			result = HWPREVISION_NONE;
		return result;
	}

	/**
	 * Looks up each widget by its layout id string, or by a generated resource id for cancel, and
	 * casts it to Button, Spin or Edit.
	 */
	@Override
	public void getControls() {

		okBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDOK}");
		okBtn.setContainerType(Attribute.ContainerType.Dialog);

		cancelBtn = (Button) findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

		strengthBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_SPACE}");
		insertBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_INSERT}");
		insertSymbolBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_SYMBOL}");
		linefeedBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINESEPARATE}");
		insertLineBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINEINSERT}");
		editMemoBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_CHAGNE}");

		editBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_SIMPLECHAGNE}");

		takeOutBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_CLIPPING}");

		removeBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_DELETE}");
		attachBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_ATTACH}");
		attachLineBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINEATTACH}");
		connectLineBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINELINK}");
		sawtoothBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_SAWTOOTH}");
		questionBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_THINKING}");
		praiseBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_PRAISE}");
		lineBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINE}");

		invertBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_TRANSFER}");
		invertLineBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LINETRANSFER}");
		rightMoveBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_RIGHTMOVE}");
		leftMoveBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_REVISION_LEFTMOVE}");
		rightStartSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_RIGHT_BEGIN_POS_STATIC}");
		rightEndSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_RIGHT_MOVE_POS_STATIC}");
		leftStartSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_LEFT_BEGIN_POS_STATIC}");
		leftEndSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_LEFT_MOVE_POS_STATIC}");
		subStringEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_REVISION_IDC_STATIC_REVISION_STRING}");
	}

	/**
	 * Wires OK, cancel and the twenty option buttons, which all share btnClickListener.
	 */
	@Override
	public void addListener() {
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The code is written as an int under key 16384 with type argument 9; text and
				// positions are added only for the codes that use them.
				int checkValue = getCheckValue();
				set.setInt(16384, 9, checkValue);
				// btnClickListener enables subStringEdit for these same three codes, so the text
				// is read only when it could have been typed.
				if (checkValue == HWPREVISION_INSERT || checkValue == HWPREVISION_SYMBOL || checkValue == HWPREVISION_SIMPLECHAGNE) {
					set.setString(16385, subStringEdit.getText().toString());
				}

				if (checkValue == HWPREVISION_RIGHTMOVE) {
					// getCur returns a Double and intValue truncates toward zero, so a spin value
					// of 12.7 is sent as 12 before scaling with UnitConverter.scaleBy100.
					Double dPos = rightStartSpin.getCur();
					int nPos = dPos.intValue();
					Double dPosEnd = rightEndSpin.getCur();
					int nPosEnd = dPosEnd.intValue();
					// The start goes to key 16387 and the end to key 16386; the left-move branch
					// writes the same keys from the left spins.
					set.setInt(16387, 4, UnitConverter.scaleBy100(nPos));
					set.setInt(16386, 4, UnitConverter.scaleBy100(nPosEnd));
					
				} else if (checkValue == HWPREVISION_LEFTMOVE) {
					Double dPos = leftStartSpin.getCur();
					int nPos = dPos.intValue();
					Double dPosEnd = leftEndSpin.getCur();
					int nPosEnd = dPosEnd.intValue();
					set.setInt(16387, 4, UnitConverter.scaleBy100(nPos));
					set.setInt(16386, 4, UnitConverter.scaleBy100(nPosEnd));


				}

				// Executes the filled set through the actor before closing the dialog.
				actor.execute(set);
				dialog.dismiss();
			}

		});

		// Cancel closes the dialog without writing to the set or executing it.
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}

		});

		strengthBtn.setOnClickListener(btnClickListener);
		insertBtn.setOnClickListener(btnClickListener);
		insertSymbolBtn.setOnClickListener(btnClickListener);
		linefeedBtn.setOnClickListener(btnClickListener);
		insertLineBtn.setOnClickListener(btnClickListener);
		editMemoBtn.setOnClickListener(btnClickListener);
		editBtn.setOnClickListener(btnClickListener);
		takeOutBtn.setOnClickListener(btnClickListener);
		removeBtn.setOnClickListener(btnClickListener);
		attachBtn.setOnClickListener(btnClickListener);
		attachLineBtn.setOnClickListener(btnClickListener);
		connectLineBtn.setOnClickListener(btnClickListener);
		sawtoothBtn.setOnClickListener(btnClickListener);
		questionBtn.setOnClickListener(btnClickListener);
		praiseBtn.setOnClickListener(btnClickListener);
		lineBtn.setOnClickListener(btnClickListener);
		invertBtn.setOnClickListener(btnClickListener);
		invertLineBtn.setOnClickListener(btnClickListener);
		rightMoveBtn.setOnClickListener(btnClickListener);
		leftMoveBtn.setOnClickListener(btnClickListener);
	}

	/**
	 * Makes the option buttons act as one radio group and enables only the inputs that the clicked
	 * option uses.
	 */
	private View.OnClickListener btnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Relies on initControl having filled every slot of btns; a null entry would throw
			// here.
			for (int i = 0; i < btns.length; i++) {
				if (btns[i] == v) {
					btns[i].setChecked(true);
					btns[i].setKeyboardFocus(true);
				} else {
					btns[i].setChecked(false);
					btns[i].setKeyboardFocus(false);
				}
			}

			if (v == insertBtn || v == insertSymbolBtn || v == editBtn)
				subStringEdit.setControlEnabled(true);
			else
				subStringEdit.setControlEnabled(false);

			// A right-move click enables only the right spins, a left-move click enables only the
			// left spins, and any other option disables all four.
			if (v == rightMoveBtn) {
				rightStartSpin.setControlEnabled(true);
				rightEndSpin.setControlEnabled(true);
				leftStartSpin.setControlEnabled(false);
				leftEndSpin.setControlEnabled(false);
			}
			else if (v == leftMoveBtn) {
				rightStartSpin.setControlEnabled(false);
				rightEndSpin.setControlEnabled(false);
				leftStartSpin.setControlEnabled(true);
				leftEndSpin.setControlEnabled(true);
			}
			else {
				rightStartSpin.setControlEnabled(false);
				rightEndSpin.setControlEnabled(false);
				leftStartSpin.setControlEnabled(false);
				leftEndSpin.setControlEnabled(false);
			}
		}
	};

	/**
	 * Fills btns, enables buttons by selection type, bounds and zeroes the spins, disables the
	 * text and spin inputs, and checks strengthBtn as the default choice.
	 */
	private void initControl() {
		btns[0] = strengthBtn;
		btns[1] = insertBtn;
		btns[2] = insertSymbolBtn;
		btns[3] = linefeedBtn;
		btns[4] = insertLineBtn;
		btns[5] = editMemoBtn;
		btns[6] = editBtn;
		btns[7] = takeOutBtn;
		btns[8] = removeBtn;
		btns[9] = attachBtn;
		btns[10] = attachLineBtn;
		btns[11] = connectLineBtn;
		btns[12] = sawtoothBtn;
		btns[13] = questionBtn;
		btns[14] = praiseBtn;
		btns[15] = lineBtn;
		btns[16] = invertBtn;
		btns[17] = invertLineBtn;
		btns[18] = rightMoveBtn;
		btns[19] = leftMoveBtn;


		// Only selection types 0 and 1 are handled below; for any other value the loop is skipped
		// and each button keeps its previous enabled state.
		int nState = actor.mActivity.getHwpView().getSelectionType();
		boolean bMultiCell = (nState == 1) ? true : false;

		if (nState == 0 || bMultiCell == true) {
			// The enabled state carries over from one button to the next until changed
			boolean bEnable = false;
			// Traced for type 0: index 0 sets true, index 6 sets false and index 18 sets true, so
			// buttons 0 to 5 and 18 to 19 are enabled and 6 to 17 are disabled. For type 1: index
			// 0 sets false and index 5 sets true, so buttons 0 to 4 are disabled and 5 to 19 are
			// enabled.
			for (int i = 0; i < btns.length; i++) {
				if (i == 0) {
					if (bMultiCell == false)
						bEnable = true;
					else if (bMultiCell == true)
						bEnable = false;
				}

				if (i == 6) {
					if (bMultiCell == false)
						bEnable = false;
				}

				if (i == 18) {
					if (bMultiCell == false)
						bEnable = true;
				}

				if (i == 5) {
					if (bMultiCell == true)
						bEnable = true;
				}

				btns[i].setControlEnabled(bEnable);
			}
		}

		// Every spin ranges from 0 up to colWidth.
		rightStartSpin.setMin(0);
		rightEndSpin.setMin(0);
		leftStartSpin.setMin(0);
		leftEndSpin.setMin(0);


		HwpLayoutInfo hwpLayoutInfo = actor.mActivity.getHwpView().getHwpLayoutInfo();
		int nWidth;
		// The width is the distance from cols to cole in the layout info, less
		// UnitConverter.scaleBy100(10), and UnitConverter.roundHundredths then turns it into the
		// spin maximum.
		nWidth = hwpLayoutInfo.cole - hwpLayoutInfo.cols;
		nWidth = nWidth - UnitConverter.scaleBy100(10);
		colWidth = UnitConverter.roundHundredths(nWidth);
		rightStartSpin.setMax(colWidth);
		rightEndSpin.setMax(colWidth);
		leftStartSpin.setMax(colWidth);
		leftEndSpin.setMax(colWidth);

		// Positions reset to 0 on every show. All four spins and the text field start disabled
		// because strengthBtn, the default choice, uses none of them.
		rightStartSpin.setCur(0);
		rightEndSpin.setCur(0);
		leftStartSpin.setCur(0);
		leftEndSpin.setCur(0);
		rightStartSpin.setControlEnabled(false);
		rightEndSpin.setControlEnabled(false);
		leftStartSpin.setControlEnabled(false);
		leftEndSpin.setControlEnabled(false);
		subStringEdit.setControlEnabled(false);

		strengthBtn.setChecked(true);


	}

}
