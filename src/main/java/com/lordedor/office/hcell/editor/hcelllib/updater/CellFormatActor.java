package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;
import android.graphics.Color;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.Link;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.frame.data.ImageList;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;
import java.util.Locale;

public class CellFormatActor {
    private static final String HCL_MINUS_SYMBOL1 = "△";
    private static final String HCL_MINUS_SYMBOL2 = "▲";
    private static final int ePreCurrencySymbol = 0;
    private static final int sARA = 1025;
    private static final int sBRN = 1046;
    private static final int sBUL = 1026;
    private static final int sCAM = 1107;
    private static final int sCHN = 2052;
    private static final int sCRO = 1050;
    private static final int sCZE = 1029;
    private static final int sDEN = 1030;
    private static final int sDEU = 1031;
    private static final int sENG = 1033;
    private static final int sENG_ES = 21514;
    private static final int sESP = 1034;
    private static final int sEST = 1061;
    private static final int sFIN = 1035;
    private static final int sFRA = 1036;
    private static final int sGBR = 2057;
    private static final int sGRE = 1032;
    private static final int sHUN = 1038;
    private static final int sIDN = 1057;
    private static final int sIND = 1081;
    private static final int sITA = 1040;
    private static final int sJPN = 1041;
    private static final int sKAZ = 1087;
    private static final int sKOR = 1042;
    private static final int sLAO = 1108;
    private static final int sLAT = 1062;
    private static final int sLTU = 1063;
    private static final int sMAS = 1086;
    private static final int sNED = 1043;
    private static final int sNOR = 1044;
    private static final int sPOL = 1045;
    private static final int sPRT = 2070;
    private static final int sROM = 1048;
    private static final int sRUS = 1049;
    private static final int sSLO = 1060;
    private static final int sSRB = 10266;
    private static final int sSWE = 1053;
    private static final int sTHA = 1054;
    private static final int sTIW = 1028;
    private static final int sUKR = 1058;
    private static final int sVIE = 1066;
    /**
     * Read once when the class loads, so a locale change while the process runs is not seen by
     * GetLocaleLCID or GetCustomListCount.
     */
    private static String sLang = Locale.getDefault().getLanguage();
    private static String sCountry = Locale.getDefault().getCountry();
    private HCell m_Activity;

    public CellFormatActor() {
        // The frame activity is captured once; it can be null, which most updaters check before
        // use.
        this.m_Activity = (HCell) FrameEngine.getInstance().getFrameActivity();
    }

