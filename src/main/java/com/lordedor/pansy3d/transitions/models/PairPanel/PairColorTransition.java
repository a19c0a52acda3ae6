/*
 * Draws two full-size planes with one shader. Each tick rescales both planes to the current width
 * and height, holds plane 1 at the origin and moves plane 0 along an axis that style chooses, by
 * an amount that grows with animator progress. draw puts the new resource on plane 1 first and the
 * previous one on plane 0 over it. A UseColor flag tells the shader to draw colour wherever a side
 * has no texture.
 */
package com.lordedor.pansy3d.transitions.models.PairPanel;

import android.opengl.GLES20;
import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

/**
 * Plane 1 stays put while plane 0 slides away by twice the width or height, uncovering it.
 */
public class PairColorTransition extends DualPlaneModel {
    /**
     * Location of the UseColor uniform, read once in init. draw sets it to 1 for a plane whose
     * texture is null and to 0 otherwise.
     */
    public int useColorHandle;

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);
        planes[0].setPosition(0, 0 , -1);
        planes[1].setPosition(2, 0 , -1);

        // The location is read from the program held in texture, so this has to come after
        // super.init.
        useColorHandle = texture.getUniformLocation("UseColor");
    }

    @Override
    public void draw(Camera camera) {
        // Nothing is drawn until both the shader and the mesh exist.
        if(texture == null || shape == null)
            return;

        texture.begin();
        texture.bindMesh(shape);


        texture.setUniform1f(textureAlphaLoc, 1.0f);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        GLES20.glDisable(GLES20.GL_BLEND);

        GLES20.glEnable(GLES20.GL_CULL_FACE);

        // With depth testing off, stacking depends only on draw order: plane 1 is drawn first and
        // plane 0 over it.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_BLEND);
        // Clockwise winding counts as front-facing while culling is on.
        GLES20.glFrontFace(GLES20.GL_CW);
        Texture[] textures = new Texture[]{previousResource, resource};
        texture.bindTexture(textures[1]);
        texture.setMatrices(planes[1], camera, null);
        // If the new resource is null, plane 1 is drawn in colour mode instead of sampling.
        texture.setUniform1i(useColorHandle, textures[1] == null ? 1: 0);
        shape.draw();
        texture.bindTexture(textures[0]);
        texture.setMatrices(planes[0], camera, null);
        // This is the same test written the other way round: 0 when a previous texture exists, 1
        // when it is null.
        texture.setUniform1i(useColorHandle, textures[0] != null ? 0: 1);
        shape.draw();

        texture.end();
    }

    @Override
    public void onTick(float timeDiff) {
        super.onTick(timeDiff);
        float width = getWidth();
        float height = getHeight();
        planes[0].setScale(width, height, 1);
        planes[1].setScale(width, height, 1);

        // Example for style 1 with width 1: progress 0.5 puts plane 0 at x = 1, and progress 1
        // puts it at x = 2, two widths from plane 1. Any style outside 1 to 4 leaves both
        // positions unchanged.
        float progress = animator.getProgress();
        switch (style) {
            case 1:
                planes[0].setPosition(2 * width * progress, 0, -1);
                planes[1].setPosition(0, 0 , -1);
                break;
            case 2:
                planes[0].setPosition(2 * width * -progress, 0, -1);
                planes[1].setPosition(0, 0 , -1);
                break;
            case 3:
                planes[0].setPosition(0, 2 * height * progress, -1);
                planes[1].setPosition(0, 0 , -1);
                break;
            case 4:
                planes[0].setPosition(0, 2 * height * -progress, -1);
                planes[1].setPosition(0, 0 , -1);
                break;
        }
    }

    @Override
    public void onResize() {

    }

    @Override
    public void onPrepare() {
        // Swaps the resources and then rewinds the animator, so the next run starts from its
        // initial progress.
        swapResources();
        animator.reset();
    }
}
