/*
 * Animates two textured panels that swing sideways and pass each other in depth, each followed by
 * an upside-down, blended copy drawn as its shadow. init loads the shadow shader and mesh,
 * attaches a matrix to each plane and builds a second node and matrix per panel for its shadow.
 * onTick recomputes all four matrices from the animator's progress and the style, and draw renders
 * each panel followed by its shadow. onPrepare calls swapResources and rewinds the animator for
 * the next run.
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

public class ShadowPanelTransition extends DualPlaneModel {
    public TransformMatrix[] panelTransforms = new TransformMatrix[2];
    /**
     * Matrices for the upside-down copies, one per panel, attached to shadowModels.
     */
    public TransformMatrix[] shadowTransforms = new TransformMatrix[2];

    /**
     * Scene nodes created in init only to carry the shadow matrices into setTransform in draw.
     */
    public SceneNode[] shadowModels = new SceneNode[2];

    public int useDarknessLocation;
    public int darknessLocation;
    public int shadowOnLocation;

    public float[] panelDarkness = { 1f, 1f };
    /**
     * Filled on each draw: slot 0 with the previous image, slot 1 with the current one.
     */
    public Texture[] panelTextures = new Texture[2];

    @Override
    public void init(int width, int height, EngineResources engineResources) {
        super.init(width, height, engineResources);

        texture = engineResources.shaderManager.getProgram(
            ShaderProgram.SHADOW_VERTEX_SHADER, ShaderProgram.SHADOW_FRAGMENT_SHADER);
        shape = engineResources.modelManager.getMesh("coloredshape");

        // panelTransforms and shadowTransforms have two slots each, so this expects at most two
        // planes.
        for (int i = 0; i < planes.length; i++) {
            planes[i].clearChildren();
            panelTransforms[i] = new TransformMatrix();
            planes[i].addChild(panelTransforms[i]);

            shadowModels[i] = new SceneNode();
            shadowModels[i].clearChildren();
            shadowTransforms[i] = new TransformMatrix();
            shadowModels[i].addChild(shadowTransforms[i]);
        }

        useDarknessLocation = texture.getUniformLocation("UseDarkness");
        darknessLocation = texture.getUniformLocation("Darkness");
        shadowOnLocation = texture.getUniformLocation("ShadowOn");
    }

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

        float lastProgress = getProgress();
        // Linear filtering only at rest (progress exactly 0 or 1); nearest filtering while the
        // panels move.
        int textureFilter = (lastProgress == 0 || lastProgress == 1)
            ? GLES20.GL_LINEAR
            : GLES20.GL_NEAREST;

        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, textureFilter);
        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, textureFilter);

        panelTextures[0] = previousResource;
        panelTextures[1] = resource;

        for (int i = 0; i < 2; i++) {
            // Each panel is drawn opaque first, then its shadow with the same texture still bound.
            texture.bindTexture(panelTextures[i]);

            texture.setTransform(planes[i], camera, null);
            shape.draw();

            // The mirrored shadow is blended and wound the other way.
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                GLES20.GL_ONE_MINUS_SRC_ALPHA);

            GLES20.glFrontFace(GLES20.GL_CCW);
            // ShadowOn is 1 only for the shadow draw.
            texture.setUniformInt(shadowOnLocation, 1);
            texture.setTransform(shadowModels[i], camera, null);
            shape.draw();

            // ShadowOn, winding and blending are restored so the next panel draws opaque with
            // clockwise front faces.
            texture.setUniformInt(shadowOnLocation, 0);

            GLES20.glFrontFace(GLES20.GL_CW);
            GLES20.glDisable(GLES20.GL_BLEND);
        }

        texture.end();
    }

    @Override
    public void onTick(float timeMs) {
        // Panel scale is five times the model size, read before super.onTick advances the
        // animator.
        float width = 10 * getWidth() / 2;
        float height = 10 * getHeight() / 2;

        super.onTick(timeMs);

        // angle eases progress through sin(progress * pi / 2), staying in [0, 1] for progress in
        // [0, 1].
        float angle = (float) Math.sin(animator.getProgress() * Math.PI / 2);
        // r is 0 while angle is below 0.5 and 1 after that, from progress 1/3 on since sin(pi / 6)
        // = 0.5; angle 1 gives 2, which the clamp below turns back into 1.
        float r = ((int) (angle * 2));
        if (r > 1) {
            r = 1;
        }
        // z = sin(angle * pi) rises from 0 to 1 at angle 0.5 and falls back to 0 at angle 1,
        // driving both the swing and the depth change.
        float z = (float) Math.sin(angle * Math.PI);

        // Depth testing lets the nearer panel hide the farther one; the call needs the GL context
        // current.
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);

        float z1, z2;

        // Only styles 1 and 2 move the panels; any other style leaves all four matrices as they
        // were.
        switch (style) {
            case 1:
                // The depths cross when r switches: panel 0 moves from -9 back to -14 while panel
                // 1 comes from -19 up to -14, both meet at -14 when z is 1, then panel 1 moves
                // forward to -9 while panel 0 recedes to -19.
                if (r == 0) {
                    z1 = -9 - 5 * z;
                    z2 = -14 + (-5 * (1 - z));
                } else {
                    z2 = -9 - 5 * z;
                    z1 = -14 + (-5 * (1 - z));
                }

                panelTransforms[0].setIdentity();
                panelTransforms[0].setScale(width, height, 1);
                // Panel 0 turns by up to 45 degrees about Y and shifts up to 5 units along
                // negative x as z peaks.
                panelTransforms[0].rotate(45 * z, 0, 1, 0);
                panelTransforms[0].translate(-5 * z, 0, z1);

                // The shadow copy is turned 180 degrees about X, given the same turn and depth as
                // its panel, and offset by -2 * height along y.
                shadowTransforms[0].setIdentity();
                shadowTransforms[0].rotate(180, 1, 0, 0);
                shadowTransforms[0].setScale(width, height, 1);
                shadowTransforms[0].rotate(45 * z, 0, 1, 0);
                shadowTransforms[0].translate(-5 * z, -2 * height, z1);

                // Panel 1 takes the opposite turn and shift, so the two panels part and then close
                // again.
                panelTransforms[1].setIdentity();
                panelTransforms[1].setScale(width, height, 1);
                panelTransforms[1].rotate(-45 * z, 0, 1, 0);
                panelTransforms[1].translate(5 * z, 0, z2);

                shadowTransforms[1].setIdentity();
                shadowTransforms[1].rotate(180, 1, 0, 0);
                shadowTransforms[1].setScale(width, height, 1);
                shadowTransforms[1].rotate(-45 * z, 0, 1, 0);
                shadowTransforms[1].translate(5 * z, -2 * height, z2);

                break;

            // Same as style 1 with every turn and sideways shift reversed for both panels and
            // their shadows.
            case 2:
                if (r == 0) {
                    z1 = -9 - 5 * z;
                    z2 = -14 + (-5 * (1 - z));
                } else {
                    z2 = -9 - 5 * z;
                    z1 = -14 + (-5 * (1 - z));
                }

                panelTransforms[0].setIdentity();
                panelTransforms[0].setScale(width, height, 1);
                panelTransforms[0].rotate(-45 * z, 0, 1, 0);
                panelTransforms[0].translate(5 * z, 0, z1);

                shadowTransforms[0].setIdentity();
                shadowTransforms[0].rotate(180, 1, 0, 0);
                shadowTransforms[0].setScale(width, height, 1);
                shadowTransforms[0].rotate(-45 * z, 0, 1, 0);
                shadowTransforms[0].translate(5 * z, -2 * height, z1);

                panelTransforms[1].setIdentity();
                panelTransforms[1].setScale(width, height, 1);
                panelTransforms[1].rotate(45 * z, 0, 1, 0);
                panelTransforms[1].translate(-5 * z, 0, z2);

                shadowTransforms[1].setIdentity();
                shadowTransforms[1].rotate(180, 1, 0, 0);
                shadowTransforms[1].setScale(width, height, 1);
                shadowTransforms[1].rotate(45 * z, 0, 1, 0);
                shadowTransforms[1].translate(-5 * z, -2 * height, z2);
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
