/*
 * Draws a clock wipe. The previous image is painted full-screen through the mask program, then the
 * current image is drawn on an arc mesh through the clock textured program. Only style 65536
 * builds an arc here; for the other two handled styles, draw only sets the winding order and draws
 * the mesh without writing position uniforms. onTick maps progress to a 0 to 360 degree angle that
 * draw consumes. applyScale and onResize keep the shared node sized to the model, and init must
 * run first to create that node and look up the handles.
 */
package com.lordedor.pansy3d.transitions.models.Etc;

import android.opengl.GLES20;
import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.meshresource.ArcMeshResource;
import com.lordedor.pansy3d.engine.model.AnimationListener;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;

public class ClockWipe extends ShapeModel {
	public ShaderProgram texturedProgram = null;
	public ShaderProgram maskProgram = null;

	public BufferedMesh clockShape = null;
	public BufferedMesh solidShape = null;

	/**
	 * Single node at z = -1 used for both passes, scaled to the model size.
	 */
	public SceneNode modelMatrix;

	public float scale3 = 1f;

	public int mode;
	
	public int phase = 0;

	public float halfWidth;
	public float halfHeight;

	/**
	 * Sweep angle in degrees from onTick: progress 0.5 gives 180.
	 */
	public float angle = 0f;
 
	public int flagHandle;
	public int aniRatioHandle;
	public int samplerHandle;
	public int sampler2Handle;
	public int xPos1Handle;
	public int xPos2Handle;
	public int yPos1Handle;
	public int yPos2Handle;
	public int xyPositionHandle;

	public Texture texture = null;

	@Override
	public void init(int surfaceWidth, int surfaceHeight,
			EngineResources engineResources) {
		super.init(surfaceWidth, surfaceHeight, engineResources);

		texturedProgram = engineResources.shaderManager.getProgram(
				ShaderProgram.CLOCK_TEXTURED_VERTEX,
				ShaderProgram.CLOCK_TEXTURED_FRAGMENT);
		maskProgram = engineResources.shaderManager.getProgram(
				ShaderProgram.MASK_VERTEX, ShaderProgram.MASK_FRAGMENT);

		solidShape = engineResources.modelManager.getMesh("solidshape");
		clockShape = engineResources.modelManager.getMesh("clockshape");
		
		modelMatrix = new SceneNode();
		modelMatrix.setPosition(0.f, 0.f, -1f);
		
		// TextureAlpha is looked up here but never written by draw.
		textureAlphaLoc = texturedProgram.getUniformLocation("TextureAlpha");
		flagHandle = texturedProgram.getUniformLocation("Flag");
		aniRatioHandle = texturedProgram.getUniformLocation("AniRatio");
		samplerHandle = texturedProgram.getUniformLocation("Sampler");
		sampler2Handle = texturedProgram.getUniformLocation("Sampler2");
		
		// Position handles fed from the four floats returned by buildTopArc.
		xPos1Handle 			= 	texturedProgram.getUniformLocation("Xposition1");
		xPos2Handle 			= 	texturedProgram.getUniformLocation("Xposition2");
		yPos1Handle 			= 	texturedProgram.getUniformLocation("Yposition1");
		yPos2Handle 			= 	texturedProgram.getUniformLocation("Yposition2");
		xyPositionHandle 			= 	texturedProgram.getUniformLocation("XYposition");
	}

	@Override
	public void applyScale(float scale) {
		super.applyScale(scale);
		
		// The expression equals getWidth(), so the mesh spans the full model size and not half of
		// it.
		halfWidth = getWidth()* 2f / 2f;
		halfHeight = getHeight()* 2f / 2f;
		modelMatrix.setScale(halfWidth, halfHeight, 1f);
	}

	/**
	 * Degrees per segment: an angle of 100 gives index 2 once truncated.
	 */
	private static final float CLOCK_ONE_CYCLE 			= 45f;
	/**
	 * Marker meaning "no arc computed". draw compares posBuff[0] against it before setting
	 * uniforms.
	 */
	private static final float CLOCK_VERTEX_DEFAULT   		= -2.f;
	
