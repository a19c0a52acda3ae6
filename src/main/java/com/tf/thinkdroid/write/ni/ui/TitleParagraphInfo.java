package com.tf.thinkdroid.write.ni.ui;

/**
 * A heading paragraph of the document (navigation list), as the engine fills it.
 */
public class TitleParagraphInfo {
    public String text;
    public int level;
    public int storyId;
    public int pos;
}
