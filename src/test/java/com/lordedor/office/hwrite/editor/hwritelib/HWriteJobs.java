/*
 * Robolectric shadows for two native engine bridges, plus helpers that drive the editor's frame
 * and views the way a user would. NativeInterface is shadowed through static methods and
 * WriteInterface through instance methods, and every recorded call is added as one text line to
 * the shared calls list, in the order it arrives. Some queries are answered from the static fields
 * text, pageCount, selected and selectionStart. These fields live for the whole test run, so each
 * test must clear calls and reset the fields it relies on before it taps, touches or types
 * anything. After that the test settles the session and compares calls with the lines it expects.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.tf.ni.NativeInterface;
import com.tf.ni.ShadowNativeInterface;
import com.tf.common.util.UnitConverter;
import com.tf.thinkdroid.write.ni.ShadowWriteInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.PageInfo;
import com.tf.thinkdroid.write.ni.ui.ParagraphFormatStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * What the Word editor's job tests share: stand-ins that note the engine calls the editor makes (over the
 * natives that would stop a job), and the press of a frame item.
 */
public final class HWriteJobs {

    /**
     * Holds only static members, so it is never instantiated.
     */
    private HWriteJobs() {
    }

    /** The engine calls the editor made, in order. */
    static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    /** The pages the engine laid the document out to. */
    static int pageCount;
    /** The document's text the engine answers for a range. */
    static String text;
    /** Whether text is selected; the selection then runs from its start, here, to its end a line of 40 pixels lower. */
    static volatile boolean selected;
    /**
     * modelToScreen reads only its left, top and bottom: x 100, rows 200 to 240 for the
     * selection's start.
     */
    static final com.tf.ni.Bounds selectionStart = new com.tf.ni.Bounds(100, 200, 100, 240);

    /**
     * The bridge's recorder, of the natives its stand-in leaves at their defaults. Robolectric runs a bridge native on
     * the document's one shadow, a WriteEngine, which extends the Word engine's stand-in, not this class: so these are
     * static (a static shadow method needs no shadow object), and the bridge natives the stand-in answers are noted by
     * WriteEngine.
     */
    @Implements(NativeInterface.class)
    public static class Engine extends ShadowNativeInterface {
        @Implementation
        protected static void changeBold(int docType, int docId, boolean bold) {
            // The entry reads "changeBold true" or "changeBold false", so a test can tell whether
            // bold was turned on or off.
            calls.add("changeBold " + bold);
        }

        @Implementation
        protected static void insertHyperlink(int docType, int docId, boolean isUrl, String address, String displayText,
                String tooltip) {
            // The entry holds the address and the last (tooltip) argument; displayText does not
            // appear in it.
            calls.add("insertHyperlink " + address + " " + tooltip);
        }

        @Implementation
        protected static void selectPosition(int docType, int docId) {
            calls.add("selectPosition");
        }

        @Implementation
        protected static void insertScribbleShape(int docType, int docId, float x, float y, String pathData, int cap,
                boolean closed) {
            // A " closed" suffix is added only for a closed path, so an open stroke is recorded as
            // plain "insertScribbleShape".
            calls.add("insertScribbleShape" + (closed ? " closed" : ""));
        }

        @Implementation
        protected static void pasteContents(int docType, int docId, int pasteType, String text) {
            calls.add("pasteContents " + text);
        }

        @Implementation
        protected static int saveAsPDFPage(int docType, int docId, String filePath, int[] pages, boolean withMarkup) {
            // Pages print as an array, such as "saveAsPDFPage [1, 3]". The method returns 0
            // without writing any file.
            calls.add("saveAsPDFPage " + java.util.Arrays.toString(pages));
            return 0;
        }

        @Implementation
        protected static void navigate(int docType, int docId, int direction, boolean select, boolean byWord) {
            // Shift-Right arrives as direction 3 with select true and is recorded as "navigate 3
            // selecting".
            calls.add("navigate " + direction + (select ? " selecting" : ""));
        }

