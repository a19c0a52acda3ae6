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

/**
 * Transition that slices the incoming image into strips drawn over the full previous image. Bits
 * of flags pick the strip motion: 1 shrink, 2 rotate, 4 swipe. They can combine, since each is
 * tested on its own.
 */
public class PieceStripModel extends ShapeModel {

    public ShaderProgram program = null; //!< program which this class use
    public Texture texture = null; //!< texture which this class use
    public BufferedMesh shape = null; //!< shape which this class use

    public SceneNode transform = new SceneNode(); //!< model matrix

    public int flags = 0; //!< 1: shrink, 2: rotate, 4: swipe
    public int textureCoordLocation; //!< location of TextureCoord of shader program.
    public boolean reversed; //!< when animiation start, check reverse flag.

    public float width; //!< width of grid
    public float height; //!< height of grid

    public int stripCount; //!< dynamic count how many slice layout

    public float pieceWidth; //!< dynamic width of strip
    public float pieceHeight; //!< dynamic height of strip

    public int viewWidth;
    public int viewHeight;

    public Strip[] strips; //!< array of strips
    public float delayScale; //!< how much delay order will apply

    public int orientation; //!< 1: strips side by side, 0: strips stacked

    public Texture[] textures;

    public final int stripSize = 40;

    public PieceStripModel() {
        super();
        orientation = 1;
        textures = new Texture[2];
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
        // init selects the swipe motion alone. Shrink and rotate run in Strip.animate only if
        // their bits are set on flags later.
        flags = 0x4;
        // draw sets the TextureAlpha uniform to 1.0 every frame.
        textureAlphaLoc = program.getUniformLocation("TextureAlpha");
    }

    /**
     * Recalculates the size when the scale changes.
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

        program.setUniform(textureAlphaLoc, 1.0f);
        GLES20.glTexParameterf(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_LINEAR);
        GLES20.glTexParameterf(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR);

        // The slots are refilled every frame, so a resource swap made in startAnimation shows up
        // on the next draw.
        textures[0] = previousResource;
        textures[1] = resource;

        /* prev */
        if (animator.getState() == 0) {
            program.bindTexture(textures[0]);
            program.setTransform(transform, camera, null);
            shape.draw();
        }

