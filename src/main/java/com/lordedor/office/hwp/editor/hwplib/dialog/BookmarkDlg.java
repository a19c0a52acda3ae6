/*
 * Runs the bookmark dialog of the HWP editor. It lists the document's bookmarks with their kind
 * and lets the user type or pick a name, then insert a bookmark, move to one, rename one or delete
 * one. Insert and move write the name, the action and the block flag into the shared parameter set
 * `set` and pass it to actor.execute; delete and rename call the app's native methods directly and
 * then rebuild bookmarkData. bookmarkData is the model behind the list, and refreshBookmarkList
 * copies it into the ListView after every reload or sort. The methods depend on the order init,
 * getControls, addListener, show, because each one uses fields that the one before it assigns.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.control.widget.ListViewItem;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwp.editor.hwplib.MessageBoxHelper;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BookmarkDlg extends HwpDialog {
    /**
     * Tells whether the bookmark being inserted or moved to is a block bookmark. It is set from
     * `set` in initControl and from the kind column of the selected row, and it is sent as 1 or 0
     * with both insert and move.
     */
    boolean mIsBlock = false;

    /**
     * Holds (name, kind label) pairs in app index order, or in name order when sorting by name. It
     * is created in initControl, so it is null until show runs.
     */
    List<Pair<String, String>> bookmarkData;
    /**
     * These localized kind labels are loaded in initControl. The selection listener compares the
     * kind column with type_block to recover mIsBlock, so every row must use exactly these
     * strings.
     */
    String type_normal;
    String type_block;
    /**
     * Read once when the object is built; it picks the phone layout in init and the narrower list
     * width in initControl.
     */
    boolean isPhoneUI = FrameEngine.getInstance().getSkin().isPhoneUI();

    private ListView bookMarkListView;
    private Edit bookmarkName;
    private Button insertBtn;
    private Button cancelBtn;
    private Button deleteBtn;
    private Button moveBtn;
    private Button replaceNameBtn;
    private Radio sortByName;
    private Radio sortByPos;

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();

        // Resolves the layout resource, using the phone variant when isPhoneUI is true, and loads
        // the dialog; getControls looks up every widget through this dialog.
        int rId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(
                context, isPhoneUI ? "p_hwp_bookmark_dlg.xml" : "hwp_bookmark_dlg.xml");
        dialog = Loader.getInstance().loadDialog(context, rId);
    }

    @Override
    public void getControls() {
        insertBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_BOOKMARK_ID_BOOKMARK_INSERT}");
        insertBtn.setContainerType(Attribute.ContainerType.Dialog);
        // When the view is read-only, insert, rename and delete start disabled and the name field
        // is not editable.
        insertBtn.setControlEnabled(actor.mActivity.getHwpView().isEditable());

        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

        moveBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_MOVE}");
        moveBtn.setContainerType(Attribute.ContainerType.Dialog);

        int listView_id = FrameEngine.getInstance().getStringManager().getIdByString(
                context, "{Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_BOOKMARK_LIST}");
        bookMarkListView = (ListView) dialog.findById(listView_id);
        // Sets only the left padding to zero and keeps the top, right and bottom values from the
        // layout.
        bookMarkListView.setControlPadding(0, bookMarkListView.getControlPaddingTop(),
                bookMarkListView.getControlPaddingRight(), bookMarkListView.getControlPaddingBottom());

        bookmarkName = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_BOOKMARK_NAME}");
        bookmarkName.setEditable(actor.mActivity.getHwpView().isEditable());

        replaceNameBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_EDIT}");
        replaceNameBtn.setControlEnabled(actor.mActivity.getHwpView().isEditable());

        deleteBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_DELETE}");
        deleteBtn.setControlEnabled(actor.mActivity.getHwpView().isEditable());

        sortByName = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_ALIGN_BY_NAME}");
        sortByPos = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_ALIGN_BY_POSITION}");
    }

    /**
     * Searches the app's bookmarks one index at a time using exact, case-sensitive String.equals.
     * For example, with bookmarks "A" and "b", the input "B" returns false. It runs on every text
     * change through afterTextChanged, so its cost grows with the bookmark count.
     */
    private boolean findBookmarkName(String bookmarkNameStr) {
        int bookmarkCount = actor.mActivity.getHwpApp().bookmarkCount();
        for (int i = 0; i < bookmarkCount; i++) {
            String curBookmarkName = actor.mActivity.getHwpApp().getBookmarkName(i);
            if (curBookmarkName.equals(bookmarkNameStr)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void addListener() {
        insertBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String curText = bookmarkName.getEditText();
                // A duplicate name is refused with a message box before anything is written to
                // set, so set is left untouched and the dialog stays open.
                if (findBookmarkName(curText)) {
                    MessageBoxHelper messageBoxHelper = new MessageBoxHelper(context, actor.mActivity.getHwpApp());
                    messageBoxHelper.showMessage(context, actor.mActivity.getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_BOOKMARK_ERROR_SAMENAME),
                            actor.mActivity.getString(R.string.Hwp___Group1___ActionGroup1___IDD_BOOKMARK_CAPTION),
                            0);
                    return;
                }

                // 28672: bookmark name, 28674: 0 = insert, 28673: 1 = block bookmark
                set.setString(28672, curText);
                set.setUInt(28674, 9, 0);

                set.setUInt(28673, 9, mIsBlock ? 1 : 0);

                // execute also receives any other items already in set from actor.getDefault();
                // the dialog closes once execute returns.
                actor.execute(set);
                dialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        moveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String curText = bookmarkName.getEditText();

                // 28674: 1 = move to the bookmark
                set.setString(28672, curText);
                // Uses the same keys as insert with action 1 and has no duplicate check. The move
                // button is enabled only in afterTextChanged, and only when the typed name matches
                // an existing bookmark.
                set.setUInt(28674, 9, 1);

                set.setUInt(28673, 9, mIsBlock ? 1 : 0);
                actor.execute(set);
                dialog.dismiss();
            }
        });
        bookMarkListView.setOnItemSelectedListener(new ListView.OnItemSelectedListener() {
            @Override
            public void onItemSelectedListener(ArrayList selectedItemList, ArrayList unselectedItemList) {
                // Rename and delete become available only after a row is picked, and only while
                // the view is editable.
                if (actor.mActivity.getHwpView().isEditable()) {
                    replaceNameBtn.setControlEnabled(true);
                    deleteBtn.setControlEnabled(true);
                }
                // Takes the first selected row as the current bookmark; the name column fills the
                // field and the kind column decides mIsBlock.
                bookmarkName.setEditText(((ListViewItem)selectedItemList.get(0)).getData(0));
                mIsBlock = ((ListViewItem)selectedItemList.get(0)).getData(1).equals(type_block);
            }
        });
        bookmarkName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Insert needs a name that is neither empty nor made only of spaces: "  " disables
                // it and " a" enables it. Only the space character is tested, so a name made only
                // of tabs still enables insert.
                boolean isEnabled = !(s.toString().isEmpty() ||
                        s.toString().matches("[ ]+"));
                insertBtn.setControlEnabled(isEnabled);

                // Move is reset first and then enabled only when the text matches an existing
                // bookmark exactly.
                moveBtn.setControlEnabled(false);
                if (findBookmarkName(s.toString())) {
                    moveBtn.setControlEnabled(true);
                }

                // A read-only view overrides the result above and keeps insert disabled even for a
                // valid name.
                if (!actor.mActivity.getHwpView().isEditable()) {
                    insertBtn.setControlEnabled(false);
                }
            }
        });
        replaceNameBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<ListViewItem> selectedItems = bookMarkListView.getSelectedItems();
                if (selectedItems != null && selectedItems.size() > 0) {
                    String selectedBookmarkName = selectedItems.get(0).getData(0);
                    // If the row's name no longer matches any bookmark in the app, the rename
                    // dialog opens with an empty name. This dialog is passed in as its parent.
                    if (!findBookmarkName(selectedBookmarkName)) {
                        selectedBookmarkName = "";
                    }
                    ReplaceBookmarkNameDlg replaceBookmarkNameDlg = new ReplaceBookmarkNameDlg();
                    replaceBookmarkNameDlg.setParentDlg(BookmarkDlg.this);
                    replaceBookmarkNameDlg.setName(selectedBookmarkName);
                    replaceBookmarkNameDlg.show(actor);
                }
            }
        });
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<ListViewItem> selectedItems = bookMarkListView.getSelectedItems();
                if (selectedItems != null && selectedItems.size() > 0) {
                    String selectedBookmarkName = selectedItems.get(0).getData(0);
                    if (selectedBookmarkName != null) {
                        // Deletes by name in the app and rebuilds the model from the app. It
                        // re-sorts by name only when that radio is checked, then clears the field
                        // and disables the buttons that need a selection.
                        actor.mActivity.getHwpApp().nativeDeleteBookmark(selectedBookmarkName);
                        reloadBookmarkData();
                        if (sortByName.getControlChecked()) {
                            sortBookmarkDataByName();
                        }
                        refreshBookmarkList();
                        bookmarkName.setText("");
                        replaceNameBtn.setControlEnabled(false);
                        deleteBtn.setControlEnabled(false);
                    }
                }
            }
        });
        sortByName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the radio that turns on does anything; the one turning off fires with false
                // and is ignored, so each switch sorts once.
                if (b) {
                    sortBookmarkDataByName();
                    refreshBookmarkList();
                }
            }
        });
        sortByPos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Position order is rebuilt from the app's index order rather than by sorting
                    // the current list.
                    sortBookmarkDataByPosition();
                    refreshBookmarkList();
                }
            }
        });
    }

    private void initControl() {
        insertBtn.setControlEnabled(false);
        moveBtn.setControlEnabled(false);

        bookmarkData = new ArrayList<>();
        bookMarkListView.setSelectMode(1);

        String[] Bookmark_Table_Headers = {
                context.getResources().getString(R.string.Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_LIST_HEADER_NAME),
                context.getResources().getString(R.string.Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_BOOKMARK_LIST_HEADER_CATEGORY)};
        bookMarkListView.setTopHeaderData(Bookmark_Table_Headers);

        type_normal = context.getResources().getString(R.string.Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDS_BOOKMARK_TYPE_NORMAL);
        type_block = context.getResources().getString(R.string.Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDS_BOOKMARK_TYPE_BLOCK);

        // On screens smaller than XLarge the list is 406 dp wide, or 320 dp in the phone UI;
        // XLarge keeps the layout width.
        if(DisplayUtil.getDeviceScreenKind(context) != Attribute.FrameSize.XLarge) {
            bookMarkListView.setControlWidth(DisplayUtil.pixelFromDP(406));
            if(isPhoneUI){
                bookMarkListView.setControlWidth(DisplayUtil.pixelFromDP(320));
            }
        }

        // The name is prefilled from set only in an editable view, and it is selected so that
        // typing replaces it.
        if (actor.mActivity.getHwpView().isEditable()) {
            if (set.itemExists(28672)) {
                String curBookmarkName = set.getString(28672);
                bookmarkName.setText(curBookmarkName);
                bookmarkName.requestFocus();
                bookmarkName.selectAll();
            }
        }

        // Any value other than 1 means a normal bookmark. If the key is absent, mIsBlock keeps its
        // earlier value, which is false on a new instance.
        if (set.itemExists(28673)) {
            int place = set.getInt(28673);

            if (place == 1) {
                mIsBlock = true;
            } else {
                mIsBlock = false;
            }
        }

        reloadBookmarkData();
        refreshBookmarkList();

        replaceNameBtn.setControlEnabled(false);
        deleteBtn.setControlEnabled(false);

        // Position order is the default choice each time the dialog is shown.
        sortByPos.setControlChecked(true);
    }

    private void refreshBookmarkList() {
        // Rebuilds the rows from bookmarkData in its current order, one row of name and kind per
        // pair.
        bookMarkListView.deleteAllItems();
        for(Pair<String, String> pair : bookmarkData){
            String[] item = {pair.first, pair.second};
            bookMarkListView.addItem(item);
        }
    }

    private void reloadBookmarkData() {
        bookmarkData.clear();
        // Calls initBookmark before counting, then builds one pair per index; getBookmarkType 0
        // maps to the normal label and any other value to the block label.
        actor.mActivity.getHwpApp().initBookmark();
        int bookmarkCount = actor.mActivity.getHwpApp().bookmarkCount();

        for (int i = 0; i < bookmarkCount; i++){
            String curBookmarkName = actor.mActivity.getHwpApp().getBookmarkName(i);
            String curBookmarkType;
            if (actor.mActivity.getHwpApp().getBookmarkType(i) == 0) {
                curBookmarkType = type_normal;
            }else{
                curBookmarkType = type_block;
            }
            String[] item = {curBookmarkName, curBookmarkType};
            bookmarkData.add(new Pair<>(item[0], item[1]));
        }
    }

    private void sortBookmarkDataByName() {
        // each name keeps its own type while sorting
        List<Pair<String, String>> items = new ArrayList<>(bookmarkData);
        Collections.sort(items, (left, right) -> left.first.compareTo(right.first));
        bookmarkData.clear();
        bookmarkData.addAll(items);
    }

    private void sortBookmarkDataByPosition() {
        // Produces the same pairs as reloadBookmarkData but reads the app's current list without
        // calling initBookmark first.
        bookmarkData.clear();
        int bookmarkCount = actor.mActivity.getHwpApp().bookmarkCount();
        for (int i = 0; i < bookmarkCount; i++){
            String curBookmarkName = actor.mActivity.getHwpApp().getBookmarkName(i);
            String curBookmarkType;
            if (actor.mActivity.getHwpApp().getBookmarkType(i) == 0) {
                curBookmarkType = type_normal;
            }else{
                curBookmarkType = type_block;
            }
            String[] item = {curBookmarkName, curBookmarkType};
            bookmarkData.add(new Pair<>(item[0], item[1]));
        }
    }

    @Override
    public void show() {
        // Controls are set up and the list is filled before the dialog appears; if init did not
        // produce a dialog, nothing is shown.
        initControl();

        if(dialog != null){
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), 17, 0, 0);
        }
    }

    /**
     * Renames the selected bookmark through the app, passing the new name first and the old one
     * second. It rebuilds the list, keeps name sorting when that radio is checked, and shows the
     * new name in the field. Nothing happens when no row is selected or either name is null.
     */
    public void updateBookmarkName(String name) {
        ArrayList<ListViewItem> selectedItems = bookMarkListView.getSelectedItems();
        if (selectedItems != null && selectedItems.size() > 0) {
            String selectedBookmarkName = selectedItems.get(0).getData(0);
            if (name != null && selectedBookmarkName != null) {
                actor.mActivity.getHwpApp().nativeRenameBookmark(name, selectedBookmarkName);
                reloadBookmarkData();
                if (sortByName.getControlChecked()) {
                    sortBookmarkDataByName();
                }
                refreshBookmarkList();
                bookmarkName.setEditText(name);
                replaceNameBtn.setControlEnabled(false);
                deleteBtn.setControlEnabled(false);
            }
        }
    }
}
