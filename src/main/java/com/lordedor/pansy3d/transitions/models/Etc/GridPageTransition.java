/*
 * Renders a two-image transition as a grid of small quads held in one GL vertex buffer. init
 * splits the [-1, 1] square into gridSize by gridSize cells, each with two triangles whose
 * vertices carry a position plus four per-vertex values (texture u, v, a random tilt and a packed
 * offset), and uploads them once. draw renders that same buffer twice, first with the previous
 * texture on panel 0 and then with the current texture on panel 1, passing progress and mode to
 * the shader as Ratio and Flag. onTick refreshes progress and state from the animator,
 * startAnimation records mode and direction, and onPrepare resets for the next run. init must run
 * before the other callbacks, since it creates the panels and the buffer.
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

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Random;

public class GridPageTransition extends ShapeModel {

    /**
     * Two scene nodes, one per pass in draw: index 0 carries the previous image and index 1 the
     * current one; both are created in init.
     */
    public SceneNode[] panels = new SceneNode[2];
    public ShaderProgram program = null;
    public BufferedMesh shape = null;

    /**
     * progress mirrors the animator each tick; state becomes 2 once the progress seen before a
     * tick reaches threshold (0.5), otherwise 1.
     */
    public float progress, threshold;
    public int mode, state;
    /**
     * Cells per side; init builds gridSize squared cells of 6 vertices each, so 100 gives 10,000
     * cells and 60,000 vertices.
     */
    public int gridSize;
    /**
     * These hold the full model width and height, not a midpoint, and serve as the base scale of
     * both panels.
     */
    public float centerX, centerY;

    public int   positionLocation;
    public int   texCoordLocation;
    public int   flagLocation;
    public int   ratioLocation;
    public int   textureNumLocation;
    public int   samplerLocation;
    /**
     * Single slot that receives the GL buffer name created in init and bound in draw.
     */
    public int[] bufferIds;

    /**
     * Client-side staging copy of the vertex data, released right after the upload in init.
     */
    public FloatBuffer vertexBuffer;

    public GridPageTransition() {
        threshold = 0.5f;
        progress = 0f;
        state = 1;
        mode = 1;
        gridSize = 100;
        bufferIds = new int[1];
    }

    @Override
    public void onAttach() {
        super.onAttach();
    }

    @Override
    public void onResize() {
        // Relies on init having created both panels; each is scaled to the current model size.
        centerX = getWidth();
        centerY = getHeight();

        for (int i = 0; i < panels.length; i++) {
            panels[i].setScale(centerX, centerY, 1);
        }
    }

    @Override
    public void applyScale(float scale) {
        super.applyScale(scale);

        // Read after the superclass applies the scale, so the panels follow the new width and
        // height.
        centerX = getWidth();
        centerY = getHeight();

        for (int i = 0; i < panels.length; i++) {
            panels[i].setScale(centerX, centerY, 1);
        }
    }

    @Override
    public void init(int width, int height, EngineResources engineResources) {
        super.init(width, height, engineResources);

        // Program and mesh come from the shared managers; draw does nothing while either is null.
        this.program = engineResources.shaderManager.getProgram(
            ShaderProgram.GRID_VERTEX_SHADER, ShaderProgram.GRID_FRAGMENT_SHADER);
        this.shape = engineResources.modelManager.getMesh("solidshape");
        for (int i = 0; i < panels.length; i++) {
            panels[i] = new SceneNode();
            // Both panels sit 20 units along negative z; onTick derives its 10.5 scale factor from
            // this same depth.
            panels[i].setPosition(0, 0, -20);
        }

        texCoordLocation = program.getAttribLocation("TextureCoord");
        positionLocation = program.getAttribLocation("Position");
        textureAlphaLoc = program.getUniformLocation("TextureAlpha");
        samplerLocation  = program.getUniformLocation("Sampler");
        textureNumLocation =  program.getUniformLocation("TextureNum");

        ratioLocation = program.getUniformLocation("Ratio");
        flagLocation = program.getUniformLocation("Flag");

        // Each cell takes 6 vertices of 7 floats, 42 floats or 168 bytes, which is the 14 * 3 * 4
        // per cell in the allocation; for gridSize 100 that is 1,680,000 bytes.
        int   i, j;
        Cell  cell;
        float pos[], coord[];

        // Each vertex holds 3 position floats followed by 4 texture parameter floats.
        vertexBuffer = ByteBuffer
            .allocateDirect(gridSize * gridSize * 14 * 3 * 4)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
        // p is the float index of the next vertex and advances by the 7-float stride, so after the
        // loops it equals the buffer's capacity (420,000 for gridSize 100).
        int            p = 0;
        for (i = 0; i < gridSize; i++) {
            for (j = 0; j < gridSize; j++) {
                // A fresh Cell per grid position, i along x and j along y, so each gets its own
                // random tilt and offset.
                cell = new Cell();
                cell.setup(i, j);
                // k walks the 18 position floats and m the 24 parameter floats in step, one vertex
                // per iteration.
                for (int k = 0, m = 0; k < 18; k += 3, m += 4) {
                    pos = new float[] {
                            cell.positions[k],
                            cell.positions[k + 1],
                            cell.positions[k + 2]
                    };
                    vertexBuffer.position(p);
                    vertexBuffer.put(pos);
                    coord = new float[] {
                            cell.texParams[m],
                            cell.texParams[m + 1],
                            cell.texParams[m + 2],
                            cell.texParams[m + 3]
                    };
                    vertexBuffer.position(p + 3);
                    vertexBuffer.put(coord);
                    p += 7;
                }

            }
        }
        // Rewind so glBufferData reads from the first float rather than the end of the written
        // data.
        vertexBuffer.position(0);
        // These GL calls need a GL context current on the calling thread, so init has to run on
        // the render thread.
        GLES20.glGenBuffers(1, bufferIds, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferIds[0]);
        // Size is in bytes, hence capacity times 4; glBufferData copies the data into the buffer
        // object, so the client buffer can be released right after.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertexBuffer.capacity()* 4, vertexBuffer, GLES20.GL_STATIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        vertexBuffer.limit(0);
        vertexBuffer = null;
    }

    @Override
    public void draw(Camera camera) {
        if (program == null || shape == null) {
            return;
        }

        Texture[] textures = new Texture[] {previousResource, resource };

        // Clockwise winding counts as front-facing for the culling enabled below.
        GLES20.glFrontFace(GLES20.GL_CW);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);

        program.begin();
        // Both passes share these uniforms: Ratio gets the animation progress and Flag the mode
        // passed to startAnimation.
        program.setUniformFloat(ratioLocation, progress);
        program.setUniformInt(flagLocation, mode);

        GLES20.glEnable(GLES20.GL_CULL_FACE);

        // First pass: previous image, panel 0 placement, TextureNum 0.
        program.bindTexture(textures[0]);
        program.setTransform(panels[0], camera, null);
        program.setUniformInt(textureNumLocation, 0);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferIds[0]);
        GLES20.glEnableVertexAttribArray(positionLocation);
        // Each vertex is 7 floats (28 bytes): position at byte 0 and the four parameters at byte
        // 12, matching the layout written in init.
        GLES20.glVertexAttribPointer(positionLocation, 3, GLES20.GL_FLOAT, false, 7 * 4, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferIds[0]);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glVertexAttribPointer(texCoordLocation, 4, GLES20.GL_FLOAT, false, 7 * 4, 3 * 4);
        // Unbinding here does not disturb drawing, because each attribute pointer keeps the buffer
        // that was bound when it was set.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        // Draws every cell: gridSize * gridSize cells times 6 vertices.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, gridSize * 6 * gridSize);

        // Second pass reuses the same attribute setup and buffer with the current image, panel 1
        // and TextureNum 1.
        program.bindTexture(textures[1]);
        program.setTransform(panels[1], camera, null);
        program.setUniformInt(textureNumLocation, 1);

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, gridSize * 6 * gridSize);

        GLES20.glDisable(GLES20.GL_CULL_FACE);

        program.end();
    }

    @Override
    public void onTick(float time) {
        // Read before super.onTick advances the animator, so state reflects the progress from
        // before this tick.
        float last = getProgress();
        super.onTick(time);
        state = (last >= threshold) ? 2 : 1;
        progress = getProgress();

        // A constant 20 / 2 + 0.5 = 10.5, where 20 is the panel depth set in init; both panels get
        // 10.5 times the model size, so a 1080 wide model gives an x scale of 11,340.
        float ratio = Math.abs(-20f) / 2f + 0.5f;
        panels[0].setScale(centerX * ratio, centerY * ratio, 1);
        panels[1].setScale(centerX * ratio, centerY * ratio, 1);
    }

    @Override
    public void onPrepare() {
        // Returns state to 1 and rewinds the animator before the resources are swapped for the
        // next run.
        state = 1;
        animator.reset();
        swapResources();
    }

    /**
     * Direction passed to the last startAnimation call.
     */
    public boolean reversed;
    @Override
    public void startAnimation(float duration, int mode, boolean reversed, AnimationListener listener) {
        this.reversed = reversed;
        // Stored so draw can send it to the shader as Flag.
        this.mode = mode;
        super.startAnimation(duration, mode, reversed, listener);
    }

    /**
     * Builds the geometry and per-vertex values of one grid cell; setup fills positions and
     * texParams through generate.
     */
    public class Cell {

        public float [] positions;
        public float [] texParams;

        public float tilt;
        public boolean flipped;

        /**
         * Accumulates a column term and a row term in setup, then is consumed and reset to 0 by
         * generate.
         */
        public float offset = 0f;

        public void setup(int i, int j) {
            // b is the cell edge in the [-1, 1] span (2 / gridSize, so 0.02 for 100), and x is the
            // cell's left edge measured from -1.
            float b = 2f / gridSize;
            float x = i * b;

            // A new unseeded Random per cell, so the layout differs between runs.
            Random r = new Random();
            flipped = r.nextBoolean();
            // Column term: a larger i gives a smaller o and so a larger 1 - o, plus up to 0.1 of
            // jitter; scaling by 10000 and truncating puts it in the integer part of offset.
            float o = (float) (gridSize - i) / gridSize * 0.9f + r.nextFloat() * 0.1f;
            offset += (int) ((1 - o) / 4f * 10000f);

            // Row term stays below 0.25 and fills the fractional part; with gridSize 100, i 50, j
            // 0 and both random draws 0.5, o is 0.5 giving 1250, then o is 0.95 adding 0.0125, so
            // offset is 1250.0125.
            o = (float) (gridSize - j) / gridSize * 0.9f + r.nextFloat() * 0.1f;
            offset += (1 - o) / 4f;

            // Cells where flipped is true get a tilt in [0, 5); the others get one in (-5, 0].
            if (flipped) {
                tilt = r.nextFloat() * 5f;
                if (tilt < 0) tilt = 0f;
            } else {
                tilt = r.nextFloat() * -5f;
                if (tilt > 0) tilt = 0f;
            }

            // The cell's top edge lies j cells down from the top: y is j * b.
            generate(x, j * (2f / gridSize), b);
        }

        public void generate(float x, float y, float n) {
            float[] p = new float[4 * 6];

            // Shifts from the 0..2 range to [-1, 1] with y counted downward, so row 0 is at the
            // top; for gridSize 100, cell (0, 0) gives left -1, top 1, right -0.98, bottom 0.98.
            float left = x - 1;
            float top = 1 - y;
            float right = x + n - 1;
            float bottom = top - n;

            // Two triangles covering the square, top-left, top-right, bottom-left and then
            // top-right, bottom-right, bottom-left, clockwise in these coordinates to match the
            // GL_CW front face set in draw.
            positions = new float[]{
                left, top, 0, right, top, 0, left, bottom, 0,
                right, top, 0, right, bottom, 0, left, bottom, 0
            };

            int i = 0, j = 0;
            while (i < 12) {
                // k = i * 1.5 picks the x of vertex i / 2, stepping 0, 3, ..., 15 over the six
                // vertices.
                int k = (int) (i * 0.5 * 3);
                // u = (x + 1) / 2 and v = (1 - y) / 2 map the cell into texture space with v
                // growing downward, so the grid's top-left corner gets (0, 0).
                p[j++] = (float) ((positions[k++] + 1) * 0.5);
                p[j++] = (float) ((1 - positions[k++]) * 0.5);
                p[j++] = tilt;
                p[j++] = offset;
                i += 2;
            }
            // Cleared after use so offset starts from 0 if setup runs again on this cell.
            offset = 0f;
            texParams = p;
        }
    }
}
