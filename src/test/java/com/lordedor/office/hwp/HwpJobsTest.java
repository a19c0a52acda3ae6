package com.lordedor.office.hwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.speech.tts.TextToSpeech;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.api.OfficeDataKt;
import com.lordedor.androidpc.common.api.OfficeSaveAsCallbackData;
import com.lordedor.androidpc.common.api.OfficeSaveAsData;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.ColorPickerCtrl;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.common.ColorConverter;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.ShapeDrawController;
import com.lordedor.office.hwp.editor.hwplib.SpeechController;
import com.lordedor.office.hwp.editor.hwplib.actor.HwpAsyncTask;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The HWP editor's jobs, each from the start command (a .hwp opened from the hub) to a command of the frame's command
 * table, its actor, its dialog (res/raw) and the engine action it builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HwpJobsTest.ViewEngine.class)
public class HwpJobsTest {

    /** The engine's view, noting the document calls the editor hands it (the engine itself is absent). */
    @Implements(HwpViewNative.class)
    public static class ViewEngine extends ShadowHwpViewNative {
        static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

        @Implementation
        protected static int nativeOpen(long handle, String filepath, String format, String arg1, String arg2,
                String arg3, String arg4) {
            calls.add("open " + filepath);
            return 0;
        }

        @Implementation
        protected static int nativeSave(long handle, String filepath, String format, String arg) {
            calls.add("save " + filepath + " " + format);
            return ShadowHwpViewNative.nativeSave(handle, filepath, format, arg);
        }

        @Implementation
        protected static int nativeSavePdf(long handle, String filepath, int[] parameters) {
            calls.add("savePdf " + filepath);
            return ShadowHwpViewNative.nativeSavePdf(handle, filepath, parameters);
        }

        @Implementation
        protected static int nativeCommitText(long handle, String text, int newCursorPosition) {
            calls.add("commitText " + text);
            return 0;
        }
    }

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    private HwpApcActivity editor;

    @Before
    public void openDocument() throws Exception {
        editor = HwpEditors.open(RuntimeEnvironment.getApplication());
        ShadowHwpApp.executed.clear();
        ViewEngine.calls.clear();
    }

    private boolean run(String name) {
        return HwpEditors.run(editor, name);
    }

    private Dialog shownDialog() {
        return HwpEditors.shownDialog(editor);
    }

    private void press(Dialog dialog, String id) {
        HwpEditors.press(editor, dialog, id);
    }

    private void press(Dialog dialog, int id) {
        HwpEditors.press(dialog, id);
    }

    /** Job 2: select all is the engine's select-all action. */
    @Test
    public void selectAllRunsTheEnginesAction() {
        assertTrue(run("SelectAll"));
        // select all is an async command: the engine runs it on a worker thread, the command ends on the main thread
        RunApp.Session.settleUntil(20, () -> ShadowHwpApp.executed.contains(33968) && !HwpAsyncTask.isRunning());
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
        // the find runs as an async command, on a worker thread
        RunApp.Session.settleUntil(20, () -> ShadowHwpApp.executed.contains(33827) && !HwpAsyncTask.isRunning());
        assertEquals(Arrays.asList(33827), ShadowHwpApp.executed);
    }

    /** Job 7: save writes the document in place through the engine, in the format it was opened in. */
    @Test
    public void saveWritesThroughTheEngine() {
        String path = editor.getHwpView().getFilePath();
        assertTrue(run("SaveDlg"));
        // the host cannot tell the free storage (no volume), so the editor warns first; the user goes on
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.Session.settleUntil(40, () -> !ViewEngine.calls.isEmpty());
        RunApp.Session.settle();
        assertEquals(Arrays.asList("save " + path + " hwp"), ViewEngine.calls);
        assertEquals(path, editor.getFilePath());
        // and the host hears of the save over the office service
        RunApp.Session.settleUntil(40,
                () -> ShadowLog.getLogsForTag("AIDL").stream().anyMatch(l -> l.msg.contains("docSave")));
        assertTrue(ShadowLog.getLogsForTag("AIDL").stream().anyMatch(l -> l.msg.contains("docSave")));
    }

