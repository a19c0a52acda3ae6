/*
 * Plays a transition on the densedshape4x4 mesh. draw first paints the whole mesh with the
 * previous resource through a plain texture shader. It then draws the mesh again with the dense
 * shader on the incoming resource, blended, with progress as AniRatio. startAnimation reads the
 * low four bits of style and the constructor's variant to choose side, sent as Direction, and
 * pattern, which picks the pair of Flag values to draw. onTick reapplies the stored scale each
 * frame, and onPrepare swaps resources and resets the animator.
 */
package com.lordedor.pansy3d.transitions.models.Etc;

import android.opengl.GLES20;
import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.model.AnimationListener;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;

public class DenseShapeTransition extends ShapeModel {
    /**
     * Only 1000 and 1001 select a pattern in startAnimation; any other value leaves pattern as it
     * was.
     */
    public int variant;
    public SceneNode          transform     = null;
    public ShaderProgram      denseShader        = null;
    public ShaderProgram      quadShader    = null;
    public Texture            texture       = null;
    public BufferedMesh       densedMesh          = null;
    public float      scaleX;
    public float      scaleY;
    /**
     * A value outside 0 to 3 makes draw skip the dense passes, so only the base pass shows.
     */
    public int        pattern;
    /**
     * This holds the Direction uniform location, while side holds the value sent to it.
     */
    public int direction;
    public int side;
    public float      alpha          = 1.0f;

    public int   aniRatio;
    public int   flag;

    public DenseShapeTransition(int variant) {
        super();

        this.variant = variant;
    }

    @Override
    public void init(int w, int h, EngineResources context) {
        super.init(w, h, context);

        denseShader = context.shaderManager.getProgram(ShaderProgram.DenseShapeVertex, ShaderProgram.DenseShapeFragment);
        quadShader = context.shaderManager.getProgram(ShaderProgram.TextureVertexShader, ShaderProgram.TextureFragmentShader);
        densedMesh = context.modelManager.getMesh("densedshape4x4");

        transform = new SceneNode();
        transform.setPosition(0, 0, -1);

        flag = denseShader.getUniformLocation("Flag");
        aniRatio = denseShader.getUniformLocation("AniRatio");
        direction = denseShader.getUniformLocation("Direction");
    }

    @Override
    public void applyScale(float scale) {
        super.applyScale(scale);

        scaleX = (getWidth() * 2.0f) / 2.0f;
        scaleY = (getHeight() * 2.0f) / 2.0f;
        transform.setScale(scaleX, scaleY, 1);
    }

    @Override
    public void draw(Camera camera) {
        if (quadShader == null || denseShader == null || densedMesh == null) {
            return;
        }

        //draw by quad
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);

        quadShader.begin();
        // The base pass uses the dense mesh too, so both passes cover the same geometry.
        quadShader.setMesh(densedMesh);

        quadShader.setTexture(previousResource);
        quadShader.setMatrices(transform, camera, null);
        densedMesh.draw();
        quadShader.end();

        denseShader.begin();
        denseShader.setMesh(densedMesh);

        // Unlike the base pass, the dense passes run with face culling on and, as set below,
        // clockwise winding as the front face.
        GLES20.glEnable(GLES20.GL_CULL_FACE);

        final float p = animator.getProgress();

        denseShader.setFloat(aniRatio, p);

        denseShader.setMatrices(transform, camera, null);

        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        GLES20.glFrontFace(GLES20.GL_CW);
        denseShader.setTexture(resource);

        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        denseShader.setInt(direction, side);
        // Each pattern draws the mesh twice with consecutive Flag values. Patterns 0 and 1 draw
        // alike here, as do 2 and 3; what separates them reaches the shader only through
        // Direction.
        switch (pattern) {
            case 0:
            case 1:
                denseShader.setInt(flag, 0);
                densedMesh.draw();
                denseShader.setInt(flag, 1);
                densedMesh.draw();
                break;

            case 2:
            case 3:
                denseShader.setInt(flag, 2);
                densedMesh.draw();
                denseShader.setInt(flag, 3);
                densedMesh.draw();
                break;
        }

        GLES20.glDisable(GLES20.GL_BLEND);

        denseShader.end();
    }

    @Override
    public void onTick(float deltaTime) {
        super.onTick(deltaTime);

        // The scale is restored from scaleX and scaleY on every tick.
        transform.setScale(scaleX, scaleY, 1);
    }

    @Override
    public void onResize() {
        scaleX = (getWidth() * 2.0f) / 2.0f;
        scaleY = (getHeight() * 2.0f) / 2.0f;
        transform.setScale(scaleX, scaleY, 1);
    }

    @Override
    public void onPrepare() {
        swapResources();
        animator.reset();
    }

    @Override
    public void startAnimation(float duration, int style,
                               boolean preLayerObscuresCurLayer, AnimationListener listener) {
		
		// Only the low four bits are kept: style 0x1A gives 10 and style 0x29 gives 9.
		int effect = style & 0x0000000F;
		
		// Effect 10 gives side 0 and pattern 0 or 2, and effect 9 gives side 1 and pattern 1 or 3.
		// Any other effect keeps both fields from the previous run.
		if(effect==10){
            side=0;
            switch(variant){
                case 1000:
                    pattern=0;
                    break;
                case 1001:
                    pattern=2;
                    break;
            }
        }
		else
			if(effect==9){
                side=1;
                switch(variant){
                    case 1000:
                        pattern=1;
                        break;
                    case 1001:
                        pattern=3;
                        break;
                }

			}
        super.startAnimation(duration, style, preLayerObscuresCurLayer, listener);
    }
}
