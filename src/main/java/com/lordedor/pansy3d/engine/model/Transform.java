package com.lordedor.pansy3d.engine.model;

/**
 * A scene node set by absolute values: setRotation replaces the turn about Z instead of adding
 * to it.
 */
public class Transform extends SceneNode {

    public void setTranslation(float x, float y, float z) {
        setPosition(x, y, z);
    }

    /**
     * Degrees about Z, replacing any earlier rotation.
     */
    public void setRotation(float angle) {
        resetRotation();
        rotateZ(angle);
    }
}
