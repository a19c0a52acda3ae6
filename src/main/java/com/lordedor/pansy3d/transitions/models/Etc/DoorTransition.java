/*
 * Animates a change between two textures on two planes: the outgoing texture tilts and slides on
 * one plane, while the incoming one, on the other, turns and travels into the place where the
 * first plane began. For style 1 or 2, onTick rebuilds the transform matrix attached under each
 * plane from the animator's smooth progress. draw then renders the previous resource on plane 0
 * and the current one, blended, on plane 1 through the colored program. init must run first,
 * because it attaches a fresh matrix under each plane and looks up the uniform locations that draw
 * writes. onPrepare swaps the resources and rewinds the animator after a run.
 */
package com.lordedor.pansy3d.transitions.models.Etc;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

public class DoorTransition extends DualPlaneModel {

    public int useTextureAlphaLocation;

    /**
     * One matrix per plane; init attaches it under planes[i] and onTick overwrites it on every
     * tick.
     */
    public TransformMatrix[] faceMatrices = new TransformMatrix[2];
    public TransformMatrix[] faceTranslations = new TransformMatrix[2];
    public SceneNode[] faceModels = new SceneNode[2];

    /**
     * Texture alpha for plane 1's blended draw; both styles in onTick set it to 1.0.
     */
    public float fadeAmount = 0.0f;

