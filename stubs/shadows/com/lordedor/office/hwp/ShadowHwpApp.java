// Stand-in for the action natives of the HWP engine's application object (libhwpmain, not in the
// checkout): a Robolectric shadow of the natives whose defaults would stop a command (no action is
// enabled, no action can be created). An action's handle is its action id; the actions created and
// executed are kept so a test can see which engine actions a command reached. The paragraph
// numbering context is the document start's (all zeros) instead of none, and the document has no
// hyperlink targets (bookmarks, tables, figures) instead of a null list. Its style list is a new blank
// document's: one style, "Normal" (the style and go to dialogs select style 0). Every other native of
// HwpApp keeps Robolectric's default.
package com.lordedor.office.hwp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(HwpApp.class)
public class ShadowHwpApp {

    /** Action ids in the order the engine executed them (an async command runs its action on a worker thread). */
    public static final List<Integer> executed = new CopyOnWriteArrayList<>();

    @Implementation
    protected static boolean nativeIsEnabledAction(long nativePointer, int actionID) {
        return true;
    }

    @Implementation
    protected static long nativeCreateAction(long nativePointer, int actionID) {
        return actionID;
    }

    /** HwpApp.executeAction(long, long) passes the action's handle first, then the parameter set. */
    @Implementation
    protected static boolean nativeExecuteAction(long actionHandle, long parameterSet) {
        executed.add((int) actionHandle);
        return false;
    }

    @Implementation
    protected static boolean nativeExecuteActionWithId(long nativePointer, int actionID) {
        executed.add(actionID);
        return false;
    }

    /** offset, length, index, flags, startX, startY, endX, endY of the numbering around the caret. */
    @Implementation
    protected static long[] nativeGetParaNumContext(long nativePointer) {
        return new long[8];
    }

    @Implementation
    protected static HwpHyperlinkTarget[] nativeGetHyperlinkTarget(long nativePointer) {
        return new HwpHyperlinkTarget[0];
    }

    @Implementation
    protected static int nativeGetStyleCount(long nativePointer) {
        return 1;
    }

    @Implementation
    protected static String nativeGetStyleName(long nativePointer, int index) {
        return index == 0 ? "Normal" : null;
    }

    @Resetter
    public static void reset() {
        executed.clear();
    }
}
