package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.IConnectListWithCombo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.Locale;

/**
 * Holds the cell-format workspace actors; m_Activity is read from the frame engine once, when this
 * object is created.
 */
public class CellFormatActor {

    private HCell m_Activity = (HCell) FrameEngine.getInstance().getFrameActivity();

    /**
     * Static, so every instance shares them; Show refreshes both on each call so a locale change
     * made while the app runs is picked up.
     */
    private static String sLang = Locale.getDefault().getLanguage();
    private static String sCountry = Locale.getDefault().getCountry();

    /**
     * Builds the format string for the category chosen in the combo, shows the matching page and
     * runs the document's format action with it.
     */
    public class CellFormatWSActor extends Actor {
        private Context mContext = null;
        private HclDoc m_Doc;
        private HncParameterSet m_SetFormatInfo;
        private boolean m_b1000UnitComma = false;
        public HncParameterSet set = null;
        public HclAppAction action = null;

        private LinearPanel m_GeneralPageLinear = null;
        private LinearPanel m_NumberPageLinear = null;
        private LinearPanel m_CurrencyPageLinear = null;
        private LinearPanel m_AccountPageLinear = null;
        private LinearPanel m_DatePageLinear = null;
        private LinearPanel m_TimePageLinear = null;
        private LinearPanel m_PercentPageLinear = null;
        private LinearPanel m_FractionPageLinear = null;
        private LinearPanel m_ExponentPageLinear = null;
        private LinearPanel m_StringPageLinear = null;
        private LinearPanel m_EtcPageLinear = null;
        private LinearPanel m_UserDefinePageLinear = null;

        /**
         * The document is bound once here; every later call works on this same HclDoc.
         */
        public CellFormatWSActor() {
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;
        }


        /**
         * Needs a prior successful Show, which creates set and action and takes m_SetFormatInfo
         * from set. A null or empty string does nothing at all, so the default category and an
         * empty list entry never reach the action.
         */
        public void FormatExecute(String pFormatStr) {
            if (pFormatStr == null || pFormatStr.isEmpty()) {
                return;
            }
            set.setInt(23073, 2, 1);

            // m_SetFormatInfo is the item set obtained from set in Show, so these writes travel
            // with set into execute.
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, pFormatStr);

            action.execute(set);
        }

        /**
         * One entry per ';'-separated piece of IDS_FORMAT_FRACTION, in resource order. A null
         * resource gives an empty source. String.split drops trailing empty pieces, so "a;b;"
         * gives two entries.
         */
        public DataSource initCellFormatFraction()
        {
            int i = 0;

            HCell mMain = (HCell) FrameEngine.getInstance().getFrameActivity();
            DataSource source = new DataSource("FractionStr", null, 0, 0);

            String fract = mMain.mHclViewLayout.resMgr.getResourceString("IDS_FORMAT_FRACTION");

            if(fract != null)
            {
                String[] field = fract.split(";");
                String msg;

                for(String str : field)
                {
                    msg = str;

                    Data data = new Data();
                    data.setCaption(msg);
                    source.add(data);
                }
            }

            return source;
        }

        /**
         * Clears the list and refills it, then always selects entry 0.
         */
        private void initCellFormatValueDate(IConnectListWithCombo list) {
            int i;
            String Str;
            String format;

            DataSource source = new DataSource("DateStr", null, 0, 0);
            list.removeItemAll();
            int formatCount = m_Doc.getLocaleDateFormatCount(GetLocaleLCID());

            for (i = 0; i < formatCount; i++) {
                format = m_Doc.getLocaleDateFormatItem(GetLocaleLCID(), i);
                // Every format is rendered with the same fixed value, so the entries differ only
                // by their format.
                Str = m_Doc.getValueFormatedText(38269.5631365741, format, "", 64, true);
                // Only the first two entries are marked with a leading "*".
                if (i < 2) {
                    Str = "*" + Str;
                }
                Data data = new Data();
                data.setCaption(Str);
                source.add(data);
            }
            list.setDataSource(source);
            list.setSelectedIndex(0);
        }

