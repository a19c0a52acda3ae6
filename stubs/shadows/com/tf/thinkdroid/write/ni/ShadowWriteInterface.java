// Stand-in for twenty-two natives of the Word engine (libTfoWrite, not in the checkout): a Robolectric
// shadow of the natives whose default (null, 0) would stop a job: getSelectedText (the find and
// replace commands trim the selection), getDocInfo (a save compares the author field),
// getChangeColumnApplyToList (the page setup and column dialogs list where they apply), checkShape
// (a touch on the page asks for the shape under it; an id of 0 would be taken as a shape),
// pressedShapeHandler (a finger lifted from the page presses the shape under it; 0 would be taken as
// shape 0 pressed, and a long press then shows the shape's context menu),
// getActiveShapeHandleType (the watermark dialog and others ask whether a shape is chosen; 0 would be
// taken as one, whose info is then read), getWritePreference (the change-tracking options dialog
// writes its choices into the document's preferences), getSelectionType and canInsertTable (the tool
// box a job shows, and the insert-table item, go by what the caret is in: 0 is no known selection,
// false keeps insert table off). The engine is absent, so nothing is selected, the caret is in the
// body text (206, as the engine answers for a new document) where a table can go,
// the document's info fields are empty, a setting goes, as in a new blank document of one section with
// the caret in it, to the whole document (4) or from this point forward (1), no shape lies under a
// touch (id -1) nor pressed (-1) nor chosen (-1) and the preferences are a new set with neutral values (0). It keeps
// track of what the user makes, as the engine does: a table inserted (insertTable) puts the caret in its
// first cell, so the table's commands can edit it (canEditTable, isCaretInTable) and split its cell
// (canCellsBeSplitted); a table of contents inserted (insertTOC) is there to update (isTOCExist); a
// comment inserted (insertComment) is the document's next comment, which the comment dialogs list,
// change and delete (getCommentNames, getCommentInfo, modifyComment, deleteComment); a picture inserted
// (the bridge's insertPicture) is chosen until a touch places the caret: the selection a shape (201),
// its handles shown (0), pressed by a touch (0), and it a picture (getSelectedShapeInfo, type 75); so is a chart inserted (the
// bridge's insertChart), a chart (type 201) also the active shape (getActiveShapeInfo). A new blank document has none of them; every other native of
// WriteInterface keeps Robolectric's default. It extends the bridge's shadow, as WriteInterface
// extends NativeInterface (a document's one shadow serves both).
package com.tf.thinkdroid.write.ni;

import com.tf.ni.ShadowNativeInterface;

import com.tf.thinkdroid.write.ni.ui.CommentInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(WriteInterface.class)
public class ShadowWriteInterface extends ShadowNativeInterface {

    /** The documents the user inserted a table in, the caret then in its first cell. */
    private static final Set<Integer> tables = new HashSet<>();

    /** The documents the user inserted a table of contents in. */
    private static final Set<Integer> tocs = new HashSet<>();

    /** Each document's comments, in order: author and text. */
    private static final Map<Integer, List<String[]>> comments = new HashMap<>();

    @Resetter
    public static void reset() {
        tables.clear();
        tocs.clear();
        comments.clear();
        pictures.clear();
        charts.clear();
    }

    private static List<String[]> comments(int docAddr) {
        return comments.computeIfAbsent(docAddr, doc -> new ArrayList<>());
    }

    @Implementation
    protected void insertComment(int docAddr, String title, String author, String comment, boolean annotation) {
        comments(docAddr).add(new String[] { author, comment });
    }

    @Implementation
    protected boolean getCommentInfo(int docAddr, int index, CommentInfo info) {
        List<String[]> list = comments(docAddr);
        if (index < 0 || index >= list.size()) {
            return false;
        }
        info.author = list.get(index)[0];
        info.data = list.get(index)[1];
        info.index = index;
        info.total = list.size();
        return true;
    }

