/*
 * Bridges Java to the native handwriting library loaded as PhatPadFile: most members are native
 * declarations, and the Java code wraps setup and callbacks around them. The static block loads
 * the library when the class is first used. initializeData runs native initData and then lets
 * PhatPadFlagManager push its toggles through getRecognizerFlags and setRecognizerFlags. recoInit
 * starts the recognizer and feeds it the English.dct asset. Two static listeners receive words
 * through onEnumUserWords and onEnumWord.
 */
package com.alvovan.phatpad.sdk;

import android.content.Context;
import android.util.Log;

import com.lordedor.tfdrawing.sdk.utils.IOUtils;

import java.io.IOException;
import java.io.InputStream;

public class PhatPadSDKManager {
    public static final int FLAG_ALTDICT = 32768;
    public static final int FLAG_ANALYZER = 256;
    public static final int FLAG_CORRECTOR = 512;
    public static final int FLAG_ENABLECALC = 8192;
    public static final int FLAG_ERROR = -1;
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
    public static final int HW_SPELL_USERDICT = 2;
    /**
     * One listener of each kind is held statically; registering again replaces the previous one,
     * and setting null stops delivery.
     */
    static OnAutocorrectorListener onAutocorrectorWordListener;
    static OnUserDictionaryListener onUserDictionaryListener;
    private static int recognizerFlags;

    public static native boolean addStroke(Object[] points, int count, int width, int color);

    public static native boolean addWordToUserDict(String word);

    public static native boolean autocorrectorLearnWord(String word, String replacement, int flags, boolean learn);

    public static native void enableShapeRecognition(boolean enable);

    public static native boolean exportUserDictionary(String path);

    public static native boolean exportWordList(String path);

    public static native void freeData();

    public static native int getEnumUserWordsList();

    public static native int getEnumWordList();

    public static native int getRecognizerFlags();

    public static native boolean importUserDictionary(String path);

    public static native boolean importWordList(String path);

    private static native void initData();

    public static native void inkErase();

    public static native boolean newUserDict();

    public static native String recognizeInkData(int mode, boolean async, boolean flipY, boolean sort);

    public static native int recognizeShape(Object[] points, int count);

    private static native int recognizerInit(String path);

    public static native boolean resetAutocorrector();

    public static native boolean resetResult();

    public static native boolean resetUserDict();

    public static native boolean saveUserDict();

    public static native boolean saveWordList();

    public static native boolean setDictionaryData(byte[] data);

    public static native void setPMISound(boolean enabled);

    public static native void setRecognizerFlags(int flags);

    private static native String getAutocorrectorWord(String word);

    static {
        // Runs once at class initialization, before any native method can be called; if the
        // library cannot be found, loading throws UnsatisfiedLinkError and the class cannot be
        // used.
        System.loadLibrary("PhatPadFile");
    }

    /**
     * Order matters: native data is set up before the flag manager reads and rewrites the
     * recognizer flags.
     */
    public static void initializeData(Context context) {
        initData();
        PhatPadFlagManager.initialize();
    }

    /**
     * Returns the native init result whatever happens to the dictionary: a missing or unreadable
     * English.dct is only logged, so the return value says nothing about the dictionary.
     */
    public static int recoInit(Context context, String assetName) {
        int result = recognizerInit(assetName);
        // try-with-resources closes the asset stream even when reading or setDictionaryData fails;
        // the whole file is read into memory and handed over as one byte array.
        try (InputStream dataStrem = context.getAssets().open("English.dct")) {
            byte[] environmentFileBytesArray = IOUtils.read(dataStrem);
            setDictionaryData(environmentFileBytesArray);
        } catch (IOException e) {
            Log.e("PhatPadSDKManager", Log.getStackTraceString(e));
        }
        return result;
    }

    public static void setOnAutocorrectorWordListener(OnAutocorrectorListener listener) {
        onAutocorrectorWordListener = listener;
    }

    public static void setOnUserDictionaryListener(OnUserDictionaryListener listener) {
        onUserDictionaryListener = listener;
    }

    public static void onEnumUserWords(String word) {
        // Reads the field once into a local so the null check and the call use the same listener;
        // with none registered, the word is dropped.
        OnUserDictionaryListener listener = onUserDictionaryListener;
        if (listener != null) {
            listener.onWordAdded(word);
        }
    }

    public static void onEnumWord(String word1, String word2, int num) {
        OnAutocorrectorListener onAutocorrectorListener = onAutocorrectorWordListener;
        if (onAutocorrectorListener != null) {
            onAutocorrectorListener.onWordPairAdded(word1, word2, num);
        }
    }

    public interface OnAutocorrectorListener {
        void onWordPairAdded(String word1, String word2, int num);
    }

    public interface OnUserDictionaryListener {
        void onWordAdded(String word);
    }
}
