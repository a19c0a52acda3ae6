package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.IConnectListWithCombo;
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

/**
 * This holds non-static inner actors, so each must be created through an instance of
 * CellFormatActor. Every actor rebuilds a format code from the panel's current control states and
 * passes it to action 53889.
 */
public class CellFormatActor {
    /**
     * This runs when the number minus list changes and combines it with the comma check and the
     * number spin.
     */
    public class CellFormatNumberListActor extends Actor {
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        /**
         * This is evaluated when the actor is constructed, so the frame activity must already be
         * an HCell with its view layout and document in place, or construction fails. Every later
         * run reuses this reference instead of fetching the document again.
         */
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

        /**
         * This only works after run has passed its checks, because set, m_SetFormatInfo and action
         * are filled there. Called earlier, it throws a NullPointerException. An empty code
         * returns without executing; a null code throws.
         */
        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            // The three writes must all precede execute, the only call here that hands set to the
            // action.
            action.execute(set);
        }

        /**
         * Live preview is not offered; this always returns false.
         */
        @Override
        public boolean preview(LivePreviewData previewData) {

            return false;
        }

        @Override
        public boolean run(IControl control) {
            IConnectListWithCombo m_List = (IConnectListWithCombo)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.getAction(53889);
            if(action == null)
                return false;
            // A fresh parameter set is made on each run, so values written by an earlier run never
            // carry over.
            set = new HncParameterSet(1098);
            // This is called for its effect on set; the boolean it returns is ignored.
            action.isDefault(set);
            if(set == null)
                return false;

            // A missing item set stops the run before any sibling control is read, so no format is
            // applied.
            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null)
                return false;

            Context context = ((List) control).getContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            // The lookups below assume the comma check and the spin are children of the
            // workspace's selected item.
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            Check m_CheckBox = (Check) compositeControl.findById(sm.getIdByString(context,
                    "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CHK_COMMA}"));
            Spin m_Spin = (Spin) compositeControl.findById(R.id.IDC_WS_SPIN_Number_Point);
            // Only the value 1 counts as checked; every other state builds the format with bComma
            // false.
            boolean bComma = m_CheckBox.getControlChecked() == 1;

