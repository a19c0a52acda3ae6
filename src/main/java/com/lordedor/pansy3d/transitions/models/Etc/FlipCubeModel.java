/*
 * Plays a two-image transition in three equal thirds of the animator's progress, all by rewriting
 * transform matrices that init attaches under the two planes. In the first third both planes tilt
 * together about the x axis. In the second, planes[0] slides off along a direction picked by style
 * while planes[1] holds the full tilt. In the last, planes[0] is reset to identity and planes[1]
 * untilts to flat. draw renders planes[1] with resource, then blends planes[0] with
 * previousResource over it at opacity 1 - alphaOffset; init must run first, since it creates the
 * matrices and looks up the uniforms.
 */
package com.lordedor.pansy3d.transitions.models.Etc;

import android.opengl.GLES20;

import com.lordedor.pansy3d.engine.EngineResources;
import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.model.SceneNode;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;
import com.lordedor.pansy3d.engine.resourcemanager.Texture;
import com.lordedor.pansy3d.engine.scene.Camera;
import com.lordedor.pansy3d.engine.smooth.Easing;
import com.lordedor.pansy3d.transitions.models.DualPlaneModel;

public class FlipCubeModel extends DualPlaneModel {
    public int useAlphaHandle;
    public TransformMatrix[] frontMatrices = new TransformMatrix[2];
    public TransformMatrix[] backMatrices = new TransformMatrix[2];
    public SceneNode[] flipModels = new SceneNode[2];
    /**
     * Fade for planes[0], which draw passes as TextureAlpha 1 - alphaOffset; onTick sets it to 0.8
     * times the eased phase progress, so 0 means opaque.
     */
    public float alphaOffset = 0.0F;
    public float[] scales = { 1.0F, 1.0F };
    public Texture[] textures = new Texture[2];

    @Override
    public void init(int w, int h, EngineResources r) {
        super.init(w, h, r);
        texture = r.shaderManager.getProgram(ShaderProgram.COLORED_VERTEX_SHADER, ShaderProgram.COLORED_FRAGMENT_SHADER);
        shape = r.modelManager.getMesh("coloredshape");

        for (int i=0; i<2; i++) {
            planes[i].clearChildren();
            frontMatrices[i] = new TransformMatrix();
            planes[i].addChild(frontMatrices[i]);
            flipModels[i] = new SceneNode();
            flipModels[i].clearChildren();
            backMatrices[i] = new TransformMatrix();
            flipModels[i].addChild(backMatrices[i]);
        }

        useAlphaHandle = texture.getUniformLocation("UseTextureAlpha");
        textureAlphaLoc = texture.getUniformLocation("TextureAlpha");
    }

    @Override
    public void draw( Camera camera ) {if ( texture!=null && shape!=null ) {
        texture.begin(); {
            texture.bindMesh (shape);
            texture.setFloat(this.textureAlphaLoc, 1.0F);

            // Nearest filtering while the transition runs, linear when it rests.
            float progress = getProgress();
            float filter = progress != 0.0F && progress != 1.0F ?  GLES20.GL_NEAREST :  GLES20.GL_LINEAR;
            GLES20.glTexParameterf( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, filter );
            GLES20.glTexParameterf( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, filter );

            // With depth testing off, draw order alone decides layering: planes[0], drawn second,
            // lands over planes[1].
            GLES20.glDisable ( GLES20.GL_DEPTH_TEST );
            textures[0] = previousResource;
            textures[1] = resource;

            GLES20.glEnable( GLES20.GL_BLEND );
            GLES20.glBlendFunc( GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA );


            texture.bindTexture (textures[1]);
            texture.setInt (useAlphaHandle, 1);
            texture.setFloat(this.textureAlphaLoc, 1.0F);
            texture.setTransform (planes[1], camera, null);
            shape.draw();

            texture.setInt(useAlphaHandle, 1);
            texture.setFloat(this.textureAlphaLoc, (1 - alphaOffset));
            texture.bindTexture (textures[0]);
            texture.setTransform (planes[0], camera, null);
            shape.draw();

            GLES20.glDisable( GLES20.GL_BLEND );
            texture.setInt (useAlphaHandle, 0);
        } texture.end();
    } }

