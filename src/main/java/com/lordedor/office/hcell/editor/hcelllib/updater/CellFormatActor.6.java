package com.lordedor.office.hcell.editor.hcelllib.updater;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.WorkspaceItem;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HncAction;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Groups the enable and state updaters for the cell format and font workspace controls. Where a
 * checkEnable reads cell values, it also pushes them into its control, not only the enabled flag.
 */
public class CellFormatActor {
    
    /**
     * This is read once, when the actor is built, so a frame activity that is not an HCell fails
     * here with a ClassCastException. The updaters that use this field treat null as disabled.
     */
    private HCell m_Activity = (HCell) FrameEngine.getInstance().getFrameActivity();
    
    /**
     * This updater, and the others that only call super, is enabled exactly when the base updater
     * allows it.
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
            if(!m_Activity.mHclViewLayout.cellSelection.IsCellSelected()){
                return false;
            }
            // Most updaters repeat this sequence. The action must exist, and isDefault must
            // succeed on a new 1098 set before any item set is read from it. Any failure disables
            // the control.
            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
            
            if(null == action)
                return false;
            HncParameterSet basicSet = new HncParameterSet(1098);
            
            if (!action.isDefault(basicSet))
                return false;
            // Enabled only when the cell item set is present.
            HncParameterSet cellSet = basicSet.getItemSet(23041);
            if(null == cellSet) {
                return false;
            }
                    
            return true;

        }
        
    }
    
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
            HncAction action = m_Activity.mHclViewLayout.getAction(53889);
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
                    // Each lookup of the font tab, the strike-out group and its parts returns
                    // false when it finds nothing, which leaves the button disabled.
                    Tab pItemTab = pItem.findWorkspaceItemTab();
                    if(pItemTab == null) return false;
                    Panel pFontTabItem = pItemTab.findTabItemById(R.id.IDC_WS_TABITEM_Font);
                    if(pFontTabItem == null) return false;
                    GroupBox pFontTabGroup = (GroupBox)pFontTabItem.findById(R.id.IDC_WS_GROUP_Cancelline);
                    if(pFontTabGroup == null) return false;
                    List pFontLineCombo = (List)pFontTabGroup.findById(R.id.IDC_WS_LIST_CancleLine_StrikeOut_Shape);
                    ColorButton pStrikeoutType_Forecolor_Button = (ColorButton)pFontTabGroup.findById(R.id.IDC_WS_COLORBTN_StrikeOut);
                    ColorPickerCtrl pStrikeoutType_Forecolor_ColorPicker = (ColorPickerCtrl)pFontTabGroup.findById(R.id.IDC_WS_COLORPICKER_StrikeOut);
                    // With no cell selection or no cell item set, the colour button is disabled
                    // and invalidated so it redraws. This button is then disabled as well.
                    if(!m_Activity.mHclViewLayout.cellSelection.IsCellSelected()){
                        pStrikeoutType_Forecolor_Button.setControlEnabled(false);
                        pStrikeoutType_Forecolor_Button.invalidate();
                        return false;
                    }
                    if(cellSet == null){
                        pStrikeoutType_Forecolor_Button.setControlEnabled(false);
                        pStrikeoutType_Forecolor_Button.invalidate();
                        return false;
                    }
                    // A nonzero 16514 checks the button and enables the shape list and the colour
                    // button. Zero or a missing item unchecks the button and disables both.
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
                    // The data source is rebuilt on every call, so the shape selection below is
                    // set after it.
                    pFontLineCombo.setDataSource(makeDataSourceStrikeOut(ctrlBtn.getContext()));
                    if(linleSet.itemExists(16519)) {
                        // The stored shape is 1-based: 3 selects index 2. A stored 0 gives -1,
                        // which is clamped to the first entry.
                        int nShapeIndex = linleSet.getUInt(16519) - 1;
                        pFontLineCombo.setSelectedIndex((nShapeIndex >= 0) ? (nShapeIndex) : (0));
                    }
                    if(linleSet.itemExists(16520)) {
                        int nColor = linleSet.getUInt(16520);
                        // The stored colour is converted with getARGBColor, and the same value
                        // goes to both the picker and the button.
                        nColor = getARGBColor(nColor);
                        pStrikeoutType_Forecolor_ColorPicker.setColor(nColor);
                        pStrikeoutType_Forecolor_Button.setColor(nColor);
                    }
                    // Enabled only when a string manager and a selected workspace item both exist.
                    // Otherwise the method falls through to false.
                    return true;
                }
            }
            
            return false;

        }
        
    }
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

public class CellFormatNumberSpinUpdater extends HclBaseUpdater{

    
    @Override
    public boolean checkEnable(IControl ctrl, int nIndex) {
        if(!super.checkEnable(ctrl, nIndex)) {
            return false;
        }
        return true;
    }
    
}

public class AlignMergeCellsCheckUpdater extends HclBaseUpdater {

    @Override
    public boolean checkEnable(IControl ctrl, int nIndex) {

        if(!super.checkEnable(ctrl, nIndex)) {
            return false;
        }
        
        if(null == m_Activity){
            return false;
        }
        if(!m_Activity.mHclViewLayout.cellSelection.IsCellSelected()){
            return false;
        }
        HncAction action = m_Activity.mHclViewLayout.getAction(53889);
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
        // 16388 is read only when 16644 is nonzero. Otherwise the flag stays 2, which leaves the
        // box unchecked and does not count as 0 below.
        int bMergeFlag = 2;
        int bCharMerge = cellSet.getInt(16644);
        if(bCharMerge != 0){
            bMergeFlag = cellSet.getInt(16388);
        }         
        boolean check = bMergeFlag == 1;
        
        // A Check takes 1 for checked and 2 for unchecked. Any other control is cast to Button.
        // The state is set even when the control ends up disabled.
        if(ctrl instanceof Check){
            ((Check)ctrl).setControlChecked(check ? 1 : 2);
        }else{
            ((Button)ctrl).setChecked(check);
        }
        // Enabled only when 23058, 23063, 23064, 23059 and 23060 are all zero, and at least one of
        // the merge flag, 23061 or 23062 is nonzero. The default flag of 2 meets that second
        // condition.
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

public class AlignFitCellCheckUpdater extends HclBaseUpdater {

    @Override
    public boolean checkEnable(IControl ctrl, int nIndex) {
        if(!super.checkEnable(ctrl, nIndex)) {
            return false;
        }
        
        if(null == m_Activity){
            return false;
        }
        if(!m_Activity.mHclViewLayout.cellSelection.IsCellSelected()){
            return false;
        }
        HncAction action = m_Activity.mHclViewLayout.getAction(53889);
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
        int bIsWordWrap = cellSet.getInt(16643);
        // Same defaulting as the merge flag. Wrap stays 2 unless 16643 is nonzero, and shrink
        // stays 2 unless 16645 is nonzero.
        int nWorldWrap = 2;
        if(bIsWordWrap != 0){
            nWorldWrap = cellSet.getInt(16387);
        }          
        int bShrink = cellSet.getInt(16645);
        int nShrink = 2;
        if(bShrink != 0){
            nShrink = cellSet.getInt(16389);
        }
        // Only a shrink value of exactly 1 checks the control. The default of 2 leaves it
        // unchecked.
        boolean check = nShrink == 1;
        
        if(ctrl instanceof Check){
            ((Check)ctrl).setControlChecked(check ? 1 : 2);
        }else{
            ((Button)ctrl).setSelected(check);
        }
        
        StringManager stringManager = FrameEngine.getInstance().getStringManager();
        WorkspaceItem pItem =  FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
        if(stringManager != null){
            if (pItem != null) {
                Panel pAlignmentTabItem = pItem.findWorkspaceItemTab().findTabItemById(R.id.IDC_WS_TABITEM_Align);
                LinearPanel pTextControlGroup_Align = (LinearPanel) pAlignmentTabItem.findById(R.id.IDC_WS_GROUP_Align_text);
                Combo pHorizontalAlignCombo = (Combo) pTextControlGroup_Align.findById(R.id.IDC_WS_COMBO_Horizontal_Align);
                // The combo index is 0-based while alignment values start at 1, so index 0
                // compares as 1.
                int newHAlign = pHorizontalAlignCombo.getSelectedIndex() + 1;
                // Enabled only when word wrap is exactly 0, so the default of 2 fails this test.
                // The alignment must also be none of 5, 6, 9 or 10, and 23059 and 23060 must both
                // be zero.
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

public class AlignWordWrapCheckUpdater extends HclBaseUpdater {

    @Override
    public boolean checkEnable(IControl ctrl, int nIndex) {
        if(!super.checkEnable(ctrl, nIndex)) {
            return false;
        }
        
        if(null == m_Activity){
            return false;
        }
        HncAction action = m_Activity.mHclViewLayout.getAction(53889);
        if(null == action){
            return false;
        }
        HncParameterSet basicSet = new HncParameterSet(1098);
        if (!action.isDefault(basicSet)) {
            return false;
        }
        HncParameterSet cellSet = basicSet.getItemSet(23041);
        if(!m_Activity.mHclViewLayout.cellSelection.IsCellSelected()){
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
        // Only a wrap value of exactly 1 checks the control.
        boolean check = nWorldWrap == 1;
        
        if(ctrl instanceof Check){
            ((Check)ctrl).setControlChecked(check ? 1 : 2);
        }else{
            ((Button)ctrl).setSelected(check);
        }        
        // The checked state above stays applied even when 23059 or 23060 disables the control.
        if(basicSet.getInt(23059) == 0 
                && basicSet.getInt(23060) == 0){
            return true;
        }
        return false;
    }

}

public class AlignLeftMarginSpinUpdater extends HclBaseUpdater {

    @Override
    public boolean checkEnable(IControl ctrl, int nIndex) {
        if(!super.checkEnable(ctrl, nIndex)) {
            return false;
        }
        // The cast assumes this updater is attached only to a Spin.
        Spin spinCtrl = (Spin)ctrl;
        if(null == m_Activity){
            return false;
        }
        if(!m_Activity.mHclViewLayout.cellSelection.IsCellSelected()){
            return false;
        }
        HncAction action = m_Activity.mHclViewLayout.getAction(53889);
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
        // The stored margin is turned into spin units as (v / 200) >> 1, with the division done
        // first. For example, 1000 gives 5 and then 2, while 399 gives 0. A missing item shows 0.
        if(indentSet.itemExists(16386) == true){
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
                // The word-wrap checkbox state is written into 16387 of the cell set before that
                // value is read back. So the margin follows the checkbox on screen, not the stored
                // cell value.
                boolean isChecked = pHorizontalAlignCheckBox.isSelected();
                if(isChecked == true) {
                    cellSet.setInt(16387, 0x04, 0x01);
                }else{
                    cellSet.setInt(16387, 0x04, 0x00);
                }
                int newHAlign = pHorizontalAlignCombo.getSelectedIndex() + 1;
                // The wrap value counts only when 16643 is nonzero, whatever was just written to
                // 16387.
                boolean wordWrap = (cellSet.getInt(16643) == 0)? (false):  (cellSet.getInt(16387) == 1);
                // Enabled when wrap is on or the alignment value is 2, 9 or 10. The right margin
                // uses 4 in place of 2.
                if(wordWrap == true || newHAlign == 2 || newHAlign == 9 || newHAlign == 10){
                    return true;
                }
            }
        }
        
        return false;
    }

}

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
        if(!m_Activity.mHclViewLayout.cellSelection.IsCellSelected()){
            return false;
        }
        HncAction action = m_Activity.mHclViewLayout.getAction(53889);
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
        // Same conversion as the left margin, but it reads 16387 of the indent set.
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
                int newHAlign = pHorizontalAlignCombo.getSelectedIndex() + 1;
                boolean wordWrap = (cellSet.getInt(16643) == 0)? (false):  (cellSet.getInt(16387) == 1);
                // Enabled when wrap is on or the alignment value is 4, 9 or 10.
                if(wordWrap == true || newHAlign == 4 || newHAlign == 9 || newHAlign == 10){
                    return true;
                }
            }
        }
        
        
        return false;
    }

}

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
        if(!m_Activity.mHclViewLayout.cellSelection.IsCellSelected()){
            return false;
        }
        HncAction action = m_Activity.mHclViewLayout.getAction(53889);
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
        // getParserValueFormat is called with the cell's format code before the list is built. Its
        // result is not used here.
        String sFomatCode = cellSet.getString(16449);
        HclDoc pHclDoc = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.mHclDoc;
        pHclDoc.getParserValueFormat(sFomatCode);
        // The item list is rebuilt on every call, so the selection has to be set after it.
        ctrlCombo.removeAllItems();
        if(pHclDoc.isObjectSelected(0, false)) {
            // With an object selected, the list depends on 16517. A value of 0 or 1 gives the text
            // box list, 8 or 16 gives the second list, and any other value leaves the combo empty.
            switch (basicSet.getUInt(16517)) {
            case 0:
            case 1:
                String halign_list = ctrlCombo.getContext().getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_HALIGN_TEXTBOX_LIST);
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
        // The alignment counts only when 16641 is nonzero. Otherwise hAlign stays 0, maps to -1,
        // and the first entry is selected.
        if(cellSet.getInt(16641) != 0) {
                hAlign = cellSet.getInt(16385);
        }
        if(pHclDoc.isObjectSelected(0, false)) {
            // The text box list has its own order, so the value is remapped. The cell list is
            // 1-based, so the value 3 selects index 2.
            nCurSel = getTextBoxHAlign(hAlign);
        }else {
            nCurSel = hAlign - 1;
        }
        
        ctrlCombo.setSelectedIndex((nCurSel >= 0) ? (nCurSel) : (0)) ;
        return true;
    }

    // Maps a horizontal alignment value to its index in the text box alignment list, or -1.
    public int getTextBoxHAlign(int hAlign ){
        // Values 1 to 4 move down by one, 6 maps to 4, 8 to 5 and 9 to 6. The values 5, 7 and
        // anything else give -1, which the caller clamps to 0.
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
        if(!m_Activity.mHclViewLayout.cellSelection.IsCellSelected()){
            return false;
        }
        HncAction action = m_Activity.mHclViewLayout.getAction(53889);
        if(null == action){
            return false;
        }
        HncParameterSet basicSet = new HncParameterSet(1098);
        if (!action.isDefault(basicSet)) {
            return false;
        }
        HncParameterSet cellSet = basicSet.getItemSet(23041);
        HncParameterSet indentSet = basicSet.getItemSet(23043);
        // A missing cell set resets the spin to 0 before disabling it.
        if(cellSet == null){
             spinCtrl.setCur(0.0);
             return false;
        }
        if(indentSet.itemExists(16388) == true) {
            // Same (v / 200) >> 1 conversion. The shift rounds down, so -1000 gives -5 and then
            // -3, not -2. Values from 0 to 399 give 0.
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
                // A negative indent is shown as its magnitude, so -1000 shows 3. plusMinus alone
                // records the sign.
                spinCtrl.setCur((plusMinus == 2) ? (indentValue*(-1)) : indentValue);
                return true;
            }
            // A zero indent disables the spin and resets it to 0. A missing indent item disables
            // it without touching the value.
            spinCtrl.setCur(0.0);
        }
        
        return false;
    }

}

}
