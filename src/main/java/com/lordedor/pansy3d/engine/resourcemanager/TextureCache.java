package com.lordedor.pansy3d.engine.resourcemanager;

import android.content.Context;

import java.util.HashMap;

public class TextureCache {
    public Context context;
    public HashMap textures = new HashMap();

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Keyed by textureid alone, so the first call's mode wins. The entry is stored only once load
     * and compile succeed, so if they throw, this call returns null and a later call tries again.
     */
    public ShaderProgram getProgram(int textureid, int mode) {
        try {
            ShaderProgram texture = (ShaderProgram) this.textures.get(String.valueOf(textureid));
            if (texture == null) {
                texture = new ShaderProgram();
                texture.load(this.context, textureid, mode);
                texture.compile();
                this.textures.put(String.valueOf(textureid), texture);
            }
            return texture;
        } catch (Exception e) {
            return null;
        }
    }
}
