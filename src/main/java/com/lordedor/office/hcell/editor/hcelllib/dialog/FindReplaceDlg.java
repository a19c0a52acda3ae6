/*
 * Runs a find-and-replace dialog over the open spreadsheet document. Each button copies the
 * dialog's options and texts into the shared parameter set `set` and hands it to the host
 * activity's `executeAction` with this object as callback. Each button then starts a `FindTask`,
 * which puts the buttons back in order and restores focus. When the action finishes,
 * `onFinishAction` fills the result list if Find All was the trigger, and picking a row jumps to
 * that cell. `init` must run before `show`: it fills `context` and `set`, which `initControl`
 * reads. The control fields must be assigned by `getControls` before `initControl` or any click
 * touches them.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.IPopupListener;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.control.widget.ListViewItem;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclFindReplace;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

/**
 * One instance serves as dialog listener, click and list listener, and action callback, so
 * `executeAction` calls it back through `onFinishAction` and `onCancelAction`.
 */
public class FindReplaceDlg extends HclDialog implements Dialog.IDialogListener, View.OnClickListener, ListView.OnItemSelectedListener, HCell.ActionCallback {

    DialogButton findNextButton     = null;
    Button findAllButton            = null;
    DialogButton replaceButton      = null;
    DialogButton replaceAllButton   = null;
    DialogButton closeButton        = null;
    Check checkMatchCase            = null;
    Check checkMatchCell            = null;
    Check checkAllWordForms         = null;
    Check checkWholeWordOnly        = null;
    Combo cmbScope                  = null;
    Combo cmbSearchBy               = null;
    Combo cmbLookIn                 = null;
    Edit editFind                   = null;
    Edit editReplace                = null;
    Label labelReplace              = null;
    ListView listFindAll            = null;
    HclFindReplace mFindReplaceMgr  = null;

    /**
     * Set at the start of every click; `onFinishAction` compares it with `findAllButton` so that
     * only a Find All run rebuilds the result list.
     */
    Button lastClickButton          = null;
    HclDoc mdoc                     = null;
    private Handler mHandler        = new Handler();

    private HCell.ActionTask mRunProgess  = null;
    /**
     * Holds the task started by the latest `asyncExecuteAction` call; `onPostExecute` clears it.
     */
    private AsyncTask<?, ?, ?> mAsyncTask = null;

    private HCell mActivity = null;
    /**
     * True once the replace field, label and Replace All button are visible; it decides whether
     * the Replace button performs a replace or only reveals those controls.
     */
    boolean mReplaceMode = false;

    /**
     * The background step does no work; the task is used for its UI-thread hooks, with
     * `onPreExecute` starting a poll and `onPostExecute` re-enabling buttons and restoring focus.
     */
    public class FindTask extends AsyncTask<Void, Void, Boolean>
    {
        public Handler handler = new Handler();
        public Runnable pollRunnable = null;
        public HCell.ActionTask progress = null;

        public FindTask(HCell.ActionTask progress) {
            this.progress = progress;
        }

        @Override
        public void onPreExecute() {
            // Re-enable the buttons once the progress dialog has gone away
            pollRunnable = new Runnable() {
                @Override
                public void run() {
                    // The buttons come back only when a progress dialog exists and is hidden; in
                    // every other case, a missing dialog included, the check runs again every 500
                    // ms until `onPostExecute` removes it. The first check comes 1000 ms after
                    // start.
                    if (((HCell) context).GetProgressDialog() != null
                            && !((HCell) context).GetProgressDialog().isShowing()) {

                        findNextButton.setControlEnabled(true);
                        // Find Next, Find All and Replace All are always re-enabled, but Replace
                        // only when the app reports a paying user, matching the check in `show`.
                        if (!mActivity.mHclViewLayout.app.isPaymentUser()) {
                            replaceButton.setControlEnabled(false);
                        } else {
                            replaceButton.setControlEnabled(true);
                        }
                        findAllButton.setControlEnabled(true);
                        replaceAllButton.setControlEnabled(true);
                    } else {
                        handler.postDelayed(pollRunnable, 500);
                    }
                }
            };
            handler.postDelayed(pollRunnable, 1000);
        }

