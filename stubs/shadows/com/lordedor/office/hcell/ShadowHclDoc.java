// Stand-in for three natives of the spreadsheet engine's document (libhcellmain, not in the checkout):
// a Robolectric shadow of the natives whose default (null, false) would stop a job. The engine is
// absent, so the book has no title of its own and its sheets no names (empty ones: the editor then
// shows the file's name), and it has an export filter for the formats the editor offers (a save is
// otherwise turned into Save As); every other native of HclDoc keeps Robolectric's default.
package com.lordedor.office.hcell;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HclDoc.class)
public class ShadowHclDoc {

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
}
