/*
 * Runs a dialog that chooses which page elements to hide (header, footer, page number position,
 * border, fill, master page), kept as a bit mask under key 16384 in the set taken from the actor.
 * show turns the stored mask into check states and sets the hide-all button's caption. On OK the
 * checks are packed back into a mask, stored and executed. A toggle button checks or clears all
 * six boxes at once, and mPageHideAll tracks which way it goes next.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class PageHidingDlg extends HwpDialog {
	
	private Button mOkBtn;
	private Button mCancelBtn;
	private Check mHeaderCheck;
	private Check mFooterCheck;
	private Check mPageNumPosCheck;
	private Check mBorderCheck;
	private Check mFillCheck;
	private Check mMasterPageCheck;
	private Button mPageHideAllBtn;
	private Edit mHidingStaticEdit;
	
	/**
	 * True means the next hide-all click clears every box, and the button caption then shows the
	 * clear-all text.
	 */
	private boolean mPageHideAll = false;
	
	/**
	 * Each flag is a separate bit, so any combination can be stored in one integer, from 0x00 for
	 * none to 0x3F for all six.
	 */
	public static final int HWPPGHIDE_HEADER	      	= 0x0001;
	public static final int HWPPGHIDE_FOOTER	      	= 0x0002;
	public static final int HWPPGHIDE_MASTER_PAGE 	= 0x0004;
	public static final int HWPPGHIDE_BORDER	      	= 0x0008;
	public static final int HWPPGHIDE_FILL		      	= 0x0010;
	public static final int HWPPGHIDE_PAGE_NUM_POS	= 0x0020;
	
	@Override
	public void addListener() {
		mOkBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The set is executed only after the mask is written, so it carries the current
				// check states.
				updatePgHide(true);
				actor.execute(set);
				dialog.dismiss();
			}
		});
		
		mCancelBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		// Toggles all six boxes together. State 1 marks a box as set, and only state 1 counts when
		// the mask is built, so state 2 from the second branch leaves every flag out.
		mPageHideAllBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Resources res = context.getResources();
				if (!mPageHideAll) {
					mHeaderCheck.setControlChecked(1);
					mPageNumPosCheck.setControlChecked(1);
					mFillCheck.setControlChecked(1);
					mFooterCheck.setControlChecked(1);
					mBorderCheck.setControlChecked(1);
					mMasterPageCheck.setControlChecked(1);
					
					mPageHideAllBtn.setCaption(res.getString(R.string.Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PAGEHIDE_CLEAR_ALL));
					mPageHideAll = true;
				}
				else {
					mHeaderCheck.setControlChecked(2);
					mPageNumPosCheck.setControlChecked(2);
					mFillCheck.setControlChecked(2);
					mFooterCheck.setControlChecked(2);
					mBorderCheck.setControlChecked(2);
					mMasterPageCheck.setControlChecked(2);
					
					mPageHideAllBtn.setCaption(res.getString(R.string.Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PAGEHIDE_ALL));
					mPageHideAll = false;
				}
			}
		});
	}

	@Override
	public void getControls() {
		
		mOkBtn = (Button) findById(R.id.IDC_Ok);
		mOkBtn.setContainerType(Attribute.ContainerType.Dialog);
		mCancelBtn = (Button) findById(R.id.IDC_Cancel);
		mCancelBtn.setContainerType(Attribute.ContainerType.Dialog);
		mHeaderCheck = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PGHIDE_HEADER}");
		mHeaderCheck.setContainerType(Attribute.ContainerType.Dialog);
		mFooterCheck = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PGHIDE_FOOTER}");
		mFooterCheck.setContainerType(Attribute.ContainerType.Dialog);
		mPageNumPosCheck = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PGHIDE_PAGE_NUM_POS}");
		mPageNumPosCheck.setContainerType(Attribute.ContainerType.Dialog);
		mBorderCheck = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PGHIDE_BORDER}");
		mBorderCheck.setContainerType(Attribute.ContainerType.Dialog);
		mFillCheck = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PGHIDE_FILL}");
		mFillCheck.setContainerType(Attribute.ContainerType.Dialog);
		mMasterPageCheck = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PGHIDE_MASTER_PAGE}");
		mMasterPageCheck.setContainerType(Attribute.ContainerType.Dialog);
		mPageHideAllBtn = (Button) findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PAGEHIDE_ALL}");
		mPageHideAllBtn.setContainerType(Attribute.ContainerType.Dialog);
		mHidingStaticEdit = (Edit) findById("{Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_STATIC_2}");
		mHidingStaticEdit.setContainerType(Attribute.ContainerType.Dialog);
	}

	@Override
	public void init() {
		
		Loader loader = Loader.getInstance();
		
		context = actor.getContext();
		
		set = actor.getDefault();
		
		// The phone skin gets its own layout file, while the controls are still found by the same
		// ids.
		String rawID = FrameEngine.getInstance().getSkin().isPhoneUI() ?
				"p_hwp_page_hiding_dlg.xml" : "hwp_page_hiding_dlg.xml";
		
		dialog = loader.loadDialog(context, 
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, rawID));
		
	}

	@Override
	public void show() {
		
		initControl();
		
		if(dialog != null)
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}

	//초기상태 설정
	private void initControl() {
		Resources res = context.getResources();
		// Restores the static text from resources on every show, before the checks are filled.
		mHidingStaticEdit.setText(res.getString(R.string.Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_STATIC_2));
		
		updatePgHide(false);
	}
	
	/**
	 * Writes the mask when bSetData is true; otherwise it reads the mask into the checks. The read
	 * path only sets boxes to 1 and never clears one.
	 */
	private void updatePgHide(boolean bSetData) {
		int nReset = 0;
		
		if (bSetData) {
			int nFlag = 0;
			
			// The first flag is assigned rather than OR-ed, which works because nFlag starts at 0.
			// For example, header, border and fill give 0x01 | 0x08 | 0x10 = 0x19 (25).
			if (mHeaderCheck.getControlChecked() == 1) {
				nFlag = HWPPGHIDE_HEADER;
			}
			if (mFooterCheck.getControlChecked() == 1) {
				nFlag |= HWPPGHIDE_FOOTER;
			}
			if (mPageNumPosCheck.getControlChecked() == 1) {
				nFlag |= HWPPGHIDE_PAGE_NUM_POS;
			}
			if (mBorderCheck.getControlChecked() == 1) {
				nFlag |= HWPPGHIDE_BORDER;
			}
			if (mFillCheck.getControlChecked() == 1) {
				nFlag |= HWPPGHIDE_FILL;
			}
			if (mMasterPageCheck.getControlChecked() == 1) {
				nFlag |= HWPPGHIDE_MASTER_PAGE;
			}
			
			nReset = nFlag;
			set.setUInt(16384, 9, nReset);
		}
		else {
			// Each flag is taken off by subtraction from the highest bit down, which acts as a bit
			// test while the value stays below 0x40. For example, 41 minus 32 leaves 9 (page
			// number position), 16 does not fit, 9 minus 8 leaves 1 (border), 4 and 2 do not fit,
			// and 1 minus 1 leaves 0 (header).
			nReset = set.getUInt(16384);
			
			// Decode the flags from the highest bit down
			int nTemp = nReset - HWPPGHIDE_PAGE_NUM_POS;
			if (nTemp >= 0) {
				mPageNumPosCheck.setControlChecked(1);
				nReset = nTemp;
			}
			nTemp = nReset - HWPPGHIDE_FILL;
			if (nTemp >= 0) {
				mFillCheck.setControlChecked(1);
				nReset = nTemp;
			}
			nTemp = nReset - HWPPGHIDE_BORDER;
			if (nTemp >= 0) {
				mBorderCheck.setControlChecked(1);
				nReset = nTemp;
			}
			nTemp = nReset - HWPPGHIDE_MASTER_PAGE;
			if (nTemp >= 0) {
				mMasterPageCheck.setControlChecked(1);
				nReset = nTemp;
			}
			nTemp = nReset - HWPPGHIDE_FOOTER;
			if (nTemp >= 0) {
				mFooterCheck.setControlChecked(1);
				nReset = nTemp;
			}
			nTemp = nReset - HWPPGHIDE_HEADER;
			if (nTemp >= 0) {
				mHeaderCheck.setControlChecked(1);
				nReset = nTemp;
			}

			// When the stored mask hides all six elements, the button starts in clear-all mode, so
			// the first click clears the boxes.
			if (mHeaderCheck.getControlChecked() == 1 &&
	                mFooterCheck.getControlChecked() == 1 &&
	                mPageNumPosCheck.getControlChecked() == 1 &&
	                mBorderCheck.getControlChecked() == 1 &&
	                mFillCheck.getControlChecked() == 1 &&
	                mMasterPageCheck.getControlChecked() == 1) {

				Resources res = context.getResources();
				mPageHideAllBtn.setCaption(res.getString(R.string.Hwp___Group3___ActionGroup3___IDD_PAGE_HIDING_IDC_PAGEHIDE_CLEAR_ALL));
	            mPageHideAll = true;
			}
		}
	}
}
