package com.lordedor.office.hwp;

/**
 * A caret position in the engine's document: list, paragraph, character position within the
 * paragraph, and an extra slot. HwpViewNative passes it to the engine as four ints in this order.
 */
public class CaretPosition {
    public int listId;
    public int paraId;
    public int pos;
    public int extra;

    /**
     * The engine's caret queries fill only three ints; extra stays 0.
     */
    public CaretPosition(int listId, int paraId, int pos) {
        this(listId, paraId, pos, 0);
    }

    public CaretPosition(int listId, int paraId, int pos, int extra) {
        set(listId, paraId, pos, extra);
    }

    public void set(int listId, int paraId, int pos, int extra) {
        this.listId = listId;
        this.paraId = paraId;
        this.pos = pos;
        this.extra = extra;
    }

    /**
     * Same list, paragraph, position and extra slot. A null position is never the same.
     */
    public boolean isSamePosition(CaretPosition other) {
        if (other == null) {
            return false;
        }
        return listId == other.listId && paraId == other.paraId && pos == other.pos && extra == other.extra;
    }

    @Override
    public String toString() {
        return "CaretPosition(" + listId + ", " + paraId + ", " + pos + ", " + extra + ")";
    }
}
