/*
 * Builds and drives a floating comment box: a bold title and detail row above a scrolling
 * multi-line editor, all inside a root layout that callers place in an AbsoluteLayout. setContent
 * fills the box and decides whether it is editable. setVisibilityState shows or hides the box,
 * sizes the editor, and manages focus and the soft keyboard. CommentEditText filters key and touch
 * input through a flag kept apart from the View's enabled state. An HslApp in read-only mode
 * overrides editability: the input type is cleared and the editor is made unfocusable.
 */
package com.lordedor.office.hshow.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.PaintDrawable;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ArrowKeyMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lordedor.office.common.HardKeyboardChecker;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.utils.RtlUtils;

public class HslCommentView {
    public Context          context         = null;
    public LinearLayout     rootLayout      = null;
    public LinearLayout     contentLayout   = null;

    public TextView         titleView       = null;
    public CommentEditText  editText        = null;
    public TextView         detailView      = null;
    public ScrollView       scrollView      = null;

    /**
     * Last state passed to setVisibilityState; each call compares against it to tell a resize from
     * a real show or hide.
     */
    public int              visibilityState = View.INVISIBLE;

    /**
     * Copied from the last setComment call; when the box is shown it decides whether the editor
     * takes focus and raises the keyboard.
     */
    public boolean          editable        = false;
    /**
     * Stored by setContent for callers to read back; this class does not position anything with
     * it.
     */
    public int              posX            = 0;
    public int              posY            = 0;

    public FocusListener    listener        = null;
    public HslApp           app             = null;

    /**
     * Editor that gates typing and touch on editEnabled, which setOldEnabled sets independently of
     * the View's enabled state.
     */
    public class CommentEditText extends EditText {
        public boolean editEnabled = false;

        public CommentEditText(Context context) {
            this(context, null);
        }

        public CommentEditText(Context context, AttributeSet attrs) {
            this(context, attrs, android.R.attr.editTextStyle);
        }

