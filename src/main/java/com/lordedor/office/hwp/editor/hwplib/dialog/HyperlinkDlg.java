/*
 * Lets the user attach a hyperlink to link text, pointing at a place in the current document
 * (bookmark, table, figure or equation), a web address or an e-mail address. getControls must bind
 * the widgets before addListener and show use them. show runs initControl, which fills the target
 * tree, the recent e-mail list and the current values from the shared item set before the dialog
 * is displayed. Link text and target travel through the item set under keys 28672 and 28673. The
 * target is stored as semicolon-separated fields whose second field picks the kind (0 document, 1
 * web, 2 e-mail), with reserved characters escaped by a backslash. hyperlinkType, mSelectedItem
 * and mHwpJumpType are shared state: the panel switchers and the tree callback write them, and OK
 * reads them when it serializes the link.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.FramePanel;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Panel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.TreeItem;
import com.lordedor.androidpc.common.control.widget.TreeListView;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwp.HwpHyperlinkTarget;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Relies on context, set, actor and dialog inherited from HwpDialog; init assigns context, set and
 * dialog.
 */
public class HyperlinkDlg extends HwpDialog {

    private static final String WEB_PREFIX = "www.";
    private static final String WEB_APPEND_PREFIX = "http://";
    /**
     * Prepended by the e-mail watcher while the field is short and growing, and by mMailBtn when
     * it is absent.
     */
    private static final String EMAIL_APPEND_PREFEIX = "mailto:";

    private Button mOkBtn = null;
    private Button mCancelBtn = null;
    /**
     * Only one of the combo and the list below is bound: the combo on phone UI, the list
     * otherwise. Code touching the type selector therefore branches on isPhoneUI or null-checks.
     */
    private Combo mHyperLinkTypeCombo = null;
    private List mHyperLinkTypeList = null;
    private Edit mHyperLinkTextEdit = null;
    private TreeListView mSelectDocPosList = null;
    /**
     * initControl stacks these three panels in one FramePanel, so the visible* methods switch
     * target kind by making exactly one of them visible.
     */
    private LinearPanel mDocumentLinear = null;
    private LinearPanel mWebLinear = null;
    private LinearPanel mMailLinear = null;
    private Edit mHyperLinkWebAdressEdit = null;
    private Edit mHyperLinkEmailAdressEdit = null;
    /**
     * Row i shows favoriteEmailArray.get(i); refreshFavoriteEmailList fills both in the same step.
     */
    private List mEmailList = null;
    private Button mHttpBtn = null;
    private Button mMailBtn = null;

    /**
     * Children added under each category header; these lists only decide which headers get
     * expanded. The bookmark list always starts with the top-of-document entry.
     */
    private ArrayList<TreeItem> mBookmarkItems = null;
    private ArrayList<TreeItem> mOutlineItems = null;
    private ArrayList<TreeItem> mTableItems = null;
    private ArrayList<TreeItem> mFigureItems = null;
    private ArrayList<TreeItem> mEquationItems = null;
    /**
     * Kind of link written on OK: 0 document, 1 web, 2 e-mail. Set by the visible* methods and by
     * a tree selection.
     */
    private int hyperlinkType = 0;
    /**
     * Index of the category header whose child is selected, matching mParentItems; it stays -1
     * until the user picks a tree item.
     */
    private int mHwpJumpType = -1;
    private int mInstanceId = -1;
    /**
     * Tree child chosen as the document target. It is null when nothing valid is selected, which
     * keeps OK disabled in document mode and makes a save write an empty document target.
     */
    private TreeItem mSelectedItem = null;
    /**
     * Category headers indexed by jump type (0 bookmark, 2 table, 3 figure, 4 equation).
     * initTreeView never fills slot 1, so loops over this array must tolerate a null entry.
     */
    private TreeItem[] mParentItems = new TreeItem[5];
    private boolean isPhoneUI;

    private ArrayList<String> favoriteUrlArray = new ArrayList<String>();
    /**
     * Addresses loaded from EMAIL_RECORD. Its size also numbers the key under which the next new
     * address is saved.
     */
    private ArrayList<String> favoriteEmailArray = new ArrayList<String>();

    /**
     * Used both as the SharedPreferences file name and as the prefix of each stored key, e.g.
     * email_record.tmp0, email_record.tmp1.
     */
    private static final String EMAIL_RECORD = "email_record.tmp";

    /**
     * Characters escaped with a backslash in stored web and e-mail targets. ';' must be among them
     * because the stored string is split on unescaped semicolons.
     */
    private char[] mEscList = {'?', '#', '|', ':', ';', '÷'};

    /**
     * The phone-or-tablet choice is fixed at construction; it decides which layout init loads and
     * which type selector is used.
     */
    public HyperlinkDlg() {
        isPhoneUI = FrameEngine.getInstance().getSkin().isPhoneUI();
    }

