/*
 * Calls the host APIs the way Dart does, through RunApp.Session's send with a channel name and
 * JSON-like arguments, and checks the replies as lists. start() records the default locale and
 * starts MainActivity before each test. tearDown restores the locale and the default night mode
 * and empties the engine cache, since all three outlive a test. writeFont builds a minimal
 * TrueType file that holds only a name table with two family names, so that the name lookup can be
 * checked for each locale.
 */
package com.example.hancomdocs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import com.example.hancomdocs.message.ThemeModeManager;
import com.hancomdocs.app.Messages;

import io.flutter.embedding.engine.FlutterEngineCache;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: DocsHostApi (fonts, theme), DocsAppConfigHostApi and AppUpdateApi as Dart calls them. */
@RunWith(RobolectricTestRunner.class)
public class HostApisTest {
    /**
     * Prefix of the DocsHostApi channel names; each test appends a method name.
     */
    private static final String HOST = "dev.flutter.pigeon.hancomdocs_app.DocsHostApi.";

    private MainActivity activity;
    private final RunApp.Session dart = new RunApp.Session();
    /**
     * Default locale before the test, restored in tearDown because the font test changes it.
     */
    private Locale locale;

    @Before
    public void start() {
        locale = Locale.getDefault();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        FlutterEngineCache.getInstance().clear();
    }

    @Test
    public void localizedFontNameComesFromTheNameTable() throws Exception {
        File font = writeFont("MyFont.ttf");
        Locale.setDefault(Locale.KOREA);
        // The reply follows the default locale at call time: the same file gives the Korean family
        // name here and the English one after the switch.
        assertEquals(List.of("나눔글꼴"), dart.send(HOST + "getLocalizedFontName", "[\"" + font + "\"]"));
        Locale.setDefault(Locale.US);
        assertEquals(List.of("Sample Sans"), dart.send(HOST + "getLocalizedFontName", "[\"" + font + "\"]"));
    }

    @Test
    public void aFileThatIsNoFontIsNamedByItsFileName() throws Exception {
        File notFont = new File(activity.getFilesDir(), "notes.txt");
        Files.write(notFont.toPath(), "x".getBytes(StandardCharsets.UTF_8));
        // A file with no font data is named by its file name.
        assertEquals(List.of("notes.txt"), dart.send(HOST + "getLocalizedFontName", "[\"" + notFont + "\"]"));
    }

    @Test
    public void userFontPathEndsInUserfont() throws Exception {
        // The reply is a one-element list, and only the path's ending is checked.
        Object path = ((List<?>) dart.send(HOST + "getUserFontPath", "[]")).get(0);
        assertTrue(String.valueOf(path).endsWith("/userfont"));
    }

    @Test
    public void savedThemeIsAppliedAtTheNextStart() throws Exception {
        // The stored DARK mode is read back through ThemeModeManager, and a new MainActivity then
        // applies it as MODE_NIGHT_YES.
        dart.send(HOST + "saveTheme", "[{\"@ThemeModePigeon\":\"DARK\"}]");
        assertEquals(Messages.ThemeModePigeon.DARK,
            ThemeModeManager.Companion.getInstance(activity).getThemeMode());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // SYSTEM is stored as what the system shows now: a light screen gives LIGHT
        RuntimeEnvironment.setQualifiers("notnight");
        dart.send(HOST + "saveTheme", "[{\"@ThemeModePigeon\":\"SYSTEM\"}]");
        assertEquals(Messages.ThemeModePigeon.LIGHT,
            ThemeModeManager.Companion.getInstance(activity).getThemeMode());
    }

    @Test
    public void appConfigInfoDescribesThisInstall() throws Exception {
        // The reply's first element is the decoded AppConfigInfo object.
        Messages.AppConfigInfo info = (Messages.AppConfigInfo) ((List<?>) dart.send(
            "dev.flutter.pigeon.hancomdocs_app.DocsAppConfigHostApi.getAppConfigInfo", "[]")).get(0);
        assertEquals(activity.getPackageName(), info.getAppId());
        assertEquals("prddocs", info.getProductFlavor());
        assertTrue(info.getOsVersion().startsWith("Android "));
    }

    @Test
    public void checkWithoutTheStoreAnswersItsError() throws Exception {
        // the emulated device has no Play Store: the real client fails, and the failure path answers Dart's error
        List<?> reply = (List<?>) dart.send("dev.flutter.pigeon.hancomdocs_app.AppUpdateApi.checkForUpdate", "[]");
        // An error answers with three elements: the test reads the exception name from the second
        // and expects the first to contain -9.
        assertEquals(3, reply.size());
        assertEquals("InstallException", reply.get(1));
        assertTrue(String.valueOf(reply.get(0)).contains("-9"));
    }

    /** A TrueType file with only a name table: family names for en-US (0x0409) and ko (0x0412). */
    private File writeFont(String name) throws IOException {
        // Strings are stored as UTF-16 big-endian, and the record lengths are these arrays' byte
        // counts.
        byte[] en = "Sample Sans".getBytes(StandardCharsets.UTF_16BE);
        byte[] ko = "나눔글꼴".getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream table = new ByteArrayOutputStream();
        DataOutputStream t = new DataOutputStream(table);
        t.writeShort(0);               // format
        t.writeShort(2);               // count
        t.writeShort(6 + 2 * 12);      // string storage offset
        // The Korean string follows the English one in storage, so its offset is en.length.
        writeRecord(t, 0x0409, en.length, 0);
        writeRecord(t, 0x0412, ko.length, en.length);
        t.write(en);
        t.write(ko);
        byte[] nameTable = table.toByteArray();

        // Table directory: a 12-byte header followed by one 16-byte table record, so the name
        // table starts at byte 28.
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        DataOutputStream f = new DataOutputStream(file);
        f.writeInt(0x00010000);
        f.writeShort(1);               // one table
        f.writeShort(16);
        f.writeShort(0);
        f.writeShort(0);
        f.writeInt(0x6e616d65);        // 'name'
        // The table's checksum is left at zero.
        f.writeInt(0);
        f.writeInt(12 + 16);           // right after the directory
        f.writeInt(nameTable.length);
        f.write(nameTable);
        File out = new File(activity.getFilesDir(), name);
        Files.write(out.toPath(), file.toByteArray());
        return out;
    }

    /**
     * Each record holds six 16-bit fields, 12 bytes in all, which is why string storage begins at
     * 6 + 2 * 12.
     */
    private static void writeRecord(DataOutputStream t, int language, int length, int offset) throws IOException {
        t.writeShort(3);   // platform: Microsoft
        t.writeShort(1);   // encoding: Unicode BMP
        t.writeShort(language);
        t.writeShort(1);   // name id: family
        t.writeShort(length);
        t.writeShort(offset);
    }
}