    @Override
    public void onTick (float delta) {
        // Plane scale is five times the model size, recomputed on every tick so size changes are
        // picked up; e.g. width 2 gives sx 10.
        float sx = (getWidth()* 10.0F) / 2.0F;
        float sy = (getHeight()*10.0F) / 2.0F;

        super.onTick (delta);

        float cubeProgress = animator.getProgress();
        // Splits progress into three phases; progress 1.0 would give 3, so it is clamped to 2.
        int transPhase = (int)(cubeProgress * 3.0F);
        if ( transPhase > 2 ) transPhase = 2;
        // Progress within the current phase: 0.5 is phase 1 with p about 0.1667, so 0.5 goes to
        // easeOut; 1.0 is phase 2 with p*3 about 1.0. Values up to 0.333333 keep p unchanged.
        float p = (cubeProgress > 0.333333f)  ?  (cubeProgress - 0.333333f*(float)transPhase) : cubeProgress;
        float progressEased = Easing.easeOut(p*3.0F);
        float x = (float)Math.cos(1.134464f) * 7.0F * progressEased * 3.0F;
        float y = (float)Math.cos(1.134464f) * 7.0F * progressEased * 3.0F;
        float z = (float)Math.sin(1.134464f) * 7.0F * progressEased;

        // style picks the slide direction with deliberate fall-throughs: 8 negates both, 6 only y,
        // 7 only x, 4 zeroes x and negates y, 3 zeroes x, 2 negates x and zeroes y, 1 zeroes y;
        // any other style keeps both positive.
        switch(style)
        {
            case 8:
                x = -x;
                // fall through
            case 6:
                y = -y;
                break;
            case 7:
                x = -x;
                break;
            case 4:
                y = -y;
                // fall through
            case 3:
                x = 0;
                break;
            case 2:
                x = -x;
                // fall through
            case 1:
                y = 0;
                break;
            default:
                break;
        }

        // Phase 0 overrides this to 0 below, so planes[0] only starts fading once it begins to
        // slide.
        alphaOffset = 0.8F * progressEased;

        switch ( transPhase )
        {
            // Shifting up 5, rotating, then shifting down 5 and back 9 makes both planes pivot
            // about a point 5 units up, reaching the full -25 rotation as progressEased reaches 1.
            case 0:
                for (int i=0; i<frontMatrices.length; i++)
                {
                    frontMatrices[i].setIdentity();
                    frontMatrices[i].setScale(sx, sy, 1);
                    frontMatrices[i].translate(0.0f, 5.0f, 0.0f);
                    frontMatrices[i].rotate(progressEased * -25.0f, 1, 0, 0);
                    frontMatrices[i].translate( 0, -5, -9);
                }
                alphaOffset = 0;
                break;

            case 1:
                frontMatrices[0].setIdentity();
                frontMatrices[0].setScale(sx, sy, 1);
                frontMatrices[0].translate(0.0f, 5.0f, 0.0f);
                frontMatrices[0].rotate(-25.0f, 1, 0, 0);
                frontMatrices[0].translate(x, -5-y, -9+z);
                frontMatrices[1].setIdentity();
                frontMatrices[1].setScale(sx, sy, 1);
                frontMatrices[1].translate(0.0f, 5.0f, 0.0f);
                frontMatrices[1].rotate(-25.0f, 1, 0, 0);
                frontMatrices[1].translate( 0, -5, -9);
                break;

            // planes[0] drops to a bare identity matrix while planes[1] untilts from -25 to 0;
            // alphaOffset keeps its 0.8 * progressEased value here.
            case 2:
                frontMatrices[0].setIdentity();
                frontMatrices[1].setIdentity();
                frontMatrices[1].setScale(sx, sy, 1);
                frontMatrices[1].translate(0.0f, 5.0f, 0.0f);
                frontMatrices[1].rotate((1-progressEased) * -25.0f, 1, 0, 0);
                frontMatrices[1].translate( 0, -5, -9);
                break;
        }
    }

    @Override
    public void onResize() {

    }

    @Override
    public void onPrepare() {
        swapResources();
        animator.reset();
    }

}
