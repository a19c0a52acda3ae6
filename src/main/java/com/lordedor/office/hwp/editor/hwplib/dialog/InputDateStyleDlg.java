/*
 * Date and time style dialog. A language combo picks one of five locales, the list fills with the
 * current instant rendered in that locale's layouts, and two radios choose string or code input.
 * HwpDialog drives init, getControls and addListener; show then calls initControl, which checks
 * the code radio, selects the first language and removes item 28673 from the actor's default
 * parameter set. On OK the selected list row picks the entry at the same position in the locale's
 * format-code array. That entry and the input mode are written into the set before actor.execute
 * runs.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Class : InputDateStyleDlg
 * explain : [날짜/시간 다이얼로그]
 * 입력 할 수 있는 내용: 1. 각 나라, 언어 별 날짜/시간 형식  2. 입력방식(문자형식/코드형식) 설정
 */
public class InputDateStyleDlg extends HwpDialog {
    /* init variable */
    private final int INPUT_STRING = 0;
    /**
     * These are the values written as parameter item 28672 on OK; INPUT_CODE is the starting
     * choice and matches the radio checked in initControl.
     */
    private final int INPUT_CODE = 1;

    /* control variable */

    /* default button*/
    private Button mOkBtn;
    private Button mCancelBtn;

    /* dialog control */
    private Combo mLanguageCombo;
    /**
     * Rows hold sample text only; on OK the row index, not its text, selects the format code.
     */
    private List mDataStyleList;
    private Radio mInputStringRadio;
    private Radio mInputCodeRadio;

    /* member variable */
    private int mSelectedInputRadioNum = INPUT_CODE;

    // 언어 콤보에서 선택한 언어
    private final int HWPFIELDDATE_KOREA = 0;
    /**
     * These are the positions in the language combo. loadDateInfo compares the combo index with
     * them, while updateDataExchange uses the literals 0 to 4 in the same order.
     */
    private final int HWPFIELDDATE_US = 1;
    private final int HWPFIELDDATE_JAPAN = 2;
    private final int HWPFIELDDATE_CHINA = 3;
    private final int HWPFIELDDATE_TAIWAN = 4;

    // 날자, 시간 표기 형식
    private final String[] engMonthName = {"January","February", "March","April","May", "June","July",  "August","September", "October", "November", "December"};
    /**
     * Day-name arrays start at Sunday so getWeekOfDayName can index them with DAY_OF_WEEK minus
     * one; engMonthName starts at January to match the zero-based MONTH field.
     */
    private final String[] engDayName = {"Sunday","Monday", "Tuesday","Wednesday","Thursday", "Friday","Saturday"};
    private final String[] korDayName = {"일","월", "화","수","목", "금","토"};
    private final String[] hanjaDayName1 = {"日","月", "火","水","木", "\uf90a","土"};
    private final String[] hanjaDayName2 = {"日","一", "二","三","四", "五","\uf9d1"};
    /**
     * Each pair holds the morning label at index 0 and the afternoon label at index 1, which is
     * how getAM_PM reads them.
     */
    private final String[] engUpperDotAM_PM = {"A.M.","P.M."};
    private final String[] engUpperAM_PM = {"AM","PM"};
    private final String[] engLowerDotAM_PM = {"a.m.","p.m."};
    private final String[] engLowerAM_PM = {"am","pm"};
    private final String[] korAP_PM = {"오전","오후"};
    private final String[] chinaAP_PM = {"上午","下午"};

