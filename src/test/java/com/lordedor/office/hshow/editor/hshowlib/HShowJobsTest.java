package com.lordedor.office.hshow.editor.hshowlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.shared.suite.control.SharedLockFileManager;
import com.lordedor.office.hshow.ShadowHslApp;

import io.flutter.embedding.engine.FlutterEngineCache;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The presentation editor's jobs, each from the editor the hub started on a .pptx: a command of the frame is pressed
 * (the frame's control listener runs its actor) and the actor hands its action to the engine.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (the Pigeon package instrumented too), so that no process-wide state of HShowTest's app is carried
// into these starts.
@Config(shadows = { ShadowHslApp.class }, instrumentedPackages = { "com.hancomdocs.app." })
public class HShowJobsTest {

    private static final String SDK = "dev.flutter.pigeon.lordedor_office_sdk_android.HncOfficeApi.";

    private HShow hshow;

    @Before
    public void openDeck() throws Exception {
        SharedLockFileManager.instance = null; // a process-wide singleton holding the first app's folders
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        File deck = new File(app.getFilesDir(), "deck.pptx");
        try (FileOutputStream out = new FileOutputStream(deck)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        new RunApp.Session().run(new String[] {
            "--answer", "dev.flutter.pigeon.hancomdocs_app.DocsFlutterApi.getCurrentAccountData="
                + "{\"@AccountData\":{\"isValid\":true,\"email\":\"reader@example.com\",\"sessionId\":\"s1\"}}",
            "--pigeon", SDK + "installHncData=[]",
            "--pigeon", SDK + "openDocument=[\"" + Uri.fromFile(deck) + "\",\""
                + "application/vnd.openxmlformats-officedocument.presentationml.presentation\",null]" });
        hshow = (HShow) FrameEngine.getInstance().getFrameActivity();
        ShadowHslApp.executed.clear();
    }

    @After
    public void dropEngines() {
        FlutterEngineCache.getInstance().clear();
    }

    /** Presses the frame's command item (id "{caption}") as a tap would. */
    private void press(String command, String caption) {
        IControl control = (IControl) hshow.getMainFrame().findById(
                FrameEngine.getInstance().getStringManager().getIdByString(hshow, "{" + caption + "}"));
        FrameEngine.getInstance().getControlListener().doActor(command, control);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog the last command opened. */
    private Dialog shownDialog() {
        List<Dialog> dialogs = new ArrayList<>(hshow.getMainFrame().getDialogManager().getDialogs());
        assertFalse(dialogs.isEmpty());
        return dialogs.get(dialogs.size() - 1);
    }

    private View control(Dialog dialog, String id) {
        return (View) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(hshow, id));
    }

    @Test
    public void viewsSwitchThroughTheEngine() {
        press("ViewOutline", "IDS_ViewOutline");
        press("ViewSort", "IDS_ViewSort");
        press("ViewNote", "IDS_ViewNote");
        press("ViewSlideMaster", "IDS_ViewSlideMaster");
        press("ViewNormal", "IDS_ViewNormal");
        assertTrue(ShadowHslApp.executed.containsAll(Arrays.asList(53349, 53316, 53317, 53312, 53315)));
    }

    @Test
    public void textIsFormattedThroughTheEngine() {
        press("Bold", "IDS_Bold");
        // the font styles share one action that carries the style's own id
        assertTrue(ShadowHslApp.executed.contains(33904));
    }

    @Test
    public void slidesAreInsertedDuplicatedAndHidden() {
        press("InsertSlide", "IDS_InsertSlide");
        press("DuplicateSlide", "IDS_DuplicateSlide");
        press("HideSlide", "IDS_HideSlide");
        assertTrue(ShadowHslApp.executed.containsAll(Arrays.asList(34146, 34149, 34304)));
    }

    @Test
    public void aTableIsInsertedFromItsDialog() {
        press("InsertTableDlg", "IDS_InsertTableDlg");
        Dialog dialog = shownDialog();
        control(dialog, "{HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDOK}").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the table action, then the follow-up the dialog posts
        assertTrue(ShadowHslApp.executed.containsAll(Arrays.asList(33120, 33792)));
    }

    @Test
    public void anEntranceAnimationIsChosenInItsDialog() {
        press("AddAnimationAppearDlg", "IDS_AddAnimation");
        // the dialog built its effect lists and is the editor's open animation dialog
        assertNotNull(control(shownDialog(), "{IDS_AnimationDlg_Type}"));
        assertNotNull(hshow.getAnimationDlg());
    }

    @Test
    public void theSlideShowStartsThroughTheEngine() {
        press("ViewShow", "IDS_ViewShow");
        press("ShowCurrent", "IDS_ShowCurrent");
        // from the first slide, then from the current one
        assertTrue(ShadowHslApp.executed.containsAll(Arrays.asList(53443, 53445)));
    }

    @Test
    public void findAndReplaceRunsFromItsDialog() {
        press("FindReplaceDlg", "IDS_FindReplaceDlg");
        Dialog dialog = shownDialog();
        control(dialog, "{HShow___HslAction___HslAction___IDD_FIND_REPLACE_IDOK}").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowHslApp.executed.contains(32932));
    }

    @Test
    public void saveAsPdfAsksTheHubForATarget() {
        press("SaveAsPDFDlg", "IDS_SaveAsPDFDlg");
        Intent saveAs = shadowOf(hshow).getNextStartedActivity();
        assertEquals("com.lordedor.intent.action.SAVE_AS", saveAs.getAction());
    }
}
