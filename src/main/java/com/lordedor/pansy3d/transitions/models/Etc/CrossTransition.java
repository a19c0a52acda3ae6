/*
 * Wipes between two resources by drawing a clip-alpha mask pass over a full-screen quad. draw
 * first paints the quad with one resource, then blends the mask pass with the other, sending the
 * animator's progress, or its complement, as AniRatio. Style 9 swaps which resource goes in each
 * pass and runs the ratio backwards. Styles 9 and 10 draw the mask four times with CrossNumber 0
 * to 3, and any other style draws it once. init caches the uniform locations draw needs, and
 * onPrepare swaps resources and resets the animator before a run.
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

public class CrossTransition extends ShapeModel {
	public SceneNode transform;

	public ShaderProgram maskShader = null;
	public ShaderProgram quadShader = null;
	public Texture texture = null;
	public BufferedMesh crossMesh = null;
	public BufferedMesh quadMesh = null;
	public int crossNumber;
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
				.getProgram(ShaderProgram.ClipAlphaVertex, ShaderProgram.ClipAlphaFragment);
		quadShader = context.shaderManager
				.getProgram(ShaderProgram.TextureVertexShader, ShaderProgram.TextureFragmentShader);
		// Both passes use the quadshape mesh; only the shader, the texture and the uniforms differ
		// between them.
		crossMesh = context.modelManager.getMesh("quadshape");
		quadMesh = context.modelManager.getMesh("quadshape");
		
		transform = new SceneNode();
		transform.setPosition(0, 0, -1);

		textureAlphaLoc = maskShader.getUniformLocation("TextureAlpha");
		flag = maskShader.getUniformLocation("Flag");
		aniRatio = maskShader.getUniformLocation("AniRatio");
		sampler = maskShader.getUniformLocation("Sampler");
		sampler2 = maskShader.getUniformLocation("Sampler2");
		crossNumber = maskShader.getUniformLocation("CrossNumber");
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
		if (quadShader == null || maskShader == null || crossMesh == null)
			return;
		
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);

		quadShader.begin();
		quadShader.setMesh(quadMesh);
		// Style 9 shows the incoming resource underneath and masks the previous one on top; every
		// other style does the reverse.
		if(style==9)
			quadShader.setTexture(resource);
		else
			quadShader.setTexture(previousResource);
		quadShader.setMatrices(transform, camera, null);
		quadMesh.draw();
		quadShader.end();
		
		maskShader.begin();
		maskShader.setMesh(crossMesh);

		GLES20.glDisable(GLES20.GL_CULL_FACE);
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		
		final float per = animator.getProgress();
		final float p;
		// For style 9 the ratio falls from 1 to 0 as the run goes on; progress 0.25 sends 0.75.
		if(style==9)
			p=1-per;
		else
			p=per;
		maskShader.setFloat(aniRatio, p);

		maskShader.setMatrices(transform, camera, null);

		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
				GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
				GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLES20.glFrontFace(GLES20.GL_CW);
		if(style==9)
			maskShader.bindTexture(previousResource, 0);
		else
			maskShader.bindTexture(resource, 0);
		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		
		// draw the cross in four parts; the last draw follows below
		if(style==9||style==10){
			// Each pass sets CrossNumber before its draw. The fourth value, 3, is used by the
			// shared draw after the block.
			maskShader.setInt(crossNumber, 0);
			crossMesh.draw();
			maskShader.setInt(crossNumber, 1);
			crossMesh.draw();
			maskShader.setInt(crossNumber, 2);
			crossMesh.draw();
			maskShader.setInt(crossNumber, 3);
		}
		// For styles other than 9 and 10 this is the only mask draw, and CrossNumber keeps the
		// value last set on this program.
		crossMesh.draw();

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

		// This adds nothing to the base behaviour; all of the style checks happen in draw.
		super.startAnimation(duration, style, preLayerObscuresCurLayer, listener);
		
	}

}
