/*
 * Base for page setup panels built from caption buttons: each CustomButton records its id as the
 * owner's mType and hands that id to the subclass's handleGroupButton. Subclasses supply the
 * button layout, list content and click handling. The base constructor stores nothing and its
 * space, line and separator factories return null, so getView returns whatever mLayout a subclass
 * assigns.
 */
package com.tf.thinkdroid.write.ni.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.rallario.sdk.suitelib.R;

public abstract class AbstractWritePageSetupView {

    /*   type  */
    public static final int NONE                  = 0;
    
    public static final int LEFT                  = 1;
    public static final int CENTER                = 2;
    public static final int RIGHT                 = 3;
    
    protected int mType;
    protected int mAlign;
    
    protected int mDepthContentId;
	protected int mTabId;

	private LinearLayout mContent;
	
    protected LinearLayout mLayout;
	
	/**
	 * Neither argument is kept. The parameter named mTabId hides the field of that name, so the
	 * field stays 0 unless a subclass sets it.
	 */
	public AbstractWritePageSetupView(Context context, int mTabId) {
		
		
	}

	/**
	 * An inner, not static, class, so each button is tied to the view that created it and reaches
	 * that view through getOwner.
	 */
	public class CustomButton extends Button{
		private int mActionId;
		
		public CustomButton(Context context, String caption, final int id) {
			super(context);
	        
	        Resources resources = context.getResources();
	        
	        setTextSize(resources.getInteger(R.integer.sp_depthcaption_font_size));
	        setTextColor(resources.getColor(R.color.sp_depthcaption_font));
	        setText(caption);
	        setId(id);
	        mActionId = id;
	        setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	// mType is set before the handler runs, so handleGroupButton can read the
	            	// newly chosen id from the field as well as from its argument.
	            	getOwner().mType = mActionId;
	                getOwner().handleGroupButton(mActionId);
	            }
	        });
	        
		}
		
		final AbstractWritePageSetupView getOwner() {
	        return AbstractWritePageSetupView.this;
	    }
	}
	
	
	public abstract LinearLayout createButtonLayout();
	
	public View createSpace(){
		return null;
		
	}
	
	public View getView(){
		return mLayout;
	}
	
	public void layout(){
		
	}
	
	public abstract void initListContent();
	
	public abstract void handleGroupButton(int nId);
	
	public View createLine(){
		return null;
	};
	
	public View createSeperate() {

		return null;
	}

	
}
