package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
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
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;
import java.util.Locale;

public class CellFormatActor {
    /**
     * Captured once when the outer object is built. The fraction and etc lists read their resource
     * strings through this activity.
     */
    private HCell m_Activity = (HCell)FrameEngine.getInstance().getFrameActivity();

    /**
     * Static and shared by every instance. checkEnable overwrites both fields before pages are
     * refreshed.
     */
    private static String sLang = Locale.getDefault().getLanguage();
    private static String sCountry = Locale.getDefault().getCountry();

    /**
     * Fills the number-format workspace pages from the format of the selected cell.
     */
    public class CellFormatWSUpdater extends HclBaseUpdater {
        private HclDoc m_Doc = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HncParameterSet set = null;
        private Combo m_FormatCategoryCombo = null;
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
        private HclAppAction action = null;
        private Context m_Context = null;

        /**
         * Does nothing when the string manager or selected workspace item is null. Otherwise it
         * sets the decimal places and rebuilds the symbol combo.
         */
        public void InitFormatAccount(int count) {
            StringManager sm = FrameEngine.getInstance().getStringManager();
            WorkspaceItem w = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (sm != null && w != null) {
                LinearPanel linear = (LinearPanel) w.findWorkspaceItemTab()
                        .findTabItemById(R.id.IDC_WS_TABITEM_Number_Format).findById(R.id.IDC_WS_LINEAR_Account);
                Spin countCtrl = (Spin)(linear.findById(R.id.IDC_WS_SPIN_Account_Point));
                Combo signComtrl = (Combo)(linear.findById(R.id.IDC_WS_COMBO_Symbol));

                countCtrl.setCur(count);
                initSymbolCombo(signComtrl);
            }
        }

        /**
         * The spin is set and the symbol combo rebuilt before the minus list is filled, so the
         * list is built from the spin value read back and the symbol that ends up selected.
         */
        public void InitFormatCurrency(int count) {
            StringManager sm = FrameEngine.getInstance().getStringManager();
            WorkspaceItem w = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (sm != null && w != null) {
                LinearPanel linear = (LinearPanel) w.findWorkspaceItemTab()
                        .findTabItemById(R.id.IDC_WS_TABITEM_Number_Format).findById(R.id.IDC_WS_LINEAR_Currency);
                Spin countCtrl = (Spin)(linear.findById(R.id.IDC_WS_SPIN_Currency_Point));
                Combo signComtrl = (Combo)(linear.findById(R.id.IDC_WS_COMBO_Currency_Symbol));
                List minusList = (List)(linear.findById(R.id.IDC_WS_LIST_Currency_Minus));
                countCtrl.setCur(count);
                initSymbolCombo(signComtrl); // Symbol.
                int symbolIndex = signComtrl.getSelectedIndex();
                initCellFormatValueCurrency((int)countCtrl.getCur(), minusList.getContext(), minusList, symbolIndex);

                // A minus index of -1 leaves the list's own selection as it was.
                int minus = m_Doc.getValMinusIndex();
                if (minus > -1)
                {
                    minusList.setSelectedIndex(minus);
                }
            }
        }

        public void InitFormatDate() {
            StringManager sm = FrameEngine.getInstance().getStringManager();
            WorkspaceItem w = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (sm != null && w != null) {
                LinearPanel linear = (LinearPanel) w.findWorkspaceItemTab()
                        .findTabItemById(R.id.IDC_WS_TABITEM_Number_Format).findById(R.id.IDC_WS_LINEAR_Date);
                IConnectListWithCombo dateCombo = (IConnectListWithCombo) linear.findById(R.id.IDC_WS_LIST_Date_Type);
                Label label = (Label) linear.findById(R.id.IDC_WS_LABEL_Locale_Date);
                // The caption comes from the document's locale list at the current locale
                // selection.
                String localeTitle = m_Doc.getLocaleItem(m_Doc.getValLocaleSelIndex(), 32, "", 0);

                label.setCaption(localeTitle);
                initCellFormatValueDate(dateCombo);
            }
        }