    public float[] faceAlphas = new float[]{1.0f, 1.0f};
    public Texture[] faceTextures = new Texture[2];

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);
        texture = resources.shaderManager.getProgram(ShaderProgram.COLORED_VERTEX_SHADER, ShaderProgram.COLORED_FRAGMENT_SHADER);
        shape = resources.modelManager.getMesh("coloredshape");
        // Each plane's old children are cleared and replaced by one new matrix. Each faceModels
        // entry gets its own translation matrix as a child.
        for (int i = 0; i < 2; i++) {
            planes[i].clearChildren();

            faceMatrices[i] = new TransformMatrix();
            planes[i].addChild(faceMatrices[i]);

            faceModels[i] = new SceneNode();
            faceModels[i].clearChildren();

            faceTranslations[i] = new TransformMatrix();
            faceModels[i].addChild(faceTranslations[i]);
        }

        useTextureAlphaLocation = texture.getUniformLocation("UseTextureAlpha");
        textureAlphaLoc = texture.getUniformLocation("TextureAlpha");
    }

    @Override
    public void draw(Camera camera) {
        // texture and shape are set in init, and drawing is skipped while either is null.
        if (texture == null || shape == null) {
            return;
        }

        texture.begin();
        texture.bindMesh(shape);

        texture.setFloat(textureAlphaLoc, 1.0f);

        int filterValue;
        float progress = getProgress();

        // Uses linear filtering only at rest (progress exactly 0 or 1) and nearest while moving.
        // The setting applies to whatever texture is bound to GL_TEXTURE_2D at this point, before
        // the binds below.
        if (progress == 0.0f || progress == 1.0f) {
            filterValue = GLES20.GL_LINEAR;
        } else {
            filterValue = GLES20.GL_NEAREST;
        }

        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, filterValue);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, filterValue);

        faceTextures[0] = previousResource;
        faceTextures[1] = resource;

        // Plane 0 is drawn first, with blending off and TextureAlpha at 1.0 as set above. Plane 1
        // follows with UseTextureAlpha on and alpha fadeAmount, blended over what is already
        // drawn.
        texture.bindTexture(faceTextures[0]);
        texture.setTransform(planes[0], camera, null);
        shape.draw();

        texture.setInt(useTextureAlphaLocation, 1);
        texture.setFloat(textureAlphaLoc, fadeAmount);

        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        texture.bindTexture(faceTextures[1]);
        texture.setTransform(planes[1], camera, null);
        shape.draw();

        // Blending and UseTextureAlpha are both switched off again after plane 1.
        GLES20.glDisable(GLES20.GL_BLEND);
        texture.setInt(useTextureAlphaLocation, 0);
        texture.end();
    }

    @Override
    public void onTick(float deltaTime) {
        // Each plane is scaled to five times the screen size (view size 10, halved). For example,
        // a getWidth of 2 gives a width of 10.
        float scrWidth = getWidth();
        float scrHeight = getHeight();
        float viewSize = 10;
        float width = scrWidth * viewSize / 2;
        float height = scrHeight * viewSize / 2;
        // The sizes are read before the base tick, and progress is read after it, using the
        // animator's smooth progress.
        super.onTick(deltaTime);
        float progress = animator.getSmoothProgress();

        // Depth testing is enabled here in onTick rather than in draw.
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);

        float progress2;

        // Styles 1 and 2 mirror each other: every rotation angle and plane 1's net x shift change
        // sign. Any other style leaves both matrices as they were.
        switch (style) {
            case 1:
                // Each translate(5), rotate, translate(-5) triple turns the plane about the point
                // x = 5 instead of the origin. Plane 0 tilts about z by up to 12.5 degrees
                // (progress / 2 × 25). Its net offset moves from (0, 0, -9) at progress 0 to (0,
                // -10, -4) at progress 1. The rotation by 0 about y changes nothing.
                faceMatrices[0].setIdentity();
                faceMatrices[0].setScale(width, height, 1);
                faceMatrices[0].translate(5, 0, 0);
                faceMatrices[0].rotate(progress / 2.0f * 25, 0, 0, 1);
                faceMatrices[0].translate(-5, 0, 0);
                faceMatrices[0].translate(5, 0, 0);
                faceMatrices[0].rotate(0, 0, 1, 0);
                faceMatrices[0].translate(-5, 0 - 10 * progress, -9 + 5 * progress);

                faceMatrices[1].setIdentity();
                faceMatrices[1].setScale(width, height, 1);
                faceMatrices[1].translate(5, 0, 0);
                // The x and y turns are -25 × progress up to 0.5 and -25 × (1 − progress) after
                // it. They are therefore 0 at both ends and reach -12.5 degrees at 0.5; for
                // example, progress 0.8 gives -5.
                if (progress > 0.5f) {
                    progress2 = (1.0f - progress) * -25;
                    faceMatrices[1].rotate(progress2, 1, 0, 0);
                } else {
                    progress2 = -25 * progress;
                    faceMatrices[1].rotate(progress2, 1, 0, 0);
                }
                faceMatrices[1].translate(-5, 0, 0);
                faceMatrices[1].translate(5, 0, 0);
                if (progress > 0.5f) {
                    progress2 = (1.0f - progress) * -25;
                    faceMatrices[1].rotate(progress2, 0, 1, 0);
                } else {
                    progress2 = -25 * progress;
                    faceMatrices[1].rotate(progress2, 0, 1, 0);
                }
                faceMatrices[1].translate(-5, 0, 0);
                faceMatrices[1].translate(5, 0, 0);
                // Both branches compute -25 × (1 − progress), so the z turn goes from -25 degrees
                // at the start to 0 at the end.
                if (progress > 0.5f) {
                    progress2 = (1.0f - progress) * -25;
                    faceMatrices[1].rotate(progress2, 0, 0, 1);
                } else {
                    progress2 = (1.0f - progress) * -25;
                    faceMatrices[1].rotate(progress2, 0, 0, 1);
                }
                faceMatrices[1].translate(-5, 0, 0);
                faceMatrices[1].translate(5, 0, 0);
                faceMatrices[1].rotate(0, 0, 1, 0);

                // With n = (progress − 0.5) × 2, the two branches meet at progress 0.5 with offset
                // (3, 10, -24). At progress 0 the offset is (3, 20, -24). At progress 1 it is (-5,
                // 0, -9), which, after the earlier translate(5) and with every turn at 0, puts
                // plane 1 at (0, 0, -9), where plane 0 starts.
                if (progress > 0.5f) {
                    float normalizedProgress = (progress - 0.5f) * 2;
                    faceMatrices[1].translate(-5 + 8 * (1 - normalizedProgress), 0 + 20 - 20 * progress, -9 - 15 * (1 - normalizedProgress));
                } else {
                    faceMatrices[1].translate(3, 0 + 20 - 20 * progress, -24);
                }

                fadeAmount = 1.0f;
                break;
            case 2:
                faceMatrices[0].setIdentity();
                faceMatrices[0].setScale(width, height, 1);
                faceMatrices[0].translate(5, 0, 0);
                faceMatrices[0].rotate(progress / 2.0f * -25, 0, 0, 1);
                faceMatrices[0].translate(-5, 0, 0);
                faceMatrices[0].translate(5, 0, 0);
                faceMatrices[0].rotate(0, 0, 1, 0);
                faceMatrices[0].translate(-5, 0 - 10 * progress, -9 + 5 * progress);

                faceMatrices[1].setIdentity();
                faceMatrices[1].setScale(width, height, 1);
                faceMatrices[1].translate(5, 0, 0);
                if (progress > 0.5f) {
                    progress2 = (1.0f - progress) * 25;
                    faceMatrices[1].rotate(progress2, 1, 0, 0);
                } else {
                    progress2 = 25 * progress;
                    faceMatrices[1].rotate(progress2, 1, 0, 0);
                }
                faceMatrices[1].translate(-5, 0, 0);
                faceMatrices[1].translate(5, 0, 0);
                if (progress > 0.5f) {
                    progress2 = (1.0f - progress) * 25;
                    faceMatrices[1].rotate(progress2, 0, 1, 0);
                } else {
                    progress2 = 25 * progress;
                    faceMatrices[1].rotate(progress2, 0, 1, 0);
                }
                faceMatrices[1].translate(-5, 0, 0);
                faceMatrices[1].translate(5, 0, 0);
                if (progress > 0.5f) {
                    progress2 = (1.0f - progress) * 25;
                    faceMatrices[1].rotate(progress2, 0, 0, 1);
                } else {
                    progress2 = (1.0f - progress) * 25;
                    faceMatrices[1].rotate(progress2, 0, 0, 1);
                }
                faceMatrices[1].translate(-5, 0, 0);
                faceMatrices[1].translate(5, 0, 0);
                faceMatrices[1].rotate(0, 0, 1, 0);
                // Mirrors style 1's offset: the branches meet at (-13, 10, -24) at progress 0.5
                // and end at (-5, 0, -9), the same end point as style 1.
                if (progress > 0.5f) {
                    float normalizedProgress = (progress - 0.5f) * 2;
                    faceMatrices[1].translate(-5 - 8 * (1 - normalizedProgress), 0 + 20 - 20 * progress, -9 - 15 * (1 - normalizedProgress));
                } else {
                    faceMatrices[1].translate(-13, 0 + 20 - 20 * progress, -24);
                }

                fadeAmount = 1.0f;
                break;
            default:
                break;
        }
    }

    /**
     * Swaps the previous and current resources and rewinds the animator; the matrices keep their
     * last values until the next onTick.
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
