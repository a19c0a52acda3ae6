/*
 * Builds and shows Android AlertDialog message boxes in two ways. The nested Builder takes a
 * tab-separated resource string and splits it through MessageBoxResource into a message and button
 * captions. It turns those captions into Positive, Negative and Ignore MessageBoxButtons; when the
 * string names no buttons, it uses a category's stock buttons instead. It then fills missing
 * captions from string resources and lets the frame's listener replace the title. The outer
 * MessageBox is filled through setters instead, and both show() methods start a thread that posts
 * dialog creation onto the UI thread of the Activity passed as context, reporting dismiss and
 * cancel to a Dialog.IDialogListener.
 */
package com.lordedor.androidpc.common.control.container;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.ToolTip;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Message box.
 */
public class MessageBox {

    /**
     * Message box button type.
     */
    public enum MessageBoxButtonType {
        /**
         * The type picks the dialog slot: PositiveType goes to the positive button, NegativeType
         * to the negative one and IgnoreType to the neutral one. Since getButton returns the first
         * match, at most one button of each type is shown.
         */
        PositiveType,
        NegativeType,
        IgnoreType,
    }

    /**
     * Message box category type.
     */
    public enum MessageBoxCategory {
        /**
         * Stock button sets are built by Builder.setCategory and captioned by
         * setCaptionAccordingToCategory. UserDefinedCategory gets no stock buttons and no default
         * captions, and init chooses it automatically when the resource string names its own
         * buttons.
         */
        OkCategory,
        CloseCategory,
        OkCancelCategory,
        OkCancelCloseCategory,
        YesNoCategory,
        YesNoCancelCategory,
        UserDefinedCategory,
    }

    /**
     * Message box icon type.
     */
    public enum MessageBoxIconType {
        WarningType,
        ErrorType,
        InformationType,
        QuestionType,
        UserDefinedType
    }

    /**
     * Builder
     */
    public static class Builder {

        /**
         * Receives Builder dialog clicks: each slot's handler passes the MessageBoxButton found
         * for that slot together with its type. Nothing is called while no listener is set.
         */
        public abstract static class OnButtonClickListener {

            public abstract void onButtonClick(MessageBoxButton m_messagebox, MessageBoxButtonType button);
        }
        /**
         * Holds the result of splitting one resource string: the first tab-separated token becomes
         * the message, and each later token becomes a button caption with its mnemonic part
         * removed.
         */
        public class MessageBoxResource {

            // 메세지와 버튼명들을 출력가능한 형태로 분석함.
            private ArrayList<String> buttonNames;
            /**
             * Stays null when the resource was null or empty, or when analysisResource was never
             * called.
             */
            private String message;

            // constructor
            public MessageBoxResource() {
                buttonNames = new ArrayList<String>();
            }

            // 메세지 리소스에 니모닉이 존재하는지 확인함.
            private boolean hasMnemonic(String resource) {

                if (resource == null) {
                    return false;
                }
                // Whole-string match: true when a '(' or '&' is followed somewhere later by ')',
                // e.g. "OK(&O)" or "Open (x)". A lone "&Save" with no ')' does not count.
                String regex = ".*[(&].*[)].*";
                return resource.matches(regex);
            }

            // 버튼 메뉴명 리소스에 &를 필터링함
            private String mnemonicFilter(String resource) {

                // Null passes through as null, and a string without a mnemonic comes back
                // unchanged.
                if (resource == null) {
                    return null;
                }
                if (!hasMnemonic(resource)) {
                    return resource;
                }
                // The greedy pattern deletes everything from the first '(' or '&' to the last ')'.
                // So "OK(&O)" becomes "OK", "Save (&S)" keeps its trailing space as "Save ", and
                // "A(&x) B(y)" collapses to "A".
                String regex = "[(&].*[)]";
                return resource.replaceAll(regex, "");
            }

