/*
 * Lists one check box per column of the range in the parameter set, then on OK writes the checked
 * column indices and the header flag back to the set for the actor. On show, initData reads the
 * range bounds and header flag. InitControls then rebuilds the list, either resetting every box or
 * keeping states by position, and narrows the document selection so it excludes a header row. The
 * All and NotAll radios rebuild the list with every box checked or unchecked. The header check box
 * changes the header flag and rebuilds, and m_bCheckState suppresses the one callback caused by
 * initData checking that box.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.Vector;

public class DataDuplicationDlg extends HclDialog implements OnCheckedChangeListener {
	
	private Radio m_AllRadio = null;
	private Radio m_NotAllRadio = null;
	private VertScrollPanel m_linearButtons;
	private DialogButton m_OkBtn = null;
	private DialogButton m_CancelBtn = null;
	/**
	 * Each list row's check box, indexed from 0 for column m_nC1. The array is sized m_nC2 + 1,
	 * which covers the m_nC2 - m_nC1 + 1 entries whenever m_nC1 is at least 0.
	 */
	private Check[] ColCheck = null;
	private Check m_HeaderCheck = null;
	private HclDoc doc;
	/**
	 * Holds the sheet column for each list row, in the same order as ColCheck, so OK can map a
	 * checked row back to its column.
	 */
	private Vector<Integer> m_cols = new Vector<Integer>();
	
	/**
	 * The header flag and the range bounds stay -1 until initData reads them from the set.
	 */
	int m_nUseHeader = -1;
	int m_nR1 = -1, m_nR2 = -1;
	int m_nC1 = -1, m_nC2 = -1;
	
	/**
	 * This flag is raised in initData just before it checks the header box, so that
	 * onCheckedChanged ignores the change that call causes.
	 */
	public boolean m_bCheckState = false;
	
	
	@Override
	public void init() {	
		context = actor.getContext();
		set = actor.getDefault();
		
		doc = ((HCell)context).mHclViewLayout.doc;
			
		int defaultResId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_duplication_.xml");
		dialog = Loader.getInstance().loadDialog(context, defaultResId);
	}

	@Override
	public void getControls() {
		m_AllRadio = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_DUPLICATION_ALL}");
		m_NotAllRadio = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_DUPLICATION_NOTALL}");
		m_OkBtn = (DialogButton) findById("{HCell___HclActionBase___ActionBase___IDD_DUPLICATION_IDOK}");
		m_CancelBtn = (DialogButton) findById(R.id.IDC_Cancel);
		m_HeaderCheck = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_DUPLICATION_HEADER}");
		m_linearButtons = (VertScrollPanel) findById(R.id.HCell___HclActionBase___ActionBase___IDD_DUPLICATION_LINEAR_CHECKLIST);
	}

	public void InitControls(boolean bCheckAll, boolean bReset) {
		
		class Range {

			public int r1, c1, r2, c2;
			
			public void set(int r1, int c1, int r2, int c2) {
				this.r1 = r1;
				this.c1 = c1;
				this.r2 = r2;
				this.c2 = c2;
			}
		}

    	Range range = new Range();
    	Vector<Integer> tempVector = new Vector<Integer>();

    	// Keep the current check states before the list is rebuilt
    	{
    		// States are saved in list order so that tempVector.get(j) lines up with the rebuilt
    		// list when bReset is false.
    		int count = m_linearButtons.getCount();
    		
    		for(int i = 0; i < count; i++) {
    			
    			Check tempView = ColCheck[i];
    			
    			if(tempView != null)
    				tempVector.add(tempView.getControlChecked());
    		}    		
    	}
    	
		// With a header, the selection starts one row lower; for example, rows 2..10 become 3..10,
		// so the header row is not selected.
		if( m_nUseHeader == 1 ) {
			range.set(m_nR1 + 1, m_nC1, m_nR2, m_nC2);
		} else {
			range.set(m_nR1, m_nC1, m_nR2, m_nC2);
		}
		
		String colText = context.getResources().getString(R.string.IDS_COMMON_TABLE_COLUMN);
		
		ColCheck = new Check[m_nC2 + 1];
		
		m_linearButtons.clear();
		
		m_cols.clear();
		
		int j = 0;
		// j counts list positions from 0 while i walks the sheet columns; for example, columns
		// 3..5 give j 0..2 and m_cols {3, 4, 5}.
		for(int i = m_nC1; i <= m_nC2; i++, j++) {
			
			String Title;
			// The title is the header cell's formatted text in header mode, and otherwise the
			// column caption followed by refUnParseCol's label.
			if( m_nUseHeader == 1 ) {
				Title = doc.getFormattedText(m_nR1, i, true);
			} else {
				Title = colText + " " +  doc.refUnParseCol(i, true);
			}
			ColCheck[j] = new Check(context, FrameEngine.getInstance().getSkin());
			ColCheck[j].setCaption(Title);
			int ischecked = (bCheckAll)? 1 : 2;
			// With bReset, every box gets the same state; otherwise each box takes its saved state
			// by position, so the list must have at least as many saved entries as columns.
			if(bReset) {
				ColCheck[j].setControlChecked(ischecked);
			} else {
				ColCheck[j].setControlChecked(tempVector.get(j));
			}
			
			m_linearButtons.add(ColCheck[j]);
			
			m_cols.add(i);
		}
		
		// The selection covers only the data rows, but the whole range, including the header row,
		// is repainted.
		doc.setSelection(range.r1, range.c1, range.r2, range.c2, 0, 0);
	    doc.invalidateRange(m_nR1, m_nC1, m_nR2, m_nC2);
	}
	
	@Override
	public void addListener() {
		
		if(m_OkBtn != null) {
			
			m_OkBtn.setContainerType(ContainerType.Dialog);
			m_OkBtn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					int count = m_linearButtons.getCount();
					
					// Column indices are written only when the set already has item 16392. Checked
					// rows are packed from index 0; for example, rows 0 and 2 of columns 3..5
					// write 3 and then 5.
					if (set.itemExists(16392)) {
						HncParameterArray paramArray = set.getItemArray(16392);
						int j = 0;
			    		for(int i = 0; i < count; i++) {
			    			if(ColCheck[i].getControlChecked() == 1) {
			    				paramArray.setInt(j, 5, m_cols.get(i));
			    				j++;
			    			}
			    		}
					}
					
					// The header flag is written back as it stands after any header-box changes.
					set.setInt(16389, 4, m_nUseHeader);
					actor.executeAndDismiss(set, dialog);
				}
				
			});
		}
		
		if(m_CancelBtn != null) {
			m_CancelBtn.setContainerType(ContainerType.Dialog);
			m_CancelBtn.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					dialog.dismiss();					
				}
				
			});
		}
		
		if(m_AllRadio != null) {
			m_AllRadio.setContainerType(ContainerType.Dialog);
			m_AllRadio.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// The other radio is unchecked here, then the list is rebuilt from scratch
					// with every box checked.
					m_NotAllRadio.setControlChecked(false);
					InitControls(true, true);				
				}
				
			});
		}
		
		if(m_NotAllRadio != null) {
			m_NotAllRadio.setContainerType(ContainerType.Dialog);
			m_NotAllRadio.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Likewise, NotAll unchecks All and rebuilds the list with every box
					// unchecked.
					m_AllRadio.setControlChecked(false);
					InitControls(false, true);				
				}
				
			});			
		}
		
		if(m_HeaderCheck != null) {
			((Check.CheckImpl)m_HeaderCheck.getNativeWidget()).setOnCheckedChangeListener(this);
		}
	}

	public void initData() {
      
      // The range bounds and header flag are reloaded from the set on every show.
      m_nUseHeader = set.getInt(16389);
      m_nR1        = set.getInt(16385);
      m_nR2        = set.getInt(16386);
      m_nC1        = set.getInt(16387);
      m_nC2        = set.getInt(16388);

      m_AllRadio.setControlChecked(true);
      m_NotAllRadio.setControlChecked(false);
      InitControls(true,true);
      
      // m_bCheckState is raised before the box is checked, so the resulting change callback is
      // swallowed.
      if( m_nUseHeader == 1 )
      {
    	  m_bCheckState = true;
    	  m_HeaderCheck.setControlChecked(1);
      }
      else
      {
    	  m_HeaderCheck.setControlChecked(2);
      }
	}
	
	@Override
	public void show() {
		initData();
		
		if(dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
					Gravity.CENTER, 0, 0);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		View v = buttonView; 
		
		// The event's button is compared with the header check's native view, since the listener
		// was attached to the native widget.
		if(v == ControlUtil.toView(m_HeaderCheck)) {
			// Skips the change made by initData when it checks the header box
			if( m_bCheckState )
			{
				m_bCheckState = false;
				return;
			}
			else
			{
				// The header flag is set from the box's state, and the list is rebuilt with each
				// box keeping its saved state by position.
				if(m_HeaderCheck.getControlChecked() == 1) {
					m_nUseHeader = 0;
				} else {
					m_nUseHeader = 1;
				}
				
				InitControls(true, false);
			}
		}
	}
}
