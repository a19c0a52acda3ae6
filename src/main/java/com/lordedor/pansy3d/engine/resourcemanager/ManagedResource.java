package com.lordedor.pansy3d.engine.resourcemanager;

/**
 * A GL resource the engine owns and releases with its context. QuadOverlayModel keeps a slot of
 * this type for an overlay; nothing fills it yet.
 */
public abstract class ManagedResource {
}
