/*
 * Asks the user for a web video address and, on OK, builds a nested parameter set that carries the
 * address and executes it through the actor. The public show entry point runs a fixed sequence. It
 * loads the dialog and default parameters, finds the controls, wires the buttons to this listener,
 * requests focus and soft input, then installs a text watcher and displays the dialog. Both
 * buttons report through doActor. OK inserts and closes, and Cancel only closes.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

/**
 * Make input address dialog and action for InsertWebVideo
 *
 */
public class InsertWebVideoDlg extends HslDialog implements IControlListener{
    /**
     * Fields are filled during show(HslDlgActor) and stay shared with the callbacks; address, ok
     * and cancel stay null until getControl has run.
     */
    private Context context;
    private Dialog dialog;
    private HShow activity;
    private HncParameterSet set;
    private HslDlgActor actor;
    private Edit address;
    private DialogButton ok;
    private DialogButton cancel;

    private void addListener() {
        ok.setControlListener(this);
        cancel.setControlListener(this);
    }

    /**
     * The dialog must already be loaded by init, since every lookup here goes through this.dialog.
     */
    private void getControl() {
        address = (Edit) this.dialog.findById(R.string.HShow_web_video_label);
        address.setContainerType(Attribute.ContainerType.Dialog);

        ok = (DialogButton) this.dialog.findById(R.string.HShow___HslAction___HslAction___IDD_HYPERLINK_IDOK);
        ok.setContainerType(Attribute.ContainerType.Dialog);

        cancel = (DialogButton) this.dialog.findById(R.string.IDS_Cancel);
        cancel.setContainerType(Attribute.ContainerType.Dialog);
    }

    /**
     * The actor must be set first, because the context and default set both come from it.
     */
    private void init() {
        context = actor.getContext();
        set = actor.getDefault();
        dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance()
                        .getStringManager()
                        .getRawIdByUxXmlPath(context, "hshow_web_video_dlg.xml"));
    }

    private void initControl() {
        activity = (HShow) FrameEngine.getInstance().getFrameActivity();
        // Soft input is enabled, and the address field is focused, so the user can type as soon as
        // the dialog opens.
        this.dialog.setNeedSoftInput();
        this.address.requestFocus();
    }

    /**
     * when OK button is clicked, insert the web video of the entered address
     */
    private void onOk() {
        String addressText = new String(address.getEditText());
        // An empty address returns without executing, but doActor still dismisses the dialog
        // afterwards.
        if(addressText.isEmpty()){
            return;
        }

        // The outer set (id 12298) holds a subset under key 28672. That subset holds a one-element
        // string array with the address at index 0.
        HncParameterSet webVideoSet = new HncParameterSet(12298);
        HncParameterSet webVideoSubSet = new HncParameterSet(28672);
        HncParameterArray webVideoSubArray = new HncParameterArray(1);

        webVideoSubArray.setString(0, addressText);
        webVideoSubSet.setItemArray(28672, webVideoSubArray);

        // Keys 28673 and 28674 are both set to 1 with type tag 6 before the subset is attached.
        webVideoSet.setUInt(28673, 6, 1);
        webVideoSet.setUInt(28674, 6, 1);
        webVideoSet.setItemSet(28672, webVideoSubSet);

        actor.execute(webVideoSet);
    }

    @Override
    public void show(HslDlgActor v) {
        actor = v;

        // The order matters: getControl reads the dialog from init, addListener needs the buttons
        // from getControl, and initControl focuses the address field that getControl found.
        init();
        getControl();
        addListener();
        initControl();
        show();
    }

    private void show(){
        address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // OK tracks whether the field has text. For example, typing "a" enables it, and
                // deleting that character disables it again.
                if(address.getText().length() == 0){
                    ok.setControlEnabled(false);
                }
                else{
                    ok.setControlEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        // OK starts disabled because the watcher fires only on edits, not for the initially empty
        // field.
        ok.setControlEnabled(false);
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void doActor(String id, IControl c) {
        // Buttons are told apart by identity; a control that is neither one is ignored.
        if(c == ok){
            onOk();
            dialog.dismiss();
        }
        else if(c == cancel){
            dialog.dismiss();
        }
    }
}
