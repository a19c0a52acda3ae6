/*
 * Abstract base for a renderable scene: it owns a Camera and a Params set and keeps the frame
 * timer from init. On resize it only reshapes the camera viewport, and subclasses supply update
 * and render.
 */
package com.lordedor.pansy3d.engine.scene;

import android.content.Context;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.FrameTimer;

public abstract class Scene {
    public Camera camera = new Camera();
    public FrameTimer frameTimer;
    public Params params = new Params();

    /**
     * Inner class, so each Params is tied to its Scene.
     */
    public class Params {
        public float offsetX;
        public float offsetY;
        public int mode;
        public float zoom;

        public Params() {
            zoom = 10.0f;
            offsetX = 0.0f;
            offsetY = 0.0f;
            mode = 1;
        }
    }

    public void init(Context context, FrameTimer frameTimer, int width, int height, EngineResources resources) {
        this.frameTimer = frameTimer;
    }

    public void resize(int width, int height) {
        camera.setViewport(width, height);
    }

    public abstract void update();

    public abstract void render(float deltaTime);
}
