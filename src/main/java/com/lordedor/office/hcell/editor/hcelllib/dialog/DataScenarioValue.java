/*
 * Third-level dialog, opened from the scenario add dialog, that shows one label and one edit per
 * changing cell so the user can enter a scenario's values. initData reads the cell count from the
 * shared parameter set and asks the document for the cell names and current values. It stores both
 * as arrays in that set and then builds the rows from them, so the two fetch steps must run first.
 * AddScenario packs the edited strings into a nested parameter set and passes it to the document.
 * OK and Cancel return to the top scenario dialog through the add dialog's own parent, while Add
 * returns to the add dialog with its name cleared.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.ColDef;
import com.lordedor.androidpc.common.control.panel.Grid;
import com.lordedor.androidpc.common.control.panel.Row;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class DataScenarioValue extends HclDialog implements Dialog.IDialogListener {
	/**
	 * Row count read from the set in initData; it sizes the label and edit arrays and the array
	 * built in AddScenario.
	 */
	public int m_nCnt = 0;
	public int m_nCurSel = 0;
	public int m_nFlag = 0;
	private VertScrollPanel verticalScroll;
	private DialogButton ok ;
	private DialogButton cancel ;
	private DialogButton add;
	/**
	 * Parallel arrays rebuilt by initDynamicControls; index i in each belongs to the same changing
	 * cell.
	 */
	private Edit[] editsceval;
	private Label[] sceval;
	private HclDoc doc;
	private DataScenarioAddDlg mParentDlg;

	
	/**
	 * With m_nCnt 3, the array gets the texts of editsceval[0] to [2] in order, so the edits must
	 * have been built with the same count. The fresh nested set replaces whatever SetCtrlsData or
	 * MakeSecTempData stored under the same key.
	 */
	public void AddScenario()
	{
		HncParameterSet temp = new HncParameterSet(2153);
		set.setItemSet(2153, temp);
		HncParameterArray arrayTemp = new HncParameterArray(m_nCnt);
		temp.setItemArray(28672, arrayTemp);		
		for(int i = 0; i < m_nCnt; i++)
		{
			arrayTemp.setString(i, editsceval[i].getEditText().toString());
		}			
		
		doc.addScenario(m_nCnt, set, temp);	  
	}
	
	/**
	 * Fetches the current cell values into a fresh nested set and copies its array to the outer
	 * set, where initDynamicControls reads the edit defaults; the copy happens whether or not
	 * getSceCellValues returns true.
	 */
	public void MakeSecTempData()
	{
	
		String szCells = "";
		if (set.itemExists(16389) == true)
			szCells = set.getString(16389);
		
		
		HncParameterSet temp = new HncParameterSet(2153);
		
		set.setItemSet(2153, temp);
		
		// When the call returns true and bExistFormula is set, an error box is shown, and both its
		// close button and its OK button re-show this dialog centered on the frame.
		if(doc.getSceCellValues(szCells, temp, bExistFormula) == true)
		{
			if(bExistFormula == true)
			{						
				MessageBox.Builder messagebox;
				messagebox = new MessageBox.Builder(context,
						FrameEngine.getInstance().getFrame(),
						MessageBox.MessageBoxCategory.OkCategory,
						MessageBox.MessageBoxIconType.ErrorType,
						context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
						context.getResources().getString(R.string.IDS_MODIFYCELL_HAS_FORMULA));
				messagebox.setMessageBoxListener(new Dialog.IDialogListener() {

					@Override
					public void onCloseDialog(Dialog dialog) {

					}

					@Override
					public boolean onClickOwnCloseButton(Dialog dialog) {
						if(DataScenarioValue.this.dialog != null)
							DataScenarioValue.this.dialog.showAtLocation(
									FrameEngine.getInstance().getFrame(), Gravity.CENTER,
									0, 0);

						return false;
					}
				});
				messagebox.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

					@Override
					public void onButtonClick(MessageBoxButton messageBoxButton, MessageBox.MessageBoxButtonType type) {
						if(DataScenarioValue.this.dialog != null)
							DataScenarioValue.this.dialog.showAtLocation(
									FrameEngine.getInstance().getFrame(), Gravity.CENTER,
									0, 0);
					}
				});

				messagebox.show();

			}
		}
		HncParameterArray arrayTemp = temp.getItemArray(28672);
		set.setItemArray(16418, arrayTemp);		
  
	}  
	/**
	 * Fetches the cell names for the labels in the same way; unlike MakeSecTempData, it returns
	 * early on failure and leaves the outer set's name array as it was.
	 */
	public void SetCtrlsData()
	{
		
		String szCells = "";
		if (set.itemExists(16389) == true)
			szCells = set.getString(16389);
	
		HncParameterSet temp = new HncParameterSet(2153);
		
		set.setItemSet(2153, temp);
	  	  	
	  	if(doc.getSceCellNames(szCells, temp) == false) return;
		HncParameterArray arrayTemp = temp.getItemArray(28672);
		set.setItemArray(16417, arrayTemp);		
  
	}

	@Override
    public void addListener () {
		// OK saves the scenario and goes back two levels: the top dialog is re-shown, made modal
		// and refreshed, then the add dialog and this one are dismissed.
		if(ok != null)
		{
			ok.setContainerType(Attribute.ContainerType.Dialog);
			ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					AddScenario();
					mParentDlg.mParentDlg.dialog.getNativeWidget().show();
					mParentDlg.mParentDlg.dialog.setModal(true);
					mParentDlg.mParentDlg.initData();
					mParentDlg.dialog.dismiss();
					dialog.setDialogListener(null);
					dialog.dismiss();
				}
			});
		}
		if(add != null)
		{
			add.setContainerType(Attribute.ContainerType.Dialog);
			add.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Add saves the scenario and returns to the add dialog, made modal, refreshed
					// and with its name cleared for the next scenario.
					AddScenario();
					mParentDlg.dialog.setModal(true);
					mParentDlg.dialog.getNativeWidget().show();
					mParentDlg.initData();
					mParentDlg.SetName("");
					// The listener set in addListener is removed first, keeping onCloseDialog,
					// which closes the add dialog, off this path.
					dialog.setDialogListener(null);
					dialog.dismiss();
					

				}
			});
		}
		if(cancel != null)
		{
			cancel.setContainerType(Attribute.ContainerType.Dialog);
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Cancel saves nothing; it restores the top dialog and closes the add dialog
					// along with this one.
					mParentDlg.mParentDlg.dialog.getNativeWidget().show();
					mParentDlg.mParentDlg.dialog.setModal(true);
								
					mParentDlg.dialog.dismiss();
					dialog.setDialogListener(null);
					dialog.dismiss();
					
				}
			});
		}
		// Registers this object for the close callbacks below; each button clears it again before
		// dismissing.
		dialog.setDialogListener(this);
		
	}

	@Override
	public void getControls () {
		verticalScroll = (VertScrollPanel)findById(R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_VALUE_SCROLL);
		
		ok = (DialogButton)findById(R.id.IDC_Ok);
		cancel = (DialogButton)findById(R.id.IDC_Cancel);
		add = (DialogButton)findById("{IDS_Add}");
	}

	@Override
	public void init() {
		// context is cast to HCell here, so it must already be set, as setParentDlg does.
		doc = ((HCell)context).mHclViewLayout.doc;
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_scenario_value_.xml"));
	}


	boolean bExistFormula = false;
	
	/**
	 * Order matters: the count and both arrays must be in the set before initDynamicControls reads
	 * them by index.
	 */
	public void initData() {
		m_nCnt = set.getInt(16394);
		SetCtrlsData();
		MakeSecTempData();
		initDynamicControls();
	}
	public void initDynamicControls(){
		// Clearing first keeps a repeated initData from stacking a second grid; with m_nCnt 0 the
		// grid gets no rows.
		verticalScroll.clear();
		
		// The OK button's skin is reused for every new control, so getControls must have found
		// that button before this runs.
		Grid grid = new Grid(context, ok.getSkin());		
		grid.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);		
		ColDef leftCol = new ColDef(context, ok.getSkin());
		ColDef rightCol = new ColDef(context, ok.getSkin());
	
		leftCol.setHeight(ViewGroup.LayoutParams.MATCH_PARENT); 
		rightCol.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);	
		
		grid.addColDef(leftCol);		
		grid.addColDef(rightCol);	

		sceval = new Label[m_nCnt];
		editsceval = new Edit[m_nCnt];
		

		for(int i=0; i<m_nCnt; i++){
			Row rowLayout = new Row(context, ok.getSkin());			
			grid.addRow(rowLayout);
							
			sceval[i] = new Label(context, ok.getSkin());				
			sceval[i].setContainerType(Attribute.ContainerType.Dialog);
			sceval[i].setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);		
			// Both arrays need at least m_nCnt entries: entry i of the name array captions the
			// label, and entry i of the value array fills the edit.
			HncParameterArray arrayTemp = set.getItemArray(16417);
			sceval[i].setCaption(arrayTemp.getString(i));
			
			editsceval[i] = new Edit(context, ok.getSkin());	
			editsceval[i].setContainerType(Attribute.ContainerType.Dialog);
			HncParameterArray arrayTemp2 = set.getItemArray(16418);
			editsceval[i].setText(arrayTemp2.getString(i));
			editsceval[i].setFocusable(true);
			editsceval[i].setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);				
			rowLayout.addColumn(sceval[i]);
			rowLayout.addColumn(editsceval[i]);			
			
		}		

		verticalScroll.add(grid);
		
	}
	@Override
	public boolean onClickOwnCloseButton(Dialog dialog) {
		boolean ret = false;				
		return ret;		
	}
	@Override
	public void onCloseDialog(Dialog dialog) {
		// Runs only while the top dialog still has a view context; it restores that dialog, closes
		// the add dialog and redraws the whole sheet view.
		if(mParentDlg.mParentDlg.dialog.getViewContext() != null){
			mParentDlg.mParentDlg.dialog.getNativeWidget().show();
			mParentDlg.mParentDlg.dialog.setModal(true);
			mParentDlg.dialog.dismiss();
			((HCell)context).mHclViewLayout.hclView.invalidateAll();
		}		
	}
	public void setParentDlg(DataScenarioAddDlg parentDlg)
	{
		mParentDlg = parentDlg;
		context = parentDlg.context;
		// set is the parent's object, so the arrays and nested sets written here land in the add
		// dialog's set as well.
		set = parentDlg.set;
		actor = parentDlg.actor;	
		
		parentDlg.dialog.getNativeWidget().hide();
	}

	@Override
	public void show() {
		// initData runs on every show, so the rows follow the current set; when the formula flag
		// is set, the message box appears instead and its handlers show this dialog afterward.
		initData();
		if(bExistFormula == true) {
			showMessageBox();
		} else {
			if(dialog != null)
				dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}	

	/**
	 * Same box as in MakeSecTempData; both handlers bring this dialog up centered once the box is
	 * answered or closed.
	 */
	public void showMessageBox() {
		MessageBox.Builder messagebox;
		messagebox = new MessageBox.Builder(context,
				FrameEngine.getInstance().getFrame(),
				MessageBox.MessageBoxCategory.OkCategory,
				MessageBox.MessageBoxIconType.ErrorType,
				context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
				context.getResources().getString(R.string.IDS_MODIFYCELL_HAS_FORMULA));

		messagebox.setMessageBoxListener(new Dialog.IDialogListener() {

			@Override
			public void onCloseDialog(Dialog dialog) {

			}

			@Override
			public boolean onClickOwnCloseButton(Dialog dialog) {
				if(DataScenarioValue.this.dialog != null)
					DataScenarioValue.this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);				
				
				return false;
			}
		});
		messagebox.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

			@Override
			public void onButtonClick(MessageBoxButton messageBoxButton, MessageBox.MessageBoxButtonType type) {
				if(DataScenarioValue.this.dialog != null)
					DataScenarioValue.this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
			}
		});

		messagebox.show();
	}
}
