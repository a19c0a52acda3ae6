// Stand-in for the item reads of the office engines' parameter sets (the engines' libraries are not in
// the checkout): a Robolectric shadow of the natives whose default would stop a job. The engine is
// absent, so a set holds every item an action's defaults would give it, each at its plainest: an item
// set or list inside a set has a non-zero handle of its own (0 gives null, and the dialogs that read a
// page's, a border's or a print's items from it throw), a number is 0 and a text is empty (null where
// the engine answers a string); every other native of HncParameterSet keeps Robolectric's default.
package com.lordedor.office.common;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HncParameterSet.class)
public class ShadowHncParameterSet {

    @Implementation
    protected static boolean nativeItemExist(long nativePtr, int index) {
        return true;
    }

    @Implementation
    protected static long nativeGetItemSet(long nativePtr, int index) {
        return 1L;
    }

    @Implementation
    protected static long nativeGetItemArray(long nativePtr, int index) {
        return 1L;
    }

    @Implementation
    protected static String nativeGetString(long nativePtr, int index) {
        return "";
    }
}
