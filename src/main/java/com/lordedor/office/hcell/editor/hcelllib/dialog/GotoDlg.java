/*
 * Shows a "go to" dialog made of a reference edit box and a list of candidate targets, and sends
 * the chosen reference to the document. `show` fills the list in three passes: the
 * semicolon-separated string under set item 16385, the sheet array under item 16386, and the
 * document's defined names usable on the active sheet. Picking a list entry copies its caption
 * into the edit box. OK writes the text back into the set and runs the document's goto. An invalid
 * reference keeps the dialog open with an error box. `init` supplies the context, set and dialog
 * that every other method reads, so it has to run first.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class GotoDlg extends HclDialog implements Dialog.IDialogListener {
    /**
     * Read once when the dialog is built; it picks the phone layout in init and leaves optionBtn
     * null, so no option listener is installed on phones.
     */
    private boolean isPhone = FrameEngine.getInstance().getSkin().isPhoneUI();

	private Edit editReference;
	private List listGoto;
	
	private DialogButton ok;
	private DialogButton cancel;
	private DialogButton optionBtn;
    
    private void fillGotoList(String strRef){
    	
    	Label ListItem;
    	
		// Each piece becomes one list entry, e.g. "A1;B2:C3" gives "A1" and "B2:C3"; an empty
		// string still gives one blank entry, because split returns a single empty element.
		String[] arRef = strRef.split(";");
		for (String aArRef : arRef) {				
            ListItem = new Label(context, FrameEngine.getInstance().getSkin());
            ListItem.setCaption(aArRef);
            listGoto.addItem(ListItem);
        }
    }

    private void fillGotoListFromName(){

        Label ListItem;
        HclDoc document = ((HCell) context).mHclViewLayout.doc;
        int nCurrentSheetIndex = document.getActiveSheet() ;
        int nNameCnt = document.getCellNameCount();
        String strName;
        // One parameter set is reused for every name; getName refills it on each pass of the loop.
        HncParameterSet  hpActionNumber = new HncParameterSet(1072);

        // Name indexes run from 1 through the count inclusive, not from 0.
        for (int i = 1; i <= nNameCnt; i ++)
        {
            if (!document.getName(i, hpActionNumber))
                continue;

            int nSheetId= hpActionNumber.getUInt(16386);

            // Sheet ids are 1-based while getActiveSheet is 0-based, so with active sheet index 2
            // only names with sheet id 0 or 3 pass.
            if (hpActionNumber.getUInt(16388) != 0 && hpActionNumber.getUInt(16389) == 0 && hpActionNumber.getUInt(16390) != 0
                    && (nSheetId == 0 || nSheetId == (nCurrentSheetIndex + 1)))
            {
                strName = hpActionNumber.getString(16385);

                if (nSheetId == 0) {
                    if (document.findName(strName, nCurrentSheetIndex) != i)
                        continue; // 현재 시트에서 이 항목으로 찾아지지 않는 전역 이름은 건너뛴다.
                }

                ListItem = new Label(context, FrameEngine.getInstance().getSkin());
                ListItem.setCaption(strName);
                listGoto.addItem(ListItem);
            }

        }

    }


    private void fillGotoListFromSet()
	{
		// The sheet array is listed only when item 16387 of the incoming set is zero; otherwise
		// this pass adds nothing.
		if(set.getInt(16387)==0)
		{
			Label ListItem;
			HclDoc document = ((HCell) context).mHclViewLayout.doc;
			int nCurrentSheetIndex = document.getActiveSheet();
			int nLength = document.getSheetName(nCurrentSheetIndex).length();
			HncParameterArray ptrSheetArray = set.getItemArray(16386);	
			// Walks the array from its last element to its first, so entries appear in reverse of
			// their stored order.
			for( int nRangeIndex=ptrSheetArray.getCount()-1;nRangeIndex>=0; nRangeIndex--)
			{
				String strName;
				String strValue = ptrSheetArray.getString( nRangeIndex ) ;
				if(strValue.equals( document.getSheetName(nCurrentSheetIndex) ) )
					strName = strValue;
				else 
					strName = ptrSheetArray.getString( nRangeIndex );
				
				
				ListItem = new Label(context, FrameEngine.getInstance().getSkin());
	        	ListItem.setCaption(strName);
	        	listGoto.addItem(ListItem);	
			}			
		}		
	}

    @Override
    public void addListener() {
        dialog.setDialogListener(this);

        if (ok != null) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    HclDoc document = ((HCell) context).mHclViewLayout.doc;
                    // The typed text must be in the set before onEditGoto reads it.
                    set.setString(16385, editReference.getText().toString());

                    document.onEditGoto(set, false);
                    // Item 16388 is raised to 1 before the goto attempt and cleared to 0 only on
                    // success, so a failed attempt leaves it at 1 in the shared set.
                    set.setInt(16388, 5, 1);

                    // On failure the method returns without executing or dismissing, so the user
                    // can type another reference into the cleared box.
                    if (!document.gotoDefinedName(editReference.getText().toString(), true))
                    {  // Set Invalid Reference
                        editReference.setText("");
                        Resources res =  context.getResources();
                        String strErrorMsg = res.getString(R.string.IDS_INVALID_REF);
                        new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType, res.getString(R.string.IDS_HCellMessageBoxTitle), strErrorMsg).show();
                        return;
                    }
                    set.setInt(16388, 5, 0);
                    actor.executeAndDismiss(set, dialog);
                }
            });
        }
        // Add listener for cancel button
        if (cancel != null) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel releases the actor without executing anything.
                    actor.release();
                    dialog.dismiss();
                }
            });
        }

        //OPTION 버튼 리스너 추가하기
        if(optionBtn != null)
        {
            optionBtn.setContainerType(Attribute.ContainerType.Dialog);
            optionBtn.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View v) {
                    // The option dialog is driven by the same actor, and this dialog closes once
                    // it is shown.
                    GotoOptionDlg pGotoOptionDlg= new GotoOptionDlg();
                    pGotoOptionDlg.show(actor);
                    dialog.dismiss();
                }

            });
        }

        if (listGoto != null) {
            listGoto.setSelectListener(new List.OnSelectionChangedListener() {

                @Override
                public boolean onSelectionChanged(List list, int index, boolean fromUser) {
                    // Reads the list's own selected index rather than the index argument, and
                    // ignores the case where nothing is selected.
                    List.IListItem sel = list.getListItem(list.getSelectedIndex());
                    if(sel != null)
                        editReference.setText(sel.getCaption());
                    return true;
                }

                @Override
                public void onRightClick(List list, int index) {
                }
            });
        }
    }

    @Override
    public void getControls() {
        ok = (DialogButton) findById(com.rallario.sdk.suitelib.R.id.IDC_Ok);
        cancel = (DialogButton) findById(com.rallario.sdk.suitelib.R.id.IDC_Cancel);
        // Null on phones, which skips the option button wiring in addListener.
        optionBtn = isPhone ? null : (DialogButton)findById(com.rallario.sdk.suitelib.R.id.IDC_GOTO_OPTION) ;

        editReference = (Edit) findById(com.rallario.sdk.suitelib.R.id.IDC_GOTOREFERENCE);

        listGoto = (List) findById(com.rallario.sdk.suitelib.R.id.IDC_GOTO_LIST);

    }

    @Override
    public void init() {

        context = actor.getContext();
        set = actor.getDefault();

        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, isPhone ? "p_dlg_hcell___hclactionbase___actionbase___idd_goto_.xml" : "dlg_hcell___hclactionbase___actionbase___idd_goto_.xml"));
    }

    @Override
    public boolean onClickOwnCloseButton(Dialog d) {
        return false;
    }

    @Override
    public void onCloseDialog(Dialog d) {
        hideSoftKeyboard(editReference);
    }

    @Override
    public void show() {

        // The list only appends, so entries show in this order: the set string first, then the
        // sheet array, then the names.
        if (set.itemExists(16385))
            fillGotoList(set.getString(16385));

        fillGotoListFromSet();
        fillGotoListFromName();

        // On every screen kind except Medium, the edit box is fixed at 200 dp, converted to
        // pixels.
        if (DisplayUtil.getDeviceScreenKind(context) != Attribute.FrameSize.Medium){
            editReference.setControlWidth(DisplayUtil.pixelFromDP(200));
        }

        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

}
