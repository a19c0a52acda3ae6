/*
 * Holds a native pivot handle with its HclApp and reaches the pivot's field list and field
 * matching through private native calls keyed by that handle.
 */
package com.lordedor.office.hcell;

public class HclPivotObj {

    public long handle;
    public HclApp app;

    public HclPivotObj(long handle,HclApp app) {
        this.handle = handle;
        this.app = app;
    }

    public HclPivotFieldList getPivotFieldList() {
        long pivotFieldListHandle = nativeGetPivotFieldList(handle);
        // A zero handle from native means there is no field list, so callers get null instead of a
        // wrapper around 0.
        if (pivotFieldListHandle != 0){
            return new HclPivotFieldList(pivotFieldListHandle, app);
        }
        return null;
    }

    public long getHandle(){
        return handle;
    }
    public void matchFieldInfo(int[] items){
        nativeMatchedFieldInfo(handle, items);
    }


    @Override
    public void finalize() {
        // finalize only clears the Java fields and calls nothing native.
        handle = 0;
        app = null;
    }

    native private long nativeGetPivotFieldList(long handle);
    native private void nativeMatchedFieldInfo(long handle, int[] items);

}