    /**
     * Linear scan over mEscList; returns true when the character is one of the escape characters.
     */
    private boolean checkEscChar(char escChar) {
        for (int loop = 0; loop < mEscList.length; loop++) {
            if (escChar == mEscList[loop]) {
                return true;
            }
        }
        return false;
    }

    /**
     * With insertDelimeter true, puts a backslash before every escape character; otherwise removes
     * the character just before each one. Example: a:b;c becomes a\:b\;c, and a\:b\;c goes back to
     * a:b;c.
     */
    private String checkHyperLinkRegulations(String hyperString, boolean insertDelimeter) {
        StringBuilder sb = new StringBuilder(hyperString);

        if (insertDelimeter) {
            int len = hyperString.length(); // 문자열 길이
            int strWriteCount = 0; // 현재 쓰기 위치 저장

            for (int i = 0; i < len; ++i) {
                if (checkEscChar(hyperString.charAt(i)) == true) {
                    // sb grows by one per inserted backslash, so strWriteCount shifts the original
                    // index i to its current position in sb.
                    sb.insert(i + strWriteCount, '\\');
                    strWriteCount++;
                }
            }
        }
        else {
            int len = hyperString.length(); // 문자열 길이
            int strDeleteCount = 0; // 삭제한 문자 수

            for (int i = 0; i < len; ++i) {
                if (checkEscChar(hyperString.charAt(i)) == true) {
                    // The position in sb is i minus the characters already removed; the extra -1
                    // targets the character preceding the escaped one, expected to be its
                    // backslash. Trace for a\:b\;c: at i=2 it deletes index 1, and at i=5 it
                    // deletes index 3.
                    sb.delete(i - strDeleteCount - 1, i - strDeleteCount);
                    strDeleteCount++;
                }
            }
        }

        return sb.toString();
    }


    /**
     * Runs on every show. It builds the target tree, resets the type selector to document mode and
     * loads recent e-mails. It then loads the existing link from set, which may switch the
     * selector and panel again, and finally restacks the three panels.
     */
    private void initControl() {
        initTreeView();

        if (isPhoneUI) {
            mHyperLinkTypeCombo.setSelectedIndex(0);
        }
        else {
            mHyperLinkTypeList.setSelectedIndex(0);
        }



        // Document mode is the default; updateHyperLinkData may override it from the stored type.
        visibleDocumentLinear(mDocumentLinear, mWebLinear, mMailLinear, mOkBtn, mSelectDocPosList);

        Panel tmpParentsPanel = null;

        // Appends the stored addresses to both mEmailList and favoriteEmailArray.
        refreshFavoriteEmailList();

        // Reads the current link text and target from set into the controls.
        updateHyperLinkData(false);



        // Each panel is detached from its layout parent; the first parent found receives the
        // combined FramePanel.
        if (mDocumentLinear != null) {
            if (mDocumentLinear.getParentView() instanceof Panel) {
                Panel tmpPanel = (Panel) mDocumentLinear.getParentView();
                tmpPanel.detach(mDocumentLinear);


                tmpParentsPanel = tmpPanel;

            }

        }

        if (mWebLinear != null) {
            if (mWebLinear.getParentView() instanceof Panel) {
                Panel tmpPanel = (Panel) mWebLinear.getParentView();
                tmpPanel.detach(mWebLinear);

                if (tmpParentsPanel == null) {
                    tmpParentsPanel = tmpPanel;
                }
            }
        }


        if (mMailLinear != null) {
            if (mMailLinear.getParentView() instanceof Panel) {
                Panel tmpPanel = (Panel) mMailLinear.getParentView();
                tmpPanel.detach(mMailLinear);

                if (tmpParentsPanel == null) {
                    tmpParentsPanel = tmpPanel;
                }
            }
        }



        // 세 패널을 하나의 FramePanel에 겹쳐서 넣음.
        if (tmpParentsPanel != null) {
            // A FramePanel overlays its children, so the three target panels share one area and
            // visibility alone decides which one shows. It is built from mDocumentLinear's context
            // and skin.
            FramePanel newPanel = new FramePanel(mDocumentLinear.getViewContext(), mDocumentLinear.getSkin());
            newPanel.add(mDocumentLinear);
            newPanel.add(mWebLinear);
            newPanel.add(mMailLinear);
            newPanel.setControlWidth(-2);
            newPanel.setControlHeight(-2);

            tmpParentsPanel.add(newPanel);
        }


    }

