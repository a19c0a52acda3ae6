package com.lordedor.pansy3d.transitions.models.Etc;

import android.opengl.GLES20;
import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.model.AnimationListener;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.scene.Camera;

/**
 * Draws previousResource full-screen, then resource through the DIAlpha mask shader with Flag 11:
 * a lattice of small diamonds that grow from their centres until they cover the screen. The low
 * bits of style pick where the spread starts (0 everywhere at once, 1 from the left, 2 from the
 * top, 3 from the centre); they go to the shader as Flag 11 + 16 * start.
 */
public class ShapeSpreadTransition extends ShapeModel {

	public SceneNode transform;

	public ShaderProgram maskShader = null;
	public ShaderProgram quadShader = null;
	public BufferedMesh shapeMesh = null;
	public BufferedMesh quadMesh = null;
	public int mode;
	public float scaleX;
	public float scaleY;

	public int flag;
	public int aniRatio;
	public int sampler2;

	@Override
	public void init(int w, int h, EngineResources context) {
		super.init(w, h, context);
		maskShader = context.shaderManager
				.getProgram(ShaderProgram.DIAlphaVertex, ShaderProgram.DIAlphaFragment);
		quadShader = context.shaderManager
				.getProgram(ShaderProgram.TextureVertexShader, ShaderProgram.TextureFragmentShader);
		shapeMesh = context.modelManager.getMesh("densedshape10x10");
		quadMesh = context.modelManager.getMesh("quadshape");
		transform = new SceneNode();
		transform.setPosition(0, 0, -1);

		textureAlphaLoc = maskShader.getUniformLocation("TextureAlpha");
		flag = maskShader.getUniformLocation("Flag");
		aniRatio = maskShader.getUniformLocation("AniRatio");
		sampler2 = maskShader.getUniformLocation("Sampler2");
	}

	@Override
	public void applyScale(float scale) {
		super.applyScale(scale);
		onResize();
	}

	@Override
	public void draw(Camera camera) {
		if (quadShader == null || maskShader == null || shapeMesh == null || quadMesh == null)
			return;

		// Both passes share z -1, so depth testing stays off and draw order decides.
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);

		quadShader.begin();
		quadShader.setMesh(quadMesh);
		quadShader.setTexture(previousResource);
		quadShader.setMatrices(transform, camera, null);
		quadMesh.draw();
		quadShader.end();

		maskShader.begin();
		maskShader.setMesh(shapeMesh);
		GLES20.glDisable(GLES20.GL_CULL_FACE);
		// Eased, so the shapes open quickly and settle as they meet.
		maskShader.setFloat(aniRatio, animator.getSmoothProgress());
		maskShader.setInt(flag, mode);
		maskShader.setFloat(textureAlphaLoc, 1.0f);
		maskShader.setMatrices(transform, camera, null);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		maskShader.bindTexture(resource, 0);

		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		shapeMesh.draw();
		GLES20.glDisable(GLES20.GL_BLEND);

		maskShader.end();
	}

	@Override
	public void onResize() {
		scaleX = getWidth();
		scaleY = getHeight();
		transform.setScale(scaleX, scaleY, 1);
	}

	@Override
	public void onPrepare() {
		swapResources();
		animator.reset();
	}

	@Override
	public void startAnimation(float duration, int style, boolean reverse, AnimationListener listener) {
		mode = 11 + 16 * (style & 3);
		super.startAnimation(duration, style, reverse, listener);
	}
}
