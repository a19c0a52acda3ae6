/*
 * A button that shows a single color. The color is either set directly or picked by row and column
 * from a palette the button holds. Drawing goes to an owner-draw hook when one is set and to the
 * skin's color-button drawing otherwise. destroy() tears down the base button first, then destroys
 * the palette.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;

import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.skin.ISkin;

public class ColorButton extends Button {
    private int color;
    private IColorPalette colorPalette;
    private String command;
    private boolean noneColor;
    private IOwnerDraw ownerDraw;
    private IUpdater updater;


    /**
     * The palette is stored here and destroyed by this button's destroy(); the skin prepares
     * color-button drawing right away, so it must not be null.
     */
    public ColorButton(Context context, ISkin iSkin, String str, IColorPalette iColorPalette) {
        super(context, iSkin, str);
        this.color = -16777216;
        this.noneColor = false;
        this.updater = null;
        this.ownerDraw = null;
        this.colorPalette = iColorPalette;
        iSkin.initDrawColorButton(this);
    }

    public void destroy() {
        super.destroy();
        IColorPalette iColorPalette = this.colorPalette;
        if (iColorPalette != null) {
            iColorPalette.destroy();
            this.colorPalette = null;
        }
        this.command = null;
        this.updater = null;
        this.ownerDraw = null;
    }

    public int getColor() {
        return this.color;
    }

    /**
     * Setting an explicit color also clears the none-color flag, then redraws.
     */
    public void setColor(int color) {
        this.color = color;
        setNoneColor(false);
        invalidate();
    }

    /**
     * Out-of-range cells are ignored silently: with a 4x6 palette, (3, 5) sets the color, while
     * (4, 0) or (0, -1) changes nothing. Unlike setColor, this path leaves the none-color flag as
     * it was, and it does nothing once the palette is destroyed.
     */
    public void setColorIndex(int row, int col) {
        IColorPalette iColorPalette = this.colorPalette;
        if (iColorPalette != null && row >= 0 && row < iColorPalette.getRowCount() && col >= 0 && col < this.colorPalette.getColCount()) {
            this.color = this.colorPalette.getColor(row, col);
            invalidate();
        }
    }

    public String getCommand() {
        return this.command;
    }

    public void setCommand(String str) {
        this.command = str;
    }

    public boolean isNoneColor() {
        return this.noneColor;
    }

    /**
     * Only stores the flag; no redraw is requested here.
     */
    public void setNoneColor(boolean z) {
        this.noneColor = z;
    }

    public IOwnerDraw getOwnerDraw() {
        return this.ownerDraw;
    }

    public void setOwnerDraw(IOwnerDraw iOwnerDraw) {
        this.ownerDraw = iOwnerDraw;
    }

    public IUpdater getUpdater() {
        return this.updater;
    }

    /**
     * When an updater is set on a button inside a popup, menu bar, status bar, tool bar, tool box
     * or one of their roots, any click listener is removed; buttons in other containers keep
     * theirs.
     */
    public void setUpdater(IUpdater iUpdater) {
        this.updater = iUpdater;
        if (iUpdater != null && (getContainerType() == Attribute.ContainerType.Popup || getContainerType() == Attribute.ContainerType.ToolBoxRoot || getContainerType() == Attribute.ContainerType.ToolBarRoot || getContainerType() == Attribute.ContainerType.StatusBar || getContainerType() == Attribute.ContainerType.MenuBar || getContainerType() == Attribute.ContainerType.ToolBox || getContainerType() == Attribute.ContainerType.ToolBar)) {
            setOnClickListener((OnClickListener) null);
        }
    }

    /**
     * An owner-draw hook takes precedence over the skin; with neither, nothing is painted.
     */
    public void onDraw(Canvas canvas) {
        if (getOwnerDraw() != null) {
            getOwnerDraw().paint(this, canvas);
            return;
        }
        ISkin iSkin = this.skin;
        if (iSkin != null) {
            iSkin.drawColorButton(this, canvas);
        }
    }
}
