/*
 * Presents a tabbed page-setup dialog for a spreadsheet document. It loads values from the
 * parameter set `set` and the document into page, margin, header/footer and sheet controls, and
 * writes them back to `set` when the user confirms. show() runs initControl(), which fills every
 * tab, then backs up the document's stream object so Cancel can restore it. OK runs the three
 * apply methods, hands `set` to the actor and dismisses. Header and footer choices are written
 * straight to every sheet of the document through code2Text whenever a combo selection is handled.
 * Range edits can be filled by picking cells, and their pick buttons switch between two bitmaps
 * while picking is active.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.actor.InsertActor;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.lordedor.office.hcell.editor.hcelllib.util.UnitConverter;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Registers itself as the listener for its own controls; each handler compares the sender against
 * the stored control fields to choose the action.
 */
public class SetupPageDlg extends HclRangePickableDialog implements
		View.OnClickListener, IControlListener,
		AdapterView.OnItemSelectedListener, Spin.OnChangeValueListener,
		CompoundButton.OnCheckedChangeListener {

	// 최대 페이지 번호
	private static final double	PAGE_MAX_NUM	= 32767;
	// 확대/축소 비율 최대 최소
	private static final double PAGE_SCALE_MIN = 50;
	/**
	 * The zoom spin is limited to PAGE_SCALE_MIN..PAGE_SCALE_MAX through setMin/setMax, and the
	 * stored zoom is also clamped into this range when it is loaded.
	 */
	private static final double PAGE_SCALE_MAX = 400;
	// 최소 페이지 번호
	private static final double PAGE_MIN_NUM = 1;

	/**
	 * Kept only so its bitmap can be taken as pickBtn; setDrawable plays the same role for setBtn.
	 */
	private BitmapDrawable	picDrawable;
	private DialogButton		ok;
	private DialogButton		cancel;
	// Tab Strip
	private Tab					m_tab;
	// Page Tab
	private Button				m_btnPortrait;
	private Button				m_btnLandScape;
	/**
	 * m_radZoom and m_radAutofit select between a fixed print scale and a fit-to-pages count;
	 * m_bAutoFit mirrors which one is active.
	 */
	private Radio				m_radZoom;
	private Spin				m_cComboSpinPrintScale;
	private Radio				m_radAutofit;
	private Spin				m_cComboSpinFitWidth;
	private Spin				m_cComboSpinFitHeight;
	// Setup Header/Foot Tab
	private boolean 			isPhone;
	/**
	 * Combo items are the preset header/footer names, and the matching codes sit at the same index
	 * in m_vecHeaderCode / m_vecFooterCode.
	 */
	private Combo				m_cbHeader;
	private Combo				m_cbFooter;
	/**
	 * Holds the code text of the selected header entry; code2Text parses this text into left,
	 * center and right parts.
	 */
	private Edit				m_editHeaderText;
	private Edit				m_editFooterText;
	// Marin Tab
	private Spin				m_cComboSpinHeader;
	private Spin				m_cComboSpinTop;
	private Spin				m_cComboSpinBottom;
	private Spin				m_cComboSpinFooter;
	private Spin				m_cComboSpinLeft;
	private Spin				m_cComboSpinRight;
	private Check				m_chkHCenter;
	private Check				m_chkVCenter;

	// Sheet Tab
	private PickRangeEdit			m_editPrintArea;
	private Button				m_btnPick1;
	private PickRangeEdit			m_editPrintTitlesRow;
	private Button				m_btnPick2;
	private PickRangeEdit			m_editPrintTitlesCol;
	private Button				m_btnPick3;

	private Check				m_chkGridLines;
	private Check				m_chkRowColHeading;
	private Check				m_chkPrintMemo;
	private Check				m_chkNoSharp;
	private Button				m_btnPrintByRow;
	private Button				m_btnPrintByCol;
	private Button				m_btnPrint;

	// Print
	private boolean				m_bLandScape;
	private boolean				m_bAutoFit;
	private int					m_PaperWidth;
	private int					m_PaperHeight;
	/**
	 * 0 means print by row and 1 means print by column; it is written unchanged to item 16392 of
	 * the sheet set on OK.
	 */
	private int					m_bPrintByRow;
	/**
	 * A false value makes the next code2Text run skip removeAllShapes once, after which the flag
	 * is set back to true.
	 */
	private boolean 			m_bResetAllShape; // F/H 설정 할 때 전체에 적용할 것인가 아닌가?
	/**
	 * Set by show(IDlgActor) when the actor is a PageMarginCustomDlgActor; show() then switches to
	 * tab index 1.
	 */
	private boolean 			mIsMarginTab = false;
	private boolean				m_bIsInitMargin;
	private boolean				m_bIsInitSheet;

	/**
	 * Combined header text from getHeadFootStr; it serves as the target that fillFormatCode tries
	 * to match against preset codes.
	 */
	private String m_strHeader;
	private String m_strFooter;
	/**
	 * Section markers loaded from resources; they are used both to build the combined
	 * header/footer strings and to split them again in code2Text.
	 */
	private String m_strLeftDef;
	private String m_strCenterDef;
	private String m_strRightDef;
	/**
	 * Kept in step with the combo items: index i holds the code for combo item i, plus at most one
	 * trailing custom entry.
	 */
	private ArrayList<String> m_vecHeaderCode;
	private ArrayList<String> m_vecFooterCode;
	/**
	 * The two bitmaps a pick button switches between: pickBtn while idle, setBtn while a range is
	 * being picked.
	 */
	private Bitmap pickBtn, setBtn;
	private BitmapDrawable setDrawable;

	// 서식 문자열의 날짜(%Y-%m-%d)와 시간(%I:%M%p) 자리를 현재 날짜와 시간으로 바꾼다.
	private String convertDateTimeFormat(String str) {
		String strData = null;
		String strTime = null;

		Calendar rightNow = Calendar.getInstance();
		// Calendar.MONTH is zero-based, so 1 is added; every field is zero-padded to at least two
		// digits.
		strData = String.format("%02d-%02d-%02d", rightNow.get(Calendar.YEAR),
				rightNow.get(Calendar.MONTH) + 1, rightNow.get(Calendar.DATE));

		// Calendar.HOUR runs 0..11, so midnight and noon read 0 and are shown as 12; 14:07 gives
		// hour 2 and minute 7, which formats as "02:07PM".
		int hour = rightNow.get(Calendar.HOUR) == 0 ? 12 : rightNow.get(Calendar.HOUR);
		int min = rightNow.get(Calendar.MINUTE);
		boolean bAm = rightNow.get(Calendar.AM_PM) == Calendar.AM;
		strTime = String.format("%02d:%02d%s", hour, min, bAm ? "AM" : "PM");

		// Only these two exact placeholder substrings are replaced, every occurrence of each; any
		// other % sequence passes through unchanged.
		String retStr = str.replace("%Y-%m-%d", strData);
		return retStr.replace("%I:%M%p", strTime);
	}

	/**
	 * Fills the combo with preset entries and appends each entry's code to v at the same index. It
	 * selects the first entry whose code equals target, ignoring case; if none matches, it appends
	 * a custom item holding target so the current text is still shown. v must be empty on entry,
	 * because the combo is cleared here but v is not.
	 */
	private void fillFormatCode(Combo combo, String target,
			ArrayList<String> v) {
		String headerString = context.getResources().getString(
				R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HEADERSTRING);
		String str = convertDateTimeFormat(headerString);
		// Each line of the resource string is one entry, read as a name followed by an optional
		// code after '|'.
		String[] strArr = str.split("\n");

		combo.removeAllItems();

		int posFind = -1;
		int index = 0;
		for (String string : strArr) {
			String name;
			String code;

			// '|' 구분자로 분리
			String[] sp = string.split("\\|");
			// String.split drops trailing empty strings, so a line made only of '|' characters
			// yields an empty array; such an entry gets a blank name and an empty code.
			if (sp.length == 0) {
				name = " ";
				code = "";
			} else {
				name = sp[0];
				// A line like "Name|" also splits to length 1 because the trailing empty part is
				// dropped, so its code is empty.
				if (sp.length == 1) {
					code = "";
				} else {
					code = sp[1];
				}
			}

			combo.addItem(name);

			v.add(code);

			// 같은 문자열을 갖는 첫번째 컬럼을 찾는다.
			if (target.equalsIgnoreCase(code) && posFind == -1) {
				posFind = index;
			}

			index++;
		}

		if (posFind != -1) {
			combo.setSelectedIndex(posFind);
		} else {
			// Custom 항목 추가
			HCell chartEdit = (HCell) context;
			combo.addItem(chartEdit.mHclViewLayout.app.getResourceString("IDS_CUSTOMHEADER"));
			// Before the add, v.size() equals the index of the custom item just added, because v
			// and the combo items were filled in step; with 5 presets the custom item lands at
			// index 5.
			combo.setSelectedIndex(v.size());
			v.add(target);
		}
	}

	/**
	 * Joins the document's three stored parts (indexes 0, 1, 2), each prefixed with its marker,
	 * and skips parts that are null or empty. For example, only a right part "P" gives
	 * m_strRightDef + "P". With no document the result is "".
	 */
	private String getHeadFootStr(boolean bHeader) {
		String strItem = "";
		HclDoc doc = ((HCell) context).mHclViewLayout.doc;
		if (doc == null) {
			return strItem;
		}

		String strLeft = doc.getFilePageSetupHeadFootString(0, bHeader);
		String strMiddle = doc.getFilePageSetupHeadFootString(1, bHeader);
		String strRight = doc.getFilePageSetupHeadFootString(2, bHeader);

		boolean bLeft = (strLeft != null) && (!strLeft.equals(""));
		boolean bMiddle = (strMiddle != null) && (!strMiddle.equals(""));
		boolean bRight = (strRight != null) && (!strRight.equals(""));

		if (bLeft)
			strItem += m_strLeftDef + strLeft;
		if (bMiddle)
			strItem += m_strCenterDef + strMiddle;
		if (bRight)
			strItem += m_strRightDef + strRight;

		return strItem;
	}

	/**
	 * Resets the per-show state and then refills every tab, so reopening the dialog starts from
	 * the current values in `set` and the document.
	 */
	private void initControl() {
		m_bLandScape = false;
		m_bAutoFit = false;
		m_bIsInitMargin = false;
		m_bResetAllShape = true;
		m_strHeader = "";
		m_strFooter = "";
		m_bPrintByRow = 0;
		m_bIsInitSheet = false;

		initControlForPage();
		initControlForMargin();
		initControlForHeader();
		initControlForSheet();
	}

	/************************************************************************/
	/* Header/Footer */
	/************************************************************************/
	private void initControlForHeader() {
		// The markers must be loaded before getHeadFootStr runs, because it prefixes each part
		// with them.
		m_strLeftDef = context.getResources().getString(
				R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_LEFT_ALIGN_DEF);
		m_strCenterDef = context.getResources().getString(
				R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CENTER_ALIGN_DEF);
		m_strRightDef = context.getResources().getString(
				R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_RIGHT_ALIGN_DEF);

		m_strHeader = getHeadFootStr(true);
		m_strFooter = getHeadFootStr(false);
		m_vecHeaderCode = new ArrayList<String>();
		m_vecFooterCode = new ArrayList<String>();

		// Both combos and code lists must be filled before
		// onSelectHeaderSetup/onSelectFooterSetup, which read the selected index and the code at
		// that index.
		fillFormatCode(m_cbHeader, m_strHeader, m_vecHeaderCode);
		fillFormatCode(m_cbFooter, m_strFooter, m_vecFooterCode);

		// combo text alginment
		m_cbFooter.setGravity(Gravity.LEFT);
		m_cbHeader.setGravity(Gravity.LEFT);

		// Each initial selection writes the loaded text back through code2Text. The flag is
		// cleared before each call so that call skips removeAllShapes for the first sheet it
		// visits; the final true applies to later changes made by the user.
		m_bResetAllShape = false;
		onSelectHeaderSetup();
		m_bResetAllShape = false;
		onSelectFooterSetup();
		m_bResetAllShape = true;
	}

	/************************************************************************/
	/* Margin */
	/************************************************************************/
	private void initControlForMargin() {
		// If either item set is missing, the method returns and the margin spins keep whatever
		// values they already had.
		HncParameterSet sheetpg = set.getItemSet(1035);
		if (sheetpg == null)
			return;

		HncParameterSet margin = set.getItemSet(1036);
		if (margin == null)
			return;

		m_PaperWidth = set.getInt(16395);
		m_PaperHeight = set.getInt(16396);

		// When item 16385 exists in sheetpg and is nonzero, the paper width and height read from
		// `set` are swapped.
		if (sheetpg.itemExists(16385))
			if (sheetpg.getInt(16385) != 0) {
				int nTemp = m_PaperWidth;
				m_PaperWidth = m_PaperHeight;
				m_PaperHeight = nTemp;
			}

		// Stored integer margins are shown through UnitConverter.toRoundedUnit, and onApplyMargin
		// converts them back with toScaledUnit.
		int header = margin.getInt(16385);
		int marginTop = margin.getInt(16386);
		int marginBottom = margin.getInt(16389);
		int footer = margin.getInt(16390);
		int marginLeft = margin.getInt(16387);
		int marginRight = margin.getInt(16388);

		// 최대값은 297 x 210 기준으로 계산한다.
		int margin_min = 850;
		// margin_min passes through the same conversion as the stored values, so the minimum is
		// expressed in the spin's unit.
		m_cComboSpinHeader.setMin(UnitConverter.toRoundedUnit(margin_min));
		// Each maximum leaves room for the opposite margin (header/footer, top/bottom, left/right)
		// minus 0.1; for example, a footer that converts to 10 gives a header maximum of 286.9.
		m_cComboSpinHeader.setMax(297 - UnitConverter.toRoundedUnit(footer) - 0.1);
		m_cComboSpinHeader.setCur(UnitConverter.roundToOneDecimal(UnitConverter.toRoundedUnit(header)));

		m_cComboSpinTop.setMin(UnitConverter.toRoundedUnit(margin_min));
		m_cComboSpinTop.setMax(297 - UnitConverter.toRoundedUnit(marginBottom) - 0.1);
		m_cComboSpinTop.setCur(UnitConverter.roundToOneDecimal(UnitConverter.toRoundedUnit(marginTop)));

		m_cComboSpinLeft.setMin(UnitConverter.toRoundedUnit(margin_min));
		m_cComboSpinLeft.setMax(210 - UnitConverter.toRoundedUnit(marginRight) - 0.1);
		m_cComboSpinLeft.setCur(UnitConverter.roundToOneDecimal(UnitConverter.toRoundedUnit(marginLeft)));

		m_cComboSpinRight.setMin(UnitConverter.toRoundedUnit(margin_min));
		m_cComboSpinRight.setMax(210 - UnitConverter.toRoundedUnit(marginLeft) - 0.1);
		m_cComboSpinRight.setCur(UnitConverter.roundToOneDecimal(UnitConverter.toRoundedUnit(marginRight)));

		m_cComboSpinBottom.setMin(UnitConverter.toRoundedUnit(margin_min));
		m_cComboSpinBottom.setMax(297 - UnitConverter.toRoundedUnit(marginTop) - 0.1);
		m_cComboSpinBottom.setCur(UnitConverter.roundToOneDecimal(UnitConverter.toRoundedUnit(marginBottom)));

		m_cComboSpinFooter.setMin(UnitConverter.toRoundedUnit(margin_min));
		m_cComboSpinFooter.setMax(297 - UnitConverter.toRoundedUnit(header) - 0.1);
		m_cComboSpinFooter.setCur(UnitConverter.roundToOneDecimal(UnitConverter.toRoundedUnit(footer)));

		// State 1 means checked and 2 means unchecked, which matches how onApplyMargin reads the
		// checks back.
		m_chkHCenter.setControlChecked(0 
				!= margin.getInt(16391)?1:2);
		m_chkVCenter.setControlChecked(0 
				!= margin.getInt(16392)?1:2);

		if (!m_bIsInitMargin) {
			m_bIsInitMargin = true;
			margin.setInt(16393, 6, 1);
		}
	}

	/************************************************************************/
	/* Page */
	/************************************************************************/
	private boolean initControlForPage() {
		// The pick-button bitmaps are loaded here even though the buttons sit on the sheet tab;
		// the casts assume both drawables are bitmaps.
		picDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_pick_range);
		setDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_set_range);
		pickBtn = picDrawable.getBitmap();
		setBtn = setDrawable.getBitmap();
		
		// 출력 배율, 자동 페이지 장/너비 최대 최소 설정
		m_cComboSpinPrintScale.setMin(PAGE_SCALE_MIN);
		m_cComboSpinPrintScale.setMax(PAGE_SCALE_MAX);
		m_cComboSpinPrintScale.setIncrease(1);

		m_cComboSpinFitWidth.setMin(PAGE_MIN_NUM);
		m_cComboSpinFitWidth.setMax(PAGE_MAX_NUM);
		m_cComboSpinFitWidth.setIncrease(1);

		m_cComboSpinFitHeight.setMin(PAGE_MIN_NUM);
		m_cComboSpinFitHeight.setMax(PAGE_MAX_NUM);
		m_cComboSpinFitHeight.setIncrease(1);

		// The spin limits above are set before this early return, so they apply even when the item
		// set is missing.
		HncParameterSet sheetpg = set.getItemSet(1035);
		if (sheetpg == null)
			return false;
		// orientation
		if (sheetpg.getUInt(16385) == 2) {
			m_bLandScape = true;
			m_btnLandScape.setChecked(true);
		} else {
			m_bLandScape = false;
			m_btnPortrait.setChecked(true);
		}

		// Out-of-range stored zooms are clamped before display; for example, 30 is shown as 50 and
		// 500 as 400.
		double fZoom = sheetpg.getInt(16387);
		// Zoom
		if (fZoom < m_cComboSpinPrintScale.getMin())
			fZoom = m_cComboSpinPrintScale.getMin();
		else if (fZoom > m_cComboSpinPrintScale.getMax())
			fZoom = m_cComboSpinPrintScale.getMax();
		m_cComboSpinPrintScale.setCur(fZoom);

		// AutoFit
		if (sheetpg.getUInt(16388) >= 1)
			m_cComboSpinFitWidth.setCur(sheetpg.getUInt(16388));
		else
			m_cComboSpinFitWidth.setCur(1);
		// Fit counts below 1 are shown as 1, since the spin minimum is PAGE_MIN_NUM.
		if (sheetpg.getUInt(16390) >= 1)
			m_cComboSpinFitHeight.setCur(sheetpg.getUInt(16390));
		else
			m_cComboSpinFitHeight.setCur(1);


		// A nonzero item 16386 selects auto-fit; false is passed so that setup does not move the
		// focus.
		m_bAutoFit = sheetpg.getInt(16386)!=0;
		if (!m_bAutoFit)
			onSetupZoomOfPage(false);
		else
			onSetupAutoFitOfPage(false);

		m_bIsInitMargin = true;
		sheetpg.setInt(16398, 6, 1);
		return true;
	}

	/************************************************************************/
	/* Sheet */
	/************************************************************************/
	private void initControlForSheet() {
		// If the item set is missing, the method returns and every sheet-tab control is left as it
		// was.
		HncParameterSet sheet = set.getItemSet(1038);
		if (sheet == null)
			return;

		String sel = context.getResources().getString(R.string.hcell_tooltip_select_area);
		// The captions are hidden but still set; onClick swaps the caption text together with the
		// bitmap while picking.
		m_btnPick1.setVisibleCaption(false);
		m_btnPick2.setVisibleCaption(false);
		m_btnPick3.setVisibleCaption(false);
		m_btnPick1.setCaption(sel);
		m_btnPick2.setCaption(sel);
		m_btnPick3.setCaption(sel);

		// When item 16393 is nonzero, the three range edits are disabled and get no text or
		// options.
		int bPrintRange = sheet.getInt(16393);
		// Printout Range
		if (bPrintRange == 0) {
			if (sheet.itemExists(16385)) {
				m_editPrintArea.setText(sheet.getString(16385));
			}
			m_editPrintArea.setmOption(8);

			m_editPrintTitlesRow.setmOption(264);

			m_editPrintTitlesCol.setmOption(520);
			if (sheet.itemExists(16386)) {
				m_editPrintTitlesRow.setText(sheet.getString(16386));
			}
			if (sheet.itemExists(16387)) {
				m_editPrintTitlesCol.setText(sheet.getString(16387));
			}
			if (sheet.itemExists(16391))
				m_chkPrintMemo.setControlChecked(0 != sheet.getInt(16391)?1:2);
		} else {
			m_editPrintArea.setControlEnabled(false);
			m_editPrintTitlesCol.setControlEnabled(false);
			m_editPrintTitlesRow.setControlEnabled(false);
		}
		m_chkNoSharp.setControlChecked(0 != sheet.getInt(16395)?1:2);
		m_chkGridLines.setControlChecked(0 != sheet.getInt(16388)?1:2);
		m_chkRowColHeading.setControlChecked(0 != sheet.getInt(16389)?1:2);

		// PrintByRowFirst
		m_bPrintByRow = sheet.getInt(16392);
		// 0 checks the print-by-row button; any other value checks the print-by-column button.
		if (m_bPrintByRow == 0) {
			m_btnPrintByRow.setChecked(true);
		} else {
			m_btnPrintByCol.setChecked(true);
		}

		m_bIsInitSheet = true;
		sheet.setInt(16394, 6, 1);
	}

	/************************************************************************/
	/* Margin 컨트롤의 데이터를 저장한다 */
	/************************************************************************/
	private void onApplyMargin() {
		// Returns early without writing when the margin set is missing.
		HncParameterSet margin = set.getItemSet(1036);
		if (margin == null)
			return;

		double header = m_cComboSpinHeader.getCur();
		double top = m_cComboSpinTop.getCur();
		double left = m_cComboSpinLeft.getCur();
		double right = m_cComboSpinRight.getCur();
		double bottom = m_cComboSpinBottom.getCur();
		double footer = m_cComboSpinFooter.getCur();

		// Adding 0.5 before the int cast rounds non-negative values to the nearest integer; for
		// example, a converted 1234.6 becomes 1235.
		margin.setInt(16385, 4, (int) (0.5 + UnitConverter.toScaledUnit(header)));
		margin.setInt(16386, 4, (int) (0.5 + UnitConverter.toScaledUnit(top)));
		margin.setInt(16387, 4, (int) (0.5 + UnitConverter.toScaledUnit(left)));
		margin.setInt(16388, 4, (int) (0.5 + UnitConverter.toScaledUnit(right)));
		margin.setInt(16389, 4, (int) (0.5 + UnitConverter.toScaledUnit(bottom)));
		margin.setInt(16390, 4, (int) (0.5 + UnitConverter.toScaledUnit(footer)));
		margin.setUInt(16393, 6, 1);
		// A check state of 1 writes 1, and any other state writes 0.
		margin.setUInt(16391, 6,
				m_chkHCenter.getControlChecked() == 1?1:0);
		margin.setUInt(16392, 6,
				m_chkVCenter.getControlChecked() == 1?1:0);
	}

	/************************************************************************/
	/* Page Setup 컨트롤의 데이터를 저장한다 */
	/************************************************************************/
	private void onApplyPage() {
		HncParameterSet sheetpg = set.getItemSet(1035);
		if (sheetpg == null)
			return;

		sheetpg.setUInt(16385, 6, m_bLandScape?2:1);

		// m_bAutoFit is re-read from the radio, so the radio state overrides whatever the handlers
		// had recorded.
		m_bAutoFit = m_radAutofit.getControlChecked();
		sheetpg.setUInt(16386, 6, m_bAutoFit?1:0);
		if (!m_bAutoFit) {
			// Only the values of the active mode are written; the zoom is cast to int, which
			// truncates any fraction.
			sheetpg.setUInt(16387, 9, (int) m_cComboSpinPrintScale.getCur());
			((Radio.RadioImpl) m_radAutofit.getNativeWidget()).toggle();
		} else {
			((Radio.RadioImpl) m_radZoom.getNativeWidget()).toggle();
			// A zero count is not written, so the stored value stays unchanged.
			if (m_cComboSpinFitWidth.getCur() != 0) {
				sheetpg.setUInt(16388, 9, (int) m_cComboSpinFitWidth.getCur());
			}
			if (m_cComboSpinFitHeight.getCur() != 0) {
				sheetpg.setUInt(16390, 9, (int) m_cComboSpinFitHeight.getCur());
			}
		}
	}

	/************************************************************************/
	/* Sheet Setup 컨트롤의 데이터를 저장한다 */
	/************************************************************************/
	private void onApplySheet() {
		HclDoc doc = ((HCell) context).mHclViewLayout.doc;

		// Returns early without writing when the sheet set is missing.
		HncParameterSet sheet = set.getItemSet(1038);
		if (sheet == null)
			return;

		// Printout Range
		sheet.setString(16385, m_editPrintArea.getEditText());
		sheet.setString(16386, m_editPrintTitlesRow.getEditText());
		sheet.setString(16387, m_editPrintTitlesCol.getEditText());

		// Here only state 2 counts as unchecked and any other state writes 1, which matches the
		// load side where 1 means checked.
		sheet.setUInt(16395, 6,
				m_chkNoSharp.getControlChecked() == 2 ?0:1);
		sheet.setUInt(16388, 6,
				m_chkGridLines.getControlChecked() == 2?0:1);
		sheet.setUInt(16389, 6,
				m_chkRowColHeading.getControlChecked() == 2?0:1);
		sheet.setUInt(16391, 6,
				m_chkPrintMemo.getControlChecked() == 2?0:1);

		sheet.setUInt(16394, 6, 1);
		sheet.setUInt(16392, 9, m_bPrintByRow);
	}

	/************************************************************************/
	/* Event & Handler */
	/************************************************************************/


	private void onChangeAutoFit() {
		// Switches mode only when zoom is currently active, so repeated spin changes do not keep
		// resetting the radios.
		if (!m_bAutoFit) {
			m_bAutoFit = true;
			m_radAutofit.setControlChecked(true);
			m_radZoom.setControlChecked(false);
		}
	}

	/**
	 * Changing the fit height or fit width count implies auto-fit mode.
	 */
	private void onChangeFitHeight() {
		onChangeAutoFit();
	}

	private void onChangeFitWidth() {
		onChangeAutoFit();
	}

	/**
	 * Any change to the scale spin switches the dialog to zoom mode.
	 */
	private void onChangeScale() {
		m_bAutoFit = false;
		m_radAutofit.setControlChecked(false);
		m_radZoom.setControlChecked(true);
	}

	/**
	 * The apply methods must fill `set` before actor.execute consumes it; the dialog is dismissed
	 * last.
	 */
	private void onOk() {
		onApplyPage();
		onApplyMargin();
		onApplySheet();
		actor.execute(set);
		dialog.dismiss();
	}

	private void onPageHCenter() {}

	private void onPageVCenter() {}

	/**
	 * Commits the settings through onOk, which also dismisses this dialog, and then opens the
	 * print dialog with the same actor.
	 */
	private void onPrint() {
		onOk();
		PrintDlg dlg = new PrintDlg();
		dlg.show(actor);
	}

	/**
	 * The selected index indexes m_vecFooterCode, which fillFormatCode keeps in step with the
	 * combo; the code is copied into the edit and then parsed by code2Text.
	 */
	private void onSelectFooterSetup() {
		int pos = m_cbFooter.getSelectedIndex();

		// edit_text_footer 에 들어갈 내용
		String strFooter = (String) m_vecFooterCode.get(pos);
		m_editFooterText.setText(strFooter);

		if (pos >= m_cbFooter.getCount()) {
			return;
		}
		code2Text(false);
	}

	/**
	 * The header counterpart of onSelectFooterSetup, working on m_cbHeader and m_vecHeaderCode.
	 */
	private void onSelectHeaderSetup() {
		int pos = m_cbHeader.getSelectedIndex();

		// edit_text_header 에 들어갈 내용
		String strHeader = (String) m_vecHeaderCode.get(pos);
		m_editHeaderText.setText(strHeader);

		if (pos >= m_cbHeader.getCount()) {
			return;
		}
		code2Text(true);
	}

	/**
	 * Keeps the two orientation buttons mutually exclusive by hand; m_bLandScape is only written
	 * to `set` on OK.
	 */
	private void onSettingPageDirectionToLandscape() {
		m_bLandScape = true;
		m_btnPortrait.setChecked(false);
		m_btnLandScape.setChecked(true);
	}

	private void onSettingPageDirectionToPortrait() {
		m_bLandScape = false;
		m_btnLandScape.setChecked(false);
		m_btnPortrait.setChecked(true);
	}

	/**
	 * bFocus is true only when a radio is clicked (through doActor); during initialization false
	 * is passed.
	 */
	private void onSetupAutoFitOfPage(boolean bFocus) {
		m_bAutoFit = true;
		m_radAutofit.setControlChecked(true);
		if (bFocus) {
			m_cComboSpinFitWidth.requestFocus();
		}
	}

	private void onSetupZoomOfPage(boolean bFocus) {
		m_bAutoFit = false;
		m_radZoom.setControlChecked(true);
		if (bFocus) {
			m_cComboSpinPrintScale.requestFocus();
		}
	}

	/**
	 * Selects tab index 1; show() calls this when mIsMarginTab is set.
	 */
	public void ChangeMarginTab() {
		if (m_tab != null)
			m_tab.setSelectTabIndex(1);
	}

	/************************************************************************/
	/* 이벤트를 연결한다 */
	/************************************************************************/
	@Override
	public void addListener() {
		// The superclass wiring runs first, then every control is routed to the handlers in this
		// class.
		super.addListener();

		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);

		m_btnLandScape.setOnClickListener(this);
		m_btnPortrait.setOnClickListener(this);

		// The radios get both a control listener (doActor, which moves the focus) and a click
		// listener (onClick, which sets m_bAutoFit).
		m_radZoom.setControlListener(this);
		m_radZoom.setOnClickListener(this);
		m_radAutofit.setControlListener(this);
		m_radAutofit.setOnClickListener(this);

		m_cComboSpinPrintScale.setChangeValueListener(this);
		m_cComboSpinFitWidth.setChangeValueListener(this);
		m_cComboSpinFitHeight.setChangeValueListener(this);

		m_chkHCenter.setControlListener(this);
		m_chkVCenter.setControlListener(this);

		m_cComboSpinHeader.setChangeValueListener(this);
		m_cComboSpinTop.setChangeValueListener(this);
		m_cComboSpinBottom.setChangeValueListener(this);
		m_cComboSpinFooter.setChangeValueListener(this);
		m_cComboSpinLeft.setChangeValueListener(this);
		m_cComboSpinRight.setChangeValueListener(this);

		m_cbHeader.setOnItemSelectedListener(this);
		m_cbFooter.setOnItemSelectedListener(this);

		// On tablet layouts the range edits react to focus changes; on phone layouts a click hands
		// the edit to the host for picking.
		if (!isPhone) {
			m_editPrintArea.setOnFocusChangeListener(this);
			m_editPrintTitlesCol.setOnFocusChangeListener(this);
			m_editPrintTitlesRow.setOnFocusChangeListener(this);
		} else {
			m_editPrintArea.setOnClickListener(this);
			m_editPrintTitlesCol.setOnClickListener(this);
			m_editPrintTitlesRow.setOnClickListener(this);
		}

		m_btnPrintByRow.setOnClickListener(this);
		m_btnPrintByCol.setOnClickListener(this);

		m_btnPick1.setOnClickListener(this);
		m_btnPick2.setOnClickListener(this);
		m_btnPick3.setOnClickListener(this);

		m_btnPrint.setOnClickListener(this);
	}

	/**
	 * Splits the header or footer edit text at the left, center and right markers into three parts
	 * and writes them to every sheet, with sheets numbered from 1. With markers <L>, <C>, <R>, the
	 * text "<L>a<C>b" gives "a", "b" and "". Markers are searched in the upper-cased text, but the
	 * parts are cut from the original text, so their case is kept.
	 */
	public void code2Text(boolean header) {

		String sText = "";
		String[] sCustomText = new String[3];
		for (int i = 0; i < 3; i++) {
			sCustomText[i] = "";
		}
		
		int iLength;
		// edit_text_header or edit_text_footer에 들어가 있는 string
		if (header) {
			sText = m_editHeaderText.getEditText();
		} else {
			sText = m_editFooterText.getEditText();
		}

		// 좌측이 있다면
		iLength = m_strLeftDef.length();
		int nPos = sText.toUpperCase().indexOf(m_strLeftDef);
		if (nPos >= 0) {
			// The left part ends at the next center marker, otherwise at the next right marker,
			// otherwise at the end of the text; searching from nPos + 1 avoids matching at the
			// left marker's own position.
			int nCenterPos = sText.toUpperCase().indexOf(m_strCenterDef,
					nPos + 1);
			if (nCenterPos >= 0) {
				sCustomText[0] = sText.substring(nPos + iLength, nCenterPos);
			} else {
				int nRightPos = sText.toUpperCase().indexOf(m_strRightDef,
						nPos + 1);
				if (nRightPos >= 0) {
					sCustomText[0] = sText.substring(nPos + iLength, nRightPos);
				} else {
					sCustomText[0] = sText.substring(nPos + iLength);
				}
			}
		}

		// 가운데가 있다면
		iLength = m_strCenterDef.length();
		nPos = sText.toUpperCase().indexOf(m_strCenterDef);
		if (nPos >= 0) {
			int nRightPos = sText.toUpperCase().indexOf(m_strRightDef,
					nPos + 1);
			if (nRightPos >= 0) {
				sCustomText[1] = sText.substring(nPos + iLength, nRightPos);
			} else {
				sCustomText[1] = sText.substring(nPos + iLength);
			}
		}

		// 우측이 있다면
		iLength = m_strRightDef.length();
		nPos = sText.toUpperCase().indexOf(m_strRightDef);
		if (nPos >= 0) {
			sCustomText[2] = sText.substring(nPos + iLength);
		}

		HCell chartEdit = (HCell) context;
		HclDoc doc = chartEdit.mHclViewLayout.doc;
		// Without a document the parsed parts are discarded.
		if (doc == null) {
			return;
		}

		int nSheetCount = doc.getSheets();
		// The same three parts are written to each sheet, so any per-sheet differences are
		// overwritten.
		for (int i = 1; i <= nSheetCount; i++) {
			for (int j = 0; j < 3; j++) {
				doc.setFilePageSetupHeadFootString(i, sCustomText[j], j, header);
			}
			// Once the flag is true every sheet's shapes of this kind are removed; a false flag
			// spares only the current sheet and then becomes true.
			if (m_bResetAllShape) {
				doc.removeAllShapes(i, header);
			} else {
				m_bResetAllShape = true;
			}
		}
	}

	/**
	 * A radio click moves the focus to its spin; the two centering checks lead to empty handlers.
	 */
	@Override
	public void doActor(String s, IControl control){
		if (control == m_radZoom) {
			onSetupZoomOfPage(true);
		} else if (control == m_radAutofit) {
			onSetupAutoFitOfPage(true);
		} else if (control == m_chkHCenter) {
			onPageHCenter();
		} else if (control == m_chkVCenter) {
			onPageVCenter();
		}
	}

	/**
	 * The superclass lookups run first; every cast assumes the loaded layout defines that id with
	 * that widget type, so the phone and tablet layouts must both provide all of them.
	 */
	@Override
	public void getControls() {
		super.getControls();

		ok = (DialogButton)findById(R.id.IDC_Ok);
		cancel = (DialogButton)findById(R.id.IDC_Cancel);
		m_btnLandScape = (Button)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_LANDSCAPE}");			
		m_btnPortrait = (Button)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_RADIO_PORTRAIT}");
		m_radZoom = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDW_RADIO_ZOOM}");
		m_radAutofit = (Radio)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDW_RADIO_AUTO_FIT}");
		m_cComboSpinPrintScale = (Spin)findById(R.id.IDC_SPIN_PAGE_ZOOM);
		m_cComboSpinFitWidth = (Spin)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_PG_WIDTH}");
		m_cComboSpinFitHeight = (Spin)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_PAGE_IDC_STATIC_PG_HEIGHT}");
		m_cComboSpinHeader = (Spin)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_2}");
		m_cComboSpinTop = (Spin)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_3}");
		m_cComboSpinBottom = (Spin)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_4}");
		m_cComboSpinFooter = (Spin)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_5}");
		m_cComboSpinLeft = (Spin)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_6}");
		m_cComboSpinRight= (Spin)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDC_STATIC_7}");
		m_chkPrintMemo = (Check)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_CHECK_MEMO}");
		m_chkNoSharp = (Check)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_NOSHARP}");
		m_chkGridLines = (Check)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_CHECK_GRIDLINES}");
		m_chkRowColHeading = (Check)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_CHECK_ROWCOL_HEADING}");
		m_btnPrintByCol = (Button)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_RADIO_PRINT_BY_COL}");
		m_btnPrintByRow = (Button)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDW_RADIO_PRINT_BY_ROW}");
		m_chkHCenter = (Check)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDW_CHECK_HCENTER}");
		m_chkVCenter = (Check)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_MARGIN_IDW_CHECK_VCENTER}");
		m_editPrintArea = (PickRangeEdit)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC}");
		m_editPrintTitlesRow = (PickRangeEdit)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_3}");
		m_editPrintTitlesCol = (PickRangeEdit)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_SHEET_IDC_STATIC_4}");	
		m_btnPrint = (Button)findById("{HCell___HclActionBase___ActionBase___IDD_SHEET_PAGE_SETUP_IDM_PRINT_IN_PAGE_SETUP}");
		m_cbHeader = (Combo)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC_2}");
		m_cbFooter = (Combo)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDC_STATIC_5}");
		m_editHeaderText = (Edit)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDW_STATIC1}");
		m_editFooterText = (Edit)findById("{HCell___HclActionBase___ActionBase___IDD_PAGE_SETUP_HEADER_NEXCEL_IDW_STATIC2}");
		m_btnPick1 = (Button)findById(R.id.IDC_BUTTON_PICK1);
		m_btnPick2 = (Button)findById(R.id.IDC_BUTTON_PICK2);
		m_btnPick3 = (Button)findById(R.id.IDC_BUTTON_PICK3);

		m_tab = (Tab)findById(R.id.IDC_PageMarginTab);
	}

	/**
	 * isPhone, set here, picks the layout file and is read later by addListener and the touch
	 * handlers.
	 */
	@Override
	public void init() {
		super.init();
		isPhone = FrameEngine.getInstance().getSkin().isPhoneUI();
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(
				context, isPhone ? "p_hcell_setup_page_dlg.xml" : "hcell_setup_page_dlg.xml"));
	}

	/**
	 * Returns true only for the three page spins; changes to the margin spins return false.
	 */
	@Override
	public boolean onChangeValue(Spin sender, double fOldValue, double fNewValue) {
		boolean bypass = false;

		if (sender == m_cComboSpinPrintScale) {
			onChangeScale();
			bypass = true;
		} else if (sender == m_cComboSpinFitWidth) {
			onChangeFitWidth();
			bypass = true;
		} else if (sender == m_cComboSpinFitHeight) {
			onChangeFitHeight();
			bypass = true;
		}
		return bypass;
	}

	/**
	 * Registered through the interface but has no effect.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {		
	}

	/**
	 * A single dispatcher that compares v against each control field in turn.
	 */
	@Override
	public void onClick(View v) {
		if (v == ok) {
			onOk();
		} else if (v == cancel) {
			((HCell) context).mHclViewLayout.doc.restoreRTEStreamObj();
			dialog.dismiss();
		} else if (v == m_btnPortrait) {
			onSettingPageDirectionToPortrait();
		} else if (v == m_btnLandScape) {
			onSettingPageDirectionToLandscape();
		} else if (v == m_btnPrintByRow) {
			// The print-order buttons are kept mutually exclusive by hand; m_bPrintByRow is
			// written on OK.
			m_bPrintByRow = 0;
			m_btnPrintByRow.setChecked(true);
			m_btnPrintByCol.setChecked(false);
		} else if (v == m_btnPrintByCol) {
			m_bPrintByRow = 1;
			m_btnPrintByRow.setChecked(false);
			m_btnPrintByCol.setChecked(true);
		} else if (v == m_btnPrint) {
			onPrint();
		} else if (v == m_btnPick1) {
			// On tablets, the bitmap and caption are chosen from isPicked as read before onPick
			// runs: an active pick returns the button to pickBtn, otherwise it shows setBtn. On
			// phones, the host takes over picking for the edit.
			if (!isPhone) {
				m_editPrintArea.requestFocus();
				if (isPicked) {
					m_btnPick1.setBitmap(pickBtn);
					m_btnPick1.setCaption(context.getResources().getString(
							R.string.hcell_tooltip_select_area));
				} else {
					m_btnPick1.setBitmap(setBtn);
					m_btnPick1.setCaption(context.getResources().getString(
							R.string.hcell_tooltip_finish_select_area));
				}
				m_btnPick1.invalidateView();
				m_btnPick1.setChecked(false == m_btnPick1.getChecked());
				onPick(m_btnPick1);
			} else
				((HCell) context).setPickRangeEditView(m_editPrintArea, this, dialog);
		} else if (v == m_editPrintArea && isPhone) {
			((HCell) context).setPickRangeEditView(m_editPrintArea, this, dialog);
		} else if (v == m_btnPick2) {
			if (!isPhone) {
				m_editPrintTitlesRow.requestFocus();
				if (isPicked) {
					m_btnPick2.setBitmap(pickBtn);
					m_btnPick2.setCaption(context.getResources().getString(
							R.string.hcell_tooltip_select_area));
				} else {
					m_btnPick2.setBitmap(setBtn);
					m_btnPick2.setCaption(context.getResources().getString(
							R.string.hcell_tooltip_finish_select_area));
				}
				m_btnPick2.invalidateView();
				m_btnPick2.setChecked(false == m_btnPick2.getChecked());
				onPick(m_btnPick2);
			} else {
				((HCell) context).setPickRangeEditView(m_editPrintTitlesRow, this, dialog);
			}
		} else if (v == m_editPrintTitlesRow && isPhone) {
			((HCell) context).setPickRangeEditView(m_editPrintTitlesRow, this, dialog);
		} else if (v == m_btnPick3) {
			if (!isPhone) {
				m_editPrintTitlesCol.requestFocus();
				if (isPicked) {
					m_btnPick3.setBitmap(pickBtn);
					m_btnPick3.setCaption(context.getResources().getString(
							R.string.hcell_tooltip_select_area));
				} else {
					m_btnPick3.setBitmap(setBtn);
					m_btnPick3.setCaption(context.getResources().getString(
							R.string.hcell_tooltip_finish_select_area));
				}
				m_btnPick3.invalidateView();
				m_btnPick3.setChecked(false == m_btnPick3.getChecked());
				onPick(m_btnPick3);
			} else {
				((HCell) context).setPickRangeEditView(m_editPrintTitlesCol, this, dialog);
			}
		} else if (v == m_editPrintTitlesCol && isPhone) {
			((HCell) context).setPickRangeEditView(m_editPrintTitlesCol, this, dialog);
		} else if (v == ControlUtil.toView(m_radAutofit)) {
			m_bAutoFit = true;
		} else if (v == ControlUtil.toView(m_radZoom)) {
			m_bAutoFit = false;
		}
	}

	/**
	 * When picking is active, this ends the pick for the range edit that last had focus, restores
	 * that button's idle bitmap and caption, and returns true. It returns false when nothing is
	 * being picked or no known edit matches.
	 */
	@Override
	public boolean onClickOwnCloseButton(Dialog dialog) {
		if (!isPicked) return false;
		Button btn = null;
		if (lastFocusPickRangeEdit == m_editPrintArea) {
			m_editPrintArea.requestFocus();
			btn = m_btnPick1;
		} else if (lastFocusPickRangeEdit == m_editPrintTitlesRow) {
			m_editPrintTitlesRow.requestFocus();
			btn = m_btnPick2;
		} else if (lastFocusPickRangeEdit == m_editPrintTitlesCol) {
			m_editPrintTitlesCol.requestFocus();
			btn = m_btnPick3;
		}
		onPick(btn);
		if (btn != null) {
			btn.setBitmap(pickBtn);
			btn.setCaption(context.getResources().getString(
					R.string.hcell_tooltip_select_area));
			return true;
		}
		return false;

	}

	/**
	 * Routes combo selections to the header or footer handler, which rewrites the document through
	 * code2Text.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		if (parent == m_cbHeader) {
			onSelectHeaderSetup();
		} else if (parent == m_cbFooter) {
			onSelectFooterSetup();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {}

	/**
	 * While a drag is in progress on a tablet, the pick button of the focused range edit shows
	 * setBtn; the superclass handles the drag itself.
	 */
	@Override
	public void onTouchMove(float x, float y) {
		if (!isPhone) {
			Button btn = null;
			if (m_editPrintArea.hasFocus()) {
				btn = m_btnPick1;
			} else if (m_editPrintTitlesRow.hasFocus()) {
				btn = m_btnPick2;
			} else if (m_editPrintTitlesCol.hasFocus()) {
				btn = m_btnPick3;
			}

			if (btn != null){
				btn.setBitmap(setBtn);
			}
		}
		super.onTouchMove(x, y);
	}

	/**
	 * On release, the button goes back to pickBtn only when picking has ended.
	 */
	@Override
	public void onTouchUp(float x, float y) {
		if (!isPhone) {
			Button btn = null;
			if (m_editPrintArea.hasFocus()) {
				btn = m_btnPick1;
			} else if (m_editPrintTitlesRow.hasFocus()) {
				btn = m_btnPick2;
			} else if (m_editPrintTitlesCol.hasFocus()) {
				btn = m_btnPick3;
			}
			if (!isPicked && btn != null){
				btn.setBitmap(pickBtn);
			}
		}
		super.onTouchUp(x, y);
	}

	/**
	 * mIsMarginTab is set before super.show(actor) and is read in show().
	 */
	@Override
	public void show(IDlgActor actor) {
		if(actor instanceof InsertActor.PageMarginCustomDlgActor){

			mIsMarginTab = true;
		}

		super.show(actor);


	}
	/**
	 * Controls are refilled on every show, and the backup taken here is what Cancel restores.
	 */
	@Override
	public void show() {
		initControl();
		((HCell) context).mHclViewLayout.doc.backupRTEStreamObj();
		if(mIsMarginTab){

			ChangeMarginTab();
		}

		super.show();
	}
}