            // 메세지와 버튼 명들을 분석함
            public boolean analysisResource(String resource) {

                // Parameter
                // resource : 탭으로 구분된 메세지와 버튼명들
                // Example :
                // --------------------------------------------------------
                // 메세지아래와아래<TAB>확인(&B)<TAB>취소(&C)
                // --------------------------------------------------------

                if (resource == null) {
                    // Null or empty input returns false before anything is stored, leaving message
                    // null and the caption list empty. init ignores this result and falls back to
                    // the category buttons through hasButtonNames.
                    return false;
                }
                if (resource.length() == 0) {
                    return false;
                }
                // StringTokenizer treats a run of tabs as one separator and drops empty tokens, so
                // "Delete?\t\tYes(&Y)\tNo(&N)" gives message "Delete?" and captions ["Yes", "No"].
                // A leading tab therefore does not give an empty message; the first non-empty
                // token is taken as the message.
                StringTokenizer tokens = new StringTokenizer(resource, "\t");
                String token;
                int index = 0;
                while (tokens.hasMoreTokens()) {
                    token = tokens.nextToken();

                    if (index == 0) {
                        message = token;
                    } else {
                        // Captions are appended, so a second analysisResource call on the same
                        // object keeps the earlier captions and only replaces the message.
                        buttonNames.add(mnemonicFilter(token));
                    }
                    ++index;
                }
                return true;
            }

            /**
             * After destroy the caption list is null, so the count and hasButtonNames report 0 and
             * false. getButtonName must not be called afterwards.
             */
            public void destroy() {

                message = null;
                if (buttonNames == null) {
                    return;
                }
                buttonNames.clear();
                buttonNames = null;
            }

            // 메세지에서 분석된 버튼명 가져옴
            public String getButtonName(int index) {

                // index must be below getButtonNamesCount(); otherwise ArrayList.get throws
                // IndexOutOfBoundsException.
                return buttonNames.get(index);
            }

            // 메세지에서 분석된 버튼명 개수
            public int getButtonNamesCount() {

                if (buttonNames == null) {
                    return 0;
                }
                return buttonNames.size();
            }

            // 메세지를 리턴한다.
            public String getMessage() {

                return message;
            }

            // 메세지 내부에서 버튼명이 존재하는지 확인
            public boolean hasButtonNames() {

                if (buttonNames == null) {
                    return false;
                }
                return buttonNames.size() != 0;
            }

            // 메세지 존재 유무 확인
            public boolean hasMessage() {

                // An empty message counts as absent, the same as null.
                if (message == null) {
                    return false;
                }
                return message.length() != 0;
            }
        }
        // member variable Widget 프레임
        private Frame frame;
        // member variable Widget 프레임 리스너
        private IFrameListener frameListener;
        // member variable context
        private Context context;
        // member variable 버튼 클릭 리스너
        private OnButtonClickListener onButtonClickListener;
        // member variable MessageBox 리소스
        private MessageBoxResource resource;
        // member variable 카테고리
        private MessageBoxCategory category;
        private final boolean enableMnemonics = false;
        private String title;
        private Dialog.IDialogListener dialogListener = null;

        /**
         * Buttons held by the builder and searched by getButton. The list stays null until a stock
         * category or init fills it, and setButtons replaces it wholesale.
         */
        private ArrayList<MessageBoxButton> setButtonsItems = null;

        // constructor
        public Builder(Context context, Frame frame, MessageBoxCategory category, String title, String resource) {
            // context is stored before init because init creates buttons with it and reads caption
            // strings from its resources.
            this.context = context;
            this.init(frame, category, title, resource);
        }

        // constructor
        public Builder(Context context, Frame frame, MessageBoxCategory category, MessageBoxIconType icon, String title, String resource) {
            this.context = context;
            this.init(frame, category, title, resource);
        }

