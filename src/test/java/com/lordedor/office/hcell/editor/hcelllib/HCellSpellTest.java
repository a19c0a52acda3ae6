package com.lordedor.office.hcell.editor.hcelllib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.CommandManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.HclBookWordTraceWorker;
import com.poc.spellchecker.Hunspell;
import com.poc.spellchecker.ShadowHunspell;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.io.FileOutputStream;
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
 * Spell check of the spreadsheet editor, run as the frame runs its command: the spelling dialog opens from its UI
 * definition, the engine's word trace hands over the book's words, Hunspell rejects one and offers a suggestion, and
 * the change goes back to the engine's word trace.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HCellSpellTest.WordTrace.class, HCellSpellTest.Dictionary.class })
public class HCellSpellTest {

    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    /** The engine's word trace over the book's cells (the engine itself is absent): one word, and what it is set to. */
    @Implements(HclBookWordTraceWorker.class)
    public static class WordTrace {
        static Iterator<String> words;
        static String current;
        static final java.util.List<String> set = new ArrayList<>();

        @Implementation
        protected void nativeStart(long handle, int dir) {
            words = Arrays.asList("teh").iterator();
        }

        @Implementation
        protected boolean nativeNext(long handle) {
            current = words.hasNext() ? words.next() : null;
            return current != null;
        }

        @Implementation
        protected String nativeGetString(long handle) {
            return current;
        }

        @Implementation
        protected boolean nativeSetString(long handle, String word) {
            set.add(word);
            return true;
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
    public void aWordTheDictionaryRejectsIsChangedToItsSuggestionInTheBook() throws Exception {
        WordTrace.set.clear();
        File book = new File(RuntimeEnvironment.getApplication().getFilesDir(), "book.xlsx");
        try (FileOutputStream out = new FileOutputStream(book)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        HCell hcell = RunApp.Session.openDocument(book, XLSX, HCell.class);
        RunApp.Session.settleUntil(80, () -> hcell.mHclViewLayout != null && hcell.mHclViewLayout.doc != null);

        CommandManager commands = FrameEngine.getInstance().getCommandManager();
        assertTrue(commands.getActorManager().run(hcell, commands.find("SpellingDlg")));
        RunApp.Session.settleUntil(80, () -> hcell.mMainFrame.getDialogManager().getCurrentDialog() != null);
        Dialog dialog = hcell.mMainFrame.getDialogManager().getCurrentDialog();
        Edit word = dialog.findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD);
        click(dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS}");
        RunApp.Session.settleUntil(80, () -> "teh".equals(word.getEditText()));

        assertEquals("teh", word.getEditText());
        List suggestions = dialog.findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_WORDLIST);
        assertEquals("the", suggestions.getListItem(0).getCaption());
        click(dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT}");
        assertEquals(java.util.List.of("the"), WordTrace.set);
        // the check goes on to the document's end while this test's app is still there
        RunApp.Session.settle();
    }

    private static void click(Dialog dialog, String name) {
        int id = FrameEngine.getInstance().getStringManager().getIdByString(dialog.getViewContext(), name);
        ControlUtil.toView((IView) dialog.findById(id)).performClick();
    }
}
