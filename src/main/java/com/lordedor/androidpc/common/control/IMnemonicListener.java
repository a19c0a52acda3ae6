/*
 * Callbacks that receive the IMnemonic when it is shown, hidden or done.
 */
package com.lordedor.androidpc.common.control;

public interface IMnemonicListener {
    void onShow(IMnemonic mnemonic);
    void onHide(IMnemonic mnemonic);
    void onDone(IMnemonic mnemonic);
}
