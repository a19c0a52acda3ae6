// Stand-in for the item reads of the office engines' parameter sets (the engines' libraries are not in
// the checkout): a Robolectric shadow of the natives whose default would stop a job. The engine is
// absent, so a set holds every item an action's defaults would give it, each at its plainest: an item
// set or list inside a set has a non-zero handle of its own (0 gives null, and the dialogs that read a
// page's, a border's or a print's items from it throw), a number is 0 and a text is empty (null where
// the engine answers a string). Where the engine fills a set from the open document, it answers as a
// new blank document of the format does: each set made has a handle of its own, so that the items the
// engine reads into it are read back from it (an HWP section's one column; a book's one style, its
// built-in "Normal" style, at index 0; no direction chosen yet for inserting or deleting cells; a new
// book's cells' values, all empty; a range's cells' references), and the numbers, texts, inner sets and
// lists the editor writes into a set made are read back from it, as from any set, until the engine fills
// that item again (an item nobody wrote keeps the answer above). Every other native of HncParameterSet
// keeps Robolectric's default.
package com.lordedor.office.common;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(HncParameterSet.class)
public class ShadowHncParameterSet {

    /** Handles of the sets made; 1 is every inner set's and list's. */
    private static final AtomicLong handles = new AtomicLong(1);
    /** The items the engine read from the document into a set: set handle -> item -> number or list handle. */
    private static final Map<Long, Map<Integer, Object>> filled = new ConcurrentHashMap<>();
    /** The numbers, texts, inner sets and lists written into a set made (not into the inner sets' shared handle): set -> item -> value. */
    private static final Map<Long, Map<Integer, Object>> written = new ConcurrentHashMap<>();

    /** A new blank HWP document's section has one column: the columns set's count (item 16386). */
    public static void oneColumn(long set) {
        fill(set, 16386, 1);
    }

    /**
     * A new blank book has one style, the built-in "Normal" style, at index 0: the style set's lists of names (item
     * 16386), symbols (16387) and types (16388, non-zero for a built-in style).
     */
    public static void newBookStyles(long set) {
        fill(set, 16386, ShadowHncParameterArray.list("Normal"));
        fill(set, 16387, ShadowHncParameterArray.list(0));
        fill(set, 16388, ShadowHncParameterArray.list(1));
    }

    /** A new book's insert and delete cells actions carry no chosen direction yet: item 16385 is -1. */
    public static void noCellShift(long set) {
        fill(set, 16385, -1);
    }

    /** A new book's cells hold no value: the values set's list (item 28672) has an empty text for each cell. */
    public static void emptyCellValues(long set, int cells) {
        fill(set, 28672, ShadowHncParameterArray.list(Collections.nCopies(cells, "").toArray()));
    }

    /** A range's cells' references: the names set's list (item 28672) holds each cell's. */
    public static void cellNames(long set, Object... names) {
        fill(set, 28672, ShadowHncParameterArray.list(names));
    }

    private static void fill(long set, int item, Object value) {
        filled.computeIfAbsent(set, s -> new ConcurrentHashMap<>()).put(item, value);
        write(set, item, null);
    }

    /** The item last written or filled. */
    private static Object item(long set, int index) {
        Object value = written(set, index);
        Map<Integer, Object> items = filled.get(set);
        return value != null || items == null ? value : items.get(index);
    }

    @Implementation
    protected static long nativeInit(int size) {
        return handles.incrementAndGet();
    }

    @Implementation
    protected static int nativeGetInt(long nativePtr, int index) {
        Object value = item(nativePtr, index);
        return value instanceof Integer ? (Integer) value : 0;
    }

    @Implementation
    protected static int nativeGetUInt(long nativePtr, int index) {
        return nativeGetInt(nativePtr, index);
    }

    @Implementation
    protected static void nativeSetInt(long nativePtr, int item, int uid, int value) {
        write(nativePtr, item, value);
    }

    @Implementation
    protected static void nativeSetUInt(long nativePtr, int item, int uid, int value) {
        write(nativePtr, item, value);
    }

    @Implementation
    protected static boolean nativeItemExist(long nativePtr, int index) {
        return true;
    }

    @Implementation
    protected static long nativeGetItemSet(long nativePtr, int index) {
        Object value = written(nativePtr, index);
        return value instanceof Long ? (Long) value : 1L;
    }

    @Implementation
    protected static void nativeSetItemSet(long nativePtr, int index, long setItem) {
        write(nativePtr, index, setItem);
    }

    @Implementation
    protected static long nativeGetItemArray(long nativePtr, int index) {
        Object value = item(nativePtr, index);
        return value instanceof Long ? (Long) value : 1L;
    }

    @Implementation
    protected static void nativeSetItemArray(long nativePtr, int index, long setItem) {
        write(nativePtr, index, setItem);
    }

    @Implementation
    protected static String nativeGetString(long nativePtr, int index) {
        Object value = written(nativePtr, index);
        return value instanceof String ? (String) value : "";
    }

    @Implementation
    protected static void nativeSetString(long nativePtr, int index, String value) {
        write(nativePtr, index, value);
    }

    private static void write(long set, int item, Object value) {
        if (set == 1L) {
            return;
        }
        Map<Integer, Object> items = written.computeIfAbsent(set, s -> new ConcurrentHashMap<>());
        if (value == null) {
            items.remove(item);
        } else {
            items.put(item, value);
        }
    }

    private static Object written(long set, int index) {
        Map<Integer, Object> items = written.get(set);
        return items == null ? null : items.get(index);
    }

    @Resetter
    public static void reset() {
        filled.clear();
        written.clear();
    }
}
