/*
 * Turns shader keys into compiled GL programs and drives them during a draw. load resolves two
 * keys to raw ids and reads their text, compile builds and links that text on the GL thread and
 * caches the attribute and uniform locations, and release deletes the GL objects again. A draw
 * goes begin, bindMesh, an optional bindTexture, then draw (or setMatrices alone), then end: the
 * uniform calls need this program in use, so begin has to come first. The mesh field links
 * bindMesh to draw, and mvpMatrix, modelViewMatrix and modelMatrix are scratch space that each
 * setMatrices call overwrites.
 */
package com.lordedor.pansy3d.engine.resourcemanager;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.scene.Camera;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.FloatBuffer;

/**
 * One GLSL ES 2.0 program built from a vertex and a fragment shader kept in res/raw. The models
 * name a program by one of the keys below; load resolves the key to the raw id that
 * RenderEngine.init stored in the sd* fields, so the same key always reads the same pair of files.
 * Every program takes the attributes Position, TextureCoord and Normal and the uniforms
 * MVPMatrix, ModelMatrix and Sampler; any one of them may be absent, and GL reports -1 for it.
 */
public class ShaderProgram {

    // Raw resource ids of the 21 shader pairs, set by RenderEngine.init
    public static int sdAVertexShader;
    public static int sdAFragmentShader;
    public static int sdAbVertexShader;
    public static int sdAbFragmentShader;
    public static int sdBVertexShader;
    public static int sdBFragmentShader;
    public static int sdC1VertexShader;
    public static int sdC1FragmentShader;
    public static int sdC2VertexShader;
    public static int sdC2FragmentShader;
    public static int sdC3VertexShader;
    public static int sdC3FragmentShader;
    public static int sdC4VertexShader;
    public static int sdC4FragmentShader;
    public static int sdD1VertexShader;
    public static int sdD1FragmentShader;
    public static int sdD2VertexShader;
    public static int sdD2FragmentShader;
    public static int sdHVertexShader;
    public static int sdHFragmentShader;
    public static int sdLVertexShader;
    public static int sdLFragmentShader;
    public static int sdPVertexShader;
    public static int sdPFragmentShader;
    public static int sdR1VertexShader;
    public static int sdR1FragmentShader;
    public static int sdR2VertexShader;
    public static int sdR2FragmentShader;
    public static int sdSVertexShader;
    public static int sdSFragmentShader;
    public static int sdT1VertexShader;
    public static int sdT1FragmentShader;
    public static int sdT2VertexShader;
    public static int sdT2FragmentShader;
    public static int sdVVertexShader;
    public static int sdVFragmentShader;
    public static int sdW1VertexShader;
    public static int sdW1FragmentShader;
    public static int sdW2VertexShader;
    public static int sdW2FragmentShader;
    public static int sdW3VertexShader;
    public static int sdW3FragmentShader;

    // Keys of the shader pairs: an even key is the vertex shader, the next odd key its fragment
    // shader. Keys are small, so they never clash with a raw resource id (0x7f......).
    public static final int SD_A_VS = 0, SD_A_FS = 1;
    /**
     * Pair n, counting sd_a as 0, has vertex key 2n and fragment key 2n + 1; for example sd_c1 is
     * pair 3, so its keys are 6 and 7.
     */
    public static final int SD_AB_VS = 2, SD_AB_FS = 3;
    public static final int SD_B_VS = 4, SD_B_FS = 5;
    public static final int SD_C1_VS = 6, SD_C1_FS = 7;
    public static final int SD_C2_VS = 8, SD_C2_FS = 9;
    public static final int SD_C3_VS = 10, SD_C3_FS = 11;
    public static final int SD_C4_VS = 12, SD_C4_FS = 13;
    public static final int SD_D1_VS = 14, SD_D1_FS = 15;
    public static final int SD_D2_VS = 16, SD_D2_FS = 17;
    public static final int SD_H_VS = 18, SD_H_FS = 19;
    public static final int SD_L_VS = 20, SD_L_FS = 21;
    public static final int SD_P_VS = 22, SD_P_FS = 23;
    public static final int SD_R1_VS = 24, SD_R1_FS = 25;
    public static final int SD_R2_VS = 26, SD_R2_FS = 27;
    public static final int SD_S_VS = 28, SD_S_FS = 29;
    public static final int SD_T1_VS = 30, SD_T1_FS = 31;
    public static final int SD_T2_VS = 32, SD_T2_FS = 33;
    public static final int SD_V_VS = 34, SD_V_FS = 35;
    public static final int SD_W1_VS = 36, SD_W1_FS = 37;
    public static final int SD_W2_VS = 38, SD_W2_FS = 39;
    public static final int SD_W3_VS = 40, SD_W3_FS = 41;

