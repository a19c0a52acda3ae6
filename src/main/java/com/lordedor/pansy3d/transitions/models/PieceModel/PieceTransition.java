/*
 * Runs a 3D tile-flip transition between two textures. The model is cut into a grid of pieces, and
 * each piece is drawn as two quads at right angles, like two faces of a cube. The quad carrying
 * the previous texture turns away while the quad carrying the current texture turns into view and
 * fades in. startAnimation picks the mode, rotation axis and sign from the style bits, rebuilds
 * the grid and gives each piece a start offset. Each onTick then maps the global progress into
 * that piece's own window and rebuilds both of its matrices. draw needs init to have run first; it
 * shows the whole model with the previous texture while the animator state is 0, and draws every
 * piece while the state is 1 or 2.
 */
package com.lordedor.pansy3d.transitions.models.PieceModel;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.common.MathUtil;
import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.model.AnimationListener;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.engine.smooth.Easing;

import java.nio.FloatBuffer;
import java.util.Random;

/**
 * The Piece effect.
 */
public class PieceTransition
		extends ShapeModel {

	public ShaderProgram renderer = null;

	public Texture spareTexture = null;  // Currently unused

	public BufferedMesh solidShape = null;
	public SceneNode modelMatrix = new SceneNode();

	// modelWidth and modelHeight come from getWidth() and getHeight()
	// pieceWidth and pieceHeight are the scale factors of a single Piece
	public float modelWidth, modelHeight, pieceWidth, pieceHeight;

	// Override base-class method so we can update modelMatrix dimensions
	@Override
	public void applyScale(float f) {
		// Re-reads the size after scaling so the full-model matrix matches; pieceWidth,
		// pieceHeight and piece centers change only when layoutPieces runs again.
		super.applyScale(f);
		modelWidth = getWidth();
		modelHeight = getHeight();
		modelMatrix.setScale(modelWidth, modelHeight, 1);
	}

    /**
     * The low four bits of the style select the sweep order; bit 0x40000 selects vertical mode
     * (see startAnimation).
     */
    public static int getFlags(PieceTransition xobj) {
        return xobj.style;
    }

    /**
     * This texture goes on face 0 of every piece, the face that fades out.
     */
    public static Texture getCellTexture(PieceTransition xobj) {
        return xobj.previousResource;
    }

    /**
     * This texture goes on face 1 of every piece, the face that fades in.
     */
    public static Texture getAltTexture(PieceTransition xobj) {
        return xobj.resource;
    }


	public int texCoordHandle;
	public float pieceDuration;
	public boolean reverse;

    // Mode is horizontal or vertical
	public int mode = VERTICAL;
	private static final int HORIZONTAL = 1;
	private static final int VERTICAL = 2;

    // Axis of rotation: FRONT_LEFT rotates about Y, BACK_RIGHT about X
	public int direction = 0;
	private static final int FRONT_LEFT = 0;
	private static final int BACK_RIGHT = 1;
	public float sign = 1; // rotation sign, +1 or -1

	public int columns, rows;
	public Texture[] textures;  // Array of 2 with previous and current Textures
	public Piece[][] pieces;

    public int useDarknessHandle;
	public int darknessHandle;

	public int viewWidth, viewHeight;

	/**
	 * Target tile size compared against the texture size in layoutPieces; the large size is used
	 * in horizontal mode and the small size in vertical mode.
	 */
	public final int baseSizeLarge = 200;
	public final int baseSizeSmall = 80;

    // "spread" specifies the fraction of the progress over which a single Piece animates
	public float spread = 0.0f;

	/**
	 * Adds a random delay of up to 0.5 to each piece's start offset in horizontal mode.
	 */
	public Random random;

	/**
	 * One grid tile. progress is its start offset in [0,1], and matrices/nodes hold the transforms
	 * of its two faces.
	 */
	public class Piece {
		public float centerX, centerY;
		public TransformMatrix[] matrices = new TransformMatrix[2];
		public SceneNode[] nodes = new SceneNode[2];
		public float[] alphas = {1f,1f}; // two surfaces
		public FloatBuffer texCoordBuffer;
		public float progress;

		public Texture[] textures = new Texture[2];

		public void initPiece(int col, int row) {
			float dx = modelWidth*2/columns;
			float dy = modelHeight*2/rows;
			// The model spans 2*modelWidth, centered on 0. For example, with modelWidth 1 and 4
			// columns, dx is 0.5 and column 0 is centered at -0.75.
			centerX = (dx * col) - modelWidth*2/2f + dx/2;
			centerY = (row * dy) - modelHeight*2/2f + dy/2;

			for (int i = 0; i < 2; i++) {
				nodes[i] = new SceneNode();
				nodes[i].init();
				matrices[i] = new TransformMatrix();
				nodes[i].addChild(matrices[i]);
			}

			float s0 = (float)col / columns;
			// t counts down as row goes up, so row 0 samples the band [(rows-1)/rows, 1] of the
			// texture.
			float t0 = (float)(rows - row) / rows;
			float s1 = (float)(col + 1) / columns;
			float t1 = (float)(rows - row - 1) / rows;

			// Six s,t pairs, one for each vertex of the two triangles that make up the tile's
			// quad.
			float[] coord = new float[]{
					s0, t1, s1, t1, s0, t0, s1, t1, s1, t0, s0, t0
			};

			texCoordBuffer = BufferedMesh.createFloatBuffer(coord,
					coord.length);
		}

		public void drawPiece(Camera camera) {
			// Darkness is switched on only for the two face draws and switched off at the end, so
			// later draws are not dimmed. The caller must already have bound texCoordBuffer.
			renderer.setUniformInt(useDarknessHandle, 1);

			textures[0] = getCellTexture(PieceTransition.this);
			textures[1] = getAltTexture(PieceTransition.this);
			renderer.setTexture(textures[0]);
			renderer.setTransform(nodes[0], camera, null);
			renderer.setUniformFloat(darknessHandle, alphas[0]);
			solidShape.draw();

			renderer.setTexture(textures[1]);
			renderer.setTransform(nodes[1], camera, null);
			renderer.setUniformFloat(darknessHandle, alphas[1]);
			solidShape.draw();

			renderer.setUniformInt(useDarknessHandle, 0);
		}

		/**
		 * Horizontal example: L2R with x=2 and 5 columns gives 0.4, plus a random value in
		 * [0,0.5), clamped to [0,1], then inverted when reversed. Vertical mode adds no randomness
		 * and handles only the four straight sweeps. With a diagonal style, progress keeps its
		 * previous value.
		 */
		public void computeFraction(int x, int y, float dur) {
			if (mode == HORIZONTAL) {
				switch (getFlags(PieceTransition.this) & X_STYLE) {
					case L2R:
						this.progress = (float) x / columns;
						break;
					case R2L:
						this.progress = (float) (columns - x) / columns;
						break;
					case T2B:
						this.progress = (float) y / rows;
						break;
					case B2T:
						this.progress = (float) (rows - y) / rows;
						break;
					case DIAGONAL_TL:
						// The diagonal orders sum or subtract the grid indices so that pieces on
						// the same diagonal share a base offset.
						this.progress = (x + y) / (float) (columns + rows);
						break;
					case DIAGONAL_TR:
						this.progress = (x - y + rows) / (float) (columns + rows);
						break;
					case DIAGONAL_BL:
						this.progress = 1 - ((x - y + rows) / (float) (columns + rows));
						break;
					case DIAGONAL_BR:
						this.progress = 1 - ((x + y) / (float) (columns + rows));
						break;
				}
				this.progress += random.nextFloat() * .5f;
                if (progress < 0) progress = 0;
                if (progress > 1) progress = 1;
				if (reverse) {
					this.progress = 1 - this.progress;
				}
			} else if (mode == VERTICAL) {
				switch (getFlagsOf(PieceTransition.this) & X_STYLE) {
					case L2R:
						this.progress = (float) x / columns;
						if (reverse) {
							this.progress = (float) (columns - x) / columns;
						}
						break;
					case R2L:
						this.progress = (float) (columns - x) / columns;
						if (reverse) {
							this.progress = (float) x / columns;
						}
						break;
					case T2B:
						this.progress = (float) y / rows;
						if (reverse) {
							this.progress = (float) (rows - y) / rows;
						}
						break;
					case B2T:
						this.progress = (float) (rows - y) / rows;
						if (reverse) {
							this.progress = (float) y / rows;
						}
						break;
				}
			}
		}

		/**
		 * Maps the global progress into this piece's window, which starts at p*(1-spread) and
		 * lasts spread. Example: spread 0.5, p 0.4, global 0.3 gives (0.3-0.2)/0.5 = 0.2.
		 */
		public void updateTransform(float progress2) {
			float dragSize;

			float p;
			float hFraction;
			if (reverse) {
				hFraction = spread;
				p = 1 - progress;
			} else {
				hFraction = spread;
				p = progress;
			}
			float delta = 1 - hFraction;
			progress2 = progress2 - (p * delta);
			progress2 /= hFraction;
			if (progress2 <= 0) {
				progress2 = 0;
			}
			if (progress2 >= 1) {
				progress2 = 1;
			}

			if (mode == VERTICAL) {
				progress2 = Easing.easeOut(progress2);

			}

			// Edge length of the tile along the rotation direction; it is half the depth of the
			// imagined cube.
			dragSize = (direction == FRONT_LEFT) ? modelWidth * 2 / columns : modelHeight * 2 / rows;

			// Local progress 0..1 maps to a rotation of 0 to -90 degrees.
			float agl = -progress2 * 90;
			float aglRad = (float) ((agl / 180) * Math.PI);
			// |sin 2a| peaks at 45 degrees, where the cube's edge sticks out furthest, at
			// sqrt(2)/2 of its length. z pushes the piece back by up to about 0.748*dragSize at
			// mid-turn, so the turning faces stay behind their resting depth.
			float angle2 = (float) (Math.abs(Math.sin(aglRad * 2)));
			float max2 = (float) Math.sqrt(2) * dragSize * .5f;
			float z = dragSize * .5f + angle2 * (max2 - dragSize * 0.5f) * 1.2f;

			matrices[0].setIdentity();
			matrices[0].setScale(pieceWidth, pieceHeight, 1);
			if (direction == FRONT_LEFT) {
				// The face is moved out by half the edge before rotating, so it spins about the
				// cube's center rather than its own plane.
				matrices[0].translate(0, 0, dragSize * .5f);
				matrices[0].rotate(sign * agl, 0, 1, 0);

			} else if (direction == BACK_RIGHT) {
				matrices[0].translate(0, 0, dragSize * .5f);
				matrices[0].rotate(sign * agl, 1, 0, 0);
			}

			matrices[0].translate(centerX, centerY, -1 - z);

			matrices[1].setIdentity();
			matrices[1].setScale(pieceWidth, pieceHeight, 1);
			if (direction == FRONT_LEFT) {
				// Face 1 starts turned 90 degrees and sits on the side of the cube; the following
				// rotation by agl brings it to the front as face 0 turns away.
				matrices[1].rotate(sign * 90, 0, 1, 0);
				matrices[1].translate(sign * dragSize * .5f, 0, 0);
				matrices[1].rotate(sign * agl, 0, 1, 0);
			} else if (direction == BACK_RIGHT) {
				matrices[1].rotate(sign * 90, 1, 0, 0);
				matrices[1].translate(0, -sign * dragSize * .5f, 0);
				matrices[1].rotate(sign * agl, 1, 0, 0);
			}
			matrices[1].translate(centerX, centerY, -1 - z);

			// Fade from cell-texture to alt-texture
			alphas[0] = 1 - progress2;
			alphas[1] = progress2;
		}

	}

	public PieceTransition() {

		textures = new Texture[2];
		random = new Random();
	}

	@Override
	public void init(int width, int height, EngineResources resources) {
		// Sets up the shader, the mesh and the uniform handles; draw does nothing until the
		// renderer and mesh exist.
		super.init(width, height, resources);

		viewWidth = width;
		viewHeight = height;

		renderer = resources.shaderManager.getProgram(
				ShaderProgram.SHADER_VS_TEX, ShaderProgram.SHADER_FS_TEX);
		solidShape = resources.modelManager.getMesh("solidshape");
		texCoordHandle = renderer.getAttributeLocation("TextureCoord");

		modelMatrix.setPosition(0, 0, -1);
		modelMatrix.setScale(modelWidth, modelHeight, 1);

		textureAlphaLoc = renderer.getUniformLocation("TextureAlpha");
		useDarknessHandle = renderer.getUniformLocation("UseDarkness");
		darknessHandle = renderer.getUniformLocation("Darkness");
	}

	public void layoutPieces(float textureW, float textureH) {
		float dim1, dim2;
		dim1 = MathUtil.identity(baseSizeLarge);
		if (mode == VERTICAL) {
			dim1 = MathUtil.identity(baseSizeSmall);
		}
		dim2 = dim1;

		// The max(1, ...) keeps the counts nonzero when the texture is smaller than the tile size.
		// For example, a width of 1080 with a tile size of 200 gives 5 columns.
		columns = Math.max(1, (int) (textureW / dim1));
		rows = Math.max(1, (int) (textureH / dim2));

		// In vertical mode the pieces span the whole model along one axis
		if (mode == VERTICAL) {
			if (direction == FRONT_LEFT) {
				rows = 1;
			}
			if (direction == BACK_RIGHT) {
				columns = 1;
			}
		}

		pieceWidth = modelWidth / columns;
		pieceHeight = modelHeight / rows;

		// The grid is rebuilt on every call, indexed as [row][column].
		pieces = new Piece[rows][columns];
		for (int j = 0; j < rows; j++) {
			for (int k = 0; k < columns; k++) {
				Piece piece = new Piece();
				piece.initPiece(k, j);
				pieces[j][k] = piece;
			}
		}
	}

	@Override
	public void onPrepare() {
	}

	@Override
	public void onResize() {
		modelWidth = getWidth();
		modelHeight = getHeight();
		modelMatrix.setScale(modelWidth, modelHeight, 1);
	}

	@Override
	public void draw(Camera camera) {
		if (this.renderer == null || this.solidShape == null)
			return;

		// Select the shader to use to draw the Transition object.
		this.renderer.use();

		this.renderer.setMesh(this.solidShape);

		// Enable depth testing for the 3D pieces
		GLES20.glEnable(GLES20.GL_DEPTH_TEST);

		this.renderer.setUniformFloat(this.textureAlphaLoc, 1f);
		// These filter settings apply to the texture bound to GL_TEXTURE_2D at this point.
		GLES20.glTexParameterf(
				GLES20.GL_TEXTURE_2D,
				GLES20.GL_TEXTURE_MIN_FILTER,
				GLES20.GL_LINEAR);
		GLES20.glTexParameterf(
				GLES20.GL_TEXTURE_2D,
				GLES20.GL_TEXTURE_MAG_FILTER,
				GLES20.GL_LINEAR);

		// Get previous (cell) and current (alt) Textures
		this.textures[0] = getCellTexture(this);
		this.textures[1] = getAltTexture(this);

		// select how to draw
		if (this.animator.getState() == 0) {
			// Draw the whole model with the cell texture only
			this.renderer.setTexture(this.textures[0]);
			this.renderer.setTransform(this.modelMatrix, camera, null);
			this.solidShape.draw();

		} else if (this.animator.getState() == 1 ||
				this.animator.getState() == 2) {
			// Draw every piece with its own texture coordinates
			for (int i = 0; i < this.rows; i++) {
				for (int j = 0; j < this.columns; j++) {
					Piece piece = this.pieces[i][j];
					if (piece == null) continue;
					// Each piece samples only its own slice of the texture by swapping in its own
					// coordinate buffer before drawing.
					this.renderer.setAttribute(this.texCoordHandle, 2, piece.texCoordBuffer);
					this.pieces[i][j].drawPiece(camera);
				}
			}
		}
		GLES20.glDisable(GLES20.GL_DEPTH_TEST);

		this.renderer.release();

	}

	@Override
	public void onTick(float progress) {
		super.onTick(progress);
		// Every piece receives the same global progress and derives its own local progress in
		// updateTransform.
		float fraction = getProgress();

		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < columns; j++) {
				Piece piece = pieces[i][j];
				if (piece == null) continue;
				piece.updateTransform(fraction);
			}
		}
	}

	/**
	 * The sweep-order codes read from the low four bits of the style.
	 */
	private final int X_STYLE = 0x0000000f;
	private final int L2R = 1;
	private final int R2L = 2;
	private final int T2B = 3;
	private final int B2T = 4;
	private final int DIAGONAL_TL = 5;
	private final int DIAGONAL_TR = 6;
	private final int DIAGONAL_BL = 7;
	private final int DIAGONAL_BR = 8;

	public static int getFlagsOf(PieceTransition obj) {
		return obj.style;
	}

	@Override
	public void startAnimation(float duration, int style, boolean reverse,
	                           AnimationListener listener) {
		// The style and the reverse flag are stored by the base class; getFlags and getFlagsOf
		// read the style back from there.
		super.startAnimation(duration, style, reverse, listener);

		mode = HORIZONTAL;  // 1
		if ((style & 0x40000) == 0x40000) {
			mode = VERTICAL;  // 2
		}

		this.reverse = reverse;

		// Runs before the layout, so getCellTexture and getAltTexture return the swapped pair for
		// this animation.
		swapResources();

		// The sweep order fixes the rotation axis and sign; each diagonal style turns about Y.
		switch (style & X_STYLE) {
			case L2R:  // 1
				sign = 1;
				direction = FRONT_LEFT;
				break;
			case R2L:  // 2
				sign = -1;
				direction = FRONT_LEFT;
				break;
			case T2B:  // 3
				sign = 1;
				direction = BACK_RIGHT;
				break;
			case B2T:  // 4
				sign = -1;
				direction = BACK_RIGHT;
				break;
			case DIAGONAL_TL:  // 5
				sign = 1;
				direction = FRONT_LEFT;
				break;
			case DIAGONAL_BL:  // 7
				sign = -1;
				direction = FRONT_LEFT;
				break;
			case DIAGONAL_TR:  // 6
				sign = 1;
				direction = FRONT_LEFT;
				break;
			case DIAGONAL_BR:  // 8
				sign = -1;
				direction = FRONT_LEFT;
				break;
			default:
		}

		// The spread is the share of the total progress that one piece spends turning; the
		// remaining 1 - spread is split up to stagger the start offsets.
		if (mode == HORIZONTAL) spread = .5f;
		else if (mode == VERTICAL) spread = .4f;

		// Split the model into a grid of pieces
		layoutPieces(getTextureWidth(), getTextureHeight());

		pieceDuration = duration * .3f;

		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < columns; j++) {
				Piece piece = pieces[i][j];
				piece.computeFraction(j, i, pieceDuration);
			}
		}
	}
}
