/*
 * Shows a picture compression dialog whose two check boxes set the removeCrop and saveAsScreen
 * flags, then passes them to the native write interface for the current document. OK and Apply
 * make the same compressPictures call from the same check box values and both close the dialog.
 * They differ only in the final boolean argument, false for OK and true for Apply, while Cancel
 * only closes. show stores the activity and interface in fields that the button listeners read
 * later.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class PictureCompressDlg extends HWriteDlg {

        
        protected DlgActor actor;

        /**
         * Native interface and activity captured by show, and read by the OK and Apply listeners
         * to get the document type and id.
         */
        private WriteInterface mWriteinterface;

        private AbstractWriteActivity mActivity;
        
        @Override
        public void show(DlgActor actor) {
                final Context context = actor.getContext();
                // The context must be an AbstractWriteActivity. The cast runs before the dialog is
                // loaded, so another context type throws ClassCastException even when no dialog
                // would be shown.
                mActivity = (AbstractWriteActivity)context;
                mWriteinterface = ((WriteInterface)NativeInterface.getInstance());
                
                int dialogId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwrite_dlg_picture_compress.xml");
        	final Dialog dialog = Loader.getInstance().loadDialog(context, dialogId);
                // If the layout fails to load, show returns on either path without wiring or
                // showing anything.
                if (dialog == null) {
                	if(!(context instanceof AbstractWriteActivity)) {
                		return;
                	}
                	return;
                }
                setPopupListener(dialog);
                
                final int id_ok = R.id.IDC_Ok;
                final int id_cancel = R.id.IDC_Cancel;
                final int id_apply = R.id.IDC_BUTTON_Apply;
                final int id_removeCrop = R.id.IDC_CHECK_RemoveCropArea;
                final int id_saveAsScreen = R.id.IDC_CHECK_SaveAsScreen;

                final Button okBtn = (Button) dialog.findById(id_ok);
                final Button cancelBtn = (Button) dialog.findById(id_cancel);
                final Button applyBtn = (Button) dialog.findById(id_apply);
                final Check removeCropCheckBox = (Check) dialog.findById(id_removeCrop);
                final Check saveAsScreenCheckBox = (Check) dialog.findById(id_saveAsScreen);
                
                /*okBtn*/
                if (okBtn != null) {
                        okBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
				public void onClick(View v) {
					// getControlChecked returns 1 for checked; any other value gives false.
					boolean removeCrop = removeCropCheckBox.getControlChecked() == 1 ? true : false;
					boolean saveAsScreen = saveAsScreenCheckBox.getControlChecked() == 1 ? true : false;
					
					// The final argument is false here; Apply passes true with otherwise identical
					// arguments.
					mWriteinterface.compressPictures(mActivity.getDocType(), mActivity.getDocId(), removeCrop, saveAsScreen, false);
					dialog.dismiss();
				}
                        });
                }
                
                /*cancelBtn*/
                if (cancelBtn != null) {
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
				public void onClick(View v) {
					dialog.dismiss();
				}
                        });
                }
                
         	/*applyBtn*/
                if (applyBtn != null) {
                        applyBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
				public void onClick(View v) {
                                	boolean removeCrop = removeCropCheckBox.getControlChecked() == 1 ? true : false;
    					boolean saveAsScreen = saveAsScreenCheckBox.getControlChecked() == 1 ? true : false;
    					
    					// Same call as OK except the final argument is true; the dialog is
    					// dismissed afterwards just as with OK.
    					mWriteinterface.compressPictures(mActivity.getDocType(), mActivity.getDocId(), removeCrop, saveAsScreen, true);
    					dialog.dismiss();
				}
                        });
                }
                
                // Shown centred over the frame with no offset.
                dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
          
}
