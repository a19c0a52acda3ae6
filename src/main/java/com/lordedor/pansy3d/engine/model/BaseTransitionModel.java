package com.lordedor.pansy3d.engine.model;

import com.lordedor.pansy3d.engine.Engine;

/**
 * A ShapeModel driven through init(Engine), update, start and reset. The ShapeModel hooks lead
 * here: onTick to update, applyScale to resize, onResize to refreshScale, onPrepare to a
 * resource swap and reset.
 */
public abstract class BaseTransitionModel extends ShapeModel {
    public int textureAlphaLocation;
    public ResourceChangedListener resourceChangedListener;

    public void init(int width, int height, Engine engine) {
        super.init(width, height, engine);
    }

    public void resize(float value) {
        super.applyScale(value);
    }

    @Override
    public void applyScale(float value) {
        resize(value);
    }

    public void refreshScale() {
        refreshSize();
    }

    @Override
    public void onResize() {
        refreshScale();
    }

    public void reset() {
        animator.reset();
    }

    public void release() {
    }

    @Override
    public void onPrepare() {
        swapResources();
        reset();
    }

    public void update(float time) {
        if (animator != null) {
            animator.update(time);
            onProgress(animator.getProgress());
        }
    }

    @Override
    public void onTick(float stepTime) {
        update(stepTime);
    }

    public void start(float duration, int transitionType, boolean reverse, ResourceChangedListener listener) {
        this.resourceChangedListener = listener;
        super.startAnimation(duration, transitionType, reverse, listener);
    }
}
