/*
 * Checks font setup once the app is initialised. FontManager gives locale-based default names and
 * per-font data, and FontNameLoader reads family names from TrueType files the test writes itself.
 * FontNameResolver then maps a registered name to the one for the default locale. The tests change
 * the JVM-wide default locale, so it is saved before and restored after every test.
 */
package com.tf.common.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tf.common.awt.AwtToolkit;
import com.tf.common.util.TFResourceBundle;
import com.tf.common.util.UnitConverter;
import com.tf.thinkdroid.common.text.FontNameLoader;
import com.tf.thinkdroid.common.util.AppInitializer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fonts as the editors set them up: AppInitializer installs the registry, names come from font files. */
@RunWith(RobolectricTestRunner.class)
public class FontsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Locale saved;

    @Before
    public void init() {
        saved = Locale.getDefault();
        // Runs before each test so the registry is in place before FontManager is queried.
        AppInitializer.ensureInit(RuntimeEnvironment.getApplication());
    }

    @After
    public void restore() {
        Locale.setDefault(saved);
    }

    @Test
    public void afterAppInitTheRegistryGivesAsianDefaultsAndAsianNames() {
        // The default calc font follows Locale.getDefault, so the locale is set before each
        // lookup.
        Locale.setDefault(Locale.KOREA);
        assertEquals("맑은 고딕", FontManager.getDefaultFontNameForCalc());
        Locale.setDefault(Locale.TRADITIONAL_CHINESE);
        assertEquals("PMingLiu", FontManager.getDefaultFontNameForCalc());
        // The show variant takes the locale as an argument instead; Germany gets a non-Asian
        // default.
        assertEquals("SimSun", FontManager.getDefaultFontNameForShow(Locale.SIMPLIFIED_CHINESE));
        assertEquals("Calibri", FontManager.getDefaultFontNameForShow(Locale.GERMANY));

        List<String> asian = Arrays.asList(FontManager.getAvailableAsianFontFamilyNames());
        assertTrue(asian.contains("Gungsuh"));
        assertFalse(asian.contains("Arial"));
        // A delta of 0 demands the exact stored ratio.
        assertEquals(0.8103F, FontManager.getFontInfo("Arial").widthRatio, 0);

        // Converting 12 from unit 1 to unit 0 gives 240, a factor of 20.
        assertEquals(240, UnitConverter.convertUnit(1, 12, 0), 0);
        // One of unit 4 expressed in unit 5 equals the screen resolution.
        assertEquals(AwtToolkit.getScreenResolution(), UnitConverter.convertUnit(4, 1, 5), 0.01);
    }

    @Test
    public void aFontFileIsListedUnderItsNameForTheCurrentLocale() throws IOException {
        File ttf = tmp.newFile("testsans.ttf");
        // 0x0409 carries the English name and 0x0412 the Korean one.
        writeTrueType(ttf, new Object[][] { { 0x0409, "Test Sans" }, { 0x0412, "테스트 산스" } });

        Locale.setDefault(Locale.KOREA);
        HashMap names = new HashMap();
        // Under the Korean locale the file is listed under its Korean family name.
        FontNameLoader.registerFontFile(names, ttf);
        assertEquals(ttf, names.get("테스트 산스"));
        // Registering the file also makes both names known to the resolver, so the English name
        // resolves to the Korean one here.
        assertEquals("테스트 산스", FontNameResolver.resolveFontName("Test Sans"));

        Locale.setDefault(Locale.GERMANY);
        // The file has no name for Germany, so the English name stays.
        assertEquals("Test Sans", FontNameResolver.resolveFontName("Test Sans"));
    }

    @Test
    public void aFontWithNoNameForTheLocaleResolvesToItsEnglishName() throws IOException {
        File ttf = tmp.newFile("otherserif.ttf");
        writeTrueType(ttf, new Object[][] { { 0x0409, "Other Serif" }, { 0x0412, "다른 세리프" } });
        // The map is thrown away; the registration alone makes the names known to the resolver.
        FontNameLoader.registerFontFile(new HashMap(), ttf);

        Locale.setDefault(Locale.JAPAN);
        // Japan has no entry in the file, so even the Korean name resolves to the English one.
        assertEquals("Other Serif", FontNameResolver.resolveFontName("다른 세리프"));
    }

    @Test
    public void aFileThatIsNotTrueTypeHasNoNameTable() throws IOException {
        File notFont = tmp.newFile("notes.ttf");
        try (FileOutputStream out = new FileOutputStream(notFont)) {
            out.write("OTTO and then nothing".getBytes(StandardCharsets.US_ASCII));
        }
        // The file starts with OTTO but holds no table directory after it, so there is no name
        // table to read.
        assertEquals(null, FontFileParser.readNameTable(notFont.getPath()));
    }

    @Test
    public void aResourceBundleFallsBackFromTheLocaleToItsParent() {
        TFResourceBundle ko = TFResourceBundle.getBundle("com.tf.common.font.labels", Locale.KOREA, getClass().getClassLoader());
        assertEquals("글꼴", ko.getString("font"));
        // The Korean bundle has no "size", so the parent's value is used.
        assertEquals("Size", ko.getString("size"));
        // Values come back with their @@ markers untouched; no product name is filled in.
        assertEquals("@@PRODUCT@@ fonts", ko.getString("title"));
    }

    /** A TrueType file with one table, 'name', holding Windows family names (name id 1) in UTF-16BE. */
    private static void writeTrueType(File file, Object[][] names) throws IOException {
        // Strings are gathered in a separate store so each record can hold its offset into it.
        ByteArrayOutputStream strings = new ByteArrayOutputStream();
        ByteArrayOutputStream table = new ByteArrayOutputStream();
        DataOutputStream t = new DataOutputStream(table);
        // Header: format 0, record count, then where the strings start, 6 header bytes plus 12 per
        // record; two names give 30.
        t.writeShort(0);
        t.writeShort(names.length);
        t.writeShort(6 + 12 * names.length);
        for (Object[] n : names) {
            byte[] s = ((String) n[1]).getBytes(StandardCharsets.UTF_16BE);
            // Each record is six shorts, 12 bytes: platform 3 and encoding 1 (Windows, Unicode),
            // the language id, name id 1, byte length and offset into the string store.
            t.writeShort(3);
            t.writeShort(1);
            t.writeShort((Integer) n[0]);
            t.writeShort(1);
            t.writeShort(s.length);
            t.writeShort(strings.size());
            strings.write(s);
        }
        // Two zero bytes end the string store.
        strings.write(new byte[2]);
        t.write(strings.toByteArray());
        byte[] name = table.toByteArray();

        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            // Offset table: TrueType version, one table, search range 16, entry selector 0 and
            // range shift 0, since one table gives 1 × 16, log2 of 1, and 1 × 16 − 16.
            out.writeInt(0x00010000);
            out.writeShort(1);
            out.writeShort(16);
            out.writeShort(0);
            out.writeShort(0);
            // Table record: tag, checksum 0, offset 28 (the 12-byte offset table plus this 16-byte
            // record), then the table's length.
            out.writeInt(0x6e616d65);
            out.writeInt(0);
            out.writeInt(12 + 16);
            out.writeInt(name.length);
            out.write(name);
        }
    }
}