    /** Each comment's name: its author and its number, from 1. */
    @Implementation
    protected String[] getCommentNames(int docAddr) {
        List<String[]> list = comments(docAddr);
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i)[0] + (i + 1);
        }
        return names;
    }

    @Implementation
    protected void modifyComment(int docAddr, int index, String comment) {
        List<String[]> list = comments(docAddr);
        if (index >= 0 && index < list.size()) {
            list.get(index)[1] = comment;
        }
    }

    @Implementation
    protected void deleteComment(int docAddr, int index) {
        List<String[]> list = comments(docAddr);
        if (index >= 0 && index < list.size()) {
            list.remove(index);
        }
    }

    @Implementation
    protected void insertTable(int docAddr, int rowCount, int colCount) {
        tables.add(docAddr);
    }

    @Implementation
    protected boolean canEditTable(int docAddr) {
        return tables.contains(docAddr);
    }

    @Implementation
    protected void insertTOC(int docAddr, boolean withPageNumbers, boolean rightAlign, int maxLevel,
            boolean hyperlinks, int tabLeader) {
        tocs.add(docAddr);
    }

    @Implementation
    protected boolean isTOCExist(int docAddr, boolean atDocumentStart) {
        return tocs.contains(docAddr);
    }

    @Implementation
    protected boolean isCaretInTable(int docAddr) {
        return tables.contains(docAddr);
    }

    @Implementation
    protected boolean canCellsBeSplitted(int docAddr) {
        return tables.contains(docAddr);
    }

    /** Body text (206), or a chosen picture or chart (201). */
    @Implementation
    protected int getSelectionType(int docAddr) {
        return pictures.contains(docAddr) || charts.contains(docAddr) ? 201 : 206;
    }

    /** A chosen picture's info: a picture (75); a chosen chart's: a chart (201). */
    @Implementation
    protected void getSelectedShapeInfo(int docAddr, com.tf.thinkdroid.write.ni.ui.ShapeInfo info) {
        if (pictures.contains(docAddr)) {
            info.mType = 75;
        } else if (charts.contains(docAddr)) {
            info.mType = 201;
        }
    }

    /** None (null), or a chosen chart's info: a chart (201). */
    @Implementation
    protected com.tf.thinkdroid.write.ni.ui.ShapeInfo getActiveShapeInfo(int docAddr) {
        if (!charts.contains(docAddr)) {
            return null;
        }
        com.tf.thinkdroid.write.ni.ui.ShapeInfo info = new com.tf.thinkdroid.write.ni.ui.ShapeInfo();
        info.mType = 201;
        return info;
    }

    @Implementation
    protected boolean canInsertTable(int docAddr) {
        return true;
    }

    @Implementation
    protected String getSelectedText(int docAddr) {
        return "";
    }

    @Implementation
    protected String getDocInfo(int docAddr, int type) {
        return "";
    }

    @Implementation
    protected int[] getChangeColumnApplyToList(int docAddr) {
        return new int[] { 4, 1 };
    }

    @Implementation
    protected com.tf.thinkdroid.write.ni.preferences.WriteNativePreferences getWritePreference(int docAddr) {
        return new com.tf.thinkdroid.write.ni.preferences.WriteNativePreferences();
    }

    /** None (-1), or a chosen picture's or chart's handles (0). */
    @Implementation
    protected int getActiveShapeHandleType(int docAddr) {
        return pictures.contains(docAddr) || charts.contains(docAddr) ? 0 : -1;
    }

    /** None pressed (-1), or the chosen picture's or chart's handles (0): the chosen shape's handles. */
    @Implementation
    protected int pressedShapeHandler(int docAddr, float x, float y, boolean tabletPC, boolean multiMode,
            boolean keepAspect) {
        return getActiveShapeHandleType(docAddr);
    }

    @Implementation
    protected boolean checkShape(int docAddr, float x, float y, com.tf.thinkdroid.write.ni.ui.ShapeInfo info) {
        info.mId = -1;
        return false;
    }
}
