package com.lordedor.office.hcell.editor.hcelllib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.panel.CompositeControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ColorButton;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.IConnectListWithCombo;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.Actor;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.view.CellFormatUserDefineInputTextView;
import com.rallario.sdk.suitelib.R;

/**
 * All actors are non-static inner classes, so each needs an outer CellFormatActor instance and
 * shares its m_Activity and mMask. Every run and preview here returns false, whatever happens.
 */
public class CellFormatActor {

	private int mMask = 0;
	private int HCSM_STRIKEOUTTYPE			= 0x00100000;	//글자의 취소선 종류
	private int HCSM_STRIKEOUTSHAPE			= 0x00400000;   //글자의 취소선 모양
	private int HCSM_STRIKEOUTCOLOR			= 0x00800000;   //글자의 취소선 색
	
	/**
	 * This is read once, when the outer object is built, and every actor keeps using that
	 * activity. The cast throws ClassCastException if the frame activity is not an HCell. The null
	 * checks in run only cover a null activity.
	 */
	private HCell m_Activity = (HCell)FrameEngine.getInstance().getFrameActivity();
	
	/*
	 * 밑줄 모양선택
	 */
	public class CharUnderLineListActor extends Actor {

		@Override
		public boolean preview(LivePreviewData livepreviewdata) {

			return false;
		}

		@Override
		public boolean run(Context context, Command command) {

			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
				
			List UnderLineTypeListCtrl = (List)icontrol;
			
			if(m_Activity == null)
				return false;

			HclAppAction action = m_Activity.mHclViewLayout.getAction(53889);
			if(action==null)
				return false;
			
			HncParameterSet pset = new HncParameterSet(1098);
			if(!action.getDefault(pset))	
				return false;

			if(pset.getItemSet(23041)==null)
			return false;
			
			HncParameterSet setCharInfo = pset.getItemSet(23042);
			
			// 값 셋팅 
	        StringManager m_StringManager = FrameEngine.getInstance().getStringManager();
	        CompositeControl dlg = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			//word UnderLineType combo list
	        int nUnderLine_Type = R.id.IDC_WS_COMBO_UnderLine_Type;
	        //word UnderLine color
	        int nUnderLineColor = R.id.IDC_WS_COLORPICKER_UnderLine;
	        
	        

	        Combo UnderLineTypeComboCtrl = (Combo)dlg.findById(nUnderLine_Type);
	        
	        ColorPickerCtrl UnderLineColorCtrl = (ColorPickerCtrl)dlg.findById(nUnderLineColor);

	        int color = UnderLineColorCtrl.getColor();
            int rgbColor = getRGBColor(color);
	        
        	setCharInfo.setValue(16504, 6, UnderLineTypeComboCtrl.getSelectedIndex());
        	setCharInfo.setValue(16510, 8, rgbColor);
        	// List rows are sent one-based, so the first row, index 0, is written as 1.
        	setCharInfo.setValue(16509, 6, UnderLineTypeListCtrl.getSelectedIndex()+1);
        	setCharInfo.setItem(16481, 8, 0x7000);

	        pset.setItem(23075, 2, 1);
	        action.execute(pset);
		
			return false;
		}
	}

	/*
	 *  글자 취소선모양 클릭
	 */
	public class CharStrikeOutTypeBtnActor extends Actor {

		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			
			Button StrikeOutTyoeButtonCtrl = (Button)icontrol;
			
			if(m_Activity == null)
				return false;

			HclAppAction action = m_Activity.mHclViewLayout.getAction(53889);
			if(action==null)
				return false;
			
			HncParameterSet pset = new HncParameterSet(1098);
			if(!action.getDefault(pset))	
				return false;

			if(pset.getItemSet(23041)==null)
			return false;
			
			HncParameterSet setCharInfo = pset.getItemSet(23042);
			
			// 값 셋팅 
	        StringManager m_StringManager = FrameEngine.getInstance().getStringManager();
	        CompositeControl dlg = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			//word StrikeOutType combo list
	        int nStrikeOutShape = R.id.IDC_WS_LIST_CancleLine_StrikeOut_Shape;
	        //word StrikeOutColor
	        int nStrikeOutColor = R.id.IDC_WS_COLORBTN_StrikeOut;
	        //word text color
	        int nShadeOutColor = R.id.IDC_WS_COLORBTN_TextColor;
			
