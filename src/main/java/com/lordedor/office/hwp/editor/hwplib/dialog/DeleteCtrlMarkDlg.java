/*
 * Lets the user pick control codes to delete: the app reports which codes are deletable, and the
 * dialog lists those by name in a multi-select list. The OK handler writes the chosen codes into
 * an array on the action's default parameter set and executes the action. Each list item keeps its
 * code index as its view id, so sorting by name does not lose the mapping. A select-all button
 * toggles every item, and its caption tracks whether all items are selected.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.hwp.HwpApp;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DeleteCtrlMarkDlg extends HwpDialog {

    Button okBtn;
    Button cancelBtn;
    Button selectAllBtn;
    List controlCodeList;

    /**
     * Orders (name, index) pairs by String.compareTo on the name, a case-sensitive comparison by
     * UTF-16 code units. A first value that is not a String throws ClassCastException.
     */
    public static class PairNameComparator implements Comparator {
        public int compareNames(Pair o1, Pair o2) {
            return ((String) o1.first).compareTo((String) o2.first);
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareNames((Pair) o1, (Pair) o2);
        }
    }

    private void initControl() {

        final java.util.List ctrlList = new ArrayList();
        HwpApp pkg = actor.mActivity.getHwpApp();

        int controlCount = pkg.getControlCodeCount();
        for (int i = 0; i < controlCount; i++) {
            if (pkg.isPossibleDeleteCtrlCode(i)) {
                // The pair keeps the code index so it survives the name sort below.
                ctrlList.add(new Pair(pkg.getControlCodeName(i), Integer.valueOf(i)));
            }
        }
        Collections.sort(ctrlList, new PairNameComparator());


        for (int i = 0, length = ctrlList.size(); i < length; i++) {
            Label listItem = new Label(context, FrameEngine.getInstance().getSkin());
            listItem.setCaption((String) ((Pair) ctrlList.get(i)).first);
            // The view id holds the original code index, which the OK handler reads back through
            // getId.
            listItem.setViewId((Integer) ((Pair) ctrlList.get(i)).second);
            controlCodeList.addItem(listItem);
        }
        controlCodeList.setSingleSelect(false);
    }

    private void updateUI() {
        // An empty list counts as all selected (0 == 0), so it shows the release caption.
        boolean isAllSelected = (controlCodeList.getAdapter().getCount() == controlCodeList
                .getSelectedCount());

        String caption = "";
        if(isAllSelected){
            caption = actor.mActivity.getResources().getString(R.string.Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_ReleaseAll);
        }else{
            caption = actor.mActivity.getResources().getString(R.string.Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDC_CHECK_ALL);
        }
        selectAllBtn.setCaption(caption);
    }

    @Override
    public void addListener() {
        this.okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                HncParameterArray array = null;
                int selecCount = controlCodeList.getSelectedCount();

                if (selecCount > 0) {
                    int cnt = controlCodeList.getAdapter().getCount();
                    // The array has exactly one slot per selected item.
                    array = new HncParameterArray(selecCount);
                    set.setItemArray(28673, array);
                    // Walks the list from last to first and fills slots from the end. With items
                    // 1, 4 and 6 selected, slot 2 gets item 6, slot 1 item 4 and slot 0 item 1, so
                    // the array ends up in list order.
                    while (--cnt >= 0) {
                        if (controlCodeList.getListItem(cnt).isSelected()) {
                            selecCount--;
                            array.setInt(selecCount,
                                    5,
                                    controlCodeList.getListItem(cnt).getId() + 1);
                        }
                    }
                }
                // Executes even with nothing selected, using the set without a new array.
                actor.execute(set);

                dialog.dismiss();
            }
        });

        this.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        this.selectAllBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // If every item is already selected the click clears them all; otherwise it
                // selects all, including any already selected.
                boolean isAllSelected = (controlCodeList.getAdapter().getCount() == controlCodeList
                        .getSelectedCount());
                int cnt = controlCodeList.getAdapter().getCount();
                while (--cnt >= 0) {
                    controlCodeList.getListItem(cnt).setSelected(!isAllSelected);
                }
                // Redraws the list so the new selection states appear, then refreshes the button
                // caption.
                controlCodeList.invalidate();
                updateUI();
            }
        });

        this.controlCodeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view,
                                    int position, long id) {
                // Each click can change the selected count, so the select-all caption is
                // recomputed.
                updateUI();
            }
        });
    }

    @Override
    public void getControls() {

        okBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDOK}");
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
        selectAllBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDC_CHECK_ALL}");
        controlCodeList = (List) findById("{Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDC_STATIC_CTRLLIST}");
    }

    @Override
    public void init() {

        context = this.actor.getContext();
        set = this.actor.getDefault();

        dialog = Loader.getInstance().loadDialog(context,
            FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(
                context, "hwp_delete_ctrlmark_dlg.xml"));
    }

    @Override
    public void show() {
        // Items are added on each call, after the controls have been found.
        initControl();
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER,
                    0, 0);
        }
    }
}
