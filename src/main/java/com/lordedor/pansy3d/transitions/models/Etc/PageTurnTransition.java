/*
 * Animates a two-page transition in which the previous resource, on plane 0, and the current one,
 * on plane 1, tilt about the Y axis, slide sideways and deeper, then tilt back. init hangs one
 * TransformMatrix under each plane, and onTick rebuilds those matrices every frame from the
 * animator's progress, which is split into three phases. style picks the direction: 1 and 2 mirror
 * each other, and any other value leaves the matrices as they were. draw then renders both planes
 * with the texture-alpha shader, binding the two resources in turn, and onPrepare swaps resources
 * and resets the animator so a new run starts in phase 0.
 */
package com.lordedor.pansy3d.transitions.models.Etc;

import android.opengl.GLES20;
import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.engine.smooth.Easing;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

public class PageTurnTransition extends DualPlaneModel {
    public final float spreadFactor = 2.0f;

    public float[] segmentWeights = {1.0f, 1.0f};
    /**
     * One per plane, attached as that plane's child in init and rebuilt from identity on every
     * tick.
     */
    public TransformMatrix[] pageTransforms = new TransformMatrix[2];
    public TransformMatrix[] shadowTransforms = new TransformMatrix[2];
    public SceneNode[] shadowModels = new SceneNode[2];
    /**
     * Refilled on every draw, with slot 0 set to previousResource and slot 1 set to resource.
     */
    public Texture[] segmentTextures = new Texture[2];

    public PageTurnTransition() {
    }

    @Override
    public void init(int uv, int uh, EngineResources engineResources) {
        super.init(uv, uh,engineResources);

        // draw checks this shader and mesh for null, so until init has run nothing is drawn.
        texture = engineResources.shaderManager.getProgram(ShaderProgram.TEXTURE_ALPHA_VERTEX_SHADER,ShaderProgram.TEXTURE_ALPHA_FRAGMENT_SHADER);
        shape = engineResources.modelManager.getMesh("coloredshape");

        for (int index = 0; index < 2; ++index) {
            // Clearing first means a repeated init leaves each plane with only the new transform
            // instead of stacking another one on top.
            planes[index].clearChildren();

            pageTransforms[index] = new TransformMatrix();
            planes[index].addChild(pageTransforms[index]);

            shadowModels[index] = new SceneNode();
            shadowModels[index].clearChildren();

            shadowTransforms[index] = new TransformMatrix();
            shadowModels[index].addChild(shadowTransforms[index]);
        }

        textureAlphaLoc = texture.getUniformLocation("TextureAlpha");

    }

    @Override
    public void onResize() {

    }


