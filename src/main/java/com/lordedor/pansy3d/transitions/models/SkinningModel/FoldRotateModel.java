/*
 * Renders a fold-and-rotate transition in two layers. A large background quad at z = -14 shows the
 * current image through the plain texture shader. A 30x30 grid at z = -9 is then drawn twice by
 * the fold shader with the previous image, once for each winding order. The fold shader receives
 * smoothed animator progress, a mode flag, a rotation-and-aspect matrix and a measured width as
 * uniforms. startAnimation decodes the style bits into a mode and a base angle. On each frame,
 * onTick rebuilds the matrix, turns the grid node by the opposite angle and recomputes actualWidth
 * through Bounds2.
 */
package com.lordedor.pansy3d.transitions.models.SkinningModel;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.model.AnimationListener;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.model.ShapeModel;
import com.lordedor.pansy3d.engine.resourcemanager.Mesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.scene.Camera;

public class FoldRotateModel extends ShapeModel {
    public int aniRatioLoc;
    public int samplerLoc;
    public int flagLoc;
    public int useColorLoc;
    public int maskUseColorLoc;
    public int backFaceLoc;
    public int rotMatrixLoc;
    public int actualWidthLoc;

    public float scaleX;
    public float scaleY;
    public int mode;
    /**
     * Base angle chosen by startAnimation from the low style bits. It keeps its previous value
     * when those bits match no case.
     */
    public float angle;
    /**
     * When false, mode 1 uses fixedAngle in place of the progress-driven extra angle. The
     * constructor sets it to true.
     */
    public boolean useComputedAngle;
    public float fixedAngle;
    /**
     * Horizontal extent computed by Bounds2.updateBounds and sent to the shader as ActualWidth.
     */
    public float actualWidth;
    /**
     * When set, the second grid pass draws with UseColor 1 and alpha blending. startAnimation
     * always sets it to true.
     */
    public boolean flipped;
    public boolean linearFilter;
    public Bounds2 bounds;
    /**
     * Aspect-and-rotation matrix rebuilt in onTick, uploaded as RotMatrix and read by Bounds2.
     */
    public TransformMatrix transform;
    public SceneNode[] meshes;
    public ShaderProgram mainProgram;
    public ShaderProgram maskProgram;
    public Mesh texture;

    /**
     * Measures how wide the unit square becomes under transform by mapping its two corner
     * directions (1,1) and (1,-1).
     */
    public class Bounds2 {
        public float[] posDirection;
        public float[] negDirection;
        public float[] resultA;
        public float[] resultB;

        public Bounds2() {
            this.posDirection = new float[]{1.0f, 1.0f, 0.0f, 0.0f};
            this.negDirection = new float[]{1.0f, -1.0f, 0.0f, 0.0f};
            this.resultA = new float[4];
            this.resultB = new float[4];
        }

        // widest horizontal extent of the transformed diagonals
        public void updateBounds() {
            // The larger x magnitude is doubled so the value spans both sides of the centre. With
            // an identity transform both x components are 1, giving actualWidth 2.
            TransformMatrix.transformVector(this.resultA, FoldRotateModel.this.transform, this.posDirection);
            TransformMatrix.transformVector(this.resultB, FoldRotateModel.this.transform, this.negDirection);
            FoldRotateModel.this.actualWidth = Math.max(Math.abs(this.resultA[0]), Math.abs(this.resultB[0])) * 2.0f;
        }
    }

    public FoldRotateModel() {
        this.meshes = new SceneNode[2];
        this.mainProgram = null;
        this.maskProgram = null;
        this.texture = null;
        this.transform = new TransformMatrix();
        this.angle = 0.0f;
        this.bounds = new Bounds2();
        this.useComputedAngle = true;
    }