        public void InitFormatEtc() {
            StringManager sm = FrameEngine.getInstance().getStringManager();
            WorkspaceItem w = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (sm != null && w != null) {
                LinearPanel linear = (LinearPanel) w.findWorkspaceItemTab()
                        .findTabItemById(R.id.IDC_WS_TABITEM_Number_Format).findById(R.id.IDC_WS_LINEAR_Etc);
                IConnectListWithCombo listCombo = (IConnectListWithCombo)(linear.findById(R.id.IDC_WS_LIST_Other_Type));

                // The format index is read before the list is cleared. It is selected only after
                // the new data source is set, so it refers to the new items.
                int formatIdx = m_Doc.getValFormatSelIndex();
                listCombo.removeItemAll();
                DataSource dataSource = initCellFormatValueEtc();
                listCombo.setDataSource(dataSource);
                listCombo.setSelectedIndex(formatIdx);
            }
        }

        public void InitFormatExponent(int count) {
            StringManager sm = FrameEngine.getInstance().getStringManager();
            WorkspaceItem w = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (sm != null && w != null) {
                LinearPanel percentLinear = (LinearPanel) w.findWorkspaceItemTab()
                        .findTabItemById(R.id.IDC_WS_TABITEM_Number_Format).findById(R.id.IDC_WS_LINEAR_Exponent);
                Spin countSpin = (Spin)(percentLinear.findById(R.id.IDC_WS_SPIN_Exponent_Point));
                countSpin.setCur(count);

            }
        }

        public void InitFormatFraction() {
            StringManager sm = FrameEngine.getInstance().getStringManager();
            WorkspaceItem w = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (sm != null && w != null) {
                // Unlike the other pages, the fraction list is looked up on the whole workspace
                // item rather than through the number-format tab.
                CompositeControl ctrl = (CompositeControl)w;
                IConnectListWithCombo listCombo = (IConnectListWithCombo)(ctrl.findById(R.id.IDC_WS_LIST_Fraction_Type));
                listCombo.removeItemAll();
                DataSource dataSource = initCellFormatFraction();
                listCombo.setDataSource(dataSource);
                int idx = m_Doc.getValFormatSelIndex();
                listCombo.setSelectedIndex(idx);
            }
        }

        public void InitFormatNumber(int count) {
            boolean flag = m_Doc.getValIsComma();

            StringManager sm = FrameEngine.getInstance().getStringManager();
            WorkspaceItem w = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (sm != null && w != null) {
                LinearPanel numberLinear = (LinearPanel) w.findWorkspaceItemTab()
                        .findTabItemById(R.id.IDC_WS_TABITEM_Number_Format).findById(R.id.IDC_WS_LINEAR_Number);
                Spin countSpin = (Spin)(numberLinear.findById(R.id.IDC_WS_SPIN_Number_Point));
                // The comma check is found by its string id through StringManager, not by an R.id
                // constant.
                Check commaCheck = (Check)(numberLinear.findById(sm.getIdByString(m_Context, "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CHK_COMMA}")));
                List minusList = (List)(numberLinear.findById(R.id.IDC_WS_LIST_Number_Minus));

                countSpin.setCur(count);
                // A true comma flag maps to state 1 and a false one to state 2.
                if (flag) {
                    commaCheck.setControlChecked(1);
                } else {
                    commaCheck.setControlChecked(2);
                }
                initCellFormatValueNumber(flag, (int)countSpin.getCur(), minusList.getContext(), minusList);
                int idx = m_Doc.getValMinusIndex();
                if (idx > -1)
                {
                    minusList.setSelectedIndex(idx);
                }
            }
        }