            // The format depends on three inputs read right now: the list index, the spin value
            // cast to int, and the comma flag.
            String numberFormatString = m_Doc.getNumberFormatString(m_List.getSelectedIndex(), (int)m_Spin.getCur(), bComma);
            FormatExecute(numberFormatString);
            return false;
        }

        /**
         * Command-based runs do nothing here; the actor acts only through run(IControl).
         */
        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * This runs when the number spin changes, reapplies the number format and calls
     * initCellFormatValueNumber with the new values.
     */
    public class CellFormatNumberSpinActor extends Actor {
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Spin m_Spin = (Spin)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.getAction(53889);
            if(action == null)
                return false;
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null)
                return false;

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null)
                return false;

            Context context = m_Spin.getViewContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            // The list is found by resource id, while the check box is resolved from its string
            // key through the StringManager. Both must exist in the selected item.
            List m_List = (List) compositeControl.findById(R.id.IDC_WS_LIST_Number_Minus);
            int controlChecked = ((Check) compositeControl.findById(sm.getIdByString(context,
                    "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CHK_COMMA}"))).getControlChecked();
            boolean bComma = false;
            if(controlChecked == 1)
                bComma = true;

            // The string is built before initCellFormatValueNumber runs, so it uses the list
            // selection as it stood when the spin changed. Any selection that call leaves behind
            // is not used.
            String numberFormatString = m_Doc.getNumberFormatString(m_List.getSelectedIndex(), (int)m_Spin.getCur(), bComma);
            initCellFormatValueNumber(bComma, (int)m_Spin.getCur(), m_Spin.getViewContext(), m_List);
            FormatExecute(numberFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * This runs when the comma check toggles and follows the same steps as the number spin actor.
     */
    public class CellFormatNumberCheckActor extends Actor {
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Check m_CheckBox = (Check)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.getAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            Context context = m_CheckBox.getViewContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            List m_List = (List) compositeControl.findById(R.id.IDC_WS_LIST_Number_Minus);
            Spin m_Spin = (Spin) compositeControl.findById(R.id.IDC_WS_SPIN_Number_Point);
            boolean bComma = false;
            if(m_CheckBox.getControlChecked() == 1)
                bComma = true;

            // This keeps the spin actor's order. The format string is taken from the current list
            // index before initCellFormatValueNumber is called, and FormatExecute applies that
            // earlier string.
            String numberFormatString = m_Doc.getNumberFormatString(m_List.getSelectedIndex(), (int)m_Spin.getCur(), bComma);
            initCellFormatValueNumber(bComma, (int)m_Spin.getCur(), m_Spin.getViewContext(), m_List);
            FormatExecute(numberFormatString);

            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * This runs when the currency minus list changes and reads the symbol combo and currency spin.
     * No init call follows.
     */
    public class CellFormatCurrencyMinusListActor extends Actor {
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            // As in the number list actor, the control is also cast to List below, so it must be
            // both types.
            IConnectListWithCombo m_List = (IConnectListWithCombo)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.getAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            Context context = ((List) control).getContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            Combo m_Combo = (Combo) compositeControl.findById(R.id.IDC_WS_COMBO_Currency_Symbol);
            Spin m_Spin = (Spin) compositeControl.findById(R.id.IDC_WS_SPIN_Currency_Point);
            // The third argument is 0 in every currency actor, so only the minus list, symbol
            // combo and spin vary the result.
            String currencyFormatString = m_Doc.getCurrencyFormatString(m_List.getSelectedIndex(), m_Combo.getSelectedIndex(), 0, (int)m_Spin.getCur());
            FormatExecute(currencyFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * This runs when the currency symbol combo changes and passes the new symbol index to
     * initCellFormatValueCurrency.
     */
    public class CellFormatCurrencySymbolComboActor extends Actor {
        private List m_List;
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Combo m_Combo = (Combo)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.getAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            Context context = m_Combo.getContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            // This is kept in a field, so the last list found stays referenced after run returns.
            m_List = (List) compositeControl.findById(R.id.IDC_WS_LIST_Currency_Minus);
            Spin m_Spin = (Spin) compositeControl.findById(R.id.IDC_WS_SPIN_Currency_Point);
            // This is built before initCellFormatValueCurrency, so the applied format uses the
            // minus-list index read here.
            String currencyFormatString = m_Doc.getCurrencyFormatString(m_List.getSelectedIndex(), m_Combo.getSelectedIndex(), 0, (int)m_Spin.getCur());
            initCellFormatValueCurrency((int)m_Spin.getCur(), m_List.getContext(), m_List, m_Combo.getSelectedIndex());
            FormatExecute(currencyFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * This runs when the currency spin changes and calls initCellFormatValueCurrency with the
     * spin's own context.
     */
    public class CellFormatCurrencySpinActor extends Actor {
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Spin m_Spin = (Spin)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.getAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            Context context = m_Spin.getViewContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            List m_List = (List) compositeControl.findById(R.id.IDC_WS_LIST_Currency_Minus);
            Combo m_Combo = (Combo) compositeControl.findById(R.id.IDC_WS_COMBO_Currency_Symbol);
            // As with the symbol combo, the format string is fixed before
            // initCellFormatValueCurrency is called.
            String numberFormatString = m_Doc.getCurrencyFormatString(m_List.getSelectedIndex(), m_Combo.getSelectedIndex(), 0, (int)m_Spin.getCur());
            initCellFormatValueCurrency((int)m_Spin.getCur(), m_Spin.getViewContext(), m_List, m_Combo.getSelectedIndex());
            FormatExecute(numberFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * This runs when the account symbol combo changes and combines its index with the account
     * spin.
     */
    public class CellFormatAccountSymbolComboActor extends Actor {
        private Combo mCombo = null;
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            // The combo is also stored in a field, while the spin is looked up afresh on each run.
            mCombo = (Combo)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.getAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            Context context = mCombo.getContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            Spin m_Spin = (Spin) compositeControl.findById(R.id.IDC_WS_SPIN_Account_Point);
            // The middle argument is fixed at 0 in both account actors; only the symbol index and
            // spin value vary.
            String accountFormatString = doc.getAccountFormatString(mCombo.getSelectedIndex(), 0, (int)m_Spin.getCur());
            FormatExecute(accountFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * This runs when the account spin changes and reads the symbol combo from the selected item.
     */
    public class CellFormatAccountSpinActor extends Actor {
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            Spin m_Spin = (Spin)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.getAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            Context context = m_Spin.getViewContext();
            StringManager sm = FrameEngine.getInstance().getStringManager();
            CompositeControl compositeControl = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

            // The symbol combo is found by IDC_WS_COMBO_Symbol rather than the currency symbol id,
            // so the selected item must carry that id.
            Combo m_Combo = (Combo) compositeControl.findById(R.id.IDC_WS_COMBO_Symbol);
            String accountFormatString = m_Doc.getAccountFormatString(m_Combo.getSelectedIndex(), 0, (int)m_Spin.getCur());
            FormatExecute(accountFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * This applies a date format from the list index, adjusted for the document's locale.
     */
    public class CellFormatDateListActor extends Actor {
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            IConnectListWithCombo m_List = (IConnectListWithCombo)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.getAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            // Unlike most actors here, the document is read on each run rather than once at
            // construction.
            HclDoc doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

            int cLang = doc.getLocaleLCID();
            int num = 0;
            if (cLang != GetLocaleLCID()) { // 문서 로케일이 현재 로케일과 다르면 목록 인덱스에 2를 더함
                num = 2;
            } else {
                cLang = GetLocaleLCID();
            }

            // With a document locale that differs, the chosen entry is shifted before lookup.
            // Index 0 asks getDateFormatString for format 2 under the document's LCID, and index 1
            // asks for format 3. With a matching locale, index 0 stays 0.
            String dateFormatString = doc.getDateFormatString(cLang, num + m_List.getSelectedIndex());
            FormatExecute(dateFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }

    /**
     * This applies a time format from the list index, adjusted for the document's locale.
     */
    public class CellFormatLocateListActor extends Actor {
        private IConnectListWithCombo mList = null;
        private HncParameterSet set = null;
        private HclAppAction action = null;
        private HncParameterSet m_SetFormatInfo = null;
        private HclDoc m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.hclDoc;

        public void FormatExecute(String szFormatCode) {
            if (szFormatCode.isEmpty()) return;

            set.setInt(23073, 2, 1);
            m_SetFormatInfo.setInt(16705, 2, 1);
            m_SetFormatInfo.setString(16449, szFormatCode);
            action.execute(set);
        }

        @Override
        public boolean preview(LivePreviewData previewData) {
            return false;
        }

        @Override
        public boolean run(IControl control) {
            mList = (IConnectListWithCombo)control;

            HCell aWorkBookPlugin = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (aWorkBookPlugin == null) {
                return false;
            }

            action = aWorkBookPlugin.mHclViewLayout.getAction(53889);
            if(action == null) {
                return false;
            }
            set = new HncParameterSet(1098);
            action.isDefault(set);
            if(set == null) {
                return false;
            }

            m_SetFormatInfo = set.getItemSet(23041);
            if(m_SetFormatInfo == null) {
                return false;
            }

            int cLang = m_Doc.getLocaleLCID();
            int num = 0;
            if (cLang != GetLocaleLCID()) { // 문서 로케일이 현재 로케일과 다르면 목록 인덱스에 1을 더함
                num = 1;
            } else {
                cLang = GetLocaleLCID();
            }

            // This is the same shift as in the date actor, but by one. With a foreign document
            // locale, index 0 requests time format 1 under the document's LCID, and index 3
            // requests format 4.
            String timeFormatString = m_Doc.getTimeFormatString(cLang, num + mList.getSelectedIndex());
            FormatExecute(timeFormatString);
            return false;
        }

        @Override
        public boolean run(Context context, Command command) {
            return false;
        }
    }
}
