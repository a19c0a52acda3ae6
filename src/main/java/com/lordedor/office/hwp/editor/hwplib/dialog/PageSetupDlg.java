/*
 * Runs a two-tab page setup dialog: one tab holds paper type, orientation, margins and gutter, the
 * other a line and character grid. show() calls initControl, which fills the paper type combo from
 * the activity's page definitions, selects the entry that matches the current size, loads the
 * spins through setMarginNLen and then derives grid ranges through modifyPaperGrid. phyWidth and
 * phyLength, the printable area in hwpunit, are state shared by setMarginNLen, resizePhy,
 * calcPaperGrid and modifyPaperGrid. The OK handler writes the controls back into the parameter
 * set, stores the section choice and executes the actor. initControl and addListener rely on
 * getControls having assigned the control fields first.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.UnitConverter;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

/**
 * Keeps two groups of controls consistent. The first is page size, margins and gutter, shown in
 * millimetres. The second is the grid spins, whose pitches pass through
 * UnitConverter.hundredthsToFloat. Both groups are linked through the printable area in hwpunit.
 */
public class PageSetupDlg extends HwpDialog {

    /**
     * m_nApplyTo is the section choice that updateSectionApplyCombo reads from the set when
     * opening and stores back into item 28684 on OK.
     */
    private int m_nApplyTo, m_nApplyToGrid;
    /**
     * maxRange divides the printable size when modifyPaperGrid picks the minimum line and snap
     * counts. toPoint10 caps the line grid pitch used for the minimum and maximum ranges.
     */
    private static final int maxRange = 32767, toPoint10 = UnitConverter.scaleBy100(10);
    /**
     * These fields are static, so every dialog instance shares them and they survive between
     * openings. modifyPaperGrid(true) overwrites them from the style, and any item the style lacks
     * keeps the previous value.
     */
    private static int fontSize = toPoint10, lineSpacing = PageSetupDlg.toPoint10;
    private Tab tabVisible;
    /**
     * Page size minus margins, header, footer and gutter. setMarginNLen and resizePhy recompute
     * these values. While either one is 0, calcPaperGrid does nothing.
     */
    private int phyWidth, phyLength; // hwpunit
    /**
     * Flat list with two entries per paper type, in combo order: width at index 2*i and length at
     * 2*i+1. initControl appends to it.
     */
    private ArrayList<Integer> paperSize = new ArrayList<Integer>(); // hwpunit
    /**
     * Index of the selected paper type, or -1 before one is matched. The last entry counts as a
     * free size: the OK handler takes width and length from the spins only for that entry, and
     * editing a preset's size switches the combo to it.
     */
    private int paperTypeIndex;
    /**
     * Becomes true when setMarginNLen finds a page item missing, or when resizePhy fails because a
     * spin holds no value. While it is true, modifyPaperGrid returns at once and leaves the grid
     * spins as they are.
     */
    private boolean isDoNotCare = false;
    
    //tab 1
    private GroupBox marginGroupBox;
    private Button okBtn, cancelBtn, portraitBtn, landscapeBtn, gutterLeftOnlyBtn, gutterRightOnlyBtn, gutterTopBottomBtn;
    private Spin widthSpin, heightSpin, twoSideTopSpin, twoSideBottomSpin, twoSideLeftSpin, twoSideRightSpin,
        twoSideHeadSpin, twoSideFootSpin, twoSideGutterSpin;
    private Combo paperTypeCombo, applyToCombo, applyToGridCombo;
    
    //tab 2
    private Radio noGridRadio, lineGridRadio, charSnapsRadio;
    private Spin linePerPageSpin, linePitchSpin, snapsPerLineSpin, charPitchSpin;

	private Check wongojiFormatCheck;