	        List StrikeOutTypeListCtrl = (List)dlg.findById(nStrikeOutShape);
	        Button StrikeOutColorButtonCtrl = (ColorButton)dlg.findById(nStrikeOutColor);
	        ColorButton ShadeOutColorButtonCtrl = (ColorButton)dlg.findById(nShadeOutColor);

	        // Checking the box resets the shape list to its first row and enables shape and
	        // colour. Unchecking greys both out without changing the selection.
	        if(StrikeOutTyoeButtonCtrl.getChecked() == true)
	        {
	            StrikeOutTypeListCtrl.setSelectedIndex(0);
	            StrikeOutTypeListCtrl.setControlEnabled(true);
	            StrikeOutColorButtonCtrl.setControlEnabled(true);
	        }
	        else
	        {
	        	StrikeOutTypeListCtrl.setControlEnabled(false);
	        	StrikeOutColorButtonCtrl.setControlEnabled(false);
	        }
	        
	        
	        if(StrikeOutTyoeButtonCtrl.getChecked() == true)
	        {

	            
	            // The colour is read from the text-colour button, not from the strike-out colour
	            // button looked up above.
	            int color = ShadeOutColorButtonCtrl.getColor();
	            int rgbColor = getRGBColor(color);
	            
	            setCharInfo.setValue(16514, 6, 1);
	            // The list was just reset to index 0, so this always writes 1 here. The +1 leaves
	            // 0 for the unchecked branch below.
	            setCharInfo.setValue(16519, 6, StrikeOutTypeListCtrl.getSelectedIndex() +1 );
	            setCharInfo.setValue(16520, 6, rgbColor);
	        }
	        else
	        {
	        	setCharInfo.setValue(16514, 6, 0);
	        	setCharInfo.setValue(16519, 6, 0);
	        	setCharInfo.setValue(16520, 6, 0);
	        }
	        // 0xD00000 is the same three strike-out bits OR-ed together: 0x100000 + 0x400000 +
	        // 0x800000. It is sent in both branches, so switching off still writes the three
	        // zeroed values.
	        setCharInfo.setItem(16481, 8, 0xD00000);

	        pset.setItem(23075, 2, 1);
	        action.execute(pset);
	        
