/*
 * Folds from the previous texture to the current one across two planes, set at right angles to
 * each other, that turn together by up to 90 degrees. Styles 1 and 2 turn about the y axis and
 * styles 3 and 4 about the x axis. onTick rebuilds the matrix under each plane from the animator's
 * progress and sets a Darkness value for each plane. draw renders both planes with face culling
 * through the solid program, switching to UseColor for a plane whose texture is null. init must
 * run before either, since it attaches the matrices and looks up the uniform locations.
 */
package com.lordedor.pansy3d.transitions.models.Etc;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

public class FoldTransition extends DualPlaneModel {

    public int darknessLocation;
    public int useColorLocation;

    public TransformMatrix[] matrices = new TransformMatrix[2];
    /**
     * Darkness values that onTick writes for each plane: 1 − progress for plane 0 and progress for
     * plane 1. Both are 1.0 before the first tick.
     */
    public float[] alphas = new float[]{1.0f, 1.0f};

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);
        texture = resources.shaderManager.getProgram(ShaderProgram.SOLID_VERTEX_SHADER, ShaderProgram.SOLID_FRAGMENT_SHADER);
        shape = resources.modelManager.getMesh("solidhasnormalshape");
        // Each plane's children are replaced by one matrix, which onTick overwrites on every tick.
        for (int i = 0; i < 2; i++) {
            planes[i].clearChildren();

            matrices[i] = new TransformMatrix();

            planes[i].addChild(matrices[i]);
        }
        darknessLocation = texture.getUniformLocation("Darkness");
        useColorLocation = texture.getUniformLocation("UseColor");
    }


    @Override
    public void draw(Camera camera) {
        if (texture == null || shape == null) {
            return;
        }
        texture.begin();
        texture.bindMesh(shape);

        texture.setFloat(textureAlphaLoc, 1.0f);

        int filterValue;
        float progress = getProgress();

        // Uses linear filtering only at rest (progress exactly 0 or 1) and nearest during the
        // fold. The parameters apply to the texture bound to GL_TEXTURE_2D before the loop binds
        // its own.
        if (progress == 0.0f || progress == 1.0f) {
            filterValue = GLES20.GL_LINEAR;
        } else {
            filterValue = GLES20.GL_NEAREST;
        }

        // Culling is enabled only for these two draws. Under GL's default cull settings, a plane
        // turned so its back faces the camera is not drawn. Culling is switched off again after
        // the loop.
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, filterValue);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, filterValue);

        Texture[] textures = new Texture[]{previousResource, resource};

        for (int i = 0; i < 2; i++) {
            texture.bindTexture(textures[i]);
            // A null texture switches the program to UseColor, so the plane is still drawn without
            // a texture.
            texture.setInt(useColorLocation, (textures[i] == null) ? 1 : 0);

            texture.setTransform(planes[i], camera, null);
            texture.setFloat(darknessLocation, alphas[i]);
            shape.draw();
        }

        GLES20.glDisable(GLES20.GL_CULL_FACE);

        texture.end();
    }

    @Override
    public void onTick(float deltaTime) {
        float scrWidth = getWidth();
        float scrHeight = getHeight();

        super.onTick(deltaTime);
        // Styles 1 and 2 fold about the y axis and use twice the width. Styles 3 and 4 fold about
        // the x axis and use twice the height. This switch matches the low bits of style, as the
        // transform switch below does.
        float size = scrWidth * 2;
        switch (style & 0xf) {
            case 1:
            case 2:
                size = scrWidth * 2;
                break;
            case 3:
            case 4:
                size = scrHeight * 2;
                break;
            default:
                break;
        }
        float progress = getProgress();

        GLES20.glEnable(GLES20.GL_DEPTH_TEST);

        // degree runs from 0 to -90 as progress goes from 0 to 1, and d1 is half the diagonal of a
        // square of side size. sin1 = |sin(2 × degree)| is 0 at both ends and 1 at progress 0.5,
        // so size03 rises above half by up to 1.2 × (d1 − half) mid-fold. Example, style 1 with
        // scrWidth 1: size 2, half 1, d1 ≈ 1.414; at progress 0.5, degree is -45, sin1 is 1 and
        // size03 ≈ 1.497.
        float degree = -progress * 90;
        float half = size * 0.5f;
        float d1 = (float) Math.sqrt(2.0f) * half;
        float sin1 = (float) Math.abs(Math.sin((float) (degree / 180.0f * Math.PI) * 2));
        float size03 = half + sin1 * (d1 - half) * 1.2f;

        // In every case both planes end with the same turn by degree (negated in styles 2 and 4)
        // and the same translate(0, 0, -1 − size03). Plane 0 begins with translate(0, 0, half);
        // plane 1 begins with a 90-degree turn and a shift of half along the fold's other axis.
        // Example: progress 0.25 gives degree -22.5, with Darkness 0.75 on the old plane and 0.25
        // on the new one. Any other low four bits leave the matrices and alphas unchanged.
        switch (style & 0xf) {
            case 1:
                matrices[0].setIdentity();
                matrices[0].setScale(scrWidth, scrHeight, 1);
                matrices[0].translate(0, 0, half);
                matrices[0].rotate(degree, 0, 1, 0);
                matrices[0].translate(0, 0, -1 - size03);
                alphas[0] = 1 - progress;

                matrices[1].setIdentity();
                matrices[1].setScale(scrWidth, scrHeight, 1);
                matrices[1].rotate(90, 0, 1, 0);
                matrices[1].translate(half, 0, 0);
                matrices[1].rotate(degree, 0, 1, 0);
                matrices[1].translate(0, 0, -1 - size03);
                alphas[1] = progress;
                break;
            case 2:
                matrices[0].setIdentity();
                matrices[0].setScale(scrWidth, scrHeight, 1);
                matrices[0].translate(0, 0, half);
                matrices[0].rotate(-degree, 0, 1, 0);
                matrices[0].translate(0, 0, -1 - size03);

                alphas[0] = 1 - progress;

                matrices[1].setIdentity();
                matrices[1].setScale(scrWidth, scrHeight, 1);
                matrices[1].rotate(-90, 0, 1, 0);
                matrices[1].translate(-size * 0.5f, 0, 0);
                matrices[1].rotate(-degree, 0, 1, 0);
                matrices[1].translate(0, 0, -1 - size03);

                alphas[1] = progress;
                break;
            case 3:
                matrices[0].setIdentity();
                matrices[0].setScale(scrWidth, scrHeight, 1);
                matrices[0].translate(0, 0, half);
                matrices[0].rotate(degree, 1, 0, 0);
                matrices[0].translate(0, 0, -1 - size03);

                alphas[0] = 1 - progress;

                matrices[1].setIdentity();
                matrices[1].setScale(scrWidth, scrHeight, 1);
                matrices[1].rotate(90, 1, 0, 0);
                matrices[1].translate(0, -size * 0.5f, 0);
                matrices[1].rotate(degree, 1, 0, 0);
                matrices[1].translate(0, 0, -1 - size03);

                alphas[1] = progress;
                break;
            case 4:
                matrices[0].setIdentity();
                matrices[0].setScale(scrWidth, scrHeight, 1);
                matrices[0].translate(0, 0, half);
                matrices[0].rotate(-degree, 1, 0, 0);
                matrices[0].translate(0, 0, -1 - size03);

                alphas[0] = 1 - progress;

                matrices[1].setIdentity();
                matrices[1].setScale(scrWidth, scrHeight, 1);
                matrices[1].rotate(-90, 1, 0, 0);
                matrices[1].translate(0, half, 0);
                matrices[1].rotate(-degree, 1, 0, 0);
                matrices[1].translate(0, 0, -1 - size03);

                alphas[1] = progress;
                break;
            default:
                break;
        }
    }

    /**
     * Swaps the previous and current resources and rewinds the animator; alphas and matrices keep
     * their last values until the next onTick.
     */
    @Override
    public void onPrepare() {
        swapResources();
        animator.reset();
    }

    /**
     * Nothing is done on resize, since onTick reads getWidth and getHeight on every tick.
     */
    @Override
    public void onResize() {
    }
}
