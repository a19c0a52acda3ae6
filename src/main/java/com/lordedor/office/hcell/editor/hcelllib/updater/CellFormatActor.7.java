package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.IConnectListWithCombo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;
import java.util.Locale;

public class CellFormatActor {
    /**
     * Read once when the class loads, so a later locale change is not reflected here.
     */
    private static String sLang = Locale.getDefault().getLanguage();
    private static String sCountry = Locale.getDefault().getCountry();
    /**
     * Captured when the object is created and may be null; every updater checks it before use.
     */
    private HCell m_Activity = (HCell) FrameEngine.getInstance().getFrameActivity();

    public class AlignNormalRadioUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl control, int i) {
            if (!super.checkEnable(control, i)) {
                return false;
            }
            Radio rbtn = (Radio) control;
            if (m_Activity == null) {
                return false;
            }
            if (!m_Activity.mHclViewLayout.sheetControl.IsCellSelected()) {
                return false;
            }
            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null) {
                return false;
            }
            HncParameterSet set = new HncParameterSet(1098);
            // Items are read from set only after isDefault returns true.
            if (!action.isDefault(set)) {
                return false;
            }
            HncParameterSet SetFontInfo = set.getItemSet(23041);
            HncParameterSet alignInfo = set.getItemSet(23043);
            if (SetFontInfo == null) {
                return false;
            }
            // A missing alignment item counts as 0, so this radio ends up checked.
            int horizAlign = 0;
            if (alignInfo.itemExists(16388)) {
                // The stored value is shifted right by one. Because the shift is arithmetic, the
                // sign is kept, and only the sign of the result picks the radio. For example, -4
                // becomes -2.
                horizAlign = alignInfo.getInt(16388) >> 1;
            }
            if (horizAlign == 0) {
                rbtn.setControlChecked(true);
            } else {
                rbtn.setControlChecked(false);
            }
            // After the checked state is updated, true reports the control as enabled. Every early
            // exit returns false.
            return true;
        }
    }

    public class AlignPositiveRadioUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl control, int i) {
            if (!super.checkEnable(control, i)) {
                return false;
            }
            Radio rbtn = (Radio) control;
            if (m_Activity == null) {
                return false;
            }
            if (!m_Activity.mHclViewLayout.sheetControl.IsCellSelected()) {
                return false;
            }
            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null) {
                return false;
            }
            HncParameterSet set = new HncParameterSet(1098);
            if (!action.isDefault(set)) {
                return false;
            }
            HncParameterSet SetFontInfo = set.getItemSet(23041);
            HncParameterSet alignInfo = set.getItemSet(23043);
            if (SetFontInfo == null) {
                return false;
            }
            int horizAlign = 0;
            // Unlike the Normal radio, a missing alignment item leaves this radio unchecked and
            // still enabled.
            if (alignInfo.itemExists(16388)) {
                horizAlign = alignInfo.getInt(16388) >> 1;
            } else {
                rbtn.setControlChecked(false);
                return true;
            }
            // Checked only for a strictly positive shifted value.
            if (horizAlign == 0 || horizAlign <= 0) {
                rbtn.setControlChecked(false);
            } else {
                rbtn.setControlChecked(true);
            }
            return true;
        }
    }

    public class AlignNegativeRadioUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl control, int i) {
            if (!super.checkEnable(control, i)) {
                return false;
            }
            Radio rbtn = (Radio) control;
            if (m_Activity == null) {
                return false;
            }
            if (!m_Activity.mHclViewLayout.sheetControl.IsCellSelected()) {
                return false;
            }
            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null) {
                return false;
            }
            HncParameterSet set = new HncParameterSet(1098);
            if (!action.isDefault(set)) {
                return false;
            }
            HncParameterSet SetFontInfo = set.getItemSet(23041);
            HncParameterSet alignInfo = set.getItemSet(23043);
            if (SetFontInfo == null) {
                return false;
            }
            int horizAlign = 0;
            if (alignInfo.itemExists(16388)) {
                horizAlign = alignInfo.getInt(16388) >> 1;
            } else {
                rbtn.setControlChecked(false);
                return true;
            }
            // Checked only for a strictly negative shifted value.
            if (horizAlign == 0 || horizAlign >= 0) {
                rbtn.setControlChecked(false);
            } else {
                rbtn.setControlChecked(true);
            }
            return true;
        }
    }

    public class FirstLineOptionComboUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl control, int i) {
            if (!super.checkEnable(control, i)) {
                return false;
            }
            Combo cbox = (Combo) control;
            if (m_Activity == null) {
                return false;
            }
            if (!m_Activity.mHclViewLayout.sheetControl.IsCellSelected()) {
                return false;
            }
            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null) {
                return false;
            }
            HncParameterSet set = new HncParameterSet(1098);
            if (!action.isDefault(set)) {
                return false;
            }
            HncParameterSet SetFontInfo = set.getItemSet(23041);
            HncParameterSet alignInfo = set.getItemSet(23043);
            if (SetFontInfo == null) {
                return false;
            }
            int horizAlign = 0;
            if (alignInfo.itemExists(16388)) {
                horizAlign = alignInfo.getInt(16388) >> 1;
            }
            // Combo positions 0, 1 and 2 map to zero, positive and negative. The combo items must
            // stay in that order.
            if (horizAlign == 0) {
                cbox.setSelectedIndex(0);
            } else if (horizAlign > 0) {
                cbox.setSelectedIndex(1);
            } else if (horizAlign < 0) {
                cbox.setSelectedIndex(2);
            }
            return true;
        }
    }

    public class CellFormatWSUpdater extends HclBaseUpdater {
        private HclAppAction action = null;
        private HclDoc m_Doc = null;
        private Context m_Context = null;
        private HncParameterSet m_SetFormatInfo = null;
        private LinearPanel m_EtcPageLinear = null;
        private LinearPanel m_ExponentPageLinear = null;
        private LinearPanel m_FractionPageLinear = null;
        private LinearPanel m_GeneralPageLinear = null;
        private LinearPanel m_NumberPageLinear = null;
        private HncParameterSet set = null;
        private Combo m_FormatCategoryCombo = null;
        private LinearPanel m_PercentPageLinear = null;
        private LinearPanel m_StringPageLinear = null;
        private LinearPanel m_CurrencyPageLinear = null;
        private LinearPanel m_AccountPageLinear = null;
        private LinearPanel m_DatePageLinear = null;
        private LinearPanel m_TimePageLinear = null;
        private LinearPanel m_UserDefinePageLinear = null;

        /**
         * The argument is the accounting flag from initMinusList. It only changes the count for
         * Japanese.
         */
        private int GetItemCount(boolean z) {
            if (sLang.equals("zh")) {
                return 5;
            }
            if (sLang.equals("ko")) {
                return 6;
            }
            if (sLang.equals("ja")) {
                return !z ? 7 : 5;
            } else {
                return 4;
            }
        }

        private void initCellFormatValueDate(IConnectListWithCombo dateCombo) {
            // Builds a new source and clears the combo, so repeated calls do not keep old rows.
            DataSource data = new DataSource("DateStr", null, 0, 0);
            dateCombo.removeItemAll();
            int nLCID = this.m_Doc.getLocaleLCID();
            int nCount = this.m_Doc.getLocaleDateFormatCount(nLCID);
            int i = 0;
            while (i < nCount) {
                // When the document locale differs from the device locale, the first two locale
                // date formats are skipped and no row gets the "*" mark.
                int offset = nLCID != CellFormatActor.this.GetLocaleLCID() ? 1 : 0;
                int index = offset != 0 ? i + 2 : i + 0;
                String format = this.m_Doc.getLocaleDateFormatItem(nLCID, index);
                // A null format adds no row, so every later row moves up by one position.
                if (format != null) {
                    // Every row formats the same sample value, so rows differ only by their
                    // format.
                    String formattedText = this.m_Doc.getValueFormatedText(38269.5631365741d, format, "", 64, true);
                    // The first two rows are starred only when the document and device locales
                    // match.
                    if (i < 2 && offset == 0) {
                        formattedText = "*" + formattedText;
                    }
                    Data btnData = new Data();
                    btnData.setCaption(formattedText);
                    data.add(btnData);
                }
                i++;
            }
            dateCombo.setDataSource(data);
            int nSel = this.m_Doc.getValFormatSelIndex();
            // Subtracts two to undo the two skipped formats, so the stored selection index matches
            // the shorter list.
            if (this.m_Doc.getValLocaleSelIndex() != this.m_Doc.getLocaleIndex()) {
                nSel -= 2;
            }
            dateCombo.setSelectedIndex(nSel);
        }

        private DataSource initCellFormatValueTime() {
            DataSource retDS = new DataSource("TimeStr", null, 0, 0);
            int nCount = this.m_Doc.getLocaleTimeFormatCount(this.m_Doc.getLocaleLCID());
            int LCID = this.m_Doc.getLocaleLCID();
            for (int i = 0; i < nCount; i++) {
                // With a foreign locale the list starts one format later, and no row is starred.
                int offset = LCID != CellFormatActor.this.GetLocaleLCID() ? 1 : 0;
                String format = this.m_Doc.getLocaleTimeFormatItem(this.m_Doc.getLocaleLCID(), i + offset);
                if (format != null) {
                    int nIndex = format.indexOf("h");
                    boolean bElapsedTime = false;
                    // Only the first 'h' is tested, and only an exact "[h]" counts as elapsed
                    // time. For example, "[hh]" does not match. nIndex > 0 keeps the
                    // preceding-character read in range.
                    if (nIndex > 0 && format.charAt(nIndex - 1) == '[' && format.charAt(nIndex + 1) == ']') {
                        bElapsedTime = true;
                    }
                    // elapsed-time formats ("[h]") get a smaller sample value
                    double dNumber = 38269.5631365741d;
                    if (bElapsedTime) {
                        // A smaller sample value is used so the elapsed hours stay readable.
                        dNumber = 1.563078704d;
                    }
                    String formattedText = this.m_Doc.getValueFormatedText(dNumber, format, "", 64, true);
                    // Only the first row is starred, and only when the document and device locales
                    // match.
                    if (i < 1 && offset == 0) {
                        formattedText = "*" + formattedText;
                    }
                    Data dataArray = new Data();
                    dataArray.setCaption(formattedText);
                    retDS.add(dataArray);
                }
            }
            return retDS;
        }

        private void initCellProperties(int nType, String sFormatCode) {
            // Shows the page for the given category type. 0 matches Android's View.VISIBLE. Type
            // 9, or any type not listed here, leaves every page unchanged, and the general and
            // string pages are never shown from here.
            switch (nType) {
                case 1:
                    InitFormatNumber(this.m_Doc.getValFractionPoint());
                    this.m_NumberPageLinear.setControlVisible(0);
                    this.m_NumberPageLinear.invalidateView();
                    return;
                case 2:
                    InitFormatCurrency(this.m_Doc.getValFractionPoint());
                    this.m_CurrencyPageLinear.setControlVisible(0);
                    this.m_CurrencyPageLinear.invalidateView();
                    return;
                case 3:
                    InitFormatAccount(this.m_Doc.getValFractionPoint());
                    this.m_AccountPageLinear.setControlVisible(0);
                    this.m_AccountPageLinear.invalidateView();
                    return;
                case 4:
                    InitFormatDate();
                    this.m_DatePageLinear.setControlVisible(0);
                    this.m_DatePageLinear.invalidateView();
                    return;
                case 5:
                    InitFormatTime();
                    this.m_TimePageLinear.setControlVisible(0);
                    this.m_TimePageLinear.invalidateView();
                    return;
                case 6:
                    InitFormatPercent(this.m_Doc.getValFractionPoint());
                    this.m_PercentPageLinear.setControlVisible(0);
                    this.m_PercentPageLinear.invalidateView();
                    return;
                case 7:
                    InitFormatFraction();
                    this.m_FractionPageLinear.setControlVisible(0);
                    this.m_FractionPageLinear.invalidateView();
                    return;
                case 8:
                    InitFormatExponent(this.m_Doc.getValFractionPoint());
                    this.m_ExponentPageLinear.setControlVisible(0);
                    this.m_ExponentPageLinear.invalidateView();
                    return;
                case 10:
                    InitFormatEtc();
                    this.m_EtcPageLinear.setControlVisible(0);
                    this.m_EtcPageLinear.invalidateView();
                    return;
                case 11:
                    InitFormatUseDefine();
                    this.m_UserDefinePageLinear.setControlVisible(0);
                    this.m_UserDefinePageLinear.invalidateView();
                    return;
                default:
                    return;
            }
        }

        private void initFormatCategoryCombo() {
            String str = m_Activity.mHclViewLayout.resourceManager.getResourceString("IDS_FORMAT_CATEGORIES");
            this.m_FormatCategoryCombo.removeAllItems();
            if (str != null) {
                // One combo item per line of the resource string. String.split drops trailing
                // empty lines. A null string leaves the combo empty.
                for (String item : str.split("\n")) {
                    this.m_FormatCategoryCombo.addItem(item);
                }
            }
        }

        private void initLinear() {
            StringManager StrMgr = FrameEngine.getInstance().getStringManager();
            WorkspaceItem wsItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (StrMgr != null && wsItem != null) {
                Tab tab = wsItem.findWorkspaceItemTab();
                if (tab != null) {
                    Panel tabItemPanel = tab.getSelectedTabItem();
                    if (tabItemPanel != null) {
                        Panel pan = (LinearPanel) tabItemPanel.findById(R.id.IDC_WS_LINEAR_FormatContainer);
                        if (pan != null) {
                            this.m_GeneralPageLinear = (LinearPanel) pan.findChildViewById(R.id.IDC_WS_LINEAR_General);
                            this.m_NumberPageLinear = (LinearPanel) pan.findChildViewById(R.id.IDC_WS_LINEAR_Number);
                            this.m_CurrencyPageLinear = (LinearPanel) pan.findChildViewById(R.id.IDC_WS_LINEAR_Currency);
                            this.m_AccountPageLinear = (LinearPanel) pan.findChildViewById(R.id.IDC_WS_LINEAR_Account);
                            this.m_DatePageLinear = (LinearPanel) pan.findChildViewById(R.id.IDC_WS_LINEAR_Date);
                            this.m_TimePageLinear = (LinearPanel) pan.findChildViewById(R.id.IDC_WS_LINEAR_Time);
                            this.m_PercentPageLinear = (LinearPanel) pan.findChildViewById(R.id.IDC_WS_LINEAR_Percent);
                            this.m_FractionPageLinear = (LinearPanel) pan.findChildViewById(R.id.IDC_WS_LINEAR_Fraction);
                            this.m_ExponentPageLinear = (LinearPanel) pan.findChildViewById(R.id.IDC_WS_LINEAR_Exponent);
                            this.m_StringPageLinear = (LinearPanel) pan.findChildViewById(R.id.IDC_WS_LINEAR_String);
                            this.m_EtcPageLinear = (LinearPanel) pan.findChildViewById(R.id.IDC_WS_LINEAR_Etc);
                            this.m_UserDefinePageLinear = (LinearPanel) pan.findChildViewById(R.id.IDC_WS_LINEAR_UserDefine);
                            // All pages are hidden only when all twelve were found. If any one is
                            // missing, nothing is hidden, but the pages that were found are still
                            // assigned.
                            if (!(this.m_GeneralPageLinear == null || this.m_NumberPageLinear == null || this.m_CurrencyPageLinear == null || this.m_AccountPageLinear == null || this.m_DatePageLinear == null || this.m_TimePageLinear == null || this.m_PercentPageLinear == null || this.m_FractionPageLinear == null || this.m_ExponentPageLinear == null || this.m_StringPageLinear == null || this.m_EtcPageLinear == null || this.m_UserDefinePageLinear == null)) {
                                // 8 matches Android's View.GONE. Hidden pages take no space, so
                                // only the page made visible later is laid out.
                                this.m_GeneralPageLinear.setControlVisible(8);
                                this.m_NumberPageLinear.setControlVisible(8);
                                this.m_CurrencyPageLinear.setControlVisible(8);
                                this.m_AccountPageLinear.setControlVisible(8);
                                this.m_DatePageLinear.setControlVisible(8);
                                this.m_TimePageLinear.setControlVisible(8);
                                this.m_PercentPageLinear.setControlVisible(8);
                                this.m_FractionPageLinear.setControlVisible(8);
                                this.m_ExponentPageLinear.setControlVisible(8);
                                this.m_StringPageLinear.setControlVisible(8);
                                this.m_EtcPageLinear.setControlVisible(8);
                                this.m_UserDefinePageLinear.setControlVisible(8);
                            }
                        }
                    }
                }
            }
        }

        /**
         * Rebuilds the negative-number sample list from scratch. Each row is one Label captioned
         * with a sample from makeMinusItem.
         */
        private void initMinusList(String strSymbol, int nFraction, Context context, List list, String strLocalCurrency, boolean bLeft, int nSign, boolean bAccount) {
            String factionPoint = makeFractionPointString(nFraction);
            // Single-element array used as an out parameter. Each make method resets it and sets
            // it when the row should be shown in red.
            boolean[] bRed = new boolean[1];
            // The row count depends on the language: zh 5, ko 6, ja 7 (5 for accounting), others
            // 4. This count bounds the nIndex values that reach makeMinusItem.
            int max = GetItemCount(bAccount);
            // Passed on as nSeparator. It is 1 for ko, ja and zh and 2 for everything else, and it
            // picks the pattern for rows 0 to 3 in makeFrontCurrencyMinusItem.
            int side = (CellFormatActor.sLang.equals("ko") || CellFormatActor.sLang.equals("ja") || CellFormatActor.sLang.equals("zh")) ? 1 : 2;
            list.removeItemAll();
            for (int i = 0; i < max; i++) {
                String MinusItem = makeMinusItem(i, strLocalCurrency, bLeft, strSymbol, factionPoint, bRed, nSign, side, CellFormatActor.sCountry);
                Label item = new Label(context, list.getSkin());
                item.setCaption(MinusItem);
                if (bRed[0]) {
                    // -65536 is 0xFFFF0000, opaque red in ARGB.
                    item.setTextColor(-65536);
                }
                list.addItem(item);
            }
        }

        private void initSymbolCombo(Combo symbolCombo) {
            // Reads the document from the current frame activity, not from m_Doc.
            HclDoc doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;
            int nCurrencyCount = doc.getCurrencyCount();
            symbolCombo.removeAllItems();
            for (int i = 0; i < nCurrencyCount; i++) {
                symbolCombo.addItem(doc.getCurrencyDescription(i));
            }
            // The combo position is taken directly as the document's symbol index, so the currency
            // list order must match the document's currency indices.
            symbolCombo.setSelectedIndex(doc.getSymbolIndex());
        }

        private String makeBackCurrencyMinusItem(int nIndex, String strLocalCurrency, String strSymbol, String strFraction, boolean[] bRed, int nSign) {
            // Cleared first so rows that do not set it are shown in normal color.
            bRed[0] = false;
            // Same row layout as the front variant, but the currency text follows the number. It
            // ignores nSeparator, and rows beyond 5 give "".
            switch (nIndex) {
                case 0:
                    bRed[0] = true;
                    return "(" + strSymbol + strFraction + " " + strLocalCurrency + ")";
                case 1:
                    return "(" + strSymbol + strFraction + " " + strLocalCurrency + ")";
                case 2:
                    bRed[0] = true;
                    return strSymbol + strFraction + " " + strLocalCurrency;
                case 3:
                    if (nSign == 0) {
                        return "-" + strSymbol + strFraction + " " + strLocalCurrency;
                    }
                    return strSymbol + strFraction + "-" + strLocalCurrency;
                case 4:
                    bRed[0] = true;
                    if (nSign == 0) {
                        return "-" + strSymbol + strFraction + " " + strLocalCurrency;
                    }
                    return strSymbol + strFraction + "-" + strLocalCurrency;
                case 5:
                    bRed[0] = true;
                    return "\u25b3" + strSymbol + strFraction + " " + strLocalCurrency;
                default:
                    return "";
            }
        }

        private String makeFractionPointString(int nFraction) {
            // Zero decimal places gives no separator and no digits.
            if (nFraction == 0) {
                return "";
            }
            String TemporaryString = Integer.toString(nFraction);
            String strTail = "9876543210";
            // Each call yields exactly nFraction sample digits, counting down from 9 and wrapping.
            // For nFraction 3 this takes "210", giving ".210"; for 12 it takes "10" plus one full
            // "9876543210" run, giving twelve digits.
            String TemporaryString2 = strTail.substring(10 - (nFraction % 10));
            // The last character of TemporaryString always has length 1, so this index is always
            // 10 and LastNumberString is always empty.
            String LastNumberString = strTail.substring(10 - ((TemporaryString.substring(TemporaryString.length() - 1).length() - 1) % 10));
            // Adds one full ten-digit run for each complete ten in nFraction. For nFraction 10 the
            // tail above is empty and this loop gives exactly "9876543210".
            for (int i = 0; i < nFraction / 10; i++) {
                TemporaryString2 = TemporaryString2 + LastNumberString + "9876543210";
            }
            // The decimal mark is "." for the listed languages and for Spanish in the US, and ","
            // for every other locale.
            String strUserPoint = (CellFormatActor.sLang.equals("ko") || CellFormatActor.sLang.equals("ja") || CellFormatActor.sLang.equals("zh") || CellFormatActor.sLang.equals("en") || CellFormatActor.sLang.equals("ja") || CellFormatActor.sLang.equals("th") || CellFormatActor.sLang.equals("ms") || CellFormatActor.sLang.equals("lo") || CellFormatActor.sLang.equals("km") || CellFormatActor.sLang.equals("hi") || (CellFormatActor.sLang.equals("es") && CellFormatActor.sCountry.equals("US"))) ? "." : ",";
            if (TemporaryString2.length() > 0) {
                TemporaryString2 = strUserPoint + TemporaryString2;
            }
            return TemporaryString2;
        }

        private String makeFrontCurrencyMinusItem(int nIndex, String strLocalCurrency, String strSymbol, String strFraction, boolean[] bRed, int nSign, int nSeparator, String strCountryCode) {
            bRed[0] = false;
            // Rows 0 to 3 depend on nSeparator. Any value other than 1 or 2 falls through to "".
            // Rows 4 to 6 ignore it.
            switch (nIndex) {
                case 0:
                    if (nSeparator == 1) {
                        bRed[0] = true;
                        return "(" + strLocalCurrency + strSymbol + strFraction + ")";
                    }
                    if (nSeparator == 2) {
                        // nSign 0 puts the minus before the currency text; any other value puts it
                        // between the currency text and the symbol.
                        if (nSign == 0) {
                            return "-" + strLocalCurrency + strSymbol + strFraction;
                        }
                        return strLocalCurrency + "-" + strSymbol + strFraction;
                    }
                    break;
                case 1:
                    if (nSeparator == 1) {
                        return "(" + strLocalCurrency + strSymbol + strFraction + ")";
                    }
                    if (nSeparator == 2) {
                        bRed[0] = true;
                        return strLocalCurrency + strSymbol + strFraction;
                    }
                    break;
                case 2:
                    if (nSeparator == 1) {
                        bRed[0] = true;
                        return strLocalCurrency + strSymbol + strFraction;
                    }
                    if (nSeparator == 2) {
                        // For the US the parenthesised form is used here, and nSign has no effect.
                        if (strCountryCode.equals("US")) {
                            return "(" + strLocalCurrency + strSymbol + strFraction + ")";
                        }
                        if (nSign == 0) {
                            return "-" + strLocalCurrency + strSymbol + strFraction;
                        }
                        return strLocalCurrency + "-" + strSymbol + strFraction;
                    }
                    break;
                case 3:
                    if (nSeparator == 1) {
                        if (nSign == 0) {
                            return "-" + strLocalCurrency + strSymbol + strFraction;
                        }
                        return strLocalCurrency + "-" + strSymbol + strFraction;
                    }
                    if (nSeparator == 2) {
                        bRed[0] = true;
                        if (strCountryCode.equals("US")) {
                            return "(" + strLocalCurrency + strSymbol + strFraction + ")";
                        }
                        if (nSign == 0) {
                            return "-" + strLocalCurrency + strSymbol + strFraction;
                        }
                        return strLocalCurrency + "-" + strSymbol + strFraction;
                    }
                    break;
                case 4:
                    bRed[0] = true;
                    if (nSign == 0) {
                        return "-" + strLocalCurrency + strSymbol + strFraction;
                    }
                    return strLocalCurrency + "-" + strSymbol + strFraction;
                case 5:
                    // Row 5 is red only for Korean; row 6 is never red.
                    if (CellFormatActor.sLang.equals("ko")) {
                        bRed[0] = true;
                    }
                    return "\u25b3" + strLocalCurrency + strSymbol + strFraction;
                case 6:
                    return "\u25b2" + strLocalCurrency + strSymbol + strFraction;
                default:
                    break;
            }
            return "";
        }

        /**
         * bPrefix chooses whether the currency text goes before the number or after it.
         */
        private String makeMinusItem(int nIndex, String strLocalCurrency, boolean bPrefix, String strSymbol, String strFraction, boolean[] bRed, int nSign, int nSeparator, String strCountryCode) {
            return bPrefix ? makeFrontCurrencyMinusItem(nIndex, strLocalCurrency, strSymbol, strFraction, bRed, nSign, nSeparator, strCountryCode) : makeBackCurrencyMinusItem(nIndex, strLocalCurrency, strSymbol, strFraction, bRed, nSign);
        }
    }
}
