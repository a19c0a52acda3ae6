package com.lordedor.androidpc.common.dragdrop;

import android.content.ClipData;
import android.graphics.Bitmap;
import android.view.View;

/**
 * Start drag of objects.
 */
public abstract class DragStarter {

    /**
     * @param forwardingView View object of view that has onDragListener
     * @param dragShadowBitmap Drag-shadow View's bitmap
     * @param dragData Data to drop
     * @param localData Data to use on local Drag&Drop context
     * @param flags Flags from View.DRAG_FLAG_*
     * @return true starting drag successful
     */
    public static boolean startDrag(View forwardingView, Bitmap dragShadowBitmap, ClipData dragData,
                                    Object localData, int flags) {
        // A null ClipData returns false without calling startDragAndDrop, so no drag begins.
        if (dragData == null) {
            return false;
        }

        // The shadow comes from the given bitmap, centred under the touch point, not from the
        // view's own drawing.
        return forwardingView.startDragAndDrop(dragData,
                new BitmapDragShadowBuilder(forwardingView, dragShadowBitmap),
                localData,
                flags);
    }

}
