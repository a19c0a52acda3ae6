package com.lordedor.office.hwrite.editor.hwritelib;

import static com.lordedor.office.hwrite.editor.hwritelib.HWriteJobs.calls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.example.hancomdocs.activity.FileOpenAutosaveActivity;
import com.lordedor.androidpc.common.api.OfficeDataKt;
import com.lordedor.androidpc.common.api.OfficeSaveAsCallbackData;
import com.lordedor.androidpc.common.api.OfficeSaveAsData;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The Word editor's file jobs in a started editor: print through the system's print service, save as another
 * format from the frame, and the autosave its timer takes, offered back by the restore box.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HWriteJobs.Engine.class, HWriteJobs.WriteEngine.class, HWriteFileJobsTest.Printer.class })
public class HWriteFileJobsTest {

    /** The system's print service, noting the jobs handed to it (the service itself is absent). */
    @Implements(PrintManager.class)
    public static class Printer {
        static final List<PrintDocumentAdapter> jobs = Collections.synchronizedList(new java.util.ArrayList<>());

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter,
                PrintAttributes attributes) {
            jobs.add(documentAdapter);
            return null;
        }
    }

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    private HWrite write;

    @Before
    public void startEditor() throws Exception {
        calls.clear();
        Printer.jobs.clear();
        write = HWriteStart.open(HWriteStart.docx("plan.docx"));
        assertNotNull(write);
    }

    @After
    public void onePageAgain() {
        HWriteJobs.pageCount = 0;
    }

    private void tap(String command) throws Exception {
        HWriteJobs.tap(write, command);
    }

    private static void yes() {
        RunApp.Session.settleUntil(40, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
            && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.Session.settle();
    }

    @Test
    public void printHandsTheDocumentToThePrintServiceWhichHasTheEngineWriteItsPages() throws Exception {
        // a two-page document, and room on the device for the pages' print file
        HWriteJobs.pageCount = 2;
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        tap("PrintDlg");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // all pages are chosen at first
        dialog.findViewById(R.id.IDC_BUTTON_Print).performClick();
        RunApp.Session.settle();
        assertFalse(dialog.isShowing());
        assertEquals(1, Printer.jobs.size());
        assertTrue(calls.isEmpty());

        // the print service lays the job out on its paper and has it written to the printer's file
        PrintDocumentAdapter job = Printer.jobs.get(0);
        PrintAttributes a4 = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4).build();
        job.onLayout(null, a4, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() { }, null);
        boolean[] written = new boolean[1];
        File out = new File(write.getCacheDir(), "print.pdf");
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(out,
                ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY)) {
            job.onWrite(new PageRange[] { PageRange.ALL_PAGES }, fd, new CancellationSignal(),
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        written[0] = true;
                    }
                });
        }
        // the engine writes both pages as a PDF, which goes to the printer
        assertEquals(Collections.singletonList("saveAsPDFPage [0, 1]"), calls);
        assertTrue(written[0]);
    }

    @Test
    public void saveAsTextAsksTheSaveAsScreenThenSavesAfterTheFormatWarning() throws Exception {
        tap("SaveAsDlg");
        Intent request = shadowOf(write).getNextStartedActivityForResult().intent;
        assertEquals("com.lordedor.intent.action.SAVE_AS", request.getAction());
        OfficeSaveAsData data = request.getParcelableExtra(OfficeDataKt.getEXTRA_ACTIVITY_SAVEAS_DATA());
        assertEquals(Arrays.asList("doc", "docx", "txt", "pdf"), data.getExportableList());

        // the save-as screen answers with a text file; the low-storage device asks first
        File txt = new File(write.getFilesDir(), "plan.txt");
        shadowOf(write).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(
            OfficeDataKt.getEXTRA_ACTIVITY_SAVEAS_CALLBACK_DATA(),
            new OfficeSaveAsCallbackData(null, txt.getPath(), "txt", false, null, null)));
        RunApp.Session.settle();
        yes();
        // a text file keeps no formatting: the editor warns before it saves in that format (182)
        assertTrue(calls.isEmpty());
        yes();
        RunApp.Session.settleUntil(40, () -> !calls.isEmpty());
        assertEquals(Collections.singletonList("save 182"), calls);
    }

    @Test
    public void anAutosaveTakenOnTheTimerIsOfferedBackByTheRestoreBox() throws Exception {
        // the editor's always-on autosave alarm is set three minutes on
        AutosaveManager.AutosaveTimer timer = write.getAutoSaveManager().alwaysTimer;
        assertEquals(180000, timer.action.getActionID());
        assertTrue(shadowOf((AlarmManager) write.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()
            .stream().anyMatch(alarm -> alarm.getTriggerAtMs() == timer.deadline));
        // the engine reports a change to the document; when the alarm goes off, the system hands its broadcast to
        // the editor's receiver, and the editor saves the document to its autosave file
        NativeInterface.getInstance().onNativeEvent(22, write.getDocId(), 0, 0);
        RunApp.Session.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        timer.receiver.onReceive(write, new Intent(timer.action.getAction()));
        RunApp.Session.settleUntil(40, () -> !calls.isEmpty());
        assertEquals(Collections.singletonList("save 161"), calls);
        // the engine reports the save's end: the editor holds the autosaved copy
        NativeInterface.getInstance().onNativeEvent(25, write.getDocId(), write.getDocType(), 0);
        RunApp.Session.settleUntil(40, () -> write.hasAutosaves());
        assertTrue(write.hasAutosaves());

        // the restore box an open shows while an autosave is held: yes opens the list of autosaved documents
        write.createRestoreMessageBox().show();
        RunApp.Session.settle();
        yes();
        ShadowActivity.IntentForResult request = shadowOf(write).getNextStartedActivityForResult();
        FileOpenAutosaveActivity list = Robolectric.buildActivity(FileOpenAutosaveActivity.class,
            new Intent(request.intent)).setup().get();
        RecyclerView rows = list.findViewById(com.example.hancomdocs.R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).performClick();
        shadowOf(write).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        RunApp.Session.settle();
        // the editor goes on with the autosaved copy chosen
        assertEquals(shadowOf(list).getResultIntent().getData(), write.getIntent().getData());
        assertTrue(write.isRestoreFile());
    }
}
