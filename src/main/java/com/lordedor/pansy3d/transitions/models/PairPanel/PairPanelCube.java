/*
 * Animates a transition in which the new image sits on a quad that moves from z -4 to z -1. Two
 * faces carrying the previous image rotate by up to 90 degrees and fade as progress rises. onTick
 * derives the position, fade and face angles from the animator's progress. draw then renders the
 * new image, an optional mirrored shadow below it, and the two animated faces. Styles 11 and 12
 * choose the face pair, either the halves split along u or the halves split along v. init must run
 * before draw, since it loads the program, mesh and uniform locations and builds each face's
 * texture coordinates.
 */
package com.lordedor.pansy3d.transitions.models.PairPanel;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.model.AnimationListener;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.scene.Camera;

import java.nio.FloatBuffer;

public class PairPanelCube extends ShapeModel {
    public BufferedMesh shader;
    public ShaderProgram program = null;
    public SceneNode transform = null;
    public SceneNode shadowTransform = null;

    /**
     * Each face covers one half of the image. Sides 1 and 2 split it along u and sides 3 and 4
     * along v, and only two faces are animated and drawn per run.
     */
    public Face[] faces = {
            new Face(1),
            new Face(2),
            new Face(3),
            new Face(4)
    };

    public float width = 1;
    public float height = 1;
    /**
     * Equals the animator's progress after each onTick; draw uses 1 - fadeAmount as the alpha of
     * the old faces.
     */
    public float fadeAmount = 0.0f;

    /**
     * Static accessor the inner Face class uses to read texCoordLoc through its enclosing
     * instance.
     */
    public static int getTexCoordLoc(PairPanelCube instance) {
        return instance.texCoordLoc;
    }

    /**
     * Attribute location for texture coordinates; each Face feeds its own buffer into it before
     * drawing the shared mesh.
     */
    public int texCoordLoc;
    public int useTextureAlphaLoc;
    /**
     * Uniform location that puts the shader into its shadow mode for the mirrored pass.
     */
    public int shadowOnLoc;

