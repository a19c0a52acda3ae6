/*
 * Cut transition on one quad sized to the model: nothing moves, and draw binds either the previous
 * or the current texture depending on the animator's direction and state. applyScale and onResize
 * set the quad size, and onTick reapplies it each frame. draw turns off depth testing for its
 * single draw call and turns it back on afterwards, leaving back-face culling enabled with
 * clockwise front faces.
 */
package com.lordedor.pansy3d.transitions.models;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;

public class TransitionPlane extends ShapeModel {
    public float planeHeight;
    public float planeWidth;
    public Texture[] planes = new Texture[2];
    public SceneNode plane;
    public BufferedMesh shape = null;
    public ShaderProgram texture = null;

    @Override
    public void init(int width, int height, EngineResources res) {
        super.init(width, height, res);
        this.texture = res.shaderManager.getProgram(ShaderProgram.PLAIN_VERTEX_SHADER, ShaderProgram.PLAIN_FRAGMENT_SHADER);
        this.shape = res.modelManager.getMesh("solidshape");
        SceneNode sceneNode = new SceneNode();
        this.plane = sceneNode;
        // The quad sits one unit in front of the camera on -Z.
        sceneNode.setPosition(0.0f, 0.0f, -1.0f);
        this.textureAlphaLoc = this.texture.getUniformLocation("TextureAlpha");
    }

    @Override
    public void applyScale(float scaleAmount) {
        super.applyScale(scaleAmount);
        // Doubling then halving leaves the model width unchanged, so 540 stays 540.
        this.planeWidth = (getWidth() * 2.0f) / 2.0f;
        float height = (getHeight() * 2.0f) / 2.0f;
        this.planeHeight = height;
        this.plane.setScale(this.planeWidth, height, 1.0f);
    }

    @Override
    public void onPrepare() {
    }

    @Override
    public void draw(Camera camera) {
        ShaderProgram shaderProgram = this.texture;
        if (shaderProgram != null && this.shape != null) {
            shaderProgram.begin();
            this.texture.bindMesh(this.shape);
            // planes is refilled on every draw and ordered by direction: reverse puts the current
            // resource first.
            if (this.animator.isReverse()) {
                Texture[] textureArr = this.planes;
                textureArr[0] = this.resource;
                textureArr[1] = this.previousResource;
                // Reverse: states 1 and 2 show the current resource and state 0 shows the previous
                // one; any other state binds nothing.
                if (this.animator.getState() == 2 || this.animator.getState() == 1) {
                    this.texture.bindTexture(this.planes[0]);
                } else if (this.animator.getState() == 0) {
                    this.texture.bindTexture(this.planes[1]);
                }
            } else {
                Texture[] textureArr2 = this.planes;
                textureArr2[0] = this.previousResource;
                textureArr2[1] = this.resource;
                // Forward: states 0 and 1 show the previous resource and only state 2 shows the
                // current one, so the switch happens when the state reaches 2.
                if (this.animator.getState() == 0 || this.animator.getState() == 1) {
                    this.texture.bindTexture(this.planes[0]);
                } else if (this.animator.getState() == 2) {
                    this.texture.bindTexture(this.planes[1]);
                }
            }
            this.texture.setTransform(this.plane, camera, null);
            GLES20.glEnable(GLES20.GL_CULL_FACE);
            GLES20.glFrontFace(GLES20.GL_CW);
            // With depth testing off, the quad is drawn regardless of what is already in the depth
            // buffer.
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            this.shape.draw();
            GLES20.glEnable(GLES20.GL_DEPTH_TEST);
            this.texture.end();
        }
    }

    @Override
    public void onTick(float deltaTime) {
        super.onTick(deltaTime);
        this.plane.setScale(this.planeWidth, this.planeHeight, 1.0f);
    }

    @Override
    public void onResize() {
        this.planeWidth = (getWidth() * 2.0f) / 2.0f;
        float height = (getHeight() * 2.0f) / 2.0f;
        this.planeHeight = height;
        this.plane.setScale(this.planeWidth, height, 1.0f);
    }
}