    // 날자, 시간 형식 중 국가별 표기 형식
    private final String[] korDayFormat = {
        "\\:1년 2월 3일;0;",
        "\\:1년 2월 3일 (6);0;",
        "\\:!년 2월 3일;0;",
        "\\:1. 2. 3.;0;",
        "\\:!/02/03;0;",
        "\\:!-2-3 7 4\\:05;0;",
        "\\:!-2-3 4\\:05 +;0;",
        "\\:1年 2月 3日;0;",
        "\\:1年 2月 3日 (~9);0;",
        "\\:1年 2月 3日 (~6);0;",
        "\\:!年 2月 3日;0;",
        "D\\:;0;",
        "d\\:;0;",
        "T\\:;0;",
        "t\\:;0;",
    };
    /**
     * Each format array is indexed by the list row, so its order follows the rows built for that
     * locale; each code ends with the locale's combo index after the semicolon. US has eight codes
     * for the eight rows from makeUSAFormat.
     */
    private final String[] usDayFormat = {
        "\\:2/3/!;1;",
        "\\:4\\:05 +;1;",
        "\\:4\\:05 &;1;",
        "\\:4\\:05 \\|;1;",
        "\\:4\\:05 <;1;",
        "\\:* 3, 1;1;",
        "\\:3 *, 1;1;",
        "\\:_, 3 *, 1;1;"
    };
    /**
     * The first two codes pair with the era-year rows from makeJapanFormat, and the last four pair
     * with the appended makeHanjaFormat rows.
     */
    private final String[] japanDayFormat = {
        "\\:~!年 2月 3日;2;",
        "\\:~!年 2月 3日 (~6);2;",
        "\\:1年 2月 3日;2;",
        "\\:1年 2月 3日 (~9);2;",
        "\\:1年 2月 3日 (~6);2;",
        "\\:!年 2月 3日;2;"
    };
    /**
     * The first two codes pair with the rows from makeChinaFormat, and the rest pair with the four
     * appended Hanja rows.
     */
    private final String[] chinaDayFormat = {
        "\\:!-2-3 ~7 4\\:05;3;",
        "\\:~7 4\\:05;3;",
        "\\:1年 2月 3日;3;",
        "\\:1年 2月 3日 (~9);3;",
        "\\:1年 2月 3日 (~6);3;",
        "\\:!年 2月 3日;3;"
    };
    /**
     * The first two codes pair with the Minguo-year rows from makeTaiwanFormat, and the rest pair
     * with the four appended Hanja rows.
     */
    private final String[] taiwanDayFormat = {
        "\\:~1年 2月 3日;4;",
        "\\:~1年 2月 3日 (~6);4;",
        "\\:1年 2月 3日;4;",
        "\\:1年 2月 3日 (~9);4;",
        "\\:1年 2月 3日 (~6);4;",
        "\\:!年 2月 3日;4;"
    };

    /* =============================================================
     * Constructor
     * ============================================================= */
    /**
     * Constructor
     */
    public InputDateStyleDlg() {
    }

    /* =============================================================
     * Initiation method
     * ============================================================= */
    /**
     * 컨트롤 변수 초기화 관련 함수
     */
    private void initControl() {
        // Resets to code input, which agrees with mSelectedInputRadioNum's starting value, and
        // selects language 0, Korean.
        mInputCodeRadio.setControlChecked(true);
        mLanguageCombo.setSelectedIndex(0);

        // With false, the exchange only clears format item 28673 from the set, so no earlier
        // format remains before the user picks one.
        updateDataExchange(false);
    }

    /**
     * 선택한 언어별 날짜/시간 표기 형식을 리스트 컨트롤에 채우는 함수
     */
    private void loadDateInfo(int paramLanguageNum) {
        // One Calendar snapshot feeds every row, so all samples show the same instant.
        Calendar cal = Calendar.getInstance();
        ArrayList<String> dateStyleList = new ArrayList<String>();
        dateStyleList.clear();

        // 콤보에서 선택한 언어별로 날자, 시간 표기 형식을 list 에 저장한다.
        if (paramLanguageNum == HWPFIELDDATE_KOREA){
            // Korean yields seven rows from makeKoreaFormat (indexes 0-6) followed by four Hanja
            // rows (7-10). Japan, China and Taiwan also append the Hanja rows, US does not, and an
            // index outside 0-4 leaves the list empty.
            dateStyleList.addAll(makeKoreaFormat(cal));
            dateStyleList.addAll(makeHanjaFormat(cal));
        } else if (HWPFIELDDATE_US == paramLanguageNum){
            dateStyleList.addAll(makeUSAFormat(cal));
        } else if (HWPFIELDDATE_JAPAN == paramLanguageNum){
            dateStyleList.addAll(makeJapanFormat(cal));
            dateStyleList.addAll(makeHanjaFormat(cal));
        } else if (HWPFIELDDATE_CHINA == paramLanguageNum){
            dateStyleList.addAll(makeChinaFormat(cal));
            dateStyleList.addAll(makeHanjaFormat(cal));
        } else if (HWPFIELDDATE_TAIWAN == paramLanguageNum){
            dateStyleList.addAll(makeTaiwanFormat(cal));
            dateStyleList.addAll(makeHanjaFormat(cal));
        }

        // list 에 저장된 표기 형식을 control에 추가
        mDataStyleList.removeItemAll();
        // The list is rebuilt from a fresh DataSource on every language change; each row is a Data
        // carrying display text and no payload.
        DataSource dataSource = new DataSource("IDD_DATA_SOURCE");
        for(int i=0; i<dateStyleList.size(); i++) {
            Data data = new Data(dateStyleList.get(i), null);
            dataSource.add(data);
        }
        mDataStyleList.setDataSource(dataSource);
        // Row 0 is preselected, so a row index exists even when the user never taps the list.
        mDataStyleList.setSelectedIndex(0);
    }