        /* change */
        else if (animator.getState() == 1 || animator.getState() == 2) {
            program.bindTexture(textures[0]);
            program.setTransform(transform, camera, null);
            shape.draw();
            program.bindTexture(textures[1]);
            for (int i = 0; i < stripCount; i++) {
                if (strips[i] != null) {
                    // All strips share one mesh. Each overrides the texture coordinate attribute
                    // with its own slice before it is drawn.
                    program.setAttribute(textureCoordLocation, 2, strips[i].vertices);
                    strips[i].draw(camera);
                }
            }
        }

        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        program.end();

    }

    /**
     * Advances the animation of every strip.
     * @param gameTime elapsed time
     */
    @Override
    public void onTick(float gameTime) {
        super.onTick(gameTime);

        float progress = getProgress();

        for (int i = 0; i < stripCount; ++i) {
            Strip strip = strips[i];
            if (strip != null)
                strip.animate(progress);
        }

    }

    @Override
    public void onResize() {
        /* calculate size */
        width = getWidth();
        height = getHeight();

        transform.setScale(width, height, 1.0f);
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
    public void startAnimation(float duration, int style, boolean reverse,
            AnimationListener listener) {
        super.startAnimation(duration, style, reverse, listener);

        reversed = reverse;
        if (!reverse)
            swapResources();

        // The low 4 bits of style choose the layout: 1 and 2 stack the strips, 3 and 4 set them
        // side by side. Any other value keeps the previous orientation.
        int dir = this.style & 0x000f;
        switch (dir) {
            case 1:
            case 2:
                orientation = 0;
                break;

            case 3:
            case 4:
                orientation = 1;
                break;
        }

        final float textureWidth = getTextureWidth();
        final float textureHeight = getTextureHeight();
        // Must follow the orientation switch, because layoutStrips reads orientation to choose
        // stripCount and to place each strip.
        layoutStrips(textureWidth, textureHeight);

        if (orientation == 1) {
            pieceWidth = width / stripCount;
            pieceHeight = height;
        }

        if (orientation == 0) {
            pieceWidth = width;
            pieceHeight = height / stripCount;
        }

        // setDelay ignores its scale argument and uses only the strip index.
        delayScale = duration * 0.5f;
        for (int i = 0; i < stripCount; i++) {
            strips[i].setDelay(i, delayScale);
        }


    }

    /**
     * Lays out the strips for the current view size.
     * @param newTextureWidth new width of texture which resource use.
     * @param newTextureHeight new height of texture which resource use.
     */
    public void layoutStrips(float newTextureWidth, float newTextureHeight) {
        float vertexCount = MathUtil.identity(stripSize);
        if (orientation == 1) {
            // stripCount is the view size divided by vertexCount, truncated. With vertexCount 40,
            // a view 1080 wide gives 27 strips. A view smaller than vertexCount gives 0, and then
            // no strips are built, animated or drawn.
            stripCount = (int)(viewWidth / vertexCount);
            pieceWidth = width / stripCount;
            pieceHeight = height;
        }
        if (orientation == 0) {
            stripCount = (int)(viewHeight / vertexCount);
            pieceWidth = width;
            pieceHeight = height / stripCount;
        }

        if (stripCount != 0) {
            strips = new Strip[stripCount];
            for (int i = 0; i < stripCount; i++) {
                Strip strip = new Strip();
                strip.buildGeometry(i);
                strips[i] = strip;
            }
        }
    }

    /**
     * One quad of the shared mesh, with its own transform and its own slice of the texture.
     */
    public class Strip {
        /**
         * texture coordinates of the strip
         */
        public FloatBuffer vertices;
        /**
         * the transform is animated
         */
        public SceneNode transform = new SceneNode();
        /**
         * the index of the strip
         */
        public int index;

        public float delay;

        /**
         * build, initialize self
         */
        public void buildGeometry(int i) {
            index = i;

            transform.resetRotation();
            float x1 = 0.0f, x2 = 0.0f, y1 = 0.0f, y2 = 0.0f;
            if (orientation == 1) {
                // Centers are spread across 2*width, from -width to +width. With width 1 and 4
                // strips, the centers are -0.75, -0.25, 0.25 and 0.75.
                final float width2 = width * 2.0f;
                final float pieceWidth2 = width2 / stripCount;
                transform.setPosition(
                    pieceWidth2 * i - width2 / 2.0f + pieceWidth2 / 2.0f,
                    0.0f,
                    -1.0f);

                // Strip i samples u from i/n to (i+1)/n and the whole v range.
                final float startX = (float) i / (float) stripCount;
                final float endX = (float) (i + 1) / (float) stripCount;
                final float startY = 1.0f;
                x1 = startX;
                y1 = 0.0f;
                x2 = endX;
                y2 = startY;
            }

            if (orientation == 0) {
                final float height2 = height * 2.0f;
                final float pieceWidth2 = height2 / stripCount;
                transform.setPosition(
                    0.0f,
                    pieceWidth2 * i - height2 / 2.0f + pieceWidth2 / 2.0f,
                    -1.0f);

                final float startX = 0.0f;
                final float endX = 1.0f;
                // Position rises with i while v falls. With 4 strips, strip 0 is the lowest and
                // samples v 0.75 to 1.0.
                final float startY = (float) (stripCount - i - 1) / (float) stripCount;
                final float endY = (float) (stripCount - i) / (float) stripCount;

                x1 = startX;
                y1 = startY;
                x2 = endX;
                y2 = endY;
            }

            // pieceWidth and pieceHeight must already be set for the current stripCount;
            // layoutStrips sets them before it builds any strip.
            transform.setScale(pieceWidth, pieceHeight, 1.0f);

            transform.onTransform(0.0f);
            // Six u,v pairs: two triangles that cover the strip's rectangle.
            final float[] texCoords = new float[] {
                x1, y1, x2, y1, x1, y2,
                x2, y1, x2, y2, x1, y2,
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
         * this method use when animation start
         * @param index index of strip
         * @param scale speed scale
         */
        public void setDelay(int index, float scale) {
            // The delay is index/stripCount halved, so it stays below 0.5. With 10 strips, strip 4
            // gets 0.2.
            final float d = (float)index / (float)stripCount;
            delay = d * 0.5f;
        }

        /**
         * Depending on the animation data, determines the form of animation,
         * such as a rotation, scale, position changes.<br>
         * @param progress how far the animation has progressed, between 0.0f and 1.0f
         */
        public void animate(float progress) {
            float delta = reversed ? 1.0f - delay : delay;
            progress = (progress - delta * 0.0f) / 1.0f;
            // Progress is clamped to [0, 1] before any motion uses it.
            if (progress <= 0.0f) progress = 0.0f;
            if (progress >= 1.0f) progress = 1.0f;

            // rotate
            if ((flags & 2) != 0) {
                // The rotation is rebuilt from a reset each tick, so the angle follows progress
                // from 0 to 180 degrees.
                transform.resetRotation();
                // left to right
                if (orientation == 1)
                    transform.rotateY(180 * progress);
                // up to down
                if (orientation == 0)
                    transform.rotateX(180 * progress);
            }

            // swipe, alternating direction per strip
            if ((flags & 4) != 0) {
                // Even strips arrive from the positive side and odd strips from the negative side.
                // The offset is 2*size at progress 0 and 0 at progress 1. With height 1 and
                // progress 0.25, an even strip sits at y 1.5.
                final float dir = index % 2 == 0 ? 1.0f : -1.0f;
                // left to right
                if (orientation == 1)
                    transform.setPositionY(dir * (1 - progress) * 2.0f * height);
                // up to down
                if (orientation == 0)
                    transform.setPositionX(dir * (1 - progress) * 2.0f * width);
            }

            // shrink
            if ((flags & 1) != 0) {
                // left to right
                if (orientation == 1)
                    transform.setScale(pieceWidth * (1.0f - progress), pieceHeight, 1.0f);
                // up to down
                if (orientation == 0)
                    transform.setScale(pieceWidth, pieceHeight * (1.0f - progress), 1.0f);
            }

        }
    }
}
