/*
 * Animates a two-sided flip between the previous and current images. In init, each of the two
 * inherited planes gets one TransformMatrix child. onTick rebuilds those matrices from the
 * animator's progress, and draw renders both planes with the textured program. The planes start
 * back to back, plane 0 at 0 and plane 1 at 180 about x, and as each half's eased value runs 0 to
 * 1 both turn a further -180, so plane 1 (the current resource) ends facing front. Depth testing
 * is off, so draw order alone decides which plane shows, and tiltAngle tells draw which order to
 * use.
 */
package com.lordedor.pansy3d.transitions.models.Etc;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.engine.smooth.Easing;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

public class CubeTransition extends DualPlaneModel {

    /**
     * Each is the only child of planes[i] after init; for styles 1 and 2 onTick rebuilds them from
     * identity every tick, so nothing accumulates between frames.
     */
    public TransformMatrix[] leftTransforms = new TransformMatrix[2];
    public TransformMatrix[] rightTransforms = new TransformMatrix[2];
    public SceneNode[] rightModels = new SceneNode[2];
    /**
     * Stays 0 through the first half; in the second half it follows flipAngle from 0 down to -180,
     * and draw compares its magnitude with 70.
     */
    public float tiltAngle = 0.0f;
    /**
     * Refilled on every draw: slot 0 holds the previous resource for plane 0, slot 1 the current
     * one for plane 1.
     */
    public Texture[] passTargets = new Texture[2];

    @Override
    public void init(int wid, int hei, EngineResources res) {
        super.init(wid, hei, res);
        this.texture = res.shaderManager.getProgram(ShaderProgram.TEXTURED_VERTEX, ShaderProgram.TEXTURED_FRAGMENT);
        this.shape = res.modelManager.getMesh("solidshape");
        for (int i = 0; i < 2; i++) {
            this.planes[i].clearChildren();
            this.leftTransforms[i] = new TransformMatrix();
            this.planes[i].addChild(this.leftTransforms[i]);
            this.rightModels[i] = new SceneNode();
            this.rightModels[i].clearChildren();
            this.rightTransforms[i] = new TransformMatrix();
            this.rightModels[i].addChild(this.rightTransforms[i]);
        }
    }

    @Override
    public void draw(Camera camera) {
        if (this.texture != null && this.shape != null) {
            this.texture.begin();
            this.texture.setMesh(this.shape);
            // With depth testing off, the plane drawn second covers the first, so the branch below
            // picks the visible image purely by order.
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            this.passTargets[0] = this.previousResource;
            this.passTargets[1] = this.resource;
            // Once the flip passes 70 (second half, eased above 70/180, about 0.39), the current
            // image is drawn last and shows; before that, including the whole first half, the
            // previous image stays on top.
            if (Math.abs(this.tiltAngle) > 70.0f) {
                this.texture.bindTexture(this.passTargets[0]);
                this.texture.render(this.planes[0], camera, null);
                this.shape.draw();
                this.texture.bindTexture(this.passTargets[1]);
                this.texture.render(this.planes[1], camera, null);
                this.shape.draw();
            } else {
                this.texture.bindTexture(this.passTargets[1]);
                this.texture.render(this.planes[1], camera, null);
                this.shape.draw();
                this.texture.bindTexture(this.passTargets[0]);
                this.texture.render(this.planes[0], camera, null);
                this.shape.draw();
            }
            this.texture.end();
        }
    }