	        // Only this strike-out actor refreshes the whole view after executing.
	        m_Activity.updateViewAll();
			return false;
		}
	}
	
	/*
	 * 글자 취소선 대쉬 스타일 
	 */
	public class CharStrikeOutTypeListActor extends Actor {

		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
	        
			List StrikeOutTypeListCtrl = (List)icontrol;

			if(m_Activity == null)
				return false;

			HclAppAction action = m_Activity.mHclViewLayout.getAction(53889);
			if(action==null)
				return false;
			
			HncParameterSet pset = new HncParameterSet(1098);
			if(!action.getDefault(pset))	
				return false;

			if(pset.getItemSet(23041)==null)
			return false;
			
			HncParameterSet setCharInfo = pset.getItemSet(23042);
			
			// 값 셋팅 
	        StringManager m_StringManager = FrameEngine.getInstance().getStringManager();
	        CompositeControl dlg = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			//word StrikeOutColor
	        int nStrikeOutColor = R.id.IDC_WS_COLORPICKER_StrikeOut;

	        ColorPickerCtrl StrikeOutColorPickerCtrl = (ColorPickerCtrl)dlg.findById(nStrikeOutColor);

	            
	        // mMask lives on the outer object and is shared with every actor built from it. This
	        // actor only ORs bits in and never clears them, so bits set by an earlier run stay in
	        // the mask it sends.
	        mMask |= HCSM_STRIKEOUTTYPE;
	        mMask |= HCSM_STRIKEOUTSHAPE;
	        mMask |= HCSM_STRIKEOUTCOLOR;
	            
	        int color = StrikeOutColorPickerCtrl.getColor();
            int rgbColor = getRGBColor(color);
	        
        	setCharInfo.setValue(16514, 6, 1);
        	setCharInfo.setValue(16519, 6, StrikeOutTypeListCtrl.getSelectedIndex() +1 );
        	setCharInfo.setValue(16520, 6, rgbColor);
        	setCharInfo.setItem(16481, 8, mMask );

	        pset.setItem(23075, 2, 1);
	        action.execute(pset);

			return false;
		}
	}
	
	/*
	 * 글자 취소선 색선택 
	 */
	public class CharStrikeOutTypeColorPickActor extends Actor {

		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			
			ColorPickerCtrl StrikeOutColorPickerCtrl = (ColorPickerCtrl)icontrol;
			
			if(m_Activity == null)
				return false;

			HclAppAction action = m_Activity.mHclViewLayout.getAction(53889);
			if(action==null)
				return false;
			
			HncParameterSet pset = new HncParameterSet(1098);
			action.getDefault(pset);
			if(!action.getDefault(pset))	
				return false;

			if(pset.getItemSet(23041)==null)
			return false;
			
			HncParameterSet setCharInfo = pset.getItemSet(23042);
			
			// 값 셋팅 
	        StringManager m_StringManager = FrameEngine.getInstance().getStringManager();
	        CompositeControl dlg = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			//word StrikeOutColor
	        int nStrikeOutColor = R.id.IDC_WS_COLORBTN_StrikeOut;
	        
	        ColorButton StrikeOutColorButtonCtrl = (ColorButton)dlg.findById(nStrikeOutColor);
	        
	        // Clearing first means this run sends exactly the three strike-out bits, 0x00100000 |
	        // 0x00400000 | 0x00800000 = 0x00D00000, whatever earlier runs left in mMask.
	        mMask = 0;
	        mMask |= HCSM_STRIKEOUTTYPE;
	        mMask |= HCSM_STRIKEOUTSHAPE;
	        mMask |= HCSM_STRIKEOUTCOLOR;
	            
	        int color = StrikeOutColorPickerCtrl.getColor();
	        // The picked colour is copied to the strike-out colour button, so the button shows the
	        // colour being applied.
	        StrikeOutColorButtonCtrl.setColor(color);
            int rgbColor = getRGBColor(color);
	        
        	setCharInfo.setValue(16514, 6, 1);
        	// 16519 is not written here; only the on flag and the colour are set.
        	setCharInfo.setValue(16520, 6, rgbColor);
        	setCharInfo.setItem(16481, 8, mMask );

	        pset.setItem(23075, 2, 1);
	        action.execute(pset);
		
			return false;
		}
	}
	
	
	
//////////////////////////////////////////////////////////////////글자 수식 끝////////////////////////////////////////////////////////////////////////	
	/*	
	 * 
	 *  셀 속성 사용자 지정 탭
	 * 
	 */
	