	@Override
	public void draw(Camera camera) {
		if (clockShape == null || maskProgram == null
				|| texturedProgram == null)
			return;

		// With depth testing off, the second pass always draws over the mask pass.
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);

		// Filter settings apply to the texture currently bound, before the programs bind theirs.
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,
				GLES20.GL_LINEAR);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,
				GLES20.GL_LINEAR);

		// The previous image fills the screen as the background the wipe reveals from.
		maskProgram.begin();
		maskProgram.setMesh(solidShape);
		maskProgram.setTexture(previousResource);
		maskProgram.setMatrices(modelMatrix, camera, null);
		solidShape.draw();
		maskProgram.end();

		texturedProgram.begin();

		// Sets the front face so the culling enabled below keeps the arc's triangles for each
		// style's winding.
		switch(style){
		case 65536:
			GLES20.glFrontFace(GLES20.GL_CW);
			break;
		case 131072: 	
			GLES20.glFrontFace(GLES20.GL_CCW);
			break;
		case 196608:
			GLES20.glFrontFace(GLES20.GL_CW);
			break;
		}

		float[]  posBuff = new float[]{CLOCK_VERTEX_DEFAULT, CLOCK_VERTEX_DEFAULT, CLOCK_VERTEX_DEFAULT, CLOCK_VERTEX_DEFAULT}; //x1, y1, x2, y2
		// Only style 65536 computes arc bounds. For every other style, posBuff keeps the sentinel
		// and the uniforms below are skipped.
		if( style == 65536){
			posBuff = ((ArcMeshResource)clockShape).buildTopArc(angle);
		}
		

		GLES20.glEnable(GLES20.GL_CULL_FACE);
		texturedProgram.setMesh(clockShape);
		
		
		texturedProgram.setMatrices(modelMatrix, camera, null);
		texturedProgram.bindTexture(resource, 0);

		
		// Alpha blending composites the arc's image over the mask pass.
		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		
		if( posBuff[0] != CLOCK_VERTEX_DEFAULT){
			texturedProgram.setUniform1f(xPos1Handle, posBuff[0]);
			texturedProgram.setUniform1f(xPos2Handle, posBuff[2]);
			texturedProgram.setUniform1f(yPos1Handle, posBuff[1]);
			texturedProgram.setUniform1f(yPos2Handle, posBuff[3]);
			// Integer quadrant-style index: an angle of 300 gives 300 / 45 = 6.67, truncated to 6.
			texturedProgram.setUniform1i(xyPositionHandle, (int) (angle / CLOCK_ONE_CYCLE));
		}
		clockShape.draw();

		// Blending is restored to off, while culling remains enabled for later draws.
		GLES20.glDisable(GLES20.GL_BLEND);
	
		texturedProgram.end();
	}

	@Override
	public void onTick(float deltaMillis) {
		super.onTick(deltaMillis);
		// Progress times 360, so progress 1 gives a full 360-degree angle.
		angle = animator.getProgress() * 90.f * 2.f * 2.f;
		
	}

	@Override
	public void onResize() {
		// Resizing recomputes the node scale without the base scale step done in applyScale.
		halfWidth = getWidth()* 2f / 2f;
		halfHeight = getHeight()* 2f / 2f;

		modelMatrix.setScale(halfWidth, halfHeight, 1f);
	}

	@Override
	public void onPrepare() {
		// Swaps the resource pair and resets the animator before the next run.
		swapResources();
		animator.reset();
	}
	
	@Override
	public void startAnimation(float duration, int style, boolean removing, AnimationListener animationListener){
		// Style codes map to modes 0 to 3. Unmatched styles keep the old mode.
		if( style == 65536){
			mode = 0;
		}
		else if( style == 131072){
			mode = 1;
		}
		else if( style == 196608)
		{
			mode = 2;
		}
		else if(style == 4){
			mode = 3;
		}
		
		super.startAnimation(duration, style, removing, animationListener);
	}


}
