/*
 * Edits one of three chart titles, chosen by the mode fixed at construction, through an action
 * that the HShow context creates from a per-mode id. getDefaultText primes a parameter set through
 * the action's isDefault and reads the title string from key 28672. doIt primes a set the same
 * way, overwrites that key with the typed text and runs the action.
 */
package com.lordedor.office.hshow.editor.hshowlib.view;

import android.content.Context;

import com.lordedor.androidpc.common.view.AbstractInputTextView;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class ChartTitleInputTextView extends AbstractInputTextView{

	public static final int HORIZ = 0;
	public static final int VERT = 1;
	public static final int CHART = 2;

	/**
	 * Expected to be HORIZ, VERT or CHART; it is assigned only in the constructor.
	 */
	private int mode;
	
	public ChartTitleInputTextView(Context context, int mode) {
		super(context);
   	 	this.context = context;
   	 	this.mode = mode;
	}

    /**
     * Any mode other than the three constants leaves actionId at -1, which is passed to
     * createAction unchanged. The context must be an HShow or the cast throws ClassCastException.
     */
    private HslActionWrapper getAction()
    {    	
    	int actionId = -1;
    	
    	switch (mode) {
		case HORIZ:
			actionId = 45803;
			break;
		case VERT:
			actionId = 45804;
			break;
		case CHART:
			actionId = 45802;
			break;
		}
    	
    	return ((HShow)context).createAction(actionId);
    		
    }
   
    @Override
    public void doIt()
    {    	
    	HncParameterSet set = new HncParameterSet(12358);
    	
    	HslActionWrapper action = getAction();
    	action.isDefault(set);
    	
    	// The key is the one getDefaultText reads, so the typed text replaces the value the set
    	// was primed with.
    	set.setString(28672, edit.getEditText());
    	
    	action.runAction(set);
    }

    @Override
    public String getDefaultText()
    {
    	String text = null;    	
    	
    	// The only case skipped is a mode of -1; text then stays null.
    	if(mode != -1)
    	{
	    	HncParameterSet set = new HncParameterSet(12358);
	    	getAction().isDefault(set);
	    	text = set.getString(28672);
    	}
    	
    	return text;
    }
}
