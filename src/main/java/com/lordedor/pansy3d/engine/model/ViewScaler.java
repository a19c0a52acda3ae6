/*
 * Keeps the view's height/width ratio in scale, set by init or resize; resize then calls the
 * applyScale hook so subclasses can react, and subclasses supply draw.
 */
package com.lordedor.pansy3d.engine.model;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.scene.Camera;

public abstract class ViewScaler {

    public float scale;

    public void init(int width, int height, EngineResources resources) {
        // The float cast avoids integer division; for example, 1080×1920 gives 1.777....
        scale = (float) height / width;
    }

    public void onTick(float stepTime) {

    }

    public void applyScale(float resize) {

    }

    public void resize(int width, int height) {
        float resize = (float) height / width;
        // scale is updated before applyScale runs, so overrides already see the new value.
        scale = resize;

        applyScale(resize);
    }

    public abstract void draw(Camera camera);
}
