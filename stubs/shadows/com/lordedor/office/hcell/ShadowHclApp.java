// Stand-in for three natives of the spreadsheet engine's app (libhcellmain, not in the checkout): a
// Robolectric shadow of the natives whose default would stop a job. The engine is absent, so an
// action is enabled, creating one gives a non-zero handle (the action id itself: 0 means "no
// action" and stops every command before its engine call), and executing it with its parameter set
// succeeds (on false a dialog such as conditional format releases the action twice and throws); every
// other native of HclApp keeps Robolectric's default.
package com.lordedor.office.hcell;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HclApp.class)
public class ShadowHclApp {

    @Implementation
    protected static boolean nativeIsActionEnabled(long nativePointer, int actionId) {
        return true;
    }

    @Implementation
    protected static long nativeCreateAction(long nativePointer, int actionId) {
        return actionId;
    }

    @Implementation
    protected static boolean nativeExecuteAction(long nativePointer, long action, long set) {
        return true;
    }
}
