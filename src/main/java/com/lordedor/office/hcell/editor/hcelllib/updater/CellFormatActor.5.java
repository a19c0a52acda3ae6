package com.lordedor.office.hcell.editor.hcelllib.updater;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Log;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.TypefaceManager;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.IFontCombo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.ListContainer;
import com.lordedor.androidpc.common.control.widget.RecentList;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.font.UserFontPaths;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds the updaters that bring the font tab's controls in line with the current selection. Each
 * checkEnable returns false to report the control as disabled.
 */
public class CellFormatActor {

    /**
     * Read once, when the actor is built. Every updater checks it for null before using it.
     */
    private HCell m_Activity = (HCell) FrameEngine.getInstance().getFrameActivity();

    public class CharNameComboUpdater extends HclBaseUpdater {

        @Override
        public boolean checkEnable(IControl v, int pos) {
            if (super.checkEnable(v, pos) == false) return false;
            if (v == null) return false;
            if (m_Activity == null) return false;

            // A List takes the list path even if it also implements IFontCombo.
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
         * Returns false when the unsupported-font list is null or when the selection holds both
         * tested types. Items are rebuilt only when the combo is empty or locale font names are
         * being applied. Otherwise the existing items are kept and only the selection and owner
         * draws are refreshed.
         */
        private boolean updateFontCombo(IFontCombo combo) {

            ArrayList<String> mUnSupportFonts = m_Activity.getUnSupportFonts();
            if (mUnSupportFonts == null) return false;

            // With both types in the selection, the combo is left untouched and reported as
            // disabled.
            if (m_Activity.mHclViewLayout.selection.isSelectedContainsType(134217728L) &&
                    m_Activity.mHclViewLayout.selection.isSelectedContainsType(12582911L)) {
                return false;
            }

            if (combo.isEmpty() || m_Activity.mIsRunningChangedLocaleFontFace) {

                // The unsupported-font list is cleared together with the items, so it never holds
                // entries from the previous build.
                combo.removeAllItems();
                mUnSupportFonts.clear();

                // Faces are fetched from the provider only when the cached array is null or empty.
                // The result is stored on the activity and reused by later rebuilds.
                if (m_Activity.mFontFaces == null || m_Activity.mFontFaces.length == 0)
                    m_Activity.mFontFaces = m_Activity.mHclViewLayout.fontFaceProvider.getFontFaces();

                if (m_Activity.mFontFaces == null) {
                    Log.e("CharNameComboUpdater", "m_Activity.mFontFaces null");
                } else {
                    ArrayList<String> fontNameArrayList = new ArrayList<String>();
                    String fontFilePath = null;
                    String fontFileName = null;
                    String fontFaceName = null;
                    boolean download = false;
                    boolean moreFont = false;
                    // Null or empty face names are skipped, so the sorted list can be shorter than
                    // mFontFaces.
                    for (int i = 0, total_font_name_count = m_Activity.mFontFaces.length; i < total_font_name_count; i++) {
                        fontFaceName = m_Activity.mFontFaces[i].getFontFaceName(m_Activity.mIsRunningChangedLocaleFontFace);
                        if (fontFaceName != null && !fontFaceName.isEmpty()) {
                            fontNameArrayList.add(fontFaceName);
                        }
                    }
                    // Natural String order is case-sensitive, so "Zeta" sorts before "alpha".
                    // Duplicate names are kept.
                    Collections.sort(fontNameArrayList);
                    for (int i = 0, len = fontNameArrayList.size(); i < len; i++) {
                        // Reset for each face so that a match on the previous face does not carry
                        // over.
                        moreFont = false;
                        fontFilePath = HncFontList.getFontFilePath(fontNameArrayList.get(i));
                        if (fontFilePath != null && !fontFilePath.isEmpty()) {
                            fontFileName = new File(fontFilePath).getName();
                            if (fontFileName != null & !fontFileName.isEmpty()) {

                                // Matching uses the file name only, with exact case. For example,
                                // "/system/fonts/DroidSerif-Bold.ttf" becomes
                                // "DroidSerif-Bold.ttf", which is in the more list.
                                for (String fontName : moreFontList) {

                                    if (fontFileName.equals(fontName)) {
                                        moreFont = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // This face always goes to the main section, even when its file is in the
                        // more list.
                        if (fontNameArrayList.get(i).equals("Roboto")) {
                            moreFont = false;
                        }

                        if (moreFont) {
                            combo.addMoreItem(fontNameArrayList.get(i), HncFontList.getFontFilePath(fontNameArrayList.get(i)));
                        } else {
                            // Only main-section items carry a download flag. fontFilePath can be
                            // null or empty here when no file was found for the face.
                            download = UserFontPaths.fileChecker.isDownloadable(fontFilePath);
                            combo.addItem(fontNameArrayList.get(i), HncFontList.getFontFilePath(fontNameArrayList.get(i)), download);
                        }
                    }
                }
            }

            // Stays "" when the text is not chart text and no cell is selected, so the combo then
            // selects by an empty caption.
            String szCurFont = "";
            if (mActivity.IsChartTextProperty()) {
                HclAppAction charAction = mActivity.mHclViewLayout.getAction(45806);
                if (charAction == null) return false;
                HncParameterSet actionSet = new HncParameterSet(charAction.getSetId());
                // The action is released right after it fills the set, so the font is read from
                // the set, not from the action.
                charAction.isDefault(actionSet);
                charAction.release();
                if (actionSet.itemExists(28673)) {
                    szCurFont = actionSet.getString(28673);
                }
            } else if (m_Activity.mHclViewLayout.selection.IsCellSelected()) {

                HncParameterSet parameterSet = new HncParameterSet(8193);
                m_Activity.mHclViewLayout.cellFormatter.getCellFormat(parameterSet);
                if (parameterSet.itemExists(16433)) {
                    szCurFont = parameterSet.getString(16433);
                    // Only the cell path localizes the name here. The chart-text font is used as
                    // stored.
                    if (m_Activity.mIsRunningChangedLocaleFontFace)
                        szCurFont = HncFontList.getLocalizedFamilyName(szCurFont);
                }
            }

            // A disabled combo keeps whatever selection it already had.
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
                // Items that already have an owner draw keep their enabled state. A font's
                // supported state is therefore fixed when its item first receives a draw, until
                // the items are rebuilt.
                if ((listItem != null) && (listItem.getOwnerDraw() == null)) {
                    FontListItemDraw fontListItemDraw = new FontListItemDraw();
                    listItem.setOwnerDraw(fontListItemDraw);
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
         * Needs a combo that is an IFontCombo, otherwise returns false. A recent list is always
         * left with no selection. Any other list selects the current font's name.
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
                HclAppAction charAction = mActivity.mHclViewLayout.getAction(45806);
                // A missing action keeps the current selection and still reports the list as
                // enabled, unlike the combo path.
                if (charAction == null) return true;

                HncParameterSet actionSet = new HncParameterSet(charAction.getSetId());
                charAction.isDefault(actionSet);
                charAction.release();
                if (actionSet.itemExists(28673)) {
                    szCurFont = actionSet.getString(28673);
                }
            } else {
                HncParameterSet parameterSet = new HncParameterSet(8193);
                mActivity.mHclViewLayout.cellFormatter.getCellFormat(parameterSet);
                if (parameterSet.itemExists(16433)) {
                    szCurFont = parameterSet.getString(16433);
                }
            }

            // Both the chart and the cell font are localized here. When no localized name is
            // returned, the stored name is kept.
            if (m_Activity.mIsRunningChangedLocaleFontFace) {
                String localizedFamilyName = HncFontList.getLocalizedFamilyName(szCurFont);
                if (localizedFamilyName != null)
                    szCurFont = localizedFamilyName;
            }

            if (szCurFont == null) {
                _list.setSelectedIndex(-1);
            } else {
                // The index from findItemIndex is passed on unchanged, including when the name is
                // not found.
                int index = _list.findItemIndex(szCurFont);
                _list.setSelectedIndex(index);

            }

            return true;
        }

        /**
         * Paints a list item in the typeface named by its own caption. Unsupported fonts are
         * painted as disabled labels.
         */
        public class FontListItemDraw implements IOwnerDraw {

            private boolean fontItemVisible;

            @Override
            public void paint(IControl ctrl, Canvas canvas) {

                // The control must be a Label. The null check covers only a null control.
                Label label = (Label) ctrl;
                if (label == null) return;

                label.setTypeface(TypefaceManager.getInstance().getTypeface(label.getSkin(), label.getCaption()));
                // Applied on every paint, so a change to the flag shows on the next paint.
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
     * Shows the current text colour on both the colour button and the font tab's text-colour
     * picker.
     */
    public class CharTextColorBtnUpdater extends HclBaseUpdater {

        @Override
        public boolean checkEnable(IControl v, int pos) {

            if (super.checkEnable(v, pos) == false) return false;

            ColorButton ctrl = (ColorButton) v;

            if (m_Activity == null) return false;

            if (m_Activity.mHclViewLayout.selection.isSelectedContainsType(134217728L) &&
                    m_Activity.mHclViewLayout.selection.isSelectedContainsType(12582911L)) {
                return false;
            }

            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            WorkspaceItem workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (stringManager == null || workspaceItem == null) return false;

            // The font tab and its text-colour picker must exist in the selected workspace item.
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) workspaceItem.findWorkspaceItemTab()
                    .findTabItemById(R.id.IDC_WS_TABITEM_Font)
                    .findById(R.id.IDC_WS_COLORPICKER_TextColor);

            if (m_Activity.IsChartTextProperty()) {

                HclAppAction charAction = m_Activity.mHclViewLayout.getAction(45806);
                if (charAction == null) return false;
                HncParameterSet actionSet = new HncParameterSet(charAction.getSetId());

                charAction.isDefault(actionSet);
                charAction.release();

                int color;
                if (actionSet.itemExists(28678)) {
                    color = actionSet.getInt(28678);
                } else {
                    // When the set has no colour, 0xFFFFFFFF is used as is. A chart colour is
                    // never passed through getARGBColor, while a cell colour always is.
                    color = 0xFFFFFFFF;
                }

                colorPicker.setColor(color);
                ctrl.setColor(color);

            } else {
                HncAction action = m_Activity.mHclViewLayout.getAction(53889);
                if (action == null) return false;
                HncParameterSet parameterSet = new HncParameterSet(1098);

                // When the action cannot fill the dialog set, the button is reported as disabled.
                if (!action.isDefault(parameterSet)) return false;

                HncParameterSet charParameterSet = parameterSet.getItemSet(23041);
                HncParameterSet commonParameterSet = parameterSet.getItemSet(23042);

                // The common set is read on the assumption that it exists whenever the char set
                // does.
                if (charParameterSet == null) return false;

                // Without the colour item, the button and picker keep their previous colour but
                // the button is still enabled.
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
     * Unlike the other updaters, this one does not call the base check. It is enabled only while
     * cells are selected.
     */
    public class CharTextBackColorBtnUpdater extends HclBaseUpdater {

        @Override
        public boolean checkEnable(IControl v, int pos) {
            ColorButton ctrl = (ColorButton) v;

            if (m_Activity == null) return false;

            if (!m_Activity.mHclViewLayout.selection.IsCellSelected()) return false;

            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null) return false;
            HncParameterSet dlgParameterSet = new HncParameterSet(1098);

            if (!action.isDefault(dlgParameterSet)) return false;

            HncParameterSet charParameterSet = dlgParameterSet.getItemSet(23041);
            HncParameterSet commonParameterSet = dlgParameterSet.getItemSet(23042);

            if (charParameterSet == null) return false;

            StringManager stringManager = FrameEngine.getInstance().getStringManager();
            WorkspaceItem workspaceItem = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
            if (stringManager == null || workspaceItem == null) return false;

            // The property container is found through an id that StringManager resolves from its
            // string key.
            ListContainer listContainer = (ListContainer) workspaceItem.findWorkspaceItemTab()
                    .findTabItemById(R.id.IDC_WS_TABITEM_Font)
                    .findById(stringManager.getIdByString(ctrl.getContext(), "{HCell___HclActionBase___ActionBase___IDD_CHAR_SHAPE_IDC_STATIC_PROPERTY}"));

            ColorPickerCtrl colorPicker = (ColorPickerCtrl) listContainer.findById(R.id.IDC_WS_COLORPICKER_TextBackColor);

            if (commonParameterSet.itemExists(16508)) {
                int color = commonParameterSet.getInt(16508);

                // 0xFFFFFFFF marks "no background". The button is switched to its none state and
                // the picker keeps its previous colour.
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
     * v may be the underline button itself or another control of the tab. In the second case the
     * button is looked up in the property container.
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
            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            if (action == null) return false;
            HncParameterSet dlgParameterSet = new HncParameterSet(1098);

            if (!action.isDefault(dlgParameterSet)) return false;

            HncParameterSet charParameterSet = dlgParameterSet.getItemSet(23041);
            HncParameterSet commonParameterSet = dlgParameterSet.getItemSet(23042);

            Combo combo = (Combo) groupBox.findById(R.id.IDC_WS_COMBO_UnderLine_Type);
            List list = (List) groupBox.findById(R.id.IDC_WS_LIST_UnderLine_Shape);
            ColorButton ctrl = (ColorButton) groupBox.findById(R.id.IDC_WS_COLORBTN_UnderLine);
            ColorPickerCtrl colorPicker = (ColorPickerCtrl) groupBox.findById(R.id.IDC_WS_COLORPICKER_UnderLine);

            // Without a cell selection, only the combo and the colour button are disabled. The
            // shape list keeps its state.
            if (!m_Activity.mHclViewLayout.selection.IsCellSelected()) {
                combo.setControlEnabled(false);
                ctrl.setControlEnabled(false);
                return false;
            }

            if (charParameterSet == null) {
                combo.setControlEnabled(false);
                ctrl.setControlEnabled(false);
                // The early return skips the rebuild below, so both controls are invalidated here
                // to repaint them as disabled.
                combo.invalidate();
                ctrl.invalidate();
                return false;
            }

            // A non-zero line type checks the button and enables the type, shape and colour
            // controls. A zero or missing value unchecks and disables them.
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

            // The combo is refilled on every call with four fixed entries. The stored type is used
            // directly as an index, so a value of 2 selects the third entry.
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

            list.setDataSource(makeDataSourceUnderLine(context));

            if (commonParameterSet.itemExists(16509)) {
                // The stored shape is one-based, and values below 1 are clamped to the first
                // entry. For example, 3 selects index 2 and 0 selects index 0.
                int nCurSel = commonParameterSet.getUInt(16509) - 1;
                if (nCurSel < 0) {
                    nCurSel = 0;
                }
                list.setSelectedIndex(nCurSel);
            }
            if (commonParameterSet.itemExists(16510)) {
                int color = commonParameterSet.getUInt(16510);

                // The underline colour is read unsigned and passed through getARGBColor before it
                // reaches either control.
                color = getARGBColor(color);

                colorPicker.setColor(color);
                ctrl.setColor(color);
            }

            // The selection is checked again after the controls are filled, so a selection lost
            // during the update reports the control as disabled.
            if (!m_Activity.mHclViewLayout.selection.IsCellSelected()) {
                return false;
            }

            return true;

        }
    }

}