    /** Job 7: save as PDF asks the app's save-as screen for a PDF target, then the engine writes the PDF there. */
    @Test
    public void saveAsPdfExportsToTheChosenFile() {
        assertTrue(run("SaveAsPDFDlg"));
        ShadowActivity.IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals("com.lordedor.intent.action.SAVE_AS", asked.intent.getAction());
        OfficeSaveAsData data = asked.intent.getParcelableExtra(OfficeDataKt.getEXTRA_ACTIVITY_SAVEAS_DATA());
        assertEquals(Arrays.asList("pdf"), data.getExportableList());

        String pdf = new File(editor.getFilesDir(), "report.pdf").getPath();
        shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(
            OfficeDataKt.getEXTRA_ACTIVITY_SAVEAS_CALLBACK_DATA(), new OfficeSaveAsCallbackData(null, pdf, "pdf", false, null, null)));
        RunApp.Session.settleUntil(40, () -> !ViewEngine.calls.isEmpty());
        assertEquals(Arrays.asList("savePdf " + pdf), ViewEngine.calls);
    }

    /** Job 8: the text-to-speech command switches the frame to reading and the text goes to Android's TextToSpeech. */
    @Test
    public void textToSpeechReadsTheDocumentAloud() {
        run("TextToSpeech");
        SpeechController speech = editor.getTextToSpeechHandler();
        RunApp.Session.settleUntil(40, () -> speech.engine != null);
        shadowOf(speech.engine.player.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        RunApp.Session.settle();
        assertEquals(1, speech.getMode());
        assertNotNull(shadowOf(speech.engine.player.tts).getLastSpokenText());
    }

    /** Job 2: text the keyboard commits into the document view is inserted by the engine. */
    @Test
    public void typedTextGoesToTheEngine() {
        editor.getHwpView().onCreateInputConnection(new EditorInfo()).commitText("Hello", 1);
        assertEquals(Arrays.asList("commitText Hello"), ViewEngine.calls);
    }

    /** Job 3: the paragraph shape dialog applies the chosen alignment through the engine's paragraph shape action. */
    @Test
    public void paragraphShapeDialogAppliesTheAlignment() {
        assertTrue(run("ParaShapeDlg"));
        Dialog dialog = shownDialog();
        press(dialog, "{Hwp___Group1___ActionGroup1___IDD_PARAGRAPH_BASIC_IDC_RADIO_ALIGNMENT_CENTER}");
        press(dialog, R.id.IDC_Ok);
        assertEquals(Arrays.asList(34176), ShadowHwpApp.executed);
        assertFalse(dialog.isShowing());
    }

    /** Job 4: page setup reads where it applies from the engine; OK stores that choice and sets the page up. */
    @Test
    public void pageSetupDialogSetsThePageUp() {
        assertTrue(run("PageSetupDlg"));
        Dialog dialog = shownDialog();
        press(dialog, "{Hwp___Group1___ActionGroup1___IDD_PAPER_LAYOUT_IDC_RADIO_LANDSCAPE}");
        press(dialog, R.id.IDC_Ok);
        assertEquals(Arrays.asList(34033, 34032, 34336), ShadowHwpApp.executed);
        assertFalse(dialog.isShowing());
    }

    /** Job 4: the page number dialog puts the number at the chosen position through the engine's action. */
    @Test
    public void pageNumberDialogPlacesTheNumber() {
        com.lordedor.androidpc.common.frame.engine.CommandManager commands = FrameEngine.getInstance().getCommandManager();
        assertTrue(commands.getActorManager().run(editor, commands.find("PageNumPosDlg")));
        Dialog dialog = shownDialog();
        // the absent engine gives no number format, so the user picks one before the selection is reported
        ((Combo) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(editor,
            "{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_STATIC_PGN_FORMAT}"))).setSelectedIndex(0);
        RunApp.Session.settle();
        press(dialog, "{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDC_PGNPOS_BOTTOM_CENTER}");
        press(dialog, "{Hwp___Group2___ActionGroup2___IDD_PAGE_NUM_POS_IDOK}");
        assertEquals(Arrays.asList(34426), ShadowHwpApp.executed);
        assertFalse(dialog.isShowing());
    }
    /** The engine's parameter sets (the engine itself is absent): the numbers an action is given, as item=value. */
    @Implements(com.lordedor.office.common.HncParameterSet.class)
    public static class ColumnParameters extends com.lordedor.office.common.ShadowHncParameterSet {
        static final List<String> ints = Collections.synchronizedList(new ArrayList<String>());

        @Implementation
        protected static void nativeSetInt(long nativePtr, int item, int uid, int value) {
            ints.add(item + "=" + value);
        }
    }

    /** Job 4: the columns dialog opens from its definition; the two-column preset and OK run the engine's columns action. */
    @Test
    @Config(shadows = ColumnParameters.class)
    public void columnsDialogMakesTwoColumns() {
        ColumnParameters.ints.clear();
        assertTrue(run("MultiColumnDlg"));
        Dialog dialog = shownDialog();
        press(dialog, "{Hwp___Group1___ActionGroup1___IDD_MULTICOLUMN_IDC_RADIO_PRESET_TWO}");
        press(dialog, R.id.IDC_Ok);
        assertEquals(Arrays.asList(34384), ShadowHwpApp.executed);
        // the number of columns (item 16386) the user picked
        assertTrue(ColumnParameters.ints.toString(), ColumnParameters.ints.contains("16386=2"));
        assertFalse(dialog.isShowing());
    }

    /** The engine's parameter sets, noting the values set. */
    @Implements(com.lordedor.office.common.HncParameterSet.class)
    public static class ItemSets extends com.lordedor.office.common.ShadowHncParameterSet {
        static final List<String> values = Collections.synchronizedList(new ArrayList<String>());

        @Implementation
        protected static void nativeSetUInt(long nativePtr, int item, int uid, int value) {
            values.add(item + "=" + value);
        }

        @Implementation
        protected static void nativeSetInt(long nativePtr, int item, int uid, int value) {
            values.add(item + "=" + value);
        }
    }

    /** Job 4: the page border/fill dialog opens from its definition; a line type on all sides and OK run the engine's page border action. */
    @Test
    @Config(shadows = ItemSets.class)
    public void pageBorderDialogDrawsTheBorder() {
        ItemSets.values.clear();
        assertTrue(run("PageBorderFillDlg"));
        Dialog dialog = shownDialog();
        ((com.lordedor.androidpc.common.control.widget.List) dialog.findById(R.id.IDC_LIST_LineType)).setSelectedIndex(1);
        press(dialog, "{Hwp___Group3___ActionGroup3___IDD_PAGE_BORDER_IDC_BTN_PAGEBF_LINE_ALL}");
        press(dialog, R.id.IDC_Ok);
        // the apply-to query (34032), then the page border action
        assertEquals(Arrays.asList(34032, 34306), ShadowHwpApp.executed);
        // the line type (items 16484-16487: left, right, top, bottom) on every side
        assertTrue(ItemSets.values.toString(),
            ItemSets.values.containsAll(Arrays.asList("16484=1", "16485=1", "16486=1", "16487=1")));
        assertFalse(dialog.isShowing());
    }

    /** Job 3: the drop cap dialog opens from its definition; the three-line style and OK run the engine's drop cap action. */
    @Test
    @Config(shadows = ItemSets.class)
    public void dropCapDialogSetsTheStyle() {
        ItemSets.values.clear();
        assertTrue(run("DropCapDlg"));
        Dialog dialog = shownDialog();
        press(dialog, "{HCell___HclActionBase___ActionBase___IDD_DROP_CAP_IDC_DROPCAP_TEMPLATE3}");
        press(dialog, R.id.IDC_Ok);
        assertEquals(Arrays.asList(34344), ShadowHwpApp.executed);
        // the style (item 28673) the user picked: none, two lines, three lines, in the margin
        assertTrue(ItemSets.values.toString(), ItemSets.values.contains("28673=2"));
        assertFalse(dialog.isShowing());
    }

    /** The engine's parameter sets, noting the values set, where a section hides its header (item 16394) but not its footer (16395). */
    @Implements(com.lordedor.office.common.HncParameterSet.class)
    public static class HeaderHidden extends ItemSets {
        @Implementation
        protected static int nativeGetUInt(long nativePtr, int index) {
            return index == 16394 ? 1 : com.lordedor.office.common.ShadowHncParameterSet.nativeGetUInt(nativePtr, index);
        }
    }

    /** The engine's parameter sets, noting the values set, where a section's page numbering is type 3 (item 16386) with start page 0 (16413). */
    @Implements(com.lordedor.office.common.HncParameterSet.class)
    public static class StartPageZero extends ItemSets {
        @Implementation
        protected static int nativeGetUInt(long nativePtr, int index) {
            return index == 16386 ? 3 : com.lordedor.office.common.ShadowHncParameterSet.nativeGetUInt(nativePtr, index);
        }
    }

    /** Job 4: a section numbered on from the previous one (type 3, start page 0) keeps start page 0 on OK untouched. */
    @Test
    @Config(shadows = StartPageZero.class)
    public void sectionDialogKeepsStartPageZero() {
        ItemSets.values.clear();
        assertTrue(run("SectionDlg"));
        Dialog dialog = shownDialog();
        press(dialog, R.id.IDC_Ok);
        assertTrue(ShadowHwpApp.executed.toString(), ShadowHwpApp.executed.contains(34340));
        assertTrue(ItemSets.values.toString(), ItemSets.values.contains("16413=0"));
    }

    /** The engine's parameter sets, noting the values set, where a cell's properties (item set 532) have items and the apply-size flag (28684) is 1. */
    @Implements(com.lordedor.office.common.HncParameterSet.class)
    public static class CellSizeApplied extends ItemSets {
        @Implementation
        protected static int nativeGetItemCount(long nativePtr) {
            return 1;
        }

        @Implementation
        protected static int nativeGetUInt(long nativePtr, int index) {
            return index == 28684 ? 1 : com.lordedor.office.common.ShadowHncParameterSet.nativeGetUInt(nativePtr, index);
        }
    }

    /** Job 4: the table/cell property dialog shows the stored apply-size flag; OK untouched stores it back as it was. */
    @Test
    @Config(shadows = CellSizeApplied.class)
    public void cellPropertyDialogKeepsTheApplySizeFlag() {
        ItemSets.values.clear();
        assertTrue(run("TableCellPropertyDlg"));
        Dialog dialog = shownDialog();
        press(dialog, "{Hwp___Group3___ActionGroup3___IDD_SHEET_TABLE_CELL_PROPERTY_IDOK}");
        assertTrue(ShadowHwpApp.executed.toString(), ShadowHwpApp.executed.contains(35628));
        assertTrue(ItemSets.values.toString(), ItemSets.values.contains("28684=1"));
    }

    /** Job 4: the section dialog shows header/footer hiding that differs as mixed; OK untouched leaves both flags as they were. */
    @Test
    @Config(shadows = HeaderHidden.class)
    public void sectionDialogLeavesMixedHeaderFooterHidingAlone() {
        ItemSets.values.clear();
        assertTrue(run("SectionDlg"));
        Dialog dialog = shownDialog();
        press(dialog, R.id.IDC_Ok);
        assertTrue(ShadowHwpApp.executed.toString(), ShadowHwpApp.executed.contains(34340));
        assertFalse(ItemSets.values.toString(), ItemSets.values.stream().anyMatch(v -> v.startsWith("16394=") || v.startsWith("16395=")));
    }

    /** The engine's application object, answering that the open document is one with read and write passwords (type 6). */
    @Implements(HwpApp.class)
    public static class ReadWritePasswordDocument extends ShadowHwpApp {
        @Implementation
        protected static int nativeGetFileType(long nativePointer, String file) {
            return 6;
        }
    }

    /** The engine's parameter sets, where the document's write password (item 16390) is "writepass". */
    @Implements(com.lordedor.office.common.HncParameterSet.class)
    public static class WritePassword extends com.lordedor.office.common.ShadowHncParameterSet {
        @Implementation
        protected static String nativeGetString(long nativePtr, int index) {
            String value = com.lordedor.office.common.ShadowHncParameterSet.nativeGetString(nativePtr, index);
            return index == 16390 && value.isEmpty() ? "writepass" : value;
        }
    }

    /** Job 4: changing the write password with a wrong current one warns and keeps the dialog open, as for the read password. */
    @Test
    @Config(shadows = {ReadWritePasswordDocument.class, WritePassword.class})
    public void writePasswordChangeWithAWrongCurrentPasswordIsRefused() {
        assertTrue(run("DocPasswordChangeDlg"));
        Dialog dialog = shownDialog();
        StringManager strings = FrameEngine.getInstance().getStringManager();
        ((Edit) dialog.findById(strings.getIdByString(editor, "{Hwp___Group1___ActionGroup1___IDC_PASSWD_WRITE_CURRENT}"))).setText("wrongpass");
        ((Edit) dialog.findById(strings.getIdByString(editor, "{Hwp___Group1___ActionGroup1___IDC_PASSWD_WRITE_NEW}"))).setText("newpass");
        ((Edit) dialog.findById(strings.getIdByString(editor, "{Hwp___Group1___ActionGroup1___IDC_DOC_PASSWD_WRITE_CONFIRM}"))).setText("newpass");
        press(dialog, "{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK}");
        assertTrue(ShadowHwpApp.executed.toString(), ShadowHwpApp.executed.isEmpty());
        assertTrue(dialog.isShowing());
    }

    /** Job 4: in free draw, a colour picked from the outline colour list becomes the outline (pen) colour; the fill is left alone. */
    @Test
    public void freeDrawOutlineColourListSetsTheOutline() {
        ShapeDrawController draw = editor.getFreeDrawHandler();
        // what opening the free-draw tab does (the HWP frame here has no such tab): the pen mode
        draw.enterShapeMode();
        // the controller keeps the outline (pen) colour as its fill style and the fill colour as its line style
        int fill = draw.getLineStyle();
        // the list as the user left it, red picked
        ColorPickerCtrl picker = new ColorPickerCtrl(editor, FrameEngine.getInstance().getSkin()) {
            @Override
            public int getColor() {
                return Color.RED;
            }
        };
        picker.setCommand("FreeDrawOutlineColorList");
        assertTrue(FrameEngine.getInstance().getCommandManager().getActorManager().run("FreeDrawActor", "FreeDrawOutlineColorListActor", picker));
        assertEquals(ColorConverter.packColor(Color.RED), draw.getFillStyle());
        assertEquals(fill, draw.getLineStyle());
    }

    /** The engine's parameter sets, where the document's read password (item 16384) is "readpass" and its write password (16390) "writepass". */
    @Implements(com.lordedor.office.common.HncParameterSet.class)
    public static class ReadWritePasswords extends com.lordedor.office.common.ShadowHncParameterSet {
        @Implementation
        protected static String nativeGetString(long nativePtr, int index) {
            String value = com.lordedor.office.common.ShadowHncParameterSet.nativeGetString(nativePtr, index);
            return !value.isEmpty() ? value : index == 16384 ? "readpass" : index == 16390 ? "writepass" : value;
        }
    }

    /** Job 4: a mistyped write confirmation keeps the read password unchanged, so OK after correcting it changes both. */
    @Test
    @Config(shadows = {ReadWritePasswordDocument.class, ReadWritePasswords.class})
    public void passwordChangeCorrectedAfterAWriteConfirmMismatchIsDone() {
        assertTrue(run("DocPasswordChangeDlg"));
        Dialog dialog = shownDialog();
        StringManager strings = FrameEngine.getInstance().getStringManager();
        String[][] fields = {{"READ_CURRENT", "readpass"}, {"READ_NEW", "newread"}, {"READ_CONFIRM", "newread"},
            {"WRITE_CURRENT", "writepass"}, {"WRITE_NEW", "newwrite"}, {"WRITE_CONFIRM", "mistyped"}};
        for (String[] field : fields) {
            String id = (field[0].endsWith("CONFIRM") ? "IDC_DOC_PASSWD_" : "IDC_PASSWD_") + field[0];
            ((Edit) dialog.findById(strings.getIdByString(editor, "{Hwp___Group1___ActionGroup1___" + id + "}"))).setText(field[1]);
        }
        press(dialog, "{Hwp___Group1___ActionGroup1___IDC_PASSWD_READ_CHANGE}");
        press(dialog, "{Hwp___Group1___ActionGroup1___IDC_PASSWD_WRITE_CHANGE}");
        press(dialog, "{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK}");
        assertTrue(ShadowHwpApp.executed.toString(), ShadowHwpApp.executed.isEmpty());
        ((Edit) dialog.findById(strings.getIdByString(editor, "{Hwp___Group1___ActionGroup1___IDC_DOC_PASSWD_WRITE_CONFIRM}"))).setText("newwrite");
        press(dialog, "{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK}");
        assertFalse(ShadowHwpApp.executed.toString(), ShadowHwpApp.executed.isEmpty());
        assertFalse(dialog.isShowing());
    }

    /** Job 1: another document sent to the open editor, its save prompt answered no, is the one opened. */
    @Test
    public void anotherDocumentSentToTheOpenEditorIsOpenedAfterThePrompt() throws Exception {
        File other = new File(editor.getFilesDir(), "other.hwp");
        java.nio.file.Files.write(other.toPath(), "HWP Document File".getBytes("US-ASCII"));
        editor.onNewIntent(new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.fromFile(other), HwpEditors.HWP));
        // Robolectric's showDialog asks onCreateDialog(int) alone; Android asks onCreateDialog(int, Bundle), as here
        editor.onCreateDialog(25, null);
        RunApp.Session.settleUntil(40, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        RunApp.Session.settleUntil(40, () -> !ViewEngine.calls.isEmpty());
        assertEquals(Arrays.asList("open " + other.getPath()), ViewEngine.calls);
    }

    /** Job 9: the template command asks the app's template screen; the template chosen there is opened by the engine. */
    @Test
    public void templateChosenOnTheTemplateScreenIsOpened() throws Exception {
        assertTrue(run("TemplateDlg"));
        ShadowActivity.IntentForResult asked = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals("com.lordedor.intent.action.TEMPLATE", asked.intent.getAction());
        File template = new File(editor.getFilesDir(), "letter.hwt");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(template)) {
            out.write("HWP Document File".getBytes("US-ASCII"));
        }
        shadowOf(editor).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("file_path", template.getPath()));
        RunApp.Session.settleUntil(40, () -> !ViewEngine.calls.isEmpty());
        assertEquals(Arrays.asList("open " + template.getPath()), ViewEngine.calls);
    }
}
