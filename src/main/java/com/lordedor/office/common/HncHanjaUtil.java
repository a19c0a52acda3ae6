/*
 * Wraps three native lookup handles: a Hanja converter, a main dictionary and a names dictionary.
 * The constructor creates all three together and dispose releases them together. getHanjaArray
 * turns a Hangul word into a filtered list of Hanja candidates from the converter handle, and the
 * search methods pick the main or the names dictionary by a flag. The meaning search also stores a
 * date string read from the names dictionary. The static helpers parse and format a numeric suffix
 * on names and convert Hanja back to Hangul without any instance handle. Methods pass the handle
 * fields straight to native code, so after dispose they pass 0.
 */
package com.lordedor.office.common;

import java.util.ArrayList;

public class HncHanjaUtil {
    private long mNativeHanjaPointer = 0;
    private long mNativeDicPointer = 0;
    private long mNativeNamesDicPointer = 0;
    private boolean mDisposed = false;
    private String mHanjaNameDate = "";

    private native long init();

    private native int fini(long nativePointer);

    private native long dicInit();

    private native int dicFini(long nativeDicPointer);

    private native long namesDicInit();

    private static native String nativeGetHanjaArray(final long nativePointer,
            final String hangulWord);

    private static native String nativeGetSearchMeaning(final long nativePointer,
            final String startByte, final String Hanja, final String searchHanjaStartByte);

    private static native int nativeGetResultSize(final long dicPtr);

    private static native String nativeGetNamesDicDate(final long dicPtr, String gubun);

    private static native String[] nativeGetSearchResult(final long dicPtr,
            final String hangulWord);

    private static native String nativeGetHanjaToHangul(final String HanjaWord);

    public void dispose() {
        dispose(true);
    }

    /**
     * With destroyNative false the instance is only marked disposed and the handles are left as
     * they are. The mDisposed check turns every call after the first into a no-op, so the handles
     * are freed at most once.
     */
    private void dispose(boolean destroyNative) {
        if (mDisposed)
            return;

        if (destroyNative) {
            long temp;

            // Each field is cleared before its fini call, so the object never holds a handle that
            // has already been released. The names dictionary handle is released with dicFini, the
            // same call used for the main dictionary.
            temp = mNativeHanjaPointer;
            mNativeHanjaPointer = 0;
            fini(temp);
            temp = mNativeDicPointer;
            mNativeDicPointer = 0;
            dicFini(temp);
            temp = mNativeNamesDicPointer;
            mNativeNamesDicPointer = 0;
            dicFini(temp);
        }

        mDisposed = true;
    }

    public HncHanjaUtil() {
        // The lock is the static mLock, so native setup for all instances runs one at a time.
        // mLock already exists here even though it is declared below, because static fields are
        // created when the class is initialised.
        synchronized (mLock) {
            mNativeHanjaPointer = init();
            mNativeDicPointer = dicInit();
            mNativeNamesDicPointer = namesDicInit();
        }
    }

    public static final Object mLock = new Object();

    /**
     * The field starts empty but takes whatever the names-dictionary date lookup returns,
     * including null, which this getter maps back to an empty string.
     */
    public String getmHanjaNameDate() {
        return mHanjaNameDate != null ? mHanjaNameDate : "";
    }

    public ArrayList<String> getHanjaArray(final String hangulWord)
    {
        ArrayList<String> hanjaList = new ArrayList<String>();

        String readString = nativeGetHanjaArray(mNativeHanjaPointer, hangulWord);
        if (readString == null) {
            readString = "";
        }
        // The regex \x20 matches one space character, so each single space splits the text. A run
        // of spaces yields empty tokens, which the loop skips, and a null native result becomes an
        // empty string and gives an empty list.
        String split = new String("\\x20");
        String[] reads = readString.split(split);

        for (int i = 0; i < reads.length; i++) {
            // Also drops a token whose first two chars form a UTF-16 surrogate pair, that is, one
            // starting with a supplementary character.
            if (!reads[i].isEmpty() && isPrintableHanja(reads[i].codePointAt(0)) && !isSurrogate(reads[i]))
                hanjaList.add(reads[i]);
        }
        return hanjaList;
    }

    private static boolean isPrintableHanja(int c) {
        return true;
    }

    /**
     * Checks only the first two chars; null or a string shorter than two chars gives false.
     */
    private static boolean isSurrogate(String str) {
        if (str == null) {
            return false;
        }

        if (str.length() < 2) {
            return false;
        }

        return Character.isSurrogatePair(str.charAt(0), str.charAt(1));
    }

    public String getSearchMeaningResult(String meaning, String sourceHanja,
            String searchDigit) {
        // Returns null unless both meaning and sourceHanja are given. A non-null searchDigit
        // selects the names dictionary and also triggers the date lookup, which receives the
        // meaning result just returned as its second argument.
        if (meaning != null && sourceHanja != null) {
            long searchPoint;
            if (searchDigit == null) {
                searchPoint = mNativeDicPointer;
            } else {
                searchPoint = mNativeNamesDicPointer;
            }

            String result = nativeGetSearchMeaning(searchPoint, meaning,
                    sourceHanja, searchDigit);

            if (searchDigit != null) {
                mHanjaNameDate = nativeGetNamesDicDate(searchPoint, result);
            }
            return result;
        }
        return null;
    }

