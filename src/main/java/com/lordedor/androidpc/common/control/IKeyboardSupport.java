/*
 * Keyboard navigation contract: keyboardProc receives abstract KeyType values, and the control
 * tracks whether it holds keyboard focus and reports its focused view. Mnemonic support is
 * inherited from IMnemonicSupport.
 */
package com.lordedor.androidpc.common.control;

public interface IKeyboardSupport extends IMnemonicSupport
{
    public static enum KeyType
    {
        Init, Left, Up, Right, Down, Tab, CtrlTab, CtrlShiftTab, ShiftTab, Enter, Esc, Space, F10, Back,
        Num1, Num2, Num3, Num4, Num5, Num6, Num7, Num8, Num9, Num0, Dot, Plus, Minus, Backspace,
    }

    public IView getFocusedView();

    public boolean getKeyboardFocus();

    public Object keyboardProc(final IKeyboardSupport.KeyType type);

    public void setKeyboardFocus(final boolean focus);

    public void touchedKeyboardFocus(final IView view, final boolean isTouched);
}