    public class StrikeoutStyleListUpdater extends HclBaseUpdater {
        /**
         * Enabled only when the base check passes, a cell is selected, the action reports default,
         * and strike-out item 16514 is present and nonzero.
         */
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            if (CellFormatActor.this.m_Activity == null || !CellFormatActor.this.m_Activity.mHclViewLayout.sheetView.IsCellSelected()) {
                return false;
            }
            HncAction action = CellFormatActor.this.m_Activity.mHclViewLayout.getAction(53889);
            if (action == null) {
                return false;
            }
            HncParameterSet vp = new HncParameterSet(1098);
            if (!action.isDefault(vp)) {
                return false;
            }
            HncParameterSet strikeOut = vp.getItemSet(23042);
            return strikeOut.itemExists(16514) && strikeOut.getUInt(16514) != 0;
        }
    }

    public class CharStrikeOutTypeBtnUpdater extends HclBaseUpdater {
        /**
         * Stays enabled whenever a cell is selected and both sets exist; the checked state alone
         * reflects whether 16514 is above zero.
         */
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            Button btn = (Button) ctrl;
            if (CellFormatActor.this.m_Activity == null) {
                return false;
            }
            if (!CellFormatActor.this.m_Activity.mHclViewLayout.sheetView.IsCellSelected()) {
                btn.setChecked(false);
                return false;
            }
            HncParameterSet vp = CellFormatActor.this.getCellFormatSet();
            HncParameterSet lineStyle = vp.getItemSet(23041);
            if (lineStyle == null) {
                btn.setChecked(false);
                return false;
            }
            HncParameterSet strikeOut = vp.getItemSet(23042);
            if (strikeOut == null) {
                btn.setChecked(false);
                return false;
            }
            if (strikeOut.itemExists(16514)) {
                if (strikeOut.getUInt(16514) > 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }
            } else {
                btn.setChecked(false);
            }
            return true;
        }
    }

    public class CharAccountLineBtnUpdater extends HclBaseUpdater {
        /**
         * When item 16497 is absent the button keeps whatever checked state it had, and the method
         * still returns true.
         */
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            Button btn = (Button) ctrl;
            if (CellFormatActor.this.m_Activity == null) {
                return false;
            }
            if (!CellFormatActor.this.m_Activity.mHclViewLayout.sheetView.IsCellSelected()) {
                btn.setChecked(false);
                return false;
            }
            HncParameterSet vp = CellFormatActor.this.getCellFormatSet();
            HncParameterSet lineStyle = vp.getItemSet(23041);
            if (lineStyle == null) {
                btn.setChecked(false);
                return false;
            } else if (lineStyle.itemExists(16497)) {
                if (lineStyle.getUInt(16497) > 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }
            }
            return true;
        }
    }

    public class StrokeLineColorBtnUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            if (CellFormatActor.this.m_Activity == null) {
                return false;
            }
            ColorButton cbtn = (ColorButton) ctrl;
            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) ctrl.findById(R.id.IDC_WS_COLORPICKER_StrikeOut);
            if (!CellFormatActor.this.m_Activity.mHclViewLayout.sheetView.IsCellSelected()) {
                return false;
            }
            HncParameterSet vp = CellFormatActor.this.getCellFormatSet();
            HncParameterSet lineStyle = vp.getItemSet(23041);
            HncParameterSet strikeOut = vp.getItemSet(23042);
            if (lineStyle == null) {
                return false;
            }
            // The same converted color goes to the picker and the button so they show the same
            // swatch; enabling still depends on the strike-out flag.
            if (strikeOut.itemExists(16520)) {
                int rtnColorDym = strikeOut.getUInt(16520);
                colorPickerCtrl.setColor(CellFormatActor.this.getARGBColor(rtnColorDym));
                cbtn.setColor(CellFormatActor.this.getARGBColor(rtnColorDym));
            }
            return strikeOut.itemExists(16514) && strikeOut.getUInt(16514) != 0;
        }
    }

    public class AccountUnderLineColorBtnUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            if (CellFormatActor.this.m_Activity == null) {
                return false;
            }
            ColorButton cbtn = (ColorButton) ctrl;
            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) ctrl.findById(R.id.IDC_WS_COLORPICKER_AccountLine);
            // Disabled while the sheet is in editing mode, even with a cell selected.
            if (CellFormatActor.this.m_Activity.mHclViewLayout.sheetView.IsCellSelected() && !CellFormatActor.this.m_Activity.mHclViewLayout.sheetView.isEditingMode()) {
                HncParameterSet vp = CellFormatActor.this.getCellFormatSet();
                HncParameterSet lineStyle = vp.getItemSet(23041);
                if (lineStyle == null) {
                    return false;
                }
                if (lineStyle.itemExists(16498)) {
                    int rtnColorDym = lineStyle.getUInt(16498);
                    colorPickerCtrl.setColor(CellFormatActor.this.getARGBColor(rtnColorDym));
                    cbtn.setColor(CellFormatActor.this.getARGBColor(rtnColorDym));
                }
                return lineStyle.itemExists(16497) && lineStyle.getUInt(16497) > 0;
            }
            return false;
        }
    }

    public class CharUnderLineComboUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            Combo combo = (Combo) ctrl;
            // The four items are built only when the combo does not already have exactly four
            // children.
            if (combo.getChildCount() == 4) {
                return false;
            }
            combo.removeAllItems();
            Context context = ctrl.getViewContext();
            String szResForNoUnderline = context.getResources().getString(R.string.IDS_None);
            String szResForUnderline = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ALIGNMENT_VER_DOWN);
            String szResForDoubleUnderline = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ALIGNMENT_VER_CENTER);
            String szResForTripleUnderline = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ALIGNMENT_VER_UP);
            combo.addItem(szResForNoUnderline);
            combo.addItem(szResForUnderline);
            combo.addItem(szResForDoubleUnderline);
            combo.addItem(szResForTripleUnderline);
            if (CellFormatActor.this.isContainUnderline()) {
                HncParameterSet vp = CellFormatActor.this.getCellFormatSet();
                HncParameterSet strikeOut = vp.getItemSet(23042);
                // The stored underline value is used directly as the combo index, so the four
                // addItem calls must stay in that value order, with "none" at 0.
                combo.setSelectedIndex(strikeOut.getUInt(16504));
                return true;
            }
            // With no underline the selection resets to "none" and the combo reports disabled.
            combo.setSelectedIndex(0);
            return false;
        }
    }

    public class CharUnderLineListUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            List list = (List) ctrl;
            // The data source is built once, on the first pass where the list is empty.
            if (list.getItemCount() == 0) {
                list.setDataSource(CellFormatActor.this.makeDataSourceUnderLine(ctrl.getViewContext()));
            }
            if (CellFormatActor.this.isContainUnderline()) {
                HncParameterSet vp = CellFormatActor.this.getCellFormatSet();
                HncParameterSet strikeOut = vp.getItemSet(23042);
                // The stored style is 1-based while list positions are 0-based, so 3 selects index
                // 2; 0 or less selects the first item.
                int nIndex = strikeOut.getUInt(16509) - 1;
                list.setSelectedIndex(nIndex >= 0 ? nIndex : 0);
                return true;
            }
            return false;
        }
    }

    public class CharStrikeOutTypeListUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            List list = (List) ctrl;
            if (list.getItemCount() == 0) {
                // The activity serves as the context here, while the other lists use the control's
                // view context.
                list.setDataSource(CellFormatActor.this.makeDataSourceStrikeOut(CellFormatActor.this.m_Activity));
            }
            HncParameterSet vp = CellFormatActor.this.getCellFormatSet();
            HncParameterSet strikeOut = vp.getItemSet(23042);
            if (strikeOut.itemExists(16519)) {
                // Same 1-based to 0-based shift as the underline list, with values of 0 or less
                // selecting the first item.
                int nIndex = strikeOut.getUInt(16519) - 1;
                list.setSelectedIndex(nIndex >= 0 ? nIndex : 0);
            }
            return true;
        }
    }

    public class AccountUnderlineStyleListUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            Button btn = (Button) ctrl;
            if (CellFormatActor.this.m_Activity == null || !CellFormatActor.this.m_Activity.mHclViewLayout.sheetView.IsCellSelected()) {
                return false;
            }
            HncAction action = CellFormatActor.this.m_Activity.mHclViewLayout.getAction(53889);
            HncParameterSet vp = new HncParameterSet(1098);
            if (!action.isDefault(vp)) {
                return false;
            }
            HncParameterSet lineStyle = vp.getItemSet(23041);
            if (lineStyle.itemExists(16497)) {
                WorkspaceItem workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
                StringManager stringManager = FrameEngine.getInstance().getStringManager();
                if (workspaceItem == null || stringManager == null) {
                    return false;
                }
                ListContainer propertyContainer = (ListContainer) workspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Font).findById(stringManager.getIdByString(btn.getContext(), "{HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY}"));
                Button accountBtn = (Button) propertyContainer.findById(R.id.IDC_WS_BTN_Char_AccountLine);
                // A nonzero stored account-line style enables the list; otherwise the list follows
                // the checked state of the account-line button on the font tab.
                if (lineStyle.getInt(16497) != 0) {
                    return true;
                }
                return accountBtn.getChecked();
            }
            return false;
        }
    }

    public class CharAccountLineListUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            List list = (List) ctrl;
            if (list.getItemCount() == 0) {
                list.setDataSource(CellFormatActor.this.makeDataSourceAccountLine(ctrl.getViewContext()));
            }
            HncParameterSet vp = CellFormatActor.this.getCellFormatSet();
            HncParameterSet lineStyle = vp.getItemSet(23041);
            if (lineStyle.itemExists(16497)) {
                // The stored account-line value is shifted down by one with no lower clamp, so a
                // value of 1 selects index 0.
                list.setSelectedIndex(lineStyle.getUInt(16497) - 1);
            }
            return true;
        }
    }

    /**
     * Maps the language, and for a few languages the country, to one of the constants above;
     * anything not listed falls through to sENG.
     */
    private int GetLocaleLCID() {
        if (sLang.equals("ko")) {
            return sKOR;
        } else if (sLang.equals("en")) {
            // Only US and GB are told apart; any other English region leaves the chain and ends at
            // the sENG default.
            if (sCountry.equals("US")) {
                return sENG;
            }
            if (sCountry.equals("GB")) {
                return sGBR;
            }
        } else if (sLang.equals("ja")) {
            return sJPN;
        } else if (sLang.equals("zh")) {
            return sCountry.equals("TW") ? sTIW : sCHN;
        } else if (sLang.equals("es")) {
            // Spanish with country US gets its own constant, every other Spanish region gets sESP.
            return sCountry.equals("US") ? sENG_ES : sESP;
        } else if (sLang.equals("fr")) {
            return sFRA;
        } else if (sLang.equals("de")) {
            return sDEU;
        } else if (sLang.equals("it")) {
            return sITA;
        } else if (sLang.equals("ru")) {
            return sRUS;
        } else if (sLang.equals("pt")) {
            return sCountry.equals("BR") ? sBRN : sPRT;
        } else if (sLang.equals("hu")) {
            return sHUN;
        } else if (sLang.equals("ro")) {
            return sROM;
        } else if (sLang.equals("et")) {
            return sEST;
        } else if (sLang.equals("lt")) {
            return sLTU;
        } else if (sLang.equals("lv")) {
            return sLAT;
        } else if (sLang.equals("bg")) {
            return sBUL;
        } else if (sLang.equals("sl")) {
            return sSLO;
        } else if (sLang.equals("nl")) {
            return sNED;
        } else if (sLang.equals("pl")) {
            return sPOL;
        } else if (sLang.equals("el")) {
            return sGRE;
        } else if (sLang.equals("fi")) {
            return sFIN;
        } else if (sLang.equals("nb")) {
            return sNOR;
        } else if (sLang.equals("sv")) {
            return sSWE;
        } else if (sLang.equals("hr")) {
            return sCRO;
        } else if (sLang.equals("da")) {
            return sDEN;
        } else if (sLang.equals("cs")) {
            return sCZE;
        } else if (sLang.equals("uk")) {
            return sUKR;
        } else if (sLang.equals("kk")) {
            return sKAZ;
        } else if (sLang.equals("in")) {
            return sIDN;
        } else if (sLang.equals("th")) {
            return sTHA;
        } else if (sLang.equals("ms")) {
            return sMAS;
        } else if (sLang.equals("vi")) {
            return sVIE;
        } else if (sLang.equals("lo")) {
            return sLAO;
        } else if (sLang.equals("km")) {
            return sCAM;
        } else if (sLang.equals("hi")) {
            return sIND;
        } else if (sLang.equals("sr")) {
            return sSRB;
        } else if (sLang.equals("ar")) {
            return sARA;
        }
        return sENG;
    }

    // Converts a 0x00BBGGRR color value into an opaque ARGB color.
    private int getARGBColor(int color) {
        // Channels are read low byte first, so 0x00336699 gives red 0x99, green 0x66, blue 0x33,
        // and alpha is always 255.
        return Color.argb(255, color & 0xff, (color >> 8) & 0xff, (color >> 16) & 0xff);
    }

    /**
     * Returns a new parameter set only when the activity and action exist and isDefault(vp)
     * returns true; in every other case it returns null.
     */
    public HncParameterSet getCellFormatSet() {
        HCell hCell = this.m_Activity;
        if (hCell == null) {
            return null;
        }
        HncAction action = hCell.mHclViewLayout.getAction(53889);
        if (action == null) {
            return null;
        }
        HncParameterSet vp = new HncParameterSet(1098);
        if (action.isDefault(vp)) {
            return vp;
        }
        return null;
    }

    /**
     * Null-safe at each step and true only when item 16504 of set 23042 exists and is nonzero.
     */
    public boolean isContainUnderline() {
        HCell hCell = this.m_Activity;
        if (hCell == null) {
            return false;
        }
        HncAction action = hCell.mHclViewLayout.getAction(53889);
        if (action == null) {
            return false;
        }
        HncParameterSet vp = new HncParameterSet(1098);
        if (!action.isDefault(vp)) {
            return false;
        }
        HncParameterSet strikeOut = vp.getItemSet(23042);
        if (strikeOut == null) {
            return false;
        }
        return strikeOut.itemExists(16504) && strikeOut.getUInt(16504) != 0;
    }

    public int GetCustomListCount() {
        // Only the language is compared, so every English region gets 43 and every other language
        // gets 47.
        return sLang.equals("en") ? 43 : 47;
    }

    /**
     * Slices the strip into 120x22 images and adds only the first 11 that load, so the list can
     * hold fewer than 11 items and later ones shift down.
     */
    public DataSource makeDataSourceUnderLine(Context context) {
        DataSource datasource = new DataSource("LineStyle", "underlinestyle.png", 120, 22);
        ImageList bitmaps = datasource.getImageSource() != null ? new ImageList(context, datasource.getImageSource(), datasource.getItemWidth(), datasource.getItemHeight()) : null;
        for (int i = 0; i < 11; i++) {
            if (bitmaps.get(context, i) != null) {
                datasource.add(new Data(null, bitmaps.get(context, i)));
            }
        }
        return datasource;
    }

    public DataSource makeDataSourceStrikeOut(Context context) {
        // Uses the same image strip as the underline list, so both lists show the same 11 line
        // images.
        DataSource datasource = new DataSource("LineStyle", "underlinestyle.png", 120, 22);
        ImageList bitmaps = datasource.getImageSource() != null ? new ImageList(context, datasource.getImageSource(), datasource.getItemWidth(), datasource.getItemHeight()) : null;
        for (int i = 0; i < 11; i++) {
            if (bitmaps.get(context, i) != null) {
                datasource.add(new Data(null, bitmaps.get(context, i)));
            }
        }
        return datasource;
    }

    public DataSource makeDataSourceAccountLine(Context context) {
        DataSource datasource = new DataSource("LineStyle", "accountline.png", 120, 22);
        ImageList bitmaps = datasource.getImageSource() != null ? new ImageList(context, datasource.getImageSource(), datasource.getItemWidth(), datasource.getItemHeight()) : null;
        // The account-line strip supplies only three entries.
        for (int i = 0; i < 3; i++) {
            if (bitmaps.get(context, i) != null) {
                datasource.add(new Data(null, bitmaps.get(context, i)));
            }
        }
        return datasource;
    }

    public class BorderLineTypeBtnUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            Button btn = (Button) ctrl;
            Workspace workspace = FrameEngine.getInstance().getFrame().getWorkspace();
            if (workspace == null) {
                return false;
            }
            WorkspaceItem workspaceItem = workspace.getSelectItem();
            if (workspaceItem == null) {
                return false;
            }
            // The border-style list is looked up inside the currently selected tab, so this
            // depends on the cell-border tab being the one shown.
            ListContainer listContainer = (ListContainer) workspaceItem.findWorkspaceItemTab().getSelectedTabItem().findById(FrameEngine.getInstance().getStringManager().getIdByString(ctrl.getViewContext(), "{IDS_CellBorder}"));
            List list = (List) listContainer.findById(R.id.IDC_WS_LIST_BorderStyle);
            HncAction action = CellFormatActor.this.m_Activity.mHclViewLayout.getAction(53889);
            if (action == null) {
                return false;
            }
            HncParameterSet vp = new HncParameterSet(1098);
            if (!action.isDefault(vp)) {
                return false;
            }
            HncParameterSet lineStyle = vp.getItemSet(23041);
            if (lineStyle == null) {
                // With no line-style set the button shows list item 1 and reports disabled.
                btn.setBitmap(list.getListItem(1).getBitmap());
                btn.invalidateView();
                return false;
            }
            int rtnLineStyle = 0;
            // The first side found with a nonzero style wins, so the order of these checks is the
            // priority order; when none match, the style stays 0.
            if (lineStyle.itemExists(16660) && lineStyle.getInt(16404) != 0) {
                rtnLineStyle = lineStyle.getInt(16404);
            } else if (lineStyle.itemExists(16659) && lineStyle.getInt(16403) != 0) {
                rtnLineStyle = lineStyle.getInt(16403);
            } else if (lineStyle.itemExists(16661) && lineStyle.getInt(16405) != 0) {
                rtnLineStyle = lineStyle.getInt(16405);
            } else if (lineStyle.itemExists(16662) && lineStyle.getInt(16406) != 0) {
                rtnLineStyle = lineStyle.getInt(16406);
            } else if (lineStyle.itemExists(16657) && lineStyle.getInt(16401) != 0) {
                rtnLineStyle = lineStyle.getInt(16401);
            } else if (lineStyle.itemExists(16658) && lineStyle.getInt(16402) != 0) {
                rtnLineStyle = lineStyle.getInt(16402);
            } else if (lineStyle.itemExists(16663) && lineStyle.getInt(16407) != 0) {
                rtnLineStyle = lineStyle.getInt(16407);
            } else if (lineStyle.itemExists(16664) && lineStyle.getInt(16408) != 0) {
                rtnLineStyle = lineStyle.getInt(16408);
            }
            list.setSelectedIndex(rtnLineStyle);
            // getListItem can throw for a style value outside the list, and that exception is
            // swallowed here so the method still returns true.
            try {
                btn.setBitmap(list.getListItem(rtnLineStyle).getBitmap());
                btn.invalidateView();
            } catch (Exception e) {
            }
            btn.setBitmap(list.getListItem(1).getBitmap());
            btn.invalidateView();
            return true;
        }
    }

    public class BorderStyleListBtnUpdater implements IUpdater {
        @Override
        public void updateView(IControl ctrl, int viewEventListener) {
            Button btn = (Button) ctrl;
            Link link = btn.getLink();
            if (link != null) {
                List list = (List) link.findById(R.id.IDC_WS_LIST_BorderStyle);
                if (list != null) {
                    int nIndex = list.getSelectedIndex();
                    if (nIndex != -1) {
                        btn.setBitmap(list.getListItem(nIndex).getBitmap());
                        btn.invalidateView();
                        return;
                    }
                    btn.setBitmap(list.getListItem(0).getBitmap());
                    btn.invalidateView();
                }
            }
        }
    }
}
