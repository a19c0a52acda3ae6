/*
 * Builds and runs a modal dialog that inserts a hyperlink at the current selection, or edits the
 * single hyperlink already there. The link can target a place in this document, a web address or
 * an e-mail address. show loads a phone or tablet layout and fills a tree with top-of-document,
 * heading and bookmark targets. It then prefills the fields from the existing link, or from the
 * word at the caret, wires the listeners and displays the dialog. The tree callback, text
 * watchers, type selector and OK handler all share the fields syncWithURLField, curPosName, mText
 * and the OK button's enabled state. The caret is stopped while the dialog is up, and recently
 * used e-mail addresses persist in SharedPreferences.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.TreeItem;
import com.lordedor.androidpc.common.control.widget.TreeListView;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.HyperlinkInfo;
import com.tf.ni.Range;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.TitleParagraphInfo;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.view.WriteView;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * While open, the dialog registers itself with the HWrite activity through setHyperlnkDlg. Every
 * exit path (OK, Cancel and the close listener) resets that registration to null.
 */
public class HyperlinkDlg extends HWriteDlg {
    
    /**
     * Set from the DlgActor's context at the start of show; every listener below reads it later,
     * so show must run before any of them fire.
     */
    private HWrite activity;
    private Edit mTextToDisplay;
    private TreeListView selectDocPosList;
    private Edit mWebAddress, mEmailAddress;
    /**
     * Supplies the window token used to hide the soft keyboard. It starts as the write view and is
     * then updated by the focus listeners of the three edit fields.
     */
    private View mFocusedView;
    /**
     * Holds the three root tree items in fixed order: index 0 is top of document, 1 is the
     * headings root and 2 is the bookmarks root. The roots at 1 and 2 are never valid link
     * targets, so OK stays disabled while either is selected.
     */
    private TreeItem[] parentItems;
    /**
     * When true, typing into an address field may copy the address into an empty display-text
     * field. It is recomputed by updateSyncWithURL and by the initial check at the end of show.
     */
    private boolean syncWithURLField = false;
    /**
     * Names the document target. It is "_top" for the top item and otherwise the selected tree
     * item's text. The OK handler passes it as the bookmark name for bookmark targets.
     */
    private String curPosName;
    private Button ButtonOk, mHttpButton, mMailtoButton;
    /**
     * Holds the trimmed display text taken from the selection or the existing link. It is set to
     * null for complex results so that the length check in the OK handler is skipped.
     */
    private String mText;
    /**
     * True when getHyperlinkInfo reports a nonzero type. The OK handler then calls the update
     * methods instead of the insert methods.
     */
    private boolean isExistHyperlink = false;
    /**
     * Starts from the existing link info and is passed to every insert or update call. The OK
     * handler also forces it true when mText is longer than 2100 characters.
     */
    private boolean isResultComplex = false;
    private ArrayList<String> favoriteUrlArray = new ArrayList<String>();
    /**
     * Holds the stored e-mail addresses in stored order, so the most recently used address is
     * last. The recent list shows them reversed, and the selection listener maps positions back
     * through size - 1 - position.
     */
    private ArrayList<String> favoriteEmailArray = new ArrayList<String>();
    /**
     * Used both as the SharedPreferences file name and as the key prefix for entries. With the
     * index appended, entry 0 is stored under "email_record.tmp0", entry 1 under
     * "email_record.tmp1", and so on.
     */
    private static final String EMAIL_RECORD = "email_record.tmp";
    /**
     * Key for the entry count. Entries exist for indices 0 up to this count minus one.
     */
    private static final String EMAIL_RECORD_SIZE = "email_record.size";
    private static final String WEB_PREFIX = "www.";

    /**
     * This initial value is replaced at the start of show. It selects both the layout file and
     * whether the Combo or the List acts as the link-type selector.
     */
    private boolean isPhone = FrameEngine.getInstance().getSkin().isPhoneUI();;

    /**
     * Despite the parameter names, the result depends only on the second argument's text run
     * through isValidURL. Callers pass the display text first and the address field second. The
     * null test cannot fire because toString on the Editable yields a string.
     */
    private boolean checkValid(Edit urlEdit, Edit textEdit) {
        String url = urlEdit.getText().toString();
        String text = textEdit.getText().toString();
        return text == null || isValidURL(urlEdit.getContext(), text);
    }

    /**
     * Hides the soft keyboard for the window of mFocusedView. It relies on mFocusedView being
     * non-null, which show ensures by initialising it before displaying the dialog.
     */
    private void hideSoftkeyboard(HWrite activity) {
        InputMethodManager imm = activity.getInputMethodManager();
        imm.hideSoftInputFromWindow(mFocusedView.getWindowToken(), 0);
    }

    /**
     * Validity here means three things: the text is non-empty, it is not exactly one of the two
     * prefix strings (case ignored), and java.net.URI can parse it. URI parsing is permissive, so
     * a plain word with no scheme also counts as valid, while a string containing a space fails.
     */
    private boolean isValidURL(Context context, String text) {
        boolean isWebPrefix = text.equalsIgnoreCase(context.getString(R.string.hyperlink_web_prefix));
        boolean isMailPrefix = text.equalsIgnoreCase(context.getString(R.string.hyperlink_email_prefix));
        boolean isEmpty = (text.length() == 0);

        boolean isValidURL = false;

        // A bare prefix such as the web or mail prefix string alone is rejected, so OK stays
        // disabled until something is typed after the prefix.
        if (isWebPrefix || isMailPrefix || isEmpty) {
            isValidURL = false;
        } else {
            try {
                URI uri = new URI(text);
                isValidURL = true;
            } catch (URISyntaxException e) {
                Log.w("Hypelink", e.getMessage());
                isValidURL = false;
            }
        }
        return isValidURL;
    }