    /**
     * Fills every control from the parameter set. It sets fixed spin limits, loads the section
     * list, matches the current page to a paper type, loads margins, and finally computes the grid
     * ranges from the printable area those margins produce.
     */
    private void initControl() {
    	
    	isDoNotCare = false;
    	
    	// This count sets how many combo entries and paperSize pairs the loop below creates. Its
    	// last index serves as the free-size entry.
    	int nPaperTypeCount = actor.mActivity.getPaperTypeCount();

        // Limits are in millimetres, the unit setMarginNLen puts into these spins through
        // hwpUnitToMmFloat.
        widthSpin.setMin(20.0);
        widthSpin.setMax(1188.0);

        heightSpin.setMin(20.0);
        heightSpin.setMax(1188.0);
        
        // Only minimums are fixed here. The maximums depend on the page and the other margins, so
        // setMarginNLen sets them.
        twoSideTopSpin.setMin(0.0);
        twoSideBottomSpin.setMin(0.0);
        twoSideLeftSpin.setMin(0.0);
        twoSideRightSpin.setMin(0.0);
        twoSideHeadSpin.setMin(0.0);
        twoSideFootSpin.setMin(0.0);
        twoSideGutterSpin.setMin(0.0);
        
        // The section combos are filled before the page set is read. The OK handler later reads
        // applyToCombo's selection back through updateSectionApplyCombo(false).
        updateSectionApplyCombo(true);
        
        // page tab
        HncParameterSet pageSet = set.getItemSet(24576);
        if (set.itemExists(24576)) {
        	int nCurrentWidth = pageSet.getInt(16386);
        	int nCurrentLength = pageSet.getInt(16387);
        	
        	// Clearing the combo and resetting the index lets the match test below start with no
        	// entry selected.
        	paperTypeCombo.removeAllItems();
        	paperTypeIndex = -1;

            for(int i=0; i<nPaperTypeCount; ++i) {
                // Each paper type gets fresh sets. getPageDefByIndex fills setPaper, and the width
                // and length are then read from setPCtrl, the set attached under item 24576.
                HncParameterSet setPaper = new HncParameterSet(512);
                HncParameterSet setPCtrl = new HncParameterSet(24576);
                setPaper.setItemSet(24576, setPCtrl);
                paperTypeCombo.addItem(actor.mActivity.getPaperTypeName(i));
                actor.mActivity.getPageDefByIndex(i, setPaper);
                int nNthPageWidth = setPCtrl.getInt(16386);
                int nNthPageLength = setPCtrl.getInt(16387);
                paperSize.add(nNthPageWidth);
                paperSize.add(nNthPageLength);
                // The first preset with a nonzero width wins if its width and length equal the
                // current page. For example, if entries 2 and 5 both match, only 2 is chosen,
                // because after it the selected index is no longer -1. A zero-width entry never
                // matches.
                if (nNthPageWidth != 0 && nNthPageWidth == nCurrentWidth
                        && nNthPageLength == nCurrentLength
                        && paperTypeCombo.getSelectedIndex() == -1) {
                    // paperTypeIndex is assigned before the selection changes. The combo listener
                    // returns early when the index is unchanged, so it treats this selection as
                    // already handled.
                    paperTypeIndex = i;
                    paperTypeCombo.setSelectedIndex(i);
                    setMarginNLen(pageSet, true);
                }

                // If nothing matched by the last pass, the last entry is selected, so the current
                // size shows as a free size. bForce is true here because setMarginNLen otherwise
                // refuses to load when the index is the last entry.
                if (i == nPaperTypeCount - 1 && paperTypeCombo.getSelectedIndex() < 0) {
                	paperTypeIndex = i;
                    paperTypeCombo.setSelectedIndex(i);
                    setMarginNLen(pageSet, true);
                }
            }
            
            // This runs after setMarginNLen has computed phyWidth and phyLength. The argument true
            // makes it read font size and line spacing from the style first.
            modifyPaperGrid(true);
            
            // A stored 0 maps to control state 2 and any other value to state 1. The OK handler
            // treats only state 1 as on.
            if (set.itemExists(16417)) {
                wongojiFormatCheck.setControlChecked(
                        (set.getUInt(16417) == 0) ? 2 : 1);
            }
        }
    }

    
    /**
     * Recomputes phyWidth and phyLength in hwpunit from the current millimetre spins. For example,
     * in portrait with width 210, left 30, right 30 and gutter 10 on the left, phyWidth =
     * floatToHwpUnit(150) - floatToHwpUnit(10). It returns false if any size or margin spin holds
     * no value, leaving both fields unchanged. If only the gutter spin is empty, the fields are
     * updated without the gutter and the result is false.
     */
    private boolean resizePhy() {
        boolean bRet = true;
        
        Double dPageWidth, dPageLength;
        // The spins hold the stored width and length unswapped, as setMarginNLen loads them. In
        // landscape, the printed width therefore comes from heightSpin and the length from
        // widthSpin.
        if(landscapeBtn.getChecked()) {
            if(widthSpin.getDoNotCare() == true) return false;
            dPageLength = widthSpin.getCur();
            if(heightSpin.getDoNotCare() == true) return false;
            dPageWidth = heightSpin.getCur();
        } else {
            if(widthSpin.getDoNotCare() == true) return false;
            dPageWidth = widthSpin.getCur();
            if(heightSpin.getDoNotCare() == true) return false;
            dPageLength = heightSpin.getCur();
        }
        Double dMarginLeft, dMarginRight;
        Double dMarginTop, dMarginBottom;
        Double dHeaderLen, dFooterLen;
        if(twoSideLeftSpin.getDoNotCare() == false) dMarginLeft = twoSideLeftSpin.getCur();
        else return false;
        if(twoSideRightSpin.getDoNotCare() == false) dMarginRight = twoSideRightSpin.getCur();
        else return false;
        if(twoSideTopSpin.getDoNotCare() == false) dMarginTop = twoSideTopSpin.getCur();
        else return false;
        if(twoSideBottomSpin.getDoNotCare() == false) dMarginBottom = twoSideBottomSpin.getCur();
        else return false;
        if(twoSideHeadSpin.getDoNotCare() == false) dHeaderLen = twoSideHeadSpin.getCur();
        else return false;
        if(twoSideFootSpin.getDoNotCare() == false) dFooterLen = twoSideFootSpin.getCur();
        else return false;
        // The subtraction happens in millimetres and only the difference is converted. The gutter
        // below is converted separately.
        phyWidth = UnitConverter.floatToHwpUnit(dPageWidth.floatValue() - (dMarginLeft.floatValue() + dMarginRight.floatValue()));
        phyLength = UnitConverter.floatToHwpUnit(dPageLength.floatValue() - (dMarginTop.floatValue() + dMarginBottom.floatValue() + dHeaderLen.floatValue() + dFooterLen.floatValue()));
        // adjust for gutter
        if(twoSideGutterSpin.getDoNotCare() == false) {
            Double dGutter = (Double) twoSideGutterSpin.getCur();
            if (gutterTopBottomBtn.getChecked() == true)
                phyLength -= UnitConverter.floatToHwpUnit(dGutter.floatValue());
            else 
                phyWidth -= UnitConverter.floatToHwpUnit(dGutter.floatValue());
        } else {
            bRet = false;
        }
        
        return bRet;
    }
    
