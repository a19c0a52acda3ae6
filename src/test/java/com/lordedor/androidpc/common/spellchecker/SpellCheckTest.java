/*
 * Tests drive SpellCheckManager with an in-memory list of words and a listener that records each
 * doneSpellCheck call into a shared list. Before each test, the shared data install is requested
 * through the pigeon command, and the test waits until the suite check passes before building the
 * activity that the listener hands out as its context. Each test calls runTask with a mode, then
 * awaitResults polls the recorded list until the expected number of results has arrived.
 */
package com.lordedor.androidpc.common.spellchecker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Job 9: an editor's spelling dialog asks SpellCheckManager for the next word the Hunspell engine
 * rejects, with the dictionary the shared data install put in place; the engine's natives are
 * the host (the stand-in finds no word known, and offers no suggestions).
 */
@RunWith(RobolectricTestRunner.class)
public class SpellCheckTest {

    /**
     * Returned by the listener's getContext; it is built only after the install has finished.
     */
    private Activity editor;
    /**
     * Each entry holds mode, word and suggestions in call order; the mode is boxed to an Integer,
     * which assertEquals(0, ...) compares against.
     */
    private final List<Object[]> done = new ArrayList<>();

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Before
    public void installSharedData() throws Exception {
        // Gives the environment an external storage directory before the install command runs.
        ShadowEnvironment.addExternalDir("sdcard");
        new RunApp.Session().run(new String[] {
            "--pigeon", "dev.flutter.pigeon.lordedor_office_sdk_android.HncOfficeApi.installHncData=[]" });
        // the packs (and the dictionary) unpack on a thread of their own
        RunApp.Session.settleUntil(40, () -> com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper
                .checkSuiteShared(org.robolectric.RuntimeEnvironment.getApplication(), null));
        editor = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void firstWordOfTheDocumentComesBackFromTheEngine() throws Exception {
        // The first entry is a blank, and the first word reported is "hello", so the blank is
        // passed over.
        SpellCheckManager manager = new SpellCheckManager(document(" ", "hello", "report"), listener());
        manager.runTask(0);
        awaitResults(1);

        assertEquals(0, done.get(0)[0]);
        assertEquals("hello", done.get(0)[1]);
        // The third slot holds the suggestions array, so it is cast back to String[] before its
        // length is read.
        assertEquals(0, ((String[]) done.get(0)[2]).length); // no dictionary here, so no suggestion
        // The language is checked after the engine has returned its result.
        assertEquals("en-US", com.poc.spellchecker.SpellChecker.currentLanguage);
    }

    @Test
    public void ignoreAllSkipsTheWordWhereverItComesAgain() throws Exception {
        SpellCheckManager manager = new SpellCheckManager(document("hello", "hello", "report"), listener());
        manager.runTask(0);
        awaitResults(1);
        // Mode 2 makes the manager pass over the second "hello", so the next word reported is
        // "report" at index 2; the listener receives the mode back unchanged.
        manager.runTask(2);
        awaitResults(2);

        assertEquals(2, done.get(1)[0]);
        assertEquals("report", done.get(1)[1]);
    }

    private void awaitResults(int count) throws InterruptedException {
        // Waits at most 1000 × 20 ms, about 20 seconds, and stops early once count results are in;
        // each pass idles the main looper so a callback posted there can run.
        for (int i = 0; i < 1000 && done.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if fewer results arrived in time, and also if more arrived than expected.
        assertEquals(count, done.size());
    }

    /** The open document's words, as an editor's connector hands them out. */
    private static SpellDataConnector document(String... words) {
        return new SpellDataConnector() {
            // A single iterator over the fixed words backs isDone, hasNext and next, so all three
            // stay in step.
            private Iterator<String> next = Arrays.asList(words).iterator();

            public boolean isDone() {
                return !next.hasNext();
            }

            public void reset() {
                // A fresh iterator makes a restarted scan begin again at the first word.
                next = Arrays.asList(words).iterator();
            }

            public boolean hasNext() {
                return next.hasNext();
            }

            public String next() {
                return next.next();
            }

            // Replacements and added words are ignored, so the word list never changes during a
            // test.
            public void replaceWord(String oldWord, String newWord) {
            }

            public void addWord(String word) {
            }

            public void endSpellCheck() {
            }
        };
    }

    private SpellCheckManager.SpellCheckListener listener() {
        return new SpellCheckManager.SpellCheckListener() {
            public void doneSpellCheck(int mode, String word, String[] suggestions) {
                done.add(new Object[] { mode, word, suggestions });
            }

            public void endSpellCheck() {
            }

            public Context getContext() {
                return editor;
            }

            public void restartSpellCheck() {
            }
        };
    }
}