        /**
         * For LCID 1042 or 1041 the entries come from IDS_FORMAT_ETC split on ';'. Any other LCID
         * replaces the string with IDS_FORMAT_ETC_USA, split on newlines. A null string gives an
         * empty source.
         */
        public DataSource initCellFormatValueEtc()
        {
            int i = 0;
            String[] field;

            HCell mMain = (HCell) FrameEngine.getInstance().getFrameActivity();

            String resourceString = mMain.mHclViewLayout.resMgr.getResourceString("IDS_FORMAT_ETC");
            String delimiter;
            if (GetLocaleLCID() == 1042 || GetLocaleLCID() == 1041) {
                delimiter = ";";
            } else {
                delimiter = "\n";
                resourceString = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.resMgr
                        .getResourceString("IDS_FORMAT_ETC_USA");
            }
            DataSource source = new DataSource("EtcStr", null, 0, 0);

            if(resourceString != null)
            {
                field = resourceString.split(delimiter);
                for(String str : field)
                {
                    String msg = str;
                    Data data = new Data();
                    data.setCaption(msg);
                    source.add(data);
                }
            }

            return source;
        }

        /**
         * A null item adds no entry, so a list position equals the locale item index only while no
         * earlier item was skipped.
         */
        private DataSource initCellFormatValueTime() {
            int i;
            DataSource source = new DataSource("TimeStr", null, 0, 0);

            int localeTimeFormatIndex = m_Doc.getLocaleTimeFormatCount(GetLocaleLCID());

            for (i = 0; i < localeTimeFormatIndex; i++) {
                String localeTimeFormat = m_Doc.getLocaleTimeFormatItem(GetLocaleLCID(), i);

                if (localeTimeFormat == null) {
                    continue;
                }
                int isTimeFormat = 0;

                // an "[h]" format shows elapsed hours, so it is previewed with a duration value
                int pos = localeTimeFormat.indexOf("h");
                // pos > 0 keeps charAt(pos - 1) inside the string. Only the first 'h' is examined;
                // for "[h]:mm:ss" pos is 1 with '[' before it and ']' after it.
                if (pos > 0) {
                    if (localeTimeFormat.charAt(pos - 1) == '[') {
                        if (localeTimeFormat.charAt(pos + 1) == ']') {
                            isTimeFormat = 1;
                        }
                    }
                }

                double contentsVal;
                if (isTimeFormat != 0) {
                    contentsVal = 1.563078704;
                } else {
                    contentsVal = 38269.5631365741;
                }

                String timeFormatedString = m_Doc.getValueFormatedText(contentsVal, localeTimeFormat, "", 64, true);

                // Only the first entry gets the "*" mark.
                if (i < 1) {
                    timeFormatedString = "*" + timeFormatedString;
                }

                Data data = new Data();
                data.setCaption(timeFormatedString);
                source.add(data);
            }
            return source;
        }