    /**
     * Fills mSelectDocPosList with one header per target category and one child per document
     * target reported by the app. Each node is tagged with its category or instance id, and the
     * selection callback records the chosen target.
     */
    private void initTreeView() {
        TreeListView.TreeListViewCallbacks callback = new TreeListView.TreeListViewCallbacks() {
            @Override
            public void onExpandCollapseChanged(TreeItem treeItem, boolean isExapnd) {

            }

            @Override
            public void onCheckChanged(TreeItem treeItem, int position) {
            }

            @Override
            public void onSelected(TreeItem treeItem) {
                // Cleared first, so selecting a header, or any item whose parent is not a known
                // header, leaves no target.
                mSelectedItem = null;

                // A node with no parent or no grandparent is not a target: OK is disabled and
                // mSelectedItem stays null.
                if (treeItem.getParent() == null || treeItem.getParent().getParent() == null) {
                    mOkBtn.setControlEnabled(false);
                    return;
                }
                // Link text is required unless the text edit is disabled, which happens when item
                // 28675 exists.
                if (mHyperLinkTextEdit.getEditText().isEmpty() == false || mHyperLinkTextEdit.getControlEnabled() == false) {
                    mOkBtn.setControlEnabled(true);
                }
                for (int loop = 0; loop < mParentItems.length; loop++)
                {
                    // The parent's index in mParentItems identifies the category; the null slot
                    // never equals a real parent.
                    if (treeItem.getParent().equals(mParentItems[loop]))
                    {
                        mSelectedItem = treeItem;
                        hyperlinkType = 0;    // 문서 연결



                        if (loop == 0)
                        {
                            // Bookmarks are stored by name, so no instance id is kept.
                            mHwpJumpType = 0; //book_mark
                            mInstanceId = -1;
                        }
                        else if (loop == 1)
                        {
                            mHwpJumpType = 1; //outline
                            // Child tags are the instance ids passed to insertItem; the cast
                            // unboxes the Integer tag.
                            mInstanceId = (int)treeItem.getTag();
                        }
                        else if (loop == 2) {
                            mHwpJumpType = 2;   //table
                            mInstanceId = (int) treeItem.getTag();
                        }
                        else if (loop == 3) {
                            mHwpJumpType = 3;   //figure
                            mInstanceId = (int) treeItem.getTag();
                        }
                        else if (loop == 4) {
                            mHwpJumpType = 4;   //equation
                            mInstanceId = (int) treeItem.getTag();
                        }

                        break;
                    }
                }
                return;
            }
        };

        mSelectDocPosList.setExpandCollapsecheckChanged(callback);


        mSelectDocPosList.setDrawCheckBoxMode(false);

        // Each header's tag equals its mParentItems index, which is also its jump type.
        String refString = context.getResources().getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_BOOKMARK);
        mParentItems[0] = mSelectDocPosList.insertItem(null, refString, true, 0);
        refString = context.getResources().getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_TABLE);
        mParentItems[2] = mSelectDocPosList.insertItem(null, refString, true, 2);
        refString = context.getResources().getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_FIGURE);
        mParentItems[3] = mSelectDocPosList.insertItem(null, refString, true, 3);
        refString = context.getResources().getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TARGET_EQUATION);
        mParentItems[4] = mSelectDocPosList.insertItem(null, refString, true, 4);



        // Headers start without an expand icon; the icon is turned back on below only for headers
        // that receive children.
        for (int loop = 0; loop < mParentItems.length; loop++)
        {
            if (mParentItems[loop] != null) {
                mParentItems[loop].setExpendIcon(false);
            }
        }

        mBookmarkItems = new ArrayList<>();
        mOutlineItems = new ArrayList<>();
        mTableItems = new ArrayList<>();
        mFigureItems = new ArrayList<>();
        mEquationItems = new ArrayList<>();

        String topOfDocString = context.getResources().getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_HYPERLINK_TOPOFDOC);
        // Top-of-document entry, tagged -1; saving it writes a bookmark target with an empty name.
        TreeItem tmpItem = mSelectDocPosList.insertItem(mParentItems[0], topOfDocString, true, -1);
        mBookmarkItems.add(tmpItem);


        // Each target's kind selects its header: 0 bookmark, 2 table, 3 figure, 4 equation. Any
        // other value adds nothing to the tree.
        HwpHyperlinkTarget[] linkTargets = actor.mActivity.getHwpApp().getHyperlinkTarget();

        // An empty array skips the loop, leaving only the headers and the top-of-document entry.
        int mSize = linkTargets.length;

        if (mSize > 0)
        {
            for (int loop = 0; loop < mSize; loop++)
            {
                HwpHyperlinkTarget hyperTarget = linkTargets[loop];
                TreeItem item = null;
                switch(hyperTarget.target)
                {
                    case 0:
                    {	//책갈피
                        item = mSelectDocPosList.insertItem(mParentItems[0], hyperTarget.name, true, hyperTarget.instanceId);
                        mBookmarkItems.add(item);
                    }
                    break;
                    case 2:
                    {	//표
                        item = mSelectDocPosList.insertItem(mParentItems[2], hyperTarget.name, true, hyperTarget.instanceId);
                        mTableItems.add(item);
                    }
                    break;
                    case 3:
                    {	//그림
                        item = mSelectDocPosList.insertItem(mParentItems[3], hyperTarget.name, true, hyperTarget.instanceId);
                        mFigureItems.add(item);
                    }
                    break;
                    case 4:
                    {	//수식
                        item = mSelectDocPosList.insertItem(mParentItems[4], hyperTarget.name, true, hyperTarget.instanceId);
                        mEquationItems.add(item);
                    }
                    break;
                }

                if (item != null) {
                    item.setExpendIcon(false);
                }
            }
        }

        // The bookmark header always expands, because it holds at least the top-of-document entry.
        if (mBookmarkItems.size() > 0)
        {
            mSelectDocPosList.Expand(mParentItems[0], true);
            mParentItems[0].setExpendIcon(true);
        }
        if (mOutlineItems.size() > 0)
        {
            mSelectDocPosList.Expand(mParentItems[1], true);
            mParentItems[1].setExpendIcon(true);
        }
        if (mTableItems.size() > 0)
        {
            mSelectDocPosList.Expand(mParentItems[2], true);
            mParentItems[2].setExpendIcon(true);
        }
        if (mFigureItems.size() > 0)
        {
            mSelectDocPosList.Expand(mParentItems[3], true);
            mParentItems[3].setExpendIcon(true);
        }
        if (mEquationItems.size() > 0)
        {
            mSelectDocPosList.Expand(mParentItems[4], true);
            mParentItems[4].setExpendIcon(true);
        }


    }




    /**
     * Appends the url column of each row the loop visits to favoriteUrlArray, then closes the
     * cursor; a null cursor does nothing.
     */
    private void makeHyperlinkLabel(Cursor cursor) {
        if (cursor != null) {
            String urlString = null;
            String titleString = null;

            cursor.moveToFirst();

            while (cursor.moveToNext()) {
                urlString = cursor.getString(cursor.getColumnIndex("url"));
                favoriteUrlArray.add(urlString);

                titleString = cursor.getString(cursor.getColumnIndex("title"));

                Label label = new Label(context, FrameEngine.getInstance().getSkin());
                label.setContainerType(Attribute.ContainerType.Dialog);
                label.setCaption(titleString);

            }

            cursor.close();
        }
    }


    /**
     * Reads every value in the EMAIL_RECORD preferences file. Integer values are turned into text
     * and String values are used as is. Each value is appended to favoriteEmailArray and shown as
     * a row of mEmailList in the same step. The first value of any other type ends the loop.
     */
    private void refreshFavoriteEmailList() {
        SharedPreferences preferences = context.getSharedPreferences(EMAIL_RECORD, Activity.MODE_PRIVATE);
        Map<String, ?> records = preferences.getAll();

        for (Object i : records.values()) {
            String data;

            if (i instanceof Integer) {
                data = i.toString();
            } else if (i instanceof String) {
                data = (String) i;
            } else {
                break;
            }
            favoriteEmailArray.add(data);

            Label label = new Label(context, FrameEngine.getInstance().getSkin());
            label.setContainerType(Attribute.ContainerType.Dialog);
            label.setCaption(data);

            mEmailList.addItem(label);
        }
    }



    /**
     * With save true, serializes the controls into set (28672 link text, 28673 target). With save
     * false, does the reverse and also disables the text edit when 28675 exists. The target string
     * is address;type;0;0; with type 0 document, 1 web or 2 e-mail.
     */
    private void updateHyperLinkData(boolean save){
        if (save) {
            set.setString(28672, mHyperLinkTextEdit.getEditText());

            StringBuilder hyperlink = new StringBuilder();
            if (hyperlinkType == 1) {
                String typeWebString = checkHyperLinkRegulations(mHyperLinkWebAdressEdit.getEditText(), true);
                hyperlink.append(typeWebString + ";1;0;0;");
            }
            else if (hyperlinkType == 2) {
                String typeEmailString = checkHyperLinkRegulations(mHyperLinkEmailAdressEdit.getEditText(), true);
                hyperlink.append(typeEmailString + ";2;0;0;");

                // A new address is persisted under EMAIL_RECORD plus the current count; with three
                // loaded addresses the key is email_record.tmp3. The unescaped text is stored, and
                // commit writes synchronously.
                if (!favoriteEmailArray.contains(mHyperLinkEmailAdressEdit.getEditText())) {
                SharedPreferences.Editor editor = context.getSharedPreferences(EMAIL_RECORD, Activity.MODE_PRIVATE).edit();
                editor.putString(EMAIL_RECORD + favoriteEmailArray.size(), mHyperLinkEmailAdressEdit.getEditText());
                editor.commit();
                }
            }
            else if (hyperlinkType == 0) {
                if (mSelectedItem != null) {
                    if (mHwpJumpType == 0) {
                        String dataString = mSelectedItem.getText();
                        // The top-of-document entry (tag -1) is written as ?;0;0;0; with an empty
                        // name.
                        if (mSelectedItem.getTag().toString().equalsIgnoreCase("-1")) {
                            dataString = "";
                        }

                        // Bookmark targets are ? plus the bookmark name, written without escaping.
                        hyperlink.append("?" + dataString + ";0;0;0;");
                    }
                    else if (mHwpJumpType == 1) {

                    }
                    else {
                        // Table, figure and equation targets are ?# plus the instance id, e.g.
                        // ?#12;0;0;0;.
                        hyperlink.append("?#" + mSelectedItem.getTag().toString() + ";0;0;0;");
                    }
                }
                else {
                    // With no tree choice, an empty document target is written.
                    hyperlink.append(";0;0;0;");
                }
            }

            set.setString(28673, hyperlink.toString());
        }
        else {
            // Link text is loaded only when present; otherwise the edit keeps its current text.
            if (set.itemExists(28672)) {
                mHyperLinkTextEdit.setEditText(set.getString(28672));
            }

            // When item 28675 exists, the link text cannot be edited, and the watchers and the
            // tree callback then enable OK without requiring text.
            if (set.itemExists(28675)) {
                Label hyperLinkLabel = (Label)findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDC_STATIC_TEXT}");
                hyperLinkLabel.setControlEnabled(false);
                mHyperLinkTextEdit.setControlEnabled(false);
            }
            else {
                Label hyperLinkLabel = (Label)findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDC_STATIC_TEXT}");
                hyperLinkLabel.setControlEnabled(true);
                mHyperLinkTextEdit.setControlEnabled(true);
            }

            if (set.itemExists(28673)) {
                // Splits on semicolons not preceded by a backslash, so escaped ones stay inside
                // the address: http\://a\;b;1;0;0; gives http\://a\;b, 1, 0, 0, with trailing
                // empty strings dropped.
                String[] arrString = set.getString(28673).split("(?<!\\\\);");

                // With fewer than two fields, the document mode set by initControl stays in place.
                if (arrString.length >= 2) {
                    // Field 1 picks the kind; any other number leaves the controls as initControl
                    // set them.
                    if (Integer.parseInt(arrString[1]) == 0)
                    {
                        // 문서연결
                        if (isPhoneUI) {
                            mHyperLinkTypeCombo.setSelectedIndex(0);
                        }
                        else {
                            mHyperLinkTypeList.setSelectedIndex(0);
                        }
                        visibleDocumentLinear(mDocumentLinear, mWebLinear, mMailLinear, mOkBtn, mSelectDocPosList);


                        // Field 0 is ?name or ?#id for document targets; selectDocPosList finds
                        // the matching tree node.
                        selectDocPosList(arrString[0]);
                    }
                    else if (Integer.parseInt(arrString[1]) == 1)
                    {
                        if (isPhoneUI) {
                            mHyperLinkTypeCombo.setSelectedIndex(1);
                        }
                        else {
                            mHyperLinkTypeList.setSelectedIndex(1);
                        }
                        visibleWebLinear(mDocumentLinear, mWebLinear, mMailLinear, mOkBtn, mHyperLinkWebAdressEdit);


                        // 웹 연결
                        mHyperLinkWebAdressEdit.setEditText(checkHyperLinkRegulations(arrString[0], false));

                    }
                    else if (Integer.parseInt(arrString[1]) == 2)
                    {
                        if (isPhoneUI) {
                            mHyperLinkTypeCombo.setSelectedIndex(2);
                        }
                        else {
                            mHyperLinkTypeList.setSelectedIndex(2);
                        }
                        visibleMailLinear(mDocumentLinear, mWebLinear, mMailLinear, mOkBtn, mHyperLinkEmailAdressEdit);


                        // Unescapes the stored e-mail target, e.g. mailto\:x@y back to mailto:x@y.
                        mHyperLinkEmailAdressEdit.setEditText(checkHyperLinkRegulations(arrString[0], false));
                    }
                }

                // 1.문서연결
                // 2.웹 연결 or 이메일 연결
            }

        }
    }

    /**
     * Each visible* method shows one stacked panel and hides the other two. It sets hyperlinkType
     * for the next save and enables OK only when link text is non-empty and that mode's target
     * exists.
     */
    private void visibleDocumentLinear(LinearPanel docLinear, LinearPanel webLinear, LinearPanel mailLinear, Button OKBtn, TreeListView treeListView) {
        docLinear.setControlVisible(View.VISIBLE);
        webLinear.setControlVisible(View.INVISIBLE);
        mailLinear.setControlVisible(View.INVISIBLE);

        // Here non-empty link text is required even when the text edit is disabled.
        if (mHyperLinkTextEdit.getEditText().isEmpty() == false && mSelectedItem != null) {
            OKBtn.setControlEnabled(true);
        }
        else {
            OKBtn.setControlEnabled(false);
        }

        hyperlinkType = 0;
    }

    /**
     * In web mode the target exists when the web address edit is non-empty.
     */
    private void visibleWebLinear(LinearPanel docLinear, LinearPanel webLinear, LinearPanel mailLinear, Button OKBtn, Edit webEdit) {
        docLinear.setControlVisible(View.INVISIBLE);
        webLinear.setControlVisible(View.VISIBLE);
        mailLinear.setControlVisible(View.INVISIBLE);

        if (mHyperLinkTextEdit.getEditText().isEmpty() == false && mHyperLinkWebAdressEdit.getEditText().isEmpty() == false) {
            OKBtn.setControlEnabled(true);
        }
        else {
            OKBtn.setControlEnabled(false);
        }




        hyperlinkType = 1;
    }

    /**
     * In e-mail mode the target exists when the mailEdit argument is non-empty.
     */
    private void visibleMailLinear(LinearPanel docLinear, LinearPanel webLinear, LinearPanel mailLinear, Button OKBtn, Edit mailEdit) {
        docLinear.setControlVisible(View.INVISIBLE);
        webLinear.setControlVisible(View.INVISIBLE);
        mailLinear.setControlVisible(View.VISIBLE);

        if (mHyperLinkTextEdit.getEditText().isEmpty() == false && mailEdit.getEditText().isEmpty() == false) {
            OKBtn.setControlEnabled(true);
        }
        else {
            OKBtn.setControlEnabled(false);
        }

        hyperlinkType = 2;
    }


    /**
     * initControl rebuilds the tree and reloads state before display, so getControls must already
     * have bound the controls. The dialog is shown centered over the frame only if init produced
     * one.
     */
    @Override
    public void show() {
        initControl();

        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }

    }

    /**
     * Takes context and the item set from actor, then loads the phone or tablet dialog layout.
     */
    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();

        int layoutId = 0;
        if (isPhoneUI) {
            layoutId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "p_hwp_hyperlink_dlg.xml");
        }
        else {
            layoutId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_hyperlink_dlg.xml");
        }

        dialog = Loader.getInstance().loadDialog(context, layoutId);
    }

    /**
     * Binds widgets by layout id, and must run before addListener, show and any method that
     * touches the m* controls. Only the type selector matching the UI mode is bound.
     */
    @Override
    public void getControls() {
        mOkBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDOK}");
        mOkBtn.setContainerType(Attribute.ContainerType.Dialog);

        mCancelBtn = (Button) findById(R.id.IDC_Cancel);
        mCancelBtn.setContainerType(Attribute.ContainerType.Dialog);

        if (isPhoneUI) {
            mHyperLinkTypeCombo = (Combo) findById(R.id.IDC_COMBO_TargetCombo);
            mHyperLinkTypeCombo.setContainerType(Attribute.ContainerType.Dialog);
        }
        else {
            mHyperLinkTypeList = (List) findById(R.id.Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDC_LIST);
            mHyperLinkTypeList.setContainerType(Attribute.ContainerType.Dialog);
        }


        mHyperLinkTextEdit = (Edit) findById(R.id.Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDC_STATIC_TEXT_EDIT);
        mHyperLinkTextEdit.setContainerType(Attribute.ContainerType.Dialog);

        mSelectDocPosList = (TreeListView) findById(R.id.Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE1);
        mSelectDocPosList.setContainerType(Attribute.ContainerType.Dialog);

        mHyperLinkWebAdressEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_STATIC_WEB_ADDRESS}");
        mHyperLinkWebAdressEdit.setContainerType(Attribute.ContainerType.Dialog);


        mHyperLinkEmailAdressEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_STATIC_EMAIL_ADDRESS}");
        mHyperLinkEmailAdressEdit.setContainerType(Attribute.ContainerType.Dialog);

        mDocumentLinear = (LinearPanel) findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_STATIC_PAGE_TREE}");
        mDocumentLinear.setContainerType(Attribute.ContainerType.Dialog);

        mWebLinear = (LinearPanel) findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_STATIC_WEB_FAVORITES}");
        mWebLinear.setContainerType(Attribute.ContainerType.Dialog);


        mMailLinear = (LinearPanel) findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_STATIC_RECENT_EMAIL}");
        mMailLinear.setContainerType(Attribute.ContainerType.Dialog);


        mEmailList = (List) findById(R.id.Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_OFN_LIST_FILE);
        mEmailList.setContainerType(Attribute.ContainerType.Dialog);

        mHttpBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_HTTP}");
        mHttpBtn.setContainerType(Attribute.ContainerType.Dialog);


        mMailBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_MAIL}");
        mMailBtn.setContainerType(Attribute.ContainerType.Dialog);
    }

    /**
     * Wires OK, Cancel, type selection, the three edits, the recent e-mail list and the prefix
     * buttons. The listeners keep OK's enabled state in step with the current mode.
     */
    @Override
    public void addListener() {

        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Serializes into set before actor.execute consumes it; Cancel skips both steps
                // and leaves set unchanged.
                updateHyperLinkData(true);
                actor.execute(set);
                dialog.dismiss();


            }
        });


        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (mHyperLinkTypeList != null) {
            mHyperLinkTypeList.setSelectListener(new List.OnSelectionChangedListener() {
                @Override
                public boolean onSelectionChanged(List list, int i, boolean b) {
                    // Nothing happens when the reported index equals getSelectedIndex(); otherwise
                    // the panel follows getSelectedIndex().
                    if (i == mHyperLinkTypeList.getSelectedIndex())
                        return false;

                    // Each case switches the stacked panel and hyperlinkType, then focuses that
                    // mode's input.
                    switch (mHyperLinkTypeList.getSelectedIndex()) {
                        case 0: //문서 연결
                            visibleDocumentLinear(mDocumentLinear, mWebLinear, mMailLinear, mOkBtn, mSelectDocPosList);
                            mSelectDocPosList.requestFocus();
                            break;
                        case 1: //웹 연결
                            visibleWebLinear(mDocumentLinear, mWebLinear, mMailLinear, mOkBtn, mHyperLinkWebAdressEdit);
                            mHyperLinkWebAdressEdit.requestFocus();
                            break;
                        case 2: //이메일 연결
                            visibleMailLinear(mDocumentLinear, mWebLinear, mMailLinear, mOkBtn, mHyperLinkEmailAdressEdit);
                            mHyperLinkEmailAdressEdit.requestFocus();
                            break;

                        default:
                            break;
                    }

                    return false;
                }

                @Override
                public void onRightClick(List list, int i) {

                }
            });
        }

        if (mHyperLinkTypeCombo != null) {
            // Phone UI counterpart of the list listener, without the same-index check.
            mHyperLinkTypeCombo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
                @Override
                public void onItemSelected(AdapterView parent, View view, int position, long id) {
                    switch (mHyperLinkTypeCombo.getSelectedIndex()) {
                        case 0: //문서 연결
                            visibleDocumentLinear(mDocumentLinear, mWebLinear, mMailLinear, mOkBtn, mSelectDocPosList);
                            mSelectDocPosList.requestFocus();
                            break;
                        case 1: //웹 연결
                            visibleWebLinear(mDocumentLinear, mWebLinear, mMailLinear, mOkBtn, mHyperLinkWebAdressEdit);
                            mHyperLinkWebAdressEdit.requestFocus();
                            break;
                        case 2: //이메일 연결
                            visibleMailLinear(mDocumentLinear, mWebLinear, mMailLinear, mOkBtn, mHyperLinkEmailAdressEdit);
                            mHyperLinkEmailAdressEdit.requestFocus();
                            break;

                        default:
                            break;
                    }
                }
            });
        }


        mHyperLinkTextEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // -1 falls to the default case, leaving linkSelected false and OK disabled.
                int selectedIndex = -1;

                if (isPhoneUI) {
                    selectedIndex = mHyperLinkTypeCombo.getSelectedIndex();
                }
                else {
                    selectedIndex = mHyperLinkTypeList.getSelectedIndex();
                }

                boolean linkSelected = false;

                // Whether a target exists depends on the mode: a tree selection, or a non-empty
                // web or e-mail address.
                switch (selectedIndex) {
                    case 0:
                        if (mSelectedItem != null) {
                            linkSelected = true;
                        }
                        break;
                    case 1:
                        linkSelected = mHyperLinkWebAdressEdit.getEditText().isEmpty() != true;
                        break;
                    case 2:
                        linkSelected = mHyperLinkEmailAdressEdit.getEditText().isEmpty() != true;
                        break;

                    default:
                        break;
                }

                if ((s.length() > 0) && linkSelected == true) {
                    mOkBtn.setControlEnabled(true);
                }
                else {
                    mOkBtn.setControlEnabled(false);
                }
            }
        });

        mHyperLinkWebAdressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty address disables OK.
                int length = mHyperLinkWebAdressEdit.getText().length();

                if (length == 0) {
                    mOkBtn.setControlEnabled(false);
                }
                else {
                    if (s.toString().toLowerCase().startsWith(WEB_PREFIX)) {
                        s.insert(0, WEB_APPEND_PREFIX);

                        mHyperLinkWebAdressEdit.setSelection(mHyperLinkWebAdressEdit.getText().length());
                    }

                    // This watcher only ever enables OK here, when link text is present or the
                    // text edit is disabled; it does not disable OK in this branch.
                    if (mHyperLinkTextEdit.getEditText().isEmpty() == false || mHyperLinkTextEdit.getControlEnabled() == false) {
                        mOkBtn.setControlEnabled(true);
                    }

                }
            }
        });

        mHyperLinkEmailAdressEdit.addTextChangedListener(new TextWatcher() {
            // Length seen on the previous call, so the prefix is added only while the field grows
            // and not while the user deletes.
            private int previousLength = 0;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                if (length == 0) {
                    mOkBtn.setControlEnabled(false);
                }
                else {
                    // Short, non-shrinking input gets mailto: prepended: typing a into an empty
                    // field (length 1, previousLength 0) gives mailto:a. Deleting from mailto (6)
                    // to mailt (5) fails previousLength <= length (6 <= 5), so deleting never
                    // re-adds it.
                    if (length < 6 && previousLength <= length) {
                        // The insert re-enters this watcher with the longer text. That nested call
                        // sets previousLength, then the assignment at the end of this call
                        // overwrites it with the pre-insert length.
                        s.insert(0, EMAIL_APPEND_PREFEIX);
                        mHyperLinkEmailAdressEdit.setSelection(mHyperLinkEmailAdressEdit.getText().length());
                    }

                    if (mHyperLinkTextEdit.getEditText().isEmpty() == false || mHyperLinkTextEdit.getControlEnabled() == false) {
                        mOkBtn.setControlEnabled(true);
                    }
                }

                previousLength = length;
            }
        });

        mEmailList.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public boolean onSelectionChanged(List list, int i, boolean b) {
                if (b) {
                    // Only selection events (b true) copy the stored address, and setText then
                    // triggers the e-mail watcher.
                    mHyperLinkEmailAdressEdit.setText(favoriteEmailArray.get(i));
                }

                return false;
            }

            @Override
            public void onRightClick(List list, int i) {

            }
        });

        mHttpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String linkString = mHyperLinkWebAdressEdit.getEditText();
                int startIndex = mHyperLinkWebAdressEdit.getSelectionEnd();

                if (linkString.startsWith("http://") || linkString.startsWith("https://")) {
                    // http://를 포함하고 있기 때문에 action을 취하기 않음.
                }
                else {
                    String str = "http://" + linkString;
                    mHyperLinkWebAdressEdit.setEditText(str);

                    mHyperLinkWebAdressEdit.setSelection(startIndex + "http://".length());

                }

            }
        });


        // Same rule for mailto:, which is 7 characters: a cursor at 3 in x@y moves to 10 in
        // mailto:x@y.
        mMailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String linkString = mHyperLinkEmailAdressEdit.getEditText();
                int startIndex = mHyperLinkEmailAdressEdit.getSelectionEnd();

                if (linkString.startsWith(EMAIL_APPEND_PREFEIX)) {

                }
                else {
                    String str = EMAIL_APPEND_PREFEIX + linkString;
                    mHyperLinkEmailAdressEdit.setEditText(str);

                    mHyperLinkEmailAdressEdit.setSelection(startIndex + EMAIL_APPEND_PREFEIX.length());

                }
            }
        });

    }


    /**
     * Selects the tree node matching a stored document target. For ?#id it searches the table,
     * figure and equation headers for a child whose tag prints as id; for ?name it searches
     * bookmark children by exact text. Input shorter than two characters or not starting with ?
     * selects nothing, so ? alone (the top-of-document entry) is not reselected.
     */
    public void selectDocPosList(String treeName)
    {
        if (treeName.length() < 2)
            return;
        if (treeName.charAt(0) == (char)0x3f)
        {	// '?'
            if (treeName.charAt(1) == (char)0x23)
            {	// '#'
                // 인스턴스 ID로 선택함.
                String selectParaNum = treeName.substring(2);

                TreeItem nextItem = null;

                // Slots 2 to 4 hold the instance-tagged categories, and the first match across
                // them wins.
                for (int i = 2; i < 5; i++)
                {	//문서연결목록중에 선택함.
                    // A header with no children, or a getNextItem call that throws, moves the
                    // search on to the next category.
                    try {
                        nextItem = mSelectDocPosList.getNextItem(mParentItems[i], 0);


                        if (nextItem == null)
                            continue;
                    } catch (Exception e) {
                        continue;
                    }

                    do {
                        // Ids are compared as strings, so ?#007 would not match tag 7.
                        if (((Integer) nextItem.getTag()).toString().compareTo(selectParaNum) == 0) {
                            mSelectDocPosList.SelectItem(nextItem);
                            return;
                        }
                        nextItem = mSelectDocPosList.getNextSiblingItem(nextItem);
                    } while (nextItem != null);
                }
            }
            else
            {	//책갈피를 선택함
                String selectBookmark = treeName.substring(1);
                TreeItem nextItem = null;

                try {
                    nextItem = mSelectDocPosList.getNextItem(mParentItems[0], 0);


                    if (nextItem == null)
                        return;
                } catch (Exception e) {
                    return;
                }

                // Walks the sibling bookmarks; the top-of-document entry is compared by its
                // displayed text like any other.
                do {
                    if (nextItem.getText().compareTo(selectBookmark) == 0) {
                        mSelectDocPosList.SelectItem(nextItem);
                        return;
                    }

                    nextItem = mSelectDocPosList.getNextSiblingItem(nextItem);
                } while (nextItem != null);
            }
        }
    }

}