    @Override
    public void onTick(float time) {
        // Both scales are five times the view size, e.g. width 720 gives scaleX 3600.
        float scaleX = getWidth() * 10.0f / 2.0f;
        float scaleY = getHeight() * 10.0f / 2.0f;
        super.onTick(time);
        float progress = this.animator.getProgress();
        // 0 for the first half of the animation, 1 for the second
        int half = (int) (progress * 2.0f);
        // Progress 1.0 gives 2; clamping keeps the final frame in the second-half branch.
        if (half > 1) {
            half = 1;
        }
        // Maps each half onto its own 0..1 before easing: progress 0.25 and 0.75 both become 0.5,
        // and progress 1.0 becomes 1.
        float eased = Easing.easeOut((progress >= 0.5f ? progress - half * 0.5f : progress) * 2.0f);
        float flipAngle = -eased * 90.0f * 2.0f;
        // Only styles 1 and 2 update the matrices; with any other style the matrices and tiltAngle
        // keep their last values.
        int direction = this.style;
        if (direction != 1) {
            if (direction == 2) {
                if (half == 0) {
                    this.tiltAngle = 0.0f;
                    this.leftTransforms[0].setIdentity();
                    this.leftTransforms[0].scale(scaleX, scaleY, 1.0f);
                    this.leftTransforms[1].setIdentity();
                    this.leftTransforms[1].scale(scaleX, scaleY, 1.0f);
                    // Lift starts only past a quarter of the half: eased 0.6 gives 0.35, an x
                    // rotation of -19.25; at eased 1 it reaches 0.75 × -55 = -41.25.
                    float lift = offsetPastQuarter(eased);
                    // Rotation about x leaves x unchanged, so the ±5 shifts around the x rotations
                    // do not move the pivot; plane 1's extra 180 keeps it back to back with plane
                    // 0.
                    this.leftTransforms[1].translate(5.0f, 0.0f, 0.0f);
                    float liftAngle = lift * -55.0f;
                    this.leftTransforms[1].rotate(liftAngle + 180.0f, 1, 0, 0);
                    this.leftTransforms[1].translate(-5.0f, 0.0f, 0.0f);
                    this.leftTransforms[0].translate(5.0f, 0.0f, 0.0f);
                    this.leftTransforms[0].rotate(liftAngle, 1, 0, 0);
                    this.leftTransforms[0].translate(-5.0f, 0.0f, 0.0f);
                    this.leftTransforms[1].translate(-5.0f, 0.0f, 0.0f);
                    // An angle of 55·eased about (0, -1, 0) equals -55·eased about (0, 1, 0), so
                    // both planes turn together about a vertical axis offset 5 along x, then sit
                    // at z -9 with opposite vertical shifts of eased/5.
                    this.leftTransforms[1].rotate(eased * 55.0f, 0, -1, 0);
                    float rise = eased / 5.0f;
                    this.leftTransforms[1].translate(5.0f, 0.0f - rise, -9.0f);
                    this.leftTransforms[0].translate(-5.0f, 0.0f, 0.0f);
                    this.leftTransforms[0].rotate(eased * -55.0f, 0, 1, 0);
                    this.leftTransforms[0].translate(5.0f, rise + 0.0f, -9.0f);
                    return;
                }
                if (half == 1) {
                    this.leftTransforms[0].setIdentity();
                    this.leftTransforms[0].scale(scaleX, scaleY, 1.0f);
                    this.leftTransforms[1].setIdentity();
                    this.leftTransforms[1].scale(scaleX, scaleY, 1.0f);
                    this.leftTransforms[0].translate(5.0f, 0.0f, 0.0f);
                    // Continues from where the first half ended: at eased 0 this is -41.25, the
                    // final lift angle, and it falls to 0 at eased 1.
                    float foldAngle = (0.75f - eased / 4.0f * 3.0f) * -55.0f;
                    this.leftTransforms[0].rotate(foldAngle, 1, 0, 0);
                    this.leftTransforms[0].translate(-5.0f, 0.0f, 0.0f);
                    this.leftTransforms[1].translate(5.0f, 0.0f, 0.0f);
                    this.leftTransforms[1].rotate(foldAngle, 1, 0, 0);
                    this.leftTransforms[1].translate(-5.0f, 0.0f, 0.0f);
                    this.leftTransforms[0].translate(0.0f, 0.0f, 0.0f);
                    // Plane 0 flips 0 to -180 and plane 1, with its 180 offset, 180 to 0; at eased
                    // 0 plane 1's total x rotation is -41.25 + 180 = 138.75, matching the end of
                    // the first half.
                    this.leftTransforms[0].rotate(flipAngle, 1, 0, 0);
                    this.leftTransforms[0].translate(0.0f, 0.0f, 0.0f);
                    this.leftTransforms[1].translate(0.0f, 0.0f, 0.0f);
                    this.leftTransforms[1].rotate(flipAngle + 180.0f, 1, 0, 0);
                    this.leftTransforms[1].translate(0.0f, 0.0f, 0.0f);
                    // The y turn and vertical shift unwind: at eased 0 they equal the first half's
                    // final -55 and 0.2, at eased 1 both are 0, while z stays at -9.
                    float remaining = 1.0f - eased;
                    this.leftTransforms[0].translate(-5.0f, 0.0f, 0.0f);
                    this.leftTransforms[0].rotate(remaining * -55.0f, 0, 1, 0);
                    float drop = 0.2f - eased / 5.0f;
                    this.leftTransforms[0].translate(5.0f, drop + 0.0f, -9.0f);
                    this.leftTransforms[1].translate(-5.0f, 0.0f, 0.0f);
                    this.leftTransforms[1].rotate(remaining * 55.0f, 0, -1, 0);
                    this.leftTransforms[1].translate(5.0f, 0.0f - drop, -9.0f);
                    this.tiltAngle = flipAngle;
                    return;
                }
            }
        } else {
            // Style 1 mirrors style 2: the same x rotations, but the y turn is +55·eased and the x
            // shifts around it change sign, so the planes swing the other way.
            if (half == 0) {
                this.tiltAngle = 0.0f;
                this.leftTransforms[0].setIdentity();
                this.leftTransforms[0].scale(scaleX, scaleY, 1.0f);
                this.leftTransforms[1].setIdentity();
                this.leftTransforms[1].scale(scaleX, scaleY, 1.0f);
                float lift = offsetPastQuarter(eased);
                this.leftTransforms[0].translate(5.0f, 0.0f, 0.0f);
                float liftAngle = lift * -55.0f;
                this.leftTransforms[0].rotate(liftAngle, 1, 0, 0);
                this.leftTransforms[0].translate(-5.0f, 0.0f, 0.0f);
                this.leftTransforms[1].translate(5.0f, 0.0f, 0.0f);
                this.leftTransforms[1].rotate(liftAngle + 180.0f, 1, 0, 0);
                this.leftTransforms[1].translate(-5.0f, 0.0f, 0.0f);
                this.leftTransforms[1].translate(5.0f, 0.0f, 0.0f);
                this.leftTransforms[1].rotate(eased * -55.0f, 0, -1, 0);
                float rise = eased / 5.0f;
                this.leftTransforms[1].translate(-5.0f, 0.0f - rise, -9.0f);
                this.leftTransforms[0].translate(5.0f, 0.0f, 0.0f);
                this.leftTransforms[0].rotate(eased * 55.0f, 0, 1, 0);
                this.leftTransforms[0].translate(-5.0f, rise + 0.0f, -9.0f);
                return;
            }
            if (half == 1) {
                this.leftTransforms[0].setIdentity();
                this.leftTransforms[0].scale(scaleX, scaleY, 1.0f);
                this.leftTransforms[1].setIdentity();
                this.leftTransforms[1].scale(scaleX, scaleY, 1.0f);
                this.leftTransforms[0].translate(5.0f, 0.0f, 0.0f);
                float foldAngle = (0.75f - eased / 4.0f * 3.0f) * -55.0f;
                this.leftTransforms[0].rotate(foldAngle, 1, 0, 0);
                this.leftTransforms[0].translate(-5.0f, 0.0f, 0.0f);
                this.leftTransforms[1].translate(5.0f, 0.0f, 0.0f);
                this.leftTransforms[1].rotate(foldAngle, 1, 0, 0);
                this.leftTransforms[1].translate(-5.0f, 0.0f, 0.0f);
                this.leftTransforms[0].translate(0.0f, 0.0f, 0.0f);
                this.leftTransforms[0].rotate(flipAngle, 1, 0, 0);
                this.leftTransforms[0].translate(0.0f, 0.0f, 0.0f);
                this.leftTransforms[1].translate(0.0f, 0.0f, 0.0f);
                this.leftTransforms[1].rotate(flipAngle + 180.0f, 1, 0, 0);
                this.leftTransforms[1].translate(0.0f, 0.0f, 0.0f);
                float remaining = 1.0f - eased;
                this.leftTransforms[0].translate(5.0f, 0.0f, 0.0f);
                this.leftTransforms[0].rotate(remaining * 55.0f, 0, 1, 0);
                float drop = 0.2f - eased / 5.0f;
                this.leftTransforms[0].translate(-5.0f, drop + 0.0f, -9.0f);
                this.leftTransforms[1].translate(5.0f, 0.0f, 0.0f);
                this.leftTransforms[1].rotate(remaining * -55.0f, 0, -1, 0);
                this.leftTransforms[1].translate(-5.0f, 0.0f - drop, -9.0f);
                this.tiltAngle = flipAngle;
                return;
            }
        }
    }

    /**
     * Nothing to do here, since onTick recomputes the size-based scales on every tick.
     */
    @Override
    public void onResize() {
    }

    @Override
    public void onPrepare() {
        this.swapResources();
        animator.reset();
    }

    /**
     * Returns how far value lies past 0.25, or 0 at or below it: 0.6 gives 0.35, 0.25 gives 0.
     */
    public final float offsetPastQuarter(float value) {
        if (0.25f < value) {
            return value - 0.25f;
        }
        return 0.0f;
    }
}