    /* =============================================================
     * Base class method (HwpDialog)
     * ============================================================= */
    public void init() {
        // context must be set before the layout is loaded and before findById resolves string ids.
        // set is the parameter set that OK fills and passes to actor.execute.
        context = actor.getContext();
        set = actor.getDefault();

        dialog =  Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_date_style_dlg.xml"));
    }

    @Override
    public void getControls() {
        /* default button*/
        mOkBtn = (Button) (findById("{Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDOK}"));
        mOkBtn.setContainerType(Attribute.ContainerType.Dialog);
        // OK and the other controls are found by layout string ids through the string manager,
        // Cancel by a resource id; both routes end in dialog.findById, and each cast must match
        // the control type in the layout.
        mCancelBtn = (Button) (findById(R.id.IDC_Cancel));
        mCancelBtn.setContainerType(Attribute.ContainerType.Dialog);

        /* dialog control */
        mLanguageCombo = (Combo) (findById("{Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_LANGUAGE_STATIC}"));
        mLanguageCombo.setContainerType(Attribute.ContainerType.Dialog);
        mDataStyleList = (List)(findById("{Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_STATIC_SELECT}"));
        mDataStyleList.setContainerType(Attribute.ContainerType.Dialog);
        mInputStringRadio = (Radio) (findById("{Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_RADIO_INPUT_STRING}"));
        mInputStringRadio.setContainerType(Attribute.ContainerType.Dialog);
        mInputCodeRadio = (Radio) (findById("{Hwp___Group1___ActionGroup1___IDD_DATE_STYLE_IDC_RADIO_INPUT_CODE}"));
        mInputCodeRadio.setContainerType(Attribute.ContainerType.Dialog);
    }

