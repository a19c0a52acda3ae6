package com.lordedor.office.hpdf.viewer.hpdflib.app;

import com.tf.thinkdroid.pdf.pdf.PageRenderer;

/**
 * The viewer's current view and document, one per process: a view attaches itself when it
 * opens a document.
 */
public class ViewerSession {
    private static ViewerSession instance;

    public RenderView view;
    public PageRenderer document;

    public static synchronized ViewerSession getInstance() {
        if (instance == null) {
            instance = new ViewerSession();
        }
        return instance;
    }

    public void attach(RenderView view, PageRenderer document) {
        this.view = view;
        this.document = document;
    }
}
