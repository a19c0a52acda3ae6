/*
 * Declares the operations the spreadsheet code calls on its user interface: key handling, cursor
 * movement and selection highlight, input text, formula function lookup and insertion, status
 * text, dialogs, toasts, messages and tooltips, popup dismissal, refresh and layout updates. Each
 * implementation supplies all of them; the interface holds no state and sets no call order.
 */
package com.lordedor.office.hcell;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;

public interface HclUiCallback {
    boolean onKeyEvent(int type, int wParam, KeyEvent event);

    void moveCursor(int key, int arrowKeymodifier, int rowDelta, int colDelta);

    void clearSelection();

    void drawHighlight(int startRow, int startCol, int rowDelta, int colDelta);

    void setInputText(String content);

    Bitmap getIconBitmap(int handlerId);

    boolean isReady();

    boolean isPhoneUI();

    boolean isMouseHoveringIconLabel();

    boolean isPenHoveringIconLabel();

    void refresh();

    void updateLayout();

    boolean isFormulaMode();

    String getCurrentFunctionName();

    void selectFunction(String functionName);

    void setStatusText(String newStatus);

    void invalidateView();

    void showDialog(String message, String startTag, int rid, int endRid, int tid0, int tid);

    void showToast(String message);

    void showMessage(String message);

    void showToolTip(View v, String message);

    ArrayList getFunctionNames();

    void hideToolTip();

    void dismissPopup();

    void insertFunction(String functionName, int cursorCol, int offset);
}
