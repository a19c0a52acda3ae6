package com.tf.ni;

/**
 * Document statistics the native engine fills in.
 */
public class WordCountInfo {
    public int countOfPages;
    public int countOfParagraphs;
    public int countOfLines;
    public int countOfCharacters;
    public int countOfWhiteSpaces;
    public int countOfAsianWords;
    public int countOfNonAsianWords;
}
