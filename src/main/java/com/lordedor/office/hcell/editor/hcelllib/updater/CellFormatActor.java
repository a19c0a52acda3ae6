/*
 * Keeps the spreadsheet editor's cell-format workspace controls in step with the current
 * selection. Each inner updater class gets a control in checkEnable (or updateView), sets its
 * checked state, selection, color or list contents from the current format, and returns a boolean.
 * Most updaters follow one path: ask the layout for action 53889, give a new HncParameterSet(1098)
 * to isDefault, then read numbered items from sub-sets 23041, 23042 or 23043, often testing a flag
 * item 256 above the value item first. The outer instance shares m_Activity, captured once in the
 * constructor, and the static locale strings sLang and sCountry, which CellFormatWSUpdater
 * refreshes and several helpers read. CellFormatWSUpdater also builds the number-format pages,
 * sample minus-number lists, date and time previews and the user-defined format list.
 */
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
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.widget.IConnectListWithCombo;
import android.graphics.Canvas;
import android.util.Log;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.TypefaceManager;
import com.lordedor.androidpc.common.control.widget.IFontCombo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.font.UserFontPaths;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.hcell.HclAppAction;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.Radio;
import android.text.Editable;
import android.text.TextWatcher;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.widget.Edit;


/**
 * Outer holder for the updaters. They are non-static inner classes, so each one reaches m_Activity
 * and the shared helpers through CellFormatActor.this, and can only be created from an existing
 * CellFormatActor instance.
 */
public class CellFormatActor {
    private static final String HCL_MINUS_SYMBOL1 = "△";
    private static final String HCL_MINUS_SYMBOL2 = "▲";
    private static final int ePreCurrencySymbol = 0;
    /**
     * Locale constants returned by GetLocaleLCID. CellFormatWSUpdater compares that result with
     * the document's own getLocaleLCID to decide whether date and time format indexes are shifted.
     */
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
     * Read once when the class loads. CellFormatWSUpdater.checkEnable reassigns both from
     * Locale.getDefault() on each full run, so GetLocaleLCID, GetCustomListCount and the
     * sample-number builders only follow a locale change after that updater has run.
     */
    private static String sLang = Locale.getDefault().getLanguage();
    private static String sCountry = Locale.getDefault().getCountry();
    /**
     * Captured once in the constructor from the frame engine. It is null when the frame activity
     * is null, which is why most updaters test it before use.
     */
    private HCell m_Activity;

    public CellFormatActor() {
        // The current frame activity must be an HCell; any other type makes this cast throw
        // ClassCastException.
        this.m_Activity = (HCell) FrameEngine.getInstance().getFrameActivity();
    }

