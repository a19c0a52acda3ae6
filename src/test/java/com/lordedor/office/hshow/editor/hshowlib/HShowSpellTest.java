package com.lordedor.office.hshow.editor.hshowlib;

import static org.junit.Assert.assertEquals;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.ShadowHslApp;
import com.poc.spellchecker.Hunspell;
import com.poc.spellchecker.ShadowHunspell;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Spell check of the presentation editor, from the frame's command: the spelling dialog opens from its UI definition,
 * the slide's text comes from the engine word by word, Hunspell rejects a word and offers a suggestion, and the change
 * replaces the selected text through the engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HShowSpellTest.Slides.class, HShowSpellTest.Dictionary.class })
public class HShowSpellTest {

    /** The engine's one slide with one text shape, and the text it is given (the engine itself is absent). */
    @Implements(HslApp.class)
    public static class Slides extends ShadowHslApp {
        static final java.util.List<String> replaced = new ArrayList<>();
        /** The text shape's forms; the text is in the last one, the others are empty. */
        static int forms = 1;

        @Implementation
        protected static int nativeGetSlidePageCount(long framePointer) {
            return 1;
        }

        @Implementation
        protected static int nativeIsExistShape(long framePointer, int shapeId, int pageNum) {
            return shapeId == 0 && pageNum == 0 ? forms : 0;
        }

        @Implementation
        protected static String nativeGetFormString(long framePointer, int shapeId, int pageIndex, int formIndex) {
            return formIndex == forms - 1 ? "Teh plan" : "";
        }

        @Implementation
        protected static boolean nativeSetSelectedTextReplace(long framePointer, String text) {
            replaced.add(text);
            return true;
        }
    }

    /** Hunspell's suggestion for the word (the dictionary engine is absent). */
    @Implements(Hunspell.class)
    public static class Dictionary extends ShadowHunspell {
        @Implementation
        protected static String[] suggest(String word) {
            return new String[] { "The" };
        }
    }

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void aWordTheDictionaryRejectsIsReplacedOnTheSlideWithItsSuggestion() throws Exception {
        Slides.replaced.clear();
        File deck = new File(ShadowEnvironment.addExternalDir("sdcard"), "deck.pptx");
        try (FileOutputStream out = new FileOutputStream(deck)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        HShow hshow = RunApp.Session.openDocument(deck,
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", HShow.class);
        // the deck opens in background tasks; the editor lays it out once the engine's open is done
        RunApp.Session.settleUntil(20, () -> ShadowHslApp.openedPath != null && !hshow.isProgressing());

        IControl item = (IControl) hshow.getMainFrame().findById(
                FrameEngine.getInstance().getStringManager().getIdByString(hshow, "{IDS_SpellingDlg}"));
        FrameEngine.getInstance().getControlListener().doActor("SpellingDlg", item);
        RunApp.Session.settleUntil(80, () -> !hshow.getMainFrame().getDialogManager().getDialogs().isEmpty());
        Dialog dialog = hshow.getMainFrame().getDialogManager().getDialogs().iterator().next();
        Edit word = dialog.findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD);
        click(dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS}");
        RunApp.Session.settleUntil(80, () -> "Teh".equals(word.getEditText()));

        assertEquals("Teh", word.getEditText());
        List suggestions = dialog.findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_WORDLIST);
        assertEquals("The", suggestions.getListItem(0).getCaption());
        click(dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CONVERT}");
        assertEquals(java.util.List.of("The"), Slides.replaced);
        // the check goes on to the document's end while this test's app is still there
        RunApp.Session.settle();
    }

    @Test
    public void theLastFormOfAShapeWithTwoFormsIsChecked() throws Exception {
        Slides.forms = 2;
        try {
            File deck = new File(ShadowEnvironment.addExternalDir("sdcard"), "forms.pptx");
            try (FileOutputStream out = new FileOutputStream(deck)) {
                out.write(new byte[] { 'P', 'K', 3, 4 });
            }
            HShow hshow = RunApp.Session.openDocument(deck,
                    "application/vnd.openxmlformats-officedocument.presentationml.presentation", HShow.class);
            RunApp.Session.settleUntil(20, () -> ShadowHslApp.openedPath != null && !hshow.isProgressing());

            IControl item = (IControl) hshow.getMainFrame().findById(
                    FrameEngine.getInstance().getStringManager().getIdByString(hshow, "{IDS_SpellingDlg}"));
            FrameEngine.getInstance().getControlListener().doActor("SpellingDlg", item);
            RunApp.Session.settleUntil(80, () -> !hshow.getMainFrame().getDialogManager().getDialogs().isEmpty());
            Dialog dialog = hshow.getMainFrame().getDialogManager().getDialogs().iterator().next();
            Edit word = dialog.findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_ERRORWORD);
            click(dialog, "{Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_PASS}");
            RunApp.Session.settleUntil(80, () -> "Teh".equals(word.getEditText()));

            // the word of the shape's second form is the one the check stops at
            assertEquals("Teh", word.getEditText());
            RunApp.Session.settle();
        } finally {
            Slides.forms = 1;
        }
    }

    private static void click(Dialog dialog, String name) {
        int id = FrameEngine.getInstance().getStringManager().getIdByString(dialog.getViewContext(), name);
        ControlUtil.toView((IView) dialog.findById(id)).performClick();
    }
}
