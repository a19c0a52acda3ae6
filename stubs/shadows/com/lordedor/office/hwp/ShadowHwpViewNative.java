// Stand-in for natives of the HWP engine's view (libhwpmain, not in the checkout): a Robolectric
// shadow of the natives whose default (a null array or object, a write that leaves no file) would stop a
// job. The engine is absent, so the selection and the text position are at the start of the document
// (all zeros), and the layout is that of a blank A4 page with the default margins (the paragraph and
// column dialogs size their controls from it); the document opened is editable (a fresh file is not
// read-only, and the editor shows its editing tabs and enables its dialogs' edits for it). A save,
// export or conversion writes the plainest file of the format asked at the path asked (a PDF of one
// blank page) and answers the engine's success (0 for a save, 1 for a PDF); every other native of
// HwpViewNative keeps Robolectric's default.
package com.lordedor.office.hwp;

import hoststubs.files.PlainFiles;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HwpViewNative.class)
public class ShadowHwpViewNative {

    /** Anchor (listId, paraId, pos, extra) then active end. */
    @Implementation
    protected static int[] nativeGetSelectionPos(long handle) {
        return new int[8];
    }

    /** The text area of page 1 of 1, in HWP units: 150 x 232 mm, from 30 mm to 180 mm across the page. */
    @Implementation
    protected static Object nativeGetHwpLayoutInfo(long handle) {
        HwpLayoutInfo layout = new HwpLayoutInfo();
        layout.width = 42520;
        layout.height = 65764;
        layout.cols = 8504;
        layout.cole = 51024;
        layout.pgcnt = 1;
        return layout;
    }

    /** listId, paraId, pos. */
    @Implementation
    protected static int[] nativeGetTextPos(long handle) {
        return new int[3];
    }

    @Implementation
    protected static boolean nativeIsEditable(long handle) {
        return true;
    }

    /** A save without a format (autosave) writes the document's own, HWP. */
    @Implementation
    protected static int nativeSave(long handle, String filepath, String format, String arg) {
        return PlainFiles.write(filepath, format == null ? "hwp" : format) ? 0 : -1;
    }

    @Implementation
    protected static int nativeSavePdf(long handle, String filepath, int[] parameters) {
        return PlainFiles.write(filepath, "pdf") ? 1 : 0;
    }
}
