/*
 * Base for transitions that show two textured quads at once. init builds two scene nodes and takes
 * the shared solidshape mesh with the alpha shader, and subclasses place the nodes. draw renders
 * the previous texture on the first node and the current one on the second, in that order, at full
 * alpha.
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

public abstract class DualPlaneModel extends ShapeModel {
    public SceneNode[] planes;
    public BufferedMesh shape = null;
    public ShaderProgram texture = null;

    @Override
    public void init(int width, int height, EngineResources res) {
        super.init(width, height, res);
        this.texture = res.shaderManager.getProgram(ShaderProgram.ALPHA_VERTEX_SHADER, ShaderProgram.ALPHA_FRAGMENT_SHADER);
        this.shape = res.modelManager.getMesh("solidshape");
        this.planes = new SceneNode[2];
        for (int i = 0; i < 2; i++) {
            this.planes[i] = new SceneNode();
        }
        // textureAlphaLoc is inherited; draw sets it to 1 for both quads.
        this.textureAlphaLoc = this.texture.getUniformLocation("TextureAlpha");
    }

    @Override
    public void onTick(float deltaTime) {
        super.onTick(deltaTime);
    }

    @Override
    public void draw(Camera camera) {
        ShaderProgram shaderProgram = this.texture;
        // Drawing is skipped until init has supplied both the shader and the mesh.
        if (shaderProgram != null && this.shape != null) {
            shaderProgram.begin();
            this.texture.bindMesh(this.shape);
            this.texture.setUniform(this.textureAlphaLoc, 1.0f);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // Index i pairs texture i with planes[i], so the first node always shows the previous
            // resource.
            Texture[] planeResources = {this.previousResource, this.resource};
            for (int i = 0; i < 2; i++) {
                this.texture.bindTexture(planeResources[i]);
                this.texture.setTransform(this.planes[i], camera, null);
                this.shape.draw();
            }
            this.texture.end();
        }
    }
}
