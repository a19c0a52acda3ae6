// Stand-in for natives of the spreadsheet engine's document (libhcellmain, not in the checkout): a
// Robolectric shadow of the natives whose default (null, false, 0) would stop a job. The engine is
// absent, so the book has no title of its own and its sheets no names (empty ones: the editor then
// shows the file's name), it has an export filter for the formats the editor offers (a save is
// otherwise turned into Save As), and the active sheet's conditional formats and the book's word trace
// have non-zero handles (0 gives null, and the conditional format and spelling dialogs throw), its style
// list is a new book's (one style, the built-in "Normal" style, at index 0), and an autosave writes the
// plainest file of the format of the autosave path set before it and succeeds; every other native of
// HclDoc keeps Robolectric's default.
package com.lordedor.office.hcell;

import com.lordedor.office.common.ShadowHncParameterSet;

import hoststubs.files.PlainFiles;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(HclDoc.class)
public class ShadowHclDoc {

    @RealObject
    private HclDoc doc;

    @Implementation
    protected String nativeGetDocTitle(long handle) {
        return "";
    }

    @Implementation
    protected static boolean nativeFindExportFilter(long handle, String filterName) {
        return true;
    }

    @Implementation
    protected String nativeGetSheetName(long handle, int index) {
        return "";
    }

    @Implementation
    protected long nativeGetCFManager(long handle, int sheetIndex, boolean showInStateBar) {
        return 1L;
    }

    @Implementation
    protected long nativeGetBookWordTraceWorker(long handle) {
        return 1L;
    }

    @Implementation
    protected boolean nativeGetStyleFormatList(long handle, long set) {
        ShadowHncParameterSet.newBookStyles(set);
        return true;
    }

    @Implementation
    protected boolean nativeAutoSave(long handle) {
        return doc.autoSavePath != null && PlainFiles.write(doc.autoSavePath);
    }
}
