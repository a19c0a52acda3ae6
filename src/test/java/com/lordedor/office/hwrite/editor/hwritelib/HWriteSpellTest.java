package com.lordedor.office.hwrite.editor.hwritelib;

import static org.junit.Assert.assertEquals;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.poc.spellchecker.Hunspell;
import com.poc.spellchecker.ShadowHunspell;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.Range;
import com.tf.thinkdroid.write.ni.ShadowWriteInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Spell check of the Word editor, run as the frame runs its command: the spelling dialog opens from its UI
 * definition, the engine selects the document's word, Hunspell rejects it and offers a suggestion, and the
 * change replaces the selected word through the engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HWriteSpellTest.Words.class, HWriteSpellTest.Dictionary.class })
public class HWriteSpellTest {

    /** The engine's word walk (the engine itself is absent): one word at 0-3, and what it is replaced by. */
    @Implements(WriteInterface.class)
    public static class Words extends ShadowWriteInterface {
        static boolean selected;
        static final java.util.List<String> replaced = new ArrayList<>();

        @Implementation
        protected boolean selectNextWord(int docAddr) {
            selected = !selected;
            return selected;
        }

        @Implementation
        protected void getRange(int docAddr, Range range) {
            range.mStart = 0;
            range.mEnd = selected ? 3 : 0;
        }

        @Implementation
        @Override
        protected String getSelectedText(int docAddr) {
            return selected ? "teh" : "";
        }

        @Implementation
        protected void replaceSelectedWord(int docAddr, String text) {
            replaced.add(text);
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
    public void aWordTheDictionaryRejectsIsChangedToItsSuggestionInTheDocument() throws Exception {
        Words.selected = false;
        Words.replaced.clear();
        HWrite write = HWriteStart.open(HWriteStart.docx("letter.docx"));

        HWriteJobs.tap(write, "SpellingDlg");
        RunApp.Session.settleUntil(80, () -> write.getMainFrame().getDialogManager().getCurrentDialog() != null);
        Dialog dialog = write.getMainFrame().getDialogManager().getCurrentDialog();
        Edit word = dialog.findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD);
        click(dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS}");
        RunApp.Session.settleUntil(80, () -> "teh".equals(word.getEditText()));

        assertEquals("teh", word.getEditText());
        List suggestions = dialog.findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_WORDLIST);
        assertEquals("the", suggestions.getListItem(0).getCaption());
        click(dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT}");
        assertEquals(java.util.List.of("the"), Words.replaced);
        // the check goes on to the document's end while this test's app is still there
        RunApp.Session.settle();
    }

    private static void click(Dialog dialog, String name) {
        int id = FrameEngine.getInstance().getStringManager().getIdByString(dialog.getViewContext(), name);
        ControlUtil.toView((IView) dialog.findById(id)).performClick();
    }
}
