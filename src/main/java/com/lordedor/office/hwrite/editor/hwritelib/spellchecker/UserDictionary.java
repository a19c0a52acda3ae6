/*
 * Keeps the user's own spell-check word list, stored as a text file in the app's files directory
 * with one word per line. loadWords fills the list once, and addWord, removeWord and getWordCount
 * call it before using the list. recordChange logs each successful add or remove in
 * pendingChanges, and opposite edits of the same word cancel each other. saveWords writes the
 * list, passes the file path to SpellChecker.loadUserWords and clears the log, while
 * applyPendingChanges instead undoes the logged edits in memory.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import android.content.Context;

import com.poc.spellchecker.SpellChecker;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

public class UserDictionary
{
    /**
     * In-memory word list. It is filled from the file on first load, and addWord keeps it at no
     * more than MAX_USER_WORD_COUNT entries.
     */
    public Vector<String> words;

    /**
     * Each entry is ADD_PREFIX or REMOVE_PREFIX followed by the word it applies to.
     */
    public Vector<String> pendingChanges;

    /**
     * Set to true once loadWords has read the file or found no file. It stays false after a read
     * failure, so the next call tries again.
     */
    public boolean loaded;

    public Context context;

    private static final String USER_DICTIONARY = "userdic.usr";

    /**
     * Both limits are inclusive: a word of exactly 30 characters passes, and the 4096th word fills
     * the list.
     */
    private static final int MAX_USER_WORD_COUNT = 4096, MAX_WORD_LENGTH = 30;

    /**
     * Result codes of addWord; only RESULT_SUCCESS_TO_ADD means the word was stored.
     */
    private static final int RESULT_INVALID_ARGUMENT = 1, RESULT_INVALID_LENGTH = 2, RESULT_DIC_FULL = 3,
        RESULT_NOT_VALID_WORD = 4, RESULT_EXIST_WORD = 5, RESULT_FAIL_TO_ADD = 6, RESULT_SUCCESS_TO_ADD = 7;

    private static final String ADD_PREFIX = "A_", REMOVE_PREFIX = "R_";

    public UserDictionary(Context context)
    {
        this.context = context;
        loaded = false;
        words = new Vector<String>();
        pendingChanges = new Vector<String>();
    }

    /**
     * The checks run in this order: null, length from 1 to 30, load, capacity, character rules,
     * duplicate. The first check that fails decides the returned code. Loading comes before the
     * capacity check so that words already on disk count toward the limit. The change is held in
     * memory only until saveWords writes it out.
     */
    public int addWord(String word)
    {
        if (word == null)
        {
            return RESULT_INVALID_ARGUMENT;
        }
        if (word.length() <= 0 || MAX_WORD_LENGTH < word.length())
        {
            return RESULT_INVALID_LENGTH;
        }

        if (loadWords() == false)
        {
            return RESULT_FAIL_TO_ADD;
        }
        if (MAX_USER_WORD_COUNT <= words.size())
        {
            return RESULT_DIC_FULL;
        }

        if (isValidWord(word) == false)
        {
            return RESULT_NOT_VALID_WORD;
        }

        if (words.contains(word))
        {
            return RESULT_EXIST_WORD;
        }
        if (words.add(word))
        {
            recordChange(ADD_PREFIX, word);
            return RESULT_SUCCESS_TO_ADD;
        }
        return RESULT_FAIL_TO_ADD;
    }

    /**
     * Reads the file only while loaded is false. A missing file counts as success and leaves the
     * list empty. On an IOException the words read so far are dropped and loaded stays false.
     */
    public final boolean loadWords()
    {
        if (loaded == false)
        {
            File file;
            BufferedReader reader = null;
            try
            {
                file = new File(getFilePath());
                if (file.exists())
                {
                    reader = new BufferedReader(new FileReader(file));
                    String readLine;
                    // Stops after MAX_USER_WORD_COUNT lines, so any extra lines in the file are
                    // ignored.
                    for (int i = 0; i < MAX_USER_WORD_COUNT && (readLine = reader.readLine()) != null; ++i)
                    {
                        words.add(readLine);
                    } // for()
                } // if()
                loaded = true;
            }
            catch (IOException e)
            {
                words.clear();
                e.printStackTrace();
            }
            finally
            {
                if (reader != null)
                {
                    try
                    {
                        reader.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                } // if()
            } // finally
        } // if()
        return loaded;
    }

    /**
     * Returns the files directory path plus "/userdic.usr", or an empty string when context is
     * null.
     */
    public String getFilePath()
    {
        StringBuilder builder = new StringBuilder();
        if (context != null)
        {
            builder.append(context.getFilesDir().getAbsolutePath());
            builder.append("/");
            builder.append(USER_DICTIONARY);
        } // if()
        return builder.toString();
    }

    /**
     * Does not call loadWords. Until something else loads the list it is empty, and Vector.get
     * throws for any index out of range.
     */
    public String getWord(int position)
    {
        return words.get(position);
    }

    public int getWordCount()
    {
        loadWords();
        return words.size();
    }

    public boolean hasPendingChanges()
    {
        return pendingChanges.size() != 0;
    }

    /**
     * The word must not be null; addWord checks this first. Letters and digits are allowed
     * anywhere. Space, '+' and '.' are allowed only in the middle and never twice in a row, and
     * any other character fails. For example, "a.b" passes, "a..b" fails at the second '.', and
     * ".ab" fails at its first character.
     */
    public final boolean isValidWord(String word)
    {
        final int len = word.length();
        for (int i = 0; i < len; ++i)
        {
            char c = word.charAt(i);
            if (Character.isLetter(c) || Character.isDigit(c))
            {
                continue;
            }
            else if (i == 0 || i == len - 1)
            { // invalid first or last character
                return false;
            }
            switch (c)
            {
                case ' ':
                case '+':
                case '.': // check repeated reserved characters
                    // i is at least 1 here, because a non-alphanumeric character at index 0 has
                    // already returned false.
                    if (word.charAt(i - 1) == c) // repeated reserved character
                    {
                        return false;
                    }
                    break;
                default:
                    return false;
            }
        }
        return true;
    }

    /**
     * Returns false for a null word or a word that is not in the list; only an actual removal is
     * logged.
     */
    public boolean removeWord(String word)
    {
        if (word != null)
        {
            loadWords();
            boolean removeResult = words.remove(word);
            if (removeResult)
            {
                recordChange(REMOVE_PREFIX, word);
            }
            return removeResult;
        } // if()
        return false;
    }

    /**
     * Pending changes are cleared only when the write succeeds, so after a failure
     * hasPendingChanges still reports them.
     */
    public boolean saveWords()
    {
        String filePath = getFilePath();

        boolean result = writeWordsToFile(filePath);
        if (result)
        {
            SpellChecker.loadUserWords(filePath);
            pendingChanges.clear();
        }
        return result;
    }

    /**
     * FileWriter replaces any existing content, so the file ends up holding exactly the current
     * list, one word per line. Any IOException returns false, including one thrown when
     * createNewFile fails.
     */
    public final boolean writeWordsToFile(String filePath)
    {
        BufferedWriter writer = null;
        try
        {
            File newFile;
            newFile = new File(filePath);
            if (newFile.exists() == false)
            {
                if (newFile.createNewFile() == false)
                {
                    throw new IOException("Fail to create a new file.");
                }
            } // if()

            writer = new BufferedWriter(new FileWriter(newFile));
            for (int i = 0, size = words.size(); i < size; ++i)
            {
                writer.write(words.get(i));
                writer.newLine();
            }
            writer.close();
            return true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (writer != null)
            {
                try
                {
                    writer.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Undoes each logged edit: words logged as added are removed, words logged as removed are
     * appended again, and then the log is emptied. Restored words go to the end of the list, so
     * the word order can differ from before.
     */
    public void applyPendingChanges()
    {
        String change;
        for (int i = 0, changeCount = pendingChanges.size(); i < changeCount; ++i)
        {
            change = pendingChanges.get(i);
            if (change.startsWith(ADD_PREFIX))
            {
                words.remove(change.replace(ADD_PREFIX, ""));
            }
            else
            {
                words.add(change.replace(REMOVE_PREFIX, ""));
            }
        }
        pendingChanges.clear();
    }

    /**
     * Example: adding "cat" logs "A_cat". Removing "cat" before a save then finds "A_cat" and
     * deletes it, leaving no pending change. Any type other than ADD_PREFIX is treated as a
     * removal.
     */
    public final void recordChange(String type, String targetWord)
    {
        if (type.equals(ADD_PREFIX))
        { // added
            if (pendingChanges.contains(REMOVE_PREFIX + targetWord))
            {// removed
                pendingChanges.remove(REMOVE_PREFIX + targetWord);
            }
            else
            {// didn't touch yet
                pendingChanges.add(ADD_PREFIX + targetWord);
            }
        }
        else
        { // removed
            if (pendingChanges.contains(ADD_PREFIX + targetWord))
            { // added
                pendingChanges.remove(ADD_PREFIX + targetWord);
            }
            else
            { // didn't touch yet
                pendingChanges.add(REMOVE_PREFIX + targetWord);
            }
        }
    }

}
