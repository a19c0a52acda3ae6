/*
 * A Button for dialogs whose container type is fixed, with flags for being the default button and
 * for sitting at the bottom. Its size comes from the skin and is applied on request. It keeps a
 * lazily created tooltip in step with its caption.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.skin.ISkin;

public class DialogButton extends Button {
    private boolean defaultButton;

    /**
     * This stays DialogButton because setContainerType is overridden to ignore its argument.
     */
    private Attribute.ContainerType containerType = Attribute.ContainerType.DialogButton;
    private boolean bottomLocated = false;

    public DialogButton(Context context, ISkin skin, String command) {
        super(context, skin, command);
    }

    public void destroy() {
        super.destroy();
    }

    public Attribute.ContainerType getContainerType() {
        return containerType;
    }

    public boolean getDefaultButton() {
        return defaultButton;
    }

    public boolean isBottomLocated() {
        return bottomLocated;
    }

    /**
     * The skin picks the size for this particular button; both dimensions are stored before
     * invalidateView, so the redraw uses the new values.
     */
    public void resizeDialogButton() {
        Size controlSize = super.getSkin().getDialogButtonSize(this);
        int height = controlSize.getHeight();
        int width = controlSize.getWidth();

        super.setControlHeight(height);
        super.setControlWidth(width);

        super.invalidateView();
    }

    public void setBottomLocated(boolean isBottom) {
        this.bottomLocated = isBottom;
    }

    @Override
    public void setContainerType(Attribute.ContainerType containerType) {

    }

    public void setDefaultButton(boolean defaultButton) {
        this.defaultButton = defaultButton;
    }

    @Override
    public void setToolTip(boolean enable) {
        // The tooltip is created on first use, so disabling before any enable still leaves a
        // tooltip object in place.
        if (tooltip == null) {
            tooltip = new ToolTip(this, false);
        }

        if (enable) {
            // The caption is copied on every enable call, even if the tooltip is already enabled,
            // so a changed caption reaches it before the early return below.
            tooltip.setCaption(getCaption());
        }

        // setEnable is skipped when the state already matches.
        if (tooltip.isEnable() == enable) {
            return;
        }

        tooltip.setEnable(enable);
    }
}