        @Implementation
        protected static boolean compressPictures(int docType, int docId, boolean selectedOnly, boolean deleteCroppedAreas,
                boolean lowResolution) {
            calls.add("compressPictures " + selectedOnly + " " + deleteCroppedAreas + " " + lowResolution);
            // Reports success whatever flags are passed.
            return true;
        }

        @Implementation
        protected static void setChartTitleProperty(int docType, int docId, Object chartTitleProperty, int type) {
            // The property is cast to ChartTitleInfo, so passing any other object throws
            // ClassCastException.
            calls.add("setChartTitleProperty " + type + " "
                + ((com.lordedor.office.hwrite.editor.hwritelib.actor.ChartActor.ChartTitleInfo) chartTitleProperty).title);
        }

        @Implementation
        protected static void insertAutoShape(int docType, int docId, int shapeType) {
            calls.add("insertAutoShape " + shapeType);
        }

        @Implementation
        protected static void insertTextbox(int docType, int docId, int orientation) {
            calls.add("insertTextbox " + orientation);
        }

        @Implementation
        protected static void goToWhatNumber(int docType, int docId, int target, int number, int option) {
            // Target 0 prints as "page" and any other target as its number. Option 1 adds "
            // forward", 2 adds " backward", and any other option adds nothing. For example, (0, 5,
            // 1) becomes "goToWhatNumber page 5 forward".
            calls.add("goToWhatNumber " + (target == 0 ? "page" : target) + " " + number
                + (option == 1 ? " forward" : option == 2 ? " backward" : ""));
        }

        @Implementation
        protected static void selectAll(int docType, int docId) {
            calls.add("selectAll");
        }
    }

    /** The Word engine's recorder, over its stand-in, and the test's own document: its text, pages and selection. */
    @Implements(WriteInterface.class)
    public static class WriteEngine extends ShadowWriteInterface {
        /**
         * Each override records the call first and then, where it calls super, keeps the parent
         * shadow's behaviour.
         */
        @Implementation
        @Override
        protected void save(int docType, int docId, String filePath, int format, boolean overwrite) {
            calls.add("save " + format);
            // Every format is recorded, for example "save 161" for a .docx, but a null path never
            // reaches the parent shadow.
            if (filePath != null) {
                super.save(docType, docId, filePath, format, overwrite);
            }
        }

        @Implementation
        @Override
        protected boolean informPosition(int docType, int docId, float x, float y, boolean select, int touchType,
                boolean extend) {
            // Coordinates are rounded, and touchType 2 adds " word": a long press at (150, 120)
            // records "informPosition 150,120 word". The parent's result is discarded and true is
            // always returned.
            calls.add("informPosition " + Math.round(x) + "," + Math.round(y) + (touchType == 2 ? " word" : ""));
            super.informPosition(docType, docId, x, y, select, touchType, extend);
            return true;
        }

        @Implementation
        @Override
        protected int saveAsPDF(int docType, int docId, String filePath, int startPage, int endPage, boolean withMarkup) {
            calls.add("saveAsPDF " + filePath);
            return super.saveAsPDF(docType, docId, filePath, startPage, endPage, withMarkup);
        }

        @Implementation
        @Override
        protected void insertPicture(int docType, int docId, String imagePath, int width, int height) {
            calls.add("insertPicture " + width + "x" + height);
            super.insertPicture(docType, docId, imagePath, width, height);
        }

        @Implementation
        @Override
        protected void insertChart(int docType, int docId, int chartType) {
            calls.add("insertChart " + chartType);
            super.insertChart(docType, docId, chartType);
        }

        /**
         * A password set on the document (1 to open it, -1 to modify it); the editor's own checks (other types) are not
         * noted and answered as the stand-in answers them.
         */
        @Implementation
        @Override
        protected boolean password(int docType, int docId, String password, int passwordType) {
            // Any type other than 1 or -1 passes straight to the parent and is not recorded.
            if (passwordType != 1 && passwordType != -1) {
                return super.password(docType, docId, password, passwordType);
            }
            calls.add("password " + (passwordType == 1 ? "to open " : "to modify ") + password);
            return true;
        }

