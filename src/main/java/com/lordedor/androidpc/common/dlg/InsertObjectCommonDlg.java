/*
 * Shows a non-blocking, non-modal dialog from common_object_dlg.xml with a read-only file-path
 * field and OK, Cancel and Browse buttons; subclasses supply the insert, cancel, browse and
 * initial-value logic. show() loads the layout, resolves the button ids from string keys, wires
 * the listeners, and lets setParameter fill the fields. It then centers the dialog on the engine
 * frame. OK starts disabled and follows whether the path field holds text. The dialog closes on OK
 * only when doIt returns true. Cancel and the default Browse listener release the actor and
 * dismiss after their hook runs.
 */
package com.lordedor.androidpc.common.dlg;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public abstract class InsertObjectCommonDlg implements ActorDialogShower{
    protected DlgActor actor;
    /**
     * Null until show() loads the layout; kept as a field so the browse listener and subclasses
     * can dismiss it.
     */
    protected Dialog dialog;
    protected Edit mEditFilePath;
    protected Button okBtn;
    /**
     * File extensions offered to subclasses, in lowercase and without leading dots.
     */
    protected String[] supportExts = {"docx", "doc", "rtf", "txt", "dotx", "dot"
            , "pptx", "ppt", "potx", "thmx", "show", "hsdt", "htheme"
            , "xlsx", "xls", "xlsm", "xltx", "xltm", "xlt", "cell", "hcdt", "xlsb"
            , "prn", "csv", "tsv", "hwp", "hwt"};

    protected String mFilePath;
    /**
     * Built by initBroserListener() and attached to the Browse button in show().
     */
    protected View.OnClickListener browseBtnListener;

    public abstract void setParameter();
    public abstract boolean doIt();
    public abstract void doCancel();
    public abstract void doBrowse();

    /**
     * show() calls this just before attaching the listener, so a subclass override replaces the
     * Browse behavior. By default doBrowse() runs while the dialog is still shown, and only then
     * is the actor released and the dialog closed.
     */
    public void initBroserListener() {
        this.browseBtnListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doBrowse();
                actor.release();
                dialog.dismiss();
            }
        };
    }

    @Override
    public void show(IDlgActor iDlgActor) {
        // The caller must pass a DlgActor, otherwise the cast throws ClassCastException.
        this.actor = (DlgActor) iDlgActor;
        final Context context = this.actor.getContext();
        Loader loader = Loader.getInstance();

         // On a failed load, show() returns and nothing is shown or released.
         dialog = loader.loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "common_object_dlg.xml"));
        if (dialog == null) {
            return;
        }
        dialog.setBlockingOption(false);
        dialog.setModal(false);

        // IDC_EDIT_Object_FilePath
        mEditFilePath = (Edit) dialog.findById(R.id.IDC_EDIT_Object_FilePath);
        mEditFilePath.setContainerType(Attribute.ContainerType.Dialog);
        mEditFilePath.requestFocus();
        // The user cannot type a path, so the field changes only through code such as a subclass's
        // setParameter() or doBrowse().
        mEditFilePath.setEditable(false);
        mEditFilePath.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The enabled state follows the field's length; for example, a path "a.docx"
                // (length 6) enables OK, and clearing it disables OK.
                okBtn.setControlEnabled(mEditFilePath.length() != 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // IDD_OBJECT_IDOK
        int btnOkID = FrameEngine.getInstance().getStringManager().getIdByString(context,"{Common___HncObject___XDrawObj___IDD_OBJECT_IDOK}");
        okBtn = (Button) dialog.findById(btnOkID);
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        // OK starts disabled. The watcher is attached before setParameter() runs, so a path set
        // there enables OK through the watcher.
        okBtn.setControlEnabled(false);

        // IDD_OBJECT_IDCANCEL
        int btnCancelID = FrameEngine.getInstance().getStringManager().getIdByString(context,"{Common___HncObject___XDrawObj___IDD_OBJECT_IDCANCEL}");
        Button cancelBtn = dialog.findById(btnCancelID);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

        // IDD_OBJECT_BROWSE
        int btnBrowserID = FrameEngine.getInstance().getStringManager().getIdByString(context,"{Common___HncObject___XDrawObj___IDD_OBJECT_BROWSE}");
        Button browserBtn = (Button) dialog.findById(btnBrowserID);
        browserBtn.setContainerType(Attribute.ContainerType.Dialog);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When doIt() returns false, the dialog stays open and the actor stays held, which
                // lets the user correct the input.
                if(doIt()) {
                    actor.release();
                    dialog.dismiss();
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // doCancel() runs before the actor is released, so the subclass can still use it.
                doCancel();
                actor.release();
                dialog.dismiss();
            }
        });
        // Must run before setOnClickListener, otherwise the field is still null and Browse gets no
        // listener.
        initBroserListener();
        browserBtn.setOnClickListener(browseBtnListener);

        setParameter();

        // After a message box raised by this dialog closes, focus returns to the path field.
        dialog.setNotifyMessageBoxListener(new Dialog.INotifyMessageBoxListener() {
            @Override
            public void onClose(Dialog messageBox) {
                mEditFilePath.requestFocus();
            }

            @Override
            public void onButtonClick(Dialog messageBox, MessageBoxButton targetButton, MessageBox.MessageBoxButtonType messageBoxType) {

            }
        });
        com.lordedor.androidpc.common.control.container.Frame root = FrameEngine.getInstance().getFrame();
        // Centered on the root frame with zero offsets.
        dialog.showAtLocation(
                root,
                Gravity.CENTER,
                0, 0);
    }

}
