// Stand-in for the natives of the presentation engine's animation editor (the show-edit adaptor of
// libhshowmain, not in the checkout): a Robolectric shadow of HslSlideShowEditManager. The engine is absent,
// so a new blank deck's slide holds no effects at first; an effect the user adds (applied, not a preview) is
// kept on the slide as the engine keeps it, with the class it was added as and no selection, and the pane's
// selection of effects is the one the editor last handed over. Every other value of an effect, and every
// other native of HslSlideShowEditManager, keeps Robolectric's default (0, empty).
package com.lordedor.office.hshow.slideshow;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(HslSlideShowEditManager.class)
public class ShadowHslSlideShowEditManager {

    /** The class of each effect on the slide, in order. */
    static final List<Integer> effects = new CopyOnWriteArrayList<>();
    /** The indexes of the selected effects. */
    static final List<Integer> selected = new CopyOnWriteArrayList<>();

    @Implementation
    protected static boolean nativeInsertAnimation(long nativePointer, int index, int type, boolean animation_to,
            boolean trigger) {
        if (animation_to) {
            effects.add(index);
        }
        return true;
    }

    @Implementation
    protected static int nativeGetItemCount(long nativePointer) {
        return effects.size();
    }

    @Implementation
    protected static int nativeGetPresetClass(long nativePointer, int index) {
        return index < effects.size() ? effects.get(index) : 0;
    }

    @Implementation
    protected static boolean nativeSetNewSelectItem(long nativePointer, int index) {
        selected.clear();
        return nativeAddSelectItem(nativePointer, index);
    }

    @Implementation
    protected static boolean nativeAddSelectItem(long nativePointer, int index) {
        if (index >= effects.size()) {
            return false;
        }
        selected.add(index);
        return true;
    }

    @Implementation
    protected static void nativeClearSelectItem(long nativePointer) {
        selected.clear();
    }

    @Implementation
    protected static int nativeGetSelectItemCount(long nativePointer) {
        return selected.size();
    }

    @Implementation
    protected static int nativeGetSelectItemIndex(long nativePointer, int index) {
        return index < selected.size() ? selected.get(index) : -1;
    }

    @Resetter
    public static void reset() {
        effects.clear();
        selected.clear();
    }
}
