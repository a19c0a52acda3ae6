/*
 * Runs find, replace and replace-all in the HShow frame activity from the shared finder panel.
 * Each request packs the find text, the replace text where needed, and the three option toggles
 * into a parameter set, then hides the keypad. It then posts the FindReplace call on a new
 * Handler, with a 200 ms delay when the keyboard is still reported as shown. Only forward search
 * is offered: the previous button is hidden and canFindPrevious reports false.
 */
package com.lordedor.office.hshow.editor.hshowlib.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.androidpc.common.view.AbstractFinderViewManager;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class FindReplaceViewManager extends AbstractFinderViewManager {

	public FindReplaceViewManager(Context context) {
		super(context);
		
		// Hidden only when present, because this manager offers no backward search.
		if(prevButton != null)
		{
			prevButton.setVisibility(View.GONE);
		}
				
		initialize();
	}
	
	private void initialize()
	{
	}

	/**
	 * findNext is the only caller and passes command 32931. It does nothing when there is no frame
	 * activity or findEdit is null.
	 */
	private void doFind()
	{
		final HShow hshow = (HShow)FrameEngine.getInstance().getFrameActivity();
		if(hshow != null && findEdit != null)
		{
			String findStr = findEdit.getEditText();
			
			final HncParameterSet params = new HncParameterSet(547);
			params.setString(16384, findStr);
			// Each toggle is written as 1 when checked and 0 otherwise.
			params.setUInt(16387, 2, matchCaseButton.getChecked() ? 1 : 0);
			params.setUInt(16391, 2, wholeWordButton.getChecked() ? 1 : 0);
			params.setUInt(16388, 2, allWordFormsButton.getChecked() ? 1 : 0);
			
			DialogUtil.hideKeypad(context, findEdit);
			
			// The keyboard state is read after hideKeypad. If the keyboard is still reported up,
			// the call waits 200 ms instead of running on the next pass of the looper.
			if(!hshow.getKeyboardShowState())
			{
				// hshow and params are final locals, so the posted runnable sends exactly the
				// values read here, even if the panel fields change before it runs.
				new Handler().post(new Runnable() {
					
					@Override
					public void run() {
						if(hshow != null)
						{
							hshow.FindReplace(FindReplaceViewManager.this, 32931, params);
						}
					}
				});
			}
			else
			{
				// wait for the keypad to close before searching
				new Handler().postDelayed(new Runnable() {
					
					@Override
					public void run() {
						if(hshow != null)
						{
							hshow.FindReplace(FindReplaceViewManager.this, 32931, params);
						}
					}
				}, 200);
			}
		}
	}
	
	@Override
	public void findNext() {
		doFind();
	}

	@Override
	public void findPrevious() {
	}

	@Override
	public boolean canFindPrevious() {
		return false;
	}

	/**
	 * Follows the doFind flow with the replace text added under 16385 and command 32932.
	 * replaceEdit is used without a null check, so it must exist whenever findEdit does.
	 */
	@Override
	public void replace() {
		final HShow hshow = (HShow)FrameEngine.getInstance().getFrameActivity();
		if(hshow != null && findEdit != null)
		{
			String findStr = findEdit.getEditText();
			String replaceStr = replaceEdit.getEditText();
			
			final HncParameterSet params = new HncParameterSet(547);
			params.setString(16384, findStr);
			params.setString(16385, replaceStr);
			
			params.setUInt(16387, 2, matchCaseButton.getChecked() ? 1 : 0);
			params.setUInt(16391, 2, wholeWordButton.getChecked() ? 1 : 0);
			params.setUInt(16388, 2, allWordFormsButton.getChecked() ? 1 : 0);
			DialogUtil.hideKeypad(context, findEdit);
			if(!hshow.getKeyboardShowState())
			{
				new Handler().post(new Runnable() {
					
					@Override
					public void run() {
						if(hshow != null)
						{
							hshow.FindReplace(FindReplaceViewManager.this, 32932, params);
						}
					}
				});
			}
			else
			{
				new Handler().postDelayed(new Runnable() {
					
					@Override
					public void run() {
						if(hshow != null)
						{
							hshow.FindReplace(FindReplaceViewManager.this, 32932, params);
						}
					}
				}, 200);
			}
		}
	}

	/**
	 * Identical to replace except that it sends command 32933.
	 */
	@Override
	public void replaceAll() {
		final HShow hshow = (HShow)FrameEngine.getInstance().getFrameActivity();
		if(hshow != null && findEdit != null)
		{
			String findStr = findEdit.getEditText();
			String replaceStr = replaceEdit.getEditText();
			
			final HncParameterSet params = new HncParameterSet(547);
			params.setString(16384, findStr);
			params.setString(16385, replaceStr);
			params.setUInt(16387, 2, matchCaseButton.getChecked() ? 1 : 0);
			params.setUInt(16391, 2, wholeWordButton.getChecked() ? 1 : 0);
			params.setUInt(16388, 2, allWordFormsButton.getChecked() ? 1 : 0);
			DialogUtil.hideKeypad(context, findEdit);
			if(!hshow.getKeyboardShowState())
			{
				new Handler().post(new Runnable() {
					
					@Override
					public void run() {
						if(hshow != null)
						{
							hshow.FindReplace(FindReplaceViewManager.this, 32933, params);
						}
					}
				});
			}
			else
			{
				new Handler().postDelayed(new Runnable() {
					
					@Override
					public void run() {
						if(hshow != null)
						{
							hshow.FindReplace(FindReplaceViewManager.this, 32933, params);
						}
					}
				}, 200);
			}
		}
	}

	/**
	 * The option setters keep nothing, because every request reads the toggle buttons directly.
	 */
	@Override
	public void setMatchCase(boolean bMatch) {
	}

	@Override
	public void setAllWordForms(boolean bAll) {
	}

	@Override
	public void setWholeWordOnly(boolean bWhole) {
	}
	
	public void setControlsEnabled(boolean bEnable)
    {    	
    	if(bEnable)
    	{
    		nextButton.setControlEnabled(false);
    	}
    	else
    	{
    		nextButton.setControlEnabled(true);  
    	}
    }

}