        /**
         * Fills in a default caption only when getCaption() returns null, so a caption already set
         * is kept. The choice depends on this.category and the button's type. Pairs with no case,
         * such as IgnoreType under OkCancelCategory or any button under UserDefinedCategory, keep
         * a null caption.
         */
        private void setCaptionAccordingToCategory(MessageBoxButton button) {
            String defaultCaption = button.getCaption();
            if (defaultCaption != null) {
                return;
            }

            MessageBoxButtonType buttonType;
            switch (category) {
                case OkCategory:
                    buttonType = button.getType();
                    switch (buttonType) {
                        case PositiveType:
                            defaultCaption = this.context.getResources().getString(R.string.IDS__COMMON__BASIC__MESSAGEBOX__OK);
                            button.setCaption(defaultCaption);
                            break;
                    }
                    break;
                case CloseCategory:
                    buttonType = button.getType();
                    switch (buttonType) {
                        case PositiveType:
                            defaultCaption = this.context.getResources().getString(R.string.IDS__COMMON__BASIC__MESSAGEBOX__CLOSE);
                            button.setCaption(defaultCaption);
                            break;
                    }
                    break;
                case OkCancelCategory:
                    buttonType = button.getType();
                    switch (buttonType) {
                        case PositiveType:
                            defaultCaption = this.context.getResources().getString(R.string.IDS__COMMON__BASIC__MESSAGEBOX__OK);
                            button.setCaption(defaultCaption);
                            break;
                        case NegativeType:
                            defaultCaption = this.context.getResources().getString(R.string.IDS__COMMON__BASIC__MESSAGEBOX__CANCEL);
                            button.setCaption(defaultCaption);
                            break;
                    }
                    break;
                case OkCancelCloseCategory:
                    buttonType = button.getType();
                    switch (buttonType) {
                        case PositiveType:
                            defaultCaption = this.context.getResources().getString(R.string.IDS__COMMON__BASIC__MESSAGEBOX__OK);
                            button.setCaption(defaultCaption);
                            break;
                        case NegativeType:
                            defaultCaption = this.context.getResources().getString(R.string.IDS__COMMON__BASIC__MESSAGEBOX__CANCEL);
                            button.setCaption(defaultCaption);
                            break;
                        // In this category the third button, IgnoreType, is labelled with the
                        // Close string.
                        default:
                            defaultCaption = this.context.getResources().getString(R.string.IDS__COMMON__BASIC__MESSAGEBOX__CLOSE);
                            button.setCaption(defaultCaption);
                            break;
                    }
                    break;
                case YesNoCategory:
                    buttonType = button.getType();
                    switch (buttonType) {
                        case PositiveType:
                            defaultCaption = this.context.getResources().getString(R.string.IDS__COMMON__BASIC__MESSAGEBOX__YES);
                            button.setCaption(defaultCaption);
                            break;
                        case NegativeType:
                            defaultCaption = this.context.getResources().getString(R.string.IDS__COMMON__BASIC__MESSAGEBOX__NO);
                            button.setCaption(defaultCaption);
                            break;
                    }
                    break;
                case YesNoCancelCategory:
                    buttonType = button.getType();
                    switch (buttonType) {
                        case PositiveType:
                            defaultCaption = this.context.getResources().getString(R.string.IDS__COMMON__BASIC__MESSAGEBOX__YES);
                            button.setCaption(defaultCaption);
                            break;
                        case NegativeType:
                            defaultCaption = this.context.getResources().getString(R.string.IDS__COMMON__BASIC__MESSAGEBOX__NO);
                            button.setCaption(defaultCaption);
                            break;
                        // Here IgnoreType is labelled with the Cancel string, so the neutral slot
                        // reads Cancel while NegativeType reads No.
                        default:
                            defaultCaption = this.context.getResources().getString(R.string.IDS__COMMON__BASIC__MESSAGEBOX__CANCEL);
                            button.setCaption(defaultCaption);
                            break;
                    }
                    break;
            }
        }