    // sd_a: texture with alpha, darkness, shadow and flat colour switches
    public static final int VERTEX_SHADER = SD_A_VS, FRAGMENT_SHADER = SD_A_FS;
    /**
     * Like the line above, each of these names resolves to the sd_a pair, so they all read the
     * same two files and changing SD_A_VS or SD_A_FS moves every one of them.
     */
    public static final int TEXTURE_VERTEX_SHADER = SD_A_VS, TEXTURE_FRAGMENT_SHADER = SD_A_FS;
    public static final int TextureVertexShader = SD_A_VS, TextureFragmentShader = SD_A_FS;
    public static final int TEXTURED_VERTEX = SD_A_VS, TEXTURED_FRAGMENT = SD_A_FS;
    public static final int SHADER_VS_TEX = SD_A_VS, SHADER_FS_TEX = SD_A_FS;
    public static final int ALPHA_VERTEX_SHADER = SD_A_VS, ALPHA_FRAGMENT_SHADER = SD_A_FS;
    public static final int PLAIN_VERTEX_SHADER = SD_A_VS, PLAIN_FRAGMENT_SHADER = SD_A_FS;
    public static final int BASIC_VERTEX_SHADER = SD_A_VS, BASIC_FRAGMENT_SHADER = SD_A_FS;
    public static final int TEXTURE_ALPHA_VERTEX_SHADER = SD_A_VS, TEXTURE_ALPHA_FRAGMENT_SHADER = SD_A_FS;
    // sd_ab, sd_b: two samplers mixed by AniRatio
    public static final int DUAL_SAMPLER_VERTEX_SHADER = SD_AB_VS, DUAL_SAMPLER_FRAGMENT_SHADER = SD_AB_FS;
    public static final int DUAL_SAMPLER_ALT_VERTEX_SHADER = SD_B_VS, DUAL_SAMPLER_ALT_FRAGMENT_SHADER = SD_B_FS;
    // sd_c1 .. sd_c4: coloured, colour-shaped, clipped cross, clock
    public static final int COLORED_VERTEX_SHADER = SD_C1_VS, COLORED_FRAGMENT_SHADER = SD_C1_FS;
    public static final int COLORED_VERTEX = SD_C1_VS, COLORED_FRAGMENT = SD_C1_FS;
    /**
     * Unlike COLORED_* just above, which read sd_c1, these read the sd_c2 pair.
     */
    public static final int ColoredShapeVertex = SD_C2_VS, ColoredShapeFragment = SD_C2_FS;
    public static final int ClipAlphaVertex = SD_C3_VS, ClipAlphaFragment = SD_C3_FS;
    public static final int CLOCK_TEXTURED_VERTEX = SD_C4_VS, CLOCK_TEXTURED_FRAGMENT = SD_C4_FS;
    // sd_d1, sd_d2: shape masks (diamond, circle, square) and dense shapes
    public static final int DIAlphaVertex = SD_D1_VS, DIAlphaFragment = SD_D1_FS;
    public static final int DenseShapeVertex = SD_D2_VS, DenseShapeFragment = SD_D2_FS;
    // sd_h: hive, sd_l: lit normals, sd_p: page, sd_r1: radial ring, sd_r2: fold rotation
    public static final int HIVE_VERTEX_SHADER = SD_H_VS, HIVE_FRAGMENT_SHADER = SD_H_FS;
    public static final int NORMAL_VERTEX_SHADER = SD_L_VS, NORMAL_FRAGMENT_SHADER = SD_L_FS;
    public static final int PAGE_VERTEX_SHADER = SD_P_VS, PAGE_FRAGMENT_SHADER = SD_P_FS;
    public static final int RADIAL_VERTEX = SD_R1_VS, RADIAL_FRAGMENT = SD_R1_FS;
    public static final int FOLD_ROTATE_VERTEX_SHADER = SD_R2_VS, FOLD_ROTATE_FRAGMENT_SHADER = SD_R2_FS;
    // sd_s: solid and shadowed panels
    public static final int SOLID_VERTEX_SHADER = SD_S_VS, SOLID_FRAGMENT_SHADER = SD_S_FS;
    /**
     * SOLID, SHADOW and DARKNESS all share sd_s, so a change to that pair's files affects all
     * three.
     */
    public static final int SHADOW_VERTEX_SHADER = SD_S_VS, SHADOW_FRAGMENT_SHADER = SD_S_FS;
    public static final int DARKNESS_VERTEX_SHADER = SD_S_VS, DARKNESS_FRAGMENT_SHADER = SD_S_FS;
    // sd_t1: shredded pieces, sd_t2: sweep, sd_v: overlay
    public static final int TRANSITION_VERTEX_SHADER = SD_T1_VS, TRANSITION_FRAGMENT_SHADER = SD_T1_FS;
    public static final int SWEEP_TEXTURED_VERTEX = SD_T2_VS, SWEEP_TEXTURED_FRAGMENT = SD_T2_FS;
    public static final int QUAD_OVERLAY_VERTEX_SHADER = SD_V_VS, QUAD_OVERLAY_FRAGMENT_SHADER = SD_V_FS;
    // sd_w1: mask, sd_w2: fades, sd_w3: grid pages
    public static final int MASK_VERTEX = SD_W1_VS, MASK_FRAGMENT = SD_W1_FS;
    /**
     * FADE_MASK and FADE_TEXTURED both read sd_w2.
     */
    public static final int FADE_MASK_VERTEX = SD_W2_VS, FADE_MASK_FRAGMENT = SD_W2_FS;
    public static final int FADE_TEXTURED_VERTEX = SD_W2_VS, FADE_TEXTURED_FRAGMENT = SD_W2_FS;
    public static final int GRID_VERTEX_SHADER = SD_W3_VS, GRID_FRAGMENT_SHADER = SD_W3_FS;