    /**
     * Returns true only when a cell is selected and item 16514 of sub-set 23042 exists and is
     * non-zero. Unlike CharStrikeOutTypeBtnUpdater, it changes no control state.
     */
    public class StrikeoutStyleListUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            // The base check runs first, and a false result ends the update before any document
            // query is made.
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            // Both a non-null activity and a selected cell are needed. Without either, false is
            // returned and no action is created.
            if (CellFormatActor.this.m_Activity == null || !CellFormatActor.this.m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
                return false;
            }
            // Action 53889 is created fresh on every call. The new parameter set 1098 is only read
            // after isDefault has been given it, and a false result from isDefault ends the check.
            HncAction action = CellFormatActor.this.m_Activity.mHclViewLayout.createAction(53889);
            if (action == null) {
                return false;
            }
            HncParameterSet vp = new HncParameterSet(1098);
            if (!action.isDefault(vp)) {
                return false;
            }
            // The item must be present and non-zero, so a missing item counts as off.
            HncParameterSet strikeOut = vp.getItemSet(23042);
            return strikeOut.itemExists(16514) && strikeOut.getUInt(16514) != 0;
        }
    }

    /**
     * Copies item 16514 of sub-set 23042 into the button's checked state. Every false path also
     * unchecks the button, except the null-activity path, which leaves it as it was.
     */
    public class CharStrikeOutTypeBtnUpdater extends HclBaseUpdater {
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
            if (!CellFormatActor.this.m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
                btn.setChecked(false);
                return false;
            }
            // getCellFormatSet repeats the action 53889 / set 1098 query and returns the filled
            // set, or null when the query fails.
            HncParameterSet vp = CellFormatActor.this.getCellFormatSet();
            // Sub-set 23041 is only tested for presence here and its contents are not read. If it
            // is absent, the button is unchecked and false is returned.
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
            // A missing item and a zero value both uncheck the button, and any positive value
            // checks it. Example: 16514 = 1 checks, 16514 = 0 unchecks. True is returned in both
            // cases.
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

    /**
     * Copies item 16497 of sub-set 23041 into the button. When that item is absent, the checked
     * state is left as it was and true is still returned.
     */
    public class CharAccountLineBtnUpdater extends HclBaseUpdater {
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
            if (!CellFormatActor.this.m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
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

    /**
     * Copies the color in item 16520 of sub-set 23042 to both the picker and the color button,
     * then returns whether item 16514 is set. The color is refreshed even when the result is
     * false.
     */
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
            // The picker is looked up under the color button itself, by resource id, not in the
            // workspace tab.
            ColorPickerCtrl colorPickerCtrl = (ColorPickerCtrl) ctrl.findById(R.id.IDC_WS_COLORPICKER_StrikeOut);
            if (!CellFormatActor.this.m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
                return false;
            }
            HncParameterSet vp = CellFormatActor.this.getCellFormatSet();
            HncParameterSet lineStyle = vp.getItemSet(23041);
            HncParameterSet strikeOut = vp.getItemSet(23042);
            if (lineStyle == null) {
                return false;
            }
            // Example: a stored 0x000000FF becomes Color.argb(255, 255, 0, 0) through
            // getARGBColor, so the picker and the button show the same opaque color.
            if (strikeOut.itemExists(16520)) {
                int rtnColorDym = strikeOut.getUInt(16520);
                colorPickerCtrl.setColor(CellFormatActor.this.getARGBColor(rtnColorDym));
                cbtn.setColor(CellFormatActor.this.getARGBColor(rtnColorDym));
            }
            return strikeOut.itemExists(16514) && strikeOut.getUInt(16514) != 0;
        }
    }

    /**
     * Same shape as StrokeLineColorBtnUpdater but reads sub-set 23041: the color comes from item
     * 16498 and the result from item 16497 being positive. It also returns false while the
     * document is in editing mode, before anything is read.
     */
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
            // Selection and editing mode are tested together. Either failing skips straight to the
            // final false, so the button and picker keep their previous colors.
            if (CellFormatActor.this.m_Activity.mHclViewLayout.hclView.IsCellSelected() && !CellFormatActor.this.m_Activity.mHclViewLayout.doc.isEditingMode()) {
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

    /**
     * Fills the combo with four captions when it does not already hold four. It then selects the
     * index in item 16504 of sub-set 23042 if isContainUnderline reports that item as set;
     * otherwise it selects index 0 and returns false.
     */
    public class CharUnderLineComboUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            Combo combo = (Combo) ctrl;
            // The combo is rebuilt only when its child count is not 4. A later call with the same
            // combo keeps the existing items and only moves the selection.
            if (combo.getChildCount() != 4) {
            combo.removeAllItems();
            Context context = ctrl.getViewContext();
            // The captions are read from string resources each time the combo is rebuilt. Index 0
            // is the IDS_None caption.
            String szResForNoUnderline = context.getResources().getString(R.string.IDS_None);
            String szResForUnderline = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ALIGNMENT_VER_DOWN);
            String szResForDoubleUnderline = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ALIGNMENT_VER_CENTER);
            String szResForTripleUnderline = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ALIGNMENT_VER_UP);
            combo.addItem(szResForNoUnderline);
            combo.addItem(szResForUnderline);
            combo.addItem(szResForDoubleUnderline);
            combo.addItem(szResForTripleUnderline);
            }
            if (CellFormatActor.this.isContainUnderline()) {
                HncParameterSet vp = CellFormatActor.this.getCellFormatSet();
                HncParameterSet strikeOut = vp.getItemSet(23042);
                // The stored value is used directly as the combo index, so it must be in 0-3 to
                // match one of the four captions. isContainUnderline has already ensured it is
                // non-zero.
                combo.setSelectedIndex(strikeOut.getUInt(16504));
                return true;
            }
            // Without the under-line flag the combo falls back to index 0, and false is returned.
            combo.setSelectedIndex(0);
            return false;
        }
    }

    /**
     * Installs the under-line image list if needed and selects the entry for item 16509 of sub-set
     * 23042, shifted down by one.
     */
    public class CharUnderLineListUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            List list = (List) ctrl;
            // An empty list gets the data source from makeDataSourceUnderLine. Later calls reuse
            // that source.
            if (list.getItemCount() == 0) {
                list.setDataSource(CellFormatActor.this.makeDataSourceUnderLine(ctrl.getViewContext()));
            }
            if (CellFormatActor.this.isContainUnderline()) {
                HncParameterSet vp = CellFormatActor.this.getCellFormatSet();
                HncParameterSet strikeOut = vp.getItemSet(23042);
                // The stored value is one-based: 3 selects index 2, and a stored 0 gives -1, which
                // is clamped to index 0.
                int nIndex = strikeOut.getUInt(16509) - 1;
                list.setSelectedIndex(nIndex >= 0 ? nIndex : 0);
                return true;
            }
            return false;
        }
    }

    /**
     * Like CharUnderLineListUpdater, but for item 16519 of sub-set 23042 and the strike-out image
     * list. Once past the base check it always returns true, with or without a selected cell.
     */
    public class CharStrikeOutTypeListUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            List list = (List) ctrl;
            if (list.getItemCount() == 0) {
                // m_Activity is passed as the Context for the image list, so HCell must be usable
                // as an Android Context.
                list.setDataSource(CellFormatActor.this.makeDataSourceStrikeOut(CellFormatActor.this.m_Activity));
            }
            HncParameterSet vp = CellFormatActor.this.getCellFormatSet();
            HncParameterSet strikeOut = vp.getItemSet(23042);
            if (strikeOut.itemExists(16519)) {
                // The value is one-based: 2 selects index 1, and 0 is clamped to index 0. If the
                // item is missing, the selection is left unchanged.
                int nIndex = strikeOut.getUInt(16519) - 1;
                list.setSelectedIndex(nIndex >= 0 ? nIndex : 0);
            }
            return true;
        }
    }

    /**
     * Returns true when item 16497 of sub-set 23041 is non-zero. When it is zero, the result is
     * the current checked state of the account-line button in the Font tab's property container.
     */
    public class AccountUnderlineStyleListUpdater extends HclBaseUpdater {
        @Override
        public boolean checkEnable(IControl ctrl, int viewEventListener) {
            boolean bRet = super.checkEnable(ctrl, viewEventListener);
            if (!bRet) {
                return false;
            }
            // The control is cast to Button only to get a Context for the string-id lookup below.
            Button btn = (Button) ctrl;
            if (CellFormatActor.this.m_Activity == null || !CellFormatActor.this.m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
                return false;
            }
            HncAction action = CellFormatActor.this.m_Activity.mHclViewLayout.createAction(53889);
            HncParameterSet vp = new HncParameterSet(1098);
            if (!action.isDefault(vp)) {
                return false;
            }
            HncParameterSet lineStyle = vp.getItemSet(23041);
            if (lineStyle.itemExists(16497)) {
                // The workspace item and string manager are only needed to reach the account-line
                // button. If either is missing, the result is false.
                WorkspaceItem workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
                StringManager stringManager = FrameEngine.getInstance().getStringManager();
                if (workspaceItem == null || stringManager == null) {
                    return false;
                }
                // The property container is found through an id that the StringManager resolves
                // from a string, not through a resource id.
                ListContainer propertyContainer = (ListContainer) workspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Font).findById(stringManager.getIdByString(btn.getContext(), "{HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY}"));
                Button accountBtn = (Button) propertyContainer.findById(R.id.IDC_WS_BTN_Char_AccountLine);
                if (lineStyle.getInt(16497) != 0) {
                    return true;
                }
                return accountBtn.getChecked();
            }
            return false;
        }
    }

    /**
     * Installs the account-line image list once, then selects the value of item 16497 of sub-set
     * 23041 minus one.
     */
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
                // This value is not clamped: a stored 0 passes -1 to setSelectedIndex, and a
                // stored 2 selects index 1.
                list.setSelectedIndex(lineStyle.getUInt(16497) - 1);
            }
            return true;
        }
    }

    /**
     * Maps the static sLang/sCountry pair to one of the s* locale constants. Any language not
     * listed, and English outside US and GB, falls back to sENG. Example: sLang "pt" with sCountry
     * "BR" gives sBRN, and with "PT" gives sPRT. The result changes only after CellFormatWSUpdater
     * has refreshed the static strings.
     */
    private int GetLocaleLCID() {
        if (sLang.equals("ko")) {
            return sKOR;
        } else if (sLang.equals("en")) {
            if (sCountry.equals("US")) {
                return sENG;
            }
            if (sCountry.equals("GB")) {
                return sGBR;
            }
        } else if (sLang.equals("ja")) {
            return sJPN;
        } else if (sLang.equals("zh")) {
            // Chinese is split on country only: TW gives sTIW, and every other country gives sCHN.
            return sCountry.equals("TW") ? sTIW : sCHN;
        } else if (sLang.equals("es")) {
            // Spanish in the US maps to sENG_ES; Spanish anywhere else maps to sESP.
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
        // Reached by every unmatched language and by English with a country other than US or GB.
        return sENG;
    }

    // Converts a 0x00BBGGRR color value into an opaque ARGB color.
    private int getARGBColor(int color) {
        // Example: 0x00336699 gives red 0x99, green 0x66 and blue 0x33. The top input byte is
        // ignored, so -1 (all bits set) becomes opaque white, which is why callers test -1 before
        // converting.
        return Color.argb(255, color & 0xff, (color >> 8) & 0xff, (color >> 16) & 0xff);
    }

    /**
     * Runs the shared action 53889 / set 1098 query and returns the filled set. It returns null
     * when there is no activity, no action, or isDefault fails.
     */
    public HncParameterSet getCellFormatSet() {
        HCell hCell = this.m_Activity;
        if (hCell == null) {
            return null;
        }
        HncAction action = hCell.mHclViewLayout.createAction(53889);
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
     * Reports whether item 16504 of sub-set 23042 is present and non-zero; any failure on the way,
     * including a missing sub-set, gives false. The under-line updaters use this to choose their
     * selection and result.
     */
    public boolean isContainUnderline() {
        HCell hCell = this.m_Activity;
        if (hCell == null) {
            return false;
        }
        HncAction action = hCell.mHclViewLayout.createAction(53889);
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

    /**
     * Returns 43 for English and 47 for every other language. InitFormatUseDefine keeps the delete
     * button disabled for list positions below this count.
     */
    public int GetCustomListCount() {
        return sLang.equals("en") ? 43 : 47;
    }

    /**
     * Builds a list source whose images come from "underlinestyle.png" at the 120 x 22 item size.
     * Up to 11 images are added in order, and an index for which the ImageList returns null is
     * skipped, so later positions move down after a gap.
     */
    public DataSource makeDataSourceUnderLine(Context context) {
        DataSource datasource = new DataSource("LineStyle", "underlinestyle.png", 120, 22);
        // The image list is created only when the data source reports an image source. get is then
        // called twice per index: once to test and once to store.
        ImageList bitmaps = datasource.getImageSource() != null ? new ImageList(context, datasource.getImageSource(), datasource.getItemWidth(), datasource.getItemHeight()) : null;
        for (int i = 0; i < 11; i++) {
            if (bitmaps.get(context, i) != null) {
                datasource.add(new Data(null, bitmaps.get(context, i)));
            }
        }
        return datasource;
    }

    /**
     * Same construction as makeDataSourceUnderLine, with the same image file, item size and count
     * of 11, so the strike-out and under-line lists show the same images.
     */
    public DataSource makeDataSourceStrikeOut(Context context) {
        DataSource datasource = new DataSource("LineStyle", "underlinestyle.png", 120, 22);
        ImageList bitmaps = datasource.getImageSource() != null ? new ImageList(context, datasource.getImageSource(), datasource.getItemWidth(), datasource.getItemHeight()) : null;
        for (int i = 0; i < 11; i++) {
            if (bitmaps.get(context, i) != null) {
                datasource.add(new Data(null, bitmaps.get(context, i)));
            }
        }
        return datasource;
    }

    /**
     * Same construction as the under-line source, but reads "accountline.png" and takes only the
     * first 3 images.
     */
    public DataSource makeDataSourceAccountLine(Context context) {
        DataSource datasource = new DataSource("LineStyle", "accountline.png", 120, 22);
        ImageList bitmaps = datasource.getImageSource() != null ? new ImageList(context, datasource.getImageSource(), datasource.getItemWidth(), datasource.getItemHeight()) : null;
        for (int i = 0; i < 3; i++) {
            if (bitmaps.get(context, i) != null) {
                datasource.add(new Data(null, bitmaps.get(context, i)));
            }
        }
        return datasource;
    }

    /**
     * Selects a border-style entry chosen from the current border items and shows its bitmap on
     * the line-type button. The style list is found in the selected workspace tab through the
     * string id "{IDS_CellBorder}".
     */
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
            // The container is looked up in the tab item currently selected, so the result depends
            // on which tab is showing.
            ListContainer listContainer = (ListContainer) workspaceItem.findWorkspaceItemTab().getSelectedTabItem().findById(FrameEngine.getInstance().getStringManager().getIdByString(ctrl.getViewContext(), "{IDS_CellBorder}"));
            List list = (List) listContainer.findById(R.id.IDC_WS_LIST_BorderStyle);
            HncAction action = CellFormatActor.this.m_Activity.mHclViewLayout.createAction(53889);
            if (action == null) {
                return false;
            }
            HncParameterSet vp = new HncParameterSet(1098);
            if (!action.isDefault(vp)) {
                return false;
            }
            HncParameterSet lineStyle = vp.getItemSet(23041);
            // Without sub-set 23041 the button falls back to the bitmap of list item 1, and false
            // is returned.
            if (lineStyle == null) {
                btn.setBitmap(list.getListItem(1).getBitmap());
                btn.invalidateView();
                return false;
            }
            // Checks eight border value items in a fixed order, each only when its flag item 256
            // higher exists, and takes the first non-zero value. If all are zero or missing, 0
            // remains. Example: 16660 present with 16404 = 0, then 16659 present with 16403 = 3,
            // gives 3.
            int rtnLineStyle = 0;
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
            // The value found is used directly as the list index, with no offset applied.
            list.setSelectedIndex(rtnLineStyle);
            // If that index has no usable list item, the exception is caught and list item 1's
            // bitmap is shown instead. True is still returned.
            try {
                btn.setBitmap(list.getListItem(rtnLineStyle).getBitmap());
                btn.invalidateView();
            } catch (Exception e) {
                btn.setBitmap(list.getListItem(1).getBitmap());
                btn.invalidateView();
            }
            return true;
        }
    }

    /**
     * A plain IUpdater, not an HclBaseUpdater. On each updateView it copies the bitmap of the
     * selected border-style list item onto the button. With no selection (-1) it shows item 0, and
     * with no link or no list it changes nothing.
     */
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

    /**
     * Returns true only when a cell is selected and isContainUnderline reports item 16504 of
     * sub-set 23042 as set. It changes no control state.
     */
    public class DashStyleListUpdater extends HclBaseUpdater{
		@Override
		public boolean checkEnable(IControl control, int actId) {
            if(super.checkEnable(control, actId) == false) {
				return false;
			}
			if(m_Activity == null ) {
				return false;
			}
			if(m_Activity.mHclViewLayout.hclView.IsCellSelected() == false ) {
				return false;
			}
			if(isContainUnderline()) {
				return true;
			}
			return false;
		}
    }
    
    /**
     * Copies item 16510 of sub-set 23042 to the under-line picker (found under this control) and
     * to the color button, then returns isContainUnderline's answer. The color is applied even
     * when the result is false.
     */
    public class DashStyleColorBtnUpdater extends HclBaseUpdater{
		@Override
		public boolean checkEnable(IControl control, int actId) {
            if(super.checkEnable(control, actId) == false) {
				return false;
			}
			if(m_Activity == null ) {
				return false;
			}
			if(m_Activity.mHclViewLayout.hclView.IsCellSelected() == false ) {
				return false;
			}
        	HncParameterSet cellFormatSet = getCellFormatSet();
        	if (cellFormatSet == null) {
        		return false;
        	}
        	HncParameterSet fontSet = cellFormatSet.getItemSet(23042);

			if( fontSet.itemExists(16510) ){
				int color = fontSet.getUInt(16510);
	            color = getARGBColor(color);
	            ((ColorPickerCtrl)control.findById(R.id.IDC_WS_COLORPICKER_UnderLine)).setColor(color);
	            ((ColorButton)control).setColor(color);
        	}	
	        
	        if(isContainUnderline()) {
	        	return true;
	        }
	        return false;
        }
    }
    
	/**
	 * Maps the three-way state in item 16481 of sub-set 23041 onto a Check or a Button. A Check is
	 * tested first, any other Button gets a plain checked flag, and a control of neither kind only
	 * gets the boolean result.
	 */
	public class ProtectionLockedCheckUpdater extends HclBaseUpdater{
		@Override
		public boolean checkEnable(IControl control, int id) {
			if(super.checkEnable(control, id) == false ) {
				return false;
			}
			// isButton first records whether the control is a Check. If it is not, the same
			// variable is reused for the plain Button test.
			boolean isButton = control instanceof Check;
			Button btn = null;
			Check check = null;
			if( isButton == true ) {
				check = (Check)control;
			} else {
				isButton = control instanceof Button;
				if( isButton == true ) {
					btn = (Button)control;
				}				
				
			}
			
            if( m_Activity == null ) {
            	return false;
            }

			if( m_Activity.mHclViewLayout.hclView.IsCellSelected() == false ) {
				return false;
			}
			
			// From here on the query follows the shared pattern, and any failure returns false
			// without touching the control.
			HncAction protectionAct = m_Activity.mHclViewLayout.createAction(53889);
			if(protectionAct == null ) 
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			if( protectionAct.isDefault( params ) == false  ) {
				return false;
			}
			
			HncParameterSet sheetProtectionSet = params.getItemSet(23041);
			if( sheetProtectionSet == null  ) {
				return false;
			}
			// Item 16481 is only read when its flag item 16737, 256 higher, is non-zero. Otherwise
			// the state is set to 2.
			int bookProtection = 0;
			
            // 2 means the locked state is mixed or unknown
            if( sheetProtectionSet.getInt( 16737 ) != 0 ) {
            	bookProtection = sheetProtectionSet.getInt( 16481 );
            } else {
            	bookProtection = 2;
            }
            
            // The Check states used are 3 for state 2, 2 for state 0 and 1 for state 1. A plain
            // button is checked only for state 1. Any other stored value leaves the control as it
            // was and still returns true.
            if ( bookProtection == 2 ) {
            	if(check != null ) {
            		check.setControlChecked( 3 );
	    	    } else {
	    		    if( btn != null ) {
	    			    btn.setChecked( false );
	    		    }
	    	    }
	        } else if ( bookProtection == 0 ) {
    		    if(check != null ) {
    		    	check.setControlChecked( 2 );
	    	    } else {
	    		    if( btn != null ) {
	    			    btn.setChecked( false );
	    		    }
	    	    }
	        } else if ( bookProtection == 1 ) {
    		    if(check != null ) {
    		    	check.setControlChecked( 1 );
	    	    } else {
	    		    if( btn != null ) {
	    			    btn.setChecked( true );
	    		    }
	    	    }	
            }
			return true;
		}
		/**
		 * Makes the button a toggle and enables it only while the document is not in editing mode.
		 * It reads mActivity, inherited from the base class, rather than the outer m_Activity.
		 */
		@Override
        public void modifyUI(IControl control, int actId) {
            // isEditable is the inverse of editing mode, so entering editing mode disables the
            // button on the next call.
            boolean isEditable = !mActivity.mHclViewLayout.doc.isEditingMode();

            Button btn = (Button)control;
           	// setToggle(true) only happens when the button is not already a toggle. Later calls
           	// only update the enabled state.
           	if( !btn.getToggle()) {
        		btn.setToggle(true);
			}
           	btn.setEnabled(isEditable);
        }
	}
	
	/**
	 * Same three-way mapping as ProtectionLockedCheckUpdater, but reads item 16482 behind flag
	 * item 16738.
	 */
	public class ProtectionHiddenCheckUpdater extends HclBaseUpdater{
		@Override
		public boolean checkEnable(IControl control, int id) {
			if(super.checkEnable(control, id) == false ) {
				return false;
			}
			boolean isButton = control instanceof Check;
			Button btn = null;
			Check check = null;
			if( isButton == true ) {
				check = (Check)control;
			} else {
				isButton = control instanceof Button;
				if( isButton == true ) {
					btn = (Button)control;
				}
			}

            if( m_Activity == null ) {
				return false;
			}
			
			if( m_Activity.mHclViewLayout.hclView.IsCellSelected() == false ) {
				return false;
			}
				
			HncAction protectionAct = m_Activity.mHclViewLayout.createAction(53889);
			if(protectionAct == null )
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			if( protectionAct.isDefault( params ) == false  )
				return false;
			
			HncParameterSet sheetProtectionSet = params.getItemSet(23041);
			if( sheetProtectionSet == null  ) {
				return false;
			}
			int bookProtection = 0;
			
            // 2 means the hidden state is mixed or unknown
            if( sheetProtectionSet.getInt( 16738 ) != 0 ) {
            	bookProtection = sheetProtectionSet.getInt( 16482 );
            } else {
            	bookProtection = 2;
            }
	        // Example: flag 16738 non-zero with 16482 = 1 gives Check state 1 or a checked button.
	        // A zero flag gives state 2, shown as Check state 3 or an unchecked button.
	        if ( bookProtection == 2 ) {
            	if(check != null ) {
	    		    check.setControlChecked( 3 );
	    	    } else {
	    		    if( btn != null ) {
	    			    btn.setChecked( false );
	    		    }
	    	    }
	        } else if ( bookProtection == 0 ) {
                if(check != null ) {
	    			check.setControlChecked( 2 );
	    		} else {
	    			if( btn != null ) {
	    				btn.setChecked( false );
	    			}
	    		}
	        } else if ( bookProtection == 1 ) {
                if(check != null ) {
	    			check.setControlChecked( 1 );
	    		} else {
	    			if( btn != null ) {
	    				btn.setChecked( true );
	    			}
	    		}	   							
	        }
			return true;
		}	
		@Override
        public void modifyUI(IControl control, int actId) {
            boolean isEditable = !mActivity.mHclViewLayout.doc.isEditingMode();
			Button btn = (Button)control;
			if( !btn.getToggle()) {
				btn.setToggle(true);
			}
			btn.setEnabled(isEditable);
        }

		
	}
	
	/**
	 * Checks the button exactly when isContainUnderline is true for a selected cell. Without a
	 * selection it unchecks the button and returns false.
	 */
	public class CharUnderLineBtnUpdater extends HclBaseUpdater{
		@Override
		public boolean checkEnable(IControl control, int actId) {
			if(super.checkEnable(control, actId) == false) {
				return false;
			}
			Button btn = (Button)control;
			if( m_Activity == null ) {
				return false;
			}
			
			if( m_Activity.mHclViewLayout.hclView.IsCellSelected() == false ) {
				btn.setChecked(false);
				return false;
			}else { 
				if(isContainUnderline()) {
					btn.setChecked(true);
				} else {
					btn.setChecked(false);
				}
			}
			return true;
		}
	}

	/**
	 * Sets the color button from item 16467 of sub-set 23041. m_Doc is re-read from the frame
	 * activity on each call, while the other checks use the outer m_Activity.
	 */
	public class PatternBackColorButtonUpdater extends HclBaseUpdater{
        private HclDoc m_Doc = null;
        @Override
        public boolean checkEnable(IControl control, int actId) {
            if(super.checkEnable(control, actId) == false )
                return false;
            if(FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null)
            	return false;
   		    // m_Doc is refreshed on every call rather than kept from an earlier one.
   		    m_Doc = ((HCell)(FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.doc;
            ColorButton colorBtn = (ColorButton)control;

			if( m_Activity == null ) {
				return false;
			}

			if( m_Activity.mHclViewLayout.hclView.IsCellSelected() == false ) {
				return false;
			}
            // Editing mode is tested after the selection, and either one returns false before the
            // action is created.
            if(m_Doc.isEditingMode())
            	return false;
            HncAction patternAct = m_Activity.mHclViewLayout.createAction(53889);
			if(patternAct == null )
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			if( patternAct.isDefault( params ) == false  )
				return false;
			
			HncParameterSet patternSet = params.getItemSet(23041);
			// A missing sub-set 23041 returns true with the button untouched; most updaters in
			// this class return false in that case.
			if( patternSet == null  ) {
				return true;
			}

			if( patternSet.itemExists( 16723 )) {
				
                // -1 means no color and remains when flag 16723 is zero; the button is then marked
                // as having no color and painted white. Otherwise the stored value goes through
                // getARGBColor. When item 16723 is absent, the button keeps its previous color.
                int backColorIndex = -1;
                if(patternSet.getInt( 16723 ) != 0) {
                    backColorIndex = patternSet.getUInt( 16467 );
                }
                if(backColorIndex != -1) {
                  colorBtn.setColor( getARGBColor(backColorIndex) );
                } else {
                  colorBtn.setNoneColor(true);
                  colorBtn.setColor(Color.WHITE);
				}
 			}

           // The last steps need the string manager and the selected workspace item. If either is
           // missing, the result is false even though the color has already been set.
           StringManager stringManager = FrameEngine.getInstance().getStringManager();
           final WorkspaceItem currWorkspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
           if(stringManager == null) return false;
           if(currWorkspaceItem == null) return false;
           ((Button)currWorkspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Fill)
                   .findById(R.id.IDC_WS_CHECK_NonePattern)).getChecked();
            return true;
        }
    }

	/**
	 * Sets the picker from item 16466 of sub-set 23041 when flag item 16722 exists. No
	 * cell-selection or editing-mode check is made here.
	 */
	public class PatternColorPickerUpdater extends HclBaseUpdater{

		@Override
		public boolean checkEnable(IControl control, int id) {
			if(super.checkEnable(control, id) == false ) {
				return false;
			}
			ColorPickerCtrl colorPicker = (ColorPickerCtrl)control;
			if( m_Activity == null ) {
				return false;
			}
			HncAction patterBGAct = m_Activity.mHclViewLayout.createAction(53889);
			if(patterBGAct == null )
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			if( patterBGAct.isDefault( params ) == false  )
				return false;
			
			HncParameterSet pattern = params.getItemSet(23041);
			if( pattern == null  ) {
				return false;
			}
            
            if( pattern.itemExists( 16722 ) ) {
                int backColorIndex = -1;
                if( pattern.getInt( 16722 ) != 0 ) {
                    backColorIndex = pattern.getUInt( 16466 );
                }
                // -536870913 marks "no color"
                if(backColorIndex != -1 && backColorIndex != -536870913) {
                      colorPicker.setColor( getARGBColor(backColorIndex) );
                } else {
                      colorPicker.setEmptyColor();
                }
            }
			return true;
		}		
	}
    
	 /**
	  * Selects the pattern list entry for item 16465 of sub-set 23041 when its flag 16721 is
	  * non-zero.
	  */
	 public class PatternListUpdater extends HclBaseUpdater{
        private HclDoc m_Doc = null;
		@Override
		public boolean checkEnable(IControl control, int id) {
			if(super.checkEnable(control, id) == false ) {
				return false;
			} 
            if(FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null)
            	return false;
   		    m_Doc = ((HCell)(FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.doc;
            
            List listControl = (List)control;
            
            if( m_Activity == null ) {
				return false;
			}
			
			if( m_Activity.mHclViewLayout.hclView.IsCellSelected() == false ) {
				return false;
			}
            if(m_Doc.isEditingMode())
            	return false;
            
            HncAction patternAct = m_Activity.mHclViewLayout.createAction(53889);
			if(patternAct == null )
				return false;
			
			HncParameterSet params = new HncParameterSet(1098);
			if( patternAct.isDefault( params ) == false  )
				return false;

			HncParameterSet pattern = params.getItemSet(23041);
			// A missing sub-set returns true and leaves the list selection as it was.
			if( pattern == null  ) {
				return true;
			}
            
            // Stored pattern values are one-based, so 16465 = 4 selects index 3. A zero flag keeps
            // -1 and clears the selection, and a stored 0 also gives index -1.
            int patternIndex = -1;
            if( pattern.getInt( 16721 ) != 0 ) {
                patternIndex = pattern.getInt( 16465 );
            }
            if(patternIndex != -1) {
                listControl.setSelectedIndex( patternIndex -1);
            } else {
                listControl.setSelectedIndex( -1 );
			}
            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            final WorkspaceItem currWorkspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if(stringManager == null) return false;
            if(currWorkspaceItem == null) return false;
            ((Button)currWorkspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Fill)
                    .findById(R.id.IDC_WS_CHECK_NonePattern)).getChecked();
			return true;
		}

	}
	 
    /**
     * Sets the first gradient picker from item 16473 when flag 16725 is non-zero, or to white when
     * the flag is zero. When item 16725 is absent, the picker is left alone.
     */
    public class GradientFirstColorPickerUpdater extends HclBaseUpdater{

		@Override
		public boolean checkEnable(IControl control, int id) {
			if(super.checkEnable(control, id) == false ) {
				return false;
			}
			ColorPickerCtrl colorPicker = (ColorPickerCtrl)control;
			if( m_Activity == null ) {
				return false;
			}
			HncAction patterBGAct = m_Activity.mHclViewLayout.createAction(53889);
			if(patterBGAct == null )
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			if( patterBGAct.isDefault( params ) == false  )
				return false;
			
			HncParameterSet pattern = params.getItemSet(23041);
			if( pattern == null  ) {
				return false;
			}
            
            if( pattern.itemExists( 16725 ) ) {
                int backColorIndex = -1;
                if( pattern.getInt( 16725 ) != 0 ) {
                    backColorIndex = pattern.getUInt( 16473 );
                }
                if(backColorIndex != -1) {
                      colorPicker.setColor( getARGBColor(backColorIndex) );
                } else {
                      colorPicker.setColor( Color.WHITE );
                }
            }
			return true;
		}		
	}
    
	/**
	 * Counterpart of GradientFirstColorPickerUpdater for item 16480 behind flag 16726, using blue
	 * as the color when the flag is zero.
	 */
	public class GradientSecondColorPickerUpdater extends HclBaseUpdater{

		@Override
		public boolean checkEnable(IControl control, int id) {
			if(super.checkEnable(control, id) == false ) {
				return false;
			}
			ColorPickerCtrl colorPicker = (ColorPickerCtrl)control;
			if( m_Activity == null ) {
				return false;
			}
			HncAction patterBGAct = m_Activity.mHclViewLayout.createAction(53889);
			if(patterBGAct == null )
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			if( patterBGAct.isDefault( params ) == false  )
				return false;
			
			HncParameterSet pattern = params.getItemSet(23041);
			if( pattern == null  ) {
				return false;
			}
            
            if( pattern.itemExists( 16726 ) ) {
                int backColorIndex = -1;
                if( pattern.getInt( 16726 ) != 0 ) {
                    backColorIndex = pattern.getUInt( 16480 );
                }
                if(backColorIndex != -1) {
                      colorPicker.setColor( getARGBColor(backColorIndex) );
                } else {
                      colorPicker.setColor( Color.BLUE );
                }
            }
			return true;
		}			
	}

	/**
	 * Selects a gradient list entry in one case only: flag 16721 equal to 1 and pattern value
	 * 16465 equal to 40. Every other case clears the selection and still returns true.
	 */
	public class GradientListUpdater extends HclBaseUpdater{
	    private HclDoc m_Doc = null;
        @Override
        public boolean checkEnable(IControl control, int actId) {
            if(super.checkEnable(control, actId) == false )
                return false;
            if(FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null)
            	return false;
   		    m_Doc = ((HCell)(FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.doc;

			List listControl = (List)control;
            
            if( m_Activity == null ) {
				return false;
			}
			
			if( m_Activity.mHclViewLayout.hclView.IsCellSelected() == false ) {
				return false;
			}
            if(m_Doc.isEditingMode())
            	return false;
            
            HncAction patternAct = m_Activity.mHclViewLayout.createAction(53889);
			if(patternAct == null )
				return false;
			
			HncParameterSet params = new HncParameterSet(1098);
			if( patternAct.isDefault( params ) == false  )
				return false;

			HncParameterSet pattern = params.getItemSet(23041);
			if( pattern == null  ) {
				return true;
			}
            
            int patternIndex = -1;
            int nType = pattern.getInt( 16721 );
            // 16721 is compared with exactly 1 here, not just tested for non-zero, so any other
            // flag value falls through to the cleared selection.
            if( nType == 1 && pattern.getInt( 16465 ) == 40 ) {
                // The gradient index 16468 is used as-is, with no one-based shift. A zero flag
                // 16724 keeps -1, which clears the selection.
                if( pattern.getInt( 16724 ) != 0 ) {
                    patternIndex = pattern.getInt( 16468 );
                }
                listControl.setSelectedIndex( patternIndex );
                StringManager stringManager = FrameEngine.getInstance().getStringManager();
                final WorkspaceItem currWorkspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
                if(stringManager == null) return false;
                if(currWorkspaceItem == null) return false;
                ((Button)currWorkspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Fill)
                        .findById(R.id.IDC_WS_CHECK_NonePattern)).getChecked();
                return true;
            }
            listControl.setSelectedIndex( -1 );
            return true;
        }
    }
    
    /**
     * Sets the second gradient color button from item 16480 behind flag 16726. Presence is tested
     * on the value item, not the flag: absent gives black, and present with a zero flag gives the
     * no-color state.
     */
    public class GradientSecondColorButtonUpdater extends HclBaseUpdater{
        private HclDoc m_Doc = null;
        @Override
        public boolean checkEnable(IControl control, int actId) {
            if(super.checkEnable(control, actId) == false )
                return false;
            if(FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null)
            	return false;
   		    m_Doc = ((HCell)(FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.doc;
            ColorButton colorBtn = (ColorButton)control;

			if( m_Activity == null ) {
				return false;
			}

			if( m_Activity.mHclViewLayout.hclView.IsCellSelected() == false ) {
				return false;
			}
            if(m_Doc.isEditingMode())
            	return false;
            HncAction patternAct = m_Activity.mHclViewLayout.createAction(53889);
			if(patternAct == null )
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			if( patternAct.isDefault( params ) == false  )
				return false;
			
			HncParameterSet patternSet = params.getItemSet(23041);
			if( patternSet == null  ) {
				return true;
			}

			if( patternSet.itemExists( 16480 )) {
				
                int backColorIndex = -1;
                if(patternSet.getInt( 16726 ) != 0) {
                	backColorIndex = patternSet.getUInt( 16480 );
                }
                if(backColorIndex != -1) {
                  colorBtn.setColor( getARGBColor(backColorIndex) );
                } else {
                	colorBtn.setNoneColor(true);
				}
 			} else {
 				colorBtn.setColor(Color.BLACK);
 			}

           StringManager stringManager = FrameEngine.getInstance().getStringManager();
           final WorkspaceItem currWorkspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
           if(stringManager == null) return false;
           if(currWorkspaceItem == null) return false;
           ((Button)currWorkspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Fill)
                   .findById(R.id.IDC_WS_CHECK_NonePattern)).getChecked();
            return true;
        }
    }	
	/**
	 * Mirror of GradientSecondColorButtonUpdater for item 16473 behind flag 16725. An absent item
	 * gives white instead of black.
	 */
	public class GradientFirstColorButtonUpdater extends HclBaseUpdater{
		private HclDoc m_Doc = null;
		@Override
		public boolean checkEnable(IControl control, int actId) {
		    if(super.checkEnable(control, actId) == false )
		        return false;
		    if(FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null)
			return false;
		    m_Doc = ((HCell)(FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.doc;
		    ColorButton colorBtn = (ColorButton)control;

		if( m_Activity == null ) {
			return false;
		}

		if( m_Activity.mHclViewLayout.hclView.IsCellSelected() == false ) {
			return false;
		}
		    if(m_Doc.isEditingMode())
			return false;
		    HncAction patternAct = m_Activity.mHclViewLayout.createAction(53889);
			if(patternAct == null )
				return false;
			HncParameterSet params = new HncParameterSet(1098);
			if( patternAct.isDefault( params ) == false  )
				return false;
			
			HncParameterSet patternSet = params.getItemSet(23041);
			if( patternSet == null  ) {
				return true;
			}

			// Presence is tested on the value item 16473, while flag 16725 decides between a real
			// color and the no-color state.
			if( patternSet.itemExists( 16473 )) {
				
		     int backColorIndex = -1;
		     if(patternSet.getInt( 16725 ) != 0) {
		     	backColorIndex = patternSet.getUInt( 16473 );
		     }
		     if(backColorIndex != -1) {
		        colorBtn.setColor( getARGBColor(backColorIndex) );
		     } else {
		     	colorBtn.setNoneColor(true);
			}
			} else {
				colorBtn.setColor(Color.WHITE);
			}

		    StringManager stringManager = FrameEngine.getInstance().getStringManager();
		    final WorkspaceItem currWorkspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
		    if(stringManager == null) return false;
		    if(currWorkspaceItem == null) return false;
		    ((Button)currWorkspaceItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Fill)
		            .findById(R.id.IDC_WS_CHECK_NonePattern)).getChecked();
		    return true;
		}
    }

	/**
	 * Needs four items to be present, and sets a color only when pattern value 16465 is 1 and both
	 * flags 16721 and 16723 are non-zero. Every other combination calls setColorIndex(-1, -1).
	 */
	public class PatternBackColorPickerUpdater extends HclBaseUpdater{
		private HclDoc m_Doc = null;

		@Override
        public boolean checkEnable(IControl control, int actId) {
            if(super.checkEnable(control, actId) == false )
                return false;
            if(FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null)
            	return false;
   		    m_Doc = ((HCell)(FrameEngine.getInstance().getFrameActivity())).mHclViewLayout.doc;

            ColorPickerCtrl colorPicker = (ColorPickerCtrl)control;
            
            // This updater also tests mHclViewLayout for null, but makes no cell-selection check.
            if( m_Activity == null || m_Activity.mHclViewLayout == null) {
                return false;
            }
	   		if(m_Doc.isEditingMode())
				return false;
           	HncAction patternAct = m_Activity.mHclViewLayout.createAction(53889);
           	if(patternAct == null ) {
           		return false;
           	}
            HncParameterSet params = new HncParameterSet(1098);
            if( patternAct.isDefault( params ) == false  ) {
            	return false;
            }
            HncParameterSet patternSet = params.getItemSet(23041);
            if( patternSet == null  ) {
                return false;
            }
            if( patternSet.itemExists( 16723 ) && patternSet.itemExists( 16721 )
                    && patternSet.itemExists( 16467 ) && patternSet.itemExists( 16465 )) {
                int backColorIndex = -1;
                // Example: 16721 = 1, 16465 = 2 and 16723 = 1 still resets the picker, because the
                // pattern value is not 1.
                if( patternSet.getInt( 16721 ) != 0 && patternSet.getUInt( 16465 ) == 1
                        && patternSet.getInt( 16723 ) != 0 ) {
                    backColorIndex = patternSet.getUInt( 16467 );
                }

                if(backColorIndex == -1) {
                  colorPicker.setColorIndex( -1,-1 );
                } else {
                  colorPicker.setColor( getARGBColor(backColorIndex) );
                }
            }
            return true;
        }
    }

    // / 테두리 안쪽 가로 단추 업데이터
    public class BorderHInsideBtnUpdater extends HclBaseUpdater {

        /**
         * Refreshed from the frame activity at the start of each checkEnable; only the
         * editing-mode test reads it.
         */
        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;

            // The result comes from top-level item 23061 of the outer set, not from sub-set 23041,
            // so it can be false while the button is checked.
            boolean bCheckHEnabled = (param.getInt(23061) != 0) ? true
                    : false;
            // Item 16401 is only read when its flag item 16657 exists. Otherwise the checked state
            // is left unchanged.
            if (retParam.itemExists(16657)) {

                int nInsideHorizontal = retParam.getInt(16401);

                if (nInsideHorizontal != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }

            return bCheckHEnabled;
        }
    }

    // / 테두리 바깥 왼쪽 단추 업데이터
    public class BorderLeftBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            // The checked state follows item 16404 when flag 16660 exists, and any non-zero value
            // checks the button. The result is true for any selected cell whose sets are present.
            if (retParam.itemExists(16660)) {

                int nLeft = retParam.getInt(16404);
                if (nLeft != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }
            return true;
        }
    }

    // / 테두리 바깥 위쪽 단추 업데이터
    public class BorderTopBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            // Same rule, with value 16403 behind flag 16659.
            if (retParam.itemExists(16659)) {

                int nTop = retParam.getInt(16403);
                if (nTop != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }

            return true;
        }
    }

    // / 테두리 안쪽 세로 단추 업데이터
    public class BorderVInsideBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;

            // The result follows top-level item 23062 and does not depend on the checked state set
            // below.
            boolean bCheckVEnabled = (param.getInt(23062) != 0) ? true
                    : false;
            // Value 16402 behind flag 16658 drives the checked state.
            if (retParam.itemExists(16658)) {

                int nInsideVertical = retParam.getInt(16402);
                if (nInsideVertical != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }

            return bCheckVEnabled;
        }
    }

    // / 테두리 바깥 아래쪽 단추 업데이터
    public class BorderBottomBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            // Value 16405 behind flag 16661 drives the checked state; the result is always true at
            // this point.
            if (retParam.itemExists(16661)) {

                int nBottom = retParam.getInt(16405);
                if (nBottom != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }

            return true;
        }
    }

    // / 테두리 대각선 아래로 단추 업데이터
    public class BorderDiagDownBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            // Value 16407 behind flag 16663 drives the checked state.
            if (retParam.itemExists(16663)) {

                int nDiagonalDown = retParam.getInt(16407);
                if (nDiagonalDown != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }
            return true;
        }
    }

    // / 테두리 대각선 위로 단추 업데이터
    public class BorderDiagUpBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            // Value 16408 behind flag 16664 drives the checked state.
            if (retParam.itemExists(16664)) {

                int nDiagonalUp = retParam.getInt(16408);
                if (nDiagonalUp != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }

            return true;
        }
    }

    // / 테두리 바깥 오른쪽 단추 업데이터
    public class BorderRightBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            // Value 16406 behind flag 16662 drives the checked state.
            if (retParam.itemExists(16662)) {

                int nRight = retParam.getInt(16406);
                if (nRight != 0) {
                    btn.setChecked(true);
                } else {
                    btn.setChecked(false);
                }

            }
            return true;
        }
    }

    // / 테두리 없음 단추 업데이터.
    public class BorderNoneBtnUpdater extends HclBaseUpdater {

        /**
         * Sets no control state. The result is true only when a cell is selected outside editing
         * mode and sub-set 23041 is available.
         */
        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;

            return true;
        }
    }

    // / 테두리 적용 단추 업데이터.
    public class BorderApplyAllBtnUpdater extends HclBaseUpdater {

        /**
         * Same availability test as BorderNoneBtnUpdater, with no control changes.
         */
        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;

            return true;
        }
    }

    // / 테두리 네 변 안쪽 적용 단추 업데이터.
    public class BorderInSideBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;

            // True when either top-level item 23061 or 23062 is non-zero. Example: 23061 = 0 and
            // 23062 = 1 gives true.
            boolean bInsideHEnabled = false;
            boolean bInsideVEnabled = false;

            bInsideVEnabled = (param.getInt(23062) != 0) ? true
                    : false;
            bInsideHEnabled = (param.getInt(23061) != 0) ? true
                    : false;

            return (bInsideHEnabled || bInsideVEnabled) ? true : false;
        }
    }

    // / 테두리 바깥쪽 적용 단추 업데이터.
    public class BorderOutSideBtnUpdater extends HclBaseUpdater {

        /**
         * Same availability test as BorderNoneBtnUpdater, with no checked state.
         */
        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;

            return true;
        }
    }

    // / 테두리 색
    public class BorderColorBtnUpdater extends HclBaseUpdater {

        private HclDoc m_Doc = null;

        /**
         * Skips the base checkEnable. It first needs a frame activity, and while HCell.noUpdateWS
         * is set it returns true before reading anything.
         */
        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;

            if (true == HCell.noUpdateWS) {
                return true;
            }

            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            ColorButton btn = (ColorButton) control;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            // The border color comes from application property 103, cast to Integer, not from the
            // format sets. -1 paints black, and any other value goes through getARGBColor.
            int nColor = (Integer) m_Activity.mHclViewLayout.app
                    .getProperty(103);
            if (-1 != nColor) {
                btn.setColor(getARGBColor(nColor));
            } else {
                btn.setColor(Color.BLACK);
            }

            return true;
        }
    }

    // / 채우기 다른 색 없음
    public class PatternColorNoColorBtnUpdater extends HclBaseUpdater {

        /**
         * Checks this button when the cell has no pattern value, by the rule below.
         */
        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {

            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            Button btn = (Button) control;

            if (null == m_Activity)
                return false;

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            // / 무늬 값 구하기
            int nPatternIndex = -1;
            // Pattern value 16465 only counts behind flag 16721, and is then reduced by one. A
            // zero flag leaves -1 and a stored 0 becomes -1; both check the button. A stored 1
            // becomes 0 and unchecks it.
            if (retParam.getInt(16721) != 0) {
                nPatternIndex = retParam.getInt(16465);
            }

            if (nPatternIndex != -1) {
                --nPatternIndex;
            }

            if (nPatternIndex < 0) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }
            return true;
        }
    }

    // / 채우기 다른 색 색
    public class PatternColorButtonUpdater extends HclBaseUpdater {

        /**
         * Sets the button from the pattern color in item 16466 behind flag 16722.
         */
        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {
            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            ColorButton btn = (ColorButton) control;
            // Initialize Members ===============================
            int nColor = 0;

            if (null == m_Activity)
                return false;

            // 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null)
                return false;

            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            // 스타일 항목이 없어도 단추는 사용 가능
            if (null == retParam)
                return true;

            if (retParam.itemExists(16722)) {
                if (retParam.getInt(16722) != 0) {

                    nColor = retParam
                            .getUInt(16466);

                } else {
                    nColor = -1;
                }
                // -1 (flag zero) and -536870913 both paint the button black instead of being
                // converted.
                if (nColor != -1
                        && nColor != -536870913) {
                    btn.setColor(getARGBColor(nColor));
                } else {
                    btn.setColor(Color.BLACK);
                }
            }

            // As in the other fill updaters, a missing string manager or workspace item makes the
            // result false after the color has already been set.
            StringManager stringMgr = FrameEngine.getInstance().getStringManager();
            WorkspaceItem workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace()
                    .getSelectItem();
            if (null == stringMgr || null == workspaceItem)
                return false;

            // 무늬 없음 확인 단추 상태 읽기
            Button nonePattern = (Button) workspaceItem.findWorkspaceItemTab().findTabItemById(
                    R.id.IDC_WS_TABITEM_Fill).findById(R.id.IDC_WS_CHECK_NonePattern);
            nonePattern.getChecked();

            return true;
        }
    }

    /** -- 자동 채우기 버튼 */
    public class PatternNoneCheckUpdater extends HclBaseUpdater {

        /**
         * Uses the same checked-state rule as PatternColorNoColorBtnUpdater, so both controls
         * agree for the same cell.
         */
        private HclDoc m_Doc = null;

        @Override
        public boolean checkEnable(IControl control, int ID) {

            if (!super.checkEnable(control, ID))
                return false;
            if (FrameEngine.getInstance() == null
                    || FrameEngine.getInstance().getFrameActivity() == null)
                return false;
            m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            Button btn = (Button) control;
            if (null == m_Activity)
                return false;

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null)
                return false;
            // / 셀 선택 확인
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
                // 셀 선택이 아닐 경우는 처리 안함.
                return false;
            }
            HncParameterSet param = new HncParameterSet(1098);
            if (!action.isDefault(param))
                return false;

            // 액션파라 Get
            HncParameterSet retParam = param.getItemSet(23041);
            if (null == retParam)
                return false;
            // / 무늬 값 구하기
            int nPatternIndex = -1;
            if (retParam.getInt(16721) != 0) {
                nPatternIndex = retParam.getInt(16465);
            }

            if (nPatternIndex != -1) {
                --nPatternIndex;
            }

            if (nPatternIndex < 0) {
                btn.setChecked(true);
            } else {
                btn.setChecked(false);
            }
            return true;
        }
    }

	/**
	 * Returns true while the noUpdateWS flag is set, without other checks. Otherwise it only
	 * checks that a cell is selected outside editing mode and that sub-set 23041 is available; the
	 * list itself is not changed.
	 */
	public class BorderStyleListUpdater extends HclBaseUpdater {
		private HclDoc m_Doc = null;

		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			if (FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null) {
				return false;
			}

			// noUpdateWS is static (it is read as HCell.noUpdateWS elsewhere), so reading it
			// through m_Activity does not depend on m_Activity being non-null.
			if(m_Activity.noUpdateWS) {
				return true;
			} else {
				m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;
			}

			IConnectListWithCombo list = (IConnectListWithCombo) widget;
			if (m_Activity == null) {
				return false;
			}

			if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.createAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet set = pNewSet.getItemSet(23041);
			if (set == null) {
				return false;
			}
			return true;

		}

	}

	/**
	 * Sets the picker from application property 103: -1 gives black, and any other value goes
	 * through getARGBColor.
	 */
	public class BorderColorPickUpdater extends HclBaseUpdater {
		private HclDoc m_Doc = null;
		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			if (FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null) {
				return false;
			}

			m_Doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

			ColorPickerCtrl list = (ColorPickerCtrl) widget;
			if (m_Activity == null) {
				return false;
			}

			if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Doc.isEditingMode()) {
				return false;
			}
			// Same color source as BorderColorBtnUpdater, so the border button and border picker
			// show one value.
			int color = (Integer)m_Activity.mHclViewLayout.app.getProperty(103);

			if (color == -1) {
				list.setColor(Color.BLACK);
			} else {
				list.setColor(getARGBColor(color));
			}
			return true;
		}
	}

	/**
	 * Shows the text color from item 16507 of sub-set 23042 in the picker. While noUpdateWS is set
	 * it returns true straight away.
	 */
	public class CharTextColorPickUpdater extends HclBaseUpdater {
		// The document stores colors as 0x00BBGGRR; convert to an opaque ARGB color.
		private int getARGBColor(int color) {
			// Without parentheses, color >> 8 & 0xff still groups as (color >> 8) & 0xff because
			// shift binds tighter than &, so this gives the same result as the outer getARGBColor.
			return Color.argb(255, color & 0xff, color >> 8 & 0xff, color >> 16 & 0xff);
		}

		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			if(m_Activity.noUpdateWS) {
				return true;
			}

			ColorPickerCtrl colorPicker = (ColorPickerCtrl) widget;

			HncParameterSet cellFormatSet = getCellFormatSet();
			if (cellFormatSet == null) {
				return false;
			}
			// The set already filled by getCellFormatSet is passed to the document's
			// getCellFormatInfo with true before sub-set 23042 is read.
			m_Activity.mHclViewLayout.doc.getCellFormatInfo(cellFormatSet, true);
			HncParameterSet charSet = cellFormatSet.getItemSet(23042);
			if (charSet != null && charSet.itemExists(16507)) {
				colorPicker.setColor(getARGBColor(charSet.getInt(16507)));
			}

			return true;
		}

	}

	/**
	 * Checks the button when item 16503 of sub-set 23042 is non-zero; a missing item unchecks it.
	 * Sub-set 23041 must exist, though only 23042 is read.
	 */
	public class CharSubScriptBtnUpdater extends HclBaseUpdater {
		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			Button btn = (Button) widget;

			if (m_Activity == null) {
				return false;
			}

			if (!m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.createAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet cellFormatSet = pNewSet.getItemSet(23041);
			HncParameterSet charSet = pNewSet.getItemSet(23042);
			if (cellFormatSet == null) {
				return false;
			}

			if (charSet.itemExists(16503)) {
				if (charSet.getUInt(16503) != 0) {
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

	/**
	 * Same as CharSubScriptBtnUpdater, driven by item 16502.
	 */
	public class CharSuperScriptBtnUpdater extends HclBaseUpdater {
		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			Button btn = (Button) widget;

			if (m_Activity == null) {
				return false;
			}

			if (!m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.createAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet cellFormatSet = pNewSet.getItemSet(23041);
			HncParameterSet charSet = pNewSet.getItemSet(23042);
			if (cellFormatSet == null) {
				return false;
			}

			if (charSet.itemExists(16502)) {
				if (charSet.getUInt(16502) != 0) {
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
	
	/**
	 * Checks the button from item 16500 of sub-set 23042. The changes to the other buttons happen
	 * only in the branch where that item is set.
	 */
	public class CharEmbossBtnUpdater extends HclBaseUpdater {
		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			Button btn = (Button) widget;

			if (m_Activity == null) {
				return false;
			}

			if (!m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.createAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet cellFormatSet = pNewSet.getItemSet(23041);
			HncParameterSet charSet = pNewSet.getItemSet(23042);
			if (cellFormatSet == null) {
				return false;
			}

			if (charSet.itemExists(16500)) {
				if (charSet.getUInt(16500) != 0) {
					// Emboss excludes shadow and outline: clear those buttons
					StringManager strMgr = FrameEngine.getInstance().getStringManager();
					WorkspaceItem wsItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
					// If the string manager or selected workspace item is missing, false is
					// returned before this button's checked state is changed.
					if (strMgr == null || wsItem == null) {
						return false;
					}

					ListContainer group = (ListContainer) wsItem.findWorkspaceItemTab()
							.findTabItemById(R.id.IDC_WS_TABITEM_Font)
							.findById(strMgr.getIdByString(btn.getContext(),
									"{HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY}"));
					Button charShadowBtn = (Button) group.findById(R.id.IDC_WS_BTN_Char_Shadow);
					Button charOutLineBtn = (Button) group.findById(R.id.IDC_WS_BTN_Char_OutLine);

					btn.setChecked(true);
					charShadowBtn.setChecked(false);
					charOutLineBtn.setChecked(false);
				} else {
					btn.setChecked(false);
				}
			} else {
				btn.setChecked(false);
			}

			return true;
		}

	}
	
	/**
	 * Same as CharEmbossBtnUpdater, driven by item 16501.
	 */
	public class CharEngraveBtnUpdater extends HclBaseUpdater {
		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			Button btn = (Button) widget;

			if (m_Activity == null) {
				return false;
			}

			if (!m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.createAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet cellFormatSet = pNewSet.getItemSet(23041);
			HncParameterSet charSet = pNewSet.getItemSet(23042);
			if (cellFormatSet == null) {
				return false;
			}

			if (charSet.itemExists(16501)) {
				if (charSet.getUInt(16501) != 0) {
					// Engrave excludes shadow and outline: clear those buttons
					StringManager strMgr = FrameEngine.getInstance().getStringManager();
					WorkspaceItem wsItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
					if (strMgr == null || wsItem == null) {
						return false;
					}

					ListContainer group = (ListContainer) wsItem.findWorkspaceItemTab()
							.findTabItemById(R.id.IDC_WS_TABITEM_Font)
							.findById(strMgr.getIdByString(btn.getContext(),
									"{HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY}"));
					Button charShadowBtn = (Button) group.findById(R.id.IDC_WS_BTN_Char_Shadow);
					Button charOutLineBtn = (Button) group.findById(R.id.IDC_WS_BTN_Char_OutLine);

					btn.setChecked(true);
					charShadowBtn.setChecked(false);
					charOutLineBtn.setChecked(false);
				} else {
					btn.setChecked(false);
				}
			} else {
				btn.setChecked(false);
			}

			return true;
		}

	}

	/**
	 * Checks the button from item 16506 of sub-set 23042. It does not clear the emboss or engrave
	 * buttons; only those two updaters clear this one.
	 */
	public class CharShadowBtnUpdater extends HclBaseUpdater {

		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			Button btn = (Button) widget;

			if (m_Activity == null) {
				return false;
			}

			if (!m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.createAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet cellFormatSet = pNewSet.getItemSet(23041);
			HncParameterSet charSet = pNewSet.getItemSet(23042);
			if (cellFormatSet == null) {
				return false;
			}

			if (charSet.itemExists(16506)) {
				if (charSet.getUInt(16506) != 0) {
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
	
	/**
	 * Same rule for item 16505 of sub-set 23042.
	 */
	public class CharOutLineBtnUpdater extends HclBaseUpdater {

		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			Button btn = (Button) widget;

			if (m_Activity == null) {
				return false;
			}

			if (!m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.createAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet cellFormatSet = pNewSet.getItemSet(23041);
			HncParameterSet charSet = pNewSet.getItemSet(23042);
			if (cellFormatSet == null) {
				return false;
			}

			if (charSet.itemExists(16505)) {
				if (charSet.getUInt(16505) != 0) {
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

	/**
	 * Drives the whole account-under-line group from sub-set 23041: the toggle button, the shape
	 * list, the color button and its picker. The group controls are looked up before the selection
	 * test so the color button can be disabled when no cell is selected or the document is in
	 * editing mode.
	 */
	public class CharAccountLineUpdater extends HclBaseUpdater {

		@Override
		public boolean checkEnable(IControl widget, int event) {
			if (!super.checkEnable(widget, event)) {
				return false;
			}

			Button btn = (Button) widget;

			if (m_Activity == null) {
				return false;
			}

			HncAction pAction = m_Activity.mHclViewLayout.createAction(53889);
			if (pAction == null) {
				return false;
			}
			HncParameterSet pNewSet = new HncParameterSet(1098);
			if (!pAction.isDefault(pNewSet)) {
				return false;
			}
			HncParameterSet cellFormatSet = pNewSet.getItemSet(23041);

			StringManager strMgr = FrameEngine.getInstance().getStringManager();
			WorkspaceItem wsItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			if (strMgr == null || wsItem == null) {
				return false;
			}

			GroupBox group = (GroupBox) wsItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Font)
					.findById(R.id.IDC_WS_GROUP_AccountUnderline);
			ColorButton btnColorAccountLine = (ColorButton)group.findById(R.id.IDC_WS_COLORBTN_AccountLine);
			List StrikeOutShapelist = (List)group.findById(R.id.IDC_WS_LIST_Account_StrikeOut_Shape);

			ColorPickerCtrl colorPicker = (ColorPickerCtrl)group.findById(R.id.IDC_WS_COLORPICKER_AccountLine);
			if (!m_Activity.mHclViewLayout.hclView.IsCellSelected() || m_Activity.mHclViewLayout.doc.isEditingMode()) {
				btnColorAccountLine.setControlEnabled(false);
				btnColorAccountLine.invalidate();
				return false;
			}

			if (cellFormatSet == null) {
				btnColorAccountLine.setControlEnabled(false);
				btnColorAccountLine.invalidate();
				return false;
			}

			// The list gets a new account-line data source on every call, so the selection below
			// applies to fresh items.
			StrikeOutShapelist.setDataSource(makeDataSourceAccountLine(btn.getContext()));

			if (cellFormatSet.itemExists(16497)) {
				// The value is one-based: 16497 = 1 selects index 0, and a stored 0 passes -1.
				// Only positive values check the button and enable the color button.
				StrikeOutShapelist.setSelectedIndex(cellFormatSet.getUInt(16497) - 1);
				if (cellFormatSet.getUInt(16497) > 0) {
					btn.setChecked(true);
					btnColorAccountLine.setControlEnabled(true);
				} else {
					btn.setChecked(false);
					btnColorAccountLine.setControlEnabled(false);
				}
			}

			// The color is loaded whether or not the toggle is on.
			if (cellFormatSet.itemExists(16498)) {
				int color = cellFormatSet.getUInt(16498);
				int argbColor = getARGBColor(color);
				colorPicker.setColor(argbColor);
				btnColorAccountLine.setColor(argbColor);
			}
			return true;
		}

	}

    /**
     * Keeps the font-name controls in step: a List goes to updateFontList and an IFontCombo to
     * updateFontCombo. Any other control type returns false.
     */
    public class CharNameComboUpdater extends HclBaseUpdater {

        @Override
        public boolean checkEnable(IControl v, int pos) {
            if (super.checkEnable(v, pos) == false) return false;
            if (v == null) return false;
            if (m_Activity == null) return false;

            // List is tested first, so a control that is both a List and an IFontCombo takes the
            // list path.
            if (v instanceof List) return updateFontList(((List) v));

            if (v instanceof IFontCombo) return updateFontCombo(((IFontCombo) v));

            return false;
        }

        // Font files that are listed in the "more" section of the font combo
        private String[] moreFontList =
                {

                        "AndroidClock.ttf",
                        "AndroidClock_Highlight.ttf",
                        "AndroidClock_Solid.ttf",
                        "AndroidEmoji.ttf",
                        "DroidNaskh-Regular.ttf",
                        "DroidSansArmenian.ttf",
                        "DroidSansEthiopic-Regular.ttf",
                        "DroidSansFallback.ttf",
                        "DroidSansGeorgian.ttf",
                        "DroidSansHebrew-Bold.ttf",
                        "DroidSansHebrew-Regular.ttf",
                        "DroidSansMono.ttf",
                        "DroidSans_Subset.ttf",
                        "DroidSerif-Bold.ttf",
                        "DroidSerif-BoldItalic.ttf",
                        "DroidSerif-Italic.ttf",
                        "DroidSerif-Regular.ttf",
                        "GS45_Arab_AndroidOS.ttf",
                        "LindseyforSamsung-Regular.ttf",
                        "SamsungBengali.ttf",
                        "SamsungDevanagari.ttf",
                        "SamsungGujarathi.ttf",
                        "SamsungKannada.ttf",
                        "SamsungKorean-Bold.ttf",
                        "SamsungKorean.ttf",
                        "SamsungKoreanBrowser-Bold.ttf",
                        "SamsungKoreanBrowser.ttf",
                        "SamsungMalayalam.ttf",
                        "SamsungOriya.ttf",
                        "SamsungPunjabi.ttf",
                        "SamsungSans-Num35.ttf",
                        "SamsungSans-Num45.ttf",
                        "SamsungSans_Bold.ttf",
                        "SamsungSans_Light.ttf",
                        "SamsungSans_Medium.ttf",
                        "SamsungSans_Regular.ttf",
                        "SamsungSans_Thin.ttf",
                        "SamsungSinhala.ttf",
                        "SamsungTamil.ttf",
                        "HANWeb.ttf",
                        "HANWing2.ttf",
                        "HANWing3.ttf",
                        "HANWings.ttf",
                        "SamsungTelugu.ttf",
                        "SamsungThai.ttf",
                        "SFinder.ttf",
                        "NotoColorEmoji.ttf",
                        "NotoSansBengali-Bold.ttf",
                        "NotoSansBengali-Regular.ttf",
                        "NotoSansBengaliUI-Bold.ttf",
                        "NotoSansBengaliUI-Regular.ttf",
                        "NotoSansDevanagari-Bold.ttf",
                        "NotoSansDevanagari-Regular.ttf",
                        "NotoSansDevanagariUI-Bold.ttf",
                        "NotoSansDevanagariUI-Regular.ttf",
                        "NotoSansKannada-Bold.ttf",
                        "NotoSansKannada-Regular.ttf",
                        "NotoSansKannadaUI-Bold.ttf",
                        "NotoSansKannadaUI-Regular.ttf",
                        "NotoSansKhmer-Bold.ttf",
                        "NotoSansKhmer-Regular.ttf",
                        "NotoSansKhmerUI-Bold.ttf",
                        "NotoSansKhmerUI-Regular.ttf",
                        "NotoSansLao-Bold.ttf",
                        "NotoSansLao-Regular.ttf",
                        "NotoSansLaoUI-Bold.ttf",
                        "NotoSansLaoUI-Regular.ttf",
                        "NotoSansMalayalam-Bold.ttf",
                        "NotoSansMalayalam-Regular.ttf",
                        "NotoSansMalayalamUI-Bold.ttf",
                        "NotoSansMalayalamUI-Regular.ttf",
                        "NotoSansSymbols-Regular.ttf",
                        "NotoSansTamil-Bold.ttf",
                        "NotoSansTamil-Regular.ttf",
                        "NotoSansTamilUI-Bold.ttf",
                        "NotoSansTamilUI-Regular.ttf",
                        "NotoSansTelugu-Bold.ttf",
                        "NotoSansTelugu-Regular.ttf",
                        "NotoSansTeluguUI-Bold.ttf",
                        "NotoSansTeluguUI-Regular.ttf",
                        "NotoSansThai-Bold.ttf",
                        "NotoSansThai-Regular.ttf",
                        "NotoSansThaiUI-Bold.ttf",
                        "NotoSansThaiUI-Regular.ttf"
                };

        /**
         * Rebuilds the font combo when it is empty or while the locale font-face change is
         * running, then selects the current font and gives each item an owner draw. Returns false
         * when the activity has no unsupported-font list or when the selection contains both types
         * 134217728 and 12582911.
         */
        private boolean updateFontCombo(IFontCombo combo) {

            ArrayList<String> mUnSupportFonts = m_Activity.getUnSupportFonts();
            if (mUnSupportFonts == null) return false;

            if (m_Activity.mHclViewLayout.hclView.isSelectedContainsType(134217728L) &&
                    m_Activity.mHclViewLayout.hclView.isSelectedContainsType(12582911L)) {
                return false;
            }

            // During a rebuild, the unsupported-font list is cleared together with the combo items
            // before the combo is filled again.
            if (combo.isEmpty() || m_Activity.mIsRunningChangedLocaleFontFace) {

                combo.removeAllItems();
                mUnSupportFonts.clear();

                // Font faces are fetched from the application only when the cached array is null
                // or empty, and are stored on the activity for later calls.
                if (m_Activity.mFontFaces == null || m_Activity.mFontFaces.length == 0)
                    m_Activity.mFontFaces = m_Activity.mHclViewLayout.app.getFontFaces();

                if (m_Activity.mFontFaces == null) {
                    Log.e("CharNameComboUpdater", "m_Activity.mFontFaces null");
                } else {
                    ArrayList<String> fontNameArrayList = new ArrayList<String>();
                    String fontFilePath = null;
                    String fontFileName = null;
                    String fontFaceName = null;
                    boolean download = false;
                    boolean moreFont = false;
                    // Names come from getFontFaceName with the locale-change flag, so a locale
                    // change can give different captions. Null or empty names are dropped.
                    for (int i = 0, total_font_name_count = m_Activity.mFontFaces.length; i < total_font_name_count; i++) {
                        fontFaceName = m_Activity.mFontFaces[i].getFontFaceName(m_Activity.mIsRunningChangedLocaleFontFace);
                        if (fontFaceName != null && !fontFaceName.isEmpty()) {
                            fontNameArrayList.add(fontFaceName);
                        }
                    }
                    // The captions are sorted in natural String order, which is case-sensitive, so
                    // upper-case names come before lower-case ones.
                    Collections.sort(fontNameArrayList);
                    for (int i = 0, len = fontNameArrayList.size(); i < len; i++) {
                        moreFont = false;
                        // A font goes to the "more" section when its path's file name is in
                        // moreFontList. Example: a path ending in DroidSerif-Bold.ttf goes to
                        // addMoreItem.
                        fontFilePath = HncFontList.getFontFilePath(fontNameArrayList.get(i));
                        if (fontFilePath != null && !fontFilePath.isEmpty()) {
                            fontFileName = new File(fontFilePath).getName();
                            if (fontFileName != null & !fontFileName.isEmpty()) {

                                for (String fontName : moreFontList) {

                                    if (fontFileName.equals(fontName)) {
                                        moreFont = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // The comparison is against the caption, not the file name, so only a face
                        // named exactly "Roboto" is forced into the main section.
                        if (fontNameArrayList.get(i).equals("Roboto")) {
                            moreFont = false;
                        }

                        if (moreFont) {
                            combo.addMoreItem(fontNameArrayList.get(i), HncFontList.getFontFilePath(fontNameArrayList.get(i)));
                        } else {
                            // Items in the main section carry a downloadable flag that
                            // UserFontPaths.fileChecker gives for the font's path.
                            download = UserFontPaths.fileChecker.isDownloadable(fontFilePath);
                            combo.addItem(fontNameArrayList.get(i), HncFontList.getFontFilePath(fontNameArrayList.get(i)), download);
                        }
                    }
                }
            }

            // For chart text, the current font is item 28673 of action 45806's own set. For a
            // selected cell it is item 16433 of a set 8193 filled by getCellFormatInfo, localized
            // while the locale change is running. Otherwise it stays empty.
            String szCurFont = "";
            if (mActivity.IsChartTextProperty()) {
                HclAppAction charAction = mActivity.mHclViewLayout.createAction(45806);
                if (charAction == null) return false;
                HncParameterSet actionSet = new HncParameterSet(charAction.getSetId());
                charAction.isDefault(actionSet);
                // The chart action is released right after isDefault, and its set is read
                // afterwards.
                charAction.release();
                if (actionSet.itemExists(28673)) {
                    szCurFont = actionSet.getString(28673);
                }
            } else if (m_Activity.mHclViewLayout.hclView.IsCellSelected()) {

                HncParameterSet parameterSet = new HncParameterSet(8193);
                m_Activity.mHclViewLayout.doc.getCellFormatInfo(parameterSet, true);
                if (parameterSet.itemExists(16433)) {
                    szCurFont = parameterSet.getString(16433);
                    if (m_Activity.mIsRunningChangedLocaleFontFace)
                        szCurFont = HncFontList.getLocalizedFamilyName(szCurFont);
                }
            }

            // The selection is set by caption only while the combo is enabled; an empty current
            // font selects the caption "".
            if (combo.getControlEnabled()) {
                if (szCurFont != null && !szCurFont.isEmpty()) {
                    combo.setSelectedByCaption(szCurFont);
                } else {
                    combo.setSelectedByCaption("");
                }
            }

            // Attach an owner draw to each item that has none; unsupported fonts are drawn disabled
            for (int i = 0; i < combo.getCount(); i++) {
                List.IListItem listItem = combo.getItemByIndex(i);
                // An item's visibility is fixed when it first gets a FontListItemDraw. Later
                // changes to the unsupported-font list do not reach items that already have one.
                if ((listItem != null) && (listItem.getOwnerDraw() == null)) {
                    FontListItemDraw fontListItemDraw = new FontListItemDraw();
                    listItem.setOwnerDraw(fontListItemDraw);
                    // A caption found in the activity's unsupported-font list gets visibility
                    // false.
                    if (mUnSupportFonts.contains(listItem.getCaption())) {
                        fontListItemDraw.setFontItemVisible(false);
                    } else {
                        fontListItemDraw.setFontItemVisible(true);
                    }
                }
            }

            return true;
        }

        /**
         * Selects the current font in a list bound to an IFontCombo; a RecentList is always left
         * with no selection. Unlike updateFontCombo, the cell path here does not need a selected
         * cell.
         */
        private boolean updateFontList(List _list) {

            if (_list.getCombo() == null || !(_list.getCombo() instanceof IFontCombo)) {
                return false;
            }

            if (_list instanceof RecentList) {
                _list.setSelectedIndex(-1);
                return true;
            }

            String szCurFont = "";
            if (mActivity.IsChartTextProperty()) {
                HclAppAction charAction = mActivity.mHclViewLayout.createAction(45806);
                // A missing chart action still returns true and leaves the list selection
                // unchanged.
                if (charAction == null) return true;

                HncParameterSet actionSet = new HncParameterSet(charAction.getSetId());
                charAction.isDefault(actionSet);
                charAction.release();
                if (actionSet.itemExists(28673)) {
                    szCurFont = actionSet.getString(28673);
                }
            } else {
                HncParameterSet parameterSet = new HncParameterSet(8193);
                mActivity.mHclViewLayout.doc.getCellFormatInfo(parameterSet, true);
                if (parameterSet.itemExists(16433)) {
                    szCurFont = parameterSet.getString(16433);
                }
            }

            // Localization applies to both paths while the locale change is running, and the
            // original name is kept when getLocalizedFamilyName returns null.
            if (m_Activity.mIsRunningChangedLocaleFontFace) {
                String localizedFamilyName = HncFontList.getLocalizedFamilyName(szCurFont);
                if (localizedFamilyName != null)
                    szCurFont = localizedFamilyName;
            }

            if (szCurFont == null) {
                _list.setSelectedIndex(-1);
            } else {
                // Whatever index findItemIndex gives, including one for no match, goes to
                // setSelectedIndex unchanged.
                int index = _list.findItemIndex(szCurFont);
                _list.setSelectedIndex(index);

            }

            return true;
        }

        /**
         * Owner draw for one font item. It paints the label in the typeface for its caption and
         * sets the label's enabled state from fontItemVisible.
         */
        public class FontListItemDraw implements IOwnerDraw {

            /**
             * Stays false until setFontItemVisible is called; updateFontCombo sets it right after
             * attaching.
             */
            private boolean fontItemVisible;

            @Override
            public void paint(IControl ctrl, Canvas canvas) {

                Label label = (Label) ctrl;
                if (label == null) return;

                // The typeface is looked up by the label's caption, which is the font name shown.
                label.setTypeface(TypefaceManager.getInstance().getTypeface(label.getSkin(), label.getCaption()));
                label.setControlEnabled(fontItemVisible);
                label.drawFontImage(canvas);

            }

            @Override
            public void destroy() {
            }

            public void setFontItemVisible(boolean visible) {
                fontItemVisible = visible;
            }
        }
    }

    /**
     * Shows the text color in the Font tab's picker and in this color button. For chart text the
     * color is item 28678 of action 45806, used without getARGBColor. For cells it is item 16507
     * of sub-set 23042, which is converted.
     */
    public class CharTextColorBtnUpdater extends HclBaseUpdater {

        @Override
        public boolean checkEnable(IControl v, int pos) {

            if (super.checkEnable(v, pos) == false) return false;

            ColorButton ctrl = (ColorButton) v;

            if (m_Activity == null) return false;

            if (m_Activity.mHclViewLayout.hclView.isSelectedContainsType(134217728L) &&
                    m_Activity.mHclViewLayout.hclView.isSelectedContainsType(12582911L)) {
                return false;
            }

            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            WorkspaceItem workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (stringManager == null || workspaceItem == null) return false;

            ColorPickerCtrl colorPicker = (ColorPickerCtrl) workspaceItem.findWorkspaceItemTab()
                    .findTabItemById(R.id.IDC_WS_TABITEM_Font)
                    .findById(R.id.IDC_WS_COLORPICKER_TextColor);

            // Chart text takes precedence over the cell path and needs no selected cell.
            if (m_Activity.IsChartTextProperty()) {

                HclAppAction charAction = m_Activity.mHclViewLayout.createAction(45806);
                if (charAction == null) return false;
                HncParameterSet actionSet = new HncParameterSet(charAction.getSetId());

                charAction.isDefault(actionSet);
                charAction.release();

                int color;
                if (actionSet.itemExists(28678)) {
                    color = actionSet.getInt(28678);
                } else {
                    // 0xFFFFFFFF is used when the chart set has no color item; as an ARGB int it
                    // is opaque white.
                    color = 0xFFFFFFFF;
                }

                colorPicker.setColor(color);
                ctrl.setColor(color);

            } else {
                HncAction action = m_Activity.mHclViewLayout.createAction(53889);
                if (action == null) return false;
                HncParameterSet parameterSet = new HncParameterSet(1098);

                if (!action.isDefault(parameterSet)) return false;

                HncParameterSet charParameterSet = parameterSet.getItemSet(23041);
                HncParameterSet commonParameterSet = parameterSet.getItemSet(23042);

                if (charParameterSet == null) return false;

                // Without item 16507, the picker and button keep their previous colors.
                if (commonParameterSet.itemExists(16507)) {
                    int color = commonParameterSet.getInt(16507);

                    colorPicker.setColor(getARGBColor(color));
                    ctrl.setColor(getARGBColor(color));
                }
            }

            return true;
        }
    }

    /**
     * Shows the text background color from item 16508 of sub-set 23042. This updater does not call
     * the base checkEnable.
     */
    public class CharTextBackColorBtnUpdater extends HclBaseUpdater {

        @Override
        public boolean checkEnable(IControl v, int pos) {
            ColorButton ctrl = (ColorButton) v;

            if (m_Activity == null) return false;

            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected()) return false;

            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null) return false;
            HncParameterSet dlgParameterSet = new HncParameterSet(1098);

            if (!action.isDefault(dlgParameterSet)) return false;

            HncParameterSet charParameterSet = dlgParameterSet.getItemSet(23041);
            HncParameterSet commonParameterSet = dlgParameterSet.getItemSet(23042);

            if (charParameterSet == null) return false;

            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            WorkspaceItem workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (stringManager == null || workspaceItem == null) return false;

            // The picker is found in the property container through a string-resolved id, while
            // CharTextColorBtnUpdater finds its picker directly in the Font tab.
            ListContainer listContainer = (ListContainer) workspaceItem.findWorkspaceItemTab()
                    .findTabItemById(R.id.IDC_WS_TABITEM_Font)
                    .findById(stringManager.getIdByString(ctrl.getContext(), "{HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY}"));

            ColorPickerCtrl colorPicker = (ColorPickerCtrl) listContainer.findById(R.id.IDC_WS_COLORPICKER_TextBackColor);

            if (commonParameterSet.itemExists(16508)) {
                int color = commonParameterSet.getInt(16508);

                // 0xFFFFFFFF is tested before conversion, because getARGBColor would turn it into
                // opaque white. In that case only the button is marked as having no color, and the
                // picker keeps its previous color.
                if (color != 0xFFFFFFFF) {
                    colorPicker.setColor(getARGBColor(color));
                    ctrl.setColor(getARGBColor(color));
                } else {
                    ctrl.setNoneColor(true);
                }
            }

            return true;
        }
    }

    /**
     * Drives the Font tab's under-line group from sub-set 23042: toggle button, type combo, shape
     * list, color button and picker. The toggle is the control itself when it is a Button, and
     * otherwise the under-line button in the property container.
     */
    public class CharUnderLineTypeUpdater extends HclBaseUpdater {

        @Override
        public boolean checkEnable(IControl v, int pos) {

            if (super.checkEnable(v, pos) == false) return false;

            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            WorkspaceItem workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (stringManager == null || workspaceItem == null) return false;

            TabItem tabItem = (TabItem) workspaceItem.findWorkspaceItemTab().findById(R.id.IDC_WS_TABITEM_Font);
            GroupBox groupBox = (GroupBox) tabItem.findById(R.id.IDC_WS_GROUP_Underline);
            ListContainer listContainer;

            Button btn = null;
            if (v instanceof Button) {
                btn = (Button) v;
            } else {
                listContainer = (ListContainer) tabItem.findById(stringManager.getIdByString(workspaceItem.getViewContext(), "{HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY}"));
                btn = (Button) listContainer.findById(R.id.IDC_WS_BTN_Char_UnderLine);
            }

            if (m_Activity == null) return false;
            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if (action == null) return false;
            HncParameterSet dlgParameterSet = new HncParameterSet(1098);

            if (!action.isDefault(dlgParameterSet)) return false;

            HncParameterSet charParameterSet = dlgParameterSet.getItemSet(23041);
            HncParameterSet commonParameterSet = dlgParameterSet.getItemSet(23042);

            Combo combo = (Combo) groupBox.findById(R.id.IDC_WS_COMBO_UnderLine_Type);
            List list = (List) groupBox.findById(R.id.IDC_WS_LIST_UnderLine_Shape);
            ColorButton ctrl = (ColorButton) groupBox.findById(R.id.IDC_WS_COLORBTN_UnderLine);
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) groupBox.findById(R.id.IDC_WS_COLORPICKER_UnderLine);

            // Without a selection, only the combo and color button are disabled; the list and
            // toggle keep their state.
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
                combo.setControlEnabled(false);
                ctrl.setControlEnabled(false);
                return false;
            }

            if (charParameterSet == null) {
                combo.setControlEnabled(false);
                ctrl.setControlEnabled(false);
                combo.invalidate();
                ctrl.invalidate();
                return false;
            }

            // A non-zero item 16504 checks the toggle and enables the combo, list and color
            // button. Zero or a missing item unchecks the toggle and disables all three.
            if (commonParameterSet.itemExists(16504)) {
                int nLineType = commonParameterSet.getUInt(16504);
                if (nLineType != 0) {
                    btn.setChecked(true);
                    combo.setControlEnabled(true);
                    list.setControlEnabled(true);
                    ctrl.setControlEnabled(true);
                } else {
                    btn.setChecked(false);
                    combo.setControlEnabled(false);
                    list.setControlEnabled(false);
                    ctrl.setControlEnabled(false);
                }
            } else {
                btn.setChecked(false);
                combo.setControlEnabled(false);
                list.setControlEnabled(false);
                ctrl.setControlEnabled(false);
            }

            // The four captions are rebuilt on every call, so the selection that follows always
            // indexes a fresh list of 4. Example: 16504 = 2 selects the third caption.
            combo.removeAllItems();

            Context context = btn.getContext();

            String szNone = context.getResources().getString(R.string.IDS_None);
            String szTempSubScript = context.getResources()
                    .getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ALIGNMENT_VER_DOWN);
            String szTempSuperScript = context.getResources()
                    .getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ALIGNMENT_VER_CENTER);
            String szTempAllCaps = context.getResources()
                    .getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ALIGNMENT_VER_UP);

            combo.addItem(szNone);
            combo.addItem(szTempSubScript);
            combo.addItem(szTempSuperScript);
            combo.addItem(szTempAllCaps);

            if (commonParameterSet.itemExists(16504)) {
                int nCurSel = commonParameterSet.getUInt(16504);
                combo.setSelectedIndex(nCurSel);
            } else {
                combo.setSelectedIndex(0);
            }

            // A new under-line data source is also set on every call. Item 16509 is one-based,
            // shifted down by one and clamped at 0.
            list.setDataSource(makeDataSourceUnderLine(context));

            if (commonParameterSet.itemExists(16509)) {
                int nCurSel = commonParameterSet.getUInt(16509) - 1;
                if (nCurSel < 0) {
                    nCurSel = 0;
                }
                list.setSelectedIndex(nCurSel);
            }
            // The color is converted and applied to the picker and the color button whatever the
            // toggle state is.
            if (commonParameterSet.itemExists(16510)) {
                int color = commonParameterSet.getUInt(16510);

                color = getARGBColor(color);

                colorPicker.setColor(color);
                ctrl.setColor(color);
            }

            // The selection test is repeated after all controls have been updated.
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
                return false;
            }

            return true;

        }
    }
    
    /**
     * Only forwards the base class's checkEnable result.
     */
    public class CellFormatFractionListUpdater extends HclBaseUpdater{

        @Override
        public boolean checkEnable(IControl ctrl, int nIndex) {
            if(!super.checkEnable(ctrl, nIndex)) {
                return false;
            }
            return true;
        }
        
    }

    /**
     * Returns true when a cell is selected and sub-set 23041 is available; the button is not
     * changed.
     */
    public class CharNormalBtnUpdater extends HclBaseUpdater{

        @Override
        public boolean checkEnable(IControl ctrl, int nIndex) {
            if(!super.checkEnable(ctrl, nIndex)) {
                return false;
            }
            Button ctrlBtn = (Button)ctrl;
            if(null == m_Activity){
                return false;
            }
            if(!m_Activity.mHclViewLayout.hclView.IsCellSelected()){
                return false;
            }
            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            
            if(null == action)
                return false;
            HncParameterSet basicSet = new HncParameterSet(1098);
            
            if (!action.isDefault(basicSet))
                return false;
            HncParameterSet cellSet = basicSet.getItemSet(23041);
            if(null == cellSet) {
                return false;
            }
                    
            return true;

        }
        
    }
    
    /**
     * Drives the strike-out group from sub-set 23042: the toggle from item 16514, the shape list
     * from 16519 and the color from 16520. Every level of the tab and group lookup must exist, or
     * the result is false. It is also false with no string manager or workspace item.
     */
    public class CharStrikeOutTypeUpdater extends HclBaseUpdater{

        @Override
        public boolean checkEnable(IControl ctrl, int nIndex) {
            if(!super.checkEnable(ctrl, nIndex)) {
                return false;
            }
            Button ctrlBtn = (Button)ctrl;
            if(null == m_Activity){
                return false;
            }
            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
            if(null == action)
                return false;
            HncParameterSet basicSet = new HncParameterSet(1098);
            if (!action.isDefault(basicSet))
                return false;
            HncParameterSet cellSet = basicSet.getItemSet(23041);
            HncParameterSet linleSet = basicSet.getItemSet(23042);
            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            WorkspaceItem pItem =  FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if(stringManager != null){
                if (pItem != null) {
                    Tab pItemTab = pItem.findWorkspaceItemTab();
                    if(pItemTab == null) return false;
                    Panel pFontTabItem = pItemTab.findTabItemById(R.id.IDC_WS_TABITEM_Font);
                    if(pFontTabItem == null) return false;
                    GroupBox pFontTabGroup = (GroupBox)pFontTabItem.findById(R.id.IDC_WS_GROUP_Cancelline);
                    if(pFontTabGroup == null) return false;
                    List pFontLineCombo = (List)pFontTabGroup.findById(R.id.IDC_WS_LIST_CancleLine_StrikeOut_Shape);
                    ColorButton pStrikeoutType_Forecolor_Button = (ColorButton)pFontTabGroup.findById(R.id.IDC_WS_COLORBTN_StrikeOut);
                    ColorPickerCtrl pStrikeoutType_Forecolor_ColorPicker = (ColorPickerCtrl)pFontTabGroup.findById(R.id.IDC_WS_COLORPICKER_StrikeOut);
                    // Without a selection, or without sub-set 23041, only the color button is
                    // disabled before false is returned.
                    if(!m_Activity.mHclViewLayout.hclView.IsCellSelected()){
                        pStrikeoutType_Forecolor_Button.setControlEnabled(false);
                        pStrikeoutType_Forecolor_Button.invalidate();
                        return false;
                    }
                    if(cellSet == null){
                        pStrikeoutType_Forecolor_Button.setControlEnabled(false);
                        pStrikeoutType_Forecolor_Button.invalidate();
                        return false;
                    }
                    // A non-zero 16514 checks the toggle and enables the shape list and color
                    // button. Zero or a missing item unchecks the toggle and disables both.
                    if(linleSet.itemExists(16514)){  
                        if(linleSet.getUInt(16514) != 0){
                            ctrlBtn.setChecked(true);
                            pFontLineCombo.setControlEnabled(true);
                            pStrikeoutType_Forecolor_Button.setControlEnabled(true);
                        }else{
                            ctrlBtn.setChecked(false);
                            pFontLineCombo.setControlEnabled(false);
                            pStrikeoutType_Forecolor_Button.setControlEnabled(false);
                        }
                    }else{
                        ctrlBtn.setChecked(false);
                        pFontLineCombo.setControlEnabled(false);
                        pStrikeoutType_Forecolor_Button.setControlEnabled(false);
                    }
                    // The shape list gets a new strike-out data source on every call. Item 16519
                    // is one-based and clamped at index 0.
                    pFontLineCombo.setDataSource(makeDataSourceStrikeOut(ctrlBtn.getContext()));
                    if(linleSet.itemExists(16519)) {
                        int nShapeIndex = linleSet.getUInt(16519) - 1;
                        pFontLineCombo.setSelectedIndex((nShapeIndex >= 0) ? (nShapeIndex) : (0));
                    }
                    // The color in 16520 is converted once and shared by the picker and the
                    // button.
                    if(linleSet.itemExists(16520)) {
                        int nColor = linleSet.getUInt(16520);
                        nColor = getARGBColor(nColor);
                        pStrikeoutType_Forecolor_ColorPicker.setColor(nColor);
                        pStrikeoutType_Forecolor_Button.setColor(nColor);
                    }
                    return true;
                }
            }
            
            return false;

        }
        
    }
    /**
     * Forwards the base check only.
     */
    public class CellFormatUserDefineListUpdater extends HclBaseUpdater{

        @Override
        public boolean checkEnable(IControl ctrl, int nIndex) {
            if(!super.checkEnable(ctrl, nIndex)) {
                return false;
            }
            return true;
        }
        
    }
    
    public class CellFormatEtcListUpdater extends HclBaseUpdater{

        @Override
        public boolean checkEnable(IControl ctrl, int nIndex) {
            if(!super.checkEnable(ctrl, nIndex)) {
                return false;
            }
            return true;
        }
        
    }
    
    /**
     * Forwards the base check; the spin's value is not set here.
     */
    public class CellFormatPercentSpinUpdater extends HclBaseUpdater{

        @Override
        public boolean checkEnable(IControl ctrl, int nIndex) {
            if(!super.checkEnable(ctrl, nIndex)) {
                return false;
            }
            return true;
        }
        
    }
    
    public class CellFormatExponentSpinUpdater extends HclBaseUpdater{

        @Override
        public boolean checkEnable(IControl ctrl, int nIndex) {
            if(!super.checkEnable(ctrl, nIndex)) {
                return false;
            }
            return true;
        }
        
    }
    
    public class CellFormatLocateListUpdater extends HclBaseUpdater{

        @Override
        public boolean checkEnable(IControl ctrl, int nIndex) {
            if(!super.checkEnable(ctrl, nIndex)) {
                return false;
            }
            return true;
        }
        
    }
    
    /**
     * Forwards the base check; the symbol combo is filled by CellFormatWSUpdater's
     * initSymbolCombo.
     */
    public class CellFormatAccountSymbolComboUpdater extends HclBaseUpdater{

        @Override
        public boolean checkEnable(IControl ctrl, int nIndex) {
            if(!super.checkEnable(ctrl, nIndex)) {
                return false;
            }
            return true;
        }
        
    }
    
    public class CellFormatAccountSpinUpdater extends HclBaseUpdater{

        @Override
        public boolean checkEnable(IControl ctrl, int nIndex) {
            if(!super.checkEnable(ctrl, nIndex)) {
                return false;
            }
            return true;
        }
        
    }
    
    
    public class CellFormatDateListUpdater extends HclBaseUpdater{

        @Override
        public boolean checkEnable(IControl ctrl, int nIndex) {
            if(!super.checkEnable(ctrl, nIndex)) {
                return false;
            }
            return true;
        }
        
    }
    
    /**
     * Forwards the base check only.
     */
    public class CellFormatCurrencySymbolComboUpdater extends HclBaseUpdater{

        @Override
        public boolean checkEnable(IControl ctrl, int nIndex) {
            if(!super.checkEnable(ctrl, nIndex)) {
                return false;
            }
            return true;
        }
        
    }
    
    public class CellFormatCurrencyMinusListUpdater extends HclBaseUpdater{

        @Override
        public boolean checkEnable(IControl ctrl, int nIndex) {
            if(!super.checkEnable(ctrl, nIndex)) {
                return false;
            }
            return true;
        }
        
    }
    
    public class CellFormatCurrencySpinUpdater extends HclBaseUpdater{

        @Override
        public boolean checkEnable(IControl ctrl, int nIndex) {
            if(!super.checkEnable(ctrl, nIndex)) {
                return false;
            }
            return true;
        }
        
    }
    
    
/**
 * Forwards the base check only; the number page is filled in InitFormatNumber.
 */
public class CellFormatNumberListUpdater extends HclBaseUpdater{

        
        @Override
        public boolean checkEnable(IControl ctrl, int nIndex) {
            if(!super.checkEnable(ctrl, nIndex)) {
                return false;
            }
            return true;
        }
        
    }

public class CellFormatNumberCheckUpdater extends HclBaseUpdater{

    
    @Override
    public boolean checkEnable(IControl ctrl, int nIndex) {
        if(!super.checkEnable(ctrl, nIndex)) {
            return false;
        }
        return true;
    }
    
}

/**
 * Forwards the base check only.
 */
public class CellFormatNumberSpinUpdater extends HclBaseUpdater{

    
    @Override
    public boolean checkEnable(IControl ctrl, int nIndex) {
        if(!super.checkEnable(ctrl, nIndex)) {
            return false;
        }
        return true;
    }
    
}

/**
 * Shows the merge state from item 16388 of sub-set 23041, behind flag 16644, and decides the
 * result from several top-level items of the outer set.
 */
public class AlignMergeCellsCheckUpdater extends HclBaseUpdater {

    @Override
    public boolean checkEnable(IControl ctrl, int nIndex) {

        if(!super.checkEnable(ctrl, nIndex)) {
            return false;
        }
        
        if(null == m_Activity){
            return false;
        }
        if(!m_Activity.mHclViewLayout.hclView.IsCellSelected()){
            return false;
        }
        HncAction action = m_Activity.mHclViewLayout.createAction(53889);
        if(null == action){
            return false;
        }
        HncParameterSet basicSet = new HncParameterSet(1098);
        if (!action.isDefault(basicSet)) {
            return false;
        }
        HncParameterSet cellSet = basicSet.getItemSet(23041);
        if(cellSet == null){
            return false;
        }
        // 2 is the state when the flag is zero, and only a stored 1 counts as checked. Example:
        // flag 16644 = 1 and 16388 = 1 gives Check state 1; a zero flag gives 2, shown as Check
        // state 2.
        int bMergeFlag = 2;
        int bCharMerge = cellSet.getInt(16644);
        if(bCharMerge != 0){
            bMergeFlag = cellSet.getInt(16388);
        }         
        boolean check = bMergeFlag == 1;
        
        if(ctrl instanceof Check){
            ((Check)ctrl).setControlChecked(check ? 1 : 2);
        }else{
            ((Button)ctrl).setChecked(check);
        }
        // True only when top-level items 23058, 23063, 23064, 23059 and 23060 are all zero and at
        // least one of these holds: the merge state is non-zero, 23061 is non-zero, or 23062 is
        // non-zero. The default state 2 already meets that last condition.
        if((basicSet.getInt(23058) == 0)
                && (basicSet.getInt(23063) == 0)
                && (basicSet.getInt(23064) == 0)
                && ((bMergeFlag != 0)
                        || (basicSet.getInt(23061) != 0) 
                        || (basicSet.getInt(23062) != 0))
                && (basicSet.getInt(23059) == 0)
                && (basicSet.getInt(23060) == 0)) {
            return true;
        }
        return false;
    }

}

/**
 * Shows the state from item 16389 behind flag 16645. It returns true only when the word-wrap state
 * is 0, the Align tab's combo is not at alignment 5, 6, 9 or 10, and top-level items 23059 and
 * 23060 are zero.
 */
public class AlignFitCellCheckUpdater extends HclBaseUpdater {

    @Override
    public boolean checkEnable(IControl ctrl, int nIndex) {
        if(!super.checkEnable(ctrl, nIndex)) {
            return false;
        }
        
        if(null == m_Activity){
            return false;
        }
        if(!m_Activity.mHclViewLayout.hclView.IsCellSelected()){
            return false;
        }
        HncAction action = m_Activity.mHclViewLayout.createAction(53889);
        if(null == action){
            return false;
        }
        HncParameterSet basicSet = new HncParameterSet(1098);
        if (!action.isDefault(basicSet)) {
            return false;
        }
        HncParameterSet cellSet = basicSet.getItemSet(23041);
        if(cellSet == null){
            return false;
        }
        // The word-wrap state 16387 only counts behind flag 16643; otherwise it is 2.
        int bIsWordWrap = cellSet.getInt(16643);
        int nWorldWrap = 2;
        if(bIsWordWrap != 0){
            nWorldWrap = cellSet.getInt(16387);
        }          
        // The state 16389 counts behind flag 16645, and only 1 checks the control.
        int bShrink = cellSet.getInt(16645);
        int nShrink = 2;
        if(bShrink != 0){
            nShrink = cellSet.getInt(16389);
        }
        boolean check = nShrink == 1;
        
        // A plain Button gets setSelected here, not setChecked as in the merge updater.
        if(ctrl instanceof Check){
            ((Check)ctrl).setControlChecked(check ? 1 : 2);
        }else{
            ((Button)ctrl).setSelected(check);
        }
        
        // Without a string manager or workspace item the result is false, after the control state
        // has already been set.
        StringManager stringManager = FrameEngine.getInstance().getStringManager();
        WorkspaceItem pItem =  FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
        if(stringManager != null){
            if (pItem != null) {
                Panel pAlignmentTabItem = pItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Align);
                LinearPanel pTextControlGroup_Align = (LinearPanel) pAlignmentTabItem.findById(R.id.IDC_WS_GROUP_Align_text);
                Combo pHorizontalAlignCombo = (Combo) pTextControlGroup_Align.findById(R.id.IDC_WS_COMBO_Horizontal_Align);
                // The combo index is zero-based, so adding 1 gives the alignment value compared
                // below. Example: index 4 gives 5, which makes the result false.
                int newHAlign = pHorizontalAlignCombo.getSelectedIndex() + 1;
                // With flag 16643 zero the word-wrap state stays 2, so the result is false
                // whatever the alignment.
                if( (nWorldWrap == 0)
                        && newHAlign != 5
                        && newHAlign != 6
                        && newHAlign != 9
                        && newHAlign != 10
                        && (basicSet.getInt(23059) == 0)
                        && (basicSet.getInt(23060) == 0)){
                    return true;
                }
            }
        }
        return false;
    }

}

/**
 * Shows the state from item 16387 behind flag 16643, with 1 counting as checked. Returns true when
 * top-level items 23059 and 23060 are both zero.
 */
public class AlignWordWrapCheckUpdater extends HclBaseUpdater {

    @Override
    public boolean checkEnable(IControl ctrl, int nIndex) {
        if(!super.checkEnable(ctrl, nIndex)) {
            return false;
        }
        
        if(null == m_Activity){
            return false;
        }
        HncAction action = m_Activity.mHclViewLayout.createAction(53889);
        if(null == action){
            return false;
        }
        HncParameterSet basicSet = new HncParameterSet(1098);
        if (!action.isDefault(basicSet)) {
            return false;
        }
        HncParameterSet cellSet = basicSet.getItemSet(23041);
        // The selection test comes after isDefault here, so the action is created even with no
        // selected cell.
        if(!m_Activity.mHclViewLayout.hclView.IsCellSelected()){
            return false;
        }
        if(cellSet == null){
            return false;
        }
        int bIsWordWrap = cellSet.getInt(16643);
        int nWorldWrap = 2;
        if(bIsWordWrap != 0){
            nWorldWrap = cellSet.getInt(16387);
        }        
        boolean check = nWorldWrap == 1;
        
        if(ctrl instanceof Check){
            ((Check)ctrl).setControlChecked(check ? 1 : 2);
        }else{
            ((Button)ctrl).setSelected(check);
        }        
        if(basicSet.getInt(23059) == 0 
                && basicSet.getInt(23060) == 0){
            return true;
        }
        return false;
    }

}

/**
 * Sets the spin from item 16386 of sub-set 23043. Returns true when word wrap is on or the Align
 * tab's combo is at alignment 2, 9 or 10, provided the string manager and workspace item exist.
 */
public class AlignLeftMarginSpinUpdater extends HclBaseUpdater {

    @Override
    public boolean checkEnable(IControl ctrl, int nIndex) {
        if(!super.checkEnable(ctrl, nIndex)) {
            return false;
        }
        Spin spinCtrl = (Spin)ctrl;
        if(null == m_Activity){
            return false;
        }
        if(!m_Activity.mHclViewLayout.hclView.IsCellSelected()){
            return false;
        }
        HncAction action = m_Activity.mHclViewLayout.createAction(53889);
        if(null == action){
            return false;
        }
        HncParameterSet basicSet = new HncParameterSet(1098);
        if (!action.isDefault(basicSet)) {
            return false;
        }
        HncParameterSet cellSet = basicSet.getItemSet(23041);
        HncParameterSet indentSet = basicSet.getItemSet(23043);
        if(cellSet == null){
            return false;
        }
        if(indentSet.itemExists(16386) == true){
            // Division binds tighter than the shift, so the value shown is (v / 200) >> 1.
            // Example: 1000 gives 5 >> 1 = 2.
            spinCtrl.setCur(indentSet.getInt(16386) / 200 >> 1);
        }else {
            spinCtrl.setCur(0.0);
        }
        
        StringManager stringManager = FrameEngine.getInstance().getStringManager();
        WorkspaceItem pItem =  FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
        if(stringManager != null){
            if (pItem != null) {
                Panel pAlignmentTabItem = pItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Align);
                LinearPanel pTextControlGroup_Align = (LinearPanel) pAlignmentTabItem.findById(R.id.IDC_WS_GROUP_Align_text);
                Combo pHorizontalAlignCombo = (Combo) pTextControlGroup_Align.findById(R.id.IDC_WS_COMBO_Horizontal_Align);
                Button pHorizontalAlignCheckBox = (Button) pAlignmentTabItem.findById(stringManager.getIdByString(pItem.getViewContext(), 
                        "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_WORD_WRAP}"));
                // The word-wrap check box's selected state is written into item 16387 of sub-set
                // 23041 before wordWrap is computed from it.
                boolean isChecked = pHorizontalAlignCheckBox.isSelected();
                if(isChecked == true) {
                    cellSet.setInt(16387, 0x04, 0x01);
                }else{
                    cellSet.setInt(16387, 0x04, 0x00);
                }
                int newHAlign = pHorizontalAlignCombo.getSelectedIndex() + 1;
                // wordWrap is true only when flag 16643 is non-zero and 16387 equals 1.
                boolean wordWrap = (cellSet.getInt(16643) == 0)? (false):  (cellSet.getInt(16387) == 1);
                if(wordWrap == true || newHAlign == 2 || newHAlign == 9 || newHAlign == 10){
                    return true;
                }
            }
        }
        
        return false;
    }

}

/**
 * Same as the left-margin updater, except that the spin reads item 16387 of sub-set 23043, the
 * alignments that give true are 4, 9 and 10, and the combo is found directly in the tab item.
 */
public class AlignRightMarginSpinUpdater extends HclBaseUpdater {

    @Override
    public boolean checkEnable(IControl ctrl, int nIndex) {
        if(!super.checkEnable(ctrl, nIndex)) {
            return false;
        }
        Spin spinCtrl = (Spin)ctrl;
        if(null == m_Activity){
            return false;
        }
        if(!m_Activity.mHclViewLayout.hclView.IsCellSelected()){
            return false;
        }
        HncAction action = m_Activity.mHclViewLayout.createAction(53889);
        if(null == action){
            return false;
        }
        HncParameterSet basicSet = new HncParameterSet(1098);
        if (!action.isDefault(basicSet)) {
            return false;
        }
        HncParameterSet cellSet = basicSet.getItemSet(23041);
        HncParameterSet indentSet = basicSet.getItemSet(23043);
        if(cellSet == null){
            return false;
        }
        if(indentSet.itemExists(16387) == true){
            spinCtrl.setCur(indentSet.getInt(16387) / 200 >> 1);
        }else {
            spinCtrl.setCur( 0.0);
        }
        
        StringManager stringManager = FrameEngine.getInstance().getStringManager();
        WorkspaceItem pItem =  FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
        if(stringManager != null){
            if (pItem != null) {
                Panel pAlignmentTabItem = pItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Align);
                Combo pHorizontalAlignCombo = (Combo) pAlignmentTabItem.findById(R.id.IDC_WS_COMBO_Horizontal_Align);
                Button pHorizontalAlignCheckBox = (Button) pAlignmentTabItem.findById(stringManager.getIdByString(pItem.getViewContext(), 
                        "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_ALIGNMENT_IDC_WORD_WRAP}"));
                boolean isChecked = pHorizontalAlignCheckBox.isSelected();
                if(isChecked == true) {
                    cellSet.setInt(16387, 0x04, 0x01);
                }else{
                    cellSet.setInt(16387, 0x04, 0x00);
                }
                // Example: combo index 3 gives alignment 4, which returns true even without word
                // wrap.
                int newHAlign = pHorizontalAlignCombo.getSelectedIndex() + 1;
                boolean wordWrap = (cellSet.getInt(16643) == 0)? (false):  (cellSet.getInt(16387) == 1);
                if(wordWrap == true || newHAlign == 4 || newHAlign == 9 || newHAlign == 10){
                    return true;
                }
            }
        }
        
        
        return false;
    }

}

/**
 * Refills the horizontal-alignment combo on each call and selects the cell's alignment. With an
 * object selected, top-level item 16517 picks between two resource lists (values 0 or 1, and 8 or
 * 16); without one, a third list is used.
 */
public class AlignHAlignComboUpdater extends HclBaseUpdater {

    @Override
    public boolean checkEnable(IControl ctrl, int nIndex) {
        if(!super.checkEnable(ctrl, nIndex)) {
            return false;
        }
        
        Combo ctrlCombo = (Combo)ctrl;
        if(null == m_Activity){
            return false;
        }
        if(!m_Activity.mHclViewLayout.hclView.IsCellSelected()){
            return false;
        }
        HncAction action = m_Activity.mHclViewLayout.createAction(53889);
        if(null == action){
            return false;
        }
        HncParameterSet basicSet = new HncParameterSet(1098);
        if (!action.isDefault(basicSet)) {
            return false;
        }
        HncParameterSet cellSet = basicSet.getItemSet(23041);
        if(cellSet == null){
            return false;
        }
        // The format string 16449 is passed to getParserValueFormat before the combo is refilled.
        String sFomatCode = cellSet.getString(16449);
        HclDoc pHclDoc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;
        pHclDoc.getParserValueFormat(sFomatCode);
        ctrlCombo.removeAllItems();
        // isObjectSelected(0, false) is called twice: once to pick the captions and once to pick
        // the index mapping.
        if(pHclDoc.isObjectSelected(0, false)) {
            // Any other value of 16517 leaves the combo empty after removeAllItems.
            switch (basicSet.getUInt(16517)) {
            case 0:
            case 1:
                String halign_list = ctrlCombo.getContext().getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HALIGN_TEXTBOX_LIST);
                // The captions come from one resource string split on ';'.
                String[] valList = halign_list.split(";");
                  for(String strName : valList) {
                      ctrlCombo.addItem(strName);
                      
                  }
                break;
            case 8:
            case 16:
                String halign_list2 = ctrlCombo.getContext().getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HALIGN_LIST2);
                String[] valList2 = halign_list2.split(";");
                  for(String strName : valList2) {
                      ctrlCombo.addItem(strName);
                      
                  }
                break;
            }
        }else {
             String halign_list3 = ctrlCombo.getContext().getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HALIGN_LIST);
              String[] valList3 = halign_list3.split(";");
                for(String strName : valList3) {
                    ctrlCombo.addItem(strName);
                    
                }
        }
        int nCurSel = 0;
        int hAlign =0;
        // Alignment 16385 only counts behind flag 16641; otherwise it is 0.
        if(cellSet.getInt(16641) != 0) {
                hAlign = cellSet.getInt(16385);
        }
        // Example: alignment 9 selects index 6 through getTextBoxHAlign when an object is
        // selected, and index 8 otherwise. Results below 0, such as alignment 0 without an object
        // or 5 with one, fall back to index 0.
        if(pHclDoc.isObjectSelected(0, false)) {
            nCurSel = getTextBoxHAlign(hAlign);
        }else {
            nCurSel = hAlign - 1;
        }
        
        ctrlCombo.setSelectedIndex((nCurSel >= 0) ? (nCurSel) : (0)) ;
        return true;
    }

    // Maps a horizontal alignment value to its index in the text box alignment list, or -1.
    public int getTextBoxHAlign(int hAlign ){
        // Values 5 and 7 have no text-box entry and map to -1, which the caller turns into index
        // 0.
        switch (hAlign) {
        case 1:
            hAlign = 0;
            break;
        case 2:
            hAlign = 1;
            break;
        case 3:
            hAlign = 2;
            break;
        case 4:
            hAlign = 3;
            break;
        case 6:
            hAlign = 4;
            break;
        case 9:
            hAlign = 6;
            break;
        case 8:
            hAlign = 5;
            break;
        default:
            hAlign = -1;
            break;
        }
        return hAlign;
    }
    
}

/**
 * Sets the spin to the size of item 16388 of sub-set 23043 and returns true only when that indent
 * is non-zero.
 */
public class AlignIndentSpinUpdater extends HclBaseUpdater {

    @Override
    public boolean checkEnable(IControl ctrl, int nIndex) {
        if(!super.checkEnable(ctrl, nIndex)) {
            return false;
        }
        Spin spinCtrl = (Spin)ctrl;
        if(null == m_Activity){
            return false;
        }
        if(!m_Activity.mHclViewLayout.hclView.IsCellSelected()){
            return false;
        }
        HncAction action = m_Activity.mHclViewLayout.createAction(53889);
        if(null == action){
            return false;
        }
        HncParameterSet basicSet = new HncParameterSet(1098);
        if (!action.isDefault(basicSet)) {
            return false;
        }
        HncParameterSet cellSet = basicSet.getItemSet(23041);
        HncParameterSet indentSet = basicSet.getItemSet(23043);
        if(cellSet == null){
             spinCtrl.setCur(0.0);
             return false;
        }
        if(indentSet.itemExists(16388) == true) {
            // Uses the same (v / 200) >> 1 scaling as the margin spins; the sign of the result
            // picks plusMinus 0, 1 or 2.
            int magnetism = indentSet.getInt(16388) / 200 >> 1;
            int plusMinus = 0;
            if(magnetism == 0) {
                plusMinus = 0;
            }else if(magnetism > 0) {
                plusMinus = 1;
            }else {
                plusMinus = 2;
            }
            if(plusMinus != 0) {
                int indentValue = indentSet.getInt(16388);
                indentValue = (indentValue / 200) >> 1;
                // A negative indent is multiplied by -1, so the spin shows its size. Example: -800
                // gives -4 >> 1 = -2, shown as 2.
                spinCtrl.setCur((plusMinus == 2) ? (indentValue*(-1)) : indentValue);
                return true;
            }
            // A zero indent clears the spin and returns false; a missing item returns false
            // without touching the spin.
            spinCtrl.setCur(0.0);
        }
        
        return false;
    }

}

    /**
     * Checks the radio when item 16388 of sub-set 23043, shifted right by one, is zero, or when
     * the item is missing.
     */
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
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
                return false;
            }
            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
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
                // Only one right shift is applied here, not the /200 scaling of the spins.
                // Example: 1 >> 1 = 0 counts as normal, while 4 >> 1 = 2 does not.
                horizAlign = alignInfo.getInt(16388) >> 1;
            }
            if (horizAlign == 0) {
                rbtn.setControlChecked(true);
            } else {
                rbtn.setControlChecked(false);
            }
            return true;
        }
    }

    /**
     * Checked only when the shifted value is positive. A missing item unchecks the radio and still
     * returns true.
     */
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
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
                return false;
            }
            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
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
            if (horizAlign == 0 || horizAlign <= 0) {
                rbtn.setControlChecked(false);
            } else {
                rbtn.setControlChecked(true);
            }
            return true;
        }
    }

    /**
     * Checked only when the shifted value is negative. Example: -3 >> 1 = -2 checks it, because
     * the arithmetic shift keeps the sign.
     */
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
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
                return false;
            }
            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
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
            if (horizAlign == 0 || horizAlign >= 0) {
                rbtn.setControlChecked(false);
            } else {
                rbtn.setControlChecked(true);
            }
            return true;
        }
    }

    /**
     * Selects index 0, 1 or 2 when the shifted value of item 16388 is zero, positive or negative;
     * a missing item counts as zero.
     */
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
            if (!m_Activity.mHclViewLayout.hclView.IsCellSelected()) {
                return false;
            }
            HncAction action = m_Activity.mHclViewLayout.createAction(53889);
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

    /**
     * Drives the number-format page from the category combo it is given. It finds the twelve
     * format pages, parses the cell's format string through the document, fills the category combo
     * and initializes the one page that matches the category.
     */
    public class CellFormatWSUpdater extends HclBaseUpdater {
        private HclAppAction action = null;
        /**
         * Set again in checkEnable. The Init* helpers read m_Doc, m_Context and m_SetFormatInfo,
         * so they depend on a checkEnable call that has reached the format query.
         */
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
         * Holds the last Edit that was given a TextWatcher. It is compared by reference, so a
         * different Edit instance gets its own listener and the old one keeps its own.
         */
        private Edit m_WatchedUserFormatEdit = null;

        /**
         * Number of sample minus entries: 5 for Chinese, 6 for Korean, 7 for Japanese (5 when
         * accounting is true), and 4 for every other language.
         */
        private int GetItemCount(boolean accounting) {
            if (sLang.equals("zh")) {
                return 5;
            }
            if (sLang.equals("ko")) {
                return 6;
            }
            if (sLang.equals("ja")) {
                return !accounting ? 7 : 5;
            } else {
                return 4;
            }
        }

        /**
         * Fills the date list with one preview per locale date format by formatting the fixed
         * sample value with each format. When the document's LCID differs from GetLocaleLCID,
         * format indexes start 2 further in.
         */
        private void initCellFormatValueDate(IConnectListWithCombo dateCombo) {
            DataSource data = new DataSource("DateStr", null, 0, 0);
            dateCombo.removeItemAll();
            int nLCID = this.m_Doc.getLocaleLCID();
            int nCount = this.m_Doc.getLocaleDateFormatCount(nLCID);
            int i = 0;
            while (i < nCount) {
                // offset is recomputed on each pass but does not change inside the loop.
                int offset = nLCID != CellFormatActor.this.GetLocaleLCID() ? 1 : 0;
                int index = offset != 0 ? i + 2 : i + 0;
                String format = this.m_Doc.getLocaleDateFormatItem(nLCID, index);
                if (format != null) {
                    // Every preview formats the same fixed sample value, with the arguments "", 64
                    // and true.
                    String formattedText = this.m_Doc.getValueFormatedText(38269.5631365741d, format, "", 64, true);
                    // In the matching locale the first two previews get a leading '*'. Example:
                    // nCount 5 with equal LCIDs reads formats 0-4 and marks 0 and 1; different
                    // LCIDs read formats 2-6 with no marks.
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
            // The selection is reduced by 2 when the value-locale index differs from the
            // document's locale index. This test compares locale indexes, while the list shift
            // above compares LCIDs.
            int nSel = this.m_Doc.getValFormatSelIndex();
            if (this.m_Doc.getValLocaleSelIndex() != this.m_Doc.getLocaleIndex()) {
                nSel -= 2;
            }
            dateCombo.setSelectedIndex(nSel);
        }

        /**
         * Builds the time previews. Unlike the date list, the format index shifts by 1 rather than
         * 2, and only the first entry can get '*'.
         */
        private DataSource initCellFormatValueTime() {
            DataSource retDS = new DataSource("TimeStr", null, 0, 0);
            int nCount = this.m_Doc.getLocaleTimeFormatCount(this.m_Doc.getLocaleLCID());
            int LCID = this.m_Doc.getLocaleLCID();
            for (int i = 0; i < nCount; i++) {
                int offset = LCID != CellFormatActor.this.GetLocaleLCID() ? 1 : 0;
                String format = this.m_Doc.getLocaleTimeFormatItem(this.m_Doc.getLocaleLCID(), i + offset);
                if (format != null) {
                    int nIndex = format.indexOf("h");
                    boolean bElapsedTime = false;
                    // Example: in "[h]:mm", 'h' is at index 1 with '[' before it and ']' after it,
                    // so the elapsed-time sample is used.
                    if (nIndex > 0 && format.charAt(nIndex - 1) == '[' && format.charAt(nIndex + 1) == ']') {
                        bElapsedTime = true;
                    }
                    // elapsed-time formats ("[h]") get a smaller sample value
                    double dNumber = 38269.5631365741d;
                    if (bElapsedTime) {
                        dNumber = 1.563078704d;
                    }
                    String formattedText = this.m_Doc.getValueFormatedText(dNumber, format, "", 64, true);
                    // Only the first entry in the matching locale gets the '*' prefix; with an
                    // offset, the list starts at format 1.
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

        /**
         * Initializes and shows the page for a category index from the document. Categories 1-8,
         * 10 and 11 each have a page; 0, 9 and any other value leave every page as initLinear set
         * it.
         */
        private void initCellProperties(int nType, String sFormatCode) {
            // Example: category 4 calls InitFormatDate, then gives the date page visibility 0 and
            // invalidates it.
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

        /**
         * The captions come from the resource string IDS_FORMAT_CATEGORIES split on newlines, so
         * combo positions follow that string's line order and are what the getValCategoryIndex
         * value selects.
         */
        private void initFormatCategoryCombo() {
            String str = m_Activity.mHclViewLayout.app.getResourceString("IDS_FORMAT_CATEGORIES");
            // The combo is cleared first, so a missing resource leaves it empty.
            this.m_FormatCategoryCombo.removeAllItems();
            if (str != null) {
                for (String item : str.split("\n")) {
                    this.m_FormatCategoryCombo.addItem(item);
                }
            }
        }

        /**
         * Finds the format container in the selected tab and caches all twelve pages. Only when
         * every page is found are they all set to 8, the value of Android's View.GONE. The fields
         * are only overwritten when the container is found, so a missing container leaves the
         * values from an earlier call.
         */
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
                            if (!(this.m_GeneralPageLinear == null || this.m_NumberPageLinear == null || this.m_CurrencyPageLinear == null || this.m_AccountPageLinear == null || this.m_DatePageLinear == null || this.m_TimePageLinear == null || this.m_PercentPageLinear == null || this.m_FractionPageLinear == null || this.m_ExponentPageLinear == null || this.m_StringPageLinear == null || this.m_EtcPageLinear == null || this.m_UserDefinePageLinear == null)) {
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
         * Fills the list with GetItemCount(bAccount) labels, one per sample minus format. The
         * separator mode is 1 for Korean, Japanese and Chinese and 2 otherwise. bRed[0] reports
         * whether an entry is red, and such labels get text color -65536, the int value of
         * Color.RED.
         */
        private void initMinusList(String strSymbol, int nFraction, Context context, List list, String strLocalCurrency, boolean bLeft, int nSign, boolean bAccount) {
            String factionPoint = makeFractionPointString(nFraction);
            boolean[] bRed = new boolean[1];
            int max = GetItemCount(bAccount);
            int side = (CellFormatActor.sLang.equals("ko") || CellFormatActor.sLang.equals("ja") || CellFormatActor.sLang.equals("zh")) ? 1 : 2;
            list.removeItemAll();
            // Each builder resets bRed[0] first, so a red entry does not color the next one.
            for (int i = 0; i < max; i++) {
                String MinusItem = makeMinusItem(i, strLocalCurrency, bLeft, strSymbol, factionPoint, bRed, nSign, side, CellFormatActor.sCountry);
                Label item = new Label(context, list.getSkin());
                item.setCaption(MinusItem);
                if (bRed[0]) {
                    item.setTextColor(-65536);
                }
                list.addItem(item);
            }
        }

        private void initSymbolCombo(Combo symbolCombo) {
            HclDoc doc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;
            // The captions are added in document order, and the selection is the document's
            // current symbol index.
            int nCurrencyCount = doc.getCurrencyCount();
            symbolCombo.removeAllItems();
            for (int i = 0; i < nCurrencyCount; i++) {
                symbolCombo.addItem(doc.getCurrencyDescription(i));
            }
            symbolCombo.setSelectedIndex(doc.getSymbolIndex());
        }

        /**
         * Builds minus samples with the currency after the number; as initMinusList passes them,
         * strSymbol holds the sample number and strLocalCurrency the currency. Example with
         * "1,234", ".10" and "EUR": index 0 gives "(1,234.10 EUR)" in red, and index 3 with nSign
         * 0 gives "-1,234.10 EUR".
         */
        private String makeBackCurrencyMinusItem(int nIndex, String strLocalCurrency, String strSymbol, String strFraction, boolean[] bRed, int nSign) {
            bRed[0] = false;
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

        /**
         * Builds the decimal part of a sample: nFraction digits taken from the repeating run
         * 9876543210, preceded by '.' or ',' depending on the language. Example: 3 gives "210", or
         * ".210" in English; 12 gives "109876543210"; 0 gives "".
         */
        private String makeFractionPointString(int nFraction) {
            if (nFraction == 0) {
                return "";
            }
            String TemporaryString = Integer.toString(nFraction);
            String strTail = "9876543210";
            String TemporaryString2 = strTail.substring(10 - (nFraction % 10));
            String LastNumberString = strTail.substring(10 - ((TemporaryString.substring(TemporaryString.length() - 1).length() - 1) % 10));
            for (int i = 0; i < nFraction / 10; i++) {
                TemporaryString2 = TemporaryString2 + LastNumberString + "9876543210";
            }
            // '.' is used for Korean, Japanese, Chinese, English, Thai, Malay, Lao, Khmer, Hindi
            // and US Spanish, and ',' for every other language.
            String strUserPoint = (CellFormatActor.sLang.equals("ko") || CellFormatActor.sLang.equals("ja") || CellFormatActor.sLang.equals("zh") || CellFormatActor.sLang.equals("en") || CellFormatActor.sLang.equals("ja") || CellFormatActor.sLang.equals("th") || CellFormatActor.sLang.equals("ms") || CellFormatActor.sLang.equals("lo") || CellFormatActor.sLang.equals("km") || CellFormatActor.sLang.equals("hi") || (CellFormatActor.sLang.equals("es") && CellFormatActor.sCountry.equals("US"))) ? "." : ",";
            if (TemporaryString2.length() > 0) {
                TemporaryString2 = strUserPoint + TemporaryString2;
            }
            return TemporaryString2;
        }

        /**
         * Builds minus samples with the currency before the number; separator modes 1 and 2 order
         * the variants differently. Example with "$", "1,234", ".10" and nSign 0: index 0 gives
         * "($1,234.10)" in red in mode 1, and "-$1,234.10" in mode 2.
         */
        private String makeFrontCurrencyMinusItem(int nIndex, String strLocalCurrency, String strSymbol, String strFraction, boolean[] bRed, int nSign, int nSeparator, String strCountryCode) {
            bRed[0] = false;
            switch (nIndex) {
                case 0:
                    if (nSeparator == 1) {
                        bRed[0] = true;
                        return "(" + strLocalCurrency + strSymbol + strFraction + ")";
                    }
                    if (nSeparator == 2) {
                        if (nSign == 0) {
                            return "-" + strLocalCurrency + strSymbol + strFraction;
                        }
                        return strLocalCurrency + "-" + strSymbol + strFraction;
                    }
                    // A separator mode other than 1 or 2 leaves the switch and returns "" for
                    // indexes 0 to 3.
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
                        // In mode 2 with country US, indexes 2 and 3 use parentheses instead of a
                        // minus sign.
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
                    // Index 5 is red only for Korean, and index 6 is never red.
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
         * Chooses by bPrefix: true puts the currency in front, false puts it after the number. The
         * after variant ignores nSeparator and the country code.
         */
        private String makeMinusItem(int nIndex, String strLocalCurrency, boolean bPrefix, String strSymbol, String strFraction, boolean[] bRed, int nSign, int nSeparator, String strCountryCode) {
            return bPrefix ? makeFrontCurrencyMinusItem(nIndex, strLocalCurrency, strSymbol, strFraction, bRed, nSign, nSeparator, strCountryCode) : makeBackCurrencyMinusItem(nIndex, strLocalCurrency, strSymbol, strFraction, bRed, nSign);
        }
    
        /**
         * Sets the decimal-count spin and refills the symbol combo of the account page from the
         * document; no minus list is built here.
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
         * Sets the decimal-count spin, refills the symbol combo, rebuilds the minus list for the
         * symbol now selected, then selects the document's minus index when it is not negative.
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
                // The decimal count is read back from the spin rather than taken from count.
                initCellFormatValueCurrency((int)countCtrl.getCur(), minusList.getContext(), minusList, symbolIndex);

                // A negative minus index leaves the rebuilt list's selection as it is.
                int minus = m_Doc.getValMinusIndex();
                if (minus > -1)
                {
                    minusList.setSelectedIndex(minus);
                }
            }
        }

        /**
         * Sets the locale caption from getLocaleItem with the value-locale index and the arguments
         * 32, "" and 0, then rebuilds the date list.
         */
        public void InitFormatDate() {
            StringManager sm = FrameEngine.getInstance().getStringManager();
            WorkspaceItem w = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (sm != null && w != null) {
                LinearPanel linear = (LinearPanel) w.findWorkspaceItemTab()
                        .findTabItemById(R.id.IDC_WS_TABITEM_Number_Format).findById(R.id.IDC_WS_LINEAR_Date);
                IConnectListWithCombo dateCombo = (IConnectListWithCombo) linear.findById(R.id.IDC_WS_LIST_Date_Type);
                Label label = (Label) linear.findById(R.id.IDC_WS_LABEL_Locale_Date);
                String localeTitle = m_Doc.getLocaleItem(m_Doc.getValLocaleSelIndex(), 32, "", 0);

                label.setCaption(localeTitle);
                initCellFormatValueDate(dateCombo);
            }
        }

        /**
         * Rebuilds the other-format list from initCellFormatValueEtc and selects the document's
         * format index, which is read before the list is cleared.
         */
        public void InitFormatEtc() {
            StringManager sm = FrameEngine.getInstance().getStringManager();
            WorkspaceItem w = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (sm != null && w != null) {
                LinearPanel linear = (LinearPanel) w.findWorkspaceItemTab()
                        .findTabItemById(R.id.IDC_WS_TABITEM_Number_Format).findById(R.id.IDC_WS_LINEAR_Etc);
                IConnectListWithCombo listCombo = (IConnectListWithCombo)(linear.findById(R.id.IDC_WS_LIST_Other_Type));

                int formatIdx = m_Doc.getValFormatSelIndex();
                listCombo.removeItemAll();
                DataSource dataSource = initCellFormatValueEtc();
                listCombo.setDataSource(dataSource);
                listCombo.setSelectedIndex(formatIdx);
            }
        }

        /**
         * Only the exponent page's decimal-count spin is set.
         */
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

        /**
         * Looks for the fraction list in the whole selected workspace item, cast to
         * CompositeControl, not in one page. It then fills the list from IDS_FORMAT_FRACTION and
         * selects the document's format index.
         */
        public void InitFormatFraction() {
            StringManager sm = FrameEngine.getInstance().getStringManager();
            WorkspaceItem w = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (sm != null && w != null) {
                CompositeControl ctrl = (CompositeControl)w;
                IConnectListWithCombo listCombo = (IConnectListWithCombo)(ctrl.findById(R.id.IDC_WS_LIST_Fraction_Type));
                listCombo.removeItemAll();
                DataSource dataSource = initCellFormatFraction();
                listCombo.setDataSource(dataSource);
                int idx = m_Doc.getValFormatSelIndex();
                listCombo.setSelectedIndex(idx);
            }
        }

        /**
         * Sets the decimal spin and the comma check (Check state 1 on, 2 off) from the document,
         * rebuilds the minus samples to match, then selects the minus index when it is not
         * negative.
         */
        public void InitFormatNumber(int count) {
            boolean flag = m_Doc.getValIsComma();

            StringManager sm = FrameEngine.getInstance().getStringManager();
            WorkspaceItem w = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (sm != null && w != null) {
                LinearPanel numberLinear = (LinearPanel) w.findWorkspaceItemTab()
                        .findTabItemById(R.id.IDC_WS_TABITEM_Number_Format).findById(R.id.IDC_WS_LINEAR_Number);
                Spin countSpin = (Spin)(numberLinear.findById(R.id.IDC_WS_SPIN_Number_Point));
                // The comma check is found through an id resolved with m_Context, which
                // checkEnable set earlier.
                Check commaCheck = (Check)(numberLinear.findById(sm.getIdByString(m_Context, "{HCell___HclActionBase___ActionBase___IDD_CELLFORMAT_VALUE_IDC_CHK_COMMA}")));
                List minusList = (List)(numberLinear.findById(R.id.IDC_WS_LIST_Number_Minus));

                countSpin.setCur(count);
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

        /**
         * Only the percent page's decimal-count spin is set.
         */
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

        /**
         * Fills the time list from initCellFormatValueTime and selects the document's format
         * index, which is read before the list is replaced.
         */
        public void InitFormatTime() {
            StringManager sm = FrameEngine.getInstance().getStringManager();
            WorkspaceItem w = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (sm != null && w != null) {
                LinearPanel linear = (LinearPanel) w.findWorkspaceItemTab()
                        .findTabItemById(R.id.IDC_WS_TABITEM_Number_Format).findById(R.id.IDC_WS_LINEAR_Time);
                IConnectListWithCombo listCombo = (IConnectListWithCombo)(linear.findById(R.id.IDC_WS_LIST_Time_Type));
                Label label = (Label) linear.findById(R.id.IDC_WS_LABEL_Locale_Time);
                int formatIdx = m_Doc.getValFormatSelIndex();
                // Like the date caption, the time caption is looked up with the locale selection
                // index.
                String localeTitle = m_Doc.getLocaleItem(m_Doc.getValLocaleSelIndex(), 32, "", 0);

                label.setCaption(localeTitle);

                DataSource dataSource = initCellFormatValueTime();
                listCombo.setDataSource(dataSource);

                listCombo.setSelectedIndex(formatIdx);
            }
        }

        /**
         * Lists every non-empty value format of the document and selects the one equal to the
         * cell's format string 16449, or index 0 when none matches. It copies that entry into the
         * edit box and sets up the delete and Add buttons.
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
                // Within this class it is called from initCellProperties during checkEnable, after
                // m_SetFormatInfo has been set.
                String str = m_SetFormatInfo.getString(16449);
                int count = m_Doc.getValueFormats();
                String str2 = "";
                int idx = 0;
                // getValueFormat is called for each index with the 1024 argument, and empty
                // results are skipped.
                for (int i = 0; i < count; i++) {
                    str2 = m_Doc.getValueFormat(i, "", 1024);
                    if (str2.length() != 0) {
                        Data data = new Data();

                        data.setCaption(str2);
                        dataSource.add(data);

                        // idx is a position in the filtered source, not the document's format
                        // index, because empty formats are skipped. A later equal entry replaces
                        // an earlier match.
                        if (str2.equals(str)) {
                            idx = dataSource.count() - 1;
                        }
                    }
                }

                _list.removeItemAll();
                _list.setDataSource(dataSource);
                _list.setSelectedIndex(idx);
                String item = _list.getItem(idx);
                // The edit text is only replaced when the selected entry is non-empty.
                if (!item.isEmpty()) {
                    _edit.setEditText(item);
                }

                // Positions below GetCustomListCount (43 in English, 47 otherwise) keep delete
                // disabled. Example: idx 50 enables it.
                if(idx < GetCustomListCount()){
                    deleteBtn.setControlEnabled(false);
                }
                else{
                    deleteBtn.setControlEnabled(true);
                }
                deleteBtn.invalidate();

                // The Add-button watcher is attached once per edit, and only outside the phone UI.
                if (!_edit.getSkin().isPhoneUI() && m_WatchedUserFormatEdit != _edit) {
                    m_WatchedUserFormatEdit = _edit;
                    _edit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Add is enabled only for non-empty text that equals no list entry.
                            // The comparison is case-sensitive and scans the whole list.
                            if (s.length() <= 0) {
                                AddBtn.setControlEnabled(false);
                                return;
                            } else {
                                boolean isDuplicate = false;
                                // The listener reads the _list and AddBtn captured in the call
                                // that attached it.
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

        /**
         * Full refresh: base check, frame present, and an early true while HCell.noUpdateWS is
         * set. It then re-reads the locale, the document and the combo, and finds the pages before
         * any format query.
         */
        @Override
        public boolean checkEnable(IControl ctrl, int pos) {
            if (!super.checkEnable(ctrl, pos)) {
                return false;
            }

            if (FrameEngine.getInstance() == null || FrameEngine.getInstance().getFrameActivity() == null) {
                return false;
            }
            // While noUpdateWS is set the refresh is skipped entirely, true is returned, and the
            // pages stay as they were.
            if(HCell.noUpdateWS)
            {
                return true;
            }

            m_Doc = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc;

            // Refreshes the static locale strings shared by every updater and helper of
            // CellFormatActor.
            sLang = Locale.getDefault().getLanguage();
            sCountry = Locale.getDefault().getCountry();
            // The control must be the category combo. Its Context is kept for the string-id
            // lookups in the Init* helpers.
            m_FormatCategoryCombo = (Combo) ctrl;
            m_Context = m_FormatCategoryCombo.getContext();
            HCell activity = (HCell)FrameEngine.getInstance().getFrameActivity();
            if (activity == null) {
                return false;
            }

            initLinear();

            // Each page must have been found; the checks return false at the first missing one.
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

            // With no selection, or during editing, the category combo is disabled and
            // invalidated.
            if (!activity.mHclViewLayout.hclView.IsCellSelected() ||
                    m_Doc.isEditingMode()) {
                m_FormatCategoryCombo.setControlEnabled(false);
                m_FormatCategoryCombo.invalidate();
                return false;
            }
            // The action is kept in the field, but the later steps only use the set it fills.
            action =  activity.mHclViewLayout.createAction(53889);
            if (action == null) {
                return false;
            }

            // 0x044A is 1098, the same set id the other updaters use.
            set = new HncParameterSet(0x044A);
            if (!action.isDefault(set)) {
                return false;
            }

            // A missing sub-set disables the combo, the same as a missing selection.
            m_SetFormatInfo = set.getItemSet(23041);
            if (m_SetFormatInfo == null) {
                m_FormatCategoryCombo.setControlEnabled(false);
                m_FormatCategoryCombo.invalidate();
                return false;
            }

            // The format string 16449 is parsed only when flag 16705, 256 higher, is non-zero; the
            // parse comes before getValCategoryIndex and the Init* helpers, which read the
            // document's getVal* values. Otherwise the combo keeps its old captions and -1 is
            // selected.
            int flag = m_SetFormatInfo.getInt(16705);
            int value = -1;
            if (flag != 0) {
                String formatstr = m_SetFormatInfo.getString(16449);

                m_Doc.getParserValueFormat(formatstr);

                initFormatCategoryCombo();
                value = m_Doc.getValCategoryIndex();		//해당 위치 알기위해 index를 가져옴....

                // A category of -1 leaves every page as initLinear set it.
                if (value > -1)
                {
                    initCellProperties(value, formatstr);
                }

            }

            // The combo selection is set even when the flag was zero, in which case it is -1.
            m_FormatCategoryCombo.setSelectedIndex(value);

            return true;
        }

        /**
         * Splits the resource string IDS_FORMAT_FRACTION on ';' into one data item per caption; a
         * missing resource gives an empty source.
         */
        public DataSource initCellFormatFraction(){

            String strTitle = (m_Activity.mHclViewLayout.app.getResourceString("IDS_FORMAT_FRACTION"));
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
         * Picks the sample number by language: "1,234" for ko, ja, zh, en, th, ms, lo, km, hi and
         * US Spanish; "1 234" for ru, fr, hu, et, bg, lv, pl, fi, nb, sv, cs, uk and kk; "1.234"
         * otherwise. It then builds minus samples with the chosen symbol's currency and front or
         * back position.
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
                strDecimal = "1,234";
            } else if (isEnglish || isJapanese || isThailand || isMalaysia || isLaos || isCambodia || isHindi || isUSA) {
                strDecimal = "1,234";
            } else if (isRussian || isFrench || isHungarian || isElsEst || isBulgaria || isLatvia || isPoland || isFinnish
                    || isNorwegian || isSwedish || isCzech || isUkraine || isKazakstan) {
                strDecimal = "1 234";
            } else {
                strDecimal = "1.234";
            }

            // nSign 0 and bAccount true are fixed here, so Japanese gets 5 entries from
            // GetItemCount and minus signs go before the sample.
            initMinusList(strDecimal, nDecimals, context, listControl, strSymbol, bPrefix, 0, true);
        }

        /**
         * Any locale other than the two tested below reads IDS_FORMAT_ETC_USA and splits it on
         * newlines. 0x0412 and 0x0411 equal sKOR (1042) and sJPN (1041).
         */
        public DataSource initCellFormatValueEtc() {

            String delimiter = ";";

            String strTitle = (m_Activity.mHclViewLayout.app.getResourceString("IDS_FORMAT_ETC"));

            // Only the Korean (0x0412) and Japanese (0x0411) locales use the ';'-separated list.
            if (GetLocaleLCID() != 0x0412 && GetLocaleLCID() != 0x0411) {
                strTitle = (m_Activity.mHclViewLayout.app.getResourceString("IDS_FORMAT_ETC_USA"));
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
         * Uses the same language grouping as the currency samples, but with bComma false the
         * sample is plain "1234". The list is built with no currency, in prefix mode, with
         * bAccount false. Example: English, comma on, 2 decimals, mode 2, index 0 gives
         * "-1,234.10".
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
     * Adds nothing to HclBaseUpdater and behaves exactly like its base class.
     */
    public class ShowCellFormatWsUpdater extends HclBaseUpdater {
    }
}
