package com.lordedor.androidpc.common.shared.suite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.shared.suite.control.SharedFilesSerialzer;
import com.lordedor.androidpc.common.shared.suite.helper.SharedDataManager;
import com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper;
import com.lordedor.androidpc.common.shared.suite.tasks.UnpackTask;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Job 10: the shared data (fonts, font info, app data) is installed from the APC_Shared_*.7z asset
 * packs when the Dart side asks the office SDK for it, and the editors' check then passes.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedDataInstallTest {

    private static final String SDK = "dev.flutter.pigeon.lordedor_office_sdk_android.HncOfficeApi.";

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    private static Application install() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        assertFalse(SharedSuiteHelper.checkSuiteShared(app, null));
        new RunApp.Session().run(new String[] { "--pigeon", SDK + "installHncData=[]" });
        // the packs unpack on a thread of their own
        RunApp.Session.settleUntil(40, () -> SharedSuiteHelper.checkSuiteShared(app, null));
        return app;
    }

    @Test
    public void installHncDataUnpacksThePacksSoTheCheckPasses() throws Exception {
        Application app = install();

        assertTrue(SharedSuiteHelper.checkSuiteShared(app, null));
        File shared = new File(app.getFilesDir(), "Hnc/RallaRio10/Shared");
        for (String name : new String[] { "df", "fi", "sf", "Ftable", "Fdata" }) {
            assertTrue(name, new File(shared, "FInfo/" + name).exists());
        }
        assertTrue(new File(shared, "Fonts").isDirectory());
        assertTrue(new File(app.getFilesDir(), "Hnc/RallaRio10/UserData").isDirectory());
    }

    @Test
    public void fontInfoOfAnotherBuildIsRemovedAndMustBeInstalledAgain() throws Exception {
        Application app = install();
        SharedDataManager manager = SharedDataManager.getInstance(app);
        SharedFilesSerialzer installed = manager.getInstalledSharedFilesFootprint();
        installed.fontInfo.md5 = "0";
        installed.fontInfo.version = "0.9";
        manager.writeSharedFilesFootprint(installed);

        assertFalse(SharedSuiteHelper.checkSuiteShared(app, null));
        assertFalse(manager.getFontInfoDir().exists());
        assertFalse(manager.getFontsDir().exists());
        // the font entries are marked so that every later check asks for an install
        assertEquals("invalid", manager.getInstalledSharedFilesFootprint().defaultFonts.md5);
    }

    @Test
    public void aFailedUnpackEndsTheProgressTimer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        // a file where the font info folder goes makes the first pack fail
        File shared = new File(app.getFilesDir(), "Hnc/RallaRio10/Shared");
        assertTrue(shared.mkdirs());
        assertTrue(new File(shared, "FInfo").createNewFile());
        new RunApp.Session().run(new String[] { "--pigeon", SDK + "installHncData=[]" });
        for (int i = 0; i < 12; i++) {
            RunApp.Session.settle();
        }

        assertFalse(SharedSuiteHelper.checkSuiteShared(app, null));
        // the timer wakes every two seconds, so after six seconds of the failure it has seen the end
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            assertFalse(thread.getClass().getName(), thread.getClass().getName().startsWith(UnpackTask.class.getName() + "$"));
        }
    }
}
