/*
 * Builds and runs a non-modal Find dialog for the HShow activity. show loads one of two layouts by
 * screen size, looks up the edit box, three option checks and four buttons by string id, and wires
 * their listeners. Find and Find All pack the text and options into an HncParameterSet and post a
 * FindReplace call to the activity, each with its own command code. The three option flags are
 * static, so their values outlive one dialog and are restored into the checks the next time show
 * runs. runActionEvent and endActionEvent disable and re-enable the buttons around a running
 * action, and showByFileOpen seeds a search key before calling show.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

public class FindDlg extends HslDialog {
    private Button findBtn = null;
    private Button findAllBtn = null;
    private Button findReplaceBtn = null;
    private Edit findEdit = null;
    /**
     * Set by show from the actor, or by showByFileOpen; used for the layout choice, the id lookups
     * and every keypad call.
     */
    private Context context = null;
    /**
     * Option flags held as 0 or 1; being static, they are shared by every FindDlg instance and
     * keep their values after the dialog closes.
     */
    private static int matchCase = 0;
    private static int wholeWordOnly = 0;
    private static int allWordForms = 0;
    /**
     * Text stored by showByFileOpen; when non-null, show writes it into the edit box and runs a
     * search at once.
     */
    private String findKey = null;

    public FindDlg() {

    }

    /**
     * Enables btn and the Find All button when the edit box holds any text and disables both when
     * it is empty; because findAllBtn is always toggled as well, one call sets both buttons
     * whatever btn is.
     */
    private void checkButton(Edit edit, Button btn) {
        int textLength = edit.getText().length();
        if (textLength == 0) {
            btn.setControlEnabled(false);
            findAllBtn.setControlEnabled(false);
        } else {
            btn.setControlEnabled(true);
            findAllBtn.setControlEnabled(true);
        }
    }

    /**
     * Reads the current text, packs it with the three option flags into a parameter set, hides the
     * keypad and passes the set to hShow.FindReplace with command 32931 on a later turn of the
     * message loop. Nothing happens if the frame activity or the edit box is null.
     */
    private void findAction() {
        final HShow hShow = (HShow) FrameEngine.getInstance().getFrameActivity();
        if (hShow != null && findEdit != null) {
            final String str = findEdit.getEditText();
            final HncParameterSet paraSet = new HncParameterSet(547);
            paraSet.setString(16384, str);
            paraSet.setInt(16387, 2, matchCase);
            paraSet.setInt(16391, 2, wholeWordOnly);
            paraSet.setInt(16388, 2, allWordForms);
            DialogUtil.hideKeypad(this.context, this.findEdit);
            // The keypad hide is requested first; if the activity still reports the keyboard as
            // shown, the call waits 200 ms instead of being posted at once.
            if (!hShow.getKeyboardShowState()) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (hShow != null) hShow.FindReplace(FindDlg.this, 32931, paraSet);
                    }
                });
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (hShow != null) hShow.FindReplace(FindDlg.this, 32931, paraSet);
                    }
                }, 200);
            }
        }
    }

    /**
     * Follows the same steps and timing as findAction, differing only in passing command 32974 to
     * FindReplace.
     */
    private void findAllAction() {
        final HShow hShow = (HShow) FrameEngine.getInstance().getFrameActivity();
        if (hShow != null && findEdit != null) {
            final String str = findEdit.getEditText();
            final HncParameterSet paraSet = new HncParameterSet(547);
            paraSet.setString(16384, str);
            paraSet.setInt(16387, 2, matchCase);
            paraSet.setInt(16391, 2, wholeWordOnly);
            paraSet.setInt(16388, 2, allWordForms);
            DialogUtil.hideKeypad(this.context, this.findEdit);
            if (!hShow.getKeyboardShowState()) {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (hShow != null) hShow.FindReplace(FindDlg.this, 32974, paraSet);
                    }
                });
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (hShow != null) hShow.FindReplace(FindDlg.this, 32974, paraSet);
                    }
                }, 200);
            }
        }
    }

    /**
     * Re-enables Find and Find All after an action, and Replace only when the activity is not
     * read-only, then returns focus to the edit box; does nothing if there is no frame activity.
     */
    @Override
    public void endActionEvent() {
        HShow hShow = (HShow) FrameEngine.getInstance().getFrameActivity();
        if (hShow != null) {
            if (findBtn != null) findBtn.setControlEnabled(true);
            if (findAllBtn != null) findAllBtn.setControlEnabled(true);
            if (!hShow.isReadOnlyMode() && findReplaceBtn != null) findReplaceBtn.setControlEnabled(true);
            if (findEdit != null) findEdit.requestFocus();
        }
    }

    /**
     * Disables all three action buttons while an action runs, so no further search can start from
     * them until endActionEvent re-enables them.
     */
    @Override
    public void runActionEvent() {
        if (findBtn != null) findBtn.setControlEnabled(false);
        if (findAllBtn != null) findAllBtn.setControlEnabled(false);
        if (findReplaceBtn != null) findReplaceBtn.setControlEnabled(false);
    }

    @Override
    public void show(HslDlgActor dlgActor) {
        // With a null actor, as from showByFileOpen, the context stored there is kept.
        if (dlgActor != null) context = dlgActor.getContext();
        Attribute.FrameSize mDeviceKind = DisplayUtil.getDeviceScreenKind(context);
        String dlg_name = "hshow_find_dlg.xml";
        // Medium and Small screens get the alternate layout; any other screen kind keeps the
        // default one.
        if (mDeviceKind == Attribute.FrameSize.Medium || mDeviceKind == Attribute.FrameSize.Small) {
            dlg_name = "hshow_find_dlg_mondrian.xml";
        }
        int dlg_id = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, dlg_name);
        final Dialog dialog = Loader.getInstance().loadDialog(context, dlg_id);
        // If the layout fails to load, nothing else happens; other open dialogs are closed only
        // once this one exists.
        if (dialog != null) {
            DialogUtil.closeAllDialog();
            // Each control is found by turning a string key into an id and looking that id up in
            // the loaded dialog, then marked as living in a dialog container.
            String userStr = "{HShow___HslAction___HslAction___IDD_FIND_IDC_FIND_STRING_STATIC}";
            int str_id = FrameEngine.getInstance().getStringManager().getIdByString(context, userStr);
            findEdit = (Edit) dialog.findById(str_id);
            findEdit.setContainerType(Attribute.ContainerType.Dialog);
            findEdit.requestFocus();
            InputFilter[] FilterArray = new InputFilter[1];
            // Caps input at 300 characters; LengthFilter trims typed or pasted text that would
            // pass the cap, so a 350-character paste keeps only its first 300.
            int maxLengthforFind = 100 * 3;
            FilterArray[0] = new InputFilter.LengthFilter(maxLengthforFind);
            findEdit.setFilters(FilterArray);
            userStr = "{HShow___HslAction___HslAction___IDD_FIND_IDC_MATCHCASE}";
            str_id = FrameEngine.getInstance().getStringManager().getIdByString(context, userStr);
            final Check matchcaseCheck = (Check) dialog.findById(str_id);
            matchcaseCheck.setContainerType(Attribute.ContainerType.Dialog);
            userStr = "{HShow___HslAction___HslAction___IDD_FIND_IDC_WHOLEWORDONLY}";
            str_id = FrameEngine.getInstance().getStringManager().getIdByString(context, userStr);
            final Check wholewordonlyCheck = (Check) dialog.findById(str_id);
            wholewordonlyCheck.setContainerType(Attribute.ContainerType.Dialog);
            userStr = "{HShow___HslAction___HslAction___IDD_FIND_IDC_ALLWORDFORMS}";
            str_id = FrameEngine.getInstance().getStringManager().getIdByString(context, userStr);
            final Check allwordformsCheck = (Check) dialog.findById(str_id);
            allwordformsCheck.setContainerType(Attribute.ContainerType.Dialog);
            userStr = "{HShow___HslAction___HslAction___IDD_FIND_IDOK}";
            str_id = FrameEngine.getInstance().getStringManager().getIdByString(context, userStr);
            findBtn = (Button) dialog.findById(str_id);
            findBtn.setContainerType(Attribute.ContainerType.Dialog);
            userStr = "{HShow___HslAction___HslAction___IDD_FIND_IDC_FIND_ALL}";
            str_id = FrameEngine.getInstance().getStringManager().getIdByString(context, userStr);
            findAllBtn = (Button) dialog.findById(str_id);
            findAllBtn.setContainerType(Attribute.ContainerType.Dialog);
            userStr = "{HShow___HslAction___HslAction___IDD_FIND_IDC_REPLACE_}";
            str_id = FrameEngine.getInstance().getStringManager().getIdByString(context, userStr);
            findReplaceBtn = (Button) dialog.findById(str_id);
            findReplaceBtn.setContainerType(Attribute.ContainerType.Dialog);

            userStr = "{HShow___HslAction___HslAction___IDD_FIND_IDCANCEL}";
            str_id = FrameEngine.getInstance().getStringManager().getIdByString(context, userStr);
            final Button cancelBtn = (Button) dialog.findById(str_id);
            cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

            // Re-checks button state on every edit, so clearing the box disables Find and Find All
            // at once.
            findEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    checkButton(findEdit, findBtn);
                    checkButton(findEdit, findAllBtn);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Check value 1 sets the shared flag to 1 and value 2 sets it to 0; any other value
            // leaves it unchanged. The other two checks follow the same rule.
            matchcaseCheck.setControlListener(new IControlListener() {
                @Override
                public void doActor(String s, IControl iControl) {
                    int checkValue = matchcaseCheck.getControlChecked();
                    if (checkValue == 1) {
                        matchCase = 1;
                    } else if (checkValue == 2) {
                        matchCase = 0;
                    }
                }
            });
            wholewordonlyCheck.setControlListener(new IControlListener() {
                @Override
                public void doActor(String s, IControl iControl) {
                    int checkValue = wholewordonlyCheck.getControlChecked();
                    if (checkValue == 1) {
                        wholeWordOnly = 1;
                    } else if (checkValue == 2) {
                        wholeWordOnly = 0;
                    }
                }
            });
            allwordformsCheck.setControlListener(new IControlListener() {
                @Override
                public void doActor(String s, IControl iControl) {
                    int checkValue = allwordformsCheck.getControlChecked();
                    if (checkValue == 1) {
                        allWordForms = 1;
                    } else if (checkValue == 2) {
                        allWordForms = 0;
                    }
                }
            });

            findBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findAction();
                }
            });

            findAllBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    findAllAction();
                }
            });

            // Closes this dialog and opens the find-and-replace dialog seeded with the current
            // text, the context and the same actor.
            findReplaceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    FindReplaceDlg findReplace = new FindReplaceDlg(findEdit.getEditText(), context);
                    findReplace.show(dlgActor);
                }
            });

            // Hides the keypad, then dismisses the dialog.
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.hideKeypad(context, findEdit);
                    dialog.dismiss();
                }
            });

            // On close, hides the keypad, tells the activity the find dialog closed and releases
            // the actor; with a null actor only the keypad is hidden.
            dialog.setDialogListener(new Dialog.IDialogListener() {
                @Override
                public void onCloseDialog(Dialog dialog) {
                    DialogUtil.hideKeypad(context, findEdit);

                    if (dlgActor != null) {
                        HShow activity = dlgActor.mActivity;
                        if (activity != null) activity.onCloseFindDlg();
                        dlgActor.release();
                    }
                }

                @Override
                public boolean onClickOwnCloseButton(Dialog arg0) {
                    return false;
                }
            });

            // Restores the saved options into the newly loaded checks; only flags equal to 1 are
            // applied, so a 0 flag leaves the check in its layout state.
            if (matchCase == 1) {
                matchcaseCheck.setControlChecked(1);
            }
            if (wholeWordOnly == 1) {
                wholewordonlyCheck.setControlChecked(1);
            }
            if (allWordForms == 1) {
                allwordformsCheck.setControlChecked(1);
            }

            // Sets the starting button state from whatever the edit box holds before any search
            // key is written.
            checkButton(findEdit, findBtn);
            checkButton(findEdit, findAllBtn);
            dialog.setBlockingOption(false);
            dialog.setModal(false);
            final HShow hShow = (HShow) FrameEngine.getInstance().getFrameActivity();
            // Everything from here, including the showAtLocation call, runs only when a frame
            // activity exists.
            if (hShow != null) {
                // In read-only mode Replace starts disabled, and endActionEvent keeps it that way
                // after each action.
                if (hShow.isReadOnlyMode() && findReplaceBtn != null) {
                    findReplaceBtn.setControlEnabled(false);
                }
                dialog.setNotifyMessageBoxListener(new Dialog.INotifyMessageBoxListener() {

                    @Override
                    public void onButtonClick(Dialog dialog, MessageBoxButton arg1,
                                              MessageBox.MessageBoxButtonType arg2) {

                    }

                    // After a message box on this dialog closes, focus returns to the edit box
                    // and, unless a USB HID keyboard is in use, the keypad is requested; if that
                    // request returns false, it is tried once more after 150 ms.
                    @Override
                    public void onClose(Dialog dialog) {
                        final Handler handler = new Handler();
                        findEdit.requestFocus();
                        HShow activity = (HShow) FrameEngine.getInstance().getFrameActivity();
                        if (activity != null && !activity.isUSBHIDKeyboard()) {
                            boolean keypadStatus = DialogUtil.showKeypad(context, findEdit);
                            if (keypadStatus == false) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        DialogUtil.showKeypad(context, findEdit);
                                    }
                                }, 150);
                            }
                        }
                    }
                });

                // A key from showByFileOpen is written into the box and searched before the dialog
                // is shown; setText also fires the text watcher, so a non-empty key leaves Find
                // and Find All enabled.
                if (findKey != null) {
                    findEdit.setText(findKey);
                    findAction();
                }
                dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
                // Same keypad request and single 150 ms retry as in onClose above, skipped when a
                // USB HID keyboard is in use.
                if (!hShow.isUSBHIDKeyboard()) {
                    boolean keypadStatus = DialogUtil.showKeypad(context, findEdit);
                    if (keypadStatus == false) {
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtil.showKeypad(context, findEdit);
                            }
                        }, 150);
                    }
                }
            }
        }
    }

    /**
     * Stores the context and a search key, then runs show with no actor, so show keeps this
     * context and, when text is non-null, searches for it straight away.
     */
    public void showByFileOpen(Context context, String text) {
        this.context = context;
        findKey = text;
        show(null);
    }

}
