/*
 * A tab page built on a vertical scroll panel whose main content is a vertical LinearPanel. It
 * holds a caption plus a normal and a selected bitmap, all loaded by resource id through the frame
 * listener. The ids are remembered so the resources can be reloaded after a density change, an RTL
 * resource change or memory trimming. The bitmap getters reload lazily when a bitmap has been
 * dropped. Its native widget hides itself whenever it becomes visible while unselected, and a
 * fixed set of keys is forwarded to the panel.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DebugLog;

import java.util.List;

public class TabItem extends VertScrollPanel {
    @Override
    public ViewGroup getNativeWidget() {
        // Created lazily on first use; it stays null while there is no view context, so callers
        // such as requestLayout and setCaption must check for null.
        if (nativeWidget == null) {
            if (getViewContext() != null) {
                nativeWidget = new TabItemImpl(getViewContext(), this);
            }
        }
        return nativeWidget;
    }
    public class TabItemImpl extends VertScrollPanelImpl {
        public TabItemImpl(Context context, VertScrollPanel control) {
            super(context, control);
        }

        // an unselected tab stays hidden when it becomes visible
        @Override
        public void onVisibilityChanged(View changedView, int visibility) {
            super.onVisibilityChanged(changedView, visibility);
            if (!isSelected() && visibility == View.VISIBLE) {
                setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * -1 means no id. setBitmap and setSelectedBitmap reset their id to -1, so setBitmapById and
     * setSelectedBitmapById store the id after the setter returns.
     */
    private int bitmapId;
    private int selectedBitmapId;
    private Bitmap bitmap;
    private Bitmap selectedBitmap;
    private String caption;
    /**
     * Set to -1 by a direct setCaption and 0 until first set; changeResource skips both values,
     * since setCaptionById ignores ids of 0 or less.
     */
    private int captionId;
    private LinearPanel itemPanel;

    public TabItem(Context context, ISkin skin) {
        super(context, skin);
        bitmapId = -1;
        bitmap = null;
        selectedBitmapId = -1;
        selectedBitmap = null;

        setWillNotDraw(false);

        itemPanel = new LinearPanel(context, skin);
        itemPanel.setVert(true);
        // match parent width, wrap content height
        itemPanel.setControlWidth(-1);
        itemPanel.setControlHeight(-2);
        // The skin must be non-null here, and it is initialised for this tab before the item panel
        // becomes the main panel.
        skin.initDrawTabItem(TabItem.this);
        setMainPanel(itemPanel);
    }

    private void setBitmap(Bitmap bitmap) {
        try {
            this.bitmap = bitmap;
        } catch (Exception e) {
            DebugLog.d("Control", "TabItem::setBitmap Exception : " + e.getMessage());
        }
        bitmapId = -1;
    }

    private void setSelectedBitmap(Bitmap bitmap) {
        try {
            selectedBitmap = bitmap;
        } catch (Exception e) {
            DebugLog.d("Control", "TabItem::setSelectedBitmap Exception : " + e.getMessage());
        }
        selectedBitmapId = -1;
    }

    @Override
    public void changeResource() {
        // The caption is always reloaded from its id, but the bitmaps only when an RTL image
        // reload is flagged; each reload is skipped for ids of 0 or less.
        setCaptionById(captionId);
        if (getNeedReloadRtlImage()) {
            setBitmapById(bitmapId);
            setSelectedBitmapById(selectedBitmapId);
        }
        super.changeResource();
    }

    @Override
    public void createChildElements() {
        super.createChildElements();
        if(getContainerType() == Attribute.ContainerType.Dialog) {
            try {
                // Inside a dialog the grandparent view is expected to be the Dialog, whose height
                // is recomputed once the children exist. A failed cast or a null parent is
                // swallowed, and the height is left as it was.
                Dialog dlg = (Dialog)getParentView().getParentView();
                dlg.resetDialogHeight();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        itemPanel = null;
        caption = null;
        if (bitmap != null) {
            bitmap = null;
        }
        if (selectedBitmap != null) {
            selectedBitmap = null;
        }
    }

    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType type) {
        Object tempNode;

        switch (type) {
            case Init:
            case Left:
            case Up:
            case Right:
            case Down:
            case Tab:
            case ShiftTab:
            case Enter:
            case Esc:
            case Space:
            case F10:
            case Num0:
            case Num1:
            case Num2:
            case Num3:
            case Num4:
            case Num5:
            case Num6:
            case Num7:
            case Num8:
            case Num9:
            case Dot:
            case Backspace:
            case Plus:
            case Minus:
                tempNode = super.keyboardProc(type);
                break;
            default:
                return null;
        }

        // Any non-null result from the panel is replaced by this tab, so the caller sees the tab
        // as the handler. Keys not in the list return null without reaching the panel.
        return tempNode != null ? this : null;
    }

    @Override
    public void onChangedDensity() {
        super.onChangedDensity();
        // Reloads both bitmaps so that they match the new density; ids of 0 or less are skipped.
        setBitmapById(bitmapId);
        setSelectedBitmapById(selectedBitmapId);
    }

    @Override
    public void onTrimMemoryUiHidden() {
        // Drops only bitmaps that came from a positive id, since only those can be reloaded later
        // by getBitmap and getSelectedBitmap.
        if (bitmapId > 0 && bitmap != null) {
            bitmap = null;
        }
        if (selectedBitmapId > 0 && selectedBitmap != null) {
            selectedBitmap = null;
        }
        super.onTrimMemoryUiHidden();
    }

    @Override
    public void requestLayout() {
        // Forwards to the native widget rather than to this control, and does nothing while that
        // widget cannot be created.
        View nativeWidget = getNativeWidget();
        if (nativeWidget == null) {
            return;
        }
        nativeWidget.requestLayout();
    }
    @Override
    public void getMnemonicList(List<IMnemonic> list) {
        if (getControlEnabled() && getControlVisible() == 0) {
            super.getMnemonicList(list);
        }
    }
    /**
     * Reloads lazily after memory trimming; still returns null if the id is not positive or there
     * is no frame listener.
     */
    public Bitmap getBitmap() {
        if (bitmap == null) {
            setBitmapById(bitmapId);
        }
        return bitmap;
    }

    public int getBitmapById() {
        return bitmapId;
    }

    public String getCaption() {
        return caption;
    }

    public int getCaptionId() {
        return captionId;
    }

    public LinearPanel getPanel() {
        return itemPanel;
    }

    public Bitmap getSelectedBitmap() {
        if (selectedBitmap == null) {
            setSelectedBitmapById(selectedBitmapId);
        }
        return selectedBitmap;
    }

    public int getSelectedBitmapById() {
        return selectedBitmapId;
    }

    public void setBitmapById(int id) {
        if (getFrameListener() == null) {
            return;
        }
        if (id <= 0) {
            return;
        }

        // setBitmap resets bitmapId to -1, so the id is stored only after it returns.
        setBitmap(getFrameListener().getBitmapById(getViewContext(), id));
        bitmapId = id;
    }

    /**
     * Clearing captionId keeps a later changeResource from overwriting a directly set caption;
     * setCaptionById sets the id back after this call.
     */
    public void setCaption(String string) {
        caption = string;
        captionId = -1;
        if(string!=null && getNativeWidget()!=null){
            getNativeWidget().setContentDescription(string);
        }
    }

    public void setCaptionById(int id) {
        if (getFrameListener() == null) {
            return;
        }
        if (id <= 0) {
            return;
        }

        setCaption(getFrameListener().getStringById(getViewContext(), id));
        captionId = id;
    }

    public void setSelectedBitmapById(int id) {
        if (getFrameListener() == null) {
            return;
        }
        if (id <= 0) {
            return;
        }

        setSelectedBitmap(getFrameListener().getBitmapById(getViewContext(), id));
        selectedBitmapId = id;
    }
}
