/*
 * Base class for the writer's dialogs. The constructor keeps the frame activity when it is an
 * HWrite. setPopupListener hooks a Dialog so the editor caret stops and is disabled while the
 * popup shows, then is enabled and restarted on dismiss. The generic show(IDlgActor) forwards only
 * DlgActor instances to the abstract show(DlgActor) that subclasses implement.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.app.Activity;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.IPopupListener;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.IUpdateManager;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.view.WriteView;

public abstract class HWriteDlg implements ActorDialogShower{
    
    /**
     * Stays null when the frame activity at construction is missing or not an HWrite, and the
     * popup callbacks then do nothing.
     */
    private HWrite mHWrite;
        
    public HWriteDlg(){
        
        Activity activity = FrameEngine.getInstance().getFrameActivity();
        
        if( activity != null && activity instanceof HWrite){
            mHWrite = ((HWrite)activity);
        }
    }
    
    
    public IUpdateManager getUpdateManager(){
        return FrameEngine.getInstance().getCommandManager().getUpdateManager();
    }
    
    /**
     * A null dialog is ignored. Each callback returns early when the activity, its write view or
     * the caret is missing, so the caret is only touched when all three exist.
     */
    public void setPopupListener(Dialog inDlg)
    {
        if(inDlg == null)
            return;
        
        inDlg.setPopupListener(new IPopupListener() {
            
            @Override
            public void onShowPopup() {
                if (mHWrite == null) {
                    return;
                }
                
                WriteView writeView = mHWrite.getWriteView();
                if (writeView == null) {
                    return;
                }
                
                Caret caret = writeView.getCaret();
                if (caret == null) {
                    return;
                }
                
                // The caret is disabled for as long as the popup is visible. onDismissPopup undoes
                // this in reverse order, enabling before starting.
                caret.stop();
                caret.setEnabled(false);
            }
            
            @Override
            public void onDismissPopup() {
                if (mHWrite == null) {
                    return;
                }
                
                WriteView writeView = mHWrite.getWriteView();
                if (writeView == null) {
                    return;
                }
                
                Caret caret = writeView.getCaret();
                if (caret == null) {
                    return;
                }
                
                caret.setEnabled(true);
                caret.start();
            }
            
            @Override
            public void onCreatePopup() {
                
            }
        });
    }
    
    @Override
    public void show(IDlgActor actor){
        // Actors of any other type are ignored without error.
        if(actor instanceof DlgActor)
            show((DlgActor)actor);
    }
    
    public abstract void show(final DlgActor actor);
}