    @Override
    public void onTick(final float duration) {
        // Half the width times 10, used as each page's X scale, so a width of 2 gives 10.
        final float uh = ((getWidth() * 10.0f) / 2.0f);
        final float uv = ((getHeight() * 10.0f) / 2.0f);

        final float NormalVisibilityThreshold = 0.3f * uh;
        // Works out to NormalVisibilityThreshold minus 1, so VisibilityThresholdRange is always 1.
        // With uh at 10 the thresholds are 3 and 2, and phase 1 ends at an x offset of 30 - 10 =
        // 20, which is exactly where phase 2's Flip * 10 begins.
        final float FlipVisibilityThreshold = -(1.0f - NormalVisibilityThreshold);
        final float VisibilityThresholdRange = (NormalVisibilityThreshold - FlipVisibilityThreshold);
        final float visibilityThreshold = NormalVisibilityThreshold;

        super.onTick(duration);

        final float progress = animator.getProgress();
        // The transition runs in three equal phases: tilt, slide back, tilt back.
        int segmentIndex = (int) (progress * 3.0f);
        // A progress of 1.0 gives 3, and clamping keeps it in the last phase so that it still
        // matches a branch.
        if (segmentIndex > 2) {
            segmentIndex = 2;
        }
        final float segmentInterval = 0.333333f;
        final float segmentProgressDivisor = 3.0f;
        // Local progress within the phase. A progress of 0.5 gives index 1, then 0.5 - 0.333333 =
        // 0.166667, and times 3 that is 0.5. A progress of 1.0 gives 0.333334, so fragmentProgress
        // reaches about 1.000002.
        final float segmentProgress = (progress > segmentInterval
                ? progress - (segmentInterval * segmentIndex)
                : progress);
        final float fragmentProgress = segmentProgress * segmentProgressDivisor;

        final float easedProgress = Easing.easeOut(fragmentProgress);

        if (style == 2) {
            if (segmentIndex == 0) {
                for (int index = 0; index < pageTransforms.length; ++index) {
                    pageTransforms[index].setIdentity();
                    pageTransforms[index].setScale(uh, uv, 1.0f);

                    // Index 0 is offset by N * -10 and index 1 by (N - 1) * -10, so the two pages
                    // sit 10 units apart before the rotation.
                    pageTransforms[index].translate((visibilityThreshold - ((float) index * VisibilityThresholdRange)) * -10.0f, 0.0f, 0.0f);
                    // In phase 0 the rotation eases from 0 to -25 degrees about Y, at a depth of
                    // -9.
                    pageTransforms[index].rotate(easedProgress * -25.0f, 0, 1, 0);
                    pageTransforms[index].translate(visibilityThreshold * 10.0f, 0.0f, -9.0f);
                }
            } else if (segmentIndex == 1) {
                for (int index = 0; index < pageTransforms.length; ++index) {
                    pageTransforms[index].setIdentity();
                    pageTransforms[index].setScale(uh, uv, 1.0f);

                    pageTransforms[index].translate((visibilityThreshold - ((float) index * VisibilityThresholdRange)) * -10.0f, 0.0f, 0.0f);
                    pageTransforms[index].rotate(-25.0f, 0, 1, 0);
                    // Phase 1 holds the angle at -25 degrees while x slides back by up to 10 and z
                    // moves from -9 to -11.
                    pageTransforms[index].translate(((visibilityThreshold * 10.0f) - easedProgress * 10.0f), 0.0f, ((-9.0f) - (easedProgress * 2.0f)));

                }
            } else if (segmentIndex == 2) {
                for (int index = 0; index < pageTransforms.length; ++index) {
                    pageTransforms[index].setIdentity();
                    pageTransforms[index].setScale(uh, uv, 1.0f);

                    pageTransforms[index].translate((visibilityThreshold - ((float) index * VisibilityThresholdRange)) * -10.0f, 0.0f, 0.0f);
                    // Phase 2 eases the angle from -25 back to 0 while z returns from -11 to -9.
                    // When eased progress reaches 1, each phase boundary joins the end values of
                    // the phase before it.
                    pageTransforms[index].rotate((1.0f - easedProgress) * -25.0f, 0, 1, 0);
                    pageTransforms[index].translate(FlipVisibilityThreshold * 10.0f, 0.0f, (-9.0f - ((2.0f) - (easedProgress * 2.0f))));
                }
            }
        }
        else if(style == 1) {
            if (segmentIndex == 0) {
                for (int index = 0; index < pageTransforms.length; ++index) {
                    pageTransforms[index].setIdentity();
                    pageTransforms[index].setScale(uh, uv, 1.0f);

                    pageTransforms[index].translate((visibilityThreshold - ((float) index * VisibilityThresholdRange)) * 10.0f, 0.0f, 0.0f);
                    pageTransforms[index].rotate(easedProgress * 25.0f, 0, 1, 0);
                    pageTransforms[index].translate(visibilityThreshold * -10.0f, 0.0f, (-9.0f));
                }
            } else if (segmentIndex == 1) {

                for (int index = 0; index < pageTransforms.length; ++index) {
                    pageTransforms[index].setIdentity();
                    pageTransforms[index].setScale(uh, uv, 1.0f);

                    pageTransforms[index].translate((visibilityThreshold - ((float) index * VisibilityThresholdRange)) * 10.0f, 0.0f, 0.0f);
                    pageTransforms[index].rotate(25.0f, 0, 1, 0);
                    pageTransforms[index].translate(((visibilityThreshold * -10.0f) + (easedProgress * 10.0f)), 0.0f, ((-9.0f) - (easedProgress * 2.0f)));
                }
            } else if (segmentIndex == 2) {
                for (int index = 0; index < pageTransforms.length; ++index) {
                    pageTransforms[index].setIdentity();
                    pageTransforms[index].setScale(uh, uv, 1.0f);

                    pageTransforms[index].translate((visibilityThreshold - ((float) index * VisibilityThresholdRange)) * 10.0f, 0.0f, 0.0f);
                    pageTransforms[index].rotate((1.0f - easedProgress) * 25.0f, 0, 1, 0);
                    pageTransforms[index].translate((FlipVisibilityThreshold * -10.0f), 0.0f, (-9.0f - (2.0f - (easedProgress * 2.0f))));
                }
            }
        }
    }


    @Override
    public void onPrepare() {
        swapResources();
        // Swapping and resetting together means the next run begins in phase 0.
        animator.reset();
    }

    @Override
    public void draw(Camera camera) {
        if (texture == null || shape == null) {
            return;
        }

        texture.use();
        texture.setModel(shape);
        texture.setFloat(textureAlphaLoc, 1.0f);

        // Nearest filtering while the pages move, linear filtering at rest.
        final float progress = getProgress();
        final int filterType = ((progress == 0.0f || progress == 1.0f) ? GLES20.GL_LINEAR : GLES20.GL_NEAREST);

        // The previous resource goes on plane 0 and the current one on plane 1, matching the
        // per-index offsets set in onTick.
        segmentTextures[0] = previousResource;
        segmentTextures[1] = resource;

        texture.setFloat(textureAlphaLoc, 1.0f);
        texture.setTexture(segmentTextures[0]);
        // glTexParameterf acts on whichever texture is bound to GL_TEXTURE_2D, so the filter is
        // set again after each setTexture.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, filterType);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, filterType);
        texture.draw(planes[0], camera, null);
        getWidth();

        texture.setTexture(segmentTextures[1]);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, filterType);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, filterType);
        texture.draw(planes[1], camera, null);
        getWidth();

        // Unbound only after both planes are drawn, since they share the same program and mesh.
        texture.unbind();
    }
}
