/*
 * Animates two textured planes, showing the previous and current images, with scale, translate and
 * rotate steps driven by animator progress. init attaches one TransformMatrix under each plane
 * node and builds a separate node chain per plane. onTick rewrites the plane matrices for the
 * current half of the run and the style. draw renders plane 0 opaque and then plane 1 with alpha
 * blending through the colored program. Only styles 1 and 2 move the planes; other styles leave
 * the matrices as last set.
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

public class CubeFlip extends DualPlaneModel {
	/**
	 * One matrix per plane, added as that plane's only child in init and rewritten by onTick each
	 * frame.
	 */
	public TransformMatrix[] frontTransforms = new TransformMatrix[2];
	public TransformMatrix[] frontInverseTransforms = new TransformMatrix[2];
	/**
	 * Per-plane nodes built in init, each holding one frontInverseTransforms child. They are not
	 * attached to the plane nodes.
	 */
	public SceneNode[] backTransforms = new SceneNode[2];
	public float[] faceScales = new float[] { 1f, 1f };

	public int useAlphaHandle;

	public Texture[] faceTextures = new Texture[2];

	@Override
	public void init(int surfaceWidth, int surfaceHeight,
			EngineResources resources) {
		super.init(surfaceWidth, surfaceHeight, resources);

		// The inherited field named texture holds the colored shader program, and shape holds the
		// "coloredshape" mesh.
		texture = resources.shaderManager.getProgram(ShaderProgram.COLORED_VERTEX,
				ShaderProgram.COLORED_FRAGMENT);
		shape = resources.modelManager.getMesh("coloredshape");

		for (int i = 0; i < 2; ++i) {
			// Clearing first means a repeated init still leaves exactly one transform under each
			// plane.
			planes[i].clearChildren();
			frontTransforms[i] = new TransformMatrix();
			planes[i].addChild(frontTransforms[i]);

			backTransforms[i] = new SceneNode();
			backTransforms[i].clearChildren();
			frontInverseTransforms[i] = new TransformMatrix();
			backTransforms[i].addChild(frontInverseTransforms[i]);
		}

		useAlphaHandle = texture.getUniformLocation("UseTextureAlpha");
		textureAlphaLoc = texture.getUniformLocation("TextureAlpha");
	}

	@Override
	public void draw(Camera camera) {
		if (shape == null || texture == null)
			return;

		texture.begin();
		texture.setMesh(shape);
		// Plane 0 is drawn fully opaque.
		texture.setUniform1f(textureAlphaLoc, 1f);

		float ratio = getProgress();

		// Uses nearest filtering while in motion and linear only at exactly 0 or 1. The filter
		// is applied after each face texture is set below.
		float filter = (ratio != 0.0f && ratio != 1.0f) ? GLES20.GL_NEAREST
				: GLES20.GL_LINEAR;

		// Plane 0 shows the previous image and plane 1 the current one.
		faceTextures[0] = previousResource;
		faceTextures[1] = resource;

		texture.setTexture(faceTextures[0]);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
				filter);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
				filter);
		texture.setMatrices(planes[0], camera, null);
		shape.draw();

		// Plane 1 uses texture alpha with blending, so it composites over plane 0. The flag is
		// reset to 0 afterwards so the program's next use starts without it.
		texture.setUniform1i(useAlphaHandle, 1);
		texture.setUniform1f(textureAlphaLoc, 1f);
		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		texture.setTexture(faceTextures[1]);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
				filter);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
				filter);
		texture.setMatrices(planes[1], camera, null);
		shape.draw();
		GLES20.glDisable(GLES20.GL_BLEND);
		texture.setUniform1i(useAlphaHandle, 0);
		texture.end();
	}

	@Override
	public void onTick(float deltaMillis) {
		// Recomputed every tick from the current size, so a model 2 units wide gives scaleX 10.
		float scaleX = getWidth() * 10f / 2f;
		float scaleY = getHeight() * 10f / 2f;
		
		super.onTick(deltaMillis);

		float animationRatio = animator.progress;
		float ratio = animationRatio * 2;

		// Half index from progress: 0.3 gives 0.6 and group 0, 0.7 gives 1.4 and group 1. At 1.0
		// it gives 2, which matches neither branch below, so the matrices keep their last values.
		int currGroup = (int) (ratio);
		if (currGroup > 2) {
			currGroup = 2;
		}
		// For progress 0.7 this gives 0.7 - 0.5 * 1 = 0.2, doubled to 0.4. For progress 0.3 it
		// stays 0.3 and becomes 0.6.
		float deltaRatio = animationRatio > 0.5f ? animationRatio - 0.5f
				* currGroup : animationRatio;

		deltaRatio *= 2f;
		Easing.easeOut(deltaRatio);

		// Depth testing is enabled here in onTick and draw leaves it on, so the two planes are
		// depth-tested against each other.
		GLES20.glEnable(GLES20.GL_DEPTH_TEST);
		switch (style) {
		case 2: {
			// First half: angles grow with progress. At progress 0.25, plane 0 tilts 2 * 50 * 0.25
			// = 25 degrees about X and 20 * 0.25 = 5 degrees about Z.
			if( currGroup == 0 ) {
				frontTransforms[0].setIdentity();
				frontTransforms[0].setScale(scaleX, scaleY, 1f);
				frontTransforms[0].translate(0f, -(5f * animationRatio) - 2.5f * animationRatio, -9f * animationRatio);
				frontTransforms[0].rotate(2f * (50f * animationRatio), 1, 0, 0);
				frontTransforms[0].rotate(20f * animationRatio, 0, 0, 1);
				frontTransforms[0].translate(0f, 5f * animationRatio  - 2.5f * animationRatio, -9f);

				frontTransforms[1].setIdentity();
				frontTransforms[1].setScale(scaleX, scaleY, 1f);
				frontTransforms[1].translate(-5f + 2.5f * animationRatio , 5f - 2f * animationRatio , -9f);
				frontTransforms[1].rotate(20f * animationRatio  , 0, 0, 1);
				frontTransforms[1].translate(5f + 2.5f * animationRatio , -5f - 2f * animationRatio  , -9f);
			} else if( currGroup == 1 ) {
				frontTransforms[0].setIdentity();
				frontTransforms[0].setScale(scaleX, scaleY, 1f);
				frontTransforms[0].translate(0f, -(5f * (1 - animationRatio  )) - 2.5f * (1 - animationRatio), -5f);
				frontTransforms[0].rotate(2f * (50f * (1 - animationRatio )), 1, 0, 0);
				frontTransforms[0].rotate(20f * (1 - animationRatio ), 0, 0, 1);
				frontTransforms[0].translate(0f, 5f * (1 - animationRatio ) - 2.5f * (1 - animationRatio ), -9f);

				frontTransforms[1].setIdentity();
				frontTransforms[1].setScale(scaleX, scaleY, 1f);
				// Plane 1 depth is -9 * 2 * (1 - progress), which is -9 at progress 0.5 and
				// matches the fixed -9 used in the first half.
				frontTransforms[1].translate(-5f + 2.5f * (1 - animationRatio ) , 5f - 2 * (1 - animationRatio ), -9f * 2 * (1 - animationRatio ));
				frontTransforms[1].rotate(20f * (1 - animationRatio ), 0, 0, 1);
				frontTransforms[1].translate(5f + 2.5f * (1 - animationRatio ) , -5f - 2 * (1 - animationRatio ), -9f);

			}
		}
			break;
		// Style 1 rolls about -Z instead of +Z and shifts plane 0 along X by 0.2 * progress * 10,
		// for example 0.8 at progress 0.4.
		case 1: {
			if( currGroup == 0 ) {
				frontTransforms[0].setIdentity();
				frontTransforms[0].setScale(scaleX, scaleY, 1f);
				frontTransforms[0].translate( (0.2f * animationRatio * 10f), -(5f * animationRatio) - 2.5f * animationRatio, -9f * animationRatio);
				frontTransforms[0].rotate(2f * (50f * animationRatio), 1, 0, 0);
				frontTransforms[0].rotate(20f * animationRatio, 0, 0, -1);
				frontTransforms[0].translate( (0.2f * animationRatio * 10f), 5f * animationRatio  - 2.5f * animationRatio, -9f);

				frontTransforms[1].setIdentity();
				frontTransforms[1].setScale(scaleX, scaleY, 1f);
				frontTransforms[1].translate(-5f  - 2.5f * animationRatio , 5f   - 4f * animationRatio , -9f);
				frontTransforms[1].rotate(20f * animationRatio  , 0, 0, -1);
				frontTransforms[1].translate(5f  - 2.5f * animationRatio , -5f   - 4f * animationRatio  , -9f);
			} else if( currGroup == 1 ) {
				frontTransforms[0].setIdentity();
				frontTransforms[0].setScale(scaleX, scaleY, 1f);
				frontTransforms[0].translate( (0.2f * (1 - animationRatio ) * 10f), -(5f * (1 - animationRatio  )) - 2.5f * (1 - animationRatio), -5f);
				frontTransforms[0].rotate(2f * (50f * (1 - animationRatio )), 1, 0, 0);
				frontTransforms[0].rotate(20f * (1 - animationRatio ), 0, 0, -1);
				frontTransforms[0].translate( (0.2f * (1 - animationRatio ) * 10f), 5f * (1 - animationRatio ) - 2.5f * (1 - animationRatio ), -9f);

				frontTransforms[1].setIdentity();
				frontTransforms[1].setScale(scaleX, scaleY, 1f);
				// At progress 0.5 the depth is -9 * 2 * 0.5 = -9, so plane 1 continues from its
				// first-half depth.
				frontTransforms[1].translate(-5f  - 2.5f * (1 - animationRatio )  , 5f   - 4 * (1 - animationRatio ) , -9f * 2 * (1 - animationRatio ));
				frontTransforms[1].rotate(20f * (1 - animationRatio ), 0, 0, -1);
				frontTransforms[1].translate(5f   - 2.5f * (1 - animationRatio )  , -5f - 4 * (1 - animationRatio ) , -9f);
			}
		}
			break;
		default:
			break;
		}
	}

	@Override
	public void onPrepare() {
		// Swaps the previous and current resources and restarts the animator before a new run.
		swapResources();

		animator.reset();
	}

	/**
	 * Nothing to do here, since onTick derives the plane scale from getWidth and getHeight on
	 * every tick.
	 */
	@Override
	public void onResize() {
	}
}
