/*
 * Splits an image into interlocking vertical strips (types 16 and 17) or a square grid of tiles
 * (types 18 and 19) and draws them with OpenGL ES 2.0 while a camera moves through three phases of
 * the transition's progress. init builds both meshes once on the CPU in the nested TileMesh. start
 * uploads the mesh chosen by the transition type into two GL buffers. update turns progress into
 * state bits, ratio, camera position and rotation, and draw reads those fields to set the shader
 * uniforms and issue the draw call. The state field is shared by update, draw and getMode; when
 * update reaches the second half of the middle phase, draw swaps the resources once. init must run
 * before start, and start before any draw after the animator leaves state 0, since the GL buffers
 * exist only from start until reset or release.
 */
package com.lordedor.pansy3d.transitions.models.Etc;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.Engine;
import com.lordedor.pansy3d.engine.model.BaseTransitionModel;
import com.lordedor.pansy3d.engine.model.ResourceChangedListener;
import com.lordedor.pansy3d.engine.model.Transform;
import com.lordedor.pansy3d.engine.resourcemanager.Mesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.engine.smooth.Easing;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Random;

public class ShredTransitionModel extends BaseTransitionModel {
    /**
     * Location of the State uniform, which receives getMode's value from 0 to 4 on each animated
     * frame.
     */
    public int stateLocation;
    /**
     * Angle passed to transform.setRotation while animating; update moves it between 0 and plus or
     * minus maxRotation, and reset sets it back to 0.
     */
    public float rotation;
    /**
     * When true, draw passes resource instead of previousResource as texture[0]; for mirrored
     * types it also changes the camera flip during the middle phase.
     */
    public boolean reverse;
    /**
     * Camera position written by update and applied by draw in the animated branch. With the
     * default limits, phase 0 moves it from (0, -0.2, 10) to (-5.5, 3.5, 11).
     */
    public float cameraX;
    public float cameraY;
    public float cameraZ;
    /**
     * Holds both the strip and the tile geometry; init builds it once and only release drops its
     * buffers.
     */
    public TileMesh mesh;
    public float scaleX;
    public float scaleY;
    public int samplerLocation;
    public int positionLocation;
    public int textureCoordLocation;
    public int ratioLocation;
    public int flagLocation;
    public Transform transform = new Transform();
    public ShaderProgram program = null;
    public Mesh shape = null;
    public float offset = 0.0F;
    // bit flags describing the current animation phase, see getMode
    public int state = 0;
    /**
     * Eased local progress of the current phase, set by update; draw sets it to 1 while the
     * animator reports state 0.
     */
    public float ratio = 0.0F;
    /**
     * Types 16 and 17 draw the strip mesh and 18 and 19 the tile grid; 17 and 19 use the mirrored
     * camera path. start overwrites this default.
     */
    public int transitionType = 16;
    /**
     * Tiles per side of the grid mesh: 100 gives 100 x 100 tiles, each 0.02 clip units wide, for
     * 60,000 vertices in total.
     */
    public int tileGrid = 100;
    /**
     * Number of strips. It must stay at most 25, because buildStrips indexes the 25-entry width
     * sets and wraps only once the index passes tileCount - 1.
     */
    public int tileCount = 25;
    /**
     * Keeps draw from calling swapResources more than once per run; only reset clears it.
     */
    public boolean resourcesSwapped = false;
    /**
     * Entry [0] holds vertex positions and [1] texture coordinates, three floats per vertex in
     * each. start generates them; reset and release delete them.
     */
    public int[] bufferIds = new int[2];
    public boolean visible = true;
    /**
     * Camera path limits read by update: horizontal shift, vertical shift, base distance, extra
     * depth and largest rotation.
     */
    public float maxShiftX = 5.5F;
    public float maxShiftY = 3.5F;
    public float baseDepth = 10.0F;
    public float depthVariance = 1.0F;
    public float maxRotation = 10.0F;

    /**
     * Looks up the shader program, the solidshape mesh and the attribute and uniform locations,
     * then builds both meshes on the CPU. No GL buffers are created here; start does that, so init
     * must run first.
     */
    @Override
    public void init(int width, int height, Engine engine) {
        super.init(width, height, engine);
        this.program = engine.shaderManager.getProgram(ShaderProgram.TRANSITION_VERTEX_SHADER, ShaderProgram.TRANSITION_FRAGMENT_SHADER);
        this.shape = engine.meshManager.getMesh("solidshape");
        this.transform = new Transform();
        this.transform.setTranslation(0.0F, 0.0F, -1.0F);
        this.textureAlphaLocation = this.program.getUniformLocation("TextureAlpha");
        this.samplerLocation = this.program.getUniformLocation("Sampler");
        this.textureCoordLocation = this.program.getAttribLocation("TextureCoord");
        this.positionLocation = this.program.getAttribLocation("Position");
        this.ratioLocation = this.program.getUniformLocation("Ratio");
        this.flagLocation = this.program.getUniformLocation("Flag");
        this.stateLocation = this.program.getUniformLocation("State");
        this.mesh = new TileMesh();
        // Builds 25 strips and 10,000 tiles; createTile makes a new Random for every tile.
        this.mesh.build(this.tileCount, this.tileGrid);
    }

