/*
 * Runs a reveal in which a diamond mesh, textured with the incoming resource, is blended over a
 * full-screen quad showing the previous resource. init obtains the shaders and meshes and caches
 * the mask uniform locations, and applyScale and onResize size the shared transform to the model.
 * Each draw paints the quad first, then the diamond, with the animator's progress as AniRatio and
 * mode as Flag. onPrepare swaps resources and resets the animator, and startAnimation sets mode to
 * 10 before calling the base class.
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

public class DiamondTransition extends ShapeModel {

	public SceneNode transform;

	public ShaderProgram maskShader = null;
	public ShaderProgram quadShader = null;
	public Texture texture = null;
	public BufferedMesh diamondMesh = null;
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
		diamondMesh = context.modelManager.getMesh("diamond");
		quadMesh = context.modelManager.getMesh("quadshape");
		transform = new SceneNode();
		// Both passes share this node, so the quad and the diamond line up.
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

		// Doubling then halving leaves the size as it is: a 1080 by 1920 model gives scales of
		// 1080 and 1920.
		scaleX = (getWidth() * 2.0f) / 2.0f;
		scaleY = (getHeight() * 2.0f) / 2.0f;
		transform.setScale(scaleX, scaleY, 1);
	}

	@Override
	public void draw(Camera camera) {
		// draw returns before any GL state change when init has not supplied the shaders or the
		// diamond mesh.
		if (quadShader == null || maskShader == null || diamondMesh == null)
			return;
		
		// Depth testing is off so both passes, drawn with the same transform, are layered by draw
		// order alone.
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);

		quadShader.begin();
		quadShader.setMesh(quadMesh);
		quadShader.setTexture(previousResource);
		quadShader.setMatrices(transform, camera, null);
		quadMesh.draw();
		quadShader.end();
		
		maskShader.begin();
		maskShader.setMesh(diamondMesh);

		GLES20.glDisable(GLES20.GL_CULL_FACE);
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		
		final float p = animator.getProgress();

		// Both uniforms are rewritten each frame from the animator and from mode.
		maskShader.setFloat(aniRatio, p);
		maskShader.setInt(flag, mode);

		maskShader.setMatrices(transform, camera, null);

		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
				GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
				GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLES20.glFrontFace(GLES20.GL_CW);

		// The incoming resource is bound to unit 0 for the diamond pass, and the blend below mixes
		// it over the quad by the shader's output alpha.
		maskShader.bindTexture(resource, 0);

		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		
		diamondMesh.draw();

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
		
		// Every run uses Flag 10, which draw sends on each frame.
		mode=10;
		
		super.startAnimation(duration, style, preLayerObscuresCurLayer, listener);
	}
}
