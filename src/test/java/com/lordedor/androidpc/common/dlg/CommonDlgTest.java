/*
 * Opens each shared dialog the way a command would: a Command runs through EditorDlgActor on a
 * frame that ToolkitFrameTest.openFrame builds. The test then drives the dialog's controls and
 * checks what the editor-side subclass received. The nested subclasses keep the opened instance
 * and the applied result in static fields, because the actor, not the test, creates them. Controls
 * are reached through the dialog's findById or through the views of the dialog on screen. They are
 * found by resource id or by a string id looked up through the engine's string manager. setUp
 * builds a new activity and frame for each test, and tearDown destroys the frame.
 */
package com.lordedor.androidpc.common.dlg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.Pair;
import android.view.View;

import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.GridControl;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.SymbolCtrl;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.ToolkitFrameTest;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.framework.commonux.controls.manager.PathManager;
import com.lordedor.office.common.HncParameterSet;
import com.rallario.sdk.suitelib.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * The shared dialogs as an editor opens them: the editor's DlgActor maps a command to its subclass
 * of the common dialog, the dialog is built from its definition in res/raw, and the user's choice
 * reaches the subclass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonDlgTest {

    /**
     * Fresh for each test; run() hands this activity to the actor.
     */
    private ToolkitFrameTest.FrameActivity activity;
    private Frame frame;

    /** The editor's actor: one dialog class per command, as the editors' actor maps give them. */
    public static class EditorDlgActor extends DlgActor {
        /**
         * Fixed answers, so nothing but the dialog classes affects the outcome.
         */
        @Override public boolean execute(HncParameterSet rs) { return true; }
        @Override public HncParameterSet getDefault() { return null; }
        /**
         * Command name to a pair of a number and a nested class's binary name (Outer$Inner); the
         * names are written relative to the package getPackageName returns, which is this test's
         * package.
         */
        @Override public Map<String, Pair<Integer, String>> getDlgActorMap() {
            Map<String, Pair<Integer, String>> map = new HashMap<>();
            map.put("InsertSymbol", new Pair<>(1, "CommonDlgTest$SymbolDlg"));
            map.put("PictureCompress", new Pair<>(2, "CommonDlgTest$CompressDlg"));
            map.put("DiagramText", new Pair<>(3, "CommonDlgTest$DiagramDlg"));
            map.put("ChartData", new Pair<>(4, "CommonDlgTest$ChartDlg"));
            map.put("Hanja", new Pair<>(5, "CommonDlgTest$HanjaDlg"));
            map.put("Clipart", new Pair<>(6, "CommonDlgTest$ClipartDlg"));
            map.put("ChartTitle", new Pair<>(7, "CommonDlgTest$ChartTitleDlg"));
            return map;
        }
        @Override public String getPackageName() { return "com.lordedor.androidpc.common.dlg"; }
        @Override public boolean preview(com.lordedor.androidpc.common.control.LivePreviewData data) { return false; }
    }

    /** The editor side of the insert-symbol dialog: the chosen symbol is inserted. */
    public static class SymbolDlg extends InsertSymbolCommonDlg {
        /**
         * Static, because the instance is created by the actor from its class name and the test
         * has no other handle on it.
         */
        static SymbolDlg opened;
        static String inserted;
        /**
         * opened is set before super.show, so the test can reach the dialog as soon as run()
         * returns.
         */
        @Override public void show(IDlgActor actor) { opened = this; super.show(actor); }
        /**
         * Empty, so the dialog keeps its own starting state.
         */
        @Override public void setParameter() { }
        /**
         * parameter holds what the base class stored for the chosen symbol when OK was pressed.
         */
        @Override public void doit() { inserted = parameter; }
    }

    /** The editor side of the picture-compress dialog: crop removal starts on. */
    public static class CompressDlg extends PictureCompressCommonDlg {
        static String done;
        @Override public void setParameter(Check removeCropArea, Check saveAsScreen) {
            // Starting state: crop removal ticked, save-as-screen not; the test ticks the second,
            // so both end up on.
            removeCropArea.setControlChecked(Check.CHECK_ON_STATE);
            saveAsScreen.setControlChecked(Check.CHECK_OFF_STATE);
        }
        @Override public void doIt(Check removeCropArea, Check saveAsScreen) { done = "selected " + on(removeCropArea) + " " + on(saveAsScreen); }
        @Override public void doItAll(Check removeCropArea, Check saveAsScreen) { done = "all " + on(removeCropArea) + " " + on(saveAsScreen); }
        /**
         * True only for the on state; any other state counts as off.
         */
        private static boolean on(Check check) { return check.getControlChecked() == Check.CHECK_ON_STATE; }
    }

    /** The editor side of the diagram-text dialog: the text of the first shape is edited. */
    public static class DiagramDlg extends DiagramTextCommonDlg {
        static DiagramDlg opened;
        static String applied;
        Button ok;
        /**
         * Keeps the OK button so the test can read its enabled state; the title itself is left
         * unset.
         */
        @Override public void setTitle(Dialog dialog, Resources resources) { ok = dialog.findById(R.id.IDC_Ok); }
        /**
         * Captures the instance and seeds the first shape's text.
         */
        @Override public void setParameter() { opened = this; diagramTextEdit.setText("Step 1"); }
        @Override public void setTreeView() { }
        @Override public void doIt() { applied = diagramTextEdit.getText().toString(); }
    }

    /** The editor side of the chart-data dialog: a 2 x 2 table with its titles. */
    public static class ChartDlg extends ChartDataCommonDlg {
        static GridControl grid;
        static int appliedRows;
        @Override public void setParameter(GridControl grid) {
            ChartDlg.grid = grid;
            // Three rows of three: a header row and a header column around two data rows of two
            // values, giving the 2 x 2 table.
            grid.setGridControlAllData(new String[][] {{"", "Sales", "Costs"}, {"Q1", "10", "7"}, {"Q2", "12", "8"}});
        }
        /**
         * Only the row count at apply time is recorded; the test compares it with the count before
         * a row was inserted.
         */
        @Override public void applyGridControl(IDlgActor actor, GridControl grid) { appliedRows = grid.getRowCount(); }
    }

    /** The editor side of the hanja dialog: the word at the caret is looked up first. */
    public static class HanjaDlg extends ChangeChinaCommonDlg {
        static HanjaDlg opened;
        static boolean skipped;
        /**
         * The lookup runs before super.show, so the list already reflects that word when the
         * dialog appears; the test expects it empty.
         */
        @Override public void show(IDlgActor actor) { opened = this; findHanjaStrList("\ud55c\uad6d"); super.show(actor); }
        @Override public boolean checkSkipEnabled() { return true; }
        @Override public void doIt() { }
        /**
         * Records the skip and closes the dialog itself.
         */
        @Override public void doSkip() { skipped = true; dialog.dismiss(); }
    }

    /** The editor side of the chart-text dialog: the chart's title, in bold. */
    public static class ChartTitleDlg extends ChartTitleCommonDlg {
        static ChartTitleDlg opened;
        static String applied;
        @Override public void setTitle(Dialog dialog, Resources resources) { opened = this; }
        @Override public void setParameter() { chartTextEdit.setText("Sales"); }
        /**
         * The test expects the button's colour to equal the picker's, so this holds only if the
         * picker passed its colour on to the button.
         */
        @Override public void doIt() { applied = chartTextEdit.getText() + " " + chartColorBtn.getColor(); }
    }

    /** The editor side of the clipart dialog: the picture chosen on the open page is inserted. */
    public static class ClipartDlg extends InsertPictureMadangCommonDlg {
        static String inserted;
        /**
         * selectImgPath is the picture the base class has selected when OK is pressed.
         */
        @Override public void doIt() { inserted = selectImgPath; }
    }

    /** Writes a clipart folder as the shared data holds it: category.ini, and madang.ini in the category. */
    private static File writeClipart(File folder, String category, String picture) throws IOException {
        // For folder F, category Shapes and picture circle.png this writes F/category.ini, whose
        // [en] section maps Shapes to Clipart\Shapes. It also writes F/Shapes/madang.ini, whose
        // [en] entry is 1=circle.png. Both files are UTF-16 with CRLF line ends. Only the index
        // files are written; the returned picture file itself is not created.
        File images = new File(folder, category);
        images.mkdirs();
        Files.write(new File(folder, "category.ini").toPath(), ("[en]\r\n" + category + "=Clipart\\" + category + "\r\n").getBytes(StandardCharsets.UTF_16));
        Files.write(new File(images, "madang.ini").toPath(), ("[en]\r\n1=" + picture + "\r\n").getBytes(StandardCharsets.UTF_16));
        return new File(images, picture);
    }

    private void run(String commandName) {
        // Only the name and the actor class name are filled in; run must accept the command, and
        // idling lets the dialog finish showing.
        Command command = new Command(commandName, "", "Button", "", "", "EditorDlgActor", "", "", false, false);
        assertTrue(new EditorDlgActor().run(activity, command));
        ShadowLooper.idleMainLooper();
    }

    private int stringId(String name) {
        // Names are wrapped in braces before lookup; the id returned is the one the dialog's
        // controls were built with.
        return FrameEngine.getInstance().getStringManager().getIdByString(activity, "{" + name + "}");
    }

    /** A control of the dialog on screen, found through its view as a click would reach it. */
    @SuppressWarnings("unchecked")
    private <T> T findInShown(int id) {
        // Goes through the latest shown dialog's window, so it finds only controls that are
        // attached to the view tree on screen.
        View view = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id);
        return (T) ControlUtil.toControl(view);
    }

    private <T> T findInShown(String name) {
        return findInShown(stringId(name));
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ToolkitFrameTest.FrameActivity.class).setup().get();
        frame = ToolkitFrameTest.openFrame(activity);
    }

    @After
    public void tearDown() {
        // Destroys the frame so the engine's singleton state does not carry into the next test.
        FrameEngine.destroy(frame);
    }

    @Test
    public void symbolDialogInsertsTheSymbolOfTheChosenGroup() {
        run("InsertSymbol");
        Dialog dialog = SymbolDlg.opened.dialog;
        Tab tab = dialog.findById(R.id.IDC_Tab_Symbol);
        // The dialog opens on the first tab.
        assertEquals(0, tab.getSelectTabIndex());
        Combo group = dialog.findById(R.id.IDC_List_User_Symbol);
        // Picks entry 2 of the user symbol groups; idling lets the selection take effect before
        // OK.
        group.setSelectedIndex(2);
        ShadowLooper.idleMainLooper();
        ((Button) dialog.findById(R.id.IDC_Ok)).performClick();
        // The expected symbol is the first character of group 2's data string.
        assertEquals(InsertSymbolCommonDlg.USERCODE_DATA_SOURCE[2].substring(0, 1), SymbolDlg.inserted);
        SymbolCtrl recent = dialog.findById(R.id.IDC_SymbolCtrl_Recent_Symbol);
        // One insertion puts exactly one symbol into the recent list.
        assertEquals(1, recent.getCount());
    }

    @Test
    public void compressDialogCompressesAllWithTheTickedOptions() {
        run("PictureCompress");
        Check screen = findInShown("Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_CHECK_COMPRESS_SAVE_AS_SCREEN");
        // Clicks the native widget, as a touch would, turning save-as-screen on.
        screen.getNativeWidget().performClick();
        Button all = findInShown("Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_COMPRESS_ALL_OK");
        all.performClick();
        // The all button reaches doItAll, with both options now on.
        assertEquals("all true true", CompressDlg.done);
    }

    @Test
    public void diagramTextDialogAppliesTheEditedText() {
        run("DiagramText");
        DiagramDlg dlg = DiagramDlg.opened;
        // Empty text disables OK, and any text enables it again.
        dlg.diagramTextEdit.setText("");
        assertFalse(dlg.ok.getControlEnabled());
        dlg.diagramTextEdit.setText("Plan");
        assertTrue(dlg.ok.getControlEnabled());
        dlg.ok.performClick();
        assertEquals("Plan", DiagramDlg.applied);
    }

    @Test
    public void chartDataDialogAppliesTheInsertedRow() {
        run("ChartData");
        // Count before insertion, read from the grid captured in setParameter.
        int rows = ChartDlg.grid.getRowCount();
        ((Button) findInShown("Common___HncAtlExt___hncATLExt___IDD_GRID_DIALOG_IDC_BUTTON_INSERT_ROW")).performClick();
        ((Button) findInShown(R.id.IDC_Ok)).performClick();
        // Insert-row adds exactly one row, and OK hands the grid on to applyGridControl.
        assertEquals(rows + 1, ChartDlg.appliedRows);
    }

    @Test
    public void hanjaDialogSkipsTheWordTheEngineHasNoHanjaFor() {
        run("Hanja");
        Dialog dialog = HanjaDlg.opened.dialog;
        List hanja = dialog.findById(R.id.IDS_HanjaList);
        // No entries for the looked-up word.
        assertEquals(0, hanja.getCount());
        Button skip = dialog.findById(stringId("Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDC_SKIP"));
        // Skip is enabled because the subclass's checkSkipEnabled returns true.
        assertTrue(skip.getControlEnabled());
        skip.performClick();
        assertTrue(HanjaDlg.skipped);
    }

    @Test
    public void clipartDialogInsertsTheFirstPictureOfTheFirstCategory() throws IOException {
        // The common clipart folder, holding Shapes/circle.png, is written first; a second folder
        // with Maps/map.png lies beside it under Clipart.
        File basic = writeClipart(new File(PathManager.getSharedDataDir(), "Clipart/CommonClipart"), "Shapes", "circle.png");
        writeClipart(new File(PathManager.getSharedDataDir(), "Clipart"), "Maps", "map.png");
        run("Clipart");
        Button ok = findInShown("HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDOK");
        // OK is enabled with no click on a picture, so a selection is made when the dialog opens.
        assertTrue(ok.getControlEnabled());
        ok.performClick();
        // Both sides go through File, so the paths are compared in the same normalised form.
        assertEquals(basic.getPath(), new File(ClipartDlg.inserted).getPath());
    }

    @Test
    public void clipartDialogOpensWhenTheFirstCategoryListsNoPictureForTheLanguage() throws IOException {
        File basic = writeClipart(new File(PathManager.getSharedDataDir(), "Clipart/CommonClipart"), "Shapes", "circle.png");
        // Overwrites the Shapes index with only a [ko] section, so the [en] lookup finds no
        // picture in the first category.
        Files.write(new File(basic.getParentFile(), "madang.ini").toPath(), "[ko]\r\n1=circle.png\r\n".getBytes(StandardCharsets.UTF_16));
        writeClipart(new File(PathManager.getSharedDataDir(), "Clipart"), "Maps", "map.png");
        run("Clipart");
        // The check here is only that the dialog opens and its OK button is on screen.
        assertNotNull(findInShown("HShow___HslAction___HslAction___IDD_CLIPART_SHEET_IDOK"));
    }

    @Test
    public void chartTextDialogAppliesTheTitleInThePickedColour() {
        run("ChartTitle");
        ChartTitleDlg dlg = ChartTitleDlg.opened;
        dlg.chartTextEdit.setText("Revenue");
        // The colour is an ARGB int, here opaque red; doActor applies the picker's choice to the
        // dialog.
        dlg.chartColorPicker.setColor(0xffff0000);
        dlg.chartColorPicker.doActor();
        ((Button) findInShown("Common___HncOfficeAction___HncOfficeAction___IDD_PAGE_CHART_TEXT_IDOK")).performClick();
        // The expected value is built from the picker, so it matches only if the picker's colour
        // reached the colour button.
        assertEquals("Revenue " + dlg.chartColorPicker.getColor(), ChartTitleDlg.applied);
    }
}