        public CommentEditText(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            // Using the identity hash as the id and pointing all four next-focus ids at it makes
            // directional focus searches resolve back to this same editor.
            setId(System.identityHashCode(this));

            setNextFocusUpId(System.identityHashCode(this));
            setNextFocusDownId(System.identityHashCode(this));
            setNextFocusLeftId(System.identityHashCode(this));
            setNextFocusRightId(System.identityHashCode(this));
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // The key's meta state is published to HspInputEvent only for this dispatch. The reset
            // to 0 is posted to this thread's looper and runs after the current message, so code
            // that reacts to the key still sees the modifiers.
            HspInputEvent.setMetaState(event.getMetaState());
            boolean res = super.dispatchKeyEvent(event);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    HspInputEvent.setMetaState(0);
                }
            });
            return res;
        }

        @Override
        public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
            // The listener hears focus changes only while the view is enabled, and before the base
            // class updates its own state.
            if (isEnabled() && (listener != null))
                listener.onEditFocusChanged(focused, direction, previouslyFocusedRect);

            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Returning true consumes every key-down while editing is off, so typing never reaches
            // the editor.
            if (!editEnabled)
                return true;

            return super.onKeyDown(keyCode, event);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Outside read-only mode, each touch reconfigures the editor. When HardKeyboardChecker
            // reports false the text becomes selectable. Otherwise the editor becomes focusable
            // and clickable, with arrow-key cursor movement.
            if (app != null && !app.isReadOnlyMode()) {
                if (!HardKeyboardChecker.isImeShownWithHardKeyboard(context)) {
        			setTextIsSelectable(true);
        		} else {
        			setTextIsSelectable(false);
        			setFocusableInTouchMode(true);
        			setFocusable(true);
        			setDefaultFocusHighlightEnabled(false);
        			setClickable(true);
        			setLongClickable(true);
        			setMovementMethod(ArrowKeyMovementMethod.getInstance());
        		}
        	}

            // With editing off, the touch is consumed and the keyboard hidden, even after the
            // reconfiguration above.
            if (!editEnabled) {
                hideKeyboard();
                return true;
            }

            return super.onTouchEvent(event);
        }

        public void setOldEnabled(boolean flag) {
            editEnabled = flag;
        }
    }

    public interface FocusListener {
        void onEditFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect);
    }

    public HslCommentView(Context context){
        this.context = context;
        initViews(context);
    }

    /**
     * Builds root > content (vertical) > [header row with title and detail, scroll view holding
     * the editor] and leaves the box invisible and not editable. The title takes weight 1, so the
     * detail keeps its natural width at the end of the row.
     */
    public final void initViews(Context context){
        rootLayout = new LinearLayout(context);

        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout commentLayout = new LinearLayout(context);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        RtlUtils.setRtlMargins(layoutParams, 5, 5, 5, 5);
        commentLayout.setLayoutParams(layoutParams);
        titleView = new TextView(context);
        titleView.setTypeface(null, Typeface.BOLD);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setSingleLine(true);

        detailView = new TextView(context);
        detailView.setTypeface(null, Typeface.BOLD);
        detailView.setEllipsize(TextUtils.TruncateAt.END);
        detailView.setSingleLine(true);

        scrollView = new ScrollView(context);

        editText = new CommentEditText(context);
        RtlUtils.setRtlPadding(editText, 5, 5, 5, 5);
        editText.setPrivateImeOptions("disableEmoticonInput=true;disableToolbar=true");
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // These flags keep the keyboard out of fullscreen and extract mode and stop it from
        // replacing Enter with an action key.
        editText.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION | EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_NONE);
        editText.setVerticalScrollBarEnabled(true);
        editText.setHorizontallyScrolling(false);
        editText.setSingleLine(false);
        editText.setGravity(Gravity.TOP);
        editText.setBackgroundDrawable(null);

        int titleGravity = 0;
        int detailGravity = 0;

        if (RtlUtils.isRtlSupported()) {
            titleGravity = Gravity.START | Gravity.CENTER_VERTICAL;
            detailGravity = Gravity.END | Gravity.CENTER_VERTICAL;
        } else {
            titleGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            detailGravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        }

        titleView.setGravity(titleGravity);
        detailView.setGravity(detailGravity);

        commentLayout.addView(titleView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1.0f));
        commentLayout.addView(detailView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        scrollView.setFillViewport(true);
        scrollView.addView(editText);

        contentLayout.addView(commentLayout);
        contentLayout.addView(scrollView);

        rootLayout.addView(contentLayout);

        rootLayout.setVisibility(View.INVISIBLE);
        visibilityState = View.INVISIBLE;
        editable = false;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setTitle(CharSequence text) {
        titleView.setText(text);
    }

    public String getText(){
        return editText.getText().toString();
    }

    public LinearLayout getLayout(){
        return rootLayout;
    }

    public int getPosY() {
        return posY;
    }

    public int getPosX() {
        return posX;
    }

    /**
     * The rounded fill goes on the root, and a stroked copy goes on the root's first child, the
     * content layout, so the border follows the content bounds. Both drawables use a corner radius
     * of 4 pixels.
     */
    public final void applyBackground(int strokeColor, int backgroundColor){
        PaintDrawable drawable = new PaintDrawable(backgroundColor);
        Paint paint = drawable.getPaint();
        paint.setAntiAlias(true);

        drawable.setCornerRadius(4);

        rootLayout.setBackgroundDrawable(drawable);

        drawable = new PaintDrawable(strokeColor);
        paint = drawable.getPaint();
        paint.setAntiAlias(true);
        drawable.setCornerRadius(4);

        paint.setStyle(Paint.Style.STROKE);

        rootLayout.getChildAt(0).setBackgroundDrawable(drawable);
    }

    public void setContent(int posX, int posY, int width, String title, String comment, String detail, int commentStyle, int strokeColor, int backgroundColor) {
        // A commentStyle of 1 makes the comment read-only; every other value allows editing.
        final boolean editEnabled = (commentStyle != 1);

        this.posX = posX;
        this.posY = posY;

        applyBackground(strokeColor, backgroundColor);
        setTitle(title);
        setComment(comment, editEnabled);
        setDetail(detail);
    }

    /**
     * Read-only app mode overrides the editable argument for the input type only. Editable still
     * drives setEnabled, the key and touch gate, and the editable field. When editable, the
     * selection moves to the end of the text.
     */
    public void setComment(CharSequence comment, boolean editable){
        if ((app != null) && app.isReadOnlyMode()) {
            editText.setInputType(InputType.TYPE_NULL);
            editText.setSingleLine(false);
        } else if (editable) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        } else {
            editText.setInputType(InputType.TYPE_NULL);
            editText.setSingleLine(false);
        }

        editText.setText(comment);
        editText.setEnabled(editable);
        editText.setOldEnabled(editable);

        if (editable)
            editText.setSelection(editText.length());

        this.editable = editable;
    }

    public void setDetail(CharSequence detail){
        detailView.setText(detail);
    }

    public void setApp(HslApp app) {
        this.app = app;
    }

    public void setListener(FocusListener listener) {
        this.listener = listener;
    }

    public void setRtlEnabled(boolean isRtl) {
        RtlUtils.setTextDirectionRtl(editText, isRtl);
        RtlUtils.setTextDirectionRtl(titleView, isRtl);
        RtlUtils.setTextDirectionRtl(detailView, isRtl);
    }

    public int getState(){
        return visibilityState;
    }

    /**
     * A repeated VISIBLE call only resizes the editor: full width, and the height minus the header
     * row and 10 pixels, so a 300-high box with a 40-high header gets a minimum of 250. A real
     * change also moves focus and the keyboard; hiding lowers the keyboard only when hide is true.
     * params is read only for VISIBLE.
     */
    public void setVisibilityState(int state, AbsoluteLayout.LayoutParams params, boolean hide){
        if(visibilityState == state) {
            if(state == View.VISIBLE){
                editText.setMinWidth(params.width);
                editText.setMinHeight(params.height - (contentLayout.getChildAt(0).getHeight() + 10));

                rootLayout.setLayoutParams(params);
            }

            return;
        }

        visibilityState = state;
        if(state == View.VISIBLE){
            editText.setMinWidth(params.width);
            editText.setMinHeight(params.height - (contentLayout.getChildAt(0).getHeight() + 10));

            rootLayout.setLayoutParams(params);
            if(editable == true){
                editText.requestFocus();
                editText.setCursorVisible(true);
                showKeyboard();
            }else{
                // Re-enables the editor, undoing setEnabled(false) from setComment, while the
                // cursor stays hidden and editEnabled keeps blocking key and touch input.
                editText.setEnabled(true);
                editText.setCursorVisible(false);
                hideKeyboard();
            }

            rootLayout.setVisibility(state);
        }else{
            rootLayout.setVisibility( state );
            if(hide)
                hideKeyboard();
        }

        // Focusability is set again on every real state change, after any focus request above.
        if( (app != null) && app.isReadOnlyMode() ) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        } else {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
        }
    }

    public boolean isEditorFocused(){
        if(editText.hasFocus())
            return true;
        else
            return false;
    }

    /**
     * Shows the soft keyboard only when HardKeyboardChecker reports true for the context;
     * otherwise it hides it.
     */
    public void showKeyboard(){
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if(!HardKeyboardChecker.isImeShownWithHardKeyboard(context)) {
        	hideKeyboard();
        } else {
        	imm. showSoftInput(editText, 0);
        }
    }

    /**
     * Uses the editor's window token, which is null until the editor is attached to a window.
     */
    public void hideKeyboard(){
    	InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
    	if(imm != null){
    		if(imm.isActive())
    			imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    	}
    }
}
