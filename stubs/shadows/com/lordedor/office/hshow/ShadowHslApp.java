// Stand-in for the natives of the presentation engine's application object (libhshowmain, not in the
// checkout) whose defaults would stop a job: a Robolectric shadow of HslApp. The engine is absent, so
// opening a document reports success (1, the engine's "opened") and the open document's path is the one
// opened; every action is enabled on the open document, and an action the editor creates gets a non-zero
// handle (its action id), so that the actor goes on to run it; a save reports success (1) too. The slide's
// transition is the one the editor last applied (none at first), as the transition pane and preview read
// it back. The shadow keeps the paths it was handed and the actions run, which is where the engine would
// take over. Every other native of HslApp keeps Robolectric's default.
package com.lordedor.office.hshow;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(HslApp.class)
public class ShadowHslApp {

    /** The file the editor last handed to the engine's open. */
    public static volatile String openedPath;
    /** The action ids the editor ran, in order. */
    public static final List<Integer> executed = new CopyOnWriteArrayList<>();

    @Implementation
    protected static int nativeOpen(long framePointer, String filePath, String tempPosition, String password,
            String pptPassword, boolean loadSlideCache) {
        openedPath = filePath;
        return 1;
    }

    /** The open document's path is the one the engine opened. */
    @Implementation
    protected static String nativeGetDocumentPath(long framePointer) {
        return openedPath;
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
    protected static boolean nativeCommandAction(long framePointer, long action) {
        executed.add((int) action);
        return false;
    }

    @Implementation
    protected static boolean nativeExecuteActionWithId(long framePointer, int action) {
        executed.add(action);
        return false;
    }

    /** The slide's transition as the editor last applied it: type, direction, duration in ms. */
    public static int[] transition = new int[3];
    /** The file the editor last handed to the engine's save. */
    public static volatile String savedPath;

    @Implementation
    protected static boolean nativeApplyTransition(long framePointer, int type, int direction, int duration,
            boolean autoShow) {
        transition = new int[] { type, direction, duration };
        return true;
    }

    @Implementation
    protected static int[] nativeGetTransitionInfo(long framePointer) {
        return transition.clone();
    }

    @Implementation
    protected static int nativeSave(long framePointer, String filePath, String tempPosition, String password,
            String pptPassword, String encrypt, String sign) {
        savedPath = filePath;
        return 1;
    }

    @Resetter
    public static void reset() {
        openedPath = null;
        executed.clear();
        transition = new int[3];
        savedPath = null;
    }
}
