/*
 * Contract for a mnemonic object that is shown and completed against a parent Frame, can be
 * hidden, exposes integer-string key pairs, its listener and parent view, and is released by
 * destroy.
 */
package com.lordedor.androidpc.common.control;

import android.util.Pair;

import com.lordedor.androidpc.common.control.container.Frame;

import java.util.ArrayList;

public interface IMnemonic {

    void show(Frame parent);
    void hide();
    void done(Frame parent);
    void setMnemonicBackground(int color);
    boolean getShowPopup();

    IMnemonicListener getMnemonicListener();
    ArrayList<Pair<Integer, String>> getMnemonicKeys();
    IView getParentView();

    void destroy();
}