    @Override
    public void init(int width, int height, EngineResources resources) {
        super.init(width, height, resources);
        this.mainProgram = resources.shaderManager.getProgram(ShaderProgram.FOLD_ROTATE_VERTEX_SHADER, ShaderProgram.FOLD_ROTATE_FRAGMENT_SHADER);
        this.maskProgram = resources.shaderManager.getProgram(ShaderProgram.TEXTURE_VERTEX_SHADER, ShaderProgram.TEXTURE_FRAGMENT_SHADER);
        this.texture = resources.modelManager.getMesh("densedshape30x30");
        for (int i = 0; i < 2; i++) {
            this.meshes[i] = new SceneNode();
        }
        this.meshes[0].setPosition(0.0f, 0.0f, -9.0f);
        this.meshes[1].setPosition(0.0f, 0.0f, -14.0f);
        // The first node's children are cleared and rebuilt with rotation, scaling and
        // translation. resetRotation and rotateZ in onTick then act on these.
        this.meshes[0].clearChildren();
        this.meshes[0].addRotation();
        this.meshes[0].addScaling();
        this.meshes[0].addTranslation();

        this.aniRatioLoc = this.mainProgram.getUniformLocation("AniRatio");
        this.samplerLoc = this.mainProgram.getUniformLocation("Sampler");
        this.flagLoc = this.mainProgram.getUniformLocation("Flag");
        this.backFaceLoc = this.mainProgram.getUniformLocation("BackFace");
        this.rotMatrixLoc = this.mainProgram.getUniformLocation("RotMatrix");
        this.actualWidthLoc = this.mainProgram.getUniformLocation("ActualWidth");
        this.useColorLoc = this.mainProgram.getUniformLocation("UseColor");
        this.maskUseColorLoc = this.maskProgram.getUniformLocation("UseColor");
    }

    @Override
    public void applyScale(float amount) {
        super.applyScale(amount);
        this.scaleX = getWidth() * 10.0f / 2.0f;
        this.scaleY = getHeight() * 10.0f / 2.0f;
        // The grid node gets scaleX on both axes, so it stays square. The view's aspect is applied
        // through transform instead, which scales Y by scaleY / scaleX.
        this.meshes[0].setScale(this.scaleX, this.scaleX, 1.0f);
        // The background is 7.5 times each view dimension, 1.5 times the grid's scale, so a view
        // 2.0 wide gives 15.
        this.meshes[1].setScale((getWidth() * 15.0f) / 2.0f, (getHeight() * 15.0f) / 2.0f, 1.0f);
    }

    @Override
    public void draw(Camera camera) {
        if (this.mainProgram != null && this.texture != null) {
            GLES20.glEnable(GLES20.GL_CULL_FACE);
            GLES20.glEnable(GLES20.GL_DEPTH_TEST);

            // background quad with the current image
            this.maskProgram.bind();
            this.maskProgram.setMatrices(this.meshes[1], camera, null);
            this.maskProgram.bindMesh(this.texture);
            this.maskProgram.bindTexture(this.resource, 0);
            this.maskProgram.setUniformInt(this.maskUseColorLoc, this.resource == null ? 1 : 0);
            // Linear filtering is set only when startAnimation got linearFilter true, and it
            // applies to the texture just bound.
            if (this.linearFilter) {
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            }
            this.texture.draw();
            this.maskProgram.unbind();

            this.mainProgram.bind();
            this.mainProgram.bindMesh(this.texture);
            GLES20.glEnable(GLES20.GL_CULL_FACE);
            // Uses the same smoothed progress that onTick uses to build transform.
            float factor = this.animator.getSmoothProgress();
            this.mainProgram.setUniformFloat(this.aniRatioLoc, factor);
            this.mainProgram.setUniformInt(this.flagLoc, this.mode);
            this.mainProgram.setUniformFloat(this.actualWidthLoc, this.actualWidth);
            // Uploaded with transpose false, so GL reads the array in column-major order.
            GLES20.glUniformMatrix4fv(this.rotMatrixLoc, 1, false, this.transform.matrix, 0);
            this.mainProgram.setMatrices(this.meshes[0], camera, null);
            GLES20.glFrontFace(GLES20.GL_CW); //Will Cull Front faces
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            // BackFace is 1 when there is no previous image. Whatever previousResource holds stays
            // bound to unit 0 for both grid passes.
            this.mainProgram.setUniformInt(this.backFaceLoc, this.previousResource == null ? 1 : 0);
            this.mainProgram.setUniformInt(this.useColorLoc, 0);
            this.mainProgram.bindTexture(this.previousResource, 0);
            if (this.linearFilter) {
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            }
            // The first pass takes clockwise front faces with blending on. The second draw
            // switches to counter-clockwise, so each pass keeps the triangles the other one culls.
            this.texture.draw();
            GLES20.glDisable(GLES20.GL_BLEND);
            GLES20.glFrontFace(GLES20.GL_CCW);
            // When flipped, the second pass uses UseColor 1 with alpha blending. Otherwise
            // UseColor stays 0 and blending stays off.
            if (this.flipped) {
                this.mainProgram.setUniformInt(this.useColorLoc, 1);
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            }
            this.texture.draw();
            if (this.flipped) {
                GLES20.glDisable(GLES20.GL_BLEND);
            }
            this.mainProgram.unbind();

            GLES20.glEnable(GLES20.GL_CULL_FACE);
        }
    }

