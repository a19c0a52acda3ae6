package com.tf.thinkdroid.write.ni.preferences;

/**
 * Track-changes and balloon display options handed to the engine with WriteInterface.setWritePreference
 * and read back with getWritePreference. Colors are ARGB; each *Kind says whether the color is by author (0) or fixed.
 */
public class WriteNativePreferences {
    public int insertionMarkOption;
    public int insertionColor;
    public int insertionColorKind;
    public int deletionMarkOption;
    public int deletionColor;
    public int deletionColorKind;
    public int changePropertyMarkOption;
    public int changePropertyColor;
    public int changePropertyColorKind;
    public int revisionMarkDirection;
    public int revisionMarkColor;
    public int revisionMarkColorKind;
    public int memoColor;
    public int memoColorKind;
    public int insertionCellColor;
    public int insertionCellColorKind;
    public int mergedCellColor;
    public int deletionCellColor;
    public int deletionCellColorKind;
    public int splittedCellColor;
    public boolean isFormatTracking;
    public int balloonHelpOption; // 0 always, 1 never, 2 only comments and formatting
    public int balloonHelpWidth; // in twips
    public int balloonHelpDirection; // 0 left, 1 right
    public boolean showTextConnectLine;
    public boolean revisionViewComments;
    public boolean revisionViewFormatting;
    public boolean revisionViewInkAnnotation;
    public boolean revisionViewInsDel;
    public boolean revisionViewMarkup;
}