    /**
     * Filled by load and read by compile; the text is kept afterwards.
     */
    public String vertexSource;
    public String fragmentSource;
    /**
     * 0 before compile, after a failed link and after release; release treats 0 as nothing to
     * delete.
     */
    public int programId;
    public int vertexShaderId;
    public int fragmentShaderId;
    /**
     * -1 until compile looks them up. begin, end, bindMesh and setMatrices skip a negative handle,
     * so a program without a given input works with the same calls.
     */
    public int positionHandle = -1;
    public int texCoordHandle = -1;
    public int normalHandle = -1;
    public int mvpMatrixHandle = -1;
    public int modelMatrixHandle = -1;
    public int samplerHandle = -1;
    /**
     * Set by bindMesh, null included, and drawn by draw.
     */
    public Mesh mesh;
    /**
     * Scratch outputs of setMatrices, overwritten on every call; modelMatrix ends up holding world
     * * extra.
     */
    public float[] mvpMatrix = new float[16];
    public float[] modelViewMatrix = new float[16];
    public TransformMatrix modelMatrix = new TransformMatrix();

    /**
     * A key of this class gives the raw id stored for it; any other value is taken as a raw id.
     */
    public static int resolve(int key) {
        // Example: resolve(SD_R2_FS) is resolve(27), which returns sdR2FragmentShader; resolve(42)
        // matches no case and returns 42 unchanged.
        switch (key) {
            case SD_A_VS: return sdAVertexShader;
            case SD_A_FS: return sdAFragmentShader;
            case SD_AB_VS: return sdAbVertexShader;
            case SD_AB_FS: return sdAbFragmentShader;
            case SD_B_VS: return sdBVertexShader;
            case SD_B_FS: return sdBFragmentShader;
            case SD_C1_VS: return sdC1VertexShader;
            case SD_C1_FS: return sdC1FragmentShader;
            case SD_C2_VS: return sdC2VertexShader;
            case SD_C2_FS: return sdC2FragmentShader;
            case SD_C3_VS: return sdC3VertexShader;
            case SD_C3_FS: return sdC3FragmentShader;
            case SD_C4_VS: return sdC4VertexShader;
            case SD_C4_FS: return sdC4FragmentShader;
            case SD_D1_VS: return sdD1VertexShader;
            case SD_D1_FS: return sdD1FragmentShader;
            case SD_D2_VS: return sdD2VertexShader;
            case SD_D2_FS: return sdD2FragmentShader;
            case SD_H_VS: return sdHVertexShader;
            case SD_H_FS: return sdHFragmentShader;
            case SD_L_VS: return sdLVertexShader;
            case SD_L_FS: return sdLFragmentShader;
            case SD_P_VS: return sdPVertexShader;
            case SD_P_FS: return sdPFragmentShader;
            case SD_R1_VS: return sdR1VertexShader;
            case SD_R1_FS: return sdR1FragmentShader;
            case SD_R2_VS: return sdR2VertexShader;
            case SD_R2_FS: return sdR2FragmentShader;
            case SD_S_VS: return sdSVertexShader;
            case SD_S_FS: return sdSFragmentShader;
            case SD_T1_VS: return sdT1VertexShader;
            case SD_T1_FS: return sdT1FragmentShader;
            case SD_T2_VS: return sdT2VertexShader;
            case SD_T2_FS: return sdT2FragmentShader;
            case SD_V_VS: return sdVVertexShader;
            case SD_V_FS: return sdVFragmentShader;
            case SD_W1_VS: return sdW1VertexShader;
            case SD_W1_FS: return sdW1FragmentShader;
            case SD_W2_VS: return sdW2VertexShader;
            case SD_W2_FS: return sdW2FragmentShader;
            case SD_W3_VS: return sdW3VertexShader;
            case SD_W3_FS: return sdW3FragmentShader;
            default: return key;
        }
    }

