/*
 * Cross-fades between the previous and current textures on one quad sized from getWidth and
 * getHeight, in two passes. The basic program draws one texture as a backdrop, then the solid
 * program draws the other over it, with a texture alpha tied to the animator's progress.
 * startAnimation records a direction from its reverse flag, and draw reads that direction and the
 * progress on every frame. onPrepare marks the run finished, swaps the resources and resets the
 * animator. The quad's size is set only in applyScale or onResize, so one of them must run before
 * the quad has any extent.
 */
package com.lordedor.pansy3d.transitions.models.Etc;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.model.AnimationListener;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;

public class CrossFadeTransition extends ShapeModel {

    public int secondUseColorLocation;
    public int useTextureAlphaLocation;
    public int useColorLocation;
    public float width;
    public float height;
    public SceneNode quad = new SceneNode();
    public ShaderProgram mainRenderer = null;
    public ShaderProgram secondRenderer = null;
    public BufferedMesh shader = null;
    /**
     * Set to 0 when startAnimation is called without reverse and to 1 with it; when picking
     * textures and alphas, draw treats any nonzero value the same as 1.
     */
    public int direction;

    /**
     * Set true in onPrepare and false in startAnimation.
     */
    public boolean finished = false;

    public Texture[] faceTextures = new Texture[2];

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);
        mainRenderer = resources.shaderManager.getProgram(ShaderProgram.SOLID_VERTEX_SHADER, ShaderProgram.SOLID_FRAGMENT_SHADER);
        secondRenderer = resources.shaderManager.getProgram(ShaderProgram.BASIC_VERTEX_SHADER, ShaderProgram.BASIC_FRAGMENT_SHADER);
        shader = resources.modelManager.getMesh("solidshape");

        quad.setPosition(0, 0, -1);

        useTextureAlphaLocation = mainRenderer.getUniformLocation("UseTextureAlpha");
        textureAlphaLoc = mainRenderer.getUniformLocation("TextureAlpha");
        useColorLocation = mainRenderer.getUniformLocation("UseColor");
        secondUseColorLocation = secondRenderer.getUniformLocation("UseColor");
    }

    /**
     * The base class applies the ratio first, then the quad is sized from getWidth and getHeight.
     */
    @Override
    public void applyScale(float ratio) {
        super.applyScale(ratio);
        width = getWidth();
        height = getHeight();
        quad.setScale(width, height, 1);
    }

    @Override
    public void draw(Camera camera) {
        // All three are filled in by init, and drawing is skipped while any of them is null.
        if (secondRenderer == null || mainRenderer == null || shader == null) {
            return;
        }
        float progress = animator.getProgress();

        // Depth testing stays off for both passes, so the overlay is not discarded by a depth
        // comparison against the backdrop, which uses the same quad and transform.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);

        secondRenderer.begin();
        secondRenderer.bindMesh(shader);

        // Forward puts the old texture in the backdrop and the new one on top; reverse puts the
        // new texture in the backdrop and the old one on top.
        if (direction == 0) {
            faceTextures[0] = previousResource;
            faceTextures[1] = resource;
        } else {
            faceTextures[0] = resource;
            faceTextures[1] = previousResource;
        }

        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        // Forward sets UseColor on the backdrop pass to 1 only while progress is strictly between
        // 0 and 1, and to 0 at exactly 0 or 1; reverse always uses 0.
        if (direction == 0) {
            secondRenderer.setInt(secondUseColorLocation, 1);
            if (progress == 1.0 || progress == 0.0f) {
                secondRenderer.setInt(secondUseColorLocation, 0);
            } else {
                secondRenderer.setInt(secondUseColorLocation, 1);
            }
        } else if (direction == 1) {
            secondRenderer.setInt(secondUseColorLocation, 0);
        }

        secondRenderer.bindTexture(faceTextures[0]);
        secondRenderer.setTransform(quad, camera, null);
        shader.draw();
        // UseColor is reset to 0 after this draw, before the program ends.
        secondRenderer.setInt(secondUseColorLocation, 0);
        secondRenderer.end();

        mainRenderer.begin();
        mainRenderer.bindMesh(shader);

        // Example at progress 0.3: forward draws the new texture at alpha 0.3 over the old one;
        // reverse also turns on UseColor and draws the old texture at alpha 0.7 over the new one.
        mainRenderer.setInt(useColorLocation, 0);

        if (direction == 0) {
            mainRenderer.setInt(useTextureAlphaLocation, 1);
            mainRenderer.setFloat(textureAlphaLoc, progress);
        } else {
            mainRenderer.setInt(useColorLocation, 1);
            mainRenderer.setInt(useTextureAlphaLocation, 1);
            mainRenderer.setFloat(textureAlphaLoc, 1 - progress);
        }

        mainRenderer.setTransform(quad, camera, null);

        // These calls set filtering on whatever texture is bound to GL_TEXTURE_2D at this moment,
        // which is before faceTextures[1] is bound below.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, (float) GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, (float) GLES20.GL_LINEAR);

        mainRenderer.bindTexture(faceTextures[1]);

        shader.draw();

        GLES20.glDisable(GLES20.GL_BLEND);
        mainRenderer.end();
    }

    @Override
    public void onTick(float deltaTime) {
        super.onTick(deltaTime);
    }

    /**
     * The base class swaps the previous and current resources, and the animator is rewound for the
     * next startAnimation.
     */
    @Override
    public void onPrepare() {
        finished = true;
        swapResources();
        animator.reset();
    }

    /**
     * The base class receives all the arguments first; then finished is cleared and the direction
     * used by draw is chosen.
     */
    @Override
    public void startAnimation(float duration, int style, boolean reverse, AnimationListener listener) {
        super.startAnimation(duration, style, reverse, listener);
        finished = false;
        if (reverse) {
            direction = 1;
        } else {
            direction = 0;
        }
    }

    /**
     * Does the same sizing as applyScale but without the base-class call, so the quad follows the
     * current getWidth and getHeight.
     */
    @Override
    public void onResize() {
        width = getWidth();
        height = getHeight();
        quad.setScale(width, height, 1);
    }
}
