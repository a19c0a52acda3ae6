/*
 * Reveals the new image over the old one tile by tile in random order. startAnimation calls
 * layoutGrid, which sizes a cols by rows grid from the texture size, builds one TileCell per tile
 * with its own texture-coordinate buffer and position, and shuffles the cells. Each draw first
 * paints previousResource over the full frame with the darkness program. It then blends the first
 * tile cells of the shuffled array with resource, a count that grows in tenths of progress. Three
 * limits shifted on every draw remember earlier tile counts, so tiles shown for longer get a
 * higher TextureAlpha.
 */
package com.lordedor.pansy3d.transitions.models.Etc;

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
import java.util.ArrayList;
import java.util.Random;

public class TileGridModel extends ShapeModel {	
	public ShaderProgram darknessProgram = null;
	public ShaderProgram textureProgram = null;
	public Texture spareTexture = null;
	public BufferedMesh solidShader = null;
	public SceneNode transform = new SceneNode();
	public int stepCount = 2;
	public int phase = 0;
	public TileCell cells[];
	public float width;
	public float height;
	public float scale10 = 1.0F;
	public int viewWidth;
	public int viewHeight;
	public int cols;
	public int rows;
	public float tileWidth;
	public float tileHeight;
	public final int baseTileSize = 50;
	public final int referenceSize = 1707;
	public float progressStart = 0.0F;
    public int texCoordHandle;
    public int useDarknessHandle;
    public int darknessHandle;
    public int useAlphaHandle;

    /**
     * Tile counts from the last three draws, newest in darkLimitOuter; draw shifts them after
     * drawing, so they advance once per frame, not per tick.
     */
    public int darkLimitOuter = 0;
    public int darkLimitMiddle = 0;
    public int darkLimitInner = 0;
    /**
     * Passed as TextureAlpha for the tile being drawn; startAnimation zeroes it.
     */
    public float darkness = 0.0f;
    public Texture[] textures = new Texture[2];

    public ArrayList pendingTiles = new ArrayList();
    public ArrayList doneTiles = new ArrayList();
    public Random random = new Random();

    @Override
    public void init(int w, int h, EngineResources r) {
        super.init(w, h, r);

        viewWidth = w;
        viewHeight = h;
        darknessProgram = r.shaderManager.getProgram (ShaderProgram.DARKNESS_VERTEX_SHADER, ShaderProgram.DARKNESS_FRAGMENT_SHADER);
        textureProgram = r.shaderManager.getProgram (ShaderProgram.TEXTURE_VERTEX_SHADER, ShaderProgram.TEXTURE_FRAGMENT_SHADER);
        solidShader = r.modelManager.getMesh ("solidshape");
        texCoordHandle = textureProgram.getAttribLocation("TextureCoord");
        transform.setPosition (0, 0, -1);
        transform.setScale (width, height, 1);

        useDarknessHandle = darknessProgram.getUniformLocation("UseDarkness");
        darknessHandle = darknessProgram.getUniformLocation("Darkness");
        useAlphaHandle = textureProgram.getUniformLocation("UseTextureAlpha");
        textureAlphaLoc = textureProgram.getUniformLocation("TextureAlpha");
    }

    @Override
    public void applyScale(float s) {
        super.applyScale(s);
        width=getWidth();
        height=getHeight();
        transform.setScale (width, height, 1);
    }

    @Override
    public void draw( Camera camera ) {if ( darknessProgram!=null && solidShader!=null ) {
        darknessProgram.begin(); {
            darknessProgram.bindMesh (solidShader);

            GLES20.glDisable( GLES20.GL_DEPTH_TEST );
            GLES20.glTexParameterf( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR );
            GLES20.glTexParameterf( GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR );

            textures[0] = previousResource;
            textures[1] = resource;

            darknessProgram.bindTexture (previousResource);
            darknessProgram.setTransform ( transform, camera, null );
            solidShader.draw ();
        } darknessProgram.end();

        textureProgram.begin(); {
            textureProgram.bindMesh(solidShader);

            GLES20.glEnable( GLES20.GL_BLEND );
            GLES20.glBlendFunc( GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA );
            float progress = getProgress();

            // Tiles are revealed a tenth of the grid at a time; once progress
            // reaches the end every tile is drawn fully opaque.
            int infinity = 0;
            int tile = 0;
            // Example: 123 tiles give offset 3 and div 12; progress 0.35 gives ran 4 and 48 tiles,
            // progress 0.95 gives ran 10 and 3 + 120 = 123, and progress 1.0 sets infinity and
            // draws all 123. Progress 0 already shows div tiles, and before any grid exists cols
            // and rows are 0, so nothing is drawn.
            int tileCount = cols * rows;
            int offset = tileCount % 10;
            int div = tileCount / 10;
            int ran = (int)(progress*10);
            if (ran < 10)
            {
                ran = ran+1;
            }
            else
            {
                infinity = 1;
            }

            if (ran == 10)
            {
                tile = offset + (ran*div);
            }
            else
            {
                tile = ran*div;
            }

            // Tiles revealed in earlier frames are drawn more opaque than new ones.
            for (int i=0; i<tile; i++)
            {
                // Until three draws have stored nonzero counts every tile gets 0.1; after that,
                // e.g. with limits 12, 12, 24, tiles 0 to 11 get 1.0, 12 to 23 get 0.4 and newer
                // ones 0.1.
                if (darkLimitOuter == 0 || darkLimitMiddle == 0 || darkLimitInner == 0) darkness = 0.1f;
                else if ( i< darkLimitInner ) darkness = 1.0f;
                else if ( i< darkLimitMiddle ) darkness = 0.7f;
                else if ( i< darkLimitOuter ) darkness = 0.4f;
                else darkness = 0.1f;

                if ( infinity == 1 ) darkness = 1;

                // The texture-coordinate attribute is repointed to this cell's buffer before each
                // draw, while positions come from solidShader, bound once above.
                if( cells[i] != null ) {
                    textureProgram.setAttribPointer (texCoordHandle, 2, cells[i].vertexBuffer);
                    cells[i].draw (camera, darkness);
                }
            }

            // The shift happens after drawing, so this frame's count only affects the alpha in
            // later frames.
            darkLimitInner = darkLimitMiddle;
            darkLimitMiddle = darkLimitOuter;
            darkLimitOuter = tile;

            GLES20.glDisable( GLES20.GL_BLEND );

        } textureProgram.end();
    } }

