/*
 * Holds the print-preview actors as inner classes of HslCmdActor. Every actor except
 * PreviewCloseActor has an empty body and takes its behaviour entirely from HslCmdActor.
 * PreviewCloseActor overrides both run variants, and each defers to the base run first. When that
 * succeeds and the context is an HShow, it restores the old note text view state and turns the
 * print-preview frame tab on.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class PreviewPrintActor {

    public class PreviewPrintHiddenSlidesActor extends HslCmdActor {
    	
    }

    public class PreviewSlideBordersActor extends HslCmdActor {
    	
    }

    public class PreviewScaleToFitPaperActor extends HslCmdActor {
    	
    }

    public class PreviewOrderHorizontalActor extends HslCmdActor {
    	
    }

    public class PreviewOrderVerticalActor extends HslCmdActor {
    	
    }

    public class PreviewPrintMemoActor extends HslCmdActor {
    	
    }

    public class PreviewPrintInkActor extends HslCmdActor {
    	
    }

    public class PreviewColorModeAutoActor extends HslCmdActor {
    	
    }

    public class PreviewColorModeGrayActor extends HslCmdActor {
    	
    }

    public class PreviewColorModeBWActor extends HslCmdActor {
    	
    }

    public class PreviewPortraitActor extends HslCmdActor {
    	
    }

    public class PreviewLandscapeActor extends HslCmdActor {
    	
    }

    public class PreviewWhatSlideNoteActor extends HslCmdActor {
    	
    }

    public class PreviewWhatHandout9Actor extends HslCmdActor {
    	
    }

    public class PreviewWhatHandout6Actor extends HslCmdActor {
    	
    }

    public class PreviewWhatHandout4Actor extends HslCmdActor {
    	
    }

    public class PreviewWhatHandout3Actor extends HslCmdActor {
    	
    }

    public class PreviewWhatHandout2Actor extends HslCmdActor {
    	
    }

    public class PreviewWhatHandout1Actor extends HslCmdActor {
    	
    }

    public class PreviewWhatSlideActor extends HslCmdActor {
    }

    public class PreviewGotoPrevPageActor extends HslCmdActor {
    	
    }

    public class PreviewGotoNextPageActor extends HslCmdActor {
    	
    }
    
    /**
     * Each override stops with false when the base run fails, so the HShow calls happen only after
     * the base command succeeded. In both paths setOldNoteTextViewState runs before
     * setPrintPreviewFrameTab(true).
     */
    public class PreviewCloseActor extends HslCmdActor {
        @Override
        public boolean run(IControl p_control) {
        	if(! super.run(p_control))
        		return false;
        	
            Context moduleActivity = p_control.getViewContext();
            if (moduleActivity == null) {
                return false;
            }
            HShow show = (HShow) moduleActivity;
            
            show.setOldNoteTextViewState();
            show.setPrintPreviewFrameTab(true);

            return true;
        }
        
        @Override
		public boolean run(Context moduleActivity, Command cmd) {
        	if(! super.run(moduleActivity, cmd))
        		return false;
        	
            // This null check comes after super.run, so a null context is handed to the base class
            // before it is rejected here.
            if (moduleActivity == null) {
                return false;
            }
            HShow show = (HShow) moduleActivity;
            
            show.setOldNoteTextViewState();
            show.setPrintPreviewFrameTab(true);
            
            return true;
		}
    }
}
