package com.lordedor.pansy3d.transitions.models.PieceModel;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.common.MathUtil;
import com.lordedor.pansy3d.engine.model.AnimationListener;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;

import java.nio.FloatBuffer;
import java.util.Random;

/**
 * Transition that lays a grid of cells from the incoming image over the previous image. In flags,
 * 1 scales each cell linearly and 16 makes it swell past full size before settling. Each cell
 * starts at its own delay.
 */
public class GridPieceModel extends ShapeModel {

    public ShaderProgram program = null; //!< program which this class use
    public Texture texture = null; //!< texture which this class use
    public BufferedMesh shape = null; //!< shape which this class use

    public boolean reversed; //!< when animiation start, check reverse flag.
    public int textureCoordLocation; //!< location of TextureCoord of shader program.
    public SceneNode transform = new SceneNode(); //!< model matrix
    public int flags = 0; //!< animation style: 1 fade, 16 wave

    public int viewWidth;
    public int viewHeight;

    public final int cellSize = 120;

    public float width; //!< width of grid
    public float height; //!< height of grid

    public float cellWidth; //!< width of cell
    public float cellHeight; //!< height of cell

    public int columns; //!< column count
    public int rows; //!< row count
    public Cell[][] cells; //!< array of cells

    public Random random;

    public float stagger; //!< share of the progress each cell animates over

    public Texture[] textures;

    /**
     * Constructor that initialize random seed and value.
     */
    public GridPieceModel() {
        super();
        textures = new Texture[2];
        // Seeded with the clock, so the random part of wave delays differs from run to run.
        random = new Random(System.currentTimeMillis());
    }

    /**
     * Initialize engine resource.<Br>
     * @param width view width
     * @param height view height
     * @param res Engine resource
     */
    @Override
    public void init(int width, int height, EngineResources res) {
        super.init(width, height, res);
        viewWidth = width;
        viewHeight = height;
        program = res.shaderManager.getProgram(
            ShaderProgram.VERTEX_SHADER,
            ShaderProgram.FRAGMENT_SHADER);
        shape = res.modelManager.getMesh("solidshape");
        textureCoordLocation = program.getAttribLocation("TextureCoord");

        transform.setPosition(0.0f, 0.0f, -1.0f);
        // These are the fields, not the parameters. They stay 0 until applyScale or onResize sets
        // them.
        transform.setScale(this.width, this.height, 1.0f);
        textureAlphaLoc = program.getUniformLocation("TextureAlpha");
    }

    /**
     * Recalculates the size and the layout when the scale changes.
     *
     * @param scale scroll scale
     */
    @Override
    public void applyScale(float scale) {
        super.applyScale(scale);
        /* calculate size */
        width = getWidth();
        height = getHeight();

        transform.setScale(width, height, 1.0f);

        /* layout */
        final float textureWidth = getTextureWidth();
        final float textureHeight = getTextureHeight();
        layoutCells(textureWidth, textureHeight);
    }

    /**
     * Draw method
     * @param camera model's camera
     */
    @Override
    public void draw(Camera camera) {
        if (program == null || shape == null)
            return;

        program.use();
        program.bindMesh(shape);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);

        textures[0] = previousResource;
        textures[1] = resource;

