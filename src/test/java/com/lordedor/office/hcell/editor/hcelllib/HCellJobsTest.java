package com.lordedor.office.hcell.editor.hcelllib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.example.hancomdocs.officesdk.DocsOfficeService;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.CommandManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.ShadowHncAction;
import com.lordedor.office.common.ShadowHncFont;
import com.lordedor.office.common.ShadowHncMemory;
import com.lordedor.office.hcell.HclApp;
import com.lordedor.office.hcell.ShadowHclApp;
import com.lordedor.office.hcell.ShadowHclDoc;
import com.lordedor.office.hcell.ShadowHclHeaderView;
import com.lordedor.office.hcell.ShadowHclView;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Jobs of the spreadsheet editor, each run as the frame runs a command: the editor is started from
 * the hub with a .xlsx (as in HCellTest), then the command's actor opens its dialog from its UI
 * definition and/or hands its action to the engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowHncFont.class, ShadowHncMemory.class, ShadowHclView.class, ShadowHclHeaderView.class,
        ShadowHclDoc.class, ShadowHncAction.class, HCellJobsTest.EngineActions.class },
        instrumentedPackages = { "com.hancomdocs." })
public class HCellJobsTest {

    private static final String SDK = "dev.flutter.pigeon.lordedor_office_sdk_android.HncOfficeApi.";
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    /** The engine's app, noting each action handle the editor hands it to run (the engine itself is absent). */
    @Implements(HclApp.class)
    public static class EngineActions extends ShadowHclApp {
        static final List<Long> run = new ArrayList<>();

        @Implementation
        protected static boolean nativeExecuteAction(long nativePointer, long action, long set) {
            run.add(action);
            return true;
        }
    }

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    private HCell hcell;

    @Before
    public void startEditor() throws Exception {
        EngineActions.run.clear();
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        File book = new File(app.getFilesDir(), "book.xlsx");
        try (FileOutputStream out = new FileOutputStream(book)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        DocsOfficeService host = Robolectric.buildService(DocsOfficeService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DocsOfficeService.class), host.onBind(new Intent()));
        new RunApp.Session().run(new String[] {
            "--answer", "dev.flutter.pigeon.hancomdocs_app.DocsFlutterApi.getCurrentAccountData="
                + "{\"@AccountData\":{\"isValid\":true,\"email\":\"reader@example.com\",\"sessionId\":\"s1\"}}",
            "--pigeon", SDK + "installHncData=[]",
            "--pigeon", SDK + "openDocument=[\"" + Uri.fromFile(book) + "\",\"" + XLSX + "\",null]" });
        hcell = (HCell) FrameEngine.getInstance().getFrameActivity();
        waitFor(() -> hcell.mHclViewLayout != null && hcell.mHclViewLayout.doc != null);
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 80 && !done.getAsBoolean(); i++) {
            RunApp.Session.settle();
        }
    }

    /** Runs the command as its frame control does. */
    private boolean command(String name) {
        CommandManager commands = FrameEngine.getInstance().getCommandManager();
        return commands.getActorManager().run(hcell, commands.find(name));
    }

    private Dialog dialog() {
        return hcell.mMainFrame.getDialogManager().getCurrentDialog();
    }

    @Test
    public void zoomInHandsItsActionToTheEngine() {
        assertTrue(command("ZoomInc"));
        waitFor(() -> !EngineActions.run.isEmpty());
        assertEquals(List.of(53720L), EngineActions.run);
    }

    @Test
    public void renameSheetDialogRenamesThroughTheEngine() {
        assertTrue(command("RenameSheetDlg"));
        waitFor(() -> dialog() != null);
        Edit name = dialog().findById(R.id.IDC_EDIT_SHEET_NAME);
        name.setText("Sales");
        ControlUtil.toView((IView) dialog().findById(R.id.IDC_Ok)).performClick();
        waitFor(() -> !EngineActions.run.isEmpty());
        assertEquals(List.of(53936L), EngineActions.run);
    }

    @Test
    public void aSheetNameStartingWithABracketIsRefused() {
        command("RenameSheetDlg");
        waitFor(() -> dialog() != null);
        Edit name = dialog().findById(R.id.IDC_EDIT_SHEET_NAME);
        name.setText("[Sales");
        ControlUtil.toView((IView) dialog().findById(R.id.IDC_Ok)).performClick();
        RunApp.Session.settle();
        assertTrue(EngineActions.run.isEmpty());
    }

    @Test
    public void insertDateFormHandsTheChosenFormToTheEngine() {
        assertTrue(command("DateTimeFormatDlg"));
        waitFor(() -> dialog() != null);
        ControlUtil.toView((IView) dialog().findById(R.id.IDC_Ok)).performClick();
        waitFor(() -> !EngineActions.run.isEmpty());
        assertEquals(List.of(53800L), EngineActions.run);
    }
}
