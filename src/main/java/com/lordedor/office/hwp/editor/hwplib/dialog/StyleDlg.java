/*
 * Lists the styles the activity reports, with their keyboard shortcuts, shows the character and
 * paragraph properties of the selected style, and applies that style on OK. The dialog has to be
 * driven as init, getControls, addListener, then show. getControls looks controls up in the dialog
 * that init loads, and show fills those controls through initControl. Picking a row stores
 * selectedIndex, then displayStyleInfo and updateCurStyleInfo refresh the labels and the
 * clear-character-style button. The edit buttons open child dialogs seeded with one item set of
 * the selected style, and the applyChange methods write an edited set back through the shared
 * parameter set from init.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.UnitConverter;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class StyleDlg extends HwpDialog {
    private Button styleAddBtn;
    private Button styleEditBtn;
    private Button styleTemplateBtn;
    private Button styleImportBtn;
    private Button styleExportBtn;
    private Button parashapeDlgBtn;
    private Button charshapeDlgBtn;
    private Button paranumDlgBtn;
    private Button okBtn;
    private Button cancelBtn;
    private ListView styleListView;

    /**
     * Caption labels for each property row. The show*InfoStrs methods enable or disable these to
     * match whether the matching value labels below are visible.
     */
    private Label titleLeftMargin;
    private Label titleRightMargin;
    private Label titleIndent;
    private Label titleAlign;
    private Label titleLineSpace;
    private Label titleNextStyle;
    private Label titleHeadType;
    private Label titleTypeFace;
    private Label titleFontHeight;
    private Label titleRatio;
    private Label titleCharSpace;
    private Label titleCurType;

    /**
     * Value labels filled by displayCharShapeInfo and displayParaShapeInfo. They are hidden with
     * INVISIBLE rather than GONE, so the layout keeps their space.
     */
    private Label styleLeftMargin;
    private Label styleRightMargin;
    private Label styleIndent;
    private Label styleAlign;
    private Label styleLineSpace;
    private Label styleNextStyle;
    private Label styleHeadType;
    private Label styleTypeFace;
    private Label styleFontHeight;
    private Label styleRatio;
    private Label styleCharSapce;
    private Label styleCurType;

    private Button btnParaNum;
    private Button btnParaShape;
    private Button btnCharShape;
    private Button btnClearCharStyle;

    private static final int STYLE_ITEM_CLEAR_CHAR_STYLE = 32;

    /**
     * When true, displayStyleInfo first hides both property sections and disables the clear
     * button. It starts as false.
     */
    private boolean isDisableCharStyle = false;
    private boolean isDCharStyle;

    /**
     * List row of the style being viewed or edited, with -1 for none. The list listener,
     * displayParaShapeInfo and the clear button write it. OK, the three edit buttons and the
     * applyChange methods read it.
     */
    private int selectedIndex = -1;

    private ListView.OnItemSelectedListener styleItemSelectedListener = new ListView.OnItemSelectedListener() {

        @Override
        public void onItemSelectedListener(ArrayList items,
                                           ArrayList indexes) {
            // Only the first selected index is used, which matches the single-select mode set in
            // initControl.
            int item = (Integer) indexes.get(0);

            if( item != -1){
                selectedIndex = item;
                displayStyleInfo( item );
            } else {
                // An index of -1 leaves selectedIndex and every label as they were, and skips the
                // current-style refresh below.
                return;
            }

            // Runs after displayStyleInfo because displayStyleInfo always disables the clear
            // button, and this call may enable it again for the new selection.
            updateCurStyleInfo();

        }

    };

    /**
     * Fills the typeface, size, ratio and spacing labels from a style's character item set. A null
     * set leaves the labels showing whatever they held before.
     */
    private void displayCharShapeInfo(HncParameterSet cs) {
        if (cs == null) {
            return;
        }

        String bFont = cs.getString(16384);
        String TypeFace = bFont;
        styleTypeFace.setCaption(TypeFace);

        // The height is multiplied by ten before rounding so the remainder test can see a tenths
        // digit. A nonzero remainder gives one decimal, for example a rounded scaled value of 105
        // prints as "10.5 pt". Otherwise the unscaled height goes through roundHundredths and
        // prints as a whole number.
        int fontHeight = cs.getInt(16447);
        int scaledHeight = fontHeight * 10;
        String strPt;
        if (UnitConverter.roundHundredths(scaledHeight) % 10 != 0) {
            strPt = String.format("%.1f pt", (UnitConverter.roundHundredths(scaledHeight) / 10.0));
        } else {
            strPt = String.format("%d pt", UnitConverter.roundHundredths(fontHeight));
        }
        styleFontHeight.setCaption(strPt);

        // the ratio is shown only when all languages share the same value
        int ratio = (int) cs.getUInt(16405);
        int ratioSame = 1;
        // Compares keys 16406 through 16410 with 16405. The first mismatch stops the scan and
        // leaves the ratio blank.
        for (int i = 16406; i < 16411; ++i) {
            if (ratio != (int) cs.getUInt(i)) {
                ratioSame = 0;
                break;
            }
        }

        if (ratioSame != 0) {
            strPt = String.format("%d %%", ratio);
            styleRatio.setCaption(strPt);
        } else {
            styleRatio.setCaption("");
        }

        // Same rule as the ratio above: key 16412 is compared with the five keys 16413 to 16417.
        // For example, six values of 0 print "0 %", but if any one differs the label is cleared.
        int charSpace = cs.getInt(16412);
        int charspace_same = 1;
        for (int i = 16413; i < 16418; ++i) {
            if (charSpace != cs.getInt(i)) {
                charspace_same = 0;
                break;
            }
        }

        if (charspace_same != 0) {
            strPt = String.format("%d %%", charSpace);
            styleCharSapce.setCaption(strPt);
        } else {
            styleCharSapce.setCaption("");
        }
    }

    /**
     * Fills the paragraph labels from a style's paragraph item set, and also re-reads the list
     * selection to set the next-style label.
     */
    private void displayParaShapeInfo(HncParameterSet ps) {
        // Both margins pass through roundHundredths and then integer division by 2, so any
        // remainder is dropped before " pt" is added.
        String strPt = String.format("%d pt",UnitConverter.roundHundredths((int) ps.getInt(16384)) / 2);
        styleLeftMargin.setCaption(strPt);

        strPt = String.format("%d pt", UnitConverter.roundHundredths((int) ps.getInt(16385)) / 2);
        styleRightMargin.setCaption(strPt);

        String strIndent;
        // Only the sign of the indent value matters here: positive, negative and zero each pick a
        // different caption.
        int inden = (int) ps.getInt(16386);

        if (inden > 0) {
            strIndent = context.getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_INDENTATION_POSITIVE);
        } else if (inden < 0) {
            strIndent = context.getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_INDENTATION_NEGATIVE);
        } else {
            strIndent = context.getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_INDENTATION_NORMAL);
        }

        styleIndent.setCaption(strIndent);

        String Align ;
        // The numeric codes map to captions in this order: 1 left, 3 center, 2 right, 4
        // distribute, 5 distribute space, 0 mixed. Any other code reuses the indentation caption
        // chosen above.
        int value = ps.getInt(16391);
        if (value == 1) {
            Align = context.getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_LEFT);
        } else if (value == 3) {
            Align = context.getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_CENTER);
        } else if (value == 2) {
            Align = context.getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_RIGHT);
        } else if (value == 4) {
            Align = context.getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_DISTRIBUTE);
        } else if (value == 5) {
            Align = context.getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_DISTRIBUTE_SPACE);
        } else if (value == 0) {
            Align = context.getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_ALIGN_MIXED);
        } else {
            Align = strIndent;
        }

        styleAlign.setCaption(Align);

        int lineSpaceType = ps.getInt(16389);
        int lineSpace = ps.getInt(16390);
        // Line-spacing types 1 to 3 show the spacing value as points, halved after rounding. Every
        // other type prints the raw value as a percentage, for example 160 becomes "160 %".
        if ((lineSpaceType == 1) ||
                (lineSpaceType == 2) ||
                (lineSpaceType == 3)) {
            strPt = String.format("%d pt", (UnitConverter.roundHundredths(lineSpace) / 2));
        } else {
            strPt = String.format("%d %%", lineSpace);
        }

        styleLineSpace.setCaption(strPt);

        String headType;
        int type = ps.getInt(16402);
        if (type == 0) {
            headType = context.getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_NONE);
        } else if (type == 1) {
            headType = context.getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_OUTLINE);
        } else if (type == 2) {
            headType = context.getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_NUMBER);
        } else if (type == 3) {
            headType = context.getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PARA_HEAD_BULLET);
        } else {
            headType = context.getString(0);
        }
        styleHeadType.setCaption(headType);

        // This step overwrites selectedIndex with the list's first selected row. If the list
        // reports no selection array, the count stays 1 and the name for the existing
        // selectedIndex is shown.
        int selectCount = 1;
        if (styleListView.getSelectedItemIndexes() != null) {
            selectedIndex = styleListView.getSelectedItemIndexes()[0];
            selectCount = styleListView.getSelectedItemIndexes().length;
        }

        if (selectCount == 1) {
            // The caption is the name of the style at selectedIndex. It is set only when exactly
            // one row is selected, so a multi-selection leaves the previous text.
            String getString = actor.mActivity.getStyleName(selectedIndex);
            styleNextStyle.setCaption(getString);
        }
    }

    /**
     * Shows the properties of style iStyle and always leaves the clear-character-style button
     * disabled. Callers follow it with updateCurStyleInfo, which decides whether to enable that
     * button again.
     */
    private void displayStyleInfo(int iStyle) {
        // Hiding both sections here does not end the method. If the property fetch below fails,
        // the sections simply stay hidden.
        if (iStyle == -1 || isDisableCharStyle) {
            showCharShapeInfoStrs(false);
            showParaShapeInfoStrs(false);
            showClearCharStyleInfoStrs(false);
        }

        HncParameterSet params = new HncParameterSet(535);
        if (actor.mActivity.getStyleProperties(iStyle, params) == false) {
            return;
        }

        // The character section is shown whenever the fetch succeeds. The paragraph section
        // depends on whether item set 24577 is present.
        showClearCharStyleInfoStrs(false);

        showCharShapeInfoStrs(true);
        HncParameterSet cs = params.getItemSet(24576);
        displayCharShapeInfo(cs);

        HncParameterSet ps = params.getItemSet(24577);
        if (ps != null) {
            showParaShapeInfoStrs(true);
            displayParaShapeInfo(ps);
        } else {
            showParaShapeInfoStrs(false);
        }
    }

    /**
     * The list has to be built before initCtrls, because refreshStyleList selects a row by index
     * and that row must already exist.
     */
    private void initControl() {
        styleListView.setSelectMode(1);

        String bookmarkString = context.getResources()
                .getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_NAME);
        String shortCutString = context.getResources()
                .getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_COLUMN_SHORTCUT);

        initStyleList();
        initCtrls();
    }

    private void initCtrls() {
        // The starting style index is read from the shared set under key 28672, the same key the
        // OK handler writes the chosen index back to.
        int value = set.getInt(28672);
        selectedIndex = value;

        refreshStyleList(value);

        displayStyleInfo(value);

        updateCurStyleInfo();
    }

    /**
     * Rebuilds the list from scratch with two columns: style name and shortcut.
     */
    private void initStyleList() {
        String getStyleView_NAME = context.getResources()
                .getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_COLUMN_NAME);
        String getStyleView_SHORT_CUT = context.getResources()
                .getString(com.rallario.sdk.suitelib.R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_STYLE_COLUMN_SHORTCUT);

        styleListView.deleteAllItems();

        String topHeaderData[] = {getStyleView_NAME, getStyleView_SHORT_CUT};
        styleListView.setTopHeaderData(topHeaderData);

        ArrayList<String[]> data = new ArrayList<String[]>();

        int count = actor.mActivity.getStyleCount();
        for ( int i = 0; i < count; ++i) {
            String get_Name = "";
            String get_Shortcut = "";

            get_Name = actor.mActivity.getStyleName(i);

            // Shortcuts follow list position: rows 0 to 8 get "Ctrl + 1" to "Ctrl + 9", row 9 gets
            // "Ctrl + 0", and later rows get none. For example, row 3 shows "Ctrl + 4".
            if ( i < 9) {
                get_Shortcut = "Ctrl + " + (i + 1);
            }
            else if ( i == 9) {
                get_Shortcut = "Ctrl + 0";
            }
            else {
                get_Shortcut = "";
            }

            String arr[] = {"", ""};
            arr[0] = get_Name;
            arr[1] = get_Shortcut;

            data.add(arr);
        }
        styleListView.setItemList(data);
        styleListView.setSelectMode(1);
    }

    /**
     * An index of -1 leaves the list's current selection untouched instead of selecting a row.
     */
    private void refreshStyleList(int selectIndex) {
        int position[] = {selectIndex};
        if (selectIndex != -1) {
            styleListView.setSelectedItemIndexes(position);
        }
    }

    /**
     * Toggles the character-property rows together: captions and the character-shape edit button
     * are enabled or disabled, and value labels are shown or made invisible and redrawn.
     */
    private void showCharShapeInfoStrs(boolean show) {

        titleTypeFace.setControlEnabled(show ? true : false);
        titleFontHeight.setControlEnabled(show ? true : false);
        titleRatio.setControlEnabled(show ? true : false);
        titleCharSpace.setControlEnabled(show ? true : false);

        btnCharShape.setControlEnabled(show ? true : false);

        styleTypeFace.setControlVisible(show ? View.VISIBLE : View.INVISIBLE);
        styleFontHeight.setControlVisible(show ? View.VISIBLE : View.INVISIBLE);
        styleRatio.setControlVisible(show ? View.VISIBLE : View.INVISIBLE);
        styleCharSapce.setControlVisible(show ? View.VISIBLE : View.INVISIBLE);
        styleTypeFace.invalidateView();
        styleFontHeight.invalidateView();
        styleRatio.invalidateView();
        styleCharSapce.invalidateView();
    }

    private void showClearCharStyleInfoStrs(boolean show) {
        btnClearCharStyle.setEnabled(show ? true : false);
    }

    /**
     * Does the same as the character version for the paragraph rows, including the paragraph-shape
     * and numbering edit buttons.
     */
    private void showParaShapeInfoStrs(boolean show) {

        titleLeftMargin.setControlEnabled(show ? true : false);
        titleRightMargin.setControlEnabled(show ? true : false);
        titleIndent.setControlEnabled(show ? true : false);
        titleAlign.setControlEnabled(show ? true : false);
        titleLineSpace.setControlEnabled(show ? true : false);
        titleNextStyle.setControlEnabled(show ? true : false);
        titleHeadType.setControlEnabled(show ? true : false);

        btnParaNum.setEnabled(show ? true : false);
        btnParaShape.setEnabled(show ? true : false);

        styleLeftMargin.setControlVisible(show ? View.VISIBLE : View.INVISIBLE);
        styleRightMargin.setControlVisible(show ? View.VISIBLE : View.INVISIBLE);
        styleIndent.setControlVisible(show ? View.VISIBLE : View.INVISIBLE);
        styleAlign.setControlVisible(show ? View.VISIBLE : View.INVISIBLE);
        styleLineSpace.setControlVisible(show ? View.VISIBLE : View.INVISIBLE);
        styleNextStyle.setControlVisible(show ? View.VISIBLE : View.INVISIBLE);
        styleHeadType.setControlVisible(show ? View.VISIBLE : View.INVISIBLE);
        styleLeftMargin.invalidateView();
        styleRightMargin.invalidateView();
        styleIndent.invalidateView();
        styleAlign.invalidateView();
        styleLineSpace.invalidateView();
        styleNextStyle.invalidateView();
        styleHeadType.invalidateView();
    }

    /**
     * Shows the style at the cursor in the current-style label and decides whether the
     * clear-character-style button is enabled.
     */
    private void updateCurStyleInfo() {
        int curIstyle = actor.mActivity.getCurrentStyleIndex();

        HncParameterSet params = new HncParameterSet(535);
        if (actor.mActivity.getStyleProperties(curIstyle, params) == false) {
            return;
        }

        if (curIstyle == -1) {
            return;
        }

        // If the fetch fails, the index is -1, or this string is missing, the method returns
        // before touching the label or the button. The button then keeps the disabled state that
        // displayStyleInfo set.
        String getString = params.getString(16385);

        if (getString == null) {
            return;
        }

        styleCurType.setCaption(getString);
        btnClearCharStyle.setEnabled(false);
        styleCurType.invalidateView();

        // The button is enabled only when the cursor style's flag under key 16384 equals 1 and the
        // cursor style is also the row selected in the list.
        boolean isDCharStyle = params.getUInt(16384) == 1;
        if( isDCharStyle ==true){
            if (curIstyle == this.selectedIndex) {
                btnClearCharStyle.setEnabled(true);
            }
        }

    }

    @Override
    public void addListener() {
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Stores the chosen row under key 28672, the key initCtrls read at start-up, so
                // the action applies the selected style. The dialog closes whether or not a row
                // was chosen.
                set.setInt(28672, 5, selectedIndex);
                actor.execute(set);
                dialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnClearCharStyle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // After the action runs, the cursor's style becomes the selection. The shared set,
                // the list, the property labels and the current-style line are then reloaded in
                // that order.
                actor.mActivity.executeAction(34411);

                //sstyle applied for current cursor after clear char style.
                selectedIndex = actor.mActivity.getCurrentStyleIndex();
                actor.mActivity.getStyleProperties( selectedIndex, set);
                refreshStyleList(selectedIndex);
                displayStyleInfo(selectedIndex);
                updateCurStyleInfo();
            }
        });

        parashapeDlgBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A fresh set is filled for the selected style. If that fails, for example with
                // selectedIndex -1, no child dialog opens.
                HncParameterSet params = new HncParameterSet(535);
                if (actor.mActivity.getStyleProperties(selectedIndex, params) == false) {
                    return;
                }

                HwpAction action = actor.mActivity.createAction(34177);

                HncParameterSet paraShapeItemset = params.getItemSet(24577);

                // The child dialog gets this dialog as its parent plus an action, and is set up in
                // the same order this dialog uses, with setParameter placed before getControls.
                // This dialog's content view is then hidden while the child is open.
                ParaShapeDlg dialog = new ParaShapeDlg();
                dialog.setParentDlg(StyleDlg.this, action);
                dialog.init();
                dialog.setParameter(paraShapeItemset);
                dialog.getControls();
                dialog.addListener();
                dialog.show();
                StyleDlg.this.dialog.getContentView().setControlVisible(View.GONE);

            }
        });

        charshapeDlgBtn.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                HncParameterSet params = new HncParameterSet(535);
                if (actor.mActivity.getStyleProperties(selectedIndex, params) == false) {
                    return;
                }

                // This follows the same flow as the paragraph button, but with a different action
                // id and the character item set 24576.
                HwpAction action = actor.mActivity.createAction(34049);

                HncParameterSet charShapeItemset = params.getItemSet(24576);

                CharShapeDlg dialog = new CharShapeDlg();
                dialog.setParentDlg(StyleDlg.this, action);
                dialog.init();
                dialog.setParameter(charShapeItemset);
                dialog.getControls();
                dialog.addListener();
                dialog.show();
                StyleDlg.this.dialog.getContentView().setControlVisible(View.GONE);
            }
        });

        paranumDlgBtn.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                onStyleEditParaNum();
            }
        });

        styleListView.setOnItemSelectedListener(styleItemSelectedListener);
    }

    /**
     * Stores the edited character item set in the shared set, writes the whole set to the selected
     * style, then reads it back. That way the set and every label reflect what the style now
     * holds.
     */
    public void applyChangeCharShape(HncParameterSet pset) {
        int index = this.selectedIndex;

        set.setItemSet(24576, pset);
        actor.mActivity.setSstyleProperties(index, set);
        actor.mActivity.getStyleProperties(index, set);
        refreshStyleList(index);
        displayStyleInfo(index);
        updateCurStyleInfo();
    }

    /**
     * Does the same as applyChangeCharShape for the paragraph item set 24577.
     */
    public void applyChangePara(HncParameterSet pset) {
        int index = this.selectedIndex;

        set.setItemSet(24577, pset);
        actor.mActivity.setSstyleProperties(index, set);
        actor.mActivity.getStyleProperties(index, set);
        refreshStyleList(index);
        displayStyleInfo(index);
        updateCurStyleInfo();
    }

    @Override
    public void getControls() {
        okBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDOK}");
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

        String string = "{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STYLE_LIST_STATIC}";
        // The list's id string is resolved to a numeric id through the string manager and looked
        // up on the loaded dialog. The other controls go through findById, either with id strings
        // or with R.id values.
        int controlId = FrameEngine.getInstance().getStringManager().getIdByString(context, string);
        styleListView = (ListView) this.dialog.findById(controlId);
        // Sets the left padding to zero and keeps the list's own top, right and bottom padding.
        styleListView.setControlPadding(0,
                styleListView.getControlPaddingTop(),
                styleListView.getControlPaddingRight(),
                styleListView.getControlPaddingBottom());
        parashapeDlgBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_BTN_STYLE_EDIT_PARASHAPE}");
        parashapeDlgBtn.setContainerType(Attribute.ContainerType.Dialog);
        charshapeDlgBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_BTN_STYLE_EDIT_CHARSHAPE}");
        charshapeDlgBtn.setContainerType(Attribute.ContainerType.Dialog);
        paranumDlgBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_BTN_STYLE_EDIT_PARANUM}");
        paranumDlgBtn.setContainerType(Attribute.ContainerType.Dialog);

        titleLeftMargin = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_TITLE_LEFT_MARGIN}");
        titleRightMargin = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_TITLE_RIGHT_MARGIN}");
        titleIndent = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_TITLE_INDENTATION}");
        titleAlign = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_TITLE_ALIGN}");
        titleLineSpace = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_TITLE_LINE_SPACING}");
        titleNextStyle = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_TITLE_NEXT_STYLE}");
        titleHeadType = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_TITLE_HEAD_TYPE}");

        styleLeftMargin = (Label) findById(R.id.Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_LEFT_MARGIN);
        styleRightMargin = (Label) findById(R.id.Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_RIGHT_MARGIN);
        styleIndent = (Label) findById(R.id.Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_INDENTATION);
        styleAlign = (Label) findById(R.id.Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_ALIGN);
        styleLineSpace = (Label) findById(R.id.Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_LINE_SPACING);
        styleNextStyle = (Label) findById(R.id.Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_NEXT_STYLE);
        styleHeadType = (Label) findById(R.id.Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_HEAD_TYPE);

        // These fields are looked up with the same id strings as the three edit buttons above. The
        // show*InfoStrs methods use them to enable or disable editing.
        btnParaShape = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_BTN_STYLE_EDIT_PARASHAPE}");
        btnParaNum = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_BTN_STYLE_EDIT_PARANUM}");

        btnCharShape = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_BTN_STYLE_EDIT_CHARSHAPE}");
        titleTypeFace = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_TITLE_TYPEFACE}");
        titleFontHeight = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_TITLE_FONT_HEIGHT}");
        titleRatio = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_TITLE_RATIO}");
        titleCharSpace = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_TITLE_CHAR_SPACING}");
        titleCurType = (Label) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_TITLE_CUR_TYPE}");

        styleTypeFace = (Label) findById(R.id.Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_TYPEFACE);
        styleFontHeight = (Label) findById(R.id.Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_FONT_HEIGHT);
        styleRatio = (Label) findById(R.id.Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_RATIO);
        styleCharSapce = (Label) findById(R.id.Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_CHAR_SPACING);
        styleCurType = (Label) findById(R.id.Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_STATIC_STYLE_CUR_TYPE);

        btnClearCharStyle = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_MAIN_EX_IDC_BUTTON_RELEASE_CHAR_STYLE}");
    }

    @Override
    public void init() {
        context = actor.getContext();
        // The default parameter set from the actor is shared state. initCtrls reads the start
        // index from it, OK executes it, and the applyChange methods and the clear button rewrite
        // it.
        set = actor.getDefault();

        this.dialog = Loader.getInstance()
                .loadDialog(
                        context,
                        FrameEngine.getInstance().getStringManager()
                                .getRawIdByUxXmlPath(context, "hwp_style_main_ex_dlg.xml"));
    }

    /**
     * Opens the paragraph numbering and bullet dialog for the selected style's paragraph item set.
     * It follows the same steps as the paragraph-shape button, using action 34284.
     */
    public void onStyleEditParaNum() {

        HncParameterSet params = new HncParameterSet(535);
        if (actor.mActivity.getStyleProperties(selectedIndex, params) == false) {
            return;
        }

        HwpAction action = actor.mActivity.createAction(34284);

        HncParameterSet paraShapeItemset = (HncParameterSet) params.getItemSet(24577);

        ParaNumberBulletDlg dialog = new ParaNumberBulletDlg();
        dialog.setParentDlg(StyleDlg.this, action);
        dialog.init();
        dialog.setParameter(paraShapeItemset);
        dialog.getControls();
        dialog.addListener();
        dialog.show();
        StyleDlg.this.dialog.getContentView().setControlVisible(View.GONE);
    }

    @Override
    public void show() {
        // The controls are filled before the dialog is shown, centered on the frame with no
        // offset. If no dialog was loaded, initControl still runs but nothing appears.
        initControl();
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
                    Gravity.CENTER,
                    0, 0);
        }
    }
}