        // State 0 shows the previous image, state 2 the current image, and state 1 the cells of
        // the current image over the previous one.
        if (animator.getState() == 0) {
            // draw the previous texture as the full image
            program.bindTexture(textures[0]);
            program.setTransform(transform, camera, null);
            shape.draw();
        }
        else if (animator.getState() == 2) {
            // draw the current texture as the full image
            program.bindTexture(textures[1]);
            program.setTransform(transform, camera, null);
            shape.draw();
        }
        else if (animator.getState() == 1) {
            // draw the previous texture below the grid
            program.bindTexture(textures[0]);
            program.setTransform(transform, camera, null);
            shape.draw();

            // draw piece
            program.bindTexture(textures[1]);
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < columns; x++) {
                    Cell cell = cells[y][x];
                    if (cell != null) {
                        program.setAttribute(textureCoordLocation, 2, cells[y][x].vertices);
                        cells[y][x].draw(camera);
                    }
                }
            }

        }

        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        program.end();
    }

    /**
     * Advances the animation of every cell while the transition runs.
     * @param deltaTime elapsed time
     */
    @Override
    public void onTick(float deltaTime) {
        super.onTick(deltaTime);

        float progress = getProgress();

        // Cells move only in state 1, the only state in which draw shows them.
        if (animator.getState() == 1) {
            for (int y = 0; y < rows; y++) {
                for (int x = 0; x < columns; x++) {
                    Cell cell = cells[y][x];
                    if (cell != null)
                        cell.animate(progress);
                }
            }
        }
    }

    @Override
    public void onResize() {
        // layoutCells rebuilds every cell and drops the delays set by startAnimation, so it is
        // skipped when the size has not changed.
        if (width == getWidth() && height == getHeight())
            return;
        /* calculate size */
        width = getWidth();
        height = getHeight();

        transform.setScale(width, height, 1.0f);

        /* layout */
        final float textureWidth = getTextureWidth();
        final float textureHeight = getTextureHeight();
        layoutCells(textureWidth, textureHeight);
    }

    @Override
    public void onPrepare() {

    }

    /**
     * Initialize animation data
     * @param duration animation time
     * @param style animation style flags
     * @param reverse if reverse, do reverse animation.
     * @param listener animation callback listener.
     */
    @Override
    public void startAnimation(
            float duration,
            int style,
            boolean reverse,
            AnimationListener listener) {
        // Bit 0x4000 wins over 0x8000. If neither bit is set, flags and stagger keep their earlier
        // values.
        if ((style & 0x4000) == 0x4000) {
            flags = 1; // fade
        }
        else if ((style & 0x8000) == 0x8000)
            flags = 16; // wave

        // stagger is the share of total progress over which one cell animates.
        switch (flags) {
            case 1:  stagger = 0.2f; break;
            case 16: stagger = 0.5f; break;
        }

        super.startAnimation(duration, style, reverse, listener);

        reversed = reverse;

        // cells must already exist from layoutCells.
        cellWidth = width / columns;
        cellHeight = height / rows;

        // pre calculation delay value, each cell
        for (int y = 0; y < rows; y++)
            for (int x = 0; x < columns; x++)
                cells[y][x].computeDelay(x, y);
    }

    /**
     * Lays out the cells for the given size.
     * @param newTextureWidth new width of texture which resource use.
     * @param newTextureHeight new height of texture which resource use.
     */
    public void layoutCells(float newTextureWidth, float newTextureHeight) {
        // A zero texture size leaves the previous grid and counts in place.
        if (newTextureHeight == 0 || newTextureWidth == 0)
            return;
        float vertexCount = MathUtil.identity(cellSize);
        // With vertexCount 120 and a texture 1080 wide and 1920 high, this gives 9 columns and 16
        // rows. A size below vertexCount still gives one cell along that axis.
        columns = Math.max(1, (int)(newTextureWidth / vertexCount));
        rows = Math.max(1, (int)(newTextureHeight / vertexCount));

        cellWidth = width / columns;
        cellHeight = height / rows;

        cells = new Cell[rows][columns];

        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                Cell cell = new Cell();
                cell.buildGeometry(x, y);
                cells[y][x] = cell;
            }
        }
    }

    public class Cell {
        /**
         * texture coordinates of the cell
         */
        public FloatBuffer vertices;
        /**
         * the delay value between 0 and 1
         */
        public float delay;
        /**
         * the transform is animated
         */
        public SceneNode transform = new SceneNode();

        /**
         * construct, initialize
         *
         * @param x column index
         * @param y row index
         */
        public void buildGeometry(int x, int y) {
            transform.resetRotation();
            // Same centering as the strips. With width 1 and 3 columns, column 0 is centered at
            // -2/3 and column 2 at 2/3.
            float cellWidth2 = width * 2 / columns;
            float cellHeight2 = height * 2 / rows;
            // Reads cellWidth and cellHeight, which layoutCells sets before it builds any cell.
            transform.setScale(cellWidth, cellHeight, 1.0f);
            transform.setPosition(
                cellWidth2 * x - width * 2 / 2.0f + cellWidth2 / 2.0f,
                cellHeight2 * y - height * 2 / 2.0f + cellHeight2 / 2.0f,
                -1.0f);

            transform.onTransform(0.0f);

            final float startX = (float) x / columns;
            final float endX = (float) (x + 1) / columns;
            // Row 0 is placed lowest and samples v from (rows-1)/rows to 1.
            final float startY = (float) (rows - y - 1) / rows;
            final float endY = (float) (rows - y) / rows;
            final float[] texCoords = new float[] {
                startX, startY, endX, startY, startX, endY,
                endX, startY, endX, endY, startX, endY,
            };
            vertices = BufferedMesh.createFloatBuffer(texCoords, texCoords.length);
        }

        /**
         * draw self
         * @param camera A camera that was projected onscreen
         */
        public void draw(Camera camera) {
            program.setTransform(
                transform,
                camera,
                null);
            shape.draw();
        }

        /**
         * Computes the delay of this cell from its position and the animation style.
         * @param column column index
         * @param row row index
         */
        public void computeDelay(int column, int row) {
            switch (flags) {
                case 1:
                    switch (0x000f & style) {
                        case 1:
                        case 2:
                            delay = (float) column / (float) columns;
                            break;
                        case 3:
                        case 4:
                            // Row 0 gets delay 1 and the last row gets 1/rows.
                            delay = (float) (rows - row) / (float) rows;
                            break;
                        case 5:
                            // In a 4x4 grid, cell (0,0) gets 4/8 = 0.5, so its final delay is 0.5.
                            delay = (float) (column - row + rows) / (float) (columns + rows);
                            delay = 1.0f - delay;
                            break;
                        case 6:
                            delay = (float) (column + row) / (float) (columns + rows);
                            delay = 1.0f - delay;
                            break;
                        case 7:
                            delay = (float) (column + row) / (float) (columns + rows);
                            break;
                        case 8:
                            delay = (float) (column - row + rows) / (float) (columns + rows);
                            break;
                    }

                    // Reversing mirrors the delays, so the sweep runs the other way.
                    if (reversed)
                        delay = 1.0f - delay;
                    break;
                case 16:
                    switch (0x000f & style) {
                        case 1:
                        case 2:
                            // Half of the delay comes from position and half is random. Column 2
                            // of 4 gives 0.25 plus a value in [0, 0.5).
                            delay = ((float) column / (float) columns) * 0.5f;
                            delay += (random.nextFloat() * 0.5f);
                            if (delay < 0.0f) delay = 0.0f;
                            if (delay > 1.0f) delay = 1.0f;
                            break;
                        case 3:
                        case 4:
                            delay = ((float) (rows - row) / (float) rows) * 0.5f;
                            delay += (random.nextFloat() * 0.5f);
                            if (delay < 0.0f) delay = 0.0f;
                            if (delay > 1.0f) delay = 1.0f;
                            break;
                        case 5:
                            delay = (float) (column + row) / (float) (columns + rows);
                            break;
                        case 6:
                            delay = (float) (column - row + rows) / (float) (columns + rows);
                            break;
                        case 7:
                            delay = (float) (column - row + rows) / (float) (columns + rows);
                            delay = 1.0f - delay;
                            break;
                        case 8:
                            delay = (float) (column + row) / (float) (columns + rows);
                            delay = 1.0f - delay;
                            break;
                    }

                    if (reversed)
                        delay = 1.0f - delay;
                    break;
            }
        }

        /**
         * Applies the animation for the given progress.
         * @param progress how far the animation has progressed, between 0.0f and 1.0f
         */
        public void animate(float progress)
        {
            // Each cell animates over the window [delta, delta + stagger], with delta = (1 -
            // stagger) * delay. A cell with delay 1 ends exactly at progress 1. With stagger 0.2
            // and delay 0.5, the cell runs from progress 0.4 to 0.6.
            // Reversed, this undoes the mirror of computeDelay: the animator already runs
            // progress from 1 down to 0, so the sweep runs the other way.
            float delta = reversed ? (1.0f - stagger) * (1.0f - delay) :
                    (1.0f - stagger) * delay;
            progress = (progress - delta) / stagger;
            if (progress <= 0.0f) progress = 0.0f;
            if (progress >= 1.0f) progress = 1.0f;

            switch (flags) {
                // slowly disappear
                case 1: {
                    // Scale grows linearly from 0 to the full cell size.
                    transform.setScale(cellWidth * progress, cellHeight * progress, 1.0f);
                }
                break;

                case 16: {
                    // Before the local progress reaches stagger/2, the scale follows the raw sine
                    // from 0. After that it never drops below 1: it peaks at 1.3 at local progress
                    // 0.5 and ends at exactly full size.
                    float wave = (float)Math.sin(progress * Math.PI) * 1.3f;
                    wave = (progress * 2.0f > stagger && wave < 1.0f) ? 1.0f : wave;
                    transform.setScale(cellWidth * wave, cellHeight * wave, 1.0f);
                }
                break;

            }
        }
    }
}
