package com.tf.thinkdroid.write.ni.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.tf.thinkdroid.write.ni.edit.WriteInputConnection;
import com.tf.thinkdroid.write.ni.ui.SelectionHandler;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.tf.thinkdroid.write.ni.widget.WriteMultiShapeBoundsHandler;

/**
 * The editor's document view: a WriteView that takes text from the IME through its
 * WriteInputConnection and draws the shape bounds trackers and the selection handles over the
 * page bitmaps. Editing is on from the start; the modes that take the view over (full screen,
 * print preview, free draw) turn it off with setEnabledEdit(false) and back on when they end. A
 * viewer is kept from editing by its view mode, which the gesture handler and the input
 * connection check on their own.
 */
public class WriteEditorView extends WriteView {

    /**
     * Values of the "KEY_MULTI_SELECTION_BY_DRAG" option: shapes are being multi-selected by a
     * drag, or through the menu. Compared by reference with getOption.
     */
    public static final Boolean VALUE_MULTI_SELECTION_BY_DRAG = Boolean.TRUE;
    public static final Boolean VALUE_MULTI_SELECTION_BY_MENU = Boolean.FALSE;

    private WriteInputConnection mInputConnection;
    private boolean mEnabledEdit = true;
    private boolean mVisibleTrackers = true;
    private boolean mVisibleSelectionHandler = true;
    private WriteMultiShapeBoundsHandler mShapeBoundsHandler;

    public WriteEditorView(Context context) {
        super(context);
    }

    public WriteEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WriteEditorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WriteInputConnection getInputConnection() {
        return mInputConnection;
    }

    public void setInputConnection(WriteInputConnection inputConnection) {
        mInputConnection = inputConnection;
    }

    public boolean isEnabledEdit() {
        return mEnabledEdit;
    }

    public void setEnabledEdit(boolean enabledEdit) {
        mEnabledEdit = enabledEdit;
    }

    public boolean isVisibleTrackers() {
        return mVisibleTrackers;
    }

    public void setVisibleTrackers(boolean visible) {
        mVisibleTrackers = visible;
        postInvalidate();
    }

    public void setVisibleSelectionHandler(boolean visible) {
        mVisibleSelectionHandler = visible;
        postInvalidate();
    }

    /**
     * Creates the handlers the editor needs once a document has been opened: the shape bounds
     * handler that tracks the selected shapes.
     */
    public void initializeEditorHandlers() {
        if (mShapeBoundsHandler == null) {
            mShapeBoundsHandler = new WriteMultiShapeBoundsHandler((AbstractWriteActivity) getContext());
        }
    }

    public WriteMultiShapeBoundsHandler getShapeBoundsHandler() {
        return mShapeBoundsHandler;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!mVisibleSelectionHandler && getSelectionHandler() != null) {
            // The handles are drawn by WriteView.onDraw; they are left out while hidden.
            SelectionHandler handler = getSelectionHandler();
            setSelectionHandler(null);
            super.onDraw(canvas);
            setSelectionHandler(handler);
        } else {
            super.onDraw(canvas);
        }
        if (mVisibleTrackers && mShapeBoundsHandler != null && mShapeBoundsHandler.exists()) {
            mShapeBoundsHandler.draw(canvas);
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return mEnabledEdit;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if (!mEnabledEdit || mInputConnection == null) {
            return null;
        }
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN;
        return mInputConnection;
    }
}
