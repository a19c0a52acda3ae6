/*
 * Shows a dialog for editing character and paragraph formatting, taking its starting values from
 * the default parameter set of an HslDlgActor and writing its result back to that set. show loads
 * a layout chosen by screen size and text direction. It splits the actor's set into sub-sets for
 * the paragraph, the characters, the character brush, the underline brush and the text set that
 * holds vertical alignment. It then sets every control from those values before attaching
 * listeners that keep paired or mutually exclusive controls consistent. The private helpers
 * convert alignment values to button positions and back. OK rebuilds the character set from the
 * controls, edits the paragraph, line and text sets in place, stores them in the actor's set, runs
 * the actor and refreshes the view; Cancel only releases the actor and closes the dialog.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.lordedor.office.hshow.editor.hshowlib.control.ColorPaletteAdapter;
import com.lordedor.office.hshow.editor.hshowlib.updater.HslUpdaterUtil;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state between calls except the fields below, which show fills while the dialog opens
 * and the OK handler reads and replaces when it writes the result.
 */
public class FontParaDlg extends HslDialog {

    /**
     * paraSet, charSet, charBurshSet and textDocSet come from items 16384, 16385, 16386 and 16389
     * of the actor's default set, and the OK handler stores them back under the same keys. charSet
     * is replaced by a new set at that point, while paraSet and textDocSet are edited in place.
     */
    private HncParameterSet paraSet;
    private HncParameterSet charSet;
    private HncParameterSet charBurshSet;
    /**
     * Item 16384 of the item 16387 set in the actor's defaults; it stays null when that set is
     * absent, and the underline color picker then starts with an empty color.
     */
    private HncParameterSet underlineBrushSet;
    private HncParameterSet textDocSet;
    /**
     * Item 16390 of paraSet, read in show. It holds the line spacing sub-set 16389, the top gap
     * 16385 with unit 16387, and the bottom gap 16386 with unit 16388. The OK handler writes gaps
     * and spacing into this same object and puts it back into paraSet only when it is not null.
     */
    private HncParameterSet lineSet;
    /**
     * Caption read from a string resource, with a fixed text when the resource is empty. On OK, an
     * English face item that contains this caption does not replace the face already taken from
     * the local face combo.
     */
    private String useLocalFont;
    /**
     * Set only when the matching color picker reports a choice. The OK handler stores the
     * character brush or the underline brush in the result only when its flag is true, so an
     * untouched color is never written.
     */
    private boolean m_IsCharBrhshChange = false;
    private boolean m_IsUnderLineBrhshChange = false;
    /**
     * Index of the tab selected when the dialog opens. It is protected, so a subclass or code in
     * the same package can set it before show runs.
     */
    protected int mInitSelectTabIndex = 0;
    /**
     * Current underline kind. -1 means charSet had no item 16388, and in that case OK writes no
     * underline item. 0 means no line, 2 is the kind the plain underline button toggles, and other
     * values come from list positions via index plus one.
     */
    protected int underlineType = -1;
    /**
     * Bounds for percent line spacing. The spin shows (stored - MIN) / 100, so a stored 0 shows
     * 1.0 and a stored 50 shows 1.5. Its maximum is (900 - (-100)) / 100 - 0.01 = 9.99.
     */
    private int HTEXTEDIT_MINLINEGAP = -100;
    private int HTEXTEDIT_MAXGAP = 900;
    /**
     * Written as item 16415 of the new character set on OK. It becomes true when Default, Emboss
     * or Shadow is clicked, because each of those clicks can change the shadow state.
     */
    private boolean isShadowChanged = false;
    /**
     * Top and bottom paragraph gaps in points as shown when the dialog opened. A value of -1 means
     * the gap could not be computed, which puts the spin in don't-care state. OK rewrites a gap
     * only when its spin now differs from this value, so an untouched gap keeps its stored unit
     * and number.
     */
    private double mOldLineTopGap = -1.0;
    private double mOldLineBottomGap = -1.0;

    /**
     * Maps a horizontal alignment value to a position in the horizontal button list built in show:
     * 1→0, 4→1, 2→2, 256→3, 512→4. Any other value, including the 0 used when paraSet is missing,
     * gives -1. No position equals -1, so every button then starts unchecked.
     */
    private int convertButtonIndexFromHAlignValue(int hAlignValue) {
        int btnIndex = -1;
        switch (hAlignValue) {
            case 1:
                btnIndex = 0;
                break;
            case 4:
                btnIndex = 1;
                break;
            case 2:
                btnIndex = 2;
                break;
            case 256:
                btnIndex = 3;
                break;
            case 512:
                btnIndex = 4;
                break;
        }
        return btnIndex;
    }

    /**
     * Maps a vertical alignment value to a position in the six-button vertical list. The base
     * values 8, 32 and 16 go to 0–2, and the same values plus 256 (264, 288, 272) go to 3–5. Show
     * adds that 256 when the text set's item 16401 is 1. Unknown values give -1, so no button is
     * checked.
     */
    private int convertButtonIndexFromVAlignValue(int vAlignValue) {
        int btnIndex = -1;
        switch (vAlignValue) {
            case 8:
                btnIndex = 0;
                break;
            case 32:
                btnIndex = 1;
                break;
            case 16:
                btnIndex = 2;
                break;
            case 264:
                btnIndex = 3;
                break;
            case 288:
                btnIndex = 4;
                break;
            case 272:
                btnIndex = 5;
                break;

        }
        return btnIndex;
    }

    /**
     * Inverse of the value-to-index mapping for horizontal alignment. Positions outside 0–4 return
     * -1. The OK handler only calls it after it has found a checked button, so the index it passes
     * is always in range.
     */
    private int convertHAlignValueFromButtonIndex(int btnIndex) {

        int hAlignValue = -1;
        switch (btnIndex) {
            case 0:
                hAlignValue = 1;
                break;
            case 1:
                hAlignValue = 4;
                break;
            case 2:
                hAlignValue = 2;
                break;
            case 3:
                hAlignValue = 256;
                break;
            case 4:
                hAlignValue = 512;
                break;
        }
        return hAlignValue;
    }

    /**
     * Inverse of the vertical mapping. Positions 3–5 return values above 256, which the OK handler
     * splits back into a base value and a centered flag set to 1. For example, position 4 gives
     * 288, which is stored as 32 with the flag on.
     */
    private int convertVAlignValueFromButtonIndex(int btnIndex) {

        int vAlignValue = -1;
        switch (btnIndex) {
            case 0:
                vAlignValue = 8;
                break;
            case 1:
                vAlignValue = 32;
                break;
            case 2:
                vAlignValue = 16;
                break;
            case 3:
                vAlignValue = 264;
                break;
            case 4:
                vAlignValue = 288;
                break;
            case 5:
                vAlignValue = 272;
                break;
        }
        return vAlignValue;
    }

    /**
     * Converts an underline kind to a position in the underline list, where position 0 is the
     * no-line item inserted in show. Kinds 0 and 1 map to themselves and larger kinds drop by one:
     * kind 2 gives position 1 and kind 5 gives position 4. The list listener maps back with
     * position + 1.
     */
    private int getUnderlineTypeIndex(int type) {
        return type > 1 ? type - 1 : type;
    }

