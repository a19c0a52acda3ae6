/*
 * Swings the previous image away about an axis offset from its centre, while the new image waits
 * flat behind it at z -9. onTick reads the direction from the low byte of style and rebuilds both
 * panel matrices from the current progress. draw renders the new image first and the previous one
 * over it, with depth testing off. init swaps in a shader and mesh with normals and must run
 * before draw, and onPrepare swaps the resources and resets the animator before each run.
 */
package com.lordedor.pansy3d.transitions.models.PairPanel;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

public class PairPanelSwing extends DualPlaneModel {

    // Model transforms
    public TransformMatrix[] panelMatrices = new TransformMatrix[2];

    // Per-panel fade amounts
    public float[] panelAlphas = {
            1.0f, 1.0f
    };

    /**
     * Uniform locations read from the shader loaded in init.
     */
    public int useTextureAlphaLoc;
    public int useDarknessLoc;
    public int darknessLoc;

    public PairPanelSwing() {
        super();
    }

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);

        texture = resources.shaderManager.getProgram(ShaderProgram.NORMAL_VERTEX_SHADER,
                ShaderProgram.NORMAL_FRAGMENT_SHADER);
        shape = resources.modelManager.getMesh("solidhasnormalshape");

        for (int x = 0; x < 2; x++) {
            // Children are dropped so each plane is positioned only by its own panel matrix.
            planes[x].clearChildren();

            // Set model transform
            panelMatrices[x] = new TransformMatrix();
            planes[x].addChild(panelMatrices[x]);
        }

        // Get shader parameters
        useTextureAlphaLoc = texture.getUniformLocation("UseTextureAlpha");
        useDarknessLoc = texture.getUniformLocation("UseDarkness");
        darknessLoc = texture.getUniformLocation("Darkness");
        textureAlphaLoc = texture.getUniformLocation("TextureAlpha");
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

        float progress = getProgress();
        float textureMode = GLES20.GL_NEAREST;

        // Nearest filtering applies mid-animation, and linear when progress is exactly 0 or 1.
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
        Texture[] panelTextures = new Texture[2];
        // Index 0 is the old image and index 1 the new. With depth testing disabled below, draw
        // order alone decides what shows, so the old image drawn second covers the new one. onTick
        // turns depth testing back on, so it is disabled again here every frame.
        panelTextures[0] = previousResource;
        panelTextures[1] = resource;

        // Disable depth test
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);

        // Draw new image first (behind)
        texture.bindTexture(panelTextures[1]);
        texture.setMatrices(planes[1], camera, null);
        shape.draw();

        // Draw old image on top
        texture.bindTexture(panelTextures[0]);
        texture.setMatrices(planes[0], camera, null);
        shape.draw();

        // Finish drawing
        texture.finish();
    }

    @Override
    public void onTick(float delta) {
        // Set angle factor axis
        float xfactor = 10.0f;
        float yfactor = 10.0f;

        // xfactor and yfactor come out as 5 times the width and height and serve as the quad
        // scale.
        xfactor *= getWidth();
        xfactor /= 2.0f;

        yfactor *= getHeight();
        yfactor /= 2.0f;

        float amount = 0.0f;

        super.onTick(delta);

        // Direction is kept in the low byte of the style
        int direction = style & 0xff;

        // Only the low 8 bits of style pick the direction, so style 0x0102 gives direction 2.
        // Directions 1 and 2 take amount from the width and turn about Y, while 3 and 4 take it
        // from the height and turn about X. Any other value leaves amount at 0 and the matrices
        // unchanged.
        switch (direction) {
            case 1:
            case 2:
                amount = getWidth() * 10.0f;
                break;
            case 3:
            case 4:
                amount = getHeight() * 10.0f;
                break;
        }

        // Get current progress
        float progress = getProgress();

        // Enable depth test
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);

        // Get angle
        float rotAngle = (-90.0f * progress);

        switch (direction) {
            case 0x01:
                // The translate, rotate and translate-back sequence turns panel 0 about an axis
                // offset by amount / 2: a width of 2 gives amount 20 and offset 10. The last
                // translate also carries the -9 depth used by panel 1. Progress 0.5 gives -45
                // degrees.
                panelMatrices[0].setIdentity();
                panelMatrices[0].setScale(xfactor, yfactor, 1.0f);
                panelMatrices[0].translate(amount * 0.5f, 0.0f, 0.0f);
                panelAlphas[0] = 1.0f - progress;

                // The new image stays flat at z -9 for the whole swing.
                panelMatrices[1].setIdentity();
                panelMatrices[1].setScale(xfactor, yfactor, 1.0f);
                panelMatrices[1].translate(0.0f, 0.0f, -9.0f);
                panelAlphas[1] = progress;

                panelMatrices[0].rotate(rotAngle, 0, 1, 0);
                panelMatrices[0].translate(-amount * 0.5f, 0.0f,
                        -9.0f);
                break;
            case 0x02:
                panelMatrices[0].setIdentity();
                panelMatrices[0].setScale(xfactor, yfactor, 1.0f);
                panelMatrices[0].translate(-amount * 0.5f, 0.0f, 0.0f);
                panelAlphas[0] = 1.0f - progress;

                panelMatrices[1].setIdentity();
                panelMatrices[1].setScale(xfactor, yfactor, 1.0f);
                panelMatrices[1].translate(0.0f, 0.0f, -9.0f);
                panelAlphas[1] = progress;

                // Direction 2 negates the angle and the offsets, so the panel turns the other way
                // about the mirrored axis.
                panelMatrices[0].rotate(-rotAngle, 0, 1, 0);
                panelMatrices[0].translate(amount * 0.5f, 0.0f,
                        -9.0f);
                break;
            case 0x03:
                panelMatrices[0].setIdentity();
                panelMatrices[0].setScale(xfactor, yfactor, 1.0f);
                panelMatrices[0].translate(0.0f, -amount * 0.5f, 0.0f);
                panelAlphas[0] = 1.0f - progress;

                panelMatrices[1].setIdentity();
                panelMatrices[1].setScale(xfactor, yfactor, 1.0f);
                panelMatrices[1].translate(0.0f, 0.0f, -9.0f);
                panelAlphas[1] = progress;

                // Directions 3 and 4 follow the same pattern about X, with vertical offsets.
                panelMatrices[0].rotate(rotAngle, 1, 0, 0);
                panelMatrices[0].translate(0.0f, amount * 0.5f,
                        -9.0f);
                break;
            case 0x04:
                panelMatrices[0].setIdentity();
                panelMatrices[0].setScale(xfactor, yfactor, 1.0f);
                panelMatrices[0].translate(0.0f, amount * 0.5f, 0.0f);
                panelAlphas[0] = 1.0f - progress;

                panelMatrices[1].setIdentity();
                panelMatrices[1].setScale(xfactor, yfactor, 1.0f);
                panelMatrices[1].translate(0.0f, 0.0f, -9.0f);
                panelAlphas[1] = progress;

                panelMatrices[0].rotate(-rotAngle, 1, 0, 0);
                panelMatrices[0].translate(0.0f,
                        -amount * 0.5f, -9.0f);
                break;
        }
    }

    @Override
    public void onResize() {

    }

    @Override
    public void onPrepare() {
        // Swap resources
        swapResources();
        // The swap and the reset happen together before each run.
        animator.reset();
    }

}
