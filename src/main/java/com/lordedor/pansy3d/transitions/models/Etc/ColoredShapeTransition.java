/*
 * Draws two stacked passes of one colored-shape mesh: a textured pass with the resource onTick
 * last picked, then a flat-colour pass whose red, green, blue and alpha also come from onTick.
 * onTick turns the animator's progress into an angle of -progress·π. It picks the previous
 * resource while the cosine of that angle is positive and the incoming one after that, so the
 * image switches near the halfway point. For kind 26 it also lays an opaque black overlay over the
 * first half of the run and a fully transparent one after it.
 */
package com.lordedor.pansy3d.transitions.models.Etc;

import android.opengl.GLES20;
import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.scene.Camera;

public class ColoredShapeTransition extends ShapeModel {
    public int kind;
    public SceneNode          transform     = new SceneNode();
    public ShaderProgram      shader        = null;
    public BufferedMesh       mesh          = null;
    public float      scaleX;
    public float      scaleY;
    public int        useColorHandle;
    public int        redHandle;
    public int        greenHandle;
    public int        blueHandle;
    public int        useTextureAlphaHandle;
    public float      angle;

    public float      red;
    public float      green;
    public float      blue;
    public float      alpha;



    /**
     * Only kind 26 is handled in onTick; other kinds leave the colour fields at their last values.
     */
    public ColoredShapeTransition(int kind) {
        super();

        this.kind = kind;
    }

    @Override
    public void init(int w, int h, EngineResources context) {
        super.init(w, h, context);

        shader = context.shaderManager.getProgram(ShaderProgram.ColoredShapeVertex, ShaderProgram.ColoredShapeFragment);
        mesh = context.modelManager.getMesh("coloredshape");

        transform = new SceneNode();
        transform.setPosition(0, 0, -1);

        textureAlphaLoc = shader.getUniformLocation("TextureAlpha");
        useTextureAlphaHandle = shader.getUniformLocation("UseTextureAlpha");
        useColorHandle = shader.getUniformLocation("UseColor");
        redHandle = shader.getUniformLocation("Red");
        greenHandle = shader.getUniformLocation("Green");
        blueHandle = shader.getUniformLocation("Blue");

    }

    @Override
    public void applyScale(float scale) {
        super.applyScale(scale);

        scaleX = getWidth();
        scaleY = getHeight();
        transform.setScale(scaleX, scaleY, 1);
    }

    @Override
    public void draw(Camera camera) {
        if (shader == null || mesh == null) {
            return;
        }

        shader.begin();
        shader.setMesh(mesh);

        // fallbackResource is whichever resource the latest onTick chose.
        shader.setTexture(fallbackResource);

        shader.setMatrices(transform, camera, null);

        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        //blend for fade start
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        //draw texture
        shader.setInt(useTextureAlphaHandle, 0);
        // With both switches off, the first pass draws the chosen resource's texture.
        shader.setInt(useColorHandle, 0);

        mesh.draw();

        //draw color shape
        shader.setInt(useTextureAlphaHandle, 1);
        // The second pass over the same mesh uses the colour fields, with alpha sent as
        // TextureAlpha, and is blended over the first.
        shader.setFloat(textureAlphaLoc, alpha);
        shader.setInt(useColorHandle, 1);
        shader.setFloat(redHandle, red);
        shader.setFloat(greenHandle, green);
        shader.setFloat(blueHandle, blue);
        mesh.draw();

        GLES20.glDisable(GLES20.GL_BLEND);

        shader.end();
    }

    @Override
    public void onTick(float deltaTime) {
        super.onTick(deltaTime);

        final float p = animator.getProgress();

        // 90·2/180 equals 1, so angle is -p·π radians: p = 0.25 gives about -0.785 and p = 1 gives
        // -π.
        angle = (float) (-p * 90.0f * 2.0f / 180.0f * Math.PI);

        switch (kind) {
            case 26:
                float per;
                // In a reversed run, per counts from the other end, so p = 0.3 gives per = 0.7 and
                // no overlay.
                if (animator.isReverse()) {
                    per = 1.0f - p;
                } else {
                    per = p;
                }


                // The interval is open, so per exactly 0, or 0.5 and above, sets alpha to 0. Only
                // alpha is cleared, and the colour keeps its values.
                if (per > 0.0f && per < 0.5f) {
                    red = 0.0f;
                    green = 0.0f;
                    blue = 0.0f;
                    alpha = 1.0f;
                } else {
                    alpha = 0.0f;
                }

                break;
        }

        // the sign of cos(angle) selects which resource is drawn
        if (Math.cos(angle) > 0.0) {
            // For p from 0 up to just under 0.5 the cosine is positive and the previous resource
            // shows; p = 0.25 gives cos ≈ 0.707. Past 0.5 it turns negative and the incoming
            // resource shows.
            fallbackResource = previousResource;
        } else {
            fallbackResource = resource;
        }
    }

    @Override
    public void onResize() {
        scaleX = getWidth();
        scaleY = getHeight();
        transform.setScale(scaleX, scaleY, 1);
    }

    @Override
    public void onPrepare() {
        swapResources();
        animator.reset();
    }
}