    public PairPanelCube() {
        super();

        shader = null;
        transform = new SceneNode();
        shadowTransform = new SceneNode();
    }

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);

        // Load shader and create buffers
        program = resources.shaderManager.getProgram(ShaderProgram.VERTEX_SHADER,
                ShaderProgram.FRAGMENT_SHADER);
        shader = resources.modelManager.getMesh("coloredshape");

        // Initialize transformations
        transform.setPosition(0.0f, 0.0f, -1.0f);
        // The shadow node is flipped 180 degrees about X so it renders as an upside-down copy, and
        // onTick moves it below the main quad.
        shadowTransform.rotateX(180.0f);
        shadowTransform.setPosition(0.0f, 0.0f, -1.0f);

        // Get shader parameters
        texCoordLoc = program.getAttribLocation("TextureCoord");
        textureAlphaLoc = program.getUniformLocation("TextureAlpha");
        useTextureAlphaLoc = program.getUniformLocation("UseTextureAlpha");
        shadowOnLoc = program.getUniformLocation("ShadowOn");

        // Texture coordinate buffers are built once here; animate later changes only each face's
        // matrix.
        for (int x = 0; x < 4; x++) {
            faces[x].buildVertices();
        }

    }

    @Override
    public void applyScale(float scale) {
        super.applyScale(scale);

        // Scale 3D model based on ratio
        width = getWidth();
        height = getHeight();

        // Apply transformation
        transform.setScale(width, height, 1.0f);
        shadowTransform.setScale(width, height, 1.0f);
    }

    @Override
    public void draw(Camera camera) {
        // Check if drawing can begin
        if (program == null)
            return;
        if (shader == null)
            return;

        // Prepare to render
        program.use();
        program.bindMesh(shader);

        // Set filter
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);

        // State 0 draws the previous image on the main quad. Since 0 is not 2, the else branch
        // below also runs in the same frame.
        if (animator.getState() == 0) {
            program.bindTexture(previousResource);
            program.setMatrices(transform, camera, null);
            shader.draw();
        }

        // In state 2 only the new image is drawn, with no shadow and no faces.
        if (animator.getState() == 2) {
            program.bindTexture(resource);
            program.setMatrices(transform, camera, null);
            shader.draw();
        } else {

            // Set resource
            program.bindTexture(resource);
            program.setMatrices(transform, camera, null);
            shader.draw();

            // Draw shadow
            if (hidden == false) {
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                        GLES20.GL_ONE_MINUS_SRC_ALPHA);
                // The shadow pass uses counter-clockwise front faces and the shadow uniform;
                // clockwise winding and normal mode are restored right after it.
                GLES20.glFrontFace(GLES20.GL_CCW);

                // Set shadow parameter
                program.setUniformInt(shadowOnLoc, 1);

                // Draw shadow
                program.setMatrices(shadowTransform, camera, null);
                shader.draw();

                // Disable shadow
                program.setUniformInt(shadowOnLoc, 0);
                GLES20.glFrontFace(GLES20.GL_CW);
                GLES20.glDisable(GLES20.GL_BLEND);
            }

            // Set resource
            program.bindTexture(previousResource);
            // Old faces draw with texture alpha 1 - fadeAmount: at progress 0.25 that is 0.75, and
            // at progress 1 they are fully transparent.
            program.setUniformInt(useTextureAlphaLoc, 1);

            // Set fade amount
            program.setUniformFloat(textureAlphaLoc, 1.0f - fadeAmount);

            // Style 11 uses faces 0 and 1 (split along u) and style 12 uses faces 2 and 3 (split
            // along v); any other style falls back to 0 and 1. This choice matches the one in
            // onTick, so the faces drawn are the faces animated.
            int startFaceIndex = 0;

            if (style == 11) {
                // Handle animation with two faces
                startFaceIndex = 0;
            } else if (style == 12) {
                // Handle animation with two faces
                startFaceIndex = 2;
            }

            // Draw old viewport inner faces
            for (int x = startFaceIndex; x < startFaceIndex + 2; x++) {
                faces[x].draw(camera);
            }

            // Disable texture alpha
            program.setUniformInt(useTextureAlphaLoc, 0);
        }

        // Finish drawing
        program.finish();
    }

    @Override
    public void onTick(float delta) {
        super.onTick(delta);

        // Get fade amount
        float fadeTime = animator.getProgress();
        // Progress drives fade and motion alike. The quad depth -1 - (1 - p) * 3 runs from -4 at
        // progress 0 to -1 at progress 1, and is -2.5 at 0.5.
        fadeAmount = fadeTime;

        // Animate motion relative to the duration
        transform.setPosition(0.0f, 0.0f, -1.0f - (1.0f - fadeTime) * 3.0f);
        // The shadow follows the quad at the same depth, shifted down by twice the current height.
        shadowTransform.setPosition(0.0f, -2.0f * height,
                -1.0f - (1.0f - fadeTime) * 3.0f);

        // Animate angle relative to the duration
        int startFaceIndex = 0;

        // Same face selection as in draw; only the chosen pair has its matrices updated.
        if (style == 11) {
            // Handle animation with two faces
            startFaceIndex = 0;
        } else if (style == 12) {
            // Handle animation with two faces
            startFaceIndex = 2;
        }

        for (int x = startFaceIndex; x < startFaceIndex + 2; x++) {
            faces[x].animate(fadeTime);
        }
    }

    @Override
    public void onResize() {

        // Set rendering parameters
        width = getWidth();
        height = getHeight();

        // Apply transformation
        transform.setScale(width, height, 1.0f);
        shadowTransform.setScale(width, height, 1.0f);
    }

    /**
     * Left empty, so this model neither swaps resources nor resets the animator here.
     */
    @Override
    public void onPrepare() {
    }

    /**
     * Only forwards to the base class.
     */
    @Override
    public void startAnimation(float duration, int style, boolean reverse,
                               AnimationListener listener) {
        super.startAnimation(duration, style, reverse, listener);
    }

    /**
     * One half of the image, drawn as its own quad with its own texture coordinates and rotation
     * matrix. As an inner class it uses the enclosing model's program, mesh, width and height.
     */
    public class Face {
        public int side;
        public FloatBuffer vertexBuffer;

        public SceneNode transform = new SceneNode();
        public TransformMatrix matrix;

        public Face(int s) {
            this.matrix = new TransformMatrix();

            matrix.setIdentity();

            // The face's node holds just this one matrix, which animate rewrites on every tick.
            transform.clearChildren();
            transform.addChild(matrix);

            this.side = s;
        }

        public void buildVertices() {
            float[] V = null;
            // Values are u,v pairs for two triangles of three vertices each, 12 floats in all.
            // Side 1 spans u 0 to 0.5, side 2 u 0.5 to 1, side 3 v 0 to 0.5, and side 4 v 0.5 to
            // 1.
            switch (side) {
                case 1:
                    V = new float[]{
                            0.0f, 0.0f,
                            0.5f, 0.0f,
                            0.0f, 1.0f,

                            0.5f, 0.0f,
                            0.5f, 1.0f,
                            0.0f, 1.0f
                    };
                    break;
                case 2:
                    V = new float[]{
                            0.5f, 0.0f,
                            1.0f, 0.0f,
                            0.5f, 1.0f,

                            1.0f, 0.0f,
                            1.0f, 1.0f,
                            0.5f, 1.0f
                    };
                    break;
                case 3:
                    V = new float[]{
                            0.0f, 0.0f,
                            1.0f, 0.0f,
                            0.0f, 0.5f,

                            1.0f, 0.0f,
                            1.0f, 0.5f,
                            0.0f, 0.5f
                    };
                    break;
                case 4:
                    V = new float[]{
                            0.0f, 0.5f,
                            1.0f, 0.5f,
                            0.0f, 1.0f,

                            1.0f, 0.5f,
                            1.0f, 1.0f,
                            0.0f, 1.0f
                    };
                    break;
                default:
                    // Any other side gets 12 zeros, so every buffer has the same 12-float size
                    // passed below.
                    V = new float[12];
                    break;
            }

            this.vertexBuffer = BufferedMesh.createFloatBuffer(V, 12);
        }

        public void draw(Camera camera) {
            // Draw a single face
            program.setMatrices(transform, camera, null);
            // Texture coordinates are rebound for each face because all faces share the single
            // mesh.
            program.setVertexAttribute(getTexCoordLoc(PairPanelCube.this), 2, vertexBuffer);

            // Blending is enabled around each face so its texture alpha lets the new image behind
            // it show through.
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA,
                    GLES20.GL_ONE_MINUS_SRC_ALPHA);
            shader.draw();
            GLES20.glDisable(GLES20.GL_BLEND);
        }

        public void animate(float animKey) {
            // Update transformations
            if (side == 1) {
                // The matrix is rebuilt from identity on each call, so it depends only on animKey
                // and not on earlier ticks. Sides 1 and 2 rotate about Y in opposite directions
                // and sides 3 and 4 about X; animKey 0.5 gives 45 degrees.
                matrix.setIdentity();
                // The face is scaled to half the width, and the translations before and after the
                // rotation place its pivot away from its centre.
                matrix.scale(width / 2.0f, height, 1.0f);
                matrix.translate(2.0f * width / 4, 0.0f, -1.0f);
                matrix.rotate(90.0f * animKey, 0, 1, 0);
                matrix.translate(-2.0f * width / 2.0f, 0.0f, 0.0f);
            } else if (side == 2) {
                matrix.setIdentity();
                matrix.scale(width / 2.0f, height, 1.0f);
                matrix.translate(-2.0f * width / 4, 0.0f, -1.0f);
                matrix.rotate(-90.0f * animKey, 0, 1, 0);
                matrix.translate(2.0f * width / 2.0f, 0.0f, 0.0f);
            } else if (side == 3) {
                matrix.setIdentity();
                matrix.scale(width, height / 2.0f, 1.0f);
                matrix.translate(0.0f, -2.0f * height / 4, -1.0f);
                matrix.rotate(90.0f * animKey, 1, 0, 0);
                matrix.translate(0.0f, 2.0f * height / 2.0f, 0.0f);
            } else if (side == 4) {
                matrix.setIdentity();
                matrix.scale(width, height / 2.0f, 1.0f);
                matrix.translate(0.0f, 2.0f * height / 4, -1.0f);
                matrix.rotate(-90.0f * animKey, 1, 0, 0);
                matrix.translate(0.0f, -2.0f * height / 2.0f, 0.0f);
            }
        }
    }

}
