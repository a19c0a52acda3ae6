/*
 * Cell-format updater that, on each update, reads the current cell's format info from the document
 * in initUpdateView and turns its format string into one of the CATEGORY values. mEnable, mToggle
 * and mCurrentCellCategory hold that per-update result. checkEnable returns mEnable, and
 * modifyUI_CATEGORY applies mToggle and checks the button whose category matches. The control must
 * be a Button, since initUpdateView casts it.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.office.common.HncParameterSet;

public class HclCellFormatUpdater extends HclUpdater {

	protected	boolean		mEnable;
	protected 	boolean		mToggle;
	protected 	Integer		mCurrentCellCategory;
	
	public static final int	CATEGORY_UNKNOWN	= -1;
	public static final int	CATEGORY_GENERAL	= 0;
	public static final int	CATEGORY_NUMBER		= 1;
	public static final int	CATEGORY_CURRENCY	= 2;
	public static final int	CATEGORY_ACCOUNT	= 3;
	public static final int	CATEGORY_DATE		= 4;
	public static final int	CATEGORY_LONGDATE	= 5;
	public static final int	CATEGORY_TIME		= 6;
	public static final int	CATEGORY_PERCENT	= 7;
	public static final int	CATEGORY_FRACTION	= 8;
	public static final int	CATEGORY_EXPONENT	= 9;
	public static final int	CATEGORY_STRING		= 10;
	public static final int	CATEGORY_ETC		= 11;
	public static final int	CATEGORY_USERDEFINED= 12;
	
	@Override
	public boolean checkEnable(IControl control, int position) {
		return mEnable;
	}
	
	@Override
	public boolean initUpdateView(IControl control, int position) {
		Button button = (Button) control;
		// Starts enabled. checkEnable returns it, so it stays enabled
		// unless the format string is missing.
		mEnable = true;
		mToggle = button.getToggle();
		mCurrentCellCategory = -1;
		HncParameterSet ps = new HncParameterSet( 1098 );
		
		// On failure initUpdateView returns false, so updateView skips the enable check and
		// modifyUI.
		if( mActivity.mHclViewLayout.doc.getCellFormatInfo( ps, true ) == false)
		{
			return false;
		}
		
		HncParameterSet cellFormat = ps.getItemSet( 23041 );
		if( cellFormat != null && cellFormat.itemExists(16705) && cellFormat.getInt(16705) >= 0 ) {
			String strFormat = cellFormat.getString( 16449 );
			if( button.getToggle() == false ) {
				mToggle = true;
			}
			
			// A null format string disables the control but still returns true, so modifyUI runs
			// with the category left at -1.
			if( strFormat == null )
			{
				mEnable = false;
				return true;
			}
			
			// 긴 날짜 형식을 따로 구분하므로 날짜 이후의 분류 값은 하나씩 밀린다.
    		mCurrentCellCategory= mActivity.mHclViewLayout.doc.getCurValueFormat(strFormat);
    		
    		if( mCurrentCellCategory == CATEGORY_DATE )
    		{
    			if(strFormat.startsWith("[$-F800]"))
    			{
    				mCurrentCellCategory = CATEGORY_LONGDATE;
    			}
    		}
    		else if( mCurrentCellCategory > CATEGORY_DATE )
    		{
    			// Example: a raw value of 5 becomes 6, CATEGORY_TIME; a raw 4 stays CATEGORY_DATE
    			// unless the string starts with the prefix above, which gives CATEGORY_LONGDATE.
    			mCurrentCellCategory += 1;
    		}
		}
		
		return true;
	}
	
    public void modifyUI_CATEGORY(IControl control, int position,int category) {
		Button button = (Button) control;
		button.setToggle(mToggle);
		// With an unknown category the checked state is left as it was.
		if( mCurrentCellCategory == CATEGORY_UNKNOWN )
		{
			return;
		}
		
    	if( mCurrentCellCategory == category )
		{
			button.setChecked(true);
		}
		else
		{
			button.setChecked(false);
		}
    }	
	
}
