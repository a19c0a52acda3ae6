/*
 * Cross-fades from the previous texture to the current one while scaling two quads, sized from
 * getWidth and getHeight, in opposite senses. onTick turns the animator's progress, and for one
 * style bit an eased copy of it that overshoots 1, into a scale for each quad, chosen by the low
 * byte of style. draw then renders the old quad at alpha 1 − progress and the new quad at alpha
 * progress, blended with depth testing off. The base width and height are set only in applyScale
 * and onResize and are 0 until one of them runs.
 */
package com.lordedor.pansy3d.transitions.models.Etc;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.engine.smooth.Easing;

public class ScaleFadeTransition extends ShapeModel {

    public int useTextureAlphaLocation;

    public SceneNode[] faceModels = new SceneNode[2];

    public float width;
    public float height;

    /**
     * progress is the animator's raw progress and drives both alphas in draw; easedProgress feeds
     * only the new quad's scale in onTick.
     */
    public float progress;
    public float easedProgress;

    public ShaderProgram renderer = null;
    public BufferedMesh shader = null;

    public Texture[] faceTextures = new Texture[2];

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);
        renderer = resources.shaderManager.getProgram(ShaderProgram.SOLID_VERTEX_SHADER, ShaderProgram.SOLID_FRAGMENT_SHADER);
        shader = resources.modelManager.getMesh("solidshape");

        // Both quads sit at z = -1; only applyScale, onResize and onTick change their scale.
        for (int i = 0; i < 2; i++) {
            faceModels[i] = new SceneNode();
            faceModels[i].setPosition(0, 0, -1);
        }

        textureAlphaLoc = renderer.getUniformLocation("TextureAlpha");
        useTextureAlphaLocation = renderer.getUniformLocation("UseTextureAlpha");
    }

    /**
     * The base class runs first; then both quads are reset to the full getWidth and getHeight.
     * onTick scales these base sizes.
     */
    @Override
    public void applyScale(float ratio) {
        super.applyScale(ratio);
        width = getWidth();
        height = getHeight();
        for (int i = 0; i < 2; i++) {
            faceModels[i].setScale(width, height, 1);
        }
    }

    @Override
    public void draw(Camera camera) {
        if (renderer == null || shader == null) {
            return;
        }
        renderer.begin();
        renderer.bindMesh(shader);

        faceTextures[0] = previousResource;
        faceTextures[1] = resource;

        // Depth testing is off while both quads are drawn at the same depth, so the second is
        // blended over the first instead of being discarded; it is turned back on afterwards.
        // Example at progress 0.25: the old quad has alpha 0.75 and the new quad 0.25.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        renderer.setInt(useTextureAlphaLocation, 1);
        renderer.setFloat(textureAlphaLoc, 1 - progress);
        renderer.bindTexture(faceTextures[0]);
        renderer.setTransform(faceModels[0], camera, null);
        shader.draw();

        renderer.setFloat(textureAlphaLoc, progress);
        renderer.bindTexture(faceTextures[1]);
        renderer.setTransform(faceModels[1], camera, null);
        shader.draw();

        // UseTextureAlpha is switched off again before the program ends.
        renderer.setInt(useTextureAlphaLocation, 0);

        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);

        renderer.end();
    }

    @Override
    public void onTick(float deltaTime) {
        super.onTick(deltaTime);
        progress = getProgress();
        // Without that bit in style, easedProgress simply equals progress.
        easedProgress = progress;

        float fRatio, vRatio, minBound, maxBound;
        int section;

        // With the bit set, progress is split at 0.7. Up to 0.7, vRatio maps 0–0.7 onto 0–1 (×
        // 1.42857) and goes through Easing.easeOut. Above 0.7, vRatio maps 0.7–1 onto 0–1 (×
        // 3.333333), and one of three sections is chosen, inside which fRatio runs from 0 to 1.
        if ((style & 0x4000000) == 0x4000000) {
            if (progress > 0.7f) {
                vRatio = (progress - 0.7f) * 3.333333f;
            } else {
                vRatio = progress * 1.42857f;
            }

            if (progress > 0.7f) {
                if (vRatio > 0.75f) {
                    section = 3;
                    minBound = 0.75f;
                    maxBound = 1;
                    fRatio = (vRatio - minBound) * 1.0f / (maxBound - minBound);
                } else if (vRatio > 0.25f) {
                    section = 2;
                    minBound = 0.25f;
                    maxBound = 0.75f;
                    fRatio = (vRatio - minBound) * 1.0f / (maxBound - minBound);
                } else {
                    section = 1;
                    minBound = 0;
                    maxBound = 0.25f;
                    fRatio = (vRatio - minBound) * 1.0f / (maxBound - minBound);
                }

                // Section 1 takes easedProgress from 1.0 up to 1.1, section 2 back down to 0.9,
                // and section 3 up to 1.0, giving a small bounce. Example: progress 0.85 gives
                // vRatio 0.5, section 2 and fRatio 0.5, so easedProgress = 1.1 − 0.1 = 1.0.
                if (section == 3) {
                    easedProgress = 0.9f + 0.1f * fRatio;
                } else if (section == 2) {
                    easedProgress = 1.1f - 0.2f * fRatio;
                } else if (section == 1) {
                    easedProgress = 1.0f + 0.1f * fRatio;
                }
            } else {
                vRatio = Easing.easeOut(vRatio);
                easedProgress = vRatio;
            }
        }

        // Only the low byte of style picks the scale rule; any other value leaves both scales
        // unchanged.
        switch (style & 0xff) {
            // The old quad grows from 1× to 2× its base size, while the new one grows from 0.5× to
            // 1× with easedProgress. Example: progress 0.5 without the bit gives 1.5× and 0.75×.
            case 9:
                faceModels[0].setScale(width * (1.0f + progress), height * (1.0f + progress), 1);
                faceModels[1].setScale(width * (0.5f + 0.5f * easedProgress), height * (0.5f + 0.5f * easedProgress), 1);
                break;
            // The old quad shrinks from 1× to 0, while the new one is scaled by 2 − easedProgress,
            // going from 2× toward 1×. An easedProgress of 1.1 makes it 0.9×.
            case 10:
                faceModels[0].setScale(width * (1.0f - progress), height * (1.0f - progress), 1);
                faceModels[1].setScale(width * (1 - easedProgress + 1.0f), height * (1 - easedProgress + 1.0f), 1);
                break;
            default:
                break;
        }
    }

    /**
     * Swaps the previous and current resources and rewinds the animator; the scales keep their
     * last values until the next onTick or resize.
     */
    @Override
    public void onPrepare() {
        swapResources();
        animator.reset();
    }

    /**
     * Resets both quads to the base size, as applyScale does, but without the base-class call.
     */
    @Override
    public void onResize() {
        width = getWidth();
        height = getHeight();
        for (int i = 0; i < 2; i++) {
            faceModels[i].setScale(width, height, 1);
        }
    }
}
