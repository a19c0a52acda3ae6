/*
 * Drives the autosave recovery list and the night-mode helpers under Robolectric. files() refills
 * an autosave/hwp folder in each test's files dir with three .asv files and one .txt file. open()
 * starts FileOpenAutosaveActivity with the office app, the user data and one locked file name,
 * then lays its list out so that rows exist as children. The item tests tap a row's menu icon and
 * then use clickMenu, which finds the sheet by its tag and taps the row at the menu entry's
 * ordinal, so the sheet's rows must follow the enum order.
 */
package com.example.hancomdocs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hancomdocs.activity.DocumentInfoActivity;
import com.example.hancomdocs.activity.FileOpenAutosaveActivity;
import com.example.hancomdocs.activity.NightModeKtKt;
import com.example.hancomdocs.fragment.DocItemBottomSheetDialogFragment;
import com.example.hancomdocs.officesdk.DocsOfficeUserData;
import com.lordedor.androidpc.common.api.OfficeApp;
import com.lordedor.androidpc.common.api.OfficeSharedPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8: the autosave recovery list with its item menu and the document info screen; job 12: night mode. */
@RunWith(RobolectricTestRunner.class)
public class AutosaveRecoveryTest {
    /**
     * Folder the autosave files are written to; set in files() and read again by the tests to
     * check sizes and deletions.
     */
    private File dir;

    @Before
    public void files() throws Exception {
        // FileProvider keeps its folder roots in a static cache; each test has its own data dir
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // The path lies under the application's files dir, so each test starts from its own
        // folder.
        dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "autosave/hwp");
        dir.mkdirs();
        // The sizes differ so that the info screen's size can be checked against the real file;
        // locked.hwp.asv is named as locked in open(), and notes.txt has no .asv ending.
        write("plan.hwp.asv", 10);
        write("budget.hwp.asv", 2048);
        write("locked.hwp.asv", 1);
        write("notes.txt", 1);
    }

    @Test
    public void pickedAutosaveFileIsReturnedAsAContentUri() {
        FileOpenAutosaveActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Of the four files, the test expects two rows: the locked name and the file without the
        // .asv ending are left out.
        assertEquals(2, list.getAdapter().getItemCount());

        // Rows exist as children only after open() has laid the list out; the first row's shown
        // name is kept so that the result URI can be matched against it.
        View first = list.getChildAt(0);
        String name = ((TextView) first.findViewById(R.id.tvName)).getText().toString();
        first.performClick();

        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The message argument shows the actual URI if the check fails.
        assertTrue(result.getData().toString(), result.getData().toString().endsWith("/" + name));
        // The user data passed in open() comes back with its URI set to the result URI, while the
        // e-mail is kept.
        DocsOfficeUserData user = result.getParcelableExtra("delivery_user_data");
        assertEquals(result.getData().toString(), user.getUri());
        assertEquals("user@example.com", user.getEmail());
    }

    @Test
    public void itemMenuDeletesOrShowsTheDocumentInfo() {
        FileOpenAutosaveActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString();

        // Tapping the row's menu icon shows the bottom sheet; settle lets it be added before
        // clickMenu looks it up by tag.
        list.getChildAt(0).findViewById(R.id.ivItemMenu).performClick();
        RunApp.Session.settle();
        clickMenu(activity, DocItemBottomSheetDialogFragment.DocSelectMenu.Info);
        Intent info = shadowOf(activity).getNextStartedActivity();
        assertEquals(DocumentInfoActivity.class.getName(), info.getComponent().getClassName());

        assertEquals(name, info.getStringExtra(DocumentInfoActivity.KEY_NAME));
        // The size must match the file on disk, 10 or 2048 bytes depending on which file is listed
        // first.
        assertEquals(new File(dir, name).length(), info.getLongExtra(DocumentInfoActivity.KEY_SIZE, -1));
        // The default of true makes a missing extra fail the check as well.
        assertFalse(info.getBooleanExtra(DocumentInfoActivity.KEY_LOCATION_VISIBLE, true));

        // The menu is opened again for the second action.
        list.getChildAt(0).findViewById(R.id.ivItemMenu).performClick();
        RunApp.Session.settle();
        clickMenu(activity, DocItemBottomSheetDialogFragment.DocSelectMenu.Delete);
        assertFalse(new File(dir, name).exists());
        // Deleting the file also drops its row: 2 items become 1.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutAnOfficeAppTheListCloses() {
        // No office_app_object extra is given, so the activity is expected to finish during setup.
        FileOpenAutosaveActivity activity = Robolectric.buildActivity(FileOpenAutosaveActivity.class,
            new Intent("com.lordedor.intent.action.FILE_CHOOSER_AUTOSAVE")).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nightModeFollowsTheOfficePreference() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The stored value "0" is expected to give night mode and "2" day mode.
        OfficeSharedPreference.INSTANCE.setString(context, "pref_night_mode", "0");
        NightModeKtKt.applyNightModeFromPreference(context);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        OfficeSharedPreference.INSTANCE.setString(context, "pref_night_mode", "2");
        NightModeKtKt.applyNightModeFromPreference(context);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // an unknown value leaves the mode as it is
        NightModeKtKt.applyNightMode(context, "9");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // The default night mode is process-wide, so it is put back to following the system for
        // later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Starts the list with the extras the activity reads: the office app, the user data and one
     * locked file name.
     */
    private FileOpenAutosaveActivity open() {
        Intent intent = new Intent("com.lordedor.intent.action.FILE_CHOOSER_AUTOSAVE")
            .setPackage(RuntimeEnvironment.getApplication().getPackageName())
            .putExtra("office_app_object", new OfficeApp.Hwp())
            .putExtra("delivery_user_data", new DocsOfficeUserData("content://x/plan.hwp", "f-1", "user@example.com", "s-1", 3, null))
            .putStringArrayListExtra("locked_filenames", new ArrayList<>(Arrays.asList("locked.hwp.asv")));
        FileOpenAutosaveActivity activity = Robolectric.buildActivity(FileOpenAutosaveActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Measuring and laying out the list at 480 by 800 pixels makes it create views for its
        // first rows, which the tests reach with getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return activity;
    }

    /**
     * The sheet's root view is taken as a column of rows in DocSelectMenu order, so the entry's
     * ordinal picks its row; settle then runs the work that the click queued.
     */
    private static void clickMenu(FileOpenAutosaveActivity activity, DocItemBottomSheetDialogFragment.DocSelectMenu menu) {
        // The sheet is looked up by its tag, and assertNotNull fails plainly if it was never
        // shown.
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("Select Doc");
        assertNotNull(sheet);
        ViewGroup rows = (ViewGroup) sheet.getView();
        rows.getChildAt(menu.ordinal()).performClick();
        RunApp.Session.settle();
    }

    /**
     * Writes size zero bytes, so the file's length equals size.
     */
    private void write(String name, int size) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(new byte[size]);
        }
    }
}
