/*
 * Drives SpeechController.SpeechEngine over Robolectric's TextToSpeech shadow. The helper
 * completes the engine's initialisation by hand, and after that speak reads the requester's text
 * and reports a status to the listener. A request made before initialisation and a blank text are
 * checked as edge cases.
 */
package com.lordedor.office.hwp.editor.hwplib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Text to speech as SpeechController.beginSpeaking drives it: a SpeechEngine over Android's
 * TextToSpeech speaks what the requester hands it once the engine is initialised.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechControllerTest {

    /**
     * Builds a requester that is always ready and returns the given text. Its scheduleSpeak does
     * nothing, so nothing more is queued after the first speak.
     */
    private static SpeechController.SpeechRequester requester(final String text) {
        return new SpeechController.SpeechRequester() {
            @Override public boolean isReady() { return true; }
            @Override public void scheduleSpeak(Runnable runnable) { }
            @Override public String getText() { return text; }
        };
    }

    /**
     * Fires the TextToSpeech init callback with SUCCESS, as the platform would. It then idles the
     * main looper so that any work the engine posts from that callback runs before the test calls
     * speak.
     */
    private static ShadowTextToSpeech started(SpeechController.SpeechEngine engine) {
        ShadowTextToSpeech tts = shadowOf(engine.player.tts);
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        return tts;
    }

    @Test
    public void speaksTheSelectedTextOnceTheEngineIsReady() {
        // -99 is only a marker: finding SUCCESS here afterwards proves the listener was called
        // with the status of the speak.
        final int[] status = { -99 };
        SpeechController.SpeechEngine engine = new SpeechController.SpeechEngine(
                RuntimeEnvironment.getApplication(), s -> status[0] = s);
        ShadowTextToSpeech tts = started(engine);

        assertTrue(engine.speak(requester("첫 문단을 읽습니다.")));
        assertEquals(TextToSpeech.SUCCESS, status[0]);
        assertEquals("첫 문단을 읽습니다.", tts.getLastSpokenText());
    }

    @Test
    public void aRequestBeforeInitialisationIsDropped() {
        // A null listener is passed, since this test checks only what was spoken.
        SpeechController.SpeechEngine engine = new SpeechController.SpeechEngine(
                RuntimeEnvironment.getApplication(), null);

        // The init callback never fired, so speak returns false and the shadow records no spoken
        // text.
        assertFalse(engine.speak(requester("too early")));
        assertNull(shadowOf(engine.player.tts).getLastSpokenText());
    }

    @Test
    public void aBlankSelectionIsSpokenAsASpaceSoTheReadingGoesOn() {
        SpeechController.SpeechEngine engine = new SpeechController.SpeechEngine(
                RuntimeEnvironment.getApplication(), null);
        ShadowTextToSpeech tts = started(engine);

        // An empty string reaches the TextToSpeech as a single space instead of being skipped.
        engine.speak(requester(""));
        assertEquals(" ", tts.getLastSpokenText());
    }
}
