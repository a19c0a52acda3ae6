/*
 * Handles the symbol chosen in the common symbol dialog (parameter) in one of three ways: it is
 * written into the parameter set of action 33797 as a bullet symbol, passed to a bullet dialog as
 * a custom bullet, or inserted through the actor. show switches the activity into symbol input
 * mode and seeds the dialog with the selected text, and the dismiss listener switches that mode
 * off again.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.DialogInterface;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.dlg.InsertSymbolCommonDlg;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class InsertSymbolDlg extends InsertSymbolCommonDlg {
    
    /**
     * Set through setBulletDlg; when it is non-null and bullet-symbol mode is off, the symbol goes
     * to this dialog instead of to the actor.
     */
    private BulletDlg dlg = null;
    private boolean misSetBulletSymbol = false;
    
    public void OnDismissListener() {
        HShow hshowActivity = (HShow) FrameEngine.getInstance().getFrameActivity();
    }
    
    public void setBulletDlg(BulletDlg dlg) {
        this.dlg = dlg;
    }
    
    /**
     * Sets the bullet symbol.
     *
     */
    public void setBulletSymbol(boolean misSetBulletSymbol)
    {
        this.misSetBulletSymbol = misSetBulletSymbol;
    }
    /**
     * Sets the parameter.
     */
    @Override
    public void setParameter() {
    }
    
    @Override
    public void doit() {
        // Runs the action once to fill param with its current values, writes the symbol's first
        // character into the nested set, and runs the action again to apply it. A missing nested
        // set or an empty symbol releases the action and returns without dismissing the dialog.
        if (misSetBulletSymbol)
        {
            HShow hshowActivity = (HShow) FrameEngine.getInstance().getFrameActivity();
            if (hshowActivity == null) return;
            HslActionWrapper action =  hshowActivity.createAction(33797);
            HncParameterSet param = new HncParameterSet(action.getSetId());
            action.runAction(param);
            HncParameterSet copyhs = param.getItemSet(16389);
            if (copyhs == null)
            {
                action.release();
                return;
            }
            if(parameter.isEmpty() == true) {
                action.release();
                return;
            }
            copyhs.setUInt(16385, 7, parameter.charAt(0));	
            param.setItemSet(16389, copyhs);
            action.runAction(param);
            action.release();
            dialog.dismiss();
            return;
        }
        else
        if (dlg == null)
        {
            HncParameterSet ps = actor.getDefault();
            ps.setString(28672, parameter);
            actor.execute(ps);
        }
        else
        {
            dlg.makeCustomSymbolBullet(parameter);
            dialog.dismiss();
        }
    }

    /**
     * Show.
     */
    @Override
    public void show(IDlgActor actor) {
        HShow hshowActivity = (HShow) FrameEngine.getInstance().getFrameActivity();
        hshowActivity.setInputSymbolMode();
        // Selected text on the activity seeds the dialog and is then cleared; a non-empty value
        // sets isSpecialChar.
        specialChar = hshowActivity.getSelectedKoreanConsonantText();
        hshowActivity.clearKoreanConsonantText();
        if (!specialChar.isEmpty()) {
            isSpecialChar = true;
        }
        
        // dialog 가 dismiss 되었을 경우에 불리워지는 function
        super.setUserDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                hshowActivity.setEndInputSymbolMode();
            }
        });     
        
        super.show(actor);
    }
}
