/*
 * Keeps the user's own spell-check words in memory and tracks edits that are not yet saved. The
 * words are loaded lazily from a text file that holds one word per line. addWord and removeWord
 * call loadWords first, change the words vector and log the net change in pendingChanges. save
 * writes the whole vector back, hands the file to SpellChecker and clears the log;
 * applyPendingChanges instead undoes the logged edits in memory. getWord does not load, so callers
 * call getWordCount first.
 */
package com.lordedor.androidpc.common.spellchecker;

import android.content.Context;

import com.poc.spellchecker.SpellChecker;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

public class UserDictionary {
    public boolean loaded;
    public Vector<String> words;
    /**
     * Each entry is a type prefix followed by the word: "A_" for an added word and "R_" for a
     * removed one. recordChange makes an add and a remove of the same word cancel out.
     */
    public Vector<String> pendingChanges;
    public Context context;

    public UserDictionary(Context context) {
        this.context = context;
        this.loaded = false;
        this.words = new Vector();
        this.pendingChanges = new Vector();
    }

    /**
     * Returns a status code, checked in this order: 1 null, 2 empty or longer than 30 chars, 3
     * dictionary already full, 4 rejected by isValidWord, 5 duplicate, 6 add failed, 7 added. Only
     * code 7 changes state; for example, adding "hello" to a 10-word dictionary that lacks it
     * returns 7 and logs "A_hello".
     */
    public int addWord(String word) {
        if(word == null) {
            return 1;
        } else if(word.length() > 0 && 30 >= word.length()) {
            // The load happens after the cheap length checks, so bad input never touches the file,
            // while the limit and duplicate tests still see the file's words.
            this.loadWords();
            // 4095 < size means 4096 or more words, which matches the 4096-line cap in loadWords.
            if(4095 < this.words.size()) {
                return 3;
            } else if(!this.isValidWord(word)) {
                return 4;
            } else if(this.words.contains(word)) {
                return 5;
            } else if(!this.words.add(word)) {
                return 6;
            } else {
                this.recordChange("A_", word);
                return 7;
            }
        } else {
            return 2;
        }
    }

    /**
     * Reads the file at most once per successful load; later calls just return loaded. A missing
     * file counts as an empty, loaded dictionary.
     */
    public final boolean loadWords() {
        if(!this.loaded) {
            BufferedReader reader = null;

            try {
                File dictionary = new File(this.getDictionaryPath());
                if(dictionary.exists()) {
                    reader = new BufferedReader(new FileReader(dictionary));

                    // Lines past the 4096th are ignored, so a larger file is cut short in memory
                    // and again on the next save.
                    for(int i = 0; i < 4096; ++i) {
                        String line = reader.readLine();
                        if(line == null) {
                            break;
                        }

                        this.words.add(line);
                    }
                }

                // Set only after a clean read or when no file exists; an IOException leaves it
                // false, so the next call retries.
                this.loaded = true;
            } catch (IOException e) {
                // Drops a partial read so that a retry does not append the same words twice.
                this.words.clear();
                e.printStackTrace();
            } finally {
                if(reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        return this.loaded;
    }

    public String getDictionaryPath() {
        StringBuilder builder = new StringBuilder();
        if(this.context != null) {
            builder.append(this.context.getFilesDir().getAbsolutePath());
            builder.append("/");
            builder.append("userdic.usr");
        }

        return builder.toString();
    }

    /**
     * Does not call loadWords; an index outside 0..size-1 makes Vector.get throw.
     */
    public String getWord(int index) {
        return this.words.get(index);
    }

    public int getWordCount() {
        this.loadWords();
        return this.words.size();
    }

    public boolean hasPendingChanges() {
        return this.pendingChanges.size() != 0;
    }

    /**
     * Letters and digits are allowed anywhere; space, '+' and '.' are allowed only between the
     * first and last character and never twice in a row. For example, "a.b" and "a.+b" pass, while
     * "a..b" and ".ab" fail. An empty word returns true, but addWord rejects it first.
     */
    public final boolean isValidWord(String word) {
        int length = word.length();

        for(int i = 0; i < length; ++i) {
            char ch = word.charAt(i);
            if(!Character.isLetter(ch) && !Character.isDigit(ch)) {
                if(i == 0 || i == length - 1) {
                    return false;
                }

                if(ch == 32 || ch == 43 || ch == 46) {
                    if(word.charAt(i - 1) == ch) {
                        return false;
                    }
                    continue;
                }

                return false;
            }
        }

        return true;
    }

    /**
     * Removes only the first matching entry and logs "R_" only when something was removed.
     */
    public boolean removeWord(String word) {
        if(word != null) {
            this.loadWords();
            boolean succeeded = this.words.remove(word);
            if(succeeded) {
                this.recordChange("R_", word);
            }

            return succeeded;
        } else {
            return false;
        }
    }

    /**
     * Pending changes are cleared only after the write succeeds, so a failed save keeps the log
     * for rollback.
     */
    public boolean save() {
        String dictionaryPath = this.getDictionaryPath();
        boolean succeeded = this.writeWords(dictionaryPath);
        if(succeeded) {
            SpellChecker.loadUserWords(dictionaryPath);
            this.pendingChanges.clear();
        }

        return succeeded;
    }

    /**
     * Overwrites the file with one word per line in vector order. Returns false if the file cannot
     * be created or a write throws.
     */
    public final boolean writeWords(String dictionaryPath) {
        BufferedWriter writer = null;

        boolean succeeded;
        try {
            File dictionary = new File(dictionaryPath);
            if(dictionary.exists() || dictionary.createNewFile()) {
                writer = new BufferedWriter(new FileWriter(dictionary));
                int i = 0;

                for(int count = this.words.size(); i < count; ++i) {
                    String word = this.words.get(i);
                    writer.write(word);
                    writer.newLine();
                }

                writer.close();
                return true;
            }

            throw new IOException("Fail to create a new file.");
        } catch (IOException e) {
            e.printStackTrace();
            succeeded = false;
        } finally {
            if(writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        return succeeded;
    }

    /**
     * Undoes unsaved edits: words logged as added are removed and words logged as removed are
     * appended again, so a restored word moves to the end. For example, removing "b" from [a,b,c]
     * logs "R_b", and this call then yields [a,c,b].
     */
    public void applyPendingChanges() {
        int i = 0;

        for(int count = this.pendingChanges.size(); i < count; ++i) {
            String record = this.pendingChanges.get(i);
            if(record.startsWith("A_")) {
                this.words.remove(record.replace("A_", ""));
            } else {
                this.words.add(record.replace("R_", ""));
            }
        }

        this.pendingChanges.clear();
    }

    /**
     * Any type other than "A_" is treated as a removal. Adding then removing "x" leaves the log
     * empty, so hasPendingChanges returns false.
     */
    public final void recordChange(String type, String word) {
        if(type.equals("A_")) {
            if(this.pendingChanges.contains("R_" + word)) {
                this.pendingChanges.remove("R_" + word);
            } else {
                this.pendingChanges.add("A_" + word);
            }
        } else if(this.pendingChanges.contains("A_" + word)) {
            this.pendingChanges.remove("A_" + word);
        } else {
            this.pendingChanges.add("R_" + word);
        }

    }
}
