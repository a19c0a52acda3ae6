/*
 * Records a GL texture name with its type and pixel size, and binds it as a 2D texture on a chosen
 * texture unit.
 */
package com.lordedor.pansy3d.engine.resourcemanager;

import android.opengl.GLES20;

public class Texture {
    public int glId;
    public int type;
    public int width;
    public int height;

    public Texture(int glid, int glType, int width2, int height2) {
        this.glId = glid;
        this.type = glType;
        this.width = width2;
        this.height = height2;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public void bind() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glEnable(GLES20.GL_TEXTURE_2D);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.glId);
    }

    public void bindToUnit(int unit) {
        // 33984 is GL_TEXTURE0, so unit 2 selects GL_TEXTURE2; bind does the same thing with unit
        // 0.
        GLES20.glActiveTexture(unit + 33984);
        GLES20.glEnable(GLES20.GL_TEXTURE_2D);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.glId);
    }
}