    private void makeHyperlinkLabel(Cursor cursor) {
        if (cursor != null) {
            cursor.moveToFirst();
            while (cursor.moveToNext()) {
                String URL = cursor.getString(cursor.getColumnIndex("url"));
                favoriteUrlArray.add(URL);
                 
                String title = cursor.getString(cursor.getColumnIndex("title"));
                Label label = new Label(activity, FrameEngine.getInstance().getSkin());
                label.setContainerType(Attribute.ContainerType.Dialog);
                label.setCaption(title);
            }
            cursor.close();
        }
    }

    /**
     * Sets syncWithURLField to whether the display text and the address text are currently
     * identical strings. The comparison is case-sensitive.
     */
    private void updateSyncWithURL(Edit textEdit, Edit urlEdit) {
        String url = urlEdit.getText().toString();
        String text = textEdit.getText().toString();
        if (url.equals(text)) {
            syncWithURLField = true;
        } else {
            syncWithURLField = false;
        }
    }

    /**
     * Shows only the document-location panel and hides the web and e-mail panels. It then
     * recomputes the OK state for document mode.
     */
    private void visibleDocumentLinear(LinearPanel p_linear, LinearPanel c_linear, LinearPanel d_linear,
            Button okButton, TreeListView treeListView) {

        p_linear.setControlVisible(View.VISIBLE);
        c_linear.setControlVisible(View.GONE);
        d_linear.setControlVisible(View.GONE);
        TreeItem selectedItem = treeListView.getSelectedItem();
        // OK is enabled only when three conditions hold: the display text is non-empty, a tree
        // item is selected, and that item is not the Headings or Bookmarks root. For example, an
        // empty display text keeps OK disabled even with a bookmark selected.
        okButton.setEnabled(mTextToDisplay.getText().length() > 0 && selectedItem != null
                && !parentItems[1].equals(selectedItem) && !parentItems[2].equals(selectedItem));
    }
    
    /**
     * Focuses the web address field and shows only the web panel. OK then requires both the
     * display text and the web address to be non-empty. The address is not checked with isValidURL
     * at this point.
     */
    private void visibleWebLinear(LinearPanel p_linear, LinearPanel c_linear, LinearPanel d_linear, Button okButton,
            Edit urlEdit) {

        mWebAddress.requestFocus();
        p_linear.setControlVisible(View.GONE);
        c_linear.setControlVisible(View.VISIBLE);
        d_linear.setControlVisible(View.GONE);
        okButton.setEnabled(mTextToDisplay.getText().length() > 0 && mWebAddress.getText().length() > 0);
    }

    /**
     * This is the e-mail counterpart of visibleWebLinear. It shows only the e-mail panel, focuses
     * the e-mail field and requires both the display text and the e-mail field to be non-empty.
     */
    private void visibleMailLinear(LinearPanel p_linear, LinearPanel c_linear, LinearPanel d_linear, Button okButton,
            Edit urlEdit) {

        mEmailAddress.requestFocus();
        p_linear.setControlVisible(View.GONE);
        c_linear.setControlVisible(View.GONE);
        d_linear.setControlVisible(View.VISIBLE);
        okButton
                .setEnabled(mTextToDisplay.getText().length() > 0 && mEmailAddress.getText().length() > 0);
    }

