/*
 * Reads a native find-and-replace result list through the address given to the constructor. It
 * gives counts, item text by row and column sequence, and a jump to a cell named by sheet and cell
 * strings. setForceStop and releaseList also pass only that address, and finalize zeroes the field
 * without a native call.
 */
package com.lordedor.office.hcell;

public class HclFindReplace {
    public long nativePointer = 0;

    /**
     * init
     */
    public HclFindReplace(long nativeFindReplacePointer) {
        // Stored unchecked; every method passes it straight to native code, so it must stay valid
        // while this object is used.
        nativePointer = nativeFindReplacePointer;
    }

    /**
     * getIndexCount
     */
    public int getIndexCount() {
        return nativeGetIndexCount(nativePointer);
    }

    /**
     * getSubCount
     */
    public int getSubCount() {
        return nativeGetSubCount(nativePointer);
    }

    /**
     * getListItem
     */
    public String getListItem(int indexRow, int indexColSeq) {
        return nativeGetListItem(nativePointer,indexRow, indexColSeq);
    }

    /**
     * goToCell
     */
    public boolean goToCell(String sheetName, String cell) {
        return nativeGoToCell(nativePointer,sheetName, cell);
    }

    /**
     * release
     */
    public void releaseList() {
    	nativeReleaseList(nativePointer);
    }

    /**
     * setForceStop
     */
    public void setForceStop() {
    	nativeSetForceStop(nativePointer);
    }

    @Override
    public void finalize() {
        nativePointer = 0;
    }

    private native int nativeGetIndexCount(long nativeFindReplacePointer);
    private native int nativeGetSubCount(long nativeFindReplacePointer);
    private native String nativeGetListItem(long nativeFindReplacePointer,int indexRow, int indexColSeq);
    private native boolean nativeGoToCell(long nativeFindReplacePointer,String sheetName, String cell);
    private native void nativeReleaseList(long nativeFindReplacePointer);
    private native void nativeSetForceStop(long nativeFindReplacePointer);
}