    @Override
    public void addListener() {
        /* default button event*/
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exchange must run before execute, so the set already carries the chosen
                // format and input mode when the actor reads it.
                updateDataExchange(true);
                actor.execute(set);
                dialog.dismiss();
            }
        });

        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel writes nothing; the set keeps only the removal of item 28673 done when
                // the dialog was shown.
                dialog.dismiss();
            }
        });

        /* dialog control event */
        mLanguageCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView adapterView, View view, int i, long l) {
                // Reads the index from the combo rather than from the callback's position
                // argument, then refills the list, which resets the selection to row 0.
                loadDateInfo(mLanguageCombo.getSelectedIndex());
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView adapterView) {

            }
        });

        // One listener serves both radios and tells them apart by the clicked view.
        mInputStringRadio.setOnClickListener(inputRadioClickListener);
        mInputCodeRadio.setOnClickListener(inputRadioClickListener);
    }

    public void show() {
        initControl();

        if (dialog != null) {
            // The dialog is centred on the frame with no offset, and showing is skipped if no
            // dialog was loaded.
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

    /* =============================================================
     * Dialog specific method
     * ============================================================= */

    /**
     * contents 를 갱신 하는 용도의 함수
     *
     * @param paramValue
     *     <pre>
     *         true : (Dialog contents) -> (Member Variable)
     *         false : (Dialog contents) <- (Member Variable)
     *     </pre>
     */
    private void updateDataExchange(boolean paramValue) {
        // On OK, the combo index chooses the format array and the list row picks the entry. For
        // example, US (1) with row 5 selected writes usDayFormat[5].
        if (paramValue) {   // (Dialog contents) -> (Member Variable)
            // 데이터 포맷 에 입력
            int nSel = mDataStyleList.getSelectedIndex();
            String[] item_data_format = null;
            if (mLanguageCombo.getSelectedIndex() == 0) {
                item_data_format = korDayFormat;
            }
            else if (mLanguageCombo.getSelectedIndex() == 1) {
                item_data_format = usDayFormat;
            }
            else if (mLanguageCombo.getSelectedIndex() == 2) {
                item_data_format = japanDayFormat;
            }
            else if (mLanguageCombo.getSelectedIndex() == 3) {
                item_data_format = chinaDayFormat;
            }
            else if (mLanguageCombo.getSelectedIndex() == 4) {
                item_data_format = taiwanDayFormat;
            }

            // An index outside 0-4 leaves the array null, so no format item is written, but the
            // input mode below is still set.
            if (item_data_format != null){
                // 날짜 형식 항목
                set.setString(28673, item_data_format[nSel]);
            }

            // 입력 방식 항목 (문자형식/코드형식)
            set.setInt(28672, 2, mSelectedInputRadioNum);
        }
        else {  // (Dialog contents) <- (Member Variable)
            // This direction only removes item 28673; nothing is read back into the controls.
            set.removeItem(28673);
        }
    }

    /**
     * 국가별 표기 형식 리스트 생성함수들
     * */
    private ArrayList<String> makeKoreaFormat(Calendar cal)
    {
        // Korean rows 0-6, in the order of the first seven korDayFormat codes.
        ArrayList<String> aryList = new ArrayList<String>();

        // 한글
        aryList.add(new SimpleDateFormat("yyyy년 MM월 dd일").format(cal.getTime()));
        aryList.add(new SimpleDateFormat("yyyy년 MM월 dd일").format(cal.getTime()) + " (" + getWeekOfDayName(cal, korDayName) + ")");
        aryList.add(new SimpleDateFormat("yy년 MM월 dd일").format(cal.getTime()));
        aryList.add(new SimpleDateFormat("yyyy. MM. dd.").format(cal.getTime()));
        aryList.add(new SimpleDateFormat("yy/MM/dd").format(cal.getTime()));
        // K is the 0-11 hour, so 12:05 in the afternoon renders as 0:05 after the afternoon label
        // from getAM_PM.
        aryList.add(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()) + " " + getAM_PM(cal, korAP_PM) + " " + new SimpleDateFormat("K:mm").format(cal.getTime()));
        aryList.add(new SimpleDateFormat("yyyy-MM-dd K:mm").format(cal.getTime()) + " " + getAM_PM(cal, engUpperDotAM_PM));

        return aryList;
    }

    private ArrayList<String> makeSystemFormat(Calendar cal)
    {
        ArrayList<String> aryList = new ArrayList<String>();

        // 시스템
        aryList.add(new SimpleDateFormat("yyyy년 MM월 dd일").format(cal.getTime()) + " " + getWeekOfDayName(cal, korDayName) + "요일");
        aryList.add(new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));
        aryList.add(new SimpleDateFormat("HH:mm").format(cal.getTime()));
        aryList.add(getAM_PM(cal, korAP_PM) + " " + new SimpleDateFormat("K:mm").format(cal.getTime()));

        return aryList;
    }

    private ArrayList<String> makeUSAFormat(Calendar cal)
    {
        // Eight rows in the order of usDayFormat. The two-letter day field keeps a leading zero,
        // so the 5th renders as 05.
        ArrayList<String> aryList = new ArrayList<String>();

        // 미국
        aryList.add(new SimpleDateFormat("MM/dd/yy").format(cal.getTime()));
        aryList.add(new SimpleDateFormat("K:mm").format(cal.getTime()) + " " + getAM_PM(cal, engUpperDotAM_PM));
        aryList.add(new SimpleDateFormat("K:mm").format(cal.getTime()) + " " + getAM_PM(cal, engLowerDotAM_PM));
        aryList.add(new SimpleDateFormat("K:mm").format(cal.getTime()) + " " + getAM_PM(cal, engUpperAM_PM));
        aryList.add(new SimpleDateFormat("K:mm").format(cal.getTime()) + " " + getAM_PM(cal, engLowerAM_PM));
        // The month name comes from engMonthName instead of SimpleDateFormat, so it does not
        // depend on the device locale.
        aryList.add(getEngMonthName(cal) + " " + new SimpleDateFormat("dd, yyyy").format(cal.getTime()));
        aryList.add(new SimpleDateFormat("dd").format(cal.getTime()) + " " + getEngMonthName(cal) + new SimpleDateFormat(", yyyy").format(cal.getTime()));
        aryList.add(getWeekOfDayName(cal, engDayName) + ", " + new SimpleDateFormat("dd").format(cal.getTime()) + " " + getEngMonthName(cal) + ", " + new SimpleDateFormat("yyyy").format(cal.getTime()));

        return aryList;
    }

    private ArrayList<String> makeJapanFormat(Calendar cal)
    {
        // Two rows that prefix the Japanese era year from calculateHeiseiYear; the second adds the
        // weekday from hanjaDayName1.
        ArrayList<String> aryList = new ArrayList<String>();

        // 일본
        aryList.add(calculateHeiseiYear(cal) + new SimpleDateFormat(" MM月 dd日").format(cal.getTime()));
        aryList.add(calculateHeiseiYear(cal) + new SimpleDateFormat(" MM月 dd日").format(cal.getTime()) + " (" + getWeekOfDayName(cal, hanjaDayName1) + ")");

        return aryList;
    }

    private ArrayList<String> makeHanjaFormat(Calendar cal)
    {
        // These four rows follow every locale's own rows except US. The two weekday variants
        // differ only in which Hanja day-name array supplies the label.
        ArrayList<String> aryList = new ArrayList<String>();

        // 한자
        aryList.add(new SimpleDateFormat("yyyy年 MM月 dd日").format(cal.getTime()));
        aryList.add(new SimpleDateFormat("yyyy年 MM月 dd日").format(cal.getTime()) + " (" + getWeekOfDayName(cal, hanjaDayName2) + ")");
        aryList.add(new SimpleDateFormat("yyyy年 MM月 dd日").format(cal.getTime()) + " (" + getWeekOfDayName(cal, hanjaDayName1) + ")");
        aryList.add(new SimpleDateFormat("yy年 MM月 dd日").format(cal.getTime()));

        return aryList;
    }

    private ArrayList<String> makeChinaFormat(Calendar cal)
    {
        // Two rows that both use the chinaAP_PM labels with the 0-11 hour; only the first carries
        // a two-digit year date.
        ArrayList<String> aryList = new ArrayList<String>();

        // 중국
        aryList.add(new SimpleDateFormat("yy-MM-dd").format(cal.getTime()) + " " + getAM_PM(cal, chinaAP_PM) + " " + new SimpleDateFormat("K:mm").format(cal.getTime()));
        aryList.add(getAM_PM(cal, chinaAP_PM) + " " + new SimpleDateFormat("K:mm").format(cal.getTime()));

        return aryList;
    }

    private ArrayList<String> makeTaiwanFormat(Calendar cal)
    {
        // Two rows that prefix the Minguo year from calculateMinguoYear; the second adds the
        // weekday from hanjaDayName1.
        ArrayList<String> aryList = new ArrayList<String>();

        // 대만
        aryList.add(calculateMinguoYear(cal) + new SimpleDateFormat(" MM月 dd日").format(cal.getTime()));
        aryList.add(calculateMinguoYear(cal) + new SimpleDateFormat(" MM月 dd日").format(cal.getTime()) + " (" + getWeekOfDayName(cal, hanjaDayName1) + ")");

        return aryList;
    }

    private String getWeekOfDayName(Calendar cal, String[] paramDayName)
    {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). A Wednesday gives 4 and reads index 3,
        // which is 수 in korDayName.
        int nYoil = cal.get(Calendar.DAY_OF_WEEK);
        return paramDayName[nYoil-1];
    }

    private String getAM_PM(Calendar cal, String[] paramAP_PM)
    {
        // AM_PM is 0 before noon and 1 from noon on. For example, 14:30 picks index 1, which is PM
        // in engUpperAM_PM.
        int nAM_PM = cal.get(cal.AM_PM);
        String retValue;

        if (nAM_PM == 0)
            retValue = paramAP_PM[0];
        else
            retValue = paramAP_PM[1];

        return retValue;
    }

    private String calculateHeiseiYear(Calendar cal)
    {
        // MONTH is zero-based, so April 2019 (MONTH 3) is before MAY and gives 平成31年, while 2024
        // gives 令和6年.
        int yearValue = cal.get(Calendar.YEAR);
        // From May 2019 the year is shown in the Reiwa era, offset by 2018. Earlier years are
        // offset by 1988; year 2000 gives 平成12年.
        if (yearValue > 2019 || (yearValue == 2019 && cal.get(Calendar.MONTH) >= Calendar.MAY)) {
            return "令和" + Integer.valueOf(yearValue - 2018).toString() + "年";
        }
        return "平成" + Integer.valueOf(yearValue - 1988).toString() + "年";
    }

    private String calculateMinguoYear(Calendar cal)
    {
        // Subtracts 1911, so 2024 gives 民國113年.
        int yearValue = cal.get(Calendar.YEAR);
        String showYearText = "民國" + Integer.valueOf(yearValue - 1911).toString() + "年";

        return showYearText;
    }

    private String getEngMonthName(Calendar cal)
    {
        // MONTH is zero-based and so indexes engMonthName directly; March is 2 and reads March.
        int monthVal = cal.get(Calendar.MONTH);
        return engMonthName[monthVal];
    }

    /* ===============================================================
    * Method for Listener (Listener Utility)
    * ================================================================ */
    View.OnClickListener inputRadioClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view is compared with each radio's underlying view. The chosen mode is
            // only stored here and reaches the set as item 28672 when OK is pressed.
            if (ControlUtil.toView(mInputStringRadio) == v) {
                mSelectedInputRadioNum = INPUT_STRING;
            }
            else if (ControlUtil.toView(mInputCodeRadio) == v) {
                mSelectedInputRadioNum = INPUT_CODE;
            }
        }
    };
}
