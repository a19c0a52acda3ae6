/*
 * Custom painting hook that draws a given control onto a Canvas, with destroy for release.
 */
package com.lordedor.androidpc.common.control;

import android.graphics.Canvas;

public interface IOwnerDraw {
    void paint( IControl control, Canvas canvas );
    void destroy();
}
