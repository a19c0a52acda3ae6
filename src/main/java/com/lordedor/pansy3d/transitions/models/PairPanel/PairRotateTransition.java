/*
 * Turns between two images like adjacent faces of a cube. Plane 0 carries the previous resource.
 * Plane 1 carries the new one and is set at a right angle to plane 0. Both turn together by
 * progress times 90 degrees about a shared axis. The low 8 bits of style choose the axis and
 * direction: 1 and 2 turn about y, 3 and 4 about x. init replaces the inherited shader and mesh
 * and gives each plane one panelMatrices entry, which onTick rebuilds every tick. draw renders
 * plane 0 first and then blends plane 1 over it, with TextureAlpha equal to progress.
 */
package com.lordedor.pansy3d.transitions.models.PairPanel;

import android.opengl.GLES20;
import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

public class PairRotateTransition extends DualPlaneModel  {
    /**
     * One matrix per plane; after init it is that plane's only child.
     */
    public TransformMatrix[] panelMatrices = new TransformMatrix[2];
    /**
     * Uniform locations read once in init from the program assigned there.
     */
    public int useTextureAlphaHandle, useDarknessHandle, darknessHandle;
    /**
     * onTick sets these to 1 - progress for plane 0 and progress for plane 1. Both start at 1.
     */
    public float[] panelAlphas = new float[]{1,1};

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);
        // Replaces the program set by super.init with the one built from
        // ShaderProgram.VERTEX_SHADER and FRAGMENT_SHADER, so the uniform lookups below refer to
        // this program.
        texture =  resources.shaderManager.getProgram(
                ShaderProgram.VERTEX_SHADER,
                ShaderProgram.FRAGMENT_SHADER
        );

        // draw returns early while this mesh is null.
        shape = resources.modelManager.getMesh("solidhasnormalshape");

        // Clears each plane's children and attaches a fresh matrix, so the plane's whole extra
        // transform comes from panelMatrices[i].
        for(int i = 0; i < 2; i++) {
            planes[i].clearChildren();
            panelMatrices[i] = new TransformMatrix();
            planes[i].addChild(panelMatrices[i]);
        }

        useTextureAlphaHandle = texture.getUniformLocation("UseTextureAlpha");
        textureAlphaLoc = texture.getUniformLocation("TextureAlpha");
        useDarknessHandle = texture.getUniformLocation("UseDarkness");
        darknessHandle = texture.getUniformLocation("Darkness");
    }

    @Override
    public void draw(Camera camera) {
        if(texture == null || shape == null)
            return;

        texture.begin();
        texture.bindMesh(shape);

        float progress = getProgress();
        int filterType = GLES20.GL_LINEAR;
        // Linear filtering is used only at rest (progress exactly 0 or 1). While turning, for
        // example at progress 0.4, GL_NEAREST is used.
        if(progress != 0.0f && progress != 1.0f)
            filterType = GLES20.GL_NEAREST;

        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, filterType);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, filterType);



        Texture[] textures = new Texture[] {previousResource, resource};
        // Plane 0 gets the previous resource and is drawn before blending is switched on.
        texture.bindTexture(textures[0]);
        texture.setMatrices(planes[0], camera, null);

        shape.draw();
        texture.bindTexture(textures[1]);
        // Plane 1 is drawn with texture alpha on and TextureAlpha set to progress, and is blended
        // over the framebuffer with source-over weights.
        texture.setUniform1i(useTextureAlphaHandle, 1);
        texture.setUniform1f(textureAlphaLoc, progress);

        texture.setMatrices(planes[1], camera, null);

        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        shape.draw();



        // Turns the texture-alpha flag and blending back off, so later draws with this program
        // start without them.
        texture.setUniform1i(useTextureAlphaHandle, 0);
        GLES20.glDisable(GLES20.GL_BLEND);
        texture.end();

    }

    @Override
    public void onTick(float timeDiff) {
        // Half of ten times the width and height, used as the x and y scale of both panels. These
        // are read before super.onTick runs.
        float rotationRadius = getWidth() * 10 / 2;
        float depth = getHeight() * 10 / 2;
        super.onTick(timeDiff);
        float scale;
        // Distance between the faces: ten times the width for turns about y (1, 2), ten times the
        // height for turns about x (3, 4), and 0 otherwise. Example: width 0.2 gives scale 2, so
        // each panel is offset by scale / 2 = 1.
        switch (style & 0xff) {
            case 1:
            case 2:
                scale = getWidth() * 10; break;
            case 3:
            case 4:
                scale = getHeight() * 10; break;
            default:
                scale = 0;
        }
        float progress = getProgress();
        // Depth testing is switched on here on every tick, and draw does not turn it off.
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        // At progress 0.5 the pair has turned 45 degrees.
        float angle = progress * 90;
        switch (style & 0xff){
            // Plane 0 is offset by scale / 2 along x. Plane 1 is turned -90 degrees about y and
            // offset by scale / 2 along z, so the two meet at a right angle. Both then turn by
            // angle about y and shift by -scale / 2 in x and -9 in z.
            case 1:
                panelMatrices[0].setIdentity();
                panelMatrices[0].setScale(rotationRadius, depth, 1);
                panelMatrices[0].translate(scale / 2, 0, 0);
                panelAlphas[0] = 1 - progress;

                panelMatrices[1].setIdentity();
                panelMatrices[1].setScale(rotationRadius, depth, 1);
                panelMatrices[1].rotate(-90, 0, 1, 0);

                panelMatrices[1].translate(0, 0, scale / 2);
                panelAlphas[1] = progress;

                for(int i = 0; i < 2; i++){
                    panelMatrices[i].rotate(angle, 0, 1, 0);
                    panelMatrices[i].translate(-scale / 2, 0, -9);
                }
                break;
            // Mirrors case 1: the x offsets and the turns about y have the opposite sign.
            case 2:
                panelMatrices[0].setIdentity();
                panelMatrices[0].setScale(rotationRadius, depth, 1);
                panelMatrices[0].translate(-scale / 2, 0, 0);
                panelAlphas[0] = 1 - progress;

                panelMatrices[1].setIdentity();
                panelMatrices[1].setScale(rotationRadius, depth, 1);
                panelMatrices[1].rotate(90, 0, 1, 0);

                panelMatrices[1].translate(0, 0, scale / 2);
                panelAlphas[1] = progress;

                for(int i = 0; i < 2; i++) {
                    panelMatrices[i].rotate(-angle, 0, 1, 0);
                    panelMatrices[i].translate(scale / 2, 0, -9);
                }
                break;
            // Follows the same pattern about x. Plane 0 is offset by -scale / 2 along y, plane 1
            // is turned -90 degrees about x, and both shift by scale / 2 in y.
            case 3:
                panelMatrices[0].setIdentity();
                panelMatrices[0].setScale(rotationRadius, depth, 1);
                panelMatrices[0].translate(0, -scale / 2, 0);
                panelAlphas[0] = 1 - progress;

                panelMatrices[1].setIdentity();
                panelMatrices[1].setScale(rotationRadius, depth, 1);
                panelMatrices[1].rotate(-90, 1, 0, 0);

                panelMatrices[1].translate(0, 0, scale / 2);
                panelAlphas[1] = progress;

                for(int i = 0; i < 2; i++){
                    panelMatrices[i].rotate(angle, 1, 0, 0);
                    panelMatrices[i].translate(0, scale / 2, -9);
                }
                break;
            // Mirrors case 3: the y offsets and the turns about x have the opposite sign.
            case 4:
                panelMatrices[0].setIdentity();
                panelMatrices[0].setScale(rotationRadius, depth, 1);
                panelMatrices[0].translate(0, scale / 2, 0);
                panelAlphas[0] = 1 - progress;

                panelMatrices[1].setIdentity();
                panelMatrices[1].setScale(rotationRadius, depth, 1);
                panelMatrices[1].rotate(90, 1, 0, 0);

                panelMatrices[1].translate(0, 0, scale / 2);
                panelAlphas[1] = progress;

                for(int i = 0; i < 2; i++) {
                    panelMatrices[i].rotate(-angle, 1, 0, 0);
                    panelMatrices[i].translate(0, -scale / 2, -9);
                }
                break;
        }
    }

    @Override
    public void onPrepare() {
        // Swaps the resources and rewinds the animator before each run.
        swapResources();
        animator.reset();
    }

    @Override
    public void onResize() {
    }
}
