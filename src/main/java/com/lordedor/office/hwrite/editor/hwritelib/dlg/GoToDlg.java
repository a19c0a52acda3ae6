/*
 * Shows a non-modal "go to" dialog over the write editor and moves the document to a page,
 * section, footnote, endnote, comment or bookmark through the native WriteInterface. show loads
 * the phone or tablet layout and pauses the editor caret. It fills the bookmark combo and wires a
 * type selector (a List on tablets, a Combo on phones) that sets mGotoWhat and swaps the number
 * edit for the bookmark combo. Next turns the typed text into an absolute target or a +/- step,
 * kept in mGotoNumber and mGotoMove. Previous steps back by one. Both then redraw the view and
 * report the new page, and closing the dialog restarts the caret and removes the editor touch
 * listener.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.FontListUtil;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;

public class GoToDlg extends HWriteDlg {
    
    /**
     * Type code passed as the third argument of goToWhatNumber. The selectors do not map positions
     * to codes in order: position 2 gives 4, 3 gives 5, 4 gives 3 and 5 gives 6, and code 2 is
     * never set. The value 3 makes Next call goToBookmark instead of goToWhatNumber.
     */
    private int mGotoWhat = 0;             // 0-page, 1-section, 3-bookmark, 4-footnote, 5-endnote, 6-comment
    /**
     * Target or step count parsed from the edit. It is written only by the Next handler, which
     * keeps the last value between clicks.
     */
    private int mGotoNumber = 1;
    /**
     * Set by Next from the first typed character: "+" gives 1, "-" gives 2 and anything else gives
     * 0.
     */
    private int mGotoMove = 1;             // 0-absolute, 1-forward, 2-backward
    
    /**
     * Read once when the dialog object is built. It picks the layout file and decides whether
     * IDC_LIST_Goto is used as a List or a Combo.
     */
    private boolean isPhone = FrameEngine.getInstance().getSkin().isPhoneUI();
    
    /**
     * Returns early when the activity is gone or finishing, so no toast is shown on a dead window.
     * It reads the page counts after the native move, so callers must navigate first.
     */
    private void showPageToast(HWrite hWrite, WriteInterface writeInterface) {
        if (hWrite == null || hWrite.isFinishing() || hWrite.isDestroyed()) {
            return;
         }
        
        int totalPage = writeInterface.getTotalPageCount(hWrite.getDocId());
        int curPage = writeInterface.getCurrentPage(hWrite.getDocId());
        hWrite.getWriteUIManager().showPageToastMessage(totalPage, curPage);
    }
    
    
    @Override
    public void show(DlgActor dlgActor) {
        final Context context = dlgActor.getContext();
        // Both layouts share the control ids. On phone the id IDC_LIST_Goto holds a Combo, on
        // tablet a List.
        String dialogXml = isPhone ? "p_hwrite_dlg_goto.xml" : "hwrite_dlg_goto.xml";
        int raw = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, dialogXml);
        Dialog dlg = Loader.getInstance().loadDialog(context, raw);
        // When the layout fails to load, the method returns before the caret is stopped or any
        // listener is set.
        if (dlg == null) {
            return;
        }

        // The actor's context must be the HWrite activity, or this cast throws.
        final HWrite hWrite = (HWrite) context;
        WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
        
        final WriteEditorView surfaceView = hWrite.getWriteView();
        final Caret caret = surfaceView.getCaret();
        final Resources resources = hWrite.getResources();
        final int docType = hWrite.getDocType();
        final int docId = hWrite.getDocId();
        
        // The caret stops blinking while the dialog is open. onCloseDialog re-enables and restarts
        // it.
        if (caret != null) {
            caret.stop();
        }
        
        final int btnPreviousId = R.id.IDC_BUTTON_Previous;
        final int btnNextId = R.id.IDC_BUTTON_Next;
        final int btnCancelId = R.id.IDC_Cancel;
        final int listGotoId = R.id.IDC_LIST_Goto;
        final int editGotoId = R.id.IDC_EDIT_Goto;
        final int comboGotoId = R.id.IDC_COMBO_Goto_Bookmark;
        final int labelGotoId = R.id.IDC_LABEL_Goto;
        final int editGotoExId = R.id.IDC_EDIT_GoToExample;
        final DialogButton btnPrevious = (DialogButton) dlg.findById(btnPreviousId);
        final DialogButton btnNext = (DialogButton) dlg.findById(btnNextId);
        final DialogButton btnCancel = (DialogButton) dlg.findById(btnCancelId);
        // Exactly one of gotoList and gotoCombo is non-null, decided by isPhone. The later code
        // wires whichever one exists.
        final List gotoList = isPhone ? null : (List)dlg.findById(listGotoId);
        final Combo gotoCombo = isPhone ? (Combo)dlg.findById(listGotoId) : null;
        final Edit gotoEdit = (Edit) dlg.findById(editGotoId);
        final Combo comboBookmark = (Combo) dlg.findById(comboGotoId);
        final Label labelGoto = (Label) dlg.findById(labelGotoId);
        final Edit editExample = (Edit) dlg.findById(editGotoExId);
        
        if(gotoEdit != null) {
            // Touching the edit disables the editor caret and shows the edit's own cursor.
            // Returning false lets the edit still take focus and handle the touch.
            gotoEdit.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction() == MotionEvent.ACTION_DOWN) {
                        if (caret != null) {
                            caret.stop();
                            caret.setEnabled(false);
                        }
                        gotoEdit.setCursorVisible(true);
                    }
                    return false;
                }
            });
        }
        
        // Touching the document reverses the edit's touch handler: the caret is enabled again and
        // the edit cursor is hidden. Returning false leaves normal editor handling in place.
        // onCloseDialog clears this listener.
        surfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (caret != null) {
                        caret.setEnabled(true);
                        caret.start();
                    }
                    gotoEdit.setCursorVisible(false);
                }
                
                return false;
            }
        });
        
        SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(hWrite);
        // Hidden bookmarks are listed only when the "show_hidden_bookmark" preference is true, and
        // false is the default when the key is absent.
        boolean showHidden = prfs.getBoolean("show_hidden_bookmark", false);
        String[] bookmarks = writeInterface.getBookmarkNames(hWrite.getDocId(), true, showHidden);
        if(bookmarks != null) {
            for(int i=0; i<bookmarks.length; i++) {
                comboBookmark.addItem(bookmarks[i]);
            }
        }
        
        // The combo is disabled only when the native call returns null. An empty array still
        // leaves it enabled with no items.
        comboBookmark.setEnabled(bookmarks != null);
        if(bookmarks != null) {
            comboBookmark.setSelectedIndex(0);
        }
        
        if (gotoList != null) {
            // The selector starts on position 0 (page), which matches the initial mGotoWhat of 0.
            gotoList.setSelectedIndex(0);
            gotoList.setControlListener(new IControlListener() {
                public void doActor(String id, IControl control) {
                    final Resources resources = hWrite.getResources();
                    // Every type except bookmark shows the number edit and the example text and
                    // enables Previous. Bookmark shows the combo, disables Previous and captions
                    // Next "Go To", because in that mode Next jumps to the selected name.
                    switch (gotoList.getSelectedIndex()) {
                        case 0: // go to page
                        {
                            labelGoto.setCaption(resources.getString(R.string.IDS_EnterPageNumber));
                            mGotoWhat = 0;
                            gotoEdit.setVisibility(View.VISIBLE);
                            comboBookmark.setVisibility(View.GONE);
                            editExample.setVisibility(View.VISIBLE);
                            btnPrevious.setEnabled(true);
                            break;                        
                        }
                        
                        case 1: // go to section
                        {
                            labelGoto.setCaption(resources.getString(R.string.IDS_EnterSectionNumber));
                            mGotoWhat = 1;
                            gotoEdit.setVisibility(View.VISIBLE);
                            comboBookmark.setVisibility(View.GONE);
                            editExample.setVisibility(View.VISIBLE);
                            btnPrevious.setEnabled(true);
                            break;                        
                        }
                        
                        case 4: // go to bookmark
                        {
                            labelGoto.setCaption(resources.getString(R.string.IDS_EnterBookmarkName));
                            btnNext.setCaption(resources.getString(R.string.IDS_GoTo));
                            mGotoWhat = 3;
                            gotoEdit.setVisibility(View.GONE);
                            comboBookmark.setVisibility(View.VISIBLE);
                            editExample.setVisibility(View.GONE);
                            btnPrevious.setEnabled(false);
                            break;                        
                        }
                        
                        case 2: // go to footnote
                        {
                            labelGoto.setCaption(resources.getString(R.string.IDS_EnterFootnoteNumber));
                            mGotoWhat = 4;
                            gotoEdit.setVisibility(View.VISIBLE);
                            comboBookmark.setVisibility(View.GONE);
                            editExample.setVisibility(View.VISIBLE);
                            btnPrevious.setEnabled(true);
                            break;                        
                        }
                        
                        case 3: // go to endnote
                        {
                            labelGoto.setCaption(resources.getString(R.string.IDS_EnterEndnoteNumber));
                            mGotoWhat = 5;
                            gotoEdit.setVisibility(View.VISIBLE);
                            comboBookmark.setVisibility(View.GONE);
                            editExample.setVisibility(View.VISIBLE);
                            btnPrevious.setEnabled(true);
                            break;                        
                        }
                        
                        case 5: // go to comment
                        {
                            labelGoto.setCaption(resources.getString(R.string.IDS_EnterCommentNumber));
                            mGotoWhat = 6;
                            gotoEdit.setVisibility(View.VISIBLE);
                            comboBookmark.setVisibility(View.GONE);
                            editExample.setVisibility(View.VISIBLE);
                            btnPrevious.setEnabled(true);
                            break;                        
                        }
                    }
                    // Leaving bookmark mode with an empty edit resets the Next caption from "Go
                    // To". When text is present, the caption stays "Go To" as the text watcher set
                    // it.
                    if (mGotoWhat != 3 && gotoEdit.getText().length() == 0) {
                        btnNext.setCaption(resources.getString(R.string.IDS_Next));
                    }
                    labelGoto.invalidateView();
                }
            });
        }        
        if (gotoCombo != null) {
            // Phone items come from the "{IDD_Write_GoToList}" data source. Its item order must
            // match the positions in the switch below, which uses the same mapping as the tablet
            // List.
            DataSource data = FrameEngine.getInstance().getDataSourceManager().find("{IDD_Write_GoToList}");

            for (int i = 0; i < data.count(); i++) {
                gotoCombo.addItem(data.get(i).getCaption());
            }
            gotoCombo.setSelectedIndex(0);
            
            gotoCombo.setOnComboItemSelectedActorListener(new Combo.OnComboItemSelectedActorListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view,
                        int position, long id) {
                    final Resources resources = hWrite.getResources();
                    // Same position-to-code mapping and control changes as the tablet handler:
                    // positions 2 to 5 give codes 4, 5, 3 and 6.
                    switch (gotoCombo.getSelectedIndex()) {
                    case 0: // go to page
                    {
                        labelGoto.setCaption(resources.getString(R.string.IDS_EnterPageNumber));
                        mGotoWhat = 0;
                        gotoEdit.setVisibility(View.VISIBLE);
                        comboBookmark.setVisibility(View.GONE);
                        editExample.setVisibility(View.VISIBLE);
                        btnPrevious.setEnabled(true);
                        break;                        
                    }
                    
                    case 1: // go to section
                    {
                        labelGoto.setCaption(resources.getString(R.string.IDS_EnterSectionNumber));
                        mGotoWhat = 1;
                        gotoEdit.setVisibility(View.VISIBLE);
                        comboBookmark.setVisibility(View.GONE);
                        editExample.setVisibility(View.VISIBLE);
                        btnPrevious.setEnabled(true);
                        break;                        
                    }
                    
                    case 4: // go to bookmark
                    {
                        labelGoto.setCaption(resources.getString(R.string.IDS_EnterBookmarkName));
                        btnNext.setCaption(resources.getString(R.string.IDS_GoTo));
                        mGotoWhat = 3;
                        gotoEdit.setVisibility(View.GONE);
                        comboBookmark.setVisibility(View.VISIBLE);
                        editExample.setVisibility(View.GONE);
                        btnPrevious.setEnabled(false);
                        break;                        
                    }
                    
                    case 2: // go to footnote
                    {
                        labelGoto.setCaption(resources.getString(R.string.IDS_EnterFootnoteNumber));
                        mGotoWhat = 4;
                        gotoEdit.setVisibility(View.VISIBLE);
                        comboBookmark.setVisibility(View.GONE);
                        editExample.setVisibility(View.VISIBLE);
                        btnPrevious.setEnabled(true);
                        break;                        
                    }
                    
                    case 3: // go to endnote
                    {
                        labelGoto.setCaption(resources.getString(R.string.IDS_EnterEndnoteNumber));
                        mGotoWhat = 5;
                        gotoEdit.setVisibility(View.VISIBLE);
                        comboBookmark.setVisibility(View.GONE);
                        editExample.setVisibility(View.VISIBLE);
                        btnPrevious.setEnabled(true);
                        break;                        
                    }
                    
                    case 5: // go to comment
                    {
                        labelGoto.setCaption(resources.getString(R.string.IDS_EnterCommentNumber));
                        mGotoWhat = 6;
                        gotoEdit.setVisibility(View.VISIBLE);
                        comboBookmark.setVisibility(View.GONE);
                        editExample.setVisibility(View.VISIBLE);
                        btnPrevious.setEnabled(true);
                        break;                        
                    }
                }
                // Restores the "Next" caption after bookmark mode when no number is typed, as in
                // the tablet handler.
                if (mGotoWhat != 3 && gotoEdit.getText().length() == 0) {
                    btnNext.setCaption(resources.getString(R.string.IDS_Next));
                }
                labelGoto.invalidateView();
                }

            });
        }
        // Focus goes to the number edit, and the dialog asks for soft input before showing.
        gotoEdit.requestFocus();
        
        // These copies of the two buttons are the references the listeners below use.
        final DialogButton previousButton = btnPrevious;
        final DialogButton nextButton = btnNext;
        
        gotoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {}
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // Typing any text, such as "5", disables Previous and renames Next to "Go To",
                // because only Next applies a typed target. Clearing the edit restores "Next" and
                // re-enables Previous.
                if (s.length()>0) {
                    previousButton.setEnabled(false);
                    nextButton.setCaption(resources.getString(R.string.IDS_GoTo));
                    nextButton.invalidate();
                } else {
                    previousButton.setEnabled(true);
                    nextButton.setCaption(resources.getString(R.string.IDS_Next));
                    nextButton.invalidate();
                }
            }             
        });

        if (previousButton != null) {
            previousButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Previous always sends number 1 with move 2, one step backward of the
                    // selected type. It then shows the page toast, redraws and passes the current
                    // page to the activity.
                    writeInterface.goToWhatNumber(docType, docId, mGotoWhat, 1, 2);
                    showPageToast(hWrite, writeInterface);
                    hWrite.getWriteView().invalidate();
                    hWrite.onPageChanged(writeInterface.getCurrentPage(docId));
                }
            });
        }
        
        
        if (nextButton != null) {
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In bookmark mode the selected combo item is used. A null item skips the
                    // jump, but the redraw and onPageChanged below still run.
                    if(mGotoWhat == 3) {
                        String bookmark = comboBookmark.getItem(comboBookmark.getSelectedIndex());
                        if(bookmark != null) {
                            writeInterface.goToBookmark(hWrite.getDocId(), bookmark);
                        }
                    } else {
                        // The text is trimmed first, so surrounding spaces are ignored. Inner
                        // spaces, as in "+ 3", make parsing fail.
                        String input = gotoEdit.getText().toString().trim();
                        if(input.length() == 0) {
                            // An empty edit acts as a plain step forward: number 1 with move 1.
                            writeInterface.goToWhatNumber(docType, docId, mGotoWhat, 1, 1);
                            showPageToast(hWrite, writeInterface);
                        } else {
                            // Examples: "+3" gives move 1, number 3; "-" alone gives move 2,
                            // number 1; "12" gives move 0, number 12. "abc", "+x", "1.5" or a
                            // value beyond int range throws NumberFormatException. The handler
                            // then shows a toast and returns without navigating, though mGotoMove
                            // may already have changed. Integer.valueOf accepts its own sign, so
                            // "+-2" yields number -2, which is passed on unchanged.
                            String mark = input.substring(0, 1);
                            if(mark.equals("+")) {
                                mGotoMove = 1;
                                
                                try {
                                    mGotoNumber = input.length() > 1 ? Integer.valueOf(input.substring(1, input.length())) : 1;
                                } catch (NumberFormatException e) {
                                    Toast.makeText(context, resources.getString(R.string.IDS_EnterAccurateNum), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                
                            } else if (mark.equals("-")) {
                                mGotoMove = 2;
                                try {
                                    mGotoNumber = input.length() > 1 ? Integer.valueOf(input.substring(1, input.length())) : 1;
                                } catch (NumberFormatException e) {
                                    Toast.makeText(context, resources.getString(R.string.IDS_EnterAccurateNum), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                mGotoMove = 0;
                                try {
                                    mGotoNumber = Integer.valueOf(input);
                                } catch (NumberFormatException e) {
                                    Toast.makeText(context, resources.getString(R.string.IDS_EnterAccurateNum), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                            
                            // The parsed move and number go to the native call with the selected
                            // type code, and the page toast reads the result afterwards.
                            writeInterface.goToWhatNumber(docType, docId, mGotoWhat, mGotoNumber, mGotoMove);
                            showPageToast(hWrite, writeInterface);
                        }
                    }
                    
                    // This runs after every path that did not return early, bookmark jumps
                    // included, so the view and the page indicator follow the new position.
                    hWrite.getWriteView().invalidate();
                    hWrite.onPageChanged(writeInterface.getCurrentPage(docId));
                }
            });
        }
        
        // Cancel hides the soft keyboard only when FontListUtil.hasActiveShape reports true, then
        // dismisses the dialog.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FontListUtil.hasActiveShape(hWrite)) {
                    InputMethodManager inputManager = (InputMethodManager)hWrite.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(gotoEdit.getWindowToken(),0);
                }
                dlg.dismiss();
            }
        });

        // On close, the caret that show and the edit's touch handler stopped is restarted. The
        // editor touch listener is removed so later document touches no longer change the edit
        // cursor. The soft keyboard gets the same hasActiveShape check as Cancel.
        dlg.setDialogListener(new Dialog.IDialogListener() {
            @Override
            public void onCloseDialog(Dialog arg0) {
                if (caret != null) {
                    caret.setEnabled(true);
                    caret.start(); 
                }
                surfaceView.setOnTouchListener(null);
                
                if (FontListUtil.hasActiveShape(hWrite)) {
                    InputMethodManager inputManager = (InputMethodManager)hWrite.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(gotoEdit.getWindowToken(),0);
                }
            }

            @Override
            public boolean onClickOwnCloseButton(Dialog arg0) {
                return false;
            }
        });
        
        dlg.setNeedSoftInput();
        // The dialog is shown non-modal and centred on the frame. The editor view's touch listener
        // handles document touches while it stays open.
        dlg.setModal(false);
        dlg.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);        
    }

}
