/*
 * Shows a font replacement dialog: one combo lists the fonts used in the current document and the
 * other lists all available fonts. The Replace button is disabled while both selected names match,
 * ignoring case. Pressing Replace writes both names into the actor's parameter set under keys
 * 16384 and 16385, disables the button and hands the set to the frame activity's asynchronous font
 * replacement together with this dialog. The combo and button fields are assigned in show(), so
 * the public helpers work only after show has found them. If the parameter set, either combo or
 * the Replace button is missing, show returns without displaying the dialog.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

import java.util.ArrayList;

public class ChangeFontDlg extends HslDialog {

    /**
     * Comes from the actor. Key 16384 may already name a font to preselect in the current-font
     * combo, and both keys receive the chosen names on Replace.
     */
    private HncParameterSet mSet = null;

    private Combo mFontReplaceCurCombo = null;
    private Combo mFontReplaceNewCombo = null;
    private Button mChangeButton = null;
    
    /**
     * Returns null until show() has found the combo.
     */
    public Combo GetCurrentFontListCombo() {
    	return mFontReplaceCurCombo;
    }
    
    /**
     * The frame activity rebuilds its font name list first; the combo is then cleared and
     * refilled. With no frame activity the combo is left untouched.
     */
    private void createNewFontList(){
    	HShow frameActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
        if(frameActivity != null){
        	frameActivity.createFontnamesList();
        	
        	mFontReplaceNewCombo.removeAllItems();
        	ArrayList<String> allFontList = frameActivity.getAllFontList();
        	for (int i = 0; i < allFontList.size(); i++) {
        		mFontReplaceNewCombo.addItem(allFontList.get(i));
			}
        }
    }
    
    /**
     * For example, "Arial" against "arial" disables the button, while "Arial" against "Verdana"
     * enables it. If either combo has no selection, the button keeps its current state.
     */
    public void changeButtonStateChange() {
    	String curFont= (String)mFontReplaceCurCombo.getSelectedItem();
    	String newFont = (String)mFontReplaceNewCombo.getSelectedItem();
    	if((curFont == null) || (newFont == null))
    		return;
    	if(curFont.equalsIgnoreCase(newFont)) {
    		mChangeButton.setControlEnabled(false);
    	} else {
    		mChangeButton.setControlEnabled(true);
    	}
    }
    
    /**
     * The combo is cleared before filling, and a null font array leaves it empty.
     */
    public void setCurrentFontList(){    	
    	HShow frameActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
        if(frameActivity != null){
        	String[] hslFontFace = null;
        	frameActivity.createFontnamesList();
        	
    		mFontReplaceCurCombo.removeAllItems();
        	hslFontFace = frameActivity.getCurrentDocUserFonts();
        	
        	for (int i = 0; ((hslFontFace != null) && (i < hslFontFace.length)) ; i++) {
        		mFontReplaceCurCombo.addItem(hslFontFace[i]);
			}
        }
    }

    @Override
    public void show(HslDlgActor actor) {
        Context context = actor.getContext();
        Dialog dialog = Loader.getInstance().loadDialog( context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hshow_fontreplace_dlg.xml"));
        
        if(dialog != null) {
            final Dialog Fontdialog = dialog;
            // Without a default set the loaded dialog is dropped unshown, as it is for each
            // missing control below.
            mSet = actor.getDefault();
            if(mSet == null){
            	return;
            }
            
          //Combo
            mFontReplaceCurCombo =  (Combo)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDC_STATIC}"));
            if(mFontReplaceCurCombo != null) {
            	mFontReplaceCurCombo.setContainerType(Attribute.ContainerType.Dialog);
            }else {
        		return;
        	}
            mFontReplaceNewCombo = (Combo)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDC_STATIC_1}"));
            if(mFontReplaceNewCombo != null){
            	mFontReplaceNewCombo.setContainerType(Attribute.ContainerType.Dialog);
        	}else {
        		return;
        	}
                        
            //Button
            mChangeButton = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDC_BUTTON_REPLACE}"));
            if(mChangeButton != null)
            	mChangeButton.setContainerType(Attribute.ContainerType.Dialog);
            else{
            	return;
            }
            
            //Button 
            Button Cancelbutton = (Button)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDCANCEL}"));
            // This button is not null-checked, unlike the controls above.
            Cancelbutton.setContainerType(Attribute.ContainerType.Dialog);
                         
            mChangeButton.setOnClickListener(new View.OnClickListener() {                
				@Override
				public void onClick(View v) {
					HShow frameActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
			        if(frameActivity != null) {
			        	String strcurFont= (String)mFontReplaceCurCombo.getSelectedItem();
			        	String strnewFont = (String)mFontReplaceNewCombo.getSelectedItem();
			        	// This check is exact and case-sensitive, unlike the button state check,
			        	// so names that differ only in case still proceed.
			        	if(strcurFont == null || strcurFont.compareTo(strnewFont) == 0)
			        		return;
			        	
			        	// pass the parameter to hsl
			        	mSet.setString(16384, strcurFont);
			        	mSet.setString(16385, strnewFont);
			        	
						// Disabled before the asynchronous task starts so a second click cannot
						// start another replacement.
						mChangeButton.setControlEnabled(false);	        	
			        	frameActivity.FontReplaceByAsyncTask(33863, mSet, ChangeFontDlg.this);
			        }
				}
			});
            
			Cancelbutton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View arg0) {
					Fontdialog.dismiss();
				}
			});
			
			if(mFontReplaceCurCombo != null) {
				mFontReplaceCurCombo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
						changeButtonStateChange();
					}
				});
			}
			
			if(mFontReplaceNewCombo != null) {
				mFontReplaceNewCombo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
						changeButtonStateChange();					
					}
				});
			}
			
			// The lists are filled after the listeners are attached. The first items are then
			// selected, and the current font is overridden by the preset name when one is given.
			setCurrentFontList();
			createNewFontList();
            
			mFontReplaceCurCombo.setSelectedIndex(0);
            mFontReplaceNewCombo.setSelectedIndex(0);
            
            if(mSet.itemExists(16384)) {
            	String setCurrentFont = mSet.getString(16384);
            	// An empty preset keeps the first item selected.
            	if(!setCurrentFont.isEmpty()) {
            		mFontReplaceCurCombo.setSelectedByCaption(setCurrentFont);
            	}
            }
            
            dialog.setBlockingOption(false);
            // Called directly so the button reflects the initial pair of selections before the
            // dialog appears.
            changeButtonStateChange();
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }
}
