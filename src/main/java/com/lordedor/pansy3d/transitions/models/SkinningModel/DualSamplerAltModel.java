/*
 * Draws a transition between two images on a 20x20 grid mesh. One shader pass gets the previous
 * image on texture unit 0 and the current one on unit 1, the animator's progress as AniRatio, and
 * a mode taken from the animation style as Flag. init must run first, because it builds the two
 * scene nodes and caches the uniform locations that every later method uses. applyScale and
 * onResize derive a size from the view, and onTick reapplies that size on each frame. onPrepare
 * calls swapResources and then resets the animator.
 */
package com.lordedor.pansy3d.transitions.models.SkinningModel;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.model.AnimationListener;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.resourcemanager.Mesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.scene.Camera;

public class DualSamplerAltModel extends ShapeModel {
    public int aniRatioLoc;
    public int samplerLoc;
    public int sampler2Loc;
    public int flagLoc;

    /**
     * Shader variant picked by startAnimation and sent as the Flag uniform on every draw.
     */
    public int mode;
    public float scaleX;
    public float scaleY;
    /**
     * Two nodes are built and scaled in step, but draw takes its matrices from meshes[0] only.
     */
    public SceneNode[] meshes;
    public ShaderProgram mainProgram;
    public Mesh texture;

    public DualSamplerAltModel() {
        this.meshes = new SceneNode[2];
        this.mainProgram = null;
        this.texture = null;
    }

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);
        this.mainProgram = resources.shaderManager.getProgram(ShaderProgram.DUAL_SAMPLER_ALT_VERTEX_SHADER, ShaderProgram.DUAL_SAMPLER_ALT_FRAGMENT_SHADER);
        this.texture = resources.modelManager.getMesh("densedshape20x20");
        for (int i = 0; i < 2; i++) {
            this.meshes[i] = new SceneNode();
            this.meshes[i].setPosition(0.0f, 0.0f, -9.0f);
        }
        this.aniRatioLoc = this.mainProgram.getUniformLocation("AniRatio");
        this.samplerLoc = this.mainProgram.getUniformLocation("Sampler");
        this.sampler2Loc = this.mainProgram.getUniformLocation("Sampler2");
        this.flagLoc = this.mainProgram.getUniformLocation("Flag");
    }

    @Override
    public void applyScale(float amount) {
        super.applyScale(amount);
        // Each axis is five times the matching view dimension: a view 1.2 wide gives scaleX = 1.2
        // * 10 / 2 = 6.
        this.scaleX = getWidth() * 10.0f / 2.0f;
        this.scaleY = getHeight() * 10.0f / 2.0f;
        for (int i = 0; i < 2; i++) {
            this.meshes[i].setScale(this.scaleX, this.scaleY, 1.0f);
        }
    }

    @Override
    public void draw(Camera viewCamera) {
        ShaderProgram mainProgram = this.mainProgram;
        // Drawing is skipped until init has supplied both the program and the mesh.
        if (mainProgram != null && this.texture != null) {
            mainProgram.bind();
            this.mainProgram.bindMesh(this.texture);
            GLES20.glEnable(GLES20.GL_CULL_FACE);
            float factor = this.animator.getProgress();
            this.mainProgram.setUniformFloat(this.aniRatioLoc, factor);
            this.mainProgram.setUniformInt(this.flagLoc, this.mode);
            this.mainProgram.setMatrices(this.meshes[0], viewCamera, null);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glFrontFace(GLES20.GL_CW); //Will Cull Front faces
            // The outgoing image goes to unit 0 and the incoming one to unit 1. Sampler2 is then
            // pointed at unit 1, so that sampler reads the incoming image.
            this.mainProgram.bindTexture(this.previousResource, 0);
            this.mainProgram.bindTexture(this.resource, 1);
            this.mainProgram.setUniformInt(this.sampler2Loc, 1);
            this.texture.draw();
            this.mainProgram.unbind();
        }
    }

    @Override
    public void onTick(float timeElapsed) {
        super.onTick(timeElapsed);
        // Reapplies the cached scale on every tick. Both values stay 0 until applyScale or
        // onResize has set them.
        for (int i = 0; i < 2; i++) {
            meshes[i].setScale(scaleX, scaleY, 1.0f);
        }
    }

    @Override
    public void onResize() {
        // Uses the same formula as applyScale but skips the base class scaling step.
        this.scaleX = getWidth() * 10.0f / 2.0f;
        this.scaleY = getHeight() * 10.0f / 2.0f;
        for (int i = 0; i < 2; i++) {
            this.meshes[i].setScale(this.scaleX, this.scaleY, 1.0f);
        }
    }

    @Override
    public void onPrepare() {
        swapResources();
        this.animator.reset();
    }

    @Override
    public void startAnimation(float duration, int style, boolean reverse, AnimationListener onFinish) {
        // Styles 1 to 4 map to Flag 2, 3, 0 and 1, so style 2 draws with Flag 3. Any other style
        // leaves the default of 0 set here.
        this.mode = 0;
        if (style == 1) {
            this.mode = 2;
        } else if (style == 2) {
            this.mode = 3;
        } else if (style == 3) {
            this.mode = 0;
        } else if (style == 4) {
            this.mode = 1;
        }
        super.startAnimation(duration, style, reverse, onFinish);
    }
}
