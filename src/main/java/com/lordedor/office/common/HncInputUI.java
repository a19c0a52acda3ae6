/*
 * Routes message-box requests to one static MessageBoxHandler, registered with initialze and
 * cleared by destroy. Each static call forwards to the handler. With none registered,
 * isShowingSyncBox returns false, showSyncMessageBox returns IDCANCEL and showNotifyMessageBox
 * does nothing.
 */
package com.lordedor.office.common;

public class HncInputUI
{
    public static interface MessageBoxHandler
    {
        void showNotifyMessageBox2(java.lang.String title, java.lang.String message, int type);
        boolean isShowingSyncBox2();
        int showSyncMessageBox2(java.lang.String title, java.lang.String message, int type);
    }

    /**
     * Type values combine bit fields: the button layout sits in the low four bits (MB_TYPEMASK),
     * the icon in the next four (MB_ICONMASK) and default-button bits under MB_DEFMASK. For
     * example, MB_YESNO | MB_ICONQUESTION is 0x24.
     */
    public static final int MB_OK = 0;
    public static final int MB_OKCANCEL = 1;
    public static final int MB_ABORTRETRYIGNORE = 2;
    public static final int MB_YESNOCANCEL = 3;
    public static final int MB_YESNO = 4;
    public static final int MB_RETRYCANCEL = 5;

    public static final int MB_TYPEMASK = 0x0000000F;

    public static final int MB_ICONHAND = 0x00000010;
    public static final int MB_ICONQUESTION = 0x00000020;
    public static final int MB_ICONEXCLAMATION = 0x00000030;
    public static final int MB_ICONASTERISK = 0x00000040;
    public static final int MB_USERICON = 0x00000080;
    /**
     * These aliases share values, so a handler cannot tell MB_ICONWARNING from MB_ICONEXCLAMATION.
     */
    public static final int MB_ICONWARNING = MB_ICONEXCLAMATION;
    public static final int MB_ICONERROR = MB_ICONHAND;
    public static final int MB_ICONINFORMATION = MB_ICONASTERISK;
    public static final int MB_ICONSTOP = MB_ICONHAND;
    public static final int MB_ICONMASK = 0x000000F0;
    public static final int MB_DEFMASK = 0x00000F00;

    /**
     * Result codes returned by showSyncMessageBox, one for each button that can close the box.
     */
    public static final int IDOK = 1;
    public static final int IDCANCEL = 2;
    public static final int IDABORT = 3;
    public static final int IDRETRY = 4;
    public static final int IDIGNORE = 5;
    public static final int IDYES = 6;
    public static final int IDNO = 7;

    /**
     * Static, so one handler serves the whole process, and registering again replaces it.
     */
    static MessageBoxHandler m_inputUI;

    public static void initialze(MessageBoxHandler handler)
    {
        m_inputUI = handler;
    }

    public static void destroy()
    {
        m_inputUI = null;
    }

    public static boolean isShowingSyncBox()
    {
        if (m_inputUI == null) {
            return false;
        }
        return m_inputUI.isShowingSyncBox2();
    }

    /**
     * Without a handler the result is IDCANCEL, so callers see a missing UI as a cancel.
     */
    public static int showSyncMessageBox(java.lang.String title, java.lang.String message, int type)
    {
        if (m_inputUI == null) {
            return IDCANCEL;
        }
        return m_inputUI.showSyncMessageBox2(title, message, type);
    }

    public static void showNotifyMessageBox(java.lang.String title, java.lang.String message, int type)
    {
        if (m_inputUI == null) {
            return;
        }
        m_inputUI.showNotifyMessageBox2(title, message, type);
    }
}