    /**
     * Reads both sources as UTF-8 text; compile builds them.
     */
    public void load(Context context, int vertexShader, int fragmentShader) throws Exception {
        // Both arguments go through resolve, so a caller may pass a key or a raw id. If the
        // fragment read throws, vertexSource already holds the new text while fragmentSource keeps
        // the old.
        vertexSource = readRaw(context, resolve(vertexShader));
        fragmentSource = readRaw(context, resolve(fragmentShader));
    }

    public static String readRaw(Context context, int rawId) throws Exception {
        // The finally closes the stream whether the read succeeds or throws.
        InputStream in = context.getResources().openRawResource(rawId);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            // Copies 1024-byte chunks until read returns -1 at the end of the stream. The whole
            // file is collected before decoding, so a multi-byte UTF-8 character split across two
            // chunks still decodes correctly.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * Must run on the GL thread. A shader or link failure throws, with GL's log as the message.
     */
    public void compile() throws Exception {
        // The vertex shader is compiled first. If the fragment compile throws, the vertex shader
        // object is deleted so no GL object is left over, and programId is not touched.
        vertexShaderId = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        try {
            fragmentShaderId = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        } catch (Exception e) {
            GLES20.glDeleteShader(vertexShaderId);
            throw e;
        }
        programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, vertexShaderId);
        GLES20.glAttachShader(programId, fragmentShaderId);
        GLES20.glLinkProgram(programId);
        int[] status = new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, status, 0);
        // The log is read before the program is deleted because it belongs to that object. Then
        // the program and both shaders are deleted, and programId goes back to 0 so a later
        // release does nothing.
        if (status[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(programId);
            GLES20.glDeleteProgram(programId);
            GLES20.glDeleteShader(vertexShaderId);
            GLES20.glDeleteShader(fragmentShaderId);
            programId = 0;
            throw new Exception("link: " + log);
        }
        // Looked up once, only after a successful link. A name the linker dropped, such as an
        // attribute the shader never reads, comes back as -1 just like a missing one.
        positionHandle = GLES20.glGetAttribLocation(programId, "Position");
        texCoordHandle = GLES20.glGetAttribLocation(programId, "TextureCoord");
        normalHandle = GLES20.glGetAttribLocation(programId, "Normal");
        mvpMatrixHandle = GLES20.glGetUniformLocation(programId, "MVPMatrix");
        modelMatrixHandle = GLES20.glGetUniformLocation(programId, "ModelMatrix");
        samplerHandle = GLES20.glGetUniformLocation(programId, "Sampler");
    }