        // 사전에 지정된 형태로 메세지박스를 완성함
        private void setCategory(MessageBoxCategory category) {

            // category is stored first because setCaptionAccordingToCategory later chooses
            // captions from it. Each stock category passes freshly made, caption-less buttons to
            // setButtons, which destroys the previously held buttons.
            this.category = category;
            switch (category) {
                case OkCategory:
                    setButtons(
                            newButton(MessageBoxButtonType.PositiveType, null)
                    );
                    break;
                case CloseCategory:
                    setButtons(
                            newButton(MessageBoxButtonType.PositiveType, null)
                    );
                    break;
                case OkCancelCategory:
                    setButtons(
                            newButton(MessageBoxButtonType.PositiveType, null),
                            newButton(MessageBoxButtonType.NegativeType, null)
                    );
                    break;
                case OkCancelCloseCategory:
                    setButtons(
                            newButton(MessageBoxButtonType.PositiveType, null),
                            newButton(MessageBoxButtonType.NegativeType, null),
                            newButton(MessageBoxButtonType.IgnoreType, null)
                    );
                    break;
                case YesNoCategory:
                    setButtons(
                            newButton(MessageBoxButtonType.PositiveType, null),
                            newButton(MessageBoxButtonType.NegativeType, null)
                    );
                    break;
                case YesNoCancelCategory:
                    setButtons(
                            newButton(MessageBoxButtonType.PositiveType, null),
                            newButton(MessageBoxButtonType.NegativeType, null),
                            newButton(MessageBoxButtonType.IgnoreType, null)
                    );
                    break;
                // UserDefinedCategory lands here: the button list is left as it is, so init can
                // install the buttons parsed from the resource string.
                default:
                    break;
            }
        }

        /**
         * Only drops references; the MessageBoxButtons in setButtonsItems are not destroyed. The
         * UI-thread code posted by show reads context, resource, title and frame when it runs, so
         * this must not be called before the dialog has been built.
         */
        public void destroy() {

            if (frame != null) {
                frame = null;
            }
            if (context != null) {
                context = null;
            }
            if (resource != null) {
                resource = null;
            }
            if (onButtonClickListener != null) {
                onButtonClickListener = null;
            }
            if (category != null) {
                category = null;
            }
            if (title != null) {
                title = null;
            }
            if (dialogListener != null) {
                dialogListener = null;
            }
            if (frameListener != null) {
                frameListener = null;
            }
        }

        /**
         * Linear search returning the first button of the requested type. It returns null when no
         * list exists or no button matches, and show uses that null to leave the dialog slot out.
         */
        public MessageBoxButton getButton(MessageBoxButtonType type) {

            if (this.setButtonsItems == null) {
                return null;
            }
            int buttonCount = this.setButtonsItems.size();
            MessageBoxButton button;

            for (int step = 0; step < buttonCount; step++) {
                button = this.setButtonsItems.get(step);
                if (button.getType() == type) {
                    return button;
                }
            }
            return null;
        }

        public Dialog.IDialogListener getDialogListener() {

            return dialogListener;
        }

        /**
         * Parses the resource, builds the buttons, fills in default captions and finally lets the
         * frame listener replace the title. frame must not be null, since its listener is read
         * unconditionally at the end.
         */
        public void init(Frame frame, MessageBoxCategory category, String title, String resource) {

            this.frame = frame;
            this.title = title;
            this.resource = new MessageBoxResource();
            this.resource.analysisResource(resource);
            // Any caption in the resource overrides the category argument: the category becomes
            // UserDefinedCategory and the captions map by position to Positive, Negative and
            // Ignore.
            if (this.resource.hasButtonNames()) {
                this.setCategory(MessageBoxCategory.UserDefinedCategory);
                ArrayList<MessageBoxButton> setButtons = new ArrayList<MessageBoxButton>();

                // Captions past the third have no case and are dropped, e.g.
                // "Save?\tYes\tNo\tLater\tNever" yields Yes, No and Later only. A caption that
                // filtered down to empty becomes a button without a caption set.
                for (int i = 0; i < this.resource.getButtonNamesCount(); ++i) {
                    switch (i) {
                        case 0:
                            setButtons.add(this.newButton(MessageBoxButtonType.PositiveType, this.resource.getButtonName(i)));
                            break;
                        case 1:
                            setButtons.add(this.newButton(MessageBoxButtonType.NegativeType, this.resource.getButtonName(i)));
                            break;
                        case 2:
                            setButtons.add(this.newButton(MessageBoxButtonType.IgnoreType, this.resource.getButtonName(i)));
                            break;

                    }

                }
                // The parsed list is assigned directly rather than through setButtons, so nothing
                // is destroyed at this step.
                this.setButtonsItems = setButtons;

            } else {

                this.setCategory(category);
            }

            // 캡션 값이 존재하지 않는 버튼들은 사전에 정의된 기본값을 가져옴.
            if (setButtonsItems!=null) {
                // Runs after the category is fixed, since the defaults depend on it. With
                // UserDefinedCategory nothing is filled in.
                for (MessageBoxButton messageBoxButtons : setButtonsItems) {
                    this.setCaptionAccordingToCategory(messageBoxButtons);
                }
            }

            // A non-null title returned by the frame listener replaces the one given; a null
            // result keeps the original.
            IFrameListener frameListener = frame.getFrameListener();
            if (frameListener != null) {
                // 사용자 동작 옵션을 제공함
                String messageBoxTitle = frame.getFrameListener().getMessageBoxTitle(
                        this.context, this.title);
                if (messageBoxTitle != null) {
                    this.title = messageBoxTitle;
                }
            }
        }

