/*
 * Function wizard with a combo of function groups, a list of function names and a help box for the
 * selected name. Combo index 0 lists recently used functions from the document, index 1 lists the
 * names from every group sorted, and a higher index shows data source mfuncGroup[index - 2].
 * Choosing a group or name refreshes the help through the document's getFuncInfo and saves the
 * group index as app property 132, which show restores. OK records the name in a ten-slot recent
 * list in shared preferences and in the shared set, then opens FuncParamDlg; show opens it
 * directly when the set already holds a name under key 16386.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Collections;

public class FunctionDlg extends HclDialog implements View.OnClickListener, Dialog.IDialogListener {
    
	HclDoc mdoc;
    
    /**
     * Number of recent-function slots OnOK reads and writes.
     */
    final static int FUNCWIZ_MAX_RECENTITEM = 10;
    /**
     * Resource ids passed to getFuncResString for the preference section name and the entry
     * format.
     */
    static final int IDFS_REGISTRY_SECTION = 12823;
    static final int IDFS_REGISTRY_ENTRY = 12824;
    int mCurFuncGroup;
    int mFuncID;
    String mFuncInfo;
    
    /**
     * Data source keys in combo order starting at combo index 2.
     */
    public static final String[] mfuncGroup = {                        
        "{IDD_FinanceFunction}",
        "{IDD_StringFunction}",
        "{IDD_SearchFunction}",
        "{IDD_LogicalFunction}",
        "{IDD_DateTimeFunction}",
        "{IDD_MathFunction}",
        "{IDD_TrigonometricFunction}",
        "{IDD_StatisticFunction}",
        "{IDD_InformationFunction}",
        "{IDD_ScienceFunction}",
        "{IDD_DatabaseFunction}"
    }; 
    
    /**
     * Prefix of the preference keys; OnOK appends the section name to it.
     */
    String mRegkeyBase = "Software\\HNC\\HCell\\9.0\\"; 
    
    /**
     * Group id left out of the combo in show; assigned in init.
     */
    int IDF_GROUP_ETC;
    
    Combo listFuncGroup;
    List listFuncName;
    Edit funcInfo;
    DialogButton ok, cancel;
    
    public void addFunctionName(int funcGroup) {
        
    }
    
    public void fillFuncNameList(int funcGroup, int funcGroupID) {
        listFuncName.removeItemAll();
        int idx;

        if (funcGroup == 0) {
            // loadRecentFuncList fills the array under key 16396; each string becomes a label, and
            // the first row is selected when there is one.
            mdoc.loadRecentFuncList(set);
            final HncParameterArray rffarray = set.getItemArray(16396);

            int recentFuncNum = rffarray.getCount();

            String mRecentItemList = "";

            Label lbl;
            for (idx = 0; idx < recentFuncNum; idx++) {
                mRecentItemList = rffarray.getString(idx);
                lbl = new Label(context, FrameEngine.getInstance().getSkin());
                lbl.setCaption(mRecentItemList);
                listFuncName.addItem(lbl);
            }
            
			if (listFuncName.getItemCount() > 0) {
				listFuncName.setSelectedIndex(0);
			}
        } else if (funcGroup == 1) {
            // Gathers the captions from every group's data source, so a name present in two groups
            // appears twice, then sorts them in natural String order.
            ArrayList<String> list = new ArrayList<String>();
            for (int i=0; i < mfuncGroup.length; i++) {
                DataSource ds = FrameEngine.getInstance().getDataSourceManager().find(mfuncGroup[i]);
                for (int ii=0; ii < ds.count(); ii++) {
                    list.add(ds.get(ii).getCaption());
                }
            }
            
            Collections.sort(list);
            
            for (int i=0; i < list.size(); i++) {
                Label item = new Label(context, ok.getSkin());
                item.setCaption(list.get(i));
                listFuncName.addItem(item);
            }
        } else {
            // Example: funcGroup 2 reads mfuncGroup[0] and funcGroup 3 reads mfuncGroup[1]; the
            // list is bound to the data source instead of getting copied labels.
            final DataSource ds = FrameEngine.getInstance().getDataSourceManager().find(mfuncGroup[funcGroup -2]);
			listFuncName.setDataSource(ds);
        }
    }
    
    public void ShowFuncInfo(int funcGroup, int funcGroupIndex) {
        // Returns at once for an empty list; funcGroupIndex is used as the row index into the name
        // list, and the group index is saved as app property 132 after the lookup.
        if (listFuncName.getItemCount() <= 0) return;
        
        String funcName = null;
        List.IListItem listItem = listFuncName.getListItem(funcGroupIndex);
        if (listItem != null) {
            funcName = listItem.getCaption();
        }
        
        if (funcName != null) {
        	// Keys 16400, 16403 and 16402 form the getFuncInfo request; on success the id under
        	// 16385 is kept in mFuncID for OnOK and the text under 16401, when not null, is shown.
        	set.setUInt(16400, 9, 1);
        	set.setUInt(16403, 9, funcGroup);
        	set.setString(16402, funcName);
            if (mdoc.getFuncInfo(set)) {
            	mFuncID = set.getUInt(16385);
            	String funcHelp = set.getString(16401);
            	if (funcHelp != null)
            		funcInfo.setText(funcHelp);
            }
        }
        
        ((HCell)context).mHclViewLayout.app.setProperty(132, mCurFuncGroup);
    }
    
    @Override
    public void addListener() {
        if (ok != null) {
        	ok.setContainerType(Attribute.ContainerType.Dialog);
        	ok.setOnClickListener(this);
        }
        
        if (cancel != null) {
        	cancel.setContainerType(Attribute.ContainerType.Dialog);
        	// Cancel releases the actor and calls endEditMode(false, false) before closing.
        	cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					actor.release();
					mdoc.endEditMode(false, false);
					dialog.dismiss();
				}
			});
        }
        
        if (listFuncGroup != null) {
        	listFuncGroup.setContainerType(Attribute.ContainerType.Dialog);
        	listFuncGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int idx, long id) {
					Combo combo =  (Combo)parent;
					// The group is read from the combo rather than the idx argument; the name list
					// is refilled, its first row selected and that row's help shown.
					mCurFuncGroup = combo.getSelectedIndex();

	                fillFuncNameList(mCurFuncGroup, mdoc.getFuncGroupIndex(mCurFuncGroup));
	                listFuncName.setSelectedIndex(0);
	                ShowFuncInfo(mCurFuncGroup, 0);
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					
				}});
        }
        
        if (listFuncName != null) {
        	listFuncName.setContainerType(Attribute.ContainerType.Dialog);
        	listFuncName.setSelectListener(new List.OnSelectionChangedListener(){
				@Override
				public boolean onSelectionChanged(List list, int fLast, boolean bShowMode) {
					// Each selection change refreshes the help for the newly selected row.
					int idx = list.getSelectedIndex();
					ShowFuncInfo(mCurFuncGroup, idx);
					return true;
				}

				@Override
				public void onRightClick(List list, int itemindex) {
				}
        		
        	});
        }
        
        dialog.setDialogListener(this);
    }

    @Override
    public void getControls() {
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        listFuncGroup = (Combo) findById(R.id.HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_LIST_FUNC_GROUP);
        listFuncName = (List) findById(R.id.HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_LIST_FUNC_NAME);
        funcInfo = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_STC_FUNCINFO}");

    }

    @Override
    public void init() {
    	context = actor.getContext();
    	// set comes from the actor's defaults and is the same object later handed to FuncParamDlg.
    	set = actor.getDefault();
    	
        mdoc = ((HCell) context).mHclViewLayout.doc;
        
        IDF_GROUP_ETC = 13800;
        dialog = Loader.getInstance()
                .loadDialog(context,
                		FrameEngine.getInstance().getStringManager()
                			.getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_function_wizard_.xml"));        
    }

    @Override
    public void onClick(View v) {
    	// Only ok uses this listener, since cancel has its own; the wizard closes, stores the
    	// choice, then opens the parameter dialog.
    	dialog.dismiss();
        OnOK();
        showParamDlg();
    }
    
    public void OnOK() {
        String sFn = "";
        // sFn stays empty with no selection, and OnOK then returns without writing preferences or
        // the set.
        if (listFuncName.getSelectedIndex() != -1) {
        	sFn = listFuncName.getListItem(listFuncName.getSelectedIndex()).getCaption();
        }
        
        if (sFn.isEmpty()) return;
        
        String[] recent = new String[FUNCWIZ_MAX_RECENTITEM];
        String regSection, regEntry, tmpStr;
        int i, j;

        regSection = mdoc.getFuncResString(IDFS_REGISTRY_SECTION);
        regEntry = mdoc.getFuncResString(IDFS_REGISTRY_ENTRY);
        
        mRegkeyBase = mRegkeyBase + regSection;

        // j marks the slot to be overwritten: the existing entry of this function, else the last one
        for (i = 0, j = FUNCWIZ_MAX_RECENTITEM - 1; i < FUNCWIZ_MAX_RECENTITEM; ++i) {
            // Each entry key is regEntry formatted with the 1-based slot number.
            tmpStr = String.format(regEntry, i + 1);
            recent[i] = HspSharedPreferences.getString(mRegkeyBase + "\\" + tmpStr, "");
            if (!recent[i].isEmpty()) {
                if (recent[i].compareTo(sFn) == 0)
                    j = i;
            }
        }
        // Shifts slots 0 to j-1 down one, overwriting slot j, then puts the name first. Example:
        // with A, B, C and sFn B, j is 1, so A moves to slot 1 and the list starts B, A, C; a name
        // not yet present has j 9, so the tenth entry is dropped.
        for (i = j - 1; i >= 0; --i){
        	recent[i + 1] = recent[i];
        }
        recent[0] = sFn;

        // Only non-empty slots are written back.
        for (i = 0; i < FUNCWIZ_MAX_RECENTITEM; ++i) {
            if (!recent[i].isEmpty()) {
                tmpStr = String.format(regEntry, i + 1);
                HspSharedPreferences.putString(mRegkeyBase + "\\" + tmpStr, recent[i]);
            }
        }

        // Keys 16385 and 16386 carry the id from the last successful getFuncInfo and the chosen
        // name in the set passed to FuncParamDlg.
        set.setUInt(16385, 9, mFuncID);

        set.setString(16386, sFn);
    }
    
    public void showParamDlg() {
    	// Runs the parameter dialog's steps in the order initParams, init, getControls,
    	// addListener, show.
    	FuncParamDlg dlg = new FuncParamDlg();
    	dlg.initParams(set, context, actor);
    	dlg.init();
    	dlg.getControls();
    	dlg.addListener();
    	dlg.show();
    }

    @Override
    public void onCloseDialog(Dialog d) {
    }
    
    @Override
    public boolean onClickOwnCloseButton(Dialog dialog) {
    	// Closing through the frame's own button calls endEditMode(false, false) and returns
    	// false.
    	mdoc.endEditMode(false, false);
    	return false;
    }

    @Override
    public void show() {
    	int nGroupIdx;
    	// A group index of 0 from the document ends the loop; the group whose id equals
    	// IDF_GROUP_ETC is not added to the combo.
    	for(nGroupIdx = 0; mdoc.getFuncGroupIndex(nGroupIdx) != 0; nGroupIdx++) {
    		int groupId = mdoc.getFuncGroupIndex(nGroupIdx);
    		if (groupId != IDF_GROUP_ETC) {
    			String sGroupString = mdoc.getFuncResString(groupId);
    			listFuncGroup.addItem(sGroupString);
    		}
    	}
    	    	
        // Restores the group saved by ShowFuncInfo; the cast requires property 132 to hold an
        // Integer.
        mCurFuncGroup = (int)((Integer)((HCell)context).mHclViewLayout.app.getProperty(132)).intValue();
    	if (listFuncGroup.getChildCount() > 0)
    		listFuncGroup.setSelectedIndex(mCurFuncGroup);
        
        fillFuncNameList(mCurFuncGroup, mdoc.getFuncGroupIndex(mCurFuncGroup));
        
        String intelList = "";
        // A name already in the set under key 16386 skips the wizard and goes straight to the
        // parameter dialog.
        if (set.itemExists(16386)) {
        	intelList = set.getString(16386);
        }
        if (!intelList.isEmpty()) {
        	showParamDlg();
        } else {
            // Otherwise the help for the first row of the restored group is shown before the
            // dialog is centred on the frame.
            ShowFuncInfo(mCurFuncGroup, 0);
            
            if (dialog != null)
        		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }
}