    @Override
    public void onTick(float timeElapsed) {
        super.onTick(timeElapsed);
        float factor = this.animator.getSmoothProgress();
        this.transform.setIdentity();
        // Extra rotation on top of angle. It stays 0 in mode 0 and for low style bits outside 1 to
        // 4.
        float rotationAngle = 0.0f;
        if (this.mode == 1) {
            if (this.useComputedAngle) {
                switch (this.style & 15) {
                    case 1:
                        // Cases 1 and 4 start at 45 and shrink to 0 as progress reaches 1, while
                        // cases 2 and 3 start at -45. A factor of 0.5 gives 22.5 or -22.5.
                        rotationAngle = 45.0f * (1.0f - factor);
                        break;
                    case 2:
                    case 3:
                        rotationAngle = -45.0f * (1.0f - factor);
                        break;
                    case 4:
                        rotationAngle = 45.0f * (1.0f - factor);
                        break;
                }
            } else {
                rotationAngle = this.fixedAngle;
            }
            // Y is scaled by scaleY / scaleX to restore the aspect that the square node scale
            // leaves out. A 1.0 x 2.0 view gives a factor of 2.
            this.transform.scale(1.0f, this.scaleY / this.scaleX, 1.0f);
            this.transform.rotate(this.angle + rotationAngle, 0, 0, 1);
            this.meshes[0].resetRotation();
            // The node turns by the negative of the total angle put into transform, so the two
            // rotations oppose each other.
            this.meshes[0].rotateZ(-rotationAngle - this.angle);
        } else if (this.mode == 0) {
            this.transform.scale(1.0f, this.scaleY / this.scaleX, 1.0f);
            this.transform.rotate(this.angle, 0, 0, 1);
            this.meshes[0].resetRotation();
            this.meshes[0].rotateZ(-this.angle);
        }
        // Runs after transform is complete, so actualWidth matches this frame's matrix. A mode
        // other than 0 or 1 leaves transform as identity.
        this.bounds.updateBounds();
    }

    @Override
    public void onResize() {
        // Same sizing as applyScale, without the base scaling step.
        this.scaleX = getWidth() * 10.0f / 2.0f;
        this.scaleY = getHeight() * 10.0f / 2.0f;
        this.meshes[0].setScale(this.scaleX, this.scaleX, 1.0f);
        this.meshes[1].setScale((getWidth() * 15.0f) / 2.0f, (getHeight() * 15.0f) / 2.0f, 1.0f);
    }

    @Override
    public void onPrepare() {
        swapResources();
        this.animator.reset();
    }

    @Override
    public void startAnimation(float duration, int style, boolean linearFilter, AnimationListener onFinish) {
        // When neither 0x1000000 nor 0x2000000 is set, mode falls back to 0 and angle keeps its
        // old value.
        this.mode = 0;
        setFlipped(true);
        this.linearFilter = linearFilter;

        // Bit 0x1000000 wins if both flag bits are set. It selects mode 0 with eight angles taken
        // from the low four bits, so 0x1000005 gives angle 45.
        if ((style & 0x1000000) == 0x1000000) {
            this.mode = 0;
            switch (style & 15) {
                case 1:
                    this.angle = 0.0f;
                    break;
                case 2:
                    this.angle = 180.0f;
                    break;
                case 3:
                    this.angle = 90.0f;
                    break;
                case 4:
                    this.angle = -90.0f;
                    break;
                case 5:
                    this.angle = 45.0f;
                    break;
                case 6:
                    this.angle = -45.0f;
                    break;
                case 7:
                    this.angle = 135.0f;
                    break;
                case 8:
                    this.angle = 225.0f;
                    break;
            }
        } else if ((style & 0x2000000) == 0x2000000) {
            // Mode 1 has four base angles. For 0x2000003 the angle is 90, and when this.style
            // carries the low bits 3, onTick adds -45 * (1 - progress). The total therefore moves
            // from 45 to 90.
            this.mode = 1;
            switch (style & 15) {
                case 1:
                    this.angle = 0.0f;
                    break;
                case 2:
                    this.angle = 180.0f;
                    break;
                case 3:
                    this.angle = 90.0f;
                    break;
                case 4:
                    this.angle = -90.0f;
                    break;
            }
        }
        // linearFilter is also passed on as the base class's third argument.
        super.startAnimation(duration, style, linearFilter, onFinish);
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }
}
