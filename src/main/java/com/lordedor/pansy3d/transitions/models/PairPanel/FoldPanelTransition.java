/*
 * Animates two textured panels through a quarter-turn fold about a shared axis, with a darkness
 * value per panel passed to the shader. init swaps in the darkness shader and a mesh with normals
 * and attaches a TransformMatrix to each plane. onTick rebuilds both matrices and darkness values
 * from the animator's progress and the style. draw renders the previous image on plane 0 and the
 * current one on plane 1 with those values. onPrepare calls swapResources and rewinds the animator
 * for the next run.
 */
package com.lordedor.pansy3d.transitions.models.PairPanel;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

public class FoldPanelTransition extends DualPlaneModel {
    /**
     * One matrix per plane, created in init and rewritten every tick; draw reaches them through
     * the planes they are attached to.
     */
    public TransformMatrix[] panelTransforms = new TransformMatrix[2];

    public int useDarknessLocation;
    public int darknessLocation;
    public int useColorLocation;

    /**
     * Per-panel Darkness uniform: panel 0 gets 1 - progress and panel 1 gets progress, so at
     * progress 0.25 they are 0.75 and 0.25.
     */
    public float[] panelDarkness = { 1f, 1f };

    @Override
    public void init(int width, int height, EngineResources engineResources) {
        super.init(width, height, engineResources);
        // Replaces the program and mesh set up by the superclass init with the darkness shader and
        // a mesh that carries normals.
        texture = engineResources.shaderManager.getProgram(
            ShaderProgram.DARKNESS_VERTEX_SHADER, ShaderProgram.DARKNESS_FRAGMENT_SHADER);
        shape = engineResources.modelManager.getMesh("solidhasnormalshape");

        // Drops whatever the superclass attached to each plane and attaches a fresh matrix;
        // panelTransforms has two slots, so this expects at most two planes.
        for (int i = 0; i < planes.length; i++) {
            planes[i].clearChildren();
            panelTransforms[i] = new TransformMatrix();
            planes[i].addChild(panelTransforms[i]);
        }

        useDarknessLocation = texture.getUniformLocation("UseDarkness");
        darknessLocation = texture.getUniformLocation("Darkness");
        useColorLocation = texture.getUniformLocation("UseColor");

    }

    /**
     * Left empty because onTick rebuilds the transforms from the current width and height on every
     * tick.
     */
    @Override
    public void onResize() {

    }