    /**
     * Does nothing when the frame activity is null or the layout fails to load. Values are read
     * from the actor before the dialog appears. Controls are looked up after showAtLocation, then
     * set from those values, then given listeners. Only the OK and Cancel listeners release the
     * actor, and both capture the actor and the dialog from this call.
     */
    @Override
    public void show(final HslDlgActor actor) {
        Context context = actor.getContext();
        // The frame activity supplies the RTL check, string resources, render colors, theme font
        // names and the final view refresh used throughout the dialog.
        HShow hollehActivity = (HShow) FrameEngine.getInstance().getFrameActivity();

        if(hollehActivity!=null) {

			/*
             * if current device is small screen size device, change dialog layout.
			 */

            Attribute.FrameSize screenKind = DisplayUtil.getDeviceScreenKind(context);
            String xmlPath = "hshow_fontpara_dlg";

            // Medium and smaller screens use the layout with the "t_" prefix, and RTL layouts
            // append "_rtl". A small screen in RTL therefore loads "t_hshow_fontpara_dlg_rtl.xml",
            // and a large LTR screen loads "hshow_fontpara_dlg.xml".
            if (screenKind == Attribute.FrameSize.Medium || screenKind == Attribute.FrameSize.Small || screenKind == Attribute.FrameSize.XSmall) {
                xmlPath = "t_hshow_fontpara_dlg";
            }

            if (hollehActivity.isRtlLayout()) {
                xmlPath = xmlPath + "_rtl";
            }
            xmlPath = xmlPath + ".xml";

            // The layout is resolved to a raw resource id through the string manager. If loading
            // returns null, nothing is shown and no listener is attached.
            Dialog dlg = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, xmlPath));
            if (dlg != null) {
                useLocalFont = hollehActivity.getResources().getString(R.string.IDS_USE_LOCAL_FONT);
                // An empty or missing resource falls back to a fixed caption, so the later indexOf
                // checks on OK never get a null argument.
                if (useLocalFont == null || useLocalFont.compareTo("") == 0) {
                    useLocalFont = "(Use Korean Font)";
                }

                // The tab container is found through a string-key id rather than R.id. It opens on
                // mInitSelectTabIndex.
                Tab cTab = (Tab) dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_FontParaDlg}"));
                cTab.setContainerType(Attribute.ContainerType.Dialog);
                cTab.setSelectTabIndex(mInitSelectTabIndex);

                HncParameterSet defaultDataSet = actor.getDefault();
                // Items 16384–16386 and 16389 are read straight from the actor's set. charSet is
                // used below without a null check, so the default set must contain item 16385.
                paraSet = defaultDataSet.getItemSet(16384);
                charSet = defaultDataSet.getItemSet(16385);
                charBurshSet = defaultDataSet.getItemSet(16386);
                textDocSet = defaultDataSet.getItemSet(16389);	// VAlign
                // The underline set is optional, and only its item 16384 brush is kept.
                HncParameterSet charUnderLineSet = defaultDataSet.getItemSet(16387);
                if (charUnderLineSet != null) {
                    underlineBrushSet = charUnderLineSet.getItemSet(16384);
                }

                // Character values are read once here. nSuperScript and nSubScript are also
                // captured by the OK handler, which uses them to decide whether to write an
                // explicit 0 for a script flag that was unchecked.
                float fSize = charSet.getFloat(16395);
                charSet.getString(16403);
                charSet.getString(16402);
                float fKerning = charSet.getFloat(16413);
                int nBold = charSet.getInt(16385);
                int nItalic = charSet.getInt(16386);
                // underlineType stays at -1 unless the item is present. That leaves the underline
                // button with a blank caption and no list selection.
                if (charSet.itemExists(16388)) {
                    underlineType = charSet.getUInt(16388);
                }
                int nShadow = charSet.getInt(16394);
                int nEmboss = charSet.getInt(16392);
                int nStrike = charSet.getInt(16389);
                int nSuperScript = charSet.getInt(16390);
                int nSubScript = charSet.getInt(16391);
                int nSmallCaps = charSet.getUInt(16417);
                int nEqualizeCharHeight = charSet.getInt(16418);


                // Zero defaults apply when paraSet or textDocSet is missing. An alignment of 0
                // converts to position -1, so no button is checked, and rtl 0 selects the LTR
                // radio.
                int hAlignValue = 0;
                int vAlignValue = 0;
                int rtl = 0;
                int fKinitLatin = 0;
                int fKinitJapan = 0;
                int fKinitKorean = 0;

