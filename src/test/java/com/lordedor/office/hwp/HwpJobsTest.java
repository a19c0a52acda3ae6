package com.lordedor.office.hwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.CommandManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.common.shared.suite.control.SharedLockFileManager;
import com.lordedor.office.common.ShadowHncFont;
import com.lordedor.office.common.ShadowHncMemory;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import io.flutter.embedding.engine.FlutterEngineCache;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The HWP editor's jobs, each from the start command (a .hwp opened from the hub) to a command of the frame's command
 * table, its actor, its dialog (res/raw) and the engine action it builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowHncFont.class, ShadowHncMemory.class, ShadowHwpViewNative.class, ShadowHwpApp.class },
        instrumentedPackages = { "com.example.hancomdocs." })
public class HwpJobsTest {

    private HwpApcActivity editor;

    @Before
    public void openDocument() throws Exception {
        SharedLockFileManager.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        File doc = new File(app.getFilesDir(), "report.hwp");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            out.write("HWP Document File".getBytes("US-ASCII"));
        }
        editor = HwpEditors.open(app, doc);
        ShadowHwpApp.executed.clear();
    }

    @After
    public void dropEngines() {
        FlutterEngineCache.getInstance().clear();
    }

    /** Runs a command of the frame's command table, as the frame does when its control is pressed. */
    private boolean run(String name) {
        CommandManager commands = FrameEngine.getInstance().getCommandManager();
        Command command = commands.find(name);
        assertNotNull(name, command);
        boolean ran = commands.getActorManager().run(editor, command);
        RunApp.Session.settle();
        return ran;
    }

    private Dialog shownDialog() {
        Dialog dialog = editor.getMainFrame().getDialogManager().getCurrentDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void press(Dialog dialog, String id) {
        press(dialog, FrameEngine.getInstance().getStringManager().getIdByString(editor, id));
    }

    private void press(Dialog dialog, int id) {
        IView button = dialog.findById(id);
        assertNotNull(button);
        ControlUtil.toView(button).performClick();
        RunApp.Session.settle();
    }

    /** Job 2: select all is the engine's select-all action. */
    @Test
    public void selectAllRunsTheEnginesAction() {
        assertTrue(run("SelectAll"));
        assertEquals(Integer.valueOf(33968), ShadowHwpApp.executed.get(0));
    }

    /** Job 3: bold is the engine's character-bold action (its result is the engine's). */
    @Test
    public void boldRunsTheEnginesAction() {
        run("Bold");
        assertEquals(Arrays.asList(34051), ShadowHwpApp.executed);
    }

    /** Job 5: the insert-table dialog opens from its definition and OK makes the engine insert the table. */
    @Test
    public void insertTableDialogInsertsTheTable() {
        assertTrue(run("InsertTableDlg"));
        Dialog dialog = shownDialog();
        press(dialog, "{Hwp___Group1___ActionGroup1___IDD_TABLE_CREATE_IDOK}");
        assertEquals(Integer.valueOf(35456), ShadowHwpApp.executed.get(0));
        assertFalse(dialog.isShowing());
    }

    /** Job 4: the header/footer dialog opens from its definition; OK makes the engine add the header. */
    @Test
    public void headerFooterDialogAddsTheHeader() {
        assertTrue(run("HeaderFooterDlg"));
        Dialog dialog = shownDialog();
        press(dialog, "{Hwp___Group1___ActionGroup1___IDD_HEADER_FOOTER_IDOK}");
        assertEquals(Arrays.asList(35904), ShadowHwpApp.executed);
        assertFalse(dialog.isShowing());
    }

    /** Job 9: the symbol dialog (the suite's common one) inserts the chosen symbol through the engine. */
    @Test
    public void symbolDialogInsertsTheSymbol() {
        assertTrue(run("InsertSymbolDlg"));
        Dialog dialog = shownDialog();
        Combo group = dialog.findById(R.id.IDC_List_User_Symbol);
        group.setSelectedIndex(2);
        RunApp.Session.settle();
        press(dialog, R.id.IDC_Ok);
        assertEquals(Arrays.asList(34690), ShadowHwpApp.executed);
    }

    /** Job 6: the find dialog; a backward search runs under the engine's own backward-find action. */
    @Test
    public void findDialogSearchesBackwardWithItsOwnAction() {
        assertTrue(run("FindDlg"));
        Dialog dialog = shownDialog();
        StringManager strings = FrameEngine.getInstance().getStringManager();
        Edit text = dialog.findById(strings.getIdByString(editor, "{Hwp___Group1___ActionGroup1___IDD_FIND_IDC_FIND_STRING_STATIC}"));
        text.setText("report");
        Radio backward = dialog.findById(strings.getIdByString(editor, "{Hwp___Group1___ActionGroup1___IDD_FIND_IDC_DIRECTION_BACKWORD}"));
        backward.setControlChecked(true);
        press(dialog, "{Hwp___Group1___ActionGroup1___IDD_FIND_IDOK}");
        assertEquals(Arrays.asList(33827), ShadowHwpApp.executed);
    }
}