    @Override
    public void show(DlgActor dlgActor) {

        // The DlgActor's context must be the HWrite activity, otherwise this cast throws.
        activity = (HWrite) dlgActor.getContext();
        
        // Refreshed on every show, so the layout and selector choice follow the skin's current
        // phone or tablet mode.
        isPhone = FrameEngine.getInstance().getSkin().isPhoneUI();

        // The phone layout offers a Combo as the link-type selector and the other layout offers a
        // List. Both use indices 0 for document, 1 for web and 2 for e-mail throughout this
        // method.
        String uxmlString = isPhone ? "p_hwrite_dlg_hyperlink.xml" : "hwrite_dlg_hyperlink.xml";
        int raw = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(activity, uxmlString);
        // If the layout fails to load, show returns at this point, before the caret is stopped.
        // The caret therefore needs no restoring on this path.
        final Dialog dialog = Loader.getInstance().loadDialog(activity, raw);

        if (dialog == null) {
            return;
        }
        
        setPopupListener(dialog);

        final WriteView f_view = activity.getWriteView();
        final Caret g_caret = f_view.getCaret();
        // The caret is stopped and disabled for the dialog's lifetime. It is re-enabled on the
        // early return for multi-link selections and in onCloseDialog.
        g_caret.stop();
        g_caret.setEnabled(false);
        final Resources res = activity.getResources();
        final WriteInterface a_writeInterface = activity.getWriteInterface();

        ButtonOk = (Button) dialog.findById(R.id.IDC_Ok);
        Button ButtonCancel = (Button) dialog.findById(R.id.IDC_Cancel);
        List typeList = (List) dialog.findById(R.id.IDC_LIST_LinkTarget);
        Combo typeCombo = (Combo) dialog.findById(R.id.IDC_COMBO_TargetCombo);
        // panel
        LinearPanel p_linear = (LinearPanel) dialog.findById(R.id.IDC_LINEAR_CurrentDocument);
        LinearPanel c_linear = (LinearPanel) dialog.findById(R.id.IDC_LINEAR_WebAddress);
        LinearPanel d_linear = (LinearPanel) dialog.findById(R.id.IDC_LINEAR_Email);

        // Text To Display edit control
        mTextToDisplay = (Edit) dialog.findById(R.id.IDC_EDIT_TextToDisplay);
        // Current Document edit control
        selectDocPosList = (TreeListView) dialog.findById(R.id.IDC_TREE_LocationInThisDocument);

        // URL edit control
        mWebAddress = (Edit) dialog.findById(R.id.IDC_EDIT_Address);
        int inputTypeAddr = mWebAddress.getInputType();
        // Clears the sentence auto-capitalisation flag and keeps the other input-type bits. This
        // stops the keyboard from capitalising the first letter of an address.
        int filteredAddr = inputTypeAddr & ~InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
        mWebAddress.setInputType(filteredAddr);

        mHttpButton = (Button) dialog.findById(R.id.IDC_BUTTON_Http);

        // E-mail edit control
        mEmailAddress = (Edit) dialog.findById(R.id.IDC_EDIT_Email);
        int inputTypeMail = mWebAddress.getInputType();
        int filteredMail = inputTypeMail & ~InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
        mEmailAddress.setInputType(filteredMail);

        mMailtoButton = (Button) dialog.findById(R.id.IDC_BUTTON_MailTo);
        Label favoriteMailLabel;
        List mRecentMailList = (List) dialog.findById(R.id.IDC_LIST_RecentEmail);

        // The display text is editable only when getActiveShapeHandleType returns -1. For any
        // other handle type the field is disabled, and later code skips writing into it.
        if (mTextToDisplay != null) {
            int docId = activity.getDocId();
            int activeShapeTypeHandle = a_writeInterface.getActiveShapeHandleType(docId);
            mTextToDisplay.setEnabled(activeShapeTypeHandle == -1);
        }
        
        // three root categories are added
        parentItems = new TreeItem[3];

        // This tree callback keeps OK and curPosName in step with the selection. Only onSelected
        // does any work.
        TreeListView.TreeListViewCallbacks mCallbacks = new TreeListView.TreeListViewCallbacks() {

            @Override
            public void onSelected(TreeItem selectedItem) {
                // The top-of-document item can fill an empty, editable display text with its own
                // caption, but only when there is no selected text in the document.
                if (parentItems[0].equals(selectedItem)) {
                    // Because of operator precedence this reads (enabled && empty) ? false : true.
                    // OK is therefore disabled only when the display text is editable and empty; a
                    // disabled display text always allows OK.
                    ButtonOk.setEnabled(mTextToDisplay.isEnabled() && mTextToDisplay.getText().length() <= 0 ? false : true);
                    curPosName = "_top";
                    String stringSelected = a_writeInterface.getSelectedText(activity.getDocId());
                    if (mTextToDisplay.isEnabled() && (stringSelected == null || stringSelected.equals(""))
                            && mTextToDisplay.getText().length() == 0) {
                        mTextToDisplay.setText(parentItems[0].getText());
                    }

                } else {
                    // The Headings and Bookmarks roots are category nodes, so selecting them
                    // disables OK. Any other item enables OK when the display text is disabled or
                    // non-empty.
                    if (parentItems[1].equals(selectedItem) || parentItems[2].equals(selectedItem)) {
                        ButtonOk.setEnabled(false);
                    } else {
                        ButtonOk.setEnabled(!mTextToDisplay.isEnabled() || mTextToDisplay.getText().length() > 0 ? true : false);
                    }
                    // Heading and bookmark items use their visible text as curPosName. For
                    // bookmarks this text is the bookmark name.
                    curPosName = selectedItem.getText();
                }
            }

            @Override   
            public void onCheckChanged(TreeItem selectedItem, int state) {

            }

            @Override
            public void onExpandCollapseChanged(TreeItem selectedItem, boolean expend) {

            }
        };

        TreeItem[] bookmarks = null;

        if (selectDocPosList != null) {
            selectDocPosList.setExpandCollapsecheckChanged(mCallbacks);
            selectDocPosList.setDrawCheckBoxMode(false);

            // The roots are inserted at indices 0 to 2 in the same order as parentItems. The code
            // that compares against parentItems[0], [1] and [2] depends on that order.
            parentItems[0] = selectDocPosList.insertItem(null, res.getString(R.string.IDS_TopOfTheDocument), true, 0);
            parentItems[1] = selectDocPosList.insertItem(null, res.getString(R.string.IDS_HyperlinkHeadings), true, 1);
            parentItems[2] = selectDocPosList.insertItem(null, res.getString(R.string.IDS_HyperlinkBookmarks), true, 2);

            ArrayList<TitleParagraphInfo> titleParagraphInfos = a_writeInterface.makeTitleParagraphInfo(activity.getDocId());
            {
                // lastLevel and lastItem track the previously inserted heading so that a deeper
                // heading can be nested under it. Headings with null or empty text are skipped and
                // leave both values unchanged.
                int lastLevel = 0;
                TreeItem lastItem = null;

                if (titleParagraphInfos != null) {
                    for (int i = 0; i < titleParagraphInfos.size(); i++) {
                        TreeItem childItem = null;
                        TitleParagraphInfo titleParagraphInfo = titleParagraphInfos.get(i);
                        if (titleParagraphInfo.text != null && (!titleParagraphInfo.text.equals(""))) {
                            // A heading is nested only when its level is exactly one more than the
                            // previous heading's level. For levels 1, 2, 3, 2: the 1 goes under
                            // Headings, the 2 under the 1, the 3 under the 2. The final 2 (3 + 1
                            // is not 2) goes directly under the Headings root, not under the
                            // earlier 1.
                            if (lastItem != null && (lastLevel + 1) == titleParagraphInfo.level) {
                                childItem = selectDocPosList.insertItem(lastItem, titleParagraphInfo.text, true,
                                        titleParagraphInfo);
                                lastItem.setExpendIcon(true);
                                selectDocPosList.Expand(lastItem, true);
                                childItem.setExpendIcon(false);
                                lastItem = childItem;
                            } else {
                                // Any heading that does not go exactly one level deeper, including
                                // the first heading, is attached to the Headings root. It then
                                // becomes the new parent candidate.
                                childItem = selectDocPosList.insertItem(parentItems[1], titleParagraphInfo.text, true,
                                        titleParagraphInfo);
                                childItem.setExpendIcon(false);

                                lastItem = childItem; // the last inserted item is pushed.
                            }
                            lastLevel = titleParagraphInfo.level;
                        }
                    }
                    // The Headings root is expanded only when heading info was returned, even if
                    // every heading text was empty.
                    selectDocPosList.Expand(parentItems[1], true);
                }
            }

            // Bookmarks form a flat list under the Bookmarks root. bookmarks keeps the items so
            // that an existing bookmark link can select its matching item later.
            String[] bookmarkNames = a_writeInterface.getBookmarkNames(activity.getDocId(), true, false);
            if (bookmarkNames != null) {
                bookmarks = new TreeItem[bookmarkNames.length];
                for (int i = 0; i < bookmarkNames.length; i++) {
                    bookmarks[i] = selectDocPosList.insertItem(parentItems[2], bookmarkNames[i], true, bookmarkNames[i]);
                    bookmarks[i].setExpendIcon(false);
                    selectDocPosList.Expand(parentItems[2], true);
                }
            }
        }

        String tooltip = null;
        String data = null;

        boolean insertText = false;
        Range curPos = new Range();
        Range new_range = new Range();
        int docId = activity.getDocId();

        // getHyperlinkInfo describes the link at the selection. A type of 0 means there is none,
        // so the dialog inserts rather than updates.
        HyperlinkInfo info = a_writeInterface.getHyperlinkInfo(activity.getDocType(), docId, true);
        isExistHyperlink = info.type != 0;

        // A selection covering more than one hyperlink cannot be edited here. The caret is
        // restored and show returns without displaying the loaded dialog.
        if (isExistHyperlink && (!info.isSingle())) {
            g_caret.setEnabled(true);
            g_caret.start();
            return;
        }

        isResultComplex = info.isResultComplex();

        if (info.tooltip != null) {
            tooltip = info.tooltip;
        }

        // When the link info carries text, that text takes precedence over its tooltip as the
        // candidate display text.
        if (info.text != null) {
            tooltip = info.text;
        }

        if (isExistHyperlink) {
            data = info.data;
            String selectedText = a_writeInterface.getSelectedText(docId);
            // If the existing link's text differs from the selected text, the display text is
            // fixed to the selection. Both setEditable and setEnabled are turned off, so later
            // code treats it as read-only.
            if (tooltip != null && (!tooltip.equals(selectedText))) {
                mTextToDisplay.setText(selectedText);
                mTextToDisplay.setEditable(false);
                mTextToDisplay.setEnabled(false);
                tooltip = selectedText;
            }
        } else {

            // Without an existing link and with no selection, the word at the caret is selected
            // automatically. This only happens when getActiveShapeHandleType returns -1.
            int selectTypeHandle = a_writeInterface.getActiveShapeHandleType(docId);
            if (selectTypeHandle == -1) {
                String stringSelected = a_writeInterface.getSelectedText(docId);
                if (stringSelected == null || stringSelected.equals("")) {

                    // The original range is saved into curPos before selectWord changes it.
                    // onCloseDialog restores this range when a word was auto-selected.
                    a_writeInterface.getRange(docId, curPos);
                    a_writeInterface.selectWord(activity.getDocType(), docId);
                    stringSelected = a_writeInterface.getSelectedText(docId);
                    if (stringSelected != null && !stringSelected.equals("")) {
                        a_writeInterface.getRange(docId, new_range);

                        // A trailing newline or space picked up by the word selection is removed
                        // by shrinking the range end by one. For example, a range 10..16 whose
                        // text ends in a space becomes 10..15.
                        if (stringSelected.toCharArray()[stringSelected.toCharArray().length - 1] == '\n' || stringSelected.toCharArray()[stringSelected.toCharArray().length - 1] == ' ') {
                            a_writeInterface.setRange(docId, new_range.mStart, new_range.mEnd - 1);
                            f_view.update();
                        }
                    }

                    // insertText records whether the auto-selection produced text. It becomes
                    // b_insertText, which decides whether the original range is restored on close.
                    stringSelected = a_writeInterface.getSelectedText(docId);
                    if (stringSelected != null && !stringSelected.equals("")) {
                        insertText = true;
                    } else {
                        insertText = false;
                    }
                }
            }

            // For a new link, the candidate display text is whatever is now selected, and there is
            // no target data to prefill.
            tooltip = a_writeInterface.getSelectedText(docId);
            data = null;
        }

        if (tooltip != null && tooltip.length() > 0) {
            // Removes spaces, then tabs, then newlines from both ends. The result is only used if
            // something remains and the display text is editable.
            tooltip = WriteUtils.trim(WriteUtils.trim(WriteUtils.trim(tooltip, ' '), '\t'), '\n');
            if (tooltip.length() > 0) {
                if (mTextToDisplay.isEnabled()) {
                    mText = tooltip;
                    mTextToDisplay.setEditText(mText);
                }
            }
        }

        // Complex results lock the display text, and mText is cleared so the 2100-character check
        // in the OK handler is skipped.
        if (isResultComplex) {
            mTextToDisplay.setEnabled(false);
            mTextToDisplay.clearFocus();
            mText = null;
        }
                    
        if (data != null) {
            if (info.type == 2) { // Bookmark
                // "_top" selects the top-of-document item. Any other bookmark name is matched
                // against the bookmark items by their text.
                if (info.data.equals("_top")) {
                    selectDocPosList.SelectItem(parentItems[0]);
                    curPosName = "_top";
                } else {
                    // A bookmark name starting with an underscore, other than "_top", disables the
                    // display text and selects no tree item.
                    if (info.data.startsWith("_")) {
                        mTextToDisplay.setEnabled(false);
                    } else if (bookmarks != null && bookmarks.length > 0) {
                        for (int i = 0; i < bookmarks.length; i++) {
                            if (info.data.equals(bookmarks[i].getText())) {
                                selectDocPosList.SelectItem(bookmarks[i]);
                                curPosName = bookmarks[i].getText();
                            }
                        }
                    }
                }
                
                // tooltip is re-applied after the bookmark match, even when the display text was
                // disabled above.
                if (tooltip != null) {
                    mTextToDisplay.setEditText(tooltip); 
                } else if (info.text != null) {
                    mTextToDisplay.setEditText(info.text); 
                }
              
                // Existing document links open on the document panel with selector index 0.
                visibleDocumentLinear(p_linear, c_linear, d_linear, ButtonOk, selectDocPosList);
                if (!isPhone) {
                    typeList.setSelectedIndex(0);
                } else {
                    typeCombo.setSelectedIndex(0);
                }
            } else if (data.startsWith(activity.getResources().getString(R.string.IDS_MailTo))) { 
                // Mail
                visibleMailLinear(p_linear, c_linear, d_linear, ButtonOk, mEmailAddress);
                mEmailAddress.setEditText(data); 
                if (!isPhone) {
                    typeList.setSelectedIndex(2);
                } else {
                    typeCombo.setSelectedIndex(2);
                }
            } else {
                // Web
                visibleWebLinear(p_linear, c_linear, d_linear, ButtonOk, mWebAddress);
                mWebAddress.setEditText(data); 
               
                if (!isPhone) {
                    typeList.setSelectedIndex(1);
                } else {
                    typeCombo.setSelectedIndex(1);
                }
            }
        } else { // No existing hyperlink
            visibleDocumentLinear(p_linear, c_linear, d_linear, ButtonOk, selectDocPosList);
            if (!isPhone) {
                typeList.setSelectedIndex(0);
            } else {
                typeCombo.setSelectedIndex(0);
            }
        }

        // The web button forces the address to start with the web prefix. If the address already
        // starts with it, only the cursor moves to just after the prefix.
        if (mHttpButton != null) {
            mHttpButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    updateSyncWithURL(mTextToDisplay, mWebAddress);

                    String webAddress = mWebAddress.getEditText();
                    String webPrefix = activity.getResources().getString(R.string.IDS_Http);
                    String mailPrefix = activity.getResources().getString(R.string.IDS_MailTo);

                    if (webAddress != null) {
                        if (webAddress.startsWith(webPrefix)) {
                            mWebAddress.setSelection(webPrefix.length());
                        } else if (mailPrefix != null && webAddress.startsWith(mailPrefix)) {
                            // An address that starts with the mail prefix has that prefix swapped
                            // for the web prefix, and the rest is kept. Any other text simply gets
                            // the web prefix in front.
                            webAddress = webPrefix + webAddress.substring(mailPrefix.length());

                            mWebAddress.setEditText(webAddress);
                            mWebAddress.setSelection(webAddress.length());
                        } else {
                            webAddress = webPrefix + webAddress;
                            mWebAddress.setEditText(webAddress);
                            mWebAddress.setSelection(webAddress.length());
                        }
                    } else {
                        mWebAddress.setEditText(webPrefix);
                        mWebAddress.setSelection(webPrefix.length());
                    }
                    mWebAddress.requestFocusFromTouch();
                }
            });
        }

        // This mirrors the web button for e-mail: it ensures the mail prefix is present and swaps
        // a leading web prefix for the mail prefix.
        if (mMailtoButton != null) {
            mMailtoButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    updateSyncWithURL(mTextToDisplay, mEmailAddress);

                    String mailAddress = mEmailAddress.getEditText();
                    String mailPrefix = activity.getResources().getString(R.string.IDS_MailTo);
                    String webPrefix = activity.getResources().getString(R.string.IDS_Http);

                    if (mailAddress != null) {
                        if (mailAddress.startsWith(mailPrefix)) {
                            mEmailAddress.setSelection(mailPrefix.length());
                        } else if (webPrefix != null && mailAddress.startsWith(webPrefix)) {
                            // exchange the prefix
                            mailAddress = mailPrefix + mailAddress.substring(webPrefix.length());
                            mEmailAddress.setEditText(mailAddress);
                            mEmailAddress.setSelection(mailAddress.length());
                        } else {
                            mailAddress = mailPrefix + mailAddress;
                            mEmailAddress.setEditText(mailAddress);
                            mEmailAddress.setSelection(mailAddress.length());
                        }
                    } else {
                        mEmailAddress.setEditText(mailPrefix);
                        mEmailAddress.setSelection(mailPrefix.length());
                    }
                    mEmailAddress.requestFocusFromTouch();
                }
            });
        }

        // The display-text watcher re-evaluates OK for the currently selected link type. The rule
        // differs for each selector index.
        mTextToDisplay.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // In document mode OK needs a non-empty display text and a selected item that is
                // neither the Headings nor the Bookmarks root.
                int selectedIndex = 0;
                if (!isPhone) {
                    selectedIndex = typeList.getSelectedIndex();
                } else {
                    selectedIndex = typeCombo.getSelectedIndex();
                }
                
                if (selectedIndex == 0) {
                    TreeItem selectedItem = selectDocPosList.getSelectedItem();
                    ButtonOk.setEnabled(s.length() > 0 && curPosName != null
                            && !parentItems[1].equals(selectedItem) && !parentItems[2].equals(selectedItem));
                } else if (selectedIndex == 1) {
                    // In web and e-mail mode, OK follows checkValid on the address field. For
                    // example, an address that is just the web prefix string stays invalid even
                    // while display text is being typed.
                    boolean isValid = checkValid(mTextToDisplay, mWebAddress);
                    ButtonOk.setEnabled(isValid);

                    updateSyncWithURL(mTextToDisplay, mWebAddress);
                } else if (selectedIndex == 2) {
                    boolean isValid = checkValid(mTextToDisplay, mEmailAddress);
                    ButtonOk.setEnabled(isValid);
                    updateSyncWithURL(mTextToDisplay, mEmailAddress);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The three focus listeners keep mFocusedView on the last focused edit. hideSoftkeyboard
        // then uses that view's window token.
        mTextToDisplay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mFocusedView = mTextToDisplay;
                }
            }
        });
            
        // Both address fields share the prefix-expanding watcher. Each watcher holds its own edit
        // so it can tell the e-mail field apart by id.
        mWebAddress.addTextChangedListener(new PrefixTextWatcher(mWebAddress));

        mWebAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mFocusedView = mWebAddress;
                }
            }
        });

        mEmailAddress.addTextChangedListener(new PrefixTextWatcher(mEmailAddress));
        mEmailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mFocusedView = mEmailAddress;
                }
            }
        });

        mWebAddress.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    boolean isWebPrefix = false;
                    isWebPrefix = mWebAddress.getText().toString()
                            .equalsIgnoreCase(WEB_PREFIX);

                    boolean displayTextIsWebPrefix = false;
                    displayTextIsWebPrefix = mTextToDisplay.getText().toString()
                            .equals("www");

                    // The display text is replaced only while it reads exactly "www" and is
                    // editable. Any other display text is left alone.
                    if (activity.hasAttachedKeyboardDevice() && isWebPrefix) {
                        String web_http_prefix = "http://" + WEB_PREFIX;
                        mWebAddress.setText(web_http_prefix);
                        mWebAddress.setSelection(mWebAddress.getText().length());
                        if (displayTextIsWebPrefix && mTextToDisplay.isEnabled()) {
                            mTextToDisplay.setText(web_http_prefix);
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // Mode 0 opens the private preferences file that stores the recent e-mail list.
        SharedPreferences mRecord = activity.getSharedPreferences(EMAIL_RECORD, 0);

        int recordSize = mRecord.getInt(EMAIL_RECORD_SIZE, 0);

        if (recordSize != 0) {
            // The first loop adds list rows from the last stored index down to 0, so the most
            // recently used address appears first. The second loop fills favoriteEmailArray in
            // stored order.
            for (int i = recordSize - 1; i >= 0; i--) {
                String keyString = mRecord.getString(EMAIL_RECORD + i, null);
                if (keyString != null) {
                    favoriteMailLabel = new Label(activity, FrameEngine.getInstance().getSkin());
                    favoriteMailLabel.setContainerType(Attribute.ContainerType.Dialog);
                    favoriteMailLabel.setCaption(keyString);
                    mRecentMailList.addItem(favoriteMailLabel);
                }
            }

            for (int i = 0; i < recordSize; i++) {
                String emailAddress = mRecord.getString(EMAIL_RECORD + i, null);
                favoriteEmailArray.add(emailAddress);
            }
        }

        mRecentMailList.setSelectListener(new List.OnSelectionChangedListener() {
            @Override
            public boolean onSelectionChanged(List parent, int position, boolean isTouchInput) {
                boolean isSelected = isTouchInput;
                if (isSelected) {
                    // A row position is mapped back to the array in reverse. With three addresses,
                    // position 0 reads index 2, the most recent one. The chosen address fills both
                    // the e-mail field and the display text.
                    String selected_address = favoriteEmailArray.get(favoriteEmailArray.size() - 1 - position);
                    mEmailAddress.setText(selected_address);
                    mTextToDisplay.setEditText(selected_address);
                }
                return false;
            }

            public void onRightClick(List parent, int position) {

            }
        });

        // Only one selector is wired, matching the layout chosen in show. Selecting an index
        // switches panels and recomputes OK through the visible* helpers.
        if (!isPhone) {
            typeList.setSelectListener(new List.OnSelectionChangedListener() {

                @Override
                public boolean onSelectionChanged(List parent, int position, boolean isTouchInput) {
                    switch (typeList.getSelectedIndex())
                    {
                    case 0:
                        visibleDocumentLinear(p_linear, c_linear, d_linear, ButtonOk, selectDocPosList);
                        break;
                    case 1: 
                        visibleWebLinear(p_linear, c_linear, d_linear, ButtonOk, mWebAddress);
                        mWebAddress.requestFocus();
                        break;
                    case 2: 
                        visibleMailLinear(p_linear, c_linear, d_linear, ButtonOk, mEmailAddress);
                        mEmailAddress.requestFocus();
                        break;
                    }
                    return false;
                }

                public void onRightClick(List parent, int position) {

                }
            });
        } else {            
            typeCombo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
                
                @Override
                public void onItemSelected(AdapterView parent, View view, int position, long id) {
                    switch (typeCombo.getSelectedIndex()) {
                        case 0:
                            visibleDocumentLinear(p_linear, c_linear, d_linear, ButtonOk, selectDocPosList);
                            break;
                        case 1: 
                            visibleWebLinear(p_linear, c_linear, d_linear, ButtonOk, mWebAddress);
                            mWebAddress.requestFocus();
                            break;
                        case 2: 
                            visibleMailLinear(p_linear, c_linear, d_linear, ButtonOk, mEmailAddress);
                            mEmailAddress.requestFocus();
                            break;
                    }
                }
            });
        }

        if (ButtonOk != null) {
            ButtonOk.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int docType = activity.getDocType();
                    int docId = activity.getDocId();
                    String hyperlinkName = mTextToDisplay.getEditText();

                    // Display text longer than 2100 characters switches the call to complex-result
                    // mode. This check runs only for non-complex links with a prefilled text.
                    if (!isResultComplex && mText != null) {
                        if (mText.length() > 2100) {
                                isResultComplex = true;
                        }
                    }
                    int selectedIndex = 0;
                    if (!isPhone) {
                        selectedIndex = typeList.getSelectedIndex();
                    } else {
                        selectedIndex = typeCombo.getSelectedIndex();
                    }

                    // Document mode picks one of three kinds of target from the selected item: top
                    // of document, a heading, or a bookmark. The OK enable rules are expected to
                    // ensure an item is selected by this point.
                    if (selectedIndex == 0) {
                        TreeItem selectedDocumentItem = (TreeItem)selectDocPosList.getSelectedItem();
                        // The top item is recognised by comparing its tag with the top-of-document
                        // string. It links to the reserved bookmark name "_top".
                        if (selectedDocumentItem.getTag().equals(res.getString(R.string.IDS_TopOfTheDocument))) {
                            if (isExistHyperlink) {
                                a_writeInterface.updateBookmarkHyperlink(docId, isResultComplex, "_top", hyperlinkName);
                            } else {
                                a_writeInterface.insertBookmarkHyperlink(docId, isResultComplex, "_top", hyperlinkName);
                            }
                        } else if (selectedDocumentItem.getTag() instanceof TitleParagraphInfo) {
                            // Heading targets pass the heading's story id, position and text, so
                            // the engine can link to that paragraph.
                            TitleParagraphInfo titleParagraphInfo = (TitleParagraphInfo) selectedDocumentItem.getTag();
                            if (isExistHyperlink) {
                                a_writeInterface.updateTitleHyperlink(docId, titleParagraphInfo.storyId, titleParagraphInfo.pos, 
                                        isResultComplex, titleParagraphInfo.text, hyperlinkName);
                            } else {
                                a_writeInterface.insertTitleHyperlink(docId, titleParagraphInfo.storyId, titleParagraphInfo.pos, 
                                        isResultComplex, titleParagraphInfo.text, hyperlinkName);
                            }
                        } else {
                            // Any other item is treated as a bookmark and linked through
                            // curPosName, which holds the item's text.
                            if (isExistHyperlink) {
                                a_writeInterface.updateBookmarkHyperlink(docId, isResultComplex, curPosName, hyperlinkName);
                            } else {
                                a_writeInterface.insertBookmarkHyperlink(docId, isResultComplex, curPosName, hyperlinkName);
                            }
                        }
                    } else {
                        String url = "";
                        if (selectedIndex == 1) { // web link
                            url = mWebAddress.getEditText();
                        } else if (selectedIndex == 2) {// mail
                            url = mEmailAddress.getEditText();
                            if (!url.startsWith("mailto:")) {
                                url = "mailto:" + url;
                            }

                            // try to record old e-mail address.
                            SharedPreferences mPref = activity.getSharedPreferences(EMAIL_RECORD, 0);
                            // Records the address as the most recent entry. An address already
                            // present is removed and the remaining entries are rewritten from
                            // index 0.
                            SharedPreferences.Editor ed = mPref.edit();

                            // For example, stored [a, b, c] with b chosen becomes a at 0 and c at
                            // 1 after the clear. b is then written at index 2, with the size set
                            // to 3. clear also drops the size key, which is rewritten just below.
                            if (favoriteEmailArray.contains(url)) {
                                favoriteEmailArray.remove(url);
                                ed.clear();

                                for (int i = 0; i < favoriteEmailArray.size(); i++) {
                                    ed.putString(EMAIL_RECORD + i, favoriteEmailArray.get(i));
                                }
                            }
                            ed.putString(EMAIL_RECORD + favoriteEmailArray.size(), url);
                            // The stored count is one more than the in-memory array size. This
                            // counts the address just written at index size.
                            ed.putInt(EMAIL_RECORD_SIZE, favoriteEmailArray.size() + 1);
                            ed.commit();
                        }

                        // An empty display name falls back to the full URL, including any
                        // "mailto:" prefix.
                        if (hyperlinkName == null || hyperlinkName.length() < 1
                                || hyperlinkName.equalsIgnoreCase("")) {
                            hyperlinkName = url;
                        }

                        if (isExistHyperlink) {
                            a_writeInterface.updateHyperlink(docType, docId, isResultComplex, url, null, hyperlinkName);
                        } else {
                            a_writeInterface.insertHyperlink(docType, docId, isResultComplex, url, null, hyperlinkName);
                        }
                    }
                    // OK clears the activity's reference, hides the keyboard and then dismisses
                    // the dialog. Cancel follows the same order.
                    activity.setHyperlnkDlg(null);

                    hideSoftkeyboard(activity);
                    dialog.dismiss();

                }
            });
        }

        if (ButtonCancel != null) {
            ButtonCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    activity.setHyperlnkDlg(null);
                   
                    hideSoftkeyboard(activity);
                    dialog.dismiss();
                }
            });
        }

        // After prefilling, OK is force-enabled when both the display text and the web address are
        // non-empty. This can override the state set earlier by the visible* helpers.
        String textToDisplay = mTextToDisplay.getEditText();
        String address = mWebAddress.getEditText();

        if ((textToDisplay != null && !textToDisplay.equals(""))
                && (address != null && !address.equals("")))
        {
            ButtonOk.setEnabled(true);
        }

        // Sync starts on when the display text matches the address, or when one is null and the
        // other is empty or null. In those cases, typing an address can populate the display text.
        if (textToDisplay != null && address != null && textToDisplay.equals(address)) {
            syncWithURLField = true;
        } else if (textToDisplay == null && address == null) {
            syncWithURLField = true;
        } else if (textToDisplay == null && address.equals("")) {
            syncWithURLField = true;
        } else if (address == null && textToDisplay.equals("")) {
            syncWithURLField = true;
        }

        // The close listener receives final copies of the saved range, the auto-selection flag and
        // the document handles.
        final int d_start = curPos.mStart;
        final int d_end = curPos.mEnd;
        final boolean b_insertText = insertText;
        final WriteInterface wi = a_writeInterface;
        final WriteView vi = f_view;
        final int c_docid = docId;
        final Caret gi = g_caret;
        dialog.setDialogListener(new Dialog.IDialogListener()
        {
            @Override
            public boolean onClickOwnCloseButton(Dialog popupWindow)
            {
                return false;
            }

            @Override
            public void onCloseDialog(Dialog popupWindow)
            {
                // If a word was auto-selected for a new link, the original caret range is restored
                // when the dialog closes. The caret is then re-enabled and restarted.
                if (b_insertText)
                {
                    wi.setRange(c_docid, d_start, d_end);
                    vi.update();
                }
                gi.setEnabled(true);
                gi.start();
                activity.setHyperlnkDlg(null);

                hideSoftkeyboard(activity);
            }
        });

        // The web and e-mail panels take the tree's minimum width, so switching link types keeps
        // the dialog width steady.
        int selector_width = FrameEngine.getInstance().getSkin().getTreeListViewMinSize(selectDocPosList).getWidth();
        c_linear.setControlMinimumWidth(selector_width);
        d_linear.setControlMinimumWidth(selector_width);

        activity.setHyperlnkDlg(this);

        // mFocusedView starts as the write view so that hideSoftkeyboard has a window token even
        // if no dialog field ever gets focus.
        mFocusedView = activity.getWriteView();
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }

    /**
     * Follows only the first child at each level. It returns that child if its text matches,
     * otherwise it recurses into it. It returns null at a node with no children.
     */
    public TreeItem searchTreeItem(TreeItem item, String itemString) {
        LinkedList<TreeItem> childItems = (LinkedList<TreeItem>) item.getChildIdList();
        TreeItem tempItem = null;

        if (childItems != null && childItems.size() > 0) {
            tempItem = childItems.pop();
            if (tempItem != null && tempItem.getText().equals(itemString)) { // find correct item
                return tempItem;
            }
            // search a next level
            return searchTreeItem(tempItem, itemString);
        }
        return null;
    }

    // Adds web, ftp and mailto prefixes while typing an address
    public class PrefixTextWatcher implements TextWatcher {
        /**
         * Holds the text length just before each change. It is zero when the first characters
         * arrive in an empty field, which triggers the mailto prefixing.
         */
        public int previousLength = 0;
        public Edit watchedEdit;

        public PrefixTextWatcher(Edit edit) {
            watchedEdit = edit;
        }

        public void afterTextChanged(Editable s) {
        }

        /**
         * Runs before onTextChanged for the same edit, so previousLength always describes the text
         * as it was before the current change.
         */
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousLength = s.length();
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String urlAddress = s.toString();
            boolean insertWebPrefix = urlAddress.equalsIgnoreCase(WEB_PREFIX);
            Editable displayText = mTextToDisplay.getText();
            boolean displayTextIsWebPrefix = displayText.toString().equals("www");
            
            boolean prefixingFtp = urlAddress.equals("ftp.");
            boolean insertFtpPrefix = displayText.toString().equals("ftp");
            boolean insertMail = urlAddress.contains("@");

            if (!activity.hasAttachedKeyboardDevice() && insertWebPrefix) {
                watchedEdit.setText("http://" + WEB_PREFIX);
                watchedEdit.setSelection(watchedEdit.getText().length());

                if (displayTextIsWebPrefix && mTextToDisplay.isEnabled()) {
                    mTextToDisplay.setText("http://" + WEB_PREFIX);
                }
            } else if (prefixingFtp) {
                watchedEdit.setText("ftp://" + "ftp.");
                watchedEdit.setSelection(10);

                if (insertFtpPrefix && mTextToDisplay.isEnabled()) {
                    mTextToDisplay.setText("ftp://" + "ftp.");
                }
            } else if (previousLength == 0 && count > 0 && watchedEdit.getId() == mEmailAddress.getId()) {
                // The first input into an empty e-mail field gets "mailto:" prepended unless the
                // input is exactly "mailto:". For example, typing "a" becomes "mailto:a".
                String addressText = s.toString();
                if (!s.toString().equals("mailto:")) {
                    addressText = "mailto:" + s;
                } else {
                    addressText = s.toString();
                }

                // setText re-enters the watcher, but the before-length is then nonzero, so this
                // branch does not fire again.
                watchedEdit.setText(addressText);
                watchedEdit.setSelection(addressText.length());
            } else if (syncWithURLField && mTextToDisplay.isEnabled()
                    && (displayText.toString().length() == 0)) {
                // With sync on, an editable and empty display text takes the typed address.
                mTextToDisplay.setText(urlAddress);
            }

            // An editable display text that is empty after the branches above is filled with the
            // address field's current content.
            if (mTextToDisplay.isEnabled()) {
                if (mTextToDisplay.getText().length() == 0) {
                    mTextToDisplay.setText(watchedEdit.getText().toString());
                } else if (mTextToDisplay.equals(watchedEdit)) {
                    mTextToDisplay.setText(watchedEdit.getText().toString());
                }
            }

            // OK requires a valid address. When the display text is editable, it must also be
            // non-empty; when it is disabled, address validity alone decides.
            boolean isValid = checkValid(mTextToDisplay, watchedEdit);
            boolean enableOkButton = true;
            if (mTextToDisplay.isEnabled()) {
                enableOkButton = (mTextToDisplay.getText().length() > 0 && isValid) ? true : false;
            } else {
                enableOkButton = isValid;
            }
            ButtonOk.setEnabled(enableOkButton);
            // Sync is recomputed after every edit, so once the display text differs from the
            // address, later typing stops copying into it.
            updateSyncWithURL(mTextToDisplay, watchedEdit);
        }
    }
}
