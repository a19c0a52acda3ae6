package com.lordedor.pansy3d.transitions.models.Etc;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.model.AnimationListener;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.engine.smooth.Easing;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

/**
 * A card flip in two steps. In the first half plane 0 (previousResource) turns edge-on and backs
 * away; in the second half plane 1 (resource) turns in from edge-on and comes forward. Only one
 * plane is visible at a time, so no back face is ever drawn. Style 1 and 2 turn about the y axis
 * (left, right), 3 and 4 about the x axis (up, down).
 */
public class StepFlipTransition extends DualPlaneModel {

    public float depth = 0.4f;
    public int direction = 1;

    @Override
    public void init(int width, int height, EngineResources res) {
        super.init(width, height, res);
        for (int i = 0; i < 2; i++) {
            planes[i].setPosition(0.0f, 0.0f, -1.0f);
        }
    }

    /**
     * Returns the turn of the visible plane in degrees for a progress in [0, 1]: 0 to 90 over the
     * first half, then -90 to 0.
     */
    public static float flipAngle(float progress) {
        if (progress < 0.5f) {
            return 90.0f * Easing.easeOut(progress * 2.0f);
        }
        return -90.0f + 90.0f * Easing.easeOut((progress - 0.5f) * 2.0f);
    }

    @Override
    public void onTick(float deltaTime) {
        super.onTick(deltaTime);
        float progress = getProgress();
        float angle = flipAngle(progress) * direction;
        // The plane moves back as it turns, furthest when edge-on.
        float back = (float) Math.sin(Math.toRadians(Math.abs(angle))) * depth;
        boolean first = progress < 0.5f;
        for (int i = 0; i < 2; i++) {
            planes[i].resetRotation();
            planes[i].setScale(getWidth(), getHeight(), 1.0f);
            planes[i].setPosition(0.0f, 0.0f, -1.0f - back);
            // The hidden plane is pushed behind the far plane.
            if ((i == 0) != first) {
                planes[i].setPosition(0.0f, 0.0f, -2000.0f);
            }
        }
        int visible = first ? 0 : 1;
        if ((style & 0xf) == 3 || (style & 0xf) == 4) {
            planes[visible].rotateX(angle);
        } else {
            planes[visible].rotateY(angle);
        }
    }

    @Override
    public void draw(Camera camera) {
        super.draw(camera);
    }

    @Override
    public void onPrepare() {
        swapResources();
        animator.reset();
    }

    @Override
    public void onResize() {
    }

    @Override
    public void startAnimation(float duration, int style, boolean reverse, AnimationListener listener) {
        direction = ((style & 0xf) == 2 || (style & 0xf) == 4) ? -1 : 1;
        super.startAnimation(duration, style, reverse, listener);
    }
}
