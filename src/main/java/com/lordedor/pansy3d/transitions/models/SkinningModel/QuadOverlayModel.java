/*
 * Composes a transition on a single quad that matches the view size. The previous image is first
 * drawn with the plain texture shader. The overlay shader then draws over it with alpha blending,
 * using the current image and also reading the previous image from a second unit. Animator
 * progress and a mode taken from the low style bits are the overlay's AniRatio and Flag inputs.
 * init must run before drawing, and the quad has zero size until applyScale or onResize sets it;
 * onTick then reapplies that size on each frame.
 */
package com.lordedor.pansy3d.transitions.models.SkinningModel;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.model.AnimationListener;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.resourcemanager.ManagedResource;
import com.lordedor.pansy3d.engine.resourcemanager.Mesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.scene.Camera;

public class QuadOverlayModel extends ShapeModel {
    public int aniRatioLoc;
    public int samplerLoc;
    public int sampler2Loc;
    public int flagLoc;

    public int mode;
    public float scaleX;
    public float scaleY;
    public float alpha;
    public SceneNode quad;
    public ShaderProgram mainProgram;
    public ShaderProgram maskProgram;
    public ManagedResource overlay;
    public Mesh texture;

    public QuadOverlayModel() {
        this.mainProgram = null;
        this.maskProgram = null;
        this.overlay = null;
        this.texture = null;
        this.alpha = 1.0f;
    }

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);
        this.mainProgram = resources.shaderManager.getProgram(ShaderProgram.QUAD_OVERLAY_VERTEX_SHADER, ShaderProgram.QUAD_OVERLAY_FRAGMENT_SHADER);
        this.maskProgram = resources.shaderManager.getProgram(ShaderProgram.TEXTURE_VERTEX_SHADER, ShaderProgram.TEXTURE_FRAGMENT_SHADER);
        this.texture = resources.modelManager.getMesh("quadshape");
        this.quad = new SceneNode();
        // The quad sits at z = -1, and its size comes from applyScale or onResize.
        this.quad.setPosition(0.0f, 0.0f, -1.0f);
        this.textureAlphaLoc = this.mainProgram.getUniformLocation("TextureAlpha");
        this.flagLoc = this.mainProgram.getUniformLocation("Flag");
        this.aniRatioLoc = this.mainProgram.getUniformLocation("AniRatio");
        this.samplerLoc = this.mainProgram.getUniformLocation("Sampler");
        this.sampler2Loc = this.mainProgram.getUniformLocation("Sampler2");
    }

    @Override
    public void applyScale(float amount) {
        super.applyScale(amount);
        // The doubling and halving cancel, so the scale equals the view size: a 1.5 x 2.0 view
        // gives 1.5 and 2.0.
        this.scaleX = (getWidth() * 2.0f) / 2.0f;
        this.scaleY = (getHeight() * 2.0f) / 2.0f;
        this.quad.setScale(this.scaleX, this.scaleY, 1.0f);
    }

    @Override
    public void draw(Camera viewCamera) {
        if (this.maskProgram != null && this.mainProgram != null && this.texture != null) {
            // With depth testing off, the second pass at the same depth as the first is not
            // rejected by it.
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);

            // previous image as the bottom layer
            this.maskProgram.bind();
            this.maskProgram.bindMesh(this.texture);
            this.maskProgram.setTexture(this.previousResource);
            this.maskProgram.setMatrices(this.quad, viewCamera, null);
            this.texture.draw();
            this.maskProgram.unbind();

            this.mainProgram.bind();
            this.mainProgram.bindMesh(this.texture);
            GLES20.glEnable(GLES20.GL_CULL_FACE);
            float factor = this.animator.getProgress();
            this.mainProgram.setUniformFloat(this.aniRatioLoc, factor);
            this.mainProgram.setUniformInt(this.flagLoc, this.mode);
            this.mainProgram.setMatrices(this.quad, viewCamera, null);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glFrontFace(GLES20.GL_CW); //Will Cull Front faces
            // The current image goes on unit 0 and the previous one on unit 1. Sampler2 is pointed
            // at unit 1, so it reads the previous image.
            this.mainProgram.bindTexture(this.previousResource, 1);
            this.mainProgram.bindTexture(this.resource, 0);
            this.mainProgram.setUniformInt(this.sampler2Loc, 1);
            // Source-alpha blending lets the overlay shader's output alpha decide how much of the
            // bottom layer shows through.
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            this.texture.draw();
            GLES20.glDisable(GLES20.GL_BLEND);
            this.mainProgram.unbind();
        }
    }

    @Override
    public void onTick(float timeElapsed) {
        super.onTick(timeElapsed);
        // Keeps the quad at the cached size. Both values are 0 until applyScale or onResize runs.
        this.quad.setScale(this.scaleX, this.scaleY, 1.0f);
    }

    @Override
    public void onResize() {
        this.scaleX = (getWidth() * 2.0f) / 2.0f;
        this.scaleY = (getHeight() * 2.0f) / 2.0f;
        this.quad.setScale(this.scaleX, this.scaleY, 1.0f);
    }

    @Override
    public void onPrepare() {
        swapResources();
        this.animator.reset();
    }

    @Override
    public void startAnimation(float duration, int style, boolean reverse, AnimationListener onFinish) {
        // Mode is the low four style bits minus one for values 1 to 8, so style 0x13 gives mode 2.
        // Other values leave mode as it was from the previous run, starting from 0.
        if ((style & 15) == 1) {
            this.mode = 0;
        } else if ((style & 15) == 2) {
            this.mode = 1;
        } else if ((style & 15) == 3) {
            this.mode = 2;
        } else if ((style & 15) == 4) {
            this.mode = 3;
        } else if ((style & 15) == 5) {
            this.mode = 4;
        } else if ((style & 15) == 6) {
            this.mode = 5;
        } else if ((style & 15) == 7) {
            this.mode = 6;
        } else if ((style & 15) == 8) {
            this.mode = 7;
        }
        super.startAnimation(duration, style, reverse, onFinish);
    }
}