    @Override
    public void onTick (float delta) {
        super.onTick (delta);
    }

    @Override
    public void onResize() {
        width=getWidth();
        height=getHeight();
        transform.setScale (width, height, 1);
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void startAnimation(float duration, int style, boolean reversed, AnimationListener listener) {
        super.startAnimation (duration, style, reversed, listener);
        // The grid is rebuilt from the texture size on every start, so the tile count follows the
        // image rather than the view.
        layoutGrid (getTextureWidth(), getTextureHeight());
        darkness = 0;
    }

    public void layoutGrid (float imageWidth, float imageHeight) {
        // Tile edge is 50 texture pixels per 1707 of image width; with that value at 50, a 1707 by
        // 960 image gives 34 columns and 19 rows after truncation.
        float tileSize = MathUtil.identity (50.0F * imageWidth / 1707.0F);
        int xTiles = (int)(imageWidth/tileSize);
        int yTiles = (int)(imageHeight/tileSize);
        cols = xTiles;
        rows = yTiles;
        // Per-tile scale passed to setScale in TileCell.draw; cell centers are spaced twice this
        // apart.
        tileWidth = width / xTiles;
        tileHeight = height / yTiles;
        cells = new TileCell[xTiles * yTiles];
        int cell = 0;
        for (int y=0; y<rows; y++) {
            for (int x=0; x<cols; x++) {
                TileCell tileCell = new TileCell();
                tileCell.initCell(x, y);

                cells[cell] = tileCell;
                cell++;
            }
        }

        // Shuffle the tiles so they are revealed in random order.
        Random random = new Random();
        // Each index is swapped with a random one anywhere in the array, so the leading cells that
        // draw shows first are a random selection.
        for(int i=0;i<rows*cols;i++)
        {
            int next = random.nextInt(rows*cols);
            TileCell tileCell = cells[i];
            cells[i] = cells[next];
            cells[next] = tileCell;
        }
    }

    public class TileCell {
        public SceneNode[] models = new SceneNode[2];
        public float x, y;
        public float[] scales = { 1.0F, 1.0F };
        public FloatBuffer vertexBuffer;
        public Texture[] textures = new Texture[2];

        public void initCell(int x, int y) {
            // Centers are spaced 2 * width / cols apart and centered on 0; e.g. width 1 and cols 4
            // give spacing 0.5 and x centers -0.75, -0.25, 0.25, 0.75.
            float tileWidth = 2.0f * width / (float)cols;
            float tileHeight = (2.0f * height / (float)rows);
            this.x = x*tileWidth - 2.0f*width/2.0f + tileWidth/2.0f;
            this.y = y*tileHeight - 2.0f*height/2.0f + tileHeight/2.0f;

            for(int i=0; i<models.length; i++) {
                models[i] = new SceneNode();
            }

            // Texture region for this tile, with v decreasing as y grows; e.g. with 4 rows, row 0
            // spans v from 0.75 to 1.
            float u1 = x / (float)cols;
            float v1 = (rows-y) / (float)rows;
            float u2 = (x+1) / (float)cols;
            float v2 = (rows-y-1) / (float)rows;

            float[] vertices = new float[] {
                    u1,  v2,
                    u2,  v2,
                    u1,  v1,
                    u2,  v2,
                    u2,  v1,
                    u1,  v1
            };

            vertexBuffer = BufferedMesh.createFloatBuffer(vertices, 6 * 2);
        }

        public void draw ( Camera camera, float darkness ) {
            // Every cell samples resource through its own coordinates; models[0] is rescaled and
            // repositioned on each call, so it follows the current tileWidth and tileHeight.
            textureProgram.bindTexture(resource);
            textureProgram.setInt(useAlphaHandle, 1);
            textureProgram.setFloat(textureAlphaLoc, darkness);
            models[0].setScale(tileWidth, tileHeight, 1);
            models[0].setPosition (x, y, -1);
            textureProgram.setTransform (models[0], camera, null);
            solidShader.draw();
        }
    }

}
