package com.lordedor.office.hwrite.editor.hwritelib;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Small helpers of the Word editor's dialogs.
 */
public class HWriteUtils {

    /**
     * True when the soft keyboard covers part of the window: the visible part of the decor view
     * is less than 85% of its height.
     */
    public static boolean isSoftKeyboardShown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        int height = root.getHeight();
        if (height == 0) {
            return false;
        }
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        return visible.height() < height * 0.85f;
    }
}