//////////////////////////////////////////////////////////////////셀 서식 사용자지정 추가버튼 리스너////////////////////////////////////////////////////////////////////////	
	public class CellFormatUserAddBtnActor extends Actor {

		private HncParameterSet set = null;
		private HclAppAction action = null;
		private HncParameterSet m_SetFormatInfo = null;

		/**
		 * Call only after run has assigned set, m_SetFormatInfo and action, or this throws
		 * NullPointerException. An empty string is skipped, but a null one throws on isEmpty.
		 */
		public void FormatExecute(String strFormat)
		{
			if(strFormat.isEmpty())
				return ;

			set.setItem(23073, 2, 1);
			m_SetFormatInfo.setItem(16705, 2, 1);
			m_SetFormatInfo.setString(16449, strFormat);

			action.execute(set);
		}
		
		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {

			// On the phone skin nothing below runs; only a CellFormatUserDefineInputTextView is
			// shown for the button.
			if(!icontrol.getSkin().isPhoneUI())
			{
				Button AddBtnCtrl = (Button)icontrol;
				Context context = AddBtnCtrl.getContext();
				
				HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
				if(Activty == null)
					return false;

				action = Activty.mHclViewLayout.getAction(53889);
				if(action==null)
					return false;
				
				set = new HncParameterSet(1098);
				action.getDefault(set);
				
				if(set==null)
					return false;

				m_SetFormatInfo = set.getItemSet(23041);
				
				if(m_SetFormatInfo == null)
					return false;
				
				StringManager m_StringManager = FrameEngine.getInstance().getStringManager();
				
				CompositeControl dlg = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();

				IConnectListWithCombo CustomFormat = (IConnectListWithCombo)dlg.findById(R.id.IDC_WS_LIST_UserFormat_Type);
				Edit InputFormat = (Edit)dlg.findById(R.id.IDC_WS_EDIT_Userformat);
		        Button DeleteBtnCtrl = (Button)dlg.findById(m_StringManager.getIdByString(context,"{IDS_Delete}")); 
				
				// An empty edit box adds and applies nothing, but the delete button state below is
				// still updated.
				if(InputFormat.getEditText().toString().isEmpty()==false)
				{

					CustomFormat.addItem(InputFormat.getEditText().toString());
					FormatExecute(InputFormat.getEditText().toString());
					// The new entry is appended, so count - 1 is its index. For example, adding to
					// a 7-entry list selects index 7.
					CustomFormat.setSelectedIndex(CustomFormat.getCount()-1);
					
					// Scrolling happens only when the control is a List; other
					// IConnectListWithCombo controls are just reselected.
					if(CustomFormat instanceof List)
							((List)CustomFormat).scrollToIndex(CustomFormat.getCount()-1);
					
					// The add button stays disabled after a successful add; this actor never
					// re-enables it.
					AddBtnCtrl.setControlEnabled(false);
				}
				
				// Delete is disabled while the list holds fewer entries than GetCustomListCount(),
				// and enabled once it holds that many or more.
				if(GetCustomListCount() > CustomFormat.getCount())
				{
					DeleteBtnCtrl.setControlEnabled(false);
				} else
					DeleteBtnCtrl.setControlEnabled(true);
			} else
			{
				CellFormatUserDefineInputTextView mView = new CellFormatUserDefineInputTextView(icontrol.getViewContext(), (Button)icontrol);
				mView.show();
			}
			return false;
		}
	}
	
//////////////////////////////////////////////////////////////////셀 서식 사용자지정 삭제버튼 리스너////////////////////////////////////////////////////////////////////////	
	public class CellFormatUserDeleteBtnActor extends Actor {

		/**
		 * The document is captured once, when the actor is constructed. The instance initializer
		 * needs a non-null frame activity at that moment, or construction throws
		 * NullPointerException.
		 */
		private HclDoc m_Doc;
		{
			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			
			m_Doc = Activty.mHclViewLayout.doc;
		}
		
		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			
			Button DeleteBtnCtrl = (Button)icontrol;
			
			Context context = DeleteBtnCtrl.getContext();
			
			StringManager m_StringManager = FrameEngine.getInstance().getStringManager();
			CompositeControl dlg = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			
			IConnectListWithCombo CustomFormat = (IConnectListWithCombo)dlg.findById(R.id.IDC_WS_LIST_UserFormat_Type);
			Edit InputFormat = (Edit)dlg.findById(R.id.IDC_WS_EDIT_Userformat);
			
			// The text of the selected entry, not its index, decides what is removed from both the
			// list and the document.
			String format = CustomFormat.getItem(CustomFormat.getSelectedIndex());
			// Only the first list entry equal to that text is removed, and the inner loop deletes
			// only the first matching document format. With duplicates, each press removes one
			// copy from each.
			for(int i=0; i<CustomFormat.getCount();i++)
			{
				if(CustomFormat.getItem(i).equals(format))
				{
					CustomFormat.removeItemByIndex(i);
					int nCount = m_Doc.getUserFormatCount();
					
					// 문서의 사용자 서식 목록에서도 같은 서식 하나를 삭제
					for (int j = 0 ; j < nCount ; j++)
					{
						String itemStr = m_Doc.getUserFormat(j,"",1024);
						if(itemStr.equals(format) == true)
						{
							m_Doc.deleteUserFormat(j);
							break;
						}
					}
		            
					break;
				}
			}
			// After a delete the selection returns to index 0 and its text fills the edit box.
			// setEditText is skipped when item 0 is null.
			CustomFormat.setSelectedIndex(0);
			String CurItem = CustomFormat.getItem(0);
			if(CurItem != null)
			InputFormat.setEditText(CurItem);
			DeleteBtnCtrl.setControlEnabled(false);
			return false;
		}
	}
	
