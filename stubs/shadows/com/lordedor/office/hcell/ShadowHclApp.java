// Stand-in for five natives of the spreadsheet engine's app (libhcellmain, not in the checkout): a
// Robolectric shadow of the natives whose default would stop a job. The engine is absent, so an action
// is enabled, but evaluate formula (54088) only where the active cell holds a formula (a new book's
// cells hold none; its dialog reads the active cell's formula), and so is a command in the app's mode
// (false disables the File button's items), creating one gives a non-zero handle (the action id
// itself: 0 means "no action" and stops every command before its engine call), and executing it with
// its parameter set succeeds (on false a dialog such as conditional format releases the action twice
// and throws), and of the properties only the last chosen function group (132) answers, as in a new
// blank document: 0, no group chosen yet (null stops the function wizard); every other native of
// HclApp, and every other property, keeps Robolectric's default.
package com.lordedor.office.hcell;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HclApp.class)
public class ShadowHclApp {

    /** Evaluate formula's action. */
    private static final int CALC_FORMULA = 54088;

    @Implementation
    protected static boolean nativeIsActionEnabled(long nativePointer, int actionId) {
        ShadowHclDoc book = ShadowHclView.book();
        return actionId != CALC_FORMULA || book != null && book.activeCellHoldsFormula();
    }

    @Implementation
    protected static boolean nativeCheckFlagEnabled(long handle, int prop, int flag) {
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

    @Implementation
    protected static Object nativeGetProperty(long nativePointer, int id) {
        return id == 132 ? Integer.valueOf(0) : null;
    }
}