        @Override
        public Boolean doInBackground(Void... arg0) {
            return null;
        }

        @Override
        public void onPostExecute(Boolean result)
        {
            // Drops a pending poll so it cannot run again after the buttons have already been
            // reset here.
            if (pollRunnable != null) {
                handler.removeCallbacks(pollRunnable);
                pollRunnable = null;
            }
            findNextButton.setControlEnabled(true);
            if (!mActivity.mHclViewLayout.app.isPaymentUser()) {
                replaceButton.setControlEnabled(false);
            } else {
                replaceButton.setControlEnabled(true);
            }
            findAllButton.setControlEnabled(true);
            replaceAllButton.setControlEnabled(true);
            mAsyncTask = null;

            // If no other dialog is current, or this one is, focus goes straight back to the find
            // field with the keyboard hidden. If another dialog sits on top, focus waits until
            // that dialog is dismissed and `setFocusFindEdit` then runs on the UI thread.
            if (FrameEngine.getInstance() != null && FrameEngine.getInstance().getFrame() != null) {
                Dialog currentDialog = FrameEngine.getInstance().getFrame().getDialogManager().getCurrentDialog();
                if (currentDialog == null || currentDialog == dialog) {
                    editFind.setKeyboardFocus(true);
                    hideSoftKeyboard(editFind);
                } else {
                    editFind.setKeyboardFocus(false);
                    currentDialog.setPopupListener(new IPopupListener() {
                        @Override
                        public void onCreatePopup() {
                        }

                        @Override
                        public void onShowPopup() {
                        }

                        @Override
                        public void onDismissPopup() {
                            ((HCell) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setFocusFindEdit();
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    /**
     * A new `FindTask` is created and started on every call and replaces the stored one; the
     * result is always true.
     */
    public boolean asyncExecuteAction(HCell.ActionTask progress) {
        mAsyncTask = new FindTask(progress).execute();
        return true;
    }

    @Override
    public void onFinishAction() {

        //입력한 내용에 맞는 List를 만든다.
        if (lastClickButton == findAllButton) {
            // Copies the manager's results into a rows-by-columns table; for example, a count of 3
            // and a sub-count of 4 give three arrays of four strings each, read cell by cell with
            // `getListItem(i, j)`.
            ArrayList<String[]> itemArrayList = new ArrayList<String[]>();
            int count = mFindReplaceMgr.getIndexCount();
            int subCount = mFindReplaceMgr.getSubCount();
            for (int i=0; i<count; i++)
            {
                String[] itemValue = new String[subCount];
                for (int j=0; j<subCount; j++)
                {
                    itemValue[j] = mFindReplaceMgr.getListItem(i, j);
                }
                itemArrayList.add(itemValue);
            }

            listFindAll.setItemList(itemArrayList);
            // Keeps the popup open while results are listed; `setFocusFindEdit` sets this back to
            // false.
            dialog.setDoNotClosePopup(true);

            Label label = (Label)findById("{HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_STATIC_FNR_FINDALL}");
            // The localized caption is formatted with the number of result rows.
            label.setCaption(String.format(context.getResources().getString(R.string.HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_STATIC_FNR_FINDALL), count));
            label.invalidateView();

            // The first row is selected only when there is at least one result.
            if (0 < count)
            {
                int[] indexs = new int[]{0};
                listFindAll.setSelectedItemIndexes(indexs);
            }
        }
    }

    /**
     * Saves the current options into `set`, runs the same action ID that `init` runs, and disables
     * Find Next until `FindTask` re-enables it.
     */
    private void findNext() {
        updateData(true);
        ((HCell) context).executeAction(34263, set, this, true);
        findNextButton.setControlEnabled(false);
        asyncExecuteAction(mRunProgess);
    }

    @Override
    public void addListener() {
        // Every button goes to `onClick`, and list selection goes to `onItemSelectedListener`.
        dialog.setDialogListener(this);

        closeButton.setOnClickListener(this);
        findNextButton.setOnClickListener(this);
        replaceButton.setOnClickListener(this);
        replaceAllButton.setOnClickListener(this);
        findAllButton.setOnClickListener(this);
        listFindAll.setOnItemSelectedListener(this);
    }

    @Override
    public void getControls() {
        // Each control is looked up by resource ID and cast to its widget type, so the loaded
        // layout must contain these IDs with matching types.
        findNextButton = (DialogButton)findById(R.id.IDC_BTN_FNR_FINDNEXT);
        findAllButton = (Button)findById(R.id.IDC_BTN_FNR_FINDALL);
        replaceButton = (DialogButton)findById(R.id.IDC_BTN_FNR_REPLACE);
        replaceAllButton = (DialogButton)findById(R.id.IDC_BTN_FNR_REPLACEALL);
        closeButton = (DialogButton)findById(R.id.IDC_BTN_FNR_QUIT);

        checkMatchCase = (Check)findById(R.id.IDC_CHK_FNR_MATCHCASE);
        checkMatchCell = (Check)findById(R.id.IDC_CHK_FNR_MATCHCELL);
        checkAllWordForms = (Check)findById(R.id.IDC_CHK_FNR_ALLWORDFORMS);
        checkWholeWordOnly = (Check)findById(R.id.IDC_CHK_FNR_WHOLEWORDONLY);

        cmbScope = (Combo)findById(R.id.IDC_CMB_FNR_SCOPE);
        cmbSearchBy = (Combo)findById(R.id.IDC_CMB_FNR_SEARCHBY);
        cmbLookIn = (Combo)findById(R.id.IDC_CMB_FNR_LOOKIN);

        editFind = (Edit)findById(R.id.IDC_EDIT_FNR_FIND);
        editReplace = (Edit)findById(R.id.IDC_EDIT_FNR_REPLACE);

        labelReplace = (Label)findById(R.id.IDC_STATIC_FNR_REPLACE);

        listFindAll = (ListView)findById(R.id.HCell___HclActionBase___ActionBase___IDD_FIND2_IDC_LIST_FNR_FINDALL);

        // Replace mode is used only when an actor exists and its action ID is not 53569. With no
        // actor, as on the `init(HclViewLayout, String)` path, or with ID 53569, the replace
        // field, label and Replace All button are hidden.
        if (actor != null && (actor.getActionID() != 53569)) {
            Resources res = context.getResources();
            String title = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_FNR_TITLE_REPLACE);
            dialog.setTitle(title);
            mReplaceMode = true;
        } else {
            editReplace.setVisibility(View.GONE);
            replaceAllButton.setControlVisible(View.GONE);
            labelReplace.setControlVisible(View.GONE);
            mReplaceMode = false;
        }
    }
    @Override
    public void init() {
        // Without an actor, `viewLayout` supplies the context; the overload `init(HclViewLayout,
        // String)` assigns it before calling here.
        if (actor != null) {
            context = actor.getContext();
        } else {
            context = viewLayout.getContext();
        }
        mActivity = (HCell) FrameEngine.getInstance().getFrameActivity();
        // A fresh set is built and the action is run on it at once, so the set holds whatever that
        // action writes before `initControl` reads its flags.
        set = new HncParameterSet(1309);
        HclAppAction action = ((HCell) context).mHclViewLayout.app.createAction(34263);
        action.execute(set);
        action.release();
        mdoc = ((HCell) context).mHclViewLayout.doc;
        // The dialog layout is loaded from a raw resource found by its UX XML file name.
        int rId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_find2_.xml");
        dialog = Loader.getInstance().loadDialog(context, rId);
    }

    /**
     * Each stored flag maps to a check state: 0 becomes state 2, and any other value becomes state
     * 1. `updateData` reverses this, turning state 1 into 1 and any other state into 0, so the
     * values survive a round trip.
     */
    public void initControl() {
        if (set.getUInt(16388) == 0) {
            checkMatchCase.setControlChecked(2);
        }
        else {
            checkMatchCase.setControlChecked(1);
        }

        if (set.getUInt(16424) == 0) {
            checkMatchCell.setControlChecked(2);
        }
        else {
            checkMatchCell.setControlChecked(1);
        }

        if (set.getUInt(16389) == 0) {
            checkAllWordForms.setControlChecked(2);
        }
        else {
            checkAllWordForms.setControlChecked(1);
        }

        if (set.getUInt(16392) == 0) {
            checkWholeWordOnly.setControlChecked(2);
        }
        else {
            checkWholeWordOnly.setControlChecked(1);
        }

        // The three combos always start at their first entry, whatever `set` holds.
        cmbScope.setSelectedIndex(0);
        cmbSearchBy.setSelectedIndex(0);
        cmbLookIn.setSelectedIndex(0);
        editFind.requestFocus();

        // Both text fields accept at most 300 characters.
        editFind.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(300)
        });
        editReplace.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(300)
        });
        listFindAll.setSelectMode(1);
        if (listFindAll != null)
        {
            listFindAll.deleteAllItems();
            Resources res = context.getResources();
            String strList = res.getString(R.string.HCell_List_Header_String);
            // The header string is split on semicolons, one column per piece; "A;B;C" would give
            // three column headers.
            String[] topHeaderData = strList.split(";");
            listFindAll.setTopHeaderData(topHeaderData);
            listFindAll.setSelectMode(1);
            listFindAll.requestLayout();
        }
        // The manager is fetched here, so `onFinishAction`, `onCancelAction`, Find All and
        // `gotoCell` depend on `show` having run `initControl` first.
        mFindReplaceMgr = ((HCell) context).mHclViewLayout.doc.getFindReplace();
    }

    @Override
    public boolean onClickOwnCloseButton(Dialog dialog) {
        return false;
    }

    /**
     * Hides the soft keyboard for whichever of the two text fields has focus; if neither has it,
     * nothing is done.
     */
    @Override
    public void onCloseDialog(Dialog dialog) {
        if (editFind.isFocused()) {
            hideSoftKeyboard(editFind);
        } else if (editReplace.isFocused()) {
            hideSoftKeyboard(editReplace);
        }
    }

    @Override
    public void onCancelAction() {
        mFindReplaceMgr.setForceStop();
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void onItemSelectedListener(ArrayList<ListViewItem> arList, ArrayList<Integer> checkIndexList) {
        if (checkIndexList != null)
        {
            gotoCell(arList.get(0));
        }
    }

    @Override
    public void onShowPopup() {
        setFocusFindEdit();
    }

    /**
     * Lets the popup close again, undoing the hold set in `onFinishAction`. If the keypad does not
     * appear on the first try, one more attempt is made after 150 ms.
     */
    public void setFocusFindEdit() {
        editFind.setKeyboardFocus(true);
        dialog.setDoNotClosePopup(false);

        // show keypad
        if (!DialogUtil.showKeypad(context, editFind)) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtil.showKeypad(context, editFind);
                }
            }, 150);
        }
    }

