/*
 * Drives the header and footer dialog for three page kinds, slide, handout and note, each backed
 * by a nested HncParameterSet inside the set returned by HslDlgActor.getDefault. show copies each
 * nested value into the instance fields, turning stored locale codes into language indexes. Only
 * then does it call makeSlideController, makeHandoutController and makeNoteController, which look
 * up the controls, attach listeners that keep the fields in step with user input, and restore the
 * controls from the fields. The date format combos are filled with per-language lists fetched from
 * HShow.GetDateTimeString and cached. OK and Apply write the fields back through setSlideSet,
 * setHandoutSet and setNoteSet, then post HShow.ApplyHeaderFooter through a Handler.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

import java.util.Locale;

public class HeaderFooterDlg extends HslDialog {
	/**
	 * Language indexes used by every ...Locale field while the dialog is open. GetLocale turns one
	 * into the numeric code stored in the parameter set and GetIndexToLocale goes back.
	 * getLangToIndex turns one into a position in the language combo, whose order differs: ENGLISH
	 * is index 2 here but position 1 in the combo.
	 */
	private static final int KOREAN = 0;
	private static final int JAPAN = 1;
	private static final int ENGLISH = 2;
	private static final int GERMAN = 3;
	private static final int ITALIAN = 4;
	private static final int RUSSIAN = 5;
	private static final int PORTUGUESE = 6;
	private static final int T_CHINESE = 7;
	private static final int S_CHINESE = 8;
	
	/**
	 * Kept as fields rather than locals because setSlideSet reads the typed text on OK or Apply.
	 * The keypad is also hidden through slidepageCustomDateEdit when the dialog closes.
	 */
	private Edit slidepageCustomDateEdit;
	private Edit slidepageFooterEdit;
	
	/**
	 * The is... fields hold 0 or 1 as read from the parameter set; the check listeners move them
	 * between those two values and the set methods write them back as they are. The ...Type fields
	 * are positions in the date format combo. The ...Locale fields are language indexes such as
	 * KOREAN, not the stored codes.
	 */
	private int isSlideDateTime = 0;					// 슬라이드 쪽에서 날짜 사용
	private int slideAutoUpdateDateTimeType = 0;		// 슬라이드 날짜 자동 업데이트 형식
	private int slideAutoUpdateDateTimeLocale = 0;		// 슬라이드 날짜 자동 업데이트 언어
	private int slideAutoUpdateDateTimeCalType = 0;		// 슬라이드 날짜 자동 업데이트 달력 종류
	private int isSlideCustomDateTime = 0;				// 슬라이드 날짜 사용자 설정 사용
	private String slideCustomDateTimeStr = "";			// 슬라이드 날짜 사용자 설정 문자열
	private int isSlideNum = 0;							// 슬라이드 쪽번호 사용
	private int isSlideFooter = 0;						// 슬라이드 바닥글 사용
	private String slideCustomFooterStr = "";			// 슬라이드 바닥글 문자열
	private int isNoTitleSlide = 0;						// 첫 슬라이드에 표시 안함
	
	/**
	 * Handout fields follow the slide layout and add a header flag and text. show fills them from
	 * the subset under 16385, and setHandoutSet writes them back there.
	 */
	private int isHandoutDateTime = 0;					// 유인물 쪽에서 날짜 사용
	private int handoutAutoUpdateDateTimeType = 0;		// 유인물 날짜 자동 업데이트 형식
	private int handoutAutoUpdateDateTimeLocale = 0;	// 유인물 날짜 자동 업데이트 언어
	private int handoutAutoUpdateDateTimeCalType = 0;	// 유인물 날짜 자동 업데이트 달력 종류
	private int isHandoutCustomDateTime = 0;			// 유인물 날짜 사용자 설정 사용
	private String handoutCustomDateTimeStr = "";		// 유인물 날짜 사용자 설정 문자열
	private int isHandoutHeader = 0;					// 유인물 머리글 사용
	private String handoutCustomHeaderStr = "";			// 유인물 머리글 문자열
	private int isHandoutSlideNum = 0;					// 유인물 쪽번호 사용
	private int isHandoutFooter = 0;					// 유인물 바닥글 사용
	private String handoutCustomFooterStr = "";			// 유인물 바닥글 문자열
	
	/**
	 * Note fields mirror the handout fields and travel through the subset under 16386.
	 */
	private int isNoteDateTime = 0;						// 노트 쪽에서 날짜 사용
	private int noteAutoUpdateDateTimeType = 0;			// 노트 날짜 자동 업데이트 형식
	private int noteAutoUpdateDateTimeLocale = 0;		// 노트 날짜 자동 업데이트 언어
	private int noteAutoUpdateDateTimeCalType = 0;		// 노트 날짜 자동 업데이트 달력 종류
	private int isNoteCustomDateTime = 0;				// 노트 날짜 사용자 설정 사용
	private String noteCustomDateTimeStr = "";			// 노트 날짜 사용자 설정 문자열
	private int isNoteHeader = 0;						// 노트쪽에서 머리글 사용
	private String noteCustomHeaderStr = "";			// 노트 머리글 문자열
	private int isNoteSlideNum = 0;						// 노트 쪽번호 사용
	private int isNoteFooter = 0;						// 노트 바닥글 사용
	private String noteCustomFooterStr = "";			// 노트 바닥글 문자열
	
	/**
	 * Date format lists per language, null until setSelectLanguage first asks for that language.
	 * Once a list is fetched it is reused by every tab and every later language switch, so each
	 * language is fetched from HShow only once per dialog instance.
	 */
	private String[] koreanDateList = null;
	private String[] americaDateList = null;
	private String[] germanDateList = null;
	private String[] japanDateList = null;
	private String[] italianDateList = null;
	private String[] russianDateList = null;
	private String[] portugueseDateList = null;
	private String[] tchineseDateList = null;
	private String[] schineseDateList = null;
	
	/**
	 * Handout and note edits are fields so setHandoutSet and setNoteSet can read the typed text
	 * long after the controller methods have returned.
	 */
	private Edit handoutpageCustomDateEdit;
	private Edit handoutpageHeaderEdit;
	private Edit handoutpageFooterEdit;
	private Edit notepageCustomDateEdit;
	private Edit notepageHeaderEdit;
	private Edit notepageFooterEdit;
	

	/**
	 * Turns a locale code read from the parameter set into a language index; for example 0x0407
	 * gives GERMAN (3). Any code not listed is logged and treated as KOREAN, so the result is
	 * always a valid index for the combos and setSelectLanguage.
	 */
	private int GetIndexToLocale(int nLocale) {
		switch (nLocale) {
		case 0x0412:
			return HeaderFooterDlg.KOREAN;
		case 0x0411:			
			return HeaderFooterDlg.JAPAN;
		case 0x0409:
			return HeaderFooterDlg.ENGLISH;
		case 0x0407:
			return HeaderFooterDlg.GERMAN;
		case 0x0410:
			return HeaderFooterDlg.ITALIAN;
		case 0x0419:
			return HeaderFooterDlg.RUSSIAN;
		case 0x0416:
			return HeaderFooterDlg.PORTUGUESE;
		case 0x0404:
			return HeaderFooterDlg.T_CHINESE;
		case 0x0804:
			return HeaderFooterDlg.S_CHINESE;
		default :
			Log.e("HShow", "잘못된 날짜 시간 타입");
			break;
		}
		
		return HeaderFooterDlg.KOREAN;
	}
	
	
	/**
	 * Inverse of GetIndexToLocale, used when writing back: GERMAN (3) becomes 0x0407. An index
	 * outside 0 to 8 is logged and written as the KOREAN code, so nothing unmapped reaches the set
	 * from here.
	 */
	private int GetLocale(int nIndex) {
		switch (nIndex) {
		case HeaderFooterDlg.KOREAN:
			return 0x0412;
		case HeaderFooterDlg.JAPAN:			
			return 0x0411;
		case HeaderFooterDlg.ENGLISH:
			return 0x0409;
		case HeaderFooterDlg.GERMAN:
			return 0x0407;
		case HeaderFooterDlg.ITALIAN:
			return 0x0410;
		case HeaderFooterDlg.RUSSIAN:
			return 0x0419;
		case HeaderFooterDlg.PORTUGUESE:
			return 0x0416;
		case HeaderFooterDlg.T_CHINESE:
			return 0x0404;
		case HeaderFooterDlg.S_CHINESE:
			return 0x0804;
		default :
			Log.e("HShow", "잘못된 날짜 시간 타입");
			break;
		}
		
		return 0x0412;		
	}
	
	/**
	 * Switches a page between automatic and custom date input. With state true the format and
	 * language combos are enabled and the custom text is disabled; false does the reverse, so only
	 * one date source is editable at a time. It is shared by the slide, handout and note tabs.
	 */
	private void enableSlideDate(boolean state, Combo combo, Combo langCombo, Edit editText) {
		combo.setControlEnabled(state);
		langCombo.setEnabled(state);		
		editText.setControlEnabled(!state);
	}	
	
	/**
	 * Enables or disables both date-mode radios together; the date check listeners and the restore
	 * code call it so the radios are usable only while the date is switched on.
	 */
	private void enableSlideRadioDate(boolean state, Radio autoUpdateRadio, Radio customRadio) {
		autoUpdateRadio.setControlEnabled(state);
		customRadio.setControlEnabled(state);
	}
	
	/**
	 * Returns the single numeral character for 0 through 10 and for 100, and an empty string for
	 * any other value. translateHanjaNumber and translateHanjaYear build longer numerals by
	 * joining these pieces.
	 */
	private String findHanja(int nNum) {
		switch (nNum) {
		case 0:
			return "〇";
		case 1:
			return "一";
		case 2:
			return "二";
		case 3:
			return "三";
		case 4:
			return "四";
		case 5:
			return "五";
		case 6:
			return "\uf9d1";
		case 7:
			return "七";
		case 8:
			return "八";
		case 9:
			return "九";
		case 10:
			return "十";
		case 100:
			return "百";
		default :
			break;
		}
		
		return "";
	}
	
	/**
	 * Fills combo with the en-US format list, fetching it from the frame activity on first use and
	 * caching it in americaDateList. If the activity is unavailable the list stays null, and
	 * setDateControlItem needs a non-null list.
	 */
	private void makeAmericaDate(Combo combo) {
		if (americaDateList == null) {
			HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
			if (hShow != null) {
				americaDateList = hShow.GetDateTimeString("en-US", 0);
			}
		}
		
		setDateControlItem(combo, americaDateList);
	}
	
	/**
	 * Same fetch-once-then-fill pattern as makeAmericaDate, using the de-DE list cached in
	 * germanDateList.
	 */
	private void makeGermanDate(Combo combo) {
		if (germanDateList == null) {
			HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
			if (hShow != null) {
				germanDateList = hShow.GetDateTimeString("de-DE", 0);
			}
		}
		
		setDateControlItem(combo, germanDateList);
	}	
	
	/**
	 * Binds the handout tab in three stages. First each control is looked up by its string id and
	 * marked as a dialog control. Next listeners are attached that keep the handout fields in step
	 * with the controls. Last, check marks, radios, combo positions and texts are restored from
	 * the fields show loaded. Controls kept in locals are captured by the listeners; the edits are
	 * stored in fields for setHandoutSet.
	 */
	private void makeHandoutController(final Context context, final Dialog dlg) {
		final Check handoutpageDateCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_DATE}"));
		handoutpageDateCheck.setContainerType(Attribute.ContainerType.Dialog);
		final Radio handoutpageAutoDateRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_RADIO_AUTODATE}"));
		handoutpageAutoDateRadio.setContainerType(Attribute.ContainerType.Dialog);
		final Combo handoutpageAutoDatePresentCombo = (Combo)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC}"));
		handoutpageAutoDatePresentCombo.setContainerType(Attribute.ContainerType.Dialog);
		final Combo handoutpageAutoDateLanguageCombo = (Combo)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_1}"));
		handoutpageAutoDateLanguageCombo.setContainerType(Attribute.ContainerType.Dialog);
		// The format combo is filled for the current handout language here, before
		// setSelectedIndex is called on it further down; an empty combo would have no position to
		// select.
		setSelectLanguage(handoutAutoUpdateDateTimeLocale, handoutpageAutoDatePresentCombo);
		final Radio handoutpageCustomDateRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_RADIO_CUSTOMDATE}"));
		handoutpageCustomDateRadio.setContainerType(Attribute.ContainerType.Dialog);
		handoutpageCustomDateEdit = (Edit)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_4}"));
		handoutpageCustomDateEdit.setContainerType(Attribute.ContainerType.Dialog);
		final Check handoutpageHeaderCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_HEADER}"));
		handoutpageHeaderCheck.setContainerType(Attribute.ContainerType.Dialog);
		handoutpageHeaderEdit = (Edit)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_5}"));
		handoutpageHeaderEdit.setContainerType(Attribute.ContainerType.Dialog);
		final Check handoutpageSlideNumberCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_NUMBER}"));
		handoutpageSlideNumberCheck.setContainerType(Attribute.ContainerType.Dialog);
		final Check handoutpageFooterCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_CHECK_FOOTER}"));
		handoutpageFooterCheck.setContainerType(Attribute.ContainerType.Dialog);
		handoutpageFooterEdit = (Edit)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_HANDOUTPAGE_IDC_STATIC_6}"));
		handoutpageFooterEdit.setContainerType(Attribute.ContainerType.Dialog);
		
		// State 1 means checked and 2 unchecked, as in every Check listener in this class; any
		// other value leaves the fields alone. Turning the date on enables the radios and
		// whichever input the custom-date flag selects. In automatic mode it also reselects the
		// saved format and language.
		handoutpageDateCheck.setControlListener(new IControlListener() {
			
			@Override
			public void doActor(String type, IControl control) {
				
				switch (handoutpageDateCheck.getControlChecked()) {
					case 1:
						isHandoutDateTime = 1;
						
						enableSlideRadioDate(true, handoutpageAutoDateRadio, handoutpageCustomDateRadio);
						if (isHandoutCustomDateTime == 1) {
							enableSlideDate(false, handoutpageAutoDatePresentCombo, handoutpageAutoDateLanguageCombo, handoutpageCustomDateEdit);
						}
						else {
							enableSlideDate(true, handoutpageAutoDatePresentCombo, handoutpageAutoDateLanguageCombo, handoutpageCustomDateEdit);										
							handoutpageAutoDatePresentCombo.setSelectedIndex(handoutAutoUpdateDateTimeType);
							handoutpageAutoDateLanguageCombo.setSelectedIndex(getLangToIndex(handoutAutoUpdateDateTimeLocale));
						}
						
						// Reads the combos back so the fields match the screen even on the custom
						// branch, where no selection was made. Example: with the language combo at
						// position 3, getIndexToLang gives 1, so the field becomes JAPAN.
						handoutAutoUpdateDateTimeType = handoutpageAutoDatePresentCombo.getSelectedIndex();
						handoutAutoUpdateDateTimeLocale = getIndexToLang(handoutpageAutoDateLanguageCombo.getSelectedIndex());
						break;
					case 2:
						// Turning the date off disables every date input and both radios but keeps
						// the type, language and custom text, so turning it back on shows the
						// earlier choices again.
						isHandoutDateTime = 0;
						
						handoutpageAutoDatePresentCombo.setControlEnabled(false);
						handoutpageAutoDateLanguageCombo.setControlEnabled(false);
						handoutpageCustomDateEdit.setControlEnabled(false);
						
						enableSlideRadioDate(false, handoutpageAutoDateRadio, handoutpageCustomDateRadio);
						break;
				}			
			}
		});
		
		// Re-enables the automatic inputs only when this radio becomes the checked one. The
		// custom-date flag is changed only by the custom radio's listener, never here.
		handoutpageAutoDateRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(handoutpageAutoDateRadio.getControlChecked())
				{
					enableSlideDate(true, handoutpageAutoDatePresentCombo, handoutpageAutoDateLanguageCombo, handoutpageCustomDateEdit);		
				}
			}
		});
		
		// Keeps the format position field in step with the combo; setHandoutSet writes this
		// position unchanged.
		handoutpageAutoDatePresentCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				handoutAutoUpdateDateTimeType = handoutpageAutoDatePresentCombo.getSelectedIndex();		
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		// Maps the combo position to a language index in the same order as getIndexToLang, so
		// position 2 gives GERMAN. It then refills the format combo with that language's list. A
		// position outside 0 to 8 leaves the field unchanged, but the refill still runs for the
		// old language.
		handoutpageAutoDateLanguageCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				switch (handoutpageAutoDateLanguageCombo.getSelectedIndex()) {
				case 0:
					handoutAutoUpdateDateTimeLocale = HeaderFooterDlg.KOREAN;						
					break;
				case 1:						
					handoutAutoUpdateDateTimeLocale = HeaderFooterDlg.ENGLISH;
					break;
				case 2:
					handoutAutoUpdateDateTimeLocale = HeaderFooterDlg.GERMAN;
					break;
				case 3:
					handoutAutoUpdateDateTimeLocale = HeaderFooterDlg.JAPAN;
					break;
				case 4:
					handoutAutoUpdateDateTimeLocale = HeaderFooterDlg.ITALIAN;
					break;
				case 5:
					handoutAutoUpdateDateTimeLocale = HeaderFooterDlg.RUSSIAN;
					break;
				case 6:
					handoutAutoUpdateDateTimeLocale = HeaderFooterDlg.PORTUGUESE;
					break;
				case 7:
					handoutAutoUpdateDateTimeLocale = HeaderFooterDlg.T_CHINESE;
					break;
				case 8:
					handoutAutoUpdateDateTimeLocale = HeaderFooterDlg.S_CHINESE;
					break;
				}
				
				setSelectLanguage(handoutAutoUpdateDateTimeLocale, handoutpageAutoDatePresentCombo);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		// Checking it sets the custom flag, disables the automatic combos, enables the text field
		// and moves focus there. Unchecking only clears the flag, because the auto radio's
		// listener takes care of re-enabling the combos.
		handoutpageCustomDateRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(handoutpageCustomDateRadio.getControlChecked())
				{
					isHandoutCustomDateTime = 1;
					enableSlideDate(false, handoutpageAutoDatePresentCombo, handoutpageAutoDateLanguageCombo, handoutpageCustomDateEdit);
					handoutpageCustomDateEdit.requestFocus();
				}
				else
				{
					isHandoutCustomDateTime = 0;
				}
			}
		});
		
		// Enables the header text only while the header is on, focusing it when switched on. The
		// text is read from the edit only in setHandoutSet, so typing needs no listener of its
		// own.
		handoutpageHeaderCheck.setControlListener(new IControlListener() {
			
			@Override
			public void doActor(String type, IControl control) {
				
				switch (handoutpageHeaderCheck.getControlChecked()) {
					case 1:
						isHandoutHeader = 1;
						handoutpageHeaderEdit.setControlEnabled(true);
						handoutpageHeaderEdit.requestFocus();
						break;
					case 2:
						isHandoutHeader = 0;
						handoutpageHeaderEdit.setControlEnabled(false);
						break;
				}
			}
		});
		
		// Only the flag changes, because page numbers have no input field of their own.
		handoutpageSlideNumberCheck.setControlListener(new IControlListener() {
			
			@Override
			public void doActor(String type, IControl control) {
				
				switch (handoutpageSlideNumberCheck.getControlChecked()) {
					case 1:
						isHandoutSlideNum = 1;
						break;
					case 2:
						isHandoutSlideNum = 0;
						break;
				}
			}
		});
		
		// Same on and off rule as the header check, applied to the footer text field.
		handoutpageFooterCheck.setControlListener(new IControlListener() {
			
			@Override
			public void doActor(String type, IControl control) {
				
				switch (handoutpageFooterCheck.getControlChecked()) {
					case 1:
						isHandoutFooter = 1;
						handoutpageFooterEdit.setControlEnabled(true);
						handoutpageFooterEdit.requestFocus();
						break;
					case 2:
						isHandoutFooter = 0;
						handoutpageFooterEdit.setControlEnabled(false);
						break;
				}
			}
		});

		// Restores the date section. With the custom flag set, the format combo is parked at
		// position 0 and the saved custom text is shown. Otherwise the saved format position is
		// selected and the automatic inputs are enabled. Both branches select the language
		// position through getLangToIndex.
		if (isHandoutDateTime == 1) {
			handoutpageDateCheck.setControlChecked(1);
			enableSlideRadioDate(true, handoutpageAutoDateRadio, handoutpageCustomDateRadio);
			
			if (isHandoutCustomDateTime == 1) {
				handoutpageCustomDateRadio.setControlChecked(true);
				enableSlideDate(false, handoutpageAutoDatePresentCombo, handoutpageAutoDateLanguageCombo, handoutpageCustomDateEdit);
				handoutpageAutoDatePresentCombo.setSelectedIndex(0);
				handoutpageAutoDateLanguageCombo.setSelectedIndex(getLangToIndex(handoutAutoUpdateDateTimeLocale));
				handoutpageCustomDateEdit.setText(handoutCustomDateTimeStr);
			}
			else {
				handoutpageAutoDateRadio.setControlChecked(true);
				enableSlideDate(true, handoutpageAutoDatePresentCombo, handoutpageAutoDateLanguageCombo, handoutpageCustomDateEdit);										
				handoutpageAutoDatePresentCombo.setSelectedIndex(handoutAutoUpdateDateTimeType);
				handoutpageAutoDateLanguageCombo.setSelectedIndex(getLangToIndex(handoutAutoUpdateDateTimeLocale));
			}				
			
		}
		else {
			// Date off: the radios are disabled and the auto radio is checked as the default
			// choice. enableSlideDate(false) enables the text field, so the next line disables it
			// again, leaving every date input off.
			enableSlideRadioDate(false, handoutpageAutoDateRadio, handoutpageCustomDateRadio);
			handoutpageAutoDateRadio.setControlChecked(true);
			enableSlideDate(false, handoutpageAutoDatePresentCombo, handoutpageAutoDateLanguageCombo, handoutpageCustomDateEdit);
			handoutpageCustomDateEdit.setControlEnabled(false);
			handoutpageAutoDatePresentCombo.setSelectedIndex(0);
			handoutpageAutoDateLanguageCombo.setSelectedIndex(getLangToIndex(handoutAutoUpdateDateTimeLocale));
		}
		
		// Header text is put into the edit only when the header is on; otherwise the edit is just
		// disabled and its contents are left as the layout gives them.
		if (isHandoutHeader == 1) {
			handoutpageHeaderCheck.setControlChecked(1);
			handoutpageHeaderEdit.setControlEnabled(true);
			handoutpageHeaderEdit.setText(handoutCustomHeaderStr);
		}
		else {		
			handoutpageHeaderEdit.setControlEnabled(false);
		}
		
		// Only the checked case is applied; an unchecked number box keeps the state the layout
		// gives it.
		if (isHandoutSlideNum == 1) {
			handoutpageSlideNumberCheck.setControlChecked(1);
		}
		
		if (isHandoutFooter == 1) {
			handoutpageFooterCheck.setControlChecked(1);
			handoutpageFooterEdit.setControlEnabled(true);
			handoutpageFooterEdit.setText(handoutCustomFooterStr);
		}
		else {		
			handoutpageFooterEdit.setControlEnabled(false);
		}
	}	
	
	/**
	 * Italian counterpart of the cached list fill, stored in italianDateList.
	 */
	private void makeItalianDate(Combo combo) {
		if (italianDateList == null) {
			HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
			if (hShow != null) {
				italianDateList = hShow.GetDateTimeString("it-IT", 0);
			}
		}
		
		setDateControlItem(combo, italianDateList);
	}
	
	/**
	 * Japanese counterpart using the ja-JP list, cached in japanDateList.
	 */
	private void makeJapanADDate(Combo combo) {
		if (japanDateList == null) {
			HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
			if (hShow != null) {
				japanDateList = hShow.GetDateTimeString("ja-JP", 0);
			}
		}
		
		setDateControlItem(combo, japanDateList);
	}
	
	/**
	 * Korean counterpart using the ko-KR list, cached in koreanDateList.
	 */
	private void makeKoreanADDate(Combo combo) {
		if (koreanDateList == null) {
			HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
			if (hShow != null) {
				koreanDateList = hShow.GetDateTimeString("ko-KR", 0);
			}
		}
		
		setDateControlItem(combo, koreanDateList);
	}	
	
	/**
	 * Binds the note tab the way makeHandoutController binds the handout tab, using note fields
	 * and NOTEPAGE control ids. Unlike the handout version, it stops before the restore block when
	 * the frame activity is null. In that case the listeners are attached but the controls keep
	 * their layout defaults.
	 */
	private void makeNoteController(final Context context, final Dialog dlg) {
		final Check notepageDateCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_DATE}"));
		notepageDateCheck.setContainerType(Attribute.ContainerType.Dialog);
		final Radio notepageAutoDateRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_RADIO_AUTODATE}"));
		notepageAutoDateRadio.setContainerType(Attribute.ContainerType.Dialog);
		final Combo notepageAutoDatePresentCombo = (Combo)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC}"));
		notepageAutoDatePresentCombo.setContainerType(Attribute.ContainerType.Dialog);
		final Combo notepageAutoDateLanguageCombo = (Combo)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_1}"));
		notepageAutoDateLanguageCombo.setContainerType(Attribute.ContainerType.Dialog);
		// Fills the note format combo for the note language before anything selects a position on
		// it.
		setSelectLanguage(noteAutoUpdateDateTimeLocale, notepageAutoDatePresentCombo);
		final Radio notepageCustomDateRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_RADIO_CUSTOMDATE}"));
		notepageCustomDateRadio.setContainerType(Attribute.ContainerType.Dialog);
		notepageCustomDateEdit = (Edit)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_4}"));
		notepageCustomDateEdit.setContainerType(Attribute.ContainerType.Dialog);
		final Check notepageHeaderCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_HEADER}"));
		notepageHeaderCheck.setContainerType(Attribute.ContainerType.Dialog);
		notepageHeaderEdit = (Edit)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_5}"));
		notepageHeaderEdit.setContainerType(Attribute.ContainerType.Dialog);
		final Check notepageSlideNumberCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_NUMBER}"));
		notepageSlideNumberCheck.setContainerType(Attribute.ContainerType.Dialog);
		final Check notepageFooterCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_CHECK_FOOTER}"));
		notepageFooterCheck.setContainerType(Attribute.ContainerType.Dialog);
		notepageFooterEdit = (Edit)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_NOTEPAGE_IDC_STATIC_6}"));
		notepageFooterEdit.setContainerType(Attribute.ContainerType.Dialog);
		
		// Same check states as the handout date check: 1 switches the note date on and re-enables
		// the chosen input, and 2 disables every note date input and both radios.
		notepageDateCheck.setControlListener(new IControlListener() {
			
			@Override
			public void doActor(String type, IControl control) {
				
				switch (notepageDateCheck.getControlChecked()) {
					case 1:
						isNoteDateTime = 1;
						
						enableSlideRadioDate(true, notepageAutoDateRadio, notepageCustomDateRadio);
						if (isNoteCustomDateTime == 1) {
							enableSlideDate(false, notepageAutoDatePresentCombo, notepageAutoDateLanguageCombo, notepageCustomDateEdit);
						}
						else {
							enableSlideDate(true, notepageAutoDatePresentCombo, notepageAutoDateLanguageCombo, notepageCustomDateEdit);										
							notepageAutoDatePresentCombo.setSelectedIndex(noteAutoUpdateDateTimeType);
							notepageAutoDateLanguageCombo.setSelectedIndex(getLangToIndex(noteAutoUpdateDateTimeLocale));
						}
						
						// Reads the combos back into the note fields; for example language
						// position 1 becomes ENGLISH (2) through getIndexToLang.
						noteAutoUpdateDateTimeType = notepageAutoDatePresentCombo.getSelectedIndex();
						noteAutoUpdateDateTimeLocale = getIndexToLang(notepageAutoDateLanguageCombo.getSelectedIndex());
						break;
					case 2:
						isNoteDateTime = 0;
						
						notepageAutoDatePresentCombo.setControlEnabled(false);
						notepageAutoDateLanguageCombo.setControlEnabled(false);
						notepageCustomDateEdit.setControlEnabled(false);
						
						enableSlideRadioDate(false, notepageAutoDateRadio, notepageCustomDateRadio);
						break;
				}			
			}
		});
		
		notepageAutoDateRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(notepageAutoDateRadio.getControlChecked())
				{
					enableSlideDate(true, notepageAutoDatePresentCombo, notepageAutoDateLanguageCombo, notepageCustomDateEdit);		
				}
			}
		});
		
		notepageAutoDatePresentCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				noteAutoUpdateDateTimeType = notepageAutoDatePresentCombo.getSelectedIndex();		
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		// Same position-to-language mapping as the other tabs, followed by a refill of the note
		// format combo for the chosen language.
		notepageAutoDateLanguageCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				switch (notepageAutoDateLanguageCombo.getSelectedIndex()) {
				case 0:
					noteAutoUpdateDateTimeLocale = HeaderFooterDlg.KOREAN;						
					break;
				case 1:						
					noteAutoUpdateDateTimeLocale = HeaderFooterDlg.ENGLISH;
					break;
				case 2:
					noteAutoUpdateDateTimeLocale = HeaderFooterDlg.GERMAN;
					break;
				case 3:
					noteAutoUpdateDateTimeLocale = HeaderFooterDlg.JAPAN;
					break;
				case 4:
					noteAutoUpdateDateTimeLocale = HeaderFooterDlg.ITALIAN;
					break;
				case 5:
					noteAutoUpdateDateTimeLocale = HeaderFooterDlg.RUSSIAN;
					break;
				case 6:
					noteAutoUpdateDateTimeLocale = HeaderFooterDlg.PORTUGUESE;
					break;
				case 7:
					noteAutoUpdateDateTimeLocale = HeaderFooterDlg.T_CHINESE;
					break;
				case 8:
					noteAutoUpdateDateTimeLocale = HeaderFooterDlg.S_CHINESE;
					break;
				}
				
				setSelectLanguage(noteAutoUpdateDateTimeLocale, notepageAutoDatePresentCombo);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		// Custom date radio for notes: when checked it sets the flag, swaps the enabled inputs and
		// focuses the text; when unchecked it only clears the flag.
		notepageCustomDateRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(notepageCustomDateRadio.getControlChecked())
				{
					isNoteCustomDateTime = 1;
					enableSlideDate(false, notepageAutoDatePresentCombo, notepageAutoDateLanguageCombo, notepageCustomDateEdit);
					notepageCustomDateEdit.requestFocus();
				}
				else
				{
					isNoteCustomDateTime = 0;
				}
			}
		});
		
		// Note header text is enabled and focused while the header is on; setNoteSet reads the
		// text later.
		notepageHeaderCheck.setControlListener(new IControlListener() {
			
			@Override
			public void doActor(String type, IControl control) {
				
				switch (notepageHeaderCheck.getControlChecked()) {
					case 1:
						isNoteHeader = 1;
						notepageHeaderEdit.setControlEnabled(true);
						notepageHeaderEdit.requestFocus();
						break;
					case 2:
						isNoteHeader = 0;
						notepageHeaderEdit.setControlEnabled(false);
						break;
				}
			}
		});
		
		notepageSlideNumberCheck.setControlListener(new IControlListener() {
			
			@Override
			public void doActor(String type, IControl control) {
				
				switch (notepageSlideNumberCheck.getControlChecked()) {
					case 1:
						isNoteSlideNum = 1;						
						break;
					case 2:
						isNoteSlideNum = 0;
						break;
				}
			}
		});
		
		notepageFooterCheck.setControlListener(new IControlListener() {
			
			@Override
			public void doActor(String type, IControl control) {
				
				switch (notepageFooterCheck.getControlChecked()) {
					case 1:
						isNoteFooter = 1;
						notepageFooterEdit.setControlEnabled(true);
						notepageFooterEdit.requestFocus();
						break;
					case 2:
						isNoteFooter = 0;
						notepageFooterEdit.setControlEnabled(false);
						break;
				}
			}
		});

		// Only this controller checks the frame activity at this point. A null return skips
		// restoring the note controls from the fields.
		HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
		if (hShow == null) {
			return;
		}		
		
		// Restores the note date section with the same rules as the handout tab: the custom branch
		// shows the saved text, and the automatic branch selects the saved format.
		if (isNoteDateTime == 1) {
			notepageDateCheck.setControlChecked(1);
			enableSlideRadioDate(true, notepageAutoDateRadio, notepageCustomDateRadio);
			
			if (isNoteCustomDateTime == 1) {
				notepageCustomDateRadio.setControlChecked(true);
				enableSlideDate(false, notepageAutoDatePresentCombo, notepageAutoDateLanguageCombo, notepageCustomDateEdit);
				notepageAutoDatePresentCombo.setSelectedIndex(0);
				notepageAutoDateLanguageCombo.setSelectedIndex(getLangToIndex(noteAutoUpdateDateTimeLocale));
				notepageCustomDateEdit.setText(noteCustomDateTimeStr);
			}
			else {
				notepageAutoDateRadio.setControlChecked(true);
				enableSlideDate(true, notepageAutoDatePresentCombo, notepageAutoDateLanguageCombo, notepageCustomDateEdit);										
				notepageAutoDatePresentCombo.setSelectedIndex(noteAutoUpdateDateTimeType);
				notepageAutoDateLanguageCombo.setSelectedIndex(getLangToIndex(noteAutoUpdateDateTimeLocale));
			}				
			
		}
		else {
			// With the note date off, the auto radio is chosen as default and every date input
			// ends disabled.
			enableSlideRadioDate(false, notepageAutoDateRadio, notepageCustomDateRadio);
			notepageAutoDateRadio.setControlChecked(true);
			enableSlideDate(false, notepageAutoDatePresentCombo, notepageAutoDateLanguageCombo, notepageCustomDateEdit);
			notepageCustomDateEdit.setControlEnabled(false);
			notepageAutoDatePresentCombo.setSelectedIndex(0);
			notepageAutoDateLanguageCombo.setSelectedIndex(getLangToIndex(noteAutoUpdateDateTimeLocale));
		}
		
		if (isNoteHeader == 1) {
			notepageHeaderCheck.setControlChecked(1);
			notepageHeaderEdit.setControlEnabled(true);
			notepageHeaderEdit.setText(noteCustomHeaderStr);
		}
		else {		
			notepageHeaderEdit.setControlEnabled(false);
		}
		
		if (isNoteSlideNum == 1) {
			notepageSlideNumberCheck.setControlChecked(1);
		}
		
		if (isNoteFooter == 1) {
			notepageFooterCheck.setControlChecked(1);
			notepageFooterEdit.setControlEnabled(true);
			notepageFooterEdit.setText(noteCustomFooterStr);			
		}
		else {		
			notepageFooterEdit.setControlEnabled(false);
		}
	}
	
	/**
	 * Portuguese counterpart using the pt-BR list, cached in portugueseDateList.
	 */
	private void makePortugueseDate(Combo combo) {
		if (portugueseDateList == null) {
			HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
			if (hShow != null) {
				portugueseDateList = hShow.GetDateTimeString("pt-BR", 0);
			}
		}
		
		setDateControlItem(combo, portugueseDateList);
	}
	
	/**
	 * Russian counterpart using the ru-RU list, cached in russianDateList.
	 */
	private void makeRussianDate(Combo combo) {
		if (russianDateList == null) {
			HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
			if (hShow != null) {
				russianDateList = hShow.GetDateTimeString("ru-RU", 0);
			}
		}
		
		setDateControlItem(combo, russianDateList);
	}
	
	/**
	 * Simplified Chinese counterpart using the zh-CN list, cached in schineseDateList.
	 */
	private void makeSChineseDate(Combo combo) {
		if (schineseDateList == null) {
			HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
			if (hShow != null) {
				schineseDateList = hShow.GetDateTimeString("zh-CN", 0);
			}
		}
		
		setDateControlItem(combo, schineseDateList);
	}
	
	/**
	 * Binds the slide tab. It differs from the handout and note tabs in three ways: it has no
	 * header, it has a check that sets isNoTitleSlide, and it finds the custom date and footer
	 * edits by R.id constants instead of string ids. As with the other tabs, the format combo is
	 * filled first, then listeners are attached, then controls are restored from the slide fields.
	 */
	private void makeSlideController(final Context context, final Dialog dlg) {		
		final Check slidepageDateCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_DATE}"));
		slidepageDateCheck.setContainerType(Attribute.ContainerType.Dialog);
		final Radio slidepageAutoDateRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_RADIO_AUTODATE}"));
		slidepageAutoDateRadio.setContainerType(Attribute.ContainerType.Dialog);
		final Combo slidepageAutoDatePresentCombo = (Combo)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC}"));
		slidepageAutoDatePresentCombo.setContainerType(Attribute.ContainerType.Dialog);
		final Combo slidepageAutoDateLanguageCombo = (Combo)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_1}"));
		slidepageAutoDateLanguageCombo.setContainerType(Attribute.ContainerType.Dialog);
		// Fills the slide format combo before the restore code selects a position on it.
		setSelectLanguage(slideAutoUpdateDateTimeLocale, slidepageAutoDatePresentCombo);
		final Radio slidepageCustomDateRadio = (Radio)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_RADIO_CUSTOMDATE}"));
		slidepageCustomDateRadio.setContainerType(Attribute.ContainerType.Dialog);
		slidepageCustomDateEdit = (Edit)dlg.findById(R.id.HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_4);
		slidepageCustomDateEdit.setContainerType(Attribute.ContainerType.Dialog);		
		final Check slidepageNumberCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_NUMBER}"));
		slidepageNumberCheck.setContainerType(Attribute.ContainerType.Dialog);
		final Check slidepageFooterCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_FOOTER}"));
		slidepageFooterCheck.setContainerType(Attribute.ContainerType.Dialog);
		slidepageFooterEdit = (Edit)dlg.findById(R.id.HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_STATIC_5);
		slidepageFooterEdit.setContainerType(Attribute.ContainerType.Dialog);
		final Check slidepageExceptCoverCheck = (Check)dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_SLIDEPAGE_IDC_CHECK_EXCEPTCOVER}"));
		slidepageExceptCoverCheck.setContainerType(Attribute.ContainerType.Dialog);
		
		
		// Check state 1 turns the slide date on and, unless custom input is chosen, reselects the
		// saved automatic settings. State 2 disables every slide date input and both radios.
		slidepageDateCheck.setControlListener(new IControlListener() {
			
			@Override
			public void doActor(String type, IControl control) {
				
				switch (slidepageDateCheck.getControlChecked()) {
					case 1:
						isSlideDateTime = 1;
						
						enableSlideRadioDate(true, slidepageAutoDateRadio, slidepageCustomDateRadio);
						if (isSlideCustomDateTime == 1) {
							enableSlideDate(false, slidepageAutoDatePresentCombo, slidepageAutoDateLanguageCombo, slidepageCustomDateEdit);
						}
						else {
							enableSlideDate(true, slidepageAutoDatePresentCombo, slidepageAutoDateLanguageCombo, slidepageCustomDateEdit);										
							slidepageAutoDatePresentCombo.setSelectedIndex(slideAutoUpdateDateTimeType);
							slidepageAutoDateLanguageCombo.setSelectedIndex(getLangToIndex(slideAutoUpdateDateTimeLocale));
						}
						
						// Fields follow the combos afterwards, which covers the custom branch
						// where no selection was made.
						slideAutoUpdateDateTimeType = slidepageAutoDatePresentCombo.getSelectedIndex();
						slideAutoUpdateDateTimeLocale = getIndexToLang(slidepageAutoDateLanguageCombo.getSelectedIndex());
						break;
					case 2:
						isSlideDateTime = 0;

						slidepageAutoDatePresentCombo.setControlEnabled(false);
						slidepageAutoDateLanguageCombo.setControlEnabled(false);
						slidepageCustomDateEdit.setControlEnabled(false);

						enableSlideRadioDate(false, slidepageAutoDateRadio, slidepageCustomDateRadio);
						break;
				}			
			}
		});
		
		// Re-enables the automatic slide inputs when this radio becomes checked; the custom flag
		// is left to the custom radio's listener.
		slidepageAutoDateRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(slidepageAutoDateRadio.getControlChecked())
				{
					enableSlideDate(true, slidepageAutoDatePresentCombo, slidepageAutoDateLanguageCombo, slidepageCustomDateEdit);		
				}
			}
		});
		
		slidepageAutoDatePresentCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				slideAutoUpdateDateTimeType = slidepageAutoDatePresentCombo.getSelectedIndex();		
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		// Slide language position to index, in getIndexToLang order, then a refill of the slide
		// format combo.
		slidepageAutoDateLanguageCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				switch (slidepageAutoDateLanguageCombo.getSelectedIndex()) {
				case 0:
					slideAutoUpdateDateTimeLocale = HeaderFooterDlg.KOREAN;						
					break;
				case 1:						
					slideAutoUpdateDateTimeLocale = HeaderFooterDlg.ENGLISH;
					break;
				case 2:
					slideAutoUpdateDateTimeLocale = HeaderFooterDlg.GERMAN;
					break;
				case 3:
					slideAutoUpdateDateTimeLocale = HeaderFooterDlg.JAPAN;
					break;
				case 4:
					slideAutoUpdateDateTimeLocale = HeaderFooterDlg.ITALIAN;
					break;
				case 5:
					slideAutoUpdateDateTimeLocale = HeaderFooterDlg.RUSSIAN;
					break;
				case 6:
					slideAutoUpdateDateTimeLocale = HeaderFooterDlg.PORTUGUESE;
					break;
				case 7:
					slideAutoUpdateDateTimeLocale = HeaderFooterDlg.T_CHINESE;
					break;
				case 8:
					slideAutoUpdateDateTimeLocale = HeaderFooterDlg.S_CHINESE;
					break;				
				}
				
				setSelectLanguage(slideAutoUpdateDateTimeLocale, slidepageAutoDatePresentCombo);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		// Checking sets isSlideCustomDateTime and moves focus to the custom text; unchecking only
		// clears the flag.
		slidepageCustomDateRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(slidepageCustomDateRadio.getControlChecked())
				{
					isSlideCustomDateTime = 1;
					enableSlideDate(false, slidepageAutoDatePresentCombo, slidepageAutoDateLanguageCombo, slidepageCustomDateEdit);
					slidepageCustomDateEdit.requestFocus();
				}
				else
				{
					isSlideCustomDateTime = 0;
				}
			}
		});
		
		slidepageNumberCheck.setControlListener(new IControlListener() {
			
			@Override
			public void doActor(String type, IControl control) {
				
				switch (slidepageNumberCheck.getControlChecked()) {
					case 1:
						isSlideNum = 1;
						break;
					case 2:
						isSlideNum = 0;
						break;
				}
			}
		});
		
		// Enables and focuses the slide footer text while the footer is on.
		slidepageFooterCheck.setControlListener(new IControlListener() {
			
			@Override
			public void doActor(String type, IControl control) {
				
				switch (slidepageFooterCheck.getControlChecked()) {
					case 1:
						isSlideFooter = 1;
						slidepageFooterEdit.setControlEnabled(true);
						slidepageFooterEdit.requestFocus();
						break;
					case 2:
						isSlideFooter = 0;
						slidepageFooterEdit.setControlEnabled(false);
						break;
				}
			}
		});
		
		// Tracks the except-cover check. setSlideSet writes this flag to the outer set, not to the
		// slide subset.
		slidepageExceptCoverCheck.setControlListener(new IControlListener() {
			
			@Override
			public void doActor(String type, IControl control) {
				
				switch (slidepageExceptCoverCheck.getControlChecked()) {
					case 1:
						isNoTitleSlide = 1;
						break;
					case 2:
						isNoTitleSlide = 0;
						break;
				}
			}
		});
		
		// Restores the slide date section: the custom branch shows the saved custom text with the
		// format combo at 0, and the automatic branch selects the saved format position.
		if (isSlideDateTime == 1) {
			slidepageDateCheck.setControlChecked(1);
			enableSlideRadioDate(true, slidepageAutoDateRadio, slidepageCustomDateRadio);
			
			if (isSlideCustomDateTime == 1) {
				slidepageCustomDateRadio.setControlChecked(true);
				enableSlideDate(false, slidepageAutoDatePresentCombo, slidepageAutoDateLanguageCombo, slidepageCustomDateEdit);
				slidepageAutoDatePresentCombo.setSelectedIndex(0);
				slidepageAutoDateLanguageCombo.setSelectedIndex(getLangToIndex(slideAutoUpdateDateTimeLocale));
				slidepageCustomDateEdit.setText(slideCustomDateTimeStr);
			}
			else {
				slidepageAutoDateRadio.setControlChecked(true);
				enableSlideDate(true, slidepageAutoDatePresentCombo, slidepageAutoDateLanguageCombo, slidepageCustomDateEdit);										
				slidepageAutoDatePresentCombo.setSelectedIndex(slideAutoUpdateDateTimeType);
				slidepageAutoDateLanguageCombo.setSelectedIndex(getLangToIndex(slideAutoUpdateDateTimeLocale));
			}				
			
		}
		else {
			// Date off: the radios are disabled, the auto radio becomes the default, and the
			// custom text is disabled again after enableSlideDate(false) enabled it.
			enableSlideRadioDate(false, slidepageAutoDateRadio, slidepageCustomDateRadio);
			slidepageAutoDateRadio.setControlChecked(true);
			enableSlideDate(false, slidepageAutoDatePresentCombo, slidepageAutoDateLanguageCombo, slidepageCustomDateEdit);
			slidepageCustomDateEdit.setControlEnabled(false);
			slidepageAutoDatePresentCombo.setSelectedIndex(0);
			slidepageAutoDateLanguageCombo.setSelectedIndex(getLangToIndex(slideAutoUpdateDateTimeLocale));
		}
		
		if (isSlideNum == 1) {
			slidepageNumberCheck.setControlChecked(1);
		}
		
		// When the footer is on, its text is restored. Focus moves to the footer only while the
		// custom date edit is disabled, that is, when custom date input is not active.
		if (isSlideFooter == 1) {
			slidepageFooterCheck.setControlChecked(1);
			slidepageFooterEdit.setControlEnabled(true);
			slidepageFooterEdit.setText(slideCustomFooterStr);
			if (slidepageCustomDateEdit.getControlEnabled() == false) {
				slidepageFooterEdit.requestFocus();
			}	
		}
		else {		
			slidepageFooterEdit.setControlEnabled(false);
		}
		
		if (isNoTitleSlide == 1) {
			slidepageExceptCoverCheck.setControlChecked(1);
		}
	}
	
	/**
	 * Traditional Chinese counterpart using the zh-TW list, cached in tchineseDateList.
	 */
	private void makeTChineseDate(Combo combo) {
		if (tchineseDateList == null) {
			HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
			if (hShow != null) {
				tchineseDateList = hShow.GetDateTimeString("zh-TW", 0);
			}
		}
		
		setDateControlItem(combo, tchineseDateList);
	}
	
	/**
	 * Replaces every item in combo with datelist, in order. datelist must not be null, since its
	 * length is read directly; an empty array leaves the combo with no items.
	 */
	private void setDateControlItem(Combo combo, String[] datelist) {
		combo.removeAllItems();
		for (int i = 0; i < datelist.length; i++) {
			combo.addItem(datelist[i]);
		}
	}
	
	/**
	 * Writes the handout fields into the subset under 16385, reusing it when present or creating
	 * one with that id. The locale goes through GetLocale, so handout index GERMAN (3) is stored
	 * as 0x0407. Each text is read from its edit and stored only when its flag is 1. With the flag
	 * at 0, a reused subset keeps its old string and the field keeps its earlier value.
	 */
	private void setHandoutSet(HncParameterSet set) {
		HncParameterSet handoutSet;
		if (set.itemExists(16385)) {
			handoutSet = set.getItemSet(16385);
		}
		else {
			handoutSet = new HncParameterSet(16385);
		}
		
		handoutSet.setInt(16384, 6, isHandoutDateTime);
		handoutSet.setInt(16386, 6, handoutAutoUpdateDateTimeType);		

		// Converts the language index back to the stored code; show converted the other way with
		// GetIndexToLocale.
		handoutSet.setInt(16387, 6, GetLocale(handoutAutoUpdateDateTimeLocale));

		handoutSet.setInt(16388, 6, handoutAutoUpdateDateTimeCalType);
		// The custom-date flag is the one value written with type 8; every other integer here uses
		// 6.
		handoutSet.setInt(16385, 8, isHandoutCustomDateTime);
		if (isHandoutCustomDateTime == 1) {
			handoutCustomDateTimeStr = handoutpageCustomDateEdit.getEditText();
			handoutSet.setString(16389, handoutCustomDateTimeStr);
		}
		
		handoutSet.setInt(16390, 6, isHandoutHeader);
		if (isHandoutHeader == 1) {
			handoutCustomHeaderStr = handoutpageHeaderEdit.getEditText();
			handoutSet.setString(16391, handoutCustomHeaderStr);
		}
		
		handoutSet.setInt(16392, 6, isHandoutSlideNum);
		handoutSet.setInt(16393, 6, isHandoutFooter);
		if (isHandoutFooter == 1) {
			handoutCustomFooterStr = handoutpageFooterEdit.getEditText();
			handoutSet.setString(16394, handoutCustomFooterStr);
		}
		
		// Stores the subset back even when it was fetched from set, so a newly created subset
		// becomes part of set.
		set.setItemSet(16385, handoutSet);
	}
	
	/**
	 * Mirror of setHandoutSet for the note fields under 16386, using the same item ids inside the
	 * subset and the same rule that texts are read and stored only when their flag is 1.
	 */
	private void setNoteSet(HncParameterSet set) {
		HncParameterSet noteSet;
		if (set.itemExists(16386)) {
			noteSet = set.getItemSet(16386);
		}
		else {
			noteSet = new HncParameterSet(16386);
		}
		
		noteSet.setInt(16384, 6, isNoteDateTime);
		noteSet.setInt(16386, 6, noteAutoUpdateDateTimeType);		

		noteSet.setInt(16387, 6, GetLocale(noteAutoUpdateDateTimeLocale));

		noteSet.setInt(16388, 6, noteAutoUpdateDateTimeCalType);
		noteSet.setInt(16385, 8, isNoteCustomDateTime);
		if (isNoteCustomDateTime == 1) {
			noteCustomDateTimeStr = notepageCustomDateEdit.getEditText();
			noteSet.setString(16389, noteCustomDateTimeStr);
		}
		
		noteSet.setInt(16390, 6, isNoteHeader);
		if (isNoteHeader == 1) {
			noteCustomHeaderStr = notepageHeaderEdit.getEditText();
			noteSet.setString(16391, noteCustomHeaderStr);
		}
		
		noteSet.setInt(16392, 6, isNoteSlideNum);
		noteSet.setInt(16393, 6, isNoteFooter);
		if (isNoteFooter == 1) {
			noteCustomFooterStr = notepageFooterEdit.getEditText();
			noteSet.setString(16394, noteCustomFooterStr);
		}
		
		set.setItemSet(16386, noteSet);
	}
	
	/**
	 * Dispatches a language index to the matching make...Date method, which clears the given
	 * format combo and refills it. An index outside 0 to 8 matches no case and leaves the combo as
	 * it was.
	 */
	private void setSelectLanguage(int nIndex, Combo cmdpageAutoDatePresentCombo) {
		switch (nIndex) {
		case KOREAN:
			makeKoreanADDate(cmdpageAutoDatePresentCombo);
			break;
		case JAPAN:
			makeJapanADDate(cmdpageAutoDatePresentCombo);		
			break;
		case ENGLISH:
			makeAmericaDate(cmdpageAutoDatePresentCombo);
			break;
		case GERMAN:
			makeGermanDate(cmdpageAutoDatePresentCombo);
			break;
		case ITALIAN:
			makeItalianDate(cmdpageAutoDatePresentCombo);
			break;
		case RUSSIAN:
			makeRussianDate(cmdpageAutoDatePresentCombo);
			break;
		case PORTUGUESE:
			makePortugueseDate(cmdpageAutoDatePresentCombo);
			break;
		case T_CHINESE:
			makeTChineseDate(cmdpageAutoDatePresentCombo);
			break;
		case S_CHINESE:
			makeSChineseDate(cmdpageAutoDatePresentCombo);
			break;
		}
	}
	
	/**
	 * Writes the slide fields into the subset under 16384 with the same item ids as the other
	 * pages, minus the header ids. It then writes isNoTitleSlide to the outer set under 16387, the
	 * key show reads it from.
	 */
	private void setSlideSet(HncParameterSet set) {
		HncParameterSet slideSet;
		if (set.itemExists(16384)) {
			slideSet = set.getItemSet(16384);
		}
		else {
			slideSet = new HncParameterSet(16384);
		}
		
		slideSet.setInt(16384, 6, isSlideDateTime);
		slideSet.setInt(16386, 6, slideAutoUpdateDateTimeType);		

		slideSet.setInt(16387, 6, GetLocale(slideAutoUpdateDateTimeLocale));

		slideSet.setInt(16388, 6, slideAutoUpdateDateTimeCalType);
		slideSet.setInt(16385, 8, isSlideCustomDateTime);
		// The custom date text is taken from the edit only in custom mode; otherwise the subset's
		// earlier string is left alone.
		if (isSlideCustomDateTime == 1) {
			slideCustomDateTimeStr = slidepageCustomDateEdit.getEditText();
			slideSet.setString(16389, slideCustomDateTimeStr);
		}		
		slideSet.setInt(16392, 6, isSlideNum);
		slideSet.setInt(16393, 6, isSlideFooter);
		if (isSlideFooter == 1) {
			slideCustomFooterStr = slidepageFooterEdit.getEditText();
			slideSet.setString(16394, slideCustomFooterStr);
		}
		
		set.setItemSet(16384, slideSet);
		set.setInt(16387, 6, isNoTitleSlide);
	}

	/**
	 * Mode 0 gives the first string; every other value, negative ones included, gives the second.
	 */
	private String translateHanjaAmPm(int mode) {
		if (mode == 0) {
			return "上午";
		}
		
		return "下午";
	}
	
	/**
	 * Builds a numeral from hundreds, tens and units, each written as a digit followed by its
	 * multiplier, skipping parts that are zero. Example: 123 gives nHigh 1, nMiddle 2 and nLow 3,
	 * producing findHanja(1), findHanja(100), findHanja(2), findHanja(10), findHanja(3). 105 skips
	 * the tens, and 0 returns an empty string.
	 */
	private String translateHanjaNumber(int nNum) {
		StringBuilder strHanja = new StringBuilder();
		
		int nHigh = nNum / 100;
		if (nHigh > 0) {
			strHanja.append(findHanja(nHigh));
			strHanja.append(findHanja(100));
		}

		int nMiddle = (nNum - (nHigh * 100)) / 10;
		if (nMiddle > 0) {
			strHanja.append(findHanja(nMiddle));
			strHanja.append(findHanja(10));
		}

		int nLow = (nNum - (nHigh * 100)) - (nMiddle * 10);		
		if (nLow > 0) {
			strHanja.append(findHanja(nLow));
		}
		
		return strHanja.toString();
	}
	
	/**
	 * Writes a number digit by digit from the thousands down, keeping zeros and adding no
	 * multipliers. Example: 2024 produces findHanja(2), findHanja(0), findHanja(2), findHanja(4).
	 * Each step subtracts the digit just written, so the next division sees only the remaining
	 * lower digits.
	 */
	private String translateHanjaYear(int nNum) {
		String strHanja = findHanja(nNum / 1000);
		
		nNum -= ((nNum / 1000) * 1000);		
		
		strHanja += findHanja(nNum / 100);
		
		nNum -= ((nNum / 100) * 100);
		
		strHanja += findHanja(nNum / 10);
		
		nNum -= ((nNum / 10) * 10);
		
		strHanja += findHanja(nNum);
		
		return strHanja;
	}
	
	/**
	 * 기본 언어에 해당하는 언어 값을 가져온다.
	 */
	public int GetDefaultLocale() {
		// Reads the display locale and returns a language index only for exact language and
		// country pairs, such as ko with KR or zh with TW. A locale with an empty language or
		// country, or any other pair such as en with GB, falls through to ENGLISH. show uses this
		// for pages whose date is off, so switching the date on starts in the device language.
		Locale defaultLocale = Locale.getDefault(Locale.Category.DISPLAY);
		String country = defaultLocale.getCountry();
		String language = defaultLocale.getLanguage();
		if (!language.isEmpty() && !country.isEmpty()) {
			if (language.equals("ko") && country.equals("KR")) {
				return KOREAN;
			}
			if (language.equals("en") && country.equals("US")) {
				return ENGLISH;
			}
			if (language.equals("de") && country.equals("DE")) {
				return GERMAN;
			}
			if (language.equals("ja") && country.equals("JP")) {
				return JAPAN;
			}
			if (language.equals("it") && country.equals("IT")) {
				return ITALIAN;
			}
			if (language.equals("ru") && country.equals("RU")) {
				return RUSSIAN;
			}
			if (language.equals("pt") && country.equals("PT")) {
				return PORTUGUESE;
			}
			if (language.equals("zh") && country.equals("CN")) {
				return S_CHINESE;
			}
			if (language.equals("zh") && country.equals("TW")) {
				return T_CHINESE;
			}
		}

		// 위에서 해당이 안될때
		return ENGLISH;
	}

	/**
	 * 언어 콤보의 순서를 언어 값으로 바꾼다.
	 */
	public int getIndexToLang(int nLocale) {
		// Turns a language combo position into a language index. Only positions 1 to 3 differ from
		// the index: the combo lists English, German, Japanese, while the indexes run Japanese,
		// English, German. So position 3 gives 1 (JAPAN). Unknown positions give 0.
		switch (nLocale) {
		case 0:
			return 0;
		case 1:
			return 2;
		case 2:
			return 3;
		case 3:
			return 1;
		case 4:
			return 4;
		case 5:
			return 5;
		case 6:
			return 6;
		case 7:
			return 7;
		case 8:
			return 8;
		default:
			break;
		}
		
		return 0;
	}

	/**
	 * 언어 값을 언어 콤보의 순서로 바꾼다.
	 */
	public int getLangToIndex(int nLocale) {
		// Inverse of getIndexToLang for indexes 0 to 8; for example JAPAN (1) gives position 3.
		// Any other value gives position 0, the first language in the combo.
		switch (nLocale) {
		case 0:
			return 0;
		case 1:
			return 3;
		case 2:
			return 1;
		case 3:
			return 2;
		case 4:
			return 4;
		case 5:
			return 5;
		case 6:
			return 6;
		case 7:
			return 7;
		case 8:
			return 8;
		default:
			break;
		}
		
		return 0;
	}

	/**
	 * Loads the phone or tablet layout, copies the three subsets into the fields, builds the tabs,
	 * picks the starting tab and wires the buttons. It returns at once if the dialog cannot be
	 * loaded. It releases the actor and returns when any of the three subsets is absent.
	 */
	@Override
	public void show(final HslDlgActor actor) {
		
		final Context context = actor.getContext();
		final HShow hShow = (HShow)context;
		
		if(hShow != null){
			HncParameterSet set = actor.getDefault();

			// The phone layout file is chosen when the skin reports a phone UI; otherwise the
			// tablet file is used.
			final Dialog dlg = Loader.getInstance().loadDialog(context,
			FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(
					context, FrameEngine.getInstance().getSkin().isPhoneUI() ? "p_hshow_headerfooter_dlg.xml" : "hshow_headerfooter_dlg.xml"));

			if(dlg == null)
			{
				return;
			}
			
			// All three subsets must exist, because the reads below call getItemSet on each
			// without further checks.
			if(!set.itemExists(16384) || !set.itemExists(16385) || !set.itemExists(16386))
			{
				actor.release();
				return;
			}
			
			// Slide values are read first; the stored locale code becomes a language index through
			// GetIndexToLocale.
			final HncParameterSet slideSet = set.getItemSet(16384);
			isSlideDateTime = slideSet.getInt(16384);
			slideAutoUpdateDateTimeType = slideSet.getInt(16386);
			slideAutoUpdateDateTimeLocale = GetIndexToLocale(slideSet.getInt(16387));
			slideAutoUpdateDateTimeCalType = slideSet.getInt(16388);
			isSlideCustomDateTime = slideSet.getInt(16385);
			slideCustomDateTimeStr = slideSet.getString(16389);
			isSlideNum = slideSet.getInt(16392);
			isSlideFooter = slideSet.getInt(16393);
			slideCustomFooterStr = slideSet.getString(16394);
			
			// The except-cover flag lives on the outer set, which is where setSlideSet writes it.
			isNoTitleSlide = set.getInt(16387);
			
			// With the date off, the stored locale is replaced by GetDefaultLocale, so the
			// language combo opens in the device language when the user turns the date on.
			if (isSlideDateTime == 0) {
				slideAutoUpdateDateTimeLocale = GetDefaultLocale();
			}
			
			// Handout values use the same item ids as the slide subset, plus the header flag and
			// text.
			final HncParameterSet handoutSet = set.getItemSet(16385);
			isHandoutDateTime = handoutSet.getInt(16384);
			handoutAutoUpdateDateTimeType = handoutSet.getInt(16386);
			handoutAutoUpdateDateTimeLocale = GetIndexToLocale(handoutSet.getInt(16387));
			handoutAutoUpdateDateTimeCalType = handoutSet.getInt(16388);
			isHandoutCustomDateTime = handoutSet.getInt(16385);
			handoutCustomDateTimeStr = handoutSet.getString(16389);
			isHandoutHeader = handoutSet.getInt(16390);
			handoutCustomHeaderStr = handoutSet.getString(16391);
			isHandoutSlideNum = handoutSet.getInt(16392);
			isHandoutFooter = handoutSet.getInt(16393);
			handoutCustomFooterStr = handoutSet.getString(16394);
			
			// Same default-language rule for handouts whose date is off.
			if (isHandoutDateTime == 0) {
				handoutAutoUpdateDateTimeLocale = GetDefaultLocale();
			}
			
			// Note values use the same item ids as the handout subset.
			final HncParameterSet noteSet = set.getItemSet(16386);
			isNoteDateTime = noteSet.getInt(16384);
			noteAutoUpdateDateTimeType = noteSet.getInt(16386);
			noteAutoUpdateDateTimeLocale = GetIndexToLocale(noteSet.getInt(16387));
			noteAutoUpdateDateTimeCalType = noteSet.getInt(16388);
			isNoteCustomDateTime = noteSet.getInt(16385);
			noteCustomDateTimeStr = noteSet.getString(16389);
			isNoteHeader = noteSet.getInt(16390);
			noteCustomHeaderStr = noteSet.getString(16391);
			isNoteSlideNum = noteSet.getInt(16392);
			isNoteFooter = noteSet.getInt(16393);
			noteCustomFooterStr = noteSet.getString(16394);
			
			// Same default-language rule for notes whose date is off.
			if (isNoteDateTime == 0) {
				noteAutoUpdateDateTimeLocale = GetDefaultLocale();
			}
			
			Tab tab = (Tab) dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_CAPTION}"));
			tab.setContainerType(Attribute.ContainerType.Dialog);
			
			// The controllers must run after the fields above are loaded, because each one
			// restores its controls from them.
			makeSlideController(context, dlg);
			makeHandoutController(context, dlg);
			makeNoteController(context, dlg);
			
			Button okButton = (Button) dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_IDOK}"));
			okButton.setContainerType(Attribute.ContainerType.Dialog);
			final Button applyButton = (Button) dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_IDC_HEADERFOOTER_APPLY}"));
			applyButton.setContainerType(Attribute.ContainerType.Dialog);
			// Cancel is found by its R.id constant; the other buttons are found by string id.
			Button cancelButton = (Button) dlg.findById(R.id.IDC_Cancel);
			cancelButton.setContainerType(Attribute.ContainerType.Dialog);
			
			// 현재 보기 상태에 맞는 탭을 선택한다.
			int nLayout = hShow.getActiveLayout();
			// Layouts 2 and 3 open on tab 2 and layout 4 on tab 1, both with Apply disabled. Any
			// other layout opens on tab 0 with Apply enabled.
			switch (nLayout) {
			case 2:
			case 3:
				tab.setSelectTabIndex(2);
				applyButton.setControlEnabled(false);
				break;
			case 4:
				tab.setSelectTabIndex(1);
				applyButton.setControlEnabled(false);
				break;
			default:
				tab.setSelectTabIndex(0);
				applyButton.setControlEnabled(true);
				break;
			}
			
			// Keeps Apply enabled only on tab 0, the same rule used when choosing the starting
			// tab; other indexes leave the button as it is.
			tab.setSelectListener(new Tab.OnSelectionChangedListener() {
				
				@Override
				public void onSelectionChanged(Tab view, int oldIndex, int newIndex) {
					switch (newIndex) {
					case 0:
						applyButton.setControlEnabled(true);
						break;
					case 1:
					case 2:
						applyButton.setControlEnabled(false);
						break;
					}
				}
			});
			
			okButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					final HncParameterSet set = actor.getDefault();
					// OK writes 1 under 16389 on the outer set, while Apply writes 0. After that,
					// both write the three subsets from the fields and the edits.
					set.setInt(16389, 6, 1);
					
					setSlideSet(set);
					setHandoutSet(set);
					setNoteSet(set);					
					DialogUtil.hideKeypad(context, slidepageCustomDateEdit);
					dlg.dismiss();
					
					// The frame activity is fetched again at click time instead of reusing the
					// hShow captured when show ran.
					final HShow	frameActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
					
					if(frameActivity.getKeyboardShowState() == false)
					{	// KeyBoard가 사라지는 시간이 존재하기 때문에 먼저 hshow가 살아나는 순서로 갖는다.
						new Handler().post(new Runnable() {
							@Override
							public void run() {
								if(frameActivity != null){
									frameActivity.ApplyHeaderFooter(set);
								}
							}
						});
					}
					else
					{
						// The 200 ms delay is used only while the keyboard is reported as showing.
						new Handler().postDelayed(new Runnable() { 
							@Override
							public void run() {
								if(frameActivity != null){
									frameActivity.ApplyHeaderFooter(set);
								}
							} 
						}, 200);
					}					
				}
			});
			
			applyButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Apply follows the same steps as OK, except that it writes 0 under 16389 and
					// does not hide the keypad before dismissing.
					final HncParameterSet set = actor.getDefault();
					set.setInt(16389, 6, 0);
					
					setSlideSet(set);
					setHandoutSet(set);
					setNoteSet(set);
					
					dlg.dismiss();
					
					final HShow	frameActivity = (HShow)FrameEngine.getInstance().getFrameActivity();					
					if(frameActivity.getKeyboardShowState() == false)
					{	// KeyBoard가 사라지는 시간이 존재하기 때문에 먼저 hshow가 살아나는 순서로 갖는다.
						new Handler().post(new Runnable() {
							@Override
							public void run() {
								if(frameActivity != null){
									frameActivity.ApplyHeaderFooter(set);
								}
							}
						});
					}
					else
					{
						new Handler().postDelayed(new Runnable() { 
							@Override
							public void run() {
								if(frameActivity != null){
									frameActivity.ApplyHeaderFooter(set);
								}
							} 
						}, 200);
					}			
				}
			});
			
			// Cancel releases the actor without writing the fields or edits back into the set, so
			// changes made in the dialog are not kept.
			cancelButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					DialogUtil.hideKeypad(context, slidepageCustomDateEdit);
					actor.release();
					dlg.dismiss();
				}
			});
			
			// onCloseDialog hides the keypad and releases the actor, and onClickOwnCloseButton
			// returns false for the dialog's own close button.
			dlg.setDialogListener(new Dialog.IDialogListener(){
				@Override
				public boolean onClickOwnCloseButton(Dialog dialog) {
					return false;
				}
	
				@Override
				public void onCloseDialog(Dialog dialog) {
					DialogUtil.hideKeypad(context, slidepageCustomDateEdit);
					actor.release();
				}
			});
			
            // The dialog is shown centred over the frame only after every listener and restored
            // value is in place.
            dlg.showAtLocation(FrameEngine.getInstance().getFrame(),Gravity.CENTER, 0, 0);
		}// end if activity != null 
	}
}
