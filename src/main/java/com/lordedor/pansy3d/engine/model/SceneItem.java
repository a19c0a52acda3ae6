/*
 * Plain holder that ties a ShapeModel to two textures, a layer, a slot, a label and a visibility
 * flag; the accessors only read and write those fields.
 */
package com.lordedor.pansy3d.engine.model;

import com.lordedor.pansy3d.engine.resourcemanager.Texture;

public class SceneItem {
    public int layer;
    public ShapeModel model;
    public Texture primaryTexture;
    public Texture secondaryTexture;
    public String label;
    public int slot;
    public boolean visible = true;

    /**
     * Label starts as an empty string, not null; visible starts true.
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

    /**
     * Both textures are replaced together, so passing null for either sets that one to null.
     */
    public void setTextures(Texture primaryTexture, Texture secondaryTexture) {
        this.primaryTexture = primaryTexture;
        this.secondaryTexture = secondaryTexture;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }
}
