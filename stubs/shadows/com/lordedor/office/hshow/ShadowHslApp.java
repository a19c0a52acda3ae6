// Stand-in for the natives of the presentation engine's application object (libhshowmain, not in the
// checkout) whose defaults would stop a job: a Robolectric shadow of HslApp. The engine is absent, so
// opening a document reports success (1, the engine's "opened") and the open document's path is the one
// opened; every action is enabled on the open document, and an action the editor creates gets a non-zero
// handle (its action id), so that the actor goes on to run it; a save or autosave writes the plainest
// file of the format of the path asked (a PDF of one blank page) and reports success (1) too. The slide's
// transition is the one the editor last applied (none at first), as the transition pane and preview read
// it back. A new slide advances on a tap, not after a time; the engine's list of the fonts it can use is
// empty (no font engine stands in), and so are its date and time formats. The shadow keeps the paths it
// was handed and the actions run, which is where the engine would take over. Asked to lay out the opened
// deck, the engine asks the editor (through the app's layout callbacks, as it does) for the normal
// layout, its slide editor, thumbnails and outline, and makes it the active one (with no layout the slide
// editor's pen and shape detection do not exist). Asked to show the deck, the engine hands the show from the
// first slide back to the editor to run, as it does once the show is ready. Every other native of HslApp
// keeps Robolectric's default.
package com.lordedor.office.hshow;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

import hoststubs.files.PlainFiles;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(HslApp.class)
public class ShadowHslApp {

    /** The file the editor last handed to the engine's open. */
    public static volatile String openedPath;
    /** The action ids the editor ran, in order. */
    public static final List<Integer> executed = new CopyOnWriteArrayList<>();
    /** The engine's app last made: the one whose layout callbacks the engine calls. */
    public static HslApp app;
    @RealObject
    HslApp real;

    @Implementation
    protected long init() {
        app = real;
        return 0;
    }

    /** The normal layout (1), its views attached, made the active one. */
    @Implementation
    protected static void nativeInitFrameLayout(long framePointer) {
        ReflectionHelpers.callInstanceMethod(app, "initLayout", ClassParameter.from(int.class, 1),
                ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(app, "setActiveLayout", ClassParameter.from(int.class, 1),
                ClassParameter.from(boolean.class, false));
    }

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
        if (action == 53443) {
            // the show from the first slide, handed back to the editor to run once it is ready
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> ReflectionHelpers.callInstanceMethod(app,
                    "runShow", ClassParameter.from(int.class, 0)));
        }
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

    /** A new slide's advance: on a tap (1), not after a time (0). */
    @Implementation
    protected static int[] nativeGetAutoTransitionCheckInfo(long framePointer) {
        return new int[] { 1, 0 };
    }

    /** The engine's date and time formats of a language: none (neutral). */
    @Implementation
    protected static String[] nativeGetDateTimeString(long nativePointer, String format, int type) {
        return new String[0];
    }

    /** The fonts the engine can use: none (no font engine stands in). */
    @Implementation
    protected static HslFontNames nativeGetAvailableFonts(long nativePointer, long framePointer) {
        return new HslFontNames();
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
        return PlainFiles.write(filePath) ? 1 : 0;
    }

    @Implementation
    protected static int nativeAutoSave(long framePointer, String path) {
        return PlainFiles.write(path) ? 1 : 0;
    }

    @Resetter
    public static void reset() {
        openedPath = null;
        app = null;
        executed.clear();
        transition = new int[3];
        savedPath = null;
    }
}
