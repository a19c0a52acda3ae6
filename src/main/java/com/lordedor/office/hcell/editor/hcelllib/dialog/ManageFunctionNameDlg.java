/*
 * Shows the workbook's defined names in a five-column list and lets the user add, modify or delete
 * them. show builds the list through initControl and reloadNameList, which fills m_listData so
 * that each visible row maps to the document's 1-based name index. Delete and Modify translate
 * list selections through that mapping. Add and Modify create action 53779 and open a
 * DefineFunctionNameDlg with this dialog passed in, then hide this dialog's content. Delete
 * collects the chosen names, asks for confirmation in a message box, and reloads the list when
 * deleteDefineNames returns 0.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.control.widget.ListViewItem;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.util.ResourceStringUtil;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

/**
 * Serves as its own click listener for all five buttons and as the list's selection listener;
 * onClick dispatches by comparing the clicked view with each field.
 */
public class ManageFunctionNameDlg extends HclDialog implements
		android.view.View.OnClickListener, ListView.OnItemSelectedListener {

	private Button m_btnAdd, m_btnModify, m_btnDelete;
	private ListView m_listName;
	/**
	 * Filled by onNameDel with the name indexes to delete. Only the first m_Size entries count,
	 * and both the array and the count are read later by the confirmation callback.
	 */
	private int[] m_nameIndexs;
	private int m_Size;
	
	private DialogButton ok;
	private DialogButton cancel;
	
	/**
	 * Stays true here, so reloadNameList shows names from every sheet; when false, it keeps only
	 * book-level names and those of the active sheet.
	 */
	private boolean m_bManage = true;
	/**
	 * Maps each row position to a document name index; e.g. if only names 1 and 3 pass the
	 * filters, this holds [1, 3] and row 1 stands for name 3.
	 */
	private ArrayList<Integer> m_listData = new ArrayList<Integer>();

	private void disableBtns() {
		m_btnModify.setControlEnabled(false);
		m_btnDelete.setControlEnabled(false);
	}

	private void initNameList() {
		String headers = context.getResources().getString(
				R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_MANAGER_LIST_COLUMN);
		// The resource string holds the column titles separated by semicolons, and each title
		// becomes one top header.
		String str[] = headers.split(";");

		m_listName.setTopHeaderData(str);
	}

	private void onNameAdd() {
		DefineFunctionNameDlg dlg = new DefineFunctionNameDlg();
		HncParameterSet set = new HncParameterSet(1092);
		set.setInt(16397, 2, 1);

		// The action is executed with the new set before the child dialog is initialised with that
		// same action and set.
		HclAppAction action = ((HCell)context).mHclViewLayout.createAction(53779);
		action.execute(set);
		
		// The three-argument show runs before init and the plain show. Afterwards this dialog's
		// content is hidden, not dismissed.
		dlg.show(actor, 1, this);
		
		dlg.init(action, set);
		dlg.show();
		
		dialog.getContentView().setControlVisible(View.GONE);
	}

	private void onNameDel() {
		String str = "";
		// Selected indexes are row positions, and each one is mapped through m_listData before the
		// document is queried.
		int[] nameIndexs = m_listName.getSelectedItemIndexes();
		if (nameIndexs != null) {	
			boolean bReferenced = false;

			HclDoc doc = ((HCell)context).mHclViewLayout.doc;
			HncParameterSet set = new HncParameterSet(1072);

			// The array is sized for the whole selection, but m_Size counts only names that
			// findName resolves back to the same index, so any other name is left out of the
			// deletion.
			m_nameIndexs = new int[nameIndexs.length];
			m_Size = 0;
			
			for (int index = 0; index < nameIndexs.length; index++) {
				int item_index = nameIndexs[index];
				item_index = m_listData.get(item_index);
				
				doc.getName(item_index, set);
				int sheetIndex = set.getInt(16386) - 1;	// -1 = book.
				
				// With one selection, the single-name warning gets that name in place of %s. A
				// referenced name, or more than one selection, replaces str below.
				if (nameIndexs.length == 1) {
					str = ResourceStringUtil.getResourceStringForMode(context,
							R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_DEL_ONE_WARNING,	1);
					str = str.replace("%s", set.getString(16385));
				}
				
				int find_index = doc.findName(set.getString(16385), sheetIndex);
				if (find_index != -1 && item_index == find_index) {
					m_nameIndexs[m_Size] = find_index;
					m_Size++;
				}
				
				// A nonzero value on any selected name sets bReferenced, and its warning takes
				// priority over the multi-name warning.
				bReferenced = bReferenced || set.getInt(16393) != 0;
			}

			if (bReferenced) {
				str = ResourceStringUtil.getResourceStringForMode(context,
						R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_DEL_REFERENCED_WARNING, 1);
			} else if (nameIndexs.length > 1) {
				str = ResourceStringUtil.getResourceStringForMode(context,
						R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_DEL_MULTI_WARNING, 1);
			}

			MessageBox.Builder builder = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.YesNoCategory, MessageBox.MessageBoxIconType.ErrorType, 
					context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), str);
			builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
	
				public void onButtonClick(MessageBoxButton argBtn, MessageBox.MessageBoxButtonType btnType) {
					if (btnType == MessageBox.MessageBoxButtonType.PositiveType) {
						int nErrCode;
						
						// Uses the m_nameIndexs and m_Size prepared above; the list is rebuilt
						// only when the document reports 0.
						nErrCode = ((HCell)context).mHclViewLayout.doc.deleteDefineNames(m_nameIndexs, m_Size);
						if(nErrCode == 0)
							reloadNameList();
					}
				}
			});
			builder.show();
		}
		
	}

	private void onNameModify() {

		int sheetIndex, item_index;
		HclDoc doc = ((HCell)context).mHclViewLayout.doc;
		DefineFunctionNameDlg dlg = new DefineFunctionNameDlg();

		int[] nameIndexs = m_listName.getSelectedItemIndexes();
		// Only the first selection is used; checkButton enables Modify only when exactly one row
		// is selected.
		item_index = nameIndexs[0];
		item_index = m_listData.get(item_index);

		HncParameterSet set = new HncParameterSet(1072);

		HclAppAction action = ((HCell)context).mHclViewLayout.createAction(53779);
		HncParameterSet set_modify = new HncParameterSet(1092);

		// The action runs before getName is checked, so when the name cannot be read the method
		// returns with the action already executed and no child dialog shown.
		action.execute(set_modify);

		if (!doc.getName(item_index, set)) {
			return;
		}

		String name = set.getString(16385);
		String refers_to = set.getString(16391);
		String comment = set.getString(16392);
		// The stored sheet value is 1-based with 0 for the whole book, so subtracting 1 gives -1
		// for book-level names, as in onNameDel.
		sheetIndex = set.getUInt(16386) - 1;

		// Copies the name, sheet, comment and refers-to text into the set that
		// DefineFunctionNameDlg is initialised with, together with the document index item_index.
		set_modify.setInt(16397, 2, 1);
		set_modify.setInt(16396, 2, 0);
		set_modify.setInt(16399, 2, 0);
		set_modify.setString(16388, name);
		set_modify.setInt(16389, 4, sheetIndex);
		set_modify.setString(16390, comment);
		set_modify.setString(16386, refers_to);
		set_modify.setInt(16398, 4, item_index);

		dlg.show(actor, 1, this);
		
		dlg.init(action, set_modify);
		dlg.show();
		
		dialog.getContentView().setControlVisible(View.GONE);
	}

	public void addListener() {

		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);
		m_btnAdd.setOnClickListener(this);
		m_btnModify.setOnClickListener(this);
		m_btnDelete.setOnClickListener(this);

		m_listName.setOnItemSelectedListener(this);
	}

	public void checkButton() {
		boolean bUnknown = true;

		int count = m_listName.getSelectedItemIndexes().length;

		if (count == 0) {
			m_btnModify.setControlEnabled(false);
			m_btnDelete.setControlEnabled(false);

		} else {
			if (m_listName.getSelectedItems() != null) {
				// Delete stays disabled when the first selected item's data at 0 is an empty
				// string.
				bUnknown = m_listName.getSelectedItems().get(0).getData(0).equals("");
			}
			m_btnModify.setControlEnabled(count == 1);
			m_btnDelete.setControlEnabled(!bUnknown);
		}

	}

	public void getControls() {
		
		ok=(DialogButton)findById(R.id.IDC_Ok);
		cancel=(DialogButton)findById(R.id.IDC_Cancel);
		
		m_btnAdd = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_NAME_MANAGE_IDC_NAME_ADD}");
		m_btnModify = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_NAME_MANAGE_IDC_NAME_MODIFY}");
		m_btnDelete = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_NAME_MANAGE_IDC_NAME_DEL}");
		m_listName = (ListView) findById(R.id.IDC_LIST_NAME);
	}

	public void init() {
		
		context = actor.getContext();
		set = actor.getDefault();
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hcell_manage_function_name_dlg.xml"));
	}

	public void initControl() {
		disableBtns();

		m_listName.setSelectMode(1);

		initNameList();
		reloadNameList();
	}

	public void onClick(View arg0) {
		if (arg0 == ok) {
			actor.executeAndDismiss(set, dialog);
		} else if (arg0 == cancel) {
			actor.release();
			dialog.dismiss();
		} else if (arg0 == m_btnAdd) {
			onNameAdd();
		} else if (arg0 == m_btnModify) {
			onNameModify();
		} else if (arg0 == m_btnDelete) {
			onNameDel();
		}
	}

	@Override
	public void onItemSelectedListener(ArrayList<ListViewItem> items, ArrayList<Integer> selectedIndexes) {
		checkButton();
	}

	public void reloadNameList() {
		int count;
		int item_index, sheetIndex = -1;

		HclDoc doc = ((HCell)context).mHclViewLayout.doc;
		count = doc.getCellNameCount();

		HncParameterSet set = new HncParameterSet(1072);
		ArrayList<String[]> list = new ArrayList<String[]>();

		StringBuffer strResult = new StringBuffer();
		m_listData.clear();
		
		// Document name indexes run from 1 to getCellNameCount inclusive; names that getName
		// cannot read are skipped.
		for (item_index = 1; item_index <= count; item_index++) {
			if (!doc.getName(item_index, set)) {
				continue;
			}


			sheetIndex = set.getUInt(16386);
			
			if (!m_bManage && sheetIndex != 0 && sheetIndex != (doc.getActiveSheet() + 1)) {
				continue;
			}

			// A name that fails any of these three flag checks gets no row and no m_listData
			// entry.
			if (set.getUInt(16388) == 0 || set.getUInt(16389) != 0 || set.getUInt(16390) == 0)
			{
				continue;
			}

			String item[];
			String caption = set.getString(16385);

			// Only names with a non-empty caption become rows, which keeps m_listData aligned with
			// the rows added to list.
			if (!caption.equals("")) 
			{
				item = new String[] { "", "", "", "", "" };
				item[0] = caption;

				String refers_to_f = set.getString(16391);

				// Evaluates the refers-to formula into strResult for the value column; item[2]
				// shows the same formula with a leading "=".
				doc.getFormulaResult(refers_to_f, strResult, null, true, true);

				item[1] = strResult.toString();
				item[2] = "=" + refers_to_f;

				// A sheet value of 0 shows the book label. Otherwise the 1-based value is
				// converted to the 0-based index that getSheetName takes; e.g. 2 gives sheet 1.
				if (sheetIndex == 0) {
					item[3] = context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NAME_INSERT_BOOK);
				} else 
				{
					sheetIndex = sheetIndex - 1;
					item[3] = doc.getSheetName(sheetIndex);
				}

				item[4] = set.getString(16392);

				list.add(item);

				m_listData.add(item_index);
			}
		}

		// Clears the rows and sets the headers again before adding the new rows. The list is
		// disabled only when the document has no names at all, and Modify and Delete are turned
		// off because the selection is gone.
		m_listName.deleteAllItems();
		initNameList();
		m_listName.setControlWidth(700);
		m_listName.setControlHeight(300);
		m_listName.setItemList(list);
		m_listName.setControlEnabled(count > 0);
		m_listName.setSelectMode(1);
		m_listName.requestLayout();
		disableBtns();
	}
    
	public void show() {
		
		// initControl runs before the dialog appears, so the list is already filled when it is
		// shown.
		initControl();
		
		if( dialog != null )
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
}
