package com.lordedor.office.hshow.editor.hshowlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.Display;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.DialogManager;
import com.lordedor.office.hshow.ShadowHslApp;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The presentation editor's dialogs, each opened by the user's taps on its frame item (the menu bar's tab, then the
 * item) in one editor session from the start command, built from its definition: its OK runs the dialog's engine
 * action, or closes it where the dialog only shows something.
 */
@RunWith(RobolectricTestRunner.class)
public class HShowDialogsTest {

    private static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    private static final String INSERT = "IDS_Insert";
    private static final String EDIT = "IDS_Edit";
    private static final String FILE = "File";
    private static final String OK = "IDC_Ok";

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    /** The menu bar's tab (none: the tool bar), the frame item, the user's steps in its dialog, the engine action they run (0: it closes). */
    private static Object[] dialog(String tab, String item, int action, String... steps) {
        return new Object[] { tab, item, action, steps };
    }

    private static final Object[][] DIALOGS = {
        dialog(INSERT, "IDS_ZoomDlg", 53324, "--tap", OK),
        dialog(INSERT, "IDS_InsertWebVideoDlg", 33409, "--text", "HShow_web_video_label=https://example.com/talk",
                "--tap", "HShow___HslAction___HslAction___IDD_HYPERLINK_IDOK"),
        dialog(INSERT, "IDS_SetupShowDlg", 34322, "--tap", OK),
        dialog(INSERT, "IDS_FontParaDlg", 33857, "--tap", OK),
        dialog(INSERT, "IDS_HeaderFooterDlg", 34159, "--tap", "HShow___HslAction___HslAction___IDD_HEADERFOOTER_SHEET_IDOK"),
        dialog(INSERT, "IDS_HyperlinkDlg", 34306, "--tap", "HShow___HslAction___HslAction___IDD_HYPERLINK_IDOK"),
        dialog(INSERT, "IDS_SetActionDlg", 34308, "--tap", "HShow___HslAction___HslAction___IDD_SETUPEXEC_DLG_IDOK"),
        // the list, a new show's editing dialog (the stand-in's deck lists no slide to put in it), back, then closed
        dialog(null, "IDS_CustomShowDlg", 0, "--tap", "HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDC_BUTTON_NEW",
                "--text", "HShow___HslAction___HslAction___IDD_SHOWCONFIGEDITDLG_IDC_STATIC=Short", "--tap", "IDC_Cancel",
                "--tap", "HShow___HslAction___HslAction___IDD_SHOWCONFIGDLG_IDCANCEL"),
        dialog(EDIT, "IDS_GridGuidelineDlg", 53328, "--tap", OK),
        dialog(EDIT, "IDS_ChangeMasterName", 34051, "--text",
                "HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_EDIT_STATIC=Plain", "--tap", OK),
        dialog(EDIT, "IDS_MediaSetupDlg", 33405, "--tap", "HShow_Set_Multi_Media_ok"),
        dialog(EDIT, "IDS_BulletDlg", 33797, "--tap", OK),
        dialog(EDIT, "IDS_SplitCell", 33138, "--tap", OK),
        // no font engine: the deck's and the new font lists are both empty, so there is nothing to replace
        dialog(EDIT, "IDS_ChangeFontDlg", 0, "--tap", "HShow___HslAction___HslAction___IDD_FONTREPLACE_DLG_IDCANCEL"),
        // OK hands the advance and the sound to the engine's own calls, not to an action
        dialog(EDIT, "IDS_TransitionOptionDlg", 0, "--tap", OK),
        dialog(EDIT, "IDS_FindDlg", 32931, "--text", "HShow___HslAction___HslAction___IDD_FIND_IDC_FIND_STRING_STATIC=Plan",
                "--tap", "HShow___HslAction___HslAction___IDD_FIND_IDOK", "--tap", "HShow___HslAction___HslAction___IDD_FIND_IDCANCEL"),
        dialog(FILE, "IDS_DocInfoDlg", 32771, "--tap", OK),
        dialog(FILE, "IDS_ConfigDlg", 34816, "--tap", OK),
        dialog(FILE, "IDS_AboutDlg", 0, "--tap", OK),
        dialog(FILE, "IDS_SetupPageDlg", 32770, "--tap", OK),
        // the password to open, then again in its confirmation
        dialog(FILE, "IDS_DocPasswordDlg", 32776, "--text", "HShow___HslAction___HslAction___IDD_RWPASSWORD_IDC_STATIC=pw",
                "--tap", OK, "--text", "HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC=pw", "--tap", OK),
        dialog(FILE, "IDS_PrintDlg", 0, "--tap", "IDC_Cancel"),
        // an entrance effect added, then in the custom animation pane its row (number 1) selected, its effect options
        // to their OK, and the pane closed
        dialog(INSERT, "IDS_AddAnimation", 34346, "--tap", "Fly in", "--tap", "IDS_AnimationDlg_Ok", "--tap", INSERT,
                "--tap", "IDC_WS_CustomAnimation", "--tap", "1", "--tap", "IDS_CustomAnimationDlg_EffectOption",
                "--tap", OK, "--tap", "IDS_CustomAnimationDlg_Close"),
    };

