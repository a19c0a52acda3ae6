/*
 * Runs a data consolidation dialog in which the user builds a list of range references and picks
 * one of eleven summary functions and three options, all kept in the inherited parameter set.
 * getControls fills the controls from the set. saveStatus copies everything back and rebuilds the
 * reference array from the list. OK marks key 16390 with 1 and hands the set to the actor, while
 * Close and Add mark it 0 and pass the set to the document's onDataConsolidation. The reference
 * button toggles range picking, and its hidden caption records which state it is in.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.view.View;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.rallario.sdk.suitelib.R;

public class DataMergeDlg extends HclRangePickableDialog implements View.OnClickListener {

    private DialogButton ok, close;

    private Combo function;
    private PickRangeEdit ref;
    private Button refBtn;
    private List allRef;
    private Button add, delete;

    private Check firstRow, leftCol, linkSrc;

    /**
     * pickImage is shown while the button is idle and setImage while a pick is under way; both are
     * taken from drawables in getControls.
     */
    private Bitmap pickImage;
    private Bitmap setImage;

    /**
     * Clears the list, then adds one Label per string in array 16386; the array is then emptied
     * with setCount(0), so until saveStatus refills it, the list is the only copy of the
     * references.
     */
    private void initAllRefList() {
        if (allRef.getChildCount() > 0) {
            allRef.removeItemAll();
        }

        HncParameterArray array = null;
        if (set.itemExists(16386)) {
            array = set.getItemArray(16386);

            int count = array.getCount();
            Label l;
            for (int i = 0; i < count; i++) {
                l = new Label(context, FrameEngine.getInstance().getSkin());
                l.setCaption(array.getString(i));
                allRef.addItem(l);
            }
        }
        if (array != null) {
            array.setCount(0);
        }
    }

    /**
     * Adds eleven entries in a fixed order; saveStatus stores the selected index under 16385, not
     * the text, so reordering these lines changes which function a stored index selects.
     */
    private void initFuncCombo() {
        function.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_PTFUNC_SUM"));          // SUM
        function.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_PTFUNC_COUT"));         // COUNT
        function.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_PTFUNC_AVERAGE"));      // Average
        function.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_PTFUNC_MAX"));          // Max
        function.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_PTFUNC_MIN"));          // Min
        function.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_PTFUNC_PRODUCT"));      // PRODUCT
        function.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_PTFUNC_COUNTNAME"));    // COUNTNAME
        function.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_PTFUNC_STDDEV"));       // STDDEV
        function.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_PTFUNC_STDDEVP"));      // STDDEVP
        function.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_PTFUNC_VAR"));          // VAR
        function.addItem(((HCell)context).mHclViewLayout.app.getResourceString("IDS_PTFUNC_VARP"));         // VARP
        function.setSelectedIndex(0);
    }

    /**
     * Each option is applied only if its key exists; a stored 0 maps to check state 2 and any
     * other value to 1, and saveStatus maps state 1 to 1 and any other state to 0, so values
     * round-trip.
     */
    private void initOptions() {
        if (set.itemExists(16387)) {
            int temp = set.getUInt(16387) == 0 ? 2 : 1;
            firstRow.setControlChecked(temp);
        }
        if (set.itemExists(16388)) {
            int temp = set.getUInt(16388) == 0 ? 2 : 1;
            leftCol.setControlChecked(temp);
        }
        if (set.itemExists(16389)) {
            int temp = set.getUInt(16389) == 0 ? 2 : 1;
            linkSrc.setControlChecked(temp);
        }
        if (set.itemExists(16385)) {
            function.setSelectedIndex(set.getUInt(16385));
        }
    }

    /**
     * Rebuilds the reference array from scratch, so items deleted from the list also leave the
     * set; three list items become array entries 0 to 2.
     */
    private void saveStatus() {
        HncParameterArray array = set.getItemArray(16386);
        array.setCount(0);
        int count = allRef.getItemCount();
        for (int i = 0; i < count; i++) {
            array.setString(i, allRef.getListItem(i).getCaption());
        }

        set.setUInt(16387, 9, firstRow.getControlChecked() == 1 ? 1 : 0);
        set.setUInt(16388, 9, leftCol.getControlChecked() == 1 ? 1 : 0);
        set.setUInt(16389, 9, linkSrc.getControlChecked() == 1 ? 1 : 0);
        set.setUInt(16385, 9, function.getSelectedIndex());
    }

    /**
     * The caption, hidden by setVisibleCaption(false), is the only state: if it equals the
     * select-area text the button switches to setImage and the finish text, otherwise it returns
     * to pickImage and the select-area text.
     */
    private void togglePickRangeButtonImage(Button pickRangeButton){
        if(pickRangeButton.getCaption().equals(context.getResources().getString(R.string.hcell_tooltip_select_area))){
            pickRangeButton.setBitmap(setImage);
            pickRangeButton.setCaption(context.getResources().getString(R.string.hcell_tooltip_finish_select_area));
        } else {
            pickRangeButton.setBitmap(pickImage);
            pickRangeButton.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
        }
    }

    @Override
    public void addListener() {
        super.addListener();
        add.setOnClickListener(this);
        delete.setOnClickListener(this);

        ref.setOnFocusChangeListener(this);
        refBtn.setOnClickListener(this);
        ok.setOnClickListener(this);
        close.setOnClickListener(this);

        allRef.setContainerType(Attribute.ContainerType.Dialog);
        // Selecting a row copies that reference into the edit field; an index of -1 means nothing
        // is selected and is ignored.
        allRef.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public boolean onSelectionChanged(List list, int index, boolean b) {
                int selectedIndex = allRef.getSelectedIndex();
                if (selectedIndex != -1) {
                    View child = allRef.getChildAt(selectedIndex);
                    Label label = (Label) ControlUtil.toControl(child);
                    ref.setText(label.getCaption());
                }
                return false;
            }

            @Override
            public void onRightClick(List list, int index) {
            }
        });
    }

    @Override
    public void getControls() {
        super.getControls();

        function = (Combo) findById(R.id.IDC_COMBO_FUNC);
        ref = (PickRangeEdit) findById(R.id.IDC_EDIT_REF);
        refBtn = (Button) findById(R.id.IDC_BTN_REF);
        allRef = (List) findById(R.id.IDC_LIST_ALLREF);
        add = (Button) findById("{IDS_Add}");
        delete = (Button) findById("{IDS_Delete}");

        firstRow = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_CHK_FIRST_ROW}");
        leftCol = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_CHK_LEFT_COL}");
        linkSrc = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_DATA_CONSOLIDATION_IDC_CHK_LINK_SRC}");

        ok = (DialogButton) findById(R.id.IDC_Ok);
        close = (DialogButton) findById(R.id.IDC_Cancel);

        ref.setmOption(4);

        // The function combo needs its items before initOptions selects a stored index, and the
        // list is cleared and refilled from the set here.
        initFuncCombo();
        initAllRefList();
        initOptions();

        BitmapDrawable bmD1 = (BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_pick_range);
        BitmapDrawable bmD2 = (BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_set_range);

        pickImage = bmD1.getBitmap();
        setImage = bmD2.getBitmap();

        refBtn.setVisibleCaption(false);
        // The button starts with the select-area caption, which togglePickRangeButtonImage
        // compares against to decide the next state.
        refBtn.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
    }

    @Override
    public void init() {
        // The set is not created here, so it must already exist when getControls reads it.
        super.init();
        Loader loader = Loader.getInstance();
        FrameEngine engine = FrameEngine.getInstance();

        dialog = loader.loadDialog(context,
                engine.getStringManager().getRawIdByUxXmlPath(context,
                        "dlg_hcell___hclactionbase___actionbase___idd_data_consolidation_.xml"));
    }

    @Override
    public void onClick(View v) {
        // OK stores 1 in 16390 and lets the actor execute and dismiss, while Close stores 0 and
        // calls onDataConsolidation with false itself, so closing still saves the list and options
        // into the set.
        if (v == ok) {
            saveStatus();

            set.setUInt(16390, 9, 1);
            actor.executeAndDismiss(set, dialog);

        } else if (v == close) {
            saveStatus();

            set.setUInt(16390, 9, 0);
            ((HCell)context).mHclViewLayout.doc.onDataConsolidation(set, false);

            dialog.dismiss();

        } else if (v == add) {
            // Null or empty text returns before anything is added; otherwise the new label is
            // appended last, which is the item the rejection branch removes.
            Editable e = ref.getText();
            if (e == null || e.toString().equals("")) {
                return;
            }
            String refStr = e.toString();

            Label label = new Label(context, FrameEngine.getInstance().getSkin());
            label.setCaption(refStr);
            allRef.addItem(label);

            HclDoc doc = ((HCell)context).mHclViewLayout.doc;
            // The set is rebuilt from the list, new item included, before the document checks it.
            saveStatus();
            set.setUInt(16390, 9, 0);
            // keep the new reference only if the document accepts it
            if (doc.onDataConsolidation(set, false)) {
                doc.onDataConsolidation(set, true);
            } else {
                allRef.removeItemByIndex(allRef.getItemCount() - 1);
            }
            allRef.invalidate();
            ref.requestFocus();
            ref.selectAll();

        } else if (v == delete) {
            // Deleting changes only the list; the set picks up the removal the next time
            // saveStatus runs on OK, Close or Add.
            int selectedIndex = allRef.getSelectedIndex();
            if(selectedIndex != -1) {
                allRef.removeItemByIndex(selectedIndex);
                ref.setText("");
                ref.requestFocus();
            }
        } else if (v == refBtn) {

            ref.requestFocus();
            togglePickRangeButtonImage(refBtn);
            onPick(refBtn);
        }
    }

    /**
     * Returns false when no pick is active; otherwise it ends the pick with onPick, passing null
     * unless ref was the last focused pick field, and returns true only after the button's idle
     * image and caption are restored.
     */
    @Override
    public boolean onClickOwnCloseButton(Dialog dialog) {
        if(!isPicked) return false;

        boolean ret = false;
        Button button = null;

        if(lastFocusPickRangeEdit == ref) {
            button = refBtn;
        }

        onPick(button);

        if(button != null) {
            button.setBitmap(pickImage);
            button.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));

            ret = true;
        }

        return ret;
    }

    @Override
    public void onTouchMove(float x, float y){
        // These checks run before super.onTouchMove, so they see isPicked and isMoved as they were
        // before this event; with ref focused and no pick active, a move while isMoved is false
        // toggles the button image.
        if(!isPicked && !isMoved) {
            if(ref.isFocused()){
               togglePickRangeButtonImage(refBtn);
            }
        }

        super.onTouchMove(x, y);
    }

    @Override
    public void onTouchUp(float x, float y){
        // On release with no pick active, the button toggles only when isMoved is set, the case
        // that the move handler skips.
        if(!isPicked && isMoved) {
            if(ref.isFocused()){
                togglePickRangeButtonImage(refBtn);
            }
        }

        super.onTouchUp(x, y);
    }

    @Override
    public void show() {

        super.show();
    }
}
