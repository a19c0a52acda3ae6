/*
 * Tracks whether a presentation is active for the activity's view, captured once at construction.
 * startPresentation hides the presentation view, prepares and refreshes it, sets the flag and
 * requests an immediate view update, while stopPresentation only clears the flag.
 */
package com.lordedor.office.hwp.editor.hwplib;

import com.lordedor.office.hwp.HwpView;

public class PresentationController {

    public HwpView view;
    public boolean presentationActive;
    public HwpApcActivity activity;

    public PresentationController(HwpApcActivity activity) {
        this.activity = activity;
        this.view = activity.getHwpView();
    }

    public void onCreate() {

    }

    public void stopPresentation()
    {
        presentationActive = false;
    }
    public boolean isPresentationActive() {
        return presentationActive;
    }
    public void startPresentation()
    {
        view.setPresentationViewVisibility(false);
        view.preparePresentation();
        view.refreshPresentation();

        presentationActive = true;

        activity.delayedUpdateView(0);
    }

}
