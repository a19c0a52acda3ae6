/*
 * Shows a small floating dialog that lists the spreadsheet's action categories in a spinner and
 * the actions of the chosen category in a list, and runs an action when one is tapped. The
 * constructor wires the views and listeners and sets up the window, and show must then be called
 * to display it. Selecting a category refills the shared actions array and actionNames list
 * together, so one list position indexes both. The click listener reads the action at that
 * position, then checks, creates and runs it through the activity's view layout.
 */
package com.lordedor.office.hcell;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.HncActionManager;
import com.lordedor.office.common.HncParameterSet;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class ActionPopup {
    private Dialog dialog;
    private Button closeButton;
    private Spinner categorySpinner;
    private ListView actionList;
    /**
     * Backing list of actionAdapter; it is cleared and refilled in place, so the adapter keeps the
     * same list object.
     */
    private ArrayList actionNames = new ArrayList();

    private ArrayAdapter actionAdapter;
    private HncActionManager.ActionCategory[] categories;
    /**
     * Actions of the selected category, in the same order as actionNames; null until the spinner
     * reports a first selection.
     */
    private HncActionManager.Action[] actions;
    private HclActivity activity;

    public ActionPopup(HclActivity activity) {
        this.activity = activity;
        View popupView = activity.getLayoutInflater().inflate(R.layout.action_popup, null);
        categorySpinner = (Spinner) popupView.findViewById(R.id.spinner_action_categories);
        actionList = (ListView) popupView.findViewById(R.id.listview_actions);
        closeButton = (Button) popupView.findViewById(R.id.button_close);

        categories = activity.viewLayout.getActionManager().getCategories();
        ArrayList catList = new ArrayList();
        for (HncActionManager.ActionCategory cat : categories) {
            catList.add(cat.category);
        }

        ArrayAdapter catAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, catList);
        categorySpinner.setAdapter(catAdapter);
        categorySpinner.setOnItemSelectedListener(categorySelectedListener);

        actionAdapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, actionNames);
        actionList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        actionList.setAdapter(actionAdapter);
        actionList.setOnItemClickListener(actionClickListener);

        closeButton.setOnClickListener(closeClickListener);

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the activity window behind
        // it, and with dimming cleared the sheet stays usable while the popup is open.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Back and outside touches cannot close the dialog, so the close button is the only way to
        // dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(popupView);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Fixed at 360 by 360 dp, converted to pixels for the window, and anchored at the
        // bottom-right corner.
        params.width = AndroidUtils.dipToPixelsRounded(this.activity, 360);
        params.height = AndroidUtils.dipToPixelsRounded(this.activity, 360);
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setGravity(Gravity.RIGHT | Gravity.BOTTOM);
    }

    public void show() {
        dialog.show();
    }

    private AdapterView.OnItemSelectedListener categorySelectedListener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView parent, View view, int position, long id) {
            // Spinner positions match the categories array because the spinner adapter was built
            // from it in the same order.
            actions = activity.viewLayout.getActionManager().getActions(categories[position].category);
            actionNames.clear();
            for (HncActionManager.Action action : actions) {
                actionNames.add(action.name);
            }

            actionAdapter.notifyDataSetChanged();
        }

        public void onNothingSelected(AdapterView parent) {
        }
    };

    private AdapterView.OnItemClickListener actionClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView parent, View view, int position, long id) {
            Log.d("ActionPopup", "position" + position);
            // position indexes actions directly, which holds because actions and actionNames were
            // filled in the same loop.
            int action = actions[position].aid;
            if (!activity.viewLayout.isMenuItemEnabled(action)) {
                Toast.makeText(activity, "disabled", Toast.LENGTH_SHORT).show();
                return;
            }

            HclAppAction hAction = activity.viewLayout.createAction(action);
            if (hAction == null) {
                Toast.makeText(activity, "create error", Toast.LENGTH_SHORT).show();
                return;
            }

            int actionId = hAction.getSetId();
            boolean ret;
            // A nonzero set id means the action takes a parameter set: one is built for that id
            // and passed through isDefault before execute. When isDefault returns false the action
            // is still handed to runAction, but execute is skipped. With a zero id the action id
            // is executed directly through executeActionFlagged.
            if (actionId != 0) {
                HncParameterSet params = new HncParameterSet(hAction.getSetId());
                if (!hAction.isDefault(params)) {
                    Toast.makeText(activity, "getdefault error", Toast.LENGTH_SHORT).show();
                    activity.viewLayout.runAction(hAction);
                    return;
                }

                ret = hAction.execute(params);
                activity.viewLayout.runAction(hAction);
            } else {
                Toast.makeText(activity, "Not has action.getSetId:", Toast.LENGTH_SHORT).show();
                ret = activity.viewLayout.executeActionFlagged(action, true);
            }

            // ret holds the result of execute or executeActionFlagged; the early returns above
            // never reach this check.
            if (!ret) {
                Toast.makeText(activity, "execute error", Toast.LENGTH_SHORT).show();
            }

        }
    };

    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            dialog.dismiss();
        }
    };
}
