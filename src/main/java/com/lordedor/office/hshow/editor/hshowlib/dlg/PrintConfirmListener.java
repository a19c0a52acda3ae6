/*
 * Handles the print dialog's OK button. It turns the range radios into a range code and checks a
 * typed page list against the document's start page and page count. It then gathers the target,
 * orientation, colour and option boxes as integers and writes them into the print item set of
 * PrintDlg.mSet. After dismissing the dialog, it prints through the show's own path when
 * mIsKitKatPrint is set. Otherwise it posts one of the two print runnables to a Handler, delayed
 * 200 ms while the soft keyboard shows. All dialog state it reads and writes lives on the shared
 * PrintDlg instance.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

import java.util.StringTokenizer;

public class PrintConfirmListener implements View.OnClickListener {
    public final PrintDlg printDlg;
    public final Context context;
    public final Resources resources;
    public final Combo handoutCombo;
    public final Radio vertRadio;
    public final Combo colorCombo;
    public final Check hiddenCheck;
    public final Check fitCheck;
    public final Check borderCheck;
    public final Check memoCheck;
    public final Check inkCheck;
    public final HslDlgActor actor;
    public final Dialog dialog;

    public PrintConfirmListener(PrintDlg printDlg, Context context, Resources resources, Combo handoutCombo, Radio vertRadio, Combo colorCombo, Check hiddenCheck, Check fitCheck, Check borderCheck, Check memoCheck, Check inkCheck, HslDlgActor actor, Dialog dialog) {
        this.printDlg = printDlg;
        this.context = context;
        this.resources = resources;
        this.handoutCombo = handoutCombo;
        this.vertRadio = vertRadio;
        this.colorCombo = colorCombo;
        this.hiddenCheck = hiddenCheck;
        this.fitCheck = fitCheck;
        this.borderCheck = borderCheck;
        this.memoCheck = memoCheck;
        this.inkCheck = inkCheck;
        this.actor = actor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Range codes: 0 all, 1 current page, 2 current to last, 3 first to current, 4 typed
        // pages. The code stays 0 when no other radio is checked.
        printDlg.nPrintRange = 0;
        printDlg.strPrintRange = "";
        if (printDlg.rangeCurrentRadio.getControlChecked()) {
            printDlg.nPrintRange = 1;
        } else if (printDlg.rangeFromRadio.getControlChecked()) {
            printDlg.nPrintRange = 2;
        } else if (printDlg.rangeToRadio.getControlChecked()) {
            printDlg.nPrintRange = 3;
        } else if (printDlg.rangePageRadio.getControlChecked()) {
            printDlg.nPrintRange = 4;

            // A negative start or non-positive count from the parameter set leaves nothing to
            // check typed pages against, so the typed range is refused.
            if ((printDlg.nStartPageNumber < 0) || (printDlg.nPageCount <= 0)) {
                printDlg.showMessageBox(this.context, resources);
                return;
            }

            printDlg.strPrintRange = printDlg.rangePageEdit.getEditText();

            // An empty list or one that starts with '-' is refused before any parsing.
            if ((printDlg.strPrintRange.isEmpty() == true) || printDlg.strPrintRange.startsWith("-", 0)) {
                printDlg.showMessageBox(this.context, resources);
                return;
            }

            // Dashes are counted over the whole text, not per comma group. So '1-3,5' passes but
            // '1-3,5-7' is refused as soon as the second dash is seen.
            int nDashCount = 0;
            int nIndex = 0;

            for (nIndex = 0; nIndex < printDlg.strPrintRange.length(); nIndex++) {
                if (printDlg.strPrintRange.charAt(nIndex) == '-') {
                    nDashCount++;
                }
                if (nDashCount > 1) {
                    printDlg.showMessageBox(this.context, resources);
                    return;
                }
            }

            // Each comma group is split on '-', and every number must lie in [start, start +
            // count). With start 1 and count 10, '2,4-9' passes while '0' or '11' fails.
            // StringTokenizer skips empty tokens, so '3,,5' or '3-' passes.
            StringTokenizer aTokenizer = new StringTokenizer(printDlg.strPrintRange, ",");
            while (aTokenizer.hasMoreElements()) {
                String strDummy = aTokenizer.nextToken();

                StringTokenizer bTokenizer = new StringTokenizer(strDummy, "-");
                while (bTokenizer.hasMoreElements()) {
                    String strDummy1 = bTokenizer.nextToken();

                    // A token that does not parse keeps -1. That is below any start page allowed
                    // past the check above, so it ends in the error box.
                    int nDummy = -1;
                    try {
                        nDummy = Integer.valueOf(strDummy1.trim());
                    } catch (NumberFormatException nfe) {
                    }
                    if ((nDummy < printDlg.nStartPageNumber) || (nDummy >= (printDlg.nStartPageNumber + printDlg.nPageCount))) {
                        printDlg.showMessageBox(this.context, resources);
                        return;
                    }
                }
            }

        }

        // Target code: 0 slides, handout combo index plus one (1 to 6), or 7 notes. This matches
        // how show maps the stored value back.
        int printTarget = 0;
        if (printDlg.targetHandoutRadio.getControlChecked()) {
            printTarget = handoutCombo.getSelectedIndex() + 1;
        } else if (printDlg.targetNoteRadio.getControlChecked()) {
            printTarget = 7;
        }

        int printVert = 0;
        if (vertRadio.getControlChecked()) {
            printVert = 1;
        }

        // The colour combo index is stored as is, and show restores it by index.
        int printColor = colorCombo.getSelectedIndex();

        int printHidden = 0;
        // Each check box counts as set only when it reports 1, the value show passes for an option
        // stored as 1 (2 otherwise).
        if (hiddenCheck.getControlChecked() == 1) {
            printHidden = 1;
        }

        int printFit = 0;
        if (fitCheck.getControlChecked() == 1) {
            printFit = 1;
        }

        int printBorder = 0;
        if (borderCheck.getControlChecked() == 1) {
            printBorder = 1;
        }

        int printNote = 0;
        if (memoCheck.getControlChecked() == 1) {
            printNote = 1;
        }

        int printInk = 0;
        if (inkCheck.getControlChecked() == 1) {
            printInk = 1;
        }

        // mSet is filled from actor.getDefault() in show; this covers a null set.
        if (printDlg.mSet == null)
            printDlg.mSet = actor.getDefault();

        // All choices go into the item set under key 16384, using the same keys show reads. 16393
        // gets the vertical flag, which show reads back as handout orientation.
        HncParameterSet set = printDlg.mSet.getItemSet(16384);
        set.setString(16389, printDlg.printPath);
        set.setUInt(16384, 6, printDlg.nPrintRange);
        set.setString(16385, printDlg.strPrintRange);
        set.setUInt(16388, 6, printTarget);
        set.setUInt(16393, 6, printVert);
        set.setUInt(16394, 6, printColor);
        set.setUInt(16395, 6, printHidden);
        set.setUInt(16397, 6, printFit);
        set.setUInt(16396, 6, printBorder);
        set.setUInt(16404, 6, printNote);
        set.setUInt(16407, 6, printInk);

        // The owner comes from the frame engine, not from this listener's context. The dialog is
        // dismissed before any print route starts.
        HShow owner = (HShow) FrameEngine.getInstance().getFrameActivity();
        Dialog tempDialog = dialog;
        if (tempDialog != null)
            tempDialog.dismiss();


        // On this route printing happens only when isAvaliablePrint accepts the set, with key
        // 16409 set to 1 just before. Otherwise nothing prints, though the dialog is already
        // closed.
        if (printDlg.mIsKitKatPrint) {
            if ( owner != null && owner.isAvaliablePrint(printDlg.mSet, true) ) {
                set.setUInt(16409, 6, 1);
                owner.printByGoogle(printDlg.mSet);
            }
        } else {
            // wait for the soft keyboard to close before printing
            if (owner.getKeyboardShowState() == true) {
                // The 200 ms delay gives the keyboard time to close. Without a keyboard the
                // runnable is still posted, so it runs after this click handler returns.
                Handler handler = new Handler();
                handler.postDelayed(new DelayedPrintRunnable(this, owner), 200);
            } else {
                Handler handler = new Handler();
                handler.post(new DeferredPrintRunnable(this, owner));
            }
        }
    }
}
