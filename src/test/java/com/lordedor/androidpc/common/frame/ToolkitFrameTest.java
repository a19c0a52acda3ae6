/*
 * Brings up the UI toolkit inside a bare activity and checks what it builds. openFrame, which
 * CommonDlgTest also uses, starts the FrameEngine singleton, loads the command definitions and
 * creates a skin and a frame. It then fills the frame's bars from main.xml. tearDown destroys the
 * frame again, so each test starts from a fresh frame. The tests look up bar items by string
 * resource id and open the insert-object dialog through ObjectDlgActor to click OK. They also
 * probe edge cases: a zero raw id, an unknown definition, a link's listener, arrow keys on an
 * empty panel and caption wrapping.
 */
package com.lordedor.androidpc.common.frame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Parcel;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.DrawElement;
import com.lordedor.androidpc.common.control.skin.Painter;
import com.lordedor.androidpc.common.control.skin.Skin;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Link;
import com.lordedor.androidpc.common.dlg.InsertObjectCommonDlg;
import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.data.Commands;
import com.lordedor.androidpc.common.frame.engine.ActorFactory;
import com.lordedor.androidpc.common.frame.engine.CommandItemFactory;
import com.lordedor.androidpc.common.frame.engine.UpdaterFactory;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.IActivityListener;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.policy.OfficePolicy;
import com.lordedor.office.common.HncParameterSet;
import com.rallario.sdk.suitelib.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The UI toolkit's jobs as an editor joins them: the engine starts with a skin, a frame is created,
 * Loader builds its bars from res/raw/main.xml, and a shared dialog opens through a DlgActor from
 * its definition (res/raw/common_object_dlg.xml) and returns the user's choice.
 */
