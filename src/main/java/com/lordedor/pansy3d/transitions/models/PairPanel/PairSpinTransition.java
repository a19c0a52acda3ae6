/*
 * Spins the incoming plane into view. Plane 1 grows from zero to full size while turning one full
 * circle about z, and plane 0 stays at full size. draw switches depth testing off and then uses
 * the inherited draw. width and height are cached by applyScale and onResize and reused on every
 * tick.
 */
package com.lordedor.pansy3d.transitions.models.PairPanel;

import android.opengl.GLES20;
import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

public class PairSpinTransition extends DualPlaneModel{
    /**
     * Both are 1 until applyScale or onResize sets them.
     */
    public float width = 1, height = 1;
    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);
        planes[0].setPosition(0, 0 , -1);
        planes[1].setPosition(0 , 0 , -1);

    }

    @Override
    public void applyScale(float scale) {
        super.applyScale(scale);
        width = getWidth();
        height = getHeight();
        planes[0].setScale(width, height, 1);
        planes[1].setScale(width, height, 1);
    }

    @Override
    public void draw(Camera camera) {
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        super.draw(camera);
    }

    @Override
    public void onTick(float timeDiff) {
        super.onTick(timeDiff);
        float progress = this.animator.getProgress();
        // Example: progress 0.25 gives 90 degrees and scales plane 1 to a quarter of full size.
        // Style 65536 reverses the sign of the angle.
        float rotation = progress * 360;
        // 0x10000 스타일은 반대 방향으로 회전
        if(style == 65536)
            rotation = -rotation;

        planes[0].setScale(width, height, 1);
        // Rotation is reset before rotateZ, so each tick's angle is absolute instead of adding to
        // the previous one.
        planes[1].resetRotation();
        planes[1].setScale(width * progress, height * progress, 1);
        planes[1].rotateZ(rotation);
    }

    @Override
    public void onResize() {
        width = getWidth();
        height = getHeight();

        planes[0].setScale(width, height, 1);
        planes[1].setScale(width, height, 1);
    }

    @Override
    public void onPrepare() {

    }
}
