package com.tf.thinkdroid.write.ni.ui;

/**
 * One comment of the document as the engine fills it: its text, author, index and the comment count.
 */
public class CommentInfo {
    public String data;
    public String author;
    public int index;
    public int total;
}
