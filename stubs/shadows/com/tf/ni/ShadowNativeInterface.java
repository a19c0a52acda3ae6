// Stand-in for natives of the tf document engine's bridge (libTfoWrite, not in the checkout): a
// Robolectric shadow of the natives whose default would stop a job: getFileType (0, a text file, would
// send every document down the text-encoding path), open (no events: nothing is ever opened),
// getHyperlinkInfo (null stops the hyperlink dialog), the writes (a save or PDF that leaves no file) and
// a picture's or a chart's insert and a touch on the page (the picture or chart the user inserts is chosen, as
// the engine chooses it, until a touch places the caret; WriteInterface's stand-in answers what is chosen).
// The engine tells a file's type from its content: an OOXML package (a zip, "PK\3\4") is a Word
// document (3); anything else is read as text (0). An open makes the document and filters it in with
// success, as the engine's events tell it; nothing is linked where the caret is (an empty link). A save
// or a PDF writes the plainest file of the format at the path asked (a PDF of one blank page), the PDF
// answering the engine's success (10). Every other native of NativeInterface keeps Robolectric's
// default.
package com.tf.ni;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import hoststubs.files.PlainFiles;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(NativeInterface.class)
public class ShadowNativeInterface {

    @RealObject
    NativeInterface real;

    /** The documents whose picture, inserted by the user, is chosen. */
    protected static final Set<Integer> pictures = new HashSet<>();

    /** The documents whose chart, inserted by the user, is chosen. */
    protected static final Set<Integer> charts = new HashSet<>();

    @Implementation
    protected void insertPicture(int docType, int docId, String imagePath, int width, int height) {
        charts.remove(docId);
        pictures.add(docId);
    }

    @Implementation
    protected void insertChart(int docType, int docId, int chartType) {
        pictures.remove(docId);
        charts.add(docId);
    }

    /** A touch on the page places the caret there: no shape lies under it, so no picture or chart is chosen. */
    @Implementation
    protected boolean informPosition(int docType, int docId, float x, float y, boolean select, int touchType,
            boolean extend) {
        pictures.remove(docId);
        charts.remove(docId);
        return false;
    }

    @Implementation
    protected int getFileType(int docType, String filePath) {
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(filePath)) {
            if (in.read(head) == 4 && head[0] == 'P' && head[1] == 'K' && head[2] == 3 && head[3] == 4) {
                return 3;
            }
        } catch (IOException e) {
            return 17;
        }
        return 0;
    }

    @Implementation
    protected HyperlinkInfo getHyperlinkInfo(int docType, int docId, boolean forEdit) {
        return new HyperlinkInfo();
    }

    /** The document is made (44, the engine's id 1), then filtered in: started (0), ended (2) with result 0. */
    @Implementation
    protected void open(int docType, String filePath, String password, int mode, String libPath, String fontPath,
            boolean hangulJamo, Object obj) {
        real.onNativeEvent(44, 1, 0, 0);
        real.onNativeEvent(0, 1, docType, 0);
        real.onNativeEvent(2, 1, docType, 0);
    }

    /** The format of the file is its extension's. */
    @Implementation
    protected void save(int docType, int docId, String filePath, int format, boolean overwrite) {
        PlainFiles.write(filePath);
    }

    @Implementation
    protected int saveAsPDF(int docType, int docId, String filePath, int startPage, int endPage, boolean withMarkup) {
        return PlainFiles.write(filePath, "pdf") ? 10 : 11;
    }
}
