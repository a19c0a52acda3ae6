/*
 * Keeps six recognizer toggles and folds them into the native recognizer's flag word. initialize
 * reads the current flags from PhatPadSDKManager and runs them through setRecoFlag once per
 * toggle, setting or clearing one bit each time. It then turns shape recognition off and writes
 * the result back. The toggles live in static fields, so the instance setters and getters share
 * one state across all instances, and a change reaches the recognizer only when initialize runs
 * again.
 */
package com.alvovan.phatpad.sdk;

public class PhatPadFlagManager {
    /**
     * Several flag constants share a value: FLAG_MAINDICT and FLAG_DISABLED are both 4,
     * FLAG_USERDICT and FLAG_ALWAYS_REPLACE are both 2, and FLAG_SEPLET and FLAG_IGNORECASE are
     * both 1, so a set bit alone does not say which name was meant.
     */
    public static final int FLAG_ALTDICT = 32768;
    public static final int FLAG_ALWAYS_REPLACE = 2;
    public static final int FLAG_ANALYZER = 256;
    public static final int FLAG_CORRECTOR = 512;
    public static final int FLAG_DISABLED = 4;
    public static final int FLAG_ENABLECALC = 8192;
    public static final int FLAG_ERROR = -1;
    public static final int FLAG_IGNORECASE = 1;
    public static final int FLAG_INTERNATIONAL = 64;
    public static final int FLAG_MAINDICT = 4;
    public static final int FLAG_NOSINGLELETSPACE = 4096;
    public static final int FLAG_NOSPACE = 16384;
    public static final int FLAG_ONLYDICT = 8;
    public static final int FLAG_SEPLET = 1;
    public static final int FLAG_SINGLEWORDONLY = 32;
    public static final int FLAG_SPELLIGNORENUM = 1024;
    public static final int FLAG_SPELLIGNOREUPPER = 2048;
    public static final int FLAG_STATICSEGMENT = 16;
    public static final int FLAG_SUGGESTONLYDICT = 128;
    public static final int FLAG_USERDICT = 2;
    /**
     * Bits 0 to 27 all set, since 268435455 is 2^28 - 1; it covers every single-bit GEST_ constant
     * up to GEST_BACK_LONG (bit 22) but leaves out the two arc bits.
     */
    public static final int GEST_ALL = 268435455;
    /**
     * GEST_LEFTARC (bit 28) plus GEST_RIGHTARC (bit 29): 268435456 + 536870912 = 805306368.
     */
    public static final int GEST_ARCS = 805306368;
    public static final int GEST_BACK = 4;
    public static final int GEST_BACK_LONG = 4194304;
    public static final int GEST_COPY = 1024;
    public static final int GEST_CORRECT = 32;
    public static final int GEST_CUT = 2048;
    public static final int GEST_DELETE = 1;
    public static final int GEST_LEFTARC = 268435456;
    public static final int GEST_LOOP = 32768;
    public static final int GEST_MENU = 16384;
    public static final int GEST_NONE = 0;
    public static final int GEST_OPTIONS = 1048576;
    public static final int GEST_PASTE = 4096;
    public static final int GEST_REDO = 65536;
    public static final int GEST_RETURN = 16;
    public static final int GEST_RIGHTARC = 536870912;
    public static final int GEST_SAVE = 262144;
    public static final int GEST_SCROLLDN = 131072;
    public static final int GEST_SCROLLUP = 2;
    public static final int GEST_SELECTALL = 128;
    public static final int GEST_SENDMAIL = 524288;
    public static final int GEST_SENDTODEVICE = 2097152;
    public static final int GEST_SMALLPT = 512;
    public static final int GEST_SPACE = 8;
    public static final int GEST_SPELL = 64;
    public static final int GEST_TAB = 8192;
    public static final int GEST_UNDO = 256;
    public static final int HW_MAXWORDLEN = 50;
    public static final int HW_SPELL_CHECK = 0;
    public static final int HW_SPELL_IGNORENUM = 8;
    public static final int HW_SPELL_IGNOREUPPER = 16;
    public static final int HW_SPELL_LIST = 1;
    public static final int HW_SPELL_USEALTDICT = 4;
    public static final int HW_SPELL_USERDICT = 2;
    /**
     * Language codes are a plain sequence from 0 to 13, not bit flags, so they cannot be OR-ed
     * together.
     */
    public static final int LANGUAGE_DANISH = 9;
    public static final int LANGUAGE_DUTCH = 8;
    public static final int LANGUAGE_ENGLISH = 1;
    public static final int LANGUAGE_FINNISH = 13;
    public static final int LANGUAGE_FRENCH = 2;
    public static final int LANGUAGE_GERMAN = 3;
    public static final int LANGUAGE_ITALIAN = 5;
    public static final int LANGUAGE_MEDICAL = 12;
    public static final int LANGUAGE_NONE = 0;
    public static final int LANGUAGE_NORWEGIAN = 7;
    public static final int LANGUAGE_PORTUGUESE = 10;
    public static final int LANGUAGE_PORTUGUESEB = 11;
    public static final int LANGUAGE_SPANISH = 4;
    public static final int LANGUAGE_SWEDISH = 6;
    public static final int MAX_RECOGNITION_WEIGHT = 100;
    public static final int MIN_RECOGNITION_WEIGHT = 51;
    public static final int RECMODE_CAPITAL = 2;
    public static final int RECMODE_GENERAL = 0;
    public static final int RECMODE_INTERNET = 3;
    public static final int RECMODE_NUM = 1;
    /**
     * Unset booleans start false, so initialize sets FLAG_NOSPACE until add-space is turned on.
     */
    private static boolean isAddSpaceEnabled;
    private static boolean isAutoCorrectorEnabled;
    private static boolean isOnlyWordEnabled = false;
    private static boolean isSeparateLetterModeEnabled = false;
    private static boolean isSingleWordEnabled = false;
    private static boolean isUserDictionaryEnabled;

