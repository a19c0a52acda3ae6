// Stand-in for the item reads of the office engines' parameter lists (the engines' libraries are not in
// the checkout): a Robolectric shadow of the natives that read a list. The engine is absent, so a list
// it fills from the open document holds what a new blank document of the format gives (a book's one
// style, made by ShadowHncParameterSet): its count and its entries are read from it. A list the editor
// makes has the size it asks for and keeps the texts written into it (an entry nobody wrote is null).
// Any other list is empty (count 0; a number 0, a text null); every other native of HncParameterArray
// keeps Robolectric's default.
package com.lordedor.office.common;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(HncParameterArray.class)
public class ShadowHncParameterArray {

    /** Handles of the lists filled or made; 1 is every other list's. */
    private static final AtomicLong handles = new AtomicLong(1);
    private static final Map<Long, List<Object>> lists = new ConcurrentHashMap<>();

    /** A list the engine filled with these entries (texts or numbers); gives its handle. */
    public static long list(Object... entries) {
        long handle = handles.incrementAndGet();
        lists.put(handle, Arrays.asList(entries));
        return handle;
    }

    private static Object entry(long nativePtr, int index) {
        List<Object> list = lists.get(nativePtr);
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    @Implementation
    protected static long nativeInit(int size) {
        return list(new Object[Math.max(size, 0)]);
    }

    @Implementation
    protected static void nativeSetString(long nativePtr, int index, String value) {
        List<Object> list = lists.get(nativePtr);
        if (list != null && index >= 0 && index < list.size()) {
            list.set(index, value);
        }
    }

    @Implementation
    protected static int nativeGetCount(long nativePtr) {
        List<Object> list = lists.get(nativePtr);
        return list == null ? 0 : list.size();
    }

    @Implementation
    protected static int nativeGetInt(long nativePtr, int index) {
        Object value = entry(nativePtr, index);
        return value instanceof Integer ? (Integer) value : 0;
    }

    @Implementation
    protected static int nativeGetUInt(long nativePtr, int index) {
        return nativeGetInt(nativePtr, index);
    }

    @Implementation
    protected static String nativeGetString(long nativePtr, int index) {
        Object value = entry(nativePtr, index);
        return value instanceof String ? (String) value : null;
    }

    @Resetter
    public static void reset() {
        lists.clear();
    }
}
