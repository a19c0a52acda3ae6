/*
 * Runs a strip-based page transition. init looks up the page shader handles and, through
 * PageBuffers, builds two fixed sets of pageCount strips covering the -1..1 square: vertical ones
 * in vertexBuffer and horizontal ones in backVertexBuffer, each strip carrying a random value as
 * its third texture coordinate. While the animator's state is 0, draw shows one plain quad.
 * Otherwise it draws every strip twice, first with resources[0] as page 0, then with resources[1]
 * as page 1, passing the Ratio uniform that onTick derives from progress. startAnimation records
 * reversed and style, which swap the image order, invert ratio and pick the strip set.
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

public class PageFlipModel extends ShapeModel {
    public int positionHandle;
    public int texCoordHandle;
    /**
     * Set by startAnimation; swaps which image is page 0 in draw and makes onTick use 1 - progress
     * as ratio.
     */
    public boolean reversed;
    public ShaderProgram program = null;
    public BufferedMesh solidShader = null;
    public BufferedMesh colorShader = null;
    public SceneNode[] quads = new SceneNode[2];
    public PageBuffers buffers = new PageBuffers();
    /**
     * Strips per set; buffer sizes and draw counts both derive from it, and the buffers are sized
     * once in init, so it must not change afterwards.
     */
    public int pageCount = 300;
    public int samplerHandle;
    public int useAlphaHandle;
    public int ratioHandle;
    public int pageHandle;
    /**
     * Fed to the Ratio uniform on each animated frame; onTick overwrites it from progress and
     * onPrepare zeroes it.
     */
    public float ratio = 0.15F;
    public float offset = 0.0F;
    public float progress = 0.0F;
    public float sizeX;
    public float sizeY;
    public float scale9 = 1.0F;
    /**
     * Style last passed to startAnimation; 12 selects the horizontal strips, any other value the
     * vertical ones.
     */
    public int style2 = 11;



    @Override
    public void init(int w, int h, EngineResources r) {
        super.init(w, h, r);
        program = r.shaderManager.getProgram(ShaderProgram.PAGE_VERTEX_SHADER, ShaderProgram.PAGE_FRAGMENT_SHADER);
        solidShader = r.modelManager.getMesh("solidshape");
        // Both quads sit one unit back; quads[0] serves the idle frame and quads[1] the strip
        // pass, with scale set later by applyScale or onResize.
        for (int i=0; i<2; i++) {
            quads[i] = new SceneNode();
            quads[i].setPosition (0, 0, -1);
        }
        textureAlphaLoc = program.getUniformLocation( "TextureAlpha");
        useAlphaHandle = program.getUniformLocation( "UseTextureAlpha");
        samplerHandle = program.getUniformLocation( "Sampler");
        texCoordHandle = program.getAttribLocation( "TextureCoord");
        positionHandle = program.getAttribLocation( "Position");
        ratioHandle = program.getUniformLocation( "Ratio");
        pageHandle = program.getUniformLocation( "Page");
        buffers.initBuffers(pageCount);
    }

    @Override
    public void applyScale(float s) {
        super.applyScale(s);
        sizeX=getWidth();
        sizeY=getHeight();
        for (int i=0; i<2; i++) {
            quads[i].setScale (sizeX,  sizeY, 1);
        }
    }

    @Override
    public void draw(Camera camera) { if ( program!=null && solidShader!=null ) {
        // Page 0 is drawn first and page 1 over it; e.g. with reversed true, resource becomes page
        // 0 and previousResource page 1.
        Texture[] resources = new Texture[2];
        if ( reversed )
        {
            resources[0] = resource;
            resources[1] = previousResource;
        }
        else
        {
            resources[0] = previousResource;
            resources[1] = resource;
        }
        // Culling is off so strips render whatever their winding, and depth testing is off so page
        // 1 lands over page 0 by draw order.
        GLES20.glDisable( GLES20.GL_CULL_FACE );
        GLES20.glFrontFace ( GLES20.GL_CW );
        GLES20.glDisable( GLES20.GL_DEPTH_TEST);
        GLES20.glTexParameterf( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR );
        GLES20.glTexParameterf( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR );

        // State 0 is handled as idle: only resources[1] is drawn, without texture alpha, on
        // quads[0], fallbackResource records resource, and the strip pass is skipped.
        if ( animator.getState() == 0 )
        {
            fallbackResource = resource;
            program.begin(); {
                program.setTransform(quads[0], camera, null);
                program.bindTexture (resources[1]);
                program.bindMesh (solidShader);
                program.setInt (useAlphaHandle, 0);
                solidShader.draw();
            } program.end();
            return;
        }
        fallbackResource = previousResource;

        program.begin(); {
            program.setTransform(quads[1], camera, null);
            program.setInt (useAlphaHandle, 1);

            GLES20.glEnable( GLES20.GL_BLEND );
            GLES20.glBlendFunc( GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA );

            program.setFloat(ratioHandle, ratio);
            

            GLES20.glEnableVertexAttribArray( positionHandle );
            GLES20.glEnableVertexAttribArray( texCoordHandle );

            // Both branches draw 6 * pageCount vertices, 1800 for 300 strips, with three floats
            // per vertex for position and texture coordinate alike; only the buffer pair differs.
            if ( style2 == 12 )
            {
                program.setAttribPointer (positionHandle, 3, buffers.backVertexBuffer);
                program.setAttribPointer (texCoordHandle, 3, buffers.backTexCoordBuffer);

                program.bindTexture (resources[0]);
                program.setInt (pageHandle, 0);
                GLES20.glDrawArrays (GLES20.GL_TRIANGLES, 0, 6*pageCount);
                program.bindTexture (resources[1]);
                program.setInt (pageHandle, 1);
                GLES20.glDrawArrays (GLES20.GL_TRIANGLES, 0, 6*pageCount);
            }
            else
            {
                program.setAttribPointer (positionHandle, 3, buffers.vertexBuffer);
                program.setAttribPointer (texCoordHandle, 3, buffers.texCoordBuffer);

                program.bindTexture (resources[0]);
                program.setInt (pageHandle, 0);
                GLES20.glDrawArrays (GLES20.GL_TRIANGLES, 0, 6*pageCount);
                program.bindTexture (resources[1]);
                program.setInt (pageHandle, 1);
                GLES20.glDrawArrays (GLES20.GL_TRIANGLES, 0, 6*pageCount);
            }

            GLES20.glDisableVertexAttribArray (positionHandle);
            GLES20.glDisableVertexAttribArray (texCoordHandle);

            GLES20.glDisable( GLES20.GL_BLEND );

        } program.end();
    } }

    @Override
    public void onTick (float delta) {
        // t is read before super.onTick and getProgress again after it; the forward branch uses
        // the earlier value, the reversed branch 1 minus the later one, e.g. later progress 0.25
        // gives ratio 0.75.
        float t = getProgress();
        super.onTick (delta);
        ratio = reversed ? (1.0F-getProgress()) : t;
    }

    @Override
    public void onResize() {
        sizeX=getWidth();
        sizeY=getHeight();
        for (int i=0; i<2; i++) {
            quads[i].setScale (sizeX,  sizeY, 1);
        }
    }

    @Override
    public void onPrepare() {
        // Resets the animator and zeroes ratio so the first strip frame of the next run does not
        // reuse the last run's value.
        animator.reset();
        offset = 0;
        ratio = 0;
        progress = 0;
    }

    @Override
    public void startAnimation(float duration, int style, boolean reversed, AnimationListener listener) {
        // Stored before delegating, so they are set whatever the superclass does next; draw reads
        // style2 and both draw and onTick read reversed.
        this.reversed = reversed;
        this.style2 = style;
        super.startAnimation (duration, style, reversed, listener);
    }

    public class PageBuffers {
        public float alpha;
        public FloatBuffer vertexBuffer;
        public FloatBuffer texCoordBuffer;
        public FloatBuffer backVertexBuffer;
        public FloatBuffer backTexCoordBuffer;
        public SceneNode transform = new SceneNode();
        public int frontVertexOffset = 0;
        public int frontTexOffset = 0;
        public int backVertexOffset = 0;
        public int backTexOffset = 0;

        public void initBuffers (int i)
        {
            // Each strip is 6 vertices of 3 floats, 18 floats or 72 bytes, hence pageCount * 12 *
            // 6 bytes; 300 strips give 21600 bytes, 5400 floats per buffer.
            vertexBuffer = ByteBuffer.allocateDirect( pageCount * 12*6 ).order( ByteOrder.nativeOrder() ).asFloatBuffer();
            texCoordBuffer = ByteBuffer.allocateDirect( pageCount * 12*6 ).order( ByteOrder.nativeOrder() ).asFloatBuffer();
            backVertexBuffer = ByteBuffer.allocateDirect( pageCount * 12*6 ).order( ByteOrder.nativeOrder() ).asFloatBuffer();
            backTexCoordBuffer = ByteBuffer.allocateDirect( pageCount * 12*6 ).order( ByteOrder.nativeOrder() ).asFloatBuffer();
            for(int j=0; j<pageCount; j++)
            {
                buildQuad(j, pageCount, true);
                buildQuad(j, pageCount, false);
            }
            // The puts leave each buffer positioned after its last strip; rewinding to 0 lets
            // later readers start at the first vertex.
            vertexBuffer.position(0);
            texCoordBuffer.position(0);
            backVertexBuffer.position(0);
            backTexCoordBuffer.position(0);
        }

        // Front strips are vertical slices of the page, back strips horizontal ones;
        // the third texture coordinate carries a random per-strip value.
        public void buildQuad (int index, int segments, boolean front)
        {
            // Strip width in the -1..1 span: with 300 segments it is 2/300, so strip 0 starts at
            // -1 and strip 299 ends at 1.
            float pageWidth = ( 2.0f / segments );
            float pageStart = ( index * pageWidth );
            // Random value in [0, 0.6), written as the third texture coordinate of all six
            // vertices of this strip; the front and back strips of one index get separate values.
            alpha = new Random().nextFloat()*6/10;
            transform.setPosition( 0,0,-1 );

            float[] vertices = new float[18];
            float[] texturePoints = new float[18];
            int t = 0;
            if ( front )
            {
                // Two triangles, top-left, top-right, bottom-left and then top-right,
                // bottom-right, bottom-left, spanning the strip's x range over the full height
                // from 1 to -1.
                vertices[0] = pageStart -1;
                vertices[1] = 1;
                vertices[2] = 0;
                vertices[3] = pageStart + pageWidth -1;
                vertices[4] = 1;
                vertices[5] = 0;
                vertices[6] = pageStart -1;
                vertices[7] = -1;
                vertices[8] = 0;

                vertices[9] = pageStart + pageWidth -1;
                vertices[10] = 1;
                vertices[11] = 0;
                vertices[12] = pageStart + pageWidth -1;
                vertices[13] = -1;
                vertices[14] = 0;
                vertices[15] = pageStart -1;
                vertices[16] = -1;
                vertices[17] = 0;

                // i*0.5*3 steps through 0, 3, 6, 9, 12, 15, the start of each vertex; u = (x + 1)
                // / 2 and v = (1 - y) / 2 map -1..1 to 0..1 with v flipped, so vertex (-1, 1) gets
                // (0, 0) and (1, -1) gets (1, 1).
                for(int i=0;i<12;i+=2)
                {
                    int ver = (int)((double)i*0.5*3);
                    texturePoints[t] = (float)((vertices[ver] + 1) * 0.5);
                    texturePoints[t+1] = (float)((1 - vertices[ver+1]) * 0.5);
                    texturePoints[t+2] = alpha;
                    t+= 3;
                }

                // Each of the four buffers keeps its own running offset, advanced 18 floats per
                // strip, so strips land back to back in index order.
                vertexBuffer.position( frontVertexOffset );
                vertexBuffer.put( vertices );
                frontVertexOffset += 18;

                texCoordBuffer.position( frontTexOffset );
                texCoordBuffer.put( texturePoints );
                frontTexOffset += 18;
            }
            else
            {
                // Horizontal strip: full width from -1 to 1, with y running from 1 - pageStart
                // down to 1 - pageStart - pageWidth, so strip 0 sits at y = 1.
                vertices[0] = -1;
                vertices[1] = 2 - pageStart -1;
                vertices[2] = 0;
                vertices[3] = 1;
                vertices[4] = 2 - pageStart -1;
                vertices[5] = 0;
                vertices[6] = -1;
                vertices[7] = 2 - (pageStart + pageWidth) -1;
                vertices[8] = 0;

                vertices[9] = 1;
                vertices[10] = 2 - pageStart -1;
                vertices[11] = 0;
                vertices[12] = 1;
                vertices[13] =  2 - (pageStart + pageWidth) -1;
                vertices[14] = 0;
                vertices[15] = -1;
                vertices[16] = 2 - (pageStart + pageWidth) -1;
                vertices[17] = 0;

                for(int i=0;i<12;i+=2)
                {
                    int ver = (int)((double)i*0.5*3);
                    texturePoints[t] = (float)((vertices[ver] + 1) * 0.5);
                    texturePoints[t+1] = (float)((1 - vertices[ver+1]) * 0.5);
                    texturePoints[t+2] = alpha;
                    t+= 3;
                }

                backVertexBuffer.position( backVertexOffset );
                backVertexBuffer.put( vertices );
                backVertexOffset += 18;

                backTexCoordBuffer.position( backTexOffset );
                backTexCoordBuffer.put( texturePoints );
                backTexOffset += 18;
            }
        }
    }
}
