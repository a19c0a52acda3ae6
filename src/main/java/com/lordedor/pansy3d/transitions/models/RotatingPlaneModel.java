/*
 * Flip transition: two back-to-back quads turn together by half a turn as the animator's progress
 * runs from 0 to 1, and sink away from the camera by up to one unit at mid-turn. onTick sets the
 * rotation and position and picks the texture of the side facing the camera. draw renders only the
 * node facing the camera, with that texture. onPrepare swaps the resources and restarts the
 * animator for the next flip.
 */
package com.lordedor.pansy3d.transitions.models;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.scene.Camera;

public class RotatingPlaneModel extends ShapeModel {
    public float angle;
    public float height;
    public SceneNode[] planes = new SceneNode[2];
    public BufferedMesh shape = null;
    public ShaderProgram texture = null;
    public float width;

    @Override
    public void init(int width, int height, EngineResources res) {
        super.init(width, height, res);
        this.texture = res.shaderManager.getProgram(ShaderProgram.ALPHA_VERTEX_SHADER, ShaderProgram.ALPHA_FRAGMENT_SHADER);
        this.shape = res.modelManager.getMesh("solidshape");
        for (int i = 0; i < 2; i++) {
            this.planes[i] = new SceneNode();
            // Both nodes start one unit in front of the camera on -Z, and onTick moves them
            // further back.
            this.planes[i].setPosition(0.0f, 0.0f, -1.0f);
        }
        this.textureAlphaLoc = this.texture.getUniformLocation("TextureAlpha");
    }

    @Override
    public void applyScale(float scaleAmount) {
        super.applyScale(scaleAmount);
        this.width = getWidth();
        this.height = getHeight();
        for (int i = 0; i < 2; i++) {
            this.planes[i].setScale(this.width, this.height, 1.0f);
        }
    }

    @Override
    public void onPrepare() {
        swapResources();
        this.animator.reset();
    }

    @Override
    public void draw(Camera camera) {
        ShaderProgram shaderProgram = this.texture;
        if (shaderProgram != null && this.shape != null) {
            shaderProgram.begin();
            this.texture.bindMesh(this.shape);
            this.texture.bindTexture(this.fallbackResource);
            // The front-facing plane depends on the current rotation angle
            if (Math.cos((double) this.angle) > 0.0d) {
                this.texture.setTransform(this.planes[0], camera, null);
            } else {
                this.texture.setTransform(this.planes[1], camera, null);
            }
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            this.texture.setUniform(this.textureAlphaLoc, 1.0f);
            this.shape.draw();
            this.texture.end();
        }
    }

    @Override
    public void onTick(float deltaTime) {
        super.onTick(deltaTime);
        // Progress maps to 0 to -180 degrees: 0.25 gives -45 and 0.5 gives -90.
        float rotate = (-this.animator.getProgress()) * 90.0f * 2.0f;
        this.angle = (float) ((rotate / 180.0f) * 3.141592653589793d);
        // The offset is 0 at both ends and 1 at mid-turn, where the nodes sit at z=-2.
        float off = (float) Math.abs(Math.sin((double) this.angle));
        for (int i = 0; i < 2; i++) {
            // Rotation is reset each tick so it is set from progress, not accumulated.
            this.planes[i].resetRotation();
            this.planes[i].setPosition(0.0f, 0.0f, -1.0f - off);
        }
        // The low four bits of style pick the axis and direction: 1 and 2 turn about Y in opposite
        // senses, and 3 and 4 turn about X; other values leave both nodes unrotated. In each case
        // the second node is 180 degrees ahead, so it faces the other way.
        switch (this.style & 15) {
            case 1:
                this.planes[0].rotateY(rotate);
                this.planes[1].rotateY(180.0f + rotate);
                break;
            case 2:
                this.planes[0].rotateY(-rotate);
                this.planes[1].rotateY((-rotate) + 180.0f);
                break;
            case 3:
                this.planes[0].rotateX(rotate);
                this.planes[1].rotateX(rotate + 180.0f);
                break;
            case 4:
                this.planes[0].rotateX(-rotate);
                this.planes[1].rotateX((-rotate) + 180.0f);
                break;
        }
        // cos stays positive for the first half (progress below 0.5), so the previous texture
        // shows until the quarter turn and the current one after it.
        if (Math.cos((double) this.angle) > 0.0d) {
            this.fallbackResource = this.previousResource;
        } else {
            this.fallbackResource = this.resource;
        }
    }

    @Override
    public void onResize() {
        this.width = getWidth();
        this.height = getHeight();
        for (int i = 0; i < 2; i++) {
            this.planes[i].setScale(this.width, this.height, 1.0f);
        }
    }
}