    @Override
    public void onClick(View v) {
        // Recorded before any handling so that the callback from `executeAction` can tell which
        // button started the action. The checks below are separate `if` statements, each testing
        // the view on its own.
        lastClickButton = (Button) v;
        //btn_quit
        if (v == closeButton) {
            dialog.dismiss();
        }

        if (v == findNextButton) {
            findNext();
        }

        // In replace mode this runs the replace action and disables Replace until `FindTask`
        // re-enables it. Otherwise the first press only shows the replace controls, sets the
        // replace title, resizes the dialog and switches to replace mode, and a later press
        // performs the replace.
        if (v == replaceButton) {
            if (mReplaceMode) {
                updateData(true);
                ((HCell) context).executeAction(34261, set, this, true);
                replaceButton.setControlEnabled(false);
                asyncExecuteAction(mRunProgess);
            } else {
                editReplace.setControlVisible(View.VISIBLE);
                replaceAllButton.setControlVisible(View.VISIBLE);
                labelReplace.setControlVisible(View.VISIBLE);
                Resources res = context.getResources();
                String title = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_FNR_TITLE_REPLACE);
                dialog.setTitle(title);
                dialog.getTitleLayout().invalidateView();
                dialog.resetDialogHeight();
                mReplaceMode = true;
            }
        }

