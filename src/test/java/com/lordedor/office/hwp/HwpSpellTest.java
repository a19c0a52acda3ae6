package com.lordedor.office.hwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.poc.spellchecker.Hunspell;
import com.poc.spellchecker.ShadowHunspell;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Spell check of the HWP editor, run as the frame runs its command: the spelling dialog opens from its UI definition,
 * the engine hands over the paragraph's text, Hunspell rejects its word and offers a suggestion, and the change is the
 * engine's replace action with the suggestion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HwpSpellTest.Paragraphs.class, HwpSpellTest.Parameters.class, HwpSpellTest.Dictionary.class })
public class HwpSpellTest {

    /** The engine's view (the engine itself is absent): one paragraph with one word, then no more text. */
    @Implements(HwpViewNative.class)
    public static class Paragraphs extends ShadowHwpViewNative {
        static Iterator<String> texts;

        @Implementation
        protected static String nativeEnumText(long handle) {
            return texts.hasNext() ? texts.next() : null;
        }
    }

    /** The engine's parameter sets (the engine itself is absent): the strings an action is given. */
    @Implements(HncParameterSet.class)
    public static class Parameters extends com.lordedor.office.common.ShadowHncParameterSet {
        static final java.util.List<String> strings = new ArrayList<>();

        @Implementation
        protected static void nativeSetString(long nativePtr, int item, String value) {
            strings.add(item + "=" + value);
        }
    }

    /** Hunspell's suggestion for the word (the dictionary engine is absent). */
    @Implements(Hunspell.class)
    public static class Dictionary extends ShadowHunspell {
        @Implementation
        protected static String[] suggest(String word) {
            return new String[] { "the" };
        }
    }

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void aWordTheDictionaryRejectsIsChangedToItsSuggestionByTheEngine() throws Exception {
        HwpApcActivity editor = HwpEditors.open(RuntimeEnvironment.getApplication());
        Paragraphs.texts = Arrays.asList("teh").iterator();
        Parameters.strings.clear();
        ShadowHwpApp.executed.clear();

        assertTrue(HwpEditors.run(editor, "SpellingDlg"));
        RunApp.Session.settleUntil(80, () -> editor.getMainFrame().getDialogManager().getCurrentDialog() != null);
        Dialog dialog = HwpEditors.shownDialog(editor);
        Edit word = dialog.findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD);
        HwpEditors.press(editor, dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS}");
        RunApp.Session.settleUntil(80, () -> "teh".equals(word.getEditText()));

        assertEquals("teh", word.getEditText());
        List suggestions = dialog.findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_WORDLIST);
        assertEquals("the", suggestions.getListItem(0).getCaption());
        HwpEditors.press(editor, dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT}");
        assertTrue(ShadowHwpApp.executed.contains(34818));
        assertEquals(java.util.List.of("28672=the"), Parameters.strings);
        // the check goes on to the document's end while this test's app is still there
        RunApp.Session.settle();
    }

    @Test
    public void theCheckStopsAtEveryWordOfAParagraphNotEverySecondOne() throws Exception {
        HwpApcActivity editor = HwpEditors.open(RuntimeEnvironment.getApplication());
        Paragraphs.texts = Arrays.asList("teh wrod").iterator();

        assertTrue(HwpEditors.run(editor, "SpellingDlg"));
        RunApp.Session.settleUntil(80, () -> editor.getMainFrame().getDialogManager().getCurrentDialog() != null);
        Dialog dialog = HwpEditors.shownDialog(editor);
        Edit word = dialog.findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD);
        HwpEditors.press(editor, dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS}");
        RunApp.Session.settleUntil(80, () -> "teh".equals(word.getEditText()));
        assertEquals("teh", word.getEditText());
        // passing the first word goes on to the second word of the same paragraph
        HwpEditors.press(editor, dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS}");
        RunApp.Session.settleUntil(80, () -> "wrod".equals(word.getEditText()));

        assertEquals("wrod", word.getEditText());
        RunApp.Session.settle();
    }
}
