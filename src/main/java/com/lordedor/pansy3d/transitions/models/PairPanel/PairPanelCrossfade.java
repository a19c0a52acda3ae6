/*
 * Cross-fades between two images on one full-size quad. draw renders the previous image opaque,
 * then blends the new image over it using the animation progress as its alpha. Both planes sit at
 * z -1 and are rescaled to the model's size on applyScale and onResize. When bit 0x2000 of style
 * is set, the new image is not blended over the old one but written as its colour times alpha. In
 * that case onPrepare also leaves the resources and the animator alone.
 */
package com.lordedor.pansy3d.transitions.models.PairPanel;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

public class PairPanelCrossfade extends DualPlaneModel {
    /**
     * Uniform location that switches the shader's texture alpha on and off; it is read in init, so
     * draw depends on init having run first.
     */
    public int useTextureAlphaLoc;

    public float width;
    public float height;

    public PairPanelCrossfade() {
        super();
    }

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);

        // Both planes get the same position and scale, and draw renders both passes through plane
        // 0's transform.
        planes[0].setPosition(0.0f, 0.0f, -1.0f);
        planes[1].setPosition(0.0f, 0.0f, -1.0f);

        useTextureAlphaLoc = texture.getUniformLocation("UseTextureAlpha");
        textureAlphaLoc = texture.getUniformLocation("TextureAlpha");
    }

    @Override
    public void applyScale(float scale) {
        super.applyScale(scale);

        // Scale 3D model based on ratio
        width = getWidth();
        height = getHeight();

        // Apply transformation
        planes[0].setScale(width, height, 1.0f);
        planes[1].setScale(width, height, 1.0f);
    }

    @Override
    public void draw(Camera camera) {
        // Check if drawing can begin
        if (texture == null)
            return;
        if (shape == null)
            return;

        // Prepare to render
        texture.use();
        texture.bindMesh(shape);

        // Disable depth test and set filter
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        // Render previous
        texture.bindTexture(previousResource);
        // The previous image is drawn first at full alpha as the base layer.
        texture.setUniformFloat(textureAlphaLoc, 1.0f);
        texture.setMatrices(planes[0], camera, null);
        shape.draw();

        // Render new image with fading alpha
        float progress = getProgress();

        GLES20.glEnable(GLES20.GL_BLEND);

        // With bit 0x2000 set, the destination factor is zero, so the result is the new colour
        // times its alpha: at progress 0.3 that is 30% brightness over black, not a 70/30 mix.
        if ((style & 0x2000) == 0x2000)
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ZERO);
        else
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);

        // Set resource
        texture.bindTexture(resource);
        // Texture alpha is enabled only for this second pass and switched off right after it, so
        // the base pass and later draws render without it.
        texture.setUniformInt(useTextureAlphaLoc, 1);

        // Set fade amount
        texture.setUniformFloat(textureAlphaLoc, progress);

        // Draw image
        texture.setMatrices(planes[0], camera, null);
        shape.draw();

        // Disable transparent crossfade
        texture.setUniformInt(useTextureAlphaLoc, 0);
        GLES20.glDisable(GLES20.GL_BLEND);

        // Restore depth test
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);

        // Finish drawing
        texture.finish();
    }

    @Override
    public void onTick(float delta) {
        super.onTick(delta);

        // Animate motion relative to the duration
        for (int x = 0; x < 2; x++) {
            planes[x].onTransform(delta);
        }
    }

    @Override
    public void onResize() {

        // Set rendering parameters
        width = getWidth();
        height = getHeight();

        // Apply transformation
        planes[0].setScale(width, height, 1.0f);
        planes[1].setScale(width, height, 1.0f);

    }

    @Override
    public void onPrepare() {
        // Swap resources
        if ((style & 0x2000) != 0x2000) {
            // Resources are swapped and the animator reset only when bit 0x2000 is clear; with it
            // set, onPrepare leaves both untouched.
            swapResources();

            // Restart animation
            animator.reset();
        }
    }

}
