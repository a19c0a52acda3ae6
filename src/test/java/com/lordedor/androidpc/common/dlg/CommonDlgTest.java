package com.lordedor.androidpc.common.dlg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.SymbolCtrl;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.ToolkitFrameTest;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.rallario.sdk.suitelib.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/**
 * The shared dialogs as an editor opens them: its DlgActor maps the command to the editor's
 * subclass of the common dialog, the dialog is built from its definition in res/raw, and the
 * user's choice reaches the subclass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonDlgTest {

    private ToolkitFrameTest.FrameActivity activity;
    private Frame frame;

    /** The editor's actor: one dialog class per command, as the editors' actor maps give them. */
    public static class EditorDlgActor extends DlgActor {
        @Override public boolean execute(HncParameterSet rs) { return true; }
        @Override public HncParameterSet getDefault() { return null; }
        @Override public Map<String, Pair<Integer, String>> getDlgActorMap() {
            Map<String, Pair<Integer, String>> map = new HashMap<>();
            map.put("InsertSymbol", new Pair<>(1, "CommonDlgTest$SymbolDlg"));
            return map;
        }
        @Override public String getPackageName() { return "com.lordedor.androidpc.common.dlg"; }
        @Override public boolean preview(com.lordedor.androidpc.common.control.LivePreviewData data) { return false; }
    }

    /** The editor side of the insert-symbol dialog: the chosen symbol is inserted. */
    public static class SymbolDlg extends InsertSymbolCommonDlg {
        static SymbolDlg opened;
        static String inserted;
        @Override public void setParameter() { }
        @Override public void show(com.lordedor.androidpc.common.IDlgActor actor) { opened = this; super.show(actor); }
        @Override public void doit() { inserted = parameter; }
    }

    private void run(String commandName) {
        Command command = new Command(commandName, "", "Button", "", "", "EditorDlgActor", "", "", false, false);
        assertTrue(new EditorDlgActor().run(activity, command));
        ShadowLooper.idleMainLooper();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ToolkitFrameTest.FrameActivity.class).setup().get();
        frame = ToolkitFrameTest.openFrame(activity);
    }

    @After
    public void tearDown() {
        FrameEngine.destroy(frame);
    }

    @Test
    public void symbolDialogInsertsTheSymbolOfTheChosenGroup() {
        run("InsertSymbol");
        Dialog dialog = SymbolDlg.opened.dialog;
        assertNotNull(dialog);
        Tab tab = dialog.findById(R.id.IDC_Tab_Symbol);
        assertEquals(0, tab.getSelectTabIndex());
        Combo group = dialog.findById(R.id.IDC_List_User_Symbol);
        group.setSelectedIndex(2);
        ShadowLooper.idleMainLooper();
        String first = InsertSymbolCommonDlg.USERCODE_DATA_SOURCE[2].substring(0, 1);
        ((DialogButton) dialog.findById(R.id.IDC_Ok)).performClick();
        assertEquals(first, SymbolDlg.inserted);
        SymbolCtrl recent = dialog.findById(R.id.IDC_SymbolCtrl_Recent_Symbol);
        assertEquals(1, recent.getCount());
    }
}
