/*
 * Slides two full-size planes together along one axis, so the new image moves in as the previous
 * one moves away. Each tick rescales both planes to getWidth() and getHeight() and keeps them two
 * widths or two heights apart. It moves the pair by progress in a direction that style 1 to 4
 * chooses. draw renders the previous resource on plane 0 and the new one on plane 1 with depth
 * testing off. onPrepare swaps the resources and rewinds the animator.
 */
package com.lordedor.pansy3d.transitions.models.PairPanel;

import android.opengl.GLES20;
import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

public class PairSlideTransition extends DualPlaneModel {

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);
        planes[0].setPosition(0, 0 , -1);
        // Plane 1 starts two units to the right of plane 0.
        planes[1].setPosition(2, 0 , -1);
    }

    @Override
    public void draw(Camera camera) {
        if(texture == null || shape == null)
            return;

        texture.begin();
        texture.bindMesh(shape);


        texture.setUniform1f(textureAlphaLoc, 1.0f);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);

        GLES20.glEnable(GLES20.GL_CULL_FACE);

        // With depth testing off, plane 1, drawn second, covers plane 0 wherever they overlap.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glFrontFace(GLES20.GL_CW);
        Texture[] textures = new Texture[]{previousResource, resource};
        for(int i = 0; i < 2; i++) {
            texture.bindTexture(textures[i]);
            texture.setMatrices(planes[i], camera, null);
            shape.draw();
        }

        texture.end();

    }

    @Override
    public void onTick(float timeDiff) {
        super.onTick(timeDiff);
        float width = getWidth();
        float height = getHeight();
        planes[0].setScale(width, height, 1);
        planes[1].setScale(width, height, 1);

        // Example for style 1 with width 1 at progress 0.25: plane 0 is at x = -0.5 and plane 1 at
        // x = 2 - 0.5 = 1.5. The gap stays two widths, and at progress 1 plane 1 reaches x = 0.
        float progress = animator.getProgress();
        // Style 1 moves toward -x, 2 toward +x, 3 toward +y and 4 toward -y. Any other value
        // leaves the positions set in init.
        switch (style){
            case 1:
                planes[0].setPosition(-2 * width * progress, 0, -1);
                planes[1].setPosition(width * 2 - 2 * width * progress, 0, -1);
                break;
            case 2:
                planes[0].setPosition(2 * width * progress, 0, -1);
                planes[1].setPosition(2 * width * progress - width * 2, 0, -1);
                break;
            case 3:
                planes[0].setPosition(0, 2 * height * progress, -1);
                planes[1].setPosition(0, 2 * height * progress - height * 2, -1);
                break;
            case 4:
                planes[0].setPosition(0, -2 * height * progress, -1);
                planes[1].setPosition(0, height * 2 - 2 * height * progress, -1);
                break;
        }
    }

    @Override
    public void onResize() {

    }

    @Override
    public void onPrepare() {
        swapResources();
        animator.reset();
    }
}
