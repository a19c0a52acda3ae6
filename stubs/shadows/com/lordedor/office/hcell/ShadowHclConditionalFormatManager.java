// Stand-in for natives of the spreadsheet engine's conditional formats (libhcellmain, not in the
// checkout): a Robolectric shadow of the natives whose defaults (0, false) would stop a job. The engine
// is absent, so a new condition gets a non-zero handle (0 gives null, and the conditional format dialogs
// throw), and a preset's result condition is made (false keeps the dialogs' OK from running their
// action); every other native of HclConditionalFormatManager keeps Robolectric's default.
package com.lordedor.office.hcell;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HclConditionalFormatManager.class)
public class ShadowHclConditionalFormatManager {

    @Implementation
    protected long nativeCreateCondition(long nativePointer) {
        return 1L;
    }

    @Implementation
    protected boolean nativeMakeNewResultConditionForPreset(long nativePointer, long condition, long set) {
        return true;
    }
}
