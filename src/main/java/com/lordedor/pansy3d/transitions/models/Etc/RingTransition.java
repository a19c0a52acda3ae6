/*
 * Draws the previous image as a full-size quad through the mask program, then blends the current
 * image over it through the radial program. The shader is driven by the animator's progress. Each
 * tick stores the progress and derives the Flag value from the style. draw passes progress as the
 * texture alpha and, divided by 1.5, as the radius, together with the view's height-to-width
 * ratio.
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

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class RingTransition extends ShapeModel {

    /**
     * Set only by applyScale and onResize; until one of them runs both are 0 and the DistAlpha
     * ratio in draw is NaN.
     */
    public float sizeX;
    public float sizeY;
    /**
     * Node 0 carries the previous image through the mask pass, node 1 the current image through
     * the radial pass; both sit at z -1.
     */
    public SceneNode[] ringModels = new SceneNode[2];

    public ShaderProgram mainPass = null;
    public ShaderProgram offscreenPass = null;

    public BufferedMesh solidShape = null;

    public Texture[] passTargets = new Texture[2];

    public float progress;
    /**
     * style - 5, sent as Flag: style 5 gives 0, style 6 gives 1.
     */
    public int phase;

    public int useTextureAlphaLoc;
    public int texCoordLoc;
    public int radiusLoc;
    public int distAlphaLoc;
    public int flagLoc;
    public FloatBuffer vertexBuffer;

    @Override
    public void init(int wid, int hei, EngineResources res) {
        super.init(wid, hei, res);
        this.mainPass = res.shaderManager.getProgram(ShaderProgram.RADIAL_VERTEX, ShaderProgram.RADIAL_FRAGMENT);
        this.offscreenPass = res.shaderManager.getProgram(ShaderProgram.MASK_VERTEX, ShaderProgram.MASK_FRAGMENT);
        this.solidShape = res.modelManager.getMesh("solidshape");
        for (int i = 0; i < 2; i++) {
            this.ringModels[i] = new SceneNode();
            this.ringModels[i].setPosition(0.0f, 0.0f, -1.0f);
        }
        this.textureAlphaLoc = this.mainPass.getUniform("TextureAlpha");
        this.useTextureAlphaLoc = this.mainPass.getUniform("UseTextureAlpha");
        this.texCoordLoc = this.mainPass.getAttribute("TextureCoord");
        this.radiusLoc = this.mainPass.getUniform("Radius");
        this.distAlphaLoc = this.mainPass.getUniform("DistAlpha");
        this.flagLoc = this.mainPass.getUniform("Flag");
        // unit circle: 180 points, 2 degrees apart
        float[] vertices = new float[540];
        float angle = 0.0f;
        for (int i2 = 0; i2 < vertices.length; i2 += 3) {
            vertices[i2] = (float) Math.cos((double) angle);
            vertices[i2 + 1] = (float) Math.sin((double) angle);
            vertices[i2 + 2] = 0.0f;
            // 0.0349... radians is 2π/180, so the 180 points go once around the circle.
            angle = (float) (((double) angle) + 0.03490658503988659d);
        }
        // Direct buffer in native byte order, 4 bytes per float; position is reset to 0 after the
        // put so reads start at the first vertex.
        ByteBuffer bb = ByteBuffer.allocateDirect(vertices.length * 4);
        bb.order(ByteOrder.nativeOrder());
        this.vertexBuffer = bb.asFloatBuffer();
        this.vertexBuffer.put(vertices);
        this.vertexBuffer.position(0);
    }

    @Override
    public void applyScale(float scale) {
        super.applyScale(scale);
        this.sizeX = getWidth();
        this.sizeY = getHeight();
        for (int i = 0; i < 2; i++) {
            this.ringModels[i].setScale(this.sizeX, this.sizeY, 1.0f);
        }
    }

    @Override
    public void draw(Camera camera) {
        if (this.mainPass != null && this.offscreenPass != null && this.solidShape != null) {
            // The previous image goes down first; the current image is then blended over it with
            // depth testing off, so order decides coverage.
            this.offscreenPass.begin();
            this.offscreenPass.setMesh(this.solidShape);
            this.offscreenPass.bindTexture(this.previousResource);
            this.offscreenPass.render(this.ringModels[0], camera, null);
            this.solidShape.draw();
            this.offscreenPass.end();
            this.mainPass.begin();
            this.mainPass.setMesh(this.solidShape);
            this.passTargets[0] = this.previousResource;
            this.passTargets[1] = this.resource;
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            this.mainPass.setInt(this.useTextureAlphaLoc, 1);
            // The radius grows as progress / 1.5: 0.75 gives 0.5, and 1 gives about 0.667.
            this.mainPass.setFloat(this.radiusLoc, this.progress / ((float) 1.5d));
            // Height over width: a 1080 × 1920 portrait view gives about 1.78.
            this.mainPass.setFloat(this.distAlphaLoc, this.sizeY / this.sizeX);
            this.mainPass.setFloat(this.textureAlphaLoc, this.progress);
            this.mainPass.setInt(this.flagLoc, this.phase);
            this.mainPass.bindTexture(this.passTargets[1]);
            this.mainPass.render(this.ringModels[1], camera, null);
            this.solidShape.draw();
            this.mainPass.setInt(this.useTextureAlphaLoc, 0);
            GLES20.glDisable(GLES20.GL_BLEND);
            GLES20.glEnable(GLES20.GL_DEPTH_TEST);
            this.mainPass.end();
        }
    }

    @Override
    public void onTick(float time) {
        super.onTick(time);
        this.progress = this.animator.getProgress();
        for (int i = 0; i < 2; i++) {
            // Rotation is cleared on every tick, so both nodes draw unrotated.
            this.ringModels[i].resetRotation();
        }
        this.phase = this.style - 5;
    }

    @Override
    public void onResize() {
        // Same sizing as applyScale, without the base scaling call.
        this.sizeX = getWidth();
        this.sizeY = getHeight();
        for (int i = 0; i < 2; i++) {
            this.ringModels[i].setScale(this.sizeX, this.sizeY, 1.0f);
        }
    }

    @Override
    public void onPrepare() {
        this.swapResources();
        animator.reset();
    }
}
