package com.lordedor.office.hwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import androidx.appcompat.app.AlertDialog;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * The HWP editor's file jobs (document password, distribution document, print), each from the start command to a
 * command of the frame, its actor, its dialog (res/raw) and what the engine or Android is asked to do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HwpFileJobsTest.View.class, HwpFileJobsTest.App.class, HwpFileJobsTest.Printing.class })
public class HwpFileJobsTest {

    /** The engine's application, noting the distribution password it is given besides the actions it runs. */
    @Implements(HwpApp.class)
    public static class App extends ShadowHwpApp {
        static final java.util.List<String> distributePasswords = java.util.Collections.synchronizedList(new java.util.ArrayList<String>());

        @Implementation
        protected static int nativeSetDistributePassword(long nativePointer, String pwd, int keepCryptOption,
                boolean createNewFile) {
            distributePasswords.add(pwd);
            return 0;
        }
    }

    /** The engine's view, noting each document save with its arguments. */
    @Implements(HwpViewNative.class)
    public static class View extends ShadowHwpViewNative {
        static final java.util.List<String> saves = java.util.Collections.synchronizedList(new java.util.ArrayList<String>());

        /** 1 once the user changed the document. */
        static volatile int modified;

        @Implementation
        protected static int nativeSave(long handle, String filepath, String format, String arg) {
            saves.add(filepath + " " + format + " " + arg);
            return ShadowHwpViewNative.nativeSave(handle, filepath, format, arg);
        }

        @Implementation
        protected static int nativeGetModified(long handle) {
            return modified;
        }
    }

    /** Android's print service, noting the print jobs handed to it. */
    @Implements(PrintManager.class)
    public static class Printing {
        static final java.util.List<String> jobs = java.util.Collections.synchronizedList(new java.util.ArrayList<String>());

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            jobs.add(printJobName);
            return null;
        }
    }

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    private HwpApcActivity editor;

    @Before
    public void openDocument() throws Exception {
        editor = HwpEditors.open(RuntimeEnvironment.getApplication());
        ShadowHwpApp.executed.clear();
        App.distributePasswords.clear();
        View.saves.clear();
        View.modified = 0;
        Printing.jobs.clear();
    }

    private <T> T control(Dialog dialog, String id) {
        return dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(editor, id));
    }

    /** Job 7: the document password dialog sets the typed password through the engine's action. */
    @Test
    public void passwordDialogSetsTheDocumentPassword() {
        assertTrue(HwpEditors.run(editor, "DocPasswordSettingDlg"));
        Dialog dialog = HwpEditors.shownDialog(editor);
        ((Edit) control(dialog, "{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ_STATIC}")).setText("secret1");
        ((Edit) control(dialog, "{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_CONFIRM_STATIC}")).setText("secret1");
        HwpEditors.press(dialog, R.id.IDC_Ok);
        assertEquals(Arrays.asList(32880), ShadowHwpApp.executed);
        assertFalse(dialog.isShowing());
    }

    /** Job 7: passwords that differ are refused with a message; the dialog stays and the engine runs no action. */
    @Test
    public void mismatchedPasswordsShowAMessageAndSetNothing() {
        assertTrue(HwpEditors.run(editor, "DocPasswordSettingDlg"));
        Dialog dialog = HwpEditors.shownDialog(editor);
        ((Edit) control(dialog, "{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ_STATIC}")).setText("secret1");
        ((Edit) control(dialog, "{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_CONFIRM_STATIC}")).setText("secret2");
        HwpEditors.press(dialog, R.id.IDC_Ok);
        String message = editor.getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_CONFIRM2);
        // the message box is built on the UI thread from a thread of its own
        RunApp.Session.settleUntil(20, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        assertEquals(message, ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                .getText().toString());
        assertTrue(ShadowHwpApp.executed.isEmpty());
        assertTrue(dialog.isShowing());
    }

    /** Job 7: the distribution dialog gives the engine the write password and saves the document as distributed. */
    @Test
    public void distributionDialogSavesADistributedDocument() {
        String path = editor.getHwpView().getFilePath();
        assertTrue(HwpEditors.run(editor, "DocDistributeSaveDlg"));
        Dialog dialog = HwpEditors.shownDialog(editor);
        ((Edit) control(dialog, "{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDC_STATIC_WRITEPW}")).setText("secret1");
        ((Edit) control(dialog, "{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDC_STATIC_CONFIRM}")).setText("secret1");
        HwpEditors.press(editor, dialog, "{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDOK}");
        assertEquals(Arrays.asList("secret1"), App.distributePasswords);
        // the host cannot tell the free storage (no volume), so the editor warns first; the user goes on
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.Session.settleUntil(40, () -> !View.saves.isEmpty());
        assertEquals(Arrays.asList(path + " hwp distribute:true;distributenocopy:true;distributenoprint:true;"), View.saves);
    }

    /** Job 7: once the document changed, the autosave timer has the engine write the autosave file, kept for recovery. */
    @Test
    public void aChangedDocumentIsAutosavedForRecovery() {
        assertFalse(editor.hasAutosaves());
        View.modified = 1;
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(3));
        RunApp.Session.settleUntil(80, () -> editor.hasAutosaves());
        String autosave = editor.createAutosaveFullPath();
        assertTrue(View.saves.contains(autosave + " hwp lock:false;autosave:true"));
        assertTrue(editor.hasAutosaves());
    }

    /** Job 7: printing the current page hands a print job for the document to Android's print service. */
    @Test
    public void printDialogHandsTheDocumentToThePrintService() {
        assertTrue(HwpEditors.run(editor, "PrintDlg"));
        Dialog dialog = HwpEditors.shownDialog(editor);
        ((Radio) control(dialog, "{Hwp___Group3___ActionGroup3___IDD_PRINT_BASE_IDC_PRINT_RANGE_CURRENT_PAGE}")).setControlChecked(true);
        HwpEditors.press(dialog, R.id.IDC_Ok);
        assertEquals(Arrays.asList("report.hwp - " + editor.getString(R.string.hwp_app_name)), Printing.jobs);
        assertFalse(dialog.isShowing());
    }
}