    @Test
    public void eachDialogOpensFromItsFrameItemAndRunsItsEngineAction() throws Exception {
        // on the device's shared storage, where the editor saves in place
        File deck = new File(ShadowEnvironment.addExternalDir("sdcard"), "pitch.pptx");
        try (FileOutputStream out = new FileOutputStream(deck)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        HShow hshow = RunApp.Session.openDocument(deck, PPTX, HShow.class);
        RunApp.Session.settleUntil(20, () -> ShadowHslApp.openedPath != null && !hshow.isProgressing());
        DialogManager dialogs = hshow.getMainFrame().getDialogManager();

        for (Object[] row : DIALOGS) {
            String item = (String) row[1];
            int action = (Integer) row[2];
            ShadowHslApp.executed.clear();
            if (row[0] != null) {
                RunApp.Session.current().steps("--tap", (String) row[0]);
            }
            RunApp.Session.current().steps("--tap", item);
            assertTrue(item + " shows its dialog", dialogs.hasDialog() && dialogs.getCurrentDialog().isShowing());
            RunApp.Session.current().steps((String[]) row[3]);
            if (action != 0) {
                assertTrue(item + " runs " + action + ": " + ShadowHslApp.executed, ShadowHslApp.executed.contains(action));
            }
            assertFalse(item + " closes", dialogs.hasDialog());
        }

        // the jobs' commands from their frame items: print preview and save from the file menu, free draw from the
        // Insert tab, rehearsal and presenter mode from the tool bar
        ShadowHslApp.executed.clear();
        RunApp.Session.current().steps("--tap", FILE, "--tap", "IDS_PreviewPrint");
        assertTrue(ShadowHslApp.executed.contains(53319));
        hshow.setModified(true);
        RunApp.Session.current().steps("--tap", FILE, "--tap", "IDS_SaveDlg");
        // the emulated device reports little free storage: the editor asks before it saves
        RunApp.Session.settleUntil(20, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.Session.settleUntil(20, () -> deck.getPath().equals(ShadowHslApp.savedPath));
        assertEquals(deck.getPath(), ShadowHslApp.savedPath);
        RunApp.Session.current().steps("--tap", INSERT, "--tap", "IDS_InsertFreeDraw");
        assertEquals(1, hshow.getFreeDrawMode());
        RunApp.Session.current().steps("--tap", "IDS_Rehearsal");
        assertTrue(ShadowHslApp.executed.contains(53446));
        RunApp.Session.current().steps("--tap", "IDS_ShowPresenterMode");
        assertTrue(hshow.getCheckDual());

        // with a second screen attached (the test's own data), the presenter-mode show asks which displays it shows on
        ShadowDisplayManager.addDisplay("w640dp-h360dp", Display.TYPE_EXTERNAL);
        ShadowHslApp.executed.clear();
        RunApp.Session.current().steps("--tap", "IDS_ViewShow");
        assertTrue("the display choice shows", dialogs.hasDialog() && dialogs.getCurrentDialog().isShowing());
        // the second screen added to the show's displays, then Cancel: the engine is told the show is off
        RunApp.Session.current().steps("--tap", "Built-in screen", "--tap", "HShow_SELECT_MONITOR_DLG_IDC_ADD_BTN",
                "--tap", "HShow_SELECT_MONITOR_DLG_IDC_CANCEL_BTN");
        assertTrue(ShadowHslApp.executed.contains(34500));
        assertFalse(dialogs.hasDialog());
    }
}
