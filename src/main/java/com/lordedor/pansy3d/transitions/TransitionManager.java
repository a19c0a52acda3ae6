/*
 * Owns one ModelTransitionScene, stored in slot 1 of a three-slot scene array, and forwards frame
 * updates, rendering and size changes to it. load must run first; until it succeeds, update and
 * render do nothing, getProgress returns 0 and isReady returns false. Exceptions in update and
 * render are swallowed, so a failing frame is skipped rather than stopping the render loop.
 */
package com.lordedor.pansy3d.transitions;

import android.content.Context;
import android.util.Log;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.FrameTimer;
import com.lordedor.pansy3d.engine.scene.Scene;
import com.lordedor.pansy3d.transitions.models.ModelTransitionScene;

public class TransitionManager {
    public int height;
    public ModelTransitionScene model;
    public Scene[] scenes = new Scene[3];
    public Scene currentScene;
    public int width;
    
    public float getProgress() {
        if (model == null) {
            return 0f;
        }
        return model.getCurrentProgress();
    }
    
    public ModelTransitionScene getModel() {
        return model;
    }

    public void load(Context c, FrameTimer t, int width, int height, EngineResources res) {
        // Any failure is logged. If init throws, model and currentScene are cleared,
        // so update and render do nothing.
        try {
            // Size is stored before init so resize compares against it even when init fails.
            this.width = width;
            this.height = height;
            model = new ModelTransitionScene();
            model.init(c, t, width, height, res);
            Scene[] sceneArr = this.scenes;
            sceneArr[1] = model;
            currentScene = sceneArr[1];
        } catch (Exception e) {
            Log.e("TransitionManager", "Model scene init failed", e);
            model = null;
            scenes[1] = null;
            currentScene = null;
        }
    }
    
    public boolean isReady() {
    	if (model != null) {
    		return model.isAnimating();
    	}
    	return false;
    }

    public void update() {
        try {
            if (currentScene != null) {
                currentScene.update();
            }
        } catch (Exception e) {
        }
    }

    public void render(float deltaTime) {
        try {
            if (currentScene != null) {
                currentScene.render(deltaTime);
            }
        } catch (Exception e) {
        }
    }

    public void resize(int width, int height) {
        // Repeated calls with the same size do nothing, and the model is resized directly, not
        // through currentScene.
        if (this.width != width || this.height != height) {
            if (model != null) {
                model.resize(width, height);
            }
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Points currentScene back at the model and returns it; both are null if load failed.
     */
    public ModelTransitionScene activate() {
        ModelTransitionScene model = this.model;
        currentScene = model;
        return model;
    }
}
