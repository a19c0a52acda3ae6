/*
 * Contract for an object holding one IMnemonic; getMnemonicList fills a list the caller supplies
 * instead of returning one.
 */
package com.lordedor.androidpc.common.control;

import java.util.List;

public interface IMnemonicSupport {
    void doMnemonic();
    void setMnemonic(IMnemonic mnemonic);
    void getMnemonicList(List<IMnemonic> mnemonicList);
    IMnemonic getMnemonic();
}