    @Override
    public void draw(Camera camera) {
        if (texture == null || shape == null) {
            return;
        }

        texture.begin();

        texture.setMesh(shape);
        texture.setUniformFloat(textureAlphaLoc, 1);

        // Linear filtering only when the fold is at rest (progress exactly 0 or 1); nearest
        // filtering while it moves.
        float lastProgress = getProgress();
        int textureFilter = (lastProgress == 0 || lastProgress == 1)
            ? GLES20.GL_LINEAR
            : GLES20.GL_NEAREST;

        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, textureFilter);
        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, textureFilter);

        Texture[] textures = new Texture[] { previousResource, resource, };

        // Darkness is switched on for both panels and switched off after the loop, since the
        // program comes from the shared shader manager.
        texture.setUniformInt(useDarknessLocation, 1);

        for (int i = 0; i < 2; i++) {
            texture.bindTexture(textures[i]);


            // UseColor is 1 when a panel has no texture and 0 otherwise.
            texture.setUniformInt(useColorLocation,
                (textures[i] == null ? 1 : 0));

            texture.setTransform(planes[i], camera, null);

            texture.setUniformFloat(darknessLocation, panelDarkness[i]);

            shape.draw();

        }

        texture.setUniformInt(useDarknessLocation, 0);

        texture.end();
    }

    @Override
    public void onTick(float timeMs) {
        // Size is read before super.onTick advances the animator.
        float width = getWidth();
        float height = getHeight();

        super.onTick(timeMs);

        // amount is the fold's reference length: twice the width for styles 1 and 2, which turn
        // about Y, and twice the height for 3 and 4, which turn about X.
        float amount = 2 * width;

        switch (style) {
            case 1:
            case 2:
                break;
            case 3:
            case 4:
                amount = height * 2;
                break;
        }

        float progress = getProgress();
        // Depth testing is switched on each tick so the nearer panel hides the farther one; the
        // call needs the GL context current.
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);

        // A 0.005 extra turn of panel 1, applied twice below, used only while the fold is in
        // motion.
        float tiltOffset =
            (progress <= 0 || progress >= 0.99f) ? 0 : 0.005f;

        // degree runs from 0 to -90 as progress runs from 0 to 1; angle is the same value in
        // radians.
        float degree = -progress * 90;
        float angle = (float) (degree / 180 * Math.PI);
        // Push the panels back while they turn so the edges stay inside the view.
        float halfDiagonal = (float) Math.sqrt(2) * amount * 0.5f;
        float swing = (float) Math.abs(Math.sin(angle * 2.0f));
        // swing is |sin(2 * angle)|, 0 at both ends and 1 at progress 0.5, so r grows from amount
        // / 2 by up to 1.2 times the gap to the half-diagonal; with amount 2, r is 1 at the ends
        // and about 1 + 0.414 * 1.2 = 1.5 midway.
        float r = swing * (halfDiagonal - amount * 0.5f) * 1.2f + amount * 0.5f;

        // Only the low four bits choose axis and direction; any other value leaves both matrices
        // and darkness values as they were.
        switch (style & 0x0f) {
            case 1:
                // Panel 0 is pushed out by half of amount, turned by degree about Y, then pulled
                // back by 1 + r; its Darkness falls from 1 to 0.
                panelTransforms[0].setIdentity();
                panelTransforms[0].setScale(width, height, 1);
                panelTransforms[0].translate(0, 0, 0.5f * amount);
                panelTransforms[0].rotate(degree, 0, 1, 0);
                panelTransforms[0].translate(0, 0, -1 - r);
                panelDarkness[0] = 1 - progress;

                // Panel 1 starts a quarter turn ahead about Y and half of amount out along x, then
                // shares panel 0's turn and pull-back; its Darkness rises from 0 to 1.
                panelTransforms[1].setIdentity();
                panelTransforms[1].setScale(width, height, 1);
                panelTransforms[1].rotate(90, 0, 1, 0);
                panelTransforms[1].translate(0.5f * amount, 0, 0);
                panelTransforms[1].rotate(degree, 0, 1, 0);

                if (tiltOffset != 0) {
                    panelTransforms[1].rotate(tiltOffset, 0, 1, 0);
                    panelTransforms[1].rotate(tiltOffset, 0, 1, 0);
                }

                panelTransforms[1].translate(0, 0, -1 - r);
                panelDarkness[1] = progress;
                break;

            // Mirror of style 1: every turn and the x offset change sign.
            case 2:
                panelTransforms[0].setIdentity();
                panelTransforms[0].setScale(width, height, 1);
                panelTransforms[0].translate(0, 0, 0.5f * amount);
                panelTransforms[0].rotate(-degree, 0, 1, 0);
                panelTransforms[0].translate(0, 0, -1 - r);
                panelDarkness[0] = 1 - progress;

                panelTransforms[1].setIdentity();
                panelTransforms[1].setScale(width, height, 1);
                panelTransforms[1].rotate(-90, 0, 1, 0);
                panelTransforms[1].translate(-0.5f * amount, 0, 0);
                panelTransforms[1].rotate(-degree, 0, 1, 0);
                if (tiltOffset != 0) {
                    panelTransforms[1].rotate(-tiltOffset, 0, 1, 0);
                    panelTransforms[1].rotate(-tiltOffset, 0, 1, 0);
                }

                panelTransforms[1].translate(0, 0, -1 - r);
                panelDarkness[1] = progress;
                break;

            // Same as style 1 about the X axis, with panel 1 offset half of amount along negative
            // y.
            case 3:
                panelTransforms[0].setIdentity();
                panelTransforms[0].setScale(width, height, 1);
                panelTransforms[0].translate(0, 0, 0.5f * amount);
                panelTransforms[0].rotate(degree, 1, 0, 0);
                panelTransforms[0].translate(0, 0, -1 - r);
                panelDarkness[0] = 1 - progress;

                panelTransforms[1].setIdentity();
                panelTransforms[1].setScale(width, height, 1);
                panelTransforms[1].rotate(90, 1, 0, 0);
                panelTransforms[1].translate(0, -0.5f * amount, 0);
                panelTransforms[1].rotate(degree, 1, 0, 0);
                if (tiltOffset != 0) {
                    panelTransforms[1].rotate(tiltOffset, 1, 0, 0);
                    panelTransforms[1].rotate(tiltOffset, 1, 0, 0);
                }

                panelTransforms[1].translate(0, 0, -1 - r);
                panelDarkness[1] = progress;
                break;

            // Mirror of style 3, with panel 1 offset along positive y.
            case 4:
                panelTransforms[0].setIdentity();
                panelTransforms[0].setScale(width, height, 1);
                panelTransforms[0].translate(0, 0, 0.5f * amount);
                panelTransforms[0].rotate(-degree, 1, 0, 0);
                panelTransforms[0].translate(0, 0, -1 - r);
                panelDarkness[0] = 1 - progress;

                panelTransforms[1].setIdentity();
                panelTransforms[1].setScale(width, height, 1);
                panelTransforms[1].rotate(-90, 1, 0, 0);
                panelTransforms[1].translate(0, 0.5f * amount, 0);
                panelTransforms[1].rotate(-degree, 1, 0, 0);
                if (tiltOffset != 0) {
                    panelTransforms[1].rotate(-tiltOffset, 1, 0, 0);
                    panelTransforms[1].rotate(-tiltOffset, 1, 0, 0);
                }

                panelTransforms[1].translate(0, 0, -1 - r);
                panelDarkness[1] = progress;
        }
    }

    /**
     * Calls swapResources, then rewinds the animator so the next run starts from progress 0.
     */
    @Override
    public void onPrepare() {
        swapResources();
        animator.reset();
    }
}
