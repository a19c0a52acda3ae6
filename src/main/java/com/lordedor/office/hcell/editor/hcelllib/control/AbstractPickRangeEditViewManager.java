/*
 * Loads an extended menu bar layout that holds a range edit field and an OK button, fills the
 * field from an existing PickRangeEdit, and leaves committing and closing to subclasses. The
 * constructor builds the view at once. Pressing OK calls applyRange, then closeView, then drops
 * the view reference, so getView returns null afterwards.
 */
package com.lordedor.office.hcell.editor.hcelllib.control;

import android.content.Context;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public abstract class AbstractPickRangeEditViewManager {
    public Context context;
    public IView view;

    public Button okButton;
    public PickRangeEdit pickRangeEdit;

    public abstract void applyRange();

    public abstract void closeView();

    /**
     * oldPickRangeEdit must be non-null and must return non-null text, because initView reads both
     * without checks.
     */
    public AbstractPickRangeEditViewManager(Context context, PickRangeEdit oldPickRangeEdit) {
        this.context = context;
        initView(oldPickRangeEdit);
    }

    public final void initView(PickRangeEdit oldPickRangeEdit) {
        view = Loader.getInstance().loadExtendedMenuBar(
                this.context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(
                        this.context,
                        "p_hcell_pick_range_edit_view.xml"
                )
        );
        okButton = (Button) view.findById(R.id.IDC_PICK_RANGE_EDIT_OK);
        pickRangeEdit = (PickRangeEdit) view.findById(R.id.IDC_PICK_RANGE_EDIT_CTRL);
        // The option is always copied, but the text only when it is non-empty, so an empty old
        // field leaves the new control with whatever text the layout gave it.
        pickRangeEdit.setmOption(oldPickRangeEdit.getmOption());
        if (!oldPickRangeEdit.getEditText().isEmpty()) {
            pickRangeEdit.setText(oldPickRangeEdit.getEditText());
        }
        pickRangeEdit.requestFocus();
        okButton.setControlListener(new IControlListener() {
            @Override
            public void doActor(String actor, IControl control) {
                // applyRange runs before closeView, so it can still read pickRangeEdit while the
                // view is open.
                applyRange();
                closeView();
                view = null;
            }
        });

    }

    public IView getView() {
        return view;
    }

}
