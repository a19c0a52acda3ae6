/*
 * Reveals the current image over the previous one with a radial wipe made of 360 triangle
 * segments. init builds each Segment as a triangle from the centre to two neighbouring points on
 * the outline of the [-1, 1] square. onTick sets every segment's alpha from the animator's
 * progress. draw first paints the previous resource as a full quad, then blends the segments,
 * textured with the current resource, on top. Segments open in pairs from the top centre of the
 * outline down both sides until they meet at the bottom centre.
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

public class FanTransition extends ShapeModel {

    /**
     * Both passes use the same textured vertex and fragment pair; the uniform and attribute
     * locations below are read from mainPass only.
     */
    public ShaderProgram mainPass = null;
    public ShaderProgram offscreenPass = null;
    public Texture solidTarget = null;

    public BufferedMesh shapeResource = null;
    public BufferedMesh offscreenShape = null;


    public float scaleX = 1.0f;
    public float scaleY = 1.0f;

    /**
     * Filled in index order in init, so segments.get(i) is the slice starting at outlinePoint(i).
     */
    public ArrayList<Segment> segments = new ArrayList<>();

    public int mode;
    public boolean reverse;

    public int flagLoc;
    public int samplerLoc;
    public int sampler2Loc;
    public int positionLoc;
    public int texCoordLoc;
    public int useTextureAlphaLoc;

    /**
     * outlinePoint splits this count into 8 edge runs and updateAlpha into two halves; 360 gives
     * runs of 45 and halves of 180.
     */
    public static int segmentCount = 360;

    /**
     * The full-screen quad: placed at z -1 and scaled to the view size by applyScale and onResize.
     */
    public SceneNode transform;
    public float posX;
    public float posY;
    public int frameCount = 0;
    public float currentAlpha = 0.0f;
    public float lastProgress = 0.0f;
    public int aniRatioLoc;

    @Override
    public void init(int wid, int hei, EngineResources res) {
        super.init(wid, hei, res);
        this.mainPass = res.shaderManager.getProgram(ShaderProgram.TEXTURED_VERTEX, ShaderProgram.TEXTURED_FRAGMENT);
        this.shapeResource = res.modelManager.getMesh("solidshape");
        this.offscreenPass = res.shaderManager.getProgram(ShaderProgram.TEXTURED_VERTEX, ShaderProgram.TEXTURED_FRAGMENT);
        this.offscreenShape = res.modelManager.getMesh("solidshape");
        this.transform = new SceneNode();
        this.transform.setPosition(0.0f, 0.0f, -1.0f);
        // textureAlphaLoc is inherited; every location is looked up once here and reused on each
        // draw.
        this.textureAlphaLoc = this.mainPass.getUniform("TextureAlpha");
        this.flagLoc = this.mainPass.getUniform("Flag");
        this.aniRatioLoc = this.mainPass.getUniform("AniRatio");
        this.samplerLoc = this.mainPass.getUniform("Sampler");
        this.sampler2Loc = this.mainPass.getUniform("Sampler2");
        this.positionLoc = this.mainPass.getAttribute("Position");
        this.texCoordLoc = this.mainPass.getAttribute("TextureCoord");
        this.useTextureAlphaLoc = this.mainPass.getUniform("UseTextureAlpha");
        for (int i = 0; i < segmentCount; i++) {
            Segment temp = new Segment();
            temp.init(i, segmentCount, false);
            this.segments.add(temp);
        }
    }

    @Override
    public void applyScale(float scale) {
        super.applyScale(scale);
        // Doubling then halving leaves posX equal to the width: 720 stays 720.
        this.posX = (((float) getWidth()) * 2.0f) / 2.0f;
        this.posY = (((float) getHeight()) * 2.0f) / 2.0f;
        this.transform.setScale(this.posX, this.posY, 1.0f);
    }

    @Override
    public void draw(Camera camera) {
        if (this.mainPass != null && this.shapeResource != null && this.offscreenPass != null && this.offscreenShape != null) {
            // The outline runs clockwise, so each centre-A-B segment triangle winds clockwise,
            // which GL_CW marks as front-facing.
            GLES20.glFrontFace(GLES20.GL_CW);
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // The previous image goes down first as a plain quad; with depth testing off, the
            // segments drawn afterwards cover it.
            this.offscreenPass.begin();
            this.offscreenPass.setMesh(this.offscreenShape);
            this.offscreenPass.bindTexture(this.previousResource);
            this.offscreenPass.render(this.transform, camera, null);
            this.offscreenShape.draw();
            this.offscreenPass.end();
            this.mainPass.begin();
            this.mainPass.render(this.transform, camera, null);
            // With UseTextureAlpha on and standard alpha blending, each segment's TextureAlpha
            // sets how strongly the current image covers the quad.
            this.mainPass.setInt(this.useTextureAlphaLoc, 1);
            GLES20.glEnable(GLES20.GL_BLEND);
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            for (int i = 0; i < segmentCount; i++) {
                this.currentAlpha = this.segments.get(i).alpha;
                // Segment alpha 1 (still closed) becomes TextureAlpha 0, and alpha 0 (opened)
                // becomes 1; updateAlpha stores only 0 or 1, so the check below holds for both.
                float alpha = 1.0f - this.currentAlpha;
                if (alpha >= 0.0f) {
                    this.mainPass.setFloat(this.textureAlphaLoc, alpha);
                    // Segments reach the screen only for style 196608; with any other style only
                    // the previous image is drawn.
                    if (this.style == 196608) {
                        this.segments.get(i).draw(camera, this.resource);
                    }
                }
            }
            GLES20.glDisable(GLES20.GL_BLEND);
            this.mainPass.end();
        }
    }

    @Override
    public void onTick(float time) {
        super.onTick(time);
        float progress = this.animator.getProgress();
        // Alphas are recomputed from the current progress on each tick, not stepped per tick.
        for (int i = 0; i < segmentCount; i++) {
            this.segments.get(i).updateAlpha(progress);
        }
    }

    @Override
    public void onResize() {
        // Same sizing as applyScale, without the base scaling call.
        this.posX = (((float) getWidth()) * 2.0f) / 2.0f;
        this.posY = (((float) getHeight()) * 2.0f) / 2.0f;
        this.transform.setScale(this.posX, this.posY, 1.0f);
    }

    @Override
    public void onPrepare() {
        this.swapResources();
        animator.reset();
    }

    @Override
    public void startAnimation(float duration, int style, boolean reverse, AnimationListener listener) {
        this.reverse = reverse;
        // Maps the style code to mode 0 to 3; any other style leaves mode unchanged.
        if (style == 65536) {
            this.mode = 0;
        } else if (style == 131072) {
            this.mode = 1;
        } else if (style == 196608) {
            this.mode = 2;
        } else if (style == 4) {
            this.mode = 3;
        }
        super.startAnimation(duration, style, reverse, listener);
    }

    /**
     * One slice of the wipe: a triangle from the centre to two adjacent outline points, with its
     * own vertex and texture-coordinate buffers and a 0/1 alpha.
     */
    public class Segment {
        public float alpha;
        public float position;
        public FloatBuffer vertexBuffer;
        public FloatBuffer texCoordBuffer;
        public SceneNode model = new SceneNode();
        public int vertexCount = 12;
        public int texCoordCount = 12;
        public int index = 0;
        public int drawMode = 196608;

        /**
         * Needs mainPass already begun by the caller; binds the texture to unit 0, then points
         * Position and TextureCoord at this segment's buffers.
         */
        public void draw(Camera mainCamera, Texture solidTexunit) {
            FanTransition.this.mainPass.bindTextureToUnit(solidTexunit, 0);
            FanTransition.this.mainPass.setAttributePointer(FanTransition.this.positionLoc, 3, this.vertexBuffer);
            FanTransition.this.mainPass.setAttributePointer(FanTransition.this.texCoordLoc, 2, this.texCoordBuffer);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, this.vertexCount);
        }

        public void init(int i, int max, boolean forward) {
            this.index = i;
            this.alpha = 1.0f;
            // E.g. i 180 of 360 gives 0.5 - 2 = -1.5.
            this.position = (((float) i) * (1.0f / ((float) max))) - 2.0f;
            this.model.setPosition(0.0f, 0.0f, -1.0f);
            this.vertexCount = 12;
            this.texCoordCount = 12;
            float[] A = outlinePoint(i);
            // For the last segment, i + 1 equals segmentCount, which falls in no run, so
            // outlinePoint returns (0, 1) and the outline closes at its start.
            float[] B = outlinePoint(i + 1);
            if (i <= 0 || i >= max) {
                A = outlinePoint(i);
                B = outlinePoint(i + 1);
            }
            float[] vertexData = new float[]{0.0f, 0.0f, 0.0f, A[0], A[1], 0.0f, B[0], B[1], 0.0f};
            float[] texData = new float[6];
            double step = 0.5d;
            for (int ii = 0; ii < 6; ii += 2) {
                // aa is 0, 3 and 6, the x index of each of the three vertices.
                int aa = (int) (((double) ii) * step * 3.0d);
                // Maps [-1, 1] to [0, 1] with v flipped: the centre gives (0.5, 0.5) and corner
                // (1, 1) gives (1, 0).
                texData[ii] = (float) ((vertexData[aa] + 1.0f) * 0.5d);
                texData[ii + 1] = (float) ((1.0f - vertexData[aa + 1]) * 0.5d);
            }
            this.vertexBuffer = BufferedMesh.createFloatBuffer(vertexData, this.vertexCount * 3);
            this.texCoordBuffer = BufferedMesh.createFloatBuffer(texData, this.texCoordCount * 2);
        }

        public void updateAlpha(float progress) {
            // Folds both halves onto one index 0 to 179 that counts up from the bottom centre:
            // segments 0 and 359 map to 179, and segments 179 and 180 map to 0.
            int index = this.index % (FanTransition.segmentCount / 2);
            if (this.index < FanTransition.segmentCount / 2) {
                index = (FanTransition.segmentCount / 2) - 1 - index;
            }
            // Roughly 180 - 180 × progress, truncated: progress 0.5 gives 90, progress 1 gives 0.
            int AA = (int) (((float) (FanTransition.segmentCount / 2)) - ((1.0f / (1.0f / ((float) (FanTransition.segmentCount / 2)))) * progress));
            // A mapped index at or above AA is open (alpha 0), and below it closed (alpha 1). The
            // index just below AA keeps its previous alpha, except at progress 0, where it is
            // reset to closed. At progress 0.5, indices 90 to 179, the upper half of both sides,
            // are open.
            if (AA == index + 1) {
                if (progress == 0.0f) {
                    this.alpha = 1.0f;
                }
            } else if (AA > index) {
                this.alpha = 1.0f;
            } else if (AA < index) {
                this.alpha = 0.0f;
            } else {
                this.alpha = 0.0f;
            }
        }

        // Maps a segment index to a point on the outline of the [-1, 1] square.
        public float[] outlinePoint(int i) {
            int octant;
            int subIndex;
            float[] point = new float[]{0.0f, 0.0f};
            float x = 0.0f;
            float y = 1.0f;
            // Each run covers 45 steps of 1/45, going clockwise from the top centre: top right,
            // right upper, right lower, bottom right, bottom left, left lower, left upper, top
            // left.
            int UNIT = FanTransition.segmentCount / 8;
            float RES = 1.0f / ((float) UNIT);
            // A negative index skips the switch and yields the centre (0, 0).
            if (i < 0) {
                octant = -1;
                subIndex = 0;
            } else {
                // E.g. i 50 is run 1, step 5, giving (1, 1 - 5/45 ≈ 0.889).
                octant = i / UNIT;
                subIndex = i % UNIT;
            }
            float offset = ((float) subIndex) * 1.0f;
            if (octant >= 0) {
                switch (octant) {
                    case -1:
                        y = 0.0f;
                        x = 0.0f;
                        break;
                    case 0:
                        x = offset * RES;
                        y = 1.0f;
                        break;
                    case 1:
                        y = 1.0f - (offset * RES);
                        x = 1.0f;
                        break;
                    case 2:
                        y = 0.0f - (offset * RES);
                        x = 1.0f;
                        break;
                    case 3:
                        x = (0.0f - (offset * RES)) + 1.0f;
                        y = -1.0f;
                        break;
                    case 4:
                        x = 0.0f - (offset * RES);
                        y = -1.0f;
                        break;
                    case 5:
                        y = ((-1.0f) - 0.0f) + (offset * RES);
                        x = -1.0f;
                        break;
                    case 6:
                        y = offset * RES;
                        x = -1.0f;
                        break;
                    case 7:
                        x = ((-1.0f) - 0.0f) + (offset * RES);
                        y = 1.0f;
                        break;
                    // Index segmentCount (run 8) ends here and keeps the starting point (0, 1).
                    default:
                        break;
                }
                point[0] = x;
                point[1] = y;
            }
            return point;
        }
    }
}
