/*
 * Runs a fold transition in which two quads, one with the previous image and one with the new,
 * rotate together by up to 90 degrees. Styles 1 and 2 turn them about Y, styles 3 and 4 about X,
 * and the new quad is set at a right angle to the old. onTick rebuilds each panel matrix from the
 * animator's progress, plus a mirrored shadow matrix when hidden is false, and pushes both panels
 * back in depth mid-animation. draw then renders each panel and its shadow with alpha blending.
 * init replaces the inherited shader and mesh and must run first, and onPrepare swaps the
 * resources and resets the animator before each run.
 */
package com.lordedor.pansy3d.transitions.models.PairPanel;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

public class PairPanelFold extends DualPlaneModel {

    // Model transforms
    public TransformMatrix[] panelMatrices = new TransformMatrix[2];
    /**
     * Shadow matrices hang under their own nodes, so they never affect the planes; each panel
     * matrix becomes the sole child of its plane in init.
     */
    public TransformMatrix[] shadowMatrices = new TransformMatrix[2];
    public SceneNode[] shadowTransforms = new SceneNode[2];

    // Per-panel fade amounts
    public float[] panelAlphas = {
            1.0f, 1.0f
    };

    // Old and new viewports
    public Texture[] panelTextures = new Texture[2];

    public int useDarknessLoc;
    public int darknessLoc;
    public int shadowOnLoc;

