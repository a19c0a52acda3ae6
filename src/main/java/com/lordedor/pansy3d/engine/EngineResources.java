/*
 * Holds one texture loader, one texture cache and one mesh manager, all created together.
 * RenderEngine builds one set per init and sets their contexts on every surface creation.
 */
package com.lordedor.pansy3d.engine;

import com.lordedor.pansy3d.engine.resourcemanager.MeshResourceManager;
import com.lordedor.pansy3d.engine.resourcemanager.TextureCache;
import com.lordedor.pansy3d.engine.resourcemanager.TextureLoader;

public class EngineResources {
    public TextureLoader textureManager;
    public TextureCache shaderManager;
    public MeshResourceManager modelManager;

    public EngineResources() {
        textureManager = new TextureLoader();
        shaderManager = new TextureCache();
        modelManager = new MeshResourceManager();
    }

}
