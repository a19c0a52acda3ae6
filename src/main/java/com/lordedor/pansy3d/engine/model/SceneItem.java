package com.lordedor.pansy3d.engine.model;

import com.lordedor.pansy3d.engine.resourcemanager.Texture;

/**
 * Places a model, with up to two textures, on a layer and slot. Visible by default.
 */
public class SceneItem {
    public int layer;
    public ShapeModel model;
    public Texture primaryTexture;
    public Texture secondaryTexture;
    public String label;
    public int slot;
    public boolean visible = true;

    /**
     * The label starts empty rather than null.
     */
    public SceneItem() {
        label = "";
    }

    public int getLayer() {
        return layer;
    }

    public ShapeModel getModel() {
        return model;
    }

    public Texture getSecondaryTexture() {
        return secondaryTexture;
    }

    public Texture getPrimaryTexture() {
        return primaryTexture;
    }

    public int getSlot() {
        return slot;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setModel(ShapeModel model) {
        this.model = model;
    }

    public void setTextures(Texture texture, Texture _texture2) {
        this.primaryTexture = texture;
        this.secondaryTexture = _texture2;
    }

    /**
     * The argument is stored as visible as it is, so true shows the item.
     */
    public void setVisible(boolean hidden) {
        this.visible = hidden;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }
}