    /**
     * Any bit not touched by the six calls keeps its current native value.
     */
    public static void initialize() {
        int recoFlag = setRecoFlag(PhatPadSDKManager.getRecognizerFlags(), isAutoCorrectorEnabled, 512);
        int recoFlag2 = setRecoFlag(recoFlag, isSeparateLetterModeEnabled, 1);
        int recoFlag3 = setRecoFlag(recoFlag2, isOnlyWordEnabled, 8);
        int recoFlag4 = setRecoFlag(recoFlag3, isSingleWordEnabled, 32);
        int recoFlag5 = setRecoFlag(recoFlag4, isUserDictionaryEnabled, 2);
        // Inverted: add-space on clears FLAG_NOSPACE (16384), and add-space off sets it.
        int recoFlag6 = setRecoFlag(recoFlag5, !isAddSpaceEnabled, 16384);
        // Shape recognition is switched off on every call, before the new flags are stored.
        PhatPadSDKManager.enableShapeRecognition(false);
        PhatPadSDKManager.setRecognizerFlags(recoFlag6);
    }

    /**
     * Turns the bits of nRecoFlag on when flagValue is true and off when it is false. Example:
     * flag 10 (binary 1010), true, mask 1 gives 11; flag 10, false, mask 2 gives 8. The test only
     * asks whether any mask bit is set, so with a multi-bit mask and true, a partly set mask comes
     * back unchanged.
     */
    public static int setRecoFlag(int flag, boolean flagValue, int nRecoFlag) {
        boolean flagActivated = false;
        if ((flag & nRecoFlag) != 0) {
            flagActivated = true;
        }
        return (!flagValue || flagActivated) ? (flagValue || !flagActivated) ? flag : flag & (~nRecoFlag) : flag | nRecoFlag;
    }

    /**
     * These are instance methods over static fields: a value set through one instance is seen by
     * all, and nothing is sent to the native side here.
     */
    public void SetIsSeparateLetterModeEnabled(boolean value) {
        isSeparateLetterModeEnabled = value;
    }

    public boolean GetIsSeparateLetterModeEnabled() {
        return isSeparateLetterModeEnabled;
    }

    public void SetIsAddSpaceEnabled(boolean value) {
        isAddSpaceEnabled = value;
    }

    public boolean GetIsAddSpaceEnabled() {
        return isAddSpaceEnabled;
    }

    public void SetIsAutoCorrectorEnabled(boolean value) {
        isAutoCorrectorEnabled = value;
    }

    public boolean GetIsAutoCorrectorEnabled() {
        return isAutoCorrectorEnabled;
    }

    public void SetIsUserDictionaryEnabled(boolean value) {
        isUserDictionaryEnabled = value;
    }

    public boolean GetIsUserDictionaryEnabled() {
        return isUserDictionaryEnabled;
    }

    public void SetIsSingleWordEnabled(boolean value) {
        isSingleWordEnabled = value;
    }

    public boolean GetIsSingleWordEnabled() {
        return isSingleWordEnabled;
    }

    public void SetIsOnlyWordEnabled(boolean value) {
        isOnlyWordEnabled = value;
    }

    public boolean GetIsOnlyWordEnabled() {
        return isOnlyWordEnabled;
    }
}
