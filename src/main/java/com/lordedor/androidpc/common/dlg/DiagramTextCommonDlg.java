/*
 * Builds a dialog from the common_diagram_text_dlg.xml layout that pairs a tree list with a text
 * box, and leaves the actual work to subclasses through abstract hooks. show() finds the controls,
 * wires OK, Cancel, tree-selection, dialog-close and text-change listeners, and calls setTitle and
 * then setParameter. It then shows the dialog centered on the engine's root frame. Picking a tree
 * item copies that item's text into the box and records the item in preTreeItem. The OK button is
 * enabled only while the box holds text.
 */
package com.lordedor.androidpc.common.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.TreeItem;
import com.lordedor.androidpc.common.control.widget.TreeListView;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.rallario.sdk.suitelib.R;

public abstract class DiagramTextCommonDlg implements ActorDialogShower {
    /**
     * Set from the argument of show(); released on Cancel and when the dialog reports that it has
     * closed.
     */
    protected DlgActor actor;
    protected Edit diagramTextEdit;
    protected TreeListView treeViewList;
    /**
     * Last selected tree item, null until the first selection; it is updated after setTreeView()
     * runs, so during that hook it still holds the previous item.
     */
    protected TreeItem preTreeItem;
    /**
     * Kept as a field so the text watcher can toggle its enabled state.
     */
    private Button okBtn;


    /**
     * Runs on OK before the keypad is hidden and the dialog dismissed.
     */
    public abstract void doIt();
    /**
     * Called before the text watcher is attached, so text it writes into the edit box does not
     * pass through the watcher that toggles OK.
     */
    public abstract void setParameter();
    /**
     * Called on every tree selection, before the edit text and preTreeItem change.
     */
    public abstract void setTreeView();
    @Override
    public void show(IDlgActor iDlgActor) {
        // The caller must pass a DlgActor, otherwise the cast throws ClassCastException.
        this.actor = (DlgActor) iDlgActor;
        final Context context = this.actor.getContext();
        Loader loader = Loader.getInstance();

        // If the layout cannot be loaded, show() returns without displaying anything and without
        // releasing the actor.
        final Dialog dialog = loader.loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "common_diagram_text_dlg.xml"));
        if (dialog == null) {
            return;
        }

        treeViewList = dialog.findById(R.id.Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_DIAGRAM_TEXT_TREE1);
        treeViewList.setContainerType(Attribute.ContainerType.Dialog);

        diagramTextEdit = dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,"{Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_DIAGRAM_TEXT_IDC_STATIC}"));
        diagramTextEdit.setContainerType(Attribute.ContainerType.Dialog);
        // Focus starts in the text box rather than the tree.
        diagramTextEdit.requestFocus();

        okBtn = (Button) dialog.findById(R.id.IDC_Ok);
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        Button cancelBtn = dialog.findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);


        // Order on OK: the subclass work runs first, then the keypad is hidden, then the dialog
        // closes.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doIt();
                DialogUtil.hideKeypad(context, diagramTextEdit);
                dialog.dismiss();
            }
        });

        // Cancel skips doIt() and only releases the actor before closing.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actor.release();
                DialogUtil.hideKeypad(context, diagramTextEdit);
                dialog.dismiss();
            }
        });

        TreeListView.TreeListViewCallbacks treeListViewCallbacks = new TreeListView.TreeListViewCallbacks() {
            @Override
            public void onSelected(TreeItem currentTreeItem) {
                setTreeView();
                // The box text is replaced, not appended to, with the selected item's text.
                diagramTextEdit.setText(treeViewList.getText(currentTreeItem));
                preTreeItem = currentTreeItem;
            }

            @Override
            public void onCheckChanged(TreeItem treeItem, int check) {
            }

            @Override
            public void onExpandCollapseChanged(TreeItem treeItem, boolean isClicked) {
            }

        };

        // Only onSelected has behavior; the check and expand callbacks are empty, and check boxes
        // are not drawn.
        treeViewList.setExpandCollapsecheckChanged(treeListViewCallbacks);
        treeViewList.setDrawCheckBoxMode(false);

        dialog.setDialogListener(new Dialog.IDialogListener() {
            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {

                return false;
            }

            @Override
            public void onCloseDialog(Dialog dialog) {
                // The keypad is hidden before the actor is released.
                DialogUtil.hideKeypad(context, diagramTextEdit);
                actor.release();
            }
        });
        // The title is set after all listeners are attached and before setParameter().
        setTitle(dialog, context.getResources());
        setParameter();

        dialog.setNeedSoftInput();
        diagramTextEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Typing one character enables OK; deleting the last character disables it again.
                if (charSequence.length() == 0) {
                    okBtn.setControlEnabled(false);
                } else {
                    okBtn.setControlEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        com.lordedor.androidpc.common.control.container.Frame root = FrameEngine.getInstance().getFrame();
        // Centered on the root frame with zero x and y offsets.
        dialog.showAtLocation(
                root,
                Gravity.CENTER,
                0,
                0);
    }

    public abstract void setTitle(Dialog dialog, Resources resources);

}
