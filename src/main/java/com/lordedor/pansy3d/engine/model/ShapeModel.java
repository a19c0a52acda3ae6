/*
 * Base for drawable shapes whose size is expressed as fractions of the camera width. Its aspect
 * ratio comes from ViewScaler's scale. It keeps a current and a previous texture, and the Fitter
 * recomputes size when the scale or the texture dimensions change. init creates an Animator2, and
 * onTick steps it and forwards the reported progress to onProgress. Because the animator is
 * created in init, startAnimation and isAnimating must follow init.
 */
package com.lordedor.pansy3d.engine.model;

import android.graphics.Rect;
import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;

public abstract class ShapeModel extends ViewScaler {

    /**
     * Texture pair that swapResources exchanges; setResource sets both at once.
     */
    public Texture previousResource;
    public Texture resource;
    public Texture fallbackResource = null;
    /**
     * Width and height as fractions of the camera width, computed by Fitter.fit.
     */
    public Fitter size = new Fitter();
    public Animator2 animator = null;
    public int textureAlphaLoc;
    public int style;
    public boolean hidden = false;

    public AnimationListener listener = new AnimationListener() {

    };

    public float getWidth() {
        return size.width;
    }

    public float getHeight() {
        return size.height;
    }

    /**
     * Returns 0 when no texture is set.
     */
    public int getTextureHeight() {
        return resource == null ? 0 : resource.getHeight();
    }

    public int getTextureWidth() {
        return resource == null ? 0 : resource.getWidth();
    }

    /**
     * Returns 0 before init has created the animator.
     */
    public float getProgress() {
        if (animator == null) {
            return 0;
        }

        return animator.getProgress();
    }

    public boolean isAnimating() {
        // Chainable animators never report as animating
        if (animator.mode == 1) {
            return false;
        }

        // Only the running state counts; idle, completed and canceled all return false.
        if (animator.getState() == 1) {
            return true;
        }

        return false;
    }

    public void onProgress(float progress) {

    }

    public void onAttach() {

    }

    public abstract void onPrepare();

    @Override
    public void applyScale(float resize) {
        super.applyScale(resize);
        // Both arguments are the height/width ratio, so fit takes its equal-arguments branch; a
        // 1080×1920 view gives scale 1.777..., so width 1 and height 1.777....
        size.fit(scale, scale);
    }

    public void refreshSize() {
        size.fit(scale, scale);
    }

    @Override
    public void onTick(float stepTime) {
        // onProgress gets the reverse-aware linear progress, not the eased value.
        super.onTick(stepTime);
        if (animator != null) {
            animator.update(stepTime);
            onProgress(animator.getProgress());
        }
    }

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);
        // Each init makes a fresh animator, dropping any earlier state and listener.
        animator = new Animator2();
    }

    public void computeRect(Camera camera, Rect outRect) {
        float width = camera.getWidth();
        float height = camera.getHeight();
        // Both sides are multiplied by the camera width, because size is measured in widths.
        float textureWidth = width * size.width;
        float textureHeight = width * size.height;
        // Centres the rect; for a 1080×1920 camera with size 1 × 1.777..., the texture is 1080 ×
        // 1920 and the rect is 0, 0, 1080, 1920.
        float offsetX = (width - textureWidth) / 2;
        float offsetY = (height - textureHeight) / 2;

        outRect.left = (int) offsetX;
        outRect.right = (int) ((width + textureWidth) / 2);
        outRect.top = (int) offsetY;
        outRect.bottom = (int) ((height + textureHeight) / 2);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * Synchronized on this model; a null texture counts as 0×0.
     */
    public synchronized void setResource(Texture previousResource, Texture resource) {
        int oldWidth = this.resource != null ? this.resource.getWidth() : 0;
        int oldHeight = this.resource != null ? this.resource.getHeight() : 0;
        int newWidth = resource != null ? resource.getWidth() : 0;
        int newHeight = resource != null ? resource.getHeight() : 0;

        this.previousResource = previousResource;
        this.resource = resource;

        // Size is refit and onResize runs only when the texture dimensions change, so switching to
        // a same-sized texture skips both.
        if (oldWidth == newWidth && oldHeight == newHeight) {
            return;
        } else {
            refreshSize();
            onResize();
        }
    }

    public abstract void onResize();

    /**
     * Replaces the animator's listener; the listener field of this class is not passed.
     */
    public void startAnimation(float duration, int style, boolean reverse, AnimationListener listener) {
        this.style = style;
        animator.listener = listener;
        animator.start(duration, reverse);
    }

    public void completeAnimation() {
        if (animator == null) {
            return;
        }

        // Acts only on a running animation. reset sets state to 0 but keeps the pending flag, so
        // the next update sets state 2 (or 0 in reverse) and calls onComplete.
        if (animator.getState() == 1) {
            animator.requestComplete();
            animator.reset();
        }
    }

    /**
     * Unlike setResource, this neither refits the size nor calls onResize.
     */
    public void swapResources() {
        Texture temp = previousResource;
        previousResource = resource;
        resource = temp;
    }

    public class Fitter {

        public float width;
        public float height;

        public void fit(float paramX, float paramY) {
            // If either argument is zero, the previous width and height are kept.
            if (paramY == 0 || paramX == 0) {
                return;
            }

            // Wider case: with (2, 0.5) it gives 1 × 0.5; with (0.8, 0.4) it gives 1 × 0.5 through
            // paramY / paramX.
            if (paramX > paramY) {
                width = 1;
                if (paramX >= 1) {
                    height = paramY;
                } else {
                    height = paramY / paramX;
                }
            } else {
                // With equal arguments, width is 1 and height equals the argument.
                width = paramX / paramY;
                height = paramX;
            }
        }
    }
}
