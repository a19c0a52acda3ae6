package com.lordedor.office.hcell;

import com.lordedor.androidpc.common.control.container.Frame;

/**
 * The host side of HclView beyond the cell UI callbacks: selection changes, macros started by the
 * engine, the data validation message, and drops or pastes the engine cannot take. HCellHostAdapter implements it.
 */
public interface FrameSite2 extends HclUiCallback {
    void onSelectionChanged();

    void runMacro(String macro);

    void closeMiniView();

    void prepareExternalDrop();

    String getDropFailureMessage();

    void showDropFailure(String message);

    Frame getCurrentFrame();

    void pasteToFrame(Frame frame);
}