// The toolkit runs inside an editor activity; it needs no more of the app than a plain Application.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ToolkitFrameTest {

    private FrameActivity activity;
    private Frame frame;

    /** The editor side of the insert-object dialog: OK hands the path on. */
    public static class ObjectDlg extends InsertObjectCommonDlg {
        /**
         * Static, because the actor creates the dialog from its class name; openObjectDialog
         * resets opened before each use.
         */
        static ObjectDlg opened;
        static String chosen;

        Dialog getDialog() { return dialog; }
        /**
         * Root view of the dialog's native window, for walking its views.
         */
        View getDialogView() { return dialog.getNativeWidget().getWindow().getDecorView(); }

        /**
         * Seeds the path edit so OK has a value to return.
         */
        @Override public void setParameter() { opened = this; mEditFilePath.setEditText("/sdcard/chart.cell"); }
        @Override public boolean doIt() { chosen = mEditFilePath.getText().toString(); return true; }
        /**
         * Cancel clears the result, so chosen is null after a cancel.
         */
        @Override public void doCancel() { chosen = null; }
        @Override public void doBrowse() { }
    }

    /** The editor's actor for the dialog command. */
    public static class ObjectDlgActor extends DlgActor {
        @Override public boolean execute(HncParameterSet rs) { return true; }
        @Override public HncParameterSet getDefault() { return null; }
        @Override public Map<String, Pair<Integer, String>> getDlgActorMap() {
            Map<String, Pair<Integer, String>> map = new HashMap<>();
            // The binary name of the nested class, written relative to this test's package as
            // getPackageName returns it.
            map.put("InsertObject", new Pair<>(1, "ToolkitFrameTest$ObjectDlg"));
            return map;
        }
        @Override public String getPackageName() { return "com.lordedor.androidpc.common.frame"; }
        @Override public boolean preview(com.lordedor.androidpc.common.control.LivePreviewData data) { return false; }
    }

    /** The editor activity's side of the frame: the engine calls back into it. */
    public static class FrameActivity extends Activity implements IActivityListener {
        /**
         * Set by openFrame before setFrameInfo; the show callbacks below forward to it and need it
         * set.
         */
        Frame frame;
        @Override public void onStartAnimation(int requestCode, Size currentSize, Size destSize) { }
        @Override public void onGoingAnimation(int requestCode, float scale) { }
        @Override public void onStopAnimation(int requestCode) { }
        @Override public void changeToolBox(Button button) { }
        @Override public void onShowFrameKeyBoard(boolean isShow) { }
        @Override public void setWillChangeLayout() { }
        @Override public void showToolBar(boolean visible) { frame.showToolBar(visible); }
        @Override public void showStatusBar(boolean visible) { frame.showStatusBar(visible); }
        @Override public void showToolBox(boolean visible) { frame.showToolBox(visible); }
        @Override public void showWorkspace(boolean visible) { frame.showWorkspace(visible); }
        /**
         * -1: no workspace item matches.
         */
        @Override public int getMatchWorkspaceItemIndex(IControl control) { return -1; }
        @Override public void onRequestCommitText(int itype) { }
        @Override public void onSearchText(String text) { }
        @Override public void preChangeFileMode(boolean visibled) { }
        @Override public boolean evaluateInputViewShown() { return false; }
    }

    /** The policy an editor is opened with (the host's OfficePolicy): a full editor, nothing restricted. */
    public static class EditorPolicy extends OfficePolicy {
        /**
         * Only the type is set, so every other policy field keeps its default.
         */
        public EditorPolicy() { setMType(OfficePolicy.IType.EDITOR); }
        /**
         * Parcels the type alone, as an int.
         */
        @Override public void writeToParcel(Parcel dest, int flags) { dest.writeInt(getMType()); }
    }

    /** Starts the engine and opens the frame definition, as an editor activity does on create. */
    public static Frame openFrame(FrameActivity activity) {
        // The engine is started before any other step here uses its instance.
        FrameEngine.start();
        FrameEngine engine = FrameEngine.getInstance();
        // Registers the command and frame definition file names, which later steps resolve to raw
        // resource ids.
        engine.setFrameUxxmlInfo("common_commands.xml", null, null, null, "main.xml");
        // Empty maps: no extra strings for the string manager.
        engine.createStringManager(activity.getPackageName(), new HashMap<>(), new HashMap<>());
        ArrayList<Commands> commands = new ArrayList<>();
        // Commands come from the raw resource that common_commands.xml resolves to.
        commands.add(Loader.getInstance().loadCommands(activity, engine.getStringManager().getRawIdByUxXmlPath(activity, "common_commands.xml")));
        // Both factories are given the activity's package name.
        engine.createCommandManager(new ActorFactory(activity.getPackageName()), new UpdaterFactory(activity.getPackageName()), commands);
        OfficePolicy policy = new EditorPolicy();
        // The same policy goes to the skin here and to the loader below.
        Skin skin = new Skin(activity, new DrawElement(activity, new Painter(activity)), null, null, policy);
        engine.setSkin(skin);
        Frame frame = CommandItemFactory.getInstance().createFrame(activity, skin, null, "");
        // Assigned before setFrameInfo, so the activity's callbacks already have a frame to
        // forward to.
        activity.frame = frame;
        engine.setFrameInfo(frame, activity, activity);
        // main.xml is resolved through the variant found for the current UI type, and the bars are
        // built from that resource.
        Loader.FrameLoadInfo info = Loader.getInstance().loadForThread(frame, activity,
                engine.getStringManager().getRawIdByUxXmlPathAutoFoundByUIType(activity, "main.xml"),
                frame.getPopupManager(), policy);
        // A null result leaves the frame without bars, and frameIsBuiltFromItsDefinition would
        // then fail.
        if (info != null) {
            frame.setMenuBar(info.menuBar);
            frame.setToolBar(info.toolBar);
            frame.setStatusBar(info.statusBar);
            frame.setWorkspace(info.workspace);
        }
        activity.setContentView(frame.getNativeWidget());
        // Idling runs the work that loading and layout posted, so the frame is ready when it is
        // returned.
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper();
        return frame;
    }

    /** Opens the insert-object dialog through its actor, as a command does. */
    public static ObjectDlg openObjectDialog(Activity activity) {
        // Cleared first, so a dialog from an earlier test is never returned; null here means this
        // call opened nothing.
        ObjectDlg.opened = null;
        Command command = new Command("InsertObject", "", "Button", "", "", "ObjectDlgActor", "", "", false, false);
        assertTrue(new ObjectDlgActor().run(activity, command));
        ShadowLooper.idleMainLooper();
        return ObjectDlg.opened;
    }

    /** Prints a view tree: class, id name and text. */
    public static void print(PrintStream out, View view, String indent) {
        String id = "";
        if (view.getId() > 0) {
            // Entry names come from resources; ids not found there fall back to hex.
            try { id = " id=" + view.getResources().getResourceEntryName(view.getId()); } catch (Exception e) { id = " id=0x" + Integer.toHexString(view.getId()); }
        }
        IControl control = ControlUtil.toControl(view);
        // Toolkit buttons show their caption, labels show theirs through the control wrapping the
        // view, other text views show their text, and anything else shows nothing.
        String text = view instanceof Button ? " caption=\"" + ((Button) view).getCaption() + "\""
                : control instanceof Label ? " caption=\"" + ((Label) control).getCaption() + "\""
                : view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\"" : "";
        // Anonymous classes have an empty simple name, so their superclass's name is printed.
        String name = view.getClass().getSimpleName().isEmpty() ? view.getClass().getSuperclass().getSimpleName() : view.getClass().getSimpleName();
        out.println(indent + name + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are printed depth first, with two more spaces of indent per level.
            for (int i = 0; i < group.getChildCount(); i++) print(out, group.getChildAt(i), indent + "  ");
        }
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FrameActivity.class).setup().get();
        frame = openFrame(activity);
    }

    @After
    public void tearDown() {
        FrameEngine.destroy(frame);
    }

    @Test
    public void frameIsBuiltFromItsDefinition() {
        assertNotNull(frame.getMenuBar());
        assertNotNull(frame.getToolBar());
        // Loading has finished, so the engine reports the frame as ready.
        assertEquals(FrameEngine.FrameState.FRAME_READY, FrameEngine.getInstance().getFrameState());
        // Bar items carry the id of their string resource, so the string's id finds the item.
        IView home = frame.getMenuBar().findById(stringId("IDS_Menubar_Home"));
        assertNotNull(home);
        assertEquals("Home", ((Button) home).getCaption());
    }

    @Test
    public void itemsOfAnotherProductAreNotLoaded() {
        IView undo = frame.getWorkspace().findById(stringId("IDS_ToolBar_Undo"));
        IView editDocument = frame.getWorkspace().findById(stringId("IDS_Viewer_EditDocument"));
        assertNotNull(undo);
        // Both are looked up in the same workspace; only the undo item is expected to have been
        // loaded.
        assertNull(editDocument);
    }

    private int stringId(String name) {
        // Returns 0 when no string has that name.
        return activity.getResources().getIdentifier(name, "string", activity.getPackageName());
    }

    @Test
    public void objectDialogOpensFromItsDefinitionAndReturnsTheChoice() {
        ObjectDlg dlg = openObjectDialog(activity);
        assertNotNull(dlg);
        Edit path = dlg.getDialog().findById(R.id.IDC_EDIT_Object_FilePath);
        assertEquals("/sdcard/chart.cell", path.getText().toString());
        Button ok = dlg.getDialog().findById(stringId("Common___HncObject___XDrawObj___IDD_OBJECT_IDOK"));
        // The path is filled in, so OK is enabled.
        assertTrue(ok.isEnabled());
        ok.performClick();
        assertEquals("/sdcard/chart.cell", ObjectDlg.chosen);
    }

    @Test
    public void missingDefinitionLoadsNothing() {
        // A raw id of 0 loads no dialog, and an unknown definition name resolves to 0.
        assertNull(Loader.getInstance().loadDialog(activity, 0));
        assertEquals(0, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(activity, "no_such_dlg.xml"));
    }

    @Test
    public void linkWithATextCaptionGetsTheFrameListener() {
        Link link = CommandItemFactory.getInstance().createLink(activity, frame.getSkin(), null, true, "Fonts", null, null, null);
        // A link created with a text caption gets a frame listener attached.
        assertNotNull(link.getFrameListener());
    }

    @Test
    public void arrowKeyOnAnEmptyRotatingPanelLeavesIt() {
        LinearPanel panel = new LinearPanel(activity, frame.getSkin());
        // With rotation on, an arrow key on an empty panel returns null in both directions, since
        // there is no child to move to.
        panel.setKeyboardRotation(true);
        assertNull(panel.keyboardProc(IKeyboardSupport.KeyType.Right));
        assertNull(panel.keyboardProc(IKeyboardSupport.KeyType.Left));
    }

    /** A long tooltip caption is wrapped so that no line, the last one included, is wider than the width. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wrappedCaptionKeepsEveryLineWithinTheWidth() {
        // Thirty identical digits, so each width in the loop splits the text into lines of similar
        // length.
        String text = "000000000000000000000000000000";
        // GraphicsMode NATIVE makes Paint measure real glyph widths, so the checks below compare
        // true pixel widths at the same size passed to getWrappedCaption.
        Paint paint = new Paint();
        paint.setTextSize(20);
        Rect bounds = new Rect();
        for (int chars = 10; chars <= 20; chars++) {
            paint.getTextBounds(text, 0, chars, bounds);
            // The width is the measured width of the first chars digits plus 1. For chars = 10
            // that is ten zeros plus one pixel, so about ten digits fit per line.
            int width = bounds.width() + 1;
            String wrapped = ControlExpandUtil.getWrappedCaption(width, 20, text, null);
            // Removing the line breaks must give back the text unchanged, so wrapping only inserts
            // newlines.
            assertEquals(text, wrapped.replace("\n", ""));
            for (String line : wrapped.split("\n")) {
                paint.getTextBounds(line, 0, line.length(), bounds);
                // Each line, the last one included, is measured again and must fit the width.
                assertTrue(line + " fits " + width, bounds.width() <= width);
            }
        }
    }
}