    public PairPanelFold() {
        super();
    }

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);

        // Replaces the program and mesh the base class set up, so the uniform locations below are
        // read from this program.
        texture = resources.shaderManager.getProgram(ShaderProgram.VERTEX_SHADER,
                ShaderProgram.FRAGMENT_SHADER);
        shape = resources.modelManager.getMesh("coloredshape");

        for (int x = 0; x < 2; x++) {
            // Existing children are dropped so each plane is transformed only by its own panel
            // matrix.
            planes[x].clearChildren();

            // Set model transform
            panelMatrices[x] = new TransformMatrix();
            planes[x].addChild(panelMatrices[x]);

            // Set shadow transform
            shadowTransforms[x] = new SceneNode();
            shadowTransforms[x].clearChildren();
            shadowMatrices[x] = new TransformMatrix();
            shadowTransforms[x].addChild(shadowMatrices[x]);
        }

        // Get shader parameters
        useDarknessLoc = texture.getUniformLocation("UseDarkness");
        darknessLoc = texture.getUniformLocation("Darkness");
        shadowOnLoc = texture.getUniformLocation("ShadowOn");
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
        // Texture alpha is pinned at 1, so both panels draw opaque.
        texture.setUniformFloat(textureAlphaLoc, 1.0f);

        float progress = getProgress();
        float textureMode = GLES20.GL_NEAREST;

        // Nearest filtering applies while progress is strictly between 0 and 1, and linear at
        // exactly 0 or 1; for example, 0.5 gives GL_NEAREST and 1.0 gives GL_LINEAR.
        if (progress != 0.0f && progress != 1.0f)
            textureMode = GLES20.GL_NEAREST;
        else
            textureMode = GLES20.GL_LINEAR;

        // Set filter
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, textureMode);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, textureMode);

        // Set animation images
        panelTextures[0] = previousResource;
        // Index 0 is the previous image and index 1 the new one, refreshed from the current
        // resources on every draw.
        panelTextures[1] = resource;

        // Draw panels
        for (int x = 0; x < 2; x++) {

            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);

            // Draw face
            texture.bindTexture(panelTextures[x]);
            texture.setMatrices(planes[x], camera, null);

            shape.draw();

            // The shadow pass uses counter-clockwise front faces and the shadow uniform; both are
            // reset right after it so the next panel draws normally.
            if (hidden == false) {
                // Draw shadow (darkened)
                GLES20.glFrontFace(GLES20.GL_CCW);

                // Set shadow parameter
                texture.setUniformInt(shadowOnLoc, 1);

                // Draw shadow
                texture.setMatrices(shadowTransforms[x], camera, null);
                shape.draw();

                // Disable shadow
                texture.setUniformInt(shadowOnLoc, 0);

                // Restore face culling
                GLES20.glFrontFace(GLES20.GL_CW);
                GLES20.glDisable(GLES20.GL_BLEND);
            }

        }

        // Finish drawing
        texture.finish();
    }

    @Override
    public void onTick(float delta) {
        // Set angle factor axis
        float xfactor = 10.0f;
        float yfactor = 10.0f;
        float e = 0.00f;

        // xfactor and yfactor come out as 5 times the width and height, for example 10 for a width
        // of 2; they scale both quads.
        xfactor *= getWidth();
        xfactor /= 2.0f;

        yfactor *= getHeight();
        yfactor /= 2.0f;

        super.onTick(delta);

        // Get current progress
        float progress = animator.getProgress();

        // Enable depth test
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);

        // Set offset for 90 degrees
        if (progress <= 0.0f || progress >= 0.99f)
            e = 0.0f;
        else
            e = +0.004f;

        // Get angle
        float rotAngle = (-90.0f * progress);
        // Progress 0.5 gives -45 degrees, which is -pi/4 radians.
        float rotAngleRad = (float) ((rotAngle / 180.0f) * Math.PI);

        // lift is sqrt(2) * 5, about 7.07, so liftAmount is |sin(2 * angle)| * 12.07 * 1.2. That
        // makes it 0 at progress 0 and 1 and about 14.49 at progress 0.5.
        float lift = (float) Math.sqrt(2.0) * 10.0f * 0.5f;
        float liftAmount = (float) Math.abs(Math.sin(2.0f * rotAngleRad)) * (lift + 5.0f) * 1.2f;

        // Panel 0 starts flat at z -5, while panel 1 is turned -90 degrees about Y and shifted 5
        // along x. Styles 1 and 3 negate rotAngle and e, so the pair turn the opposite way from
        // styles 2 and 4.
        if (style == 1) {
            panelMatrices[0].setIdentity();
            panelMatrices[0].setScale(xfactor, yfactor, 1.0f);
            panelMatrices[0].translate(0.0f, 0.0f, -5.0f);

            if (hidden == false) {
                // The shadow is flipped 180 degrees about X and moved down by 2.1 times yfactor,
                // for example 21 when yfactor is 10. Shadow matrices are reset only when hidden is
                // false.
                shadowMatrices[0].setIdentity();
                shadowMatrices[0].rotate(180.0f, 1, 0, 0);
                shadowMatrices[0].setScale(xfactor, yfactor, 1.0f);
                shadowMatrices[0].translate(0.0f, -(2.0f * yfactor) * 1.05f, -5.0f);
            }

            // Alphas are stored per panel: 1 - progress for the old and progress for the new, so
            // 0.3 and 0.7 at progress 0.7.
            panelAlphas[0] = 1.0f - progress;

            panelMatrices[1].setIdentity();
            panelMatrices[1].setScale(xfactor, yfactor, 1.0f);
            panelMatrices[1].rotate(-90.0f, 0, 1, 0);
            panelMatrices[1].translate(5.0f, 0.0f, 0.0f);

            if (hidden == false) {
                shadowMatrices[1].setIdentity();
                shadowMatrices[1].rotate(180.0f, 1, 0, 0);
                shadowMatrices[1].setScale(xfactor, yfactor, 1.0f);
                shadowMatrices[1].rotate(-90.0f, 0, 1, 0);
                shadowMatrices[1].translate(5.0f,
                        -(2.0f * yfactor) * 1.05f, 0.0f);
            }

            panelAlphas[1] = progress;
            rotAngle = -rotAngle;
            e = -e;
        } else if (style == 2) {
            panelMatrices[0].setIdentity();
            panelMatrices[0].setScale(xfactor, yfactor, 1.0f);
            panelMatrices[0].translate(0.0f, 0.0f, -5.0f);

            if (hidden == false) {
                shadowMatrices[0].setIdentity();
                shadowMatrices[0].rotate(180.0f, 1, 0, 0);
                shadowMatrices[0].setScale(xfactor, yfactor, 1.0f);
                shadowMatrices[0].translate(0.0f, -(2.0f * yfactor) * 1.05f, -5.0f);
            }

            panelAlphas[0] = 1.0f - progress;

            panelMatrices[1].setIdentity();
            panelMatrices[1].setScale(xfactor, yfactor, 1.0f);
            panelMatrices[1].rotate(90.0f, 0, 1, 0);
            panelMatrices[1].translate(-5.0f, 0.0f, 0.0f);

            if (hidden == false) {
                shadowMatrices[1].setIdentity();
                shadowMatrices[1].rotate(180.0f, 1, 0, 0);
                shadowMatrices[1].setScale(xfactor, yfactor, 1.0f);
                shadowMatrices[1].rotate(90.0f, 0, 1, 0);
                shadowMatrices[1].translate(-5.0f, -(2.0f * yfactor) * 1.05f, 0.0f);
            }

            panelAlphas[1] = progress;
        } else if (style == 3) {
            panelMatrices[0].setIdentity();
            panelMatrices[0].setScale(xfactor, yfactor, 1.0f);
            panelMatrices[0].translate(0.0f, 0.0f, -5.0f);

            if (hidden == false) {
                shadowMatrices[0].setIdentity();
                shadowMatrices[0].rotate(180.0f, 1, 0, 0);
                shadowMatrices[0].setScale(xfactor, yfactor, 1.0f);
                shadowMatrices[0].translate(0.0f, -(2.0f * yfactor) * 1.05f, -5.0f);
            }

            panelAlphas[0] = 1.0f - progress;

            panelMatrices[1].setIdentity();
            panelMatrices[1].setScale(xfactor, yfactor, 1.0f);
            panelMatrices[1].rotate(-90.0f, 1, 0, 0);
            panelMatrices[1].translate(0.0f, -5.0f, 0.0f);

            if (hidden == false) {
                shadowMatrices[1].setIdentity();
                shadowMatrices[1].rotate(180.0f, 1, 0, 0);
                shadowMatrices[1].setScale(xfactor, yfactor, 1.0f);
                shadowMatrices[1].rotate(-90.0f, 1, 0, 0);
                shadowMatrices[1].translate(0.0f, -5.0f,
                        (2.0f * yfactor) * 1.05f);
            }

            panelAlphas[1] = progress;
            rotAngle = -rotAngle;
            e = -e;
        } else if (style == 4) {
            panelMatrices[0].setIdentity();
            panelMatrices[0].setScale(xfactor, yfactor, 1.0f);
            panelMatrices[0].translate(0.0f, 0.0f, -5.0f);

            if (hidden == false) {
                shadowMatrices[0].setIdentity();
                shadowMatrices[0].rotate(180.0f, 1, 0, 0);
                shadowMatrices[0].setScale(xfactor, yfactor, 1.0f);
                shadowMatrices[0].translate(0.0f, -(2.0f * yfactor) * 1.05f, -5.0f);
            }

            panelAlphas[0] = 1.0f - progress;

            // Setup transform for next page
            panelMatrices[1].setIdentity();
            panelMatrices[1].setScale(xfactor, yfactor, 1.0f);
            panelMatrices[1].rotate(90.0f, 1, 0, 0);
            panelMatrices[1].translate(0.0f, 5.0f, 0.0f);

            if (hidden == false) {
                shadowMatrices[1].setIdentity();
                shadowMatrices[1].rotate(180.0f, 1, 0, 0);
                shadowMatrices[1].setScale(xfactor, yfactor, 1.0f);
                shadowMatrices[1].rotate(90.0f, 1, 0, 0);
                shadowMatrices[1].translate(0.0f, 5.0f,
                        -(2.0f * yfactor) * 1.05f);
            }

            panelAlphas[1] = progress;
        }

        // Translate panels based on orientation
        if (style == 1 || style == 2) {
            // Rotate panels
            for (int x = 0; x < 2; x++) {
                // Both panels get the same rotation, so the right angle between them holds
                // throughout the fold.
                panelMatrices[x].rotate(rotAngle, 0, 1, 0);
                // Panel 1 gets the small offset twice, 0.008 degrees in total, only while progress
                // lies strictly between 0 and 0.99.
                if (x != 0 && e != 0.0f) {
                    panelMatrices[x].rotate(e, 0, 1, 0);
                    panelMatrices[x].rotate(e, 0, 1, 0);
                }

                // The depth push is -4 - liftAmount, which is -4 at both ends and about -18.49 at
                // progress 0.5, so the pair moves away mid-fold.
                TransformMatrix m = panelMatrices[x];
                m.translate(0.0f, 0.0f, -9.0f - liftAmount
                        + 5.0f);

                // Rotate shadow matrices
                shadowMatrices[x].rotate(rotAngle, 0, 1, 0);
                shadowMatrices[x]
                        .translate(0.0f, 0.0f, -9.0f - liftAmount
                                + 5.0f);
            }

        } else if (style == 3 || style == 4) {
            for (int x = 0; x < 2; x++) {
                panelMatrices[x].rotate(rotAngle, 1, 0, 0);
                if (x != 0 && e != 0.0f) {
                    panelMatrices[x].rotate(e, 1, 0, 0);
                    panelMatrices[x].rotate(e, 1, 0, 0);
                }

                TransformMatrix m = panelMatrices[x];
                m.translate(0.0f, 0.0f, -9.0f - liftAmount
                        + 5.0f);

                // Rotate shadow matrices
                shadowMatrices[x].rotate(rotAngle, 1, 0, 0);
                shadowMatrices[x]
                        .translate(0.0f, 0.0f, -9.0f - liftAmount
                                + 5.0f);
            }

        }
    }

    /**
     * Left empty; the scale is recomputed from getWidth and getHeight on every tick instead.
     */
    @Override
    public void onResize() {

    }

    @Override
    public void onPrepare() {
        // Swap resources
        swapResources();
        // The swap and the reset happen together before each run, so the next onTick works on the
        // swapped images.
        animator.reset();
    }

}
