/*
 * Bridges a native equation-edit site to the EqEditText widget. The constructor stores a native
 * view address, which only init uses. The handle init returns is not kept, so the caller must pass
 * it to setNativeEqPointer before destroy or setEqEditSite, which both use the stored value.
 * setText is the one path into Java UI, forwarding equation, cursor position and selection count
 * to the widget's HclView; the other editing methods return fixed values.
 */
package com.lordedor.office.hcell;

import com.lordedor.office.hcell.widget.EqEditText;

public class HclEqEditSiteProxy {
    private long mNativeViewPointer = 0;
    private long mNativeEqPointer = 0;
    private EqEditText mEqEditText;

    public HclEqEditSiteProxy(long addr) {
        mNativeViewPointer = addr;
    }

    public long init()
    {
        return (long) nativeInit(mNativeViewPointer);
    }

    public void destroy()
    {
        nativeFini(mNativeEqPointer);
    }

    public void copy()
    {
        return;
    }

    public void cut()
    {
        return;
    }

    public boolean canUndo()
    {
        return true;
    }

    public boolean undo()
    {
        return true;
    }

    public boolean canRedo()
    {
        return true;
    }

    public boolean redo()
    {
        return true;
    }

    public void getSel(int nSelPos, int nSelAnalCount)
    {
        return;
    }

    public void setSel(int nSelPos, int nSelAnalCount)
    {
        return;
    }

    public String getText()
    {
        return "";
    }

    public void setText(String equation, int nCursorPos, int nSelAnalCount)
    {
        // The text is dropped when no widget is attached or the widget has no HclView.
        if (mEqEditText != null && mEqEditText.getHclView() != null)
            mEqEditText.getHclView().setEqEditText(equation, nCursorPos, nSelAnalCount);
    }

    public boolean isOverwriteMode()
    {
        return false;
    }

    public void paste()
    {
        return;
    }

    public void getWindowRect(int left, int top, int right, int bottom)
    {
        return;
    }

    public boolean relayKeyMessage(int uiMessage, int nVirtKey, int ctrlKeyState)
    {
        return true;
    }

    public void setFocus()
    {
        return;
    }

    public void setEqEditSite()
    {
        nativeSetEqEditSite(mNativeEqPointer);
    }

    public void setEqEditText(EqEditText eqEditText) {
        mEqEditText = eqEditText;
    }

    public void setNativeEqPointer(long pointer) {
        mNativeEqPointer = pointer;
    }

    private native long nativeInit(final long address);
    private native void nativeFini(final long address);
    private native void nativeSetEqEditSite(final long address);
}