    /**
     * In animator state 0, draws texture[0] on the full solidshape quad and restores the animation
     * fields. Otherwise it binds the two buffers from start and draws the strip or tile triangles,
     * with Ratio and State taken from update's fields.
     */
    @Override
    public void draw(Camera camera) {
        final Texture[] texture = new Texture[2];
        // Returns before any GL call if init has not run.
        if (this.program == null || this.shape == null) {
            return;
        }

        // update sets state 0x100010 in the second half of the middle phase; the flag keeps later
        // frames from swapping again until reset clears it.
        if (!this.resourcesSwapped && this.state == 1048592) {
            this.swapResources();
            this.resourcesSwapped = true;
        }

        // Without reverse, texture[0] is previousResource; reverse swaps the pair. Only texture[0]
        // is handed to the program below.
        texture[0] = this.reverse ? this.resource : this.previousResource;
        texture[1] = this.reverse ? this.previousResource : this.resource;

        // Clockwise front faces match TileMesh's winding, where each rectangle is built as
        // top-left, top-right, bottom-left, then top-right, bottom-right, bottom-left.
        GLES20.glFrontFace(GLES20.GL_CW);
        // These parameters apply to whatever texture is bound to GL_TEXTURE_2D at this point,
        // before program.setTexture runs.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);

        this.program.begin();
        float scaleWidth = this.getWidth() * 10.0F / 2.0F;
        float scaleHeight = this.getHeight() * 10.0F / 2.0F;
        // Set on every frame, so the scale chosen by resize or refreshScale lasts only until the
        // next draw; a width of 2 gives a scale of 10.
        this.transform.setScale(scaleWidth, scaleHeight, 1.0F);
        // Animator state 0 selects the still frame; any other state draws the split mesh.
        if (this.animator.getState() == 0) {
            this.state = 0;
            // fallbackResource follows resource here and previousResource in the animated branch.
            this.fallbackResource = this.resource;
            this.transform.update();
            this.transform.setTranslation(0.0F, 0.0F, -9.0F);

            this.ratio = 1.0F;
            this.cameraX = 0.0F;
            this.cameraY = 0.0F;
            this.cameraZ = 1.0F;
            camera.setPosition(0.0F, 0.0F, 1.0F);
            camera.setZoom(1.0F);
            this.program.setTexture(texture[0]);
            this.program.setMesh(this.shape);
            this.program.setMatrices(this.transform, camera, null);
            this.shape.draw();
        } else {
            this.transform.setTranslation(0.0F, 0.0F, 0.0F);
            this.fallbackResource = this.previousResource;
            this.transform.update();

            this.transform.setRotation(this.rotation);
            // Position comes from update's camera fields; zoom stays at 1.
            camera.setPosition(this.cameraX, this.cameraY, this.cameraZ);
            camera.setZoom(1.0F);
            this.program.setUniformFloat(this.ratioLocation, this.ratio);
            // getMode returns 1 in phase 0, 2 or 3 in the two halves of the middle phase, and 4 in
            // the last phase.
            this.program.setUniformInt(this.stateLocation, this.getMode(this.state));
            this.program.setTexture(texture[0]);
            this.program.setMatrices(this.transform, camera, null);
            // Both attributes are tightly packed, three floats per vertex; the third texture
            // component carries the per-strip or per-tile angle.
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.bufferIds[0]);
            GLES20.glEnableVertexAttribArray(this.positionLocation);
            GLES20.glVertexAttribPointer(this.positionLocation, 3, GLES20.GL_FLOAT, false, 0, 0);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.bufferIds[1]);
            GLES20.glEnableVertexAttribArray(this.textureCoordLocation);
            GLES20.glVertexAttribPointer(this.textureCoordLocation, 3, GLES20.GL_FLOAT, false, 0, 0);
            // The attribute pointers keep the buffers they were set with after the array target is
            // unbound.
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
            int type = this.transitionType;
            // Vertex counts match the uploads in start: 25 strips x 18 vertices = 450 for types 16
            // and 17, and 100 x 100 tiles x 6 vertices = 60,000 for types 18 and 19.
            if (type != 18 && type != 19) {
                GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, this.tileCount * 18);
            } else {
                int grid = this.tileGrid;
                GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, grid * 6 * grid);
            }
        }

        this.program.end();
        // Leaves the shared camera at (0, 0, 1) with zoom 1 after either branch.
        camera.setPosition(0.0F, 0.0F, 1.0F);
        camera.setZoom(1.0F);
    }

    /**
     * Reads this.state, not the flags argument. Bit 0x1 gives 1; bit 0x10 with 0x10000 gives 2,
     * and with 0x100000 gives 3; bit 0x100 without 0x10 gives 4; anything else gives 0. For
     * example, 65552 is 0x10010 and returns 2, and 1048592 is 0x100010 and returns 3.
     */
    public int getMode(int flags) {
        int state = this.state;
        if ((state & 1) != 0) {
            return 1;
        }
        if ((state & 0x10) != 0) {
            if ((0x10000 & state) != 0) {
                return 2;
            }
            if ((state & 0x100000) != 0) {
                return 3;
            }
        } else if ((state & 0x100) != 0) {
            return 4;
        }
        return 0;
    }

    /**
     * Sets the transform's scale to the model's width and height after the base resize; draw
     * replaces this with width x 5 and height x 5 on each frame.
     */
    @Override
    public void resize(float value) {
        super.resize(value);
        this.scaleX = this.getWidth();
        this.scaleY = this.getHeight();
        this.transform.setScale(this.scaleX, this.scaleY, 1.0F);
    }

    /**
     * Same scaling as resize, without calling the base class.
     */
    @Override
    public void refreshScale() {
        this.scaleX = this.getWidth();
        this.scaleY = this.getHeight();
        this.transform.setScale(this.scaleX, this.scaleY, 1.0F);
    }

    /**
     * Returns state, camera, rotation and the swap guard to their starting values, resets the
     * animator and deletes the GL buffers. start must run again before the animated branch has
     * vertex data. The CPU mesh is kept, so the next run reuses the same strip and tile layout.
     */
    @Override
    public void reset() {
        this.state = 0;
        this.cameraX = 0.0F;
        this.cameraY = 0.0F;
        this.cameraZ = 1.0F;
        this.rotation = 0.0F;
        this.resourcesSwapped = false;
        this.animator.reset();
        GLES20.glDeleteBuffers(2, this.bufferIds, 0);
    }

    /**
     * Frees the base resources, drops the mesh's direct buffers and deletes the GL buffers; start
     * reads the mesh buffers, so it cannot follow release.
     */
    @Override
    public void release() {
        super.release();
        this.mesh.release();
        GLES20.glDeleteBuffers(2, this.bufferIds, 0);
    }

    /**
     * Progress is read before super.update(time) runs, so any change that call makes is seen on
     * the next call. Progress in [0, 0.5) is phase 0, [0.5, 0.667) is phase 1, and the rest is
     * phase 2. Each phase is rescaled to a local 0 to 1 value, eased, and turned into state bits,
     * ratio and camera values.
     */
    @Override
    public void update(float time) {
        float progress = this.getProgress();
        super.update(time);

        float scale = 6.0F;
        // step counts sixths of progress: 3 means [0.5, 0.667) and 4 or more means the last third.
        // phaseBase is the number of thirds to subtract, used only above 0.66666.
        int step = (int) (progress * 6.0F);
        int phaseBase = 3;
        int phase;

        if (step > 3) {
            phase = 2;
            phaseBase = 2;
        } else if (step > 2) {
            phase = 1;
        } else {
            phaseBase = 0;
            phase = 0;
        }

        float localProgress = 1.0F;
        // Worked values: progress 0.25 gives 0.25 x 2 = 0.5; 0.6 gives (0.6 - 0.499999) x 6, about
        // 0.6; 0.8 gives (0.8 - 0.666666) x 3, about 0.4. Progress of 1 or more fixes the local
        // value at 1.
        if (!(progress >= 1.0F)) {
            if (progress > 0.66666F) {
                progress -= phaseBase * 0.333333F;
                scale = 3.0F;
            } else if (progress > 0.499999F) {
                progress -= 0.499999F;
            } else {
                scale = 2.0F;
            }

            localProgress = progress * scale;
        }

        float eased = Easing.easeOut(localProgress);
        // The middle phase switches from 0x10010 to 0x100010 when the eased value reaches 0.5; the
        // second value makes draw swap the resources once.
        if (phase == 1) {
            if (eased < 0.5F) {
                this.state = 65552;
            } else {
                this.state = 1048592;
            }
        } else if (phase == 2) {
            this.state = 256;
        } else {
            // phase is 0 here, so state becomes 1 and getMode returns 1.
            this.state = 1 << phase;
        }
        this.ratio = eased;
        // Types 17 and 19 move the camera to positive X in the middle and last phases.
        boolean mirrored = this.transitionType == 17 || this.transitionType == 19;
        switch (phase) {
            case 0:
                // With the default limits, as eased goes from 0 to 1: X runs 0 to -5.5, Y -0.2 to
                // 3.5, Z 10 to 11 and rotation 0 to 10.
                this.cameraX = -this.maxShiftX * eased;
                this.cameraY = (this.maxShiftY + 0.2F) * eased - 0.2F;
                this.cameraZ = this.baseDepth + this.depthVariance * eased;
                this.rotation = this.maxRotation * eased;
                break;
            // Unless the type is mirrored, the camera stays where phase 0 ended. Mirrored types
            // jump to X 5.5 and rotation -10 once eased reaches 0.5; with reverse, the first half
            // sets X -5.5 and rotation 10. Y and Z are not changed in this phase.
            case 1:
                if (mirrored) {
                    if (this.reverse) {
                        if (eased >= 0.5F) {
                            this.cameraX = this.maxShiftX;
                            this.rotation = -this.maxRotation;
                        } else {
                            this.cameraX = -this.maxShiftX;
                            this.rotation = this.maxRotation;
                        }
                    } else if (eased >= 0.5F) {
                        this.cameraX = this.maxShiftX;
                        this.rotation = -this.maxRotation;
                    }
                }
                break;
            case 2:
                // Both branches start from Y 3.5 and Z 11, where phase 0 ended, and reach X 0, Y
                // 0, Z 10 and rotation 0 at eased 1. The mirrored branch starts at X 5.5 and
                // rotation -10; the other starts at X -5.5 and rotation 10.
                if (mirrored) {
                    this.cameraX = this.maxShiftX - eased * this.maxShiftX;
                    this.cameraY = this.maxShiftY - eased * this.maxShiftY;
                    this.cameraZ = this.baseDepth + (this.depthVariance - eased * this.depthVariance);
                    this.rotation = -this.maxRotation + this.maxRotation * eased;
                } else {
                    this.cameraX = -this.maxShiftX + this.maxShiftX * eased;
                    this.cameraY = this.maxShiftY - eased * this.maxShiftY;
                    this.cameraZ = this.baseDepth + (this.depthVariance - eased * this.depthVariance);
                    this.rotation = this.maxRotation - eased * this.maxRotation;
                }
                break;
        }
    }

    /**
     * Stores direction and type, clears state, generates two GL buffers and uploads one prebuilt
     * mesh as GL_STATIC_DRAW before calling the base start. Types 16 and 17 get the strips; every
     * other type gets the tile grid.
     */
    @Override
    public void start(float duration, int transitionType, boolean reverse, ResourceChangedListener resourceChangedListener) {
        this.reverse = reverse;
        this.transitionType = transitionType;
        this.state = 0;
        GLES20.glGenBuffers(2, this.bufferIds, 0);
        int type = this.transitionType;
        if (type != 17 && type != 16) {
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.bufferIds[0]);
            // capacity() x 4 is the byte size: 10,000 tiles x 18 floats x 4 = 720,000 bytes here,
            // and 25 x 54 x 4 = 5,400 bytes for the strips.
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, this.mesh.tileVertexBuffer.capacity() * 4, this.mesh.tileVertexBuffer, GLES20.GL_STATIC_DRAW);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.bufferIds[1]);
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, this.mesh.tileTexCoordBuffer.capacity() * 4, this.mesh.tileTexCoordBuffer, GLES20.GL_STATIC_DRAW);
        } else {
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.bufferIds[0]);
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, this.mesh.stripVertexBuffer.capacity() * 4, this.mesh.stripVertexBuffer, GLES20.GL_STATIC_DRAW);
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.bufferIds[1]);
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, this.mesh.stripTexCoordBuffer.capacity() * 4, this.mesh.stripTexCoordBuffer, GLES20.GL_STATIC_DRAW);
        }

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        super.start(duration, transitionType, reverse, resourceChangedListener);
    }

    /**
     * Builds both geometries in clip coordinates from -1 to 1 with z at 0. Every vertex gets a
     * texture coordinate (u, v, angle) with u = (x + 1) / 2 and v = (1 - y) / 2, so y is flipped
     * for texture space.
     */
    public class TileMesh {
        public float[] tileVertices;
        public float[] tileTexCoords;
        public float[] columnVertices;
        public float[] columnTexCoords;
        public FloatBuffer tileVertexBuffer;
        public FloatBuffer tileTexCoordBuffer;
        public FloatBuffer stripVertexBuffer;
        public FloatBuffer stripTexCoordBuffer;
        public int gridSize;
        public int tileCount;
        public float[] widths;
        /**
         * Six vertices of three floats, which is two triangles; buildStrips uses three times this,
         * 54 floats, per strip.
         */
        public int floatsPerTile = 18;
        /**
         * Shared by createTile and buildStrips, so the sign keeps alternating across both meshes.
         * After 25 strips it is true, so the first grid tile gets a negative angle.
         */
        public boolean negativeAngle = false;
        /**
         * Each set holds 25 strip widths in clip units. Sets A and B each add up to 2.00, the full
         * span from -1 to 1; set C adds up to 2.06, so the clamp at 1 can cut a strip short.
         */
        public float[] widthSetA = {0.06F, 0.02F, 0.09F, 0.08F, 0.12F, 0.08F, 0.02F, 0.1F, 0.07F, 0.04F, 0.12F, 0.16F, 0.02F,
                0.05F, 0.06F, 0.08F, 0.14F, 0.07F, 0.1F, 0.08F, 0.08F, 0.16F, 0.05F, 0.1F, 0.05F};
        public float[] widthSetB = {0.08F, 0.02F, 0.09F, 0.08F, 0.12F, 0.08F, 0.02F, 0.12F, 0.09F, 0.04F, 0.1F, 0.22F, 0.02F,
                0.05F, 0.06F, 0.08F, 0.1F, 0.05F, 0.07F, 0.08F, 0.04F, 0.16F, 0.05F, 0.13F, 0.05F};
        public float[] widthSetC = {0.06F, 0.02F, 0.09F, 0.1F, 0.12F, 0.08F, 0.05F, 0.1F, 0.07F, 0.04F, 0.12F, 0.08F, 0.02F,
                0.05F, 0.09F, 0.08F, 0.14F, 0.07F, 0.06F, 0.16F, 0.06F, 0.18F, 0.05F, 0.14F, 0.03F};

        /**
         * Drops the references to the four direct buffers; only a new build call makes the mesh
         * usable for start again.
         */
        public void release() {
            this.tileVertexBuffer.limit();
            this.tileVertexBuffer = null;
            this.tileTexCoordBuffer.limit();
            this.tileTexCoordBuffer = null;
            this.stripVertexBuffer.limit();
            this.stripVertexBuffer = null;
            this.stripTexCoordBuffer.limit();
            this.stripTexCoordBuffer = null;
        }

        /**
         * Picks a random angle whose sign alternates with each call: negative in (-2.5, -0.5] or
         * positive in [0.5, 2.5). Mode 0 builds a full-height column at x; any other mode builds a
         * square tile at (column, row). The result is left in the column or tile arrays for the
         * caller. step is 2 / gridSize, so 0.02 for 100.
         */
        public final void createTile(int column, int row, int gridSize, int mode) {
            float step = 2.0F / gridSize;
            float x = column * step;
            Random random = new Random();
            float angle;
            // alternate the sign of the angle from one tile to the next
            if (this.negativeAngle) {
                angle = random.nextFloat() * 20.0F * -0.1F - 0.5F;
                this.negativeAngle = false;
            } else {
                angle = random.nextFloat() * 20.0F * 0.1F + 0.5F;
                this.negativeAngle = true;
            }
            if (mode == 0) {
                this.buildColumn(x, step, angle);
                return;
            }
            this.buildTile(x, row * step, step, angle);
        }

        /**
         * Builds the strips before the grid; this order decides which angle sign the grid starts
         * with.
         */
        public void build(int tileCount, int gridSize) {
            this.gridSize = gridSize;
            this.tileCount = tileCount;
            this.buildStrips();
            this.buildGrid();
        }

        /**
         * Fills one rectangle spanning the full height, from x - 1 to x + width - 1, as two
         * clockwise triangles, then derives its texture coordinates from the same vertices.
         */
        public final void buildColumn(float x, float width, float angle) {
            int count = this.floatsPerTile;
            float[] vertices = new float[count];
            float[] texCoords = new float[count];
            float left = x - 1.0F;
            int index = 0;
            vertices[0] = left;
            vertices[1] = 1.0F;
            vertices[2] = 0.0F;
            float right = x + width - 1.0F;
            vertices[3] = right;
            vertices[4] = 1.0F;
            vertices[5] = 0.0F;
            vertices[6] = left;
            vertices[7] = -1.0F;
            vertices[8] = 0.0F;
            vertices[9] = right;
            vertices[10] = 1.0F;
            vertices[11] = 0.0F;
            vertices[12] = right;
            vertices[13] = -1.0F;
            vertices[14] = 0.0F;
            vertices[15] = left;
            vertices[16] = -1.0F;
            vertices[17] = 0.0F;
            int texIndex = 0;
            // map clip space [-1, 1] to texture space [0, 1], third component carries the angle
            while (index < count - 6) {
                // The loop runs six times (index 0 to 10 in steps of 2), and index x 1.5 visits
                // the vertex starts 0, 3, ..., 15, so all 18 texture floats are filled. For
                // example, vertex (-1, 1) gives (0, 0) and (1, -1) gives (1, 1).
                int vertex = (int) (index * 0.5 * 3.0);
                texCoords[texIndex] = (float) ((vertices[vertex] + 1.0F) * 0.5);
                texCoords[texIndex + 1] = (float) ((1.0F - vertices[vertex + 1]) * 0.5);
                texCoords[texIndex + 2] = angle;
                index += 2;
                texIndex += 3;
            }
            this.columnVertices = vertices;
            this.columnTexCoords = texCoords;
        }

        /**
         * Same layout as buildColumn, but for a square of side size whose top edge is at 1 - y.
         * Column 0, row 1 of a 100 grid gives left -1, right -0.98, top 0.98 and bottom 0.96.
         */
        public final void buildTile(float x, float y, float size, float angle) {
            int count = this.floatsPerTile;
            float[] vertices = new float[count];
            float[] texCoords = new float[count];
            float left = x - 1.0F;
            int index = 0;
            vertices[0] = left;
            float top = 1.0F - y;
            vertices[1] = top;
            vertices[2] = 0.0F;
            float right = x + size - 1.0F;
            vertices[3] = right;
            vertices[4] = top;
            vertices[5] = 0.0F;
            vertices[6] = left;
            float bottom = top - size;
            vertices[7] = bottom;
            vertices[8] = 0.0F;
            vertices[9] = right;
            vertices[10] = top;
            vertices[11] = 0.0F;
            vertices[12] = right;
            vertices[13] = bottom;
            vertices[14] = 0.0F;
            vertices[15] = left;
            vertices[16] = bottom;
            vertices[17] = 0.0F;
            int texIndex = 0;
            // Same six-step texture mapping as buildColumn, covering every vertex.
            while (index < count - 6) {
                int vertex = (int) (index * 0.5 * 3.0);
                texCoords[texIndex] = (float) ((vertices[vertex] + 1.0F) * 0.5);
                texCoords[texIndex + 1] = (float) ((1.0F - vertices[vertex + 1]) * 0.5);
                texCoords[texIndex + 2] = angle;
                index += 2;
                texIndex += 3;
            }
            this.tileVertices = vertices;
            this.tileTexCoords = texCoords;
        }

        /**
         * Allocates gridSize squared x 18 floats in native-order direct buffers and copies the
         * tiles in column by column, so tile (c, r) starts at float (c x gridSize + r) x 18. Both
         * positions are rewound to 0 afterwards so the upload in start reads from the first float.
         */
        public void buildGrid() {
            int size = this.gridSize;
            this.tileVertexBuffer = ByteBuffer.allocateDirect(size * size * this.floatsPerTile * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            int texSize = this.gridSize;
            this.tileTexCoordBuffer = ByteBuffer.allocateDirect(texSize * texSize * this.floatsPerTile * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            int vertexOffset = 0;
            int texCoordOffset = 0;

            for (int column = 0; column < this.gridSize; column++) {
                for (int row = 0; row < this.gridSize; row++) {
                    // Any mode other than 0 builds a square tile.
                    this.createTile(column, row, this.gridSize, 2);
                    ((Buffer) this.tileVertexBuffer).position(vertexOffset);
                    this.tileVertexBuffer.put(this.tileVertices);
                    vertexOffset += this.tileVertices.length;
                    ((Buffer) this.tileTexCoordBuffer).position(texCoordOffset);
                    this.tileTexCoordBuffer.put(this.tileTexCoords);
                    texCoordOffset += this.tileTexCoords.length;
                }
            }

            ((Buffer) this.tileVertexBuffer).position(0);
            ((Buffer) this.tileTexCoordBuffer).position(0);
        }

        /**
         * Cuts the full width into tileCount vertical strips whose widths come from one randomly
         * chosen set, starting at a random index and wrapping. Each strip has a top part from y =
         * 1 down to a random cut, and a lower part narrowed on its right by a random notch. The
         * next strip's lower part reaches left into that notch, so neighbours interlock. Each
         * strip has 18 vertices, and unused triangles collapse to the origin.
         */
        public void buildStrips() {
            Random random = new Random();
            int count = this.floatsPerTile;
            int vertexLength = count * 3;
            float[] vertices = new float[vertexLength];
            int texCoordLength = count * 3;
            float[] texCoords = new float[texCoordLength];
            // right edge of the previous strip: top, cut and notch corners
            float[] edge = new float[12];
            this.widths = new float[25];
            this.stripVertexBuffer = ByteBuffer.allocateDirect(this.tileCount * 3 * count * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            this.stripTexCoordBuffer = ByteBuffer.allocateDirect(this.tileCount * 3 * this.floatsPerTile * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            // With tileCount equal to the 25 entries of a set, wrapping means each width is used
            // exactly once.
            int widthIndex = random.nextInt(this.tileCount);
            int pattern = random.nextInt(3);
            if (pattern == 0) {
                this.widths = this.widthSetA;
            } else if (pattern == 1) {
                this.widths = this.widthSetB;
            } else if (pattern == 2) {
                this.widths = this.widthSetC;
            }
            int vertexOffset = 0;
            int texCoordOffset = 0;
            float left = -1.0F;
            for (int strip = 0; strip < this.tileCount; strip++) {
                float angle;
                // One angle per strip, alternating in sign as in createTile.
                if (this.negativeAngle) {
                    angle = random.nextFloat() * 20.0F * -0.1F - 0.5F;
                    this.negativeAngle = false;
                } else {
                    angle = random.nextFloat() * 20.0F * 0.1F + 0.5F;
                    this.negativeAngle = true;
                }
                if (widthIndex > this.tileCount - 1) {
                    widthIndex = 0;
                }
                float right = left + this.widths[widthIndex];
                widthIndex++;
                // A clamped strip takes the closing form below, even when it is not the last one.
                if (right >= 1.0F) {
                    right = 1.0F;
                }
                // cutY lies in (-0.8, 0.8] and notch in [0, 0.55).
                float cutY = 0.8F - random.nextFloat() * 16.0F / 10.0F;
                float notch = random.nextFloat() * 11.0F / 10.0F * 0.5F;
                // The first strip starts at -1: a top rectangle from -1 to right down to cutY, a
                // lower rectangle from -1 to notchX down to -1, and two collapsed triangles.
                if (strip == 0) {
                    vertices[0] = -1.0F;
                    vertices[1] = 1.0F;
                    vertices[2] = 0.0F;
                    vertices[3] = right;
                    vertices[4] = 1.0F;
                    vertices[5] = 0.0F;
                    vertices[6] = -1.0F;
                    vertices[7] = cutY;
                    vertices[8] = 0.0F;
                    vertices[9] = right;
                    vertices[10] = 1.0F;
                    vertices[11] = 0.0F;
                    vertices[12] = right;
                    vertices[13] = cutY;
                    vertices[14] = 0.0F;
                    vertices[15] = -1.0F;
                    vertices[16] = cutY;
                    vertices[17] = 0.0F;
                    // For the first strip, right is at most -1 + 0.22 = -0.78, so right - notch is
                    // always negative and the notch becomes about 0.03. For example, width 0.06
                    // gives right -0.94 and notchX -0.97.
                    if (right - notch <= 0.0F) {
                        notch = Math.abs(right) - (Math.abs(right) - 0.03F);
                    }
                    vertices[18] = -1.0F;
                    vertices[19] = cutY;
                    vertices[20] = 0.0F;
                    float notchX = right - notch;
                    vertices[21] = notchX;
                    vertices[22] = cutY;
                    vertices[23] = 0.0F;
                    vertices[24] = -1.0F;
                    vertices[25] = -1.0F;
                    vertices[26] = 0.0F;
                    vertices[27] = notchX;
                    vertices[28] = cutY;
                    vertices[29] = 0.0F;
                    vertices[30] = notchX;
                    vertices[31] = -1.0F;
                    vertices[32] = 0.0F;
                    vertices[33] = -1.0F;
                    vertices[34] = -1.0F;
                    vertices[35] = 0.0F;
                    // The last six vertices are zeroed into two collapsed triangles because the
                    // vertices array is reused from strip to strip.
                    vertices[36] = 0.0F;
                    vertices[37] = 0.0F;
                    vertices[38] = 0.0F;
                    vertices[39] = 0.0F;
                    vertices[40] = 0.0F;
                    vertices[41] = 0.0F;
                    vertices[42] = 0.0F;
                    vertices[43] = 0.0F;
                    vertices[44] = 0.0F;
                    vertices[45] = 0.0F;
                    vertices[46] = 0.0F;
                    vertices[47] = 0.0F;
                    vertices[48] = 0.0F;
                    vertices[49] = 0.0F;
                    vertices[50] = 0.0F;
                    vertices[51] = 0.0F;
                    vertices[52] = 0.0F;
                    vertices[53] = 0.0F;
                    // Later strips read back only edge[0] as their left x, edge[6] as the previous
                    // notch x and edge[7] as the previous cut y.
                    edge[0] = vertices[3];
                    edge[1] = vertices[4];
                    edge[2] = vertices[5];
                    edge[3] = vertices[12];
                    edge[4] = vertices[13];
                    edge[5] = vertices[14];
                    edge[6] = notchX;
                    edge[7] = cutY;
                    edge[8] = 0.0F;
                    edge[9] = notchX;
                    edge[10] = -1.0F;
                    edge[11] = 0.0F;
                } else if (strip != this.tileCount - 1 && right != 1.0F) {
                    float previousCut = edge[7];
                    // New cut at or above the previous one: a top part down to cutY, a middle part
                    // from edge[0] to notchX between the two cuts, and a bottom part from the
                    // previous notch to notchX below the previous cut. Equal cuts move up by 0.1
                    // so the middle part is not flat.
                    if (cutY >= previousCut) {
                        if (cutY == previousCut) {
                            cutY += 0.1F;
                        }
                        float notchStart = right - notch;
                        float previousLeft = edge[0];
                        // notchX must stay right of edge[0], the middle part's left side, and this
                        // puts it at edge[0] + 0.01. Example: edge[0] -0.5, right -0.42 and notch
                        // 0.3 give notchStart -0.72, notch 0.07 and notchX -0.49.
                        if (notchStart <= previousLeft) {
                            notch = (float) (notch - (Math.abs(notchStart - previousLeft) + 0.01));
                        }
                        vertices[0] = edge[0];
                        vertices[1] = 1.0F;
                        vertices[2] = 0.0F;
                        vertices[3] = right;
                        vertices[4] = 1.0F;
                        vertices[5] = 0.0F;
                        float edgeX = edge[0];
                        vertices[6] = edgeX;
                        vertices[7] = cutY;
                        vertices[8] = 0.0F;
                        vertices[9] = right;
                        vertices[10] = 1.0F;
                        vertices[11] = 0.0F;
                        vertices[12] = right;
                        vertices[13] = cutY;
                        vertices[14] = 0.0F;
                        vertices[15] = edgeX;
                        vertices[16] = cutY;
                        vertices[17] = 0.0F;
                        vertices[18] = edgeX;
                        vertices[19] = cutY;
                        vertices[20] = 0.0F;
                        float notchX = right - notch;
                        vertices[21] = notchX;
                        vertices[22] = cutY;
                        vertices[23] = 0.0F;
                        vertices[24] = edgeX;
                        float edgeCut = edge[7];
                        vertices[25] = edgeCut;
                        vertices[26] = 0.0F;
                        vertices[27] = notchX;
                        vertices[28] = cutY;
                        vertices[29] = 0.0F;
                        vertices[30] = notchX;
                        vertices[31] = edgeCut;
                        vertices[32] = 0.0F;
                        vertices[33] = edgeX;
                        vertices[34] = edgeCut;
                        vertices[35] = 0.0F;
                        float edgeNotch = edge[6];
                        vertices[36] = edgeNotch;
                        vertices[37] = edgeCut;
                        vertices[38] = 0.0F;
                        vertices[39] = notchX;
                        vertices[40] = edgeCut;
                        vertices[41] = 0.0F;
                        vertices[42] = edgeNotch;
                        vertices[43] = -1.0F;
                        vertices[44] = 0.0F;
                        vertices[45] = notchX;
                        vertices[46] = edgeCut;
                        vertices[47] = 0.0F;
                        vertices[48] = notchX;
                        vertices[49] = -1.0F;
                        vertices[50] = 0.0F;
                        vertices[51] = edgeNotch;
                        vertices[52] = -1.0F;
                        vertices[53] = 0.0F;
                        // Records this strip's outline for the next strip.
                        edge[0] = right;
                        edge[1] = 1.0F;
                        edge[2] = 0.0F;
                        edge[3] = right;
                        edge[4] = cutY;
                        edge[5] = 0.0F;
                        edge[6] = notchX;
                        edge[7] = cutY;
                        edge[8] = 0.0F;
                        edge[9] = notchX;
                        edge[10] = -1.0F;
                        edge[11] = 0.0F;
                    } else {
                        float notchStart = right - notch;
                        float previousNotch = edge[6];
                        // The bottom part starts at the previous notch, so the same arithmetic
                        // puts notchX at edge[6] + 0.01 when it would fall at or left of it.
                        if (notchStart <= previousNotch) {
                            notch = (float) (notch - (Math.abs(notchStart - previousNotch) + 0.01));
                        }
                        vertices[0] = edge[0];
                        vertices[1] = 1.0F;
                        vertices[2] = 0.0F;
                        vertices[3] = right;
                        vertices[4] = 1.0F;
                        vertices[5] = 0.0F;
                        float edgeX = vertices[6] = edge[0];
                        vertices[7] = edge[7];
                        vertices[8] = 0.0F;
                        vertices[9] = right;
                        vertices[10] = 1.0F;
                        vertices[11] = 0.0F;
                        vertices[12] = right;
                        float edgeCut = edge[7];
                        vertices[13] = edgeCut;
                        vertices[14] = 0.0F;
                        vertices[15] = edgeX;
                        vertices[16] = edgeCut;
                        vertices[17] = 0.0F;
                        float edgeNotch = edge[6];
                        vertices[18] = edgeNotch;
                        vertices[19] = edgeCut;
                        vertices[20] = 0.0F;
                        vertices[21] = right;
                        vertices[22] = edgeCut;
                        vertices[23] = 0.0F;
                        vertices[24] = edgeNotch;
                        vertices[25] = cutY;
                        vertices[26] = 0.0F;
                        vertices[27] = right;
                        vertices[28] = edgeCut;
                        vertices[29] = 0.0F;
                        vertices[30] = right;
                        vertices[31] = cutY;
                        vertices[32] = 0.0F;
                        vertices[33] = edgeNotch;
                        vertices[34] = cutY;
                        vertices[35] = 0.0F;
                        vertices[36] = edgeNotch;
                        vertices[37] = cutY;
                        vertices[38] = 0.0F;
                        float notchX = right - notch;
                        vertices[39] = notchX;
                        vertices[40] = cutY;
                        vertices[41] = 0.0F;
                        vertices[42] = edgeNotch;
                        vertices[43] = -1.0F;
                        vertices[44] = 0.0F;
                        vertices[45] = notchX;
                        vertices[46] = cutY;
                        vertices[47] = 0.0F;
                        vertices[48] = notchX;
                        vertices[49] = -1.0F;
                        vertices[50] = 0.0F;
                        vertices[51] = edgeNotch;
                        vertices[52] = -1.0F;
                        vertices[53] = 0.0F;
                        edge[0] = right;
                        edge[1] = 1.0F;
                        edge[2] = 0.0F;
                        edge[3] = right;
                        edge[4] = cutY;
                        edge[5] = 0.0F;
                        edge[6] = notchX;
                        edge[7] = cutY;
                        edge[8] = 0.0F;
                        edge[9] = notchX;
                        edge[10] = -1.0F;
                        edge[11] = 0.0F;
                    }
                } else {
                    // Closing strip: fills from edge[0] to 1 above the previous cut and from the
                    // previous notch to 1 below it, so the strips end at the right border. Its own
                    // cutY and notch are unused, and edge is left unchanged.
                    vertices[0] = edge[0];
                    vertices[1] = 1.0F;
                    vertices[2] = 0.0F;
                    vertices[3] = 1.0F;
                    vertices[4] = 1.0F;
                    vertices[5] = 0.0F;
                    float edgeX = vertices[6] = edge[0];
                    vertices[7] = edge[7];
                    vertices[8] = 0.0F;
                    vertices[9] = 1.0F;
                    vertices[10] = 1.0F;
                    vertices[11] = 0.0F;
                    vertices[12] = 1.0F;
                    float edgeCut = edge[7];
                    vertices[13] = edgeCut;
                    vertices[14] = 0.0F;
                    vertices[15] = edgeX;
                    vertices[16] = edgeCut;
                    vertices[17] = 0.0F;
                    float edgeNotch = edge[6];
                    vertices[18] = edgeNotch;
                    vertices[19] = edgeCut;
                    vertices[20] = 0.0F;
                    vertices[21] = 1.0F;
                    vertices[22] = edgeCut;
                    vertices[23] = 0.0F;
                    vertices[24] = edgeNotch;
                    vertices[25] = -1.0F;
                    vertices[26] = 0.0F;
                    vertices[27] = 1.0F;
                    vertices[28] = edgeCut;
                    vertices[29] = 0.0F;
                    vertices[30] = 1.0F;
                    vertices[31] = -1.0F;
                    vertices[32] = 0.0F;
                    vertices[33] = edgeNotch;
                    vertices[34] = -1.0F;
                    vertices[35] = 0.0F;
                    vertices[36] = 0.0F;
                    vertices[37] = 0.0F;
                    vertices[38] = 0.0F;
                    vertices[39] = 0.0F;
                    vertices[40] = 0.0F;
                    vertices[41] = 0.0F;
                    vertices[42] = 0.0F;
                    vertices[43] = 0.0F;
                    vertices[44] = 0.0F;
                    vertices[45] = 0.0F;
                    vertices[46] = 0.0F;
                    vertices[47] = 0.0F;
                    vertices[48] = 0.0F;
                    vertices[49] = 0.0F;
                    vertices[50] = 0.0F;
                    vertices[51] = 0.0F;
                    vertices[52] = 0.0F;
                    vertices[53] = 0.0F;
                }
                int index = 0;
                int texIndex = 0;
                // Runs 18 times (index 0 to 34 in steps of 2), one texture coordinate per vertex;
                // collapsed vertices at (0, 0) map to (0.5, 0.5).
                while (index < texCoordLength - 18) {
                    int vertex = (int) (index * 0.5 * 3.0);
                    texCoords[texIndex] = (float) ((vertices[vertex] + 1.0F) * 0.5);
                    texCoords[texIndex + 1] = (float) ((1.0F - vertices[vertex + 1]) * 0.5);
                    texCoords[texIndex + 2] = angle;
                    index += 2;
                    texIndex += 3;
                }
                // The next strip's right edge is computed from this value; after a closing strip,
                // edge[0] has not changed.
                left = edge[0];
                ((Buffer) this.stripVertexBuffer).position(vertexOffset);
                this.stripVertexBuffer.put(vertices);
                vertexOffset += vertexLength;
                ((Buffer) this.stripTexCoordBuffer).position(texCoordOffset);
                this.stripTexCoordBuffer.put(texCoords);
                texCoordOffset += texCoordLength;
            }

            ((Buffer) this.stripVertexBuffer).position(0);
            ((Buffer) this.stripTexCoordBuffer).position(0);
        }
    }
}
