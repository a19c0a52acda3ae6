/*
 * Shows framework message boxes whose icon and button set are decoded from a packed flag, and
 * records the pressed button as an integer result stored under a request key. For a keyed box, the
 * shared listener stores the chosen button's result in valueMap and runs app.executeAction with
 * the key's low 16 bits, where the action can read the answer through hasValue and getValue. One
 * request key and one set of three results are held at a time, so showing a second box before the
 * first is answered replaces them.
 */
package com.lordedor.office.hwp.editor.hwplib;

import android.content.Context;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwp.HwpApp;

import java.util.HashMap;
import java.util.Map;

public class MessageBoxHelper {

    public Context context;
    public HwpApp app;
    public Map valueMap;
    public int requestKey;
    public int positiveResult;
    public int negativeResult;
    public int ignoreResult;
    /**
     * Does nothing when requestKey is 0; only the positive button also refreshes the frame view,
     * and button types other than the three tested are ignored.
     */
    public MessageBox.Builder.OnButtonClickListener buttonListener = new MessageBox.Builder.OnButtonClickListener() {
        @Override
        public void onButtonClick(MessageBoxButton view, MessageBox.MessageBoxButtonType id) {
            if (id == MessageBox.MessageBoxButtonType.PositiveType) {
                if (requestKey != 0) {
                    valueMap.put(requestKey, positiveResult);
                    // Masks to the low 16 bits: a key of 0x12345 runs action 0x2345, while the map
                    // keeps the full key.
                    app.executeAction(requestKey & 0xFFFF);
                    FrameEngine.getInstance().getFrame().updateView(0);
                }
            } else if (id == MessageBox.MessageBoxButtonType.NegativeType) {
                if (requestKey != 0) {
                    valueMap.put(requestKey, negativeResult);
                    app.executeAction(requestKey & 0xFFFF);
                }
            } else if (id == MessageBox.MessageBoxButtonType.IgnoreType) {
                if (requestKey != 0) {
                    valueMap.put(requestKey, ignoreResult);
                    app.executeAction(requestKey & 0xFFFF);
                }
            }
        }
    };

    public MessageBoxHelper(Context context, HwpApp app) {
        valueMap = new HashMap();
        this.context = context;
        this.app = app;
    }

    /**
     * For example, flag 0x24 gives icon bits 0x20 (question) and button set 4 (Yes/No), with
     * results 6 and 7. An unmatched icon value falls back to each case's default icon, and a
     * button set above 5 shows nothing and leaves the result fields unchanged.
     */
    public final void showMessageBox(Context context,
            String message,
            String title,
            int flag) {

        // Bits 4-7 of the flag select the icon, bits 0-3 the button set.
        int iconFlag = flag & 0xF0;
        MessageBox.MessageBoxIconType iconType = null;
        switch (iconFlag) {
            case 0x40:
                iconType = MessageBox.MessageBoxIconType.InformationType;
                break;
            case 0x10:
                iconType = MessageBox.MessageBoxIconType.ErrorType;
                break;
            case 0x20:
                iconType = MessageBox.MessageBoxIconType.QuestionType;
                break;
            case 0x30:
                iconType = MessageBox.MessageBoxIconType.WarningType;
                break;
            default:
                break;
        }

        int reqType = flag & 0x0000F;
        MessageBox.MessageBoxCategory category = null;
        switch (reqType) {
            case 0:
                positiveResult = 1;
                negativeResult = 0;
                ignoreResult = 0;
                if (iconType == null) {
                    iconType = MessageBox.MessageBoxIconType.InformationType;
                }
                category = MessageBox.MessageBoxCategory.OkCategory;
                showDialog(context,
                        message,
                        title,
                        iconType,
                        category);
                break;
            case 1:
                positiveResult = 1;
                negativeResult = 2;
                ignoreResult = 0;
                if (iconType == null) {
                    iconType = MessageBox.MessageBoxIconType.ErrorType;
                }
                category = MessageBox.MessageBoxCategory.OkCancelCategory;
                showDialog(context,
                        message,
                        title,
                        iconType,
                        category);
                break;
            case 2:
                // Sets 2 and 5 both use the user-defined category but record different results.
                positiveResult = 3;
                negativeResult = 4;
                ignoreResult = 5;
                if (iconType == null) {
                    iconType = MessageBox.MessageBoxIconType.QuestionType;
                }
                category = MessageBox.MessageBoxCategory.UserDefinedCategory;
                showDialog(context,
                        message,
                        title,
                        iconType,
                        category);
                break;
            case 3:
                positiveResult = 6;
                negativeResult = 7;
                ignoreResult = 2;
                if (iconType == null) {
                    iconType = MessageBox.MessageBoxIconType.QuestionType;
                }
                category = MessageBox.MessageBoxCategory.YesNoCancelCategory;
                showDialog(context,
                        message,
                        title,
                        iconType,
                        category);
                break;
            case 4:
                positiveResult = 6;
                negativeResult = 7;
                ignoreResult = 0;
                if (iconType == null) {
                    iconType = MessageBox.MessageBoxIconType.QuestionType;
                }
                category = MessageBox.MessageBoxCategory.YesNoCategory;
                showDialog(context,
                        message,
                        title,
                        iconType,
                        category);
                break;
            case 5:
                positiveResult = 4;
                negativeResult = 2;
                ignoreResult = 0;
                if (iconType == null) {
                    iconType = MessageBox.MessageBoxIconType.QuestionType;
                }
                category = MessageBox.MessageBoxCategory.UserDefinedCategory;
                showDialog(context,
                        message,
                        title,
                        iconType,
                        category);
                break;
            default:
                break;
        }

    }

    public int getValue(int key) {
        // Unboxes the stored result, so an absent key throws a NullPointerException; check
        // hasValue first and pass the full, unmasked key.
        return (Integer) valueMap.get(key);
    }

    public boolean hasValue(int key) {
        return valueMap.containsKey(key);
    }

    public void clearValues() {
        valueMap.clear();
    }

    public void showKeyedMessageBox(Context context, int key, String message, String title,
            int flag) {
        // Button set 0 (OK only) is never keyed: stored answers are cleared and the key is zeroed,
        // so the listener records nothing.
        if ((flag & 0x0000F) == 0) {
            clearValues();
            requestKey = 0;
        } else {
            requestKey = key;
        }
        showMessageBox(context, message, title, flag);
    }

    public void showMessage(Context context,
            String message,
            String title,
            int flag) {
        // Always unkeyed, and it discards earlier answers even though the result fields are still
        // set for the box.
        clearValues();
        requestKey = 0;
        showMessageBox(context, message, title, flag);
    }

    public void showDialog(Context context, String message, String title,
            MessageBox.MessageBoxIconType iconType, MessageBox.MessageBoxCategory category) {
        // Without a frame engine or frame no box appears, although the result fields were already
        // set by the caller.
        if (FrameEngine.getInstance() != null && FrameEngine.getInstance().getFrame() != null) {
            MessageBox.Builder builder = new MessageBox.Builder(context,
                    FrameEngine.getInstance().getFrame(), category, iconType, title, message);
            builder.setOnButtonClickListener(buttonListener);
            builder.show();
        }
    }
}
