/*
 * Wraps one single-select UndoRedoList in a vertical LinearPanel and passes item, selection, data
 * source, listener and child element calls straight to it. The inner list looks up its command,
 * owner draw and updater on the outer control. It reports actions with the outer control as the
 * source, so clients deal only with UndoRedoCtrl. The skin supplies the list's height and the
 * minimum width of both list and panel.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;

public class UndoRedoCtrl extends LinearPanel {

    private UndoRedoList list = null;

    public UndoRedoCtrl(Context context, ISkin skin) {
        super(context, skin);
        // The list must exist before setDefaultValues, which sizes it.
        list = new UndoRedoList(context, skin, this);
        setDefaultValues();
        // Runs after setDefaultValues so the native layout params copy the wrap-content size just
        // set.
        initLayoutParams();
        setVert(true);
        add(list);

        invalidateView();
    }

    private void initLayoutParams() {
        ViewGroup.LayoutParams params = getNativeWidget().getLayoutParams();
        params.width = getControlWidth();
        params.height = getControlHeight();
    }

    private void setDefaultValues() {
        setControlWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setControlHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setControlPadding(0, 0, 0, 0);
        setControlVisible(0);

        list.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        list.setControlHeight(getSkin().getUndoRedoCtrlHeight());

        // The skin width is a minimum for both the list and the panel's native widget, so wrap
        // content cannot shrink them below it.
        list.setMinimumWidth(getSkin().getUndoRedoCtrlWidth());

        this.getNativeWidget().setMinimumWidth(getSkin().getUndoRedoCtrlWidth());

    }

    public void addItem(Label labelCtrl) {
        this.list.addItem(labelCtrl);
    }

    public void addItem(int index, Label labelCtrl) {
        this.list.addItem(index, labelCtrl);
    }

    @Override
    public void createChildElements() {
        list.createChildElements();
    }

    /**
     * Detaches the list from the panel before destroying it, then the panel tears itself down;
     * list is null afterwards.
     */
    public void destroy() {
        if (list != null) {
            detach(list);
            list.destroy();
            list = null;
        }
        super.destroy();
    }

    public int findItemIndex(String textCaption) {
        return this.list.findItemIndex(textCaption);
    }

    @Override
    public ChildElements getChildElements() {
        return list.getChildElements();
    }

    @Override
    public IControlListener getControlListener() {
        return list.getControlListener();
    }

    public DataSource getDataSource() {
        return list.getDataSource();
    }

    @Override
    public IFrameListener getFrameListener() {
        return list.getFrameListener();
    }

    /**
     * Returns 0 after destroy instead of touching the null list; the other delegating methods have
     * no such guard.
     */
    public int getItemCount() {
        int count = 0;
        if (list != null) {
            count = list.getCount();
        }
        return count;
    }

    public int getSelectedIndex() {
        return list.getSelectedIndex();
    }

    public void removeItemAll() {
        this.list.removeItemAll();
    }

    public void removeItemByIndex(int index) {
        this.list.removeItemByIndex(index);
    }

    @Override
    public void resetChildElements() {
        list.resetChildElements();
    }

    @Override
    public void setChildElements(ChildElements childElements) {
        list.setChildElements(childElements);
    }

    public void setColNum(int value) {
        this.list.setColNum(value);
    }

    @Override
    public void setControlListener(IControlListener controlListener) {
        list.setControlListener(controlListener);
    }

    /**
     * Requests a layout so the list re-measures with the new data.
     */
    public void setDataSource(DataSource dataSource) {
        list.setDataSource(dataSource);
        list.requestLayout();
    }

    @Override
    public void setFrameListener(IFrameListener frameListener) {
        list.setFrameListener(frameListener);
    }

    public void setSelectedIndex(int nIndex) {
        this.list.setSelectedIndex(nIndex);
    }

    public void setStyle(List.Style style) {
        this.list.setStyle(style);
    }

    public void setUnselectAll() {
        this.list.setUnselectAll();
    }

    /**
     * List subclass that takes its command, owner draw and updater from the outer control.
     */
    public class UndoRedoList extends List {
        UndoRedoCtrl parent;

        public UndoRedoList(Context context, ISkin skin, UndoRedoCtrl parent) {
            super(context, skin);
            this.parent = parent;
            this.setSingleSelect(true);
        }

        @Override
        public void doActor() {
            if (this.getControlListener() != null) {
                this.getControlListener().doActor(this.getCommand(), parent);
                touchedKeyboardFocus(this, true);
            }
        }

        @Override
        public String getCommand() {
            return parent.getCommand();
        }

        @Override
        public IOwnerDraw getOwnerDraw() {
            return parent.getOwnerDraw();
        }

        @Override
        public IUpdater getUpdater() {
            return parent.getUpdater();
        }

        @Override
        public void onDraw(Canvas canvas) {
            // An owner draw set on the outer control replaces the skin's undo/redo list drawing.
            if (getOwnerDraw() != null) {
                getOwnerDraw().paint(this, canvas);
            } else {
                getSkin().drawUndoRedoList(this, canvas);
            }
        }
    }
}
