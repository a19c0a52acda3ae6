package com.lordedor.office.hpdf.viewer.hpdflib.app;

/**
 * Rendering helper of a RenderView.
 */
public class RenderHelper {
    public RenderView view;

    public RenderHelper(RenderView view) {
        this.view = view;
    }
}
