// Stand-in for the natives of the presentation engine's application object (libhshowmain, not in the
// checkout) whose defaults would stop a job: a Robolectric shadow of HslApp. The engine is absent, so
// opening a document reports success (1, the engine's "opened"), every action is enabled on the open
// document, and an action the editor creates gets a non-zero handle (its action id), so that the actor
// goes on to run it; the shadow keeps the path it was
// handed and the actions run, which is where the engine would take over. Every other native of HslApp
// keeps Robolectric's default.
package com.lordedor.office.hshow;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(HslApp.class)
public class ShadowHslApp {

    /** The file the editor last handed to the engine's open. */
    public static String openedPath;
    /** The action ids the editor ran, in order. */
    public static final List<Integer> executed = new ArrayList<>();

    @Implementation
    protected static int nativeOpen(long framePointer, String filePath, String tempPosition, String password,
            String pptPassword, boolean loadSlideCache) {
        openedPath = filePath;
        return 1;
    }

    @Implementation
    protected static boolean nativeIsEnabledAction(long framePointer, long action) {
        return true;
    }

    @Implementation
    protected static long nativeCreateAction(long framePointer, int actionId) {
        return actionId;
    }

    @Implementation
    protected static boolean nativeExecuteAction(long framePointer, long action, long args) {
        executed.add((int) action);
        return false;
    }

    @Implementation
    protected static boolean nativeExecuteActionWithId(long framePointer, int action) {
        executed.add(action);
        return false;
    }

    @Resetter
    public static void reset() {
        openedPath = null;
        executed.clear();
    }
}
