/*
 * Fades between two images. It draws the previous image full-screen through the fade mask program,
 * then draws a quad with both images bound through the fade textured program. startAnimation picks
 * frontIndex and backIndex from the style, and onTick picks mode and stepSize. draw reads mode
 * either to remap progress into phases (mode 2) or to slide and shrink the quad (mode 1). The
 * resulting ratio goes to the shader as AniRatio, while Flag and UseColor choose what the shader
 * shows. onTick restores the node's scale and position each frame before draw adjusts them.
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

public class MaskFadeTransition extends ShapeModel {

	public ShaderProgram texturedProgram = null;
	public ShaderProgram maskProgram = null;

	public BufferedMesh quadShape = null;
	public SceneNode modelMatrix;

	public float scale2 = 1f;

	/**
	 * X offset of the quad at progress 0: 0.03 for style 1 and -0.03 for style 2. It stays 0 until
	 * one of those styles is ticked.
	 */
	public float stepSize = 0.f;
	/**
	 * Values sent as the shader's Flag uniform, chosen per style in startAnimation.
	 */
	public int frontIndex, backIndex;

	public int flagHandle;
	public int aniRatioHandle;
	public int samplerHandle;
	public int sampler2Handle;
	public int useColorHandle;
	public int maskUseColorHandle;
	public float halfWidth;
	public float halfHeight;

	public Texture texture = null;

	/**
	 * 1 selects the slide-and-shrink path and 2 the phased path. onTick sets it from the style.
	 */
	public int mode = 1;

	/**
	 * Starts true. While it stays true and progress is at most 0.2, draw sends the front index
	 * with colour enabled.
	 */
	public boolean pending = true;
	/**
	 * Not read or written by any method in this class.
	 */
	public float elapsed = 0.f;

	@Override
	public void init(int surfaceWidth, int surfaceHeight,
			EngineResources engineResources) {
		super.init(surfaceWidth, surfaceHeight, engineResources);

		texturedProgram = engineResources.shaderManager.getProgram(
				ShaderProgram.FADE_TEXTURED_VERTEX,
				ShaderProgram.FADE_TEXTURED_FRAGMENT);
		maskProgram = engineResources.shaderManager.getProgram(
				ShaderProgram.FADE_MASK_VERTEX, ShaderProgram.FADE_MASK_FRAGMENT);

		quadShape = engineResources.modelManager.getMesh("quadshape");

		modelMatrix = new SceneNode();
		modelMatrix.setPosition(0.f, 0.f, -1f);
		textureAlphaLoc = texturedProgram.getUniformLocation("TextureAlpha");
		flagHandle = texturedProgram.getUniformLocation("Flag");
		aniRatioHandle = texturedProgram.getUniformLocation("AniRatio");
		samplerHandle = texturedProgram.getUniformLocation("Sampler");
		sampler2Handle = texturedProgram.getUniformLocation("Sampler2");
		useColorHandle = texturedProgram.getUniformLocation("UseColor");
		maskUseColorHandle = maskProgram.getUniformLocation("UseColor");

	}

	@Override
	public void applyScale(float scale) {
		super.applyScale(scale);

		// The expression equals getWidth(), so the quad is scaled by the full model size.
		halfWidth = getWidth() * 2f / 2f;
		halfHeight = getHeight() * 2f / 2f;
		modelMatrix.setScale(halfWidth, halfHeight, 1f);
	}

	@Override
	public void draw(Camera camera) {
		if (quadShape == null || maskProgram == null || texturedProgram == null)
			return;

		GLES20.glDisable(GLES20.GL_DEPTH_TEST);
		float ratio = animator.getProgress();
		maskProgram.begin();
		maskProgram.setMesh(quadShape);
		maskProgram.setTexture(previousResource);

		// In mode 2 the mask pass switches its UseColor flag on once progress reaches 0.2. Mode 1
		// keeps it off throughout.
		if (mode == 2) {
			if (ratio < 0.2f) {
				maskProgram.setUniform1i(maskUseColorHandle, 0);
			} else
				maskProgram.setUniform1i(maskUseColorHandle, 1);
		} else {
			maskProgram.setUniform1i(maskUseColorHandle, 0);
		}

		maskProgram.setMatrices(modelMatrix, camera, null);

		// Draw the rectangle.
		quadShape.draw();
		maskProgram.end();

		texturedProgram.begin();
		texturedProgram.setMesh(quadShape);
		GLES20.glEnable(GLES20.GL_CULL_FACE);

		if (mode == 2) {
			// Remap the ratio into the separate phases of the fade
			float delta = 0.f;

			// Traced values: ratio 0.1 gives 0.5, 0.195 gives 1, 0.3 gives 0, 0.4 gives 0.2, 0.6
			// gives 0.6 and 1.0 gives 1.2. Between 0.2 and 0.3 the result is negative, for example
			// 0.25 gives -0.1.
			if ((double) ratio < 0.19)
				delta = (float) ((ratio) * 5f);
			else if ((double) ratio >= 0.19 && (double) ratio <= 0.2)
				delta = 1f;
			else if ((double) ratio > 0.2 && (double) ratio < 0.5)
				delta = (float) (((ratio) - 0.3f) * 2);
			else
				delta = (float) (((ratio) - 0.2f) * 1.5f);

			// In the first phase the shader gets frontIndex with colour on. Otherwise it gets
			// backIndex with colour off.
			if ((double) ratio <= 0.2 && true == pending) {
				if ((double) ratio == 0.2) {
					pending = false;
				}

				else {
					texturedProgram.setUniform1i(flagHandle, frontIndex);
					texturedProgram.setUniform1i(useColorHandle, 1);
				}
			} else {
				texturedProgram.setUniform1i(flagHandle, backIndex);
				texturedProgram.setUniform1i(useColorHandle, 0);
			}

			// From here on, the remapped value replaces progress for the AniRatio uniform.
			ratio = delta;
		} else {
			// The quad starts 0.03 larger and offset by stepSize, then shrinks and recentres
			// linearly. At progress 0.5 with style 1 it is 0.015 larger and offset 0.015, and
			// above 0.95 it snaps to the exact size at x = 0.
			if (ratio > 0.95f) {
				modelMatrix.setScale(halfWidth, halfHeight, 1f);
				modelMatrix.setPositionX(0.f);
			} else if (ratio == 0.f) {
				modelMatrix.setScale((halfWidth + 0.03f),
						(halfHeight + 0.03f), 1f);
				modelMatrix.setPositionX(stepSize);
			} else {
				modelMatrix.setScale(
						halfWidth + ((1.f - ratio) * 0.03f), halfHeight
								+ ((1.f - ratio) * 0.03f), 1f);
				modelMatrix.setPositionX(stepSize * (1.f - ratio));
			}
			texturedProgram.setUniform1i(flagHandle, frontIndex);
			texturedProgram.setUniform1i(useColorHandle, 0);
		}

		texturedProgram.setUniform1f(aniRatioHandle, ratio);

		texturedProgram.setMatrices(modelMatrix, camera, null);

		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
				GLES20.GL_LINEAR);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
				GLES20.GL_LINEAR);

		GLES20.glFrontFace(GLES20.GL_CW);

		// Previous image on unit 1 and current image on unit 0. Sampler2 is pointed at unit 1
		// below.
		texturedProgram.bindTexture(previousResource, 1);
		texturedProgram.bindTexture(resource, 0);

		texturedProgram.setUniform1i(sampler2Handle, 1);
		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		quadShape.draw();

		GLES20.glDisable(GLES20.GL_BLEND);
		texturedProgram.end();
	}

	@Override
	public void onTick(float deltaMillis) {
		super.onTick(deltaMillis);

		// Each tick resets scale, rotation and position to z = -1. The depth term is sin(0) = 0,
		// so only draw's mode-1 changes alter the node.
		modelMatrix.setScale(halfWidth, halfHeight, 1f);

		float delta = (float) Math.abs(Math.sin(0.0F));
		modelMatrix.resetRotation();

		modelMatrix.setPosition(0.f, 0.f, -1f - delta);


		// Styles other than 1, 2, 13 and 14 leave mode and stepSize as they were.
		switch (style) {

		case 1:
			stepSize = 0.03f;
			mode = 1;
			break;
		case 2: {
			stepSize = -0.03f;
			mode = 1;
		}
			break;
		case 13: {
			mode = 2;
		}
			break;
		case 14:
			mode = 2;
			break;
		}

	}

	@Override
	public void onResize() {
		halfWidth = getWidth() * 2f / 2f;
		halfHeight = getHeight() * 2f / 2f;

		modelMatrix.setScale(halfWidth, halfHeight, 1f);
	}

	@Override
	public void onPrepare() {
		swapResources();
		animator.reset();

	}

	@Override
	public void startAnimation(float duration, int style, boolean removing,
			AnimationListener animationListener) {

		// Styles 13 and 14 reuse the index pairs of styles 2 and 1. Any other style keeps the
		// previous indices.
		if (style == 1) {
			frontIndex = 0;
			backIndex = 1;
		} else if (style == 2) {
			frontIndex = 1;
			backIndex = 0;
		} else if (style == 3) {
			frontIndex = 2;
			backIndex = 3;
		} else if (style == 4) {
			frontIndex = 3;
			backIndex = 2;
		} else if (style == 13) {
			frontIndex = 1;
			backIndex = 0;
		} else if (style == 14) {
			frontIndex = 0;
			backIndex = 1;
		}

		super.startAnimation(duration, style, removing, animationListener);
	}
}
