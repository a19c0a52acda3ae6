/*
 * Renders a two-pass transition between previousResource and resource using meshes of hexagonal
 * cells, or diamond cells when style has bit 536870912 set. applyScale and onResize read the view
 * size and call generatePoints, which lays out and shuffles cell centres and has buildLevel bake
 * five nested meshes. Level n holds the first n fifths of the shuffled cells. onTick maps animator
 * progress into three phases: up to 0.4 the hive pass steps from level 5 down to level 1 while its
 * node scales and spins; up to 0.8 it shows a full quad while the alpha pass steps from level 1 up
 * to level 5; then a fade. draw renders both passes alpha-blended with the meshes, transforms and
 * textures that this state selects.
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

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Random;

public class HiveTransition extends ShapeModel {

	/**
	 * hiveProgram draws the first pass (currentPositions with textureSlots[0]) and alphaProgram
	 * the second (alphaPositions with textureSlots[1]). Both are looked up in init, and draw does
	 * nothing until init has set alphaProgram and solidShape.
	 */
	public ShaderProgram alphaProgram = null;
	public ShaderProgram hiveProgram = null;

	/**
	 * Attribute and uniform locations in alphaProgram, read once in init; GL locations are only
	 * meaningful for the program object they were queried from.
	 */
	public int alphaTexCoordHandle;
	public int alphaPositionHandle;
	public int textureAlphaHandle;
	public int useTextureAlphaHandle;

	public Texture texture = null;
	public BufferedMesh solidShape = null;
	public int width;
	public int height;
	/**
	 * points holds the shuffled in-bounds cell centres followed by the edge cells, and
	 * overflowPoints holds just the edge cells. generatePoints refills both on every call, and
	 * buildLevel reads points by index, so they must be filled before it runs.
	 */
	public Point[] points;
	public Point[] overflowPoints;
	public ArrayList pointList = new ArrayList();
	public ArrayList pointListCopy = new ArrayList();
	public FloatBuffer alphaPositions;
	public FloatBuffer alphaTexCoords;
	public FloatBuffer level4Positions;
	public FloatBuffer level4TexCoords;
	/**
	 * Index 0 transforms the hive pass and index 1 the alpha pass. onTick rewrites their scale and
	 * rotation each frame, and applyScale and onResize reset the scale to the view size.
	 */
	public SceneNode[] modelMatrices;
	public int frameIndex = 0;
	public int lastFrame = 0;
	public int lastLevel = 0;
	public float viewWidth;
	public float viewHeight;
	public float elapsed = 0.0F;
	public boolean finished = false;
	public boolean reversed = false;
	public FloatBuffer level1Positions;
	public FloatBuffer level1TexCoords;
	public FloatBuffer level2Positions;
	public FloatBuffer level2TexCoords;
	public FloatBuffer basePositions;
	public FloatBuffer baseTexCoords;
	public FloatBuffer currentPositions;
	public FloatBuffer currentTexCoords;
	public FloatBuffer level3Positions;
	public FloatBuffer level3TexCoords;
	public FloatBuffer level5Positions;
	public FloatBuffer level5TexCoords;
	public int alphaVertexCount;
	public int currentVertexCount;
	public int level1VertexCount;
	public int level2VertexCount;
	public int level3VertexCount;
	public int level4VertexCount;
	public int level5VertexCount;
	public int baseVertexCount;
	public int levelCount;
	/**
	 * Cells are 2 * (gapRatio - gapOffset) = 0.36 tall in clip space. generatePoints spaces cells
	 * horizontally by ratio * 2 * gapRatio against a cell width of ratio * 0.36, which leaves a
	 * gap of ratio * 0.04 between neighbours.
	 */
	public float gapRatio;
	public float gapOffset;
	/**
	 * progressLocal is the phase-one fraction and stays 1 once phase one ends. progressScaled is
	 * the phase-two fraction and is 1 during the fade. draw picks its uniform set by exact
	 * comparisons of both against 1.0F.
	 */
	public float progressLocal;
	public float progressScaled;
	public float progressFadeOut = 0.0F;
	/**
	 * Phase boundaries in animator progress: onTick runs the first mesh phase up to 0.4, the
	 * second up to 0.8, and the fade after that.
	 */
	public final float firstPhaseEnd = 0.4F;
	public final float secondPhaseEnd = 0.8F;
	public int pendingCount;
	public int hiveTexCoordHandle;
	public int hivePositionHandle;
	public int hiveAlphaHandle;
	public int aniRatioHandle;
	public int useAlphaOutHandle;
	public int useHiveAlphaHandle;
	/**
	 * Texture for each pass, refilled from previousResource and resource at the start of every
	 * draw call.
	 */
	public Texture[] textureSlots = new Texture[2];

	/**
	 * The vertex counts of 18 hold only until createBaseQuad and buildLevel replace them from
	 * generated geometry. levelCount sets both how many nested meshes generatePoints builds and
	 * how many parts buildLevel splits the cells into.
	 */
	public HiveTransition() {
		this.modelMatrices = new SceneNode[2];
		this.level1VertexCount = 18;
		this.level2VertexCount = 18;
		this.level3VertexCount = 18;
		this.level4VertexCount = 18;
		this.level5VertexCount = 18;
		this.baseVertexCount = 18;
		this.levelCount = 5;
		this.gapRatio = 0.2F;
		this.gapOffset = 0.02F;
	}

	@Override
	public void init(int width1, int height1, EngineResources bundle) {
		super.init(width1, height1, bundle);
		this.width = width1;
		this.height = height1;
		alphaProgram = bundle.shaderManager.getProgram(ShaderProgram.ALPHA_VERTEX_SHADER, ShaderProgram.ALPHA_FRAGMENT_SHADER);
		hiveProgram = bundle.shaderManager.getProgram(ShaderProgram.HIVE_VERTEX_SHADER, ShaderProgram.HIVE_FRAGMENT_SHADER);
		solidShape = bundle.modelManager.getMesh("solidshape");
		pendingCount = alphaProgram.getAttribLocation("TextureCoord");
		
		for (int i = 0; i < 2; ++i) {
			this.modelMatrices[i] = new SceneNode();
			this.modelMatrices[i].setPosition(0.0F, 0.0F, -1.0F);
			this.modelMatrices[i].setScale(this.viewWidth, this.viewHeight, 1.0F);
		}

		hiveTexCoordHandle = hiveProgram.getAttribLocation("TextureCoord");
		hivePositionHandle = hiveProgram.getAttribLocation("Position");
		hiveAlphaHandle = hiveProgram.getUniformLocation("TextureAlphaHive");
		useHiveAlphaHandle = hiveProgram.getUniformLocation("UseTextureAlphaHive");
		aniRatioHandle = hiveProgram.getUniformLocation("AniRatio");
		useAlphaOutHandle = hiveProgram.getUniformLocation("UseAlphaOut");

		alphaTexCoordHandle = alphaProgram.getAttribLocation("TextureCoord");
		alphaPositionHandle = alphaProgram.getAttribLocation("Position");
		textureAlphaHandle = alphaProgram.getUniformLocation("TextureAlpha");
		useTextureAlphaHandle = alphaProgram.getUniformLocation("UseTextureAlpha");
	}

	@Override
	public void applyScale(float scale) {
		super.applyScale(scale);
		this.viewWidth = getWidth();
		this.viewHeight = getHeight();

		for (int i = 0; i < 2; ++i) {
			this.modelMatrices[i].setScale(this.viewWidth, this.viewHeight, 1.0F);
		}

		this.generatePoints();
	}

	@Override
	public void draw(Camera camera) {
		if (alphaProgram == null || solidShape == null) {
			return;
		}

		// Forward, the hive pass shows previousResource and the alpha pass shows resource;
		// reversed swaps them. In the fade phase (progressScaled exactly 1) both passes use one
		// texture: resource when forward, previousResource when reversed.
		if (this.reversed) {
			textureSlots[0] = resource; 
			textureSlots[1] = previousResource;
			if (this.progressScaled == 1.0F) {
				textureSlots[0] = previousResource;
			}
		} else {
			textureSlots[0] = previousResource;
			textureSlots[1] = resource;
			if (this.progressScaled == 1.0F) {
				textureSlots[0] = resource;
			}
		}

		GLES20.glDisable('\u0b71');
		// Source-over blending, so the alpha pass is composited over the hive pass according to
		// its fragment alpha.
		GLES20.glEnable(GLES20.GL_BLEND);
		GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

		hiveProgram.use();
		// In the fade, the alpha-out path is enabled with AniRatio = progressFadeOut. In phase two
		// (progressLocal == 1), TextureAlphaHive becomes 0 while UseAlphaOut and AniRatio keep
		// whatever this program last received, because GL stores uniform values per program. On a
		// forward run those are the phase-one values set in the last branch.
		if (this.progressScaled == 1.0F) {
			hiveProgram.setUniformi(useHiveAlphaHandle, 1);
			hiveProgram.setUniformf(hiveAlphaHandle, 1.0F);
			hiveProgram.setUniformi(useAlphaOutHandle, 1);
			hiveProgram.setUniformf(aniRatioHandle, this.progressFadeOut);
		} else if (this.progressLocal == 1.0F) {
			hiveProgram.setUniformi(useHiveAlphaHandle, 1);
			hiveProgram.setUniformf(hiveAlphaHandle, 0.0F);
		} else {
			hiveProgram.setUniformi(useHiveAlphaHandle, 0);
			hiveProgram.setUniformf(hiveAlphaHandle, 1.0F);
			hiveProgram.setUniformi(useAlphaOutHandle, 0);
			hiveProgram.setUniformf(aniRatioHandle, 1.0F);
		}

		// First pass: the mesh onTick chose for the hive pass (a level mesh in phase one, the base
		// quad after), drawn with textureSlots[0] and node 0.
		hiveProgram.bindTexture(textureSlots[0]);
		hiveProgram.applyMatrices(this.modelMatrices[0], camera, null);
		hiveProgram.setVertexAttribute(hivePositionHandle, 3, this.currentPositions);
		hiveProgram.setVertexAttribute(hiveTexCoordHandle, 2, currentTexCoords);
		GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, this.currentVertexCount);
		hiveProgram.release();

		alphaProgram.use();
		// glTexParameterf acts on whatever texture is bound to GL_TEXTURE_2D when it runs, so its
		// place relative to bindTexture decides which texture gets linear filtering.
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		// Second pass: the alpha mesh, level 1 until phase two grows it, drawn with
		// textureSlots[1] and node 1.
		alphaProgram.bindTexture(textureSlots[1]);
		alphaProgram.applyMatrices(this.modelMatrices[1], camera, null);
		alphaProgram.setVertexAttribute(alphaPositionHandle, 3, this.alphaPositions);
		alphaProgram.setVertexAttribute(alphaTexCoordHandle, 2, this.alphaTexCoords);

		GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, this.alphaVertexCount);
		GLES20.glDisable(GLES20.GL_BLEND);
		GLES20.glDisable('\u0b71');
		alphaProgram.release();

	}

	@Override
	public void onTick(float delta) {
		super.onTick(delta);
		float progress = this.animator.getProgress();
		if (this.reversed) {
			progress = 1.0F - progress;
		}

		float clampedProgress;
		// clampedProgress ramps linearly from 0 at progress 0.3 to 1 at 0.7 and drives node 1's
		// scale and spin. For example, progress 0.5 gives (0.5 - 0.4 + 0.1) * 2.5 = 0.5.
		if (progress > 0.3F && progress < 0.7F) {
			clampedProgress = (progress - 0.4F + 0.1F) * 2.5F;
		} else if (progress >= 0.7F) {
			clampedProgress = 1.0F;
		} else {
			clampedProgress = 0.0F;
		}

		if (progress <= firstPhaseEnd) {
			// First phase: the first slot's mesh goes from the fullest level down to level 1
			this.progressLocal = 2.5F * progress;
			// At progress 0, progressLocal is 0 and the hive pass keeps the mesh that
			// startAnimation or buildLevel set, the base quad. Otherwise each fifth of the phase
			// selects one level; progress 0.1 gives 0.25, which selects level 4.
			if (this.progressLocal != 0.0F) {
				if (this.progressLocal < 0.2F) {
					this.currentPositions = level5Positions;
					this.currentTexCoords = level5TexCoords;
					this.currentVertexCount = level5VertexCount;
				} else if (this.progressLocal < 0.4F) {
					this.currentPositions = level4Positions;
					this.currentTexCoords = level4TexCoords;
					this.currentVertexCount = level4VertexCount;
				} else if (this.progressLocal < 0.6F) {
					this.currentPositions = level3Positions;
					this.currentTexCoords = level3TexCoords;
					this.currentVertexCount = level3VertexCount;
				} else if (this.progressLocal < 0.8F) {
					this.currentPositions = level2Positions;
					this.currentTexCoords = level2TexCoords;
					this.currentVertexCount = level2VertexCount;
				} else {
					this.currentPositions = level1Positions;
					this.currentTexCoords = level1TexCoords;
					this.currentVertexCount = level1VertexCount;
				}
			}

			// Pins progressLocal to exactly 1.0F at the boundary, so draw's equality test holds
			// there without depending on the float rounding of 2.5F * 0.4F.
			if (progress == firstPhaseEnd) {
				this.progressLocal = 1.0F;
			}
		} else if (progress <= secondPhaseEnd) {
			// Second phase: full quad for the first slot, the second slot's mesh grows from level 1 up
			this.progressScaled = (progress - firstPhaseEnd) * 1.0F / 0.4F;
			// Held at 1 for the rest of the run, which keeps draw off its phase-one uniform set.
			this.progressLocal = 1.0F;
			this.currentPositions = basePositions;
			this.currentTexCoords = baseTexCoords;
			this.currentVertexCount = baseVertexCount;
			// Each fifth of phase two adds a level to the alpha pass. Progress 0.6 gives
			// progressScaled (0.6 - 0.4) / 0.4 = 0.5, which selects level 3.
			if (this.progressScaled < 0.2F) {
				this.alphaPositions = level1Positions;
				this.alphaTexCoords = level1TexCoords;
				this.alphaVertexCount = level1VertexCount;
			} else if (this.progressScaled < 0.4F) {
				this.alphaPositions = level2Positions;
				this.alphaTexCoords = level2TexCoords;
				this.alphaVertexCount = level2VertexCount;
			} else if (this.progressScaled < 0.6F) {
				this.alphaPositions = level3Positions;
				this.alphaTexCoords = level3TexCoords;
				this.alphaVertexCount = level3VertexCount;
			} else if (this.progressScaled < 0.8F) {
				this.alphaPositions = level4Positions;
				this.alphaTexCoords = level4TexCoords;
				this.alphaVertexCount = level4VertexCount;
			} else {
				this.alphaPositions = level5Positions;
				this.alphaTexCoords = level5TexCoords;
				this.alphaVertexCount = level5VertexCount;
			}
		} else {
			// Last phase: fade out
			this.progressScaled = 1.0F;
			// The fade fraction runs from 0 to 1 over progress 0.8 to 1; 0.9 gives (0.9 - 0.8) * 5
			// = 0.5, which draw passes to AniRatio.
			this.progressFadeOut = (progress - secondPhaseEnd) * 5.0F;
		}

		// Node 0 changes only during phase one, so from 0.4 to 0.8 it keeps its last phase-one
		// scale and rotation.
		if (progress <= secondPhaseEnd) {
			if (progress <= firstPhaseEnd) {
				// Forward, node 0 turns by progress * 360 (144 degrees by 0.4), and its factor
				// (0.2 + progressLocal) * 5 grows from 1 to 6 times the view size. Reversed, the
				// factor falls from 1 to 0. Because progress is already flipped, the reversed
				// angle equals the animator's own progress * 360.
				float angle = progress * 360.0F;
				if (this.reversed) {
					angle = (1.0F - progress) * 360.0F;
				}

				float scaleTarget = 0.2F + this.progressLocal;
				if (this.reversed) {
					scaleTarget = 0.2F - this.progressLocal * 0.2F;
				}

				this.modelMatrices[0].resetRotation();
				this.modelMatrices[0].setScale(this.viewWidth * scaleTarget * 5.0F, this.viewHeight * scaleTarget * 5.0F, 1.0F);
				// The rotation is skipped when style has bit 268435456 set; the same bit test
				// guards node 1 below.
				if ((this.style & 268435456) == 0) {
					this.modelMatrices[0].rotateZ(angle);
				}
			}

			// Forward, node 1 turns from 290 to 360 degrees and scales from 0 to the full view as
			// clampedProgress goes from 0 to 1. A scale of 0 collapses the alpha pass, which keeps
			// it hidden up to progress 0.3. Reversed, the rotation is 71 - 71 * clampedProgress.
			float rotation = clampedProgress * 70.0F + 290.0F;
			float scale = clampedProgress;
			if (this.reversed) {
				rotation = 1.0F - 71.0F * clampedProgress + 70.0F;
			}

			if (this.reversed) {
				// Reversed, the scale jumps to about 6 times the view once clampedProgress leaves
				// 0 and shrinks to 1 at clampedProgress 1; at exactly 0 it stays 0.
				scale = clampedProgress != 0.0F ? (1.0F - clampedProgress) * 5.0F + 1.0F : 0.0F;
			}

			this.modelMatrices[1].resetRotation();
			this.modelMatrices[1].setScale(this.viewWidth * scale, this.viewHeight * scale, 1.0F);
			if ((this.style & 268435456) != 268435456) {
				this.modelMatrices[1].rotateZ(rotation);
			}
		} else {
			// In the fade, both nodes return to the plain full-view transform at z = -1, so both
			// passes cover the view unrotated.
			for (int i = 0; i < 2; ++i) {
				this.modelMatrices[i].resetRotation();
				this.modelMatrices[i].setPosition(0.0F, 0.0F, -1.0F);
				this.modelMatrices[i].setScale(this.viewWidth, this.viewHeight, 1.0F);
			}
		}

	}

	@Override
	public void onResize() {
		viewWidth = getWidth();
		viewHeight = getHeight();

		for (int i = 0; i < 2; ++i) {
			modelMatrices[i].setScale(viewWidth, viewHeight, 1.0F);
		}

		generatePoints();
	}

	@Override
	public void onPrepare() {
		// Only sets the flag; startAnimation clears it again.
		finished = true;
	}

	@Override
	public void startAnimation(float duration, int style, boolean reverse, AnimationListener listener) {
		this.reversed = reverse;
		super.startAnimation(duration, style, reverse, listener);
		this.elapsed = 0.0F;
		this.finished = false;
		this.progressLocal = 0.0F;
		this.progressScaled = 0.0F;
		this.progressFadeOut = 0.0F;
		this.alphaPositions = this.level1Positions;
		this.alphaTexCoords = this.level1TexCoords;
		this.alphaVertexCount = this.level1VertexCount;
		this.currentPositions = this.basePositions;
		this.currentTexCoords = this.baseTexCoords;
		this.currentVertexCount = this.baseVertexCount;
	}

	/**
	 * Two triangles covering clip space from -1 to 1 on both axes, with v flipped so y = 1 maps to
	 * v = 0. This matches the mapping buildLevel computes for cells, so a cell and the full quad
	 * sample the same texel at the same place.
	 */
	public void createBaseQuad() {
		this.baseVertexCount = 6;
		float[] positions = new float[]{
				-1.0F,  1.0F, 0.0F,
				 1.0F,  1.0F, 0.0F,
				-1.0F, -1.0F, 0.0F,
				 1.0F,  1.0F, 0.0F,
				 1.0F, -1.0F, 0.0F,
				-1.0F, -1.0F, 0.0F
		};
		float[] texCoords = new float[]{
				0.0F, 0.0F,
				1.0F, 0.0F,
				0.0F, 1.0F,
				1.0F, 0.0F,
				1.0F, 1.0F,
				0.0F, 1.0F
		};
		this.basePositions = BufferedMesh.createFloatBuffer(positions, 6 * 3 * 4);
		this.baseTexCoords = BufferedMesh.createFloatBuffer(texCoords, this.baseVertexCount * 8);
	}

	// Level n uses the first n fifths of the shuffled points; the last level also takes the overflow points
	public void buildLevel(int pointCount, int overflowCount, int level1) {
		// Cells live in clip space, where x spans the view width, so scaling the half-width by
		// height/width makes both half-extents cover the same pixels. A 1080 x 1920 view gives
		// ratio 1.78 and halfWidth 0.32, and 0.32 * 540 = 0.18 * 960 = 172.8 pixels.
		float ratio = this.viewHeight / this.viewWidth;
		float baseHalf = this.gapRatio - this.gapOffset;
		float halfWidth = ratio * 0.18F;
		// Integer division means any remainder of pointCount appears only in the last level,
		// together with the overflow cells. For example, 15 points gives 3 per level, so the
		// levels hold 3, 6, 9, 12 and 15 + overflow cells.
		int pointsPerLevel = pointCount / this.levelCount;
		int totalPoints;
		if (level1 == this.levelCount) {
			totalPoints = pointCount + overflowCount;
		} else {
			totalPoints = pointsPerLevel * level1;
		}

		// Sized for 18 vertices of 3 floats per cell, as in the hexagon case. Diamond cells
		// advance by 36 floats, so the last third of the array stays zero; those vertices sit at
		// the origin and form zero-area triangles.
		float[] positions = new float[totalPoints * 3 * 18];
		int bufferIndex = 0;

		for (int i = 0; i < totalPoints; ++i) {
			Point point = this.points[i];
			float centerX = point.x;
			float centerY = point.y;

			// The hexagon has its points at topY and bottomY and vertical sides at leftX and
			// rightX between the mid heights. The diamond uses only the four extreme points.
			float leftX = centerX - halfWidth;
			float rightX = centerX + halfWidth;
			float topY = centerY + baseHalf;
			float topMidY = centerY + baseHalf / 2.0F;
			float bottomY = centerY - baseHalf;
			float bottomMidY = centerY - baseHalf / 2.0F;

			if ((this.style & 536870912) != 0) {
				// Diamond cell: four triangles around the centre
				positions[bufferIndex] = centerX;
				positions[bufferIndex + 1] = centerY;
				positions[bufferIndex + 2] = 0.0F;
				positions[bufferIndex + 3] = centerX;
				positions[bufferIndex + 4] = bottomY;
				positions[bufferIndex + 5] = 0.0F;
				positions[bufferIndex + 6] = leftX;
				positions[bufferIndex + 7] = centerY;
				positions[bufferIndex + 8] = 0.0F;

				positions[bufferIndex + 9] = centerX;
				positions[bufferIndex + 10] = centerY;
				positions[bufferIndex + 11] = 0.0F;
				positions[bufferIndex + 12] = centerX;
				positions[bufferIndex + 13] = topY;
				positions[bufferIndex + 14] = 0.0F;
				positions[bufferIndex + 15] = leftX;
				positions[bufferIndex + 16] = centerY;
				positions[bufferIndex + 17] = 0.0F;

				positions[bufferIndex + 18] = centerX;
				positions[bufferIndex + 19] = centerY;
				positions[bufferIndex + 20] = 0.0F;
				positions[bufferIndex + 21] = centerX;
				positions[bufferIndex + 22] = topY;
				positions[bufferIndex + 23] = 0.0F;
				positions[bufferIndex + 24] = rightX;
				positions[bufferIndex + 25] = centerY;
				positions[bufferIndex + 26] = 0.0F;

				positions[bufferIndex + 27] = centerX;
				positions[bufferIndex + 28] = centerY;
				positions[bufferIndex + 29] = 0.0F;
				positions[bufferIndex + 30] = centerX;
				positions[bufferIndex + 31] = bottomY;
				positions[bufferIndex + 32] = 0.0F;
				positions[bufferIndex + 33] = rightX;
				positions[bufferIndex + 34] = centerY;
				positions[bufferIndex + 35] = 0.0F;
				bufferIndex += 36;
			} else {
				// Hexagon cell: six triangles around the centre
				positions[bufferIndex] = centerX;
				positions[bufferIndex + 1] = centerY;
				positions[bufferIndex + 2] = 0.0F;
				positions[bufferIndex + 3] = centerX;
				positions[bufferIndex + 4] = bottomY;
				positions[bufferIndex + 5] = 0.0F;
				positions[bufferIndex + 6] = leftX;
				positions[bufferIndex + 7] = bottomMidY;
				positions[bufferIndex + 8] = 0.0F;

				positions[bufferIndex + 9] = centerX;
				positions[bufferIndex + 10] = centerY;
				positions[bufferIndex + 11] = 0.0F;
				positions[bufferIndex + 12] = leftX;
				positions[bufferIndex + 13] = bottomMidY;
				positions[bufferIndex + 14] = 0.0F;
				positions[bufferIndex + 15] = leftX;
				positions[bufferIndex + 16] = topMidY;
				positions[bufferIndex + 17] = 0.0F;

				positions[bufferIndex + 18] = centerX;
				positions[bufferIndex + 19] = centerY;
				positions[bufferIndex + 20] = 0.0F;
				positions[bufferIndex + 21] = leftX;
				positions[bufferIndex + 22] = topMidY;
				positions[bufferIndex + 23] = 0.0F;
				positions[bufferIndex + 24] = centerX;
				positions[bufferIndex + 25] = topY;
				positions[bufferIndex + 26] = 0.0F;

				positions[bufferIndex + 27] = centerX;
				positions[bufferIndex + 28] = centerY;
				positions[bufferIndex + 29] = 0.0F;
				positions[bufferIndex + 30] = centerX;
				positions[bufferIndex + 31] = topY;
				positions[bufferIndex + 32] = 0.0F;
				positions[bufferIndex + 33] = rightX;
				positions[bufferIndex + 34] = topMidY;
				positions[bufferIndex + 35] = 0.0F;

				positions[bufferIndex + 36] = centerX;
				positions[bufferIndex + 37] = centerY;
				positions[bufferIndex + 38] = 0.0F;
				positions[bufferIndex + 39] = rightX;
				positions[bufferIndex + 40] = topMidY;
				positions[bufferIndex + 41] = 0.0F;
				positions[bufferIndex + 42] = rightX;
				positions[bufferIndex + 43] = bottomMidY;
				positions[bufferIndex + 44] = 0.0F;

				positions[bufferIndex + 45] = centerX;
				positions[bufferIndex + 46] = centerY;
				positions[bufferIndex + 47] = 0.0F;
				positions[bufferIndex + 48] = rightX;
				positions[bufferIndex + 49] = bottomMidY;
				positions[bufferIndex + 50] = 0.0F;
				positions[bufferIndex + 51] = centerX;
				positions[bufferIndex + 52] = bottomY;
				positions[bufferIndex + 53] = 0.0F;
				bufferIndex += 54;
			}
		}

		// Texture coordinates map clip space [-1, 1] to [0, 1] with y flipped
		float[] texCoords = new float[totalPoints * 36];
		for (int i = 0; i < texCoords.length; i += 2) {
			// Vertex k keeps its texture pair at index 2k and its position at 3k, hence idx = i *
			// 1.5. A vertex at x = -1, y = 1 maps to (0, 0), and the centre maps to (0.5, 0.5).
			int idx = (int)((double)i * 0.5D * 3.0D);
			texCoords[i] = (float)(0.5D * (double)(positions[idx] + 1.0F));
			texCoords[i + 1] = (float)(0.5D * (double)(1.0F - positions[idx + 1]));
		}

		// The result goes into the fields of the requested level; a level outside 1 to 5 is
		// computed and then dropped.
		if (level1 == 1) {
			this.level1VertexCount = totalPoints * 18;
			this.level1Positions = BufferedMesh.createFloatBuffer(positions, totalPoints * 54);
			this.level1TexCoords = BufferedMesh.createFloatBuffer(texCoords, this.level1VertexCount * 2);
		} else if (level1 == 2) {
			this.level2VertexCount = totalPoints * 18;
			this.level2Positions = BufferedMesh.createFloatBuffer(positions, totalPoints * 54);
			this.level2TexCoords = BufferedMesh.createFloatBuffer(texCoords, this.level2VertexCount * 2);
		} else if (level1 == 3) {
			this.level3VertexCount = totalPoints * 18;
			this.level3Positions = BufferedMesh.createFloatBuffer(positions, totalPoints * 54);
			this.level3TexCoords = BufferedMesh.createFloatBuffer(texCoords, this.level3VertexCount * 2);
		} else if (level1 == 4) {
			this.level4VertexCount = totalPoints * 18;
			this.level4Positions = BufferedMesh.createFloatBuffer(positions, totalPoints * 54);
			this.level4TexCoords = BufferedMesh.createFloatBuffer(texCoords, this.level4VertexCount * 2);
		} else if (level1 == 5) {
			this.level5VertexCount = totalPoints * 18;
			this.level5Positions = BufferedMesh.createFloatBuffer(positions, totalPoints * 54);
			this.level5TexCoords = BufferedMesh.createFloatBuffer(texCoords, this.level5VertexCount * 2);
		}

		// Runs after every level build, so once generatePoints finishes, the alpha pass points at
		// the new level 1 and the hive pass at the new base quad rather than at buffers from the
		// previous layout.
		this.alphaPositions = this.level1Positions;
		this.alphaTexCoords = this.level1TexCoords;
		this.alphaVertexCount = this.level1VertexCount;
		
		this.currentPositions = this.basePositions;
		this.currentTexCoords = this.baseTexCoords;
		this.currentVertexCount = this.baseVertexCount;
	}

	// Lays out cell centres in staggered rows, shuffles the in-bounds ones and appends the edge ones
	public void generatePoints() {
		this.points = new Point[200];
		this.overflowPoints = new Point[100];
		// Horizontal spacing is step = ratio * 0.4, and shifted rows start half a step in. A ratio
		// of 1.78 gives a step of 0.711 and an offset of 0.356.
		float offset = this.viewHeight / this.viewWidth * this.gapRatio;
		float step = this.viewHeight / this.viewWidth * 2.0F * this.gapRatio;
		byte startY;
		byte endY;
		float dy;
		// Diamond mode makes ten rows 0.21 apart from y = 0.98; hexagon mode makes six rows 0.3
		// apart from y = 0.8.
		if ((this.style & 536870912) != 0) {
			startY = 14;
			endY = -16;
			dy = 0.07F;
		} else {
			startY = 8;
			endY = -10;
			dy = 0.1F;
		}

		int i = 0;
		int pCount = 0;
		int ovCount = 0;
		
		for (int j = startY; j > endY; j -= 3) {
			// The listed j values are the first row and every second row after it, and those rows
			// go to the shifted branch. Unshifted rows start at x = -1; the exact test matches
			// only that first iteration, and that edge cell goes to overflow. A step of 0.711
			// gives -1 (overflow), -0.289 and 0.422.
			if (j != 14 && j != 8 && j != 2 && j != -4 && j != -10 && j != -16) {
				for (float x = -1.0F; x < 1.0F; x += step) {
					if (x == -1.0F) {
						Point point = new Point((float)x, j * dy);
						this.overflowPoints[ovCount] = point;
						++ovCount;
					} else {
						Point point = new Point((float)x, j * dy);
						this.points[pCount] = point;
						++pCount;
					}
				}
			} else {
				// Shifted rows run up to one step past 1, so a centre at or beyond the right edge
				// is produced and goes to overflow. An offset of 0.356 keeps -0.644, 0.067 and
				// 0.778 and sends 1.489 to overflow.
				for (float x = -1.0F + offset; x < 1.0F + step; x += step) {
					if (x >= 1.0F) {
						Point point = new Point((float)x, j * dy);
						this.overflowPoints[ovCount] = point;
						++ovCount;
					} else {
						Point point = new Point((float)x, j * dy);
						this.points[pCount] = point;
						++pCount;
					}
				}
			}
		}

		Random ran = new Random();
		
		// Swaps each in-bounds cell with a random one, so the order in which cells join the levels
		// changes on every call. Edge cells are not shuffled.
		for (i = 0; i < pCount; ++i) {
			int swapIndex = ran.nextInt(pCount);
			Point swap = this.points[i];
			this.points[i] = this.points[swapIndex];
			this.points[swapIndex] = swap;
		}

		// Edge cells are appended after the shuffled ones, so only the last level, which reads
		// pointCount + overflowCount entries, includes them.
		for (i = pCount; i < pCount + ovCount; ++i) {
			this.points[i] = this.overflowPoints[i - pCount];
		}

		// The base quad must exist before the levels are built, because buildLevel copies
		// basePositions into currentPositions.
		this.createBaseQuad();
		
		for (i = 1; i < this.levelCount + 1; ++i) {
			this.buildLevel(pCount, ovCount, i);
		}

	}

	/**
	 * Holds a cell centre in clip space. As a non-static inner class, each instance also holds a
	 * reference to its enclosing HiveTransition.
	 */
	public class Point {
		public float x;
		public float y;

		public Point(float x, float y) {
			this.x = x;
			this.y = y;
		}
	}
}