        public MessageBoxButton newButton(MessageBoxButtonType type, String caption) {
            MessageBoxButton button = new MessageBoxButton(context);
            button.setType(type);
            // Null or empty captions are not applied. The caption stays unset, so
            // setCaptionAccordingToCategory can supply the category default later.
            if (caption != null && caption.length() != 0) {
                button.setCaption(caption);
            }

            return button;
        }

        /**
         * Replaces the buttons of the MessageBox with the given buttons.
         */
        public void setButtons(MessageBoxButton... buttons) {
            // 점유하고 있던 메세지박스 버튼들을 제거함.
            if (this.setButtonsItems != null) {
                // Previously held buttons are destroyed before the list is replaced, so a button
                // passed in one call must not be reused after the next call.
                for (MessageBoxButton mb : setButtonsItems) {
                    mb.destroy();
                }
            }
            this.setButtonsItems = null;
            // A null array leaves the list null, while a call with no arguments gives an empty
            // list. Both make getButton return null for every type.
            if (buttons == null) {
                return;
            }
            ArrayList<MessageBoxButton> setButtonItems = new ArrayList<MessageBoxButton>();
            // The new ArrayList holds the same button objects, in argument order.
            Collections.addAll(setButtonItems, buttons);
            this.setButtonsItems = setButtonItems;
        }

        /**
         * Listener for close events: onCloseDialog runs on every dismissal and
         * onClickOwnCloseButton runs when the dialog is cancelled.
         */
        public void setMessageBoxListener(Dialog.IDialogListener dialogListener) {

            this.dialogListener = dialogListener;
        }

        /**
         * Sets the on ButtonItem click listener. This will be called when a ButtonItem on the MessageBox
         * is clicked.
         */
        public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {

            // The listener is read when a button is clicked rather than when show runs, so it can
            // be set or changed after show().
            this.onButtonClickListener = onButtonClickListener;
        }

        /**
         * Shows an {@link AlertDialog} on the UI thread of the context's activity.
         *
         * @return always null, since the dialog is created asynchronously.
         */
        public AlertDialog show() {
            // alertDialog 쓰레드 생성하고 실행함.
            Thread messageBoxThread = new Thread(new Runnable() {

                @Override
                public void run() {

                    // show returns null at once; this background thread only forwards the work to
                    // the UI thread. A context that is not an Activity ends it here, and no dialog
                    // appears and no error is raised.
                    if (!(context instanceof Activity)) {
                        return;
                    }
                    Activity activity = (Activity) context;
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            // resource, title and the button list are read here on the UI thread,
                            // so changes made between show() and this moment are what the dialog
                            // displays.
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert);

                            // Being cancelable lets the back key cancel the dialog, which runs
                            // onCancel and then onDismiss. Touches outside the dialog are switched
                            // off after it is shown.
                            alertDialogBuilder.setCancelable(true);
                            alertDialogBuilder.setMessage(resource.getMessage());
                            alertDialogBuilder.setTitle(title);

                            // PositiveType 버튼 생성
                            final MessageBoxButton positiveButton = getButton(MessageBoxButtonType.PositiveType);
                            if (positiveButton != null) {
                                DialogInterface.OnClickListener positiveButtonClickListener = new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        // The click handlers only forward to the listener. The
                                        // AlertDialog closes itself after a button click, which
                                        // reaches onCloseDialog through the dismiss listener.
                                        if (onButtonClickListener == null) {
                                            return;
                                        }
                                        onButtonClickListener
                                                .onButtonClick(positiveButton, MessageBoxButtonType.PositiveType);
                                    }
                                };
                                alertDialogBuilder.setPositiveButton(positiveButton.getCaption(), positiveButtonClickListener);
                            }

                            // NegativeType 버튼 생성
                            final MessageBoxButton negativeButton = getButton(MessageBoxButtonType.NegativeType);
                            if (negativeButton != null) {
                                DialogInterface.OnClickListener negativeButtonClickListener = new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        if (onButtonClickListener == null) {
                                            return;
                                        }

                                        onButtonClickListener
                                                .onButtonClick(negativeButton, MessageBoxButtonType.NegativeType);
                                    }
                                };
                                alertDialogBuilder.setNegativeButton(negativeButton.getCaption(), negativeButtonClickListener);
                            }