//////////////////////////////////////////////////////////////////셀 서식 사용자지정 리스트 콤보박스 리스너////////////////////////////////////////////////////////////////////////		
	public class CellFormatUserDefineListActor extends Actor {

		private HncParameterSet set = null;
		private HclAppAction action = null;
		private HncParameterSet m_SetFormatInfo = null;

		public void FormatExecute(String strFormat)
		{
			// Unlike the other FormatExecute copies, this one checks for null first, so a null
			// item taken from the list is skipped instead of throwing.
			if(strFormat == null)
				return ;

			if(strFormat.toString().isEmpty())
				return ;

			set.setItem(23073, 2, 1);
			m_SetFormatInfo.setItem(16705, 2, 1);
			m_SetFormatInfo.setString(16449, strFormat);

			action.execute(set);
		}
		
		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			IConnectListWithCombo CustomFormat = (IConnectListWithCombo)icontrol;

			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			if(Activty == null)
				return false;

			action = Activty.mHclViewLayout.getAction(53889);
			if(action==null)
				return false;
			
			set = new HncParameterSet(1098);
			action.getDefault(set);
			
			if(set==null)
				return false;

			m_SetFormatInfo = set.getItemSet(23041);
			
			if(m_SetFormatInfo == null)
				return false;

	        Context viewcontext = icontrol.getViewContext();
			StringManager m_StringManager = FrameEngine.getInstance().getStringManager();
			CompositeControl dlg = FrameEngine.getInstance().getFrame().getWorkspace().getSelectItem();
			
			Edit InputFormat = (Edit)dlg.findById(R.id.IDC_WS_EDIT_Userformat);
	        Button DeleteBtnCtrl = (Button)dlg.findById(m_StringManager.getIdByString(viewcontext,"{IDS_Delete}"));
	        
	        String format = CustomFormat.getItem(CustomFormat.getSelectedIndex());

	        InputFormat.setEditText(format);
	        
    	
	        // Delete stays disabled for every index up to and including GetCustomListCount(). With
	        // a count of 5, indices 0 to 5 disable it and 6 enables it.
	        if(CustomFormat.getSelectedIndex() <= GetCustomListCount())
	        {
	            DeleteBtnCtrl.setControlEnabled(false);
	        }
	        else
	        {
	        	
	            DeleteBtnCtrl.setControlEnabled(true);
	        }
	        

	        FormatExecute(format);
	        
			return false;
		}
	}	

//////////////////////////////////////////////////////////////////셀 서식 기타 포맷 리스트 콤보박스 리스너////////////////////////////////////////////////////////////////////////			
	public class CellFormatEtcListActor extends Actor {

		private HncParameterSet set = null;
		private HclAppAction action = null;
		private HncParameterSet m_SetFormatInfo = null;

		public void FormatExecute(String strFormat)
		{
			if(strFormat.toString().isEmpty())
				return ;

			set.setItem(23073, 2, 1);
			m_SetFormatInfo.setItem(16705, 2, 1);
			m_SetFormatInfo.setString(16449, strFormat);

			action.execute(set);
		}
		
		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			
			IConnectListWithCombo etcList = (IConnectListWithCombo)icontrol;

			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			if(Activty == null)
				return false;

			action = Activty.mHclViewLayout.getAction(53889);
			if(action==null)
				return false;
			
			set = new HncParameterSet(1098);
			action.getDefault(set);
			
			if(set==null)
				return false;

			m_SetFormatInfo = set.getItemSet(23041);
			
			if(m_SetFormatInfo == null)
				return false;
			
			HCell cellActivty = (HCell)FrameEngine.getInstance().getFrameActivity();
	        HclDoc m_Doc = cellActivty.mHclViewLayout.doc;
	        
	        // The format string for the selected row comes from the document. An empty string
	        // applies nothing, and a null one throws in FormatExecute.
	        FormatExecute(m_Doc.getEtcFormat(etcList.getSelectedIndex()));
	        
			return false;
		}
	}	
	
