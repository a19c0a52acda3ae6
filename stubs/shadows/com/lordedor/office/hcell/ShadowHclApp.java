// Stand-in for two natives of the spreadsheet engine's app (libhcellmain, not in the checkout): a
// Robolectric shadow of the natives whose default would stop a job. The engine is absent, so an
// action is enabled and creating one gives a non-zero handle (the action id itself: 0 means "no
// action" and stops every command before its engine call); every other native of HclApp keeps
// Robolectric's default (executing an action reports false).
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
}