                            // Ignore 버튼 생성
                            final MessageBoxButton ignoreButton = getButton(MessageBoxButtonType.IgnoreType);
                            if (ignoreButton != null) {
                                DialogInterface.OnClickListener ignoreButtonClickListener = new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        if (onButtonClickListener == null) {
                                            return;
                                        }

                                        onButtonClickListener
                                                .onButtonClick(ignoreButton, MessageBoxButtonType.IgnoreType);
                                    }
                                };
                                alertDialogBuilder.setNeutralButton(ignoreButton.getCaption(), ignoreButtonClickListener);
                            }

                            // Any open tooltip is hidden before the dialog appears.
                            ToolTip.hide();

                            // The dialog's buttons exist only after show(), so the styling further
                            // down must follow this call.
                            AlertDialog alertDialog = alertDialogBuilder.show();
                            alertDialog.setCanceledOnTouchOutside(false);

                            // 메세지박스 종료호출에 대한 리스너를 설정함.
                            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {

                                    // The listener is looked up at dismiss time. onCloseDialog
                                    // runs for every way the dialog closes, including button
                                    // clicks and cancel.
                                    if (getDialogListener() == null) {
                                        return;
                                    }
                                    getDialogListener().onCloseDialog(null);
                                }
                            });

                            // 메세지박스 취소 시.
                            alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {

                                    // 리스너가 없으면 리턴
                                    if (getDialogListener() == null) {
                                        return;
                                    }

                                    // A cancel calls onClickOwnCloseButton here and then
                                    // onCloseDialog through the dismiss listener, so both
                                    // callbacks fire for one back-key press.
                                    getDialogListener().onClickOwnCloseButton(null);
                                }
                            });

                            // alertDialog.getButton may give null for a slot that was never set,
                            // and setDialogButtonStatus skips that case.
                            Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            setDialogButtonStatus(b,positiveButton);
                            b = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                            setDialogButtonStatus(b,ignoreButton);

                            b = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                            setDialogButtonStatus(b,negativeButton);

                        }

                        // Styles a platform button only when both it and its MessageBoxButton
                        // exist. It applies 16sp text in the skin's message-box foreground color
                        // and disables the button when its MessageBoxButton is disabled. Only the
                        // positive button takes focus.
                        private void setDialogButtonStatus(Button b, MessageBoxButton mb) {
                            if ((mb != null) && (b != null)) {
                                b.setTextSize(16);
                                b.setTextColor(frame.getSkin()
                                        .getColorInfo()
                                        .getButtonMessageBoxForegroundColor());
                                if (!mb.isEnabled()) {
                                    b.setEnabled(false);
                                }
                                if (mb.getType() == MessageBoxButtonType.PositiveType) {
                                    b.setFocusable(true);
                                    b.setFocusableInTouchMode(true);
                                    b.requestFocus();
                                }
                            }
                        }
                    });

                }
            });

            // The returned value is always null; the dialog instance is never handed back to the
            // caller.
            messageBoxThread.start();
            return null;
        }
    }
    private Bitmap bitmap;
    // member variable 버튼들
    private List<MessageBoxButton> buttonItems;
    // member variable 메세지박스 카테고리
    private MessageBoxCategory category;
    // member variable context
    private Context context;
    // member variable 리스너
    private Dialog.IDialogListener dialogListener;
    // member variable 메세지
    private String message = null;
    // 메세지에서 줄 단위로 분할된 메세지
    private ArrayList<String> parsedMessage;

    // member variable 메세지박스 제목
    private String title = "";

    // constructor
    public MessageBox(Context context) {

        // The context must be an Activity for show to display anything. Buttons must be supplied
        // with setButtonItems before getButton or show, since neither checks the list for null.
        this.context = context;
    }

    /**
     * Clears context, bitmap, message and title only; the buttons, parsed lines and dialog
     * listener stay referenced.
     */
    public void destroy() {
        if (context != null) {
            context = null;
        }
        if (bitmap != null) {
            bitmap = null;
        }
        if (message != null) {
            message = null;
        }
        if (title != null) {
            title = null;
        }
    }

    public Bitmap getBitmap() {

        return bitmap;
    }

    // 특정 버튼 구조체 가져옴
    public MessageBoxButton getButton(MessageBoxButtonType buttonType) {

        // Same first-match search as the Builder's version, returning null when no button of the
        // type is present.
        int buttonCount = buttonItems.size();
        MessageBoxButton buttonItem;
        for (int i = 0; i < buttonCount; i++) {
            buttonItem = buttonItems.get(i);
            if (buttonItem.getType() == buttonType) {
                return buttonItem;
            }
        }
        return null;
    }

    // 메세지박스 버튼 카테고리 리턴
    public MessageBoxCategory getCategory() {

        return this.category;
    }

    // 메세지박스에서 사용된 다이얼로그 틀 리스너 확인
    public Dialog.IDialogListener getDialogListener() {

        return this.dialogListener;
    }

    // 메세지 리턴 : 메세지박스의 메세지창에 보여줄 메세지
    public String getMessage() {

        return message;
    }

    // 파싱된 메세지를 가져옴
    public ArrayList<String> getParsedMessage() {

        // Null until setMessage has been called once; after that it is a list, possibly empty.
        return parsedMessage;
    }

    // 제목값을 가져옴
    public String getTitle() {

        return title;
    }

    // 버튼 아이템들을 입력함
    public void setButtonItems(ArrayList<MessageBoxButton> buttonItems) {

        // The list is stored as given, not copied, so later changes by the caller are seen by
        // getButton and show.
        this.buttonItems = buttonItems;
    }

    // 메세지박스 카테고리를 설정함
    public void setCategory(MessageBoxCategory category) {

        this.category = category;
    }

    // 메세지박스에서 사용된 다이얼로그 틀 리스너 설정
    public void setDialogListener(Dialog.IDialogListener dialogListener) {

        this.dialogListener = dialogListener;
    }

    // 메세지를 설정하고 줄 단위로 분할함
    public void setMessage(String message) {

        // The raw message is kept as given. show displays this raw value, while the normalized
        // lines go only to parsedMessage.
        this.message = message;

        // 메세지를 미리 분할하고 저장함.
        if (parsedMessage != null) {
            parsedMessage = null;
        }
        // A new list is made on every call, so null or empty input leaves parsedMessage empty
        // rather than null.
        parsedMessage = new ArrayList<String>();

        if (message == null) {
            return;
        }

        if (message.length() == 0) {
            return;
        }

        // 메세지를 유닉스 형식으로 변경함
        message = message.replaceAll("₩r|\r", "").replaceAll("₩n", "\n");

        // By this point message has every "₩r" and carriage return removed and each "₩n" turned
        // into a newline. The tokenizer drops empty lines, so "a\r\n\r\nb" becomes ["a", "b"].
        String token = "";
        StringTokenizer stringTokenizer = new StringTokenizer(message, "\n");
        while (stringTokenizer.hasMoreTokens()) {

            token = stringTokenizer.nextToken();
            parsedMessage.add(token);
        }
    }

    // 메세지박스 제목을 설정함.
    public void setTitle(String title) {

        this.title = title;
    }

    // 메세지박스를 보여줌
    public void show() {
        // alertDialog 쓰레드 생성하고 실행함.
        Thread messageBoxThread = new Thread(new Runnable() {

            @Override
            public void run() {

                // Same thread-to-UI-thread hand-off as Builder.show; a context that is not an
                // Activity shows nothing.
                if (!(context instanceof Activity)) {
                    return;
                }

                Activity activity = (Activity) context;
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.AppTheme_Dialog_Alert);

                        alertDialogBuilder.setCancelable(true);
                        alertDialogBuilder.setMessage(getMessage());
                        alertDialogBuilder.setTitle(title);

                        // PositiveType 버튼 생성
                        final MessageBoxButton positiveButton = getButton(MessageBoxButtonType.PositiveType);
                        if (positiveButton != null) {
                            DialogInterface.OnClickListener positiveButtonClickListener = new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Clicks here go to each MessageBoxButton's own click
                                    // listener, called with a null argument, instead of to a
                                    // shared OnButtonClickListener. A button without a listener
                                    // does nothing beyond the dialog closing.
                                    if (positiveButton.getOnClickListener() == null) {
                                        return;
                                    }

                                    positiveButton.getOnClickListener().onClick(null);
                                }
                            };
                            alertDialogBuilder.setPositiveButton(positiveButton.getCaption(), positiveButtonClickListener);
                        }

                        // NegativeType 버튼 생성
                        final MessageBoxButton negativeButton = getButton(MessageBoxButtonType.NegativeType);
                        if (negativeButton != null) {
                            DialogInterface.OnClickListener negativeButtonClickListener = new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    if (negativeButton.getOnClickListener() == null) {
                                        return;
                                    }
                                    negativeButton.getOnClickListener().onClick(null);
                                }
                            };
                            alertDialogBuilder.setNegativeButton(negativeButton.getCaption(), negativeButtonClickListener);
                        }

                        // Ignore 버튼 생성
                        final MessageBoxButton ignoreButton = getButton(MessageBoxButtonType.IgnoreType);
                        if (ignoreButton != null) {
                            DialogInterface.OnClickListener neutralButtonClickListener = new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    if (ignoreButton.getOnClickListener() == null) {
                                        return;
                                    }

                                    ignoreButton.getOnClickListener().onClick(null);
                                }
                            };
                            alertDialogBuilder.setNeutralButton(ignoreButton.getCaption(), neutralButtonClickListener);
                        }

                        // Unlike Builder.show, no tooltip is hidden and no text size or color is
                        // applied. Only the enabled state and focus are set once the dialog is
                        // shown.
                        AlertDialog alertDialog = alertDialogBuilder.show();
                        alertDialog.setCanceledOnTouchOutside(false);
                        // 메세지박스 종료호출에 대한 리스너를 설정함.

                        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                            @Override
                            public void onDismiss(DialogInterface dialog) {

                                if (getDialogListener() == null) {
                                    return;
                                }
                                getDialogListener().onCloseDialog(null);
                            }
                        });

                        // 메세지박스 취소 시.
                        alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                            @Override
                            public void onCancel(DialogInterface dialog) {

                                // 리스너가 없으면 리턴
                                if (getDialogListener() == null) {
                                    return;
                                }

                                getDialogListener().onClickOwnCloseButton(null);
                            }
                        });

                        // 버튼 enable/disable 설정
                        Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        // The positive button is focused whenever it exists. It is also disabled
                        // when its MessageBoxButton is disabled.
                        if (positiveButton != null) {
                            if (b != null) {
                                if (!positiveButton.isEnabled()) {
                                    b.setEnabled(false);
                                }
                                b.setFocusable(true);
                                b.setFocusableInTouchMode(true);
                                b.requestFocus();
                            }
                        }
                        b = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                        // The neutral and negative buttons are only disabled here, never focused
                        // or restyled.
                        if (ignoreButton != null) {
                            if (!ignoreButton.isEnabled()) {
                                if (b != null) {
                                    b.setEnabled(false);
                                }
                            }
                        }

                        b = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        if (negativeButton != null) {
                            if (!negativeButton.isEnabled()) {
                                if (b != null) {
                                    b.setEnabled(false);
                                }
                            }
                        }

                    }
                });

            }
        });

        // show returns before the dialog exists, so the dismiss and cancel callbacks are the way
        // to learn when it closes.
        messageBoxThread.start();
    }

}
