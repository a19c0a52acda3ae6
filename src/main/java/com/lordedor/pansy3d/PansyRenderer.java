/*
 * Thin front end over a RenderEngine. init builds the engine and wires it to the GLSurfaceView,
 * and the other calls pass listeners, the progress callback, bitmap loading and release,
 * visibility and stop on to it. Every method except init and stop uses engine directly, so init
 * must be called first. init returns 0 whatever the engine's own init reports.
 */
package com.lordedor.pansy3d;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import com.lordedor.pansy3d.engine.RenderEngine;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.sidetransition.SideTransitionHandler;

public class PansyRenderer {

    public RenderEngine engine;
    public PansyRenderer() {
    }
    public interface ProgressCallback {
        /**
         * Called with the elapsed seconds since the previous frame each time the engine updates a
         * frame.
         */
        boolean onProgress(float dt);
    }
    public void addFrameListener(StepListener listener) {
        engine.addFrameListener(listener);
    }
    public void setProgressCallback(ProgressCallback callback) {
        engine.setProgressCallback(callback);
    }
    public void releaseBitmap(Texture bitmap) {
        engine.getResources().textureManager.delete(bitmap);
    }

    public RenderEngine getEngine() {

        return engine;
    }

    public int init(Context context, GLSurfaceView view, SideTransitionHandler transitionHost, RenderOptions options) {
        engine = new RenderEngine();
        engine.init(context, view, transitionHost, options);
        return 0;
    }

    public Texture loadBitmap(Bitmap bmp) throws Exception {

        return engine.getResources().textureManager.loadBitmap(bmp);
    }

    public void stop() {
        if (engine != null) {
            engine.stop();
        }
    }

    public void clearFrameListeners() {
        engine.clearFrameListeners();
    }

    public void setVisible(boolean visible) {
        engine.setVisible(visible);
    }
}