    ///////////////////////////////////////////////////////////////////////////////////
    // control 간 동기화 규칙에 따라서 컨트롤 속성 변경하도룩
    private View.OnClickListener directionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only toggles the two orientation buttons and moves focus. The width and height spins
            // are not swapped; resizePhy swaps them when it reads them.
            if (view == portraitBtn) {
                setLandscape(false, true);
            }
            else if (view == landscapeBtn) {
                setLandscape(true, true);
            }
        }
    };

    private View.OnClickListener gutterClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Maps the clicked button to 0, 1 or 2, the same numbering setMarginNLen reads and the
            // OK handler writes. Any other view maps to 0.
            int nGutter = 0;
            if (view == gutterRightOnlyBtn) nGutter = 1;
            else if (view == gutterTopBottomBtn) nGutter = 2;
            setGutterType(nGutter, true);
        }
    };

    private CompoundButton.OnCheckedChangeListener gridCheckdListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Events where a radio becomes unchecked are ignored, so only the newly checked radio
            // drives setGridType.
            if (!isChecked) return;
            int nType = 0;
            // buttonView is the Android view, so each Radio wrapper is converted with
            // ControlUtil.toView before comparing.
            if (ControlUtil.toView(lineGridRadio) == buttonView) nType = 1;
            else if (ControlUtil.toView(charSnapsRadio) == buttonView) nType = 2;
            setGridType(nType);
        }
    };

    /**
     * Sets the three radios to exclusive states and enables the spins the type uses. Type 1
     * enables only the line spins, type 2 enables all four, and type 0 disables all four. Any
     * other value changes nothing.
     */
    private void setGridType(int nType) {
        switch(nType) {
            case 1: // line grid
                noGridRadio.setControlChecked(false);
                lineGridRadio.setControlChecked(true);
                charSnapsRadio.setControlChecked(false);
                
                linePerPageSpin.setControlEnabled(true);
                linePitchSpin.setControlEnabled(true);
                snapsPerLineSpin.setControlEnabled(false);
                charPitchSpin.setControlEnabled(false);
                break;

            case 2: // char snaps
                noGridRadio.setControlChecked(false);
                lineGridRadio.setControlChecked(false);
                charSnapsRadio.setControlChecked(true);
                
                // The character grid keeps the line spins enabled as well, because the OK handler
                // writes the line pitch for both grid types.
                linePerPageSpin.setControlEnabled(true);
                linePitchSpin.setControlEnabled(true);
                snapsPerLineSpin.setControlEnabled(true);
                charPitchSpin.setControlEnabled(true);
                break;

            case 0: // none
                lineGridRadio.setControlChecked(false);
                charSnapsRadio.setControlChecked(false);
                noGridRadio.setControlChecked(true);
                
                linePerPageSpin.setControlEnabled(false);
                linePitchSpin.setControlEnabled(false);
                snapsPerLineSpin.setControlEnabled(false);
                charPitchSpin.setControlEnabled(false);
                break;

            default:
                break;
        }
    }

    /**
     * Type 0 selects left only, type 1 selects left-right, and any other value selects top/bottom.
     * If any of the three buttons is null, nothing changes. setMarginNLen passes setFocus false,
     * so loading values does not move keyboard focus.
     */
    private void setGutterType(int nType, boolean setFocus) {
        Button radio;
        if (nType == 0) radio = gutterLeftOnlyBtn;
        else if (nType == 1) radio = gutterRightOnlyBtn;
        else radio = gutterTopBottomBtn;
        if (gutterLeftOnlyBtn != null && gutterRightOnlyBtn != null && gutterTopBottomBtn != null) {
            gutterLeftOnlyBtn.setChecked(radio == gutterLeftOnlyBtn);
            gutterRightOnlyBtn.setChecked(radio == gutterRightOnlyBtn);
            gutterTopBottomBtn.setChecked(radio == gutterTopBottomBtn);
            if (setFocus) {
                gutterLeftOnlyBtn.setKeyboardFocus(radio == gutterLeftOnlyBtn);
                gutterRightOnlyBtn.setKeyboardFocus(radio == gutterRightOnlyBtn);
                gutterTopBottomBtn.setKeyboardFocus(radio == gutterTopBottomBtn);
            }
        }
    }

    private void setLandscape(boolean isOn, boolean setFocus) {
        if (isOn) {
            portraitBtn.setChecked(false);
            landscapeBtn.setChecked(true);
            if (setFocus) {
                portraitBtn.setKeyboardFocus(false);
                landscapeBtn.setKeyboardFocus(true);
            }
        } else {
            portraitBtn.setChecked(true);
            landscapeBtn.setChecked(false);
            if (setFocus) {
                portraitBtn.setKeyboardFocus(true);
                landscapeBtn.setKeyboardFocus(false);
            }
        }
    }

    /**
     * Loads orientation, size, margins and gutter from set into the spins, recomputes phyWidth and
     * phyLength in hwpunit, and caps each margin spin so the margins cannot exceed the page. A
     * missing item counts as 0 in the calculations, leaves its spin unchanged and sets
     * isDoNotCare. It returns true whenever it loads anything.
     */
    private boolean setMarginNLen(HncParameterSet set, boolean bForce) {
        int nPaperTypeCount = actor.mActivity.getPaperTypeCount();
        // When the free-size entry is selected and bForce is false, nothing is loaded. Picking
        // that entry in the combo therefore keeps the width and height the user typed.
        if (paperTypeIndex == nPaperTypeCount - 1 && bForce == false) return false;
        
        int nLandscapeFlg = 0;
        if(set.itemExists(16388)) {
            nLandscapeFlg = set.getUInt(16388);
        } else {
            isDoNotCare = true;
        }
        // Called with setFocus false, so loading values does not take keyboard focus.
        setLandscape(nLandscapeFlg != 0, false);
        
        int nLen1 = 0, nLen2 = 0;
        if (set.itemExists(16386)) {
            nLen1 = set.getInt(16386);
        }
        if (set.itemExists(16387)) {
            nLen2 = set.getInt(16387);
        }
        
        int nTopMargin = 0, nBottomMargin = 0, nLeftMargin = 0, nRightMargin = 0, nGutterLen = 0;
        int nHeaderLen = 0, nFooterLen = 0, nGutterFlg = 0;
        if (set.itemExists(16391)) {
            nTopMargin = set.getInt(16391);
        }
        if (set.itemExists(16392)) {
            nBottomMargin = set.getInt(16392);
        }
        if (set.itemExists(16389)) {
            nLeftMargin = set.getInt(16389);
        }
        if (set.itemExists(16390)) {
            nRightMargin = set.getInt(16390);
        }
        if (set.itemExists(16393)) {
            nHeaderLen = set.getInt(16393);
        }
        if (set.itemExists(16394)) {
            nFooterLen = set.getInt(16394);
        }
        if (set.itemExists(16395)) {
            nGutterLen = set.getInt(16395);
        }
        if (set.itemExists(16396)) {
            nGutterFlg = set.getUInt(16396);
        }
        
        int nPageWidth, nPageLength, nGutterLeft = 0, nGutterTop = 0;
        // In landscape the stored width and length are swapped to get the printed width and length
        // used below.
        if (nLandscapeFlg == 0) {
            nPageWidth = nLen1;
            nPageLength = nLen2;
        } else {
            nPageWidth = nLen2;
            nPageLength = nLen1;
        }
        
        phyWidth = nPageWidth - (nLeftMargin + nRightMargin);
        phyLength = nPageLength - (nTopMargin + nBottomMargin + nHeaderLen + nFooterLen);
        // Gutter flag 2 takes the gutter from the length and reports it as nGutterTop. Any other
        // flag takes it from the width as nGutterLeft, matching resizePhy.
        if (nGutterFlg == 2) {
            phyLength -= nGutterLen;
            nGutterTop = nGutterLen;
        } else {
            phyWidth -= nGutterLen;
            nGutterLeft = nGutterLen;
        }
        
        // The size spins get the unswapped nLen1 and nLen2. The maxima below use the swapped
        // values fPageWidthMM and fPageLengthMM.
        float fPageWidth = UnitConverter.hwpUnitToMmFloat(nLen1);
        float fPageLength = UnitConverter.hwpUnitToMmFloat(nLen2);
        float fTopMargin = UnitConverter.hwpUnitToMmFloat(nTopMargin);
        float fBottomMargin = UnitConverter.hwpUnitToMmFloat(nBottomMargin);
        float fLeftMargin = UnitConverter.hwpUnitToMmFloat(nLeftMargin);
        float fRightMargin = UnitConverter.hwpUnitToMmFloat(nRightMargin);
        float fHeaderLen = UnitConverter.hwpUnitToMmFloat(nHeaderLen);
        float fFooterLen = UnitConverter.hwpUnitToMmFloat(nFooterLen);
        float fGutterLen = UnitConverter.hwpUnitToMmFloat(nGutterLen);
        float fPageWidthMM = UnitConverter.hwpUnitToMmFloat(nPageWidth);
        float fPageLengthMM = UnitConverter.hwpUnitToMmFloat(nPageLength);
        float fGutterTopMM = UnitConverter.hwpUnitToMmFloat(nGutterTop);
        float fGutterLeftMM = UnitConverter.hwpUnitToMmFloat(nGutterLeft);
        
        // The gutter may use the whole printable span on its side. For example, a 210 mm wide
        // portrait page with 30 mm left and right margins allows a gutter of up to 150 mm.
        if (nGutterFlg == 2) twoSideGutterSpin.setMax(
                fPageLengthMM - (fTopMargin + fHeaderLen
                        + fFooterLen + fBottomMargin));
        else twoSideGutterSpin.setMax(
                fPageWidthMM - (fLeftMargin + fRightMargin));
        // Each vertical piece may grow only to the page length minus the other vertical pieces,
        // including a top/bottom gutter. At the maximum, the printable length becomes 0.
        twoSideTopSpin.setMax(
                fPageLengthMM - (fGutterTopMM + fHeaderLen
                        + fFooterLen + fBottomMargin));
        twoSideHeadSpin.setMax(
                fPageLengthMM - (fGutterTopMM + fTopMargin
                        + fFooterLen + fBottomMargin));
        twoSideFootSpin.setMax(
                fPageLengthMM - (fGutterTopMM + fTopMargin
                        + fHeaderLen + fBottomMargin));
        twoSideBottomSpin.setMax(
                fPageLengthMM - (fGutterTopMM + fTopMargin
                        + fHeaderLen + fFooterLen));
        // The horizontal maxima likewise subtract the other side margin and a left-only or
        // left-right gutter.
        twoSideLeftSpin.setMax(
                fPageWidthMM - (fGutterLeftMM + fRightMargin));
        twoSideRightSpin.setMax(
                fPageWidthMM - (fGutterLeftMM + fLeftMargin));
        
        // Only items present in the set overwrite a spin. An absent item leaves its spin's
        // previous value and marks isDoNotCare.
        if(set.itemExists(16386)) {
            widthSpin.setCur(fPageWidth);
            widthSpin.invalidateView();
        } else {
            isDoNotCare = true;
        }
        if(set.itemExists(16387)) {
            heightSpin.setCur(fPageLength);
            heightSpin.invalidateView();
        } else {
            isDoNotCare = true;
        }
        if(set.itemExists(16391)) {
            twoSideTopSpin.setCur(fTopMargin);
            twoSideTopSpin.invalidateView();
        } else {
            isDoNotCare = true;
        }
        if(set.itemExists(16392)) {
            twoSideBottomSpin.setCur(fBottomMargin);
            twoSideBottomSpin.invalidateView();

        } else {
            isDoNotCare = true;
        }
        if(set.itemExists(16389)) {
            twoSideLeftSpin.setCur(fLeftMargin);
            twoSideLeftSpin.invalidateView();
        } else {
            isDoNotCare = true;
        }
        if(set.itemExists(16390)) {
            twoSideRightSpin.setCur(fRightMargin);
            twoSideRightSpin.invalidateView();
        } else {
            isDoNotCare = true;
        }
        if(set.itemExists(16393)) {
            twoSideHeadSpin.setCur(fHeaderLen);
            twoSideHeadSpin.invalidateView();
        } else {
            isDoNotCare = true;
        }
        if(set.itemExists(16394)) {
            twoSideFootSpin.setCur(fFooterLen);
            twoSideFootSpin.invalidateView();
        } else {
            isDoNotCare = true;
        }
        if(set.itemExists(16395)) {
            twoSideGutterSpin.setCur(fGutterLen);
            twoSideGutterSpin.invalidateView();
        } else {
            isDoNotCare = true;
        }
        if(set.itemExists(16396)) {
            // The gutter buttons follow the flag only when it exists. Otherwise they keep their
            // current state.
            setGutterType(nGutterFlg, false);
        } else {
            isDoNotCare = true;
        }
        return true;
    }
    
    /**
     * With bRead true, takes the stored section index (default 0), runs action 34033 to get the
     * section names and current index, and fills both section combos. With bRead false, sends
     * applyToCombo's index through action 34032 and stores the value the action returns in item
     * 28684.
     */
    private void updateSectionApplyCombo(boolean bRead) {
        if (bRead == true) {
            if (set.itemExists(28684) == true) {
                m_nApplyTo = set.getUInt(28684);
            } else {
                m_nApplyTo = 0; // section 0
            }
            
            HncParameterSet paramSet = new HncParameterSet(12296);
            paramSet.setUInt(28672, 6, m_nApplyTo);
            
            HwpAction action = ((HwpApcActivity) context).createAction(34033);
            action.execute(paramSet);
            action.release();
            
            applyToCombo.removeAllItems();
            applyToGridCombo.removeAllItems();
            // If the action returns no item array, both combos stay empty, while the selection
            // still uses the index read from the set.
            HncParameterArray itemArray = paramSet.getItemArray(28673);
            if(itemArray != null) {
                for (int i = 0; i < itemArray.getCount(); ++i) {
                    applyToCombo.addItem(itemArray.getString(i));
                    applyToGridCombo.addItem(itemArray.getString(i));
                }
                
                m_nApplyTo = paramSet.getInt(28674);
                // A returned -1 is treated as section 0, so the combos always receive a valid
                // selection index.
                if (m_nApplyTo == -1) {
                    m_nApplyTo = 0;    // section 0
                }
            }
            // Both combos show the same choice. Their listeners keep them matched after this.
            applyToCombo.setSelectedIndex(m_nApplyTo);
            applyToGridCombo.setSelectedIndex(m_nApplyTo);
        } else {
            HncParameterSet paramSet = new HncParameterSet(12296);
            paramSet.setInt(28674, 5, applyToCombo.getSelectedIndex());
            HwpAction action = ((HwpApcActivity) context).createAction(34032);
            action.execute(paramSet);
            action.release();
            // The stored value is what the action returns in item 28672, not the raw combo index.
            m_nApplyTo = paramSet.getUInt(28672);
            set.setUInt(28684, 6, m_nApplyTo);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // listener
    @Override
    public void addListener() {
        
        // Writes the dialog back in a fixed order: page items, grid pitches, section choice and
        // the wongojiFormatCheck flag. The actor executes the set before the dialog closes.
        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                
                if (set.itemExists(24576) == true) {
                    HncParameterSet pageSet = set.getItemSet(24576);
                    
                    // Orientation is written only if the set already holds it.
                    if (pageSet.itemExists(16388) == true) {
                        pageSet.setUInt(16388, 6,
                                landscapeBtn.getChecked() ? 1 : 0);
                    }
                    
                    // With the free-size entry, width and length come from the spins, converted to
                    // hwpunit. With a preset, the stored preset values from paperSize are written.
                    if (paperTypeIndex == paperTypeCombo.getCount() - 1) {
                        // set_page_width
                        Double dValue = (Double) widthSpin.getCur();
                        pageSet.setInt(16386, 4,
                                UnitConverter.floatToHwpUnit(dValue.floatValue()));

                        // set_page_length
                        dValue = (Double) heightSpin.getCur();
                        pageSet.setInt(16387, 4,
                                UnitConverter.floatToHwpUnit(dValue.floatValue()));
                    } else {
                        pageSet.setInt(16386, 4,
                                (int) paperSize.get(paperTypeIndex*2));
                        pageSet.setInt(16387, 4,
                                (int) paperSize.get(paperTypeIndex*2+1));
                    }
                    
                    // set_top_margin
                    Double dValue;
                    // Each margin is written when the set already has the item or the spin holds a
                    // value. A missing margin is therefore added once the user gives it a value.
                    if (pageSet.itemExists(16391)
                            || twoSideTopSpin.getDoNotCare() == false) {
                        dValue = (Double) twoSideTopSpin.getCur();
                        pageSet.setInt(16391, 4,
                                UnitConverter.floatToHwpUnit(dValue.floatValue()));
                    }

                    // set_bottom_margin
                    if (pageSet.itemExists(16392)
                            || twoSideBottomSpin.getDoNotCare() == false) {
                        dValue = (Double) twoSideBottomSpin.getCur();
                        pageSet.setInt(16392, 4,
                                UnitConverter.floatToHwpUnit(dValue.floatValue()));
                    }

                    // set_left_margin
                    if (pageSet.itemExists(16389)
                            || twoSideLeftSpin.getDoNotCare() == false) {
                        dValue = (Double) twoSideLeftSpin.getCur();
                        pageSet.setInt(16389, 4,
                                UnitConverter.floatToHwpUnit(dValue.floatValue()));
                    }

                    // set_right_margin
                    if (pageSet.itemExists(16390)
                            || twoSideRightSpin.getDoNotCare() == false) {
                        dValue = (Double) twoSideRightSpin.getCur();
                        pageSet.setInt(16390, 4,
                                UnitConverter.floatToHwpUnit(dValue.floatValue()));
                    }

                    // set_header_len
                    if (pageSet.itemExists(16393)
                            || twoSideHeadSpin.getDoNotCare() == false) {
                        dValue = (Double) twoSideHeadSpin.getCur();
                        pageSet.setInt(16393, 4,
                                UnitConverter.floatToHwpUnit(dValue.floatValue()));
                    }

                    // set_footer_len
                    if (pageSet.itemExists(16394)
                            || twoSideFootSpin.getDoNotCare() == false) {
                        dValue = (Double) twoSideFootSpin.getCur();
                        pageSet.setInt(16394, 4,
                                UnitConverter.floatToHwpUnit(dValue.floatValue()));
                    }

                    // set_gutter_len
                    if (pageSet.itemExists(16395)
                            || twoSideGutterSpin.getDoNotCare() == false) {
                        dValue = (Double) twoSideGutterSpin.getCur();
                        pageSet.setInt(16395, 4,
                                UnitConverter.floatToHwpUnit(dValue.floatValue()));
                    }

                    // The gutter type comes from the buttons, with left-only as the default. It is
                    // written only when the set already has the item.
                    int nGutterType = 0;
                    if (gutterRightOnlyBtn.getChecked()) nGutterType = 1;
                    else if (gutterTopBottomBtn.getChecked()) nGutterType = 2;
                    if (pageSet.itemExists(16396) == true) {
                        pageSet.setUInt(16396, 6,
                                nGutterType);
                    }
                }
                

                // The line pitch is written as 0 when there is no grid. modifyPaperGrid reads a
                // nonzero value back as grid type 1 and a zero as no line grid.
                if (set.itemExists(16387)) {
                    int nVal = 0;
                    if (lineGridRadio.getControlChecked() || charSnapsRadio.getControlChecked()) {
                        float fValue = (float) linePitchSpin.getCur();
                        nVal = UnitConverter.floatToHundredths(fValue);
                    }
                    set.setInt(16387, 2, nVal);
                }

                // Only the character grid writes a nonzero character pitch. modifyPaperGrid reads
                // that back as grid type 2.
                if (set.itemExists(16388)) {
                    int nVal = 0;
                    if (charSnapsRadio.getControlChecked()) {
                        float fValue = (float) charPitchSpin.getCur();
                        nVal = UnitConverter.floatToHundredths(fValue);
                    }
                    set.setInt(16388, 2, nVal);
                }
                
                // Runs action 34032 to turn the selected section into the value stored with the
                // rest of the set before execution.
                updateSectionApplyCombo(false);
                
                // Wongoji format
                if (set.itemExists(16417)
                        || wongojiFormatCheck.getControlChecked() == 1) {
                    int nVal = wongojiFormatCheck.getControlChecked() == 1 ? 1 : 0;
                    set.setUInt(16417, 6, nVal);
                }
                
                // The dialog is dismissed only after the actor has executed the filled set.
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

        portraitBtn.setOnClickListener(directionClickListener);
        
        landscapeBtn.setOnClickListener(directionClickListener);
        
        gutterLeftOnlyBtn.setOnClickListener(gutterClickListener);

        gutterRightOnlyBtn.setOnClickListener(gutterClickListener);
        
        gutterTopBottomBtn.setOnClickListener(gutterClickListener);
        
        noGridRadio.setOnCheckedChangeListener(gridCheckdListener);
        
        lineGridRadio.setOnCheckedChangeListener(gridCheckdListener);
        
        charSnapsRadio.setOnCheckedChangeListener(gridCheckdListener);
        
        // Applies a newly chosen paper type. It returns when the set has no page set, or when the
        // index equals paperTypeIndex, which filters selections initControl or the size spins have
        // already recorded.
        paperTypeCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (set.itemExists(24576) == false) return;
                if (paperTypeIndex == paperTypeCombo.getSelectedIndex()) return;
                
                paperTypeIndex = paperTypeCombo.getSelectedIndex();
                    
                // The preset is requested into paramSet, with the dialog's page set attached under
                // item 24576. setMarginNLen then reloads the spins from pageSet. For the free-size
                // entry, bForce false makes it return without changes.
                HncParameterSet paramSet = new HncParameterSet(512);
                HncParameterSet pageSet = set.getItemSet(24576);
                paramSet.setItemSet(24576, pageSet);
                actor.mActivity.getPageDefByIndex(paperTypeCombo.getSelectedIndex(), paramSet);
                setMarginNLen(pageSet, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        
        applyToCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The two section combos on the two tabs mirror each other's selection.
                int sel = applyToCombo.getSelectedIndex();
                applyToGridCombo.setSelectedIndex(sel);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        
        applyToGridCombo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int sel = applyToGridCombo.getSelectedIndex();
                applyToCombo.setSelectedIndex(sel);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        
        // If a preset is selected and the new width or current height differs from that preset in
        // millimetres, the combo switches to the free-size entry. For example, changing a 210 x
        // 297 preset to 211 selects the last entry. The combo listener then calls setMarginNLen
        // with bForce false, which returns at once and keeps 211.
        widthSpin.setChangeValueListener(new Spin.OnChangeValueListener() {

            @Override
            public boolean onChangeValue(Spin control, double fOldPos, double fNewPos) {
                final int nPaperTypeCount = actor.mActivity.getPaperTypeCount();
                if(paperTypeIndex >= 0 && paperTypeIndex != nPaperTypeCount - 1) {
                    // Skips the comparison while paperSize or the combo do not yet hold entries up
                    // to this index.
                    if(paperTypeIndex * 2 + 1 > paperSize.size()) return true;
                    if(paperTypeCombo.getCount() - 1  < nPaperTypeCount - 1) return true;
                    float fIndexWidth, fIndexHeight;
                    fIndexWidth = UnitConverter.hwpUnitToMmFloat(paperSize.get(paperTypeIndex * 2));
                    fIndexHeight = UnitConverter.hwpUnitToMmFloat(paperSize.get(paperTypeIndex * 2 + 1));
                    if(fIndexWidth != fNewPos || heightSpin.getCur() != fIndexHeight) {
                        paperTypeCombo.setSelectedIndex(nPaperTypeCount - 1);
                    }
                }
                return true;
            }
        });
        
        // Same rule as widthSpin, with the new height compared against the preset's length.
        heightSpin.setChangeValueListener(new Spin.OnChangeValueListener() {

            @Override
            public boolean onChangeValue(Spin control, double fOldPos, double fNewPos) {
                final int nPaperTypeCount = actor.mActivity.getPaperTypeCount();
                if(paperTypeIndex >= 0 && paperTypeIndex != nPaperTypeCount - 1) {
                    if(paperTypeIndex * 2 + 1 > paperSize.size()) return true;
                    if(paperTypeCombo.getCount() - 1  < nPaperTypeCount - 1) return true;
                    float fIndexWidth, fIndexHeight;
                    fIndexWidth = UnitConverter.hwpUnitToMmFloat(paperSize.get(paperTypeIndex * 2));
                    fIndexHeight = UnitConverter.hwpUnitToMmFloat(paperSize.get(paperTypeIndex * 2 + 1));
                    if(fIndexWidth != widthSpin.getCur() || fIndexHeight != fNewPos) {
                        paperTypeCombo.setSelectedIndex(nPaperTypeCount - 1);
                    }
                }
                return true;
            }
        });
        
        // Each grid spin recalculates its partner through calcPaperGrid: line count to line pitch
        // (1), line pitch to line count (2), snaps to character pitch (3), and character pitch to
        // snaps (4).
        linePerPageSpin.setChangeValueListener(new Spin.OnChangeValueListener() {

            @Override
            public boolean onChangeValue(Spin control, double fOldPos, double fNewPos) {
                calcPaperGrid(1);
                return true;
            }
        });
        
        linePitchSpin.setChangeValueListener(new Spin.OnChangeValueListener() {

            @Override
            public boolean onChangeValue(Spin control, double fOldPos, double fNewPos) {
                calcPaperGrid(2);
                return true;
            }
        });
        
        snapsPerLineSpin.setChangeValueListener(new Spin.OnChangeValueListener() {

            @Override
            public boolean onChangeValue(Spin control, double fOldPos, double fNewPos) {
                calcPaperGrid(3);
                return true;
            }
        });
        
        charPitchSpin.setChangeValueListener(new Spin.OnChangeValueListener() {

            @Override
            public boolean onChangeValue(Spin control, double fOldPos, double fNewPos) {
                calcPaperGrid(4);
                return true;
            }
        });
        
        tabVisible.setSelectListener(new Tab.OnSelectionChangedListener() {
            
            @Override
            public void onSelectionChanged(Tab tab, int nOld, int nNew) {
                // Leaving the first tab recomputes the printable area from the spins, then
                // refreshes the grid ranges without rereading the style. A spin without a value
                // sets isDoNotCare, so modifyPaperGrid skips the refresh.
                if(nNew > 0) {
                    isDoNotCare = !resizePhy();
                    modifyPaperGrid(false);
                }
            }
        });
    }
    
    /**
     * Derives one grid value from its partner and the printable area in hwpunit. A count gives
     * pitch = area / count, and a pitch gives count = area / pitch, both truncated. When phyWidth
     * or phyLength is 0, nothing changes.
     */
    public void calcPaperGrid(int nType) {
        if(phyWidth == 0 || phyLength == 0) return;
        
        switch(nType) {
        case 1:
            {
                Double dValue = linePerPageSpin.getCur();
                if(dValue > 0.0) {
                    // For example, phyLength 50000 with 40 lines gives 1250, which is shown
                    // through hundredthsToFloat. A count of 0 or less leaves the pitch unchanged.
                    Double dRemed = (double) phyLength / (double) dValue;
                    linePitchSpin.setCur(
                            UnitConverter.hundredthsToFloat(dRemed.intValue()));
                }
            }
            break;

        case 2:
            {
                // The pitch is converted back to hundredths before the integer division. For
                // example, if that gives 1000, a phyLength of 50000 yields 50 lines. A result of 0
                // or less skips the update.
                int nValueInt = UnitConverter
                        .floatToHundredths((float) linePitchSpin.getCur());
                if (nValueInt > 0) {
                    int nRes = phyLength / nValueInt;
                    linePerPageSpin.setCur(nRes);
                }
            }
            break;

        case 3:
            {
                Double dValue = snapsPerLineSpin.getCur();
                if (dValue > 0.0) {
                    // Same as case 1, but across phyWidth, setting the character pitch from the
                    // number of snaps per line.
                    Double dRemed = (double) phyWidth / (double) dValue;
                    charPitchSpin.setCur(UnitConverter.hundredthsToFloat(dRemed.intValue()));
                }
            }
            break;
            
        case 4:
            {
                int nValueInt = UnitConverter
                        .floatToHundredths((float) charPitchSpin.getCur());
                if (nValueInt > 0) {
                    // Integer division, so the snap count rounds down. For example, 30000 / 1100
                    // gives 27.
                    int nRes = phyWidth / nValueInt;
                    snapsPerLineSpin.setCur(nRes);
                }
            }
            break;
            
        case 0:
            {
                // Recomputes both pitches from the two counts, each with the same positive-count
                // guard as cases 1 and 3.
                Double dValue = linePerPageSpin.getCur();
                if(dValue > 0.0) {
                    Double dRemed = (double) phyLength / (double) dValue;
                    linePitchSpin.setCur(UnitConverter.hundredthsToFloat(dRemed.intValue()));
                }
                dValue = snapsPerLineSpin.getCur();
                if (dValue > 0.0) {
                    Double dRemed = (double) phyWidth / (double) dValue;
                    charPitchSpin.setCur(UnitConverter.hundredthsToFloat(dRemed.intValue()));
                }
            }
            break;

        default:
            break;
        }
    }
    
    /**
     * Sets the grid spins' ranges from the printable area, font size and line spacing, then loads
     * the stored pitches or defaults and picks the grid type. With restored true, it first reads
     * style 0. It returns false without changes when isDoNotCare is set or the style cannot be
     * read.
     */
    public boolean modifyPaperGrid(boolean restored) {
        if (isDoNotCare) return false;
        
        if (restored) {
            HncParameterSet parentSet = new HncParameterSet(535);
            
            // Style 0 supplies the paragraph set for line spacing and the page set for font size.
            if (actor.mActivity.getStyleProperties(0, parentSet) == false) return false;
            
            HncParameterSet paraSet = parentSet.getItemSet(24577);
            HncParameterSet pageSet = parentSet.getItemSet(24576);
            
            // If the style has no value, fontSize keeps its previous static value.
            if (pageSet.itemExists(16447)) {
                fontSize = pageSet.getInt(16447);
            }
            
            //set lineSpacing depends on paraSet
            if (paraSet.itemExists(16389)
                    || paraSet.itemExists(16390)) {
                lineSpacing = paraSet.getInt(16390);
                int nSpacingType = paraSet.getUInt(16389);
                switch (nSpacingType) {
                case 0:
                    lineSpacing *= fontSize;
                    lineSpacing /= 100;
                    break;
                    
                case 1:
                    lineSpacing >>= 1;
                    break;
                    
                case 2:
                    {
                        int nSpacing = fontSize + (lineSpacing >> 1);
                        lineSpacing = nSpacing;
                    }
                    break;
                    
                case 3:
                    if (fontSize > lineSpacing >> 1) lineSpacing = fontSize;
                    else lineSpacing >>= 1;
                    break;
                    
                default:
                    break;
                }
                if (fontSize > lineSpacing) lineSpacing = fontSize;
            }
        }
        
        // LineGridPitch Min && Max value setting
        int nLineGridPitch = Math.min(PageSetupDlg.lineSpacing, PageSetupDlg.toPoint10);
        // The maximum line count divides the length by the larger of fontSize and the capped
        // spacing. For example, phyLength 60000 and a divisor of 1000 allow 60 lines.
        int nLinePerPage = phyLength / Math.max(PageSetupDlg.fontSize, nLineGridPitch);
        // The minimum line count is 1 up to 32767, and 1 + phyLength / 32767 above that. For
        // example, 70000 gives 3. This keeps the pitch maximum phyLength / i, here 23333, below
        // 32767.
        int i = 1 + phyLength / maxRange;
        if (1 > i) i = 1;
        if (phyLength <= maxRange) i = 1;
        linePerPageSpin.setMin(i);
        linePerPageSpin.setMax(nLinePerPage);
        
        nLineGridPitch = Math.min(PageSetupDlg.lineSpacing, PageSetupDlg.toPoint10);
        // Pitch range: the lower bound is the same divisor that set the maximum line count, and
        // the upper bound is the printable length divided by the minimum line count.
        linePitchSpin.setMin(UnitConverter.hundredthsToFloat(Math.max(PageSetupDlg.fontSize, nLineGridPitch)));
        linePitchSpin.setMax(UnitConverter.hundredthsToFloat(phyLength / i));
        
        // CharGridPitch Min && Max value setting
        int nCharNumPerLine = phyWidth / PageSetupDlg.fontSize;
        // Same minimum rule across phyWidth. nCharGridPitch, the smaller of that count and
        // toPoint10, is both the minimum snap count and the divisor for the largest character
        // pitch.
        int j = 1 + phyWidth / maxRange;
        if (1 > j) j = 1;
        if (phyWidth <= maxRange) j = 1;
        int nCharGridPitch = Math.min(j, PageSetupDlg.toPoint10);
        snapsPerLineSpin.setMin(nCharGridPitch);
        snapsPerLineSpin.setMax(nCharNumPerLine);
        charPitchSpin.setMin(UnitConverter.hundredthsToFloat(PageSetupDlg.fontSize));
        charPitchSpin.setMax(UnitConverter.hundredthsToFloat(phyWidth / nCharGridPitch));

        // set default value
        int nGridType = 0;
        // A nonzero stored line pitch selects grid type 1 and is shown. A zero shows the spacing
        // default. calcPaperGrid(2) then derives the line count from whichever pitch is shown.
        int nLinePitch = set.getInt(16387);
        if (nLinePitch != 0) nGridType = 1;
        else nLinePitch = PageSetupDlg.lineSpacing;

        linePitchSpin.setCur(UnitConverter.hundredthsToFloat(nLinePitch));
        calcPaperGrid(2);

        // A nonzero character pitch raises the type to 2. A zero falls back to twice fontSize, for
        // example 2000 for font 1000, and calcPaperGrid(4) derives the snap count.
        int nCharSnaps = set.getInt(16388);
        if (nCharSnaps != 0) nGridType = 2;
        else nCharSnaps = PageSetupDlg.fontSize * 2;

        charPitchSpin.setCur(UnitConverter.hundredthsToFloat(nCharSnaps));
        calcPaperGrid(4);
        
        // mark grid values the document does not define
        if (set.itemExists(16387) == false) {
            linePitchSpin.setDoNotCare(true);
            linePerPageSpin.setDoNotCare(true);
        }

        if (set.itemExists(16388) == false) {
            charPitchSpin.setDoNotCare(true);
            snapsPerLineSpin.setDoNotCare(true);
        }
        
        // The radios are changed only when the set has at least one pitch item. Otherwise they
        // keep their current state.
        if (set.itemExists(16387) == true
                || set.itemExists(16388) == true) {
            setGridType(nGridType);
        }
        
        return true;
    }
    
    ///////////////////////////////////////////////////////////////////////////////////
    // dialog control
    @Override
    public void init() { // 생성자 부분
        // Takes the context and the parameter set from the actor. The set is shared by the whole
        // dialog and passed back to actor.execute on OK.
        this.context = actor.getContext();
        this.set = actor.getDefault(); // dialog를 부르는 함수에서 definition을
                                       // 넘기도록
        this.dialog = Loader.getInstance().loadDialog(this.context, 
                FrameEngine.getInstance()
                        .getStringManager()
                        .getRawIdByUxXmlPath(
                                context,
                                actor.mActivity.isPhoneUi() ? 
                                        "p_hwp_paper_layout_dlg" :
                                            "hwp_paper_layout_dlg"));
    }
    
    @Override
    public void getControls() {
        // Looks up each control either by generated resource id or by string key, and marks most
        // of them as dialog-contained. initControl and addListener use these fields, so this
        // lookup must come before them.
        tabVisible = (Tab) findById("{Hwp___Group1___ActionGroup1___IDD_SHEET_PAGE_SETUP_CAPTION}");
        
        okBtn = (Button) findById(R.id.IDC_Ok);
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        
        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
        
        portraitBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_RADIO_PORTRAIT}");
        portraitBtn.setContainerType(Attribute.ContainerType.Dialog);

        landscapeBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_RADIO_LANDSCAPE}");
        landscapeBtn.setContainerType(Attribute.ContainerType.Dialog);

        paperTypeCombo = (Combo) findById(R.id.Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_COMBO_PAPER_TYPE);
        widthSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_PAGE_HSIZE}");
        heightSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_PAGE_VSIZE}");
        
        twoSideTopSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_TOP}");
        twoSideBottomSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_BOTTOM}");
        twoSideLeftSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_LEFT}");
        twoSideRightSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_RIGHT}");
        twoSideHeadSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_HEAD}");
        twoSideFootSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_FOOT}");
        twoSideGutterSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_STATIC_TWOSIDE_GUTTER}");
        
        applyToCombo = (Combo) findById(R.id.Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_COMBO_APPLYTO);
        
        gutterLeftOnlyBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_RADIO_GUTTER_LEFT_ONLY}");
        gutterLeftOnlyBtn.setContainerType(Attribute.ContainerType.Dialog);
        
        gutterRightOnlyBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_RADIO_GUTTER_LEFT_RIGHT}");
        gutterRightOnlyBtn.setContainerType(Attribute.ContainerType.Dialog);
        
        gutterTopBottomBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_RADIO_GUTTER_TOP_BOTTOM}");
        gutterTopBottomBtn.setContainerType(Attribute.ContainerType.Dialog);
        
        noGridRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_GRID_IDC_RADIO_DOCUMENT_NO_GRID}");
        noGridRadio.setContainerType(Attribute.ContainerType.Dialog);
        
        lineGridRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_GRID_IDC_RADIO_DOCUMENT_LINE_GRID}");
        lineGridRadio.setContainerType(Attribute.ContainerType.Dialog);
        
        charSnapsRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_GRID_IDC_RADIO_DOCUMENT_CHAR_SNAPS}");
        charSnapsRadio.setContainerType(Attribute.ContainerType.Dialog);
        
        linePerPageSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_GRID_IDC_STATIC_LINE_PER_PAGE}");
        linePerPageSpin.setContainerType(Attribute.ContainerType.Dialog);
        
        linePitchSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_GRID_IDC_STATIC_LINE_PITCH}");
        linePitchSpin.setContainerType(Attribute.ContainerType.Dialog);
        
        snapsPerLineSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_GRID_IDC_STATIC_SNAPS_PER_LINE}");
        snapsPerLineSpin.setContainerType(Attribute.ContainerType.Dialog);
        
        charPitchSpin = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_PAPER_GRID_IDC_STATIC_CHAR_PITCH}");
        charPitchSpin.setContainerType(Attribute.ContainerType.Dialog);

        wongojiFormatCheck = (Check) findById(
                "{Hwp___Group1___ActionGroup1___IDD_PAPER_GRID_IDC_CHECK_WONGOJI_FORMAT}");
        // A second section combo on the grid tab, kept matched with applyToCombo by the listeners
        // in addListener.
        applyToGridCombo = (Combo) findById(
                "{Hwp___Group1___ActionGroup1___IDD_PAPER_GRID_IDC_PAPER_APPLYTO_STATIC}");
        
    }

    @Override
    public void show() {
        // dialog loading
        initControl();
        // initControl refills every control from the set before display. If the layout failed to
        // load, the controls are still filled but nothing is shown.
        if(dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
                    Gravity.CENTER, 0, 0);
        }
    }

}