        public void InitFormatPercent(int count) {
            StringManager sm = FrameEngine.getInstance().getStringManager();
            WorkspaceItem w = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (sm != null && w != null) {
                LinearPanel percentLinear = (LinearPanel) w.findWorkspaceItemTab()
                        .findTabItemById(R.id.IDC_WS_TABITEM_Number_Format).findById(R.id.IDC_WS_LINEAR_Percent);
                Spin countSpin = (Spin)(percentLinear.findById(R.id.IDC_WS_SPIN_Percent_Point));
                countSpin.setCur(count);
            }
        }

        public void InitFormatTime() {
            StringManager sm = FrameEngine.getInstance().getStringManager();
            WorkspaceItem w = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (sm != null && w != null) {
                LinearPanel linear = (LinearPanel) w.findWorkspaceItemTab()
                        .findTabItemById(R.id.IDC_WS_TABITEM_Number_Format).findById(R.id.IDC_WS_LINEAR_Time);
                IConnectListWithCombo listCombo = (IConnectListWithCombo)(linear.findById(R.id.IDC_WS_LIST_Time_Type));
                Label label = (Label) linear.findById(R.id.IDC_WS_LABEL_Locale_Time);
                int formatIdx = m_Doc.getValFormatSelIndex();
                // The time caption is looked up with the format selection index, while the date
                // caption uses the locale selection index.
                String localeTitle = m_Doc.getLocaleItem(formatIdx, 32, "", 0);

                label.setCaption(localeTitle);

                DataSource dataSource = initCellFormatValueTime();
                listCombo.setDataSource(dataSource);

                listCombo.setSelectedIndex(formatIdx);
            }
        }

