/*
 * Supplies the file-menu updaters; the outer updateView does nothing, and most inner classes
 * inherit HslIsEnabled unchanged. The overrides enable, disable or hide controls from HShow
 * document state: the path's extension, the command restriction list, whether the activity runs in
 * a container, and whether the current file qualifies for sending. One debug updater fills a list
 * with raw resource names containing dlg.
 */
package com.lordedor.office.hshow.editor.hshowlib.updater;

import android.content.Context;
import android.view.View;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.util.DeviceUtil;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;

import java.lang.reflect.Field;

public class FileActor implements IUpdater {

    public FileActor() {
    }

    @Override
    public void updateView(IControl control, int requestOption) {}

    public class OpenDlgUpdater extends HslIsEnabled{}

    public class SaveDlgUpdater extends HslIsEnabled{}

    public class SaveAsDlgUpdater extends HslIsEnabled {}

    public class SaveAsPDFDlgUpdater extends HslIsEnabled{ }

    public class DocInfoDlgUpdater extends HslIsEnabled{ }

    /**
     * Enabled only for the pptx, show, htheme or thmx extensions after lowercasing, so Deck.PPTX
     * enables it. A null or empty path returns without changing the control.
     */
    public class DocPasswordDlgUpdater extends HslIsEnabled {
        @Override
        public void updateUI(IControl control) {
            Context context = control.getViewContext();
            if(context == null) return;
            HShow mainContext = (HShow)context;

            String filePath = mainContext.getDocumentPath();
            if(filePath == null || filePath.isEmpty()) {
                return;
            } else {
                // Takes the text after the last dot anywhere in the path. If the path has no dot,
                // lastIndexOf gives -1 and the whole path is compared.
                String lowerExt = filePath.substring( filePath.lastIndexOf( '.' ) + 1 ).toLowerCase();
                if(lowerExt.equals("pptx") || lowerExt.equals("show")
                        || lowerExt.equals("htheme") || lowerExt.equals("thmx") ) {
                    control.setControlEnabled(true);
                } else {
                    control.setControlEnabled(false);
                }
            }
        }
    }

    public class SetupPageDlgUpdater extends HslIsEnabled{
    }

    public class PrintDlgUpdater extends HslIsEnabled {

        @Override
        public void updateView(IControl control, int requestOption) {
            Context context = control.getViewContext();
            if(context == null) return;

            int retVal;
            HShow mainContext = (HShow)context;

            // 1: disabled in the restriction list, 0: hidden in the restriction list
            retVal = mainContext.isRestrictCommandbyType("PrintDlg");
            if(retVal == 1) {
                control.setControlEnabled(false);
            } else if(retVal == 0 ){
                control.setControlVisible(View.GONE);
                control.setControlEnabled(false);
            } else {
                // Any other restriction result enables the control unless DeviceUtil reports a
                // container. The context is cast to ModuleActivity here, so it must be one.
                if(DeviceUtil.isRunningInContainer((ModuleActivity)context)) {
                    control.setControlEnabled(false);
                } else {
                    control.setControlEnabled(true);
                }
            }

        }

    }

    /**
     * Enabled only for a real saved file. It is disabled for a missing or empty path, a file
     * FileTypes.isHsbkFile accepts, a path HShow reports as internal, a new file, or an autosave
     * file. The path comes from getDocumentPathApp.
     */
    public class SendFileDlgUpdater extends HslIsEnabled  {

        @Override
        public void updateView(IControl control, int requestOption) {
            Context context = control.getViewContext();
            if(context == null) return;
            HShow mainContext = (HShow)context;

            String filePath = mainContext.getDocumentPathApp();
            if(filePath == null || filePath.isEmpty()
                    || FileTypes.isHsbkFile(filePath)
                    || mainContext.isInternalDir(filePath)
                    || mainContext.isNewFile()
                    || mainContext.isAutosaveFile(filePath)) {
                control.setControlEnabled(false);
            } else {
                control.setControlEnabled(true);
            }
        }

    }

    /**
     * Fills the list only while it is empty, so later updates leave it unchanged. It reflects over
     * R.raw fields and adds a Label for each name that contains dlg but not strings_dlg. For
     * example, x_dlg is added and strings_dlg_en is skipped.
     */
    public class DebugDialogsUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int requestOption) {
            List list = (List)control;
            Context context = list.getContext();
            if(list.getItemCount() == 0) {
                Field[] fields = R.raw.class.getFields();

                for(int idx = 0; idx < fields.length; idx++){
                    String name = fields[idx].getName();
                    if(name.contains("dlg") && !name.contains("strings_dlg")) {
                        Label label = new Label(context,control.getSkin());
                        label.setCaption(name);
                        list.addItem(label);
                    }
                }
            }

        }
    }

    /**
     * Leaves its button unchanged on every update.
     */
    public class DebugDialogsBtnUpdater implements IUpdater {

        @Override
        public void updateView(IControl control, int requestOption) { }

    }

    public class InduceEditorUpdater extends HslIsEnabled{}

}