//////////////////////////////////////////////////////////////////셀 서식 지수 스핀 리스너////////////////////////////////////////////////////////////////////////	
	public class CellFormatExponentSpinActor extends Actor {

		private HncParameterSet set = null;
		private HclAppAction action = null;
		private HncParameterSet m_SetFormatInfo = null;
		private HclDoc m_Doc;
		{
			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			
			m_Doc = Activty.mHclViewLayout.doc;
		}
		
		public void FormatExecute(String strFormat)
		{
			if(strFormat.isEmpty())
				return ;

			set.setItem(23073, 2, 1);
			m_SetFormatInfo.setItem(16705, 2, 1);
			m_SetFormatInfo.setString(16449, strFormat);

			action.execute(set);
		}
		

		
		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			Spin ExponentSpinCtrl = (Spin)icontrol;
			
			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			if(Activty == null)
				return false;

			action = Activty.mHclViewLayout.getAction(53889);
			if(action==null)
				return false;
			
			set = new HncParameterSet(1098);
			action.getDefault(set);
			
			if(set==null)
				return false;

			m_SetFormatInfo = set.getItemSet(23041);
			
			if(m_SetFormatInfo == null)
				return false;
			
			// m_Doc is the document read when this actor was constructed, not re-read on each run.
			FormatExecute(m_Doc.getExponentFormat((int)ExponentSpinCtrl.getCur()));
			
			return false;
		}
	}	
	

//////////////////////////////////////////////////////////////////셀 서식 분수 리스트 콤보박스 리스너////////////////////////////////////////////////////////////////////////	
	public class CellFormatFractionListActor extends Actor {

		private HncParameterSet set = null;
		private HclAppAction action = null;
		private HncParameterSet m_SetFormatInfo = null;
		
		public void FormatExecute(String strFormat)
		{
			if(strFormat.toString().isEmpty())
				return ;

			set.setItem(23073, 2, 1);
			m_SetFormatInfo.setItem(16705, 2, 1);
			m_SetFormatInfo.setString(16449, strFormat);

			action.execute(set);
		}
		
		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			IConnectListWithCombo etcList = (IConnectListWithCombo)icontrol;

			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			if(Activty == null)
				return false;

			action = Activty.mHclViewLayout.getAction(53889);
			if(action==null)
				return false;
			
			set = new HncParameterSet(1098);
			action.getDefault(set);
			
			if(set==null)
				return false;

			m_SetFormatInfo = set.getItemSet(23041);
			
			if(m_SetFormatInfo == null)
				return false;
			
			HCell cellActivty = (HCell)FrameEngine.getInstance().getFrameActivity();
	        HclDoc m_Doc = cellActivty.mHclViewLayout.doc;
	        
	        FormatExecute(m_Doc.getFractionFormat(etcList.getSelectedIndex()));
	        
			return false;
		}
	}	

//////////////////////////////////////////////////////////////////셀 서식 퍼센트 스핀 리스너////////////////////////////////////////////////////////////////////////
	public class CellFormatPercentSpinActor extends Actor {

		private HncParameterSet set = null;
		private HclAppAction action = null;
		private HncParameterSet m_SetFormatInfo = null;
		private HclDoc m_Doc;
		{
			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			
			m_Doc = Activty.mHclViewLayout.doc;
		}
		
		public void FormatExecute(String strFormat)
		{
			if(strFormat.isEmpty())
				return ;

			set.setItem(23073, 2, 1);
			m_SetFormatInfo.setItem(16705, 2, 1);
			m_SetFormatInfo.setString(16449, strFormat);

			action.execute(set);
		}
		
		@Override
		public boolean preview(LivePreviewData livepreviewdata) {
			return false;
		}

		@Override
		public boolean run(Context context, Command command) {
			return false;
		}

		@Override
		public boolean run(IControl icontrol) {
			
			Spin PercentSpinCtrl = (Spin)icontrol;
			
			HCell Activty = (HCell)FrameEngine.getInstance().getFrameActivity();
			if(Activty == null)
				return false;

			action = Activty.mHclViewLayout.getAction(53889);
			if(action==null)
				return false;
			
			set = new HncParameterSet(1098);
			action.getDefault(set);
			
			if(set==null)
				return false;

			m_SetFormatInfo = set.getItemSet(23041);
			
			if(m_SetFormatInfo == null)
				return false;
			
			// As in the exponent actor, m_Doc comes from construction time, not from the activity
			// at run time.
			FormatExecute(m_Doc.getPercentFormat((int)PercentSpinCtrl.getCur()));
			return false;
		}
	}	
}
