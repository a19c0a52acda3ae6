package com.lordedor.office.hpdf.viewer.hpdflib.app;

/**
 * A zoom animation of a RenderView; while the view holds one, no page rendering starts.
 */
public class ZoomAnimator {
    public RenderView view;

    public ZoomAnimator(RenderView view) {
        this.view = view;
    }
}