        /**
         * Rebuilds the user-defined list from the document's non-empty formats and selects the one
         * equal to the current format string (key 16449, the same key checkEnable parses).
         */
        public void InitFormatUseDefine() {
            StringManager sm = FrameEngine.getInstance().getStringManager();
            WorkspaceItem w = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (w != null && sm != null) {
                LinearPanel _linear = (LinearPanel) w.findWorkspaceItemTab()
                        .findTabItemById(R.id.IDC_WS_TABITEM_Number_Format).findById(R.id.IDC_WS_LINEAR_UserDefine);
                Edit _edit = (Edit) _linear.findById(R.id.IDC_WS_EDIT_Userformat);
                Button AddBtn = (Button) _linear.findById(R.id.IDC_WS_BTN_CustomAdd);
                Button deleteBtn = (Button) _linear.findById(sm.getIdByString(m_Context, "{IDS_Delete}"));
                IConnectListWithCombo _list = (IConnectListWithCombo) _linear.findById(R.id.IDC_WS_LIST_UserFormat_Type);
                DataSource dataSource = new DataSource("UserStr", null, 0, 0);
                String str = m_SetFormatInfo.getString(16449);
                int count = m_Doc.getValueFormats();
                String str2 = "";
                int idx = 0;
                // idx counts entries in dataSource, not document positions, because empty formats
                // are skipped. For example, with formats "", "0.00", "#,##0" and a current format
                // of "#,##0", the list holds two items and idx is 1. With no match, idx stays 0.
                // If several match, the last one wins.
                for (int i = 0; i < count; i++) {
                    str2 = m_Doc.getValueFormat(i, "", 1024);
                    if (str2.length() != 0) {
                        Data data = new Data();

                        data.setCaption(str2);
                        dataSource.add(data);

                        if (str2.equals(str)) {
                            idx = dataSource.count() - 1;
                        }
                    }
                }

                _list.removeItemAll();
                _list.setDataSource(dataSource);
                _list.setSelectedIndex(idx);
                String item = _list.getItem(idx);
                // An empty selected item leaves the edit text unchanged.
                if (!item.isEmpty()) {
                    _edit.setEditText(item);
                }

                // Entries with an index below GetCustomListCount() get Delete disabled. Entries at
                // or after it get Delete enabled.
                if(idx < GetCustomListCount()){
                    deleteBtn.setControlEnabled(false);
                }
                else{
                    deleteBtn.setControlEnabled(true);
                }
                deleteBtn.invalidate();

                // The Add-button watcher is attached only outside the phone UI.
                if (!_edit.getSkin().isPhoneUI()) {
                    _edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Empty text disables Add. Otherwise Add is enabled only when the text
                            // matches no list item exactly, using case-sensitive equals.
                            if (s.length() <= 0) {
                                AddBtn.setControlEnabled(false);
                                return;
                            } else {
                                boolean isDuplicate = false;
                                int sCount = _list.getCount();
                                if (sCount > 0) {
                                    for (int i = 0; i < sCount; i++) {
                                        String sStr = _list.getItem(i);
                                        if (sStr.equals(s.toString())) {
                                            isDuplicate = true;
                                        }
                                    }
                                }

                                if (!isDuplicate) {
                                    AddBtn.setControlEnabled(true);
                                } else {
                                    AddBtn.setControlEnabled(false);
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                }
            }
        }
        @Override
        public boolean checkEnable(IControl ctrl, int pos) {
            if (!super.checkEnable(ctrl, pos)) {
                return false;
            }

            if (FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null) {
                return false;
            }
            // When noUpdateWS is set, the combo stays enabled but nothing below runs, so m_Doc and
            // the panels keep whatever the previous check left.
            if(HCell.noUpdateWS)
            {
                return true;
            }

            // m_Doc is replaced on every check, so it always follows the activity's current layout
            // document.
            m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            // The static locale fields are re-read here so a language change is picked up by the
            // next currency or number sample.
            sLang = Locale.getDefault().getLanguage();
            sCountry = Locale.getDefault().getCountry();
            // ctrl must be the category Combo, or this cast throws.
            m_FormatCategoryCombo = (Combo) ctrl;
            m_Context = m_FormatCategoryCombo.getContext();
            HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (activity == null) {
                return false;
            }

            initLinear();

            // After initLinear() every page panel must be non-null. A single missing page makes
            // the whole check fail.
            if (m_GeneralPageLinear == null) {
                return false;
            }
            if (m_NumberPageLinear == null) {
                return false;
            }
            if (m_CurrencyPageLinear == null) {
                return false;
            }
            if (m_AccountPageLinear == null) {
                return false;
            }
            if (m_DatePageLinear == null) {
                return false;
            }
            if (m_TimePageLinear == null) {
                return false;
            }
            if (m_PercentPageLinear == null) {
                return false;
            }
            if (m_FractionPageLinear == null) {
                return false;
            }
            if (m_ExponentPageLinear == null) {
                return false;
            }
            if (m_StringPageLinear == null) {
                return false;
            }
            if (m_EtcPageLinear == null) {
                return false;
            }
            if (m_UserDefinePageLinear == null) {
                return false;
            }

            // With no cell selected, or while a cell is being edited, the combo is disabled and
            // repainted explicitly rather than only returning false.
            if (!activity.mHclViewLayout.cellSelection.IsCellSelected() ||
                    m_Doc.isEditingMode()) {
                m_FormatCategoryCombo.setControlEnabled(false);
                m_FormatCategoryCombo.invalidate();
                return false;
            }
            action =  activity.mHclViewLayout.getAction(53889);
            if (action == null) {
                return false;
            }

            // A fresh parameter set is built on each check, and isDefault fills it. Nothing from
            // an earlier call is reused.
            set = new HncParameterSet(0x044A);
            if (!action.isDefault(set)) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if (m_SetFormatInfo == null) {
                m_FormatCategoryCombo.setControlEnabled(false);
                m_FormatCategoryCombo.invalidate();
                return false;
            }

            // A zero flag skips parsing, so value stays -1 and the combo is set to index -1 below.
            int flag = m_SetFormatInfo.getBool(16705);
            int value = -1;
            if (flag != 0) {
                String formatstr = m_SetFormatInfo.getString(16449);

                // Parsing must come before getValCategoryIndex and the other getVal* reads made by
                // the InitFormat* methods, which all read what this call stores in m_Doc.
                m_Doc.getParserValueFormat(formatstr);

                initFormatCategoryCombo();
                value = m_Doc.getValCategoryIndex();		//해당 위치 알기위해 index를 가져옴....

                // Page properties are initialised only for a category the parser recognised. An
                // index of -1 skips them.
                if (value > -1)
                {
                    initCellProperties(value, formatstr);
                }

            }

            m_FormatCategoryCombo.setSelectedIndex(value);

            return true;
        }


        /**
         * Splits the fraction resource on ';', one list item per piece. A null resource gives an
         * empty source. String.split drops trailing empty pieces, so "a;b;" yields two items.
         */
        public DataSource initCellFormatFraction(){

            String strTitle = (m_Activity.mHclViewLayout.resourceProvider.getResourceString("IDS_FORMAT_FRACTION"));
            DataSource dataSource = new DataSource("FractionStr", null, 0, 0);

            if (strTitle != null) {
                String[] strArray = null;
                strArray = strTitle.split(";");

                for (String str : strArray) {
                    Data data = new Data();
                    data.setCaption(str);
                    dataSource.add(data);
                }
            }
            return dataSource;
        }

        /**
         * Builds the currency minus-list samples. The symbol and whether it goes in front come
         * from the document for nSymbolIndex, and the grouping sample depends on the language
         * code.
         */
        public void initCellFormatValueCurrency(int nDecimals, Context context, List listControl, int nSymbolIndex) {
            boolean bPrefix = true;

            HCell act = ((HCell) FrameEngine.getInstance().getFrameActivity());
            HclDoc doc = act.mHclViewLayout.doc;

            String strSymbol = doc.getCurrencySymbol(nSymbolIndex);
            bPrefix = doc.getCurrencyIsFront(nSymbolIndex);

            String strDecimal = "0";

            boolean isKorean = sLang.equals("ko");
            boolean isJapanese = sLang.equals("ja");
            boolean isChinese = sLang.equals("zh");
            boolean isEnglish = sLang.equals("en");
            boolean isThailand = sLang.equals("th");
            boolean isMalaysia = sLang.equals("ms");
            boolean isLaos = sLang.equals("lo");
            boolean isCambodia = sLang.equals("km");
            boolean isHindi = sLang.equals("hi");
            // Spanish counts here only with country US. Any other Spanish locale falls through to
            // "1.234".
            boolean isUSA = (sLang.equals("es") && sCountry.equals("US"));

            boolean isRussian = sLang.equals("ru");
            boolean isFrench = sLang.equals("fr");
            boolean isHungarian = sLang.equals("hu");
            boolean isElsEst = sLang.equals("et");
            boolean isBulgaria = sLang.equals("bg");
            boolean isLatvia = sLang.equals("lv");
            boolean isPoland = sLang.equals("pl");
            boolean isFinnish = sLang.equals("fi");
            boolean isNorwegian = sLang.equals("nb");
            boolean isSwedish = sLang.equals("sv");
            boolean isCzech = sLang.equals("cs");
            boolean isUkraine = sLang.equals("uk");
            boolean isKazakstan = sLang.equals("kk");


            // Samples by language: "ko" or "en" gives "1,234", "ru" or "fr" gives "1 234", and any
            // unlisted language such as "de" gives "1.234".
            if (isKorean || isJapanese || isChinese) {
                strDecimal = "1,234";
            } else if (isEnglish || isJapanese || isThailand || isMalaysia || isLaos || isCambodia || isHindi || isUSA) {
                strDecimal = "1,234";
            } else if (isRussian || isFrench || isHungarian || isElsEst || isBulgaria || isLatvia || isPoland || isFinnish
                    || isNorwegian || isSwedish || isCzech || isUkraine || isKazakstan) {
                strDecimal = "1 234";
            } else {
                strDecimal = "1.234";
            }

            initMinusList(strDecimal, nDecimals, context, listControl, strSymbol, bPrefix, 0, true);
        }

        /**
         * Returns the "other" format list. The separator follows the resource chosen, and each
         * piece becomes one item.
         */
        public DataSource initCellFormatValueEtc() {

            String delimiter = ";";

            String strTitle = (m_Activity.mHclViewLayout.resourceProvider.getResourceString("IDS_FORMAT_ETC"));

            // Only the Korean (0x0412) and Japanese (0x0411) locales use the ';'-separated list.
            if (GetLocaleLCID() != 0x0412 && GetLocaleLCID() != 0x0411) {
                strTitle = (m_Activity.mHclViewLayout.resourceProvider.getResourceString("IDS_FORMAT_ETC_USA"));
                // Both ";" and "\n" are passed to split as regex patterns, and both match
                // literally.
                delimiter = "\n";
            }


            DataSource dataSource = new DataSource("EtcStr", null, 0, 0);

            if (strTitle != null) {
                String[] strArray = null;
                strArray = strTitle.split(delimiter);

                for (String str : strArray) {
                    Data data = new Data();
                    data.setCaption(str);
                    dataSource.add(data);
                }
            }

            return dataSource;
        }

        /**
         * Same language grouping as the currency samples, but with the comma option off the sample
         * is always "1234", whatever the language. The list is filled with no currency symbol.
         */
        public void initCellFormatValueNumber(boolean bComma, int nDecimals, Context context, List listControl) {
            String strDecimal = "0";

            boolean isKorean = sLang.equals("ko");
            boolean isJapanese = sLang.equals("ja");
            boolean isChinese = sLang.equals("zh");
            boolean isEnglish = sLang.equals("en");
            boolean isThailand = sLang.equals("th");
            boolean isMalaysia = sLang.equals("ms");
            boolean isLaos = sLang.equals("lo");
            boolean isCambodia = sLang.equals("km");
            boolean isHindi = sLang.equals("hi");
            boolean isUSA = (sLang.equals("es") && sCountry.equals("US"));

            boolean isRussian = sLang.equals("ru");
            boolean isFrench = sLang.equals("fr");
            boolean isHungarian = sLang.equals("hu");
            boolean isElsEst = sLang.equals("et");
            boolean isBulgaria = sLang.equals("bg");
            boolean isLatvia = sLang.equals("lv");
            boolean isPoland = sLang.equals("pl");
            boolean isFinnish = sLang.equals("fi");
            boolean isNorwegian = sLang.equals("nb");
            boolean isSwedish = sLang.equals("sv");
            boolean isCzech = sLang.equals("cs");
            boolean isUkraine = sLang.equals("uk");
            boolean isKazakstan = sLang.equals("kk");

            if (isKorean || isJapanese || isChinese) {
                if (bComma) {
                    strDecimal = "1,234";
                } else {
                    strDecimal = "1234";
                }
            } else if (isEnglish || isJapanese || isThailand || isMalaysia || isLaos || isCambodia || isHindi || isUSA) {
                if (bComma) {
                    strDecimal = "1,234";
                } else {
                    strDecimal = "1234";
                }
            } else if (isRussian || isFrench || isHungarian || isElsEst || isBulgaria || isLatvia || isPoland || isFinnish
                    || isNorwegian || isSwedish || isCzech || isUkraine || isKazakstan) {
                if (bComma) {
                    strDecimal = "1 234";
                } else {
                    strDecimal = "1234";
                }
            } else {
                if (bComma) {
                    strDecimal = "1.234";
                } else {
                    strDecimal = "1234";
                }
            }
            initMinusList(strDecimal, nDecimals, context, listControl, "", true, 0, false);
        }
    }

    /**
     * Adds nothing of its own. All behaviour comes from HclBaseUpdater.
     */
    public class ShowCellFormatWsUpdater extends HclBaseUpdater {
    }
}