    public static int compileShader(int type, String source) throws Exception {
        // The shader it created is deleted before it throws, so the caller only owns the id when
        // the method returns normally.
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new Exception("compile: " + log);
        }
        return shader;
    }

    /**
     * Asks GL on every call instead of caching, so it needs a linked program. The other lookup
     * names below all forward to these two.
     */
    public int getUniformLocation(String name) {
        return GLES20.glGetUniformLocation(programId, name);
    }

    public int getAttribLocation(String name) {
        return GLES20.glGetAttribLocation(programId, name);
    }

    public int getAttributeLocation(String name) {
        return getAttribLocation(name);
    }

    public int getUniform(String name) {
        return getUniformLocation(name);
    }

    public int getAttribute(String name) {
        return getAttribLocation(name);
    }

    /**
     * Makes this program current; the sampler reads texture unit 0 until told otherwise.
     */
    public void begin() {
        // Sampler goes back to unit 0 on every begin because uniform values stay with the program
        // between uses, so a unit set earlier would otherwise carry over.
        GLES20.glUseProgram(programId);
        if (samplerHandle >= 0) {
            GLES20.glUniform1i(samplerHandle, 0);
        }
    }

    /**
     * use and bind are other names for begin.
     */
    public void use() {
        begin();
    }

    public void bind() {
        begin();
    }

    /**
     * Switches off the attribute arrays the bound mesh switched on.
     */
    public void end() {
        // Only valid handles are touched. Normal is disabled even when bindMesh skipped it, which
        // GL accepts. Arrays that setVertexAttribute switched on at other locations stay enabled.
        if (positionHandle >= 0) {
            GLES20.glDisableVertexAttribArray(positionHandle);
        }
        if (texCoordHandle >= 0) {
            GLES20.glDisableVertexAttribArray(texCoordHandle);
        }
        if (normalHandle >= 0) {
            GLES20.glDisableVertexAttribArray(normalHandle);
        }
    }

    public void unbind() {
        end();
    }

    public void finish() {
        end();
    }

    /**
     * Points Position, TextureCoord and Normal at the mesh's buffers; the mesh is kept for
     * draw(node, camera, extra).
     */
    public void bindMesh(Mesh mesh) {
        // The mesh is stored before the null check, so bindMesh(null) clears what draw will use
        // without any GL call.
        this.mesh = mesh;
        if (mesh == null) {
            return;
        }
        if (positionHandle >= 0) {
            GLES20.glEnableVertexAttribArray(positionHandle);
            mesh.setVertexPointer(positionHandle);
        }
        // TextureCoord and Normal are fed only when the program has the attribute and the mesh
        // reports the data. Mesh defaults to having texture coordinates and no normals, so a mesh
        // must override hasNormals for its normals to reach the shader.
        if (texCoordHandle >= 0 && mesh.hasTexCoords()) {
            GLES20.glEnableVertexAttribArray(texCoordHandle);
            mesh.setTexCoordPointer(texCoordHandle);
        }
        if (normalHandle >= 0 && mesh.hasNormals()) {
            GLES20.glEnableVertexAttribArray(normalHandle);
            mesh.setNormalPointer(normalHandle);
        }
    }

    /**
     * setMesh, bindShape and setModel all forward to bindMesh.
     */
    public void setMesh(Mesh mesh) {
        bindMesh(mesh);
    }

    public void bindShape(Mesh mesh) {
        bindMesh(mesh);
    }

    public void setModel(Mesh mesh) {
        bindMesh(mesh);
    }

    /**
     * Binds the texture to the given unit and points the Sampler uniform at it. A null texture
     * binds nothing.
     */
    public void bindTexture(Texture texture, int unit) {
        // Returns before any GL call, so the unit keeps whatever texture was bound to it before.
        if (texture == null) {
            return;
        }
        texture.bindToUnit(unit);
        // Only unit 0 updates Sampler. Binding to another unit leaves the uniform where begin put
        // it, so a second sampler in a shader has to be set through getUniformLocation and
        // setUniformInt.
        if (unit == 0 && samplerHandle >= 0) {
            GLES20.glUniform1i(samplerHandle, 0);
        }
    }

    public void bindTextureToUnit(Texture texture, int unit) {
        bindTexture(texture, unit);
    }

    /**
     * Both one-argument forms use unit 0.
     */
    public void bindTexture(Texture texture) {
        bindTexture(texture, 0);
    }

    public void setTexture(Texture texture) {
        bindTexture(texture, 0);
    }

    /**
     * MVPMatrix = projection * view * world * extra, ModelMatrix = world * extra. extra may be
     * null.
     */
    public void setMatrices(TransformMatrix world, Camera camera, TransformMatrix extra) {
        // Without extra, the world matrix is copied rather than shared, so later writes to
        // modelMatrix never reach the node's own matrix.
        if (extra != null) {
            modelMatrix.multiply(world, extra);
        } else {
            System.arraycopy(world.matrix, 0, modelMatrix.matrix, 0, 16);
        }
        // Order matters: multiplyMM computes left * right, so this forms view * model and the next
        // line forms projection * that, giving P * V * M.
        Matrix.multiplyMM(modelViewMatrix, 0, camera.getViewMatrix().matrix, 0, modelMatrix.matrix, 0);
        Matrix.multiplyMM(mvpMatrix, 0, camera.getProjectionMatrix().matrix, 0, modelViewMatrix, 0);
        // Uploaded with transpose false, which GLES 2.0 requires.
        if (mvpMatrixHandle >= 0) {
            GLES20.glUniformMatrix4fv(mvpMatrixHandle, 1, false, mvpMatrix, 0);
        }
        if (modelMatrixHandle >= 0) {
            GLES20.glUniformMatrix4fv(modelMatrixHandle, 1, false, modelMatrix.matrix, 0);
        }
    }

    /**
     * The node overloads and the other names below all end in the TransformMatrix form above.
     */
    public void setMatrices(SceneNode node, Camera camera, TransformMatrix extra) {
        setMatrices(node.getWorldMatrix(), camera, extra);
    }

    public void setTransform(SceneNode node, Camera camera, TransformMatrix extra) {
        setMatrices(node, camera, extra);
    }

    public void setTransform(TransformMatrix world, Camera camera, TransformMatrix extra) {
        setMatrices(world, camera, extra);
    }

    public void applyTransform(SceneNode node, Camera camera, TransformMatrix extra) {
        setMatrices(node, camera, extra);
    }

    public void applyMatrices(SceneNode node, Camera camera, TransformMatrix extra) {
        setMatrices(node, camera, extra);
    }

    /**
     * Sets the matrices for the node and draws the mesh last bound.
     */
    public void draw(SceneNode node, Camera camera, TransformMatrix extra) {
        // The uniforms are set even when no mesh is bound, and then nothing is drawn. Call this
        // after begin and bindMesh, since the uniforms go to the program in use.
        setMatrices(node, camera, extra);
        if (mesh != null) {
            mesh.draw();
        }
    }

    public void render(SceneNode node, Camera camera, TransformMatrix extra) {
        draw(node, camera, extra);
    }

    /**
     * Feeds an attribute from a float buffer of size floats per vertex; -1 (absent) is skipped.
     */
    public void setVertexAttribute(int location, int size, FloatBuffer buffer) {
        // Stride 0 means the floats are packed back to back, size per vertex; for example, size 2
        // for texture coordinates reads u, v, u, v. Unlike bindMesh, the array this enables is
        // disabled by end only if location equals one of the three cached handles.
        if (location < 0 || buffer == null) {
            return;
        }
        GLES20.glEnableVertexAttribArray(location);
        GLES20.glVertexAttribPointer(location, size, GLES20.GL_FLOAT, false, 0, buffer);
    }

    public void setAttribute(int location, int size, FloatBuffer buffer) {
        setVertexAttribute(location, size, buffer);
    }

    public void setAttribPointer(int location, int size, FloatBuffer buffer) {
        setVertexAttribute(location, size, buffer);
    }

    public void setAttributePointer(int location, int size, FloatBuffer buffer) {
        setVertexAttribute(location, size, buffer);
    }

    public void setUniformInt(int location, int value) {
        // No -1 check: GL ignores an upload to location -1, so an absent uniform does no harm.
        GLES20.glUniform1i(location, value);
    }

    /**
     * setInt, setUniform1i, setUniformi and setUniform all forward here. setUniform picks the int
     * or float form from the Java type of value, so setUniform(loc, 1) sends an int and
     * setUniform(loc, 1f) sends a float.
     */
    public void setInt(int location, int value) {
        setUniformInt(location, value);
    }

    public void setUniform1i(int location, int value) {
        setUniformInt(location, value);
    }

    public void setUniformi(int location, int value) {
        setUniformInt(location, value);
    }

    public void setUniform(int location, int value) {
        setUniformInt(location, value);
    }

    public void setUniformFloat(int location, float value) {
        // As with the int form, location -1 is ignored by GL.
        GLES20.glUniform1f(location, value);
    }

    public void setFloat(int location, float value) {
        setUniformFloat(location, value);
    }

    public void setUniform1f(int location, float value) {
        setUniformFloat(location, value);
    }

    public void setUniformf(int location, float value) {
        setUniformFloat(location, value);
    }

    public void setUniform(int location, float value) {
        setUniformFloat(location, value);
    }

    public void release() {
        // The programId guard means a second release, or a release after a failed link, deletes
        // nothing. The two shader ids are deleted together with the program.
        if (programId != 0) {
            GLES20.glDeleteProgram(programId);
            GLES20.glDeleteShader(vertexShaderId);
            GLES20.glDeleteShader(fragmentShaderId);
            programId = 0;
        }
    }
}
