/*
 * Turns plane 1 a quarter circle about z around an offset pivot while plane 0 stays still behind
 * it. The low 8 bits of style (5 to 8) choose the pivot offset and the turn direction. Bit
 * 0x100000 chooses the run direction. When it is clear, the effective progress goes from 1 down to
 * 0 and plane 0 shows the previous resource. When it is set, progress goes up and the two textures
 * trade planes. onTick rebuilds transformMatrix, which init added to plane 1 after its scaling and
 * translation entries, so draw only binds textures and matrices.
 */
package com.lordedor.pansy3d.transitions.models.PairPanel;

import android.opengl.GLES20;
import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

public class PairFlipTransition extends DualPlaneModel {
    /**
     * Cached getWidth() and getHeight() values, refreshed in applyScale, onTick and onResize.
     */
    public float width, height;
    /**
     * Extra transform on plane 1, rebuilt from identity on every tick.
     */
    public TransformMatrix transformMatrix = new TransformMatrix();
    /**
     * Scratch matrices, reset and refilled on every tick. They keep no state between ticks.
     */
    public TransformMatrix translateMatrix = new TransformMatrix();
    public TransformMatrix rotateMatrix = new TransformMatrix();

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);

        planes[0].setPosition(0, 0, -1);
        planes[1].setPosition(0, 0, -1);

        // Replaces plane 1's child list so that its entries are scaling, translation and then
        // transformMatrix, in that order.
        planes[1].clearChildren();
        planes[1].addScaling();
        planes[1].addTranslation();
        planes[1].addChild(transformMatrix);
        transformMatrix.setIdentity();
        // Reassigns textureAlphaLoc from this program's TextureAlpha uniform. draw sets it to 1.
        textureAlphaLoc = texture.getUniformLocation("TextureAlpha");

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
        if(texture == null || shape == null)
            return;

        texture.begin();
        // Depth testing stays off while both planes are drawn, so the plane drawn second covers
        // the first. It is switched back on before end().
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        texture.bindMesh(shape);


        texture.setUniform1f(textureAlphaLoc, 1.0f);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        // With bit 0x100000 clear, the previous resource stays on fixed plane 0 and the new one
        // rides the turning plane 1. With the bit set, the two resources trade planes.
        if((style & 0x100000) == 0) {
            texture.bindTexture(previousResource);
            texture.setMatrices(planes[0], camera, null);
            shape.draw();
            texture.bindTexture(resource);
            texture.setMatrices(planes[1], camera, null);
            shape.draw();
        }
        else {
            texture.bindTexture(resource);
            texture.setMatrices(planes[0], camera, null);
            shape.draw();
            texture.bindTexture(previousResource);
            texture.setMatrices(planes[1], camera, null);
            shape.draw();
        }


        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        texture.end();

    }

    @Override
    public void onTick(float timeDiff) {
        super.onTick(timeDiff);

        width = getWidth();
        height = getHeight();
        // 평면 변환 행렬 초기화
        float progress = animator.getProgress();        // 회전 진행률.
        // All three matrices restart from identity each tick, so nothing builds up between frames.
        // The effective progress below is 1 - p when bit 0x100000 is clear: animator progress 0.25
        // becomes 0.75.
        transformMatrix.setIdentity();
        translateMatrix.setIdentity();
        rotateMatrix.setIdentity();

        //회전 진행방향
        progress = (style & 0x100000) == 0 ? 1 - progress : progress;

        // 회전축 위치로 이동 (하위 8비트가 방향)
        switch (style & 0xff){
            // Each case applies a pivot offset, a turn of ±90 times progress about z, and then
            // leaves a second offset in translateMatrix for the multiply after the switch. Example
            // with width 2 and height 1: case 7 offsets by (-2, -1), turns by -90·progress, then
            // offsets by (4, 2). Any other low-byte value matches no case, so plane 1 gets only an
            // identity transform.
            case 7 :
                translateMatrix.setTranslation(width * -2 / 2, height * -2 / 2, 0);
                rotateMatrix.setRotation(-90 * progress, 0, 0, 1);
                transformMatrix.multiply(translateMatrix, transformMatrix);
                transformMatrix.multiply(rotateMatrix, transformMatrix);
                translateMatrix.setTranslation(width * 2, height * 2 , 0);
                break;
            // Uses the opposite offsets of case 7, (width, height) and then (-2·width, -2·height),
            // with the same -90 turn.
            case 6 :
                translateMatrix.setTranslation(width * 2 / 2, height * 2 / 2, 0);
                rotateMatrix.setRotation(-90 * progress, 0, 0, 1);
                transformMatrix.multiply(translateMatrix, transformMatrix);
                transformMatrix.multiply(rotateMatrix, transformMatrix);
                translateMatrix.setTranslation(width * -2, height * -2 , 0);
                break;
            // The pivot offset is (width, -height), the turn is +90 times progress, and the final
            // offset is (-2·width, 2·height).
            case 5 :
                translateMatrix.setTranslation(width * 2 / 2, height * -2 / 2, 0);
                rotateMatrix.setRotation(90 * progress, 0, 0, 1);
                transformMatrix.multiply(translateMatrix, transformMatrix);
                transformMatrix.multiply(rotateMatrix, transformMatrix);
                translateMatrix.setTranslation(width * -2, height * 2 , 0);
                break;
            // The pivot offset is (-width, height), the turn is +90 times progress, and the final
            // offset is (2·width, -2·height).
            case 8 :
                translateMatrix.setTranslation(width * -2 / 2, height * 2 / 2, 0);
                rotateMatrix.setRotation(90 * progress, 0, 0, 1);
                transformMatrix.multiply(translateMatrix, transformMatrix);
                transformMatrix.multiply(rotateMatrix, transformMatrix);
                translateMatrix.setTranslation(width * 2, height * -2 , 0);
                break;
        }

        //회전 이후 평행 이동 적용.
        transformMatrix.multiply(translateMatrix, transformMatrix);
    }

    @Override
    public void onResize() {
        width = getWidth();
        height = getHeight();
        // Applies the same plane scaling as applyScale, without calling super.
        planes[0].setScale(width, height, 1);
        planes[1].setScale(width, height, 1);
    }

    @Override
    public void onPrepare() {
        // Resources are swapped and the animator reset only when the bit is clear. With the bit
        // set, onPrepare does nothing.
        if((style & 0x100000) == 0) {
            swapResources();
            animator.reset();
        }
    }
}
