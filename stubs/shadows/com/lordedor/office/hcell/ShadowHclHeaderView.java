// Stand-in for a native of the spreadsheet engine's sheet headers (libhcellmain, not in the
// checkout): a Robolectric shadow of the native whose default (a null array) would stop a job. The
// engine is absent, so no rows or columns are frozen (start 0, exclusive end 0); every other native
// of HclHeaderView keeps Robolectric's default.
package com.lordedor.office.hcell;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HclHeaderView.class)
public class ShadowHclHeaderView {

    /** First frozen index, then the exclusive end. */
    @Implementation
    protected static int[] nativeGetFixRC(long viewAdaptor, boolean isRow) {
        return new int[2];
    }
}
