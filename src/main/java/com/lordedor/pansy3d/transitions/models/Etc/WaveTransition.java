/*
 * Draws a wipe between two images on one dense mesh. startAnimation turns the style into a shader
 * mode, init fetches the program, mesh and uniform locations, and each draw passes the smoothed
 * progress, the mode and both textures to the shader. onResize and applyScale keep the plane at
 * view size. onPrepare swaps the images and resets the animator before a run.
 */
package com.lordedor.pansy3d.transitions.models.Etc;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.model.AnimationListener;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.scene.Camera;

/**
 * A wavy wipe: both images go to the dual-sampler shader, which shows resource behind a front
 * whose edge is a sine wave. Flag 4 runs the front left to right, 5 right to left, 6 top to
 * bottom and 7 bottom to top, chosen by the low bits of style (1 to 4).
 */
public class WaveTransition extends ShapeModel {
    /**
     * Uniform locations are looked up once in init and reused by draw, so they are only valid
     * after init has run.
     */
    public int aniRatioLoc;
    public int sampler2Loc;
    public int flagLoc;

    /**
     * This value goes to the shader's Flag uniform. It stays 4 until startAnimation sets it.
     */
    public int mode = 4;
    public float scaleX;
    public float scaleY;
    public SceneNode plane;
    public ShaderProgram mainProgram;
    public BufferedMesh mesh;

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);
        mainProgram = resources.shaderManager.getProgram(ShaderProgram.DUAL_SAMPLER_ALT_VERTEX_SHADER, ShaderProgram.DUAL_SAMPLER_ALT_FRAGMENT_SHADER);
        mesh = resources.modelManager.getMesh("densedshape20x20");
        plane = new SceneNode();
        plane.setPosition(0.0f, 0.0f, -1.0f);
        aniRatioLoc = mainProgram.getUniformLocation("AniRatio");
        sampler2Loc = mainProgram.getUniformLocation("Sampler2");
        flagLoc = mainProgram.getUniformLocation("Flag");
    }

    @Override
    public void applyScale(float amount) {
        super.applyScale(amount);
        onResize();
    }

    @Override
    public void draw(Camera camera) {
        // Nothing is drawn until init has set both the program and the mesh.
        if (mainProgram == null || mesh == null) {
            return;
        }
        mainProgram.bind();
        mainProgram.bindMesh(mesh);
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        mainProgram.setUniformFloat(aniRatioLoc, animator.getSmoothProgress());
        mainProgram.setUniformInt(flagLoc, mode);
        mainProgram.setMatrices(plane, camera, null);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // previous on unit 0 (Sampler), current on unit 1 (Sampler2), as in DualSamplerAltModel.
        mainProgram.bindTexture(previousResource, 0);
        mainProgram.bindTexture(resource, 1);
        // Sampler uniforms default to unit 0, so without this call both samplers would read the
        // previous image.
        mainProgram.setUniformInt(sampler2Loc, 1);
        mesh.draw();
        mainProgram.unbind();
    }

    @Override
    public void onResize() {
        // The plane's scale follows the current view size, so the mesh spans the full width and
        // height.
        scaleX = getWidth();
        scaleY = getHeight();
        plane.setScale(scaleX, scaleY, 1.0f);
    }

    @Override
    public void onPrepare() {
        swapResources();
        animator.reset();
    }

    @Override
    public void startAnimation(float duration, int style, boolean reverse, AnimationListener listener) {
        int direction = style & 0xf;
        // Directions 1 to 4 map to modes 4 to 7, and any other value, including 0, falls back to
        // 4. For example, style 0x23 gives direction 3 and mode 6.
        mode = (direction >= 1 && direction <= 4) ? 3 + direction : 4;
        super.startAnimation(duration, style, reverse, listener);
    }
}
