package com.lordedor.pansy3d.engine;

import com.lordedor.pansy3d.engine.resourcemanager.MeshResourceManager;

/**
 * The resource set as BaseTransitionModel models receive it: meshManager is the same manager
 * that EngineResources calls modelManager.
 */
public class Engine extends EngineResources {
    public MeshResourceManager meshManager = modelManager;
}
