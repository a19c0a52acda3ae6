package com.poc.spellchecker;

/**
 * Java JNI wrapper for the Hunspell library
 */
public abstract class Hunspell {
    /**
     * Holds 0 once the native library has loaded and -1 if loading threw. SpellChecker.configure
     * reports false only for -1.
     */
    public static int status;

    static {
        // Catching Throwable also covers UnsatisfiedLinkError, which is an Error. A missing
        // library therefore leaves the class usable with status -1 instead of failing class
        // initialization.
        try {
            // The name is mapped to a platform file name, e.g. libhnchunspell.so on Android or
            // Linux.
            System.loadLibrary("hnchunspell");
            setStatus(0);
        } catch (Throwable e) {
            setStatus(-1);
        }
    }

    public static int getStatus() {
        return status;
    }

    public static void setStatus(int status) {
        Hunspell.status = status;
    }

    /**
     * Starts up Hunspell by loading a dictionary
     *
     * @param affixpath
     *            full path to the file with extension .aff
     * @param dictionarypath
     *            full path to the file with extension .dic
     * @return result of initialization
     */
    public static native int init(String affixpath, String dictionarypath);

    /**
     * Finds whether a word is found in the dictionary
     *
     * @param word
     * @return 0 if word is found in the dictionary
     */
    public static native int spell(String word);

    /**
     * Finds whether a word is found in the Korean dictionary
     *
     * @param word
     * @return 0 if word is found in the dictionary
     */
    public static native int spellkor(String word);

    /**
     * Suggest correction(s) for an unknown word
     *
     * @param word
     * @return a list of words with similar spelling
     */
    public static native String[] suggest(String word);

    /**
     * Suggest correction(s) for an unknown word in the Korean dictionary
     *
     * @param word
     * @return a list of words with similar spelling
     */
    public static native String[] suggestkor(String word);

    /**
     * Add word to dictionary
     *
     * @param word
     */
    public static native int add(String word);

    /**
     * Add word to the Korean dictionary
     *
     * @param word
     */
    public static native int addkor(String word);

    /**
     * Remove word from dictionary
     *
     * @param word
     */
    public static native int remove(String word);

    /**
     * Remove word from the Korean dictionary
     */
    public static native int removekor(String word);

    /**
     * Close engine
     */
    public static native void close();

    //KOREAN START
    public static native int initkor(String affixpath, String dictionarypath);
    //KOREAN END
}