        /**
         * Every page gets the same hidden value 8. Show then sets only the chosen page to 0, so
         * exactly one page (or none, for category 9) stays visible.
         */
        private void initLinear() {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            m_GeneralPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_General);
            m_NumberPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Number);
            m_CurrencyPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Currency);
            m_AccountPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Account);
            m_DatePageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Date);
            m_TimePageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Time);
            m_PercentPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Percent);
            m_FractionPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Fraction);
            m_ExponentPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Exponent);
            m_StringPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_String);
            m_EtcPageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_Etc);
            m_UserDefinePageLinear = (LinearPanel) cc.findById(R.id.IDC_WS_LINEAR_UserDefine);

            m_GeneralPageLinear.setControlVisible(8);
            m_NumberPageLinear.setControlVisible(8);
            m_CurrencyPageLinear.setControlVisible(8);
            m_AccountPageLinear.setControlVisible(8);
            m_DatePageLinear.setControlVisible(8);
            m_TimePageLinear.setControlVisible(8);
            m_PercentPageLinear.setControlVisible(8);
            m_FractionPageLinear.setControlVisible(8);
            m_ExponentPageLinear.setControlVisible(8);
            m_StringPageLinear.setControlVisible(8);
            m_EtcPageLinear.setControlVisible(8);
            m_UserDefinePageLinear.setControlVisible(8);
        }

        /**
         * Refills the combo from the document's currency list and always selects the first entry,
         * so any earlier symbol choice is reset.
         */
        private void initSymbolCombo(Combo combo) {
            HclDoc hclDoc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            int currencyCount = hclDoc.getCurrencyCount();
            combo.removeAllItems();
            for (int i = 0; i < currencyCount; i++) {
                combo.addItem(hclDoc.getCurrencyDescription(i));
            }
            combo.setSelectedIndex(0);
        }

        /**
         * The decimal places are read back from the spin after setCur, so the format uses whatever
         * the spin holds, not the argument as given. The symbol index is always 0 at this point,
         * because initSymbolCombo has just reset it.
         */
        public String InitFormatAccount(int DecimalPlace) {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            Spin spinCtrl = (Spin) cc.findById(R.id.IDC_WS_SPIN_Account_Point);
            Combo comboSymbolCtrl = (Combo) cc.findById(R.id.IDC_WS_COMBO_Symbol);

            spinCtrl.setCur(DecimalPlace);
            initSymbolCombo(comboSymbolCtrl);
            return m_Doc.getAccountFormatString(comboSymbolCtrl.getSelectedIndex(), 0, (int) spinCtrl.getCur());
        }

        public String InitFormatCurrency(int DecimalPlace) {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            Spin spinCtrl = (Spin) cc.findById(R.id.IDC_WS_SPIN_Currency_Point);
            Combo comboSymnbolCtrl = (Combo) cc.findById(R.id.IDC_WS_COMBO_Currency_Symbol);
            List minusCtrl = (List) cc.findById(R.id.IDC_WS_LIST_Currency_Minus);


            // The spin and symbol combo are set first, because the minus list is filled from their
            // values.
            spinCtrl.setCur(DecimalPlace);
            initSymbolCombo(comboSymnbolCtrl);
            initCellFormatValueCurrency((int) spinCtrl.getCur(), minusCtrl.getContext(), minusCtrl, comboSymnbolCtrl.getSelectedIndex());
            // The minus list must already be filled before the stored index can select into it. A
            // negative index means none is stored, and the list keeps its own selection.
            int minusIndex = m_Doc.getValMinusIndex();
            if (minusIndex > -1) {
                minusCtrl.setSelectedIndex(minusIndex);
            }
            return m_Doc.getCurrencyFormatString(minusCtrl.getSelectedIndex(), comboSymnbolCtrl.getSelectedIndex(), 0, (int) spinCtrl.getCur());
        }

        public String InitFormatDate() {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            IConnectListWithCombo comboListCtrl = (IConnectListWithCombo) cc.findById(R.id.IDC_WS_LIST_Date_Type);
            Label labelCtrl = (Label) cc.findById(R.id.IDC_WS_LABEL_Locale_Date);

            // The label text is taken from the document's current locale.
            labelCtrl.setCaption(m_Doc.getLocaleItem(m_Doc.getLocaleIndex(), 32, "", 0));

            initCellFormatValueDate(comboListCtrl);
            // The selected index here is always 0, as set by initCellFormatValueDate.
            return m_Doc.getDateFormatString(GetLocaleLCID(), comboListCtrl.getSelectedIndex());
        }

        public String InitFormatEtc() {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            IConnectListWithCombo comboCtrl = (IConnectListWithCombo) cc.findById(R.id.IDC_WS_LIST_Other_Type);


            // Read before the list is refilled. The same index drives both the selection and the
            // returned string.
            int pStrIndex = m_Doc.getValFormatSelIndex();

            comboCtrl.removeItemAll();
            comboCtrl.setDataSource(initCellFormatValueEtc());
            comboCtrl.setSelectedIndex(pStrIndex);
            return m_Doc.getEtcFormatString(pStrIndex);
        }

        public String InitFormatExponent(int DecimalPlace) {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            Spin spinCtrl = (Spin) cc.findById(R.id.IDC_WS_SPIN_Exponent_Point);

            spinCtrl.setCur(DecimalPlace);
            return m_Doc.getExponentFormatString((int) spinCtrl.getCur());
        }

        public String InitFormatFraction() {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            IConnectListWithCombo list = (IConnectListWithCombo)cc.findById(R.id.IDC_WS_LIST_Fraction_Type);


            list.removeItemAll();
            list.setDataSource(initCellFormatFraction());

            // The stored selection index picks both the list entry and the returned fraction
            // format.
            int i = m_Doc.getValFormatSelIndex();
            list.setSelectedIndex(i);

            return m_Doc.getFractionFormatItem(i);
        }

        public String InitFormatNumber(int DecimalPlace) {
            // Parsing the current format first is what lets getValIsComma and getValMinusIndex
            // below reflect it.
            String FormatStr = m_SetFormatInfo.getString(16449);
            m_Doc.getParserValueFormat(FormatStr);
            boolean bCommaUse = m_Doc.getValIsComma();

            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            Spin spinCtrl = (Spin) cc.findById(R.id.IDC_WS_SPIN_Number_Point);
            Check commaCtrl = (Check) cc.findById(mStringManager.getIdByString(mContext, "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CHK_COMMA}"));
            List minusCtrl = (List) cc.findById(R.id.IDC_WS_LIST_Number_Minus);


            spinCtrl.setCur(DecimalPlace);
            // The check takes 1 when a thousands separator is in use and 2 when it is not.
            if (bCommaUse) {
                commaCtrl.setControlChecked(1);
            } else {

                commaCtrl.setControlChecked(2);
            }
            initCellFormatValueNumber(bCommaUse, (int) spinCtrl.getCur(), minusCtrl.getContext(), minusCtrl);
            // As with currency, a negative index keeps the list's own selection.
            int minusIndex = m_Doc.getValMinusIndex();
            if (minusIndex > -1) {
                minusCtrl.setSelectedIndex(minusIndex);
            }
            return m_Doc.getNumberFormatString(minusCtrl.getSelectedIndex(), (int) spinCtrl.getCur(), m_b1000UnitComma);
        }

        public String InitFormatPercent(int DecimalPlace) {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            Spin spinCtrl = (Spin) cc.findById(R.id.IDC_WS_SPIN_Percent_Point);

            spinCtrl.setCur(DecimalPlace);
            return m_Doc.getPercentFormatString((int) spinCtrl.getCur());
        }

        public String InitFormatTime() {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            IConnectListWithCombo comboListCtrl = (IConnectListWithCombo) cc.findById(R.id.IDC_WS_LIST_Time_Type);
            Label labelCtrl = (Label) cc.findById(R.id.IDC_WS_LABEL_Locale_Time);

            labelCtrl.setCaption(m_Doc.getLocaleItem(m_Doc.getLocaleIndex(), 32, "", 0));
            comboListCtrl.removeItemAll();
            comboListCtrl.setDataSource(initCellFormatValueTime());

            comboListCtrl.setSelectedIndex(0);
            return m_Doc.getTimeFormatString(GetLocaleLCID(), comboListCtrl.getSelectedIndex());
        }

        public void InitFormatUseDefine() {
            StringManager mStringManager = FrameEngine.getInstance().getStringManager();
            CompositeControl cc = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            Edit editWnd = (Edit) cc.findById(R.id.IDC_WS_EDIT_Userformat);
            Button AddBtn = (Button) cc.findById(R.id.IDC_WS_BTN_CustomAdd);
            Button DeleteBtn = (Button) cc.findById(mStringManager.getIdByString(mContext, "{IDS_Delete}"));
            IConnectListWithCombo list = (IConnectListWithCombo) cc.findById(R.id.IDC_WS_LIST_UserFormat_Type);

            int pos = 0;

            // The edit box is made visible only on toolbox or touch skins, and only when it is
            // hidden with 8.
            if ((editWnd.getSkin().isToolBoxUI() || editWnd.getSkin().isTouchUI()) && editWnd.getControlVisible() == 8) {
                editWnd.setControlVisible(0);
                editWnd.invalidateView();
            }

            DataSource source = new DataSource("UserStr", null, 0, 0);
            String FormatStr = m_SetFormatInfo.getString(16449);
            int count = m_Doc.getValueFormats();

            // Empty format entries are left out, so a list position may be smaller than the
            // document index i.
            for (int i = 0; i < count; i++) {
                String item = m_Doc.getValueFormat(i, "", 1024);
                if (item.length() != 0) {
                    Data data = new Data();
                    data.setCaption(item);
                    source.add(data);

                    // If the current format appears more than once, the last match wins. With no
                    // match, entry 0 is selected.
                    if (item.equals(FormatStr)) {
                        pos = source.count() - 1;
                    }
                }

            }
            list.removeItemAll();
            list.setDataSource(source);
            list.setSelectedIndex(pos);

            String item = list.getItem(pos);
            // An empty entry leaves the edit text unchanged.
            if (!item.isEmpty()) {
                editWnd.setEditText(item);
            }
            // Positions below GetCustomListCount() cannot be deleted; later positions can.
            if (pos < GetCustomListCount()) {
                DeleteBtn.setControlEnabled(false);
            } else {

                DeleteBtn.setControlEnabled(true);
            }
            DeleteBtn.invalidate();


            // Phone skins get no listener, so there the Add button state is not tied to typing.
            if(!editWnd.getSkin().isPhoneUI())
            {
                editWnd.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int before, int Count) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int Count) {

                        // Add is enabled only for non-empty text that differs from every list
                        // entry. The whole list is scanned on each keystroke.
                        if (s.length() > 0) {
                            boolean isDuple = false;
                            int listCount = list.getCount();

                            if (listCount > 0) {

                                for (int i = 0; i < listCount; i++) {
                                    if (list.getItem(i).equals(s.toString())) {
                                        isDuple = true; // 현재 입력된 텍스트가 LIST에 존재하는 경우
                                    }
                                }
                            }

                            if (!isDuple) {
                                AddBtn.setControlEnabled(true);
                            } else { // 현재 입력된 텍스트가 LIST에 존재하는 경우
                                AddBtn.setControlEnabled(false);
                            }
                        } else {
                            AddBtn.setControlEnabled(false); // 입력칸에 텍스트가 존재하지 않을 때
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }


        /**
         * A context passed in directly overrides the one taken from the control. c must be the
         * category Combo, because its selected index picks the page.
         */
        public void Show(IControl c, Context context) {
            sLang = Locale.getDefault().getLanguage();
            sCountry = Locale.getDefault().getCountry();

            if (c != null) {
                mContext = ((Combo) c).getContext();
            }
            if (context != null) {
                mContext = context;
            }
            Combo catagoryCtrl = (Combo) c;
            // The action is looked up once with this id and kept. If it cannot be found, Show
            // returns without changing anything.
            if (action == null) {
                action = m_Activity.mHclViewLayout.getAction(53889);
            }
            if (action == null) {
                return;
            }
            // set is created once and reused; initParameterSet refills it on every call. A false
            // result leaves the pages and the format untouched.
            if (set == null) {
                set = new HncParameterSet(1098);
            }
            boolean result = action.initParameterSet(set);

            if (result) {
                m_SetFormatInfo = set.getItemSet(23041);
                // The pages are hidden before the parse and the switch, so only the chosen page
                // ends up shown.
                initLinear();
                String FormatStr = m_SetFormatInfo.getString(16449);
                // Parsing here fills the getVal* values that the cases below read, such as
                // getValFractionPoint.
                m_Doc.getParserValueFormat(FormatStr);
                // the selected category decides which page is shown
                switch (catagoryCtrl.getSelectedIndex()) {
                    case 0:
                        FormatStr = m_Doc.getGeneralFormatString();
                        m_GeneralPageLinear.setControlVisible(0);
                        m_GeneralPageLinear.invalidateView();
                        break;
                    case 1:
                        FormatStr = InitFormatNumber(m_Doc.getValFractionPoint());
                        m_NumberPageLinear.setControlVisible(0);
                        m_NumberPageLinear.invalidateView();
                        break;
                    case 2:
                        FormatStr = InitFormatCurrency(m_Doc.getValFractionPoint());
                        m_CurrencyPageLinear.setControlVisible(0);
                        m_CurrencyPageLinear.invalidateView();
                        break;
                    case 3:
                        FormatStr = InitFormatAccount(m_Doc.getValFractionPoint());
                        m_AccountPageLinear.setControlVisible(0);
                        m_AccountPageLinear.invalidateView();
                        break;
                    case 4:
                        FormatStr = InitFormatDate();
                        m_DatePageLinear.setControlVisible(0);
                        m_DatePageLinear.invalidateView();
                        break;
                    case 5:
                        FormatStr = InitFormatTime();
                        m_TimePageLinear.setControlVisible(0);
                        m_TimePageLinear.invalidateView();
                        break;
                    case 6:
                        FormatStr = InitFormatPercent(m_Doc.getValFractionPoint());
                        m_PercentPageLinear.setControlVisible(0);
                        m_PercentPageLinear.invalidateView();
                        break;
                    case 7:
                        FormatStr = InitFormatFraction();
                        m_FractionPageLinear.setControlVisible(0);
                        m_FractionPageLinear.invalidateView();
                        break;
                    case 8:
                        FormatStr = InitFormatExponent(m_Doc.getValFractionPoint());
                        m_ExponentPageLinear.setControlVisible(0);
                        m_ExponentPageLinear.invalidateView();
                        break;
                    // This case shows no page; all pages stay hidden from initLinear.
                    case 9:
                        FormatStr = m_Doc.getStringFormatString();
                        break;
                    case 10:
                        FormatStr = InitFormatEtc();
                        m_EtcPageLinear.setControlVisible(0);
                        m_EtcPageLinear.invalidateView();
                        break;
                    // FormatStr is not reassigned here, so the format parsed above is executed
                    // again unchanged.
                    case 11:
                        InitFormatUseDefine();
                        m_UserDefinePageLinear.setControlVisible(0);
                        m_UserDefinePageLinear.invalidateView();
                        break;
                    default:
                        // An empty string makes FormatExecute do nothing.
                        FormatStr = "";
                        break;
                }

                FormatExecute(FormatStr);
            }
        }


        /**
         * Both run overloads return false after Show.
         */
        @Override
        public boolean run(IControl control) {
            Show(control, null);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            Show(null, context);
            return false;
        }

        @Override
        public boolean preview(LivePreviewData livePreviewdata) {
            return false;
        }
    }

    /**
     * Switches the workspace to item 3 and its first tab, and marks the Edit menu button as
     * selected.
     */
    public class ShowCellFormatWsActor extends Actor {

        @Override
        public boolean run(IControl c) {
            return run();
        }

        @Override
        public boolean run(Context context, Command cmd) {
            return run();
        }

        private boolean run() {

            // The workspace item must be selected before getSelectItem below can return it.
            FrameEngine.getInstance().getFrame().getWorkspace().setSelectIndex(3);
            MenuBar menuBar = FrameEngine.getInstance().getFrame().getMenuBar();
            Button btnEdit = (Button) menuBar.getItemWorkspacePanel().findById(R.string.IDS_Edit);

            FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem().findWorkspaceItemTab().setSelectTabIndex(0);

            menuBar.setSelectedControl(btnEdit, false);

            // Redraws the workspace so the new item and tab selection are shown.
            FrameEngine.getInstance().getFrame().getWorkspace().invalidateView();

            return false;
        }


        @Override
        public boolean preview(LivePreviewData livePreviewdata) {
            return false;
        }
    }
}