    public ArrayList<String> getCurrentSearch(String ward, boolean isHanjaSearch) {
        if (ward == null) {
            return null;
        }

        // isHanjaSearch true selects the names dictionary and false the main one. Empty entries
        // are left out of the list, and null is returned for a null word or a null native array.
        String[] result = nativeGetSearchResult(
                isHanjaSearch ? mNativeNamesDicPointer : mNativeDicPointer,
                ward);
        if (result == null) {
            return null;
        }
        ArrayList<String> arrayResult = new ArrayList<String>();
        for (int i = 0; i < result.length; ++i) {
            if (!(result[i].isEmpty())) {
                arrayResult.add(result[i]);
            }
        }

        return arrayResult;
    }

    public int getResultSize() {
        return nativeGetResultSize(mNativeDicPointer);
    }

    /**
     * Valid means non-empty and a whole multiple of the main dictionary's result size. With
     * getResultSize 3, a list of 6 passes, while a list of 7 or an empty list fails. A size below
     * 1 always fails, which also keeps the modulo from dividing by zero.
     */
    public boolean isValidSearch(ArrayList<String> result) {
        int resultSize = getResultSize();

        if (result == null || result.size() < 1 || resultSize < 1
                || result.size() % resultSize != 0) {
            return false;
        }
        return true;
    }

    public enum ToHanjaNamesIdentifyType {
        OnlyName, AddDisplay, DicSearch;
    }

    public static String getIdentifySuffix() {
        return "00";
    }

    /**
     * Recognises three suffix forms at the end, checked in this order: two digits (abc12), one
     * digit in braces (abc{5}) or two digits in braces (abc{12}). Each form needs at least one
     * character before it. A suffix of 0, such as the 00 from getIdentifySuffix, or no suffix at
     * all returns the bare name. Otherwise OnlyName gives the bare name, DicSearch turns abc12
     * into (abc){12} and AddDisplay gives an empty string. An empty input returns null.
     */
    public static String GetIdentifyFormat(ToHanjaNamesIdentifyType type, String hangul) {

        if (hangul.isEmpty()) {
            return null;
        }

        String suffix = "";
        String hangulWithoutSuffix = "";
        int hangulLen = hangul.length();
        int fixNumber = 0;

        // With three or more trailing digits only the last two count: x123 becomes x1 with number
        // 23.
        if (hangulLen >= 3 && Character.isDigit(hangul.charAt(hangulLen - 2))
                && Character.isDigit(hangul.charAt(hangulLen - 1))) {
            hangulWithoutSuffix = hangul.substring(0, hangulLen - 2);
            suffix = hangul.substring(hangul.length() - 2);
            fixNumber = tryParseInt(suffix);
        } else if (hangulLen >= 4 && hangul.charAt(hangulLen - 3) == '{'
                && Character.isDigit(hangul.charAt(hangulLen - 2))
                && hangul.charAt(hangulLen - 1) == '}') {
            hangulWithoutSuffix = hangul.substring(0, hangulLen - 3);
            suffix = hangul.substring(hangulLen - 2, hangul.length() - 1);
            fixNumber = tryParseInt(suffix);
        } else if (hangulLen >= 5 && hangul.charAt(hangulLen - 4) == '{'
                && Character.isDigit(hangul.charAt(hangulLen - 3))
                && Character.isDigit(hangul.charAt(hangulLen - 2))
                && hangul.charAt(hangulLen - 1) == '}') {
            hangulWithoutSuffix = hangul.substring(0, hangulLen - 4);
            suffix = hangul.substring(hangulLen - 3, hangul.length() - 1);
            fixNumber = tryParseInt(suffix);
        } else {
            hangulWithoutSuffix = hangul;
        }

        if (fixNumber == 0) {
            return hangulWithoutSuffix;
        }

        // AddDisplay yields an empty string
        String append = "";
        switch (type) {
            case OnlyName:
                append = hangulWithoutSuffix;
                break;
            case DicSearch:
                append = String.format("(%s){%d}", hangulWithoutSuffix, fixNumber);
                break;
        }

        return append;
    }

    /**
     * Returns -1 for null or unparsable text instead of throwing.
     */
    private static int tryParseInt(String value) {
        int result = -1;
        if (value == null) {
            return result;
        }
        try {
            result = Integer.parseInt(value);
        } catch(Exception e) {
            result = -1;
        }
        return result;
    }

    /**
     * Static because the native conversion takes no instance handle.
     */
    public static String getHanjaToHangul(final String HanjaWord) {
        return nativeGetHanjaToHangul(HanjaWord);
    }
}