        @Implementation
        protected boolean hasSelection(int docAddr) {
            // Whether a selection exists is read from the static volatile field, so a value the
            // test writes is seen by whichever thread asks.
            return selected;
        }

        /** Where the selection starts (true) or ends on the screen. */
        @Implementation
        protected boolean modelToScreen(int docAddr, boolean start, com.tf.ni.Bounds bounds) {
            // The start gives a zero-width box at x 100 from 200 to 240. The end moves 300 right
            // and 40 down, to a zero-width box at x 400 from 240 to 280. The long-press test
            // presses its end handle just below that box.
            bounds.left = bounds.right = selectionStart.left + (start ? 0 : 300);
            bounds.top = selectionStart.top + (start ? 0 : 40);
            bounds.bottom = selectionStart.bottom + (start ? 0 : 40);
            return true;
        }

        @Implementation
        protected boolean moveSelectionHandler(int docAddr, float x, float y, int keyCode, boolean start) {
            // The entry is "moveSelectionHandler end to 500,285": start or end, then the rounded
            // point.
            calls.add("moveSelectionHandler " + (start ? "start" : "end") + " to " + Math.round(x) + "," + Math.round(y));
            return true;
        }

        @Implementation
        @Override
        protected void insertTable(int docAddr, int rowCount, int colCount) {
            // Rows come before columns, so 2 rows of 5 columns record as "insertTable 2x5".
            calls.add("insertTable " + rowCount + "x" + colCount);
            super.insertTable(docAddr, rowCount, colCount);
        }

        @Implementation
        protected void setTracking(int docAddr, boolean record) {
            calls.add("setTracking " + record);
        }

        @Implementation
        protected void find(int docAddr, String what, boolean matchCase, boolean wholeWord, int direction) {
            calls.add("find " + what);
        }

        @Implementation
        protected String getText(int docAddr, int start, int end) {
            // The same text is returned for any range. It is null unless a test has set it.
            return text;
        }

        @Implementation
        protected void insertMathPresetEquation(int docAddr, int equationIndex) {
            // The index is written in hex: 513 records as "insertMathPresetEquation 0x201".
            calls.add("insertMathPresetEquation 0x" + Integer.toHexString(equationIndex));
        }

        @Implementation
        protected int getTotalPageCount(int docAddr) {
            // Returns 0 unless a test has set pageCount.
            return pageCount;
        }

        @Implementation
        protected boolean replaceText(int docAddr, int startOffset, int endOffset, String text, int findMode,
                int findScope, boolean matchCase, boolean wholeWord, boolean highlight, boolean replaceAll,
                boolean caseSensitive, boolean findEquationSymbol, boolean useRegExp, boolean wildcards) {
            // Only the offsets and the new text are recorded; the find and replace flags are
            // ignored. Text typed at the start records as "replaceText 0-0 Hi".
            calls.add("replaceText " + startOffset + "-" + endOffset + " " + text);
            return true;
        }

        @Implementation
        protected void changeParagraphFormat(int docAddr, ParagraphFormatStatus status) {
            calls.add("changeParagraphFormat align " + status.align);
        }

        @Implementation
        protected void changePageInfo(int docAddr, PageInfo info, int scope) {
            // Width and height pass through UnitConverter and are rounded, so the dialog's 210 by
            // 297 records as "changePageInfo 210x297 portrait scope 4".
            calls.add("changePageInfo " + Math.round(UnitConverter.convertUnit(0, info.width, 2)) + "x"
                + Math.round(UnitConverter.convertUnit(0, info.height, 2)) + (info.portrait ? " portrait" : " landscape")
                + " scope " + scope);
        }

        @Implementation
        @Override
        protected void insertTOC(int docAddr, boolean withPageNumbers, boolean rightAlign, int maxLevel,
                boolean outlineLevels, int tabLeader) {
            // The recorded level count is maxLevel + 1: a maxLevel of 2 reads "levels 3".
            calls.add("insertTOC levels " + (maxLevel + 1) + " leader " + tabLeader);
            super.insertTOC(docAddr, withPageNumbers, rightAlign, maxLevel, outlineLevels, tabLeader);
        }

