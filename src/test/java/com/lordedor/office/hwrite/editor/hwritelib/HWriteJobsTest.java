package com.lordedor.office.hwrite.editor.hwritelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.ShadowHncFont;
import com.lordedor.office.common.ShadowHncMemory;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.ni.ShadowNativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;

import io.flutter.embedding.engine.FlutterEngineCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import com.example.hancomdocs.AppProcessRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Word editor's commands, each run from its item in the frame of a started editor to its
 * dialog and the engine call its actor builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowHncFont.class, ShadowHncMemory.class, HWriteJobsTest.Engine.class, HWriteJobsTest.WriteEngine.class },
        instrumentedPackages = { "com.example.hancomdocs." })
public class HWriteJobsTest {

    /** The engine calls the editor made, in order. */
    static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    @Implements(NativeInterface.class)
    public static class Engine extends ShadowNativeInterface {
        @Implementation
        protected void changeBold(int docType, int docId, boolean bold) {
            calls.add("changeBold " + bold);
        }

        @Implementation
        protected void save(int docType, int docId, String filePath, int format, boolean overwrite) {
            calls.add("save " + format);
        }
    }

    @Implements(WriteInterface.class)
    public static class WriteEngine extends Engine {
        /** As ShadowWriteInterface (this spy stands in its place): nothing is selected, the info fields are empty. */
        @Implementation
        protected String getSelectedText(int docAddr) {
            return "";
        }

        @Implementation
        protected String getDocInfo(int docAddr, int type) {
            return "";
        }

        @Implementation
        protected void insertTable(int docAddr, int rowCount, int colCount) {
            calls.add("insertTable " + rowCount + "x" + colCount);
        }

        @Implementation
        protected void setTracking(int docAddr, boolean record) {
            calls.add("setTracking " + record);
        }

        @Implementation
        protected void find(int docAddr, String what, boolean matchCase, boolean wholeWord, int direction) {
            calls.add("find " + what);
        }
    }

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    private HWrite write;

    @Before
    public void startEditor() throws Exception {
        calls.clear();
        write = HWriteStart.open(HWriteStart.docx("plan.docx"));
        assertNotNull(write);
    }

    @After
    public void dropEngines() {
        FlutterEngineCache.getInstance().clear();
    }

    /** Presses the frame's item of the command: its button hands the command to the frame's control listener. */
    private void tap(String command) throws Exception {
        View item = find(write.getMainFrame().getNativeWidget(), command);
        assertNotNull("no frame item for " + command, item);
        FrameEngine.getInstance().getControlListener().doActor(command, ControlUtil.toControl(item));
        settle();
    }

    private static View find(View view, String command) {
        IControl control = ControlUtil.toControl(view);
        if (control != null && command.equals(control.getCommand())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), command);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the editor's background jobs and the posts they leave on the main thread run. */
    private static void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void boldTurnsBoldOnInTheEngine() throws Exception {
        tap("Bold");
        assertEquals(Collections.singletonList("changeBold true"), calls);
    }

    @Test
    public void insertTableDialogInsertsTheChosenTable() throws Exception {
        tap("InsertTableDlg");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // the dialog offers 5 columns and 2 rows; the engine takes rows first
        dialog.findViewById(R.id.IDC_Ok).performClick();
        settle();
        assertEquals(Collections.singletonList("insertTable 2x5"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void findDialogSearchesTheDocument() throws Exception {
        tap("FindDlg");
        assertTrue(write.isShowingFindReplaceDlg());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((Edit) dialog.findViewById(R.id.IDC_EDIT_FindWhat)).setEditText("plan");
        dialog.findViewById(R.id.IDC_BUTTON_FindNext).performClick();
        settle();
        assertEquals(Collections.singletonList("find plan"), calls);
    }

    @Test
    public void trackChangesTurnsRecordingOn() throws Exception {
        tap("TrackChanges");
        assertEquals(Collections.singletonList("setTracking true"), calls);
    }

    @Test
    public void insertSymbolOpensTheSymbolDialog() throws Exception {
        tap("InsertSymbolDlg");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void saveOnALowStorageDeviceWarnsFirstThenSavesTheDocx() throws Exception {
        tap("SaveDlg");
        // the emulated device reports less than 100 MB free: the editor asks before it saves
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertTrue(calls.isEmpty());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // a .docx is saved in its own format (161)
        assertEquals(Collections.singletonList("save 161"), calls);
        assertTrue(write.getDocumentSessionManager().isSaving());
    }
}
