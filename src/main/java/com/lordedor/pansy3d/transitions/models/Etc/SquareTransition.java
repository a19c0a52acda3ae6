/*
 * Runs a square-mask transition. draw paints the square mesh with one resource through a plain
 * texture shader, then draws it again through the mask shader with the other resource, blended,
 * sending a progress ratio as AniRatio and mode as Flag. startAnimation maps the low byte of style
 * to mode, turning 10 into 13 and 9 into 14. When style equals 10, draw swaps the resources
 * between the two passes and sends 1 - progress instead of progress. onPrepare swaps resources and
 * resets the animator.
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

public class SquareTransition extends ShapeModel {
	public SceneNode transform;

	public ShaderProgram maskShader = null;
	public ShaderProgram quadShader = null;
	public Texture texture = null;
	public BufferedMesh squareMesh = null;
	public BufferedMesh quadMesh = null;
	public int mode;
	public float scaleX;
	public float scaleY;

	public int flag;
	public int aniRatio;
	public int sampler;
	public int sampler2;
	public EngineResources context;
	public float alpha = 1.0f;

	@Override
	public void init(int w, int h,EngineResources context) {
		super.init(w, h,context);
		this.context = context;
		
		maskShader = context.shaderManager
				.getProgram(ShaderProgram.DIAlphaVertex, ShaderProgram.DIAlphaFragment);
		quadShader = context.shaderManager
				.getProgram(ShaderProgram.TextureVertexShader, ShaderProgram.TextureFragmentShader);
		squareMesh = context.modelManager.getMesh("square");
		// Both passes draw the same square mesh and differ only in shader, texture and uniforms.
		quadMesh = context.modelManager.getMesh("square");
		transform = new SceneNode();
		transform.setPosition(0, 0, -1);

		textureAlphaLoc = maskShader.getUniformLocation("TextureAlpha");
		flag = maskShader.getUniformLocation("Flag");
		aniRatio = maskShader.getUniformLocation("AniRatio");
		sampler = maskShader.getUniformLocation("Sampler");
		sampler2 = maskShader.getUniformLocation("Sampler2");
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
		if (quadShader == null || maskShader == null || squareMesh == null)
			return;
		
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);

		quadShader.begin();
		quadShader.setMesh(quadMesh);
		// Style 10 puts the incoming resource underneath and masks the previous one on top; other
		// styles do the opposite.
		if(style==10)
			quadShader.setTexture(resource);
		else
			quadShader.setTexture(previousResource);
		quadShader.setMatrices(transform, camera, null);
		quadMesh.draw();
		quadShader.end();
		
		maskShader.begin();
		maskShader.setMesh(squareMesh);

		GLES20.glDisable(GLES20.GL_CULL_FACE);
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		
		final float p = animator.getProgress();
		// Under style 10 the ratio runs down, so progress 0.2 sends 0.8.
		if(style==10)
			maskShader.setFloat(aniRatio, 1-p);
		else
			maskShader.setFloat(aniRatio, p);
		// mode is whatever startAnimation last set. Styles whose low byte is neither 9 nor 10 keep
		// the previous value, which is 0 before any run.
		maskShader.setInt(flag, mode);

		maskShader.setMatrices(transform, camera, null);

		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
				GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
				GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLES20.glFrontFace(GLES20.GL_CW);
		if(style==10)
			maskShader.bindTexture(previousResource, 0);
		else
			maskShader.bindTexture(resource, 0);
		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		
		
		squareMesh.draw();

		GLES20.glDisable(GLES20.GL_BLEND);

		maskShader.end();
	}

	@Override
	public void onTick(float deltaTime) {
		super.onTick(deltaTime);		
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
		
        // Only the low byte counts: style 0x10A gives 10 and mode 13, and style 0x09 gives 9 and
        // mode 14.
        int effect = style & 0x000000FF;
		
		if(effect==10)
			mode=13;
		if(effect==9)
			mode=14;
		

		super.startAnimation(duration, style, preLayerObscuresCurLayer, listener);
	}
}
