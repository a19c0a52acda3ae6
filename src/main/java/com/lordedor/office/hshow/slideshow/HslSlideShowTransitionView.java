/*
 * GL surface for slide transitions that keeps a back-reference to the run-show view and, through
 * forceResetPage, asks that view once for a forced page reset.
 */
package com.lordedor.office.hshow.slideshow;

import android.content.Context;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;

public class HslSlideShowTransitionView extends GLSurfaceView {
    public boolean forceResetDone = false;
    public HslSlideShowRunShowView runShowView;

    public HslSlideShowTransitionView(Context context, HslSlideShowRunShowView runShowView) {
        super(context);
        this.runShowView = runShowView;
    }

    @Override
    public void onDraw(Canvas canvas) {

    }

    public void forceResetPage() {
        // After the first call that reaches runShowView, the flag makes later calls on this
        // instance do nothing.
        if (runShowView != null && !forceResetDone) {
            runShowView.updateForceResetPage();
            this.forceResetDone = true;
        }
    }
}
