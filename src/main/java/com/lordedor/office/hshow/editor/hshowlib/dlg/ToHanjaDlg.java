/*
 * Drives the shared Hanja conversion dialog against the HShow editor. Converting replaces the
 * selection with the chosen result. Skipping moves to the next range the editor reports from the
 * original selection.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.androidpc.common.dlg.ChangeChinaCommonDlg;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class ToHanjaDlg extends ChangeChinaCommonDlg{

	/**
	 * -1 and null mean unset; setOriginSelectInfo must be called before checkSkipEnabled can
	 * return true.
	 */
	private int m_originSelectStart = -1;
	private String m_originSelectStr = null;
	private int m_nextSelectStart = -1;
	private int m_nextSelectEnd = -1;
	
	@Override
	public boolean checkSkipEnabled(){
		
		HShow hShow = (HShow) FrameEngine.getInstance().getFrameActivity();
		if(hShow == null) return false;
		
		if(m_originSelectStart != -1 && m_originSelectStr != null && !m_originSelectStr.isEmpty()){
			
			int[] indicies = new int[2];
			boolean retvalue = hShow.isNextToHanjaEnabled(m_originSelectStr, m_originSelectStart, indicies);
			
			// A found range is cached for doSkip, and a miss clears it so that doSkip returns
			// early.
			if(retvalue){
				m_nextSelectStart = indicies[0];
				m_nextSelectEnd = indicies[1];
				return true;
			}else{
				m_nextSelectStart = -1;
				m_nextSelectEnd = -1;
			}
		}
		
		return false;
	}
	
	@Override
	public void doIt(){
		HShow hShow = (HShow) FrameEngine.getInstance().getFrameActivity();
		if(hShow == null) return;
		
		String targetStr = this.getResultString();
		if(targetStr == null || targetStr.isEmpty()) return;
		hShow.changeHanja(targetStr);
	}
	
	@Override
	public void doSkip(){
		HShow hShow = (HShow) FrameEngine.getInstance().getFrameActivity();
		if(hShow == null) return;
		
		// Negative indices mean checkSkipEnabled found no next range, so there is nothing to skip
		// to.
		if(m_nextSelectStart < 0 || m_nextSelectEnd < 0) return;
		
		hShow.setSelectTextIndex(m_nextSelectStart, m_nextSelectEnd, true, true);
		
		String selectedString = hShow.getSelectedString(false);
		if(selectedString != null && !selectedString.isEmpty()){
			// Non-Korean selected text switches the dialog into change-Hanja mode before
			// candidates are looked up.
			if(! isKorean(selectedString)){
				this.setChangeHanjaMode(true);
			}	
			findHanjaStrList(selectedString);
		}
		
		ReloadList();
		checkSkipBtnEnabled();		
	}
	
	public void setOriginSelectInfo(int aStart, String aStr){
		m_originSelectStart = aStart;
		m_originSelectStr = aStr;
	}

}