        if (v == replaceAllButton) {
            updateData(true);
            ((HCell) context).executeAction(34262, set, this, true);
            replaceAllButton.setControlEnabled(false);
            asyncExecuteAction(mRunProgess);
        }

        // The list view and the manager's stored list are both cleared before the run, so
        // `onFinishAction` shows only the new results.
        if (v == findAllButton) {
            if (listFindAll != null)
            {
                listFindAll.deleteAllItems();
            }
            updateData(true);
            mFindReplaceMgr.releaseList();
            ((HCell) context).executeAction(34260, set, this, true);
            findAllButton.setControlEnabled(false);
            asyncExecuteAction(mRunProgess);
        }
    }

    @Override
    public void show() {
        // Controls are set from `set` before the dialog appears, and the dialog is shown
        // non-modal, centered on the frame.
        initControl();

        if (dialog != null && FrameEngine.getInstance() != null && FrameEngine.getInstance().getFrame() != null) {
            dialog.setModal(false);
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
        if (!mActivity.mHclViewLayout.app.isPaymentUser()) {
            replaceButton.setControlEnabled(false);
        }
        // `viewLayout` is set only on the path through `init(HclViewLayout, String)`; that path
        // puts the given text in the find field and starts a search right away.
        if (viewLayout != null) {
            editFind.setText(findText);
            findNext();
        }
    }

    /**
     * Writes only when `bIsSave` is true; a call with false leaves `set` as it is. For example, a
     * Match Case box in state 1 is stored as 1, and any other state is stored as 0.
     */
    public void updateData(boolean bIsSave) {
        if (bIsSave) {
            set.setString(16385, editFind.getText().toString());
            set.setString(16386, editReplace.getText().toString());

            set.setUInt(16388, 9, (Integer.valueOf(checkMatchCase.getControlChecked()) == 1) ? 1 : 0);
            set.setUInt(16424, 9, (Integer.valueOf(checkMatchCell.getControlChecked()) == 1) ? 1 : 0);
            set.setUInt(16389, 9, (Integer.valueOf(checkAllWordForms.getControlChecked()) == 1) ? 1 : 0);
            set.setUInt(16392, 9, (Integer.valueOf(checkWholeWordOnly.getControlChecked()) == 1) ? 1 : 0);
            set.setInt(16420, 5, cmbScope.getSelectedIndex());
            set.setInt(16421, 5, cmbSearchBy.getSelectedIndex());
            set.setInt(16422, 5, cmbLookIn.getSelectedIndex());
        }
    }

    /**
     * Column 1 of the row is passed to the manager as the sheet name and column 3 as the cell
     * reference.
     */
    private void gotoCell(ListViewItem listViewItem)
    {
        String strSheetName = listViewItem.getData(1);
        String strCellRef = listViewItem.getData(3);

        mFindReplaceMgr.goToCell(strSheetName, strCellRef);
    }

    /**
     * Both fields are stored before `init()` runs, because `init` falls back to `viewLayout` for
     * the context when there is no actor.
     */
    public void init(HclViewLayout viewLayout, String string) {
        this.viewLayout = viewLayout;
        this.findText = string;
        init();
    }

    private String findText;
    private HclViewLayout viewLayout;

}
