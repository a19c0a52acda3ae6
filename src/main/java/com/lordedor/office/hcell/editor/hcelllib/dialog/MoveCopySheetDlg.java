/*
 * Shows a dialog for moving or copying sheets to a position in an open workbook, writes the
 * choices into the actor's default set and executes the actor. show fills the sheet list from the
 * current document, then the book combo from the app's book list, and then loads document ids
 * indexed like the combo entries, in that order. Choosing or touching a book stores its document
 * id in the set and runs a new action with the actor's id through the view layout, then rebuilds
 * the sheet list or the book list. OK enforces a sheet-count limit for copies before executing,
 * and both buttons release the actor and dismiss the dialog.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclTabView;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class MoveCopySheetDlg extends HclDialog
{
    Button cancel, ok;
    List listSheets;
    Check checkCopy;
    Combo cmbBooks;
    /**
     * Document id of the chosen book, sent under key 16387. Entries of docIDList line up with
     * cmbBooks positions, and bookList holds the names last put into cmbBooks.
     */
    int selectedDocID;
    String[] bookList;  
    int[] docIDList;
    @Override
    public void addListener() {
        if (ok != null) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A copy adds the selected sheets to the existing ones, so the resulting total
                    // is totalCount plus selectedCount. Example: 250 sheets with 8 selected gives
                    // 258, which is over 256, so an information box is shown and the handler
                    // returns with the dialog still open.
                    if (checkCopy.getControlChecked()==1) {
                        HclTabView.SheetTabsInfo ti = ((HCell) context).mHclViewLayout.getTabView().getSheetTabsInfo();      
                        if (ti.totalCount + ti.selectedCount > 256) {
              	   			Resources rs = context.getResources();
              	   			MessageBox.Builder  messageDialog = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.InformationType,
              	            		rs.getString(R.string.IDS_HCellMessageBoxTitle), rs.getString(R.string.IDS_ERROR_Should_Not_Add_Sheets));
              	        	messageDialog.show();    
              	        	return;
                        }
                        // Key 16385 carries 1 when Copy is checked and 0 otherwise.
                        set.setUInt(16385, 9, 1);
                    } else {
                    	set.setUInt(16385, 9, 0);
                    }
                    // The selected list index is sent as the target position. The last entry is
                    // the move-to-end item that initSheets appends, so its index equals the sheet
                    // count. With nothing selected, no action executes but the actor is still
                    // released.
                    int targetSheetIndex = listSheets.getSelectedIndex();
                    if (targetSheetIndex >= 0) {
                    	
                        set.setUInt(16386, 9, targetSheetIndex);
                        set.setInt(16387, 5, selectedDocID);
                        actor.execute(set);
                    }
                    actor.release();
                    dialog.dismiss(); 
                }
            });
        }
        if (cancel != null) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actor.release();
                    dialog.dismiss();
                }
            });
        }
        if(cmbBooks != null) {
       
            // On touch, the combo's current index is mapped to its document id, which is stored in
            // the set and run through a new action for the actor's id. The combo entries are then
            // compared with bookList one by one, and the combo is reloaded through initBooks if
            // any entry differs.
            cmbBooks.setOnComboTouchListener(new Combo.OnComboTouchListener() {
                @Override
                public void onComboTouch(Combo combo, MotionEvent e) {
                    if(docIDList.length > cmbBooks.getSelectedIndex()) { // to prevent exception
                        selectedDocID = docIDList[(int) cmbBooks.getSelectedIndex()];
                        set.setInt(16387, 5, selectedDocID);
                        ((HCell)context).mHclViewLayout.createAction(actor.getActionID()).execute(set);
                        boolean isChanged = false;
                        
                        for(int i = 0; i < bookList.length; i++){
                            int val = cmbBooks.getItem(i).compareTo(bookList[i]);
                            if(val != 0) {
                                isChanged = true;
                                break;
                            }
                        }
                   
                        if(isChanged) {
                            initBooks();
                        }
                    }
                }
              
            });
            // Choosing a book does the same id update and action run, then rebuilds the sheet list
            // from the view layout's current document.
            cmbBooks.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {

                @Override
                public void onItemSelected(AdapterView parent, View view, int position, long id) {
                    if(docIDList.length > cmbBooks.getSelectedIndex()) { // to prevent exception
                        selectedDocID = docIDList[(int) cmbBooks.getSelectedIndex()];
                        set.setInt(16387, 5, selectedDocID);
                        ((HCell)context).mHclViewLayout.createAction(actor.getActionID()).execute(set);
                        initSheets();
                    }

                }
          
            });
        }
    }

   

    @Override
    public void getControls() {
        // The list and combo are looked up by resource id and the copy checkbox by string key. ok
        // serves both the OK handler and initSheets, which borrows its skin for the labels.
        listSheets = (List) findById(R.id.HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_SHEET_LIST);      
        checkCopy = (Check) findById("{HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_CHK_COPY}");
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        cmbBooks = (Combo) findById(R.id.IDC_COMBO_BOOK);

    }

    @Override
    public void init() {
     context = actor.getContext();
     set = actor.getDefault();
     dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___actionframe___actionframe___idd_movecopy_sheet_.xml")); 
    }

    /**
     * Clears cmbBooks and refills it from the app's book list, keeping that array in bookList for
     * later comparison. It returns without changes when no HCell frame activity is available.
     */
    public void initBooks(){
        HCell hcell = (HCell) FrameEngine.getInstance().getFrameActivity();

        if(hcell == null) return;

        bookList = hcell.mHclViewLayout.app.getBookList();
       
        cmbBooks.removeAllItems();
        for(int i = 0; i < bookList.length; i++){
            cmbBooks.addItem(bookList[i]);
        } 
        
    }
    
    /**
     * Loads the app's document ids into docIDList, whose indexes both combo handlers use, then
     * selects combo index 1 and sets selectedDocID to 1.
     */
    public void initCurBook() {
        
        HCell hcell = (HCell) FrameEngine.getInstance().getFrameActivity();
        
        if(hcell == null) return;
        
        docIDList = hcell.mHclViewLayout.app.getDocID();
 
        if(cmbBooks.getCount() > -1) {
            selectedDocID = 1;
            cmbBooks.setSelectedIndex(1);
        }
    }
    
    /**
     * Rebuilds listSheets with one Label per sheet of the view layout's current document, each
     * styled with the OK button's skin, then appends the move-to-end label. With three sheets the
     * list holds four entries, and the end item has index 3.
     */
    public void initSheets() {
        
        HCell hcell = (HCell) FrameEngine.getInstance().getFrameActivity();
        
        if(hcell == null) return;
        String[] sheetNameList = hcell.mHclViewLayout.doc.getSheetList();        
        listSheets.removeItemAll();
       
        for(int i = 0; i < sheetNameList.length; i++) {
            Label label = new Label(context, ok.getSkin());
            label.setCaption(sheetNameList[i]);
            listSheets.addItem(label);            
        } 
        
        
        // default item for moving to the end
        String strMoveLast = ((HCell)context).mHclViewLayout.app.getResourceString("IDS_MOVE_LAST");
        Label label = new Label(context, ok.getSkin());
        label.setCaption(strMoveLast);
            
        listSheets.addItem(label);
       
        // Selecting index 0 picks the first sheet, or the end item when the document has no
        // sheets.
        if(listSheets.getItemCount()> 0) {
            listSheets.setSelectedIndex(0);
        }
        
    }
   
    @Override
    public void show() {
        // Order matters: initBooks must fill the combo before initCurBook selects index 1 in it.
        // docIDList is only assigned in initCurBook, so the combo handlers depend on show having
        // run first.
        initSheets();
        initBooks();
        initCurBook();        
        if(dialog != null) {
            dialog.setModal(true);
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

}