                // Most ids come from R.id. The font color button, the underline color button, the
                // complex face combo and both direction radios are resolved from string keys
                // through the string manager instead.
                int nIDC_Ok = R.id.IDC_Ok;
                int nIDC_FontKerningLabel = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_FontColor}");
                int nIDC_FontColor = R.id.IDC_FontColor;
                int nIDC_FontUnderLineColorLabel = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_FontUnderLineColor}");
                int nIDC_FontUnderLineColor = R.id.IDC_FontUnderLineColor;
                int nIDC_UnderLineTypeButton = R.id.IDC_UnderLineTypeButton;
                int nIDC_UnderLineTypeList = R.id.IDC_UnderLineTypeList;

                int nIDC_Cancel = R.id.IDC_Cancel;
                int nIDC_FontSize = R.id.IDC_FontSize;
                int nIDC_LocalFaceName = R.id.IDC_LocalFaceName;
                int nIDC_EnglishFaceName = R.id.IDC_EnglishFaceName;
                int nIDC_FaceName = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_FontParaDlg_ComplexFont}");
                int nIDC_FontSpace = R.id.IDC_FontSpace;
                int nIDC_FontKerning = R.id.IDC_CHECK_FontKerning;
                int nIDC_FontKerningSpin = R.id.IDC_SPIN_FontKerning;
                int nIDC_FontBold = R.id.IDC_FontBold;
                int nIDC_FontItalic = R.id.IDC_FontItalic;
                int nIDC_Underline = R.id.IDC_Underline;
                int nIDC_TextShadow = R.id.IDC_TextShadow;
                int nIDC_StrikeOut = R.id.IDC_StrikeOut;
                int nIDC_DblStrikeOut = R.id.IDC_DblStrikeOut;

                int nIDC_Emboss = R.id.IDC_Emboss;
                int nIDC_Superscript = R.id.IDC_Superscript;
                int nIDC_Subscript = R.id.IDC_Subscript;
                int nIDC_Default = R.id.IDC_Defalut;
                int nIDC_SmallCaps = R.id.IDC_CHECK_FONT_SmallCaps;
                int nIDC_AllCaps = R.id.IDC_CHECK_FONT_AllCaps;
                int nIDC_EqualizeCharHeight = R.id.IDC_CHECK_FONT_EqualizeCharacterHeight;
                // The order of these ids sets the button positions that the conversion helpers
                // use, so reordering them changes which alignment value each button stands for.
                final List<Integer> paraHAlignment = new ArrayList<Integer>(5);
                paraHAlignment.add(R.id.IDC_Button_ParaHAlignLeft);
                paraHAlignment.add(R.id.IDC_Button_ParaHAlignCenter);
                paraHAlignment.add(R.id.IDC_Button_ParaHAlignRight);
                paraHAlignment.add(R.id.IDC_Button_ParaHAlignBoth);
                paraHAlignment.add(R.id.IDC_Button_ParaHAlignDistribution);

                // Six vertical ids go into a list created with capacity 5; the list grows as
                // needed, so all six positions exist.
                final List<Integer> paraVAlignment = new ArrayList<Integer>(5);
                paraVAlignment.add(R.id.IDC_Button_ParaVAlignTop);
                paraVAlignment.add(R.id.IDC_Button_ParaVAlignMid);
                paraVAlignment.add(R.id.IDC_Button_ParaVAlignBottom);
                paraVAlignment.add(R.id.IDC_Button_ParaVAlignTopCentered);
                paraVAlignment.add(R.id.IDC_Button_ParaVAlignMidCentered);
                paraVAlignment.add(R.id.IDC_Button_ParaVAlignBottomCentered);

                int nIDC_ParaLineSpacingLabel = R.id.IDC_ParaLineSpacingType;
                int nIDC_ParaLineSpacing = R.id.IDC_SPIN_ParaLineSpacing;
                int nIDC_ParaBeforePara = R.id.IDC_SPIN_ParaBeforePara;
                int nIDC_ParaAfterPara = R.id.IDC_SPIN_ParaAfterPara;
                int nIDC_ParaBeforeText = R.id.IDC_ParaBeforeText;
                int nIDC_ParaLineFirstLine = R.id.IDC_ParaFirstLine;
                int nIDC_ParaLineFirstLineValue = R.id.IDC_ParaValue;
                int nIDC_Typography1 = R.id.IDC_CHECK_ParaTyppography_Opt1;
                int nIDC_Typography2 = R.id.IDC_CHECK_ParaTyppography_Opt2;
                int nIDC_Typography3 = R.id.IDC_CHECK_ParaTyppography_Opt3;
                int nIDS_Radio_LTR = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWs_TextLineOption_LTR}");
                int nIDS_Radio_RTL = FrameEngine.getInstance().getStringManager().getIdByString(context, "{IDS_ShapeWs_TextLineOption_RTL}");

                // The dialog is shown before its controls are looked up and set, so all of the
                // following setup runs on a visible dialog.
                dlg.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);

                Button btnOk = (Button) dlg.findById(nIDC_Ok);
                Button btnCancel = (Button) dlg.findById(nIDC_Cancel);
                Spin spinFontSize = (Spin) dlg.findById(nIDC_FontSize);
                Spin spinFontSpace = (Spin) dlg.findById(nIDC_FontSpace);
                Check checkFontKerning = (Check) dlg.findById(nIDC_FontKerning);
                final Spin spinFontKerning = (Spin) dlg.findById(nIDC_FontKerningSpin);
                Combo comboLocalFaceName = (Combo) dlg.findById(nIDC_LocalFaceName);
                Combo comboEnglishFaceName = (Combo) dlg.findById(nIDC_EnglishFaceName);
                Combo comboComplexFaceName = (Combo) dlg.findById(nIDC_FaceName);
                final Button btnBold = (Button) dlg.findById(nIDC_FontBold);
                final Button btnItalic = (Button) dlg.findById(nIDC_FontItalic);
                final Button btnUnderLine = (Button) dlg.findById(nIDC_Underline);
                final Button btnTextShadow = (Button) dlg.findById(nIDC_TextShadow);
                final Button btnStrikeOut = (Button) dlg.findById(nIDC_StrikeOut);
                final Button btnDblStrikeOut = (Button) dlg.findById(nIDC_DblStrikeOut);

                final Button btnEmboss = (Button) dlg.findById(nIDC_Emboss);
                final Button btnSuperScript = (Button) dlg.findById(nIDC_Superscript);
                final Button btnSubScript = (Button) dlg.findById(nIDC_Subscript);
                Button btnDefault = (Button) dlg.findById(nIDC_Default);
                final ColorButton btnFontColor = (ColorButton) dlg.findById(nIDC_FontKerningLabel);
                final ColorPickerCtrl pickerFontColor = (ColorPickerCtrl) dlg.findById(nIDC_FontColor);
                final ColorButton colorUnderLineBtn = (ColorButton) dlg.findById(nIDC_FontUnderLineColorLabel);
                final ColorPickerCtrl colorUnderLinePick = (ColorPickerCtrl) dlg.findById(nIDC_FontUnderLineColor);
                final Check checkSmallCaps = (Check) dlg.findById(nIDC_SmallCaps);
                final Check checkAllCaps = (Check) dlg.findById(nIDC_AllCaps);
                final Check checkEqualizeCharColor = (Check) dlg.findById(nIDC_EqualizeCharHeight);

                final Button underlineTypeButton = (Button) dlg.findById(nIDC_UnderLineTypeButton);

                final com.lordedor.androidpc.common.control.widget.List underlineTypeList = (com.lordedor.androidpc.common.control.widget.List) dlg.findById(nIDC_UnderLineTypeList);
                // A label built in code is inserted at position 0 of the underline list with a
                // parenthesised no-line caption. List position 0 therefore always means no line,
                // and position k > 0 means underline kind k + 1.
                if (underlineTypeList != null) {
                    final Label underlineItem = new Label(underlineTypeList.getContext(), underlineTypeList.getSkin());

                    underlineItem.setContainerType(Attribute.ContainerType.List);
                    underlineItem.setControlWidth(120);
                    underlineItem.setControlHeight(22);
                    underlineItem.setCaption("(" + hollehActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_NoLine) + ")");

                    underlineTypeList.addItem(0, underlineItem);
                }

                final Combo comboLineSpacing = (Combo) dlg.findById(nIDC_ParaLineSpacingLabel);
                final Spin spinLineSpacing = (Spin) dlg.findById(nIDC_ParaLineSpacing);
                final Spin spinLineBeforePara = (Spin) dlg.findById(nIDC_ParaBeforePara);
                final Spin spinLineAfterPara = (Spin) dlg.findById(nIDC_ParaAfterPara);
                Check checkTypo1 = (Check) dlg.findById(nIDC_Typography1);
                Check checkTypo2 = (Check) dlg.findById(nIDC_Typography2);
                Check checkTypo3 = (Check) dlg.findById(nIDC_Typography3);
                final Spin spinLineBeforeText = (Spin) dlg.findById(nIDC_ParaBeforeText);
                final Spin spinLineFirstLineValue = (Spin) dlg.findById(nIDC_ParaLineFirstLineValue);
                final Combo comboLineFirstLine = (Combo) dlg.findById(nIDC_ParaLineFirstLine);

                final Radio radioLTR = (Radio) dlg.findById(nIDS_Radio_LTR);
                final Radio radioRTL = (Radio) dlg.findById(nIDS_Radio_RTL);

                if (paraSet != null) {
                    hAlignValue = paraSet.getInt(16385);

                    // Line space
                    lineSet = paraSet.getItemSet(16390);
                    // Line data exists only when the paragraph set has item 16390. If it is
                    // missing, the spacing and gap controls keep their layout defaults and OK
                    // skips every line write.
                    if (lineSet != null) {

                        // Line spacing lives in sub-set 16389: item 16384 gives the type and item
                        // 16385 the amount. A type of 1 is shown in points up to 1584, and any
                        // other type as a multiplier. A missing amount leaves the spin in
                        // don't-care state. A missing type clears the combo selection, which makes
                        // OK skip the spacing write.
                        if (lineSet.itemExists(16389)) {
                            HncParameterSet itimSet = lineSet.getItemSet(16389);
                            if (itimSet != null) {
                                if (itimSet.itemExists(16384)
                                        && itimSet.getType(16384) != 0) {
                                    int lineSpaceType = itimSet.getUInt(16384);

                                    if (lineSpaceType == 1) {    // 0=PercentSpace, 1=FixedSpace
                                        comboLineSpacing.setSelectedIndex(1);
                                    } else {
                                        comboLineSpacing.setSelectedIndex(0);
                                    }

                                    if (itimSet.itemExists(16385)
                                            && itimSet.getType(16385) != 0) {
                                        float lineSpaceVal = itimSet.getFloat(16385);
                                        if (lineSpaceType == 1) {
                                            spinLineSpacing.setMax(1584f);
                                            spinLineSpacing.setUnit(Attribute.Unit.Point);
                                            spinLineSpacing.setCur(lineSpaceVal);
                                        } else {
                                            // Percent spacing is shown as a multiplier. Stored 50
                                            // becomes (50 + 100) / 100 = 1.5, and the upper limit
                                            // is 9.99.
                                            spinLineSpacing.setMax((HTEXTEDIT_MAXGAP - HTEXTEDIT_MINLINEGAP) / 100f - 0.01f);
                                            spinLineSpacing.setUnit(Attribute.Unit.None);
                                            spinLineSpacing.setCur((lineSpaceVal - HTEXTEDIT_MINLINEGAP) / 100.0);
                                        }
                                    } else {
                                        spinLineSpacing.setDoNotCare(true);
                                    }
                                } else {
                                    comboLineSpacing.setSelectedIndex(-1);
                                    spinLineSpacing.setDoNotCare(true);
                                }
                            }
                        }

                        if (lineSet.itemExists(16385)) {
                            // A unit of 1 turns the gap into points as font size × 2460 / 2048 ×
                            // gap / 100. For example, size 20 with gap 50 gives 20 × 1.2011… × 0.5
                            // ≈ 12.01. If the font size item is missing, the value stays at -1 and
                            // the spin goes to don't-care. A missing gap item shows 0.
                            float fTopGap = lineSet.getFloat(16385);
                            if (lineSet.itemExists(16387)) {
                                // gap unit 1 is a percentage of the font height
                                if (lineSet.getUInt(16387) == 1) {
                                    if (charSet.itemExists(16395))
                                        mOldLineTopGap = charSet.getFloat(16395)
                                                * 2460f / 2048f * fTopGap / 100;
                                } else {
                                    mOldLineTopGap = fTopGap;
                                }
                            } else {
                                mOldLineTopGap = fTopGap;
                            }
                        } else {
                            mOldLineTopGap = 0;
                        }

                        // Only the -1 left by an uncomputable percent gap is negative here,
                        // because converted and plain gaps are shown as they are.
                        if (mOldLineTopGap >= 0) {
                            spinLineBeforePara.setCur(mOldLineTopGap);
                        } else {
                            spinLineBeforePara.setDoNotCare(true);
                        }

                        if (lineSet.itemExists(16386)) {
                            // Same calculation as the top gap, using the bottom gap item 16386 and
                            // its unit item 16388. Size 20 with a 50 percent gap shows about 12.01
                            // points.
                            float fBottomGap = lineSet.getFloat(16386);
                            if (lineSet.itemExists(16388)) {
                                if (lineSet.getUInt(16388) == 1) {
                                    if (charSet.itemExists(16395))
                                        mOldLineBottomGap = charSet.getFloat(16395)
                                                * 2460f / 2048f * fBottomGap / 100;
                                } else {
                                    mOldLineBottomGap = fBottomGap;
                                }
                            } else {
                                mOldLineBottomGap = fBottomGap;
                            }
                        } else {
                            mOldLineBottomGap = 0;
                        }

                        if (mOldLineBottomGap >= 0) {
                            spinLineAfterPara.setCur(mOldLineBottomGap);
                        } else {
                            spinLineAfterPara.setDoNotCare(true);
                        }
                    }

                    // The three typography flags are read as unsigned values. Only a value of 1
                    // checks the matching box later; any other value leaves it unchecked.
                    fKinitLatin = paraSet.getUInt(16395);

                    fKinitJapan = paraSet.getUInt(16394);

                    fKinitKorean = paraSet.getUInt(16393);

                    // RTL is selected only when item 16397 exists and equals 1. A missing item
                    // means LTR.
                    if (paraSet.itemExists(16397) && paraSet.getUInt(16397) == 1)
                        rtl = 1;
                }
                if (textDocSet != null) {
                    // The centered flag, item 16401 equal to 1, is folded into the value by adding
                    // 256. For example, 32 with the flag becomes 288, which selects vertical
                    // button position 4.
                    vAlignValue = textDocSet.getInt(16385);
                    if (textDocSet.getInt(16401) == 1) {
                        vAlignValue += 256;
                    }
                }

                // Each horizontal button's listener unchecks every other button in the group,
                // which makes the group exclusive, and then passes the event on to the engine's
                // shared control listener.
                final List<Button> hAlignButton = new ArrayList<Button>(5);
                for (Integer elem : paraHAlignment) {
                    final Button button = (Button) dlg.findById((int) elem);
                    final List<Button> fHAlignment = hAlignButton;

                    button.setControlListener(new IControlListener() {

                        @Override
                        public void doActor(String strActor, IControl pUICtrl) {
                            int viewID = pUICtrl.getViewId();
                            int viewItemID_temp;
                            for (Button member : fHAlignment) {
                                viewItemID_temp = member.getViewId();
                                if (viewItemID_temp != viewID) {
                                    if (member.getChecked())
                                        member.setChecked(false);
                                }
                            }

                            FrameEngine.getInstance().getControlListener().doActor(strActor, pUICtrl);
                        }
                    });
                    hAlignButton.add(button);
                }

                // The listeners capture this list while it is still being filled. They only run on
                // later clicks, by which time the loop has added all six buttons.
                final List<Button> vAlignmentButtons = new ArrayList<Button>(5);
                for (Integer elem : paraVAlignment) {
                    final Button button = (Button) dlg.findById((int) elem);

                    button.setControlListener(new IControlListener() {

                        @Override
                        public void doActor(String strActor, IControl pUICtrl) {
                            int viewID = pUICtrl.getViewId();
                            int viewItemID_temp;
                            for (Button eachBtn : vAlignmentButtons) {
                                viewItemID_temp = eachBtn.getViewId();
                                if (viewItemID_temp != viewID) {
                                    if (eachBtn.getChecked())
                                        eachBtn.setChecked(false);
                                }
                            }

                            FrameEngine.getInstance().getControlListener().doActor(strActor, pUICtrl);
                        }
                    });
                    vAlignmentButtons.add(button);
                }

                if (charSet != null) {
                    // Bold and italic start checked for any non-zero value. The underline button
                    // starts checked only for kind 2, but the underline color button is enabled
                    // for any kind other than 0, including the -1 of a missing item.
                    btnBold.setChecked(nBold != 0);
                    btnItalic.setChecked(nItalic != 0);

                    btnUnderLine.setChecked(underlineType == 2);
                    colorUnderLineBtn.setControlEnabled(underlineType != 0);

                    btnTextShadow.setChecked(nShadow != 0);

                    // A strike value of 1 checks the single strike button and 2 checks the double
                    // one. Any other value leaves both unchecked.
                    if (nStrike == 1) {
                        btnStrikeOut.setChecked(true);
                    } else {
                        btnStrikeOut.setChecked(false);
                    }
                    if (nStrike == 2) {
                        btnDblStrikeOut.setChecked(true);
                    } else {
                        btnDblStrikeOut.setChecked(false);
                    }

                    btnEmboss.setChecked(nEmboss != 0);
                    // The font color button is disabled while emboss is checked. The emboss and
                    // shadow click listeners apply the same rule.
                    btnFontColor.setControlEnabled(!btnEmboss.getChecked());

                    btnSuperScript.setChecked(nSuperScript != 0);

                    btnSubScript.setChecked(nSubScript != 0);

                    // check states: 1 = checked, 2 = unchecked, 3 = don't care
                    if (nSmallCaps == 1) {
                        checkSmallCaps.setControlChecked(1);
                    } else {
                        checkSmallCaps.setControlChecked(2);
                    }
                    // Item 16417 holds 1 for small caps and 2 for all caps, so at most one of the
                    // two boxes starts checked. Any other value leaves both unchecked.
                    if (nSmallCaps == 2) {
                        checkAllCaps.setControlChecked(1);
                    } else {
                        checkAllCaps.setControlChecked(2);
                    }

                    if (nEqualizeCharHeight == 1) {
                        checkEqualizeCharColor.setControlChecked(1);
                    } else {
                        checkEqualizeCharColor.setControlChecked(2);
                    }
                }

                // Each picker gets its own palette adapter.
                ColorPaletteAdapter colorPaletteAdapter = new ColorPaletteAdapter(hollehActivity);
                pickerFontColor.setColorPalette(colorPaletteAdapter);

                ColorPaletteAdapter colorUnderLineAdapter = new ColorPaletteAdapter(hollehActivity);
                colorUnderLinePick.setColorPalette(colorUnderLineAdapter);

                if (charBurshSet != null) {
                    // The brush's native pointer is turned into a render color by the activity and
                    // then converted for the controls. Both the button and the picker show it.
                    // Without a brush, only the picker is set to empty, and the button keeps its
                    // layout color.
                    int clrElementColor = hollehActivity.getRenderColor(charBurshSet.getNativePointer());
                    int colorElementColor = HslUpdaterUtil.UpdateUtil.convertColor(clrElementColor);

                    btnFontColor.setColor(colorElementColor);
                    pickerFontColor.setColor(colorElementColor);
                } else {
                    pickerFontColor.setEmptyColor();
                }

                if (underlineBrushSet != null) {
                    int clrUnderLineColor = hollehActivity.getRenderColor(underlineBrushSet.getNativePointer());
                    int colorUnderLineColor = HslUpdaterUtil.UpdateUtil.convertColor(clrUnderLineColor);

                    colorUnderLineBtn.setColor(colorUnderLineColor);
                    colorUnderLinePick.setColor(colorUnderLineColor);
                } else {
                    colorUnderLinePick.setEmptyColor();
                }

                // Positive kinds show the bitmap of their list item, with the position taken from
                // getUnderlineTypeIndex. Kind 0 shows the no-line caption. A missing underline
                // item shows a blank caption with no list selection.
                if (underlineType > 0) {
                    underlineTypeButton.setVisibleCaption(false);
                    underlineTypeList.setSelectedIndex(getUnderlineTypeIndex(underlineType));
                    underlineTypeButton.setBitmap(underlineTypeList.getListItem(underlineTypeList.getSelectedIndex()).getBitmap());
                } else if (underlineType == 0) {
                    underlineTypeButton.setVisibleCaption(true);
                    underlineTypeButton.setCaption(underlineTypeList.getListItem(0).getCaption());
                    underlineTypeList.setSelectedIndex(0); // None
                } else {
                    underlineTypeButton.setVisibleCaption(true);
                    underlineTypeButton.setCaption("");
                    underlineTypeList.setSelectedIndex(-1);
                }

                // CharSpace
                float fCharOffset = 0;
                // Character spacing comes from sub-set 16414, where item 16384 is the type and
                // item 16385 the amount. For type 0 the amount must lie within the spin's own
                // minimum and maximum, or the spin goes to don't-care. Other types are accepted as
                // they are. A missing or typeless sub-set also leaves the spin in don't-care
                // state.
                boolean isCharOffsetVerified = false;

                if (charSet.itemExists(16414)) {
                    HncParameterSet spacingSet = charSet.getItemSet(16414);
                    if (spacingSet != null
                            && spacingSet.itemExists(16384)
                            && spacingSet.getType(16384) != 0) {

                        int spacingType = spacingSet.getUInt(16384);

                        fCharOffset = spacingSet.getFloat(16385);

                        if (spacingType == 0) {
                            if (fCharOffset >= spinFontSpace.getMin() && fCharOffset <= spinFontSpace.getMax()) {
                                isCharOffsetVerified = true;
                            } else {
                                fCharOffset = 0f;
                            }
                        } else {
                            isCharOffsetVerified = true;
                        }
                    }
                }

                if (isCharOffsetVerified) {
                    spinFontSpace.setCur(fCharOffset);
                } else {
                    spinFontSpace.setDoNotCare(true);
                }

                // FontSize
                if (charSet.itemExists(16395)) {
                    // The size read at the start is shown only when its item exists. Otherwise the
                    // spin is marked don't-care, and OK then leaves the size item out.
                    spinFontSize.setCur(fSize);
                } else {
                    spinFontSize.setDoNotCare(true);
                }

                // Use spacing table information
                if (charSet.itemExists(16413)) {
                    // Kerning item 16413: a value of 0 or below clears the box and disables the
                    // spin, and a positive value checks the box and shows the amount. When the
                    // item is missing, the box is set to state 3 (don't care) and the spin is left
                    // enabled.
                    if (fKerning <= 0) {
                        checkFontKerning.setControlChecked(2);
                        spinFontKerning.setDoNotCare(true);
                        spinFontKerning.setControlEnabled(false);
                    } else {
                        checkFontKerning.setControlChecked(1);
                        spinFontKerning.setDoNotCare(false);
                        spinFontKerning.setControlEnabled(true);
                        spinFontKerning.setCur(fKerning);
                    }

                } else {
                    checkFontKerning.setControlChecked(3);
                    spinFontKerning.setDoNotCare(true);
                }

                hollehActivity.getCurrentFontFaceName();

                // Checks the button whose position equals the converted value and unchecks the
                // rest. For example, horizontal value 256 converts to 3, so only the fourth button
                // is checked.
                int index = 0;
                for (Button btnChk : hAlignButton) {
                    if (index == convertButtonIndexFromHAlignValue(hAlignValue)) {
                        btnChk.setChecked(true);
                    } else {
                        btnChk.setChecked(false);
                    }
                    index++;
                }

                index = 0;
                for (Button btnChk : vAlignmentButtons) {
                    if (index == convertButtonIndexFromVAlignValue(vAlignValue)) {
                        btnChk.setChecked(true);
                    } else {
                        btnChk.setChecked(false);
                    }
                    index++;
                }

                if (fKinitLatin == 1)
                    checkTypo1.setControlChecked(1);
                else
                    checkTypo1.setControlChecked(2);
                if (fKinitJapan == 1)
                    checkTypo2.setControlChecked(1);
                else
                    checkTypo2.setControlChecked(2);
                if (fKinitKorean == 1)
                    checkTypo3.setControlChecked(1);
                else
                    checkTypo3.setControlChecked(2);
                float lineIndent;
                // The sign of the first-line indent (item 16387) picks the combo entry: negative
                // selects 2 and shows the magnitude, positive selects 1, and zero selects 0 and
                // disables the value spin. Values are shown in millimetres through LogicalToMm. A
                // missing item clears the combo, and OK then skips the indent.
                if (paraSet.itemExists(16387) && paraSet.getType(16387) != 0) {
                    lineIndent = paraSet.getFloat(16387);
                    if (lineIndent < 0) {
                        comboLineFirstLine.setSelectedIndex(2);
                        lineIndent = lineIndent * -1;
                    } else if (lineIndent > 0) {
                        comboLineFirstLine.setSelectedIndex(1);
                    } else {
                        comboLineFirstLine.setSelectedIndex(0);
                    }

                    if (lineIndent == 0) {
                        spinLineFirstLineValue.setControlEnabled(false);
                    } else {
                        spinLineFirstLineValue.setCur(HslUpdaterUtil.UpdateUtil.LogicalToMm(lineIndent));
                    }

                } else {
                    comboLineFirstLine.setSelectedIndex(-1);
                    spinLineFirstLineValue.setControlEnabled(false);
                }

                // The left space (item 16388) is stored in logical units and shown in millimetres.
                // OK converts it back only when the spin is not in don't-care state.
                if (paraSet.itemExists(16388) && paraSet.getType(16388) != 0) {
                    float leftSpace = paraSet.getFloat(16388);
                    spinLineBeforeText.setCur(HslUpdaterUtil.UpdateUtil.LogicalToMm(leftSpace));
                } else {
                    spinLineBeforeText.setDoNotCare(true);
                }

                // Sets the direction radios from the rtl value read earlier, so exactly one of
                // them starts checked.
                if (rtl != 0) {
                    radioLTR.setControlChecked(false);
                    radioRTL.setControlChecked(true);
                } else {
                    radioLTR.setControlChecked(true);
                    radioRTL.setControlChecked(false);
                }

                if (btnOk != null) {
                    btnOk.setContainerType(Attribute.ContainerType.Dialog);
                }
                if (btnCancel != null) {
                    btnCancel.setContainerType(Attribute.ContainerType.Dialog);
                }
                // State 1 enables the kerning spin with a value, and state 2 disables it and marks
                // it don't-care. State 3 marks it don't-care but leaves its enabled state as it
                // was. Returning false is the listener's result in every case.
                checkFontKerning.setOnCheckedListener(new Check.OnCheckedListener() {

                    @Override
                    public boolean onCheckedChanged(Check check, int checkstate) {
                        if (checkstate == 1) {
                            spinFontKerning.setDoNotCare(false);
                            spinFontKerning.setControlEnabled(true);
                        } else if (checkstate == 2) {
                            spinFontKerning.setDoNotCare(true);
                            spinFontKerning.setControlEnabled(false);
                        } else if (checkstate == 3) {
                            spinFontKerning.setDoNotCare(true);
                        }

                        return false;
                    }
                });

                // A picked color is copied to the visible color button, the popup is closed and
                // the change flag is set. OK builds the brush from the button, not from the
                // picker.
                pickerFontColor.setControlListener(new IControlListener() {

                    @Override
                    public void doActor(String arg0, IControl arg1) {
                        int color = pickerFontColor.getColor();
                        btnFontColor.setColor(color);
                        FrameEngine.getInstance().closePopup();
                        m_IsCharBrhshChange = true;
                    }
                });

                colorUnderLinePick.setControlListener(new IControlListener() {

                    @Override
                    public void doActor(String arg0, IControl arg1) {
                        int color = colorUnderLinePick.getColor();
                        colorUnderLineBtn.setColor(color);
                        FrameEngine.getInstance().closePopup();
                        m_IsUnderLineBrhshChange = true;
                    }
                });

                // Checking the underline button sets kind 2, which is list position 1, and shows
                // that item's bitmap. Unchecking sets kind 0 with the no-line caption. The
                // underline color button is then enabled to match the check state.
                if (btnUnderLine != null) {
                    btnUnderLine.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            if (btnUnderLine.getChecked()) {
                                underlineType = 2;
                                underlineTypeButton.setVisibleCaption(false);
                                underlineTypeList.setSelectedIndex(getUnderlineTypeIndex(underlineType));
                                underlineTypeButton.setBitmap(underlineTypeList.getListItem(underlineTypeList.getSelectedIndex()).getBitmap());
                                underlineTypeButton.invalidate();
                            } else {
                                underlineType = 0;
                                underlineTypeButton.deleteBitmap();
                                underlineTypeButton.setVisibleCaption(true);
                                underlineTypeButton.setCaption(underlineTypeList.getListItem(0).getCaption());
                                underlineTypeList.setSelectedIndex(0);
                                underlineTypeButton.invalidate();
                            }
                            colorUnderLineBtn.setControlEnabled(btnUnderLine.getChecked());
                        }
                    });
                }

                if (underlineTypeList != null) {
                    underlineTypeList.setSelectListener(new com.lordedor.androidpc.common.control.widget.List.OnSelectionChangedListener() {

                        @Override
                        public void onRightClick(com.lordedor.androidpc.common.control.widget.List listCtrl, int index) {
                        }

                        @Override
                        public boolean onSelectionChanged(com.lordedor.androidpc.common.control.widget.List listCtrl, int index, boolean temporary) {

                            // Only calls with the temporary flag set are handled; all other calls
                            // return false at once.
                            if (temporary == false)
                                return false;

                            if (index == 0) {
                                underlineType = 0;
                                btnUnderLine.setChecked(false);
                                colorUnderLineBtn.setControlEnabled(false);
                                underlineTypeButton.deleteBitmap();
                                underlineTypeButton.setVisibleCaption(true);
                                com.lordedor.androidpc.common.control.widget.List.IListItem item = listCtrl.getListItem(index);
                                if (item != null) {
                                    underlineTypeButton.setCaption(item.getCaption());
                                }
                            } else if (index > 0) {
                                // A list position k > 0 becomes kind k + 1. Position 3 gives kind
                                // 4, so the underline button goes unchecked; position 1 gives kind
                                // 2, which checks it.
                                underlineType = index + 1;
                                btnUnderLine.setChecked(underlineType == 2);
                                colorUnderLineBtn.setControlEnabled(true);
                                underlineTypeButton.setVisibleCaption(false);
                                com.lordedor.androidpc.common.control.widget.List.IListItem item = listCtrl.getListItem(index);
                                if (item != null) {
                                    underlineTypeButton.setBitmap(item.getBitmap());
                                }
                                underlineTypeButton.invalidateView();
                            }
                            return false;
                        }
                    });
                }

                if (btnDefault != null) {
                    // Resets only the character effect toggles, the underline kind (to 0) and the
                    // caps and equalize boxes. Size, faces, colors, spacing, kerning and paragraph
                    // controls keep their values. It also marks the shadow as changed, so OK
                    // writes item 16415 as 1.
                    btnDefault.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            btnBold.setChecked(false);
                            btnItalic.setChecked(false);
                            btnUnderLine.setChecked(false);

                            underlineType = 0;
                            colorUnderLineBtn.setControlEnabled(false);
                            underlineTypeButton.deleteBitmap();
                            underlineTypeButton.setVisibleCaption(true);
                            underlineTypeButton.setCaption(underlineTypeList.getListItem(0).getCaption());
                            underlineTypeList.setSelectedIndex(0);
                            underlineTypeButton.invalidate();

                            btnTextShadow.setChecked(false);
                            isShadowChanged = true;
                            btnStrikeOut.setChecked(false);
                            btnDblStrikeOut.setChecked(false);
                            btnEmboss.setChecked(false);
                            btnSuperScript.setChecked(false);
                            btnSubScript.setChecked(false);
                            checkSmallCaps.setControlChecked(2);
                            checkAllCaps.setControlChecked(2);
                            checkEqualizeCharColor.setControlChecked(2);
                        }
                    });
                }

                if (btnEmboss != null) {
                    // Emboss and shadow exclude each other: each click unchecks the other button,
                    // marks the shadow as changed and updates whether the font color can be
                    // edited.
                    btnEmboss.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            btnTextShadow.setChecked(false);
                            isShadowChanged = true;
                            btnFontColor.setControlEnabled(!btnEmboss.getChecked());
                        }
                    });
                }

                if (btnTextShadow != null) {
                    btnTextShadow.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            btnEmboss.setChecked(false);
                            btnFontColor.setControlEnabled(!btnEmboss.getChecked());
                            isShadowChanged = true;
                        }
                    });
                }

                // Superscript and subscript exclude each other, so at most one is checked when OK
                // reads them.
                if (btnSuperScript != null) {
                    btnSuperScript.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            btnSubScript.setChecked(false);
                        }
                    });
                }

                if (btnSubScript != null) {
                    btnSubScript.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            btnSuperScript.setChecked(false);
                        }
                    });
                }

                if (comboLineSpacing != null) {
                    // Changing the spacing type resets the value instead of converting it. Fixed
                    // spacing becomes 38 points with a 1584 limit, and any other type becomes a
                    // multiplier of 1.0 with a 9.99 limit. Calls with a null view are ignored.
                    comboLineSpacing.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (view != null) {
                                if (comboLineSpacing.getSelectedIndex() == 1) {
                                    spinLineSpacing.setMax(1584.0f);
                                    spinLineSpacing.setUnit(Attribute.Unit.Point);
                                    spinLineSpacing.setCur(38.0f);
                                } else {
                                    spinLineSpacing.setMax((HTEXTEDIT_MAXGAP - HTEXTEDIT_MINLINEGAP) / 100f - 0.01f);
                                    spinLineSpacing.setUnit(Attribute.Unit.None);
                                    spinLineSpacing.setCur(1.0f);
                                }
                            }
                        }
                    });
                }

                if (comboLineFirstLine != null) {
                    // The indent value spin is disabled only for combo entry 0, which OK writes as
                    // an indent of 0.
                    comboLineFirstLine.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (view != null) {
                                if (comboLineFirstLine.getSelectedIndex() == 0) {
                                    spinLineFirstLineValue.setControlEnabled(false);
                                } else {
                                    spinLineFirstLineValue.setControlEnabled(true);
                                }
                            }
                        }
                    });
                }

                // Single and double strike exclude each other, because only one strike value can
                // be stored.
                if ((btnStrikeOut != null) && (btnDblStrikeOut != null)) {
                    btnStrikeOut.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            btnDblStrikeOut.setChecked(false);
                        }
                    });
                    btnDblStrikeOut.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            btnStrikeOut.setChecked(false);
                        }
                    });
                }
                if ((checkSmallCaps != null) && (checkAllCaps != null)) {

                    // Checking one caps box clears the other. Unchecking one leaves the other as
                    // it is.
                    checkSmallCaps.setOnCheckedListener(new Check.OnCheckedListener() {

                        @Override
                        public boolean onCheckedChanged(Check check, int checkstate) {
                            if (checkstate == 1)    // Checked
                            {
                                checkAllCaps.setControlChecked(2);
                            }
                            return false;
                        }
                    });

                    checkAllCaps.setOnCheckedListener(new Check.OnCheckedListener() {

                        @Override
                        public boolean onCheckedChanged(Check check, int checkstate) {
                            if (checkstate == 1) {
                                checkSmallCaps.setControlChecked(2);
                            }
                            return false;
                        }
                    });
                }

                if ((radioLTR != null) && (radioRTL != null)) {
                    // Turning one direction radio on clears the other, so at most one direction is
                    // selected when OK reads them.
                    radioLTR.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                            if (arg1 && radioRTL.getControlChecked()) {
                                radioRTL.setControlChecked(false);
                            }
                        }
                    });
                    radioRTL.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                            if (arg1 && radioLTR.getControlChecked()) {
                                radioLTR.setControlChecked(false);
                            }
                        }
                    });
                }

                if (btnOk != null) {
                    // Reads every control, builds the result into the actor's default set, then
                    // executes and releases the actor, closes the dialog and refreshes the view.
                    btnOk.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // The same set that show read from. The sets edited below are stored
                            // back into it under their original keys.
                            HncParameterSet dlgSet = actor.getDefault();

                            // A fresh character set, so items that are not written below, such as
                            // a don't-care font size, are absent from the set the actor receives.
                            charSet = new HncParameterSet(619);

                            if (!spinFontSize.getDoNotCare()) {
                                charSet.setFloat(16395, 10, (float) spinFontSize.getCur());
                            }

                            String selectFontFace = null;
                            hollehActivity.getResources().getConfiguration().locale.getLanguage().toLowerCase().compareTo("");
                            // A local face item that contains the East Asian title or body marker
                            // is replaced by the major or minor East Asian typeface resource. When
                            // that resource is empty, the theme font name for the major or minor
                            // Latin typeface is used instead.
                            if (comboLocalFaceName.getSelectedIndex() != -1) {
                                String localCurItem = (String) comboLocalFaceName.getCurItem();
                                selectFontFace = localCurItem;
                                if (localCurItem.indexOf(hollehActivity.getResources().getString(R.string.IDS_EASTASIAN_TYPEFACE_TITLE)) != -1) {
                                    selectFontFace = hollehActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_MAJOR_EA_TYPEFACE);
                                    if (selectFontFace.compareTo("") == 0) {
                                        selectFontFace = hollehActivity.getThemeFontName(hollehActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_MAJOR_LATIN_TYPEFACE), false);
                                    }
                                } else if (localCurItem.indexOf(hollehActivity.getResources().getString(R.string.IDS_EASTASIAN_TYPEFACE_BODY)) != -1) {
                                    selectFontFace = hollehActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_MINOR_EA_TYPEFACE);
                                    if (selectFontFace.compareTo("") == 0) {
                                        selectFontFace = hollehActivity.getThemeFontName(hollehActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_MINOR_LATIN_TYPEFACE), false);
                                    }
                                }
                                charSet.setString(16403, selectFontFace);
                            }

                            if (comboEnglishFaceName.getSelectedIndex() != -1) {
                                String curFaceName = (String) comboEnglishFaceName.getCurItem();
                                // Latin title and body markers map to the major and minor Latin
                                // typeface resources. Other items are used by name.
                                if (curFaceName.indexOf(hollehActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_LATIN_TYPEFACE_TITLE)) != -1) {
                                    selectFontFace = hollehActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_MAJOR_LATIN_TYPEFACE);
                                } else if (curFaceName.indexOf(hollehActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_LATIN_TYPEFACE_BODY)) != -1) {
                                    selectFontFace = hollehActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_MINOR_LATIN_TYPEFACE);
                                } else if (curFaceName.indexOf(useLocalFont) == -1) {
                                    // an item naming the local font keeps the face chosen above
                                    selectFontFace =  curFaceName;
                                }
                                charSet.setString(16402, selectFontFace);
                            }

                            if (comboComplexFaceName.getSelectedIndex() != -1) {
                                String curFaceName = (String) comboComplexFaceName.getCurItem();
                                // Complex-script title and body items are replaced by the marker
                                // resource string itself. Any other item is stored by its name.
                                if (curFaceName.indexOf(hollehActivity.getResources().getString(R.string.IDS_CS_TYPEFACE_TITLE)) != -1) {
                                    selectFontFace = hollehActivity.getResources().getString(R.string.IDS_CS_TYPEFACE_TITLE);
                                } else if (curFaceName.indexOf(hollehActivity.getResources().getString(R.string.IDS_CS_TYPEFACE_BODY)) != -1) {
                                    selectFontFace = hollehActivity.getResources().getString(R.string.IDS_CS_TYPEFACE_BODY);
                                } else {
                                    selectFontFace =  curFaceName;
                                }
                                charSet.setString(16404, selectFontFace);
                            }

                            charSet.setInt(16385, 5, btnBold.getChecked() ? 1 : 0);
                            charSet.setInt(16386, 5, btnItalic.getChecked() ? 1 : 0);
                            // The -1 of a missing underline item leaves item 16388 unwritten.
                            // Kinds 0 and above are stored.
                            if (underlineType >= 0) {
                                charSet.setUInt(16388, 9, underlineType);
                            }
                            charSet.setInt(16394, 5, btnTextShadow.getChecked() ? 1 : 0);
                            charSet.setInt(16415, 5, isShadowChanged ? 1 : 0);
                            // If both strike buttons were checked, the single strike would win.
                            // The click listeners keep them exclusive.
                            if (btnStrikeOut.getChecked()) {
                                charSet.setInt(16389, 5, 1);
                            } else if (btnDblStrikeOut.getChecked()) {
                                charSet.setInt(16389, 5, 2);
                            } else {
                                charSet.setInt(16389, 5, 0);
                            }
                            charSet.setInt(16392, 5, btnEmboss.getChecked() ? 1 : 0);
                            // A checked superscript writes flag 16390 and offset 30, and a checked
                            // subscript writes flag 16391 and offset -24. An explicit 0 is written
                            // only when the flag was set at open and the other script is not
                            // checked. Otherwise the flag item is left out.
                            if (btnSuperScript.getChecked()) {
                                charSet.setInt(16390, 5, 1);
                                charSet.setInt(16397, 3, 30);
                            } else if (nSuperScript != 0 && !btnSubScript.getChecked()) {
                                charSet.setInt(16390, 5, 0);
                            }

                            if (btnSubScript.getChecked()) {
                                charSet.setInt(16391, 5, 1);
                                charSet.setInt(16397, 3, -24);
                            } else if (nSubScript != 0 && !btnSuperScript.getChecked()) {
                                charSet.setInt(16391, 5, 0);
                            }

                            if (!spinFontSpace.getDoNotCare()) {
                                // The spacing sub-set is always written with type 1 and the spin
                                // value, whatever type it had at open, and is created when the
                                // character set lacks it.
                                HncParameterSet spacingSet = null;

                                if (charSet.itemExists(16414)) {
                                    spacingSet = charSet.getItemSet(16414);
                                } else {
                                    spacingSet = new HncParameterSet(16414);
                                }

                                if (spacingSet != null) {
                                    spacingSet.setUInt(16384, 9, 1);
                                    spacingSet.setFloat(16385, 10, (float) spinFontSpace.getCur());
                                    charSet.setItemSet(16414, spacingSet);
                                }
                            }

                            // A checked box whose spin is still don't-care writes 12 and also puts
                            // 12 into the spin. State 2 writes 0, and state 3 leaves the kerning
                            // item out.
                            if (checkFontKerning.getControlChecked() == 1) {
                                if (spinFontKerning.getDoNotCare()) {
                                    charSet.setFloat(16413, 10, 12f);
                                    spinFontKerning.setCur(12f);
                                } else
                                    charSet.setFloat(16413, 10, (float) spinFontKerning.getCur());
                            } else if (checkFontKerning.getControlChecked() == 2) {
                                charSet.setFloat(16413, 10, 0f);
                            }

                            // Writes 1 for small caps, 2 for all caps and 0 otherwise. Small caps
                            // wins if both boxes were somehow checked.
                            if (checkSmallCaps.getControlChecked() == 1)
                                charSet.setUInt(16417, 9, 1);
                            else if (checkAllCaps.getControlChecked() == 1)
                                charSet.setUInt(16417, 9, 2);
                            else
                                charSet.setUInt(16417, 9, 0);

                            if (checkEqualizeCharColor.getControlChecked() == 1)
                                charSet.setInt(16418, 5, 1);
                            else
                                charSet.setInt(16418, 5, 0);

                            // Writes spacing back into the line set's own sub-set only when a type
                            // is selected, the spin has a value and the sub-set exists. A
                            // multiplier of 1.5 is stored as 1.5 × 100 - 100 = 50.
                            if (comboLineSpacing.getSelectedIndex() >= 0) {
                                if (!spinLineSpacing.getDoNotCare()) {
                                    if (lineSet.itemExists(16389)) {
                                        HncParameterSet itimSet = lineSet.getItemSet(16389);
                                        if (itimSet != null) {
                                            double value = spinLineSpacing.getCur();
                                            if (comboLineSpacing.getSelectedIndex() == 1) {    // 0-배수, 1-고정
                                                itimSet.setUInt(16384, 9, 1);
                                                itimSet.setFloat(16385, 10, (float) value);
                                            } else {
                                                itimSet.setUInt(16384, 9, 0);
                                                itimSet.setFloat(16385, 10, (float) (value * 100 + HTEXTEDIT_MINLINEGAP));
                                            }
                                        }
                                    }
                                }
                            }

                            // A changed gap is stored in points with unit 0. An untouched gap
                            // keeps its stored unit: a 50 percent gap shown as about 12.01 stays
                            // 50 with unit 1.
                            if (lineSet != null && !spinLineBeforePara.getDoNotCare()) {
                                if (spinLineBeforePara.getCur() != mOldLineTopGap) {
                                    lineSet.setUInt(16387, 9, 0);
                                    lineSet.setFloat(16385, 10, (float) spinLineBeforePara.getCur());
                                }
                            }

                            if (lineSet != null && !spinLineAfterPara.getDoNotCare()) {
                                if (spinLineAfterPara.getCur() != mOldLineBottomGap) {
                                    lineSet.setUInt(16388, 9, 0);
                                    lineSet.setFloat(16386, 10, (float) spinLineAfterPara.getCur());
                                }
                            }

                            // Converts millimetres back to logical units, the reverse of the
                            // conversion used when the dialog opened.
                            if (!spinLineBeforeText.getDoNotCare()) {
                                paraSet.setFloat(16388, 10, (float) HslUpdaterUtil.UpdateUtil.MmToLogical(spinLineBeforeText.getCur()));
                            }

                            // Combo entry 2 stores the negated spin value, entry 1 stores it as it
                            // is, and entry 0 stores 0. No selection leaves the item unwritten.
                            int firstLineIndex = comboLineFirstLine.getSelectedIndex();
                            if (comboLineFirstLine.getSelectedIndex() != -1) {
                                float indent = 0.0f;

                                if (firstLineIndex == 2)
                                    indent = (float) -spinLineFirstLineValue.getCur();
                                else if (firstLineIndex == 1)
                                    indent = (float) spinLineFirstLineValue.getCur();

                                paraSet.setFloat(16387, 10, (float) HslUpdaterUtil.UpdateUtil.MmToLogical(indent));
                            }

                            // The edited line set goes back into the paragraph set only when it
                            // existed at open.
                            if (lineSet != null)
                                paraSet.setItemSet(16390, lineSet);
                            charBurshSet = new HncParameterSet(32772);

                            // Brush sets are built from the color buttons. The character brush
                            // goes into the result only if its picker was used, and the underline
                            // brush is placed in the underline set only under the same condition.
                            charBurshSet = HslUpdaterUtil.UpdateUtil.getColorSetFromColorButton(btnFontColor);
                            underlineBrushSet = HslUpdaterUtil.UpdateUtil.getColorSetFromColorButton(colorUnderLineBtn);
                            underlineBrushSet = new HncParameterSet(32772);
                            underlineBrushSet = HslUpdaterUtil.UpdateUtil.getColorSetFromColorButton(colorUnderLineBtn);

                            // Finds the first checked horizontal button. If none is checked, the
                            // index equals the list size and the alignment item is left unchanged;
                            // otherwise the third button, for example, writes value 2.
                            int btnIndex = 0;
                            for (Button btnChk : hAlignButton) {
                                if (btnChk.getChecked())
                                    break;
                                btnIndex += 1;
                            }
                            if (btnIndex != hAlignButton.size()) {
                                paraSet.setInt(16385, 5, convertHAlignValueFromButtonIndex(btnIndex));
                            }

                            int nVAlign = 0;
                            btnIndex = 0;

                            // Same first-checked search as for horizontal alignment, over the six
                            // vertical buttons.
                            for (Button btnChk : vAlignmentButtons) {
                                if (btnChk.getChecked())
                                    break;
                                btnIndex += 1;
                            }
                            // A checked vertical button is split back into value and centered
                            // flag. For example, 288 is written as 32 with the flag set to 1. The
                            // text set is stored only in this case, and only when it exists.
                            if (btnIndex != vAlignmentButtons.size() && textDocSet != null) {
                                nVAlign = convertVAlignValueFromButtonIndex(btnIndex);

                                if (nVAlign > 256) {
                                    nVAlign -= 256;
                                    textDocSet.setInt(16401, 5, 1);
                                } else {
                                    textDocSet.setInt(16401, 5, 0);
                                }
                                textDocSet.setInt(16385, 5, nVAlign);    //TEXT_VALIGN
                                dlgSet.setItemSet(16389, textDocSet);
                            }

                            // All three typography flags are always written, as 1 when checked and
                            // 0 otherwise.
                            if (checkTypo1.getControlChecked() == 1)
                                paraSet.setUInt(16395, 9, 1);
                            else
                                paraSet.setUInt(16395, 9, 0);
                            if (checkTypo2.getControlChecked() == 1)
                                paraSet.setUInt(16394, 9, 1);
                            else
                                paraSet.setUInt(16394, 9, 0);
                            if (checkTypo3.getControlChecked() == 1)
                                paraSet.setUInt(16393, 9, 1);
                            else
                                paraSet.setUInt(16393, 9, 0);

                            // nRTL becomes 1 only when the stored direction item exists and
                            // differs from the chosen radio. The direction item itself is always
                            // written.
                            int nRTL = 0;

                            if (radioRTL.getControlChecked()) {
                                if (paraSet.itemExists(16397)) {
                                    if (paraSet.getUInt(16397) == 0) {
                                        nRTL = 1;
                                    }
                                }
                                paraSet.setUInt(16397, 6, 1);
                            } else {
                                if (paraSet.itemExists(16397)) {
                                    if (paraSet.getUInt(16397) == 1) {
                                        nRTL = 1;
                                    }
                                }
                                paraSet.setUInt(16397, 6, 0);
                            }

                            // direction changed: swap left and right alignment
                            if (nRTL != 0) {
                                // For example, a paragraph stored as LTR with alignment 1 that is
                                // switched to RTL is stored with alignment 2. Other alignment
                                // values are unchanged.
                                if (paraSet.getInt(16385) == 1)
                                    paraSet.setInt(16385, 5, 2);
                                else if (paraSet.getInt(16385) == 2)
                                    paraSet.setInt(16385, 5, 1);
                            }

                            // The character and paragraph sets are always stored, while the
                            // character brush is stored only after a color pick.
                            dlgSet.setItemSet(16385, charSet);

                            if (m_IsCharBrhshChange)
                                dlgSet.setItemSet(16386, charBurshSet);

                            dlgSet.setItemSet(16384, paraSet);

                            // Reuses the underline set from the defaults, or creates one when it
                            // is missing, and always stores it back, whether or not its brush
                            // changed.
                            HncParameterSet underlineSet = dlgSet.getItemSet(16387);
                            if (underlineSet == null) {
                                underlineSet = new HncParameterSet(643);
                            }
                            if (m_IsUnderLineBrhshChange) {
                                underlineSet.setItemSet(16384, underlineBrushSet);
                            }
                            dlgSet.setItemSet(16387, underlineSet);

                            // The actor runs with the finished set before it is released and the
                            // dialog closed, and the view refresh comes last.
                            actor.execute(dlgSet);

                            actor.release();
                            dlg.dismiss();

                            hollehActivity.HslUpdateView(2);
                        }
                    });
                }

                if (btnCancel != null) {
                    // Only releases the actor and closes the dialog. Show reads but never modifies
                    // the sets, so the actor's default set is left as it was.
                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            actor.release();
                            dlg.dismiss();
                        }
                    });
                }
            }
        }
    }
}