        @Implementation
        @Override
        protected void insertComment(int docAddr, String title, String author, String comment, boolean annotation) {
            // The comment text is quoted so that an empty one still shows, as in "insertComment
            // \"\" as a balloon".
            calls.add("insertComment \"" + comment + "\"" + (annotation ? " as a balloon" : ""));
            super.insertComment(docAddr, title, author, comment, annotation);
        }

        @Implementation
        @Override
        protected void modifyComment(int docAddr, int index, String comment) {
            calls.add("modifyComment " + index + " \"" + comment + "\"");
            super.modifyComment(docAddr, index, comment);
        }

        @Implementation
        protected void insertBookmark(int docAddr, String name) {
            calls.add("insertBookmark " + name);
        }

        /** The document's title (info type 10); a save writes its author fields (0, 6) too, which are not noted. */
        @Implementation
        protected void setDocInfo(int docAddr, int type, String info) {
            // Only the title (type 10) is recorded; every other info type is dropped.
            if (type == 10) {
                calls.add("setDocInfo title " + info);
            }
        }

        @Implementation
        protected void applyNumberingLibrary(int docAddr, int listType, int template) {
            // listType 0 records as bullets and any other value as numbering.
            calls.add("applyNumberingLibrary " + (listType == 0 ? "bullets " : "numbering ") + template);
        }

        @Implementation
        protected boolean changePageBorder(int docAddr, int scope, int part, int page, int unused, int sides, int style,
                float width, int color) {
            calls.add("changePageBorder scope " + scope + " sides " + sides + " style " + style);
            return true;
        }

        @Implementation
        protected void replaceAll(int docAddr, String text) {
            calls.add("replaceAll " + text);
        }

        @Implementation
        protected boolean splitCells(int docAddr, int columns, int rows) {
            calls.add("splitCells " + columns + "x" + rows);
            return true;
        }

        @Implementation
        protected void updateTOC(int docAddr, boolean pageNumbersOnly) {
            calls.add("updateTOC" + (pageNumbersOnly ? " page numbers" : ""));
        }

        @Implementation
        protected void changeColumnProperties(int docAddr, int columns, boolean lineBetween, int applyTo, boolean applyNextToAll) {
            // applyTo 4 prints as " whole document"; any other value prints as " scope " followed
            // by the number.
            calls.add("changeColumnProperties " + columns + (applyTo == 4 ? " whole document" : " scope " + applyTo));
        }
    }

    /** Hands a touch to the editor's view, as Android does. */
    static void touch(android.view.View view, long downTime, int action, float x, float y) {
        // The event's down time is the gesture's start and its event time is now. Reusing one down
        // time across DOWN, MOVE and UP makes them read as a single gesture, and the meta state is
        // 0, so no modifier keys are held.
        android.view.MotionEvent event = android.view.MotionEvent.obtain(downTime,
            android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event comes from MotionEvent's pool and goes back to it once the view has handled
        // it.
        event.recycle();
    }

    /** Presses the frame's item of the command: its button hands the command to the frame's control listener. */
    static void tap(HWrite write, String command) throws Exception {
        View item = find(write.getMainFrame().getNativeWidget(), command);
        // An item that is missing fails here with the command in the message, instead of failing
        // later inside toControl or doActor.
        assertNotNull("no frame item for " + command, item);
        FrameEngine.getInstance().getControlListener().doActor(command, ControlUtil.toControl(item));
        // Settling runs the work the actor queued before the test checks calls.
        RunApp.Session.settle();
    }

    /**
     * A depth-first search that checks each view before its children and returns the first control
     * whose command matches. Views with no control are skipped, but their children are still
     * searched.
     */
    static View find(View view, String command) {
        IControl control = ControlUtil.toControl(view);
        if (control != null && command.equals(control.getCommand())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), command);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in the tree carries the command.
        return null;
    }
}
